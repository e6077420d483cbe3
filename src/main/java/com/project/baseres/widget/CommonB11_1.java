/*
 * Image view that, when attributes are given, builds its own two-state picture: unselected shows a
 * rounded outline, and selected shows a filled rounded rectangle with the tinted svg_correct
 * drawable inset on top. Colors, radius, stroke width and the initial selected state all come from
 * the styled attributes, with dimension defaults converted from dp.
 */
package com.project.baseres.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.LayerDrawable;
import android.graphics.drawable.StateListDrawable;
import android.os.Build;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.content.ContextCompat;

import agent.DensityUtils;

import ads.util.DrawableTintUtils;

import com.appsinnova.android.bloodpressure.R;
import com.project.baseres.R$styleable;

public class CommonB11_1 extends AppCompatImageView {
    public CommonB11_1(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        if(attrs != null) {
            TypedArray typedArray = getContext().obtainStyledAttributes(attrs, R$styleable.ChartAxisAttrs);

            // Indices into the ChartAxisAttrs array: 2 is the corner radius (default 10dp), 4 the
            // stroke color, 5 the stroke width (default 2dp), 3 the initial selected flag, 0 the
            // fill color of the selected shape and 1 the icon tint.
            int rectRadius = typedArray.getDimensionPixelSize(2, DensityUtils.dp2px(getContext(), 10));

            GradientDrawable unSelectedDrawable = new GradientDrawable();
            unSelectedDrawable.setShape(GradientDrawable.RECTANGLE);
            unSelectedDrawable.setCornerRadius(rectRadius);
            int rectColor = typedArray.getColor(4, ContextCompat.getColor(getContext(), R.color.c4));
            int strokeSize = typedArray.getDimensionPixelSize(5, DensityUtils.dp2px(getContext(), 2));
            boolean selected = typedArray.getBoolean(3, false);
            unSelectedDrawable.setStroke(strokeSize, rectColor);

            GradientDrawable selectedDrawable = new GradientDrawable();
            selectedDrawable.setShape(GradientDrawable.RECTANGLE);
            selectedDrawable.setCornerRadius(rectRadius);
            selectedDrawable.setColor(typedArray.getColor(0, ContextCompat.getColor(getContext(), R.color.c5)));

            int tickColor = typedArray.getColor(1, ContextCompat.getColor(getContext(), R.color.white));
            Drawable tick = null;
            try {
                // If the drawable cannot be loaded or tinting throws, tick stays null and the
                // error is only printed.
                Drawable correct = AppCompatResources.getDrawable(getContext(), R.drawable.svg_correct);
                if(correct != null) {
                    tick = DrawableTintUtils.tint(correct.mutate(), tickColor);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

            LayerDrawable bitmapDrawable = new LayerDrawable(new Drawable[]{selectedDrawable, tick});
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                // On API 23 and above the icon layer is inset 5dp on every side; below that it is
                // drawn at the full bounds of the fill.
                int offset = DensityUtils.dp2px(getContext(), 5);
                bitmapDrawable.setLayerInset(1, offset,offset,offset,offset);
            }

            StateListDrawable stateListDrawable = new StateListDrawable();
            // Order matters: the state list picks the first matching entry, and the empty state
            // set matches everything, so it must come after the selected entry.
            stateListDrawable.addState(new int[]{android.R.attr.state_selected}, bitmapDrawable);
            stateListDrawable.addState(new int[]{}, unSelectedDrawable);
            setImageDrawable(stateListDrawable);

            typedArray.recycle();
            // Applied after the drawable is set so the first draw shows the matching picture; with
            // null attrs no drawable is set at all.
            setSelected(selected);
        }
    }
}
