/*
 * Draws a ring chart of ball possession: the full disc in the away colour, a wedge in the home
 * colour clockwise from the top, an inner disc in the background colour that leaves only a ring,
 * and the title in the centre. The constructor picks colours by night mode with a 30% default, and
 * init builds the paints from them. onSizeChanged sizes the square and the title font to the
 * smaller side. setVars changes the split and redraws.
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

public class PossessionView extends View {
    public static final String TAG = "Radial";
    private Paint home_paint, unit_paint, value_paint, background_paint, away_paint;
    private RectF outerRect, innerRect;
    private int home_value, away_value, width, home_color, away_color, background_color;
    private Rect valueBounds, unitBounds;
    private String home_value_text, away_value_text, unit, title;
    int padding = 10;
    Context context;

    public PossessionView(Context context) {
        // Passes null attributes so both constructors share the setup below.
        this(context, null);
    }

    /**
     * Sets colours, starting values and the title, for both constructors.
     */
    public PossessionView(Context context, AttributeSet attrs) {
        super(context, attrs);
        home_color = Color.rgb(14, 176, 128);
        away_color = Color.rgb(4, 117, 91);

        if(AppCompatDelegate.getDefaultNightMode() == AppCompatDelegate.MODE_NIGHT_YES){
            background_color = ResourcesCompat.getColor(getResources(), R.color.white_dark, null);
        }else{
            background_color = ResourcesCompat.getColor(getResources(), R.color.white_light, null);
        }
        // Away always gets the rest of 100, so 30 leaves 70.
        home_value = 30;
        away_value = 100-home_value;
        width = 10;
        title = context.getString(R.string.possession);
        unit = "%";
        this.context = context;
        init();
    }

    /**
     * No range check here; the wedge spans home_value*360/100 degrees, so 55 gives 198°.
     */
    public void setVars(int home_value){
        this.home_value = home_value;
        away_value = 100-home_value;
        invalidate();
    }

    /**
     * Must run after the constructor sets the colours, since the paints take them here; home_paint
     * gets its colour later in onSizeChanged.
     */
    private void init(){
        home_paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        background_paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        background_paint.setColor(background_color);
        away_paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        away_paint.setColor(away_color);
        value_paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        if(AppCompatDelegate.getDefaultNightMode() == AppCompatDelegate.MODE_NIGHT_YES){
            value_paint.setColor(Color.rgb(169, 174, 172));
        }else{
            value_paint.setColor(Color.rgb(79, 79, 79));
        }
        unit_paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        home_value_text = home_value+unit;
        away_value_text = unit+home_value;
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        home_paint.setColor(home_color);
        unit_paint.setColor(away_color);
        // The chart is a square of the smaller side drawn from the top-left. A 300 by 200 view
        // gives 200, ring width 20, inner disc 20..180 (160 wide) and a starting title size of 80.
        // w/10 is integer division, so the round does nothing: 205 gives 20.
        if(w > h){
            w = h;
        }
        width = Math.round(w/10);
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
        //size title text to fit inside the ring
        int tSize = (int) (w/2.5);
        value_paint.setTextSize(tSize);
        value_paint.setTextAlign(Paint.Align.CENTER);
        unit_paint.setTextSize(tSize/3);
        unit_paint.setTextAlign(Paint.Align.CENTER);
        if (context.getString(R.string.locale).equals("ar")) {
            value_paint.setTypeface(MyFonts.getArabicDinarFont(context));
        } else {
            value_paint.setTypeface(MyFonts.getDinarFont(context));
        }

        // The title font shrinks in steps of 5 until the title fits inside the inner disc less
        // padding, or it is down to 5 or less.
        valueBounds = new Rect();
        unitBounds = new Rect();
        value_paint.getTextBounds(title, 0, title.length(), valueBounds);
        // In the example the title must end up at most 160 - 10 = 150 px wide.
        while (tSize > 5 && valueBounds.width() > innerRect.width() - padding) {
            tSize -= 5;
            value_paint.setTextSize(tSize);
            value_paint.getTextBounds(title, 0, title.length(), valueBounds);
        }
    }

    @Override
    public void onDraw(Canvas canvas) {
        // home_value 30 gives a 108° sweep painted with home_paint clockwise from the top; the
        // away colour shows in the rest.
        int sweep_next = home_value*360/100;
        // Order matters: the away disc first, the home wedge over it, and the background disc last
        // so the middle is cleared for the title.
        canvas.drawOval(outerRect, away_paint);
        canvas.drawArc(outerRect, 270, sweep_next, true, home_paint);
        canvas.drawOval(innerRect, background_paint);
        // Centred at half the square's width; drawText takes a baseline, so adding half the title
        // height centres the title vertically.
        canvas.drawText(title, outerRect.width()/2, (outerRect.height()/2) + (valueBounds.height()/2), value_paint);
    }
}
