/*
 * Shows the image agent's parameter rows: a horizontal list of smart editing options, a horizontal
 * list of styles with one chosen style, and a ratio row that shows the chosen ratio. Callers fill
 * the rows with setSmartEditingList, setImageStyles and refreshRatioView, then restore saved
 * choices with setSelectedStyle and setSelectedRatio, which update state and views without telling
 * paramsChangeListener. A style tap goes through selectStyleAt, which keeps the items' select
 * flags, selectedStyle and selectedStyleIndex in step and then reports the style name. Taps on
 * editing options and on the ratio row are only forwarded to their callbacks.
 */
package com.bridevan.zentarex.ui.chat.view

import com.bridevan.zentarex.common.bean.select
import app.detail.listeners.ItemChildClickListener
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.recyclerview.widget.LinearLayoutManager
import app.ui.adapter.MultiTypeAdapter
import app.ui.popup.ImageAgentParamsChangeListener
import com.bridevan.zentarex.R
import com.bridevan.zentarex.common.bean.AgentParamsConfigOptionsData
import com.bridevan.zentarex.common.bean.ImageStyleData
import com.bridevan.zentarex.databinding.ViewImageAgentParamsBinding
import zentarex.util.hide
import zentarex.util.makeVisible
import zentarex.util.setOnClick

