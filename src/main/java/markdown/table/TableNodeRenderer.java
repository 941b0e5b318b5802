/*
 * Renders parsed table nodes for a markdown visitor, with the mode fixed at construction picking
 * the node type handled: 0 the table root, 1 the body, 2 and 3 rows, and anything else a cell. All
 * modes share one TableRenderHelper. The root handler records an id for the value visitor.j0()
 * returns, and the body and cell handlers look an id up with idFor and file their results under
 * it, so output is grouped per table.
 */
package markdown.table;

import B6.w_2;

import Tb.Block;
import Tb.Node;

import W8.k_2;
import W8.l;
import W8.m_2;

import com.gallaren.afm.j_2;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class TableNodeRenderer implements W8.g_2 {
    public final int mode;
    public final TableRenderHelper owner;

    public TableNodeRenderer(TableRenderHelper tableRenderHelper, int i) {
        this.mode = i;
        this.owner = tableRenderHelper;
    }

    @Override
    public final void a(w_2 visitor, Node node) {
        switch (this.mode) {
            case 0:
                Pb.a_2 tableRootBlock = (Pb.a_2) node;
                TableRenderHelper tableRenderHelper = this.owner;
                visitor.S(tableRootBlock);
                int length = visitor.j0();
                // An id is assigned only when none is yet recorded for this value; nextId then
                // advances, so each new value gets a fresh id.
                if (!tableRenderHelper.idByOffset.containsKey(visitor.j0())) {
                    tableRenderHelper.offsetById.put(tableRenderHelper.nextId, length);
                    tableRenderHelper.startOffsets.put(tableRenderHelper.nextId, length);
                    tableRenderHelper.idByOffset.put(length, tableRenderHelper.nextId);
                    tableRenderHelper.nextId++;
                }
                visitor.D0(tableRootBlock);
                visitor.w0(length, new TableSpan());
                visitor.R(tableRootBlock);
                if (tableRootBlock.e != null || !((Block) tableRootBlock.a instanceof Tb.g_2)) {
                    int length2 = visitor.j0();
                    m_2 markdownBuilder = (m_2) visitor.h0;
                    markdownBuilder.X.append('\n');
                    markdownBuilder.a('\u00a0');
                    // The j_2 span takes the visitor's Y-derived value scaled by 1.6 and truncated
                    // to an int.
                    visitor.w0(length2 + 1, new j_2((int) (((W8.b_2) visitor.Y).a.a.d * 1.6f), 3));
                    return;
                }
                return;
            case 1:
                Pb.b_2 tableBodyNode = (Pb.b_2) node;
                TableRenderHelper tableRenderHelper2 = this.owner;
                int idFor = tableRenderHelper2.idFor(visitor.j0());
                visitor.D0(tableBodyNode);
                tableRenderHelper2.bodyFlags.put(idFor, 0);
                return;
            case 2:
                Pb.f_2 tableRowNode = (Pb.f_2) node;
                this.owner.renderRow(visitor, tableRowNode);
                return;
            case 3:
                Pb.e_2 tableNode = (Pb.e_2) node;
                this.owner.renderRow(visitor, tableNode);
                return;
            default:
                Pb.d_2 tableCellNode = (Pb.d_2) node;
                TableRenderHelper tableRenderHelper3 = this.owner;
                int length3 = visitor.j0();
                int idFor2 = tableRenderHelper3.idFor(length3);
                visitor.D0(tableCellNode);
                List arrayList = (List) tableRenderHelper3.rowsByKey.get(Integer.valueOf(idFor2));
                // Alignment code: ordinal 1 gives 1, ordinal 2 keeps the initial 2, and any other
                // ordinal or a missing alignment gives 0.
                int i2 = 2;
                if (arrayList == null) {
                    arrayList = new ArrayList(2);
                    tableRenderHelper3.rowsByKey.put(Integer.valueOf(idFor2), arrayList);
                }
                Pb.c_2 tableAlignment = tableCellNode.g;
                if (tableAlignment != null) {
                    int ordinal = tableAlignment.ordinal();
                    if (ordinal == 1) {
                        i2 = 1;
                    } else if (ordinal != 2) {
                        i2 = 0;
                    }
                } else {
                    i2 = 0;
                }
                // Moves the cell's rendered text and its spans out of the shared builder.
                m_2 markdownBuilder2 = (m_2) visitor.h0;
                StringBuilder sb = markdownBuilder2.X;
                int length5 = sb.length();
                l markdownContent = new l(sb.subSequence(length3, length5));
                // Spans lying wholly inside the cell's text are copied with start and end shifted
                // by the cell's start, then removed from the builder; 33 is
                // Spanned.SPAN_EXCLUSIVE_EXCLUSIVE. For a cell from 10 to 15, a span over 11..13
                // becomes 1..3, while one over 8..12 stays behind.
                Iterator it = markdownBuilder2.Y.iterator();
                while (it.hasNext()) {
                    k_2 spanRange = (k_2) it.next();
                    if (spanRange != null) {
                        int i7 = spanRange.b;
                        if (i7 >= length3) {
                            int i8 = spanRange.c;
                            if (i8 <= length5) {
                                markdownContent.setSpan(spanRange.a, i7 - length3, i8 - length3, 33);
                                it.remove();
                            }
                        }
                    } else {
                        // The scan stops at the first null entry, leaving later spans untouched.
                        break;
                    }
                }
                // Deleting the cell's text keeps it out of the shared output; the cell remains
                // only in the TableCell added next.
                sb.replace(length3, length5, "");
                arrayList.add(new TableCell(i2, markdownContent));
                // The header flag of the last cell handled for this id overwrites earlier ones.
                tableRenderHelper3.flagsByKey.put(Integer.valueOf(idFor2), tableCellNode.f);
                return;
        }
    }
}
