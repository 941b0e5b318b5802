/*
 * Coroutine body that gives the PDF agent view model the activity's current upload queue and a
 * file's absolute path through attachPdf. create binds a fresh instance holding the same activity
 * and file to the given continuation. invoke builds that instance and runs invokeSuspend once with
 * Unit, so the work happens in one step with no suspension.
 */
package app.agent.callbacks;

import kotlin.ResultKt;

import com.bridevan.zentarex.ui.agent.PdfAgentActivity;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import app.chat3.AgentViewModel;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;

import java.io.File;

public final class PdfFileAttachCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final PdfAgentActivity activity;
    public final File file;

    public PdfFileAttachCoroutine(PdfAgentActivity pdfAgentActivity, File file, Continuation continuation) {
        super(2, continuation);
        this.activity = pdfAgentActivity;
        this.file = file;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new PdfFileAttachCoroutine(this.activity, this.file, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        PdfFileAttachCoroutine pdfFileAttachCoroutine = (PdfFileAttachCoroutine) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        pdfFileAttachCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the coroutine was resumed with a failure, before anything is attached.
        ResultKt.throwOnFailure(obj);
        PdfAgentActivity pdfAgentActivity = this.activity;
        AgentViewModel viewModel = pdfAgentActivity.getViewModel();
        String absolutePath = this.file.getAbsolutePath();
        // Kotlin null check on the platform value: a null path throws here instead of reaching
        // attachPdf.
        Intrinsics.checkNotNullExpressionValue(absolutePath, "getAbsolutePath(...)");
        // toList passes a new list, so later changes to uploadQueue do not alter what the view
        // model received.
        viewModel.attachPdf(CollectionsKt.toList(pdfAgentActivity.uploadQueue), absolutePath);
        return Unit.INSTANCE;
    }
}
