package com.dy.reader.mode

/**
 *****************************************************************<br></br>
 * 功能描述:阅读页面背景实体类 <br></br>
 *****************************************************************<br></br>
 */
data class ReadBgModel(
        var drawable: Int,
        var bgIndex: Int,
        var pointType: Int
)
