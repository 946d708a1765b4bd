package com.valvitor.yingquxue.OkBean;

public class ExaminationListBean {
}
