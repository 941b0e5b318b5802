/*
 * Lists the languages in LanguageCatalog with the saved choice ticked. initData first clears every
 * isSelect flag on the shared catalog entries. It then finds the stored language by languageCode,
 * marks that entry and records its index in selectedIndex. Finally it hands the catalog list to
 * the adapter. Item clicks are debounced and go to an AdapterItemClickAction built with code 9.
 */
package com.bridevan.zentarex.ui.settings

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import app.ui.DispatchHandler as AdapterItemClickAction
import app.core.PreferencesStore
import app.imageviewer.LanguageAdapter
import language.LanguageUtils as LanguageCatalog
import com.chad.library.adapter4.util.setOnDebouncedItemClick
import com.bridevan.zentarex.R
import com.bridevan.zentarex.common.base.BaseActivity
import com.bridevan.zentarex.databinding.ActivityLanguageBinding

class LanguageActivity : BaseActivity<ActivityLanguageBinding>() {
    /**
     * Index of the ticked entry. It stays 0 when no language is saved.
     */
    var selectedIndex = 0
    var languageStore: PreferencesStore? = null
    /**
     * Lazy, so the adapter is created on the first value access in initData.
     */
    val languageAdapter: Lazy<LanguageAdapter> = lazy {
        LanguageAdapter()
    }

    override fun initViews(): Unit = Unit

    override fun initData() {
        binding.actionBarLanguageAct.setTitle(resources.getString(R.string.language))
        binding.languageRlvLanguageAct.adapter = languageAdapter.value
        binding.languageRlvLanguageAct.layoutManager = LinearLayoutManager(this)
        // The flags live on shared catalog objects, so they are cleared first. Otherwise a tick
        // from an earlier visit would survive.
        for (languageData in LanguageCatalog.languages) {
            languageData.isSelect = false
        }
        languageStore = PreferencesStore.getInstance(this)
        if (languageStore != null) {
            val languageData2 = languageStore!!.selectedLanguage
            // When no language is saved, no entry is marked.
            if (languageData2 != null) {
                var i = 0
                var i2 = -1
                // Linear search. i2 becomes the first index whose code matches, or stays -1.
                // Example: a match at the third entry gives i2 = 2, so that entry is ticked and
                // selectedIndex is 2.
                for (languageData3 in LanguageCatalog.languages) {
                    if (languageData3.languageCode == languageData2.languageCode) {
                        i2 = i
                        break
                    }
                    i++
                }
                if (i2 != -1) {
                    LanguageCatalog.languages[i2].isSelect = true
                   selectedIndex =  i2
                } else {
                    // A saved code missing from the catalog falls back to ticking the first entry.
                    LanguageCatalog.languages[0].isSelect = true
                    selectedIndex = 0
                }
            }
        }
        // The adapter receives the catalog list itself, not a copy made here.
        languageAdapter.value.submitList(LanguageCatalog.languages)
    }

    override fun initListeners(): Unit = Unit

    override fun initObservers() {
        binding.actionBarLanguageAct.setLeftButtonClickListener { finish() }
        // Debounced, so quick repeat taps on an item are dropped.
        languageAdapter.value.setOnDebouncedItemClick(block = AdapterItemClickAction(9, this))
    }

    override fun loadData(): Unit = Unit

    override val insetsTarget: View? get() {
        return binding.root
    }

    companion object {
        val languageAdapterFactory: Lazy<LanguageAdapter> =
            lazy {
                LanguageAdapter()
            }
    }
}
