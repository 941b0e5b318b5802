/*
 * Turns a deep link's query string and its JSON extra into plain key/value maps. parseQueryParams
 * copies each query parameter whose name is not in RESERVED_KEYS, trimmed, and drops any that end
 * up empty. parseExtraParams decodes a JSON string with the shared Gson instance and returns null
 * for blank input, malformed JSON or an empty object.
 */
package app.core;

import android.net.Uri;

import kotlin.ResultKt;

import com.bridevan.zentarex.common.ChatDeeplinkExtraParamsTypeToken;

import app.speech.JsonUtils;

import kotlin.text.StringsKt;

import java.lang.reflect.Type;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

import kotlin.collections.SetsKt;

public abstract class DeeplinkParser {
    /**
     * parseQueryParams skips every query name listed here, so none of them reaches its returned
     * map.
     */
    public static final Set RESERVED_KEYS = SetsKt.setOf(new String[]{"id", "agent_key", "msg", "template_key", "trip_id", "name", "prompt", "coverImage", "audioUrl", "attachment_ids", "audio_url"});

    public static LinkedHashMap parseQueryParams(Uri uri) {
        LinkedHashMap linkedHashMap = new LinkedHashMap();
        Set<String> queryParameterNames = uri.getQueryParameterNames();
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(queryParameterNames, "getQueryParameterNames(...)");
        for (String str : queryParameterNames) {
            if (!RESERVED_KEYS.contains(str)) {
                String queryParameter = uri.getQueryParameter(str);
                // A name with no value, or a value that trims to nothing, becomes empty and is
                // dropped below, so ?tag=%20 adds no tag entry.
                String obj = queryParameter != null ? StringsKt.trim(queryParameter).toString() : null;
                if (obj == null) {
                    obj = "";
                }
                if (obj.length() > 0) {
                    linkedHashMap.put(str, obj);
                }
            }
        }
        return linkedHashMap;
    }

    public static Map parseExtraParams(String str) {
        Object i;
        if (str == null || StringsKt.isBlank(str)) {
            return null;
        }
        try {
            Type type = new ChatDeeplinkExtraParamsTypeToken().getType();
            i = (Map) JsonUtils.gson.fromJson(str, type);
        } catch (Throwable th) {
            // Any parse failure is wrapped as a Kotlin Result failure and then turned into null
            // below, so callers get null and never an exception.
            i = ResultKt.createFailure(th);
        }
        if (i instanceof kotlin.Result.Failure) {
            i = null;
        }
        Map map = (Map) i;
        if (map == null || map.isEmpty()) {
            return null;
        }
        return map;
    }
}
