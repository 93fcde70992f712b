/*
 * Maps layout resource ids and view tags to binding objects for the data-binding runtime.
 * getDataBinder turns a layout id into a dense internal number from 1 to 112 through
 * INTERNAL_LAYOUT_ID_LOOKUP. It then picks one of three switch methods by that number in blocks of
 * 50, and the chosen case checks the root view's tag before it constructs the binding. getLayoutId
 * goes the other way, from a tag string to a layout id through InnerLayoutIdLookup, and
 * convertBrIdToString maps binding-variable ids to names through InnerBrLookup. All three tables
 * are filled in static initialisers when the class loads, and the methods shown here only read
 * them afterwards.
 */
package com.zentenia.evocinemas;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.databinding.AccountProfileBinding2;
import app.databinding.BannerBinding;
import app.databinding.BookingItemBinding;
import app.databinding.BookingSummaryBindingImpl;
import app.databinding.CancelSelectBinding;
import app.databinding.CancellationBinding;
import app.databinding.CardItemBindingImpl;
import app.databinding.CardsListBinding;
import app.databinding.CheckoutBinding;
import app.databinding.ChangePasswordBinding;
import app.databinding.CinemaHeaderBinding;
import app.databinding.CinemaItemBinding;
import app.databinding.CinemaLocationBinding;
import app.databinding.CinemaNameItemBinding;
import app.databinding.CinemaShowTimesBinding;
import app.databinding.CinemasBinding;
import app.databinding.ComebackClassicsBindingImpl;
import app.databinding.ComingSoonBinding;
import app.databinding.ComingSoonBinding2;
import app.databinding.ComingSoonFragmentBinding;
import app.databinding.ComingSoonItemBinding;
import app.databinding.ConfirmDialogBinding;
import app.databinding.ConfirmDialogBindingImpl;
import app.databinding.ConfirmDialogBindingImpl2;
import app.databinding.ConstraintBinding;
import app.databinding.DialogRewardBinding;
import app.databinding.ElevateSignInBindingImpl;
import app.databinding.ElevateSignUpBinding2;
import app.databinding.ElevatedLabelBinding;
import app.databinding.EmptyLayoutBinding;
import app.databinding.ErrorStateBinding;
import app.databinding.ExperienceBinding;
import app.databinding.FavouritesBinding;
import app.databinding.FilmCardBinding;
import app.databinding.FilmDetailBinding;
import app.databinding.FilmInfoBinding;
import app.databinding.FilmInfoBindingImpl;
import app.databinding.FilmItemBinding;
import app.databinding.FilmListsBinding;
import app.databinding.FilmReleaseBinding;
import app.databinding.FilmShowTimeBindingImpl;
import app.databinding.FilmTitleBinding;
import app.databinding.FlashBackBinding;
import app.databinding.FoodAndDrinksBinding;
import app.databinding.HomeActivityBindingImpl;
import app.databinding.HomeFragmentBinding;
import app.databinding.HomeMovieShowtimeBinding;
import app.databinding.HomeTabsBinding;
import app.databinding.InfoBinding;
import app.databinding.InfoCardBinding;
import app.databinding.InvoiceDetailsBinding2;
import app.databinding.MagicLinkFragmentBinding;
import app.databinding.MotionRecyclerBindingImpl;
import app.databinding.MovieDetailsBinding;
import app.databinding.MovieItemBindingImpl;
import app.databinding.MyCardsBindingImpl;
import app.databinding.MyElevateBinding2;
import app.databinding.MyEvoFragmentBinding;
import app.databinding.NextShowBinding;
import app.databinding.NoBookingBinding;
import app.databinding.NowShowingDetailBinding;
import app.databinding.OkCancelBinding;
import app.databinding.PaymentBinding;
import app.databinding.PosterImageBinding;
import app.databinding.PriceListBinding;
import app.databinding.ProceedDialogBinding;
import app.databinding.ProgressBarBinding;
import app.databinding.ProgressBinding;
import app.databinding.PurchaseTabsBinding;
import app.databinding.PurchaseTabsBindingImpl;
import app.databinding.RatingBinding;
import app.databinding.RecyclerFrameBinding;
import app.databinding.RedeemBinding;
import app.databinding.RedeemDetailsBindingImpl;
import app.databinding.RedeemListBinding;
import app.databinding.RegisterCardsBinding2;
import app.databinding.RequestPasswordBinding;
import app.databinding.ResendActivationBinding;
import app.databinding.RestartAppBinding;
import app.databinding.RestartAppBinding2;
import app.databinding.RewardsBinding2;
import app.databinding.RewardsDetailsBinding;
import app.databinding.RewardsListBinding;
import app.databinding.ScreenShareBinding;
import app.databinding.SectionListBinding;
import app.databinding.SelectButtonBindingImpl;
import app.databinding.SeatSelectionBinding2;
import app.databinding.ShowDateItemBinding;
import app.databinding.ShowTimeItemBinding;
import app.databinding.ShowTimeItemBinding3;
import app.databinding.ShowTimeListBinding;
import app.databinding.SignInBinding;
import app.databinding.SignUpBindingImpl;
import app.databinding.SpecialEventBindingImpl;
import app.databinding.TabPagerBindingImpl;
import app.databinding.TextPairBinding2;
import app.databinding.TextPairBinding3;
import app.databinding.TheaterDetailBinding;
import app.databinding.TheatresItemBinding;
import app.databinding.TheatreListBinding;
import app.databinding.TicketAdvanceBindingImpl;
import app.databinding.TicketHeaderBindingImpl;
import app.databinding.TicketPriceBinding;
import app.databinding.TicketSummaryBinding;
import app.databinding.TitleImageBinding;
import app.databinding.TwoLineTextBinding;
import app.databinding.UploadCardBinding2;
import app.databinding.UploadReceiptsBinding2;
import app.databinding.VenuesBindingImpl;
import app.databinding.WebFragmentBinding;
import app.databinding.WebViewBinding3;
import app.databinding.YoutubeBinding;

