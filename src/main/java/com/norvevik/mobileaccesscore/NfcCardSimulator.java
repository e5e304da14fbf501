/*
 * Answers card commands from a reader, taking a byte array and returning a byte array, against an
 * in-memory table of applications, each with one AES key and numbered files. A reader first
 * selects an application. It then runs a two-step mutual authentication (0xAA, then 0xAF) that
 * proves both sides hold the application key and derives a session key and two MAC subkeys. Only
 * after that do the read-file-settings and read-file-data commands answer. All encryption goes
 * through aesCbc, whose chaining vector _ivb is shared state carried from one command to the next,
 * so the order of commands changes every result; a null result means the command was refused or
 * not recognised.
 */
package com.norvevik.mobileaccesscore;

import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.util.Arrays;
import java.util.HashMap;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.spec.SecretKeySpec;

/*
 * Emulates a MIFARE DESFire card over NFC.
 */
public final class NfcCardSimulator {

  /**
   * Per-application data: the AES key used for authentication, and file contents keyed by file
   * number.
   */
  public final class ApplicationEntry {
    public SecretKeySpec key;
    public HashMap<Integer, byte[]> files;

    public ApplicationEntry(byte []newKey) {
      key = new SecretKeySpec(newKey, "AES");
      files = new HashMap<>();
    }
  }

  /**
   * Applications keyed by the 24-bit id that the select command builds.
   */
  public HashMap<Integer, ApplicationEntry> applications;
  /**
   * Card-side random from Authenticate A; Authenticate B checks the reader's rotated copy of it
   * and puts its bytes 0-3 and 12-15 into the session key.
   */
  public byte[] challenge;
  /**
   * The reader's 16-byte random, decrypted in Authenticate B and mixed into the session key.
   */
  public byte[] receivedChallenge;
  /**
   * CBC chaining vector, read and rewritten by every aesCbc call; it is zeroed at the start of
   * Authenticate A and right after the session key is made, and otherwise carries over between
   * commands.
   */
  public byte[] _ivb;
  /**
   * -1 means no application is selected.
   */
  public int selectedAppId;
  /**
   * Null until Authenticate B succeeds and again after each select; both read commands refuse to
   * answer while it is null.
   */
  public SecretKeySpec sessionKey;
  /**
   * Set to 0xAA by Authenticate A, and Authenticate B is ignored unless it holds that value;
   * nothing in this class clears it.
   */
  public byte state;
  /**
   * Used on the last MAC block: subkey1 when the message fills whole 16-byte blocks, subkey2 when
   * it had to be padded.
   */
  public byte[] subkey1;
  public byte[] subkey2;

  public NfcCardSimulator() {
    state = 0x0;
    selectedAppId = -1;
    sessionKey = null;
    applications = new HashMap();
  }

  /**
   * Replaces any entry already stored under id, so each call leaves that application with exactly
   * one file.
   */
  public void addApplication(int id, byte[] key, int fileNo, byte[] fileData) {
    OpenpathLogging.v("adding application " + id);
    ApplicationEntry ae = new ApplicationEntry(key);
    ae.files.put(fileNo, fileData);
    applications.put(id, ae);
  }

