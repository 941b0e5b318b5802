/*
 * Shows effect rows in a RecyclerView as either music or video previews. The constructor's
 * viewType, not the per-row one, picks the holder and the binder for every row: 0 means music, and
 * any other value means video. Binding reads the title, cover and video URLs and the isSelect flag
 * from each row's data object. Taps reach onItemClickListener with the row's item, and
 * clearSelection and resetPlayingItem reset the selection state and redraw rows.
 */
package app.effect

import com.bumptech.glide.Glide
import com.chad.library.adapter4.BaseQuickAdapter
import androidx.recyclerview.widget.RecyclerView
import android.content.Context
import android.view.ViewGroup
import com.bridevan.zentarex.common.bean.MusicEffectData
import com.bridevan.zentarex.common.bean.VideoEffectData
import app.chat2.VideoEffectPreviewViewHolder
/* Left out of the build: names no served library or file in the tree holds (see README), cannot compile against the served libraries.
import app.text.StringUtils
*/
import zentarex.util.SideSheetHelper

/**
 * A null data list becomes an empty one. Null entries can still remain in the list, and the
 * binders skip them.
 */
class EffectAdapter(
    layoutViewId: Int,
    val viewType: Int, // 0: 音乐特效 1：视频特效
    data: MutableList<Any?>?
) : BaseQuickAdapter<Any, RecyclerView.ViewHolder>((data ?: mutableListOf()) as List<Any>) {

    /**
     * Width in pixels forced onto video rows. A value of 0 or less keeps the layout's own width.
     */
    var itemWidth: Int = 0

    /** Position of the selected effect, -1 for none. */
    var selectedPosition: Int = -1

    /** Called with the tapped item. */
    @get:JvmName("itemClickCallback")
    @set:JvmName("assignItemClickCallback")
    var onItemClickListener: ((Any?) -> Unit)? = null

    /**
     * The base handling runs first, and then the listener gets the item at the tapped position.
     */
    override fun onItemClick(v: android.view.View, position: Int) {
        super.onItemClick(v, position)
        onItemClickListener?.invoke(getItem(position))
    }

    /** Calls listener with the row's item when the child view viewId is tapped. */
    fun addOnItemChildClickListener(viewId: Int, listener: (Any?) -> Unit) =
        addOnItemChildClickListener(viewId) { adapter, _, position -> listener(adapter.getItem(position)) }

    /** Unflags every effect and forgets the selected position. */
    fun clearSelection() {
        // Only MusicEffectData and VideoEffectData carry the flag, so items of any other type are
        // left alone.
        for (item in items) {
            when (item) {
                is MusicEffectData -> item.isSelect = false
                is VideoEffectData -> item.isSelect = false
            }
        }
        selectedPosition = -1
        // The whole list is refreshed because any row may have been flagged, not only the one at
        // selectedPosition.
        notifyDataSetChanged()
    }

    /** Called when the list leaves the window; the effect rows hold no player, so nothing is freed. */
    fun release() {
    }

    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        // This switches on the adapter's field, not on the viewType parameter, so all rows get the
        // same holder class.
        return when (this.viewType) {
            0 -> {
                //音乐特效
                MusicEffectViewHolder(parent)
            }

            else -> {
                //视频特效
                VideoEffectPreviewViewHolder(parent)
            }
        }
    }

    /**
     * This must branch the same way as onCreateViewHolder, because each binder casts the holder to
     * its matching class and would throw on a mismatch.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int, item: Any?) {
        when (viewType) {
            0 -> {
                convertMusicView(holder, item)
            }

            else -> {
                convertVideoView(holder, item, position)
            }
        }
    }

    // 音乐特效条目
    private fun convertMusicView(holder: RecyclerView.ViewHolder, item: Any?) {
        val vhMusic = (holder as MusicEffectViewHolder)
        // A null item leaves the row unchanged, while a non-null item of another type throws a
        // ClassCastException here.
        val musicEffect = item as MusicEffectData? ?: return
        vhMusic.binding.apply {
            nameTvMusicEffectItem.text = musicEffect.title

            if (!musicEffect.coverImageUrl.isNullOrEmpty()) {
                iconImgMusicEffectItem.loadImage(musicEffect.coverImageUrl)
            } else {
                iconImgMusicEffectItem.loadImage("")
            }

            if (!musicEffect.videoUrl.isNullOrEmpty()) {
                // The play icon appears only when a video URL exists. Otherwise it is hidden, so a
                // recycled row does not keep it.
                SideSheetHelper.makeVisible(playIconImgMusicEffectItem)
                playIconImgMusicEffectItem.setImageResource(2131689550)
            } else {
                SideSheetHelper.hide(playIconImgMusicEffectItem)
            }

            // Unselected rows get a transparent stroke explicitly, because the holder may have
            // been recycled from a selected row.
            if (musicEffect.isSelect) {
                root.strokeColor = context.getColor(2131099758)
            } else {
                root.strokeColor = context.getColor(android.R.color.transparent)
            }
        }
    }

    // 视频特效条目：设置宽度、封面以及各控件的显示状态
    private fun convertVideoView(holder: RecyclerView.ViewHolder, item: Any?, position: Int) {
        val vhVideo = (holder as VideoEffectPreviewViewHolder)
        // A null item returns early. Any other non-video type throws a ClassCastException here.
        val videoEffect = item as VideoEffectData? ?: return

        // init item width
        if (itemWidth > 0) {
            // Assigning layoutParams back to the view, not only changing them, makes the view lay
            // itself out again.
            vhVideo.binding.root.layoutParams = vhVideo.binding.root.layoutParams.apply {
                width = itemWidth
            }
        }

        vhVideo.binding.apply {

            if (!videoEffect.coverImageUrl.isNullOrEmpty()) {
                Glide.with(context).load(videoEffect.coverImageUrl).into(coverImgVideoEffectPreviewItem)
                SideSheetHelper.makeVisible(coverImgVideoEffectPreviewItem)
            } else {
                SideSheetHelper.hide(coverImgVideoEffectPreviewItem)
            }

            // The player, pause, loading and duration views are always hidden at bind time, so
            // each row starts idle. Only the cover and the play icon depend on the data.
            SideSheetHelper.hide(playerViewVideoEffectPreviewItem)
            SideSheetHelper.hide(pauseImgVideoEffectPreviewItem)

            if (!videoEffect.videoUrl.isNullOrEmpty()) {
                SideSheetHelper.makeVisible(playImgVideoEffectPreviewItem)
            } else {
                SideSheetHelper.hide(playImgVideoEffectPreviewItem)
            }

            SideSheetHelper.hide(loadingVideoEffectPreviewItem)
            SideSheetHelper.hide(durationTvVideoEffectPreviewItem)

        }
    }

    /**
     * Clears the selection and redraws the row that was selected. For example, a selectedPosition
     * of 3 becomes -1 and row 3 is rebound, while a starting value of -1 refreshes nothing.
     */
    fun resetPlayingItem() {
        val lastSelectedItem = selectedPosition
        selectedPosition = -1
        if (lastSelectedItem != -1) {
            notifyItemChanged(lastSelectedItem)
        }
        if (selectedPosition != -1) {
            notifyItemChanged(selectedPosition)
        }
    }
}
