/*
 * Connects SelectCardioActivity to its layout through ButterKnife. The constructor fills seven
 * view fields and attaches one debounced listener that sends button_finish clicks to
 * onFinishButtonClick. unbind may run only once; it clears those fields and detaches the listener.
 */
package com.Zaltalin.TgApp.V2.Staff.Training.Activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.Zaltalin.TgApp.R;

@SuppressWarnings("ALL")
public class SelectCardioActivity_ViewBinding implements Unbinder {
    /**
     * Nulled by unbind to mark the bindings as cleared.
     */
    private SelectCardioActivity target;

    /**
     * Holds the finish button, the only view with a listener, so unbind can detach it.
     */
    private View view2131362031;

    @UiThread
    public SelectCardioActivity_ViewBinding(SelectCardioActivity target) {
        // Uses the decor view as the search root, so the layout must be set before this call.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SelectCardioActivity_ViewBinding(final SelectCardioActivity target, View source) {
        this.target = target;

        View view;
        // Throws IllegalStateException if the id is absent or the view is not a Toolbar.
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.tv_toolbar_title = Utils.findRequiredViewAsType(source, R.id.tv_toolbar_title, "field 'tv_toolbar_title'", TextView.class);
        target.rv_main_content = Utils.findRequiredViewAsType(source, R.id.rv_main_content, "field 'rv_main_content'", RecyclerView.class);
        // Kept as a plain View with no type check.
        target.container_header = Utils.findRequiredView(source, R.id.container_header, "field 'container_header'");
        target.tv_header_1 = Utils.findRequiredViewAsType(source, R.id.tv_header_1, "field 'tv_header_1'", TextView.class);
        target.tv_header_2 = Utils.findRequiredViewAsType(source, R.id.tv_header_2, "field 'tv_header_2'", TextView.class);
        view = Utils.findRequiredView(source, R.id.button_finish, "field 'button_finish' and method 'onFinishButtonClick'");
        // Throws IllegalStateException if the view is not a Button.
        target.button_finish = Utils.castView(view, R.id.button_finish, "field 'button_finish'", Button.class);
        view2131362031 = view;
        // The debounced listener ignores a repeat tap that arrives before the main thread has
        // handled the current one, so onFinishButtonClick is not called twice for a double tap.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onFinishButtonClick();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        SelectCardioActivity target = this.target;
        // A second unbind throws here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.toolbar = null;
        target.tv_toolbar_title = null;
        target.rv_main_content = null;
        target.container_header = null;
        target.tv_header_1 = null;
        target.tv_header_2 = null;
        target.button_finish = null;

        // Detaching the listener stops the finish button from calling a destroyed activity.
        view2131362031.setOnClickListener(null);
        view2131362031 = null;
    }
}
