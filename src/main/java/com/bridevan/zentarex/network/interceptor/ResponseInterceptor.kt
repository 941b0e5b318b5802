/*
 * Checks each response that passes through the OkHttp chain. When an HTTP 200 reply carries a JSON
 * code of 401, WebUrls.loaded is true and an access token is set, it exchanges the stored refresh
 * token for a new access token and replays the original request. Other HTTP error codes are only
 * logged in debug builds, and the response is returned unchanged. A ReentrantLock and the volatile
 * isRefreshing flag put refreshes in order, so concurrent requests that hit 401 wait for a refresh
 * or reuse a token another thread already got, instead of each starting its own refresh. If
 * refreshing fails or waiting times out, the caller gets a synthesized HTTP 401 response. A
 * background thread then logs the user out and starts the login screen on the main thread.
 */
package com.bridevan.zentarex.network.interceptor

import app.core.PreferencesStore
import app.core.WebUrls
import app.util.Logger2
import config.AppSettings
import app.user.LoginNavigator
import config.BuildFlags
import com.bridevan.zentarex.ui.mine.account.LoginActivity
import android.content.Context
import android.content.Intent
import android.os.Handler
import android.util.Log
import okhttp3.Interceptor
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.Protocol
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import org.json.JSONException
import org.json.JSONObject
import java.util.concurrent.TimeUnit
import java.util.concurrent.locks.ReentrantLock

class ResponseInterceptor constructor(context: Context) : Interceptor {
    
    /**
     * Kept for the interceptor's lifetime. refreshToken uses it for PreferencesStore,
     * clearUserData for LoginNavigator, and gotoLoginActivity for the main looper and
     * startActivity.
     */
    private val context: Context
    /**
     * Puts token refreshes in order across threads that share this interceptor. Because it is
     * reentrant, waitForRefreshAndRetry can lock it again when called from
     * synchronizedRefreshToken while it is already held, and each method's finally releases only
     * its own hold.
     */
    private val lock = ReentrantLock()
    
    /**
     * Written only while lock is held but read without it in synchronizedRefreshToken's first
     * check, so volatile makes a refresh started on one thread visible to the others at once.
     */
    @Volatile
    private var isRefreshing = false
    
    // Constructor
    init {
        this.context = context
    }
    
    override fun intercept(chain: Interceptor.Chain): Response {
        // Taken before proceeding, so the elapsed time logged at the end includes the network
        // round trip.
        val startTime = System.currentTimeMillis()
        val request = chain.request()
        val response = chain.proceed(request)
        val url = request.url
        val httpCode = response.code
        
        when {
            httpCode == 200 -> {
                // 检查Token是否过期
                val responseBody = response.body
                val source = responseBody!!.source()
                // Buffers the whole body into the source's buffer. Reading a clone of that buffer
                // leaves the original bytes in place, so the caller can still read the body of the
                // returned response. The !! above throws NullPointerException if a 200 response
                // has no body.
                source.request(Long.MAX_VALUE)
                val buffer = source.buffer
                val responseBodyStr = buffer.clone().readUtf8()
                
                try {
                    // A body that is not a JSON object, such as an array or an HTML page, throws
                    // JSONException here; it is caught below and the original response is
                    // returned. optInt gives 0 when "code" is missing, so such replies never
                    // trigger a refresh.
                    val responseJson = JSONObject(responseBodyStr)
                    val jsonCode = responseJson.optInt("code")
                    
                    ///只有在已经登录状态下（WebUrls.loaded == true）才进行token刷新判断
                    if (jsonCode == 401 && WebUrls.loaded) {
                        // A null or blank access token skips the refresh entirely and lets the
                        // original 200 response through.
                        val owner = AppSettings.accessToken
                        // 确保有token才尝试刷新（刷新接口本身除外）
                        if (owner != null && !owner.isBlank()) {
                            // 检查是否是刷新token的接口本身
                            if (url.toString().startsWith("/user/refresh_token")) {
                                // 刷新token接口本身返回401，直接退出登录
                                handleRefreshTokenFailed()
                                // handleRefreshTokenFailed returns at once because its work runs
                                // on another thread, so the original response is handed back
                                // without delay.
                                return response
                            }
                            
                            // The first response is closed before the chain proceeds again,
                            // releasing its connection and buffered body. After this point only
                            // the retried or synthesized response is returned.
                            response.close()
                            Log.i("wxy", "刷新token")
                            return synchronizedRefreshToken(chain, request)
                        }
                    }
                } catch (e2: JSONException) {
                    e2.printStackTrace()
                }
            }
            httpCode == 401 -> {
                if (BuildFlags.DEBUG) {
                    Logger2.i("Token过期，尝试刷新token")
                }
            }
            httpCode == 403 -> {
                val forbiddenMsg = "权限不足: " + url
                if (BuildFlags.DEBUG) {
                    Logger2.i(forbiddenMsg)
                }
            }
            httpCode == 404 -> {
                val notFoundMsg = "请求的资源不存在: " + url
                if (BuildFlags.DEBUG) {
                    Logger2.i(notFoundMsg)
                }
            }
            // The exact 500 check comes before the range, so a 500 is logged with the
            // internal-error text and only 501 to 599 reach the next branch. For example, 503 logs
            // "服务器错误: 503 - " followed by the URL.
            httpCode == 500 -> {
                val serverErrorMsg = "服务器内部错误: " + url
                if (BuildFlags.DEBUG) {
                    Logger2.e(null, serverErrorMsg)
                }
            }
            httpCode in 500..599 -> {
                val serverErrorMsg = "服务器错误: " + httpCode + " - " + url
                if (BuildFlags.DEBUG) {
                    Logger2.e(null, serverErrorMsg)
                }
            }
        }

        // Runs only on paths that fall through the when; the early returns that start a refresh
        // skip this timing log.
        Log.i("wxy", "通用拦截器耗时" + (System.currentTimeMillis() - startTime));
        return response
    }
    
