package com.valvitor.yingquxue.OkBean.daobean;

public class DownFailedBean {

    private Long id;
    private String add_time;
    private String title;
    private String file_path;
    private String file_size;
    private int read_volume;
    private String type;
    private String img_url;
    private boolean collection;
    private boolean vip;
    private String labelList;
    private String localfilepath;

    public DownFailedBean(Long id, String add_time, String title, String file_path, String file_size, int read_volume,
                          String type, String img_url, boolean collection, boolean vip, String labelList, String localfilepath) {
        this.id = id;
        this.add_time = add_time;
        this.title = title;
        this.file_path = file_path;
        this.file_size = file_size;
        this.read_volume = read_volume;
        this.type = type;
        this.img_url = img_url;
        this.collection = collection;
        this.vip = vip;
        this.labelList = labelList;
        this.localfilepath = localfilepath;
    }

    public String getTitle() {
        return title;
    }
}
