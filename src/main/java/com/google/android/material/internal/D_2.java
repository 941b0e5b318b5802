package com.google.android.material.internal;

/* Left out of the build: library internals merged in by R8 (see README), cannot compile against the served libraries.
import C0.D0_2;
*/

/* Left out of the build: library internals merged in by R8 (see README), cannot compile against the served libraries.
import Q1.J_2;
*/

import app.chat2.ChatClickListener;
import app.chat2.ChatActionClickListener;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.media.MediaCodec;
import android.os.Handler;
import android.os.Looper;
import android.os.Parcel;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Space;
import android.widget.TextView;

import androidx.activity.ComponentActivity;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatEditText;
/* Left out of the build: library internals merged in by R8 (see README), cannot compile against the served libraries.
import androidx.appcompat.widget.B0_2;
*/
import androidx.constraintlayout.utils.widget.ImageFilterView;
/* Left out of the build: library internals merged in by R8 (see README), cannot compile against the served libraries.
import androidx.lifecycle.e0_2;

import async.CallbackRunnable;
*/

import background.RoundBackgroundTask;

/* Left out of the build: library internals merged in by R8 (see README), cannot compile against the served libraries.
import bitmap.BitmapPool;
import bitmap.GroupEntry;
import bitmap.PoolKey;

import buffer.ExpandableBuffer;
import buffer.ReadableBuffer;

import cache.WriteLock;
*/

/* Left out of the build: library internals merged in by R8 (see README), cannot compile against the served libraries.
import camera.CameraException;
import camera.ErrorCode;
import camera.LiveDataSource;
import camera.SurfaceConfig;
import camera.SurfaceRef;

import camlog.Logger;
*/

import chatinput.VoiceInputState;
import app.chat.DispatchRunnable;

import app.suppliers.OnClickDispatcher;

/* Left out of the build: library internals merged in by R8 (see README), cannot compile against the served libraries.
import collect.ImmutableIntList;
import collect.IntListBuilder;

import collection.IntMap;
*/

import kotlin.collections.CollectionsKt;

import colors.ColorNames;

import com.google.android.gms.auth.api.identity.GetSignInIntentRequest;
import com.google.android.gms.common.api.ApiMetadata;
/* Left out of the build: library internals merged in by R8 (see README), cannot compile against the served libraries.
import com.google.android.gms.internal.measurement.W1_2;
*/
import com.bridevan.zentarex.ui.chat.AskInputView;
import com.bridevan.zentarex.ui.dynamic.render.yoga.YogaWidgetHostLayout;
import com.bridevan.zentarex.ui.dynamic.widget.YogaButtonView;
import com.bridevan.zentarex.ui.dynamic.widget.YogaDatePickerView;
import com.bridevan.zentarex.ui.dynamic.widget.YogaIconView;
import com.bridevan.zentarex.ui.dynamic.widget.YogaImageView;
import com.bridevan.zentarex.ui.dynamic.widget.YogaRadioGroupView;
import com.bridevan.zentarex.ui.dynamic.widget.YogaSelectView;
import com.bridevan.zentarex.ui.dynamic.widget.YogaTextView;

import app.media.session.SessionTask;
/* Left out of the build: library internals merged in by R8 (see README), cannot compile against the served libraries.
import common.SessionError;
import common.SessionEvent;
*/
import app.media.session.ToastUtil;

import config.BuildFlags;

/* Left out of the build: library internals merged in by R8 (see README), cannot compile against the served libraries.
import content.DataLoader;

import cues.CueList;

import app.reminder.data.EventDao;
*/

import errors.UnreachableBranchException;

/* Left out of the build: library internals merged in by R8 (see README), cannot compile against the served libraries.
import exec.MainExecutor;

import extractor.CeaSampleParser;
import extractor.OutputSink;

import extras.EmptyExtras;
*/

import l8.ActionSink;

/* Left out of the build: library internals merged in by R8 (see README), cannot compile against the served libraries.
import future.ManagedResource;

import gms.ServiceClient;

import helpers.Dispatch;

import http.ExecutorCall;
import http.HttpCall;
import http.HttpResponse;
import http.ResultCallback;

import imaging.ImageRequests;

import inject.ObjectProvider;
*/

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.PrintWriter;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.CancellationException;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import p8.CheckBoxChangeListener;
import p8.DebouncingTextWatcher;
import p8.DebounceDetachListener;
import p8.IconLoadListener;
import p8.RadioGroupChangeListener;
import p8.SelectViewClickListener;

/* Left out of the build: library internals merged in by R8 (see README), cannot compile against the served libraries.
import loader.LoaderInfo;
import loader.LoaderObserver;
import loader.LoaderViewModel;
import loader.LoaderViewModelFactory;
*/

import app.util.Logger2;

/* Left out of the build: library internals merged in by R8 (see README), cannot compile against the served libraries.
import markdown.SpanProvider;
import markdown.SpanRegistry;

import media.FormatBuilder;
import media.MimeTypeUtil;
import media.ParseError;

import mediautil.CssColors;
import mediautil.CueConsumer;
import mediautil.MediaAsserts;
import mediautil.SafeFileOutputStream;
*/

import ui.node.BadgeNode;
import ui.node.BorderStyle;
import ui.node.BoxNode;
import ui.node.ButtonNode;
import ui.node.CardNode;
import ui.node.CheckboxNode;
import ui.node.ColNode;
import ui.node.DatePickerNode;
import ui.node.DividerNode;
import ui.node.FormNode;
import ui.node.IconNode;
import ui.node.ImageNode;
import ui.node.InputNode;
import ui.node.RadioGroupNode;
import ui.node.RowNode;
import ui.node.SelectNode;
import ui.node.SelectOption;
import ui.node.SpacerNode;
import ui.node.TextAreaNode;
import ui.node.TextNode;
import ui.node.UnknownNode;
import ui.node.WidgetNode;
import ui.node.YogaWidgetAction;
import ui.node.YogaWidgetStyle;

import listeners.ListUpdateListener;

/* Left out of the build: library internals merged in by R8 (see README), cannot compile against the served libraries.
import provide.LazyProvider;
*/

import kotlin.jvm.internal.Ref;

import reflect.ThemeColors;
/* Left out of the build: library internals merged in by R8 (see README), cannot compile against the served libraries.
import reflect.TypeRef;

import remote.Notifier;
*/

import android.content.DialogInterface;

/* Left out of the build: library internals merged in by R8 (see README), cannot compile against the served libraries.
import scheduling.EventStore;
import scheduling.Scheduler;
import scheduling.SchedulerConfig;

import signin.IdentityApi;
import signin.IdentityClient;
import signin.IdentityService;
import signin.IntentCallback;
import signin.Metadata;
import signin.Parcels;

import spans.SpanHandler;
*/

import util.PermissionHelper;

/* Left out of the build: library internals merged in by R8 (see README), cannot compile against the served libraries.
import storage.ContextImageLoader;
import storage.ImageLoader;
import storage.ImageLoaderHost;

import subtitle.OutputOptions;
import subtitle.SubtitleDecoder;
*/

/* Left out of the build: library internals merged in by R8 (see README), cannot compile against the served libraries.
import support.CameraDeviceState;
*/
import com.hjq.permissions.XXPermissions;

/* Left out of the build: library internals merged in by R8 (see README), cannot compile against the served libraries.
import tasks.ReviewTaskSource;
*/

import text.StringParsing;
import kotlin.text.StringsKt;

/* Left out of the build: library internals merged in by R8 (see README), cannot compile against the served libraries.
import timing.TimeSource;
*/

import app.util.render.IconSizes;
import tokens.ThemeColor;

/* Left out of the build: library internals merged in by R8 (see README), cannot compile against the served libraries.
import ts.TrackIds;

import util.CatchingStream;
import util.Checks;
import util.DefaultLoaderHost;

import viewmodel.ProviderImpl;

import viewsupport.ViewTask;
*/

import app.chat3.AskInputViewModel;

/* Left out of the build: library internals merged in by R8 (see README), cannot compile against the served libraries.
import webvtt.CssParser;
import webvtt.CssStyle;
import webvtt.CueInfo;
import webvtt.CueParser;
import webvtt.HeaderCheck;
*/

/**
 * One class plays several unrelated roles chosen by X. Each method casts Y and Z to the types its
 * role stores, so calling it on an instance built for another role throws ClassCastException.
 */
/* Left out of the build: names no served library or file in the tree holds (see README), cannot compile against the served libraries.
public final class D_2 implements C0.q_2, ResultCallback, ListUpdateListener, Notifier, SpanProvider, ImageLoaderHost,
        ReadableBuffer, SubtitleDecoder, ObjectProvider, ManagedResource {
*/
public final class D_2 implements ListUpdateListener {
    // Selects which of the roles below this instance plays; Y and Z hold that role's state.
    public final int X;
    public Object Y;
    public Object Z;

    public D_2(int kind, Object secondary, Object primary, boolean flag) {
        X = kind;
        Z = secondary;
        Y = primary;
    }

    public D_2(Object primary, Object secondary, int kind) {
        X = kind;
        Y = primary;
        Z = secondary;
    }

    /**
     * One output slot per format. p() fills slot i for format i, and j() hands the whole array on,
     * so the two sizes must stay equal.
     */
/* Left out of the build: library internals merged in by R8 (see README), cannot compile against the served libraries.
    public D_2(List formats) {
        X = 18;
        Y = formats;
        Z = new J_2[formats.size()];
    }
*/

    /**
     * The view model is stored under "DefaultKey:" plus the class name, so every owner sharing
     * this store gets the same instance. Classes without a qualified name are rejected.
     */
/* Left out of the build: library internals merged in by R8 (see README), cannot compile against the served libraries.
    public D_2(androidx.lifecycle.u_2 owner, e0_2 store) {
        X = 5;
        Y = owner;
        LoaderViewModelFactory factory = LoaderViewModel.FACTORY;
        EmptyExtras extras = EmptyExtras.INSTANCE;
        ProviderImpl provider = new ProviderImpl(store, factory, extras);
        TypeRef type = W1_2.n(LoaderViewModel.class);
        String name = type.qualifiedName();
        if (name == null) {
            throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
        }
        Z = (LoaderViewModel) provider.getViewModel(type, "androidx.lifecycle.ViewModelProvider.DefaultKey:".concat(name));
    }
*/

/* Left out of the build: library internals merged in by R8 (see README), cannot compile against the served libraries.
    public D_2(LiveDataSource source) {
        X = 21;
        Y = source;
        androidx.lifecycle.D_2 liveData = new androidx.lifecycle.D_2();
        Z = liveData;
        liveData.k(new SessionEvent(5, null));
    }
*/

    /**
     * E() depends on this pairing of a file with its ".bak" sibling.
     */
    public D_2(File file) {
        X = 11;
        Y = file;
        Z = new File(file.getPath() + ".bak");
    }

    /**
     * Kind 6 leaves Y and Z null. 7 holds the head entry and key map for t, x and z; 8 holds the
     * lock map and pool used by y(); 16 holds the buffer and CSS parser used by l(). Any other
     * kind gets two empty lists.
     */
    public D_2(int kind) {
        X = kind;
        switch (kind) {
            case 6:
                return;
/* Left out of the build: library internals merged in by R8 (see README), cannot compile against the served libraries.
            case 7:
                Y = new GroupEntry(null);
                Z = new HashMap<>();
                return;
            case 8:
                Y = new HashMap<>();
                Z = new pool.LockPool(18);
                return;
            case 16:
                Y = new r1.p_2();
                Z = new CssParser();
                return;
*/
            default:
                Y = new ArrayList<>(0);
                Z = new ArrayList<>(0);
                return;
        }
    }

    /**
     * Keeps the application context, so holding this does not keep an Activity alive.
     */
/* Left out of the build: library internals merged in by R8 (see README), cannot compile against the served libraries.
    public D_2(Context context) {
        X = 14;
        DefaultLoaderHost host = new DefaultLoaderHost(5);
        Y = context.getApplicationContext();
        Z = host;
    }
*/

