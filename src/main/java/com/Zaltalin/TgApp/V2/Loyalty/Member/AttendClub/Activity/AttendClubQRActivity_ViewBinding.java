/*
 * Connects each annotated field of AttendClubQRActivity to its view in the layout, and routes
 * clicks on the positive button to onButtonClick. unbind undoes this. Every lookup is required, so
 * a missing id or a view of the wrong type throws at bind time, with the field name in the
 * message.
 */
package com.Zaltalin.TgApp.V2.Loyalty.Member.AttendClub.Activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.Zaltalin.TgApp.R;

public class AttendClubQRActivity_ViewBinding implements Unbinder {
  /**
   * A null target marks that unbind has already run.
   */
  private AttendClubQRActivity target;

  private View btnPositiveView;

  @UiThread
  public AttendClubQRActivity_ViewBinding(AttendClubQRActivity target) {
    // The window's decor view is the search root, so the activity's content must already be set
    // when this is constructed.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AttendClubQRActivity_ViewBinding(final AttendClubQRActivity target, View source) {
    this.target = target;

    View view;
    target.pb_loading = Utils.findRequiredViewAsType(source, R.id.pb_loading, "field 'pb_loading'", ProgressBar.class);
    // The button is looked up once and used both for the field and for the listener. It is kept in
    // btnPositiveView so unbind can detach the listener.
    view = Utils.findRequiredView(source, R.id.btn_positive, "field 'btn_positive' and method 'onButtonClick'");
    target.btn_positive = Utils.castView(view, R.id.btn_positive, "field 'btn_positive'", Button.class);
    btnPositiveView = view;
    // The debouncing listener drops a second click that arrives in quick succession, so
    // onButtonClick is not fired twice by a double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onButtonClick();
      }
    });
    target.btn_negative = Utils.findRequiredViewAsType(source, R.id.btn_negative, "field 'btn_negative'", Button.class);
    target.tv_subtitle = Utils.findRequiredViewAsType(source, R.id.tv_subtitle, "field 'tv_subtitle'", TextView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.iv_check_success = Utils.findRequiredViewAsType(source, R.id.iv_check_success, "field 'iv_check_success'", ImageView.class);
    target.container_root = Utils.findRequiredView(source, R.id.container_root, "field 'container_root'");
  }

  @Override
  @CallSuper
  public void unbind() {
    AttendClubQRActivity target = this.target;
    // A second call to unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.pb_loading = null;
    target.btn_positive = null;
    target.btn_negative = null;
    target.tv_subtitle = null;
    target.tv_title = null;
    target.iv_check_success = null;
    target.container_root = null;

    // Removing the listener stops the button from keeping a reference to the activity after
    // unbinding.
    btnPositiveView.setOnClickListener(null);
    btnPositiveView = null;
  }
}
