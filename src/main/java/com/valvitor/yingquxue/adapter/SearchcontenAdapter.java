/*
 * Binds search-result rows of document items and downloads each item's file into a per-URL cache
 * file. A row's state is kept in its label text: "下载中" while a download runs, "打开" once the file
 * is on disk, and empty when the download icon shows, and the click handler branches on that text.
 * A synchronized set of file paths stops the same file from being fetched twice, and the label's
 * view tag stops a callback from drawing on a recycled row. DownFiledHelper receives a record when
 * a download is started by click, and after a successful write DownloadHelper may receive a record
 * with the local path. Both the bind-time and click-time downloads share the same streaming and
 * reset steps.
 */
package com.valvitor.yingquxue.adapter;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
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
import com.valvitor.yingquxue.OkBean.HomePagerBean;
import com.valvitor.yingquxue.OkBean.daobean.DownFailedBean;
import com.valvitor.yingquxue.OkBean.daobean.DownFiledHelper;
import com.valvitor.yingquxue.OkBean.daobean.DownLoadBean;
import com.valvitor.yingquxue.OkBean.daobean.DownloadHelper;
import com.valvitor.yingquxue.R;
import com.valvitor.yingquxue.activity.homepagr.WordActivity;
import com.valvitor.yingquxue.base.adapter.BaseAdapter;
import com.valvitor.yingquxue.units.LoadFileModel;
import com.valvitor.yingquxue.units.Md5Tool;
import com.valvitor.yingquxue.units.TLog;
import com.valvitor.yingquxue.units.ToastUtil;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Rows are recycled, so each bind must set every piece of state a previous item could have left on
 * the views.
 */
public class SearchcontenAdapter extends BaseAdapter<HomePagerBean.ResultBean.SectionDetailBean.DetailBean> {
    private final Context context;
    /**
     * Paths of downloads now running; add returns false for a path already present, which lets a
     * bind skip starting a second request, and each add, contains and remove is synchronized on
     * the set.
     */
    private final Set<String> downloading = Collections.synchronizedSet(new HashSet<String>());

    public SearchcontenAdapter(List<HomePagerBean.ResultBean.SectionDetailBean.DetailBean> datas, Context context) {
        super(datas);
        this.context = context;
    }
    @Override
    public void addAll(List<HomePagerBean.ResultBean.SectionDetailBean.DetailBean> beanList, int position) {
    }
    @Override
    public int getLayoutId() {
        return R.layout.item_ziyuan_info;
    }

