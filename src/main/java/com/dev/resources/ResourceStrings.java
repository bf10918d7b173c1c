/*
 * Holds integer identifiers for strings, one public static final int per name and nothing else,
 * read by other code as ResourceStrings.name. Checked one by one, the 111 values cover every
 * number from 0x7f090000 to 0x7f09006e exactly once, so no two names collide and there is no gap.
 * The groups are declared out of numeric order: pull_to_refresh (0x0044) comes first, and the
 * block starting at 0x0000 comes later. As compile-time constants, the numbers are inlined into
 * callers and can serve as switch case labels.
 */
package com.dev.resources;

public final class ResourceStrings {
	/**
	 * Decimal form: 0x7f090000 is 32521 × 65536 = 2131296256, so pull_to_refresh, 0x7f090044, is
	 * 2131296256 + 68 = 2131296324. This run through loading fills 0x0044 to 0x004a in order.
	 */
	public static final int pull_to_refresh = 0x7f090044;
	public static final int release_to_refresh = 0x7f090045;
	public static final int refreshing = 0x7f090046;
	public static final int refresh_succeed = 0x7f090047;
	public static final int refresh_fail = 0x7f090048;
	public static final int loadmore = 0x7f090049;
	/**
	 * ResourceIds has another constant named loading with a different value, so callers must name
	 * the class; a static on-demand import of both makes the simple name ambiguous.
	 */
	public static final int loading = 0x7f09004a;
	/**
	 * The dialog strings take 0x0041 to 0x0043, and image_content, declared after them, sits just
	 * below at 0x0040.
	 */
	public static final int dialog_default_title = 0x7f090041;
	public static final int dialog_ok = 0x7f090042;
	public static final int dialog_cancel = 0x7f090043;
	public static final int image_content = 0x7f090040;

	/**
	 * The seven drop_down_list strings fill 0x0039 to 0x003f in declaration order.
	 */
	public static final int drop_down_list_header_default_text=0x7f090039 ;
	public static final int drop_down_list_header_pull_text =0x7f09003a ;
	public static final int drop_down_list_header_release_text =0x7f09003b ;
	public static final int drop_down_list_header_loading_text =0x7f09003c ;
	public static final int drop_down_list_footer_default_text =0x7f09003d ;
	public static final int drop_down_list_footer_loading_text =0x7f09003e ;
	public static final int drop_down_list_footer_no_more_text =0x7f09003f ;


	/**
	 * The seven xlistview strings fill 0x004b to 0x0051. xlistview_header_hint_ready_old (0x004c)
	 * sits between normal and ready.
	 */
	public static final int xlistview_header_hint_normal =0x7f09004b ;
	public static final int xlistview_header_hint_ready_old =0x7f09004c ;
	public static final int xlistview_header_hint_ready =0x7f09004d ;
	public static final int xlistview_header_hint_loading =0x7f09004e ;
	public static final int xlistview_header_last_time=0x7f09004f ;
	public static final int xlistview_footer_hint_normal=0x7f090050 ;
	public static final int xlistview_footer_hint_ready=0x7f090051 ;


	/**
	 * These twelve strings fill 0x002d to 0x0038, but their declaration order differs from their
	 * numbering. make_crash (0x002e) precedes online_config (0x002d), and page_stack and page_tabs
	 * (0x0034, 0x0035) follow js_in_webview (0x0037).
	 */
	public static final int make_crash=0x7f09002e ;
	public static final int online_config=0x7f09002d ;
	public static final int normal_event=0x7f090030 ;
	public static final int kv_event=0x7f09002f ;
	public static final int event_begin=0x7f090031 ;
	public static final int event_end=0x7f090032 ;
	public static final int event_duration=0x7f090033 ;
	public static final int social_analytics=0x7f090036 ;
	public static final int js_in_webview=0x7f090037 ;
	public static final int page_stack=0x7f090034 ;
	public static final int page_tabs=0x7f090035 ;
	public static final int flush_cache=0x7f090038 ;



