/*
 * Runs the phone side of a PKOC credential exchange with a reader over a BLE GATT connection, as a
 * chain of Android GATT callbacks where each step starts the next. Service discovery requests a
 * 247-byte MTU, the MTU callback subscribes to the read characteristic by writing its
 * configuration descriptor, and the descriptor callback reads that characteristic. The read
 * returns the reader's nonce and source GUID, from which the code derives a hash, looks up a
 * public key, gets a signature over the nonce, optionally adds reader-type specific data, and
 * writes the combined bytes to the write characteristic. The reader's verdict then arrives as a
 * notification and is reported through the operation callback and the offline access report. Most
 * failures along the chain disconnect the device through KSBLEServiceEngine.
 */
package com.dallanex.kastlesdk.ble.dallanex.gatt;

import android.annotation.SuppressLint;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothGattService;
import android.content.Context;

import com.dallanex.kastlesdk.DallanexManager;
import com.dallanex.kastlesdk.R;
import com.dallanex.kastlesdk.ble.KSBLEServiceEngine;
import com.dallanex.kastlesdk.ble.dallanex.model.KSBLEDallanexDevice;
import com.dallanex.kastlesdk.ble.dallanex.model.KSGattTLVStructureData;
import com.dallanex.kastlesdk.ble.dallanex.model.KSPKOCManufactureData;
import com.dallanex.kastlesdk.ble.dallanex.model.KSPKOCReaderValidationMetaData;
import com.dallanex.kastlesdk.ble.dallanex.util.KSReaderScanHelper;
import com.dallanex.kastlesdk.ble.model.KSBLEServiceDataModel;
import com.dallanex.kastlesdk.ble.pkoc.KSPKOCCredentialsHelper;
import com.dallanex.kastlesdk.ble.pkoc.KSPKOCCredentialsManager;
import com.dallanex.kastlesdk.ble.pkoc.manufacture.KSPKOCDefaultReaderDataBytes;
import com.dallanex.kastlesdk.ble.pkoc.manufacture.KSPKOCOSDPV7ReaderDataBytes;
import com.dallanex.kastlesdk.ble.pkoc.manufacture.KSPKOCQuadReaderDataBytes;
import com.dallanex.kastlesdk.ble.pkoc.manufacture.obfuscation.KSPKOCOpenDoorCommandDataBytes;
import com.dallanex.kastlesdk.ble.pkoc.manufacture.obfuscation.KSPKOCOverlayDataBytes;
import com.dallanex.kastlesdk.ble.util.KSBLEElevatorUtil;
import com.dallanex.kastlesdk.ble.util.KSBLEServiceHelper;
import com.dallanex.kastlesdk.logging.KSLogger;
import com.dallanex.kastlesdk.services.api.common.Utils;
import com.dallanex.kastlesdk.services.api.model.networkresponse.KSCardDetailsNetworkData;
import com.dallanex.kastlesdk.services.api.model.networkresponse.KSReaderNetworkData;
import com.dallanex.kastlesdk.services.api.model.request.KSReportOfflineAccessData;

import java.util.Arrays;
import java.util.UUID;

/**
 * Declares only static constants; the gatt service, reader info, operation callback and timer
 * helper it uses are not declared here, so they come from KSDallanexReaderGattCallback.
 */
public final class KSDallanexPKOCReaderObfuscationGattCallback extends KSDallanexReaderGattCallback {

	/**
	 * Used as the log tag in the catch blocks that pass a null class to KSLogger.
	 */
	public static final String TAG = KSDallanexPKOCReaderObfuscationGattCallback.class.getCanonicalName();

	/**
	 * Descriptor looked up on the read characteristic and set to ENABLE_NOTIFICATION_VALUE so the
	 * reader sends notifications.
	 */
	public static final UUID PKOC_DESCRIPTOR_CONFIG_UUID = UUID.fromString("00002902-0000-1000-8000-00805f9b34fb");
	private static final UUID PKOC_SERVICE_UUID = UUID.fromString("41fb60a1-d4d0-4ae9-8cbb-b62b5ae81810");
	/**
	 * The only characteristic this class subscribes to, so it is read for the nonce and source
	 * GUID and is where the access result notifications come from.
	 */
	public static final UUID PKOC_CHARACTERISTIC_READ_UUID = UUID.fromString("e5b1b3b5-3cca-3f76-cd86-a884cc239692");
	/**
	 * Receives the combined key, signature and reader data payload built in onCharacteristicRead.
	 */
	public static final UUID PKOC_CHARACTERISTIC_WRITE_UUID = UUID.fromString("fe278a85-89ae-191f-5dde-841202693835");

