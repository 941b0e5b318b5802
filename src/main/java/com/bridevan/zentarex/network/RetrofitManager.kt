package com.bridevan.zentarex.network

import com.google.gson.Gson
import com.google.gson.GsonBuilder

import config.AppSettings

import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * Retrofit 管理器，负责 Retrofit 实例的创建和管理
 */
object RetrofitManager {
    private var retrofit: Retrofit? = null

    /**
     * 默认的 Gson 实例，序列化时保留 null 值字段
     */
    private val gson: Gson by lazy {
        // Null fields are written as explicit JSON nulls instead of being left out.
        GsonBuilder().serializeNulls().create()
    }

    /**
     * 获取或创建 Retrofit 实例
     * @param baseUrl API 基础地址
     * @return Retrofit 实例
     */
    /** The shared Gson (keeps null fields), for code that parses JSON outside Retrofit. */
    @JvmStatic
    fun getDefaultGson(): Gson = gson

    private fun getRetrofit(baseUrl: String): Retrofit {
        // The last built instance is cached and reused while later calls pass the same baseUrl.
        return retrofit?.takeIf { it.baseUrl().toString() == baseUrl } ?: run {
            val newRetrofit = Retrofit.Builder()
                .baseUrl(baseUrl)
                .client(OkhttpClient.okHttpClient)
                .addConverterFactory(GsonConverterFactory.create(gson))
                .build()
            retrofit = newRetrofit
            newRetrofit
        }
    }

    /**
     * 创建 API 服务实例
     * @param serviceClass API 服务接口类
     * @param baseUrl API 基础地址，默认为 AppSettings.octoBaseUrl
     * @return API 服务实例
     */
    fun <T> createService(serviceClass: Class<T>, baseUrl: String = AppSettings.octoBaseUrl): T {
        // Services from the same cached Retrofit share one OkHttp client and Gson configuration.
        return getRetrofit(baseUrl).create(serviceClass)
    }
}
