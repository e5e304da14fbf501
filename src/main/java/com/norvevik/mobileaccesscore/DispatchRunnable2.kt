/*
 * Runs one of eight actions on target chosen by classId: closing a motion interval on a
 * LocationUpdater, a locale sync for API 33 and up, reporting an intercepted Room statement,
 * invalidating a Toolbar menu, backing out of a visible poll detail screen, adding a lock listener
 * on a view holder, scrolling the comments view, and showing the add-bank-account loader. Any
 * classId from 7 up, or below 0, takes the last case; a mismatched target makes the cast throw.
 * Case 0 closes the interval that case 0 of DispatchRunnable1 opens.
 */
package com.norvevik.mobileaccesscore

import android.content.ComponentName
import android.content.Context
import android.os.Build

import androidx.activity.ComponentActivity
import androidx.appcompat.app.AppCompatDelegate
import androidx.appcompat.app.AppLocalesStorageHelper
import androidx.appcompat.widget.Toolbar
import androidx.core.widget.NestedScrollView
import androidx.room.QueryInterceptorStatement

import com.garlero.riseliving.ui.common.community.polls.PollDetailFragment
import com.garlero.riseliving.ui.resident.automation.dallanex.holder.DallanexViewHolder
import com.garlero.riseliving.ui.resident.helper.coments.CommentsController
import com.garlero.riseliving.ui.resident.helper.coments.CommentsControllerActivity
import com.garlero.riseliving.ui.resident.rent.bankAccounts.BankAccountListActivity
import com.garlero.riseliving.ui.resident.rent.bankAccounts.addBankAccounts.plaid.AddBankAccountFragment

/** Runs one of several small actions on [target], chosen by [classId]. */
class DispatchRunnable2(val target: Any, val classId: Int) : Runnable {

    override fun run() {
        val i = classId
        if (i == 0) {
            val locationUpdater = target as LocationUpdater
            // Adds now minus motionOnSince to motionOnTime only while motion is active, then
            // clears the flag; a start at 10000 and this call at 12500 adds 2500 ms, and a repeat
            // call adds nothing.
            if (locationUpdater.motionActive) {
                locationUpdater.motionActive = false
                locationUpdater.motionOnTime += System.currentTimeMillis() - locationUpdater.motionOnSince
            }
        } else if (i == 1) {
            val context = target as Context
            if (Build.VERSION.SDK_INT >= 33) {
                val executor = AppCompatDelegate.sSerialExecutorForLocalesStorage
                val componentName = ComponentName(context, "androidx.appcompat.app.AppLocalesMetadataHolderService")
                val packageManager = context.packageManager
                // The block is skipped once the metadata holder service's enabled setting equals
                // 1, the same value written at its end, so after one pass later calls only set the
                // checked flag.
                if (packageManager.getComponentEnabledSetting(componentName) != 1) {
                    // Stored locales are pushed to the system locale manager only when the app has
                    // no application locales yet, so an existing choice is kept; a null locale
                    // service skips the push.
                    if (AppCompatDelegate.getApplicationLocales().isEmpty()) {
                        val readLocales = AppLocalesStorageHelper.readLocales(context)
                        val systemService = context.getSystemService("locale")
                        if (systemService != null) {
                            AppCompatDelegate.Api33Impl.localeManagerSetApplicationLocales(systemService, AppCompatDelegate.Api24Impl.localeListForLanguageTags(readLocales))
                        }
                    }
                    // The component setting is written even when no locales were copied.
                    packageManager.setComponentEnabledSetting(componentName, 1, 1)
                }
            }
            // Set on every path, including below API 33, where nothing else in this case runs.
            AppCompatDelegate.sIsFrameworkSyncChecked = true
        } else if (i == 2) {
            (target as Toolbar).invalidateMenu()
        } else if (i == 3) {
            val queryInterceptorStatement = target as QueryInterceptorStatement
            queryInterceptorStatement.mQueryCallback.onQuery(queryInterceptorStatement.mSqlStatement, queryInterceptorStatement.mBindArgsCache)
        } else if (i == 4) {
            val pollDetailFragment = target as PollDetailFragment
            val companion = PollDetailFragment.Companion
            // Backs out only while the fragment is visible and attached to an activity; otherwise
            // nothing happens.
            if (pollDetailFragment.isVisible) {
                val activity: ComponentActivity? = pollDetailFragment.activity
                if (activity != null) {
                    activity.onBackPressed()
                }
            }
        } else if (i == 5) {
            val dallanexViewHolder = target as DallanexViewHolder
            dallanexViewHolder.addDallanexLockListener()
        } else if (i == 6) {
            val commentsController: CommentsController = target as CommentsControllerActivity
            val scrollView2: NestedScrollView? = commentsController.svMainScroll
            if (scrollView2 != null) {
                scrollView2.fullScroll(130)
            }
        } else {
            val bankAccountListActivity = target as BankAccountListActivity
            val companion2 = BankAccountListActivity.Companion
            // The loader is shown only when the add-account fragment exists.
            val addBankAccountFragment: AddBankAccountFragment? = bankAccountListActivity.addAccountFragment
            if (addBankAccountFragment != null) {
                addBankAccountFragment.displayLoader()
            }
        }
    }
}
