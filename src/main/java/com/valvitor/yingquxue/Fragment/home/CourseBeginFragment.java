/*
 * Lists one course's lessons under a card for its teacher. initData attaches an adapter over the
 * lessons list, then posts courseInfo with the fragment's id argument. The reply fills the teacher
 * card, records teacherId and appends the outline. A tap on the card opens TeacherinfoActivity
 * with that teacherId and the type course.
 */
package com.valvitor.yingquxue.Fragment.home;

import android.content.Intent;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.valvitor.yingquxue.OkBean.CourseinfoBean;
import com.valvitor.yingquxue.R;
import com.valvitor.yingquxue.activity.homepagr.HomeRequest;
import com.valvitor.yingquxue.activity.homepagr.course.TeacherinfoActivity;
import com.valvitor.yingquxue.adapter.CourseDaGangAdapter;
import com.valvitor.yingquxue.base.fragment.SimpleFragment;

import java.util.ArrayList;
import java.util.List;

import butterknife.BindView;
import butterknife.OnClick;

/** The lessons of a course (argument "id") under its teacher, who opens his page. */
public class CourseBeginFragment extends SimpleFragment {
    @BindView(R.id.fragment_recy)
    RecyclerView fragmentRecy;
    @BindView(R.id.course_teacherhead)
    ImageView courseTeacherhead;
    @BindView(R.id.teacher_name)
    TextView teacherName;
    @BindView(R.id.teacher_label)
    TextView teacherLabel;
    @BindView(R.id.teacher_in)
    TextView teacherIn;
    @BindView(R.id.teacher_info)
    ImageView teacherInfo;
    @BindView(R.id.re_teacher)
    RelativeLayout reTeacher;
    /**
     * Starts empty and is filled by the courseInfo reply. The adapter was handed this same list
     * object.
     */
    private final List<CourseinfoBean.ResultBean.OutlineBean> lessons = new ArrayList<>();
    /**
     * Holds zero, the int default, until the reply arrives, so a tap on the card before then sends
     * id 0.
     */
    private int teacherId;

    @Override
    public int createLayoutId() {
        return R.layout.fragment_course_begin;
    }

    @Override
    protected void initData() {
        CourseDaGangAdapter adapter = new CourseDaGangAdapter(lessons, context, "begin");
        fragmentRecy.setLayoutManager(new LinearLayoutManager(context));
        fragmentRecy.setAdapter(adapter);
        // requireArguments throws if the fragment was made without arguments, and getInt gives 0
        // when id is missing.
        HomeRequest.post(context, "courseInfo", HomeRequest.json("id", requireArguments().getInt("id")), new HomeRequest.Reply<CourseinfoBean>(getActivity()) {
            @Override
            public void onResponse(CourseinfoBean response) {
                CourseinfoBean.ResultBean c = response.getResult();
                // The reply can land after the view bindings were cleared, which sets the fields
                // to null. teacherName is checked on behalf of all of them.
                if (teacherName == null) {
                    return;
                }
                teacherId = c.getTeacherId();
                teacherName.setText(c.getTeacherName());
                teacherLabel.setText(c.getTeacherLabel());
                teacherIn.setText(c.getTeacherIntro());
                Glide.with(context).load(c.getTeacherHead()).apply(RequestOptions.circleCropTransform()).into(courseTeacherhead);
                // Appends rather than replaces, then notifyDataSetChanged makes the adapter
                // redraw.
                lessons.addAll(c.getOutline());
                adapter.notifyDataSetChanged();
            }
        });
    }

    @OnClick(R.id.re_teacher)
    public void onViewClicked() {
        startActivity(new Intent(context, TeacherinfoActivity.class).putExtra("id", teacherId).putExtra("type", "course"));
    }
}
