/*
 * Abstract RecyclerView adapter base that adds no members of its own.
 */
package app.recycler;

import androidx.recyclerview.widget.RecyclerView.Adapter;

public abstract class BaseListAdapter extends Adapter {

}