    /**
     * 同步化刷新token，防止并发刷新
     */
    private fun synchronizedRefreshToken(chain: Interceptor.Chain, originalRequest: Request): Response {
        // 检查是否已经在刷新中
        if (isRefreshing) {
            // 如果正在刷新，等待刷新完成
            return waitForRefreshAndRetry(chain, originalRequest)
        }

        // 获取锁
        val tokenBeforeLock = AppSettings.accessToken
        // tokenBeforeLock is read before blocking on the lock. If another thread finished a
        // refresh in the meantime, the token differs once the lock is acquired, and the request is
        // simply retried with the new token instead of refreshing again.
        lock.lock()
        return try {
            // 双重检查
            if (isRefreshing) {
                waitForRefreshAndRetry(chain, originalRequest)
            } else if (AppSettings.accessToken != tokenBeforeLock) {
                // Another thread refreshed the token while this one waited for the lock
                retryOriginalRequest(chain, originalRequest)
            } else {
                // The flag is raised only around the blocking refreshToken call. The finally below
                // clears it again even if refreshToken or the retry throws, so it cannot stay
                // true, and the unlock there is guarded by isHeldByCurrentThread.
                isRefreshing = true
                // 执行token刷新
                val refreshSuccess = refreshToken()
                isRefreshing = false
                
                if (refreshSuccess) {
                    // 刷新成功，用新token重新发送原始请求
                    retryOriginalRequest(chain, originalRequest)
                } else {
                    // 刷新失败，清除用户数据并跳转登录
                    handleRefreshTokenFailed();
                    // The caller receives an HTTP 401 with a JSON body instead of the server's
                    // 200. Logout and navigation run on their own thread and do not hold up this
                    // return.
                    createUnauthorizedResponse(originalRequest)
                }
            }
        } finally {
            isRefreshing = false
            if (lock.isHeldByCurrentThread) {
                lock.unlock()
            }
        }
    }
    
    /**
     * 等待token刷新完成后重试请求
     */
    private fun waitForRefreshAndRetry(chain: Interceptor.Chain, originalRequest: Request): Response {
        lock.lock()
        try {
            // 等待刷新完成
            var waitTime = 0
            // Polls every 200 ms for at most 50 rounds, that is 50 × 200 ms = 10 seconds, before
            // treating the refresh as stuck.
            while (isRefreshing && waitTime < 50) { // 最多等待10秒
                Thread.sleep(200)
                waitTime++
            }
            
            // If the flag cleared in time, the request is replayed with whatever
            // AppSettings.accessToken now holds. Otherwise the user is logged out just as for a
            // failed refresh.
            return if (!isRefreshing) {
                // 刷新完成，用新token重试
                retryOriginalRequest(chain, originalRequest)
            } else {
                // 等待超时，返回401错误
                handleRefreshTokenFailed()
                createUnauthorizedResponse(originalRequest)
            }
        } finally {
            if (lock.isHeldByCurrentThread) {
                lock.unlock()
            }
        }
    }
    
