package com.zentenia.evocinemas;

public final class R {
  private R() {}

  public static final class anim {
    private anim() {}

    public static final int item_anim_slide_left = 2130771997;

    public static final int layout_anim_slide_left = 2130771998;

    public static final int shake = 2130772012;

    public static final int slide_down = 2130772013;

    public static final int slide_up = 2130772014;
  }

  public static final class array {
    private array() {}

    public static final int tab_colors = 2130903040;
  }

  public static final class attr {
    private attr() {}

    public static final int arcColor = 2130968644;

    public static final int arcWidth = 2130968646;

    public static final int button_background = 2130968734;

    public static final int button_bottom_padding = 2130968735;

    public static final int button_image_disabled = 2130968736;

    public static final int button_image_enabled = 2130968737;

    public static final int button_image_height = 2130968738;

    public static final int button_image_width = 2130968739;

    public static final int button_left_padding = 2130968740;

    public static final int button_right_padding = 2130968741;

    public static final int button_top_padding = 2130968742;

    public static final int button_trail_drawable = 2130968743;

    public static final int button_trail_enabled = 2130968744;

    public static final int center_angle = 2130968775;

    public static final int clockwise = 2130968828;

    public static final int enabled = 2130969032;

    public static final int font_family = 2130969142;

    public static final int has_activate_state = 2130969157;

    public static final int indicatorIcon = 2130969202;

    public static final int initial_state = 2130969207;

    public static final int inner_text = 2130969208;

    public static final int inner_text_background = 2130969209;

    public static final int inner_text_bottom_padding = 2130969210;

    public static final int inner_text_color = 2130969211;

    public static final int inner_text_left_padding = 2130969212;

    public static final int inner_text_right_padding = 2130969213;

    public static final int inner_text_size = 2130969214;

    public static final int inner_text_top_padding = 2130969215;

    public static final int max = 2130969450;

    public static final int min = 2130969469;

    public static final int points = 2130969589;

    public static final int progressColor = 2130969620;

    public static final int progressWidth = 2130969621;

    public static final int radius = 2130969629;

    public static final int rankLevel = 2130969631;

    public static final int secondaryProgressColor = 2130969664;

    public static final int secondaryProgressWidth = 2130969665;

    public static final int step = 2130969755;

    public static final int text = 2130969819;

    public static final int textColor = 2130969863;

    public static final int textSize = 2130969881;

    public static final int text_color = 2130969883;

    public static final int text_size = 2130969884;
  }

  public static final class color {
    private color() {}

    public static final int arc_color = 2131099677;

    public static final int black = 2131099683;

    public static final int black_tinted = 2131099684;

    public static final int card_grey = 2131099697;

    public static final int caution_color = 2131099702;

    public static final int chip_bg = 2131099703;

    public static final int chip_stroke = 2131099704;

    public static final int classics_text = 2131099705;

    public static final int colorIndicatorSelected = 2131099707;

    public static final int elevateTheme = 2131099780;

    public static final int elevate_black = 2131099781;

    public static final int elevate_black_tp = 2131099782;

    public static final int elevate_blue = 2131099783;

    public static final int elevate_chip = 2131099784;

    public static final int elevate_dark_grey = 2131099785;

    public static final int elevate_light_grey = 2131099786;

    public static final int elevate_white = 2131099787;

    public static final int exclusive_bg = 2131099790;

    public static final int faster_checkout_bg = 2131099791;

    public static final int game_color = 2131099794;

    public static final int grey_2 = 2131099795;

    public static final int highlight_color_classic = 2131099796;

    public static final int ic_launcher_background = 2131099799;

    public static final int lane_color = 2131099800;

    public static final int level1 = 2131099801;

    public static final int level2 = 2131099802;

    public static final int level3 = 2131099803;

    public static final int menu_date_unselected = 2131100243;

    public static final int menu_unselected = 2131100244;

    public static final int poweredby_color = 2131100303;

    public static final int red_2 = 2131100313;

    public static final int red_app = 2131100314;

    public static final int seat_name = 2131100317;

    public static final int showbiz = 2131100322;

    public static final int sold_out_color = 2131100326;

    public static final int tab_bg = 2131100333;

    public static final int text_color = 2131100334;

    public static final int ticket_color = 2131100335;

    public static final int transparent = 2131100338;

    public static final int transparent_black = 2131100339;

    public static final int white = 2131100378;

    public static final int timing_selected_bg = 2131100379;

    public static final int timing_text = 2131100380;

    public static final int timing_text_color = 2131100381;
  }

  public static final class dimen {
    private dimen() {}

    public static final int _10dp = 2131165195;

    public static final int _13sdp = 2131165232;

    public static final int _32sdp = 2131165464;

    public static final int _6dp = 2131165817;

    public static final int _8dp = 2131165862;

    public static final int margin = 2131166362;

    public static final int margin_12 = 2131166363;

    public static final int margin_18 = 2131166364;

    public static final int margin_24 = 2131166365;

    public static final int customactivityoncrash_error_activity_error_details_text_size = 2131166366;
  }

  public static final class drawable {
    private drawable() {}

    public static final int add_to_googlepay_button_content = 2131230863;

    public static final int amenities_ph = 2131230864;

    public static final int amex = 2131230865;

    public static final int appmaintain = 2131230866;

    public static final int back = 2131230869;

    public static final int back_layer = 2131230870;

    public static final int banner_bot = 2131230871;

    public static final int banner_gradient = 2131230872;

    public static final int barcode = 2131230873;

    public static final int bg_booking_confirmation = 2131230874;

    public static final int bg_bottomsheet_dialog = 2131230875;

    public static final int bg_cancel_btn = 2131230876;

    public static final int bg_click_to_action = 2131230877;

    public static final int bg_elevate_big = 2131230878;

    public static final int bg_elevate_btn = 2131230879;

    public static final int bg_elevate_level1 = 2131230880;

    public static final int bg_elevate_level2 = 2131230881;

    public static final int bg_elevate_level3 = 2131230882;

    public static final int bg_elevate_mp = 2131230883;

    public static final int bg_elevate_text = 2131230884;

    public static final int bg_elevate_text_black = 2131230885;

    public static final int bg_elevate_transparent = 2131230886;

    public static final int bg_gradient = 2131230887;

    public static final int bg_gradient_left = 2131230888;

    public static final int bg_gradient_right = 2131230889;

    public static final int bg_gradient_scan_qr = 2131230890;

    public static final int bg_guest_edit_txt = 2131230891;

    public static final int bg_marketplace = 2131230892;

    public static final int bg_payment_type = 2131230893;

    public static final int bg_rate_app = 2131230894;

    public static final int bg_reserve_seat_btn = 2131230895;

    public static final int bg_search_theatres_item = 2131230896;

    public static final int bg_search_zip_city = 2131230897;

    public static final int bg_seat_type_item = 2131230898;

    public static final int bg_seat_type_popup = 2131230899;

    public static final int bg_select_btn = 2131230900;

    public static final int bg_selected_seats_layout = 2131230901;

    public static final int bg_theatres_bottom_sheet = 2131230902;

    public static final int bg_ticket_summary = 2131230903;

    public static final int bg_user_details = 2131230904;

    public static final int black_border = 2131230905;

    public static final int btn_back = 2131230906;

    public static final int btn_back_disabled = 2131230907;

    public static final int camera = 2131230916;

    public static final int cancel_booking = 2131230917;

    public static final int circular_progress_bar = 2131230918;

    public static final int circular_shape = 2131230919;

    public static final int clipboard = 2131230920;

    public static final int coming_soon_gradient = 2131230944;

    public static final int delete_icon = 2131230967;

    public static final int dialog_corner = 2131230973;

    public static final int drawable_cinema_loc_checkbox = 2131230974;

    public static final int drawable_circle = 2131230975;

    public static final int drawable_enable_disable_btn = 2131230976;

    public static final int drawable_enable_disable_button = 2131230977;

    public static final int drink_selector = 2131230978;

    public static final int drinks = 2131230979;

    public static final int drop = 2131230980;

    public static final int dummy_elevate = 2131230981;

    public static final int edit_background = 2131230982;

    public static final int edit_background_wf = 2131230983;

    public static final int edittext_color = 2131230984;

    public static final int elevate_arrow = 2131230985;

    public static final int elevate_arrow_level = 2131230986;

    public static final int elevate_arrow_level1 = 2131230987;

    public static final int elevate_arrow_level2 = 2131230988;

    public static final int elevate_arrow_level3 = 2131230989;

    public static final int elevate_line = 2131230990;

    public static final int elevate_line2 = 2131230991;

    public static final int elevate_line3 = 2131230992;

    public static final int elevate_line_s2 = 2131230993;

    public static final int elevate_line_s3 = 2131230994;

    public static final int elevate_rewards = 2131230995;

    public static final int elevate_spray = 2131230996;

    public static final int evo_ind_line = 2131230997;

    public static final int evo_logo = 2131230998;

    public static final int favourites = 2131230999;

    public static final int fo_bg = 2131231000;

    public static final int food_dring_bg = 2131231001;

    public static final int food_img = 2131231002;

    public static final int giftcards = 2131231003;

    public static final int googlepay_button_background = 2131231006;

    public static final int googlepay_button_background_image = 2131231007;

    public static final int googlepay_button_background_image_focused = 2131231008;

    public static final int googlepay_button_background_image_pressed = 2131231009;

    public static final int googlepay_button_background_shape = 2131231010;

    public static final int googlepay_button_content = 2131231011;

    public static final int googlepay_button_overlay = 2131231012;

    public static final int gradientbg = 2131231013;

    public static final int green_light_line = 2131231014;

    public static final int green_line = 2131231015;

    public static final int gueststar = 2131231016;

    public static final int hazard = 2131231017;

    public static final int home_grad_bg = 2131231018;

    public static final int home_selector = 2131231019;

    public static final int ic_advance_back = 2131231020;

    public static final int ic_advance_open_bg = 2131231021;

    public static final int ic_arrow_collapsed = 2131231022;

    public static final int ic_arrow_expanded = 2131231024;

    public static final int ic_available_seat = 2131231025;

