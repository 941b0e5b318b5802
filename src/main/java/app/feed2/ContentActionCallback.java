package app.feed2;

import androidx.lifecycle.MutableLiveData;

import com.google.gson.JsonElement;
import com.bridevan.zentarex.common.bean.ActionType;
import com.bridevan.zentarex.common.bean.ContentActionResult;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

/**
 * $type 0 and 1 are collect success and error. 2 and any other value are like success and error.
 * Results go to collectStateLive or likeStateLive.
 */
public final class ContentActionCallback implements Function1 {
    public final long $feedItemId;
    public final int $itemPosition;
    public final FeedViewModel $this;
    public final boolean $trackDisliked;
    public final int $type;

    public ContentActionCallback(long feedItemId, int itemPosition, boolean trackDisliked, FeedViewModel feedViewModel, int type) {
        this.$type = type;
        this.$feedItemId = feedItemId;
        this.$itemPosition = itemPosition;
        this.$trackDisliked = trackDisliked;
        this.$this = feedViewModel;
    }

    @Override // functions.Function1
    public final Object invoke(Object obj) {
        // i becomes 1 only when $trackDisliked is false. The fourth argument is therefore its
        // negation: true gives false, and false gives true.
        int i = 0;
        switch (this.$type) {
            case 0: {
                Intrinsics.checkNotNullParameter((JsonElement) obj, "data");
                ActionType actionType = ActionType.COLLECTION;
                long feedItemId = this.$feedItemId;
                MutableLiveData stateLive = this.$this.collectStateLive;
                int position = this.$itemPosition;
                i = !this.$trackDisliked ? 1 : i;
/* Left out of the build: the Kotlin default-arguments constructor (synthetic), which Java source cannot call (see README), cannot compile against the served libraries.
                stateLive.k(new ContentActionResult(
                    feedItemId, actionType, position, i != 0, 0, true, null, null, 192, null));
*/
                stateLive.postValue(new ContentActionResult(
                    feedItemId, actionType, position, i != 0, 0, true, "", ""));
                return Unit.INSTANCE;
            }
            case 1: {
                String errorMsg = (String) obj;
                Intrinsics.checkNotNullParameter(errorMsg, "errorMsg");
                ActionType actionType = ActionType.COLLECTION;
                long feedItemId = this.$feedItemId;
                MutableLiveData stateLive = this.$this.collectStateLive;
                int position = this.$itemPosition;
                i = !this.$trackDisliked ? 1 : i;
/* Left out of the build: the Kotlin default-arguments constructor (synthetic), which Java source cannot call (see README), cannot compile against the served libraries.
                stateLive.k(new ContentActionResult(
                    feedItemId, actionType, position, i != 0, 0, false, errorMsg, null, 128, null));
*/
                stateLive.postValue(new ContentActionResult(
                    feedItemId, actionType, position, i != 0, 0, false, errorMsg, ""));
                return Unit.INSTANCE;
            }
            case 2: {
                Intrinsics.checkNotNullParameter((JsonElement) obj, "data");
                ActionType actionType = ActionType.LIKE;
                long feedItemId = this.$feedItemId;
                MutableLiveData stateLive = this.$this.likeStateLive;
                int position = this.$itemPosition;
                i = !this.$trackDisliked ? 1 : i;
/* Left out of the build: the Kotlin default-arguments constructor (synthetic), which Java source cannot call (see README), cannot compile against the served libraries.
                stateLive.k(new ContentActionResult(
                    feedItemId, actionType, position, i != 0, 0, true, null, null, 192, null));
*/
                stateLive.postValue(new ContentActionResult(
                    feedItemId, actionType, position, i != 0, 0, true, "", ""));
                return Unit.INSTANCE;
            }
            default: {
                String errorMsg = (String) obj;
                Intrinsics.checkNotNullParameter(errorMsg, "errorMsg");
                ActionType actionType = ActionType.LIKE;
                long feedItemId = this.$feedItemId;
                MutableLiveData stateLive = this.$this.likeStateLive;
                int position = this.$itemPosition;
                i = !this.$trackDisliked ? 1 : i;
/* Left out of the build: the Kotlin default-arguments constructor (synthetic), which Java source cannot call (see README), cannot compile against the served libraries.
                stateLive.k(new ContentActionResult(
                    feedItemId, actionType, position, i != 0, 0, false, errorMsg, null, 128, null));
*/
                stateLive.postValue(new ContentActionResult(
                    feedItemId, actionType, position, i != 0, 0, false, errorMsg, ""));
                return Unit.INSTANCE;
            }
        }
    }
}
