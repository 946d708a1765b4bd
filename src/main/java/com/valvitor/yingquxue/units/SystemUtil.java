/*
 * Static helpers over Android system services and files: the network checks read the
 * ConnectivityManager from the application context held by MyApp, clipboard copies and dp/px
 * conversions use a passed Context or that same application, a process name is read from /proc,
 * and a single file is deleted with a Toast on failure. No state is kept between calls. The
 * network checks and the overloads without a Context need MyApp.getMyApp() to already return the
 * application.
 */
package com.valvitor.yingquxue.units;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.text.TextUtils;
import android.util.Log;
import android.widget.Toast;

import com.valvitor.yingquxue.MyApp.MyApp;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.IOException;

public class SystemUtil  {


    /**
     * 判断wifi是否打开
     */
    public static boolean isWifiConnected() {
        ConnectivityManager cm = (ConnectivityManager) MyApp.getMyApp().getApplicationContext()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        // Looks up the Wi-Fi network by type; a null result, as on a device with no such network,
        // counts as not connected.
        NetworkInfo info = cm.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
        return info != null && info.isConnected();
    }

    /**
     * 判断Mobile网络是否可用
     */
    public static boolean isMobileNetworkConnected() {
        ConnectivityManager cm = (ConnectivityManager) MyApp.getMyApp().getApplicationContext()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        // Same lookup for the mobile network type, with null again meaning not connected.
        NetworkInfo info = cm.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
        return info != null && info.isConnected();
    }

    /**
     * 判断是否有网络连接
     */
    public static boolean isNetworkConnected() {
        ConnectivityManager cm = (ConnectivityManager) MyApp.getMyApp().getApplicationContext()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        // Only checks that an active network exists, not that it reports itself connected, unlike
        // the two type-specific checks above.
        return cm.getActiveNetworkInfo() != null;
    }


    /**
     * 复制到剪切板
     */
    public static void copyToClipBoard(Context context,String url){
        // The label "url" is only the clip description; the copied text is the url argument as
        // given.
        ClipData clipData = ClipData.newPlainText("url",url);
        ClipboardManager clipboardManager = (ClipboardManager)context.getSystemService(Context.CLIPBOARD_SERVICE);
        clipboardManager.setPrimaryClip(clipData);
        Toast.makeText(context, "已复制到剪贴板", Toast.LENGTH_SHORT).show();
    }

    /**
     * dip转化成px
     */
    public static int dp2px(Context ctx, float dpValue) {
        float scale = ctx.getResources().getDisplayMetrics().density;
        // Adding 0.5 before the int cast rounds to the nearest pixel: 10dp at density 2.75 gives
        // 27.5 + 0.5 = 28.0, so 28px.
        return (int) (dpValue * scale + 0.5f);
    }

    /**
     * dip转化成px
     */
    public static int dp2px(float dpValue) {
        // Same rounding as the overload above, but density comes from MyApp's resources, so no
        // caller Context is needed.
        float scale = MyApp.getMyApp().getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }

    /**
     * px 转换 dp
     */
    public static int px2dp(Context ctx, float pxValue) {
        float scale = ctx.getResources().getDisplayMetrics().density;
        // Divides by density and rounds the same way: 100px at density 3.0 gives 33.33 + 0.5,
        // truncated to 33dp.
        return (int) (pxValue / scale + 0.5f);
    }
    /**
     * px 转换 dp
     */
    public static int px2dp( float pxValue) {
        float scale = MyApp.getMyApp().getResources().getDisplayMetrics().density;
        return (int) (pxValue / scale + 0.5f);
    }
    /**
     * 获取进程名称
     */
    public static String getProcessName(int pid) {
        BufferedReader reader = null;
        try {
            // The cmdline file holds the process command line, and the first readLine returns it,
            // or null if the file is empty.
            reader = new BufferedReader(new FileReader("/proc/" + pid + "/cmdline"));
            String processName = reader.readLine();
            if (!TextUtils.isEmpty(processName)) {
                // trim strips trailing characters up to space, which includes the NUL bytes that
                // end each cmdline entry.
                processName = processName.trim();
            }
            // The finally block still closes the reader before this value reaches the caller.
            return processName;
        } catch (Throwable throwable) {
            throwable.printStackTrace();
        } finally {
            try {
                if (reader != null) {
                    reader.close();
                }
            } catch (IOException exception) {
                exception.printStackTrace();
            }
        }
        // Reached only after an exception, so any failure to open or read the file yields null.
        return null;
    }

    public static boolean deleteSingleFile(String filePath) {
        File file = new File(filePath);
        // 如果文件路径所对应的文件存在，并且是一个文件，则直接删除
        if (file.exists() && file.isFile()) {
            if (file.delete()) {
                // Success is logged at error level under the tag "--Method--"; the failure paths
                // only show a Toast.
                Log.e("--Method--", "Copy_Delete.deleteSingleFile: 删除单个文件" + filePath + "成功！");
                return true;
            } else {
                Toast.makeText(MyApp.getMyApp(), "删除单个文件" + filePath + "失败！", Toast.LENGTH_SHORT).show();
                return false;
            }
        } else {
            // Also covers a path that exists but is a directory, which is reported as not
            // existing.
            Toast.makeText(MyApp.getMyApp(), "删除单个文件失败：" + filePath + "不存在！", Toast.LENGTH_SHORT).show();
            return false;
        }
    }

}
