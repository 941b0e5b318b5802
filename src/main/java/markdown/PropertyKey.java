/*
 * Key into a RenderScope map, identified only by its name, so two keys with the same name address
 * the same entry.
 */
package markdown;

import java.util.HashMap;

import livedata.LiveDataPoster;

public final class PropertyKey {
    public final String name;

    public PropertyKey(String key) {
        this.name = key;
    }

    public final Object get(RenderScope scopeMap) {
        HashMap map = scopeMap.values;
        Object obj = map.get(this);
        // A missing entry is an error: get throws NullPointerException carrying the key name
        // instead of returning null.
        if (obj == null) {
            throw new NullPointerException(this.name);
        }
        return obj;
    }

    public final void set(RenderScope scopeMap, Object obj) {
        HashMap map = scopeMap.values;
        // Setting null removes the entry, so the map never stores null and the check in get always
        // means the key is absent.
        if (obj == null) {
            map.remove(this);
        } else {
            map.put(this, obj);
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return obj != null && getClass() == obj.getClass() && this.name.equals(((PropertyKey) obj).name);
    }

    @Override
    public final int hashCode() {
        // Hashes by name alone, matching equals, so equal keys land in the same map bucket.
        return this.name.hashCode();
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("Prop{name='");
        return LiveDataPoster.concat(this.name, "'}", sb);
    }
}