	/**
	 * Delegates all construction to the superclass; this class adds no instance state.
	 */
	public KSDallanexPKOCReaderObfuscationGattCallback(BluetoothGattService gattService, KSBLEDallanexDevice dallanexDeviceModel,
			KSBluetoothGattManager ksGattManager) {
		super(gattService, dallanexDeviceModel, ksGattManager);
	}

	@SuppressLint({"NewApi", "MissingPermission"})
	@Override
	public void onServicesDiscovered(BluetoothGatt gatt, int status) {
		KSLogger.i(KSDallanexPKOCReaderObfuscationGattCallback.class, "onServicesDiscovered", "Service Callback invoked");

		// No characteristic work starts here; the chain continues only from onMtuChanged, and a
		// failure to issue the request disconnects at once.
		try {
			KSLogger.i(KSDallanexPKOCReaderObfuscationGattCallback.class, "onServicesDiscovered", "Gatt Service Discovered");
			gatt.requestMtu(247); //Request for MTU size on gatt connection with 247 MTU size.
		} catch (Exception e) {
			KSLogger.exception(KSDallanexPKOCReaderObfuscationGattCallback.class, "onServicesDiscovered", e);
			e.printStackTrace();
			KSBLEServiceEngine.getInstance().disconnectDevice(gatt);
		}
	}

	@SuppressLint({"NewApi", "MissingPermission"})
	@Override
	public void onMtuChanged(BluetoothGatt gatt, int mtu, int status) {
		KSLogger.i(KSDallanexPKOCReaderObfuscationGattCallback.class, "onMtuChanged", "mtu changed Callback invoked");
		// Neither status nor the granted mtu is checked, so the subscription step runs even if the
		// MTU request was refused.
		registerCharacteristic(gatt, mGattService);
	}

	@SuppressLint({"NewApi", "MissingPermission"})
	@Override
	public void onDescriptorWrite(BluetoothGatt gatt, BluetoothGattDescriptor descriptor, int status) {
		KSLogger.i(KSDallanexPKOCReaderObfuscationGattCallback.class, "onDescriptorWrite", "descriptor write callback invoke");
		try {
			// Status is not checked: the nonce read is issued whether or not the descriptor write
			// succeeded.
			BluetoothGattCharacteristic characteristic = mGattService.getCharacteristic(PKOC_CHARACTERISTIC_READ_UUID);
			KSLogger.i(KSDallanexPKOCReaderObfuscationGattCallback.class, "onDescriptorWrite", "create instance for read characteristic");
			KSLogger.i(KSDallanexPKOCReaderObfuscationGattCallback.class, "onDescriptorWrite", "invoke read characteristic");
			gatt.readCharacteristic(characteristic);

		} catch (Exception e) {
			KSLogger.exception(KSDallanexPKOCReaderObfuscationGattCallback.class, "onDescriptorWrite", e);
			e.printStackTrace();
		}

	}

