/*
 * Runs as a coroutine body that inserts one Base64-encoded image into the activity's editor view
 * as a JPEG data URI. The activity and the encoded data are captured at construction and passed
 * into each new instance that create makes.
 */
package app.editor.image;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.ResultKt;

import com.bridevan.zentarex.databinding.ActivityMdEditorBinding;
import com.bridevan.zentarex.ui.editor.MdEditorActivity;

import kotlinx.coroutines.CoroutineScope;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class InsertImageCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MdEditorActivity activity;
    public final String base64Data;
    public InsertImageCoroutine(MdEditorActivity mdEditorActivity, String str, Continuation continuation) {
        super(2, continuation);
        this.activity = mdEditorActivity;
        this.base64Data = str;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new InsertImageCoroutine(this.activity, this.base64Data, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // invoke builds a fresh instance bound to the given continuation and runs its body at
        // once. The body has no suspension point, so the call always returns Unit.
        InsertImageCoroutine insertImageCoroutine = (InsertImageCoroutine) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        insertImageCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed incoming result is rethrown here, before the editor is touched, so nothing is
        // inserted on failure.
        ResultKt.throwOnFailure(obj);
        // The prefix always declares image/jpeg, so base64Data must be bare encoded JPEG bytes
        // with no data: prefix of its own.
        int i = MdEditorActivity.defaultMode;
        ((ActivityMdEditorBinding) this.activity.getBinding()).tiptapEditorView.insertImage("data:image/jpeg;base64," + this.base64Data);
        return Unit.INSTANCE;
    }
}
