package app.routine

import com.sollarix.core.livedata.api.Resource
import com.sollarix.core.model.routine.Routine
import kotlin.collections.associate
import kotlin.comparisons.nullsLast
import kotlin.comparisons.naturalOrder

/**
 * Task that applies the saved routine ordering from a routine assortment to the given routines. If no
 * routine assortment can be found then an unordered list of routines is posted to the liveData.
 */
class RoutineOrderingTask constructor(
        val repository: RoutineRepositoryImpl,
        private val assortmentId: Long,
        private val routines: List<Routine>) : Runnable {

    override fun run() {

        val response: Resource<List<Routine>>

        val assortment = repository.assortmentDao.getAssortmentById(assortmentId)

        response = if (assortment != null) {

            // Maps each saved id to its position, so [7, 3] gives {7=0, 3=1}. With a repeated id
            // the last position wins: [7, 3, 7] gives {7=2, 3=1}.
            Resource.success(assortment.sortedIds
                    .withIndex()
                    .associate { it.value to it.index }
                    .run {
                        // nullsLast orders a null key after every position.
                        routines.sortedWith(RoutineOrderComparator(
                                nullsLast(naturalOrder()), this))
                    }
            )
        } else
            Resource.success(routines)

        // Both branches post success. Without a saved assortment the routines keep their incoming
        // order.
        repository.orderedRoutinesLiveData.postValue(response)
    }
}
