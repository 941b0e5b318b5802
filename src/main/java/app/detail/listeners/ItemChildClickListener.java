/*
 * Handles taps on child views inside adapter rows, choosing the action by kind and by the owner it
 * was built with. Kinds 0 and 1 flip a user row's follow state through the owner's
 * FollowActionHandler. They hand it a FollowResultCallback and a FollowActionCallback that write
 * the outcome back and refresh the row. Kinds 2 to 4 and the default open a preview for an image
 * style, a music effect or a video effect. Each branch fetches the row with getOrNull, so a
 * position outside the list does nothing.
 */
package app.detail.listeners;

import android.content.Context;
import android.view.View;

import com.bridevan.zentarex.common.bean.FollowInfoData;
import com.bridevan.zentarex.common.bean.ImageStyleData;
import com.bridevan.zentarex.common.bean.MusicEffectData;
import com.bridevan.zentarex.common.bean.VideoEffectData;
import com.bridevan.zentarex.ui.agent.ImageAgentActivity;
import com.bridevan.zentarex.ui.chat.view.ImageAgentParamsView;
import com.bridevan.zentarex.ui.chat.view.MusicAgentParamsView;
import com.bridevan.zentarex.ui.chat.view.VideoAgentParamsView;
import com.bridevan.zentarex.ui.trending.FollowListFragment;
import com.bridevan.zentarex.ui.trending.FollowingFragment;
import com.bridevan.zentarex.widget.FollowButtonView;

import app.speech.AppNavigator;
import app.account.UiActionLambda;
import app.feed3.FollowActionHandler;
import app.suppliers.ObjectSupplier;
import app.ui.popup.MusicAgentParamsCallback;
import app.ui.popup.VideoParamsAction;
import app.viewmodel.ChatResultCallback;
import kotlin.jvm.internal.Intrinsics;
import com.chad.library.adapter4.BaseQuickAdapter;
import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;

public final class ItemChildClickListener implements com.chad.library.adapter4.BaseQuickAdapter.OnItemChildClickListener {
    /**
     * Chooses the branch, and owner must be the type that branch casts to: FollowListFragment for
     * 0, FollowingFragment for 1, ImageAgentActivity for 2, ImageAgentParamsView for 3,
     * MusicAgentParamsView for 4 and VideoAgentParamsView otherwise.
     */
    public final int kind;
    public final Object owner;

