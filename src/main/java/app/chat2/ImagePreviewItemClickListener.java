/*
 * Collects the image sources of a sent message's attachments and forwards them, with the message
 * row position and the tapped index, to the adapter's webSearchHolder handler, for example to open
 * a preview.
 */
package app.chat2;

import android.view.View;

import app.chat.ChatWidgetActionHandler;
import com.bridevan.zentarex.common.bean.UploadFileResultData;

import java.util.ArrayList;

public final class ImagePreviewItemClickListener implements com.chad.library.adapter4.BaseQuickAdapter.OnItemChildClickListener {
    public final MineMessageViewHolder holder;
    public final ChatMessageAdapter owner;
    public final int position;

    public ImagePreviewItemClickListener(MineMessageViewHolder mineMessageViewHolder, ChatMessageAdapter chatMessageAdapter, int position) {
        this.holder = mineMessageViewHolder;
        this.owner = chatMessageAdapter;
        this.position = position;
    }

    @Override
    public final void onItemClick(com.chad.library.adapter4.BaseQuickAdapter adapter, View view, int i) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(adapter, "adapter");
        Iterable iterable = holder.imageAdapter.getItems();
        ArrayList arrayList = new ArrayList();
        for (Object next : iterable) {
            UploadFileResultData uploadFileResultData = (UploadFileResultData) next;
            String localPath = uploadFileResultData.getLocalPath();
            // A blank local path counts as missing, and the preview URL is used instead. For
            // example, "" falls through to getPreviewUrl(), while "/x.jpg" is kept.
            if (kotlin.text.StringsKt.isBlank(localPath)) {
                localPath = null;
            }
            if (localPath == null) {
                localPath = uploadFileResultData.getPreviewUrl();
            }
            arrayList.add(localPath);
        }
        ChatWidgetActionHandler chatWidgetActionHandler = owner.webSearchHolder;
        // Without a handler set on the adapter, the tap is dropped after the list is built.
        if (chatWidgetActionHandler != null) {
            chatWidgetActionHandler.handle(position, i, arrayList);
        }
    }
}
