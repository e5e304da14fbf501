/*
 * An Activity that also serves as an Initializer, with its application context replaced by the one
 * supplied at construction. execute resolves a class and a static method by name at runtime and
 * invokes that method with the application context.
 */
package app.ble.core

import android.app.Activity
import android.content.Context
import android.os.Bundle
import java.lang.reflect.InvocationTargetException

class ReflectiveInitActivity(private val context: Context) : Activity(), Initializer {

    /**
     * This override makes execute use the supplied context, so it does not depend on the framework
     * having attached a base context to this Activity.
     */
    override fun getApplicationContext(): Context = context

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun execute() {
        val app = applicationContext.applicationContext
        // Looks up a static one-argument method by reflection and calls it with the application context
        val initClass = Class.forName(StringDecoder.decode("", (ConstantsC.seed() xor 0x1006edfc).toChar(), (ConstantsC.seed() xor 0x1006ed24).toChar()))
        // getMethod finds only public methods, and Class.forName or getMethod throws before
        // anything is invoked if a name cannot be resolved.
        val initMethod = initClass.getMethod(
            StringDecoder.decodeExtended("", (ConstantsD.seed() xor 0x10713cf2).toChar(), (ConstantsD.seed() xor 0x10713c25).toChar(), (ConstantsB.seed() xor 0x94825349.toInt()).toChar()),
            Class.forName(StringDecoder.decode("", (ConstantsB.seed() xor 0x948253a3.toInt()).toChar(), (ConstantsC.seed() xor 0x1006ed2e).toChar()))
        )
        try {
            // The receiver is null because the method is static.
            initMethod.invoke(null, app)
        } catch (e: InvocationTargetException) {
            // Unwraps the reflective wrapper so that callers see the target method's own
            // exception.
            throw e.cause!!
        }
    }
}