    public D_2(MediaCodec.CryptoInfo info) {
        X = 17;
        Y = info;
        Z = new MediaCodec.CryptoInfo.Pattern(0, 0);
    }

/* Left out of the build: library internals merged in by R8 (see README), cannot compile against the served libraries.
    public D_2(com.android.billingclient.api.x_2 client, Activity activity, List list, Runnable runnable) {
        X = 3;
        Y = client;
        Z = runnable;
    }
*/

/* Left out of the build: library internals merged in by R8 (see README), cannot compile against the served libraries.
    public D_2(IntListBuilder builder, int[] ids) {
        X = 13;
        Y = ImmutableIntList.copyOf(builder);
        Z = ids;
    }
*/

    /**
     * Returns the trimmed colour, or "secondary" when it is null or blank: "  #fff " gives "#fff".
     */
    public static String A(String color) {
        if (color != null) {
            String trimmed = StringsKt.trim(color).toString();
            if (trimmed != null) {
                if (StringsKt.isBlank(trimmed)) {
                    trimmed = null;
                }
                if (trimmed != null) {
                    return trimmed;
                }
            }
        }
        return "secondary";
    }

    /**
     * Resolves a variant into a style. The colour is turned into "#RRGGBB" with alpha dropped:
     * 0xFF112233 gives "#112233". Unparseable colours use the theme primary.
     */
    public static YogaWidgetStyle B(String variant, YogaWidgetStyle style, boolean full, String fallbackRadius,
            String color) {
        String hex = StringsKt.trim(color).toString();
        if (!StringParsing.startsWith(hex, "#", false)) {
            Number parsed = IconSizes.parseColor(hex);
            if (parsed != null) {
                hex = String.format("#%06X",
                        Arrays.copyOf(new Object[]{Integer.valueOf(parsed.intValue() & 0xffffff)}, 1));
            } else {
                hex = String.format("#%06X",
                        Arrays.copyOf(new Object[]{Integer.valueOf(ThemeColor.PRIMARY.argb() & 0xffffff)}, 1));
            }
        }
        // The style's own radius wins; otherwise "full" when full is set, else fallbackRadius.
        String radius = style.radius;
        if (radius == null) {
            if (full) {
                radius = "full";
            } else {
                radius = fallbackRadius;
            }
        }
        String mode = StringsKt.trim(variant).toString().toLowerCase(Locale.ROOT);
        int hashCode = mode.hashCode();
        // Each hash is the String.hashCode of the literal compared next; keep the two in step.
        // solid uses the raw colour, not the normalised hex.
        if (hashCode != 3535914) {
            if (hashCode != 98331279) {
                if (hashCode == 109618859 && mode.equals("solid")) {
                    return YogaWidgetStyle.copy(style, null, null, null, null, null, color, style.border, radius, null,
                            3964927);
                }
            } else if (mode.equals("ghost")) {
                return YogaWidgetStyle.copy(style, null, null, null, null, null, "clear", style.border, radius, null,
                        3964927);
            }
        } else if (mode.equals("soft")) {
            return YogaWidgetStyle.copy(style, null, null, null, null, null,
                    ThemeColors.withAlpha(20, hex), style.border, radius, null, 3964927);
        }
        // Any other variant, including "outline", gets a clear fill and keeps an existing border,
        // or else a 1dp border derived from the hex.
        BorderStyle border = style.border;
        if (border == null) {
            String borderColor = ThemeColors.withAlpha(26, hex);
            border = new BorderStyle(1, borderColor);
        }
        return YogaWidgetStyle.copy(style, null, null, null, null, null, "clear", border, radius, null, 3964927);
    }

    /**
     * Maps a radius token to dp, ignoring case and surrounding spaces. Null, blank and unknown
     * tokens give 0; only unknown ones are logged, and only in debug.
     */
    public static int C(String token) {
        if (token != null && !StringsKt.isBlank(token)) {
            String trimmed = StringsKt.trim(token).toString();
            Integer radius = null;
            if (trimmed != null) {
                String key = trimmed.toLowerCase(Locale.ROOT);
                if (StringsKt.isBlank(key)) {
                    key = null;
                }
                if (key != null) {
                    radius = (Integer) IconSizes.SIZE_PX.get(key);
                }
            }
            if (radius == null) {
                String message = "Unknown radius token: ".concat(token);
                if (BuildFlags.DEBUG) {
                    Logger2.tag("YogaWidgetRenderer").warn(message);
                }
            }
            if (radius != null) {
                return radius;
            }
        }
        return 0;
    }

    /**
     * Falls back to the "md" size of the text type when the token is missing or unknown. The type
     * is compared ignoring case, so "Text" reaches the text branch.
     */
    public static float D(String sizeToken, String textType) {
        Float size = IconSizes.fontSizeFor(sizeToken, textType);
        if (size == null && sizeToken != null && !StringsKt.isBlank(sizeToken)) {
            String message = "Unknown text size token: ".concat(sizeToken);
            if (BuildFlags.DEBUG) {
                Logger2.tag("YogaWidgetRenderer").warn(message);
            }
        }
        if (size != null) {
            return size;
        }
        String type = textType.toLowerCase(Locale.ROOT);
        if (type.equals("title")) {
            Float fallback = IconSizes.fontSizeFor("md", "title");
            if (fallback != null) {
                return fallback;
            }
            return IconSizes.defaultFontSize;
        }
        if (type.equals("caption")) {
            Float fallback = IconSizes.fontSizeFor("md", "caption");
            if (fallback != null) {
                return fallback;
            }
            return IconSizes.defaultFontSize;
        }
        Float fallback = IconSizes.fontSizeFor("md", "text");
        if (fallback != null) {
            return fallback;
        }
        return IconSizes.defaultFontSize;
    }

    /**
     * Builds LinearLayout params from a style. Sizes are in dp and converted with r(); -1 and -2
     * both become WRAP_CONTENT (-2). Callers that need MATCH_PARENT set params.width afterwards,
     * as the block handling in o() does.
     */
    public static LinearLayout.LayoutParams n(D_2 renderer, YogaWidgetStyle style, int orientation) {
        Integer width = style.width;
        int heightPx = -2;
        int widthPx = (width == null || width.intValue() != -1) && (width == null || width.intValue() != -2)
                && width != null ? renderer.r(width.intValue()) : -2;
        Integer height = style.height;
        if ((height == null || height.intValue() != -1) && (height == null || height.intValue() != -2)
                && height != null) {
            heightPx = renderer.r(height);
        }
        Float weightValue = style.flex;
        float weight;
        if (weightValue != null) {
            weight = weightValue;
        } else {
            weight = 0.0F;
        }
        Integer size = null;
        Integer sizeValue = style.size;
        // A positive size overrides width and height with the same value, giving a square. 24 at
        // density 2 gives 48 x 48 px.
        if (sizeValue != null && sizeValue.intValue() > 0) {
            size = sizeValue;
        }
        if (size != null) {
            widthPx = renderer.r(size);
            heightPx = renderer.r(size);
        }
        int marginYPx = 0;
        // A weighted child has its size zeroed along the parent's axis (0 horizontal, 1 vertical)
        // so the weight shares out the space. This only happens when that dimension was unset or
        // negative; an explicit dp size is kept.
        if (weight > 0.0F) {
            if (orientation == 0) {
                Integer currentWidth = style.width;
                if (currentWidth == null || currentWidth.intValue() <= -1) {
                    widthPx = 0;
                }
            }
            if (orientation == 1 && (height == null || height.intValue() <= -1)) {
                heightPx = 0;
            }
        }
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(widthPx, heightPx, weight);
        Number margin = style.margin;
        if (margin != null) {
            // Margins are in steps of 4dp and negative results clamp to 0. margin 2 at density 2.5
            // gives 2 * 4 * 2.5 = 20px.
            int marginPx = (int) (margin.intValue() * 4 * renderer.u());
            if (marginPx < 0) {
                marginPx = 0;
            }
            params.setMargins(marginPx, marginPx, marginPx, marginPx);
        }
        Integer marginY = style.marginVertical;
        Integer marginX = style.marginHorizontal;
        // marginX or marginY replaces the uniform margin on all four sides, and a missing axis
        // becomes 0. margin 2 with marginX 1 leaves no vertical margin.
        if (marginX != null || marginY != null) {
            int marginXPx = (int) ((marginX != null ? marginX.intValue() : 0) * 4 * renderer.u());
            if (marginXPx < 0) {
                marginXPx = 0;
            }
            int verticalPx = (int) ((marginY != null ? marginY.intValue() : 0) * 4 * renderer.u());
            if (verticalPx >= 0) {
                marginYPx = verticalPx;
            }
            params.setMargins(marginXPx, marginYPx, marginXPx, marginYPx);
        }
        Number minWidth = style.minWidth;
        if (minWidth != null) {
            int value = minWidth.intValue();
            int current = params.width;
            int limit = renderer.r(value);
            // The minimum is applied to the raw params value. WRAP_CONTENT (-2) is always below
            // it, so a minWidth turns a wrapping width into a fixed one.
            params.width = current < limit ? limit : current;
        }
        Number minHeight = style.minHeight;
        if (minHeight != null) {
            int value = minHeight.intValue();
            int current = params.height;
            int limit = renderer.r(value);
            params.height = current < limit ? limit : current;
        }
        Number maxWidth = style.maxWidth;
        if (maxWidth != null) {
            int value = maxWidth.intValue();
            int current = params.width;
            // Maximums only clamp positive sizes; wrap, match and weight-zeroed sizes are left
            // alone. They run after the minimums, so max wins when the two conflict.
            if (current > 0) {
                int limit = renderer.r(value);
                params.width = current > limit ? limit : current;
            }
        }
        Number maxHeight = style.maxHeight;
        if (maxHeight != null) {
            int value = maxHeight.intValue();
            int current = params.height;
            if (current > 0) {
                int limit = renderer.r(value);
                params.height = current > limit ? limit : current;
            }
        }
        return params;
    }

    /**
     * Tries design tokens first, then named colours. Null or blank input returns the fallback
     * without logging. A parsed 0 is returned as is and looks the same as a fallback of 0.
     */
    public static int w(int fallback, String color) {
        if (color != null && !StringsKt.isBlank(color)) {
            Number token = IconSizes.parseColor(color);
            if (token != null) {
                return token.intValue();
            }
            Number parsed = ColorNames.parse(color);
            if (parsed != null) {
                return parsed.intValue();
            }
            String message = "Invalid color value: ".concat(color);
            if (BuildFlags.DEBUG) {
                Logger2.tag("YogaWidgetRenderer").warn(message);
            }
        }
        return fallback;
    }

    /**
     * Starts a write to the file in Y. If there is no backup yet, the current file is renamed to
     * the ".bak" name in Z so the old contents survive a failed write. If a backup already exists,
     * the current file is taken as incomplete and deleted, and the backup is kept.
     */
/* Left out of the build: library internals merged in by R8 (see README), cannot compile against the served libraries.
    public SafeFileOutputStream E() throws IOException {
        File file = (File) Y;
        if (file.exists()) {
            File backup = (File) Z;
            if (!backup.exists()) {
                // A failed rename only logs. The write then goes ahead over the old file with no
                // backup.
                if (!file.renameTo(backup)) {
                    MediaAsserts.warn("AtomicFile", "Couldn't rename file " + file + " to backup file " + backup);
                }
            } else {
                file.delete();
            }
        }
        try {
            return new SafeFileOutputStream(file);
        } catch (FileNotFoundException e) {
            // Opening can fail when the parent directory is missing. The directories are created
            // and the open is tried once more. mkdirs() returning false, including when the
            // directory already exists, ends in IOException with no retry.
            File parentFile = file.getParentFile();
            if (parentFile == null || !parentFile.mkdirs()) {
                throw new IOException("Couldn't create " + file, e);
            }
            try {
                return new SafeFileOutputStream(file);
            } catch (FileNotFoundException retryError) {
                throw new IOException("Couldn't create " + file, retryError);
            }
        }
    }
*/

/* Left out of the build: library internals merged in by R8 (see README), cannot compile against the served libraries.
    @Override
*/
    public void I0(ArrayList granted, ArrayList denied) {
        boolean empty = denied.isEmpty();
        AskInputView view = (AskInputView) Y;
        if (empty) {
            AskInputViewModel viewModel = view.viewModel;
            if (viewModel == null) {
                return;
            }
            viewModel.getUploadRepository().start();
            return;
        }
        VoiceInputState state = VoiceInputState.IDLE;
        view.applyRecordingState(state, false);
        ComponentActivity activity = (ComponentActivity) Z;
        if (XXPermissions.isDoNotAskAgainPermissions(activity, denied)) {
            androidx.appcompat.app.AlertDialog.Builder builder = new androidx.appcompat.app.AlertDialog.Builder(activity)
                    .setTitle(activity.getString(2131886603));
            String message = activity.getString(2131886712);
            builder.setMessage(message);
            String dismissLabel = activity.getString(2131886171);
/* Left out of the build: library internals merged in by R8 (see README), cannot compile against the served libraries.
            androidx.appcompat.app.b_2 params = builder.a;
*/
            builder.setNegativeButton(dismissLabel, null);
/* Left out of the build: library internals merged in by R8 (see README), cannot compile against the served libraries.
            params.j = null;
*/
            String actionLabel = activity.getString(2131886717);
            DialogInterface.OnClickListener listener = (dialogInterface, which) -> PermissionHelper.openAppSettings(activity);
            builder.setPositiveButton(actionLabel, listener);
/* Left out of the build: library internals merged in by R8 (see README), cannot compile against the served libraries.
            params.h = listener;
*/
            androidx.appcompat.app.AlertDialog dialog = builder.create();
            dialog.show();
            dialog.getButton(-2).setAllCaps(false);
            dialog.getButton(-1).setAllCaps(false);
            return;
        }
        ToastUtil.show("需要录音权限才能使用语音输入");
    }

