package com.belsatra.mvp.model;

import android.content.Context;
import android.text.TextUtils;
import com.belsatra.utils.CheckNullUtils;

public class OrgMemberInfo {
    private String id;
    private String orgId;
    private Integer userType;
    private Integer loginFlag;
    private String userName;
    private String chargeName;
    private String chargeName1;

    public String getId() {
        return id;
    }

    public String getOrgId() {
        return orgId;
    }

    public Integer getUserType() {
        return userType;
    }

    public Integer getLoginFlag() {
        return loginFlag;
    }

    /**
     * The member's charge name (both parts joined, as the organisation page shows it), or the
     * account name when the member has none.
     */
    public String getMemberName(Context context) {
        String name = (chargeName == null ? "" : chargeName) + (chargeName1 == null ? "" : chargeName1);
        return TextUtils.isEmpty(name) ? CheckNullUtils.checkString(userName, context) : name;
    }
}
