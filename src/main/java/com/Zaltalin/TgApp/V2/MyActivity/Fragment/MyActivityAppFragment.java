/*
 * Shows the app-sourced "My activity" screen and binds its views with ButterKnife while the view
 * exists. The refresh gesture only ends its own spinner, and the button jumps the list to its
 * first item.
 */
package com.Zaltalin.TgApp.V2.MyActivity.Fragment;

import android.os.Bundle;
import android.support.design.widget.FloatingActionButton;
import android.support.v4.app.Fragment;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.Zaltalin.TgApp.R;

/**
 * "My activity" when the app itself is the data source: a list, its swipe layout and a
 * scroll-to-top button.
 */
public class MyActivityAppFragment extends Fragment {

    @BindView(R.id.recyclerview)
    RecyclerView recyclerView;
    @BindView(R.id.swipe_container)
    SwipeRefreshLayout swipeLayout;
    @BindView(R.id.fab_scroll_top)
    FloatingActionButton scrollTopFab;

    /**
     * Handle returned by ButterKnife.bind. It is released in onDestroyView so the fields stop
     * pointing at a destroyed view.
     */
    private Unbinder unbinder;

    public static MyActivityAppFragment newInstance() {
        return new MyActivityAppFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_my_activity_app, container, false);
        unbinder = ButterKnife.bind(this, view);
        // Turning refreshing off straight away stops the spinner that the swipe gesture started.
        swipeLayout.setOnRefreshListener(() -> swipeLayout.setRefreshing(false));
        return view;
    }

    @OnClick(R.id.fab_scroll_top)
    public void onScrollTopClick() {
        // Jumps to position 0 without a smooth scroll.
        recyclerView.scrollToPosition(0);
    }

    @Override
    public void onDestroyView() {
        unbinder.unbind();
        super.onDestroyView();
    }
}
