package app.app

/**
 * Java access to kotlin.Result, whose constructor, value and accessors Java cannot call. A
 * Result that reaches Java through a LiveData or a callback is boxed; pass it here as is.
 */
object ResultValues {
    /** Boxes a raw result value (a success value or a Result.Failure) as a Result object. */
    @JvmStatic
    fun box(value: Any?): Any = Result.success(value)

    @JvmStatic
    fun getOrNull(result: Any?): Any? = (result as Result<*>).getOrNull()

    @JvmStatic
    fun exceptionOrNull(result: Any?): Throwable? = (result as Result<*>).exceptionOrNull()

    @JvmStatic
    fun isSuccess(result: Any?): Boolean = (result as Result<*>).isSuccess
}
