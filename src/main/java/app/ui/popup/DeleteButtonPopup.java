/*
 * Full-screen popup that shows a single delete text view and keeps a no-argument delete callback
 * that the host sets through setOnDeleteClick. The click handler attached in initViews is built
 * with this popup, the holder of that callback, rather than with the callback value itself.
 */
package app.ui.popup;

import app.account.ClickHandler;
import com.lxj.xpopup.core.FullScreenPopupView;

import android.content.Context;

import androidx.appcompat.widget.AppCompatTextView;

import com.bridevan.zentarex.R;

import kotlin.jvm.functions.Function0;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class DeleteButtonPopup extends FullScreenPopupView {

    @Nullable
    public Function0 deleteClickListener;

    public DeleteButtonPopup(@NotNull final Context context) {
        super(context);
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.layout_popup_delete_button;
    }

    @Override
    public final void initViews() {
        AppCompatTextView deleteText = (AppCompatTextView) this.findViewById(R.id.deleteText);
        // When the layout has no deleteText view, no listener is attached and the popup has no
        // clickable delete action.
        if (deleteText != null) {
            deleteText.setOnClickListener(new ClickHandler(28, this));
        }
    }

    @Nullable
    public final Function0 getOnDeleteClick() {
        return this.deleteClickListener;
    }

    public final void setOnDeleteClick(@Nullable Function0 action) {
        this.deleteClickListener = action;
    }
}
