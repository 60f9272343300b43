/*
 * Shows clients in a single-selection list in which one row at a time is highlighted. Tapping a
 * row reports the client's id to eventListener and records its position in mSelectedItem. It also
 * recolours the rows currently on screen, while getView reapplies the highlight when rows are
 * rebound. Each row's details button stores the client id in the "pref" preferences and opens
 * ClientDetailsActivity.
 */
package com.ixnelin.swadhaardost.adapter;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.databinding.DataBindingUtil;
import android.graphics.Color;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.CoordinatorLayout;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

import com.ixnelin.swadhaardost.R;
import com.ixnelin.swadhaardost.activity.ClientDetailsActivity;
import com.ixnelin.swadhaardost.databinding.ClientListItemProdLinkageBinding;
import com.ixnelin.swadhaardost.model.Client;

import java.util.List;

public class ClientListProdLinkageAdapter extends ArrayAdapter<Client> {
    List<Client> mClientList;
    Context mContext;
    CoordinatorLayout mCoordinatorLayout;
    private EventListener eventListener;
    /**
     * Position of the highlighted row, or -1 when none is selected.
     */
    private int mSelectedItem;
    private SharedPreferences mSharedPreferences;

    public ClientListProdLinkageAdapter(Context context, List<Client> clientList, CoordinatorLayout coordinatorLayout, EventListener eventListener) {
        super(context, 0, clientList);
        this.mClientList = clientList;
        this.mContext = context;
        this.mCoordinatorLayout = coordinatorLayout;
        this.eventListener = eventListener;
        this.mSelectedItem = -1;
    }

    @Override
    public @NonNull
    View getView(final int position, @Nullable View convertView, @NonNull final ViewGroup parent) {

        ClientListItemProdLinkageBinding binding;

        if (convertView == null) {
            binding = DataBindingUtil.inflate(LayoutInflater.from(mContext), R.layout.client_list_item_prod_linkage, parent, false);
            convertView = binding.getRoot();
        } else {
            binding = (ClientListItemProdLinkageBinding) convertView.getTag();
        }

        convertView.setTag(binding);
        mSharedPreferences = mContext.getSharedPreferences("pref", Context.MODE_PRIVATE);

        // The highlight is set or cleared on every bind, so a recycled view never keeps the colour
        // of the row it showed before.
        if (position == mSelectedItem)
            convertView.setBackgroundColor(mContext.getResources().getColor(R.color.toolbar_icon_bg));
        else
            convertView.setBackgroundColor(Color.TRANSPARENT);

        // With an empty first_name the row falls back to the single name field.
        if (!TextUtils.isEmpty(mClientList.get(position).first_name))
            binding.txtName.setText(mClientList.get(position).first_name + " " + mClientList.get(position).last_name);
        else
            binding.txtName.setText(mClientList.get(position).name);

        final ClientListItemProdLinkageBinding finalBinding = binding;
        binding.btnShowDetails.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SharedPreferences.Editor editor = mSharedPreferences.edit();
                editor.putString("client_id", mClientList.get(position).id + "");
                editor.commit();

                mContext.startActivity(new Intent(mContext, ClientDetailsActivity.class)
                        .putExtra("client_name", finalBinding.txtName.getText().toString()));
            }
        });

        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // The listener is told first, and only then are the selection and colours updated.
                eventListener.onEvent(mClientList.get(position).id);
                mSelectedItem = position;

                // Only the children currently attached to parent are recolored. The clicked
                // child gets the highlight and all others are cleared.
                for (int i = 0; i < parent.getChildCount(); i++) {
                    if (parent.getChildAt(i) == view) {
                        parent.getChildAt(i).setBackgroundColor(mContext.getResources().getColor(R.color.toolbar_icon_bg));
                    } else {
                        parent.getChildAt(i).setBackgroundColor(Color.TRANSPARENT);
                    }
                }
            }
        });
        return convertView;
    }

    /**
     * Receives the id of the client whose row was tapped.
     */
    public interface EventListener {
        void onEvent(int id);
    }
}
