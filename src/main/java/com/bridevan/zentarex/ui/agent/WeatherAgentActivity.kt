/*
 * Shows a weather screen: a ToolsArguments value fills the action bar title, current conditions,
 * four state rows and a horizontal daily list, while a MarkDownView prints tips in a custom
 * markdown style. initViews first restores GlobalState.localWeather from preferences and binds it.
 * It then starts a weather session and requests location permissions. initData builds the daily
 * adapter and the full MarkdownStyle, then starts printing. initListeners hands each ViewModel
 * LiveData to a WeatherAgentCallbacks observer and the event flow to a WeatherTipsUpdater.
 * Pull-to-refresh and the tips button start or close the ViewModel's weather session, each gated
 * by its state.
 */
package com.bridevan.zentarex.ui.agent

import app.ui.adapter.MultiTypeAdapter
import android.graphics.Typeface
import android.view.View
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.agent.callbacks.DispatchHandler
import app.agent.callbacks.WeatherAgentCallbacks
import app.agent.callbacks.WeatherTipsUpdater
import com.gallaren.afm.styles.CodeStyle
import com.gallaren.afm.styles.TableStyle
import com.bridevan.zentarex.R
import com.bridevan.zentarex.common.base.BaseActivity
import com.bridevan.zentarex.common.bean.ToolsArguments
import com.bridevan.zentarex.common.markdown.MarkDownView
import com.bridevan.zentarex.databinding.ActivityWeatherAgentBinding
import com.hjq.permissions.permission.PermissionLists
import corner.CornerStyle
import display.DisplayUtils
import edge.EdgeStyle
import com.hjq.permissions.XXPermissions
import app.speech.JsonUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import line.LineStyle
import link.LinkStyle
import app.core.PreferencesStore
import app.hooks.CommonUtils as SizeParser
import app.remote.GlobalState
import app.style.BorderStyle
import app.style.SeparatorStyle as BoxStyle
import app.style.HeadingStyle
import app.style.SpacingStyle as ListStyle
import app.style.MarkdownStyle
import style.ParagraphStyle
import app.style.ListStyle as SeparatorStyle
import app.media.session.ToastUtil
import app.agent.WeatherAgentViewModel
import app.agent.callbacks.tipsUpdater
// The tips' style code names the MarkdownStyle parts as below (style, line, link, edge, corner):
// its box is a SeparatorStyle, its separator a ListStyle and its list a SpacingStyle.
import corner.*
import edge.*
import line.*
import link.*
import style.*

class WeatherAgentActivity : BaseActivity<ActivityWeatherAgentBinding>() {
    companion object {
        const val DEFAULT_INDEX = 0
    }

    // Created lazily through viewModels(), so one instance survives configuration changes and is
    // shared by fetchWeather, the observers and the click listeners.
    override val viewModel: WeatherAgentViewModel by viewModels()

    // Assigned only in initData and read only by bindWeather when weatherData is non-null; as with
    // any lateinit property, reading it before assignment throws
    // UninitializedPropertyAccessException.
    lateinit var dailyWeatherAdapter: MultiTypeAdapter

    val defaultPair = Pair("", "")

    // Cached weather is shown before any network result; GlobalState.localWeather is loaded from
    // preferences only while it is still null, so a value already held in memory wins over the
    // stored JSON.
    override fun initViews() {
        // Initialize with cached weather
        if (GlobalState.localWeather == null) {
            val prefsStore = PreferencesStore.getInstance(this)
            val cachedWeatherStr = prefsStore.preferences.getString("local_weather", "")!!
            // An empty string becomes null without reaching the parser, so on a first launch
            // nothing is bound here.
            GlobalState.localWeather = if (cachedWeatherStr.isNotEmpty()) {
                JsonUtils.fromJson(
                    ToolsArguments::class.java,
                    cachedWeatherStr
                ) as ToolsArguments?
            } else {
                null
            }
        }
        // bindWeather always sets the title from location and fills the other views only when
        // weatherData is present.
        GlobalState.localWeather?.let { bindWeather(it) }

        // Fetch weather
        fetchWeather()

        // The weather fetch above is already launched and does not wait for this request;
        // DispatchHandler receives the result with this activity.
        val permissions = XXPermissions.with(this)
        permissions.permission(PermissionLists.getAccessFineLocationPermission())
        permissions.permission(PermissionLists.getAccessCoarseLocationPermission())
        // Both permissions are added before request, so the request covers fine and coarse location
        // together.
        permissions.request(DispatchHandler(this))
    }

