/*
 * Data binding adapters that turn a WorkOrderItemData, or a raw status code, into the text, color,
 * bold spans and visibility of work-order detail views. Data binding calls each function when the
 * layout attribute named in its @BindingAdapter changes. They do not call one another and share no
 * state. Most of them write to the view only when their inputs are present, so in any other case
 * the view keeps what it showed before. Several "date by user" adapters build the same text: a
 * formatted date, the common_by string, then the user's name in bold.
 */
package com.garlero.riseliving.ui.staff.workorder.binding

import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.StyleSpan
import android.widget.TextView

import androidx.appcompat.widget.AppCompatButton
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.databinding.BindingAdapter

import com.garlero.riseliving.gone
import com.garlero.riseliving.setVisible
import com.garlero.riseliving.visible
import com.garlero.riseliving.R
import com.garlero.riseliving.models.common.workorders.workOrderDetail.WorkOrderItemData
import com.garlero.riseliving.ui.util.MathUtil

/**
 * Maps the numeric work-order status to a label and color. Only 3 and 4 get green shades (green
 * and greenTheme). Every other listed code is yellow. Any code without a branch, such as 1 or 7,
 * falls to else and shows common_pending in yellow.
 */
@BindingAdapter("workOrderStatus")
fun bindWorkOrderStatusText(view: TextView, status: Int) {
    when(status){
        0 ->{
            view.text = view.context.resources.getString(R.string.common_approval_pending)
            view.setTextColor(ContextCompat.getColor(view.context, R.color.yellow))
        }
        5 ->{
            view.text = view.context.resources.getString(R.string.workorder_pending_tenant_approval)
            view.setTextColor(ContextCompat.getColor(view.context, R.color.yellow))
        }
        2 ->{
            view.text = view.context.resources.getString(R.string.common_in_progress)
            view.setTextColor(ContextCompat.getColor(view.context, R.color.yellow))
        }
        6 -> {
            view.text = view.context.resources.getString(R.string.common_on_hold)
            view.setTextColor(ContextCompat.getColor(view.context, R.color.yellow))
        }
        4 -> {
            view.text = view.context.resources.getString(R.string.common_completed)
            view.setTextColor(ContextCompat.getColor(view.context, R.color.greenTheme))
        }
        3 -> {
            view.text = view.context.resources.getString(R.string.common_closed)
            view.setTextColor(ContextCompat.getColor(view.context, R.color.green))
        }
        else ->{
            view.text = view.context.resources.getString(R.string.common_pending)
            view.setTextColor(ContextCompat.getColor(view.context, R.color.yellow))
        }
    }
}

/**
 * Joins property name, unit number, suite name and location with slashes, leaving out the parts
 * that are missing. The first matching branch wins. For example, property "A", unit "101", no
 * suite and location "Kitchen" gives "A/101/Kitchen". Null data fails every branch and yields "".
 * So does any combination not listed here.
 */
@BindingAdapter("workOrderItem")
fun bindWorkOrderPropertyUnitLocation(view: TextView, data: WorkOrderItemData?) {
    view.text = when{
        data?.propertyData != null && data.unit != null && data.suite != null &&
                !data.location.isNullOrEmpty() -> {
                "${data.propertyData?.name}/${data.unit?.unitNumber}/${data.suite?.name}/${data.location}"
        }
        data?.propertyData == null && data?.unit != null && data.suite != null &&
                !data.location.isNullOrEmpty() -> {
            "${data.unit?.unitNumber}/${data.suite?.name}/${data.location}"
        }
        data?.propertyData != null && data.unit == null && data.suite != null &&
                !data.location.isNullOrEmpty() -> {
            "${data.propertyData?.name}/${data.suite?.name}/${data.location}"
        }
        data?.propertyData != null && data.unit != null && data.suite == null &&
                !data.location.isNullOrEmpty() -> {
            "${data.propertyData?.name}/${data.unit?.unitNumber}/${data.location}"
        }
        data?.propertyData != null && data.unit != null && data.suite != null &&
                data.location.isNullOrEmpty() -> {
            "${data.propertyData?.name}/${data.unit?.unitNumber}/${data.suite?.name}"
        }
        data?.propertyData == null && data?.unit == null && data?.suite != null &&
                !data.location.isNullOrEmpty() -> {
            "${data.suite?.name}/${data.location}"
        }
        data?.propertyData == null && data?.unit != null && data.suite == null &&
                data.location != null -> {
            "${data.unit?.unitNumber}/${data.location}"
        }
        data?.propertyData == null && data?.unit != null && data.suite != null &&
                data.location.isNullOrEmpty() -> {
            "${data.unit?.unitNumber}/${data.suite?.name}"
        }
        data?.propertyData != null && data.unit != null && data.suite != null &&
                data.location.isNullOrEmpty() -> {
            "${data.unit?.unitNumber}/${data.suite?.name}"
        }
        data?.propertyData != null && data.unit != null && data.suite == null &&
                data.location.isNullOrEmpty() -> {
            "${data.propertyData?.name}/${data.unit?.unitNumber}"
        }

        // The bare property name is shown only when unit, suite and location are all absent.
        data?.propertyData != null && data.unit == null && data.suite == null &&
                data.location.isNullOrEmpty() -> {
            data.propertyData?.name
        }else -> ""
    }
}

