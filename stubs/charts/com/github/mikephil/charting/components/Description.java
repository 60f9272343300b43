/*
 * Stand-in for the chart library, written for this project (called members only), since the real
 * library is not served for the support-library generation. The chart's description label.
 */
package com.github.mikephil.charting.components;

public class Description {

    private boolean enabled = true;

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }
}
