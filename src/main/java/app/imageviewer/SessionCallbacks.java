package app.imageviewer;

import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;
import android.os.RemoteException;

/* Left out of the build: R8 names of media3-session types, which cannot compile against the served libraries.
import androidx.media3.session.B0_2;
import androidx.media3.session.Q_2;
import androidx.media3.session.V_2;
import androidx.media3.session.g1_2;
import androidx.media3.session.t0_2;
*/

import com.bridevan.zentarex.ui.settings.SettingsActivity;

/* Left out of the build: an R8 name of a media3 type, which cannot compile against the served libraries.
import o1.A_2;
*/

/* Left out of the build: an R8 name of a Guava type, which cannot compile against the served libraries.
import q6.H_2;
*/

// Holds one long value and one target object; each interface method uses them for a different caller.
public final class SessionCallbacks implements com.google.android.gms.tasks.OnCompleteListener {

	public final Object target;
	public final long id;

	public SessionCallbacks(long id, Object target) {
		this.target = target;
		this.id = id;
	}

	/**
	 * Same result as the other constructor; only the argument order differs.
	 */
	public SessionCallbacks(Object target, long id) {
		this.target = target;
		this.id = id;
	}

	/* Left out of the build: library members: a datatransport store update and media3-session calls under R8 names, which cannot compile against the served libraries.
	@Override
	public Object apply_2(Object obj) {
		SQLiteDatabase db = (SQLiteDatabase) obj;
		q4.i_2 transportContext = (q4.i_2) this.target;
		ContentValues contentValues = new ContentValues();
		contentValues.put("next_request_ms", Long.valueOf(this.id));
		if (db.update("transport_contexts", contentValues, "backend_name = ? and priority = ?", new String[]{transportContext.a, String.valueOf(A4.a_2.a(transportContext.c))}) < 1) {
			contentValues.put("backend_name", transportContext.a);
			contentValues.put("priority", Integer.valueOf(A4.a_2.a(transportContext.c)));
			db.insert("transport_contexts", null, contentValues);
		}
		return null;
	}

	@Override
	public void d(androidx.media3.session.n_2 callback, int sequence) throws RemoteException {
		callback.W0(((V_2) this.target).c, sequence, this.id);
	}

	@Override
	public Object e(B0_2 session, t0_2 controller, int sequence) {
		long value = this.id;
		return session.p(controller, H_2.o((A_2) this.target), 0, value);
	}
	*/

	@Override
	public void onComplete(com.google.android.gms.tasks.Task task) {
		long startedAt = this.id;
		int code = SettingsActivity.DEFAULT_CODE;
		if (System.currentTimeMillis() - startedAt < 1000) {
			((SettingsActivity) this.target).openAppStore();
		}
	}

	/* Left out of the build: a CameraX session-update completer under R8 names, which cannot compile against the served libraries.
	@Override
	public Object t(d0.h_2 completer) {
		y.j_2 control = (y.j_2) this.target;
		long sessionUpdateId = this.id;
		control.j(new y.e_2(sessionUpdateId, completer));
		return "waitForSessionUpdateId:" + sessionUpdateId;
	}
	*/
}
