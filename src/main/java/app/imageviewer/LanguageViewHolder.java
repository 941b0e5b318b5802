package app.imageviewer;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.h0_2;

import com.bridevan.zentarex.databinding.ItemLanguageBinding;

public final class LanguageViewHolder extends h0_2 {

	public final ItemLanguageBinding binding;

	public LanguageViewHolder(ViewGroup viewGroup) {
		this(ItemLanguageBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false));
	}

	/**
	 * Private, so the binding always comes from inflating into the parent's context without
	 * attaching.
	 */
	private LanguageViewHolder(ItemLanguageBinding binding) {
		super(binding.getRoot());
		L9.i_2.d(binding, "inflate(...)");
		this.binding = binding;
	}
}
