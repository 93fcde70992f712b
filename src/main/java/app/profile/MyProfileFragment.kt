/*
 * Edits a user profile. The fragment binds a form to AccountProfileViewModel and enables the
 * submit control only while first name, last name and email hold text. On submit it checks the
 * names and phone, then builds UpdateProfileData and calls updateUserProfile. The avatar comes
 * from ImagePicker: onActivityResult re-encodes the chosen image as base64 JPEG into encodedImage,
 * which profileImageBase64 seeds from the loaded profile, and the submit path wraps it as a data
 * URI. The date of birth is picked in a DatePickerDialog capped at 18 years ago and written as
 * MM/dd/yyyy, the same form openDatePicker parses to preselect it.
 */
package app.profile

import android.app.Activity
import android.app.DatePickerDialog
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.LocaleList
import android.os.Looper
import android.os.VibrationEffect
import android.os.Vibrator
import android.provider.MediaStore
import android.text.Editable
import android.text.TextWatcher
import android.util.Base64
import android.view.View
import android.view.WindowManager
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.DatePicker
import android.widget.EditText
import android.widget.Toast
import androidx.appcompat.widget.AppCompatTextView
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.loader.content.CursorLoader
import com.github.dhaval2404.imagepicker.ImagePicker
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.zentenia.evocinemas.R
import com.zentenia.evocinemas.repository.model.UpdateProfileData
import com.zentenia.evocinemas.ui.main.profile.myprofile.AccountProfileViewModel
import com.squareup.picasso.Picasso
import app.databinding.AccountProfileBinding
import app.listeners.DialogActionListener
import app.ui.dialogs.DialogHelper
import java.io.ByteArrayOutputStream
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import kotlinx.coroutines.launch

/**
 * Serves as its own click listener, date-set listener and text watcher; onViewCreated registers it
 * on the views, so all these callbacks work against the same binding and view model.
 */
