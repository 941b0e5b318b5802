/*
 * View model for the user info screen. uploadFile checks that the file exists and is not empty,
 * builds a multipart part from it, and launches the upload coroutine in the view model's scope.
 * Problems found before launch are reported through uploadStatus. startUpload runs the
 * profile-update coroutine through launchSequence, and both of its handlers post into
 * userInfoResult. Each LiveData has a second field that refers to the same instance.
 */
package app.account;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;

import livedata.LiveDataPoster;
import app.repo.calls.CalendarRepository;
import app.result.PageViewModel;
import app.speech.AppNavigator;
import app.remote.GlobalState;

import androidx.lifecycle.ViewModelKt;

import okhttp3.MediaType;

import java.io.File;
import kotlinx.coroutines.BuildersKt;

public final class UserInfoViewModel extends PageViewModel {
    public final androidx.lifecycle.MutableLiveData userInfoResult = new androidx.lifecycle.MutableLiveData();
    /**
     * This field refers to the same object as userInfoResult, so posts to either are seen by
     * observers of both.
     */
    public final androidx.lifecycle.MutableLiveData userInfoResultLive = this.userInfoResult;
    public final androidx.lifecycle.MutableLiveData uploadStatus = new androidx.lifecycle.MutableLiveData();
    public final androidx.lifecycle.MutableLiveData uploadStatusLive = this.uploadStatus;
    public final CalendarRepository uploader = new CalendarRepository();

    public final void uploadFile(String filePath) {
        File file = new File(filePath);
        // A missing file posts a failure to uploadStatus and returns before any request is built.
        if (!file.exists()) {
            LiveDataPoster.post(LiveDataPoster.failure("File does not exist"), this.uploadStatus);
            return;
        }
        // A zero-length file is rejected the same way, with a different message.
        if (file.length() == 0) {
            LiveDataPoster.post(LiveDataPoster.failure("Upload failed"), this.uploadStatus);
            return;
        }
/* Left out of the build: library internals merged in by R8 (see README), cannot compile against the served libraries.
        qb.E_2 companion = qb.F_2.Companion;
        fb.h_2 mediaTypeField = qb.s_2.e;
*/
        // The MIME type is derived from the file, and the part is named after the file's own name.
        MediaType mimeType = MediaType.get(AppNavigator.mimeTypeOf(file));
        okhttp3.RequestBody requestBody = okhttp3.RequestBody.create(mimeType, file);
        okhttp3.MultipartBody.Part filePart = GlobalState.createPart(file.getName(), requestBody);

        // Launched in the view model's scope, so the upload coroutine is cancelled when the view
        // model is cleared.
        BuildersKt.launch(ViewModelKt.getViewModelScope(this),EmptyCoroutineContext.INSTANCE,CoroutineStart.DEFAULT,new UploadResultCoroutine(this, filePart, null));
    }

    /**
     * Bit 1 of i clears name and bit 2 clears url: i = 1 sends only url, i = 2 sends only name, i
     * = 3 sends neither, and i = 0 keeps both.
     */
    public static void startUpload(UserInfoViewModel userInfoViewModel, String name, String url, int i) {
        if ((i & 1) != 0) {
            name = null;
        }
        if ((i & 2) != 0) {
            url = null;
        }
        // Handler id 0 receives the success data and handler id 1 the error string, as their casts
        // require; both post into userInfoResult.
        userInfoViewModel.launchSequence(
                new UpdateUserInfoCoroutine(userInfoViewModel, name, url, null),
                new UploadResultHandler(userInfoViewModel, 0),
                new UploadResultHandler(
                userInfoViewModel, 1));
    }

}
