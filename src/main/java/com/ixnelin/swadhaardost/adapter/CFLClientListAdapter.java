/*
 * Fills a list of CFL clients, one row per entry, showing the client's initial, name and mobile
 * number. getView takes a recycled row's data binding from its tag, or inflates a new one. It then
 * binds the texts and attaches two click handlers. Tapping the number opens the dialer with it,
 * and tapping the row opens CFLProductLinkageActivity for that client.
 */
package com.ixnelin.swadhaardost.adapter;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.databinding.DataBindingUtil;
import android.net.Uri;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

import com.ixnelin.swadhaardost.R;
import com.ixnelin.swadhaardost.activity.CFLProductLinkageActivity;
import com.ixnelin.swadhaardost.databinding.CflClientListItemBinding;
import com.ixnelin.swadhaardost.model.CFLClient;

import java.util.List;

public class CFLClientListAdapter extends ArrayAdapter<CFLClient> {

    public interface EventListener {
        void onEvent();
    }

    List<CFLClient> mClientList;
    Context mContext;
    private SharedPreferences mSharedPreferences;

    public CFLClientListAdapter(Context context, List<CFLClient> mClientList) {
        super(context, 0, mClientList);
        this.mClientList = mClientList;
        this.mContext = context;
    }

    @NonNull
    @Override
    public View getView(final int position, @Nullable View convertView, @NonNull ViewGroup parent) {

        CflClientListItemBinding binding;

        if (null == convertView) {
            binding = DataBindingUtil.inflate(LayoutInflater.from(mContext),
                    R.layout.cfl_client_list_item, parent, false);
            convertView = binding.getRoot();
        } else {
            binding = (CflClientListItemBinding) convertView.getTag();
        }
        // The binding is stored as the row's tag so that a later getView receiving this view as
        // convertView can reuse it instead of inflating again.
        convertView.setTag(binding);

        mSharedPreferences = mContext.getSharedPreferences("pref", Context.MODE_PRIVATE);

        // The initial is the first character of the name. An empty name shows no initial.
        String name = mClientList.get(position).getName();
        binding.initials.setText(name.isEmpty() ? "" : name.substring(0, 1));
        binding.txtName.setText(mClientList.get(position).getName());

        binding.txtMobileNo.setText(mClientList.get(position).getMobileNo());

        // Handlers are created anew on each bind and capture this call's position, so a recycled
        // row always acts on the client it now shows.
        binding.txtMobileNo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                String phoneNo = mClientList.get(position).getMobileNo();

                // ACTION_DIAL with a tel URI puts the number into the dialer but does not place
                // the call.
                Intent in = new Intent(Intent.ACTION_DIAL, Uri.fromParts("tel", phoneNo, null));

                mContext.startActivity(in);
            }
        });

        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The id is sent as a String, made by prefixing an empty string, along with the
                // name, under the extras clientID and clientName.
                mContext.startActivity(new Intent(mContext, CFLProductLinkageActivity.class)
                        .putExtra("clientID", "" + mClientList.get(position).getId())
                        .putExtra("clientName", mClientList.get(position).getName()));

            }
        });

        return convertView;
    }

}
