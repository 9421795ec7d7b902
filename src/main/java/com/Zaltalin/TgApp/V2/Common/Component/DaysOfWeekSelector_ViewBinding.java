/*
 * Connects a DaysOfWeekSelector to its seven day TextViews. For each one, the constructor looks
 * the view up by id inside a source view, stores it in the matching target field, and installs a
 * click listener that calls the matching onDayNClick method. Each looked-up view is also kept in
 * its own field so that unbind can later detach its listener. A binding is used once: construct
 * it, then call unbind a single time, after which the target's TextView fields are null.
 */
package com.Zaltalin.TgApp.V2.Common.Component;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.Zaltalin.TgApp.R;

public class DaysOfWeekSelector_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null value means the bindings have already been cleared.
   */
  private DaysOfWeekSelector target;

  /**
   * Holds the view bound to tv_day_1 so its click listener can be removed on unbind. The next six
   * fields do the same for tv_day_2 through tv_day_7.
   */
  private View view2131363845;

  private View view2131363846;

  private View view2131363847;

  private View view2131363848;

  private View view2131363849;

  private View view2131363850;

  private View view2131363851;

  @UiThread
  public DaysOfWeekSelector_ViewBinding(DaysOfWeekSelector target) {
    this(target, target);
  }

  @UiThread
  public DaysOfWeekSelector_ViewBinding(final DaysOfWeekSelector target, View source) {
    this.target = target;

    View view;
    // The description string names the field and method in the error raised when source has no
    // view with this id.
    view = Utils.findRequiredView(source, R.id.tv_day_1, "field 'tv_day_1' and method 'onDay1Click'");
    target.tv_day_1 = Utils.castView(view, R.id.tv_day_1, "field 'tv_day_1'", TextView.class);
    view2131363845 = view;
    // The debouncing listener filters rapid repeat clicks before forwarding to the selector's
    // handler, which toggles the weekday in column 0.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onDay1Click();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_day_2, "field 'tv_day_2' and method 'onDay2Click'");
    target.tv_day_2 = Utils.castView(view, R.id.tv_day_2, "field 'tv_day_2'", TextView.class);
    view2131363846 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onDay2Click();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_day_3, "field 'tv_day_3' and method 'onDay3Click'");
    target.tv_day_3 = Utils.castView(view, R.id.tv_day_3, "field 'tv_day_3'", TextView.class);
    view2131363847 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onDay3Click();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_day_4, "field 'tv_day_4' and method 'onDay4Click'");
    target.tv_day_4 = Utils.castView(view, R.id.tv_day_4, "field 'tv_day_4'", TextView.class);
    view2131363848 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onDay4Click();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_day_5, "field 'tv_day_5' and method 'onDay5Click'");
    target.tv_day_5 = Utils.castView(view, R.id.tv_day_5, "field 'tv_day_5'", TextView.class);
    view2131363849 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onDay5Click();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_day_6, "field 'tv_day_6' and method 'onDay6Click'");
    target.tv_day_6 = Utils.castView(view, R.id.tv_day_6, "field 'tv_day_6'", TextView.class);
    view2131363850 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onDay6Click();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_day_7, "field 'tv_day_7' and method 'onDay7Click'");
    target.tv_day_7 = Utils.castView(view, R.id.tv_day_7, "field 'tv_day_7'", TextView.class);
    view2131363851 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onDay7Click();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    DaysOfWeekSelector target = this.target;
    // Guards against a second call: target is nulled right after this check, so a repeated unbind
    // fails here instead of touching cleared fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_day_1 = null;
    target.tv_day_2 = null;
    target.tv_day_3 = null;
    target.tv_day_4 = null;
    target.tv_day_5 = null;
    target.tv_day_6 = null;
    target.tv_day_7 = null;

    // Removing the listeners drops the anonymous listener objects that hold the target, so the
    // views no longer reference the selector through them.
    view2131363845.setOnClickListener(null);
    view2131363845 = null;
    view2131363846.setOnClickListener(null);
    view2131363846 = null;
    view2131363847.setOnClickListener(null);
    view2131363847 = null;
    view2131363848.setOnClickListener(null);
    view2131363848 = null;
    view2131363849.setOnClickListener(null);
    view2131363849 = null;
    view2131363850.setOnClickListener(null);
    view2131363850 = null;
    view2131363851.setOnClickListener(null);
    view2131363851 = null;
  }
}
