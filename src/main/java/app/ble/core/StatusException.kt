/*
 * A MobileKeysException that also carries a StatusWord, readable later through statusWord.
 */
package app.ble.core

import com.assaabloy.mobilekeys.api.MobileKeysApiErrorCode
import com.assaabloy.mobilekeys.api.MobileKeysException
import com.assaabloy.seos.access.apdu.StatusWord

class StatusException : MobileKeysException {

    val statusWord: StatusWord

    /**
     * Keeps the cause's own error code instead of the generic internal one.
     */
    constructor(message: String, cause: MobileKeysException, statusWord: StatusWord) :
            super(message, cause.errorCode, cause, statusWord) {
        this.statusWord = statusWord
    }

    /**
     * Because null cannot match the non-null MobileKeysException parameter, this goes to the
     * Throwable? constructor, giving INTERNAL_ERROR with no cause.
     */
    constructor(message: String, statusWord: StatusWord) :
            this(message, null, statusWord)

    constructor(message: String, cause: Throwable?, statusWord: StatusWord) :
            super(message, MobileKeysApiErrorCode.INTERNAL_ERROR, cause, statusWord) {
        this.statusWord = statusWord
    }

}
