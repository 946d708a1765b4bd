/*
 * A RecyclerView adapter that shows a list of home-page entries, each as a title and an image, and
 * turns a tap on an entry into navigation. The list and context are handed in through the
 * constructor; the count, binding and click handling all read that same list reference. Each row
 * view is inflated once, with its two child views cached in the holder, and then rebound for
 * whatever position it shows. A tap first checks the stored login flag; when logged in, it picks
 * the target activity from the entry's type string, and otherwise it opens the password login
 * screen.
 */
package com.valvitor.yingquxue.adapter;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.valvitor.yingquxue.OkBean.HomePagerBean;
import com.valvitor.yingquxue.R;
import com.valvitor.yingquxue.activity.ExchangeCodeActivity;
import com.valvitor.yingquxue.activity.MainActivity;
import com.valvitor.yingquxue.activity.QueryscoreActivity;
import com.valvitor.yingquxue.activity.exam.LinExamActivity;
import com.valvitor.yingquxue.activity.examination.ExaminationActivity;
import com.valvitor.yingquxue.activity.homepagr.CompositionActivity;
import com.valvitor.yingquxue.activity.homepagr.CourseActivity;
import com.valvitor.yingquxue.activity.homepagr.EntranceActivity;
import com.valvitor.yingquxue.activity.homepagr.ForecastTestActivity;
import com.valvitor.yingquxue.activity.homepagr.JiaocaiActivity;
import com.valvitor.yingquxue.activity.homepagr.MustTestActivity;
import com.valvitor.yingquxue.activity.homepagr.QuestionActivity;
import com.valvitor.yingquxue.activity.homepagr.QuestionListActivity;
import com.valvitor.yingquxue.activity.homepagr.TeachingActivity;
import com.valvitor.yingquxue.activity.homepagr.course.CourseInfoActivity;
import com.valvitor.yingquxue.activity.homepagr.newgk.XinGkActivity;
import com.valvitor.yingquxue.activity.login.PwdLoginActivity;
import com.valvitor.yingquxue.activity.tiku.TestPagperinfoActivity;
import com.valvitor.yingquxue.activity.zhibo.MineAliveListActivity;
import com.valvitor.yingquxue.units.SharedPreferenceUtils;

import java.util.List;

import org.jetbrains.annotations.Nullable;

public class FgHomeGkzqAdapter extends RecyclerView.Adapter<FgHomeGkzqAdapter.ViewHolder> {


    /**
     * Log tag for the Log.e traces written in the click handler.
     */
    private static final String TAG = "FgHomeGkzqAdapter";
    /**
     * May be null; getItemCount then reports 0, so RecyclerView asks for no rows and the bind code
     * never indexes into it.
     */
    private List<HomePagerBean.ResultBean.GkzqBean> gkzqBeanList;
    /**
     * Used for three jobs: inflating rows, giving Glide its lifecycle scope, and starting every
     * target activity.
     */
    private Context context;

    /**
     * Keeps the caller's list by reference, so later changes to that list appear only after the
     * adapter is notified.
     */
    public FgHomeGkzqAdapter(Context mcontext, @Nullable List<HomePagerBean.ResultBean.GkzqBean> data) {
        this.context=mcontext;
        this.gkzqBeanList = data;
    }


