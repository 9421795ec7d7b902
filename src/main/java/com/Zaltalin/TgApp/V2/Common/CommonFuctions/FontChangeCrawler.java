package com.Zaltalin.TgApp.V2.Common.CommonFuctions;

import android.content.res.AssetManager;
import android.graphics.Typeface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

/**
 * Sets one typeface on every TextView of a view tree. Making a crawler sets the typeface that
 * replaceFonts uses from then on.
 */
public class FontChangeCrawler {

    private static Typeface typeface;

    public FontChangeCrawler(AssetManager assets, String fontAssetPath) {
        typeface = Typeface.createFromAsset(assets, fontAssetPath);
    }

    public static void replaceFonts(View view) {
        if (view instanceof TextView) {
            ((TextView) view).setTypeface(typeface);
        } else if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                replaceFonts(group.getChildAt(i));
            }
        }
    }
}
