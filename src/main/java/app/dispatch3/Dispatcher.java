package app.dispatch3;

import app.dispatch.MultiActionAdapter;

import analytics.core.ClientEventListener;
/* Left out of the build: library internals merged in by R8 (see README), cannot compile against the served libraries.
import analytics.core.EventLogger;
import analytics.core.NullChecks;
import analytics.core.ServiceRoot;
*/
import app.util.Logger2;
import analytics.core.StorageViewAdapter;

/* Left out of the build: library internals merged in by R8 (see README), cannot compile against the served libraries.
import insets.MineMessageHolder;
*/

/* Left out of the build: library internals merged in by R8 (see README), cannot compile against the served libraries.
import F.E_2;
*/

import app.media.session.ToastUtil;

import config.BuildFlags;

import app.click.ViewWrapper;

import app.feed2.FetchTypedFeed;

import app.speech.OutputKind;
import app.speech.ResultReporter;

import androidx.media3.extractor.ExtractorInput;

import kotlin.reflect.jvm.internal.KMutableProperty0Impl;
import kotlin.reflect.jvm.internal.KMutableProperty1Impl;
import kotlin.reflect.jvm.internal.KMutableProperty2Impl;
import kotlin.reflect.jvm.internal.KProperty0Impl;
import kotlin.reflect.jvm.internal.KProperty1Impl;
import kotlin.reflect.jvm.internal.KProperty2Impl;
import kotlin.reflect.jvm.internal.KDeclarationContainerImpl;
import kotlin.reflect.jvm.internal.KFunctionImpl;

import titles.ChatHistoryTitleHolder;

/* Left out of the build: library internals merged in by R8 (see README), cannot compile against the served libraries.
import actions.EmailActionListener;
*/

import com.google.gson.Gson;

import app.agent.callbacks.DispatchHandler;
import app.agent.callbacks.ImageRedrawRunnable;

import kotlin.reflect.jvm.internal.impl.descriptors.DeclarationDescriptorVisitor;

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
import androidx.appcompat.widget.ActionMenuViewAccess;
import androidx.camera.camera2.internal.compat.quirk.ExtraCroppingQuirk;
import androidx.camera.camera2.internal.compat.quirk.SmallDisplaySizeQuirk;
import androidx.media3.common.Metadata;
import androidx.media3.common.util.ParsableByteArray;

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
/* Left out of the build: names no served library or file in the tree holds (see README), cannot compile against the served libraries.
import com.bridevan.zentarex.db.Converters$fromMessageContentList$listType$1;
import com.bridevan.zentarex.db.Converters$fromStringList$listType$1;
import com.bridevan.zentarex.db.Converters$fromUploadFileResultDataList$listType$1;
*/
import com.bridevan.zentarex.ui.agent.AllAgentActivity;
import com.bridevan.zentarex.ui.agent.ImageRedrawActivity;
import com.bridevan.zentarex.ui.agent.SelectImageActivity;
import com.bridevan.zentarex.ui.chat.ChatActivity;
import com.bridevan.zentarex.ui.mine.account.UserInfoActivity;
import com.bridevan.zentarex.ui.trending.FollowListFragment;
import com.bridevan.zentarex.ui.trending.VideoDetailActivity;
import com.bridevan.zentarex.web.YSWebviewActivity;

import kotlin.reflect.jvm.internal.impl.descriptors.ReceiverParameterDescriptor;
import kotlin.reflect.jvm.internal.impl.descriptors.PackageFragmentDescriptor;

import kotlin.reflect.jvm.internal.impl.descriptors.ConstructorDescriptor;
import kotlin.reflect.jvm.internal.impl.descriptors.TypeAliasDescriptor;
import kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor;
import kotlin.reflect.jvm.internal.impl.descriptors.TypeParameterDescriptor;
import kotlin.reflect.jvm.internal.impl.descriptors.PackageViewDescriptor;
import kotlin.reflect.jvm.internal.impl.descriptors.PropertyDescriptor;
import kotlin.reflect.jvm.internal.impl.descriptors.ValueParameterDescriptor;
import kotlin.reflect.jvm.internal.impl.descriptors.ModuleDescriptor;
import kotlin.reflect.jvm.internal.impl.descriptors.PropertySetterDescriptor;
import kotlin.reflect.jvm.internal.impl.descriptors.PropertyGetterDescriptor;

