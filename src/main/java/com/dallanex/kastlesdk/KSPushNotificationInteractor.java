package com.dallanex.kastlesdk;

/**
 * This interface exposes the methods for the push notification for the SDK from the application.
 * The notification callback needs to be receive in the application.
 */
public interface KSPushNotificationInteractor {

    /**
     * This method will received the token for FCM to sync the server for push notification.
     *
     * @param token String
     */
    void processToken(final String token);

    /**
     * This method will received the notification data and forward to KSDK for the processing.
     *
     * @param notificationData String
     */
    void processReceivedMessage(final String notificationData);
}
