/*
 * Feeds a ViewPager2 one MyConsultListFragment per title, with a page count equal to the length of
 * the titles array.
 */
package com.valvitor.yingquxue.adapter.vpadapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.valvitor.yingquxue.Fragment.chat.MyConsultListFragment;

/** One MyConsultListFragment per tab: typeId "1" 文图, "2" 视频, "3" 电话. */
public class MyConsultListVpAdapter extends FragmentStateAdapter {
    private final String[] titles;

    public MyConsultListVpAdapter(@NonNull FragmentActivity activity, String[] titles) {
        super(activity);
        this.titles = titles;
    }

    @NonNull
    @Override
    public Fragment createFragment(int position) {
        // Position 0 becomes typeId "1", position 1 becomes "2", and so on, with an empty first
        // argument each time. The titles only set the count, so their order must match these ids.
        return MyConsultListFragment.newInstance("", String.valueOf(position + 1));
    }

    @Override
    public int getItemCount() {
        return titles.length;
    }
}
