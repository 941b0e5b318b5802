/*
 * Groups unrelated static helpers with a small instance part. The static side covers view
 * visibility, size, click and line-spacing helpers, dp conversion, placeholder string formatting,
 * texture-matrix transforms, single-element coroutine context operations, Kotlin reflection type
 * utilities, HTTP header checks and task logging, and saving streamed media. Media saving branches
 * on SDK level: from API 29 a pending MediaStore row is inserted, filled and then published, while
 * older releases write a uniquely named file into a public directory and ask the media scanner to
 * index it. Results come back as SaveResult values with code 4 on success and 2 on failure.
 * Instances hold a mode and a SideSheetBehavior; mode 0 selects one set of edge formulas for
 * margins and offsets, and any other value selects the other set.
 */
package zentarex.util;

import app.account.ClickHandler;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.CoroutineContext.Element;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.coroutines.CoroutineContext.Key;

/* Left out of the build: library internals merged in by R8 (see README), cannot compile against the served libraries.
import errors.UnreachableBranchException;
*/

import kotlin.reflect.jvm.internal.impl.renderer.DescriptorRendererImpl;
import kotlin.reflect.jvm.internal.impl.renderer.DescriptorRendererOptionsImpl;

/* Left out of the build: library internals merged in by R8 (see README), cannot compile against the served libraries.
import connector.ConnectorCategory;
*/

import kotlin.jvm.internal.Intrinsics;

import app.speech.HistoryUpdater;
import app.speech.SaveResult;

import androidx.core.util.Preconditions;

import livedata.LiveDataPoster;

import kotlin.reflect.jvm.internal.impl.types.TypeProjectionImpl;
import kotlin.reflect.jvm.internal.impl.types.TypeProjection;
import kotlin.reflect.jvm.internal.impl.types.TypeUtils;
import kotlin.reflect.jvm.internal.impl.types.UnwrappedType;
import kotlin.reflect.jvm.internal.impl.types.FlexibleType;
import kotlin.reflect.jvm.internal.impl.types.Variance;
import kotlin.reflect.jvm.internal.impl.types.SimpleType;
import kotlin.reflect.jvm.internal.impl.types.KotlinType;
import kotlin.reflect.jvm.internal.impl.types.TypeConstructor;
import kotlin.reflect.jvm.internal.impl.types.KotlinTypeFactory;

import kotlin.reflect.jvm.internal.impl.descriptors.TypeParameterDescriptor;
import kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor;
import kotlin.reflect.jvm.internal.impl.descriptors.ClassifierDescriptor;
import kotlin.reflect.jvm.internal.impl.descriptors.ClassifierDescriptorWithTypeParameters;
import kotlin.reflect.jvm.internal.impl.descriptors.ClassKind;

import android.content.ContentValues;
import android.content.Context;
import android.content.SharedPreferences;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.opengl.Matrix;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.TextView;

/* Left out of the build: library internals merged in by R8 (see README), cannot compile against the served libraries.
import com.google.android.gms.internal.measurement.R1_2;
*/
import com.google.android.material.sidesheet.SideSheetAccess;
import com.google.android.material.sidesheet.SideSheetBehavior;
import com.google.gson.JsonObject;
import com.bridevan.zentarex.R;
import com.bridevan.zentarex.ui.dynamic.widget.YogaDatePickerView;
import com.bridevan.zentarex.ui.dynamic.widget.YogaRadioGroupView;
import com.bridevan.zentarex.ui.dynamic.widget.YogaSelectView;

import kotlin.collections.IndexingIterable;
import kotlin.collections.IndexingIterator;

import config.BuildFlags;
import kotlin.reflect.jvm.internal.impl.builtins.KotlinBuiltIns;
import kotlin.io.FilesKt;
import kotlin.jvm.functions.Function1;
import okhttp3.Headers;
import app.util.Logger2;
import kotlin.io.CloseableKt;
import kotlin.reflect.jvm.internal.impl.name.FqName;
import navigation.ActivityNavigator;
import okhttp3.internal.Util;
import kotlin.reflect.jvm.internal.impl.resolve.jvm.JvmClassName;
import kotlin.reflect.jvm.internal.impl.resolve.jvm.JvmPrimitiveType;
import kotlin.ranges.IntProgression;
import kotlin.ranges.IntProgressionIterator;
import kotlin.ranges.IntRange;
import kotlin.io.ByteStreamsKt;
import kotlin.reflect.jvm.internal.impl.descriptors.annotations.Annotations;
import kotlin.reflect.jvm.internal.impl.types.typeUtil.TypeUtilsKt;
import okhttp3.internal.concurrent.Task;
import okhttp3.internal.concurrent.TaskQueue;
import kotlin.text.StringsKt;
import R3.IndexUtils;

import java.io.DataInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import java.util.logging.Level;
import java.util.logging.Logger;

import kotlin.reflect.jvm.internal.impl.load.kotlin.JvmType;

import kotlin.collections.CollectionsKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.IndexedValue;

/**
 * Nearly every member is static and needs no instance; only setMargin and the geometry getters at
 * the end read the instance fields.
 */
public final class SideSheetHelper {
/* Left out of the build: library internals merged in by R8 (see README), cannot compile against the served libraries.
    public static volatile ConnectorCategory connectorCategory;
*/
    public final int mode;
    /**
     * Both fields are set once by the constructor. mode is only ever compared with 0, so every
     * nonzero value behaves the same. behavior is only passed to SideSheetAccess to read widths
     * and the inner margin.
     */
    public final SideSheetBehavior behavior;

    public SideSheetHelper(SideSheetBehavior sideSheetBehavior, int i) {
        this.mode = i;
        this.behavior = sideSheetBehavior;
    }

