/*
 * Runs one of three unrelated background bodies chosen by lambdaId, casting target and argument to
 * whatever that body expects. Id 0 stores a device response through the repository, id 1 adds a
 * provider to a LazySet, and every other id takes a CPU reading from the collector. Nothing checks
 * the types when the object is built, so the id must match the objects passed in, or run throws a
 * ClassCastException.
 */
package app.callbacks2

import com.google.firebase.components.LazySet
import com.google.firebase.inject.Provider
import com.google.firebase.perf.session.gauges.CpuGaugeCollector
import com.google.firebase.perf.util.Timer
import com.google.firebase.perf.v1.CpuMetricReading
import com.sollarix.core.service.response.DeviceResponse
import api.ApiResponse
import api.ApiSuccess

/**
 * Runnable shared by several callers; [lambdaId] selects which body runs.
 */
class DeviceRepositoryImplLambda16(
    private val lambdaId: Int,
    private val target: Any,
    private val argument: Any
) : Runnable {

    override fun run() {
        when (lambdaId) {
            0 -> {
                val repository = target as DeviceRepositoryImpl
                val apiResponse = argument as ApiResponse<*>
                // Expects an ApiSuccess whose body is a DeviceResponse; any other response throws
                // a ClassCastException here.
                val deviceResponse: DeviceResponse = (apiResponse as ApiSuccess<*>).body as DeviceResponse
                repository.saveDevice(deviceResponse)
            }
            1 -> {
                @Suppress("UNCHECKED_CAST")
                val lazySet = target as LazySet<Any?>
                @Suppress("UNCHECKED_CAST")
                val provider = argument as Provider<Any?>
                // Holding the set's lock keeps the null check and the add together. While
                // actualSet is null, the provider itself is queued in providers. Otherwise its
                // value is fetched now and added straight to actualSet.
                synchronized(lazySet) {
                    if (lazySet.actualSet == null) {
                        lazySet.providers.add(provider)
                    } else {
                        lazySet.actualSet.add(provider.get())
                    }
                }
            }
            else -> {
                val collector = target as CpuGaugeCollector
                val timer = argument as Timer
                // A null reading is dropped, so only non-null readings reach cpuMetricReadings.
                val reading: CpuMetricReading? = collector.syncCollectCpuMetric(timer)
                if (reading != null) {
                    collector.cpuMetricReadings.add(reading)
                }
            }
        }
    }
}