	@SuppressLint({"NewApi", "MissingPermission"})
	@Override
	public void onCharacteristicRead(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic, int status) {
		KSLogger.i(KSDallanexPKOCReaderObfuscationGattCallback.class, "onCharacteristicRead", "Characteristic Read Callback invoked");
		try {
			// A null value passes the logging check below but throws at the length check, which
			// ends in the catch and disconnects.
			byte[] dataBytes = characteristic.getValue();
			if (characteristic.getValue() != null && characteristic.getValue().length > 0) {
				String dataBytesHexValue = KSReaderScanHelper.bytesToHexString(dataBytes);
				KSLogger.i(KSDallanexPKOCReaderObfuscationGattCallback.class, "onCharacteristicRead", "dataBytes hex value = " + dataBytesHexValue);
			} else {
				KSLogger.i(KSDallanexPKOCReaderObfuscationGattCallback.class, "onCharacteristicRead", "dataBytes hex value is null");
			}


			// Rejects payloads too short to hold the nonce and source GUID before parsing; for
			// example 35 bytes disconnects, 36 goes on to parsing.
			if (dataBytes.length < 36) {
				KSLogger.i(KSDallanexPKOCReaderObfuscationGattCallback.class, "onCharacteristicRead", "Nonce and Source Guid bytes is less than 36... returning...");
				KSBLEServiceEngine.getInstance().disconnectDevice(gatt);
				return;
			}

			// A null result means the bytes could not be parsed into nonce and source GUID, and
			// the connection is dropped.
			KSPKOCReaderValidationMetaData readerValidationMetaData = KSPKOCCredentialsHelper.getPKOCReaderValidationDataFromGattBytes(dataBytes);

			if (readerValidationMetaData == null) {
				KSLogger.i(KSDallanexPKOCReaderObfuscationGattCallback.class, "onCharacteristicRead", "Did not get valid data of Nonce and Source Guid.");
				KSBLEServiceEngine.getInstance().disconnectDevice(gatt);
				return;
			}

			String nonceHexString = KSReaderScanHelper.bytesToHexString(readerValidationMetaData.getNonce());
			KSLogger.i(KSDallanexPKOCReaderObfuscationGattCallback.class, "onCharacteristicRead", "Hex Value Of Nonce - " + nonceHexString);
			String sourceGuidHexString = KSReaderScanHelper.bytesToHexString(readerValidationMetaData.getSourceGuid());
			KSLogger.i(KSDallanexPKOCReaderObfuscationGattCallback.class, "onCharacteristicRead", "Hex Value Of Source Guid - " + sourceGuidHexString);

			// The string form is needed twice: for the GUID mapping lookup below and for the card
			// details lookup in the overlay branch.
			String sourceGuid = KSPKOCCredentialsHelper.getGuidFromByteArray(readerValidationMetaData.getSourceGuid());
			KSLogger.i(KSDallanexPKOCReaderObfuscationGattCallback.class, "onCharacteristicRead", "Value Of Source Guid - " + sourceGuid);

			// Maps the reader's source GUID to the GUID this device must answer with; without a
			// mapping no credential can be built, so null disconnects.
			String obfuscatedGuid = KSBLEServiceDataModel.getInstance().getObfuscatedGuid(sourceGuid);
			KSLogger.i(KSDallanexPKOCReaderObfuscationGattCallback.class, "onCharacteristicRead", "Value Of Obfuscated Guid - " + sourceGuid);


			if (obfuscatedGuid == null) {
				KSLogger.i(KSDallanexPKOCReaderObfuscationGattCallback.class, "onCharacteristicRead", "Did not find matching obfuscated Guid for a source Guid.");
				KSBLEServiceEngine.getInstance().disconnectDevice(gatt);
				return;
			}

			// A malformed mapped string makes UUID.fromString throw, which reaches the catch and
			// disconnects.
			UUID obfuscatedGuidUUID = UUID.fromString(obfuscatedGuid);
			byte[] obfuscatedGuidBytes = KSPKOCCredentialsHelper.getBytesFromGUID(obfuscatedGuidUUID);

			String obfuscatedGuidBytesHexString = KSReaderScanHelper.bytesToHexString(obfuscatedGuidBytes);
			KSLogger.i(KSDallanexPKOCReaderObfuscationGattCallback.class, "onCharacteristicRead", "Hex Value Of Obfuscated Guid - " + obfuscatedGuidBytesHexString);

			//Combine the nonce with the obfuscated guid bytes
			byte[] nonceAndObfuscatedGuidBytes = KSPKOCCredentialsHelper.getNonceAndObfuscatedGuidBytes(readerValidationMetaData.getNonce(),
					obfuscatedGuidBytes);

			String nonceAndObfuscatedGuidHexString = KSReaderScanHelper.bytesToHexString(nonceAndObfuscatedGuidBytes);
			KSLogger.i(KSDallanexPKOCReaderObfuscationGattCallback.class, "onCharacteristicRead", "Hex Value Of Nonce and Obfuscated Guid - " + nonceAndObfuscatedGuidHexString);

			// The full SHA-256 digest of nonce plus mapped GUID is kept for the manufacture data,
			// while the form derived from it on the next line is what selects the public key.
			byte[] nonceAndSourceGuidHashedBytes = KSPKOCCredentialsHelper.getSHA256HashBytes(nonceAndObfuscatedGuidBytes); // Sha Engine - SHA-256

			byte[] nonceAndObfuscatedGuidHashBytes = KSPKOCCredentialsHelper.getNonceAndObfuscatedGuidHashedBytes(nonceAndSourceGuidHashedBytes);

			String nonceAndObfuscatedGuidHashHexString = KSReaderScanHelper.bytesToHexString(nonceAndObfuscatedGuidHashBytes);
			KSLogger.i(KSDallanexPKOCReaderObfuscationGattCallback.class, "onCharacteristicRead", "Hex Value Of Computed Hash Bytes - " + nonceAndObfuscatedGuidHashHexString);

			//Fetch the obfuscated public key that belongs to the computed hash bytes.
			byte[] publicKeyBytes = KSPKOCCredentialsManager.getInstance().getObfuscatedPublicKeyBytes(nonceAndObfuscatedGuidHashBytes);

			// The public key is wrapped under TLV type 6 and the signature below under type 3; the
			// payload always places the key first and the signature second.
			byte[] publicKeyTLVDataBytes = KSPKOCCredentialsHelper.getTLVStructuredDataBytes(6, publicKeyBytes);

			String publicKeyBytesHexString = KSReaderScanHelper.bytesToHexString(publicKeyBytes);
			KSLogger.i(KSDallanexPKOCReaderObfuscationGattCallback.class, "onCharacteristicRead", "Hex Value Of Obfuscated Public Key - " + publicKeyBytesHexString);

			// Computed from the nonce alone, so the GUID plays no part in the signature.
			byte[] digitalSignatureBytes = KSPKOCCredentialsManager.getInstance().getDigitalSignatureBytes(readerValidationMetaData.getNonce());

			byte[] digitalSignatureTLVDataBytes = KSPKOCCredentialsHelper.getTLVStructuredDataBytes(3,
					digitalSignatureBytes);

			String digitalSignatureBytesHexString = KSReaderScanHelper.bytesToHexString(digitalSignatureBytes);
			KSLogger.i(KSDallanexPKOCReaderObfuscationGattCallback.class, "onCharacteristicRead", "Hex Value Of Signature Bytes - " + digitalSignatureBytesHexString);


			// With no authorized reader, no reader-specific data is added and the payload is just
			// the two TLV blocks.
			KSReaderNetworkData authorizeReader = mKSReaderInfo.getAuthorizeReader();
			//add manufacturing data to here!
			byte[] manufacturingDataBytes = null;
			if(authorizeReader != null){ // for PKOC related

				// Mutates the same reader object that is attached to the manufacture data next, so
				// the builders see the updated notify value.
				if (authorizeReader.isIntentGiven() || authorizeReader.isTappedToOpen()) {
					KSLogger.i(KSDallanexPKOCReaderObfuscationGattCallback.class, "onCharacteristicRead", "Notify Door Credential");
					authorizeReader.setNotifyDoorOpen(2);
				}

				KSPKOCManufactureData manufactureData = new KSPKOCManufactureData();
				manufactureData.setHashBytes(nonceAndSourceGuidHashedBytes);
				manufactureData.setReaderNetworkData(authorizeReader);
				// This is the manager's own public key, distinct from the key looked up by hash
				// above.
				manufactureData.setPublicKeyBytes(KSPKOCCredentialsManager.getInstance().getPublicKeyBytes());

				// The predicates are tried in order and the first one that matches builds the
				// data; a null config type or no match leaves the data null.
				if(authorizeReader.getReaderConfigType() != null){
					if(KSBLEServiceHelper.shouldWriteDefaultPKOCCredentials(authorizeReader)){
						KSLogger.i(KSDallanexPKOCReaderObfuscationGattCallback.class, "onCharacteristicRead","Reader Type : Default PKOC Credential");
						KSPKOCDefaultReaderDataBytes defaultReaderDataBytes = new KSPKOCDefaultReaderDataBytes();
						manufacturingDataBytes = defaultReaderDataBytes.getManufactureSpecificDataBytes(manufactureData);

						String manufacturingDataBytesHexString = KSReaderScanHelper.bytesToHexString(manufacturingDataBytes);
						KSLogger.i(KSDallanexPKOCReaderObfuscationGattCallback.class, "onCharacteristicRead","Reader Type : Default PKOC Credential Hex String : " + manufacturingDataBytesHexString);
					}else if(KSBLEServiceHelper.shouldWriteOpenDoorCredentials(authorizeReader)){
						KSLogger.i(KSDallanexPKOCReaderObfuscationGattCallback.class, "onCharacteristicRead","Reader Type : PKOC Open Door Credentials Credential");

						KSPKOCOpenDoorCommandDataBytes openDoorDataBytes = new KSPKOCOpenDoorCommandDataBytes();
						manufacturingDataBytes = openDoorDataBytes.getManufactureSpecificDataBytes(manufactureData);

						String manufacturingDataBytesHexString = KSReaderScanHelper.bytesToHexString(manufacturingDataBytes);
						KSLogger.i(KSDallanexPKOCReaderObfuscationGattCallback.class, "onCharacteristicRead","Reader Type : PKOC Open Door Credentials Credential Hex String : " + manufacturingDataBytesHexString);

					} else if(KSBLEServiceHelper.shouldWriteOverlayCredentials(authorizeReader)){
						KSLogger.i(KSDallanexPKOCReaderObfuscationGattCallback.class, "onCharacteristicRead","Reader Type : Overlay");

						// Overlay data needs the virtual card and bit count for the source GUID;
						// if none is found the data stays null and only key and signature are
						// sent.
						KSCardDetailsNetworkData cardDetails = KSPKOCCredentialsHelper.getCardDetails(sourceGuid);
						if (cardDetails != null) {

							KSLogger.i(KSDallanexPKOCReaderObfuscationGattCallback.class, "onCharacteristicRead","Virtual Card Details Found For Overlay Reader : " + cardDetails.getVirtualCard());

							manufactureData.setVirtualCardHex(cardDetails.getVirtualCard());
							manufactureData.setBitCount(cardDetails.getBitCount());

							KSPKOCOverlayDataBytes overlayDataBytes = new KSPKOCOverlayDataBytes();
							manufacturingDataBytes = overlayDataBytes.getManufactureSpecificDataBytes(manufactureData);

							String manufacturingDataBytesHexString = KSReaderScanHelper.bytesToHexString(manufacturingDataBytes);
							KSLogger.i(KSDallanexPKOCReaderObfuscationGattCallback.class, "onCharacteristicRead","Overlay Credential Hex String : " + manufacturingDataBytesHexString);
						} else {
							KSLogger.i(KSDallanexPKOCReaderObfuscationGattCallback.class, "onCharacteristicRead","Overlay Virtual card detail not found for readerID and configType : " + authorizeReader.getReaderId() + ", " + authorizeReader.getReaderConfigType());
						}
					} else if(KSBLEServiceHelper.shouldWriteQUADCredentials(authorizeReader)) {
						KSLogger.i(KSDallanexPKOCReaderObfuscationGattCallback.class, "onCharacteristicRead","Reader Type : PKOC QUAD Credentials");

						KSPKOCQuadReaderDataBytes quadDataBytes = new KSPKOCQuadReaderDataBytes();
						manufacturingDataBytes = quadDataBytes.getManufactureSpecificDataBytes(manufactureData);

						String manufacturingDataBytesHexString = KSReaderScanHelper.bytesToHexString(manufacturingDataBytes);
						KSLogger.i(KSDallanexPKOCReaderObfuscationGattCallback.class, "onCharacteristicRead","Reader Type : PKOC QUAD Credentials Hex String : " + manufacturingDataBytesHexString);
					} else if (KSBLEServiceHelper.shouldWriteOSDPV7Credentials(authorizeReader)){
						KSLogger.i(KSDallanexPKOCReaderObfuscationGattCallback.class, "onCharacteristicRead","Reader Type : PKOC OSDPv7 Credentials");

						KSPKOCOSDPV7ReaderDataBytes osdpv7ReaderDataBytes = new KSPKOCOSDPV7ReaderDataBytes();
						manufacturingDataBytes = osdpv7ReaderDataBytes.getManufactureSpecificDataBytes(manufactureData);

						String manufacturingDataBytesHexString = KSReaderScanHelper.bytesToHexString(manufacturingDataBytes);
						KSLogger.i(KSDallanexPKOCReaderObfuscationGattCallback.class, "onCharacteristicRead","Reader Type : PKOC OSDPv7 Credentials Hex String : " + manufacturingDataBytesHexString);
					}
				}
			}

			//Pass the data along with a write type instruction in a single array to write it
			byte[] writePKOCBytes;

			// Concatenates key TLV, signature TLV and optional reader data; for example lengths
			// 10, 20 and 5 give copies at offsets 0, 10 and 30 into a 35-byte array, or 30 bytes
			// when there is no reader data.
			if (manufacturingDataBytes != null) {
				writePKOCBytes = new byte[publicKeyTLVDataBytes.length + digitalSignatureTLVDataBytes.length +
						manufacturingDataBytes.length];
				System.arraycopy(publicKeyTLVDataBytes, 0,
						writePKOCBytes, 0, publicKeyTLVDataBytes.length);
				System.arraycopy(digitalSignatureTLVDataBytes, 0,
						writePKOCBytes, publicKeyTLVDataBytes.length, digitalSignatureTLVDataBytes.length);
				System.arraycopy(manufacturingDataBytes, 0,
						writePKOCBytes, publicKeyTLVDataBytes.length + digitalSignatureTLVDataBytes.length,
						manufacturingDataBytes.length);
			} else {
				writePKOCBytes = new byte[publicKeyTLVDataBytes.length + digitalSignatureTLVDataBytes.length];
				System.arraycopy(publicKeyTLVDataBytes, 0,
						writePKOCBytes, 0, publicKeyTLVDataBytes.length);
				System.arraycopy(digitalSignatureTLVDataBytes, 0,
						writePKOCBytes, publicKeyTLVDataBytes.length, digitalSignatureTLVDataBytes.length);
			}

			String writePKOCBytesHexString = KSReaderScanHelper.bytesToHexString(writePKOCBytes);
			KSLogger.i(KSDallanexPKOCReaderObfuscationGattCallback.class, "onCharacteristicRead", "Hex Value Of Secure Data - " + writePKOCBytesHexString);

			BluetoothGattCharacteristic writeCharacteristic = mGattService.getCharacteristic(PKOC_CHARACTERISTIC_WRITE_UUID);
			if (writeCharacteristic != null) {
				// Written without response, so the access result is taken from the reader's
				// notification handled in onCharacteristicChanged.
				writeCharacteristic.setWriteType(BluetoothGattCharacteristic.WRITE_TYPE_NO_RESPONSE);
				writeCharacteristic.setValue(writePKOCBytes);
				String writeValue = Arrays.toString(writeCharacteristic.getValue());
				KSLogger.i(KSDallanexPKOCReaderObfuscationGattCallback.class, "onCharacteristicRead", "set value to Secure Data =" + writeValue

				);
				// This check runs independently of which branch built the reader data; only when
				// the open-door predicate holds are the door open time recorded and the gatt timer
				// started.
				if ((mKSReaderInfo.getAuthorizeReader() != null && KSBLEServiceHelper.shouldWriteOpenDoorCredentials(mKSReaderInfo.getAuthorizeReader()))){

					// Record the start time just before the write and start the gatt timer, in case the reader never reports a result.
					mKSReaderInfo.getAuthorizeReader().setDoorOpenTime(System.currentTimeMillis());
					KSLogger.i(KSDallanexPKOCReaderObfuscationGattCallback.class, "onCharacteristicRead", "write characterstics called and open door time = " + mKSReaderInfo.getAuthorizeReader().getDoorOpenTime());
					gatt.writeCharacteristic(writeCharacteristic);
					initGattTimerHandler(gatt);
				}else{
					gatt.writeCharacteristic(writeCharacteristic);
				}
			} else {
				KSLogger.i(KSDallanexPKOCReaderObfuscationGattCallback.class, "onCharacteristicRead", "Write Characteristic is null.");
				KSBLEServiceEngine.getInstance().disconnectDevice(gatt);
			}
		} catch (Exception e) {
			// Any failure while building or writing the payload ends the connection.
			KSLogger.exception(null, TAG, e);
			e.printStackTrace();
			KSLogger.i(KSDallanexPKOCReaderObfuscationGattCallback.class, "onCharacteristicRead", "exception = " + e.getMessage());
			KSBLEServiceEngine.getInstance().disconnectDevice(gatt);
		}
	}

