/*
 * Holds the shared logic for a dealers map screen: a search box, zoom and compass buttons, and an
 * info popup for the dealer picked on the map. onCreateView binds and wires the views, but the map
 * work waits until the fragment first becomes visible. At that point setUserVisibleHint shows a
 * progress dialog and calls the subclass hooks restoreState and initMap once. Clicks and searches
 * go to a DealersPresenter. selectedDealer holds the dealer whose details fill the popup, and
 * showDealer and clearSelection show or hide the popup through the presenter as that field moves
 * from null to set and back.
 */
package com.jalteno.passport.fragment.menu;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.net.Uri;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.jalteno.passport.R;
import com.jalteno.passport.custom.JaltenoActionBar;
import com.jalteno.passport.helpers.DialogUtils;
import com.jalteno.passport.helpers.ScreenHelper;
import com.jalteno.passport.model.Dealer;
import com.jalteno.passport.mvp.presenter.DealersPresenter;
import com.jalteno.passport.mvp.presenter.impl.DealersPresenterImpl;
import com.jalteno.passport.mvp.view.DealersView;
import com.ivankocijan.magicviews.views.MagicTextView;

public abstract class BaseDealersFragment extends BaseHomeFragment implements View.OnClickListener, DealersView {

  protected FrameLayout mapContainer;
  protected LinearLayout searchLayout;
  protected EditText searchQuery;
  protected LinearLayout infoPopup;
  protected ImageView searchButton;
  protected ImageView zoomIn;
  protected ImageView zoomOut;
  protected ImageView infoMarkerImage;
  protected MagicTextView storeName;
  protected MagicTextView storeAddress;
  protected MagicTextView storeCity;
  protected MagicTextView getDirections;
  protected ImageView dealersCompass;
  protected LinearLayout zoomInControls;
  protected JaltenoActionBar actionBar;

  /**
   * Created in setupViews; null until onCreateView has run.
   */
  protected DealersPresenter presenter;
  /**
   * Kept from onCreateView so the deferred restoreState call can use it when the fragment later
   * becomes visible.
   */
  private Bundle savedState;
  /**
   * Built in setupViews; showLoading and hideLoading check it for null because they may be called
   * before onCreateView.
   */
  private ProgressDialog progressDialog;
  /**
   * Null when nothing is selected; showDealer compares it with a new dealer by first address line.
   */
  private Dealer selectedDealer;
  /**
   * Set once the map setup has run. It belongs to the fragment instance, not to the view, so later
   * visibility changes do not repeat the setup.
   */
  private boolean initialized = false;

  @Override public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    savedState = savedInstanceState;

    View view = inflater.inflate(R.layout.fragment_dealers, container, false);
    // Views must be bound before setupViews, which sets listeners on them.
    ButterKnife.inject(this, view);

