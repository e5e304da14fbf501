/*
 * Plain holder for a title, description, id, two flags and an optional click listener, with every
 * argument defaulted.
 */
package com.garlero.riseliving.models.common

import android.view.View

class Detail(
    var title: String? = null,
    var description: String? = null,
    var id: String? = null,
    var isPaymentType: Boolean = false,
    var isLink: Boolean = false,
    var onClickListener: View.OnClickListener? = null
) {

}
