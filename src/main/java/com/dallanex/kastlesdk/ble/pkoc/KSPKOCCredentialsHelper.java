/*
 * Builds and parses the tag-length-value byte records exchanged with a PKOC reader over BLE, and
 * supplies the elliptic-curve and AES operations around them. A reader response is split into a
 * nonce and a source GUID; the GUID is mapped through KSBLEServiceDataModel to a second GUID,
 * which is hashed together with the nonce. Door credential requests join a tag -128 record
 * carrying the key bytes with a door record whose value is randomly padded, and may then be
 * AES-CBC encrypted with an IV read from encrypted preferences or, failing that, the database. The
 * key helpers create secp256r1 pairs, run ECDH, verify SHA256withECDSA signatures, and convert
 * between raw 64-byte signatures or 65-byte points and their DER or X.509 forms. The class keeps
 * no state and only reads shared singletons.
 */
package com.dallanex.kastlesdk.ble.pkoc;

import android.text.TextUtils;

import com.dallanex.kastlesdk.DallanexManager;
import com.dallanex.kastlesdk.ble.dallanex.gatt.KSReaderManufactureDataHelper;
import com.dallanex.kastlesdk.ble.dallanex.model.KSGattTLVStructureData;
import com.dallanex.kastlesdk.ble.dallanex.model.KSPKOCReaderValidationMetaData;
import com.dallanex.kastlesdk.ble.dallanex.util.KSReaderScanHelper;
import com.dallanex.kastlesdk.ble.model.KSBLEServiceDataModel;
import com.dallanex.kastlesdk.ble.util.KSBLEUtil;
import com.dallanex.kastlesdk.logging.KSLogger;
import com.dallanex.kastlesdk.services.api.model.networkresponse.KSCardDetailsNetworkData;
import com.dallanex.kastlesdk.storage.database.KSAppDatabase;
import com.dallanex.kastlesdk.storage.database.KSDatabaseUtil;
import com.dallanex.kastlesdk.storage.database.model.KSTelmetiaCipherData;

import java.math.BigInteger;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.security.KeyFactory;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.PrivateKey;
import java.security.PublicKey;
import java.security.SecureRandom;
import java.security.Signature;
import java.security.spec.ECGenParameterSpec;
import java.security.spec.X509EncodedKeySpec;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Random;
import java.util.UUID;

import javax.crypto.Cipher;
import javax.crypto.KeyAgreement;
import javax.crypto.SecretKey;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import org.apache.commons.lang3.ArrayUtils;
import org.bouncycastle.asn1.ASN1EncodableVector;
import org.bouncycastle.asn1.ASN1Integer;
import org.bouncycastle.asn1.DERSequence;

/**
 * Every member is static. Calls into java.security and javax.crypto sit inside try blocks that
 * catch every exception, log it, and return null or false, so callers must check the result
 * instead of relying on exceptions.
 */
public class KSPKOCCredentialsHelper {

    /**
     * Tags 2, 9 and 10 carry a two-byte command count between the length byte and the value; any
     * other tag gets a plain tag-length-value record. For a 5-byte value with tag 9 the result is
     * 9 bytes with length byte 7. With tag 1 it is 7 bytes with length byte 5. The length is
     * stored as a single byte, so only its low 8 bits survive.
     */
    public static byte[] getMSTLL1VStructuredDataBytes(int tag, byte[] value,int commandCount) {
        byte[] structuredData;
        if(tag==2||
        tag==9||
         tag==10) {
            structuredData = new byte[value.length + 4];
            // tag, length and the two low-order bytes of the command count precede the value
            int length = value.length+2;
            structuredData[0] = (byte) tag;
            structuredData[1] = (byte) length;
            byte[] dataBytes = KSBLEUtil.getBytesFromInt(commandCount);
            // The two count bytes are taken from indices 2 and 3, and these are only reversed when
            // the platform's native order is little-endian. The result therefore depends on the
            // order that KSBLEUtil.getBytesFromInt returns.
            if (ByteOrder.nativeOrder() == ByteOrder.LITTLE_ENDIAN) {
                ArrayUtils.reverse(dataBytes);
            }
            structuredData[2] = dataBytes[2];
            structuredData[3] = dataBytes[3];
            System.arraycopy(value, 0, structuredData, 4, value.length);
        }else{
            structuredData = new byte[value.length + 2];
            structuredData[0] = (byte) tag;
            structuredData[1] = (byte) value.length;
            System.arraycopy(value, 0, structuredData, 2, value.length);
        }
        return structuredData;
    }



