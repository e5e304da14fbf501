/*
 * Declares a realmGet$/realmSet$ pair for each stored field of a task record, and each pair uses
 * the same type on both sides. Numbers and flags are boxed Integer and Boolean, so any of them can
 * carry null. Text and time fields are plain String.
 */
package io.realm;

public interface com_garlero_riseliving_models_common_tasks_TaskRealmProxyInterface {
    public Integer realmGet$v();
    public void realmSet$v(Integer value);
    public String realmGet$id();
    public void realmSet$id(String value);
    public String realmGet$title();
    public void realmSet$title(String value);
    public String realmGet$assignedBy();
    public void realmSet$assignedBy(String value);
    /**
     * assignedBy and assignedTo are plain String values here, while the TasksId interface types
     * assignedTo as a nested AssignedTo object.
     */
    public String realmGet$assignedTo();
    public void realmSet$assignedTo(String value);
    public String realmGet$serviceId();
    public void realmSet$serviceId(String value);
    public String realmGet$unitsId();
    public void realmSet$unitsId(String value);
    /**
     * created, lastModified, finishBefore and taskCompleteDate are Strings, so nothing at this
     * layer parses or checks them as dates.
     */
    public String realmGet$created();
    public void realmSet$created(String value);
    public String realmGet$propertyId();
    public void realmSet$propertyId(String value);
    public String realmGet$description();
    public void realmSet$description(String value);
    public Boolean realmGet$status();
    public void realmSet$status(Boolean value);
    public Boolean realmGet$isClosed();
    public void realmSet$isClosed(Boolean value);
    public Boolean realmGet$isCompleted();
    public void realmSet$isCompleted(Boolean value);
    public Boolean realmGet$isDeleted();
    public void realmSet$isDeleted(Boolean value);
    public String realmGet$lastModified();
    public void realmSet$lastModified(String value);
    public Integer realmGet$taskType();
    public void realmSet$taskType(Integer value);
    public Integer realmGet$taskStatus();
    public void realmSet$taskStatus(Integer value);
    public String realmGet$privateNote();
    public void realmSet$privateNote(String value);
    public Integer realmGet$estimationAccepted();
    public void realmSet$estimationAccepted(Integer value);
    public String realmGet$finishBefore();
    public void realmSet$finishBefore(String value);
    public String realmGet$taskCompleteDate();
    public void realmSet$taskCompleteDate(String value);
    public Integer realmGet$priority();
    public void realmSet$priority(Integer value);
}
