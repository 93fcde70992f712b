package upload

import android.app.DatePickerDialog
import android.os.Bundle
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.viewModels
import app.callbacks.CallbackDispatcher
import app.databinding.UploadReceiptsBinding
import app.loader.LoadingDialog
import app.ui.dialogs.DialogHelper
import com.github.dhaval2404.imagepicker.ImagePicker
import com.zentenia.evocinemas.R
import com.zentenia.evocinemas.ui.main.elevaterewards.uploadreceipts.UploadReceiptsViewModel
import java.text.SimpleDateFormat
import java.util.Calendar

/**
 * Upload a purchase receipt: its picture (camera or gallery), the amount, the purchase date and a note. The view
 * model checks them in that order and sends them to the back end.
 */
class UploadReceiptsFragment : UploadReceiptsBaseFragment<UploadReceiptsBinding>() {

    val viewModel: UploadReceiptsViewModel by viewModels()

    // The picker's answer goes to CallbackDispatcher, which shows the picture and keeps its path and name.
    private val pickImage = registerForActivityResult(ActivityResultContracts.StartActivityForResult(), CallbackDispatcher(0, this) as ActivityResultCallback<ActivityResult>)

    companion object {
        const val DEFAULT_INDEX = 0
    }

    override val layoutId: Int
        get() = R.layout.fragment_upload_receipts

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        dataBinding.lifecycleOwner = viewLifecycleOwner
        dataBinding.setViewModel(viewModel)
        // The amount always starts with "$".
        viewModel.amount.observe(viewLifecycleOwner, observers.CallbackDispatcher(21, this))
        viewModel.showImagePicker.observe(viewLifecycleOwner) {
            if (it) {
                viewModel.showImagePicker.value = false
                ImagePicker.with(this).crop().compress(1024).maxResultSize(1080, 1080).createIntent { intent ->
                    pickImage.launch(intent)
                }
            }
        }
        viewModel.showDatePicker.observe(viewLifecycleOwner) {
            if (it) {
                viewModel.showDatePicker.value = false
                val today = Calendar.getInstance()
                val dialog = DatePickerDialog(requireContext(), { _, year, month, day ->
                    val date = Calendar.getInstance().apply { set(year, month, day) }
                    // The view model reads the date back in this pattern.
                    viewModel.purchaseDate.value = SimpleDateFormat("MMM dd, yyyy").format(date.time)
                }, today.get(Calendar.YEAR), today.get(Calendar.MONTH), today.get(Calendar.DAY_OF_MONTH))
                // A receipt is for a purchase already made.
                dialog.datePicker.maxDate = today.timeInMillis
                dialog.show()
            }
        }
        viewModel.loading.observe(viewLifecycleOwner) {
            if (it) LoadingDialog.showProgress(requireActivity(), false) else LoadingDialog.hideProgress()
        }
        viewModel.errorMessage.observe(viewLifecycleOwner) {
            if (it.isNotEmpty()) {
                DialogHelper.showAlert(requireContext(), it)
                viewModel.errorMessage.value = ""
            }
        }
        // Once the back end kept the receipt, the form starts over.
        viewModel.uploadMessage.observe(viewLifecycleOwner) {
            if (it.isNotEmpty()) {
                DialogHelper.showAlert(requireContext(), it)
                viewModel.uploadMessage.value = ""
                viewModel.amount.value = ""
                viewModel.purchaseDate.value = ""
                viewModel.description.value = ""
                viewModel.imagePath.value = ""
                viewModel.imageName.value = ""
                dataBinding.uploadedImage.visibility = View.GONE
            }
        }
    }
}
