/*
 * Function1 that passes a tapped welcome-screen item to a callback on the owning
 * ChatWelcomeAdapter, with type choosing which one. Type 0 casts the argument to ImageTemplates
 * and passes it to onActionClick; any other type casts it to WelcomeRecommendedQuestion and passes
 * it to onItemClick. The callback field is read at call time and skipped when null, and invoke
 * returns Unit in every case.
 */
package app.chat2;

import com.bridevan.zentarex.common.bean.ImageTemplates;
import com.bridevan.zentarex.common.bean.WelcomeRecommendedQuestion;

import app.chat.ChatFragmentCallback;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class SuggestionSelectCallback implements Function1 {
    public final int type;
    public final ChatWelcomeAdapter owner;

    public SuggestionSelectCallback(ChatWelcomeAdapter chatWelcomeAdapter, int type) {
        this.type = type;
        this.owner = chatWelcomeAdapter;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.type) {
            case 0: {
                ImageTemplates templates = (ImageTemplates) obj;
                // A null argument fails checkNotNullParameter with an exception before any
                // callback runs, and an argument of the wrong type throws ClassCastException at
                // the cast.
                Intrinsics.checkNotNullParameter(templates, "template");
                ChatFragmentCallback callback = (ChatFragmentCallback) this.owner.onActionClick;
                if (callback != null) {
                    callback.invoke(templates);
                }
                return Unit.INSTANCE;
            }
            default: {
                WelcomeRecommendedQuestion question = (WelcomeRecommendedQuestion) obj;
                Intrinsics.checkNotNullParameter(question, "q");
                ChatFragmentCallback callback = (ChatFragmentCallback) this.owner.onItemClick;
                if (callback != null) {
                    callback.invoke(question);
                }
                return Unit.INSTANCE;
            }
        }
    }

    /** The adapters' name for invoke: forwards the tapped template or question. */
    public final void onSelected(Object item) {
        invoke(item);
    }
}
