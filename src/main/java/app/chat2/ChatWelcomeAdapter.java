/*
 * Multi-type list adapter that registers one delegate for each view type from 0 to 4 and reads
 * each row's type from the item itself. It holds three tap callbacks, exposed both as public
 * fields and through accessor pairs whose names differ from the fields. A static helper recolours
 * a row's text views for an active or inactive state.
 */
package app.chat2;

import android.content.Context;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.bridevan.zentarex.R;

import com.chad.library.adapter4.BaseMultiItemAdapter;
import app.email.reply.EmailCardDelegate;
import app.email.reply.EmailHeaderItem;
import kotlin.jvm.functions.Function1;
import kotlin.Function;

public final class ChatWelcomeAdapter extends BaseMultiItemAdapter {


    /**
     * Backs getOnTemplateClick and setOnTemplateClick; it is null until a caller sets it.
     */
    public Function1 onActionClick;

    /**
     * Despite its name, this field backs the question-tap accessors.
     */
    public Function onItemClick;



    /**
     * Backs the view-more accessors.
     */
    public Function onDismissClick;



    /** Recommended question tapped. */
    public Function getOnQuestionClick() { return onItemClick; }
    public void setOnQuestionClick(Function f) { onItemClick = f; }
    /** Template tapped. */
    public Function1 getOnTemplateClick() { return onActionClick; }
    public void setOnTemplateClick(Function1 f) { onActionClick = f; }
    /** The templates title or arrow: the full template list. */
    public Function getOnViewMoreClick() { return onDismissClick; }
    public void setOnViewMoreClick(Function f) { onDismissClick = f; }

    public ChatWelcomeAdapter() {
        // one delegate per view type
        addItemType(0, new ChatItemDelegate(11));
        // Types 1 and 3 share the EmailCardDelegate class, built with this adapter and a different
        // second argument; types 0, 2 and 4 each get a ChatItemDelegate with its own argument.
        addItemType(1, new EmailCardDelegate(this, 0));
        addItemType(2, new ChatItemDelegate(12));
        addItemType(3, new EmailCardDelegate(this, 1));
        addItemType(4, new ChatItemDelegate(13));
        // Every item is cast to EmailHeaderItem when its type is looked up, so an item of any
        // other class throws ClassCastException; only types 0 to 4 have a delegate here.
        onItemViewType((position, list) -> ((EmailHeaderItem) list.get(position)).getViewType());
    }

    /** Recolours the given text views based on the active flag. */
    public static void applyTextColors(@NonNull Context ctx, boolean active,
                                       TextView avatar, TextView name, TextView role,
                                       TextView lastMsg, TextView unreadBadge) {
        // Active rows use the active colours for all four views; inactive rows use the no-messages
        // colour for avatar and name and the last-message colour for role and last message. The
        // badge may be null and is then skipped, but the other four views must be non-null.
        if (active) {
            avatar.setTextColor(ctx.getColor(R.color.agent_avatar_active_text));
            name.setTextColor(ctx.getColor(R.color.agent_name_active));
            role.setTextColor(ctx.getColor(R.color.agent_name_active));
            lastMsg.setTextColor(ctx.getColor(R.color.agent_name_active));
            if (unreadBadge != null) unreadBadge.setTextColor(ctx.getColor(R.color.agent_avatar_active_text));
        } else {
            avatar.setTextColor(ctx.getColor(R.color.agent_no_messages_text));
            name.setTextColor(ctx.getColor(R.color.agent_no_messages_text));
            role.setTextColor(ctx.getColor(R.color.agent_last_message));
            lastMsg.setTextColor(ctx.getColor(R.color.agent_last_message));
            if (unreadBadge != null) unreadBadge.setTextColor(ctx.getColor(R.color.agent_no_messages_text));
        }
    }

    public ChatWelcomeAdapter(int i) {}
}
