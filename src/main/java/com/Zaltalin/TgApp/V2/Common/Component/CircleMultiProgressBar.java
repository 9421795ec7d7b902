package com.Zaltalin.TgApp.V2.Common.Component;

import android.content.Context;
import android.content.res.ColorStateList;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.util.SparseIntArray;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

/**
 * Concentric circular progress bars, each drawn with the drawable given to setProgressBarDrawable
 * and with its own progress (0 to 100) and colour. Bar i sits inside bar i - 1.
 */
public class CircleMultiProgressBar extends FrameLayout {

    private static final int INSET_DP = 8;

    private int progressBarDrawable;

    public CircleMultiProgressBar(Context context) {
        super(context);
    }

    public CircleMultiProgressBar(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public void setProgressBarDrawable(int progressBarDrawable) {
        this.progressBarDrawable = progressBarDrawable;
    }

    /**
     * Replaces the bars with count new ones; count 0 clears the circle. A bar missing from
     * progressByIndex shows 0. The app passes null as the third and fifth arguments, which nothing
     * here reads.
     */
    public void setContent(int count, SparseIntArray progressByIndex, Object unusedThird,
                           SparseIntArray colorByIndex, Object unusedFifth) {
        removeAllViews();
        int inset = (int) (INSET_DP * getResources().getDisplayMetrics().density);
        for (int i = 0; i < count; i++) {
            ProgressBar bar = new ProgressBar(getContext(), null, android.R.attr.progressBarStyleHorizontal);
            bar.setProgressDrawable(ContextCompat.getDrawable(getContext(), progressBarDrawable));
            bar.setProgressTintList(ColorStateList.valueOf(colorByIndex.get(i)));
            bar.setMax(100);
            bar.setProgress(progressByIndex.get(i));
            LayoutParams params = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
            params.setMargins(i * inset, i * inset, i * inset, i * inset);
            addView(bar, params);
        }
    }
}