    /** The permission callback under its listener name: granted and denied permissions, as I0 takes them. */
    @Override
    public void onListsUpdated(ArrayList granted, ArrayList denied) {
        I0(granted, denied);
    }

/* Left out of the build: library internals merged in by R8 (see README), cannot compile against the served libraries.
    @Override
    public CharSequence a(String url, String displayValue, StringBuilder sb) {
        CharSequence result = displayValue;
        if (displayValue.isEmpty() || url == null) {
            return displayValue;
        }
        SpanRegistry registry = (SpanRegistry) Y;
        SpanHandler handler = registry.find(url);
        if (handler == null && !TextUtils.isEmpty(null)) {
            registry.find(null);
            throw null;
        }
        if (handler != null) {
            SpannableStringBuilder spannable = new SpannableStringBuilder();
            new EventDao(url, (SpanRegistry) Z, spannable, 19).render(SpanRegistry.tokenize(displayValue, handler));
            result = spannable;
        }
        sb.append(url);
        return result;
    }
*/

/* Left out of the build: library internals merged in by R8 (see README), cannot compile against the served libraries.
    @Override
    public void accept(Object client, Object source) {
        ReviewTaskSource taskSource = (ReviewTaskSource) source;
        ServiceClient serviceClient = (IdentityClient) client;
        IntentCallback callback = new IntentCallback((IdentityApi) Y, taskSource, 2);
        com.google.android.gms.internal.measurement.x_2 service = (IdentityService) serviceClient.getService();
        GetSignInIntentRequest request = (GetSignInIntentRequest) Z;
        ApiMetadata metadata = Metadata.create();
        Parcel parcel = service.i();
        parcel.writeStrongBinder(callback);
        Parcels.writeParcelable(parcel, request);
        Parcels.writeParcelable(parcel, metadata);
        service.l(parcel, 3);
    }
*/

    /**
     * Applies padding and a background drawable to a view. Padding uses the same 4dp steps as
     * margins, and paddingX or paddingY replaces the uniform value with 0 for a missing axis.
     */
    public void b(View view, YogaWidgetStyle style) {
        Number padding = style.padding;
        if (padding != null) {
            int paddingPx = (int) (padding.intValue() * 4 * u());
            if (paddingPx < 0) {
                paddingPx = 0;
            }
            view.setPadding(paddingPx, paddingPx, paddingPx, paddingPx);
        }
        Integer paddingY = style.paddingVertical;
        Integer paddingX = style.paddingHorizontal;
        if (paddingX != null || paddingY != null) {
            int paddingXPx = (int) ((paddingX != null ? paddingX.intValue() : 0) * 4 * u());
            if (paddingXPx < 0) {
                paddingXPx = 0;
            }
            int paddingYPx = (int) ((paddingY != null ? paddingY.intValue() : 0) * 4 * u());
            if (paddingYPx < 0) {
                paddingYPx = 0;
            }
            view.setPadding(paddingXPx, paddingYPx, paddingXPx, paddingYPx);
        }
        String background = style.background;
        int backgroundColor;
        if (background != null) {
            backgroundColor = w(0, background);
        } else {
            backgroundColor = 0;
        }
        BorderStyle border = style.border;
        // The border width is in dp. A missing border gives 0, which skips the stroke and the
        // colour work below.
        int borderWidth = r(border != null ? border.size : 0);
        int borderColor;
        if (borderWidth > 0) {
            Integer fallback = null;
            String borderColorValue;
            if (border == null || (borderColorValue = border.color) == null || StringsKt.isBlank(borderColorValue)) {
                borderColorValue = null;
            }
            if (borderColorValue != null && !StringsKt.isBlank(borderColorValue)) {
                borderColor = w(0, borderColorValue);
            } else {
                // With no border colour, the border is the background at alpha 128. Without a
                // background it uses a theme colour at alpha 128. For example, background
                // 0xFF336699 gives 0x80336699.
                Integer boxedBackground = backgroundColor;
                if (backgroundColor != 0) {
                    fallback = boxedBackground;
                }
                int base;
                if (fallback != null) {
                    base = fallback;
                } else {
                    base = ((Context) Y).getColor(2131100525);
                }
                borderColor = Color.argb(128, Color.red(base), Color.green(base), Color.blue(base));
            }
        } else {
            borderColor = 0;
        }
        String radius = style.radius;
        int isFull;
        if (radius != null) {
            String trimmed = StringsKt.trim(radius).toString();
            if (trimmed != null) {
                boolean equalsIgnoreCase = trimmed.equalsIgnoreCase("full");
                isFull = 1;
                if (!equalsIgnoreCase) {
                    isFull = 0;
                }
            } else {
                isFull = 0;
            }
        } else {
            isFull = 0;
        }
        float cornerRadius;
        // "full" cannot be known before the view is measured. The corner starts at 0 and the
        // drawable is handed to a task posted on the view. Other tokens resolve through C() in dp.
        if (isFull != 0) {
            cornerRadius = 0.0F;
        } else {
            cornerRadius = r(C(radius));
        }
        // Nothing is set when the background is transparent with no border and no corner, so any
        // existing background stays.
        if (backgroundColor != 0 || borderWidth > 0 || cornerRadius > 0.0F) {
            GradientDrawable drawable = new GradientDrawable();
            drawable.setShape(0);
            drawable.setCornerRadius(cornerRadius);
            drawable.setColor(backgroundColor);
            if (borderWidth > 0) {
                drawable.setStroke(borderWidth, borderColor);
            }
            view.setBackground(drawable);
            if (isFull != 0) {
                view.post(new RoundBackgroundTask(view, drawable, borderWidth, borderColor));
            }
        }
    }

/* Left out of the build: library internals merged in by R8 (see README), cannot compile against the served libraries.
    @Override
    public void c(Object result) {
        y.t_2 camera = (y.t_2) Z;
        if (camera.t0.Z == 2 && camera.L0 == 9) {
            ((y.t_2) Z).F(10);
        }
    }
*/

/* Left out of the build: library internals merged in by R8 (see README), cannot compile against the served libraries.
    @Override
    public void d(Throwable error) {
        // A CameraException returns once the matching surface, if any, has been posted. It never
        // reaches the logging or the state handling below.
        boolean surfaceClosed = error instanceof CameraException;
        SurfaceConfig match = null;
        if (surfaceClosed) {
            y.t_2 camera = (y.t_2) Z;
            ErrorCode surface = ((CameraException) error).errorCode;
            for (SurfaceConfig config : (Collection<SurfaceConfig>) camera.X.C()) {
                if (config.getSurfaces().contains(surface)) {
                    match = config;
                    break;
                }
            }
            if (match != null) {
                y.t_2 owner = (y.t_2) Z;
                MainExecutor executor = Dispatch.mainExecutor();
                SurfaceRef surfaceRef = match.surfaceRef;
                if (surfaceRef != null) {
                    owner.t("Posting surface closed", new Throwable());
                    executor.execute(new DispatchRunnable(surfaceRef, match, 23));
                    return;
                }
            }
            return;
        }
        if (error instanceof CancellationException) {
            ((y.t_2) Z).t("Unable to configure camera cancelled", null);
            return;
        }
        if (((y.t_2) Z).L0 == 9) {
            ((y.t_2) Z).E(9, new SessionError(4, error), true);
        }
        Logger.error("Camera2CameraImpl", "Unable to configure camera " + (y.t_2) Z, error);
        y.t_2 camera = (y.t_2) Z;
        if (camera.p0 == (CameraDeviceState) Y) {
            camera.D();
        }
    }
*/

/* Left out of the build: library internals merged in by R8 (see README), cannot compile against the served libraries.
    @Override
    public ImageLoader d0() {
        ImageLoader delegate = ((DefaultLoaderHost) Z).d0();
        Context context = (Context) Y;
        return new ContextImageLoader(context, delegate);
    }
*/

/* Left out of the build: library internals merged in by R8 (see README), cannot compile against the served libraries.
    @Override
    public void e(HttpCall call, HttpResponse response) {
        ((ExecutorCall) Z).callbackExecutor.execute(new CallbackRunnable(this, (ResultCallback) Y, response, 20));
    }
*/

/* Left out of the build: library internals merged in by R8 (see README), cannot compile against the served libraries.
    @Override
    public void f(HttpCall call, Throwable error) {
        ((ExecutorCall) Z).callbackExecutor.execute(new CallbackRunnable(this, (ResultCallback) Y, error, 21));
    }
*/

/* Left out of the build: library internals merged in by R8 (see README), cannot compile against the served libraries.
    @Override
    public void g(Bitmap bitmap, BitmapPool pool) {
        try {
            IOException exception = ((CatchingStream) Z).exception;
            if (exception != null) {
                if (bitmap != null) {
                    pool.put(bitmap);
                }
                throw exception;
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }
*/

/* Left out of the build: library internals merged in by R8 (see README), cannot compile against the served libraries.
    @Override
    public Object get() {
        com.android.billingclient.api.x_2 first = new com.android.billingclient.api.x_2();
        com.android.billingclient.api.w_2 second = new com.android.billingclient.api.w_2();
        SchedulerConfig config = SchedulerConfig.DEFAULT;
        Object store = ((LazyProvider) Y).get();
        return new Scheduler(first, second, config, (EventStore) store, (TimeSource) Z);
    }
*/

    /**
     * Only container nodes carry an action. Without one, any existing click listener is left in
     * place.
     */
    public void h(YogaWidgetHostLayout layout, WidgetNode widget) {
        YogaWidgetAction action;
        if (widget instanceof CardNode) {
            action = ((CardNode) widget).onClickAction;
        } else if (widget instanceof BoxNode) {
            action = ((BoxNode) widget).onClickAction;
        } else if (widget instanceof RowNode) {
            action = ((RowNode) widget).onClickAction;
        } else if (widget instanceof ColNode) {
            action = ((ColNode) widget).onClickAction;
        } else {
            action = null;
        }
        if (action == null) {
            return;
        }
        layout.setOnClickListener(new OnClickDispatcher(this, action, 7));
    }

/* Left out of the build: library internals merged in by R8 (see README), cannot compile against the served libraries.
    public void j(long timeUs, r1.p_2 data) {
        // Anything shorter than 9 readable bytes is ignored.
        if (data.a() >= 9) {
            int startCode = data.g();
            int identifier = data.g();
            int typeCode = data.u();
            if (startCode == 434 && identifier == 1195456820 && typeCode == 3) {
                CeaSampleParser.consume(timeUs, data, (J_2[]) Z);
            }
        }
    }
*/

