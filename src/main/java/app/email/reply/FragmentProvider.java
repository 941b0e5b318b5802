/*
 * Lambda that returns the reply bottom sheet fragment it was built with. Both switch branches
 * return the same fragment, so kind has no effect on the result.
 */
package app.email.reply;

import com.bridevan.zentarex.ui.email.ReplyEmailBottomSheetFragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class FragmentProvider extends Lambda implements Function0 {
    public final int kind;
    public final ReplyEmailBottomSheetFragment fragment;

    public FragmentProvider(ReplyEmailBottomSheetFragment replyEmailBottomSheetFragment, int i) {
        super(0);
        this.kind = i;
        this.fragment = replyEmailBottomSheetFragment;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return this.fragment;
            default:
                return this.fragment;
        }
    }
}
