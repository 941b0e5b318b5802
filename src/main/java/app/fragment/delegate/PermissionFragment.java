/*
 * Delegate fragment that passes its forwarded lifecycle and result callbacks to a PermissionHelper
 * built around itself.
 */
package app.fragment.delegate;

import helper.DelegateHelper;
import helper.PermissionHelper;

public final class PermissionFragment extends DelegateFragment {

    public final PermissionHelper helper = new PermissionHelper(this);

    @Override
    public final DelegateHelper getDelegate() {
        return helper;
    }

}
