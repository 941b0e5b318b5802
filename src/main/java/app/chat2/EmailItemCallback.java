/*
 * Adapts a ChatMessageAdapter's email callbacks to a one-argument Kotlin function that receives an
 * EmailListItemData. Kind 0 expands the item into an EmailDetailData for onEmailItemClick. Any
 * other kind passes the item as is to onEmailItemAction. A null callback makes the call do
 * nothing.
 */
package app.chat2;

import com.bridevan.zentarex.common.bean.EmailDetailData;
import com.bridevan.zentarex.common.bean.EmailListItemData;

import app.chat.ChatFragmentCallback;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class EmailItemCallback implements Function1 {
    public final ChatMessageAdapter controller;

    /**
     * kind 0 builds a detail object; any other value forwards the list item unchanged.
     */
    public EmailItemCallback(ChatMessageAdapter chatMessageAdapter, int i) {
        this.kind = i;
        this.controller = chatMessageAdapter;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        ChatMessageAdapter chatMessageAdapter = this.controller;
        switch (this.kind) {
            case 0:
                // Both kinds cast the argument to EmailListItemData, so any other type fails with
                // a ClassCastException.
                EmailListItemData emailListItemData = (EmailListItemData) obj;
                ChatFragmentCallback chatFragmentCallback = chatMessageAdapter.onEmailItemClick;
                if (chatFragmentCallback != null) {
                    int id = emailListItemData.getId();
                    String subject = emailListItemData.getSubject();
                    // Each nullable text field becomes an empty string, so the detail object gets
                    // no null text from the list item. str keeps its empty default unless the
                    // snippet is non-null.
                    String str = "";
                    if (subject == null) {
                        subject = "";
                    }
                    String fromAddr = emailListItemData.getFromAddr();
                    if (fromAddr == null) {
                        fromAddr = "";
                    }
                    String fromAvatar = emailListItemData.getFromAvatar();
                    if (fromAvatar == null) {
                        fromAvatar = "";
                    }
                    String toAddrs = emailListItemData.getToAddrs();
                    if (toAddrs == null) {
                        toAddrs = "";
                    }
                    String date = emailListItemData.getDate();
                    if (date == null) {
                        date = "";
                    }
                    long timestamp = emailListItemData.getTimestamp();
                    String snippet = emailListItemData.getSnippet();
                    if (snippet != null) {
                        str = snippet;
                    }
                    boolean isRead = emailListItemData.isRead();
                    boolean isImportant = emailListItemData.isImportant();
                    boolean isSpam = emailListItemData.isSpam();
                    // The detail takes id, subject, fromAddr, fromAvatar, toAddrs, date,
                    // timestamp, snippet, the read, important and spam flags, and provider from
                    // the item, with a null provider turned into an empty string. The remaining
                    // text fields are empty, and the AI-result slot gets a new EmailAiResultData.
                    String provider = emailListItemData.getProvider();
/* Left out of the build: the Kotlin default-arguments constructor (synthetic), which Java source cannot call (see README), cannot compile against the served libraries.
                    chatFragmentCallback.invoke(new EmailDetailData(id, null, null, subject, fromAddr, fromAvatar, toAddrs, date, timestamp, str, null, isRead, isImportant, isSpam, null, provider == null ? "" : provider, null, 82950, null));
*/
                    chatFragmentCallback.invoke(new EmailDetailData(id, "", "", subject, fromAddr, fromAvatar, toAddrs, date, timestamp, str, "", isRead, isImportant, isSpam, new com.bridevan.zentarex.common.bean.EmailAiResultData(), provider == null ? "" : provider, ""));
                    break;
                }
                break;
            default:
                EmailListItemData emailListItemData2 = (EmailListItemData) obj;
                // The same list item object is passed on to onEmailItemAction.
                ChatFragmentCallback chatFragmentCallback2 = chatMessageAdapter.onEmailItemAction;
                if (chatFragmentCallback2 != null) {
                    chatFragmentCallback2.invoke(emailListItemData2);
                    break;
                }
                break;
        }
        // Unit.INSTANCE is returned on every path, whether or not a callback ran, because
        // Function1 must return a value.
        return Unit.INSTANCE;
    }

    public final int kind;
}
