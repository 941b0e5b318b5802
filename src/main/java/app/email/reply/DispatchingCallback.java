package app.email.reply;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.view.View;
import android.widget.ProgressBar;

import androidx.activity.result.ActivityResult;
import androidx.constraintlayout.widget.ConstraintLayout;
/* Left out of the build: library internals merged in by R8 (see README), cannot compile against the served libraries.
import androidx.fragment.app.S_2;
*/
import androidx.media3.common.Metadata;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.bridevan.zentarex.R;
import com.bridevan.zentarex.common.base.BaseActivity;
import com.bridevan.zentarex.common.bean.ContentFeedData;
import com.bridevan.zentarex.common.bean.GoogleSignInResult;
import com.bridevan.zentarex.common.bean.PageInfoBean;
import com.bridevan.zentarex.databinding.ActivityConnectorsBinding;
import com.bridevan.zentarex.databinding.ActivityImeGuideBinding;
import com.bridevan.zentarex.ui.email.ReplyEmailBottomSheetFragment;
import com.bridevan.zentarex.ui.email.SpamActivity;
import com.bridevan.zentarex.ui.home.ConnectorsActivity;
import com.bridevan.zentarex.ui.home.HomeFragment;
import com.bridevan.zentarex.ui.ime.IMEGuideActivity;
import com.bridevan.zentarex.ui.mine.MinePostsListActivity;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

import app.app.ResultValues;
import app.adapter.BaseAdapter;
import com.chad.library.adapter4.BaseQuickAdapter.OnItemClickListener;
/* Left out of the build: library internals merged in by R8 (see README), cannot compile against the served libraries.
import analytics.EventTime;
import analytics.PlaybackListener;
import analytics.Stats;
import app.common.AeState;
import app.common.CompleterHolder;
import app.common.HomeViewModel;
import app.common.Job;
import app.common.Pipeline;
import app.common.Precapture;
*/
import com.chad.library.adapter4.QuickAdapterHelper;
/* Left out of the build: library internals merged in by R8 (see README), cannot compile against the served libraries.
import app.common.SessionState;
import app.common.StillCapture;
import async.Coroutines;
import app.editor.image.MultiCallback;
import camera.Controller;
import camera.Helper;
import camera.ImageAvailableListener;
import camera.ImageProxy;
*/
import kotlin.collections.CollectionsKt;
/* Left out of the build: library internals merged in by R8 (see README), cannot compile against the served libraries.
import concurrent.FrameResult;
import concurrent.FutureResult;
import concurrent.Resolver;
*/
import app.home.ConnectorUiItem;
import app.home.ConnectorViewModel;
/* Left out of the build: library internals merged in by R8 (see README), cannot compile against the served libraries.
import container.Payload;
import container.SeiConsumer;
import context.Item;
*/
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;
import kotlin.Result;
/* Left out of the build: library internals merged in by R8 (see README), cannot compile against the served libraries.
import eventstore.Base;
import eventstore.Other;
import eventstore.Store;
import extractor.OutputTrack;
import extractor.Sender;
import flash.FlashUi;
import futures.AsyncFunction;
import futures.CaptureCoroutine;
import futures.EmptyResult;
*/
import com.google.android.gms.common.api.ApiException;
/* Left out of the build: library internals merged in by R8 (see README), cannot compile against the served libraries.
import image.Frame;
*/
import kotlin.jvm.internal.Intrinsics;
/* Left out of the build: library internals merged in by R8 (see README), cannot compile against the served libraries.
import listenable.ListenableFuture;
*/
import com.chad.library.adapter4.loadState.LoadState;
import com.chad.library.adapter4.loadState.LoadStateAdapter;
import app.util.Logger2;
/* Left out of the build: library internals merged in by R8 (see README), cannot compile against the served libraries.
import logs.Log;
import media.ListenerEvent;
import metrics.Count;
import metrics.Reason;
*/
import app.speech.AppNavigator;
import app.speech.BindTarget;
/* Left out of the build: library internals merged in by R8 (see README), cannot compile against the served libraries.
import playback.Delta;
import playback.Session;
import player.Event;
import player.Recorder;
import scheduling.Holder;
import scheduling.Wrapper;
import sei.PrefsStore;
*/
import com.google.android.gms.auth.api.signin.GoogleSignIn;
/* Left out of the build: library internals merged in by R8 (see README), cannot compile against the served libraries.
import source.Request;
import source.Response;
*/
import kotlin.text.StringsKt;
import com.google.android.material.tabs.TabLayout.Tab;
import com.google.android.material.tabs.TabLayoutMediator.TabConfigurationStrategy;
import app.chat.DispatchRunnable;
/* Left out of the build: library internals merged in by R8 (see README), cannot compile against the served libraries.
import text.TextCues;
import trailing.Adapter;
import transport.CriticalSection;
*/
import app.hooks.CommonUtils;
import zentarex.util.SideSheetHelper;
import androidx.lifecycle.LifecycleOwnerKt;

