/*
 * Declares getter/setter pairs for a reduced task record that reuses id, title, completion,
 * status, type, priority and deadline fields from the full task accessors, with assignedTo held as
 * a nested object.
 */
package io.realm;

public interface com_garlero_riseliving_models_common_tasks_TasksIdRealmProxyInterface {
    public Boolean realmGet$isClosed();
    public void realmSet$isClosed(Boolean value);
    public Integer realmGet$taskType();
    public void realmSet$taskType(Integer value);
    public String realmGet$finishBefore();
    public void realmSet$finishBefore(String value);
    public Integer realmGet$priority();
    public void realmSet$priority(Integer value);
    public String realmGet$id();
    public void realmSet$id(String value);
    public Boolean realmGet$isCompleted();
    public void realmSet$isCompleted(Boolean value);
    public Integer realmGet$taskStatus();
    public void realmSet$taskStatus(Integer value);
    public String realmGet$title();
    public void realmSet$title(String value);
    /**
     * Unlike every other pair here, this one passes an AssignedTo model object rather than a
     * single value.
     */
    public com.garlero.riseliving.models.common.user.AssignedTo realmGet$assignedTo();
    public void realmSet$assignedTo(com.garlero.riseliving.models.common.user.AssignedTo value);
}
