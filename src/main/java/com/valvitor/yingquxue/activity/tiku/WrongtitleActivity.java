package com.valvitor.yingquxue.activity.tiku;

/**
 * 错题本 of the question bank: the wrong questions screen.
 */
public class WrongtitleActivity extends WrongListActivity {
}
