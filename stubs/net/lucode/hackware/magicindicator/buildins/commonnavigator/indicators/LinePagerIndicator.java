// Stands in for MagicIndicator's LinePagerIndicator (com.github.hackware1993:MagicIndicator, served
// by JitPack only). Only the members the code calls. It draws a (rounded) line at its bottom, raised
// by yOffset, under the selected title, and slides it and blends its colour towards the next title
// as the pager scrolls. mode 0 spans the title's width, mode 2 is lineWidth wide, centred under the
// title. Colours go by page: page i takes colors[i % colors.length].
package net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators;

import android.animation.ArgbEvaluator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.view.View;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;

import java.util.ArrayList;
import java.util.List;

/**
 * Unlike the library's LinePagerIndicator, this stub has no MODE_WRAP_CONTENT (1), no x offset and
 * no start or end interpolators, so any mode but 2 spans the title's edges and the line's ends
 * always slide linearly with the scroll offset.
 */
public class LinePagerIndicator extends View implements IPagerIndicator {
    public static final int MODE_MATCH_EDGE = 0;
    public static final int MODE_EXACTLY = 2;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF line = new RectF();
    private final ArgbEvaluator evaluator = new ArgbEvaluator();
    private List<Rect> titles = new ArrayList<>();
    private Integer[] colors = new Integer[0];
    private int mode = MODE_MATCH_EDGE;
    private float lineHeight;
    private float lineWidth;
    private float roundRadius;
    private float yOffset;
    private int position;
    private float offset;
    private int scrollState;

    public LinePagerIndicator(Context context) {
        super(context);
        lineHeight = 3 * context.getResources().getDisplayMetrics().density;
        lineWidth = 10 * context.getResources().getDisplayMetrics().density;
    }

    public int getMode() {
        return mode;
    }

    public void setMode(int mode) {
        this.mode = mode;
        place();
    }

    public float getLineHeight() {
        return lineHeight;
    }

    public void setLineHeight(float lineHeight) {
        this.lineHeight = lineHeight;
        place();
    }

    public float getLineWidth() {
        return lineWidth;
    }

    public void setLineWidth(float lineWidth) {
        this.lineWidth = lineWidth;
        place();
    }

    public float getRoundRadius() {
        return roundRadius;
    }

    public void setRoundRadius(float roundRadius) {
        this.roundRadius = roundRadius;
        invalidate();
    }

    public float getYOffset() {
        return yOffset;
    }

    public void setYOffset(float yOffset) {
        this.yOffset = yOffset;
        place();
    }

    public void setColors(Integer... colors) {
        this.colors = colors;
        place();
    }

    @Override
    public void onTitleBounds(List<Rect> titleBounds) {
        titles = new ArrayList<>(titleBounds);
        place();
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        this.position = position;
        this.offset = positionOffset;
        place();
    }

    @Override
    public void onPageSelected(int position) {
        // Without a scroll (a jump to a page) the line moves at once.
        if (scrollState == 0) {
            this.position = position;
            this.offset = 0f;
            place();
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {
        scrollState = state;
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        place();
    }

    private void place() {
        if (colors.length > 0) {
            int from = colors[Math.abs(position) % colors.length];
            int to = colors[Math.abs(position + 1) % colors.length];
            paint.setColor((Integer) evaluator.evaluate(offset, from, to));
        }
        if (!titles.isEmpty()) {
            Rect current = titles.get(Math.max(0, Math.min(position, titles.size() - 1)));
            Rect next = titles.get(Math.max(0, Math.min(position + 1, titles.size() - 1)));
            line.left = left(current) + (left(next) - left(current)) * offset;
            line.right = right(current) + (right(next) - right(current)) * offset;
            line.bottom = getHeight() - yOffset;
            line.top = line.bottom - lineHeight;
        }
        invalidate();
    }

    private float left(Rect title) {
        return mode == MODE_EXACTLY ? title.exactCenterX() - lineWidth / 2 : title.left;
    }

    private float right(Rect title) {
        return mode == MODE_EXACTLY ? title.exactCenterX() + lineWidth / 2 : title.right;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        canvas.drawRoundRect(line, roundRadius, roundRadius, paint);
    }
}
