package ext

import android.animation.AnimatorSet

/** Running view animations by key, so a restart can cancel the one before. */
val animatorMap: HashMap<String, AnimatorSet?> = HashMap()
