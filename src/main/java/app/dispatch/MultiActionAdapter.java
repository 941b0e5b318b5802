package app.dispatch;

import android.graphics.Bitmap;
import android.graphics.SurfaceTexture;
import android.os.Bundle;
import android.view.Surface;
import android.view.View;

import com.google.android.material.carousel.MaskableFrameLayout;
import com.google.firebase.concurrent.ExecutorsRegistrar;
import com.google.firebase.datatransport.TransportRegistrar;
import com.google.firebase.installations.FirebaseInstallationsRegistrar;
import com.bridevan.zentarex.common.base.BaseActivity;

import java.io.IOException;
import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.ScheduledExecutorService;

import kotlin.jvm.internal.Intrinsics;

/* One class serving several callback interfaces; kind selects the behaviour. */
public final class MultiActionAdapter {
    /**
     * Each interface method switches on kind. A kind not listed by that method falls into its
     * default branch.
     */
    public final int kind;

    public MultiActionAdapter(int kind) {
        this.kind = kind;
    }
}