class MyProfileFragment : BaseFragment<AccountProfileBinding>(), View.OnClickListener,
    DatePickerDialog.OnDateSetListener, TextWatcher {

    /**
     * Last date text written by onDateSet in MM/dd/yyyy form, which is then put into the DOB
     * field.
     */
    private var formattedDob: String? = null

    /**
     * Scoped to this fragment by viewModels(), so it survives configuration changes but not the
     * fragment's removal.
     */
    val viewModel: AccountProfileViewModel by viewModels()

    companion object {
        const val DEFAULT_VALUE = 0
    }

    override val layoutId: Int get() = R.layout.fragment_account_my_profile

    /**
     * Base64 JPEG text with no line breaks and no data-URI prefix; null or empty makes submit send
     * an empty image string.
     */
    private var encodedImage: String? = null

    /**
     * The stored avatar's base64 text, set when the profile loads; it is what is sent again until
     * another image is picked.
     */
    var profileImageBase64: String? = null
        set(value) {
            field = value
            // Seeds only when nothing has been picked yet, so a profile load that arrives after
            // the user picked a new image does not replace it.
            if (encodedImage.isNullOrEmpty()) encodedImage = value
        }

    /** The binding under the names the form code and its formatter use. */
    fun getBinding(): AccountProfileBinding = dataBinding
    fun requireBinding(): AccountProfileBinding = dataBinding

    /**
     * Receives the ImagePicker result. On RESULT_OK the image is re-encoded inside a coroutine,
     * while Picasso shows the URI right away.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        try {
            when (resultCode) {
                Activity.RESULT_OK -> {
                    val imageUri = data?.data
                    val contentResolver = requireActivity().contentResolver
                    imageUri?.let { it ->
                        lifecycleScope.launch {
                            try {
                                // Branches on the URI text. Content URIs containing fileprovider,
                                // and file URIs, are read as streams. Other content URIs are
                                // resolved to a file path through the MediaStore DATA column. Any
                                // other scheme leaves encodedImage unchanged.
                                if (it.toString().contains("content://")) {
                                    // encodedImage is assigned only after the whole branch has
                                    // produced its string, so a failure anywhere inside keeps the
                                    // previous value.
                                    encodedImage = if (it.toString().contains("fileprovider")) {
                                        val inputStream = contentResolver.openInputStream(it)
                                        val bitmap = inputStream.use { stream -> BitmapFactory.decodeStream(stream) }
                                        val byteArrayOutputStream = ByteArrayOutputStream()
                                        // JPEG at quality 60, then NO_WRAP base64 so the text has
                                        // no line breaks when it is later placed after the
                                        // data-URI prefix.
                                        bitmap.compress(
                                            Bitmap.CompressFormat.JPEG,
                                            60,
                                            byteArrayOutputStream
                                        )
                                        val imgByte = byteArrayOutputStream.toByteArray()
                                        Base64.encodeToString(imgByte, Base64.NO_WRAP)
                                    } else {
                                        val data = MediaStore.Images.Media.DATA
                                        val filePathColumn = arrayOf(data)
                                        // loadInBackground runs the query directly in this
                                        // coroutine. The finally below closes the cursor even when
                                        // reading the column throws.
                                        val returnCursor = CursorLoader(
                                            requireContext(), it, filePathColumn, null, null, null
                                        ).loadInBackground()!!
                                        val picturePath = try {
                                            val columnIndex =
                                                returnCursor.getColumnIndexOrThrow(filePathColumn[0])
                                            returnCursor.moveToFirst()
                                            returnCursor.getString(columnIndex)
                                        } finally {
                                            returnCursor.close()
                                        }
                                        val bm = BitmapFactory.decodeFile(picturePath)
                                        val baos = ByteArrayOutputStream()
                                        bm.compress(
                                            Bitmap.CompressFormat.JPEG,
                                            60,
                                            baos
                                        )
                                        val b = baos.toByteArray()
                                        Base64.encodeToString(b, Base64.NO_WRAP)
                                    }
                                } else if (it.toString().contains("file://")) {
                                    val inputStream = contentResolver.openInputStream(it)
                                    val bitmap = inputStream.use { stream -> BitmapFactory.decodeStream(stream) }
                                    val byteArrayOutputStream = ByteArrayOutputStream()
                                    bitmap.compress(
                                        Bitmap.CompressFormat.JPEG,
                                        60,
                                        byteArrayOutputStream
                                    )
                                    val imgByte = byteArrayOutputStream.toByteArray()
                                    encodedImage = Base64.encodeToString(imgByte, Base64.NO_WRAP)
                                }
                            } catch (e: Exception) {
                                e.printStackTrace()
                                Toast.makeText(
                                    requireContext(),
                                    "The selected image could not be used",
                                    Toast.LENGTH_SHORT
                                ).show()
                            }
                        }
                    }
                    // The preview goes straight from the URI into editAvatarView and does not wait
                    // for the encoding above to finish.
                    Picasso.get().load(imageUri).into(getBinding().editAvatarView, null)
                }

                // The picker reports failures with this result code and puts the error text under
                // the extra.error key; if the extra is missing, a generic message is shown.
                ImagePicker.RESULT_ERROR -> {
                    Toast.makeText(
                        requireContext(),
                        data?.getStringExtra("extra.error") ?: "Unknown Error!",
                        Toast.LENGTH_SHORT
                    ).show()
                }

                else -> {
                    // Any other result code, such as the user backing out of the picker, only
                    // shows a cancel toast.
                    Toast.makeText(requireContext(), "Task Cancelled", Toast.LENGTH_SHORT).show()
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        viewModel.loading.observe(viewLifecycleOwner, analytics.CallbackDispatcher(26, this))

        val binding = getBinding()

        // The lifecycle owner is set before the view model so the layout's LiveData expressions
        // follow the view lifecycle.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.setViewModel(viewModel)

        viewModel.userProfileLazy.value.observe(viewLifecycleOwner, observers.CallbackDispatcher(24, this))
        // ProfileObserver is handed FinishActivityCallback, which closes the host activity when
        // invoked with true.
        viewModel.updateProfileLazy.value.observe(viewLifecycleOwner,
            ProfileObserver(
                this,
                FinishActivityCallback(this)
            )
        )

        // Blank error text is skipped, so an empty value posted to errors shows no dialog.
        viewModel.errors.observe(viewLifecycleOwner) {
            if (it.isNotEmpty()) DialogHelper.showAlert(requireContext(), it)
        }

        // Changes to the name, email and DOB fields re-check the submit control through
        // afterTextChanged. The phone field instead gets a PhoneDashFormatter built with this
        // fragment.
        getBinding().etFirstName.addTextChangedListener(this)
        getBinding().etLastName.addTextChangedListener(this)
        getBinding().emailInput.addTextChangedListener(this)
        getBinding().etPhoneNumber.addTextChangedListener(PhoneDashFormatter(this))
        getBinding().edtDOB.addTextChangedListener(this)

        // All four views route to onClick, which tells them apart by view id.
        getBinding().avatarView.setOnClickListener(this)
        getBinding().edtDOB.setOnClickListener(this)
        getBinding().titleView.setOnClickListener(this)
        getBinding().formLayout.setOnClickListener(this)

        // isSuccess goes to a ProfileObserver holding SetFlagCallback, which scrolls the form to
        // its top on true, and NoOpBooleanCallback.
        viewModel.isSuccess.observe(viewLifecycleOwner,
            ProfileObserver(
                this,
                SetFlagCallback(this),
                NoOpBooleanCallback
            )
        )
    }

    /**
     * Dispatches by id: the avatar opens the picker, the DOB field opens the date dialog,
     * titleView submits and formLayout opens the delete sheet. A null view gives a null id, which
     * matches no branch.
     */
    override fun onClick(view: View?) {
        val viewId = view?.id
        when {
            viewId == getBinding().avatarView.id -> {
                selectProfileImageFromGalleryOrCamera()
            }

            viewId == getBinding().edtDOB.id -> {
                openDatePicker()
            }

            // Submit. Checks run in the order first name, last name, phone, and each tap reports
            // only the first failing name. passwordLayout's error is cleared first so an old phone
            // error does not stay.
            viewId == getBinding().titleView.id -> {
                getBinding().passwordLayout.isErrorEnabled = false
                // Values are trimmed here, so a name of only spaces enables the submit control in
                // updateSubmitButtonState but still fails the emptiness check below.
                val firstName: String = getBinding().etFirstName.text.toString().trim()
                val lastName: String = getBinding().etLastName.text.toString().trim()
                val email: String = getBinding().emailInput.text.toString().trim()
                val phones: String = getBinding().etPhoneNumber.text.toString().trim()
                val dob: String = getBinding().edtDOB.text.toString().trim()
                val isSubscribed: Boolean = getBinding().agreeCheckBox.isChecked
                val localInstanceToSave: Boolean = getBinding().rememberCheckBox.isChecked
                val shake: Animation = AnimationUtils.loadAnimation(requireContext(), R.anim.shake)
                when {
                    // The first-name error is shown on emailLayout and the last-name error on
                    // phoneLayout. Each disables itself after 2000 ms through a main-looper post.
                    firstName.isEmpty() -> {

                        getBinding().emailLayout.isErrorEnabled = true
                        getBinding().emailLayout.error = getString(R.string.please_enter_first_name)
                        requestFocusForAll(getBinding().etFirstName)
                        Handler(Looper.getMainLooper()).postDelayed({
                            getBinding().emailLayout.isErrorEnabled = false
                        }, 2000)
                        getBinding().etFirstName.setAnimation(shake)
                        getBinding().etFirstName.startAnimation(shake)
                        vibrateError()
                    }

                    lastName.isEmpty() -> {

                        getBinding().phoneLayout.isErrorEnabled = true
                        getBinding().phoneLayout.error = getString(R.string.please_enter_last_name)
                        requestFocusForAll(getBinding().etLastName)
                        Handler(Looper.getMainLooper()).postDelayed({
                            getBinding().phoneLayout.isErrorEnabled = false
                        }, 2000)
                        getBinding().etLastName.setAnimation(shake)
                        getBinding().etLastName.startAnimation(shake)
                        vibrateError()
                    }

                    else -> {
                        // isAllError ends true only when the phone passes both checks below; false
                        // means shake and vibrate, with no request sent.
                        var isAllError = true
                        if (phones.isEmpty()) {
                            getBinding().passwordLayout.isErrorEnabled = true
                            getBinding().passwordLayout.error = getString(R.string.please_enter_cell_number)
                            requestFocusForAll(getBinding().etPhoneNumber)
                            isAllError = false
                        } else if (getBinding().etPhoneNumber.text.toString().length < 12) {

                            getBinding().passwordLayout.isErrorEnabled = true
                            getBinding().passwordLayout.error = getString(R.string.please_enter_valid_cell_number)
                            requestFocusForAll(getBinding().etPhoneNumber)
                            isAllError = false
                        } else {
                            isAllError = true
                            getBinding().passwordLayout.isErrorEnabled = false
                        }

                        if (!isAllError) {
                            getBinding().etPhoneNumber.setAnimation(shake)
                            getBinding().etPhoneNumber.startAnimation(shake)
                            vibrateError()
                        } else {
                            viewModel.loading.value = true
                            // Gender is the localized label of the checked radio button, so the
                            // value sent follows the string resources. With nothing checked it is
                            // an empty string. rbMale and rbFemale resolve through the extension
                            // properties at the end of this file.
                            val gender: String =
                                if (getBinding().rbMale.isChecked || getBinding().rbFemale.isChecked || getBinding().otherRadio.isChecked) {
                                    if (getBinding().rbMale.isChecked) {
                                        getString(R.string.male)
                                    } else if (getBinding().rbFemale.isChecked) {
                                        getString(R.string.female)
                                    } else if (getBinding().otherRadio.isChecked) getString(R.string.other)
                                    else {
                                        "" }
                                } else { "" }
                            // A stored or picked image is sent as a data:image/jpeg;base64 URI;
                            // with no image, an empty string is sent.
                            val imageStr: String = if (encodedImage.isNullOrEmpty()) {
                                ""
                            } else "data:image/jpeg;base64,$encodedImage"

                            val updateProfileData = UpdateProfileData(
                                firstName,
                                lastName,
                                email,
                                phones.replace(" ", "").replace("(", "").replace(")", "").replace("-", ""),
                                dob,imageStr,
                                UpdateProfileData.AdditionalDetailsUpdate(
                                    gender, UpdateProfileData.AdditionalDetailsUpdate.SendNewsletters(isSubscribed)
                                )
                            )
                            viewModel.updateUserProfile(updateProfileData)
                        }
                    }
                }

            }
            // Delete confirmation. The sheet's title embeds the email stored under the "email"
            // key, or empty text if there is none. Its select button gets a DialogActionListener
            // holding the sheet and this fragment.
            viewId == getBinding().formLayout.id -> {
                val bottomSheetDialog = BottomSheetDialog(requireContext(), R.style.NewBottomSheetDialog)
                bottomSheetDialog.setContentView(R.layout.delete_bottom_sheet)
                bottomSheetDialog.setCanceledOnTouchOutside(true)
                bottomSheetDialog.show()

                bottomSheetDialog.findViewById<AppCompatTextView>(R.id.title)?.text = "Are you sure you want to permanently delete your Brightline App and Rewards account: " + "${viewModel.sharedRepo.getStoringValue("email", "")}?"
                bottomSheetDialog.findViewById<AppCompatTextView>(R.id.selectBtn)?.setOnClickListener(
                    DialogActionListener(bottomSheetDialog, this)
                )
            }

        }


    }

    /**
     * Starts the picker with cropping, a compress value of 1024 and a 1080 by 1080 size cap; the
     * result returns through onActivityResult.
     */
    private fun selectProfileImageFromGalleryOrCamera() {
        ImagePicker.with(this)
            .crop()
            .compress(1024)
            .maxResultSize(1080, 1080)
            .start()
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    /**
     * Only this TextWatcher callback acts; the other two are empty.
     */
    override fun afterTextChanged(s: Editable?) {
        updateSubmitButtonState()
    }

    /**
     * Enables titleView only when first name, last name and email are all non-empty. The texts are
     * not trimmed here, so spaces count as filled.
     */
    private fun updateSubmitButtonState() {
        val firstName = getBinding().etFirstName.text.toString()
        val lastName = getBinding().etLastName.text.toString()
        val email = getBinding().emailInput.text.toString()
        val isInputFilled =
            (firstName.isNotEmpty() && lastName.isNotEmpty() && email.isNotEmpty())
        getBinding().titleView.isEnabled =
            isInputFilled
    }

    // Focuses the field and keeps the soft keyboard shown
    private fun requestFocusForAll(editText: EditText) {
        // The soft-input mode changes only when the field actually took focus, and the mode then
        // stays set on the activity window.
        if (editText.requestFocus()) {
            requireActivity().window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE)
        }
    }

    private fun vibrateError() {
        val vibrator = (requireActivity()
            .getSystemService(Context.VIBRATOR_SERVICE)) as Vibrator
        //deprecated in API 26
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // A 200 ms one-shot at default amplitude; older releases use the plain duration call.
            vibrator.vibrate(VibrationEffect.createOneShot(200L, VibrationEffect.DEFAULT_AMPLITUDE))
        } else {
            vibrator.vibrate(200L)
        }
    }

    /**
     * Opens the DOB picker on the field's current date, or on the date 18 years before today when
     * the field is empty.
     */
    private fun openDatePicker() {
        try {
            // The text is split as MM/dd/yyyy. Index 0 is the month, made zero-based for Calendar,
            // so 12 becomes 11. Text that does not split into three numbers throws and is caught
            // below, and the dialog does not open.
            val dateSplit = if (getBinding().edtDOB.text.toString().isNotEmpty()) getBinding().edtDOB.text.toString().split("/").toTypedArray() else null
            var pastYear: Int? = null
            var pastMonth: Int? = null
            var pastDay: Int? = null
            if (dateSplit != null && dateSplit.isNotEmpty()) {
                pastMonth = dateSplit[0].toInt() - 1
                pastDay = dateSplit[1].toInt()
                pastYear = dateSplit[2].toInt()
            }
            // Sets the process-wide default locale and the activity's configuration to US before
            // the dialog is built.
            val locale = Locale.US
            Locale.setDefault(locale)
            val config = requireActivity().resources?.configuration
            config?.setLocale(locale)
            config?.setLayoutDirection(locale)
            if (config != null) {
                requireActivity().createConfigurationContext(config)
            }

            // Both the default selection and maxDate are today minus 18 years, so no later date
            // can be chosen in the picker.
            val cal: Calendar = Calendar.getInstance()
            cal.add(Calendar.YEAR, -18)
            var month = cal[Calendar.MONTH]
            var day = cal[Calendar.DAY_OF_MONTH]
            var year = cal[Calendar.YEAR]
            val datePickerDialog: DatePickerDialog = DatePickerDialog(requireContext(), this, year, month, day)
            datePickerDialog.getDatePicker().maxDate = cal.timeInMillis
            // Each parsed part replaces its default, and the defaults apply only when the field
            // was empty.
            datePickerDialog.getDatePicker().updateDate(pastYear ?: year, pastMonth ?: month, pastDay ?: day)
            datePickerDialog.show()
            // Dismiss and cancel both apply the US locale to the activity's resources again.
            datePickerDialog.setOnDismissListener {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    config?.setLocales(LocaleList(locale))
                } else {
                    config?.locale = locale
                }
                (requireActivity() as Activity).resources.updateConfiguration(
                    config,
                    (requireActivity() as Activity).resources.displayMetrics
                )
            }
            datePickerDialog.setOnCancelListener {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    config?.setLocales(LocaleList(locale))
                } else {
                    config?.locale = locale
                }
                (requireActivity() as Activity).resources.updateConfiguration(
                    config,
                    (requireActivity() as Activity).resources.displayMetrics
                )
            }
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Accepts the date only if it is on or before the same day 18 years ago. Both calendars carry
     * the current time of day and selectedDate is created first, so someone turning 18 today
     * passes.
     */
    override fun onDateSet(view: DatePicker?, year: Int, monthOfYear: Int, dayOfMonth: Int) {
        // Clears nameLayout's error before the new date is checked.
        getBinding().nameLayout.isErrorEnabled = false
        val selectedDate = Calendar.getInstance()
        selectedDate.set(Calendar.YEAR, year)
        selectedDate.set(Calendar.MONTH, monthOfYear)
        selectedDate.set(Calendar.DAY_OF_MONTH, dayOfMonth)
        val minAdultAge = Calendar.getInstance()
        minAdultAge.add(Calendar.YEAR, -18)
        if (selectedDate <= minAdultAge) {
            // An English locale keeps the digits ASCII, so the text matches the MM/dd/yyyy split
            // in openDatePicker.
            val locale = Locale("en")
            val selectedDateCalender = Calendar.getInstance()
            selectedDateCalender.set(Calendar.YEAR, year)
            selectedDateCalender.set(Calendar.MONTH, monthOfYear)
            selectedDateCalender.set(Calendar.DAY_OF_MONTH, dayOfMonth)

            val simpleDateFormatDay = SimpleDateFormat("dd", locale)
            val simpleDateFormatMonth = SimpleDateFormat("MM", locale)
            val simpleDateFormatYear = SimpleDateFormat("yyyy", locale)

            formattedDob = "${simpleDateFormatMonth.format(selectedDateCalender.time)}/${simpleDateFormatDay.format(
                selectedDateCalender.time)}/${simpleDateFormatYear.format(selectedDateCalender.time)}"

            // setText fires afterTextChanged, which re-checks the submit control.
            getBinding().edtDOB.setText(formattedDob)
        } else {
            // A younger date leaves the field unchanged and shows the above_18 alert with an empty
            // callback.
            DialogHelper.showAlert(requireContext(), getString(R.string.above_18), {

            }, true)
        }

    }

}

/** The form's fields under the names this fragment uses; the binding names them by their slots. */
val AccountProfileBinding.etFirstName get() = phoneInput
val AccountProfileBinding.etLastName get() = addressInput
val AccountProfileBinding.etPhoneNumber get() = passwordInput
/**
 * A second name for the same slot as etPhoneNumber.
 */
val AccountProfileBinding.phoneNumberInput get() = passwordInput
val AccountProfileBinding.edtDOB get() = nameInput
// The binding's radio slots are named the other way round: binding_5 (femaleRadio) is the male
// button, binding_6 (maleRadio) the female one, as the profile load checks them.
val AccountProfileBinding.rbMale get() = femaleRadio
val AccountProfileBinding.rbFemale get() = maleRadio
/**
 * The view that Picasso fills with a newly picked image.
 */
val AccountProfileBinding.profileImage get() = editAvatarView
