/*
 * Fans one render call out to every listener in its list, in list order, and returns an Object
 * array whose slot i holds the result of listener i.
 */
package markdown;

import java.util.ArrayList;

public final class CompositeRenderer implements EmailActionListener {
    public final ArrayList renderers;

    public CompositeRenderer(EmailActionListener first, EmailActionListener second) {
        // The list is public and mutable, so listeners can be added after construction. render
        // reads the size on each call, and an emptied list yields an empty array.
        ArrayList arrayList = new ArrayList(3);
        this.renderers = arrayList;
        arrayList.add(first);
        arrayList.add(second);
    }

    @Override
    public final Object render(MarkdownResources markdownResources, RenderScope renderScope) {
        ArrayList arrayList = this.renderers;
        int size = arrayList.size();
        Object[] results = new Object[size];
        for (int i = 0; i < size; i++) {
            results[i] = ((EmailActionListener) arrayList.get(i)).render(markdownResources, renderScope);
        }
        return results;
    }
}
