/*
 * Mutable section state: an expanded flag plus primary and secondary item lists.
 */
package app.model.data;

import java.util.ArrayList;

public final class SectionState {
    public boolean expanded;
    public ArrayList items;
    public ArrayList secondaryItems;
}
