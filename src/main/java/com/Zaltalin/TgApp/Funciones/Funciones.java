package com.Zaltalin.TgApp.Funciones;

import android.content.Context;
import android.graphics.Typeface;
import android.widget.TextView;

import com.Zaltalin.TgApp.V2.Common.CommonFuctions.FontFunctions;

public class Funciones {

    public static void setFont(Context context, TextView textView) {
        textView.setTypeface(Typeface.createFromAsset(context.getAssets(), FontFunctions.DEFAULT_FONT));
    }
}
