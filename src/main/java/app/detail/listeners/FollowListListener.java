package app.detail.listeners;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.bridevan.zentarex.common.bean.ContentFeedData;
import com.bridevan.zentarex.common.bean.FollowInfoData;
import com.bridevan.zentarex.ui.trending.AuthorActivity;
import com.bridevan.zentarex.ui.trending.FollowListFragment;

import kotlin.jvm.internal.Intrinsics;
import com.chad.library.adapter4.BaseQuickAdapter;
import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;

/**
 * Handles two things for the follow list: pull-to-refresh reloads it, and item clicks open the
 * author page.
 */
public final class FollowListListener implements SwipeRefreshLayout.OnRefreshListener, com.chad.library.adapter4.BaseQuickAdapter.OnItemClickListener {
    public final FollowListFragment fragment;

    public FollowListListener(FollowListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onRefresh() {
        this.fragment.loadList();
    }

    /** Opens the author page of the clicked entry. */
    @Override
    public final void onClick(BaseQuickAdapter _unused, View view, int position) {
        // Throws NullPointerException if the adapter argument is null, even though the argument is
        // otherwise unused.
        Intrinsics.checkNotNullParameter(_unused, "<unused var>");
        FollowListFragment followListFragment = this.fragment;
        BaseQuickAdapter adapter = followListFragment.adapter;
        // A click that arrives before the fragment has set its adapter throws
        // UninitializedPropertyAccessException instead of being ignored.
        if (adapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mAdapter");
            throw null;
        }
        FollowInfoData item = (FollowInfoData) CollectionsKt.getOrNull(adapter.getItems(), position);
        // A position that resolves to no entry does nothing.
        if (item != null) {
            Intent intent = new Intent(followListFragment.requireContext(), AuthorActivity.class);
            Bundle bundle = new Bundle();
            // Starts from a placeholder feed item. Only the id and the author fields below are
            // filled in from the clicked user.
/* Left out of the build: the Kotlin default-arguments constructor (synthetic), which Java source cannot call (see README), cannot compile against the served libraries.
            ContentFeedData localData = new ContentFeedData(0, null, null, null, null, null, null, null, null, null, null,
                    0, 0, null, null, null, null, null, null, null, null, null, null, null, null, null, 0, 0, 0, 0,
                    false, false, 0.0, 0.0, null, null, null, null, null, null, null, null, false, null, null, null, 0,
                    0, false, false, 0, null, -1, 1048575, null);
*/
            ContentFeedData localData = new ContentFeedData();
            // The feed id falls back to 0 when W yields null. The author id keeps the raw string
            // either way.
            Integer parsedId = StringsKt.toIntOrNull(item.getId());
            localData.setId(parsedId != null ? parsedId.intValue() : 0);
            localData.setAuthorId(item.getId());
            localData.setAuthorName(item.getNickname());
            localData.setAuthorAvatarUrl(item.getAvatarUrl());
            localData.setFollowingAuthor(item.isFollowing());
            // Readers of this extra have to use the same "intent_local_data" key.
            bundle.putParcelable("intent_local_data", localData);
            intent.putExtras(bundle);
            followListFragment.requireActivity().startActivity(intent);
        }
    }
}
