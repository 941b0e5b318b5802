/*
 * Suspend lambda that starts a PDF upload for an AgentFragment. It marks the fragment as
 * uploading, resets the fragment's uploadList to a single entry describing the file, and asks the
 * fragment's AgentViewModel to upload that entry by index and path. It never suspends, so each run
 * finishes and returns Unit in one step.
 */
package app.agent.callbacks;

import com.bridevan.zentarex.common.bean.UploadFileResultData;
import com.bridevan.zentarex.ui.agent.AgentFragment;

import java.io.File;
import java.util.ArrayList;

import app.chat3.AgentViewModel;
import kotlin.ResultKt;
import kotlin.collections.CollectionsKt;

public final class FileUploadCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final AgentFragment fragment;
    public final File file;

    public FileUploadCoroutine(AgentFragment fragment, File file, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.fragment = fragment;
        this.file = file;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        // Builds a fresh instance bound to the same fragment and file for the given continuation;
        // invoke below creates one this way before running the body.
        return new FileUploadCoroutine(fragment, file, continuation);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        return ((FileUploadCoroutine) create((kotlinx.coroutines.CoroutineScope) coroutineScope, (kotlin.coroutines.Continuation) continuation)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the resumed value is a failed Result, so the body runs only on a normal
        // start.
        ResultKt.throwOnFailure(obj);
        // The flag is set before anything else, so from this point AgentFragmentEventHandler's
        // "chat_pdf_agent" branch refuses a new pick.
        fragment.pendingUpload = true;
        ArrayList list = fragment.uploadList;
        // Clearing first leaves the list holding only the new entry, so getLastIndex below is
        // always 0 and points at this file.
        list.clear();
        File file = this.file;
        String absolutePath = file.getAbsolutePath();
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(absolutePath, "getAbsolutePath(...)");
        String name = file.getName();
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(name, "getName(...)");
/* Left out of the build: the Kotlin default-arguments constructor (synthetic), which Java source cannot call (see README), cannot compile against the served libraries.
        list.add(new UploadFileResultData(null, name, null, null, 0L, false, null, null, null, null, absolutePath, 0, null, 0, 1, 13309, null));
*/
        list.add(new UploadFileResultData("", name, "", "", 0L, true, "", "", "", "", absolutePath, 0, "", 0, 1));
        AgentViewModel value = fragment.getChatHistoryViewModel();
        String absolutePath2 = file.getAbsolutePath();
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(absolutePath2, "getAbsolutePath(...)");
        value.uploadFiles(CollectionsKt.getLastIndex(list), absolutePath2);
        return kotlin.Unit.INSTANCE;
    }
}
