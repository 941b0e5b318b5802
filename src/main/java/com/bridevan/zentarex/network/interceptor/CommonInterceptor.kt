/*
 * Adds shared headers and a signature to OkHttp requests aimed at the configured base URL, and
 * leaves all other requests unchanged. intercept builds the header map once and copies it onto the
 * request builder. It then passes the same map to processSignature, which signs the method, path,
 * query and form parameters, the bridevan-* headers and any JSON body. processSignature writes
 * access_key, timestamp and signature back as query parameters on that builder. Values are read
 * from AppSettings on every request.
 */
package com.bridevan.zentarex.network.interceptor

import config.AppSettings

import security.ImageGenerationHolder

import okio.Buffer

import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response

import okhttp3.internal.http.RealInterceptorChain

import java.net.URLDecoder
import java.net.URLEncoder
import java.util.LinkedHashMap

/**
 * 通用请求拦截器，用于自动添加通用请求头和认证令牌
 *
 * 特性：
 * 1. 自动添加通用请求头 (bridevan-*)
 * 2. 自动添加 Bearer Token 认证
 * 3. 对 /refresh_token 接口使用 refresh_token 而非 access_token
 * 4. 自动添加 X-Accel-Buffering: no 头（用于流式响应）
 */
class CommonInterceptor : Interceptor {

    /**
     * 拦截并处理请求
     *
     * @param chain 拦截器链
     * @return 处理后的响应
     */
    override fun intercept(chain: Interceptor.Chain): Response {
        val realChain = chain as RealInterceptorChain
        val originalRequest = realChain.request()

        val url = originalRequest.url.toString()
        // Only URLs starting with the base URL get headers or a signature; the rest pass through
        // untouched.
        if (!url.startsWith(AppSettings.octoBaseUrl)) {
            return chain.proceed(originalRequest)
        }

        val builder = originalRequest.newBuilder()
        builder.header("X-Accel-Buffering", "no") // no buffering

        // Headers go on the builder before signing, because processSignature builds its result
        // from this same builder and only changes its URL.
        val commonHeaders = buildCommonHeaders(url)
        // 添加通用请求头
        addCommonHeadersToTheRequest(builder, commonHeaders)
        // 处理签名
        val request = processSignature(originalRequest, builder, commonHeaders)
        return chain.proceed(request)
    }

    /**
     * 将通用请求头添加到请求构建器中
     */
    private fun addCommonHeadersToTheRequest(
        builder: Request.Builder,
        commonHeaders: Map<String, String>
    ) {
        commonHeaders.forEach { (key, value) ->
            builder.header(key, value)
        }
    }

    /**
     * 构建所有通用请求头
     */
    private fun buildCommonHeaders(url: String): LinkedHashMap<String, String> {
        val headers = LinkedHashMap<String, String>()
        headers["bridevan-app"] = AppSettings.appName
        headers["bridevan-deviceid"] = AppSettings.androidId
        headers["bridevan-language"] = AppSettings.languageCode
        headers["bridevan-platform"] = "android"
        headers["bridevan-timezone"] = AppSettings.timeZoneId
        headers["bridevan-versioncode"] = AppSettings.timeoutSeconds.toString()

        val tu = AppSettings.temperatureUnit
        // Optional values that are null or blank are left out, so they are neither sent nor
        // signed.
        if(!tu.isNullOrBlank()){
            headers["bridevan-tu"] = tu
        }
        val location = AppSettings.coordinate
        if(!location.isNullOrBlank()){
            // The encoded text contains % whenever a character needed escaping, so the sign string
            // keeps it as is. For example, "São Paulo" becomes "S%C3%A3o+Paulo", and only its + is
            // later rewritten to %20.
            headers["bridevan-location"] = URLEncoder.encode(location, "utf-8")
        }
        val country = AppSettings.country
        if(!country.isNullOrBlank()){
            headers["bridevan-country"] = URLEncoder.encode(country, "utf-8")
        }
        val region = AppSettings.region
        if(!region.isNullOrBlank()){
            headers["bridevan-region"] = URLEncoder.encode(region, "utf-8")
        }
        val city = AppSettings.city
        if(!city.isNullOrBlank()){
            headers["bridevan-city"] = URLEncoder.encode(city, "utf-8")
        }

        // Any URL containing /refresh_token authorizes with the refresh token instead of the
        // access token. A blank token means no Authorization header.
        if(url.contains("/refresh_token")){
            val refreshToken = AppSettings.refreshToken
            if(!refreshToken.isNullOrBlank()){
                headers["Authorization"] = "Bearer $refreshToken"
            }
        }else{
            val accessToken = AppSettings.accessToken
            if(!accessToken.isNullOrBlank()){
                headers["Authorization"] = "Bearer $accessToken"
            }
        }
        return headers
    }

    private fun buildHeaderSignString(commonHeaders: Map<String, String>): String {
        // Only bridevan-* headers are signed, so Authorization never is. Pairs are joined with %26
        // and %3D, e.g. "bridevan-app%3Dx%26octopaul-tu%3Dy".
        val filterHeaders = commonHeaders.filterKeys { it.startsWith("bridevan-") }
        if (filterHeaders.isEmpty()) return ""
        return filterHeaders.entries
            .sortedBy { it.key }
            .joinToString("%26"){ entry ->
                val v = if (isAlreadyEncoded(entry.value)){
                    entry.value
                }else{
                    URLEncoder.encode(entry.value, "utf-8")
                }
                "${entry.key}%3D$v"
            }
    }