import app.chat2.ChatMessageAdapter;

import app.chat.MessageSendListener;

import app.feed2.FeedResultDispatcher;
import app.feed2.FeedViewModel;

import java.util.concurrent.atomic.AtomicReference;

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

import listeners.MarkDownClickListener;

import androidx.media3.common.MimeTypes;

import androidx.appcompat.view.menu.MenuBuilder;

import androidx.media3.datasource.DataSource;

import androidx.media3.exoplayer.RendererCapabilities;

import androidx.activity.result.ActivityResultCallback;

import com.google.android.material.floatingactionbutton.EfabAccess;

import imageload.LoadListener;

import com.chad.library.adapter4.loadState.trailing.TrailingLoadStateAdapter;

import androidx.camera.camera2.internal.compat.quirk.DeviceQuirks;

import androidx.media3.common.util.Util;

import kotlin.reflect.jvm.internal.KotlinReflectionInternalError;

import okhttp3.OkHttpClient;

import app.player.OkHttpDataSource;

import app.account.UiActionLambda;

import androidx.media3.extractor.metadata.id3.Id3Decoder;

/* Left out of the build: names no served library or file in the tree holds (see README), cannot compile against the served libraries.
import menulistener.MenuListener;
*/

/* Left out of the build: names no served library or file in the tree holds (see README), cannot compile against the served libraries.
import logging.AppLog;
*/

import org.json.JSONArray;

/* Left out of the build: library internals merged in by R8 (see README), cannot compile against the served libraries.
import app.holder.ManagerHolder;
import markdown.spans.PackageQuery;
*/

import kotlin.jvm.internal.Intrinsics;

/**
 * One class serves many callback roles. The constructor sets type and target, and each method
 * casts target to the kind it expects, so a method must only be called on an instance made by the
 * matching constructor or it fails with a ClassCastException.
 */
public class Dispatcher implements ActivityResultCallback, EfabAccess.Size, LoadListener, DataSource.Factory, DeclarationDescriptorVisitor, ChatHistoryTitleHolder, MessageSendListener, TrailingLoadStateAdapter.OnTrailingListener, ResultReporter, MenuBuilder.Callback {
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
/* Left out of the build: library internals merged in by R8 (see README), cannot compile against the served libraries.
    public Dispatcher(NullChecks context) {
        this.type = 3;
        this.target = context.source;
    }

*/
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

    public Dispatcher(OkHttpClient okHttpClient) {
        this.type = 20;
        Intrinsics.checkNotNullParameter(okHttpClient, "okHttpClient");
        this.target = okHttpClient;
    }

    public Dispatcher(KDeclarationContainerImpl container) {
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
                ExtraCroppingQuirk extraCroppingQuirk = DeviceQuirks.get(ExtraCroppingQuirk.class);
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
                this.target = new Gson();
                break;
            case 19:
                this.target = new ParsableByteArray(10);
                break;
            case 29:
                this.target = new HashMap();
                break;
            default:
                this.target = DeviceQuirks.get(SmallDisplaySizeQuirk.class);
                break;
        }
    }

    /**
     * Type 7. API 30 and up uses the insets-controller holder; older versions fall back to
     * EventStore.
     */
