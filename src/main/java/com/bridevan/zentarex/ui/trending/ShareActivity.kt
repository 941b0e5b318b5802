package com.bridevan.zentarex.ui.trending

import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.ViewModelLazy
import android.content.Intent
import android.os.Bundle
/* Left out of the build: names no served library or file in the tree holds (see README), cannot compile against the served libraries.
import androidx.fragment.app.S_2
*/
import androidx.lifecycle.Observer
import com.bridevan.zentarex.R
import com.bridevan.zentarex.common.base.BaseActivity
import com.bridevan.zentarex.databinding.ActivityShareBinding
import config.BuildFlags
import app.dispatch3.EventStore
import app.util.Logger2
import options.PopupOptions
import app.ui.popup.PostTrendingPopup
import app.feed2.ShareViewModel
import app.search.handlers.ViewActionHandler
import app.detail.listeners.ShareResultHandler
import options.options
import options.present

/**
 * 分享页面
 */
class ShareActivity : BaseActivity<ActivityShareBinding>() {

    companion object {
        const val DEFAULT_SHARE_TYPE = 0
    }

    // 分享类型
    private var shareType = 0
    @JvmField var pendingRequest = 0
    @JvmField var isEnabled = false

    // 分享面板
    var chooserDialog: PostTrendingPopup? = null
    private var chooserShown = false

    // 使用ViewModelLazy来委托初始化viewModels
    private val viewModelLazy = ViewModelLazy(
        ShareViewModel::class,
        {
            viewModelStore
        },
        {
            defaultViewModelProviderFactory
        },
        {
            defaultViewModelCreationExtras
        }
    )

    override val viewModel: ShareViewModel
        get() = viewModelLazy.value

    // 分享相关参数
    var shareLink = ""          // 分享的链接或文本
    var shareSubject = ""       // 分享的标题
    @JvmField var contentId = ""          // 作品ID
    var recommendId = ""        // 推荐ID（如果是作品分享）
    var moduleType = 0          // 模块类型
    private var isFirstShow = true

    /** The names ShareResultHandler reads: the view model of the share requests, the row chosen in the panel. */
    val downloadViewModel: ShareViewModel
        get() = viewModel
    val chooserIndex: Int
        get() = pendingRequest
    var isChooserShown: Boolean
        get() = chooserShown
        set(value) {
            chooserShown = value
        }

    /** Starts a share intent, limited to targetPackage when one is given. */
    fun startShareIntent(intent: Intent, targetPackage: String?) = startIntentForPackage(intent, targetPackage)

    /**
     * Back always closes the activity, whichever share path is active.
     */
    override fun onBackPressed() {
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // 设置透明导航栏
        val transparentColor = getColor(R.color.transparent)
        window.addFlags(android.view.WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        window.navigationBarColor = transparentColor
        
        super.onCreate(savedInstanceState)
    }

    // 系统分享面板返回后结束页面
    private val chooserLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        finish()
    }

    override fun initViews() {
        // 不需要特殊UI准备，直接处理分享逻辑
    }

    override fun initData() {
        // 从Intent获取分享参数
        shareLink = intent.getStringExtra("extra_link") ?: ""           // 获取分享的链接或文本
        shareSubject = intent.getStringExtra("extra_subject") ?: ""     // 获取分享的标题
        contentId = intent.getStringExtra("extra_id") ?: ""             // 获取作品ID
        recommendId = intent.getStringExtra("extra_recomm_id") ?: ""    // 获取推荐ID（如果是作品分享）
        shareType = intent.getIntExtra("extra_share_type", DEFAULT_SHARE_TYPE)  // 获取分享类型
        moduleType = intent.getIntExtra("extra_module", 0)              // 模块类型

        if (BuildFlags.isDebug) Logger2.debug(null as Throwable?, "initView")

        // 根据分享类型处理分享逻辑
        when (shareType) {
            0 -> shareContent()
            1 -> {
                // 创建分享面板
                chooserDialog = PostTrendingPopup(this).apply {
                    checked = true
                    
                    // 设置选择点击监听器
                    setOnChooseClick(ViewActionHandler(6, this@ShareActivity))
                    
                    // 设置分享面板选项
                    options = PopupOptions().apply {
                        itemIsEnabled = true
                        canceledOnTouchOutside = true
                        anchorView = null
                        targetView = null
                        isFavorite = false
                        popupCallback = null
                        hasShadow = true
                        offset = 0
                        autoFocus = true
                        duration = -1
                        requestFocus = true
                        canceledOnBackPress = true
                        animation = EventStore(this@ShareActivity)
                    }
                    
                    // 显示分享面板
                    present()
                }
            }
            else -> shareContent()
        }
    }

