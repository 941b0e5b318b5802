/*
 * Returns the posts list fragment it was built with for every type value, because the switch has
 * only one path. The type field never changes the result.
 */
package app.user;

import com.bridevan.zentarex.ui.mine.MinePostsListFragment;

public final class MinePostsFragmentOwner extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public final int type;
    public final MinePostsListFragment fragment;

    public MinePostsFragmentOwner(MinePostsListFragment minePostsListFragment, int i) {
        super(0);
        this.type = i;
        this.fragment = minePostsListFragment;
    }

    @Override
    public final Object invoke() {
        switch (this.type) {
            case 0:
            default:
                return this.fragment;
        }
    }
}
