/*
 * Builds the home screen's five tab items and hands them to the view together with a selected
 * index. createMenuItems appends each item to the menuItems field as a HomeMenuItem with a
 * string-resource label and a top icon loaded through DrawableHelper. The field is never cleared,
 * so each call to setupTabs appends five more items to the same list before it is shown.
 */
package com.jalteno.passport.mvp.presenter.impl;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;

import com.jalteno.passport.R;
import com.jalteno.passport.custom.HomeMenuItem;
import com.jalteno.passport.helpers.DrawableHelper;
import com.jalteno.passport.mvp.presenter.TabsPresenter;
import com.jalteno.passport.mvp.view.TabsView;

import java.util.ArrayList;
import java.util.List;

public class TabsPresenterImpl implements TabsPresenter {
    private TabsView view;
    private List<HomeMenuItem> menuItems = new ArrayList<>();
    private List<HomeMenuItem> extraMenuItems = new ArrayList<>();

    public TabsPresenterImpl(TabsView view) {
        this.view = view;
    }

    @Override
    public void setupTabs(Context context, Resources.Theme theme) {
        // The items must be built before showTabs, because the view receives the same list object.
        createMenuItems(context, theme);

        int startIndex = 5;
        view.showTabs(menuItems, startIndex);
    }

    /**
     * The order of the add calls sets the tab order: 0 is home, 1 the turning tab, 2 accessories,
     * 3 connect and 4 settings.
     */
    private void createMenuItems(Context context, Resources.Theme theme) {
        HomeMenuItem homeMenuItem = new HomeMenuItem(context);
        homeMenuItem.setMenuItemText(context.getString(R.string.home));

        // The icon is loaded with the same context that supplied the label string.
        Drawable homeIcon = DrawableHelper.getDrawable(context, R.drawable.tab1_home);
        homeMenuItem.setDrawableTop(homeIcon);
        menuItems.add(homeMenuItem);

        HomeMenuItem tYFTabMenuItem = new HomeMenuItem(context);
        tYFTabMenuItem.setMenuItemText(context.getString(R.string.this_and_that_turning_your));

        Drawable tYFTabIcon = DrawableHelper.getDrawable(context, R.drawable.tab1_tyft);
        tYFTabMenuItem.setDrawableTop(tYFTabIcon);
        menuItems.add(tYFTabMenuItem);

        HomeMenuItem accessoriesMenuItem = new HomeMenuItem(context);
        accessoriesMenuItem.setMenuItemText(context.getString(R.string.accessories));

        Drawable accessoriesIcon = DrawableHelper.getDrawable(context, R.drawable.tab1_accessories);
        accessoriesMenuItem.setDrawableTop(accessoriesIcon);
        menuItems.add(accessoriesMenuItem);

        HomeMenuItem connectMenuItem = new HomeMenuItem(context);
        connectMenuItem.setMenuItemText(context.getString(R.string.connect));

        Drawable connectIcon = DrawableHelper.getDrawable(context, R.drawable.tab1_connect);
        connectMenuItem.setDrawableTop(connectIcon);
        menuItems.add(connectMenuItem);

        HomeMenuItem settingsMenuItem = new HomeMenuItem(context);
        settingsMenuItem.setMenuItemText(context.getString(R.string.settings));

        Drawable settingsIcon = DrawableHelper.getDrawable(context, R.drawable.tab1_settings);
        settingsMenuItem.setDrawableTop(settingsIcon);
        menuItems.add(settingsMenuItem);
    }
}
