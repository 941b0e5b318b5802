package paint;

/**
 * A stroke of the markdown style: its width in pixels and its colour (ARGB).
 */
public final class StrokeSpec {
    public final int width;
    public final int color;

    public StrokeSpec(int width, int color) {
        this.width = width;
        this.color = color;
    }

    public static StrokeSpec of(int width, int color) {
        return new StrokeSpec(width, color);
    }
}
