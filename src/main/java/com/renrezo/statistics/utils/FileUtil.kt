/*
 * Reads whole files into byte arrays and writes byte arrays to files, reporting failure as null or
 * false instead of throwing. readBytes opens its stream through readFile, which first asks
 * fileIsExist, so a null, blank or missing path yields null before any IO happens. Every IO error
 * is printed and swallowed, and each stream opened here is closed in a finally block.
 */
package com.renrezo.statistics.utils

import java.io.BufferedInputStream
import java.io.BufferedOutputStream
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileInputStream
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream

object FileUtil {

    private val TAG: String = FileUtil::class.java.name

    /**
     * Chunk size for reads in readBytes and buffer size of the output stream in writeByteFile.
     */
    private const val BUFFER_SIZE = 8192

    /**
     * 读取缓存的字节数据
     * 如果读取异常，文件不存在等返回 `null`
     *
     * @param filePath 文件路径：绝对路径
     * @return 文件的字节数据；或 null
     */
    fun readBytes(filePath: String): ByteArray? {
        val fileInputStream = readFile(filePath) ?: return null
        val inputStream = BufferedInputStream(fileInputStream)
        val outputStream = ByteArrayOutputStream()
        try {
            val buffer = ByteArray(BUFFER_SIZE)
            // Reads in 8192-byte chunks until read returns -1; a 20000-byte file takes reads of
            // 8192, 8192 and 3616 bytes before the end is seen.
            var len = inputStream.read(buffer)
            while (len != -1) {
                outputStream.write(buffer, 0, len)
                len = inputStream.read(buffer)
            }
            return outputStream.toByteArray()
        } catch (e: IOException) {
            e.printStackTrace()
        } finally {
            try {
                // Closing the buffered wrapper also closes the FileInputStream obtained from
                // readFile.
                inputStream.close()
            } catch (e: IOException) {
                e.printStackTrace()
            }
            try {
                outputStream.close()
            } catch (e: IOException) {
                e.printStackTrace()
            }
        }
        return null
    }

    /**
     * 判断文件是否存在
     *
     * @param filePath 文件路径
     * @return 存在返回 true；否则 false
     */
    private fun fileIsExist(filePath: String?): Boolean {
        if (filePath.isNullOrBlank()) {
            return false
        }
        // exists() is also true for a directory; readFile then fails to open it and returns null.
        return File(filePath).exists()
    }

    /**
     * 读取文件
     *
     * @param filePath 文件路径
     * @return 数据流
     */
    private fun readFile(filePath: String?): InputStream? {
        if (fileIsExist(filePath)) {
            // fileIsExist has already rejected null, so the !! cannot throw here.
            val file = File(filePath!!)
            try {
                return FileInputStream(file)
            } catch (e: FileNotFoundException) {
                e.printStackTrace()
            }
        }
        return null
    }

    /**
     * 写文件：保存 byte 数组
     *
     * @param filePath 文件
     * @param bytes    写入的 byte[] 数据
     * @return 写入成功返回 true；否则 false
     */
    fun writeByteFile(filePath: String, bytes: ByteArray): Boolean {
        val file = File(filePath)
        if (!file.parentFile.exists()) {
            try {
                // The mkdirs result is not checked; if the directory is still missing, opening the
                // stream below throws and the method returns false.
                file.parentFile.mkdirs()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        var bufferedOutputStream: BufferedOutputStream? = null
        try {
            // FileOutputStream replaces any existing content, and the buffered bytes are flushed
            // when close runs in the finally block.
            bufferedOutputStream = BufferedOutputStream(FileOutputStream(filePath), BUFFER_SIZE)
            bufferedOutputStream.write(bytes)
            return true
        } catch (e: Exception) {
            e.printStackTrace()
        } finally {
            if (bufferedOutputStream != null) {
                try {
                    bufferedOutputStream.close()
                } catch (e: IOException) {
                    e.printStackTrace()
                }

            }
        }
        return false
    }

    /**
     * 补录 log：当前不做任何处理
     *
     * @param fileName 文件目录
     * @param log      debug信息
     */
    fun appendLog(fileName: String, log: String) {
    }
}
