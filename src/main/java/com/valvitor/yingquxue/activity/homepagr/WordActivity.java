/*
 * Shows a downloaded courseware from the app's own Downloads directory and lets the user toggle
 * its collected state. initData first applies the VIP gate, then derives the file from the last
 * segment of the "filepath" extra. It then fills the title, size and collect label. A collect tap
 * posts getCollect and updates the label from the reply.
 */
package com.valvitor.yingquxue.activity.homepagr;

import android.os.Environment;
import android.widget.TextView;

import com.valvitor.yingquxue.MyApp.MyApp;
import com.valvitor.yingquxue.OkBean.CollectBean;
import com.valvitor.yingquxue.R;
import com.valvitor.yingquxue.base.activity.SimpleActivity;
import com.valvitor.yingquxue.units.ToastUtil;

import java.io.File;

/**
 * A downloaded courseware (extras "id", "filepath", "shoucang", "isvip"), opened from the
 * Downloads folder; a VIP file only for a VIP. The collect button toggles it in the collection.
 */
public class WordActivity extends SimpleActivity {
    @Override
    public int createLayoutID() {
        return R.layout.activity_new_word;
    }

    @Override
    public int choseeClor() {
        return R.color.white;
    }

    @Override
    protected void initData() {
        // Only a file marked VIP opened by a non-VIP user is refused; return keeps the views from
        // being set up on a closing screen.
        if (getIntent().getBooleanExtra("isvip", false) && !MyApp.UserisVip) {
            ToastUtil.makeShortText(this, "您暂时不是会员，请充值");
            finish();
            return;
        }
        // String.valueOf turns a missing extra into the text "null", so the substring below cannot
        // throw.
        String path = String.valueOf(getIntent().getStringExtra("filepath"));
        // Only the name after the last slash is kept: "/x/y/notes.pdf" gives notes.pdf, and a path
        // with no slash is used whole, because -1 + 1 is 0.
        File file = new File(getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), path.substring(path.lastIndexOf('/') + 1));
        // The size line divides bytes by 1048576, so 3,145,728 bytes reads 3.00MB; a file that is
        // not on disk shows 文件未下载 instead.
        TextView collect = findViewById(R.id.word_collect);
        ((TextView) findViewById(R.id.word_title)).setText(file.getName());
        ((TextView) findViewById(R.id.word_info)).setText(file.exists() ? String.format("%.2fMB", file.length() / 1048576f) : "文件未下载");
        // The starting label comes from the caller's "shoucang" extra, not from the server.
        collect.setText(getIntent().getBooleanExtra("shoucang", false) ? "已收藏" : "收藏");
        findViewById(R.id.finish).setOnClickListener(v -> finish());
        // Each tap toggles the state on the server, and the label follows the returned status,
        // where "1" shows 已收藏.
        collect.setOnClickListener(v -> HomeRequest.post(this, "getCollect", HomeRequest.json("coursewareId", getIntent().getIntExtra("id", 0)),
                new HomeRequest.Reply<CollectBean>(this) {
                    @Override
                    public void onResponse(CollectBean response) {
                        collect.setText("1".equals(response.getResult().getCollection_status()) ? "已收藏" : "收藏");
                    }
                }));
    }
}
