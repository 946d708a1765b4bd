// Stand-in for LiteAV (com.tencent.rtmp), a native camera, encoder and video renderer that can't run here: event codes.
package com.tencent.rtmp;

public class TXLiveConstants {
    public static final int PLAY_EVT_CONNECT_SUCC = 1;
    public static final int PLAY_EVT_CHANGE_RESOLUTION = 2;
    public static final int PLAY_EVT_PLAY_END = 3;
    public static final int PLAY_WARNING_VIDEO_DECODE_FAIL = 4;
    public static final int PLAY_ERR_NET_DISCONNECT = -1;
    /** The camera opened for the preview. */
    public static final int PUSH_EVT_OPEN_CAMERA_SUCC = 1003;
    public static final String EVT_PARAM1 = "EVT_PARAM1";
    public static final String EVT_PARAM2 = "EVT_PARAM2";
}