    override fun initListeners() {
        // 监听分享相关的LiveData变化
/* Left out of the build: observers of an event wrapper (consume()) the view model does not post, ShareResultHandler below takes the results (see README), cannot compile against the served libraries.
        viewModel.shareError.observe(this, Observer { errorEvent ->
            errorEvent.consume()?.let { errorMessage ->
                showToast(errorMessage)
                finish()
            }
        })

        viewModel.shareResult.observe(this, Observer { resultEvent ->
            val result = resultEvent.consume()
            // A non-empty shareType implies result is non-null, which the !! below depends on. A
            // null event or empty type closes the activity.
            if (!result?.shareType.isNullOrEmpty()) {
                // shareType doubles as the target package name.
                startIntentForPackage(result!!.shareIntent, result.shareType)
            } else {
                finish()
            }
        })

        viewModel.shareStatus.observe(this, Observer { resultEvent ->
            val result = resultEvent.consume()
            if (result == true) {
                finish()
            }
        })
*/
        viewModel.shareError.observe(this, Observer<Any?> { ShareResultHandler(this, 0)(it as Result<Any>) })
        viewModel.shareResult.observe(this, Observer<Any?> { ShareResultHandler(this, 1)(it as Result<Any>) })
        viewModel.shareStatus.observe(this, Observer<Any?> { ShareResultHandler(this, 2)(it as Result<Any>) })
    }

    override fun initObservers() {
        // 不需要额外的观察者设置
    }

    override fun loadData() {
        // 数据加载已在initData中处理
    }

    /**
     * 使用系统分享面板分享
     */
    fun shareContent() {
        val link = shareLink    // 获取分享链接
        val subject = shareSubject  // 获取分享标题

        val sendIntent = Intent(Intent.ACTION_SEND)
        sendIntent.type = "text/plain"
        sendIntent.putExtra(Intent.EXTRA_TEXT, link)

        // An empty subject is left out rather than sent as an empty extra.
        if (subject.isNotEmpty()) {
            sendIntent.putExtra(Intent.EXTRA_SUBJECT, subject)
        }

        val chooser = Intent.createChooser(sendIntent, getString(R.string.tip_share))
        chooserLauncher.launch(chooser)
        
        // 系统分享也需要上报
        viewModel.fetchRecommend(contentId, recommendId)
    }

    /**
     * 处理特定包名的分享
     * @param resultIntent  分享Intent
     * @param targetPackage 目标应用包名
     */
    private fun startIntentForPackage(resultIntent: Intent, targetPackage: String?) {
        // A null package leaves the intent unrestricted, so any matching app may handle it.
        targetPackage?.let { resultIntent.setPackage(targetPackage) }
        try {
            // With no matching app a toast is shown, but the activity stays open.
            if (resultIntent.resolveActivity(packageManager) == null) {
                showToast(getString(R.string.share_application_not_installed))
                return
            }
            // 保存当前 Intent 后再关闭面板
            val intentToLaunch = resultIntent
            // 关闭分享面板，关闭后启动目标 Intent
            chooserDialog?.apply {
                // The launch is deferred until the panel is dismissed. With no panel (every type
                // other than 1), nothing is started here.
                onResultCallback = { startActivity(intentToLaunch) }
                dismiss()
            }
        } catch (e: Exception) {
            showToast(getString(R.string.share_application_not_installed))
        }
    }
}
