package com.valvitor.yingquxue.base.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.valvitor.yingquxue.adapter.FrgmentAdapter;

import java.util.List;

/** FrgmentAdapter for callers that hand the titles first; both lists may grow after construction. */
public class NewsListadapter extends FrgmentAdapter {

    public NewsListadapter(FragmentManager fm, List<String> titles, List<Fragment> fragments) {
        super(fm, fragments, titles);
    }
}
