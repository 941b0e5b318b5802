// STAND-IN: a small local replacement for the app's own backend (not the real service). It speaks
// plain HTTP/1.1 on 127.0.0.1 only: the Retrofit ApiService calls, the chat/agent/weather SSE
// streams and the speech WebSocket, all on one port. Transport only; the calls live in Api.
package stubs.server;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.Base64;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Serves a loopback-only HTTP/1.1 server on one port. An accept thread starts a daemon thread per
 * connection. That thread parses the request line, query, headers and a length-delimited or
 * chunked body into a Req, records it in calls and passes it to Api. It then writes the returned
 * Resp, or leaves the stream to the handler when Api returns null. Requests carrying Upgrade:
 * websocket instead get the RFC 6455 handshake and a frame loop that feeds an Api.Speech session.
 */
public final class BackendServer {
    private final ServerSocket socket;
    private final Api api;
    /** Every call's method, path and query as received, in order, for tests that count requests. */
    public static final java.util.List<String> calls = java.util.Collections.synchronizedList(new java.util.ArrayList<>());

    private BackendServer(int port) throws IOException {
        socket = new ServerSocket(port, 64, InetAddress.getByName("127.0.0.1"));
        api = new Api(this);
        Thread t = new Thread(this::acceptLoop, "backend-accept");
        t.setDaemon(true);
        t.start();
    }

    /** Starts on the given port (0 = any free port) and returns at once. */
    public static BackendServer start(int port) {
        if (System.getProperty("java.awt.headless") == null) System.setProperty("java.awt.headless", "true");
        try {
            return new BackendServer(port);
        } catch (IOException e) {
            throw new IllegalStateException("backend stand-in cannot bind 127.0.0.1:" + port, e);
        }
    }

    public int port() { return socket.getLocalPort(); }

    public String baseUrl() { return "http://127.0.0.1:" + port() + "/"; }

    /** The speech WebSocket endpoint (BuildConfig.getEndpoint()). */
    public String speechUrl() { return "ws://127.0.0.1:" + port() + "/api/speech/ws"; }

    public void stop() {
        try { socket.close(); } catch (IOException ignored) { }
    }

    /** java stubs.server.BackendServer [port]; the port also comes from -Dbackend.port, else 8787. */
    public static void main(String[] args) throws InterruptedException {
        int port = Integer.parseInt(args.length > 0 ? args[0] : System.getProperty("backend.port", "8787"));
        BackendServer s = start(port);
        System.out.println("backend stand-in on " + s.baseUrl() + " (speech " + s.speechUrl() + ")");
        Thread.currentThread().join();
    }

    private void acceptLoop() {
        while (!socket.isClosed()) {
            try {
                Socket c = socket.accept();
                Thread t = new Thread(() -> serve(c), "backend-conn");
                t.setDaemon(true);
                t.start();
            } catch (IOException e) {
                return;
            }
        }
    }

    /** One request per connection: every answer says Connection: close. */
    private void serve(Socket c) {
        try (c; InputStream in = c.getInputStream(); OutputStream out = c.getOutputStream()) {
            String line = readLine(in);
            if (line == null || line.isEmpty()) return;
            String[] parts = line.split(" ");
            Req r = new Req();
            r.method = parts[0];
            String target = parts.length > 1 ? parts[1] : "/";
            int q = target.indexOf('?');
            r.path = decode(q < 0 ? target : target.substring(0, q)).replaceAll("^/+|/+$", "");
            if (q >= 0) {
                for (String kv : target.substring(q + 1).split("&")) {
                    int e = kv.indexOf('=');
                    if (!kv.isEmpty()) r.query.put(decode(e < 0 ? kv : kv.substring(0, e)), e < 0 ? "" : decode(kv.substring(e + 1)));
                }
            }
            for (String h; (h = readLine(in)) != null && !h.isEmpty(); ) {
                int e = h.indexOf(':');
                if (e > 0) r.headers.put(h.substring(0, e).trim().toLowerCase(), h.substring(e + 1).trim());
            }
            r.body = readBody(in, r.headers);
            r.out = out;
            if ("websocket".equalsIgnoreCase(r.headers.get("upgrade"))) {
                webSocket(r, in, out);
                return;
            }
            calls.add(r.method + " /" + r.path + (r.query.isEmpty() ? "" : " " + r.query));
            Resp resp = api.handle(r);
            if (resp != null) write(out, resp.status, resp.type, resp.body);
        } catch (IOException ignored) {
            // The client went away.
        }
    }

    static void write(OutputStream out, int status, String type, byte[] body) throws IOException {
        String head = "HTTP/1.1 " + status + (status == 200 ? " OK" : " Error") + "\r\nContent-Type: " + type
                + "\r\nContent-Length: " + body.length + "\r\nConnection: close\r\n\r\n";
        out.write(head.getBytes(StandardCharsets.ISO_8859_1));
        out.write(body);
        out.flush();
    }

    /** Starts an event stream; each later {@link #event} call sends one data line. */
    static void startEvents(OutputStream out) throws IOException {
        out.write(("HTTP/1.1 200 OK\r\nContent-Type: text/event-stream\r\nCache-Control: no-cache\r\n"
                + "Connection: close\r\n\r\n").getBytes(StandardCharsets.ISO_8859_1));
        out.flush();
    }

