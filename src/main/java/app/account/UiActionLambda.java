/*
 * A set of argument-free actions packed into one Function0 and chosen by kind, each casting target
 * to the type that kind expects. Side-effect kinds finish activities, close resources, update
 * flags and views, or start screens and coroutines, then return Unit. Factory kinds return a built
 * object instead: an inflated layout, an ExoPlayer, a player view, a File, a SavedStateHandlesVM
 * or the target itself. Kind 27 returns null.
 */
package app.account;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.CoroutineStart;


import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.database.sqlite.SQLiteOpenHelper;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.activity.ComponentActivity;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.media3.exoplayer.ExoPlayer;

import com.bridevan.zentarex.databinding.ActivityChatBinding;
import com.bridevan.zentarex.databinding.LayoutPopupMusicEffectSinglePreviewBinding;
import com.bridevan.zentarex.media.ZentaRexVideoPlayer;
import com.bridevan.zentarex.network.OkhttpClient;
import com.bridevan.zentarex.ui.agent.AgentFragment;
import com.bridevan.zentarex.ui.agent.YouTuBeActivity;
import com.bridevan.zentarex.ui.calendar.ScheduleCalendarActivity;
import com.bridevan.zentarex.ui.chat.ChatActivity;
import com.bridevan.zentarex.ui.chat.ChatHistoryFragment;
import com.bridevan.zentarex.ui.chat.ReportActivity;
import com.bridevan.zentarex.ui.chat.view.ImageAgentParamsView;
import com.bridevan.zentarex.ui.mine.account.RechargeActivity;
import com.bridevan.zentarex.ui.mine.wallet.PointsWalletActivity;
import com.bridevan.zentarex.ui.search.SearchActivity;
import com.bridevan.zentarex.ui.settings.ImageViewerActivity;
import com.bridevan.zentarex.ui.trending.ArticleDetailActivity;
import com.bridevan.zentarex.ui.trending.AuthorActivity;
import com.bridevan.zentarex.ui.trending.FollowListFragment;
import com.bridevan.zentarex.ui.trending.FollowingFragment;
import com.bridevan.zentarex.ui.trending.LocalFragment;

import app.dispatch3.Dispatcher;
import app.player.VideoPlayerController;
import app.speech.MediaChooserHelper;
import app.speech.ResultReporter;
import app.ui.popup.MusicEffectPreviewPopup;
import zentarex.util.SideSheetHelper;

import java.io.Closeable;
import java.io.File;
import androidx.lifecycle.SavedStateHandleSupport;
import kotlinx.coroutines.BuildersKt;

public final class UiActionLambda implements kotlin.jvm.functions.Function0 {
    public final int kind;
    /**
     * The receiver of the action. Its expected type depends entirely on kind, and a mismatch fails
     * with ClassCastException when the action is invoked.
     */
    public final Object target;

