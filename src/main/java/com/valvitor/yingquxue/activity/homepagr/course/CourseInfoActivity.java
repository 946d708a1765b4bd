/*
 * Shows one course and its outline. initData wires the outline list to an adapter that shares the
 * outline field, then posts courseInfo with the "id" extra. The reply fills the title, summary,
 * price and teacher, then appends the outline and notifies the adapter. Tapping an outline item
 * opens CourseBeaginActivity; tapping the teacher opens TeacherinfoActivity.
 */
package com.valvitor.yingquxue.activity.homepagr.course;

import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.valvitor.yingquxue.OkBean.CourseinfoBean;
import com.valvitor.yingquxue.R;
import com.valvitor.yingquxue.activity.homepagr.HomeRequest;
import com.valvitor.yingquxue.adapter.CourseDaGangAdapter;
import com.valvitor.yingquxue.base.activity.SimpleActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * A course (extra "id"): title, teacher, price and its outline; a free lesson opens the course's
 * lessons, the teacher his page.
 */
public class CourseInfoActivity extends SimpleActivity {
    /**
     * Shared with the adapter, so it is filled in place.
     */
    private final List<CourseinfoBean.ResultBean.OutlineBean> outline = new ArrayList<>();

    @Override
    public int createLayoutID() {
        return R.layout.activity_course_info;
    }

    @Override
    public int choseeClor() {
        return R.color.white;
    }

    @Override
    protected void initData() {
        // Read once and captured by both the outline click and the request; a missing extra gives
        // 0.
        int id = getIntent().getIntExtra("id", 0);
        findViewById(R.id.finish).setOnClickListener(v -> finish());
        RecyclerView list = findViewById(R.id.course_outline);
        CourseDaGangAdapter adapter = new CourseDaGangAdapter(outline, this, "info");
        // The listener sends the course id; the tapped lesson is not passed on.
        adapter.setOnItemListener((position, lesson) -> startActivity(new Intent(this, CourseBeaginActivity.class).putExtra("id", id)));
        list.setLayoutManager(new LinearLayoutManager(this));
        list.setAdapter(adapter);
        HomeRequest.post(this, "courseInfo", HomeRequest.json("id", id), new HomeRequest.Reply<CourseinfoBean>(this) {
            @Override
            public void onResponse(CourseinfoBean response) {
                // Subject 数学, effective "365天" and 35 sign-ups give "数学 · 365天 · 35人报名". A price
                // of 0 shows 免费; any other price shows ￥ followed by the number.
                CourseinfoBean.ResultBean c = response.getResult();
                ((TextView) findViewById(R.id.tool_title)).setText(c.getTitle());
                ((TextView) findViewById(R.id.course_info)).setText(c.getSubject() + " · " + c.getEffective() + " · " + c.getSignUpNumber() + "人报名");
                ((TextView) findViewById(R.id.course_price)).setText(c.getPrice() == 0 ? "免费" : "￥" + c.getPrice());
                TextView teacher = findViewById(R.id.course_teacher);
                teacher.setText("主讲：" + c.getTeacherName());
                // Inside the anonymous Reply, plain this is the Reply, so the activity is named
                // explicitly. "type" "course" is forwarded by the teacher page as the type of its
                // teacherInfo request.
                teacher.setOnClickListener(v -> startActivity(new Intent(CourseInfoActivity.this, TeacherinfoActivity.class)
                        .putExtra("id", c.getTeacherId()).putExtra("type", "course")));
                // The outline is filled once per screen, so appending cannot duplicate entries.
                outline.addAll(c.getOutline());
                adapter.notifyDataSetChanged();
            }
        });
    }
}
