/*
 * Connects MyActivityNoSourceV2Fragment to its inflated layout: it sets tv_message_sync and routes
 * taps on the sync button to onClickSynchronize, and unbind reverses both. The fragment's
 * ButterKnife.bind call in onCreateView creates it, and onDestroyView calls unbind.
 */
package com.Zaltalin.TgApp.V2.MyActivity.Fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.Zaltalin.TgApp.R;

public class MyActivityNoSourceV2Fragment_ViewBinding implements Unbinder {
  private MyActivityNoSourceV2Fragment target;

  private View view2131362000;

  @UiThread public MyActivityNoSourceV2Fragment_ViewBinding(final MyActivityNoSourceV2Fragment target, View source) {
    this.target = target;

    View view;
    // Throws if the layout lacks the id; the message names the field.
    target.tv_message_sync = Utils.findRequiredViewAsType(source, R.id.tv_message_sync, "field 'tv_message_sync'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_synchronize_google_fit, "method 'onClickSynchronize'");
    view2131362000 = view;
    // Debouncing ignores repeat taps until a posted reset runs, so a quick double tap starts one
    // sync.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClickSynchronize();
      }
    });
  }

  @Override @CallSuper public void unbind() {
    MyActivityNoSourceV2Fragment target = this.target;
    // A second unbind throws, so each binding may be unbound only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_message_sync = null;

    // Removes the listener so the button no longer refers to the fragment.
    view2131362000.setOnClickListener(null);
    view2131362000 = null;
  }
}
