package app.home;

import com.bridevan.zentarex.ui.home.HomeInputActivity;

/**
 * Coroutine body that starts the home screen's collectors. create gives every start a fresh
 * instance carrying its own scope.
 */
public final class HomeStartupCoroutine extends C9.j_2 implements K9.c_2 {
    public final HomeInputActivity activity;
    public Object scope;

    public HomeStartupCoroutine(HomeInputActivity activity, A9.d_2 continuation) {
        super(2, continuation);
        this.activity = activity;
    }

    @Override
    public final A9.d_2 create(Object obj, A9.d_2 continuation) {
        HomeStartupCoroutine coroutine = new HomeStartupCoroutine(activity, continuation);
        // invokeSuspend reads the scope from this field, so it has to be set before the body runs.
        coroutine.scope = obj;
        return coroutine;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        w9.r_2 unit = w9.r_2.a;
        return ((HomeStartupCoroutine) create((hb.x_2) obj, (A9.d_2) obj2)).invokeSuspend(unit);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        hb.x_2 coroutineScope = (hb.x_2) scope;
        B9.a_2 coroutineSingletons = B9.a_2.COROUTINE_SUSPENDED;

        androidx.fragment.app.S_2.E(obj);
        HomeInputActivity homeInputActivity = activity;
        
        // Launches the three collectors of the home screen in this scope
        hb.z_2.o(coroutineScope, null, new HomeInputMCollector(homeInputActivity, null), 3);
        hb.z_2.o(coroutineScope, null, new HomeInputKCollector(homeInputActivity, null), 3);
        hb.z_2.o(coroutineScope, null, new HomeInputOCollector(homeInputActivity, null), 3);
        
        // Returns without waiting. The launched collectors keep running in the scope.
        return w9.r_2.a;
    }
}