    /**
     * Builds a text field for inputs and text areas. The field's border and fill come from B()
     * with the style background (A() turns null into "secondary") as the colour.
     */
    public AppCompatEditText k(String name, String placeholder, String value, String variant, boolean full,
            boolean multiline, Integer rows, YogaWidgetStyle style, YogaWidgetAction action, int orientation,
            String fallbackRadius) {
        String trimmedVariant = StringsKt.trim(variant).toString();
        String mode;
        if (trimmedVariant != null) {
            mode = trimmedVariant.toLowerCase(Locale.ROOT);
        } else {
            mode = "outline";
        }
        YogaWidgetStyle fieldStyle = B(mode, style, full, fallbackRadius, A(style.background));
        Context context = (Context) Y;
        int textColor = ThemeColors.primaryText(context);
        int hintColor = ThemeColors.resolve(context, "text_third", "Text");
        AppCompatEditText field = new AppCompatEditText(context, null);
        field.setLayoutParams(n(this, style, orientation));
        if (!StringsKt.isBlank(placeholder)) {
            field.setHint(placeholder);
        }
        field.setText(value);
        field.setTextColor(textColor);
        field.setHintTextColor(hintColor);
        field.setTextSize(2, D("md", "Text"));
        field.setLineSpacing(0.0F, 1.2F);
        int minLinesFloor = 1;
        field.setFocusableInTouchMode(true);
        int verticalPadding = 0;
        if (multiline) {
            // 131073 is the text class plus the multi-line flag, and 8388659 is START | TOP.
            field.setInputType(131073);
            field.setSingleLine(false);
            field.setVerticalScrollBarEnabled(true);
            field.setGravity(8388659);
            field.setTextAlignment(5);
            // The minimum line count is capped at 3 and the maximum is the row count. rows 5 shows
            // 3 to 5 lines, rows 2 shows exactly 2, and no rows shows 3 or more with no limit.
            if (rows != null && rows.intValue() > 0) {
                int min = Math.min(rows.intValue(), 3);
                field.setMinLines(min >= 1 ? min : minLinesFloor);
                field.setMaxLines(rows);
            } else {
                field.setMinLines(3);
                field.setMaxLines(Integer.MAX_VALUE);
            }
        } else {
            // Single line: plain text input, IME action Done (6), gravity START | CENTER_VERTICAL.
            field.setInputType(1);
            field.setSingleLine(true);
            field.setMaxLines(1);
            field.setImeOptions(6);
            field.setGravity(8388627);
            field.setTextAlignment(5);
        }
        Integer paddingX = fieldStyle.paddingHorizontal;
        // Default padding is 3 steps (12dp) horizontally. Vertically it is 3 steps only for
        // multi-line fields and 0 otherwise.
        Integer horizontalPadding = paddingX != null ? paddingX.intValue() : 3;
        Integer paddingY = fieldStyle.paddingVertical;
        if (paddingY != null) {
            verticalPadding = paddingY;
        } else if (multiline) {
            verticalPadding = 3;
        }
        b(field, YogaWidgetStyle.copy(fieldStyle, horizontalPadding, verticalPadding, null, null, null, null, null,
                null, null, 4194291));
        if (!StringsKt.isBlank(name)) {
            field.setTag(2131363454, name);
        }
        // Text changes are reported only when there is an action, a FormController in Z and a
        // non-blank name. The watcher and the detach listener share one Holder for the pending
        // change, so detaching can drop it.
        if (action != null) {
            ActionSink controller = (ActionSink) Z;
            if (controller != null && !StringsKt.isBlank(name)) {
                Handler handler = new Handler(Looper.getMainLooper());
                Ref.ObjectRef pending = new Ref.ObjectRef();
                SessionTask task = new SessionTask(controller, action, name, field, 11);
                field.addTextChangedListener(new DebouncingTextWatcher(pending, task, handler));
                field.addOnAttachStateChangeListener(new DebounceDetachListener(pending, field, handler));
            }
        }
        return field;
    }

/* Left out of the build: library internals merged in by R8 (see README), cannot compile against the served libraries.
    @Override
    public void l(byte[] data, int offset, int length, OutputOptions options, CueConsumer output) {
        r1.p_2 buffer = (r1.p_2) Y;
        buffer.E(offset + length, data);
        buffer.G(offset);
        ArrayList styles = new ArrayList<>();
        try {
            HeaderCheck.validate(buffer);
        } catch (ParseError e) {
            throw new IllegalArgumentException(e);
        }
        // Skips the header block: every line up to and including the first empty line, or to end
        // of input.
        while (!TextUtils.isEmpty(buffer.h(StandardCharsets.UTF_8))) {}
        ArrayList cues = new ArrayList<>();
        while (true) {
            int position = 0;
            // 0: end of input, 1: comment, 2: style block, 3: cue
            int event = -1;
            // Reads exactly one line to classify the next block. Any line other than end of input,
            // an exact "STYLE" or a "NOTE" prefix counts as a cue, including a blank line.
            while (event == -1) {
                position = buffer.b;
                String line = buffer.h(StandardCharsets.UTF_8);
                if (line == null) {
                    event = 0;
                    continue;
                }
                if ("STYLE".equals(line)) {
                    event = 2;
                    continue;
                }
                if (line.startsWith("NOTE")) {
                    event = 1;
                    continue;
                }
                event = 3;
            }
            // Rewinds to the classified line so each branch below reads the block from its first
            // line.
            buffer.G(position);
            if (event == 0) {
                // End of input is the only exit. All cues collected so far go out together, in
                // file order.
                Dispatch.emitCues(new CueList(cues), options, output);
                return;
            }
            if (event == 1) {
                // A NOTE block runs to the next empty line and is dropped.
                while (!TextUtils.isEmpty(buffer.h(StandardCharsets.UTF_8))) {}
                continue;
            }
            if (event == 2) {
                // Style blocks are only accepted before the first cue. A later STYLE line fails
                // the whole decode instead of being skipped.
                if (!cues.isEmpty()) {
                    throw new IllegalArgumentException("A style block was found after the first cue.");
                }
                buffer.h(StandardCharsets.UTF_8);
                CssParser cssParser = (CssParser) Z;
                StringBuilder tokenBuilder = cssParser.builder;
                tokenBuilder.setLength(0);
                // The block spans from after the STYLE line to just past its terminating empty
                // line. The CSS buffer is pointed at the same byte array with that start and end,
                // so nothing is copied.
                int blockStart = buffer.b;
                while (!TextUtils.isEmpty(buffer.h(StandardCharsets.UTF_8))) {}
                byte[] blockData = buffer.a;
                int blockEnd = buffer.b;
                r1.p_2 css = cssParser.buffer;
                css.E(blockEnd, blockData);
                css.G(blockStart);
                ArrayList blockStyles = new ArrayList<>();
                while (true) {
                    CssParser.skipWhitespace(css);
                    String selector;
                    // Only "::cue" rules are understood. Any other selector ends parsing of this
                    // whole block, and later rules in it are dropped.
                    if (css.a() >= 5 && "::cue".equals(css.s(5, StandardCharsets.UTF_8))) {
                        int mark = css.b;
                        String token = CssParser.nextToken(css, tokenBuilder);
                        if (token != null) {
                            // A bare "::cue {" gives the empty selector, which applies to every
                            // cue. The position is reset so the "{" is read again by the check
                            // below.
                            if ("{".equals(token)) {
                                css.G(mark);
                                selector = "";
                            } else {
                                if ("(".equals(token)) {
                                    int pos = css.b;
                                    int limit = css.c;
                                    byte[] bytes;
                                    int next;
                                    // Scans to just past the closing ")". The length then excludes
                                    // it, so "::cue(c.yellow)" yields the selector "c.yellow".
                                    for (int found = 0; pos < limit && found == 0;
                                            found = (char) bytes[pos] == ')' ? 1 : 0, pos = next) {
                                        bytes = css.a;
                                        next = pos + 1;
                                    }
                                    selector = css.s(pos - 1 - css.b, StandardCharsets.UTF_8).trim();
                                } else {
                                    selector = null;
                                }
                                if (!")".equals(CssParser.nextToken(css, tokenBuilder))) {
                                    selector = null;
                                }
                            }
                        } else {
                            selector = null;
                        }
                    } else {
                        selector = null;
                    }
                    // A rule with no "{" after its selector also ends the block.
                    if (selector == null || !"{".equals(CssParser.nextToken(css, tokenBuilder))) {
                        break;
                    }
                    CssStyle style = new CssStyle();
                    style.targetId = "";
                    style.targetTag = "";
                    style.targetClasses = Collections.EMPTY_SET;
                    style.targetVoice = "";
                    style.fontFamily = null;
                    style.hasFontColor = false;
                    style.hasBackgroundColor = false;
                    // -1 marks "not set", so a rule that does not mention a property leaves the
                    // cue's own value in place.
                    style.linethrough = -1;
                    style.underline = -1;
                    style.bold = -1;
                    style.italic = -1;
                    style.fontSizeUnit = -1;
                    style.rubyPosition = -1;
                    style.combineUpright = false;
                    if (!"".equals(selector)) {
                        // A "[...]" voice part is cut off before the tag, id and classes are
                        // split. The voice is kept only if VOICE_PATTERN matches.
                        int voiceStart = selector.indexOf(91);
                        if (voiceStart != -1) {
                            Matcher matcher = CssParser.VOICE_PATTERN.matcher(selector.substring(voiceStart));
                            if (matcher.matches()) {
                                String voice = matcher.group(1);
                                style.targetVoice = voice;
                            }
                            selector = selector.substring(0, voiceStart);
                        }
                        // The limit -1 keeps empty parts. "c.yellow.bg" gives tag "c" and classes
                        // {yellow, bg}; "#intro" gives tag "" and id "intro".
                        String[] parts = selector.split("\\.", -1);
                        String tagAndId = parts[0];
                        int idStart = tagAndId.indexOf(35);
                        if (idStart != -1) {
                            style.targetTag = tagAndId.substring(0, idStart);
                            style.targetId = tagAndId.substring(idStart + 1);
                        } else {
                            style.targetTag = tagAndId;
                        }
                        if (parts.length > 1) {
                            int end = parts.length;
                            MediaAsserts.checkArgument(end <= parts.length);
                            String[] classes = Arrays.copyOfRange(parts, 1, end);
                            style.targetClasses = new HashSet<>(Arrays.asList(classes));
                        }
                    }
                    int blockDone = 0;
                    String token = null;
                    while (blockDone == 0) {
                        int mark = css.b;
                        token = CssParser.nextToken(css, tokenBuilder);
                        // End of input or "}" ends the declarations. Otherwise the position is
                        // reset so the property name is read from the token start.
                        if (token != null && !"}".equals(token)) {
                            blockDone = 0;
                        } else {
                            blockDone = 1;
                        }
                        if (blockDone == 0) {
                            css.G(mark);
                            CssParser.skipWhitespace(css);
                            String property = CssParser.parseIdentifier(css, tokenBuilder);
                            if (!"".equals(property) && ":".equals(CssParser.nextToken(css, tokenBuilder))) {
                                CssParser.skipWhitespace(css);
                                StringBuilder valueBuilder = new StringBuilder();
                                int valueDone = 0;
                                while (true) {
                                    String value;
                                    if (valueDone == 0) {
                                        int valueMark = css.b;
                                        String part = CssParser.nextToken(css, tokenBuilder);
                                        if (part != null) {
                                            // A value is every token up to ";" or "}" joined with
                                            // no separators. The terminator is left unread for the
                                            // check below.
                                            if (!"}".equals(part) && !";".equals(part)) {
                                                valueBuilder.append(part);
                                                continue;
                                            }
                                            css.G(valueMark);
                                            valueDone = 1;
                                            continue;
                                        }
                                        value = null;
                                    } else {
                                        value = valueBuilder.toString();
                                    }
                                    if (value != null && !"".equals(value)) {
                                        int endMark = css.b;
                                        String terminator = CssParser.nextToken(css, tokenBuilder);
                                        // A value must end with ";" or "}"; otherwise the
                                        // declaration is ignored. A "}" is pushed back so the rule
                                        // loop can see it and close the rule.
                                        if (!";".equals(terminator)) {
                                            if (!"}".equals(terminator)) {
                                                break;
                                            }
                                            css.G(endMark);
                                        }
                                        if ("color".equals(property)) {
                                            style.fontColor = CssColors.parse(value, true);
                                            style.hasFontColor = true;
                                            break;
                                        }
                                        if ("background-color".equals(property)) {
                                            style.backgroundColor = CssColors.parse(value, true);
                                            style.hasBackgroundColor = true;
                                            break;
                                        }
                                        if ("ruby-position".equals(property)) {
                                            // Only "over" and "under" are recognised; any other
                                            // ruby-position value leaves the field at -1.
                                            if ("over".equals(value)) {
                                                style.rubyPosition = 1;
                                                break;
                                            }
                                            if ("under".equals(value)) {
                                                style.rubyPosition = 2;
                                            }
                                            break;
                                        }
                                        if ("text-combine-upright".equals(property)) {
                                            // "all" and any value starting with "digits" enable
                                            // upright combining; everything else disables it.
                                            style.combineUpright = "all".equals(value) || value.startsWith("digits");
                                            break;
                                        }
                                        if ("text-decoration".equals(property)) {
                                            // Only the exact values "underline", "bold" and
                                            // "italic" set their flags. Other values leave them
                                            // unset, not 0.
                                            if ("underline".equals(value)) {
                                                style.underline = 1;
                                            }
                                            break;
                                        }
                                        if ("font-family".equals(property)) {
                                            style.fontFamily = ToastUtil.normalize(value);
                                            break;
                                        }
                                        if ("font-weight".equals(property)) {
                                            if ("bold".equals(value)) {
                                                style.bold = 1;
                                            }
                                            break;
                                        }
                                        if ("font-style".equals(property)) {
                                            if ("italic".equals(value)) {
                                                style.italic = 1;
                                            }
                                            break;
                                        }
                                        if ("font-size".equals(property)) {
                                            String size = ToastUtil.normalize(value);
                                            Matcher matcher = CssParser.FONT_SIZE_PATTERN.matcher(size);
                                            // A font-size that does not match is logged and
                                            // skipped, not fatal.
                                            if (!matcher.matches()) {
                                                MediaAsserts.warn("WebvttCssParser",
                                                        "Invalid font-size: '" + value + "'.");
                                                break;
                                            }
                                            String unit = matcher.group(2);
                                            // Unit codes stored: px is 1, em is 2, % is 3. Any
                                            // other unit reaching this switch throws.
                                            switch (unit) {
                                                case "%":
                                                    style.fontSizeUnit = 3;
                                                    break;
                                                case "em":
                                                    style.fontSizeUnit = 2;
                                                    break;
                                                case "px":
                                                    style.fontSizeUnit = 1;
                                                    break;
                                                default:
                                                    throw new IllegalStateException();
                                            }
                                            String amount = matcher.group(1);
                                            style.fontSize = Float.parseFloat(amount);
                                        }
                                    }
                                    break;
                                }
                            }
                        }
                    }
                    // A rule is kept only when its closing "}" was seen, so a rule cut off by the
                    // end of the block is dropped.
                    if ("}".equals(token)) {
                        blockStyles.add(style);
                    }
                }
                // Styles from every STYLE block add up and are offered to each cue parsed later.
                styles.addAll(blockStyles);
                continue;
            }
            if (event == 3) {
                Charset charset = StandardCharsets.UTF_8;
                String firstLine = buffer.h(charset);
                CueInfo cue;
                if (firstLine == null) {
                    cue = null;
                } else {
                    Pattern header = CueParser.CUE_HEADER;
                    Matcher matcher = header.matcher(firstLine);
                    // The first line is the timing line when it matches CUE_HEADER. Otherwise it
                    // is taken as the cue id and the next line must be the timing line, or no cue
                    // is added.
                    if (matcher.matches()) {
                        cue = CueParser.parseCue(null, matcher, buffer, styles);
                    } else {
                        cue = null;
                        String secondLine = buffer.h(charset);
                        if (secondLine != null) {
                            Matcher idMatcher = header.matcher(secondLine);
                            if (idMatcher.matches()) {
                                cue = CueParser.parseCue(firstLine.trim(), idMatcher, buffer, styles);
                            }
                        }
                    }
                }
                if (cue != null) {
                    cues.add(cue);
                }
            }
        }
    }
*/

/* Left out of the build: library internals merged in by R8 (see README), cannot compile against the served libraries.
    @Override
    public void m() {
        // Restores the limit to full capacity while holding the buffer's own lock.
        ExpandableBuffer buffer = (ExpandableBuffer) Y;
        synchronized (buffer) {
            buffer.limit = buffer.data.length;
        }
    }
*/

