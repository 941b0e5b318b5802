package app.result

import com.bridevan.zentarex.network.ApiResult

/*
 * launchRequest and launchSequence for a request step written as a suspend function object, which
 * Java sees as a Function1 of the continuation and Kotlin as a suspend function type.
 */

@Suppress("UNCHECKED_CAST")
fun PageViewModel.launchRequest(
    request: suspend () -> ApiResult<*>,
    onSuccess: Function1<*, *>,
    onError: Function1<*, *>
) = launchRequest(request as Function1<Any?, Any?>, onSuccess as Function1<Any?, Any?>, onError as Function1<Any?, Any?>)

@Suppress("UNCHECKED_CAST")
fun PageViewModel.launchSequence(
    request: suspend () -> ApiResult<*>,
    onSuccess: Function1<*, *>,
    onError: Function1<*, *>
) = launchSequence(request as Function1<Any?, Any?>, onSuccess as Function1<Any?, Any?>, onError as Function1<Any?, Any?>)