	@SuppressLint({"NewApi", "MissingPermission"})
	@Override
	public void onCharacteristicWrite(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic, int status) {
		KSLogger.i(KSDallanexPKOCReaderObfuscationGattCallback.class, "onCharacteristicWrite", "Characteristic write Callback invoke.");
		// Adds only a log line; all handling of the write completion stays in the superclass.
		super.onCharacteristicWrite(gatt, characteristic, status);
	}

	@SuppressLint({"NewApi", "MissingPermission"})
	@Override
	public void onCharacteristicChanged(BluetoothGatt gatt,
			BluetoothGattCharacteristic characteristic) {
		KSLogger.i(KSDallanexPKOCReaderObfuscationGattCallback.class, "onCharacteristicChanged", "Characteristic Changed callback invoked");
		try {

			// No UUID check is made, so any notification on this connection is parsed as a TLV
			// response.
			if (characteristic != null) {
				byte[] gattDataBytes = characteristic.getValue();
				String dataString = KSReaderScanHelper.bytesToHexString(gattDataBytes);
				KSLogger.i(KSDallanexPKOCReaderObfuscationGattCallback.class, "onCharacteristicChanged", "gatt data byte : " + dataString);
				KSGattTLVStructureData tlvDataBytes = KSPKOCCredentialsHelper.parseTLVStructuredGattDataBytes(gattDataBytes);

				// Only type 4 carries an access result; other types are logged and ignored, and
				// the connection stays open.
				if (tlvDataBytes.getGattType() == 4) {
					KSLogger.i(null, "onCharacteristicChanged", "Response Received with value : " + tlvDataBytes.getGattValue()[0]);
					// An empty value makes the index throw, which reaches the catch and
					// disconnects.
					byte accessResult = tlvDataBytes.getGattValue()[0];
					// Result 1 means granted: post-write processing runs first, then the success
					// callback, then the granted offline report.
					if (accessResult == 1) {
						postWriteCharacteristicProcess(mKSReaderInfo, KSBLEElevatorUtil.isReaderTouchLessElevatorAndSmartElevatorReader(mKSReaderInfo));
						KSLogger.i(null, "onCharacteristicChanged", "BLE Operation success callback in process");
						mBleOperationCallback.onSuccess(gatt);
						invokeReportOfflineAccessAPI(true);
					} else {
						int errorResId;
						// Maps the reader's result byte to a message: 2 becomes access denied, 6 a
						// verification error, and any other value the generic unlock error.
						switch (accessResult) {
							case 2:
								errorResId = R.string.error_dallanex_pkoc_reader_access_denied_error;
								break;
							case 6:
								errorResId = R.string.error_dallanex_pkoc_reader_verification_error;
								break;
							default:
								errorResId = R.string.error_dallanex_pkoc_reader_unlock_error;
								break;
						}
						Context appContext = DallanexManager.getInstance().getAppContext();
						// Without an app context the message is null here, and
						// sendReaderUnlockError tries again to load its default text.
						String errorMessage = appContext != null ? appContext.getString(errorResId) : null;
						KSLogger.i(null, TAG, "onCharacteristicChanged -> sendReaderUnlockError ");
						sendReaderUnlockError(gatt, errorMessage);
						// A denied or failed result is always reported as not unlocked after the
						// error is sent.
						invokeReportOfflineAccessAPI(false);
					}
				}
			} else {
				KSLogger.i(null, TAG, "onCharacteristicChanged -> sendReaderUnlockError characterstic is null");
				KSBLEServiceEngine.getInstance().disconnectDevice(gatt);

			}
		} catch (Exception e) {
			KSLogger.exception(null, TAG, e);
			KSLogger.i(null, TAG, "onCharacteristicChanged -> sendReaderUnlockError " +
					"exception = " + e);
			KSBLEServiceEngine.getInstance().disconnectDevice(gatt);
		}
	}

