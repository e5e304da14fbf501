/*
 * Writes one virtual key response to local storage: the key, its building access options, then the
 * links between key and options.
 */
package app.db.virtualkey

import com.sollarix.core.model.accessoption.BuildingAccessOption
import com.sollarix.core.model.accessoption.VirtualKeyAccessOption
import com.sollarix.core.model.virtualkey.VirtualKey
import com.sollarix.core.service.response.VirtualKeyResponse

class CallbackRunnable(private val repository: VirtualKeyRepositoryImpl, private val response: VirtualKeyResponse): Runnable {
    override fun run() {
        repository.virtualKeyDao.saveKey(VirtualKey(response))

        repository.buildingAccessOptionDao.upsert(
            response.accessOptions.map { BuildingAccessOption(it) }
        )

        // Clearing the key's links first drops options missing from the response; with an empty
        // list the key ends with no links.
        repository.virtualKeyAccessOptionDao.deleteByVirtualKeyId(response.id)
        repository.virtualKeyAccessOptionDao.upsert(
            response.accessOptions.map {
                VirtualKeyAccessOption(response.id, it)
            }
        )
    }

}