/**
 * Each layout handled here must appear in four places that are kept in step: a LAYOUT_ constant,
 * an INTERNAL_LAYOUT_ID_LOOKUP entry, a case in the switch method for its block, and a tag key in
 * InnerLayoutIdLookup. Leaving out the table entry makes getDataBinder return null, leaving out
 * the case also gives null, leaving out the tag key makes getLayoutId return 0, and a tag string
 * that differs between the case and the key makes the case throw IllegalArgumentException.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Internal ids start at 1, not 0, because SparseIntArray.get returns 0 for a missing key, and
   * getDataBinder treats 0 as a layout this mapper does not handle. The numbers run from 1 to 112
   * with no gaps, which is what lets the block arithmetic in getDataBinder split them evenly
   * across the three switch methods.
   */
  private static final int LAYOUT_ACCOUNTINACTIVEBOTTOMSHEET = 1;

  private static final int LAYOUT_ACTIVITYBOOKINGCONFIRMATION = 2;

  private static final int LAYOUT_ACTIVITYBOOKINGFAILURE = 3;

  private static final int LAYOUT_ACTIVITYBOOKINGREVIEW = 4;

  private static final int LAYOUT_ACTIVITYCANCELLATION = 5;

  private static final int LAYOUT_ACTIVITYCOMINGSOON = 6;

  private static final int LAYOUT_ACTIVITYDELETEACCOUNTWEB = 7;

  private static final int LAYOUT_ACTIVITYELEVATESIGNIN = 8;

  private static final int LAYOUT_ACTIVITYELEVATESIGNUP = 9;

  private static final int LAYOUT_ACTIVITYEREGISTERCARDS = 10;

  private static final int LAYOUT_ACTIVITYEREWARDS = 11;

  private static final int LAYOUT_ACTIVITYERROR = 12;

  /**
   * Id 14. (14 - 1) / 50 = 0, so activity_home is served by internalGetViewDataBinding0.
   */
  private static final int LAYOUT_ACTIVITYFOODANDDRINKS = 13;

  private static final int LAYOUT_ACTIVITYHOME = 14;

  private static final int LAYOUT_ACTIVITYINVOICEDETAILS = 15;

  private static final int LAYOUT_ACTIVITYMAGICLINK = 16;

  private static final int LAYOUT_ACTIVITYMAIN = 17;

  private static final int LAYOUT_ACTIVITYMEDIAPLAYER = 18;

  private static final int LAYOUT_ACTIVITYMYPROFILE = 19;

  private static final int LAYOUT_ACTIVITYNOWSHOWING = 20;

  private static final int LAYOUT_ACTIVITYPAYMENTWEBVIEW = 21;

  private static final int LAYOUT_ACTIVITYREDEEMDETAILS = 22;

  private static final int LAYOUT_ACTIVITYREWARDSDETAILS = 23;

  private static final int LAYOUT_ACTIVITYSEATSELECTION = 24;

  private static final int LAYOUT_ACTIVITYSHOWTIME = 25;

  private static final int LAYOUT_ACTIVITYSIGNIN = 26;

  private static final int LAYOUT_ACTIVITYSIGNUP = 27;

  private static final int LAYOUT_ACTIVITYUPLOADCARD = 28;

  private static final int LAYOUT_ACTIVITYVENUE = 29;

  private static final int LAYOUT_ACTIVITYWEBVIEW = 30;

  private static final int LAYOUT_AMENITIESIMAGESADAPTER = 31;

  private static final int LAYOUT_APPMAINTENANCEALERT = 32;

  private static final int LAYOUT_BENEFITSLIST = 33;

  private static final int LAYOUT_CANCELBOTTOMSHEET = 34;

  private static final int LAYOUT_CANCELLEDBOTTOMSHEET = 35;

  private static final int LAYOUT_CARDSLIST = 36;

  private static final int LAYOUT_CINEMALOCATIONCUSTOMDIALOG = 37;

  private static final int LAYOUT_COMINGSOONADAPTER = 38;

  private static final int LAYOUT_CUSTOMMAPVIEW = 39;

  private static final int LAYOUT_EXPANDABLELIST = 40;

  private static final int LAYOUT_EXPANDABLELISTCOPY = 41;

  private static final int LAYOUT_EXPERIENCESLIST = 42;

  private static final int LAYOUT_FAVOURITESADAPTER = 43;

  private static final int LAYOUT_FORGOTPASSWORDBOTTOMSHEET = 44;

  private static final int LAYOUT_FRAGMENTACCOUNTEDITPASSWORD = 45;

  private static final int LAYOUT_FRAGMENTACCOUNTMYPROFILE = 46;

  private static final int LAYOUT_FRAGMENTACCOUNTPURCHASEHISTORY = 47;

  private static final int LAYOUT_FRAGMENTBOOKINGTYPES = 48;

  private static final int LAYOUT_FRAGMENTCOMINGSOON = 49;

  /**
   * Id 50 is the last one in the first block, because (50 - 1) / 50 = 0. Any id added after this
   * point belongs to internalGetViewDataBinding1, not to the first method.
   */
  private static final int LAYOUT_FRAGMENTELEVATEMARKETPLACE = 50;

  /**
   * Id 51 opens the second block, because (51 - 1) / 50 = 1. Its case must therefore sit in
   * internalGetViewDataBinding1; put into the first method, it would never be reached.
   */
  private static final int LAYOUT_FRAGMENTELEVATEREWARDS = 51;

  private static final int LAYOUT_FRAGMENTFAVOURITE = 52;

  private static final int LAYOUT_FRAGMENTMOVIES = 53;

  private static final int LAYOUT_FRAGMENTMYCARDS = 54;

  private static final int LAYOUT_FRAGMENTMYELEVATE = 55;

  private static final int LAYOUT_FRAGMENTMYEVO = 56;

  private static final int LAYOUT_FRAGMENTMYPROFILE = 57;

  private static final int LAYOUT_FRAGMENTNEWHOME = 58;

  private static final int LAYOUT_FRAGMENTNOWSHOWING = 59;

  private static final int LAYOUT_FRAGMENTORDER = 60;

  private static final int LAYOUT_FRAGMENTUPLOADRECEIPTS = 61;

  private static final int LAYOUT_FRAGMENTVENUES = 62;

  private static final int LAYOUT_INFLATECINEMASFOITEM = 63;

  private static final int LAYOUT_INFLATECUSTOMDIALOG = 64;

  private static final int LAYOUT_INFLATECUSTOMELEVATEBONUSDIALOG = 65;

  private static final int LAYOUT_INFLATECUSTOMELEVATEDIALOG = 66;

  private static final int LAYOUT_INFLATECUSTOMMARKUSEDDIALOG = 67;

  private static final int LAYOUT_INFLATENEWCOMINGSOON = 68;

  private static final int LAYOUT_INFLATENEWFEATUREDMOVIES = 69;

  private static final int LAYOUT_INFLATENEWFLASHBACKCINEMAS = 70;

  private static final int LAYOUT_INFLATENEWHOMEBANNER = 71;

  private static final int LAYOUT_INFLATENEWNOWPLAYING = 72;

  private static final int LAYOUT_INFLATENEWSPECIALEVENTS = 73;

  private static final int LAYOUT_INFLATESEATSHOWTIMESITEM = 74;

  private static final int LAYOUT_INFLATETHEATRESITEM = 75;

  private static final int LAYOUT_INFLATETICKETINVOICEITEM = 76;

  private static final int LAYOUT_INFLATETICKETSUMMARYITEM = 77;

  private static final int LAYOUT_LOCATIONBOTTOMSHEET = 78;

  private static final int LAYOUT_MAINTENANCEALERT = 79;

  private static final int LAYOUT_NETWORKALERT = 80;

  private static final int LAYOUT_NOWSHOWINGADAPTER = 81;

  private static final int LAYOUT_PROGRESSDIALOG = 82;

  private static final int LAYOUT_REDEEMHISTORYLIST = 83;

  private static final int LAYOUT_REDEEMLIST = 84;

  private static final int LAYOUT_REDEEMMPLIST = 85;

  private static final int LAYOUT_REDEEMREWARDALERT = 86;

  private static final int LAYOUT_REDEEMREWARDLOCATIONALERT = 87;

  private static final int LAYOUT_REWARDSLIST = 88;

  private static final int LAYOUT_SCREENSHOTPREVIEW = 89;

  private static final int LAYOUT_SHOWTIMESLIST = 90;

  private static final int LAYOUT_SPLASHUI = 91;

  private static final int LAYOUT_SYNCCARDSLIST = 92;

  private static final int LAYOUT_TABCUSTOMVIEW = 93;

  private static final int LAYOUT_THEATRELISTBOTTOMSHEET = 94;

  private static final int LAYOUT_TOOLTIPLAYOUT = 95;

  private static final int LAYOUT_VENUEIMAGESADAPTER = 96;

  private static final int LAYOUT_VENUESNOWSHOWINGADAPTER = 97;

  private static final int LAYOUT_VHHOMECOMEBACKCLASSICS = 98;

  private static final int LAYOUT_VHHOMECOMINGSOON = 99;

  /**
   * Id 100 closes the second block, because (100 - 1) / 50 = 1, and it is the last case in
   * internalGetViewDataBinding1.
   */
  private static final int LAYOUT_VHHOMEMOVIEEXPERIENCE = 100;

  /**
   * Id 101 opens the third block, because (101 - 1) / 50 = 2, and it is served by
   * internalGetViewDataBinding2.
   */
  private static final int LAYOUT_VHHOMEMOVIESHOWTIME = 101;

  private static final int LAYOUT_VHPASSWORDVALIDATOR = 102;

  private static final int LAYOUT_VHTICKETSINVOICE = 103;

  private static final int LAYOUT_VIEWHOLDERBOOKINGHISTORY = 104;

  private static final int LAYOUT_VIEWHOLDERCINEMALOCATIONS = 105;

  private static final int LAYOUT_VIEWHOLDERCOMEBACKCLASSICLAYOUT = 106;

  private static final int LAYOUT_VIEWHOLDERCOMINGSOONLAYOUT = 107;

  private static final int LAYOUT_VIEWHOLDERHOMELAYOUT = 108;

  private static final int LAYOUT_VIEWHOLDERHOMEMOVIE = 109;

  private static final int LAYOUT_VIEWHOLDERNOWONSALELAYOUT = 110;

  private static final int LAYOUT_VIEWHOLDERSHOWDATE = 111;

  /**
   * 112 is the highest internal id. It matches the capacity of both lookup tables and the number
   * of entries put into each one.
   */
  private static final int LAYOUT_VIEWHOLDERSPECIALEVENTLAYOUT = 112;

  /**
   * Translates R.layout resource ids, which are not contiguous, into the dense LAYOUT_ numbers
   * used by the switches. The capacity argument of 112 equals the number of entries the static
   * block puts into it.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(112);

  static {
    // Runs once at class initialisation, so the table is complete before any getDataBinder call
    // reads it. The order of the puts does not affect lookups, since SparseIntArray finds values
    // by key. Each value here must be the constant whose case checks the same layout's tag, or
    // getDataBinder will reach the wrong case and throw.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.account_inactive_bottom_sheet, LAYOUT_ACCOUNTINACTIVEBOTTOMSHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_booking_confirmation, LAYOUT_ACTIVITYBOOKINGCONFIRMATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_booking_failure, LAYOUT_ACTIVITYBOOKINGFAILURE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_booking_review, LAYOUT_ACTIVITYBOOKINGREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_cancellation, LAYOUT_ACTIVITYCANCELLATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_coming_soon, LAYOUT_ACTIVITYCOMINGSOON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_delete_account_web, LAYOUT_ACTIVITYDELETEACCOUNTWEB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_elevate_sign_in, LAYOUT_ACTIVITYELEVATESIGNIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_elevate_sign_up, LAYOUT_ACTIVITYELEVATESIGNUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_eregister_cards, LAYOUT_ACTIVITYEREGISTERCARDS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_erewards, LAYOUT_ACTIVITYEREWARDS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_error, LAYOUT_ACTIVITYERROR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_food_and_drinks, LAYOUT_ACTIVITYFOODANDDRINKS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_home, LAYOUT_ACTIVITYHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_invoice_details, LAYOUT_ACTIVITYINVOICEDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_magic_link, LAYOUT_ACTIVITYMAGICLINK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_media_player, LAYOUT_ACTIVITYMEDIAPLAYER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_profile, LAYOUT_ACTIVITYMYPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_now_showing, LAYOUT_ACTIVITYNOWSHOWING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_payment_webview, LAYOUT_ACTIVITYPAYMENTWEBVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_redeem_details, LAYOUT_ACTIVITYREDEEMDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_rewards_details, LAYOUT_ACTIVITYREWARDSDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_seat_selection, LAYOUT_ACTIVITYSEATSELECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_show_time, LAYOUT_ACTIVITYSHOWTIME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_sign_in, LAYOUT_ACTIVITYSIGNIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_sign_up, LAYOUT_ACTIVITYSIGNUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_upload_card, LAYOUT_ACTIVITYUPLOADCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_venue, LAYOUT_ACTIVITYVENUE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_web_view, LAYOUT_ACTIVITYWEBVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.amenities_images_adapter, LAYOUT_AMENITIESIMAGESADAPTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.app_maintenance_alert, LAYOUT_APPMAINTENANCEALERT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.benefits_list, LAYOUT_BENEFITSLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cancel_bottom_sheet, LAYOUT_CANCELBOTTOMSHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cancelled_bottom_sheet, LAYOUT_CANCELLEDBOTTOMSHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cards_list, LAYOUT_CARDSLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cinema_location_custom_dialog, LAYOUT_CINEMALOCATIONCUSTOMDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.coming_soon_adapter, LAYOUT_COMINGSOONADAPTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.custom_map_view, LAYOUT_CUSTOMMAPVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.expandable_list, LAYOUT_EXPANDABLELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.expandable_list_copy, LAYOUT_EXPANDABLELISTCOPY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.experiences_list, LAYOUT_EXPERIENCESLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.favourites_adapter, LAYOUT_FAVOURITESADAPTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.forgot_password_bottom_sheet, LAYOUT_FORGOTPASSWORDBOTTOMSHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_account_edit_password, LAYOUT_FRAGMENTACCOUNTEDITPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_account_my_profile, LAYOUT_FRAGMENTACCOUNTMYPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_account_purchase_history, LAYOUT_FRAGMENTACCOUNTPURCHASEHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_booking_types, LAYOUT_FRAGMENTBOOKINGTYPES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_coming_soon, LAYOUT_FRAGMENTCOMINGSOON);
    // Maps to 50, the last entry routed to internalGetViewDataBinding0.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_elevate_market_place, LAYOUT_FRAGMENTELEVATEMARKETPLACE);
    // Maps to 51, the first entry routed to internalGetViewDataBinding1.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_elevate_rewards, LAYOUT_FRAGMENTELEVATEREWARDS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_favourite, LAYOUT_FRAGMENTFAVOURITE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_movies, LAYOUT_FRAGMENTMOVIES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_my_cards, LAYOUT_FRAGMENTMYCARDS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_my_elevate, LAYOUT_FRAGMENTMYELEVATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_my_evo, LAYOUT_FRAGMENTMYEVO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_my_profile, LAYOUT_FRAGMENTMYPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_new_home, LAYOUT_FRAGMENTNEWHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_now_showing, LAYOUT_FRAGMENTNOWSHOWING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_order, LAYOUT_FRAGMENTORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_upload_receipts, LAYOUT_FRAGMENTUPLOADRECEIPTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_venues, LAYOUT_FRAGMENTVENUES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.inflate_cinemas_fo_item, LAYOUT_INFLATECINEMASFOITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.inflate_custom_dialog, LAYOUT_INFLATECUSTOMDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.inflate_custom_elevate_bonus_dialog, LAYOUT_INFLATECUSTOMELEVATEBONUSDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.inflate_custom_elevate_dialog, LAYOUT_INFLATECUSTOMELEVATEDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.inflate_custom_markused_dialog, LAYOUT_INFLATECUSTOMMARKUSEDDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.inflate_new_coming_soon, LAYOUT_INFLATENEWCOMINGSOON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.inflate_new_featured_movies, LAYOUT_INFLATENEWFEATUREDMOVIES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.inflate_new_flashback_cinemas, LAYOUT_INFLATENEWFLASHBACKCINEMAS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.inflate_new_home_banner, LAYOUT_INFLATENEWHOMEBANNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.inflate_new_now_playing, LAYOUT_INFLATENEWNOWPLAYING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.inflate_new_special_events, LAYOUT_INFLATENEWSPECIALEVENTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.inflate_seat_showtimes_item, LAYOUT_INFLATESEATSHOWTIMESITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.inflate_theatres_item, LAYOUT_INFLATETHEATRESITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.inflate_ticket_invoice_item, LAYOUT_INFLATETICKETINVOICEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.inflate_ticket_summary_item, LAYOUT_INFLATETICKETSUMMARYITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.location_bottom_sheet, LAYOUT_LOCATIONBOTTOMSHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.maintenance_alert, LAYOUT_MAINTENANCEALERT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.network_alert, LAYOUT_NETWORKALERT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.now_showing_adapter, LAYOUT_NOWSHOWINGADAPTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.progress_dialog, LAYOUT_PROGRESSDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.redeem_history_list, LAYOUT_REDEEMHISTORYLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.redeem_list, LAYOUT_REDEEMLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.redeem_mp_list, LAYOUT_REDEEMMPLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.redeem_reward_alert, LAYOUT_REDEEMREWARDALERT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.redeem_reward_location_alert, LAYOUT_REDEEMREWARDLOCATIONALERT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.rewards_list, LAYOUT_REWARDSLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.screenshot_preview, LAYOUT_SCREENSHOTPREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.show_times_list, LAYOUT_SHOWTIMESLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.splash_ui, LAYOUT_SPLASHUI);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.sync_cards_list, LAYOUT_SYNCCARDSLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tab_custom_view, LAYOUT_TABCUSTOMVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.theatre_list_bottom_sheet, LAYOUT_THEATRELISTBOTTOMSHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tooltip_layout, LAYOUT_TOOLTIPLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.venue_images_adapter, LAYOUT_VENUEIMAGESADAPTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.venues_now_showing_adapter, LAYOUT_VENUESNOWSHOWINGADAPTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.vh_home_comeback_classics, LAYOUT_VHHOMECOMEBACKCLASSICS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.vh_home_coming_soon, LAYOUT_VHHOMECOMINGSOON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.vh_home_movie_experience, LAYOUT_VHHOMEMOVIEEXPERIENCE);
    // Maps to 101, the first entry routed to internalGetViewDataBinding2.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.vh_home_movie_showtime, LAYOUT_VHHOMEMOVIESHOWTIME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.vh_password_validator, LAYOUT_VHPASSWORDVALIDATOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.vh_tickets_invoice, LAYOUT_VHTICKETSINVOICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_holder_booking_history, LAYOUT_VIEWHOLDERBOOKINGHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_holder_cinema_locations, LAYOUT_VIEWHOLDERCINEMALOCATIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_holder_comeback_classic_layout, LAYOUT_VIEWHOLDERCOMEBACKCLASSICLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_holder_coming_soon_layout, LAYOUT_VIEWHOLDERCOMINGSOONLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_holder_home_layout, LAYOUT_VIEWHOLDERHOMELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_holder_home_movie, LAYOUT_VIEWHOLDERHOMEMOVIE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_holder_now_on_sale_layout, LAYOUT_VIEWHOLDERNOWONSALELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_holder_show_date, LAYOUT_VIEWHOLDERSHOWDATE);
    // Last of the 112 entries. A new layout needs its own put here with a fresh constant above
    // 112.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_holder_special_event_layout, LAYOUT_VIEWHOLDERSPECIALEVENTLAYOUT);
  }

  /**
   * Serves internal ids 1 to 50. Each case compares the view's tag with the "layout/<name>_0"
   * string for its layout. On a match it builds that layout's binding class from the component and
   * view passed in; otherwise it throws IllegalArgumentException naming the layout and the tag
   * that was received. The method never returns a binding for an id outside its block.
   */
  private final ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component,
      View view, int internalId, Object tag) {
    switch(internalId) {
      // Id 1. The string checked here must be identical to the key put into InnerLayoutIdLookup
      // for account_inactive_bottom_sheet, because getLayoutId and this case are two views of the
      // same mapping.
      case  LAYOUT_ACCOUNTINACTIVEBOTTOMSHEET: {
        // The literal is the receiver of equals, so a null tag gives false and goes to the throw
        // instead of causing a NullPointerException. getDataBinder already rejects null before
        // this point, but a caller reaching this method some other way would still get the
        // message.
        if ("layout/account_inactive_bottom_sheet_0".equals(tag)) {
          // Which binding class a layout produces is decided only by this constructor call.
          // Renaming or replacing the class means changing this line, while the tag string and
          // both lookup tables stay as they are.
          return new ResendActivationBinding(component, view);
        }
        // The tag is joined into the message with string concatenation, so a tag that is not a
        // String shows its toString() form, and a null tag shows as "null".
        throw new IllegalArgumentException("The tag for account_inactive_bottom_sheet is invalid. Received: " + tag);
      }
      // Id 2, in block 0 because (2 - 1) / 50 = 0. A root tagged
      // "layout/activity_booking_confirmation_0" produces a BookingSummaryBindingImpl.
      case  LAYOUT_ACTIVITYBOOKINGCONFIRMATION: {
        if ("layout/activity_booking_confirmation_0".equals(tag)) {
          return new BookingSummaryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_booking_confirmation is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYBOOKINGFAILURE: {
        if ("layout/activity_booking_failure_0".equals(tag)) {
          return new TicketSummaryBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_booking_failure is invalid. Received: " + tag);
      }
      // Id 4. Only the exact string with the _0 suffix passes; a tag of the same layout with any
      // other suffix goes to the throw.
      case  LAYOUT_ACTIVITYBOOKINGREVIEW: {
        if ("layout/activity_booking_review_0".equals(tag)) {
          return new CheckoutBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_booking_review is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCANCELLATION: {
        if ("layout/activity_cancellation_0".equals(tag)) {
          return new CancellationBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_cancellation is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCOMINGSOON: {
        if ("layout/activity_coming_soon_0".equals(tag)) {
          return new ComingSoonBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_coming_soon is invalid. Received: " + tag);
      }
      // Id 7. The constant name and the class built here do not share a stem, so locate this
      // layout by its tag string rather than by the binding's name.
      case  LAYOUT_ACTIVITYDELETEACCOUNTWEB: {
        if ("layout/activity_delete_account_web_0".equals(tag)) {
          return new WebViewBinding3(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_delete_account_web is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYELEVATESIGNIN: {
        if ("layout/activity_elevate_sign_in_0".equals(tag)) {
          return new ElevateSignInBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_elevate_sign_in is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYELEVATESIGNUP: {
        if ("layout/activity_elevate_sign_up_0".equals(tag)) {
          return new ElevateSignUpBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_elevate_sign_up is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYEREGISTERCARDS: {
        if ("layout/activity_eregister_cards_0".equals(tag)) {
          return new RegisterCardsBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_eregister_cards is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYEREWARDS: {
        if ("layout/activity_erewards_0".equals(tag)) {
          return new RewardsBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_erewards is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYERROR: {
        if ("layout/activity_error_0".equals(tag)) {
          return new RestartAppBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_error is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYFOODANDDRINKS: {
        if ("layout/activity_food_and_drinks_0".equals(tag)) {
          return new FoodAndDrinksBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_food_and_drinks is invalid. Received: " + tag);
      }
      // Id 14: (14 - 1) / 50 = 0 sends it here. If this case were moved into another switch
      // method, getDataBinder would still call this method and get null back.
      case  LAYOUT_ACTIVITYHOME: {
        if ("layout/activity_home_0".equals(tag)) {
          return new HomeActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_home is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYINVOICEDETAILS: {
        if ("layout/activity_invoice_details_0".equals(tag)) {
          return new InvoiceDetailsBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_invoice_details is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMAGICLINK: {
        if ("layout/activity_magic_link_0".equals(tag)) {
          return new MagicLinkFragmentBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_magic_link is invalid. Received: " + tag);
      }
      // Id 17. The case is matched by its constant, not by its position in the switch, so the
      // order of the cases can change without changing behaviour.
      case  LAYOUT_ACTIVITYMAIN: {
        if ("layout/activity_main_0".equals(tag)) {
          return new ProgressBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMEDIAPLAYER: {
        if ("layout/activity_media_player_0".equals(tag)) {
          return new YoutubeBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_media_player is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMYPROFILE: {
        if ("layout/activity_my_profile_0".equals(tag)) {
          return new HomeTabsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_my_profile is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYNOWSHOWING: {
        if ("layout/activity_now_showing_0".equals(tag)) {
          return new NowShowingDetailBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_now_showing is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPAYMENTWEBVIEW: {
        if ("layout/activity_payment_webview_0".equals(tag)) {
          return new PaymentBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_payment_webview is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYREDEEMDETAILS: {
        if ("layout/activity_redeem_details_0".equals(tag)) {
          return new RedeemDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_redeem_details is invalid. Received: " + tag);
      }
      // Id 23. Unlike its neighbours, this constructor is written with its package, because
      // RewardsDetailsBindingImpl is not in the import list.
      case  LAYOUT_ACTIVITYREWARDSDETAILS: {
        if ("layout/activity_rewards_details_0".equals(tag)) {
          return new app.databinding.RewardsDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_rewards_details is invalid. Received: " + tag);
      }
      // Id 24. The tag check stays inside the case, so a view inflated from a different layout but
      // passed with this layout's id fails here and is not bound to the wrong class.
      case  LAYOUT_ACTIVITYSEATSELECTION: {
        if ("layout/activity_seat_selection_0".equals(tag)) {
          return new SeatSelectionBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_seat_selection is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSHOWTIME: {
        if ("layout/activity_show_time_0".equals(tag)) {
          return new FilmShowTimeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_show_time is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSIGNIN: {
        if ("layout/activity_sign_in_0".equals(tag)) {
          return new SignInBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_sign_in is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSIGNUP: {
        if ("layout/activity_sign_up_0".equals(tag)) {
          return new SignUpBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_sign_up is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYUPLOADCARD: {
        if ("layout/activity_upload_card_0".equals(tag)) {
          return new UploadCardBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_upload_card is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYVENUE: {
        if ("layout/activity_venue_0".equals(tag)) {
          return new TheaterDetailBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_venue is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYWEBVIEW: {
        if ("layout/activity_web_view_0".equals(tag)) {
          return new WebFragmentBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_web_view is invalid. Received: " + tag);
      }
      // Id 31. The name in the error message matches the resource name used in
      // INTERNAL_LAYOUT_ID_LOOKUP, which helps trace a failing tag back to its table entry.
      case  LAYOUT_AMENITIESIMAGESADAPTER: {
        if ("layout/amenities_images_adapter_0".equals(tag)) {
          return new TitleImageBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for amenities_images_adapter is invalid. Received: " + tag);
      }
      case  LAYOUT_APPMAINTENANCEALERT: {
        if ("layout/app_maintenance_alert_0".equals(tag)) {
          return new ErrorStateBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for app_maintenance_alert is invalid. Received: " + tag);
      }
      case  LAYOUT_BENEFITSLIST: {
        if ("layout/benefits_list_0".equals(tag)) {
          return new ElevatedLabelBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for benefits_list is invalid. Received: " + tag);
      }
      case  LAYOUT_CANCELBOTTOMSHEET: {
        if ("layout/cancel_bottom_sheet_0".equals(tag)) {
          return new CancelSelectBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for cancel_bottom_sheet is invalid. Received: " + tag);
      }
      case  LAYOUT_CANCELLEDBOTTOMSHEET: {
        if ("layout/cancelled_bottom_sheet_0".equals(tag)) {
          return new SelectButtonBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for cancelled_bottom_sheet is invalid. Received: " + tag);
      }
      case  LAYOUT_CARDSLIST: {
        if ("layout/cards_list_0".equals(tag)) {
          return new CardsListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for cards_list is invalid. Received: " + tag);
      }
      case  LAYOUT_CINEMALOCATIONCUSTOMDIALOG: {
        if ("layout/cinema_location_custom_dialog_0".equals(tag)) {
          return new CinemaLocationBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for cinema_location_custom_dialog is invalid. Received: " + tag);
      }
      // Id 38. FilmInfoBindingImpl is built here, while now_showing_adapter at id 81 builds
      // FilmInfoBinding; these are two separate classes chosen per layout.
      case  LAYOUT_COMINGSOONADAPTER: {
        if ("layout/coming_soon_adapter_0".equals(tag)) {
          return new FilmInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for coming_soon_adapter is invalid. Received: " + tag);
      }
      case  LAYOUT_CUSTOMMAPVIEW: {
        if ("layout/custom_map_view_0".equals(tag)) {
          return new InfoBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for custom_map_view is invalid. Received: " + tag);
      }
      // Id 40 builds MotionRecyclerBindingImpl, and the next case (id 41, expandable_list_copy)
      // builds SectionListBinding, so the two similarly named layouts do not share a binding.
      case  LAYOUT_EXPANDABLELIST: {
        if ("layout/expandable_list_0".equals(tag)) {
          return new MotionRecyclerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for expandable_list is invalid. Received: " + tag);
      }
      case  LAYOUT_EXPANDABLELISTCOPY: {
        if ("layout/expandable_list_copy_0".equals(tag)) {
          return new SectionListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for expandable_list_copy is invalid. Received: " + tag);
      }
      case  LAYOUT_EXPERIENCESLIST: {
        if ("layout/experiences_list_0".equals(tag)) {
          return new ExperienceBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for experiences_list is invalid. Received: " + tag);
      }
      case  LAYOUT_FAVOURITESADAPTER: {
        if ("layout/favourites_adapter_0".equals(tag)) {
          return new CinemaItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for favourites_adapter is invalid. Received: " + tag);
      }
      case  LAYOUT_FORGOTPASSWORDBOTTOMSHEET: {
        if ("layout/forgot_password_bottom_sheet_0".equals(tag)) {
          return new RequestPasswordBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for forgot_password_bottom_sheet is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTACCOUNTEDITPASSWORD: {
        if ("layout/fragment_account_edit_password_0".equals(tag)) {
          return new ChangePasswordBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_account_edit_password is invalid. Received: " + tag);
      }
      // Id 46. AccountProfileBinding2 is the class constructed; the suffix is part of its name as
      // it stands.
      case  LAYOUT_FRAGMENTACCOUNTMYPROFILE: {
        if ("layout/fragment_account_my_profile_0".equals(tag)) {
          return new AccountProfileBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_account_my_profile is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTACCOUNTPURCHASEHISTORY: {
        if ("layout/fragment_account_purchase_history_0".equals(tag)) {
          return new PurchaseTabsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_account_purchase_history is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTBOOKINGTYPES: {
        if ("layout/fragment_booking_types_0".equals(tag)) {
          return new NoBookingBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_booking_types is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCOMINGSOON: {
        if ("layout/fragment_coming_soon_0".equals(tag)) {
          return new ComingSoonFragmentBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_coming_soon is invalid. Received: " + tag);
      }
      // Id 50, the last case of this block. Its tag key in InnerLayoutIdLookup is
      // "layout/fragment_elevate_market_place_0", the same string compared here.
      case  LAYOUT_FRAGMENTELEVATEMARKETPLACE: {
        if ("layout/fragment_elevate_market_place_0".equals(tag)) {
          return new RedeemListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_elevate_market_place is invalid. Received: " + tag);
      }
    }
    // Reached only when internalId lies outside 1 to 50. With the block arithmetic in
    // getDataBinder that happens only if a case is missing from this switch or has been placed in
    // another one.
    return null;
  }

  /**
   * Serves internal ids 51 to 100 in the same way as the first method: the tag must equal the
   * layout's "layout/<name>_0" string, a match returns a new binding, and a mismatch throws
   * IllegalArgumentException. Splitting the cases into three methods keeps each method's switch
   * smaller; the chosen method depends only on the internal id.
   */
  private final ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component,
      View view, int internalId, Object tag) {
    switch(internalId) {
      // Id 51, the first case of this block: (51 - 1) / 50 = 1. It builds PurchaseTabsBindingImpl,
      // while id 47 in the first block builds PurchaseTabsBinding.
      case  LAYOUT_FRAGMENTELEVATEREWARDS: {
        if ("layout/fragment_elevate_rewards_0".equals(tag)) {
          return new PurchaseTabsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_elevate_rewards is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTFAVOURITE: {
        if ("layout/fragment_favourite_0".equals(tag)) {
          return new FavouritesBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_favourite is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMOVIES: {
        if ("layout/fragment_movies_0".equals(tag)) {
          return new TabPagerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_movies is invalid. Received: " + tag);
      }
      // Id 54: (54 - 1) / 50 = 1, since integer division drops the remainder 3.
      case  LAYOUT_FRAGMENTMYCARDS: {
        if ("layout/fragment_my_cards_0".equals(tag)) {
          return new MyCardsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_my_cards is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMYELEVATE: {
        if ("layout/fragment_my_elevate_0".equals(tag)) {
          return new MyElevateBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_my_elevate is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMYEVO: {
        if ("layout/fragment_my_evo_0".equals(tag)) {
          return new MyEvoFragmentBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_my_evo is invalid. Received: " + tag);
      }
      // Id 57. EmptyLayoutBinding is built for fragment_my_profile; activity_my_profile at id 19
      // maps to HomeTabsBinding instead.
      case  LAYOUT_FRAGMENTMYPROFILE: {
        if ("layout/fragment_my_profile_0".equals(tag)) {
          return new EmptyLayoutBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_my_profile is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTNEWHOME: {
        if ("layout/fragment_new_home_0".equals(tag)) {
          return new HomeFragmentBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_new_home is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTNOWSHOWING: {
        if ("layout/fragment_now_showing_0".equals(tag)) {
          return new RecyclerFrameBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_now_showing is invalid. Received: " + tag);
      }
      // Id 60. Layout ids and tags are checked in pairs, so passing R.layout.fragment_order with a
      // view whose tag names some other layout ends in the throw below.
      case  LAYOUT_FRAGMENTORDER: {
        if ("layout/fragment_order_0".equals(tag)) {
          return new CinemasBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_order is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTUPLOADRECEIPTS: {
        if ("layout/fragment_upload_receipts_0".equals(tag)) {
          return new UploadReceiptsBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_upload_receipts is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTVENUES: {
        if ("layout/fragment_venues_0".equals(tag)) {
          return new VenuesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_venues is invalid. Received: " + tag);
      }
      case  LAYOUT_INFLATECINEMASFOITEM: {
        if ("layout/inflate_cinemas_fo_item_0".equals(tag)) {
          return new CinemaHeaderBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for inflate_cinemas_fo_item is invalid. Received: " + tag);
      }
      // Id 64 builds ConfirmDialogBindingImpl2. Id 67 (inflate_custom_markused_dialog) builds
      // ConfirmDialogBindingImpl and id 87 builds ConfirmDialogBinding, so three dialog layouts
      // get three distinct classes.
      case  LAYOUT_INFLATECUSTOMDIALOG: {
        if ("layout/inflate_custom_dialog_0".equals(tag)) {
          return new ConfirmDialogBindingImpl2(component, view);
        }
        throw new IllegalArgumentException("The tag for inflate_custom_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_INFLATECUSTOMELEVATEBONUSDIALOG: {
        if ("layout/inflate_custom_elevate_bonus_dialog_0".equals(tag)) {
          return new DialogRewardBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for inflate_custom_elevate_bonus_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_INFLATECUSTOMELEVATEDIALOG: {
        if ("layout/inflate_custom_elevate_dialog_0".equals(tag)) {
          return new ProceedDialogBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for inflate_custom_elevate_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_INFLATECUSTOMMARKUSEDDIALOG: {
        if ("layout/inflate_custom_markused_dialog_0".equals(tag)) {
          return new ConfirmDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for inflate_custom_markused_dialog is invalid. Received: " + tag);
      }
      // Id 68. Ids 68 to 73 cover the six inflate_new_ layouts, and each builds a different
      // binding class.
      case  LAYOUT_INFLATENEWCOMINGSOON: {
        if ("layout/inflate_new_coming_soon_0".equals(tag)) {
          return new FilmDetailBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for inflate_new_coming_soon is invalid. Received: " + tag);
      }
      case  LAYOUT_INFLATENEWFEATUREDMOVIES: {
        if ("layout/inflate_new_featured_movies_0".equals(tag)) {
          return new ComingSoonItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for inflate_new_featured_movies is invalid. Received: " + tag);
      }
      case  LAYOUT_INFLATENEWFLASHBACKCINEMAS: {
        if ("layout/inflate_new_flashback_cinemas_0".equals(tag)) {
          return new FilmReleaseBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for inflate_new_flashback_cinemas is invalid. Received: " + tag);
      }
      case  LAYOUT_INFLATENEWHOMEBANNER: {
        if ("layout/inflate_new_home_banner_0".equals(tag)) {
          return new BannerBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for inflate_new_home_banner is invalid. Received: " + tag);
      }
      case  LAYOUT_INFLATENEWNOWPLAYING: {
        if ("layout/inflate_new_now_playing_0".equals(tag)) {
          return new FilmCardBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for inflate_new_now_playing is invalid. Received: " + tag);
      }
      case  LAYOUT_INFLATENEWSPECIALEVENTS: {
        if ("layout/inflate_new_special_events_0".equals(tag)) {
          return new FilmItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for inflate_new_special_events is invalid. Received: " + tag);
      }
      // Id 74. ShowTimeItemBinding is built here, while show_times_list at id 90 builds
      // ShowTimeItemBinding3.
      case  LAYOUT_INFLATESEATSHOWTIMESITEM: {
        if ("layout/inflate_seat_showtimes_item_0".equals(tag)) {
          return new ShowTimeItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for inflate_seat_showtimes_item is invalid. Received: " + tag);
      }
      case  LAYOUT_INFLATETHEATRESITEM: {
        if ("layout/inflate_theatres_item_0".equals(tag)) {
          return new TheatresItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for inflate_theatres_item is invalid. Received: " + tag);
      }
      case  LAYOUT_INFLATETICKETINVOICEITEM: {
        if ("layout/inflate_ticket_invoice_item_0".equals(tag)) {
          return new TicketPriceBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for inflate_ticket_invoice_item is invalid. Received: " + tag);
      }
      case  LAYOUT_INFLATETICKETSUMMARYITEM: {
        if ("layout/inflate_ticket_summary_item_0".equals(tag)) {
          return new TicketHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for inflate_ticket_summary_item is invalid. Received: " + tag);
      }
      case  LAYOUT_LOCATIONBOTTOMSHEET: {
        if ("layout/location_bottom_sheet_0".equals(tag)) {
          return new InfoCardBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for location_bottom_sheet is invalid. Received: " + tag);
      }
      // Id 79 builds RestartAppBinding, and activity_error at id 12 builds RestartAppBinding2. The
      // two layouts are kept apart by their tag strings.
      case  LAYOUT_MAINTENANCEALERT: {
        if ("layout/maintenance_alert_0".equals(tag)) {
          return new RestartAppBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for maintenance_alert is invalid. Received: " + tag);
      }
      case  LAYOUT_NETWORKALERT: {
        if ("layout/network_alert_0".equals(tag)) {
          return new CardItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for network_alert is invalid. Received: " + tag);
      }
      case  LAYOUT_NOWSHOWINGADAPTER: {
        if ("layout/now_showing_adapter_0".equals(tag)) {
          return new FilmInfoBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for now_showing_adapter is invalid. Received: " + tag);
      }
      // Id 82. Like every other case, a matching tag returns immediately, so no case falls through
      // into the next one.
      case  LAYOUT_PROGRESSDIALOG: {
        if ("layout/progress_dialog_0".equals(tag)) {
          return new ProgressBarBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for progress_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_REDEEMHISTORYLIST: {
        if ("layout/redeem_history_list_0".equals(tag)) {
          return new FilmTitleBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for redeem_history_list is invalid. Received: " + tag);
      }
      case  LAYOUT_REDEEMLIST: {
        if ("layout/redeem_list_0".equals(tag)) {
          return new RedeemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for redeem_list is invalid. Received: " + tag);
      }
      case  LAYOUT_REDEEMMPLIST: {
        if ("layout/redeem_mp_list_0".equals(tag)) {
          return new RatingBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for redeem_mp_list is invalid. Received: " + tag);
      }
      case  LAYOUT_REDEEMREWARDALERT: {
        if ("layout/redeem_reward_alert_0".equals(tag)) {
          return new OkCancelBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for redeem_reward_alert is invalid. Received: " + tag);
      }
      case  LAYOUT_REDEEMREWARDLOCATIONALERT: {
        if ("layout/redeem_reward_location_alert_0".equals(tag)) {
          return new ConfirmDialogBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for redeem_reward_location_alert is invalid. Received: " + tag);
      }
      case  LAYOUT_REWARDSLIST: {
        if ("layout/rewards_list_0".equals(tag)) {
          return new RewardsListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for rewards_list is invalid. Received: " + tag);
      }
      // Id 89: (89 - 1) / 50 = 1, which routes it here.
      case  LAYOUT_SCREENSHOTPREVIEW: {
        if ("layout/screenshot_preview_0".equals(tag)) {
          return new ScreenShareBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for screenshot_preview is invalid. Received: " + tag);
      }
      case  LAYOUT_SHOWTIMESLIST: {
        if ("layout/show_times_list_0".equals(tag)) {
          return new ShowTimeItemBinding3(component, view);
        }
        throw new IllegalArgumentException("The tag for show_times_list is invalid. Received: " + tag);
      }
      case  LAYOUT_SPLASHUI: {
        if ("layout/splash_ui_0".equals(tag)) {
          return new ConstraintBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for splash_ui is invalid. Received: " + tag);
      }
      case  LAYOUT_SYNCCARDSLIST: {
        if ("layout/sync_cards_list_0".equals(tag)) {
          return new TwoLineTextBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for sync_cards_list is invalid. Received: " + tag);
      }
      case  LAYOUT_TABCUSTOMVIEW: {
        if ("layout/tab_custom_view_0".equals(tag)) {
          return new MovieItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for tab_custom_view is invalid. Received: " + tag);
      }
      case  LAYOUT_THEATRELISTBOTTOMSHEET: {
        if ("layout/theatre_list_bottom_sheet_0".equals(tag)) {
          return new TheatreListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for theatre_list_bottom_sheet is invalid. Received: " + tag);
      }
      // Id 95 builds TextPairBinding2, and vh_password_validator at id 102 builds TextPairBinding3
      // in the third block.
      case  LAYOUT_TOOLTIPLAYOUT: {
        if ("layout/tooltip_layout_0".equals(tag)) {
          return new TextPairBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for tooltip_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_VENUEIMAGESADAPTER: {
        if ("layout/venue_images_adapter_0".equals(tag)) {
          return new PosterImageBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for venue_images_adapter is invalid. Received: " + tag);
      }
      case  LAYOUT_VENUESNOWSHOWINGADAPTER: {
        if ("layout/venues_now_showing_adapter_0".equals(tag)) {
          return new NextShowBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for venues_now_showing_adapter is invalid. Received: " + tag);
      }
      case  LAYOUT_VHHOMECOMEBACKCLASSICS: {
        if ("layout/vh_home_comeback_classics_0".equals(tag)) {
          return new FlashBackBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for vh_home_comeback_classics is invalid. Received: " + tag);
      }
      case  LAYOUT_VHHOMECOMINGSOON: {
        if ("layout/vh_home_coming_soon_0".equals(tag)) {
          return new TicketAdvanceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for vh_home_coming_soon is invalid. Received: " + tag);
      }
      // Id 100, the last case of this block, because (100 - 1) / 50 = 1.
      case  LAYOUT_VHHOMEMOVIEEXPERIENCE: {
        if ("layout/vh_home_movie_experience_0".equals(tag)) {
          return new ShowTimeListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for vh_home_movie_experience is invalid. Received: " + tag);
      }
    }
    // Reached only for an id outside 51 to 100. That happens only if the case for an id in this
    // range is missing or was put into another method.
    return null;
  }

  /**
   * Serves the remaining internal ids 101 to 112, with the same tag check, constructor call and
   * IllegalArgumentException as the other two methods. New layouts numbered 113 to 150 would
   * belong in this switch, because (id - 1) / 50 stays at 2 up to id 150.
   */
  private final ViewDataBinding internalGetViewDataBinding2(DataBindingComponent component,
      View view, int internalId, Object tag) {
    switch(internalId) {
      // Id 101: (101 - 1) / 50 = 2, the first case of the third block.
      case  LAYOUT_VHHOMEMOVIESHOWTIME: {
        if ("layout/vh_home_movie_showtime_0".equals(tag)) {
          return new HomeMovieShowtimeBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for vh_home_movie_showtime is invalid. Received: " + tag);
      }
      case  LAYOUT_VHPASSWORDVALIDATOR: {
        if ("layout/vh_password_validator_0".equals(tag)) {
          return new TextPairBinding3(component, view);
        }
        throw new IllegalArgumentException("The tag for vh_password_validator is invalid. Received: " + tag);
      }
      case  LAYOUT_VHTICKETSINVOICE: {
        if ("layout/vh_tickets_invoice_0".equals(tag)) {
          return new PriceListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for vh_tickets_invoice is invalid. Received: " + tag);
      }
      // Id 104. BookingItemBinding is built from the view passed in, and no other case builds this
      // class.
      case  LAYOUT_VIEWHOLDERBOOKINGHISTORY: {
        if ("layout/view_holder_booking_history_0".equals(tag)) {
          return new BookingItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_holder_booking_history is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWHOLDERCINEMALOCATIONS: {
        if ("layout/view_holder_cinema_locations_0".equals(tag)) {
          return new CinemaNameItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_holder_cinema_locations is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWHOLDERCOMEBACKCLASSICLAYOUT: {
        if ("layout/view_holder_comeback_classic_layout_0".equals(tag)) {
          return new ComebackClassicsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_holder_comeback_classic_layout is invalid. Received: " + tag);
      }
      // Id 107 builds ComingSoonBinding. Ids 6, 49 and 68 build other coming-soon related classes,
      // so make sure a change targets the layout named in the tag.
      case  LAYOUT_VIEWHOLDERCOMINGSOONLAYOUT: {
        if ("layout/view_holder_coming_soon_layout_0".equals(tag)) {
          return new ComingSoonBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_holder_coming_soon_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWHOLDERHOMELAYOUT: {
        if ("layout/view_holder_home_layout_0".equals(tag)) {
          return new FilmListsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_holder_home_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWHOLDERHOMEMOVIE: {
        if ("layout/view_holder_home_movie_0".equals(tag)) {
          return new MovieDetailsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_holder_home_movie is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWHOLDERNOWONSALELAYOUT: {
        if ("layout/view_holder_now_on_sale_layout_0".equals(tag)) {
          return new CinemaShowTimesBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_holder_now_on_sale_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWHOLDERSHOWDATE: {
        if ("layout/view_holder_show_date_0".equals(tag)) {
          return new ShowDateItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_holder_show_date is invalid. Received: " + tag);
      }
      // Id 112, the highest internal id and the last case of all three switches.
      case  LAYOUT_VIEWHOLDERSPECIALEVENTLAYOUT: {
        if ("layout/view_holder_special_event_layout_0".equals(tag)) {
          return new SpecialEventBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_holder_special_event_layout is invalid. Received: " + tag);
      }
    }
    // Reached only for an id outside 101 to 112, which the dispatch in getDataBinder does not
    // produce for the 112 layouts listed.
    return null;
  }

  /**
   * Entry point for a layout with one root view. It translates the resource id, insists that the
   * root view has a tag, and hands the view to the switch method for the id's block. That method
   * either returns a new binding or throws if the tag belongs to another layout. Returning null
   * means this mapper has no binding for the layout.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get returns 0 for a resource id that is not in the table, so any layout not
    // listed in the static block skips the whole branch below.
    int internalId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Internal ids are all at least 1, so this test separates mapped layouts from unmapped ones.
    if(internalId > 0) {
      // Every case compares this tag with a fixed string, so the tag must be present before
      // dispatch.
      Object tag = view.getTag();
      if (tag == null) {
        // A missing tag is reported as a RuntimeException here, before any case is tried, rather
        // than as the IllegalArgumentException used for a wrong tag.
        throw new RuntimeException("view must have a tag");
      }
      // Layouts are dispatched to the lookup methods in blocks of 50.
      int output = (internalId - 1) / 50;
      // Integer division groups the ids: internalId 14 gives 13 / 50 = 0, internalId 51 gives 50 /
      // 50 = 1, internalId 100 gives 99 / 50 = 1, and internalId 112 gives 111 / 50 = 2. An id
      // above 150 would give 3, which has no case and falls to the final return null.
      switch(output) {
        case  0: {
          // Ids 1 to 50.
          return internalGetViewDataBinding0(component, view, internalId, tag);
        }
        case  1: {
          // Ids 51 to 100.
          return internalGetViewDataBinding1(component, view, internalId, tag);
        }
        case  2: {
          // Ids 101 to 112.
          return internalGetViewDataBinding2(component, view, internalId, tag);
        }
      }
    }
    // Returned for layout ids absent from INTERNAL_LAYOUT_ID_LOOKUP, and for a computed block
    // number with no case.
    return null;
  }

  /**
   * Overload for layouts with several root views. It returns null for a null or empty array and
   * for a layout id that is not in INTERNAL_LAYOUT_ID_LOOKUP. It throws RuntimeException when the
   * first view has no tag, and it returns null on every other path, since none of its branches
   * constructs a binding.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Checked first so that views[0] below is never read from an empty array.
    if(views == null || views.length == 0) {
      return null;
    }
    // The same test as the single-view overload, written the other way round: 0, the value for an
    // absent key, means the layout is not handled here.
    if(INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId) <= 0) {
      return null;
    }
    // Only the first view's tag is examined; the remaining elements are not read.
    if(views[0].getTag() == null) {
      throw new RuntimeException("view must have a tag");
    }
    return null;
  }

  /**
   * Reverse of the layout tables: turns a root tag string such as "layout/activity_home_0" into
   * R.layout.activity_home. It returns 0 for a null tag and for any string not listed, which
   * matches the convention that 0 means "not handled". For example "layout/activity_home_1" gives
   * 0, because only the _0 forms are keys.
   */
  @Override
  public int getLayoutId(String tag) {
    // Returns before the map is touched, so a null tag gives 0 directly.
    if (tag == null) {
      return 0;
    }
    // The result is an Integer, because HashMap.get returns null for an unknown key.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Testing for null before returning avoids the NullPointerException that unboxing a null
    // Integer into int would throw.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Looks up the name of a binding-variable id in InnerBrLookup. Ids 0 to 24 have names; for
   * example, localId 11 yields "movie". Any other id yields null, because SparseArray.get returns
   * null for a missing key.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // The result is returned unchanged, so callers must allow for null when the id is outside 0 to
    // 24.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Builds a new list on every call holding one further mapper, a fresh
   * androidx.databinding.library.baseAdapters.DataBinderMapperImpl. The initial capacity of 1
   * matches that single element.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // A new instance is created on each call, so callers that keep the list hold their own mapper
    // object.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Public static table from binding-variable ids to their names, read by convertBrIdToString. The
   * private constructor means it is used only through its static field.
   */
  public static class InnerBrLookup {
    /**
     * The capacity of 25 matches the keys 0 to 24 put below.
     */
    public static final SparseArray<String> sKeys = new SparseArray<String>(25);

    static {
      // Key 0 holds "_all", the data-binding library's id for all bindable properties at once. The
      // other names follow from 1 to 24 in alphabetical order.
      sKeys.put(0, "_all");
      sKeys.put(1, "amenities");
      sKeys.put(2, "amex");
      sKeys.put(3, "cinemaData");
      sKeys.put(4, "cinemaInfo");
      sKeys.put(5, "image");
      sKeys.put(6, "imageData");
      sKeys.put(7, "imageRes");
      sKeys.put(8, "imagesUrl");
      // "imageurl" and "imagesUrl" are separate keys with different ids; the names are matched
      // exactly, including case.
      sKeys.put(9, "imageurl");
      sKeys.put(10, "modelData");
      sKeys.put(11, "movie");
      sKeys.put(12, "movieExp");
      sKeys.put(13, "name");
      sKeys.put(14, "redeemable");
      sKeys.put(15, "rewards");
      sKeys.put(16, "rewardsDetail");
      sKeys.put(17, "showDate");
      sKeys.put(18, "showtimesdata");
      sKeys.put(19, "stars");
      sKeys.put(20, "user");
      sKeys.put(21, "viewData");
      sKeys.put(22, "viewModel");
      sKeys.put(23, "viewModelData");
      // 24 is the highest key, so localId 25 or above, or any negative id, returns null.
      sKeys.put(24, "visa");
    }

    /**
     * Private, so the class cannot be instantiated and its table is reached only through the
     * static field.
     */
    private InnerBrLookup() {}
  }

  /**
   * Public static table from root tag strings to R.layout ids, read by getLayoutId. Each key must
   * be exactly the string compared in the matching switch case. If the two differ, getLayoutId can
   * still return an id, but getDataBinder then throws IllegalArgumentException for a view carrying
   * that tag.
   */
  public static class InnerLayoutIdLookup {
    /**
     * The initial capacity of 112 matches the number of entries added in the static block.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(112);

    static {
      // Keys follow the pattern "layout/" + resource name + "_0", the same pattern tested in the
      // switch cases. Values are fully qualified R.layout references, so they are the same
      // resource ids that INTERNAL_LAYOUT_ID_LOOKUP uses as keys.
      sKeys.put("layout/account_inactive_bottom_sheet_0", com.zentenia.evocinemas.R.layout.account_inactive_bottom_sheet);
      sKeys.put("layout/activity_booking_confirmation_0", com.zentenia.evocinemas.R.layout.activity_booking_confirmation);
      sKeys.put("layout/activity_booking_failure_0", com.zentenia.evocinemas.R.layout.activity_booking_failure);
      sKeys.put("layout/activity_booking_review_0", com.zentenia.evocinemas.R.layout.activity_booking_review);
      sKeys.put("layout/activity_cancellation_0", com.zentenia.evocinemas.R.layout.activity_cancellation);
      sKeys.put("layout/activity_coming_soon_0", com.zentenia.evocinemas.R.layout.activity_coming_soon);
      sKeys.put("layout/activity_delete_account_web_0", com.zentenia.evocinemas.R.layout.activity_delete_account_web);
      sKeys.put("layout/activity_elevate_sign_in_0", com.zentenia.evocinemas.R.layout.activity_elevate_sign_in);
      sKeys.put("layout/activity_elevate_sign_up_0", com.zentenia.evocinemas.R.layout.activity_elevate_sign_up);
      sKeys.put("layout/activity_eregister_cards_0", com.zentenia.evocinemas.R.layout.activity_eregister_cards);
      sKeys.put("layout/activity_erewards_0", com.zentenia.evocinemas.R.layout.activity_erewards);
      sKeys.put("layout/activity_error_0", com.zentenia.evocinemas.R.layout.activity_error);
      sKeys.put("layout/activity_food_and_drinks_0", com.zentenia.evocinemas.R.layout.activity_food_and_drinks);
      // Example round trip: this key yields R.layout.activity_home. INTERNAL_LAYOUT_ID_LOOKUP maps
      // that id to 14, and the case for 14 accepts this same string.
      sKeys.put("layout/activity_home_0", com.zentenia.evocinemas.R.layout.activity_home);
      sKeys.put("layout/activity_invoice_details_0", com.zentenia.evocinemas.R.layout.activity_invoice_details);
      sKeys.put("layout/activity_magic_link_0", com.zentenia.evocinemas.R.layout.activity_magic_link);
      sKeys.put("layout/activity_main_0", com.zentenia.evocinemas.R.layout.activity_main);
      sKeys.put("layout/activity_media_player_0", com.zentenia.evocinemas.R.layout.activity_media_player);
      sKeys.put("layout/activity_my_profile_0", com.zentenia.evocinemas.R.layout.activity_my_profile);
      sKeys.put("layout/activity_now_showing_0", com.zentenia.evocinemas.R.layout.activity_now_showing);
      sKeys.put("layout/activity_payment_webview_0", com.zentenia.evocinemas.R.layout.activity_payment_webview);
      sKeys.put("layout/activity_redeem_details_0", com.zentenia.evocinemas.R.layout.activity_redeem_details);
      sKeys.put("layout/activity_rewards_details_0", com.zentenia.evocinemas.R.layout.activity_rewards_details);
      sKeys.put("layout/activity_seat_selection_0", com.zentenia.evocinemas.R.layout.activity_seat_selection);
      sKeys.put("layout/activity_show_time_0", com.zentenia.evocinemas.R.layout.activity_show_time);
      sKeys.put("layout/activity_sign_in_0", com.zentenia.evocinemas.R.layout.activity_sign_in);
      sKeys.put("layout/activity_sign_up_0", com.zentenia.evocinemas.R.layout.activity_sign_up);
      sKeys.put("layout/activity_upload_card_0", com.zentenia.evocinemas.R.layout.activity_upload_card);
      sKeys.put("layout/activity_venue_0", com.zentenia.evocinemas.R.layout.activity_venue);
      sKeys.put("layout/activity_web_view_0", com.zentenia.evocinemas.R.layout.activity_web_view);
      sKeys.put("layout/amenities_images_adapter_0", com.zentenia.evocinemas.R.layout.amenities_images_adapter);
      sKeys.put("layout/app_maintenance_alert_0", com.zentenia.evocinemas.R.layout.app_maintenance_alert);
      sKeys.put("layout/benefits_list_0", com.zentenia.evocinemas.R.layout.benefits_list);
      sKeys.put("layout/cancel_bottom_sheet_0", com.zentenia.evocinemas.R.layout.cancel_bottom_sheet);
      sKeys.put("layout/cancelled_bottom_sheet_0", com.zentenia.evocinemas.R.layout.cancelled_bottom_sheet);
      sKeys.put("layout/cards_list_0", com.zentenia.evocinemas.R.layout.cards_list);
      sKeys.put("layout/cinema_location_custom_dialog_0", com.zentenia.evocinemas.R.layout.cinema_location_custom_dialog);
      sKeys.put("layout/coming_soon_adapter_0", com.zentenia.evocinemas.R.layout.coming_soon_adapter);
      sKeys.put("layout/custom_map_view_0", com.zentenia.evocinemas.R.layout.custom_map_view);
      sKeys.put("layout/expandable_list_0", com.zentenia.evocinemas.R.layout.expandable_list);
      sKeys.put("layout/expandable_list_copy_0", com.zentenia.evocinemas.R.layout.expandable_list_copy);
      sKeys.put("layout/experiences_list_0", com.zentenia.evocinemas.R.layout.experiences_list);
      sKeys.put("layout/favourites_adapter_0", com.zentenia.evocinemas.R.layout.favourites_adapter);
      sKeys.put("layout/forgot_password_bottom_sheet_0", com.zentenia.evocinemas.R.layout.forgot_password_bottom_sheet);
      sKeys.put("layout/fragment_account_edit_password_0", com.zentenia.evocinemas.R.layout.fragment_account_edit_password);
      sKeys.put("layout/fragment_account_my_profile_0", com.zentenia.evocinemas.R.layout.fragment_account_my_profile);
      sKeys.put("layout/fragment_account_purchase_history_0", com.zentenia.evocinemas.R.layout.fragment_account_purchase_history);
      sKeys.put("layout/fragment_booking_types_0", com.zentenia.evocinemas.R.layout.fragment_booking_types);
      sKeys.put("layout/fragment_coming_soon_0", com.zentenia.evocinemas.R.layout.fragment_coming_soon);
      // The last key whose layout is served by internalGetViewDataBinding0; its internal id is 50.
      sKeys.put("layout/fragment_elevate_market_place_0", com.zentenia.evocinemas.R.layout.fragment_elevate_market_place);
      // The first key whose layout is served by internalGetViewDataBinding1; its internal id is
      // 51.
      sKeys.put("layout/fragment_elevate_rewards_0", com.zentenia.evocinemas.R.layout.fragment_elevate_rewards);
      sKeys.put("layout/fragment_favourite_0", com.zentenia.evocinemas.R.layout.fragment_favourite);
      sKeys.put("layout/fragment_movies_0", com.zentenia.evocinemas.R.layout.fragment_movies);
      sKeys.put("layout/fragment_my_cards_0", com.zentenia.evocinemas.R.layout.fragment_my_cards);
      sKeys.put("layout/fragment_my_elevate_0", com.zentenia.evocinemas.R.layout.fragment_my_elevate);
      sKeys.put("layout/fragment_my_evo_0", com.zentenia.evocinemas.R.layout.fragment_my_evo);
      sKeys.put("layout/fragment_my_profile_0", com.zentenia.evocinemas.R.layout.fragment_my_profile);
      sKeys.put("layout/fragment_new_home_0", com.zentenia.evocinemas.R.layout.fragment_new_home);
      sKeys.put("layout/fragment_now_showing_0", com.zentenia.evocinemas.R.layout.fragment_now_showing);
      sKeys.put("layout/fragment_order_0", com.zentenia.evocinemas.R.layout.fragment_order);
      sKeys.put("layout/fragment_upload_receipts_0", com.zentenia.evocinemas.R.layout.fragment_upload_receipts);
      sKeys.put("layout/fragment_venues_0", com.zentenia.evocinemas.R.layout.fragment_venues);
      sKeys.put("layout/inflate_cinemas_fo_item_0", com.zentenia.evocinemas.R.layout.inflate_cinemas_fo_item);
      sKeys.put("layout/inflate_custom_dialog_0", com.zentenia.evocinemas.R.layout.inflate_custom_dialog);
      sKeys.put("layout/inflate_custom_elevate_bonus_dialog_0", com.zentenia.evocinemas.R.layout.inflate_custom_elevate_bonus_dialog);
      sKeys.put("layout/inflate_custom_elevate_dialog_0", com.zentenia.evocinemas.R.layout.inflate_custom_elevate_dialog);
      sKeys.put("layout/inflate_custom_markused_dialog_0", com.zentenia.evocinemas.R.layout.inflate_custom_markused_dialog);
      sKeys.put("layout/inflate_new_coming_soon_0", com.zentenia.evocinemas.R.layout.inflate_new_coming_soon);
      sKeys.put("layout/inflate_new_featured_movies_0", com.zentenia.evocinemas.R.layout.inflate_new_featured_movies);
      sKeys.put("layout/inflate_new_flashback_cinemas_0", com.zentenia.evocinemas.R.layout.inflate_new_flashback_cinemas);
      sKeys.put("layout/inflate_new_home_banner_0", com.zentenia.evocinemas.R.layout.inflate_new_home_banner);
      sKeys.put("layout/inflate_new_now_playing_0", com.zentenia.evocinemas.R.layout.inflate_new_now_playing);
      sKeys.put("layout/inflate_new_special_events_0", com.zentenia.evocinemas.R.layout.inflate_new_special_events);
      sKeys.put("layout/inflate_seat_showtimes_item_0", com.zentenia.evocinemas.R.layout.inflate_seat_showtimes_item);
      sKeys.put("layout/inflate_theatres_item_0", com.zentenia.evocinemas.R.layout.inflate_theatres_item);
      sKeys.put("layout/inflate_ticket_invoice_item_0", com.zentenia.evocinemas.R.layout.inflate_ticket_invoice_item);
      sKeys.put("layout/inflate_ticket_summary_item_0", com.zentenia.evocinemas.R.layout.inflate_ticket_summary_item);
      sKeys.put("layout/location_bottom_sheet_0", com.zentenia.evocinemas.R.layout.location_bottom_sheet);
      sKeys.put("layout/maintenance_alert_0", com.zentenia.evocinemas.R.layout.maintenance_alert);
      sKeys.put("layout/network_alert_0", com.zentenia.evocinemas.R.layout.network_alert);
      sKeys.put("layout/now_showing_adapter_0", com.zentenia.evocinemas.R.layout.now_showing_adapter);
      sKeys.put("layout/progress_dialog_0", com.zentenia.evocinemas.R.layout.progress_dialog);
      sKeys.put("layout/redeem_history_list_0", com.zentenia.evocinemas.R.layout.redeem_history_list);
      sKeys.put("layout/redeem_list_0", com.zentenia.evocinemas.R.layout.redeem_list);
      sKeys.put("layout/redeem_mp_list_0", com.zentenia.evocinemas.R.layout.redeem_mp_list);
      sKeys.put("layout/redeem_reward_alert_0", com.zentenia.evocinemas.R.layout.redeem_reward_alert);
      sKeys.put("layout/redeem_reward_location_alert_0", com.zentenia.evocinemas.R.layout.redeem_reward_location_alert);
      sKeys.put("layout/rewards_list_0", com.zentenia.evocinemas.R.layout.rewards_list);
      sKeys.put("layout/screenshot_preview_0", com.zentenia.evocinemas.R.layout.screenshot_preview);
      sKeys.put("layout/show_times_list_0", com.zentenia.evocinemas.R.layout.show_times_list);
      sKeys.put("layout/splash_ui_0", com.zentenia.evocinemas.R.layout.splash_ui);
      sKeys.put("layout/sync_cards_list_0", com.zentenia.evocinemas.R.layout.sync_cards_list);
      sKeys.put("layout/tab_custom_view_0", com.zentenia.evocinemas.R.layout.tab_custom_view);
      sKeys.put("layout/theatre_list_bottom_sheet_0", com.zentenia.evocinemas.R.layout.theatre_list_bottom_sheet);
      sKeys.put("layout/tooltip_layout_0", com.zentenia.evocinemas.R.layout.tooltip_layout);
      sKeys.put("layout/venue_images_adapter_0", com.zentenia.evocinemas.R.layout.venue_images_adapter);
      sKeys.put("layout/venues_now_showing_adapter_0", com.zentenia.evocinemas.R.layout.venues_now_showing_adapter);
      sKeys.put("layout/vh_home_comeback_classics_0", com.zentenia.evocinemas.R.layout.vh_home_comeback_classics);
      sKeys.put("layout/vh_home_coming_soon_0", com.zentenia.evocinemas.R.layout.vh_home_coming_soon);
      sKeys.put("layout/vh_home_movie_experience_0", com.zentenia.evocinemas.R.layout.vh_home_movie_experience);
      // The first key whose layout is served by internalGetViewDataBinding2; its internal id is
      // 101.
      sKeys.put("layout/vh_home_movie_showtime_0", com.zentenia.evocinemas.R.layout.vh_home_movie_showtime);
      sKeys.put("layout/vh_password_validator_0", com.zentenia.evocinemas.R.layout.vh_password_validator);
      sKeys.put("layout/vh_tickets_invoice_0", com.zentenia.evocinemas.R.layout.vh_tickets_invoice);
      sKeys.put("layout/view_holder_booking_history_0", com.zentenia.evocinemas.R.layout.view_holder_booking_history);
      sKeys.put("layout/view_holder_cinema_locations_0", com.zentenia.evocinemas.R.layout.view_holder_cinema_locations);
      sKeys.put("layout/view_holder_comeback_classic_layout_0", com.zentenia.evocinemas.R.layout.view_holder_comeback_classic_layout);
      sKeys.put("layout/view_holder_coming_soon_layout_0", com.zentenia.evocinemas.R.layout.view_holder_coming_soon_layout);
      sKeys.put("layout/view_holder_home_layout_0", com.zentenia.evocinemas.R.layout.view_holder_home_layout);
      sKeys.put("layout/view_holder_home_movie_0", com.zentenia.evocinemas.R.layout.view_holder_home_movie);
      sKeys.put("layout/view_holder_now_on_sale_layout_0", com.zentenia.evocinemas.R.layout.view_holder_now_on_sale_layout);
      sKeys.put("layout/view_holder_show_date_0", com.zentenia.evocinemas.R.layout.view_holder_show_date);
      // The last of the 112 keys, matching internal id 112 and the final case of the third switch.
      sKeys.put("layout/view_holder_special_event_layout_0", com.zentenia.evocinemas.R.layout.view_holder_special_event_layout);
    }

    /**
     * Private, so this table too is used only through its static field.
     */
    private InnerLayoutIdLookup() {}
  }
}
