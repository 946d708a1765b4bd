// Stand-in for TUIKit (com.tencent.qcloud.tim.uikit), which is not served: a plain working chat UI over the IM SDK stand-in.
package com.tencent.qcloud.tim.uikit.modules.chat.layout.message;

import android.app.Dialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.qcloud.tim.uikit.modules.chat.layout.message.holder.ICustomMessageViewGroup;
import com.tencent.qcloud.tim.uikit.modules.chat.layout.message.holder.IOnCustomMessageDrawListener;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfo;
import com.tencent.qcloud.tim.uikit.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * The messages, oldest on top: own ones on the right. Positions reported to the item listener count
 * the list's header (the "load more" row of the kit), so message i is reported as i + 1.
 */
public class MessageLayout extends RecyclerView {
    private final List<MessageInfo> messages = new ArrayList<>();
    private OnItemClickListener onItemClickListener;
    private IOnCustomMessageDrawListener customDraw;
    private OnDeleteListener onDelete;

    public interface OnItemClickListener {
        void onMessageLongClick(View view, int position, MessageInfo messageInfo);

        /**
         * In this stub nothing ever calls onUserIconClick, because rows show no sender avatar,
         * while TUIKit's message list reports a tap on a sender's avatar through this method.
         */
        void onUserIconClick(View view, int position, MessageInfo messageInfo);
    }

    public interface OnDeleteListener {
        void onDelete(MessageInfo info);
    }

    public MessageLayout(Context context) {
        super(context);
        setLayoutManager(new LinearLayoutManager(context));
        setAdapter(new Adapter<ViewHolder>() {
            @NonNull
            @Override
            public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                return new ViewHolder(new Row(parent.getContext())) {
                };
            }

            @Override
            public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
                ((Row) holder.itemView).bind(messages.get(position), position);
            }

            @Override
            public int getItemCount() {
                return messages.size();
            }
        });
    }

    private class Row extends LinearLayout implements ICustomMessageViewGroup {
        private final FrameLayout content;
        private final TextView text;

        Row(Context context) {
            super(context);
            int pad = (int) (8 * getResources().getDisplayMetrics().density);
            setPadding(pad, pad / 2, pad, pad / 2);
            setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
            content = new FrameLayout(context);
            text = new TextView(context);
            text.setPadding(pad, pad, pad, pad);
            text.setTextColor(0xff333333);
            content.addView(text);
            addView(content);
        }

        void bind(MessageInfo info, int position) {
            setGravity(info.isSelf() ? Gravity.END : Gravity.START);
            content.setBackgroundColor(info.isSelf() ? 0xffcfe3ff : 0xffeeeeee);
            content.removeAllViews();
            content.addView(text);
            text.setText(info.getText());
            if (customDraw != null && info.getTimMessage().getElemType() == V2TIMMessage.V2TIM_ELEM_TYPE_CUSTOM) {
                customDraw.onDraw(this, info);
            }
            content.setOnLongClickListener(v -> {
                if (onItemClickListener != null) {
                    onItemClickListener.onMessageLongClick(v, position + 1, info);
                }
                return true;
            });
        }

        @Override
        public void addMessageContentView(View view) {
            content.removeAllViews();
            content.addView(view);
        }
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        onItemClickListener = listener;
    }

    public void setOnCustomMessageDrawListener(IOnCustomMessageDrawListener listener) {
        customDraw = listener;
        getAdapter().notifyDataSetChanged();
    }

    public void setOnDeleteListener(OnDeleteListener listener) {
        onDelete = listener;
    }

    public List<MessageInfo> getMessages() {
        return messages;
    }

    public void setMessages(List<MessageInfo> list) {
        messages.clear();
        messages.addAll(list);
        getAdapter().notifyDataSetChanged();
        scrollToPosition(Math.max(0, messages.size() - 1));
    }

    public void addMessage(MessageInfo info) {
        messages.add(info);
        getAdapter().notifyItemInserted(messages.size() - 1);
        scrollToPosition(messages.size() - 1);
    }

    /** The menu of message index: copy its text, or delete it from this device. */
    public void showItemPopMenu(int index, MessageInfo info, View view) {
        if (index < 0 || index >= messages.size()) {
            return;
        }
        Dialog menu = new Dialog(getContext());
        LinearLayout items = new LinearLayout(getContext());
        items.setOrientation(LinearLayout.VERTICAL);
        String[] names = {"复制", "删除"};
        for (int i = 0; i < names.length; i++) {
            TextView item = new TextView(getContext());
            item.setText(names[i]);
            item.setPadding(48, 32, 48, 32);
            int which = i;
            item.setOnClickListener(v -> {
                menu.dismiss();
                if (which == 0) {
                    ClipboardManager cm = (ClipboardManager) getContext().getSystemService(Context.CLIPBOARD_SERVICE);
                    cm.setPrimaryClip(ClipData.newPlainText("message", info.getText()));
                    ToastUtil.toastShortMessage("已复制");
                } else {
                    messages.remove(index);
                    getAdapter().notifyDataSetChanged();
                    if (onDelete != null) {
                        onDelete.onDelete(info);
                    }
                }
            });
            items.addView(item);
        }
        menu.setContentView(items);
        menu.show();
    }
}
