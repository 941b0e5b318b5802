/*
 * Delegate fragment that passes its forwarded lifecycle and result callbacks to its own
 * ChatDelegateHelper, built with the fragment.
 */
package app.fragment.delegate;

import helper.ChatDelegateHelper;
import helper.DelegateHelper;

public final class ChatDelegateFragment extends DelegateFragment {

    public final ChatDelegateHelper helper = new ChatDelegateHelper(this);

    @Override
    public final DelegateHelper getDelegate() {
        return helper;
    }

}
