package com.garlero.riseliving.testing

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.os.SystemClock
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.garlero.riseliving.R
import com.garlero.riseliving.ui.common.intro.IntroSliderActivity
import com.garlero.riseliving.ui.common.launch.LaunchActivity
import com.garlero.riseliving.ui.common.login.view.LoginFragment
import com.garlero.riseliving.ui.common.welcome.WelcomeActivity
import com.garlero.riseliving.ui.resident.homeNavigation.ResidentHostActivity
import com.garlero.riseliving.ui.staff.homeNavigation.StaffHostActivity
import java.io.File
import java.time.Duration
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.util.ReflectionHelpers

/**
 * The README's start command, not a test (surefire runs it only when it is named): starts the
 * back-end stand-in, then the App and the launcher under Robolectric, and writes what each screen
 * shows under target/start/ (N-Screen.txt with its texts, N-Screen.png where Robolectric can draw).
 * With -Dstart.email and -Dstart.password it signs in through the welcome and login screens and
 * writes the home screen that opens.
 */
@RunWith(AppTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ShowStart {
    @get:Rule val server = StandInServerRule()
    private val out = File(System.getProperty("start.out", "../../target/start")).apply { mkdirs() }
    private var shown = 0

    @Test
    fun start() {
        val launch = Robolectric.buildActivity(LaunchActivity::class.java).setup().get()
        write(launch)
        val welcome = next() as WelcomeActivity
        val email = System.getProperty("start.email") ?: return
        SignIn.givePushToken()
        welcome.findViewById<View>(R.id.btnLogin)!!.performClick()
        Await.until { welcome.supportFragmentManager.fragments.any { it is LoginFragment } }
        val login = welcome.supportFragmentManager.fragments.filterIsInstance<LoginFragment>().first()
        login.binding!!.etEmail.setText(email)
        login.binding!!.btnLogin.performClick()                  // the email is checked first
        Await.until { login.binding!!.clPassword.visibility == View.VISIBLE }
        login.binding!!.etPassword.setText(System.getProperty("start.password", ""))
        login.binding!!.btnLogin.performClick()
        write(welcome)
        // the screens the app opens after signing in, up to a home screen (the intro is skipped)
        var screen = next()
        while (screen !is ResidentHostActivity && screen !is StaffHostActivity) {
            if (screen is IntroSliderActivity) screen.introActivityBinding.tvSkip.performClick()
            screen = next()
        }
    }

    /** Opens the next screen the app starts (waiting for it in real time) and writes it. */
    private fun next(): Activity {
        val app = shadowOf(RuntimeEnvironment.getApplication())
        Await.until(20_000) { app.peekNextStartedActivity() != null }
        val intent = app.nextStartedActivity
        val cls = Class.forName(intent.component!!.className).asSubclass(Activity::class.java)
        val activity = Robolectric.buildActivity(cls, intent).setup().get()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))   // the screen's entry animations
        write(activity)
        return activity
    }

    private fun write(activity: Activity) {
        val name = "${++shown}-${activity.javaClass.simpleName}"
        val root = activity.window.decorView
        val texts = StringBuilder()
        fun collect(v: View) {
            if (!v.isShown) return
            if (v is TextView && !v.text.isNullOrBlank()) texts.append(v.javaClass.simpleName).append(": ").append(v.text).append('\n')
            if (v is ViewGroup) for (i in 0 until v.childCount) collect(v.getChildAt(i))
        }
        collect(root)
        File(out, "$name.txt").writeText(texts.toString())
        try {
            val bitmap = Bitmap.createBitmap(root.width.coerceAtLeast(1), root.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
            // Robolectric runs the views' animations (fades) on its clock, but no frame sets the time the views
            // draw them at (it stays 0: their first frame): let them run, then draw at the clock's time.
            root.draw(Canvas(bitmap))
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
            ReflectionHelpers.setField(ReflectionHelpers.getField<Any>(root, "mAttachInfo"), "mDrawingTime", SystemClock.uptimeMillis())
            root.draw(Canvas(bitmap))
            File(out, "$name.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        } catch (e: Throwable) {
            println("$name: no PNG here (${e.javaClass.simpleName})")
        }
        println("$name: ${File(out, "$name.txt").canonicalPath}")
    }
}
