/*
 * Shows the find screen's entry images and turns each tap into a move to a feature screen.
 * FindFragment_ViewBinding fills the five ImageView fields and sends taps on all twelve listed ids
 * to onViewClicked. That method first checks the stored login flag and sends a logged-out user to
 * the password login screen. For a logged-in user, the tapped id picks the target activity and its
 * extras. The bank and folder-list entries get a filled menu bean; the others get plain title, id
 * or type values.
 */
package com.valvitor.yingquxue.Fragment.find;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.valvitor.yingquxue.Mvp.FindMvp;
import com.valvitor.yingquxue.OkBean.AllsubjectBean;
import com.valvitor.yingquxue.OkBean.HomePagerBean;
import com.valvitor.yingquxue.R;
import com.valvitor.yingquxue.activity.exam.LinExamActivity;
import com.valvitor.yingquxue.activity.homepagr.CompositionActivity;
import com.valvitor.yingquxue.activity.homepagr.CourseActivity;
import com.valvitor.yingquxue.activity.homepagr.EntranceActivity;
import com.valvitor.yingquxue.activity.homepagr.MustTestActivity;
import com.valvitor.yingquxue.activity.homepagr.QuestionActivity;
import com.valvitor.yingquxue.activity.homepagr.TeachingActivity;
import com.valvitor.yingquxue.activity.login.PwdLoginActivity;
import com.valvitor.yingquxue.activity.quesetion.QuestionBankActivity;
import com.valvitor.yingquxue.activity.zhibo.TEacherAliveActivity;
import com.valvitor.yingquxue.base.fragment.BaseFragment;
import com.valvitor.yingquxue.presenter.FindPresenter;
import com.valvitor.yingquxue.units.SharedPreferenceUtils;

/**
 * Implements FindMvp.findView so this fragment can serve as the view type that FindPresenter is
 * declared over.
 */
public class FindFragment extends BaseFragment<FindMvp.findView, FindPresenter<FindMvp.findView>>implements FindMvp.findView{

    /**
     * FindFragment_ViewBinding sets these fields when it binds the layout and sets them back to
     * null in unbind, so they are only usable between those two calls. The other seven ids in the
     * click handler have no field here.
     */
    @BindView(R.id.tiku)
    ImageView tiku;
    @BindView(R.id.jiaocai)
    ImageView jiaocai;
    @BindView(R.id.kecheng)
    ImageView kecheng;
    @BindView(R.id.zhibo)
    ImageView zhibo;
    @BindView(R.id.zujuanceshi)
    ImageView zujuanceshi;


    @Override
    protected FindPresenter<FindMvp.findView> createPresenter() {
        return new FindPresenter<>();
    }


    @Override
    public int createLayoutId() {
        return R.layout.fragment_find;
    }

    @Override
    protected void initData() {


    }

    @Override
    public void setAllSubject(AllsubjectBean allsubjectBean) {

    }


    /**
     * Each tap on any of the twelve ids arrives through a debouncing listener in the binding
     * class. The switch has a case for every one of them, so each tap opens either the login
     * screen or exactly one activity.
     */
    @OnClick({R.id.tiku, R.id.jiaocai, R.id.kecheng, R.id.zhibo, R.id.zujuanceshi, R.id.lingjun, R.id.mingxiao, R.id.zhuanxiang, R.id.xiaoben, R.id.gaokao, R.id.gaozhong, R.id.zuowen})
    public void onViewClicked(View view) {

        // Every entry requires a logged-in user; otherwise go to the login screen
        if (!SharedPreferenceUtils.getisLogin()) {
            // The tap is used up here and the entry is not opened afterwards, so the user has to
            // tap it again after logging in.
            Intent intent = new Intent(context, PwdLoginActivity.class);
            context.startActivity(intent);
        } else {
            // One bean is built on every tap but only filled by the cases that send it. The bank
            // entry and the four folder-list entries differ only in id, title, icon address and
            // type; for example, gaokao sends id 32 with type folderList to EntranceActivity.
            HomePagerBean.ResultBean.MenuBean bean=new HomePagerBean.ResultBean.MenuBean("",0,"","");
            switch (view.getId()) {
                case R.id.tiku:
                    // This is the only entry with type massiveItemBank, and it goes to
                    // QuestionActivity instead of EntranceActivity, still under the extra key
                    // bean.
                    bean.setId(13);
                    bean.setTitle("海量题库");
                    bean.setImg_url("https://static.example/files/icons/422f02b5-c862-47b0-a4bc-85c4c8573f281602151003265.png");
                    bean.setType("massiveItemBank");
                    startActivity(new Intent(context, QuestionActivity.class).putExtra("bean",bean));
                    break;
                case R.id.jiaocai:
                    startActivity(new Intent(context, TeachingActivity.class));
                    break;
                case R.id.kecheng:
                    // Unlike the bean entries, these routes pass loose extras such as isVip (false
                    // here) and title instead of a menu bean.
                    startActivity(new Intent(context, CourseActivity.class).putExtra("isVip",false).putExtra("title","视频课程"));
                    break;
                case R.id.zhibo:
                    startActivity(new Intent(context, TEacherAliveActivity.class).putExtra("title","趣直播课"));
                    break;
                case R.id.zujuanceshi:
                    context.startActivity(new Intent(context, QuestionBankActivity.class));
                    break;
                case R.id.lingjun:
                    context.startActivity(new Intent(context, LinExamActivity.class).putExtra("type", "ljks"));

                    break;
                case R.id.mingxiao:
                    bean.setId(37);
                    bean.setTitle("名校联考");
                    bean.setImg_url("https://static.example/files/icons/bf3c4747-ec5a-4574-8348-a5d3f20482c21618544828655.png");
                    bean.setType("folderList");
                    context.startActivity(new Intent(context, EntranceActivity.class).putExtra("bean",bean));
                    break;
                case R.id.zhuanxiang:
                    bean.setId(35);
                    bean.setTitle("专项练习");
                    bean.setImg_url("https://static.example/files/icons/b5dab183-5152-4e78-ac32-61f0e8ce58c01618555686499.png");
                    bean.setType("folderList");
                    context.startActivity(new Intent(context, EntranceActivity.class).putExtra("bean",bean));

                    break;
                case R.id.xiaoben:
                    bean.setId(34);
                    bean.setTitle("校本资料");
                    bean.setImg_url("https://static.example/files/icons/60cb2ae6-b7f8-4647-84a8-c353eee6ace91618544845577.png");
                    bean.setType("folderList");
                    context.startActivity(new Intent(context, EntranceActivity.class).putExtra("bean",bean));

                    break;
                case R.id.gaokao:
                    bean.setId(32);
                    bean.setTitle("高考真题");
                    bean.setImg_url("https://static.example/files/icons/1d80ef22-2a0a-47d3-9bb4-199af0cba5e41618544757702.png");
                    bean.setType("folderList");
                    context.startActivity(new Intent(context, EntranceActivity.class).putExtra("bean",bean));

                    break;
                case R.id.gaozhong:
                    // Passes id as an int extra, 345, with an empty gradetype string.
                    context.startActivity(new Intent(context, MustTestActivity.class).putExtra("id",345).putExtra("gradetype",""));

                    break;
                case R.id.zuowen:
                    // Puts 355 into a Bundle, which ends up in the intent's extras under the same
                    // int key id that the gaozhong case sets directly.
                    Bundle bundle = new Bundle();
                    bundle.putInt("id", 355);
                    context.startActivity(new Intent(context, CompositionActivity.class).putExtras(bundle));
                    break;
            }
        }
    }


}
