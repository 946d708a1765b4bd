/*
 * Shows a forecast paper's cover titled from extra "title". The back arrow closes it, and the
 * button opens NewWordActivity with the same paper id the screen was started with.
 */
package com.valvitor.yingquxue.activity.homepagr;

import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.valvitor.yingquxue.R;
import com.valvitor.yingquxue.base.activity.SimpleActivity;

import butterknife.BindView;
import butterknife.OnClick;

/** The cover of a forecast paper (extras "id", "title"); the button opens the paper. */
public class ForecastInfoActivity extends SimpleActivity {
    @BindView(R.id.finish)
    ImageView finish;
    @BindView(R.id.back_test)
    ImageView backTest;
    @BindView(R.id.btn_login)
    Button btnLogin;

    @Override
    public int createLayoutID() {
        return R.layout.activity_forecast_info;
    }

    @Override
    public int choseeClor() {
        return R.color.white;
    }

    @Override
    protected void initData() {
        ((TextView) findViewById(R.id.tool_title)).setText(getIntent().getStringExtra("title"));
    }

    @OnClick({R.id.finish, R.id.btn_login})
    public void onViewClicked(View view) {
        if (view.getId() == R.id.finish) {
            finish();
        } else {
            // Only finish and btn_login are bound, so any other view reaching here is the button;
            // a missing "id" is forwarded as 0.
            startActivity(new Intent(this, NewWordActivity.class).putExtra("id", getIntent().getIntExtra("id", 0)));
        }
    }
}
