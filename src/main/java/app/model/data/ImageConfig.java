/*
 * Mutable image path and pixel dimensions, with a shared MAX_SIZE set once when the class loads.
 */
package app.model.data;

public final class ImageConfig {
    public static int MAX_SIZE;
    public String path;
    public int width;
    public int height;

    static {
        if (android.os.Build.VERSION.SDK_INT >= 28) {
            MAX_SIZE = 65536;
        } else {
            MAX_SIZE = 65536;
        }
    }
}
