/*
 * Custom view that draws a ring: a full oval in the back paint, then an arc over it whose sweep is
 * the progress share of 360 degrees, starting at the top and running clockwise. Each setter
 * converts colour resources or dp widths and calls invalidate, so the next onDraw uses the new
 * values. Until set, both colours are 0 and both widths use the Paint default.
 */
package flc.ast.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.SweepGradient;
import android.util.AttributeSet;
import android.view.View;

import androidx.core.content.ContextCompat;

/**
 * A ring: a back track and, over it, the progress arc (0 to 100) from the top, in a gradient.
 */
public class CircleProgressView extends View {

    private final Paint mBackPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mProgPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF mRect = new RectF();
    private int mStartColor;
    private int mEndColor;
    /**
     * Always kept within 0 to 100 by setProgress.
     */
    private int mProgress;

    public CircleProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mBackPaint.setStyle(Paint.Style.STROKE);
        mProgPaint.setStyle(Paint.Style.STROKE);
        // Round caps stretch each arc end past the sweep by half the stroke width.
        mProgPaint.setStrokeCap(Paint.Cap.ROUND);
    }

    public void setProgColor(int startColorRes, int endColorRes) {
        mStartColor = ContextCompat.getColor(getContext(), startColorRes);
        mEndColor = ContextCompat.getColor(getContext(), endColorRes);
        invalidate();
    }

    public void setProgWidth(int dp) {
        // dp is turned into pixels by screen density, so 4 dp at density 3 gives a 12 px stroke.
        mProgPaint.setStrokeWidth(dp * getResources().getDisplayMetrics().density);
        invalidate();
    }

    public void setBackColor(int colorRes) {
        mBackPaint.setColor(ContextCompat.getColor(getContext(), colorRes));
        invalidate();
    }

    public void setBackWidth(int dp) {
        mBackPaint.setStrokeWidth(dp * getResources().getDisplayMetrics().density);
        invalidate();
    }

    public void setProgress(int progress) {
        // Clamped, so 150 draws a full ring and -5 draws none.
        mProgress = Math.max(0, Math.min(100, progress));
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Half the thicker stroke is inset on every side, so neither stroke is clipped at the
        // view's edge.
        float inset = Math.max(mBackPaint.getStrokeWidth(), mProgPaint.getStrokeWidth()) / 2;
        mRect.set(inset, inset, getWidth() - inset, getHeight() - inset);
        canvas.drawOval(mRect, mBackPaint);
        // A new gradient is built on each draw, centred on the view, so it follows size changes.
        // Its colours sweep from start to end around the circle from the three o'clock angle.
        mProgPaint.setShader(new SweepGradient(getWidth() / 2f, getHeight() / 2f, mStartColor, mEndColor));
        // -90 starts the arc at the top, and the sweep is 360 times progress over 100, so 25 gives
        // 90 degrees, a quarter ring.
        canvas.drawArc(mRect, -90, 360f * mProgress / 100, false, mProgPaint);
    }
}
