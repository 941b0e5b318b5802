package app.ui;

import app.core.AppFlags;
import app.core.PreferencesStore;
import app.imageviewer.LanguageAdapter;
import app.speech.AppNavigator;
import app.tracking.ScreenTracker;

import config.AppSettings;
import app.hooks.CommonUtils;
import zentarex.util.SideSheetHelper;

import android.content.Context;
import android.content.Intent;
import android.os.BaseBundle;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.result.ActivityResult;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.concurrent.futures.CallbackToFutureAdapter;
import androidx.core.os.LocaleListCompat;
import androidx.credentials.playservices.HiddenActivity;
import androidx.media3.common.Format;

import com.google.android.material.bottomsheet.BottomSheetDragHandleView;
import com.bridevan.zentarex.common.base.BaseActivity;
import com.bridevan.zentarex.common.bean.ContentFeedData;
import com.bridevan.zentarex.common.bean.LanguageData;
import com.bridevan.zentarex.databinding.ActivityAudioDetailBinding;
import com.bridevan.zentarex.ui.main.MainActivity;
import com.bridevan.zentarex.ui.mine.account.LoginActivity;
import com.bridevan.zentarex.ui.search.SearchActivity;
import com.bridevan.zentarex.ui.settings.LanguageActivity;
import com.bridevan.zentarex.ui.settings.TemperatureActivity;
import com.bridevan.zentarex.ui.trending.AudioDetailActivity;
import com.bridevan.zentarex.ui.trending.FollowAndFansListActivity;
import com.bridevan.zentarex.ui.trending.ShareActivity;

import java.io.IOException;
import java.util.ArrayList;
import java.util.concurrent.ScheduledFuture;

import kotlin.Lazy;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

/* One class serving several callback interfaces; kind selects the behaviour. */
/* Left out of the build: names no served library or file in the tree holds (see README), cannot compile against the served libraries.
public final class DispatchHandler implements CallbackToFutureAdapter.Resolver, F5.f_2, E1.x_2, H.W, C0.q_2, I3.g_2, j6.m_2, i.a_2, L1.m_2, D0.p_2, F5.a_2, F5.d_2, K.a_2, s.a_2 {
*/
public final class DispatchHandler implements com.chad.library.adapter4.BaseQuickAdapter.OnItemClickListener, com.google.android.material.tabs.TabLayoutMediator.TabConfigurationStrategy, androidx.activity.result.ActivityResultCallback, androidx.core.view.OnApplyWindowInsetsListener, com.google.android.gms.tasks.OnSuccessListener {
    /**
     * target is cast to a different type for each kind. A kind paired with the wrong target type
     * throws ClassCastException.
     */
    public final int kind;
    public final Object target;

