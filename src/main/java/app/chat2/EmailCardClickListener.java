/*
 * Click handler for an important-email card that forwards the bound email to one of the adapter's
 * two callbacks: action 0 goes to got it, any other value to reply. The callback is read from the
 * adapter at click time, so a listener set after binding still receives taps. A null callback
 * makes the tap do nothing.
 */
package app.chat2;

import android.view.View;

import androidx.annotation.NonNull;

import com.bridevan.zentarex.common.bean.EmailListItemData;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** One clickable row inside a [ImportantEmailViewHolder]. */
public final class EmailCardClickListener implements Function1<View, Unit> {
        public  final int                   action;
        public  final ImportantEmailAdapter adapter;
        public  final EmailListItemData     item;

        public EmailCardClickListener(ImportantEmailAdapter adapter, EmailListItemData item, int action) {
            this.action = action;
            this.adapter = adapter;
            this.item = item;
        }

        @Override
        public Unit invoke(@NonNull View view) {
            switch (action) {
                case 0: {
                    EmailItemCallback cb = adapter.onGotItListener;
                    if (cb != null) cb.invoke(item);
                    return Unit.INSTANCE;
                }
                default: {
                    EmailItemCallback cb = adapter.onReplyListener;
                    if (cb != null) cb.invoke(item);
                    return Unit.INSTANCE;
                }
            }
        }

    }
