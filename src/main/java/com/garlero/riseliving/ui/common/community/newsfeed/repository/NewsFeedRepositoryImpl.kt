package com.garlero.riseliving.ui.common.community.newsfeed.repository

/**
 * It is declared top-level so callers can read it without a repository instance.
 */
const val NEWSFEED_LIMIT = 20
