package com.teldezo.business_steering;

import android.support.annotation.DrawableRes;
import android.support.annotation.IdRes;

/**
 * Every field is public static final int, so each is a compile-time constant. It can be used in
 * annotation arguments and switch case labels, and javac copies the number into every class that
 * reads it. A class compiled against an older copy of this file keeps the old numbers until it is
 * rebuilt as well.
 */
public final class R2 {
	
	/**
	 * View IDs. All of them share the high half 0x7f09: the top byte 0x7f is the package ID that
	 * the Android resource tools give an app's own resources. The low half rises by one per name
	 * in sorted name order. For example, umeng_update_id_cancel is 0x7f09046e and the next name,
	 * umeng_update_id_check, is 0x7f09046f. A name that sorts into the middle moves every later
	 * value up by one, so these numbers mean something only within the build that produced them.
	 */
	public static final class id {
		@IdRes
		public static final int umeng_update_id_cancel = 0x7f09046e;
		@IdRes
		public static final int umeng_update_id_check = 0x7f09046f;
		@IdRes
		public static final int umeng_update_id_close = 0x7f090470;
		@IdRes
		public static final int umeng_update_id_ignore = 0x7f090471;
		@IdRes
		public static final int umeng_update_id_ok = 0x7f090472;
		@IdRes
		public static final int umeng_update_wifi_indicator = 0x7f090473;
		@IdRes
		public static final int umeng_web_title = 0x7f090474;
		@IdRes
		public static final int un_single = 0x7f090475;
		@IdRes
		public static final int uniform = 0x7f090476;
		@IdRes
		public static final int unread_customer = 0x7f090477;
		@IdRes
		public static final int unread_notification = 0x7f090478;
		@IdRes
		public static final int up = 0x7f090479;
		@IdRes
		public static final int update_blacklist = 0x7f09047a;
		@IdRes
		public static final int update_contacts = 0x7f09047b;
		@IdRes
		public static final int update_groups = 0x7f09047c;
		@IdRes
		public static final int useLogo = 0x7f09047d;
		@IdRes
		public static final int v_divide_line = 0x7f09047e;
		@IdRes
		public static final int value = 0x7f09047f;
		@IdRes
		public static final int version = 0x7f090480;
		@IdRes
		public static final int version_d = 0x7f090481;
		@IdRes
		public static final int view = 0x7f090482;
		@IdRes
		public static final int view2 = 0x7f090483;
		@IdRes
		public static final int view3 = 0x7f090484;
		/**
		 * viewPager, view_pager and viewpager are three separate IDs with three different values
		 * (0x7f090485, 0x7f09048a, 0x7f090492). A lookup with one never finds a view declared with
		 * another.
		 */
		@IdRes
		public static final int viewPager = 0x7f090485;
		@IdRes
		public static final int view_delete = 0x7f090486;
		@IdRes
		public static final int view_line = 0x7f090487;
		@IdRes
		public static final int view_mask_bg = 0x7f090488;
		@IdRes
		public static final int view_offset_helper = 0x7f090489;
		@IdRes
		public static final int view_pager = 0x7f09048a;
		@IdRes
		public static final int view_shopowner = 0x7f09048b;
		@IdRes
		public static final int view_time = 0x7f09048c;
		@IdRes
		public static final int view_tv = 0x7f09048d;
		@IdRes
		public static final int view_v = 0x7f09048e;
		@IdRes
		public static final int view_v1 = 0x7f09048f;
		@IdRes
		public static final int view_v2 = 0x7f090490;
		@IdRes
		public static final int viewfinder_view = 0x7f090491;
		@IdRes
		public static final int viewpager = 0x7f090492;
		@IdRes
		public static final int viewpager_mvp = 0x7f090493;
		@IdRes
		public static final int viewpager_putong = 0x7f090494;
		@IdRes
		public static final int visible = 0x7f090495;
		@IdRes
		public static final int vlue = 0x7f090496;
		@IdRes
		public static final int vsc_network_failure = 0x7f090497;
		@IdRes
		public static final int wayTv = 0x7f090498;
		/**
		 * webView and webwiew are likewise two distinct IDs, 0x7f090499 and 0x7f09049a, and do not
		 * match each other.
		 */
		@IdRes
		public static final int webView = 0x7f090499;
		@IdRes
		public static final int webwiew = 0x7f09049a;
		@IdRes
		public static final int wheel_view_wv = 0x7f09049b;
		@IdRes
		public static final int withText = 0x7f09049c;
		@IdRes
		public static final int wjmm = 0x7f09049d;
		@IdRes
		public static final int wrap = 0x7f09049e;
		@IdRes
		public static final int wrap_content = 0x7f09049f;
		@IdRes
		public static final int wvPopwin = 0x7f0904a0;
		@IdRes
		public static final int xbyq = 0x7f0904a1;
		/**
		 * xbyqRl and xbyq_rl differ only in spelling style but hold different values (0x7f0904a2
		 * and 0x7f0904a4). The same holds for xlyqRl and xlyq_rl, ybmTv and ybm_tv, and ylyTv and
		 * yly_tv. Code and layout must use the same spelling.
		 */
		@IdRes
		public static final int xbyqRl = 0x7f0904a2;
		@IdRes
		public static final int xbyqTv = 0x7f0904a3;
		@IdRes
		public static final int xbyq_rl = 0x7f0904a4;
		@IdRes
		public static final int xian1 = 0x7f0904a5;
		@IdRes
		public static final int xian2 = 0x7f0904a6;
		@IdRes
		public static final int xiawuqiandao = 0x7f0904a7;
		@IdRes
		public static final int xinzi = 0x7f0904a8;
		@IdRes
		public static final int xlyq = 0x7f0904a9;
		@IdRes
		public static final int xlyqRl = 0x7f0904aa;
		@IdRes
		public static final int xlyqTv = 0x7f0904ab;
		@IdRes
		public static final int xlyq_rl = 0x7f0904ac;
		@IdRes
		public static final int xzdwTv = 0x7f0904ad;
		@IdRes
		public static final int xzlx = 0x7f0904ae;
		@IdRes
		public static final int ybmNbTv = 0x7f0904af;
		@IdRes
		public static final int ybmTv = 0x7f0904b0;
		@IdRes
		public static final int ybm_tv = 0x7f0904b1;
		@IdRes
		public static final int year = 0x7f0904b2;
		@IdRes
		public static final int yhk_tv = 0x7f0904b3;
		@IdRes
		public static final int yibaomign = 0x7f0904b4;
		@IdRes
		public static final int yijianchongfa = 0x7f0904b5;
		@IdRes
		public static final int yiluyong = 0x7f0904b6;
		@IdRes
		public static final int yjs_tv = 0x7f0904b7;
		@IdRes
		public static final int ylyNbTv = 0x7f0904b8;
		@IdRes
		public static final int ylyTv = 0x7f0904b9;
		@IdRes
		public static final int yly_tv = 0x7f0904ba;
		@IdRes
		public static final int ysgNbTv = 0x7f0904bb;
		@IdRes
		public static final int ysgTv = 0x7f0904bc;
		@IdRes
		public static final int yy_view = 0x7f0904bd;
		@IdRes
		public static final int yzm = 0x7f0904be;
		@IdRes
		public static final int yzm_et = 0x7f0904bf;
		@IdRes
		public static final int zfb_tv = 0x7f0904c0;
		@IdRes
		public static final int zixun = 0x7f0904c1;
		@IdRes
		public static final int zixunTv = 0x7f0904c2;
		@IdRes
		public static final int zp = 0x7f0904c3;
		@IdRes
		public static final int zpq = 0x7f0904c4;
		@IdRes
		public static final int zprs = 0x7f0904c5;
		@IdRes
		public static final int zprsEt = 0x7f0904c6;
		@IdRes
		public static final int zxsNBtv = 0x7f0904c7;
		@IdRes
		public static final int zxsTv = 0x7f0904c8;
	}
	