    public DispatchHandler(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Both apply methods delegate to N0.b_2.b on target and only cast the result.
     */
/* Left out of the build: library internals merged in by R8 (see README), cannot compile against the served libraries.
    @Override
    public Object apply_2(Object obj) {
        return (U.d_2) ((N0.b_2) this.target).b(obj);
    }

    @Override
    public u6.w_2 apply(Object obj) {
        return (u6.w_2) ((N0.b_2) this.target).b(obj);
    }
*/

    /**
     * Order matters: a missing bundle, then registration_id, then unregistered. An error of "RST"
     * becomes INSTANCE_ID_RESET, and any other error text is thrown as is. A bundle with none of
     * these is logged and treated as SERVICE_NOT_AVAILABLE.
     */
/* Left out of the build: library internals merged in by R8 (see README), cannot compile against the served libraries.
    @Override
    public Object O(F5.n_2 task) throws IOException {
        ((y.d0_2) this.target).getClass();
        BaseBundle bundle = (Bundle) task.i(IOException.class);
        if (bundle == null) {
            throw new IOException("SERVICE_NOT_AVAILABLE");
        }
        String string = bundle.getString("registration_id");
        if (string != null) {
            return string;
        }
        String string2 = bundle.getString("unregistered");
        if (string2 != null) {
            return string2;
        }
        String string3 = bundle.getString("error");
        if ("RST".equals(string3)) {
            throw new IOException("INSTANCE_ID_RESET");
        }
        if (string3 != null) {
            throw new IOException(string3);
        }
        Log.w("FirebaseMessaging", "Unexpected response: " + bundle, new Throwable());
        throw new IOException("SERVICE_NOT_AVAILABLE");
    }
*/

    @Override
    public void onConfigureTab(com.google.android.material.tabs.TabLayout.Tab tab, int position) {
        int listType = FollowAndFansListActivity.DEFAULT_LIST_TYPE;
        Context context = (FollowAndFansListActivity) this.target;
        // Position 0 gets the first string; every other position gets the second.
        tab.setText(position == 0 ? context.getString(2131886347) : context.getString(2131886346));
    }

/* Left out of the build: library internals merged in by R8 (see README), cannot compile against the served libraries.
    @Override
    public int b(Object obj) {
        E1.p_2 codecInfo = (E1.p_2) obj;
        codecInfo.getClass();
        Format format = (Format) this.target;
        // A codec matches on sampleMimeType or on E1.y_2.b(format). Non-matching codecs score 0,
        // and matching ones score 1 only when c(format, false) holds.
        if (codecInfo.b.equals(format.sampleMimeType) || codecInfo.b.equals(E1.y_2.b(format))) {
            return codecInfo.c(format, false) ? 1 : 0;
        }
        return 0;
    }
*/

    @Override
    public void onSuccess(Object obj) {
        switch (this.kind) {
            case 1:
/* Left out of the build: names no served library or file in the tree holds (see README), cannot compile against the served libraries.
                int loginMode = LoginActivity.DEFAULT_MODE;
*/
                ((kotlin.jvm.functions.Function1) this.target).invoke(obj);
                return;
/* Left out of the build: library internals merged in by R8 (see README), cannot compile against the served libraries.
            default:
                int hiddenState = HiddenActivity.Z;
                ((L0.d_2) this.target).b(obj);
                return;
*/
        }
    }

/* Left out of the build: library internals merged in by R8 (see README), cannot compile against the served libraries.
    @Override
    public void e(H.X_2 image) {
        switch (this.kind) {
            case 5:
                F.N owner = (F.N) this.target;
                // The counter rises under owner.X's lock. owner.d(image) then runs outside the
                // lock.
                synchronized (owner.X) {
                    owner.Z++;
                }
                owner.d(image);
                return;
            default:
                B6.w_2 receiver = (B6.w_2) this.target;
                try {
                    // A null u() result and an IllegalStateException both fail the pending request
                    // with the same message; only the throwing case attaches the cause. With no
                    // pending request, the failure is dropped.
                    F.I_2 latest = image.u();
                    if (latest != null) {
                        receiver.k0(latest);
                    } else {
                        G.n_2 pending = (G.n_2) receiver.Y;
                        if (pending != null) {
                            receiver.p0(new G.e_2(pending.a, new F.F_2("Failed to acquire latest image", null)));
                        }
                    }
                    return;
                } catch (IllegalStateException e) {
                    G.n_2 pending2 = (G.n_2) receiver.Y;
                    if (pending2 != null) {
                        receiver.p0(new G.e_2(pending2.a, new F.F_2("Failed to acquire latest image", e)));
                    }
                    return;
                }
        }
    }

    @Override
    public boolean h(View view) {
        int handleState = BottomSheetDragHandleView.t0;
        return ((BottomSheetDragHandleView) this.target).c();
    }
*/

    @Override
    public void onClick(com.chad.library.adapter4.BaseQuickAdapter adapter, View view, int position) {
        Object obj = this.target;
        switch (this.kind) {
            case 7:
                int searchState = SearchActivity.INITIAL_VALUE;
                // The adapter argument is unused, but a null still throws here.
                Intrinsics.checkNotNullParameter(adapter, "<unused var>");
                SearchActivity searchActivity = (SearchActivity) obj;
                com.chad.library.adapter4.BaseQuickAdapter localAdapter = searchActivity.mLocalAdapter;
                if (localAdapter == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mLocalAdapter");
                    throw null;
                }
                // A null item skips navigation, but F2.G_2.m(view) runs either way.
                ContentFeedData contentFeedData = (ContentFeedData) kotlin.collections.CollectionsKt.getOrNull(localAdapter.getItems(), position);
                if (contentFeedData != null) {
                    AppNavigator.openContentFeed(searchActivity, contentFeedData, 4);
                }
                CommonUtils.reportClickEvent(view);
                return;
            case 9:
/* Left out of the build: names no served library or file in the tree holds (see README), cannot compile against the served libraries.
                Lazy factoryLazy = LanguageActivity.languageAdapterFactory;
*/
                Intrinsics.checkNotNullParameter(adapter, "<unused var>");
                LanguageActivity languageActivity = (LanguageActivity) obj;
                // Tapping the language already selected does nothing.
                if (languageActivity.getSelectedIndex() != position) {
                    Lazy adapterLazy = languageActivity.getLanguageAdapter();
                    int index = 0;
                    // Every item is visited, so only the tapped position stays selected. The
                    // adapter's f() runs once per item.
                    for (Object item : ((LanguageAdapter) adapterLazy.getValue()).getItems()) {
                        int nextIndex = index + 1;
                        // index goes negative only after int overflow, which aborts the loop.
                        if (index < 0) {
                            CollectionsKt.throwIndexOverflow();
                            throw null;
                        }
                        LanguageData languageData = (LanguageData) item;
                        if (position == index) {
                            languageData.setSelect(true);
                            LocaleListCompat locales = LocaleListCompat.forLanguageTags(languageData.getLanguageBCPCode());
                            Intrinsics.checkNotNullExpressionValue(locales, "forLanguageTags(...)");
                            AppCompatDelegate.setApplicationLocales(locales);
                            PreferencesStore preferencesStore = languageActivity.getLanguageStore();
                            // With no preferencesStore, the locale still changes for this run but
                            // is not saved.
                            if (preferencesStore != null) {
                                preferencesStore.saveSelectedLanguage(languageData);
                            }
                            AppSettings.languageCode = languageData.getLanguageCode();
                            // unitForEnglish is chosen when fb.j_2.Y(code, "en", false) holds,
                            // otherwise unitForOthers.
                            AppSettings.temperatureUnit = kotlin.text.StringsKt.contains(languageData.getLanguageCode(), "en", false) ? AppSettings.unitForEnglish : AppSettings.unitForOthers;
                        } else {
                            languageData.setSelect(false);
                        }
                        ((LanguageAdapter) adapterLazy.getValue()).notifyDataSetChanged();
                        index = nextIndex;
                    }
                    // All four flags are set before MainActivity is started and this activity is
                    // finished.
                    AppFlags.reloadRequired = true;
                    AppFlags.resetRequired = true;
                    AppFlags.refreshRequired = true;
                    AppFlags.updateRequired = true;
                    ScreenTracker screenTracker = ScreenTracker.getInstance(languageActivity.getApplicationContext());
                    String languageCode = AppSettings.languageCode;
                    screenTracker.getClass();
                    // A null language code is recorded as "".
                    if (languageCode == null) {
                        languageCode = "";
                    }
                    screenTracker.lastEvent = languageCode;
                    languageActivity.startActivity(new Intent(languageActivity, MainActivity.class));
                    languageActivity.finish();
                    return;
                }
                return;
            default:
                int temperatureCode = TemperatureActivity.DEFAULT_CODE;
                Intrinsics.checkNotNullParameter(adapter, "<unused var>");
                TemperatureActivity temperatureActivity = (TemperatureActivity) obj;
                int unitIndex = 0;
                // Unlike the language list, there is no check against the current selection. Every
                // tap rewrites the unit on both the activity and AppSettings.
                for (Object item2 : ((LanguageAdapter) temperatureActivity.getAdapterFactory().getValue()).getItems()) {
                    int nextUnitIndex = unitIndex + 1;
                    if (unitIndex < 0) {
                        CollectionsKt.throwIndexOverflow();
                        throw null;
                    }
                    LanguageData languageData2 = (LanguageData) item2;
                    if (position == unitIndex) {
                        languageData2.setSelect(true);
                        AppSettings.temperatureUnit = languageData2.getLanguageCode(); temperatureActivity.setTemperatureUnit(AppSettings.temperatureUnit);
                    } else {
                        languageData2.setSelect(false);
                    }
                    ((LanguageAdapter) temperatureActivity.getAdapterFactory().getValue()).notifyDataSetChanged();
                    unitIndex = nextUnitIndex;
                }
                return;
        }
    }

/* Left out of the build: library internals merged in by R8 (see README), cannot compile against the served libraries.
    @Override
    public q6.Z_2 j(int rendererIndex, o1.X_2 trackGroup, int[] support) {
        q6.E_2 builder = q6.H_2.j();
        // One L1.g_2 per track. support must hold at least trackGroup.a entries, or
        // ArrayIndexOutOfBoundsException is thrown.
        for (int trackIndex = 0; trackIndex < trackGroup.a; trackIndex++) {
            builder.a(new L1.g_2(rendererIndex, trackGroup, trackIndex, (L1.j_2) this.target, support[trackIndex]));
        }
        return builder.k();
    }
*/

    @Override
    public void onActivityResult(Object obj) {
        ActivityResult result = (ActivityResult) obj;
        int shareType = ShareActivity.DEFAULT_SHARE_TYPE;
        Intrinsics.checkNotNullParameter(result, "result");
        ((ShareActivity) this.target).finish();
    }

/* Left out of the build: library internals merged in by R8 (see README), cannot compile against the served libraries.
    @Override
    public void m(F5.n_2 task) {
        switch (this.kind) {
            case 25:
                T6.A_2.b((Intent) this.target);
                return;
            case 26:
                ((T6.D_2) this.target).b.c(null);
                return;
            default:
                ((ScheduledFuture) this.target).cancel(false);
                return;
        }
    }

    @Override
    public Object attachCompleter(CallbackToFutureAdapter.Completer completer) {
        switch (this.kind) {
            // Each case stores the completer on its target. The returned string is the debug tag
            // CallbackToFutureAdapter attaches to the future.
            case 0:
                hb.l0_2 job = (hb.C_2) this.target;
                DeferredCompletionHandler completionHandler = new DeferredCompletionHandler(completer, job, 0);
                job.H(false, true, new hb.Z_2(completionHandler));
                return "Deferred.asListenableFuture";
            case 2:
                C.e_2 requestListener = (C.e_2) this.target;
                requestListener.c = completer;
                return "RequestCompleteListener[" + requestListener + "]";
            case 21:
                P.l settableFuture = (P.l) this.target;
                settableFuture.p = completer;
                return "SettableFuture hashCode: " + settableFuture.hashCode();
            default:
                ((P.n_2) this.target).o0 = completer;
                return "SurfaceOutputImpl close future complete";
        }
    }
*/

    @Override
    public androidx.core.view.WindowInsetsCompat onApplyWindowInsets(View view, androidx.core.view.WindowInsetsCompat windowInsets) {
        Object obj = this.target;
        switch (this.kind) {
/* Left out of the build: library internals merged in by R8 (see README), cannot compile against the served libraries.
            case 6:
                F0.d_2 insetsState = (F0.d_2) obj;
                insetsState.getClass();
                C0.z0_2 impl = windowInsets.a;
                u0.c_2 visibleInsets = u0.c_2.b(impl.f(519), impl.f(64));
                u0.c_2 stableInsets = u0.c_2.b(impl.g(519), impl.g(64));
                // Insets are stored, and the groups walked from last to first, only when either
                // set changed.
                if (!visibleInsets.equals(insetsState.c) || !stableInsets.equals(insetsState.d)) {
                    insetsState.c = visibleInsets;
                    insetsState.d = stableInsets;
                    ArrayList arrayList = insetsState.b;
                    for (int size = arrayList.size() - 1; size >= 0; size--) {
                        ArrayList arrayList2 = ((F0.a_2) arrayList.get(size)).a;
                        int last = arrayList2.size() - 1;
                        if (last >= 0) {
                            throw S4.h_2.h(last, arrayList2);
                        }
                    }
                }
                return windowInsets;
*/
            default:
/* Left out of the build: names no served library or file in the tree holds (see README), cannot compile against the served libraries.
                int moduleId = AudioDetailActivity.DEFAULT_MODULE_ID;
*/
                Intrinsics.checkNotNullParameter(view, "v");
                androidx.core.graphics.Insets systemBars = windowInsets.getInsets(519);
                Intrinsics.checkNotNullExpressionValue(systemBars, "getInsets(...)");
                BaseActivity baseActivity = (AudioDetailActivity) obj;
                ViewGroup.LayoutParams layoutParams = ((ActivityAudioDetailBinding) baseActivity.getBinding()).actionBarClAudioDetailAct.getLayoutParams();
                // Margins change only when the layout params are MarginLayoutParams. Otherwise the
                // view is left as is.
                ViewGroup.MarginLayoutParams marginLayoutParams = layoutParams instanceof ViewGroup.MarginLayoutParams ? (ViewGroup.MarginLayoutParams) layoutParams : null;
                if (marginLayoutParams != null) {
                    marginLayoutParams.topMargin = systemBars.top;
                    ((ActivityAudioDetailBinding) baseActivity.getBinding()).actionBarClAudioDetailAct.setLayoutParams(marginLayoutParams);
                }
                // setLayoutParams is called again so that the changed margin takes effect.
                ViewGroup.LayoutParams layoutParams2 = ((ActivityAudioDetailBinding) baseActivity.getBinding()).socialActionBarAudioDetailAct.getLayoutParams();
                ViewGroup.MarginLayoutParams marginLayoutParams2 = layoutParams2 instanceof ViewGroup.MarginLayoutParams ? (ViewGroup.MarginLayoutParams) layoutParams2 : null;
                if (marginLayoutParams2 != null) {
                    // The bottom margin is g6.ViewSizes.dpToPx(19.0f, activity) plus the bottom inset d. For
                    // example, if g returns 50 and d is 48, the margin is 98.
                    marginLayoutParams2.bottomMargin = SideSheetHelper.dpToPx(19.0f, baseActivity) + systemBars.bottom;
                    ((ActivityAudioDetailBinding) baseActivity.getBinding()).socialActionBarAudioDetailAct.setLayoutParams(marginLayoutParams2);
                }
                return windowInsets;
        }
    }
}
