/*
 * Reacts to the created order on the booking review screen and fills the checkout summary from it.
 * In mode 0 it takes a CreateOrderResponse and reads only its first data entry. It stores the
 * order id, currency symbol and total on the activity, refreshes the ticket summary list, and
 * writes the booking fee, pre-tax value, tax and total texts. It then starts a payment types
 * request for that order through the view model. Any other mode takes a String and shows it in an
 * alert when it is non-empty.
 */
package app.activity;

import androidx.lifecycle.Observer;

import com.zentenia.evocinemas.R;
import com.zentenia.evocinemas.repository.model.CreateOrderResponse;
import com.zentenia.evocinemas.ui.bookingreview.BookingReviewActivity;
import com.zentenia.evocinemas.ui.bookingreview.BookingReviewViewModel;

import app.ui.dialogs.DialogHelper;

import util.PriceFormat;

import app.databinding.CheckoutSummaryBinding;

import kotlin.collections.CollectionsKt;



import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import androidx.lifecycle.ViewModelKt;
import kotlinx.coroutines.BuildersKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;

public final class CreateOrderObserver implements Observer<Object> {

    public CreateOrderObserver(BookingReviewActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    public final int mode;
    public final BookingReviewActivity activity;

    @Override
    public final void onChanged(Object response) {
        switch (mode) {
            case 0:
                int noOrderIndex = BookingReviewActivity.NO_ORDER_INDEX;
                CreateOrderResponse createOrderResponse = (CreateOrderResponse)response;
                // A null response, or one whose data list is null or empty, leaves the screen as
                // it was and starts no payment types request.
                if (createOrderResponse == null) {
                    break;
                }
                Collection<CreateOrderResponse.Data> data = createOrderResponse.getData();
                if (data == null || data.isEmpty()) {
                    break;
                }

                Collection<CreateOrderResponse.Data> orderData = createOrderResponse.getData();
                boolean hasOrderData = (orderData == null || orderData.isEmpty()) ? false : true;
                if (!hasOrderData) {
                    break;
                }

                // orderId must be set before the payment types launch below, which reads it from
                // the activity.
                activity.orderId = String.valueOf(createOrderResponse.getData().get(0).getId());
                Collection<CreateOrderResponse.Data.Currency> list0 = createOrderResponse.getData().get(0).getCurrency();
                if (!(list0 == null || list0.isEmpty())) {
                    // Prefer the en-US currency, else fall back to the first one
                    CreateOrderResponse.Data.Currency first = null;
                    // For currencies [fr-CA with code X, en-US with code $] the loop stops on the
                    // second, and the symbol becomes $. With no en-US entry, first ends null and
                    // the first currency's code is used instead.
                    Iterator<CreateOrderResponse.Data.Currency> iterator0 = createOrderResponse.getData().get(0).getCurrency().iterator();
                    boolean isEnUs;
                    do {
                        if (!iterator0.hasNext()) {
                            first = null;
                            break;
                        }
                        Object element = iterator0.next();
                        CreateOrderResponse.Data.Currency currency = (CreateOrderResponse.Data.Currency) element;
                        isEnUs = currency.getVersion().equals("en-US");
                        first = (CreateOrderResponse.Data.Currency) element;

                    } while (!isEnUs);

                    String code = first != null ? first.getCode() : null;
                    // An en-US entry with a null or empty code also falls back to the first
                    // currency. If that code is empty too, currencySymbol keeps its previous
                    // value.
                    if (code != null && code.length() != 0) {
                        activity.currencySymbol = first.getCode();
                    } else {
                        String fallbackCode = CollectionsKt.first(createOrderResponse.getData().get(0).getCurrency()).getCode();
                        if (!(fallbackCode == null || fallbackCode.length() == 0)) {
                            activity.currencySymbol = CollectionsKt.first(createOrderResponse.getData().get(0).getCurrency()).getCode();
                        }
                    }
                }

                Collection<CreateOrderResponse.Data.OrderGrouping> orderGrouping = createOrderResponse.getData().get(0).getOrder_grouping();
                // The adapter's list is cleared and refilled in place. A response without
                // groupings therefore leaves the previous rows showing.
                if ((orderGrouping != null && !orderGrouping.isEmpty()) == true) {
                    TicketSummaryAdapter adapter = activity.ticketSummaryAdapter;
                    if (adapter != null) {
                        List<CreateOrderResponse.Data.OrderGrouping> newItems = createOrderResponse.getData().get(0).getOrder_grouping();
                        adapter.getItems().clear();
                        adapter.getItems().addAll(newItems);
                        adapter.notifyDataSetChanged();
                    }
                }

                ((CheckoutSummaryBinding)activity.getDataBinding()).startNewBookingTxtView.setText(activity.currencySymbol + PriceFormat.formatPrice(createOrderResponse.getData().get(0).getBookingfeebeforetax()));
                ((CheckoutSummaryBinding)activity.getDataBinding()).totalTxtView.setText(activity.currencySymbol + PriceFormat.formatPrice(createOrderResponse.getData().get(0).getValuebeforetax()));
                ((CheckoutSummaryBinding)activity.getDataBinding()).priceTxtView.setText(activity.currencySymbol + PriceFormat.formatPrice(createOrderResponse.getData().get(0).getTaxValue()));
                ((CheckoutSummaryBinding)activity.getDataBinding()).labelTxtView1.setText(activity.currencySymbol + PriceFormat.formatPrice(createOrderResponse.getData().get(0).getValue()));
                // Each amount is shown as the currency symbol followed by the PriceFormat output.
                // totalAmount keeps the raw value, which is also the figure on the Pay button.
                activity.totalAmount = createOrderResponse.getData().get(0).getValue();
                ((CheckoutSummaryBinding)activity.getDataBinding()).selectedSeatsTxtView.setText("Pay " + activity.currencySymbol + PriceFormat.formatPrice(createOrderResponse.getData().get(0).getValue()));
                // The waived-fee wording and hidden contact link apply only to a signed-in user
                // with a zero booking fee. Guests always see the guest wording, even when the fee
                // is zero.
                if (createOrderResponse.getData().get(0).getBookingfeebeforetax() == 0.0 && !activity.isGuestLogin) {
                    ((CheckoutSummaryBinding)activity.getDataBinding()).subTotalTxtView.setText(activity.getString(R.string.online_service_fee_waived));
                    ((CheckoutSummaryBinding)activity.getDataBinding()).contactUsTxtView.setVisibility(8);
                } else {
                    ((CheckoutSummaryBinding)activity.getDataBinding()).subTotalTxtView.setText(activity.getString(R.string.online_service_fee_waive_guest));
                    ((CheckoutSummaryBinding)activity.getDataBinding()).contactUsTxtView.setVisibility(0);
                }
                // Records in shared storage that this order was placed as a guest.
                if (activity.isGuestLogin) {
                    activity.getViewModel().getSharedRepo().setStoringValue("isGuestLoggedIn", true);
                }
                // Loading is switched on before the payment types coroutine starts in the view
                // model scope, so the coroutine is cancelled along with the view model.
                activity.getViewModel().getLoading().setValue(true);
                BookingReviewViewModel viewModel = activity.getViewModel();
                String orderId = activity.orderId;
                BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new PaymentTypesContinuation(viewModel, orderId));

                break;
            default:
                int noOrderIndexForMessage = BookingReviewActivity.NO_ORDER_INDEX;
                String message = (String)response;
                // An empty message is ignored. Otherwise it is shown in an alert with
                // NoOpBooleanAction as its action.
                boolean hasMessage = (message.length() > 0) == true;
                if (!hasMessage) {
                    break;
                }
                DialogHelper.showAlert(activity, message, NoOpBooleanAction.INSTANCE, true);
                break;
        }
    }
}
