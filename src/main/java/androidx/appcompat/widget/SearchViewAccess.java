package androidx.appcompat.widget;

/** Reaches SearchView's package-private text-change handler (used by app.account.SwitchingTextWatcher kind 2). */
public final class SearchViewAccess {
    private SearchViewAccess() {
    }

    public static void onTextChanged(SearchView view, CharSequence text) {
        view.onTextChanged(text);
    }
}
