/*
 * Abstract base for RecyclerView adapters that adds nothing to the raw Adapter type.
 */
package app.adapter;

import androidx.recyclerview.widget.RecyclerView.Adapter;

public abstract class BaseRecyclerAdapter extends Adapter {}
