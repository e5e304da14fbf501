// Stand-in for Plaid Link (a billing service): the contract that opens Link to connect a bank account. There is
// no Plaid service here, so no account is ever linked: the launch answers at once with LinkExit, as when the user
// leaves Link without linking.
package com.plaid.link

import android.content.Context
import android.content.Intent
import androidx.activity.result.contract.ActivityResultContract
import com.plaid.link.configuration.LinkTokenConfiguration
import com.plaid.link.result.LinkExit
import com.plaid.link.result.LinkResult

class OpenPlaidLink : ActivityResultContract<LinkTokenConfiguration, LinkResult>() {
    override fun getSynchronousResult(context: Context, input: LinkTokenConfiguration): SynchronousResult<LinkResult> =
        SynchronousResult(LinkExit())

    override fun createIntent(context: Context, input: LinkTokenConfiguration): Intent =
        throw UnsupportedOperationException("Plaid Link can't be opened here")

    override fun parseResult(resultCode: Int, intent: Intent?): LinkResult = LinkExit()
}
