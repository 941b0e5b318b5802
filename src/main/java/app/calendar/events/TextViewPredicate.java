/*
 * A singleton Kotlin predicate that returns true exactly when its argument is a TextView or a
 * subclass of it; null gives false.
 */
package app.calendar.events;

import android.widget.TextView;

import kotlin.jvm.functions.Function1;

public final class TextViewPredicate implements Function1 {
    public static final TextViewPredicate INSTANCE = new TextViewPredicate();

    @Override
    public final Object invoke(Object obj) {
        return Boolean.valueOf(obj instanceof TextView);
    }
}
