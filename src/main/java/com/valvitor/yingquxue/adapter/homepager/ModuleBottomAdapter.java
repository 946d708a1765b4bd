/*
 * Builds the home page's bottom menu from menu beans, each cell showing a Glide-loaded icon and a
 * title. A tap first checks the stored login flag: a signed-out user is sent to the password login
 * screen, and a signed-in one to the screen chosen by the menu's type string. Some types pass the
 * whole menu bean as the "bean" extra or its id as "id", others start their screen with no extras,
 * and a type matching no branch does nothing.
 */
package com.valvitor.yingquxue.adapter.homepager;

import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.valvitor.yingquxue.OkBean.HomePagerBean;
import com.valvitor.yingquxue.R;
import com.valvitor.yingquxue.activity.ExchangeCodeActivity;
import com.valvitor.yingquxue.activity.MainActivity;
import com.valvitor.yingquxue.activity.QueryscoreActivity;
import com.valvitor.yingquxue.activity.consulting.ConsultingModleActivity;
import com.valvitor.yingquxue.activity.examination.ExaminationActivity;
import com.valvitor.yingquxue.activity.homepagr.CourseActivity;
import com.valvitor.yingquxue.activity.homepagr.EntranceActivity;
import com.valvitor.yingquxue.activity.homepagr.JiaocaiActivity;
import com.valvitor.yingquxue.activity.homepagr.MustTestActivity;
import com.valvitor.yingquxue.activity.homepagr.QuestionActivity;
import com.valvitor.yingquxue.activity.homepagr.TeachingActivity;
import com.valvitor.yingquxue.activity.homepagr.precise.PrecisePointsActivityV2;
import com.valvitor.yingquxue.activity.login.PwdLoginActivity;
import com.valvitor.yingquxue.activity.tiku.TestPagperinfoActivity;
import com.valvitor.yingquxue.activity.zhibo.MineAliveListActivity;
import com.valvitor.yingquxue.activity.zhibo.TEacherAliveActivity;
import com.valvitor.yingquxue.base.adapter.BaseAdapter;
import com.valvitor.yingquxue.units.SharedPreferenceUtils;

import java.util.List;

public class ModuleBottomAdapter extends BaseAdapter<HomePagerBean.ResultBean.MenuBean> {
    /**
     * Stored by the constructor and used for every Glide load and every startActivity call.
     */
    private Context context;

    public ModuleBottomAdapter(List<HomePagerBean.ResultBean.MenuBean> menuBeanlist, Context context) {
        super(menuBeanlist);
        this.context = context;
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_module_bottom;
    }

    @Override
    public void addAll(List<HomePagerBean.ResultBean.MenuBean> data, int position) {

    }

    @Override
    public void createHolder(ViewHolder holder, HomePagerBean.ResultBean.MenuBean data, int position) {
        // If the icon fails to load, the no_banner drawable is shown.
        ImageView imageView = holder.itemView.findViewById(R.id.ite_module_src);//img_url
        Glide.with(context).load(data.getImg_url())
                .error(R.drawable.no_banner)
                .into(imageView);

        holder.setText(R.id.ite_module_title, data.getTitle());


        // Each bind sets a new listener that replaces the one from the cell's earlier item, so a
        // reused cell opens the screen for the item it now shows.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Login is read at tap time, not at bind time, so signing in after the menu is
                // drawn takes effect on the next tap.
                if (SharedPreferenceUtils.getisLogin()){
                    Intent intent;
                    Log.i("xxx", "onClick: "+data.getType());
                    // Branches are tested from top to bottom and the first match wins.
                    // "courseModel" opens the course screen with isVip set to false.
                    if (data.getType().equals("courseModel")){
                        intent = new Intent(context, CourseActivity.class).putExtra("isVip",false);
                        context.startActivity(intent);
                    }else if (data.getType().equals("folderList")){

                        intent=new Intent(context, EntranceActivity.class);
                        intent.putExtra("bean",data);
                        context.startActivity(intent);
                    }else  if("vocationalTraining".equals(data.getType())||"consultingServiceModel".equals(data.getType())){

                        // This branch comes before the "list" branch, so "vocationalTraining"
                        // opens ConsultingModleActivity.
                        intent=new Intent(context, ConsultingModleActivity.class);
                        intent.putExtra("bean",data);
                        context.startActivity(intent);
                    }
                    else if (data.getType().equals("list")||"vocationalTraining".equals(data.getType())){
                        // Reached for the "list" type, with the menu bean passed as "bean".
                        intent=new Intent(context, JiaocaiActivity.class);
                        intent.putExtra("bean",data);
                        context.startActivity(intent);
                    }

                    else if (data.getType().equals("marking")){
                        // "marking" and "scoreQuery" start their screens with no extras.
                        intent=new Intent(context, ExaminationActivity.class);
                        context.startActivity(intent);
                    }
                    else if (data.getType().equals("scoreQuery")){
                        intent=new Intent(context, QueryscoreActivity.class);
                        context.startActivity(intent);
                    }else if (data.getType().equals("bookList")){
                        intent= new Intent(context,TeachingActivity.class);
                        intent.putExtra("bean",data);
                        context.startActivity(intent);
                    }else if(data.getType().equals("massiveItemBank")){
                        intent= new Intent(context,QuestionActivity.class);
                        intent.putExtra("bean",data);
                        context.startActivity(intent);
                    }
                    else if(data.getType().equals("onlineTest")){
                        // NEW_TASK together with CLEAR_TASK clears the current task before
                        // MainActivity starts, so Back does not come back to this screen; the int
                        // extra "type" is 2.
                        intent=new Intent(context,MainActivity.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK|Intent.FLAG_ACTIVITY_CLEAR_TASK);
                        intent.putExtra("type",2);
                        context.startActivity(intent);
                    }else if(data.getType().equals("doIt")){
                       // The menu id goes as "id", and "juantype" is the string "testPaperCheck".
                       context.startActivity(new Intent(context, TestPagperinfoActivity.class).putExtra("id",data.getId()).putExtra("juantype","testPaperCheck"));
                    }else if (data.getType().equals("mustDo")){
                        // The "gradetype" extra is the string "0", not an int.
                        context.startActivity(new Intent(context, MustTestActivity.class).putExtra("id",data.getId()).putExtra("gradetype","0"));
                    }else if (data.getType().equals("liveCourseModel")){
                        context.startActivity(new Intent(context, TEacherAliveActivity.class));
                    }else if("accgModel".equals(data.getType())){
                        // "accgModel" opens PrecisePointsActivityV2 with no extras after logging a
                        // tag.
                        Log.e("explore", "bottomadapter: " );
                        context.startActivity(new Intent(context, PrecisePointsActivityV2.class));
                    }else if("livingGround".equals(data.getType())){
                        context.startActivity(new Intent(context, MineAliveListActivity.class));
                    }else if("vipConversion".equals(data.getType())){
                        context.startActivity(new Intent(context, ExchangeCodeActivity.class));
                    }
                }else {
                    // A signed-out user goes to the password login whatever the menu type.
                    Intent intent = new Intent(context, PwdLoginActivity.class);
                    context.startActivity(intent);
                }
            }
        });
    }
}
