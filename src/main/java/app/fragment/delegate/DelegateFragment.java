/*
 * Base fragment that hands activity results, permission results, resume and destroy to the helper
 * returned by getDelegate, each time after the platform's own handling. These callbacks are final,
 * so subclasses only choose the delegate. dismiss detaches the fragment through its manager.
 */
package app.fragment.delegate;

import android.app.Fragment;
import android.app.FragmentManager;
import android.content.Intent;

import host.FragmentDelegate;

public abstract class DelegateFragment extends Fragment implements FragmentDelegate {

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only the request code goes on, so the delegate never sees the result code or the
        // returned Intent.
        getDelegate().onActivityResult(requestCode);
    }

    @Override
    public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        // As with activity results, the permission names and grant results are dropped here.
        getDelegate().onRequestPermissionsResult(requestCode);
    }

    @Override
    public final void onResume() {
        super.onResume();

        getDelegate().onResume();
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();

        getDelegate().onDestroy();
    }

    @Override
    public final void dismiss() {
        FragmentManager fragmentManager = getFragmentManager();
        // A fragment with no manager, for example one not attached, makes dismiss a no-op.
        if (fragmentManager == null) {
            return;
        }

        // commitAllowingStateLoss lets the removal run even after the host has saved its state.
        fragmentManager.beginTransaction().remove(this).commitAllowingStateLoss();
    }

}