    public static final int ic_back_dw = 2131231026;

    public static final int ic_baseline_home_24 = 2131231027;

    public static final int ic_booking_fail_icon = 2131231028;

    public static final int ic_broken_seat = 2131231029;

    public static final int ic_button_color = 2131231030;

    public static final int ic_button_white = 2131231031;

    public static final int ic_calendar = 2131231032;

    public static final int ic_call = 2131231033;

    public static final int ic_checkbox = 2131231034;

    public static final int ic_checkbox_selected = 2131231035;

    public static final int ic_circle = 2131231036;

    public static final int ic_circle_dark = 2131231037;

    public static final int ic_close_light = 2131231039;

    public static final int ic_companion = 2131231040;

    public static final int ic_companion_alert = 2131231041;

    public static final int ic_companion_selected = 2131231042;

    public static final int ic_companion_sold = 2131231043;

    public static final int ic_confirmed_header = 2131231044;

    public static final int ic_confirmed_vector = 2131231045;

    public static final int ic_couch = 2131231046;

    public static final int ic_couch_broken = 2131231047;

    public static final int ic_couch_selected = 2131231048;

    public static final int ic_couch_sold = 2131231049;

    public static final int ic_debit_card = 2131231050;

    public static final int ic_default_placeholder = 2131231051;

    public static final int ic_delete = 2131231052;

    public static final int ic_delete_account = 2131231053;

    public static final int ic_delete_bg = 2131231054;

    public static final int ic_details_underline = 2131231055;

    public static final int ic_down_arrow = 2131231056;

    public static final int ic_drawable_date = 2131231057;

    public static final int ic_drawable_selected_date = 2131231058;

    public static final int ic_drink_deselected = 2131231059;

    public static final int ic_drink_selected = 2131231060;

    public static final int ic_dropdown = 2131231061;

    public static final int ic_dummy_new_home_banner = 2131231062;

    public static final int ic_edit_pic = 2131231063;

    public static final int ic_email_flat = 2131231064;

    public static final int ic_email_profile_filled = 2131231065;

    public static final int ic_empty_passage = 2131231066;

    public static final int ic_experience_icon = 2131231067;

    public static final int ic_failed_vector = 2131231068;

    public static final int ic_fav_bg = 2131231069;

    public static final int ic_favourites_white = 2131231070;

    public static final int ic_films_banners = 2131231071;

    public static final int ic_flashback_cinema_poster = 2131231072;

    public static final int ic_food_order = 2131231073;

    public static final int ic_front_screen = 2131231074;

    public static final int ic_front_screen2 = 2131231075;

    public static final int ic_games_banners = 2131231076;

    public static final int ic_gradient_green = 2131231077;

    public static final int ic_heart = 2131231078;

    public static final int ic_heart_filled = 2131231079;

    public static final int ic_help_guest_service = 2131231080;

    public static final int ic_home_auto_loc = 2131231081;

    public static final int ic_home_cinema_location = 2131231082;

    public static final int ic_home_deselected = 2131231083;

    public static final int ic_home_movie_bg = 2131231084;

    public static final int ic_home_new_deselected = 2131231085;

    public static final int ic_home_new_selected = 2131231086;

    public static final int ic_home_outline = 2131231087;

    public static final int ic_home_selected = 2131231088;

    public static final int ic_horizontal_bar = 2131231089;

    public static final int ic_lanes_banners = 2131231091;

    public static final int ic_line = 2131231092;

    public static final int ic_loc = 2131231093;

    public static final int ic_locations_deselected = 2131231094;

    public static final int ic_locations_selected = 2131231095;

    public static final int ic_mail_success = 2131231099;

    public static final int ic_menu_background = 2131231100;

    public static final int ic_menu_background_transparent = 2131231101;

    public static final int ic_menu_more = 2131231102;

    public static final int ic_menu_more_selected = 2131231103;

    public static final int ic_menu_order = 2131231104;

    public static final int ic_menu_order_selected = 2131231105;

    public static final int ic_menu_rewards = 2131231106;

    public static final int ic_menu_rewards_selected = 2131231107;

    public static final int ic_mob_bg = 2131231108;

    public static final int ic_mov_details_underline = 2131231109;

    public static final int ic_movie_new = 2131231110;

    public static final int ic_movie_new_selected = 2131231111;

    public static final int ic_movies_deselected = 2131231112;

    public static final int ic_movies_selected = 2131231113;

    public static final int ic_my_evo_header_gradient = 2131231118;

    public static final int ic_new_evo = 2131231119;

    public static final int ic_new_evo_selected = 2131231120;

    public static final int ic_notification_on = 2131231121;

    public static final int ic_payment_add = 2131231122;

    public static final int ic_payment_radio_btn_bg = 2131231123;

    public static final int ic_payment_radio_btn_off = 2131231124;

    public static final int ic_payment_radio_btn_on = 2131231125;

    public static final int ic_phone = 2131231126;

    public static final int ic_pinch_zoom = 2131231129;

    public static final int ic_pinch_zoom_bg = 2131231130;

    public static final int ic_play = 2131231131;

    public static final int ic_pod_seat_warning = 2131231132;

    public static final int ic_profile_deselected = 2131231133;

    public static final int ic_profile_icon_rounded = 2131231134;

    public static final int ic_profile_selected = 2131231135;

    public static final int ic_qr_code = 2131231136;

    public static final int ic_radio_default = 2131231137;

    public static final int ic_radio_selected = 2131231138;

    public static final int ic_rating_star = 2131231139;

    public static final int ic_rectangle = 2131231140;

    public static final int ic_rectangle_banner = 2131231141;

    public static final int ic_refresh = 2131231142;

    public static final int ic_right_arrow = 2131231143;

    public static final int ic_rounded_seat = 2131231144;

    public static final int ic_rounded_seat_color = 2131231145;

    public static final int ic_rules_entry = 2131231146;

    public static final int ic_rules_of_entry = 2131231147;

    public static final int ic_search_close = 2131231148;

    public static final int ic_search_vector = 2131231149;

    public static final int ic_seat_direction_arrow = 2131231150;

    public static final int ic_seekbar_progress_bg = 2131231151;

    public static final int ic_selected_seat = 2131231152;

    public static final int ic_selected_sofa_bg = 2131231153;

    public static final int ic_selected_sofa_bg_color = 2131231154;

    public static final int ic_share = 2131231155;

    public static final int ic_shareit = 2131231156;

    public static final int ic_show_hide_arrow = 2131231157;

    public static final int ic_showtime_available = 2131231158;

    public static final int ic_showtime_available_color = 2131231159;

    public static final int ic_showtime_closing = 2131231160;

    public static final int ic_showtime_fastfilling = 2131231161;

    public static final int ic_showtime_selected = 2131231162;

    public static final int ic_slide_btn = 2131231163;

    public static final int ic_slider_thumb = 2131231164;

    public static final int ic_tab_back = 2131231165;

    public static final int ic_tab_indicator = 2131231166;

    public static final int ic_theatre_screen = 2131231167;

    public static final int ic_tick = 2131231168;

    public static final int ic_ticket_cancel = 2131231169;

    public static final int ic_timer = 2131231170;

    public static final int ic_timings = 2131231171;

    public static final int ic_unavailable_seat = 2131231172;

    public static final int ic_untick_policy = 2131231173;

    public static final int ic_venue = 2131231174;

    public static final int ic_venue_selected = 2131231175;

    public static final int ic_wheelchair = 2131231176;

    public static final int ic_wheelchair_alert = 2131231177;

    public static final int ic_wheelchair_selected = 2131231178;

    public static final int ic_wheelchair_sold = 2131231179;

    public static final int icon_popover_arrow_down = 2131231181;

    public static final int icon_popover_arrow_left = 2131231182;

    public static final int icon_popover_arrow_right = 2131231183;

    public static final int icon_popover_arrow_up = 2131231184;

    public static final int icon_selector = 2131231185;

    public static final int influx = 2131231186;

    public static final int iv_oc_blue = 2131231187;

    public static final int iv_oc_grey = 2131231188;

    public static final int iv_oc_white = 2131231189;

    public static final int join_background = 2131231190;

    public static final int level1 = 2131231191;

    public static final int level2 = 2131231192;

    public static final int level3 = 2131231193;

    public static final int location = 2131231194;

    public static final int location_arrow = 2131231195;

    public static final int locations_selector = 2131231196;

    public static final int lock = 2131231197;

    public static final int lottie_bg = 2131231198;

    public static final int maintain = 2131231210;

    public static final int map_marker = 2131231211;

    public static final int map_marker_showbiz = 2131231212;

    public static final int marker_bgg = 2131231213;

    public static final int marker_dir = 2131231214;

    public static final int mastercard = 2131231215;

    public static final int movies_selector = 2131231235;

    public static final int myaccount = 2131231273;

    public static final int no_internet = 2131231275;

    public static final int overlay = 2131231288;

    public static final int pay_with_googlepay_button_content = 2131231289;

    public static final int pencil = 2131231290;

    public static final int percent = 2131231291;

    public static final int place_holder = 2131231292;

    public static final int placeholderimage_horizontal = 2131231293;

    public static final int placeholderimage_venue = 2131231294;

    public static final int placeholderimage_vertical = 2131231295;

    public static final int profile_pic_back = 2131231297;

    public static final int profile_selector = 2131231298;

    public static final int profile_top_gradient = 2131231299;

    public static final int profilegradientbg = 2131231300;

    public static final int progress_arrow = 2131231301;

    public static final int purchase_bg = 2131231302;

    public static final int purchase_history = 2131231303;

    public static final int qrcode = 2131231304;

    public static final int r = 2131231305;

    public static final int radio_button_selector = 2131231306;

    public static final int rect = 2131231307;

    public static final int rewards_bg = 2131231308;

    public static final int rewards_logo_large = 2131231309;

    public static final int right_arrow = 2131231310;

    public static final int rightarrow_ic = 2131231311;

    public static final int risingstar = 2131231312;

    public static final int sad_smiley = 2131231314;

    public static final int search_close = 2131231315;

    public static final int shape_button = 2131231316;

