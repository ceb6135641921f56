package com.gartedex.elconfig.loranew.activities.adapters;

import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.fragment.app.FragmentTransaction;

import com.gartedex.elconfig.fragments.BottomMenuSecondFragment;
import com.gartedex.elconfig.loranew.activities.fragments.LoraBottomMenuFragment;

/**
 * Pager with exactly two pages; the count returned here must match the cases handled below.
 */
public class BottomMenuPagerAdapter extends FragmentPagerAdapter {

    public BottomMenuPagerAdapter(FragmentManager fm) {
        super(fm);
    }

    // page count
    @Override
    public int getCount() {
        return 2;
    }

    // fragment for the given page
    @Override
    public Fragment getItem(int position) {
        switch (position) {
            case 0:
                return new LoraBottomMenuFragment();
            case 1:
                return new BottomMenuSecondFragment();
            default:
                // Any position other than 0 or 1 yields null, so the page count must not exceed
                // two.
                return null;
        }
    }
    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        return super.instantiateItem(container, position);
    }

    // after the default handling, also removes the page's fragment from its manager
    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // Beyond the default teardown, the fragment is removed by its own manager, so a page
        // scrolled back into view is built again through getItem.
        super.destroyItem(container, position, object);
        Fragment fragment = (Fragment) object;
        FragmentTransaction transaction = fragment.getFragmentManager().beginTransaction();
        transaction.remove(fragment);
        transaction.commit();
    }
}
