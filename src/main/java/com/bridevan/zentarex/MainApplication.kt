/*
 * Runs the app's one-time startup in onCreate, filling the global AppSettings object from package
 * info, the preferences held by PreferencesStore, and the device locale and time zone before other
 * components read it. The steps run in a fixed order. Assets are copied first. The language is
 * resolved before the temperature unit, because the unit's default depends on the language code.
 * The stored location coordinate is loaded before ScreenTracker parses it. Later steps hook up
 * logging, the network monitor, activity lifecycle tracking, the HTTP client and a token refresh,
 * and the last step hands a StartupTask to a shared thread pool that is created on first use.
 */
package com.bridevan.zentarex

import android.app.Application
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.NetworkRequest
import android.os.Environment
import android.provider.Settings
import android.text.TextUtils
import androidx.appcompat.app.AppCompatDelegate
import androidx.core.os.LocaleListCompat
import app.work.ActivityTracker
import app.work.NetworkMonitor
import app.work.NetworkStateCallback
import app.work.TokenRefresher
import assets.AssetCopier
import com.bridevan.zentarex.common.bean.DeviceLocationInfo
import com.bridevan.zentarex.common.bean.LanguageData
import com.bridevan.zentarex.network.NetworkClient
import com.bridevan.zentarex.network.NetworkConfig
import config.AppSettings
import app.core.PreferencesStore
import app.core.WebUrls
import app.dispatch3.Dispatcher
import config.BuildFlags
import app.speech.AppCoroutines
import app.speech.JsonUtils
import app.hooks.CallbackHandler
import language.LanguageUtils
import logging.DefaultLogHandler
import app.util.Logger2
import app.util.TaggedWrapper
import startup.StartupTask
import app.tracking.ScreenTracker
import java.io.File
import java.io.IOException
import java.util.Locale
import java.util.Scanner
import java.util.TimeZone
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.TimeUnit

class MainApplication : Application() {

