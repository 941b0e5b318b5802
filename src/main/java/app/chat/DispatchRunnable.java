package app.chat;

/* Left out of the build: library internals merged in by R8 (see README), cannot compile against the served libraries.
import camera.capture.CaptureListeners;
*/

import android.animation.ValueAnimator;
import android.app.job.JobParameters;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.SurfaceTexture;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.hardware.camera2.TotalCaptureResult;
import android.net.Uri;
import android.os.Handler;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.ArrayMap;
import android.util.Log;
import android.view.Surface;
import android.view.View;
import android.view.animation.DecelerateInterpolator;
import android.webkit.WebView;

import androidx.constraintlayout.widget.ConstraintLayout;
import kotlin.ResultKt;
import androidx.recyclerview.widget.RecyclerView;

import androidx.media3.session.MediaController;
import com.google.common.util.concurrent.ListenableFuture;
/* Left out of the build: library internals merged in by R8 (see README), cannot compile against the served libraries.
import androidx.media3.session.legacy.p_2;
*/

import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoSchedulerService;
import com.bridevan.zentarex.R;
import com.bridevan.zentarex.common.bean.UpDataChatMsgContent;
import com.bridevan.zentarex.common.markdown.MarkDownView;
import com.bridevan.zentarex.databinding.FragmentHomeBinding;
import com.bridevan.zentarex.ui.chat.AskInputView;
import com.bridevan.zentarex.ui.chat.ChatFragment;
import com.bridevan.zentarex.ui.chat.TranslateCameraActivity;
import com.bridevan.zentarex.ui.editor.TiptapEditorView;
import com.bridevan.zentarex.ui.email.EmailDetailActivity;
import com.bridevan.zentarex.ui.home.HomeFragment;
import com.bridevan.zentarex.ui.home.HomeInputActivity;
import com.bridevan.zentarex.ui.ime.VoiceInputMethodService;

import app.util.Logger2;
import app.chat3.AudioPlayerViewModel;
import app.imageviewer.SessionCallbacks;
import app.holder.StyleJsonLoader;
import app.home.HomeDeferredTask;
import app.home.HomeHeaderViewHolder;
import app.ime.ScaleUpdateListener;
import kotlin.Result.Failure;
import kotlin.Result;
import analytics.core.PressHoldTask;
import config.BuildFlags;
import kotlin.jvm.internal.Intrinsics;
/* Left out of the build: library internals merged in by R8 (see README), cannot compile against the served libraries.
import ui.display.DisplayUtils;
*/
import zentarex.util.SideSheetHelper;
/* Left out of the build: library internals merged in by R8 (see README), cannot compile against the served libraries.
import ui.text.TypefaceHolder;
import view.ViewTagHolder;
import media.CancellableTask;
import media.CancellableFuture;
import media.ActiveState;
*/
import androidx.camera.lifecycle.ProcessCameraProvider;
/* Left out of the build: library internals merged in by R8 (see README), cannot compile against the served libraries.
import concurrent.TaskScheduler;
*/
import androidx.camera.lifecycle.ProcessCameraProvider;
/* Left out of the build: library internals merged in by R8 (see README), cannot compile against the served libraries.
import image.AsyncDrawLoader;
import image.DrawRequest;
import image.DrawSource;
import image.SchemeResult;
import image.SchemeHandler;
import image.MediaDecoder;
*/
/* Left out of the build: library internals merged in by R8 (see README), cannot compile against the served libraries.
import util.Assertions;
import util.Constants;
*/
/* Left out of the build: library internals merged in by R8 (see README), cannot compile against the served libraries.
import util.ItemIdProvider;
import util.listener.IdListener;
*/
/* Left out of the build: library internals merged in by R8 (see README), cannot compile against the served libraries.
import util.result.ResultCallback;
import player.PlayerState;
import player.PeriodInfo;
import player.TimelineHolder;
import player.MediaPeriodHolder;
import player.MessageItem;
import player.PlaybackError;
import player.MessageHandler;
import player.Counters;
import player.Player;
import player.update.PlaybackUpdate;
import player.timeline.Timeline;
import player.timeline.Period;
import player.source.MediaPeriodId;
import player.events.EventDispatcher;
import player.events.EventRunnable;
import camera.session.CameraSession;
import camera.session.CameraController;
import camera.session.CaptureEntry;
import camera.session.QuickAdapterHelper;
import camera.session.CaptureCallback;
import camera.session.ResultDispatcher;
import camera.session.CameraCallbackHolder;
import camera.registry.ListenerRegistry;
import camera.usecase.CaptureListener;
import camera.usecase.UseCaseInfo;
import camera.usecase.UseCaseEvent;
import camera.usecase.UseCaseListener;
import async.Coroutines;
import legacy.ActionRunnable;
import legacy.MediaSessionImpl;
import output.Action;
*/

