/*
 * Subclassing TypeToken keeps List<String> as a runtime Type for Gson.
 */
package com.bridevan.zentarex.db

import com.google.gson.reflect.TypeToken

class StringListTypeToken : TypeToken<List<String>>()