    // The markdown style is applied before startPrinting at the end, so tips are printed with it
    // from the first character.
    override fun initData() {
        // Setup Daily Weather Adapter
        dailyWeatherAdapter = MultiTypeAdapter(3, 10, null)
        binding.dailyTempRlvWeatherAgentAct.adapter = dailyWeatherAdapter
        // A horizontal, non-reversed layout, so day entries run left to right in the order
        // submitList receives them.
        binding.dailyTempRlvWeatherAgentAct.layoutManager =
            LinearLayoutManager(this, RecyclerView.HORIZONTAL, false)

        ToastUtil.setup(this, false)

        // Markdown styles for the tips content
        val tipsContentTvWeatherAgentAct: MarkDownView = binding.tipsContentTvWeatherAgentAct
        // When printerView is null, no MarkdownStyle is built or set.
        tipsContentTvWeatherAgentAct.printerView?.let { printerView ->
            val markdownStyle = MarkdownStyle()

            val paragraphStyle = ParagraphStyle()
            // dp2px converts 16dp for this view's display, e.g. 32px at density 2; maxOf clamps a
            // negative result to 0, the guard used on many sizes below.
            paragraphStyle.textSize =
                maxOf(0.0f, DisplayUtils.dp2px(16.0f, tipsContentTvWeatherAgentAct.context).toFloat())
            paragraphStyle.textColor = -1
            paragraphStyle.lineHeight = maxOf(0, DisplayUtils.dp2px(24.0f, tipsContentTvWeatherAgentAct.context))
            paragraphStyle.setSpacing(DisplayUtils.dp2px(12.0f, tipsContentTvWeatherAgentAct.context))
            markdownStyle.paragraphStyle = paragraphStyle

            // These three parsed sizes go into the LineStyle without the maxOf clamp used
            // elsewhere.
            val lineWidth = SizeParser.parseSize("0.5px")
            val lineTextSpacing = SizeParser.parseSize("16px")
            val lineSpacing = SizeParser.parseSize("6px")
            // The cast below throws ClassCastException if textStyle is not a ParagraphStyle.
            val lineStyle = LineStyle()
            lineStyle.width = lineWidth
            lineStyle.color = -1
            (lineStyle.textStyle as ParagraphStyle).setSpacing(lineTextSpacing)
            lineStyle.spacing = lineSpacing
            markdownStyle.lineStyle = lineStyle

            val linkStyle = LinkStyle()
            linkStyle.underline = false
            linkStyle.color = -1
            linkStyle.iconUrl = "local://mipmap/link"
            markdownStyle.linkStyle = linkStyle

            // This object, of the aliased type, is stored in markdownStyle.listStyle, not in a
            // separator field.
            val separatorStyle = SeparatorStyle.createDefault()
            separatorStyle.height = maxOf(0, SizeParser.parseSize("1px"))
            separatorStyle.margin = maxOf(0, SizeParser.parseSize("5px"))
            separatorStyle.color = -1
            markdownStyle.listStyle = separatorStyle

            val borderStyle = BorderStyle()
            borderStyle.size = -1
            borderStyle.borderWidth = maxOf(0, SizeParser.parseSize("1px"))
            borderStyle.size = maxOf(0, SizeParser.parseSize("8px"))
            // Spacing is set only when the parsed 5px is non-negative; otherwise the EdgeStyle
            // keeps the spacing it was constructed with.
            val edgeStyle = EdgeStyle(4)
            edgeStyle.color = -1
            edgeStyle.width = 0
            val edgeSpacing = SizeParser.parseSize("5px")
            if (edgeSpacing >= 0) {
                edgeStyle.spacing = edgeSpacing
            }
            borderStyle.edgeStyle = edgeStyle
            markdownStyle.borderStyle = borderStyle

            val boxStyle = BoxStyle()
            boxStyle.textColor = -1
            boxStyle.backgroundColor = 337591139
            boxStyle.enabled = true
            boxStyle.textSize = maxOf(0.0f, SizeParser.parseSize("32rpx").toFloat())
            boxStyle.radius = maxOf(0.0f, SizeParser.parseSize("20rpx").toFloat())
            markdownStyle.boxStyle = boxStyle

            // Stored as markdownStyle.paddingStyle; bullet size, gap and indent are each clamped
            // to at least 0.
            val listStyle = ListStyle()
            listStyle.color = -1
            listStyle.markerStyle.textColor = -1
            listStyle.bulletSize = maxOf(0, SizeParser.parseSize("4px"))
            listStyle.bulletGap = maxOf(0, SizeParser.parseSize("2px"))
            listStyle.indent = maxOf(0, SizeParser.parseSize("40rpx"))
            markdownStyle.paddingStyle = listStyle

            val tableStyle = TableStyle.c()
            tableStyle.q0 = maxOf(0, SizeParser.parseSize("24rpx"))
            tableStyle.r0 = -1
            val headerStyle = tableStyle.Z
            headerStyle.c = -1
            headerStyle.a = -1183757
            val headerTextSize = maxOf(0.0f, SizeParser.parseSize("30rpx").toFloat())
            tableStyle.Z.b = headerTextSize
            tableStyle.h0.a = -591879
            val bodyTextSize = maxOf(0.0f, SizeParser.parseSize("26rpx").toFloat())
            tableStyle.h0.b = bodyTextSize
            tableStyle.s0 = maxOf(0, SizeParser.parseSize("24rpx"))
            tableStyle.i0.a = -1
            tableStyle.j0 = maxOf(0, SizeParser.parseSize("6px"))
            val cellTextSize = maxOf(0.0f, SizeParser.parseSize("26rpx").toFloat())
            tableStyle.i0.b = cellTextSize
            tableStyle.n0 = true
            tableStyle.o0 = -1
            tableStyle.p0 = maxOf(0, SizeParser.parseSize("1rpx"))
            // A parsed 1rpx that comes out as exactly 1 is raised to 2, so the stored value is
            // never 1; 0 and values of 2 or more pass unchanged.
            if (tableStyle.p0 == 1) {
                tableStyle.p0 = 2
            }
            markdownStyle.tableStyle = tableStyle

            val codeStyle = CodeStyle.a()
            codeStyle.X = -1
            codeStyle.Y = maxOf(0, SizeParser.parseSize("30rpx"))
            codeStyle.Z = 505363299
            codeStyle.h0 = maxOf(0, SizeParser.parseSize("8rpx"))
            codeStyle.j0 = maxOf(0, SizeParser.parseSize("4rpx"))
            codeStyle.i0 = maxOf(0, SizeParser.parseSize("3rpx"))
            codeStyle.k0 = -1
            codeStyle.l0 = maxOf(0, SizeParser.parseSize("26rpx"))
            codeStyle.o0 = -1
            codeStyle.q0 = maxOf(0, SizeParser.parseSize("26rpx"))
            codeStyle.r0 = -1
            codeStyle.s0 = maxOf(0, SizeParser.parseSize("1rpx"))
            // Same rule as for the table: a result of exactly 1 becomes 2.
            if (codeStyle.s0 == 1) {
                codeStyle.s0 = 2
            }
            codeStyle.t0 = true
            codeStyle.u0 = true
            codeStyle.v0 = Typeface.MONOSPACE
            markdownStyle.codeStyle = codeStyle

            markdownStyle.cornerStyle = CornerStyle.of(SizeParser.parseSize("12rpx"), -1)

            // setHeadingStyle takes zero-based indices, so index 0 gets heading1, built with 1.3f,
            // and indices 3 to 5 get 1.0f; every level gets 10px spacing and 4px padding.
            val heading1 = HeadingStyle(1.3f)
            val heading1Spacing = SizeParser.parseSize("10px")
            val heading1TextStyle = heading1.textStyle
            heading1TextStyle.setSpacing(heading1Spacing)
            heading1.setPadding(SizeParser.parseSize("4px"))
            heading1TextStyle.textColor = -1
            markdownStyle.setHeadingStyle(0, heading1)

            val heading2 = HeadingStyle(1.2f)
            val heading2Spacing = SizeParser.parseSize("10px")
            val heading2TextStyle = heading2.textStyle
            heading2TextStyle.setSpacing(heading2Spacing)
            heading2.setPadding(SizeParser.parseSize("4px"))
            heading2TextStyle.textColor = -1
            markdownStyle.setHeadingStyle(1, heading2)

            val heading3 = HeadingStyle(1.1f)
            val heading3Spacing = SizeParser.parseSize("10px")
            val heading3TextStyle = heading3.textStyle
            heading3TextStyle.setSpacing(heading3Spacing)
            heading3.setPadding(SizeParser.parseSize("4px"))
            heading3TextStyle.textColor = -1
            markdownStyle.setHeadingStyle(2, heading3)

            val heading4 = HeadingStyle(1.0f)
            val heading4Spacing = SizeParser.parseSize("10px")
            val heading4TextStyle = heading4.textStyle
            heading4TextStyle.setSpacing(heading4Spacing)
            heading4.setPadding(SizeParser.parseSize("4px"))
            heading4TextStyle.textColor = -1
            markdownStyle.setHeadingStyle(3, heading4)

            val heading5 = HeadingStyle(1.0f)
            val heading5Spacing = SizeParser.parseSize("10px")
            val heading5TextStyle = heading5.textStyle
            heading5TextStyle.setSpacing(heading5Spacing)
            heading5.setPadding(SizeParser.parseSize("4px"))
            heading5TextStyle.textColor = -1
            markdownStyle.setHeadingStyle(4, heading5)

            val heading6 = HeadingStyle(1.0f)
            val heading6Spacing = SizeParser.parseSize("10px")
            val heading6TextStyle = heading6.textStyle
            heading6TextStyle.setSpacing(heading6Spacing)
            heading6.setPadding(SizeParser.parseSize("4px"))
            heading6TextStyle.textColor = -1
            markdownStyle.setHeadingStyle(5, heading6)

            // Everything built above reaches the view through this one call.
            printerView.setMarkdownStyles(markdownStyle)
        }

        binding.actionBarView.setLeftButtonImageResource(com.bridevan.zentarex.R.drawable.ic_back)
        binding.actionBarView.setTitleColor(R.color.white)
        // Printing starts from an empty string, so the tips area begins blank.
        binding.tipsContentTvWeatherAgentAct.startPrinting("")
    }

