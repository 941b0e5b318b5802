package language

import app.suppliers.ObjectSupplier
import com.bridevan.zentarex.common.bean.LanguageData

/**
 * The languages the app offers, in display order; the first is the fallback.
 */
object LanguageUtils {
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    val languages: List<LanguageData> by lazy { ObjectSupplier(5).invoke() as List<LanguageData> }
}
