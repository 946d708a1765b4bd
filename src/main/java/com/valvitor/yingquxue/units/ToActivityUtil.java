/*
 * Fetches a test paper from the server and opens the screen for it. The request body is the JSON
 * of a TestpagperinfoJson holding the stored user id and token, the paper id, the app version and
 * the platform name. The action string picks the endpoint and response type: doIt opens
 * TopicListActivity with a TopicListBean, and doItInfo opens ZuTiActivity with a TestPagperInfo
 * plus the subject id. Any other action sends nothing. Both requests are asynchronous, so the
 * activity starts later from the callback, using the Context passed in.
 */
package com.valvitor.yingquxue.units;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Toast;

import com.google.gson.Gson;
import com.valvitor.yingquxue.MyApp.MyApp;
import com.valvitor.yingquxue.OkBean.JsonBean.TestpagperinfoJson;
import com.valvitor.yingquxue.OkBean.TestPagperInfo;
import com.valvitor.yingquxue.OkBean.TopicListBean;
import com.valvitor.yingquxue.R;
import com.valvitor.yingquxue.activity.tiku.TopicListActivity;
import com.valvitor.yingquxue.activity.tiku.ZuTiActivity;
import com.valvitor.yingquxue.okhttp.OkHttpUtils;
import com.valvitor.yingquxue.okhttp.callback.ResponseCallBack;
import com.valvitor.yingquxue.okhttp.callback.ResultModelCallback;

import okhttp3.MediaType;

import org.json.JSONException;

public class ToActivityUtil {
    /**
     * id is the paper id sent to the server as a string; subjectid is not sent and is only passed
     * on to ZuTiActivity in the doItInfo case.
     */
    public static void utilStartActivity(final int id , final Context context, final String action,final int subjectid){
        //2.定义参数类型
        MediaType json = MediaType.parse("application/json");

        //4.创建参数实体
        Gson gson = new Gson();
        // The JSON is built before the action is checked, so it is built even when no request
        // follows.
        String json1 = gson.toJson(new TestpagperinfoJson(SharedPreferenceUtils.getUserid(), SharedPreferenceUtils.getToken(),id+"",MyApp.version,"Android"));
        //5.异步okHttp请求
        if("doIt".equals(action)){
            // Posts the JSON body as application/json, and the reply reaches onResponse as a
            // TopicListBean.
            OkHttpUtils
                    .postString()
                    .url("http://server.example/app/getTestPaper")
                    .mediaType(json)
                    .content(json1)
                    .build()
                    .execute(new ResultModelCallback(context,new ResponseCallBack<TopicListBean>() {
                        @Override
                        public void onResponse(TopicListBean response) throws JSONException {
                            Intent intent = new Intent(context, TopicListActivity.class);
                            intent.putExtra("bean",response);
                            // The juantype extra marks this list as userTestPaperCheck, and the
                            // bean extra carries the whole response.
                            intent.putExtra("juantype","userTestPaperCheck");
                            context.startActivity(intent);
                        }

                        @Override
                        public void onError(String error) {

                        }
                    }));
        }else if("doItInfo".equals(action)){
            OkHttpUtils
                    .postString()
                    .url("http://server.example/app/newGetTestPaper")
                    .mediaType(json)
                    .content(json1)
                    .build()
                    .execute(new ResultModelCallback(context, new  ResponseCallBack<TestPagperInfo>() {
                        @Override
                        public void onResponse(TestPagperInfo response) throws JSONException {

                            // A paper with no DaTiBeanList entries does not open ZuTiActivity and
                            // shows the papernotopic message instead.
                            if( response.getResult().getDaTiBeanList().size()>0) {
                                Intent intent = new Intent(context, ZuTiActivity.class);
                                Bundle bundle=new Bundle();
                                bundle.putString("juantype","testPaperCheck");
                                // putSerializable needs TestPagperInfo to be Serializable; bean,
                                // juantype and id all travel in one extras bundle.
                                bundle.putSerializable("bean",response);
                                bundle.putInt("id",subjectid);
                                intent.putExtras(bundle);
                                context.startActivity(intent);
                            }else {
                                Toast.makeText(context, R.string.papernotopic, Toast.LENGTH_SHORT).show();
                            }


                        }

                        @Override
                        public void onError(String error) {

                        }
                    }));

        }

    }

}
