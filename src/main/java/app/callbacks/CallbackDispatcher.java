/*
 * Routes LiveData updates, an activity result carrying an image URI and tab titling for many
 * screens through one callback object built from a kind number and a target screen. In onChanged
 * the kind selects a branch: kinds 4 to 18 are handled inline, 20 to 27 go to private helpers, and
 * every other kind reaches the profile-loading helper. Most branches react to one value: a
 * non-empty string opens an alert, or a Boolean shows or hides the loading dialog or starts or
 * switches a screen. Two branches fill booking detail views from a server response. Checked
 * date-parse exceptions leave onChanged through rethrow with their type unchanged.
 */
package app.callbacks;

import android.content.Intent;
import android.graphics.Typeface;
import android.net.Uri;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.result.ActivityResult;
import androidx.core.content.res.ResourcesCompat;
import androidx.activity.result.ActivityResultCallback;
import androidx.lifecycle.Observer;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.zentenia.evocinemas.R;
import com.zentenia.evocinemas.repository.model.BookingDataItem;
import com.zentenia.evocinemas.repository.model.Cinema;
import com.zentenia.evocinemas.repository.model.FetchBookingResponse;
import com.zentenia.evocinemas.repository.model.GetBookingResponse;
import com.zentenia.evocinemas.repository.model.OrderGrouping;
import com.zentenia.evocinemas.repository.model.Session;
import com.zentenia.evocinemas.repository.model.SortedCinemasResponseModel;
import com.zentenia.evocinemas.ui.bookingconfirmation.BookingConfirmationActivity;
import com.zentenia.evocinemas.ui.brarinix.BrariNixActivity;
import com.zentenia.evocinemas.ui.elevate.e_register_cards.ERegisterCardsActivity;
import com.zentenia.evocinemas.ui.elevate.e_signup.ElevateSignUpActivity;
import com.zentenia.evocinemas.ui.elevate.magiclink.MagicLinkActivity;
import com.zentenia.evocinemas.ui.elevate.rewards.ERewardsActivity;
import com.zentenia.evocinemas.ui.elevate.uploadcard.UploadCardActivity;
import com.zentenia.evocinemas.ui.main.HomeActivity;
import com.zentenia.evocinemas.ui.main.cancellation.CancellationActivity;
import com.zentenia.evocinemas.ui.main.comingsoon.ComingSoonActivity;
import com.zentenia.evocinemas.ui.main.elevaterewards.rewardsDetails.RewardsDetails;
import com.zentenia.evocinemas.ui.main.movies.MoviesViewModel;
import com.zentenia.evocinemas.ui.main.nowshowing.NowShowingActivity;
import com.zentenia.evocinemas.ui.main.order.FoodAndDrinksActivity;
import com.zentenia.evocinemas.ui.main.profile.invoice.InvoiceDetailsActivity;
import com.zentenia.evocinemas.utils.MediaPlayerActivity;

import app.base.BaseActivity;
import app.base.NavigateHomeOnSuccess;
import app.booking.TicketSummaryAdapter;
import brarinix.BrariNixDismissListener;
import app.callback.NoOpBooleanCallback;
import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;
import app.movies.comingsoon.BooleanConsumer;
import upcoming.ComingSoonNoOpListener;
import app.movies.comingsoon.ComingSoonFragment;
import app.common.AppState;
import app.common.StyledTypefaceSpan;
import app.databinding.CancellationBindingBase;
import app.databinding.MainContentBinding;
import app.databinding.PurchaseTabsBinding2;
import app.databinding.UploadReceiptsBinding;
import app.ui.dialogs.DialogHelper;
import app.coroutine.HomeActivityTransitionCoroutine5Kt;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;
import elevate.marketplace.ElevateMarketPlaceFragment;
import movies.CallFilmsCoroutineKt;
import movies.MoviesFragment;
import app.mycards.MyCardsFragment;
import app.main.myevo.MyEvoFragment;
import notice.NoticeDismissListener;
import notice.NoticeFragment;
import nowshowing.NowShowingFragment;
import app.profile.MyProfileFragment;
import purchase.PurchaseTabsFragment;
import app.purchasehistory.PurchaseHistoryFragment;
import util.PriceFormat;
import registercards.CardAddedListener;
import app.rewards.details.DismissSheetClickListener;
import app.rewards.details.MultiActionClickListener;
import rewards.BooleanIgnoringLambda;
import app.loader.LoadingDialog;
import app.upload.ui.MultiTypeAdapter;
import upload.UploadReceiptsFragment;

import java.io.File;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import androidx.lifecycle.ViewModelKt;
import androidx.lifecycle.LifecycleOwnerKt;
import kotlinx.coroutines.BuildersKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;
import kotlin.jvm.internal.Intrinsics;

/**
 * One object serves as several app callbacks. As an observer, `kind` picks the branch in onChanged
 * and `target` must be the type that branch casts to. A mismatched pair fails with
 * ClassCastException only when the first value arrives, not at construction. As an activity-result
 * callback or tab strategy it ignores `kind` and casts `target` to its own fixed type.
 */
