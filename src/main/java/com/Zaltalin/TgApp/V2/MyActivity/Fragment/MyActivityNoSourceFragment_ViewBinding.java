/*
 * Binds the message and the button of MyActivityNoSourceFragment and makes button taps call
 * onSelectDataSourceClick. Taps are debounced, so a fast double tap counts once. unbind sets both
 * fields to null and removes the listener, which is kept in noDataButtonView for that.
 */
package com.Zaltalin.TgApp.V2.MyActivity.Fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.Zaltalin.TgApp.R;

public class MyActivityNoSourceFragment_ViewBinding implements Unbinder {
    private MyActivityNoSourceFragment target;

    private View noDataButtonView;

    @UiThread
    public MyActivityNoSourceFragment_ViewBinding(final MyActivityNoSourceFragment target, View source) {
        this.target = target;

        target.noDataMsg = Utils.findRequiredViewAsType(source, R.id.tv_no_data_msg, "field 'noDataMsg'", TextView.class);

        // The button is looked up once as a plain View to attach the listener, then cast to Button
        // for the field. A missing ID or a view that is not a Button throws with the quoted
        // description.
        View view = Utils.findRequiredView(source, R.id.btn_no_data, "field 'noDataButton' and method 'onSelectDataSourceClick'");
        //noinspection Annotator
        target.noDataButton = Utils.castView(view, R.id.btn_no_data, "field 'noDataButton'", Button.class);
        noDataButtonView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onSelectDataSourceClick();
            }
        });
    }

    @CallSuper
    @Override
    public void unbind() {
        MyActivityNoSourceFragment target = this.target;
        // Clearing target first makes a second unbind throw here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.noDataMsg = null;
        target.noDataButton = null;

        noDataButtonView.setOnClickListener(null);
        noDataButtonView = null;
    }
}
