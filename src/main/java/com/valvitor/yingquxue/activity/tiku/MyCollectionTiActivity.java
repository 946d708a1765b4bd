package com.valvitor.yingquxue.activity.tiku;

/**
 * 我的收藏 of the question bank: the favourite questions screen.
 */
public class MyCollectionTiActivity extends TiShoucangActivity {
}
