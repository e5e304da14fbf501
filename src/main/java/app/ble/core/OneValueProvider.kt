/*
 * Supplies a single-entry map that binds the companion key to 1 under stateKeyOne.
 */
package app.ble.core

class OneValueProvider : ValueProviderBase(StateBase.StateKey.stateKeyOne) {

    companion object {
        var key: String = StringDecoder.decodeTriple("",
    (CharCodeC.part1() xor 0x948253c1.toInt()).toChar(),
    (CharCodeB.part2() xor 0x286f932a).toChar(),
    (CharCodeC.part1() xor 0x9482534d.toInt()).toChar(),)
            private set
        /**
         * Runs after the property initializer, so this value replaces the first; outside code can
         * read key but not set it.
         */
        init {
            key = StringDecoder.decodeTriple("",
    (CharCodeB.part2() xor 0x286f93ae).toChar(),
    (CharCodeB.part2() xor 0x286f93ff).toChar(),
    (CharKeyA.part4() xor 0x1006ed27).toChar(),)
        }
    }

    override fun asMap(): Map<String, Number> {
        return mapOf(key to 1)
    }

}