    public static final int shape_rounded = 2131231317;

    public static final int showbiz_ind_line = 2131231318;

    public static final int sign_back = 2131231319;

    public static final int sign_btn_back = 2131231320;

    public static final int signout = 2131231321;

    public static final int smiley = 2131231322;

    public static final int splash_bg = 2131231323;

    public static final int star_1 = 2131231324;

    public static final int star_bg_1 = 2131231325;

    public static final int summary_bg = 2131231326;

    public static final int superstar = 2131231327;

    public static final int theatre_indicator = 2131231329;

    public static final int tick_stroke = 2131231330;

    public static final int tooltip_arrow = 2131231331;

    public static final int top_bottom_corner = 2131231334;

    public static final int top_curve = 2131231335;

    public static final int top_curve_back = 2131231336;

    public static final int transparent_rectangle_smal = 2131231337;

    public static final int triangle_down = 2131231339;

    public static final int venue_bg = 2131231362;

    public static final int venue_call = 2131231363;

    public static final int venue_loc = 2131231364;

    public static final int venue_showtimes = 2131231365;

    public static final int venuebg = 2131231366;

    public static final int verified = 2131231367;

    public static final int visa = 2131231368;

    public static final int watchlist = 2131231369;

    public static final int whatsnext = 2131231370;

    public static final int whatsnext_bg = 2131231371;

    public static final int white_lock = 2131231372;

    public static final int white_rectangle = 2131231373;

    public static final int white_rectangle_smal = 2131231374;

    public static final int background_timing_text = 2131231375;

    public static final int ic_companion_seat = 2131231376;

    public static final int ic_wheelchair_seat = 2131231377;
  }

  public static final class font {
    private font() {}

    public static final int avenir_next_bold_ff = 2131296256;

    public static final int avenir_next_demi_bold_ff = 2131296257;

    public static final int avenir_next_medium_ff = 2131296258;

    public static final int avenir_next_regular = 2131296259;
  }

  public static final class id {
    private id() {}

    public static final int ClSeatLegendsScrollView = 2131361796;

    public static final int address_tv = 2131361865;

    public static final int advanceLabelTxtView = 2131361868;

    public static final int amenities_rv = 2131361874;

    public static final int amenities_tv = 2131361875;

    public static final int amenities_tv2 = 2131361876;

    public static final int appCompatTextView = 2131361886;

    public static final int appCompatTextView2 = 2131361887;

    public static final int appbar = 2131361888;

    public static final int applyAllCheckBox = 2131361889;

    public static final int applyAllCheckBoxLLayout = 2131361890;

    public static final int availLegendTxtView = 2131361899;

    public static final int axisLabel = 2131361900;

    public static final int axisMoviesRView = 2131361901;

    public static final int axis_chip = 2131361902;

    public static final int back = 2131361903;

    public static final int backBtn = 2131361904;

    public static final int backBtnImgView = 2131361905;

    public static final int back_iv = 2131361906;

    public static final int balanceTv = 2131361907;

    public static final int bannerImgView = 2131361908;

    public static final int banner_rv = 2131361909;

    public static final int banner_txt = 2131361910;

    public static final int benefitsListRv = 2131361915;

    public static final int biometricLayout = 2131361917;

    public static final int bookingIdTxtView = 2131361920;

    public static final int booking_cancelled_tv = 2131361921;

    public static final int booking_tv = 2131361922;

    public static final int booking_tv1 = 2131361923;

    public static final int bottomLLayout = 2131361925;

    public static final int bottomNavigationView = 2131361926;

    public static final int brokenLegendTxtView = 2131361932;

    public static final int btn_cancel = 2131361938;

    public static final int btn_next = 2131361939;

    public static final int btn_no_reward = 2131361940;

    public static final int btn_ok = 2131361941;

    public static final int call_tv = 2131361950;

    public static final int cancelBtn = 2131361951;

    public static final int cancel_booking = 2131361953;

    public static final int cancel_iv = 2131361955;

    public static final int cardsList = 2131361956;

    public static final int caution_tv = 2131361958;

    public static final int caution_tv2 = 2131361959;

    public static final int checkBox = 2131361968;

    public static final int checkBoxBiometric = 2131361969;

    public static final int checkBoxNotification = 2131361970;

    public static final int checkBoxPromotion = 2131361971;

    public static final int checkInbox = 2131361972;

    public static final int cinemaInfoTxtView = 2131361976;

    public static final int cinemaLocationLL = 2131361977;

    public static final int cinemaNameTxtView = 2131361978;

    public static final int cinema_iv = 2131361979;

    public static final int cinema_tv = 2131361980;

    public static final int cinems_rv = 2131361981;

    public static final int clExperience = 2131361983;

    public static final int clInsideSeatlayout = 2131361984;

    public static final int clLocation = 2131361985;

    public static final int clOpenBookingQR = 2131361986;

    public static final int cl_Image = 2131361987;

    public static final int cl_lastseen = 2131361988;

    public static final int cl_upcoming = 2131361989;

    public static final int clickConstraint = 2131361992;

    public static final int clickToActionTxtView = 2131361993;

    public static final int closeBtn = 2131361997;

    public static final int comingSoonLabel = 2131362012;

    public static final int comingSoonMoviesRView = 2131362013;

    public static final int compLegendTxtView = 2131362014;

    public static final int companionText = 2131362015;

    public static final int companionTitle = 2131362016;

    public static final int constraintBenefits = 2131362021;

    public static final int constraintHistory = 2131362022;

    public static final int constraintLayout = 2131362023;

    public static final int constraintLayout10 = 2131362024;

    public static final int constraintLayout11 = 2131362025;

    public static final int constraintLayout12 = 2131362026;

    public static final int constraintLayout13 = 2131362027;

    public static final int constraintLayout14 = 2131362028;

    public static final int constraintLayout15 = 2131362029;

    public static final int constraintLayout16 = 2131362030;

    public static final int constraintLayout161 = 2131362031;

    public static final int constraintLayout17 = 2131362032;

    public static final int constraintLayout18 = 2131362033;

    public static final int constraintLayout19 = 2131362034;

    public static final int constraintLayout2 = 2131362035;

    public static final int constraintLayout20 = 2131362036;

    public static final int constraintLayout21 = 2131362037;

    public static final int constraintLayout22 = 2131362038;

    public static final int constraintLayout23 = 2131362039;

    public static final int constraintLayout3 = 2131362040;

    public static final int constraintLayout4 = 2131362041;

    public static final int constraintLayout5 = 2131362042;

    public static final int constraintLayout6 = 2131362043;

    public static final int constraintLayout7 = 2131362044;

    public static final int constraintLayout8 = 2131362045;

    public static final int constraintLayout9 = 2131362046;

    public static final int contactUsTxtView = 2131362047;

    public static final int cswIcon = 2131362059;

    public static final int cvPasswordValidator = 2131362067;

    public static final int cvPasswordValidator1 = 2131362068;

    public static final int dataBinding = 2131362071;

    public static final int date_tv = 2131362072;

    public static final int deleteIcon = 2131362077;

    public static final int desc_tv = 2131362080;

    public static final int disabled = 2131362093;

    public static final int editLayout = 2131362111;

    public static final int editProfileCloseBtn = 2131362112;

    public static final int editTextEmail = 2131362113;

    public static final int editTextFirstName = 2131362114;

    public static final int editTextLastName = 2131362115;

    public static final int editTextMobileNum = 2131362116;

    public static final int editTextPassword = 2131362117;

    public static final int editTextText = 2131362118;

    public static final int editTextTextMultiLine = 2131362119;

    public static final int editTextTextPersonName = 2131362120;

    public static final int editTextTextPersonName2 = 2131362121;

    public static final int editTextTextPersonName3 = 2131362122;

    public static final int editTextTextPersonName4 = 2131362123;

    public static final int editTextTextPersonName5 = 2131362124;

    public static final int editTextTextPersonName6 = 2131362125;

    public static final int editTextUserEmail = 2131362126;

    public static final int editUserLayout = 2131362127;

    public static final int edtDOB = 2131362129;

    public static final int emptyView = 2131362132;

    public static final int enabled = 2131362133;

    public static final int end = 2131362134;

    public static final int etCardNumber = 2131362139;

    public static final int etConfirmPassword = 2131362140;

    public static final int etCvc = 2131362141;

    public static final int etCvc3 = 2131362142;

    public static final int etDob = 2131362143;

    public static final int etEmail = 2131362144;

    public static final int etFirstName = 2131362145;

    public static final int etLastName = 2131362146;

    public static final int etMY = 2131362147;

    public static final int etNewPassword = 2131362148;

    public static final int etOldPassword = 2131362149;

    public static final int etPhoneNumber = 2131362150;

    public static final int etZipCode = 2131362151;

    public static final int evm2Tv = 2131362152;

    public static final int evmTv = 2131362153;

    public static final int evo = 2131362154;

    public static final int evxLabel = 2131362155;

    public static final int evxMoviesRView = 2131362156;

    public static final int evx_chip = 2131362157;

    public static final int ewalletLabelTxtView = 2131362158;

    public static final int expSeatTable = 2131362160;

    public static final int exp_recycler_view = 2131362161;

    public static final int fav_click = 2131362165;

    public static final int favourites_rv = 2131362166;

    public static final int featuredLabel = 2131362167;

    public static final int featuredMoviesRView = 2131362168;

    public static final int findEvoNearYou = 2131362173;

    public static final int flashBackFilmsLayout = 2131362180;

    public static final int flashBackPosterLayout = 2131362181;

    public static final int flashbackCinemasRView = 2131362182;

    public static final int flashbackLabel = 2131362183;

    public static final int frameLayout = 2131362190;

    public static final int fullscreenContainer = 2131362192;

    public static final int games_chip = 2131362194;

    public static final int googlePayLayout = 2131362203;

    public static final int googlePlayLayout = 2131362204;

    public static final int grad = 2131362208;

    public static final int guestContinueBtn = 2131362215;

    public static final int guestDetailsLLayout = 2131362216;

    public static final int guestInfoScrollView = 2131362217;

