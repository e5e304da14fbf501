package com.garlero.riseliving.ui.common.community.newsfeed

/**
 * Upper length bounds for a post title and description.
 */
const val TITLE_MAX_LENGTH = 50
const val DESCRIPTION_MAX_LENGTH = 750