  public byte[] processCommand(byte[] cmd) {
    byte[] result = null;

    if (cmd == null || cmd.length < 1) {
      return result;
    }

    if (cmd[0] == 0x5A) { // Select application
      if (cmd.length < 4) {
        return result;
      }
      // Three bytes, least significant first: 5A 01 02 03 gives 0x030201 = 197121.
      selectedAppId = 0x000000 | (cmd[1]&0xFF) | (cmd[2]&0xFF) << 8 | (cmd[3]&0xFF) << 16;
      // Selecting drops any session, so the read commands fail until a new authentication
      // succeeds.
      sessionKey = null;
      OpenpathLogging.v("nfc received select application command " + selectedAppId);
      result = new byte[1];
      result[0] = 0x0;
    } else if ((cmd[0]&0xFF) == 0xAA) { // Authenticate A
      if (cmd.length < 2) {
        return result;
      }
      OpenpathLogging.v("nfc eceived authenticate a command " + cmd[1]);
      if (selectedAppId == -1 || !applications.containsKey(selectedAppId)) {
        return result;
      }

      ApplicationEntry ae = applications.get(selectedAppId);

      state = (byte)0xaa;

      challenge = new byte[16];
      SecureRandom r = new SecureRandom();
      r.nextBytes(challenge);
      // A zero IV starts a fresh chain; afterwards _ivb holds the encrypted challenge, which
      // Authenticate B then uses as its IV.
      _ivb = new byte[16];
      byte[] encChallenge = aesCbc(ae.key, 1, 1, challenge, 16);
      result = new byte[encChallenge.length + 1];
      // The reply is this status byte followed by the 16 encrypted bytes, 17 bytes in all.
      result[0] = (byte)0xaf;
      System.arraycopy(encChallenge, 0, result, 1, encChallenge.length);
    } else if ((cmd[0]&0xFF) == 0xaf) { // Authenticate B
      if (state == (byte)0xaa) {
        OpenpathLogging.v("nfc received authenticate b command");
        // 33 bytes: the command byte plus two 16-byte ciphertext blocks.
        if (cmd.length < 33 || challenge == null) {
          return result;
        }
        if (selectedAppId == -1 || !applications.containsKey(selectedAppId)) {
          return result;
        }
        ApplicationEntry ae = applications.get(selectedAppId);

        byte[] _receivedChallenge = new byte[32];
        System.arraycopy(cmd, 1, _receivedChallenge, 0, 32);
        // CBC-decrypts both blocks, chained on from the encrypted challenge left in _ivb: the
        // first block is the reader's random, and the second must be the card challenge rotated.
        byte[] c = aesCbc(ae.key, 2, 2, _receivedChallenge, 32);
        // bytes 0..15 contain received challenge
        receivedChallenge = new byte[16];
        System.arraycopy(c, 0, receivedChallenge, 0, 16);

        // Create challenge response
        byte[] challengeIn = new byte[16];
        System.arraycopy(c, 16, challengeIn, 0, 16);
        // For a challenge c0..c15 the expected block is c1..c15 followed by c0.
        byte[] challengeResponse = new byte[challenge.length];
        // Rotate challenge by one byte to the left.
        System.arraycopy(challenge, 1, challengeResponse, 0, challenge.length - 1);
        challengeResponse[challenge.length - 1] = challenge[0];
        // Compare challenge responses with incoming challenge response.
        if (!Arrays.equals(challengeResponse, challengeIn)) {
          // A mismatch means the reader used another key; the state stays 0xAA and no new session
          // key is made.
          return result;
        }
        // Gen challenge response
        byte[] receivedChallengeResponse = new byte[receivedChallenge.length];
        // Rotate received challenge by one byte to the left.
        System.arraycopy(receivedChallenge, 1, receivedChallengeResponse, 0, receivedChallenge.length - 1);
        receivedChallengeResponse[receivedChallenge.length - 1] = receivedChallenge[0];
        // Encrypted while _ivb still holds the reader's last ciphertext block, so the reply
        // continues the same chain.
        byte[] encReceivedChallengeResponse = aesCbc(ae.key, 1, 1, receivedChallengeResponse, 16);

        byte[] sessionKeyBytes = new byte[16];
        // Session key = reader bytes 0-3, card bytes 0-3, reader bytes 12-15, card bytes 12-15.
        System.arraycopy(receivedChallenge, 0, sessionKeyBytes, 0, 4);
        System.arraycopy(challenge, 0, sessionKeyBytes, 4, 4);
        System.arraycopy(receivedChallenge, 12, sessionKeyBytes, 8, 4);
        System.arraycopy(challenge, 12, sessionKeyBytes, 12, 4);
        sessionKey = new SecretKeySpec(sessionKeyBytes, "AES");
        _ivb = new byte[16];
        byte[] zeros = new byte[16];

        subkey1 = new byte[16];
        subkey2 = new byte[16];
        // Method 2 with crypt 1 is a plain AES encryption of the zero block here: the XOR with the
        // zero _ivb changes nothing, and _ivb is set to the zero input, so the chain stays at zero
        // for the session.
        byte[] l = aesCbc(sessionKey, 2, 1, zeros, 16);
        System.arraycopy(l, 0, subkey1, 0, 16);
        subkey1 = doubleBlock(subkey1);
        // subkey1 is L shifted left one bit, with 0x87 folded into the last byte when the bit
        // shifted out of L was set; subkey2 repeats this step on subkey1.
        if ((l[0]&0x80) != 0) {
          subkey1[15] ^= 0x87;
        }
        System.arraycopy(subkey1, 0, subkey2, 0, 16);
        subkey2 = doubleBlock(subkey2);
        if ((subkey1[0]&0x80) != 0) {
          subkey2[15] ^= 0x87;
        }

        // Status 0 followed by the 16-byte encrypted rotated reader random.
        result = new byte[encReceivedChallengeResponse.length + 1];
        result[0] = 0x0;
        System.arraycopy(encReceivedChallengeResponse, 0, result, 1, encReceivedChallengeResponse.length);
      }
    } else if ((cmd[0]&0xFF) == 0xf5) { // Read file settings
      if (cmd.length < 2) {
        return result;
      }
      byte fileNo = cmd[1];
      OpenpathLogging.v("nfc received read file settings command " + fileNo);
      if (selectedAppId == -1 || sessionKey == null) {
        return result;
      }
      ApplicationEntry ae = applications.get(selectedAppId);
      // fileNo is a signed byte, so file numbers above 127 are looked up as negative keys.
      if (ae == null || ae.files.get((int) fileNo) == null) {
        return result;
      }

      byte[] header = new byte[2];
      System.arraycopy(cmd, 0, header, 0, 2);
      // The 2-byte command is MACed first; appendCmac returns nothing and only leaves the MAC in
      // _ivb, which chains into the next MAC.
      appendCmac(sessionKey, header);
      byte[] response = new byte[7];
      response[0] = 0x0; response[1] = 0x3; response[2] = 0x0; response[3] = 0x10;
      // Size goes out least significant byte first, with only the low two bytes taken from the
      // length: a 300-byte file gives 2C 01 00.
      response[4] = (byte)(ae.files.get((int)fileNo).length&0xFF); //File size
      response[5] = (byte)((ae.files.get((int) fileNo).length >> 8)&0xFF); //File size
      response[6] = 0x00;

      // The MAC is calculated over the settings followed by a zero status byte.
      byte[] macInput = new byte[8];
      System.arraycopy(response, 0, macInput, 0, 7);
      macInput[7] = 0x00;
      // Like the header MAC, this only advances _ivb.
      appendCmac(sessionKey, macInput);
      // Reply: status 0, then the 7 settings bytes.
      result = new byte[8];
      result[0] = 0x0;
      System.arraycopy(response, 0, result, 1, response.length);
    } else if ((cmd[0]&0xFF) == 0xbd) { // Read file data
      if (cmd.length < 8) {
        return result;
      }
      byte fileNo = cmd[1];
      // Offset and size are 3-byte little-endian values, so both lie in 0..16777215 and are never
      // negative.
      int offset = 0x000000 | (cmd[2]&0xFF) | (cmd[3]&0xFF) << 8 | (cmd[4]&0xFF) << 16;
      int size = 0x000000 | (cmd[5]&0xFF) | (cmd[6]&0xFF) << 8 | (cmd[7]&0xFF) << 16;
      OpenpathLogging.v("nfc received read file data command " + fileNo + " " + offset + " " + size);
      if (selectedAppId == -1 || sessionKey == null) {
        return result;
      }
      ApplicationEntry ae = applications.get(selectedAppId);
      if (ae == null) {
        return result;
      }
      byte[] requestedFile = ae.files.get((int) fileNo);
      // Written as size > length - offset so offset + size is never computed: for a 20-byte file,
      // offset 16 with size 4 passes and size 5 is refused.
      if (requestedFile == null || offset > requestedFile.length
          || size > requestedFile.length - offset) {
        return result;
      }

      byte[] fileName = new byte[8];
      System.arraycopy(cmd, 0, fileName, 0, 8);
      // MACs the 8-byte command; the data encryption below starts from the chain this leaves in
      // _ivb.
      appendCmac(sessionKey, fileName);
      byte[] fileData = ae.files.get((int)fileNo);
      byte[] responseDataUnencrypted = new byte[size];
      System.arraycopy(fileData, offset, responseDataUnencrypted, 0, size);

      byte[] crcBytesTemp = new byte[responseDataUnencrypted.length + 1];
      System.arraycopy(responseDataUnencrypted, 0, crcBytesTemp, 0, responseDataUnencrypted.length);
      crcBytesTemp[responseDataUnencrypted.length] = 0x00;
      // Table-driven CRC32 over the data and the trailing status byte, without final inversion.
      int crcAccumulator = -1;
      for (byte value : crcBytesTemp) {
        // value is sign-extended, but the mask keeps only its low byte for the table index.
        crcAccumulator = CrcTable.table[(crcAccumulator ^ value) & 0xFF] ^ (crcAccumulator >>> 8);
      }
      // Widening to long sign-extends, but only the low 32 bits are written out.
      long crc = crcAccumulator;
      int leftover = 0;
      // Rounds data plus the 4 CRC bytes up to a multiple of 16: size 10 gives 14 and a 16-byte
      // buffer, while size 12 gives exactly 16.
      if ((responseDataUnencrypted.length+4)%16 != 0){
        leftover =
            (responseDataUnencrypted.length + 4) - ((responseDataUnencrypted.length + 4) % 16) + 16;
      } else {
        leftover = responseDataUnencrypted.length + 4;
      }
      byte[] encBuf = new byte[leftover];
      System.arraycopy(responseDataUnencrypted, 0, encBuf, 0, responseDataUnencrypted.length);
      // CRC bytes are stored least significant first.
      encBuf[responseDataUnencrypted.length + 0] = (byte)(crc & 0xFF);
      encBuf[responseDataUnencrypted.length + 1] = (byte)((crc >> 8) & 0xFF);
      encBuf[responseDataUnencrypted.length + 2] = (byte)((crc >> 16) & 0xFF);
      encBuf[responseDataUnencrypted.length + 3] = (byte)((crc >> 24) & 0xFF);
      int index = responseDataUnencrypted.length + 4;
      // Pads with 0x80 and then zeros: for size 10, byte 14 is 0x80 and byte 15 is 0.
      if (index % 16 != 0) {
        encBuf[index] = (byte) 0x80;
        index++;
        while (index % 16 != 0) {
          encBuf[index] = (byte) 0x0;
          index++;
        }
      }

      // Encrypted under the session key, chained from the command MAC held in _ivb.
      byte[] encBuf2 = aesCbc(sessionKey, 1, 1, encBuf, index);
      result = new byte[encBuf2.length + 1];
      result[0] = 0x0;
      System.arraycopy(encBuf2, 0, result, 1, encBuf2.length);
    }
    return result;
  }

