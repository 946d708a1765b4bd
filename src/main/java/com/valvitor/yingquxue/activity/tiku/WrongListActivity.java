/*
 * Shows the user's wrong questions for one subject through a presenter. initData builds the
 * adapter over wrongs. A tap adds an ExamineShowFragment into fl_wrong on the back stack. A swipe
 * remembers the stem when the swipe starts and asks for its deletion once the swipe completes.
 * load sends the subject id and page through the presenter. setDataList appends the result and,
 * while a page comes back with exactly 10 rows, requests the next one, so the whole list loads in
 * a chain. setDelete reports the result and reloads from page 1 when the deletion fails.
 */
package com.valvitor.yingquxue.activity.tiku;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.listener.OnItemSwipeListener;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.valvitor.yingquxue.Fragment.tiku.ExamineShowFragment;
import com.valvitor.yingquxue.Mvp.WrongListV2Mvp;
import com.valvitor.yingquxue.OkBean.CollectionTiBean;
import com.valvitor.yingquxue.OkBean.ExamineListBean;
import com.valvitor.yingquxue.OkBean.TestPagperInfo;
import com.valvitor.yingquxue.R;
import com.valvitor.yingquxue.adapter.ActWrongListV2RvAdapter;
import com.valvitor.yingquxue.base.activity.BaseActicity;
import com.valvitor.yingquxue.presenter.WringListV2Presenter;
import com.valvitor.yingquxue.units.ToastUtil;

import java.util.ArrayList;

/**
 * The user's wrong questions of a subject (extra "id"): a question opens its detail, a swipe
 * removes it.
 */
public class WrongListActivity extends BaseActicity<WrongListV2Mvp.view, WringListV2Presenter<WrongListV2Mvp.view>> implements WrongListV2Mvp.view {
    @BindView(R.id.finish)
    ImageView finish;
    @BindView(R.id.tool_title)
    TextView toolTitle;
    @BindView(R.id.recy_live)
    XRecyclerView recyLive;
    @BindView(R.id.linear_modle)
    LinearLayout linearModle;
    /**
     * Backing list of the adapter; it is cleared on page 1 and appended to afterwards.
     */
    private final ArrayList<TestPagperInfo.ResultBean.DaTiBeanListBean.StemBeanListBean> wrongs = new ArrayList<>();
    private ActWrongListV2RvAdapter adapter;
    /**
     * Set when a swipe starts and read when it completes, so the delete request uses the stem the
     * swipe began on.
     */
    private TestPagperInfo.ResultBean.DaTiBeanListBean.StemBeanListBean swiped;
    /**
     * Page of the request in flight. setDataList uses it to decide whether to clear the list and
     * which page comes next, so only one load may run at a time.
     */
    private int page = 1;

    @Override
    protected WringListV2Presenter<WrongListV2Mvp.view> createPresenter() {
        return new WringListV2Presenter<>();
    }

    @Override
    public int createLayoutID() {
        return R.layout.activity_wrong_list;
    }

    @Override
    public int choseeClor() {
        return R.color.white;
    }

    @Override
    protected void initData() {
        toolTitle.setText("错题本");
        adapter = new ActWrongListV2RvAdapter(wrongs);
        // The detail is added on top of the list with addToBackStack, so Back removes it and shows
        // the list again.
        adapter.setOnItemClickListener((a, v, i) -> getSupportFragmentManager().beginTransaction()
                .add(R.id.fl_wrong, ExamineShowFragment.newInstance(wrongs.get(i))).addToBackStack(null).commit());
        adapter.getDraggableModule().setSwipeEnabled(true);
        adapter.getDraggableModule().setOnItemSwipeListener(new OnItemSwipeListener() {
            @Override
            public void onItemSwipeStart(RecyclerView.ViewHolder viewHolder, int pos) {
                swiped = wrongs.get(pos);
            }

            @Override
            public void clearView(RecyclerView.ViewHolder viewHolder, int pos) {
            }

            @Override
            public void onItemSwiped(RecyclerView.ViewHolder viewHolder, int pos) {
                // Sends only the swiped stem's id as the delete body; the answer arrives in
                // setDelete.
                mPresentser.getDelete(TikuCall.json("id", swiped.getId()).toString());
            }

            @Override
            public void onItemSwipeMoving(android.graphics.Canvas canvas, RecyclerView.ViewHolder viewHolder, float dX, float dY, boolean isCurrentlyActive) {
            }
        });
        recyLive.setLayoutManager(new LinearLayoutManager(this));
        recyLive.setAdapter(adapter);
        load(1);
    }

    private void load(int pageNum) {
        // Must be set before the request, because the response carries no page number.
        page = pageNum;
        mPresentser.getDataList(TikuCall.json("id", getIntent().getIntExtra("id", 0), "pageNum", pageNum).toString());
    }

    @Override
    public void setDataList(ExamineListBean dataList) {
        // A non-200 status shows the server's hint and leaves the current list as it is.
        if (dataList.getStatus() != 200) {
            showError(dataList.getHint());
            return;
        }
        if (page == 1) {
            wrongs.clear();
        }
        wrongs.addAll(dataList.getResult());
        adapter.notifyDataSetChanged();
        // Exactly 10 rows means more may follow. For example, 23 wrong questions load as 10, 10
        // and 3, and the chain stops at 3; with exactly 20, page 3 returns nothing and the chain
        // stops there.
        if (dataList.getResult().size() == 10) {
            load(page + 1);
        }
        linearModle.setVisibility(wrongs.isEmpty() ? View.VISIBLE : View.GONE);
    }

    @Override
    public void setDelete(CollectionTiBean collectionTiBean) {
        if (collectionTiBean.getStatus() != 200) {
            showError(collectionTiBean.getHint());
            // Reloads from page 1 after a failed deletion so that the list again matches the
            // server, unless the screen is closing.
            if (!isFinishing()) {
                load(1);
            }
            return;
        }
        ToastUtil.makeShortText(this, collectionTiBean.getHint());
        // Re-checks emptiness after a successful deletion.
        linearModle.setVisibility(wrongs.isEmpty() ? View.VISIBLE : View.GONE);
    }

    @OnClick(R.id.finish)
    public void onViewClicked() {
        finish();
    }
}
