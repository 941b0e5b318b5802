package app.ui.popup;

import app.account.ClickHandler;
import format.CountFormatKt;
import com.lxj.xpopup.core.CenterPopupView;

import android.content.Context;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;

import com.bridevan.zentarex.R;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * A centered dialog that shows fixed like and save counts, formatted by formatCount, together with
 * a confirm button. Both counts are final and set in the constructor, so showing other numbers
 * takes a new popup.
 */
public final class LikesSavesPopup extends CenterPopupView {
    /**
     * Text shown in likesText; savesCount plays the same role for savesText.
     */
    public final int likesCount;

    @Nullable
    public AppCompatTextView likesText;
    public final int savesCount;

    @Nullable
    public AppCompatTextView savesText;

    public LikesSavesPopup(@NotNull final Context context, final int i, final int i2) {
        super(context);
        this.likesCount = i;
        this.savesCount = i2;
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.layout_popup_likes_saves;
    }

    @Override
    public final void initViews() {
        // Views are looked up once and kept in fields; any view the layout lacks is skipped rather
        // than causing a failure.
        this.likesText = (AppCompatTextView) findViewById(R.id.likesText);
        this.savesText = (AppCompatTextView) findViewById(R.id.savesText);
        AppCompatTextView appCompatTextView = this.likesText;
        if (appCompatTextView != null) {
            appCompatTextView.setText(CountFormatKt.formatCount(this.likesCount));
        }
        AppCompatTextView appCompatTextView2 = this.savesText;
        if (appCompatTextView2 != null) {
            appCompatTextView2.setText(CountFormatKt.formatCount(this.savesCount));
        }
        AppCompatButton appCompatButton = (AppCompatButton) findViewById(R.id.confirmButton);
        if (appCompatButton != null) {
            // The confirm button gets a ClickHandler built with this popup; nothing is attached
            // when the layout has no confirmButton.
            appCompatButton.setOnClickListener(new ClickHandler(29, this));
        }
    }

    public final int getLikesCount() {
        return this.likesCount;
    }

    public final int getSavesCount() {
        return this.savesCount;
    }
}
