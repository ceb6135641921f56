/*
 * Pages through a list of image resource integers. For each position it inflates a zoomable image
 * page and loads the image into it with Glide. Pages are added to the container when created and
 * removed when destroyed. The page view itself is the key that isViewFromObject matches. No page
 * state is saved or restored.
 */
package com.gartedex.elconfig.activities.adapters;

import android.content.Context;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

import com.bumptech.glide.Glide;
import com.gartedex.elconfig.R;
import com.jsibbold.zoomage.ZoomageView;

import java.util.ArrayList;

public class ImageSliderAdapter extends PagerAdapter {

    private Context context;
    private ArrayList<Integer> images;
    private LayoutInflater inflater;

    public ImageSliderAdapter(Context context, ArrayList<Integer> images) {
        this.context = context;
        this.images = images;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        return images.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view.equals(object);
    }

    @Override
    public Parcelable saveState() {
        return null;
    }

    @Override
    public void restoreState(Parcelable state, ClassLoader loader) {

    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        View pageLayout = inflater.inflate(R.layout.slidingimages_layout, container, false);
        ZoomageView pageImage = pageLayout
                .findViewById(R.id.myZoomageView);
        // Glide loads the resource asynchronously, so the page can be added to the container
        // before its image appears.
        Glide.with(context)
                .load(images.get(position))
                .into(pageImage);
        container.addView(pageLayout, 0);
        return pageLayout;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }
}
