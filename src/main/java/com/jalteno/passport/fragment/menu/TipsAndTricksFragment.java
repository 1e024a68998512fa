/*
 * Shows a list of journal posts and opens a post's details on tap. onCreateView sets the action
 * bar, attaches a JournalPostAdapter built over the posts list, and asks the presenter to load.
 * The presenter returns data through showPosts and reports a chosen post through showPost.
 */
package com.jalteno.passport.fragment.menu;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;

import butterknife.ButterKnife;

import com.jalteno.passport.R;
import com.jalteno.passport.activities.registration.BaseNoTabsActivity;
import com.jalteno.passport.adapters.JournalPostAdapter;
import com.jalteno.passport.fragment.BaseFragment;
import com.jalteno.passport.fragment.JournalPostDetailsFragment;
import com.jalteno.passport.model.api.JournalPost;
import com.jalteno.passport.mvp.presenter.TipsAndTricksPresenter;
import com.jalteno.passport.mvp.presenter.impl.TipsAndTricksPresenterImpl;
import com.jalteno.passport.mvp.view.TipsAndTricksView;

import java.util.ArrayList;
import java.util.List;

/**
 * Fragment shows Tips and Tricks
 */

public class TipsAndTricksFragment extends BaseFragment implements AdapterView.OnItemClickListener, TipsAndTricksView {

    ListView listView;

    /**
     * The list given to the adapter; showPosts updates it in place and onItemClick indexes into it
     * by list position.
     */
    private List<JournalPost> posts = new ArrayList<>();
    private JournalPostAdapter adapter;
    private TipsAndTricksPresenter presenter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_tips_and_tricks, container, false);
        ButterKnife.inject(this, view);

        setActionBar(BaseNoTabsActivity.ActionBarLeftIconType.MENU, BaseNoTabsActivity.ActionBarRightIconType.NO_ICON, getString(R.string.tips_and_tricks), R.drawable.ab_icon_separator_open, R.drawable.ab_icon_profile);

        adapter = new JournalPostAdapter(getActivity(), posts, false);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(this);

        presenter = new TipsAndTricksPresenterImpl(this);
        // load is called only after the adapter and the click listener are in place, so any posts
        // delivered through showPosts have a list to fill.
        presenter.load();
        getBaseActivity().trackScreen(getContext().getString(R.string.menu_tipsAndTricks));
        return view;
    }

    /**
     * Replaces the contents rather than the list object, then notifies the adapter so it redraws.
     */
    @Override
    public void showPosts(List<JournalPost> posts) {
        this.posts.clear();
        this.posts.addAll(posts);
        adapter.notifyDataSetChanged();

    }

    /**
     * Relies on list positions matching indexes in posts one to one.
     */
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        presenter.openPost(posts.get(position));
    }

    /**
     * The hosting activity must be a BaseNoTabsActivity, because the context is cast to one before
     * the detail fragment for the post's id is shown.
     */
    @Override
    public void showPost(JournalPost post) {
        BaseNoTabsActivity activity = (BaseNoTabsActivity) getContext();
        activity.showFragment(null, JournalPostDetailsFragment.newInstance(post.getId()));
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showError(String error) {

    }

    @Override
    public Context getContext() {
        return getActivity();
    }

    @Override
    public String getFragmentName() {
        return "TipsAndTricksFragment";
    }
}
