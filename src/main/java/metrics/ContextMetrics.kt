package metrics

import android.content.Context
import agent.DensityUtils

/** [dp] density-independent pixels in px for this context's display. */
fun Context.contextDpToPx(dp: Int): Int = DensityUtils.dp2px(this, dp)
