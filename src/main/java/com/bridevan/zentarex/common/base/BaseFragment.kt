/*
 * Base for fragments built on a generated ViewBinding. onCreateView inflates the binding, and
 * onViewCreated runs the subclass hooks initData, initViews, initObservers and initListeners in
 * that order. onDestroyView drops the binding, so it can be used only between onCreateView and
 * onDestroyView.
 */
package com.bridevan.zentarex.common.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelLazy
import androidx.viewbinding.ViewBinding
import binding.BindingInflater
import config.BuildFlags
import app.util.Logger2
import app.result.PageViewModel

abstract class BaseFragment<VB : ViewBinding> : Fragment() {
    /**
     * Holds the binding only while the view exists; binding throws IllegalStateException when this
     * is null.
     */
    protected var _binding: VB? = null

    val binding: VB
        get() = _binding ?: throw IllegalStateException("binding is null")

    /**
     * It is resolved from the activity's store, factory and extras, so everything using the same activity shares
     * one instance.
     */
    open val viewModel: PageViewModel by ViewModelLazy(
        PageViewModel::class,
        { requireActivity().viewModelStore },
        { requireActivity().defaultViewModelProviderFactory },
        { requireActivity().defaultViewModelCreationExtras }
    )

    /**
     * 子类实现此方法进行视图初始化
     */
    abstract fun initViews()

    /**
     * 子类实现此方法进行数据初始化
     */
    abstract fun initData()

    /**
     * 子类实现此方法进行监听器初始化
     */
    abstract fun initListeners()

    /**
     * 子类实现此方法进行观察者初始化
     */
    abstract fun initObservers()

    final override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val inflated: VB
        try {
            // Calls the binding class's static inflate(LayoutInflater, ViewGroup, boolean) through
            // reflection with attachToRoot false, because the fragment returns the root and the
            // framework attaches it.
            inflated = BindingInflater.inflateWithGeneric({ clazz ->
                clazz.getMethod(
                    "inflate",
                    LayoutInflater::class.java,
                    ViewGroup::class.java,
                    Boolean::class.javaPrimitiveType
                ).invoke(null, inflater, container, false) as VB
            }, this)
        } catch (e: Exception) {
            e.printStackTrace()
            val message = "inflateBindingWithGeneric: $e"
            // The failure is logged only when BuildFlags.debugEnabled is set, but it is always
            // rethrown, so a bad binding crashes view creation.
            if (BuildFlags.debugEnabled) {
                Logger2.tag("inflateBindingWithGeneric").log(null, message)
            }
            throw RuntimeException("ViewBinding inflate 失败: ${e.message}")
        }
        _binding = inflated
        return binding.root
    }

    final override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        initData()
        initViews()
        initObservers()
        initListeners()
        // Both observers use the activity as lifecycle owner and have empty bodies, so these
        // states change nothing in the fragment.
        viewModel.loadingState.observe(requireActivity()) { isLoading ->
        }

        viewModel.errorState.observe(requireActivity()) { message ->
        }
    }

    override fun onPause() {
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the view hierarchy once the view is gone, while the fragment itself may live
        // on.
        _binding = null
    }

}
