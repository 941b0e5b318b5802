package shape;

/**
 * An edge of the markdown border style: its colour, its mode and the margin around it (pixels).
 * The constructor takes the default margin.
 */
public final class ModuleResult {
    public int color;
    public int mode;
    public int margin;

    public ModuleResult(int margin) {
        this.margin = margin;
    }
}