    public static final void makeInvisible(View view) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        // 4 is View.INVISIBLE: the view is not drawn but keeps its layout space, unlike hide,
        // which uses GONE.
        view.setVisibility(4);
    }

    /**
     * Replaces each "%s" in str, left to right, with the next argument. Placeholders beyond the
     * arguments stay literal, and surplus arguments are appended in square brackets. For example,
     * ("a=%s b=%s", 1) gives "a=1 b=%s", and ("x=%s", 1, 2, 3) gives "x=1 [2, 3]". Other format
     * specifiers are not interpreted.
     */
    public static String formatMessage(String str, Object... objArr) {
        int i = 0;
        // Each argument is converted to its string form first and written back into objArr, so an
        // array passed directly as the varargs is changed for the caller.
        for (int argIndex = 0; argIndex < objArr.length; argIndex++) {
            Object obj = objArr[argIndex];
            if (obj == null) {
                obj = "null";
            } else {
                // A toString that throws does not stop formatting: the failure is logged at
                // WARNING, and the argument becomes a placeholder built from its class name, its
                // identity hash and the exception class name.
                try {
                    obj = obj.toString();
                } catch (Exception e) {
                    String str2 = obj.getClass().getName() + '@' + Integer.toHexString(System.identityHashCode(obj));
                    Logger.getLogger("com.google.common.base.Strings").log(Level.WARNING, "Exception during lenientFormat for " + str2, (Throwable) e);
                    obj = LiveDataPoster.builderOf("<", str2, " threw ").append(e.getClass().getName()).append(">").toString();
                }
            }
            objArr[argIndex] = obj;
        }
        // This is only a capacity hint of 16 characters per argument; the builder grows if the
        // estimate is short.
        StringBuilder sb2 = new StringBuilder(objArr.length * 16 + str.length());
        int start = 0;
        for (; i < objArr.length; i++) {
            // The search runs over the template from start, never over the output, so text coming
            // from arguments is not rescanned and an argument containing "%s" is inserted as it
            // is.
            int indexOf = str.indexOf("%s", start);
            if (indexOf == -1) {
                break;
            }
            sb2.append(str, start, indexOf);
            sb2.append(objArr[i]);
            // Moves past the two-character placeholder so the next search cannot match the same
            // one.
            start = indexOf + 2;
        }
        // Copies the tail after the last consumed placeholder, which includes any "%s" left
        // without an argument.
        sb2.append(str, start, str.length());
        // i stops below the argument count only when the template ran out of placeholders first.
        if (i < objArr.length) {
            sb2.append(" [");
            sb2.append(objArr[i]);
            for (int rest = i + 1; rest < objArr.length; ++rest) {
                sb2.append(", ");
                sb2.append(objArr[rest]);
            }
            sb2.append(']');
        }
        return sb2.toString();
    }

    /**
     * Returns the type marked nullable by makeNullableAsSpecified with true; the result is cast to
     * UnwrappedType and null-checked before it is returned.
     */
    public static final UnwrappedType makeTypeNullable(KotlinType kotlinType) {
        Intrinsics.checkNotNullParameter(kotlinType, "<this>");
        UnwrappedType nullableType = (UnwrappedType) TypeUtils.makeNullableAsSpecified(kotlinType, true);
        Intrinsics.checkNotNullExpressionValue(nullableType, "makeNullable(...)");
        return nullableType;
    }

    /**
     * Treats a single element as a whole context: removing its own key leaves the empty context,
     * and any other key leaves the element unchanged.
     */
    public static CoroutineContext minusKey(Element coroutineContextElement, Key key) {
        Intrinsics.checkNotNullParameter(key, "key");
        return Intrinsics.areEqual(coroutineContextElement.getKey(), key) ? EmptyCoroutineContext.INSTANCE : coroutineContextElement;
    }

    /**
     * Combining is left to the library's default Element.plus, with this element on the left and
     * coroutineContext added to it.
     */
    public static CoroutineContext plusContext(Element coroutineContextElement, CoroutineContext coroutineContext) {
        Intrinsics.checkNotNullParameter(coroutineContext, "context");
        return CoroutineContext.Element.DefaultImpls.plus(coroutineContextElement, coroutineContext);
    }

    /**
     * Rotates about the point (0.5, 0.5) around the z axis instead of about the origin. translateM
     * and rotateM multiply on the right, so a point is shifted by -0.5, rotated, then shifted
     * back; with 180 degrees the corner (0, 0) lands on (1, 1). fArr is changed in place from
     * offset 0 and must hold a 4x4 matrix.
     */
    public static void rotateMatrix(float degrees, float[] fArr) {
        Matrix.translateM(fArr, 0, 0.5f, 0.5f, 0.0f);
        Matrix.rotateM(fArr, 0, degrees, 0.0f, 0.0f, 1.0f);
        Matrix.translateM(fArr, 0, -0.5f, -0.5f, 0.0f);
    }

    /**
     * Mirrors y around 0.5 in the same way, so y becomes 1 - y: a point at (x, 0) maps to (x, 1),
     * and x is unchanged.
     */
    public static void flipMatrixVertically(float[] fArr) {
        Matrix.translateM(fArr, 0, 0.0f, 0.5f, 0.0f);
        Matrix.scaleM(fArr, 0, 1.0f, -1.0f, 1.0f);
        Matrix.translateM(fArr, 0, -0.0f, -0.5f, 0.0f);
    }

    /**
     * Each int is read big-endian, as DataInputStream reads it. For example, the bytes 00000002
     * 00000005 00000007 give [5, 7]. A count of zero or below makes IntRange(1, n) empty and so
     * returns an empty array. A stream that ends early throws EOFException, and the stream is left
     * open.
     */
    public static int[] readIntArray(InputStream inputStream) throws IOException {
        DataInputStream dataInputStream = new DataInputStream(inputStream);
        // The first int is the element count, the ints after it are the elements.
        IntProgression intProgression = new IntRange(1, dataInputStream.readInt());
        // IntRange is not a Collection, so collectionSizeOrDefault yields the default of 10 as the
        // initial capacity, not the count.
        ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(intProgression, 10));
        Iterator it = intProgression.iterator();
        while (((IntProgressionIterator) it).hasNext()) {
            ((IntProgressionIterator) it).nextInt();
            arrayList.add(Integer.valueOf(dataInputStream.readInt()));
        }
        int size = arrayList.size();
        int[] iArr = new int[size];
        Iterator values = arrayList.iterator();
        int i = 0;
        while (values.hasNext()) {
            iArr[i] = ((Number) values.next()).intValue();
            i++;
        }
        return Arrays.copyOf(iArr, size);
    }

    /**
     * Returns the same instance when the type and typeSubstitution both have no annotations.
     * Otherwise TypeUtilsKt.replaceAnnotations gives the type carrying typeSubstitution's
     * annotations in place of its own, which also drops existing ones when typeSubstitution is
     * empty.
     */
    public static final KotlinType replaceArguments(KotlinType kotlinType, Annotations typeSubstitution) {
        if (kotlinType.getAnnotations().isEmpty() && typeSubstitution.isEmpty()) {
            return kotlinType;
        }
        return TypeUtilsKt.replaceAnnotations(kotlinType, typeSubstitution);
    }

