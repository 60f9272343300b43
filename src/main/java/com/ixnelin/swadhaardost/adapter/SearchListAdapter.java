/*
 * Adapts a list of Client records to list rows, setting each row's text from the client's
 * toString.
 */
package com.ixnelin.swadhaardost.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.ixnelin.swadhaardost.R;
import com.ixnelin.swadhaardost.databinding.SearchListItemBinding;
import com.ixnelin.swadhaardost.model.Client;

import java.util.List;

/**
 * Rows are inflated once and reused through the binding kept in the view tag. Each row shows the
 * client's name and mobile number.
 */
public class SearchListAdapter extends ArrayAdapter<Client> {
    List<Client> mClientList;
    Context mContext;

    /**
     * clientList becomes ArrayAdapter's backing list, so changes made to it show after
     * notifyDataSetChanged.
     */
    public SearchListAdapter(Context context, List<Client> clientList){
        super(context, 0, clientList);
        mClientList = clientList;
        mContext = context;
    }

    @Override
    @NonNull
    public View getView(final int position, @Nullable View convertView, @NonNull ViewGroup parent) {
        SearchListItemBinding itemBinding;
        if (convertView == null) {
            itemBinding = DataBindingUtil.inflate(LayoutInflater.from(mContext), R.layout.search_list_item, parent, false);
            convertView = itemBinding.getRoot();
        } else {
            itemBinding = (SearchListItemBinding) convertView.getTag();
        }
        // Keeping the binding in the tag lets a recycled row skip inflation. The root of
        // search_list_item is then cast to TextView, so that layout's root has to be a TextView or
        // the cast throws ClassCastException.
        convertView.setTag(itemBinding);
        ((TextView) convertView).setText(mClientList.get(position).toString());
        return convertView;
    }

}
