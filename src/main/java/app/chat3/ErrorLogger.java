/*
 * Flow collectors that show each emitted error string as a toast, kept as two shared instances.
 * speechErrorLogger first writes the error, with a prefix, to the log under the AskInputViewModel
 * tag in debug builds.
 */
package app.chat3;

import kotlin.coroutines.Continuation;
import app.media.session.ToastUtil;

import app.util.Logger2;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import config.BuildFlags;

import kotlinx.coroutines.flow.FlowCollector;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;

public final class ErrorLogger implements FlowCollector {
    public static final ErrorLogger speechErrorLogger = new ErrorLogger(0);
    public static final ErrorLogger genericErrorLogger = new ErrorLogger(1);
    // 0 also logs the error as a speech recognition error before showing it.
    public final int kind;

    public ErrorLogger(int i) {
        this.kind = i;
    }

    @Override
    public final Object emit(Object obj, Continuation continuation) {
        switch (this.kind) {
            case 0:
                // The emitted value must be a String for either kind, since both branches cast it.
                String error = (String) obj;
                String str = "语音识别错误: " + error;
                Intrinsics.checkNotNullParameter(str, "message");
                if (BuildFlags.debug) {
                    Logger2.withTag("AskInputViewModel").log(null, str);
                }
                // The toast shows the bare error, without the prefix used in the log line.
                ToastUtil.show(error);
                return Unit.INSTANCE;
            default:
                ToastUtil.show((String) obj);
                return Unit.INSTANCE;
        }
    }
}