@BindingAdapter("workOrderResidentName")
fun bindWorkOrderResidentName(view: TextView, data: WorkOrderItemData?) {
    // Text is set only for resident-facing orders with a non-empty notify list. Otherwise the view
    // keeps whatever text it already had.
    if(data?.residentFacing == true){
        // Only the first notify user's name is shown, and any later entries are ignored.
        data.notifyUsers?.firstOrNull()?.let { notifyUser ->
            view.text = notifyUser.userDisplayName
        }
    }
}

/**
 * Text is written only when the category name is non-empty. With an equipment name it reads
 * "Category : Equipment", for example "HVAC : Furnace". Without one it reads just the category. If
 * the category is empty, the view is left unchanged even when an equipment name exists.
 */
@BindingAdapter("workOrderItemEquipment")
fun bindWorkOrderEquipment(view: TextView, data: WorkOrderItemData?) {
    when{
        !data?.equipmentCategory?.name.isNullOrEmpty() &&
                !data?.equipment?.name.isNullOrEmpty() -> {
            view.text = "${data?.equipmentCategory?.name} : ${data?.equipment?.name}"
        }
        !data?.equipmentCategory?.name.isNullOrEmpty() &&
                data?.equipment?.name.isNullOrEmpty() -> {
            view.text = "${data?.equipmentCategory?.name}"
        }
    }
}

/**
 * Approval codes 1, 2 and 3 map to pending/yellow, approved/green and declined/red. Any other
 * value leaves both text and color untouched.
 */
@BindingAdapter("workOrderApprovalStatus")
fun bindWorkOrderApprovalStatusText(view: TextView, approvalStatus: Int) {
    when(approvalStatus){
        1 ->{
            view.text = view.context.resources.getString(R.string.common_pending)
            view.setTextColor(ContextCompat.getColor(view.context, R.color.yellow))
        }
        2 ->{
            view.text = view.context.resources.getString(R.string.common_approved)
            view.setTextColor(ContextCompat.getColor(view.context, R.color.green))
        }
        3 -> {
            view.text = view.context.resources.getString(R.string.common_declined)
            view.setTextColor(ContextCompat.getColor(view.context, R.color.red))
        }
    }

}

/**
 * This adapter is chosen for AppCompatButton views that set both attributes. The TextView adapter
 * above handles the same status attribute on its own. A null flag counts as false. Status values
 * other than 1, 2 and 3 leave the button's visibility as it was.
 */
@BindingAdapter("workOrderApprovalStatus", "isApproveWorkOrderEnable")
fun bindWorkOrderApproveDeclineVisibility(view: AppCompatButton, approvalStatus: Int,
                                          isApproveWorkOrderEnable: Boolean?) {
    when(approvalStatus){
        1 -> {
            if(isApproveWorkOrderEnable == true){
                view.visible()
            }else {
                view.gone()
            }
        }
        2 ->{
            view.gone()
        }
        3 -> {
            view.gone()
        }
    }

}

/**
 * The Float is widened to Double and handed to MathUtil with a scale of 2 and the grouping
 * pattern. The result is prefixed with the common_currency_dollar string.
 */
@BindingAdapter("amountPaid")
fun bindAmountPaidText(
        view: TextView,
        data: Float,
) {
    view.text = "${view.context.resources.getString(R.string.common_currency_dollar)}${
        MathUtil.roundAndShowDouble(data.toDouble(), 2, "###,###,##0.00")
    }"
}

/**
 * Text is set only when both the started date and startedBy are present. The result reads "<date>
 * <by> <name>", with only the name in bold.
 */
