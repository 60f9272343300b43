/*
 * Shows each Report as a data-bound row with its program display name, branch, location, activity,
 * counts, status, up to five photos, and a "view more" section that expands and collapses. The
 * binding is cached in the row view's tag for reuse. Some counts are hidden, depending on the
 * program or on whether their strings are empty. Each photo is loaded with Glide, and
 * setUpImageListener makes it open a full-image dialog through CommonUtils when tapped.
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
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.ixnelin.swadhaardost.R;
import com.ixnelin.swadhaardost.databinding.ViewReportListItemBinding;
import com.ixnelin.swadhaardost.model.Report;
import com.ixnelin.swadhaardost.utils.CommonUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ViewReportsAdapter extends ArrayAdapter<Report> {

    private Context mContext;
    private List<Report> mReportList;
    private ArrayList<Map<String, String>> mProgramTypeMap;

    /**
     * The context is used to inflate layouts, load images with Glide, read the view more and view
     * less strings, and open the image dialog.
     */
    public ViewReportsAdapter(@NonNull Context context, List<Report> reportList) {
        super(context, 0, reportList);
        mContext = context;
        mReportList = reportList;
    }

    @NonNull
    @Override
    public View getView(int position, @Nullable View convertView, @NonNull ViewGroup parent) {

        final ViewReportListItemBinding itemBinding;

        // A null convertView means a new binding must be inflated; otherwise the binding stored in
        // the tag on an earlier call is reused.
        if (convertView == null) {
            LayoutInflater inflater = LayoutInflater.from(mContext);
            itemBinding = DataBindingUtil.inflate(inflater, R.layout.view_report_list_item, parent, false);
            convertView = itemBinding.getRoot();

        } else {
            itemBinding = (ViewReportListItemBinding) convertView.getTag();

        }

        convertView.setTag(itemBinding);
        Map<String, String> map;

        // Program code -> display name
        map = new HashMap<>();
        // The map is rebuilt on every call, and the list holds only this one map, so the loop
        // below sets the text once. For example, program "FEP-Y" shows the Youth display name,
        // while a code missing from the map gives null.
        mProgramTypeMap = new ArrayList<>();

        map.put("FEP", "Financial Education Program - Basic");
        map.put("FEP-D", "Financial Education Program - Digital");
        map.put("FEP-Y", "Financial Education Program - Youth");
        map.put("CEP", "Client Education Program");
        map.put("CFL", "Center for Financial Literacy");
        map.put("RBLU", "Unnati");
        mProgramTypeMap.add(0, map);

        for (Map<String, String> m : mProgramTypeMap) {

            itemBinding.txtProgramType.setText(m.get(mReportList.get(position).program));
        }

        itemBinding.txtBranchName.setText(mReportList.get(position).branch);
        itemBinding.txtLocation.setText(mReportList.get(position).location);
        itemBinding.txtActivity.setText(mReportList.get(position).activity);
        itemBinding.txtNoOfCenters.setText(mReportList.get(position).actual_no_of_centre);
        itemBinding.txtNoOfClients.setText(mReportList.get(position).actual_no_of_client);
        itemBinding.txtNoOfProduct.setText(mReportList.get(position).no_of_product_given);
        itemBinding.txtNoOfIxnelinSaathi.setText(mReportList.get(position).saathiapp_reg);
        itemBinding.txtActivityStatus.setText(mReportList.get(position).activity_status);

        // The centre count is shown only for CEP. The comparison ignores case, so "cep" matches as
        // well. Both branches set visibility because a recycled row may still carry the other
        // state.
        if (mReportList.get(position).program.equalsIgnoreCase("CEP")) {
            itemBinding.txtNoOfCenters.setVisibility(View.VISIBLE);
        }
        else {
            itemBinding.txtNoOfCenters.setVisibility(View.GONE);
        }

        // Comparing with "" is an emptiness check, so an empty product count hides its field. The
        // else branch restores visibility on a recycled row that had hidden it.
        if (mReportList.get(position).no_of_product_given.equalsIgnoreCase("")) {
            itemBinding.txtNoOfProduct.setVisibility(View.GONE);
        }
        else {
            itemBinding.txtNoOfProduct.setVisibility(View.VISIBLE);
        }

        // Same rule as the product count: an empty value hides the field and a non-empty one shows
        // it.
        if (mReportList.get(position).saathiapp_reg.equalsIgnoreCase("")) {
            itemBinding.txtNoOfIxnelinSaathi.setVisibility(View.GONE);
        }
        else {
            itemBinding.txtNoOfIxnelinSaathi.setVisibility(View.VISIBLE);
        }

        // Each of the five photo slots follows the same pattern. A null URL hides the slot's
        // container; otherwise the slot is shown, given a click listener, and filled by Glide. A
        // non-null empty string still shows the slot.
        if (mReportList.get(position).Training_image_1 != null)
        {
            itemBinding.rlPhoto1.setVisibility(View.VISIBLE);
            setUpImageListener(itemBinding.imgPhoto1, mReportList.get(position).Training_image_1);
            Glide.with(mContext).load(mReportList.get(position).Training_image_1).into(itemBinding.imgPhoto1);
        }
        else
        {
            itemBinding.rlPhoto1.setVisibility(View.GONE);
        }

        if (mReportList.get(position).Training_image_2 != null)
        {
            itemBinding.rlPhoto2.setVisibility(View.VISIBLE);
            setUpImageListener(itemBinding.imgPhoto2, mReportList.get(position).Training_image_2);
            Glide.with(mContext).load(mReportList.get(position).Training_image_2).into(itemBinding.imgPhoto2);
        }
        else
        {
            itemBinding.rlPhoto2.setVisibility(View.GONE);
        }

        if (mReportList.get(position).Training_image_3 != null)
        {
            itemBinding.rlPhoto3.setVisibility(View.VISIBLE);
            setUpImageListener(itemBinding.imgPhoto3, mReportList.get(position).Training_image_3);
            Glide.with(mContext).load(mReportList.get(position).Training_image_3).into(itemBinding.imgPhoto3);
        }
        else
        {
            itemBinding.rlPhoto3.setVisibility(View.GONE);
        }

        if (mReportList.get(position).Training_image_4 != null)
        {
            itemBinding.rlPhoto4.setVisibility(View.VISIBLE);
            setUpImageListener(itemBinding.imgPhoto4, mReportList.get(position).Training_image_4);
            Glide.with(mContext).load(mReportList.get(position).Training_image_4).into(itemBinding.imgPhoto4);
        }
        else
        {
            itemBinding.rlPhoto4.setVisibility(View.GONE);
        }

        if (mReportList.get(position).Training_image_5 != null)
        {
            itemBinding.rlPhoto5.setVisibility(View.VISIBLE);
            setUpImageListener(itemBinding.imgPhoto5, mReportList.get(position).Training_image_5);
            Glide.with(mContext).load(mReportList.get(position).Training_image_5).into(itemBinding.imgPhoto5);
        }
        else
        {
            itemBinding.rlPhoto5.setVisibility(View.GONE);
        }

        // The expanded state lives only on the views, so it is reset here to collapsed for a
        // recycled row.
        itemBinding.llViewMore.setVisibility(View.GONE);
        // The label is reset together with the collapsed section. The toggle keeps no per-row
        // state: it reads llViewMore's current visibility. For example, the first tap changes GONE
        // to VISIBLE and switches the label to view_less, and a second tap reverses both.
        itemBinding.btnView.setText(mContext.getResources().getString(R.string.view_more));
        itemBinding.btnView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (itemBinding.llViewMore.getVisibility() == View.GONE) {
                    itemBinding.llViewMore.setVisibility(View.VISIBLE);
                    itemBinding.btnView.setText(mContext.getResources().getString(R.string.view_less));
                } else {
                    itemBinding.llViewMore.setVisibility(View.GONE);
                    itemBinding.btnView.setText(mContext.getResources().getString(R.string.view_more));
                }
            }
        });

        return convertView;
    }

    /**
     * The URL is final so that each listener opens the dialog for its own image. Setting a
     * listener on a recycled ImageView replaces the one from its previous row, because a View
     * holds only one click listener.
     */
    private void setUpImageListener(ImageView img, final String imageUrl)
    {
        img.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                CommonUtils.showImageDialog(mContext, imageUrl);
            }
        });
    }

}
