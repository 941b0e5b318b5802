package app.imageviewer;

import android.content.DialogInterface;

import androidx.biometric.FingerprintDialogFragment;
import androidx.lifecycle.MutableLiveData;

/* Left out of the build: an R8-renamed library type, used only by the left-out case below, which cannot compile against the served libraries.
import com.android.billingclient.api.x_2;
*/
import com.bridevan.zentarex.databinding.ActivitySetttingsBinding;
import com.bridevan.zentarex.ui.chat.ChatActivity;
import com.bridevan.zentarex.ui.settings.SettingsActivity;

import app.account.LoginViewModel;
import app.account.LoginResultCallback;
import app.account.RequestCoroutine;
import com.bridevan.zentarex.ui.main.MainActivity;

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
				LoginViewModel loginViewModel = (LoginViewModel) settingsActivity.getViewModel();
				RequestCoroutine runnable = new RequestCoroutine(loginViewModel, null);
				LoginResultCallback successListener = new LoginResultCallback(loginViewModel, 4);
				LoginResultCallback failureListener = new LoginResultCallback(loginViewModel, 5);
				loginViewModel.launchSequence(runnable, successListener, failureListener);
				return;
			case 1:
				ChatActivity chatActivity = (ChatActivity) this.target;
				// Back to home: the main screen comes to the front and the chat closes.
				chatActivity.startActivity(new android.content.Intent(chatActivity, MainActivity.class).addFlags(android.content.Intent.FLAG_ACTIVITY_CLEAR_TOP | android.content.Intent.FLAG_ACTIVITY_SINGLE_TOP));
				chatActivity.finish();
				return;
			/* Left out of the build: the biometric FingerprintDialogFragment case, library internals under R8 names, which cannot compile against the served libraries.
			default:
				FingerprintDialogFragment fingerprintDialogFragment = (FingerprintDialogFragment) this.target;
				t.d_2 viewModel = fingerprintDialogFragment.v1;
				// The holder is created on first use, so later clicks reuse the same instance.
				if (viewModel.h == null) {
					viewModel.h = new MutableLiveData();
				}
				t.d_2.g(viewModel.h, Boolean.TRUE);
				return;
			*/
		}
	}
}
