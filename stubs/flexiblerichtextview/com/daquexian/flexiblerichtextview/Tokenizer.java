// Stand-in for the FlexibleRichTextView library, which Maven Central doesn't serve: splits rich text into text runs and image labels.
package com.daquexian.flexiblerichtextview;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class Tokenizer {
    private static final List<Pattern> labels = new ArrayList<>();
    private static final List<String> slots = new ArrayList<>();

    /** Sets the forms an image takes in the text: a backslash before u, h, w marks the url, height, width. */
    public static void setImageLabels(String... forms) {
        labels.clear();
        slots.clear();
        Matcher slot = Pattern.compile("\\\\([uhw])").matcher("");
        for (String form : forms) {
            StringBuilder regex = new StringBuilder(), order = new StringBuilder();
            int last = 0;
            slot.reset(form);
            while (slot.find()) {
                regex.append(Pattern.quote(form.substring(last, slot.start())));
                regex.append("u".equals(slot.group(1)) ? "(.*?)" : "(\\d*)");
                order.append(slot.group(1));
                last = slot.end();
            }
            regex.append(Pattern.quote(form.substring(last)));
            labels.add(Pattern.compile(regex.toString(), Pattern.DOTALL));
            slots.add(order.toString());
        }
    }

    /** Parts of text in order: {text} for a run of text (LaTeX keeps its source), {url, width, height} for an image. */
    static List<String[]> split(String text) {
        List<String[]> parts = new ArrayList<>();
        int from = 0;
        while (true) {
            Matcher first = null;
            String order = null;
            for (int i = 0; i < labels.size(); i++) {
                Matcher m = labels.get(i).matcher(text);
                if (m.find(from) && (first == null || m.start() < first.start())) {
                    first = m;
                    order = slots.get(i);
                }
            }
            if (first == null) {
                break;
            }
            addText(parts, text.substring(from, first.start()));
            String[] image = {"", "", ""};
            for (int g = 0; g < order.length(); g++) {
                image["uwh".indexOf(order.charAt(g))] = first.group(g + 1);
            }
            parts.add(image);
            from = first.end();
        }
        addText(parts, text.substring(from));
        return parts;
    }

    private static void addText(List<String[]> parts, String text) {
        if (!text.isEmpty()) {
            parts.add(new String[]{text.replace("$$", "")});
        }
    }
}
