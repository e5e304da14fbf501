/*
 * Builds a BaseReaderConfig from one of three sources: the default environment list, the defaults
 * plus three timeouts, or a single given Environment wrapped in a one-element list.
 */
package app.ble.core

import com.assaabloy.mobilekeys.api.tsm.Environment
import org.slf4j.Logger
import org.slf4j.LoggerFactory

class ReaderConnectionConfig : BaseReaderConfig {

    companion object {
        /**
         * Computed once, when the companion object initializes, from three runtime seed values.
         */
        @JvmField
        val CONFIG_CONSTANT: String = StringDecoder.decodeExtended("", (ConstantsD.seed() xor 0x10713cc0).toChar(), (ConstantsC.seed() xor 0x1006eda8).toChar(), (ConstantsB.seed() xor 0x94825349.toInt()).toChar())
    }

    private val logger: Logger = LoggerFactory.getLogger(ReaderConnectionConfig::class.java)!!

    constructor() : super(ReaderDefaults.defaultEnvironments)

    /**
     * The timeouts go to the base in connect, read, write order, and the trailing false is passed
     * on unchanged.
     */
    constructor(connectTimeoutMs: Int, readTimeoutMs: Int, writeTimeoutMs: Int) :
        super(ReaderDefaults.defaultEnvironments, connectTimeoutMs, readTimeoutMs, writeTimeoutMs, false)

    constructor(pinning: Environment) : super(listOf(pinning)) {
        pinning.displayName()
        pinning.url()
        pinning.publicKey()
    }
}
