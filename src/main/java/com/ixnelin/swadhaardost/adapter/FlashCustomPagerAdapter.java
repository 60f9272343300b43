/*
 * Feeds a ViewPager with one page per FlashImageGetSet entry. Each page loads its fileImage URL
 * with Glide, or for PDF links shows a fixed icon that opens WebViewActivity. instantiateItem
 * inflates and attaches each page and returns the page view itself as the key object, which
 * isViewFromObject and destroyItem then receive back. The context passed in must be an Activity,
 * since pages cast it to start the viewer.
 */
package com.ixnelin.swadhaardost.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.support.v4.view.PagerAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.bumptech.glide.Glide;
import com.ixnelin.swadhaardost.R;
import com.ixnelin.swadhaardost.activity.WebViewActivity;
import com.ixnelin.swadhaardost.model.FlashImageGetSet;

import java.util.ArrayList;

public class FlashCustomPagerAdapter extends PagerAdapter {

    // Global Variables
    Context mContext;
    LayoutInflater mLayoutInflater;
    ArrayList<FlashImageGetSet> imagesArray;

    // Other Variables
    private static String TAG = "TOP_BANNER_SLIDER_ADAPTER";

    public FlashCustomPagerAdapter(Context context, ArrayList<FlashImageGetSet> imagesArray) {
        this.mContext = context;
        mLayoutInflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.imagesArray = imagesArray;
    }

    @Override
    public int getCount() {
        return imagesArray.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // The key object is the page view itself, so an identity comparison is enough.
        return view == ((RelativeLayout) object);
    }

    @Override
    public Object instantiateItem(ViewGroup container, final int position) {

        View itemView = mLayoutInflater.inflate(R.layout.flash_pager_item, container, false);
        ImageView imageView = (ImageView) itemView.findViewById(R.id.imageView);
        final Activity activity = (Activity) mContext;

        // Any URL that contains ".pdf" anywhere, not only at the end, takes this branch. Only
        // these pages get a click listener, which passes the URL as the "pdf_url" extra.
        if (imagesArray.get(position).fileImage.contains(".pdf")) {
            imageView.setImageResource(R.drawable.pdf_icon);
            imageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(mContext, WebViewActivity.class);
                    intent.putExtra("pdf_url", imagesArray.get(position).fileImage);
                    activity.startActivity(intent);
                }
            });
        } else {
            Glide.with(mContext).load(imagesArray.get(position).fileImage).into(imageView);
        }

        // The page must be added to the container here, because the pager does not add it from the
        // returned key.
        container.addView(itemView);
        return itemView;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // Removes the same view that instantiateItem added.
        container.removeView((RelativeLayout) object);
    }

}
