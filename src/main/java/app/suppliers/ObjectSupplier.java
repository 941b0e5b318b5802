/*
 * Supplies objects on demand, with the index chosen at construction deciding what each invoke
 * builds, returns or does. Many indices build a fresh value on every call, such as paging beans,
 * option lists, adapters, a main-thread Handler, IO coroutine scopes and Retrofit ApiService
 * instances, while others fetch objects through getInstance or shared fields. Indices 18 and 19
 * look up SQLite methods by reflection and yield null on failure. Indices 21 and 22 stop and
 * restart a reward round through RewardRoundManager's static flags, and any index without a case
 * returns the reminder database. Nothing is cached, so each call repeats the work.
 */
package app.suppliers;

/* Left out of the build: names no served library or file in the tree holds (see README), cannot compile against the served libraries.
import storage.DatabaseProvider;
*/

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteTransactionListener;
import android.os.CancellationSignal;
import android.os.Handler;
import android.os.Looper;

/* Left out of the build: names no served library or file in the tree holds (see README), cannot compile against the served libraries.
import com.google.android.gms.internal.measurement.W1_2;
*/
import com.bridevan.zentarex.MainApplication;
import com.bridevan.zentarex.common.bean.LanguageData;
import com.bridevan.zentarex.common.bean.PageInfoBean;
import com.bridevan.zentarex.common.bean.RewardRoundSegmentParams;
import com.bridevan.zentarex.common.bean.RewardRoundSettleParams;
import com.bridevan.zentarex.network.NetworkClient;
import com.bridevan.zentarex.network.OkhttpClient;
import com.bridevan.zentarex.network.RetrofitManager;
import com.bridevan.zentarex.reminder.data.ScheduleReminderDatabase;
import com.bridevan.zentarex.repo.ApiService;
import com.bridevan.zentarex.ui.agent.ImageAgentActivity;
import com.bridevan.zentarex.ui.agent.ImageTemplatesActivity;
import com.bridevan.zentarex.ui.mine.wallet.PointsWalletActivity;
import com.bridevan.zentarex.ui.search.SearchActivity;
import com.bridevan.zentarex.ui.settings.LanguageActivity;
import com.bridevan.zentarex.ui.settings.TemperatureActivity;
import com.bridevan.zentarex.ui.trending.AuthorActivity;
import com.bridevan.zentarex.ui.trending.VideoDetailActivity;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobKt;

import retrofit2.converter.gson.GsonConverterFactory;

import db.SqliteReflection;

/* Left out of the build: names no served library or file in the tree holds (see README), cannot compile against the served libraries.
import dispatch.PoolDispatcher;
*/

import kotlin.jvm.functions.Function0;

import okhttp3.OkHttpClient;

import java.lang.reflect.Method;
import java.util.Objects;

import kotlin.Unit;
import kotlin.Lazy;

import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;

import retrofit2.Retrofit;

import app.core.AppFlags;
import app.core.DynamicStyleOption;
import app.core.PreferencesStore;
import app.core.TravelCardTemplates;
import app.repo.calls.CalendarRepository;
import app.speech.AppCoroutines;
import app.speech.GlobalExceptionHandler;
import app.work.RewardRoundManager;
import app.work.SettleRewardRoundTask;
import app.imageviewer.LanguageAdapter;
import config.AppSettings;
import zentarex.util.SideSheetHelper;

// Produces a different value for each index.
public final class ObjectSupplier implements Function0 {


  /**
   * Read on every invoke; values 0 to 28 select a case, and every other value, negatives included,
   * reaches the default branch.
   */
  public final int index;

  public ObjectSupplier(int index) {
		this.index=index;
	}

