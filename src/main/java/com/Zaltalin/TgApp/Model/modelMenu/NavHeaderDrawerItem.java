package com.Zaltalin.TgApp.Model.modelMenu;

/**
 * Named by the user-tab contracts, which nothing in the app implements yet.
 */
public class NavHeaderDrawerItem {
}
