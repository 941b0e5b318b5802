package app.timestamp;

import app.components.ChatHolderOwner;
import app.components.ComponentProvider;
import app.components.ViewModelLazy;

import kotlin.jvm.internal.Intrinsics;

import hb.BuildersKt;

import java.util.concurrent.Executor;

/**
 * Each constant looks up the Executor bound under one qualifier and wraps it with
 * BuildersKt.fromExecutor. The values 0 to 3 of kind match the constants below.
 */
public final class QualifiedExecutorProvider implements ComponentProvider {
    public static final QualifiedExecutorProvider BLOCKING = new QualifiedExecutorProvider(0);
    public static final QualifiedExecutorProvider LIGHTWEIGHT = new QualifiedExecutorProvider(1);
    public static final QualifiedExecutorProvider BACKGROUND = new QualifiedExecutorProvider(2);
    public static final QualifiedExecutorProvider UI_THREAD = new QualifiedExecutorProvider(3);
    public final int kind;

    public QualifiedExecutorProvider(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object provide(ViewModelLazy container) {
        // Any kind other than 0, 1 or 2 falls to the UI-thread qualifier, so an unknown kind never
        // fails this switch.
        switch (this.kind) {
            case 0: {
                Object executor = container.get(new ChatHolderOwner(app.qualifiers.BlockingQualifier.class, Executor.class));
                // The lookup result is checked for null before the cast. Every case repeats the
                // same check.
                Intrinsics.checkNotNullExpressionValue(executor, "c.get(Qualified.qualifie\u2026a, Executor::class.java))");
                return BuildersKt.fromExecutor((Executor) executor);
            }
            case 1: {
                Object executor = container.get(new ChatHolderOwner(app.qualifiers.LightweightQualifier.class, Executor.class));
                Intrinsics.checkNotNullExpressionValue(executor, "c.get(Qualified.qualifie\u2026a, Executor::class.java))");
                return BuildersKt.fromExecutor((Executor) executor);
            }
            case 2: {
                Object executor = container.get(new ChatHolderOwner(app.qualifiers.BackgroundQualifier.class, Executor.class));
                Intrinsics.checkNotNullExpressionValue(executor, "c.get(Qualified.qualifie\u2026a, Executor::class.java))");
                return BuildersKt.fromExecutor((Executor) executor);
            }
            default: {
                Object executor = container.get(new ChatHolderOwner(app.qualifiers.UiThreadQualifier.class, Executor.class));
                Intrinsics.checkNotNullExpressionValue(executor, "c.get(Qualified.qualifie\u2026a, Executor::class.java))");
                return BuildersKt.fromExecutor((Executor) executor);
            }
        }
    }
}
