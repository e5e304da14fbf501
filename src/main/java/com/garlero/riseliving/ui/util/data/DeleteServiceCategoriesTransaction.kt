package com.garlero.riseliving.ui.util.data

import com.garlero.riseliving.models.common.ServiceCategoryData
import io.realm.Realm

/**
 * Realm.Transaction that wipes every ServiceCategoryData row from the local DB.
 */
class DeleteServiceCategoriesTransaction(
    private val helper: DBHelper
) : Realm.Transaction {

    override fun execute(realm: Realm) {
        // There is no filter, so every ServiceCategoryData row goes, even when nothing replaces
        // them.
        helper.mRealm.where(ServiceCategoryData::class.java)
                .findAll()
                .deleteAllFromRealm()
    }
}
