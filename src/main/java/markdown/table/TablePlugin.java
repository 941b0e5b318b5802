/*
 * Adds table support to markdown rendering. It adds a TableExtension to the parser and registers
 * renderers for five table node types, all sharing one ConnectorCategory. prepare clears that
 * cache's per-render collections, and preprocess records the source text on it. Around each
 * setText on a PrinterMarkDownTextView, ChatHistoryViewHolder spans from the old text lose their
 * RedrawScheduler. The spans in the new text share a fresh scheduler. As a result, PendingTask
 * redraws only act on spans the view currently shows.
 */
package markdown.table;

import androidx.lifecycle.ViewModelLazy;

import ast.ArcSegment;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;

import androidx.media3.session.legacy.J_2;

import app.media.session.ToastUtil;
import app.user.LoginNavigator;

import com.gallaren.afm.R;
import com.gallaren.afm.ViewPlugin;
import com.gallaren.afm.markdown.widget.PrinterMarkDownTextView;
import com.gallaren.afm.ui.MarkDownPreviewActivity;

import extension.TableExtension;

import java.util.Collections;

import markdown.MarkdownPlugin;
import markdown.MarkdownResources;
import markdown.RendererRegistry;

import render.RedrawScheduler;

import tables.TableBlockNode;
import tables.TableBodyNode;
import tables.TableCellNode;
import tables.TableHeadNode;
import tables.TableRowNode;

public final class TablePlugin extends MarkdownPlugin implements ViewPlugin {
    /**
     * Shared by every TableNodeRenderer registered in configureNodes; prepare resets its
     * collections.
     */
    public final ConnectorCategory cache;

    public TablePlugin(Context context) {
        this.cache = new ConnectorCategory(context);
    }

    public TablePlugin(MarkDownPreviewActivity markDownPreviewActivity) {
        this.cache = new ConnectorCategory(markDownPreviewActivity);
    }

    @Override
    public final void setEnabled(boolean z) {
        this.cache.enabled = z;
        // Disabling also empties spanCache, so nothing cached earlier is reused after re-enabling;
        // enabling leaves it as is.
        if (z) {
            return;
        }
        this.cache.spanCache.clear();
    }

    @Override
    public final void configureTextStyle(J_2 textStyle) {
    }

    @Override
    public final void configureParser(ViewModelLazy viewModelLazy) {
        // TableExtension is the only parser extension this plugin contributes.
        viewModelLazy.extensions(Collections.singleton(new TableExtension(1)));
    }

    @Override
    public final void configureLinks(MarkdownResources markdownResources) {
    }

    @Override
    public final void configureRenderers(RendererRegistry rendererRegistry) {
    }

    @Override
    public final void configureNodes(LoginNavigator loginNavigator) {
        ConnectorCategory connectorCategory = this.cache;
        connectorCategory.getClass();
        // Each table node class gets its own renderer over the same cache, told apart by the
        // second argument: 0 block, 1 body, 2 row, 3 head, 4 cell.
        loginNavigator.register(TableBlockNode.class, new TableNodeRenderer(connectorCategory, 0));
        loginNavigator.register(TableBodyNode.class, new TableNodeRenderer(connectorCategory, 1));
        loginNavigator.register(TableRowNode.class, new TableNodeRenderer(connectorCategory, 2));
        loginNavigator.register(TableHeadNode.class, new TableNodeRenderer(connectorCategory, 3));
        loginNavigator.register(TableCellNode.class, new TableNodeRenderer(connectorCategory, 4));
    }

    @Override
    public final void prepare() {
        // Clearing these before each render keeps rows, cells, headers and tables from the
        // previous text out of the next one; spanCache is left untouched here.
        ConnectorCategory connectorCategory = this.cache;
        connectorCategory.rows.clear();
        connectorCategory.cells.clear();
        connectorCategory.headers.clear();
        connectorCategory.tables.clear();
    }

    @Override
    public final String preprocess(String str) {
        // Renderers can read the source being rendered from the cache; the text itself is returned
        // unchanged.
        this.cache.markdownText = str;
        return str;
    }

    @Override
    public final void configure(ViewModelLazy viewModelLazy, ArcSegment arcSegment) {
        ToastUtil.log("MD_TablePlugin", "afterRender node.getNext = " + arcSegment.next);
    }

    @Override
    public final void beforeSetText(PrinterMarkDownTextView printerMarkDownTextView, SpannableStringBuilder spannableStringBuilder) {
        ChatHistoryViewHolder[] chatHistoryViewHolderArr;
        CharSequence text = printerMarkDownTextView.getText();
        // Spans come from the text still shown, before the new builder replaces it; empty or
        // unspanned text yields no holders and nothing changes.
        if (!TextUtils.isEmpty(text) && (text instanceof Spanned)) {
            chatHistoryViewHolderArr = (ChatHistoryViewHolder[]) ((Spanned) text).getSpans(0, text.length(), ChatHistoryViewHolder.class);
        } else {
            chatHistoryViewHolderArr = null;
        }
        if (chatHistoryViewHolderArr != null && chatHistoryViewHolderArr.length > 0) {
            for (ChatHistoryViewHolder chatHistoryViewHolder : chatHistoryViewHolderArr) {
                // Detaching the scheduler turns any PendingTask already queued for this old cell
                // into a no-op.
                chatHistoryViewHolder.redrawScheduler = null;
            }
        }
    }

    @Override
    public final void afterSetText(PrinterMarkDownTextView printerMarkDownTextView) {
        ChatHistoryViewHolder[] chatHistoryViewHolderArr;
        CharSequence text = printerMarkDownTextView.getText();
        if (!TextUtils.isEmpty(text) && (text instanceof Spanned)) {
            chatHistoryViewHolderArr = (ChatHistoryViewHolder[]) ((Spanned) text).getSpans(0, text.length(), ChatHistoryViewHolder.class);
        } else {
            chatHistoryViewHolderArr = null;
        }
        if (chatHistoryViewHolderArr != null && chatHistoryViewHolderArr.length > 0) {
            // The tag records that the listener is already added, so repeated setText calls
            // register only one ArticleViewHolder per view.
            if (printerMarkDownTextView.getTag(R.id.md_table_view_attach_callback) == null) {
                ArticleViewHolder articleViewHolder = new ArticleViewHolder(printerMarkDownTextView, 0);
                printerMarkDownTextView.addOnAttachStateChangeListener(articleViewHolder);
                printerMarkDownTextView.setTag(R.id.md_table_view_attach_callback, articleViewHolder);
            }
            // One scheduler per setText is shared by all table spans, so redraw requests from any
            // cell go through the same invalidate task.
            RedrawScheduler redrawScheduler = new RedrawScheduler(printerMarkDownTextView);
            for (ChatHistoryViewHolder chatHistoryViewHolder : chatHistoryViewHolderArr) {
                chatHistoryViewHolder.redrawScheduler = redrawScheduler;
            }
        }
    }
}
