/*
 * Connects GenerationOngoingActivity to its layout through ButterKnife. The constructor fills the
 * five view fields and routes clicks on the two buttons to onPositiveClick and onNegativeClick
 * through debounced listeners. unbind, which may run only once, clears those fields and detaches
 * both listeners.
 */
package com.Zaltalin.TgApp.V2.Staff.Training.Activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.Zaltalin.TgApp.R;

@SuppressWarnings("ALL")
public class GenerationOngoingActivity_ViewBinding implements Unbinder {
    /**
     * Becomes null after unbind, which is how a repeated unbind is detected.
     */
    private GenerationOngoingActivity target;

    /**
     * Holds the positive button so its listener can be removed later; the field below holds the
     * negative button.
     */
    private View view2131361974;

    private View view2131361960;

    @UiThread
    public GenerationOngoingActivity_ViewBinding(GenerationOngoingActivity target) {
        // Uses the decor view as the search root, which requires the activity's content view to be
        // set beforehand.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public GenerationOngoingActivity_ViewBinding(final GenerationOngoingActivity target, View source) {
        this.target = target;

        View view;
        // Throws IllegalStateException with this description if the id is absent.
        target.container_root = Utils.findRequiredView(source, R.id.container_root, "field 'container_root'");
        target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
        target.tv_subtitle = Utils.findRequiredViewAsType(source, R.id.tv_subtitle, "field 'tv_subtitle'", TextView.class);
        view = Utils.findRequiredView(source, R.id.btn_positive, "field 'btn_positive' and method 'onPositiveClick'");
        // Throws IllegalStateException if the found view is not a Button.
        target.btn_positive = Utils.castView(view, R.id.btn_positive, "field 'btn_positive'", Button.class);
        view2131361974 = view;
        // Debouncing drops a repeat tap that arrives before the main thread has processed the
        // current one.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onPositiveClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_negative, "field 'btn_negative' and method 'onNegativeClick'");
        target.btn_negative = Utils.castView(view, R.id.btn_negative, "field 'btn_negative'", Button.class);
        view2131361960 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onNegativeClick();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        GenerationOngoingActivity target = this.target;
        // Calling unbind twice throws here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.container_root = null;
        target.tv_title = null;
        target.tv_subtitle = null;
        target.btn_positive = null;
        target.btn_negative = null;

        // Detaching the listeners stops the views from calling into a destroyed activity.
        view2131361974.setOnClickListener(null);
        view2131361974 = null;
        view2131361960.setOnClickListener(null);
        view2131361960 = null;
    }
}
