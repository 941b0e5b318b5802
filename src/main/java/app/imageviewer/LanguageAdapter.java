/*
 * Binds LanguageData items to rows of a quick adapter list. Each row shows the name and a check
 * mark only for the selected item, and a divider under every row but the last. Rows come from
 * LanguageViewHolder, so each view is reached through its binding.
 */
package app.imageviewer;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView.ViewHolder;

import com.bridevan.zentarex.common.bean.LanguageData;
import com.bridevan.zentarex.databinding.ItemLanguageBinding;

import zentarex.util.SideSheetHelper;
import com.chad.library.adapter4.BaseQuickAdapter;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class LanguageAdapter extends BaseQuickAdapter {

	public LanguageAdapter() {
		super();
	}

	@Override
	public final void onBindViewHolder(ViewHolder holder, int position, Object obj) {
		LanguageViewHolder languageViewHolder = (LanguageViewHolder) holder;
		LanguageData languageData = (LanguageData) obj;
		// A null item returns at once, so a recycled row keeps whatever the previous bind put in
		// it.
		if (languageData == null) {
			return;
		}
		ItemLanguageBinding itemLanguageBinding = languageViewHolder.binding;
		itemLanguageBinding.nameTvLanguageItem.setText(languageData.getName());
		// Both branches set the check mark explicitly, because a recycled holder may still show
		// the state of another item.
		if (languageData.isSelect()) {
			AppCompatImageView appCompatImageView = itemLanguageBinding.selectImgLanguageItem;
			Intrinsics.checkNotNullExpressionValue(appCompatImageView, "selectImgLanguageItem");
			SideSheetHelper.makeVisible(appCompatImageView);
		} else {
			AppCompatImageView appCompatImageView2 = itemLanguageBinding.selectImgLanguageItem;
			Intrinsics.checkNotNullExpressionValue(appCompatImageView2, "selectImgLanguageItem");
			SideSheetHelper.hide(appCompatImageView2);
		}
		// The last row has no divider line.
		if (position == CollectionsKt.getLastIndex(getItems())) {
			View view = itemLanguageBinding.lineViewLanguageItem;
			Intrinsics.checkNotNullExpressionValue(view, "lineViewLanguageItem");
			SideSheetHelper.hide(view);
			return;
		}
		View view2 = itemLanguageBinding.lineViewLanguageItem;
		Intrinsics.checkNotNullExpressionValue(view2, "lineViewLanguageItem");
		SideSheetHelper.makeVisible(view2);
	}

	@Override
	public final ViewHolder onCreateViewHolder(Context context, ViewGroup viewGroup, int viewType) {
		// viewType is ignored, so every row uses the same layout and holder.
		return new LanguageViewHolder(viewGroup);
	}
}
