/*
 * Keeps guest lists in process-wide companion storage so separate screens can share them: valid,
 * invalid and temporary guests, plus bulk-add entries. The three Guest lists are public, and their
 * setters store the caller's list object itself. The bulk list is private, and its setter copies
 * the entries in, so callers never hold that object.
 */
package com.garlero.riseliving.ui.resident.visitors.guestList

import com.garlero.riseliving.models.resident.visitors.AddBulkGuestData
import com.garlero.riseliving.models.resident.visitors.Guest

class DBGuestsHelper {

    companion object {

        private const val LOG_TAG = "DBGuestsHelper"

        var validList = ArrayList<Guest>()
        var invalidList = ArrayList<Guest>()
        var tempList = ArrayList<Guest>()
        private val addBulkGuestList = ArrayList<AddBulkGuestData>()

        fun getValidGuestList(): ArrayList<Guest> {
            return validList
        }

        /**
         * Only the reference is stored, so a later clearValidGuestListData also empties the list
         * the caller passed in; the same holds for the temp and invalid setters.
         */
        fun setValidGuestList(validList: ArrayList<Guest>) {
            this.validList = validList
        }

        fun getTempGuestList(): ArrayList<Guest> {
            return tempList
        }

        fun setTempGuestList(tempList: ArrayList<Guest>) {
            this.tempList = tempList
        }


        fun getInValidGuestList(): ArrayList<Guest> {
            return invalidList
        }

        fun setInValidGuestList(invalidList: ArrayList<Guest>) {
            this.invalidList = invalidList
        }

        fun clearInValidGuestListData(){
            invalidList.clear()
        }

        fun clearTempGuestListData(){
            tempList.clear()
        }

        fun clearValidGuestListData(){
            validList.clear()
        }

        fun getBulkGuestList(): ArrayList<AddBulkGuestData> {
            return addBulkGuestList
        }

        /**
         * Clearing before addAll makes this a full replacement; passing the very list that
         * getBulkGuestList returns empties it first, so it ends up empty.
         */
        fun setBulkGuestList(addBulkGuestList: ArrayList<AddBulkGuestData>) {
            this.addBulkGuestList.clear()
            this.addBulkGuestList.addAll(addBulkGuestList)
        }

        fun clearBulkGuestListData(){
            addBulkGuestList.clear()
        }
    }
}
