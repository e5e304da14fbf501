package com.security.cipher;

/**
 * This class is an algorithm for mixing the rounds of a block cipher.
 */
public final class BlockMixer {
  /**
   * key needs at least rounds entries and at least two. out needs at least two slots.
   */
  public static void mixRounds(
    int left, int right, boolean forwards, int rounds, int[] key, int[][] internalState, int[] out) {
    // Reverse the key for the inverse direction
    if (!forwards) {
      for (int i = 0; i < key.length / 2; i++) {
        int tmp = key[i];
        key[i] = key[key.length - i - 1];
        key[key.length - i - 1] = tmp;
      }
    }

    // Each round XORs in the next key word, applies the table function, and swaps the two halves.
    for (int i = 0; i < rounds; i++) {
      left ^= key[i];

      // SBOX transformation
      int transform = (internalState[0][left >>> 24] + internalState[1][left >>> 16 & 0xff]
          ^ internalState[2][left >>> 8 & 0xff]) + internalState[3][left & 0xff];

      int tmp = right ^ transform;
      right = left;
      left = tmp;
    }

    // The last two key words whiten the halves after the final round.
    right ^= key[key.length - 1];
    left ^= key[key.length - 2];

    // Reverse the key again since it was modified in place
    if (!forwards) {
      for (int i = 0; i < key.length / 2; i++) {
        int tmp = key[i];
        key[i] = key[key.length - i - 1];
        key[key.length - i - 1] = tmp;
      }
    }

    // Writing right first undoes the swap made by the last round.
    out[0] = right;
    out[1] = left;
  }
}
