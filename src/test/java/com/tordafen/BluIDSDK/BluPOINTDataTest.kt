/*
 * Plain JUnit tests, without Robolectric, of the SDK's byte helpers: converting a key-set UUID to
 * bytes, packing it with a number and a payload for a reader, and parsing a reader's advertisement
 * bytes into Device_Information.
 */
package com.tordafen.BluIDSDK

import com.tordafen.BluIDSDK.api.BluPOINTAPI
import com.tordafen.BluIDSDK.models.Device_Information
import com.tordafen.BluIDSDK.utils.CommonsUtils
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test

/** How reader data is read and how a credential is packed for a reader. */
class BluPOINTDataTest {

    @Test
    fun keySetIdsReadFromReadersPackWithOrWithoutDashes() {
        // The same UUID with or without dashes must give the same bytes; text that is not a UUID
        // gives null.
        val dashed = CommonsUtils.uuidToBytes("5e1d3051-0000-4000-8000-000000003051")
        assertArrayEquals(dashed, CommonsUtils.uuidToBytes("5e1d3051000040008000000000003051"))
        assertNull(CommonsUtils.uuidToBytes("not-a-key-set"))

        val packed = BluPOINTAPI.packCredentials("5e1d3051000040008000000000003051", 0x101, byteArrayOf(9, 8))!!
        // The packed bytes are the key-set bytes, then 0x101 as three bytes low first (1, 0, 0),
        // then the payload 9, 8.
        assertArrayEquals(dashed!! + byteArrayOf(1, 0, 0, 9, 8), packed)
    }

    @Test
    fun theAdvertisementGivesTheReadersSettings() {
        // Only the bytes the parser reads are set; the rest stay zero, and each assertion below is
        // checked against these bytes.
        val data = ByteArray(24)
        data[1] = 5
        byteArrayOf(0x0A, 0x1B, 0x2C, 0x3D, 0x4E, 0x5F).copyInto(data, 2)
        byteArrayOf(0x01, 0x02, 0x00, 0x80.toByte()).copyInto(data, 8)
        data[12] = 0x85.toByte()
        data[13] = 0x05
        data[23] = 0x80.toByte()

        // The advertisement goes in as the wrapper list from byteArrayToWrapperList.
        val info = Device_Information("C4:7A", "Lobby", CommonsUtils.byteArrayToWrapperList(data), -60)

        assertEquals("00.00.05", info.firmwareVersion)
        assertEquals("0A:1B:2C:3D:4E:5F", info.macAddress)
        assertEquals(0x80000201L, info.readerID)
        assertTrue(info.tapSettings!!.enabled)
        assertEquals(-5, info.tapSettings!!.power)
        assertEquals(false, info.twistSettings!!.enabled)
        assertEquals(true, info.isWiegandEnabled)
    }
}
