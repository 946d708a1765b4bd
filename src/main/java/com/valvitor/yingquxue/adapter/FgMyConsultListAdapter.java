package com.valvitor.yingquxue.adapter;

import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.tencent.imsdk.TIMConversation;
import com.tencent.imsdk.TIMConversationType;
import com.tencent.imsdk.TIMElem;
import com.tencent.imsdk.TIMElemType;
import com.tencent.imsdk.TIMManager;
import com.tencent.imsdk.TIMMessage;
import com.tencent.imsdk.TIMTextElem;
import com.tencent.imsdk.TIMValueCallBack;
import com.valvitor.yingquxue.MyApp.MyApp;
import com.valvitor.yingquxue.OkBean.MyConsultListBean;
import com.valvitor.yingquxue.R;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * One row per consultation. type picks the tab behaviour: "1" shows the latest message and unread
 * flag, "3" shows a contact line, and "2" or any other value adds only status and comment button.
 */
public class FgMyConsultListAdapter extends BaseQuickAdapter<MyConsultListBean.ResultBean, BaseViewHolder> {

    private static final String TAG = "FgMyConsultListAdapter";
    private String type;

    public FgMyConsultListAdapter(@Nullable List<MyConsultListBean.ResultBean> data, String type) {
        super(R.layout.item_rv_fgmyconsult, data);
        this.type = type;
    }

