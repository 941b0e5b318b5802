/*
 * Holds a static table from ActionType ordinal to a case number: LIKE 1, COLLECTION 2, SHARE 3,
 * ADD 4, and 0 for any other constant, filled once when the class loads.
 */
package app.detail.listeners;

import com.bridevan.zentarex.common.bean.ActionType;

public abstract class ActionTypeSwitchMapHolder {
    public static final int[] $SwitchMap$com$bridevan$zentarex$common$bean$ActionType;

    static {
        int[] is = new int[ActionType.values().length];
        // Each assignment sits in its own try so that a constant missing at run time skips only
        // its own slot.
        try {
            is[ActionType.LIKE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is[ActionType.COLLECTION.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            is[ActionType.SHARE.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            is[ActionType.ADD.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$bridevan$zentarex$common$bean$ActionType = is;
    }
}
