/*
 * Connects a SelectMembersActivity to its inflated views. The constructor looks up the root
 * container and the results RecyclerView into the activity's fields, and hangs a TextWatcher on
 * the search box that forwards each text change to onSearchTextChanged. The box and its watcher
 * are kept here so unbind can later detach exactly that watcher and clear the fields. unbind may
 * run only once per binding.
 */
package com.Zaltalin.TgApp.V2.Staff.Training.Activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.Zaltalin.TgApp.R;

/**
 * Wires the member search: its root, the list and the search box's text changes.
 */
@SuppressWarnings("ALL")
public class SelectMembersActivity_ViewBinding implements Unbinder {
    private SelectMembersActivity target;

    private View viewSearchMember;

    private TextWatcher viewSearchMemberTextWatcher;

    @UiThread
    public SelectMembersActivity_ViewBinding(SelectMembersActivity target) {
        // Without an explicit source, views are searched in the whole window's decor view, so the
        // content view must already be set when this runs.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SelectMembersActivity_ViewBinding(final SelectMembersActivity target, View source) {
        this.target = target;

        View view;
        target.container_root = Utils.findRequiredView(source, R.id.container_root, "field 'container_root'");
        target.rv_searched_members = Utils.findRequiredViewAsType(source, R.id.rv_searched_members, "field 'rv_searched_members'", RecyclerView.class);
        // The description names the handler method, so a missing search box reports which binding
        // needed it.
        view = Utils.findRequiredView(source, R.id.et_search_member, "method 'onSearchTextChanged'");
        viewSearchMember = view;
        viewSearchMemberTextWatcher = new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
                // p0 is the box's whole current text, so each change hands the activity the full
                // query and not just the typed piece.
                target.onSearchTextChanged(p0);
            }

            @Override
            public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
            }

            @Override
            public void afterTextChanged(Editable p0) {
            }
        };
        ((TextView) view).addTextChangedListener(viewSearchMemberTextWatcher);
    }

    @Override
    @CallSuper
    public void unbind() {
        SelectMembersActivity target = this.target;
        // The cleared target doubles as the marker that this binding is already unbound.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.container_root = null;
        target.rv_searched_members = null;

        ((TextView) viewSearchMember).removeTextChangedListener(viewSearchMemberTextWatcher);
        // The references are dropped only after the watcher has been removed, because removal
        // needs this same watcher instance.
        viewSearchMemberTextWatcher = null;
        viewSearchMember = null;
    }
}
