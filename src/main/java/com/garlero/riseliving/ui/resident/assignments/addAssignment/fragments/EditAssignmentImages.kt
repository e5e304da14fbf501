/*
 * Serializes the photos at the fragment's filePath entries and appends each result to the given
 * list as a NewImage flagged new, with no id and no deleted state.
 */
package com.garlero.riseliving.ui.resident.assignments.addAssignment.fragments

import com.garlero.riseliving.models.common.NewImage
import com.garlero.riseliving.ui.base.BaseActivity
import com.garlero.riseliving.utils.ViewUtil

internal suspend fun AddAssignmentFragment.addEditImages(imageListRequest: ArrayList<NewImage>) {
    // Without a context nothing is added.
    context?.let {
        ViewUtil.prepareSerializedBitmapsFromPaths(it, filePath, activity as BaseActivity).forEach { photo ->
            NewImage().apply {
                id = null
                isNew = true
                deleted = null
                url = photo
                imageListRequest.add(this)
            }
        }
    }
}
