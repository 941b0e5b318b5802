/*
 * Lets the user pick Celsius or Fahrenheit by reusing LanguageAdapter with two LanguageData rows
 * whose languageCode holds the unit string. initData works out the current unit: the stored
 * preference, else AppSettings.temperatureUnit, else celsiusUnit. It writes that unit to
 * AppSettings and ticks the matching row. Row clicks are debounced and go to an
 * AdapterItemClickAction built with code 10. onPause saves temperatureUnit under
 * "temperature_unit".
 */
package com.bridevan.zentarex.ui.settings

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import app.ui.DispatchHandler as AdapterItemClickAction
import app.core.PreferencesStore
import app.imageviewer.LanguageAdapter
import com.chad.library.adapter4.util.setOnDebouncedItemClick
import com.bridevan.zentarex.R
import com.bridevan.zentarex.common.base.BaseActivity
import com.bridevan.zentarex.common.bean.LanguageData
import com.bridevan.zentarex.databinding.ActivityTemperatureBinding
import config.AppSettings

class TemperatureActivity : BaseActivity<ActivityTemperatureBinding>() {
    val adapterFactory: Lazy<LanguageAdapter> = lazy {
        LanguageAdapter()
    }

    /**
     * The unit to save in onPause. It stays empty until initData runs, and onPause skips saving
     * while it is blank.
     */
    var temperatureUnit: String = ""

    override fun initViews() {
    }

    override fun initData() {
        binding.actionBarTemperatureAct.setTitle(getString(R.string.temperature))

        val prefsDf = PreferencesStore.getInstance(this)
        var savedUnit: String? = prefsDf.temperatureUnit

        // The !! requires the store to return a non-null unit. Only a blank value takes the
        // fallbacks.
        if (savedUnit!!.isBlank()) {
            // Example: a stored "" with an empty AppSettings.temperatureUnit resolves to
            // celsiusUnit.
            savedUnit = if (!AppSettings.temperatureUnit.isBlank()) {
                AppSettings.temperatureUnit
            } else {
                AppSettings.celsiusUnit
            }
        }
        temperatureUnit = savedUnit!!
        // Keeps the in-memory setting equal to what this screen shows, which SettingsActivity's
        // onResume reads.
        AppSettings.temperatureUnit = temperatureUnit

        val languageList = ArrayList<LanguageData>()
        // Only the row equal to the resolved unit is ticked. A unit matching neither string ticks
        // no row.
        languageList.add(
            LanguageData(
                name = resources.getString(R.string.setting_temperature_unit_celsius_option_title),
                languageCode = AppSettings.celsiusUnit,
                isSelect = temperatureUnit == AppSettings.celsiusUnit
            )
        )
        languageList.add(
            LanguageData(
                name = resources.getString(R.string.setting_temperature_unit_fahrenheit_option_title),
                languageCode = AppSettings.fahrenheitUnit,
                isSelect = temperatureUnit == AppSettings.fahrenheitUnit
            )
        )

        binding.rlvTemperatureAct.layoutManager = LinearLayoutManager(this)
        binding.rlvTemperatureAct.adapter = adapterFactory.value

        val res = languageList

        adapterFactory.value.submitList(res)
    }

    override fun initListeners() {
    }

    override fun initObservers() {
        binding.actionBarTemperatureAct.setLeftButtonClickListener { finish() }
        // Debounced, so quick repeat taps are dropped.
        adapterFactory.value.setOnDebouncedItemClick(block = AdapterItemClickAction(10, this))

    }

    override fun loadData() {
    }

    override val insetsTarget: View? get() {
        return binding.root
    }

    override fun onPause() {
        // Runs on every pause, including finish(), so the current unit is saved whenever the
        // screen is left.
        super.onPause()
        val temperatureUnit1: String = temperatureUnit

        if (!temperatureUnit1.isBlank()) {
            val prefsDf = PreferencesStore.getInstance(this)
            val unit: String? = temperatureUnit1
            // trim { it <= ' ' } strips spaces and control characters, so a whitespace-only unit
            // is not stored.
            if (unit != null && unit.trim { it <= ' ' }.isNotEmpty()) {
                val prefsDfe = prefsDf.editor
                prefsDfe.putString("temperature_unit", unit)
                // commit() writes synchronously before returning. Its true or false result is not
                // checked.
                prefsDfe.commit()
            }
        }
    }


    companion object {
        const val DEFAULT_CODE = 0


    }

}
