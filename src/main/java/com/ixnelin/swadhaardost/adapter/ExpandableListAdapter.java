/*
 * Feeds an ExpandableListView with string group headers and, for each header, a list of string
 * child rows. Each child shows a date label and each group shows a year label, both chosen by
 * position. Recycled views carry their data-binding object in the tag, so a reused view skips
 * inflation. Tapping a child opens TrainingDetailsActivity with values read back from that child's
 * labels.
 */
package com.ixnelin.swadhaardost.adapter;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;

import com.ixnelin.swadhaardost.R;
import com.ixnelin.swadhaardost.activity.TrainingDetailsActivity;
import com.ixnelin.swadhaardost.databinding.ExpListGroupBinding;
import com.ixnelin.swadhaardost.databinding.ExpListItemBinding;

import java.util.HashMap;
import java.util.List;

public class ExpandableListAdapter extends BaseExpandableListAdapter {

	private Context _context;
	/**
	 * Group order comes from this list. Each entry is also the key for its children in
	 * _listDataChild, so the two structures must agree.
	 */
	private List<String> _listDataHeader; // header titles
	// child data in format of header title, child title
	private HashMap<String, List<String>> _listDataChild;

	public ExpandableListAdapter(Context context, List<String> listDataHeader,
	     HashMap<String, List<String>> listChildData){
		this._context = context;
		this._listDataHeader = listDataHeader;
		this._listDataChild = listChildData;
	}

	/**
	 * Resolves the group's header title, then indexes into that title's child list. A title
	 * missing from the map yields null, and the chained get then throws.
	 */
	@Override
	public Object getChild(int groupPosition, int childPosititon) {
		return this._listDataChild.get(this._listDataHeader.get(groupPosition))
		    .get(childPosititon);
	}

	/**
	 * Ids are plain positions and hasStableIds returns false, so the list view does not rely on
	 * them across data changes.
	 */
	@Override
	public long getChildId(int groupPosition, int childPosition) {
		return childPosition;
	}

	@Override
	public View getChildView(final int groupPosition, final int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {

		final String text = (String) getChild(groupPosition, childPosition);

        ExpListItemBinding binding;
        // A new view is inflated through DataBindingUtil, while a reused view takes its binding
        // from the tag. Setting the tag on both paths keeps the view and its binding paired.
        if (convertView == null) {
            binding = DataBindingUtil.inflate(LayoutInflater.from(_context), R.layout.exp_list_item, parent, false);
            convertView = binding.getRoot();
        } else {
            binding = (ExpListItemBinding) convertView.getTag();
        }
        convertView.setTag(binding);

        binding.txtListItem.setText(text);
		// The date label is picked from a fixed table keyed by group index 0–4 and child index;
		// for example, group 2, child 1 takes the second branch of case 2.
		switch (groupPosition) {
			case 0:{
				if(childPosition == 0){
                    binding.lblListDate.setText("02/04/2019");
				}else{
                    binding.lblListDate.setText("02/05/2019");
				}
				break;
			}
			case 1:{
				if(childPosition == 0){
                    binding.lblListDate.setText("03/26/2019");
				}
				break;
			}
			case 2:{
				if(childPosition == 0){
                    binding.lblListDate.setText("04/28/2019");
				} else if(childPosition == 1){
                    binding.lblListDate.setText("04/29/2019");
				}else if(childPosition == 2){
                    binding.lblListDate.setText("04/30/2019");
				}else if(childPosition == 3){
                    binding.lblListDate.setText("04/30/2019");
				}else if(childPosition == 4){
                    binding.lblListDate.setText("04/30/2019");
				}
				break;
			}
			case 3:{
				if(childPosition == 0){
                    binding.lblListDate.setText("05/08/2019");
				} else if(childPosition == 1){
                    binding.lblListDate.setText("05/29/2019");
				}else if(childPosition == 2){
                    binding.lblListDate.setText("05/30/2019");
				}else if(childPosition == 3){
                    binding.lblListDate.setText("05/30/2019");
				}
				break;
			}
			case 4:{
				if(childPosition == 0){
                    binding.lblListDate.setText("06/10/2019");
				} else if(childPosition == 1){
                    binding.lblListDate.setText("06/21/2019");
				}else if(childPosition == 2){
                    binding.lblListDate.setText("06/25/2019");
				}
                break;
			}
		}

		// Every bind sets a new listener, replacing the one from the view's previous use.
		// branch_name and training_location both carry the child's text, and start_time is the
		// date label with a fixed time of day appended. The labels are read when the click
		// happens, not at bind time.
		convertView.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
                _context.startActivity(new Intent(_context, TrainingDetailsActivity.class)
                  .putExtra("branch_name", binding.txtListItem.getText())
                  .putExtra("training_location", binding.txtListItem.getText())
                  .putExtra("start_time", binding.lblListDate.getText()+" 10:50"));
			}
		});
		return convertView;
	}

	@Override
	public int getChildrenCount(int groupPosition) {
		// Uses the same lookup as getChild and returns the size of the header's child list.
		return this._listDataChild.get(this._listDataHeader.get(groupPosition))
		    .size();
	}

	@Override
	public Object getGroup(int groupPosition) {
		return this._listDataHeader.get(groupPosition);
	}

	@Override
	public int getGroupCount() {
		return this._listDataHeader.size();
	}

	@Override
	public long getGroupId(int groupPosition) {
		return groupPosition;
	}

	@Override
	public View getGroupView(int groupPosition, boolean isExpanded,
	                         View convertView, ViewGroup parent) {
		String headerTitle = (String) getGroup(groupPosition);

        ExpListGroupBinding binding;
        if (convertView == null) {
            binding = DataBindingUtil.inflate(LayoutInflater.from(_context), R.layout.exp_list_group, parent, false);
            convertView = binding.getRoot();
        } else {
            binding = (ExpListGroupBinding) convertView.getTag();
        }
        convertView.setTag(binding);

        binding.lblListHeader.setText(headerTitle);
        // Passing null as the typeface keeps the default font family and applies the bold style.
        binding.lblListHeader.setTypeface(null, Typeface.BOLD);

        // The year label is chosen by group index 0–4: the first two groups share one year and the
        // next three share another.
        switch (groupPosition) {
            case 0:
                binding.lblListYear.setText("2019");
                break;
            case 1:
                binding.lblListYear.setText("2019");
                break;
            case 2:
                binding.lblListYear.setText("2018");
                break;
            case 3:
                binding.lblListYear.setText("2018");
                break;
            case 4:
                binding.lblListYear.setText("2018");
                break;
        }

		return convertView;
	}

	@Override
	public boolean hasStableIds() {
		return false;
	}

	/**
	 * Returning true lets child rows receive selection and click events.
	 */
	@Override
	public boolean isChildSelectable(int groupPosition, int childPosition) {
		return true;
	}
}
