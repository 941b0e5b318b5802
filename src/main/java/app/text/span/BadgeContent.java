/*
 * Read-only accessors for a badge's color, label, text and size.
 */
package app.text.span;

public interface BadgeContent {
    int getBadgeColor();

    String getBadgeLabel();

    String getBadgeText();

    int getBadgeSize();
}