    @Override
    protected void convert(@NotNull BaseViewHolder helper, MyConsultListBean.ResultBean item) {

        TextView tv_name=helper.getView(R.id.tv_rv_fgmyconsult_tname);
        TextView tv_msg=helper.getView(R.id.tv_rv_fgmyconsult_expand);
        helper.setText(R.id.tv_rv_fgmyconsult_consultname, item.getConsultName());
        TextView tv_consultStatus=helper.getView(R.id.tv_rv_fgmyconsult_cstate);
        // This is the IM id of the other party: the teacher side talks to the student, and the
        // student side to the teacher.
        String receiverImId ;
        // 老师端显示学生信息，学生端显示老师信息
        if(MyApp.isTeacher()) {
            receiverImId =item.getStudentImId();

            // Teachers never see the comment button. It is hidden here and again at the end,
            // because the status switch can show it in between.
            tv_consultStatus.setVisibility(View.INVISIBLE);
            Glide.with(getContext())
                    .load(item.getAppUserHead())
                    .error(R.drawable.icon_default_headr)
                    .into((ImageView) helper.getView(R.id.im_rv_fgmyconsult_head));


            // The nickname wins when present. Both null and empty fall back to the student name.
            if (TextUtils.isEmpty(item.getNickname())){
                tv_name.setText(item.getStudentName());
            }else {
                tv_name.setText(item.getNickname());
            }
        }else {
            receiverImId =item.getTeacherImId();
            Glide.with(getContext())
                    .load(item.getTeacherHead())
                    .error(R.drawable.icon_def_theads)
                    .into((ImageView) helper.getView(R.id.im_rv_fgmyconsult_head));
            tv_name.setText(item.getTeacherName());
        }


        TIMConversation conversation = TIMManager.getInstance().getConversation(TIMConversationType.C2C, receiverImId);

        switch (type){
            case "1":

                // 读取一条本地消息，显示其中的文本
                conversation.getLocalMessage(1, null, new TIMValueCallBack<List<TIMMessage>>() {

                    @Override
                    public void onError(int code, String desc) {
                        //错误码 code 和错误描述 desc
                        Log.e(TAG, "onError: "+code+desc);
                    }
                    @Override
                    public void onSuccess(List<TIMMessage> messages) {
                        // This callback runs after convert has returned. It fills the message text
                        // only when a text element exists; otherwise the view keeps its earlier
                        // text. With several text elements, the last one stays.
                        for (TIMMessage msg : messages) {
                            for (int i = 0; i < msg.getElementCount(); i++) {
                                TIMElem elem = msg.getElement(i);
                                if (elem.getType() == TIMElemType.Text) {
                                    //处理文本消息
                                    TIMTextElem e = (TIMTextElem) elem;
                                    helper.setText(R.id.tv_rv_fgmyconsult_expand,e.getText());
                                }
                            }

                        }
                    }
                });
                // The flag follows this conversation's local unread count.
                if(conversation.getUnreadMessageNum()!=0){
                    helper.setVisible(R.id.im_fgmyconsult_msgflag,true);
                }else {
                    helper.setVisible(R.id.im_fgmyconsult_msgflag,false);
                }
                helper.setVisible(R.id.tv_rv_fgmyconsult_expand,true);

                break;

            case "2":
                 break;

            case "3":
                helper.setVisible(R.id.tv_rv_fgmyconsult_expand,true);
                if(MyApp.isTeacher()){
                    helper.setText(R.id.tv_rv_fgmyconsult_expand, item.getStudentName() + " " + item.getStudentPhoneNum());
                }else {
                    // For a student whose consult is in progress, the status label is hidden and a
                    // fixed waiting notice replaces the contact line.
                    if (item.getConsultStatus()==1){
                       helper.setVisible(R.id.tv_rv_fgmyconsult_staus,false);
                       helper.setText(R.id.tv_rv_fgmyconsult_expand, "[老师将在48小时内与您联系]");
                    }
                }
                break;

    }

        /**
         * 查看问题消息(0-待沟通 1-沟通中 2-已解决 3-已过期)
         */
        switch (item.getConsultStatus()){
            case 0:
                helper.setText(R.id.tv_rv_fgmyconsult_staus,"[待沟通]");//老师/学生端
                break;
            case 1:
                helper.setText(R.id.tv_rv_fgmyconsult_staus,"[沟通中]");//老师/学生端
                break;
            case 2:
                helper.setText(R.id.tv_rv_fgmyconsult_staus,"[已解决]");//老师/学生端
                tv_consultStatus.setVisibility(View.VISIBLE);

                // This runs after the type switch, so in tab "1" a solved or expired consult loses
                // the message text and unread flag set above.
                if("1".equals(type)){
                    // 不显示最近消息
                    helper.itemView.findViewById(R.id.tv_rv_fgmyconsult_expand).setVisibility(View.GONE);
                    // 不显示未读消息提醒
                    helper.setVisible(R.id.im_fgmyconsult_msgflag,false);


                }

                break;
            case 3:
                helper.setText(R.id.tv_rv_fgmyconsult_staus,"[已过期]");//老师/学生端
                tv_consultStatus.setVisibility(View.VISIBLE);

                if("1".equals(type)){
                    // 不显示最近消息
                    helper.itemView.findViewById(R.id.tv_rv_fgmyconsult_expand).setVisibility(View.GONE);
                    // 不显示未读消息提醒
                    helper.setVisible(R.id.im_fgmyconsult_msgflag,false);
                }


                break;
            default:break;
        }

        /**评论记录(true,false)
         */
        if(!item.isEvaluateStatus()){  //false
            //评论记录
            helper.setText(R.id.tv_rv_fgmyconsult_cstate,"评论");
            // tv_consultStatus is the same view as cstate. It uses the filled style before a
            // review and the hollow style after.
            tv_consultStatus.setTextColor(getContext().getColor(R.color.white));
            tv_consultStatus.setBackground(getContext().getDrawable(R.drawable.bg_bt_bottom_bluesingle19));

        }else {
            helper.setText(R.id.tv_rv_fgmyconsult_cstate,"已评论");
            tv_consultStatus.setTextColor(getContext().getColor(R.color.blue));
            tv_consultStatus.setBackground(getContext().getDrawable(R.drawable.item_bt_blue_hollow));
        }

        // 评论按钮在老师端不显示
        if(MyApp.isTeacher()){
            // This must stay after the status switch, which makes this view visible again for
            // statuses 2 and 3.
            tv_consultStatus.setVisibility(View.INVISIBLE);
        }


    }


    /**
     * Rebinds every row, so the latest local message and unread count are read again.
     */
    public void setNewMsg(){
        notifyDataSetChanged();
    }

}
