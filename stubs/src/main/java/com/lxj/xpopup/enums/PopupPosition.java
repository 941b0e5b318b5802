// Replacement for XPopup (com.lxj.xpopup), which is not served here: where a popup sits.
package com.lxj.xpopup.enums;

public enum PopupPosition {
    Left, Right, Top, Bottom
}
