/*
 * Holds integer identifiers, one public static final int per name, for other code to pass wherever
 * an identifier from this group is expected; nothing here runs beyond constant initialization.
 * Every value shares the upper half 0x7f0d and differs only in the low 16 bits, which run from
 * 0x0000 (home) to 0x058e (action_settings). Checked one by one, no two constants share a value.
 * Each field is a compile-time constant, so javac copies the number into every class that reads
 * it, and a changed value reaches those callers only after they are recompiled.
 */
package com.dev.resources;

/**
 * Members are all static and read through the class name, e.g. ResourceIds.home. The top byte of
 * every value is 0x7f, below 0x80, so each value is a positive int and sign never matters when
 * comparing, sorting or logging them.
 */
public final class ResourceIds {
	/**
	 * Decimal form, as logs and debuggers print it: 0x7f0d0000 is 32525 × 65536 = 2131558400, so
	 * ifRoom, 0x7f0d001d, is 2131558400 + 29 = 2131558429.
	 */
	public static final int ifRoom = 0x7f0d001d;
	/**
	 * home has the smallest low half, 0x0000, which is 2131558400 in decimal; up follows at
	 * 0x0001.
	 */
	public static final int home = 0x7f0d0000;
	public static final int up = 0x7f0d0001;
	public static final int action_bar_activity_content = 0x7f0d0003;
	public static final int action_bar_spinner = 0x7f0d0002;
	public static final int split_action_bar = 0x7f0d0004;
	public static final int action_menu_divider = 0x7f0d0005;
	public static final int action_menu_presenter = 0x7f0d0006;
	public static final int progress_circular = 0x7f0d0007;
	public static final int progress_horizontal = 0x7f0d0008;
	public static final int selected_view = 0x7f0d0009;
	/**
	 * webview (0x000b) is declared before gridview (0x000a). Each value is a literal, so
	 * reordering these lines never changes an identifier. The separate webView constant further
	 * down is 0x041f; Java names are case-sensitive, so the two never refer to the same value.
	 */
	public static final int webview = 0x7f0d000b;
	public static final int gridview = 0x7f0d000a;
	public static final int dialog = 0x7f0d0020;
	public static final int dropdown = 0x7f0d0021;
	/**
	 * Although it is declared near the top, action_settings (0x058e) is the largest value in the
	 * class. No constant here takes the low halves 0x000c to 0x000f.
	 */
	public static final int action_settings = 0x7f0d058e;
	public static final int wrap_content = 0x7f0d0010;
	public static final int listMode = 0x7f0d0011;
	public static final int normal = 0x7f0d0012;
	public static final int tabMode = 0x7f0d0013;
	public static final int disableHome = 0x7f0d0014;
	public static final int homeAsUp = 0x7f0d0015;
	public static final int none = 0x7f0d0016;
	public static final int showCustom = 0x7f0d0017;
	public static final int showHome = 0x7f0d0018;
	public static final int showTitle = 0x7f0d0019;
	public static final int useLogo = 0x7f0d001a;
	/**
	 * always, collapseActionView, ifRoom, never and withText fill 0x001b to 0x001f with one value
	 * each, although their declaration order does not follow that numbering.
	 */
	public static final int always = 0x7f0d001b;
	public static final int withText = 0x7f0d001f;
	public static final int never = 0x7f0d001e;
	public static final int collapseActionView = 0x7f0d001c;
	public static final int beginning = 0x7f0d0022;
	/**
	 * middle (0x0024) is declared between beginning and end but is numbered after end (0x0023), so
	 * code must go by constant name and not assume that declaration order matches numeric order.
	 */
	public static final int middle = 0x7f0d0024;
	public static final int end = 0x7f0d0023;
	public static final int left = 0x7f0d0025;
	public static final int right = 0x7f0d0026;
	public static final int fullscreen = 0x7f0d0027;
	public static final int margin = 0x7f0d0028;
	public static final int stroke = 0x7f0d002a;
	public static final int fill = 0x7f0d0029;
	public static final int x = 0x7f0d002b;
	public static final int y = 0x7f0d002c;
	public static final int z = 0x7f0d002d;
	public static final int both = 0x7f0d002e;
	public static final int choice = 0x7f0d002f;
	public static final int dismiss = 0x7f0d0030;
	public static final int reveal = 0x7f0d0031;
	/**
	 * From action_bar_root (0x004e) to search_voice_btn (0x0060) the values run in declaration
	 * order with no gap, 19 constants in all.
	 */
	public static final int action_bar_root = 0x7f0d004e;
	public static final int action_mode_bar_stub = 0x7f0d004f;
	public static final int action_mode_bar = 0x7f0d0050;
	public static final int decor_content_parent = 0x7f0d0051;
	public static final int action_bar_container = 0x7f0d0052;
	public static final int action_bar = 0x7f0d0053;
	public static final int action_context_bar = 0x7f0d0054;
	public static final int edit_query = 0x7f0d0055;
	public static final int search_bar = 0x7f0d0056;
	public static final int search_badge = 0x7f0d0057;
	public static final int search_button = 0x7f0d0058;
	public static final int search_edit_frame = 0x7f0d0059;
	public static final int search_mag_icon = 0x7f0d005a;
	public static final int search_plate = 0x7f0d005b;
	public static final int search_src_text = 0x7f0d005c;
	public static final int search_close_btn = 0x7f0d005d;
	public static final int submit_area = 0x7f0d005e;
	public static final int search_go_btn = 0x7f0d005f;
	public static final int search_voice_btn = 0x7f0d0060;
	/**
	 * action_bar_title through radio cover 0x003f to 0x004d. Within that run, image1 (0x0046) and
	 * icon (0x0048) are each one below the constant declared just before them.
	 */
	public static final int action_bar_title = 0x7f0d003f;
	public static final int action_bar_subtitle = 0x7f0d0040;
	public static final int action_mode_close_button = 0x7f0d0041;
	public static final int activity_chooser_view_content = 0x7f0d0042;
	public static final int expand_activities_button = 0x7f0d0043;
	public static final int image = 0x7f0d0044;
	public static final int default_activity_button = 0x7f0d0045;
	public static final int list_item = 0x7f0d0047;
	public static final int image1 = 0x7f0d0046;
	public static final int title = 0x7f0d0049;
	public static final int icon = 0x7f0d0048;
	public static final int expanded_menu = 0x7f0d004a;
	public static final int checkbox = 0x7f0d004b;
	public static final int shortcut = 0x7f0d004c;
	public static final int radio = 0x7f0d004d;
	/**
	 * The run from ad_rl (0x028f) through confirm_button (0x029e) is contiguous across scattered
	 * declarations. custom_image (0x0293) sits between viewGroup2 (0x0292, declared much later)
	 * and error_frame (0x0294).
	 */
	public static final int custom_image = 0x7f0d0293;
	public static final int iv = 0x7f0d0077;
	public static final int adv_pager = 0x7f0d0290;
	public static final int viewGroup = 0x7f0d0291;
	public static final int error_frame = 0x7f0d0294;
	public static final int error_x = 0x7f0d0295;
	public static final int success_frame = 0x7f0d0296;
	public static final int mask_right = 0x7f0d0297;
	public static final int mask_left = 0x7f0d0298;
	public static final int success_tick = 0x7f0d0299;
	public static final int warning_frame = 0x7f0d029a;
	public static final int title_text = 0x7f0d029b;
	public static final int content_text = 0x7f0d029c;
	public static final int cancel_button = 0x7f0d029d;
	public static final int confirm_button = 0x7f0d029e;
	/**
	 * text1 (0x02f0) is declared before text (0x02ef) but is numbered one above it.
	 */
	public static final int text1 = 0x7f0d02f0;
	public static final int text = 0x7f0d02ef;
	public static final int digitkeypadrootlayout = 0x7f0d02fd;
	public static final int transpwdpdpanel = 0x7f0d02fe;
	/**
	 * For the digits one to nine, the value is 0x7f0d02fe plus the digit; for example,
	 * digitkeypad_5 = 0x7f0d02fe + 5 = 0x7f0d0303. digitkeypad_0 is 0x0309, after digitkeypad_c at
	 * 0x0308, and 0x7f0d02fe itself is transpwdpdpanel, so computing a key's identifier from its
	 * digit works only for one to nine.
	 */
	public static final int digitkeypad_1 = 0x7f0d02ff;
	public static final int digitkeypad_2 = 0x7f0d0300;
	public static final int digitkeypad_3 = 0x7f0d0301;
	public static final int digitkeypad_4 = 0x7f0d0302;
	public static final int digitkeypad_5 = 0x7f0d0303;
	public static final int digitkeypad_6 = 0x7f0d0304;
	public static final int digitkeypad_7 = 0x7f0d0305;
	public static final int digitkeypad_8 = 0x7f0d0306;
	public static final int digitkeypad_9 = 0x7f0d0307;
	public static final int digitkeypad_c = 0x7f0d0308;
	public static final int digitkeypad_0 = 0x7f0d0309;
	public static final int digitkeypad_del = 0x7f0d030a;
	public static final int hline = 0x7f0d0312;
	public static final int layout_input = 0x7f0d0313;
	/**
	 * tx_valN equals 0x7f0d0313 + N for N from 1 to 6; for example, tx_val4 = 0x0313 + 4 = 0x0317.
	 * 0x0313 itself is layout_input, and bt_sure follows at 0x031a.
	 */
	public static final int tx_val1 = 0x7f0d0314;
	public static final int tx_val2 = 0x7f0d0315;
	public static final int tx_val3 = 0x7f0d0316;
	public static final int tx_val4 = 0x7f0d0317;
	public static final int tx_val5 = 0x7f0d0318;
	public static final int tx_val6 = 0x7f0d0319;
	public static final int bt_sure = 0x7f0d031a;
	public static final int button1 = 0x7f0d0325;
	/**
	 * The drop_down_list constants fill 0x031e to 0x0324. drop_down_list_header_image (0x0322) is
	 * declared before drop_down_list_header_default_text_layout (0x0321).
	 */
	public static final int drop_down_list_footer_progress_bar = 0x7f0d031e;
	public static final int drop_down_list_footer_button = 0x7f0d031f;
	public static final int drop_down_list_header_progress_bar = 0x7f0d0320;
	public static final int drop_down_list_header_image = 0x7f0d0322;
	public static final int drop_down_list_header_default_text_layout = 0x7f0d0321;
	public static final int drop_down_list_header_default_text = 0x7f0d0323;
	public static final int drop_down_list_header_second_text = 0x7f0d0324;
	public static final int btn_hot_city = 0x7f0d03d3;
	/**
	 * ResourceStrings also declares a constant named loading, with the different value 0x7f09004a.
	 * Code that statically imports both classes on demand must qualify this name, because the
	 * simple name is ambiguous there and will not compile.
	 */
	public static final int loading = 0x7f0d027b;
	public static final int bt_cancel = 0x7f0d0079;
	public static final int linearLayout1 = 0x7f0d035c;
	public static final int header_pull_img = 0x7f0d035f;
	public static final int pull_state = 0x7f0d035d;
	public static final int tips = 0x7f0d035e;
	public static final int ad_rl = 0x7f0d028f;
	public static final int viewGroup2 = 0x7f0d0292;
	public static final int loading_img = 0x7f0d042a;
	public static final int container = 0x7f0d042c;
	public static final int layout = 0x7f0d03af;
	/**
	 * ResourceLayouts also has a slidingmenumain, equal to 0x7f030100, so the class qualifier
	 * decides which of the two numbers a caller receives.
	 */
	public static final int slidingmenumain = 0x7f0d04e8;
	public static final int realtabcontent = 0x7f0d051a;
	public static final int new_fragment = 0x7f0d0519;
	public static final int simple_fragment = 0x7f0d0518;
	/**
	 * The umeng_example_analytics constants fill 0x050c to 0x0517, starting with online_config
	 * rather than make_crash. simple_fragment, new_fragment and realtabcontent continue the run at
	 * 0x0518 to 0x051a.
	 */
	public static final int umeng_example_analytics_make_crash = 0x7f0d050d;
	public static final int umeng_example_analytics_online_config = 0x7f0d050c;
	public static final int umeng_example_analytics_ekv = 0x7f0d050f;
	public static final int umeng_example_analytics_event = 0x7f0d050e;
	public static final int umeng_example_analytics_event_begin = 0x7f0d0510;
	public static final int umeng_example_analytics_event_end = 0x7f0d0511;
	public static final int umeng_example_analytics_social = 0x7f0d0512;
	public static final int umeng_example_analytics_duration = 0x7f0d0513;
	public static final int umeng_example_analytics_js_analytic = 0x7f0d0514;
	public static final int umeng_example_analytics_fragment_stack = 0x7f0d0515;
	public static final int umeng_example_analytics_fragment_tabs = 0x7f0d0516;
	public static final int umeng_example_analytics_flush = 0x7f0d0517;
	/**
	 * From umeng_socialize_titlebar (0x051b) to umeng_socialize_title_bar_rightBt_progress
	 * (0x0532) the values are contiguous, including progress_bar_parent at 0x051e, which lacks the
	 * shared prefix.
	 */
	public static final int umeng_socialize_titlebar = 0x7f0d051b;
	public static final int umeng_socialize_follow = 0x7f0d051c;
	public static final int umeng_socialize_follow_check = 0x7f0d051d;
	public static final int progress_bar_parent = 0x7f0d051e;
	public static final int umeng_socialize_share_root = 0x7f0d051f;
	public static final int umeng_socialize_share_titlebar = 0x7f0d0520;
	public static final int umeng_socialize_share_bottom_area = 0x7f0d0521;
	public static final int umeng_socialize_follow_layout = 0x7f0d0522;
	public static final int umeng_socialize_share_location = 0x7f0d0523;
	public static final int umeng_socialize_location_ic = 0x7f0d0524;
	public static final int umeng_socialize_location_progressbar = 0x7f0d0525;
	public static final int umeng_socialize_share_at = 0x7f0d0526;
	public static final int umeng_socialize_share_previewImg = 0x7f0d0527;
	public static final int umeng_socialize_share_previewImg_remove = 0x7f0d0528;
	public static final int umeng_socialize_share_previewImg_progressbar = 0x7f0d0529;
	public static final int umeng_socialize_share_edittext = 0x7f0d052a;
	public static final int umeng_socialize_share_word_num = 0x7f0d052b;
	public static final int umeng_socialize_title_bar_leftBt = 0x7f0d052c;
	public static final int umeng_socialize_title_bar_middleTv = 0x7f0d052d;
	public static final int umeng_socialize_title_bar_middle_tab = 0x7f0d052e;
	public static final int umeng_socialize_title_middle_left = 0x7f0d052f;
	public static final int umeng_socialize_title_middle_right = 0x7f0d0530;
	public static final int umeng_socialize_title_bar_rightBt = 0x7f0d0531;
	public static final int umeng_socialize_title_bar_rightBt_progress = 0x7f0d0532;
	/**
	 * qq (0x0582) is declared before wechat (0x0580) and wechat_circle (0x0581); weibo completes
	 * the run at 0x0583.
	 */
	public static final int qq = 0x7f0d0582;
	public static final int wechat = 0x7f0d0580;
	public static final int wechat_circle = 0x7f0d0581;
	public static final int weibo = 0x7f0d0583;
	/**
	 * The three footer and six header xlistview constants fill 0x0584 to 0x058c. No constant takes
	 * 0x058d, and action_settings follows at 0x058e.
	 */
	public static final int xlistview_footer_content = 0x7f0d0584;
	public static final int xlistview_footer_progressbar = 0x7f0d0585;
	public static final int xlistview_footer_hint_textview = 0x7f0d0586;
	public static final int xlistview_header_content = 0x7f0d0587;
	public static final int xlistview_header_arrow = 0x7f0d0588;
	public static final int xlistview_header_text = 0x7f0d0589;
	public static final int xlistview_header_hint_textview = 0x7f0d058a;
	public static final int xlistview_header_time = 0x7f0d058b;
	public static final int xlistview_header_progressbar = 0x7f0d058c;
	/**
	 * webView differs from webview only by its capital V, yet it holds a different value (0x041f
	 * against 0x000b).
	 */
	public static final int webView = 0x7f0d041f;
	public static final int img = 0x7f0d037e;
	/**
	 * progress through state_iv run contiguously from 0x04a9 to 0x04b1 in declaration order.
	 */
	public static final int progress = 0x7f0d04a9;
	public static final int pull_to_refresh_header = 0x7f0d04aa;
	public static final int pull_to_load_image = 0x7f0d04ab;
	public static final int pull_to_load_text = 0x7f0d04ac;
	public static final int head_view = 0x7f0d04ad;
	public static final int pull_icon = 0x7f0d04ae;
	public static final int refreshing_icon = 0x7f0d04af;
	public static final int state_tv = 0x7f0d04b0;
	public static final int state_iv = 0x7f0d04b1;
	/**
	 * searchBarContainer through list_selected lie between 0x012f and 0x0136, with 0x0130 and
	 * 0x0132 unused. button_search (0x0231) sits far outside that range.
	 */
	public static final int sideBar = 0x7f0d0135;
	public static final int show = 0x7f0d0134;
	public static final int searchBarContainer = 0x7f0d012f;
	public static final int input_search_query = 0x7f0d0131;
	public static final int button_search = 0x7f0d0231;
	public static final int list_selected = 0x7f0d0136;
	/**
	 * list (0x0133) is a different identifier from list_item (0x0047) and list_selected (0x0136).
	 */
	public static final int list = 0x7f0d0133;
}
