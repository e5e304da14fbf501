package com.garlero.riseliving.testing

import org.junit.runners.model.FrameworkMethod
import org.robolectric.RobolectricTestRunner
import java.lang.reflect.Method

/**
 * Robolectric, seen by the libraries as Android: Retrofit (and OkHttp) ask java.vm.name whether
 * they run on Android, and only then deliver call results on the main thread as the app expects.
 * The property is set before any test class runs, so before the App builds its Retrofit clients.
 *
 *     @RunWith(AppTestRunner::class)
 */
class AppTestRunner(testClass: Class<*>) : RobolectricTestRunner(testClass) {
    companion object {
        init {
            System.setProperty("java.vm.name", "Dalvik")
        }
    }

    /**
     * Material's SnackbarManager is one per process and keeps the snackbar shown last. A test's
     * activities are never destroyed, so the next test's first snackbar was queued behind one in a
     * window that is gone; a queued snackbar is held only weakly and may be collected and never
     * shown. Each test gets a new manager, as a new process would.
     *
     * The test's windows are removed too, as they are when a process ends. A network answer of
     * the test that arrives after it can then no longer lay out its screens: such a layout ran in
     * the next test's set-up, before its application exists, and failed there.
     *
     * The smart-home SDK's helper (SollarixHelper) is one per process as well, and its SDK keeps
     * the unit's rooms in one LiveData for the whole process. The next test's smart-home screen was
     * handed that LiveData, and a late answer of the test before could still post its rooms there,
     * over the fresh ones. Each test gets a new helper, as a new process would.
     */
    override fun afterTest(method: FrameworkMethod, bootstrappedMethod: Method) {
        val loader = bootstrappedMethod.declaringClass.classLoader
        Class.forName("com.google.android.material.snackbar.SnackbarManager", true, loader)
            .getDeclaredField("snackbarManager").apply { isAccessible = true }.set(null, null)
        val windows = Class.forName("android.view.WindowManagerGlobal", true, loader).getMethod("getInstance").invoke(null)
        val removeView = windows.javaClass.getMethod("removeView", Class.forName("android.view.View", true, loader), Boolean::class.javaPrimitiveType)
        (windows.javaClass.getDeclaredField("mViews").apply { isAccessible = true }.get(windows) as List<*>).toList()
            .forEach { removeView.invoke(windows, it, true) }
        Class.forName("com.garlero.riseliving.utils.SingletonHolder", true, loader).getDeclaredField("instance").apply { isAccessible = true }
            .set(Class.forName("com.garlero.riseliving.ui.resident.automation.sollarix.SollarixHelper", true, loader).getField("Companion").get(null), null)
        super.afterTest(method, bootstrappedMethod)
    }
}
