/*
 * Serves as a base view model that runs requests in viewModelScope with a shared ErrorHandler and
 * exposes loading and error LiveData for screens to observe. Each launch wraps its work in a
 * LoadingStateToggler. launchSequence and its aliases pass the request, success and error
 * functions to an ApiResultCallbackJob, while launchCancellable passes a flag and an
 * ApiResultDeferredJob. Failures that escape the job reach ErrorHandler, which clears loading and
 * sets errorMessage.
 */
package app.result;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import kotlinx.coroutines.BuildersKt;

import kotlin.jvm.functions.Function1;

public class PageViewModel extends ViewModel {
    public final ErrorHandler exceptionHandler;
    public final MutableLiveData<String> errorMessage;
    public final MutableLiveData<String> errorState;
    public final MutableLiveData<Boolean> loading;
    public final MutableLiveData<Boolean> loadingState;

    public PageViewModel() {
        MutableLiveData<Boolean> mutableLiveData = new MutableLiveData<>();
        this.loading = mutableLiveData;
        // loadingState is the same object as loading, and errorState below is likewise the same
        // object as errorMessage, so a value set through one is seen by observers of the other.
        this.loadingState = mutableLiveData;
        MutableLiveData<String> mutableLiveData2 = new MutableLiveData<>();
        this.errorMessage = mutableLiveData2;
        MutableLiveData<String> mutableLiveData3 = new MutableLiveData<>();
        this.errorState = mutableLiveData2;
        this.exceptionHandler = new ErrorHandler(this);
    }

    public final void launchSequence(Function1 function1, Function1 function12, Function1 function13) {
        launchTask(this, new ApiResultCallbackJob(function1, function12, function13, this, null));
    }

    /** launchSequence under the name the view models and screens call: request, then onSuccess or onError. */
    public final void launchRequest(Function1 request, Function1 onSuccess, Function1 onError) {
        launchSequence(request, onSuccess, onError);
    }

    /** launchSequence under the shorter name some listeners call. */
    public final void request(Function1 request, Function1 onSuccess, Function1 onError) {
        launchSequence(request, onSuccess, onError);
    }

    public static void launchTask(PageViewModel pageViewModel, Function1 function1) {
        // Starts with CoroutineStart.DEFAULT and the handler in the context. launchTask always
        // passes false to LoadingStateToggler, while launchCancellable passes its caller's flag.
        BuildersKt.launch(ViewModelKt.getViewModelScope(pageViewModel), pageViewModel.exceptionHandler, kotlinx.coroutines.CoroutineStart.DEFAULT, new LoadingStateToggler(false, pageViewModel, function1, null));
    }

    public final void launchCancellable(boolean z, Function1 function1, Function1 function12, Function1 function13) {
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), this.exceptionHandler, kotlinx.coroutines.CoroutineStart.DEFAULT, new LoadingStateToggler(z, this, new ApiResultDeferredJob(function1, function12, function13, this, null), null));
    }

    @Override
    public void onCleared() {
    }
}
