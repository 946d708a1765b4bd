/*
 * Hosts CourseBeginFragment for one course. initData sets the title and back button, passes the
 * "id" extra to the fragment as an argument and puts the fragment in the course_begin container.
 */
package com.valvitor.yingquxue.activity.homepagr.course;

import android.os.Bundle;
import android.widget.TextView;

import com.valvitor.yingquxue.Fragment.home.CourseBeginFragment;
import com.valvitor.yingquxue.R;
import com.valvitor.yingquxue.base.activity.SimpleActivity;

/** Learning a course (extra "id"): its lessons and teacher. */
public class CourseBeaginActivity extends SimpleActivity {
    @Override
    public int createLayoutID() {
        return R.layout.activity_course_begin;
    }

    @Override
    public int choseeClor() {
        return R.color.white;
    }

    @Override
    protected void initData() {
        ((TextView) findViewById(R.id.tool_title)).setText("课程学习");
        findViewById(R.id.finish).setOnClickListener(v -> finish());
        CourseBeginFragment fragment = new CourseBeginFragment();
        Bundle args = new Bundle();
        // The fragment gets the course id only through this argument; a missing extra is passed as
        // 0.
        args.putInt("id", getIntent().getIntExtra("id", 0));
        fragment.setArguments(args);
        // replace, not add, so the container holds just this fragment.
        getSupportFragmentManager().beginTransaction().replace(R.id.course_begin, fragment).commit();
    }
}
