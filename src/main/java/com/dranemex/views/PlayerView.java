/*
 * Draws a round player badge: a grey outer ring, a ring striped in two team colours, a white or
 * grey frame, the player's photo clipped to a circle, a small numbered kit badge in the
 * lower-right of the photo, and the name centred below. init sets up paints, pixel sizes and
 * fonts. onSizeChanged turns the view size into the oval's diameter and builds the rectangles.
 * onDraw paints the layers over each other in order. A photo arrives through setPlayerBitmap or
 * setImageDrawable and is drawn through a BitmapShader, and it can only be scaled once
 * onSizeChanged has set oval_d.
 */
package com.dranemex.views;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Shader;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.Log;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.appcompat.widget.AppCompatImageView;

import com.dranemex.loaders.MyFonts;
import com.evsalin.free.R;

public class PlayerView extends AppCompatImageView {
    public static final String TAG = "PlayerView";
    /**
     * Rebuilt in onSizeChanged; all but textRect are relative to the oval's top-left corner, and
     * imageRect and the two kit rects are drawn after a further shift in onDraw.
     */
    RectF borderRect, imageRect, kitRect, whiteRect, textRect, borderRect2, kitBorderRect;
    int c1, c2;
    Paint border_paint, image_paint, text_paint, white_paint, border_paint_c1, border_paint_c2, kit_paint, real_white_paint;
    /**
     * stroke_size, colors_size, padding and min_text_height start as dp values and init converts
     * them to pixels; pattern_type picks the stripe layout in onDraw and strips is the wedge count
     * for pattern 1.
     */
    int border_color = 0, text_color, stroke_size = 2, colors_size = 2, padding = 2, min_text_height = 14, strips = 1, oval_x = 0, oval_y = 0, oval_d = 0, fontSize = 1, pattern_type = 2, kit_y_offset = 0;
    String player_name = "", kit = "0";
    Bitmap image;
    int frameColor;
    /**
     * True while image still needs scaling to imageRect; resizeImage clears it.
     */
    Boolean need_resize = true;
    public String url = "";
    Context context;

    public PlayerView(Context context) {
        super(context);
        this.context = context;
        init();
    }

