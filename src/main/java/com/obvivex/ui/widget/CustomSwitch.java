/*
 * Switch whose track is stretched before each draw to span the view's width inside its left and
 * right padding, keeping the track's own top and bottom.
 */
package com.obvivex.ui.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.appcompat.widget.SwitchCompat;

/**
 * Switch
 */
public class CustomSwitch extends SwitchCompat {

	@Override
	public final void onDraw(Canvas canvas) {
		Drawable trackDrawable = getTrackDrawable();
		Rect trackPadding = trackDrawable.getBounds();
		// This must run before super.onDraw, which draws the track with these bounds.
		trackDrawable.setBounds(getPaddingLeft(), trackPadding.top, getWidth() - getPaddingRight(), trackPadding.bottom);

		
		super.onDraw(canvas);
	}

	protected CustomSwitch() {
		super(null);
	}

	public CustomSwitch(Context context) {
		super(context);
	}

	public CustomSwitch(Context context, AttributeSet attrs) {
		super(context, attrs);
	}
}
