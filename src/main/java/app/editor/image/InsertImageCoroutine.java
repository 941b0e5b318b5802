package app.editor.image;

import C9.SuspendLambda;

import androidx.fragment.app.S_2;

import com.bridevan.zentarex.databinding.ActivityMdEditorBinding;
import com.bridevan.zentarex.ui.editor.MdEditorActivity;

import hb.CoroutineScope;

import w9.Unit;

import K9.c_2;

import A9.Continuation;

import B9.CoroutineSingletons;

/**
 * Coroutine body that inserts a Base64 image into the editor; it finishes without ever suspending.
 */
public final class InsertImageCoroutine extends SuspendLambda implements c_2 {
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
        InsertImageCoroutine insertImageCoroutine = (InsertImageCoroutine) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.a;
        // invoke runs the body directly and always returns Unit, never the suspended marker.
        insertImageCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        S_2.E(obj);
        int i = MdEditorActivity.defaultMode;
        ((ActivityMdEditorBinding) this.activity.getBinding()).tiptapEditorView.insertImage("data:image/jpeg;base64," + this.base64Data);
        return Unit.a;
    }
}
