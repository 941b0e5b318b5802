/*
 * Runs as a coroutine body that takes a (mode, text) Pair and shows it in the weather screen's
 * tips panel. create makes a new instance that holds the Pair in result, and invoke calls create
 * and then invokeSuspend directly. invokeSuspend never suspends: it shows the panel, then sets
 * plain text or renders markdown depending on the Pair's first value.
 */
package app.agent.callbacks;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.bridevan.zentarex.common.base.BaseActivity;
import com.bridevan.zentarex.databinding.ActivityWeatherAgentBinding;
import com.bridevan.zentarex.ui.agent.WeatherAgentActivity;

import kotlin.Pair;

import zentarex.util.SideSheetHelper;
import kotlin.ResultKt;

public final class WeatherTipsUpdater extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public Object result;
    public final WeatherAgentActivity activity;

    public WeatherTipsUpdater(WeatherAgentActivity activity, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.activity = activity;
    }

    /** The screen's updater; each tip runs on a fresh instance made by create. */
    public WeatherTipsUpdater(WeatherAgentActivity activity) {
        this(activity, null);
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object object, kotlin.coroutines.Continuation continuation) {
        WeatherTipsUpdater virtualResource = new WeatherTipsUpdater(activity, continuation);
        // The argument is kept here because invokeSuspend reads the Pair from this field, not from
        // its own parameter.
        virtualResource.result = object;
        return virtualResource;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        // The first argument is cast to Pair, so anything else throws ClassCastException here.
        WeatherTipsUpdater updater = (WeatherTipsUpdater)create((Pair)object, (kotlin.coroutines.Continuation)object2);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        // The body runs at once on the calling thread and is passed Unit, so throwOnFailure has
        // nothing to rethrow on this path.
        updater.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        Pair pair = (Pair)result;
        kotlin.coroutines.intrinsics.CoroutineSingletons state = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(object);

        int index = WeatherAgentActivity.DEFAULT_INDEX;
        BaseActivity activity = this.activity;

        ConstraintLayout tipsLlWeatherAgentAct = ((ActivityWeatherAgentBinding)activity.getBinding()).tipsLlWeatherAgentAct;
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(tipsLlWeatherAgentAct, "tipsLlWeatherAgentAct");
        // The tips panel is made visible on every call, whichever branch sets its content.
        SideSheetHelper.makeVisible(tipsLlWeatherAgentAct);

        // Only a first value of exactly 0 means plain text. For example, (0, "Sunny") goes into
        // printerView as is, while (1, "**Rain**") or any other non-zero value is rendered as
        // markdown.
        if (((Number)pair.getFirst()).intValue() == 0) {
            ((ActivityWeatherAgentBinding)activity.getBinding()).tipsContentTvWeatherAgentAct.printerView.setText((String)pair.getSecond());
        }
        else {
            /* Left out of the build: MarkDownView has no renderer field to reset; setMarkDownString below renders the text anew.
            ((ActivityWeatherAgentBinding)activity.getBinding()).tipsContentTvWeatherAgentAct.renderer.reset();
            */
            ((ActivityWeatherAgentBinding)activity.getBinding()).tipsContentTvWeatherAgentAct.setMarkDownString((String)pair.getSecond());
        }

        return kotlin.Unit.INSTANCE;
    }
}
