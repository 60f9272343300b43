/*
 * Shows income or expense categories as a RecyclerView grid of icon-and-label cells and tracks one
 * selected cell. onBindViewHolder picks the icon and label from each TypeGetSet's type code and
 * paints either the selected or the plain background. Viewholder.onClick moves the selection and
 * reports it to the OnItemClickListner. selectedItem (the highlighted label view) and
 * selectedPosition are shared by both paths: the click handler sets them, and binding re-applies
 * the highlight when cells are recycled. The listener must be set through SetOnItemClickListner
 * before the first tap.
 */
package com.ixnelin.swadhaardost.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ixnelin.swadhaardost.R;
import com.ixnelin.swadhaardost.helper.GetFullName;
import com.ixnelin.swadhaardost.helper.GetImageName;
import com.ixnelin.swadhaardost.model.TypeGetSet;

import java.util.ArrayList;

public class AddIncomeCatagoryAdapter extends RecyclerView.Adapter<AddIncomeCatagoryAdapter.Viewholder> {

    /**
     * When false, labels are cut to their first word. This is set only through the constructor.
     */
    private boolean isIncomeAdapter = true;
    Context context;
    ArrayList<TypeGetSet> list;
    OnItemClickListner mListener;
    public TextView selectedItem;
    /**
     * NO_POSITION means nothing is selected yet, so no bound position matches it.
     */
    private int selectedPosition = RecyclerView.NO_POSITION;

    public AddIncomeCatagoryAdapter(Context context, ArrayList<TypeGetSet> list, boolean isIncomeAdapter) {
        this.context = context;
        this.list = list;
        this.isIncomeAdapter = isIncomeAdapter;
    }

    @Override
    public Viewholder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.grid_item, parent, false);
        Viewholder vh = new Viewholder(view);
        return vh;
    }

    @Override
    public void onBindViewHolder(Viewholder holder, int position) {
        TypeGetSet typeGetSet = list.get(position);

        String categoryName = "";
        int imageId = 0;
        // Type OI keeps its own code for the name but uses key OSI for the icon. Other types use
        // their code for both. An icon id of 0 means no match and falls back to other_normal.
        if (typeGetSet.getType().equalsIgnoreCase("OI")) {
            categoryName = new GetFullName().name(context, "OI");
            imageId = new GetImageName().image("OSI");
        } else {
            categoryName = new GetFullName().name(context, typeGetSet.getType());
            imageId = new GetImageName().image(typeGetSet.getType());
        }

        if (imageId != 0) {
            holder.imageView.setImageResource(imageId);
        } else {
            holder.imageView.setImageResource(R.drawable.other_normal);
        }

        if (isIncomeAdapter) {
            if (!categoryName.equalsIgnoreCase(""))
                holder.grid_btn.setText(categoryName);
            else holder.grid_btn.setText(typeGetSet.getName());
        } else {
            // Only the text before the first space is shown: a name "Crop Sale" shows "Crop". A
            // name that starts with a space shows an empty label.
            if (!categoryName.equalsIgnoreCase("")) {
                String[] splitNames = categoryName.split(" ");
                holder.grid_btn.setText(splitNames[0]);
            } else {
                String[] splitNames = typeGetSet.getName().split(" ");
                holder.grid_btn.setText(splitNames[0]);
            }
        }

        // Re-pointing selectedItem here keeps it on the view that now shows the selected position,
        // since RecyclerView reuses holders for other positions while scrolling.
        if (position == selectedPosition) {
            selectedItem = holder.grid_btn;
            holder.grid_btn.setBackgroundResource(R.drawable.border_background_selected);
        } else {
            holder.grid_btn.setBackgroundResource(R.drawable.border_background_card);
        }
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    class Viewholder extends RecyclerView.ViewHolder implements View.OnClickListener {
        TextView grid_btn;
        ImageView imageView;
        LinearLayout item_layout;

        public Viewholder(View itemView) {
            super(itemView);
            grid_btn = (TextView) itemView.findViewById(R.id.grid_btn);
            imageView = (ImageView) itemView.findViewById(R.id.item_img_btn);
            item_layout = (LinearLayout) itemView.findViewById(R.id.item_layout);

            item_layout.setOnClickListener(this);

        }


        @Override
        public void onClick(View v) {

            // The first tap has no earlier highlight to clear, so it only marks this cell, records
            // its position and notifies the listener.
            if (selectedItem == null) {
                selectedItem = grid_btn;
                selectedPosition = getAdapterPosition();
                selectedItem.setBackgroundResource(R.drawable.border_background_selected);
                mListener.OnItemClicked(v, getAdapterPosition());

            } else {
                if (!selectedItem.equals(v)) {
                    // The old highlight is reset before selectedItem is overwritten; in the other
                    // order the old cell would keep the selected background.
                    selectedItem.setBackgroundResource(R.drawable.border_background_card);// back to normal
                    selectedItem = grid_btn;// store new item
                    selectedPosition = getAdapterPosition();
                    selectedItem.setBackgroundResource(R.drawable.border_background_selected);
                    mListener.OnItemClicked(v, getAdapterPosition());
                }

            }

        }
    }

    public void SetOnItemClickListner(final OnItemClickListner mListener) {
        this.mListener = mListener;

    }

    public interface OnItemClickListner {
        void OnItemClicked(View v, int position);
    }
}
