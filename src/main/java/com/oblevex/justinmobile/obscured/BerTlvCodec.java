/*
 * Serializes AuditEntry lists into back-to-back BER-TLV records and parses such byte streams back.
 * Each record is identifier bytes, then length bytes, then the value. encode builds each record's
 * tag and length bytes separately, joins them with the value, and appends the records in list
 * order. decode walks the buffer from a start offset, calling decodeTlvEntry once per record and
 * advancing by the byte count it reports. It stops at the end of the data, at the first record it
 * cannot read, or after maxCount entries.
 */
package com.oblevex.justinmobile.obscured;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class BerTlvCodec {
  /**
   * Four masks, one per byte of a 4-byte int. Each picks the 7-bit group of the tag number drawn
   * in its trailing comment, and encode applies the mask at index j in round j.
   */
  public static List<byte[]> bitMasks = Arrays.asList(
    new byte[] {0x00, 0x00, 0x00, 127},       // 1 byte:   1111111
    new byte[] {0x00, 0x00, 63, (byte)128},   // 2 bytes: 11111110000000
    new byte[] {0x00, 31, (byte)192, 0x00},   // 3 bytes: 111111100000000000000
    new byte[] {15, (byte)224, 0x00, 0x00}    // 4 bytes: 1111111000000000000000000000
  );

  /**
   * Records are written with no separator or count, so the output can only be split again by
   * parsing each record's own length bytes. An empty list yields an empty array.
   */
  public byte[] encode(List<AuditEntry> auditEntries) {
    List<byte[]> results = new ArrayList<>();
    for (int i = 0; i < auditEntries.size(); i++) {
      AuditEntry entry = auditEntries.get(i);

      // The class code goes into bits 7-6 of the first identifier byte and the type code into bit
      // 5. The masks drop any higher bits of the codes.
      byte tagClass = (byte) ((entry.getTagClass().getCode() << 6) & 192);   // 11000000

      byte tagType = (byte) ((entry.getTagType().getCode() << 5) & 32);      // 00100000

      // The long tag number is cast to int here, so only its low 32 bits are encoded.
      byte[] tagNumberBytes = ByteArrays.intToBytes((int) entry.getTagNumber());
      byte[] encodedTag = new byte[tagNumberBytes.length];
      Arrays.fill(encodedTag, (byte)0x00);
      // Each round masks one 7-bit group, shifts it by j through ByteArrays.shiftRight and ORs it
      // into encodedTag, which starts as all zeros.
      for (int j = 0; j < tagNumberBytes.length; j++) {
        encodedTag = ByteArrays.or(
          ByteArrays.shiftRight(ByteArrays.and(tagNumberBytes, bitMasks.get(j)), j),
          encodedTag
        );
      }
      byte[] tagNumber;
      int offset = -1;
      // Leading zero bytes are dropped so only significant bytes remain. If every byte is zero,
      // tagNumber ends up empty, which the zero case below handles.
      for (int j = 0; j < encodedTag.length; j++) {
        if (encodedTag[j] != 0) {
          offset = j;
          break;
        }
      }
      if (offset != -1) {
        tagNumber = Arrays.copyOfRange(encodedTag, offset, encodedTag.length);
      } else {
        tagNumber = new byte[0];
      }
      byte[] finalTagNumber;
      // There are three forms: zero becomes a single 0x00 byte, a single byte up to 30 sits in the
      // low five bits of the identifier, and anything else uses the long form. For example, with
      // class code 2 and type code 0, tag number 5 becomes the single byte 0x85.
      if (tagNumber.length == 0) {
        // Special case for tagNumber == 0
        finalTagNumber = new byte[]{0b00000000};
      } else if (tagNumber.length == 1 && tagNumber[0] <= 30) {
        finalTagNumber = new byte[] {tagNumber[0]};
      } else {
        // In the long form, every byte but the last gets the continuation bit 0x80 and the last
        // has it cleared, marking where the number ends. The result is prefixed with 0x1F, the
        // escape value decodeTlvEntry checks for.
        for (int j = 0; j < tagNumber.length - 1; j++) {
          tagNumber[j] |= 0b10000000;
        }
        tagNumber[tagNumber.length - 1] &= 0b01111111;
        finalTagNumber = ByteUtils.withPrefix((byte)0b00011111, tagNumber);  // 00011111
      }

      // Class and type bits are ORed in only after the form is chosen, because in the long form
      // the first byte is the 0x1F prefix.
      finalTagNumber[0] |= tagClass;
      finalTagNumber[0] |= tagType;

      byte[] tagLengthBytes = ByteArrays.intToBytes(entry.getValue().length);
      byte[] encodedTagLength;
      offset = -1;
      for (int j = 0; j < tagLengthBytes.length; j++) {
        if (tagLengthBytes[j] != 0) {
          offset = j;
          break;
        }
      }
      if (offset != -1) {
        encodedTagLength = Arrays.copyOfRange(tagLengthBytes, offset, tagLengthBytes.length);
      } else {
        encodedTagLength = new byte[0];
      }
      byte[] finalEncodedTagLength;
      // A length below 128 takes one byte. Longer lengths take 0x80 ORed with the count of length
      // bytes, followed by those bytes; a 200-byte value, for example, gives 0x81 0xC8.
      if (encodedTagLength.length == 0) {
        // Special case for tag length == 0
        finalEncodedTagLength = new byte[] {0b00000000};
      } else if (encodedTagLength.length == 1 && ((encodedTagLength[0] & 0xFF) < 0b10000000)) {
        finalEncodedTagLength = new byte[] {encodedTagLength[0]};
      } else {
        byte[] prefix = {(byte) (0b10000000 | (byte) encodedTagLength.length)};
        finalEncodedTagLength = ByteUtils.concat(prefix, encodedTagLength);
      }

      byte[] value = entry.getValue();

      byte[] finalBuffer = new byte[finalTagNumber.length + finalEncodedTagLength.length + value.length];
      Arrays.fill(finalBuffer, (byte) 0x00);
      System.arraycopy(finalTagNumber, 0, finalBuffer, 0, finalTagNumber.length);
      offset = 0;
      offset += finalTagNumber.length;
      System.arraycopy(finalEncodedTagLength, 0, finalBuffer, offset, finalEncodedTagLength.length);
      offset += finalEncodedTagLength.length;
      System.arraycopy(value, 0, finalBuffer, offset, value.length);

      results.add(finalBuffer);
    }

    ByteArrayOutputStream bos = new ByteArrayOutputStream();
    for (byte[] r : results) {
      bos.write(r, 0, r.length);
    }
    return bos.toByteArray();
  }

  public List<AuditEntry> decode(byte[] bytes) {
    return decode(bytes, 0, -1);
  }

  public List<AuditEntry> decode(byte[] bytes, int initialOffset) {
    return decode(bytes, initialOffset, -1);
  }

  /**
   * A maxCount of zero or less means no limit. The returned list holds whatever was read before
   * the first failure, so a truncated or malformed tail is dropped without an error.
   */
  public List<AuditEntry> decode(byte[] bytes, int initialOffset, int maxCount) {
    int offset = initialOffset;
    List<AuditEntry> entries = new ArrayList<>();

    while (true) {
      if (maxCount > 0 && maxCount == entries.size()) {
        break;
      }

      Pair tlvPair;
      // Reaching the end of input becomes the same failure pair decodeTlvEntry returns, which ends
      // the loop. This also means decodeTlvEntry is only called with an offset inside the array.
      if (offset >= bytes.length) {
        tlvPair = new Pair<>(false, new Pair<>(null, 0));
      } else {
        tlvPair = decodeTlvEntry(bytes, offset);
      }

      if ((boolean) tlvPair.getFirst()) {
        // The second element is the whole record size (identifier, length and value bytes), which
        // moves offset to the start of the next record.
        int numberOfBytes = ((Pair<AuditEntry, Integer>) tlvPair.getSecond()).getSecond();
        AuditEntry auditEntry = ((Pair<AuditEntry, Integer>) tlvPair.getSecond()).getFirst();
        offset += numberOfBytes;
        entries.add(auditEntry);
      } else {
        break;
      }
    }
    return entries;
  }

  /**
   * Returns (true, (entry, bytes consumed)) on success and (false, (null, 0)) when the record runs
   * past the end of bytes. The caller must pass a valid initialOffset, because the first byte is
   * read without a bounds check.
   */
  private Pair<Boolean, Pair<AuditEntry, Integer>> decodeTlvEntry(byte[] bytes, int initialOffset) {
    int offset = initialOffset;
    byte rawTagClass = (byte) ((bytes[offset] >> 6) & (byte) 0b00000011);     // uint8 - 2 bits
    TagClass tagClass;
    switch (rawTagClass) {
      case 0:
        tagClass = TagClass.Universal;
        break;
      case 1:
        tagClass = TagClass.Application;
        break;
      case 2:
        tagClass = TagClass.ContextSpecific;
        break;
      case 3:
        tagClass = TagClass.Private;
        break;
      default:
        throw new IllegalArgumentException("this should never happen.");
    }
    TagType tagType = (byte) ((bytes[offset] >> 5) & (byte) 0b00000001) == 0
      ? TagType.Primitive : TagType.Constructed;     // uint8 - 1 bit
    offset += 1;
    byte aux = (byte) (bytes[initialOffset] & 0b00011111);
    byte[] rawTagNumber;
    if (aux != 31) {
      rawTagNumber = new byte[] {aux};
    } else {
      // Tag number greater than 30, so read the following bytes to get it.
      List<Byte> rawValues = new ArrayList<>();
      byte b;
      byte shift;
      // Each following byte contributes its low seven bits, and reading continues while its top
      // bit is set. Running out of input in the middle of the number is a failure.
      do {
        if (offset >= bytes.length) {
          return new Pair<>(false, new Pair<>(null, 0));
        }
        b = (byte) (bytes[offset] & 0b01111111);
        rawValues.add(b);
        shift = (byte) ((bytes[offset] >> 7) & 0b00000001);
        offset += 1;
      } while (shift == 1);

      rawTagNumber = new byte[rawValues.size()];
      for (int i = 0; i < rawTagNumber.length; i++) {
        rawTagNumber[i] = rawValues.get(i);
      }
    }

    byte[] tagNumberBytes = new byte[rawTagNumber.length];
    // Combine the tag number bytes, each shifted left by its position from the end
    for (int i = 0; i < rawTagNumber.length; i++) {
      byte[] reorderedByte = new byte[rawTagNumber.length];
      reorderedByte[rawTagNumber.length - i - 1] = rawTagNumber[rawTagNumber.length - i - 1];
      tagNumberBytes = ByteArrays.or(
        ByteArrays.shiftLeft(reorderedByte, i),
        tagNumberBytes
      );
    }

    // The next power of 2, minus the number of bytes available
    int tagNumberSize = (int) (Math.pow(2, Math.ceil(Math.log(tagNumberBytes.length) / Math.log(2)))) - tagNumberBytes.length;
    // The tag bytes are left-padded with zeros to a power-of-two length before ByteArrays.toLong.
    // For example, three bytes become four with one leading zero, while lengths 1, 2 and 4 are
    // kept as they are.
    if (tagNumberSize > 0) {
      byte[] expandedTagBuffer = new byte[tagNumberSize + tagNumberBytes.length];
      System.arraycopy(tagNumberBytes, 0, expandedTagBuffer, tagNumberSize, tagNumberBytes.length);
      tagNumberBytes = expandedTagBuffer;
    }

    long tagNumber = ByteArrays.toLong(tagNumberBytes);
    if (offset >= bytes.length) {
      return new Pair<>(false, new Pair<>(null, 0));
    }
    byte aux2 = bytes[offset++];
    byte numberOfLengthBytes = (byte) (aux2 & 0b01111111);

    // A clear top bit means short form, where the low seven bits are the length itself. A set top
    // bit means those bits count the length bytes that follow, and all of them must lie inside the
    // array.
    boolean isShortFormat = (byte) ((aux2 & 0b10000000) >> 7) == (byte) 0b00000000;

    Pair<byte[], Integer> rawTagLengthPair;

    if (isShortFormat) {
      rawTagLengthPair = new Pair(new byte[] {numberOfLengthBytes}, offset);
    } else {
      if (numberOfLengthBytes > bytes.length - offset) {
        return new Pair<>(false, new Pair<>(null, 0));
      }
      byte[] rawTagLengthBytes = new byte[numberOfLengthBytes];
      for (int i = 0; i < numberOfLengthBytes; i++) {
        rawTagLengthBytes[i] = bytes[offset++];
      }

      rawTagLengthPair = new Pair(rawTagLengthBytes, offset);
    }

    byte[] rawTagLengthBytes = rawTagLengthPair.getFirst();

    // The next power of 2, minus the number of bytes available
    int valuePadding = (int) (Math.pow(2, Math.ceil(Math.log(rawTagLengthBytes.length) / Math.log(2)))) - rawTagLengthBytes.length;
    // The length bytes get the same power-of-two padding, so a three-byte long-form length is read
    // as four bytes.
    if (valuePadding > 0) {
      byte[] tagLengthBuffer = new byte[valuePadding + rawTagLengthBytes.length];
      System.arraycopy(rawTagLengthBytes, 0, tagLengthBuffer, valuePadding, rawTagLengthBytes.length);
      rawTagLengthBytes = tagLengthBuffer;
    }

    offset = rawTagLengthPair.getSecond();
    long rawTagValueLength = ByteArrays.toLong(rawTagLengthBytes);
    // A negative length or one longer than the remaining bytes is rejected, so the int cast cannot
    // overflow and the copy stays in bounds.
    if (rawTagValueLength < 0 || rawTagValueLength > bytes.length - offset) {
      return new Pair<>(false, new Pair<>(null, 0));
    }
    int tagValueLength = (int) rawTagValueLength;
    byte[] tagValue = Arrays.copyOfRange(bytes, offset, offset + tagValueLength);

    // The count runs from the record's first identifier byte to the end of its value. For example,
    // a one-byte tag, a length byte 0x03 and three value bytes give 5.
    int numberOfBytesRead = offset + tagValueLength - initialOffset;
    AuditEntry auditEntry = new AuditEntry(tagClass, tagType, tagNumber, tagValue);

    return new Pair(true, new Pair(auditEntry, numberOfBytesRead));
  }
}
