package androidx.camera.core.processing.concurrent;

import androidx.camera.core.processing.SurfaceProcessorInternal;

/** Accessor for app code that hands outputs to DualSurfaceProcessorNode's processor (package-private field). */
public final class DualNodeAccess {
    private DualNodeAccess() {
    }

    public static SurfaceProcessorInternal processor(Object node) {
        return ((DualSurfaceProcessorNode) node).mSurfaceProcessor;
    }
}
