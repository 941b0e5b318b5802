/*
 * Lookup tables that map enum ordinals to small case numbers for switches over TextOrientation,
 * TextWritingDirection and Layout.Alignment. Each array is sized to its enum's values().length and
 * filled once in the static initializer. Constants not listed keep 0, which no case number uses.
 * Each assignment sits in its own try, so a constant missing at run time raises NoSuchFieldError
 * only for that entry and leaves the other entries mapped.
 */
package app.chat;

import android.text.Layout;

import com.bridevan.zentarex.common.bean.TextOrientation;
import com.bridevan.zentarex.common.bean.TextWritingDirection;

/**
 * 文本方向、书写方向与对齐方式枚举的 switch 映射表
 */
public abstract class TextEnumMappings {
    public static final int[] $SwitchMap$com$bridevan$zentarex$common$bean$TextOrientation;
    public static final int[] $SwitchMap$com$bridevan$zentarex$common$bean$TextWritingDirection;
    public static final int[] $SwitchMap$android$text$Layout$Alignment;

    static {
        int[] orientations = new int[TextOrientation.values().length];
        try {
            orientations[TextOrientation.HORIZONTAL.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            orientations[TextOrientation.VERTICAL.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$bridevan$zentarex$common$bean$TextOrientation = orientations;
        int[] directions = new int[TextWritingDirection.values().length];
        try {
            directions[TextWritingDirection.LEFT_TO_RIGHT.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            directions[TextWritingDirection.RIGHT_TO_LEFT.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            directions[TextWritingDirection.TOP_TO_BOTTOM.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            directions[TextWritingDirection.BOTTOM_TO_TOP.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$bridevan$zentarex$common$bean$TextWritingDirection = directions;
        // Only ALIGN_NORMAL and ALIGN_OPPOSITE get numbers, 1 and 2; any other alignment, such as
        // ALIGN_CENTER, maps to 0.
        int[] alignments = new int[Layout.Alignment.values().length];
        try {
            alignments[Layout.Alignment.ALIGN_NORMAL.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            alignments[Layout.Alignment.ALIGN_OPPOSITE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$android$text$Layout$Alignment = alignments;
    }
}