    /**
     * The layout is tag, length, a constant 0x01, and then the ciphertext, and the length byte
     * counts only the ciphertext. For 48 bytes of ciphertext the output is 51 bytes with length
     * byte 48. Null or empty input returns null.
     */
    public static byte[] getECDHETLVStructuredEncreyptedDataBytes(int tag,byte[] encryptedData){
        byte[] data = null;
        if(encryptedData !=null && encryptedData.length>0){
            data = new byte[3 + encryptedData.length];
            data[0] = (byte) tag;
            data[1] = (byte) encryptedData.length;
            data[2] = (byte) 0x01;
            System.arraycopy(encryptedData,0,data,3,encryptedData.length);
        }
        return data;
    }

    /**
     * The layout is tag, a length covering prefix plus value, the prefix bytes (longValueBytes),
     * and then the value. A 2-byte prefix with a 32-byte value gives 36 bytes with length byte 34.
     * The second copy starts at 2 + prefix length, directly after the prefix.
     */
    public static byte[] getTLL1VStructuredDataBytes(int tag,byte[] value,byte[] longValueBytes){
        byte[] structuredData = new byte[2 + value.length + longValueBytes.length];
        structuredData[0] = (byte) tag;
        structuredData[1] = (byte) (value.length + longValueBytes.length);
        System.arraycopy(longValueBytes,0,structuredData,2,longValueBytes.length);
        System.arraycopy(value,0,structuredData,1 + longValueBytes.length + 1,value.length);
        return structuredData;
    }


    /**
     * Returns null for null or empty input, so a caller that adds its length without checking
     * fails when the input is empty.
     */
    public static byte[] getTLVStructuredDataBytes(int tag, byte[] value){
        byte[] structuredData = null;
        if(value!=null && value.length>0) {
            structuredData = new byte[2 + value.length];
            structuredData[0] = (byte) tag;
            structuredData[1] = (byte) (value.length);
            System.arraycopy(value, 0, structuredData, 2, value.length);
        }
        return structuredData;
    }

    /**
     * Big-endian order, high byte first; for example 0x0102 becomes {0x01, 0x02}.
     */
    public static byte[] convertShortValueToByteArray(short value){
        return new byte[]{(byte)(value >> 8), (byte)(value >> 0)};
    }

    /**
     * The nonce goes under tag 6 and the GUID under tag 3, in that order. A 16-byte nonce and a
     * 16-byte GUID give 36 bytes. If either input is null or empty, the result is null.
     */
    public static byte[] getVerificationDataBytes(byte[] nonceBytes, byte[] sourceGuidBytes) {
        byte[] verificationBytes = null;
        if (nonceBytes != null && sourceGuidBytes != null && nonceBytes.length > 0 && sourceGuidBytes.length > 0) {
            byte[] nonceStructuredBytes = getTLVStructuredDataBytes(6, nonceBytes);
            byte[] sourceGuidStructuredBytes = getTLVStructuredDataBytes(3, sourceGuidBytes);
            verificationBytes = new byte[nonceStructuredBytes.length + sourceGuidStructuredBytes.length];
            System.arraycopy(nonceStructuredBytes, 0, verificationBytes, 0, nonceStructuredBytes.length);
            System.arraycopy(sourceGuidStructuredBytes, 0, verificationBytes, nonceStructuredBytes.length, sourceGuidStructuredBytes.length);
        }
        return verificationBytes;
    }

    /**
     * Plain concatenation with the nonce first and no tags; null unless both inputs are non-empty.
     */
    public static byte[] getNonceAndObfuscatedGuidBytes(byte[] nonceBytes, byte[] obfuscatedGuidBytes) {
        byte[] nonceAndObfuscatedGuidBytes = null;
        if (obfuscatedGuidBytes != null && nonceBytes != null && obfuscatedGuidBytes.length > 0 && nonceBytes.length > 0) {
            nonceAndObfuscatedGuidBytes = new byte[nonceBytes.length + obfuscatedGuidBytes.length];
            System.arraycopy(nonceBytes, 0, nonceAndObfuscatedGuidBytes, 0, nonceBytes.length);
            System.arraycopy(obfuscatedGuidBytes, 0, nonceAndObfuscatedGuidBytes, nonceBytes.length, obfuscatedGuidBytes.length);
        }
        return nonceAndObfuscatedGuidBytes;
    }

