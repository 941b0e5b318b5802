package com.google.android.material.search;

import android.widget.ImageButton;

/** Reaches the material SearchView's package-private clear button (used by app.account.SwitchingTextWatcher kind 3). */
public final class SearchViewAccess {
    private SearchViewAccess() {
    }

    public static ImageButton clearButton(SearchView view) {
        return view.clearButton;
    }
}
