/*
 * Builds titleless, white-backed dialogs and returns them for the caller to show(). The private
 * helper sets the content, width and gravity of the window. One public method wraps a caller's
 * view, centred at a dp width. The other builds a bottom sheet of tappable text rows that report
 * through DialogClickListener.
 */
package com.valvitor.yingquxue.units;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.List;

public class DialogUtil {

    public interface DialogClickListener {
        void dialogClick(String type);
    }

    // not shown; widthDp is the dialog width in dp
    public static Dialog showDialogCenter(Context context, View view, int widthDp) {
        // Converts dp to pixels by display density, truncating, e.g. 280 dp at density 2.75 gives
        // 770 px.
        return dialog(context, view, (int) (widthDp * context.getResources().getDisplayMetrics().density), Gravity.CENTER);
    }

    // a bottom list of items; a tap dismisses and hands the item's text to the listener
    public static Dialog showPhotoPictureDialog(Context context, DialogClickListener listener, List<String> items) {
        LinearLayout list = new LinearLayout(context);
        list.setOrientation(LinearLayout.VERTICAL);
        // Created before the rows so each row's click lambda can capture the dialog and dismiss
        // it.
        Dialog dialog = dialog(context, list, ViewGroup.LayoutParams.MATCH_PARENT, Gravity.BOTTOM);
        int pad = (int) (14 * context.getResources().getDisplayMetrics().density);
        for (String item : items) {
            TextView tv = new TextView(context);
            tv.setText(item);
            tv.setTextSize(16);
            tv.setTextColor(0xFF333333);
            tv.setGravity(Gravity.CENTER);
            tv.setPadding(0, pad, 0, pad);
            tv.setOnClickListener(v -> {
                dialog.dismiss();
                // Dismisses before notifying, so the listener can open another dialog without this
                // one still on screen; an empty items list gives an empty sheet.
                listener.dialogClick(item);
            });
            list.addView(tv, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        return dialog;
    }

    private static Dialog dialog(Context context, View view, int width, int gravity) {
        Dialog dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(view);
        Window window = dialog.getWindow();
        window.setBackgroundDrawable(new ColorDrawable(Color.WHITE));
        // Width is set on the window layout, so MATCH_PARENT makes the bottom sheet span the
        // screen; height wraps the content.
        window.setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT);
        window.setGravity(gravity);
        return dialog;
    }
}