    /**
     * Builds the view for one leaf widget. Containers must go through the Yoga inflater and are
     * rejected here.
     */
    public View o(WidgetNode widget, int orientation, FormNode form) {
        if (widget instanceof ColNode || widget instanceof RowNode || widget instanceof CardNode
                || widget instanceof BoxNode || widget instanceof FormNode) {
            throw new IllegalArgumentException(
                    "Yoga-only pipeline: container " + widget.getType() + " must use Yoga inflater.");
        }
        boolean isText = widget instanceof TextNode;
        Context context = (Context) Y;
        String testId = null;
        View view;
        if (isText) {
            TextNode textNode = (TextNode) widget;
            YogaTextView yogaTextView = new YogaTextView(context, null);
            view = yogaTextView;
            YogaWidgetStyle style = textNode.style;
            view.setLayoutParams(n(this, style, orientation));
            yogaTextView.setText(textNode.value);
            String textType = textNode.textType;
            yogaTextView.setTextSize(2, D(textNode.size, textType));
            int maxLines = textNode.maxLines;
            // maxLines of 0 or less means no limit and no ellipsis.
            if (maxLines <= 0) {
                yogaTextView.setMaxLines(Integer.MAX_VALUE);
                yogaTextView.setEllipsize(null);
            } else {
                yogaTextView.setMaxLines(maxLines);
                yogaTextView.setEllipsize(TextUtils.TruncateAt.END);
            }
            yogaTextView.setLineSpacing(0.0F, 1.2F);
            Context viewContext = view.getContext();
            yogaTextView.setTextColor(ThemeColors.resolve(viewContext, style.color, textType));
            String align = textNode.textAlign;
            Locale locale = Locale.ROOT;
            String alignLower = align.toLowerCase(locale);
            // Gravity and text alignment are set together. "center" gives CENTER_HORIZONTAL with
            // centred text, "end" gives END with view-end, and anything else gives START. Only
            // non-blank tokens other than "start" are logged.
            if (alignLower.equals("center")) {
                yogaTextView.setGravity(1);
                view.setTextAlignment(4);
            } else if (alignLower.equals("end")) {
                yogaTextView.setGravity(8388613);
                view.setTextAlignment(6);
            } else {
                if (!StringsKt.isBlank(align) && !align.equalsIgnoreCase("start")) {
                    String message = "Unknown textAlign token: ".concat(align);
                    if (BuildFlags.DEBUG) {
                        Logger2.tag("YogaWidgetRenderer").warn(message);
                    }
                }
                yogaTextView.setGravity(8388611);
                view.setTextAlignment(5);
            }
            String weight = textNode.weight;
            String trimmedWeight = StringsKt.trim(weight).toString();
            String weightToken;
            if (trimmedWeight != null) {
                weightToken = trimmedWeight.toLowerCase(locale);
            } else {
                weightToken = "normal";
            }
            // medium and semibold create sans-serif at weights 500 and 600. normal and bold only
            // change the style of the current typeface.
            switch (weightToken) {
                case "medium":
                    yogaTextView.setTypeface(Typeface.create(Typeface.SANS_SERIF, 500, false));
                    break;
                case "normal":
                    yogaTextView.setTypeface(yogaTextView.getTypeface(), 0);
                    break;
                case "bold":
                    yogaTextView.setTypeface(yogaTextView.getTypeface(), 1);
                    break;
                case "semibold":
                    yogaTextView.setTypeface(Typeface.create(Typeface.SANS_SERIF, 600, false));
                    break;
                default:
                    if (!StringsKt.isBlank(weightToken)) {
                        String message = "Unknown weight token: ".concat(weight);
                        if (BuildFlags.DEBUG) {
                            Logger2.tag("YogaWidgetRenderer").warn(message);
                        }
                    }
                    yogaTextView.setTypeface(yogaTextView.getTypeface(), 0);
                    break;
            }
            String id = textNode.componentId;
            if (id != null) {
                if (!StringsKt.isBlank(id)) {
                    testId = id;
                }
                if (testId != null) {
                    view.setTag(2131363456, testId);
                }
            }
            b(view, style);
        } else {
            boolean isIcon = widget instanceof IconNode;
            String emptyLabel = "";
            ImageFilterView imageView;
            if (isIcon) {
                IconNode iconNode = (IconNode) widget;
                int sizeDp = IconSizes.resolveIconSize(iconNode);
                YogaWidgetStyle iconStyle = iconNode.style;
                YogaWidgetStyle baseStyle;
                // Without an explicit size, the icon's token size is copied into the style so n()
                // makes the view square.
                if (iconStyle.size != null) {
                    baseStyle = iconStyle;
                } else {
                    Integer size = sizeDp;
                    baseStyle = iconStyle;
                    iconStyle = YogaWidgetStyle.copy(baseStyle, null, null, null, null, size, null, null, null, null,
                            4193791);
                }
                int sizePx = r(sizeDp);
                String styleColor = baseStyle.color;
                String colorOverride = iconNode.color;
                String tintSource;
                if (colorOverride == null) {
                    tintSource = styleColor;
                } else {
                    tintSource = colorOverride;
                }
                Integer tint;
                if (tintSource != null) {
                    int parsed = w(0, tintSource);
                    tint = parsed;
                    // A colour with zero alpha, or one that failed to parse, means no tint. The
                    // icon is then drawn with fallbackColor, which defaults to black.
                    if (Color.alpha(parsed) == 0 || parsed == 0) {
                        tint = null;
                    }
                } else {
                    tint = null;
                }
                String fallbackSource = colorOverride != null ? colorOverride : styleColor;
                int fallbackColor = w(Color.parseColor("#000000"), fallbackSource);
                YogaIconView iconView = new YogaIconView(context, null);
                imageView = iconView;
                imageView.setMinimumWidth(sizePx);
                imageView.setMinimumHeight(sizePx);
                imageView.setLayoutParams(n(this, iconStyle, orientation));
                imageView.setScaleType(ImageView.ScaleType.FIT_XY);
                b(imageView, iconStyle);
                String radius = iconStyle.radius;
                if (radius != null && !StringsKt.isBlank(radius)) {
                    if (StringParsing.sameText(StringsKt.trim(radius).toString(), "full")) {
                        // A round clip needs the real size. If the view is already laid out, the
                        // radius is half the shorter side now; otherwise a layout listener handles
                        // it later.
                        if (imageView.isLaidOut() && !imageView.isLayoutRequested()) {
                            float side = Math.min(imageView.getWidth(), imageView.getHeight());
                            if (side > 0.0F) {
                                imageView.setRound(side / 2.0F);
                            }
                        } else {
                            imageView.addOnLayoutChangeListener((v, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom) -> { float side = Math.min(v.getWidth(), v.getHeight()); if (side > 0.0F) ((ImageFilterView) v).setRound(side / 2.0F); });
                        }
                    } else {
                        float radiusPx = r(C(radius));
                        if (radiusPx > 0.0F) {
                            iconView.setCornerRadiusPx(radiusPx);
                        }
                    }
                }
                String iconName = iconNode.name;
                if (StringsKt.isBlank(iconName)) {
                    imageView.clearColorFilter();
                    iconView.showIcon(sizePx, IconSizes.glyphFor(""), fallbackColor);
                    imageView.post(imageView::invalidate);
                    view = imageView;
                } else {
                    view = imageView;
                    v((YogaIconView) view, iconName, sizePx, tint, fallbackColor);
                }
            } else if (widget instanceof ButtonNode) {
                ButtonNode button = (ButtonNode) widget;
                String sizeToken = button.size;
                Integer height;
                // A size token not in the button table is tried as a plain number, so "44" gives
                // height 44. With no usable height, the style's own height is used.
                if (sizeToken != null && !StringsKt.isBlank(sizeToken)) {
                    height = IconSizes.lookupSize(sizeToken);
                    if (height == null) {
                        height = StringParsing.toIntOrNull(sizeToken);
                    }
                } else {
                    height = IconSizes.lookupSize("md");
                }
                YogaWidgetStyle style = button.style;
                Integer styleHeight = style.height;
                Integer resolvedHeight = height == null ? styleHeight : height;
                YogaWidgetStyle sizedStyle = YogaWidgetStyle.copy(style, null, null, style.width, resolvedHeight, null,
                        null, null, null, null, 4193407);
                String color = StringsKt.trim(button.styleToken).toString();
                String variantTrimmed = StringsKt.trim(button.variant).toString();
                String variant;
                if (variantTrimmed != null) {
                    variant = variantTrimmed.toLowerCase(Locale.ROOT);
                    if (StringsKt.isBlank(variant)) {
                        variant = null;
                    }
                    if (variant == null) {
                        variant = "solid";
                    }
                } else {
                    variant = "solid";
                }
                boolean full = button.pill;
                YogaWidgetStyle buttonStyle = B(variant, style, full, "button_flat", color);
                int labelColor;
                // Only solid buttons use the white text colour. Every other variant uses the
                // primary text colour, which also tints both icons.
                if (variant.equals("solid")) {
                    labelColor = ThemeColors.resolve(context, "text_white", "Text");
                } else {
                    labelColor = ThemeColors.primaryText(context);
                }
                String background = style.background;
                String resolvedBackground;
                // A non-blank background on the button's style wins over the one the variant
                // picked.
                if (background != null) {
                    resolvedBackground = StringsKt.trim(background).toString();
                    if (resolvedBackground != null) {
                        if (StringsKt.isBlank(resolvedBackground)) {
                            resolvedBackground = null;
                        }
                        if (resolvedBackground == null) {
                            resolvedBackground = buttonStyle.background;
                        }
                    } else {
                        resolvedBackground = buttonStyle.background;
                    }
                } else {
                    resolvedBackground = buttonStyle.background;
                }
                String radius = style.radius;
                String resolvedRadius = radius == null ? full ? "full" : "button_flat" : radius;
                Integer paddingX = style.paddingHorizontal;
                int paddingXValue = paddingX != null ? paddingX.intValue() : 3;
                Integer paddingY = style.paddingVertical;
                int paddingYValue = paddingY != null ? paddingY.intValue() : 0;
                Integer finalHeight = height == null ? styleHeight : height;
                YogaWidgetStyle finalStyle = YogaWidgetStyle.copy(buttonStyle, paddingXValue, paddingYValue, null,
                        finalHeight, null, resolvedBackground, null, resolvedRadius, null, 4029683);
                String iconSizeToken = button.iconSize;
                Integer iconSize;
                if (iconSizeToken != null) {
                    String trimmedIconSize = StringsKt.trim(iconSizeToken).toString();
                    if (trimmedIconSize != null) {
                        String key = trimmedIconSize.toLowerCase(Locale.ROOT);
                        if (StringsKt.isBlank(key)) {
                            key = null;
                        }
                        if (key != null) {
                            iconSize = (Integer) IconSizes.DEFAULT_SIZES.get(key);
                        } else {
                            iconSize = null;
                        }
                    } else {
                        iconSize = null;
                    }
                } else {
                    iconSize = null;
                }
                int iconSideDp;
                if (iconSize != null) {
                    iconSideDp = iconSize;
                } else {
                    // Unknown or missing icon size tokens fall back to 20dp.
                    iconSideDp = 20;
                }
                boolean block = button.block;
                // A block button in a vertical parent fills the width. The params are forced to
                // MATCH_PARENT below because n() turns -1 into wrap.
                YogaWidgetStyle layoutStyle = block && orientation == 1
                        ? YogaWidgetStyle.copy(sizedStyle, null, null, null, null, null, null, null, null, null,
                                3932159)
                        : sizedStyle;
                YogaButtonView buttonView = new YogaButtonView(context, null);
                view = buttonView;
                LinearLayout.LayoutParams params = n(this, layoutStyle, orientation);
                if (block && orientation == 1) {
                    params.width = -1;
                }
                view.setLayoutParams(params);
                buttonView.setLabelBlockMode(block);
                buttonView.setIconSideDp(iconSideDp);
                buttonView.getLabelView().setText(button.label);
                buttonView.getLabelView().setGravity(17);
                buttonView.getLabelView().setTextSize(2, D("md", "Text"));
                buttonView.getLabelView().setLineSpacing(0.0F, 1.2F);
                buttonView.getLabelView().setTextColor(labelColor);
                int iconPx = r(iconSideDp);
                String startIcon = button.iconStart;
                if (startIcon == null || StringsKt.isBlank(startIcon)) {
                    startIcon = null;
                }
                String endIcon = button.iconEnd;
                if (endIcon == null || StringsKt.isBlank(endIcon)) {
                    endIcon = null;
                }
                if (startIcon != null) {
                    // Visibility 0 is VISIBLE and 8 is GONE, so a missing icon takes no space.
                    buttonView.getIconStartView().setVisibility(0);
                    v(buttonView.getIconStartView(), startIcon, iconPx, labelColor, labelColor);
                } else {
                    buttonView.getIconStartView().setVisibility(8);
                }
                if (endIcon != null) {
                    buttonView.getIconEndView().setVisibility(0);
                    v(buttonView.getIconEndView(), endIcon, iconPx, labelColor, labelColor);
                } else {
                    buttonView.getIconEndView().setVisibility(8);
                }
                b(view, finalStyle);
                view.setOnClickListener(new ChatClickListener(this, button, form, 2));
            } else {
                TextView textView;
                if (widget instanceof BadgeNode) {
                    BadgeNode badge = (BadgeNode) widget;
                    textView = new TextView(context);
                    view = textView;
                    YogaWidgetStyle style = badge.style;
                    view.setLayoutParams(n(this, style, orientation));
                    textView.setText(badge.label);
                    textView.setTextSize(2, 12.0F);
                    textView.setGravity(17);
                    textView.setTextColor(w(Color.parseColor("#B91C1C"), badge.color));
                    String background = style.background;
                    String resolvedBackground = background == null ? "#FEE2E2" : background;
                    String radius = style.radius;
                    String resolvedRadius = radius == null ? "full" : radius;
                    Integer paddingX = style.paddingHorizontal;
                    int paddingXValue = paddingX != null ? paddingX.intValue() : 3;
                    Integer paddingY = style.paddingVertical;
                    int paddingYValue = paddingY != null ? paddingY.intValue() : 0;
                    b(view, YogaWidgetStyle.copy(style, paddingXValue, paddingYValue, null, null, null,
                            resolvedBackground, null, resolvedRadius, null, 4030451));
                } else if (widget instanceof InputNode) {
                    InputNode input = (InputNode) widget;
                    String name = input.name;
                    String placeholder = input.placeholder;
                    String value = input.defaultValue;
                    String variant = input.variant;
                    YogaWidgetStyle style = input.style;
                    YogaWidgetAction action = input.onChangeAction;
                    view = k(name, placeholder, value, variant, input.pill, false, null, style, action, orientation,
                            "button_flat");
                    // Params are rebuilt after k() so a block field in a vertical parent can be
                    // forced to MATCH_PARENT.
                    LinearLayout.LayoutParams params = n(this, style, orientation);
                    if (input.block && orientation == 1) {
                        params.width = -1;
                    }
                    view.setLayoutParams(params);
                } else if (widget instanceof TextAreaNode) {
                    TextAreaNode textArea = (TextAreaNode) widget;
                    Integer rows = textArea.rows;
                    String name = textArea.name;
                    String placeholder = textArea.placeholder;
                    String value = textArea.defaultValue;
                    String variant = textArea.variant;
                    YogaWidgetStyle style = textArea.style;
                    YogaWidgetAction action = textArea.onChangeAction;
                    view = k(name, placeholder, value, variant, textArea.pill, true, rows, style, action, orientation,
                            "textarea");
                    LinearLayout.LayoutParams params = n(this, style, orientation);
                    if (textArea.block && orientation == 1) {
                        params.width = -1;
                    }
                    view.setLayoutParams(params);
                } else if (widget instanceof SelectNode) {
                    SelectNode select = (SelectNode) widget;
                    YogaWidgetStyle style = select.style;
                    boolean block = select.block;
                    YogaWidgetStyle baseStyle;
                    if (block) {
                        Integer fullWidth = -1;
                        baseStyle = style;
                        style = YogaWidgetStyle.copy(baseStyle, null, null, fullWidth, null, null, null, null, null,
                                null, 4194175);
                    } else {
                        baseStyle = style;
                    }
                    String selectedValue = StringsKt.trim(select.defaultValue).toString();
                    // The first option whose value equals the trimmed value is selected. A blank
                    // value never counts as a selection, even if an option has an empty value.
                    Iterator iterator = ((Iterable) select.options).iterator();
                    Object candidate;
                    do {
                        if (!iterator.hasNext()) {
                            candidate = null;
                            break;
                        }
                        candidate = iterator.next();
                    } while (!((SelectOption) candidate).value.equals(selectedValue));
                    SelectOption selected = (SelectOption) candidate;
                    int hasSelection = selected != null && selectedValue.length() > 0 ? 1 : 0;
                    String displayLabel;
                    // The shown label is the option's label, then its value, then "". A blank
                    // result later falls back to the raw selected value.
                    labelLookup: {
                        if (selected != null) {
                            displayLabel = selected.label;
                            if (StringsKt.isBlank(displayLabel)) {
                                displayLabel = null;
                            }
                            if (displayLabel != null) {
                                break labelLookup;
                            }
                        }
                        if (selected == null || StringsKt.isBlank(displayLabel = selected.value)) {
                            displayLabel = null;
                        }
                        if (displayLabel == null) {
                            displayLabel = "";
                        }
                    }
                    String mode = select.variant.toLowerCase(Locale.ROOT);
                    String color = A(baseStyle.background);
                    YogaWidgetStyle fieldStyle = B(mode, style, select.pill, "button_flat", color);
                    int textColor = ThemeColors.primaryText(context);
                    int hintColor = ThemeColors.resolve(context, "text_third", "Text");
                    YogaSelectView selectView = new YogaSelectView(context, null);
                    selectView.setFieldName(select.name);
                    selectView.setLayoutParams(n(this, style, orientation));
                    if (block) {
                        ViewGroup.LayoutParams layoutParams = selectView.getLayoutParams();
                        LinearLayout.LayoutParams params;
                        if (layoutParams instanceof LinearLayout.LayoutParams) {
                            params = (LinearLayout.LayoutParams) layoutParams;
                        } else {
                            params = null;
                        }
                        if (params != null) {
                            params.width = -1;
                        }
                    }
                    if (hasSelection != 0) {
                        if (StringsKt.isBlank(displayLabel)) {
                            displayLabel = selectedValue;
                        }
                        selectView.setSelectValue(selectedValue);
                        selectView.setDisplayedLabel(displayLabel);
                        selectView.getLabelView().setTextColor(textColor);
                    } else {
                        TextView labelView = selectView.getLabelView();
                        String placeholder = select.placeholder;
                        labelView.setText(!StringsKt.isBlank(placeholder) ? placeholder : emptyLabel);
                        selectView.getLabelView().setTextColor(hintColor);
                    }
                    selectView.getLabelView().setTextSize(2, D("md", "Text"));
                    selectView.getLabelView().setLineSpacing(0.0F, 1.2F);
                    Integer paddingX = fieldStyle.paddingHorizontal;
                    Integer paddingXValue = paddingX != null ? paddingX.intValue() : 3;
                    Integer paddingY = fieldStyle.paddingVertical;
                    b(selectView, YogaWidgetStyle.copy(fieldStyle, paddingXValue,
                            paddingY != null ? paddingY.intValue() : 0, null, null, null, null, null, null, null,
                            4194291));
                    selectView.setClickable(true);
                    selectView.setFocusable(true);
                    selectView.setOnClickListener(new SelectViewClickListener(select, selectView, textColor, this));
                    view = selectView;
                } else if (widget instanceof RadioGroupNode) {
                    RadioGroupNode radio = (RadioGroupNode) widget;
                    // "col" (any case) stacks the buttons vertically; anything else lays them out
                    // in a row.
                    int vertical = StringParsing.sameText(radio.direction, "col") ? 1 : 0;
                    int textColor = ThemeColors.primaryText(context);
                    YogaRadioGroupView group = new YogaRadioGroupView(context, null);
                    view = group;
                    group.setFieldName(radio.name);
                    YogaWidgetStyle style = radio.style;
                    view.setLayoutParams(n(this, style, orientation));
                    Object options = radio.options;
                    String checkedValue = radio.defaultValue;
                    group.removeAllViews();
                    group.setOrientation(vertical);
                    if (!((List) options).isEmpty()) {
                        int spacing = (int) (8 * view.getResources().getDisplayMetrics().density);
                        Iterator iterator = ((Iterable) options).iterator();
                        int checked = 0;
                        int index = 0;
                        while (iterator.hasNext()) {
                            Object next = iterator.next();
                            int nextIndex = index + 1;
                            if (index < 0) {
                                CollectionsKt.throwIndexOverflow();
                                throw null;
                            }
                            SelectOption option = (SelectOption) next;
                            RadioButton radioButton = new RadioButton(view.getContext());
                            radioButton.setId(View.generateViewId());
                            radioButton.setText(option.label);
                            String optionValue = option.value;
                            radioButton.setTag(optionValue);
                            radioButton.setTextColor(textColor);
                            RadioGroup.LayoutParams params = new RadioGroup.LayoutParams(-2, -2);
                            // 8dp of spacing goes after every button except the last, on the side
                            // that faces the next one.
                            if (vertical == 0 && index < CollectionsKt.getLastIndex((List) options)) {
                                params.setMarginEnd(spacing);
                            }
                            if (vertical != 0 && index < CollectionsKt.getLastIndex((List) options)) {
                                params.bottomMargin = spacing;
                            }
                            radioButton.setLayoutParams(params);
                            group.addView(radioButton);
                            // Only the first option whose value matches is checked.
                            if (checked == 0 && optionValue.equals(checkedValue)) {
                                group.check(radioButton.getId());
                                checked = 1;
                            }
                            index = nextIndex;
                        }
                        // With no match, the first button is checked, so a non-empty group always
                        // starts with a selection.
                        if (checked == 0 && group.getChildCount() > 0) {
                            group.check(group.getChildAt(0).getId());
                        }
                    }
                    b(view, style);
                    Number minWidth = style.minWidth;
                    if (minWidth != null) {
                        view.setMinimumWidth(r(minWidth.intValue()));
                    }
                    Number minHeight = style.minHeight;
                    if (minHeight != null) {
                        view.setMinimumHeight(r(minHeight.intValue()));
                    }
                    // The listener is attached after the initial check so building the group does
                    // not report a change.
                    group.setOnCheckedChangeListener(new RadioGroupChangeListener(radio, this, group));
                } else if (!(widget instanceof DatePickerNode)) {
                    if (widget instanceof CheckboxNode) {
                        CheckboxNode checkbox = (CheckboxNode) widget;
                        AppCompatCheckBox box = new AppCompatCheckBox(context, null);
                        textView = box;
                        view = textView;
                        YogaWidgetStyle style = checkbox.style;
                        view.setLayoutParams(n(this, style, orientation));
                        textView.setText(checkbox.label);
                        box.setChecked(checkbox.defaultChecked);
                        textView.setTextSize(2, D("md", "Text"));
                        textView.setLineSpacing(0.0F, 1.2F);
                        Context viewContext = view.getContext();
                        textView.setTextColor(ThemeColors.primaryText(viewContext));
                        b(view, style);
                        String name = checkbox.name;
                        if (!StringsKt.isBlank(name)) {
                            view.setTag(2131363454, name);
                        }
                        // Attached after setChecked for the same reason: the initial state is not
                        // reported as a change.
                        box.setOnCheckedChangeListener(new CheckBoxChangeListener(checkbox, this, box));
                    } else if (widget instanceof ImageNode) {
                        ImageNode image = (ImageNode) widget;
                        YogaImageView yogaImageView = new YogaImageView(context, null);
                        imageView = yogaImageView;
                        YogaWidgetStyle style = image.style;
                        imageView.setLayoutParams(n(this, style, orientation));
                        String fit = image.fit;
                        String fitLower = fit.toLowerCase(Locale.ROOT);
                        int hashCode = fitLower.hashCode();
                        ImageView.ScaleType scaleType;
                        fitLookup: {
                            // Each outer comparison is the String.hashCode of the literal checked
                            // next; changing a literal needs its hash changed as well. An empty
                            // fit falls back quietly, while an unknown one is logged first.
                            if (hashCode != 0) {
                                if (hashCode != 3143043) {
                                    if (hashCode != 94852023) {
                                        if (hashCode == 951526612 && fitLower.equals("contain")) {
                                            scaleType = ImageView.ScaleType.FIT_CENTER;
                                            break fitLookup;
                                        }
                                    } else if (fitLower.equals("cover")) {
                                        scaleType = ImageView.ScaleType.CENTER_CROP;
                                        break fitLookup;
                                    }
                                } else if (fitLower.equals("fill")) {
                                    scaleType = ImageView.ScaleType.FIT_XY;
                                    break fitLookup;
                                }
                            } else if (fitLower.equals("")) {
                                scaleType = ImageView.ScaleType.FIT_CENTER;
                                break fitLookup;
                            }
                            String message = "Unknown image fit token: ".concat(fit);
                            if (BuildFlags.DEBUG) {
                                Logger2.tag("YogaWidgetRenderer").warn(message);
                            }
                            scaleType = ImageView.ScaleType.FIT_CENTER;
                        }
                        imageView.setScaleType(scaleType);
                        b(imageView, style);
                        String radius = style.radius;
                        String trimmedRadius;
                        if (radius != null && (trimmedRadius = StringsKt.trim(radius).toString()) != null
                                && trimmedRadius.equalsIgnoreCase("full")) {
                            if (imageView.isLaidOut() && !imageView.isLayoutRequested()) {
                                float side = Math.min(imageView.getWidth(), imageView.getHeight());
                                if (side > 0.0F) {
                                    imageView.setRound(side / 2.0F);
                                }
                            } else {
                                imageView.addOnLayoutChangeListener((v, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom) -> { float side = Math.min(v.getWidth(), v.getHeight()); if (side > 0.0F) ((ImageFilterView) v).setRound(side / 2.0F); });
                            }
                        } else {
                            float radiusPx = r(C(radius));
                            if (radiusPx > 0.0F) {
                                yogaImageView.setCornerRadiusPx(radiusPx);
                            }
                        }
                        String src = image.src;
                        // The image is only requested for a non-blank src, so a blank src leaves
                        // the view empty.
                        if (!StringsKt.isBlank(src)) {
                            com.bumptech.glide.Glide.with(context).load(IconSizes.iconUrl(src))
                                    .into(imageView);
                        }
                        view = imageView;
                    } else if (widget instanceof DividerNode) {
                        DividerNode divider = (DividerNode) widget;
                        int thickness = r(divider.size);
                        view = new View(context);
                        YogaWidgetStyle style = divider.style;
                        LinearLayout.LayoutParams params = n(this, style, orientation);
                        // In a vertical parent the divider spans the width with the given
                        // thickness as height; in a row it is thickness wide and full height.
                        if (orientation == 1) {
                            params.width = -1;
                            params.height = thickness;
                        } else {
                            params.width = thickness;
                            params.height = -1;
                        }
                        view.setLayoutParams(params);
                        view.setBackgroundColor(w(Color.parseColor("#D9D9D9"), divider.color));
                        b(view, style);
                    } else if (widget instanceof SpacerNode) {
                        SpacerNode spacer = (SpacerNode) widget;
                        view = new Space(context);
                        Integer size = spacer.minSizeDp;
                        LinearLayout.LayoutParams params;
                        // A sized spacer is fixed along the parent's axis and 1px across. An
                        // unsized one takes weight 1 and absorbs leftover space.
                        if (size != null) {
                            int sizePx = r(size);
                            params = orientation == 0 ? new LinearLayout.LayoutParams(sizePx, 1)
                                    : new LinearLayout.LayoutParams(1, sizePx);
                        } else {
                            params = StringParsing.sameText(spacer.minSizeToken, "auto")
                                    ? new LinearLayout.LayoutParams(0, 0, 1.0F)
                                    : new LinearLayout.LayoutParams(0, 0, 1.0F);
                        }
                        view.setLayoutParams(params);
                    } else {
                        // An unknown type gets a visible placeholder in every build, but it is
                        // logged only in debug builds. Any other unhandled node type throws.
                        if (!(widget instanceof UnknownNode)) {
                            throw new UnreachableBranchException(0);
                        }
                        String type = ((UnknownNode) widget).type;
                        String message = "Render fallback placeholder for unknown widget: ".concat(type);
                        if (BuildFlags.DEBUG) {
                            Logger2.tag("YogaWidgetRenderer").warn(message);
                        }
                        textView = new TextView((Context) Y);
                        view = textView;
                        view.setLayoutParams(n(this, new YogaWidgetStyle(), orientation));
                        textView.setText("Unsupported widget: ".concat(type));
                        textView.setTextColor(Color.parseColor("#B00020"));
                        textView.setTextSize(2, 12.0F);
                        int padding = r(8);
                        textView.setPadding(padding, padding, padding, padding);
                        GradientDrawable drawable = new GradientDrawable();
                        drawable.setShape(0);
                        drawable.setCornerRadius(r(6));
                        drawable.setColor(Color.parseColor("#FFF3F3"));
                        drawable.setStroke(r(1), Color.parseColor("#FFB4B4"));
                        view.setBackground(drawable);
                    }
                } else {
                    DatePickerNode datePicker = (DatePickerNode) widget;
                    YogaWidgetStyle style = datePicker.style;
                    boolean block = datePicker.block;
                    YogaWidgetStyle baseStyle;
                    if (block) {
                        Integer fullWidth = -1;
                        baseStyle = style;
                        style = YogaWidgetStyle.copy(baseStyle, null, null, fullWidth, null, null, null, null, null,
                                null, 4194175);
                    } else {
                        baseStyle = style;
                    }
                    String dateValue = StringsKt.trim(datePicker.defaultValue).toString();
                    // Only a non-blank trimmed date counts as a value; otherwise the placeholder
                    // shows in the hint colour.
                    int hasValue = dateValue.length() > 0 ? 1 : 0;
                    String mode = datePicker.variant.toLowerCase(Locale.ROOT);
                    String color = A(baseStyle.background);
                    YogaWidgetStyle fieldStyle = B(mode, style, datePicker.pill, "button_flat", color);
                    int textColor = ThemeColors.primaryText(context);
                    int hintColor = ThemeColors.resolve(context, "text_third", "Text");
                    YogaDatePickerView pickerView = new YogaDatePickerView(context, null);
                    pickerView.setFieldName(datePicker.name);
                    pickerView.setLayoutParams(n(this, style, orientation));
                    if (block) {
                        ViewGroup.LayoutParams layoutParams = pickerView.getLayoutParams();
                        LinearLayout.LayoutParams params;
                        if (layoutParams instanceof LinearLayout.LayoutParams) {
                            params = (LinearLayout.LayoutParams) layoutParams;
                        } else {
                            params = null;
                        }
                        if (params != null) {
                            params.width = -1;
                        }
                    }
                    if (hasValue != 0) {
                        pickerView.setDateValue(dateValue);
                        pickerView.getLabelView().setTextColor(textColor);
                    } else {
                        TextView labelView = pickerView.getLabelView();
                        String placeholder = datePicker.placeholder;
                        labelView.setText(!StringsKt.isBlank(placeholder) ? placeholder : emptyLabel);
                        pickerView.getLabelView().setTextColor(hintColor);
                    }
                    pickerView.getLabelView().setTextSize(2, D("md", "Text"));
                    pickerView.getLabelView().setLineSpacing(0.0F, 1.2F);
                    Integer paddingX = fieldStyle.paddingHorizontal;
                    Integer paddingXValue = paddingX != null ? paddingX.intValue() : 3;
                    Integer paddingY = fieldStyle.paddingVertical;
                    b(pickerView, YogaWidgetStyle.copy(fieldStyle, paddingXValue,
                            paddingY != null ? paddingY.intValue() : 0, null, null, null, null, null, null, null,
                            4194291));
                    pickerView.setClickable(true);
                    pickerView.setFocusable(true);
                    view = pickerView;
                    pickerView.setOnClickListener(
                            new ChatActionClickListener(pickerView, dateValue, textColor, datePicker, this));
                }
            }
        }
        if (view.getLayoutParams() == null) {
            view.setLayoutParams(new FrameLayout.LayoutParams(-2, -2));
        }
        return view;
    }

