/*
 * Holds a row view and the text1 TextView found in it, for StringListAdapter.
 */
package app.imageviewer;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView.ViewHolder;
import kotlin.jvm.internal.Intrinsics;

public final class TextViewHolder extends ViewHolder {

	public final TextView text;

	public TextViewHolder(View view) {
		super(view);
		// Throws at creation if the inflated layout has no view with id text1.
		View found = view.findViewById(android.R.id.text1);
		Intrinsics.checkNotNullExpressionValue(found, "findViewById(...)");
		this.text = (TextView) found;
	}
}
