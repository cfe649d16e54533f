package net.ralterio.kit.utils.encrypt

import java.io.File
import java.security.MessageDigest

object MD5Utils {

    /** The text's MD5 as 32 lower-case hex digits. */
    @JvmStatic
    fun getMD5(text: String): String = MessageDigest.getInstance("MD5").digest(text.toByteArray()).joinToString("") { "%02x".format(it) }

    /** The file's MD5 as 32 lower-case hex digits, or "" when it cannot be read. */
    @JvmStatic
    fun getFileMD5(file: File): String {
        if (!file.isFile) return ""
        val digest = MessageDigest.getInstance("MD5")
        file.inputStream().use { input ->
            val buffer = ByteArray(8192)
            var read = input.read(buffer)
            while (read > 0) {
                digest.update(buffer, 0, read)
                read = input.read(buffer)
            }
        }
        return digest.digest().joinToString("") { "%02x".format(it) }
    }
}
