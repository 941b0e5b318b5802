/*
 * Holds the HashMap that PropertyKey reads and writes. An argument of 1 gives a default-capacity
 * map, and any other value gives capacity 3.
 */
package markdown;

import java.util.HashMap;

public final class RenderScope {
    public final HashMap values;

    public RenderScope(int size) {
        switch (size) {
            case 1:
                this.values = new HashMap();
                new HashMap();
                break;
            default:
                this.values = new HashMap(3);
                break;
        }
    }
}
