/*
 * Describes one subscription module: id, flag, name and display text, all boxed or reference types
 * that start null.
 */
package com.dallanex.kastlesdk.services.api.model.response;

public class KSSubscription {

    public Integer moduleId;
    public String displayText;
    public String moduleName;
    /**
     * Integer, so getModuleFlag can return null; unboxing it into an int without a check throws
     * NullPointerException.
     */
    public Integer moduleFlag;

    public Integer getModuleFlag() {
        return moduleFlag;
    }

    public String getDisplayText() {
        return displayText;
    }

    public String getModuleName() {
        return moduleName;
    }

    public Integer getModuleId() {
        return moduleId;
    }

    public void setDisplayText(String displayText) {
        this.displayText = displayText;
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
