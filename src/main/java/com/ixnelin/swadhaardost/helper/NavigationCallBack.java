/*
 * A single callback that passes a selected NavigationItem to whatever implements it.
 */
package com.ixnelin.swadhaardost.helper;

import com.ixnelin.swadhaardost.model.NavigationItem;

public interface NavigationCallBack
{
    void onNavigationItemSelected(NavigationItem item);
}
