/*
 * Streams media bytes for a Media3 player over HTTP through an OkHttp client. open sends one
 * blocking request for the spec's URI and byte range and keeps both the response and its body
 * stream in fields. read drains that stream and invokes the listener when it reaches the end, and
 * close releases the stream and then the response, so the calls must come in the order open, read,
 * close. Checked I/O errors leave open and read unwrapped through sneakyThrow, because these
 * overrides declare none.
 */
package app.player;

import app.account.UiActionLambda;

import android.net.Uri;

import java.io.IOException;
import java.io.InputStream;

import okhttp3.Response;
import okhttp3.ResponseBody;
import okhttp3.OkHttpClient;
import okhttp3.Request.Builder;
import okhttp3.Request;

import androidx.media3.common.C;
import androidx.media3.datasource.TransferListener;
import androidx.media3.datasource.DataSource;
import androidx.media3.datasource.DataSpec;

/* Left out of the build: names no served library or file in the tree holds (see README), cannot compile against the served libraries.
import ub.o_2;
*/

public final class OkHttpDataSource implements DataSource {
    public final OkHttpClient client;
    public final app.account.UiActionLambda listener;
    /**
     * Set by open and returned by getUri; stays null until the first open.
     */
    public Uri uri;
    public InputStream inputStream;
    public Response response;

    public OkHttpDataSource(OkHttpClient client, app.account.UiActionLambda listener) {
        this.client = client;
        this.listener = listener;
    }

    @Override
    public final void addTransferListener(TransferListener transferListener) {
        // Transfer events are not reported.
    }

    /**
     * The URI is taken from dataSpec; position and length are requested as a byte range when set.
     */
    @Override
    public final long open(DataSpec dataSpec) {
        try {
            Uri uri = dataSpec.uri;
            this.uri = uri;
            String uriString = uri.toString();
            Builder requestBuilder = new Builder();
            requestBuilder.url(uriString);
            // With no offset and no length, no Range header is sent and the whole resource is
            // fetched.
            if (dataSpec.position != 0 || dataSpec.length != C.LENGTH_UNSET) {
                // Example: position 100 and length 50 give "bytes=100-149"; position 100 with an
                // unset length gives the open-ended "bytes=100-".
                String rangeEnd = dataSpec.length != C.LENGTH_UNSET
                        ? String.valueOf(dataSpec.position + dataSpec.length - 1) : "";
                requestBuilder.header("Range", "bytes=" + dataSpec.position + "-" + rangeEnd);
            }
            Request request = requestBuilder.build();
            OkHttpClient httpClient = this.client;
            // Fails with NullPointerException here if the client is null, before any request is
            // made.
            httpClient.getClass();
            Response executed = httpClient.newCall(request).execute();
            this.response = executed;
            if (!executed.isSuccessful()) {
                StringBuilder sb = new StringBuilder("Request failed: ");
                Response failed = this.response;
                // The status code goes into the message, for example "Request failed: 404"; the
                // failed response stays in the field until close.
                sb.append(failed != null ? Integer.valueOf(failed.code()) : null);
                throw new IOException(sb.toString());
            }
            ResponseBody body = executed.body();
            if (body == null) {
                throw new IOException("Empty body");
            }
            this.inputStream = body.byteStream();
            Response current = this.response;
            ResponseBody responseBody = current.body();
            if (responseBody != null) {
                // OkHttp reports -1 when the length is unknown, which matches C.LENGTH_UNSET for
                // the player.
                return responseBody.contentLength();
            }
            // Reached only if the second body lookup returns null.
            return -1L;
        } catch (IOException e) {
            throw sneakyThrow(e);
        }
    }

    @Override
    public final void close() throws IOException {
        // The body stream is closed before the response that owns it.
        InputStream inputStream = this.inputStream;
        if (inputStream != null) {
            inputStream.close();
        }
        Response current = this.response;
        if (current != null) {
            current.close();
        }
    }

    @Override
    public final int read(byte[] buffer, int offset, int readLength) {
        try {
            InputStream inputStream = this.inputStream;
            // Before open, or after a failed open, the stream is null and this reports end of
            // input at once.
            int bytesRead = inputStream != null ? inputStream.read(buffer, offset, readLength) : -1;
            if (bytesRead != -1) {
                return bytesRead;
            }
            // Runs on each read that hits the end, not just the first.
            this.listener.invoke();
            return -1;
        } catch (IOException e) {
            throw sneakyThrow(e);
        }
    }

    @Override
    public final Uri getUri() {
        return this.uri;
    }

    // Rethrows a checked exception that the overridden methods do not declare.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws T {
        // The declared RuntimeException return type only lets call sites write throw; the checked
        // exception itself leaves unwrapped.
        throw (T) throwable;
    }
}
