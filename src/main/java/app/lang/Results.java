package app.lang;

import kotlin.Result;

/**
 * kotlin.Result for Java callers. R8 left Result's inline-class forms in the decompiled Java
 * (new Result(x), result.value), which Java cannot write: box and unbox reach Result's own
 * box-impl and unbox-impl. A raw value that is a Result.Failure (ResultKt.createFailure) boxes
 * to a failed Result.
 */
public final class Results {
    private Results() {
    }

    public static Object box(Object value) {
        try {
            return Result.class.getMethod("box-impl", Object.class).invoke(null, value);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    public static Object unbox(Object result) {
        try {
            return Result.class.getMethod("unbox-impl").invoke(result);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Result.exceptionOrNull on a raw value. */
    public static Throwable exceptionOrNull(Object value) {
        return value instanceof Result.Failure ? ((Result.Failure) value).exception : null;
    }
}
