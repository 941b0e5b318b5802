/*
 * One listener serves the chat history list's swipe-to-refresh, item tap and item long-press. A
 * tap opens ChatActivity for the tapped history entry and posts a refresh event to the
 * activity-scoped MainViewModel. A long-press shows a delete popup near the item, and its delete
 * action runs ChatDeferredTask with that entry. A refresh asks the fragment to reload its history.
 */
package app.chat;

import android.content.Context;
import android.content.Intent;
import android.graphics.PointF;
import android.view.View;

import com.lxj.xpopup.core.PopupInfo;
import app.ui.popup.DeleteButtonPopup;
import app.ui2.MainViewModel;
import kotlin.collections.CollectionsKt;
import com.bridevan.zentarex.common.bean.ChatHistoryData;
import com.bridevan.zentarex.common.event.LiveDataEvent;
import com.bridevan.zentarex.ui.chat.ChatActivity;
import com.bridevan.zentarex.ui.chat.ChatHistoryFragment;
import kotlin.jvm.internal.Intrinsics;
import zentarex.util.SideSheetHelper;
import kotlin.text.StringsKt;

public final class ChatHistoryListener implements androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener, com.chad.library.adapter4.BaseQuickAdapter.OnItemClickListener, com.chad.library.adapter4.BaseQuickAdapter.OnItemLongClickListener {
    public final ChatHistoryFragment this$0;

    public ChatHistoryListener(ChatHistoryFragment chatHistoryFragment) {
        this.this$0 = chatHistoryFragment;
    }

    @Override
    public final boolean onLongClick(com.chad.library.adapter4.BaseQuickAdapter adapter, View view, int i) {
        Intrinsics.checkNotNullParameter(adapter, "adapter");
        ChatHistoryFragment chatHistoryFragment = this.this$0;
        // The fragment's adapter must be set before any item event. An unset adapter throws
        // UninitializedPropertyAccessException.
        com.chad.library.adapter4.BaseQuickAdapter baseAdapter2 = chatHistoryFragment.chatHistoryAdapter;
        if (baseAdapter2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("chatHistoryAdapter");
            throw null;
        }
        // getOrNull gives null for an out-of-range position. The delete task then receives null
        // data rather than the call failing here.
        ChatHistoryData data = (ChatHistoryData) CollectionsKt.getOrNull(baseAdapter2.getItems(), i);
        // The popup anchor lies 20dp from the left edge and 120dp below the pressed item's top,
        // both converted to pixels for the current context.
        float touchX = SideSheetHelper.dpToPxFloat(20.0f, chatHistoryFragment.requireContext());
        float y = view.getY();
        float touchY = SideSheetHelper.dpToPxFloat(120.0f, chatHistoryFragment.requireContext()) + y;
        Context context = chatHistoryFragment.requireContext();
        PointF pointF = new PointF(touchX, touchY);
        ChatDeferredTask chatDeferredTask = new ChatDeferredTask(data, chatHistoryFragment, 1);
        // The popup is dismissed by back press, by an outside touch and automatically, shows no
        // shadow background and is not tied to an anchor view.
        PopupInfo popupOptions = new PopupInfo();
        Boolean bool = Boolean.TRUE;
        popupOptions.dismissOnBackPressed = bool;
        popupOptions.dismissOnTouchOutside = bool;
        Boolean bool2 = Boolean.FALSE;
        popupOptions.atView = null;
        popupOptions.isViewMode = bool2;
        popupOptions.popupCallback = null;
        popupOptions.enableDrag = bool;
        popupOptions.isCenterHorizontal = true;
        popupOptions.animationDuration = -1;
        popupOptions.autoDismiss = true;
        popupOptions.hasShadowBg = bool2;
        popupOptions.popupAnimation = 1;
        popupOptions.touchPoint = pointF;
        DeleteButtonPopup deleteButtonPopup = new DeleteButtonPopup(context);
        deleteButtonPopup.setTranslationX(0.0f);
        deleteButtonPopup.setTranslationY(0.0f);
        deleteButtonPopup.setOnDeleteClick(chatDeferredTask);
        deleteButtonPopup.popupInfo = popupOptions;
        deleteButtonPopup.show();
        return true;
    }

    @Override
    public final void onClick(com.chad.library.adapter4.BaseQuickAdapter adapter, View view, int i) {
        Intrinsics.checkNotNullParameter(adapter, "adapter");
        ChatHistoryFragment chatHistoryFragment = this.this$0;
        com.chad.library.adapter4.BaseQuickAdapter baseAdapter2 = chatHistoryFragment.chatHistoryAdapter;
        if (baseAdapter2 != null) {
            // Unlike the long-press, a tap uses get, which throws for a position outside the
            // adapter's items.
            ChatHistoryData data = (ChatHistoryData) baseAdapter2.getItems().get(i);
            Context context = chatHistoryFragment.requireContext();
            Intent intent = new Intent(context, ChatActivity.class);
            intent.putExtra("agent_key", data.getAgent());
            intent.putExtra("chat_id", data.getId());
            String title = data.getTitle();
            // The title extra is added only for a non-null, non-blank title. ChatActivity gets no
            // chat_title otherwise.
            if (title != null && !StringsKt.isBlank(title)) {
                intent.putExtra("chat_title", data.getTitle());
            }
            // CLEAR_TOP together with SINGLE_TOP reuses an existing ChatActivity on the task and
            // removes the activities above it, instead of stacking a new one.
            intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TOP);
            chatHistoryFragment.startActivity(intent);
            // The MainViewModel is scoped to the activity, so every observer of refreshData in
            // that activity receives the event.
            new androidx.lifecycle.ViewModelProvider(chatHistoryFragment.requireActivity()).get(MainViewModel.class).refreshData.postValue(new LiveDataEvent(0));
            return;
        }
        Intrinsics.throwUninitializedPropertyAccessException("chatHistoryAdapter");
        throw null;
    }

    @Override
    public final void onRefresh() {
        // Passes true to refreshHistory.
        this.this$0.refreshHistory(true);
    }
}
