package app.user;

import com.bridevan.zentarex.ui.mine.MinePostsListFragment;

/**
 * Returns the same fragment for every type value; type has no effect.
 */
public final class MinePostsFragmentOwner extends L9.k_2 implements K9.a_2 {
    public final int type;
    public final MinePostsListFragment fragment;

    public MinePostsFragmentOwner(MinePostsListFragment minePostsListFragment, int i) {
        super(0);
        this.type = i;
        this.fragment = minePostsListFragment;
    }

    @Override
    public final Object a() {
        switch (this.type) {
            case 0:
            default:
                return this.fragment;
        }
    }
}
