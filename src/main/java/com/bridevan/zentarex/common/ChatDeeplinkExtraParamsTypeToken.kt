/*
 * Carries the Map<String, String> type so Gson can read generic data.
 */
package com.bridevan.zentarex.common

import com.google.gson.reflect.TypeToken

class ChatDeeplinkExtraParamsTypeToken : TypeToken<Map<String, String>>() {
}