    /**
     * 刷新token
     * @return 刷新是否成功
     */
    private fun refreshToken(): Boolean {
        // Returns true only when every step succeeds: a non-empty stored refresh token, an HTTP
        // success status, a non-empty body with code 0, and a non-empty
        // data.auth_token.access_token. Every other outcome, including any exception, falls
        // through to the final false.
        val preferencesStore = PreferencesStore.getInstance(context)
        val refreshToken = preferencesStore.refreshToken
        if (refreshToken != null && refreshToken.isNotEmpty()) {
            try {
                if (BuildFlags.DEBUG) {
                    Logger2.v("开始刷新token...")
                }
                
                // 将refresh token设为当前token
                AppSettings.refreshToken = refreshToken
                
                // 创建刷新token的请求
                val requestBody = "{}".toRequestBody("application/json".toMediaTypeOrNull())
                // The POST body is only an empty JSON object; the sole token handed over here is
                // the one copied into AppSettings.refreshToken just above.
                val request = Request.Builder()
                    .url(AppSettings.baseUrl + "/api/user/refresh_token")
                    .method("POST", requestBody)
                    .addHeader("Content-Type", "application/json")
                    .build()
                
                // 使用单独的OkHttpClient发送刷新请求

                val okHttpClient = okhttp3.OkHttpClient.Builder()
                        .connectTimeout(30L, TimeUnit.SECONDS)
                        .readTimeout(30L, TimeUnit.SECONDS)
                        .writeTimeout(30L, TimeUnit.SECONDS)
                        .addInterceptor(CommonInterceptor())
                    .build()
                
                // Sent on a new client whose chain has only CommonInterceptor, so this interceptor
                // does not examine the refresh reply itself. execute() blocks the calling thread,
                // which holds lock, for up to the 30-second timeouts.
                val response = okHttpClient.newCall(request).execute()
                if (BuildFlags.DEBUG) {
                    Logger2.d("刷新token响应码: ${response.code}")
                }
                
                if (response.isSuccessful) {
                    val responseBody = response.body
                    val responseBodyStr = responseBody?.string()
                    if (BuildFlags.DEBUG) {
                        // 响应体中含有token，只记录长度
                        Logger2.d("刷新token响应体长度: ${responseBodyStr?.length}")
                    }
                    
                    if (responseBodyStr != null && !responseBodyStr.isEmpty()) {
                        val responseJson = JSONObject(responseBodyStr)
                        val code = responseJson.optInt("code", -1)
                        
                        // Traced example:
                        // {"code":0,"data":{"auth_token":{"access_token":"A","refresh_token":"R"}}}
                        // saves A as the access token and R as the refresh token. When
                        // refresh_token is empty or missing, the refresh token already in
                        // PreferencesStore is kept.
                        if (code == 0) {
                            // 根据后端返回的数据结构，提取auth_token对象
                            val dataObj = responseJson.optJSONObject("data")
                            if (dataObj != null) {
                                val authTokenObj = dataObj.optJSONObject("auth_token")
                                if (authTokenObj != null) {
                                    val newAccessToken = authTokenObj.optString("access_token", "")
                                    val newRefreshToken = authTokenObj.optString("refresh_token", "")
                                    
                                    if (newAccessToken.isNotEmpty()) {
                                        // 更新AppSettings中的token
                                        AppSettings.accessToken = newAccessToken
                                        // Setting WebUrls.loaded keeps intercept's 401 check
                                        // active for later requests made with the new token.
                                        WebUrls.loaded = true
                                        // 更新PreferencesStore中的token
                                        preferencesStore.saveAccessToken(newAccessToken)
                                        if (newRefreshToken.isNotEmpty()) {
                                            preferencesStore.saveRefreshToken(newRefreshToken)
                                        }
                                        
                                        // 记录token刷新时间
                                        preferencesStore.editor
                                            .putLong("refresh_token_time", System.currentTimeMillis())
                                            .commit()
                                        
                                        if (BuildFlags.DEBUG) {
                                            Logger2.v("Token刷新成功")
                                        }
                                        return true
                                    } else {
                                        if (BuildFlags.DEBUG) {
                                            Logger2.e(null, "刷新token返回的access_token为空")
                                        }
                                    }
                                } else {
                                    if (BuildFlags.DEBUG) {
                                        Logger2.e(null, "刷新token响应中缺少auth_token字段")
                                    }
                                }
                            } else {
                                if (BuildFlags.DEBUG) {
                                    Logger2.e(null, "刷新token响应中缺少data字段")
                                }
                            }
                        } else {
                            val message = responseJson.optString("message", "刷新token失败")
                            if (BuildFlags.DEBUG) {
                                Logger2.e(null, "刷新token业务失败: code=$code, message=$message")
                            }
                        }
                    } else {
                        BuildFlags.logError("刷新token响应体为空")
                    }
                } else {
                    BuildFlags.logError("刷新token请求失败: ${response.code}")
                    BuildFlags.logError("刷新token错误响应: ${response.body?.string()}")
                }
            } catch (e: Exception) {
                // Network failures, timeouts and malformed JSON all end here and make the method
                // return false, which synchronizedRefreshToken treats as a failed refresh.
                val refreshError = "刷新token异常: " + e.message
                if (BuildFlags.DEBUG) {
                    Logger2.e(null, refreshError)
                }
                e.printStackTrace()
            }
        } else {
            if (BuildFlags.DEBUG) {
                Logger2.e(null, "RefreshToken为空，无法刷新")
            }
        }
        return false
    }
    
