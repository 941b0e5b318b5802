package common;

/**
 * A tab page that reacts when its own tab is tapped again (for example, by scrolling to the top and
 * reloading). The tab listeners of the trending and main screens call it on the page fragment.
 */
public interface TabReselectListener {
    void onTabReselected();
}
