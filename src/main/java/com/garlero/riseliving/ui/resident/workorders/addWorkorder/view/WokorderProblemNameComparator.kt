/*
 * Orders WokorderProblem values by name using compareValues, which places null names before any
 * non-null name.
 */
package com.garlero.riseliving.ui.resident.workorders.addWorkorder.view

import com.garlero.riseliving.models.common.workorders.WokorderProblem

import java.util.Comparator

import kotlin.comparisons.compareValues

class WokorderProblemNameComparator : Comparator<WokorderProblem> {

    override fun compare(first: WokorderProblem, second: WokorderProblem): Int =
        compareValues(first.name, second.name)
}
