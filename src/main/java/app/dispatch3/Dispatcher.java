package app.dispatch3;

import app.dispatch.MultiActionAdapter;

import analytics.core.ClientEventListener;
import analytics.core.EventLogger;
import app.util.Logger2;
import analytics.core.NullChecks;
import analytics.core.ServiceRoot;
import analytics.core.StorageViewAdapter;

import insets.MineMessageHolder;

import F.E_2;

import app.media.session.ToastUtil;

import config.BuildFlags;

import link.ViewWrapper;

import app.feed2.FetchTypedFeed;

import app.speech.OutputKind;
import app.speech.ResultReporter;

import extractor.ConfigStore;

import reflection.MutableProperty0;
import reflection.MutableProperty1;
import reflection.MutableProperty2;
import reflection.Property0;
import reflection.Property1;
import reflection.Property2;
import reflection.TodoToolsHolder;
import reflection.VideoEffectPreviewPopup;

import titles.ChatHistoryTitleHolder;

import actions.EmailActionListener;

import markdown.JsonConfig;

import app.agent.callbacks.DispatchHandler;
import app.agent.callbacks.ImageRedrawRunnable;

import declarations.ChatHolderOwner;
import declarations.MessageQueue;

import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowInsetsController;

import androidx.activity.result.ActivityResult;
import androidx.appcompat.widget.ActionMenuView;
import androidx.appcompat.widget.Toolbar;
import androidx.appcompat.widget.V_2;
import androidx.camera.camera2.internal.compat.quirk.ExtraCroppingQuirk;
import androidx.camera.camera2.internal.compat.quirk.SmallDisplaySizeQuirk;
import androidx.media3.common.Metadata;

import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.google.gson.reflect.TypeToken;
import com.bridevan.zentarex.common.bean.ToolsArguments;
import com.bridevan.zentarex.common.bean.UserInfoBean;
import com.bridevan.zentarex.common.markdown.MarkDownView;
import com.bridevan.zentarex.databinding.ActivityAllAgentBinding;
import com.bridevan.zentarex.databinding.ActivityImageRedrawBinding;
import com.bridevan.zentarex.databinding.ActivityUserinfoBinding;
import com.bridevan.zentarex.databinding.ActivityVideoDetailBinding;
import com.bridevan.zentarex.databinding.FragmentFollowListBinding;
import com.bridevan.zentarex.db.Converters$fromMessageContentList$listType$1;
import com.bridevan.zentarex.db.Converters$fromStringList$listType$1;
import com.bridevan.zentarex.db.Converters$fromUploadFileResultDataList$listType$1;
import com.bridevan.zentarex.ui.agent.AllAgentActivity;
import com.bridevan.zentarex.ui.agent.ImageRedrawActivity;
import com.bridevan.zentarex.ui.agent.SelectImageActivity;
import com.bridevan.zentarex.ui.chat.ChatActivity;
import com.bridevan.zentarex.ui.mine.account.UserInfoActivity;
import com.bridevan.zentarex.ui.trending.FollowListFragment;
import com.bridevan.zentarex.ui.trending.VideoDetailActivity;
import com.bridevan.zentarex.web.YSWebviewActivity;

import app.descriptors.B_2;
import app.descriptors.Q_2;

import descriptors.AlarmScheduler;
import descriptors.EmailSearchListHolder;
import descriptors.EnumNode;
import descriptors.MethodNode;
import descriptors.OneofNode;
import descriptors.PropertyEntry;
import descriptors.SuggestedQuestionsHolder;
import descriptors.UnitNode;
import descriptors.WeatherToolsHolder;
import descriptors.WebSearchHolder;

import app.chat2.ChatMessageAdapter;

import app.chat.MessageSendListener;

import app.feed2.FeedResultDispatcher;
import app.feed2.FeedViewModel;

import atomic.StateWrapper;

import java.io.EOFException;
import java.io.File;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;

import app.markdown.MarkDownHook;

