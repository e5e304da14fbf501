/*
 * Builds diagnostic text about the device and the app. describeDevice writes one labelled line per
 * Build field, adding the app version line only when a Context is given; the deprecated variant
 * passes null and so leaves that line out. getAppVersion reads the package's version name and
 * code, and getUptime formats the time since boot.
 */
package com.oblevex.justinmobile.obscured;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.SystemClock;

/**
 * Class used to build text with information about the device and the app.
 *
 */
public class DeviceInfo2 {

    public static String describeDevice(Context context) {
        StringBuilder sb = new StringBuilder();
        sb.append("_______  Device information  ")
                .append(" ______________");

        // It is assigned inside the append chain and reused for the SDK_INT line, so the SDK and
        // SDK_INT lines always match.
        int sdkVersion;
        if (context != null) {
            sb.append("\nAPP VERSION        :").append(getAppVersion(context));
        }
        sb.append("\nID                 :").append(Build.ID)
          .append("\nBRAND              :").append(Build.BRAND)
          .append("\nMODEL              :").append(Build.MODEL)
          .append("\nRELEASE            :").append(Build.VERSION.RELEASE)
          .append("\nSDK                :").append(sdkVersion = Build.VERSION.SDK_INT)
          .append("\nOS VERSION         :").append(System.getProperty("os.version")).append("(").append(Build.VERSION.INCREMENTAL).append(")")
          .append("\nBOARD              :").append(Build.BOARD)
          .append("\nPRODUCT            :").append(Build.PRODUCT)
          .append("\nDEVICE             :").append(Build.DEVICE)
          .append("\nFINGERPRINT        :").append(Build.FINGERPRINT)
          .append("\nHOST               :").append(Build.HOST)
          .append("\nTAGS               :").append(Build.TAGS)
          .append("\nTYPE               :").append(Build.TYPE)
          .append("\nTIME               :").append(Build.TIME)
          .append("\nDISPLAY            :").append(Build.DISPLAY)
          .append("\nSDK_INT            :").append(sdkVersion)
          .append("\nMANUFACTURER       :").append(Build.MANUFACTURER)
          .append("\nBOOTLOADER         :").append(Build.BOOTLOADER)
          .append("\nCPU_ABI            :").append(Build.CPU_ABI)
          .append("\nCPU_ABI2           :").append(Build.CPU_ABI2)
          .append("\nHARDWARE           :").append(Build.HARDWARE)
          .append("\nUNKNOWN            :").append(Build.UNKNOWN)
          .append("\nCODENAME           :").append(Build.VERSION.CODENAME)
          .append("\nSERIAL             :").append(Build.SERIAL);

        return sb.toString();
    }

	@Deprecated
	public static String describeDeviceDeprecated() {
		return describeDevice(null);
	}
	
	@SuppressWarnings("deprecation")
    public static String getAppVersion(Context context) {
		// The context must be non-null here; only describeDevice guards against null.
		PackageManager packageManager = context.getPackageManager();
		String packageName = context.getPackageName();
		PackageInfo packageInfo = null;
		// Any failure to look up the package is swallowed, leaving packageInfo null.
		try {
			packageInfo = packageManager.getPackageInfo(packageName, 0);
		} catch (Exception ex) {
		}

		// Without package info both parts print as the text null, giving "null (null)"; a null
		// versionName also prints as null.
		String version = "null";
		String versionCode = "null";
		if (packageInfo != null) {
            version = packageInfo.versionName;
            versionCode = Integer.toString(packageInfo.versionCode);
        }

		return String.format("%s (%s)", version, versionCode);
	}

    public static String getUptime() {
        // Time since boot, sleep included, in whole seconds. Hours are not wrapped at 24 and
        // minutes are not zero-padded: 3900 seconds gives 3900/3600 = 1 and 3900/60 % 60 = 5, so
        // "1:5".
        long uptimeLong = SystemClock.elapsedRealtime()/1000;

        int upHours = (int)(uptimeLong/(60*60));
        int upMinutes  = (int)(uptimeLong/60%60);
        return "" + upHours + ":" + upMinutes;
    }
}
