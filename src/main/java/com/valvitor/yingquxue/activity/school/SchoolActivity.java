/*
 * Shows a two-pane school browser. The left list holds category names and the right list holds the
 * schools in the selected category. Both are filled from the SchoolListBean that the presenter
 * passes to setSchool. initData sets the title, initializes Fresco, builds the adapters through
 * initView, and then asks the presenter for data using the base JSON. Tapping a category refills
 * the right pane from that category, and tapping a school opens DetailActivity with its id.
 */
package com.valvitor.yingquxue.activity.school;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.valvitor.yingquxue.Mvp.SchoolMvp;
import com.valvitor.yingquxue.OkBean.SchoolListBean;
import com.valvitor.yingquxue.R;
import com.valvitor.yingquxue.adapter.SchoolHomeItemAdapter;
import com.valvitor.yingquxue.adapter.SchoolMenuAdapter;
import com.valvitor.yingquxue.base.activity.BaseActicity;
import com.valvitor.yingquxue.presenter.SchoolPresenter;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.List;

public class SchoolActivity extends BaseActicity<SchoolMvp.SchoolView,SchoolPresenter<SchoolMvp.SchoolView>> implements SchoolMvp.SchoolView  {

    /**
     * Category names for the left pane, passed to SchoolMenuAdapter in initView; every change is
     * followed by a notify call so the list redraws.
     */
    private List<String> menuList = new ArrayList<>();
    /**
     * Schools shown on the right, refilled on each category selection and indexed by row position
     * when a school is tapped.
     */
    private List<SchoolListBean.ResultBean.ListBean> homeList = new ArrayList<>();
    private List<Integer> showTitle = new ArrayList<>();
    private SchoolMenuAdapter menuAdapter;
    private SchoolHomeItemAdapter homeAdapter;
    /**
     * Starts as an empty bean so the field is non-null until setSchool replaces it with the
     * presenter's data.
     */
    private SchoolListBean mSchoolListBean = new SchoolListBean();

    @BindView(R.id.lv_home)
    ListView lv_home;
    @BindView(R.id.lv_menu)
    ListView lv_menu;

    @BindView(R.id.toolTitle)
    TextView toolTitle;

    @Override
    public int choseeClor() {
        return R.color.white;
    }


    /**
     * Expects getResult() to hold at least one entry: item 0 preloads the right pane, and an empty
     * list makes get(0) throw IndexOutOfBoundsException.
     */
    @Override
    public void setSchool(SchoolListBean schoolListBean) {
        mSchoolListBean = schoolListBean;

        // Each category adds its name to menuList and its index to showTitle in result order; both
        // lists are appended to and never cleared here.
        for (int i = 0;i<schoolListBean.getResult().size();i++){
            SchoolListBean.ResultBean result = schoolListBean.getResult().get(i);
            menuList.add(result.getName());
            showTitle.add(i);
        }
        menuAdapter.notifyDataSetChanged();
        homeAdapter.notifyDataSetChanged();

        // Clear-then-addAll keeps the same list object that was handed to the adapter and shows
        // the first category until the user picks another.
        homeList.clear();
        homeList.addAll(mSchoolListBean.getResult().get(0).getList());
        homeAdapter.notifyDataSetChanged();

    }

    @Override
    protected SchoolPresenter<SchoolMvp.SchoolView> createPresenter() {
        return new SchoolPresenter<>();
    }

    @Override
    public int createLayoutID() {
        return R.layout.activity_school;
    }


    /**
     * initView must run before the presenter call so that menuAdapter and homeAdapter exist when
     * setSchool notifies them.
     */
    @Override
    protected void initData() throws ParseException {
        toolTitle.setText("名校资源");
        Fresco.initialize(this);

        initView();
       mPresentser.getSchool(getBaseJson().toString());
    }

    @OnClick(R.id.finish)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.finish:
                finish();
                break;
        }
    }

    private void initView(){
        menuAdapter = new SchoolMenuAdapter(this,menuList);
        lv_menu.setAdapter(menuAdapter);

        homeAdapter = new SchoolHomeItemAdapter(this,homeList);
        lv_home.setAdapter(homeAdapter);

        // position indexes getResult() directly, which matches because menuList was filled in the
        // same order; for example, tapping row 2 shows getResult().get(2).getList().
        lv_menu.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // notifyDataSetInvalidated makes the menu rebuild its rows using the newly
                // selected position.
                menuAdapter.setSelectItem(position);
                menuAdapter.notifyDataSetInvalidated();

                homeList.clear();
                homeList.addAll(mSchoolListBean.getResult().get(position).getList());
                homeAdapter.notifyDataSetChanged();
            }
        });
        lv_home.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // i is a row in homeList, which mirrors the selected category, so the schoolId
                // extra is the id of the tapped school.
                Intent intent = new Intent(SchoolActivity.this, DetailActivity.class).putExtra("schoolId", homeList.get(i).getId());
                startActivity(intent);
            }
        });

    }
}
