// Stand-in for the Salto JustIN Mobile SDK (not served): what a lock answered to an opening: its operation result
// code (see OpResult) and the audit-trail events it handed back.
package com.oblevex.justinmobile.sdk.model;

import java.util.ArrayList;
import java.util.List;

public class Result {
    private final int opResult;
    private final List<String> auditTrailEvents = new ArrayList<>();

    public Result(int opResult) {
        this.opResult = opResult;
    }

    public int getOpResult() {
        return opResult;
    }

    public List<String> getAuditTrailEvents() {
        return auditTrailEvents;
    }

    @Override
    public String toString() {
        return "Result{opResult=" + opResult + "}";
    }
}
