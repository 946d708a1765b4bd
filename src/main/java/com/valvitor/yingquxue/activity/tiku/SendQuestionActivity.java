/*
 * Collects a question's text and photos, then posts both. The two-item adapter starts either the
 * camera or a content picker, using the item position as request code. onActivityResult turns the
 * result into a bitmap, compresses it to JPEG, stores its Base64 form in photos and shows a
 * thumbnail. The send button posts the text with the whole photos array, shows the reply's hint
 * and closes.
 */
package com.valvitor.yingquxue.activity.tiku;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.provider.MediaStore;
import android.util.Base64;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.valvitor.yingquxue.OkBean.ResultStringBean;
import com.valvitor.yingquxue.R;
import com.valvitor.yingquxue.adapter.DialogChooseAdapter;
import com.valvitor.yingquxue.base.activity.SimpleActivity;
import com.valvitor.yingquxue.units.ToastUtil;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Arrays;

import org.json.JSONArray;

/**
 * Asking the teachers: the question's text and photos taken or picked from the gallery.
 */
public class SendQuestionActivity extends SimpleActivity {
    @BindView(R.id.finish)
    ImageView finish;
    @BindView(R.id.ed_question)
    EditText edQuestion;
    @BindView(R.id.recy_photo)
    RecyclerView recyPhoto;
    @BindView(R.id.send)
    TextView send;
    /**
     * Holds one Base64 JPEG string per photo, in the order added, and is sent with the question.
     */
    private final JSONArray photos = new JSONArray();

    @Override
    public int createLayoutID() {
        return R.layout.activity_send_question;
    }

    @Override
    public int choseeClor() {
        return R.color.white;
    }

    @Override
    protected void initData() {
        DialogChooseAdapter adapter = new DialogChooseAdapter(Arrays.asList("拍照", "从相册选择"));
        // Position 0 starts the camera and 1 the gallery. onActivityResult does not read the
        // request code; it tells the two apart by whether the result carries a content Uri.
        adapter.setOnItemListener((type, position) -> startActivityForResult(position == 0
                ? new Intent(MediaStore.ACTION_IMAGE_CAPTURE) : new Intent(Intent.ACTION_GET_CONTENT).setType("image/*"), position));
        recyPhoto.setLayoutManager(new LinearLayoutManager(this));
        recyPhoto.setAdapter(adapter);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled or empty result adds nothing.
        if (resultCode != RESULT_OK || data == null) {
            return;
        }
        // A camera result without an output Uri carries a small thumbnail Bitmap in the "data"
        // extra, while a gallery pick carries a Uri instead.
        Bitmap photo = data.getData() == null ? (Bitmap) data.getParcelableExtra("data") : null;
        try {
            if (photo == null) {
                // try-with-resources closes the stream, and decodeStream returns null for
                // unreadable content, which falls through to the failure prompt.
                try (InputStream in = getContentResolver().openInputStream(data.getData())) {
                    photo = BitmapFactory.decodeStream(in);
                }
            }
        } catch (IOException | SecurityException e) {
            // An unreadable or forbidden Uri counts as a failed read instead of ending the
            // activity.
            photo = null;
        }
        if (photo == null) {
            ToastUtil.makeShortText(this, "图片读取失败");
            return;
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // Quality is 80 on a 0 to 100 scale, and gallery images are re-encoded as JPEG too.
        photo.compress(Bitmap.CompressFormat.JPEG, 80, out);
        // NO_WRAP keeps each string on a single line.
        photos.put(Base64.encodeToString(out.toByteArray(), Base64.NO_WRAP));
        ImageView image = new ImageView(this);
        image.setImageBitmap(photo);
        ((LinearLayout) findViewById(R.id.ll_photos)).addView(image, 160, 160);
    }

    @OnClick({R.id.finish, R.id.send})
    public void onViewClicked(View view) {
        if (view.getId() == R.id.finish) {
            finish();
            return;
        }
        // The reply's hint is shown whatever it says, and the screen closes on any reply that
        // reaches onResponse.
        new TikuCall<ResultStringBean>(this) {
            @Override
            public void onResponse(ResultStringBean response) {
                ToastUtil.makeShortText(SendQuestionActivity.this, response.getHint());
                finish();
            }
        }.post("sendInteraction", "content", edQuestion.getText().toString(), "photos", photos);
    }
}
