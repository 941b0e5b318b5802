package app.editor.image;

/* left out: R8 name of a library type, used only by the library cases below
import B6.n_2;
*/

import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;
/* left out: R8 name of a library type, used only by the library cases below
import C0.z0_2;
*/

/* left out: R8 name of a library type, used only by the library cases below
import Q1.t_2;
*/

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.hardware.camera2.TotalCaptureResult;
import android.util.Base64;
import android.view.View;

import app.email.reply.EmailHeaderItem;

import com.bridevan.zentarex.common.bean.AgentCardItem;
import com.bridevan.zentarex.common.bean.UploadFileResultData;
import com.bridevan.zentarex.ui.editor.MdEditorActivity;

import java.util.ArrayList;
import java.util.List;

/* Left out of the build: R8 names of library types, used only by the library cases below.
import n2.j_2;

import q6.F_2;
import q6.H_2;
import q6.Z_2;

import r1.TimestampAdjuster;
import r1.r_2;

import w2.A_2;
import w2.D_2;

import x1.m_2;

import y.J_2;
import y.L_2;
*/

/**
 * One class implements several callback interfaces. The kind picks the behaviour, and each method
 * handles only its own kinds, so any other kind reaches that method's default branch.
 */
public final class MultiCallback implements OnApplyWindowInsetsListener {
    public final int kind;
    public MultiCallback(int i) {
        this.kind = i;
    }
/* Left out of the build: library internals merged in by R8 (see README), cannot compile against the served libraries.
    @Override
*/
    public int a(int i, List list) {
        switch (this.kind) {
            case 1:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(list, "list");
                return ((EmailHeaderItem) list.get(i)).getViewType();
            case 2:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(list, "list");
                return ((UploadFileResultData) list.get(i)).getCardType();
            default:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(list, "list");
                return ((AgentCardItem) list.get(i)).getCardType();
        }
    }

    /* Left out of the build: apply, b and g are cases R8 merged in from library internals (a Guava
     * Function over the datatransport event store and CameraX capture results, a media3 listener
     * event, media3 extractor factories). They reach members the libraries keep private and cannot
     * compile here; the libraries run their own copy of this code.
    @Override
    public Object apply(Object obj) {
        switch (this.kind) {
            case 14:
                return new y1.e_2((r_2) obj);
            case 18:
                // The join returns only transport contexts that have at least one event, and
                // distinct drops the duplicate rows one context with several events would give.
                Cursor rawQuery = ((SQLiteDatabase) obj).rawQuery("SELECT distinct t._id, t.backend_name, t.priority, t.extras FROM transport_contexts AS t, events AS e WHERE e.context_id = t._id", new String[0]);
                ArrayList arrayList;
                try {
                    arrayList = new ArrayList();
                    while (rawQuery.moveToNext()) {
                        U7.c_2 builder = q4.i_2.a();
                        String string = rawQuery.getString(1);
                        builder.A(string);
                        builder.h0 = A4.a_2.b(rawQuery.getInt(2));
                        String string2 = rawQuery.getString(3);
                        // Extras are stored as Base64 text and decoded with the default flags. A
                        // null column stays null instead of being decoded.
                        builder.Z = string2 == null ? null : Base64.decode(string2, 0);
                        arrayList.add(builder.a());
                    }
                } finally {
                    rawQuery.close();
                }
                return arrayList;
            case 19:
                Void value = (Void) obj;
                return Boolean.TRUE;
            case 20:
                TotalCaptureResult result = (TotalCaptureResult) obj;
                // Kind 20 ignores the capture result and yields null, while kind 24 and the
                // default yield false.
                return null;
            case 22:
                // True if any element is Boolean.TRUE; an empty list gives false.
                return Boolean.valueOf(((List) obj).contains(Boolean.TRUE));
            case 24:
                TotalCaptureResult result2 = (TotalCaptureResult) obj;
                int i = J_2.g;
                return Boolean.FALSE;
            default:
                TotalCaptureResult totalCaptureResult = (TotalCaptureResult) obj;
                int i2 = L_2.h;
                return Boolean.FALSE;
        }
    }

    @Override
    public void b(Object obj) {
        switch (this.kind) {
            case 15:
                o1.L_2 listener = (o1.L_2) obj;
                // Kind 15 reports a release timeout to the listener as an error; kind 16 calls r()
                // on it instead.
                n_2 error = new n_2("Player release timed out.");
                listener.h(new m_2(2, error, 1003));
                return;
            case 16:
                ((o1.L_2) obj).r();
                return;
            case 28:
                ((y1.b_2) obj).getClass();
                return;
            default:
                ((y1.b_2) obj).getClass();
                return;
        }
    }

    @Override
    public Q1.q_2[] g() {
        switch (this.kind) {
            case 3:
                return new Q1.q_2[]{new w2.a_2()};
            case 4:
                return new Q1.q_2[]{new w2.c_2()};
            case 5:
                return new Q1.q_2[]{new w2.d_2()};
            case 6:
                return new Q1.q_2[]{new A_2()};
            case 7:
                com.bumptech.glide.a_2 factory = j_2.f0;
                TimestampAdjuster timestampAdjuster = new TimestampAdjuster(0L);
                F_2 listType = H_2.Y;
                Z_2 list = Z_2.i0;
                com.google.android.flexbox.c_2 readerFactory = new com.google.android.flexbox.c_2(0, list);
                return new Q1.q_2[]{new D_2(1, 1, factory, timestampAdjuster, readerFactory)};
            default:
                return new Q1.q_2[]{new x2.c_2()};
        }
    }
    */

    @Override
    public WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat windowInsetsCompat) {
        switch (this.kind) {
            case 0:
                int i = MdEditorActivity.defaultMode;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(view, "v");
                WindowInsetsCompat insetsImpl = windowInsetsCompat;
                // Bottom padding takes the larger of the two bottom insets, not their sum. Insets
                // of 48 and 300 give 300, not 348. The insets are returned unconsumed, so children
                // still receive them.
                view.setPadding(0, insetsImpl.getInsets(1).top, 0, Math.max(insetsImpl.getInsets(2).bottom, insetsImpl.getInsets(8).bottom));
                return windowInsetsCompat;
            default:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(view, "v");
                // All four sides are padded from one combined mask, and the insets are passed on
                // unconsumed.
                androidx.core.graphics.Insets insets = windowInsetsCompat.getInsets(519);
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(insets, "getInsets(...)");
                view.setPadding(insets.left, insets.top, insets.right, insets.bottom);
                return windowInsetsCompat;
        }
    }
}
