/*
 * A tap opening trigger, built from a Context as an SDK TapOpeningTrigger for scan configurations.
 */
package com.selbevia.origo.api.ble;

import android.content.Context;

import com.assaabloy.mobilekeys.api.ble.TapOpeningTrigger;

public class OrigoTapOpeningTrigger extends OrigoOpeningTrigger {
    public OrigoTapOpeningTrigger(Context context) {
        super(new TapOpeningTrigger(context));
    }
}
