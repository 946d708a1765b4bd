// Stand-in for the FlexibleRichTextView library, which Maven Central doesn't serve: shows the text with LaTeX as its source and each image as a box of its size.
package com.daquexian.flexiblerichtextview;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

public class FlexibleRichTextView extends LinearLayout {
    public FlexibleRichTextView(Context context) {
        this(context, null);
    }

    public FlexibleRichTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    public void setText(String text) {
        removeAllViews();
        for (String[] part : Tokenizer.split(text == null ? "" : text)) {
            if (part.length == 1) {
                TextView view = new TextView(getContext());
                view.setText(part[0]);
                addView(view);
            } else {
                ImageView image = new ImageView(getContext());
                image.setContentDescription(part[0]);
                image.setBackgroundColor(Color.LTGRAY);
                addView(image, new LayoutParams(size(part[1]), size(part[2])));
            }
        }
    }

    private int size(String value) {
        return value.isEmpty() ? (int) (48 * getResources().getDisplayMetrics().density) : Integer.parseInt(value);
    }
}
