package com.selneren.framework;

/**
 * Each field is a static final int with a constant initializer, so Java copies the number into
 * every class that reads it when that class is compiled. After a value here changes, every class
 * using it must be recompiled too. Otherwise it keeps the old number, and findViewById can return
 * null or a different view.
 */
public final class R$id {
    /**
     * Sorts first because capitals come before lower-case letters in character order, which also
     * puts LinearLayout1 ahead of action_bar.
     */
    public static final int LineLayTotalLoginMovie = 2131558677;
    /**
     * LinearLayout1 (2131559138) and linearLayout1 (2131559260) differ only in the case of the
     * first letter and are separate ids. Field and resource names are case-sensitive, so using the
     * wrong case finds a different view or none.
     */
    public static final int LinearLayout1 = 2131559138;
    public static final int action_bar = 2131558483;
    public static final int action_bar_activity_content = 2131558403;
    public static final int action_bar_container = 2131558482;
    public static final int action_bar_root = 2131558478;
    public static final int action_bar_spinner = 2131558402;
    public static final int action_bar_subtitle = 2131558464;
    public static final int action_bar_title = 2131558463;
    public static final int action_context_bar = 2131558484;
    public static final int action_menu_divider = 2131558405;
    public static final int action_menu_presenter = 2131558406;
    public static final int action_mode_bar = 2131558480;
    public static final int action_mode_bar_stub = 2131558479;
    public static final int action_mode_close_button = 2131558465;
    /**
     * Highest value in the class, 2131559822 = 0x7F0D058E, entry 1422; order_date (2131559821) is
     * the one just below.
     */
    public static final int action_settings = 2131559822;
    public static final int action_view = 2131559404;
    public static final int actionbarLayoutId = 2131559338;
    public static final int activity_chooser_view_content = 2131558466;
    public static final int actor_lv_gv = 2131559054;
    public static final int ad_image = 2131559662;
    public static final int ad_rl = 2131559055;
    public static final int adv_pager = 2131559056;
    public static final int advance_movie_btn = 2131559516;
    public static final int again = 2131559587;
    public static final int all = 2131558461;
    public static final int always = 2131558427;
    public static final int attention_count = 2131559514;
    public static final int back = 2131558908;
    public static final int back_button = 2131559038;
    public static final int baidu_t = 2131559077;
    public static final int been_ticket_lv = 2131559226;
    public static final int been_ticket_submit = 2131559227;
    public static final int been_type = 2131559229;
    public static final int beginning = 2131558434;
    public static final int bg_cover = 2131559447;
    public static final int bmapView = 2131558596;
    public static final int both = 2131558446;
    public static final int bottom = 2131558462;
    public static final int bottomlayout = 2131559396;
    public static final int brand_add_id = 2131558415;
    public static final int bt_buy = 2131559348;
    public static final int bt_buy_cancel = 2131559424;
    /**
     * Cancel buttons are spread over separate ids: bt_cancel 2131558521, btnCancel 2131558624,
     * cancel_button 2131559069, bt_buy_cancel 2131559424 and btn_cancle 2131559639. The names are
     * used exactly as spelled.
     */
    public static final int bt_cancel = 2131558521;
    public static final int bt_cimecismt_detail_send = 2131559135;
    public static final int bt_close = 2131559345;
    public static final int bt_del_all = 2131558520;
    public static final int bt_news_detail_send = 2131559536;
    /**
     * bt_pay (2131559197) and btn_pay (2131559195) differ only by the letter n and are separate
     * ids. bt_sure (2131559194) and tx_account (2131559196) lie between and around them.
     */
    public static final int bt_pay = 2131559197;
    public static final int bt_sure = 2131559194;
    public static final int btnBindCoupon = 2131558513;
    public static final int btnCancel = 2131558624;
    public static final int btnConfirm = 2131559740;
    public static final int btnCoupons = 2131559181;
    public static final int btnImmediatePurchase = 2131559501;
    public static final int btnJumpRegister = 2131558694;
    public static final int btnLogin = 2131558686;
    public static final int btnLoginForgetPwd = 2131558689;
    public static final int btnNull = 2131559270;
    public static final int btnNull1 = 2131559393;
    public static final int btnRegister = 2131558932;
    public static final int btn_actors = 2131558779;
    public static final int btn_again_verify = 2131558641;
    public static final int btn_cancer_attention = 2131559654;
    public static final int btn_cancle = 2131559639;
    public static final int btn_cinemadetails_pinfen = 2131558565;
    public static final int btn_clear_seekcontent = 2131558600;
    public static final int btn_enter = 2131559807;
    public static final int btn_hot_city = 2131559379;
    public static final int btn_huodong_gp = 2131559223;
    /**
     * btn_huodong_xq (2131559222) is one below btn_huodong_gp (2131559223) even though it is
     * declared after it.
     */
    public static final int btn_huodong_xq = 2131559222;
    public static final int btn_letgo = 2131559574;
    /**
     * Four separate login button ids exist: btnLogin 2131558686, btn_loginactivity_login
     * 2131558699, btn_login 2131559046 and login_btn 2131559773. None of them can stand in for
     * another.
     */
    public static final int btn_login = 2131559046;
    public static final int btn_login_into = 2131559047;
    public static final int btn_loginactivity_login = 2131558699;
    public static final int btn_loginactivity_regist = 2131558698;
    public static final int btn_movies = 2131558778;
    public static final int btn_order_affirm = 2131558921;
    /**
     * Not bt_pay; this is 2131559195, two below bt_pay's 2131559197.
     */
    public static final int btn_pay = 2131559195;
    /**
     * Three register names are three ids: btnRegister 2131558932, btn_register 2131558953 and
     * register_btn 2131559772. btn_loginactivity_regist (2131558698) is a fourth.
     */
    public static final int btn_register = 2131558953;
    public static final int btn_resetpwd = 2131558653;
    public static final int btn_setinfo = 2131559671;
    public static final int btn_setpaypwd = 2131558976;
    public static final int btn_setphone = 2131558982;
    public static final int btn_top_movie_purchase = 2131559613;
    public static final int btn_unlogin = 2131558991;
    public static final int btn_verify = 2131558644;
    public static final int button1 = 2131559205;
    public static final int button_search = 2131558961;
    public static final int buyticket = 2131559364;
    public static final int cancel_button = 2131559069;
    public static final int cancel_movie_btn = 2131559517;
    public static final int chBoxMovie = 2131559474;
    public static final int checkbox = 2131558475;
    public static final int choice = 2131558447;
    public static final int cinema_address = 2131559154;
    public static final int cinema_list = 2131559012;
    public static final int cinema_name = 2131559153;
    public static final int cinema_score = 2131559155;
    public static final int city_selecet = 2131558808;
    /**
     * ck_join is 2131559284, ck_join2 is 2131559287 and ck_join_w is 2131559288. tv_lable
     * (2131559285) and tv_limit (2131559286) sit between the first two, so ck_join2 is not ck_join
     * + 1.
     */
    public static final int ck_join = 2131559284;
    public static final int ck_join2 = 2131559287;
    public static final int ck_join_w = 2131559288;
    /**
     * clamp, mirror and repeat are consecutive, 2131558450 to 2131558452. The cls ids (2131558453
     * to 2131558455), sl ids (2131558456, 2131558457) and crt ids (2131558458 to 2131558460)
     * continue the run directly.
     */
    public static final int clamp = 2131558450;
    public static final int clean = 2131558511;
    public static final int clean_view = 2131558510;
    public static final int clsCenter = 2131558453;
    public static final int clsLeft = 2131558454;
    public static final int clsRight = 2131558455;
    public static final int collapseActionView = 2131558428;
    public static final int commen_iv = 2131559044;
    public static final int comment = 2131559158;
    public static final int comment_close = 2131559159;
    public static final int comment_content = 2131559479;
    public static final int comment_ed = 2131559164;
    public static final int comment_et = 2131559406;
    public static final int comment_img = 2131559475;
    public static final int comment_ll = 2131559405;
    public static final int comment_name = 2131559476;
    public static final int comment_rb = 2131559163;
    public static final int comment_score = 2131559162;
    public static final int comment_send = 2131559407;
    public static final int comment_zan_iv = 2131559481;
    public static final int comment_zan_tv = 2131559482;
    public static final int confirm_button = 2131559070;
    public static final int container = 2131559468;
    public static final int content_text = 2131559068;
    public static final int cover = 2131559351;
    public static final int crtCircularRolling = 2131558458;
    public static final int crtNone = 2131558459;
    public static final int crtSmoothRolling = 2131558460;
    public static final int current_time = 2131559395;
    public static final int custom_image = 2131559059;
    public static final int danmu_iv = 2131559045;
    public static final int decor_content_parent = 2131558481;
    public static final int default_activity_button = 2131558469;
    public static final int detailsListView = 2131558805;
    public static final int dialog = 2131558432;
    /**
     * The digit keys are not in digit order. digitkeypad_1 to digitkeypad_9 run one apart from
     * 2131559167 to 2131559175, then digitkeypad_c is 2131559176, digitkeypad_0 is 2131559177 and
     * digitkeypad_del is 2131559178. A mapping such as digitkeypad_1 + (d - 1) is right only for d
     * from 1 to 9; 0 needs its own case. digitkeypadrootlayout (2131559165) and transpwdpdpanel
     * (2131559166) sit just before the keys.
     */
    public static final int digitkeypad_0 = 2131559177;
    public static final int digitkeypad_1 = 2131559167;
    public static final int digitkeypad_2 = 2131559168;
    public static final int digitkeypad_3 = 2131559169;
    public static final int digitkeypad_4 = 2131559170;
    public static final int digitkeypad_5 = 2131559171;
    public static final int digitkeypad_6 = 2131559172;
    public static final int digitkeypad_7 = 2131559173;
    public static final int digitkeypad_8 = 2131559174;
    public static final int digitkeypad_9 = 2131559175;
    public static final int digitkeypad_c = 2131559176;
    public static final int digitkeypad_del = 2131559178;
    public static final int digitkeypadrootlayout = 2131559165;
    public static final int disableHome = 2131558420;
    public static final int dismiss = 2131558448;
    public static final int download_speed = 2131559040;
    /**
     * The drop_down_list_ ids run 2131559198 to 2131559204 in the order footer_progress_bar,
     * footer_button, header_progress_bar, header_default_text_layout, header_image,
     * header_default_text, header_second_text. The footer comes first by value although the header
     * names sort first.
     */
    public static final int drop_down_list_footer_button = 2131559199;
    public static final int drop_down_list_footer_progress_bar = 2131559198;
    public static final int drop_down_list_header_default_text = 2131559203;
    public static final int drop_down_list_header_default_text_layout = 2131559201;
    public static final int drop_down_list_header_image = 2131559202;
    public static final int drop_down_list_header_progress_bar = 2131559200;
    public static final int drop_down_list_header_second_text = 2131559204;
    public static final int dropdown = 2131558433;
    public static final int ed_cimecismt_detail_comment = 2131559136;
    public static final int ed_news_detail_comment = 2131559537;
    public static final int editCouponCode = 2131558512;
    public static final int editCoupons = 2131559180;
    public static final int editLoginMobile = 2131558681;
    public static final int editLoginPwd = 2131558683;
    public static final int editNickName = 2131559739;
    public static final int editRegisterPhone = 2131558924;
    public static final int editRegisterPwd = 2131558930;
    public static final int editRegisterVerify = 2131558927;
    public static final int edit_query = 2131558485;
    public static final int end = 2131558435;
    public static final int error_frame = 2131559060;
    public static final int error_x = 2131559061;
    public static final int et_feedback = 2131559741;
    public static final int et_feedback_phone_num = 2131559743;
    public static final int et_forget_ispwd = 2131558652;
    public static final int et_forget_mobile = 2131558635;
    public static final int et_forget_newpwd = 2131558648;
    public static final int et_forget_verify = 2131558640;
    public static final int et_name = 2131558938;
    public static final int et_new_mobile = 2131558979;
    public static final int et_order_phone = 2131558917;
    public static final int et_pay_mobile = 2131558970;
    public static final int et_pay_pwd = 2131558975;
    public static final int et_pay_verify = 2131558972;
    public static final int et_phone_verify = 2131558981;
    public static final int et_setinfo_mobile = 2131559668;
    public static final int et_text = 2131559638;
    public static final int et_ticket_id = 2131559007;
    public static final int expand_activities_button = 2131558467;
    public static final int expanded_menu = 2131558474;
    public static final int fill = 2131558441;
    public static final int fl_have_record = 2131558663;
    public static final int fl_null_record = 2131558661;
    public static final int fl_seek = 2131558954;
    public static final int fly_txt1 = 2131558675;
    public static final int fly_txt2 = 2131558676;
    public static final int forget_title = 2131558645;
    public static final int fr_nullrecord = 2131558668;
    public static final int fra_pinfen = 2131558597;
    public static final int frameLay_result_picture = 2131559235;
    public static final int front = 2131558909;
    public static final int fullscreen = 2131558439;
    public static final int fv_activity = 2131559390;
    public static final int goupiao_btn = 2131559278;
    public static final int grd_ciaemaselect = 2131558544;
    public static final int grd_movie_type = 2131559302;
    public static final int grid = 2131559416;
    public static final int gridActor = 2131558830;
    public static final int gridScreenshot = 2131558833;
    public static final int gridv_lookingrecord = 2131558664;
    public static final int gridview = 2131558410;
    public static final int gv_item_iv = 2131559050;
    public static final int gv_item_score = 2131559052;
    public static final int gv_item_tv1 = 2131559051;
    public static final int gv_item_tv2 = 2131559503;
    public static final int gv_item_tv3 = 2131559504;
    public static final int gv_movie_items = 2131559612;
    public static final int head_view = 2131559597;
    public static final int header_pull_img = 2131559263;
    public static final int hline = 2131559186;
    public static final int hlv_movienotice_list = 2131559636;
    /**
     * Lowest value in the class, 2131558400 = 0x7F0D0000, entry 0 of the id type.
     */
    public static final int home = 2131558400;
    public static final int homeAsUp = 2131558421;
    public static final int horizontal_line = 2131559786;
    public static final int houtui = 2131559402;
    public static final int huodong_lv = 2131558666;
    public static final int icon = 2131558472;
    public static final int id_ll_cinema_yingpin = 2131559240;
    public static final int ifRoom = 2131558429;
    public static final int image = 2131558468;
    /**
     * image1 is 2131558470, but image2 and image3 are 2131559794 and 2131559795, so the three
     * names do not form a consecutive run. image (2131558468) is separate again.
     */
    public static final int image1 = 2131558470;
    public static final int image2 = 2131559794;
    public static final int image3 = 2131559795;
    public static final int imageCycleView = 2131559269;
    public static final int imageView1 = 2131559680;
    public static final int image_t = 2131559113;
    public static final int img = 2131559294;
    public static final int imgActor = 2131558791;
    public static final int imgBack = 2131558678;
    public static final int imgBoyischecked = 2131558940;
    /**
     * imgBtnQq, imgBtnWeixin and imgBtnWeibo are 2131558691 to 2131558693. Their 1-suffixed names
     * are 2131558700 to 2131558702, so with these values each 1-suffixed id is exactly 9 above the
     * plain name of the same network.
     */
    public static final int imgBtnQq = 2131558691;
    public static final int imgBtnQq1 = 2131558700;
    public static final int imgBtnWeibo = 2131558693;
    public static final int imgBtnWeibo1 = 2131558702;
    public static final int imgBtnWeixin = 2131558692;
    public static final int imgBtnWeixin1 = 2131558701;
    public static final int imgBtn_right = 2131558582;
    public static final int imgCouponCenter = 2131559086;
    public static final int imgCouponLeft = 2131559082;
    public static final int imgCouponRight = 2131559092;
    public static final int imgDataError = 2131559391;
    public static final int imgGirlischecked = 2131558941;
    public static final int imgIconAttention = 2131559489;
    public static final int imgIconScore = 2131559492;
    public static final int imgIsCanSee = 2131558931;
    public static final int imgLoginCode = 2131558926;
    public static final int imgLoginMobile = 2131558633;
    public static final int imgLoginPassword = 2131558638;
    public static final int imgLoginPwd = 2131558650;
    public static final int imgLogo = 2131558499;
    public static final int imgLongFilmReview = 2131559498;
    public static final int imgMovieAttention = 2131559490;
    public static final int imgMovieBanner = 2131558836;
    public static final int imgMovieDetailsPlay = 2131558815;
    public static final int imgMovieFormat = 2131559331;
    public static final int imgMovieTypeOne = 2131558817;
    public static final int imgMovieTypeThree = 2131558819;
    public static final int imgMovieTypeTwo = 2131558818;
    public static final int imgOtherForecast = 2131559496;
    public static final int imgPosterHorizontal = 2131559483;
    public static final int imgPosterVertical = 2131559484;
    public static final int imgReadAll = 2131558802;
    public static final int imgRecordMovie = 2131559321;
    public static final int imgRelatedInformation = 2131559494;
    public static final int imgRichpushBtnBack = 2131559339;
    public static final int imgShareCancel = 2131559001;
    public static final int imgTitleLeft = 2131558611;
    public static final int imgTitleRight = 2131558615;
    public static final int imgView = 2131559340;
    public static final int img_attention = 2131558850;
    public static final int img_background = 2131558787;
    public static final int img_btn_tiyan = 2131559049;
    public static final int img_cin_type = 2131558880;
    public static final int img_cinema_adress = 2131558558;
    public static final int img_cinema_halltype = 2131559367;
    public static final int img_cinema_lable = 2131559461;
    public static final int img_cinemadetails_main = 2131558553;
    public static final int img_cinemadetails_mengban = 2131558554;
    public static final int img_cinme_area = 2131558531;
    public static final int img_cinmea_businessdistrict = 2131558537;
    public static final int img_cinmea_metro = 2131558534;
    public static final int img_comment = 2131558853;
    public static final int img_consult_phone = 2131558557;
    public static final int img_floating_layer = 2131558813;
    public static final int img_frame = 2131558867;
    public static final int img_icon = 2131559372;
    public static final int img_information_center = 2131558845;
    public static final int img_information_left = 2131558844;
    public static final int img_information_right = 2131558846;
    public static final int img_login_showpwd = 2131558695;
    public static final int img_pay = 2131559442;
    public static final int img_pay_type = 2131558871;
    public static final int img_poster = 2131559525;
    public static final int img_poster_play = 2131559526;
    public static final int img_poster_vertical = 2131558812;
    public static final int img_record_movie = 2131559318;
    public static final int img_result_movie = 2131558872;
    public static final int img_result_play = 2131559236;
    public static final int img_seek_item = 2131558598;
    public static final int img_time_play = 2131559366;
    public static final int img_tourist_headimg = 2131559310;
    public static final int img_zan = 2131559316;
    public static final int imgv_previewmovie_item_image = 2131559462;
    public static final int imgv_previewmovie_item_play = 2131559463;
    public static final int inc_cinema_seek = 2131558958;
    public static final int inc_movie_seek = 2131558960;
    public static final int include_id = 2131558864;
    public static final int include_title = 2131559368;
    public static final int input_search_query = 2131558705;
    public static final int iv = 2131558519;
    public static final int iv_0 = 2131559777;
    public static final int iv_1 = 2131559804;
    public static final int iv_121 = 2131559805;
    /**
     * iv_0 and iv_1_1 to iv_1_7 form one run, 2131559777 to 2131559784, one apart in suffix order.
     * iv_1 (2131559804) is outside that run. iv_121 is a separate name with its own value,
     * 2131559805.
     */
    public static final int iv_1_1 = 2131559778;
    public static final int iv_1_2 = 2131559779;
    public static final int iv_1_3 = 2131559780;
    public static final int iv_1_4 = 2131559781;
    public static final int iv_1_5 = 2131559782;
    public static final int iv_1_6 = 2131559783;
    public static final int iv_1_7 = 2131559784;
    public static final int iv_2 = 2131559806;
    public static final int iv_2_0 = 2131559788;
    public static final int iv_2_2 = 2131559789;
    public static final int iv_2_3 = 2131559790;
    public static final int iv_2_4 = 2131559791;
    public static final int iv_2_5 = 2131559792;
    public static final int iv_2_6 = 2131559793;
    /**
     * iv_2_7 is 2131559796, not iv_2_6 + 1 (2131559793 + 1). image2 and image3 (2131559794 and
     * 2131559795) sit between them, and there is no iv_2_1 field at all, so the iv_2_ names cannot
     * be turned into ids by their suffix.
     */
    public static final int iv_2_7 = 2131559796;
    public static final int iv_2_8 = 2131559797;
    public static final int iv_3_1 = 2131559798;
    public static final int iv_3_2 = 2131559799;
    public static final int iv_3_3 = 2131559800;
    /**
     * iv_3_4 is 2131559802 and iv_3_5 is 2131559801, one lower, so in the iv_3_ group the numbers
     * do not follow the name suffix. Starting from iv_3_1 = 2131559798, the offsets are 0, 1, 2,
     * then 4 for iv_3_4 and 3 for iv_3_5, then 5 for iv_3_6. Compare against each constant rather
     * than an offset.
     */
    public static final int iv_3_4 = 2131559802;
    public static final int iv_3_5 = 2131559801;
    public static final int iv_3_6 = 2131559803;
    public static final int iv_address_icon = 2131558951;
    public static final int iv_banner = 2131559212;
    public static final int iv_bottom_line = 2131558517;
    public static final int iv_cinecism_icon = 2131559122;
    public static final int iv_cinecism_item_praise = 2131559126;
    public static final int iv_cinecism_item_praise_down = 2131559128;
    public static final int iv_cinecismt_detail_praise = 2131559146;
    public static final int iv_cinecismt_detail_praise_down = 2131559148;
    public static final int iv_cinecismt_detail_user = 2131559141;
    public static final int iv_close = 2131559290;
    public static final int iv_comment_item_icon = 2131559112;
    public static final int iv_comment_item_praise = 2131559118;
    public static final int iv_comment_item_praise_down = 2131559120;
    public static final int iv_comment_item_user_icon = 2131559116;
    public static final int iv_coupons = 2131559755;
    public static final int iv_fifth_go = 2131559251;
    public static final int iv_fourth_skip = 2131559253;
    public static final int iv_frendly = 2131558995;
    public static final int iv_frist_skip = 2131559255;
    public static final int iv_grid_item = 2131559264;
    public static final int iv_head_icon = 2131558776;
    public static final int iv_history_order = 2131559756;
    public static final int iv_hot_comment = 2131559386;
    public static final int iv_huodong = 2131559279;
    public static final int iv_img = 2131559334;
    public static final int iv_img1 = 2131559206;
    public static final int iv_img2 = 2131559207;
    public static final int iv_item_icon = 2131559216;
    public static final int iv_look_pwd = 2131558649;
    public static final int iv_mohu = 2131559745;
    public static final int iv_movie_icon = 2131559648;
    public static final int iv_movie_msg = 2131559382;
    public static final int iv_news_detail_item_bottom = 2131559547;
    public static final int iv_news_detail_item_bottom_praise = 2131559542;
    public static final int iv_news_detail_item_bottom_user = 2131559538;
    public static final int iv_news_detail_item_middle = 2131559546;
    public static final int iv_news_detail_item_top_banner = 2131559098;
    public static final int iv_news_detail_item_top_icon = 2131559094;
    public static final int iv_news_detail_item_top_praise = 2131559102;
    public static final int iv_news_detail_item_top_praise_down = 2131559105;
    public static final int iv_news_eye = 2131559565;
    public static final int iv_news_icon = 2131559564;
    public static final int iv_news_item = 2131559549;
    public static final int iv_news_item_praise = 2131559553;
    public static final int iv_news_item_two_left = 2131559557;
    public static final int iv_news_item_two_middle = 2131559558;
    public static final int iv_news_item_two_praise = 2131559560;
    public static final int iv_news_item_two_right = 2131559559;
    public static final int iv_nickname_enter = 2131559021;
    public static final int iv_null_icon = 2131559572;
    public static final int iv_order_issuc = 2131559578;
    public static final int iv_person_setup_more = 2131559764;
    public static final int iv_preorders_ticket = 2131559758;
    public static final int iv_qqzone = 2131558999;
    public static final int iv_search = 2131559673;
    public static final int iv_second_skip = 2131559259;
    public static final int iv_setinfo_headimg = 2131559670;
    public static final int iv_setinfo_mobile = 2131559667;
    public static final int iv_sex_icon = 2131559748;
    public static final int iv_share = 2131559043;
    public static final int iv_third_skip = 2131559257;
    public static final int iv_title = 2131559388;
    public static final int iv_trailer_item = 2131559675;
    public static final int iv_trailer_item_3d = 2131559679;
    public static final int iv_unpaid_order = 2131559757;
    public static final int iv_user_pic = 2131559019;
    public static final int iv_weibo = 2131558997;
    public static final int iv_weixin = 2131558993;
    public static final int jump_movie_info = 2131559352;
    public static final int layout = 2131559343;
    public static final int layout_format_type = 2131559519;
    public static final int layout_hot_comment = 2131559385;
    public static final int layout_hotmsg = 2131559380;
    public static final int layout_input = 2131559187;
    public static final int layout_movie_msg = 2131559381;
    public static final int layout_parent = 2131559342;
    public static final int layout_pay = 2131559438;
    public static final int layout_play_end_time = 2131559358;
    public static final int layout_play_type = 2131558963;
    public static final int layout_praise = 2131559551;
    public static final int layout_select = 2131559283;
    public static final int layout_showdetail = 2131559349;
    public static final int layout_ticket_code = 2131559582;
    public static final int layout_ticket_code_yanpiao = 2131559584;
    public static final int layout_ticket_machine = 2131559580;
    public static final int layout_tip = 2131559449;
    public static final int layout_view_thirdlog = 2131559027;
    public static final int left = 2131558437;
    public static final int left_time = 2131558625;
    public static final int lineLayContent = 2131559083;
    public static final int lineLayMessage = 2131558785;
    public static final int lineLayMovieType = 2131559330;
    public static final int lineLayNull = 2131559231;
    public static final int lineLayNullRecord = 2131558662;
    public static final int lineLayNum = 2131559419;
    public static final int lineLayOtheLoginWay = 2131558690;
    public static final int lineLayReadAll = 2131558801;
    public static final int lineLayType = 2131558816;
    public static final int lineLay_movieSeekResultWithActor = 2131558777;
    public static final int lineLay_screenshot = 2131558831;
    public static final int lineLay_ticket_info = 2131558868;
    public static final int line_views = 2131558593;
    public static final int lineaLay_seat_frist = 2131558881;
    public static final int lineaLay_seat_second = 2131558882;
    public static final int lineaLay_showType = 2131558874;
    public static final int linearLay = 2131559071;
    public static final int linearLayCancel = 2131559000;
    public static final int linearLayPassword = 2131558928;
    /**
     * The four linearLay names without underscore alternate with the iv_ ids: linearLayWeiXin
     * 2131558992, iv_weixin 2131558993, linearLayPenYou 2131558994, iv_frendly 2131558995,
     * linearLayWeiBo 2131558996, iv_weibo 2131558997, linearLayQQ 2131558998, iv_qqzone
     * 2131558999.
     */
    public static final int linearLayPenYou = 2131558994;
    public static final int linearLayQQ = 2131558998;
    public static final int linearLayWeiBo = 2131558996;
    public static final int linearLayWeiXin = 2131558992;
    /**
     * This set of four, linearLay_WeiXin, linearLay_PenYou, linearLay_QQ and linearLay_WeiBo
     * (2131559643 to 2131559646 in that order), is apart from linearLayWeiXin, linearLayPenYou,
     * linearLayWeiBo and linearLayQQ (2131558992, 2131558994, 2131558996, 2131558998). The names
     * differ only by the underscore, and QQ and WeiBo swap places between the two sets.
     */
    public static final int linearLay_PenYou = 2131559644;
    public static final int linearLay_QQ = 2131559645;
    public static final int linearLay_WeiBo = 2131559646;
    public static final int linearLay_WeiXin = 2131559643;
    public static final int linearLay_actor = 2131558828;
    public static final int linearLay_bootom = 2131558848;
    public static final int linearLay_comment_score = 2131559477;
    public static final int linearLay_head = 2131558814;
    public static final int linearLay_hot_comment = 2131558834;
    public static final int linearLay_imgs = 2131559529;
    public static final int linearLay_information = 2131558840;
    public static final int linearLay_information_imgs = 2131558843;
    /**
     * Not the same id as LinearLayout1 (2131559138); the two names differ only by letter case.
     */
    public static final int linearLayout1 = 2131559260;
    public static final int linear_notice_container = 2131559635;
    public static final int lineatLay_attention = 2131558849;
    public static final int lineatLay_comment = 2131558852;
    public static final int linelayMovieNameType = 2131559418;
    public static final int list = 2131558707;
    public static final int listMode = 2131558417;
    public static final int listViewPulltorefresh = 2131559016;
    public static final int listView_movieSeek = 2131559244;
    public static final int list_item = 2131558471;
    public static final int list_ll = 2131559225;
    public static final int list_selected = 2131558710;
    public static final int ll_about_us = 2131558988;
    public static final int ll_activity = 2131559425;
    public static final int ll_address = 2131559026;
    public static final int ll_attention = 2131558783;
    public static final int ll_attention_movies = 2131559760;
    public static final int ll_birthday = 2131559024;
    public static final int ll_chanpinjieshao = 2131558990;
    public static final int ll_cinema = 2131559011;
    public static final int ll_cinema_lable = 2131559457;
    public static final int ll_cinema_list = 2131558528;
    public static final int ll_cinema_name = 2131559371;
    public static final int ll_cinema_tab = 2131559378;
    public static final int ll_cinemachild_ditie = 2131558573;
    public static final int ll_cinemachild_gongjiao = 2131558571;
    public static final int ll_cinemachild_texiaoting = 2131558569;
    public static final int ll_cinemachild_yanjingyajing = 2131558567;
    public static final int ll_cinemadetails_view3 = 2131558566;
    public static final int ll_clean_cache = 2131558985;
    public static final int ll_cname = 2131559518;
    public static final int ll_collect_theaters = 2131559761;
    public static final int ll_contact_us = 2131558504;
    public static final int ll_content = 2131559374;
    public static final int ll_content_nodata = 2131559373;
    public static final int ll_content_nodata_movie = 2131559450;
    public static final int ll_coupons = 2131559766;
    public static final int ll_coupons_btn = 2131559770;
    public static final int ll_event = 2131559211;
    public static final int ll_feedback = 2131558989;
    public static final int ll_history_record = 2131559762;
    public static final int ll_huodong_bottom = 2131559123;
    public static final int ll_image = 2131559545;
    public static final int ll_image_head = 2131559018;
    public static final int ll_join_exercise = 2131559759;
    public static final int ll_lable_filmformat = 2131558588;
    public static final int ll_left_btn = 2131558522;
    public static final int ll_left_time_container = 2131558623;
    public static final int ll_line = 2131558659;
    public static final int ll_login_pwd = 2131559030;
    public static final int ll_login_suc = 2131558910;
    public static final int ll_movie_lable = 2131558959;
    public static final int ll_my_feedback = 2131559763;
    public static final int ll_myorder = 2131558670;
    public static final int ll_no_login = 2131558911;
    public static final int ll_orderhistory = 2131558906;
    public static final int ll_page_left = 2131558771;
    public static final int ll_page_right = 2131558774;
    public static final int ll_pay_pwd = 2131559031;
    public static final int ll_person_back = 2131559747;
    public static final int ll_phone = 2131559028;
    public static final int ll_privilege = 2131559015;
    public static final int ll_seek_result = 2131558955;
    public static final int ll_seekacty = 2131558605;
    public static final int ll_select_view = 2131558542;
    public static final int ll_serve_protocol = 2131558503;
    public static final int ll_setup_information = 2131558984;
    public static final int ll_setup_praise = 2131558987;
    public static final int ll_sex = 2131559022;
    public static final int ll_tab = 2131558549;
    public static final int ll_tab_assist = 2131559375;
    public static final int ll_tab_layout = 2131559376;
    public static final int ll_te = 2131559078;
    public static final int ll_texiao_lable = 2131558957;
    public static final int ll_time_play = 2131559365;
    public static final int ll_title = 2131559108;
    public static final int ll_to_pay_order = 2131559233;
    public static final int ll_trailer_type = 2131559678;
    public static final int ll_versions_update = 2131558501;
    public static final int ll_view = 2131558559;
    public static final int ll_view1 = 2131558586;
    public static final int ll_view_pinfen = 2131559775;
    public static final int ll_volume = 2131559430;
    public static final int ll_yugou = 2131558781;
    public static final int llrel_havedata = 2131558548;
    public static final int loading = 2131559035;
    public static final int loading_center_text = 2131558673;
    public static final int loading_img = 2131559466;
    public static final int loading_message = 2131559036;
    public static final int loading_top_text = 2131558674;
    public static final int login_btn = 2131559773;
    public static final int login_wenxin = 2131559048;
    public static final int long_time_tv = 2131559480;
    public static final int lv = 2131559228;
    public static final int lv_ciaemaselect = 2131558543;
    public static final int lv_cimecismt_detail = 2131559133;
    public static final int lv_cinecismt_detail = 2131559145;
    public static final int lv_cinema = 2131558541;
    public static final int lv_cinema_pinlun = 2131558580;
    public static final int lv_cinemabuytickit = 2131559241;
    public static final int lv_comment = 2131559110;
    public static final int lv_event = 2131559209;
    public static final int lv_huodong = 2131558669;
    public static final int lv_main_page = 2131558769;
    public static final int lv_news = 2131559245;
    public static final int lv_news_detail = 2131559534;
    public static final int lv_pay_style = 2131558622;
    public static final int lv_refresh = 2131558907;
    public static final int lv_seek = 2131558956;
    public static final int lv_seek_history_result = 2131558608;
    public static final int lv_seek_result = 2131558607;
    public static final int lv_seekresult = 2131558601;
    public static final int lv_to_pay_order = 2131559234;
    public static final int lv_trailer = 2131559246;
    public static final int mSSView = 2131558966;
    public static final int main_banner_iv = 2131559469;
    public static final int main_banner_view = 2131558712;
    public static final int main_cinecism_lv = 2131558766;
    public static final int main_cinema_tv = 2131558762;
    public static final int main_collection_lv = 2131558763;
    public static final int main_huodong_all = 2131558764;
    public static final int main_over_scroll = 2131558711;
    public static final int main_title = 2131558767;
    public static final int main_upcoming_iv1 = 2131558737;
    public static final int main_upcoming_iv2 = 2131558744;
    public static final int main_upcoming_iv3 = 2131558751;
    public static final int main_upcoming_iv4 = 2131558758;
    public static final int main_upcoming_name1 = 2131558741;
    public static final int main_upcoming_name2 = 2131558748;
    public static final int main_upcoming_name3 = 2131558755;
    public static final int main_upcoming_name4 = 2131558760;
    public static final int main_upcoming_read_all = 2131558735;
    /**
     * Each of the first three main_upcoming_ groups takes seven consecutive values in the order
     * rl, iv, type_iv1 to type_iv3, name, score. Group 1 is 2131558736 to 2131558742, group 2
     * starts at 2131558743 and group 3 at 2131558750. So nameN = rlN + 5 and scoreN = rlN + 6 for
     * N from 1 to 3.
     */
    public static final int main_upcoming_rl1 = 2131558736;
    public static final int main_upcoming_rl2 = 2131558743;
    public static final int main_upcoming_rl3 = 2131558750;
    /**
     * Group 4 has one type id instead of three, so its block is only five long: rl4 2131558757,
     * iv4 2131558758, type_iv4 2131558759, name4 2131558760, score4 2131558761. Here name4 is rl4
     * + 3, so the +5 and +6 offsets of the other groups give wrong ids for group 4.
     */
    public static final int main_upcoming_rl4 = 2131558757;
    public static final int main_upcoming_score1 = 2131558742;
    public static final int main_upcoming_score2 = 2131558749;
    public static final int main_upcoming_score3 = 2131558756;
    public static final int main_upcoming_score4 = 2131558761;
    public static final int main_upcoming_type1_iv1 = 2131558738;
    public static final int main_upcoming_type1_iv2 = 2131558739;
    public static final int main_upcoming_type1_iv3 = 2131558740;
    public static final int main_upcoming_type2_iv1 = 2131558745;
    public static final int main_upcoming_type2_iv2 = 2131558746;
    public static final int main_upcoming_type2_iv3 = 2131558747;
    public static final int main_upcoming_type3_iv1 = 2131558752;
    public static final int main_upcoming_type3_iv2 = 2131558753;
    public static final int main_upcoming_type3_iv3 = 2131558754;
    /**
     * This is the fourth group's only type id, and its name has no group digit. A name built as
     * main_upcoming_type4_iv1 matches no field here, and Resources.getIdentifier returns 0 for a
     * name it cannot find.
     */
    public static final int main_upcoming_type_iv4 = 2131558759;
    public static final int main_uphot_iv1 = 2131558715;
    public static final int main_uphot_iv2 = 2131558722;
    public static final int main_uphot_iv3 = 2131558729;
    public static final int main_uphot_name1 = 2131558719;
    public static final int main_uphot_name2 = 2131558726;
    public static final int main_uphot_name3 = 2131558733;
    public static final int main_uphot_read_all = 2131558713;
    /**
     * The main_uphot_ groups use the same seven-value layout, with three full groups. rl1 is
     * 2131558714 and score1 is 2131558720, rl2 is 2131558721, rl3 is 2131558728, and score3 is
     * 2131558734. main_uphot_read_all (2131558713) comes just before group 1, and
     * main_upcoming_read_all (2131558735) just after group 3.
     */
    public static final int main_uphot_rl1 = 2131558714;
    public static final int main_uphot_rl2 = 2131558721;
    public static final int main_uphot_rl3 = 2131558728;
    public static final int main_uphot_score1 = 2131558720;
    public static final int main_uphot_score2 = 2131558727;
    public static final int main_uphot_score3 = 2131558734;
    public static final int main_uphot_type1_iv1 = 2131558716;
    public static final int main_uphot_type1_iv2 = 2131558717;
    public static final int main_uphot_type1_iv3 = 2131558718;
    public static final int main_uphot_type2_iv1 = 2131558723;
    public static final int main_uphot_type2_iv2 = 2131558724;
    public static final int main_uphot_type2_iv3 = 2131558725;
    public static final int main_uphot_type3_iv1 = 2131558730;
    public static final int main_uphot_type3_iv2 = 2131558731;
    public static final int main_uphot_type3_iv3 = 2131558732;
    public static final int main_yingping_all = 2131558765;
    public static final int margin = 2131558440;
    public static final int mask_left = 2131559064;
    public static final int mask_right = 2131559063;
    public static final int middle = 2131558436;
    public static final int mirror = 2131558451;
    public static final int movie = 2131559409;
    public static final int movie_btn = 2131559515;
    public static final int movie_details_ticket = 2131559183;
    public static final int movie_hall = 2131559361;
    public static final int movie_name = 2131559470;
    public static final int movie_oldprice = 2131559363;
    public static final int movie_poster = 2131559506;
    public static final int movie_price = 2131559362;
    public static final int movie_profile = 2131559510;
    public static final int movie_rb_score = 2131559471;
    public static final int movie_score = 2131559513;
    /**
     * movie_score1 and movie_score2 are consecutive, 2131559156 and 2131559157, but movie_score
     * without a suffix is 2131559513, so it is not the first of that pair.
     */
    public static final int movie_score1 = 2131559156;
    public static final int movie_score2 = 2131559157;
    public static final int movie_tv_attention = 2131559473;
    public static final int movie_tv_score = 2131559472;
    public static final int movie_type = 2131559360;
    public static final int movie_type_iv_3d = 2131559507;
    public static final int movie_type_iv_4d = 2131559508;
    public static final int movie_type_iv_imax = 2131559509;
    public static final int movie_up_ll = 2131559512;
    public static final int moviename = 2131559353;
    public static final int never = 2131558430;
    public static final int new_fragment = 2131559705;
    public static final int new_ticker_bt = 2131559232;
    public static final int none = 2131558422;
    public static final int norecorde = 2131558784;
    public static final int normal = 2131558418;
    /**
     * The notification ids run 2131559568 to 2131559571 in the order Image, Title, Percent,
     * Progress. Alphabetical declaration puts Percent and Progress first, but they are the two
     * highest.
     */
    public static final int notificationImage = 2131559568;
    public static final int notificationPercent = 2131559570;
    public static final int notificationProgress = 2131559571;
    public static final int notificationTitle = 2131559569;
    public static final int null_pay = 2131559436;
    public static final int null_rl = 2131558667;
    public static final int order_date = 2131559821;
    public static final int order_status = 2131559410;
    public static final int overScrollView = 2131558788;
    public static final int pager = 2131558552;
    public static final int parallax_container = 2131559002;
    public static final int parallax_pager = 2131558414;
    /**
     * Like every value here, 2131558413 = 0x7F0D000D has top byte 0x7F. View.setTag(int, Object)
     * therefore accepts it as a key, since it rejects only keys whose top byte is below 2.
     */
    public static final int parallax_view_tag = 2131558413;
    public static final int pay_gv = 2131559435;
    public static final int pay_gv_ib = 2131559576;
    public static final int pay_gv_tv = 2131559577;
    public static final int pay_hs = 2131559434;
    public static final int pay_huodong_tv1 = 2131559426;
    public static final int pay_huodong_tv2 = 2131559427;
    public static final int pay_money = 2131559185;
    public static final int pay_volume_tv1 = 2131559431;
    public static final int pay_volume_tv2 = 2131559432;
    public static final int pay_way = 2131559184;
    public static final int paylist = 2131559437;
    public static final int phone = 2131559350;
    public static final int photoview = 2131559293;
    public static final int play_button = 2131559398;
    public static final int play_end_time = 2131559359;
    public static final int play_start_time = 2131559357;
    public static final int preferential_btn = 2131559428;
    public static final int preferential_volume = 2131559433;
    public static final int progress = 2131559593;
    public static final int progress_bar_parent = 2131559710;
    public static final int progress_circular = 2131558407;
    public static final int progress_horizontal = 2131558408;
    public static final int progress_frame = 2131559664;
    public static final int promoter_frame = 2131559663;
    public static final int ptrl_advance = 2131558509;
    public static final int ptrl_cinecism = 2131559467;
    public static final int ptrl_news = 2131559179;
    public static final int ptrl_prevue = 2131559575;
    public static final int ptrl_showmovie = 2131558782;
    public static final int pullRefreshView = 2131559230;
    public static final int pullRefreshViewMessages = 2131558786;
    public static final int pullToRefreshOrLoadMoreListView = 2131559053;
    public static final int pull_icon = 2131559598;
    public static final int pull_state = 2131559261;
    public static final int pull_to_load_image = 2131559595;
    public static final int pull_to_load_text = 2131559596;
    public static final int pull_to_refresh_header = 2131559594;
    public static final int qianjin = 2131559403;
    public static final int qq = 2131559810;
    public static final int radio = 2131558477;
    public static final int ratingBarMovieRatingScore = 2131559487;
    public static final int ratingBar_cinema = 2131559144;
    public static final int rating_hot_score = 2131558837;
    public static final int rating_score = 2131558820;
    public static final int rb_allOrder = 2131558861;
    public static final int rb_benn_ticket = 2131558515;
    public static final int rb_cancelOrder = 2131558862;
    public static final int rb_cinecism = 2131558657;
    public static final int rb_comment = 2131559308;
    public static final int rb_huodong = 2131558658;
    public static final int rb_info = 2131559307;
    public static final int rb_movie_grade = 2131559651;
    public static final int rb_new_ticket = 2131558516;
    public static final int rb_news = 2131558656;
    public static final int rb_payedOrder = 2131558860;
    public static final int rb_sex_boy = 2131558945;
    public static final int rb_sex_girl = 2131558946;
    public static final int rb_toPayOrder = 2131558859;
    public static final int rb_trailer = 2131559306;
    public static final int realtabcontent = 2131559706;
    public static final int realtive = 2131559505;
    public static final int refresh = 2131558672;
    public static final int refreshing_icon = 2131559599;
    public static final int refreshlist = 2131559355;
    public static final int register_btn = 2131559772;
    public static final int register_title = 2131558630;
    public static final int rel_bk_huodong = 2131559220;
    public static final int rel_cinema_area = 2131558529;
    public static final int rel_cinema_bk = 2131559456;
    public static final int rel_cinema_businessdistrict = 2131558535;
    public static final int rel_cinema_metro = 2131558532;
    public static final int rel_details_one = 2131558562;
    public static final int rel_dianzan = 2131559314;
    public static final int rel_have_data = 2131558539;
    /**
     * rel_havedata (2131559242), rel_have_data (2131558539) and llrel_havedata (2131558548) are
     * three separate ids with near-identical names.
     */
    public static final int rel_havedata = 2131559242;
    public static final int rel_lay_image = 2131558556;
    public static final int rel_login_bottom = 2131558697;
    public static final int rel_login_center = 2131558696;
    public static final int rel_metro = 2131558583;
    public static final int rel_no_data = 2131558538;
    public static final int rel_nomal_data = 2131559109;
    public static final int rel_pinlun = 2131558575;
    public static final int rel_rel1 = 2131559637;
    public static final int rel_share = 2131559042;
    public static final int rel_title = 2131559642;
    public static final int rel_title_layout = 2131558581;
    public static final int rel_view1 = 2131558594;
    public static final int rel_view2 = 2131558578;
    public static final int rel_view3 = 2131558891;
    public static final int rel_view_p = 2131558551;
    public static final int rel_youhui = 2131559439;
    public static final int relativeLay = 2131558792;
    public static final int relativeLayAll = 2131559073;
    public static final int relativeLayAttention = 2131559488;
    public static final int relativeLayButten = 2131558685;
    public static final int relativeLayDetails = 2131558798;
    public static final int relativeLayInput = 2131558687;
    public static final int relativeLayInputMobile = 2131558680;
    public static final int relativeLayInputPwd = 2131558646;
    public static final int relativeLayMainTitle = 2131558609;
    public static final int relativeLayMobile = 2131558632;
    public static final int relativeLayMovieDetailsTitle = 2131558856;
    public static final int relativeLayMovieProfile = 2131558824;
    public static final int relativeLayPhone = 2131558922;
    public static final int relativeLayScore = 2131559491;
    public static final int relativeLayTitle = 2131558806;
    public static final int relativeLay_actor_info = 2131558789;
    public static final int relativeLay_back = 2131558807;
    public static final int relativeLay_background = 2131558811;
    public static final int relativeLay_cinema = 2131558869;
    public static final int relativeLay_info = 2131559527;
    public static final int relativeLay_name = 2131559528;
    public static final int relativeLay_orderFrom = 2131559591;
    public static final int relativeLay_poster = 2131559524;
    public static final int relativeLay_share = 2131558857;
    public static final int relativeLay_ticketInfo = 2131558866;
    public static final int relativeLayout1 = 2131559289;
    public static final int relativeRight = 2131559087;
    public static final int relative_topmovie = 2131559611;
    public static final int relativelay_top = 2131558770;
    public static final int relayLay_takeTiket = 2131558883;
    public static final int remove = 2131559408;
    public static final int repeat = 2131558452;
    public static final int reveal = 2131558449;
    public static final int rg_found = 2131558655;
    public static final int rg_info = 2131559305;
    public static final int rg_order = 2131558858;
    public static final int rg_sex = 2131558944;
    public static final int right = 2131558438;
    public static final int riv_head_icon = 2131558935;
    public static final int rl = 2131559332;
    /**
     * rl_1 (2131559140) and rl_2 (2131559785) are far apart, and rl without a suffix is
     * 2131559332.
     */
    public static final int rl_1 = 2131559140;
    public static final int rl_2 = 2131559785;
    public static final int rl_activity = 2131559208;
    public static final int rl_address = 2131558948;
    public static final int rl_bottom = 2131559134;
    public static final int rl_cimecismt_detail = 2131559131;
    public static final int rl_clear_text = 2131558706;
    public static final int rl_edit = 2131558631;
    public static final int rl_expect = 2131559210;
    public static final int rl_img = 2131559333;
    public static final int rl_info = 2131559017;
    public static final int rl_left = 2131559100;
    public static final int rl_middle = 2131559215;
    public static final int rl_movie_details = 2131558810;
    public static final int rl_msg = 2131559335;
    public static final int rl_name = 2131558936;
    public static final int rl_new_detail = 2131559533;
    public static final int rl_paypwd = 2131558973;
    public static final int rl_person_back = 2131559744;
    public static final int rl_praise = 2131559125;
    public static final int rl_right = 2131559101;
    public static final int rl_select_text = 2131558704;
    public static final int rl_setinfo_mobile = 2131559666;
    public static final int rl_sex = 2131558942;
    public static final int rl_title = 2131558497;
    public static final int rl_trailer = 2131559674;
    public static final int rl_verify = 2131558637;
    public static final int rl_view = 2131559647;
    public static final int root = 2131559394;
    public static final int rowview = 2131559453;
    public static final int rv_new_moblie = 2131558977;
    public static final int score = 2131559354;
    public static final int scoreTextView = 2131558821;
    public static final int scr_view = 2131558555;
    public static final int scr_view_movie_shedule = 2131559370;
    /**
     * scrollView (2131559137) and scrollview (2131558412) are two ids that differ only by letter
     * case. Choosing the wrong one looks up a different view.
     */
    public static final int scrollView = 2131559137;
    public static final int scroll_payed_suc = 2131558865;
    /**
     * Lower-case spelling, 2131558412. It sits between gridview (2131558410), webview (2131558411)
     * and parallax_view_tag (2131558413), not next to scrollView.
     */
    public static final int scrollview = 2131558412;
    public static final int searchBarContainer = 2131558703;
    public static final int search_badge = 2131558487;
    public static final int search_bar = 2131558486;
    public static final int search_button = 2131558488;
    public static final int search_close_btn = 2131558493;
    public static final int search_edit_frame = 2131558489;
    public static final int search_go_btn = 2131558495;
    public static final int search_mag_icon = 2131558490;
    public static final int search_plate = 2131558491;
    public static final int search_src_text = 2131558492;
    public static final int search_voice_btn = 2131558496;
    public static final int seat_layout = 2131559347;
    public static final int seatno = 2131559452;
    public static final int section_activity1 = 2131559623;
    /**
     * The section_ ids interleave by value rather than following their names: 2131559622 band1,
     * 2131559623 activity1, 2131559624 band2, 2131559625 movienotice, 2131559626 band3, 2131559627
     * moviecomments1, 2131559628 moviecomments2, 2131559629 band4. So section_band2 is
     * section_band1 + 2, not + 1.
     */
    public static final int section_band1 = 2131559622;
    public static final int section_band2 = 2131559624;
    public static final int section_band3 = 2131559626;
    public static final int section_band4 = 2131559629;
    public static final int section_moviecomments1 = 2131559627;
    public static final int section_moviecomments2 = 2131559628;
    public static final int section_movienotice = 2131559625;
    public static final int seekbar = 2131559401;
    public static final int seekview = 2131558606;
    public static final int seg = 2131558671;
    public static final int segmentView = 2131558610;
    /**
     * select1 to select4 are consecutive, 2131559003 to 2131559006. The next value, 2131559007, is
     * et_ticket_id, and tv_1 to tv_3 follow at 2131559008 to 2131559010.
     */
    public static final int select1 = 2131559003;
    public static final int select2 = 2131559004;
    public static final int select3 = 2131559005;
    public static final int select4 = 2131559006;
    public static final int selected_seats = 2131558968;
    public static final int selected_view = 2131558409;
    public static final int shortcut = 2131558476;
    public static final int show = 2131558708;
    public static final int showCustom = 2131558423;
    public static final int showHome = 2131558424;
    public static final int showTitle = 2131558425;
    public static final int sideBar = 2131558709;
    public static final int simple_fragment = 2131559704;
    public static final int slCenter = 2131558456;
    public static final int slLeft = 2131558457;
    public static final int slidingmenumain = 2131559656;
    public static final int split_action_bar = 2131558404;
    public static final int ss_ssthumview = 2131559454;
    public static final int state_iv = 2131559601;
    public static final int state_tv = 2131559600;
    public static final int status_msg = 2131559665;
    public static final int stroke = 2131558442;
    public static final int submit_area = 2131558494;
    public static final int success_frame = 2131559062;
    public static final int success_tick = 2131559065;
    public static final int sv = 2131559746;
    public static final int sv_danmaku = 2131559034;
    public static final int swipe = 2131559657;
    public static final int swipeMenuViewHistoryRecord = 2131558665;
    public static final int tabImg = 2131559660;
    public static final int tabMode = 2131558419;
    public static final int tabTv = 2131559661;
    public static final int tabWidget_bg = 2131559659;
    public static final int tab_ll = 2131559658;
    public static final int tabs = 2131558550;
    public static final int tb_ispush = 2131558983;
    public static final int text = 2131559151;
    public static final int text1 = 2131559152;
    /**
     * textView1, textView2 and textView3 are 2131559115, 2131559248 and 2131559681, with no
     * arithmetic relation between them.
     */
    public static final int textView1 = 2131559115;
    public static final int textView2 = 2131559248;
    public static final int textView3 = 2131559681;
    public static final int time_current = 2131559399;
    public static final int time_layout = 2131559397;
    public static final int time_text = 2131559041;
    public static final int time_total = 2131559400;
    public static final int tips = 2131559262;
    public static final int title = 2131558473;
    public static final int title_close_btn = 2131558628;
    public static final int title_editor_btn = 2131559751;
    public static final int title_left_btn = 2131558524;
    public static final int title_left_tv = 2131558523;
    public static final int title_right_btn = 2131558527;
    public static final int title_right_tv = 2131558526;
    public static final int title_text = 2131559067;
    public static final int title_tv = 2131558525;
    public static final int toplayout = 2131559037;
    public static final int transpwdpdpanel = 2131559166;
    public static final int tv = 2131559356;
    public static final int tvRichpushTitle = 2131559341;
    public static final int tv_1 = 2131559008;
    public static final int tv_2 = 2131559009;
    public static final int tv_3 = 2131559010;
    public static final int tv_aboutme_company_name = 2131558507;
    public static final int tv_aboutme_copyright = 2131558506;
    public static final int tv_actor_count = 2131558829;
    public static final int tv_address = 2131558949;
    public static final int tv_animation_text = 2131559317;
    public static final int tv_attention = 2131558851;
    public static final int tv_attion_count = 2131559655;
    public static final int tv_balance = 2131559752;
    public static final int tv_birthday = 2131559025;
    public static final int tv_busdis_name = 2131558604;
    public static final int tv_cache_count = 2131558986;
    public static final int tv_cance = 2131558617;
    public static final int tv_cinecism_item_detail = 2131559130;
    public static final int tv_cinecism_item_praise_count = 2131559127;
    public static final int tv_cinecism_item_unpraise_count = 2131559129;
    public static final int tv_cinecism_title = 2131559124;
    public static final int tv_cinecismt_detail_item = 2131559150;
    public static final int tv_cinecismt_detail_name = 2131559139;
    public static final int tv_cinecismt_detail_praise_count = 2131559147;
    public static final int tv_cinecismt_detail_unpraise_count = 2131559149;
    public static final int tv_cinecismt_detail_user = 2131559143;
    public static final int tv_cinema_account = 2131559521;
    /**
     * tv_cinema_address (2131559520) and tv_cinema_adress (2131559080) differ by one letter and
     * are two ids. cinema_address (2131559154) is a third.
     */
    public static final int tv_cinema_address = 2131559520;
    public static final int tv_cinema_adress = 2131559080;
    public static final int tv_cinema_content_adress = 2131559459;
    public static final int tv_cinema_content_cpq = 2131559458;
    public static final int tv_cinema_content_distance = 2131559460;
    public static final int tv_cinema_distance = 2131559523;
    public static final int tv_cinema_name = 2131559079;
    public static final int tv_cinema_price = 2131559522;
    public static final int tv_cinema_selectcontent = 2131558603;
    public static final int tv_cinema_selectname = 2131558602;
    public static final int tv_cinemadetails_cinemaadress = 2131558564;
    public static final int tv_cinemadetails_cinemaname = 2131558563;
    public static final int tv_cinemadetails_ditie = 2131558574;
    public static final int tv_cinemadetails_gongjiao = 2131558572;
    public static final int tv_cinemadetails_texiaoting = 2131558570;
    public static final int tv_cinemadetails_yanjingyajing = 2131558568;
    public static final int tv_cinemaitem_cinemaadress = 2131558589;
    public static final int tv_cinemaitem_cinemadistance = 2131558590;
    public static final int tv_cinemaitem_cinemainfo = 2131558591;
    public static final int tv_cinemaitem_cinemamoney = 2131558592;
    public static final int tv_cinemaitem_cinemaname = 2131558587;
    public static final int tv_cinemaitem_metroline = 2131558585;
    public static final int tv_cinemaitem_metroname = 2131558584;
    public static final int tv_cinme_area = 2131558530;
    public static final int tv_cinmea_businessdistrict = 2131558536;
    public static final int tv_cinmea_metro = 2131558533;
    public static final int tv_comment = 2131558854;
    public static final int tv_comment_item_detail = 2131559114;
    public static final int tv_comment_item_praise_count = 2131559119;
    public static final int tv_comment_item_unpraise_count = 2131559121;
    public static final int tv_comment_item_user = 2131559117;
    public static final int tv_comment_score = 2131559478;
    public static final int tv_commnet_item_title = 2131559111;
    public static final int tv_confirm = 2131558618;
    public static final int tv_contact_phone = 2131558505;
    public static final int tv_content = 2131559336;
    public static final int tv_count = 2131559291;
    public static final int tv_coupons_btn = 2131559771;
    public static final int tv_coupons_cost = 2131559769;
    public static final int tv_coupons_time = 2131559768;
    public static final int tv_coupons_title = 2131559767;
    public static final int tv_current_address = 2131558950;
    public static final int tv_dateTime = 2131559337;
    public static final int tv_duce = 2131558775;
    public static final int tv_event_time = 2131559219;
    public static final int tv_event_title = 2131559217;
    public static final int tv_five_1 = 2131559249;
    public static final int tv_five_2 = 2131559250;
    public static final int tv_fore_1 = 2131559252;
    public static final int tv_forget_ispwd = 2131558651;
    public static final int tv_forget_mobile = 2131558634;
    public static final int tv_forget_newpwd = 2131558647;
    public static final int tv_forget_verify = 2131558639;
    public static final int tv_grid_name = 2131559265;
    public static final int tv_hint = 2131558547;
    public static final int tv_hint_title = 2131558546;
    public static final int tv_hongdong_daojishi = 2131559275;
    public static final int tv_hot_comment = 2131559387;
    public static final int tv_hot_comment_count = 2131558835;
    public static final int tv_hot_content = 2131558839;
    public static final int tv_hot_score = 2131558838;
    public static final int tv_hundong_detail = 2131559277;
    public static final int tv_hundong_jieshutime = 2131559276;
    public static final int tv_hundong_name = 2131559271;
    public static final int tv_hundong_time = 2131559272;
    public static final int tv_huodong_status = 2131559280;
    public static final int tv_huodong_time = 2131559282;
    public static final int tv_huodong_title = 2131559281;
    public static final int tv_information_count = 2131558841;
    public static final int tv_information_title = 2131558842;
    public static final int tv_invalid = 2131559765;
    public static final int tv_is_director = 2131559502;
    public static final int tv_jump = 2131558934;
    public static final int tv_key = 2131559389;
    public static final int tv_lable = 2131559285;
    public static final int tv_left = 2131559640;
    public static final int tv_limit = 2131559286;
    public static final int tv_ll_name = 2131559649;
    public static final int tv_location = 2131559672;
    public static final int tv_looker_count = 2131559320;
    public static final int tv_money = 2131559753;
    public static final int tv_money_discounded = 2131559273;
    public static final int tv_money_no_discound = 2131559274;
    public static final int tv_month = 2131559213;
    public static final int tv_movie_account = 2131559653;
    public static final int tv_movie_activity_imagecycler = 2131559602;
    public static final int tv_movie_activity_tag = 2131559603;
    public static final int tv_movie_band_more = 2131559605;
    public static final int tv_movie_band_more_img = 2131559606;
    public static final int tv_movie_band_title = 2131559604;
    public static final int tv_movie_bottom = 2131559531;
    public static final int tv_movie_center = 2131559532;
    public static final int tv_movie_infomation_comments = 2131559610;
    public static final int tv_movie_infomation_content = 2131559609;
    public static final int tv_movie_infomation_image = 2131559607;
    public static final int tv_movie_infomation_title = 2131559608;
    public static final int tv_movie_moviecomments_comments = 2131559632;
    public static final int tv_movie_moviecomments_context = 2131559634;
    public static final int tv_movie_moviecomments_image = 2131559630;
    public static final int tv_movie_moviecomments_rating = 2131559633;
    public static final int tv_movie_moviecomments_title = 2131559631;
    public static final int tv_movie_msg = 2131559384;
    public static final int tv_movie_name = 2131559319;
    public static final int tv_movie_right = 2131559530;
    public static final int tv_movie_score = 2131559652;
    public static final int tv_movie_summary = 2131559650;
    public static final int tv_movie_title = 2131559383;
    public static final int tv_movieformat_2d = 2131559303;
    public static final int tv_movieformat_3d = 2131559304;
    public static final int tv_name = 2131558937;
    public static final int tv_new_mobile = 2131558978;
    public static final int tv_news_count = 2131559566;
    public static final int tv_news_detail_item_bottom_detail = 2131559540;
    public static final int tv_news_detail_item_bottom_praise_count = 2131559544;
    public static final int tv_news_detail_item_bottom_time = 2131559541;
    public static final int tv_news_detail_item_bottom_up_one = 2131559543;
    public static final int tv_news_detail_item_bottom_user = 2131559539;
    public static final int tv_news_detail_item_top_comment = 2131559099;
    public static final int tv_news_detail_item_top_date = 2131559097;
    public static final int tv_news_detail_item_top_down_one = 2131559106;
    public static final int tv_news_detail_item_top_praise_count = 2131559104;
    /**
     * The suffix 2 does not place this id next to tv_news_detail_item_top_praise_count. That one
     * is 2131559104, while this is 2131559548, 444 higher.
     */
    public static final int tv_news_detail_item_top_praise_count2 = 2131559548;
    public static final int tv_news_detail_item_top_title = 2131559093;
    public static final int tv_news_detail_item_top_unpraise_count = 2131559107;
    public static final int tv_news_detail_item_top_up_one = 2131559103;
    public static final int tv_news_detail_item_top_user = 2131559095;
    public static final int tv_news_detail_time = 2131559142;
    public static final int tv_news_item_from = 2131559555;
    public static final int tv_news_item_praise_two_count = 2131559561;
    public static final int tv_news_item_read_count = 2131559554;
    public static final int tv_news_item_title = 2131559550;
    public static final int tv_news_item_two_from = 2131559562;
    public static final int tv_news_item_two_read_count = 2131559563;
    public static final int tv_news_item_two_title = 2131559556;
    public static final int tv_news_praise_count = 2131559552;
    public static final int tv_news_title = 2131559567;
    public static final int tv_no_pinlun_data = 2131558579;
    public static final int tv_ones_1 = 2131559254;
    public static final int tv_order_cinamename = 2131558914;
    public static final int tv_order_lable = 2131559422;
    public static final int tv_order_machine = 2131559581;
    public static final int tv_order_moviechangci = 2131558915;
    public static final int tv_order_moviename = 2131558913;
    public static final int tv_order_msg = 2131559573;
    public static final int tv_order_phone = 2131559579;
    public static final int tv_order_pwd = 2131559583;
    public static final int tv_order_pwd_yanpiao = 2131559585;
    public static final int tv_order_time = 2131558912;
    public static final int tv_order_yingfujine = 2131558918;
    public static final int tv_order_zuowei = 2131558916;
    public static final int tv_orderform_fuwufei = 2131558920;
    public static final int tv_orderform_money = 2131558919;
    public static final int tv_pay_mobile = 2131558969;
    public static final int tv_pay_pwd = 2131558974;
    public static final int tv_pay_verify = 2131558971;
    public static final int tv_phone = 2131559029;
    public static final int tv_phone_verify = 2131558980;
    public static final int tv_pinfen = 2131559096;
    public static final int tv_pinfen_issue = 2131559161;
    public static final int tv_pinfen_max = 2131558560;
    public static final int tv_pinfen_title = 2131559160;
    public static final int tv_pinfen_v = 2131559776;
    public static final int tv_previewmovie_item_content = 2131559465;
    public static final int tv_previewmovie_item_title = 2131559464;
    public static final int tv_product_versions = 2131558502;
    public static final int tv_recharge = 2131559754;
    public static final int tv_region = 2131558772;
    public static final int tv_region_image = 2131558773;
    public static final int tv_right = 2131559641;
    public static final int tv_score = 2131559313;
    public static final int tv_screenshot_count = 2131558832;
    public static final int tv_seating = 2131559268;
    public static final int tv_seek_ciaemaname = 2131558599;
    public static final int tv_session_info = 2131559267;
    public static final int tv_setinfo_duce = 2131559669;
    public static final int tv_sex = 2131558943;
    public static final int tv_splendid_pinlun = 2131558576;
    public static final int tv_status = 2131559214;
    /**
     * The tv_texiao_ ids run 2131559295 to 2131559301 in the order 4d, 4k, imax, shuangji3d, jumu,
     * dubi, reald. That is neither name order nor declaration order, so address each one by its
     * own field.
     */
    public static final int tv_texiao_4d = 2131559295;
    public static final int tv_texiao_4k = 2131559296;
    public static final int tv_texiao_dubi = 2131559300;
    public static final int tv_texiao_imax = 2131559297;
    public static final int tv_texiao_jumu = 2131559299;
    public static final int tv_texiao_reald = 2131559301;
    public static final int tv_texiao_shuangji3d = 2131559298;
    public static final int tv_text_count = 2131559742;
    public static final int tv_theater_info = 2131559266;
    public static final int tv_three_1 = 2131559256;
    public static final int tv_ticket = 2131558855;
    public static final int tv_time_hint = 2131559221;
    public static final int tv_time_name = 2131559218;
    public static final int tv_title = 2131558654;
    public static final int tv_top_movie_context = 2131559617;
    public static final int tv_top_movie_doing = 2131559620;
    public static final int tv_top_movie_score = 2131559615;
    public static final int tv_top_movie_title = 2131559614;
    public static final int tv_top_movie_well = 2131559621;
    public static final int tv_tourist_content = 2131559312;
    public static final int tv_tourist_name = 2131559311;
    public static final int tv_trailer_attention = 2131559324;
    public static final int tv_trailer_count = 2131559322;
    public static final int tv_trailer_item_count = 2131559676;
    public static final int tv_trailer_item_detail = 2131559682;
    public static final int tv_trailer_item_time = 2131559683;
    public static final int tv_trailer_name = 2131559677;
    public static final int tv_two_1 = 2131559258;
    public static final int tv_user_SignName = 2131559750;
    public static final int tv_user_deal = 2131559013;
    public static final int tv_user_nick = 2131559749;
    public static final int tv_xuzhifu_momey = 2131559445;
    public static final int tv_youhui_momey = 2131559440;
    public static final int tv_zan_count = 2131559315;
    public static final int tx = 2131559346;
    public static final int tx_account = 2131559196;
    public static final int tx_content = 2131559344;
    public static final int tx_count = 2131559420;
    public static final int tx_date = 2131558964;
    public static final int tx_lefttime = 2131559423;
    public static final int tx_movie_address = 2131559412;
    public static final int tx_movie_name = 2131558962;
    public static final int tx_movie_playhall = 2131559413;
    public static final int tx_movie_score = 2131559448;
    public static final int tx_moviename = 2131559411;
    public static final int tx_no_coupon = 2131559429;
    public static final int tx_pay = 2131559446;
    public static final int tx_pay_count = 2131559441;
    public static final int tx_pay_type = 2131559443;
    public static final int tx_play_time = 2131559414;
    public static final int tx_play_type = 2131559415;
    public static final int tx_screen_name = 2131558967;
    public static final int tx_time_language = 2131558965;
    public static final int tx_total_price = 2131559421;
    public static final int tx_type = 2131559451;
    /**
     * tx_val1 to tx_val6 are consecutive, 2131559188 to 2131559193. With these values, tx_val1 +
     * (n - 1) equals tx_valn for n from 1 to 6 and no further: layout_input (2131559187) comes
     * before and bt_sure (2131559194) after.
     */
    public static final int tx_val1 = 2131559188;
    public static final int tx_val2 = 2131559189;
    public static final int tx_val3 = 2131559190;
    public static final int tx_val4 = 2131559191;
    public static final int tx_val5 = 2131559192;
    public static final int tx_val6 = 2131559193;
    public static final int txtActorBirthday = 2131558795;
    public static final int txtActorBirthplace = 2131558797;
    public static final int txtActorConstellation = 2131558796;
    public static final int txtActorDetails = 2131558799;
    public static final int txtActorDetailsMore = 2131558800;
    public static final int txtActorEnglishName = 2131558794;
    public static final int txtActorMoreDetails = 2131558803;
    public static final int txtActorName = 2131558793;
    public static final int txtAgainverify = 2131558643;
    public static final int txtAllCommentCount = 2131559075;
    public static final int txtComment = 2131559076;
    public static final int txtCompanyInfo = 2131558933;
    public static final int txtConfirm = 2131558627;
    public static final int txtDetail = 2131559090;
    public static final int txtErro = 2131559392;
    public static final int txtGender = 2131559023;
    public static final int txtLoginRegister = 2131558688;
    public static final int txtLogo = 2131558679;
    public static final int txtLongFilmReview = 2131559499;
    public static final int txtLookerCount = 2131559323;
    public static final int txtMoreComment = 2131558847;
    public static final int txtMovieArea = 2131559485;
    public static final int txtMovieDetailsComment = 2131559493;
    public static final int txtMovieDuration = 2131559486;
    public static final int txtMovieName = 2131559326;
    public static final int txtMovieProfile = 2131558825;
    public static final int txtMovieProfileMore = 2131558826;
    public static final int txtMovieSummary = 2131559327;
    public static final int txtMovieType = 2131558822;
    public static final int txtMovieUpDate = 2131558823;
    public static final int txtMyComment = 2131559500;
    public static final int txtNickName = 2131559020;
    public static final int txtOtherForecast = 2131559497;
    public static final int txtReadAll = 2131558827;
    public static final int txtRegisterPhone = 2131558923;
    public static final int txtRegisterPwd = 2131558929;
    public static final int txtRegisterVerify = 2131558925;
    public static final int txtRelatedInformation = 2131559495;
    public static final int txtReleaseTimeSuffix = 2131559328;
    public static final int txtRight = 2131558612;
    public static final int txtScore = 2131559325;
    public static final int txtServiceContract = 2131558508;
    public static final int txtStartDate = 2131559329;
    public static final int txtTest = 2131559074;
    public static final int txtTicketNumber = 2131559417;
    public static final int txtTitle = 2131558613;
    public static final int txtTitleLeft = 2131558614;
    public static final int txtTitleRight = 2131559072;
    public static final int txtVersions = 2131558500;
    public static final int txt_Code = 2131558887;
    public static final int txt_cinema_name = 2131558870;
    public static final int txt_discount = 2131558898;
    public static final int txt_discount_summ = 2131558899;
    public static final int txt_fee = 2131558901;
    public static final int txt_movie_seek_date = 2131558876;
    public static final int txt_movie_seek_desicribe = 2131559239;
    public static final int txt_movie_seek_movie_name = 2131558873;
    public static final int txt_movie_seek_score = 2131559237;
    public static final int txt_movie_seek_time = 2131558878;
    public static final int txt_movie_seek_type = 2131559238;
    public static final int txt_movie_seek_week = 2131558877;
    public static final int txt_notice = 2131558890;
    public static final int txt_num = 2131558903;
    public static final int txt_num_cinema = 2131558879;
    public static final int txt_orderCode = 2131558893;
    public static final int txt_orderFrom = 2131559592;
    public static final int txt_orderfrom_money = 2131559586;
    public static final int txt_price = 2131558875;
    public static final int txt_real_pay = 2131559444;
    public static final int txt_send = 2131558905;
    public static final int txt_string_code = 2131558886;
    public static final int txt_string_discount = 2131558897;
    public static final int txt_string_fee = 2131558900;
    public static final int txt_string_num = 2131558904;
    public static final int txt_string_orderCode = 2131558892;
    public static final int txt_string_payWay = 2131559588;
    public static final int txt_string_takeCode = 2131558884;
    public static final int txt_string_totalMoney = 2131558895;
    public static final int txt_takeCode = 2131558885;
    public static final int txt_ticketOne = 2131559589;
    public static final int txt_ticketTwo = 2131559590;
    public static final int txt_tiket_plase = 2131558889;
    public static final int txt_totalMoney = 2131558896;
    public static final int txvLogo = 2131558498;
    /**
     * The umeng_ ids span 2131559684 to 2131559738 but are not a closed block. simple_fragment,
     * new_fragment and realtabcontent (2131559704 to 2131559706) and progress_bar_parent
     * (2131559710) fall inside that span, so a range test on the numbers does not pick out only
     * umeng_ names.
     */
    public static final int umeng_common_icon_view = 2131559684;
    public static final int umeng_common_notification = 2131559688;
    public static final int umeng_common_notification_controller = 2131559685;
    public static final int umeng_common_progress_bar = 2131559691;
    public static final int umeng_common_progress_text = 2131559690;
    public static final int umeng_common_rich_notification_cancel = 2131559687;
    public static final int umeng_common_rich_notification_continue = 2131559686;
    public static final int umeng_common_title = 2131559689;
    public static final int umeng_example_analytics_duration = 2131559699;
    public static final int umeng_example_analytics_ekv = 2131559695;
    public static final int umeng_example_analytics_event = 2131559694;
    public static final int umeng_example_analytics_event_begin = 2131559696;
    public static final int umeng_example_analytics_event_end = 2131559697;
    public static final int umeng_example_analytics_flush = 2131559703;
    public static final int umeng_example_analytics_fragment_stack = 2131559701;
    public static final int umeng_example_analytics_fragment_tabs = 2131559702;
    public static final int umeng_example_analytics_js_analytic = 2131559700;
    public static final int umeng_example_analytics_make_crash = 2131559693;
    public static final int umeng_example_analytics_online_config = 2131559692;
    public static final int umeng_example_analytics_social = 2131559698;
    public static final int umeng_socialize_follow = 2131559708;
    public static final int umeng_socialize_follow_check = 2131559709;
    public static final int umeng_socialize_follow_layout = 2131559714;
    public static final int umeng_socialize_location_ic = 2131559716;
    public static final int umeng_socialize_location_progressbar = 2131559717;
    public static final int umeng_socialize_share_at = 2131559718;
    public static final int umeng_socialize_share_bottom_area = 2131559713;
    public static final int umeng_socialize_share_edittext = 2131559722;
    public static final int umeng_socialize_share_location = 2131559715;
    public static final int umeng_socialize_share_previewImg = 2131559719;
    public static final int umeng_socialize_share_previewImg_progressbar = 2131559721;
    public static final int umeng_socialize_share_previewImg_remove = 2131559720;
    public static final int umeng_socialize_share_root = 2131559711;
    public static final int umeng_socialize_share_titlebar = 2131559712;
    public static final int umeng_socialize_share_word_num = 2131559723;
    public static final int umeng_socialize_title_bar_leftBt = 2131559724;
    public static final int umeng_socialize_title_bar_middleTv = 2131559725;
    public static final int umeng_socialize_title_bar_middle_tab = 2131559726;
    public static final int umeng_socialize_title_bar_rightBt = 2131559729;
    public static final int umeng_socialize_title_bar_rightBt_progress = 2131559730;
    public static final int umeng_socialize_title_middle_left = 2131559727;
    public static final int umeng_socialize_title_middle_right = 2131559728;
    public static final int umeng_socialize_titlebar = 2131559707;
    public static final int umeng_update_content = 2131559734;
    public static final int umeng_update_frame = 2131559731;
    public static final int umeng_update_id_cancel = 2131559737;
    public static final int umeng_update_id_check = 2131559735;
    public static final int umeng_update_id_close = 2131559733;
    public static final int umeng_update_id_ignore = 2131559738;
    public static final int umeng_update_id_ok = 2131559736;
    public static final int umeng_update_wifi_indicator = 2131559732;
    /**
     * Entry 1, 2131558401 = 0x7F0D0001, directly after home.
     */
    public static final int up = 2131558401;
    public static final int up_date = 2131559511;
    public static final int useLogo = 2131558426;
    public static final int v_bottom_line = 2131559535;
    public static final int v_line = 2131559132;
    public static final int vertical_line = 2131559787;
    public static final int videoView = 2131559033;
    public static final int video_name = 2131559039;
    public static final int video_root = 2131559032;
    public static final int view = 2131558790;
    /**
     * view1, view2 and view3 are 2131558888, 2131558894 and 2131558902, gaps of 6 and 8. Their
     * suffixes do not give their values.
     */
    public static final int view1 = 2131558888;
    public static final int view2 = 2131558894;
    public static final int view3 = 2131558902;
    public static final int viewBehindInputPwd = 2131558684;
    public static final int viewBehindMobile = 2131558682;
    public static final int viewBehindNumber = 2131558636;
    public static final int viewGroup = 2131559057;
    public static final int viewGroup2 = 2131559058;
    /**
     * viewPager (2131558616) and view_pager (2131559292) differ only by the underscore and the
     * case of one letter. They are two ids, as is viewPagerMovie (2131558809).
     */
    public static final int viewPager = 2131558616;
    public static final int viewPagerMovie = 2131558809;
    public static final int viewPager_movieSeekResult = 2131558780;
    public static final int viewVerticalbar = 2131558642;
    public static final int viewVerticalbar1 = 2131558939;
    public static final int viewVerticalbar2 = 2131558947;
    public static final int viewVerticalbar3 = 2131558952;
    public static final int view_above = 2131559774;
    public static final int view_above_line = 2131559377;
    public static final int view_cinema_line = 2131558540;
    public static final int view_cover = 2131558804;
    public static final int view_line = 2131558577;
    public static final int view_line_title = 2131559369;
    public static final int view_pager = 2131559292;
    public static final int view_select = 2131558545;
    public static final int volume_amount = 2131559089;
    public static final int volume_date = 2131559085;
    public static final int volume_money = 2131559088;
    public static final int volume_name = 2131559084;
    public static final int volume_pager = 2131558518;
    public static final int volume_rg = 2131558514;
    public static final int volume_selected = 2131559091;
    public static final int volume_type_tv = 2131559081;
    public static final int vp_found = 2131558660;
    public static final int vp_info = 2131559309;
    public static final int vp_info_event = 2131559224;
    public static final int vp_order = 2131558863;
    public static final int vp_splash = 2131559247;
    public static final int vw_cinemaitem_status = 2131558595;
    public static final int vw_main_bg = 2131558768;
    public static final int vw_top_movie_comma_left = 2131559618;
    public static final int vw_top_movie_comma_right = 2131559619;
    public static final int vw_top_movie_movieicon = 2131559616;
    public static final int warning_frame = 2131559066;
    public static final int wb_view = 2131558629;
    public static final int webServiceDeal = 2131559014;
    /**
     * webView (2131559455) and webview (2131558411) differ only by letter case and are separate
     * ids.
     */
    public static final int webView = 2131559455;
    public static final int web_detailOfEvents = 2131559182;
    public static final int webview = 2131558411;
    public static final int webview_houdong = 2131559243;
    public static final int wechat = 2131559808;
    public static final int wechat_circle = 2131559809;
    public static final int weibo = 2131559811;
    public static final int withText = 2131558431;
    public static final int wrap_content = 2131558416;
    /**
     * wvv_year, wvv_month and wvv_day are 2131558619 to 2131558621 in that order, while wvv_sex is
     * 2131558626. The four are not one block.
     */
    public static final int wvv_day = 2131558621;
    public static final int wvv_month = 2131558620;
    public static final int wvv_sex = 2131558626;
    public static final int wvv_year = 2131558619;
    /**
     * x, y and z are consecutive, 2131558443 to 2131558445, with the single-letter names' values
     * in alphabetical order.
     */
    public static final int x = 2131558443;
    /**
     * The xlistview_ footer ids are 2131559812 content, 2131559813 progressbar and 2131559814
     * hint_textview. The header follows at 2131559815 content, 2131559816 arrow, 2131559817 text,
     * 2131559818 hint_textview, 2131559819 time and 2131559820 progressbar.
     */
    public static final int xlistview_footer_content = 2131559812;
    public static final int xlistview_footer_hint_textview = 2131559814;
    public static final int xlistview_footer_progressbar = 2131559813;
    public static final int xlistview_header_arrow = 2131559816;
    public static final int xlistview_header_content = 2131559815;
    public static final int xlistview_header_hint_textview = 2131559818;
    public static final int xlistview_header_progressbar = 2131559820;
    public static final int xlistview_header_text = 2131559817;
    public static final int xlistview_header_time = 2131559819;
    public static final int y = 2131558444;
    public static final int z = 2131558445;
    /**
     * Last by name, not by value; 2131558561 is near the low end of the range.
     */
    public static final int zdRatingBar = 2131558561;
}
