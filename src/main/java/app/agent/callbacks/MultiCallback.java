package app.agent.callbacks;

/* Left out of the build: a library type under a name that exists nowhere, used only by the left-out XML mapping loaders, which cannot compile against the served libraries.
import latex.ResourceParseException;
*/

import android.content.res.Resources;
import android.hardware.camera2.CameraCaptureSession;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.RecyclerView.ViewHolder;
/* Left out of the build: an R8-renamed RecyclerView type, used only by the left-out int constructor case, which cannot compile against the served libraries.
import androidx.recyclerview.widget.k0_2;
*/

import app.chat3.AskInputViewModel;
import app.email.reply.EmailInBoxViewModel;
import app.feed2.FeedResultDispatcher;
import app.feed2.FeedViewModel;
import app.feed2.FetchHomeFeed;
import app.feed2.FirstPageCacheCallback;
import app.media.session.ToastUtil;
import app.speech.OutputKind;
import app.speech.ResultReporter;

import kotlin.jvm.internal.Reflection;
import com.google.gson.internal.ObjectConstructor;
import com.bridevan.zentarex.common.bean.UploadFileResultData;
import com.bridevan.zentarex.databinding.ActivitySpamBinding;
import com.bridevan.zentarex.ui.agent.PdfAgentActivity;
import com.bridevan.zentarex.ui.chat.AskInputView;
import com.bridevan.zentarex.ui.email.SpamActivity;
import com.bridevan.zentarex.ui.home.HomeFragment;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Collections;
import java.util.EnumMap;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;

import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

/* Left out of the build: CameraX internals, used only by the left-out cancelCall, which cannot compile against the served libraries.
import camera.QuickAdapterHelper;
import camera.CaptureSessionEntry;
*/
import androidx.lifecycle.LifecycleOwnerKt;
import kotlin.ResultKt;
import kotlin.jvm.JvmClassMappingKt;
import com.chad.library.adapter4.loadState.trailing.TrailingLoadStateAdapter;

// Shared callback object; what each method does depends on kind
public final class MultiCallback implements ResultReporter, retrofit2.Callback, TrailingLoadStateAdapter.OnTrailingListener {
    /**
     * Selects which branch each method takes and fixes how target is cast; pairing a kind with the
     * wrong target type fails with ClassCastException at call time.
     */
    public final int kind;
    public final Object target;

    /**
     * Both values are stored unchecked, so the caller must pass a target matching the kind.
     */
    public MultiCallback(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Kind 0 also finishes the PdfAgentActivity after the toast; every other kind only shows the
     * message.
     */
    @Override
    public void onError(String message) {
        switch (this.kind) {
            case 0:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(message, "error");
                ToastUtil.show(message);
                ((PdfAgentActivity) this.target).finish();
                return;
            default:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(message, "error");
                ToastUtil.show(message);
                return;
        }
    }

    /* Left out of the build: a library member under its R8 name, which cannot compile against the served libraries.
    @Override
    public void b() {
    }
    */

    /**
     * The outcome is ignored, but the cast still throws for any non-null value that is not a Void.
     */
    /* Left out of the build: a CameraX future callback member, which cannot compile against the served libraries.
    @Override
    public void onResult(Object outcome) {
        Void unused = (Void) outcome;
    }
    */

    /**
     * Only sessions listed before this entry in the group are cancelled and released; if the entry
     * is absent from the list, every session is processed.
     */
    /* Left out of the build: cancelCall: CameraX capture-session internals, which cannot compile against the served libraries.
    @Override
    public void cancelCall(Throwable error) {
        CaptureSessionEntry entry = (CaptureSessionEntry) this.target;
        // Tasks are cancelled and the list nulled under the entry lock, so a repeated call skips
        // cancelling but still releases the closer.
        synchronized (entry.lock) {
            List<tasks.PendingTask> list = entry.pendingTasks;
            if (list != null) {
                for (tasks.PendingTask task : list) {
                    task.cancel();
                }
                entry.pendingTasks = null;
            }
        }
        entry.closer.release();
        QuickAdapterHelper group = entry.repository;
        for (CaptureSessionEntry other : (ArrayList<CaptureSessionEntry>) group.getSessions()) {
            if (other == entry) {
                break;
            }
            synchronized (other.lock) {
                List<tasks.PendingTask> list2 = other.pendingTasks;
                if (list2 != null) {
                    for (tasks.PendingTask task : list2) {
                        task.cancel();
                    }
                    other.pendingTasks = null;
                }
            }
            other.closer.release();
        }
        // Removal from the active set happens last, under the group lock, after all releases.
        synchronized (group.lock) {
            ((LinkedHashSet) group.activeSessions).remove(entry);
        }
    }
    */

    @Override
    public void onResponse(retrofit2.Call call, retrofit2.Response response) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(call, "call");
/* Left out of the build: library internals merged in by R8 (see README), cannot compile against the served libraries.
        net.HttpResponse request = response.rawResponse;
*/
        kotlin.coroutines.Continuation continuation = (kotlin.coroutines.Continuation) this.target;
        // A successful response with a null body still resumes with a failure, naming the service
        // and method taken from the request's invocation tag.
        if (response.isSuccessful()) {
            Object body = response.body();
            if (body == null) {
/* Left out of the build: library internals merged in by R8 (see README), cannot compile against the served libraries.
                net.HttpRequest callRequest = call.request();
                callRequest.getClass();
                reflect.KotlinClassRef key = W1_2.n(http.CallInvocation.class);
                Object value = W1_2.k(key).cast(callRequest.tags.get(key));
*/
                retrofit2.Invocation declaration = call.request().tag(retrofit2.Invocation.class);
                kotlin.jvm.internal.Intrinsics.checkNotNull(declaration);
                continuation.resumeWith(ResultKt.createFailure(new kotlin.KotlinNullPointerException("Response from " + declaration.method().getDeclaringClass().getName() + "." + declaration.method().getName() + " was null but response body type was declared as non-null")));
                return;
            }
            continuation.resumeWith(body);
            return;
        }
        // Unsuccessful responses never deliver a body; the continuation gets a failure carrying
        // the whole response.
        continuation.resumeWith(ResultKt.createFailure(new retrofit2.HttpException(response)));
    }

