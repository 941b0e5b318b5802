package app.attach

import android.content.Context
import com.bridevan.zentarex.R
import com.bridevan.zentarex.databinding.LayoutPopupAttachTypeBinding

/**
 * Popup anchored to the reply sheet's attach button (layout_popup_attach_type): "albums" and
 * "files" entries, each closing the popup and then running its action.
 */
class AttachPopupView(context: Context) : com.lxj.xpopup.core.AttachPopupView(context) {
    private var onAlbumsClick: (() -> Any?)? = null
    private var onFilesClick: (() -> Any?)? = null

    fun setOnAlbumsClick(action: () -> Any?) {
        onAlbumsClick = action
    }

    fun setOnFilesClick(action: () -> Any?) {
        onFilesClick = action
    }

    override fun getImplLayoutId(): Int = R.layout.layout_popup_attach_type

    override fun onCreate() {
        super.onCreate()
        val binding = LayoutPopupAttachTypeBinding.bind(popupImplView)
        binding.itemAlbums.setOnClickListener {
            dismiss()
            onAlbumsClick?.invoke()
        }
        binding.itemFiles.setOnClickListener {
            dismiss()
            onFilesClick?.invoke()
        }
    }
}
