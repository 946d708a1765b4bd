// Stand-in for the Tencent IM SDK's V2 API (com.tencent.imsdk.v2), over the TIM stand-in.
package com.tencent.imsdk.v2;

import com.tencent.imsdk.TIMCustomElem;
import com.tencent.imsdk.TIMElem;
import com.tencent.imsdk.TIMMessage;
import com.tencent.imsdk.TIMTextElem;

/** A view of a TIMMessage by its first element. */
public class V2TIMMessage {
    public static final int V2TIM_ELEM_TYPE_NONE = 0;
    public static final int V2TIM_ELEM_TYPE_TEXT = 1;
    public static final int V2TIM_ELEM_TYPE_CUSTOM = 2;
    private final TIMMessage message;

    public V2TIMMessage(TIMMessage message) {
        this.message = message;
    }

    private TIMElem first() {
        return message.getElementCount() == 0 ? null : message.getElement(0);
    }

    public int getElemType() {
        TIMElem e = first();
        return e instanceof TIMTextElem ? V2TIM_ELEM_TYPE_TEXT : e instanceof TIMCustomElem ? V2TIM_ELEM_TYPE_CUSTOM : V2TIM_ELEM_TYPE_NONE;
    }

    public V2TIMCustomElem getCustomElem() {
        return first() instanceof TIMCustomElem ? new V2TIMCustomElem(((TIMCustomElem) first()).getData()) : null;
    }

    public TIMMessage getTimMessage() {
        return message;
    }
}
