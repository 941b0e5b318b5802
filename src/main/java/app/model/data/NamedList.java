/*
 * Mutable holder for a named, described list with entries and sub-entries.
 */
package app.model.data;

import java.util.ArrayList;

public final class NamedList {
    public String name;
    public String description;
    public ArrayList entries;
    public ArrayList subEntries;
}