	@SuppressLint({"NewApi", "MissingPermission"})
	private void registerCharacteristic(BluetoothGatt gatt, BluetoothGattService gattService) {
		KSLogger.i(KSDallanexPKOCReaderObfuscationGattCallback.class, "registerCharacteristic", "method invoke");
		try {
			KSLogger.i(KSDallanexPKOCReaderObfuscationGattCallback.class, "registerCharacteristic", "requesting for Characteristic from gatt services");
			// If the characteristic or its descriptor is missing, the exception is only logged; no
			// descriptor write is issued, so onDescriptorWrite never fires and the chain stops
			// here.
			BluetoothGattCharacteristic mCharacteristic = gattService.getCharacteristic(PKOC_CHARACTERISTIC_READ_UUID);

			KSLogger.i(KSDallanexPKOCReaderObfuscationGattCallback.class, "registerCharacteristic", "setting Characteristic into gatt");
			// Enabling notifications locally is not enough on its own; the descriptor write below
			// is what makes the reader start sending them.
			gatt.setCharacteristicNotification(mCharacteristic, true);

			BluetoothGattDescriptor descriptor = mCharacteristic.getDescriptor(PKOC_DESCRIPTOR_CONFIG_UUID);
			String descriptorString = descriptor.toString();
			KSLogger.i(KSDallanexPKOCReaderObfuscationGattCallback.class, "registerCharacteristic", "getting descriptor = " + descriptorString);

			descriptor.setValue(BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE);
			KSLogger.i(KSDallanexPKOCReaderObfuscationGattCallback.class, "registerCharacteristic", "descriptor value set");

			mCharacteristic.addDescriptor(descriptor);
			KSLogger.i(KSDallanexPKOCReaderObfuscationGattCallback.class, "registerCharacteristic", "added descriptor into Characteristic");

			KSLogger.i(KSDallanexPKOCReaderObfuscationGattCallback.class, "registerCharacteristic", "proceeding to write characteristics");
			// Completion of this write triggers onDescriptorWrite, which issues the nonce read.
			gatt.writeDescriptor(descriptor);
		} catch (Exception e) {
			KSLogger.exception(KSDallanexPKOCReaderObfuscationGattCallback.class, "onServicesDiscovered", e);
			e.printStackTrace();
		}
	}