/**
 * One object serves several callback interfaces. callbackId picks the branch, and target is cast
 * to a type that depends on both the id and the interface method called. A mismatched id and
 * target pair fails with ClassCastException.
 */
public final class DispatchingCallback implements SwipeRefreshLayout.OnRefreshListener, OnItemClickListener, TabConfigurationStrategy {

    public final int callbackId;

    public final Object target;

    public DispatchingCallback(int i, Object obj) {
        this.callbackId = i;
        this.target = obj;
    }

    /**
     * owner is ignored; only the id and target are kept.
     */
    public DispatchingCallback(Object owner, Object obj, int i) {
        this.callbackId = i;
        this.target = obj;
    }

    /**
     * Always uses id 27 and keeps only the response; the other arguments are dropped. In invoke,
     * id 27 falls to the default branch, which reads Response.dataType.
     */
/* Left out of the build: library internals merged in by R8 (see README), cannot compile against the served libraries.
    public DispatchingCallback(EventTime eventTime, Request request, Response response, IOException exception, boolean canceled) {
        this.callbackId = 27;
        this.target = response;
    }
*/

    /**
     * Position 0 shows pending and 1 shows acquainted. Any other position, including negatives,
     * gets the notifications label.
     */
    @Override
    public final void onConfigureTab(Tab tab, int position) {
/* Left out of the build: names no served library or file in the tree holds (see README), cannot compile against the served libraries.
        int flags = MinePostsListActivity.FLAGS;
*/
        Context context = (MinePostsListActivity) this.target;
        if (position == 0) {
            tab.setText(context.getString(R.string.interactions_pending));
        } else if (position != 1) {
            tab.setText(context.getString(R.string.notifications_acquainted_tab));
        } else {
            tab.setText(context.getString(R.string.interactions_acquainted));
        }
    }

    /**
     * Only Boolean.TRUE starts a wait. False or null returns EmptyResult at once, without touching
     * the job.
     */
/* Left out of the build: library internals merged in by R8 (see README), cannot compile against the served libraries.
    @Override
    public final ListenableFuture apply(Object obj) {
        Boolean bool = (Boolean) obj;
        SessionState sessionState = (SessionState) this.target;
        sessionState.getClass();
        if (Boolean.TRUE.equals(bool)) {
            long timeoutNanos = sessionState.timeoutNanos;
            MultiCallback multiCallback = new MultiCallback(21);
            // toMillis truncates, so 1_500_999 ns becomes 1 ms and anything under 1_000_000 ns
            // becomes 0.
            long millis = TimeUnit.NANOSECONDS.toMillis(timeoutNanos);
            CompleterHolder completerHolder = new CompleterHolder(multiCallback);
            Job job = sessionState.job;
            // The completer must be registered on the job before the follow-up runnable is
            // attached, so the job can complete the future it waits on.
            job.addResultListener(completerHolder);
            DispatchRunnable dispatchRunnable = new DispatchRunnable(job, completerHolder, 24);
            FutureResult futureResult = completerHolder.future;
            // The runnable runs on the job's executor once the future finishes, whether it
            // succeeds or fails.
            futureResult.delegate.addListener(dispatchRunnable, job.executor);
            return Coroutines.wrap(new CaptureCoroutine(futureResult, sessionState.executor, millis, 1));
        }
        return EmptyResult.INSTANCE;
    }

    @Override
    public final void invoke(Object obj) {
        // Ids 9 to 13 forward target to a Recorder and 26 adds frame deltas. Every other id,
        // including 27 from the response constructor, records the response data type.
        switch (this.callbackId) {
            case 9:
                ((Recorder) obj).onEvent((Event) this.target);
                return;
            case 10:
                ((Recorder) obj).onCues((TextCues) this.target);
                return;
            case 11:
                ((Recorder) obj).onParametersChanged(((Session) this.target).playbackInfo.parameters);
                return;
            case 12:
                ((Recorder) obj).onMetadata((Metadata) this.target);
                return;
            case 13:
                ((Recorder) obj).onCueList((List) this.target);
                return;
            case 26:
                PlaybackListener listener = (PlaybackListener) obj;
                Stats stats = (Stats) listener;
                int dropped = stats.droppedFrames;
                Delta delta = (Delta) this.target;
                // Counts are added rather than replaced, so repeated deltas build up. Both sums
                // are plain int addition and can overflow.
                stats.droppedFrames = dropped + delta.droppedCount;
                stats.renderedFrames += delta.renderedCount;
                return;
            default:
                Stats stats2 = (Stats) ((PlaybackListener) obj);
                stats2.getClass();
                stats2.lastDataType = ((Response) this.target).dataType;
                return;
        }
    }

    @Override
    public final void consume(long timeUs, Payload payload) {
        Sender.consume(timeUs, payload, (OutputTrack[]) ((PrefsStore) this.target).outputs);
    }
*/

