/*
 * Handles two kinds of click, chosen by which constructor built the listener. Kind 0 starts audio
 * playback through a callback on the chat adapter. Kind 1 opens a bottom-sheet date picker with
 * year, month and day wheels. It seeds the wheels from the picker view's current value, or else
 * the saved value, or else today, clamped to 1900-01-01 to 2100-12-31. Confirming hands the chosen
 * date to a DatePickCallback built from the picker view, row position, node and renderer. If the
 * view's context is not an Activity, kind 1 does nothing.
 */
package app.chat2;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import app.chat.ChatNavigator;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import p8.DatePickCallback;
import app.speech.AppNavigator;
import app.speech.DatePickerConfirmListener;
import app.speech.DismissClickListener;
import app.speech.PickerUpdateAction;
import app.util.render.DateParser;
import com.bridevan.zentarex.R;
import com.bridevan.zentarex.common.bean.AudioPlayerArgs;
import com.bridevan.zentarex.ui.dynamic.widget.YogaDatePickerView;
import com.shawnlin.numberpicker.NumberPicker;
import kotlin.ranges.IntRange;
import ui.node.DatePickerNode;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import kotlin.ranges.RangesKt;
import kotlin.collections.CollectionsKt;

public final class ChatActionClickListener implements View.OnClickListener {
    /**
     * Fixed by the constructor: 0 for the audio constructor, 1 for the date-picker one; onClick
     * treats any value other than 0 as the date picker.
     */
    public final int kind;
    /**
     * The ChatMessageAdapter for kind 0, the YogaDatePickerView for kind 1; onClick casts it
     * according to kind.
     */
    public final Object target;
    public final String value;
    public final int position;
    /**
     * A String for kind 0 and the DatePickerNode for kind 1; extra2 is likewise a String or the
     * renderer.
     */
    public final Object extra1;
    public final Object extra2;

    /**
     * Audio variant: str, str2 and str3 become the three AudioPlayerArgs arguments in that order.
     */
    public ChatActionClickListener(ChatMessageAdapter chatMessageAdapter, int position, String str, String str2, String str3) {
        this.kind = 0;
        this.target = chatMessageAdapter;
        this.value = str;
        this.position = position;
        this.extra1 = str2;
        this.extra2 = str3;
    }

    /**
     * Date-picker variant: savedValue is the fallback date text used when the picker view
     * currently holds a blank value.
     */
    public ChatActionClickListener(YogaDatePickerView pickerView, String savedValue, int position, DatePickerNode node, com.google.android.material.internal.D_2 renderer) {
        this.kind = 1;
        this.target = pickerView;
        this.value = savedValue;
        this.position = position;
        this.extra1 = node;
        this.extra2 = renderer;
    }

