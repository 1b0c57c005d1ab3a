// Stand-in for appcompat DrawerArrowDrawable: three bars that turn into an arrow as progress goes 0 to 1.
package drawable;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;

public class ArrowDrawable extends Drawable {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float size;
    private float progress;

    /**
     * Size, stroke and colour are fixed here; DrawerArrowDrawable reads them from its
     * drawerArrowStyle attributes.
     */
    public ArrowDrawable(Context context) {
        size = 24 * context.getResources().getDisplayMetrics().density;
        TypedArray a = context.obtainStyledAttributes(new int[]{android.R.attr.colorControlNormal});
        paint.setColor(a.getColor(0, 0xFF000000));
        a.recycle();
        paint.setStrokeWidth(size / 12);
    }

    /**
     * Redraws even when progress is unchanged; DrawerArrowDrawable invalidates only on a change.
     */
    public void setProgress(float progress) {
        this.progress = progress;
        invalidateSelf();
    }

    private float lerp(float from, float to) {
        return from + (to - from) * progress;
    }

    @Override
    public void draw(Canvas canvas) {
        float h = size * 3 / 8, g = size / 4;
        canvas.save();
        canvas.translate(getBounds().exactCenterX(), getBounds().exactCenterY());
        canvas.rotate(180 * progress);
        canvas.drawLine(-h, 0, h, 0, paint);
        canvas.drawLine(lerp(-h, 0), lerp(-g, -h), h, lerp(-g, 0), paint);
        canvas.drawLine(lerp(-h, 0), lerp(g, h), h, lerp(g, 0), paint);
        canvas.restore();
    }

    @Override
    public int getIntrinsicWidth() {
        return (int) size;
    }

    @Override
    public int getIntrinsicHeight() {
        return (int) size;
    }

    @Override
    public void setAlpha(int alpha) {
        paint.setAlpha(alpha);
    }

    @Override
    public void setColorFilter(ColorFilter filter) {
        paint.setColorFilter(filter);
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }
}
