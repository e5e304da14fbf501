/*
 * Edit-profile screen. It loads the current data into the form through the view model, shows the
 * avatar, and sends first name, last name, phone, e-mail and an optional new picture. When the
 * e-mail differs from the stored one, a password dialog must be confirmed before the update goes
 * out. A new picture comes from the gallery or the camera. The camera path asks for permissions
 * first, and the picked URI ends up in viewModel.uri, which updateUserProfile reads.
 */
package com.garlero.riseliving.ui.common.editProfile

import android.Manifest
import android.app.AlertDialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.garlero.riseliving.R
import com.garlero.riseliving.databinding.DialogChooseAvatarBinding
import com.garlero.riseliving.databinding.DialogEmailAlertConfirmPasswordBinding
import com.garlero.riseliving.databinding.FragmentEditProfileBinding
import com.garlero.riseliving.models.resident.common.UpdateUserProfileRequest
import com.garlero.riseliving.ui.base.BaseActivity
import com.garlero.riseliving.ui.base.BaseFragment
import com.garlero.riseliving.ui.common.shared.SharedViewModel
import com.garlero.riseliving.ui.util.ImageLoader
import com.garlero.riseliving.utils.ViewUtil
import kotlinx.coroutines.launch

/**
 * Lets the user change name, e-mail, phone number and profile picture. A changed e-mail needs the
 * password, asked for in a dialog before the update is sent.
 */
class EditProfileFragment : BaseFragment() {

    lateinit var binding: FragmentEditProfileBinding
    /**
     * Scoped to this fragment, so form state and the picked URI last only as long as it does.
     */
    val viewModel: EditProfileViewModel by viewModels()
    /**
     * Scoped to the activity and shared with the other screens that use it.
     */
    val sharedViewModel: SharedViewModel by activityViewModels()

    /** Takes a picture into the URI handed in; the result goes to [CameraResultCallback]. */
    val actionTakePicture = registerForActivityResult(
        ActivityResultContracts.TakePicture(), CameraResultCallback(this)
    )

    /** Picks an image document; the result goes to [GalleryResultCallback]. */
    val actionOpenGallery = registerForActivityResult(
        ActivityResultContracts.OpenDocument(), GalleryResultCallback(this)
    )

    /**
     * Registered at construction, as result launchers must be before the fragment starts; the
     * answer goes to CameraPermissionResultCallback with 0.
     */
    private val actionCameraPermission = registerForActivityResult(
        ActivityResultContracts.RequestMultiplePermissions()
    ) { permissions -> CameraPermissionResultCallback(this, 0).onActivityResult(permissions) }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentEditProfileBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Asks for the form data, which the collector started below receives.
        viewModel.fetchUIData()
        // Runs in the view's lifecycle scope, so collection stops when the view is destroyed.
        viewLifecycleOwner.lifecycleScope.launch { collectEditProfileUiState() }
        // Skipped when the fragment is no longer attached to a context.
        context?.let {
            ImageLoader.loadAvatarImage(
                dataManager.avatar,
                dataManager.symbolName,
                binding.ivEditProfilePicture,
                it,
                binding.progressBarProfilePicture
            )
        }
        // Observed with the view lifecycle, so results that arrive after the view is gone are not
        // delivered.
        viewModel.getUpdateUserEvent().observe(viewLifecycleOwner, ScreenObserver(this, 0))
        viewModel.getSnackBarEvent().observe(viewLifecycleOwner) { messageRes ->
            displayMessage(getString(messageRes))
        }
        binding.ivBack.setOnClickListener { activity?.onBackPressed() }
        binding.tvChangePicture.setOnClickListener { showPictureSourceDialog() }
        binding.ivEditProfilePicture.setOnClickListener { showPictureSourceDialog() }
        binding.btnSave.setOnClickListener { onSaveClick() }
    }

    /**
     * Sends the form; a changed e-mail first asks for the password.
     */
    private fun onSaveClick() {
        val firstName = binding.etFirstName.text.toString().trim()
        val lastName = binding.etLastName.text.toString().trim()
        val phone = binding.etPhoneNumber.text.toString().trim()
        val email = binding.etEmail.text.toString().trim()
        // An unchanged e-mail is sent without a password.
        if (email == dataManager.userEmail) {
            updateUserProfile(firstName, lastName, phone, email, null)
            return
        }
        val dialogBinding = DialogEmailAlertConfirmPasswordBinding.inflate(LayoutInflater.from(requireActivity()))
        val dialog = AlertDialog.Builder(requireActivity()).setView(dialogBinding.root).create()
        // Submit starts disabled, and ConfirmPasswordTextWatcher gets the dialog's views as the
        // password is typed.
        dialogBinding.btnSubmit.isEnabled = false
        dialogBinding.etPasswordConfirm.addTextChangedListener(ConfirmPasswordTextWatcher(dialogBinding))
        // The listener carries the form values read above, so editing the form while the dialog is
        // open does not change what is sent.
        dialogBinding.btnSubmit.setOnClickListener(
            ConfirmPasswordClickListener(dialogBinding, dialog, this, firstName, lastName, phone, email)
        )
        dialogBinding.btnCancel.setOnClickListener(DismissClickListener(dialog, 1))
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // The dialog cannot be cancelled from outside; only its own buttons close it.
        dialog.setCancelable(false)
        dialog.show()
    }

    /**
     * Sends the profile, with the picture chosen on this screen if there is one.
     */
    fun updateUserProfile(firstName: String, lastName: String, phone: String, email: String, password: String?) {
        // With no connection nothing is sent.
        if (!checkConnection(context)) return
        val request = UpdateUserProfileRequest()
        request.firstname = firstName
        request.lastname = lastName
        request.phoneNo = phone
        request.email = email
        request.password = password
        // Stays null when no picture was picked or the activity is not a BaseActivity. Otherwise
        // it holds the first serialized bitmap for the one URI.
        val imageData = viewModel.uri?.let { uri ->
            (activity as? BaseActivity)?.let { baseActivity ->
                ViewUtil.prepareSerializedBitmaps(listOf(uri), requireContext(), baseActivity).firstOrNull()
            }
        }
        // The result comes back through getUpdateUserEvent, which ScreenObserver handles.
        viewModel.updateUserProfileInformation(request, imageData)
    }

    private fun showPictureSourceDialog() {
        val dialogBinding = DialogChooseAvatarBinding.inflate(LayoutInflater.from(requireActivity()))
        val dialog = AlertDialog.Builder(requireActivity()).setView(dialogBinding.root).create()
        // Gallery opens straight away, while the camera goes through the permission request first.
        dialogBinding.btnGallery.setOnClickListener(MultiActionClickListener(0, this, dialog))
        dialogBinding.btnCamera.setOnClickListener(CameraPermissionClickListener(dialog, this))
        dialogBinding.btnCancel.setOnClickListener(DismissClickListener(dialog, 0))
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.show()
    }

    /**
     * Asks for the camera (and, before Android 10, storage) permission; the answer goes to
     * [CameraPermissionResultCallback], which opens the camera once everything is granted.
     */
    fun verifyPermissionGrantedForClickingPicture() {
        // From Android 10 (API 29) only the camera permission is asked for; older versions also
        // need storage write access.
        val permissions = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            arrayOf(Manifest.permission.CAMERA)
        } else {
            arrayOf(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        }
        actionCameraPermission.launch(permissions)
    }

    companion object {
        /**
         * The bundle is set as the fragment's arguments before it is added.
         */
        fun newInstance(args: Bundle): EditProfileFragment = EditProfileFragment().apply {
            arguments = args
        }
    }
}