    public static final int guideline2 = 2131362218;

    public static final int guideline3 = 2131362219;

    public static final int guideline4 = 2131362220;

    public static final int guideline5 = 2131362221;

    public static final int guideline6 = 2131362222;

    public static final int headerLayout = 2131362224;

    public static final int helpGuestExpandedLayout = 2131362226;

    public static final int helpGuestServiceLayout = 2131362227;

    public static final int helpGuestServiceTxtView = 2131362228;

    public static final int hideShowLayout = 2131362229;

    public static final int historyListRv = 2131362231;

    public static final int historyTv = 2131362232;

    public static final int historyViewMore = 2131362233;

    public static final int homeBanner2RView = 2131362238;

    public static final int homeBannerRView = 2131362239;

    public static final int homeBtnLayout = 2131362240;

    public static final int home_menu = 2131362241;

    public static final int hori_scroll = 2131362243;

    public static final int horizontalScrollView = 2131362244;

    public static final int ic_home = 2131362247;

    public static final int ic_movies = 2131362248;

    public static final int ic_order = 2131362249;

    public static final int ic_profile = 2131362250;

    public static final int ic_venues = 2131362251;

    public static final int image = 2131362259;

    public static final int imageView = 2131362260;

    public static final int imageView10 = 2131362261;

    public static final int imageView11 = 2131362262;

    public static final int imageView12 = 2131362263;

    public static final int imageView13 = 2131362264;

    public static final int imageView14 = 2131362265;

    public static final int imageView15 = 2131362266;

    public static final int imageView16 = 2131362267;

    public static final int imageView17 = 2131362268;

    public static final int imageView18 = 2131362269;

    public static final int imageView19 = 2131362270;

    public static final int imageView2 = 2131362271;

    public static final int imageView20 = 2131362272;

    public static final int imageView21 = 2131362273;

    public static final int imageView22 = 2131362274;

    public static final int imageView23 = 2131362275;

    public static final int imageView24 = 2131362276;

    public static final int imageView25 = 2131362277;

    public static final int imageView26 = 2131362278;

    public static final int imageView27 = 2131362279;

    public static final int imageView28 = 2131362280;

    public static final int imageView29 = 2131362281;

    public static final int imageView3 = 2131362282;

    public static final int imageView30 = 2131362283;

    public static final int imageView31 = 2131362284;

    public static final int imageView32 = 2131362285;

    public static final int imageView33 = 2131362286;

    public static final int imageView34 = 2131362287;

    public static final int imageView35 = 2131362288;

    public static final int imageView36 = 2131362289;

    public static final int imageView37 = 2131362290;

    public static final int imageView38 = 2131362291;

    public static final int imageView39 = 2131362292;

    public static final int imageView4 = 2131362293;

    public static final int imageView40 = 2131362294;

    public static final int imageView41 = 2131362295;

    public static final int imageView42 = 2131362296;

    public static final int imageView43 = 2131362297;

    public static final int imageView44 = 2131362298;

    public static final int imageView45 = 2131362299;

    public static final int imageView46 = 2131362300;

    public static final int imageView47 = 2131362301;

    public static final int imageView48 = 2131362302;

    public static final int imageView481 = 2131362303;

    public static final int imageView49 = 2131362304;

    public static final int imageView5 = 2131362305;

    public static final int imageView50 = 2131362306;

    public static final int imageView51 = 2131362307;

    public static final int imageView52 = 2131362308;

    public static final int imageView53 = 2131362309;

    public static final int imageView6 = 2131362310;

    public static final int imageView7 = 2131362311;

    public static final int imageView8 = 2131362312;

    public static final int imageView9 = 2131362313;

    public static final int imageViewBack = 2131362314;

    public static final int imageViewBarcode = 2131362315;

    public static final int imageViewClose = 2131362316;

    public static final int imageViewQrCode = 2131362317;

    public static final int imaxLabel = 2131362323;

    public static final int imaxMoviesRView = 2131362324;

    public static final int imax_chip = 2131362325;

    public static final int in_theater_chip = 2131362327;

    public static final int info_tv = 2131362331;

    public static final int ivBack = 2131362337;

    public static final int ivClose = 2131362338;

    public static final int ivCloseCinemaLoc = 2131362339;

    public static final int ivEditProfilePic = 2131362340;

    public static final int ivFNBBack = 2131362341;

    public static final int ivFlashBackPoster = 2131362342;

    public static final int ivHomeLocation = 2131362343;

    public static final int ivLeftArrow = 2131362344;

    public static final int ivMailLogo = 2131362345;

    public static final int ivMovieExperienceIcon = 2131362346;

    public static final int ivMoviePoster = 2131362347;

    public static final int ivOC = 2131362348;

    public static final int ivOC2 = 2131362349;

    public static final int ivRightArrow = 2131362350;

    public static final int ivScanQRCode = 2131362351;

    public static final int ivShareAction = 2131362352;

    public static final int ivWebBack = 2131362354;

    public static final int iv_first = 2131362355;

    public static final int iv_first1 = 2131362356;

    public static final int iv_qr_image = 2131362357;

    public static final int iv_second = 2131362358;

    public static final int iv_second1 = 2131362359;

    public static final int iv_third = 2131362360;

    public static final int iv_third1 = 2131362361;

    public static final int joinServiceFeeWaiveTxtView = 2131362362;

    public static final int joinoffer_tv = 2131362363;

    public static final int joinoffer_tv2 = 2131362364;

    public static final int kidsFlickLabel = 2131362367;

    public static final int kidsFlickMoviesRView = 2131362368;

    public static final int lanes_chip = 2131362370;

    public static final int learnMore = 2131362376;

    public static final int levelIcon = 2131362380;

    public static final int linearLayout = 2131362385;

    public static final int linearlayout = 2131362386;

    public static final int listConstraint = 2131362387;

    public static final int llContain = 2131362390;

    public static final int llContain1 = 2131362391;

    public static final int llDeleteAccount = 2131362393;

    public static final int llFullLayout = 2131362394;

    public static final int llLetter = 2131362395;

    public static final int llLetter1 = 2131362396;

    public static final int llMovieDetails = 2131362397;

    public static final int llShowtime = 2131362398;

    public static final int llSubbedDubbed = 2131362399;

    public static final int llSymbol = 2131362400;

    public static final int llSymbol1 = 2131362401;

    public static final int llvDate = 2131362402;

    public static final int load_more = 2131362403;

    public static final int locations_menu = 2131362405;

    public static final int locations_tv = 2131362406;

    public static final int lockedTv = 2131362407;

    public static final int mapFrag = 2131362414;

    public static final int menu_back = 2131362442;

    public static final int minutesTxtView = 2131362449;

    public static final int monthNumberPicker = 2131362451;

    public static final int moreStars = 2131362458;

    public static final int more_tv = 2131362459;

    public static final int movieBannerImgView = 2131362461;

    public static final int movieImgView = 2131362462;

    public static final int movieNameTxtView = 2131362463;

    public static final int movieTitleTxtView = 2131362464;

    public static final int moviesRv = 2131362465;

    public static final int movies_menu = 2131362466;

    public static final int myRewards = 2131362491;

    public static final int myRewardsViewMore = 2131362492;

    public static final int nestScroll = 2131362502;

    public static final int newsletterLayout = 2131362507;

    public static final int next_show_tv = 2131362508;

    public static final int normalSeat = 2131362515;

    public static final int nowPlayingLabel = 2131362520;

    public static final int nowPlayingMoviesRView = 2131362521;

    public static final int nt = 2131362523;

    public static final int ntt = 2131362524;

    public static final int nxt_show = 2131362525;

    public static final int okBtn = 2131362527;

    public static final int onlineServiceFeeLayout = 2131362532;

    public static final int online_amount_tv = 2131362533;

    public static final int online_tv = 2131362534;

    public static final int order_menu = 2131362536;

    public static final int paidwith_tv = 2131362542;

    public static final int passwordET = 2131362548;

    public static final int passwordET1 = 2131362549;

    public static final int payBtn = 2131362553;

    public static final int paymentRadioBtn = 2131362554;

    public static final int paymentTypeLabelLLayout = 2131362555;

    public static final int paymentTypeParentLayout = 2131362556;

    public static final int paymentTypeTxtView = 2131362557;

    public static final int paymentTypesRView = 2131362558;

    public static final int paymentWebview = 2131362559;

    public static final int paymenticon_iv = 2131362560;

    public static final int pgBar = 2131362563;

    public static final int pinchZoomLayout = 2131362565;

    public static final int podIcon = 2131362566;

    public static final int podText = 2131362567;

    public static final int podTitle = 2131362568;

    public static final int popupParentLayout = 2131362569;

    public static final int priceExcludeTaxTxtView = 2131362576;

    public static final int proceedGuestBtn = 2131362577;

    public static final int proceed_tv = 2131362578;

    public static final int profilePicLayout = 2131362580;

    public static final int profile_menu = 2131362581;

    public static final int progressBar = 2131362582;

    public static final int purchase_tab = 2131362586;

    public static final int qrCodeImgSmall = 2131362587;

    public static final int rateAppLayout = 2131362589;

    public static final int ratingRuntimeTxtView = 2131362590;

    public static final int rating_tv = 2131362591;

    public static final int rbFemale = 2131362593;

    public static final int rbMale = 2131362594;

    public static final int rbOther = 2131362595;

    public static final int rcvCinemaLocations = 2131362596;

    public static final int rcvComebackClassics = 2131362597;

    public static final int rcvComingSoon = 2131362598;

    public static final int rcvExperiences = 2131362599;

    public static final int rcvMovies = 2131362600;

    public static final int rcvNowOnSale = 2131362601;

    public static final int rcvShowDates = 2131362602;

    public static final int rcvShowTime = 2131362603;

    public static final int rcvSpecialEvent = 2131362604;

    public static final int rdoGroupGender = 2131362605;

    public static final int recyclerView = 2131362608;

    public static final int recyclerView2 = 2131362609;

    public static final int recycler_view = 2131362610;

    public static final int redeemListRv = 2131362611;

    public static final int redeemTitle = 2131362612;

