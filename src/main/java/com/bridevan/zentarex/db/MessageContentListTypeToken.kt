/*
 * Subclassing TypeToken keeps List<MessageContent> as a runtime Type for Gson.
 */
package com.bridevan.zentarex.db

import com.google.gson.reflect.TypeToken
import com.bridevan.zentarex.common.bean.MessageContent

class MessageContentListTypeToken : TypeToken<List<MessageContent>>()
