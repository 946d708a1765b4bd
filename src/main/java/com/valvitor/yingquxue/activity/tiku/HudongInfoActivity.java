/*
 * Fetches one interaction by the "id" extra and fills the text, time and answer from the reply,
 * plus a row of photos. Photos arrive as Base64 strings. Each one is decoded to bytes, then to a
 * bitmap, and added as a 240 by 240 view.
 */
package com.valvitor.yingquxue.activity.tiku;

import android.graphics.BitmapFactory;
import android.text.TextUtils;
import android.util.Base64;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.valvitor.yingquxue.OkBean.InteractionInfoBean;
import com.valvitor.yingquxue.R;
import com.valvitor.yingquxue.base.activity.SimpleActivity;

/**
 * One question of 互动 (extra "id"): its text, photos and the teacher's answer.
 */
public class HudongInfoActivity extends SimpleActivity {
    @Override
    public int createLayoutID() {
        return R.layout.activity_hudong_info;
    }

    @Override
    public int choseeClor() {
        return R.color.white;
    }

    @Override
    protected void initData() {
        ((TextView) findViewById(R.id.tool_title)).setText("问题详情");
        findViewById(R.id.finish).setOnClickListener(v -> finish());
        new TikuCall<InteractionInfoBean>(this) {
            @Override
            public void onResponse(InteractionInfoBean response) {
                // TextUtils.isEmpty treats both null and "" as no answer, which shows 老师还未回答
                // instead of the answer line.
                InteractionInfoBean.ResultBean ask = response.getResult();
                ((TextView) findViewById(R.id.item_context)).setText(ask.getContentString());
                ((TextView) findViewById(R.id.answer_time)).setText(ask.getAddTime());
                ((TextView) findViewById(R.id.tv_answer)).setText(TextUtils.isEmpty(ask.getAnswer()) ? "老师还未回答" : "老师回答：" + ask.getAnswer());
                LinearLayout photos = findViewById(R.id.ll_photos);
                for (String photo : ask.getPhotos()) {
                    // DEFAULT decoding also tolerates line breaks inside the string.
                    byte[] bytes = Base64.decode(photo, Base64.DEFAULT);
                    ImageView image = new ImageView(HudongInfoActivity.this);
                    // decodeByteArray returns null for bytes that are not an image, and the view
                    // is then added empty.
                    image.setImageBitmap(BitmapFactory.decodeByteArray(bytes, 0, bytes.length));
                    // Width and height are raw pixels, not dp.
                    photos.addView(image, 240, 240);
                }
            }
        }.post("interactionDetail", "id", getIntent().getIntExtra("id", 0));
    }
}