	/**
	 * Invoke Offline API.
	 *
	 * @param isGranted true if access is granted from Reader Side.
	 */
	public final void invokeReportOfflineAccessAPI(final boolean isGranted) {
		// Requires an authorized reader on the reader info; with none, getSerialNumber throws
		// before anything is sent.
		KSReportOfflineAccessData reportOfflineAccessData = new KSReportOfflineAccessData();
		reportOfflineAccessData.setReader(mKSReaderInfo.getAuthorizeReader());
		reportOfflineAccessData.setSerialNumber(mKSReaderInfo.getAuthorizeReader().getSerialNumber());
		reportOfflineAccessData.setIsUnlocked(isGranted);
		// The card format id is a fixed value for every report from this class.
		reportOfflineAccessData.setCardFormatId(53);
		reportOfflineAccessData.setRssi(mKSReaderInfo.getRssi());
		Utils.invokeReportOfflineAccessAPI(reportOfflineAccessData);
	}

	/*
	 * Reports a reader unlock error to the operation callback, or disconnects the gatt when there is no callback.
	 *
	 * */
	public final void sendReaderUnlockError(final BluetoothGatt gatt, String errorMessage) {
		// Falls back to the generic unlock error text; if the app context is also null the message
		// stays null.
		if (errorMessage == null) {
			Context context = DallanexManager.getInstance().getAppContext();
			if(context != null){errorMessage = context.getString(R.string.error_dallanex_pkoc_reader_unlock_error);}
		}

		KSLogger.i(KSDallanexPKOCReaderObfuscationGattCallback.class, "sendReaderUnlockError", "For sending error on gatt connection = " + errorMessage);
		// Error code 14 goes to the callback, which decides what to do with the gatt; only without
		// a callback is the device disconnected here.
		if (mBleOperationCallback != null) {
			mBleOperationCallback.onError(gatt, 14, errorMessage);
		} else {
			KSLogger.i(KSDallanexPKOCReaderObfuscationGattCallback.class, "sendReaderUnlockError", "calling gatt disconnect");
			KSBLEServiceEngine.getInstance().disconnectDevice(gatt);
		}
	}
}
