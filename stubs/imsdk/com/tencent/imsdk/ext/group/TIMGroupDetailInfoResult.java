// Stand-in for the Tencent IM SDK (com.tencent.imsdk), whose work is native code: messages travel through the backend replacement.
package com.tencent.imsdk.ext.group;

public class TIMGroupDetailInfoResult {
    private final String groupId;
    private final String groupName;
    private final long memberNum;

    public TIMGroupDetailInfoResult(String groupId, String groupName, long memberNum) {
        this.groupId = groupId;
        this.groupName = groupName;
        this.memberNum = memberNum;
    }

    public String getGroupId() {
        return groupId;
    }

    public String getGroupName() {
        return groupName;
    }

    public long getMemberNum() {
        return memberNum;
    }

    @Override
    public String toString() {
        return "TIMGroupDetailInfoResult{groupId=" + groupId + ", groupName=" + groupName + ", memberNum=" + memberNum + "}";
    }
}
