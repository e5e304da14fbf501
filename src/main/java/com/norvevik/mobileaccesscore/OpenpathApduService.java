/*
 * Emulates an NFC card for a reader. A command equal to selectAidCommand is acknowledged with
 * successStatus. A command starting with 0x01 is a handshake: it reads a reader id and an
 * environment character, searches the stored users for one whose environment matches and whose
 * reader list contains that reader, then builds an NfcCardSimulator from that user's credential
 * and replies with the mobile id and a credential string. Every other command goes to the
 * simulator from the last handshake, so a handshake must come first.
 */
package com.norvevik.mobileaccesscore;

import android.content.Context;
import android.content.SharedPreferences;
import android.nfc.cardemulation.HostApduService;
import android.os.Bundle;

import com.norvevik.mobileaccesscore.helium.MobileNfcCredential;

import java.io.IOException;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.security.UnrecoverableKeyException;
import java.security.cert.CertificateException;
import java.util.Arrays;

import javax.crypto.BadPaddingException;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;

public class OpenpathApduService extends HostApduService {
    /**
     * Set by a matching handshake and used for every later non-handshake command; each new match
     * replaces it, and onDeactivated leaves it as it is.
     */
    public NfcCardSimulator cardSession;

    public static final byte[] selectAidCommand = new byte[]{
            (byte) 0x00, // CLA = Class
            (byte) 0xA4, // INS = Instruction
            (byte) 0x04, // P1  = Parameter 1
            (byte) 0x00, // P2  = Parameter 2
            (byte) 0x07, // Length
            (byte) 0xF0, (byte) 0xAB, (byte) 0xCD, (byte) 0xEF,
            (byte) 0x00, (byte) 0x00, (byte) 0x00, // AID
            (byte) 0x00 // Le = Max data expected in response, zero meaning 256 bytes
    };

    public static final byte[] successStatus = {(byte) 0x90, (byte) 0x00};
    public static final byte[] failureStatus = {(byte) 0xFF};

    public OpenpathApduService() {
        OpenpathLogging.v("apdu service started");
    }

    @Override
    public void onDeactivated(int reason) {}

    public static byte[] hexToBytes(String hex) {
        // Each byte comes from two hex digits read in base 16, so "0aFF" gives 0x0A and 0xFF; an
        // odd trailing digit is dropped, and a non-hex pair throws NumberFormatException.
        byte[] bytes = new byte[hex.length() / 2];
        for (int i = 0; i < bytes.length; i++) {
            String bite = hex.substring(2*i, 2*i+2);
            bytes[i] = (byte) Integer.parseInt(bite, 16);
        }
        return bytes;
    }

