/*
 * Starts a headless fragment that requests the given permissions. The type passed at construction
 * chooses the fragment system: 0 treats host as a platform android.app.FragmentManager, and any
 * other value treats it as a support W. A requestType of 1 picks the fragment variant built on
 * requestPermissions, and any other value picks the one built on startActivityForResult. Each
 * fragment gets arguments built from a new unique id and the permission list, is retained across
 * configuration changes, and has the callback stored on its delegate before it is added. A null
 * host returns without adding anything.
 */
package app.permission;

import android.app.Activity;
import android.app.FragmentManager;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.W;

import app.fragment.delegate.ChatDelegateFragment;
import app.fragment.delegate.DelegateFragment;
import app.fragment.delegate.PermissionFragment;
import app.utils.UniqueIdGenerator;

import com.google.android.material.internal.D_2;
import com.hjq.permissions.fragment.impl.support.PermissionSupportFragment;
import com.hjq.permissions.fragment.impl.support.PermissionSupportFragmentByRequestPermissions;
import com.hjq.permissions.fragment.impl.support.PermissionSupportFragmentByStartActivityForResult;

import java.util.List;

import launch.PermissionLauncher;

public final class PermissionFragmentLauncher extends PermissionLauncher
{
    public final int type;

    /**
     * host must match type: a FragmentManager when type is 0, and a W otherwise. Otherwise the
     * cast in launch throws.
     */
    public PermissionFragmentLauncher(Activity activity, Object host, int type)
    {
        super(activity, host);
        this.type = type;
    }

    @Override
    public final void launch(List permissions, int requestType, D_2 callback)
    {
        switch (type)
        {
            case 0:
            {
                DelegateFragment fragment;
                if (requestType == 1)
                    fragment = new PermissionFragment();
                else
                    fragment = new ChatDelegateFragment();
                // The fragment reads its id and permission list back from these arguments.
                fragment.setArguments(PermissionLauncher.createArguments(UniqueIdGenerator.nextUniqueId(0xFFFF), permissions));
                // setRetainInstance(true) keeps this fragment instance alive across configuration
                // changes such as rotation.
                fragment.setRetainInstance(true);
                fragment.getDelegate().b = true;
                fragment.getDelegate().f = callback;
                FragmentManager manager = (FragmentManager) host;
                if (manager == null)
                    return;
                // The fragment is added with a tag and no container, so it has no view.
                // commitAllowingStateLoss commits even after the activity has saved its state.
                manager.beginTransaction().add(fragment, fragment.toString()).commitAllowingStateLoss();
                return;
            }
            default:
            {
                PermissionSupportFragment fragment;
                int maxRequestCode;
                if (requestType == 1)
                    fragment = new PermissionSupportFragmentByRequestPermissions();
                else
                    fragment = new PermissionSupportFragmentByStartActivityForResult();
                // maxRequestCode starts at 0xFFFF (65535), and only the IllegalArgumentException
                // branch lowers it to 0xFF (255).
                if (requestType == 1) {
                    try
                    {
                        ((FragmentActivity) (Activity) activity).getClass();
                        maxRequestCode = 0xFFFF;
                    }
                    catch (IllegalArgumentException e)
                    {
                        maxRequestCode = 0xFF;
                    }
                    catch (Exception e)
                    {
                        maxRequestCode = 0xFFFF;
                    }
                } else {
                    maxRequestCode = 0xFFFF;
                }
                // The chosen maxRequestCode is passed to nextUniqueId here.
                fragment.setArguments(PermissionLauncher.createArguments(UniqueIdGenerator.nextUniqueId(maxRequestCode), permissions));
                fragment.setRetainInstance(true);
                fragment.f().b = true;
                fragment.f().f = callback;
                W manager = (W) host;
                if (manager == null)
                    return;
                androidx.fragment.app.a_2 transaction = new androidx.fragment.app.a_2(manager);
                transaction.h(0, fragment, fragment.toString(), 1);
                transaction.f(true, true);
                return;
            }
        }
    }
}
