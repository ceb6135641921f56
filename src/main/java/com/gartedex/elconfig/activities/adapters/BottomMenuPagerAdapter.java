/*
 * Provides a pager with two pages: a new BottomMenuFragment at position 0 and a new
 * BottomMenuSecondFragment at position 1. When a page is destroyed, the base class handles it
 * first. A separate transaction then removes that fragment from the fragment manager that holds
 * it.
 */
package com.gartedex.elconfig.activities.adapters;

import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.fragment.app.FragmentPagerAdapter;

import com.gartedex.elconfig.fragments.BottomMenuFragment;
import com.gartedex.elconfig.fragments.BottomMenuSecondFragment;

public class BottomMenuPagerAdapter extends FragmentPagerAdapter {

    public BottomMenuPagerAdapter(FragmentManager fm) {
        super(fm);
    }

    @Override
    public int getCount() {
        return 2;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        return super.instantiateItem(container, position);
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // The base call runs first. The extra transaction then removes the fragment from its
        // manager outright, beyond what the base class does.
        super.destroyItem(container, position, object);
        Fragment fragment = (Fragment) object;
        FragmentTransaction transaction = fragment.getFragmentManager().beginTransaction();
        transaction.remove(fragment);
        transaction.commit();
    }

    @Override
    public Fragment getItem(int position) {

        // Each call builds a new fragment instance. Only positions 0 and 1 map to a fragment,
        // which matches the count of 2.
        switch (position) {

            case 0:
                return new BottomMenuFragment();
            case 1:
                return new BottomMenuSecondFragment();
            default:
                break;
        }

        return null;
    }
}
