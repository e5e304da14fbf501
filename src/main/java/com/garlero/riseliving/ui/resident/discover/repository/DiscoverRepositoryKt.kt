/*
 * Holds DISCOVER_LINK_LIMIT as a top-level constant exposed to Java as DiscoverRepositoryKt.
 */
@file:JvmName("DiscoverRepositoryKt")

package com.garlero.riseliving.ui.resident.discover.repository

const val DISCOVER_LINK_LIMIT = 20
