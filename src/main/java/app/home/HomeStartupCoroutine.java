package app.home;

import com.bridevan.zentarex.ui.home.HomeInputActivity;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlin.ResultKt;
import kotlinx.coroutines.BuildersKt;

/**
 * Coroutine body that starts the home screen's collectors. create gives every start a fresh
 * instance carrying its own scope.
 */
public final class HomeStartupCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final HomeInputActivity activity;
    public Object scope;

    public HomeStartupCoroutine(HomeInputActivity activity, Continuation continuation) {
        super(2, continuation);
        this.activity = activity;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        HomeStartupCoroutine coroutine = new HomeStartupCoroutine(activity, continuation);
        // invokeSuspend reads the scope from this field, so it has to be set before the body runs.
        coroutine.scope = obj;
        return coroutine;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Unit unit = Unit.INSTANCE;
        return ((HomeStartupCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(unit);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineScope coroutineScope = (CoroutineScope) scope;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;

        ResultKt.throwOnFailure(obj);
        HomeInputActivity homeInputActivity = activity;
        
        // Launches the three collectors of the home screen in this scope
/* Left out of the build: library internals merged in by R8 (see README), cannot compile against the served libraries.
        hb.z_2.o(coroutineScope, null, new HomeInputMCollector(homeInputActivity, null), 3);
        hb.z_2.o(coroutineScope, null, new HomeInputKCollector(homeInputActivity, null), 3);
        hb.z_2.o(coroutineScope, null, new HomeInputOCollector(homeInputActivity, null), 3);
*/
        ActivityDestroyedCollectorKt.launchHomeInputCollectors(coroutineScope, homeInputActivity);
        
        // Returns without waiting. The launched collectors keep running in the scope.
        return Unit.INSTANCE;
    }
}
