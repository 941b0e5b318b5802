package app.speech;

import android.content.Context;

import com.bridevan.zentarex.MainApplication;

/**
 * application must be assigned before getGlobalContext is called.
 */
public final class AppCoroutines {
    public static MainApplication application;

    public static final basics.LazyValue scopeDefault = new basics.LazyValue(new app.suppliers.ObjectSupplier(15));
    public static final basics.LazyValue scopeIo = new basics.LazyValue(new app.suppliers.ObjectSupplier(16));
    public static final basics.LazyValue scopeMain = new basics.LazyValue(new app.suppliers.ObjectSupplier(17));
    public static final GlobalExceptionHandler exceptionHandler = new GlobalExceptionHandler(jobs.ExceptionHandlerKey.KEY);

    /**
     * z chooses the main scope, otherwise the IO scope is used. The callback always runs wrapped
     * in a ScopedBlock.
     */
    public static jobs.LaunchedJob launchInScope(jobs.TaskDispatcher dispatcher, boolean z, jobs.StartMode start, functions.Callback2 callback2) {
        return jobs.Launching.launch(z ? (jobs.Scope) scopeMain.getValue() : (jobs.Scope) scopeIo.getValue(), dispatcher, start, new ScopedBlock(callback2, null));
    }

    public static void launchDefaultOptions(functions.Callback2 callback2, int i) {
        // Bit 0 of i clear selects the main scope and bit 0 set selects the IO scope. For example,
        // i=0 gives main and i=1 gives IO.
        boolean z = (i & 1) == 0;
        jobs.StartMode start = jobs.StartMode.DEFAULT;
        launchInScope(jobs.DispatcherSet.background, z, start, callback2);
    }

    public static jobs.LaunchedJob launchDefault(functions.Callback2 callback2) {
        jobs.StartMode start = jobs.StartMode.DEFAULT;
        scheduling.SharedPoolDispatcher pool = jobs.DispatcherSet.pool;
        // Launches in the IO scope on the main dispatcher.
        return launchInScope(mainthread.DispatcherHolder.main, false, start, callback2);
    }

    public static Context getGlobalContext() {
        MainApplication mainApplication = application;
        if (mainApplication != null) {
            return mainApplication;
        }
        checks.Checks.failUninitialized("globalContext");
        // If the failure call ever returns, this raises a NullPointerException, so the method
        // never returns without a context.
        throw null;
    }
}
