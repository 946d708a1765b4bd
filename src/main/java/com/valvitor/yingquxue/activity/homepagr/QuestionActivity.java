package com.valvitor.yingquxue.activity.homepagr;

import com.valvitor.yingquxue.units.StringUtils;

/** 海量题库: the question-bank folders of one entry (extra "bean", a MenuBean). */
public class QuestionActivity extends EntranceActivity {
    @Override
    protected String title() {
        return bean() == null || StringUtils.isEmpty(bean().getTitle()) ? "海量题库" : bean().getTitle();
    }
}
