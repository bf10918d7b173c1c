/*
 * Holds integer identifiers for layouts, one constant per name, each followed by a short comment
 * that repeats its name; other code reads them as ResourceLayouts.name. All values share the upper
 * half 0x7f03. Checked one by one, all are distinct, with low halves from 0x0000 to 0x0129. They
 * are compile-time constants inlined into callers, so a changed number needs those callers
 * recompiled.
 */
package com.dev.resources;

/**
 * Names here can match names in the sibling classes; for example, slidingmenumain is 0x7f030100
 * here and 0x7f0d04e8 in ResourceIds. The class qualifier therefore decides which identifier a
 * caller gets.
 */
public final class ResourceLayouts {
	/**
	 * Decimal form for logs: 0x7f030000 is 32515 × 65536 = 2130903040, so activity_main,
	 * 0x7f03003c, is 2130903040 + 60 = 2130903100.
	 */
	public static final int activity_main = 0x7f03003c;// activity_main布局
	public static final int activity_select_city = 0x7f03004f;// activity_select_city布局
	public static final int control_digitpasswordkeypad = 0x7f030077;// control_digitpasswordkeypad布局
	/**
	 * The city layouts are declared out of order: city_list_item_layout (0x0072) comes before
	 * city_list_gps_layout (0x0071).
	 */
	public static final int city_list_item_layout = 0x7f030072;// city_list_item_layout视图
	public static final int city_list_gps_layout = 0x7f030071;// city_list_gps_layout视图
	public static final int city_select_header = 0x7f030073;// city_select_header视图
	public static final int drop_down_list_header = 0x7f03007e;// drop_down_list_header视图
	public static final int drop_down_list_footer = 0x7f03007d;// drop_down_list_footer视图
	public static final int dialog_password = 0x7f03007b;// dialog_password视图
	public static final int layout_password = 0x7f0300c7;// layout_password布局
	public static final int layout_hot_city = 0x7f0300c1;// layout_hot_city布局
	public static final int layout_city_item = 0x7f0300bd;// layout_city_item布局
	public static final int alert_dialog = 0x7f030065;// alert_dialog布局
	public static final int ad_cycle_view= 0x7f030064;// ad_cycle_view布局
	public static final int headerview_layout = 0x7f0300a1;// headerview_layout布局
	public static final int prgressbar = 0x7f0300f1;// prgressbar布局
	public static final int image_layout = 0x7f0300aa;// image_layout布局
	public static final int layout_webview = 0x7f0300ce;// layout_webview布局
	public static final int loadingview = 0x7f0300d1;// loadingview布局
	public static final int slidingmenumain = 0x7f030100;// slidingmenumain布局
	public static final int fragment = 0x7f030090;// fragment布局
	public static final int main = 0x7f0300d3;// main布局
	public static final int refresh_footer = 0x7f0300f3;// refresh_footer布局
	public static final int refresh_pull_footer = 0x7f0300f4;// refresh_pull_footer布局
	public static final int refresh_pull_header = 0x7f0300f5;// refresh_pull_header布局
	public static final int take_photo = 0x7f030106;// take_photo布局
	/**
	 * xlistview_footer, xlistview_header and xlistview_header_old take 0x0127 to 0x0129, the
	 * largest values in the class. view_share_custom_board, declared after them, sits just below
	 * at 0x0126.
	 */
	public static final int xlistview_footer = 0x7f030127;// xlistview_footer布局
	public static final int xlistview_header = 0x7f030128;// xlistview_header布局
	public static final int xlistview_header_old = 0x7f030129;// xlistview_header_old布局
	public static final int view_share_custom_board = 0x7f030126;// view_share_custom_board视图

	/**
	 * The abc constants fill 0x0000 to 0x0016 in declaration order with no gap, 23 values in all.
	 */
	public static final int abc_action_bar_title_item = 0x7f030000;// abc_action_bar_title_item布局
	public static final int abc_action_bar_up_container = 0x7f030001;// abc_action_bar_up_container布局
	public static final int abc_action_bar_view_list_nav_layout = 0x7f030002;// abc_action_bar_view_list_nav_layout布局
	public static final int abc_action_menu_item_layout = 0x7f030003;// abc_action_menu_item_layout布局
	public static final int abc_action_menu_layout = 0x7f030004;// abc_action_menu_layout布局
	public static final int abc_action_mode_bar = 0x7f030005;// abc_action_mode_bar布局
	public static final int abc_action_mode_close_item_material = 0x7f030006;// abc_action_mode_close_item_material布局
	public static final int abc_activity_chooser_view = 0x7f030007;// abc_activity_chooser_view布局
	public static final int abc_activity_chooser_view_include = 0x7f030008;// abc_activity_chooser_view_include布局
	public static final int abc_activity_chooser_view_list_item = 0x7f030009;// abc_activity_chooser_view_list_item布局
	public static final int abc_expanded_menu_layout = 0x7f03000a;// abc_expanded_menu_layout布局
	public static final int abc_list_menu_item_checkbox = 0x7f03000b;// abc_list_menu_item_checkbox布局
	public static final int abc_list_menu_item_icon = 0x7f03000c;// abc_list_menu_item_icon布局
	public static final int abc_list_menu_item_layout = 0x7f03000d;// abc_list_menu_item_layout布局
	public static final int abc_list_menu_item_radio = 0x7f03000e;// abc_list_menu_item_radio布局
	public static final int abc_popup_menu_item_layout = 0x7f03000f;// abc_popup_menu_item_layout布局
	public static final int abc_screen_content_include = 0x7f030010;// abc_screen_content_include布局
	public static final int abc_screen_simple = 0x7f030011;// abc_screen_simple布局
	public static final int abc_screen_simple_overlay_action_mode = 0x7f030012;// abc_screen_simple_overlay_action_mode布局
	public static final int abc_screen_toolbar = 0x7f030013;// abc_screen_toolbar布局
	public static final int abc_search_dropdown_item_icons_2line = 0x7f030014;// abc_search_dropdown_item_icons_2line布局
	public static final int abc_search_view = 0x7f030015;// abc_search_view布局
	public static final int abc_simple_dropdown_hint = 0x7f030016;// abc_simple_dropdown_hint布局
	/**
	 * support_simple_spinner_dropdown_item (0x0102) sits apart from the abc run, between
	 * slidingmenumain (0x0100) and take_photo (0x0106).
	 */
	public static final int support_simple_spinner_dropdown_item = 0x7f030102;// support_simple_spinner_dropdown_item布局

	/**
	 * The four umeng_example_analytics layouts take 0x0111 to 0x0114 consecutively.
	 */
	public static final int umeng_example_analytics =0x7f030111 ;
	public static final int umeng_example_analytics_fragment_stack =0x7f030112 ;
	public static final int umeng_example_analytics_fragment_tabs =0x7f030113 ;
	public static final int umeng_example_analytics_webview =0x7f030114 ;

	/**
	 * The three umeng_socialize layouts continue at 0x0115 to 0x0117 without a gap. Unlike the
	 * entries above, they carry no trailing comment.
	 */
	public static final int umeng_socialize_oauth_dialog =0x7f030115 ;
	public static final int umeng_socialize_post_share =0x7f030116 ;
	public static final int umeng_socialize_titile_bar =0x7f030117 ;
	}
