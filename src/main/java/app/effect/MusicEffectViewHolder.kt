/*
 * Builds a RecyclerView holder for a music effect row from its parent alone, and keeps the binding
 * whose root is the item view.
 */
package app.effect

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bridevan.zentarex.databinding.ItemMusicEffectLayoutBinding

/** Holder of one music effect row (item_music_effect_layout), inflated against parent. */
class MusicEffectViewHolder(val binding: ItemMusicEffectLayoutBinding) : RecyclerView.ViewHolder(binding.root) {
    /**
     * Passing false leaves the attaching to RecyclerView itself.
     */
    constructor(parent: ViewGroup) : this(
        ItemMusicEffectLayoutBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    )
}
