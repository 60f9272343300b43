package com.ixnelin.swadhaardost.model;

/**
 * Class to store one group of a grouped bar graph: an x label and two y values.
 */
public class ProductGroupBarData {

    private String xValue;
    private int yValue1;
    private int yValue2;

    public ProductGroupBarData(String xValue, int yValue1, int yValue2) {
        this.xValue = xValue;
        this.yValue1 = yValue1;
        this.yValue2 = yValue2;
    }

    public String getxValue() {
        return xValue;
    }

    public int getyValue1() {
        return yValue1;
    }

    public int getyValue2() {
        return yValue2;
    }
}
