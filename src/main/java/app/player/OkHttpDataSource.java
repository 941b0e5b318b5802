package app.player;

import app.account.UiActionLambda;

import android.net.Uri;

import java.io.IOException;
import java.io.InputStream;

import okhttp3.Response;
import qb.K_2;
import okhttp3.OkHttpClient;
import okhttp3.Request.Builder;
import okhttp3.Request;

import t1.B_2;
import t1.h_2;
import t1.m_2;

import ub.o_2;

/**
 * Reads one URI over HTTP; uri, response and inputStream describe the request currently open until
 * close().
 */
public final class OkHttpDataSource implements h_2 {
    public final OkHttpClient client;
    public final app.account.UiActionLambda listener;
    public Uri uri;
    public InputStream inputStream;
    public Response response;

    public OkHttpDataSource(OkHttpClient client, app.account.UiActionLambda listener) {
        this.client = client;
        this.listener = listener;
    }

    @Override
    public final void j(B_2 transferListener) {
        // Transfer events are not reported.
    }

    /**
     * Only the URI is taken from dataSpec; position and length are not applied to the request.
     */
    @Override
    public final long a(m_2 dataSpec) {
        try {
            Uri uri = dataSpec.a;
            this.uri = uri;
            String uriString = uri.toString();
            Builder requestBuilder = new Builder();
            requestBuilder.e(uriString);
            Request request = new Request(requestBuilder);
            OkHttpClient httpClient = this.client;
            httpClient.getClass();
            Response executed = new o_2(httpClient, request, false).d();
            this.response = executed;
            // The failed response stays in the field so close() can still release it.
            if (!executed.t0) {
                StringBuilder sb = new StringBuilder("Request failed: ");
                Response failed = this.response;
                sb.append(failed != null ? Integer.valueOf(failed.h0) : null);
                throw new IOException(sb.toString());
            }
            K_2 body = executed.k0;
            if (body == null) {
                throw new IOException("Empty body");
            }
            this.inputStream = body.a();
            Response current = this.response;
            K_2 responseBody = current.k0;
            if (responseBody != null) {
                return responseBody.g();
            }
            return -1L;
        } catch (IOException e) {
            throw sneakyThrow(e);
        }
    }

    @Override
    public final void close() throws IOException {
        // Either field can be null when open failed early; fields are not cleared, so a second
        // close() closes them again.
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
    public final int n(byte[] buffer, int offset, int readLength) {
        try {
            InputStream inputStream = this.inputStream;
            // With no open stream a read reports end of input.
            int bytesRead = inputStream != null ? inputStream.read(buffer, offset, readLength) : -1;
            if (bytesRead != -1) {
                return bytesRead;
            }
            // The listener runs on every read that reaches the end, not just the first.
            this.listener.a();
            return -1;
        } catch (IOException e) {
            throw sneakyThrow(e);
        }
    }

    @Override
    public final Uri h() {
        return this.uri;
    }

    // Rethrows a checked exception that the overridden methods do not declare.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws T {
        throw (T) throwable;
    }
}
