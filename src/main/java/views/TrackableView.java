package views;

/**
 * A view that ScreenTracker reports: its content id, recommendation id and tracking module.
 * hasTrackableChildren says whether the tracker also looks inside it.
 */
public interface TrackableView {
    String getTjId();

    String getRecommId();

    int getTjMd();

    boolean hasTrackableChildren();
}
