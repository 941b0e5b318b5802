/*
 * Holds three lazily built application-wide coroutine scopes and starts callbacks in them with the
 * coroutines launch builder. Every launch helper passes through launchInScope, where the boolean
 * picks the main scope when true and the IO scope when false, and the dispatcher argument
 * separately decides which threads run the work. The application field must be assigned before
 * getGlobalContext is called.
 */
package app.speech;

import android.content.Context;

import com.bridevan.zentarex.MainApplication;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineExceptionHandler;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.Job;

public final class AppCoroutines {
    /**
     * Assigned from outside this class; getGlobalContext throws while it is still null.
     */
    public static MainApplication application;

    /**
     * Each scope is created on its first getValue call and reused after that.
     */
    public static final kotlin.Lazy scopeDefault = kotlin.LazyKt.lazy(new app.suppliers.ObjectSupplier(15));
    public static final kotlin.Lazy scopeIo = kotlin.LazyKt.lazy(new app.suppliers.ObjectSupplier(16));
    public static final kotlin.Lazy scopeMain = kotlin.LazyKt.lazy(new app.suppliers.ObjectSupplier(17));
    public static final GlobalExceptionHandler exceptionHandler = new GlobalExceptionHandler(CoroutineExceptionHandler.Key);

    public static Job launchInScope(CoroutineDispatcher dispatcher, boolean z, CoroutineStart start, Function2 callback2) {
        // z chooses only the scope, so cancelling that scope cancels the job; a true z with the IO
        // dispatcher still runs off the main thread.
        return BuildersKt.launch(z ? (CoroutineScope) scopeMain.getValue() : (CoroutineScope) scopeIo.getValue(), dispatcher, start, callback2);
    }

    public static void launchDefaultOptions(Function2 callback2, int i) {
        // Bit 0 clear selects the main scope, but the dispatcher stays IO: i=0 gives main scope on
        // IO, and i=1 gives IO scope on IO.
        boolean z = (i & 1) == 0;
        CoroutineStart start = CoroutineStart.DEFAULT;
        launchInScope(Dispatchers.getIO(), z, start, callback2);
    }

    public static Job launchDefault(Function2 callback2) {
        CoroutineStart start = CoroutineStart.DEFAULT;
        CoroutineDispatcher pool = Dispatchers.getDefault();
        // Launches in the IO scope on the Default dispatcher.
        return launchInScope(pool, false, start, callback2);
    }

    public static Context getGlobalContext() {
        MainApplication mainApplication = application;
        if (mainApplication != null) {
            return mainApplication;
        }
        // Throws UninitializedPropertyAccessException naming globalContext; the throw null after
        // it only satisfies the compiler and is never reached.
        Intrinsics.throwUninitializedPropertyAccessException("globalContext");
        throw null;
    }

    /**
     * Launches callback2 in the main scope on the main thread when bit 0 of i is clear (result
     * handling that drives views, e.g. the reward ring), else in the IO scope on the IO dispatcher.
     */
    public static Job launch(Function2 callback2, int i) {
        // Example: i=2 has bit 0 clear, so it runs on Main in the main scope; i=3 runs on IO in
        // the IO scope.
        boolean main = (i & 1) == 0;
        return launchInScope(main ? Dispatchers.getMain() : Dispatchers.getIO(), main, CoroutineStart.DEFAULT, callback2);
    }
}
