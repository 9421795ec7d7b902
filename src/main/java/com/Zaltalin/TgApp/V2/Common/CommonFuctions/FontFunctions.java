package com.Zaltalin.TgApp.V2.Common.CommonFuctions;

import android.content.Context;

public class FontFunctions {

    /**
     * The app's font, an asset that the build copies from Debian's DejaVu Sans.
     */
    public static final String DEFAULT_FONT = "fonts/DejaVuSans.ttf";

    public static FontChangeCrawler getDefaultFontChangeCrawler(Context context) {
        return new FontChangeCrawler(context.getAssets(), DEFAULT_FONT);
    }
}
