package recommend

import android.content.Context
import androidx.recyclerview.widget.RecyclerView
import app.hooks.CommonUtils

/** Reports the tracked rows this list now shows (CommonUtils.reportVisibleRecommendations). */
fun RecyclerView.reportVisibleRecommendations(context: Context) =
    CommonUtils.reportVisibleRecommendations(this, context)