    /**
     * Opens one text track (type 3) per format. Each format must be CEA-608 or CEA-708 or the
     * check fails, and each track is stored at its format's index.
     */
/* Left out of the build: library internals merged in by R8 (see README), cannot compile against the served libraries.
    public void p(OutputSink output, TrackIds ids) {
        int index = 0;
        while (true) {
            J_2[] outputs = (J_2[]) Z;
            if (index >= outputs.length) {
                return;
            }
            ids.next();
            ids.ensureInitialized();
            J_2 track = output.track(ids.trackId, 3);
            androidx.media3.common.b_2 format = (androidx.media3.common.b_2) ((List) Y).get(index);
            String mimeType = format.n;
            boolean valid = "application/cea-608".equals(mimeType) || "application/cea-708".equals(mimeType);
            MediaAsserts.checkWithMessage("Invalid closed caption MIME type provided: " + mimeType, valid);
            FormatBuilder builder = new FormatBuilder();
            ids.ensureInitialized();
            builder.id = ids.formatId;
            builder.sampleMimeType = MimeTypeUtil.normalize(mimeType);
            builder.selectionFlags = format.e;
            builder.language = format.d;
            builder.accessibilityChannel = format.H;
            builder.initializationData = format.q;
            track.d(new androidx.media3.common.b_2(builder));
            outputs[index] = track;
            index++;
        }
    }
*/

/* Left out of the build: library internals merged in by R8 (see README), cannot compile against the served libraries.
    @Override
    public int q() {
        return 1;
    }
*/

