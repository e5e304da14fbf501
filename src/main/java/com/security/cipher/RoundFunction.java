package com.security.cipher;

/**
 * This class is a round function for an encryption algorithm.
 */
public final class RoundFunction {
  public static int valueCount;
  public static int keyCount;
  public static int valueIndex;
  public static final Object tableLock = new Object();

  /**
   * Reverses {@code in} in place.
   */
  public static void reverse(int[] in) {
    // When the length is odd, the middle element stays in place.
    for (int i = 0; i < in.length / 2; i++) {
      int tmp = in[i];
      in[i] = in[in.length - i - 1];
      in[in.length - i - 1] = tmp;
    }
  }

  public static int transform(int in) {
    int[][] values = CipherTables.instance.sBoxes;

    // The top byte needs no mask because >>> fills with zeros. + binds tighter than ^, so this
    // computes ((S0+S1)^S2)+S3, and the sums wrap at 32 bits.
    return ((values[0][in >>> 24] + values[1][in >>> 16 & 0xff] ^ values[2][in >>> 8 & 0xff])
        + values[3][in & 0xff]);
  }
}
