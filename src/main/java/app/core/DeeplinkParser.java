package app.core;

import android.net.Uri;

import androidx.fragment.app.S_2;

import com.bridevan.zentarex.common.ChatDeeplinkExtraParams$fromJson$1$1;

import app.speech.JsonUtils;

import fb.j_2;

import java.lang.reflect.Type;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

import x9.l;

public abstract class DeeplinkParser {
    /**
     * Keys that parseQueryParams leaves out of its result.
     */
    public static final Set RESERVED_KEYS = l.S(new String[]{"id", "agent_key", "msg", "template_key", "trip_id", "name", "prompt", "coverImage", "audioUrl", "attachment_ids", "audio_url"});

    /**
     * Returns the non-reserved query parameters in query order. A missing value becomes the empty
     * string, and any value that is empty at that point is dropped.
     */
    public static LinkedHashMap parseQueryParams(Uri uri) {
        LinkedHashMap linkedHashMap = new LinkedHashMap();
        Set<String> queryParameterNames = uri.getQueryParameterNames();
        L9.i_2.d(queryParameterNames, "getQueryParameterNames(...)");
        for (String str : queryParameterNames) {
            if (!RESERVED_KEYS.contains(str)) {
                String queryParameter = uri.getQueryParameter(str);
                String obj = queryParameter != null ? j_2.z0(queryParameter).toString() : null;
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

    /**
     * Returns null rather than an empty map when the input is null or the parsed result is null or
     * has no entries.
     */
    public static Map parseExtraParams(String str) {
        Object i;
        if (str == null || j_2.g0(str)) {
            return null;
        }
        try {
            Type type = new ChatDeeplinkExtraParams$fromJson$1$1().getType();
            i = (Map) JsonUtils.gson.d(str, type);
        } catch (Throwable th) {
            i = S_2.i(th);
        }
        if (i instanceof w9.i_2) {
            i = null;
        }
        Map map = (Map) i;
        if (map == null || map.isEmpty()) {
            return null;
        }
        return map;
    }
}
