/*
 * Feeds a spinner of StatesData, showing each state's name in both the closed spinner and its
 * drop-down list, and returns typed StatesData from getItem.
 */
package com.ixnelin.swadhaardost.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.ixnelin.swadhaardost.R;
import com.ixnelin.swadhaardost.model.StatesData;

import java.util.List;

public class StateSpinnerAdapter extends ArrayAdapter{
    private List<StatesData> stateDataList;
    private Context context;
    public StateSpinnerAdapter(Context context, List<StatesData> stateDataList) {
        super(context, R.layout.client_details_lv_item, stateDataList);
        this.context = context;
        this.stateDataList = stateDataList;
    }

    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        // ArrayAdapter's own getView inflates client_details_lv_item and fills it with toString,
        // which needs the layout root to be a TextView; the text is then replaced with the state
        // name.
        TextView v = (TextView) super.getView(position, convertView, parent);

        if (v == null)
            v = new TextView(context);
        v.setText(stateDataList.get(position).getStateName());


        return v;
    }

    /**
     * Typed override, so callers get StatesData without casting; it reads the same list that was
     * passed to ArrayAdapter.
     */
    @Override
    public StatesData getItem(int position) {
        return stateDataList.get(position);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View rowView = convertView;
        // reuse views
        if (rowView == null) {
            LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            // Inflating with a null parent means layout_ attributes on the layout's root are not
            // applied.
            rowView = inflater.inflate(R.layout.client_details_lv_item, null);
        }

        // The closed view finds its text by the text1 id instead of casting the root, as the
        // drop-down path does.
        TextView text = (TextView) rowView.findViewById(R.id.text1);


        text.setText(stateDataList.get(position).getStateName());

        return rowView;
    }


}