    setupViews();
    getHomeActivity().trackScreen(getContext().getString(R.string.screen_dealers));
    return view;
  }

  protected void setupActionBar() {
    actionBar.setTitle(getString(R.string.title_dealers));
    actionBar.hideDivider();
    actionBar.hideIconLeft();
    actionBar.setTitleColor(getResources().getColor(R.color.title_text_grey));
    actionBar.setActionBarBackground(R.drawable.bg_actionbar_light);
  }

  protected void setupViews() {
    progressDialog = new ProgressDialog(getActivity());
    progressDialog.setMessage(getString(R.string.please_wait));
    progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
    // With cancelable off, the back key cannot close the dialog; it goes away only through
    // dismiss, which hideLoading calls.
    progressDialog.setCancelable(false);

    // The presenter is created before the listeners are attached, so the first click finds it set.
    presenter = new DealersPresenterImpl(this);
    dealersCompass.setOnClickListener(this);
    zoomIn.setOnClickListener(this);
    zoomOut.setOnClickListener(this);

    setupActionBar();

    searchButton.setOnClickListener(this);
    // Any editor action runs a search, not only the search key, because the listener ignores
    // actionId.
    searchQuery.setOnEditorActionListener(editorActionListener);
  }

  @Override public void setUserVisibleHint(boolean isVisibleToUser) {
    super.setUserVisibleHint(isVisibleToUser);
    // Example: in a pager the hint may go true, false, true; only the first true runs this block.
    // Loading is shown before the subclass starts the map, and in DealersFragment it ends when the
    // map is missing or once the dealers are shown.
    if (isVisibleToUser && !initialized) {
      showLoading();
      restoreState(savedState);
      initMap();
      initialized = true;
    }
  }

  public void showDealer(final Dealer dealer) {
    // Tapping the dealer already shown deselects it. Dealers are matched by first address line, so
    // two dealers that share that line count as the same one. dealer must be non-null, and the
    // selected dealer's first address line must be non-null.
    if (selectedDealer != null && selectedDealer.getAddressLine1().equals(dealer.getAddressLine1())) {
      clearSelection();
    } else {
      storeName.setText(dealer.getAccountDescription());
      storeAddress.setText(dealer.getAddressLine1());
      storeCity.setText(dealer.getCity());
      infoMarkerImage.setImageResource(R.drawable.map_marker_selected);
      getDirections.setOnClickListener(this);

      // The popup layouts are shown only when the selection moves from none to one; switching
      // between dealers just replaces the text.
      if (selectedDealer == null) {
        presenter.showDealerLayouts(infoPopup, zoomInControls);
      }

      selectedDealer = dealer;
    }
  }

  protected void clearSelection() {
    // Does nothing when nothing is selected, so tapping the map with no selection has no effect.
    if (selectedDealer != null) {
      hideKeyboard();
      // Cleared before updateSelectedMarker, which resets the highlighted marker's icon in the
      // subclass.
      selectedDealer = null;
      updateSelectedMarker();
      presenter.hideDealerLayouts(infoPopup, zoomInControls);
    }
  }

  protected void hideKeyboard() {
    ScreenHelper.hideKeyboard(getActivity());
  }

  @Override public void showError(String message) {

  }

  @Override public void showMessage(String message) {
    // The message text is not displayed; this only ends loading.
    hideLoading();
  }

  @Override public void showDirectionsDialog() {
    // Does nothing when no dealer is selected.
    if (selectedDealer != null) {
      showDealerDialog(selectedDealer);
    }
  }

  @Override public void onClick(View v) {
    presenter.onClick(v);
  }

  public TextView.OnEditorActionListener editorActionListener = new TextView.OnEditorActionListener() {
    @Override public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
      hideKeyboard();
      // Searches with the text of the field that raised the action; returning true marks the
      // action as handled.
      presenter.searchDealers(v.getText().toString());
      return true;
    }
  };

  @Override public void onDestroyView() {
    super.onDestroyView();
    // A dialog still loading would outlive the view and leak its window.
    hideLoading();
    // initialized is not cleared here, so a new view created for this same instance does not rerun
    // the map setup that visibility triggers.
    ButterKnife.reset(this);
  }

  @Override public Context getContext() {
    // Null once the fragment is detached from its activity.
    return getActivity();
  }

  @Override public void showLoading() {
    if (progressDialog != null) {
      progressDialog.show();
    }
  }

  @Override public void hideLoading() {
    if (progressDialog != null) {
      progressDialog.dismiss();
    }
  }

  @Override public Location getLocation() {
    // Null when the fragment is detached or when the activity has no last location.
    return getHomeActivity() != null ? getHomeActivity().getLastLocation() : null;
  }

  @Override public String getFragmentName() {
    return "DealersFragment";
  }

  /**
   * Called once, on first visibility, with the Bundle passed to onCreateView, which is null on a
   * fresh start.
   */
  protected abstract void restoreState(Bundle savedState);

  /**
   * Called by clearSelection after selectedDealer has been nulled.
   */
  protected abstract void updateSelectedMarker();

  /**
   * Called once, on first visibility, after showLoading; an implementation has to end loading on
   * each of its paths.
   */
  protected abstract void initMap();

  public void showDealerDialog(final Dealer dealer) {

    // The format string receives the dealer's first address line. Only confirming selects the
    // dealer.
    DialogUtils.showConfirmationDialog(getActivity(),
        String.format(getString(R.string.dealer_directions_confirmation), dealer.getAddressLine1()),
        new DialogUtils.DialogListener() {
          @Override public void onFirstAction() {
            presenter.selectDealer(dealer);
          }

          // The second and third actions do nothing, so the selection stays as it was.
          @Override public void onSecondAction() {

          }

          @Override public void onThirdAction() {

          }
        });
  }


  @Override public void openDirections(String uri) {
    // If no installed app can view the URI, startActivity throws ActivityNotFoundException.
    Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(uri));
    startActivity(browserIntent);
  }
}
