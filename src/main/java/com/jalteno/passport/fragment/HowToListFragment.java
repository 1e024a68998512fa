/*
 * Lists how-tos under a fixed header row, using data that the presenter loads and hands back
 * through showHowTos. A tap goes to the presenter, which can answer with showHowTo to open the
 * details screen. A RefreshListEvent on the EventBus makes the presenter load the list again. An
 * optional title passed in the arguments scrolls the list to a matching entry after each load.
 */
package com.jalteno.passport.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;

import butterknife.ButterKnife;

import com.jalteno.passport.R;
import com.jalteno.passport.activities.FragmentWrapperActivity;
import com.jalteno.passport.adapters.HowToAdapter;
import com.jalteno.passport.custom.JaltenoEvents;
import com.jalteno.passport.fragment.menu.BaseHomeFragment;
import com.jalteno.passport.model.howto.HowTo;
import com.jalteno.passport.mvp.presenter.HowToListPresenter;
import com.jalteno.passport.mvp.presenter.impl.HowToListPresenterImpl;
import com.jalteno.passport.mvp.view.HowToListView;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.List;

public class HowToListFragment extends BaseHomeFragment implements AdapterView.OnItemClickListener, HowToListView {

    ListView listView;

    private HowToListPresenter presenter;
    private HowToAdapter adapter;
    /**
     * The adapter keeps this same list instance. showHowTos therefore replaces its contents in
     * place and must never assign a new list.
     */
    private List<HowTo> howTos = new ArrayList<>();
    private String title = "";

    public static HowToListFragment newInstance(String title) {
        HowToListFragment frag = new HowToListFragment();
        Bundle args = new Bundle();
        args.putString("howToTitle", title);
        frag.setArguments(args);
        return frag;
    }

    /**
     * onStart can run many times while the only unregister happens in onDestroy. The check stops a
     * second register, which EventBus rejects with an exception.
     */
    @Override
    public void onStart() {
        super.onStart();
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Because unregistering waits until onDestroy, refresh events still arrive while the
        // fragment is stopped.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_how_to_list, container, false);
        ButterKnife.inject(this, view);

        if (getArguments() != null) {
            // getString returns null when the key is missing, which is why showHowTos checks for
            // null.
            title = getArguments().getString("howToTitle");
        }
        adapter = new HowToAdapter(getContext(), howTos);
        View header = View.inflate(getContext(), R.layout.header_how_to_list, null);
        // The header is added before setAdapter, which older Android versions require for
        // ListView.
        listView.addHeaderView(header);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(this);

        presenter = new HowToListPresenterImpl(this);
        presenter.loadHowTos();
        getHomeActivity().trackScreen(getContext().getString(R.string.screen_how_to_list));
        return view;
    }

    /**
     * Positions count the header, so position 3 maps to howTos index 2.
     */
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // position 0 is the list header
        if (position != 0) {
            presenter.openHowTo(howTos.get(position - 1));
        }
    }

    @Override
    public void showHowTos(List<HowTo> howTos) {
        this.howTos.clear();
        this.howTos.addAll(howTos);
        adapter.notifyDataSetChanged();
        if (title != null && !title.isEmpty()) {
            listView.setSelection(adapter.getPositionByTitle(title));
        }
    }

    @Override
    public void showHowTo(HowTo howTo) {
        // The details intent carries 2 for HowToDetailsFragment's request code, while 0 is the
        // request code for this launch. This class does not override onActivityResult.
        startActivityForResult(FragmentWrapperActivity.createHowToDetailsIntent(getActivity(), howTo.getHowToId(), 2),
                0);
    }

    /**
     * The presenter's loading and error callbacks are ignored here, so failures leave the list as
     * it was.
     */
    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showError(String message) {

    }

    @Override
    public String getFragmentName() {
        return "HowToListFragment";
    }

    @Override
    public Context getContext() {
        return getActivity();
    }

    /**
     * EventBus calls this on the main thread because of its method name, and the reload then ends
     * in showHowTos.
     */
    public void onEventMainThread(JaltenoEvents.RefreshListEvent refreshListEvent) {
        presenter.loadHowTos();
    }
}