    @Override
    public void createHolder(ViewHolder holder, HomePagerBean.ResultBean.SectionDetailBean.DetailBean resultBean, int position) {
        holder.setText(R.id.item_title, resultBean.getTitle());
        // Built on every bind with empty label and local-path fields; the click handler inserts
        // this instance and both success paths pass the same instance to delete.
        DownFailedBean downFailedBean = new DownFailedBean(
                null,      // 指定id的值为null
                resultBean.getAdd_time(),
                resultBean.getTitle(),
                resultBean.getFile_path(),
                resultBean.getFile_size(),
                resultBean.getRead_volume(),
                resultBean.getType(),
                resultBean.getImg_url(),
                resultBean.isCollection(),
                resultBean.isVip(),
                "",
                ""
        );

        holder.setText(R.id.item_size, resultBean.getFile_size());
        holder.setText(R.id.read_value, resultBean.getRead_volume() + "人阅读");

        ImageView image_type = holder.itemView.findViewById(R.id.image_type);
        ImageView downfile_image = holder.itemView.findViewById(R.id.vip_back);
        RelativeLayout pogger_re = holder.itemView.findViewById(R.id.pogger_re);
        ProgressBar progressbar_pingjun = holder.itemView.findViewById(R.id.progressbar_pingjun);
        TextView text_xiaze = holder.itemView.findViewById(R.id.text_xiaze);

        // One string serves as the key in the downloading set, the view tag compared by callbacks,
        // and the input for the cache file name.
        String filePath = resultBean.getFile_path();

        // 检查文件是否存在
        File targetFile = getCacheFile(resultBean.getFile_path());
        // The download callbacks update these views only while they still show this file.
        text_xiaze.setTag(filePath);
        // The tag was just set to this path, so this always resets the row to the download icon
        // and clears the label, wiping whatever a recycled row showed before.
        showDownload(filePath, downfile_image, pogger_re, text_xiaze);
        // This runs before the queryLikeId check below. That check can overwrite the state shown
        // here with "下载中" and, unless one is running, start a download of the same file.
        if (targetFile.exists()) {
            // A zero-length file counts as not downloaded: it is deleted and the row keeps the
            // download icon, so a click starts a new download.
            if (targetFile.length() <= 0) {
                TLog.d("JiaoZiVideoPlayer", "删除空文件！！");

                downfile_image.setVisibility(View.VISIBLE);
                pogger_re.setVisibility(View.GONE);
                targetFile.delete(); // 删除空文件
            } else {
                // 文件存在且不为空，可以直接显示"打开"按钮
                progressbar_pingjun.setProgress(100);
                text_xiaze.setText("打开");
                pogger_re.setVisibility(View.VISIBLE);
                downfile_image.setVisibility(View.GONE);

            }
        }


        // When the DownFiledHelper lookup for this title returns false and no download of this file
        // is running, the download starts as soon as the row is bound, without any click.
        Boolean likeID = DownFiledHelper.getInstance().queryLikeId(resultBean.getTitle());

        // A row is shown as running either when the lookup is false or when a request for this
        // path is already in flight, such as after scrolling away and back.
        if(!likeID || downloading.contains(filePath)){
            downfile_image.setVisibility(View.GONE);
            pogger_re.setVisibility(View.VISIBLE);

            progressbar_pingjun.setProgress(100);
            text_xiaze.setText("下载中");

            // Only the first bind for a path starts a request; later binds while it runs just show
            // the running state.
            if (downloading.add(filePath)) {
            LoadFileModel.loadPdfFile(filePath, new Callback<ResponseBody>() {
                // Set inside onResponse to the cache file for this path.
                File fileN;
                @Override
                public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                    // Streams the body into the cache file in 2048-byte chunks, then updates the
                    // row and the download records.
                    InputStream is = null;
                    byte[] buf = new byte[2048];
                    int len;
                    FileOutputStream fos = null;
                    try {
                        is = response.body().byteStream();
                        // Used only for the logged percentage; the write loop runs until read
                        // returns -1, not until this many bytes.
                        long total = response.body().contentLength();
                        fileN = getCacheFile(filePath);
                        if (!fileN.exists()) {
                            fileN.createNewFile();
                        }
                        // Opening the stream this way truncates any existing file, so a leftover
                        // partial file is overwritten, not appended to.
                        fos = new FileOutputStream(fileN);
                        long sum = 0;
                        while ((len = is.read(buf)) != -1) {
                            fos.write(buf, 0, len);
                            sum += len;
                            // With total 10240 and sum 4096 after two full reads, 4096*100/10240
                            // gives 40.
                            int progress = (int) (sum * 100 / total);
                            Log.d("JiaoZiVideoPlayer", "写入缓存文件" + fileN.getName() + "进度: " + progress);

                        }
                        fos.flush();
                        TLog.d("JiaoZiVideoPlayer", "文件下载成功,准备展示文件。");
                        if (filePath.equals(text_xiaze.getTag())) {
                            progressbar_pingjun.setProgress(100);
                            text_xiaze.setText("打开");
                        }

                        String localPath = fileN.getPath();

                        Gson gson = new Gson();
                        // The label list is stored as a JSON string in the download record.
                        String label = gson.toJson(resultBean.getLabelList());

                        // Only when this lookup returns true is a DownLoadBean with the local path
                        // and JSON labels inserted and the record-bean deleted; on false the file
                        // stays on disk and neither store changes.
                        boolean likeID = DownloadHelper.getInstance().queryLikeId(resultBean.getTitle());
                        if (likeID) {
                            DownLoadBean downLoadBean = new DownLoadBean(
                                    null,      // 指定id的值为null
                                    resultBean.getAdd_time(),
                                    resultBean.getTitle(),
                                    resultBean.getFile_path(),
                                    resultBean.getFile_size(),
                                    resultBean.getRead_volume(),
                                    resultBean.getType(),
                                    resultBean.getImg_url(),
                                    resultBean.isCollection(),
                                    resultBean.isVip(),
                                    label,
                                    localPath
                            );


                            DownloadHelper.getInstance().insert(downLoadBean);
                            DownFiledHelper.getInstance().delete(downFailedBean);
                        }


                    } catch (Exception e) {
                        // Any exception from reading, writing or the record calls lands here, so
                        // even after the file was written and "打开" shown, a failure in the record
                        // calls resets the row to the download icon.
                        TLog.d("JiaoZiVideoPlayer", "文件下载异常 = " + e.toString());
                        showDownload(filePath, downfile_image, pogger_re, text_xiaze);
                    } finally {
                        // Runs on success and failure alike, so the path is freed and a later bind
                        // or click can start it again; close errors are ignored.
                        downloading.remove(filePath);
                        try {
                            if (is != null)
                                is.close();
                        } catch (IOException e) {
                        }
                        try {
                            if (fos != null)
                                fos.close();
                        } catch (IOException e) {
                        }
                    }
                }


                @Override
                public void onFailure(Call<ResponseBody> call, Throwable t) {
                    TLog.d("JiaoZiVideoPlayer", "文件下载失败");
                    downloading.remove(filePath);
                    showDownload(filePath, downfile_image, pogger_re, text_xiaze);

                }
            });
            }

        }






