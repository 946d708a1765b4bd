package com.valvitor.yingquxue.httpUnits;

import java.io.File;

public class SystemManager {

    // makes a downloaded file readable by other apps (the package installer)
    public static void setPermission(String path) {
        new File(path).setReadable(true, false);
    }
}