  /**
   * Shifts the whole array left by one bit, carrying each byte's top bit into the byte before it
   * and dropping the top bit of byte 0: 01 80 becomes 03 00. An empty array throws.
   */
  public static byte[] doubleBlock(byte[] block) {
    byte[] t = new byte[block.length];
    for (int i = 0; i < block.length - 1; i++) {
      t[i] = (byte) ((((int)block[i] & 0xFF) << 1 & 0xFF) | (((int)block[i + 1] & 0xFF) >> 7) & 0xFF);
    }
    t[block.length - 1] = (byte)(((int)block[block.length - 1] << 1) & 0xFF);
    return t;
  }

  /**
   * Pads to 16-byte blocks with 0x80 and zeros and XORs subkey2 into the last block, or, when no
   * padding is needed, XORs subkey1 into the last block of the caller's own array; it then
   * CBC-encrypts from the current _ivb. The MAC is left only in _ivb. Needs the subkeys from
   * Authenticate B, and an empty message throws.
   */
  public void appendCmac(SecretKeySpec secret, byte[] message) {
    if (message.length % 16 != 0) {
      // For a 2-byte message: a 16-byte buffer, 0x80 at index 2, zeros after.
      int leftover = message.length - (message.length % 16) + 16;
      byte[] encBuf = new byte[leftover];
      System.arraycopy(message, 0, encBuf, 0, message.length);
      int index = message.length;
      encBuf[index] = (byte) 0x80;
      index++;
      while (index % 16 != 0) {
        encBuf[index] = (byte) 0x0;
        index++;
      }
      byte[] temp = new byte[16];

      System.arraycopy(encBuf, encBuf.length - 16, temp, 0, 16);
      for (int i = 0; i < 16; i++) {
        temp[i] ^= subkey2[i];
      }
      System.arraycopy(temp, 0, encBuf, encBuf.length - 16, 16);
      aesCbc(secret, 1, 1, encBuf, encBuf.length);
    } else {
      byte[] temp = new byte[16];
      System.arraycopy(message, message.length - 16, temp, 0, 16);
      for (int i = 0; i < 16; i++) {
        temp[i] ^= subkey1[i];
      }
      System.arraycopy(temp, 0, message, message.length - 16, 16);
      aesCbc(secret, 1, 1, message, message.length);
    }
  }

