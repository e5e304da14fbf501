/*
 * Keeps one store of encrypted shared preferences, backed by the file dallanex_encrypt_pref, whose
 * one named entry is an IV string. getInstance builds the store on first use from a master key
 * held in the Android Keystore and the SDK's app context, and caches it only if creation
 * succeeded. The clear, get and set methods are synchronized on the instance and write with
 * commit, so each write finishes before the call returns.
 */
package com.dallanex.kastlesdk.ble.pkoc;

import android.content.SharedPreferences;

import androidx.security.crypto.EncryptedSharedPreferences;
import androidx.security.crypto.MasterKeys;

import com.dallanex.kastlesdk.DallanexManager;
import com.dallanex.kastlesdk.logging.KSLogger;

import java.io.IOException;
import java.security.GeneralSecurityException;

public class KSEncryptedPreferenceManager
{
  public static final String KEY_ENCRYPTED_IV = "key_encrypted_iv";
  /**
   * Volatile so that the double-checked read in getInstance sees a fully built instance published
   * by another thread.
   */
  public static volatile KSEncryptedPreferenceManager sInstance;

  public SharedPreferences sharedPreferences;

  public static KSEncryptedPreferenceManager getInstance()
  {
    if (null == sInstance) {
      synchronized (KSEncryptedPreferenceManager.class) {
        if (null == sInstance) {
          KSEncryptedPreferenceManager instance = new KSEncryptedPreferenceManager();
          // When creation failed, the instance is returned without being cached, so the next call
          // tries to build the store again.
          if (null == instance.sharedPreferences) {
            return instance;
          }
          sInstance = instance;
        }
      }
    }
    return sInstance;
  }

  public KSEncryptedPreferenceManager()
  {
    try {
      final String fileName = "dallanex_encrypt_pref";
      // Creates the AES256-GCM master key in the Keystore on the first run and reuses it after
      // that, returning its alias.
      final String alias = MasterKeys.getOrCreate(MasterKeys.AES256_GCM_SPEC);

      // Key names use deterministic AES256-SIV so lookups by name still match, and values use
      // AES256-GCM. DallanexManager's app context must be set before the first getInstance.
      sharedPreferences = EncryptedSharedPreferences.create(fileName, alias,
          DallanexManager.getInstance().getAppContext(), EncryptedSharedPreferences.PrefKeyEncryptionScheme.AES256_SIV,
          EncryptedSharedPreferences.PrefValueEncryptionScheme.AES256_GCM);
    } catch (GeneralSecurityException e) {
      // Errors are only logged, which leaves sharedPreferences null for getInstance to detect.
      KSLogger.exception(null, KSEncryptedPreferenceManager.class.getName(), e);
    } catch (IOException e) {
      KSLogger.exception(null, KSEncryptedPreferenceManager.class.getName(), e);
    }
  }

  public synchronized void clearSecurePreferences()
  {
    sharedPreferences.edit().clear().commit();
  }

  public synchronized String getIVValue()
  {
    // Returns the given default when no IV has been stored yet.
    return sharedPreferences.getString(KEY_ENCRYPTED_IV, "");
  }

  public synchronized void setIVValue(String value)
  {
    sharedPreferences.edit().putString(KEY_ENCRYPTED_IV, value).commit();
  }
}
