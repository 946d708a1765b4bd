/*
 * Status, hint and a user result; the result mixes String ids with an int consultTeacherId and
 * flags whether a password is set.
 */
package com.valvitor.yingquxue.OkBean;

/** The login answer: the user and the session token the other requests carry. */
public class LoginBean {
    private int status;
    private String hint;
    private ResultBean result;

    public int getStatus() {
        return status;
    }

    public String getHint() {
        return hint;
    }

    public ResultBean getResult() {
        return result;
    }

    public static class ResultBean {
        /**
         * id and teacherId are Strings while consultTeacherId is an int, so comparing them needs a
         * conversion; an unset teacherId is null, while an unset consultTeacherId is 0.
         */
        private String id;
        private String name;
        private String head;
        private String teacherId;
        private int consultTeacherId;
        private String nick;
        private String token;
        private boolean hasPassword;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getHead() {
            return head;
        }

        public String getTeacherId() {
            return teacherId;
        }

        public int getConsultTeacherId() {
            return consultTeacherId;
        }

        public String getNick() {
            return nick;
        }

        public String getToken() {
            return token;
        }

        /**
         * Bean naming for the boolean hasPassword gives the getter the name isHasPassword.
         */
        public boolean isHasPassword() {
            return hasPassword;
        }
    }
}
