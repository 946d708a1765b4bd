// Stand-in for the Tencent IM SDK (com.tencent.imsdk), whose work is native code: messages travel through the backend replacement.
package com.tencent.imsdk;

public abstract class TIMElem {
    public abstract TIMElemType getType();
}