	override fun onCreate() {
		super.onCreate()
		try {
			// An IOException while copying assets is rethrown unchecked, so a failed copy stops
			// the app's start instead of leaving it running without those files.
			AssetCopier.copy(this, AssetCopier.assetDir)
		} catch (e:IOException){
			throw RuntimeException(e)
		}
		val applicationContext = applicationContext
		val sContext = applicationContext
		// -1 is AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM, so the app's dark theme follows the
		// system setting.
		AppCompatDelegate.setDefaultNightMode(-1)
		val screenWidth = resources.displayMetrics.widthPixels
		val baseUrl = AppSettings.baseUrl
		AppSettings.downloadDir = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString() + "/"
		val preferencesStore = PreferencesStore.getInstance(applicationContext)
		val sharedPreferences = preferencesStore.preferences
		var resolvedId: String? = ""
		// The ID is cached in preferences. Only when no cached value exists is it read from
		// Settings.Secure, and only a non-empty result is stored, so an empty read is tried again
		// on the next start.
		var androidId = sharedPreferences.getString("android_id", "")
		try {
			if (TextUtils.isEmpty(androidId)) {
				val store = preferencesStore.editor
				val contentResolver = preferencesStore.context.contentResolver
				androidId = Settings.Secure.getString(contentResolver, Settings.Secure.ANDROID_ID)
				// A null ID leaves resolvedId as the empty string; an empty ID is passed on but
				// not cached.
				if (androidId != null) {
					if (androidId != "") {
						store.putString("android_id", androidId)
						store.commit()
					}
					resolvedId = androidId
				}
			} else {
				resolvedId = androidId
			}
		} catch (ex:Exception) {
			// On failure the cached or partly read value is kept, and it may be empty or null.
			resolvedId = androidId
			ex.printStackTrace()
		}
		AppSettings.androidId = resolvedId
		try {
			val packageManager = sContext.packageManager
			val packageInfo = packageManager.getPackageInfo(sContext.packageName, DEFAULT_VALUE)
			// longVersionCode is narrowed to Int, so only its low 32 bits are kept.
			val versionCode:Int = packageInfo.longVersionCode.toInt()
			val versionName = packageInfo.versionName
			AppSettings.versionName = versionName
			AppSettings.timeoutSeconds = versionCode
		} catch (e:Exception) {}
		AppSettings.owner = "own"
		val id = TimeZone.getDefault().id
		AppSettings.timeZoneId = id

		// 检查是否需要使用默认语言
		val selectedLanguage = preferencesStore.selectedLanguage
		// With no saved choice, the device locale is matched against LanguageUtils.languages in
		// three passes: full code, then language part, then the list's first entry. For example,
		// en-GB gives "en_GB". If the list holds only "en_US", the first pass fails and the second
		// strips it to "en" and picks it. The choice is saved, so later starts take the else
		// branch.
		if (selectedLanguage == null) {
			// 获取手机当前语言
			val currentLocale: Locale = Locale.getDefault()
			val languageCodeBCP47 = currentLocale.language
			val countryCode = currentLocale.country
			// Built as language, underscore, country, the same shape as data.languageCode, e.g.
			// "pt_BR", or just "pt" when no country is set.
			val OTPLanguageCode = if (TextUtils.isEmpty(countryCode)) languageCodeBCP47 else languageCodeBCP47 + "_" + countryCode
			// 获取语言
			var languageData:LanguageData? = null
			val languageDataList = LanguageUtils.languages
			for (data in languageDataList) {
				// 直接匹配完整语言代码
				if (OTPLanguageCode == data.languageCode) {
					languageData = data
					break
				}
			}
			if (languageData == null) {
				// 只按语言部分匹配
				for (data in languageDataList) {
					var languageCode = data.languageCode
					if (languageCode.contains("_")) {
						languageCode = languageCode.substring(0, languageCode.indexOf("_"))
					}
					if (languageCodeBCP47 == languageCode) {
						languageData = data
						break
					}
				}
			}
			if (languageData != null) {
				val localeList = LocaleListCompat.forLanguageTags(languageData.languageBCPCode)
				AppCompatDelegate.setApplicationLocales(localeList)
				preferencesStore.saveSelectedLanguage(languageData)
				AppSettings.languageCode = languageData.languageCode
			} else if (!languageDataList.isEmpty()) {
				// 默认，使列表中第一个语言
				val defaultLanguageData = languageDataList[DEFAULT_VALUE]
				val localeList = LocaleListCompat.forLanguageTags(defaultLanguageData.languageBCPCode)
				AppCompatDelegate.setApplicationLocales(localeList)
				preferencesStore.saveSelectedLanguage(defaultLanguageData)
				AppSettings.languageCode = defaultLanguageData.languageCode
			}
		} else {
			// A saved language is applied to AppCompat again on every start.
			AppSettings.languageCode = selectedLanguage.languageCode
			val localeList = LocaleListCompat.forLanguageTags(selectedLanguage.languageBCPCode)
			AppCompatDelegate.setApplicationLocales(localeList)
		}

		// 温度单位
		val mTemperatureUnitText: String? = preferencesStore.temperatureUnit
		// A stored unit always wins. Otherwise the default is Celsius, switched to Fahrenheit when
		// the language part is "en" (e.g. "en_US" becomes "en", giving Fahrenheit). A non-blank
		// result is then stored, so this check runs only once.
		if (!TextUtils.isEmpty(mTemperatureUnitText)) {
			AppSettings.temperatureUnit = mTemperatureUnitText
		} else {
			// 默认摄氏度，英语时使用华氏度
			AppSettings.temperatureUnit = AppSettings.celsiusUnit
			if (!TextUtils.isEmpty(AppSettings.languageCode)) {
				var languageCode = AppSettings.languageCode
				if (languageCode.contains("_")) {
					languageCode = languageCode.substring(0, languageCode.indexOf("_"))
				}
				val language = "en"
				if (TextUtils.equals(language, languageCode)) {
					AppSettings.temperatureUnit = AppSettings.fahrenheitUnit
				}
			} else {
				// With no language code, the first locale AppCompat already holds is checked
				// instead.
				val oldLanguage = AppCompatDelegate.getApplicationLocales()
				if (!oldLanguage.isEmpty()) {
					val aux = oldLanguage.get(0)
					if (aux != null) {
						val language = "en"
						val languageCode = aux.language
						if (TextUtils.equals(language, languageCode)) {
							AppSettings.temperatureUnit = AppSettings.fahrenheitUnit
						}
					}
				}
			}
			if (AppSettings.temperatureUnit != null && !AppSettings.temperatureUnit.trim { it <= ' ' }
					.isEmpty()) {
				preferencesStore.editor.putString("temperature_unit", AppSettings.temperatureUnit).commit()
			}
		}

		// accessToken
		val accessToken = sharedPreferences.getString("access_token", "")
		val encryptor = TaggedWrapper(AppSettings.encryptionKey, 13)
		// The stored token is read back through TaggedWrapper with the shared key; WebUrls.loaded
		// becomes true only when this gives a non-empty token.
		AppSettings.accessToken = encryptor.decrypt(accessToken)
		WebUrls.loaded = !TextUtils.isEmpty(AppSettings.accessToken)

		// 设备位置信息
		var deviceLocationInfo:DeviceLocationInfo? = null
		val deviceLocationInfoJson = sharedPreferences.getString("device_location_info", "")
		// Location is restored only when stored JSON exists; otherwise the AppSettings location
		// fields stay as they were.
		if (!deviceLocationInfoJson.isNullOrEmpty()) {
			deviceLocationInfo = JsonUtils.fromJson(DeviceLocationInfo::class.java, deviceLocationInfoJson) as DeviceLocationInfo?
		}
		if (deviceLocationInfo != null) {
			AppSettings.coordinate = deviceLocationInfo.coordinate
			AppSettings.country = deviceLocationInfo.country
			AppSettings.region = deviceLocationInfo.region
			AppSettings.city = deviceLocationInfo.city
		}

		// 初始化屏幕跟踪
		val instance = ScreenTracker.getInstance(applicationContext)
		val owner = AppSettings.owner
		instance.screenName = "zentarex"
		// A null owner or language code is replaced by an empty string before it reaches the
		// tracker.
		instance.screenClass = if (owner == null) "" else owner
		val languageCode = AppSettings.languageCode
		instance.previousScreen = if (languageCode == null) "" else languageCode
		// Runs after the location restore above, so a stored coordinate is available here.
		instance.parseOffset(AppSettings.coordinate)

		//初始化application
		AppCoroutines.application = this

		//日志初始化
		val handler = DefaultLogHandler()
		val logger = Logger2.instance
		logger.handlers.add(handler)
		// This turns off debug-only logging such as BaseFragment's inflate failure log.
		BuildFlags.debugEnabled = false

		// 网络监听初始化
		val systemService = getSystemService("connectivity")
		NetworkMonitor.connectivityManager = systemService as ConnectivityManager
		NetworkMonitor.callback = NetworkStateCallback()
		// The callback hears only about networks that have internet access and have been
		// validated.
		val request = NetworkRequest.Builder()
			.addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
			.addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
			.build()
		val connectivityManager = NetworkMonitor.connectivityManager
		if (connectivityManager != null) {
			connectivityManager.registerNetworkCallback(request, NetworkMonitor.callback!!)
		}
		// Called after registration, so the monitor's state is also refreshed at startup.
		NetworkMonitor.updateConnectivityState()

		//生命周期回调
		val activityTracker = ActivityTracker()
		registerActivityLifecycleCallbacks(activityTracker)

		// 初始化Http客户端
		NetworkClient.init(CallbackHandler(3) as NetworkConfig.() -> Unit)

		// 刷新
		TokenRefresher.refreshTokenIfNeeded(applicationContext)

		// 按 CPU 核数创建线程池，并在其中执行启动任务
		val applicationContext2 = applicationContext
		// The dispatcher and its pool are built once per process; later calls reuse the stored
		// instance.
		if (Dispatcher.executorInstance == null) {
			val dispatcher = Dispatcher()
			var cpuCount = 0
			try {
				val file = File("/proc/cpuinfo")
				val scanner = Scanner(file)
				// Counts /proc/cpuinfo lines containing "processor", one per core on typical Linux
				// kernels; if the file can't be read, the count falls back to 2.
				while (scanner.hasNextLine()) {
					if (scanner.nextLine().contains("processor")) {
						cpuCount++
					}
				}
				scanner.close()
			} catch (e:Exception) {
				e.printStackTrace()
				cpuCount = 2
			}
			val unit = TimeUnit.MILLISECONDS
			ThreadPoolExecutor(cpuCount * 4, cpuCount * 6, 60000L, unit, LinkedBlockingQueue())
			// The pool keeps cpuCount core threads with a 60-second keep-alive. Because this
			// LinkedBlockingQueue has no capacity limit, extra tasks wait in the queue rather than
			// adding threads toward the maximum of 20.
			dispatcher.executor = ThreadPoolExecutor(cpuCount, 20, 60000L, unit, LinkedBlockingQueue())
			Dispatcher.executorInstance = dispatcher
		}
		(Dispatcher.executorInstance!!.executor as ThreadPoolExecutor).execute(StartupTask(applicationContext2, 2))
	}

	companion object {
		/**
		 * Used as the flags argument of getPackageInfo and as the index of the fallback language.
		 */
		const val DEFAULT_VALUE = 0
	}
}
