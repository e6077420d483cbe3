/*
 * Wraps a BarChartView child in a frame and draws a title and Y-axis labels around it. The
 * constructor reads styled attributes by index, sets the child's margins from the title height and
 * pushes the axis range to the child through updateAxis. Data setters store the list and recompute
 * the data minimum, filling in the maximum while it is still unset, before handing the list to the
 * child. dispatchDraw draws the labels after the child, using the height cached in onMeasure.
 */
package com.project.baseres.charts.BarChart;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.res.ResourcesCompat;

import barchart.BarChartView;
import barchart.DragListener;

import app.chart.label.BarEntry;

import com.appsinnova.android.bloodpressure.R;
import com.project.baseres.R$styleable;

import java.util.ArrayList;
import java.util.List;

import agent.DensityUtils;

public class LBarChartView  extends FrameLayout {
    //Left label
    public int labelTextSize;
    public int labelColor;
    public int fontStyle;
    public String title;
    public int titleColor;
    public int titleTextSize;
    public int titleSpace;
    public int titleHeight;//(title height)
    public int lineColor;
    public int measuredHeight;
    public int leftMargin;
    public int rightMargin;
    public int chartTopSpace;
    public int bottomPadding;
    public int labelCount;
    /**
     * When XML leaves the range unset, both values end up 0; updateMinDataValue fills a maximum of
     * 0 from the data.
     */
    public float minValue;
    public float maxValue;
    public Paint labelPaint;
    public Paint titlePaint;
    /**
     * Smallest entry value of the current data, or null for an empty list.
     */
    public Float minDataValue;
    public Paint dashPaint;
    public BarChartView chartView;
    public List<BarEntry> data;

    public LBarChartView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        //Assign values from XML
        lineColor = Color.argb(255, 217, 217, 217);
        titleColor = Color.argb(255, 217, 217, 217);
        titleTextSize = 42;
        labelTextSize = 20;
        titleSpace = 0;
        labelCount = 5;
        minValue = 5;
        maxValue = 5;
        data = new ArrayList<>();
        // Each index below is a position in BarChartViewAttrs, so it is tied to that array's
        // order.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R$styleable.BarChartViewAttrs);
        lineColor = typedArray.getColor(1, lineColor);
        titleColor = typedArray.getColor(24, Color.GRAY);
        titleTextSize = (int) typedArray.getDimension(25, titleTextSize);
        labelTextSize = (int) typedArray.getDimension(14, labelTextSize);
        labelColor = typedArray.getColor(13, Color.GRAY);
        fontStyle = typedArray.getInt(15, 0);
        leftMargin = (int) typedArray.getDimension(19, 30);
        rightMargin = (int) typedArray.getDimension(21, 30);
        bottomPadding = (int) typedArray.getDimension(2, 20);
        chartTopSpace = (int) typedArray.getDimension(26, 50);
        title = typedArray.getString(23);
        labelCount = typedArray.getInteger(18,5);
        minValue = typedArray.getInteger(17,0);
        maxValue = typedArray.getInteger(16,0);

