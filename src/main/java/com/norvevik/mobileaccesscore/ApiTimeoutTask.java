/*
 * Ends a reader's API request that got no answer in time: clears its pending flag and reports the
 * request as finished, with no response, through the service's worker handler.
 */
package com.norvevik.mobileaccesscore;

public final class ApiTimeoutTask implements Runnable {
  public final BleReader reader;

  public ApiTimeoutTask(BleReader reader) {
    this.reader = reader;
  }

  @Override
  public void run() {
    OpenpathLogging.v("reader " + reader.readerId + " api request " + this.reader.apiRequestId + " timed out");
    reader.apiPending = false;
    ((OpenpathForegroundService.ConfigListener) reader.service).service.workerHandler.post(new BleApiCallFinishedTask(reader.service, reader, reader.apiRequestId, null));
    // Reset only after posting, so the finished task still carries the id of the request that
    // timed out.
    reader.apiRequestId = -1;
  }
}
