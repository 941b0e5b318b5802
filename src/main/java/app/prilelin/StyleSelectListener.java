/*
 * Reacts to a choice in the style-picker dialog. It stores the chosen option's id on the activity,
 * saves a non-blank id as the last used style in shared preferences, and renders the JSON that
 * StyleJsonLoader loads for that id.
 */
package app.prilelin;

import android.content.DialogInterface;
import android.content.SharedPreferences;

import app.core.DynamicStyleOption;

import app.holder.StyleJsonLoader;

import com.bridevan.zentarex.ui.dynamic.PrileLinTestActivity;

import kotlin.text.StringsKt;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class StyleSelectListener implements DialogInterface.OnClickListener {
    /**
     * Same list and order as the dialog titles, so a dialog index maps straight to an option.
     */
    public final List styles;
    public final PrileLinTestActivity activity;

    public StyleSelectListener(List list, PrileLinTestActivity prileLinTestActivity) {
        this.styles = list;
        this.activity = prileLinTestActivity;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int which) {
        int flag = PrileLinTestActivity.DEFAULT_FLAG;
        // getOrNull returns null for an index outside the list, and such a click is ignored.
        DynamicStyleOption option = (DynamicStyleOption) CollectionsKt.getOrNull(this.styles, which);
        if (option == null) {
            return;
        }
        String optionId = option.optionId;
        PrileLinTestActivity prileLinTestActivity = this.activity;
        // styleId is set even when blank, which makes the edit button refuse to open the editor.
        prileLinTestActivity.styleId = optionId;
        if (!StringsKt.isBlank(optionId)) {
            // Mode 0 is MODE_PRIVATE; apply writes in the background, and a blank id is never
            // saved.
            SharedPreferences sharedPreferences = prileLinTestActivity
                    .getApplicationContext()
                    .getSharedPreferences("dynamic_style_json_overrides", 0);

            SharedPreferences.Editor editor = sharedPreferences.edit();

            editor.putString("last_style_id", optionId).apply();
        }

        // Rendering runs for blank ids too, with whatever the loader returns for them.
        prileLinTestActivity.renderJson(StyleJsonLoader.load(prileLinTestActivity, optionId));
    }
}
