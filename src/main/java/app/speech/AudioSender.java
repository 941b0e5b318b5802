/*
 * Collects audio byte chunks from a flow and forwards each one through the manager's web socket
 * under its session id. It keeps two counters shared with the caller through Ref.IntRef objects. A
 * failed send lengthens the run of consecutive failures, and a success clears it. A run of ten
 * reports an error to the manager and cancels the given scope, and warnings are throttled by the
 * emit counter.
 */
package app.speech;

import com.bridevan.zentarex.MainApplication;

import app.util.Logger2;

import config.BuildFlags;

import kotlin.Unit;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.jvm.internal.Ref;
import kotlinx.coroutines.CoroutineScope;

/* Sends each recorded audio chunk over the web socket. */
public final class AudioSender implements kotlinx.coroutines.flow.FlowCollector {
    /**
     * Raised on every emit call, whether the send succeeds or not, so it only paces the warnings.
     */
    public final Ref.IntRef $failCount;
    public final CoroutineScope $scope;
    /**
     * Length of the current run of failed sends; the next successful send resets it to 0.
     */
    public final Ref.IntRef $sendFailCount;
    public final SpeechRecognitionManager this$0;

    public AudioSender(Ref.IntRef failCount, SpeechRecognitionManager speechRecognitionManager, Ref.IntRef sendFailCount, CoroutineScope scope) {
        this.$failCount = failCount;
        this.this$0 = speechRecognitionManager;
        this.$sendFailCount = sendFailCount;
        this.$scope = scope;
    }

    @Override
    public final Object emit(Object obj, kotlin.coroutines.Continuation continuation) {
        byte[] bytes = (byte[]) obj;
        this.$failCount.element++;
        // Sends only when the session is connected and the chunk is non-empty; anything else falls
        // to the throttled warning below.
        if (this.this$0.webSocketClient.isConnected(this.this$0.sessionId) && bytes.length != 0)
            if (!this.this$0.webSocketClient.send(bytes, this.this$0.sessionId)) {
                this.$sendFailCount.element++;
                // After 10 failures in a row the connection is treated as lost.
                if (this.$sendFailCount.element >= 10) {
                    String str = "连续发送失败 " + this.$sendFailCount.element + " 次，可能连接已断开";
                    if (BuildFlags.loggingEnabled) Logger2.tag("SpeechRecognitionManager").error(null, str);

                    MainApplication application = AppCoroutines.application;
                    String s8 = AppCoroutines.getGlobalContext().getString(2131886744);
                    this.this$0.handleError(s8);
                    // Cancels the caller's scope after the error has been reported to the manager.
                    kotlinx.coroutines.CoroutineScopeKt.cancel(this.$scope, null);
                } else if (this.$failCount.element <= 5 || this.$failCount.element % 50 == 0) {
                    String str2 = "发送音频数据失败 (第 " + this.$failCount.element + " 次，连续失败 " + this.$sendFailCount.element + " 次)";
                    if (BuildFlags.loggingEnabled) Logger2.tag("SpeechRecognitionManager").warn(str2);
                }
            } else this.$sendFailCount.element = 0;
         else if (this.$failCount.element <= 5 || this.$failCount.element % 50 == 0) {
            String str3 = "WebSocket 未连接或音频数据为空，无法发送 (第 " + this.$failCount.element + " 次)";
            if (BuildFlags.loggingEnabled) Logger2.tag("SpeechRecognitionManager").warn(str3);
        }
        return Unit.INSTANCE;
    }
}