    public static final int redeemTv = 2131362613;

    public static final int redeemTv1 = 2131362614;

    public static final int redeemUnlockTv = 2131362615;

    public static final int registerCard = 2131362616;

    public static final int relativeLayout = 2131362617;

    public static final int relativeLayout2 = 2131362618;

    public static final int relativeLayout_youtube_activity = 2131362619;

    public static final int releaseDateTxtView = 2131362620;

    public static final int releasingDate = 2131362621;

    public static final int reload = 2131362622;

    public static final int requestPasswordLayout = 2131362623;

    public static final int resendActivationLayout = 2131362624;

    public static final int resendSuccessLayout = 2131362625;

    public static final int reserveSeatsBtn = 2131362626;

    public static final int restartApp = 2131362628;

    public static final int rewards_support = 2131362631;

    public static final int rlFooterLayout = 2131362636;

    public static final int rlHeaderLayout = 2131362637;

    public static final int rlQrlayout = 2131362640;

    public static final int rlSeatLayout = 2131362641;

    public static final int rlv_dialog_root = 2131362642;

    public static final int rootLayout = 2131362643;

    public static final int rootScroll = 2131362644;

    public static final int roundedProfilePic = 2131362647;

    public static final int rv_last_seen = 2131362652;

    public static final int rv_upcoming = 2131362653;

    public static final int screen_bg_iv = 2131362662;

    public static final int screen_iv = 2131362663;

    public static final int scrollView = 2131362667;

    public static final int scrollView2 = 2131362668;

    public static final int sdxLabel = 2131362670;

    public static final int sdxMoviesRView = 2131362671;

    public static final int sdx_chip = 2131362672;

    public static final int search_Et = 2131362673;

    public static final int search_tv = 2131362683;

    public static final int seatImgView = 2131362685;

    public static final int seatLayoutProgressBar = 2131362686;

    public static final int seatLegendsScrollView = 2131362687;

    public static final int seatNameTxtView = 2131362688;

    public static final int seatNameTxtViewt = 2131362689;

    public static final int seatParentLayout = 2131362690;

    public static final int seatShowtimeRView = 2131362691;

    public static final int seatsTableLayout = 2131362692;

    public static final int seats_tv = 2131362693;

    public static final int seekbar = 2131362694;

    public static final int selectBtn = 2131362696;

    public static final int selectLegendTxtView = 2131362697;

    public static final int selectedSeatName = 2131362700;

    public static final int selectedSeatsLLayout = 2131362701;

    public static final int selectedSeatsTxtView = 2131362702;

    public static final int serviceFeeTxtView = 2131362705;

    public static final int serviceFeeWaiveTxtView = 2131362706;

    public static final int share_shot = 2131362708;

    public static final int share_tv = 2131362709;

    public static final int showHideArrowBtn = 2131362714;

    public static final int showHideArrowBtn1 = 2131362715;

    public static final int showInfoTxtView = 2131362717;

    public static final int showbiz = 2131362719;

    public static final int showtimeInfoTxtView = 2131362720;

    public static final int signInBtn = 2131362721;

    public static final int signin_tv = 2131362722;

    public static final int skipTv = 2131362725;

    public static final int sofaLegendTxtView = 2131362735;

    public static final int sofaSeat = 2131362736;

    public static final int soldLegendTxtView = 2131362738;

    public static final int specialEventsLabel = 2131362744;

    public static final int specialEventsRView = 2131362745;

    public static final int starsTv = 2131362759;

    public static final int start = 2131362760;

    public static final int startNewBookingTxtView = 2131362762;

    public static final int subTotalTxtView = 2131362774;

    public static final int subtotal_amount_tv = 2131362777;

    public static final int subtotal_tv = 2131362778;

    public static final int swipeToPayLabel = 2131362780;

    public static final int swipe_btn = 2131362781;

    public static final int swiper = 2131362782;

    public static final int tabLayout = 2131362784;

    public static final int tab_custom_text_view = 2131362786;

    public static final int taxTxtView = 2131362800;

    public static final int tax_amount_tv = 2131362801;

    public static final int tax_tv = 2131362802;

    public static final int termsClick = 2131362803;

    public static final int termsTv = 2131362804;

    public static final int textInputLayout = 2131362810;

    public static final int textInputLayout1 = 2131362811;

    public static final int textLayoutDob = 2131362812;

    public static final int textLayoutEmail = 2131362813;

    public static final int textLayoutFirstName = 2131362814;

    public static final int textLayoutLastName = 2131362815;

    public static final int textLayoutPhoneNumber = 2131362816;

    public static final int textView = 2131362821;

    public static final int textView10 = 2131362822;

    public static final int textView100 = 2131362823;

    public static final int textView101 = 2131362824;

    public static final int textView102 = 2131362825;

    public static final int textView103 = 2131362826;

    public static final int textView104 = 2131362827;

    public static final int textView105 = 2131362828;

    public static final int textView106 = 2131362829;

    public static final int textView107 = 2131362830;

    public static final int textView108 = 2131362831;

    public static final int textView109 = 2131362832;

    public static final int textView11 = 2131362833;

    public static final int textView110 = 2131362834;

    public static final int textView111 = 2131362835;

    public static final int textView112 = 2131362836;

    public static final int textView113 = 2131362837;

    public static final int textView114 = 2131362838;

    public static final int textView1141 = 2131362839;

    public static final int textView115 = 2131362840;

    public static final int textView116 = 2131362841;

    public static final int textView117 = 2131362842;

    public static final int textView118 = 2131362843;

    public static final int textView119 = 2131362844;

    public static final int textView12 = 2131362845;

    public static final int textView120 = 2131362846;

    public static final int textView121 = 2131362847;

    public static final int textView122 = 2131362848;

    public static final int textView123 = 2131362849;

    public static final int textView124 = 2131362850;

    public static final int textView125 = 2131362851;

    public static final int textView126 = 2131362852;

    public static final int textView127 = 2131362853;

    public static final int textView1271 = 2131362854;

    public static final int textView128 = 2131362855;

    public static final int textView129 = 2131362856;

    public static final int textView13 = 2131362857;

    public static final int textView130 = 2131362858;

    public static final int textView131 = 2131362859;

    public static final int textView132 = 2131362860;

    public static final int textView133 = 2131362861;

    public static final int textView134 = 2131362862;

    public static final int textView14 = 2131362863;

    public static final int textView15 = 2131362864;

    public static final int textView16 = 2131362865;

    public static final int textView17 = 2131362866;

    public static final int textView18 = 2131362867;

    public static final int textView19 = 2131362868;

    public static final int textView2 = 2131362869;

    public static final int textView20 = 2131362870;

    public static final int textView21 = 2131362871;

    public static final int textView22 = 2131362872;

    public static final int textView23 = 2131362873;

    public static final int textView24 = 2131362874;

    public static final int textView25 = 2131362875;

    public static final int textView26 = 2131362876;

    public static final int textView27 = 2131362877;

    public static final int textView28 = 2131362878;

    public static final int textView29 = 2131362879;

    public static final int textView3 = 2131362880;

    public static final int textView30 = 2131362881;

    public static final int textView31 = 2131362882;

    public static final int textView32 = 2131362883;

    public static final int textView33 = 2131362884;

    public static final int textView34 = 2131362885;

    public static final int textView35 = 2131362886;

    public static final int textView36 = 2131362887;

    public static final int textView37 = 2131362888;

    public static final int textView38 = 2131362889;

    public static final int textView39 = 2131362890;

    public static final int textView4 = 2131362891;

    public static final int textView40 = 2131362892;

    public static final int textView41 = 2131362893;

    public static final int textView42 = 2131362894;

    public static final int textView43 = 2131362895;

    public static final int textView44 = 2131362896;

    public static final int textView45 = 2131362897;

    public static final int textView46 = 2131362898;

    public static final int textView47 = 2131362899;

    public static final int textView48 = 2131362900;

    public static final int textView49 = 2131362901;

    public static final int textView5 = 2131362902;

    public static final int textView50 = 2131362903;

    public static final int textView51 = 2131362904;

    public static final int textView52 = 2131362905;

    public static final int textView53 = 2131362906;

    public static final int textView54 = 2131362907;

    public static final int textView55 = 2131362908;

    public static final int textView56 = 2131362909;

    public static final int textView57 = 2131362910;

    public static final int textView58 = 2131362911;

    public static final int textView59 = 2131362912;

    public static final int textView6 = 2131362913;

    public static final int textView60 = 2131362914;

    public static final int textView61 = 2131362915;

    public static final int textView62 = 2131362916;

    public static final int textView63 = 2131362917;

    public static final int textView64 = 2131362918;

    public static final int textView65 = 2131362919;

    public static final int textView66 = 2131362920;

    public static final int textView67 = 2131362921;

    public static final int textView68 = 2131362922;

    public static final int textView69 = 2131362923;

    public static final int textView7 = 2131362924;

    public static final int textView70 = 2131362925;

    public static final int textView71 = 2131362926;

    public static final int textView72 = 2131362927;

    public static final int textView73 = 2131362928;

    public static final int textView74 = 2131362929;

    public static final int textView75 = 2131362930;

    public static final int textView76 = 2131362931;

    public static final int textView77 = 2131362932;

    public static final int textView78 = 2131362933;

    public static final int textView79 = 2131362934;

    public static final int textView8 = 2131362935;

    public static final int textView80 = 2131362936;

    public static final int textView81 = 2131362937;

    public static final int textView82 = 2131362938;

    public static final int textView83 = 2131362939;

    public static final int textView84 = 2131362940;

    public static final int textView85 = 2131362941;

    public static final int textView86 = 2131362942;

    public static final int textView87 = 2131362943;

    public static final int textView88 = 2131362944;

    public static final int textView89 = 2131362945;

    public static final int textView9 = 2131362946;

    public static final int textView90 = 2131362947;

    public static final int textView91 = 2131362948;

    public static final int textView92 = 2131362949;

    public static final int textView93 = 2131362950;

    public static final int textView94 = 2131362951;

    public static final int textView95 = 2131362952;

    public static final int textView96 = 2131362953;

