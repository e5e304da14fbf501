package com.security.cipher;

/**
 * This class is designed to permutate a char[] based on the inputted value and direction.
 */
public final class BitPermutation {
  public static int count;
  public static int openingTypes;
  /**
   * Return a permutation of {@code in} based on the inputted long value and direction.
   *
   * @param inputValue bit mask deciding where each character goes
   * @param in char array defining what needs to be permutated
   * @param direction bit value that sends a character to the first four slots
   * @return the permuted characters
   */
  public static char[] permute(long inputValue, char[] in, int direction) {
    char[] out = new char[in.length];

    // High slots start at index 4, so indexes 0 to 3 receive the selected characters.
    int high = Integer.SIZE / Byte.SIZE;
    int low = 0;
    for (int i = 0; i < in.length; i++) {
      // && binds tighter than ||. A character goes low when its bit equals direction and a low
      // slot is free, or when the high slots are full. For example, six characters with mask
      // 0b000101 and direction 1 give c0,c2,c4,c5,c1,c3.
      if (((inputValue >>> i) & 1L) == direction && low < 4 || high >= out.length) {
        out[low] = in[i];
        low += 1;
      } else {
        out[high] = in[i];
        high += 1;
      }
    }

    return out;
  }
  public static final Object lock = new Object();
}
