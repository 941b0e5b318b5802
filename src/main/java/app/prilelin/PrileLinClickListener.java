/*
 * Handles the two buttons of the PrileLin test screen, chosen by the selector given at
 * construction. Selector 0 lists the available style options in a dialog whose item clicks go to
 * StyleSelectListener. Any other selector opens the JSON editor activity with the current JSON and
 * style id, but only once a style has been chosen. The editor is started through the activity's
 * resultLauncher, so its result comes back through whatever callback that launcher holds.
 */
package app.prilelin;

import kotlin.jvm.internal.Intrinsics;

import android.content.Intent;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import app.core.DynamicStyleOption;
import app.core.TravelCardTemplates;

import com.bridevan.zentarex.databinding.ActivityPrileLinTestBinding;
import com.bridevan.zentarex.ui.dynamic.PrileLinJsonEditorActivity;
import com.bridevan.zentarex.ui.dynamic.PrileLinTestActivity;

import kotlin.text.StringsKt;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.CollectionsKt;

public final class PrileLinClickListener implements View.OnClickListener {
    /**
     * 0 means the style-picker button; every other value means the edit button.
     */
    public final int selector;
    public final PrileLinTestActivity activity;

    public PrileLinClickListener(PrileLinTestActivity prileLinTestActivity, int selector) {
        this.selector = selector;
        this.activity = prileLinTestActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        PrileLinTestActivity prileLinTestActivity = this.activity;
        switch (this.selector) {
            case 0: {
                int flag = PrileLinTestActivity.DEFAULT_FLAG;
                List styles = (List) TravelCardTemplates.styleOptions.getValue();
                // An empty option list shows no dialog at all.
                if (!styles.isEmpty()) {
                    ArrayList titles = new ArrayList(CollectionsKt.collectionSizeOrDefault(styles));
                    Iterator iterator = styles.iterator();
                    while (iterator.hasNext()) {
                        // Titles are added in list order, so the dialog's item index matches the
                        // index into styles, which StyleSelectListener relies on.
                        titles.add(((DynamicStyleOption) iterator.next()).title);
                    }
                    String[] titleArray = (String[]) titles.toArray(new String[0]);
                    AlertDialog.Builder builder = new AlertDialog.Builder(prileLinTestActivity)
                            .setTitle("选择样式");
                    StyleSelectListener listener = new StyleSelectListener(styles, prileLinTestActivity);
                    builder.setItems(titleArray, listener);
                    builder.create().show();
                }
                return;
            }
            default: {
                // A blank styleId, before any style is picked, only updates the status text and
                // opens nothing.
                if (StringsKt.isBlank(prileLinTestActivity.styleId)) {
                    ((ActivityPrileLinTestBinding) prileLinTestActivity.getBinding())
                            .tvRenderStatus.setText("请先选择样式");
                    return;
                }
                String str = prileLinTestActivity.currentJson;
                String str2 = prileLinTestActivity.styleId;
                // These checks throw if currentJson or styleId is null rather than sending a null
                // extra.
                Intrinsics.checkNotNullParameter(str, "json");
                Intrinsics.checkNotNullParameter(str2, "styleId");

                Intent intent = new Intent(prileLinTestActivity, PrileLinJsonEditorActivity.class);
                intent.putExtra("extra_json_text", str);
                intent.putExtra("extra_style_id", str2);

                prileLinTestActivity.resultLauncher.launch(intent);
                return;
            }
        }
    }
}
