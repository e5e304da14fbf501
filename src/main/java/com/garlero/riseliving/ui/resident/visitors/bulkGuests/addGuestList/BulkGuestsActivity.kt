/*
 * Builds a list of guests to add in bulk, each entered by hand, taken from the device contacts or
 * edited later, and shows them in a RecyclerView. The mutable list is handed to BulkGuestAdapter,
 * and every path changes it in place and then notifies the adapter. One NewBulkGuestFragment and
 * one GuestEditFragment are reused, and their listeners are set once in initAdapter, so that call
 * must come before either dialog can report back. A picked contact goes straight into the list
 * only when it passes the property's required-field and format checks. Otherwise it opens the
 * manual entry dialog prefilled for verification.
 */
package com.garlero.riseliving.ui.resident.visitors.bulkGuests.addGuestList

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.os.Build
import android.provider.ContactsContract
import android.view.Menu
import android.view.MenuItem
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.garlero.riseliving.R
import com.garlero.riseliving.databinding.ActivityBulkGuestsBinding
import com.garlero.riseliving.gone
import com.garlero.riseliving.invisible
import com.garlero.riseliving.visible
import com.garlero.riseliving.models.resident.visitors.AddBulkGuestData
import com.garlero.riseliving.ui.base.BaseActivity
import com.garlero.riseliving.utils.BaseUtil
import com.garlero.riseliving.utils.RvItemClickSupport
import com.garlero.riseliving.utils.Utils
import com.garlero.riseliving.utils.WrapContentLinearLayoutManager
import timber.log.Timber

class BulkGuestsActivity : BaseActivity() {

    private lateinit var binding: ActivityBulkGuestsBinding

    var adapter: BulkGuestAdapter? = null
    /**
     * The adapter is given this same ArrayList, so adding, editing or removing here changes what
     * it shows once it is notified.
     */
    var list = ArrayList<AddBulkGuestData>()

    /**
     * One instance is reused for manual entry and for contacts that need verification, so fields
     * set on it before show carry into the next display.
     */
    var newBulkGuestFragment = NewBulkGuestFragment()
    val guestEditFragment = GuestEditFragment()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityBulkGuestsBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setDisplayShowHomeEnabled(true)

        // The extra entry button stays hidden until the list has at least one guest, as kept by
        // showHideBtnAddNewEntry.
        binding.btnAddNewEntry.gone()
        binding.btnAddNewEntry.setOnClickListener {
            newBulkGuestFragment.show(supportFragmentManager, "newBulkGuestFragment")
        }

        initAdapter()

