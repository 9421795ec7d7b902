/*
 * Binds the views and click handlers of SetupInterviewActivity from a view tree, and undoes that
 * binding in unbind. The constructor looks up each required view by id and stores it in a field of
 * the target. It also gives the deselect icon and the next button debounced click listeners, which
 * call onDeselectMemberClick and onNextClick on the target. unbind nulls those same fields and
 * detaches both listeners, and it can run only once per binding.
 */
package com.Zaltalin.TgApp.V2.Staff.Training.Activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.Zaltalin.TgApp.R;
import com.Zaltalin.TgApp.V2.Common.Component.CustomSeekBar;

import de.hdodenhof.circleimageview.CircleImageView;

public class SetupInterviewActivity_ViewBinding implements Unbinder {
  private SetupInterviewActivity target;

  /**
   * Kept only so unbind can detach the listener from the member deselect icon.
   */
  private View view2131363083;

  /**
   * Kept only so unbind can detach the listener from the next button.
   */
  private View view2131362040;

  @UiThread
  public SetupInterviewActivity_ViewBinding(SetupInterviewActivity target) {
    // Uses the window's decor view as the root to search, so the activity's content view must
    // already be set, or the required lookups below fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SetupInterviewActivity_ViewBinding(final SetupInterviewActivity target, View source) {
    this.target = target;

    View view;
    // The quoted description is what findRequiredViewAsType puts in its error message when the id
    // is absent or the view has the wrong type.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tv_toolbar_title = Utils.findRequiredViewAsType(source, R.id.tv_toolbar_title, "field 'tv_toolbar_title'", TextView.class);
    target.container_loading = Utils.findRequiredView(source, R.id.container_loading, "field 'container_loading'");
    target.container_root = Utils.findRequiredView(source, R.id.container_root, "field 'container_root'");
    target.tv_header_1 = Utils.findRequiredViewAsType(source, R.id.tv_header_1, "field 'tv_header_1'", TextView.class);
    target.tv_header_2 = Utils.findRequiredViewAsType(source, R.id.tv_header_2, "field 'tv_header_2'", TextView.class);
    target.container_selected_member = Utils.findRequiredView(source, R.id.container_selected_member, "field 'container_selected_member'");
    target.tv_member_name = Utils.findRequiredViewAsType(source, R.id.tv_member_name, "field 'tv_member_name'", TextView.class);
    target.civ_member_photo = Utils.findRequiredViewAsType(source, R.id.civ_member_photo, "field 'civ_member_photo'", CircleImageView.class);
    target.csb_training = Utils.findRequiredViewAsType(source, R.id.csb_training, "field 'csb_training'", CustomSeekBar.class);
    view = Utils.findRequiredView(source, R.id.iv_member_deselect, "method 'onDeselectMemberClick'");
    view2131363083 = view;
    // The debouncing listener drops rapid repeat taps, so a double tap does not run the handler
    // twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onDeselectMemberClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.button_next, "method 'onNextClick'");
    view2131362040 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onNextClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SetupInterviewActivity target = this.target;
    // A second unbind on the same binding fails here instead of touching views that were already
    // cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.tv_toolbar_title = null;
    target.container_loading = null;
    target.container_root = null;
    target.tv_header_1 = null;
    target.tv_header_2 = null;
    target.container_selected_member = null;
    target.tv_member_name = null;
    target.civ_member_photo = null;
    target.csb_training = null;

    // Detaching the listener drops the anonymous class's reference to the activity, so the view no
    // longer keeps it reachable.
    view2131363083.setOnClickListener(null);
    view2131363083 = null;
    view2131362040.setOnClickListener(null);
    view2131362040 = null;
  }
}
