/*
 * Routes the success and failure results of FeedViewModel's requests to its LiveData fields, with
 * one branch per integer code given at construction. Success codes 0, 4, 7, 9, 11 and 13 record
 * the page's recommId where there is one, tag and prepare the items, then post the data. The error
 * codes wrap the message through LiveDataPoster and post it to the matching feed. The view model
 * passes one instance as the success callback and another as the failure callback of a request,
 * and each pair it uses targets one LiveData, as 7 and 8 both do with likeLive.
 */
package app.feed2;

import androidx.lifecycle.MutableLiveData;

import com.bridevan.zentarex.common.bean.AvatarInfoData;
import com.bridevan.zentarex.common.bean.ContentFeedData;
import com.bridevan.zentarex.common.bean.ContentFeedDataKt;
import com.bridevan.zentarex.common.bean.ContentFeedPageData;
import com.bridevan.zentarex.common.bean.FollowInfoPageData;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import kotlin.Result;
import app.app.ResultValues;
import kotlin.Unit;
import livedata.LiveDataPoster;
import kotlin.text.StringsKt;

public final class FeedResultDispatcher implements Function1 {
    public final FeedViewModel $this;
    /**
     * Fixed at construction and picks the branch in invoke; any value outside 0 to 13 falls to the
     * fans error branch.
     */
    public final int $type;

    public FeedResultDispatcher(FeedViewModel feedViewModel, int i) {
        this.$type = i;
        this.$this = feedViewModel;
    }