    // Inside with(viewModel) a bare this is the ViewModel, so this@WeatherAgentActivity is passed
    // as LifecycleOwner; LiveData then delivers only while the activity is started and removes
    // each observer on destroy.
    override fun initListeners() {
        with(viewModel) {
            connecting.observe(this@WeatherAgentActivity, WeatherAgentCallbacks(this@WeatherAgentActivity).observerConnecting())

            closed.observe(this@WeatherAgentActivity, WeatherAgentCallbacks(this@WeatherAgentActivity).observerClosed())

            failure.observe(this@WeatherAgentActivity, WeatherAgentCallbacks(this@WeatherAgentActivity).observerFailure())

            weather.observe(this@WeatherAgentActivity, WeatherAgentCallbacks(this@WeatherAgentActivity).observerWeather())

            title.observe(this@WeatherAgentActivity, WeatherAgentCallbacks(this@WeatherAgentActivity).observerTitle())

            // Collected in lifecycleScope, so collection stops when the activity is destroyed;
            // each event goes to the function that tipsUpdater() returns.
            eventFlow.onEach(WeatherTipsUpdater(this@WeatherAgentActivity).tipsUpdater()).launchIn(lifecycleScope)

            questions.observe(this@WeatherAgentActivity, WeatherAgentCallbacks(this@WeatherAgentActivity).observerQuestion())
        }
    }

