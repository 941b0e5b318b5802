/*
 * Coroutine body that inserts one image, given as base64 text, into the reply bottom sheet's
 * editor as a data URL. create builds a fresh copy bound to a new continuation, and invoke runs
 * that copy at once. The body never suspends, so it finishes in a single pass.
 */
package app.email.reply;

import kotlin.ResultKt;

import com.bridevan.zentarex.databinding.LayoutPopupReplyEmailBinding;
import com.bridevan.zentarex.ui.email.ReplyEmailBottomSheetFragment;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class EmbedImageCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ReplyEmailBottomSheetFragment fragment;
    public final String base64Data;

    public EmbedImageCoroutine(ReplyEmailBottomSheetFragment replyEmailBottomSheetFragment, String str, Continuation continuation) {
        super(2, continuation);
        this.fragment = replyEmailBottomSheetFragment;
        this.base64Data = str;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        EmbedImageCoroutine coroutine = (EmbedImageCoroutine) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        // The body's return value is ignored, and invoke always returns Unit after running it.
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new EmbedImageCoroutine(this.fragment, this.base64Data, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failure passed in as the resume value is rethrown here, before any UI is touched.
        ResultKt.throwOnFailure(obj);
        LayoutPopupReplyEmailBinding layoutPopupReplyEmailBinding = this.fragment.get_binding();
        // If the fragment has no binding, this throws a NullPointerException and no image is
        // inserted.
        Intrinsics.checkNotNull(layoutPopupReplyEmailBinding);
        // For example, base64Data "ABC" becomes data:image/jpeg;base64,ABC. The JPEG media type is
        // always used, whatever the bytes are.
        layoutPopupReplyEmailBinding.tiptapEditorReplyEmail.insertImage("data:image/jpeg;base64," + this.base64Data);
        return Unit.INSTANCE;
    }
}
