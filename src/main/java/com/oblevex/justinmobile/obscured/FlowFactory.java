package com.oblevex.justinmobile.obscured;

import android.content.Context;

import com.oblevex.justinmobile.sdk.ble.JustinBleService;

import java.util.concurrent.ConcurrentHashMap;

/**
 * It creates the correct Flow for every Advertisement.
 * It will create a LegacyFlow if the Advertisement is not from Bluenet.
 * A BluenetFlow will be created if the Advertisement is from Bluenet or missing.
 * One Flow instance per advertisement type is cached, so the same Flow object
 * is returned on every call for that type, with the given advertisement set on it.
 *
 */
public class FlowFactory {
    /**
     * Static, so one flow per type lives for the whole process and keeps the context and
     * bleService it was first built with.
     */
    public static final ConcurrentHashMap<AdvertisementType, FlowController> flowsByType = new ConcurrentHashMap<>();

    public static FlowController create(Context context, JustinBleService bleService, Advertisement advertisement) {
        FlowController flow;
        Logger2 log = LoggerFactory2.getLogger(FlowFactory.class);

        if (advertisement == null || advertisement.isBluenet()) {
            log.d("BLUEnet advertisement");
            // putIfAbsent still builds a new flow on every call; when an entry already exists the
            // new one is discarded.
            flowsByType.putIfAbsent(AdvertisementType.BLUENET, new BluenetFlow(context, bleService, advertisement));
            flow = flowsByType.get(AdvertisementType.BLUENET);
        } else {
            log.d("Legacy advertisement");
            flowsByType.putIfAbsent(AdvertisementType.LEGACY, new LegacyFlow(context, bleService, advertisement));
            flow = flowsByType.get(AdvertisementType.LEGACY);
        }
        if (flow != null) {
            flow.setAdvertisement(advertisement);
        }

        return flow;
    }

    public enum AdvertisementType {LEGACY, BLUENET}

}
