/*
 * Enumerates error codes, each carrying an internal string form, and makes them Parcelable.
 * Writing stores only the constant's name and CREATOR restores it with valueOf, so the string form
 * never enters the parcel.
 */
package com.sollarix.core.livedata.api

import android.os.Parcel
import android.os.Parcelable

enum class SollarixErrorCode(internal val errorCodeString: String) : Parcelable {
    ACCOUNT_LOCKED("ACCOUNT_LOCKED"),
    INVALID_CREDENTIALS("INVALID_CREDENTIALS"),
    NO_DOORS_AVAILABLE("NO_DOORS_AVAILABLE"),
    /**
     * Here the string form differs from the constant's name, so valueOf cannot parse it.
     */
    MISSING_SALTO_SVN_ACCOUNT_MAP_FIND_BY_ACCOUNT_AND_BUILDING("MISSING_SALTOSVNACCOUNTMAP.FINDBYACCOUNTANDBUILDING"),
    RETENTION_NOT_FOUND("RETENTION_NOT_FOUND"),
    INVALID_PASSWORD_FORMAT("INVALID_PASSWORD_FORMAT"),
    ALEXA_FOR_RESIDENTIAL_ECHOS_OFFLINE("A4R_ECHOS_OFFLINE"),
    PIN_CODE_ALREADY_EXISTS("PIN_CODE_ALREADY_EXISTS"),
    INVALID_PIN_CODE_FORMAT("INVALID_PIN_CODE_FORMAT"),
    ROOM_NAME_IN_USE("ROOM_NAME_IN_USE"),
    CONNECTION_ISSUE("CONNECTION_ISSUE"),
    NOT_FOUND("NOT_FOUND"),
    GUEST_ALREADY_EXISTS("GUEST_ALREADY_EXISTS"),
    FAILED_TO_CREATE_VIRTUAL_KEY("FAILED_TO_CREATE_VIRTUAL_KEY"),
    INVALID_CONFIRMATION_CODE("INVALID_CONFIRMATION_CODE"),
    UNKNOWN_ERROR_CODE("UNKNOWN_ERROR_CODE");

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Written and read back by name.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(name)
    }

    companion object CREATOR : Parcelable.Creator<SollarixErrorCode> {
        /**
         * A null string fails the non-null assertion and an unmatched name makes valueOf throw;
         * neither falls back to UNKNOWN_ERROR_CODE.
         */
        override fun createFromParcel(source: Parcel): SollarixErrorCode = valueOf(source.readString()!!)

        override fun newArray(size: Int): Array<SollarixErrorCode?> = arrayOfNulls(size)
    }

}