    public static final int textView97 = 2131362954;

    public static final int textView98 = 2131362955;

    public static final int textView99 = 2131362956;

    public static final int textViewFD = 2131362957;

    public static final int textWatcher = 2131362958;

    public static final int theatreListBottomSheet = 2131362971;

    public static final int theatreListBottomSheetParent = 2131362972;

    public static final int theatreListRView = 2131362973;

    public static final int ticketPriceTxtView = 2131362974;

    public static final int ticketQuantityTxtView = 2131362975;

    public static final int ticketSummaryRView = 2131362976;

    public static final int ticketTypeLayout = 2131362977;

    public static final int ticketTypeParentLayout = 2131362978;

    public static final int ticketTypeRView = 2131362979;

    public static final int ticketTypeTxtView = 2131362980;

    public static final int tickets_rv = 2131362981;

    public static final int timerLayout = 2131362983;

    public static final int title = 2131362984;

    public static final int titleTxtView = 2131362986;

    public static final int title_tv = 2131362988;

    public static final int tlConfirmPassword = 2131362989;

    public static final int tlNewPassword = 2131362990;

    public static final int tlOldPassword = 2131362991;

    public static final int tlUserEmail = 2131362992;

    public static final int toolbarTitle = 2131362995;

    public static final int topBarLayout = 2131362998;

    public static final int totalTxtView = 2131363000;

    public static final int total_amount_tv = 2131363001;

    public static final int total_tv = 2131363002;

    public static final int tv1 = 2131363012;

    public static final int tvAdvanceLabel = 2131363013;

    public static final int tvAdvanceOpen = 2131363014;

    public static final int tvAgreeTerms = 2131363015;

    public static final int tvBookNow = 2131363016;

    public static final int tvBookingID = 2131363017;

    public static final int tvBookingLabel = 2131363018;

    public static final int tvCaution = 2131363019;

    public static final int tvCinemaInMiles = 2131363020;

    public static final int tvCinemaInfo = 2131363021;

    public static final int tvComingSoonHeader = 2131363022;

    public static final int tvDate = 2131363023;

    public static final int tvDay = 2131363024;

    public static final int tvDaysToGo = 2131363025;

    public static final int tvDidNotReceive = 2131363026;

    public static final int tvEditLocation = 2131363027;

    public static final int tvExperienceName = 2131363028;

    public static final int tvFilmName = 2131363029;

    public static final int tvHeader = 2131363030;

    public static final int tvHomeCinemaLocation = 2131363031;

    public static final int tvLocShareLL = 2131363032;

    public static final int tvMessage = 2131363033;

    public static final int tvMinimum = 2131363034;

    public static final int tvMins = 2131363035;

    public static final int tvMonth = 2131363036;

    public static final int tvMovieExperience = 2131363037;

    public static final int tvMyAccountHeader = 2131363038;

    public static final int tvNoShowTimes = 2131363039;

    public static final int tvPickLocation = 2131363040;

    public static final int tvPolicy = 2131363041;

    public static final int tvPolicy1 = 2131363042;

    public static final int tvRatingDuration = 2131363043;

    public static final int tvResendLink = 2131363044;

    public static final int tvSave = 2131363045;

    public static final int tvSeatInfo = 2131363046;

    public static final int tvShowInfo = 2131363047;

    public static final int tvSubTitle = 2131363048;

    public static final int tvSubbedDubbed = 2131363049;

    public static final int tvSubbedDubbed2 = 2131363050;

    public static final int tvSubmit = 2131363051;

    public static final int tvTitle = 2131363052;

    public static final int tvType = 2131363053;

    public static final int tvWebTitle = 2131363054;

    public static final int tv_bookingid = 2131363055;

    public static final int tv_desp = 2131363056;

    public static final int tv_lastseen = 2131363057;

    public static final int tv_no_booking_available = 2131363058;

    public static final int tv_no_booking_available_lastseen = 2131363059;

    public static final int tv_no_booking_available_recent = 2131363060;

    public static final int tv_show_time = 2131363061;

    public static final int tv_show_time2 = 2131363062;

    public static final int tv_title = 2131363063;

    public static final int tv_upcoming = 2131363064;

    public static final int updateLayout = 2131363073;

    public static final int uploadedImage = 2131363074;

    public static final int userEmailTxtView = 2131363076;

    public static final int userName = 2131363077;

    public static final int userNameTxtView = 2131363078;

    public static final int userPhoneTxtView = 2131363079;

    public static final int username_tv = 2131363080;

    public static final int vhCinemaName = 2131363082;

    public static final int vhCinemaName2 = 2131363083;

    public static final int vhCinemaName3 = 2131363084;

    public static final int view = 2131363085;

    public static final int view1 = 2131363086;

    public static final int view10 = 2131363087;

    public static final int view5 = 2131363088;

    public static final int view7 = 2131363089;

    public static final int view8 = 2131363090;

    public static final int view9 = 2131363091;

    public static final int viewPager = 2131363092;

    public static final int view_line = 2131363093;

    public static final int view_line_2 = 2131363094;

    public static final int view_menu = 2131363095;

    public static final int view_pager = 2131363098;

    public static final int visanumber_amount_tv = 2131363104;

    public static final int visanumber_tv = 2131363105;

    public static final int webView = 2131363108;

    public static final int webView_youtube = 2131363109;

    public static final int wheelChLegendTxtView = 2131363111;

    public static final int wheelText = 2131363112;

    public static final int wheelTitle = 2131363113;

    public static final int wnext = 2131363118;

    public static final int wnextConstraint = 2131363119;

    public static final int wswIcon = 2131363128;

    public static final int yearNumberPicker = 2131363131;

    public static final int yourSummaryLayout = 2131363132;

    public static final int zoomLayout = 2131363134;

    public static final int middle = 2131363136;

    public static final int rlParentForAnimate = 2131363137;

    public static final int start1 = 2131363138;
    public static final int homeTab = 2131363201;
    public static final int movieTab = 2131363202;
    public static final int venueTab = 2131363203;
    public static final int rewardsTab = 2131363204;
    public static final int moreTab = 2131363205;
  }

  public static final class layout {
    private layout() {}

    public static final int account_inactive_bottom_sheet = 2131558428;

    public static final int activity_booking_confirmation = 2131558429;

    public static final int activity_booking_failure = 2131558430;

    public static final int activity_booking_review = 2131558431;

    public static final int activity_cancellation = 2131558432;

    public static final int activity_coming_soon = 2131558433;

    public static final int activity_delete_account_web = 2131558434;

    public static final int activity_elevate_sign_in = 2131558435;

    public static final int activity_elevate_sign_up = 2131558436;

    public static final int activity_eregister_cards = 2131558437;

    public static final int activity_erewards = 2131558438;

    public static final int activity_error = 2131558439;

    public static final int activity_food_and_drinks = 2131558440;

    public static final int activity_home = 2131558441;

    public static final int activity_invoice_details = 2131558442;

    public static final int activity_magic_link = 2131558443;

    public static final int activity_main = 2131558444;

    public static final int activity_media_player = 2131558445;

    public static final int activity_my_profile = 2131558446;

    public static final int activity_now_showing = 2131558447;

    public static final int activity_payment_webview = 2131558448;

    public static final int activity_redeem_details = 2131558449;

    public static final int activity_rewards_details = 2131558450;

    public static final int activity_seat_selection = 2131558451;

    public static final int activity_show_time = 2131558452;

    public static final int activity_sign_in = 2131558453;

    public static final int activity_sign_up = 2131558454;

    public static final int activity_upload_card = 2131558455;

    public static final int activity_venue = 2131558456;

    public static final int activity_web_view = 2131558457;

    public static final int amenities_images_adapter = 2131558458;

    public static final int app_maintenance_alert = 2131558459;

    public static final int benefits_list = 2131558460;

    public static final int cancel_bottom_sheet = 2131558463;

    public static final int cancelled_bottom_sheet = 2131558464;

    public static final int cards_list = 2131558465;

    public static final int checkout_bottom_sheet = 2131558466;

    public static final int cinema_location_custom_dialog = 2131558467;

    public static final int coming_soon_adapter = 2131558473;

    public static final int companion_bottom_sheet = 2131558474;

    public static final int custom_map_view = 2131558476;

    public static final int delete_bottom_sheet = 2131558478;

    public static final int delete_confirm_bottom_sheet = 2131558479;

    public static final int dialog_fullqrdisplay = 2131558496;

    public static final int dialog_seat_type = 2131558497;

    public static final int expandable_list = 2131558500;

    public static final int expandable_list_copy = 2131558501;

    public static final int experiences_list = 2131558502;

    public static final int favourites_adapter = 2131558503;

    public static final int forgot_password_bottom_sheet = 2131558504;

    public static final int fragment_account_edit_password = 2131558505;

    public static final int fragment_account_my_profile = 2131558506;

    public static final int fragment_account_purchase_history = 2131558507;

    public static final int fragment_booking_types = 2131558508;

    public static final int fragment_coming_soon = 2131558509;

    public static final int fragment_elevate_market_place = 2131558510;

    public static final int fragment_elevate_rewards = 2131558511;

    public static final int fragment_favourite = 2131558512;

    public static final int fragment_movies = 2131558513;

    public static final int fragment_my_cards = 2131558514;

    public static final int fragment_my_elevate = 2131558515;

    public static final int fragment_my_evo = 2131558516;

    public static final int fragment_my_profile = 2131558517;

    public static final int fragment_new_home = 2131558518;

    public static final int fragment_now_showing = 2131558519;

    public static final int fragment_order = 2131558520;

    public static final int fragment_upload_receipts = 2131558521;

    public static final int fragment_venues = 2131558522;

    public static final int googlepay_button = 2131558523;

    public static final int inflate_cinemas_fo_item = 2131558525;

    public static final int inflate_custom_dialog = 2131558526;

    public static final int inflate_custom_elevate_bonus_dialog = 2131558527;

    public static final int inflate_custom_elevate_dialog = 2131558528;

    public static final int inflate_custom_markused_dialog = 2131558529;

    public static final int inflate_new_coming_soon = 2131558530;