  /**
   * Runs AES per 16-byte block in ECB mode and does the chaining by hand through _ivb. Method 1
   * XORs the input with _ivb before the cipher and makes the output the next IV; method 2 applies
   * the cipher first, XORs with _ivb after, and makes the input the next IV. crypt picks the AES
   * direction, so method 2 with crypt 2 is CBC decryption. encLength must be a multiple of 16 and
   * no larger than the input.
   */
  public byte[] aesCbc(SecretKeySpec skeySpec, int method, int crypt, byte[] encryptedChallenge, int encLength) {
    byte[] responseBuffer = new byte[encLength];
    if (method == 1) { // AES CBC encrypt
      for (int offset = 0; offset < encLength; offset += 16) {
        byte[] tempBuffer = new byte[16];
        System.arraycopy(encryptedChallenge, offset, tempBuffer, 0, 16);
        for (int i = 0; i < 16; i++) {
          tempBuffer[i] = (byte)(tempBuffer[i]^_ivb[i]);

        }
        byte[] encryptedData = tempBuffer;
        try {
          if (crypt == 1) {
            Cipher cipher = Cipher.getInstance("AES/ECB/NoPadding");
            cipher.init(Cipher.ENCRYPT_MODE, skeySpec);
            encryptedData = cipher.doFinal(tempBuffer);
          } else if (crypt == 2) {
            Cipher cipher = Cipher.getInstance("AES/ECB/NoPadding");
            cipher.init(Cipher.DECRYPT_MODE, skeySpec);
            encryptedData = cipher.doFinal(tempBuffer);
          }
        } catch (NoSuchPaddingException | NoSuchAlgorithmException | BadPaddingException |
                 IllegalBlockSizeException | InvalidKeyException e) {
          OpenpathLogging.v("cbc failed", e);
        }
        System.arraycopy(encryptedData, 0, responseBuffer, offset, 16);
        // The ciphertext becomes the next block's IV, and it is what later calls continue from.
        System.arraycopy(encryptedData, 0, _ivb, 0, 16);
      }
    } else if (method == 2) { // AES CBC decrypt
      for (int offset = 0; offset < encLength; offset += 16) {
        byte[] tempBuffer = new byte[16];
        System.arraycopy(encryptedChallenge, offset, tempBuffer, 0, 16);
        byte[] tempBufferCopy = new byte[16];
        System.arraycopy(tempBuffer, 0, tempBufferCopy, 0, 16);
        byte[] decryptedData = tempBuffer;
        try {
          if (crypt == 1) {
            Cipher cipher = Cipher.getInstance("AES/ECB/NoPadding");
            cipher.init(Cipher.ENCRYPT_MODE, skeySpec);
            decryptedData = cipher.doFinal(tempBuffer);
          } else if (crypt == 2) {
            Cipher cipher = Cipher.getInstance("AES/ECB/NoPadding");
            cipher.init(Cipher.DECRYPT_MODE, skeySpec);
            decryptedData = cipher.doFinal(tempBuffer);
          }
        } catch (NoSuchPaddingException | NoSuchAlgorithmException | BadPaddingException |
                 IllegalBlockSizeException | InvalidKeyException e) {
          OpenpathLogging.v("cbc failed", e);
        }
        for (int i = 0; i < 16; i++) {
          decryptedData[i] ^= _ivb[i];
        }
        System.arraycopy(decryptedData, 0, responseBuffer, offset, 16);
        // The input copy taken before the cipher becomes the next IV, as CBC decryption needs.
        System.arraycopy(tempBufferCopy, 0, _ivb, 0, 16);
      }
    }
    return responseBuffer;
  }

}
