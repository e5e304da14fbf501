/*
 * When run, deletes the routine with the captured id through the repository's routine DAO.
 */
package app.routine

class RoutineDeleteTask(private val repository: RoutineRepositoryImpl, private val id: Long) : Runnable {
        override fun run() {
            repository.routineDao.deleteById(id)
        }
    }