    public UiActionLambda(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        Object target = this.target;
        switch (this.kind) {
            case 0:
                RechargeActivity rechargeActivity = (RechargeActivity) target;
                // The coroutine is tied to the activity's lifecycleScope and dispatched on the
                // main thread, where setResult and finish belong. It is cancelled if the activity
                // is destroyed first.
                androidx.lifecycle.LifecycleCoroutineScope lifecycleScope = LifecycleOwnerKt.getLifecycleScope(rechargeActivity);
                kotlinx.coroutines.CoroutineDispatcher defaultScheduler = kotlinx.coroutines.Dispatchers.getDefault();
                BuildersKt.launch(lifecycleScope,Dispatchers.getMain(),CoroutineStart.DEFAULT,new RechargeFinishContinuation(rechargeActivity, null));
                return unit;
            case 1:
                int searchInitialValue = SearchActivity.INITIAL_VALUE;
                Activity searchActivity = (SearchActivity) target;
                // The throwaway FrameLayout only supplies layout parameters for the root view.
                // attachToRoot is false, so the returned view is detached and the caller places
                // it. Kinds 9, 11, 12 and 24 inflate the same layout this way; kinds 10 and 22
                // inflate other layouts.
                return searchActivity.getLayoutInflater().inflate(2131558665, new FrameLayout(searchActivity), false);
            case 2:
                // closeQuietly swallows exceptions thrown by close, so cleanup does not fail the
                // caller.
                okhttp3.internal.Util.closeQuietly((Closeable) target);
                return unit;
            case 3:
                // The Ref's element is read when the action runs, not when it was created, so
                // whatever value was stored there last gets closed.
                okhttp3.internal.Util.closeQuietly((Closeable) ((kotlin.jvm.internal.Ref.ObjectRef) target).element);
                return unit;
            case 4:
                // RealEventSource.cancel() cancels its call.
                ((okhttp3.internal.sse.RealEventSource) target).cancel();
                return unit;
/* Left out of the build: library internals merged in by R8 (see README), cannot compile against the served libraries.
            case 5:
                // ":memory:" is SQLite's name for a database that exists only in memory.
                return ((TaggedWrapper) target).open(":memory:");
            case 6:
                H2.r_2 holder = (H2.r_2) target;
                return holder.X.a(holder.Y);
*/
            case 7:
                // Kinds 7, 20 and 25 close their activity with finish and return Unit. No result
                // code is set here, so the caller gets whatever result the activity set before.
                int imageViewerCode = ImageViewerActivity.DEFAULT_CODE;
                ((ImageViewerActivity) target).finish();
                return unit;
            case 8:
                int articleModuleId = ArticleDetailActivity.DEFAULT_MODULE_ID;
                Context articleContext = (ArticleDetailActivity) target;
                // Opens the points wallet from the article detail screen as a new activity on top
                // of it.
                articleContext.startActivity(new Intent(articleContext, PointsWalletActivity.class));
                return unit;
            case 9:
                int authorDefaultIndex = AuthorActivity.DEFAULT_INDEX;
                Activity authorActivity = (AuthorActivity) target;
                return authorActivity.getLayoutInflater().inflate(2131558665, new FrameLayout(authorActivity), false);
            case 10:
                androidx.fragment.app.Fragment followListFragment = (FollowListFragment) target;
                LayoutInflater followListInflater = followListFragment.getLayoutInflater();
                // requireContext throws if the fragment is not attached, so these fragment kinds
                // must run while the fragment is attached.
                Context followListContext = followListFragment.requireContext();
                return followListInflater.inflate(2131558666, new FrameLayout(followListContext), false);
            case 11:
                androidx.fragment.app.Fragment followingFragment = (FollowingFragment) target;
                LayoutInflater followingInflater = followingFragment.getLayoutInflater();
                Context followingContext = followingFragment.requireContext();
                return followingInflater.inflate(2131558665, new FrameLayout(followingContext), false);
            case 12:
                androidx.fragment.app.Fragment localFragment = (LocalFragment) target;
                LayoutInflater localInflater = localFragment.getLayoutInflater();
                Context localContext = localFragment.requireContext();
                return localInflater.inflate(2131558665, new FrameLayout(localContext), false);
            case 13:
                androidx.savedstate.SavedStateRegistryOwner lifecycleOwner = (androidx.savedstate.SavedStateRegistryOwner) target;
                // Registers an androidx Recreator, built for this owner, as an observer of the
                // owner's lifecycle.
                lifecycleOwner.getLifecycle().addObserver(new androidx.savedstate.Recreator(lifecycleOwner));
                return unit;
            case 14:
                ResultReporter resultReporter = ((MediaChooserHelper) target).callback;
                // With no callback set, nothing is reported and the action does nothing.
                if (resultReporter != null) {
                    resultReporter.report();
                }
                return unit;
/* Left out of the build: library internals merged in by R8 (see README), cannot compile against the served libraries.
            case 15:
                O2.h_2 openHelperFactory = (O2.h_2) target;
                String openHelperName = openHelperFactory.Y;
                EventStore eventStore = new EventStore();
                eventStore.value = null;
                com.android.billingclient.api.o_2 openHelperCallback = openHelperFactory.Z;
                String databaseName = openHelperFactory.Y;
                Context helperContext = openHelperFactory.X;
                // A new helper is built on every call, each with its own EventStore whose value
                // starts null. Write-ahead logging follows the factory's i0 flag.
                SQLiteOpenHelper helper = new O2.g_2(helperContext, databaseName, eventStore, openHelperCallback);
                helper.setWriteAheadLoggingEnabled(openHelperFactory.i0);
                return helper;
*/
            case 16:
                VideoPlayerController videoPlayerController = (VideoPlayerController) target;
                videoPlayerController.controlsShown = true;
                videoPlayerController.hideControls();
                ExoPlayer controllerPlayer = videoPlayerController.player;
                // hideRequestTime records the playback position at which hiding was requested, or
                // -1 when there is no player. hideRunnable is then posted to run after
                // hideDelayMs.
                videoPlayerController.hideRequestTime = controllerPlayer != null ? controllerPlayer.getCurrentPosition() : -1L;
                videoPlayerController.handler.postDelayed(videoPlayerController.hideRunnable, videoPlayerController.hideDelayMs);
                return unit;
            case 17:
/* Left out of the build: an R8 class-init read of a constant that ZentaRexVideoPlayer keeps private (see README), cannot compile against the served libraries.
                int playerDefault = ZentaRexVideoPlayer.defaultInt;
*/
                // Media for this player is fetched through the shared media OkHttp client.
                Dispatcher dispatcher = new Dispatcher(OkhttpClient.INSTANCE.getMediaOkHttpClient());
                Context context = (Context) target;
                ExoPlayer.Builder builder = new ExoPlayer.Builder(context);
                androidx.media3.exoplayer.source.DefaultMediaSourceFactory mediaSourceFactory = new androidx.media3.exoplayer.source.DefaultMediaSourceFactory(dispatcher);
/* Left out of the build: library internals merged in by R8 (see README), cannot compile against the served libraries.
                r1.b_2.j(!builder.v);
                builder.d = new I1.o_2(1, mediaSourceFactory);
*/
                builder.setMediaSourceFactory(mediaSourceFactory);
                // A Builder can build only once, so a new Builder is made on every invocation and
                // each call yields a separate player.
                ExoPlayer exoPlayer = builder.build();
                // Repeat mode 1 is Player.REPEAT_MODE_ONE, so the current item loops; volume 1.0f
                // is full volume.
                exoPlayer.setRepeatMode(1);
                exoPlayer.setVolume(1.0f);
                // The player is returned unprepared and without any media item; the caller owns it
                // and must release it.
                return exoPlayer;
            case 18:
                Context playerContext = (Context) ((androidx.media3.session.legacy.PlayerManager) target).Y;
                return new ZentaRexVideoPlayer(playerContext, null);
            case 19:
                AgentFragment agentFragment = (AgentFragment) target;
                File filesDir = agentFragment.requireContext().getFilesDir();
                // Only a File path under the app's internal files directory is built. Nothing is
                // created or deleted on disk, and every call names the same "temp_file".
                return new File(filesDir, "temp_file");
            case 20:
                int youTuBeIndex = YouTuBeActivity.DEFAULT_INDEX;
                ((YouTuBeActivity) target).finish();
                return unit;
            case 21:
                // Gets or creates the SavedStateHandlesVM kept in the owner's ViewModelStore.
                return SavedStateHandleSupport.getSavedStateHandlesVM((ViewModelStoreOwner) target);
            case 22:
                int scheduleFlag = ScheduleCalendarActivity.DEFAULT_FLAG;
                Activity scheduleActivity = (ScheduleCalendarActivity) target;
                return scheduleActivity.getLayoutInflater().inflate(2131558606, new FrameLayout(scheduleActivity), false);
            case 23:
                ChatActivity chatActivity = (ChatActivity) target;
                // Marks the chat screen as VIP and swaps the pro-status image background to a
                // fixed drawable resource.
                chatActivity.isVip = true;
                ((ActivityChatBinding) chatActivity.getBinding()).proStatusImgChatAct.setBackgroundResource(2131689546);
                return unit;
            case 24:
                androidx.fragment.app.Fragment chatHistoryFragment = (ChatHistoryFragment) target;
                LayoutInflater chatHistoryInflater = chatHistoryFragment.getLayoutInflater();
                Context chatHistoryContext = chatHistoryFragment.requireContext();
                return chatHistoryInflater.inflate(2131558665, new FrameLayout(chatHistoryContext), false);
            case 25:
                int reportFlag = ReportActivity.INITIAL_FLAG;
                ((ReportActivity) target).finish();
                return unit;
            case 26:
                // Returns the captured object unchanged.
                return target;
            case 27:
/* Left out of the build: names no served library or file in the tree holds (see README), cannot compile against the served libraries.
                int componentActivityValue = ComponentActivity.x0_2;
*/
                ((ComponentActivity) target).reportFullyDrawn();
                return null;
            case 28:
                ((ImageAgentParamsView) target).previewPopupIsShow = false;
                return unit;
            default:
                MusicEffectPreviewPopup musicEffectPreviewPopup = (MusicEffectPreviewPopup) target;
                // prepared makes this setup run at most once per popup; later calls return Unit
                // without touching the views.
                if (!musicEffectPreviewPopup.prepared) {
                    musicEffectPreviewPopup.prepared = true;
                    LayoutPopupMusicEffectSinglePreviewBinding layoutPopupMusicEffectSinglePreviewBinding = musicEffectPreviewPopup.binding;
                    // binding is a late-initialized property. If it was never set, an
                    // UninitializedPropertyAccessException naming "binding" is thrown.
                    if (layoutPopupMusicEffectSinglePreviewBinding == null) {
                        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    ProgressBar loadingMusicEffectSinglePreview = layoutPopupMusicEffectSinglePreviewBinding.loadingMusicEffectSinglePreview;
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(loadingMusicEffectSinglePreview, "loadingMusicEffectSinglePreview");
                    // The loading indicator is hidden and the duration label shown in its place.
                    SideSheetHelper.hide(loadingMusicEffectSinglePreview);
                    LayoutPopupMusicEffectSinglePreviewBinding layoutPopupMusicEffectSinglePreviewBinding2 = musicEffectPreviewPopup.binding;
                    if (layoutPopupMusicEffectSinglePreviewBinding2 == null) {
                        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    AppCompatTextView durationTvMusicEffectSinglePreview = layoutPopupMusicEffectSinglePreviewBinding2.durationTvMusicEffectSinglePreview;
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(durationTvMusicEffectSinglePreview, "durationTvMusicEffectSinglePreview");
                    SideSheetHelper.makeVisible(durationTvMusicEffectSinglePreview);
                    LayoutPopupMusicEffectSinglePreviewBinding layoutPopupMusicEffectSinglePreviewBinding3 = musicEffectPreviewPopup.binding;
                    if (layoutPopupMusicEffectSinglePreviewBinding3 == null) {
                        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    TextView durationText = layoutPopupMusicEffectSinglePreviewBinding3.durationTvMusicEffectSinglePreview;
                    // The player comes from controller when one is set. With no controller or no
                    // player, the duration stays unset.
                    ExoPlayer player = null;
                    androidx.media3.session.legacy.PlayerManager controller = musicEffectPreviewPopup.controller;
                    if (controller != null) {
                        player = controller.s();
                    }
                    long duration;
                    if (player != null) {
                        duration = player.getDuration();
                    } else {
                        // This value equals media3's C.TIME_UNSET, the marker for an unknown
                        // duration.
                        duration = -9223372036854775807L;
                    }
                    // Milliseconds are turned into whole seconds, so 95500 ms is formatted from 95
                    // seconds. Unknown or negative durations show as 0.
                    durationText.setText(MusicEffectPreviewPopup.formatDuration(duration != -9223372036854775807L && duration >= 0L ? duration / 1000L : 0L));
                    musicEffectPreviewPopup.updateRemainingTime();
                    boolean isPlaying = false;
                    androidx.media3.session.legacy.PlayerManager playingController = musicEffectPreviewPopup.controller;
                    if (playingController != null) {
                        ExoPlayer currentPlayer = playingController.s();
                        // The popup counts as playing only when a controller and a player both
                        // exist and the player reports isPlaying.
                        if (currentPlayer != null && currentPlayer.isPlaying()) {
                            isPlaying = true;
                        }
                    }
                    musicEffectPreviewPopup.setPlaying(isPlaying);
                    // stopProgressUpdates runs in both branches. When playing, progressTracking is
                    // then set and progressRunnable posted to the handler to drive the progress
                    // display.
                    if (isPlaying) {
                        musicEffectPreviewPopup.stopProgressUpdates();
                        musicEffectPreviewPopup.progressTracking = true;
                        musicEffectPreviewPopup.handler.post(musicEffectPreviewPopup.progressRunnable);
                    } else {
                        musicEffectPreviewPopup.stopProgressUpdates();
                    }
                }
                return unit;
        }
    }
}
