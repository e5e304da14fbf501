package com.garlero.riseliving.ui.common.change_language

import android.content.Context
import android.content.Intent
import com.garlero.riseliving.ui.resident.homeNavigation.ResidentHostActivity
import com.garlero.riseliving.ui.staff.homeNavigation.StaffHostActivity
import com.garlero.riseliving.utils.views.SnackbarUtil

class HostRestartListener(
    private val fragment: ChangeLanguageFragment,
    private val localeContext: Context
) : SnackbarUtil.OnSnackbarDismissListener {
    
    /**
     * Runs when the snackbar closes, which can be after the fragment has left the screen.
     */
    override fun onSnackbarDismissed() {
        // First check if the fragment is still attached before accessing its properties
        if (!fragment.isAdded) return
        
        val fragmentActivity = fragment.activity
        
        // Proceed unless the activity is finishing
        if (fragmentActivity?.isFinishing != true) {
            fragment.dataManager.remove("validateApiLastTimeStamp")
            
            // Create and start the appropriate activity using localeContext
            val intent = if (fragment.dataManager.isResident) {
                Intent(localeContext, ResidentHostActivity::class.java)
            } else {
                Intent(localeContext, StaffHostActivity::class.java)
            }
            
            fragment.startActivity(intent)
        }
    }
}
