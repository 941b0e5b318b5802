/*
 * Shows the text blocks passed in the launch intent as one styled text, each block's trimmed
 * source in black followed by its translation in blue. onCreate reads the list before calling
 * super.onCreate, and initViews turns it into a single SpannableStringBuilder set on the text
 * view. Blocks are separated by newline characters that carry line-gap spans, with a wider gap
 * between blocks than between a source and its translation.
 */
package com.bridevan.zentarex.ui.chat

import android.os.Build
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.View
import com.gallaren.afm.LineGapSpan
import com.bridevan.zentarex.R
import com.bridevan.zentarex.common.base.BaseActivity
import com.bridevan.zentarex.common.bean.TextBlock
import com.bridevan.zentarex.databinding.ActivityTranslateTextBinding
import zentarex.util.dpToPx as dp

class TranslateTextActivity : BaseActivity<ActivityTranslateTextBinding>() {

    var textBlocks: ArrayList<TextBlock>? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        // Get data from extras
        val intent = intent
        textBlocks =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                // The typed overload exists from API 33 (TIRAMISU); older versions use the
                // deprecated untyped call. Both can yield null when the extra is absent.
                intent.getParcelableArrayListExtra("extra_text_block_list", TextBlock::class.java)
            } else {
                @Suppress("DEPRECATION")
                intent.getParcelableArrayListExtra("extra_text_block_list")
            }
        // If data is empty, clear the text
        if (textBlocks.isNullOrEmpty()) {
            binding.textTvTranslateTextAct.text = ""
        }

        super.onCreate(savedInstanceState)
    }

    override fun initViews() {
        // Build paragraph group: source on top, translation below
        val spannable = SpannableStringBuilder()
        val primaryColor = getColor(R.color.black)
        val blue = getColor(R.color.text_blue)

        // Both gaps are converted from dp to pixels; the gap between blocks is twice the gap
        // between a source and its translation.
        val paragraphGap = 16f.dp(this)
        val lineGap = 8f.dp(this)

        // Example: blocks ("Hola","Hello"), ("",""), ("Adiós","") give "Hola\nHello\nAdiós"; the
        // second block is skipped, and the third gets the paragraph gap.
        textBlocks?.forEachIndexed { index, block ->
            val sourceText = block.text.trim()
            val translatedText = block.translatedText.trim()

            if (sourceText.isEmpty() && translatedText.isEmpty()) return@forEachIndexed

            // Add separation between paragraphs
            if (index > 0 && spannable.isNotEmpty()) {
                // The isNotEmpty check keeps a leading separator out when every earlier block was
                // skipped.
                spannable.append("\n")
                // The span covers only the newline just appended, from length - 1 to length.
                spannable.setSpan(
                    LineGapSpan(paragraphGap, 1),
                    spannable.length - 1,
                    spannable.length,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }

            // Primary (source)
            var start = spannable.length
            // If only the translation exists, this span is empty and the block begins with the
            // newline before its translation.
            spannable.append(sourceText)
            var end = spannable.length
            spannable.setSpan(
                ForegroundColorSpan(primaryColor),
                start,
                end,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )

            // Small gap and secondary (translation) if available
            if (translatedText.isNotEmpty()) {
                spannable.append("\n")
                spannable.setSpan(LineGapSpan(lineGap, 1), spannable.length - 1, spannable.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                start = spannable.length
                spannable.append(translatedText)
                end = spannable.length
                spannable.setSpan(
                    ForegroundColorSpan(blue),
                    start,
                    end,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
        }

        binding.textTvTranslateTextAct.text = spannable
    }

    override fun initData() { }

    override fun initListeners() { }

    override val insetsTarget: View get() = binding.root

    override fun initObservers() { }

    override fun loadData() { }
}
