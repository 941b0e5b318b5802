/*
 * Routes child-item clicks from the home adapters to HomeFragment.navigateToInput, with the kind
 * fixed at construction choosing the mode passed on. Kind 0 always navigates with 0. Kind 1
 * navigates with 1, and any other kind with 2, but only when WebUrls.loaded is true; otherwise
 * they start LoginActivity from the hosting activity. The clicked view and the position are not
 * read.
 */
package app.home;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.bridevan.zentarex.ui.home.HomeFragment;
import com.bridevan.zentarex.ui.mine.account.LoginActivity;

import com.chad.library.adapter4.BaseQuickAdapter;
import com.chad.library.adapter4.BaseQuickAdapter.OnItemChildClickListener;
import app.core.WebUrls;
import kotlin.jvm.internal.Intrinsics;

/** Item clicks of the home fragment's adapters; {@code kind} selects which one runs. */
public final class HomeItemClickListener implements OnItemChildClickListener {
    public final int kind;
    public final HomeFragment fragment;

    public HomeItemClickListener(HomeFragment homeFragment, int i) {
        this.kind = i;
        this.fragment = homeFragment;
    }

    @Override
    public final void onItemClick(BaseQuickAdapter adapter, View view, int i) {
        switch (this.kind) {
            case 0:
                // Only the adapter is null-checked; a null adapter throws before any navigation.
                Intrinsics.checkNotNullParameter(adapter, "<unused var>");
                this.fragment.navigateToInput(0);
                break;
            case 1:
                Intrinsics.checkNotNullParameter(adapter, "<unused var>");
                if (!WebUrls.loaded) {
                    // requireActivity throws if the fragment is detached, so the login screen
                    // starts only while it is attached.
                    Context context = this.fragment.requireActivity();
                    context.startActivity(new Intent(context, LoginActivity.class));
                    break;
                } else {
                    this.fragment.navigateToInput(1);
                    break;
                }
            default:
                Intrinsics.checkNotNullParameter(adapter, "<unused var>");
                if (!WebUrls.loaded) {
                    Context loginContext = this.fragment.requireActivity();
                    loginContext.startActivity(new Intent(loginContext, LoginActivity.class));
                    break;
                } else {
                    this.fragment.navigateToInput(2);
                    break;
                }
        }
    }
}
