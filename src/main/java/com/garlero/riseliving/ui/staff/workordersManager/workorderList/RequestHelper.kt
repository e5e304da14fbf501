/*
 * Builds a request URL string by appending query parameters to a base path passed to the
 * constructor, usually one of the API_* paths below that end in '?'. The setParam overloads append
 * key=value pairs joined by '&', and the set*Params presets call them in sequence to add fixed
 * filter, select, populate, sort and paging keys. The url property is the only state and every
 * call mutates it in place, so call order decides parameter order and repeated calls add duplicate
 * keys instead of replacing earlier ones; read url only after all parameters are set.
 */
package com.garlero.riseliving.ui.staff.workordersManager.workorderList

class RequestHelper(
    url: String
) {

    /**
     * Only changes by appending inside setParam; outside code can read it but not assign it. Must
     * be non-empty before any setParam call, since url.last() throws on an empty string.
     */
    var url: String = url
        private set

    companion object {

        /**
         * Keys and values are inserted into the URL exactly as written, with no encoding step, so
         * keys already carry percent-encoded brackets (%5B for '[' and %5D for ']') where needed;
         * keys ending in %5B%5D are array keys meant to be repeated once per value.
         */
        const val NAME = "name"
        const val TEXT_NAME = "text_name"
        const val USERS_ID = "users_id"
        const val BUNDLE_IDENTIFIER = "filters%5Bbundle_identifier%5D"
        const val WORK_ORDER_ASSIGNED_USER = "work_orders_assigned_user"
        const val WORK_ORDER_ASSIGNED_GROUP = "work_orders_assigned_group"

        const val QUERY_EXCLUDE_NOTIFY_ID = "filters[notify_id][]"
        const val QUERY_SELECTED_FIELD = "filters%5Bselected_fields%5D%5B%5D"
        const val QUERY_IS_DEFAULT = "filters%5Bis_default%5D"
        const val QUERY_UNIT_ID = "filters%5Bunits_id%5D"
        const val QUERY_SERVICE_CATEGORY_ID = "filters%5Bservices_category_id%5D"
        const val QUERY_USERS_SERVICE_CATEGORY_ID = "filters%5Bservice_category_id%5D%5B%5D"
        const val QUERY_NOTIFICATIONS_SERVICE_CATEGORY_ID = "services_category_id%5B%5D"
        const val QUERY_SERVICE_NUMBER = "filters%5Bservice_number%5D"
        const val QUERY_CATEGORY_ID = "filters%5Bcategory_id%5D"
        const val QUERY_PROBLEMS_ID = "filters%5Bproblem_id%5D%5B%5D"
        const val QUERY_PRIORITY = "filters%5Bpriority%5D%5B%5D"
        const val QUERY_START_DATE = "filters%5Bstartdate%5D"
        const val QUERY_END_DATE = "filters%5Benddate%5D"
        const val QUERY_DUE_DATE_START_DATE = "filters%5Bdue_startdate%5D"
        const val QUERY_DUE_DATE_END_DATE = "filters%5Bdue_enddate%5D"
        const val QUERY_PROPERTY_ID = "filters%5Bproperty_id%5D%5B%5D"
        const val QUERY_USER_TYPE_ID = "filters%5Buser_type_id%5D%5B%5D"
        const val QUERY_ASSIGNED_BY = "filters%5Bassigned_by%5D%5B%5D"
        const val QUERY_ASSIGNED_TO_GROUP_ARRAY = "filters%5Bassigned_to_group%5D%5B%5D"
        const val QUERY_ASSIGNED_TO_GROUP = "filters%5Bassigned_to_group%5D"
        const val QUERY_CREATED_BY = "filters%5Busers_id%5D%5B%5D"
        const val QUERY_STATUS = "filters%5Bstatus%5D"
        const val QUERY_IS_DELETED = "filters%5Bis_deleted%5D"
        const val QUERY_YARDI_WORK_ORDER_ID = "filters%5Byardi_workorder_id%5D"
        const val QUERY_DATE_TO = "filters%5Bdate_to%5D%5B%5D"
        const val QUERY_DATE_FROM = "filters%5Bdate_from%5D%5B%5D"
        const val QUERY_SERVICE_ID = "filters%5Bservice_id%5D%5B%5D"
        const val QUERY_ASSOCIATED_PROPERTIES = "filters%5Bassociated_properties%5D%5B%5D"
        const val QUERY_WORK_ORDER_CATEGORY_ID = "filters%5Bworkorder_category_id%5D%5B%5D"
        const val QUERY_STATUS_ARRAY = "filters%5Btask_status%5D%5B%5D"
        const val QUERY_WORK_ORDER_STATUS = "filters%5Bwork_order_status%5D%5B%5D"
        const val QUERY_PROBLEM_ID = "filters%5Bproblem_id%5D"
        const val QUERY_TIMESTAMP = "filters%5Btimestamp%5D%5B%5D"
        const val QUERY_TASK_ID = "filters%5Btask_id%5D%5B%5D"
        const val FIELD_PROPERTY_ID = "property_id"
        const val FIELD_UNIT_ID = "units_id"
        const val FIELD_WORKORDER_CATEGORY_ID = "work_order_category_id"
        const val QUERY_UNIT_ID_ARRAY = "filters%5Bunits_id%5D%5B%5D"
        const val SKIP_PAGINATION = "skip_pagination"
        /**
         * An Int, not a key: it is passed as the per_page value, so one page can hold up to 1000
         * records.
         */
        const val QUERY_LIMIT_COUNT = 1000
        const val QUERY_PAGE = "page"
        const val QUERY_PER_PAGE = "per_page"
        const val SORT_ORDER = "sort_order"
        const val SORT_FIELD = "sort_field"
        const val SORT_DIRECTION = "sort_direction"
        const val ASSIGN_WORK_ORDER_GROUP = "assign_work_orders_to_group"
        const val ASSIGN_WORK_ORDER_USER = "assign_work_orders_to"
        const val ID = "_id"
        const val TIME_FROM = "time_from"
        const val TIME_TO = "time_to"
        const val SELECT_FIELD = "select_fields%5B%5D"
        const val SELECTED_FIELDS = "select_fields"
        const val QUERY_ASSIGNED_TO = "filters%5Bassigned_to%5D"
        const val QUERY_ASSIGNED_TO_ARRAY = "filters%5Bassigned_to%5D%5B%5D"
        const val QUERY_IS_SIGNED = "filters[is_signed]"
        const val QUERY_ACTIVATION_PENDING = "filters%5Bactivation_pending%5D"


        /**
         * Each path ends in '?', so the first setParam call on a fresh helper adds no '&' before
         * its pair.
         */
        const val API_TASKS = "/api/tasks?"
        const val API_WORK_ORDERS = "/api/workorders?"
        const val API_WORK_ORDERS_CATEGORIES = "/api/workorders-categories?"
        const val API_WORK_ORDERS_PROBLEMS = "/api/workorders-problems?"
        const val API_ASSIGNMENT_GROUPS = "/api/users/assignment-groups?"
        const val API_USERS = "/api/users?"
        const val API_ADDITIONAL_PACKAGE = "api/packages?"
        const val POPULATE_FIELD = "populate_fields%5B%5D"
        const val QUERY_CARRIER = "filters[carrier]"
        const val QUERY_EXCLUDE_PACKAGE_ID = "filters[excludePackageIds][]"
        const val PACKAGE_ROOM_ID = "filters%5Bpackage_room_id%5D%5B%5D"

        const val FETCH_SELECTED_FIELDS_ONLY = "fetch_select_fields_only"
        const val QUERY_WORK_APPROVAL_STATUS = "filters%5Bapproval_status%5D%5B%5D"
        const val IS_SIGN_UP_LIST = "is_sign_up_list"
        const val IS_FULL_DAY = "is_full_day"
        const val DATE_FROM = "date_from"
        const val DATE_TO = "date_to"
    }


    /**
     * A null value adds nothing. Otherwise '&' is added unless the URL still ends in '?'; e.g.
     * "/api/users?" becomes "/api/users?page=2" and then "/api/users?page=2&sort_order=asc". The
     * value is not escaped, so characters such as '&' or spaces in it reach the URL raw.
     */
    fun setParam(key: String, value: String?) {
        if (value != null) {
            if (this.url.last() != '?') {
                this.url += "&"
            }
            this.url += "$key=$value"
        }
    }

    /**
     * Same joining rule as the String overload; the Int is written in decimal, e.g. per_page=1000.
     */
    fun setParam(key: String, value: Int?) {
        if (value != null) {
            if (this.url.last() != '?') {
                this.url += "&"
            }
            this.url += "$key=$value"
        }
    }

    /**
     * The Boolean is written as the literal true or false, e.g. filters%5Bstatus%5D=true.
     */
    fun setParam(key: String, value: Boolean?) {
        value?.let {
            if (this.url.last() != '?') {
                this.url += "&"
            }
            this.url += "$key=$it"
        }
    }

    /**
     * Each call adds another select_fields%5B%5D entry, so the server receives six selected
     * fields, plus activation_pending=false.
     */
    fun setSelectFieldForUserContactList() {
        setParam(SELECT_FIELD, "available_for_group_chat")
        setParam(SELECT_FIELD, "available_for_chat")
        setParam(SELECT_FIELD, "profile_img")
        setParam(SELECT_FIELD, "email")
        setParam(SELECT_FIELD, "phone_no")
        setParam(SELECT_FIELD, "user_type_id")
        setParam(QUERY_ACTIVATION_PENDING, false)
    }

    /**
     * Asks for users with user_type_id 2 and has staff_roles populated.
     */
    fun setPMContactListParams() {
        setParam(QUERY_USER_TYPE_ID, 2)
        setParam(POPULATE_FIELD, "staff_roles")
    }

    /**
     * Uses user_type_id 3 and also selects associated_properties alongside the staff_roles
     * population.
     */
    fun setStaffContactListParams() {
        setParam(QUERY_USER_TYPE_ID, 3)
        setParam(SELECT_FIELD, "associated_properties")
        setParam(POPULATE_FIELD, "staff_roles")
    }

    /**
     * Adds two service-category ids as repeated array entries on top of the user_type_id 3 filter.
     */
    fun setWorkOrderStaffContactListParams() {
        setParam(QUERY_USER_TYPE_ID, 3)
        setParam(SELECT_FIELD, "associated_properties")
        setParam(QUERY_USERS_SERVICE_CATEGORY_ID, "5629c4a03949c780667d5c5d")
        setParam(QUERY_USERS_SERVICE_CATEGORY_ID, "58294041dead7337120f5d9b")
        setParam(POPULATE_FIELD, "")
    }

    /**
     * Uses user_type_id 4 with is_default=false, populating unit and resident_role and selecting
     * property and unit ids.
     */
    fun setResidentContactListParams() {
        setParam(QUERY_USER_TYPE_ID, 4)
        setParam(QUERY_IS_DEFAULT, false)
        setParam(POPULATE_FIELD, "unit")
        setParam(POPULATE_FIELD, "resident_role")
        setParam(SELECT_FIELD, "property_id")
        setParam(SELECT_FIELD, "units_id")
    }

    /**
     * Filters out deleted and inactive users and sorts by firstname ascending; page defaults to 1,
     * so with 1000 per page, page 2 starts at the 1001st record. Calling it twice on one helper
     * appends every key twice.
     */
    fun setUserPMListQueryParams(page: Int = 1) {
        setParam(QUERY_IS_DELETED, false)
        setParam(QUERY_STATUS, true)
        setParam(QUERY_PER_PAGE, QUERY_LIMIT_COUNT)
        setParam(QUERY_PAGE, page)
        setParam(SORT_ORDER, "asc")
        setParam(SORT_FIELD, "firstname")
        setParam(SELECT_FIELD, "firstname")
        setParam(SELECT_FIELD, "lastname")
        setParam(SELECT_FIELD, "is_deleted")
        setParam(SELECT_FIELD, "status")
        setParam(SELECT_FIELD, "property_id")
    }

    /**
     * Appends the same paging, filter, sort and select keys in the same order as
     * setUserPMListQueryParams, so both produce identical query strings for the same page.
     */
    fun setUserContactListQueryParams(page: Int = 1) {
        setParam(QUERY_IS_DELETED, false)
        setParam(QUERY_STATUS, true)
        setParam(QUERY_PER_PAGE, QUERY_LIMIT_COUNT)
        setParam(QUERY_PAGE, page)
        setParam(SORT_ORDER, "asc")
        setParam(SORT_FIELD, "firstname")
        setParam(SELECT_FIELD, "firstname")
        setParam(SELECT_FIELD, "lastname")
        setParam(SELECT_FIELD, "is_deleted")
        setParam(SELECT_FIELD, "status")
        setParam(SELECT_FIELD, "property_id")
    }
}
