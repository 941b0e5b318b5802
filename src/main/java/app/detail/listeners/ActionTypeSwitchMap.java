/*
 * Builds a static int table, indexed by ActionType ordinal, that gives LIKE, COLLECTION, SHARE and
 * ADD the case numbers 1 to 4, so a switch can branch on a small int; every other ordinal keeps 0.
 */
package app.detail.listeners;

import com.bridevan.zentarex.common.bean.ActionType;

public abstract class ActionTypeSwitchMap {
    public static final int[] $SwitchMap$com$bridevan$zentarex$common$bean$ActionType;

    static {
        int[] is = new int[ActionType.values().length];
        // If a constant is absent from ActionType at run time, the NoSuchFieldError is swallowed
        // and that slot stays 0, so the table still builds.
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
