/*
 * Holds the app's custom permission names as string constants, each prefixed with the app package
 * name, for the push-related components that declare or check them.
 */
package com.valvitor.yingquxue;

public final class Manifest {
    public static final class permission {
        public static final String JPUSH_MESSAGE = "com.valvitor.yingquxue.permission.JPUSH_MESSAGE";

        public static final String MIPUSH_RECEIVE = "com.valvitor.yingquxue.permission.MIPUSH_RECEIVE";

        public static final String PROCESS_PUSH_MSG = "com.valvitor.yingquxue.permission.PROCESS_PUSH_MSG";

        public static final String PUSH_PROVIDER = "com.valvitor.yingquxue.permission.PUSH_PROVIDER";

        public static final String PUSH_WRITE_PROVIDER = "com.valvitor.yingquxue.permission.PUSH_WRITE_PROVIDER";
    }
}
