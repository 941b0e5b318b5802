/*
 * A paging picture viewer. onCreate copies the picture list, the start index and the chat message
 * id and type from the intent. initData shows a 1-based page counter, builds two LoadingDialogs
 * and attaches an ImagePagerAdapter to the ViewPager, then moves to the start page. It also wires
 * a page-change listener and the side buttons to ImageViewerClickListener instances told apart by
 * numeric codes. Results from the view model arrive through an observer set in initListeners. One
 * downloadImage overload launches DownloadImageBlock in lifecycleScope for the current picture.
 * The suspending overload fetches a file through Glide and hands it to ShareImageCoroutine on the
 * main thread.
 */
package com.bridevan.zentarex.ui.settings

import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import app.account.ClickHandler
import app.account.FunctionObserverAdapter
import app.account.UiActionLambda
import app.imageviewer.DownloadImageBlock
import app.imageviewer.ImagePagerAdapter
import app.imageviewer.ImageViewerClickListener
import app.imageviewer.ImageViewerViewModel
import app.imageviewer.PageChangeListener
import app.imageviewer.ShareImageCoroutine
import app.result.PageViewModel
import com.bridevan.zentarex.R
import com.bridevan.zentarex.common.base.BaseActivity
import com.bridevan.zentarex.databinding.ActivityImageviewerBinding
import com.bridevan.zentarex.widget.LoadingDialog
import com.bumptech.glide.Glide
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.launch
import zentarex.util.SideSheetHelper

class ImageViewerActivity :
    BaseActivity<ActivityImageviewerBinding>() {

    /**
     * Scoped to this activity by viewModels(), so the instance survives configuration changes. It
     * overrides the base class's viewModel.
     */
    override val viewModel: ImageViewerViewModel by viewModels()

    /**
     * Assigned in initData. Reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var imagePageAdapter: ImagePagerAdapter

    /**
     * Index into imagePaths of the picture on screen. It comes from the "position" extra and
     * defaults to 0. downloadImage() uses it to pick the URL.
     */
    @JvmField var position = 0

    @JvmField var loadingDialog: LoadingDialog? = null

    @JvmField var downloadDialog: LoadingDialog? = null

    @JvmField var imagePaths: ArrayList<String> = ArrayList()

    @JvmField var chatMsgId: String = ""

    @JvmField var chatMsgType: String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        val pictures: ArrayList<String>? =
            getIntent().getStringArrayListExtra("pictures")
        // With no "pictures" extra the list is empty, and initData then leaves the counter blank.
        this.imagePaths = pictures ?: ArrayList()
        this.position = getIntent().getIntExtra("position", 0)
        this.chatMsgId = getIntent().getStringExtra("chat_msg_id") ?: ""
        this.chatMsgType = getIntent().getStringExtra("chat_msg_type") ?: ""
        // The extras are read before super.onCreate, so they are already set before anything that
        // call triggers.
        super.onCreate(savedInstanceState)
    }

/* Left out of the build: BaseActivity's viewModel property, which this screen overrides above, has this getter (see README), cannot compile against the served libraries.
    override fun getViewModel(): PageViewModel? {
        return viewModel
    }

*/
    override fun initViews(): Unit = Unit

    override fun initData() {
        if (!this.imagePaths.isEmpty()) {
            val textview = this.binding.textview
            // Shows a 1-based counter. Example: position 2 with five paths gives "3/5".
            textview.text = "" + (this.position + 1) + '/' + this.imagePaths.size
        } else {
            this.binding.textview.text = ""
        }
        this.loadingDialog =
            LoadingDialog(this.getString(R.string.loading))
        this.downloadDialog = LoadingDialog("")
        this.imagePageAdapter = ImagePagerAdapter(
            this,
            UiActionLambda(7, this),
            ImageViewerClickListener(this, 6),
            ImageViewerClickListener(this, 4)
        )
        val viewpager = this.binding.viewpager
        viewpager.adapter = this.imagePageAdapter
        this.imagePageAdapter.notifyDataSetChanged()
        // Set after the adapter is attached, because ViewPager ignores a current-item request
        // while it has no adapter or no pages.
        this.binding.viewpager.currentItem = this.position
        this.binding.viewpager.addOnPageChangeListener(PageChangeListener(this))
        val moreLlImageViewerAct = this.binding.moreLlImageViewerAct
        // The more, edit and download buttons use listener codes 0, 1 and 2. The pager adapter
        // uses codes 6 and 4, and the result observer uses code 3.
        SideSheetHelper.setOnClick(moreLlImageViewerAct, ImageViewerClickListener(this, 0))
        val editLlImageViewerAct = this.binding.editLlImageViewerAct
        SideSheetHelper.setOnClick(editLlImageViewerAct, ImageViewerClickListener(this, 1))
        val downloadLlImageViewerAct = this.binding.downloadLlImageViewerAct
        SideSheetHelper.setOnClick(downloadLlImageViewerAct, ImageViewerClickListener(this, 2))
        this.binding.shareBtnImageViewerAct.setOnClickListener(ClickHandler(6, this))
    }

    override fun initListeners() {
        // Results pass through a FunctionObserverAdapter with code 6 to the code-3 listener. Using
        // this activity as the owner ties delivery to its lifecycle.
        viewModel.observableResult.observe(this, FunctionObserverAdapter(
            ImageViewerClickListener(this, 3)
            , 6
        ))
    }

    override fun initObservers() {

    }

    override fun loadData(): Unit = Unit

    override val insetsTarget: View? get() {
        return binding.root
    }

    fun downloadImage() {
        // Picks the URL at the current page index. A blank URL only shows a toast.
        val downloadLink = this.imagePaths[this.position]
        if (downloadLink == null || downloadLink.isBlank()) {
            this.showToast("Url is null")
        } else {
            val loadingDialog = this.loadingDialog
            // The loading dialog is shown before the coroutine starts.
            loadingDialog?.show(
                this.supportFragmentManager, ""
            )
            // Launched in lifecycleScope, so the work is cancelled when the activity is destroyed.
            lifecycleScope.launch(
                block = DownloadImageBlock(this, downloadLink)
            )
        }
    }

    /** The share button's download: fetches the picture at url into Glide's cache, then shares that file. */
    suspend fun downloadImage(url: String) {
        // submit().get() blocks until Glide has the file, and Glide rejects get() on the main
        // thread, so callers must run this off it. Any failure becomes a null file rather than an
        // exception.
        val file = runCatching { Glide.with(applicationContext).asFile().load(url).submit().get() }.getOrNull()
        // Switches to the main thread and runs ShareImageCoroutine directly through invokeSuspend,
        // passing a file that may be null.
        withContext(Dispatchers.Main) { ShareImageCoroutine(file, this@ImageViewerActivity, null).invokeSuspend(Unit) }
    }

    /**
     * Shows the edit and download buttons directly. The more button is shown through
     * SideSheetHelper.
     */
    fun showControls() {
        binding.editLlImageViewerAct.visibility = View.VISIBLE
        binding.downloadLlImageViewerAct.visibility = View.VISIBLE
        SideSheetHelper.makeVisible(binding.moreLlImageViewerAct)
    }

    companion object {
        /** The callbacks' default code (read, never changed). */
        const val DEFAULT_CODE = 0
    }
}