    /**
     * Hashing is one-shot, so the result is always 32 bytes. It is null only if the runtime lacks
     * SHA-256, in which case the failure is logged.
     */
    public static byte[] getSHA256HashBytes(byte[] inputData) {
        byte[] hashBytes = null;
        try {
            MessageDigest digester = MessageDigest.getInstance("SHA-256");
            digester.reset();
            hashBytes = digester.digest(inputData);
        }catch (NoSuchAlgorithmException e){
            KSLogger.exception(null, "com.dallanex.kastlesdk.ble.pkoc.KSPKOCCredentialsHelper", e);
        }
        return hashBytes;
    }

    /**
     * Builds a 65-byte array whose byte 0 keeps Java's default of zero, followed by the hash
     * written twice. A 32-byte SHA-256 digest fills indices 1 to 32 and 33 to 64 exactly; a longer
     * input would overflow the array.
     */
    public static byte[] getNonceAndObfuscatedGuidHashedBytes(byte[] hashBytes) {
        byte[] nonceAndObfuscatedGuidHashBytes = null;
        if (hashBytes != null && hashBytes.length > 0) {
            nonceAndObfuscatedGuidHashBytes = new byte[65];
            System.arraycopy(hashBytes, 0, nonceAndObfuscatedGuidHashBytes, 1, hashBytes.length);
            System.arraycopy(hashBytes, 0, nonceAndObfuscatedGuidHashBytes, 1 + hashBytes.length, hashBytes.length);
        }
        return nonceAndObfuscatedGuidHashBytes;
    }

    /**
     * The first 16 bytes of sourceGuidBytes become a lowercase hyphenated UUID string, which is
     * looked up in KSBLEServiceDataModel. The returned string is parsed back into 16 bytes and
     * appended after the nonce before hashing. If the lookup returns null, the method returns
     * null. If the returned string is not a valid UUID, UUID.fromString throws.
     */
    public static byte[] getComputedHashBytes(byte[] nonceBytes, byte[] sourceGuidBytes) {
        byte[] hashBytes = null;
        String guidString = getGuidFromByteArray(sourceGuidBytes);
        String obfuscatedGuid = KSBLEServiceDataModel.getInstance().getObfuscatedGuid(guidString);
        if (obfuscatedGuid != null) {
            UUID uuid = UUID.fromString(obfuscatedGuid);
            byte[] obfuscatedGuidBytes = getBytesFromGUID(uuid);
            KSLogger.i(null, "com.dallanex.kastlesdk.ble.pkoc.KSPKOCCredentialsHelper", "Hex Value Of Obfuscated Guid - " + KSReaderScanHelper.bytesToHexString(obfuscatedGuidBytes));
            byte[] nonceAndObfuscatedGuidBytes =  getNonceAndObfuscatedGuidBytes(nonceBytes, obfuscatedGuidBytes);
            KSLogger.i(null, "com.dallanex.kastlesdk.ble.pkoc.KSPKOCCredentialsHelper", "Hex Value Of Nonce and Obfuscated Guid - " + KSReaderScanHelper.bytesToHexString(nonceAndObfuscatedGuidBytes));
            hashBytes = getSHA256HashBytes(nonceAndObfuscatedGuidBytes);
            KSLogger.i(null, "com.dallanex.kastlesdk.ble.pkoc.KSPKOCCredentialsHelper", "hashBytesData is generated" + KSReaderScanHelper.bytesToHexString(hashBytes));
        }else{
            KSLogger.i(null, "com.dallanex.kastlesdk.ble.pkoc.KSPKOCCredentialsHelper", "obfuscatedGuid is null");
        }
        return hashBytes;
    }

    /**
     * Expects the X.509 SubjectPublicKeyInfo encoding. A raw 65-byte point must first go through
     * addASNHeaderToPublicKeyBytes, otherwise the parse fails and null is returned.
     */
    public static PublicKey getPublicKeyFromBytes(byte[] bytes){
        PublicKey publicKey = null;
        try{
            byte[] encKey = bytes;
            //generate public key
            KeyFactory keyFact = KeyFactory.getInstance("EC");
            X509EncodedKeySpec x509KeySpec = new X509EncodedKeySpec(encKey);
            publicKey = keyFact.generatePublic(x509KeySpec);
        }catch (Exception e){
            KSLogger.exception(null, "com.dallanex.kastlesdk.ble.pkoc.KSPKOCCredentialsHelper", e);
        }
        return publicKey;
    }