        // Any exception while hiding the progress bar is printed and otherwise ignored, so screen
        // setup goes on.
        try {
            binding.progressBar.invisible()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.search_menu_add, menu)
        // Only the add action is shown from this menu.
        menu.findItem(R.id.action_search).isVisible = false
        val addMenuItem = menu.findItem(R.id.action_add)
        // The icon is mutated before tinting, so the tint applies to this drawable and not to the
        // shared one.
        addMenuItem.icon?.mutate()?.setTint(ContextCompat.getColor(this, R.color.textColorSecondary))
        return super.onCreateOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.action_add) {
            // A new picker dialog is built on each tap, and both choices dismiss it before moving
            // on.
            val addBulkGuestFragment = AddBulkGuestFragment()
            addBulkGuestFragment.mListener = object : AddBulkGuestFragment.Listener {
                override fun onEnterManually() {
                    addBulkGuestFragment.dismiss()

                    newBulkGuestFragment.show(supportFragmentManager, "newBulkGuestFragment")
                }

                override fun onSelectContacts() {
                    addBulkGuestFragment.dismiss()

                    if (ContextCompat.checkSelfPermission(this@BulkGuestsActivity, Manifest.permission.READ_CONTACTS) != PackageManager.PERMISSION_GRANTED) {
                        // When permission is missing on an SDK below M, nothing is requested and
                        // no picker opens.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                            requestPermissions(arrayOf(Manifest.permission.READ_CONTACTS), READ_CONTACTS_PERMISSIONS_REQUEST)
                        }
                    } else {
                        val contactPickerIntent = Intent(Intent.ACTION_PICK, ContactsContract.Contacts.CONTENT_URI)
                        startActivityForResult(contactPickerIntent, CONTACT_PICKER)
                    }
                }
            }
            addBulkGuestFragment.show(supportFragmentManager, "add_bulk_guest_picker")
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onResume() {
        super.onResume()

        // The screen view is reported on every resume, under a resident or staff name depending on
        // the user's role.
        if (dataManager.isResident()) sendFirebaseAnalyticsScreenView(analyticsNames.residentAddBulkVisitor)
        else sendFirebaseAnalyticsScreenView(analyticsNames.staffAddBulkVisitor)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, intent: Intent?) {
        super.onActivityResult(requestCode, resultCode, intent)
        if (resultCode == RESULT_OK) {
            when (requestCode) {
                // Only a successful contact pick is handled, and any other result with RESULT_OK
                // is ignored.
                CONTACT_PICKER -> if (intent != null) {
                    val cr = contentResolver

                    // If reading the contact fails, an empty AddBulkGuestData is used, so its null
                    // names send it to manual verification instead of the list.
                    val contact = try {
                        val contactData = BaseUtil.getContactBundle(cr, intent)

                        AddBulkGuestData().apply {
                            firstname = contactData.getString("first_name")
                            lastname = contactData.getString("last_name")
                            email = contactData.getString("email")
                            phoneNo = contactData.getString("phone")
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                        AddBulkGuestData()
                    }

                    // Brackets, underscores, dashes and spaces are removed only for checking, so "
                    // (12) 34-56 " becomes "123456", while the unstripped phoneNo is what is
                    // stored or prefilled.
                    val phoneNumber = contact.phoneNo?.trim()?.replace("(", "")
                        ?.replace(")", "")?.replace("_", "")
                        ?.replace("-", "")?.replace(" ", "")

                    // A required field that is missing, or a filled field that is invalid, needs manual verification
                    val isSkipEmail = !(dbHelper.getValidateSettingPropertyData()?.isVisitorEmailRequired == true && contact.email.isNullOrEmpty()) &&
                        (contact.email.isNullOrEmpty() || Utils.isEmailAddressValid(contact.email))
                    // Both the required check and validity use the stripped number, so a value
                    // made only of brackets, dashes or spaces counts as missing.
                    val isSkipPhone = !(dbHelper.getValidateSettingPropertyData()?.isVisitorPhoneNoRequired == true && phoneNumber.isNullOrEmpty()) &&
                        (phoneNumber.isNullOrEmpty() || Utils.isPhoneNumberValid(phoneNumber))

                    // For example, a contact with both names, no email where email is not
                    // required, and a valid stripped phone is added directly. A missing last name
                    // routes it to the dialog.
                    if (contact.firstname.isNullOrEmpty() || contact.lastname.isNullOrEmpty() || !isSkipEmail || !isSkipPhone) {
                        newBulkGuestFragment.firstName = contact.firstname
                        newBulkGuestFragment.lastName = contact.lastname
                        newBulkGuestFragment.email = contact.email
                        newBulkGuestFragment.phoneNumber = contact.phoneNo
                        // Marks the reused entry dialog as verifying a picked contact rather than
                        // a blank manual entry.
                        newBulkGuestFragment.isVerificationNeeded = true

                        newBulkGuestFragment.show(supportFragmentManager, "newBulkGuestFragment")
                    } else {
                        list.add(contact)
                        showHideBtnAddNewEntry()
                        adapter?.notifyDataSetChanged()
                    }
                }
            }
        } else Timber.d("Not able to pick contact")
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        if (requestCode == READ_CONTACTS_PERMISSIONS_REQUEST) {
            // On grant the picker opens at once, so the user does not have to choose the contacts
            // option again.
            if (grantResults.size == 1 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                val contactPickerIntent =
                    Intent(Intent.ACTION_PICK, ContactsContract.Contacts.CONTENT_URI)
                startActivityForResult(contactPickerIntent, CONTACT_PICKER)
            } else {
                Utils.showPermissionDeniedAlertBox(this, getString(R.string.common_contacts))
            }
        } else {
            super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        }
    }

    override fun onSupportNavigateUp(): Boolean {
        // The toolbar's up arrow behaves the same as the back button.
        onBackPressed()
        return true
    }

    fun initAdapter() {
        newBulkGuestFragment.mListener = object : NewBulkGuestFragment.Listener {
            // Values are read from the dialog's current views and trimmed, then appended as a new
            // guest.
            override fun onClickNext() {
                list.add(
                    AddBulkGuestData().apply {
                        firstname = newBulkGuestFragment.binding?.etFirstName?.text.toString().trim()
                        lastname = newBulkGuestFragment.binding?.etLastName?.text.toString().trim()
                        email = newBulkGuestFragment.binding?.etEmail?.text.toString().trim()
                        phoneNo = newBulkGuestFragment.binding?.etPhoneNumber?.text.toString().trim()
                    }
                )
                showHideBtnAddNewEntry()
                adapter?.notifyDataSetChanged()
            }
        }

        guestEditFragment.mListener = object : GuestEditFragment.Listener {
            override fun onClickConfirm() {
                // The index stored on the dialog in onClickEdit picks the entry to overwrite, so
                // it must still point at that guest when the user confirms.
                list[guestEditFragment.position].let {
                    it.firstname = guestEditFragment.binding?.etFirstName?.text.toString().trim()
                    it.lastname = guestEditFragment.binding?.etLastName?.text.toString().trim()
                    it.email = guestEditFragment.binding?.etEmail?.text.toString().trim()
                    it.phoneNo = guestEditFragment.binding?.etPhoneNumber?.text.toString().trim()
                }
                showHideBtnAddNewEntry()
                adapter?.notifyDataSetChanged()
            }
        }

        adapter = BulkGuestAdapter(list, applicationContext)
        val layoutManager = WrapContentLinearLayoutManager(this, RecyclerView.VERTICAL, false)

        adapter?.mListener = object : BulkGuestAdapter.Listener {
            override fun onClickDelete(position: Int) {
                // After the row is removed, the full refresh rebinds all remaining rows after the
                // removal.
                list.removeAt(position)
                adapter?.notifyItemRemoved(position)
                showHideBtnAddNewEntry()
                adapter?.notifyDataSetChanged()
            }

            override fun onClickEdit(position: Int) {
                // The reused edit dialog is prefilled from the chosen entry and remembers its
                // index for onClickConfirm.
                guestEditFragment.let {
                    it.firstName = list[position].firstname
                    it.lastName = list[position].lastname
                    it.email = list[position].email
                    it.phoneNumber = list[position].phoneNo
                    it.position = position
                    it.show(supportFragmentManager, "edit_guest")
                }
            }
        }

        binding.rvData.adapter = adapter
        binding.rvData.setHasFixedSize(true)
        binding.rvData.layoutManager = layoutManager
        binding.rvData.isNestedScrollingEnabled = false
        // Row taps do nothing here, and edit and delete arrive through the adapter's listener
        // instead.
        RvItemClickSupport.addTo(binding.rvData).setOnItemClickListener { _, _, _ -> }
    }

    /**
     * Shows the extra entry button only while the list is non-empty. It is called after every add,
     * edit or delete.
     */
    fun showHideBtnAddNewEntry() {
        if (list.isNotEmpty()) binding.btnAddNewEntry.visible()
        else binding.btnAddNewEntry.gone()
    }

    companion object {
        /**
         * Request codes that match permission and activity results back to the contact-picking
         * flow.
         */
        const val READ_CONTACTS_PERMISSIONS_REQUEST = 123
        const val CONTACT_PICKER = 0
    }
}