    public PlayerView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        init();
    }

    public PlayerView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        init();
    }

    /**
     * Each constructor calls this once, and it must run before the first layout because
     * onSizeChanged reads the pixel sizes it stores.
     */
    public void init() {
        border_color = Color.rgb(206, 206, 206);
        c1 = Color.RED;
        c2 = Color.WHITE;
        frameColor = Color.WHITE;
        // Night mode picks a lighter grey for the name and kit text.
        if(AppCompatDelegate.getDefaultNightMode() == AppCompatDelegate.MODE_NIGHT_YES){
            text_color = Color.rgb(120, 120, 120);
        }else{
            text_color = Color.rgb(50, 50, 50);
        }
        border_paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        border_paint_c1 = new Paint(Paint.ANTI_ALIAS_FLAG);
        border_paint_c2 = new Paint(Paint.ANTI_ALIAS_FLAG);
        image_paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        text_paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        kit_paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        white_paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        real_white_paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        white_paint.setColor(frameColor);
        real_white_paint.setColor(Color.WHITE);
        border_paint.setColor(border_color);
        border_paint_c1.setColor(c1);
        border_paint_c2.setColor(c2);
        // Decoded default photo, drawn until setPlayerBitmap supplies another.
        image = BitmapFactory.decodeResource(getResources(), R.drawable.testplayer);
        text_paint.setColor(text_color);
        text_paint.setTextSize(fontSize);
        text_paint.setTextAlign(Paint.Align.CENTER);

        kit_paint.setColor(text_color);
        kit_paint.setTextSize(fontSize);
        kit_paint.setTextAlign(Paint.Align.CENTER);

        // Each size is converted in place, so a second call to init would scale them again.
        stroke_size = convertDiptoPix(stroke_size);
        colors_size = convertDiptoPix(colors_size);
        padding = convertDiptoPix(padding);
        min_text_height = convertDiptoPix(min_text_height);
        // The text size set above is 1 px; these lines replace it with 10 dp in pixels.
        fontSize = convertDiptoPix(10);

        text_paint.setTextSize(fontSize);
        kit_paint.setTextSize(fontSize);

        // The name font follows the app's locale string, while the kit number uses the English
        // font in both branches.
        if (context.getString(R.string.locale).equals("ar")) {
            text_paint.setTypeface(MyFonts.getArabicDinarFont(context));
            kit_paint.setTypeface(MyFonts.getEnglishFont(context));
        } else {
            text_paint.setTypeface(MyFonts.getDinarFont(context));
            kit_paint.setTypeface(MyFonts.getEnglishFont(context));
        }
    }

    /**
     * Multiplies by the screen density and adds 0.5 before the int cast, which rounds positive
     * values to nearest: 2 dp at density 2.625 gives 5.25 + 0.5 = 5.75, so 5 px.
     */
    public int convertDiptoPix(int dps) {
        int scaledPixel = (int) (dps * context.getResources().getDisplayMetrics().density + 0.5f);
        return scaledPixel;
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        int text_space, oval_height;
        // The oval is the smaller side less room for the name. Example: w 100, h 120, density 2
        // (min_text_height 28, padding 4) gives oval_d = 100 - 28 = 72, text_space 76 and
        // oval_height 120, and oval_x = (100 - 72) / 2 = 14 centres the oval.
        if (w < h) {
            oval_d = w;
        } else {
            oval_d = h;
        }

        //make white oval achieve maximum size
        oval_d -= min_text_height;
        text_space = padding+oval_d;
        oval_height = h+oval_y;

        // If the view leaves no room for text (w 20 with min_text_height 28 gives -8), the oval
        // takes the full smaller side and the name band becomes the bottom min_text_height pixels.
        if (oval_d < 1) {
            if (w < h) {
                oval_d = w;
            } else {
                oval_d = h;
            }
            text_space = h-min_text_height;
            oval_height = min_text_height;
        }

        oval_x = (w - oval_d) / 2;
        borderRect = new RectF(
                0,
                0,
                oval_d,
                oval_d
        );
        // Each inner rect is inset from the one before: borderRect2 by stroke_size leaves the grey
        // ring, and whiteRect by a further colors_size leaves the team-colour ring.
        borderRect2 = new RectF(
                stroke_size,
                stroke_size,
                oval_d-stroke_size,
                oval_d-stroke_size
        );
        whiteRect = new RectF(
                stroke_size + colors_size,
                stroke_size + colors_size,
                oval_d-stroke_size-colors_size,
                oval_d-stroke_size-colors_size
        );
        // Drawn after onDraw shifts the canvas by stroke_size + colors_size, so this circle sits 2
        // px inside whiteRect on every side.
        imageRect = new RectF(
                2,
                2,
                oval_d-stroke_size-stroke_size-colors_size-colors_size-2,
                oval_d-stroke_size-stroke_size-colors_size-colors_size-2
        );
        textRect = new RectF(
                0,
                text_space,
                w,
                oval_height
        );
        // Rescales the current image to the new imageRect; oval_d is non-zero by now, so this gets
        // past the early return in setPlayerBitmap and clears need_resize.
        setPlayerBitmap(null);



        // The kit badge fills the lower-right quarter of the oval, starting 10 px past its centre;
        // kitRect is inset a further stroke_size so a grey rim shows around it.
        kitBorderRect = new RectF(
                stroke_size + (oval_d/2) + 10,
                stroke_size + (oval_d/2) + 10,
                oval_d-stroke_size,
                oval_d-stroke_size
        );
        kitRect = new RectF(
                stroke_size + stroke_size + (oval_d/2) + 10,
                stroke_size + stroke_size + (oval_d/2) + 10,
                oval_d-stroke_size-stroke_size,
                oval_d-stroke_size-stroke_size
        );

        //to get kit number right
        Rect bounds = new Rect();
        // drawText places the baseline at y, so adding half the kit text height to the badge
        // centre puts the digits in its middle.
        kit_paint.getTextBounds(kit, 0, kit.length(), bounds);
        kit_y_offset = bounds.height() / 2;

        if(need_resize){
            resizeImage();
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        Log.i(TAG, "onDraw called url: "+url);
        //positions are relative to oval
        canvas.translate(oval_x, oval_y);
        // Layers go back to front: grey disc, c1 disc, c2 wedges, then the frame disc that covers
        // everything but the outer rings.
        canvas.drawOval(borderRect, border_paint);
        canvas.drawOval(borderRect2, border_paint_c1);
        int average;
        // Angles start at 3 o'clock and run clockwise, and drawArc with useCenter true paints a
        // pie wedge; pattern 2 splits the disc in half along a diagonal starting at 315°.
        switch (pattern_type) {
            case 2: {
                average = 180;
                canvas.drawArc(borderRect2, 315, average * 1, true, border_paint_c2);
                break;
            }
            case 1: {
                // Equal wedges with equal gaps, starting at the top (270°): strips 3 gives 360/3/2
                // = 60° wedges at 270°, 30° and 150°. Integer division truncates, so strips 7
                // gives 25°.
                average = 360 / strips / 2;
                int x = 270;
                for (int i = 0; i < strips; i++) {
                    canvas.drawArc(borderRect2, x, average, true, border_paint_c2);
                    x += average * 2;
                }
                break;
            }
            case 0:
            default: {
                // Pattern 0 and any unknown value give four 45° wedges a quarter turn apart, two
                // of them one degree narrower.
                average = 360 / 8;
                canvas.drawArc(borderRect2, 248, average - 1, true, border_paint_c2);
                canvas.drawArc(borderRect2, 338, average * 1, true, border_paint_c2);
                canvas.drawArc(borderRect2, 68, average - 1, true, border_paint_c2);
                canvas.drawArc(borderRect2, 158, average * 1, true, border_paint_c2);
            }

        }


        canvas.drawOval(whiteRect, white_paint);
        //to draw image/colors inside white frame
        canvas.translate(stroke_size + colors_size, stroke_size + colors_size);

        canvas.drawOval(imageRect, image_paint);
        canvas.drawOval(kitBorderRect, border_paint);
        canvas.drawOval(kitRect, real_white_paint);
        canvas.drawText(kit, kitRect.centerX(), kitRect.centerY()+kit_y_offset, kit_paint);
        //return to the oval's co-ordinates
        canvas.translate(-(stroke_size + colors_size), -(stroke_size + colors_size));

        //below line to return to real origin, not relative to oval
        canvas.translate(-oval_x, -oval_y);
        // With the canvas as tall as the view, the baseline works out to oval_d + 2·padding + 20
        // in the normal case (72 + 8 + 20 = 100 in the example above), and x is the view's
        // horizontal centre.
        canvas.drawText(player_name, textRect.left + (textRect.width() / 2), canvas.getHeight() - textRect.height() + padding+20, text_paint);
        super.onDraw(canvas);
    }

    /**
     * Does nothing, so a bitmap reaches this view only through setPlayerBitmap or
     * setImageDrawable.
     */
    @Override
    public void setImageBitmap(Bitmap bm) {
    }

    /**
     * A null bitmap keeps the current image and only rescales it. Before the first layout oval_d
     * is 0, so the call returns with need_resize still true and onSizeChanged does the scaling.
     */
    public void setPlayerBitmap(Bitmap bitmap) {
        if(bitmap != null){
            image = bitmap;
            need_resize = true;
        }
        if(oval_d == 0){
            Log.i(TAG, "oval d is 0 when url: "+url);
            return;
        }
        resizeImage();
        invalidate();
    }

    public void resizeImage(){
        int bW = (int) imageRect.width();
        // Scales to a square as wide as imageRect without filtering; the shader clamps edge
        // pixels, and drawOval with image_paint shows the photo only inside the circle.
        image = Bitmap.createScaledBitmap(image, bW, bW, false);
        BitmapShader shader = new BitmapShader(image, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);
        image_paint.setShader(shader);
        need_resize = false;
    }

    /**
     * Only stores the text and does not call invalidate.
     */
    public void setPlayerName(String name, String kit){
        player_name = name;
        this.kit = kit;
    }

    public void setTeamColors(int c1, int c2){
        this.c1 = c1;
        this.c2 = c2;
        border_paint_c1.setColor(c1);
        border_paint_c2.setColor(c2);
        // A white team colour turns the frame grey so it stands apart from the ring; a later call
        // without white leaves the grey in place.
        if(c1 == Color.WHITE || c2 == Color.WHITE){
            frameColor = Color.rgb(206, 206, 206);
            white_paint.setColor(frameColor);
        }
    }

    @Override
    public void setImageDrawable(@Nullable Drawable drawable) {
        // Only a BitmapDrawable's bitmap is passed on; a null drawable does nothing.
        BitmapDrawable bitmapDrawable = ((BitmapDrawable)drawable);
        if(bitmapDrawable != null){
            setPlayerBitmap(bitmapDrawable.getBitmap());
        }
    }

    public Context myGetContext(){
        return context;
    }
}
