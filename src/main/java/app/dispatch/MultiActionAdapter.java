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
/* Left out of the build: names no served library or file in the tree holds (see README), cannot compile against the served libraries.
public final class MultiActionAdapter implements DrmSessionReference, p6.e_2, s.a_2, B6.f_2, r1.e_2, C0.q_2, F.S_2, f6.n_2, Q1.m_2 {
*/
public final class MultiActionAdapter {
    /**
     * Each interface method switches on kind. A kind not listed by that method falls into its
     * default branch.
     */
    public final int kind;

    public MultiActionAdapter(int kind) {
        this.kind = kind;
    }

    /**
     * Both o1.E_2 and IOException are rethrown as D1.d_2. The message records data.length next to
     * inputLength so that a length mismatch shows up.
     */
/* Left out of the build: library internals merged in by R8 (see README), cannot compile against the served libraries.
    public static Bitmap decodeBitmap(int inputLength, byte[] data) throws D1.d_2 {
        try {
            return e5.a_2.b(data, inputLength, -1);
        } catch (o1.E_2 e) {
            throw new D1.d_2("Could not decode image data with BitmapFactory. (data.length = " + data.length
                    + ", input length = " + inputLength + ")", e);
        } catch (IOException e) {
            throw new D1.d_2(e);
        }
    }

    @Override
    public void release() {
    }

    @Override
    public void accept(Object obj) {
        switch (this.kind) {
            case 19:
                ((I1.Z_2) obj).b.a();
                return;
            default:
                ((ExecutorService) obj).shutdown();
                return;
        }
    }

    @Override
    public Object apply_2(Object obj) {
        switch (this.kind) {
            case 2:
                B1.q_2 player = (B1.q_2) obj;
                player.v();
                I1.o0_2 trackGroupArray = player.M0;
                // Cases 2 and 18 map each group through a kind-20 adapter, which returns the
                // element's c field.
                MultiActionAdapter multiActionAdapter = new MultiActionAdapter(20);
                return q6.H_2.k(q6.q_2.v(trackGroupArray.b, multiActionAdapter));
            case 4:
                // Kinds 4 and 16 ignore their input and always return null.
                List list = (List) obj;
                return null;
            case 16:
                List list2 = (List) obj;
                F.C_2 defaults = F.E_2.z;
                return null;
            case 17:
                Q1.q_2 extractor = (Q1.q_2) obj;
                // getClass() acts as a null check: a null extractor throws NullPointerException
                // here.
                extractor.getClass();
                return extractor.getClass().getSimpleName();
            case 18:
                I1.o0_2 periodTrackGroups = ((I1.B_2) obj).j();
                MultiActionAdapter multiActionAdapter2 = new MultiActionAdapter(20);
                return q6.H_2.k(q6.q_2.v(periodTrackGroups.b, multiActionAdapter2));
            case 20:
                return ((o1.X_2) obj).c;
            case 22:
                return ((n2.a_2) obj).b;
            case 23:
                return ((n2.a_2) obj).c;
            default:
                // Default branch: each group's d() result goes into a list sized from items.h0.
                // The list is stored in the bundle under I1.o0_2.e.
                I1.o0_2 groups = (I1.o0_2) obj;
                groups.getClass();
                Bundle bundle = new Bundle();
                q6.Z_2 items = groups.b;
                ArrayList arrayList = new ArrayList(items.h0);
                q6.F_2 it = items.listIterator(0);
                while (it.hasNext()) {
                    arrayList.add(((o1.X_2) it.next()).d());
                }
                bundle.putParcelableArrayList(I1.o0_2.e, arrayList);
                return bundle;
        }
    }

    @Override
    public Constructor b() throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        // Reflection keeps the FLAC classes optional. The int constructor is returned only when
        // isAvailable() returns TRUE, otherwise null. A missing class surfaces as
        // ClassNotFoundException to the caller.
        if (Boolean.TRUE.equals(Class.forName("androidx.media3.decoder.flac.FlacLibrary").getMethod("isAvailable").invoke(null))) {
            return Class.forName("androidx.media3.decoder.flac.FlacExtractor").asSubclass(Q1.q_2.class).getConstructor(int.class);
        }
        return null;
    }

    @Override
    public f6.d_2 c(f6.d_2 cornerSize) {
        int m0 = MaskableFrameLayout.m0;
        // Only f6.a_2 values are rewrapped as f6.c_2 built from their a field. Any other corner
        // size is returned unchanged.
        if (cornerSize instanceof f6.a_2) {
            return new f6.c_2(((f6.a_2) cornerSize).a);
        }
        return cornerSize;
    }

    @Override
    public Object h(B6.w_2 container) {
        switch (this.kind) {
            case 8:
                return (ScheduledExecutorService) ExecutorsRegistrar.a.get();
            case 9:
                return (ScheduledExecutorService) ExecutorsRegistrar.c.get();
            case 10:
                return (ScheduledExecutorService) ExecutorsRegistrar.b.get();
            case 11:
                B6.q_2 executorLazy = ExecutorsRegistrar.a;
                // Kind 11 always returns C6.l.INSTANCE, whatever the container.
                return C6.l.INSTANCE;
            case 13:
                return TransportRegistrar.c(container);
            case 14:
                return TransportRegistrar.b(container);
            case 15:
                return TransportRegistrar.a(container);
            default:
                return FirebaseInstallationsRegistrar.a(container);
        }
    }

    @Override
    public void w(F.g0_2 request) {
        // The SurfaceTexture is sized from request.b and detached from the GL context before the
        // Surface wraps it. The L.d_2 passed along holds both objects.
        SurfaceTexture surfaceTexture = new SurfaceTexture(0);
        surfaceTexture.setDefaultBufferSize(request.b.getWidth(), request.b.getHeight());
        surfaceTexture.detachFromGLContext();
        Surface surface = new Surface(surfaceTexture);
        request.a(surface, ac.d0_2.l(), new L.d_2(surface, surfaceTexture, 0));
    }

    @Override
    public C0.D0_2 y0(View view, C0.D0_2 windowInsets) {
        int flags = BaseActivity.DEFAULT_FLAGS;
        Intrinsics.checkNotNullParameter(view, "v");
        // The view's padding on all four sides matches the insets for mask 519. The insets are
        // returned unchanged, so children still receive them.
        u0.c_2 insets = windowInsets.a.f(519);
        Intrinsics.checkNotNullExpressionValue(insets, "getInsets(...)");
        view.setPadding(insets.a, insets.b, insets.c, insets.d);
        return windowInsets;
    }
*/
}
