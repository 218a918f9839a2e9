/*
 * Stand-in for the smile rating widget, which no registry serves: five plain faces in a row,
 * from 0 (worst) to 4 (best), each a solid circle with its word under it. A tap picks the face
 * under the finger; the picked one is drawn larger and outlined.
 */
package com.hsalf.smilerating;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

public class SmileRating extends View {

    private static final String[] WORDS = {"Terrible", "Bad", "Okay", "Good", "Great"};
    private static final int[] COLORS = {0xFFD32F2F, 0xFFF57C00, 0xFFFBC02D, 0xFF7CB342, 0xFF388E3C};

    private final Paint shapePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int selectedSmile = -1;

    public SmileRating(Context context) {
        this(context, null);
    }

    public SmileRating(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        textPaint.setColor(Color.DKGRAY);
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setTextSize(12 * density);
        setMinimumHeight((int) (72 * density));
    }

    public void setSelectedSmile(int smile) {
        selectedSmile = smile;
        invalidate();
    }

    public int getSelectedSmile() {
        return selectedSmile;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // A face is picked only when the finger lifts, from the point where it lifts; the
        // library's widget also follows a drag along the row.
        if (event.getAction() == MotionEvent.ACTION_UP && getWidth() > 0) {
            int smile = (int) (event.getX() * WORDS.length / getWidth());
            setSelectedSmile(Math.max(0, Math.min(WORDS.length - 1, smile)));
            performClick();
        }
        return true;
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float cell = getWidth() / (float) WORDS.length;
        float textHeight = textPaint.getTextSize() * 1.5f;
        float radius = Math.min(cell, getHeight() - textHeight) / 3f;
        float cy = (getHeight() - textHeight) / 2f;
        for (int i = 0; i < WORDS.length; i++) {
            float cx = cell * i + cell / 2f;
            shapePaint.setStyle(Paint.Style.FILL);
            shapePaint.setColor(COLORS[i]);
            canvas.drawCircle(cx, cy, i == selectedSmile ? radius * 1.3f : radius, shapePaint);
            if (i == selectedSmile) {
                shapePaint.setStyle(Paint.Style.STROKE);
                shapePaint.setStrokeWidth(radius / 6f);
                shapePaint.setColor(Color.BLACK);
                canvas.drawCircle(cx, cy, radius * 1.3f, shapePaint);
            }
            canvas.drawText(WORDS[i], cx, getHeight() - textPaint.getTextSize() / 2f, textPaint);
        }
    }
}