        // VIP items get the VIP progress drawable, icon and type icons; a type other than word,
        // pdf, ppt or video sets no type icon.
        if (resultBean.isVip()){

            progressbar_pingjun.setProgressDrawable(context.getResources().getDrawable(R.drawable.vip_downfile_pogger));
            downfile_image.setImageResource(R.drawable.vip_zhuanx);

            if (resultBean.getType().equals("word")) {
                image_type.setImageResource(R.drawable.icon_vip_word);

            } else if (resultBean.getType().equals("pdf")) {
                image_type.setImageResource(R.drawable.icon_vip_pdf);

            } else if (resultBean.getType().equals("ppt")) {
                image_type.setImageResource(R.drawable.icon_vip_ppt);

            } else if (resultBean.getType().equals("video")) {
                image_type.setImageResource(R.drawable.icon_vip_vi);
            }


            // Labels show in a nested horizontal list; a new layout manager and LableAdapter are
            // created on each bind, with "vip" passed as its style flag.
            RecyclerView my_collection_RecycL = holder.itemView.findViewById(R.id.flexRecyclerView);
            // Keeps the inner horizontal list out of nested scrolling with the outer list.
            my_collection_RecycL.setNestedScrollingEnabled(false);
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
            // 设置布局管理器为水平
            linearLayoutManager.setOrientation(RecyclerView.HORIZONTAL);

            my_collection_RecycL.setLayoutManager(linearLayoutManager);
            LableAdapter lableAdapter = new LableAdapter(resultBean.getLabelList(),"vip");
            my_collection_RecycL.setAdapter(lableAdapter);
        }else {
            // Same steps as the VIP branch with the plain drawables and the "novip" flag.
            progressbar_pingjun.setProgressDrawable(context.getResources().getDrawable(R.drawable.update_back));
            downfile_image.setImageResource(R.drawable.icon_downfile);

            if (resultBean.getType().equals("word")) {
                image_type.setImageResource(R.mipmap.icon_word);

            } else if (resultBean.getType().equals("pdf")) {
                image_type.setImageResource(R.mipmap.icon_pdf);

            } else if (resultBean.getType().equals("ppt")) {
                image_type.setImageResource(R.mipmap.icon_ppt);

            } else if (resultBean.getType().equals("video")) {
                image_type.setImageResource(R.mipmap.app_icon_video);
            }


            RecyclerView my_collection_RecycL = holder.itemView.findViewById(R.id.flexRecyclerView);
            my_collection_RecycL.setNestedScrollingEnabled(false);
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
            // 设置布局管理器为水平
            linearLayoutManager.setOrientation(RecyclerView.HORIZONTAL);

            my_collection_RecycL.setLayoutManager(linearLayoutManager);
            LableAdapter lableAdapter = new LableAdapter(resultBean.getLabelList(),"novip");
            my_collection_RecycL.setAdapter(lableAdapter);
        }

        // 设置点击事件
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Checked before the label state, so a VIP item cannot be opened or downloaded by
                // a non-VIP user even when its file is already cached.
                if (resultBean.isVip() && !MyApp.UserisVip) {
                    ToastUtil.makeShortText(context, "您暂时不是会员，请充值");
                    return; // 不执行后续代码
                }

