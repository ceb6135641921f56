/*
 * Shows a swipeable set of guide images chosen by the "from" extra: "UserManual" (any case) loads
 * the two installation pages, and any other value loads the twenty software installation pages.
 * onCreate binds the views and reads the extras before setupPages builds the image list.
 * setupPages then gives the list to ImageSliderAdapter on the ViewPager and keeps a page counter
 * and swipe hint updated as the user scrolls. Tapping the back image finishes the activity.
 */
package com.gartedex.elconfig.activities;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.ViewPager;

import butterknife.ButterKnife;

import com.gartedex.elconfig.R;
import com.gartedex.elconfig.activities.adapters.ImageSliderAdapter;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import java.util.ArrayList;

public class UserManualActivity extends AppCompatActivity{

    // Views are bound in UserManualActivity_ViewBinding
    ViewPager pager;
    TextView tv_page_no;
    TextView tv_swipe;
    TextView tv_title;
    ImageView img_back;

    /**
     * Drawable resource ids in display order. The page counter and swipe hint compare against its
     * size.
     */
    ArrayList<Integer> pageImages;
    ImageSliderAdapter adapter;
    /**
     * Must contain a "from" string. setupPages calls equalsIgnoreCase on it, so starting this
     * activity without extras or without that key throws a NullPointerException.
     */
    Bundle extras;



    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_usermanual);
        ButterKnife.bind(this);
        extras = getIntent().getExtras();
        setupPages();
    }

    /**
     * Only img_back is routed here, from UserManualActivity_ViewBinding.
     */
    public void setViewOnClicks(View view) {
        switch (view.getId()) {
            case R.id.img_back:
                UserManualActivity.this.finish();
                break;
        }
    }


    protected void setupPages() {
        pageImages = new ArrayList<>();
        if (extras.getString("from").equalsIgnoreCase("UserManual")) {
            tv_title.setText("Installation Guide");
            pageImages.add(R.drawable.insguide01);
            pageImages.add(R.drawable.insguide02);
        } else {
            tv_title.setText("Software Installation Guide");
            pageImages.add(R.drawable.softinsguide01);
            pageImages.add(R.drawable.softinsguide02);
            pageImages.add(R.drawable.softinsguide03);
            pageImages.add(R.drawable.softinsguide04);
            pageImages.add(R.drawable.softinsguide05);
            pageImages.add(R.drawable.softinsguide06);
            pageImages.add(R.drawable.softinsguide07);
            pageImages.add(R.drawable.softinsguide08);
            pageImages.add(R.drawable.softinsguide09);
            pageImages.add(R.drawable.softinsguide10);
            pageImages.add(R.drawable.softinsguide11);
            pageImages.add(R.drawable.softinsguide12);
            pageImages.add(R.drawable.softinsguide13);
            pageImages.add(R.drawable.softinsguide14);
            pageImages.add(R.drawable.softinsguide15);
            pageImages.add(R.drawable.softinsguide16);
            pageImages.add(R.drawable.softinsguide17);
            pageImages.add(R.drawable.softinsguide18);
            pageImages.add(R.drawable.softinsguide19);
            pageImages.add(R.drawable.softinsguide20);

        }
        // The list is fully built before the adapter receives it.
        adapter = new ImageSliderAdapter(this, pageImages);
        pager.setAdapter(adapter);
        // Hint for page 0. The listener below rewrites it once scrolling starts.
        tv_swipe.setText("Swipe >");

        pager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                // Runs in onPageScrolled and reads getCurrentItem, so the text changes while the
                // user drags. With 20 pages, item 0 shows "1 / 20" and "Swipe >", item 19 shows
                // "20 / 20" and "< Swipe", and any item between shows "< Swipe >". With one page,
                // item 0 takes the first branch. The counter keeps its layout text until the first
                // scroll callback.
                tv_page_no.setText((pager.getCurrentItem()+1) + " / " + pageImages.size());
                if (pager.getCurrentItem() == 0) {
                    tv_swipe.setText("Swipe >");
                } else if (pager.getCurrentItem() == pageImages.size() - 1) {
                    tv_swipe.setText("< Swipe");
                } else {
                    tv_swipe.setText("< Swipe >");
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }

        });
    }

}
