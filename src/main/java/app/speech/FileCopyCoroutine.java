/*
 * Coroutine body that copies the content behind a Uri into a file under targetDir and returns that
 * File. It creates the directory if needed, takes the display name from the content resolver or
 * falls back to fileName, strips path components, and picks a name that no existing file uses.
 * Bytes stream through 64 KiB buffers, and the result is checked afterwards: an absent or empty
 * file is deleted and reported as an IOException. create and invoke follow the SuspendLambda
 * pattern, where each call builds a fresh instance holding the same four inputs.
 */
package app.speech;

import android.content.Context;
import android.net.Uri;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

public final class FileCopyCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final File targetDir;
    public final Uri uri;
    public final Context context;
    public final String fileName;

    public FileCopyCoroutine(File file, Uri uri, Context context, String str, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.targetDir = file;
        this.uri = uri;
        this.context = context;
        this.fileName = str;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        return new FileCopyCoroutine(targetDir, uri, context, fileName, continuation);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // Builds a new instance bound to the continuation and runs it at once with Unit as the
        // resumed value.
        return ((FileCopyCoroutine) create((kotlinx.coroutines.CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        try {
            kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
            // Rethrows if resumed with a failure; nothing in the body suspends, so it runs from
            // start to finish in one call.
            kotlin.ResultKt.throwOnFailure(obj);
            File file = this.targetDir;
            if (!file.exists()) {
                // The result of mkdirs is ignored; if the directory can't be made, opening the
                // output stream below throws.
                file.mkdirs();
            }
            Context context = this.context;
            Uri uri = this.uri;
            String str = this.fileName;
            String displayName = config.BuildFlags.queryFileName(context, uri);
            if (displayName == null) {
                displayName = str;
            }
            // Cutting everything up to the last '/' keeps the new file directly inside targetDir
            // even when the queried name has path segments.
            displayName = lastPathSegment(displayName);
            // A blank result, for example from ".." or a name ending in '/', leaves str as the
            // caller's fileName.
            if (!kotlin.text.StringsKt.isBlank(displayName)) {
                str = displayName;
            }
            File file2 = new File(file, str);
            // Append "(n)" before the extension until the name is free.
            int attempt = 1;
            while (file2.exists()) {
                // Each retry is built from the unchanged base str, so report.pdf becomes
                // report(1).pdf and then report(2).pdf, not report(1)(2).pdf. A leading dot counts
                // as the extension, so .env becomes (1).env.
                int dotIndex = str.lastIndexOf('.');
                String candidate;
                if (dotIndex != -1) {
                    String substring = str.substring(0, dotIndex);
                    String substring2 = str.substring(dotIndex);
                    candidate = substring + "(" + attempt + ")" + substring2;
                } else {
                    candidate = str + "(" + attempt + ")";
                }
                file2 = new File(file, candidate);
                attempt++;
            }
            InputStream openInputStream = context.getContentResolver().openInputStream(uri);
            // A null stream becomes an IOException, so the caller sees a failure rather than an
            // empty file.
            if (openInputStream == null) {
                throw new IOException("无法读取文件内容");
            }
            try (InputStream input = openInputStream) {
                try (FileOutputStream fileOutputStream = new FileOutputStream(file2)) {
                    try (BufferedOutputStream bufferedOutput = new BufferedOutputStream(fileOutputStream, 65536)) {
                        try (BufferedInputStream bufferedInput = new BufferedInputStream(input, 65536)) {
                            byte[] buffer = new byte[65536];
                            while (true) {
                                // read returns -1 only at the end of the stream; a short read
                                // writes only the bytes it got.
                                int read = bufferedInput.read(buffer);
                                if (read == -1) {
                                    break;
                                }
                                bufferedOutput.write(buffer, 0, read);
                            }
                            bufferedOutput.flush();
                        }
                    }
                    try {
                        fileOutputStream.getFD().sync();
                    } catch (Exception e) {
                        // Fall back to a plain flush when the descriptor can't be synced.
                        fileOutputStream.flush();
                    }
                }
            }
            // A zero-length copy counts as a failure even when the source really was empty, and
            // the file is removed before throwing.
            if (!file2.exists() || file2.length() == 0) {
                file2.delete();
                throw new IOException("文件复制失败：文件不存在或大小为0");
            }
            return file2;
        } catch (Throwable th) {
            // Every throwable, checked IOException included, reaches the coroutine's caller
            // unwrapped.
            throw rethrowUnchecked(th);
        }
    }

    // Keeps only the final name component; "." and ".." yield an empty name.
    private static String lastPathSegment(String name) {
        // lastIndexOf gives -1 when there is no '/', so +1 keeps the whole name; '/' is the only
        // separator handled.
        String base = name.substring(name.lastIndexOf('/') + 1);
        return base.equals(".") || base.equals("..") ? "" : base;
    }

    // Lets checked exceptions pass through a method that doesn't declare them.
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