    /**
     * Clears the footer load state and resets paging before reloading. reset() must run before
     * getPage() so the first page is requested. A null helper means it was never initialized, and
     * that throws.
     */
    @Override
    public final void onRefresh() {
        SpamActivity spamActivity = (SpamActivity) this.target;
        QuickAdapterHelper quickAdapterHelper = spamActivity.quickAdapterHelper;
        if (quickAdapterHelper != null) {
            LoadState empty = LoadState.None.INSTANCE;
            LoadStateAdapter adapter = quickAdapterHelper.getTrailingLoadStateAdapter();
            if (adapter != null) {
                adapter.setLoadState(empty);
            }
            EmailInBoxViewModel viewModel = spamActivity.getViewModel();
            PageInfoBean pageInfoBean = viewModel.spamPageInfo;
            pageInfoBean.reset();
            viewModel.loadSpamPage(pageInfoBean.getPage(), true);
            return;
        }
        Intrinsics.throwUninitializedPropertyAccessException("quickAdapterHelper");
        throw null;
    }

/* Left out of the build: library internals merged in by R8 (see README), cannot compile against the served libraries.
    @Override
    public final void onImageAvailable(ImageProxy imageProxy) {
        HomeViewModel homeViewModel = (HomeViewModel) this.target;
        homeViewModel.getClass();
        try {
            // A null frame means no image is ready and nothing is queued. An IllegalStateException
            // is logged and that frame is dropped rather than propagated.
            Frame frame = imageProxy.acquireLatestImage();
            if (frame != null) {
                homeViewModel.imageBuffer.enqueue(frame);
            }
        } catch (IllegalStateException e) {
            Logger2.warn("ZslControlImpl", "Failed to acquire latest image IllegalStateException = " + e.getMessage());
        }
    }

    @Override
    public final Object execute() {
        Object obj = this.target;
        switch (this.callbackId) {
            case 3:
                Store store = (Store) ((Base) obj);
                store.getClass();
                int defaultValue = Count.DEFAULT_VALUE;
                Log log = new Log();
                log.window = null;
                log.sources = new ArrayList();
                log.global = null;
                log.namespace = "";
                HashMap hashMap = new HashMap();
                SQLiteDatabase database = store.getDatabase();
                database.beginTransaction();
                try {
                    // Dropped-event counts are read inside a transaction, so the snapshot is
                    // consistent with concurrent writers.
                    Count count = (Count) Store.readCursor(database.rawQuery("SELECT log_source, reason, events_dropped_count FROM log_event_dropped", new String[0]), new Helper(store, hashMap, log, 14));
                    database.setTransactionSuccessful();
                    return count;
                } finally {
                    database.endTransaction();
                }
            case 4:
                Store store2 = (Store) ((Other) obj);
                // Events older than the age limit are purged. Example: now 10_000 and limit 3_000
                // give cutoff 7_000, which removes rows stamped below 7_000.
                long cutoff = store2.clock.getTime() - store2.config.eventAgeLimitMs;
                SQLiteDatabase database2 = store2.getDatabase();
                database2.beginTransaction();
                try {
                    String[] args = {String.valueOf(cutoff)};
                    Cursor cursor = database2.rawQuery("SELECT COUNT(*), transport_name FROM events WHERE timestamp_ms < ? GROUP BY transport_name", args);
                    try {
                        while (cursor.moveToNext()) {
                            int droppedCount = cursor.getInt(0);
                            String string = cursor.getString(1);
                            // Drops are recorded per transport before the delete, in the same
                            // transaction and with the same args. The counts therefore match the
                            // rows removed.
                            store2.recordDropped(droppedCount, Reason.MESSAGE_TOO_OLD, string);
                        }
                    } finally {
                        cursor.close();
                    }
                    int delete = database2.delete("events", "timestamp_ms < ?", args);
                    database2.setTransactionSuccessful();
                    return delete;
                } finally {
                    database2.endTransaction();
                }
            case 5:
                Store store3 = (Store) ((Wrapper) obj).eventStore;
                SQLiteDatabase database3 = store3.getDatabase();
                database3.beginTransaction();
                try {
                    // Clearing the dropped counts and stamping the upload time happen atomically,
                    // so no count is lost between the two.
                    database3.compileStatement("DELETE FROM log_event_dropped").execute();
                    database3.compileStatement("UPDATE global_log_event_state SET last_metrics_upload_ms=" + store3.clock.getTime()).execute();
                    database3.setTransactionSuccessful();
                    return null;
                } finally {
                    database3.endTransaction();
                }
            default:
                Holder holder = (Holder) obj;
                // Schedules every item returned from the store transaction. An empty result
                // schedules nothing.
                for (Item item : (Iterable<Item>) ((Store) holder.eventStore).inTransaction(new MultiCallback(18))) {
                    holder.scheduler.schedule(item, 1, false);
                }
                return null;
        }
    }
*/