    @Override
    public void onFailure(retrofit2.Call call, Throwable error) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(call, "call");
        Object failure = ResultKt.createFailure(error);
        ((kotlin.coroutines.Continuation) this.target).resumeWith(failure);
    }

    /**
     * Arrays are indexed by the character's code, so "a" writes slot 97 and each array must be
     * longer than the largest code used. Only the first CharacterToSymbolMappings element is read;
     * without one, nothing changes.
     */
    /* Left out of the build: loadSymbolMappings: JLaTeXMath settings-parser internals, which cannot compile against the served libraries.
    public void loadSymbolMappings(String[] symbolMap, String[] typeMap) {
        Element mappings = (Element) ((Element) this.target).getElementsByTagName("CharacterToSymbolMappings").item(0);
        if (mappings != null) {
            NodeList maps = mappings.getElementsByTagName("Map");
            for (int i = 0; i < maps.getLength(); i++) {
                Element map = (Element) maps.item(i);
                String character = map.getAttribute("char");
                String symbol = map.getAttribute("symbol");
                String text = map.getAttribute("text");
                // An absent attribute reads as "", so this reports a missing char before the
                // length check can run.
                if (character.equals("")) {
                    throw new ResourceParseException("TeXFormulaSettings.xml", map.getTagName(), "char", null);
                }
                if (symbol.equals("")) {
                    throw new ResourceParseException("TeXFormulaSettings.xml", map.getTagName(), "symbol", null);
                }
                if (character.length() != 1) {
                    throw new ResourceParseException("TeXFormulaSettings.xml", map.getTagName(), "char", "must have a value that contains exactly 1 character!");
                }
                symbolMap[character.charAt(0)] = symbol;
                // An empty text leaves the existing typeMap entry in place.
                if (typeMap != null && !text.equals("")) {
                    typeMap[character.charAt(0)] = text;
                }
            }
        }
    }
    */

    /**
     * Same rules as loadSymbolMappings but for CharacterToFormulaMappings, with formula required
     * instead of symbol.
     */
    /* Left out of the build: loadFormulaMappings: JLaTeXMath settings-parser internals, which cannot compile against the served libraries.
    public void loadFormulaMappings(String[] formulaMap, String[] typeMap) {
        Element mappings = (Element) ((Element) this.target).getElementsByTagName("CharacterToFormulaMappings").item(0);
        if (mappings != null) {
            NodeList maps = mappings.getElementsByTagName("Map");
            for (int i = 0; i < maps.getLength(); i++) {
                Element map = (Element) maps.item(i);
                String character = map.getAttribute("char");
                String formula = map.getAttribute("formula");
                String text = map.getAttribute("text");
                if (character.equals("")) {
                    throw new ResourceParseException("TeXFormulaSettings.xml", map.getTagName(), "char", null);
                }
                if (formula.equals("")) {
                    throw new ResourceParseException("TeXFormulaSettings.xml", map.getTagName(), "formula", null);
                }
                if (character.length() != 1) {
                    throw new ResourceParseException("TeXFormulaSettings.xml", map.getTagName(), "char", "must have a value that contains exactly 1 character!");
                }
                formulaMap[character.charAt(0)] = formula;
                if (typeMap != null && !text.equals("")) {
                    typeMap[character.charAt(0)] = text;
                }
            }
        }
    }
    */

    /* Left out of the build: NestedScrollView internals, which cannot compile against the served libraries.
    @Override
    public void stopScroll() {
        ((NestedScrollView) this.target).k0.abortAnimation();
    }
    */

    /**
     * A zero delta returns false without stopping a running fling. Other values truncate toward
     * zero, so 2.7 scrolls 2 and -0.5 scrolls 0 yet still returns true.
     */
    /* Left out of the build: NestedScrollView fling internals, a Glide buffer rewinder, a streaming-call bridge, which cannot compile against the served libraries.
    @Override
    public boolean scrollByDelta(float delta) {
        if (delta == 0.0f) {
            return false;
        }
        stopScroll();
        ((NestedScrollView) this.target).h((int) delta);
        return true;
    }

    @Override
    public float getVerticalScrollFactor() {
        // The sign is flipped before it is returned.
        return -((NestedScrollView) this.target).getVerticalScrollFactorCompat();
    }

    @Override
    public Object a() {
        // Rewinds to the start so every caller reads the whole buffer; the same instance is
        // returned and its limit is untouched.
        ByteBuffer buffer = (ByteBuffer) this.target;
        ((Buffer) buffer).position(0);
        return buffer;
    }

    @Override
    public void onIoError(connection.PendingCall call, IOException ioe) {
        ((streaming.StreamCallbackBridge) this.target).handleFailure(ioe);
    }

    @Override
    public void onRawResponse(connection.PendingCall call, net.HttpResponse response) {
        ((streaming.StreamCallbackBridge) this.target).handleResponse(response);
    }
    */

    /**
     * A missing preInfo, or one at the same left and top as postInfo, falls through to the fade-in
     * path.
     */
    /* Left out of the build: RecyclerView item-animator internals, which cannot compile against the served libraries.
    public void animateAdd(ViewHolder item, recycler.HolderInfo preInfo, recycler.HolderInfo postInfo) {
        RecyclerView recyclerView = (RecyclerView) this.target;
        recyclerView.getClass();
        item.o(false);
        androidx.recyclerview.widget.j_2 animator = (androidx.recyclerview.widget.j_2) recyclerView.T0;
        boolean animateAdd;
        check: {
            if (preInfo != null) {
                int fromLeft = preInfo.left;
                int toLeft = postInfo.left;
                if (fromLeft != toLeft || preInfo.top != postInfo.top) {
                    animateAdd = animator.g(item, fromLeft, preInfo.top, toLeft, postInfo.top);
                    break check;
                }
            }
            // No position change: fade the item in instead
            animator.l(item);
            // The view starts fully transparent and is queued in animator.i.
            item.a.setAlpha(0.0F);
            animator.i.add(item);
            animateAdd = true;
        }
        // Z is called only when something was queued.
        if (animateAdd) {
            recyclerView.Z();
        }
    }
    */

    /**
     * A null postInfo means the target is wherever the view currently sits.
     */
    /* Left out of the build: RecyclerView item-animator internals, which cannot compile against the served libraries.
    public void animateMove(ViewHolder item, recycler.HolderInfo preInfo, recycler.HolderInfo postInfo) {
        RecyclerView recyclerView = (RecyclerView) this.target;
        recyclerView.j0.l(item);
        recyclerView.h(item);
        item.o(false);
        androidx.recyclerview.widget.j_2 animator = (androidx.recyclerview.widget.j_2) recyclerView.T0;
        int fromLeft = preInfo.left;
        int fromTop = preInfo.top;
        View itemView = item.a;
        int toLeft = postInfo == null ? itemView.getLeft() : postInfo.left;
        int toTop = postInfo == null ? itemView.getTop() : postInfo.top;
        boolean animateMove;
        if (!item.i() && (fromLeft != toLeft || fromTop != toTop)) {
            // The view is laid out at its destination first, and the animator is handed the old
            // coordinates to move from.
            itemView.layout(toLeft, toTop, itemView.getWidth() + toLeft, itemView.getHeight() + toTop);
            animateMove = animator.g(item, fromLeft, fromTop, toLeft, toTop);
        } else {
            animator.l(item);
            animator.h.add(item);
            animateMove = true;
        }
        if (animateMove) {
            recyclerView.Z();
        }
    }
    */

    /* Left out of the build: a Gson EnumMap constructor (its exception type exists nowhere), which cannot compile against the served libraries.
    @Override
    public Object construct() {
        // EnumMap needs its key class, so only a parameterized type whose first argument is a
        // Class works; a raw EnumMap or a wildcard key throws. EnumMap<Color, String> yields new
        // EnumMap(Color.class).
        Type type = (Type) this.target;
        if (type instanceof ParameterizedType) {
            Type elementType = ((ParameterizedType) type).getActualTypeArguments()[0];
            if (elementType instanceof Class) {
                return new EnumMap((Class) elementType);
            }
            throw new json.InvalidTypeException("Invalid EnumMap type: " + type);
        }
        throw new json.InvalidTypeException("Invalid EnumMap type: " + type.toString());
    }
    */

    // The load-more footer's listener (BRVAH's OnTrailingListener) of SpamActivity (kind 23) and
    // HomeFragment (any other kind).
    @Override
    public boolean isAllowLoading() {
        switch (this.kind) {
            case 23:
                // For kind 23, returns false exactly when the binding's swipeRefreshSpam.j0 is
                // set.
                int flag = SpamActivity.initialFlag;
                return !((ActivitySpamBinding) ((SpamActivity) this.target).getBinding()).swipeRefreshSpam.isRefreshing();
            default:
                return true;
        }
    }

    @Override
    public void onLoad() {
        switch (this.kind) {
            case 23:
                EmailInBoxViewModel viewModel = ((SpamActivity) this.target).getViewModel();
                viewModel.loadSpamPage(viewModel.spamPageInfo.getPage(), false);
                return;
            default:
                HomeFragment homeFragment = (HomeFragment) this.target;
                FeedViewModel viewModel2 = homeFragment.getMainViewModel();
                int cols = homeFragment.cardColumnWidth;
                int prevPageNumber = homeFragment.getPageInfo().getPage();
                // Page 1 clears firstPageRecommId before the request is launched.
                if (prevPageNumber == 1) {
                    viewModel2.firstPageRecommId = null;
                }
                viewModel2.launchRequest(new FetchHomeFeed(viewModel2, prevPageNumber, null), new FirstPageCacheCallback(viewModel2, prevPageNumber, cols), new FeedResultDispatcher(viewModel2, 1));
                return;
        }
    }

    @Override
    public void onFailRetry() {
        switch (this.kind) {
            case 23:
                EmailInBoxViewModel viewModel = ((SpamActivity) this.target).getViewModel();
                viewModel.loadSpamPage(viewModel.spamPageInfo.getPage(), false);
                return;
            default:
                HomeFragment homeFragment = (HomeFragment) this.target;
                FeedViewModel viewModel2 = homeFragment.getMainViewModel();
                int cols = homeFragment.cardColumnWidth;
                int prevPageNumber = homeFragment.getPageInfo().getPage();
                // Page 1 clears firstPageRecommId before the request is launched.
                if (prevPageNumber == 1) {
                    viewModel2.firstPageRecommId = null;
                }
                viewModel2.launchRequest(new FetchHomeFeed(viewModel2, prevPageNumber, null), new FirstPageCacheCallback(viewModel2, prevPageNumber, cols), new FeedResultDispatcher(viewModel2, 1));
                return;
        }
    }

    /* Left out of the build: a Glide loader-factory member (R8-renamed Glide types), which cannot compile against the served libraries.
    @Override
    public loader.Loader createLoader(loader.LoaderRegistry registry) {
        switch (this.kind) {
            case 21:
                return new loader.ResourceIdLoader((Resources) this.target, loader.PassThroughLoader.INSTANCE);
            default:
                // The target here must be a MultiCallback, as built by the kind 22 constructor.
                return new stream.UrlStreamLoader((MultiCallback) this.target);
        }
    }

    */
    @Override
    public void dismiss() {
        switch (this.kind) {
            case 0:
                ((PdfAgentActivity) this.target).finish();
                return;
            default:
                AskInputView.refreshUploadVisibility((AskInputView) this.target);
                return;
        }
    }

    @Override
    public void onResult(File file, OutputKind outputKind) {
        switch (this.kind) {
            case 0:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(file, "file");
                PdfAgentActivity activity = (PdfAgentActivity) this.target;
                // The queue is cleared first, so it holds only this file.
                activity.uploadQueue.clear();
                ArrayList arrayList = activity.uploadQueue;
                String absolutePath = file.getAbsolutePath();
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(absolutePath, "getAbsolutePath(...)");
                String name = file.getName();
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(name, "getName(...)");
/* Left out of the build: the Kotlin default-arguments constructor (synthetic), which Java source cannot call (see README), cannot compile against the served libraries.
                arrayList.add(new UploadFileResultData(null, name, null, null, 0L, false, null, null, null, null, absolutePath, 0, null, 0, 1, 13309, null));
*/
                arrayList.add(new UploadFileResultData("", name, "", "", 0L, true, "", "", "", "", absolutePath, 0, "", 0, 1));
                // The flag and the dialog are set before the coroutine launches, so progress
                // starts from "Uploading 0%".
                activity.uploadInProgress = true;
                activity.loadingDialog.show(activity.getSupportFragmentManager(), "");
                activity.loadingDialog.updateMessage("Uploading 0%");
                kotlinx.coroutines.BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(activity), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new PdfFileAttachCoroutine(activity, file, null));
                return;
            default:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(file, "file");
                AskInputView askInputView = (AskInputView) this.target;
                AskInputViewModel askInputViewModel = askInputView.getViewModel();
                // Without a view model the file is dropped, yet the attach options are still
                // hidden.
                if (askInputViewModel != null) {
                    askInputViewModel.enqueueFile(file, 1, null);
                }
                askInputView.hideAttachOptions();
                return;
        }
    }

    /**
     * Stores the root element for the mapping loaders; any parse or I/O error becomes a
     * ResourceParseException naming fileName.
     */
    /* Left out of the build: the JLaTeXMath settings-file and Glide constructors, which cannot compile against the served libraries.
    public MultiCallback(InputStream inputStream, String fileName) {
        this.kind = 1;
        try {
            DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
            factory.setIgnoringElementContentWhitespace(true);
            factory.setIgnoringComments(true);
            try {
                // Refuse external entities where the parser supports it
                factory.setFeature("http://xml.org/sax/features/external-general-entities", false);
                factory.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
            } catch (ParserConfigurationException ignored) {
                // Parser does not support these features
            }
            this.target = factory.newDocumentBuilder().parse(inputStream).getDocumentElement();
        } catch (Exception e) {
            throw new ResourceParseException(fileName, e);
        }
    }

    public MultiCallback(com.bumptech.glide.i_2 source) {
        this.kind = 9;
        // Copied into a new HashMap, so later changes to source.a are not seen.
        this.target = Collections.unmodifiableMap(new HashMap(source.a));
    }
    */

    public MultiCallback(ViewGroup viewGroup) {
        this.kind = 11;
        this.target = viewGroup.getOverlay();
    }

    /* Left out of the build: TextView-helper and CameraX constructors on types that exist nowhere, which cannot compile against the served libraries.
    public MultiCallback(TextView textView) {
        this.kind = 8;
        this.target = new text.TextViewHelper(textView);
    }

    public MultiCallback(CameraCaptureSession cameraCaptureSession, capture.IndexUtils indexUtils) {
        this.kind = 29;
        // Fails fast on a null session instead of storing it.
        cameraCaptureSession.getClass();
        this.target = cameraCaptureSession;
    }
    */

    public MultiCallback(int kind) {
        this.kind = kind;
        switch (kind) {
    /* Left out of the build: kinds 20 and 22: Glide loader caches, which cannot compile against the served libraries.
            case 20:
                this.target = new loader.LoaderCache(500L);
                return;
            // Nests a kind 20 instance, which is the MultiCallback that createLoader's default
            // branch casts target to.
            case 22:
                this.target = new MultiCallback(20);
                return;
    */
            default:
    /* Left out of the build: an R8-renamed RecyclerView type, which cannot compile against the served libraries.
                this.target = new k0_2();
    */
                // The left-out RecyclerView type is not made here; other kinds hold a plain object.
                this.target = new Object();
                return;
        }
    }
}
