/*
 * Edits the user's nickname and head picture and saves both through the userinfo presenter.
 * initData loads the stored name and head. Tapping the head starts an image pick, and
 * onActivityResult scales the picture to 96×96, encodes it as PNG and keeps it in headUrl as a
 * base64 data URL. Save sends the name and headUrl in one JSON request, and setupdateinfo writes
 * both to SharedPreferenceUtils only when the status is 200. headUrl is the shared state: it
 * starts as the saved head, a pick replaces it, and save sends whatever it holds.
 */
package com.valvitor.yingquxue.activity.mine;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;
import android.util.Base64;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.valvitor.yingquxue.Mvp.userinfoMvp;
import com.valvitor.yingquxue.OkBean.BetListBean;
import com.valvitor.yingquxue.OkBean.CollectBean;
import com.valvitor.yingquxue.OkBean.SchoolBean;
import com.valvitor.yingquxue.OkBean.UserinfoBean;
import com.valvitor.yingquxue.OkBean.YatiBean;
import com.valvitor.yingquxue.R;
import com.valvitor.yingquxue.activity.login.PwdLoginActivity;
import com.valvitor.yingquxue.base.activity.BaseActicity;
import com.valvitor.yingquxue.okhttp.callback.ResultModelCallback;
import com.valvitor.yingquxue.presenter.userinfoPrsenter;
import com.valvitor.yingquxue.units.SharedPreferenceUtils;
import com.valvitor.yingquxue.units.ToastUtil;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;

/**
 * 个人资料: the user's name and head. A picked picture becomes a small PNG data URL.
 */
public class UpdateinfoActivity extends BaseActicity<userinfoMvp.userinfo_View, userinfoPrsenter<userinfoMvp.userinfo_View>> implements userinfoMvp.userinfo_View {
    /**
     * Request code that lets onActivityResult tell the picker's answer apart from other results.
     */
    private static final int PICK_HEAD = 1;
    private ImageView head;
    private EditText name;
    /**
     * Holds either the saved head address or, after a pick, a data URL; it is sent as it stands
     * and stored locally only after the server accepts it.
     */
    private String headUrl;

    @Override
    public int createLayoutID() {
        return R.layout.activity_updateinfo;
    }

    @Override
    public int choseeClor() {
        return R.color.white;
    }

    @Override
    protected userinfoPrsenter<userinfoMvp.userinfo_View> createPresenter() {
        return new userinfoPrsenter<>();
    }

    @Override
    protected void initData() {
        ((TextView) findViewById(R.id.tool_title)).setText("个人资料");
        findViewById(R.id.finish).setOnClickListener(v -> finish());
        head = findViewById(R.id.update_head);
        name = findViewById(R.id.update_name);
        headUrl = SharedPreferenceUtils.getuserhead();
        name.setText(SharedPreferenceUtils.getusername());
        showHead();
        head.setOnClickListener(v -> startActivityForResult(new Intent(Intent.ACTION_GET_CONTENT).setType("image/*"), PICK_HEAD));
        findViewById(R.id.update_save).setOnClickListener(v -> {
            // A name that is blank after trimming, such as "  ", is refused before any request;
            // the head is not checked and may be empty.
            if (TextUtils.isEmpty(name.getText().toString().trim())) {
                ToastUtil.makeShortText(this, "请输入昵称");
                return;
            }
            // The name is sent trimmed, which is the same value setupdateinfo later stores.
            mPresentser.updateinfo(PwdLoginActivity.put(getBaseJson(), "name", name.getText().toString().trim(), "head", headUrl).toString());
        });
    }

    private void showHead() {
        // Crops the image round; if it cannot be loaded, icon_userhead is shown instead.
        Glide.with(this).load(headUrl).apply(RequestOptions.circleCropTransform()).error(R.mipmap.icon_userhead).into(head);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Ignores other request codes, a cancelled pick and a result that carries no URI.
        if (requestCode != PICK_HEAD || resultCode != RESULT_OK || data == null || data.getData() == null) {
            return;
        }
        // try-with-resources closes the stream, and any exception, such as a URI that cannot be
        // opened, ends in the same toast as an unreadable picture.
        try (InputStream in = getContentResolver().openInputStream(data.getData())) {
            // decodeStream returns null for data that is not a decodable image.
            Bitmap picked = BitmapFactory.decodeStream(in);
            if (picked == null) {
                ToastUtil.makeShortText(this, "无法读取该图片");
                return;
            }
            ByteArrayOutputStream png = new ByteArrayOutputStream();
            // A fixed 96×96 keeps the data URL small whatever the source size, but the aspect
            // ratio is not kept, so 400×300 is stretched to a square; PNG is lossless, so the
            // quality value has no effect.
            Bitmap.createScaledBitmap(picked, 96, 96, true).compress(Bitmap.CompressFormat.PNG, 100, png);
            // NO_WRAP leaves out line breaks, so the base64 text forms one unbroken data URL
            // string.
            headUrl = "data:image/png;base64," + Base64.encodeToString(png.toByteArray(), Base64.NO_WRAP);
            showHead();
        } catch (Exception e) {
            ToastUtil.makeShortText(this, "无法读取该图片");
        }
    }

    @Override
    public void setupdateinfo(CollectBean bean) {
        // On success, the name is read from the field again at reply time and stored together with
        // the headUrl that was sent.
        if (bean.getStatus() == 200) {
            SharedPreferenceUtils.setusername(name.getText().toString().trim());
            SharedPreferenceUtils.setuserhead(headUrl);
            ToastUtil.makeShortText(this, bean.getHint());
            finish();
        } else {
            // Status 511 is shown as the shared LOGIN_EXPIRED message, and any other status shows
            // the server's hint.
            showError(bean.getStatus() == 511 ? ResultModelCallback.LOGIN_EXPIRED : bean.getHint());
        }
    }

    /**
     * The remaining view callbacks serve other screens of the presenter and stay empty here.
     */
    @Override
    public void setuserinfo(UserinfoBean bean) {
    }

    @Override
    public void setSchool(SchoolBean bean) {
    }

    @Override
    public void setmyBetList(BetListBean bean) {
    }

    @Override
    public void setmyBetFiles(YatiBean bean) {
    }
}
