/*
 * Shows the home tab: a location-dependent header above a list of journal posts. onCreate makes
 * the presenter, which starts loading posts and a header for the activity's last location; the
 * views and adapter come later, in onViewCreated. A new header is requested each time the fragment
 * becomes visible again and on each location-service event from the EventBus, which is registered
 * only between onResume and onPause. pendingLocationLoad gates showHeader: onPause clears it, so a
 * header that arrives while paused is dropped, and each new request sets it again.
 */
package com.jalteno.passport.fragment.menu;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ScrollView;

import butterknife.ButterKnife;

import com.jalteno.passport.R;
import com.jalteno.passport.activities.FragmentWrapperActivity;
import com.jalteno.passport.adapters.JournalPostAdapter;
import com.jalteno.passport.custom.JaltenoEvents;
import com.jalteno.passport.custom.HomeScreenHeader;
import com.jalteno.passport.model.HomeHeader;
import com.jalteno.passport.model.api.JournalPost;
import com.jalteno.passport.mvp.presenter.HomePresenter;
import com.jalteno.passport.mvp.presenter.impl.HomePresenterImpl;
import com.jalteno.passport.mvp.view.HomeView;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.List;

public class HomeFragment extends BaseHomeFragment implements AdapterView.OnItemClickListener, HomeView {

  protected ListView listView;
  protected LinearLayout headerWrapper;
  protected ScrollView homeScrollView;

  protected HomeScreenHeader header;

  /**
   * The adapter holds this same list, so showPosts changes it in place and the adapter sees the
   * new posts.
   */
  private List<JournalPost> journalPosts = new ArrayList<>();
  private JournalPostAdapter adapter;
  private HomePresenter presenter;
  /**
   * True while a header result is wanted; showHeader ignores results while it is false.
   */
  private boolean pendingLocationLoad = false;
  /**
   * Becomes true on the first visible hint or location event and then stays true.
   */
  private boolean wasVisible = false;

  private boolean locationServiceConnected = false;

  @Override public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    View view = inflater.inflate(R.layout.fragment_home, container, false);
    ButterKnife.inject(this, view);

    return view;
  }

  @Override public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);

    header = new HomeScreenHeader(getActivity());
    adapter = new JournalPostAdapter(getActivity(), journalPosts, true);
    // Clearing first keeps only one header if the view is created again.
    headerWrapper.removeAllViews();
    headerWrapper.addView(header);

    listView.setAdapter(adapter);
    listView.setFocusable(false);
    listView.setFocusableInTouchMode(false);
    listView.setOnItemClickListener(this);
    // The header stays in its loading state until a header result is applied.
    showLoading();
    getHomeActivity().trackScreen(getContext().getString(R.string.screen_home));
  }

  @Override public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    // Created once per fragment instance, so it outlives any recreation of the view.
    presenter = new HomePresenterImpl(this);
    presenter.loadHome();
    // The first connection event can come before this fragment subscribes, so the header loads
    // here with what the activity has: its last location, or none.
    pendingLocationLoad = true;
    presenter.updateLocation(getHomeActivity().getLastLocation());
  }

  @Override public String getFragmentName() {
    return "HomeFragment";
  }

  @Override public void setUserVisibleHint(boolean isVisibleToUser) {
    super.setUserVisibleHint(isVisibleToUser);

    // Refresh whenever the fragment becomes visible again after the first time.
    if (isVisibleToUser && wasVisible) {
      pendingLocationLoad = true;
      presenter.updateLocation(getHomeActivity().getLastLocation());
    }

    // Example: hints false, true, false, true; the first true only marks the fragment as seen, and
    // the second true reloads.
    wasVisible = wasVisible || isVisibleToUser;
  }

  @Override public void onResume() {
    super.onResume();
    // The guard avoids a second registration, which EventBus rejects with an exception.
    if (!EventBus.getDefault().isRegistered(this)) {
      EventBus.getDefault().register(this);
    }
  }

  @Override public void onPause() {
    super.onPause();
    // Events posted between pause and the next resume are not delivered here.
    EventBus.getDefault().unregister(this);
    // header is null if no view was ever created.
    if (header != null) {
      // Dropping the flag discards any header result that lands while the fragment is paused.
      pendingLocationLoad = false;
      header.pause();
    }
  }

  public void onEventMainThread(JaltenoEvents.ConnectedToLocationService e) {
    // Every connection event, the first included, reloads with the last location.
    pendingLocationLoad = true;
    wasVisible = true;

    presenter.updateLocation(getHomeActivity().getLastLocation());

    locationServiceConnected = true;
  }

  public void onEventMainThread(JaltenoEvents.CanNotConnectToLocationService e) {
    // A failed connection still reloads, with whatever last location the activity holds, possibly
    // none.
    pendingLocationLoad = true;
    wasVisible = true;

    presenter.updateLocation(getHomeActivity().getLastLocation());
  }

  public void onEventMainThread(JaltenoEvents.GoToHowTo e) {
    // The result comes back to this fragment's onActivityResult with request code 0.
    startActivityForResult(FragmentWrapperActivity.createHowToDetailsIntent(getActivity(), e.getHowToId(), 1), 0);
  }

  @Override
  public void showPosts(List<JournalPost> posts) {
    // Replacing the contents in place keeps the adapter bound to the same list.
    journalPosts.clear();
    journalPosts.addAll(posts);
    adapter.notifyDataSetChanged();
  }

  @Override
  public void showHeader(final HomeHeader homeHeader) {
    // Results are ignored when the fragment is detached or when no request is pending.
    if (getActivity() != null && pendingLocationLoad) {
      // runOnUiThread runs the block at once when already on the UI thread, and queues it
      // otherwise.
      getActivity().runOnUiThread(new Runnable() {
        @Override public void run() {
          header.setExplanation(homeHeader.getExplanationText());
          header.setRelatedHowTo(homeHeader.getRelatedHowTo());
          header.setLargeImageAnimation(homeHeader.getLargeImageAnimation());
          header.refresh();
          // The filled header is handed back to the presenter after each refresh.
          presenter.setHeader(header);
          hideLoading();
        }
      });
    }
  }

  @Override public void showLoading() {
    if (header != null) {
      header.setLoading(true);
    }
  }

  @Override public void hideLoading() {
    if (header != null) {
      header.setLoadingDelayed(false, 200L);
    }
  }

  @Override public Context getContext() {
    return getActivity();
  }

  @Override public void showError(String message) {
  }

  @Override public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
    // position maps straight into journalPosts, since the list has no header views of its own.
    presenter.openPost(journalPosts.get(position));
  }

  @Override public void showPost(JournalPost post) {
    startActivity(FragmentWrapperActivity.createPostDetailsIntent(getActivity(), post.getId()));
  }

  @Override public void showEmptyState() {
  }

  public void onEventMainThread(JaltenoEvents.ShowHomeProgress e) {
    // Lets other code put the header back into its loading state.
    showLoading();
  }
}
