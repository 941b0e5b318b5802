/*
 * Shows image templates with a name, a cover and an optional mm:ss duration label, and hands a
 * tapped template to listener. setTemplates replaces the list and redraws every item. A right
 * margin spaces the items, except after the last one.
 */
package app.chat2

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.updateLayoutParams
import androidx.recyclerview.widget.RecyclerView
import com.bridevan.zentarex.common.bean.ImageTemplates
import com.bridevan.zentarex.databinding.ItemWelcomeTemplateBinding
import java.util.Locale
import image.BuildFlags.loadImage
import zentarex.util.dpToPx
import zentarex.util.hide
import zentarex.util.makeVisible

class TemplatesAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Backing list; setTemplates copies the given items in rather than keeping the caller's list.
     */
    val templates = ArrayList<ImageTemplates>()
    var listener: SuggestionSelectCallback? = null

    @SuppressLint("NotifyDataSetChanged")
    fun setTemplates(newTemplates: List<ImageTemplates>) {
        templates.clear()
        templates.addAll(newTemplates)
        // A full redraw also clears the zero margin from the item that was previously last.
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = templates.size

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        return WelcomeTemplateViewHolder(
            ItemWelcomeTemplateBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int
    ) {
        with(holder as WelcomeTemplateViewHolder) {
            val template = templates.getOrNull(position) ?: return
            with(binding) {
                nameTvWelcomeTemplateItem.text = template.name
                loadImage(root.context, template.coverImage, coverImgWelcomeTemplateItem)

                val duration = template.duration
                // A null or non-positive duration hides the label, and recycled holders are reset
                // either way.
                if (duration != null && duration > 0) {
                    timeTvWelcomeTemplateItem.makeVisible()
                    // For example, 125 gives 125 / 60 = 2 and 125 % 60 = 5, shown as 02:05;
                    // minutes above 99 print more digits, and Locale.US keeps the digits ASCII.
                    @SuppressLint("SetTextI18n")
                    timeTvWelcomeTemplateItem.text = String.format(Locale.US, "%02d:%02d", duration.toInt().coerceAtLeast(0) / 60, duration.toInt().coerceAtLeast(0) % 60)
                } else {
                    timeTvWelcomeTemplateItem.hide()
                }

                // A position equal to lastIndex gets 0, and every other position gets 8 dp in
                // pixels.
                val px = if (position == templates.lastIndex) 0 else 8f.dpToPx(root.context)
                root.updateLayoutParams<RecyclerView.LayoutParams> {
                    rightMargin = px
                }
                binding.root.setOnClickListener {
                    // The listener is read when the item is tapped; a null listener ignores the
                    // tap.
                    listener?.invoke(template)
                }
            }
        }
    }
}
