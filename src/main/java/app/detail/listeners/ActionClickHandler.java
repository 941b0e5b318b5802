/*
 * Routes clicks from a detail screen's social action bar, and one schedule-editor result, to the
 * object in target, with kind choosing the branch. Kinds 0 and 1 treat target as an article or
 * audio detail activity. They read its current feed item and, by action type, run a like or
 * collect through its action handler, open the share screen, or start another activity. Any other
 * kind treats target as a schedule editor fragment and copies an all-day flag and a start and end
 * time into it. onAction is the typed entry point for the bar and only forwards to invoke.
 */
package app.detail.listeners;

import android.content.Intent;
import android.os.Bundle;

import com.bridevan.zentarex.common.bean.ActionType;
import com.bridevan.zentarex.common.bean.ContentFeedData;
import com.bridevan.zentarex.databinding.ActivityArticleDetailBinding;
import com.bridevan.zentarex.databinding.ActivityAudioDetailBinding;
import com.bridevan.zentarex.databinding.LayoutPopupScheduleEditorBinding;
import com.bridevan.zentarex.ui.agent.ImageAgentActivity;
import com.bridevan.zentarex.ui.calendar.ScheduleEditorBottomSheetFragment;
import com.bridevan.zentarex.ui.chat.ChatActivity;
import com.bridevan.zentarex.ui.trending.ArticleDetailActivity;
import com.bridevan.zentarex.ui.trending.AudioDetailActivity;
import com.bridevan.zentarex.widget.SocialActionBarView;
import com.bridevan.zentarex.widget.ToggleActionView;

import app.feed3.FollowActionHandler;
import app.speech.AppNavigator;
import callbacks.SocialActionCallback;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

import java.time.Instant;
import java.time.ZoneId;
import java.time.ZonedDateTime;

/**
 * An instance serves one kind for its whole life, and target must match it: an
 * ArticleDetailActivity for 0, an AudioDetailActivity for 1, and a
 * ScheduleEditorBottomSheetFragment otherwise. A mismatch makes the cast in invoke throw
 * ClassCastException.
 */
public final class ActionClickHandler implements Function3, SocialActionCallback {

    public final int kind;
    public final Object target;

    public ActionClickHandler(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }

    /** A SocialActionBarView action (kinds 0 and 1), as TaggedDispatcher.dispatchAction hands it on. */
    @Override
    public final void onAction(SocialActionBarView view, ActionType actionType, Boolean selected) {
        invoke(view, actionType, selected);
    }

