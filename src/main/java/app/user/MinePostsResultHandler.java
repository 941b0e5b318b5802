package app.user;

import app.hooks.CommonUtils;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.bridevan.zentarex.common.bean.ContentFeedPageData;
import com.bridevan.zentarex.databinding.FragmentMinePostsListBinding;
import com.bridevan.zentarex.ui.mine.MinePostsListFragment;

import java.util.Collection;

public final class MinePostsResultHandler implements K9.b_2 {
    // 0 handles a loaded page of posts, any other value an item position to redraw.
    public final int type;
    public final MinePostsListFragment fragment;

    public MinePostsResultHandler(MinePostsListFragment minePostsListFragment, int i) {
        this.type = i;
        this.fragment = minePostsListFragment;
    }

    @Override
    public final Object b(Object obj) {
        int i = this.type;
        MinePostsListFragment minePostsListFragment = this.fragment;
        switch (i) {
            case 0:
                // The spinner is cleared before the result is examined, so it stops on success and
                // failure alike.
                w9.j_2 result = (w9.j_2) obj;
                ((FragmentMinePostsListBinding) minePostsListFragment.getBinding()).swipeRefreshMinePostsListFrag.setRefreshing(false);
                ((FragmentMinePostsListBinding) minePostsListFragment.getBinding()).contentRlvMinePostsListFrag.r0();
                L9.i_2.b(result);
                Object value = result.X;
                x9.s_2 emptyList = x9.s_2.X;
                // Values that are w9.i_2 skip this block and are handled by the check further
                // down.
                if (!(value instanceof w9.i_2)) {
                    ContentFeedPageData data = (ContentFeedPageData) value;
                    String recommId = data.getRecommId();
                    // When recommId is null or fb.j_2.g0 returns true, the previous pageToken
                    // stays and the next request reuses it.
                    if (recommId != null && !fb.j_2.g0(recommId)) {
                        minePostsListFragment.pageToken = data.getRecommId();
                    }
                    Collection pageList = data.getPageList();
                    // A null or empty first page clears the list and shows the view held by
                    // pageInfoState. An empty later page goes to the else branch instead.
                    if ((pageList == null || pageList.isEmpty()) && minePostsListFragment.getPageInfo().isFirstPage()) {
                        I3.i_2 baseAdapter = minePostsListFragment.mLocalAdapter;
                        if (baseAdapter == null) {
                            L9.i_2.k("mLocalAdapter");
                            throw null;
                        }
                        baseAdapter.L(emptyList);
                        I3.i_2 baseAdapter2 = minePostsListFragment.mLocalAdapter;
                        if (baseAdapter2 == null) {
                            L9.i_2.k("mLocalAdapter");
                            throw null;
                        }
                        Object value2 = minePostsListFragment.pageInfoState.getValue();
                        L9.i_2.d(value2, "getValue(...)");
                        baseAdapter2.J((View) value2);
                        y.d0_2 quickAdapterHelper = minePostsListFragment.mQuickAdapterHelper;
                        if (quickAdapterHelper == null) {
                            L9.i_2.k("mQuickAdapterHelper");
                            throw null;
                        }
                        L3.c_2 loadMoreState = new L3.c_2(true);
                        // When Z is null, the load-more state is left as it was.
                        L3.e_2 loadMoreAdapterImpl = (N3.b_2) quickAdapterHelper.Z;
                        if (loadMoreAdapterImpl != null) {
                            loadMoreAdapterImpl.A(loadMoreState);
                        }
                    } else {
                        // The first page goes through L, as the empty case does; later pages go
                        // through x.
                        if (minePostsListFragment.getPageInfo().isFirstPage()) {
                            I3.i_2 baseAdapter3 = minePostsListFragment.mLocalAdapter;
                            if (baseAdapter3 == null) {
                                L9.i_2.k("mLocalAdapter");
                                throw null;
                            }
                            baseAdapter3.L(data.getPageList());
                        } else {
                            I3.i_2 baseAdapter4 = minePostsListFragment.mLocalAdapter;
                            if (baseAdapter4 == null) {
                                L9.i_2.k("mLocalAdapter");
                                throw null;
                            }
                            baseAdapter4.x(data.getPageList());
                        }
                        // A full page means more posts may follow.
                        boolean z = data.getPageList().size() >= minePostsListFragment.getPageInfo().getPageSize();
                        y.d0_2 quickAdapterHelper2 = minePostsListFragment.mQuickAdapterHelper;
                        if (quickAdapterHelper2 == null) {
                            L9.i_2.k("mQuickAdapterHelper");
                            throw null;
                        }
                        // With pageSize 20, 20 items gives z true and state false; 12 items, or 0
                        // on a later page, gives z false and state true, as on the empty and
                        // failed paths.
                        L3.c_2 loadMoreState2 = new L3.c_2(!z);
                        L3.e_2 loadMoreAdapterImpl2 = (N3.b_2) quickAdapterHelper2.Z;
                        if (loadMoreAdapterImpl2 != null) {
                            loadMoreAdapterImpl2.A(loadMoreState2);
                        }
                        RecyclerView contentRlvMinePostsListFrag = ((FragmentMinePostsListBinding) minePostsListFragment.getBinding()).contentRlvMinePostsListFrag;
                        L9.i_2.d(contentRlvMinePostsListFrag, "contentRlvMinePostsListFrag");
                        // Runs for every non-empty page, first or later.
                        CommonUtils.reportVisibleRecommendations(contentRlvMinePostsListFrag, minePostsListFragment.W());
                        // The page number only advances after a full page, so a short page makes
                        // the next load ask for the same page again.
                        if (z) {
                            minePostsListFragment.getPageInfo().nextPage();
                        }
                    }
                }
                // When w9.j_2.a returns non-null for the value, the list is reset and loading more
                // is switched off.
                if (w9.j_2.a(value) == null) {
                    break;
                } else {
                    // The list is only cleared on the first page; later pages keep the items
                    // already shown.
                    if (minePostsListFragment.getPageInfo().isFirstPage()) {
                        I3.i_2 baseAdapter5 = minePostsListFragment.mLocalAdapter;
                        if (baseAdapter5 == null) {
                            L9.i_2.k("mLocalAdapter");
                            throw null;
                        }
                        baseAdapter5.L(emptyList);
                        I3.i_2 baseAdapter6 = minePostsListFragment.mLocalAdapter;
                        if (baseAdapter6 == null) {
                            L9.i_2.k("mLocalAdapter");
                            throw null;
                        }
                        Object value3 = minePostsListFragment.pageInfoState.getValue();
                        L9.i_2.d(value3, "getValue(...)");
                        baseAdapter6.J((View) value3);
                    }
                    y.d0_2 quickAdapterHelper3 = minePostsListFragment.mQuickAdapterHelper;
                    if (quickAdapterHelper3 == null) {
                        L9.i_2.k("mQuickAdapterHelper");
                        throw null;
                    }
                    L3.c_2 loadMoreState3 = new L3.c_2(true);
                    L3.e_2 loadMoreAdapterImpl3 = (N3.b_2) quickAdapterHelper3.Z;
                    if (loadMoreAdapterImpl3 != null) {
                        loadMoreAdapterImpl3.A(loadMoreState3);
                    }
                    break;
                }
            default:
                // Here the argument must be an Integer adapter position, handed to the adapter's g
                // for that one item.
                int position = ((Integer) obj).intValue();
                RecyclerView.Adapter adapter = minePostsListFragment.mLocalAdapter;
                if (adapter != null) {
                    adapter.g(position);
                    break;
                } else {
                    L9.i_2.k("mLocalAdapter");
                    throw null;
                }
        }
        return w9.r_2.a;
    }
}
