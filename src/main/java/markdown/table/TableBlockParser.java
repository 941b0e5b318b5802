package markdown.table;

import Tb.Block;
import Tb.Node;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import app.media.session.ToastUtil;

public final class TableBlockParser extends Vb.a_2 {
    public int lineCount = 0;
    /**
     * Set when the header row has no cells or the delimiter row yields too few alignments; h()
     * then returns null.
     */
    public boolean headerInvalid = false;
    public final Pb.a_2 rootBlock = new Pb.a_2();
    public final ArrayList bodyLines = new ArrayList();
    /**
     * Used only without a header: true until the first line has been dropped.
     */
    public boolean skipHeader = true;
    public List alignments;
    public List headerCells;
    public final boolean tableHasHeader;

    public TableBlockParser(ArrayList arrayList, ArrayList arrayList2, boolean z) {
        this.alignments = arrayList == null ? new ArrayList() : arrayList;
        this.headerCells = arrayList2 == null ? new ArrayList() : arrayList2;
        this.tableHasHeader = z;
    }

    // Parses a delimiter row such as |:--|--:| into column alignments; null if the line is not one.
    public static ArrayList parseAlignments(CharSequence charSequence) {
        ArrayList arrayList = new ArrayList();
        int i = 0;
        int i2 = 0;
        int i3 = 0;
        // Scans left to right: blanks are skipped, i2 counts pipes since the last column, and i3
        // records that at least one pipe was seen. For |:--|--:| the first pipe sets i2=1, :--
        // adds LEFT and resets i2, the next pipe sets i2=1, --: adds RIGHT, and the result is
        // [LEFT, RIGHT].
        while (i < charSequence.length()) {
            char charAt = charSequence.charAt(i);
            if (charAt == '\t' || charAt == ' ') {
                i++;
            } else {
                if (charAt != '-' && charAt != ':') {
                    if (charAt == '|') {
                        i++;
                        i2++;
                        // Two pipes with no column between them, as in ||, reject the row.
                        if (i2 > 1) {
                            return null;
                        }
                        i3 = 1;
                    } else {
                        return null;
                    }
                } else {
                    // A second run of dashes must follow a pipe, so --- --- with only a space
                    // between them returns null.
                    if (i2 != 0 || arrayList.isEmpty()) {
                        boolean z;
                        if (charAt == ':') {
                            i++;
                            z = true;
                        } else {
                            z = false;
                        }
                        boolean z3 = false;
                        while (i < charSequence.length() && charSequence.charAt(i) == '-') {
                            i++;
                            z3 = true;
                        }
                        if (z3) {
                            boolean z4 = i < charSequence.length() && charSequence.charAt(i) == ':';
                            if (z4) {
                                i++;
                            }
                            // Colons on both sides give CENTER, only the left gives LEFT, only the
                            // right gives RIGHT, and plain dashes give a null alignment. A colon
                            // without dashes rejects the row.
                            Pb.c_2 tableAlignment = z && z4 ? Pb.c_2.CENTER : z ? Pb.c_2.LEFT : z4 ? Pb.c_2.RIGHT : null;
                            arrayList.add(tableAlignment);
                            i2 = 0;
                        } else {
                            return null;
                        }
                    } else {
                        return null;
                    }
                }
            }
        }
        // A row with no pipe at all, such as ---, is not accepted.
        if (i3 != 0) {
            return arrayList;
        }
        return null;
    }