    @Override
    public final void onClick(com.chad.library.adapter4.BaseQuickAdapter baseAdapter, View view, int position) {
        // getOrNull makes an out-of-range position open nothing, but handleClick still runs.
        Intrinsics.checkNotNullParameter(baseAdapter, "<unused var>");
        HomeFragment homeFragment = (HomeFragment) this.target;
        BaseAdapter contentAdapter = homeFragment.contentAdapter;
        if (contentAdapter != null) {
            ContentFeedData contentFeedData = (ContentFeedData) CollectionsKt.getOrNull(contentAdapter.getItems(), position);
            if (contentFeedData != null) {
                AppNavigator.openContentFeed(homeFragment.requireContext(), contentFeedData, 0);
            }
            CommonUtils.reportClickEvent(view);
            return;
        }
        Intrinsics.throwUninitializedPropertyAccessException("contentAdapter");
        throw null;
    }

/* Left out of the build: library internals merged in by R8 (see README), cannot compile against the served libraries.
    @Override
*/
    public final void onResult(Object obj) {
        // The default bind type is 2, kept only when the mode's ordinal is 3. Ordinal 2 maps to 1,
        // and every other ordinal maps to 0.
        int bindType = 2;
        Object obj2 = this.target;
        switch (this.callbackId) {
            case 0:
                Uri uri = (Uri) obj;
                // A null uri means nothing was picked. Encoding runs on the IO dispatcher within
                // the fragment's lifecycle scope.
                if (uri != null) {
                    ReplyEmailBottomSheetFragment fragment = (ReplyEmailBottomSheetFragment) obj2;
                    new PickerResultCallback(0, fragment).onActivityResult(uri);
                    return;
                }
                return;
            case 7:
                ActivityResult activityResult = (ActivityResult) obj;
/* Left out of the build: names no served library or file in the tree holds (see README), cannot compile against the served libraries.
                int flags = ConnectorsActivity.FLAGS;
*/
                int resultCode = activityResult.getResultCode();
                ConnectorsActivity connectorsActivity = (ConnectorsActivity) obj2;
                // -1 is Activity.RESULT_OK. Any other code only hides the spinner.
                if (resultCode == Activity.RESULT_OK) {
                    ConnectorUiItem connector = connectorsActivity.getPendingAction();
                    // Calendar binding applies only when the selected connector's type is exactly
                    // "calendar". A null selection binds email.
                    BindTarget bindMode = connector != null && connector.capability.equals("calendar") ? BindTarget.BIND_CALENDAR : BindTarget.BIND_EMAIL;
                    Intent data = activityResult.getData();
                    Object outcome;
                    if (data == null) {
                        outcome = kotlin.ResultKt.createFailure(new IllegalArgumentException("Intent data is null"));
                    } else if (bindMode == BindTarget.SIGN_IN) {
                        outcome = kotlin.ResultKt.createFailure(new IllegalArgumentException("parseResult for bind requires BIND_EMAIL, BIND_CALENDAR or BIND_ALL"));
                    } else {
                        try {
                            if (false) {
                                throw (ApiException) null;
                            }
                            String authCode = GoogleSignIn.getSignedInAccountFromIntent(data).getResult(ApiException.class).getServerAuthCode();
                            // A null auth code becomes empty, so it is rejected by the blank check
                            // below.
                            if (authCode == null) {
                                authCode = "";
                            }
                            if (StringsKt.isBlank(authCode)) {
                                outcome = kotlin.ResultKt.createFailure(new IllegalArgumentException("serverAuthCode is empty"));
                            } else {
                                int ordinal = bindMode.ordinal();
                                if (ordinal != 1) {
                                    if (ordinal == 2) {
                                        bindType = 1;
                                    } else if (ordinal != 3) {
                                        bindType = 0;
                                    }
                                } else {
                                    bindType = 0;
                                }
                                outcome = new GoogleSignInResult(authCode, bindType);
                            }
                        } catch (ApiException e) {
                            outcome = kotlin.ResultKt.createFailure(e);
                        }
                    }
                    // On success the spinner stays visible while the view model binds. Every
                    // failure hides it and shows a toast.
                    if (ResultValues.exceptionOf(outcome) == null) {
                        GoogleSignInResult result = (GoogleSignInResult) outcome;
                        ConnectorViewModel viewModel = connectorsActivity.getViewModel();
                        String serverAuthCode = result.getServerAuthCode();
                        viewModel.connect(result.getBindType(), "google", serverAuthCode);
                    } else {
                        ProgressBar loadingView = ((ActivityConnectorsBinding) connectorsActivity.getBinding()).loadingView;
                        Intrinsics.checkNotNullExpressionValue(loadingView, "loadingView");
                        SideSheetHelper.hide(loadingView);
                        connectorsActivity.showToast(connectorsActivity.getString(R.string.toast_account_fail));
                    }
                } else {
                    ProgressBar loadingView2 = ((ActivityConnectorsBinding) connectorsActivity.getBinding()).loadingView;
                    Intrinsics.checkNotNullExpressionValue(loadingView2, "loadingView");
                    SideSheetHelper.hide(loadingView2);
                }
                return;
            default:
                ActivityResult guideResult = (ActivityResult) obj;
/* Left out of the build: names no served library or file in the tree holds (see README), cannot compile against the served libraries.
                int guideFlags = IMEGuideActivity.FLAGS;
*/
                // Only RESULT_OK marks the pro step done and hides its section. A cancel leaves
                // the UI unchanged.
                if (guideResult.getResultCode() == -1) {
                    BaseActivity guideActivity = (IMEGuideActivity) obj2;
                    ((ActivityImeGuideBinding) guideActivity.getBinding()).proStatusImgIMEGuideAct.setBackgroundResource(R.drawable.ic_status_done_pro);
                    ConstraintLayout proClIMEGuideAct = ((ActivityImeGuideBinding) guideActivity.getBinding()).proClIMEGuideAct;
                    Intrinsics.checkNotNullExpressionValue(proClIMEGuideAct, "proClIMEGuideAct");
                    SideSheetHelper.hide(proClIMEGuideAct);
                }
                return;
        }
    }

