/*
 * Holds a key request's byte payload and its URL.
 */
package app.dispatch;

public final class KeyRequestData {

    public final byte[] data;

    public final String url;

    public KeyRequestData(byte[] data, String url) {
        this.data = data;
        this.url = url;
    }
}