    /**
     * Each call creates a new pair on the named curve secp256r1, drawing from a fresh
     * SecureRandom. Returns null if the provider rejects the curve.
     */
    public static KeyPair generateKeyPair(){
        KeyPair reqKeyPair = null;
        try {
            KeyPairGenerator keyGen = KeyPairGenerator.getInstance("EC");
            ECGenParameterSpec ecSpec = new ECGenParameterSpec("secp256r1");
            SecureRandom random = new SecureRandom();
            keyGen.initialize(ecSpec, random);
            reqKeyPair = keyGen.generateKeyPair();
        }catch (Exception e){
            KSLogger.exception(null, "com.dallanex.kastlesdk.ble.pkoc.KSPKOCCredentialsHelper", e);
        }
        return reqKeyPair;
    }

    /**
     * Java's SHA256withECDSA expects a DER-encoded signature. A raw 64-byte r||s value must be
     * wrapped with addASNHeaderInSignature first, or verification fails or throws, and the result
     * is false.
     */
    public static boolean verifySignature(byte[] signature, byte[] dataBytes, PublicKey publicKey) {
        boolean isVerified = false;
        try{
            Signature signatureInstance = Signature.getInstance("SHA256withECDSA");
            signatureInstance.initVerify(publicKey);
            signatureInstance.update(dataBytes);
            isVerified = signatureInstance.verify(signature);
        }catch (Exception e){
            KSLogger.exception(null, "com.dallanex.kastlesdk.ble.pkoc.KSPKOCCredentialsHelper", e);
        }
        return isVerified;
    }

    /**
     * Reads the first 16 bytes as two big-endian longs. Extra bytes are ignored, and fewer than 16
     * bytes throw BufferUnderflowException. This is the inverse of getBytesFromGUID.
     */
    public static String getGuidFromByteArray(byte[] bytes) {
        String guid = null;
        ByteBuffer byteBuffer = ByteBuffer.wrap(bytes);
        long high = byteBuffer.getLong();
        long low = byteBuffer.getLong();
        UUID uuid = new UUID(high, low);
        guid = uuid.toString();
        return guid;
    }

    /**
     * Writes the most-significant and then the least-significant long in big-endian order, so the
     * hyphenated string form of the UUID is reproduced in the same byte order.
     */
    public static byte[] getBytesFromGUID(UUID guidToConvert) {
        byte[] guidBytes = new byte[16];
        ByteBuffer bbGUID = ByteBuffer.wrap(guidBytes);
        long high = guidToConvert.getMostSignificantBits();
        long low = guidToConvert.getLeastSignificantBits();
        bbGUID.putLong(high);
        bbGUID.putLong(low);
        guidBytes = bbGUID.array();
        return guidBytes;
    }

    /**
     * Matches against each card's source GUID with hyphens removed, ignoring case, so the caller
     * must pass the 32-character hex form without hyphens. The first match wins. Cards with format
     * id 53, 32 or 59 are never returned.
     */
    public static KSCardDetailsNetworkData getCardDetails(String guid) {
        KSCardDetailsNetworkData cardDetails = null;
        List<KSCardDetailsNetworkData> cardDetailsNetworkDataList = KSBLEServiceDataModel.getInstance().getCardDetailsNetworkDataList();
        if (cardDetailsNetworkDataList != null && !cardDetailsNetworkDataList.isEmpty()) {
            for (KSCardDetailsNetworkData cardDetailsNetworkData : cardDetailsNetworkDataList) {
                if(cardDetailsNetworkData.getCardFormatId().intValue() == 53 || cardDetailsNetworkData.getCardFormatId().intValue() == 32 || cardDetailsNetworkData.getCardFormatId().intValue() == 59) {
                    continue;
                }
                String sourceGuid = cardDetailsNetworkData.getSourceGuid().replace("-", "");
                if(sourceGuid.equalsIgnoreCase(guid)) {
                    cardDetails = cardDetailsNetworkData;
                    break;
                }
            }
        }
        return cardDetails;
    }

