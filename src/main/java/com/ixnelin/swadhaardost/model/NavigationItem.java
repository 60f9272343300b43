package com.ixnelin.swadhaardost.model;

/**
 * Class used to store one entry of the navigation drawer.
 */
public class NavigationItem {

    /**
     * Drawable resource id of the icon.
     */
    private int navIcon;
    /**
     * The label, which also selects the action when the entry is tapped.
     */
    private String navItem;
    /**
     * Third constructor value; every entry currently passes "".
     */
    private String navInfo;

    public NavigationItem(int navIcon, String navItem, String navInfo) {
        this.navIcon = navIcon;
        this.navItem = navItem;
        this.navInfo = navInfo;
    }

    public int getNavIcon() {
        return navIcon;
    }

    public String getNavItem() {
        return navItem;
    }
}
