/*
 * Checks that the generated data-binding classes are actually used when layouts are inflated. Each
 * test inflates a layout, checks that the Impl class and its views exist, and checks that
 * DataBindingUtil finds the same binding again from the root view. The last test also resolves a
 * layout tag back to its layout id through DataBinderMapperImpl.
 */
package com.garlero.riseliving.databinding

import android.app.Application
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import org.robolectric.RuntimeEnvironment
import com.garlero.riseliving.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * DataBindingUtil finds a layout's binding through the app's mapper, which reads the root tag
 * (layout/<name>_0) and builds <Name>BindingImpl; the start screens inflate their layouts this way.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DataBinderMapperTest {

    /**
     * The inflater wraps the application in R.style.AppTheme so that theme attributes in the
     * layouts resolve during inflation.
     */
    private val inflater = LayoutInflater.from(
        ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme)
    )

    @Test
    fun theLaunchLayoutInflatesToItsImplWithItsViews() {
        val binding = ActivityLaunchBinding.inflate(inflater)

        // Comparing the simple class name shows that the mapper built the generated Impl, not some
        // other ViewDataBinding.
        assertEquals("ActivityLaunchBindingImpl", binding.javaClass.simpleName)
        assertNotNull(binding.ivLogo)
        assertNotNull(binding.ivSplash)
        // getBinding on the root returns the same instance, so the binding was stored on its root
        // view when it was inflated.
        assertSame(binding, DataBindingUtil.getBinding<ViewDataBinding>(binding.root))
    }

    @Test
    fun theLoginFormHasEveryFieldTheScreenReads() {
        val parent = FrameLayout(inflater.context)
        // attachToParent is false: the parent only supplies layout params, and the view is not
        // added to it.
        val binding = FragmentLoginBinding.inflate(inflater, parent, false)

        assertTrue(binding is FragmentLoginBindingImpl)
        listOf(binding.etEmail, binding.etPassword, binding.btnLogin, binding.tvEmailError, binding.tvPasswordError,
            binding.ivEmailStatusIcon, binding.ivPasswordStatusIcon, binding.vEmailLine, binding.vPasswordLine,
            binding.tvForgotPassword, binding.mainLayout).forEach { assertNotNull(it) }
        // mainLayout is the layout's root view itself, not a child of it.
        assertSame(binding.mainLayout, binding.root)
    }

    @Test
    fun bindAndGetBindingReturnTheSameBindingAndLayoutIdsResolveBack() {
        val binding: ViewDataBinding = DataBindingUtil.inflate(inflater, R.layout.activity_staff_host, null, false)
        assertTrue(binding is ActivityStaffHostBinding)
        assertSame(binding, DataBindingUtil.getBinding<ViewDataBinding>(binding.root))
        // Calling bind on a root that is already bound returns the existing binding instead of
        // creating a second one.
        assertSame(binding, DataBindingUtil.bind<ViewDataBinding>(binding.root))

        val mapper = com.garlero.riseliving.DataBinderMapperImpl()
        // The tag string layout/fragment_settings_0 maps back to R.layout.fragment_settings.
        assertEquals(R.layout.fragment_settings, mapper.getLayoutId("layout/fragment_settings_0"))
    }
}
