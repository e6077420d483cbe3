/*
 * Shows its drawable clipped to a circle. onMeasure shrinks the view to a square whose side,
 * stored in diameter, is the smaller measured dimension. onDraw uses that value for the circle.
 * Drawing scales the bitmap to cover the whole view, paints a circle into an offscreen layer, then
 * draws the bitmap with SRC_IN, so only pixels inside the circle remain. The drawable has to be a
 * BitmapDrawable, because onDraw casts it to read the bitmap.
 */
package com.obvivex.ui.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

public class CircleImageView extends AppCompatImageView {

    public Paint paint;
    public PorterDuffXfermode xfermode;
    public int diameter;

    public CircleImageView(Context context, AttributeSet attrs) {
        this(context,attrs,0);
    }

    public CircleImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, 0);
        paint = new Paint();
        paint.setDither(true);
        paint.setAntiAlias(true);
        xfermode = new PorterDuffXfermode(PorterDuff.Mode.SRC_IN);
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // e.g. a measured size of 300x200 becomes 200x200.
        diameter = Math.min(getMeasuredWidth(), getMeasuredHeight());
        setMeasuredDimension(diameter, diameter);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        Drawable drawable = getDrawable();

        // Without a drawable nothing at all is painted, since this onDraw never calls super.
        if (drawable == null) {
            return;
        }

        Bitmap drawableBitmap = ((BitmapDrawable) drawable).getBitmap();

        if (drawableBitmap == null) {
            return;
        }

        // 获取宽高
        int viewWidth = getWidth();
        int viewHeight = getHeight();
        int bitmapWidth = drawableBitmap.getWidth();
        int bitmapHeight = drawableBitmap.getHeight();
        // 计算缩放比
        float scale = Math.max((float) viewWidth / bitmapWidth, (float) viewHeight / bitmapHeight);
        Matrix matrix = new Matrix();
        matrix.postScale(scale, scale);
        // 生成缩放后的bitmap
        Bitmap scaleBitmap = Bitmap.createBitmap(drawableBitmap, 0, 0, bitmapWidth, bitmapHeight, matrix, true);

        // The offscreen layer makes SRC_IN keep bitmap pixels only where this circle was drawn,
        // not where anything else already on the canvas was drawn; restoreToCount(sc) composites
        // the layer back.
        int sc = canvas.saveLayer(0, 0, getWidth(), getHeight(), null, Canvas.ALL_SAVE_FLAG);
        canvas.drawCircle(diameter / 2, diameter / 2, diameter / 2, paint);
        // The mode is set after the circle so the circle itself draws normally; it is cleared
        // again after the bitmap so later draws start without it.
        paint.setXfermode(xfermode);
        canvas.drawBitmap(scaleBitmap, 0, 0, paint);
        paint.setXfermode(null);
        canvas.restoreToCount(sc);
    }
}