import mime.MimeCheck;

import menu.MenuCallback;
import menu.MenuModel;

import holders.ArticleViewHolder;
import holders.HolderFactory;

import support.Capabilities;

import results.ResultCallback;

import fab.SizeSpec;

import imageload.LoadListener;

import refresh.RefreshListener;

import quirks.QuirkSource;

import mediautil.DeviceInfo;

import reflecterror.ReflectionError;

import net.HttpClient;

import netholder.HttpArticleHolder;

import netoptions.BufferSpec;

import tags.TagReader;

import menulistener.MenuListener;

import logging.AppLog;

import uploads.RecordArray;

import app.holder.ManagerHolder;

import markdown.spans.PackageQuery;
import kotlin.jvm.internal.Intrinsics;

/**
 * One class serves many callback roles. The constructor sets type and target, and each method
 * casts target to the kind it expects, so a method must only be called on an instance made by the
 * matching constructor or it fails with a ClassCastException.
 */
public class Dispatcher implements ResultCallback, ClientEventListener, SizeSpec, LoadListener, HolderFactory, MessageQueue, ChatHistoryTitleHolder, MessageSendListener, RefreshListener, ResultReporter, V_2, MenuCallback {
    public final int type;
    public Object target;

    public static volatile Dispatcher instance;

    public static Dispatcher sharedInstance;

    /**
     * The app-wide thread pool holder that MainApplication creates once; kept apart from instance,
     * which ScreenTracker uses as its device store.
     */
    public static volatile Dispatcher executorInstance;

    public Object executor;

    public Dispatcher() {
        this(-1, null);
    }

    public Dispatcher(int i2, Object obj) {
        this.type = i2;
        this.target = obj;
    }

    /**
     * Type 3.
     */
    public Dispatcher(NullChecks context) {
        this.type = 3;
        this.target = context.source;
    }

    /**
     * Type 0. The storage adapter is created on first use and reused after that. Target is its
     * database, which loadFailedUploads queries.
     */
    public Dispatcher(Context appContext) {
        this.type = 0;
        if (StorageViewAdapter.instance == null) {
            StorageViewAdapter.instance = new StorageViewAdapter(appContext);
        }
        this.target = StorageViewAdapter.database;
    }

    public Dispatcher(HttpClient okHttpClient) {
        this.type = 20;
        Intrinsics.checkNotNullParameter(okHttpClient, "okHttpClient");
        this.target = okHttpClient;
    }

    public Dispatcher(TodoToolsHolder container) {
        this.type = 21;
        Intrinsics.checkNotNullParameter(container, "container");
        this.target = container;
    }

    /**
     * The byte argument is never read. It only makes this overload different from (int, Object).
     * The type code picks the target: 12 leaves it null, and any code not listed gets the
     * small-display quirk.
     */
    public Dispatcher(int i2, byte b) {
        this.type = i2;
        switch (i2) {
            case 6:
                ExtraCroppingQuirk extraCroppingQuirk = (ExtraCroppingQuirk) QuirkSource.instance.get(ExtraCroppingQuirk.class);
                this.target = extraCroppingQuirk;
                break;
            case 8:
                this.target = new MultiActionAdapter(12);
                break;
            case 12:
                break;
            case 15:
                this.target = new CopyOnWriteArrayList();
                break;
            case 17:
                this.target = new JsonConfig();
                break;
            case 19:
                this.target = new r1.p_2(10);
                break;
            case 29:
                this.target = new HashMap();
                break;
            default:
                this.target = (SmallDisplaySizeQuirk) QuirkSource.instance.get(SmallDisplaySizeQuirk.class);
                break;
        }
    }

    /**
     * Type 7. API 30 and up uses the insets-controller holder; older versions fall back to
     * EventStore.
     */
    public Dispatcher(View view) {
        this.type = 7;
        if (Build.VERSION.SDK_INT >= 30) {
            MineMessageHolder mineMessageHolder = new MineMessageHolder(view);
            mineMessageHolder.view = view;
            this.target = mineMessageHolder;
        } else {
            this.target = new EventStore(view);
        }
    }

