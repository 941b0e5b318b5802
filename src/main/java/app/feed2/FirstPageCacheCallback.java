/*
 * Handles a loaded first page. It records the page's recommId on the view model, tags and prepares
 * each item with videoSource, optionally writes the page as JSON into shared preferences, then
 * posts it to firstPageLive. Only type 1 writes the cache, which FirstPageRestoreCoroutine later
 * reads back into cachedFirstPageLive.
 */
package app.feed2;

import android.content.SharedPreferences;

import com.bridevan.zentarex.MainApplication;
import com.bridevan.zentarex.common.bean.ContentFeedData;
import com.bridevan.zentarex.common.bean.ContentFeedDataKt;
import com.bridevan.zentarex.common.bean.ContentFeedPageData;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import kotlin.Result;
import app.app.ResultValues;
import kotlin.Unit;
import app.core.PreferencesStore;
import app.speech.AppCoroutines;
import app.speech.JsonUtils;

public final class FirstPageCacheCallback implements Function1 {
    public final FeedViewModel $this;
    public final int $type;
    public final int $videoSource;

    /**
     * Takes type before videoSource, the reverse of FeedPageCallback's order.
     */
    public FirstPageCacheCallback(FeedViewModel feedViewModel, int type, int videoSource) {
        this.$this = feedViewModel;
        this.$type = type;
        this.$videoSource = videoSource;
    }

    @Override // functions.Function1
    public final Object invoke(Object obj) {
        ContentFeedPageData contentFeedPageData = (ContentFeedPageData) obj;
        Intrinsics.checkNotNullParameter(contentFeedPageData, "data");
        this.$this.firstPageRecommId = contentFeedPageData.getRecommId();
        if (contentFeedPageData.getPageList() != null && !contentFeedPageData.getPageList().isEmpty()) {
            for (ContentFeedData contentFeedData : contentFeedPageData.getPageList()) {
                String recommId = contentFeedPageData.getRecommId();
                if (recommId == null) {
                    recommId = "";
                }
                contentFeedData.setRecommId(recommId);
                ContentFeedDataKt.processData(contentFeedData, this.$videoSource);
            }
        }
        // Keep the first page in preferences so it can be shown again on the next start
        if (this.$type == 1) {
            MainApplication application = AppCoroutines.application;
            SharedPreferences.Editor editor = PreferencesStore.getInstance(AppCoroutines.getGlobalContext()).editor;
            try {
                String json = JsonUtils.toJson(contentFeedPageData);
                // A null or empty JSON string leaves the previous cache in place.
                if (json != null && !json.isEmpty()) {
                    editor.putString("home_discover_first_page", json);
                    // commit writes synchronously on the calling thread, and its boolean result is
                    // ignored.
                    editor.commit();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // Posted after the cache write, so observers see the page only once the preferences call
        // has returned.
        this.$this.firstPageLive.postValue(ResultValues.box(contentFeedPageData));
        return Unit.INSTANCE;
    }
}
