/*
 * Holds one enterprise-level module subscription as Gson reads it from a server reply; the
 * register-user payload carries a list of these under EnterpriseSubscriptions. Each JSON key fills
 * one boxed field, so a missing key leaves that field null.
 */
package com.dallanex.kastlesdk.services.api.model.networkresponse;

import androidx.room.PrimaryKey;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class KSEnterpriseSubscriptionNetworkData {

    @Expose
    @SerializedName("ModuleFlag")
    public Integer moduleFlag;

    @PrimaryKey(autoGenerate = true)
    public int id;

    @Expose
    @SerializedName("ModuleId")
    public Integer moduleId;

    @Expose
    @SerializedName("EnterpriseId")
    public Integer enterpriseId;

    @Expose
    @SerializedName("ModuleName")
    public String moduleName;

    @Expose
    @SerializedName("DisplayText")
    public String displayText;

    public String getDisplayText() {
        return displayText;
    }

    public Integer getEnterpriseId() {
        return enterpriseId;
    }

    public int getId() {
        return id;
    }

    public Integer getModuleFlag() {
        return moduleFlag;
    }

    public Integer getModuleId() {
        return moduleId;
    }

    public String getModuleName() {
        return moduleName;
    }

    public void setDisplayText(String displayText) {
        this.displayText = displayText;
    }

    public void setEnterpriseId(Integer enterpriseId) {
        this.enterpriseId = enterpriseId;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setModuleFlag(Integer moduleFlag) {
        this.moduleFlag = moduleFlag;
    }

    public void setModuleId(Integer moduleId) {
        this.moduleId = moduleId;
    }

    public void setModuleName(String moduleName) {
        this.moduleName = moduleName;
    }

}
