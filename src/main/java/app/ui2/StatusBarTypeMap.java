package app.ui2;

import com.bridevan.zentarex.common.bean.StatusBarType;

public abstract class StatusBarTypeMap {
    /**
     * Indexed by StatusBarType ordinal. Each slot holds a fixed case number from 1 to 5, and any
     * constant not listed reads 0.
     */
    public static final int[] $SwitchMap$com$bridevan$zentarex$common$bean$StatusBarType;

    static {
        // The array is sized by values().length, so every ordinal has a slot. Each
        // NoSuchFieldError catch skips a constant missing at run time and leaves its slot at 0.
        int[] iArr = new int[StatusBarType.values().length];
        try {
            iArr[StatusBarType.HOME.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            iArr[StatusBarType.FOLLOWING.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            iArr[StatusBarType.LOCAL.ordinal()] = 3;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            iArr[StatusBarType.MINE.ordinal()] = 4;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            iArr[StatusBarType.DISCOVER.ordinal()] = 5;
        } catch (NoSuchFieldError ignored) {
        }
        $SwitchMap$com$bridevan$zentarex$common$bean$StatusBarType = iArr;
    }
}
