/*
 * A generic click callback that passes the clicked item, of type T, to whatever implements it.
 */
package com.ixnelin.swadhaardost.helper;

public interface OnClickInterface<T> {
    void onItemClick(T t);
}
