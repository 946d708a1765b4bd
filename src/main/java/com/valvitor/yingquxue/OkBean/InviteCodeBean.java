/*
 * A status and a result that carries only an invitation code string; result stays null unless set
 * from outside.
 */
package com.valvitor.yingquxue.OkBean;

public class InviteCodeBean {

    private int status;
    private ResultBean result;

    public int getStatus() {
        return status;
    }

    public ResultBean getResult() {
        return result;
    }

    public static class ResultBean {
        private String invitationCode;

        public String getInvitationCode() {
            return invitationCode;
        }
    }
}
