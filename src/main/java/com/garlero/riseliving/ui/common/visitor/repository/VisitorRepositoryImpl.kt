/*
 * Wraps one server call for visitor categories in a cold flow that reports Loading first, then
 * Success or Failure.
 */
package com.garlero.riseliving.ui.common.visitor.repository

import android.content.Context
import com.garlero.riseliving.models.common.Result
import com.garlero.riseliving.models.common.visitor.VisitorCategoryResponse
import com.garlero.riseliving.network.ServerAPI
import com.garlero.riseliving.ui.util.processNetworkCall
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class VisitorRepositoryImpl @Inject constructor(
    val context: Context,
    val serverAPI: ServerAPI
) : IVisitorRepository {
    /**
     * Each collect runs this block again, so every collector triggers its own request.
     */
    override suspend fun getVisitorCategoryList(): Flow<Result<VisitorCategoryResponse>> = flow {
        try {
            emit(Result.Loading)
            val response = processNetworkCall(
                context = context,
                call = serverAPI.getVisitorCategory()
            )
            // A null response makes !! throw, and the catch below turns that into Failure instead
            // of Success.
            emit(Result.Success(response!!))
        } catch (e: Exception) {
            emit(Result.Failure(e))
        }
    }

}
