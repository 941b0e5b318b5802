/*
 * Firebase component factory that turns a qualified Executor from the component container into a
 * coroutine dispatcher. Four shared instances select the Blocking, Lightweight, Background or
 * UiThread qualifier through kind. create fetches the Executor registered under that qualifier and
 * wraps it with ExecutorsKt.from, so each call returns a dispatcher backed by the container's
 * executor.
 */
package app.timestamp;

import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;
import com.google.firebase.components.Qualified;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.ExecutorsKt;

import java.util.concurrent.Executor;

public final class QualifiedExecutorProvider implements ComponentFactory {
    public static final QualifiedExecutorProvider BLOCKING = new QualifiedExecutorProvider(0);
    public static final QualifiedExecutorProvider LIGHTWEIGHT = new QualifiedExecutorProvider(1);
    public static final QualifiedExecutorProvider BACKGROUND = new QualifiedExecutorProvider(2);
    public static final QualifiedExecutorProvider UI_THREAD = new QualifiedExecutorProvider(3);
    /**
     * Fixed at construction and read on every create call to choose the qualifier.
     */
    public final int kind;

    public QualifiedExecutorProvider(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object create(ComponentContainer container) {
        // Kinds 0, 1 and 2 map to Blocking, Lightweight and Background; any other value, not only
        // 3, falls to UiThread.
        switch (this.kind) {
            case 0: {
                Object executor = container.get(Qualified.qualified(com.google.firebase.annotations.concurrent.Blocking.class, Executor.class));
                // If the container returns null for this qualifier, the check fails at once with
                // the quoted expression as its message, before any wrapping.
                Intrinsics.checkNotNullExpressionValue(executor, "c.get(Qualified.qualifie\u2026a, Executor::class.java))");
                return ExecutorsKt.from((Executor) executor);
            }
            case 1: {
                Object executor = container.get(Qualified.qualified(com.google.firebase.annotations.concurrent.Lightweight.class, Executor.class));
                Intrinsics.checkNotNullExpressionValue(executor, "c.get(Qualified.qualifie\u2026a, Executor::class.java))");
                return ExecutorsKt.from((Executor) executor);
            }
            case 2: {
                Object executor = container.get(Qualified.qualified(com.google.firebase.annotations.concurrent.Background.class, Executor.class));
                Intrinsics.checkNotNullExpressionValue(executor, "c.get(Qualified.qualifie\u2026a, Executor::class.java))");
                return ExecutorsKt.from((Executor) executor);
            }
            default: {
                Object executor = container.get(Qualified.qualified(com.google.firebase.annotations.concurrent.UiThread.class, Executor.class));
                Intrinsics.checkNotNullExpressionValue(executor, "c.get(Qualified.qualifie\u2026a, Executor::class.java))");
                return ExecutorsKt.from((Executor) executor);
            }
        }
    }
}