    /**
     * Converts dp to px and truncates toward zero. 3dp at density 2.625 is 7.875, giving 7.
     */
    public int r(int dp) {
        return (int) (dp * ((Context) Y).getResources().getDisplayMetrics().density);
    }

/* Left out of the build: library internals merged in by R8 (see README), cannot compile against the served libraries.
    public void s(String prefix, PrintWriter writer) {
        LoaderViewModel viewModel = (LoaderViewModel) Z;
        // Prints nothing when there are no loaders. Flag lines appear only when at least one flag
        // in the pair is set.
        if (viewModel.loaders.size > 0) {
            writer.print(prefix);
            writer.println("Loaders:");
            String innerPrefix = prefix + "    ";
            int index = 0;
            while (true) {
                IntMap loaders = viewModel.loaders;
                if (index >= loaders.size) {
                    return;
                }
                LoaderInfo info = (LoaderInfo) loaders.valueAt(index);
                writer.print(prefix);
                writer.print("  #");
                writer.print(viewModel.loaders.keys[index]);
                writer.print(": ");
                writer.println(info.toString());
                writer.print(innerPrefix);
                writer.print("mId=");
                writer.print(0);
                writer.print(" mArgs=");
                writer.println((Object) null);
                writer.print(innerPrefix);
                writer.print("mLoader=");
                writer.println(info.loader);
                DataLoader loader = info.loader;
                String loaderPrefix = innerPrefix + "  ";
                writer.print(loaderPrefix);
                writer.print("mId=");
                writer.print(0);
                writer.print(" mListener=");
                writer.println(loader.listener);
                if (loader.started || loader.contentChanged) {
                    writer.print(loaderPrefix);
                    writer.print("mStarted=");
                    writer.print(loader.started);
                    writer.print(" mContentChanged=");
                    writer.print(loader.contentChanged);
                    writer.print(" mProcessingChange=");
                    writer.println(false);
                }
                if (loader.abandoned || loader.reset) {
                    writer.print(loaderPrefix);
                    writer.print("mAbandoned=");
                    writer.print(loader.abandoned);
                    writer.print(" mReset=");
                    writer.println(loader.reset);
                }
                if (loader.task != null) {
                    writer.print(loaderPrefix);
                    writer.print("mTask=");
                    writer.print(loader.task);
                    writer.print(" waiting=");
                    writer.println(false);
                }
                if (loader.cancellingTask != null) {
                    writer.print(loaderPrefix);
                    writer.print("mCancellingTask=");
                    writer.print(loader.cancellingTask);
                    writer.print(" waiting=");
                    writer.println(false);
                }
                if (info.observer != null) {
                    writer.print(innerPrefix);
                    writer.print("mCallbacks=");
                    writer.println(info.observer);
                    LoaderObserver observer = info.observer;
                    String observerPrefix = innerPrefix + "  ";
                    writer.print(observerPrefix);
                    writer.print("mDeliveredData=");
                    writer.println(observer.delivered);
                }
                writer.print(innerPrefix);
                writer.print("mData=");
                Object value = info.getValue();
                StringBuilder builder = new StringBuilder(64);
                if (value == null) {
                    builder.append("null");
                } else {
                    Class type = value.getClass();
                    builder.append(type.getSimpleName());
                    builder.append("{");
                    builder.append(Integer.toHexString(System.identityHashCode(type)));
                    builder.append("}");
                }
                writer.println(builder.toString());
                writer.print(innerPrefix);
                writer.print("mStarted=");
                writer.println(info.activeCount > 0);
                index++;
            }
        }
    }
*/