/* Left out of the build: library internals merged in by R8 (see README), cannot compile against the served libraries.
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

*/
    /**
     * Type 11. One counter per table id, all starting at 0, for incrementTableVersions.
     */
    public Dispatcher(int i2) {
        this.type = 11;
        int[] iArr = new int[i2];
        this.target = new AtomicReference(iArr);
    }

    @Override
    public void send(String str, List list) {
        // The text argument is checked for null but never used. The content sent comes from the
        // input view instead.
        Intrinsics.checkNotNullParameter(str, "text");
        AllAgentActivity allAgentActivity = (AllAgentActivity) this.target;
        String inputText = ((ActivityAllAgentBinding) allAgentActivity.getBinding()).askInputViewAllAgentAct.getInputText();

        Collection attachments = ((ActivityAllAgentBinding) allAgentActivity.getBinding()).askInputViewAllAgentAct.getAttachments();


        Intent intent = new Intent(allAgentActivity, ChatActivity.class);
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
    public Object visitModuleDeclaration(ModuleDescriptor unitNode, Object obj) {
        return null;
    }

/* Left out of the build: library internals merged in by R8 (see README), cannot compile against the served libraries.
    public EmailActionListener getService(Class cls) {
        return (EmailActionListener) ((Map) this.target).get(cls);
    }

*/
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
            AtomicReference stateWrapper = (AtomicReference) this.target;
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
                MarkDownClickListener markDownHook = markDownView.clickListener;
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
    public Metadata readId3Metadata(ExtractorInput input, Id3Decoder.FramePredicate frameDecoder) throws java.io.IOException {
        ParsableByteArray parsableByteArray = (ParsableByteArray) this.target;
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
                input.peekFully(parsableByteArray.getData(), 0, 10, false);
            } catch (EOFException unused) {
                break;
            }
            parsableByteArray.setPosition(0);
            // Stops at the first header without the expected marker, so any data after the tags is
            // left alone.
            if (parsableByteArray.readUnsignedInt24() != 4801587) {
                break;
            }
            parsableByteArray.skipBytes(3);
            int size = parsableByteArray.readSynchSafeInt();
            // The size field covers only the body, so the whole tag is the 10-byte header plus
            // size. Example: size 100 gives 110 bytes.
            int i3 = size + 10;
            if (metadata == null) {
                // The header is copied from the buffer and the body is peeked after it, so the
                // reader gets the complete tag.
                byte[] bArr = new byte[i3];
                System.arraycopy(parsableByteArray.getData(), 0, bArr, 0, 10);
                input.peekFully(bArr, 10, size, false);
                metadata = new Id3Decoder(frameDecoder).decode(bArr, i3);
            } else {
                input.advancePeekPosition(size, false);
            }
            i2 += i3;
        }
        // Resets the peek position and then advances past every tag counted, so only tag bytes are
        // consumed. Example: tags of 110 and 50 bytes move the input 160 bytes.
        input.resetPeekPosition();
        input.advancePeekPosition(i2, false);
        return metadata;
    }

    /**
     * Non-image or missing MIME types get all zeros. The listed formats get 4, but AVIF needs SDK
     * 34 and HEIC/HEIF need SDK 26. Any other image type, or a listed one on an older SDK, gets 1.
     */
    public int getImageSupport(androidx.media3.common.Format format) {
        String str = format.sampleMimeType;
        if (str == null || !MimeTypes.isImage(str)) {
            return RendererCapabilities.create(0, 0, 0, 0);
        }
        int i2 = Util.SDK_INT;
        String str2 = format.sampleMimeType;
        int i3 = Util.SDK_INT;
        switch (str2) {
            case "image/avif":
                if (i3 >= 34) {
                    return RendererCapabilities.create(4, 0, 0, 0);
                }
                break;
            case "image/heic":
            case "image/heif":
                if (i3 >= 26) {
                    return RendererCapabilities.create(4, 0, 0, 0);
                }
                break;
            case "image/jpeg":
            case "image/webp":
            case "image/bmp":
            case "image/png":
                return RendererCapabilities.create(4, 0, 0, 0);
        }
        return RendererCapabilities.create(1, 0, 0, 0);
    }

    @Override
    public ViewGroup.LayoutParams getLayoutParams() {
        ExtendedFloatingActionButton extendedFloatingActionButton = (ExtendedFloatingActionButton) this.target;
        return new ViewGroup.LayoutParams(EfabAccess.getCollapsedSize(extendedFloatingActionButton), EfabAccess.getCollapsedSize(extendedFloatingActionButton));
    }

    @Override
    public void onError(String error) {
        Intrinsics.checkNotNullParameter(error, "error");
        ToastUtil.show(error);
    }

    /**
     * Type 13 loads the current page of the follow list. Every other type is treated as the video
     * detail screen. refreshContent does the same thing.
     */
    @Override
    public void onLoad() {
        switch (this.type) {
            case 13:
                FollowListFragment followListFragment = (FollowListFragment) this.target;
                FeedViewModel feedViewModel = followListFragment.getFeedViewModel();
                feedViewModel.launchSequence(new FetchTypedFeed(followListFragment.createType, feedViewModel, followListFragment.getPageInfo().getPage(), followListFragment.authorId, null), new FeedResultDispatcher(feedViewModel, 13), new FeedResultDispatcher(feedViewModel, 14));
                break;
            default:
                VideoDetailActivity videoDetailActivity = (VideoDetailActivity) this.target;
                videoDetailActivity.getViewModel().loadHistoryFeed(videoDetailActivity.getPageInfo());
                break;
        }
    }

    public String toJsonString(ToolsArguments toolsArguments) {
        Intrinsics.checkNotNullParameter(toolsArguments, "toolsArguments");
        String strH = ((Gson) this.target).toJson(toolsArguments);
        Intrinsics.checkNotNullExpressionValue(strH, "toJson(...)");
        return strH;
    }

    /**
     * The stored value is read and cleared in one step while holding the lock, so only one caller
     * acts on it. Null means nothing is pending.
     */
