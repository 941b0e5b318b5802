package app.utils;

import java.util.ArrayList;

/**
 * A single process-wide list that any caller can read and modify.
 */
public abstract class SharedEntryList {
    public static final ArrayList entries = new ArrayList();
}
