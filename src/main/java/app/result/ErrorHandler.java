/*
 * Acts as the coroutine exception handler for PageViewModel tasks, turning any uncaught failure
 * into view-model state. It clears the loading flag and, except for cancellation, posts a message
 * to errorMessage. It registers under CoroutineExceptionHandler.Key so coroutines launched with it
 * in their context use it.
 */
package app.result;

import androidx.lifecycle.MutableLiveData;

import config.BuildFlags;
import app.util.Logger2;

import com.bridevan.zentarex.network.NetworkException;

import java.util.concurrent.CancellationException;

import kotlin.coroutines.AbstractCoroutineContextElement;

import kotlinx.coroutines.CoroutineExceptionHandler;

public final class ErrorHandler extends AbstractCoroutineContextElement implements CoroutineExceptionHandler {
    public final PageViewModel viewModel;

    public ErrorHandler(PageViewModel pageViewModel) {
        super(CoroutineExceptionHandler.Key);
        this.viewModel = pageViewModel;
    }

    @Override
    public final void handleException(kotlin.coroutines.CoroutineContext context, Throwable th) {
        PageViewModel pageViewModel = this.viewModel;
        // Loading is cleared first, so the indicator stops even on cancellation.
        pageViewModel.loading.setValue(Boolean.FALSE);
        if (th instanceof CancellationException) {
            String str = "协程取消 " + th.getMessage();
            if (BuildFlags.debug) {
                Object[] objArr = new Object[0];
                Logger2.logger.v(str, objArr);
            }
            return;
        }
        // Network failures and other failures differ only in the fallback text used when the
        // exception message is null.
        boolean z = th instanceof NetworkException;
        MutableLiveData<String> mutableLiveData = pageViewModel.errorMessage;
        if (z) {
            String message = th.getMessage();
            mutableLiveData.setValue(message == null ? "网络请求失败" : message);
        } else {
            String message2 = th.getMessage();
            mutableLiveData.setValue(message2 == null ? "未知错误" : message2);
        }
    }
}