    /**
     * Expects a tag 2 nonce record at offset 0 followed immediately by a tag 5 GUID record. For
     * example, [02 04 n n n n 05 10 ...] gives a 4-byte nonce, and the GUID record starts at index
     * 6. If the first tag is not 2, nextIndex stays 0, the GUID record is skipped, and null is
     * returned. Lengths are read as signed bytes, so only values 0 to 127 work.
     */
    public static KSPKOCReaderValidationMetaData getPKOCReaderValidationDataFromGattBytes(byte[] readerVerificationResponseDataBytes) {
        byte[] nonceBytes = null;
        byte[] sourceGuidBytes = null;
        int nextIndex = 0;
        if (readerVerificationResponseDataBytes != null && readerVerificationResponseDataBytes.length > 0) {
            int byteIndex = 0;
            if (readerVerificationResponseDataBytes[byteIndex] == 2) {
                byte nonceLength = readerVerificationResponseDataBytes[byteIndex + 1];
                nonceBytes = new byte[nonceLength];
                System.arraycopy(readerVerificationResponseDataBytes, byteIndex + 2, nonceBytes, 0,  nonceLength);
                nextIndex += (byteIndex + 2 + nonceLength);
            }
            if (nextIndex != 0 && readerVerificationResponseDataBytes[nextIndex] == 5) {
                byte nonceLength = readerVerificationResponseDataBytes[nextIndex + 1];
                sourceGuidBytes = new byte[nonceLength];
                System.arraycopy(readerVerificationResponseDataBytes, nextIndex + 2, sourceGuidBytes, 0,  nonceLength);
            }
        }
        KSPKOCReaderValidationMetaData pkocReaderValidationMetaData = null;
        if (nonceBytes != null && sourceGuidBytes != null) {
            pkocReaderValidationMetaData = new KSPKOCReaderValidationMetaData(nonceBytes, sourceGuidBytes);
        } else {
            KSLogger.e(null, "com.dallanex.kastlesdk.ble.pkoc.KSPKOCCredentialsHelper", "Either nonce or source guid bytes are null.");
        }
        return pkocReaderValidationMetaData;
    }

