package com.selneren.framework;

/**
 * Each field is the int ID of one drawable resource, not the drawable itself. Pass it to calls
 * such as Resources.getDrawable or ImageView.setImageResource to get the image. Every value
 * follows the packed 0xPPTTEEEE layout Android uses for resource IDs. PP is the package byte, 0x7f
 * for the app's own resources. TT is the type byte, 0x02 for every field here. EEEE is the entry
 * index within that type. For example, 0x7f0202e9 splits into package 0x7f, type 0x02 and entry
 * 0x02e9 = 745. The values must match the resource table packaged with the app, so they are never
 * edited by hand. A value that no longer matches loads the wrong image or throws
 * Resources.NotFoundException.
 */
public final class R$drawable {
    /**
     * The first name in ASCII order gets entry index 0. That is why the values start at 0x7f020000
     * rather than 0x7f020001.
     */
    public static final int a14_2x=0x7f020000;
    public static final int a15_2x=0x7f020001;
    public static final int a16_2x=0x7f020002;
    public static final int a19_2x=0x7f020003;
    /**
     * This name follows a19_2x instead of preceding a3_2x because '_' (0x5f) sorts after every
     * digit (0x30 to 0x39). The numbers in a name are not compared as numbers. So a1_2x is entry 4
     * (0x7f020004), after a14, a15, a16 and a19 at entries 0 to 3.
     */
    public static final int a1_2x=0x7f020004;
    public static final int a3_2x=0x7f020005;
    public static final int a6_2x=0x7f020006;
    public static final int a7_2x=0x7f020007;
    public static final int a8_2x=0x7f020008;
    public static final int aaa=0x7f020009;
    /**
     * The abc_ names form one contiguous run from 0x7f02000a to 0x7f02003c, only because no other
     * name sorts between them. Code must not find one of them by adding an offset to another. A
     * new drawable whose name sorts inside the run moves everything after it by one.
     */
    public static final int abc_ab_share_pack_holo_dark=0x7f02000a;
    public static final int abc_ab_share_pack_holo_light=0x7f02000b;
    public static final int abc_btn_check_material=0x7f02000c;
    public static final int abc_btn_check_to_on_mtrl_000=0x7f02000d;
    public static final int abc_btn_check_to_on_mtrl_015=0x7f02000e;
    public static final int abc_btn_radio_material=0x7f02000f;
    public static final int abc_btn_radio_to_on_mtrl_000=0x7f020010;
    public static final int abc_btn_radio_to_on_mtrl_015=0x7f020011;
    public static final int abc_btn_switch_to_on_mtrl_00001=0x7f020012;
    public static final int abc_btn_switch_to_on_mtrl_00012=0x7f020013;
    public static final int abc_cab_background_internal_bg=0x7f020014;
    public static final int abc_cab_background_top_material=0x7f020015;
    public static final int abc_cab_background_top_mtrl_alpha=0x7f020016;
    public static final int abc_edit_text_material=0x7f020017;
    public static final int abc_ic_ab_back_mtrl_am_alpha=0x7f020018;
    public static final int abc_ic_clear_mtrl_alpha=0x7f020019;
    public static final int abc_ic_commit_search_api_mtrl_alpha=0x7f02001a;
    public static final int abc_ic_go_search_api_mtrl_alpha=0x7f02001b;
    public static final int abc_ic_menu_copy_mtrl_am_alpha=0x7f02001c;
    public static final int abc_ic_menu_cut_mtrl_alpha=0x7f02001d;
    public static final int abc_ic_menu_moreoverflow_mtrl_alpha=0x7f02001e;
    public static final int abc_ic_menu_paste_mtrl_am_alpha=0x7f02001f;
    public static final int abc_ic_menu_selectall_mtrl_alpha=0x7f020020;
    public static final int abc_ic_menu_share_mtrl_alpha=0x7f020021;
    public static final int abc_ic_search_api_mtrl_alpha=0x7f020022;
    public static final int abc_ic_voice_search_api_mtrl_alpha=0x7f020023;
    public static final int abc_item_background_holo_dark=0x7f020024;
    public static final int abc_item_background_holo_light=0x7f020025;
    public static final int abc_list_divider_mtrl_alpha=0x7f020026;
    public static final int abc_list_focused_holo=0x7f020027;
    public static final int abc_list_longpressed_holo=0x7f020028;
    public static final int abc_list_pressed_holo_dark=0x7f020029;
    public static final int abc_list_pressed_holo_light=0x7f02002a;
    public static final int abc_list_selector_background_transition_holo_dark=0x7f02002b;
    public static final int abc_list_selector_background_transition_holo_light=0x7f02002c;
    public static final int abc_list_selector_disabled_holo_dark=0x7f02002d;
    public static final int abc_list_selector_disabled_holo_light=0x7f02002e;
    public static final int abc_list_selector_holo_dark=0x7f02002f;
    public static final int abc_list_selector_holo_light=0x7f020030;
    public static final int abc_menu_hardkey_panel_mtrl_mult=0x7f020031;
    public static final int abc_popup_background_mtrl_mult=0x7f020032;
    public static final int abc_spinner_mtrl_am_alpha=0x7f020033;
    public static final int abc_switch_thumb_material=0x7f020034;
    public static final int abc_switch_track_mtrl_alpha=0x7f020035;
    public static final int abc_tab_indicator_material=0x7f020036;
    public static final int abc_tab_indicator_mtrl_alpha=0x7f020037;
    public static final int abc_textfield_activated_mtrl_alpha=0x7f020038;
    public static final int abc_textfield_default_mtrl_alpha=0x7f020039;
    public static final int abc_textfield_search_activated_mtrl_alpha=0x7f02003a;
    public static final int abc_textfield_search_default_mtrl_alpha=0x7f02003b;
    public static final int abc_textfield_search_material=0x7f02003c;
    /**
     * The ac names show the same digit-versus-'_' ordering. ac10_2x to ac20_2x take 0x7f02003d to
     * 0x7f020043, and then ac2_2x follows at 0x7f020044. An ID here cannot be computed from the
     * number in the name.
     */
    public static final int ac10_2x=0x7f02003d;
    public static final int ac11_2x=0x7f02003e;
    public static final int ac12_2x=0x7f02003f;
    public static final int ac13_2x=0x7f020040;
    public static final int ac17_2x=0x7f020041;
    public static final int ac18_2x=0x7f020042;
    public static final int ac20_2x=0x7f020043;
    public static final int ac2_2x=0x7f020044;
    public static final int ac4_2x=0x7f020045;
    public static final int ac5_2x=0x7f020046;
    public static final int ac9_2x=0x7f020047;
    /**
     * The anim_page frames are ordered 1_1 to 1_6, then 2_1 to 2_4, then 3_1 to 3_3. That holds
     * only while every index stays a single digit. A frame named anim_page1_10 would sort right
     * after anim_page1_1 and take 0x7f020049, pushing the later frames up by one. Frame sequences
     * should list their IDs by name rather than step through consecutive values.
     */
    public static final int anim_page1_1=0x7f020048;
    public static final int anim_page1_2=0x7f020049;
    public static final int anim_page1_3=0x7f02004a;
    public static final int anim_page1_4=0x7f02004b;
    public static final int anim_page1_5=0x7f02004c;
    public static final int anim_page1_6=0x7f02004d;
    public static final int anim_page2_1=0x7f02004e;
    public static final int anim_page2_2=0x7f02004f;
    public static final int anim_page2_3=0x7f020050;
    public static final int anim_page2_4=0x7f020051;
    public static final int anim_page3_1=0x7f020052;
    public static final int anim_page3_2=0x7f020053;
    public static final int anim_page3_3=0x7f020054;
    /**
     * anim_pages1_1 sorts after every anim_page name because 's' (0x73) comes after '_' (0x5f). So
     * it sits at 0x7f020055 and not next to anim_page1_1 at 0x7f020048.
     */
    public static final int anim_pages1_1=0x7f020055;
    public static final int anim_pages2_1=0x7f020056;
    public static final int anim_pages3_1=0x7f020057;
    public static final int attention=0x7f020058;
    public static final int attention_movies=0x7f020059;
    /**
     * The b names are not in numeric order. b10_2x to b19_2x take 0x7f02005a to 0x7f020063, b1_2x
     * is 0x7f020064, b20_2x is 0x7f020065, and b2_2x to b9_2x take 0x7f020066 to 0x7f02006d. A
     * lookup that computes b1 + (n - 1) gives the wrong image for most n. For n = 2 it yields
     * 0x7f020065, which is b20_2x.
     */
    public static final int b10_2x=0x7f02005a;
    public static final int b11_2x=0x7f02005b;
    public static final int b12_2x=0x7f02005c;
    public static final int b13_2x=0x7f02005d;
    public static final int b14_2x=0x7f02005e;
    public static final int b15_2x=0x7f02005f;
    public static final int b16_2x=0x7f020060;
    public static final int b17_2x=0x7f020061;
    public static final int b18_2x=0x7f020062;
    public static final int b19_2x=0x7f020063;
    public static final int b1_2x=0x7f020064;
    public static final int b20_2x=0x7f020065;
    public static final int b2_2x=0x7f020066;
    public static final int b3_2x=0x7f020067;
    public static final int b4_2x=0x7f020068;
    public static final int b5_2x=0x7f020069;
    public static final int b6_2x=0x7f02006a;
    public static final int b7_2x=0x7f02006b;
    public static final int b8_2x=0x7f02006c;
    public static final int b9_2x=0x7f02006d;
    public static final int back=0x7f02006e;
    public static final int back2=0x7f02006f;
    public static final int back_cinemadeatails_fuceng=0x7f020070;
    public static final int back_cinemadetails=0x7f020071;
    public static final int background_tab=0x7f020072;
    public static final int background_tabs=0x7f020073;
    public static final int baidutitle=0x7f020074;
    public static final int band_indicate=0x7f020075;
    public static final int band_red_rect=0x7f020076;
    public static final int banner_dian_blur=0x7f020077;
    public static final int banner_dian_focus=0x7f020078;
    public static final int bg1=0x7f020079;
    public static final int bg2=0x7f02007a;
    public static final int bg_mediacontroller_button=0x7f02007b;
    public static final int bg_select_seat=0x7f02007c;
    public static final int bg_title_button_player=0x7f02007d;
    public static final int blue_button_background=0x7f02007e;
    public static final int border_password=0x7f02007f;
    public static final int bottom_right_radius=0x7f020080;
    public static final int bt_attention_cancel_select=0x7f020081;
    public static final int bt_attention_select=0x7f020082;
    public static final int bt_city_bg=0x7f020083;
    public static final int bt_del_select=0x7f020084;
    public static final int bt_details_normal_select=0x7f020085;
    public static final int bt_event_selector=0x7f020086;
    public static final int bt_gray_select=0x7f020087;
    public static final int bt_gray_select_order=0x7f020088;
    public static final int bt_movie_purchase=0x7f020089;
    public static final int bt_normal_cancel_attention=0x7f02008a;
    public static final int bt_normal_select=0x7f02008b;
    public static final int bt_normal_select1=0x7f02008c;
    public static final int bt_normal_select2=0x7f02008d;
    public static final int bt_normal_select3=0x7f02008e;
    public static final int bt_normal_select_attention=0x7f02008f;
    public static final int bt_normal_select_order=0x7f020090;
    public static final int bt_order_detail_select=0x7f020091;
    public static final int bt_payed_suc_selector=0x7f020092;
    public static final int bt_text_bg=0x7f020093;
    public static final int bt_true_cancel_attention=0x7f020094;
    public static final int bt_true_select_attention=0x7f020095;
    public static final int btn_bg1=0x7f020096;
    public static final int btn_bg2=0x7f020097;
    public static final int btn_bg3=0x7f020098;
    public static final int btn_cinema_colect_selector=0x7f020099;
    public static final int btn_cinema_navigation_selector=0x7f02009a;
    public static final int btn_cinema_phone_selector=0x7f02009b;
    public static final int btn_login_select=0x7f02009c;
    public static final int btn_loginreg_login=0x7f02009d;
    public static final int btn_loginreg_register=0x7f02009e;
    public static final int btn_noclink_verify=0x7f02009f;
    public static final int btn_solid=0x7f0200a0;
    public static final int button_bg=0x7f0200a1;
    public static final int button_cancel=0x7f0200a2;
    public static final int button_font_style=0x7f0200a3;
    public static final int cb_chekbox_seletor=0x7f0200a4;
    public static final int cell_collection=0x7f0200a5;
    public static final int checkbox_bg_red_gray_selector=0x7f0200a6;
    public static final int checkbox_gray_text_bg=0x7f0200a7;
    public static final int checkbox_selecet=0x7f0200a8;
    public static final int checkbox_text_red_gray_selector=0x7f0200a9;
    public static final int cinema_nomal=0x7f0200aa;
    public static final int cinema_ratingbar=0x7f0200ab;
    public static final int cinema_select=0x7f0200ac;
    public static final int cinema_top=0x7f0200ad;
    public static final int circle_bg1=0x7f0200ae;
    public static final int circle_bg2=0x7f0200af;
    public static final int close=0x7f0200b0;
    public static final int collect_theaters=0x7f0200b1;
    public static final int collection_stars=0x7f0200b2;
    public static final int comment=0x7f0200b3;
    public static final int comment_close=0x7f0200b4;
    public static final int comment_default=0x7f0200b5;
    public static final int consultation=0x7f0200b6;
    public static final int corner_55acef=0x7f0200b7;
    public static final int corner_bdbdbd=0x7f0200b8;
    public static final int corner_bg_white=0x7f0200b9;
    public static final int corner_bg_white_transparent=0x7f0200ba;
    public static final int corner_e0e0e0=0x7f0200bb;
    public static final int corner_f2f2f2=0x7f0200bc;
    public static final int corners_bg=0x7f0200bd;
    public static final int coupons_bt_normal_select=0x7f0200be;
    public static final int coupons_edit_text_bg=0x7f0200bf;
    public static final int dase_cinema_line=0x7f0200c0;
    public static final int dash_line_vi=0x7f0200c1;
    public static final int data=0x7f0200c2;
    public static final int default_ptr_flip=0x7f0200c3;
    public static final int default_ptr_flip_new=0x7f0200c4;
    public static final int default_ptr_rotate_old=0x7f0200c5;
    public static final int details_attention_normal=0x7f0200c6;
    public static final int details_attention_solid=0x7f0200c7;
    public static final int details_back=0x7f0200c8;
    public static final int details_back_tran=0x7f0200c9;
    public static final int details_comment=0x7f0200ca;
    public static final int details_share=0x7f0200cb;
    public static final int details_share_tran=0x7f0200cc;
    public static final int dialog_background=0x7f0200cd;
    public static final int drop_down_list_arrow=0x7f0200ce;
    public static final int edit=0x7f0200cf;
    public static final int edit_background=0x7f0200d0;
    public static final int edit_clear_normal=0x7f0200d1;
    public static final int edit_clear_pressed=0x7f0200d2;
    public static final int edit_clear_selector=0x7f0200d3;
    public static final int edit_info_back=0x7f0200d4;
    public static final int edit_text_bg=0x7f0200d5;
    public static final int editbox_shape=0x7f0200d6;
    public static final int enter=0x7f0200d7;
    public static final int error_center_x=0x7f0200d8;
    public static final int error_circle=0x7f0200d9;
    public static final int floating_layer_normal=0x7f0200da;
    public static final int floating_layer_open=0x7f0200db;
    public static final int found_nomal=0x7f0200dc;
    public static final int found_select=0x7f0200dd;
    public static final int gray_button_background=0x7f0200de;
    public static final int guarantors_nomal=0x7f0200df;
    public static final int guarantors_select=0x7f0200e0;
    public static final int guide_circle_bg=0x7f0200e1;
    public static final int hall_cinema_4d=0x7f0200e2;
    public static final int hall_cinema_4k=0x7f0200e3;
    public static final int hall_cinema_atmos=0x7f0200e4;
    public static final int hall_cinema_collect=0x7f0200e5;
    public static final int hall_cinema_imax=0x7f0200e6;
    public static final int hall_cinema_jumu=0x7f0200e7;
    public static final int hall_cinema_reald=0x7f0200e8;
    public static final int header_selector=0x7f0200e9;
    public static final int history_order=0x7f0200ea;
    public static final int history_record=0x7f0200eb;
    public static final int home_nomal=0x7f0200ec;
    public static final int home_select=0x7f0200ed;
    public static final int hot_movie_null_btn_bg=0x7f0200ee;
    public static final int hot_movie_null_btn_bg1=0x7f0200ef;
    public static final int ic_2d=0x7f0200f0;
    public static final int ic_3d=0x7f0200f1;
    public static final int ic_4d=0x7f0200f2;
    public static final int ic_back=0x7f0200f3;
    public static final int ic_close=0x7f0200f4;
    public static final int ic_coupon_gray1=0x7f0200f5;
    public static final int ic_coupon_gray2=0x7f0200f6;
    public static final int ic_coupon_gray3=0x7f0200f7;
    public static final int ic_coupon_gray4=0x7f0200f8;
    public static final int ic_coupon_red1=0x7f0200f9;
    public static final int ic_coupon_red2=0x7f0200fa;
    public static final int ic_coupon_red3=0x7f0200fb;
    public static final int ic_coupon_red4=0x7f0200fc;
    public static final int ic_delete=0x7f0200fd;
    public static final int ic_frame=0x7f0200fe;
    public static final int ic_imax=0x7f0200ff;
    public static final int ic_imax2d=0x7f020100;
    public static final int ic_imax3d=0x7f020101;
    public static final int ic_launcher=0x7f020102;
    public static final int ic_menu_back=0x7f020103;
    public static final int ic_particulars_comment=0x7f020104;
    public static final int ic_player_back=0x7f020105;
    public static final int ic_player_forward=0x7f020106;
    public static final int ic_prasie=0x7f020107;
    public static final int ic_prasie_down=0x7f020108;
    public static final int ic_prasie_down_normal=0x7f020109;
    public static final int ic_prasie_normal=0x7f02010a;
    public static final int ic_rect_logo=0x7f02010b;
    public static final int ic_richpush_actionbar_back=0x7f02010c;
    public static final int ic_richpush_actionbar_divider=0x7f02010d;
    public static final int ic_segment=0x7f02010e;
    public static final int ic_segment_select=0x7f02010f;
    public static final int ic_select=0x7f020110;
    public static final int ic_share=0x7f020111;
    public static final int ic_skip=0x7f020112;
    public static final int ic_splash_four=0x7f020113;
    public static final int ic_splash_go=0x7f020114;
    public static final int ic_splash_one=0x7f020115;
    public static final int ic_splash_three=0x7f020116;
    public static final int ic_splash_two=0x7f020117;
    public static final int ic_srceenig_arrow_up=0x7f020118;
    public static final int ic_unselect=0x7f020119;
    public static final int ic_weibo=0x7f02011a;
    public static final int icom_message=0x7f02011b;
    public static final int icon=0x7f02011c;
    public static final int icon_about_us=0x7f02011d;
    public static final int icon_activity=0x7f02011e;
    public static final int icon_activity_detail_close=0x7f02011f;
    public static final int icon_app_js=0x7f020120;
    public static final int icon_attention_tab_left=0x7f020121;
    public static final int icon_attention_tab_right=0x7f020122;
    public static final int icon_back_white=0x7f020123;
    public static final int icon_boy=0x7f020124;
    public static final int icon_boy_checked=0x7f020125;
    public static final int icon_boy_unchecked=0x7f020126;
    public static final int icon_center_back=0x7f020127;
    public static final int icon_chekbox_noselect=0x7f020128;
    public static final int icon_chekbox_select=0x7f020129;
    public static final int icon_cinecism_down_n=0x7f02012a;
    public static final int icon_cinecism_down_s=0x7f02012b;
    public static final int icon_cinema=0x7f02012c;
    public static final int icon_cinema_back=0x7f02012d;
    public static final int icon_cinema_bus=0x7f02012e;
    public static final int icon_cinema_collection=0x7f02012f;
    public static final int icon_cinema_collection_selected=0x7f020130;
    public static final int icon_cinema_glasses=0x7f020131;
    public static final int icon_cinema_gradient=0x7f020132;
    public static final int icon_cinema_navigation=0x7f020133;
    public static final int icon_cinema_navigation_selected=0x7f020134;
    public static final int icon_cinema_no_selected=0x7f020135;
    public static final int icon_cinema_phone=0x7f020136;
    public static final int icon_cinema_phone_selected=0x7f020137;
    public static final int icon_cinema_score_no_pitch_on=0x7f020138;
    public static final int icon_cinema_score_pitch_on=0x7f020139;
    public static final int icon_cinema_search_location=0x7f02013a;
    public static final int icon_cinema_search_search=0x7f02013b;
    public static final int icon_cinema_selected=0x7f02013c;
    public static final int icon_cinema_special_effects=0x7f02013d;
    public static final int icon_cinema_the_subway=0x7f02013e;
    public static final int icon_cinema_up=0x7f02013f;
    public static final int icon_city_arrow=0x7f020140;
    public static final int icon_city_close=0x7f020141;
    public static final int icon_clean_cache=0x7f020142;
    public static final int icon_close=0x7f020143;
    public static final int icon_code_eye=0x7f020144;
    public static final int icon_code_eye_gray=0x7f020145;
    public static final int icon_comma_left=0x7f020146;
    public static final int icon_comma_right=0x7f020147;
    public static final int icon_comment=0x7f020148;
    public static final int icon_coupon=0x7f020149;
    public static final int icon_coupon_unused=0x7f02014a;
    public static final int icon_coupon_use=0x7f02014b;
    public static final int icon_defaut_back=0x7f02014c;
    public static final int icon_defaut_headimg=0x7f02014d;
    public static final int icon_delete=0x7f02014e;
    public static final int icon_details_cinema_collect=0x7f02014f;
    public static final int icon_details_cinema_collect_selected=0x7f020150;
    public static final int icon_details_cinema_phone=0x7f020151;
    public static final int icon_details_cinema_phone1=0x7f020152;
    public static final int icon_details_cinema_phone_selected=0x7f020153;
    public static final int icon_details_play=0x7f020154;
    public static final int icon_dropdown_arrow=0x7f020155;
    public static final int icon_empty=0x7f020156;
    public static final int icon_event=0x7f020157;
    public static final int icon_expect=0x7f020158;
    public static final int icon_feedback=0x7f020159;
    public static final int icon_film=0x7f02015a;
    public static final int icon_film_3d=0x7f02015b;
    public static final int icon_film_imax2d=0x7f02015c;
    public static final int icon_film_imax3d=0x7f02015d;
    public static final int icon_film_nodata=0x7f02015e;
    public static final int icon_found_share=0x7f02015f;
    public static final int icon_frame_first=0x7f020160;
    public static final int icon_girl=0x7f020161;
    public static final int icon_girl_checked=0x7f020162;
    public static final int icon_girl_unchecked=0x7f020163;
    public static final int icon_have_no_ticket=0x7f020164;
    public static final int icon_have_payed=0x7f020165;
    public static final int icon_history_delete=0x7f020166;
    public static final int icon_hot=0x7f020167;
    public static final int icon_huodong_bg=0x7f020168;
    public static final int icon_huodong_closed=0x7f020169;
    public static final int icon_huodong_open=0x7f02016a;
    public static final int icon_huodong_soon=0x7f02016b;
    public static final int icon_information_down=0x7f02016c;
    public static final int icon_information_up=0x7f02016d;
    public static final int icon_into_home=0x7f02016e;
    public static final int icon_login_left_line=0x7f02016f;
    public static final int icon_login_right_line=0x7f020170;
    public static final int icon_more=0x7f020171;
    public static final int icon_my_feedback=0x7f020172;
    public static final int icon_my_settings=0x7f020173;
    public static final int icon_news_bg=0x7f020174;
    public static final int icon_news_detail_back=0x7f020175;
    public static final int icon_news_detail_comment=0x7f020176;
    public static final int icon_news_detail_praise_n=0x7f020177;
    public static final int icon_news_detail_praise_s=0x7f020178;
    public static final int icon_news_eye=0x7f020179;
    public static final int icon_news_msg=0x7f02017a;
    public static final int icon_no_comment=0x7f02017b;
    public static final int icon_null_volume=0x7f02017c;
    public static final int icon_orberchecked_cinema=0x7f02017d;
    public static final int icon_orberchecked_return=0x7f02017e;
    public static final int icon_orberchecked_seat=0x7f02017f;
    public static final int icon_orberchecked_session=0x7f020180;
    public static final int icon_orberchecked_the_film_in=0x7f020181;
    public static final int icon_orberchecked_time=0x7f020182;
    public static final int icon_order_cancel=0x7f020183;
    public static final int icon_order_complete=0x7f020184;
    public static final int icon_order_getticket=0x7f020185;
    public static final int icon_order_normal=0x7f020186;
    public static final int icon_order_overdue=0x7f020187;
    public static final int icon_order_phone=0x7f020188;
    public static final int icon_order_select=0x7f020189;
    public static final int icon_order_tickited=0x7f02018a;
    public static final int icon_order_tickiting=0x7f02018b;
    public static final int icon_organizing_data_praise=0x7f02018c;
    public static final int icon_pay_alipay=0x7f02018d;
    public static final int icon_pay_guan=0x7f02018e;
    public static final int icon_pay_notchoose=0x7f02018f;
    public static final int icon_pay_selected=0x7f020190;
    public static final int icon_pay_selected1=0x7f020191;
    public static final int icon_pay_switch=0x7f020192;
    public static final int icon_pay_wechat=0x7f020193;
    public static final int icon_payed_suc_bottom=0x7f020194;
    public static final int icon_payed_suc_dash_line=0x7f020195;
    public static final int icon_payed_suc_enter=0x7f020196;
    public static final int icon_payed_suc_frame_centr=0x7f020197;
    public static final int icon_payed_suc_top_frame=0x7f020198;
    public static final int icon_payed_suc_white=0x7f020199;
    public static final int icon_payment=0x7f02019a;
    public static final int icon_perfect_data_avatar=0x7f02019b;
    public static final int icon_play=0x7f02019c;
    public static final int icon_push=0x7f02019d;
    public static final int icon_quick_buy_tickets_prompt=0x7f02019e;
    public static final int icon_quick_time=0x7f02019f;
    public static final int icon_register_back=0x7f0201a0;
    public static final int icon_result_play=0x7f0201a1;
    public static final int icon_right_more=0x7f0201a2;
    public static final int icon_round_left=0x7f0201a3;
    public static final int icon_round_right=0x7f0201a4;
    public static final int icon_screening_arrow=0x7f0201a5;
    public static final int icon_screening_search=0x7f0201a6;
    public static final int icon_screening_selected=0x7f0201a7;
    public static final int icon_search=0x7f0201a8;
    public static final int icon_seat_close=0x7f0201a9;
    public static final int icon_seat_lovers=0x7f0201aa;
    public static final int icon_seat_screen=0x7f0201ab;
    public static final int icon_seat_share=0x7f0201ac;
    public static final int icon_setup_information=0x7f0201ad;
    public static final int icon_setup_praise=0x7f0201ae;
    public static final int icon_sex_man=0x7f0201af;
    public static final int icon_sex_woman=0x7f0201b0;
    public static final int icon_shang_kh=0x7f0201b1;
    public static final int icon_share=0x7f0201b2;
    public static final int icon_share_friends=0x7f0201b3;
    public static final int icon_share_microblog=0x7f0201b4;
    public static final int icon_share_qq=0x7f0201b5;
    public static final int icon_share_wechat=0x7f0201b6;
    public static final int icon_site_arrows=0x7f0201b7;
    public static final int icon_site_location=0x7f0201b8;
    public static final int icon_taken_ticket=0x7f0201b9;
    public static final int icon_the_film_details_consult=0x7f0201ba;
    public static final int icon_the_film_details_play=0x7f0201bb;
    public static final int icon_the_login_account=0x7f0201bc;
    public static final int icon_the_login_account_focus=0x7f0201bd;
    public static final int icon_the_login_code=0x7f0201be;
    public static final int icon_the_login_code_sel=0x7f0201bf;
    public static final int icon_the_login_password=0x7f0201c0;
    public static final int icon_the_login_password_focus=0x7f0201c1;
    public static final int icon_the_login_qq=0x7f0201c2;
    public static final int icon_the_login_wechat=0x7f0201c3;
    public static final int icon_the_login_weibo=0x7f0201c4;
    public static final int icon_ticket=0x7f0201c5;
    public static final int icon_tiket_faild=0x7f0201c6;
    public static final int icon_to_load=0x7f0201c7;
    public static final int icon_triangle=0x7f0201c8;
    public static final int icon_windowtitle=0x7f0201c9;
    public static final int icon_xia_kh=0x7f0201ca;
    public static final int iconfont_laba=0x7f0201cb;
    public static final int iconfont_yanjing=0x7f0201cc;
    public static final int iconfont_yanjingkejian=0x7f0201cd;
    public static final int image=0x7f0201ce;
    public static final int image_default=0x7f0201cf;
    public static final int image_selector_mobile=0x7f0201d0;
    public static final int image_selector_password=0x7f0201d1;
    public static final int image_splash=0x7f0201d2;
    public static final int imax2d=0x7f0201d3;
    public static final int imax3d=0x7f0201d4;
    public static final int img_text_bk=0x7f0201d5;
    public static final int indicatecommon=0x7f0201d6;
    public static final int indicatefocus=0x7f0201d7;
    public static final int join_exercise=0x7f0201d8;
    public static final int keyboard_default=0x7f0201d9;
    public static final int keyboard_delete=0x7f0201da;
    public static final int keyboard_key=0x7f0201db;
    public static final int label_comment_bg=0x7f0201dc;
    public static final int label_editor_bg=0x7f0201dd;
    public static final int label_movie_item_advance_text_bg=0x7f0201de;
    public static final int label_movie_item_clean_mr_text_bg=0x7f0201df;
    public static final int label_movie_item_clean_selected_text_bg=0x7f0201e0;
    public static final int label_movie_item_selected_text_bg=0x7f0201e1;
    public static final int label_movie_item_ticket_text_bg=0x7f0201e2;
    public static final int label_text_attention_bg=0x7f0201e3;
    public static final int label_text_bg=0x7f0201e4;
    public static final int label_text_bg2=0x7f0201e5;
    public static final int label_text_bg3=0x7f0201e6;
    public static final int label_text_bg4=0x7f0201e7;
    public static final int label_text_null_bg=0x7f0201e8;
    public static final int label_text_score_bg=0x7f0201e9;
    public static final int list_item_select=0x7f0201ea;
    public static final int ll_bg_corners=0x7f0201eb;
    public static final int loading=0x7f0201ec;
    /**
     * loading_anim sorts before loading_anim_01 because a shorter name that is a prefix of a
     * longer one comes first. So the plain name is always at the lower ID, here 0x7f0201ed.
     */
    public static final int loading_anim=0x7f0201ed;
    /**
     * The loading_anim frames use two-digit suffixes, so ASCII order matches frame order. _01 to
     * _08 take 0x7f0201ee to 0x7f0201f5 in sequence. A ninth frame must be named _09, not _9, or
     * it would sort after _08 only by chance of spelling. A tenth frame must be named _10 to land
     * after _09.
     */
    public static final int loading_anim_01=0x7f0201ee;
    public static final int loading_anim_02=0x7f0201ef;
    public static final int loading_anim_03=0x7f0201f0;
    public static final int loading_anim_04=0x7f0201f1;
    public static final int loading_anim_05=0x7f0201f2;
    public static final int loading_anim_06=0x7f0201f3;
    public static final int loading_anim_07=0x7f0201f4;
    public static final int loading_anim_08=0x7f0201f5;
    public static final int loading_center_text=0x7f0201f6;
    public static final int loading_top_text=0x7f0201f7;
    public static final int login_icon=0x7f0201f8;
    public static final int logo=0x7f0201f9;
    public static final int logo_login=0x7f0201fa;
    public static final int look_pwd_select=0x7f0201fb;
    public static final int mainpage_commentsicon=0x7f0201fc;
    public static final int mainpage_movieicon=0x7f0201fd;
    public static final int mediacontroller_button=0x7f0201fe;
    public static final int mediacontroller_pause=0x7f0201ff;
    public static final int mediacontroller_play=0x7f020200;
    public static final int message_cen=0x7f020201;
    public static final int movie_advance_selector=0x7f020202;
    public static final int movie_clean_selector=0x7f020203;
    public static final int movie_comments=0x7f020204;
    public static final int movie_defaut=0x7f020205;
    public static final int movie_radio_bg=0x7f020206;
    public static final int movie_ticket_btn_advance_text_selector=0x7f020207;
    public static final int movie_ticket_btn_clean_text_selector=0x7f020208;
    public static final int movie_ticket_btn_text_selector=0x7f020209;
    public static final int movie_ticket_selector=0x7f02020a;
    public static final int msg_border_select=0x7f02020b;
    public static final int my_coupons=0x7f02020c;
    public static final int my_editor=0x7f02020d;
    public static final int my_meassage_icon=0x7f02020e;
    public static final int my_message=0x7f02020f;
    public static final int my_settings=0x7f020210;
    public static final int off=0x7f020211;
    public static final int open=0x7f020212;
    public static final int page1_0=0x7f020213;
    public static final int page1_1=0x7f020214;
    public static final int page1_2=0x7f020215;
    public static final int page1_3=0x7f020216;
    public static final int page1_4=0x7f020217;
    public static final int page1_5=0x7f020218;
    /**
     * Under page2, the zero-padded names sort before the unpadded ones. page2_0 is 0x7f020219,
     * then page2_01 to page2_03 are 0x7f02021a to 0x7f02021c, then page2_1 is 0x7f02021d. page2_01
     * and page2_1 are different resources with different IDs.
     */
    public static final int page2_0=0x7f020219;
    public static final int page2_01=0x7f02021a;
    public static final int page2_02=0x7f02021b;
    public static final int page2_03=0x7f02021c;
    public static final int page2_1=0x7f02021d;
    public static final int page2_2=0x7f02021e;
    public static final int page2_3=0x7f02021f;
    /**
     * The page2 run skips 5 and goes from page2_4 (0x7f020220) straight to page2_6 (0x7f020221).
     * The IDs stay contiguous because indexes follow the names present, not the numbers in them. A
     * loop over page2_0 to page2_8 by number would find no resource for 5.
     */
    public static final int page2_4=0x7f020220;
    public static final int page2_6=0x7f020221;
    public static final int page2_7=0x7f020222;
    public static final int page2_8=0x7f020223;
    public static final int page3_0=0x7f020224;
    public static final int page3_1=0x7f020225;
    public static final int page3_2=0x7f020226;
    public static final int page3_3=0x7f020227;
    public static final int page3_4=0x7f020228;
    public static final int page3_5=0x7f020229;
    public static final int page3_6=0x7f02022a;
    public static final int page4_0=0x7f02022b;
    public static final int page4_1=0x7f02022c;
    public static final int page4_2=0x7f02022d;
    public static final int page4_3=0x7f02022e;
    public static final int page_noselecte=0x7f02022f;
    public static final int page_selecte=0x7f020230;
    public static final int password_bt_change_selector=0x7f020231;
    public static final int password_bt_selected=0x7f020232;
    public static final int picture_perfect_data_supernatant=0x7f020233;
    public static final int pinfen1=0x7f020234;
    public static final int pinfen2=0x7f020235;
    public static final int pinfen3=0x7f020236;
    public static final int pinfen_ratingbar=0x7f020237;
    public static final int play=0x7f020238;
    public static final int player_download_rate=0x7f020239;
    public static final int player_mediacontroller_pause=0x7f02023a;
    public static final int player_mediacontroller_play=0x7f02023b;
    public static final int preorders_ticket=0x7f02023c;
    public static final int pull_icon=0x7f02023d;
    public static final int pull_icon_big=0x7f02023e;
    public static final int pull_loading=0x7f02023f;
    public static final int pull_loading_anim=0x7f020240;
    public static final int pull_refreshing=0x7f020241;
    public static final int pullrefresh_pulling_anim=0x7f020242;
    public static final int pullrefresh_refreshing_anim=0x7f020243;
    public static final int purchase_success=0x7f020244;
    public static final int qq=0x7f020245;
    public static final int radio_selector=0x7f020246;
    public static final int radio_selector_man=0x7f020247;
    public static final int radio_selector_wuman=0x7f020248;
    public static final int read_all_down=0x7f020249;
    public static final int read_all_up=0x7f02024a;
    public static final int red_button_background=0x7f02024b;
    /**
     * refresh_10 sorts right after refresh_1, so the ten frames are not in numeric order.
     * refresh_1 is 0x7f02024c, refresh_10 is 0x7f02024d and refresh_2 is 0x7f02024e. Stepping from
     * refresh_1 by one ID shows frame 10 second. Animations must list these frames by name.
     */
    public static final int refresh_1=0x7f02024c;
    public static final int refresh_10=0x7f02024d;
    public static final int refresh_2=0x7f02024e;
    public static final int refresh_3=0x7f02024f;
    public static final int refresh_4=0x7f020250;
    public static final int refresh_5=0x7f020251;
    public static final int refresh_6=0x7f020252;
    public static final int refresh_7=0x7f020253;
    public static final int refresh_8=0x7f020254;
    public static final int refresh_9=0x7f020255;
    /**
     * refresh_fail and refresh_failed are two separate resources with separate IDs, 0x7f020256 and
     * 0x7f020257. Swapping one name for the other in code compiles without error and just shows
     * the other image.
     */
    public static final int refresh_fail=0x7f020256;
    public static final int refresh_failed=0x7f020257;
    public static final int refresh_succeed=0x7f020258;
    public static final int rel_seek_bg=0x7f020259;
    public static final int rel_seek_bg1=0x7f02025a;
    public static final int richpush_btn_selector=0x7f02025b;
    public static final int scaleplate=0x7f02025c;
    public static final int score=0x7f02025d;
    public static final int scrubber_control_disabled_holo=0x7f02025e;
    public static final int scrubber_control_focused_holo=0x7f02025f;
    public static final int scrubber_control_normal_holo=0x7f020260;
    public static final int scrubber_control_pressed_holo=0x7f020261;
    public static final int scrubber_control_selector_holo=0x7f020262;
    public static final int scrubber_primary_holo=0x7f020263;
    public static final int scrubber_progress_horizontal_holo_dark=0x7f020264;
    public static final int scrubber_secondary_holo=0x7f020265;
    public static final int scrubber_track_holo_dark=0x7f020266;
    public static final int search=0x7f020267;
    public static final int search_bg=0x7f020268;
    public static final int search_clear_normal=0x7f020269;
    public static final int search_clear_pressed=0x7f02026a;
    public static final int search_puin=0x7f02026b;
    public static final int seat_checked=0x7f02026c;
    public static final int seat_lock=0x7f02026d;
    public static final int seat_normal=0x7f02026e;
    public static final int seekbar_normal_selector=0x7f02026f;
    public static final int seekbar_selector=0x7f020270;
    public static final int seg1=0x7f020271;
    public static final int seg2=0x7f020272;
    public static final int seg_lable1=0x7f020273;
    public static final int seg_lable2=0x7f020274;
    public static final int select=0x7f020275;
    public static final int selector_cinema_collect=0x7f020276;
    public static final int selector_cinema_phone=0x7f020277;
    public static final int selector_discount_tabtext=0x7f020278;
    public static final int selector_tabtext=0x7f020279;
    public static final int setup=0x7f02027a;
    public static final int sex_selector_line=0x7f02027b;
    public static final int shadow_bottom=0x7f02027c;
    public static final int shadow_left=0x7f02027d;
    public static final int shadow_right=0x7f02027e;
    public static final int shape_txt_border=0x7f02027f;
    public static final int share=0x7f020280;
    public static final int success_bow=0x7f020281;
    public static final int success_circle=0x7f020282;
    public static final int system_setup=0x7f020283;
    public static final int tab_address_seletor=0x7f020284;
    public static final int tab_bg=0x7f020285;
    public static final int tab_center_seletor=0x7f020286;
    public static final int tab_cinema_seletor=0x7f020287;
    public static final int tab_order_seletor=0x7f020288;
    public static final int tab_task_selector=0x7f020289;
    public static final int tabs_pattern=0x7f02028a;
    public static final int tb_munion_icon=0x7f02028b;
    public static final int tb_munion_item_selector=0x7f02028c;
    public static final int textview_border=0x7f02028d;
    public static final int textview_border_rightbottom=0x7f02028e;
    public static final int ticket_alert_et=0x7f02028f;
    public static final int time_play_am=0x7f020290;
    public static final int time_play_night=0x7f020291;
    public static final int time_play_pm=0x7f020292;
    public static final int trailer=0x7f020293;
    public static final int try1=0x7f020294;
    public static final int try2=0x7f020295;
    public static final int try_select=0x7f020296;
    public static final int txt_payed_suc_selector=0x7f020297;
    /**
     * The umeng_ names take one unbroken block from 0x7f020298 to 0x7f0202d2. That holds only
     * while no drawable name sorts between them. The IDs are app-wide like every other field here,
     * so two drawables cannot share a name.
     */
    public static final int umeng_common_gradient_green=0x7f020298;
    public static final int umeng_common_gradient_orange=0x7f020299;
    public static final int umeng_common_gradient_red=0x7f02029a;
    public static final int umeng_socialize_at_button=0x7f02029b;
    public static final int umeng_socialize_at_normal=0x7f02029c;
    public static final int umeng_socialize_at_selected=0x7f02029d;
    public static final int umeng_socialize_follow_check=0x7f02029e;
    public static final int umeng_socialize_follow_off=0x7f02029f;
    public static final int umeng_socialize_follow_on=0x7f0202a0;
    public static final int umeng_socialize_location_off=0x7f0202a1;
    public static final int umeng_socialize_location_on=0x7f0202a2;
    public static final int umeng_socialize_oauth_check=0x7f0202a3;
    public static final int umeng_socialize_oauth_check_off=0x7f0202a4;
    public static final int umeng_socialize_oauth_check_on=0x7f0202a5;
    public static final int umeng_socialize_qq_off=0x7f0202a6;
    public static final int umeng_socialize_qq_on=0x7f0202a7;
    public static final int umeng_socialize_qzone_off=0x7f0202a8;
    public static final int umeng_socialize_qzone_on=0x7f0202a9;
    public static final int umeng_socialize_share_pic=0x7f0202aa;
    public static final int umeng_socialize_title_back_bt=0x7f0202ab;
    public static final int umeng_socialize_title_back_bt_normal=0x7f0202ac;
    public static final int umeng_socialize_title_back_bt_selected=0x7f0202ad;
    public static final int umeng_socialize_title_right_bt=0x7f0202ae;
    public static final int umeng_socialize_title_right_bt_normal=0x7f0202af;
    public static final int umeng_socialize_title_right_bt_selected=0x7f0202b0;
    public static final int umeng_socialize_title_tab_button_left=0x7f0202b1;
    public static final int umeng_socialize_title_tab_button_right=0x7f0202b2;
    public static final int umeng_socialize_title_tab_left_normal=0x7f0202b3;
    public static final int umeng_socialize_title_tab_left_pressed=0x7f0202b4;
    public static final int umeng_socialize_title_tab_right_normal=0x7f0202b5;
    public static final int umeng_socialize_title_tab_right_pressed=0x7f0202b6;
    public static final int umeng_socialize_tx_off=0x7f0202b7;
    public static final int umeng_socialize_tx_on=0x7f0202b8;
    public static final int umeng_socialize_wechat=0x7f0202b9;
    public static final int umeng_socialize_wechat_gray=0x7f0202ba;
    public static final int umeng_socialize_wxcircle=0x7f0202bb;
    public static final int umeng_socialize_wxcircle_gray=0x7f0202bc;
    public static final int umeng_socialize_x_button=0x7f0202bd;
    public static final int umeng_update_btn_check_off_focused_holo_light=0x7f0202be;
    public static final int umeng_update_btn_check_off_holo_light=0x7f0202bf;
    public static final int umeng_update_btn_check_off_pressed_holo_light=0x7f0202c0;
    public static final int umeng_update_btn_check_on_focused_holo_light=0x7f0202c1;
    public static final int umeng_update_btn_check_on_holo_light=0x7f0202c2;
    public static final int umeng_update_btn_check_on_pressed_holo_light=0x7f0202c3;
    public static final int umeng_update_button_cancel_bg_focused=0x7f0202c4;
    public static final int umeng_update_button_cancel_bg_normal=0x7f0202c5;
    public static final int umeng_update_button_cancel_bg_selector=0x7f0202c6;
    public static final int umeng_update_button_cancel_bg_tap=0x7f0202c7;
    public static final int umeng_update_button_check_selector=0x7f0202c8;
    public static final int umeng_update_button_close_bg_selector=0x7f0202c9;
    public static final int umeng_update_button_ok_bg_focused=0x7f0202ca;
    public static final int umeng_update_button_ok_bg_normal=0x7f0202cb;
    public static final int umeng_update_button_ok_bg_selector=0x7f0202cc;
    public static final int umeng_update_button_ok_bg_tap=0x7f0202cd;
    public static final int umeng_update_close_bg_normal=0x7f0202ce;
    public static final int umeng_update_close_bg_tap=0x7f0202cf;
    public static final int umeng_update_dialog_bg=0x7f0202d0;
    public static final int umeng_update_title_bg=0x7f0202d1;
    public static final int umeng_update_wifi_disable=0x7f0202d2;
    /**
     * unpaid_order follows the whole umeng block because 'n' sorts after 'm'. It takes 0x7f0202d3,
     * the next index after the last umeng entry at 0x7f0202d2.
     */
    public static final int unpaid_order=0x7f0202d3;
    public static final int user_background=0x7f0202d4;
    public static final int user_nomal=0x7f0202d5;
    public static final int user_pic=0x7f0202d6;
    public static final int user_pic1=0x7f0202d7;
    public static final int user_pic2=0x7f0202d8;
    public static final int user_pic_mascot=0x7f0202d9;
    public static final int user_select=0x7f0202da;
    public static final int video_login_winxin=0x7f0202db;
    public static final int video_logo=0x7f0202dc;
    public static final int video_text_bk1=0x7f0202dd;
    public static final int warning_circle=0x7f0202de;
    public static final int warning_sigh=0x7f0202df;
    public static final int wcx=0x7f0202e0;
    public static final int web=0x7f0202e1;
    public static final int wheel_bg_hor=0x7f0202e2;
    public static final int wheel_bg_ver=0x7f0202e3;
    public static final int wheel_val=0x7f0202e4;
    public static final int write=0x7f0202e5;
    public static final int xinxin3_half=0x7f0202e6;
    public static final int xinxin3_no=0x7f0202e7;
    public static final int xinxin3_one=0x7f0202e8;
    /**
     * This is the last name in ASCII order, so it holds the highest index, 0x02e9 = 745. A new
     * drawable whose name sorts after it gets 0x7f0202ea and moves no existing ID. Any name that
     * sorts earlier renumbers every entry after it.
     */
    public static final int xlistview_arrow=0x7f0202e9;
}
