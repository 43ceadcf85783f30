package com.tools.box.custom;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * Spirit level: a ring with a bubble. setAngles (radians) moves the bubble from the centre by the
 * sine of each angle, so a 90° tilt puts it against the ring.
 */
public class LevelView extends View {
    private final Paint ringPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint bubblePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private float roll, pitch;

    public LevelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        ringPaint.setStyle(Paint.Style.STROKE);
        ringPaint.setStrokeWidth(4);
        ringPaint.setColor(Color.GRAY);
        bubblePaint.setColor(Color.GREEN);
    }

    public void setAngles(float roll, float pitch) {
        this.roll = roll;
        this.pitch = pitch;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float cx = getWidth() / 2f, cy = getHeight() / 2f;
        float radius = Math.min(cx, cy) - 4;
        float bubble = radius / 5;
        canvas.drawCircle(cx, cy, radius, ringPaint);
        canvas.drawCircle(cx + (radius - bubble) * (float) Math.sin(roll),
                cy + (radius - bubble) * (float) Math.sin(pitch), bubble, bubblePaint);
    }
}
