/*
 * Two helpers that share only the file's static fields. One collects credential serial numbers
 * from the listed mobile keys. The other decrypts int-packed blocks with a 16-round Feistel cipher
 * whose working state lives in CipherState and whose subkeys come from a copy of keyTable.
 */
package com.selbevia.origo.keys

import com.selbevia.origo.api.OrigoMobileKeysApi
import com.strings.cipher.CipherState

object KeyCredentialList {
    /**
     * Flow counters stepped by getCredentialSerialNumbers; each update leaves them in 0..127.
     */
    @JvmField
    var counter = 1
    @JvmField
    var state = 0
    /**
     * decode reads subKey[0] to subKey[17], so this must hold at least 18 entries before decode is
     * called.
     */
    @JvmField
    var keyTable = IntArray(0)

    @JvmStatic
    fun getCredentialSerialNumbers(): List<String> {
        val list: MutableList<String> = ArrayList()
        // If listing the keys throws, an empty list is returned.
        val keys = try {
            OrigoMobileKeysApi.getInstance().mobileKeys.listMobileKeys()
        } catch (e: Exception) {
            e.printStackTrace()
            return list
        }
        val totalObjs = keys.size
        // Flow-state bookkeeping; an odd step skips ahead in the list.
        val entry = state + 119
        counter = entry % 128
        var i = 0

        try {
            while (i < totalObjs) {
                val step = counter + 113
                state = step % 128
                val current = i
                i += if (step % 2 == 0) 1 else 38
                // A missing serial number becomes an empty string, so each visited key adds
                // exactly one entry.
                list.add(keys[current].additionalMetadata.credentialSerialNumber ?: "")
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return list
    }

    /**
     * Decodes the input blocks with the shared block cipher.
     *
     * @param encodedString the encoded blocks, two ints per block
     * @param length the number of decoded chars to keep
     * @param out the resulting (decoded) string will be added to this out array
     */
    @JvmStatic
    fun decode(encodedString: IntArray, length: Int, out: Array<Any?>) {
        // CipherState fields are shared statics, so the whole decode holds CipherState.lock to
        // keep concurrent calls from mixing their left, right and index.
        val decoded = synchronized(CipherState.lock) {
            val dataSlice = CharArray(4)
            // Each int carries two chars, high and low 16 bits. For example, 4 ints give 8 chars
            // before length trims them.
            val result = CharArray(encodedString.size shl 1)
            val subKey = keyTable.copyOf()
            CipherState.index = 0

            // Reads two ints per block, so an odd encodedString.size makes position + 1 run past
            // the end.
            while (CipherState.index < encodedString.size) {
                val position = CipherState.index
                dataSlice[0] = (encodedString[position] shr 16).toChar()
                dataSlice[1] = encodedString[position].toChar()
                dataSlice[2] = (encodedString[position + 1] shr 16).toChar()
                dataSlice[3] = encodedString[position + 1].toChar()
                // Splitting into chars and rejoining rebuilds the same 32-bit values, so left and
                // right are simply the block's two ints.
                CipherState.left = (dataSlice[0].code shl 16) + dataSlice[1].code
                CipherState.right = (dataSlice[2].code shl 16) + dataSlice[3].code
                CipherState.reorderKey(subKey)

                var index = 0

                // Each of the 16 rounds XORs a subkey into left, mixes round(left) into right,
                // then swaps the halves.
                while (index <= 15) {
                    CipherState.left = CipherState.left xor subKey[index]
                    CipherState.right = CipherState.round(CipherState.left) xor CipherState.right

                    val cachedLeft = CipherState.left
                    CipherState.left = CipherState.right
                    CipherState.right = cachedLeft

                    index++
                }

                // Undoes the last round's swap before whitening with subKey[16] and subKey[17].
                val cachedLeft = CipherState.left
                CipherState.left = CipherState.right
                CipherState.right = cachedLeft

                CipherState.right = CipherState.right xor subKey[16]
                CipherState.left = CipherState.left xor subKey[17]

                dataSlice[0] = (CipherState.left ushr 16).toChar()
                dataSlice[1] = CipherState.left.toChar()
                dataSlice[2] = (CipherState.right ushr 16).toChar()
                dataSlice[3] = CipherState.right.toChar()

                CipherState.reorderKey(subKey)

                // The block starting at int i lands at char offset 2i. For example, i = 2 fills
                // chars 4 to 7.
                val offset = CipherState.index shl 1
                result[offset] = dataSlice[0]
                result[offset + 1] = dataSlice[1]
                result[offset + 2] = dataSlice[2]
                result[offset + 3] = dataSlice[3]

                CipherState.index = CipherState.index + 2
            }
            // length must not exceed twice encodedString.size, or the String constructor throws.
            String(result, 0, length)
        }
        // Callers read the result from out[0], so out needs at least one slot.
        out[0] = decoded
    }
}
