// Stand-in under a minified name for an icon-font drawable library (not served here): draws the icon (or a text) as a plain
// round shape in the icon colour on a square of the background colour, at the given size and padding.
package oi;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;

public class b_2 extends Drawable {
    private final Context context;
    private final Paint iconPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint backgroundPaint = new Paint();
    private int sizePx = -1;
    private int paddingPx;
    private String text;

    public b_2(Context context) {
        this(context, null);
    }

    public b_2(Context context, Enum<?> icon) {
        this.context = context;
        backgroundPaint.setColor(0);
    }

    /** Text drawn instead of the icon. */
    public b_2 h(String text) {
        this.text = text;
        invalidateSelf();
        return this;
    }

    /** Icon colour resource. */
    public b_2 d(int colorRes) {
        iconPaint.setColor(ContextCompat.getColor(context, colorRes));
        invalidateSelf();
        return this;
    }

    /** Background colour resource. */
    public b_2 b(int colorRes) {
        backgroundPaint.setColor(ContextCompat.getColor(context, colorRes));
        invalidateSelf();
        return this;
    }

    /** Size in dp. */
    public b_2 m(int dp) {
        sizePx = Math.round(dp * context.getResources().getDisplayMetrics().density);
        invalidateSelf();
        return this;
    }

    /** Padding in dp. */
    public b_2 j(int dp) {
        paddingPx = Math.round(dp * context.getResources().getDisplayMetrics().density);
        invalidateSelf();
        return this;
    }

    @Override
    public int getIntrinsicWidth() {
        return sizePx;
    }

    @Override
    public int getIntrinsicHeight() {
        return sizePx;
    }

    @Override
    public void draw(Canvas canvas) {
        Rect bounds = getBounds();
        canvas.drawRect(bounds, backgroundPaint);
        float radius = Math.max(0, Math.min(bounds.width(), bounds.height()) / 2f - paddingPx);
        if (text != null) {
            iconPaint.setTextSize(radius);
            iconPaint.setTextAlign(Paint.Align.CENTER);
            canvas.drawText(text, bounds.exactCenterX(), bounds.exactCenterY() + radius / 3f, iconPaint);
            return;
        }
        canvas.drawCircle(bounds.exactCenterX(), bounds.exactCenterY(), radius, iconPaint);
    }

    @Override
    public void setAlpha(int alpha) {
        iconPaint.setAlpha(alpha);
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        iconPaint.setColorFilter(colorFilter);
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }
}
