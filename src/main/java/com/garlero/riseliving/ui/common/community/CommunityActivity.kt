package com.garlero.riseliving.ui.common.community

import com.garlero.riseliving.ui.base.BaseActivity

/**
 * Host of the community screens: remembers whether a post was edited while it was open, so the
 * list it returns to can refresh.
 */
open class CommunityActivity : BaseActivity() {
    var newsFeedEdited = false
}
