/*
 * Passes a flow's success or error on to the flow's listener at most once per start. Each path
 * returns early unless connectionFlags shows connecting. It then clears that flag and removes the
 * pending connection timeout before forwarding.
 */
package com.oblevex.justinmobile.obscured;

import com.oblevex.justinmobile.sdk.exceptions.JustinException;

public final class FlowCallbackAdapter implements ConnectionListener {

    public final BaseFlow flow;

    public FlowCallbackAdapter(BaseFlow flow) {
        this.flow = flow;
    }

    @Override
    public final void onSuccess(AuditRecord auditRecord) {
        // A result that comes after cancel or after an earlier result finds connecting false and
        // is dropped.
        if (!flow.connectionFlags.isConnecting()) {
            return;
        }
        flow.connectionFlags.setConnecting(false);
        //Cancel timeout task if any
        flow.handler.removeCallbacksAndMessages(null);
        if (flow.callback != null) {
            flow.callback.onSuccess(auditRecord);
        }
    }

    @Override
    public final void onError(JustinException exception, boolean retryable) {
        if (!flow.connectionFlags.isConnecting()) {
            return;
        }

        flow.connectionFlags.setConnecting(false);

        if (flow.handler != null) {
            flow.handler.removeCallbacksAndMessages(null);
        }
        if (flow.callback != null) {
            flow.callback.onError(exception, retryable);
        }
    }
}
