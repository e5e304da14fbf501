/*
 * Describes one BLE reader found by scanning, carrying its serial and reader numbers, an
 * IAlAccessDevice handle and a scan timestamp alongside the fields inherited from KSBLEDevice.
 * Identity rests only on the reader number: equals and hashCode both read it, so devices that are
 * equal always share a hash.
 */
package com.dallanex.kastlesdk.telmetia.model;

import com.telmetia.accesssdk.interfaces.IAlAccessDevice;
import com.dallanex.kastlesdk.ble.model.KSBLEDevice;

public class KSBLETelmetiaDevice extends KSBLEDevice
{
    public String mSerialNumber;
    public String mReaderNumber;
    public IAlAccessDevice mAlDevice;
    public long mAlDeviceScanTime;
    
    public KSBLETelmetiaDevice()
    {
        // Every instance passes the same fixed string to the KSBLEDevice constructor.
        super("TELMETIA");
    }
    
    public String getSerialNumber() 
    {
        return mSerialNumber;
    }
    
    public void setSerialNumber(String mSerialNumber) 
    {
        this.mSerialNumber = mSerialNumber;
    }
    
    public String getReaderNumber() 
    {
        return mReaderNumber;
    }
    
    public void setReaderNumber(String readerNumber) 
    {
        this.mReaderNumber = readerNumber;
    }
    
    public IAlAccessDevice getAlDevice()
    {
        return mAlDevice;
    }
    
    public void setAlDevice(IAlAccessDevice alDevice)
    {
        this.mAlDevice = alDevice;
    }
    
    public long getAlDeviceScanTime() 
    {
        return mAlDeviceScanTime;
    }
    
    public void setAlDeviceScanTime(long alDeviceScanTime) 
    {
        this.mAlDeviceScanTime = alDeviceScanTime;
    }
    
    @Override
    public boolean equals(Object obj)
    {
        if (this == obj) return true;
        if (obj instanceof KSBLETelmetiaDevice)
        {
            KSBLETelmetiaDevice device = (KSBLETelmetiaDevice) obj;
            // Both reader numbers must be non-null and non-blank after trimming; otherwise
            // distinct objects are never equal, not even two devices whose reader numbers are both
            // null. The comparison itself uses the untrimmed values, so "12" and " 12" differ.
            if (getReaderNumber() != null &&
                    !getReaderNumber().trim().isEmpty() &&
                    device.getReaderNumber() != null &&
                    !device.getReaderNumber().trim().isEmpty())
            {
                return device.getReaderNumber().equals(this.getReaderNumber());
            }
            
        }
        return false;
    }

    @Override
    public int hashCode()
    {
        return getReaderNumber() == null ? 0 : getReaderNumber().hashCode();
    }
}
