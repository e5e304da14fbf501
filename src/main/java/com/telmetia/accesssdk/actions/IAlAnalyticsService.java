/*
 * Declares analytics hooks for reporting an action's success or failure and for named events, each
 * tagged with a source and one string pair.
 */
package com.telmetia.accesssdk.actions;

import android.util.Pair;

public interface IAlAnalyticsService {

  void trackSuccess(String actionName, String source, Pair<String, String> additionalSubscription);

  void trackFail(String actionName, String source, Pair<String, String> additionalSubscription);

  void trackEvent(String eventName, String source, Pair<String, String> keyAndValue);
}