@BindingAdapter("workOrderStarted")
fun bindWorkOrderStartedDateText(view: TextView, data: WorkOrderItemData?) {
     if(!data?.startedDate.isNullOrEmpty() && data?.startedBy!= null){
         val builder = SpannableStringBuilder()
         builder.append("${data.getDateInDDMMYYYYFormat(
             view.context,
             data.startedDate
         )} ${view.context.resources.getString(R.string.common_by)} ")
         val boldText = "${data.startedBy?.getUserDisplayName()}"
         // The offset is captured before the name is appended, so the span covers exactly the
         // name. For example, with a 14-character prefix and the name "Ann Lee", the span runs
         // from 14 to 21. INCLUSIVE_EXCLUSIVE means text inserted at the span's start would become
         // bold, while text appended after it would not.
         val boldStart = builder.length
         builder.append(boldText)
         builder.setSpan(
             StyleSpan(Typeface.BOLD),
             boldStart,
             builder.length,
             Spannable.SPAN_INCLUSIVE_EXCLUSIVE
         )
         view.text = builder
    }
}

/**
 * The user and the group are checked in turn, and each writes only when its id is non-empty. The
 * group is written second, so when both qualify the group name plus the common_group_indicator
 * string wins. If neither qualifies, the text is left unchanged.
 */
@BindingAdapter("workOrderAssignedTo")
fun bindWorkOrderAssignedToText(view: TextView, data: WorkOrderItemData?) {
   data?.assignedUser?.let { assignedUser->
       if(assignedUser.id.isNullOrEmpty().not()){
           view.text = assignedUser.getUserDisplayName()
       }
   }
   data?.assignedGroup?.let { assignedTo->
        if(assignedTo.id.isNullOrEmpty().not()){
            view.text = "${assignedTo.name}${view.context?.resources?.getString(R.string.common_group_indicator)}"
        }
    }
}

/**
 * Uses the same date-by-bold-name layout as the started text, but takes the on-hold date and
 * onHoldByUser. Both must be present before anything is written.
 */
@BindingAdapter("workOrderHold")
fun bindWorkOrderHoldText(view: TextView, data: WorkOrderItemData? ) {
    if(!data?.onHoldDate.isNullOrEmpty() && data?.onHoldByUser != null){
        val builder = SpannableStringBuilder()
        builder.append("${data.getDateInDDMMYYYYFormat(
            view.context,
            data.onHoldDate
        )} ${view.context.resources.getString(R.string.common_by)} ")
        val boldText = "${data.onHoldByUser?.userDisplayName}"
        val boldStart = builder.length
        builder.append(boldText)
        builder.setSpan(
            StyleSpan(Typeface.BOLD),
            boldStart,
            builder.length,
            Spannable.SPAN_INCLUSIVE_EXCLUSIVE
        )
        view.text = builder
    }
}

/**
 * Uses the resume date and resumedByUser. If either is missing, the view keeps its earlier text.
 */
@BindingAdapter("workOrderResume")
fun bindWorkOrderResumedText(view: TextView, data: WorkOrderItemData? ) {
    if(!data?.resumedDate.isNullOrEmpty() && data?.resumedByUser != null){
        val builder = SpannableStringBuilder()
        builder.append("${data.getDateInDDMMYYYYFormat(
            view.context,
            data.resumedDate
        )} ${view.context.resources.getString(R.string.common_by)} ")
        val boldText = "${data.resumedByUser?.userDisplayName}"
        val boldStart = builder.length
        builder.append(boldText)
        builder.setSpan(
            StyleSpan(Typeface.BOLD),
            boldStart,
            builder.length,
            Spannable.SPAN_INCLUSIVE_EXCLUSIVE
        )
        view.text = builder
    }
}

/**
 * Shows the service close date with closedBy, whose name comes from getUserDisplayName() rather
 * than the userDisplayName property.
 */
@BindingAdapter("workOrderClosed")
fun bindWorkOrderClosedDateText(view: TextView, data: WorkOrderItemData? ) {
    if(!data?.serviceCloseDate.isNullOrEmpty() && data?.closedBy != null){
        val builder = SpannableStringBuilder()
        builder.append("${data.getDateInDDMMYYYYFormat(
            view.context,
            data.serviceCloseDate
        )} ${view.context.resources.getString(R.string.common_by)} ")
        val boldText = "${data.closedBy?.getUserDisplayName()}"
        val boldStart = builder.length
        builder.append(boldText)
        builder.setSpan(
            StyleSpan(Typeface.BOLD),
            boldStart,
            builder.length,
            Spannable.SPAN_INCLUSIVE_EXCLUSIVE
        )
        view.text = builder
    }
}

/**
 * Uses the reopen date and reOpenedBy. Text is set only when both are present.
 */
