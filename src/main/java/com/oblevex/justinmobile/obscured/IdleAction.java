/*
 * Callback run on entering the idle state; its body is empty.
 */
package com.oblevex.justinmobile.obscured;

public final class IdleAction implements ResultCallback<FlowState> {

    @Override
    public final void onResult(FlowState flowState) throws Exception {
    }
}
