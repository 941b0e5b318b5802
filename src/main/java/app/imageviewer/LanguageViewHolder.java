/*
 * Wraps one inflated language row binding as a RecyclerView holder and keeps the binding for the
 * adapter.
 */
package app.imageviewer;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView.ViewHolder;

import com.bridevan.zentarex.databinding.ItemLanguageBinding;
import kotlin.jvm.internal.Intrinsics;

public final class LanguageViewHolder extends ViewHolder {

	public final ItemLanguageBinding binding;

	public LanguageViewHolder(ViewGroup viewGroup) {
		// attachToRoot is false, because RecyclerView attaches the row itself; the parent only
		// supplies layout params.
		this(ItemLanguageBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false));
	}

	/**
	 * Private, so a holder can only be made by inflating through the ViewGroup constructor.
	 */
	private LanguageViewHolder(ItemLanguageBinding binding) {
		super(binding.getRoot());
		Intrinsics.checkNotNullExpressionValue(binding, "inflate(...)");
		this.binding = binding;
	}
}