    /**
     * 使用新token重试原始请求
     */
    private fun retryOriginalRequest(chain: Interceptor.Chain, originalRequest: Request): Response {
        val retryLog = "使用新token重试原始请求: " + originalRequest.url
        if (BuildFlags.DEBUG) {
            Logger2.v(retryLog)
        }
        
        // 创建新的请求，更新Authorization header
        val newRequest = originalRequest.newBuilder()
            .removeHeader("Authorization")
            .addHeader("Authorization", "Bearer " + AppSettings.accessToken)
            .build()
        
        // The old Authorization header is removed first, so the replay carries exactly one, for
        // example "Bearer abc123" built from the current AppSettings.accessToken. chain.proceed
        // sends it through the rest of the chain from this interceptor's position.
        return chain.proceed(newRequest)
    }
    
    /**
     * 处理刷新token失败的情况
     */
    private fun handleRefreshTokenFailed() {
        if (BuildFlags.DEBUG) {
            Logger2.i("刷新token失败，跳转登录界面")
        }
        
        // 在新线程中清除用户数据并跳转登录
        Thread {
            // Logout runs before navigation, so the login screen opens only after user data is
            // cleared. Running both on a new thread keeps the network thread free.
            clearUserData()
            gotoLoginActivity()
        }.start()
    }
    
    /**
     * 创建401未授权响应
     */
    private fun createUnauthorizedResponse(originalRequest: Request): Response {
        // Built without any network call: callers see HTTP 401 "Unauthorized" with a JSON body
        // whose code is also 401.
        val errorJson = "{\"code\":401,\"message\":\"Token刷新失败，请重新登录\"}"
        return Response.Builder()
            .request(originalRequest)
            .protocol(Protocol.HTTP_1_1)
            .code(401)
            .message("Unauthorized")
            .body(errorJson.toResponseBody("application/json".toMediaTypeOrNull()))
            .build()
    }
    
    /**
     * 清除用户数据
     */
    private fun clearUserData() {
        try {
            // Any exception from logout is caught and only logged, so gotoLoginActivity still runs
            // afterwards.
            LoginNavigator.instance(context).logout()
            
            if (BuildFlags.DEBUG) {
                Logger2.v("用户数据已清除")
            }
        } catch (e: Exception) {
            val clearError = "清除用户数据失败: " + e.message
            if (BuildFlags.DEBUG) {
                Logger2.e(null, clearError)
            }
        }
    }
    
    /**
     * 跳转到登录界面
     */
    private fun gotoLoginActivity() {
        try {
            // Posting to a Handler on the main looper moves startActivity onto the main thread,
            // because this is called from the worker thread started in handleRefreshTokenFailed.
            val handler = Handler(context.getMainLooper())
            handler.post {
                val loginIntent = Intent(context, LoginActivity::class.java)
                // FLAG_ACTIVITY_NEW_TASK is required when starting an activity from a Context that
                // is not an Activity.
                loginIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                context.startActivity(loginIntent)
            }
        } catch (e: Exception) {
            val gotoError = "跳转登录界面失败: " + e.message
            if (BuildFlags.DEBUG) {
                Logger2.e(null, gotoError)
            }
        }
    }


}
