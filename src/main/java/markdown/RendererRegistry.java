package markdown;

import java.util.HashMap;

public final class RendererRegistry {
    public final HashMap renderers;

    /**
     * A size of 1 gives the default capacity; any other value gives capacity 3.
     */
    public RendererRegistry(int size) {
        switch (size) {
            case 1:
                this.renderers = new HashMap();
                break;
            case 2:
                this.renderers = new HashMap(3);
                break;
            default:
                this.renderers = new HashMap(3);
                break;
        }
    }

    /**
     * Registering again for a type keeps every renderer, and the newest runs first. The second
     * registration wraps into a CompositeRenderer(new, old); later ones are inserted at index 0.
     */
/* Left out of the build: library internals merged in by R8 (see README), cannot compile against the served libraries.
    public void registerRenderer(Class nodeType, EmailActionListener renderer) {
        HashMap map = this.renderers;
        EmailActionListener existing = (EmailActionListener) map.get(nodeType);
        if (existing == null) {
            map.put(nodeType, renderer);
        } else if (existing instanceof CompositeRenderer) {
            ((CompositeRenderer) existing).renderers.add(0, renderer);
        } else {
            map.put(nodeType, new CompositeRenderer(renderer, existing));
        }
    }
*/

    /**
     * Replaces any renderer or composite outright. null removes the type.
     */
/* Left out of the build: library internals merged in by R8 (see README), cannot compile against the served libraries.
    public void setRenderer(Class nodeType, EmailActionListener renderer) {
        HashMap map = this.renderers;
        if (renderer == null) {
            map.remove(nodeType);
        } else {
            map.put(nodeType, renderer);
        }
    }
*/
}
