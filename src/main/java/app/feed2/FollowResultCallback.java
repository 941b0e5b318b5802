/*
 * Reports the outcome of a follow request to followStateLive. The order of the constructor's
 * parameters selects the branch: (tabPosition, result, model) handles success and (result, model,
 * tabPosition) handles failure.
 */
package app.feed2;

import com.bridevan.zentarex.common.bean.FollowResultData;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class FollowResultCallback implements Function1 {
    public final FollowResultData $result;
    public final int $tabPosition;
    public final FeedViewModel $this;
    public final int $type;

    /**
     * Sets type 0, the success branch.
     */
    public FollowResultCallback(int tabPosition, FollowResultData followResultData, FeedViewModel feedViewModel) {
        this.$type = 0;
        this.$tabPosition = tabPosition;
        this.$result = followResultData;
        this.$this = feedViewModel;
    }

    /**
     * Sets type 1, the failure branch.
     */
    public FollowResultCallback(FollowResultData followResultData, FeedViewModel feedViewModel, int tabPosition) {
        this.$type = 1;
        this.$result = followResultData;
        this.$this = feedViewModel;
        this.$tabPosition = tabPosition;
    }

    @Override // functions.Function1
    public final Object invoke(Object obj) {
        switch (this.$type) {
            case 0: {
                FollowResultData followResultData = (FollowResultData) obj;
                Intrinsics.checkNotNullParameter(followResultData, "data");
                // The server's object is what gets posted, after it takes the tab position and the
                // requestId of the seed result.
                followResultData.setPosition(this.$tabPosition);
                followResultData.setRequestId(this.$result.getRequestId());
                followResultData.setSuccess(true);
                this.$this.followStateLive.postValue(followResultData);
                return Unit.INSTANCE;
            }
            default: {
                String errorMsg = (String) obj;
                Intrinsics.checkNotNullParameter(errorMsg, "errorMsg");
                // On failure the seed object itself is changed and posted, so anything holding it
                // sees the new position, success flag and message.
                this.$result.setPosition(this.$tabPosition);
                this.$result.setSuccess(false);
                this.$result.setMsg(errorMsg);
                this.$this.followStateLive.postValue(this.$result);
                return Unit.INSTANCE;
            }
        }
    }
}
