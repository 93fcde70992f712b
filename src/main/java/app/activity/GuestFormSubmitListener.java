/*
 * Validates the guest details form. Once every check passes, it saves the guest's name, email and
 * phone, updates the stored order request and sends it for update. Checks run in a fixed order:
 * first name, last name, email presence, email format, phone presence, phone length. The first one
 * to fail posts its message to the view model's error LiveData and ends the click. On success the
 * values go to SharedRepo first, and the order request is then filled by reading them back, so the
 * stored keys are the hand-off between the two steps.
 */
package app.activity;

import android.util.Patterns;
import android.view.View;
import android.widget.EditText;

import app.databinding.CheckoutSummaryBinding;

import com.zentenia.evocinemas.repository.SharedRepo;
import com.zentenia.evocinemas.repository.model.CreateOrderRequest;
import com.zentenia.evocinemas.ui.bookingreview.BookingReviewActivity;
import com.zentenia.evocinemas.ui.bookingreview.BookingReviewViewModel;

import com.google.gson.Gson;

import kotlin.text.StringsKt;



import java.util.Locale;
import kotlin.text.CharsKt;
import androidx.lifecycle.ViewModelKt;
import kotlinx.coroutines.BuildersKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;

public final class GuestFormSubmitListener implements View.OnClickListener {

    public GuestFormSubmitListener(EditText firstNameInput, BookingReviewActivity activity, EditText lastNameInput, EditText emailInput, EditText phoneInput, com.google.android.material.bottomsheet.BottomSheetDialog guestLoginBottomSheet) {
        this.firstNameInput = firstNameInput;
        this.activity = activity;
        this.lastNameInput = lastNameInput;
        this.emailInput = emailInput;
        this.phoneInput = phoneInput;
        this.guestLoginBottomSheet = guestLoginBottomSheet;
    }

    public final EditText firstNameInput;
    public final BookingReviewActivity activity;
    public final EditText lastNameInput;
    public final EditText emailInput;
    public final EditText phoneInput;
    public final com.google.android.material.bottomsheet.BottomSheetDialog guestLoginBottomSheet;

