package app.imageviewer;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.h0_2;

public final class TextViewHolder extends h0_2 {

	public final TextView text;

	public TextViewHolder(View view) {
		super(view);
		// The row layout must contain a TextView with the platform id text1.
		View found = view.findViewById(android.R.id.text1);
		L9.i_2.d(found, "findViewById(...)");
		this.text = (TextView) found;
	}
}
