/*
 * Mutable holder for a titled, described group with two separate raw child lists.
 */
package app.model.data;

import java.util.ArrayList;

public final class NamedGroup {
    public String title;
    public String description;
    public ArrayList children;
    public ArrayList extraChildren;
}
