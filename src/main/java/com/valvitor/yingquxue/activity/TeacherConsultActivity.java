/*
 * Lets the user choose one grade and one subject, then opens ConsultListActivity with both ids. It
 * first asks the presenter for the options of the model id passed in the intent. setGrade keeps
 * only the options in the group whose title matches "年级". Tapping a grade stores its id and
 * requests that grade's subjects, and setSubject replaces the subject list and preselects its
 * first id. Confirm checks that both ids are set before starting the next screen.
 */
package com.valvitor.yingquxue.activity;

import android.content.Intent;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.valvitor.yingquxue.Mvp.TeacherConsultMvp;
import com.valvitor.yingquxue.OkBean.CoustingOptionsBean;
import com.valvitor.yingquxue.OkBean.CoustingSubjectBean;
import com.valvitor.yingquxue.OkBean.InviteResultBean;
import com.valvitor.yingquxue.R;
import com.valvitor.yingquxue.activity.chat.ConsultListActivity;
import com.valvitor.yingquxue.adapter.TeacherConsultAdapter;
import com.valvitor.yingquxue.adapter.TeacherConsultSubjectAdapter;
import com.valvitor.yingquxue.base.activity.BaseActicity;
import com.valvitor.yingquxue.okhttp.OkHttpUtils;
import com.valvitor.yingquxue.okhttp.callback.ResponseCallBack;
import com.valvitor.yingquxue.okhttp.callback.ResultModelCallback;
import com.valvitor.yingquxue.presenter.TeacherConsultPresenter;

import java.util.ArrayList;

import okhttp3.MediaType;

import org.json.JSONException;
import org.json.JSONObject;

public class TeacherConsultActivity extends BaseActicity<TeacherConsultMvp.TeacherConsult_View, TeacherConsultPresenter<TeacherConsultMvp.TeacherConsult_View>> implements TeacherConsultMvp.TeacherConsult_View {
    @BindView(R.id.finish)
    ImageButton finish;
    @BindView(R.id.toolTitle)
    TextView toolTitle;
    @BindView(R.id.rv_grade)
    RecyclerView rvGrade;
    @BindView(R.id.rv_subject)
    RecyclerView rvSubject;
    @BindView(R.id.btn_ok)
    TextView btnOk;

    TeacherConsultAdapter mAdapter;
    ArrayList<CoustingOptionsBean.ResultBean.OptionListBean> mList;
    TeacherConsultSubjectAdapter  lAdapter;
    ArrayList<CoustingSubjectBean.ResultBean> subjectList;
    /**
     * Reused on every confirm and cleared each time, so it always holds exactly grade then
     * subject.
     */
    ArrayList<Integer> optionList;
    /**
     * -1 means nothing is chosen yet; confirm checks both fields against this value.
     */
    private    int grade = -1;
    private  int subject=-1;
    String title = "";

    @Override
    protected void initData() {
        Intent intent = getIntent();
        if (intent != null) {
            title = intent.getStringExtra("title");
            toolTitle.setText(title);
        }
        optionList=new ArrayList<>();
        JSONObject jsonObject = getBaseJson();

        try {
            // getIntExtra returns 0 when the intent has no "id" extra.
            jsonObject.put("modelId", intent.getIntExtra("id",0));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        mPresentser.getGrade(jsonObject.toString());
        mList = new ArrayList<>();
        subjectList = new ArrayList<>();
        rvGrade.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
        rvSubject.setLayoutManager(new GridLayoutManager(this, 3));
        mAdapter = new TeacherConsultAdapter(mList);
        rvGrade.setAdapter(mAdapter);
        lAdapter=new TeacherConsultSubjectAdapter(subjectList);
        // The empty layout shows while the subject list has no entries, for example before any
        // grade is tapped.
        lAdapter.setUseEmpty(true);
        lAdapter.setEmptyView(R.layout.item_nodata);
        rvSubject.setAdapter(lAdapter);

        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> baseQuickAdapter, @NonNull View view, int i) {
                // The grade id is stored at once, but the previous subject id stays until
                // setSubject replaces it.
                mAdapter.setDefSelect(i);
                grade=mList.get(i).getId();
                JSONObject jsonObject=getBaseJson();
                try {
                    jsonObject.put("optionId", mList.get(i).getId());
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                mPresentser.getSubject(jsonObject.toString());
            }
        });
        lAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> baseQuickAdapter, @NonNull View view, int i) {
                lAdapter.setDefalut(i);
                subject=subjectList.get(i).getId();
            }
        });
    }

    private void TestInterface() {
        MediaType mediaType = MediaType.parse("application/json");
        JSONObject jsonObject = getBaseJson();
        try {
            jsonObject.put("indexListTypeId", 54);

        } catch (JSONException e) {
            e.printStackTrace();
        }
        OkHttpUtils
                .postString()
                .url("http://server.example/svc/app/folderDetail")
                .mediaType(mediaType)
                .content(jsonObject.toString())
                .build()
                .execute(new ResultModelCallback(this, new ResponseCallBack<InviteResultBean>() {
                    @Override
                    public void onError(String error) {
                    }

                    @Override
                    public void onResponse(InviteResultBean response) {

                    }
                }));
    }


    @Override
    protected TeacherConsultPresenter<TeacherConsultMvp.TeacherConsult_View> createPresenter() {
        return new TeacherConsultPresenter<>();
    }

    @Override
    public int choseeClor() {
        return R.color.white;
    }

    @Override
    public int createLayoutID(){
        return R.layout.activity_teacher_consult;
    }

    @OnClick({R.id.finish, R.id.btn_ok})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.finish:
                finish();
                break;
            case R.id.btn_ok:
              Intent intent=new Intent(this, ConsultListActivity.class);
              // For example, grade 3 and subject 12 send the list [3, 12] along with the title.
              if (subject!=-1&&grade!=-1){
                  intent.putExtra("title", title);
                  optionList.clear();
                  optionList.add(grade);
                  optionList.add(subject);
                  intent.putIntegerArrayListExtra("list", optionList);
                  startActivity(intent);
              } else if (subject==-1){
                  Toast.makeText(this, "未选择科目", Toast.LENGTH_SHORT).show();
              } else {
                  Toast.makeText(this, "未选择年级", Toast.LENGTH_SHORT).show();
              }


                break;
        }
    }

    @Override
    public void setGrade(CoustingOptionsBean result) {

        // A status other than 200 is ignored, so the grade list stays as it was.
        if (result.getStatus()==200){
            for (int i=0;i<result.getResult().size();i++){
                if ("年级".equals(result.getResult().get(i).getTitle())){
                    // Appends without clearing, so every group with this title adds its options to
                    // the same list.
                    mList.addAll(result.getResult().get(i).getOptionList());
                    mAdapter.notifyDataSetChanged();
                }
            }
        }

    }

    @Override
    public void setSubject(CoustingSubjectBean coustingSubjectBean) {
        // A status other than 200 leaves both the previous subjects and the previous selection in
        // place.
        if (coustingSubjectBean.getStatus()==200){
            subjectList.clear();
            subjectList.addAll(coustingSubjectBean.getResult());
            lAdapter.notifyDataSetChanged();
            // an empty subject list leaves nothing selected
            subject=subjectList.isEmpty() ? -1 : subjectList.get(0).getId();
        }

    }
}
