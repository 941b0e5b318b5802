/*
 * Dispatches one of two callbacks for a ChatActivity, chosen by kind. Kind 0 treats its argument
 * as a clicked View and opens the recharge screen through the activity's result launcher. Any
 * other kind treats its argument as a message string and shows it as a toast. Both paths return
 * Unit.
 */
package app.chat;

import android.content.Intent;
import android.view.View;

import com.bridevan.zentarex.ui.chat.ChatActivity;
import com.bridevan.zentarex.ui.mine.account.RechargeActivity;

public final class ChatClickHandler implements kotlin.jvm.functions.Function1 {
    public final ChatActivity activity;
    public final int kind;

    public ChatClickHandler(ChatActivity chatActivity, int kind) {
        this.kind = kind;
        this.activity = chatActivity;
    }

    @Override
    public final Object invoke(Object value) {
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        ChatActivity chatActivity = this.activity;
        switch (this.kind) {
            case 0: {
                View view = (View) value;
                int flag = ChatActivity.defaultFlag;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(view, "it");
                // A null launcher means the activity has not set it yet; that case ends in
                // Kotlin's uninitialized-property exception instead of a launch.
                androidx.activity.result.ActivityResultLauncher launcher = chatActivity.resultLauncher;
                if (launcher != null) {
                    launcher.launch(new Intent(chatActivity, RechargeActivity.class));
                    return unit;
                }

                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("rechargeLauncher");
                throw null;
            }
            default: {
                String msg = (String) value;
                int flag = ChatActivity.defaultFlag;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(msg, "msg");
                chatActivity.showToast(msg);
                return unit;
            }
        }
    }
}
