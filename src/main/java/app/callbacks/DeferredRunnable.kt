/*
 * Runnable whose classId picks both the owner's type and the job. Id 0 stores a processed API
 * success in a NetworkBoundResource and then passes the next step to the main thread. Any other id
 * shows a door-open dialog through a digital-key dialog's child fragment manager.
 */
package app.callbacks

import api.ApiSuccess
import com.garlero.riseliving.ui.resident.automation.saltoSvn.view.SaltoDigitalKeyDialog
import com.garlero.riseliving.ui.resident.automation.saltoSvn.view.SaltoDigitalKeyDoorOpenDialog

class DeferredRunnable(private val classId: Int, private val owner: Any, private val response: Any) : Runnable{
    override fun run() {
       when(classId){
           0 ->{
               val networkBoundResource = owner as NetworkBoundResource
               networkBoundResource.setValue(networkBoundResource.processResponse(response as ApiSuccess))
               // setValue runs on whichever executor ran this runnable (disk IO when posted by
               // ApiResponseObserver), while the follow-up adds a LiveData source and so is posted
               // to the main thread.
               networkBoundResource.appExecutors.mainThread().execute(DeferredUiRunnable(networkBoundResource, 0))
           }
           else ->{
               val saltoDigitalKeyDialog = owner as SaltoDigitalKeyDialog
               val saltoDigitalKeyDoorOpenDialog = response as SaltoDigitalKeyDoorOpenDialog
               // The dialog is shown only when this check returns true, and the dialog's class
               // simple name is used as the fragment tag.
               if (saltoDigitalKeyDialog.isKeyDoorOpenDialogShowing(saltoDigitalKeyDoorOpenDialog)) {
                   saltoDigitalKeyDoorOpenDialog.show(
                       saltoDigitalKeyDialog.childFragmentManager,
                       SaltoDigitalKeyDoorOpenDialog::class.java.simpleName
                   )
               }
           }
       }
    }
}
