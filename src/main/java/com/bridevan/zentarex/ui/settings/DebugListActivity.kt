/*
 * Sets up a debug screen whose one-item list starts hidden while a password field takes focus and
 * raises the soft keyboard. List item handling goes to an ActionHandler built with code 6. Editor
 * actions on the password field go to a SearchEditorActionListener built with code 1. Both receive
 * this activity.
 */
package com.bridevan.zentarex.ui.settings

import android.view.View
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import app.account.ActionHandler
import app.dispatch.DispatchRunnable
import app.imageviewer.StringListAdapter
import app.search.handlers.SearchEditorActionListener
/* Left out of the build: names no served library or file in the tree holds (see README), cannot compile against the served libraries.
import com.google.android.gms.internal.measurement.W1_2
*/
import com.bridevan.zentarex.common.base.BaseActivity
import com.bridevan.zentarex.databinding.ActivityDebugListBinding

class DebugListActivity : BaseActivity<ActivityDebugListBinding>() {

    /**
     * Built when the activity is constructed, with a fixed one-entry list, so it already exists
     * when initData attaches it.
     */
    val debugAdapter = StringListAdapter(listOf("自定义渲染"), ActionHandler(6, this))

    override fun initViews(): Unit = Unit

    override fun initData() {
        binding.actionBar.setTitle("测试列表")
        val layoutManager = LinearLayoutManager(this)
        binding.rvDebugList.layoutManager = layoutManager
        binding.rvDebugList.adapter = debugAdapter
        binding.rvDebugList.addItemDecoration(DividerItemDecoration(this, layoutManager.orientation))
        // The list stays GONE after setup. Nothing in this class makes it visible again.
        binding.rvDebugList.visibility = View.GONE
        binding.etPassword.requestFocus()
        // Posting delays the keyboard request until the field has been attached and laid out.
        // Calling showSoftInput on a view that is not yet attached to a window may be ignored.
        binding.etPassword.post { (getSystemService(INPUT_METHOD_SERVICE) as android.view.inputmethod.InputMethodManager).showSoftInput(binding.etPassword, 0) }
    }

    override fun initListeners(): Unit = Unit

    override fun initObservers() {
        binding.actionBar.setLeftButtonClickListener {
            finish()
        }
        // Every editor action on the password field, such as the keyboard's done key, reaches this
        // listener.
        binding.etPassword.setOnEditorActionListener(SearchEditorActionListener(1, this))

    }

    override fun loadData(): Unit = Unit

    override val insetsTarget: View? get() {
        return binding.root
    }
}