  @Override
  public Object invoke() {
			Unit unit = Unit.INSTANCE;
			// Stays null and is the failure result for indices 18 and 19.
			Method method = null;

			switch (index) {

				case 0: {
					int i = PointsWalletActivity.INITIAL_VALUE;
					// Index 0 is the only paging bean built with 20 as its second argument; the
					// others pass 1.
					return new PageInfoBean(1, 20);
				}
  
				case 1: {
					return Boolean.TRUE;
				}
  
				case 2: {
					int i = SearchActivity.INITIAL_VALUE;
					return new PageInfoBean(1, 1);
				}
  
				case 3: {
					MainApplication application = AppCoroutines.application;
					return PreferencesStore.getInstance(AppCoroutines.getGlobalContext());
				}
  
				case 4: {
					// Twelve style options whose ids run builtin_style_1 to builtin_style_12, each
					// labelled with the same number and tied to one TravelCardTemplates entry;
					// listOf gives a new read-only list on each call.
					return CollectionsKt.listOf(
							new DynamicStyleOption("builtin_style_1", "样式1", TravelCardTemplates.tripPlanForm),
							new DynamicStyleOption("builtin_style_2", "样式2", TravelCardTemplates.itineraryOverview),
							new DynamicStyleOption("builtin_style_3", "样式3", TravelCardTemplates.flightSyncProgress),
							new DynamicStyleOption("builtin_style_4", "样式4", TravelCardTemplates.bookingConfirmed),
							new DynamicStyleOption("builtin_style_5", "样式5", TravelCardTemplates.cardClickDemo),
							new DynamicStyleOption("builtin_style_6", "样式6", TravelCardTemplates.hotelArrivalAdvice),
							new DynamicStyleOption("builtin_style_7", "样式7", TravelCardTemplates.flightDelayAlert),
							new DynamicStyleOption("builtin_style_8", "样式8", TravelCardTemplates.flightRescheduleOptions),
							new DynamicStyleOption("builtin_style_9", "样式9", TravelCardTemplates.messageConfirmation),
							new DynamicStyleOption("builtin_style_10", "样式10", TravelCardTemplates.calendarTripSummary),
							new DynamicStyleOption("builtin_style_11", "样式11", TravelCardTemplates.emptyItineraryConnect),
							new DynamicStyleOption("builtin_style_12", "样式12", TravelCardTemplates.emptyItineraryCard));
				}
  
				case 5: {
					Lazy lazy = LanguageActivity.Companion.getLanguageAdapterFactory();
					// Twenty-one languages, each given a display name in its own script, a
					// hyphenated tag, an underscored tag and false for the last flag; the list
					// keeps the order shown.
					return CollectionsKt.listOf(
							new LanguageData("English", "en-US", "en_US", false),
							new LanguageData("简体中文", "zh-Hans", "zh_CN", false),
							new LanguageData("繁体中文", "zh-Hant", "zh_TW", false),
							new LanguageData("Español", "es-ES", "es_ES", false),
							new LanguageData("Português", "pt-PT", "pt_PT", false),
							new LanguageData("Bahasa Indonesia", "id-ID", "id_ID", false),
							new LanguageData("Français", "fr-FR", "fr_FR", false),
							new LanguageData("日本語", "ja-JP", "ja_JP", false),
							new LanguageData("Deutsch", "de-DE", "de_DE", false),
							new LanguageData("العربية", "ar-SA", "ar_SA", false),
							new LanguageData("বাংলা", "bn-IN", "bn_IN", false),
							new LanguageData("हिन्दी", "hi-IN", "hi_IN", false),
							new LanguageData("Italiano", "it-IT", "it_IT", false),
							new LanguageData("한국어", "ko-KR", "ko_KR", false),
							new LanguageData("मराठी", "mr-IN", "mr_IN", false),
							new LanguageData("فارسی", "fa-IR", "fa_IR", false),
							new LanguageData("Русский", "ru-RU", "ru_RU", false),
							new LanguageData("Kiswahili", "sw-KE", "sw_KE", false),
							new LanguageData("தமிழ்", "ta-IN", "ta_IN", false),
							new LanguageData("తెలుగు", "te-IN", "te_IN", false),
							new LanguageData("Türkçe", "tr-TR", "tr_TR", false));
				}
  
				case 6: {
					Lazy lazy = LanguageActivity.Companion.getLanguageAdapterFactory();
					// Indices 6 and 7 each return a new, separate LanguageAdapter.
					return new LanguageAdapter();
				}
  
				case 7: {
					int i = TemperatureActivity.DEFAULT_CODE;
					return new LanguageAdapter();
				}
  
				case 8: {
					int i = AuthorActivity.DEFAULT_INDEX;
					return new PageInfoBean(1, 1);
				}
  
				case 9: {
					return new PageInfoBean(1, 1);
				}
  
				case 10: {
					return new PageInfoBean(1, 1);
				}
  
				case 11: {
					return new PageInfoBean(1, 1);
				}
  
				case 12: {
					return new PageInfoBean(1, 1);
				}
  
				case 13: {
					return new PageInfoBean(1, 1);
				}
  
				case 14: {
					int i = VideoDetailActivity.DEFAULT_VALUE;
					return new PageInfoBean(1, 1);
				}

				case 15:{
						// Bound to the main looper, so anything posted through it runs on the UI
						// thread whichever thread called invoke.
						return new Handler(Looper.getMainLooper());
					}
				case 16: {
					CoroutineDispatcher dispatcher = Dispatchers.getIO();
					GlobalExceptionHandler exceptionHandler = AppCoroutines.exceptionHandler;
					dispatcher.getClass();
					
					// The scope context is the IO dispatcher plus the shared exception handler;
					// CoroutineScope adds its own Job because this context has none.
					return CoroutineScopeKt.CoroutineScope(dispatcher.plus(exceptionHandler));
				}
  
				case 17: {
					// Same pieces as index 16, but with the Job created explicitly and without a
					// parent, so cancelling this scope touches no outer job.
					return CoroutineScopeKt.CoroutineScope(JobKt.Job((Job) null).plus(Dispatchers.getIO()).plus(AppCoroutines.exceptionHandler));
				}
  
				case 18: {
					try {
							// getThreadSession is a non-public SQLiteDatabase method, so it is
							// found with getDeclaredMethod and made accessible; any Throwable,
							// such as a missing method, yields null.
							Method declaredMethod = SQLiteDatabase.class.getDeclaredMethod("getThreadSession");
							declaredMethod.setAccessible(true);
							return declaredMethod;
					} catch (Throwable th) {
						return method;
					}
				}
  
				case 19: {
					try {
						// Reads the session method through the lazy held by SqliteReflection, then
						// looks up beginTransaction with an (int, SQLiteTransactionListener, int,
						// CancellationSignal) signature on that method's return type; the result
						// is null whenever a step is missing or throws.
						Method sessionMethod = (Method) ((Lazy) SqliteReflection.threadSessionMethod).getValue();
						if (sessionMethod != null) {
							Class<?> returnType = sessionMethod.getReturnType();
							
							if (returnType != null){
								return returnType.getDeclaredMethod("beginTransaction", new Class[]{Integer.TYPE, SQLiteTransactionListener.class, Integer.TYPE, CancellationSignal.class});
							}
						}
							return method;
						} catch (Throwable th2) {
						return method;
					}
				}
  
				case 20: {
					return new CalendarRepository();
				}
  
				case 21: {
					// Clearing animating first means a second call does nothing until the round is
					// animating again.
					if (RewardRoundManager.animating) {
						RewardRoundManager.animating = false;
						// A settlement is sent only when rewards are enabled, none is already in
						// flight and a round id exists; otherwise the round just stops.
						if (AppFlags.rewardsEnabled && !RewardRoundManager.settling) {
							String str = RewardRoundManager.roundId;
							
							if (str != null) {
								long startTimeMs = RewardRoundManager.startTimeMs;
								long currentTimeMs = System.currentTimeMillis();
								// The single segment length is coinTaskIntervalMs in whole
								// seconds, floored at 1: 30000 ms gives 30, while 500 ms gives 0
								// and is raised to 1.
								RewardRoundSettleParams params = new RewardRoundSettleParams(
                str, startTimeMs, currentTimeMs,CollectionsKt.listOf(
										new RewardRoundSegmentParams(
                        RewardRoundManager.contentId,
                        RewardRoundManager.contentType,
												Math.max((int) (AppFlags.coinTaskIntervalMs / 1000), 1))));

								// Set before the launch so another stop during settlement cannot
								// start a second one; index 22 clears it.
								RewardRoundManager.settling = true;
								
                MainApplication application = AppCoroutines.application;
								AppCoroutines.launch(new SettleRewardRoundTask(params, null), 3);
							}
						}
					}
					return unit;
				}
  
				case 22: {
					Lazy scope = RewardRoundManager.scope;
					
					// Restarting happens only with rewards enabled; settling is cleared before the
					// animation starts again.
					if (AppFlags.rewardsEnabled) {
						RewardRoundManager.settling = false;
						RewardRoundManager.startProgressAnimation();
					}
					return unit;
				}
  
				case 23: {
					NetworkClient networkClient = NetworkClient.INSTANCE;
					// Built from the shared NetworkClient Retrofit, so it uses that instance's
					// base URL, client and converters.
					return (ApiService) networkClient.getRetrofit().create(ApiService.class);
				}
  
				case 24: {
					// serializeNulls makes Gson write null fields as JSON null instead of dropping
					// them from request bodies.
					GsonBuilder configBuilder = new GsonBuilder();
					configBuilder.serializeNulls();
					Gson jsonConfig = configBuilder.create();
					Retrofit.Builder retrofitBuilder = new Retrofit.Builder();
					// Retrofit rejects a base URL whose path does not end in '/'.
					retrofitBuilder.baseUrl(AppSettings.baseUrl);
					OkhttpClient okhttpClient = OkhttpClient.INSTANCE;
					OkHttpClient fileClient = okhttpClient.getFileOkHttpClient();
					
					// Fails fast with a NullPointerException reading "client == null" if the file
					// client is missing, before it reaches the builder.
					Objects.requireNonNull(fileClient, "client == null");
					
					retrofitBuilder.client(fileClient);
					retrofitBuilder.addConverterFactory(GsonConverterFactory.create(jsonConfig));
					
					// A new Retrofit is built per call, so each ApiService from index 24 has its
					// own instance over the file client.
					return (ApiService) retrofitBuilder.build().create(ApiService.class);
				}
  
				case 25: {
					int i = ImageAgentActivity.DEFAULT_STATE;
					// Indices 25 and 26 do nothing else and return Unit.
					return unit;
				}
  
				case 26: {
					int i = ImageTemplatesActivity.DEFAULT_CODE;
					return unit;
				}
  
				case 27: {
					int i = ImageTemplatesActivity.DEFAULT_CODE;
					return new PageInfoBean(1, 1);
				}
  
				case 28: {
					return RetrofitManager.getDefaultGson();
				}
  
				default: {
		
					// Reached by every index outside 0 to 28, e.g. 29 or -1.
					ScheduleReminderDatabase.Companion migrations = ScheduleReminderDatabase.Companion;
					MainApplication application2 = AppCoroutines.application;
					return migrations.getInstance(AppCoroutines.getGlobalContext());
				}
		}

  }

  /** Same value as invoke, for callers that read the supplier directly. */
  public Object get() {
    // Nothing is cached, so each get reruns invoke: indices 21 and 22 repeat their side effects,
    // and building indices return a new object.
    return invoke();
  }
}
