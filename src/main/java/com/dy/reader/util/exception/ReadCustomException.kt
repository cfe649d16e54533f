/*
 * Groups three open, message-only Exception subclasses for reader page index, offset and content
 * errors inside one holder class.
 */
package com.dy.reader.util.exception

/**
 * @Description 阅读页面独立的异常处理
 */

class ReadCustomException {

    open class PageIndexException : Exception {

        constructor(msg: String): super(msg)

    }

    open class PageOffsetException : Exception {

        constructor(msg: String): super(msg)

    }

    open class PageContentException : Exception {

        constructor(msg: String): super(msg)

    }


}
