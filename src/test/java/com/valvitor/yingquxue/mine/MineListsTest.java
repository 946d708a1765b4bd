package com.valvitor.yingquxue.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonPrimitive;
import com.valvitor.yingquxue.AppTest;
import com.valvitor.yingquxue.OkBean.SubjectInfoBean;
import com.valvitor.yingquxue.OkBean.daobean.DownLoadBean;
import com.valvitor.yingquxue.OkBean.daobean.DownloadHelper;
import com.valvitor.yingquxue.activity.classfiy.ClassZiyuanActivity;
import com.valvitor.yingquxue.activity.homepagr.BaogaoActivity;
import com.valvitor.yingquxue.activity.homepagr.course.CourseInfoActivity;
import com.valvitor.yingquxue.activity.homepagr.course.TeacherinfoActivity;
import com.valvitor.yingquxue.activity.mine.MineTeacherActivity;
import com.valvitor.yingquxue.activity.mine.MoreTeacherActivity;
import com.valvitor.yingquxue.activity.mine.MyExamActivity;
import com.valvitor.yingquxue.activity.mine.VideoActivity;
import com.valvitor.yingquxue.activity.mine.MyinteractiveActivity;
import com.valvitor.yingquxue.activity.tiku.HudongInfoActivity;
import com.valvitor.yingquxue.activity.tiku.SendQuestionActivity;

import org.junit.Test;

/** The lists of the user's own things that the Mine screens show. */
public class MineListsTest extends AppTest {
    @Test
    public void myQuestionsToTheTeachers() {
        loginAs(1);
        launch(MyinteractiveActivity.class, null);
        app.tap("集合 {1,2} 为什么有 4 个子集？");
        assertTop(HudongInfoActivity.class);
        app.back();
        app.click(app.byId("imag"));
        assertTop(SendQuestionActivity.class);
        loginAs(2);
        launch(MyinteractiveActivity.class, null);
        app.byText("暂无数据");
    }

    @Test
    public void myVideosPlayTheirLocalFile() {
        loginAs(1);
        DownloadHelper.getInstance().insert(new DownLoadBean(null, "2024-05-05", "中考数学压轴题突破", "http://files.example/files/cw21.mp4", "12.00MB", 3, "video", "", false, false, "[]", "/tmp/cw21.mp4"));
        launch(MyinteractiveActivity.class, null);
        app.tap("我的视频");
        app.tap("中考数学压轴题突破");
        assertTop(VideoActivity.class);
    }

    @Test
    public void classResourcesOfTheSubjectInTheTitle() {
        loginAs(1);
        SubjectInfoBean.ResultBean.DetailBean math = new Gson().fromJson("{\"title\":\"高中数学\"}", SubjectInfoBean.ResultBean.DetailBean.class);
        launch(ClassZiyuanActivity.class, new Intent().putExtra("bean", math));
        int maths = 0;
        for (JsonElement c : server.store().table("coursewares")) {
            maths += c.getAsJsonObject().getAsJsonArray("attrs").contains(new JsonPrimitive(22)) ? 1 : 0;
        }
        RecyclerView list = (RecyclerView) app.byId("recy_live");
        assertEquals(maths, list.getAdapter().getItemCount());
        assertTrue(maths > 0 && maths < server.store().table("coursewares").size());
    }

    @Test
    public void courseListOpensACourse() {
        loginAs(1);
        launch(MoreTeacherActivity.class, new Intent().putExtra("bean", 26).putExtra("name", "名师辅导"));
        app.byText("名师辅导");
        assertFalse(app.screen().contains("办公软件实用技能"));
        app.tap("高考数学导数压轴");
        assertTop(CourseInfoActivity.class);
    }

    @Test
    public void myExamsOpenTheirReports() {
        loginAs(1);
        launch(MyExamActivity.class, null);
        app.tap("高三数学第一次模拟考试");
        assertTop(BaogaoActivity.class);
        loginAs(2);
        launch(MyExamActivity.class, null);
        app.byText("暂无成绩");
    }

    @Test
    public void myTeachersOpenTheirPages() {
        loginAs(1);
        launch(MineTeacherActivity.class, null);
        app.byText("陈静");
        app.tap("李明");
        assertTop(TeacherinfoActivity.class);
        loginAs(2);
        launch(MineTeacherActivity.class, null);
        app.byText("暂无老师");
    }
}
