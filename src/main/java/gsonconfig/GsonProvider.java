package gsonconfig;

import java.util.HashMap;

/**
 * Shared state of the lenient Gson adapters in ralteza: the registry they read when a value is
 * skipped or fails to parse.
 */
public final class GsonProvider {
    public static final HashMap registry = new HashMap();

    private GsonProvider() {
    }
}
