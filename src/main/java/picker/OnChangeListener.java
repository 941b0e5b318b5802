package picker;

import com.shawnlin.numberpicker.NumberPicker;

/**
 * A number-picker listener that only needs the new value: every change of the picker is handed
 * on to onChange.
 */
public interface OnChangeListener extends NumberPicker.OnValueChangeListener {
    void onChange(int value);

    @Override
    default void onValueChange(NumberPicker picker, int oldVal, int newVal) {
        onChange(newVal);
    }
}