    /**
     * Looks up a group and returns its last value, or null if it has none. A lookup always moves
     * the group to the front of the list, right after the head in Y. Even a miss leaves an empty
     * group linked in and stored in the map.
     */
/* Left out of the build: library internals merged in by R8 (see README), cannot compile against the served libraries.
    public Object t(PoolKey key) {
        HashMap map = (HashMap) Z;
        GroupEntry entry = (GroupEntry) map.get(key);
        if (entry == null) {
            entry = new GroupEntry(key);
            map.put(key, entry);
        } else {
            key.offer();
        }
        // Unlink the entry and move it to the front of the list.
        GroupEntry prev = entry.prev;
        prev.next = entry.next;
        entry.next.prev = prev;
        (entry.next = (entry.prev = (GroupEntry) Y).next).prev = entry;
        entry.prev.next = entry;
        ArrayList values = entry.values;
        int size;
        if (values != null) {
            size = values.size();
        } else {
            size = 0;
        }
        if (size > 0) {
            ArrayList current = entry.values;
            size--;
            return current.remove(size);
        }
        return null;
    }
*/

    @Override
    public String toString() {
        switch (X) {
/* Left out of the build: library internals merged in by R8 (see README), cannot compile against the served libraries.
            case 5:
                {
                    StringBuilder builder = new StringBuilder(128).append("LoaderManager{")
                            .append(Integer.toHexString(System.identityHashCode(this))).append(" in ");
                    Class type = ((androidx.lifecycle.u_2) Y).getClass();
                    return builder.append(type.getSimpleName()).append("{")
                            .append(Integer.toHexString(System.identityHashCode(type))).append("}}").toString();
                }
            case 7:
                {
                    // Prints groups from front to back as "{key:count}", e.g. "GroupedLinkedMap(
                    // {k1:2}, {k2:0} )". The trailing ", " is trimmed.
                    StringBuilder builder = new StringBuilder("GroupedLinkedMap( ");
                    GroupEntry head = (GroupEntry) Y;
                    GroupEntry current = head.next;
                    int hasEntries = 0;
                    while (!current.equals(head)) {
                        builder.append('{');
                        builder.append(current.key);
                        builder.append(':');
                        ArrayList values = current.values;
                        builder.append(values != null ? values.size() : 0);
                        builder.append("}, ");
                        current = current.next;
                        hasEntries = 1;
                    }
                    if (hasEntries != 0) {
                        builder.delete(builder.length() - 2, builder.length());
                    }
                    return builder.append(" )").toString();
                }
*/
            default:
                return super.toString();
        }
    }

    public float u() {
        return ((Context) Y).getResources().getDisplayMetrics().density;
    }

    public void v(YogaIconView view, String icon, int sizePx, Integer tint, int fallbackColor) {
        String url = IconSizes.iconUrl(icon);
        com.bumptech.glide.Glide.with((Context) Y).load(url).override(sizePx, sizePx)
                .listener(new IconLoadListener(view, icon, sizePx, fallbackColor, this, tint)).into(view);
    }

    /**
     * Adds a value to its key's group. A new group is linked just before the head, the end z()
     * takes from. Values are appended, so t() and z() return the latest one first.
     */
/* Left out of the build: library internals merged in by R8 (see README), cannot compile against the served libraries.
    public void x(PoolKey key, Object value) {
        HashMap map = (HashMap) Z;
        GroupEntry entry = (GroupEntry) map.get(key);
        if (entry == null) {
            entry = new GroupEntry(key);
            entry.prev = entry;
            GroupEntry head = (GroupEntry) Y;
            entry.prev = head.prev;
            entry.next = head;
            head.prev = entry;
            entry.prev.next = entry;
            map.put(key, entry);
        } else {
            key.offer();
        }
        if (entry.values == null) {
            entry.values = new ArrayList<>();
        }
        entry.values.add(value);
    }
*/

    /**
     * Releases one hold on the lock for safeKey. The count changes under this object's monitor.
     * When it reaches zero the lock leaves the map and goes back to the pool, which keeps at most
     * 10. The unlock itself happens after the monitor is released.
     */
/* Left out of the build: library internals merged in by R8 (see README), cannot compile against the served libraries.
    public void y(String safeKey) {
        WriteLock writeLock;
        synchronized (this) {
            Object found = ((HashMap) Y).get(safeKey);
            Checks.checkNotNull(found, "Argument must not be null");
            writeLock = (WriteLock) found;
            int threads = writeLock.interestedThreads;
            // Releasing more often than acquiring fails here instead of driving the count
            // negative.
            if (threads < 1) {
                throw new IllegalStateException("Cannot release a lock that is not held, safeKey: " + safeKey
                        + ", interestedThreads: " + writeLock.interestedThreads);
            }
            if ((writeLock.interestedThreads = threads - 1) == 0) {
                WriteLock removed = (WriteLock) ((HashMap) Y).remove(safeKey);
                // The map must still hold this very lock object. Anything else means the map and
                // the counts disagree.
                if (!removed.equals(writeLock)) {
                    throw new IllegalStateException("Removed the wrong lock, expected to remove: " + writeLock
                            + ", but actually removed: " + removed + ", safeKey: " + safeKey);
                }
                pool.LockPool lockPool = (pool.LockPool) Z;
                synchronized ((ArrayDeque) lockPool.pool) {
                    if (((ArrayDeque) lockPool.pool).size() < 10) {
                        ((ArrayDeque) lockPool.pool).offer(removed);
                    }
                }
            }
        }
        writeLock.lock.unlock();
    }
*/

/* Left out of the build: library internals merged in by R8 (see README), cannot compile against the served libraries.
    @Override
    public D0_2 y0(View view, D0_2 insets) {
        // Z is copied into a new object on every call, so changes the callee makes never build up
        // in Z.
        G_2 padding = new G_2();
        G_2 initial = (G_2) Z;
        padding.a = initial.a;
        padding.b = initial.b;
        padding.c = initial.c;
        padding.d = initial.d;
        return ((F_2) Y).q(view, insets, padding);
    }
*/

    /**
     * Removes a value starting from the group before the head, the one furthest from the groups
     * t() has moved to the front. Empty groups met on the way are unlinked, removed from the map
     * and their key offered. Returns null only when every group is empty.
     */
/* Left out of the build: library internals merged in by R8 (see README), cannot compile against the served libraries.
    public Object z() {
        GroupEntry head = (GroupEntry) Y;
        GroupEntry last = head.prev;
        while (true) {
            boolean atHead = last.equals(head);
            Object removed = null;
            if (atHead) {
                return null;
            }
            ArrayList values = last.values;
            int size;
            if (values != null) {
                size = values.size();
            } else {
                size = 0;
            }
            if (size > 0) {
                ArrayList current = last.values;
                size--;
                removed = current.remove(size);
            }
            if (removed != null) {
                return removed;
            }
            GroupEntry prev = last.prev;
            prev.next = last.next;
            last.next.prev = prev;
            HashMap map = (HashMap) Z;
            PoolKey key = last.key;
            map.remove(key);
            key.offer();
            last = last.prev;
        }
    }
*/

    // Throws a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
