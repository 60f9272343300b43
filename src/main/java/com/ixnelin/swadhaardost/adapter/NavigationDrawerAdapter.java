/*
 * Binds NavigationItem entries to drawer rows, each showing the item's text and icon, and forwards
 * row taps to the hosting context. The constructor casts that context to NavigationCallBack, so it
 * must implement that interface. A badge on the "Cards" row depends on a stored preference flag.
 */
package com.ixnelin.swadhaardost.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.ixnelin.swadhaardost.R;
import com.ixnelin.swadhaardost.helper.NavigationCallBack;
import com.ixnelin.swadhaardost.model.NavigationItem;
import com.ixnelin.swadhaardost.utils.SharedPreferenceUtils;

import java.util.List;

public class NavigationDrawerAdapter extends RecyclerView.Adapter<NavigationDrawerAdapter.MyViewHolder> {

    private List<NavigationItem> navigationList;
    private Context context;
    private NavigationCallBack navigationCallback;

    public class MyViewHolder extends RecyclerView.ViewHolder {
        public TextView navItem;
        public ImageView navNewItemHere,navIcon;

        public MyViewHolder(View view) {
            super(view);
            navItem = (TextView) view.findViewById(R.id.navItem);
            navNewItemHere = (ImageView) view.findViewById(R.id.navNewItemHere);
            navIcon = (ImageView) view.findViewById(R.id.navIcon);
        }
    }

    public NavigationDrawerAdapter(Context context, List<NavigationItem> navigationList) {
        this.navigationList = navigationList;
        this.context = context;
        // The cast throws ClassCastException if the context does not implement NavigationCallBack.
        navigationCallback = (NavigationCallBack) context;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.nav_list_item, parent, false);
        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        // Final so that the click listener below reports this exact item.
        final NavigationItem item = navigationList.get(position);
        holder.navItem.setText(item.getNavItem());
        holder.navIcon.setImageResource(item.getNavIcon());

        // Only the "Cards" row reads the NEW_PUSH_CARD flag, which defaults to false, to show the
        // new-item badge. On other rows the badge is hidden.
        if(item.getNavItem().equalsIgnoreCase("Cards")) {
            boolean newPushCard=SharedPreferenceUtils.getInstance(context).getBooleanValue("NEW_PUSH_CARD",false);
            if(newPushCard)
            {
                holder.navNewItemHere.setVisibility(View.VISIBLE);
            }else{
                holder.navNewItemHere.setVisibility(View.GONE);
            }
        } else {
            // Hidden explicitly because a recycled holder may still show the badge from an earlier
            // "Cards" binding.
            holder.navNewItemHere.setVisibility(View.GONE);
        }

        // The listener is set on every bind, so a recycled row always reports its current item.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                navigationCallback.onNavigationItemSelected(item);
            }
        });
    }

    /**
     * Returns the default type, so all rows share one layout.
     */
    @Override
    public int getItemViewType(int position) {
        return super.getItemViewType(position);
    }

    @Override
    public int getItemCount() {
        return navigationList.size();
    }
}