    public static final int inflate_new_featured_movies = 2131558531;

    public static final int inflate_new_flashback_cinemas = 2131558532;

    public static final int inflate_new_home_banner = 2131558533;

    public static final int inflate_new_now_playing = 2131558534;

    public static final int inflate_new_special_events = 2131558535;

    public static final int inflate_paymenttypes_item = 2131558536;

    public static final int inflate_seat_item = 2131558537;

    public static final int inflate_seat_showtimes_item = 2131558538;

    public static final int inflate_selected_seat = 2131558539;

    public static final int inflate_theatres_item = 2131558540;

    public static final int inflate_ticket_invoice_item = 2131558541;

    public static final int inflate_ticket_summary_item = 2131558542;

    public static final int inflate_ticket_type_item = 2131558543;

    public static final int inside_seatlayout = 2131558544;

    public static final int location_bottom_sheet = 2131558546;

    public static final int maintenance_alert = 2131558552;

    public static final int month_year_picker_view = 2131558573;

    public static final int network_alert = 2131558604;

    public static final int now_showing_adapter = 2131558620;

    public static final int progress_dialog = 2131558637;

    public static final int redeem_history_list = 2131558638;

    public static final int redeem_list = 2131558639;

    public static final int redeem_mp_list = 2131558640;

    public static final int redeem_reward_alert = 2131558641;

    public static final int redeem_reward_location_alert = 2131558642;

    public static final int rewards_list = 2131558643;

    public static final int rules_entry_bottom_sheet = 2131558644;

    public static final int screenshot_preview = 2131558645;

    public static final int show_times_list = 2131558650;

    public static final int simple_spinner_item = 2131558651;

    public static final int sofa_bottom_sheet = 2131558652;

    public static final int splash_ui = 2131558655;

    public static final int sync_cards_list = 2131558658;

    public static final int tab_custom_view = 2131558659;

    public static final int tab_menu_view = 2131558660;

    public static final int theatre_list_bottom_sheet = 2131558661;

    public static final int tooltip_layout = 2131558662;

    public static final int user_profile_bottom_sheet = 2131558670;

    public static final int venue_images_adapter = 2131558671;

    public static final int venues_now_showing_adapter = 2131558672;

    public static final int vh_home_comeback_classics = 2131558673;

    public static final int vh_home_coming_soon = 2131558674;

    public static final int vh_home_movie_experience = 2131558675;

    public static final int vh_home_movie_showtime = 2131558676;

    public static final int vh_password_validator = 2131558677;

    public static final int vh_tickets_invoice = 2131558678;

    public static final int view_custom_tool_tip = 2131558679;

    public static final int view_holder_booking_history = 2131558680;

    public static final int view_holder_cinema_locations = 2131558681;

    public static final int view_holder_comeback_classic_layout = 2131558682;

    public static final int view_holder_coming_soon_layout = 2131558683;

    public static final int view_holder_home_layout = 2131558684;

    public static final int view_holder_home_movie = 2131558685;

    public static final int view_holder_now_on_sale_layout = 2131558686;

    public static final int view_holder_show_date = 2131558687;

    public static final int view_holder_special_event_layout = 2131558688;

    public static final int wheelchair_bottom_sheet = 2131558690;
  }

  public static final class menu {
    private menu() {}

    public static final int bottom_nav_menu = 2131689472;
  }

  public static final class mipmap {
    private mipmap() {}

    public static final int ic_launcher = 2131755008;

    public static final int ic_launcher_foreground = 2131755009;

    public static final int ic_launcher_round = 2131755010;
  }

  public static final class raw {
    private raw() {}

    public static final int elevate_splash_screen = 2131886080;

    public static final int evo_splash_screen = 2131886081;

    public static final int style = 2131886083;
  }

  public static final class string {
    private string() {}

    public static final int about_us = 2131951643;

    public static final int above_18 = 2131951644;

    public static final int accessible = 2131951645;

    public static final int action_back = 2131951646;

    public static final int already_a_member_sign_in = 2131951648;

    public static final int app_name = 2131951650;

    public static final int app_update_version = 2131951651;

    public static final int apply_all_seats = 2131951654;

    public static final int are_you_really_want_to_ncancel_this_tickets = 2131951655;

    public static final int are_you_sure = 2131951656;

    public static final int available = 2131951657;

    public static final int biometrics_and_security = 2131951658;

    public static final int book_now = 2131951659;

    public static final int by_registering_card_terms = 2131951666;

    public static final int call = 2131951667;

    public static final int cancel_booking = 2131951668;

    public static final int cancel_tickets = 2131951669;

    public static final int caution_you_have_selected_a_future_date = 2131951670;

    public static final int change = 2131951671;

    public static final int change_location = 2131951672;

    public static final int classic_cinema_msg = 2131951676;

    public static final int click_here_ = 2131951678;

    public static final int com_google_firebase_crashlytics_mapping_file_id = 2131951679;

    public static final int coming_soon = 2131951703;

    public static final int companion = 2131951722;

    public static final int companion_bottomsheet_warning = 2131951723;

    public static final int confirm_password = 2131951724;

    public static final int contact_us = 2131951725;

    public static final int current_bookings = 2131951727;

    public static final int default_web_client_id = 2131951737;

    public static final int delete_account = 2131951739;

    public static final int didn_t_receive_email_please_check_spam = 2131951740;

    public static final int directions = 2131951741;

    public static final int dob = 2131951742;

    public static final int elevate_text1 = 2131951743;

    public static final int elevate_text2 = 2131951744;

    public static final int email = 2131951745;

    public static final int enter_your_email_address = 2131951746;

    public static final int facebook_app_id = 2131951759;

    public static final int facebook_client_token = 2131951760;

    public static final int faqs = 2131951761;

    public static final int female = 2131951762;

    public static final int find_evo_near_you = 2131951763;

    public static final int first_name = 2131951764;

    public static final int food_amp_drinks = 2131951765;

    public static final int forgot_password = 2131951766;

    public static final int forgot_password_instruction = 2131951767;

    public static final int forgot_password_title = 2131951768;

    public static final int gcm_defaultSenderId = 2131951769;

    public static final int get_ready_to_redeem_your_reward_a_timer_for_60_minutes_will_begin_by_which_you_need_to_redeem_your_reward = 2131951770;

    public static final int google_api_key = 2131951771;

    public static final int google_app_id = 2131951772;

    public static final int google_crash_reporting_api_key = 2131951773;

    public static final int google_storage_bucket = 2131951774;

    public static final int googlepay_button_content_description = 2131951775;

    public static final int guest_bottomsheet_continue = 2131951776;

    public static final int guest_enter_your_details = 2131951777;

    public static final int hello_blank_fragment = 2131951778;

    public static final int help_guest_services = 2131951779;

    public static final int hint_search_zip_city = 2131951781;

    public static final int home = 2131951782;

    public static final int how_like_to_pay = 2131951783;

    public static final int i_accept_terms_and_conditions_and_other_legal_language_that_needs_to_be_here = 2131951784;

    public static final int i_accept_the_terms_and_conditions_of_this_purchase = 2131951785;

    public static final int i_don_t_want_my_free_reward = 2131951786;

    public static final int i_ll_do_it_later = 2131951787;

    public static final int i_will_upload_manually = 2131951788;

    public static final int invoice_details = 2131951791;

    public static final int join_free_rewards_tab = 2131951793;

    public static final int label_axis = 2131951794;

    public static final int label_coming_soon = 2131951795;

    public static final int label_evx = 2131951796;

    public static final int label_featured = 2131951797;

    public static final int label_flashback_cinemas = 2131951798;

    public static final int label_imax = 2131951799;

    public static final int label_kidsflick = 2131951800;

    public static final int label_now_playing = 2131951801;

    public static final int label_order_details_sent_to_email = 2131951802;

    public static final int label_sdx = 2131951803;

    public static final int label_special_events = 2131951804;

    public static final int label_your_booking_confirmed = 2131951805;

    public static final int last_name = 2131951806;

    public static final int learn_more_and_view_faqs = 2131951807;

    public static final int location_change = 2131951817;

    public static final int locations = 2131951818;

    public static final int male = 2131951830;

    public static final int menu_more = 2131951853;

    public static final int menu_order = 2131951854;

    public static final int menu_rewards = 2131951855;

    public static final int menu_venues = 2131951856;

    public static final int minimum_8_characters = 2131951858;

    public static final int minutes = 2131951859;

    public static final int mobile_number = 2131951860;

    public static final int more_showtimes = 2131951861;

    public static final int movie_details = 2131951862;

    public static final int movies = 2131951863;

    public static final int msg_continue = 2131951864;

    public static final int my_account = 2131951927;

    public static final int my_evo = 2131951928;

    public static final int new_password = 2131951931;

    public static final int newsletter = 2131951932;

    public static final int no_bookings_available = 2131951933;

    public static final int no_movies_available = 2131951934;

    public static final int no_movies_availablee = 2131951935;

    public static final int no_showtime_available = 2131951936;

    public static final int notification_alert = 2131951938;

    public static final int notifications = 2131951939;

    public static final int of_entertainment_r = 2131951940;

    public static final int old_password = 2131951941;

    public static final int online_service_fee_waive_guest = 2131951942;

    public static final int online_service_fee_waived = 2131951943;

    public static final int open_the_email_on_this_phone_nand_tap_the_link_to_sign_in = 2131951944;

    public static final int order = 2131951945;

    public static final int order_f_b = 2131951946;

    public static final int other = 2131951947;

    public static final int our_theatre_list = 2131951948;

    public static final int password = 2131951949;

    public static final int password_character = 2131951950;

    public static final int password_policy_1 = 2131951951;

    public static final int password_policy_2 = 2131951952;

    public static final int password_policy_3 = 2131951953;

    public static final int passwords_does_nt_match_try_again = 2131951955;

    public static final int past_bookings = 2131951956;

    public static final int pick_your_location = 2131951962;

    public static final int please_confirm_your_password = 2131951963;

    public static final int please_enter_cell_number = 2131951964;

    public static final int please_enter_email_id = 2131951965;

    public static final int please_enter_first_name = 2131951966;

