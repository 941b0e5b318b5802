/*
 * Wraps one SharedPreferences file as a process-wide singleton holding search history, language,
 * temperature unit, weather, user info and tokens. getInstance builds it once along with a single
 * shared Editor, and each save method puts one key and commits it synchronously. A blank
 * temperature unit or language tag falls back to the selected language stored by
 * saveSelectedLanguage.
 */
package app.core;

import app.speech.JsonUtils;

import app.util.TaggedWrapper;

import config.AppSettings;

import android.content.Context;
import android.content.SharedPreferences;

import com.bridevan.zentarex.common.bean.LanguageData;
import com.bridevan.zentarex.common.bean.ToolsArguments;

import java.util.ArrayList;
import java.util.List;
import java.util.Optional;

public final class PreferencesStore {
    /**
     * The field is volatile so that double-checked locking in getInstance publishes a fully built
     * instance to other threads.
     */
    public static volatile PreferencesStore instance;
    public Context context;
    public SharedPreferences.Editor editor;
    public SharedPreferences preferences;

    /**
     * The context from the first call is kept for the life of the process, and later calls ignore
     * their argument.
     */
    public static PreferencesStore getInstance(Context context) {
        if (instance == null) {
            synchronized (PreferencesStore.class) {
                if (instance == null) {
                    PreferencesStore preferencesStore = new PreferencesStore();
                    preferencesStore.context = context;
                    preferencesStore.preferences = context.getSharedPreferences("YsValues", 0);
                    preferencesStore.editor = preferencesStore.preferences.edit();
                    instance = preferencesStore;
                }
            }
        }
        return instance;
    }

    /**
     * Keeps at most 30 distinct queries, newest first, as a JSON list, and ignores blank input. A
     * repeat in any case replaces the old entry: with ["Cats","dogs"], adding "cats " stores
     * ["cats","dogs"].
     */
    public final void addSearchHistory(String str) {
        SharedPreferences.Editor editor = this.editor;
        if (str.trim().isEmpty()) {
            return;
        }
        String trim = str.trim();
        String string = this.preferences.getString("search_history", "");
        List list = null;
        if (!string.isEmpty()) {
            list = JsonUtils.fromJsonList(String.class, string);
        }
        if (list == null) {
            list = new ArrayList();
        }
        String lowerCase = trim.toLowerCase();
        list.removeIf(new EqualsIgnoreCasePredicate(lowerCase));
        list.add(0, trim);
        if (list.size() > 30) {
            // Copying into a new list drops the oldest entries and avoids keeping a subList view
            // of the longer list.
            list = new ArrayList(list.subList(0, 30));
        }
        try {
            String json = JsonUtils.toJson(list);
            if (json == null || json.isEmpty()) {
                return;
            }
            editor.putString("search_history", json);
            editor.commit();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * A stored tag that is empty or only whitespace falls back to the selected language's code, or
     * to the stored string when no language has been saved.
     */
    public final String getDefaultLanguageTag() {
        String string = this.preferences.getString("default_language_tag", "");
        int length = string.length();
        int i = 0;
        while (true) {
            if (i >= length) {
                LanguageData selectedLanguage = getSelectedLanguage();
                return selectedLanguage != null ? selectedLanguage.getLanguageCode() : string;
            }
            int codePointAt = string.codePointAt(i);
            if (!Character.isWhitespace(codePointAt)) {
                return string;
            }
            i += Character.charCount(codePointAt);
        }
    }

    public final LanguageData getSelectedLanguage() {
        String string = this.preferences.getString("selected_language", "");
        if (string.isEmpty()) {
            return null;
        }
        return (LanguageData) JsonUtils.fromJson(LanguageData.class, string);
    }

    /**
     * Reverses the encryption applied by saveRefreshToken, using the same key and parameter.
     */
    public final String getRefreshToken() {
        return new TaggedWrapper(AppSettings.encryptionKey, 13).decrypt(this.preferences.getString("refresh_token", ""));
    }

    /**
     * A blank stored unit is derived from the selected language instead: a code starting with "en"
     * gives Fahrenheit, and any other code, a blank code or no saved language gives Celsius. The
     * derived unit is not written back.
     */
    public final String getTemperatureUnit() {
        String string = this.preferences.getString("temperature_unit", "");
        int length = string.length();
        int i = 0;
        while (true) {
            if (i >= length) {
                string = (String) Optional.ofNullable(getSelectedLanguage()).map(new LanguageCodeMapper(0)).filter(new NotBlankPredicate()).map(new LanguageCodeMapper(1)).orElse(AppSettings.celsiusUnit);
                break;
            }
            int codePointAt = string.codePointAt(i);
            if (!Character.isWhitespace(codePointAt)) {
                break;
            }
            i += Character.charCount(codePointAt);
        }
        return string;
    }

    /**
     * Stored under access_token, encrypted with the same key and parameter as the refresh token.
     */
    public final void saveAccessToken(String str) {
        String encrypt = new TaggedWrapper(AppSettings.encryptionKey, 13).encrypt(str);
        SharedPreferences.Editor editor = this.editor;
        editor.putString("access_token", encrypt);
        editor.commit();
    }

    public final void saveSelectedLanguage(LanguageData languageData) {
        String json = JsonUtils.toJson(languageData);
        // When serialization yields null, the previously saved language stays as it was.
        if (json != null) {
            SharedPreferences.Editor editor = this.editor;
            editor.putString("selected_language", json);
            editor.commit();
        }
    }

    /**
     * A null argument, an empty serialization or an exception leaves local_weather unchanged; the
     * exception is only printed.
     */
    public final void saveLocalWeather(ToolsArguments toolsArguments) {
        SharedPreferences.Editor editor = this.editor;
        if (toolsArguments == null) {
            return;
        }
        try {
            String json = JsonUtils.toJson(toolsArguments);
            if (json == null || json.isEmpty()) {
                return;
            }
            editor.putString("local_weather", json);
            editor.commit();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public final void saveRefreshToken(String str) {
        String encrypt = new TaggedWrapper(AppSettings.encryptionKey, 13).encrypt(str);
        SharedPreferences.Editor editor = this.editor;
        editor.putString("refresh_token", encrypt);
        editor.commit();
    }

    /**
     * The string is stored as given, with no encryption or check.
     */
    public final void saveUserInfo(String str) {
        SharedPreferences.Editor editor = this.editor;
        editor.putString("user_info", str);
        editor.commit();
    }
}
