package com.garlero.riseliving.ui.resident.automation.vingcard.view

import android.view.View
import com.garlero.riseliving.ui.resident.automation.vingcard.VingCardHelper

/**
 * The action button of the VingCard card. Its tag names the step to run again: the one that
 * failed ("invitation_code", "save_card", "revoke"), "reset" after a revoked key, or "retry" for
 * the endpoint update.
 */
class VingCardActionClickListener(private val holder: VingCardViewHolder) : View.OnClickListener {
    override fun onClick(view: View?) {
        if (!holder.checkPermission(true)) return
        val helper = VingCardHelper.getInstance(holder.context)
        when (holder.tvVingCardAction?.tag) {
            "invitation_code" -> {
                holder.showInvitationCodeProcess()
                helper.getVingCardInvitationCode()
            }
            "save_card" -> {
                holder.showSaveCredentialsProcess()
                helper.saveVingCardCredentials()
            }
            "revoke" -> {
                holder.showVingCardRevoking()
                helper.revokeVingCardKey()
            }
            "reset" -> {
                holder.showVingCardReset()
                helper.resetVingCardSetup()
            }
            "retry" -> holder.updateVingCardEndPoint()
        }
    }
}
