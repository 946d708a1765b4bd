package com.valvitor.yingquxue.activity;

import com.valvitor.yingquxue.activity.score.MineScoreActivity;

/** 成绩查询, the home's score entry: the user's exam results, as 我的成绩 shows them. */
public class QueryscoreActivity extends MineScoreActivity {
}
