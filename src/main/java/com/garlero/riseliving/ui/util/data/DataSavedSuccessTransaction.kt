/*
 * When the transaction succeeds, calls onDBDataSaved on the listener; a null listener makes this a
 * no-op.
 */
package com.garlero.riseliving.ui.util.data

import com.garlero.riseliving.interfaces.OnDBDataLoadedListener

import io.realm.Realm

class DataSavedSuccessTransaction(private val listener: OnDBDataLoadedListener?,) : Realm.Transaction.OnSuccess {
    override fun onSuccess() {
        listener?.onDBDataSaved()
    }
}
