/*
 * Shows expense categories as a RecyclerView grid of cells, each with an icon and a label looked
 * up from the entry's TypeGetSet type code. onCreateViewHolder inflates a cell, and the Viewholder
 * makes the cell's layout its click target. onBindViewHolder then fills the icon and label for the
 * position. Taps go back through the OnItemClickListner given to SetOnItemClickListner. That
 * listener must be set before the first tap, because onClick calls it without a check.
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

public class AddExpenseCatagoryAdapter extends RecyclerView.Adapter<AddExpenseCatagoryAdapter.Viewholder> {

    Context context;
    ArrayList<TypeGetSet> list;
    OnItemClickListner mListener;

    public AddExpenseCatagoryAdapter(Context context, ArrayList<TypeGetSet> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public Viewholder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.add_expense_grid_item, parent, false);
        Viewholder vh = new Viewholder(view);
        return vh;
    }

    @Override
    public void onBindViewHolder(Viewholder holder, int position) {
        TypeGetSet typeGetSet = list.get(position);
        // The icon lookup treats 0 as no match. Type OT is looked up under key OE, and every other
        // type under its own code. A result of 0 falls back to the other_expense drawable.
        int imageId = 0;
        if (typeGetSet.getType().equalsIgnoreCase("OT")) {
            GetImageName getImg = new GetImageName();
            imageId = getImg.image("OE");
        } else {
            GetImageName getImg = new GetImageName();
            imageId = getImg.image(typeGetSet.getType());
        }

        if (imageId != 0) {
            holder.imageView.setImageResource(imageId);
        } else {
            holder.imageView.setImageResource(R.drawable.other_expense);
        }

        // An empty full name from the lookup means no match, so the entry's own name is shown
        // instead.
        String category_Name = new GetFullName().name(context, typeGetSet.getType());
        if (!category_Name.equalsIgnoreCase(""))
            holder.grid_btn.setText(category_Name);
        else holder.grid_btn.setText(typeGetSet.getName());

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
            // getAdapterPosition gives the item's position in the adapter at the moment of the
            // tap, not the position it was bound with.
            mListener.OnItemClicked(v, getAdapterPosition());


        }
    }

    public void SetOnItemClickListner(final OnItemClickListner mListener) {
        this.mListener = mListener;

    }

    public interface OnItemClickListner {
        void OnItemClicked(View v, int position);
    }
}
