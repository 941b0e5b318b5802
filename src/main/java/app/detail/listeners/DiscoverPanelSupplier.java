/*
 * Runs one of two no-argument actions for the discover screen, chosen by kind. Kind 0 starts the
 * points wallet activity; any other kind inflates the pull-to-refresh header, tints it and returns
 * the view.
 */
package app.detail.listeners;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.bridevan.zentarex.R;
import com.bridevan.zentarex.ui.mine.wallet.PointsWalletActivity;
import com.bridevan.zentarex.ui.trending.DiscoverFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * No-argument callbacks of the discover screen: opens the points wallet or builds the refresh header view.
 */
public final class DiscoverPanelSupplier implements Function0 {
    /**
     * 0 opens the wallet; every other value builds the header view.
     */
    public final int kind;
    public final DiscoverFragment fragment;

    public DiscoverPanelSupplier(DiscoverFragment discoverFragment, int i) {
        this.kind = i;
        this.fragment = discoverFragment;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                Context context = this.fragment.requireContext();
                Intent intent = new Intent(context, PointsWalletActivity.class);
                // requireContext throws if the fragment is detached, so this must only run while
                // the fragment is attached.
                this.fragment.startActivity(intent, null);
                return Unit.INSTANCE;
            default:
                LayoutInflater inflater = this.fragment.getLayoutInflater();
                Context requireContext = this.fragment.requireContext();
                // A throwaway FrameLayout supplies layout params for inflation, and attachToRoot
                // false leaves the view without a parent so the caller can add it elsewhere.
                View inflate = inflater.inflate(2131558665, new FrameLayout(requireContext), false);
                AppCompatTextView appCompatTextView = (AppCompatTextView) inflate.findViewById(R.id.tv_pull2refresh_header);
                appCompatTextView.setTextColor(appCompatTextView.getContext().getColor(2131100534));
                AppCompatImageView appCompatImageView = (AppCompatImageView) inflate.findViewById(R.id.iv_pull2refresh_header);
                appCompatImageView.setColorFilter(appCompatImageView.getContext().getColor(2131100533));
                // The header branch returns the inflated view instead of Unit.
                return inflate;
        }
    }
}
