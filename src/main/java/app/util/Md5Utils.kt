package app.util

import java.security.MessageDigest

/** MD5 digests as lowercase hex text. */
object Md5Utils {
    @JvmStatic
    fun getMD5(text: String): String =
        MessageDigest.getInstance("MD5").digest(text.toByteArray(Charsets.UTF_8))
            .joinToString("") { "%02x".format(it) }
}
