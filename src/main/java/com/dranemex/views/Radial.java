/*
 * Draws a ring gauge: a disc in the remaining colour, a wedge in the completed colour clockwise
 * from the top for completed_percent of the circle, an inner background disc that leaves a ring,
 * and a value with a smaller unit below it in the centre. The constructor sets colours by night
 * mode plus defaults, and init creates the paints. onSizeChanged sizes the square, ring and fonts
 * from the smaller side. The setVars overloads change text, percent and colours and redraw.
 */
package com.dranemex.views;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.core.content.res.ResourcesCompat;

import com.dranemex.loaders.MyFonts;
import com.evsalin.free.R;

public class Radial extends View {
    public static final String TAG = "Radial";
    private Paint completed_paint, remaining_paint, unit_paint, value_paint, background_paint;
    private RectF outerRect, innerRect;
    private int completed_percent, width, completed_color, remaining_color, background_color;
    private Rect valueBounds, unitBounds;
    private String value, unit;
    int padding = 20;
    Context context;

    public Radial(Context context) {
        // Passes null attributes so both constructors share one setup.
        this(context, null);
    }

    /**
     * Sets colours and starting values, for both constructors.
     */
    public Radial(Context context, AttributeSet attrs) {
        super(context, attrs);
        completed_color = Color.rgb(221, 8, 8);
        if(AppCompatDelegate.getDefaultNightMode() == AppCompatDelegate.MODE_NIGHT_YES){
            background_color = ResourcesCompat.getColor(getResources(), R.color.white_dark, null);
            remaining_color = Color.rgb(50, 53, 59);
        }else{
            background_color = ResourcesCompat.getColor(getResources(), R.color.white_light, null);
            remaining_color = Color.rgb(237, 237, 237);
        }
        completed_percent = 37;
        width = 10;
        unit = "";
        value = "1";
        this.context = context;
        init();
    }

    /**
     * Keeps the remaining and background colours; the unit text takes the completed colour too.
     */
    public void setVars(String value, String unit, int completed_percent, int completed_color){
        this.unit = unit;
        this.value = value;
        this.completed_percent = completed_percent;
        this.completed_color = completed_color;
        completed_paint.setColor(completed_color);
        unit_paint.setColor(completed_color);
        invalidate();
    }

    /**
     * Also recolours the remaining ring and background; the ring's inner rect is built only in
     * onSizeChanged, from the width it computes there.
     */
    public void setVars(String value, String unit, int completed_percent, int completed_color, int remaining_color, int background_color, int width){
        this.width = width;
        this.unit = unit;
        this.value = value;
        this.completed_percent = completed_percent;
        this.completed_color = completed_color;
        this.background_color = background_color;
        this.remaining_color = remaining_color;
        completed_paint.setColor(completed_color);
        unit_paint.setColor(completed_color);
        remaining_paint.setColor(remaining_color);
        background_paint.setColor(background_color);
        invalidate();
    }

    /**
     * Paints take the colours the constructor set, so this must run after them; the value text is
     * the same dark grey in both modes.
     */
    private void init(){
        completed_paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        background_paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        background_paint.setColor(background_color);
        remaining_paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        remaining_paint.setColor(remaining_color);
        value_paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        value_paint.setColor(Color.rgb(79, 79, 79));
        unit_paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        completed_paint.setColor(completed_color);
        unit_paint.setColor(completed_color);
        // Square of the smaller side from the top-left: a 300 by 200 view gives 200, ring width
        // 200/15 = 13 by integer division, inner disc 13..187 (174 wide), value size 80 and unit
        // size 26.
        if(w > h){
            w = h;
        }
        width = Math.round(w/15);
        outerRect = new RectF(
                0F,
                0F,
                w,
                w
        );
        innerRect = new RectF(
                width,
                width,
                w-width,
                w-width
        );
        int tSize = (int) (w/2.5);
        value_paint.setTextSize(tSize);
        value_paint.setTextAlign(Paint.Align.CENTER);
        unit_paint.setTextSize(tSize/3);
        unit_paint.setTextAlign(Paint.Align.CENTER);
        // The value always uses the English font; only the unit's font follows the locale.
        if (context.getString(R.string.locale).equals("ar")) {
            value_paint.setTypeface(MyFonts.getEnglishFont(context));
            unit_paint.setTypeface(MyFonts.getArabicDinarFont(context));
        } else {
            value_paint.setTypeface(MyFonts.getEnglishFont(context));
            unit_paint.setTypeface(MyFonts.getDinarFont(context));
        }

        valueBounds = new Rect();
        unitBounds = new Rect();
        // The unit is measured with value_paint at the starting size; both bounds and the font
        // size are set only here, so text given later through setVars is drawn with them.
        value_paint.getTextBounds(unit, 0, unit.length(), unitBounds);
        value_paint.getTextBounds(value, 0, value.length(), valueBounds);
        // The value font shrinks in steps of 5 until the value fits inside the inner disc less
        // padding, or it is down to 5 or less.
        while (tSize > 5 && valueBounds.width() > innerRect.width() - padding) {
            tSize -= 5;
            value_paint.setTextSize(tSize);
            value_paint.getTextBounds(value, 0, value.length(), valueBounds);
        }
    }

    @Override
    public void onDraw(Canvas canvas) {
        // This uses integer maths: completed_percent 37 gives 13320 / 100 = 133, so the sweep is
        // 133°.
        int sweep_next = completed_percent*360/100;
        // Remaining disc first, completed wedge over it, then the background disc clears the
        // middle for the text.
        canvas.drawOval(outerRect, remaining_paint);
        canvas.drawArc(outerRect, 270, sweep_next, true, completed_paint);
        canvas.drawOval(innerRect, background_paint);
        // The value baseline sits half the value height below the centre, which centres it
        // vertically; the unit baseline goes a further half unit height down.
        canvas.drawText(value, outerRect.width()/2, (outerRect.height()/2) + (valueBounds.height()/2), value_paint);
        canvas.drawText(unit, outerRect.width()/2, (outerRect.height()/2) + (valueBounds.height()/2) + (unitBounds.height()/2), unit_paint);
    }
}
