/*
 * Lists CFL clients by name and lets the user pick one for product linkage. getView binds each row
 * and highlights it when its position equals mSelectedItem. Tapping a row passes that client's id
 * to the EventListener, records the position and repaints the visible rows. A separate details
 * button stores the client id in the pref preferences and opens ClientDetailsActivity. Each row
 * view keeps its binding in its tag for reuse.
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
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

import com.ixnelin.swadhaardost.R;
import com.ixnelin.swadhaardost.activity.ClientDetailsActivity;
import com.ixnelin.swadhaardost.databinding.CflClientListItemProdLinkageBinding;
import com.ixnelin.swadhaardost.model.CFLClient;

import java.util.List;

public class CFLClientListProdLinkageAdapter extends ArrayAdapter<CFLClient> {

    public interface EventListener {
        void onEvent(final int id);
    }

    List<CFLClient> mClientList;
    Context mContext;
    private EventListener eventListener;
    private SharedPreferences mSharedPreferences;
    CoordinatorLayout mCoordinatorLayout;
    /**
     * Position of the picked row, or -1 when no row is picked. getView reads it so that a recycled
     * view shows the highlight only when it now holds that position.
     */
    private int mSelectedItem;

    public CFLClientListProdLinkageAdapter(Context context, List<CFLClient> mClientList,
                                           CoordinatorLayout mCoordinatorLayout, EventListener eventListener) {
        super(context, 0, mClientList);
        this.mClientList = mClientList;
        this.mContext = context;
        this.mCoordinatorLayout = mCoordinatorLayout;
        this.eventListener = eventListener;
        this.mSelectedItem = -1;
    }

    @NonNull
    @Override
    public View getView(final int position, @Nullable View convertView, @NonNull final ViewGroup parent) {

        CflClientListItemProdLinkageBinding binding;

        if (null == convertView) {
            binding = DataBindingUtil.inflate(LayoutInflater.from(mContext),
                    R.layout.cfl_client_list_item_prod_linkage, parent, false);
            convertView = binding.getRoot();
        } else {
            binding = (CflClientListItemProdLinkageBinding) convertView.getTag();
        }
        // The tag lets a recycled convertView hand its binding back on the next call instead of
        // inflating again.
        convertView.setTag(binding);

        // Fetched on every bind; the details button below writes through it.
        mSharedPreferences = mContext.getSharedPreferences("pref", Context.MODE_PRIVATE);

        if (position == mSelectedItem)
            convertView.setBackgroundColor(mContext.getResources().getColor(R.color.toolbar_icon_bg));
        else
            convertView.setBackgroundColor(Color.TRANSPARENT);

        binding.txtName.setText(mClientList.get(position).getName());

        binding.btnShowDetails.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                SharedPreferences.Editor editor = mSharedPreferences.edit();
                editor.putString("client_id", "" + mClientList.get(position).getId());
                // commit writes the id synchronously, so it is already stored when
                // ClientDetailsActivity is started.
                editor.commit();

                // The name is read from the bound TextView, which holds this position's name as
                // set above.
                mContext.startActivity(new Intent(mContext, ClientDetailsActivity.class)
                        .putExtra("client_name", binding.txtName.getText().toString()));
            }
        });

        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // mSelectedItem is updated so that rows bound later by getView, for example after
                // scrolling, keep the highlight on this position.
                eventListener.onEvent(mClientList.get(position).getId());
                mSelectedItem = position;
                // Loops over the visible children only. Each one is cleared to transparent, except
                // the tapped row's view, which gets the highlight colour.
                for(int i=0; i<parent.getChildCount(); i++) {
                    View child = parent.getChildAt(i);
                    if (child == v) {
                        child.setBackgroundColor(mContext.getResources().getColor(R.color.toolbar_icon_bg));
                    } else {
                        child.setBackgroundColor(Color.TRANSPARENT);
                    }
                }

            }
        });

        return convertView;
    }

}
