/*
 * Declares 202 named int constants and nothing else, in a final class that cannot be subclassed.
 * Every field is a compile-time constant that javac copies into the classes reading it, so a
 * changed value here takes effect in those classes only once they are recompiled. Read from top to
 * bottom, the values strictly increase from 2130837504 to 2130838249. The source order, which
 * sorts names as strings, is therefore also numeric order, and no two fields share a value. The
 * values have gaps and stay below the 2131230720–2131230773 range of the dimension constants in
 * the same package, so the two sets never collide.
 */
package com.dev.resources;

public final class Drawables {
    /**
     * Because names sort as strings, a14_2x (2130837504) comes before a1_2x (2130837508). The
     * number inside a name does not predict its value, and the values skip 2130837513 before the
     * next field.
     */
    public static final int a14_2x = 2130837504;
    public static final int a15_2x = 2130837505;
    public static final int a16_2x = 2130837506;
    public static final int a19_2x = 2130837507;
    public static final int a1_2x = 2130837508;
    public static final int a3_2x = 2130837509;
    public static final int a6_2x = 2130837510;
    public static final int a7_2x = 2130837511;
    public static final int a8_2x = 2130837512;
    /**
     * The 51 fields from here through abc_textfield_search_material take the unbroken run
     * 2130837514–2130837564. This value plus n reaches the n-th following field for n from 0 to
     * 50, e.g. 2130837514 + 50 = 2130837564.
     */
    public static final int abc_ab_share_pack_holo_dark = 2130837514;
    public static final int abc_ab_share_pack_holo_light = 2130837515;
    public static final int abc_btn_check_material = 2130837516;
    public static final int abc_btn_check_to_on_mtrl_000 = 2130837517;
    public static final int abc_btn_check_to_on_mtrl_015 = 2130837518;
    public static final int abc_btn_radio_material = 2130837519;
    public static final int abc_btn_radio_to_on_mtrl_000 = 2130837520;
    public static final int abc_btn_radio_to_on_mtrl_015 = 2130837521;
    public static final int abc_btn_switch_to_on_mtrl_00001 = 2130837522;
    public static final int abc_btn_switch_to_on_mtrl_00012 = 2130837523;
    public static final int abc_cab_background_internal_bg = 2130837524;
    public static final int abc_cab_background_top_material = 2130837525;
    public static final int abc_cab_background_top_mtrl_alpha = 2130837526;
    public static final int abc_edit_text_material = 2130837527;
    public static final int abc_ic_ab_back_mtrl_am_alpha = 2130837528;
    public static final int abc_ic_clear_mtrl_alpha = 2130837529;
    public static final int abc_ic_commit_search_api_mtrl_alpha = 2130837530;
    public static final int abc_ic_go_search_api_mtrl_alpha = 2130837531;
    public static final int abc_ic_menu_copy_mtrl_am_alpha = 2130837532;
    public static final int abc_ic_menu_cut_mtrl_alpha = 2130837533;
    public static final int abc_ic_menu_moreoverflow_mtrl_alpha = 2130837534;
    public static final int abc_ic_menu_paste_mtrl_am_alpha = 2130837535;
    public static final int abc_ic_menu_selectall_mtrl_alpha = 2130837536;
    public static final int abc_ic_menu_share_mtrl_alpha = 2130837537;
    public static final int abc_ic_search_api_mtrl_alpha = 2130837538;
    public static final int abc_ic_voice_search_api_mtrl_alpha = 2130837539;
    public static final int abc_item_background_holo_dark = 2130837540;
    public static final int abc_item_background_holo_light = 2130837541;
    public static final int abc_list_divider_mtrl_alpha = 2130837542;
    public static final int abc_list_focused_holo = 2130837543;
    public static final int abc_list_longpressed_holo = 2130837544;
    public static final int abc_list_pressed_holo_dark = 2130837545;
    public static final int abc_list_pressed_holo_light = 2130837546;
    public static final int abc_list_selector_background_transition_holo_dark = 2130837547;
    public static final int abc_list_selector_background_transition_holo_light = 2130837548;
    public static final int abc_list_selector_disabled_holo_dark = 2130837549;
    public static final int abc_list_selector_disabled_holo_light = 2130837550;
    public static final int abc_list_selector_holo_dark = 2130837551;
    public static final int abc_list_selector_holo_light = 2130837552;
    public static final int abc_menu_hardkey_panel_mtrl_mult = 2130837553;
    public static final int abc_popup_background_mtrl_mult = 2130837554;
    public static final int abc_spinner_mtrl_am_alpha = 2130837555;
    public static final int abc_switch_thumb_material = 2130837556;
    public static final int abc_switch_track_mtrl_alpha = 2130837557;
    public static final int abc_tab_indicator_material = 2130837558;
    public static final int abc_tab_indicator_mtrl_alpha = 2130837559;
    public static final int abc_textfield_activated_mtrl_alpha = 2130837560;
    public static final int abc_textfield_default_mtrl_alpha = 2130837561;
    public static final int abc_textfield_search_activated_mtrl_alpha = 2130837562;
    public static final int abc_textfield_search_default_mtrl_alpha = 2130837563;
    public static final int abc_textfield_search_material = 2130837564;
    /**
     * These 11 fields fill 2130837565–2130837575 without gaps, continuing the run above. ac10_2x
     * is the lowest and ac9_2x the highest, again by string order of the names.
     */
    public static final int ac10_2x = 2130837565;
    public static final int ac11_2x = 2130837566;
    public static final int ac12_2x = 2130837567;
    public static final int ac13_2x = 2130837568;
    public static final int ac17_2x = 2130837569;
    public static final int ac18_2x = 2130837570;
    public static final int ac20_2x = 2130837571;
    public static final int ac2_2x = 2130837572;
    public static final int ac4_2x = 2130837573;
    public static final int ac5_2x = 2130837574;
    public static final int ac9_2x = 2130837575;
    /**
     * After a jump from 2130837575, the 20 b-prefixed fields occupy 2130837594–2130837613
     * consecutively. b10_2x comes first (2130837594) and b1_2x only eleventh (2130837604), so
     * b1_2x + (k − 1) does not yield bk_2x; b1_2x + 1 is b20_2x.
     */
    public static final int b10_2x = 2130837594;
    public static final int b11_2x = 2130837595;
    public static final int b12_2x = 2130837596;
    public static final int b13_2x = 2130837597;
    public static final int b14_2x = 2130837598;
    public static final int b15_2x = 2130837599;
    public static final int b16_2x = 2130837600;
    public static final int b17_2x = 2130837601;
    public static final int b18_2x = 2130837602;
    public static final int b19_2x = 2130837603;
    public static final int b1_2x = 2130837604;
    public static final int b20_2x = 2130837605;
    public static final int b2_2x = 2130837606;
    public static final int b3_2x = 2130837607;
    public static final int b4_2x = 2130837608;
    public static final int b5_2x = 2130837609;
    public static final int b6_2x = 2130837610;
    public static final int b7_2x = 2130837611;
    public static final int b8_2x = 2130837612;
    public static final int b9_2x = 2130837613;
    /**
     * From here the values jump irregularly, e.g. 2130837618 then 2130837623. A fixed offset from
     * one field does not in general land on another in this part of the class.
     */
    public static final int background_tab = 2130837618;
    public static final int banner_dian_blur = 2130837623;
    public static final int banner_dian_focus = 2130837624;
    public static final int bg1 = 2130837625;
    public static final int bg2 = 2130837626;
    public static final int blue_button_background = 2130837630;
    public static final int border_password = 2130837631;
    public static final int button_font_style = 2130837667;
    /**
     * The four corner fields are not consecutive: 2130837687 and 2130837688 are followed by
     * 2130837691 and 2130837692.
     */
    public static final int corner_55acef = 2130837687;
    public static final int corner_bdbdbd = 2130837688;
    public static final int corner_e0e0e0 = 2130837691;
    public static final int corner_f2f2f2 = 2130837692;
    public static final int data = 2130837698;
    public static final int default_ptr_flip = 2130837699;
    public static final int default_ptr_flip_new = 2130837700;
    public static final int default_ptr_rotate_old = 2130837701;
    public static final int dialog_background = 2130837709;
    public static final int drop_down_list_arrow = 2130837710;
    public static final int edit_clear_normal = 2130837713;
    public static final int edit_clear_pressed = 2130837714;
    public static final int error_center_x = 2130837720;
    public static final int error_circle = 2130837721;
    public static final int gray_button_background = 2130837726;
    public static final int header_selector = 2130837737;
    public static final int ic_rect_logo = 2130837771;
    public static final int ic_weibo = 2130837786;
    /**
     * icon (2130837788) and icon_search (2130837928) are adjacent in the source but differ by 140,
     * the widest gap between any two neighbouring fields in the class.
     */
    public static final int icon = 2130837788;
    public static final int icon_search = 2130837928;
    public static final int image_default = 2130837967;
    /**
     * keyboard_default, keyboard_delete and keyboard_key sit at the consecutive values
     * 2130837977–2130837979.
     */
    public static final int keyboard_default = 2130837977;
    public static final int keyboard_delete = 2130837978;
    public static final int keyboard_key = 2130837979;
    /**
     * loading is 2130837996 and loading_anim is 2130837997. They are followed by the eight
     * numbered frames in suffix order at 2130837998–2130838005, so loading_anim_01 + (k − 1)
     * equals the k-th frame for k from 1 to 8. For example, 2130837998 + 7 = 2130838005, and the
     * run crosses from 2130837999 to 2130838000 with no gap.
     */
    public static final int loading = 2130837996;
    public static final int loading_anim = 2130837997;
    public static final int loading_anim_01 = 2130837998;
    public static final int loading_anim_02 = 2130837999;
    public static final int loading_anim_03 = 2130838000;
    public static final int loading_anim_04 = 2130838001;
    public static final int loading_anim_05 = 2130838002;
    public static final int loading_anim_06 = 2130838003;
    public static final int loading_anim_07 = 2130838004;
    public static final int loading_anim_08 = 2130838005;
    public static final int movie_defaut = 2130838021;
    /**
     * The two password_bt fields are consecutive, 2130838065 and 2130838066.
     */
    public static final int password_bt_change_selector = 2130838065;
    public static final int password_bt_selected = 2130838066;
    /**
     * The seven fields from here through pullrefresh_refreshing_anim take the consecutive values
     * 2130838077–2130838083 in declaration order.
     */
    public static final int pull_icon = 2130838077;
    public static final int pull_icon_big = 2130838078;
    public static final int pull_loading = 2130838079;
    public static final int pull_loading_anim = 2130838080;
    public static final int pull_refreshing = 2130838081;
    public static final int pullrefresh_pulling_anim = 2130838082;
    public static final int pullrefresh_refreshing_anim = 2130838083;
    public static final int red_button_background = 2130838091;
    /**
     * The ten numbered refresh fields are consecutive, 2130838092–2130838101, but string order
     * puts refresh_10 second. refresh_1 + 1 = 2130838093 is refresh_10, not refresh_2, and
     * refresh_9 comes last at 2130838101.
     */
    public static final int refresh_1 = 2130838092;
    public static final int refresh_10 = 2130838093;
    public static final int refresh_2 = 2130838094;
    public static final int refresh_3 = 2130838095;
    public static final int refresh_4 = 2130838096;
    public static final int refresh_5 = 2130838097;
    public static final int refresh_6 = 2130838098;
    public static final int refresh_7 = 2130838099;
    public static final int refresh_8 = 2130838100;
    public static final int refresh_9 = 2130838101;
    /**
     * refresh_fail (2130838102) and refresh_failed (2130838103) are separate constants with
     * different values; a comparison against one will not match the other.
     */
    public static final int refresh_fail = 2130838102;
    public static final int refresh_failed = 2130838103;
    public static final int refresh_succeed = 2130838104;
    public static final int search_bg = 2130838120;
    public static final int search_puin = 2130838123;
    public static final int sex_selector_line = 2130838139;
    public static final int success_bow = 2130838145;
    public static final int success_circle = 2130838146;
    /**
     * The 28 fields from here down to the title_tab_right_pressed field hold 2130838171–2130838198
     * without gaps. The five after them resume at 2130838201 and run to 2130838205.
     */
    public static final int umeng_socialize_at_button = 2130838171;
    public static final int umeng_socialize_at_normal = 2130838172;
    public static final int umeng_socialize_at_selected = 2130838173;
    public static final int umeng_socialize_follow_check = 2130838174;
    public static final int umeng_socialize_follow_off = 2130838175;
    public static final int umeng_socialize_follow_on = 2130838176;
    public static final int umeng_socialize_location_off = 2130838177;
    public static final int umeng_socialize_location_on = 2130838178;
    public static final int umeng_socialize_oauth_check = 2130838179;
    public static final int umeng_socialize_oauth_check_off = 2130838180;
    public static final int umeng_socialize_oauth_check_on = 2130838181;
    public static final int umeng_socialize_qq_off = 2130838182;
    public static final int umeng_socialize_qq_on = 2130838183;
    public static final int umeng_socialize_qzone_off = 2130838184;
    public static final int umeng_socialize_qzone_on = 2130838185;
    public static final int umeng_socialize_share_pic = 2130838186;
    public static final int umeng_socialize_title_back_bt = 2130838187;
    public static final int umeng_socialize_title_back_bt_normal = 2130838188;
    public static final int umeng_socialize_title_back_bt_selected = 2130838189;
    public static final int umeng_socialize_title_right_bt = 2130838190;
    public static final int umeng_socialize_title_right_bt_normal = 2130838191;
    public static final int umeng_socialize_title_right_bt_selected = 2130838192;
    public static final int umeng_socialize_title_tab_button_left = 2130838193;
    public static final int umeng_socialize_title_tab_button_right = 2130838194;
    public static final int umeng_socialize_title_tab_left_normal = 2130838195;
    public static final int umeng_socialize_title_tab_left_pressed = 2130838196;
    public static final int umeng_socialize_title_tab_right_normal = 2130838197;
    public static final int umeng_socialize_title_tab_right_pressed = 2130838198;
    public static final int umeng_socialize_wechat = 2130838201;
    public static final int umeng_socialize_wechat_gray = 2130838202;
    public static final int umeng_socialize_wxcircle = 2130838203;
    public static final int umeng_socialize_wxcircle_gray = 2130838204;
    public static final int umeng_socialize_x_button = 2130838205;
    public static final int umeng_update_dialog_bg = 2130838224;
    public static final int warning_circle = 2130838238;
    public static final int warning_sigh = 2130838239;
    /**
     * The three wheel fields hold the consecutive values 2130838242–2130838244, in the same order
     * as declared.
     */
    public static final int wheel_bg_hor = 2130838242;
    public static final int wheel_bg_ver = 2130838243;
    public static final int wheel_val = 2130838244;
    /**
     * At 2130838249, this last field holds the largest value in the class, so any larger number
     * lies above everything declared here.
     */
    public static final int xlistview_arrow = 2130838249;
}
