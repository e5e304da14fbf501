/*
 * Page-size limits the repository sends when requesting Schlage device lists.
 */
@file:JvmName("SchlageRepositoryKt")

package com.garlero.riseliving.ui.resident.automation.schlage.repository

const val SCHLAGE_DEVICE_LIST_LIMIT = 10
const val SCHLAGE_READER_DEVICE_LIST_LIMIT = 100