    @NonNull
    @Override
    public FgHomeGkzqAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself; passing parent still
        // lets the root's layout params apply.
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_fghomegkzq,parent,false));
    }

    @Override
    public void onBindViewHolder(@NonNull FgHomeGkzqAdapter.ViewHolder holder, final int position) {
        holder.tvTitle.setText(gkzqBeanList.get(position).getTitle());
        // Loads the entry's image URL asynchronously; if loading fails, no_banner is shown
        // instead.
        Glide.with(context)
                .load(gkzqBeanList.get(position).getImg_url())
                .error(R.drawable.no_banner)
                .into(holder.imageView);
        // A new listener is set on every bind, so a recycled row always carries the handler for
        // its current entry; it captures the position as it was at bind time.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Re-checks the list when the tap happens, not just when the row was bound.
                if (gkzqBeanList!=null&&gkzqBeanList.size()>0) {
                    Log.e(TAG, "onClick: "+gkzqBeanList.get(position).getType()+String.valueOf(context));

                    //判断是否登录
                    if(SharedPreferenceUtils.getisLogin()) {
                        // Copies the entry's image URL, id, title and type into a MenuBean, which
                        // the branches that need it send as the "bean" extra.
                        HomePagerBean.ResultBean.MenuBean menuBean = new HomePagerBean.ResultBean.MenuBean(gkzqBeanList.get(position).getImg_url(),
                                gkzqBeanList.get(position).getId(), gkzqBeanList.get(position).getTitle(), gkzqBeanList.get(position).getType());
                        // A type that no case matches falls out of the switch, so the tap does
                        // nothing.
                        switch (gkzqBeanList.get(position).getType()) {
                            case "folderList":
                                // A folderList entry opens EntranceActivity unless its title
                                // equals this fixed string; in that case it opens LinExamActivity
                                // with type "ljks" and sends no bean.
                                if (!"领军考试".equals(gkzqBeanList.get(position).getTitle())) {
                                    Log.e(TAG, "onClick: folderlist lin");
                                    context.startActivity(new Intent(context, EntranceActivity.class)
                                            .putExtra("bean", menuBean));
                                } else {
                                    Log.e(TAG, "onClick: folderlist case");
                                    context.startActivity(new Intent(context, LinExamActivity.class)
                                            .putExtra("type", "ljks"));
                                }
                                break;
                            // Always goes to EntranceActivity with the bean, with no title check.
                            case "folderList-noOpt":
                                context.startActivity(new Intent(context, EntranceActivity.class)
                                        .putExtra("bean", menuBean));
                                break;
                            case "massiveItemBank":
                                context.startActivity(new Intent(context, QuestionActivity.class)
                                        .putExtra("bean", menuBean));
                                break;
                            case "folderList-province":
                                context.startActivity(new Intent(context, QuestionListActivity.class)
                                        .putExtra("bean", menuBean));
                                break;
                            // Opens the course screen with isVip set to false for every entry of
                            // this type.
                            case "courseModel":
                                context.startActivity(new Intent(context, CourseActivity.class)
                                        .putExtra("isVip", false));
                                break;
                            case "onlineTest":
                                // Clears the current task and starts MainActivity in a new one,
                                // passing type 2, so the user lands on a fresh main screen instead
                                // of going back to this list.
                                context.startActivity(new Intent(context, MainActivity.class)
                                        .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK)
                                        .putExtra("type", 2));
                                break;
                            case "marking":
                                context.startActivity(new Intent(context, ExaminationActivity.class));
                                break;
                            // Both types share one target and both send the bean.
                            case "vocationalTraining":
                            case "list":
                                context.startActivity(new Intent(context, JiaocaiActivity.class)
                                        .putExtra("bean", menuBean));
                                break;
                            case "bookList":
                                context.startActivity(new Intent(context, TeachingActivity.class).putExtra("bean", menuBean));
                                break;
                            case "scoreQuery":
                                context.startActivity(new Intent(context, QueryscoreActivity.class));
                                break;
                            case "livingGround":
                                context.startActivity(new Intent(context, MineAliveListActivity.class));
                                break;
                            // Only the grade type is sent; the entry's id is not.
                            case "bet":
                                context.startActivity(new Intent(context, ForecastTestActivity.class)
                                        .putExtra("gradetype", gkzqBeanList.get(position).getGradeType()));
                                break;
                            // Sends both the entry id and its grade type.
                            case "mustDo":
                                context.startActivity(new Intent(context, MustTestActivity.class)
                                        .putExtra("id", gkzqBeanList.get(position).getId())
                                        .putExtra("gradetype", gkzqBeanList.get(position).getGradeType()));
                                break;
                            case "course":
                                context.startActivity(new Intent(context, CourseInfoActivity.class)
                                        .putExtra("id", gkzqBeanList.get(position).getId()));
                                break;
                            // Puts the id into a Bundle as an int, so the receiver reads it as an
                            // int under "id", the same as the putExtra cases.
                            case "fullScoreComposition":
                                Bundle bundle = new Bundle();
                                bundle.putInt("id", gkzqBeanList.get(position).getId());
                                context.startActivity(new Intent(context, CompositionActivity.class)
                                        .putExtras(bundle));
                                break;
                            // Unlike the other branches, the id is sent as a String made from the
                            // bean's id, so XinGkActivity has to read it as a string.
                            case "newNEMTModel":
                                context.startActivity(new Intent(context, XinGkActivity.class)
                                        .putExtra("id", String.valueOf(menuBean.getId())));
                                break;
                            // Sends the entry id plus a fixed juantype value that tells the
                            // test-paper screen which mode to open.
                            case "doIt":
                                context.startActivity(new Intent(context, TestPagperinfoActivity.class)
                                        .putExtra("id", gkzqBeanList.get(position).getId()).putExtra("juantype", "testPaperCheck"));
                                break;
                            case "vipConversion":
                                context.startActivity(new Intent(context, ExchangeCodeActivity.class));
                                break;
                        }
                    }else {
                        // Without a login, every entry leads to the login screen, whatever its
                        // type.
                        context.startActivity(new Intent(context, PwdLoginActivity.class));
                    }
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // Returns 0 for a null list, which keeps RecyclerView from binding any row.
        return gkzqBeanList == null ? 0 : gkzqBeanList.size();
    }

    /**
     * Looks each child view up once per inflated row, so rebinding only sets text and image and
     * does not search the view tree again.
     */
    public class ViewHolder extends RecyclerView.ViewHolder{
        TextView tvTitle;
        ImageView imageView;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            tvTitle = itemView.findViewById(R.id.tv_item_fghomegkzq);
            imageView = itemView.findViewById(R.id.im_item_fghomegkzq);
        }
    }
}