@BindingAdapter("workOrderReopened")
fun bindWorkOrderReopenDateText(view: TextView, data: WorkOrderItemData? ) {
    if(!data?.reOpenedDate.isNullOrEmpty() && data?.reOpenedBy != null){
        val builder = SpannableStringBuilder()
        builder.append("${data.getDateInDDMMYYYYFormat(
            view.context,
            data.reOpenedDate
        )} ${view.context.resources.getString(R.string.common_by)} ")
        val boldText = "${data.reOpenedBy?.userDisplayName}"
        val boldStart = builder.length
        builder.append(boldText)
        builder.setSpan(
            StyleSpan(Typeface.BOLD),
            boldStart,
            builder.length,
            Spannable.SPAN_INCLUSIVE_EXCLUSIVE
        )
        view.text = builder
    }
}

/**
 * Unlike the "by user" adapters, this shows only the creation date. It passes the pattern for an
 * abbreviated month, an unpadded day and a four-digit year to getWorkOrderDateTime.
 */
@BindingAdapter("workOrderCreated")
fun bindWorkOrderCreatedDateText(view: TextView, data: WorkOrderItemData?) {
    if(data != null && !data.created.isNullOrEmpty()){
        view.text =
            data.getWorkOrderDateTime( data.created,"MMM d, yyyy")
    }
}

/**
 * Uses the created date for the submitted line, credited to author. Both are required before the
 * text is written.
 */
@BindingAdapter("workOrderSubmitted")
fun bindWorkOrderSubmittedDateText(view: TextView, data: WorkOrderItemData?) {
    if(!data?.created.isNullOrEmpty() && data?.author != null){
        val builder = SpannableStringBuilder()
        builder.append("${data.getDateInDDMMYYYYFormat(
            view.context,
            data.created
        )} ${view.context.resources.getString(R.string.common_by)} ")
        val boldText = "${data.author?.userDisplayName}"
        val boldStart = builder.length
        builder.append(boldText)
        builder.setSpan(
            StyleSpan(Typeface.BOLD),
            boldStart,
            builder.length,
            Spannable.SPAN_INCLUSIVE_EXCLUSIVE
        )
        view.text = builder
    }
}

/**
 * When tasks are enabled, the layout is always visible. Without them, null data makes the status
 * null, which is not 1, so the layout is shown. Status 2, for example, also shows it.
 */
@BindingAdapter("workOrderTask")
fun bindWorkOrderTaskVisibility(view: ConstraintLayout, data: WorkOrderItemData?) {
    if(data?.enableTasks == true){
        view.setVisible(true)
    } else {
        // With status 1 the layout is shown only while nobody has started the work order
        view.setVisible(data?.workOrderStatus != 1 || data?.startedById.isNullOrEmpty())
    }
}

/**
 * Shows the approval action date and approveActionBy. It writes nothing unless both are present.
 */
@BindingAdapter("workOrderApproved")
fun bindWorkOrderApproveDateText(view: TextView, data: WorkOrderItemData?) {
    if(!data?.approveActionDate.isNullOrEmpty() && data?.approveActionBy != null){
        val builder = SpannableStringBuilder()
        builder.append("${data.getDateInDDMMYYYYFormat(
            view.context,
            data.approveActionDate
        )} ${view.context.resources.getString(R.string.common_by)} ")
        val boldText = "${data.approveActionBy?.getUserDisplayName()}"
        val boldStart = builder.length
        builder.append(boldText)
        builder.setSpan(
            StyleSpan(Typeface.BOLD),
            boldStart,
            builder.length,
            Spannable.SPAN_INCLUSIVE_EXCLUSIVE
        )
        view.text = builder
    }
}

/**
 * The unit number fills the format placeholder in workorder_created_message. When there is no unit
 * number, the view is set gone instead of being given text. This adapter never makes the view
 * visible.
 */
@BindingAdapter("workOrderSubTenantCreated")
fun bindWorkOrderTenantCreatedText(view: TextView, data: WorkOrderItemData?,) {
    data?.unit?.unitNumber?.let { units ->
        view.text = view.resources.getString(R.string.workorder_created_message).format(units)
    } ?:run {
        view.gone()
    }
}

/**
 * Status 1 shows the approval-required message. Status 2 fills workorder_approved_on with the
 * approval date formatted as MM/dd/yyyy, but only if that date exists. Any other status, including
 * null data, leaves the text unchanged.
 */
@BindingAdapter("workOrderSubTenantApproved")
fun bindWorkOrderSubTenantApprovedDateText(view: TextView, data: WorkOrderItemData?) {
    when(data?.approvalStatus) {
        1 -> {
            view.text = view.context.resources.getString(R.string.workorder_approval_required)
        }
        2 -> {
            data?.approveActionDate?.let{
                view.text = view.resources.getString(R.string.workorder_approved_on).format( data?.getWorkOrderDateTime(it, "MM/dd/yyyy"))
            }
        }
    }
}
