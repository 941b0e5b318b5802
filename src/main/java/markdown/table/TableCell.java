/*
 * Immutable pair of an alignment code and the cell's markdown content, with a readable toString
 * for logging.
 */
package markdown.table;

import markdown.MarkdownContent;

public final class TableCell {
    public final int alignment;
    public final MarkdownContent text;

    public TableCell(int i, MarkdownContent markdownContent) {
        this.alignment = i;
        this.text = markdownContent;
    }

    @Override
    public final String toString() {
        return "Cell{alignment=" + this.alignment + ", text=" + this.text + '}';
    }
}
