/*
 * Holds one push notification as a Realm object: category, title, message, icon, image link, body,
 * new-visitor flag, an id, a message list, a title list and a raw remote-message string, with a
 * plain getter and setter for each. The eight-argument constructor fills most fields in one call.
 * Body, icon and notificationId are not among its arguments, so they stay null, null and 0 until
 * their setters run.
 */
package com.garlero.riseliving.network.notifications;

import io.realm.RealmList;
import io.realm.RealmObject;

@SuppressWarnings("WeakerAccess")
public class PushNotificationModel extends RealmObject {

    private String category;
    private String title;
    private String message;
    private String icon;
    private String imageUrl;
    private String body;
    private boolean isNewVisitor;
    /**
     * Neither constructor sets this, so it reads 0 until setNotificationId is called.
     */
    private int notificationId;
    private RealmList<String> msgList;
    private RealmList<String> titleList;
    private String remoteMessage;

    /**
     * Realm builds instances through a public no-argument constructor; here every field starts as
     * null, false or 0.
     */
    public PushNotificationModel(){
        //empty
    }

    /**
     * Assigns the arguments straight to fields in order: the fourth fills imageUrl, the fifth
     * isNewVisitor. Both lists are stored as the same objects that were passed in.
     */
    public PushNotificationModel(String notificationCategory, String notificationTitle, String notificationMessage, String notificationImageUrl, boolean isNewVisitor, RealmList<String> notificationMessageList, RealmList<String> notificationTitleList, String notificationRemoteMessage) {
        this.category = notificationCategory;
        this.title = notificationTitle;
        this.message = notificationMessage;
        this.imageUrl = notificationImageUrl;
        this.isNewVisitor = isNewVisitor;
        this.msgList = notificationMessageList;
        this.titleList = notificationTitleList;
        this.remoteMessage = notificationRemoteMessage;
    }

    public String getBody() {
        return body;
    }

    public void setBody(String body) {
        this.body = body;
    }

    public String getRemoteMessage() {
        return remoteMessage;
    }

    public void setRemoteMessage(String remoteMessage) {
        this.remoteMessage = remoteMessage;
    }

    public String getCategory() {
        return category;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public boolean isNewVisitor() {
        return isNewVisitor;
    }

    public void setNewVisitor(boolean newVisitor) {
        isNewVisitor = newVisitor;
    }

    public int getNotificationId() {
        return notificationId;
    }

    public void setNotificationId(int notificationId) {
        this.notificationId = notificationId;
    }

    /**
     * Returns the stored list object itself, not a copy, so edits through it change this object's
     * list; it is null if nothing was ever set.
     */
    public RealmList<String> getMsgList() {
        return msgList;
    }

    public void setMsgList(RealmList<String> msgList) {
        this.msgList = msgList;
    }

    public RealmList<String> getTitleList() {
        return titleList;
    }

    public void setTitleList(RealmList<String> titleList) {
        this.titleList = titleList;
    }
}
