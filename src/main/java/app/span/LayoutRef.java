/*
 * Holds a StaticLayout weakly, so this holder does not keep it from being garbage-collected.
 */
package app.span;

import android.text.StaticLayout;

import java.lang.ref.WeakReference;

public final class LayoutRef {

    public final WeakReference<StaticLayout> layout;

    public LayoutRef(StaticLayout layout) {
        this.layout = new WeakReference<>(layout);
    }

}
