/*
 * A single Function class whose behaviour is set by kind: 0 turns a LanguageData into its language
 * code, and any other kind maps a code starting with "en" in any case to the Fahrenheit unit and
 * every other code to Celsius.
 */
package app.core;

import com.bridevan.zentarex.common.bean.LanguageData;

import config.AppSettings;

import java.util.function.Function;

public final class LanguageCodeMapper implements Function {
    public final int kind;

    public LanguageCodeMapper(int i) {
        this.kind = i;
    }

    public final Object apply(Object obj) {
        switch (this.kind) {
            case 0:
                return ((LanguageData) obj).getLanguageCode();
            default:
                return ((String) obj).toLowerCase().startsWith("en") ? AppSettings.fahrenheitUnit : AppSettings.celsiusUnit;
        }
    }
}