public final class CallbackDispatcher implements Observer, ActivityResultCallback,
        TabLayoutMediator.TabConfigurationStrategy {
    /**
     * Branch selector read only by onChanged; onActivityResult and onConfigureTab ignore it.
     * Values with no case of their own, such as 0 or 19, fall to the default branch and so treat
     * target as a MyProfileFragment.
     */
    public final int kind;
    /**
     * The screen every branch acts on; each branch casts it to one concrete activity or fragment
     * type, so its runtime type must match the kind chosen for the same instance.
     */
    public final Object target;

    /**
     * Stores the pair as given with no checking; a kind and target that disagree are only noticed
     * when a callback fires and the cast runs.
     */
    public CallbackDispatcher(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Kind 20: a true value starts a film reload for the movies screen, and false does nothing.
     */
    private final void onMoviesReload(Object o) {
        MoviesFragment moviesFragment = (MoviesFragment) this.target;
        Boolean reload = (Boolean) o;
        int none = MoviesFragment.NONE;
        // The Boolean is unboxed here, so the observed value must be non-null.
        if (reload) {
            moviesFragment.getViewModel().loadingState.setValue(Boolean.TRUE);
            // The cinema id stored at reload time is copied to lastCinemaId, read with an empty
            // string as the fallback argument, after loadingState is already true and before
            // callFilmsAPI starts the request.
            moviesFragment.lastCinemaId = moviesFragment.getViewModel().sharedRepo.getStoringValue("cinemaId", "");
            MoviesViewModel viewModel = moviesFragment.getViewModel();
            CallFilmsCoroutineKt.callFilmsAPI(viewModel);
        }
    }

    /**
     * Kind 21: shows a server or view-model message in an alert on the coming-soon fragment's
     * activity.
     */
    private final void onComingSoonMessage(Object o) {
        ComingSoonFragment comingSoonFragment = (ComingSoonFragment) this.target;
        String message = (String) o;
        int initialOffset = ComingSoonFragment.initialOffset;
        // An empty string is how the source signals no message, so it produces no dialog; a null
        // string would fail at length().
        if (message.length() > 0) {
            DialogHelper.showAlert(comingSoonFragment.requireActivity(), message, BooleanConsumer.INSTANCE);
        }
    }

    /**
     * Kind 22: passes a film list to the now-showing fragment, but only under two conditions
     * checked together.
     */
    private final void onNowShowingFilms(Object o) {
        NowShowingFragment nowShowingFragment = (NowShowingFragment) this.target;
        List list = (List) o;
        int defaultValue = NowShowingFragment.DEFAULT_VALUE;
        // The list must be non-empty and currentKey must equal nowshowing exactly;
        // StringsKt.equals with ignoreCase false is case-sensitive and returns false for a null
        // key, so lists arriving while another key is current are dropped.
        if (!list.isEmpty() && StringsKt.equals(nowShowingFragment.getViewModel().currentKey.getValue(), "nowshowing", false)) {
            nowShowingFragment.showNowShowingList(list);
        }
    }

    /**
     * Kind 23: a true value opens CancellationActivity from the host activity of MyEvoFragment;
     * false is ignored.
     */
    private final void onCancellationRequested(Object o) {
        MyEvoFragment myEvoFragment = (MyEvoFragment) this.target;
        Boolean open = (Boolean) o;
        int defaultIndex = MyEvoFragment.DEFAULT_INDEX;
        if (open) {
            myEvoFragment.startActivity(new Intent(myEvoFragment.requireActivity(), CancellationActivity.class));
        }
    }

    /**
     * Kind 24: on a true value plays the trailer whose id is held in the view model, or tells the
     * user none exists yet.
     */
    private final void onTrailerRequested(Object o) {
        NowShowingActivity nowShowingActivity = (NowShowingActivity) this.target;
        Boolean play = (Boolean) o;
        int defaultIndex = NowShowingActivity.DEFAULT_INDEX;
        if (play) {
            CharSequence trailerId = nowShowingActivity.getViewModel().trailerId.getValue();
            // Both null and empty ids count as missing, so an empty string from the server shows
            // the toast instead of starting the player with no video.
            if (trailerId != null && trailerId.length() != 0) {
                nowShowingActivity.startActivity(new Intent(nowShowingActivity, MediaPlayerActivity.class)
                        .putExtra("KEY_VIDEO_ID", nowShowingActivity.getViewModel().trailerId.getValue()));
            } else {
                // The 0 passed is Toast.LENGTH_SHORT.
                Toast.makeText(nowShowingActivity, "Trailer will be released soon", 0).show();
            }
        }
    }

    /**
     * Kind 25: non-empty messages become alerts on the food-and-drinks screen with a listener that
     * is a shared no-op instance.
     */
    private final void onFoodAndDrinksMessage(Object o) {
        FoodAndDrinksActivity foodAndDrinksActivity = (FoodAndDrinksActivity) this.target;
        String message = (String) o;
        int defaultIndex = FoodAndDrinksActivity.DEFAULT_INDEX;
        if (message.length() > 0) {
            DialogHelper.showAlert(foodAndDrinksActivity, message, NoOpBooleanCallback.INSTANCE, false);
        }
    }

    /**
     * Kind 26: mirrors a loading flag onto the progress dialog; true shows it over the invoice
     * screen, false calls the static hideProgress, which takes no screen argument.
     */
    private final void onInvoiceLoading(Object o) {
        InvoiceDetailsActivity invoiceDetailsActivity = (InvoiceDetailsActivity) this.target;
        Boolean loading = (Boolean) o;
        int defaultIndex = InvoiceDetailsActivity.defaultIndex;
        if (loading) {
            LoadingDialog.showProgress(invoiceDetailsActivity, Boolean.FALSE);
        } else {
            LoadingDialog.hideProgress();
        }
    }

    /**
     * Kind 27: non-empty messages on the notice fragment open an alert on its host activity with
     * NoticeDismissListener as the callback.
     */
    private final void onNoticeMessage(Object o) {
        NoticeFragment noticeFragment = (NoticeFragment) this.target;
        String message = (String) o;
        int defaultIndex = NoticeFragment.DEFAULT_INDEX;
        if (message.length() > 0) {
            DialogHelper.showAlert(noticeFragment.requireActivity(), message, NoticeDismissListener.INSTANCE, false);
        }
    }

    /**
     * Default kind: the same show or hide pattern as kind 26, attached to the profile fragment's
     * host activity.
     */
    private final void onProfileLoading(Object o) {
        MyProfileFragment myProfileFragment = (MyProfileFragment) this.target;
        Boolean loading = (Boolean) o;
        int defaultValue = MyProfileFragment.DEFAULT_VALUE;
        if (loading) {
            LoadingDialog.showProgress(myProfileFragment.requireActivity(), Boolean.FALSE);
        } else {
            LoadingDialog.hideProgress();
        }
    }

    /**
     * Receives the result of the image-pick flow started for UploadReceiptsFragment; on success
     * the picked image is recorded and shown, otherwise an error message is posted.
     */
    @Override
    public final void onActivityResult(Object o) {
        UploadReceiptsFragment uploadReceiptsFragment = (UploadReceiptsFragment) this.target;
        ActivityResult result = (ActivityResult) o;
        int defaultIndex = UploadReceiptsFragment.DEFAULT_INDEX;
        int resultCode = result.getResultCode();
        Intent intent = result.getData();
        String error = null;
        // -1 is Activity.RESULT_OK. Every other code, including a cancelled result, takes the
        // error branch.
        if (resultCode == -1) {
            Uri data = intent != null ? intent.getData() : null;
            // Intrinsics.checkNotNull throws NullPointerException when a successful result has no
            // URI, so nothing is written to the view model in that case.
            Intrinsics.checkNotNull(data);
            uploadReceiptsFragment.getViewModel().imagePath.setValue(data.getPath());
            MutableLiveData<String> imageName = uploadReceiptsFragment.getViewModel().imageName;
            String path = data.getPath();
            // The name is the last path segment, so a path ending in /receipts/bill.jpg yields
            // bill.jpg; a null path stores null.
            imageName.setValue(path != null ? new File(path).getName() : null);
            // Picasso loads from the URI itself, not from the path string stored above, so content
            // URIs whose path is not a real file still display.
            Picasso.get().load(data).into(((UploadReceiptsBinding) uploadReceiptsFragment.getDataBinding()).uploadedImage, null);
            View uploadedImage = ((UploadReceiptsBinding) uploadReceiptsFragment.getDataBinding()).uploadedImage;
            // 0 is View.VISIBLE; the preview stays hidden until an image has been picked, and
            // clipping to the outline makes the picture follow the view's outline shape.
            uploadedImage.setVisibility(0);
            ((UploadReceiptsBinding) uploadReceiptsFragment.getDataBinding()).uploadedImage.setClipToOutline(true);
        } else {
            MutableLiveData<String> errorMessage = uploadReceiptsFragment.getViewModel().getErrorMessage();
            if (intent != null) {
                error = intent.getStringExtra("extra.error");
            }
            // Prefers the extra.error string from the result intent and falls back to Unknown
            // Error! when the intent or extra is missing.
            errorMessage.setValue(error == null ? "Unknown Error!" : error);
        }
    }

    /**
     * Called by TabLayoutMediator once per page; labels each tab of the purchase history pager
     * from the fragment's title list.
     */
    @Override
    public final void onConfigureTab(TabLayout.Tab tab, int position) {
        PurchaseHistoryFragment purchaseHistoryFragment = (PurchaseHistoryFragment) this.target;
        int defaultIndex = PurchaseHistoryFragment.DEFAULT_INDEX;
        // tabTitles is indexed by page position, so it needs at least as many entries as the pager
        // has pages or get throws IndexOutOfBoundsException.
        tab.setText(purchaseHistoryFragment.tabTitles.get(position));
    }

    /**
     * LiveData delivers each value here; the switch runs the branch for this instance's kind, and
     * every branch returns directly.
     */
    @Override
    public final void onChanged(Object obj) {
        try {
            // Cases 4 to 18 are written inline; 20 to 27 call helper methods; default covers all
            // other values.
            switch (kind) {
                // Kind 4: a non-empty message opens an alert whose NavigateHomeOnSuccess callback
                // is built with the same BaseActivity.
                case 4: {
                    BaseActivity baseActivity = (BaseActivity) this.target;
                    String message = (String) obj;
                    int defaultValue = BaseActivity.DEFAULT_VALUE;
                    if (message.length() > 0) {
                        DialogHelper.showAlert(baseActivity, message, new NavigateHomeOnSuccess(baseActivity), false);
                    }
                    return;
                }
                // Kind 5: fills the booking confirmation screen from a GetBookingResponse, using
                // only the first data entry. Views are written in a fixed order because later
                // steps read state set earlier, mainly the currency code.
                case 5: {
                    BookingConfirmationActivity bookingConfirmationActivity = (BookingConfirmationActivity) this.target;
                    GetBookingResponse getBookingResponse = (GetBookingResponse) obj;
                    int defaultCode = BookingConfirmationActivity.DEFAULT_CODE;
                    // A null response, a null or empty data list, or a null first entry leaves the
                    // whole screen untouched.
                    if (getBookingResponse != null) {
                        Collection responseData = getBookingResponse.getData();
                        if (responseData != null && !responseData.isEmpty()) {
                            GetBookingResponse.Data data = (GetBookingResponse.Data) getBookingResponse.getData().get(0);
                            if (data != null) {
                                Locale locale = new Locale("en");
                                // The Z is matched as a literal; no time zone is set on this
                                // formatter, so the server timestamp is read in the device's
                                // default zone.
                                DateFormat inputDate = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", locale);
                                GetBookingResponse.Data.Film film = data.getFilm();
                                GetBookingResponse.Data.Cinema cinema = data.getCinema();
                                GetBookingResponse.Data.Session session = data.getSession();
                                // The booking id, payment id and QR code URL are stored on the
                                // activity first; the booking id is read back further down to
                                // build the title line.
                                bookingConfirmationActivity.setBookingId(data.getBookingid());
                                bookingConfirmationActivity.setPaymentId(data.getPaymentid());
                                bookingConfirmationActivity.setPendingText(data.getQrcodeurl());
                                // The title comes from the first film attribute only; a null or
                                // empty title leaves labelOne with whatever text it already had.
                                if (film != null && !film.getFilms_attributes().isEmpty()) {
                                    List<GetBookingResponse.Data.Film.FilmsAttribute> films_attributes = film.getFilms_attributes();
                                    String title = CollectionsKt.first(films_attributes).getTitle();
                                    if (title != null && title.length() != 0) {
                                        String filmTitle = CollectionsKt.first(films_attributes).getTitle();
                                        ((MainContentBinding) bookingConfirmationActivity.getDataBinding()).labelOne.setText(filmTitle);
                                    }
                                }
                                if (film != null) {
                                    if (!film.getFilms_images().isEmpty()) {
                                        String url = "";
                                        // The loop does not break, so if several images share the
                                        // x1080y420 code the last one wins; if none match, url
                                        // stays empty.
                                        for (GetBookingResponse.Data.Film.FilmsImage filmsImage : film.getFilms_images()) {
                                            if (Intrinsics.areEqual(filmsImage.getCode(), "x1080y420")) {
                                                url = filmsImage.getImageurl();
                                            }
                                        }
                                        if (url.length() > 0 && !StringsKt.contains(url, "no-image", false)) {
                                            RequestCreator request = Picasso.get().load(url);
                                            request.placeholder(R.drawable.placeholderimage_horizontal);
                                            request.into(((MainContentBinding) bookingConfirmationActivity.getDataBinding()).iconButton, null);
                                        } else {
                                            // Loading a null path makes Picasso cancel any pending
                                            // request for iconButton instead of fetching an image;
                                            // the same call is used for every no-artwork case.
                                            Picasso.get().load((String) null).into(((MainContentBinding) bookingConfirmationActivity.getDataBinding()).iconButton, null);
                                        }
                                    } else {
                                        Picasso.get().load((String) null).into(((MainContentBinding) bookingConfirmationActivity.getDataBinding()).iconButton, null);
                                    }
                                } else {
                                    Picasso.get().load((String) null).into(((MainContentBinding) bookingConfirmationActivity.getDataBinding()).iconButton, null);
                                }
                                String cinemaName;
                                String city;
                                String statecounty;
                                // Each of the three fields falls back to an empty string when its
                                // list is empty, its first entry's value is null or empty, or the
                                // cinema itself is null, so later joins never see null.
                                if (cinema != null) {
                                    if (!cinema.getCinemas_attributes().isEmpty()) {
                                        List<GetBookingResponse.Data.Cinema.CinemasAttribute> cinemas_attributes = cinema.getCinemas_attributes();
                                        String firstName = CollectionsKt.first(cinemas_attributes).getName();
                                        if (firstName != null && firstName.length() != 0) {
                                            cinemaName = CollectionsKt.first(cinemas_attributes).getName();
                                        } else {
                                            cinemaName = "";
                                        }
                                    } else {
                                        cinemaName = "";
                                    }
                                    // Only the first location is used, for both city and state or
                                    // county.
                                    Collection cinemas_locations = cinema.getCinemas_locations();
                                    if (cinemas_locations != null && !cinemas_locations.isEmpty()) {
                                        String firstCity = CollectionsKt.first(cinema.getCinemas_locations()).getCity();
                                        if (firstCity != null && firstCity.length() != 0) {
                                            city = CollectionsKt.first(cinema.getCinemas_locations()).getCity();
                                        } else {
                                            city = "";
                                        }
                                        String firstState = CollectionsKt.first(cinema.getCinemas_locations()).getStatecounty();
                                        if (firstState != null && firstState.length() != 0) {
                                            statecounty = CollectionsKt.first(cinema.getCinemas_locations()).getStatecounty();
                                        } else {
                                            statecounty = "";
                                        }
                                    } else {
                                        city = "";
                                        statecounty = "";
                                    }
                                } else {
                                    cinemaName = "";
                                    city = "";
                                    statecounty = "";
                                }
                                // Empty parts are skipped so no stray separator appears; with both
                                // empty the location text becomes an empty string.
                                ArrayList<String> locationParts = new ArrayList<>();
                                if (city != null && city.length() != 0) {
                                    locationParts.add(city);
                                }
                                if (statecounty != null && statecounty.length() != 0) {
                                    locationParts.add(statecounty);
                                }
                                String joinItems;
                                if (!locationParts.isEmpty()) {
                                    // Kotlin joinToString with separator comma and no space, empty
                                    // prefix and postfix and limit -1, so the ... text is never
                                    // used. City Austin and state TX give Austin,TX.
                                    joinItems = CollectionsKt.joinToString(locationParts, ",", "", "", -1, "...", null);
                                } else {
                                    joinItems = "";
                                }
                                // Cinema name and location are joined with two spaces, a bar and
                                // two spaces: Cinema A plus Austin,TX gives Cinema A  |
                                // Austin,TX, and a missing part drops out with its separator.
                                ArrayList<String> cinemaParts = new ArrayList<>();
                                if (cinemaName != null && cinemaName.length() != 0) {
                                    cinemaParts.add(cinemaName);
                                }
                                if (joinItems.length() != 0) {
                                    cinemaParts.add(joinItems);
                                }
                                ((MainContentBinding) bookingConfirmationActivity.getDataBinding()).subtitleText.setText(CollectionsKt.joinToString(cinemaParts, "  |  ", "", "", -1, "...", null));
                                // The session line and the seats line are both written only inside
                                // this block, so with no session labelThree and valueOne keep
                                // their earlier text.
                                if (session != null) {
                                    ArrayList<String> sessionParts = new ArrayList<>();
                                    String showtime = session.getShowtime();
                                    if (showtime != null && showtime.length() != 0) {
                                        // A malformed showtime throws ParseException, which leaves
                                        // through rethrow and stops the rest of this branch, so
                                        // later views such as the prices are not filled.
                                        Date parse = inputDate.parse(session.getShowtime());
                                        // This formatter has no explicit locale, so weekday and
                                        // month names follow the device language, while the time
                                        // below is forced to English.
                                        sessionParts.add(new SimpleDateFormat("EEEE, MMMM dd").format(parse));
                                        Date parse2 = inputDate.parse(session.getShowtime());
                                        Locale timeLocale = new Locale("en");
                                        sessionParts.add(new SimpleDateFormat("hh:mm a", timeLocale).format(parse2));
                                    }
                                    String screenName;
                                    // screenName is worked out here because the seat entries below
                                    // also use it. The seats line is only written when a session
                                    // exists, so valueOne is left unchanged when there is none.
                                    if (!session.getCinemas_screens().isEmpty()) {
                                        List<GetBookingResponse.Data.Session.CinemasScreen> cinemas_screens = session.getCinemas_screens();
                                        String firstScreen = CollectionsKt.first(cinemas_screens).getName();
                                        if (firstScreen != null && firstScreen.length() != 0) {
                                            screenName = CollectionsKt.first(cinemas_screens).getName();
                                        } else {
                                            screenName = "";
                                        }
                                    } else {
                                        screenName = "";
                                    }
                                    // Parts are added in the order date, time, experience, screen,
                                    // so a full line reads weekday and date, then hh:mm a time,
                                    // then experience name, then screen name, each separated by
                                    // two spaces, a bar and two spaces.
                                    String experienceName;
                                    if (!session.getSessions_experiences().isEmpty()) {
                                        List<GetBookingResponse.Data.Session.SessionsExperience> sessions_experiences = session.getSessions_experiences();
                                        // Unlike the screen name, the experience name is not
                                        // null-checked before length() is called.
                                        if (CollectionsKt.first(sessions_experiences).getName().length() > 0) {
                                            experienceName = CollectionsKt.first(sessions_experiences).getName();
                                        } else {
                                            experienceName = "";
                                        }
                                    } else {
                                        experienceName = "";
                                    }
                                    if (experienceName != null && experienceName.length() != 0) {
                                        sessionParts.add(experienceName);
                                    }
                                    if (screenName != null && screenName.length() != 0) {
                                        sessionParts.add(screenName);
                                    }
                                    ((MainContentBinding) bookingConfirmationActivity.getDataBinding()).labelThree.setText(CollectionsKt.joinToString(sessionParts, "  |  ", "", "", -1, "...", null));
                                    // Builds the seats text from order groupings whose type is
                                    // exactly TICKET; other groupings do not appear in it.
                                    Collection order_grouping = data.getOrder_grouping();
                                    String seats;
                                    if (order_grouping != null && !order_grouping.isEmpty()) {
                                        ArrayList<GetBookingResponse.Data.OrderGrouping> ticketGroupings = new ArrayList<>();
                                        for (GetBookingResponse.Data.OrderGrouping grouping : data.getOrder_grouping()) {
                                            if (Intrinsics.areEqual(grouping.getType(), "TICKET")) {
                                                ticketGroupings.add(grouping);
                                            }
                                        }
                                        seats = "";
                                        for (GetBookingResponse.Data.OrderGrouping orderGrouping : ticketGroupings) {
                                            // A grouping whose seats hold commas is split and each
                                            // seat is trimmed and prefixed. With screen name
                                            // Screen 3 and seats A1, A2 the result is T3-A1,
                                            // T3-A2.
                                            if (StringsKt.contains(orderGrouping.getSeats(), ",", false)) {
                                                for (String seat : (List<String>) StringsKt.split(orderGrouping.getSeats(), new String[]{","}, false, 0)) {
                                                    if (seats.length() > 0) {
                                                        // substringAfter keeps the text after the first
                                                        // space, or the whole screen name when it has no
                                                        // space: Screen 3 gives 3, Hall gives Hall, so a
                                                        // seat reads THall-B5, and an empty name gives T-B5.
                                                        seats = new StringBuilder(seats).append(", T")
                                                                .append(StringsKt.substringAfter(screenName, " ", screenName)).append('-')
                                                                .append(StringsKt.trim((CharSequence) seat).toString()).toString();
                                                        continue;
                                                    }
                                                    seats = new StringBuilder().append('T')
                                                            .append(StringsKt.substringAfter(screenName, " ", screenName)).append('-')
                                                            .append(StringsKt.trim((CharSequence) seat).toString()).toString();
                                                }
                                                continue;
                                            }
                                            // A single-seat grouping is added the same way;
                                            // entries after the first are joined with a comma and
                                            // a space, so a second grouping B5 extends T3-A1 to
                                            // T3-A1, T3-B5.
                                            if (seats.length() > 0) {
                                                seats = new StringBuilder(seats).append(", T")
                                                        .append(StringsKt.substringAfter(screenName, " ", screenName)).append('-')
                                                        .append(StringsKt.trim((CharSequence) orderGrouping.getSeats()).toString())
                                                        .toString();
                                                continue;
                                            }
                                            seats = new StringBuilder().append('T').append(StringsKt.substringAfter(screenName, " ", screenName))
                                                    .append('-').append(StringsKt.trim((CharSequence) orderGrouping.getSeats()).toString())
                                                    .toString();
                                        }
                                    } else {
                                        seats = "";
                                    }
                                    ((MainContentBinding) bookingConfirmationActivity.getDataBinding()).valueOne.setText("Your Seats: " + seats);
                                }
                                // Builds Booking ID - followed by a space and the id.
                                // TextUtils.isEmpty treats null and empty alike, and either clears
                                // titleText.
                                if (!TextUtils.isEmpty(bookingConfirmationActivity.getBookingId())) {
                                    SpannableStringBuilder append2 = new SpannableStringBuilder().append("Booking ID -");
                                    StyleSpan styleSpan = new StyleSpan(1);
                                    // Both offsets are taken before the id is appended and nothing
                                    // is added between them, so both spans cover the same range:
                                    // the space plus the id.
                                    int length = append2.length();
                                    int color = bookingConfirmationActivity.getResources().getColor(R.color.white);
                                    ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(color);
                                    int length2 = append2.length();
                                    append2.append(new StringBuilder().append(' ').append(bookingConfirmationActivity.getBookingId()).toString());
                                    // 17 is Spanned.SPAN_INCLUSIVE_EXCLUSIVE. With Booking ID - at
                                    // 12 characters and an id of AB123, both spans cover offsets
                                    // 12 to 18, and StyleSpan(1) makes that range bold.
                                    append2.setSpan(foregroundColorSpan, length2, append2.length(), 17);
                                    append2.setSpan(styleSpan, length, append2.length(), 17);
                                    ((MainContentBinding) bookingConfirmationActivity.getDataBinding()).titleText.setText(append2);
                                } else {
                                    ((MainContentBinding) bookingConfirmationActivity.getDataBinding()).titleText.setText("");
                                }
                                // Builds the price note as an opening bracket, the all-prices text
                                // in the regular font, a space and the exclude-tax text in the
                                // bold font, and a closing bracket; the brackets lie outside all
                                // spans.
                                SpannableStringBuilder append3 = new SpannableStringBuilder().append("(");
                                Typeface font = ResourcesCompat.getFont(bookingConfirmationActivity, R.font.avenir_next_regular);
                                // getFont returns null when the font cannot be loaded, and
                                // checkNotNull then throws NullPointerException before any span is
                                // built.
                                Intrinsics.checkNotNull(font);
                                StyledTypefaceSpan styledTypefaceSpan = new StyledTypefaceSpan(font);
                                int length3 = append3.length();
                                int color2 = bookingConfirmationActivity.getResources().getColor(R.color.elevate_white);
                                ForegroundColorSpan foregroundColorSpan2 = new ForegroundColorSpan(color2);
                                int length4 = append3.length();
                                append3.append(bookingConfirmationActivity.getResources().getString(R.string.span_str_all_price_shown));
                                append3.setSpan(foregroundColorSpan2, length4, append3.length(), 17);
                                append3.setSpan(styledTypefaceSpan, length3, append3.length(), 17);
                                Typeface font2 = ResourcesCompat.getFont(bookingConfirmationActivity, R.font.avenir_next_bold_ff);
                                Intrinsics.checkNotNull(font2);
                                StyledTypefaceSpan styledTypefaceSpan2 = new StyledTypefaceSpan(font2);
                                int length5 = append3.length();
                                int color3 = bookingConfirmationActivity.getResources().getColor(R.color.elevate_white);
                                ForegroundColorSpan foregroundColorSpan3 = new ForegroundColorSpan(color3);
                                int length6 = append3.length();
                                // The leading space keeps the bold phrase apart from the regular
                                // one; it falls inside the bold span because length5 and length6
                                // are taken before it is appended.
                                append3.append(new StringBuilder().append(' ')
                                        .append(bookingConfirmationActivity.getResources().getString(R.string.span_str_exclude_tax))
                                        .toString());
                                append3.setSpan(foregroundColorSpan3, length6, append3.length(), 17);
                                append3.setSpan(styledTypefaceSpan2, length5, append3.length(), 17);
                                SpannableStringBuilder priceNote = append3.append(")");
                                ((MainContentBinding) bookingConfirmationActivity.getDataBinding()).labelTwo.setText(priceNote);
                                // Picks the currency code stored as the pending message: the first
                                // entry whose version is en-US wins, and otherwise the first
                                // entry, if its code is non-empty. With no usable code the
                                // activity keeps its earlier value.
                                Collection currency = data.getCurrency();
                                if (currency != null && !currency.isEmpty()) {
                                    Iterator<GetBookingResponse.Data.Currency> iterator = data.getCurrency().iterator();
                                    GetBookingResponse.Data.Currency usCurrency = null;
                                    while (iterator.hasNext()) {
                                        GetBookingResponse.Data.Currency candidate = iterator.next();
                                        // The loop breaks on the first en-US match, so later en-US
                                        // entries are ignored; a null version would throw here.
                                        if (candidate.getVersion().equals("en-US")) {
                                            usCurrency = candidate;
                                            break;
                                        }
                                    }
                                    String usCode = usCurrency != null ? usCurrency.getCode() : null;
                                    if (usCode != null && usCode.length() != 0) {
                                        bookingConfirmationActivity.setPendingMessage(usCurrency.getCode());
                                    } else {
                                        String code = CollectionsKt.first(data.getCurrency()).getCode();
                                        if (code != null && code.length() != 0) {
                                            bookingConfirmationActivity.setPendingMessage(CollectionsKt.first(data.getCurrency()).getCode());
                                        }
                                    }
                                }
                                // This must run after the currency step because the adapter and
                                // the four price lines after it all read getPendingMessage; each
                                // price line is that code followed by PriceFormat.formatPrice of
                                // the amount.
                                Collection order_grouping3 = data.getOrder_grouping();
                                if (order_grouping3 != null && !order_grouping3.isEmpty()) {
                                    List<GetBookingResponse.Data.OrderGrouping> order_grouping4 = data.getOrder_grouping();
                                    String currencyCode = bookingConfirmationActivity.getPendingMessage();
                                    TicketSummaryAdapter ticketSummaryAdapter = new TicketSummaryAdapter(bookingConfirmationActivity, order_grouping4, currencyCode);
                                    ((MainContentBinding) bookingConfirmationActivity.getDataBinding()).itemsList.setLayoutManager(new LinearLayoutManager(bookingConfirmationActivity));
                                    ((MainContentBinding) bookingConfirmationActivity.getDataBinding()).itemsList.setAdapter(ticketSummaryAdapter);
                                }
                                ((MainContentBinding) bookingConfirmationActivity.getDataBinding()).valueTwo.setText(bookingConfirmationActivity.getPendingMessage() + PriceFormat.formatPrice(data.getBookingfeebeforetax()));
                                ((MainContentBinding) bookingConfirmationActivity.getDataBinding()).labelFour.setText(bookingConfirmationActivity.getPendingMessage() + PriceFormat.formatPrice(data.getValuebeforetax()));
                                ((MainContentBinding) bookingConfirmationActivity.getDataBinding()).labelFive.setText(bookingConfirmationActivity.getPendingMessage() + PriceFormat.formatPrice(data.getTaxValue()));
                                ((MainContentBinding) bookingConfirmationActivity.getDataBinding()).footerText.setText(bookingConfirmationActivity.getPendingMessage() + PriceFormat.formatPrice(data.getValue()));
                            }
                        }
                    }
                    return;
                }
                // Kind 6: non-empty messages open an alert with BrariNixDismissListener and true
                // as the last argument, where the other activity alerts in this class pass false
                // or omit it.
                case 6: {
                    BrariNixActivity brariNixActivity = (BrariNixActivity) this.target;
                    String message = (String) obj;
                    int defaultCode = BrariNixActivity.DEFAULT_CODE;
                    if (message.length() > 0) {
                        DialogHelper.showAlert(brariNixActivity, message, BrariNixDismissListener.INSTANCE, true);
                    }
                    return;
                }
                // Kind 7: a true value marks the account as having cards and confirms with an
                // alert whose listener is built with the activity.
                case 7: {
                    ERegisterCardsActivity eRegisterCardsActivity = (ERegisterCardsActivity) this.target;
                    Boolean added = (Boolean) obj;
                    int defaultInt = ERegisterCardsActivity.DEFAULT_INT;
                    if (added) {
                        // The stored CardsAvailable flag is read before it is set to true, so
                        // AppState.cardsUpdated is raised only on the change from no cards to some
                        // cards; reversing the two steps would never raise it.
                        if (!eRegisterCardsActivity.getSharedRepo().getStoringValue("CardsAvailable", Boolean.FALSE)) {
                            AppState.cardsUpdated.setValue(Boolean.TRUE);
                        }
                        eRegisterCardsActivity.getSharedRepo().setStoringValue("CardsAvailable", true);
                        DialogHelper.showAlert(eRegisterCardsActivity,
                                "Your card has been added to your account! Use this card to automatically earn stars on any purchase at any Northwind Leisure Holdings venue.",
                                new CardAddedListener(eRegisterCardsActivity));
                    }
                    return;
                }
                // Kind 8: after a successful sign-up opens the rewards screen and closes the
                // sign-up screen.
                case 8: {
                    ElevateSignUpActivity elevateSignUpActivity = (ElevateSignUpActivity) this.target;
                    Boolean signedUp = (Boolean) obj;
                    int defaultValue = ElevateSignUpActivity.DEFAULT_VALUE;
                    if (signedUp) {
                        // userLogInViaMyEvo is stored only when AppState.myEvoLoggedIn is already
                        // set; it is never cleared here.
                        if (AppState.myEvoLoggedIn) {
                            elevateSignUpActivity.getSharedRepo().setStoringValue("userLogInViaMyEvo", true);
                        }
                        elevateSignUpActivity.startActivity(new Intent(elevateSignUpActivity, ERewardsActivity.class));
                        // finish runs after startActivity, so the sign-up screen leaves the back
                        // stack and Back from rewards does not return to it.
                        elevateSignUpActivity.finish();
                    }
                    return;
                }
                // Kind 9: loading flag shown or hidden over the magic-link screen, following the
                // same pattern as kind 26.
                case 9: {
                    MagicLinkActivity magicLinkActivity = (MagicLinkActivity) this.target;
                    Boolean loading = (Boolean) obj;
                    int defaultValue = MagicLinkActivity.DEFAULT_VALUE;
                    if (loading) {
                        LoadingDialog.showProgress(magicLinkActivity, Boolean.FALSE);
                    } else {
                        LoadingDialog.hideProgress();
                    }
                    return;
                }
                // Kind 10: non-empty messages become alerts on the rewards screen with the shared
                // BooleanIgnoringLambda instance as callback.
                case 10: {
                    ERewardsActivity eRewardsActivity = (ERewardsActivity) this.target;
                    String message = (String) obj;
                    int defaultCode = ERewardsActivity.DEFAULT_CODE;
                    if (message.length() > 0) {
                        DialogHelper.showAlert(eRewardsActivity, message, BooleanIgnoringLambda.INSTANCE);
                    }
                    return;
                }
                // Kind 11: loading flag for the card upload screen, handled like kind 9.
                case 11: {
                    UploadCardActivity uploadCardActivity = (UploadCardActivity) this.target;
                    Boolean loading = (Boolean) obj;
                    int defaultCode = UploadCardActivity.DEFAULT_CODE;
                    if (loading) {
                        LoadingDialog.showProgress(uploadCardActivity, Boolean.FALSE);
                    } else {
                        LoadingDialog.hideProgress();
                    }
                    return;
                }
                // Kind 12: a true value starts the transition helper and then selects page 1;
                // false does nothing.
                case 12: {
                    HomeActivity homeActivity = (HomeActivity) this.target;
                    Boolean selected = (Boolean) obj;
                    int initialPage = HomeActivity.INITIAL_PAGE;
                    if (selected) {
                        // The highlight moves to the Movies tab, then page 1 is shown.
                        HomeActivityTransitionCoroutine5Kt.homeActivityTransitionCoroutine5(homeActivity);
                        homeActivity.selectPage(1);
                    }
                    return;
                }
                // Kind 13: fills the cancellation screen from the first booking of a
                // FetchBookingResponse and sets view-model states the screen observes.
                case 13: {
                    CancellationActivity cancellationActivity = (CancellationActivity) this.target;
                    FetchBookingResponse fetchBookingResponse = (FetchBookingResponse) obj;
                    int defaultIndex = CancellationActivity.DEFAULT_INDEX;
                    // Only a 200 code with at least one booking is used, which makes every get(0)
                    // and first call below safe on the outer list; other responses change nothing.
                    if (fetchBookingResponse.getCode() == 200 && !fetchBookingResponse.getData().isEmpty()) {
                        // loadingState is set true here and not cleared in this branch.
                        cancellationActivity.getViewModel().loadingState.setValue(Boolean.TRUE);
                        cancellationActivity.getViewModel().bookingIdState.setValue(((BookingDataItem) fetchBookingResponse.getData().get(0)).getId());
                        cancellationActivity.getViewModel().bookingRefState.setValue(((BookingDataItem) fetchBookingResponse.getData().get(0)).getBookingid());
                        Session session = ((BookingDataItem) fetchBookingResponse.getData().get(0)).getSession();
                        if (session != null) {
                            MutableLiveData<String> dateState = cancellationActivity.getViewModel().dateState;
                            String showtime = session.getShowtime();
                            Date date;
                            String formattedDate;
                            // Date and time are both parsed from the same showtime with the
                            // activity's own formatters; a null showtime stores null in both
                            // states, and a malformed one throws through rethrow.
                            if (showtime != null && (date = cancellationActivity.inputDateFormat.parse(showtime)) != null) {
                                formattedDate = cancellationActivity.outputDateFormat.format(date);
                            } else {
                                formattedDate = null;
                            }
                            dateState.setValue(formattedDate);
                            MutableLiveData<String> timeState = cancellationActivity.getViewModel().timeState;
                            String showtime2 = session.getShowtime();
                            Date time;
                            String formattedTime;
                            if (showtime2 != null && (time = cancellationActivity.inputDateFormat.parse(showtime2)) != null) {
                                String timeText = cancellationActivity.timeFormat.format(time);
                                // Lowercasing with Locale.ROOT turns a marker such as PM into pm
                                // the same way on every device.
                                formattedTime = timeText.toLowerCase(Locale.ROOT);
                            } else {
                                formattedTime = null;
                            }
                            timeState.setValue(formattedTime);
                        }
                        TextView bookingFeeText = ((CancellationBindingBase) cancellationActivity.getDataBinding()).bookingFeeText;
                        // Each amount gets a fixed dollar sign rather than the response currency;
                        // a missing amount appends the text null, so the field shows $null.
                        StringBuilder bookingFeeBuilder = new StringBuilder().append('$');
                        Double bookingfeebeforetax = ((BookingDataItem) fetchBookingResponse.getData().get(0)).getBookingfeebeforetax();
                        bookingFeeText.setText(bookingFeeBuilder.append(bookingfeebeforetax != null
                                ? PriceFormat.formatPrice(bookingfeebeforetax.doubleValue()) : null).toString());
                        TextView subtotalText = ((CancellationBindingBase) cancellationActivity.getDataBinding()).subtotalText;
                        StringBuilder subtotalBuilder = new StringBuilder().append('$');
                        Double valuebeforetax = ((BookingDataItem) fetchBookingResponse.getData().get(0)).getValuebeforetax();
                        subtotalText.setText(subtotalBuilder.append(valuebeforetax != null
                                ? PriceFormat.formatPrice(valuebeforetax.doubleValue()) : null).toString());
                        TextView taxText = ((CancellationBindingBase) cancellationActivity.getDataBinding()).taxText;
                        StringBuilder taxBuilder = new StringBuilder().append('$');
                        Double taxValue = ((BookingDataItem) fetchBookingResponse.getData().get(0)).getTaxValue();
                        taxText.setText(taxBuilder.append(taxValue != null ? PriceFormat.formatPrice(taxValue.doubleValue()) : null)
                                .toString());
                        TextView totalText = ((CancellationBindingBase) cancellationActivity.getDataBinding()).totalText;
                        StringBuilder totalBuilder = new StringBuilder().append('$');
                        Double value = ((BookingDataItem) fetchBookingResponse.getData().get(0)).getValue();
                        totalText.setText(totalBuilder.append(value != null ? PriceFormat.formatPrice(value.doubleValue()) : null).toString());
                        Collection orderGrouping = ((BookingDataItem) fetchBookingResponse.getData().get(0)).getOrderGrouping();
                        if (orderGrouping != null && !orderGrouping.isEmpty()) {
                            List<OrderGrouping> orderGroupings = ((BookingDataItem) fetchBookingResponse.getData().get(0))
                                    .getOrderGrouping();
                            Intrinsics.checkNotNull(orderGroupings);
                            // The adapter is kept in the activity's ticketsAdapter field before
                            // being attached; an empty or null grouping list leaves the list and
                            // field untouched.
                            cancellationActivity.ticketsAdapter = new MultiTypeAdapter(cancellationActivity, orderGroupings);
                            RecyclerView ticketsList = ((CancellationBindingBase) cancellationActivity.getDataBinding()).ticketsList;
                            MultiTypeAdapter ticketsAdapter = cancellationActivity.ticketsAdapter;
                            ticketsList.setAdapter(ticketsAdapter);
                        }
                        // Name, city and state are each read from the first attribute or location;
                        // any null on the way becomes an empty string.
                        Cinema cinema = CollectionsKt.first(fetchBookingResponse.getData()).getCinema();
                        List<Cinema.CinemasAttribute> cinemasAttributes;
                        Cinema.CinemasAttribute attribute;
                        String name;
                        if (cinema != null && (cinemasAttributes = cinema.getCinemasAttributes()) != null
                                && (attribute = CollectionsKt.first(cinemasAttributes)) != null) {
                            name = attribute.getName();
                        } else {
                            name = null;
                        }
                        String cinemaName = name != null ? name : "";
                        Cinema cinema2 = CollectionsKt.first(fetchBookingResponse.getData()).getCinema();
                        List<Cinema.CinemasLocation> cinemasLocations;
                        Cinema.CinemasLocation location;
                        String city;
                        if (cinema2 != null && (cinemasLocations = cinema2.getCinemasLocations()) != null
                                && (location = CollectionsKt.first(cinemasLocations)) != null) {
                            city = location.getCity();
                        } else {
                            city = null;
                        }
                        String cityText = city != null ? city : "";
                        Cinema cinema3 = CollectionsKt.first(fetchBookingResponse.getData()).getCinema();
                        List<Cinema.CinemasLocation> cinemasLocations2;
                        Cinema.CinemasLocation location2;
                        String statecounty;
                        if (cinema3 != null && (cinemasLocations2 = cinema3.getCinemasLocations()) != null
                                && (location2 = CollectionsKt.first(cinemasLocations2)) != null) {
                            statecounty = location2.getStatecounty();
                        } else {
                            statecounty = null;
                        }
                        String stateText = statecounty != null ? statecounty : "";
                        // Cinema A, Austin and TX give Cinema A | Austin, TX; without a state,
                        // Cinema A | Austin; with only a state, Cinema A | TX. An empty cinema
                        // name sets null, whatever the location.
                        String cinemaLine = cinemaName.length() > 0
                                ? cityText.length() > 0
                                ? stateText.length() > 0 ? cinemaName + " | " + cityText + ", " + stateText
                                : cinemaName + " | " + cityText
                                : stateText.length() > 0 ? cinemaName + " | " + stateText : cinemaName
                                : null;
                        ((CancellationBindingBase) cancellationActivity.getDataBinding()).cinemaText.setText(cinemaLine);
                        // statusState is true only for the exact, case-sensitive status Ticket
                        // Cancelled; a null status gives false.
                        cancellationActivity.getViewModel().statusState.setValue(StringsKt.equals(((BookingDataItem) fetchBookingResponse.getData().get(0)).getStatus(),
                                "Ticket Cancelled", false));
                    }
                    return;
                }
                // Kind 14: non-empty messages open an alert on the coming-soon activity with
                // ComingSoonNoOpListener.
                case 14: {
                    ComingSoonActivity comingSoonActivity = (ComingSoonActivity) this.target;
                    String message = (String) obj;
                    int defaultValue = ComingSoonActivity.DEFAULT_VALUE;
                    if (message.length() > 0) {
                        DialogHelper.showAlert(comingSoonActivity, message, ComingSoonNoOpListener.INSTANCE);
                    }
                    return;
                }
                // Kind 15: a true value animates the purchase pager to its second page, index 1.
                case 15: {
                    PurchaseTabsFragment purchaseTabsFragment = (PurchaseTabsFragment) this.target;
                    Boolean switchTab = (Boolean) obj;
                    int defaultValue = PurchaseTabsFragment.DEFAULT_VALUE;
                    if (switchTab) {
                        ((PurchaseTabsBinding2) purchaseTabsFragment.getDataBinding()).viewPager.setCurrentItem(1, true);
                        // The global flag is reset to false after use, so an observer added later,
                        // which LiveData hands the latest value, does not switch the page again.
                        AppState.tabState.setValue(Boolean.FALSE);
                    }
                    return;
                }
                // Kind 16: loading flag for the marketplace fragment, shown over its host
                // activity.
                case 16: {
                    ElevateMarketPlaceFragment elevateMarketPlaceFragment = (ElevateMarketPlaceFragment) this.target;
                    Boolean loading = (Boolean) obj;
                    int defaultIndex = ElevateMarketPlaceFragment.DEFAULT_INDEX;
                    if (loading) {
                        LoadingDialog.showProgress(elevateMarketPlaceFragment.requireActivity(), Boolean.FALSE);
                    } else {
                        LoadingDialog.hideProgress();
                    }
                    return;
                }
                // Kind 17: a true value asks the view model to reload the card list.
                case 17: {
                    MyCardsFragment myCardsFragment = (MyCardsFragment) this.target;
                    Boolean refresh = (Boolean) obj;
                    int initialFlag = MyCardsFragment.initialFlag;
                    if (refresh) {
                        myCardsFragment.getViewModel().refreshCards();
                        // Resetting AppState.cardsState consumes the signal so that the reload is
                        // not repeated when the value is delivered again to a new observer.
                        AppState.cardsState.setValue(Boolean.FALSE);
                    }
                    return;
                }
                // Kind 18: decides whether a reward can be redeemed straight away or the user must
                // first be warned about their location.
                case 18: {
                    RewardsDetails rewardsDetails = (RewardsDetails) this.target;
                    Boolean redeem = (Boolean) obj;
                    int defaultCode = RewardsDetails.DEFAULT_CODE;
                    if (redeem) {
                        // The reward id is whatever the view model's loadingState holds;
                        // checkNotNull throws if it is null, and an empty id stops the branch.
                        Object rewardValue = rewardsDetails.getViewModel().loadingState.getValue();
                        Intrinsics.checkNotNull(rewardValue);
                        String rewardId = (String) rewardValue;
                        if (rewardId.length() > 0) {
                            Double location = AppState.locationState.getValue();
                            // A location value of exactly 0.0 goes straight to the redeem dialog,
                            // with no distance check; a null value takes the distance path.
                            if (location != null && location.equals(Double.valueOf(0.0))) {
                                rewardsDetails.showRedeemDialog(rewardId);
                            } else {
                                Collection sortedCinemas = rewardsDetails.getSortedCinemas();
                                if (sortedCinemas != null && !sortedCinemas.isEmpty()) {
                                    Iterable cinemas = rewardsDetails.getSortedCinemas();
                                    if (cinemas != null) {
                                        ArrayList nearbyCinemas = new ArrayList<>();
                                        for (Object item : cinemas) {
                                            Double distance = ((SortedCinemasResponseModel.SortedCinemasDataItem) item)
                                                    .getDistance();
                                            // A cinema counts as nearby below 1.0 in distance, and
                                            // a null distance is taken as 0.0, so it counts as
                                            // nearby too. Distances 2.5 and 0.4 allow redemption;
                                            // 2.5 and 3.0 lead to the sheet.
                                            if ((distance != null ? distance.doubleValue() : 0.0) < 1.0) {
                                                nearbyCinemas.add(item);
                                            }
                                        }
                                        if (!nearbyCinemas.isEmpty()) {
                                            rewardsDetails.showRedeemDialog(rewardId);
                                        } else {
                                            // With no nearby cinema, a bottom sheet from
                                            // redeem_reward_location_alert is shown and can be
                                            // closed by a touch outside.
                                            BottomSheetDialog sheet = new BottomSheetDialog(rewardsDetails,
                                                    R.style.NewBottomSheetDialog);
                                            sheet.setContentView(R.layout.redeem_reward_location_alert);
                                            sheet.setCanceledOnTouchOutside(true);
                                            sheet.show();
                                            // Buttons are looked up after show, once the content
                                            // is attached; a missing id returns null, and that
                                            // button then gets no listener. Cancel gets a listener
                                            // holding the sheet, and OK one holding the sheet,
                                            // screen and reward id.
                                            View cancelButton = (TextView) sheet.findViewById(R.id.cancelBtn);
                                            View okButton = (TextView) sheet.findViewById(R.id.okBtn);
                                            if (cancelButton != null) {
                                                cancelButton.setOnClickListener(new DismissSheetClickListener(sheet, 0));
                                            }
                                            if (okButton != null) {
                                                okButton.setOnClickListener(new MultiActionClickListener(0, sheet, rewardsDetails, rewardId));
                                            }
                                        }
                                    }
                                } else {
                                    // A null or empty sorted-cinema list skips the distance check
                                    // and opens the redeem dialog directly.
                                    rewardsDetails.showRedeemDialog(rewardId);
                                }
                            }
                        }
                    }
                    return;
                }
                // Kinds 20 to 27 delegate to the private helpers above, each of which casts target
                // to its own screen type.
                case 20:
                    onMoviesReload(obj);
                    return;
                case 21:
                    onComingSoonMessage(obj);
                    return;
                case 22:
                    onNowShowingFilms(obj);
                    return;
                case 23:
                    onCancellationRequested(obj);
                    return;
                case 24:
                    onTrailerRequested(obj);
                    return;
                case 25:
                    onFoodAndDrinksMessage(obj);
                    return;
                case 26:
                    onInvoiceLoading(obj);
                    return;
                case 27:
                    onNoticeMessage(obj);
                    return;
                // Catches every unlisted kind, so an unexpected kind fails with a
                // ClassCastException unless its target really is a MyProfileFragment.
                default:
                    onProfileLoading(obj);
                    return;
            }
        } catch (Throwable thrown) {
            // rethrow never returns normally; the throw keyword is only there so the compiler
            // treats this path as ending.
            throw rethrow(thrown);
        }
    }

    // Rethrows checked exceptions (such as date parse failures) without wrapping them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime and never checked, so any Throwable, checked or not,
        // leaves with its own type.
        throw (T) thrown;
    }
}