class ImageAgentParamsView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    /**
     * Inflated into this layout while the properties initialise, so the child views already exist
     * when init wires them up.
     */
    @JvmField val binding : ViewImageAgentParamsBinding = ViewImageAgentParamsBinding.inflate(
        LayoutInflater.from(context), this, true
    )

    /**
     * Holds the last list passed to setSmartEditingList; the adapter gets its own snapshot of it.
     */
    @JvmField val smartEditingList = ArrayList<AgentParamsConfigOptionsData>()
    @JvmField val imageStyleList = ArrayList<ImageStyleData>()
    /**
     * Remembered so that a later setImageStyles call with a blank title still shows the last
     * non-blank one.
     */
    private var imageStyleTitle : String = ""
    private var selectedStyle : String = ""
    /**
     * Starts at DEFAULT_VALUE (0) before any style is chosen; setImageStyles sets it to -1 when
     * the earlier choice is missing from a new list.
     */
    private var selectedStyleIndex : Int = DEFAULT_VALUE
    @JvmField val ratioList = ArrayList<String>()
    /**
     * The setter's JVM name is changed because the generated property setter would clash with the
     * explicit setRatioTitle below; assigning the property directly stores the value without
     * touching the title view.
     */
    @set:JvmName("assignRatioTitle") var ratioTitle : String = ""
    @JvmField var selectedRatio : String = ""
    @JvmField var paramsChangeListener : ImageAgentParamsChangeListener? = null

    /**
     * While true, taps on a style item's tvStyle child view are dropped.
     */
    @JvmField var previewPopupIsShow = false
    /** The Java listeners' setter for the flag (ImageTemplatesLauncher). */
    fun setPreviewPopupIsShow(show: Boolean) { previewPopupIsShow = show }

    private val smartEditingAdapter : MultiTypeAdapter = MultiTypeAdapter(5)
    @JvmField val imageStyleAdapter : MultiTypeAdapter = MultiTypeAdapter(6)
    @JvmField var smartEditingClickListener : ((Any?) -> Unit)? = null

    @JvmField var onImageStylePreviewViewMore : (() -> Unit)? = null

    init {
        orientation = VERTICAL
        binding.smartEditingRlvImageAgentParamsView.layoutManager =
            LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        binding.smartEditingRlvImageAgentParamsView.adapter = smartEditingAdapter
        // Passes the tapped item on as it is; no selection state for editing options is kept in
        // this view.
        smartEditingAdapter.setOnItemClickListener { a, _, p -> val data = a.getItem(p)
            smartEditingClickListener?.invoke(data)
        }

        binding.imageStyleRlvImageAgentParamsView.layoutManager =
            LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        binding.imageStyleRlvImageAgentParamsView.adapter = imageStyleAdapter
        // Finds the tapped style by name, so when two items share a name the first one is
        // selected.
        imageStyleAdapter.setOnItemClickListener { a, _, p -> val data = a.getItem(p)
            (data as? ImageStyleData)?.let { style ->
                val index = imageStyleList.indexOfFirst { it.name == style.name }
                if (index >= 0) {
                    selectStyleAt(index)
                }
            }
        }
        imageStyleAdapter.addOnItemChildClickListener(R.id.tvStyleUserAgentImageStylesAdapter) { a, v, p ->
            if (!previewPopupIsShow) {
                ItemChildClickListener(3, this).onItemClick(a, v, p)
            }
        }

        binding.ratioLlImageAgentParamsView.setOnClick {
            // Hands the whole ratio list to the listener; the ratio text changes only when
            // setSelectedRatio is called.
            paramsChangeListener?.imageAgentParamsOnRatioClickListener(ratioList)
        }

    }

    fun getSelectedStyle(): String = selectedStyle

    fun getSelectedStyleIndex(): Int = selectedStyleIndex

    fun getSelectedRatio(): String = selectedRatio

    /**
     * Restores a style by name without notifying. For example, with styles [A, B, C] and "B", only
     * B is flagged and the index becomes 1; a name that matches nothing clears every flag but
     * leaves selectedStyleIndex as it was. A blank name picks the first style when the list has
     * one.
     */
    fun setSelectedStyle(style: String) {
        selectedStyle = style
        if (!selectedStyle.isBlank()) {
            var index = -1
            imageStyleList.forEachIndexed { i, data ->
                if (data.name == selectedStyle) {
                    data.select = true
                    index = i
                } else {
                    data.select = false
                }
            }
            if (index >= 0) {
                selectedStyleIndex = index
            }
            imageStyleAdapter.notifyDataSetChanged()
            // don't call `paramsChangeListener?.imageAgentParamsOnStyleChangeListener` here
        } else if (imageStyleList.isNotEmpty()) {
            var i = 0
            selectedStyle = imageStyleList[i].name
            imageStyleList.forEachIndexed { j, data -> data.select = (j == i) }
            selectedStyleIndex = i

            imageStyleAdapter.notifyDataSetChanged()
            // don't call `paramsChangeListener?.imageAgentParamsOnStyleChangeListener` here
        }
    }

    /**
     * Restores a ratio without notifying. A blank ratio falls back to the first entry of
     * ratioList; with an empty list the stored value stays blank and the text is left as it was.
     */
    fun setSelectedRatio(ratio: String) {
        selectedRatio = ratio
        if (!selectedRatio.isBlank()) {
            binding.ratioTvImageAgentParamsView.setText(selectedRatio)
            // don't call `paramsChangeListener?.imageAgentParamsOnRatioChangeListener` here
        } else if (ratioList.isNotEmpty()) {
            selectedRatio = ratioList[0]
            binding.ratioTvImageAgentParamsView.setText(selectedRatio)
        }
    }

    /**
     * Keeps the property and the title view in step; a blank title empties the view.
     */
    fun setRatioTitle(title: String) {
        ratioTitle = title
        if (ratioTitle.isNotBlank()) {
            binding.ratioTitleTvImageAgentParamsView.setText(ratioTitle)
        } else {
            binding.ratioTitleTvImageAgentParamsView.setText("")
        }
    }

    /**
     * The one path here that reports a style change. It rejects out-of-range indexes such as -1
     * from a failed lookup, flags only the chosen item, refreshes the whole adapter and then
     * passes the style name to paramsChangeListener.
     */
    fun selectStyleAt(index: Int) {
        if (index < 0 || index >= imageStyleList.size) return

        imageStyleList.forEachIndexed { i, data ->
            if (i == index) {
                selectedStyleIndex = index
                data.select = true
                selectedStyle = data.name
            } else {
                data.select = false
            }
        }
        imageStyleAdapter.notifyDataSetChanged()

        paramsChangeListener?.imageAgentParamsOnStyleChangeListener(selectedStyle)
    }

    /**
     * Call after filling ratioList. An empty list hides the ratio row and clears both texts;
     * otherwise the row is shown, and a blank ratioTitle leaves the title text as it was.
     */
    fun refreshRatioView() {
        if (ratioList.isEmpty()) {
            binding.ratioLlImageAgentParamsView.hide()
            binding.ratioTitleTvImageAgentParamsView.setText("")
            binding.ratioTvImageAgentParamsView.setText("")
        } else {
            binding.ratioLlImageAgentParamsView.makeVisible()
            if (!ratioTitle.isBlank()) {
                binding.ratioTitleTvImageAgentParamsView.setText(ratioTitle)
            }
        }
    }

    fun setOnParamsChangeListener(listener: ImageAgentParamsChangeListener) {
        paramsChangeListener = listener
    }

    fun setOnSmartEditingClickListener(listener: (Any?) -> Unit) {
        smartEditingClickListener = listener
    }

    /**
     * Copies the options in, then gives the adapter a separate list from toList, so changes to
     * smartEditingList don't reach the adapter until the next call; the title and list are hidden
     * when there are no options.
     */
    fun setSmartEditingList(editingOptions: MutableList<AgentParamsConfigOptionsData>) {
        smartEditingList.clear()
        smartEditingList.addAll(editingOptions)
        smartEditingAdapter.submitList( smartEditingList.toList())
        if (smartEditingList.isEmpty()) {
            binding.smartEditingTitleTvImageAgentParamsView.hide()
            binding.smartEditingRlvImageAgentParamsView.hide()
        } else {
            binding.smartEditingTitleTvImageAgentParamsView.makeVisible()
            binding.smartEditingRlvImageAgentParamsView.makeVisible()
        }
    }

    /**
     * Replaces the style list, keeping the previous selection when it is still present.
     */
    fun setImageStyles(title: String, list: List<ImageStyleData>) {
        // Saved before the list is replaced so the choice can be carried over by name.
        val previousSelectedName = selectedStyle

        imageStyleList.run {
            clear()
            addAll(list)
        }

        // The title changes only when the new list has items, and a blank title reuses the last
        // stored one.
        if (list.isNotEmpty()) {
            if (!title.isBlank()) {
                imageStyleTitle = title
                binding.imageStyleTitleTvImageAgentParamsView.setText(imageStyleTitle)
            } else if (!imageStyleTitle.isBlank()) {
                binding.imageStyleTitleTvImageAgentParamsView.setText(imageStyleTitle)
            }
        }

        // For example, with "B" chosen and a new list [C, B], matchIndex is 1, so only B is
        // flagged and the index becomes 1 while selectedStyle stays "B"; if B is absent, the
        // choice is cleared to "" and -1.
        if (previousSelectedName.isNotBlank()) {
            val matchIndex = imageStyleList.indexOfFirst { it.name == previousSelectedName }
            if (matchIndex != -1) {
                // mark only the previously selected style
                imageStyleList.forEachIndexed { i, style ->
                    style.select = (i == matchIndex)
                }
                selectedStyleIndex = matchIndex
            } else {

                imageStyleList.forEach { it.select = false }
                selectedStyle = ""
                selectedStyleIndex = -1

            }
        } else {

            // With no earlier choice, every new item starts unflagged.
            imageStyleList.forEach { it.select = false }
        }

        imageStyleAdapter.submitList(imageStyleList)

        // An empty list hides both the style title and the style list.
        if (imageStyleList.isEmpty()) {
            binding.imageStyleTitleTvImageAgentParamsView.hide()
            binding.imageStyleRlvImageAgentParamsView.hide()
        } else {
            if (!imageStyleTitle.isBlank()) {
                binding.imageStyleTitleTvImageAgentParamsView.setText(imageStyleTitle)
            }
            binding.imageStyleTitleTvImageAgentParamsView.makeVisible()
            binding.imageStyleRlvImageAgentParamsView.makeVisible()

        }
    }

    companion object {
        /**
         * Initial value of the selected style index.
         */
        const val DEFAULT_VALUE = 0
    }


    /**
     * Returns the same list object, so it reflects later setImageStyles calls.
     */
    val styleList: List<ImageStyleData> get() = imageStyleList

    /**
     * Same as setImageStyles, under another name.
     */
    fun setStyleData(title: String, list: List<ImageStyleData>) = setImageStyles(title, list)

    fun refreshRatio() = refreshRatioView()

    /**
     * Only stores the callback; this class does not call it.
     */
    @JvmName("applyOnImageStylePreviewViewMore")
    fun setOnImageStylePreviewViewMore(listener: () -> Unit) {
        onImageStylePreviewViewMore = listener
    }
}
