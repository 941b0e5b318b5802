package security

import javax.crypto.Mac
import javax.crypto.spec.SecretKeySpec

/**
 * Signs the canonical request string that CommonInterceptor builds: HMAC-SHA256 in lower-case
 * hex. The key is the setting "zentarex.signKey", so the local backend can check it with the same
 * setting; without it there is no signature, as the app name sent beside it is no secret.
 */
object ImageGenerationHolder {

    @JvmStatic
    fun sign(content: String?): String? {
        if (content == null) return null
        return try {
            val key = System.getProperty("zentarex.signKey") ?: return null
            val mac = Mac.getInstance("HmacSHA256")
            mac.init(SecretKeySpec(key.toByteArray(Charsets.UTF_8), "HmacSHA256"))
            mac.doFinal(content.toByteArray(Charsets.UTF_8)).joinToString("") { "%02x".format(it) }
        } catch (e: Exception) {
            null
        }
    }
}
