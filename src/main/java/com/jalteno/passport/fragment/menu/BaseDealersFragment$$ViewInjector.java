/*
 * Binds the fifteen views of the dealers screen into BaseDealersFragment fields by resource id,
 * and resets them all to null. Each lookup is required, so a layout that lacks any of these ids
 * fails during inject instead of leaving a null field, and the string given with each id is the
 * label used in that failure. BaseDealersFragment.onCreateView reaches inject through
 * ButterKnife.inject, and its onDestroyView reaches reset through ButterKnife.reset.
 */
package com.jalteno.passport.fragment.menu;

import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

import com.jalteno.passport.R;
import com.jalteno.passport.custom.JaltenoActionBar;
import com.ivankocijan.magicviews.views.MagicTextView;

public class BaseDealersFragment$$ViewInjector {
  /**
   * The casts are not checked until run time: if a layout puts a different widget type under one
   * of these ids, the cast throws ClassCastException here.
   */
  public static void inject(ButterKnife.Finder finder, final BaseDealersFragment target, Object source) {
    target.mapContainer = (FrameLayout) finder.findRequiredView(source, R.id.map_container, "field 'mapContainer'");
    target.searchLayout = (LinearLayout) finder.findRequiredView(source, R.id.search_layout, "field 'searchLayout'");
    target.searchQuery = (EditText) finder.findRequiredView(source, R.id.search_query, "field 'mSearchQuery'");
    target.infoPopup = (LinearLayout) finder.findRequiredView(source, R.id.info_popup, "field 'mInfoPopup'");
    target.searchButton = (ImageView) finder.findRequiredView(source, R.id.search_button, "field 'mSearchButton'");
    target.zoomIn = (ImageView) finder.findRequiredView(source, R.id.zoom_in, "field 'mZoomIn'");
    target.zoomOut = (ImageView) finder.findRequiredView(source, R.id.zoom_out, "field 'mZoomOut'");
    target.infoMarkerImage = (ImageView) finder.findRequiredView(source, R.id.info_marker_image, "field 'mInfoMarkerImage'");
    target.storeName = (MagicTextView) finder.findRequiredView(source, R.id.store_name, "field 'mStoreName'");
    target.storeAddress = (MagicTextView) finder.findRequiredView(source, R.id.store_address, "field 'mStoreAddress'");
    target.storeCity = (MagicTextView) finder.findRequiredView(source, R.id.store_city, "field 'mStoreCity'");
    target.getDirections = (MagicTextView) finder.findRequiredView(source, R.id.get_directions, "field 'mGetDirections'");
    target.dealersCompass = (ImageView) finder.findRequiredView(source, R.id.dealers_compass, "field 'dealersCompas'");
    target.zoomInControls = (LinearLayout) finder.findRequiredView(source, R.id.zoom_in_controls, "field 'zoomInControls'");
    // The action bar is a view inside this layout, not the activity's bar, so the dealers screen
    // styles its own.
    target.actionBar = (JaltenoActionBar) finder.findRequiredView(source, R.id.dealers_action_bar, "field 'actionBar'");
  }

  /**
   * Called after the view is destroyed; from then on every bound field is null, so any callback
   * that arrives later must not touch them.
   */
  public static void reset(BaseDealersFragment target) {
    target.mapContainer = null;
    target.searchLayout = null;
    target.searchQuery = null;
    target.infoPopup = null;
    target.searchButton = null;
    target.zoomIn = null;
    target.zoomOut = null;
    target.infoMarkerImage = null;
    target.storeName = null;
    target.storeAddress = null;
    target.storeCity = null;
    target.getDirections = null;
    target.dealersCompass = null;
    target.zoomInControls = null;
    target.actionBar = null;
  }
}
