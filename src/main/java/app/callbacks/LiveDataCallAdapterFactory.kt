/*
 * Retrofit asks this factory for an adapter for each service method. get accepts only a return
 * type of LiveData holding a parameterized ApiResponse. It passes the type inside ApiResponse to
 * LiveDataCallAdapter. Retrofit reads that type to pick the body converter and then calls adapt to
 * wrap each Call. Every wrapped LiveData keeps its own Call and its own started flag, so each
 * returned LiveData makes at most one request.
 */
package app.callbacks

import androidx.lifecycle.LiveData
import api.ApiResponse
import retrofit2.Call
import retrofit2.CallAdapter
import retrofit2.Callback
import retrofit2.Response
import retrofit2.Retrofit
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import java.util.concurrent.atomic.AtomicBoolean

/**
 * Lets a Retrofit method return LiveData<ApiResponse<T>>: the call is enqueued when the LiveData
 * becomes active for the first time, and its outcome is posted as one ApiResponse.
 */
class LiveDataCallAdapterFactory : CallAdapter.Factory() {
    override fun get(returnType: Type, annotations: Array<Annotation>, retrofit: Retrofit): CallAdapter<*, *>? {
        // Returning null lets Retrofit try the next registered factory for any return type that is
        // not LiveData.
        if (getRawType(returnType) != LiveData::class.java) {
            return null
        }
        // For LiveData<ApiResponse<Foo>>, observableType is ApiResponse<Foo>, and the lookup
        // passed to LiveDataCallAdapter below yields Foo.
        val observableType = getParameterUpperBound(0, returnType as ParameterizedType)
        if (getRawType(observableType) != ApiResponse::class.java) {
            throw IllegalArgumentException("type must be an ApiResponse")
        }
        if (observableType !is ParameterizedType) {
            throw IllegalArgumentException("ApiResponse must be parameterized")
        }
        return LiveDataCallAdapter<Any>(getParameterUpperBound(0, observableType))
    }

    private class LiveDataCallAdapter<R>(private val responseType: Type) : CallAdapter<R, LiveData<ApiResponse<R>>> {
        /**
         * Retrofit converts the response body to this type (Foo in the example above) before the
         * callbacks see it.
         */
        override fun responseType() = responseType

        override fun adapt(call: Call<R>): LiveData<ApiResponse<R>> {
            return object : LiveData<ApiResponse<R>>() {
                private val started = AtomicBoolean(false)

                override fun onActive() {
                    super.onActive()
                    // compareAndSet lets only the first activation enqueue the call. Later
                    // observers or reactivations get the last posted value from LiveData instead
                    // of a new request.
                    if (started.compareAndSet(false, true)) {
                        call.enqueue(object : Callback<R> {
                            override fun onResponse(call: Call<R>, response: Response<R>) {
                                // postValue is accepted from any thread, so the value is delivered
                                // whichever thread runs the callback.
                                postValue(ApiResponse.fromResponse(response))
                            }

                            override fun onFailure(call: Call<R>, throwable: Throwable) {
                                // A network or conversion failure becomes an error ApiResponse
                                // rather than an exception, so observers see a value whichever
                                // callback runs.
                                postValue(ApiResponse.toErrorResponse(throwable))
                            }
                        })
                    }
                }
            }
        }
    }
}
