/*
 * Base for screens built on a generated ViewBinding. onCreate inflates the binding from the
 * subclass's type argument and wires the optional ActionBarView. It then calls the subclass hooks
 * in a fixed order (initData, initViews, initObservers, initListeners) and calls loadData last.
 * The PageViewModel drives the progress bar and error toasts through its loadingState and
 * errorState. Each instance adds a weak reference to itself to TokenRefresher.activityRefs when
 * created and removes it when destroyed.
 */
package com.bridevan.zentarex.common.base

import android.content.pm.ActivityInfo
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.ProgressBar
import android.widget.TextView
import android.widget.Toast
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.updatePadding
import androidx.viewbinding.ViewBinding
import app.work.TokenRefresher
import binding.BindingInflater
import androidx.core.view.WindowCompat
import com.bridevan.zentarex.R
import com.bridevan.zentarex.common.ActionBarView
import com.bridevan.zentarex.web.YSWebviewActivity
import app.result.PageViewModel
import zentarex.util.SideSheetHelper as DimensionUtils
import java.lang.ref.WeakReference

abstract class BaseActivity<VB : ViewBinding> : AppCompatActivity() {

    companion object {
        const val DEFAULT_VALUE = 0
    }

    /**
     * Set in onCreate before any hook runs; reading it earlier throws.
     */
    lateinit var binding: VB

    val tag: String = javaClass.simpleName
    /**
     * Null when the layout has no R.id.action_bar_view, so every use goes through a safe call.
     */
    var actionBarView: ActionBarView? = null
    /**
     * Created on the first showToast and reused, so repeated calls update one toast's text.
     */
    var toast: Toast? = null
    var toastTextView: TextView? = null

    open val viewModel: PageViewModel by viewModels()

    /**
     * Only subclasses can assign it; while it stays null, loading state changes show nothing.
     */
    var progressBar: ProgressBar? = null
        protected set

    /**
     * Subclasses return a view to give it bottom padding equal to the system bar inset; null skips
     * the listener.
     */
    open val insetsTarget: View?
        get() = null

    /**
     * 子类实现此方法进行初始化
     */
    abstract fun initViews()

    /**
     * 子类实现此方法进行数据加载
     */
    abstract fun loadData()

    /**
     * 子类实现此方法进行数据初始化
     */
    abstract fun initData()

    abstract fun initListeners()

    /**
     * 子类实现此方法进行观察者初始化
     */
    abstract fun initObservers()

    /**
     * Both setTitle overloads also copy the title to the ActionBarView; a null title becomes an
     * empty string.
     */
    final override fun setTitle(title: CharSequence?) {
        super.setTitle(title)
        actionBarView?.setTitle((title ?: "").toString())
    }

    final override fun setTitle(titleId: Int) {
        super.setTitle(titleId)
        actionBarView?.setTitle(getString(titleId))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Content draws behind the system bars; the insetsTarget padding below gives room back at
        // the bottom.
        WindowCompat.setDecorFitsSystemWindows(window, false)
        TokenRefresher.activityRefs.add(WeakReference(this))
        // Every screen except YSWebviewActivity is locked to portrait; a failure here is ignored.
        if (this is YSWebviewActivity == false) {
            try {
                requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
            } catch (e: Exception) {
                //防止报错
            }
        }
        val inflater = layoutInflater
        // The binding class comes from VB's type argument, and its static inflate(LayoutInflater)
        // is called through reflection, so VB must be a generated binding class.
        binding = BindingInflater.inflateWithGeneric({ clazz ->
            clazz.getMethod("inflate", LayoutInflater::class.java).invoke(null, inflater) as VB
        }, this)
        setContentView(binding.root)
        // 初始化 ActionBarView
        actionBarView = binding.root.findViewById(R.id.action_bar_view)
        // The left button closes the screen.
        actionBarView?.setLeftButtonClickListener {
            finish()
        }
        // The hooks run before the LiveData observers below are added and before loadData.
        initData()
        initViews()
        initObservers()
        initListeners()

        viewModel.loadingState.observe(this) { isLoading ->
            // 根据加载状态显示或隐藏进度条
            if (isLoading) {
                progressBar?.visibility = View.VISIBLE
            } else {
                progressBar?.visibility = View.GONE
            }
        }

        // 显示错误信息
        viewModel.errorState.observe(this) { message ->
            showToast(message)
        }
        // 为指定视图设置底部系统栏内边距
        insetsTarget?.let { target ->
            ViewCompat.setOnApplyWindowInsetsListener(target) { v, insets ->
                val sysInsets =
                    insets.getInsets(WindowInsetsCompat.Type.systemBars())
                v.updatePadding(bottom = sysInsets.bottom)
                insets
            }
        }
        // The screen's first load (MainActivity: the deep link it was opened with) follows the hooks.
        loadData()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Removes this activity and any references whose activity has already been collected.
        TokenRefresher.activityRefs.removeAll { it.get() == null || it.get() == this }
    }


    /**
     * Exceptions while building or showing the toast are swallowed, so a call never fails the
     * caller.
     */
    fun showToast(tips: String?) {
        try {
            if (toast == null) {
                // 创建自定义的Toast视图
                val toastView = layoutInflater.inflate(R.layout.toast_default, null)
                toastTextView = toastView.findViewById(R.id.toast_text_view)
                // 创建Toast
                toast = Toast(applicationContext).apply {
                    view = toastView
                    // Shown 180 dp above the bottom with no horizontal offset.
                    setGravity(Gravity.BOTTOM, DEFAULT_VALUE, DimensionUtils.dpToPx(180f, applicationContext))
                    duration = Toast.LENGTH_SHORT
                }
            }
            // 设置Toast的文本
            toastTextView?.text = tips
            // 显示Toast
            toast?.show()
        } catch (ex: Exception) {

        }
    }
}
