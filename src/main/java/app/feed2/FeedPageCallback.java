/*
 * Turns a loaded content page into a LiveData update for one of two FeedViewModel feeds, picked by
 * the type code: 0 for history and any other value for the author feed. Each run stores the page's
 * recommId on the view model, tags every item with it, prepares each item with videoSource, then
 * posts the whole page.
 */
package app.feed2;

import com.bridevan.zentarex.common.bean.ContentFeedData;
import com.bridevan.zentarex.common.bean.ContentFeedDataKt;
import com.bridevan.zentarex.common.bean.ContentFeedPageData;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import kotlin.Result;
import app.app.ResultValues;
import kotlin.Unit;

public final class FeedPageCallback implements Function1 {
    public final FeedViewModel $this;
    public final int $type;
    public final int $videoSource;

    /**
     * Argument order is (model, videoSource, type); FirstPageCacheCallback takes type before
     * videoSource, so swapping the two ints still compiles.
     */
    public FeedPageCallback(FeedViewModel feedViewModel, int videoSource, int type) {
        this.$type = type;
        this.$this = feedViewModel;
        this.$videoSource = videoSource;
    }

    @Override // functions.Function1
    public final Object invoke(Object obj) {
        int type = this.$type;
        ContentFeedPageData contentFeedPageData = (ContentFeedPageData) obj;
        switch (type) {
            case 0: {
                Intrinsics.checkNotNullParameter(contentFeedPageData, "data");
                // The raw id is stored, so a page without one sets the field to null, while the
                // items below get an empty string instead.
                this.$this.historyRecommId = contentFeedPageData.getRecommId();
                // A null or empty list skips the item work, but the page is still posted.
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
                // postValue may be called off the main thread; observers get the value later on
                // the main thread, and only the last of several quick posts.
                this.$this.historyLive.postValue(ResultValues.box(contentFeedPageData));
                return Unit.INSTANCE;
            }
            default: {
                Intrinsics.checkNotNullParameter(contentFeedPageData, "data");
                this.$this.authorRecommId = contentFeedPageData.getRecommId();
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
                this.$this.authorFeedLive.postValue(ResultValues.box(contentFeedPageData));
                return Unit.INSTANCE;
            }
        }
    }
}
