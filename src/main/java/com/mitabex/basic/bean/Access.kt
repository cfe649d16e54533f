package com.mitabex.basic.bean

/**
 * 鉴权密钥（getKeys 返回，AES 解密后）
 */
data class Access(
    var publicKey: String? = null,
    var privateKey: String? = null,
    var expire: Long = 0
)
