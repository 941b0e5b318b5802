package app.imageviewer;

import android.content.DialogInterface;

import androidx.biometric.FingerprintDialogFragment;
import androidx.lifecycle.MutableLiveData;

import com.android.billingclient.api.x_2;
import com.bridevan.zentarex.databinding.ActivitySetttingsBinding;
import com.bridevan.zentarex.ui.chat.ChatActivity;
import com.bridevan.zentarex.ui.settings.SettingsActivity;

import app.account.LoginViewModel;
import app.account.LoginResultCallback;
import app.account.RequestCoroutine;
import y.d0_2;

/**
 * The kind selects the action. 0 sets languagePending and launches a RequestCoroutine from
 * SettingsActivity. 1 builds a request from ChatActivity. Any other kind passes TRUE to
 * FingerprintDialogFragment's view model.
 */
public final class SettingsDialogClickListener implements DialogInterface.OnClickListener {

	public final int kind;
	public final Object target;

	public SettingsDialogClickListener(int kind, Object obj) {
		this.kind = kind;
		this.target = obj;
	}

	@Override
	public final void onClick(DialogInterface dialogInterface, int which) {
		switch (this.kind) {
			case 0:
				SettingsActivity settingsActivity = (SettingsActivity) this.target;
				int code = SettingsActivity.DEFAULT_CODE;
				((ActivitySetttingsBinding) settingsActivity.getBinding()).progressBar.setVisibility(0);
				settingsActivity.languagePending = true;
				LoginViewModel loginViewModel = (LoginViewModel) settingsActivity.viewModel.getValue();
				RequestCoroutine runnable = new RequestCoroutine(loginViewModel, null);
				LoginResultCallback successListener = new LoginResultCallback(loginViewModel, 4);
				LoginResultCallback failureListener = new LoginResultCallback(loginViewModel, 5);
				loginViewModel.launchSequence(runnable, successListener, failureListener);
				return;
			case 1:
				ChatActivity chatActivity = (ChatActivity) this.target;
				d0_2 request = new d0_2(chatActivity);
				request.R(n7.a_2.d());
				request.T(new x_2());
				return;
			default:
				FingerprintDialogFragment fingerprintDialogFragment = (FingerprintDialogFragment) this.target;
				t.d_2 viewModel = fingerprintDialogFragment.v1;
				// The holder is created on first use, so later clicks reuse the same instance.
				if (viewModel.h == null) {
					viewModel.h = new MutableLiveData();
				}
				t.d_2.g(viewModel.h, Boolean.TRUE);
				return;
		}
	}
}
