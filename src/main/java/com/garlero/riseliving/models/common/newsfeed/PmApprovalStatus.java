package com.garlero.riseliving.models.common.newsfeed;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;

/**
 * The property manager's decision on a post: isApproved is 1 when approved (2 while an edit
 * waits for approval), created when it was decided.
 */
public class PmApprovalStatus extends RealmObject {
    @SerializedName("is_approved")
    @Expose
    private Integer isApproved;

    @SerializedName("created")
    @Expose
    private String created;

    public Integer isApproved() {
        return isApproved;
    }

    public void setApproved(Integer isApproved) {
        this.isApproved = isApproved;
    }

    public String getCreated() {
        return created;
    }

    public void setCreated(String created) {
        this.created = created;
    }
}
