/*
 * Menu screen for 新高考 with three buttons. Papers by province open XinGkProvinceActivity, practice
 * opens XinGkZtActivity, and courses open MoreVideoActivity titled 新高考课程.
 */
package com.valvitor.yingquxue.activity.homepagr.newgk;

import android.content.Intent;
import android.widget.TextView;

import com.valvitor.yingquxue.R;
import com.valvitor.yingquxue.activity.homepagr.MoreVideoActivity;
import com.valvitor.yingquxue.base.activity.SimpleActivity;

/** 新高考 (extra "id": the entry's folder, as text): its papers by province, practice by subject and its courses. */
public class XinGkActivity extends SimpleActivity {
    @Override
    public int createLayoutID() {
        return R.layout.activity_xingk;
    }

    @Override
    public int choseeClor() {
        return R.color.white;
    }

    @Override
    protected void initData() {
        ((TextView) findViewById(R.id.tool_title)).setText("新高考");
        findViewById(R.id.finish).setOnClickListener(v -> finish());
        // The "id" extra is read as a String and passed on as "indexid"; an id put in as a number
        // would read as null.
        findViewById(R.id.xingk_kt).setOnClickListener(v -> startActivity(new Intent(this, XinGkProvinceActivity.class)
                .putExtra("indexid", getIntent().getStringExtra("id"))));
        findViewById(R.id.xingk_zt).setOnClickListener(v -> startActivity(XinGkZtActivity.class));
        findViewById(R.id.xingk_course).setOnClickListener(v -> startActivity(new Intent(this, MoreVideoActivity.class).putExtra("title", "新高考课程")));
    }
}
