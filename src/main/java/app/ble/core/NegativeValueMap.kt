/*
 * Supplies a single-entry map that binds the companion key to -1 under stateKeyNegative.
 */
package app.ble.core

class NegativeValueMap : ValueProviderBase(StateBase.StateKey.stateKeyNegative) {

    companion object {
        var key: String = StringDecoder.decode("",
    (CharCodeB.part2() xor 0x286f93fb).toChar(),
    (CharCodeC.part1() xor 0x9482534c.toInt()).toChar(),)
            private set
        /**
         * Runs after the property initializer, so this value replaces the first one.
         */
        init {
            key = StringDecoder.decode("",
    (CharCodeC.part1() xor 0x94825350.toInt()).toChar(),
    (CharKeyA.part4() xor 0x1006ed27).toChar(),)
        }
    }

    override fun asMap(): Map<String, Number> {
        return mapOf(key to -1)
    }

}
