package core;

/**
 * The markdown image-loader set-up that MarkDownView installs as ImageLoaderConfig.instance;
 * kind is the variant it was made for.
 */
public final class App {
    public final int kind;

    public App(int kind) {
        this.kind = kind;
    }
}
