package com.garlero.riseliving.ui.resident.community

import com.garlero.riseliving.R
import com.garlero.riseliving.testing.Await
import com.garlero.riseliving.testing.SignIn
import com.garlero.riseliving.ui.resident.homeNavigation.ResidentHostActivity
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import org.robolectric.Robolectric
import stubs.server.StandInServer

/**
 * The community tab from the signed-in start, for the community tests: the features of the
 * community (the user's "permissions" by slug) are turned on in the stand-in's data, the resident
 * signs in, the host opens and its Community tab is tapped.
 */
object CommunityStart {
    /** Adds the features of these slugs to the user's permissions. */
    fun turnOn(server: StandInServer, userId: String, vararg slugs: String) {
        val store = server.store()
        synchronized(store) {
            val user = store.find("users", "_id", userId)
            val permissions = if (user.has("permissions")) user.getAsJsonArray("permissions") else JsonArray().also { user.add("permissions", it) }
            slugs.forEachIndexed { i, slug ->
                permissions.add(JsonObject().apply { addProperty("id", "${25310 + i}"); addProperty("name", slug); addProperty("slug", slug) })
            }
        }
    }

    /** Ann Lee signed in, her host open on the Community tab: the host and the tab's fragment. */
    fun openCommunity(server: StandInServer, vararg slugs: String): Pair<ResidentHostActivity, CommunityFragment> {
        turnOn(server, "11", *slugs)
        SignIn.asResident()
        val host = Robolectric.buildActivity(ResidentHostActivity::class.java).setup().get()
        Await.until { host.binding!!.bottomNavigationView.menu.findItem(R.id.navigation_community) != null }
        host.binding!!.bottomNavigationView.selectedItemId = R.id.navigation_community
        Await.until { host.currentVisibleFragment is CommunityFragment }
        val community = host.currentVisibleFragment as CommunityFragment
        Await.until { community.adapter != null }
        return host to community
    }
}