    /**
     * Despite the variable name, the result is the raw AES-CBC ciphertext with PKCS5 padding, with
     * no TLV framing. For example, 36 input bytes give 48 bytes of output. The key must be 16, 24
     * or 32 bytes long. Because getIvValue runs inside the try block, a missing or malformed IV is
     * logged and produces null.
     */
    public static byte[] getEncryptedECDHESecureDataBytes(byte[] dataBytes,byte[] secretKey) {
        byte[] tlvStructuredDataBytes = null;
        try {
            byte[] ivValueBytes = getIvValue();
            IvParameterSpec iv = new IvParameterSpec(ivValueBytes);
            Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
            cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(secretKey, "AES"), iv);
            tlvStructuredDataBytes = cipher.doFinal(dataBytes, 0, dataBytes.length);
        } catch (Exception e) {
            KSLogger.exception(null, "com.dallanex.kastlesdk.ble.pkoc.KSPKOCCredentialsHelper", e);
        }
        return tlvStructuredDataBytes;
    }


    /**
     * The encrypted preferences are read first; the database is only opened when that value is
     * empty, and it is closed right after the single read. The hex string must decode to 16 bytes
     * to be usable as an AES-CBC IV. If both sources are empty, a null string reaches
     * hexStringToByteArray and throws.
     */
    public static byte[] getIvValue(){
        String ivHexStringValue = KSEncryptedPreferenceManager.getInstance().getIVValue();
        KSLogger.i(null, "com.dallanex.kastlesdk.ble.pkoc.KSPKOCCredentialsHelper", "IV Value : " + ivHexStringValue);
        if(TextUtils.isEmpty(ivHexStringValue)){
            KSLogger.i(null, "com.dallanex.kastlesdk.ble.pkoc.KSPKOCCredentialsHelper", "IV value is empty from Encrypted Preference");
            KSAppDatabase database = KSDatabaseUtil.getDatabaseInstance(DallanexManager.getInstance().getAppContext());
            KSTelmetiaCipherData telmetiaCipherData = KSDatabaseUtil.getTelmetiaCipherData(database);
            KSDatabaseUtil.closeDatabase(database);
            if(telmetiaCipherData != null) {
                ivHexStringValue = telmetiaCipherData.getValue();
                if(TextUtils.isEmpty(ivHexStringValue)){
                    KSLogger.i(null, "com.dallanex.kastlesdk.ble.pkoc.KSPKOCCredentialsHelper", "IV value is empty from Database.");
                }
            }
        }
        return hexStringToByteArray(ivHexStringValue);
    }

    /**
     * byteIndex always points at the last byte consumed, so the loop continues while any bytes
     * remain. For [01 02 AA BB 03 01 CC], the first pass reads tag 01 with value AA BB and ends at
     * index 3; the second reads tag 03 with value CC and ends at index 6, which stops the loop.
     * Inputs of 2 bytes or fewer return null.
     */
    public static List<KSGattTLVStructureData> parseTLVStructuredGattDataBytesArray(byte[] readerVerificationResponseDataBytes) {
        List<KSGattTLVStructureData> parsedDataList = null;
        if (readerVerificationResponseDataBytes != null && readerVerificationResponseDataBytes.length > 2) {
            parsedDataList = new ArrayList<>();
            int byteIndex = -1;
            while (byteIndex < (readerVerificationResponseDataBytes.length - 1)) {
                byteIndex++;
                byte tag = readerVerificationResponseDataBytes[byteIndex];
                byte length = readerVerificationResponseDataBytes[byteIndex + 1];
                byteIndex++;
                byte[] data = new byte[length];
                System.arraycopy(readerVerificationResponseDataBytes, byteIndex + 1, data, 0, length);
                byteIndex += length;
                parsedDataList.add(new KSGattTLVStructureData(tag, data));
            }
        }
        return parsedDataList;
    }

    /**
     * Accepts only one record that fills the whole input exactly. Any trailing or missing bytes
     * return null, and because input of 2 bytes or fewer is rejected, an empty value is never
     * accepted.
     */
    public static KSGattTLVStructureData parseTLVStructuredGattDataBytes(byte[] readerVerificationResponseDataBytes) {
        KSGattTLVStructureData parsedData = null;
        if (readerVerificationResponseDataBytes != null && readerVerificationResponseDataBytes.length > 2) {
            byte tag = readerVerificationResponseDataBytes[0];
            byte length = readerVerificationResponseDataBytes[1];
            byte[] data = new byte[length];
            if(readerVerificationResponseDataBytes.length == (2 + length)) {
                System.arraycopy(readerVerificationResponseDataBytes, 2, data, 0, length);
                parsedData = new KSGattTLVStructureData(tag, data);
            }
        }
        return parsedData;
    }

    /**
     * The masking pad is random bytes followed by the nonce, sized to doorAccess. XORing it in
     * means the last nonce.length bytes are masked by the nonce and the earlier bytes by the
     * random part. nonceBytes must be non-null and no longer than doorAccess, and secretKey must
     * be non-empty, or an exception is thrown. With 32 door bytes, a 16-byte nonce and a 16-byte
     * key, the output is 18 + 36 = 54 bytes.
     */
    public static byte[] getObfuscatedDoorCredentialsBytes(int doorId,byte[] doorAccess, byte[] nonceBytes, int accessibilityType, byte[] secretKey) {
        byte[] requestData = null;
        if (doorAccess != null && doorAccess.length > 0) {
            byte[] randomBytes = createRandomNumberBytes( doorAccess.length - nonceBytes.length);
            byte[] usedRandomBytes = new byte[doorAccess.length];
            System.arraycopy(randomBytes, 0, usedRandomBytes, 0, randomBytes.length);
            System.arraycopy(nonceBytes, 0, usedRandomBytes, randomBytes.length, nonceBytes.length);
            byte[] obfuscatedData = applyExclusiveOROperationOnByteArrays(doorAccess, usedRandomBytes);
            // Casting -128 to a byte stores the tag as 0x80. This key record always comes before
            // the door record in the request.
            byte[] doorAccessibilityStructuredBytes = getTLVStructuredDataBytes(-128, secretKey);
            byte[] doorStructuredBytes = getTLL1VStructuredDataBytes(doorId, obfuscatedData,convertShortValueToByteArray((short) accessibilityType));
            requestData = new byte[doorAccessibilityStructuredBytes.length + doorStructuredBytes.length];
            System.arraycopy(doorAccessibilityStructuredBytes, 0, requestData, 0, doorAccessibilityStructuredBytes.length);
            System.arraycopy(doorStructuredBytes, 0, requestData, doorAccessibilityStructuredBytes.length, doorStructuredBytes.length);
        }
        return requestData;
    }

    public static byte[] getECDHEDoorCredentialsBytes(int doorId, byte[] doorAccess, int accessibilityType, byte[] secretKey) {
        byte[] randomBytes = createRandomNumberBytes(32 - doorAccess.length);
        byte[] usedRandomBytes = KSReaderManufactureDataHelper.concatTwoByteArray(randomBytes, doorAccess);
        byte[] doorAccessibilityStructuredBytes = getTLVStructuredDataBytes(-128, secretKey);
        byte[] doorStructuredBytes = getTLL1VStructuredDataBytes(doorId, usedRandomBytes,convertShortValueToByteArray((short) accessibilityType));
        byte[] requestData = new byte[doorAccessibilityStructuredBytes.length + doorStructuredBytes.length];
        System.arraycopy(doorAccessibilityStructuredBytes, 0, requestData, 0, doorAccessibilityStructuredBytes.length);
        System.arraycopy(doorStructuredBytes, 0, requestData, doorAccessibilityStructuredBytes.length, doorStructuredBytes.length);
        return requestData;
    }


    /**
     * Length 0 returns an empty array, and a negative length throws NegativeArraySizeException.
     */
    public static byte[] createRandomNumberBytes(int randomBytesLength) {
        Random ran = new SecureRandom();
        byte[] result = new byte[randomBytesLength];
        ran.nextBytes(result);
        return result;
    }

    /**
     * Every two characters become one byte, in either letter case; for example "0A1f" gives {0x0A,
     * 0x1F}. An odd-length string throws when the last character's pair is read.
     */
    public static byte[] hexStringToByteArray(String s) {
        int len = s.length();
        byte[] data = new byte[len / 2];
        for (int i = 0; i < len; i += 2) {
            data[i / 2] = (byte) ((Character.digit(s.charAt(i), 16) << 4)
                    + Character.digit(s.charAt(i+1), 16));
        }
        return data;
    }

    /**
     * Returns null unless both arrays are non-empty and the same length. Otherwise each output
     * byte is the XOR of the two bytes at that index, for example 0x0F ^ 0xFF = 0xF0.
     */
    public static byte[] applyExclusiveOROperationOnByteArrays(byte[] data1, byte[] data2) {
        byte[] data = null;
        if(data1==null || data2==null || data1.length <=0 || data2.length<=0 || data1.length!=data2.length){
            return data;
        }
        data = new byte[data1.length];
        int n = data1.length;
        for (int i = 0; i < n; ++i) {
            data[i] = (byte) (data1[i] ^ data2[i]);
        }
        return data;
    }


    public static byte[] encryptData(byte[] message, SecretKey secretKey) {
        byte[] encryptedData = null;
        try {
            // The IV array is created here and never filled, so every call uses the same IV. A
            // decrypting side has to use that same IV.
            byte[] ivparams = new byte[16];//AES block size
            IvParameterSpec iv = new IvParameterSpec(ivparams);
            String transformation = "AES/CBC/PKCS5Padding";
            Cipher cipher = Cipher.getInstance(transformation);
            cipher.init(Cipher.ENCRYPT_MODE, secretKey, iv);
            encryptedData = cipher.doFinal(message);
        }catch (Exception e){
            KSLogger.exception(null, "com.dallanex.kastlesdk.ble.pkoc.KSPKOCCredentialsHelper", e);
        }
        return encryptedData;
    }

    /**
     * Both sides obtain the same shared secret from their own private key and the other side's
     * public key, and it is returned as an AES SecretKey. Returns null if the keys are on
     * different curves or the provider refuses the algorithm name.
     */
    public static SecretKey generateSecretKey(PrivateKey privateKey, PublicKey publicKey) {
        SecretKey secretKey = null;
        try{
            KeyAgreement keyAgree = KeyAgreement.getInstance("ECDH");
            keyAgree.init(privateKey);
            keyAgree.doPhase(publicKey, true);
            secretKey = keyAgree.generateSecret("AES");
        }catch (Exception e){
            KSLogger.exception(null, "com.dallanex.kastlesdk.ble.pkoc.KSPKOCCredentialsHelper", e);
        }
        return secretKey;
    }

    /**
     * Splits a raw 64-byte signature into two 32-byte unsigned halves, r and s, and DER-encodes
     * them as a SEQUENCE of two INTEGERs, the form verifySignature needs. The sign argument of 1
     * keeps each half positive, so a half whose top bit is set is encoded as 33 bytes with a
     * leading zero.
     */
    public static byte[] addASNHeaderInSignature(byte[] sourceSignatureBytes) {
        final BigInteger r = new BigInteger(1,Arrays.copyOfRange(sourceSignatureBytes, 0, 32));
        final BigInteger s = new BigInteger(1,Arrays.copyOfRange(sourceSignatureBytes, 32, 64));

        final ASN1EncodableVector v = new ASN1EncodableVector();
        v.add(new ASN1Integer(r));
        v.add(new ASN1Integer(s));

        byte[] x962 = null;
        try {
            x962 = new DERSequence(v).getEncoded("DER");
        } catch (Exception e) {
            KSLogger.exception(null, "com.dallanex.kastlesdk.ble.pkoc.KSPKOCCredentialsHelper", e);
        }
        return x962;
    }

    /**
     * A 64-byte input is assumed to be raw already. Otherwise the DER layout is assumed to be:
     * SEQUENCE tag, a one-byte length, INTEGER tag at index 2, and r's length at index 3. A length
     * of at most 32 is right-aligned into 32 bytes with zeros in front. A length of 33 (a leading
     * zero byte) is skipped past and 32 bytes are taken.
     */
    public static byte[] removeASNHeaderFromSignature(byte[] sourceSignatureBytes) {
        byte[] convertedSignatureBytes;
        if(sourceSignatureBytes.length == 64){
            convertedSignatureBytes = sourceSignatureBytes;
        }else{
            convertedSignatureBytes = new byte[64];
            byte[] rBytesRaw = new byte[32];
            byte rLen = sourceSignatureBytes[3];
            if (rLen <= 32){
                System.arraycopy(sourceSignatureBytes, 3 + 1, rBytesRaw, 32 - rLen, rLen);
            }else{
                System.arraycopy(sourceSignatureBytes, 3 + 2, rBytesRaw, 0, 32);
            }
            byte[] sBytesRaw = new byte[32];
            // Skips r's bytes and s's INTEGER tag to reach s's length byte. With rLen 33, r
            // occupies indices 4 to 36, the tag sits at 37, and the length at 38.
            int sPoz = 3 + rLen + 2;
            byte sLen = sourceSignatureBytes[sPoz];
            if (sLen <= 32){
                System.arraycopy(sourceSignatureBytes, sPoz + 1, sBytesRaw, 32 - sLen, sLen);
            }else{
                System.arraycopy(sourceSignatureBytes, sPoz + 2, sBytesRaw, 0, 32);
            }
            System.arraycopy(rBytesRaw, 0, convertedSignatureBytes, 0, 32);
            System.arraycopy(sBytesRaw, 0, convertedSignatureBytes, 32, 32);
        }
        return convertedSignatureBytes;
    }



    /**
     * Keys of 65 bytes or fewer are returned unchanged. Longer ones have 65 bytes copied from
     * offset 26, which is the byte length of the fixed header that addASNHeaderToPublicKeyBytes
     * prepends, so the two methods undo each other.
     */
    public static byte[] removeASNHeaderFromPublicKey(byte[] derPublicKeyBytes) {
        byte[] ecPublicKey = derPublicKeyBytes;
        if(derPublicKeyBytes.length > 65){
            byte[] rawPublicKeyBytes;
            rawPublicKeyBytes = new byte[65];
            System.arraycopy(derPublicKeyBytes, 26, rawPublicKeyBytes, 0, 65);
            ecPublicKey = rawPublicKeyBytes;
        }
        return ecPublicKey;
    }

    public static byte[] addASNHeaderToPublicKeyBytes(byte[] publicKeyBytesData) {
        // X.509 asn header in hex for publicKey 3059301306072A8648CE3D020106082A8648CE3D030107034200
        final byte[] declaredPublicKeyBytes = publicKeyBytesData;
        // The header is a fixed 26 bytes and its length is not checked against the input. The
        // input is expected to be the 65-byte raw form, which gives a 91-byte result that
        // getPublicKeyFromBytes can parse.
        final byte[] asnHeaderBytes = hexStringToByteArray("3059301306072A8648CE3D020106082A8648CE3D030107034200");
        byte[] combined = new byte[asnHeaderBytes.length + declaredPublicKeyBytes.length];
        System.arraycopy(asnHeaderBytes,0,combined,0,asnHeaderBytes.length);
        System.arraycopy(declaredPublicKeyBytes,0,combined,asnHeaderBytes.length,declaredPublicKeyBytes.length);
        return combined;
    }
}
