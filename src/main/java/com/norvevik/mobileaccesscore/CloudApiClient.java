package com.norvevik.mobileaccesscore;

import android.os.Handler;
import android.os.HandlerThread;

import java.util.HashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.ThreadFactory;

import org.json.JSONObject;

/**
 * Runs Pulsar and Helium API requests on a dedicated thread and waits for the result.
 * Errors are logged and {@code null} is returned instead of a response.
 */

public final class CloudApiClient {
  public Handler       handler;
  public HandlerThread handlerThread;
  public final Object lock = new Object();

  /**
   * Threads get a fixed name so API work is identifiable, and run at maximum priority.
   */
  public final class NamedThreadFactory implements ThreadFactory {
    public final String threadName;

    public NamedThreadFactory(String threadName) {
      this.threadName = threadName;
    }

    @Override
    public Thread newThread(Runnable r) {
      Thread thread = new Thread(r, this.threadName);
      thread.setPriority(Thread.MAX_PRIORITY);
      return thread;
    }
  }

  /**
   * Gets phone config parameters from Pulsar
   *
   * @return the API response, or null if the request failed
   */
  public PulsarResponse pulsarGetPhoneConfigs(String pulsarUrl, int siteId, int credentialId, int mobileId, HashMap<String, String> tokens, String authorization, String version) {
    // Stays null if any step throws, which is how callers see a failed request.
    PulsarResponse resp = null;
    try {
      PulsarApi api = new PulsarApi();
      String url = PulsarApi.buildPhoneConfigsUrl(pulsarUrl, siteId, credentialId, mobileId, version);
      JSONObject payload = PulsarApi.buildPhoneConfigBody(tokens);
      // A new single-thread pool is created per call and shut down after the result arrives.
      ExecutorService pool = Executors.newSingleThreadExecutor(new NamedThreadFactory("pulsar_api"));
      Future<PulsarResponse> future = pool.submit(new PulsarCallable(api, url, payload, authorization));
      // Blocks the calling thread until the request completes; any exception, including
      // interruption, is logged and null returned.
      try {
        resp = future.get();
      } finally {
        pool.shutdown();
      }
    } catch (Exception e) {
      OpenpathLogging.e("got error pulsarGetPhoneConfigs", e);
    }
    return resp;
  }

  /**
   * Gets entry permission tokens from Pulsar
   *
   * @return the API response, or null if the request failed
   */
  public PulsarResponse pulsarGetEntryPermissionTokens(String pulsarUrl, int siteId, int credentialId, int mobileId, HashMap<String, String> tokens, String authorization, String version) {
    PulsarResponse resp = null;
    try {
      PulsarApi api = new PulsarApi();
      String url = PulsarApi.buildEntryPermissionTokensUrl(pulsarUrl, siteId, credentialId, mobileId, version);
      JSONObject payload = PulsarApi.buildTokenRevisionsBody(tokens);
      ExecutorService pool = Executors.newSingleThreadExecutor(new NamedThreadFactory("pulsar_api"));
      Future<PulsarResponse> future = pool.submit(new PulsarCallableAlt(api, url, payload, authorization));
      // Blocks until the Pulsar request finishes; failures leave resp null.
      try {
        resp = future.get();
      } finally {
        pool.shutdown();
      }
    } catch (Exception e) {
      OpenpathLogging.e("got error pulsarGetEntryPermissionTokens", e);
    }
    return resp;
  }

  /**
   * Gets ACU configs from Helium
   *
   * @return the API response, or null if the request failed
   */
  public ApiResponse describeAcu(int siteId, int controllerId, String accountId, String userId, String authToken) {
    ApiResponse resp = null;
    try {
      ApiClient api = new ApiClient();
      String url = ApiClient.buildDescribeAcuUrl(siteId, accountId, userId, controllerId);
      ExecutorService pool = Executors.newSingleThreadExecutor(new NamedThreadFactory("helium_api"));
      Future<ApiResponse> future = pool.submit(new GetRequestCallable(api, url, authToken));
      // Blocks until the Helium GET finishes; failures leave resp null.
      try {
        resp = future.get();
      } finally {
        pool.shutdown();
      }
    } catch (Exception e) {
      OpenpathLogging.e("got error describeAcu", e);
    }
    return resp;
  }

  /**
   * Un-provisions user from the ACU
   *
   * @param mobileId the mobile id sent in the request body
   * @return the API response, or null if the request failed
   */
  public ApiResponse uprovisionUser(String siteId, int userId, int credentialId, int acuId, int mobileId, String token) {
    ApiResponse resp = null;
    try {
      ApiClient api = new ApiClient();
      String url = ApiClient.buildUnprovisionUserUrl(userId, credentialId, acuId, siteId);
      // The body carries a single field, mobileId.
      HashMap<String, Integer> data = new HashMap<String, Integer>();
      data.put("mobileId", mobileId);
      JSONObject payload = new JSONObject();
      try {
        for (String key : data.keySet()) {
          payload.put(key, data.get(key));
        }
      } catch (Exception e) {
        OpenpathLogging.e("error creating request body", e);
      }
      ExecutorService pool = Executors.newSingleThreadExecutor(new NamedThreadFactory("helium_api"));
      Future<ApiResponse> future = pool.submit(new PostRequestCallable(api, url, payload, token));
      try {
        resp = future.get();
      } finally {
        pool.shutdown();
      }
    } catch (Exception e) {
      OpenpathLogging.e("got error uprovisionUser", e);
    }
    return resp;
  }
}
