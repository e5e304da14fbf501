/*
 * Room entity for the reader_inst_subscription table that is also the Gson type for each
 * InstitutionSubscriptions entry, so the same object can be parsed and then stored. Room names
 * each column after its field; the JSON keys only guide Gson. Boxed fields stay null for missing
 * keys, and null is what gets stored.
 */
package com.dallanex.kastlesdk.services.api.model.networkresponse;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

@Entity(tableName = "reader_inst_subscription")
public class KSReaderInstSubscriptionNetworkData {

    @Expose
    @SerializedName("ModuleName")
    public String moduleName;

    @Expose
    @SerializedName("ModuleFlag")
    public Integer moduleFlag;

    @Expose
    @SerializedName("ModuleId")
    public Integer moduleId;

    /**
     * id is a boxed Integer with autoGenerate, so Room treats null as unset and assigns a new row
     * id on insert. A parsed object whose id is still null therefore becomes a new row rather than
     * replacing an existing one.
     */
    @PrimaryKey(autoGenerate = true)
    public Integer id;

    @Expose
    @SerializedName("BuildingId")
    public Integer buildingId;

    @Expose
    @SerializedName("DisplayText")
    public String displayText;

    @Expose
    @SerializedName("InstId")
    public Integer instId;

    public Integer getBuildingId() {
        return buildingId;
    }

    public String getDisplayText() {
        return displayText;
    }

    public Integer getId() {
        return id;
    }

    public Integer getInstId() {
        return instId;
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

    public void setBuildingId(Integer buildingId) {
        this.buildingId = buildingId;
    }

    public void setDisplayText(String displayText) {
        this.displayText = displayText;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public void setInstId(Integer instId) {
        this.instId = instId;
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
