package app.chat2;

import android.view.View;

import com.bridevan.zentarex.common.bean.ToolsArrayData;
import com.chad.library.adapter4.BaseQuickAdapter;

import app.speech.AppNavigator;
import kotlin.text.StringsKt;

/**
 * Tap on one result of a web search card: the result's page opens (a web link in the in-app
 * browser). A result without a url does nothing.
 */
public final class WebSearchResultClickListener implements BaseQuickAdapter.OnItemClickListener {
    public final WebSearchHolder holder;
    public final ChatMessageAdapter owner;

    public WebSearchResultClickListener(WebSearchHolder holder, ChatMessageAdapter owner) {
        this.holder = holder;
        this.owner = owner;
    }

    @Override
    public void onClick(BaseQuickAdapter adapter, View view, int position) {
        Object item = adapter.getItem(position);
        if (!(item instanceof ToolsArrayData)) {
            return;
        }
        String url = ((ToolsArrayData) item).getUrl();
        if (!StringsKt.isBlank(url)) {
            AppNavigator.tryOpenLink(view.getContext(), url);
        }
    }
}