    public Dispatcher(WindowInsetsController windowInsetsController) {
        this.type = 7;
        MineMessageHolder mineMessageHolder = new MineMessageHolder(null);
        mineMessageHolder.insetsController = windowInsetsController;
        this.target = mineMessageHolder;
    }

    /**
     * Type 11. One counter per table id, all starting at 0, for incrementTableVersions.
     */
    public Dispatcher(int i2) {
        this.type = 11;
        int[] iArr = new int[i2];
        this.target = new StateWrapper(iArr);
    }

    @Override
    public void send(String str, List list) {
        // The text argument is checked for null but never used. The content sent comes from the
        // input view instead.
        Intrinsics.checkNotNullParameter(str, "text");
        AllAgentActivity allAgentActivity = (AllAgentActivity) this.target;
        String inputText = ((ActivityAllAgentBinding) allAgentActivity.getBinding()).askInputViewAllAgentAct.getInputText();

        Collection attachments = ((ActivityAllAgentBinding) allAgentActivity.getBinding()).askInputViewAllAgentAct.getAttachments();


        Intent intent = new Intent(allAgentActivity, (Class<?>) ChatActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("agent_key", "super_agent");
        bundle.putString("ask_content", inputText);
        // The attachment list is put in the bundle only when it has items, so the receiver sees no
        // key rather than an empty list.
        if (!attachments.isEmpty()) {
            bundle.putParcelableArrayList("chat_attachment", new ArrayList<>(attachments));
        }


        intent.putExtras(bundle);

        // The input is cleared only after the chat screen has been started with its content.
        allAgentActivity.startActivity(intent);
        ((ActivityAllAgentBinding) allAgentActivity.getBinding()).askInputViewAllAgentAct.clearInput();
    }

    /**
     * Visitors that return null produce no binding for that descriptor kind.
     */
    @Override
    public Object visitUnitDescriptor(UnitNode unitNode, Object obj) {
        return null;
    }

    public EmailActionListener getService(Class cls) {
        return (EmailActionListener) ((Map) this.target).get(cls);
    }

    public void incrementTableVersions(Set set) {
        int[] iArr;
        Intrinsics.checkNotNullParameter(set, "tableIds");
        // An empty set returns before touching the shared array.
        if (set.isEmpty()) {
            return;
        }
        // Copy-on-write retry loop. Each pass builds a new array from the current one and swaps it
        // in only if no other thread replaced it meanwhile, so concurrent increments are never
        // lost. Ids outside 0..length-1 are ignored. Example: [0, 2, 5] with {1, 7} becomes [0, 3,
        // 5].
        do {
            StateWrapper stateWrapper = (StateWrapper) this.target;
            Object objG = stateWrapper.get();
            iArr = (int[]) objG;
            int length = iArr.length;
            int[] iArr2 = new int[length];
            for (int i2 = 0; i2 < length; i2++) {
                boolean zContains = set.contains(Integer.valueOf(i2));
                iArr2[i2] = zContains ? iArr[i2] + 1 : iArr[i2];
            }
            if (stateWrapper.compareAndSet(objG, iArr2)) {
                return;
            }
        } while (true);
    }

    /**
     * Returns true only when a click listener is set and the "link" entry is a String. Otherwise
     * it returns false and the caller keeps the click.
     */
    public boolean onLinkClicked(HashMap map) {
        MarkDownView markDownView = (MarkDownView) this.target;
        if (markDownView.clickListener != null) {
            Object obj = map.get("link");
            if (obj instanceof String) {
                MarkDownHook markDownHook = markDownView.clickListener;
                String str = (String) obj;
                ViewWrapper viewWrapper = (ViewWrapper) markDownHook;
                Intrinsics.checkNotNullParameter(str, "linkUrl");
                Context context = ((ChatMessageAdapter) viewWrapper.owner).getContext();
                Intent intent = new Intent(context, YSWebviewActivity.class);
                Bundle bundle = new Bundle();
                bundle.putString("url", str);
                intent.putExtras(bundle);
                context.startActivity(intent);
                return true;
            }
        }
        return false;
    }

    /**
     * Walks consecutive tags at the start of the input using peeks only. Only the first tag is
     * decoded; later ones are skipped. When it finishes, the input has been moved past all of
     * them.
     */
    public Metadata readId3Metadata(ConfigStore input, com.google.gson.internal.c_2 frameDecoder) {
        r1.p_2 parsableByteArray = (r1.p_2) this.target;
        Metadata metadata = null;
        int i2 = 0;
        while (true) {
            try {
                // Makes the EOFException catch legal; the peek call signals end of input with it.
                if (false) {
                    throw (EOFException) null;
                }
                // Peeks the fixed 10-byte header into the shared buffer, which is reused for every
                // tag.
                input.peekBytes(parsableByteArray.a, 0, 10, false);
            } catch (EOFException unused) {
                break;
            }
            parsableByteArray.G(0);
            // Stops at the first header without the expected marker, so any data after the tags is
            // left alone.
            if (parsableByteArray.x() != 4801587) {
                break;
            }
            parsableByteArray.H(3);
            int size = parsableByteArray.t();
            // The size field covers only the body, so the whole tag is the 10-byte header plus
            // size. Example: size 100 gives 110 bytes.
            int i3 = size + 10;
            if (metadata == null) {
                // The header is copied from the buffer and the body is peeked after it, so the
                // reader gets the complete tag.
                byte[] bArr = new byte[i3];
                System.arraycopy(parsableByteArray.a, 0, bArr, 0, 10);
                input.peekBytes(bArr, 10, size, false);
                metadata = new TagReader(frameDecoder).read(i3, bArr);
            } else {
                input.advancePeek(size, false);
            }
            i2 += i3;
        }
        // Resets the peek position and then advances past every tag counted, so only tag bytes are
        // consumed. Example: tags of 110 and 50 bytes move the input 160 bytes.
        input.peekOffset = 0;
        input.advancePeek(i2, false);
        return metadata;
    }

    /**
     * Non-image or missing MIME types get all zeros. The listed formats get 4, but AVIF needs SDK
     * 34 and HEIC/HEIF need SDK 26. Any other image type, or a listed one on an older SDK, gets 1.
     */
    public int getImageSupport(androidx.media3.common.b_2 format) {
        String str = format.n;
        if (str == null || !MimeCheck.isImage(str)) {
            return Capabilities.of(0, 0, 0, 0);
        }
        int i2 = DeviceInfo.sdkInt;
        String str2 = format.n;
        int i3 = DeviceInfo.sdkInt;
        switch (str2) {
            case "image/avif":
                if (i3 >= 34) {
                    return Capabilities.of(4, 0, 0, 0);
                }
                break;
            case "image/heic":
            case "image/heif":
                if (i3 >= 26) {
                    return Capabilities.of(4, 0, 0, 0);
                }
                break;
            case "image/jpeg":
            case "image/webp":
            case "image/bmp":
            case "image/png":
                return Capabilities.of(4, 0, 0, 0);
        }
        return Capabilities.of(1, 0, 0, 0);
    }

    @Override
    public ViewGroup.LayoutParams createCollapsedLayoutParams() {
        ExtendedFloatingActionButton extendedFloatingActionButton = (ExtendedFloatingActionButton) this.target;
        return new ViewGroup.LayoutParams(extendedFloatingActionButton.getCollapsedSize(), extendedFloatingActionButton.getCollapsedSize());
    }

    @Override
    public void logError(String error) {
        Intrinsics.checkNotNullParameter(error, "error");
        ToastUtil.show(error);
    }

    /**
     * Type 13 loads the current page of the follow list. Every other type is treated as the video
     * detail screen. refreshContent does the same thing.
     */
    @Override
    public void refreshData() {
        switch (this.type) {
            case 13:
                FollowListFragment followListFragment = (FollowListFragment) this.target;
                FeedViewModel feedViewModel = (FeedViewModel) followListFragment.viewModel.getValue();
                feedViewModel.launchSequence(new FetchTypedFeed(followListFragment.createType, feedViewModel, followListFragment.getPageInfo().getPage(), followListFragment.authorId, null), new FeedResultDispatcher(feedViewModel, 13), new FeedResultDispatcher(feedViewModel, 14));
                break;
            default:
                VideoDetailActivity videoDetailActivity = (VideoDetailActivity) this.target;
                ((FeedViewModel) videoDetailActivity.detailViewModelLazy.getValue()).loadHistoryFeed(videoDetailActivity.getPageInfo());
                break;
        }
    }

    public String toJsonString(ToolsArguments toolsArguments) {
        Intrinsics.checkNotNullParameter(toolsArguments, "toolsArguments");
        String strH = ((JsonConfig) this.target).toJson(toolsArguments);
        Intrinsics.checkNotNullExpressionValue(strH, "toJson(...)");
        return strH;
    }

    /**
     * The stored value is read and cleared in one step while holding the lock, so only one caller
     * acts on it. Null means nothing is pending.
     */
    public void resetIfChanged() {
        E_2 useCaseGroup = (E_2) this.target;
        synchronized (useCaseGroup.p) {
            Integer numAndSet = (Integer) useCaseGroup.p.getAndSet(null);
            if (numAndSet == null) {
                return;
            }
            int iIntValue = numAndSet.intValue();
            int iC = useCaseGroup.C();
            if (iIntValue != iC) {
                useCaseGroup.F();
            }
        }
    }

    /**
     * Any failure, including a missing package helper, is logged and returns false. It returns
     * true only when the store's version code reaches the threshold.
     */
    public boolean isPlayStoreCompatible() {
        ServiceRoot serviceRoot = (ServiceRoot) this.target;
        try {
            PackageQuery packageManagerE = ManagerHolder.getHelper(serviceRoot.context);
            if (packageManagerE == null) {
                Logger2 logger2F = serviceRoot.logger;
                ServiceRoot.checkReady(logger2F);
                logger2F.errorLog.write("Failed to get PackageManager for Install Referrer Play Store compatibility check");
                return false;
            }
            int versionCode = packageManagerE.getPackageInfo(128, "com.android.vending").versionCode;
            return versionCode >= 80837300;
        } catch (Exception e2) {
            Logger2 logger2F2 = serviceRoot.logger;
            ServiceRoot.checkReady(logger2F2);
            logger2F2.errorLog.writeWithCause(e2, "Failed to retrieve Play Store version for Install Referrer");
            return false;
        }
    }

    @Override
    public void refreshContent() {
        switch (this.type) {
            case 13:
                FollowListFragment followListFragment = (FollowListFragment) this.target;
                FeedViewModel feedViewModel = (FeedViewModel) followListFragment.viewModel.getValue();
                feedViewModel.launchSequence(new FetchTypedFeed(followListFragment.createType, feedViewModel, followListFragment.getPageInfo().getPage(), followListFragment.authorId, null), new FeedResultDispatcher(feedViewModel, 13), new FeedResultDispatcher(feedViewModel, 14));
                break;
            default:
                VideoDetailActivity videoDetailActivity = (VideoDetailActivity) this.target;
                ((FeedViewModel) videoDetailActivity.detailViewModelLazy.getValue()).loadHistoryFeed(videoDetailActivity.getPageInfo());
                break;
        }
    }

    public RecordArray loadFailedUploads() {
        RecordArray chatHistoryTitle = new RecordArray();
        Cursor cursorQuery = null;
        long j2 = 0;
        try {
            // Rows are read oldest first. Each row's data array is appended to one combined array
            // in that order.
            cursorQuery = ((SQLiteDatabase) this.target).query("uploadFailed", EventColumns.UPLOAD_FAILED_COLUMNS, null, null, null, null, "time ASC", null);
            if (cursorQuery.moveToFirst()) {
                int columnIndex = cursorQuery.getColumnIndex("data");
                while (true) {
                    String string = cursorQuery.getString(columnIndex);
                    RecordArray chatHistoryTitle2 = new RecordArray(string);
                    int size = chatHistoryTitle2.values.size();
                    for (int i2 = 0; i2 < size; i2++) {
                        chatHistoryTitle.append(chatHistoryTitle2.itemAt(i2));
                    }
                    // Only the last row's time is kept. It marks the newest row that was read.
                    if (cursorQuery.isLast()) {
                        j2 = cursorQuery.getLong(cursorQuery.getColumnIndex("time"));
                    }
                    if (!cursorQuery.moveToNext()) {
                        break;
                    }
                }
            }
            cursorQuery.close();
            // Already closed; the error paths below must not close it again.
            cursorQuery = null;
            // If no row was read, or the last time was 0 or less, nothing is deleted. Example:
            // last time 1000 deletes rows with time < 1001.
            if (j2 > 0) {
                // Removes every row up to and including the newest one read above.
                ((SQLiteDatabase) this.target).delete("uploadFailed", "time<" + (j2 + 1), null);
            }
            return chatHistoryTitle;
        } catch (Exception unused) {
            if (cursorQuery != null) {
                cursorQuery.close();
            }
            return chatHistoryTitle;
        } catch (Throwable th) {
            if (cursorQuery != null) {
                cursorQuery.close();
            }
            throw th;
        }
    }

    @Override
    public Object createMessageBinding(ChatHolderOwner chatHolderOwner, Object obj) {
        return new VideoEffectPreviewPopup((TodoToolsHolder) this.target, chatHolderOwner);
    }

    /**
     * A null parse result becomes a new empty list, so callers never get null.
     */
    public List parseMessageContentList(String value) {
        Intrinsics.checkNotNullParameter(value, "value");
        Type type = new Converters$fromMessageContentList$listType$1().getType();
        List list = (List) ((JsonConfig) this.target).fromJson(value, type);
        return list == null ? new ArrayList() : list;
    }

    /**
     * Lists, oneofs and maps all use the same binding as messages.
     */
    @Override
    public Object createListBinding(AlarmScheduler alarmScheduler, Object obj) {
        return createMessageBinding(alarmScheduler, obj);
    }

    @Override
    public ArticleViewHolder createCache() {
        BufferSpec bufferSpec = new BufferSpec(16);
        return new HttpArticleHolder((HttpClient) this.target, bufferSpec);
    }

    @Override
    public Object visitEnumDescriptor(EnumNode enumNode, Object obj) {
        return null;
    }

    @Override
    public Object createOneofBinding(WebSearchHolder webSearchHolder, Object obj) {
        return createMessageBinding(webSearchHolder, obj);
    }

    /**
     * Only an empty or null origin is accepted; anything else throws. The event is logged under
     * the "auto" origin with the current time.
     */
    @Override
    public void logClientEvent(String str, String str2, Bundle bundle) {
        if (!TextUtils.isEmpty(str)) {
            throw new IllegalStateException("Unexpected call on client side");
        }
        ((EventLogger) this.target).logEvent("auto", "_err", bundle, true, true, System.currentTimeMillis());
    }

    /**
     * Width and height both use the collapsed size, so the collapsed button is square.
     */
    @Override
    public int getHeight() {
        return ((ExtendedFloatingActionButton) this.target).getCollapsedSize();
    }

    @Override
    public int getPaddingEnd() {
        return ((ExtendedFloatingActionButton) this.target).getCollapsedPadding();
    }

    @Override
    public int getPaddingStart() {
        return ((ExtendedFloatingActionButton) this.target).getCollapsedPadding();
    }

    @Override
    public int getWidth() {
        return ((ExtendedFloatingActionButton) this.target).getCollapsedSize();
    }

    public List parseStringList(String value) {
        Intrinsics.checkNotNullParameter(value, "value");
        Type type = new Converters$fromStringList$listType$1().getType();
        List list = (List) ((JsonConfig) this.target).fromJson(value, type);
        return list == null ? new ArrayList() : list;
    }

    /**
     * A null parse result is replaced by a default instance rather than returned as null.
     */
    public ToolsArguments parseToolsArguments(String value) {
        Intrinsics.checkNotNullParameter(value, "value");
        JsonConfig jsonConfig = (JsonConfig) this.target;
        ToolsArguments toolsArguments = (ToolsArguments) jsonConfig.fromJsonToken(value, TypeToken.get(ToolsArguments.class));
        return toolsArguments == null ? new ToolsArguments(0, 0, 0L, null, null, null, null, null, null, null, null, null, null, null, null,
                null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null,
                null, null, null, null, null, null, null, null, 0, 0, null, null, null, null, null, false, null, -1,
                65535, null) : toolsArguments;
    }

    /**
     * Null or empty input returns null without parsing. A null from the parser is also passed
     * through.
     */
    public List parseUploadFileList(String value) {
        if (value == null || value.length() == 0) {
            return null;
        }
        Type type = new Converters$fromUploadFileResultDataList$listType$1().getType();
        return (List) ((JsonConfig) this.target).fromJson(value, type);
    }

    /**
     * True when the swipe-refresh flag is off. Type 13 reads the follow-list view, and every other
     * type reads the video detail view.
     */
    @Override
    public boolean isNotRefreshing() {
        switch (this.type) {
            case 13:
                return !((FragmentFollowListBinding) ((FollowListFragment) this.target).getBinding()).swipeRefreshFollowListFrag.j0;
            default:
                VideoDetailActivity videoDetailActivity = (VideoDetailActivity) this.target;
                return !((ActivityVideoDetailBinding) videoDetailActivity.getBinding()).swipeRefreshVideoDetailAct.j0;
        }
    }

    /**
     * Any other result code leaves the screen unchanged. A missing name extra becomes "", so the
     * shown name is cleared rather than left stale.
     */
    @Override
    public void onUserInfoResult(Object obj) {
        ActivityResult activityResult = (ActivityResult) obj;
        Intrinsics.checkNotNullParameter(activityResult, "result");
        if (activityResult.X == -1) {
            Intent intent = activityResult.Y;
            String stringExtra = intent != null ? intent.getStringExtra("extra_result_user_name") : null;
            if (stringExtra == null) {
                stringExtra = "";
            }

            UserInfoActivity userInfoActivity = (UserInfoActivity) this.target;
            ((ActivityUserinfoBinding) userInfoActivity.getBinding()).userNameTvUserInfoAct.setText(stringExtra);
            UserInfoBean userInfoBean = userInfoActivity.userInfo;
            if (userInfoBean != null) {
                userInfoBean.userName = stringExtra;
            }
            // Set even when userInfo is null, so the name change is still reported.
            userInfoActivity.nameChanged = true;
        }
    }

    @Override
    public Object visitExtensionDescriptor(B_2 b_2, Object obj) {
        return null;
    }

    /**
     * The drawable argument is not used. Posting to the image view delays the work until the
     * view's queue runs it.
     */
    @Override
    public void setSourceDrawable(Drawable drawable) {
        ImageRedrawActivity imageRedrawActivity = (ImageRedrawActivity) this.target;
        ((ActivityImageRedrawBinding) imageRedrawActivity.getBinding()).sourceImgImageRedrawAct.post(new ImageRedrawRunnable(imageRedrawActivity, 0));
    }

    @Override
    public Object visitServiceDescriptor(EmailSearchListHolder emailSearchListHolder, Object obj) {
        return null;
    }

    @Override
    public Object visitMethodDescriptor(MethodNode methodNode, Object obj) {
        return null;
    }

    /**
     * Counts the receivers (0 to 2) and picks the property class from that count and from whether
     * the descriptor is mutable.
     */
    @Override
    public Object createPropertyDescriptor(PropertyEntry videoEffectPreviewPopup, Object obj) {
        PropertyEntry videoEffectPreviewPopup2 = videoEffectPreviewPopup;
        Intrinsics.checkNotNullParameter(videoEffectPreviewPopup2, "descriptor");
        int i2 = 0;
        if (videoEffectPreviewPopup2.firstReceiver != null) {
            i2 = 0 + 1;
        }
        if (videoEffectPreviewPopup2.secondReceiver != null) {
            i2++;
        }
        boolean z2 = videoEffectPreviewPopup2.mutable;
        TodoToolsHolder container = (TodoToolsHolder) this.target;
        if (!z2) {
            if (i2 == 0) {
                return new Property0(container, videoEffectPreviewPopup2);
            }
            if (i2 == 1) {
                return new Property1(container, videoEffectPreviewPopup2);
            }
            if (i2 == 2) {
                return new Property2(container, videoEffectPreviewPopup2);
            }
        } else {
            if (i2 == 0) {
                return new MutableProperty0(container, videoEffectPreviewPopup2);
            }
            if (i2 == 1) {
                return new MutableProperty1(container, videoEffectPreviewPopup2);
            }
            if (i2 == 2) {
                return new MutableProperty2(container, videoEffectPreviewPopup2);
            }
        }
        throw new ReflectionError("Unsupported property: " + videoEffectPreviewPopup2);
    }

    @Override
    public void logImageLoadFailure() {
        // Logged only in debug builds; release builds do nothing here.
        if (BuildFlags.debugEnabled) {
            AppLog.instance.error(null, "\u56fe\u7247\u52a0\u8f7d\u5931\u8d25", new Object[0]);
        }
    }

    @Override
    public void doNothing() {
    }

    @Override
    public Object visitFieldDescriptor(SuggestedQuestionsHolder suggestedQuestionsHolder, Object obj) {
        return null;
    }

    @Override
    public Object visitOneofDescriptor(OneofNode oneofNode, Object obj) {
        return null;
    }

    @Override
    public void onMenuChanged(MenuModel menuModel) {
        MenuListener menuListener = ((ActionMenuView) this.target).B0;
        if (menuListener != null) {
            menuListener.onMenuUpdate(menuModel);
        }
    }

    @Override
    public Object createMapBinding(WeatherToolsHolder weatherToolsHolder, Object obj) {
        return createMessageBinding(weatherToolsHolder, obj);
    }

    /**
     * Returns true at the first entry whose check passes. With no listener, or no entry passing,
     * it returns false.
     */
    @Override
    public boolean hasVisibleAction(MenuModel menuModel, MenuItem menuItem) {
        androidx.appcompat.widget.n_2 n_2Var = ((ActionMenuView) this.target).G0;
        if (n_2Var != null) {
            for (androidx.fragment.app.N entry : (CopyOnWriteArrayList<androidx.fragment.app.N>) ((Toolbar) ((DispatchHandler) n_2Var).toolbar).N0.Z) {
                if (entry.a.p()) {
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public void onResult(File file, OutputKind outputKind) {
        Intrinsics.checkNotNullParameter(file, "file");
        SelectImageActivity selectImageActivity = (SelectImageActivity) this.target;
        String absolutePath = file.getAbsolutePath();
        Intrinsics.checkNotNullExpressionValue(absolutePath, "getAbsolutePath(...)");
        SelectImageActivity.handleSelectedImage(selectImageActivity, absolutePath);
    }

    @Override
    public Object visitPackageDescriptor(Q_2 q_2, Object obj) {
        return null;
    }
}
