package com.valvitor.yingquxue.MyApp;

import android.os.Environment;

import java.io.File;

public class MyConstants {
    /** Where shared pictures are saved; ends with a separator. */
    public static final String SDCARDDIR = Environment.getExternalStorageDirectory().getPath() + File.separator + "yingquxue" + File.separator;
}
