/*
 * Presents a bottom sheet in which the user picks one report reason from a wrapping list and may
 * type details, then passes both to a ViewActionHandler. Reasons are items of reportTypeAdapter
 * treated as ReportTypeData; tapping one makes it the only selected item, and submitting looks for
 * that flag. The sheet opens with its content hidden behind a loading indicator, and this class
 * never reverses that. Any dismissal, whether by the close button or otherwise, is reported
 * through the optional UiActionLambda.
 */
package com.bridevan.zentarex.ui.chat.view

import app.account.UiActionLambda
import com.bridevan.zentarex.common.bean.ReportTypeData
import app.ui.adapter.MultiTypeAdapter
import android.content.DialogInterface
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.bridevan.zentarex.R
import com.bridevan.zentarex.databinding.FragmentReportDialogBinding
import app.search.handlers.ViewActionHandler
import zentarex.util.makeInvisible
import zentarex.util.makeVisible

/**
 * Both parameters have defaults, so Kotlin also emits a no-argument constructor; a sheet rebuilt
 * by the system comes from it with both callbacks null.
 */
class ReportDialogFragment(
    private val dismissListener: UiActionLambda? = null,
    @JvmField val reportCallback: ViewActionHandler? = null,
) : BottomSheetDialogFragment() {

    /** ViewBinding，作用与Activity中的类似 */
    @JvmField var binding: FragmentReportDialogBinding? = null

    /** 举报原因列表适配器 */
    @JvmField val reportTypeAdapter: MultiTypeAdapter = MultiTypeAdapter(16)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.BottomSheet)
        // A sheet the system rebuilt has lost its callbacks; the host screen shows a fresh one.
        if (savedInstanceState != null) dismissAllowingStateLoss()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // 设置dialog窗口样式
        val dialog = this.dialog
        // A DialogFragment creates its dialog before onCreateView, so the window can be styled
        // here; with no dialog the styling is skipped.
        if (dialog != null) {
            val window: Window? = dialog.window
            window?.run {
                // 取消导航栏半透明
                clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION)
                // 由窗口绘制系统栏背景
                addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
                // 窗口背景透明
                setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            }
        }
        // 绑定界面
        this.binding = FragmentReportDialogBinding.inflate(inflater, container, false)
        return this.binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // dialog宽度铺满
        this.dialog!!.window!!.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        // 让内容区域隐藏
        this.binding!!.contentRgReportDialog.makeInvisible()
        // 显示进度条
        this.binding!!.loadingReportDialog.makeVisible()

        // 设置举报原因列表
        with(this.binding!!.reportTypeRlvReportDialog) {
            adapter = reportTypeAdapter
            // The ints are Flexbox constants: direction 0 is row, wrap 1 lets items flow onto new
            // lines, and align 4 stretches them.
            layoutManager = FlexboxLayoutManager(this@ReportDialogFragment.requireContext()).apply {
                flexDirection = 0
                flexWrap = 1
                alignItems = 4
            }
            // The selection change runs as an extension on reportCallback, so with no handler a
            // tap selects nothing.
            reportTypeAdapter.onItemClick = { _, _, position -> reportCallback?.onReportTypeClick(position) }
        }

        this.binding!!.closeImgReportDialog.setOnClickListener { dismiss() }
        this.binding!!.submitBtnReportDialog.setOnClickListener { reportCallback?.onSubmit() }
    }

    /** Marks the reason at position as the only selected one. */
    private fun ViewActionHandler.onReportTypeClick(position: Int) {
        // Every item is cast to ReportTypeData, so any other item type throws. Example: three
        // reasons and position 1 give flags false, true, false.
        reportTypeAdapter.items.forEachIndexed { i, item -> (item as ReportTypeData).isSelect = i == position }
        reportTypeAdapter.notifyDataSetChanged()
    }

    /** Hands the trimmed text and the selected reason to the owner; without a reason, asks for one. */
    private fun ViewActionHandler.onSubmit() {
        // Takes the first flagged reason. The text is trimmed, so "  spam " is sent as "spam", and
        // an empty text is still sent.
        val selected = reportTypeAdapter.items.firstOrNull { (it as ReportTypeData).isSelect } as ReportTypeData?
        if (selected == null) {
            android.widget.Toast.makeText(requireContext(), R.string.report_select_type_please, android.widget.Toast.LENGTH_SHORT).show()
            return
        }
        invoke(binding!!.reportContentEdtReportDialog.text.toString().trim(), selected)
    }

    /** Tells the owner the sheet is gone. */
    private fun UiActionLambda.onDialogDismissed() {
        invoke()
    }

    /**
     * The owner hears of the dismissal only after the superclass has handled it.
     */
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        dismissListener?.onDialogDismissed()
    }
}