    @Override
    public final void onClick(View view) {
        int noOrderIndex = BookingReviewActivity.NO_ORDER_INDEX;
        boolean firstNameEmpty;
        // A null view counts as empty, so each check also keeps a missing input from reaching the
        // code below.
        if (firstNameInput != null && (firstNameInput.getText() != null && firstNameInput.getText().length() != 0)) {
            firstNameEmpty = false;
        } else {
            firstNameEmpty = true;
        }
        if (firstNameEmpty) {
            activity.getViewModel().getErrorMessage().setValue("Please enter first name");
        } else {
            boolean lastNameEmpty;
            if (lastNameInput != null && (lastNameInput.getText() != null && lastNameInput.getText().length() != 0)) {
                lastNameEmpty = false;
            } else {
                lastNameEmpty = true;
            }
            if (lastNameEmpty) {
                activity.getViewModel().getErrorMessage().setValue("Please enter last name");
            } else {
                boolean emailEmpty;
                if (emailInput != null && (emailInput.getText() != null && emailInput.getText().length() != 0)) {
                    emailEmpty = false;
                } else {
                    emailEmpty = true;
                }
                if (emailEmpty) {
                    activity.getViewModel().getErrorMessage().setValue("Please enter email");
                } else {
                    // The email is trimmed only for the pattern check; the untrimmed text is what
                    // gets stored.
                    if (Patterns.EMAIL_ADDRESS.matcher(StringsKt.trim((CharSequence) emailInput.getText().toString()).toString()).matches()) {
                        boolean phoneEmpty;
                        if (phoneInput != null && (phoneInput.getText() != null && phoneInput.getText().length() != 0)) {
                            phoneEmpty = false;
                        } else {
                            phoneEmpty = true;
                        }
                        if (phoneEmpty) {
                            activity.getViewModel().getErrorMessage().setValue("Please enter mobile number");
                        } else if (StringsKt.trim((CharSequence) phoneInput.getText().toString()).length() < 12) {
                            activity.getViewModel().getErrorMessage().setValue("Please enter a valid mobile number");
                        } else {
                            // Store the names with their first letter capitalized
                            SharedRepo firstNameRepo = activity.getViewModel().getSharedRepo();
                            // Only a lowercase first character is title-cased, using the default
                            // locale, and the rest keeps its case. For example, john becomes John,
                            // while McKay is unchanged.
                            String firstName = String.valueOf(firstNameInput != null ? firstNameInput.getText() : null);
                            if (firstName.length() > 0) {
                                StringBuilder builder = new StringBuilder();
                                char firstChar = firstName.charAt(0);
                                String capitalized;
                                if (Character.isLowerCase(firstChar)) {
                                    Locale locale = Locale.getDefault();
                                    capitalized = CharsKt.titlecase(firstChar, locale);
                                } else {
                                    capitalized = String.valueOf(firstChar);
                                }
                                firstName = builder.append(capitalized).append(firstName.substring(1)).toString();
                            }
                            firstNameRepo.setStoringValue("guestFirstname", firstName);
                            SharedRepo lastNameRepo = activity.getViewModel().getSharedRepo();
                            // The last name gets the same first-letter treatment as the first
                            // name.
                            String lastName = String.valueOf(lastNameInput != null ? lastNameInput.getText() : null);
                            if (lastName.length() > 0) {
                                StringBuilder builder = new StringBuilder();
                                char firstChar = lastName.charAt(0);
                                String capitalized;
                                if (Character.isLowerCase(firstChar)) {
                                    Locale locale = Locale.getDefault();
                                    capitalized = CharsKt.titlecase(firstChar, locale);
                                } else {
                                    capitalized = String.valueOf(firstChar);
                                }
                                lastName = builder.append(capitalized).append(lastName.substring(1)).toString();
                            }
                            lastNameRepo.setStoringValue("guestLastname", lastName);
                            // Email and phone are stored as typed, without trimming.
                            activity.getViewModel().getSharedRepo().setStoringValue("guestEmail", emailInput != null ? emailInput.getText().toString() : null);
                            activity.getViewModel().getSharedRepo().setStoringValue("guestPhonenumber", phoneInput != null ? phoneInput.getText().toString() : null);
                            // The pending order request is rebuilt from its JSON copy stored under
                            // createOrderRequest. It is then given the current orderId and the
                            // guest values just stored. When parsing yields null, these field
                            // updates are skipped.
                            final CreateOrderRequest orderRequest = new Gson().fromJson(
                                    activity.getSharedRepo().getStoringValue("createOrderRequest", ""), CreateOrderRequest.class);
                            if (orderRequest != null) {
                                orderRequest.setId(activity.orderId);
                                orderRequest.setFirstname(activity.getViewModel().getSharedRepo().getStoringValue("guestFirstname", ""));
                                orderRequest.setLastname(activity.getViewModel().getSharedRepo().getStoringValue("guestLastname", ""));
                                orderRequest.setEmail(activity.getViewModel().getSharedRepo().getStoringValue("guestEmail", ""));
                                orderRequest.setPhonenumber(activity.getViewModel().getSharedRepo().getStoringValue("guestPhonenumber", ""));
                            }
                            // The sheet closes as soon as validation passes, before the update
                            // request is launched.
                            guestLoginBottomSheet.dismiss();
                            ((CheckoutSummaryBinding)activity.getDataBinding()).labelTxtView2.setText(activity.getViewModel().getSharedRepo().getStoringValue("guestEmail", ""));
                            // Every +1 is removed before display. A number that already contains a
                            // dash is shown as is; otherwise the digits are split 3-3-rest, so
                            // +15551234567 becomes 5551234567 and then 555-123-4567.
                            final String phoneNumber = activity.getViewModel().getSharedRepo().getStoringValue("guestPhonenumber", "").replace("+1", "");
                            if (phoneNumber.contains("-")) {
                                ((CheckoutSummaryBinding)activity.getDataBinding()).labelTxtView3.setText(phoneNumber);
                            } else if (phoneNumber.length() > 0) {
                                ((CheckoutSummaryBinding)activity.getDataBinding()).labelTxtView3.setText(phoneNumber.substring(0, 3) + "-" + phoneNumber.substring(3, 6) + "-" + phoneNumber.substring(6));
                            }
                            // Loading turns on before UpdateOrderContinuation is launched in the
                            // view model scope with the rebuilt request.
                            activity.getViewModel().getLoading().setValue(true);
                            BookingReviewViewModel viewModel = activity.getViewModel();
                            BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new UpdateOrderContinuation(viewModel, orderRequest));
                        }
                    } else {
                        activity.getViewModel().getErrorMessage().setValue("Please enter a valid email");
                    }
                }
            }
        }
    }
}