    override val insetsTarget: View
        get() = binding.root

    // Both handlers check viewModel.state first: a refresh during CONNECTING is ignored, and the
    // tips button closes the session only when the state is IDLE.
    override fun initObservers() {
        binding.swipeRefreshLayoutWeatherAgentAct.setOnRefreshListener {
            if (viewModel.state.value != AgentState.CONNECTING) {
                // This job runs in lifecycleScope and is cancelled if the activity is destroyed,
                // unlike the one fetchWeather starts.
                lifecycleScope.launch(Dispatchers.IO) { viewModel.createWeatherSession() }
            }
        }

        binding.tipsBtnTvWeatherAgentAct.setOnClickListener {
            if (viewModel.state.value == AgentState.IDLE) {
                viewModel.closeWeatherSession()
            }
        }
    }

    override fun loadData() = Unit

    // Runs in viewModelScope on Dispatchers.IO, so the call continues through configuration
    // changes until the ViewModel is cleared; unlike the refresh path, it does not check state
    // first.
    fun fetchWeather() {
        val weatherViewModel = viewModel
        weatherViewModel.viewModelScope.launch(Dispatchers.IO) {
            weatherViewModel.createWeatherSession()
        }
    }

    // With null weatherData only the title changes, and the values already on screen stay as they
    // were.
    fun bindWeather(toolsArguments: ToolsArguments) {
        binding.actionBarView.setTitle(toolsArguments.location)
        toolsArguments.weatherData?.let { weather ->
            binding.rootLlWeatherAgentAct.setBackgroundResource(weather.cardBgResource)
            binding.weatherIconImgWeatherAgentAct.setBackgroundResource(weather.conditionIconResource)
            // For example, temperature 21 shows as 21˚, and high 25 with low 14 gives 25˚~14˚,
            // high first.
            binding.temperatureTvWeatherAgentAct.text = "${weather.temperature}˚"
            binding.conditionTvWeatherAgentAct.text = weather.condition
            binding.temperatureRangTvWeatherAgentAct.text = "${weather.high}˚~${weather.low}˚"

            binding.uvIndexLayoutWeatherAgentAct.apply {
                iconImgWeatherStateLayout.setBackgroundResource(com.bridevan.zentarex.R.drawable.ic_uv_index)
                nameTvWeatherStateLayout.text = getString(R.string.weather_state_uv_index)
                valueTvWeatherStateLayout.text = weather.uvIndex
            }
            // Only name and value are set here, so the wind row keeps the icon from its layout;
            // windSpeed 12 with windUnit km/h shows 12km/h.
            binding.windLayoutWeatherAgentAct.apply {
                nameTvWeatherStateLayout.text = getString(R.string.weather_state_wind)
                valueTvWeatherStateLayout.text = "${weather.windSpeed}${weather.windUnit}"
            }
            binding.humidityLayoutWeatherAgentAct.apply {
                iconImgWeatherStateLayout.setBackgroundResource(com.bridevan.zentarex.R.drawable.ic_weather_humidity)
                nameTvWeatherStateLayout.text = getString(R.string.weather_state_humidity)
                valueTvWeatherStateLayout.text = "${weather.humidity}${weather.humidityUnit}"
            }
            binding.pressureLayoutWeatherAgentAct.apply {
                iconImgWeatherStateLayout.setBackgroundResource(com.bridevan.zentarex.R.drawable.ic_weather_pressure)
                nameTvWeatherStateLayout.text = getString(R.string.weather_state_pressure)
                valueTvWeatherStateLayout.text = "${weather.pressureMsl}${weather.pressureMslUnit}"
            }

            dailyWeatherAdapter.submitList(weather.daily)
        }
    }
}
