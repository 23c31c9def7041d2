/*
 * Clips the view's drawing to a rounded rectangle the size of the view before the image is drawn.
 */
package com.brarefen.wocaipu.ui.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * An ImageView whose image is drawn with rounded corners of 8dp.
 */
public class RoundAngleImageView extends ImageView {

    private final Path path = new Path();
    private final float radius;

    public RoundAngleImageView(Context context) {
        this(context, null);
    }

    public RoundAngleImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The radius is converted from dp to pixels by density: at density 2.0 it is 16 px.
        radius = 8 * context.getResources().getDisplayMetrics().density;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // One path is reused for every draw, so it is reset and rebuilt from the current width and
        // height, which can change between draws.
        path.reset();
        path.addRoundRect(0, 0, getWidth(), getHeight(), radius, radius, Path.Direction.CW);
        // Clipping before super.onDraw makes the image draw only inside the rounded shape.
        canvas.clipPath(path);
        super.onDraw(canvas);
    }
}
