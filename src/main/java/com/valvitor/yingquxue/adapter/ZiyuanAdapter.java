/*
 * Binds downloadable resource files to rows showing title, size, read count, a type icon and a
 * horizontal label strip. For each row it works out the row's state from the app's external
 * Downloads folder: the file is complete when its size, formatted as MB, equals the server's size
 * text. A tap then opens the file, does nothing while a download runs, or starts a download. The
 * shared downloading set records paths that are in flight, so a row that is bound again keeps its
 * downloading state. The download callbacks update only views that still show the same file, and a
 * successful download is stored through DownloadHelper. VIP resources can be used only when
 * MyApp.UserisVip is set.
 */
package com.valvitor.yingquxue.adapter;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.text.TextUtils;
import android.text.format.Formatter;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.valvitor.yingquxue.MyApp.MyApp;
import com.valvitor.yingquxue.OkBean.ZiyuanBean;
import com.valvitor.yingquxue.OkBean.daobean.DownFailedBean;
import com.valvitor.yingquxue.OkBean.daobean.DownLoadBean;
import com.valvitor.yingquxue.OkBean.daobean.DownloadHelper;
import com.valvitor.yingquxue.R;
import com.valvitor.yingquxue.activity.homepagr.NewWordActivity;
import com.valvitor.yingquxue.base.adapter.BaseAdapter;
import com.valvitor.yingquxue.units.Md5Tool;
import com.valvitor.yingquxue.units.TLog;
import com.valvitor.yingquxue.units.ToastUtil;
import com.valvitor.yingquxue.units.downloadmanager.AndroidDownloadManager;
import com.valvitor.yingquxue.units.downloadmanager.AndroidDownloadManagerListener;

import java.io.File;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;

/**
 * 资源文件列表的适配器
 */
public class ZiyuanAdapter extends BaseAdapter<ZiyuanBean.ResultBean>{
    private static final String TAG = "ZiyuanAdapter";
    /**
     * The context is used for layout resources, the storage folder, toasts, starting activities
     * and the download managers.
     */
    private final Context context;
    /** Paths of files whose download is running (main thread only). */
    private final Set<String> downloading = new HashSet<>();


    @Override
    public void addAll(List<ZiyuanBean.ResultBean> data, int page) {

    }

    public ZiyuanAdapter(List<ZiyuanBean.ResultBean> data, Context context) {
        super(data);
        this.context = context;
    }


    @Override
    public int getLayoutId() {
        return R.layout.item_ziyuan_info;
    }

    @Override
    public void createHolder(ViewHolder holder, ZiyuanBean.ResultBean resultBean, int position) {
        holder.setText(R.id.item_title,resultBean.getTitle());
        DownFailedBean bean = new DownFailedBean(null, resultBean.getAdd_time(),resultBean.getTitle(), resultBean.getFile_path(), resultBean.getFile_size(), Integer.parseInt(resultBean.getRead_volume()), resultBean.getType(), resultBean.getImg_url(), resultBean.isCollection(), resultBean.isVip(),"","");
        holder.setText(R.id.item_size,resultBean.getFile_size());
        holder.setText(R.id.read_value,resultBean.getRead_volume()+"人阅读");
        ImageView view =    holder.itemView.findViewById(R.id.image_type);
        ImageView vipback = holder.itemView.findViewById(R.id.vip_back);
        RelativeLayout pogger_re = holder.itemView.findViewById(R.id.pogger_re);
        ProgressBar progressbar_pingjun = holder.itemView.findViewById(R.id.progressbar_pingjun);
        TextView openText = holder.itemView.findViewById(R.id.text_xiaze);
        // The file path is kept as the tag so that download callbacks, which run later, can check
        // whether this recycled TextView still shows the same resource.
        openText.setTag(resultBean.getFile_path());

        //首先拿到文件名称
        String fileName = resultBean.getFile_path();
        // The local name is the text after the last '/', so ".../docs/a.pdf" becomes "a.pdf"; a
        // path with no '/' gives lastIndexOf -1, and the whole string is used.
        String substring = fileName.substring(fileName.lastIndexOf("/") + 1);
        String fileName1 = substring;
        // Files live in the app-specific external Downloads folder under that bare name, so two
        // resources with the same last path segment map to the same local file.
        File    file = new File(context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), fileName1);
        Log.d("sdfsdfsdfsdfsdf",Formatter.formatFileSize(context, file.length()));
        Log.d("sdfsdfsdfsdfsdf", String.valueOf(file.length()));
        Log.e(TAG, "cache file " + file.toString());
        Log.d("sdf==========",byteToMB(file.length()));
        // No local file: the row shows the download control again, whatever it showed before.
        if(!file.exists()){
            openText.setText("");
            vipback.setVisibility(View.VISIBLE);
            pogger_re.setVisibility(View.GONE);
        }else{

            // A zero-length file is deleted and the row goes back to the download control.
            if(file.length()<=0){
                TLog.e(TAG,"删除空文件！！");
                openText.setText("");
                vipback.setVisibility(View.VISIBLE);
                pogger_re.setVisibility(View.GONE);
                file.delete();
            }else if(byteToMB(file.length()).equals(resultBean.getFile_size())){
                //文件内容 完整
                progressbar_pingjun.setProgress(100);
                // A file counts as complete only when byteToMB of its length equals getFile_size()
                // exactly; 1,572,864 bytes gives "1.50MB", so the server text must use that exact
                // form.
                openText.setText("打开");
                pogger_re.setVisibility(View.VISIBLE);
                vipback.setVisibility(View.GONE);
            }else{
                // When the sizes differ, the file is treated as incomplete and the download
                // control is shown, but unlike the empty case the file is left on disk.
                TLog.e(TAG,"删除空文件！！");
                openText.setText("");
                vipback.setVisibility(View.VISIBLE);
                pogger_re.setVisibility(View.GONE);

            }
        }
        // A file still being downloaded keeps its row in the downloading state.
        if (downloading.contains(resultBean.getFile_path())) {
            // This check runs after the file checks so it overrides them; a file partly written
            // during a download would otherwise show the download control.
            progressbar_pingjun.setProgress(100);
            openText.setText("下载中");
            pogger_re.setVisibility(View.VISIBLE);
            vipback.setVisibility(View.GONE);
        }

