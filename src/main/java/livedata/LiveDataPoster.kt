package livedata

import androidx.lifecycle.MutableLiveData

/**
 * Shared helpers for view models: a failed [Result] carrying an error message, posted to a
 * LiveData of results; and the small StringBuilder steps that toString methods share.
 */
object LiveDataPoster {

    /** A failed Result whose Throwable carries only [message]. */
    @JvmStatic
    @JvmName("failureOf")
    fun failureOf(message: String): Result<Nothing> = Result.failure(Throwable(message))

    @JvmStatic @JvmName("failure") fun failure(message: String): Result<Nothing> = failureOf(message)
    @JvmStatic @JvmName("createFailure") fun createFailure(message: String): Result<Nothing> = failureOf(message)
    @JvmStatic @JvmName("toFailure") fun toFailure(message: String): Result<Nothing> = failureOf(message)
    @JvmStatic @JvmName("errorOf") fun errorOf(message: String): Result<Nothing> = failureOf(message)
    @JvmStatic @JvmName("createError") fun createError(message: String): Result<Nothing> = failureOf(message)
    @JvmStatic @JvmName("toError") fun toError(message: String): Result<Nothing> = failureOf(message)
    @JvmStatic @JvmName("wrapError") fun wrapError(message: String): Result<Nothing> = failureOf(message)

    /** Posts [result] to [liveData]; safe from any thread. Java passes a MutableLiveData<Result<X>> as is. */
    @JvmStatic
    fun <T> post(result: Result<T>, liveData: MutableLiveData<in @JvmSuppressWildcards Result<T>>) {
        liveData.postValue(result)
    }

    @JvmStatic fun <T> postError(result: Result<T>, liveData: MutableLiveData<in @JvmSuppressWildcards Result<T>>) = post(result, liveData)
    @JvmStatic fun <T> postResult(result: Result<T>, liveData: MutableLiveData<in @JvmSuppressWildcards Result<T>>) = post(result, liveData)

    @JvmStatic fun builderOf(text: String?): StringBuilder = StringBuilder().append(text)
    @JvmStatic fun newBuilder(text: String?): StringBuilder = builderOf(text)

    @JvmStatic
    fun builderOf(first: String?, second: Any?, third: String?): StringBuilder =
        StringBuilder().append(first).append(second).append(third)

    @JvmStatic fun newBuilder(first: String?, second: Any?, third: String?): StringBuilder = builderOf(first, second, third)
    @JvmStatic fun startBuilder(first: String?, second: Any?, third: String?): StringBuilder = builderOf(first, second, third)

    /** Appends [first] then [second] to [builder] and returns the whole text. */
    @JvmStatic
    fun concat(first: String?, second: String?, builder: StringBuilder): String =
        builder.append(first).append(second).toString()

    @JvmStatic fun concatInto(first: String?, second: String?, builder: StringBuilder): String = concat(first, second, builder)
    @JvmStatic fun appendTo(first: String?, second: String?, builder: StringBuilder): String = concat(first, second, builder)

    /** Appends [value] and the closing [end] character to [builder] and returns the whole text. */
    @JvmStatic
    fun appendClosing(builder: StringBuilder, value: Any?, end: Char): String =
        builder.append(value).append(end).toString()

    @JvmStatic fun closeWith(builder: StringBuilder, value: Any?, end: Char): String = appendClosing(builder, value, end)

}
