/*
 * Binds the list, the swipe container and the scroll-to-top button of MyActivityAppFragment, and
 * sends taps on that button to its onScrollTopClick. unbind clears the three fields and removes
 * the click listener.
 */
package com.Zaltalin.TgApp.V2.MyActivity.Fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.FloatingActionButton;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.Zaltalin.TgApp.R;

public class MyActivityAppFragment_ViewBinding implements Unbinder {
    private MyActivityAppFragment target;

    /**
     * Kept so unbind can detach the click listener after the fragment's own field has already been
     * set to null.
     */
    private View scrollTopView;

    @UiThread
    public MyActivityAppFragment_ViewBinding(final MyActivityAppFragment target, View source) {
        this.target = target;

        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerView'", RecyclerView.class);
        target.swipeLayout = Utils.findRequiredViewAsType(source, R.id.swipe_container, "field 'swipeLayout'", SwipeRefreshLayout.class);
        View view = Utils.findRequiredView(source, R.id.fab_scroll_top, "field 'scrollTopFab' and method 'onScrollTopClick'");
        //noinspection Annotator
        target.scrollTopFab = Utils.castView(view, R.id.fab_scroll_top, "field 'scrollTopFab'", FloatingActionButton.class);
        scrollTopView = view;
        // The debouncing listener drops a tap that arrives before the previous one has been
        // handled on the main thread, so a quick double tap calls onScrollTopClick only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onScrollTopClick();
            }
        });
    }

    @CallSuper
    @Override
    public void unbind() {
        MyActivityAppFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recyclerView = null;
        target.swipeLayout = null;
        target.scrollTopFab = null;

        scrollTopView.setOnClickListener(null);
        scrollTopView = null;
    }
}
