/*
 * Implements three unrelated callbacks on one captured target, each casting it to its own type, so
 * an instance works only through the interface that matches what it was built with. apply maps an
 * API reply into a Boolean resource LiveData. format turns a picker value into a floor name.
 * invoke evaluates a color space transfer function with the captured parameters.
 */
package app.account

import androidx.arch.core.util.Function
import androidx.compose.ui.graphics.colorspace.DoubleFunction
import androidx.compose.ui.graphics.colorspace.TransferParameters
import androidx.compose.ui.graphics.colorspace.rcpResponse
import androidx.lifecycle.MutableLiveData
import api.ApiResponse
import api.ApiSuccess
import api.EmptyApiResponse
import api.ErrorApiResponse
import com.sollarix.core.livedata.api.Resource
import com.garlero.riseliving.ui.resident.schindler.ElevatorFragment
import com.garlero.riseliving.utils.MaterialNumberPicker

// The captured value is the feedback LiveData, the ElevatorFragment or the TransferParameters, depending on the interface used
@Suppress("UNCHECKED_CAST")
class FeedbackPickerFunction(private val target: Any?) : DoubleFunction, MaterialNumberPicker.Formatter, Function<Any?, Any?> {
  override fun apply(response: Any?): Any {
    val data = target as MutableLiveData<Resource<Boolean>>
    val resource = when (val result = response as ApiResponse<*>) {
      is EmptyApiResponse, is ApiSuccess<*> -> Resource.success(true)
      is ErrorApiResponse -> Resource.error(result.errorMessage, false, result.errorCode)
      else -> return data
    }
    data.value = resource
    return data
  }

  override fun format(value: Int): String {
    val fragment = target as ElevatorFragment
    // Value 0 and any out-of-range value fall back to the first name. With names [G, 1, 2], value
    // 2 gives "2", while 3 or -1 gives "G".
    return if (1 <= value && value < fragment.onGoingFloorNameList.size) fragment.onGoingFloorNameList[value] else fragment.onGoingFloorNameList[0]
  }

  override fun invoke(value: Double): Double {
    val function = target as TransferParameters
    // All six captured parameters, including gamma, are passed through unchanged for each value.
    return rcpResponse(value, function.a, function.b, function.c, function.d, function.gamma)
  }
}
