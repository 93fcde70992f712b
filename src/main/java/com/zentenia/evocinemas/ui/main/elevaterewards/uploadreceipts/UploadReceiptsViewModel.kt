/*
 * Backs a receipt-upload form: the screen writes the amount, date, description, card and picture
 * into these LiveData fields and calls onAction with a key. The upload key checks the picture,
 * amount and date in that order and reports the first gap through errorMessage. Otherwise it
 * builds a multipart form and hands it to the network repository in a coroutine. The other keys
 * only raise a flag for the screen to act on.
 */
package com.zentenia.evocinemas.ui.main.elevaterewards.uploadreceipts

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.base.NetworkStatusViewModel
import com.zentenia.evocinemas.repository.NetworkRepository
import com.zentenia.evocinemas.repository.SharedRepo
import java.io.File
import java.text.SimpleDateFormat
import java.util.Locale
import kotlinx.coroutines.launch
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody

/**
 * Keys that onAction matches; any other text does nothing.
 */
private const val STRING_UPLOAD = "upload"
private const val TITLE_SELECT = "selectImage"
private const val DATE = "date"
private const val BACK = "back"
class UploadReceiptsViewModel(sharedRepo: SharedRepo, private val networkRepository: NetworkRepository) :
    NetworkStatusViewModel() {
    @JvmField
    val amount: MutableLiveData<String?> = MutableLiveData<String?>("")
    @JvmField
    val purchaseDate: MutableLiveData<String?> = MutableLiveData<String?>("")
    @JvmField
    val description: MutableLiveData<String?> = MutableLiveData<String?>("")
    val cardId: MutableLiveData<String> = MutableLiveData<String>("")
    val showImagePicker: MutableLiveData<Boolean> = MutableLiveData(false)
    val showDatePicker: MutableLiveData<Boolean> = MutableLiveData(false)
    @JvmField
    val imagePath: MutableLiveData<String?> = MutableLiveData<String?>("")
    val receiptImage: MutableLiveData<String?> = MutableLiveData<String?>("")
    /** The picture's file name, as the picker's result handler calls receiptImage. */
    @JvmField
    val imageName = receiptImage
    /** The back end's answer to an upload it kept. */
    val uploadMessage: MutableLiveData<String> = MutableLiveData<String>("")
    /**
     * Sent unchanged as the type field, so it is cash unless the screen changes it.
     */
    val paymentType: MutableLiveData<String?> = MutableLiveData<String?>("cash")
    fun onAction(text: String) {
        when (text) {
            TITLE_SELECT -> {
                showImagePicker.value = true
            }

            STRING_UPLOAD -> {
                if (receiptImage.value.isNullOrEmpty()) {
                    errorMessage.value = "Please upload receipt picture"
                } else if (amount.value?.replace("$", "").isNullOrEmpty()) {
                    errorMessage.value = "Please enter valid amount"
                } else if (purchaseDate.value.isNullOrEmpty()) {
                    errorMessage.value = "Please select date"
                } else {
                    // Loading is raised here, and nothing in this method lowers it.
                    loading.value = true
                    // Reads the shown date with the device's default locale and writes it in the
                    // English yyyy-MM-dd form, so a month abbreviation must match the device
                    // language to parse.
                    val format = SimpleDateFormat("MMM dd, yyyy")
                    val finFormat = SimpleDateFormat("yyyy-MM-dd", Locale("en"))
                    val am = amount.value.toString().replace("$", "")
                    // Drops a trailing dot, so an amount typed as 12. is sent as 12.
                    val amDot = if (am.last() == '.') {
                        am.replace(".", "")
                    } else am
                    val builder = MultipartBody.Builder()
                    builder.setType(MultipartBody.FORM)
                    builder.addFormDataPart("amount", amDot)
                    builder.addFormDataPart("cardId", cardId.value.toString())
                    builder.addFormDataPart("description", description.value.toString())
                    val sourceImageFile = File(imagePath.value.toString())
                    val fileReqBody = sourceImageFile.asRequestBody("image/jpg".toMediaTypeOrNull())
                    val part2: MultipartBody.Part = MultipartBody.Part.createFormData(
                        "file",
                        receiptImage.value.toString(),
                        fileReqBody
                    )
                    builder.addPart(part2)
                    // SimpleDateFormat.parse throws ParseException when the text does not fit the
                    // pattern.
                    val date = format.parse(purchaseDate.value.toString())
                    val newDate = finFormat.format(date!!)
                    builder.addFormDataPart("purchasedat", newDate)
                    builder.addFormDataPart("type", paymentType.value.toString())
                    val requestBody = builder.build()
                    // Runs in viewModelScope, so the call is cancelled if the view model is
                    // cleared; the view model itself is passed as the repository's first argument.
                    viewModelScope.launch { networkRepository.uploadReceipt(this@UploadReceiptsViewModel, requestBody) }
                }
            }

            DATE -> {
                showDatePicker.value = true
            }

            BACK -> {
                connected.value = true
            }
        }
    }
}