		/**
		 * The umeng_socialize strings fill 0x0000 to 0x001c, 29 values; their deeper indentation
		 * has no effect. text_loading_message (0x0014) is declared before text_waitting_message
		 * (0x0013).
		 */
		public static final int umeng_socialize_near_At=0x7f090000 ;
		public static final int umeng_socialize_friends=0x7f090001 ;
		public static final int umeng_socialize_comment=0x7f090002 ;
		public static final int umeng_socialize_text_comment_hint=0x7f090003 ;
		public static final int umeng_socialize_login=0x7f090004 ;
		public static final int umeng_socialize_text_authorize=0x7f090005 ;
		public static final int umeng_socialize_text_unauthorize =0x7f090006 ;
		public static final int umeng_socialize_text_ucenter=0x7f090007 ;
		public static final int umeng_socialize_text_login_fail=0x7f090008 ;
		public static final int umeng_socialize_text_tencent_oauth_login_fail =0x7f090009 ;
		public static final int umeng_socialize_text_tencent_version_no_match =0x7f09000a ;
		public static final int umeng_socialize_text_waitting=0x7f09000b ;
		public static final int umeng_socialize_text_waitting_weixin=0x7f09000c ;
		public static final int umeng_socialize_text_waitting_weixin_circle =0x7f09000d ;
		public static final int umeng_socialize_text_waitting_yixin=0x7f09000e ;
		public static final int umeng_socialize_text_waitting_yixin_circle=0x7f09000f ;
		public static final int umeng_socialize_text_waitting_qq=0x7f090010 ;
		public static final int umeng_socialize_text_waitting_qzone=0x7f090011 ;
		public static final int umeng_socialize_text_waitting_redirect =0x7f090012 ;
		public static final int umeng_socialize_text_loading_message=0x7f090014 ;
		public static final int umeng_socialize_text_waitting_message=0x7f090013 ;
		public static final int umeng_socialize_text_sina_key=0x7f090015 ;
		public static final int umeng_socialize_text_qq_key=0x7f090016 ;
		public static final int umeng_socialize_text_weixin_key=0x7f090017 ;
		public static final int umeng_socialize_text_weixin_circle_key=0x7f090018 ;
		public static final int umeng_socialize_text_waitting_share =0x7f090019 ;
		public static final int umeng_socialize_send_btn_str =0x7f09001b ;
		public static final int umeng_socialize_share =0x7f09001c ;
		/**
		 * umeng_socialize_cancel_btn_str (0x001a) is declared after the constants at 0x001b and
		 * 0x001c but completes the run below them.
		 */
		public static final int umeng_socialize_cancel_btn_str =0x7f09001a ;

	/**
	 * The abc strings fill 0x001d to 0x002c in declaration order, 16 values.
	 */
	public static final int abc_action_mode_done =0x7f09001d ;
	public static final int abc_action_bar_home_description= 0x7f09001e;
	public static final int abc_action_bar_up_description= 0x7f09001f;
	public static final int abc_action_menu_overflow_description= 0x7f090020;
	public static final int abc_toolbar_collapse_description= 0x7f090021;
	public static final int abc_action_bar_home_description_format= 0x7f090022;
	public static final int abc_action_bar_home_subtitle_description_format= 0x7f090023;
	public static final int abc_searchview_description_search= 0x7f090024;
	public static final int abc_searchview_description_query= 0x7f090025;
	public static final int abc_searchview_description_clear= 0x7f090026;
	public static final int abc_searchview_description_submit= 0x7f090027;
	public static final int abc_searchview_description_voice= 0x7f090028;
	public static final int abc_activitychooserview_choose_application= 0x7f090029;
	public static final int abc_activity_chooser_view_see_all= 0x7f09002a;
	public static final int abc_shareactionprovider_share_with_application= 0x7f09002b;
	public static final int abc_shareactionprovider_share_with= 0x7f09002c;


	/**
	 * The umeng_common strings span 0x0052 to 0x0060. The slot 0x0053 between action_info_exist
	 * and action_pause is taken by umeng_common_info_interrupt, declared at the end of the class.
	 */
	public static final int umeng_common_action_info_exist= 0x7f090052;
	public static final int umeng_common_action_pause= 0x7f090054;
	public static final int umeng_common_action_continue= 0x7f090055;
	public static final int umeng_common_action_cancel= 0x7f090056;
	public static final int umeng_common_download_notification_prefix= 0x7f090057;
	public static final int umeng_common_pause_notification_prefix= 0x7f090058;
	public static final int umeng_common_start_download_notification= 0x7f090059;
	public static final int umeng_common_start_patch_notification= 0x7f09005a;
	public static final int umeng_common_network_break_alert= 0x7f09005b;
	public static final int umeng_common_download_failed= 0x7f09005c;
	public static final int umeng_common_download_finish= 0x7f09005d;
	public static final int umeng_common_patch_finish= 0x7f09005e;
	public static final int umeng_common_silent_download_finish= 0x7f09005f;
	public static final int umeng_common_icon= 0x7f090060;
	/**
	 * The UM-prefixed strings fill 0x0061 to 0x006e. UMAppUpdate (0x0069) is declared after
	 * UMUpdateCheck, which holds 0x006e, the largest value in the class.
	 */
	public static final int UMBreak_Network= 0x7f090061;
	public static final int UMUpdateTitle= 0x7f090062;
	public static final int UMNewVersion= 0x7f090063;
	public static final int UMUpdateContent= 0x7f090064;
	public static final int UMUpdateSize= 0x7f090065;
	public static final int UMTargetSize= 0x7f090066;
	public static final int UMGprsCondition= 0x7f090067;
	public static final int UMUpdateNow= 0x7f090068;
	public static final int UMNotNow= 0x7f09006a;
	public static final int UMIgnore= 0x7f09006b;
	public static final int UMToast_IsUpdating= 0x7f09006c;
	public static final int UMDialog_InstallAPK= 0x7f09006d;
	public static final int UMUpdateCheck= 0x7f09006e;
	public static final int UMAppUpdate= 0x7f090069;
	/**
	 * Declared last but numbered 0x0053, this constant closes the only hole left in the
	 * umeng_common run.
	 */
	public static final int umeng_common_info_interrupt= 0x7f090053;
}