    @Override
    public byte[] processCommandApdu(byte[] commandApdu, Bundle extras) {
        // This check runs before the null test; Arrays.equals returns false for a null array, so
        // null still reaches the failure below.
        if (Arrays.equals(selectAidCommand, commandApdu)) {
            return successStatus;
        }

        if (commandApdu == null || commandApdu.length == 0) {
            return failureStatus;
        }

        if (commandApdu[0] == 0x01) {
            // A handshake needs six bytes: the leading 0x01, four reader id bytes and one
            // environment byte.
            if (commandApdu.length < 6) {
                return failureStatus;
            }
            // The reader id is little-endian in bytes 1 to 4: bytes 34 12 00 00 give 0x1234, which
            // is 4660.
            int readerId =
                    ((commandApdu[4] & 0xff) << 24) + ((commandApdu[3] & 0xff) << 16) +
                            ((commandApdu[2] & 0xff) << 8) + (commandApdu[1] & 0xff);
            char env = (char)commandApdu[5];
            OpenpathLogging.v(
                    "nfc received mobile handshake request from reader " + readerId + " in env " + env);

            try {
                SharedPreferences sharedPreferences =
                        this.getSharedPreferences(OpenpathForegroundService.prefsName, Context.MODE_PRIVATE);
                // Users are stored as a comma-separated list; a missing key gives a single empty
                // entry, which the loop skips.
                String[] userOpals = sharedPreferences.getString("userOpals", "").split(",");

                for (String userOpal : userOpals) {
                    if (userOpal.isEmpty()) {
                        continue;
                    }

                    // Each user has its own preferences file, named by the common name plus a dash
                    // and the user value.
                    sharedPreferences = this.getSharedPreferences(OpenpathForegroundService.prefsName + "-" + userOpal, Context.MODE_PRIVATE);
                    int mobileId = sharedPreferences.getInt("mobileId", -1);
                    String opalEnv = sharedPreferences.getString("env", "");
                    String readerIdsStr = sharedPreferences.getString("readerIds", "");

                    OpenpathLogging.v("nfc env " + opalEnv + " user opal " + userOpal + " reader ids " + readerIdsStr);
                    // A user is kept only when its stored environment and the received character
                    // both belong to the same one of PROD, PRODEU1 or DEV.
                    if (!opalEnv.equals(ServerEnvironment.PROD.env()) || env != ServerEnvironment.PROD.advChar()) {
                        if (!opalEnv.equals(ServerEnvironment.PRODEU1.env()) || env != ServerEnvironment.PRODEU1.advChar()) {
                            if (!opalEnv.equals(ServerEnvironment.DEV.env()) || env != ServerEnvironment.DEV.advChar()) {
                                continue;
                            }
                        }
                    }

                    // The first reader id equal to the request wins and returns at once, so later
                    // users are not checked.
                    for (String readerIdStr : readerIdsStr.split(",")) {
                        if (readerIdStr.isEmpty()) {
                            continue;
                        }
                        int readerIdNum = Integer.parseInt(readerIdStr);
                        if (readerIdNum != readerId) {
                            continue;
                        }

                        // For user u1 and mobile id 42 this gives u1:mobile:42.
                        String credentialOpal = userOpal + ":" + "mobile" + ":" + mobileId;

                        CredentialStore credentialStore = new CredentialStore(this);
                        MobileNfcCredential credential = credentialStore.loadNfcCredential(userOpal);
                        cardSession = new NfcCardSimulator();
                        // The app id is parsed from hex into an int; the read key and the file
                        // data are hex strings turned into bytes.
                        cardSession.addApplication(
                                Integer.parseInt(credential.appId, 16), hexToBytes(credential.appReadKey), credential.fileNumber, hexToBytes(credential.fileData));

                        OpenpathLogging.v("nfc sending mobile handshake response with opal " + credentialOpal);
                        byte[] credentialOpalBytes = credentialOpal.getBytes();
                        // The reply holds two fixed bytes, then the mobile id big-endian in bytes
                        // 2 to 5 (42 gives 00 00 00 2A), then the string's byte length in byte 6,
                        // then the string itself from byte 7.
                        byte[] responseBytes = new byte[7 + credentialOpalBytes.length];
                        responseBytes[0] = 0x00;
                        responseBytes[1] = 0x04;
                        responseBytes[2] = (byte) (mobileId >> 24);
                        responseBytes[3] = (byte) (mobileId >> 16);
                        responseBytes[4] = (byte) (mobileId >> 8);
                        responseBytes[5] = (byte) (mobileId & 0xFF);
                        responseBytes[6] = (byte)credentialOpalBytes.length;

                        System.arraycopy(credentialOpalBytes, 0, responseBytes, 7, credentialOpalBytes.length);

                        return responseBytes;
                    }
                }
            } catch (InvalidKeyException | InvalidAlgorithmParameterException |
                    KeyStoreException | NoSuchAlgorithmException | NoSuchProviderException |
                    CertificateException | UnrecoverableKeyException | IllegalBlockSizeException |
                    BadPaddingException | NoSuchPaddingException | IOException e) {
                // Only these checked exceptions are caught; after logging, the method falls
                // through to failureStatus.
                OpenpathLogging.e("failed to load nfc data for nfc service", e);
            }
        } else if (cardSession != null) {
            // A null reply from the simulator, or no session yet, ends in failureStatus.
            byte[] response = cardSession.processCommand(commandApdu);
            if (response != null) {
                return response;
            }
        }

        return failureStatus;
    }
}
