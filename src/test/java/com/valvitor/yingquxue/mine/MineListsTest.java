package com.valvitor.yingquxue.mine;

import com.valvitor.yingquxue.AppTest;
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
}