    /**
     * The sign string is built as method & encoded path & encoded sorted query string, then the
     * header part, then & and the encoded body for JSON only. For example, GET /v1/items?b=2&a=1
     * gives "GET&%2Fv1%2Fitems&a%3D1%26access_key%3DX%26b%3D2%26timestamp%3DT&" followed by the
     * header part.
     */
    private fun buildWaitSignString(
        httpMethod: String,
        url: String,
        queryParams: Map<String, String>,
        requestBody: String,
        contentType: String,
        headerParams: Map<String, String>
    ): String {
        val sb = StringBuilder()
        sb.append(httpMethod).append("&")
        sb.append(URLEncoder.encode(url, "utf-8")).append("&")

        val qParamsString = queryParams.entries
            .sortedBy { it.key }
            .joinToString("&"){ entry ->
                "${entry.key}=${URLEncoder.encode(entry.value, "utf-8")}"
            }
        // The query string is encoded again as a whole, so its = and & become %3D and %26,
        // matching the separators of the header part.
        sb.append(URLEncoder.encode(qParamsString, "utf-8")).append("&")

        val headersStr = buildHeaderSignString(headerParams)
        if (headersStr.isNotEmpty()) {
            sb.append(headersStr)
        }

        if(contentType.contains("application/json") && requestBody.isNotEmpty()){
            sb.append("&").append(URLEncoder.encode(requestBody, "utf-8"))
        }
        val result = sb.toString()
        // URLEncoder writes a space as +, leaves * unescaped and escapes ~ as %7E. These
        // replacements turn them into %20, %2A and ~ across the whole string, header part and body
        // included.
        return result.replace("+", "%20")
            .replace("*", "%2A")
            .replace("/", "%2F")
            .replace("%7E", "~")
    }

    private fun getRequestBodyString(request: Request): String {
        // Any failure while writing the body gives an empty string, so signing continues without
        // body data.
        return try {
            val copy = request.newBuilder().build()
            val bodyBuffer = Buffer()
            copy.body?.writeTo(bodyBuffer)
            bodyBuffer.readUtf8()
        } catch (e: Exception) {
            ""
        }
    }

    private fun isAlreadyEncoded(value: String): Boolean {
        // Any % counts as already encoded, so a raw value holding a literal % is not encoded
        // again.
        return value.contains("%")
    }

    private fun processSignature(request: Request, builder: Request.Builder, headerParams: Map<String, String>): Request{
        val url = request.url.toString()
        // 只有包含baseurl的请求才进行签名；
        if(!url.contains(AppSettings.octoBaseUrl)){
            return builder.build()
        }
        try {
            // method
            val method = request.method;
            // path
            val urlObj = request.url
            val path = urlObj.encodedPath
            // contenttype
            var contentType = request.body?.contentType()?.toString() ?: request.header("Content-Type") ?: ""
            // queryparams
            val queryParams = mutableMapOf<String, String>()
            // A repeated query name keeps only its last value in the signed map, while the URL
            // itself still carries every value.
            urlObj.queryParameterNames.forEach { name ->
                urlObj.queryParameterValues(name).forEach { value ->
                    queryParams[name] = value!!
                }
            }
            // bodyparams
            val bodyParams = getRequestBodyString(request)
            // 将bodyParams解析；
            if(contentType.contains("application/x-www-form-urlencoded") && bodyParams.isNotEmpty()){
                // Only pairs that split into exactly two parts are merged, so "flag" or "a=b=c"
                // are dropped. Decoded form values override query values of the same name.
                bodyParams.split("&").forEach { pair ->
                    val parts = pair.split("=")
                    if (parts.size == 2) {
                        val key = URLDecoder.decode(parts[0], "utf-8")
                        val value = URLDecoder.decode(parts[1], "utf-8")
                        queryParams[key] = value
                    }
                }
            }
            // gmttime
            val gmtTime = (System.currentTimeMillis()/1000).toString()
            val appName = AppSettings.appName
            queryParams["access_key"] = appName
            queryParams["timestamp"] = gmtTime
            var waitSign = buildWaitSignString(
                method,
                path,
                queryParams,
                bodyParams,
                contentType,
                headerParams
            )
            val signature = ImageGenerationHolder.sign(waitSign)
            //最后把签名和access_key和timestamp添加到url中；
            val newUrlBuilder = urlObj.newBuilder()
            // access_key and timestamp are appended whether or not a signature comes back. The
            // signature joins them only when non-empty.
            newUrlBuilder.addQueryParameter("access_key", appName)
            newUrlBuilder.addQueryParameter("timestamp", gmtTime)
            if(signature!= null && signature.isNotEmpty()){
                newUrlBuilder.addQueryParameter("signature", signature)
            }
            val newUrl = newUrlBuilder.build()
            // 更新请求
            builder.url(newUrl)
            return builder.build()
        } catch (e: Exception) {
            // On any failure the request still goes out with the common headers, using whatever
            // URL the builder holds at that point.
            e.printStackTrace()
            return builder.build()
        }
    }

    companion object {
        /** One signed header pair, "key%3Dvalue", as buildHeaderSignString joins them (ActionHandler kind 15). */
        fun encodeHeaderEntry(interceptor: CommonInterceptor, entry: Map.Entry<*, *>): String {
            val value = entry.value.toString()
            val v = if (interceptor.isAlreadyEncoded(value)) value else URLEncoder.encode(value, "utf-8")
            return "${entry.key}%3D$v"
        }
    }
}
