package com.teldezo.business_steering;

import android.support.annotation.DrawableRes;

/**
 * Holds resource ids as static final int fields, so each is a compile-time constant. Callers can
 * use them in annotation arguments and switch cases, and javac copies the value into every caller.
 * Any code compiled against an old value keeps it until it is recompiled.
 */
public final class R2 {
    /**
     * Each value must equal the id the build gives the drawable of the same name. A hand-edited
     * number points at whatever other drawable holds that id, or at none, and nothing fails until
     * run time.
     */
    public static final class drawable {
        /**
         * Ids run without gaps in alphabetical name order, one higher per entry. From 0x7f080227
         * here to 0x7f08029e on the last entry is 0x77 = 119 steps, which is 120 names. Adding,
         * removing or renaming a drawable therefore shifts the numbers of every later entry, so
         * the whole table must be regenerated together rather than patched line by line.
         */
        @DrawableRes public static final int textview_gray_bg = 0x7f080227;
        @DrawableRes public static final int textview_green = 0x7f080228;
        @DrawableRes public static final int textview_line = 0x7f080229;
        @DrawableRes public static final int textview_linegray = 0x7f08022a;
        @DrawableRes public static final int textview_onclick = 0x7f08022b;
        @DrawableRes public static final int textview_onclick_to = 0x7f08022c;
        @DrawableRes public static final int textview_orange = 0x7f08022d;
        @DrawableRes public static final int textview_radius = 0x7f08022e;
        @DrawableRes public static final int textview_red = 0x7f08022f;
        @DrawableRes public static final int textview_redbigradiusto = 0x7f080230;
        @DrawableRes public static final int textview_redtextviewto = 0x7f080231;
        @DrawableRes public static final int textview_redwhite = 0x7f080232;
        @DrawableRes public static final int textview_resume = 0x7f080233;
        @DrawableRes public static final int textview_white = 0x7f080234;
        @DrawableRes public static final int textview_yellow = 0x7f080235;
        @DrawableRes public static final int thursday_selector = 0x7f080236;
        @DrawableRes public static final int timepicker_divider_line = 0x7f080237;
        @DrawableRes public static final int timepicker_sel_text_item = 0x7f080238;
        @DrawableRes public static final int tooltip_frame_dark = 0x7f080239;
        @DrawableRes public static final int tooltip_frame_light = 0x7f08023a;
        @DrawableRes public static final int tuesday_selector = 0x7f08023b;
        @DrawableRes public static final int tuijian = 0x7f08023c;
        /**
         * These names keep the prefixes of the libraries whose drawables were merged into the app.
         * They share the same numbering sequence as the app's own drawables and follow the same
         * rules.
         */
        @DrawableRes public static final int umeng_common_gradient_green = 0x7f08023d;
        @DrawableRes public static final int umeng_common_gradient_orange = 0x7f08023e;
        @DrawableRes public static final int umeng_common_gradient_red = 0x7f08023f;
        @DrawableRes public static final int umeng_socialize_back_icon = 0x7f080240;
        @DrawableRes public static final int umeng_socialize_btn_bg = 0x7f080241;
        @DrawableRes public static final int umeng_socialize_copy = 0x7f080242;
        @DrawableRes public static final int umeng_socialize_copyurl = 0x7f080243;
        @DrawableRes public static final int umeng_socialize_delete = 0x7f080244;
        @DrawableRes public static final int umeng_socialize_edit_bg = 0x7f080245;
        @DrawableRes public static final int umeng_socialize_fav = 0x7f080246;
        @DrawableRes public static final int umeng_socialize_menu_default = 0x7f080247;
        @DrawableRes public static final int umeng_socialize_more = 0x7f080248;
        @DrawableRes public static final int umeng_socialize_qq = 0x7f080249;
        @DrawableRes public static final int umeng_socialize_qzone = 0x7f08024a;
        @DrawableRes public static final int umeng_socialize_share_music = 0x7f08024b;
        @DrawableRes public static final int umeng_socialize_share_pic = 0x7f08024c;
        @DrawableRes public static final int umeng_socialize_share_video = 0x7f08024d;
        @DrawableRes public static final int umeng_socialize_share_web = 0x7f08024e;
        @DrawableRes public static final int umeng_socialize_shareboard_item_background = 0x7f08024f;
        @DrawableRes public static final int umeng_socialize_sina = 0x7f080250;
        @DrawableRes public static final int umeng_socialize_title_back_bt = 0x7f080251;
        @DrawableRes public static final int umeng_socialize_title_back_bt_normal = 0x7f080252;
        @DrawableRes public static final int umeng_socialize_title_back_bt_selected = 0x7f080253;
        @DrawableRes public static final int umeng_socialize_title_right_bt = 0x7f080254;
        @DrawableRes public static final int umeng_socialize_title_right_bt_normal = 0x7f080255;
        @DrawableRes public static final int umeng_socialize_title_right_bt_selected = 0x7f080256;
        @DrawableRes public static final int umeng_socialize_wechat = 0x7f080257;
        @DrawableRes public static final int umeng_socialize_window_shadow_pad = 0x7f080258;
        @DrawableRes public static final int umeng_socialize_wxcircle = 0x7f080259;
        @DrawableRes public static final int umeng_socialize_x_button = 0x7f08025a;
        @DrawableRes public static final int umeng_update_btn_check_off_focused_holo_light = 0x7f08025b;
        @DrawableRes public static final int umeng_update_btn_check_off_holo_light = 0x7f08025c;
        @DrawableRes public static final int umeng_update_btn_check_off_pressed_holo_light = 0x7f08025d;
        @DrawableRes public static final int umeng_update_btn_check_on_focused_holo_light = 0x7f08025e;
        @DrawableRes public static final int umeng_update_btn_check_on_holo_light = 0x7f08025f;
        @DrawableRes public static final int umeng_update_btn_check_on_pressed_holo_light = 0x7f080260;
        @DrawableRes public static final int umeng_update_button_cancel_bg_focused = 0x7f080261;
        @DrawableRes public static final int umeng_update_button_cancel_bg_normal = 0x7f080262;
        @DrawableRes public static final int umeng_update_button_cancel_bg_selector = 0x7f080263;
        @DrawableRes public static final int umeng_update_button_cancel_bg_tap = 0x7f080264;
        @DrawableRes public static final int umeng_update_button_check_selector = 0x7f080265;
        @DrawableRes public static final int umeng_update_button_close_bg_selector = 0x7f080266;
        @DrawableRes public static final int umeng_update_button_ok_bg_focused = 0x7f080267;
        @DrawableRes public static final int umeng_update_button_ok_bg_normal = 0x7f080268;
        @DrawableRes public static final int umeng_update_button_ok_bg_selector = 0x7f080269;
        @DrawableRes public static final int umeng_update_button_ok_bg_tap = 0x7f08026a;
        @DrawableRes public static final int umeng_update_close_bg_normal = 0x7f08026b;
        @DrawableRes public static final int umeng_update_close_bg_tap = 0x7f08026c;
        @DrawableRes public static final int umeng_update_dialog_bg = 0x7f08026d;
        @DrawableRes public static final int umeng_update_title_bg = 0x7f08026e;
        @DrawableRes public static final int umeng_update_wifi_disable = 0x7f08026f;
        @DrawableRes public static final int underground = 0x7f080270;
        @DrawableRes public static final int unread = 0x7f080271;
        @DrawableRes public static final int up = 0x7f080272;
        @DrawableRes public static final int user_add = 0x7f080273;
        @DrawableRes public static final int user_moren = 0x7f080274;
        @DrawableRes public static final int versionlogo = 0x7f080275;
        @DrawableRes public static final int wallet = 0x7f080276;
        @DrawableRes public static final int wallet_account_bg = 0x7f080277;
        @DrawableRes public static final int wallte_state = 0x7f080278;
        @DrawableRes public static final int wednesday_selector = 0x7f080279;
        /**
         * These entries sit in the sequence by name alone, with no separate numbering. They take
         * whatever id their alphabetical position gives them.
         */
        @DrawableRes public static final int weibosdk_common_shadow_top = 0x7f08027a;
        @DrawableRes public static final int weibosdk_empty_failed = 0x7f08027b;
        @DrawableRes public static final int wheel_bg = 0x7f08027c;
        @DrawableRes public static final int wheel_val = 0x7f08027d;
        @DrawableRes public static final int white_back_btn = 0x7f08027e;
        @DrawableRes public static final int white_fillet = 0x7f08027f;
        @DrawableRes public static final int white_fillet_solid = 0x7f080280;
        @DrawableRes public static final int white_radius = 0x7f080281;
        @DrawableRes public static final int whiteline_bg = 0x7f080282;
        @DrawableRes public static final int whiteview_bg = 0x7f080283;
        @DrawableRes public static final int work_employment = 0x7f080284;
        @DrawableRes public static final int work_handle = 0x7f080285;
        @DrawableRes public static final int work_notice = 0x7f080286;
        @DrawableRes public static final int work_share = 0x7f080287;
        @DrawableRes public static final int wushoucang = 0x7f080288;
        @DrawableRes public static final int xiajia_icon = 0x7f080289;
        @DrawableRes public static final int xiaodu = 0x7f08028a;
        @DrawableRes public static final int xingye = 0x7f08028b;
        @DrawableRes public static final int xue_li = 0x7f08028c;
        @DrawableRes public static final int xueli_icon = 0x7f08028d;
        @DrawableRes public static final int y1 = 0x7f08028e;
        @DrawableRes public static final int y2 = 0x7f08028f;
        @DrawableRes public static final int y3 = 0x7f080290;
        @DrawableRes public static final int y4 = 0x7f080291;
        @DrawableRes public static final int y5 = 0x7f080292;
        @DrawableRes public static final int y6 = 0x7f080293;
        @DrawableRes public static final int y7 = 0x7f080294;
        @DrawableRes public static final int years_old = 0x7f080295;
        @DrawableRes public static final int yellowline_bg = 0x7f080296;
        @DrawableRes public static final int youzheng = 0x7f080297;
        @DrawableRes public static final int zhaoshang = 0x7f080298;
        @DrawableRes public static final int zhiding_icon = 0x7f080299;
        @DrawableRes public static final int zhifubao = 0x7f08029a;
        @DrawableRes public static final int zhiwei = 0x7f08029b;
        @DrawableRes public static final int zhongguo = 0x7f08029c;
        @DrawableRes public static final int zhongxin = 0x7f08029d;
        @DrawableRes public static final int zhu = 0x7f08029e;
    }
}