/* Left out of the build: library internals merged in by R8 (see README), cannot compile against the served libraries.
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

*/
    /**
     * Any failure, including a missing package helper, is logged and returns false. It returns
     * true only when the store's version code reaches the threshold.
     */
/* Left out of the build: library internals merged in by R8 (see README), cannot compile against the served libraries.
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

*/
    @Override
    public void onFailRetry() {
        switch (this.type) {
            case 13:
                FollowListFragment followListFragment = (FollowListFragment) this.target;
                FeedViewModel feedViewModel = followListFragment.getFeedViewModel();
                feedViewModel.launchSequence(new FetchTypedFeed(followListFragment.createType, feedViewModel, followListFragment.getPageInfo().getPage(), followListFragment.authorId, null), new FeedResultDispatcher(feedViewModel, 13), new FeedResultDispatcher(feedViewModel, 14));
                break;
            default:
                VideoDetailActivity videoDetailActivity = (VideoDetailActivity) this.target;
                videoDetailActivity.getViewModel().loadHistoryFeed(videoDetailActivity.getPageInfo());
                break;
        }
    }

    public JSONArray loadFailedUploads() {
        JSONArray chatHistoryTitle = new JSONArray();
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
                    JSONArray chatHistoryTitle2 = new JSONArray(string);
                    int size = chatHistoryTitle2.length();
                    for (int i2 = 0; i2 < size; i2++) {
                        chatHistoryTitle.put(chatHistoryTitle2.opt(i2));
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
    public Object visitFunctionDescriptor(kotlin.reflect.jvm.internal.impl.descriptors.FunctionDescriptor chatHolderOwner, Object obj) {
        return new KFunctionImpl((KDeclarationContainerImpl) this.target, chatHolderOwner);
    }

    /**
     * A null parse result becomes a new empty list, so callers never get null.
     */
    public List parseMessageContentList(String value) {
        Intrinsics.checkNotNullParameter(value, "value");
        Type type = TypeToken.getParameterized(List.class, com.bridevan.zentarex.common.bean.MessageContent.class).getType();
        List list = (List) ((Gson) this.target).fromJson(value, type);
        return list == null ? new ArrayList() : list;
    }

    /**
     * Lists, oneofs and maps all use the same binding as messages.
     */
    @Override
    public Object visitConstructorDescriptor(ConstructorDescriptor alarmScheduler, Object obj) {
        return visitFunctionDescriptor(alarmScheduler, obj);
    }

    @Override
    public DataSource createDataSource() {
        UiActionLambda bufferSpec = new UiActionLambda(26, null);
        return new OkHttpDataSource((OkHttpClient) this.target, bufferSpec);
    }

    @Override
    public Object visitClassDescriptor(ClassDescriptor enumNode, Object obj) {
        return null;
    }

    @Override
    public Object visitPropertyGetterDescriptor(PropertyGetterDescriptor webSearchHolder, Object obj) {
        return visitFunctionDescriptor(webSearchHolder, obj);
    }

    /**
     * Only an empty or null origin is accepted; anything else throws. The event is logged under
     * the "auto" origin with the current time.
     */
/* Left out of the build: library internals merged in by R8 (see README), cannot compile against the served libraries.
    @Override
    public void logClientEvent(String str, String str2, Bundle bundle) {
        if (!TextUtils.isEmpty(str)) {
            throw new IllegalStateException("Unexpected call on client side");
        }
        ((EventLogger) this.target).logEvent("auto", "_err", bundle, true, true, System.currentTimeMillis());
    }
*/

    /**
     * Width and height both use the collapsed size, so the collapsed button is square.
     */
    @Override
    public int getHeight() {
        return EfabAccess.getCollapsedSize((ExtendedFloatingActionButton) this.target);
    }

    @Override
    public int getPaddingEnd() {
        return EfabAccess.getCollapsedPadding((ExtendedFloatingActionButton) this.target);
    }

    @Override
    public int getPaddingStart() {
        return EfabAccess.getCollapsedPadding((ExtendedFloatingActionButton) this.target);
    }

    @Override
    public int getWidth() {
        return EfabAccess.getCollapsedSize((ExtendedFloatingActionButton) this.target);
    }

    public List parseStringList(String value) {
        Intrinsics.checkNotNullParameter(value, "value");
        Type type = TypeToken.getParameterized(List.class, String.class).getType();
        List list = (List) ((Gson) this.target).fromJson(value, type);
        return list == null ? new ArrayList() : list;
    }

    /**
     * A null parse result is replaced by a default instance rather than returned as null.
     */
    public ToolsArguments parseToolsArguments(String value) {
        Intrinsics.checkNotNullParameter(value, "value");
        Gson jsonConfig = (Gson) this.target;
        ToolsArguments toolsArguments = (ToolsArguments) jsonConfig.fromJson(value, TypeToken.get(ToolsArguments.class));
/* Left out of the build: the Kotlin default-arguments constructor (synthetic), which Java source cannot call (see README), cannot compile against the served libraries.
        return toolsArguments == null ? new ToolsArguments(0, 0, 0L, null, null, null, null, null, null, null, null, null, null, null, null,
                null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null,
                null, null, null, null, null, null, null, null, 0, 0, null, null, null, null, null, false, null, -1,
                65535, null) : toolsArguments;
*/
        return toolsArguments == null ? new ToolsArguments() : toolsArguments;
    }

    /**
     * Null or empty input returns null without parsing. A null from the parser is also passed
     * through.
     */
    public List parseUploadFileList(String value) {
        if (value == null || value.length() == 0) {
            return null;
        }
        Type type = TypeToken.getParameterized(List.class, com.bridevan.zentarex.common.bean.UploadFileResultData.class).getType();
        return (List) ((Gson) this.target).fromJson(value, type);
    }

    /**
     * True when the swipe-refresh flag is off. Type 13 reads the follow-list view, and every other
     * type reads the video detail view.
     */
    @Override
    public boolean isAllowLoading() {
        switch (this.type) {
            case 13:
                return !((FragmentFollowListBinding) ((FollowListFragment) this.target).getBinding()).swipeRefreshFollowListFrag.isRefreshing();
            default:
                VideoDetailActivity videoDetailActivity = (VideoDetailActivity) this.target;
                return !((ActivityVideoDetailBinding) videoDetailActivity.getBinding()).swipeRefreshVideoDetailAct.isRefreshing();
        }
    }

    /**
     * Any other result code leaves the screen unchanged. A missing name extra becomes "", so the
     * shown name is cleared rather than left stale.
     */
    @Override
    public void onActivityResult(Object obj) {
        ActivityResult activityResult = (ActivityResult) obj;
        Intrinsics.checkNotNullParameter(activityResult, "result");
        if (activityResult.getResultCode() == -1) {
            Intent intent = activityResult.getData();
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
    public Object visitReceiverParameterDescriptor(ReceiverParameterDescriptor b_2, Object obj) {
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
    public Object visitTypeAliasDescriptor(TypeAliasDescriptor emailSearchListHolder, Object obj) {
        return null;
    }

    @Override
    public Object visitTypeParameterDescriptor(TypeParameterDescriptor methodNode, Object obj) {
        return null;
    }

    /**
     * Counts the receivers (0 to 2) and picks the property class from that count and from whether
     * the descriptor is mutable.
     */
    @Override
    public Object visitPropertyDescriptor(PropertyDescriptor videoEffectPreviewPopup, Object obj) {
        PropertyDescriptor videoEffectPreviewPopup2 = videoEffectPreviewPopup;
        Intrinsics.checkNotNullParameter(videoEffectPreviewPopup2, "descriptor");
        int i2 = 0;
        if (videoEffectPreviewPopup2.getDispatchReceiverParameter() != null) {
            i2 = 0 + 1;
        }
        if (videoEffectPreviewPopup2.getExtensionReceiverParameter() != null) {
            i2++;
        }
        boolean z2 = videoEffectPreviewPopup2.isVar();
        KDeclarationContainerImpl container = (KDeclarationContainerImpl) this.target;
        if (!z2) {
            if (i2 == 0) {
                return new KProperty0Impl(container, videoEffectPreviewPopup2);
            }
            if (i2 == 1) {
                return new KProperty1Impl(container, videoEffectPreviewPopup2);
            }
            if (i2 == 2) {
                return new KProperty2Impl(container, videoEffectPreviewPopup2);
            }
        } else {
            if (i2 == 0) {
                return new KMutableProperty0Impl(container, videoEffectPreviewPopup2);
            }
            if (i2 == 1) {
                return new KMutableProperty1Impl(container, videoEffectPreviewPopup2);
            }
            if (i2 == 2) {
                return new KMutableProperty2Impl(container, videoEffectPreviewPopup2);
            }
        }
        throw new KotlinReflectionInternalError("Unsupported property: " + videoEffectPreviewPopup2);
    }

    @Override
    public void logImageLoadFailure() {
        // Logged only in debug builds; release builds do nothing here.
        if (BuildFlags.debugEnabled) {
            Logger2.INSTANCE.e(null, "\u56fe\u7247\u52a0\u8f7d\u5931\u8d25");
        }
    }

    @Override
    public void doNothing() {
    }

    @Override
    public Object visitValueParameterDescriptor(ValueParameterDescriptor suggestedQuestionsHolder, Object obj) {
        return null;
    }

    @Override
    public Object visitPackageViewDescriptor(PackageViewDescriptor oneofNode, Object obj) {
        return null;
    }

    @Override
    public void onMenuModeChange(MenuBuilder menuModel) {
        MenuBuilder.Callback menuListener = ActionMenuViewAccess.getMenuBuilderCallback((ActionMenuView) this.target);
        if (menuListener != null) {
            menuListener.onMenuModeChange(menuModel);
        }
    }

    @Override
    public Object visitPropertySetterDescriptor(PropertySetterDescriptor weatherToolsHolder, Object obj) {
        return visitFunctionDescriptor(weatherToolsHolder, obj);
    }

    /**
     * Returns true at the first entry whose check passes. With no listener, or no entry passing,
     * it returns false.
     */
    @Override
    public boolean onMenuItemSelected(MenuBuilder menuModel, MenuItem menuItem) {
/* Left out of the build: library internals merged in by R8 (see README), cannot compile against the served libraries.
        androidx.appcompat.widget.n_2 n_2Var = ((ActionMenuView) this.target).G0;
        if (n_2Var != null) {
            for (androidx.fragment.app.N entry : (CopyOnWriteArrayList<androidx.fragment.app.N>) ((Toolbar) ((DispatchHandler) n_2Var).toolbar).N0.Z) {
                if (entry.a.p()) {
                    return true;
                }
            }
        }
        return false;
*/
        ActionMenuView.OnMenuItemClickListener listener = ActionMenuViewAccess.getOnMenuItemClickListener((ActionMenuView) this.target);
        return listener != null && listener.onMenuItemClick(menuItem);
    }

    @Override
    public void onResult(File file, OutputKind outputKind) {
        Intrinsics.checkNotNullParameter(file, "file");
        SelectImageActivity selectImageActivity = (SelectImageActivity) this.target;
        String absolutePath = file.getAbsolutePath();
        Intrinsics.checkNotNullExpressionValue(absolutePath, "getAbsolutePath(...)");
        SelectImageActivity.Handler.onImageSelected(selectImageActivity, absolutePath);
    }

    @Override
    public Object visitPackageFragmentDescriptor(PackageFragmentDescriptor q_2, Object obj) {
        return null;
    }
}
