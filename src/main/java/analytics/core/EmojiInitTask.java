/*
 * Runs one of two small startup steps chosen by kind. Kind 0 increments H1.i atomically, kind 1
 * loads the emoji manager inside a trace section, and any other kind does nothing.
 */
package analytics.core;

import android.os.Trace;

import emoji.EmojiManager;
import tracing.TraceHelper;

import java.lang.reflect.Method;

public final class EmojiInitTask implements Runnable {
    public final int kind;

    public EmojiInitTask(int kind) {
        this.kind = kind;
    }

    private final void noOp() {
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:{
                com.google.android.gms.internal.measurement.H1.i.incrementAndGet();
                break;
            }
            case 1:{
                try {
                    Method method = TraceHelper.beginMethod;
                    // endSection sits in finally, so the section opened here is closed even if
                    // loading throws.
                    Trace.beginSection("EmojiCompat.EmojiCompatInitializer.run");
                    // Loading is skipped when no EmojiManager instance exists yet.
                    if (EmojiManager.instance != null) {
                        EmojiManager.get().load();
                    }
                } finally {
                    Method method = TraceHelper.beginMethod;
                    Trace.endSection();
                }
                break;
            }
            default:
                break;
        }
    }
}