        // VIP rows use the VIP progress drawable, badge and icons. A type other than the four
        // listed leaves the icon the recycled view showed before.
        if(resultBean.isVip()){
            progressbar_pingjun.setProgressDrawable(context.getResources().getDrawable(R.drawable.vip_downfile_pogger));
            vipback.setImageResource(R.drawable.vip_zhuanx);
            if (resultBean.getType().equals("word")){
                view.setImageResource(R.drawable.icon_vip_word);
            }else if (resultBean.getType().equals("pdf")){
                view.setImageResource(R.drawable.icon_vip_pdf);
            }else if (resultBean.getType().equals("ppt")){
                view.setImageResource(R.drawable.icon_vip_ppt);
            }else if (resultBean.getType().equals("video")){
                view.setImageResource(R.drawable.icon_vip_vi);
            }

            // A new horizontal label list is built on every bind. Nested scrolling is turned off
            // so the inner list does not take scroll gestures from the outer one.
            RecyclerView recyclerView = holder.itemView.findViewById(R.id.item_lable);
            recyclerView.setNestedScrollingEnabled(false);
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
            linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
            recyclerView.setLayoutManager(linearLayoutManager);
            LableAdapter lableAdapter = new LableAdapter(resultBean.getLabelList(),"vip");
            recyclerView.setAdapter(lableAdapter);

        }else{
            // Non-VIP rows get the plain progress drawable, the download badge, mipmap icons and
            // the "novip" label style.
            progressbar_pingjun.setProgressDrawable(context.getResources().getDrawable(R.drawable.update_back));
            vipback.setImageResource(R.drawable.icon_downfile);
            if (resultBean.getType().equals("word")){
                view.setImageResource(R.mipmap.icon_word);
            }else if (resultBean.getType().equals("pdf")){
                view.setImageResource(R.mipmap.icon_pdf);
            }else if (resultBean.getType().equals("ppt")){
                view.setImageResource(R.mipmap.icon_ppt);
            }else if (resultBean.getType().equals("video")){
                view.setImageResource(R.mipmap.app_icon_video);
            }

            RecyclerView recyclerView = holder.itemView.findViewById(R.id.item_lable);
            recyclerView.setNestedScrollingEnabled(false);
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
            linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
            recyclerView.setLayoutManager(linearLayoutManager);
            LableAdapter lableAdapter = new LableAdapter(resultBean.getLabelList(),"novip");
            recyclerView.setAdapter(lableAdapter);
        }
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
             try {
                 // A VIP resource tapped by a user who is not a VIP only shows a toast; nothing is
                 // opened or downloaded.
                 if(resultBean.isVip()&&!MyApp.UserisVip){
                     Log.d("|||||",String.valueOf(MyApp.UserisVip));
                     ToastUtil.makeShortText(context,"您暂时不是会员，请充值");
                 }else{

                     // The text of openText holds the row's state: "下载中" means a download is
                     // running and the tap is ignored, "打开" opens the file, and anything else,
                     // such as the empty text, starts a download.
                     if(openText.getText().toString().equals("下载中")){
                         return;
                     }
                     if(openText.getText().toString().equals("打开")){
                         // The viewer gets the resource id, its remote file path rather than the
                         // local file, and the collection and VIP flags.
                         context.startActivity(new Intent(context, NewWordActivity.class).putExtra("id",resultBean.getId()).putExtra("filepath", resultBean.getFile_path()).putExtra("shoucang",resultBean.isCollection()).putExtra("isvip", resultBean.isVip()));
                     }else{
                        // The row switches to "下载中" before the download starts, so a second tap
                        // returns early at the check above.
                        vipback.setVisibility(View.GONE);
                        pogger_re.setVisibility(View.VISIBLE);
                        progressbar_pingjun.setProgress(100);
                        openText.setText("下载中");
                        // Each download tap creates its own manager. Its callbacks update the
                        // views captured when this row was bound, while they still show this file.
                        downloading.add(resultBean.getFile_path());
                        // The manager is given the remote file path; the local path arrives later
                        // through onSuccess.
                        AndroidDownloadManager manager = new AndroidDownloadManager(context, resultBean.getFile_path());
                        manager.setListener(new AndroidDownloadManagerListener() {
                            @Override
                            public void onPrepare() {
                                Log.d(TAG, "onPrepare");
                            }
                            @Override
                            public void onSuccess(String path) {
                                Log.d(TAG, "onSuccess >>>>" + path);
                                // The path leaves the set before the views change, so a bind after
                                // this moment reads the finished state from the file on disk.
                                downloading.remove(resultBean.getFile_path());
                                if (resultBean.getFile_path().equals(openText.getTag())) {
                                    progressbar_pingjun.setProgress(100);
                                    openText.setText("打开");
                                }
                                // 我的下载 lists this record; a title already stored is not added again.
                                if (DownloadHelper.getInstance().queryLikeId(resultBean.getTitle())) {
                                    // The stored record keeps the label list as JSON produced by
                                    // Gson and the local path reported by the manager.
                                    DownloadHelper.getInstance().insert(new DownLoadBean(null, resultBean.getAdd_time(), resultBean.getTitle(), resultBean.getFile_path(), resultBean.getFile_size(),
                                            Integer.parseInt(resultBean.getRead_volume()), resultBean.getType(), resultBean.getImg_url(), resultBean.isCollection(), resultBean.isVip(), new Gson().toJson(resultBean.getLabelList()), path));
                                }
                            }

                            @Override
                            public void onFailed(Throwable e) {
                                Log.e(TAG, "onFailed", e);
                                TLog.e(TAG,"文件下载失败");
                                ToastUtil.makeShortText(context,"文件下载失败,请稍后重试");
                                TLog.e(TAG,"删除空文件！！");
                                // On failure the path leaves the set, and the row returns to the
                                // download control only if its TextView still shows this file.
                                downloading.remove(resultBean.getFile_path());
                                if (resultBean.getFile_path().equals(openText.getTag())) {
                                    openText.setText("");
                                    vipback.setVisibility(View.VISIBLE);
                                    pogger_re.setVisibility(View.GONE);
                                }
                                // file is the local path computed when the row was bound; any
                                // partial copy there is removed.
                                if(file.exists()){
                                    file.delete();
                                }
                            }
                        });
                        manager.download();
                    }
                }
             }catch (Exception e){
                 // Exceptions raised inside the tap handler are printed and swallowed. The
                 // download callbacks run later, outside this try block.
                 e.printStackTrace();
             }
            }
        });
    }

    /**
     * Builds a file in the first external files directory for "Documents", named from the URL by
     * getFileName.
     */
    private File getCacheFile(String url){

        File[] externalFilesDirs = context.getExternalFilesDirs("Documents");
        File file = null;
        if (externalFilesDirs!=null){
            if (externalFilesDirs.length>0){
                file =externalFilesDirs[0];
            }
        }
        Log.e(TAG, "getCacheFile: "+file);

        return new File(file.getAbsolutePath(), getFileName(url));
    }

    private String getFileName(String url){
        if (url!=null) {
            StringBuilder sb = new StringBuilder();
            sb.append(Md5Tool.hashKey(url));
            sb.append(".");
            sb.append(getFileType(url));
            return sb.toString();
        }else {
            return "";
        }
    }


    private String getFileType(String paramString) {
        if (TextUtils.isEmpty(paramString)){
            TLog.e(TAG,"paramString---->null");
            return "";
        }else {
            TLog.e(TAG,"paramString:"+ paramString);
        }
        int i = paramString.lastIndexOf('.');
        if (i <= -1) {
            TLog.e(TAG,"i <= -1");
            return "";
        }else {
            String str=paramString.substring(i + 1);
            TLog.e(TAG,"paramString.substring(i + 1)------>"+str);
            return str;
        }

    }

    /**
     * 调用浏览器打开
     *
     * @param context
     * @param url     文件链接（eg:http://files.example/download.pdf）
     */

    public void openPDFInBrowser(Context context, String url) {
        // Opens the URL with ACTION_VIEW and puts this app's package name under the browser
        // application-id extra. When no app can handle the intent, the exception is printed and
        // nothing else happens.
        Uri uri = Uri.parse(url);
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        intent.putExtra("com.android.browser.application_id", context.getPackageName());
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            e.printStackTrace();
        }
    }

    private String byteToMB(long size){
        // The byte count is divided by 1,048,576 and printed with two decimals in Locale.US, so
        // the decimal mark is always '.': 2,621,440 bytes gives "2.50MB" and 0 gives "0.00MB".
        float s=(float)size/(float)(1024*1024);
        return String.format(Locale.US, "%.2fMB", s);

    }
}
