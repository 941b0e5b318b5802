package imaging;

import core.App;

/**
 * Process-wide image-loader set-up for markdown views; each MarkDownView overwrites instance.
 */
public final class ImageLoaderConfig {
    public static App instance;

    private ImageLoaderConfig() {
    }
}