import java.io.IOException;
import java.io.InputStream;
import java.util.Arrays;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.concurrent.Future;

/**
 * Runs one of many unrelated actions picked by kind. What target and argument must be depends on
 * kind; a mismatch throws ClassCastException. Any kind not listed falls to the default branch.
 */
public final class DispatchRunnable implements Runnable {
    public final int kind;
    public final Object target;
    public final Object argument;

    public DispatchRunnable(Object target, Object argument, int kind) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final void run() {
        boolean positionChanged = true;
        switch (kind) {
            case 0:
                // Alpha is set back to 1 after hiding, so the layout is opaque when shown again.
                // Clearing hideAnimator records that no hide animation is running.
                SideSheetHelper.hide((ConstraintLayout) target);
                ((ConstraintLayout) target).setAlpha(1.0f);
                ((ChatFragment) argument).agentParamsAnimator = null;
                return;
            case 1:
                TranslateCameraActivity translateCameraActivity = (TranslateCameraActivity) target;
                ListenableFuture futureResult = (ListenableFuture) argument;
                int idleState = TranslateCameraActivity.STATE_IDLE;
                try {
                    // Any failure to get the camera provider, or to start the camera, shows a
                    // toast and closes the activity.
                    translateCameraActivity.cameraProvider = (ProcessCameraProvider) futureResult.get();
                    translateCameraActivity.startCamera();
                    return;
                } catch (Exception e) {
                    String message = e.getMessage();
                    // When the exception has no message, the string resource is used. The message
                    // is logged only in debug builds.
                    if (message == null) {
                        message = translateCameraActivity.getString(R.string.camera_provider_unknown_error);
                        Intrinsics.checkNotNullExpressionValue(message, "getString(...)");
                    }
                    if (BuildFlags.DEBUG) {
                        Logger2.logger.log((Throwable) null, message, new Object[0]);
                    }
                    translateCameraActivity.showToast(translateCameraActivity.getString(R.string.camera_start_failed));
                    translateCameraActivity.finish();
                    return;
                }
            case 2:
                UpDataChatMsgContent upDataChatMsgContent = (UpDataChatMsgContent) argument;
                String msgId = upDataChatMsgContent.getMsgId();
                RecyclerView recyclerView = (RecyclerView) target;
                View taggedView = recyclerView.findViewWithTag(msgId);
                if (taggedView != null) {
                    ((MarkDownView) taggedView).appendText(upDataChatMsgContent.getNewContent());
                    return;
                } else {
                    Log.i("dbg", "未找到MarkDownTextView");
                    return;
                }
            case 3:
                AudioPlayerViewModel audioPlayerViewModel = (AudioPlayerViewModel) target;
                ListenableFuture controllerFuture = (ListenableFuture) argument;
                Object status;
                // Any throwable from get() is caught, so a failed controller connection never
                // escapes this runnable. It ends up as the error state instead.
                try {
                    status = (MediaController) controllerFuture.get();
                } catch (Throwable th) {
                    status = ResultKt.createFailure(th);
                }
                boolean failed = status instanceof Failure;
                // The listener is attached before playback starts, so the first player events
                // reach it.
                if (!failed) {
                    audioPlayerViewModel.setMediaController((MediaController) status);
                    audioPlayerViewModel.getMediaController().addListener(audioPlayerViewModel.controllerListener);
                    audioPlayerViewModel.playCurrentAudio();
                }
                Throwable controllerError = app.app.ResultValues.exceptionOf(status);
                if (controllerError != null) {
                    String errorMessage = controllerError.getMessage();
                    if (errorMessage == null) {
                        errorMessage = "初始化播放器失败";
                    }
                    audioPlayerViewModel.errorState.postValue(errorMessage);
                    return;
                }
                return;
/* Left out of the build: library internals merged in by R8 (see README), cannot compile against the served libraries.
            case 4:
                ViewTagHolder viewTagHolder = (ViewTagHolder) target;
                View[] viewArr = (View[]) argument;
                int timestampKey = viewTagHolder.timestampTagKey;
                // A key of -1 disables that tag. Otherwise every view gets the current
                // System.nanoTime() value under the timestamp key.
                if (timestampKey != -1) {
                    for (View view : viewArr) {
                        view.setTag(viewTagHolder.timestampTagKey, Long.valueOf(System.nanoTime()));
                    }
                }
                // Views get null under the cleared key only when that key is set.
                if (viewTagHolder.clearedTagKey != -1) {
                    int length = viewArr.length;
                    for (int index = 0; index < length; index++) {
                        viewArr[index].setTag(viewTagHolder.clearedTagKey, null);
                    }
                    return;
                }
                return;
            case 5:
                AsyncDrawLoader asyncDrawLoader = (AsyncDrawLoader) target;
                DrawRequest drawRequest = (DrawRequest) argument;
                String destination = drawRequest.destination;
                Log.d("MD_AsyncDrawLoaderImpl", "run destination = " + destination);
                Uri uri = Uri.parse(destination);
                int targetWidth = drawRequest.width;
                // A width of 0 means the screen width. The first lookup stores that width in
                // DisplayUtils, and later requests reuse it.
                if (targetWidth == 0) {
                    Context context = StyleJsonLoader.appContext;
                    Integer cachedWidth = DisplayUtils.cachedWidthPixels;
                    if (cachedWidth == null) {
                        Integer screenWidth = Integer.valueOf(context.getResources().getDisplayMetrics().widthPixels);
                        DisplayUtils.cachedWidthPixels = screenWidth;
                        targetWidth = screenWidth.intValue();
                    } else {
                        targetWidth = cachedWidth.intValue();
                    }
                }
                float targetWidthF = targetWidth;
                // height follows the width at a 360:638 ratio
                int targetHeight = (int) (360 * (targetWidthF / 638));
                Drawable loaded;
                try {
                    String scheme = uri.getScheme();
                    // Every failure inside this try, including a missing scheme, handler or
                    // decoder, is caught below and leaves loaded as null.
                    if (TextUtils.isEmpty(scheme)) {
                        throw new IllegalStateException("No scheme is found: " + destination);
                    }
                    SchemeHandler schemeHandler = (SchemeHandler) asyncDrawLoader.schemeHandlers.get(scheme);
                    if (schemeHandler == null) {
                        throw new IllegalStateException("No scheme-handler is found: " + destination);
                    }
                    SchemeResult schemeResult = schemeHandler.handle(targetWidth, destination, targetHeight);
                    if (!schemeResult.needsDecoding()) {
                        loaded = schemeResult.asResult().drawable;
                    } else {
                        DrawSource drawSource = schemeResult.asDecodingNeeded();
                        InputStream inputStream = drawSource.inputStream;
                        try {
                            // Decoders are chosen by content type, with the default decoder as the
                            // fallback.
                            MediaDecoder mediaDecoder = (MediaDecoder) asyncDrawLoader.mediaDecoders.get(drawSource.contentType);
                            if (mediaDecoder == null) {
                                mediaDecoder = asyncDrawLoader.defaultMediaDecoder;
                            }
                            if (mediaDecoder == null) {
                                throw new IllegalStateException("No media-decoder is found: " + destination);
                            }
                            loaded = mediaDecoder.decode(inputStream);
                        } catch (Throwable decodeError) {
                            // On a decode failure the stream is closed first and the original
                            // error is rethrown. A close failure is only logged, so it cannot hide
                            // the decode error.
                            try {
                                drawSource.inputStream.close();
                            } catch (IOException closeError) {
                                Log.e("MARKWON-IMAGE", "Error closing inputStream", closeError);
                            }
                            throw decodeError;
                        }
                        try {
                            inputStream.close();
                        } catch (IOException closeError) {
                            Log.e("MARKWON-IMAGE", "Error closing inputStream", closeError);
                        } catch (Throwable ignored) {
                            // the decoded drawable is kept
                        }
                    }
                } catch (Throwable loadError) {
                    loaded = null;
                }
                Bitmap bitmap;
                if (loaded instanceof BitmapDrawable) {
                    bitmap = ((BitmapDrawable) loaded).getBitmap();
                } else {
                    bitmap = Bitmap.createBitmap(loaded.getIntrinsicWidth(), loaded.getIntrinsicHeight(), Bitmap.Config.ARGB_8888);
                    Canvas canvas = new Canvas(bitmap);
                    loaded.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
                    loaded.draw(canvas);
                }
                Bitmap croppedBitmap = null;
                if (bitmap != null) {
                    float bitmapWidth = bitmap.getWidth();
                    float bitmapHeight = bitmap.getHeight();
                    // Scales so both sides cover the target and then crops the centre. For
                    // example, a 2000x1000 bitmap with a 1080x609 target gives scale = max(0.54,
                    // 0.609) = 0.609, a 1218x609 scaled bitmap, and an x offset of (1218 - 1080) /
                    // 2 = 69.
                    float scale = Math.max(targetWidthF / bitmapWidth, targetHeight / bitmapHeight);
                    int scaledWidth = Math.round(bitmapWidth * scale);
                    int scaledHeight = Math.round(scale * bitmapHeight);
                    Bitmap scaledBitmap = Bitmap.createScaledBitmap(bitmap, scaledWidth, scaledHeight, true);
                    Bitmap centerCrop = Bitmap.createBitmap(scaledBitmap, (scaledWidth - targetWidth) / 2, (scaledHeight - targetHeight) / 2, targetWidth, targetHeight);
                    // createScaledBitmap can return the source itself. Recycling is skipped then,
                    // so the bitmap behind the loaded drawable stays usable.
                    if (scaledBitmap != bitmap) {
                        scaledBitmap.recycle();
                    }
                    croppedBitmap = centerCrop;
                }
                int croppedWidth = croppedBitmap.getWidth();
                int croppedHeight = croppedBitmap.getHeight();
                Bitmap roundedBitmap = Bitmap.createBitmap(croppedWidth, croppedHeight, Bitmap.Config.ARGB_8888);
                Canvas roundedCanvas = new Canvas(roundedBitmap);
                Paint paint = new Paint();
                paint.setAntiAlias(true);
                paint.setFilterBitmap(true);
                paint.setDither(true);
                Rect rect = new Rect(0, 0, croppedWidth, croppedHeight);
                RectF rectF = new RectF(rect);
                // This is opaque black, and only its alpha matters. The rounded rectangle drawn
                // next becomes a mask with 24 px corners.
                paint.setColor(-16777216);
                roundedCanvas.drawRoundRect(rectF, 24, 24, paint);
                // With SRC_IN, the bitmap's pixels are kept only where the mask is opaque, so the
                // corners come out transparent. The mask must be drawn before this mode is set.
                paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
                roundedCanvas.drawBitmap(croppedBitmap, rect, rect, paint);
                BitmapDrawable bitmapDrawable = new BitmapDrawable(null, roundedBitmap);
                Rect bounds = bitmapDrawable.getBounds();
                // A new BitmapDrawable has empty bounds. Giving it its intrinsic size lets it be
                // drawn without being laid out first.
                if (bounds == null || bounds.isEmpty()) {
                    bitmapDrawable.setBounds(new Rect(0, 0, bitmapDrawable.getIntrinsicWidth(), bitmapDrawable.getIntrinsicHeight()));
                }
                PressHoldTask pressHoldTask = new PressHoldTask(14, asyncDrawLoader, drawRequest, bitmapDrawable, false);
                long uptimeMillis = SystemClock.uptimeMillis();
                // The request is the token, so removing callbacks for that request can cancel this
                // delivery. Posting at the current uptime runs it on the handler's thread as soon
                // as possible.
                asyncDrawLoader.handler.postAtTime(pressHoldTask, drawRequest, uptimeMillis);
                return;
            case 6:
                int currentId = ((ItemIdProvider) target).currentId();
                IdListener idListener = (IdListener) argument;
                idListener.onId(currentId);
                return;
            case 7:
                CancellableTask cancellableTask = (CancellableTask) target;
                Future cancellableFuture = (CancellableFuture) argument;
                if (cancellableTask.value instanceof ActiveState) {
                    // Passing false lets a task that is already running finish instead of
                    // interrupting it. Nothing is cancelled unless the value is an ActiveState.
                    cancellableFuture.cancel(false);
                    return;
                }
                return;
*/
            case 8:
                ((TiptapEditorView) target).webView.evaluateJavascript((String) argument, null);
                return;
/* Left out of the build: library internals merged in by R8 (see README), cannot compile against the served libraries.
            case 9:
                TypefaceHolder typefaceHolder = (TypefaceHolder) target;
                Typeface typeface = (Typeface) argument;
                typefaceHolder.applyTypeface(typeface);
                return;
*/
            case 10:
                int defaultState = EmailDetailActivity.DEFAULT_STATE;
                WebView webView = (WebView) target;
                EmailDetailActivity emailDetailActivity = (EmailDetailActivity) argument;
                emailDetailActivity.getClass();
                // The script removes body transforms and hides horizontal overflow. It sets to
                // 100% any px min-width, or TABLE/DIV width attribute, that is wider than the
                // viewport. If the content is still more than 2 px wider than the viewport, the
                // body is zoomed down. For example, a 400 px viewport with 600 px content gives a
                // zoom of 0.667 and a body width of 600px. Script errors are caught and logged to
                // the console.
                webView.evaluateJavascript("(function() {\n  try {\n    var doc = document.documentElement;\n    var body = document.body;\n    if (!doc || !body) return;\n\n    // 1) 彻底移除可能导致左侧不对称、右侧留白或滚动死角的 transform 遗留样式\n    body.style.transform = 'none';\n    body.style.transformOrigin = 'unset';\n\n    // 获取当前 WebView 容器的实际可视物理宽度\n    var viewportWidth = doc.clientWidth || window.innerWidth || 0;\n    if (!viewportWidth) return;\n\n    // 强制重置 html 和 body 的基本滑动边界，确保不横向溢出\n    doc.style.overflowX = 'hidden';\n    body.style.overflowX = 'hidden';\n\n    // 2) 动态清理所有第三方邮件中死锁宽度的属性 (兼容苹果/谷歌复杂嵌套)\n    var allElements = document.querySelectorAll('*');\n    for (var i = 0; i < allElements.length; i++) {\n        var el = allElements[i];\n        \n        // 强力清除硬编码的大于屏幕宽度的 min-width\n        if (el.style.minWidth && el.style.minWidth.indexOf('px') !== -1) {\n            if (parseInt(el.style.minWidth, 10) > viewportWidth) {\n                el.style.minWidth = '100%';\n            }\n        }\n        // 针对硬编码 width 属性的 table 和 div\n        if (el.tagName === 'TABLE' || el.tagName === 'DIV') {\n            var wAttr = parseInt(el.getAttribute('width') || '', 10);\n            if (wAttr > viewportWidth) {\n                el.setAttribute('width', '100%');\n                el.style.width = '100%';\n            }\n        }\n    }\n\n    // 3) 动态恢复动态计算真实渲染总宽度（ScrollWidth）\n    // 先临时恢复缩放比为 1，以获取最真实的网页未缩放前的全量宽度\n    body.style.zoom = '1.0';\n    \n    var contentWidth = Math.max(\n        body.scrollWidth, \n        doc.scrollWidth, \n        body.offsetWidth, \n        doc.offsetWidth\n    );\n\n    // 4) 核心兜底缩放逻辑\n    // 如果内容宽度依然大于视口宽度（说明存在无法被 CSS 撑破的硬性多列布局，如 Apple 账单、Google 回执）\n    if (contentWidth > viewportWidth + 2) {\n        var scale = viewportWidth / contentWidth;\n        if (scale > 0 && scale < 1) {\n            // 使用 zoom 会直接缩放页面逻辑布局像素，WebView 会自动重新计算滚动条边界\n            // 彻底解决“苹果邮件需要右滑一点点”的顽疾\n            body.style.zoom = scale;\n            \n            // 配合 zoom 缩放后，为了防止有些居中邮件在左侧留下空隙，\n            // 我们将 body 的物理尺寸拉满，并确保内嵌居中表格自适应贴边\n            body.style.width = (viewportWidth / scale) + 'px';\n        }\n    } else {\n        // 如果已经被 CSS 完美自适应了，确保宽度表现正常\n        body.style.width = '100%';\n    }\n  } catch (e) {\n      console.error('Email layout fix error: ' + e);\n  }\n})();", null);
                return;
/* Left out of the build: library internals merged in by R8 (see README), cannot compile against the served libraries.
            case 11:
                int schedulerState = JobInfoSchedulerService.X;
                ((JobInfoSchedulerService) target).jobFinished((JobParameters) argument, false);
                return;
*/
            case 12:
                HomeHeaderViewHolder homeHeaderViewHolder = (HomeHeaderViewHolder) argument;
                HomeFragment homeFragment = (HomeFragment) target;
                // The header's height and input-area bottom are read here, so this must run after
                // the header has been laid out. The follow-up task is posted to run after these
                // values and the bottom margins are applied.
                homeFragment.headerScrollOffset = homeHeaderViewHolder.rootView.getHeight();
                homeFragment.scrollThreshold = homeFragment.actionBarHeight + homeHeaderViewHolder.binding.inputAreaViewHomeHeader.getBottom();
                homeFragment.applyBottomMargins();
                ((FragmentHomeBinding) homeFragment.getBinding()).contentRlvHomeFrag.post(new HomeDeferredTask((HomeFragment) target, 12));
                return;
            case 13:
                AskInputView askInputView = (AskInputView) target;
                int verticalMarginPx = ((HomeInputActivity) argument).verticalMarginPx;
                int defaultJumpType = HomeInputActivity.DEFAULT_JUMP_TYPE;
                // Clears any translation and restores full alpha, so the input view ends in its
                // resting position with the activity's margin.
                askInputView.setTranslationX(0.0f);
                askInputView.setTranslationY(0.0f);
                askInputView.setInputHorizontalMargin(verticalMarginPx);
                askInputView.setAlpha(1.0f);
                return;
/* Left out of the build: library internals merged in by R8 (see README), cannot compile against the served libraries.
            case 14:
                PlayerState playerState = (PlayerState) target;
                PlaybackUpdate playbackUpdate = (PlaybackUpdate) argument;
                // Updates acknowledge operations in batches. The playback state is applied only
                // once the count falls to exactly zero, so an update that leaves work outstanding
                // only records a pending seek.
                int pendingOperations = playerState.pendingOperations -= playbackUpdate.operationCount;
                if (playbackUpdate.seekPending) {
                    playerState.pendingSeekIndex = playbackUpdate.seekIndex;
                    playerState.pendingSeekFlag = true;
                }
                if (pendingOperations == 0) {
                    Timeline timeline = ((PeriodInfo) playbackUpdate.info).timeline;
                    // A timeline that goes from non-empty to empty clears the window index and
                    // position, so nothing points into the removed content.
                    if (!playerState.playbackInfo.timeline.isEmpty() && timeline.isEmpty()) {
                        playerState.currentWindowIndex = -1;
                        playerState.currentPositionMs = 0L;
                    }
                    if (!timeline.isEmpty()) {
                        List timelines = Arrays.asList(((TimelineHolder) timeline).timelines);
                        // Each period holder receives the sub-timeline at the same index. The
                        // counts must match or checkState throws.
                        Assertions.checkState(timelines.size() == playerState.periods.size());
                        for (int periodIndex = 0; periodIndex < timelines.size(); periodIndex++) {
                            ((MediaPeriodHolder) playerState.periods.get(periodIndex)).timeline = (Timeline) timelines.get(periodIndex);
                        }
                    }
                    boolean seekFlag = playerState.pendingSeekFlag;
                    // This sentinel is passed on unless a seek produced a new position.
                    long positionMs = -9223372036854775807L;
                    if (seekFlag) {
                        // A seek to the same period and content position counts as no change.
                        if (((PeriodInfo) playbackUpdate.info).periodId.equals(playerState.playbackInfo.periodId) && ((PeriodInfo) playbackUpdate.info).contentPosition == playerState.playbackInfo.position) {
                            positionChanged = false;
                        }
                        if (positionChanged) {
                            if (!timeline.isEmpty() && !((PeriodInfo) playbackUpdate.info).periodId.isSubPeriod()) {
                                PeriodInfo periodInfo = (PeriodInfo) playbackUpdate.info;
                                MediaPeriodId mediaPeriodId = periodInfo.periodId;
                                long contentPosition = periodInfo.contentPosition;
                                Object periodUid = mediaPeriodId.periodUid;
                                Period tempPeriod = playerState.tempPeriod;
                                timeline.getPeriod(periodUid, tempPeriod);
                                // Converts the content position into window time. For example, a
                                // content position of 5000 with a windowOffset of 2000 gives 7000.
                                positionMs = contentPosition + tempPeriod.windowOffset;
                            } else {
                                positionMs = ((PeriodInfo) playbackUpdate.info).contentPosition;
                            }
                        }
                    } else {
                        positionChanged = false;
                    }
                    // The flag is cleared before the update, so a later update without its own
                    // seek reports no position change.
                    playerState.pendingSeekFlag = false;
                    playerState.updatePlaybackPositionInternal((PeriodInfo) playbackUpdate.info, 1, positionChanged, playerState.pendingSeekIndex, positionMs, -1, false);
                    return;
                }
                return;
            case 15:
                MessageItem messageItem = (MessageItem) argument;
                ((MessageHandler) target).getClass();
                try {
                    // acquires and releases the message's monitor before delivering
                    synchronized (messageItem) {
                    }
                    try {
                        messageItem.receiver.deliverMessage(messageItem.type, messageItem.payload);
                    } finally {
                        // The message is marked processed even when delivery throws.
                        messageItem.markProcessed(true);
                    }
                    return;
                } catch (PlaybackError playbackError) {
                    Assertions.logError("ExoPlayerImplInternal", "Unexpected error delivering message on external thread.", playbackError);
                    // A PlaybackError is logged and rethrown unchecked, so it propagates out of
                    // run().
                    throw new RuntimeException(playbackError);
                }
*/
            case 16:
                int defaultFlag = VoiceInputMethodService.DEFAULT_FLAG;
                VoiceInputMethodService voiceInputMethodService = (VoiceInputMethodService) target;
                View overlayView = (View) argument;
                // The value animates from 0 to 0.8 over 2500 ms and slows toward the end. The
                // animator is stored on the service so it can be reached later.
                ValueAnimator ofFloat = ValueAnimator.ofFloat(0.0f, 0.8f);
                ofFloat.setDuration(2500L);
                ofFloat.setInterpolator(new DecelerateInterpolator());
                ofFloat.addUpdateListener(new ScaleUpdateListener(overlayView, 0));
                ofFloat.start();
                voiceInputMethodService.overlayAnimator = ofFloat;
                return;
/* Left out of the build: library internals merged in by R8 (see README), cannot compile against the served libraries.
            case 17:
                ListenerRegistry listenerRegistry = ((CameraSession) target).listenerRegistry;
                HashSet registeredListeners = (HashSet) listenerRegistry.listeners;
                CaptureListener captureListener = (CaptureListener) argument;
                // The listener is removed from both the set and the map, which keeps the two
                // registries consistent.
                registeredListeners.remove(captureListener);
                ((ArrayMap) listenerRegistry.listenerMap).remove(captureListener);
                return;
            case 18:
                CameraSession cameraSession = (CameraSession) target;
                long timestamp = cameraSession.timestamp();
                TaskScheduler.propagate(true, Coroutines.submit(new SessionCallbacks(cameraSession, timestamp)), (ResultCallback) argument, Coroutines.defaultExecutor());
                return;
            case 19:
                CaptureListeners captureListeners = (CaptureListeners) target;
                HashSet completedCallbacks = new HashSet<>();
                HashSet callbacks = (HashSet) captureListeners.callbacks;
                // Callbacks that return true are collected and removed after the loop. Removing
                // them during iteration would throw ConcurrentModificationException.
                for (CaptureCallback captureCallback : (HashSet<CaptureCallback>) callbacks) {
                    if (captureCallback.onCaptureResult((TotalCaptureResult) argument)) {
                        completedCallbacks.add(captureCallback);
                    }
                }
                if (!completedCallbacks.isEmpty()) {
                    callbacks.removeAll(completedCallbacks);
                    return;
                }
                return;
*/
            case 20:
                ((Surface) target).release();
                ((SurfaceTexture) argument).release();
                return;
/* Left out of the build: library internals merged in by R8 (see README), cannot compile against the served libraries.
            case 21:
                CameraController cameraController = (CameraController) target;
                QuickAdapterHelper quickAdapterHelper = cameraController.sessionUseCase;
                ResultCallback resultCallback = (ResultCallback) argument;
                // Without a session use case the result is FALSE, without consulting the attached
                // use cases.
                if (quickAdapterHelper == null) {
                    resultCallback.complete(Boolean.FALSE);
                    return;
                } else {
                    resultCallback.complete(Boolean.valueOf(cameraController.useCases.isAttached(CameraController.useCaseId(quickAdapterHelper))));
                    return;
                }
            case 22:
                CameraController inactiveController = (CameraController) target;
                String useCaseName = (String) argument;
                inactiveController.debugLog("Use case " + useCaseName + " INACTIVE", null);
                LinkedHashMap linkedHashMap = (LinkedHashMap) inactiveController.useCases.activeUseCases;
                // An inactive use case stays in the map while it is still attached. Use cases are
                // refreshed even when the name is unknown.
                if (linkedHashMap.containsKey(useCaseName)) {
                    UseCaseInfo useCaseInfo = (UseCaseInfo) linkedHashMap.get(useCaseName);
                    useCaseInfo.active = false;
                    if (!useCaseInfo.attached) {
                        linkedHashMap.remove(useCaseName);
                    }
                }
                inactiveController.refreshUseCases();
                return;
            case 23:
                ((UseCaseListener) target).onUseCaseEvent((UseCaseEvent) argument);
                return;
            case 24:
                CaptureEntry captureEntry = (CaptureEntry) argument;
                ((HashSet) ((CameraSession) target).captureCallbacks.callbacks).remove(captureEntry);
                return;
            case 25:
                ((ResultDispatcher) target).dispatch((ResultCallback) argument);
                return;
            case 26:
                CameraCallbackHolder cameraCallbackHolder = (CameraCallbackHolder) target;
                Counters counters = (Counters) argument;
                cameraCallbackHolder.getClass();
                // acquires and releases the counters' monitor
                synchronized (counters) {
                }
                Player player = cameraCallbackHolder.player;
                int sdkLevel = Constants.SDK_LEVEL;
                EventDispatcher eventDispatcher = player.owner.eventDispatcher;
                eventDispatcher.sendEvent(eventDispatcher.eventTimeFor((MediaPeriodId) eventDispatcher.periodTracker.currentPeriodId), 1013, new EventRunnable(17));
                return;
            default:
                Action action = (Action) argument;
                MediaSessionImpl mediaSessionImpl = (MediaSessionImpl) ((p_2) target).Y;
                CameraCallbackHolder sessionCallbackHolder = mediaSessionImpl.callbackHolder;
                Handler handler = sessionCallbackHolder.handler;
                // Without a handler the action is dropped.
                if (handler != null) {
                    handler.post(new ActionRunnable(sessionCallbackHolder, action, 2));
                    return;
                }
                return;
*/
        }
    }
}
