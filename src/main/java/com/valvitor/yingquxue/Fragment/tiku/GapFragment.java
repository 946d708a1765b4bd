/*
 * A fill-in question page. show() puts a text watcher on the et_gap field, and after every edit it
 * hands the whole current text to the host activity as the answer for this stem and index.
 */
package com.valvitor.yingquxue.Fragment.tiku;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import com.valvitor.yingquxue.R;

/**
 * A fill-in question: what is typed is the answer.
 */
public class GapFragment extends QuestionPage {
    @Override
    public int createLayoutId() {
        return R.layout.fragment_gap;
    }

    @Override
    void show() {
        ((EditText) getView().findViewById(R.id.et_gap)).addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // This runs after each change rather than on submit, so typing "12" makes two
                // calls, first with "1" and then with "12".
                host().sendMathMessage(stem, "", index, s.toString());
            }
        });
    }
}