    /**
     * Arguments arrive untyped. Kinds 0 and 1 expect (SocialActionBarView, ActionType, Boolean),
     * and any other kind expects (Boolean all-day, Long start, Long end) with times in epoch
     * seconds; every branch returns Unit.INSTANCE.
     */
    @Override // K9.Function3
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        Unit unit = Unit.INSTANCE;
        Object obj4 = this.target;
        switch (this.kind) {
            case 0:
                SocialActionBarView view = (SocialActionBarView) obj;
                ActionType type = (ActionType) obj2;
                ((Boolean) obj3).booleanValue();
                int i = ArticleDetailActivity.DEFAULT_MODULE_ID;
                // The selected flag above is only unboxed and its value goes unused, so a null
                // there throws NullPointerException before these checks run.
                Intrinsics.checkNotNullParameter(view, "view");
                Intrinsics.checkNotNullParameter(type, "type");
                ArticleDetailActivity articleDetailActivity = (ArticleDetailActivity) obj4;
                ContentFeedData contentFeedData = articleDetailActivity.contentFeedData;
                // With no feed item loaded the click does nothing. Action types other than the
                // four cases below also fall through the switch with no effect.
                if (contentFeedData != null) {
                    switch (type) {
                        case LIKE:
                            ToggleActionView likeView = ((ActivityArticleDetailBinding) articleDetailActivity.getBinding()).socialActionBarArticleDetailAct.getLikeView();
                            FollowActionHandler followActionHandler = articleDetailActivity.actionHandler;
                            // actionHandler must be assigned before clicks arrive; if it is still
                            // null, Kotlin's uninitialized-property error is thrown instead of the
                            // like being skipped.
                            if (followActionHandler != null) {
                                // Passes 0 as the position argument, plus a kind-0
                                // ToggleStateUpdater that, when the handler calls it, sets
                                // likeView from the item's like flag and, if the view shows a
                                // count, from its like count.
                                FollowActionHandler.like(followActionHandler, 0, contentFeedData, articleDetailActivity.moduleId, new ToggleStateUpdater(likeView, contentFeedData, 0));
                                break;
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("actionHandler");
                                throw null;
                            }
                        case SHARE:
                            ContentFeedData contentFeedData2 = articleDetailActivity.contentFeedData;
                            if (contentFeedData2 != null) {
                                ContentFeedData data = contentFeedData2;
                                String url = data.getFrontendUrl();
                                String title = data.getTitle();
                                // The id is passed as text, so an id of 1024 is sent as "1024",
                                // along with the item's frontend URL, title, recommendation id and
                                // the activity's module id.
                                String valueOf = String.valueOf(data.getId());
                                String recommId = data.getRecommId();
                                AppNavigator.startShareActivity(articleDetailActivity, url, title, valueOf, recommId, articleDetailActivity.moduleId, 32);
                                break;
                            }
                            break;
                        case COLLECTION:
                            ToggleActionView collectionView = ((ActivityArticleDetailBinding) articleDetailActivity.getBinding()).socialActionBarArticleDetailAct.getCollectionView();
                            FollowActionHandler followActionHandler2 = articleDetailActivity.actionHandler;
                            if (followActionHandler2 != null) {
                                // Unlike like, collect is handed the toggle view itself rather
                                // than a callback.
                                FollowActionHandler.collect(followActionHandler2, contentFeedData, collectionView, articleDetailActivity.moduleId);
                                break;
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("actionHandler");
                                throw null;
                            }
                        case ADD:
                            // ADD opens the image agent screen with no extras, though it still
                            // runs only when a feed item is loaded.
                            articleDetailActivity.startActivity(new Intent(articleDetailActivity, ImageAgentActivity.class));
                            break;
                    }
                }
                return unit;
            // Mirrors kind 0 for the audio detail screen through that screen's own binding; only
            // the updater kind and the ADD target differ.
            case 1:
                SocialActionBarView view2 = (SocialActionBarView) obj;
                ActionType type2 = (ActionType) obj2;
                ((Boolean) obj3).booleanValue();
/* Left out of the build: names no served library or file in the tree holds (see README), cannot compile against the served libraries.
                int i2 = AudioDetailActivity.DEFAULT_MODULE_ID;
*/
                Intrinsics.checkNotNullParameter(view2, "view");
                Intrinsics.checkNotNullParameter(type2, "type");
                AudioDetailActivity audioDetailActivity = (AudioDetailActivity) obj4;
                ContentFeedData contentFeedData3 = audioDetailActivity.contentFeedData;
                if (contentFeedData3 != null) {
                    switch (type2) {
                        case LIKE:
                            ToggleActionView likeView2 = ((ActivityAudioDetailBinding) audioDetailActivity.getBinding()).socialActionBarAudioDetailAct.getLikeView();
                            FollowActionHandler followActionHandler3 = audioDetailActivity.actionHandler;
                            if (followActionHandler3 != null) {
                                FollowActionHandler.like(followActionHandler3, 0, contentFeedData3, audioDetailActivity.moduleId, new ToggleStateUpdater(likeView2, contentFeedData3, 1));
                                break;
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("actionHandler");
                                throw null;
                            }
                        case SHARE:
                            ContentFeedData contentFeedData4 = audioDetailActivity.contentFeedData;
                            if (contentFeedData4 != null) {
                                ContentFeedData data2 = contentFeedData4;
                                String url2 = data2.getFrontendUrl();
                                String title2 = data2.getTitle();
                                String valueOf2 = String.valueOf(data2.getId());
                                String recommId2 = data2.getRecommId();
                                AppNavigator.startShareActivity(audioDetailActivity, url2, title2, valueOf2, recommId2, audioDetailActivity.moduleId, 32);
                                break;
                            }
                            break;
                        case COLLECTION:
                            ToggleActionView collectionView2 = ((ActivityAudioDetailBinding) audioDetailActivity.getBinding()).socialActionBarAudioDetailAct.getCollectionView();
                            FollowActionHandler followActionHandler4 = audioDetailActivity.actionHandler;
                            if (followActionHandler4 != null) {
                                FollowActionHandler.collect(followActionHandler4, contentFeedData3, collectionView2, audioDetailActivity.moduleId);
                                break;
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("actionHandler");
                                throw null;
                            }
                        case ADD:
                            // ADD here opens the chat screen and passes agent_key set to
                            // podcast_agent in a Bundle of extras.
                            Intent intent = new Intent(audioDetailActivity, ChatActivity.class);
                            Bundle bundle = new Bundle();
                            bundle.putString("agent_key", "podcast_agent");
                            intent.putExtras(bundle);
                            audioDetailActivity.startActivity(intent);
                            break;
                    }
                }
                return unit;
            // All three arguments are unboxed before the fragment is touched, so a null or wrongly
            // typed argument throws first.
            default:
                boolean booleanValue = ((Boolean) obj).booleanValue();
                long longValue = ((Long) obj2).longValue();
                long longValue2 = ((Long) obj3).longValue();
                ZoneId systemDefault = ZoneId.systemDefault();
                ScheduleEditorBottomSheetFragment scheduleEditorBottomSheetFragment = (ScheduleEditorBottomSheetFragment) obj4;
                // pendingSave is true only while the all-day switch is set. A checked-change
                // listener on the switch runs synchronously inside setChecked when the state
                // changes, so it sees the flag raised, and the flag is cleared right after.
                scheduleEditorBottomSheetFragment.pendingSave = true;
                LayoutPopupScheduleEditorBinding layoutPopupScheduleEditorBinding = scheduleEditorBottomSheetFragment.getBinding();
                // Throws NullPointerException when getBinding() returns null.
                Intrinsics.checkNotNull(layoutPopupScheduleEditorBinding);
                layoutPopupScheduleEditorBinding.allDaySwitchScheduleEditor.setChecked(booleanValue);
                scheduleEditorBottomSheetFragment.pendingSave = false;
                // Epoch seconds become a date-time in the device's default zone. For example, 3600
                // is one hour after the epoch, so in a zone one hour ahead of UTC it reads 02:00.
                ZonedDateTime atZone = Instant.ofEpochSecond(longValue).atZone(systemDefault);
                Intrinsics.checkNotNullExpressionValue(atZone, "atZone(...)");
                scheduleEditorBottomSheetFragment.startZoned = atZone;
                ZonedDateTime atZone2 = Instant.ofEpochSecond(longValue2).atZone(systemDefault);
                Intrinsics.checkNotNullExpressionValue(atZone2, "atZone(...)");
                scheduleEditorBottomSheetFragment.endZoned = atZone2;
                // Both zoned fields are assigned before this call, so the views refresh from the
                // new start and end together.
                scheduleEditorBottomSheetFragment.updateDateTimeViews();
                return unit;
        }
    }
}
