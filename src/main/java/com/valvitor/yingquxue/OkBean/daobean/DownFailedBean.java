package com.valvitor.yingquxue.OkBean.daobean;

/** A download started and not yet finished: the fields of a finished one (DownLoadBean). */
public class DownFailedBean extends DownLoadBean {

    public DownFailedBean(Long id, String add_time, String title, String file_path, String file_size, int read_volume,
                          String type, String img_url, boolean collection, boolean vip, String labelList, String localfilepath) {
        super(id, add_time, title, file_path, file_size, read_volume, type, img_url, collection, vip, labelList, localfilepath);
    }
}
