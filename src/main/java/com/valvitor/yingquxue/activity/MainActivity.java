/*
 * Creates or recovers the five tab fragments, then shows a consent dialog unless the stored flag
 * says consent was given, and only after consent calls open(). open() picks the first tab and, for
 * a logged-in user, fetches an IM signature and signs in to IM. All tab changes go through
 * select(), which hides the current fragment, shows or adds the chosen one and marks the tab view.
 * The current index is shared by all three and stays -1 until a tab is shown.
 */
package com.valvitor.yingquxue.activity;

import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.tencent.imsdk.TIMManager;
import com.valvitor.yingquxue.Fragment.ExamFragment;
import com.valvitor.yingquxue.Fragment.find.FindFragment;
import com.valvitor.yingquxue.Fragment.home.NewNewHomeFragment;
import com.valvitor.yingquxue.Fragment.mine.MineFragment;
import com.valvitor.yingquxue.Fragment.tiku.QuestionBankFragment;
import com.valvitor.yingquxue.OkBean.VipHintBean;
import com.valvitor.yingquxue.R;
import com.valvitor.yingquxue.activity.dialog.PrivacyDialog;
import com.valvitor.yingquxue.base.activity.SimpleActivity;
import com.valvitor.yingquxue.okhttp.OkHttpUtils;
import com.valvitor.yingquxue.okhttp.callback.ResponseCallBack;
import com.valvitor.yingquxue.okhttp.callback.ResultModelCallback;
import com.valvitor.yingquxue.units.SharedPreferenceUtils;

import okhttp3.MediaType;

/**
 * The launcher: asks for the privacy consent once, then hosts the bottom tabs 首页, 题库, 考试,
 * 发现, 我的. The int extra "type" picks the tab (2 = 考试); "isInvited" and "inviteinfo" go to 我的
 * for its invite popup. Tabs are switched by show/hide.
 */
public class MainActivity extends SimpleActivity {
    /**
     * SharedPreferences key for the consent flag; it is written true only in the dialog's OnClick.
     */
    private static final String PRIVACY = "privacy_agreed";
    /**
     * Indexed by tab position 0–4, in the same order as the child views of main_tabs.
     */
    private final Fragment[] fragments = new Fragment[5];
    private TextView[] tabs;
    /**
     * -1 means no tab is shown yet, and open() then falls back to the "type" extra.
     */
    private int current = -1;
    /** The app user the IM session was opened for. */
    private static String imUser;

    @Override
    public int createLayoutID() {
        return R.layout.activity_main;
    }

    @Override
    public int choseeClor() {
        return R.color.white;
    }

    @Override
    protected void initData() {
        LinearLayout bar = findViewById(R.id.main_tabs);
        tabs = new TextView[fragments.length];
        FragmentManager fm = getSupportFragmentManager();
        for (int i = 0; i < fragments.length; i++) {
            // A per-iteration copy, because the lambda needs an effectively final value and i
            // keeps changing.
            int index = i;
            tabs[i] = (TextView) bar.getChildAt(i);
            tabs[i].setOnClickListener(v -> select(index));
            // After recreation the fragment manager still holds the added fragments, so reusing
            // them by tag avoids adding a second copy of a tab.
            fragments[i] = fm.findFragmentByTag("tab" + i);
            if (fragments[i] == null) {
                fragments[i] = create(i);
            } else if (!fragments[i].isHidden()) {
                current = i;
            }
        }
        if (SharedPreferenceUtils.getAppSp().getBoolean(PRIVACY, false)) {
            open();
        } else {
            PrivacyDialog dialog = new PrivacyDialog(this);
            dialog.setOnMyClickListener(new PrivacyDialog.OnMyClickListener() {
                @Override
                public void OnClick() {
                    // Consent is saved before open(), so later launches skip the dialog.
                    SharedPreferenceUtils.getAppSp().edit().putBoolean(PRIVACY, true).apply();
                    dialog.dismiss();
                    open();
                }

                @Override
                public void OnnoClick() {
                    dialog.dismiss();
                    finish();
                }
            });
            // Backing out of the dialog counts as refusal and finishes the activity, just like the
            // decline button.
            dialog.setOnCancelListener(d -> finish());
            dialog.show();
        }
    }

    /** The tab's fragment. */
    private Fragment create(int index) {
        switch (index) {
            case 0:
                return new NewNewHomeFragment();
            case 1:
                return new QuestionBankFragment();
            case 2:
                return new ExamFragment();
            case 3:
                return new FindFragment();
            case 4:
                return MineFragment.myInstance(getIntent().getBooleanExtra("isInvited", false), getIntent().getStringExtra("inviteinfo"));


            default:
                return null;
        }
    }

    private void open() {
        // Example: a fresh launch with type=2 and no restored tab shows 考试; after recreation the
        // restored tab wins over the extra. The index must be 0–4.
        select(current >= 0 ? current : getIntent().getIntExtra("type", 0));
        String user = SharedPreferenceUtils.getUserid();
        // Signs in again only when IM has no logged-in user or the app user changed since the last
        // successful sign-in; imUser is static, so it outlives a recreated activity in the same
        // process.
        if (SharedPreferenceUtils.getisLogin() && (TIMManager.getInstance().getLoginUser() == null || !user.equals(imUser))) {
            // chat and the live rooms need the user signed in to IM with the signature the server issues
            OkHttpUtils.postString().url("http://api.example/yzy/app/tencentImSig").mediaType(MediaType.parse("application/json"))
                    .content(getBaseJson().toString()).build().execute(new ResultModelCallback<>(this, new ResponseCallBack<VipHintBean>() {
                @Override
                public void onResponse(VipHintBean response) {
                    // Recorded only on success, so a failed request is tried again on the next
                    // open().
                    imUser = user;
                    tencentImLogin(response.getResult().getImUserId(), response.getResult().getGenSig());
                }

                @Override
                public void onError(String error) {
                    Toast.makeText(MainActivity.this, error, Toast.LENGTH_SHORT).show();
                }
            }));
        }
    }

    private void select(int index) {
        // Tapping the tab already shown does nothing.
        if (index == current && fragments[index].isAdded()) {
            return;
        }
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        // Guarded because current is -1 on the first selection.
        if (current >= 0 && fragments[current].isAdded()) {
            ft.hide(fragments[current]);
        }
        if (fragments[index].isAdded()) {
            ft.show(fragments[index]);
        } else {
            // This tag is what initData looks up after recreation.
            ft.add(R.id.main_container, fragments[index], "tab" + index);
        }
        ft.commit();
        current = index;
        // Exactly one tab view ends up selected: the one at index.
        for (int i = 0; i < tabs.length; i++) {
            tabs[i].setSelected(i == index);
        }
    }
}