        typedArray.recycle();
        //init
        dashPaint = new Paint();
        dashPaint.setColor(lineColor);
        dashPaint.setStyle(Paint.Style.STROKE);
        dashPaint.setStrokeWidth(DensityUtils.dp2px(context, 2));
        dashPaint.setPathEffect(new DashPathEffect(new float[]{5f, 10f}, 0));
        dashPaint.setAntiAlias(true);
        new Path();
        labelPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        labelPaint.setStyle(Paint.Style.FILL);
        labelPaint.setColor(labelColor);
        labelPaint.setTextSize(labelTextSize);
        // The default style 0 uses the regular face; any other value uses the semibold one.
        if (fontStyle == 0) {
            labelPaint.setTypeface(ResourcesCompat.getFont(getContext(), R.font.rubik_regular));
        } else {
            labelPaint.setTypeface(ResourcesCompat.getFont(getContext(), R.font.rubik_semibold));
        }
        //top title
        titlePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        titlePaint.setStyle(Paint.Style.FILL);
        titlePaint.setColor(titleColor);
        titlePaint.setTextSize(titleTextSize);
        titlePaint.setTypeface(ResourcesCompat.getFont(getContext(), R.font.rubik_semibold));
        //add barcharview
        chartView = new BarChartView(context, attrs);
        LayoutParams layoutParams = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        int topSpace;
        // Without a title the child starts at the top and gets chartTopSpace as its top space.
        // With one, the child moves down by chartTopSpace plus the title height and gets a fixed
        // 26 dp, and titleSpace keeps the height the labels must skip.
        if (TextUtils.isEmpty(title)) {
            topSpace = chartTopSpace;
            layoutParams.setMargins(leftMargin, 0, rightMargin, 0);
        } else {
            Rect result = new Rect();
            titlePaint.getTextBounds(title, 0, title.length(), result);
            titleHeight = result.height();
            topSpace = DensityUtils.dp2px(getContext(), 26);
            titleSpace = titleHeight + topSpace;
            layoutParams.setMargins(leftMargin, chartTopSpace + titleHeight, rightMargin, 0);
        }
        chartView.setLayoutParams(layoutParams);
        chartView.setBarChartTopSpace(topSpace);
        chartView.setBootomDrawPadding(bottomPadding);
        chartView.setLeftDrawPadding(leftMargin);
        chartView.setRightPadding(rightMargin);
        // Runs only once chartView exists, since the range is forwarded to it.
        updateAxis();
        addView(chartView);
    }
    //update minvalue, maxvalue, levelcount
    public final void updateAxis() {
        chartView.setLeftMaxValue(maxValue);
        chartView.setLeftMinValue(minValue);
        chartView.setLeftShowNumber(labelCount);
    }
    //set data
    public final void setData(List data) {
        this.data = data;
        updateMinDataValue();
        chartView.setData(data, true);
    }
    //animate the data
    public final void setAnimatedData(List data) {
        this.data = data;
        updateMinDataValue();
        this.chartView.setData(data, true);
        // More than 5 entries: once laid out, the chart scrolls to its end (the latest bars).
        if (data.size() > 5) {
            chartView.post(() -> chartView.scrollTo(chartView.maxScrollX, 0));
        }
    }
    //data rearrangement
    public final void setDataAndRefresh(List<BarEntry> data, boolean animated) {
        // Unlike setAnimatedData, five or fewer entries scroll back to the start, so a shrinking
        // list is not left scrolled.
        this.data = data;
        updateMinDataValue();
        this.chartView.setData(data, animated);
        // More than 5 entries scroll to the end (the latest bars); otherwise back to the start.
        if (data.size() > 5) {
            chartView.post(() -> chartView.scrollTo(chartView.maxScrollX, 0));
        }else {
            chartView.post(() -> chartView.scrollTo(0, 0));
        }
    }

    @Override
    public final void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        
       //Draw the title.
        if(title!=null) {
            // Baseline sits chartTopSpace plus the title height from the top, 18 dp from the left.
            canvas.drawText(title, DensityUtils.dp2px(getContext(),18), chartTopSpace+titleHeight, titlePaint);
        }
        

        //Draw the Y-axis labels.
        int paddingTop = measuredHeight - bottomPadding;
        // Moves the origin to the chart's bottom-left corner, so labels go upward from y = 0 with
        // negative offsets.
        canvas.translate(leftMargin, paddingTop);
        // Label step, rounded up: a range of 0 to 210 with 5 labels gives ceil(52.5) = 53, so
        // labels read 0, 53, 106, 159 and 212.
        int yInterval = (int) Math.ceil((maxValue-minValue)/(labelCount-1));
        // Negative gap between labels: height 600, bottom padding 20, top space 50 and no title
        // give -530 / 4 = -132 after integer division.
        int len = (-measuredHeight + bottomPadding + chartTopSpace + titleSpace) / (labelCount - 1);
        int padding = DensityUtils.dp2px(getContext(), 15);
        for (int i = 0; i < labelCount; i++) {
            String value = String.valueOf((int)Math.ceil(minValue+(yInterval*i)));
            Rect result = new Rect();
            labelPaint.getTextBounds(value, 0, value.length(), result);
            // Right-aligns each label 15 dp left of the origin and adds half the text height to
            // centre it vertically on its position.
            canvas.drawText(value, -labelPaint.measureText(value) - padding, (len * i) + (result.height() / 2), labelPaint);
        }
    }
    //update axis range
    public final void setAxisRange(int maxValue,int minValue,int labelCount) {
        // Parameters arrive as maximum, minimum, then count; postInvalidate redraws the labels
        // with the new range.
        this.maxValue = maxValue;
        this.minValue =minValue;
        this.labelCount = labelCount;
        updateAxis();
        postInvalidate();
    }
    //update data minvalue
    public final void updateMinDataValue() {
        // Starts from null so an empty list leaves it null; entries 3, 8 and 5 give 3.
        minDataValue = null;
        for (BarEntry entry : data) {
            if (minDataValue == null) {
                minDataValue = entry.value;
            }
            if (minDataValue > entry.value) {
                minDataValue = entry.value;
            }
        }
        // Fills in maxValue from the largest entry only while it is still 0, and passes it to
        // chartView.
        if (maxValue == 0 && minDataValue != null) {
            // maxValue is then no longer 0, so later data sets keep it; if every entry is negative
            // it stays 0.
            for (BarEntry entry : data) {
                maxValue = Math.max(maxValue, entry.value);
            }
            updateAxis();
            postInvalidate();
        }
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        getMeasuredWidth();
        // Cached for the label positions in dispatchDraw.
        measuredHeight = getMeasuredHeight();

    }
    //Drag the listener event.
    public void setDragInerfaces(DragListener dragInerfaces) {
        // Forwards straight to the child built in the constructor.
        chartView.setDragInerfaces(dragInerfaces);
    }

}
