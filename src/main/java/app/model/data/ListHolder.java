/*
 * Two raw lists, pending and completed, fixed as objects but mutable in content.
 */
package app.model.data;

import java.util.ArrayList;

public final class ListHolder {
    public final ArrayList pending = new ArrayList();
    public final ArrayList completed = new ArrayList();
}
