/*
 * Supplies per-flavor strings, URLs and a color. Each text choice compares a fixed flavor literal
 * with other flavor names; for the literals shown here, every such comparison is false, so each
 * method takes its final else branch. The getters that take a Context return an empty string when
 * the context or its resources are null.
 */
package com.garlero.riseliving.utils

import android.content.Context
import android.content.res.Resources
import androidx.core.content.ContextCompat
import com.garlero.riseliving.R
import com.garlero.riseliving.ui.util.data.DataManager

object FlavorUtil {
    // The selected theme mode is read, but no flavor uses a light custom background
    fun isLightThemeFlavorForConciergeCustomBg(dataManager: DataManager): Boolean {
        dataManager.getSelectedThemeMode
        return false
    }

    /**
     * Resolves the actual color value through ContextCompat. getNotificationIconColorRes returns
     * the same color's resource id for callers that resolve it themselves.
     */
    fun getNotificationIconColor(context: Context): Int {
        return ContextCompat.getColor(context, R.color.push_notification_icon_color)
    }


    fun getNotificationIconColorRes(): Int {
        return R.color.push_notification_icon_color
    }

    fun getPropertyContacts(context: Context?): String {
        context?.resources?.let { resources: Resources ->
            return if ("buildingflavor".equals("facilityflavor",true)) {
                resources.getString(R.string.common_cws_contacts)
            }
            else {
                resources.getString(R.string.common_property_contacts)
            }
        }
        return ""
    }

    fun getSelectUnitHintText(context: Context?): String {
        context?.resources?.let { resources: Resources ->
            return if ("buildingflavor".equals("attendeeflavor",true)) {
                resources.getString(R.string.user_type_attendee_here)
            }
            else {
                resources.getString(R.string.user_begin_typing)
            }
        }
        return ""
    }

    fun getAgreeTermAndPolicy(context: Context?): String {
        context?.resources?.let { resources: Resources ->
            return if ("buildingflavor".equals("officeflavor",true)) {
                resources.getString(R.string.user_worxwell_privacy_policy)
            }
            else if ("buildingflavor".equals("towerflavor",true)) {
                    // The resource is formatted with three arguments: the terms address twice,
                    // then the privacy address.
                    resources.getString(R.string.user_privacy_policy_message, "https://tower.example/app-terms/","https://tower.example/app-terms/",
                        "https://tower.example/privacy/")
            }
            else {
                // The same terms and privacy addresses are returned by getTermsConditionUrl and
                // getPrivacyPolicyUrl, so both places must be edited together to stay in step.
                resources.getString(R.string.user_privacy_policy_message, "https://www.platform.example/site_terms","https://www.platform.example/site_terms",
                    "https://www.platform.example/privacy")
            }
        }
        return ""
    }

    fun getTermsConditionUrl() : String {
        return if ("buildingflavor".equals("towerflavor",true)) {
            "https://tower.example/app-terms/"
        }
        else {
            "https://www.platform.example/site_terms"
        }
    }

    fun getPrivacyPolicyUrl() : String {
        return if ("buildingflavor".equals("towerflavor",true)) {
            "https://tower.example/privacy/"
        }
        else {
            "https://www.platform.example/privacy"
        }
    }

}
