package com.garlero.riseliving.ui.staff.valetMessage

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.garlero.riseliving.ui.staff.valetDetails.ValetDetailsActivity
import com.garlero.riseliving.utils.AppConstants

/**
 * Staff messages of a valet request, opened from the staff valet list with the request's id under
 * AppConstants.EVENT_ID. The request's message thread is ValetDetailsActivity's, so this opens it
 * for that id; when it closes, RESULT_OK goes back so the list reloads.
 */
class ValetMessageStaffActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState == null) {
            val details = Intent(this, ValetDetailsActivity::class.java)
            details.putExtra("service_id", intent.getStringExtra(AppConstants.EVENT_ID))
            startActivityForResult(details, 1)
        }
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        setResult(RESULT_OK)
        finish()
    }
}