    static void event(OutputStream out, String json) throws IOException {
        out.write(("data: " + json + "\n\n").getBytes(StandardCharsets.UTF_8));
        out.flush();
    }

    private static String decode(String s) {
        // A plus is escaped before decoding, so it stays a literal plus instead of becoming the
        // space URLDecoder would otherwise produce.
        return URLDecoder.decode(s.replace("+", "%2B"), StandardCharsets.UTF_8);
    }

    private static String readLine(InputStream in) throws IOException {
        ByteArrayOutputStream b = new ByteArrayOutputStream();
        int ch;
        while ((ch = in.read()) != -1 && ch != '\n') if (ch != '\r') b.write(ch);
        return ch == -1 && b.size() == 0 ? null : b.toString(StandardCharsets.UTF_8);
    }

    private static byte[] readBody(InputStream in, Map<String, String> h) throws IOException {
        if ("chunked".equalsIgnoreCase(h.get("transfer-encoding"))) {
            ByteArrayOutputStream b = new ByteArrayOutputStream();
            for (int n; (n = Integer.parseInt(readLine(in).split(";")[0].trim(), 16)) > 0; readLine(in)) b.write(in.readNBytes(n));
            readLine(in);
            return b.toByteArray();
        }
        return in.readNBytes(Integer.parseInt(h.getOrDefault("content-length", "0")));
    }

    // --- WebSocket (RFC 6455), server side: unmasked frames out, masked frames in ---

    private void webSocket(Req r, InputStream in, OutputStream out) throws IOException {
        Api.Speech session = api.openSpeech(r);
        if (session == null) {
            write(out, 401, "text/plain", "invalid token".getBytes(StandardCharsets.UTF_8));
            return;
        }
        String accept;
        try {
            accept = Base64.getEncoder().encodeToString(MessageDigest.getInstance("SHA-1").digest(
                    (r.headers.get("sec-websocket-key") + "258EAFA5-E914-47DA-95CA-C5AB0DC85B11").getBytes(StandardCharsets.ISO_8859_1)));
        } catch (Exception e) {
            throw new IOException(e);
        }
        out.write(("HTTP/1.1 101 Switching Protocols\r\nUpgrade: websocket\r\nConnection: Upgrade\r\nSec-WebSocket-Accept: "
                + accept + "\r\n\r\n").getBytes(StandardCharsets.ISO_8859_1));
        out.flush();
        session.out = out;
        ByteArrayOutputStream message = new ByteArrayOutputStream();
        int messageOp = 0;
        while (true) {
            int b0 = in.read(), b1 = in.read();
            if (b0 < 0 || b1 < 0) break;
            int op = b0 & 0x0f;
            long len = b1 & 0x7f;
            if (len == 126) len = (in.read() << 8) | in.read();
            else if (len == 127) { len = 0; for (int i = 0; i < 8; i++) len = (len << 8) | in.read(); }
            byte[] mask = (b1 & 0x80) != 0 ? in.readNBytes(4) : null;
            byte[] data = in.readNBytes((int) len);
            if (mask != null) for (int i = 0; i < data.length; i++) data[i] ^= mask[i % 4];
            // A close frame is echoed back and ends the loop; a ping is answered with a pong
            // carrying the same payload, and pongs are dropped.
            if (op == 8) { frame(out, 8, data); break; }
            if (op == 9) { frame(out, 10, data); continue; }
            if (op == 10) continue;
            if (op != 0) messageOp = op;
            message.write(data);
            // Data collects until a frame with the FIN bit arrives; continuation frames (opcode 0)
            // keep the opcode of the message's first frame.
            if ((b0 & 0x80) == 0) continue;
            byte[] whole = message.toByteArray();
            message.reset();
            if (messageOp == 1) session.onText(new String(whole, StandardCharsets.UTF_8));
            else session.onBinary(whole);
        }
        session.closed();
    }

    static synchronized void frame(OutputStream out, int op, byte[] data) throws IOException {
        out.write(0x80 | op);
        if (data.length < 126) out.write(data.length);
        else if (data.length < 65536) { out.write(126); out.write(data.length >> 8); out.write(data.length & 0xff); }
        else { out.write(127); for (int i = 7; i >= 0; i--) out.write(i >= 4 ? 0 : (data.length >>> (8 * i)) & 0xff); }
        out.write(data);
        out.flush();
    }

    /** A parsed request. */
    static final class Req {
        String method, path;
        final Map<String, String> query = new LinkedHashMap<>();
        final Map<String, String> headers = new LinkedHashMap<>();
        final Map<String, String> vars = new LinkedHashMap<>();
        byte[] body;
        OutputStream out;

        String q(String k) { return query.getOrDefault(k, ""); }

        int qi(String k, int def) {
            try { return Integer.parseInt(q(k)); } catch (NumberFormatException e) { return def; }
        }

        long ql(String k, long def) {
            try { return Long.parseLong(q(k)); } catch (NumberFormatException e) { return def; }
        }
    }

    /** A whole answer; null from Api means the handler wrote the stream itself. */
    static final class Resp {
        final int status;
        final String type;
        final byte[] body;

        Resp(int status, String type, byte[] body) { this.status = status; this.type = type; this.body = body; }
    }
}
