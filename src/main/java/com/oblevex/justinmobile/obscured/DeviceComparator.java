/*
 * Orders Advertisement objects by ascending path loss through the compareTo of their path-loss
 * values.
 */
package com.oblevex.justinmobile.obscured;

import java.util.Comparator;

public final class DeviceComparator implements Comparator {
    @Override
    public int compare(Object o1, Object o2) {
        Advertisement ad1 = (Advertisement) o1;
        Advertisement ad2 = (Advertisement) o2;
        return ad1.getPathLoss().compareTo(ad2.getPathLoss());
    }
}
