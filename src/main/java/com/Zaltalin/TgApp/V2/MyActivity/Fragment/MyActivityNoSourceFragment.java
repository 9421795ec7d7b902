/*
 * Shown when no activity data source is chosen: a message and a button, both given their text and
 * font in code. A tap reaches the presenter through ButterKnife's click binding.
 * navigateToChangeMainDataSource opens ChangeDataSourceActivity with a slide-in from the left.
 */
package com.Zaltalin.TgApp.V2.MyActivity.Fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.Zaltalin.TgApp.Funciones.Funciones;
import com.Zaltalin.TgApp.R;
import com.Zaltalin.TgApp.V2.MyActivity.Activity.ChangeDataSourceActivity;
import com.Zaltalin.TgApp.V2.MyActivity.Presenter.IMyActivityNoSourcePresenter;
import com.Zaltalin.TgApp.V2.MyActivity.Presenter.MyActivityNoSourcePresenterImpl;
import com.Zaltalin.TgApp.V2.MyActivity.View.IMyActivityNoSourceView;

public class MyActivityNoSourceFragment extends Fragment implements IMyActivityNoSourceView {

    @BindView(R.id.tv_no_data_msg)
    TextView noDataMsg;
    @BindView(R.id.btn_no_data)
    Button noDataButton;

    private IMyActivityNoSourcePresenter presenter;
    /**
     * Returned by bind and used in onDestroyView to clear the view fields.
     */
    private Unbinder unbinder;

    public static MyActivityNoSourceFragment newInstance() {
        return new MyActivityNoSourceFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        final View view = inflater.inflate(R.layout.fragment_my_activity_no_data_source, container, false);
        unbinder = ButterKnife.bind(this, view);

        // Both helpers use the bound fields, so they must run after ButterKnife.bind.
        setFont();
        setText();

        presenter = new MyActivityNoSourcePresenterImpl(this);

        return view;
    }

    private void setFont() {
        Funciones.setFont(getActivity(), noDataMsg);
        Funciones.setFont(getActivity(), noDataButton);
    }

    private void setText() {
        noDataMsg.setText(R.string.txt_my_activity_no_data_source_msg);
        noDataButton.setText(R.string.txt_my_activity_no_data_source_button);
    }

    @OnClick(R.id.btn_no_data)
    public void onSelectDataSourceClick() {
        presenter.onSelectDataSourceClick();
    }

    @Override
    public void navigateToChangeMainDataSource() {
        ChangeDataSourceActivity.start(getActivity());
        // overridePendingTransition has to follow the start call to apply to that transition.
        getActivity().overridePendingTransition(R.anim.left_in, R.anim.left_out);
    }

    @Override
    public void onDestroyView() {
        // Unbinds before super so the fields release their views along with the view hierarchy; a
        // second unbind on the same Unbinder would throw.
        unbinder.unbind();
        super.onDestroyView();
    }
}
