/*
 * Shows a teacher's profile above the list of his courses. load binds the adapter to courses, then
 * posts teacherInfo with the "id" and "type" extras. The reply sets the toolbar title to the name,
 * fills and reveals the header, and hands the courses to show with the same list.
 */
package com.valvitor.yingquxue.activity.homepagr.course;

import android.view.View;
import android.widget.TextView;

import com.valvitor.yingquxue.OkBean.CourseBean;
import com.valvitor.yingquxue.OkBean.CourseTeacherBean;
import com.valvitor.yingquxue.R;
import com.valvitor.yingquxue.activity.homepagr.HomeListActivity;
import com.valvitor.yingquxue.activity.homepagr.HomeRequest;
import com.valvitor.yingquxue.adapter.CourseListAdapter;

import java.util.ArrayList;
import java.util.List;

/** A course teacher (extras "id", "type"): his name, label and introduction, and his courses. */
public class TeacherinfoActivity extends HomeListActivity {
    private final List<CourseBean.ResultBean> courses = new ArrayList<>();

    @Override
    protected String title() {
        return "名师介绍";
    }

    @Override
    protected void load() {
        list.setAdapter(new CourseListAdapter(courses, this));
        // "type" is whatever the caller sent, and CourseInfoActivity sends "course"; a missing id
        // is sent as 0.
        HomeRequest.post(this, "teacherInfo", HomeRequest.json("id", getIntent().getIntExtra("id", 0), "type", getIntent().getStringExtra("type")),
                new HomeRequest.Reply<CourseTeacherBean>(this) {
                    @Override
                    public void onResponse(CourseTeacherBean response) {
                        CourseTeacherBean.ResultBean t = response.getResult();
                        ((TextView) findViewById(R.id.tool_title)).setText(t.getName());
                        // The header is made visible only once there is text for it.
                        TextView header = findViewById(R.id.home_header);
                        // Label on the first line, introduction on the second.
                        header.setText(t.getLabel() + "\n" + t.getIntro());
                        header.setVisibility(View.VISIBLE);
                        show(courses, t.getCourses());
                    }
                });
    }
}
