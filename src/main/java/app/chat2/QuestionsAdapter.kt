/*
 * Shows suggested questions, each with a title and an optional icon, and passes a tapped question
 * to listener. setQuestions replaces the whole list and redraws it. Items are spaced by a bottom
 * margin that the last item does not get.
 */
package app.chat2

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.updateLayoutParams
import androidx.recyclerview.widget.RecyclerView
import com.bridevan.zentarex.common.bean.WelcomeRecommendedQuestion
import com.bridevan.zentarex.databinding.ItemWelcomeSuggestedQuestionsBinding
import image.BuildFlags.loadImage
import zentarex.util.dpToPx
import zentarex.util.hide
import zentarex.util.makeVisible

class QuestionsAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Backing list; setQuestions copies items in, so later changes to the caller's list do not
     * show here.
     */
    val questions = ArrayList<WelcomeRecommendedQuestion>()
    var listener: SuggestionSelectCallback? = null

    @SuppressLint("NotifyDataSetChanged")
    fun setQuestions(list: List<WelcomeRecommendedQuestion>) {
        questions.clear()
        questions.addAll(list)
        // Every row is rebound, which also recomputes the margin of the row that used to be last.
        notifyDataSetChanged()

    }

    override fun getItemCount(): Int = questions.size

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        return WelcomeSuggestedQuestionsViewHolder(
            ItemWelcomeSuggestedQuestionsBinding.inflate(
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
        with(holder as WelcomeSuggestedQuestionsViewHolder) {
            // A position past the end of the list returns early and leaves the holder's old
            // contents in place.
            val question = questions.getOrNull(position) ?: return
            with(binding) {
                questionTvWelcomeQuestionsItem.text = question.title
                // The icon is shown or hidden on every bind because holders are recycled and keep
                // their previous visibility.
                if (!question.icon.isBlank()) {
                    iconImgWelcomeQuestionsItem.makeVisible()
                    loadImage(root.context, question.icon, iconImgWelcomeQuestionsItem)
                } else {
                    iconImgWelcomeQuestionsItem.hide()
                }

                // With 3 questions, positions 0 and 1 get 8 dp converted to pixels and position 2
                // gets 0.
                val px = if (position == questions.lastIndex) 0 else 8f.dpToPx(root.context)
                root.updateLayoutParams<RecyclerView.LayoutParams> {
                    bottomMargin = px
                }
                root.setOnClickListener {
                    // The listener is read at tap time, so one set after binding still gets taps;
                    // while it is null, taps do nothing.
                    listener?.invoke(question)
                }
            }
        }
    }
}
