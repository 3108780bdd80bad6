/*
 * Draws one player row as a custom Android view: a top strip in the border colour, a filled
 * background, a square colour block holding outlined kit text, and the player's name beside the
 * block. The name, kit, side and colours must be set before the view is first sized. onSizeChanged
 * measures the texts and places the block by side, and onDraw only paints what was stored. The
 * block's colour is a blend between two colours, chosen by a position within a total.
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

import com.dranemex.loaders.MyFonts;
import com.evsalin.free.R;

public class PlayerItemView extends View {


    int border_size = 1;
    int border_color;
    int background_color;
    int start_color;
    int end_color;
    int position = 0;
    int total = 8;
    Paint border_paint;
    Paint background_paint;
    Paint color_paint;
    Paint white_paint;
    Paint black_paint;
    Paint text_paint;
    RectF borderRect;
    RectF backgroundRect;
    int padding = 12;
    int name_y_offset = 0;
    int text_y_offset = 0;
    int kit_stroke_size = 1;

    int side = 1;
    String player_name;
    RectF colorRect;
    String kit;

    Context context;

    public PlayerItemView(Context context) {
        super(context);

        this.context = context;

        init();
    }

    public PlayerItemView(Context context,AttributeSet attrs) {
        super(context,attrs);

        this.context = context;

        init();
    }

    public PlayerItemView(Context context,AttributeSet attrs,int defStyleAttr) {
        super(context,attrs,defStyleAttr);

        this.context = context;

        init();
    }

    /**
     * Sizes and padding are reset to their dip values and then converted to pixels, so calling
     * this again does not convert them twice.
     */
    public void init(){
        border_size = 1;
        // Only an explicit default night setting selects the dark colours here.
        if (AppCompatDelegate.getDefaultNightMode() == AppCompatDelegate.MODE_NIGHT_YES){
            border_color = Color.rgb(49, 52, 60);
            background_color = Color.rgb(29, 33, 42);
        }else {
            border_color = Color.rgb(232, 232, 232);
            background_color = Color.rgb(240, 240, 240);
        }
        start_color = Color.BLACK;
        end_color = Color.WHITE;
        position = 0;
        total = 8;
        padding = 12;

        int name_text_size = convertDiptoPix(11);
        int kit_text_size = convertDiptoPix(15);


        padding = convertDiptoPix(padding);

        side = 1;

        border_paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        background_paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        color_paint = new Paint(Paint.ANTI_ALIAS_FLAG);

        border_paint.setColor(border_color);
        background_paint.setColor(background_color);

        border_size = convertDiptoPix(border_size);

        white_paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        white_paint.setColor(Color.WHITE);
        black_paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        black_paint.setColor(Color.rgb(50, 50, 50));
        text_paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        int ntc = Color.rgb(92, 92, 92);

        text_paint.setColor(ntc);

        // Only the name paint's font depends on the locale string; both kit paints get the same
        // English font either way.
        if (context.getString(R.string.locale).equals("ar")) {
            text_paint.setTypeface(MyFonts.getArabicDinarFont(context));
            white_paint.setTypeface(MyFonts.getEnglishFont(context));
            black_paint.setTypeface(MyFonts.getEnglishFont(context));
        }else {
            text_paint.setTypeface(MyFonts.getDinarFont(context));
            white_paint.setTypeface(MyFonts.getEnglishFont(context));
            black_paint.setTypeface(MyFonts.getEnglishFont(context));
        }
        text_paint.setTextSize(name_text_size);

        if(side==1) {
            text_paint.setTextAlign(Paint.Align.RIGHT);
        }else {
            text_paint.setTextAlign(Paint.Align.LEFT);
        }

        kit_stroke_size = 1;
        kit_stroke_size = convertDiptoPix(1);

        white_paint.setTextSize(kit_text_size);
        black_paint.setTextSize(kit_text_size);

        white_paint.setTextAlign(Paint.Align.CENTER);
        black_paint.setTextAlign(Paint.Align.CENTER);

        // The dark paint only strokes, which gives the kit text an outline under the white fill
        // drawn after it.
        black_paint.setStyle(Paint.Style.STROKE);

        black_paint.setStrokeWidth(kit_stroke_size);
    }

    private int calcColor(){
        int start_red = Color.red(start_color);
        int start_green = Color.green(start_color);
        int start_blue = Color.blue(start_color);
        int end_red = Color.red(end_color);
        int end_green = Color.green(end_color);
        int end_blue = Color.blue(end_color);

        // Linear blend: from black to white with position 2 of 8 gives 0.25, so each channel is
        // (int)(0 + 255 × 0.25) = 63. The result stays between the two colours only while position
        // lies from 0 to total.
        float position_prc = (float)position/(float)total;

        int red = (int)(start_red + (end_red - start_red)* position_prc);
        int green = (int)(start_green + (end_green - start_green)*position_prc);
        int blue = (int)(start_blue + (end_blue - start_blue)*position_prc);

        return Color.rgb(red,green,blue);
    }

    /**
     * Only stores the values. The paint colour is recomputed in setColors, so call this first for
     * a new position to show.
     */
    public void setColor(int position,int total){
        this.position = position;
        this.total = total;
    }

    public void setColors(int start_color,int end_color){
        this.start_color = start_color;
        this.end_color = end_color;

        // Together with the next check, any equal start and end pair makes the blend run from
        // that colour to black instead of staying flat.
        if (start_color == Color.WHITE && end_color == Color.WHITE){
            this.end_color = Color.rgb(0, 0, 0);
        }
        if (start_color == end_color && start_color!=Color.WHITE){
            this.end_color = Color.rgb(0, 0, 0);
        }

        // Example: a red start and end of (255, 0, 0) becomes a blend from red to black, and
        // position 4 of 8 yields (127, 0, 0).
        color_paint.setColor(calcColor());
    }

    /**
     * Rounds to the nearest pixel: at density 1.5, 11 dip gives (int)(16.5 + 0.5) = 17.
     */
    public int convertDiptoPix(int dip){
        float scale = context.getResources().getDisplayMetrics().density;
        return (int)(dip * scale + 0.5f);
    }


    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {



        borderRect = new RectF(0,0,w,h);

        // Starting the background border_size pixels down leaves that top strip of borderRect
        // visible as the border line.
        backgroundRect = new RectF(0,border_size,w,h);

        // A square as wide as the view is tall sits at the right edge for side 1 and at the left
        // edge otherwise. kit and player_name must already be set, since their lengths are read
        // here.
        if (side==1) {
            colorRect = new RectF(w-h,0,w,h);
            Rect r = new Rect();
            white_paint.getTextBounds(kit, 0, kit.length(), r);
            // Half the kit text's height is added to the centre line, which lowers the baseline so
            // the glyphs sit roughly centred in the block.
            text_y_offset = r.height()/2;
        } else {
            colorRect = new RectF(0,0,h,h);
            Rect r = new Rect();
            white_paint.getTextBounds(kit, 0, kit.length(), r);
            text_y_offset = r.height()/2;
        }

        Rect r = new Rect();
        text_paint.getTextBounds(player_name, 0, player_name.length(), r);
        name_y_offset = r.height()/3;

    }

    @Override
    protected void onDraw(Canvas canvas) {

        // The drawing order matters: the background covers all of the border except its top strip,
        // and the block, outline and fill are layered on top.
        canvas.drawRect(borderRect,border_paint);
        canvas.drawRect(backgroundRect,background_paint);
        canvas.drawRect(colorRect,color_paint);

        canvas.drawText(kit, colorRect.centerX(),colorRect.centerY()+text_y_offset,black_paint);
        canvas.drawText(kit, colorRect.centerX(),colorRect.centerY()+text_y_offset,white_paint);

        if(side==1) {
            // With right alignment the name ends padding pixels left of the block; on any other
            // side it starts padding pixels right of the block, with left alignment.
            canvas.drawText(player_name,colorRect.left - padding,backgroundRect.centerY()+name_y_offset,text_paint);
        } else {
            canvas.drawText(player_name,colorRect.right + padding,backgroundRect.centerY()+name_y_offset,text_paint);
        }
        super.onDraw(canvas);
    }

    /**
     * colorRect is placed only in onSizeChanged, so changing the side after layout changes the
     * name's alignment but does not move the block until the next size change.
     */
    public void setSide(int side){
        this.side = side;

        if(side==1) {
            text_paint.setTextAlign(Paint.Align.RIGHT);
        }else {
            text_paint.setTextAlign(Paint.Align.LEFT);
        }
    }

    public void setKit(String kit){
        this.kit = kit;
    }
    public void setName(String name){
        this.player_name = name;
    }

}
