/*
 * Declares one no-argument execute operation for a unit of work.
 */
package app.ble.core

interface SyncTask {
    fun execute()
}
