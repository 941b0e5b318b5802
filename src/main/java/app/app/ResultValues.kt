@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.app

/**
 * Java access to kotlin.Result, whose constructor, value and accessors Java cannot call. A
 * Result that reaches Java through a LiveData or a callback is boxed; pass it here as is. The
 * raw value is the success value itself, or a Result.Failure holding the exception.
 */
object ResultValues {
    /** Boxes a raw result value (a success value or a Result.Failure) as a Result object. */
    @JvmStatic
    fun box(value: Any?): Any = Result<Any?>(value)

    /** The raw value of a boxed Result. */
    @JvmStatic
    fun unbox(result: Any?): Any? = (result as Result<*>).value

    /** The exception of a raw failure value, or null for a success value. */
    @JvmStatic
    fun exceptionOf(value: Any?): Throwable? = (value as? Result.Failure)?.exception

    @JvmStatic
    fun getOrNull(result: Any?): Any? = (result as Result<*>).getOrNull()

    @JvmStatic
    fun exceptionOrNull(result: Any?): Throwable? = (result as Result<*>).exceptionOrNull()

    @JvmStatic
    fun isSuccess(result: Any?): Boolean = (result as Result<*>).isSuccess
}
