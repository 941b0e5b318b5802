/*
 * Supplies the leading load-state row for a RecyclerView adapter. The row is built in code as a
 * full-width frame around a centred ProgressBar, and each bind shows it only while the load state
 * is Loading.
 */
package loadstate

import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ProgressBar
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter4.loadState.LoadState
import com.chad.library.adapter4.loadState.leading.LeadingLoadStateAdapter

/** Leading load row of the chat list: a small spinner shown while older messages load. */
class LeadingLoadAdapter : LeadingLoadStateAdapter<LeadingLoadAdapter.LoadingHolder>() {

    class LoadingHolder(view: View) : RecyclerView.ViewHolder(view)

    override fun onCreateViewHolder(parent: ViewGroup, loadState: LoadState): LoadingHolder {
        val frame = FrameLayout(parent.context)
        /**
         * RecyclerView.LayoutParams are needed because the frame is the list item itself, and
         * WRAP_CONTENT keeps the row as tall as the spinner.
         */
        frame.layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        frame.addView(ProgressBar(parent.context), FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER))
        return LoadingHolder(frame)
    }

    override fun onBindViewHolder(holder: LoadingHolder, loadState: LoadState) {
        // GONE rather than INVISIBLE, so in any other state the row takes no height.
        holder.itemView.visibility = if (loadState is LoadState.Loading) View.VISIBLE else View.GONE
    }
}
