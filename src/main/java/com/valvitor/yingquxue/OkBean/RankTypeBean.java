/*
 * Holds three rank strings set once by the constructor and readable through getters. With no
 * setters, they cannot change after construction.
 */
package com.valvitor.yingquxue.OkBean;

public class RankTypeBean {
    private String mine_rank;
    private String all_rank;
    private String rank_type;

    /**
     * Stores the three references as given; null is accepted and is not replaced.
     */
    public RankTypeBean(String mine_rank, String all_rank, String rank_type) {
        this.mine_rank = mine_rank;
        this.all_rank = all_rank;
        this.rank_type = rank_type;
    }

    public String getMine_rank() {
        return mine_rank;
    }

    public String getAll_rank() {
        return all_rank;
    }

    public String getRank_type() {
        return rank_type;
    }
}
