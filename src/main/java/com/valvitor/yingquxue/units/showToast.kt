/*
 * Shows the receiver string as a short toast from any thread, using the application context. When
 * called off the main thread, it posts the toast to the main looper.
 */
package com.valvitor.yingquxue.units

import android.os.Handler
import android.os.Looper
import android.widget.Toast
import com.valvitor.yingquxue.MyApp.MyApp

fun String?.showToast() {
    val text = this
    val show = Runnable { Toast.makeText(MyApp.getMyApp(), text, Toast.LENGTH_SHORT).show() }
    if (Looper.myLooper() == Looper.getMainLooper()) show.run() else Handler(Looper.getMainLooper()).post(show)
}
