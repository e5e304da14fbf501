/*
 * A Realm-stored menu entry with a display name, icon, badge count, ordering index and optional
 * link.
 */
package com.garlero.riseliving.ui.staff.features.model

import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

/**
 * Name is the primary key, so it must be unique among stored items; a default on every field gives
 * Realm a no-argument constructor.
 */
open class MenuItem(@PrimaryKey var name: String = "",
                    var slug: String? = "",
                    var resId: Int = 0,
                    var notificationCounter: Int = 0,
                    var serviceId: String? = "",
                    var index: Int = 0,
                    var isCustomQuickAction: Boolean = false,
                    var menuIconUrl: String? = null,
                    var linkUrl: String? = null) : RealmObject()