    @Override // functions.Function1
    public final Object invoke(Object obj) {
        switch (this.$type) {
            case 0: {
                // Discover page: unlike the history and author feeds, items go through
                // processCardType and no videoSource is involved.
                ContentFeedPageData contentFeedPageData = (ContentFeedPageData) obj;
                Intrinsics.checkNotNullParameter(contentFeedPageData, "data");
                // Stored as is, so a page with no recommId clears the stored id.
                this.$this.discoverRecommId = contentFeedPageData.getRecommId();
                if (contentFeedPageData.getPageList() != null && !contentFeedPageData.getPageList().isEmpty()) {
                    for (ContentFeedData contentFeedData : contentFeedPageData.getPageList()) {
                        // Read once per item; a null id becomes an empty string on each item, so
                        // with recommId null every item gets "" while discoverRecommId stays null.
                        String recommId = contentFeedPageData.getRecommId();
                        if (recommId == null) {
                            recommId = "";
                        }
                        contentFeedData.setRecommId(recommId);
                        ContentFeedDataKt.processCardType(contentFeedData);
                    }
                }
                this.$this.discoverLive.postValue(ResultValues.box(contentFeedPageData));
                return Unit.INSTANCE;
            }
            case 1: {
                String errorMsg = (String) obj;
                Intrinsics.checkNotNullParameter(errorMsg, "errorMsg");
                // Only errors of the first-page feed land here; its success is posted by
                // FirstPageCacheCallback.
                MutableLiveData liveData = this.$this.firstPageLive;
                // The message goes through LiveDataPoster.toError and is posted to the same
                // LiveData that receives pages, so one observer handles both outcomes.
                LiveDataPoster.postError(LiveDataPoster.toError(errorMsg), liveData);
                return Unit.INSTANCE;
            }
            case 2: {
                String errorMsg = (String) obj;
                Intrinsics.checkNotNullParameter(errorMsg, "errorMsg");
                MutableLiveData liveData = this.$this.historyLive;
                LiveDataPoster.postError(LiveDataPoster.toError(errorMsg), liveData);
                return Unit.INSTANCE;
            }
            case 3: {
                String errorMsg = (String) obj;
                Intrinsics.checkNotNullParameter(errorMsg, "errorMsg");
                MutableLiveData liveData = this.$this.authorFeedLive;
                LiveDataPoster.postError(LiveDataPoster.toError(errorMsg), liveData);
                return Unit.INSTANCE;
            }
            case 4: {
                FollowInfoPageData followInfoPageData = (FollowInfoPageData) obj;
                Intrinsics.checkNotNullParameter(followInfoPageData, "data");
                String recommId = followInfoPageData.getRecommId();
                // Unlike the other feeds, a null or blank recommId leaves followRecommId unchanged
                // and the previous page's id is kept; for example "  " keeps the old value.
                if (recommId != null && !StringsKt.isBlank(recommId)) {
                    this.$this.followRecommId = followInfoPageData.getRecommId();
                }
                // followLive also serves loadRecommend, so follow-feed and recommended-author
                // results reach the same observers.
                this.$this.followLive.postValue(ResultValues.box(followInfoPageData));
                return Unit.INSTANCE;
            }
            case 5: {
                String errorMsg = (String) obj;
                Intrinsics.checkNotNullParameter(errorMsg, "errorMsg");
                MutableLiveData liveData = this.$this.followLive;
                LiveDataPoster.postError(LiveDataPoster.toError(errorMsg), liveData);
                return Unit.INSTANCE;
            }
            case 6: {
                String errorMsg = (String) obj;
                Intrinsics.checkNotNullParameter(errorMsg, "errorMsg");
                // Discover errors use code 6, not 1; code 1 goes to firstPageLive.
                MutableLiveData liveData = this.$this.discoverLive;
                LiveDataPoster.postError(LiveDataPoster.toError(errorMsg), liveData);
                return Unit.INSTANCE;
            }
            case 7: {
                ContentFeedPageData contentFeedPageData = (ContentFeedPageData) obj;
                Intrinsics.checkNotNullParameter(contentFeedPageData, "data");
                // Like and collect pages repeat the discover steps, each with its own id field and
                // LiveData.
                this.$this.likeRecommId = contentFeedPageData.getRecommId();
                if (contentFeedPageData.getPageList() != null && !contentFeedPageData.getPageList().isEmpty()) {
                    for (ContentFeedData contentFeedData : contentFeedPageData.getPageList()) {
                        String recommId = contentFeedPageData.getRecommId();
                        if (recommId == null) {
                            recommId = "";
                        }
                        contentFeedData.setRecommId(recommId);
                        ContentFeedDataKt.processCardType(contentFeedData);
                    }
                }
                this.$this.likeLive.postValue(ResultValues.box(contentFeedPageData));
                return Unit.INSTANCE;
            }
            case 8: {
                String errorMsg = (String) obj;
                Intrinsics.checkNotNullParameter(errorMsg, "errorMsg");
                MutableLiveData liveData = this.$this.likeLive;
                LiveDataPoster.postError(LiveDataPoster.toError(errorMsg), liveData);
                return Unit.INSTANCE;
            }
            case 9: {
                ContentFeedPageData contentFeedPageData = (ContentFeedPageData) obj;
                Intrinsics.checkNotNullParameter(contentFeedPageData, "data");
                this.$this.collectRecommId = contentFeedPageData.getRecommId();
                if (contentFeedPageData.getPageList() != null && !contentFeedPageData.getPageList().isEmpty()) {
                    for (ContentFeedData contentFeedData : contentFeedPageData.getPageList()) {
                        String recommId = contentFeedPageData.getRecommId();
                        if (recommId == null) {
                            recommId = "";
                        }
                        contentFeedData.setRecommId(recommId);
                        ContentFeedDataKt.processCardType(contentFeedData);
                    }
                }
                this.$this.collectLive.postValue(ResultValues.box(contentFeedPageData));
                return Unit.INSTANCE;
            }
            case 10: {
                String errorMsg = (String) obj;
                Intrinsics.checkNotNullParameter(errorMsg, "errorMsg");
                MutableLiveData liveData = this.$this.collectLive;
                LiveDataPoster.postError(LiveDataPoster.toError(errorMsg), liveData);
                return Unit.INSTANCE;
            }
            case 11: {
                AvatarInfoData avatarInfoData = (AvatarInfoData) obj;
                Intrinsics.checkNotNullParameter(avatarInfoData, "data");
                // Author info carries no recommId and is posted unchanged.
                this.$this.avatarLive.postValue(ResultValues.box(avatarInfoData));
                return Unit.INSTANCE;
            }
            case 12: {
                String errorMsg = (String) obj;
                Intrinsics.checkNotNullParameter(errorMsg, "errorMsg");
                MutableLiveData liveData = this.$this.avatarLive;
                LiveDataPoster.postError(LiveDataPoster.toError(errorMsg), liveData);
                return Unit.INSTANCE;
            }
            case 13: {
                FollowInfoPageData followInfoPageData = (FollowInfoPageData) obj;
                Intrinsics.checkNotNullParameter(followInfoPageData, "data");
                // Only the page list is posted, not the page, so fans observers get a list and the
                // page's recommId is dropped.
                this.$this.fansLive.postValue(ResultValues.box(followInfoPageData.getPageList()));
                return Unit.INSTANCE;
            }
            // Catches every code not listed above, so an unknown code is reported as a fans error.
            default: {
                String errorMsg = (String) obj;
                Intrinsics.checkNotNullParameter(errorMsg, "errorMsg");
                MutableLiveData liveData = this.$this.fansLive;
                LiveDataPoster.postError(LiveDataPoster.toError(errorMsg), liveData);
                return Unit.INSTANCE;
            }
        }
    }
}
