/*
 * Connects SelectActivitiesActivity to its layout through ButterKnife. The constructor fills
 * twelve view fields and attaches debounced click listeners that call onDeleteFilterClick,
 * onFinishButtonClick and onSearchCancelClick. unbind, allowed only once, clears the twelve fields
 * and detaches the three listeners.
 */
package com.Zaltalin.TgApp.V2.Staff.Training.Activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.Zaltalin.TgApp.R;

@SuppressWarnings("ALL")
public class SelectActivitiesActivity_ViewBinding implements Unbinder {
    /**
     * Cleared by unbind; null means the bindings are gone.
     */
    private SelectActivitiesActivity target;

    /**
     * These three fields keep the clickable views so unbind can detach their listeners. In order,
     * they hold iv_delete_filter, button_finish and iv_search_cancel.
     */
    private View view2131363026;

    private View view2131362031;

    private View view2131363094;

    @UiThread
    public SelectActivitiesActivity_ViewBinding(SelectActivitiesActivity target) {
        // Searches from the decor view, so setContentView must have run first.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SelectActivitiesActivity_ViewBinding(final SelectActivitiesActivity target, View source) {
        this.target = target;

        View view;
        // Throws IllegalStateException if the id is missing or the view is not a Toolbar.
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.tv_toolbar_title = Utils.findRequiredViewAsType(source, R.id.tv_toolbar_title, "field 'tv_toolbar_title'", TextView.class);
        target.rv_main_content = Utils.findRequiredViewAsType(source, R.id.rv_main_content, "field 'rv_main_content'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.iv_delete_filter, "field 'iv_delete_filter' and method 'onDeleteFilterClick'");
        // Stored as a plain View with no cast, so a view of any type under this id is accepted.
        target.iv_delete_filter = view;
        view2131363026 = view;
        // The listener is debounced, so a second tap before the main thread has handled the first
        // is ignored.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onDeleteFilterClick();
            }
        });
        target.tv_header_1 = Utils.findRequiredViewAsType(source, R.id.tv_header_1, "field 'tv_header_1'", TextView.class);
        target.tv_header_2 = Utils.findRequiredViewAsType(source, R.id.tv_header_2, "field 'tv_header_2'", TextView.class);
        view = Utils.findRequiredView(source, R.id.button_finish, "field 'button_finish' and method 'onFinishButtonClick'");
        // Fails with IllegalStateException if the view is not a Button.
        target.button_finish = Utils.castView(view, R.id.button_finish, "field 'button_finish'", Button.class);
        view2131362031 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onFinishButtonClick();
            }
        });
        // container_search and container_main_content are plain Views, while the lookups between
        // and after them also check the expected widget type.
        target.container_search = Utils.findRequiredView(source, R.id.container_search, "field 'container_search'");
        target.rv_searched_activities = Utils.findRequiredViewAsType(source, R.id.rv_searched_activities, "field 'rv_searched_activities'", RecyclerView.class);
        target.et_search_text = Utils.findRequiredViewAsType(source, R.id.et_search_text, "field 'et_search_text'", EditText.class);
        target.container_main_content = Utils.findRequiredView(source, R.id.container_main_content, "field 'container_main_content'");
        target.container_filters = Utils.findRequiredViewAsType(source, R.id.container_filters, "field 'container_filters'", LinearLayout.class);
        // The search cancel view has no field in the activity. It is found only to attach its
        // listener, which is why unbind detaches the listener but has no field to clear for it.
        view = Utils.findRequiredView(source, R.id.iv_search_cancel, "method 'onSearchCancelClick'");
        view2131363094 = view;
        // Debounced like the other two listeners, so a quick double tap calls onSearchCancelClick
        // only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onSearchCancelClick();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        SelectActivitiesActivity target = this.target;
        // A repeated unbind throws instead of touching fields that are already cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // All twelve view fields of the activity are set to null so it keeps no views after
        // unbinding.
        target.toolbar = null;
        target.tv_toolbar_title = null;
        target.rv_main_content = null;
        target.iv_delete_filter = null;
        target.tv_header_1 = null;
        target.tv_header_2 = null;
        target.button_finish = null;
        target.container_search = null;
        target.rv_searched_activities = null;
        target.et_search_text = null;
        target.container_main_content = null;
        target.container_filters = null;

        // Removes each listener so the views no longer call into the activity.
        view2131363026.setOnClickListener(null);
        view2131363026 = null;
        view2131362031.setOnClickListener(null);
        view2131362031 = null;
        view2131363094.setOnClickListener(null);
        view2131363094 = null;
    }
}
