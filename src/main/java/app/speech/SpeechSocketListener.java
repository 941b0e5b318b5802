/*
 * Web socket listener that drives a SpeechRecognitionManager. Text frames are parsed as JSON and
 * dispatched on their type. Transcript frames update the manager's partial text, its final text
 * and its published text flow. A done frame launches AwaitAndFlush on the manager's scope, and a
 * usage-limit frame is passed on. Open, close and failure events set the manager's recognition
 * state or report an error.
 */
package app.speech;

import app.util.Logger2;

import com.bridevan.zentarex.MainApplication;
import com.bridevan.zentarex.network.WebSocketClient;

import config.BuildFlags;

import livedata.LiveDataPoster;

public final class SpeechSocketListener implements WebSocketClient.WebSocketListener {
    public final SpeechRecognitionManager this$0;

    @Override
    public final void onMessage(byte[] data) {
        // Binary frames are ignored.
    }

    public SpeechSocketListener(SpeechRecognitionManager speechRecognitionManager) {
        this.this$0 = speechRecognitionManager;
    }

    @Override
    public final void onMessage(String text) {
        try {
            org.json.JSONObject jSONObject = new org.json.JSONObject(text);
            // A missing type gives an empty string, which matches no branch, so the frame is
            // dropped; unknown types are dropped the same way.
            String type = jSONObject.optString("type", "");
            if (type != null) {
                if (type.equals("transcript")) {
                    handleTranscript(jSONObject);
                    return;
                }
                if (type.equals("done")) {
                    jSONObject.optString("message", "");
                    // Runs in the manager's own scope, so this callback returns without waiting.
                    kotlinx.coroutines.BuildersKt.launch(this.this$0.scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new AwaitAndFlush(this.this$0, null));
                } else if (type.equals("usage_limit_exceeded")) {
                    String message = jSONObject.optString("message", "");
                    this.this$0.handleUsageLimit(message);
                }
            }
        } catch (Exception e) {
            String str = "解析消息失败: " + e.getMessage() + ", 原始数据: " + text;
            if (BuildFlags.loggingEnabled) {
                Logger2.tag("SpeechRecognitionManager").error(e, str);
            }
        }
    }

    public final void handleTranscript(org.json.JSONObject json) {
        String transcript;
        ResultMode resultMode;
        String str;
        boolean isFinal = false;
        // A missing transcript gives an empty string, which the length check below skips.
        transcript = json.optString("transcript", "");
        try {
            // Missing or non-boolean is_final throws and is swallowed, so the frame counts as
            // interim.
            isFinal = json.getBoolean("is_final");
        } catch (Exception unused) {
        }
        if (transcript.length() > 0) {
            resultMode = this.this$0.mode;
            // REALTIME publishes text through textFlow; other modes only update finalText.
            if (resultMode == ResultMode.REALTIME) {
                if (isFinal) {
                    StringBuilder sb = new StringBuilder();
                    str = this.this$0.partialText;
                    // Final pieces are folded permanently into partialText through
                    // LiveDataPoster.concat, and the new total is published.
                    this.this$0.partialText = LiveDataPoster.concat(str, transcript, sb);
                    this.this$0.textFlow.setValue(this.this$0.partialText);
                    return;
                }
                // Interim text is shown after partialText but not stored, so the next interim
                // replaces it: partial "hello " with "wor" and then "world" shows "hello wor" and
                // then "hello world".
                kotlinx.coroutines.flow.MutableStateFlow stateWrapper = this.this$0.textFlow;
                StringBuilder sb2 = new StringBuilder();
                str = this.this$0.partialText;
                sb2.append(str);
                sb2.append(transcript);
                stateWrapper.setValue(sb2.toString());
            } else if (isFinal) {
                StringBuilder sb3 = new StringBuilder();
                str = this.this$0.partialText;
                // Outside REALTIME, a final piece grows partialText and finalText becomes a copy
                // of it.
                this.this$0.partialText = LiveDataPoster.concat(str, transcript, sb3);
                SpeechRecognitionManager speechRecognitionManager = this.this$0;
                str = this.this$0.partialText;
                speechRecognitionManager.finalText = str;
            } else {
                SpeechRecognitionManager speechRecognitionManager2 = this.this$0;
                StringBuilder sb5 = new StringBuilder();
                str = this.this$0.partialText;
                // An interim piece sets finalText to partialText combined with it, leaving
                // partialText unchanged.
                speechRecognitionManager2.finalText = LiveDataPoster.concat(str, transcript, sb5);
            }
        }
    }

    @Override
    public final void onClosed(int code, String reason) {
        RecognitionStatus recognitionStatus = (RecognitionStatus) this.this$0.stateFlow.getValue();
        RecognitionStatus idle = RecognitionStatus.IDLE;
        // Closing from IDLE or COMPLETED changes nothing, since the session has already ended.
        if (recognitionStatus != idle && recognitionStatus != RecognitionStatus.COMPLETED) {
            // 1000 is the WebSocket protocol's normal-closure code; any other code during an
            // active session is treated as an error.
            if (code != 1000) {
                this.this$0.handleError("");
            } else {
                this.this$0.stateFlow.setValue(idle);
            }
        }
    }

    @Override
    public final void onFailure(Throwable t, okhttp3.Response response) {
        String str = "WebSocket 连接失败: " + t.getMessage();
        if (BuildFlags.loggingEnabled) {
            Logger2.tag("SpeechRecognitionManager").error(t, str);
        }
        MainApplication application = AppCoroutines.application;
        String string = AppCoroutines.getGlobalContext().getString(2131886544);
        // Every transport failure reports the same localized text, whatever the throwable holds.
        this.this$0.handleError(string);
    }

    @Override
    public final void onOpen() {
        // The state moves to TRANSCRIBING as soon as the socket opens.
        this.this$0.stateFlow.setValue(RecognitionStatus.TRANSCRIBING);
    }
}
