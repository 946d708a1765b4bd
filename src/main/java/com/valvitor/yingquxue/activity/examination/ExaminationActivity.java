package com.valvitor.yingquxue.activity.examination;

/** 阅卷, the home's marking entry: the exams a teacher marks. */
public class ExaminationActivity extends ExaminationListActivity {
}
