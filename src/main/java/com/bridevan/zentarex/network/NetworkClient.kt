/*
 * Manages two independent sets of clients. init fills NetworkConfig and builds one default
 * OkHttpClient and Retrofit, which getOkHttpClient, getRetrofit and createApiService read.
 * register builds named pairs kept by key, which getApiService reads. The two paths share no
 * instances. The default getters throw IllegalStateException until init has run. The fields and
 * maps are plain, unsynchronized state.
 */
package com.bridevan.zentarex.network

import config.BuildFlags
import gson.GsonProvider
import app.util.Logger2
import app.speech.AppCoroutines
import com.bridevan.zentarex.network.interceptor.ResponseInterceptor
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import java.net.Proxy

/**
 * 网络客户端
 * 负责管理多个环境的 Retrofit 实例
 */
object NetworkClient {

    /**
     * register uses this key when the caller gives none. It is not linked to the client built by
     * init.
     */
    private const val DEF_KEY = "default"

    private var defaultOkHttpClient: OkHttpClient? = null

    private var retrofit: Retrofit? = null

    private val retrofitMap = mutableMapOf<String, Retrofit>()

    private val okHttpMap = mutableMapOf<String, OkHttpClient>()



    /**
     * 获取 OkHttpClient 实例
     */
    fun getOkHttpClient(): OkHttpClient {
        return defaultOkHttpClient ?: throw IllegalStateException("NetworkClient未初始化")
    }

    /**
     * 获取 Retrofit 实例
     */
    fun getRetrofit(): Retrofit {
        return retrofit ?: throw IllegalStateException("NetworkClient未初始化")
    }

    /**
     * 获取 API 服务接口
     */
    inline fun <reified T> createApiService(): T {
        // The reified T supplies the class at the call site, so createApiService<Foo>() creates
        // Foo from the default Retrofit.
        return getRetrofit().create(T::class.java)
    }

    /**
     * 初始化默认的 OkHttpClient 和 Retrofit
     */
    private fun buildClient() {
        // 配置 OkHttp
        defaultOkHttpClient = OkhttpClient.okHttpClient
        // API calls refresh the token and retry on a body-level 401; the shared client (media) doesn't buffer bodies.
        defaultOkHttpClient = defaultOkHttpClient!!.newBuilder().addInterceptor(ResponseInterceptor(AppCoroutines.getGlobalContext())).build()

        // 配置 Retrofit
        retrofit = Retrofit.Builder()
            .baseUrl(NetworkConfig.baseUrl)
            .client(defaultOkHttpClient!!)
            .addConverterFactory(GsonConverterFactory.create(GsonProvider.getGson()))
            .apply { NetworkConfig.retrofitBuilderBlock?.invoke(this) }
            .build()
    }

    fun init(config: NetworkConfig.() -> Unit) {
        // config runs with NetworkConfig as its receiver, so baseUrl and retrofitBuilderBlock must
        // be set inside it before buildClient reads them. Calling init again rebuilds the default
        // pair.
        NetworkConfig.apply(config)
        buildClient()
    }

    /**
     * 动态注册网络环境
     */
    fun register(
        logBody: Boolean,
        key: String = DEF_KEY,
        baseUrl: String,
        okHttpBuilderBlock: ((OkHttpClient.Builder) -> Unit)? = null,
        retrofitBuilderBlock: (Retrofit.Builder.() -> Unit)? = null
    ) {
        // OkHttpClient
        val okHttpBuilder = OkHttpClient.Builder()
        // The caller's block runs first, so the logging interceptor goes last in the chain. The
        // NO_PROXY set afterwards overrides any proxy the block chose.
        okHttpBuilderBlock?.invoke(okHttpBuilder)
        val loggingInterceptor = HttpLoggingInterceptor()
        loggingInterceptor.level =
            if (logBody) HttpLoggingInterceptor.Level.BODY else HttpLoggingInterceptor.Level.NONE
        okHttpBuilder.addInterceptor(loggingInterceptor)
        okHttpBuilder.proxy(Proxy.NO_PROXY)
        val okHttpClient = okHttpBuilder.build()
        // Registering an existing key replaces both its client and its Retrofit.
        okHttpMap[key] = okHttpClient

        // Retrofit
        val retrofit = Retrofit.Builder()
            .baseUrl(baseUrl)
            .client(okHttpClient)
            .addConverterFactory(GsonConverterFactory.create(GsonProvider.getGson()))
            .apply { retrofitBuilderBlock?.invoke(this) }
            .build()
        retrofitMap[key] = retrofit

        val message = "网络环境注册成功: $key -> $baseUrl"
        // The success message is logged only in debug builds.
        if (BuildFlags.isDebug) Logger2.d(message)
    }

    /**
     * 根据环境 key 获取服务
     */
    fun <T> getApiService(key: String, service: Class<T>): T {
        // An unregistered key throws instead of falling back to the default Retrofit from init.
        val retrofit = retrofitMap[key] ?: throw IllegalStateException("请先注册$key 环境")
        return retrofit.create(service)
    }



    // 目前只输出日志
    fun clearCache() {
        if (BuildFlags.isDebug) Logger2.d("网络缓存已清除")
    }
}
