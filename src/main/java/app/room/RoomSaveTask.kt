package app.room

import api.ApiResponse
import api.ApiSuccess
import com.sollarix.core.service.response.RoomResponse

/**
 * Saves the room from the [response] in a background thread.
 *
 * @param repository - The repository this is being saved to.
 * @param response - The room response being saved.
 */
class RoomSaveTask(
    private val repository: RoomRepositoryImpl,
    private val response: ApiResponse<RoomResponse>,
) : Runnable {
    override fun run() {
        // Assumes a successful response. Any other ApiResponse throws ClassCastException on the
        // thread that runs this task.
        val device = (response as ApiSuccess).body
        repository.saveRoomGraph(device)
    }
}
