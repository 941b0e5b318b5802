/*
 * Receives trimmed, non-blank text and attachments, null when none.
 */
package app.chat;

import com.bridevan.zentarex.common.bean.UploadFileResultData;

import java.util.List;

public interface MessageSendListener {
    void send(String str, List<? extends UploadFileResultData> list);
}
