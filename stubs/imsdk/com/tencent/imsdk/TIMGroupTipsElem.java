// Stand-in for the Tencent IM SDK (com.tencent.imsdk), whose work is native code: messages travel through the backend replacement.
package com.tencent.imsdk;

/** A change of a group's members, e.g. someone joined. */
public class TIMGroupTipsElem extends TIMElem {
    private final String groupId;

    public TIMGroupTipsElem(String groupId) {
        this.groupId = groupId;
    }

    public String getGroupId() {
        return groupId;
    }

    @Override
    public TIMElemType getType() {
        return TIMElemType.GroupTips;
    }
}
