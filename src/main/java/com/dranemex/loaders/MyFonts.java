/*
 * Lazily loads Typeface objects from asset font files and caches each in a static field. The first
 * call loads the file; every later call returns the same object, whatever Context is passed.
 * getDinarFont and getEnglishFont read the same file but keep separate cached instances.
 */
package com.dranemex.loaders;

import android.content.Context;
import android.graphics.Typeface;

public class MyFonts {
    static Typeface dinar;
    static Typeface adobeBold;

    /**
     * The Context is used only on the first call, to reach the assets.
     */
    public static Typeface getDinarFont(Context context) {
        if (dinar == null) {
            dinar = Typeface.createFromAsset(context.getAssets(), "fonts/Sansation_Regular.ttf");
        }
        return dinar;
    }

    public static Typeface getAdobeBoldFont(Context context) {
        if (adobeBold == null) {
            adobeBold = Typeface.createFromAsset(context.getAssets(), "fonts/Nunito.ttf");
        }
        return adobeBold;
    }

    static Typeface english;

    public static Typeface getEnglishFont(Context context) {
        if (english == null) {
            english = Typeface.createFromAsset(context.getAssets(), "fonts/Sansation_Regular.ttf");
        }
        return english;
    }

    static Typeface arabic_dinar;

    /**
     * Loaded from a different asset file than getDinarFont, despite the similar name.
     */
    public static Typeface getArabicDinarFont(Context context) {
        if (arabic_dinar == null) {
            arabic_dinar = Typeface.createFromAsset(context.getAssets(), "fonts/arabic.ttf");
        }
        return arabic_dinar;
    }

    static Typeface arabicAdobeBold;

    public static Typeface getArabicAdobeBoldFont(Context context) {
        if (arabicAdobeBold == null) {
            arabicAdobeBold = Typeface.createFromAsset(context.getAssets(), "fonts/adobeBold.otf");
        }
        return arabicAdobeBold;
    }
}
