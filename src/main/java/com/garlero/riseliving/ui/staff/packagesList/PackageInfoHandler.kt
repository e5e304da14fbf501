/*
 * Turns recognised label text into a prefilled package-creation screen. Every block and line is
 * walked; the fragment's getNames collects family/first name pairs from each line, and single
 * all-letter words are checked against the known carriers. Each pair is then looked up in the
 * fragment's local database. The first resident found fills a Bundle with resident, unit and
 * carrier data and launches CreateNewPackageActivity through the fragment's result launcher. If no
 * pair matches, progress is hidden and the scan-failed path runs.
 */
package com.garlero.riseliving.ui.staff.packagesList

import android.content.Intent
import android.os.Bundle
import com.google.firebase.ml.vision.text.FirebaseVisionText
import com.garlero.riseliving.R
import com.garlero.riseliving.models.common.UserContact
import com.garlero.riseliving.network.constants.Constants
import com.garlero.riseliving.ui.staff.packagesScan.CreateNewPackageActivity
import com.garlero.riseliving.utils.LocaleHelper
import java.util.ArrayList
import java.util.regex.Pattern
import timber.log.Timber

class PackageInfoHandler(private val fragment: PackageHomeFragment) : (Any?) -> Unit {
    override fun invoke(inputObject: Any?) {
        // This is an unchecked cast, so any other input, including null, throws here.
        val firebaseVisionText = inputObject as FirebaseVisionText
        Timber.d("PackageHomeFragment - onActivityResult - ****9***")
        Timber.d("PackageHomeFragment - getPackageInfo - firebaseVisionText: $firebaseVisionText")
        var carrierName: String? = null
        val familyNameFirstNameList = ArrayList<Pair<String, String>>()
        var isNameMatch = false
        val fragmentContext = fragment.context
        // The default carrier is the common_general string. It stays null when the fragment has no
        // context, and any recognised carrier word replaces it.
        carrierName = fragmentContext?.resources?.getString(R.string.common_general)
        firebaseVisionText.textBlocks.forEach {
            val lines = it.lines
            // The list is recreated for each block, so whatever getNames keeps in it starts empty
            // for every block.
            val preLineList = ArrayList<String>()
            lines.forEach { line ->
                fragment.getNames(line.text, familyNameFirstNameList, preLineList)
                val elements = line.elements
                elements.forEach { element ->
                    val str = element.text
                    // Only words made entirely of ASCII letters qualify, so tokens such as "UPS1"
                    // or "U.S." are skipped.
                    val p = Pattern.compile("^[a-zA-Z]+$")
                    val m = p.matcher(str)
                    if (m.find()) {
                        val carriersList = Constants.AVAILABLE_CARRIERS_SMALL_LETTERS
                        // Later matches overwrite earlier ones, so the last carrier word seen
                        // across all blocks wins.
                        if (carriersList.contains(element.text.lowercase(LocaleHelper.getLocale()))) {
                            Timber.d("PackageHomeFragment - getPackageInfo - carrierName: ${element.text}")
                            carrierName = element.text
                        }
                    }
                }
            }
        }
        // Pairs are tried in the order they were collected, and the loop breaks on the first
        // resident found.
        for (familyNameFirstNamePair in familyNameFirstNameList) {
            var lastNameFirstLetter = familyNameFirstNamePair.first.trim()
            // The lookup key is at most the first two lowercased characters of the trimmed family
            // name: "Smith" becomes "sm" and "Li" stays "li". The first name is passed untrimmed.
            lastNameFirstLetter = if (lastNameFirstLetter.length <= 2) {
                familyNameFirstNamePair.first.trim().lowercase(LocaleHelper.getLocale())
            } else {
                familyNameFirstNamePair.first.trim().substring(0, 2).lowercase(LocaleHelper.getLocale())
            }
            val user: UserContact? = fragment.dbHelper.findUserForPackageScanning(
                lastNameFirstLetter,
                familyNameFirstNamePair.second,
            )
            Timber.d("PackageHomeFragment - onActivityResult - ****10***")
            if (user != null) {
                // The bundle starts from whatever getPackageScanBundle supplies, and the keys
                // below are added to it or overwrite it.
                val bundle: Bundle = fragment.getPackageScanBundle()
                bundle.putString("residentId", user.id)
                bundle.putString("unitId", user.unitsId)
                bundle.putString("name", user.getUserDisplayName())
                bundle.putString("unit", user.unit?.unitNumber)
                // isInUnitPackageLocation is put only when both the unit and its isUnitEnable flag
                // are non-null; otherwise the key is absent.
                user.unit?.let { unit ->
                    unit.isUnitEnable?.let { isInUnitPackageLocationEnable ->
                        bundle.putBoolean(
                            "isInUnitPackageLocation", isInUnitPackageLocationEnable
                        )
                    }
                }

                bundle.putString("carrier", carrierName)
                bundle.putBoolean("hasPackageInfo", true)
                bundle.putString(
                    "PACKAGE_SCAN_ANALYTICS_NAME",
                    fragment.analyticsNames.staffPackageAutoScan
                )
                bundle.putString("PACKAGE_SCAN_TYPE", "1")
                isNameMatch = true
                Timber.d("PackageHomeFragment - onActivityResult - ****11***")
                fragment.hideProgress()
                val intent = Intent(fragment.context, CreateNewPackageActivity::class.java)
                intent.putExtras(bundle)

                fragment.createPackageResultLauncher.launch(intent)
                break
            }
        }
        // This is also reached when the text yields no name pairs at all.
        if (!isNameMatch) {
            Timber.d("PackageHomeFragment - onActivityResult - ****12***")
            fragment.hideProgress()
            fragment.scanFailedIntent()
        }
    }

}
