/*
 * Modal privacy consent dialog that shows scrollable text, two links that open external pages, a
 * consent check box, and yes and no buttons. Touches outside the dialog do not close it, and the
 * dialog never dismisses itself. The OnMyClickListener supplied by the caller decides what
 * accepting and declining do, and it must be set before the user taps. Acceptance is reported only
 * while the box is checked.
 */
package com.valvitor.yingquxue.activity.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.method.ScrollingMovementMethod;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valvitor.yingquxue.R;

/**
 * 隐私弹窗
 */
public class PrivacyDialog extends Dialog {
    private TextView tvyes, tvno, tvText;
    private TextView tvPrivacy1, tvPrivacy2;
    private OnMyClickListener myClickListener;
    private CheckBox checkBox;

    /**
     * Applies the CustomDialog style; the protected constructor below passes no style and uses the
     * default theme.
     */
    public PrivacyDialog(@NonNull Context context) {
        super(context, R.style.CustomDialog);
    }

    protected PrivacyDialog(@NonNull Context context, boolean cancelable, @Nullable DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
    }

    public void setOnMyClickListener(OnMyClickListener onMyClickListener) {
        myClickListener = onMyClickListener;
    }

    @Override
    public void show() {
        super.show();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_home_permisson);
        // Keeps the user from leaving the dialog without pressing one of the two buttons.
        setCanceledOnTouchOutside(false);
        tvyes = findViewById(R.id.tv_dl_homepermisson_yes);
        tvno = findViewById(R.id.tv_dl_homepermisson_no);
        tvText = findViewById(R.id.tv_dl_homepermisson_text);
        tvPrivacy1 = findViewById(R.id.privacy1);
        tvPrivacy2 = findViewById(R.id.privacy2);
        checkBox = findViewById(R.id.check_yes);
        // Hands the agreement page address to whichever app handles ACTION_VIEW for it.
        tvPrivacy1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                intent.setAction("android.intent.action.VIEW");
                intent.setData(Uri.parse("http://www.vendor-site.example/userAgreement"));
                getContext().startActivity(intent);
            }
        });
        // Same as the link above, but for the privacy policy page.
        tvPrivacy2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                intent.setAction("android.intent.action.VIEW");
                intent.setData(Uri.parse("https://www.policy-site.example/privacyPolicy"));
                getContext().startActivity(intent);
            }
        });
        // Lets long text scroll inside its own TextView.
        tvText.setMovementMethod(ScrollingMovementMethod.getInstance());
        tvyes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // If no listener is set or the box is unchecked, tapping yes does nothing, so
                // consent cannot be given without ticking the box.
                if (myClickListener != null) {
                    if (checkBox.isChecked()) {
                        myClickListener.OnClick();
                    }
                }
            }
        });
        // Decline is forwarded whether or not the box is checked.
        tvno.setOnClickListener(view -> {
            if (myClickListener != null) {
                myClickListener.OnnoClick();
            }
        });
    }

    /**
     * Callbacks for the two buttons. OnClick means the user accepted with the box ticked, and
     * OnnoClick means the user declined.
     */
    public interface OnMyClickListener {
        void OnClick();

        void OnnoClick();

    }

}
