/*
 * Subclassing TypeToken keeps List<UploadFileResultData> as a runtime Type for Gson.
 */
package com.bridevan.zentarex.db

import com.google.gson.reflect.TypeToken
import com.bridevan.zentarex.common.bean.UploadFileResultData

class UploadFileResultDataListTypeToken : TypeToken<List<UploadFileResultData>>()