    @Override
    public void onClick(View view) {
        switch (this.kind) {
            case 0:
                // Does nothing if the adapter has no videoHolderQ callback set; otherwise passes
                // the row position and the packed arguments.
                ChatNavigator playAudio = ((ChatMessageAdapter)this.target).videoHolderQ;
                if (playAudio != null) {
                    playAudio.invoke(this.position, new AudioPlayerArgs(this.value, (String) this.extra1, (String) this.extra2));
                }
                break;
            default:
                YogaDatePickerView pickerView = (YogaDatePickerView) this.target;

                Context context = pickerView.getContext();
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");

                // Resolves the starting date text: a blank picker value falls through to the saved
                // value, and if that is blank too, selectedDate ends up null.
                String selectedDate = pickerView.getDateValue();
                if (kotlin.text.StringsKt.isBlank(selectedDate)) {
                    selectedDate = null;
                }
                if (selectedDate == null) {
                    selectedDate = this.value;
                    if (kotlin.text.StringsKt.isBlank(selectedDate)) {
                        selectedDate = null;
                    }
                }

                DatePickerNode node = (DatePickerNode) this.extra1;
                com.google.android.material.internal.D_2 renderer = (com.google.android.material.internal.D_2) this.extra2;
                int i = this.position;

                // Built before the dialog so the OK button's listener can report the chosen date
                // back to the same view, position, node and renderer.
                DatePickCallback datePickCallback = new DatePickCallback(pickerView, i, node, renderer);

                // Without an Activity there is nothing to show the bottom sheet on, so the click
                // is silently ignored.
                Activity activity = context instanceof Activity ? (Activity) context : null;
                if(activity != null) {

                    // A failed or missing parse (null result) falls back to today's date.
                    LocalDate parsedDate = DateParser.parseDate(selectedDate);
                    if (parsedDate == null) {
                        parsedDate = LocalDate.now();
                    }
                    // These bounds also define the wheels below: 1900..2100 gives 201 years, at
                    // indices 0..200.
                    LocalDate minDate = LocalDate.of(1900, 1, 1);
                    LocalDate maxDate = (LocalDate.of(2100, 12, 31));

                    // Clamp the initial date into the range the pickers offer
                    if (minDate != null && maxDate != null) {
                        // With the fixed bounds above this check never fires, and the null-bound
                        // branches below never run; only the two comparisons matter. For example,
                        // 1850-05-10 becomes 1900-01-01, and 2150-01-01 becomes 2100-12-31.
                        if (minDate.compareTo(maxDate) > 0) {
                            throw new IllegalArgumentException("Cannot coerce value to an empty range: maximum " + maxDate
                                    + " is less than minimum " + minDate + ".");
                        }
                        if (parsedDate.compareTo(minDate) < 0) {
                            parsedDate = minDate;
                        } else if (parsedDate.compareTo(maxDate) > 0) {
                            parsedDate = maxDate;
                        }
                    } else if (minDate != null && parsedDate.compareTo(minDate) < 0) {
                        parsedDate = minDate;
                    } else if (maxDate != null && parsedDate.compareTo(maxDate) > 0) {
                        parsedDate = maxDate;
                    }

                    // The layout is inflated with no parent because the dialog takes it as its
                    // content view.
                    View pickerView_ = LayoutInflater.from(activity).inflate(R.layout.dialog_date_picker, null);

                    BottomSheetDialog dialog = new BottomSheetDialog(activity);
                    dialog.setContentView(pickerView_);

                    NumberPicker yearPicker = (NumberPicker) pickerView_.findViewById(R.id.yearPicker);
                    NumberPicker monthPicker = (NumberPicker) pickerView_.findViewById(R.id.monthPicker);
                    NumberPicker dayPicker = (NumberPicker) pickerView_.findViewById(R.id.dayPicker);
                    TextView btnCancel = (TextView) pickerView_.findViewById(R.id.btnCancel);
                    TextView btnOk = (TextView) pickerView_.findViewById(R.id.btnOk);

                    // Wheel values are list indices, not the years or months themselves; the
                    // displayed values map each index back to its label.
                    List<Integer> years= CollectionsKt.toList(new IntRange(minDate.getYear(), maxDate.getYear()));
                    List<Integer> months = CollectionsKt.toList(new IntRange(1, 12));

                    {
                        // Year wheel: index 0 shows "1900" and index 200 shows "2100"; wrapping is
                        // off so scrolling stops at the ends.
                        yearPicker.setMinValue(0);
                        yearPicker.setMaxValue(CollectionsKt.getLastIndex(years));
                        int yearCount = kotlin.collections.CollectionsKt.collectionSizeOrDefault(years, 10);
                        ArrayList arrayList2 = new ArrayList(yearCount);
                        for (Iterator iterator2 = years.iterator(); iterator2.hasNext(); iterator2 = iterator2) {
                            arrayList2.add(String.valueOf(((Number) iterator2.next()).intValue()));
                        }
                        yearPicker.setDisplayedValues((String[]) arrayList2.toArray(new String[0]));
                        // Converts the year to an index. For example, 2024 - 1900 gives 124;
                        // coerceIn keeps it within 0..200.
                        yearPicker.setValue(RangesKt.coerceIn(parsedDate.getYear() - minDate.getYear(), 0, CollectionsKt.getLastIndex(years)));
                        yearPicker.setWrapSelectorWheel(false);
                    }

                    {
                        // Month wheel: indices 0..11 display "1".."12".
                        monthPicker.setMinValue(0);
                        monthPicker.setMaxValue(CollectionsKt.getLastIndex(months));
                        int monthCount = kotlin.collections.CollectionsKt.collectionSizeOrDefault(months, 10);
                        ArrayList arrayList3 = new ArrayList(monthCount);
                        for (Iterator iterator3 = months.iterator(); iterator3.hasNext(); iterator3 = iterator3) {
                            arrayList3.add(String.valueOf(((Number) iterator3.next()).intValue()));
                        }
                        monthPicker.setDisplayedValues((String[]) arrayList3.toArray(new String[0]));
                        // Month is one-based while the index is zero-based, so March (3) selects
                        // index 2.
                        monthPicker.setValue(RangesKt.coerceIn(parsedDate.getMonthValue() - 1, 0, CollectionsKt.getLastIndex(months)));
                        monthPicker.setWrapSelectorWheel(false);
                    }

                    // Takes the year and month lists and wheels, so it must run after both wheels
                    // hold their initial values and before the day value is set.
                    AppNavigator.updateDayPicker(years, yearPicker, months, monthPicker, dayPicker);

                    // The day index is the day of month minus one, capped at the day wheel's max.
                    // For example, day 31 with a max index of 29 selects index 29, which is day
                    // 30.
                    dayPicker.setValue(parsedDate.getDayOfMonth() - 1 > dayPicker.getMaxValue() ? dayPicker.getMaxValue() : parsedDate.getDayOfMonth() - 1);

                    // The year and month wheels get the same listener type; the last argument, 0
                    // or 1, tells them apart.
                    yearPicker.setOnValueChangedListener(new PickerUpdateAction(years,yearPicker,months,monthPicker,dayPicker,0));
                    monthPicker.setOnValueChangedListener(new PickerUpdateAction(years, yearPicker, months, monthPicker, dayPicker, 1));

                    btnCancel.setOnClickListener(new DismissClickListener(dialog, 0));

                    // The OK listener receives all three wheels and both lists to rebuild the
                    // date, plus the callback and the dialog it can close.
                    btnOk.setOnClickListener(new DatePickerConfirmListener(years, yearPicker, months, monthPicker, dayPicker, datePickCallback, dialog, 0));

                    dialog.show();
                }
                break;
        }
    }
}
