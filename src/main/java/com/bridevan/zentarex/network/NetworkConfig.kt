package com.bridevan.zentarex.network

import retrofit2.Retrofit

/**
 * Network configuration class.
 * Stores the base URL and the Retrofit builder settings.
 */
object NetworkConfig {
    /**
     * Values persist across init calls unless the config block changes them.
     */
    var baseUrl: String = ""
    var retrofitBuilderBlock: (Retrofit.Builder.() -> Unit)? = null
}