    /**
     * Splits on unescaped pipes after trimming and dropping one leading pipe; a backslash before a
     * pipe yields a literal pipe, and other backslashes are kept. For | a | b\|c | the result is
     * [" a ", " b|c "], since the empty tail after the last pipe is not added.
     */
    public static ArrayList splitRow(CharSequence charSequence) {
        String trim = charSequence.toString().trim();
        if (trim.startsWith("|")) {
            trim = trim.substring(1);
        }
        ArrayList arrayList = new ArrayList();
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < trim.length(); i++) {
            char charAt = trim.charAt(i);
            if (charAt == '\\') {
                int i2 = i + 1;
                if (i2 < trim.length() && trim.charAt(i2) == '|') {
                    sb.append('|');
                    i = i2;
                } else {
                    sb.append('\\');
                }
            } else if (charAt == '|') {
                arrayList.add(sb.toString());
                sb.setLength(0);
            } else {
                sb.append(charAt);
            }
        }
        if (sb.length() > 0) {
            arrayList.add(sb.toString());
        }
        return arrayList;
    }

    @Override
    public final void a(CharSequence charSequence) {
        int i = this.lineCount + 1;
        this.lineCount = i;
        if (this.tableHasHeader) {
            if (i == 1) {
                ArrayList splitRow2 = splitRow(charSequence);
                this.headerCells = splitRow2;
                if (splitRow2.isEmpty()) {
                    this.headerInvalid = true;
                    ToastUtil.log("MD_TablePlugin", "no header cells:" + ((Object) charSequence));
                    return;
                }
                return;
            } else if (i == 2) {
                List parseAlignments = parseAlignments(charSequence);
                this.alignments = parseAlignments;
                if (parseAlignments == null) {
                    this.alignments = new ArrayList();
                }
                int size = this.headerCells != null ? this.headerCells.size() : 0;
                // The delimiter may have more columns than the header but not fewer: three header
                // cells with |---|---| mark the header invalid.
                if (this.alignments.isEmpty() || this.alignments.size() < size) {
                    this.headerInvalid = true;
                    ToastUtil.log("MD_TablePlugin", "no colum:" + ((Object) charSequence));
                    return;
                }
                return;
            } else {
                this.bodyLines.add(charSequence);
                return;
            }
        }
        if (this.skipHeader) {
            this.skipHeader = false;
        } else if (this.alignments != null && !this.alignments.isEmpty()) {
            this.bodyLines.add(charSequence);
        } else {
            ArrayList parsedAlignments = parseAlignments(charSequence);
            this.alignments = parsedAlignments != null ? parsedAlignments : new ArrayList();
        }
    }

    @Override
    public final boolean b(Block block) {
        return false;
    }

    @Override
    public final Block e() {
        return this.rootBlock;
    }

    @Override
    public final boolean f() {
        return false;
    }

    // Builds the head row and the body rows from the collected lines.
    @Override
    public final void g(Ub.a_2 inlineParser) {
        Node root = this.rootBlock;
        try {
            int size = this.headerCells.size();
            Node tableNode2 = new Pb.e_2();
            root.b(tableNode2);
            Node tableRowNode2 = new Pb.f_2();
            tableNode2.b(tableRowNode2);
            for (int i = 0; i < size; i++) {
                Pb.d_2 createCell = createCell((String) this.headerCells.get(i), i, inlineParser);
                // Set only on head-row cells; the renderer copies this flag into flagsByKey.
                createCell.f = true;
                tableRowNode2.b(createCell);
            }
            Iterator it = this.bodyLines.iterator();
            Node tableBodyNode2 = null;
            while (it.hasNext()) {
                ArrayList splitRow2 = splitRow((CharSequence) it.next());
                Node tableRowNode3 = new Pb.f_2();
                // Every row gets exactly as many cells as the header: short body rows are padded
                // with empty cells, and extra cells are ignored.
                for (int i2 = 0; i2 < size; i2++) {
                    tableRowNode3.b(createCell(i2 < splitRow2.size() ? (String) splitRow2.get(i2) : "", i2, inlineParser));
                }
                // The body container is added on the first body line only, so a table without body
                // lines has no body node.
                if (tableBodyNode2 == null) {
                    tableBodyNode2 = new Pb.b_2();
                    root.b(tableBodyNode2);
                }
                tableBodyNode2.b(tableRowNode3);
            }
        } catch (Exception e) {
            ToastUtil.logException("MD_TablePlugin", e);
        }
    }

    @Override
    public final Qb.a_2 h(Qb.g_2 parserState) {
        // Any line without a pipe, or any line after the header was found invalid, gets null here.
        if (this.headerInvalid || !parserState.a.toString().contains("|")) {
            return null;
        }
        return Qb.a_2.a(parserState.b);
    }

    public final Pb.d_2 createCell(String str, int i, Ub.a_2 inlineParser) {
        Pb.d_2 tableCellNode = new Pb.d_2();
        // Columns beyond the parsed alignments keep the cell's default alignment.
        if (i < this.alignments.size()) {
            tableCellNode.g = (Pb.c_2) this.alignments.get(i);
        }
        inlineParser.a(str.trim(), tableCellNode);
        return tableCellNode;
    }
}
