package com.garlero.riseliving.ui.staff.visitorsList

import com.garlero.riseliving.ui.staff.searchFilter.SearchCriteriaFragment

/**
 * Search criteria of the staff visitors list: the shared date range, unit, service id and
 * created-by fields.
 */
class SearchCriteriaVisitorsFragment : SearchCriteriaFragment()