/* Left out of the build: library internals merged in by R8 (see README), cannot compile against the served libraries.
    public static final UnwrappedType expandAbbreviation(KotlinType kotlinType) {
        Intrinsics.checkNotNullParameter(kotlinType, "<this>");
        UnwrappedType q = kotlinType.unwrap();
        UnwrappedType result;
        // Flexible types have both bounds rebuilt separately. A bound with no parameters, or with
        // no declaration descriptor, is kept as is.
        if (q instanceof FlexibleType) {
            FlexibleType flexibleType = (FlexibleType) q;
            SimpleType simpleType = flexibleType.lowerBound;
            if (!simpleType.getConstructor().getParameters().isEmpty() && simpleType.getConstructor().getDeclarationDescriptor() != null) {
                List<TypeParameterDescriptor> list = simpleType.getConstructor().getParameters();
                Intrinsics.checkNotNullExpressionValue(list, "getParameters(...)");
                ArrayList arrayList = new ArrayList(CollectionsKt2.collectionSizeOrDefault(list));
                for (TypeParameterDescriptor type : list) {
                    arrayList.add(new TypeProjectionImpl(type));
                }
                simpleType = TypeFactory.replaceTypeArguments(simpleType, arrayList, null, 2);
            }
            SimpleType simpleType2 = flexibleType.upperBound;
            if (!simpleType2.getConstructor().getParameters().isEmpty() && simpleType2.getConstructor().getDeclarationDescriptor() != null) {
                List<TypeParameterDescriptor> list2 = simpleType2.getConstructor().getParameters();
                Intrinsics.checkNotNullExpressionValue(list2, "getParameters(...)");
                ArrayList arrayList2 = new ArrayList(CollectionsKt2.collectionSizeOrDefault(list2));
                for (TypeParameterDescriptor type : list2) {
                    arrayList2.add(new TypeProjectionImpl(type));
                }
                simpleType2 = TypeFactory.replaceTypeArguments(simpleType2, arrayList2, null, 2);
            }
            result = TypeFactory.flexibleType(simpleType, simpleType2);
        } else if (q instanceof SimpleType) {
            SimpleType simpleType3 = (SimpleType) q;
            result = simpleType3;
            if (!simpleType3.getConstructor().getParameters().isEmpty() && simpleType3.getConstructor().getDeclarationDescriptor() != null) {
                List<TypeParameterDescriptor> list3 = simpleType3.getConstructor().getParameters();
                Intrinsics.checkNotNullExpressionValue(list3, "getParameters(...)");
                ArrayList arrayList3 = new ArrayList(CollectionsKt2.collectionSizeOrDefault(list3));
                for (TypeParameterDescriptor type2 : list3) {
                    arrayList3.add(new TypeProjectionImpl(type2));
                }
                result = TypeFactory.replaceTypeArguments(simpleType3, arrayList3, null, 2);
            }
        } else {
            throw new UnreachableBranchException(0);
        }
        // Carries any enhancement from the unwrapped input over to the rebuilt type.
        return TypeFactory.inheritEnhancement(result, q);
    }
*/

    public static SaveResult saveAudioToMediaStore(Context context, InputStream inputStream, String str, String str2) {
        // On API 29 and above, the audio goes into MediaStore's audio collection on the primary
        // external volume under the Music directory. A HistoryUpdater built from the name and 0
        // receives the ContentValues before the insert. Below API 29 it becomes a plain file in
        // the public Music directory. fileName is used as given, with no extension added.
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(inputStream, "inputStream");
        Intrinsics.checkNotNullParameter(str, "fileName");
        Intrinsics.checkNotNullParameter(str2, "mimeType");
        // relative_path and is_pending, used on the MediaStore route, exist only from API 29, so
        // older releases take the direct file route.
        if (Build.VERSION.SDK_INT >= 29) {
            Uri contentUri = MediaStore.Audio.Media.getContentUri("external_primary");
            Intrinsics.checkNotNullExpressionValue(contentUri, "getContentUri(...)");
            String str3 = Environment.DIRECTORY_MUSIC;
            Intrinsics.checkNotNullExpressionValue(str3, "DIRECTORY_MUSIC");
            return saveToMediaStore(context, inputStream, str, str2, contentUri, str3, new HistoryUpdater(str, 0));
        }
        String str4 = Environment.DIRECTORY_MUSIC;
        Intrinsics.checkNotNullExpressionValue(str4, "DIRECTORY_MUSIC");
        return saveToPublicDirectory(context, inputStream, str, str2, str4);
    }

    /**
     * Images take the same two routes as audio and video, but the MediaStore steps are written out
     * here, and the display name first gets an extension derived from mimeType.
     */
    public static SaveResult savePicture(Context context, InputStream inputStream, String str, String str2) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(inputStream, "inputStream");
        Intrinsics.checkNotNullParameter(str, "displayName");
        Intrinsics.checkNotNullParameter(str2, "mimeType");
        if (Build.VERSION.SDK_INT >= 29) {
            // An extension is added only when displayName has no dot; see fileNameWithExtension.
            String fileNameWithExtension = fileNameWithExtension(str, str2);
            ContentValues contentValues = new ContentValues();
            contentValues.put("_display_name", fileNameWithExtension);
            contentValues.put("mime_type", str2);
            // Places the image in a fixed subfolder under the Pictures directory; the path
            // returned below repeats the same folder by hand.
            contentValues.put("relative_path", Environment.DIRECTORY_PICTURES + "/ZentaRex");
            // is_pending 1 keeps the new row hidden from other apps while bytes are written. It is
            // cleared only after the output stream is closed.
            contentValues.put("is_pending", 1);
            Uri contentUri = MediaStore.Images.Media.getContentUri("external_primary");
            Uri insert = context.getContentResolver().insert(contentUri, contentValues);
            // A failed insert returns code 2 with a fixed message, and the input stream is not
            // read.
            if (insert == null) {
                return new SaveResult(2, null, "\u65E0\u6CD5\u521B\u5EFA\u6587\u4EF6", false);
            }
            try {
                // A null stream skips the copy; the row is then published and reported the same
                // way as after a copy.
                OutputStream openOutputStream = context.getContentResolver().openOutputStream(insert);
                if (openOutputStream != null) {
                    try {
                        // Copies with an 8192-byte buffer until the input ends; inputStream itself
                        // is not closed here.
                        ByteStreamsKt.copyTo(inputStream, openOutputStream, 8192);
                    } catch (Throwable th) {
                        try {
                            // The rethrow hands the error to closeFinally, which closes the output
                            // and attaches any close failure to it as suppressed. The error then
                            // reaches the outer catch and becomes a failed result.
                            throw th;
                        } catch (Throwable th2) {
                            CloseableKt.closeFinally(openOutputStream, th);
                            throw th2;
                        }
                    }
                    // The normal close comes before is_pending is cleared, so the row becomes
                    // visible only after all bytes are written.
                    CloseableKt.closeFinally(openOutputStream, null);
                }
                // The object is cleared and reused so that the update writes only is_pending and
                // leaves the name, type and path as inserted.
                contentValues.clear();
                contentValues.put("is_pending", 0);
                context.getContentResolver().update(insert, contentValues, null, null);
                String str3 = "\u56FE\u7247\u4FDD\u5B58\u6210\u529F: " + fileNameWithExtension;
                if (BuildFlags.debugEnabled) {
                    Logger2.tag("MediaStoreSaveHelper").debug(str3);
                }
                // The path returned on success is relative, not a content URI, and uses the name
                // computed above.
                return new SaveResult(4, "Pictures/ZentaRex/" + fileNameWithExtension, null, true);
            } catch (Exception e) {
                if (BuildFlags.debugEnabled) {
                    Logger2.tag("MediaStoreSaveHelper").error(e, "\u4FDD\u5B58\u56FE\u7247\u5931\u8D25");
                }
                return new SaveResult(2, null, e.getMessage(), false);
            }
        }
        // Before API 29, the image is written as a file into a subfolder of the public Pictures
        // directory.
        String fileNameWithExtension2 = fileNameWithExtension(str, str2);
        File externalStoragePublicDirectory = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        File file = new File(externalStoragePublicDirectory, "ZentaRex");
        // If mkdirs fails, opening the file in saveToFile throws, and the call returns code 2
        // instead of throwing.
        if (!file.exists()) {
            file.mkdirs();
        }
        return saveToFile(context, inputStream, getUniqueFile(new File(file, fileNameWithExtension2)), "image/*");
    }

    /**
     * Writes to a fixed subfolder of the public directory named by str3. str is kept unchanged as
     * the file name, and str2 is passed to the media scanner as the MIME type.
     */
    public static SaveResult saveToPublicDirectory(Context context, InputStream inputStream, String str, String str2, String str3) {
        File externalStoragePublicDirectory = Environment.getExternalStoragePublicDirectory(str3);
        File file = new File(externalStoragePublicDirectory, "ZentaRex");
        if (!file.exists()) {
            file.mkdirs();
        }
        return saveToFile(context, inputStream, getUniqueFile(new File(file, str)), str2);
    }

    /**
     * Inserts a pending MediaStore row under relative path "<str3>/ZentaRex", copies the stream into
     * it, then clears the pending flag. Any exception becomes a failed SaveResult rather than
     * propagating.
     */
    public static SaveResult saveToMediaStore(Context context, InputStream inputStream, String str, String str2, Uri uri, String str3, Function1 function1) {
        ContentValues contentValues = new ContentValues();
        contentValues.put("_display_name", str);
        contentValues.put("mime_type", str2);
        contentValues.put("relative_path", str3 + "/ZentaRex");
        contentValues.put("is_pending", 1);
        // The hook runs after the four base columns are set, so it can add or override columns
        // before the single insert.
        function1.invoke(contentValues);
        Uri insert = context.getContentResolver().insert(uri, contentValues);
        // No row means nothing is read from the stream and code 2 comes back with a fixed message.
        if (insert == null) {
            return new SaveResult(2, null, "\u65E0\u6CD5\u521B\u5EFA\u6587\u4EF6", false);
        }
        try {
            OutputStream openOutputStream = context.getContentResolver().openOutputStream(insert);
            if (openOutputStream != null) {
                try {
                    ByteStreamsKt.copyTo(inputStream, openOutputStream, 8192);
                } catch (Throwable th) {
                    try {
                        throw th;
                    } catch (Throwable th2) {
                        CloseableKt.closeFinally(openOutputStream, th);
                        throw th2;
                    }
                }
                CloseableKt.closeFinally(openOutputStream, null);
            }
            contentValues.clear();
            contentValues.put("is_pending", 0);
            // Publishing happens only after the copy closed without error; an exception skips it
            // and goes to the catch below.
            context.getContentResolver().update(insert, contentValues, null, null);
            // Only the last path segment is kept for the returned path. For example, "Music" gives
            // "Music/ZentaRex/<name>", and a value with no '/' is used whole.
            String directoryName = StringsKt.substringAfterLast(str3, "/", str3);
            String message = "\u5A92\u4F53\u4FDD\u5B58\u6210\u529F: " + str;
            if (BuildFlags.debugEnabled) {
                Logger2.tag("MediaStoreSaveHelper").debug(message);
            }
            // The returned path is relative, rebuilt from the directory's last segment and the
            // requested name.
            return new SaveResult(4, directoryName + "/ZentaRex/" + str, null, true);
        } catch (Exception e) {
            if (BuildFlags.debugEnabled) {
                Logger2.tag("MediaStoreSaveHelper").error(e, "\u4FDD\u5B58\u5A92\u4F53\u5931\u8D25");
            }
            return new SaveResult(2, null, e.getMessage(), false);
        }
    }

    /**
     * Opens the target with FileOutputStream, which creates or truncates it, copies the stream,
     * closes it, then asks the media scanner to index the file with MIME type str. The absolute
     * path comes back with code 4, and any exception before that gives code 2. Both callers here
     * pass a name from getUniqueFile, so an existing file is not replaced.
     */
    public static SaveResult saveToFile(Context context, InputStream inputStream, File file, String str) {
        try {
            FileOutputStream fileOutputStream = new FileOutputStream(file);
            try {
                ByteStreamsKt.copyTo(inputStream, fileOutputStream, 8192);
            } catch (Throwable th) {
                try {
                    throw th;
                } catch (Throwable th2) {
                    CloseableKt.closeFinally(fileOutputStream, th);
                    throw th2;
                }
            }
            // Closing before the scan means the scanner reads the complete file.
            fileOutputStream.close();
            // scanFile runs asynchronously, and with a null callback the outcome is not waited
            // for, so success here means written, not yet indexed.
            MediaScannerConnection.scanFile(context, new String[]{file.getAbsolutePath()}, new String[]{str}, null);
            String message = "\u6587\u4EF6\u4FDD\u5B58\u6210\u529F: " + file.getAbsolutePath();
            if (BuildFlags.debugEnabled) {
                Logger2.tag("MediaStoreSaveHelper").debug(message);
            }
            return new SaveResult(4, file.getAbsolutePath(), null, true);
        } catch (Exception e) {
            if (BuildFlags.debugEnabled) {
                Logger2.tag("MediaStoreSaveHelper").error(e, "\u4FDD\u5B58\u6587\u4EF6\u5931\u8D25");
            }
            return new SaveResult(2, null, e.getMessage(), false);
        }
    }

    /**
     * Takes the same two routes as saveAudioToMediaStore, with the video collection, the Movies
     * directory and a HistoryUpdater built from the name and 1.
     */
    public static SaveResult saveVideo(Context context, InputStream inputStream, String str, String str2) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(inputStream, "inputStream");
        Intrinsics.checkNotNullParameter(str, "fileName");
        Intrinsics.checkNotNullParameter(str2, "mimeType");
        if (Build.VERSION.SDK_INT >= 29) {
            Uri contentUri = MediaStore.Video.Media.getContentUri("external_primary");
            Intrinsics.checkNotNullExpressionValue(contentUri, "getContentUri(...)");
            String str3 = Environment.DIRECTORY_MOVIES;
            Intrinsics.checkNotNullExpressionValue(str3, "DIRECTORY_MOVIES");
            return saveToMediaStore(context, inputStream, str, str2, contentUri, str3, new HistoryUpdater(str, 1));
        }
        String str4 = Environment.DIRECTORY_MOVIES;
        Intrinsics.checkNotNullExpressionValue(str4, "DIRECTORY_MOVIES");
        return saveToPublicDirectory(context, inputStream, str, str2, str4);
    }

    public static void setOnClick(View view, Function1 function1) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        // setOnClickListener replaces any listener already on the view; the ClickHandler built
        // from 14 and function1 decides how the function is called.
        view.setOnClickListener(new ClickHandler(14, function1));
    }

    /**
     * Sets the distance between baselines to i pixels by adding i minus the font's own line height
     * as extra spacing, with a multiplier of 1. For example, a font height of 20 and an i of 28
     * add 8, and an i of 16 adds -4. A negative i throws IllegalArgumentException. When i already
     * equals the font height nothing is set, so spacing from an earlier call remains.
     */
    public static void setFontLineSpacing(TextView textView, int i) {
        Preconditions.checkArgumentNonnegative(i);
        int fontMetricsInt = textView.getPaint().getFontMetricsInt(null);
        if (i != fontMetricsInt) {
            textView.setLineSpacing(i - fontMetricsInt, 1.0f);
        }
    }

    public static final void makeVisible(View view) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        // 0 is View.VISIBLE.
        view.setVisibility(0);
    }

    /**
     * Walks the view tree depth-first in child order and writes one JSON property per recognised
     * control into jsonObject. Select, date picker and radio group widgets use their own field
     * name as the key. Compound buttons and plain TextViews use the String tag stored under
     * R.id.yoga_control. Blank or missing keys are skipped, and when two views share a key, the
     * one visited later replaces the earlier value.
     */
    public static void collectFormValues(View view, JsonObject jsonObject) {
        String textValue = null;
        if (view instanceof YogaSelectView) {
            YogaSelectView yogaSelectView = (YogaSelectView) view;
            String fieldName = yogaSelectView.getFieldName();
            if (!StringsKt.isBlank(fieldName)) {
                jsonObject.addProperty(fieldName, yogaSelectView.getSelectValue());
            }
        } else if (view instanceof YogaDatePickerView) {
            YogaDatePickerView yogaDatePickerView = (YogaDatePickerView) view;
            String fieldName2 = yogaDatePickerView.getFieldName();
            if (!StringsKt.isBlank(fieldName2)) {
                jsonObject.addProperty(fieldName2, yogaDatePickerView.getDateValue());
            }
        } else if (view instanceof YogaRadioGroupView) {
            YogaRadioGroupView yogaRadioGroupView = (YogaRadioGroupView) view;
            String fieldName3 = yogaRadioGroupView.getFieldName();
            if (!StringsKt.isBlank(fieldName3)) {
                // A radio group is written only when the lookup returns a value, so a group with
                // nothing to report leaves no key at all.
                String checkedValue = IndexUtils.getCheckedValue(yogaRadioGroupView);
                if (checkedValue != null) {
                    jsonObject.addProperty(fieldName3, checkedValue);
                }
            }
        } else if (view instanceof CompoundButton) {
            // Compound buttons store their checked state as a JSON boolean under the tag key.
            Object tag = view.getTag(R.id.yoga_control);
            String str = tag instanceof String ? (String) tag : null;
            if (str != null && !StringsKt.isBlank(str)) {
                jsonObject.addProperty(str, Boolean.valueOf(((CompoundButton) view).isChecked()));
            }
        }
        // This check runs for every view after the type branches, not only for unmatched ones.
        // CompoundButton is a TextView, and without the exclusion its label text would replace the
        // boolean written above.
        Object fieldTag = view.getTag(R.id.yoga_control);
        String str2 = fieldTag instanceof String ? (String) fieldTag : null;
        if (str2 != null && !StringsKt.isBlank(str2) && (view instanceof TextView) && !(view instanceof CompoundButton)) {
            CharSequence text = ((TextView) view).getText();
            if (text != null) {
                textValue = text.toString();
            }
            // A null text is stored as an empty string, so a tagged TextView always produces its
            // key.
            jsonObject.addProperty(str2, textValue == null ? "" : textValue);
        }
        // Containers are descended after their own value is written, including the widgets above
        // when they are ViewGroups; recursion depth follows the tree depth.
        if (view instanceof ViewGroup) {
            ViewGroup viewGroup = (ViewGroup) view;
            int childCount = viewGroup.getChildCount();
            for (int i = 0; i < childCount; i++) {
                View childAt = viewGroup.getChildAt(i);
                Intrinsics.checkNotNullExpressionValue(childAt, "getChildAt(...)");
                collectFormValues(childAt, jsonObject);
            }
        }
    }

    /**
     * Builds a renderer from fresh default options. function1 edits the options first and lock is
     * called afterwards, so its changes are in place before the locked options reach
     * DescriptorRendererImpl.
     */
    public static DescriptorRendererImpl createChangeOptions(Function1 function1) {
        Intrinsics.checkNotNullParameter(function1, "changeOptions");
        DescriptorRendererOptionsImpl changeOptionsBuilder = new DescriptorRendererOptionsImpl();
        function1.invoke(changeOptionsBuilder);
        changeOptionsBuilder.lock();
        return new DescriptorRendererImpl(changeOptionsBuilder);
    }

