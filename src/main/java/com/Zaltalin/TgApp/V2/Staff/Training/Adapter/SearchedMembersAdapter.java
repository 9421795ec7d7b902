/*
 * A RecyclerView adapter that shows member search results as rows with a name and a round photo.
 * updateList sorts each new list and diffs it against the current one, so only the rows that
 * changed are animated. Both onBindViewHolder and the holders' click handler read the shared
 * memberList. Photos load through the application's Volley ImageLoader, and a tap hands the row's
 * member to the ICallback given at construction.
 */
package com.Zaltalin.TgApp.V2.Staff.Training.Adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.util.DiffUtil;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.Zaltalin.TgApp.Funciones.Funciones;
import com.Zaltalin.TgApp.R;
import com.Zaltalin.TgApp.V2.Application.ClassApplication;
import com.Zaltalin.TgApp.V2.Common.Component.DiffCallback;
import com.Zaltalin.TgApp.V2.Staff.Training.Data.Member;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.ImageLoader;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.Collections;
import java.util.List;

public class SearchedMembersAdapter extends RecyclerView.Adapter<SearchedMembersAdapter.SearchedMemberViewHolder> {

  /* Context */
  private final Context context;

  /* Callbacks */
  private final ICallback callback;

  /* Variables */
  private List<Member> memberList;

  /* CONSTRUCTOR */
  public SearchedMembersAdapter(Context context, ICallback callback) {
    this.callback = callback;
    this.context = context;

    // Starting with an empty list makes getItemCount return 0 before the first update, and makes
    // the first diff report every member as an insertion.
    this.memberList = Collections.emptyList();
  }

  /* AUXILIARY METHODS */
  /* Update the content of the recycler view */
  public void updateList(@NonNull List<Member> newMemberList) {
    /* First we need to sort the new list */
    Collections.sort(newMemberList);

    /* Update the list separately with the DiffUtil class */
    DiffUtil.DiffResult diffResult = DiffUtil.calculateDiff(new DiffCallback(this.memberList, newMemberList));
    // The new list must be in place before dispatchUpdatesTo, because the notify calls it makes
    // lead to getItemCount and onBindViewHolder, which read memberList.
    this.memberList = newMemberList;
    diffResult.dispatchUpdatesTo(this);
  }

  /* METHODS */
  @Override
  public SearchedMemberViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    // Inflating with the parent but without attaching gives the row the parent's layout params and
    // leaves adding the view to RecyclerView.
    View v = LayoutInflater.from(this.context).inflate(R.layout.item_searched_member, parent, false);
    return new SearchedMemberViewHolder(v);
  }

  @Override
  public void onBindViewHolder(SearchedMemberViewHolder holder, int position) {
    // The position is always below memberList.size(), because getItemCount reports that size.
    holder.setMember(this.memberList.get(position));
  }

  @Override
  public int getItemCount() {
    return this.memberList.size();
  }

  /* VIEW HOLDER CLASS */
  public class SearchedMemberViewHolder extends RecyclerView.ViewHolder {

    /* Views butter knife */
    @BindView(R.id.tv_member_name) TextView tv_member_name;
    @BindView(R.id.civ_member_photo) CircleImageView civ_member_photo;

    /* Constructor */
    public SearchedMemberViewHolder(View itemView) {
      super(itemView);
      ButterKnife.bind(this, itemView);

      // The font is set once, when the holder is created, so each later bind reuses it.
      Funciones.setFont(context, this.tv_member_name);
    }

    @OnClick(R.id.container_member)
    public void onClick() {
      // The position is read at click time, so it reflects any diffs applied after binding. A row
      // that an update is taking away has none, and its tap is ignored.
      int position = getAdapterPosition();
      if (position != RecyclerView.NO_POSITION) {
        callback.onSearchedMemberClick(memberList.get(position));
      }
    }

    public void setMember(Member member) {
      this.tv_member_name.setText(member.fullName);

      /* Photo */
      this.civ_member_photo.setImageResource(R.drawable.nofotousuario);
      // The tag records which member this view currently shows, so a late image response can be
      // checked against it.
      this.civ_member_photo.setTag(member);
      ImageLoader imageLoader = ClassApplication.getInstance().getImageLoader();
      imageLoader.get(member.imageUrl, new ImageLoader.ImageListener() {
        // Each request remembers its own member, so the listener can compare it with the view's
        // current tag.
        private final Member loadedMember = member;

        @Override
        public void onResponse(ImageLoader.ImageContainer response, boolean isImmediate) {
          try {
            // A Volley cache miss first calls back at once with a null bitmap, so this check keeps
            // the placeholder until the real image arrives.
            if (response.getBitmap() != null) {
              // An immediate response comes during get itself, before the view could be rebound,
              // so the bitmap belongs to this member.
              if (isImmediate) {
                civ_member_photo.setImageBitmap(response.getBitmap());
              } else {
                // A delayed response is applied only if the view is still tagged with the member
                // that asked for it, so a recycled row keeps its newer member's photo.
                if (civ_member_photo != null && civ_member_photo.getTag().equals(loadedMember)) {
                  civ_member_photo.setImageBitmap(response.getBitmap());
                }
              }
            }
          } catch (Exception e) {
            // Any failure while setting the bitmap is only logged, and the row keeps whatever
            // image it had.
            e.printStackTrace();
          }
        }

        @Override
        public void onErrorResponse(VolleyError error) {
          // On a load error the placeholder set earlier stays in place.
          error.printStackTrace();
        }
      });
    }
  }

  /* INTERFACE */
  public interface ICallback {
    /**
     * Called from a row tap with the member at that row's current position in the sorted list.
     */
    void onSearchedMemberClick(Member member);
  }
}
