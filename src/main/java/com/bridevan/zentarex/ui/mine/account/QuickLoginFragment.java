/*
 * Bottom sheet offering phone, email and guest login, three policy links and a close button, with
 * all seven clicks routed to one shared ClickHandler2. onCreateView binds the views, attaches that
 * listener and underlines the three link texts, while onCreateDialog gives the window a
 * transparent background. On dismissal the sheet finishes the host LoginActivity through
 * loginListener unless keepActivityOnDismiss was set, and the flag is cleared after every
 * dismissal, so it covers one dismissal only.
 */
package com.bridevan.zentarex.ui.mine.account;

import app.account.ClickHandler2;

import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.style.UnderlineSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.dispatch3.Dispatcher;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.bridevan.zentarex.R;

public class QuickLoginFragment extends BottomSheetDialogFragment {
    public RelativeLayout phoneLoginLayout;
    public RelativeLayout emailLoginLayout;
    public RelativeLayout guestLoginLayout;
    public TextView termsLink;
    public TextView privacyLink;
    public TextView agreementLink;
    public ImageView closeButton;
    /**
     * Holder whose target is cast to LoginActivity on dismissal; while it is null, dismissing the
     * sheet leaves the activity open.
     */
    public Dispatcher loginListener = null;
    /**
     * Set to true before a dismissal that should keep the login screen open.
     */
    public boolean keepActivityOnDismiss = false;
    /**
     * The one listener instance shared by all seven clickable views bound in onCreateView.
     */
    public final ClickHandler2 clickListener = new ClickHandler2(1, this);

    @Override // androidx.fragment.app.Fragment
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        // Each findViewById result below is used without a null check, so the layout has to
        // contain all seven ids or view creation fails.
        View inflate = layoutInflater.inflate(R.layout.ys_spark_router_bottom_trigger, viewGroup, false);
        this.phoneLoginLayout = (RelativeLayout) inflate.findViewById(R.id.ll_oob_login_phone);
        this.emailLoginLayout = (RelativeLayout) inflate.findViewById(R.id.ll_oob_login_email);
        this.guestLoginLayout = (RelativeLayout) inflate.findViewById(R.id.ll_oob_login_tourist);
        this.termsLink = (TextView) inflate.findViewById(R.id.txt_terms_of_service_trigger_button_text);
        this.privacyLink = (TextView) inflate.findViewById(R.id.txt_privacy_protection);
        this.agreementLink = (TextView) inflate.findViewById(R.id.txt_user_agreement);
        this.closeButton = (ImageView) inflate.findViewById(R.id.close);
        this.phoneLoginLayout.setOnClickListener(this.clickListener);
        this.emailLoginLayout.setOnClickListener(this.clickListener);
        this.guestLoginLayout.setOnClickListener(this.clickListener);
        this.termsLink.setOnClickListener(this.clickListener);
        this.privacyLink.setOnClickListener(this.clickListener);
        this.agreementLink.setOnClickListener(this.clickListener);
        this.closeButton.setOnClickListener(this.clickListener);
        // Each underline span covers the whole text, from 0 to its length; text set later with a
        // plain string would lose the underline.
        SpannableString spannableString = new SpannableString(this.termsLink.getText());
        spannableString.setSpan(new UnderlineSpan(), 0, spannableString.length(), 18);
        this.termsLink.setText(spannableString);
        SpannableString spannableString2 = new SpannableString(this.privacyLink.getText());
        spannableString2.setSpan(new UnderlineSpan(), 0, spannableString2.length(), 18);
        this.privacyLink.setText(spannableString2);
        SpannableString spannableString3 = new SpannableString(this.agreementLink.getText());
        spannableString3.setSpan(new UnderlineSpan(), 0, spannableString3.length(), 18);
        this.agreementLink.setText(spannableString3);
        return inflate;
    }

    @Override
    public final int getTheme() {
        // Fixed theme resource used for the sheet's dialog.
        return 2131952417;
    }

    @Override
    public final Dialog onCreateDialog(Bundle bundle) {
        Dialog dialog = super.onCreateDialog(bundle);
        Window window = dialog.getWindow();
        if (window != null) {
            window.clearFlags(134217728);
            // A ColorDrawable of color 0 is transparent, so only the inflated layout is drawn.
            window.setBackgroundDrawable(new ColorDrawable(0));
        }
        return dialog;
    }

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        // The base dismissal runs first, and the host activity is finished only after it.
        super.onDismiss(dialogInterface);
        // Closing the sheet without choosing an option also closes the login screen
        if (!this.keepActivityOnDismiss) {
            Dispatcher dispatcher = this.loginListener;
            if (dispatcher != null) {
                ((LoginActivity) dispatcher.target).finish();
            }
        }
        // Cleared whether or not the activity was finished, so a flag set for one dismissal does
        // not carry over to a later one.
        this.keepActivityOnDismiss = false;
    }
}
