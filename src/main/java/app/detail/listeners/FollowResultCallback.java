/*
 * Applies a follow toggle to a FollowInfoData row and refreshes that row in its adapter. Kind 0
 * works on a FollowListFragment's adapter and also updates the follower count, while any other
 * kind works on a FollowingFragment's recommendAdapter and sets only the flag. Unlike
 * FollowActionCallback, the following flag written here comes from the constructor, not from the
 * result.
 */
package app.detail.listeners;

import com.bridevan.zentarex.common.base.BaseFragment;
import com.bridevan.zentarex.common.bean.FollowInfoData;
import com.bridevan.zentarex.common.bean.FollowResultData;
import com.bridevan.zentarex.ui.trending.FollowListFragment;
import com.bridevan.zentarex.ui.trending.FollowingFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import androidx.recyclerview.widget.RecyclerView;

public final class FollowResultCallback implements Function1 {
    public final int kind;
    public final FollowInfoData info;
    /**
     * Holds the follow state the click asked for, stored at construction and written to the row
     * whatever result.getFollowing() says.
     */
    public final boolean following;
    public final BaseFragment fragment;
    public final int position;

    public FollowResultCallback(FollowInfoData info, boolean isFollow, BaseFragment fragment, int position, int kind) {
        this.kind = kind;
        this.info = info;
        this.following = isFollow;
        this.fragment = fragment;
        this.position = position;
    }

    @Override
    public final Object invoke(Object value) {
        switch (this.kind) {
            case 0:
                FollowResultData result = (FollowResultData) value;
                Intrinsics.checkNotNullParameter(result, "result");
                FollowInfoData item = this.info;
                boolean isFollowing = this.following;
                // Example: a result count of 12 with a stored flag of true leaves the row at 12
                // followers and following, whatever flag the result carries.
                item.setFollowerCount(result.getFollowerCount());
                item.setFollowing(isFollowing);
                RecyclerView.Adapter adapter = ((FollowListFragment) this.fragment).adapter;
                // A missing adapter makes the intrinsic throw
                // UninitializedPropertyAccessException, and throw null only ends the branch for
                // the compiler.
                if (adapter != null) {
                    adapter.notifyItemChanged(this.position);
                    return Unit.INSTANCE;
                }
                Intrinsics.throwUninitializedPropertyAccessException("mAdapter");
                throw null;
            // Any kind other than 0 comes here, and the follower count in the result is ignored.
            default:
                FollowResultData result2 = (FollowResultData) value;
                Intrinsics.checkNotNullParameter(result2, "result");
                FollowInfoData item2 = this.info;
                boolean isFollowing2 = this.following;
                item2.setFollowing(isFollowing2);
                RecyclerView.Adapter recommendAdapter = ((FollowingFragment) this.fragment).recommendAdapter;
                if (recommendAdapter != null) {
                    recommendAdapter.notifyItemChanged(this.position);
                    return Unit.INSTANCE;
                }
                Intrinsics.throwUninitializedPropertyAccessException("recommendAdapter");
                throw null;
        }
    }
}