    public static final int please_enter_last_name = 2131951967;

    public static final int please_enter_password = 2131951968;

    public static final int please_enter_valid_cell_number = 2131951969;

    public static final int please_enter_valid_email_id = 2131951970;

    public static final int please_select_dob = 2131951971;

    public static final int please_select_gender = 2131951972;

    public static final int powered_by_influx = 2131951973;

    public static final int proceed_as_a_guest = 2131951975;

    public static final int proceed_as_guest = 2131951976;

    public static final int project_id = 2131951977;

    public static final int promotions_alert = 2131951978;

    public static final int register_card = 2131951979;

    public static final int register_here = 2131951980;

    public static final int register_this_card = 2131951981;

    public static final int registered_symbol = 2131951982;

    public static final int resend_activation_description = 2131951983;

    public static final int resend_activation_mail_text = 2131951984;

    public static final int resend_activation_success_description = 2131951985;

    public static final int resend_activation_success_title = 2131951986;

    public static final int resend_activation_title = 2131951987;

    public static final int reserve_seats = 2131951988;

    public static final int reset_authentication = 2131951989;

    public static final int save = 2131951990;

    public static final int search_results = 2131951992;

    public static final int selected_seat = 2131951993;

    public static final int share = 2131951994;

    public static final int show_times = 2131951995;

    public static final int sign_in = 2131951997;

    public static final int sign_in_to_your_evo_cinemas_account = 2131951998;

    public static final int sign_up_log_in = 2131951999;

    public static final int skip = 2131952000;

    public static final int sold = 2131952001;

    public static final int span_str_all_price_shown = 2131952002;

    public static final int span_str_exclude_tax = 2131952003;

    public static final int special_events = 2131952004;

    public static final int submit = 2131952006;

    public static final int subtitle = 2131952007;

    public static final int swip_to_pay_label = 2131952009;

    public static final int sync_purchases_with_card = 2131952010;

    public static final int tab_menu = 2131952011;

    public static final int tap_to_view_and_show_the_qr_code_for_entry = 2131952012;

    public static final int that_s_right = 2131952013;

    public static final int ticket_prices_inclusive_tax = 2131952014;

    public static final int update = 2131952026;

    public static final int updated_successfully = 2131952027;

    public static final int use_this_card_online_or_any_location = 2131952028;

    public static final int username = 2131952029;

    public static final int validator_password = 2131952032;

    public static final int venue_amenities = 2131952033;

    public static final int venues = 2131952034;

    public static final int view_location = 2131952035;

    public static final int view_more = 2131952036;

    public static final int view_receipt = 2131952037;

    public static final int vip_pod_bottomsheet_warning = 2131952038;

    public static final int watch_trailers_and_book_tickets = 2131952040;

    public static final int we_could_not_find_any_results_to_match_your_search = 2131952041;

    public static final int we_just_sent_you_na_magic_sign_in_link = 2131952042;

    public static final int wheelchair_bottomsheet_warning = 2131952043;

    public static final int you_don_t_appear_to_be_near_an_evo_venue_elevate_rewards_are_redeemable_only_once_you_may_want_to_wait = 2131952044;

    public static final int your_booking_has_been_cancelled = 2131952045;

    public static final int alert_error_title = 2131952046;

    public static final int customactivityoncrash_error_activity_error_details_clipboard_label = 2131952047;

    public static final int customactivityoncrash_error_activity_error_details_close = 2131952048;

    public static final int customactivityoncrash_error_activity_error_details_copied = 2131952049;

    public static final int customactivityoncrash_error_activity_error_details_copy = 2131952050;

    public static final int customactivityoncrash_error_activity_error_details_title = 2131952051;

    public static final int errorMessage = 2131952052;

    public static final int no_internet_alert = 2131952053;

    public static final int please_accept_terms_and_conditions = 2131952153;

    public static final int resend_link = 2131952154;

    public static final int welcome_to_elevate = 2131952155;

    public static final int card_number = 2131952156;

    public static final int expiry_date = 2131952157;

    public static final int name_on_card = 2131952158;

    public static final int zip_code = 2131952159;

    public static final int visa_mastercard_amex = 2131952160;
  }

  public static final class style {
    private style() {}

    public static final int AppBottomSheetDialogTheme = 2132017160;

    public static final int AppModalStyle = 2132017161;

    public static final int AppTheme_Picker = 2132017162;

    public static final int BottomNavigationView = 2132017441;

    public static final int BottomNavigationView_Active = 2132017442;

    public static final int CustomAlertDialog = 2132017446;

    public static final int CustomBottomSheet = 2132017447;

    public static final int CustomBottomSheetDialog = 2132017448;

    public static final int CustomShapeAppearanceBottomSheetDialog = 2132017449;

    public static final int CustomTab = 2132017450;

    public static final int DialogAnimation = 2132017451;

    public static final int NewBottomSheetDialog = 2132017485;

    public static final int SwipeButton = 2132017593;

    public static final int TabAppearanceActive = 2132017594;

    public static final int TabAppearanceInActive = 2132017595;

    public static final int TextAppearanceActive = 2132017718;

    public static final int TextAppearanceInActive = 2132017719;

    public static final int Theme_App_Starting = 2132017720;

    public static final int Theme_EvoCinemas = 2132017749;

    public static final int Theme_EvoCinemas_Dialog = 2132017750;

    public static final int Theme_EvoCinemas_Home = 2132017751;

    public static final int Theme_EvoCinemas_Movie = 2132017752;

    public static final int Theme_EvoCinemas_Profile = 2132017753;

    public static final int Theme_EvoCinemas_SignInAndUp = 2132017754;

    public static final int Theme_EvoCinemas_Splash = 2132017755;

    public static final int bottomSheetStyleWrapper = 2132018313;

    public static final int editPasswordStyle = 2132018322;

    public static final int elevateButtonBottomStyle = 2132018323;

    public static final int elevateButtonParent = 2132018324;

    public static final int elevateButtonStyle = 2132018325;

    public static final int elevateButtonStyle_Border = 2132018326;

    public static final int elevateButtonStyle_BorderColor = 2132018327;

    public static final int elevateEditTextStyle = 2132018328;

    public static final int menuCustomTabText = 2132018329;

    public static final int menuCustomTabText_Selected = 2132018330;

    public static final int menuPurchase = 2132018331;

    public static final int menuPurchase_Selected = 2132018332;

    public static final int profileCheckboxStyle = 2132018333;

    public static final int profileLabelStyle = 2132018334;

    public static final int profileRadioStyle = 2132018335;

    public static final int showDateLargeStyle = 2132018336;

    public static final int showDateMediumStyle = 2132018337;
  }

  public static final class styleable {
    private styleable() {}

    public static final int[] SwagPoints = { 2130968644, 2130968646, 2130968828, 2130969032, 2130969202, 2130969450, 
    2130969469, 2130969589, 2130969620, 2130969621, 2130969631, 2130969664, 2130969665, 2130969755, 2130969863, 
    2130969881 };

    public static final int SwagPoints_arcColor = 0;

    public static final int SwagPoints_arcWidth = 1;

    public static final int SwagPoints_clockwise = 2;

    public static final int SwagPoints_enabled = 3;

    public static final int SwagPoints_indicatorIcon = 4;

    public static final int SwagPoints_max = 5;

    public static final int SwagPoints_min = 6;

    public static final int SwagPoints_points = 7;

    public static final int SwagPoints_progressColor = 8;

    public static final int SwagPoints_progressWidth = 9;

    public static final int SwagPoints_rankLevel = 10;

    public static final int SwagPoints_secondaryProgressColor = 11;

    public static final int SwagPoints_secondaryProgressWidth = 12;

    public static final int SwagPoints_step = 13;

    public static final int SwagPoints_textColor = 14;

    public static final int SwagPoints_textSize = 15;

    public static final int[] SwipeButton = { 2130968734, 2130968735, 2130968736, 2130968737, 2130968738, 2130968739, 
    2130968740, 2130968741, 2130968742, 2130968743, 2130968744, 2130969157, 2130969207, 2130969208, 2130969209, 
    2130969210, 2130969211, 2130969212, 2130969213, 2130969214, 2130969215 };

    public static final int SwipeButton_button_background = 0;

    public static final int SwipeButton_button_bottom_padding = 1;

    public static final int SwipeButton_button_image_disabled = 2;

    public static final int SwipeButton_button_image_enabled = 3;

    public static final int SwipeButton_button_image_height = 4;

    public static final int SwipeButton_button_image_width = 5;

    public static final int SwipeButton_button_left_padding = 6;

    public static final int SwipeButton_button_right_padding = 7;

    public static final int SwipeButton_button_top_padding = 8;

    public static final int SwipeButton_button_trail_drawable = 9;

    public static final int SwipeButton_button_trail_enabled = 10;

    public static final int SwipeButton_has_activate_state = 11;

    public static final int SwipeButton_initial_state = 12;

    public static final int SwipeButton_inner_text = 13;

    public static final int SwipeButton_inner_text_background = 14;

    public static final int SwipeButton_inner_text_bottom_padding = 15;

    public static final int SwipeButton_inner_text_color = 16;

    public static final int SwipeButton_inner_text_left_padding = 17;

    public static final int SwipeButton_inner_text_right_padding = 18;

    public static final int SwipeButton_inner_text_size = 19;

    public static final int SwipeButton_inner_text_top_padding = 20;

    public static final int[] TextArc = { 2130968775, 2130969142, 2130969629, 2130969819, 2130969883, 2130969884 };

    public static final int TextArc_center_angle = 0;

    public static final int TextArc_font_family = 1;

    public static final int TextArc_radius = 2;

    public static final int TextArc_text = 3;

    public static final int TextArc_text_color = 4;

    public static final int TextArc_text_size = 5;
  }

  public static final class xml {
    private xml() {}

    public static final int backup_rules = 2132148224;

    public static final int data_extraction_rules = 2132148225;

    public static final int expandable_list_xml_constraintlayout13_scene = 2132148226;

    public static final int network_security_config = 2132148228;

    public static final int provider_paths = 2132148229;
  }
}
