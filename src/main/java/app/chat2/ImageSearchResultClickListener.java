package app.chat2;

import android.view.View;

import com.bridevan.zentarex.common.bean.ToolsArrayData;
import com.chad.library.adapter4.BaseQuickAdapter;

import java.util.ArrayList;

import app.chat.ChatWidgetActionHandler;

/**
 * Tap on one picture of an image search card: the image viewer opens on every picture of the
 * card (their urls, in list order), starting at the tapped one, for the message at position.
 */
public final class ImageSearchResultClickListener implements BaseQuickAdapter.OnItemClickListener {
    public final ChatMessageAdapter owner;
    public final int position;
    public final ImageSearchHolder holder;

    public ImageSearchResultClickListener(ChatMessageAdapter owner, int position, ImageSearchHolder holder) {
        this.owner = owner;
        this.position = position;
        this.holder = holder;
    }

    @Override
    public void onClick(BaseQuickAdapter adapter, View view, int index) {
        ChatWidgetActionHandler viewer = owner.webSearchHolder;
        if (viewer == null) {
            return;
        }
        ArrayList<String> pictures = new ArrayList<>();
        for (Object item : holder.adapter.getItems()) {
            pictures.add(((ToolsArrayData) item).getUrl());
        }
        viewer.handle(position, index, pictures);
    }
}
