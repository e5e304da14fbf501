/*
 * Drives the smart-home SDK against a local test server through the SmartHomeHost rule, which
 * links the account before each test. Each test calls a repository method, waits on the LiveData
 * it returns with await or done, then checks one or both sides: the server's store through record
 * and find, and the SDK's Room database through host.read. Tests that change scenes, features or
 * routines first wait for a successful load of scenes or rooms before they change anything.
 */
package com.sollarix.core.external

import com.sollarix.core.external.SmartHomeHost.Companion.await
import com.sollarix.core.external.SmartHomeHost.Companion.done
import com.sollarix.core.livedata.api.Status
import com.sollarix.core.model.action.PendingRoutineAction
import com.sollarix.core.model.action.PendingSceneAction
import com.sollarix.core.model.routine.PendingRoutine
import com.sollarix.core.model.routine.Routine
import com.sollarix.core.model.scene.PendingScene
import com.sollarix.core.model.trigger.PendingRoutineTrigger
import com.sollarix.core.model.trigger.RoutineTriggerType
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The smart-home jobs of issue 10 that no screen of the app shows, through the SDK the app builds
 * (SollarixCore) with the resident's account linked: the unit's scenes and routines, running and
 * editing scenes, building routines; and a device value the server refuses. Linking, the rooms and
 * devices and their control go through the screens (SmartHomeScreensTest).
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class SmartHomeJobsTest {
    /**
     * JUnit builds a new rule for each test, so every test gets its own server on a free port and
     * a new SDK instance, linked in before() and closed in after(); no server state carries over
     * between tests.
     */
    @get:Rule val host = SmartHomeHost()

    /**
     * Reads a feature's value as the server holds it; record uses !!, so an unknown feature id
     * fails the test instead of giving null.
     */
    private fun serverValue(featureId: Long) = host.record("sollarixFeatures", featureId).get("value").asFloat

    @Test
    fun loadingTheUnitsScenesAndRoutines() {
        // The predicate waits for a SUCCESS carrying exactly two scenes, so an earlier SUCCESS
        // with fewer items does not end the wait; if two never arrive, await throws after 15 s and
        // lists every value it saw.
        val scenes = await(host.core.getSceneRepository().getScenesForCurrentUnit()) { it.status == Status.SUCCESS && it.data.orEmpty().size == 2 }.data!!
        assertEquals(setOf("Movie Night", "Good Morning"), scenes.map { it.name }.toSet())

        // Unlike the scene load, this predicate guards against null values with it?, and the
        // result needs !! before .data.
        val routines = await(host.core.getRoutineRepository().getRoutinesForCurrentUnit()) { it?.status == Status.SUCCESS && it.data.orEmpty().isNotEmpty() }!!.data!!
        assertEquals("Welcome Home", routines.single().name)
        // Checks the Room copy directly: routine 7601 must be stored with one trigger on feature
        // 7411 and one action on feature 7401.
        val stored = host.read { it.routineDao().getRoutineWithTriggersAndActionsSync(7601) }!!
        assertEquals(7411L, stored.triggers.single().feature)
        assertEquals(7401L, stored.actions.single().feature)
    }

    @Test
    fun loadingTheUnitsRoutinesKeepsThoseStoredForAnotherUnit() {
        // Stores a routine 7699 for unit 7199 before the load; after the linked unit's routines
        // load, the row must still be there, so the refresh may not clear rows that belong to
        // other units.
        host.read { it.routineDao().insert(Routine(7699, 7199, "Away", null, true, false, "", null, null, false, false, true, null, RoutineTriggerType.ROUTINE_TRIGGER_TYPE_LEGACY)) }
        await(host.core.getRoutineRepository().getRoutinesForCurrentUnit()) { it?.status == Status.SUCCESS && it.data.orEmpty().isNotEmpty() }
        assertEquals("Away", host.read { it.routineDao().getRoutineWithTriggersAndActionsSync(7699) }?.routine?.name)
    }

    @Test
    fun aSensorReadingCantBeSet() {
        // Loading rooms fills the feature rows, so feature 7408 is stored with 71 before the
        // update is tried.
        await(host.core.getRoomRepository().getRooms()) { it.status == Status.SUCCESS && it.data.orEmpty().isNotEmpty() }
        // the call fails and the stored value stays
        assertFalse(await(host.core.getFeatureRepository().updateFeatureValue(7408, 60f)))
        // The refused update must leave the local row at 71 rather than the requested 60.
        assertEquals(71f, host.read { it.featureDao().getFeature(7408) }!!.value)
    }

    @Test
    fun runningCreatingEditingAndDeletingAScene() {
        val scenes = host.core.getSceneRepository()
        await(scenes.getScenesForCurrentUnit()) { it.status == Status.SUCCESS && it.data.orEmpty().size == 2 }

        // Running scene 7501 is checked on the server: feature 7402 must then hold 0.2.
        assertTrue(await(scenes.setScene(7501)))
        assertEquals(0.2f, serverValue(7402))

        // The new scene has no photo and one action setting feature 7402 of device 7302 to 0.8;
        // scene and action ids are null, and the test finds the server-assigned ids by name and by
        // scene id.
        val created = done(scenes.createSceneForCurrentUnit(PendingScene("Reading", null, listOf(PendingSceneAction(7302, null, null, 7402, 0.8f)))))
        assertEquals(Status.SUCCESS, created.status)
        // The same scene and action objects are read again after the rename and the value edit,
        // and they must show the new values, so these records follow later changes in the store.
        val scene = host.server.store().find("sollarixScenes", "name", "Reading")!!
        val sceneId = scene.get("id").asLong
        val action = host.server.store().find("sollarixActions", "scene", sceneId)!!
        assertEquals(0.8f, action.get("value").asFloat)

        // Renaming returns the scene's id as data, and it must be unchanged.
        assertEquals(sceneId, done(scenes.updateNameAndPhotoForScene(sceneId, "Reading Nook", null)).data)
        val actions = host.core.getActionRepository()
        // The edit carries the existing action id so the server action is updated, not duplicated;
        // it is only saved as pending here and sent by the submit call that follows.
        actions.savePendingSceneActions(listOf(PendingSceneAction(7302, sceneId, action.get("id").asLong, 7402, 0.6f)))
        assertTrue(await(actions.submitPendingSceneActionsForScene(sceneId)))
        assertEquals("Reading Nook", scene.get("name").asString)
        assertEquals(0.6f, action.get("value").asFloat)
        // Reads the scene back through the SDK to check that the local copy has both the new name
        // and the new action value.
        val stored = done(scenes.getScene(sceneId, false)).data!!
        assertEquals("Reading Nook", stored.scene.name)
        assertEquals(0.6f, stored.actions.single().value)

        // A null find for the scene and for any action of it means deleting the scene removed its
        // actions on the server too.
        assertTrue(await(scenes.deleteScene(sceneId)))
        assertNull(host.server.store().find("sollarixScenes", "id", sceneId))
        assertNull(host.server.store().find("sollarixActions", "scene", sceneId))
    }

    @Test
    fun editingTwoActionsOfASceneLeavesNoneOfThemPending() {
        val scenes = host.core.getSceneRepository()
        await(scenes.getScenesForCurrentUnit()) { it.status == Status.SUCCESS && it.data.orEmpty().size == 2 }

        // Movie Night: the ceiling light on and the floor lamp at 60 %
        val actions = host.core.getActionRepository()
        // Both edits carry the existing action ids 7511 and 7512 of scene 7501.
        actions.savePendingSceneActions(listOf(PendingSceneAction(7301, 7501, 7511, 7401, 1f), PendingSceneAction(7302, 7501, 7512, 7402, 0.6f)))
        val submitted = actions.submitPendingSceneActionsForScene(7501)
        // the main thread takes none of the task's posts until the task has stored the lamp's (last) answer
        val end = System.currentTimeMillis() + 15_000
        // Nothing idles the main looper until await runs, so this loop, reading from a worker
        // thread, lets the submission finish both server calls first; the test then requires that
        // handling both queued results together still clears every pending action. It fails after
        // 15 s.
        while (host.read { it.sceneActionDao().getByDeviceAndScene(7302, 7501) }.singleOrNull()?.value != 0.6f) {
            check(System.currentTimeMillis() < end) { "the floor lamp's action was not stored" }
            Thread.sleep(10)
        }
        assertTrue(await(submitted))
        // An empty pending list shows neither edit was left behind.
        assertEquals(emptyList<PendingSceneAction>(), actions.getPendingSceneActionsOnce())
        assertEquals(1f, host.record("sollarixActions", 7511).get("value").asFloat)
        assertEquals(0.6f, host.record("sollarixActions", 7512).get("value").asFloat)
    }

    @Test
    fun creatingActivatingAndDeletingARoutine() {
        val routines = host.core.getRoutineRepository()
        await(host.core.getRoomRepository().getRooms()) { it.status == Status.SUCCESS && it.data.orEmpty().isNotEmpty() }

        // The routine is created inactive; its id is then taken from the server's record.
        val created = done(routines.createRoutineForCurrentUnit(PendingRoutine(name = "Night Mode", active = false)))
        assertEquals(Status.SUCCESS, created.status)
        val routine = host.server.store().find("sollarixRoutines", "name", "Night Mode")!!
        val routineId = routine.get("id").asLong

        // motion in the entry turns the ceiling light off
        val trigger = PendingRoutineTrigger(deviceId = 7306, roomId = 7203, featureId = 7410, value = 1f, condition = true, operator = "EQ")
        // The trigger fires when feature 7410 of device 7306 in room 7203 equals 1.
        assertEquals(Status.SUCCESS, done(routines.setDeviceTriggerForRoutine(routineId, trigger)).status)
        val actions = host.core.getActionRepository()
        // A null action id makes this a new action, setting feature 7401 to 0.
        actions.savePendingRoutineActions(listOf(PendingRoutineAction(7301, routineId, null, 7401, 0f)))
        assertTrue(await(actions.submitPendingRoutineActionsForRoutine(routineId)))

        // Activation is checked on both sides: the server record's active flag and the stored
        // routine.
        assertEquals(Status.SUCCESS, done(routines.toggleRoutine(routineId, true)).status)
        assertTrue(routine.get("active").asBoolean)
        val stored = host.read { it.routineDao().getRoutineWithTriggersAndActionsSync(routineId) }!!
        assertTrue(stored.routine.active)
        assertEquals(7410L, stored.triggers.single().feature)
        assertEquals(7401L, stored.actions.single().feature)

        // The predicate skips null emissions; deleting must remove the routine and its triggers on
        // the server and the local row.
        assertTrue(await(routines.deleteRoutine(routineId)) { it != null }!!)
        assertNull(host.server.store().find("sollarixRoutines", "id", routineId))
        assertNull(host.server.store().find("sollarixTriggers", "routine", routineId))
        assertNull(host.read { it.routineDao().getRoutineWithTriggersAndActionsSync(routineId) })
    }
}
