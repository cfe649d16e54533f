/*
 * Encrypts and decrypts UTF-8 text. The key is the 16-byte MD5 digest of the secret, so a secret
 * of any length gives an AES-128 key. encrypt lets cipher errors propagate; decrypt turns them
 * into null.
 */
package com.mitabex.basic.util

import android.util.Base64
import java.security.MessageDigest
import javax.crypto.Cipher
import javax.crypto.spec.SecretKeySpec

/**
 * AES/ECB/PKCS5Padding with the md5 of the secret as key; data travels Base64 encoded.
 */
object AESUtil {

    private fun key(secret: String) =
        SecretKeySpec(MessageDigest.getInstance("MD5").digest(secret.toByteArray(Charsets.UTF_8)), "AES")

    @JvmStatic
    fun decrypt(data: String?, secret: String?): String? {
        // Null or empty data and a null secret return null before any cipher work.
        if (data.isNullOrEmpty() || secret == null) return null
        // Bad Base64, a wrong key or broken padding all land in the catch and return null.
        return try {
            val cipher = Cipher.getInstance("AES/ECB/PKCS5Padding")
            cipher.init(Cipher.DECRYPT_MODE, key(secret))
            String(cipher.doFinal(Base64.decode(data, Base64.NO_WRAP)), Charsets.UTF_8)
        } catch (e: Exception) {
            null
        }
    }

    @JvmStatic
    fun encrypt(data: String, secret: String): String {
        val cipher = Cipher.getInstance("AES/ECB/PKCS5Padding")
        cipher.init(Cipher.ENCRYPT_MODE, key(secret))
        return Base64.encodeToString(cipher.doFinal(data.toByteArray(Charsets.UTF_8)), Base64.NO_WRAP)
    }
}
