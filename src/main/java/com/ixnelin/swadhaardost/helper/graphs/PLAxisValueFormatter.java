/*
 * Labels chart x-axis positions with product names. The axis value is truncated to an int index
 * into the shared list, so 2.7 shows entry 2's name in upper case.
 */
package com.ixnelin.swadhaardost.helper.graphs;

import com.github.mikephil.charting.formatter.ValueFormatter;
import com.ixnelin.swadhaardost.model.ProductBarData;

import java.util.ArrayList;

/**
 * Class to format x-axis for Product based graphs
 */
public class PLAxisValueFormatter extends ValueFormatter {

    private ArrayList<ProductBarData> dataList;

    public PLAxisValueFormatter(ArrayList<ProductBarData> dataList) {
        this.dataList = dataList;
    }

    @Override
    public String getFormattedValue(float value) {
        int iValue = (int) value;
        return dataList.get(iValue).getProductName().toUpperCase();
    }
}
