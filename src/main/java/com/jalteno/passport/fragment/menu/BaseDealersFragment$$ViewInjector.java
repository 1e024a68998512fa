package com.jalteno.passport.fragment.menu;

import android.support.design.R;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

import com.jalteno.passport.custom.JaltenoActionBar;
import com.ivankocijan.magicviews.views.MagicTextView;

public class BaseDealersFragment$$ViewInjector {
  /**
   * Fills the view fields of target from source. Each string names the field for its lookup.
   */
  public static void inject(ButterKnife.Finder finder, final BaseDealersFragment target, Object source) {
    target.mapContainer = (FrameLayout) finder.findRequiredView(source, 2131689748, "field 'mapContainer'");
    target.searchLayout = (LinearLayout) finder.findRequiredView(source, 2131689746, "field 'searchLayout'");
    target.searchQuery = (EditText) finder.findRequiredView(source, 2131689747, "field 'mSearchQuery'");
    target.infoPopup = (LinearLayout) finder.findRequiredView(source, 2131689753, "field 'mInfoPopup'");
    // This id comes from the design library's R class and not from a numeric literal.
    target.searchButton = (ImageView) finder.findRequiredView(source, R.id.search_button, "field 'mSearchButton'");
    target.zoomIn = (ImageView) finder.findRequiredView(source, 2131689751, "field 'mZoomIn'");
    target.zoomOut = (ImageView) finder.findRequiredView(source, 2131689752, "field 'mZoomOut'");
    target.infoMarkerImage = (ImageView) finder.findRequiredView(source, 2131689754, "field 'mInfoMarkerImage'");
    target.storeName = (MagicTextView) finder.findRequiredView(source, 2131689755, "field 'mStoreName'");
    target.storeAddress = (MagicTextView) finder.findRequiredView(source, 2131689756, "field 'mStoreAddress'");
    target.storeCity = (MagicTextView) finder.findRequiredView(source, 2131689757, "field 'mStoreCity'");
    target.getDirections = (MagicTextView) finder.findRequiredView(source, 2131689758, "field 'mGetDirections'");
    // The container id here is also the one DealersFragment uses to host its map fragment.
    target.dealersCompass = (ImageView) finder.findRequiredView(source, 2131689749, "field 'dealersCompas'");
    target.zoomInControls = (LinearLayout) finder.findRequiredView(source, 2131689750, "field 'zoomInControls'");
    target.actionBar = (JaltenoActionBar) finder.findRequiredView(source, 2131689745, "field 'actionBar'");
  }

  /**
   * Must clear exactly the fields that inject sets, so that no view outlives onDestroyView through
   * the fragment.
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
