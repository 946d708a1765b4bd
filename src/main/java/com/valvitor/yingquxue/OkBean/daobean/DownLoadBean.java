/*
 * A record of one downloaded file: its file path and local file path, size, type, labels as one
 * string, read count, and collection and VIP flags. The id is the only field that can change after
 * construction; DownloadHelper assigns it on insert and matches on it in delete.
 */
package com.valvitor.yingquxue.OkBean.daobean;

public class DownLoadBean {

    /**
     * Boxed, so it can be null until DownloadHelper.insert sets the next free number.
     */
    private Long id;
    private String add_time;
    private String title;
    private String file_path;
    private String file_size;
    /**
     * An int here, while ZiyuanBean carries a field of the same name as text.
     */
    private int read_volume;
    private String type;
    private String img_url;
    private boolean collection;
    private boolean vip;
    /**
     * The labels are held in one string, not a list.
     */
    private String labelList;
    private String localfilepath;

    /**
     * Takes every field in order. The id may be passed as null, since DownloadHelper.insert
     * overwrites it anyway.
     */
    public DownLoadBean(Long id, String add_time, String title, String file_path, String file_size, int read_volume,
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

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public String getFile_path() {
        return file_path;
    }

    public String getFile_size() {
        return file_size;
    }

    public int getRead_volume() {
        return read_volume;
    }

    public String getType() {
        return type;
    }

    /**
     * The boolean getters use the get prefix rather than is.
     */
    public boolean getCollection() {
        return collection;
    }

    public boolean getVip() {
        return vip;
    }

    public String getLabelList() {
        return labelList;
    }

    public String getLocalfilepath() {
        return localfilepath;
    }
}
