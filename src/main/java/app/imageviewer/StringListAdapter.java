/*
 * Shows a list of strings as plain one-line rows. Each row's click is routed, together with its
 * string, to an OnClickDispatcher built on this adapter.
 */
package app.imageviewer;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView.Adapter;
import androidx.recyclerview.widget.RecyclerView.ViewHolder;

import app.account.ActionHandler;
import app.suppliers.OnClickDispatcher;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class StringListAdapter extends Adapter {

	/**
	 * The caller's list is kept as given, so a later change to it needs a notify call before the
	 * rows update.
	 */
	public final List items;
	public final ActionHandler listener;

	public StringListAdapter(List list, ActionHandler listener) {
		this.items = list;
		this.listener = listener;
	}

	@Override
	public final int getItemCount() {
		return this.items.size();
	}

	@Override
	public final void onBindViewHolder(ViewHolder holder, final int position) {
		TextViewHolder textViewHolder = (TextViewHolder) holder;
		final String str = (String) this.items.get(position);
		textViewHolder.text.setText(str);
		// A new dispatcher is made on each bind, so a recycled row reports the string it shows
		// now.
		OnClickDispatcher onClickDispatcher = new OnClickDispatcher(this, str, 2);
		textViewHolder.itemView.setOnClickListener(onClickDispatcher);
	}

	@Override
	public final ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
		// The platform layout holds a single TextView with id text1, which TextViewHolder looks
		// up.
		View view = LayoutInflater.from(viewGroup.getContext()).inflate(android.R.layout.simple_list_item_1, viewGroup, false);
		Intrinsics.checkNotNull(view);
		return new TextViewHolder(view);
	}
}
