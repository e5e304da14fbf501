/*
 * Uses its single untyped field in two ways. As an Rx predicate, it calls first as a function of
 * Any. As a mapping function, it stores in first, treated as a Boolean LiveData, whether the
 * set-scene response was an EmptyApiResponse, and returns it.
 */
package app.database.scene

import androidx.arch.core.util.Function
import androidx.lifecycle.MutableLiveData
import api.ApiResponse
import api.EmptyApiResponse
import io.reactivex.functions.Predicate

class SceneSetPredicate(
    private val first: Any

) : Predicate<Any>, Function<ApiResponse<*>, Any> {
    override fun test(t: Any): Boolean {
        // The predicate's result is exactly the wrapped function's result for t.
        return (first as (Any) -> Boolean)(t)
    }

    override fun apply(sceneSetResponse: ApiResponse<*>?): Any {
        (first as MutableLiveData<Boolean>).value = sceneSetResponse is EmptyApiResponse
        return first
    }
}
