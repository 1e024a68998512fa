package com.ivankocijan.magicviews;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.widget.TextView;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for MagicViews: remembers the assets folder that holds the fonts, and gives the Magic
 * views the typeface their typeFace attribute names (loaded once per name).
 */
public final class MagicViews {
    private static String fontFolderPath = "";
    private static final Map<String, Typeface> typefaces = new HashMap<String, Typeface>();

    public static void setFontFolderPath(Context context, String path) {
        fontFolderPath = path;
    }

    /**
     * Used by the views: keeps the default typeface when the attribute is absent or its file is not
     * in the assets.
     */
    public static void applyTypeFace(TextView view, AttributeSet attrs) {
        Context context = view.getContext();
        int attr = context.getResources().getIdentifier("typeFace", "attr", context.getPackageName());
        if (attrs == null || attr == 0 || view.isInEditMode()) {
            return;
        }
        TypedArray values = context.obtainStyledAttributes(attrs, new int[]{attr});
        String name = values.getString(0);
        values.recycle();
        if (name == null) {
            return;
        }
        synchronized (typefaces) {
            if (!typefaces.containsKey(name)) {
                Typeface typeface = null;
                try {
                    typeface = Typeface.createFromAsset(context.getAssets(), fontFolderPath + "/" + name);
                } catch (RuntimeException e) {
                    // Missing font file: the default typeface stays.
                }
                typefaces.put(name, typeface);
            }
            if (typefaces.get(name) != null) {
                view.setTypeface(typefaces.get(name));
            }
        }
    }
}
