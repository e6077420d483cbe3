/*
 * Handles the end of a dynamic animation for a dialog fragment; when it fires, it only checks that
 * the fragment given to the constructor is non-null, and it ignores the cancel flag, end value and
 * velocity.
 */
package app.observers2;

import androidx.dynamicanimation.animation.DynamicAnimation;

import com.frame.mvvm.base.fragment.BaseVbDialogFragment;

import kotlin.jvm.internal.Intrinsics;

public final class DismissAnimationListener implements DynamicAnimation.OnAnimationEndListener {
    public final BaseVbDialogFragment fragment;

    public DismissAnimationListener(BaseVbDialogFragment baseVbDialogFragment) {
        this.fragment = baseVbDialogFragment;
    }

    @Override // androidx.dynamicanimation.animation.DynamicAnimation.OnAnimationEndListener
    public final void onAnimationEnd(DynamicAnimation dynamicAnimation, boolean canceled, float value, float velocity) {
        BaseVbDialogFragment baseVbDialogFragment = this.fragment;
        int i = BaseVbDialogFragment.DEFAULT_INDEX;
        Intrinsics.checkNotNullParameter(baseVbDialogFragment, "this$0");
    }
}