/* Left out of the build: library internals merged in by R8 (see README), cannot compile against the served libraries.
    public static String escapeBytes(R1_2 r1_2) {
        char escaped;
        StringBuilder sb = new StringBuilder(r1_2.d());
        for (int i = 0; i < r1_2.d(); ++i) {
            byte b = r1_2.b(i);
            switch (b) {
                case 7:
                    escaped = 'a';
                    sb.append('\\');
                    sb.append(escaped);
                    break;
                case 8:
                    escaped = 'b';
                    sb.append('\\');
                    sb.append(escaped);
                    break;
                case 9:
                    escaped = 't';
                    sb.append('\\');
                    sb.append(escaped);
                    break;
                case 10:
                    escaped = 'n';
                    sb.append('\\');
                    sb.append(escaped);
                    break;
                case 11:
                    escaped = 'v';
                    sb.append('\\');
                    sb.append(escaped);
                    break;
                case 12:
                    escaped = 'f';
                    sb.append('\\');
                    sb.append(escaped);
                    break;
                case 13:
                    escaped = 'r';
                    sb.append('\\');
                    sb.append(escaped);
                    break;
                case 34:
                    escaped = '\"';
                    sb.append('\\');
                    sb.append(escaped);
                    break;
                case 39:
                    escaped = '\'';
                    sb.append('\\');
                    sb.append(escaped);
                    break;
                case 92:
                    sb.append("\\\\");
                    break;
                default:
                    // Only printable ASCII, 32 to 126, is copied as is. Every other byte not
                    // matched above is octal-escaped.
                    if (b >= 32 && b <= 126) {
                        sb.append((char) b);
                    } else {
                        // Octal escape for non-printable bytes.
                        sb.append('\\');
                        // Three octal digits taken from the low 8 bits, so a negative byte prints
                        // as its unsigned value. For example, byte -56 (0xC8) becomes "\310", and
                        // 0 becomes "\000".
                        sb.append((char) (((b >>> 6) & 3) + 48));
                        sb.append((char) (((b >>> 3) & 7) + 48));
                        sb.append((char) ((b & 7) + 48));
                    }
                    break;
            }
        }
        return sb.toString();
    }
*/

    public static final void logMessage(Logger logger, Task messageInfo, TaskQueue tagInfo, String str) {
        // Logs at FINE as the queue name, a space, str left-justified to 22 characters, ": " and
        // the task name. For example, queue "Q", str "starting" and task "T" give "Q starting
        // : T".
        logger.fine(tagInfo.getName$okhttp() + ' ' + String.format("%-22s", Arrays.copyOf(new Object[]{str}, 1)) + ": " + messageInfo.getName());
    }

    public static final TypeProjection toTypeProjection(KotlinType kotlinType) {
        Intrinsics.checkNotNullParameter(kotlinType, "<this>");
        // Uses the one-argument TypeProjectionImpl constructor, so no variance is passed in here.
        return new TypeProjectionImpl(kotlinType);
    }

    /**
     * When boxIfPrimitive is true and obj is a JvmType.Primitive, returns a JvmType.Object holding
     * the slash-separated internal name of its wrapper class, so int gives "java/lang/Integer".
     * Anything else comes back unchanged, including a primitive whose JvmPrimitiveType is null. A
     * primitive type without a wrapper name throws IllegalStateException.
     */
    public static final Object toInternalName(Object obj, boolean boxIfPrimitive) {
        Intrinsics.checkNotNullParameter(obj, "possiblyPrimitiveType");
        if (boxIfPrimitive && (obj instanceof JvmType.Primitive)) {
            JvmType.Primitive jvmTypeHolder = (JvmType.Primitive) obj;
            JvmPrimitiveType sourceClass = jvmTypeHolder.getJvmPrimitiveType();
            if (sourceClass != null) {
                FqName wrapperName = sourceClass.getWrapperFqName();
                if (wrapperName != null) {
                    String internalName = JvmClassName.byFqNameWithoutInnerClasses(wrapperName).getInternalName();
                    Intrinsics.checkNotNullExpressionValue(internalName, "getInternalName(...)");
                    return new JvmType.Object(internalName);
                }
/* Left out of the build: names no served library or file in the tree holds (see README), cannot compile against the served libraries.
                SourceClass.reportNull(15);
                throw null;
*/
                throw new IllegalStateException("wrapperFqName");
            }
        }
        return obj;
    }

    /**
     * Goes through the lenient add, so the name and value are not run through checkHeaderName or
     * checkHeaderValue from this class.
     */
    public static final void addHeader(Headers.Builder headerBuilder, String str, String str2) {
        Intrinsics.checkNotNullParameter(headerBuilder, "<this>");
        Intrinsics.checkNotNullParameter(str, "name");
        Intrinsics.checkNotNullParameter(str2, "value");
/* Left out of the build: library internals merged in by R8 (see README), cannot compile against the served libraries.
        headerBuilder.headers.add(str);
        headerBuilder.headers.add(StringUtils.trim(str2).toString());
*/
        headerBuilder.addLenient$okhttp(str, str2);
    }

    /**
     * Reports whether typeConstructor occurs anywhere in kotlinType, checking the type's own
     * constructor and then recursing into its arguments. Star projections are skipped, and so is
     * any argument whose declared type parameter is in set; a null set skips none. For example,
     * searching T in List<Map<K, T>> descends List, then Map, finds K unequal and T equal, and
     * returns true.
     */
    public static final boolean containsClassifier(KotlinType kotlinType, TypeConstructor typeConstructor, Set set) {
        List<TypeParameterDescriptor> typeParameters;
        TypeParameterDescriptor typeParameter;
        if (Intrinsics.areEqual(kotlinType.getConstructor(), typeConstructor)) {
            return true;
        }
        ClassifierDescriptor descriptor = kotlinType.getConstructor().getDeclarationDescriptor();
        if (descriptor instanceof ClassifierDescriptorWithTypeParameters) {
            typeParameters = ((ClassifierDescriptorWithTypeParameters) descriptor).getDeclaredTypeParameters();
        } else {
            typeParameters = null;
        }
        // withIndex pairs each argument with its position so it can be matched to the declared
        // type parameter at the same index.
        IndexingIterable indexingIterable = (IndexingIterable) CollectionsKt.withIndex(kotlinType.getArguments());
        IndexingIterator indexingIterator = (IndexingIterator) indexingIterable.iterator();
        while (indexingIterator.hasNext()) {
            IndexedValue indexedValue = (IndexedValue) indexingIterator.next();
            int index = indexedValue.getIndex();
            TypeProjection typeProjection = (TypeProjection) indexedValue.getValue();
            if (typeParameters != null) {
                // getOrNull gives null when there are more arguments than declared parameters, and
                // such arguments are always searched.
                typeParameter = (TypeParameterDescriptor) CollectionsKt.getOrNull(typeParameters, index);
            } else {
                typeParameter = null;
            }
            if ((typeParameter == null || set == null || !set.contains(typeParameter)) && !typeProjection.isStarProjection()) {
                KotlinType type = typeProjection.getType();
                Intrinsics.checkNotNullExpressionValue(type, "getType(...)");
                if (containsClassifier(type, typeConstructor, set)) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * If the type parameter is declared with the requested variance, the projection becomes
     * INVARIANT; otherwise the requested variance is kept. For example, an out parameter with OUT
     * gives INVARIANT, and with IN gives IN. With no descriptor, variance2 is null, so a non-null
     * variance is kept and a null one becomes INVARIANT.
     */
    public static final TypeProjectionImpl createTypeProjection(KotlinType kotlinType, Variance variance, TypeParameterDescriptor typeParameterDescriptor) {
        Variance variance2;
        Intrinsics.checkNotNullParameter(kotlinType, "type");
        if (typeParameterDescriptor != null) {
            variance2 = typeParameterDescriptor.getVariance();
        } else {
            variance2 = null;
        }
        return new TypeProjectionImpl(variance2 == variance ? Variance.INVARIANT : variance, kotlinType);
    }

    public static final int dpToPx(float dp, Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        // Adding 0.5 before the int cast rounds to the nearest pixel for positive results: 10 dp
        // at density 2.625 is 26.25, plus 0.5 is 26.75, which is cast to 26.
        return (int) ((dp * context.getResources().getDisplayMetrics().density) + 0.5f);
    }

    /**
     * Returns the scaled value plus 0.5 without rounding, so 10 dp at density 2 gives 20.5, not
     * 20. Unlike dpToPx, context is not null-checked first.
     */
    public static final float dpToPxFloat(float dp, Context context) {
        return (dp * context.getResources().getDisplayMetrics().density) + 0.5f;
    }

    /**
     * Adds an extension derived from the MIME type unless the name already contains a dot
     * anywhere, in which case the name is returned unchanged. "image/webp", "image/gif" and
     * "image/png" map to webp, gif and png, and every other type maps to jpg. For example, ("cat",
     * "image/png") gives cat and png joined with '.', and "my.photo" stays as it is. A null
     * mimeType throws at hashCode.
     */
    public static String fileNameWithExtension(String str, String str2) {
        String str3;
        // The switch on hashCode only picks a candidate; each case still compares with equals, so
        // another string with the same hash falls back to jpg.
        switch (str2.hashCode()) {
            case -1487018032:
                if (str2.equals("image/webp")) {
                    str3 = "webp";
                    break;
                }
                str3 = "jpg";
                break;
            case -879267568:
                if (str2.equals("image/gif")) {
                    str3 = "gif";
                    break;
                }
                str3 = "jpg";
                break;
            case -879258763:
                if (str2.equals("image/png")) {
                    str3 = "png";
                    break;
                }
                str3 = "jpg";
                break;
            default:
                str3 = "jpg";
                break;
        }
        if (StringsKt.contains(str, ".", false)) {
            return str;
        }
        return ActivityNavigator.join(str, '.', str3);
    }

    /**
     * Adds to linkedHashSet, in discovery order, each type parameter descriptor found in
     * kotlinType. simpleType's own constructor is not added; when it is reached at the top, its
     * upper bounds are walked instead. Arguments are skipped when star-projected, when their
     * declared parameter is in set, when their classifier is already collected, or when they are
     * simpleType itself. For example, Map<K, List<V>> with an unrelated simpleType collects K,
     * then V.
     */
    public static final void collectTypeParameters(KotlinType kotlinType, SimpleType simpleType, LinkedHashSet linkedHashSet, Set set) {
        List<TypeParameterDescriptor> typeParameters;
        TypeParameterDescriptor typeParameter;
        ClassifierDescriptor descriptor = kotlinType.getConstructor().getDeclarationDescriptor();
        if (descriptor instanceof TypeParameterDescriptor) {
            // Only a parameter different from simpleType is recorded directly.
            if (!Intrinsics.areEqual(kotlinType.getConstructor(), simpleType.getConstructor())) {
                linkedHashSet.add(descriptor);
                return;
            }
            for (KotlinType upperBound : (List<KotlinType>) ((TypeParameterDescriptor) descriptor).getUpperBounds()) {
                Intrinsics.checkNotNull(upperBound);
                collectTypeParameters(upperBound, simpleType, linkedHashSet, set);
            }
            return;
        }
        ClassifierDescriptor classifier = kotlinType.getConstructor().getDeclarationDescriptor();
        if (classifier instanceof ClassifierDescriptorWithTypeParameters) {
            typeParameters = ((ClassifierDescriptorWithTypeParameters) classifier).getDeclaredTypeParameters();
        } else {
            typeParameters = null;
        }
        Iterator it = kotlinType.getArguments().iterator();
        int i = 0;
        while (it.hasNext()) {
            // next keeps the argument index i in step with the declared parameter list used by
            // getOrNull.
            int next = i + 1;
            TypeProjection typeProjection = (TypeProjection) it.next();
            if (typeParameters != null) {
                typeParameter = (TypeParameterDescriptor) CollectionsKt.getOrNull(typeParameters, i);
            } else {
                typeParameter = null;
            }
            // Checking linkedHashSet first means a parameter that is already collected is not
            // visited again.
            if ((typeParameter == null || set == null || !set.contains(typeParameter)) && !typeProjection.isStarProjection()
                    && !CollectionsKt.contains(linkedHashSet, typeProjection.getType().getConstructor().getDeclarationDescriptor())
                    && !Intrinsics.areEqual(typeProjection.getType().getConstructor(), simpleType.getConstructor())) {
                KotlinType type = typeProjection.getType();
                Intrinsics.checkNotNullExpressionValue(type, "getType(...)");
                collectTypeParameters(type, simpleType, linkedHashSet, set);
            }
            i = next;
        }
    }

    /**
     * Renders nanoseconds in µs, ms or s, rounded half away from zero by adding or subtracting
     * half a unit before the division, and right-aligned to width 6. Thresholds sit at 999500 of
     * the smaller unit, so a value that would round to 1000 moves up a unit. For example, 999499
     * ns gives "999 µs", 999500 ns gives "  1 ms" and 2400000000 ns gives "  2 s ". Zero takes the
     * non-positive branch and prints "  0 µs".
     */
    public static final String formatDuration(long nanos) {
        String str;
        Object[] objArr = new Object[1];
        if (nanos <= -999500000) {
            StringBuilder sb = new StringBuilder();
            sb.append((nanos - 500000000) / 1000000000);
            // The seconds suffix carries a trailing space, so it is as wide as " ms" and " µs".
            str = sb.append(" s ").toString();
        } else if (nanos <= -999500) {
            StringBuilder sb2 = new StringBuilder();
            // Negative values subtract half a unit because integer division truncates toward zero;
            // -1500000 ns gives -2000000 / 1000000, which is -2 ms.
            sb2.append((nanos - 500000) / 1000000);
            str = sb2.append(" ms").toString();
        } else if (nanos <= 0) {
            StringBuilder sb3 = new StringBuilder();
            sb3.append((nanos - 500) / 1000);
            str = sb3.append(" \u00B5s").toString();
        } else if (nanos < 999500) {
            StringBuilder sb4 = new StringBuilder();
            sb4.append((nanos + 500) / 1000);
            str = sb4.append(" \u00B5s").toString();
        } else if (nanos < 999500000) {
            StringBuilder sb5 = new StringBuilder();
            sb5.append((nanos + 500000) / 1000000);
            str = sb5.append(" ms").toString();
        } else {
            StringBuilder sb6 = new StringBuilder();
            sb6.append((nanos + 500000000) / 1000000000);
            str = sb6.append(" s ").toString();
        }
        objArr[0] = str;
        return String.format("%6s", Arrays.copyOf(objArr, 1));
    }

    /**
     * The single-element form of get: the element itself when its key equals key, otherwise null.
     */
    public static Element getKeyElement(Element coroutineContextElement, Key key) {
        Intrinsics.checkNotNullParameter(key, "key");
        if (Intrinsics.areEqual(coroutineContextElement.getKey(), key)) {
            return coroutineContextElement;
        }
        return null;
    }

    public static final KotlinBuiltIns getBuiltIns2(KotlinType kotlinType) {
        Intrinsics.checkNotNullParameter(kotlinType, "<this>");
        KotlinBuiltIns builtIns = kotlinType.getConstructor().getBuiltIns();
        Intrinsics.checkNotNullExpressionValue(builtIns, "getBuiltIns(...)");
        return builtIns;
    }

    /**
     * Prefers the application context and falls back to the given one when getApplicationContext
     * returns null. Mode 0 is MODE_PRIVATE, and the preferences file name is fixed.
     */
    public static SharedPreferences getPushPreferences(Context context) {
        Context applicationContext = context.getApplicationContext();
        if (applicationContext != null) {
            context = applicationContext;
        }
        return context.getSharedPreferences("com.google.firebase.messaging", 0);
    }

    /**
     * Picks the first upper bound whose classifier is a class that is neither an interface nor an
     * annotation class, and otherwise returns the first bound. For example, bounds Runnable and
     * Number yield Number even though it is listed second, and bounds Comparable and Runnable
     * yield Comparable. An empty bound list makes first throw NoSuchElementException.
     */
    public static final KotlinType getPrimaryUpperBound(TypeParameterDescriptor typeParameterDescriptor) {
        ClassDescriptor classDescriptor;
        Object obj;
        Collection upperBounds = typeParameterDescriptor.getUpperBounds();
        Intrinsics.checkNotNullExpressionValue(upperBounds, "getUpperBounds(...)");
        upperBounds.isEmpty();
        Iterable upperBounds2 = typeParameterDescriptor.getUpperBounds();
        Intrinsics.checkNotNullExpressionValue(upperBounds2, "getUpperBounds(...)");
        Iterator it = upperBounds2.iterator();
        while (true) {
            // Reset on every pass, so a bound whose classifier is not a ClassDescriptor, such as a
            // type parameter, is not judged by the previous bound's class.
            classDescriptor = null;
            if (!it.hasNext()) {
                obj = null;
                break;
            }
            Object next = it.next();
            ClassifierDescriptor descriptor = ((KotlinType) next).getConstructor().getDeclarationDescriptor();
            if (descriptor instanceof ClassDescriptor) {
                classDescriptor = (ClassDescriptor) descriptor;
            }
            if (classDescriptor != null) {
                if (classDescriptor.getKind() != ClassKind.INTERFACE && classDescriptor.getKind() != ClassKind.ANNOTATION_CLASS) {
                    obj = next;
                    break;
                }
            }
        }
        KotlinType kotlinType = (KotlinType) obj;
        if (kotlinType == null) {
            List upperBounds3 = typeParameterDescriptor.getUpperBounds();
            Intrinsics.checkNotNullExpressionValue(upperBounds3, "getUpperBounds(...)");
            Object first = CollectionsKt.first(upperBounds3);
            Intrinsics.checkNotNullExpressionValue(first, "first(...)");
            return (KotlinType) first;
        }
        return kotlinType;
    }

    /**
     * Returns file itself when nothing exists at that path. Otherwise it tries base(1).ext,
     * base(2).ext and so on in the same directory and returns the first free name. For example, if
     * photo.jpg and photo(1).jpg exist it returns photo(2).jpg, and "notes" becomes "notes(1)".
     * The base is everything before the last dot, so ".hidden" becomes "(1).hidden".
     */
    public static File getUniqueFile(File file) {
        String str;
        if (!file.exists()) {
            return file;
        }
        String name = file.getName();
        Intrinsics.checkNotNullExpressionValue(name, "getName(...)");
        // substringBeforeLast with name as the default keeps the whole name when there is no dot.
        String baseName = StringsKt.substringBeforeLast(name, ".", name);
        String extension = FilesKt.getExtension(file);
        int i = 1;
        while (true) {
            // A blank extension, as for a name without a dot, leaves out the dot after the
            // counter.
            if (StringsKt.isBlank(extension)) {
                str = baseName + '(' + i + ')';
            } else {
                str = baseName + '(' + i + ").".concat(extension);
            }
            File file2 = new File(file.getParent(), str);
            if (!file2.exists()) {
                return file2;
            }
            i++;
        }
    }

    public static final void hide(View view) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        // 8 is View.GONE: the view is hidden and takes no layout space.
        view.setVisibility(8);
    }

    /**
     * True when some upper bound of the type parameter refers back to the parameter itself, found
     * with containsClassifier, and, if typeConstructor is given, that bound's own constructor
     * equals it. For example, T : Comparable<T> gives true with typeConstructor null or with
     * Comparable's constructor, and false with Number's. An empty bound list gives false.
     */
    public static final boolean hasUpperBoundWithClassifier(TypeParameterDescriptor typeParameterDescriptor, TypeConstructor typeConstructor, Set set) {
        Intrinsics.checkNotNullParameter(typeParameterDescriptor, "typeParameter");
        List upperBounds = typeParameterDescriptor.getUpperBounds();
        Intrinsics.checkNotNullExpressionValue(upperBounds, "getUpperBounds(...)");
        if (upperBounds.isEmpty()) {
            return false;
        }
        Iterator it = upperBounds.iterator();
        while (it.hasNext()) {
            KotlinType kotlinType = (KotlinType) it.next();
            Intrinsics.checkNotNull(kotlinType);
            // The search target is the parameter's own constructor, not typeConstructor, which
            // only filters the matching bound afterwards.
            if (containsClassifier(kotlinType, typeParameterDescriptor.getDefaultType().getConstructor(), set)) {
                if (typeConstructor == null || Intrinsics.areEqual(kotlinType.getConstructor(), typeConstructor)) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * The bit with value 2 in i replaces typeConstructor with null, and other bits are ignored.
     * set is always null, so no argument is skipped in the search.
     */
    public static boolean hasUpperBoundWithClassifierDefault(TypeParameterDescriptor typeParameterDescriptor, TypeConstructor typeConstructor, int i) {
        if ((i & 2) != 0) {
            typeConstructor = null;
        }
        return hasUpperBoundWithClassifier(typeParameterDescriptor, typeConstructor, null);
    }

    /**
     * Accepts only characters from '!' to '~', codes 33 to 126. Spaces, tabs, control characters
     * and non-ASCII characters all throw IllegalArgumentException, as does an empty name. For
     * example, "X Y" fails with "Unexpected char 0x20 at 1 in header name: X Y".
     */
    public static final void checkHeaderName(String str) {
        Intrinsics.checkNotNullParameter(str, "name");
        if (str.length() > 0) {
            int length = str.length();
            for (int i = 0; i < length; i++) {
                char charAt = str.charAt(i);
                if ('!' > charAt || charAt >= 127) {
                    StringBuilder sb = new StringBuilder("Unexpected char 0x");
/* Left out of the build: library internals merged in by R8 (see README), cannot compile against the served libraries.
                    ClassFinder.checkRadix(16);
*/
                    String num = Integer.toString(charAt, 16);
                    Intrinsics.checkNotNullExpressionValue(num, "toString(...)");
                    // Pads the hex code to at least two digits, so a tab prints as 09 and not 9.
                    if (num.length() < 2) {
                        num = "0".concat(num);
                    }
                    throw new IllegalArgumentException(sb.append(num).append(" at ").append(i).append(" in header name: ").append(str).toString());
                }
            }
            return;
        }
        throw new IllegalArgumentException("name is empty");
    }

    /**
     * Allows tab and codes 32 to 126, and an empty value passes. For example, a value with a
     * newline at index 1 under name "X" fails with "Unexpected char 0x0a at 1 in X value",
     * followed by the value part decided below.
     */
    public static final void checkHeaderValue(String str, String str2) {
        Intrinsics.checkNotNullParameter(str, "value");
        Intrinsics.checkNotNullParameter(str2, "name");
        int length = str.length();
        for (int i = 0; i < length; i++) {
            char charAt = str.charAt(i);
            if (charAt != '\t' && (' ' > charAt || charAt >= 127)) {
                StringBuilder sb = new StringBuilder("Unexpected char 0x");
/* Left out of the build: library internals merged in by R8 (see README), cannot compile against the served libraries.
                ClassFinder.checkRadix(16);
*/
                String num = Integer.toString(charAt, 16);
                Intrinsics.checkNotNullExpressionValue(num, "toString(...)");
                if (num.length() < 2) {
                    num = "0".concat(num);
                }
                // The position is the index within the value, counted from 0.
                sb.append(num).append(" at ").append(i).append(" in ");
                sb.append(str2);
                sb.append(" value");
                // Values of sensitive headers are left out of the message.
                if (Util.isSensitiveHeader(str2)) {
                    str = "";
                } else {
                    str = ": ".concat(str);
                }
                sb.append(str);
                throw new IllegalArgumentException(sb.toString());
            }
        }
    }

    public static final void setHeight(View view, int i) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        if (layoutParams == null) {
            // A view with no params yet gets a fallback that is MATCH_PARENT wide and WRAP_CONTENT
            // high, and only its height is then overwritten.
            layoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        layoutParams.height = i;
        // Setting the params again, instead of only editing them, is what requests a new layout
        // pass.
        view.setLayoutParams(layoutParams);
    }

    /**
     * Writes only one side: the left margin for mode 0 and the right margin for any other mode.
     * The other margin is left untouched.
     */
    public final void setMargin(ViewGroup.MarginLayoutParams marginLayoutParams, int i) {
        switch (this.mode) {
            case 0:
                marginLayoutParams.leftMargin = i;
                return;
            default:
                marginLayoutParams.rightMargin = i;
                return;
        }
    }

    /**
     * Mode 0 adds the parent's inner edge and the inner margin; other modes subtract the child
     * width and the inner margin from the parent width. Both results are clamped at 0, so a parent
     * 1080 wide with a child of 300 and a margin of 16 gives 764, while a child of 1200 gives 0.
     */
    public final int getAvailableWidth() {
        switch (this.mode) {
            case 0:
                SideSheetBehavior sideSheetBehavior = this.behavior;
                return Math.max(0, SideSheetAccess.getParentInnerEdge(sideSheetBehavior) + SideSheetAccess.getInnerMargin(sideSheetBehavior));
            default:
                SideSheetBehavior sideSheetBehavior2 = this.behavior;
                return Math.max(0, (SideSheetAccess.getParentWidth(sideSheetBehavior2) - SideSheetAccess.getChildWidth(sideSheetBehavior2)) - SideSheetAccess.getInnerMargin(sideSheetBehavior2));
        }
    }

    /**
     * Mode 0 gives a negative position one child width plus the inner margin below zero, for
     * example -316 for a child of 300 and a margin of 16. Other modes give the parent width
     * itself.
     */
    public final int getOffset() {
        switch (this.mode) {
            case 0:
                SideSheetBehavior sideSheetBehavior = this.behavior;
                return (-SideSheetAccess.getChildWidth(sideSheetBehavior)) - SideSheetAccess.getInnerMargin(sideSheetBehavior);
            default:
                return SideSheetAccess.getParentWidth(this.behavior);
        }
    }

    /**
     * Mode 0 takes the view's right edge plus the inner margin, and other modes take its left edge
     * minus it. For example, mode 0 with a right edge of 300 and a margin of 16 gives 316.
     */
    public final int getEdgeOffset(View view) {
        switch (this.mode) {
            case 0:
                SideSheetBehavior sideSheetBehavior = this.behavior;
                return view.getRight() + SideSheetAccess.getInnerMargin(sideSheetBehavior);
            default:
                SideSheetBehavior sideSheetBehavior2 = this.behavior;
                return view.getLeft() - SideSheetAccess.getInnerMargin(sideSheetBehavior2);
        }
    }

    /**
     * A constant per mode: 1 for mode 0 and 0 otherwise. No state of behavior is read.
     */
    public final int getDirection() {
        switch (this.mode) {
            case 0:
                return 1;
            default:
                return 0;
        }
    }
}