    public ItemChildClickListener(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        switch (this.kind) {
            case 0: {
                // Toggles the follow state of a followed or following user.
                Intrinsics.checkNotNullParameter(adapter, "<unused var>");
                FollowListFragment followListFragment = (FollowListFragment) this.owner;
                // Reading the late-initialised adapter before it is set throws
                // UninitializedPropertyAccessException, before any item lookup happens.
                BaseQuickAdapter baseAdapter = followListFragment.adapter;
                if (baseAdapter == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mAdapter");
                    throw null;
                }
                FollowInfoData item = (FollowInfoData) CollectionsKt.getOrNull(baseAdapter.getItems(), position);
                if (item != null) {
                    // Only a tap on a FollowButtonView acts, because toggleFollow receives the
                    // button. Taps on other child views are ignored.
                    FollowButtonView button = view instanceof FollowButtonView ? (FollowButtonView) view : null;
                    if (button != null) {
                        // The requested state is the inverse of the current one. A row followed
                        // now (true) requests false, and toggleFollow receives both the requested
                        // and the current flag, together with the current follower count.
                        boolean followingIsFollowing = !item.isFollowing();
                        FollowResultCallback followResultCallback = new FollowResultCallback(item, followingIsFollowing, followListFragment, position, 0);
                        // Both callbacks get the same item, fragment and position, so whichever
                        // one the handler calls updates and refreshes the same row.
                        FollowActionCallback followActionCallback = new FollowActionCallback(item, followListFragment, position, 0);
                        FollowActionHandler followActionHandler = followListFragment.actionHandler;
                        if (followActionHandler != null) {
                            FollowActionHandler.toggleFollow(followActionHandler, item.getId(), followingIsFollowing, item.isFollowing(), item.getFollowerCount(), button, null, position, followResultCallback, followActionCallback, null, 552);
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("actionHandler");
                            throw null;
                        }
                    }
                }
                return;
            }
            case 1: {
                // Toggles the follow state of a recommended user.
                Intrinsics.checkNotNullParameter(adapter, "<unused var>");
                FollowingFragment followingFragment = (FollowingFragment) this.owner;
                BaseQuickAdapter baseAdapter = followingFragment.recommendAdapter;
                if (baseAdapter == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("recommendAdapter");
                    throw null;
                }
                FollowInfoData item = (FollowInfoData) CollectionsKt.getOrNull(baseAdapter.getItems(), position);
                if (item != null) {
                    FollowButtonView button = view instanceof FollowButtonView ? (FollowButtonView) view : null;
                    if (button != null) {
                        boolean followingIsFollowing = !item.isFollowing();
                        FollowResultCallback followResultCallback = new FollowResultCallback(item, followingIsFollowing, followingFragment, position, 1);
                        FollowActionCallback followActionCallback = new FollowActionCallback(item, followingFragment, position, 1);
                        FollowActionHandler followActionHandler = followingFragment.actionHandler;
                        if (followActionHandler != null) {
                            // This branch passes 0 where the follow-list branch passes the row's
                            // follower count. It also builds kind-1 callbacks, so it is the
                            // recommendAdapter that gets refreshed.
                            FollowActionHandler.toggleFollow(followActionHandler, item.getId(), followingIsFollowing, item.isFollowing(), 0, button, null, position, followResultCallback, followActionCallback, null, 552);
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("actionHandler");
                            throw null;
                        }
                    }
                }
                return;
            }
            case 2: {
                int defaultState = ImageAgentActivity.DEFAULT_STATE;
                Intrinsics.checkNotNullParameter(adapter, "<unused var>");
                ImageAgentActivity imageAgentActivity = (ImageAgentActivity) this.owner;
                BaseQuickAdapter baseAdapter = imageAgentActivity.imageStyleAdapter;
                if (baseAdapter == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("imageStyleAdapter");
                    throw null;
                }
                ImageStyleData imageStyleData = (ImageStyleData) CollectionsKt.getOrNull(baseAdapter.getItems(), position);
                // A style whose icon URL is blank or only whitespace is skipped, because there is
                // no image to preview.
                if (imageStyleData == null || StringsKt.isBlank(imageStyleData.getIconUrl())) {
                    return;
                }
                // The callback is built with the tapped position and the activity.
                ChatResultCallback chatResultCallback = new ChatResultCallback(position, 2, imageAgentActivity);
                // The popup receives the style name, an empty second text and the icon URL.
                AppNavigator.showPromptPopup(imageAgentActivity, imageStyleData.getName(), "", imageStyleData.getIconUrl(), chatResultCallback, null, new ObjectSupplier(25), 96);
                return;
            }
            case 3: {
                int defaultState = ImageAgentParamsView.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(adapter, "<unused var>");
                ImageAgentParamsView imageAgentParamsView = (ImageAgentParamsView) this.owner;
                ImageStyleData item = (ImageStyleData) CollectionsKt.getOrNull(imageAgentParamsView.imageStyleList, position);
                if (item == null || StringsKt.isBlank(item.getIconUrl())) {
                    return;
                }
                // The flag is set before showPromptPopup runs, so it is already true while the
                // popup is being opened.
                imageAgentParamsView.previewPopupIsShow = true;
                ChatResultCallback chatResultCallback = new ChatResultCallback(position, 5, imageAgentParamsView);
                Context context = imageAgentParamsView.getContext();
                Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
                AppNavigator.showPromptPopup(context, item.getName(), "", item.getIconUrl(), chatResultCallback, imageAgentParamsView.onImageStylePreviewViewMore, new UiActionLambda(28, imageAgentParamsView), 64);
                return;
            }
            case 4: {
                int defaultState = MusicAgentParamsView.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(adapter, "<unused var>");
                MusicAgentParamsView musicAgentParamsView = (MusicAgentParamsView) this.owner;
                MusicEffectData musicEffectData = (MusicEffectData) CollectionsKt.getOrNull(musicAgentParamsView.effectList, position);
                // This branch checks the effect's video URL rather than an icon. The detail screen
                // receives the whole effectList and the position, not just the single item.
                if (musicEffectData != null && !StringsKt.isBlank(musicEffectData.getVideoUrl())) {
                    Context context = musicAgentParamsView.getContext();
                    Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
                    AppNavigator.showMusicEffectDetail(context, musicAgentParamsView.effectList, position, new MusicAgentParamsCallback(musicAgentParamsView, 4));
                }
                return;
            }
            default: {
                int defaultState = VideoAgentParamsView.DEFAULT_VALUE;
                // The null check here names the parameter "adapter", unlike the other branches,
                // which only changes the message if it fails.
                Intrinsics.checkNotNullParameter(adapter, "adapter");
                VideoAgentParamsView videoAgentParamsView = (VideoAgentParamsView) this.owner;
                VideoEffectData videoEffectData = (VideoEffectData) CollectionsKt.getOrNull(videoAgentParamsView.effectList, position);
                if (videoEffectData == null || StringsKt.isBlank(videoEffectData.getVideoUrl())) {
                    return;
                }
                Context context = videoAgentParamsView.getContext();
                Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
                // effectList is cast to ArrayList, so it must be an ArrayList at runtime or this
                // line throws ClassCastException.
                AppNavigator.showVideoEffectPopup(context, (java.util.ArrayList) videoAgentParamsView.effectList, position, new VideoParamsAction(videoAgentParamsView, 4));
                return;
            }
        }
    }
}