	/**
	 * Drawable IDs, all under the high half 0x7f08. Because that differs from the 0x7f09 of the
	 * view IDs, no drawable value in this file equals a view ID value. The same sequential rule
	 * applies: a is 0x7f080006, and the next name, abc_ab_share_pack_mtrl_alpha, is 0x7f080007.
	 * Adding a drawable whose name sorts early shifts every value after it.
	 */
	public static final class drawable {
		@DrawableRes
		public static final int a = 0x7f080006;
		@DrawableRes
		public static final int abc_ab_share_pack_mtrl_alpha = 0x7f080007;
		@DrawableRes
		public static final int abc_action_bar_item_background_material = 0x7f080008;
		@DrawableRes
		public static final int abc_btn_borderless_material = 0x7f080009;
		@DrawableRes
		public static final int abc_btn_check_material = 0x7f08000a;
		@DrawableRes
		public static final int abc_btn_check_to_on_mtrl_000 = 0x7f08000b;
		@DrawableRes
		public static final int abc_btn_check_to_on_mtrl_015 = 0x7f08000c;
		@DrawableRes
		public static final int abc_btn_colored_material = 0x7f08000d;
		@DrawableRes
		public static final int abc_btn_default_mtrl_shape = 0x7f08000e;
		@DrawableRes
		public static final int abc_btn_radio_material = 0x7f08000f;
		@DrawableRes
		public static final int abc_btn_radio_to_on_mtrl_000 = 0x7f080010;
		@DrawableRes
		public static final int abc_btn_radio_to_on_mtrl_015 = 0x7f080011;
		@DrawableRes
		public static final int abc_btn_switch_to_on_mtrl_00001 = 0x7f080012;
		@DrawableRes
		public static final int abc_btn_switch_to_on_mtrl_00012 = 0x7f080013;
		@DrawableRes
		public static final int abc_cab_background_internal_bg = 0x7f080014;
		@DrawableRes
		public static final int abc_cab_background_top_material = 0x7f080015;
		@DrawableRes
		public static final int abc_cab_background_top_mtrl_alpha = 0x7f080016;
		@DrawableRes
		public static final int abc_control_background_material = 0x7f080017;
		@DrawableRes
		public static final int abc_dialog_material_background = 0x7f080018;
		@DrawableRes
		public static final int abc_edit_text_material = 0x7f080019;
		@DrawableRes
		public static final int abc_ic_ab_back_material = 0x7f08001a;
		@DrawableRes
		public static final int abc_ic_arrow_drop_right_black_24dp = 0x7f08001b;
		@DrawableRes
		public static final int abc_ic_clear_material = 0x7f08001c;
		@DrawableRes
		public static final int abc_ic_commit_search_api_mtrl_alpha = 0x7f08001d;
		@DrawableRes
		public static final int abc_ic_go_search_api_material = 0x7f08001e;
		@DrawableRes
		public static final int abc_ic_menu_copy_mtrl_am_alpha = 0x7f08001f;
		@DrawableRes
		public static final int abc_ic_menu_cut_mtrl_alpha = 0x7f080020;
		@DrawableRes
		public static final int abc_ic_menu_overflow_material = 0x7f080021;
		@DrawableRes
		public static final int abc_ic_menu_paste_mtrl_am_alpha = 0x7f080022;
		@DrawableRes
		public static final int abc_ic_menu_selectall_mtrl_alpha = 0x7f080023;
		@DrawableRes
		public static final int abc_ic_menu_share_mtrl_alpha = 0x7f080024;
		@DrawableRes
		public static final int abc_ic_search_api_material = 0x7f080025;
		@DrawableRes
		public static final int abc_ic_star_black_16dp = 0x7f080026;
		@DrawableRes
		public static final int abc_ic_star_black_36dp = 0x7f080027;
		@DrawableRes
		public static final int abc_ic_star_black_48dp = 0x7f080028;
		@DrawableRes
		public static final int abc_ic_star_half_black_16dp = 0x7f080029;
		@DrawableRes
		public static final int abc_ic_star_half_black_36dp = 0x7f08002a;
		@DrawableRes
		public static final int abc_ic_star_half_black_48dp = 0x7f08002b;
		@DrawableRes
		public static final int abc_ic_voice_search_api_material = 0x7f08002c;
		@DrawableRes
		public static final int abc_item_background_holo_dark = 0x7f08002d;
		@DrawableRes
		public static final int abc_item_background_holo_light = 0x7f08002e;
		@DrawableRes
		public static final int abc_list_divider_mtrl_alpha = 0x7f08002f;
		@DrawableRes
		public static final int abc_list_focused_holo = 0x7f080030;
		@DrawableRes
		public static final int abc_list_longpressed_holo = 0x7f080031;
		@DrawableRes
		public static final int abc_list_pressed_holo_dark = 0x7f080032;
		@DrawableRes
		public static final int abc_list_pressed_holo_light = 0x7f080033;
		@DrawableRes
		public static final int abc_list_selector_background_transition_holo_dark = 0x7f080034;
		@DrawableRes
		public static final int abc_list_selector_background_transition_holo_light = 0x7f080035;
		@DrawableRes
		public static final int abc_list_selector_disabled_holo_dark = 0x7f080036;
		@DrawableRes
		public static final int abc_list_selector_disabled_holo_light = 0x7f080037;
		@DrawableRes
		public static final int abc_list_selector_holo_dark = 0x7f080038;
		@DrawableRes
		public static final int abc_list_selector_holo_light = 0x7f080039;
		@DrawableRes
		public static final int abc_menu_hardkey_panel_mtrl_mult = 0x7f08003a;
		@DrawableRes
		public static final int abc_popup_background_mtrl_mult = 0x7f08003b;
		@DrawableRes
		public static final int abc_ratingbar_indicator_material = 0x7f08003c;
		@DrawableRes
		public static final int abc_ratingbar_material = 0x7f08003d;
		@DrawableRes
		public static final int abc_ratingbar_small_material = 0x7f08003e;
		@DrawableRes
		public static final int abc_scrubber_control_off_mtrl_alpha = 0x7f08003f;
		@DrawableRes
		public static final int abc_scrubber_control_to_pressed_mtrl_000 = 0x7f080040;
		@DrawableRes
		public static final int abc_scrubber_control_to_pressed_mtrl_005 = 0x7f080041;
		@DrawableRes
		public static final int abc_scrubber_primary_mtrl_alpha = 0x7f080042;
		@DrawableRes
		public static final int abc_scrubber_track_mtrl_alpha = 0x7f080043;
		@DrawableRes
		public static final int abc_seekbar_thumb_material = 0x7f080044;
		@DrawableRes
		public static final int abc_seekbar_tick_mark_material = 0x7f080045;
		@DrawableRes
		public static final int abc_seekbar_track_material = 0x7f080046;
		@DrawableRes
		public static final int abc_spinner_mtrl_am_alpha = 0x7f080047;
		@DrawableRes
		public static final int abc_spinner_textfield_background_material = 0x7f080048;
		@DrawableRes
		public static final int abc_switch_thumb_material = 0x7f080049;
		@DrawableRes
		public static final int abc_switch_track_mtrl_alpha = 0x7f08004a;
		@DrawableRes
		public static final int abc_tab_indicator_material = 0x7f08004b;
		@DrawableRes
		public static final int abc_tab_indicator_mtrl_alpha = 0x7f08004c;
		@DrawableRes
		public static final int abc_text_cursor_material = 0x7f08004d;
		@DrawableRes
		public static final int abc_text_select_handle_left_mtrl_dark = 0x7f08004e;
		@DrawableRes
		public static final int abc_text_select_handle_left_mtrl_light = 0x7f08004f;
		@DrawableRes
		public static final int abc_text_select_handle_middle_mtrl_dark = 0x7f080050;
		@DrawableRes
		public static final int abc_text_select_handle_middle_mtrl_light = 0x7f080051;
		@DrawableRes
		public static final int abc_text_select_handle_right_mtrl_dark = 0x7f080052;
		@DrawableRes
		public static final int abc_text_select_handle_right_mtrl_light = 0x7f080053;
		@DrawableRes
		public static final int abc_textfield_activated_mtrl_alpha = 0x7f080054;
		@DrawableRes
		public static final int abc_textfield_default_mtrl_alpha = 0x7f080055;
		@DrawableRes
		public static final int abc_textfield_search_activated_mtrl_alpha = 0x7f080056;
		@DrawableRes
		public static final int abc_textfield_search_default_mtrl_alpha = 0x7f080057;
		@DrawableRes
		public static final int abc_textfield_search_material = 0x7f080058;
		@DrawableRes
		public static final int abc_vector_test = 0x7f080059;
		@DrawableRes
		public static final int above_shadow = 0x7f08005a;
		@DrawableRes
		public static final int add_brand = 0x7f08005b;
		@DrawableRes
		public static final int add_flase = 0x7f08005c;
		@DrawableRes
		public static final int add_true = 0x7f08005d;
		@DrawableRes
		public static final int age_icon = 0x7f08005e;
		@DrawableRes
		public static final int alarm = 0x7f08005f;
		@DrawableRes
		public static final int anto_f = 0x7f080060;
		@DrawableRes
		public static final int arrow = 0x7f080061;
		@DrawableRes
		public static final int auth = 0x7f080062;
		@DrawableRes
		public static final int authentication = 0x7f080063;
		@DrawableRes
		public static final int avd_hide_password = 0x7f080064;
		@DrawableRes
		public static final int avd_show_password = 0x7f080065;
		@DrawableRes
		public static final int b = 0x7f080066;
		@DrawableRes
		public static final int back = 0x7f080067;
		@DrawableRes
		public static final int back_white = 0x7f080068;
		@DrawableRes
		public static final int bddw_bg = 0x7f080069;
		@DrawableRes
		public static final int beizhuicon = 0x7f08006a;
		@DrawableRes
		public static final int below_shadow = 0x7f08006b;
		@DrawableRes
		public static final int bg_agreement_dialog = 0x7f08006c;
		@DrawableRes
		public static final int bg_network_reload_normal = 0x7f08006d;
		@DrawableRes
		public static final int bg_network_reload_pressed = 0x7f08006e;
		@DrawableRes
		public static final int bg_network_reload_select = 0x7f08006f;
		@DrawableRes
		public static final int bg_rectangle_gray = 0x7f080070;
		@DrawableRes
		public static final int black_background = 0x7f080071;
		@DrawableRes
		public static final int black_feiji = 0x7f080072;
		@DrawableRes
		public static final int black_fillet_sollid = 0x7f080073;
		@DrawableRes
		public static final int blue_bg = 0x7f080074;
		@DrawableRes
		public static final int blue_cursor = 0x7f080075;
		@DrawableRes
		public static final int blue_fillet_solid = 0x7f080076;
		@DrawableRes
		public static final int blue_yuanjiao_kuang = 0x7f080077;
		@DrawableRes
		public static final int blueline_bg = 0x7f080078;
		@DrawableRes
		public static final int bulef_choice = 0x7f080079;
		@DrawableRes
		public static final int bulet_choice = 0x7f08007a;
		@DrawableRes
		public static final int bulu = 0x7f08007b;
		@DrawableRes
		public static final int busine_news_big = 0x7f08007c;
		@DrawableRes
		public static final int c = 0x7f08007d;
		@DrawableRes
		public static final int call_phone = 0x7f08007e;
		@DrawableRes
		public static final int centen_jiantou = 0x7f08007f;
		@DrawableRes
		public static final int center_icon = 0x7f080080;
		@DrawableRes
		public static final int check_checked = 0x7f080081;
		@DrawableRes
		public static final int check_normal = 0x7f080082;
		@DrawableRes
		public static final int check_selector = 0x7f080083;
		@DrawableRes
		public static final int checkbox_style = 0x7f080084;
		@DrawableRes
		public static final int checked = 0x7f080085;
		@DrawableRes
		public static final int chongfa_icon = 0x7f080086;
		@DrawableRes
		public static final int circle_default = 0x7f080087;
		@DrawableRes
		public static final int collection = 0x7f080088;
		@DrawableRes
		public static final int combined_shape = 0x7f080089;
		@DrawableRes
		public static final int confirm_bg = 0x7f08008a;
		@DrawableRes
		public static final int createbrand = 0x7f08008b;
		@DrawableRes
		public static final int createstores = 0x7f08008c;
		@DrawableRes
		public static final int cresume_bg = 0x7f08008d;
		@DrawableRes
		public static final int crop__divider = 0x7f08008e;
		@DrawableRes
		public static final int crop__ic_cancel = 0x7f08008f;
		@DrawableRes
		public static final int crop__ic_done = 0x7f080090;
		@DrawableRes
		public static final int crop__selectable_background = 0x7f080091;
		@DrawableRes
		public static final int crop__texture = 0x7f080092;
		@DrawableRes
		public static final int crop__tile = 0x7f080093;
		@DrawableRes
		public static final int cross = 0x7f080094;
		@DrawableRes
		public static final int d = 0x7f080095;
		@DrawableRes
		public static final int dafault_indexBar_background = 0x7f080096;
		@DrawableRes
		public static final int data_line = 0x7f080097;
		@DrawableRes
		public static final int dchat = 0x7f080098;
		@DrawableRes
		public static final int dcollection = 0x7f080099;
		@DrawableRes
		public static final int dcollection_to = 0x7f08009a;
		@DrawableRes
		public static final int de_head = 0x7f08009b;
		@DrawableRes
		public static final int delete = 0x7f08009c;
		@DrawableRes
		public static final int dengji = 0x7f08009d;
		@DrawableRes
		public static final int design_bottom_navigation_item_background = 0x7f08009e;
		@DrawableRes
		public static final int design_fab_background = 0x7f08009f;
		@DrawableRes
		public static final int design_ic_visibility = 0x7f0800a0;
		@DrawableRes
		public static final int design_ic_visibility_off = 0x7f0800a1;
		@DrawableRes
		public static final int design_password_eye = 0x7f0800a2;
		@DrawableRes
		public static final int design_snackbar_background = 0x7f0800a3;
		@DrawableRes
		public static final int detale_jingyan = 0x7f0800a4;
		@DrawableRes
		public static final int detale_school = 0x7f0800a5;
		@DrawableRes
		public static final int detale_sex = 0x7f0800a6;
		@DrawableRes
		public static final int dir13 = 0x7f0800a7;
		@DrawableRes
		public static final int dir14 = 0x7f0800a8;
		@DrawableRes
		public static final int dir_choose = 0x7f0800a9;
		@DrawableRes
		public static final int dir_end = 0x7f0800aa;
		@DrawableRes
		public static final int dir_start = 0x7f0800ab;
		@DrawableRes
		public static final int dir_station = 0x7f0800ac;
		@DrawableRes
		public static final int dove = 0x7f0800ad;
		@DrawableRes
		public static final int dove_f = 0x7f0800ae;
		@DrawableRes
		public static final int dove_t = 0x7f0800af;
		@DrawableRes
		public static final int down = 0x7f0800b0;
		@DrawableRes
		public static final int drawable_custom_dayview_text_bg = 0x7f0800b1;
		@DrawableRes
		public static final int drawable_dayview_text_bg = 0x7f0800b2;
		@DrawableRes
		public static final int drawable_webview_progress = 0x7f0800b3;
		@DrawableRes
		public static final int e = 0x7f0800b4;
		@DrawableRes
		public static final int edit_address = 0x7f0800b5;
		@DrawableRes
		public static final int editview_gray_bg = 0x7f0800b6;
		@DrawableRes
		public static final int em_actionbar_camera_icon = 0x7f0800b7;
		@DrawableRes
		public static final int em_add = 0x7f0800b8;
		@DrawableRes
		public static final int em_add_public_group = 0x7f0800b9;
		@DrawableRes
		public static final int em_app_pref_bg = 0x7f0800ba;
		@DrawableRes
		public static final int em_btn_style_alert_dialog_background = 0x7f0800bb;
		@DrawableRes
		public static final int em_camera_switch_normal = 0x7f0800bc;
		@DrawableRes
		public static final int em_camera_switch_pressed = 0x7f0800bd;
		@DrawableRes
		public static final int em_chat_file_normal = 0x7f0800be;
		@DrawableRes
		public static final int em_chat_file_pressed = 0x7f0800bf;
		@DrawableRes
		public static final int em_chat_video_call_normal = 0x7f0800c0;
		@DrawableRes
		public static final int em_chat_video_call_pressed = 0x7f0800c1;
		@DrawableRes
		public static final int em_chat_video_normal = 0x7f0800c2;
		@DrawableRes
		public static final int em_chat_video_pressed = 0x7f0800c3;
		@DrawableRes
		public static final int em_chat_voice_call_normal = 0x7f0800c4;
		@DrawableRes
		public static final int em_chat_voice_call_pressed = 0x7f0800c5;
		@DrawableRes
		public static final int em_contact_list_normal = 0x7f0800c6;
		@DrawableRes
		public static final int em_contact_list_selected = 0x7f0800c7;
		@DrawableRes
		public static final int em_conversation_normal = 0x7f0800c8;
		@DrawableRes
		public static final int em_conversation_selected = 0x7f0800c9;
		@DrawableRes
		public static final int em_create_group = 0x7f0800ca;
		@DrawableRes
		public static final int em_default_avatar = 0x7f0800cb;
		@DrawableRes
		public static final int em_dx_checkbox_gray_on = 0x7f0800cc;
		@DrawableRes
		public static final int em_dx_checkbox_off = 0x7f0800cd;
		@DrawableRes
		public static final int em_dx_checkbox_on = 0x7f0800ce;
		@DrawableRes
		public static final int em_empty_photo = 0x7f0800cf;
		@DrawableRes
		public static final int em_group_icon = 0x7f0800d0;
		@DrawableRes
		public static final int em_groups_icon = 0x7f0800d1;
		@DrawableRes
		public static final int em_ic_right_arrow = 0x7f0800d2;
		@DrawableRes
		public static final int em_icon_account = 0x7f0800d3;
		@DrawableRes
		public static final int em_icon_mute_normal = 0x7f0800d4;
		@DrawableRes
		public static final int em_icon_mute_on = 0x7f0800d5;
		@DrawableRes
		public static final int em_icon_pwd = 0x7f0800d6;
		@DrawableRes
		public static final int em_icon_speaker_normal = 0x7f0800d7;
		@DrawableRes
		public static final int em_icon_speaker_on = 0x7f0800d8;
		@DrawableRes
		public static final int em_login_error_icon = 0x7f0800d9;
		@DrawableRes
		public static final int em_logo_uidemo = 0x7f0800da;
		@DrawableRes
		public static final int em_mm_title_act_btn_normal = 0x7f0800db;
		@DrawableRes
		public static final int em_mm_title_act_btn_pressed = 0x7f0800dc;
		@DrawableRes
		public static final int em_mm_title_back = 0x7f0800dd;
		@DrawableRes
		public static final int em_msg_state_fail_resend = 0x7f0800de;
		@DrawableRes
		public static final int em_new_friends_icon = 0x7f0800df;
	}
	
}
