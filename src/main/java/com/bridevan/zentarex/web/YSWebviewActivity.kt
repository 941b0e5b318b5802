/*
 * Shows one YSStackItemWebView loading the address passed in the "url" intent extra, and relays
 * its title and full-screen custom view callbacks to the activity. initData creates the web view
 * and adds it to the content container. initViews, initObservers and onKeyDown read that lateinit
 * field, so initData must run before them or the read throws. A custom view is laid over the root
 * view with system bars hidden, and the back key removes it before stepping back through web
 * history.
 */
package com.bridevan.zentarex.web

import app.web.StackItemCallback as YSStackItemWebViewListener
import androidx.core.view.WindowInsetsCompat


import android.os.Build
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup

import app.dispatch3.Dispatcher

import androidx.core.view.WindowInsetsControllerCompat
import com.bridevan.zentarex.common.base.BaseActivity
import com.bridevan.zentarex.databinding.ActivityWebviewBinding

class YSWebviewActivity : BaseActivity<ActivityWebviewBinding>() {
  private var pageUrl: String? = null // 内置浏览器的地址
  private lateinit var ysStackItemWebView: YSStackItemWebView
  /**
   * Non-null only while a full-screen view from the web page is attached to the root view.
   */
  private var customView: View? = null // 自定义view

  /** The stacked web view, for the back button (BackClickListener); set by initData. */
  fun getYsStackItemWebView(): YSStackItemWebView = ysStackItemWebView

  override fun initViews() {
    with(intent) {
      val pageUrl = this?.getStringExtra("url")
      this@YSWebviewActivity.pageUrl = pageUrl
      // isEmpty is also true for null, so past this check the value is non-null and the assertion
      // below does not throw; because with is inline, return leaves initViews.
      if (TextUtils.isEmpty(pageUrl)) {
        finish()
        return
      }
      ysStackItemWebView.let {
        it.currentUrl = pageUrl!!
        it.webView.loadUrl(pageUrl)
        it.loadProgress = 0
      }
    }
  }

  override fun initData() {
    ysStackItemWebView = YSStackItemWebView(this@YSWebviewActivity)
    binding.contentView.addView(ysStackItemWebView)
  }

  override fun initListeners() {
  }

  override val insetsTarget: View get() {
    return binding.rootView
  }

  override fun initObservers() {
    // Title updates and custom view requests reach the activity through stackItemListener.
    ysStackItemWebView.setYsStackItemWebViewListener(stackItemListener)
    actionBarView?.setLeftButtonClickListener { finish() }
    binding.closeImageView.setOnClickListener { finish() }
  }

  override fun loadData() {
    // 无需额外加载
  }

  private val stackItemListener =
    object : YSStackItemWebViewListener {
      override fun updateTitle(title: String?) {
        actionBarView?.title = title
      }

      override fun showCustomView(view: View) {
        val rootView = binding.rootView
        rootView.addView(
          view,
          ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT,
          ),
        )
        this@YSWebviewActivity.customView = view
        setFullscreen(this@YSWebviewActivity, true)
      }

      override fun hideCustomView() {
        val rootView = binding.rootView
        // Does nothing unless a custom view is showing, so repeated hide calls leave the system
        // bars alone.
        customView?.let {
          rootView.removeView(it)
          this@YSWebviewActivity.customView = null
          setFullscreen(this@YSWebviewActivity, false)
        }
      }
    }

  override fun onKeyDown(
    keyCode: Int,
    event: KeyEvent?,
  ): Boolean {
    if (keyCode == KeyEvent.KEYCODE_BACK) {
      // Back first dismisses a custom view and consumes the key, without touching the page
      // history.
      if (customView != null) {
        if (customView != null) {
          binding.rootView.removeView(customView)
          customView = null
          setFullscreen(this@YSWebviewActivity, false)
        }
        return true
      }
      if (ysStackItemWebView.webView.canGoBack()) {
        ysStackItemWebView.webView.goBack()
        // Keeps currentUrl in step with the page reached by goBack, using the web view's backUrl.
        ysStackItemWebView.currentUrl = ysStackItemWebView.webView.backUrl
        return true
      }
    }
    // Other keys, and back with neither a custom view nor history, fall through to the default
    // handling.
    return super.onKeyDown(keyCode, event)
  }

  companion object {
    fun setFullscreen(
      activity: YSWebviewActivity,
      enabled: Boolean,
    ) {
      val window = activity.window
      val decorView = window.decorView
      // Each branch builds the controller from the same window and decor view.
      val controller: WindowInsetsControllerCompat =
        when {
          Build.VERSION.SDK_INT >= Build.VERSION_CODES.VANILLA_ICE_CREAM -> WindowInsetsControllerCompat(window, decorView)
          Build.VERSION.SDK_INT >= Build.VERSION_CODES.R -> WindowInsetsControllerCompat(window, decorView)
          else -> WindowInsetsControllerCompat(window, decorView)
        }
      // 全屏时隐藏系统栏，退出时恢复
      if (enabled) {
        controller.hide(WindowInsetsCompat.Type.systemBars())
        // A swipe from the screen edge brings the hidden bars back briefly.
        controller.systemBarsBehavior = WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
      } else {
        controller.show(WindowInsetsCompat.Type.systemBars())
      }
    }
  }
}
