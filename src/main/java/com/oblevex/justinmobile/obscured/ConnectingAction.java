/*
 * Callback for entering the connecting state; its body is empty.
 */
package com.oblevex.justinmobile.obscured;

public final class ConnectingAction implements ResultCallback<FlowState> {

    @Override
    public final void onResult(FlowState flowState) throws Exception {
    }
}
