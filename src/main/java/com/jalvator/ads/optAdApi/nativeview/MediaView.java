/*
 * An empty RelativeLayout subclass inflatable from XML; it adds no drawing, measuring or layout
 * logic.
 */
package com.jalvator.ads.optAdApi.nativeview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

/**
 * 占位用
 */
public class MediaView extends RelativeLayout {

    public MediaView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
