/*
 * Lists the folders under a menu entry: bean() rereads the entry from the intent on each call, and
 * title() and load() both use it. A tapped folder opens BashiinfoActivity with its id, its title
 * and "is" set to false, while the reply's rows replace the shared folders list through show().
 */
package com.valvitor.yingquxue.activity.homepagr;

import android.content.Intent;
import android.widget.TextView;

import com.valvitor.yingquxue.OkBean.HomePagerBean;
import com.valvitor.yingquxue.OkBean.ZiyuanBean;
import com.valvitor.yingquxue.adapter.NewBashiAdapter;
import com.valvitor.yingquxue.units.StringUtils;

import java.util.ArrayList;
import java.util.List;

/** The folders of one entry (extra "bean", a MenuBean; without it the top folders); a folder opens its files. */
public class EntranceActivity extends HomeListActivity {
    private final List<ZiyuanBean.ResultBean> folders = new ArrayList<>();

    /**
     * Returns null when the intent carries no "bean" extra; callers check for that before using
     * it.
     */
    protected HomePagerBean.ResultBean.MenuBean bean() {
        return (HomePagerBean.ResultBean.MenuBean) getIntent().getSerializableExtra("bean");
    }

    @Override
    protected String title() {
        // A missing entry or an empty entry title both fall back to "资料列表".
        return bean() == null || StringUtils.isEmpty(bean().getTitle()) ? "资料列表" : bean().getTitle();
    }

    @Override
    protected void load() {
        NewBashiAdapter adapter = new NewBashiAdapter(folders, this);
        adapter.OnsetOnClickListener(new NewBashiAdapter.setOnClickListener() {
            @Override
            public void setCollListener(ZiyuanBean.ResultBean folder, int position, TextView view) {
            }

            @Override
            public void setOnClickListener(ZiyuanBean.ResultBean folder, int position) {
                startActivity(new Intent(EntranceActivity.this, BashiinfoActivity.class)
                        .putExtra("id", folder.getId()).putExtra("title", folder.getTitle()).putExtra("is", false));
            }
        });
        list.setAdapter(adapter);
        // Without an entry, the request asks for type id 0.
        HomeRequest.post(this, "folderList", HomeRequest.json("indexListTypeId", bean() == null ? 0 : bean().getId()),
                new HomeRequest.Reply<ZiyuanBean>(this) {
                    @Override
                    public void onResponse(ZiyuanBean response) {
                        show(folders, response.getResult());
                    }
                });
    }
}
