/*
 * Flow callback that receives a result state and may throw.
 */
package com.oblevex.justinmobile.obscured;

public interface ResultCallback<C extends FlowStateBase> extends FlowCallback {

  void onResult(C state) throws Exception;
}
