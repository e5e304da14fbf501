/*
 * Holds a scanned Feasy BLE beacon's proximity UUID, major and minor values, a beacon flag and the
 * network data attached to it, all as plain settable fields. Identity rests only on the object id,
 * so sets and maps keyed on these devices merge entries that share that id.
 */
package com.dallanex.kastlesdk.ble.model;

import com.dallanex.kastlesdk.services.api.model.networkresponse.KSBeaconNetworkData;

public class KSFeasyBeaconDevice extends KSBLEDevice
{

  public String mProximityUUID;
  public long mMinor, mMajor;
  public int mVObjectId;
  public boolean isBeacon;
  public KSBeaconNetworkData beaconNetworkData;

  public KSFeasyBeaconDevice()
  {
    super("FEASY BEACON");
  }

  public KSBeaconNetworkData getBeaconNetworkData()
  {
    return beaconNetworkData;
  }

  public long getMajor()
  {
    return mMajor;
  }

  public long getMinor()
  {
    return mMinor;
  }

  public String getProximityUUID()
  {
    return mProximityUUID;
  }

  public int getVObjectId()
  {
    return mVObjectId;
  }

  public boolean isBeacon()
  {
    return isBeacon;
  }

  public void setBeaconNetworkData(KSBeaconNetworkData beaconNetworkData)
  {
    this.beaconNetworkData = beaconNetworkData;
  }

  public void setIsBeacon(boolean isBeacon)
  {
    this.isBeacon = isBeacon;
  }

  public void setMajor(long major)
  {
    mMajor = major;
  }

  public void setMinor(long minor)
  {
    mMinor = minor;
  }

  public void setProximityUUID(String proximityUUID)
  {
    mProximityUUID = proximityUUID;
  }

  public void setVObjectId(int VObjectId)
  {
    mVObjectId = VObjectId;
  }

  /**
   * Two devices are equal when their object ids match, whatever their UUID, major, minor or
   * network data, so a device with the same id replaces the other in a HashSet.
   */
  @Override public boolean equals(Object obj)
  {
    return ((obj instanceof KSFeasyBeaconDevice) && (mVObjectId == ((KSFeasyBeaconDevice) obj).getVObjectId()));
  }

  /**
   * Returns the object id itself, which keeps it consistent with equals so that equal devices land
   * in the same bucket.
   */
  @Override public int hashCode()
  {
    return mVObjectId;
  }
}