                // The label text is the row state: "下载中" ignores the click, "打开" opens
                // WordActivity with the item's id, path, collection flag and VIP flag, and any
                // other text, the empty string set by showDownload, starts a download.
                if (text_xiaze.getText().toString().equals("下载中")) {
                    // 下载中，忽略点击
                } else if (text_xiaze.getText().toString().equals("打开")) {
                    // 处理打开状态的点击事件
                    context.startActivity(new Intent(context, WordActivity.class)
                            .putExtra("id", resultBean.getId())
                            .putExtra("filepath", resultBean.getFile_path())
                            .putExtra("shoucang", resultBean.isCollection())
                            .putExtra("isvip", resultBean.isVip())
                    );
                } else {
                    // 处理其他状态的点击事件
                    downfile_image.setVisibility(View.GONE);
                    pogger_re.setVisibility(View.VISIBLE);

                    progressbar_pingjun.setProgress(100);
                    text_xiaze.setText("下载中");


                    // The record is inserted before the request starts; only the success path
                    // removes it, so it stays after a failure or an interrupted download.
                    DownFiledHelper.getInstance().insert(downFailedBean);
                    // Marks the path as running so a rebind meanwhile shows the running state and
                    // does not start its own request.
                    downloading.add(filePath);



                    // Same streaming, row update, record handling and reset steps as the download
                    // started on bind.
                    LoadFileModel.loadPdfFile(filePath, new Callback<ResponseBody>() {
                        File fileN;
                        @Override
                        public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                            InputStream is = null;
                            byte[] buf = new byte[2048];
                            int len;
                            FileOutputStream fos = null;
                            try {
                                is = response.body().byteStream();
                                long total = response.body().contentLength();
                                fileN = getCacheFile(filePath);
                                if (!fileN.exists()) {
                                    fileN.createNewFile();
                                }
                                fos = new FileOutputStream(fileN);
                                long sum = 0;
                                while ((len = is.read(buf)) != -1) {
                                    fos.write(buf, 0, len);
                                    sum += len;
                                    int progress = (int) (sum * 100 / total);
                                    Log.d("JiaoZiVideoPlayer", "写入缓存文件" + fileN.getName() + "进度: " + progress);

                                }
                                fos.flush();
                                TLog.d("JiaoZiVideoPlayer", "文件下载成功,准备展示文件。");
                                if (filePath.equals(text_xiaze.getTag())) {
                                    progressbar_pingjun.setProgress(100);
                                    text_xiaze.setText("打开");
                                }

                                String localPath = fileN.getPath();

                                Gson gson = new Gson();
                                String label = gson.toJson(resultBean.getLabelList());

                                boolean likeID = DownloadHelper.getInstance().queryLikeId(resultBean.getTitle());
                                if (likeID) {
                                    DownLoadBean downLoadBean = new DownLoadBean(
                                            null,      // 指定id的值为null
                                            resultBean.getAdd_time(),
                                            resultBean.getTitle(),
                                            resultBean.getFile_path(),
                                            resultBean.getFile_size(),
                                            resultBean.getRead_volume(),
                                            resultBean.getType(),
                                            resultBean.getImg_url(),
                                            resultBean.isCollection(),
                                            resultBean.isVip(),
                                            label,
                                            localPath
                                    );


                                    DownloadHelper.getInstance().insert(downLoadBean);
                                    DownFiledHelper.getInstance().delete(downFailedBean);
                                }


                            } catch (Exception e) {
                                TLog.d("JiaoZiVideoPlayer", "文件下载异常 = " + e.toString());
                                showDownload(filePath, downfile_image, pogger_re, text_xiaze);
                            } finally {
                                downloading.remove(filePath);
                                try {
                                    if (is != null)
                                        is.close();
                                } catch (IOException e) {
                                }
                                try {
                                    if (fos != null)
                                        fos.close();
                                } catch (IOException e) {
                                }
                            }
                        }

                        @Override
                        public void onFailure(Call<ResponseBody> call, Throwable t) {
                            TLog.d("JiaoZiVideoPlayer", "文件下载失败");
                            downloading.remove(filePath);
                            showDownload(filePath, downfile_image, pogger_re, text_xiaze);


                        }
                    });



                }
            }
        });
    }

    /**
     * Names the cache file by the MD5 key of the full path plus its extension, so "x/y/doc.pdf"
     * maps to that key followed by ".pdf"; a path without a dot gives the key and a trailing dot,
     * and null gives "".
     */
    private String getFileName(String path) {
        if (null != path) {
            return Md5Tool.hashKey(path) + "." + getFileType(path);
        }
        return "";
    }

    /**
     * Returns the text after the last '.', so "a/b.tar.gz" yields "gz"; an empty or null input, or
     * one with no dot, yields "".
     */
    private String getFileType(String paramString) {
        String str = "";
        if (TextUtils.isEmpty(paramString)) {
            TLog.d("JiaoZiVideoPlayer", "paramString---->null");
            return str;
        }
        TLog.d("JiaoZiVideoPlayer", "paramString:" + paramString);
        int i = paramString.lastIndexOf('.');
        if (i <= -1) {
            TLog.d("JiaoZiVideoPlayer", "i <= -1");
            return str;
        }
        str = paramString.substring(i + 1);
        TLog.d("JiaoZiVideoPlayer", "paramString.substring(i + 1)------>" + str);
        return str;
    }

    /**
     * Uses the first directory from getExternalFilesDirs("Documents"), so the same URL maps to the
     * same file on every call, which is how a bind finds a file downloaded earlier.
     */
    private File getCacheFile(String urlStr) {
        File cacheDir = null;
        File[] images = context.getExternalFilesDirs("Documents");
        if (images != null && images.length > 0) {
            cacheDir = images[0];
        }
        File target = new File(cacheDir.getAbsolutePath(), getFileName(urlStr));
        Log.d("--------------", "getCacheFile: " + target.getPath());
        return target;
    }

    /** Shows the download icon again on a row that still shows this file. */
    private static void showDownload(String filePath, View icon, View progress, TextView label) {
        // The tag comparison leaves a row alone once it has been rebound to another file; clearing
        // the label sends the next click to the download branch.
        if (filePath.equals(label.getTag())) {
            icon.setVisibility(View.VISIBLE);
            progress.setVisibility(View.GONE);
            label.setText("");
        }
    }
}
