/*
 * View that shows the tab items with one tab selected by index.
 */
package com.jalteno.passport.mvp.view;

import com.jalteno.passport.custom.HomeMenuItem;

import java.util.List;

public interface TabsView {
    void showTabs(List<HomeMenuItem> menuItems, int selectedTab);
}
