/*
 * Home screen with a tab strip and a view pager that stay in step. onCreate injects the views and
 * sets up the presenter with the theme. showTabs, the TabsView callback, then adds one tab per
 * menu item and attaches the pager adapter and listeners. Tab taps and swipes both end in
 * selectTab, which moves the pager and records the position. The screen also counts app opens to
 * offer a rate dialog. On results from child screens it switches tabs or posts a list refresh
 * event.
 */
package com.jalteno.passport.activities.home;

import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AlertDialog;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.jalteno.passport.R;
import com.jalteno.passport.activities.BaseActivity;
import com.jalteno.passport.adapters.TabPagerAdapter;
import com.jalteno.passport.custom.JaltenoEvents;
import com.jalteno.passport.custom.HomeMenuItem;
import com.jalteno.passport.helpers.RateHelper;
import com.jalteno.passport.helpers.ScreenHelper;
import com.jalteno.passport.logging.Logger;
import com.jalteno.passport.mvp.presenter.TabsPresenter;
import com.jalteno.passport.mvp.presenter.impl.TabsPresenterImpl;
import com.jalteno.passport.mvp.view.TabsView;

import de.greenrobot.event.EventBus;

import java.util.List;

public class HomeWithTabsActivity extends BaseActivity implements TabLayout.OnTabSelectedListener, ViewPager.OnPageChangeListener, TabsView {
  @InjectView(R.id.home_view_pager)
  ViewPager viewPager;

  @InjectView(R.id.view_pager_tabs)
  TabLayout tabLayout;

  private TabsPresenter presenter;
  private TabPagerAdapter pagerAdapter;

  /**
   * Last position passed to selectTab, and updated only there.
   */
  private int selectedTabPosition = 0;

  /**
   * Extra pager listener: it hides the keyboard during any paging. onPageScrolled reports the
   * leftmost visible page, so position 1 means page 1 is shown or the user is scrolling between
   * pages 1 and 2. In that case it posts the home progress event.
   */
  ViewPager.OnPageChangeListener pageChangeListener = new ViewPager.OnPageChangeListener() {
    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
      ScreenHelper.hideKeyboard(HomeWithTabsActivity.this);
      if (position == 1) {
        EventBus.getDefault().post(new JaltenoEvents.ShowHomeProgress());
      }
    }

    @Override
    public void onPageSelected(int position) {
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }
  };

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.home_with_tabs);

    // Must run after setContentView and before initialize, because showTabs uses the injected
    // views.
    ButterKnife.inject(this);

    initialize();
  }

  private void initialize() {
    presenter = new TabsPresenterImpl(this);
    presenter.setupTabs(this, getTheme());

    // A height of zero hides the selected-tab indicator line.
    tabLayout.setSelectedTabIndicatorHeight(0);

    // Counts this launch before the check, so the current open is included.
    RateHelper.onAppOpened();
    if (RateHelper.shouldShowRateDialog()) {
      showRateDialog();
    }
  }

  @Override
  public void showTabs(List<HomeMenuItem> tabs, int selectedTab) {

    for (HomeMenuItem item : tabs) {
      // Each HomeMenuItem becomes the tab's custom view, so it must be a View.
      tabLayout.addTab(tabLayout.newTab().setCustomView(item));
    }

    pagerAdapter = new TabPagerAdapter(getSupportFragmentManager());
    // Keeps every page alive; for example, with 3 tab ids up to 3 pages on each side are retained,
    // so switching tabs never rebuilds a page.
    viewPager.setOffscreenPageLimit(TabPagerAdapter.tabIds.size());
    viewPager.setAdapter(pagerAdapter);
    // Swipes reach selectTab through this listener: it selects the matching tab, which fires
    // onTabSelected.
    viewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(tabLayout));
    viewPager.addOnPageChangeListener(pageChangeListener);

    // Set after the tabs are added, so the automatic selection of the first added tab does not
    // call selectTab.
    tabLayout.setOnTabSelectedListener(this);
    tabLayout.setTabMode(TabLayout.MODE_FIXED);

  }

  private void showRateDialog() {
    AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(this);
    // The dialog cannot be cancelled, so the user must press one of the three buttons.
    alertDialogBuilder.setCancelable(false);
    alertDialogBuilder.setPositiveButton(getString(R.string.may_be),
      new DialogInterface.OnClickListener() {
        @Override
        public void onClick(DialogInterface dialog, int which) {
          dialog.dismiss();
          final String appPackageName = getPackageName();
          try {
            // A market URI needs a store app; if no activity handles it, the web listing opens
            // instead.
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + appPackageName)));
          } catch (ActivityNotFoundException anfe) {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + appPackageName)));
          }
        }
      });
    alertDialogBuilder.setNeutralButton(getString(R.string.not_now),
      new DialogInterface.OnClickListener() {
        @Override
        public void onClick(DialogInterface dialog, int which) {
          // Restarts the open count so the dialog can appear again later, while No thanks turns it
          // off for good.
          RateHelper.resetOpenCount();
          dialog.dismiss();
        }
      });
    alertDialogBuilder.setNegativeButton(getString(R.string.no_thanks),
      new DialogInterface.OnClickListener() {
        @Override
        public void onClick(DialogInterface dialog, int which) {
          RateHelper.disableRateDialog();
          dialog.dismiss();
        }
      });
    alertDialogBuilder.setTitle(getString(R.string.rate_up)).setMessage(R.string.rate_up_message).create().show();
  }

  @Override
  public void onTabSelected(TabLayout.Tab tab) {
    selectTab(tab.getPosition());
  }

  private void selectTab(int position) {
    // Moving the pager makes its tab listener select the same tab again. That lands in
    // onTabReselected, which does nothing, so the calls do not loop.
    viewPager.setCurrentItem(position);
    this.selectedTabPosition = position;
  }

  @Override
  public void onTabUnselected(TabLayout.Tab tab) {
  }

  @Override
  public void onTabReselected(TabLayout.Tab tab) {
  }

  @Override
  public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
  }

  @Override
  public void onPageSelected(int position) {
    Logger.logInfo("onPageSelected");
    selectTab(position);
  }

  @Override
  public void onPageScrollStateChanged(int state) {
  }

  @Override
  protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);

    // Result codes from child screens: switch tab and/or refresh the lists
    if (resultCode == 1) {
      selectTab(2);
    } else if (resultCode == 2) {
      EventBus.getDefault().post(new JaltenoEvents.RefreshListEvent());
    } else if (resultCode == 3) {
      selectTab(1);
      EventBus.getDefault().post(new JaltenoEvents.RefreshListEvent());
    }
  }

}