    /**
     * Each branch returns a fixed tag string naming the async operation. Ids 16, 18, 19, 20, 22
     * and 23 have their own branch, and all others trigger AE precapture.
     */
/* Left out of the build: library internals merged in by R8 (see README), cannot compile against the served libraries.
    @Override
    public final Object attachCompleter(FrameResult frameResult) {
        switch (this.callbackId) {
            case 16:
                Job job = (Job) this.target;
                job.getClass();
                DispatchRunnable dispatchRunnable = new DispatchRunnable(job, frameResult, 18);
                job.executor.execute(dispatchRunnable);
                return "updateSessionConfigAsync";
            case 18:
                AeState aeState = (AeState) this.target;
                aeState.session.precaptureHandler.attach(frameResult);
                // The flag is set after the handler holds the completer.
                aeState.result.triggered = true;
                return "AePreCapture";
            case 19:
                ((Pipeline) this.target).owner.captureQueue.flush();
                // Completes with null right after the queue flush, without waiting for anything
                // else.
                frameResult.set(null);
                return "invokePostCaptureFuture";
            case 20:
                StillCapture stillCapture = new StillCapture(frameResult, 0);
                ((Controller) this.target).submit(stillCapture);
                return "submitStillCapture";
            case 22:
                ((CompleterHolder) this.target).completer = frameResult;
                return "waitFor3AResult";
            case 23:
                FlashUi flashUi = new FlashUi(1, frameResult);
                ((AtomicReference) this.target).set(flashUi);
                return "OnScreenFlashUiApplied";
            default:
                Precapture precapture = (Precapture) this.target;
                precapture.getClass();
                DispatchRunnable dispatchRunnable2 = new DispatchRunnable(precapture, frameResult, 25);
                precapture.executor.execute(dispatchRunnable2);
                return "triggerAePrecapture";
        }
    }
*/
}
