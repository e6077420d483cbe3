/*
 * A bare RelativeLayout subclass with only the XML-inflation constructor; it adds no behavior of
 * its own.
 */
package com.jalvator.ads.optAdApi.nativeview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

/**
 * 占位用
 */
public class AdIconView extends RelativeLayout {
    public AdIconView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
