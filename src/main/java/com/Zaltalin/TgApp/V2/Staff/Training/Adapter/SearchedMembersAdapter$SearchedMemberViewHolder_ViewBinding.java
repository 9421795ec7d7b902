/*
 * Binds the photo and name views of one searched-member row to its view holder, and sends taps on
 * the row container to the holder's onClick. The source is the item view that the holder passes to
 * ButterKnife.bind. unbind clears both fields and removes the click listener, and it throws if it
 * is called twice.
 */
package com.Zaltalin.TgApp.V2.Staff.Training.Adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.Zaltalin.TgApp.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class SearchedMembersAdapter$SearchedMemberViewHolder_ViewBinding implements Unbinder {
  private SearchedMembersAdapter.SearchedMemberViewHolder target;

  /**
   * Kept so unbind can remove the click listener from the row container.
   */
  private View view2131362265;

  @UiThread
  public SearchedMembersAdapter$SearchedMemberViewHolder_ViewBinding(final SearchedMembersAdapter.SearchedMemberViewHolder target, View source) {
    this.target = target;

    View view;
    target.civ_member_photo = Utils.findRequiredViewAsType(source, R.id.civ_member_photo, "field 'civ_member_photo'", CircleImageView.class);
    target.tv_member_name = Utils.findRequiredViewAsType(source, R.id.tv_member_name, "field 'tv_member_name'", TextView.class);
    view = Utils.findRequiredView(source, R.id.container_member, "method 'onClick'");
    view2131362265 = view;
    // Taps are debounced, so a fast double tap on a row reports the member only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchedMembersAdapter.SearchedMemberViewHolder target = this.target;
    // This guard stops a second unbind from running on fields that were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.civ_member_photo = null;
    target.tv_member_name = null;

    view2131362265.setOnClickListener(null);
    view2131362265 = null;
  }
}
