/*
 * Connects AssignSuccessActivity to its layout through ButterKnife. The constructor finds each
 * annotated view, stores it in the activity's fields and attaches debounced click listeners that
 * call onPositiveClick and onNegativeClick. unbind undoes all of this once, clearing the fields
 * and the listeners so the views stop referring to the activity.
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
public class AssignSuccessActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind; a null value marks the bindings as already cleared.
     */
    private AssignSuccessActivity target;

    /**
     * Keeps the positive button so unbind can remove its listener; the next field does the same
     * for the negative button.
     */
    private View view2131361974;

    private View view2131361960;

    @UiThread
    public AssignSuccessActivity_ViewBinding(AssignSuccessActivity target) {
        // Searches from the window's decor view, so the activity's layout must already be set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public AssignSuccessActivity_ViewBinding(final AssignSuccessActivity target, View source) {
        this.target = target;

        View view;
        // Throws IllegalStateException naming the field if the id is not in the layout.
        target.container_root = Utils.findRequiredView(source, R.id.container_root, "field 'container_root'");
        target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
        target.tv_subtitle = Utils.findRequiredViewAsType(source, R.id.tv_subtitle, "field 'tv_subtitle'", TextView.class);
        view = Utils.findRequiredView(source, R.id.btn_positive, "field 'btn_positive' and method 'onPositiveClick'");
        // Also fails with IllegalStateException if the view found is not a Button.
        target.btn_positive = Utils.castView(view, R.id.btn_positive, "field 'btn_positive'", Button.class);
        view2131361974 = view;
        // The debouncing listener ignores further debounced clicks until the main thread has
        // handled this one, so a double tap does not reach the presenter twice.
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
        AssignSuccessActivity target = this.target;
        // A second unbind fails here instead of working on fields that are already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.container_root = null;
        target.tv_title = null;
        target.tv_subtitle = null;
        target.btn_positive = null;
        target.btn_negative = null;

        view2131361974.setOnClickListener(null);
        view2131361974 = null;
        view2131361960.setOnClickListener(null);
        view2131361960 = null;
    }
}
