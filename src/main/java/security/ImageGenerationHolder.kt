package security

import config.AppSettings
import javax.crypto.Mac
import javax.crypto.spec.SecretKeySpec

/**
 * Signs the canonical request string that CommonInterceptor builds: HMAC-SHA256 in lower-case
 * hex. The key is the setting "zentarex.signKey" (default: the app name, the access_key sent
 * beside the signature), so the local backend can check it with the same setting.
 */
object ImageGenerationHolder {

    @JvmStatic
    fun sign(content: String?): String? {
        if (content == null) return null
        return try {
            val key = System.getProperty("zentarex.signKey", AppSettings.appName)
            val mac = Mac.getInstance("HmacSHA256")
            mac.init(SecretKeySpec(key.toByteArray(Charsets.UTF_8), "HmacSHA256"))
            mac.doFinal(content.toByteArray(Charsets.UTF_8)).joinToString("") { "%02x".format(it) }
        } catch (e: Exception) {
            null
        }
    }
}
