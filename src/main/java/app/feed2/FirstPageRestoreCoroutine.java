/*
 * Reads the first page cached in shared preferences, parses it from JSON and posts it to
 * cachedFirstPageLive when it has at least one item. It runs as a suspend lambda over
 * FeedViewModel but never suspends, so it completes in a single invokeSuspend call.
 */
package app.feed2;

import kotlin.ResultKt;

import com.bridevan.zentarex.MainApplication;
import com.bridevan.zentarex.common.bean.ContentFeedPageData;

import java.util.Collection;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Result;
import app.app.ResultValues;
import kotlin.Unit;
import app.core.PreferencesStore;
import app.speech.AppCoroutines;
import app.speech.JsonUtils;

public final class FirstPageRestoreCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final FeedViewModel this$0;

    public FirstPageRestoreCoroutine(FeedViewModel feedViewModel, Continuation continuation) {
        super(2, continuation);
        this.this$0 = feedViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Each run gets a fresh instance bound to the same view model.
        return new FirstPageRestoreCoroutine(this.this$0, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // invokeSuspend is called directly and its return value is dropped; here it always returns
        // Unit.
        FirstPageRestoreCoroutine coroutine = (FirstPageRestoreCoroutine) create(obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the value the coroutine resumed with is a failed Result.
        ResultKt.throwOnFailure(obj);
        MainApplication application = AppCoroutines.application;
        // Restore the first page cached by FirstPageCacheCallback
        String string = PreferencesStore.getInstance(AppCoroutines.getGlobalContext()).preferences.getString("home_discover_first_page", "");
        ContentFeedPageData data = null;
        // The default "" for a missing key, like a parse failure, leaves data null, and then
        // nothing is posted.
        if (string != null && !string.isEmpty()) {
            try {
                data = (ContentFeedPageData) JsonUtils.fromJson(ContentFeedPageData.class, string);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        if (data != null) {
            Collection pageList = data.getPageList();
            // An empty cached page is not posted, so observers never get a restored page without
            // items.
            if (pageList != null && !pageList.isEmpty()) {
                this.this$0.cachedFirstPageLive.postValue(ResultValues.box(data));
            }
        }
        return Unit.INSTANCE;
    }
}
