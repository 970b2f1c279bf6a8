package com.teldezo.business_steering;

import android.support.annotation.ColorRes;
import android.support.annotation.DimenRes;

/**
 * Every field here is a static final int initialised with a literal, so it is a compile-time
 * constant. That lets it appear as an annotation argument or a switch case label. It also means
 * the compiler copies the number into every class that reads it, so a caller compiled against an
 * old value keeps that old value until it is recompiled too.
 */
public final class R2 {

    /**
     * The nested class is named after the resource type, so callers write R2.color.name. Every id
     * in it shares one package and type prefix, and only the low 16 bits change from field to
     * field.
     */
    public static final class color {
        /**
         * Worked example: 2131099648 is 0x7F060000. That is package byte 0x7F, type byte 0x06 and
         * entry 0, the first color id in this class.
         */
        @ColorRes
        public static final int Text0909 = 2131099648;

        /**
         * Entry indexes rise by exactly one per field: 2131099648, 2131099649, 2131099650 and so
         * on. The fields are also in ASCII name order, so uppercase names such as Text0909 sort
         * ahead of lowercase ones such as abc_. Adding or removing a color therefore shifts the id
         * of every color that sorts after it.
         */
        @ColorRes
        public static final int Text333 = 2131099649;

        @ColorRes
        public static final int Text4A4A = 2131099650;

        @ColorRes
        public static final int Text7D7D = 2131099651;

        @ColorRes
        public static final int Text9B9B = 2131099652;

        @ColorRes
        public static final int TextAAA = 2131099653;

        /**
         * Names are used exactly as the resource table spells them, including mixed case and
         * leading prefixes. Renaming a field here without renaming the resource breaks the match
         * between this name and its number.
         */
        @ColorRes
        public static final int abc_background_cache_hint_selector_material_dark = 2131099654;

        @ColorRes
        public static final int abc_background_cache_hint_selector_material_light = 2131099655;

        @ColorRes
        public static final int abc_btn_colored_borderless_text_material = 2131099656;

        @ColorRes
        public static final int abc_btn_colored_text_material = 2131099657;

        @ColorRes
        public static final int abc_color_highlight_material = 2131099658;

        @ColorRes
        public static final int abc_hint_foreground_material_dark = 2131099659;

        @ColorRes
        public static final int abc_hint_foreground_material_light = 2131099660;

        @ColorRes
        public static final int abc_input_method_navigation_guard = 2131099661;

        @ColorRes
        public static final int abc_primary_text_disable_only_material_dark = 2131099662;

        @ColorRes
        public static final int abc_primary_text_disable_only_material_light = 2131099663;

        @ColorRes
        public static final int abc_primary_text_material_dark = 2131099664;

        @ColorRes
        public static final int abc_primary_text_material_light = 2131099665;

        @ColorRes
        public static final int abc_search_url_text = 2131099666;

        @ColorRes
        public static final int abc_search_url_text_normal = 2131099667;

        @ColorRes
        public static final int abc_search_url_text_pressed = 2131099668;

        @ColorRes
        public static final int abc_search_url_text_selected = 2131099669;

        @ColorRes
        public static final int abc_secondary_text_material_dark = 2131099670;

        @ColorRes
        public static final int abc_secondary_text_material_light = 2131099671;

        @ColorRes
        public static final int abc_tint_btn_checkable = 2131099672;

        @ColorRes
        public static final int abc_tint_default = 2131099673;

        @ColorRes
        public static final int abc_tint_edittext = 2131099674;

        @ColorRes
        public static final int abc_tint_seek_thumb = 2131099675;

        @ColorRes
        public static final int abc_tint_spinner = 2131099676;

        @ColorRes
        public static final int abc_tint_switch_track = 2131099677;

        @ColorRes
        public static final int accent_material_dark = 2131099678;

        @ColorRes
        public static final int accent_material_light = 2131099679;

        @ColorRes
        public static final int background_floating_material_dark = 2131099680;

        @ColorRes
        public static final int background_floating_material_light = 2131099681;

        @ColorRes
        public static final int background_material_dark = 2131099682;

        @ColorRes
        public static final int background_material_light = 2131099683;

        @ColorRes
        public static final int bgColor_overlay = 2131099684;

        @ColorRes
        public static final int bg_color = 2131099685;

        /**
         * Despite the name, this field holds an id, not the color value it names. Comparing it
         * with a pixel color, or passing it to setTextColor directly, mixes the two kinds of int.
         */
        @ColorRes
        public static final int black = 2131099686;

        @ColorRes
        public static final int black_deep = 2131099687;

        @ColorRes
        public static final int black_text = 2131099688;

        @ColorRes
        public static final int black_txt_color = 2131099689;

        @ColorRes
        public static final int blueTextColer = 2131099690;

        @ColorRes
        public static final int blue_bg = 2131099691;

        @ColorRes
        public static final int blue_title_bg = 2131099692;

        @ColorRes
        public static final int bottom_bar_normal_bg = 2131099693;

        @ColorRes
        public static final int bottom_text_color_normal = 2131099694;

        @ColorRes
        public static final int bright_foreground_disabled_material_dark = 2131099695;

        @ColorRes
        public static final int bright_foreground_disabled_material_light = 2131099696;

        @ColorRes
        public static final int bright_foreground_inverse_material_dark = 2131099697;

        @ColorRes
        public static final int bright_foreground_inverse_material_light = 2131099698;

        @ColorRes
        public static final int bright_foreground_material_dark = 2131099699;

        @ColorRes
        public static final int bright_foreground_material_light = 2131099700;

        @ColorRes
        public static final int bs_Red_800 = 2131099701;

        @ColorRes
        public static final int bs_Text0909 = 2131099702;

        @ColorRes
        public static final int bs_Text2626 = 2131099703;

        @ColorRes
        public static final int bs_Text333 = 2131099704;

        @ColorRes
        public static final int bs_Text4A4A = 2131099705;

        /**
         * Worked example: 2131099706 minus 2131099648 is 58, so this is color entry 0x3A. The
         * block holds 59 consecutive ids, 0 through 58, with no gaps.
         */
        @ColorRes
        public static final int bs_Text7777 = 2131099706;
    }

    /**
     * Dimension ids use the same package byte as the colors but a different type byte. A color id
     * and a dimen id therefore never collide, even when their entry indexes match.
     */
    public static final class dimen {

        /**
         * Worked example: 2131165184 is 0x7F070000, so the type byte is 0x07 and this is entry 0.
         * A name starting with an underscore sorts before abc_ because '_' (0x5F) comes before 'a'
         * (0x61) in ASCII, so this field takes the first slot.
         */
        @DimenRes
        public static final int _16dip = 2131165184;

        @DimenRes
        public static final int abc_action_bar_content_inset_material = 2131165185;

        @DimenRes
        public static final int abc_action_bar_content_inset_with_nav = 2131165186;

        @DimenRes
        public static final int abc_action_bar_default_height_material = 2131165187;

        @DimenRes
        public static final int abc_action_bar_default_padding_end_material = 2131165188;

        @DimenRes
        public static final int abc_action_bar_default_padding_start_material = 2131165189;

        @DimenRes
        public static final int abc_action_bar_elevation_material = 2131165190;

        @DimenRes
        public static final int abc_action_bar_icon_vertical_padding_material = 2131165191;

        @DimenRes
        public static final int abc_action_bar_overflow_padding_end_material = 2131165192;

        @DimenRes
        public static final int abc_action_bar_overflow_padding_start_material = 2131165193;

        @DimenRes
        public static final int abc_action_bar_progress_bar_size = 2131165194;

        @DimenRes
        public static final int abc_action_bar_stacked_max_height = 2131165195;

        @DimenRes
        public static final int abc_action_bar_stacked_tab_max_width = 2131165196;

        @DimenRes
        public static final int abc_action_bar_subtitle_bottom_margin_material = 2131165197;

        @DimenRes
        public static final int abc_action_bar_subtitle_top_margin_material = 2131165198;

        @DimenRes
        public static final int abc_action_button_min_height_material = 2131165199;

        @DimenRes
        public static final int abc_action_button_min_width_material = 2131165200;

        @DimenRes
        public static final int abc_action_button_min_width_overflow_material = 2131165201;

        @DimenRes
        public static final int abc_alert_dialog_button_bar_height = 2131165202;

        @DimenRes
        public static final int abc_button_inset_horizontal_material = 2131165203;

        @DimenRes
        public static final int abc_button_inset_vertical_material = 2131165204;

        @DimenRes
        public static final int abc_button_padding_horizontal_material = 2131165205;

        @DimenRes
        public static final int abc_button_padding_vertical_material = 2131165206;

        @DimenRes
        public static final int abc_cascading_menus_min_smallest_width = 2131165207;

        @DimenRes
        public static final int abc_config_prefDialogWidth = 2131165208;

        @DimenRes
        public static final int abc_control_corner_material = 2131165209;

        @DimenRes
        public static final int abc_control_inset_material = 2131165210;

        @DimenRes
        public static final int abc_control_padding_material = 2131165211;

        @DimenRes
        public static final int abc_dialog_fixed_height_major = 2131165212;

        @DimenRes
        public static final int abc_dialog_fixed_height_minor = 2131165213;

        @DimenRes
        public static final int abc_dialog_fixed_width_major = 2131165214;

        @DimenRes
        public static final int abc_dialog_fixed_width_minor = 2131165215;

        @DimenRes
        public static final int abc_dialog_list_padding_bottom_no_buttons = 2131165216;

        @DimenRes
        public static final int abc_dialog_list_padding_top_no_title = 2131165217;

        @DimenRes
        public static final int abc_dialog_min_width_major = 2131165218;

        @DimenRes
        public static final int abc_dialog_min_width_minor = 2131165219;

        @DimenRes
        public static final int abc_dialog_padding_material = 2131165220;

        @DimenRes
        public static final int abc_dialog_padding_top_material = 2131165221;

        @DimenRes
        public static final int abc_dialog_title_divider_material = 2131165222;

        @DimenRes
        public static final int abc_disabled_alpha_material_dark = 2131165223;

        @DimenRes
        public static final int abc_disabled_alpha_material_light = 2131165224;

        @DimenRes
        public static final int abc_dropdownitem_icon_width = 2131165225;

        @DimenRes
        public static final int abc_dropdownitem_text_padding_left = 2131165226;

        @DimenRes
        public static final int abc_dropdownitem_text_padding_right = 2131165227;

        @DimenRes
        public static final int abc_edit_text_inset_bottom_material = 2131165228;

        @DimenRes
        public static final int abc_edit_text_inset_horizontal_material = 2131165229;

        @DimenRes
        public static final int abc_edit_text_inset_top_material = 2131165230;

        @DimenRes
        public static final int abc_floating_window_z = 2131165231;

        @DimenRes
        public static final int abc_list_item_padding_horizontal_material = 2131165232;

        @DimenRes
        public static final int abc_panel_menu_list_width = 2131165233;

        @DimenRes
        public static final int abc_progress_bar_height_material = 2131165234;

        @DimenRes
        public static final int abc_search_view_preferred_height = 2131165235;

        @DimenRes
        public static final int abc_search_view_preferred_width = 2131165236;

        @DimenRes
        public static final int abc_seekbar_track_background_height_material = 2131165237;

        @DimenRes
        public static final int abc_seekbar_track_progress_height_material = 2131165238;

        @DimenRes
        public static final int abc_select_dialog_padding_start_material = 2131165239;

        @DimenRes
        public static final int abc_switch_padding = 2131165240;

        @DimenRes
        public static final int abc_text_size_body_1_material = 2131165241;

        @DimenRes
        public static final int abc_text_size_body_2_material = 2131165242;

        @DimenRes
        public static final int abc_text_size_button_material = 2131165243;

        @DimenRes
        public static final int abc_text_size_caption_material = 2131165244;

        @DimenRes
        public static final int abc_text_size_display_1_material = 2131165245;

        @DimenRes
        public static final int abc_text_size_display_2_material = 2131165246;

        @DimenRes
        public static final int abc_text_size_display_3_material = 2131165247;

        @DimenRes
        public static final int abc_text_size_display_4_material = 2131165248;

        @DimenRes
        public static final int abc_text_size_headline_material = 2131165249;

        @DimenRes
        public static final int abc_text_size_large_material = 2131165250;

        @DimenRes
        public static final int abc_text_size_medium_material = 2131165251;

        @DimenRes
        public static final int abc_text_size_menu_header_material = 2131165252;

        @DimenRes
        public static final int abc_text_size_menu_material = 2131165253;

        @DimenRes
        public static final int abc_text_size_small_material = 2131165254;

        @DimenRes
        public static final int abc_text_size_subhead_material = 2131165255;

        @DimenRes
        public static final int abc_text_size_subtitle_material_toolbar = 2131165256;

        @DimenRes
        public static final int abc_text_size_title_material = 2131165257;

        @DimenRes
        public static final int abc_text_size_title_material_toolbar = 2131165258;

        /**
         * Ids stay in strict name order across every naming style in this class: abc_, compat_,
         * design_, notification_ and app-specific names all share one sequence. A new dimension
         * slots in by name, not at the end, and shifts every id after it.
         */
        @DimenRes
        public static final int activity_horizontal_margin = 2131165259;

        @DimenRes
        public static final int activity_vertical_margin = 2131165260;

        @DimenRes
        public static final int alphabet_size = 2131165261;

        @DimenRes
        public static final int bs_fift_size = 2131165262;

        @DimenRes
        public static final int call_button_padding_left = 2131165263;

        @DimenRes
        public static final int call_button_padding_right = 2131165264;

        @DimenRes
        public static final int call_button_padding_vertical = 2131165265;

        @DimenRes
        public static final int cardview_compat_inset_shadow = 2131165266;

        @DimenRes
        public static final int cardview_default_elevation = 2131165267;

        @DimenRes
        public static final int cardview_default_radius = 2131165268;

        @DimenRes
        public static final int chat_nick_margin_left = 2131165269;

        @DimenRes
        public static final int compat_button_inset_horizontal_material = 2131165270;

        @DimenRes
        public static final int compat_button_inset_vertical_material = 2131165271;

        @DimenRes
        public static final int compat_button_padding_horizontal_material = 2131165272;

        @DimenRes
        public static final int compat_button_padding_vertical_material = 2131165273;

        @DimenRes
        public static final int compat_control_corner_material = 2131165274;

        @DimenRes
        public static final int crop__bar_height = 2131165275;

        @DimenRes
        public static final int def_height = 2131165276;

        @DimenRes
        public static final int default_indexBar_layout_width = 2131165277;

        @DimenRes
        public static final int default_indexBar_textSize = 2131165278;

        @DimenRes
        public static final int default_indexBar_textSpace = 2131165279;

        @DimenRes
        public static final int design_appbar_elevation = 2131165280;

        @DimenRes
        public static final int design_bottom_navigation_active_item_max_width = 2131165281;

        @DimenRes
        public static final int design_bottom_navigation_active_text_size = 2131165282;

        @DimenRes
        public static final int design_bottom_navigation_elevation = 2131165283;

        @DimenRes
        public static final int design_bottom_navigation_height = 2131165284;

        @DimenRes
        public static final int design_bottom_navigation_item_max_width = 2131165285;

        @DimenRes
        public static final int design_bottom_navigation_item_min_width = 2131165286;

        @DimenRes
        public static final int design_bottom_navigation_margin = 2131165287;

        @DimenRes
        public static final int design_bottom_navigation_shadow_height = 2131165288;

        @DimenRes
        public static final int design_bottom_navigation_text_size = 2131165289;

        @DimenRes
        public static final int design_bottom_sheet_modal_elevation = 2131165290;

        @DimenRes
        public static final int design_bottom_sheet_peek_height_min = 2131165291;

        @DimenRes
        public static final int design_fab_border_width = 2131165292;

        @DimenRes
        public static final int design_fab_elevation = 2131165293;

        @DimenRes
        public static final int design_fab_image_size = 2131165294;

        @DimenRes
        public static final int design_fab_size_mini = 2131165295;

        @DimenRes
        public static final int design_fab_size_normal = 2131165296;

        @DimenRes
        public static final int design_fab_translation_z_pressed = 2131165297;

        @DimenRes
        public static final int design_navigation_elevation = 2131165298;

        @DimenRes
        public static final int design_navigation_icon_padding = 2131165299;

        @DimenRes
        public static final int design_navigation_icon_size = 2131165300;

        @DimenRes
        public static final int design_navigation_max_width = 2131165301;

        @DimenRes
        public static final int design_navigation_padding_bottom = 2131165302;

        @DimenRes
        public static final int design_navigation_separator_vertical_padding = 2131165303;

        @DimenRes
        public static final int design_snackbar_action_inline_max_width = 2131165304;

        @DimenRes
        public static final int design_snackbar_background_corner_radius = 2131165305;

        @DimenRes
        public static final int design_snackbar_elevation = 2131165306;

        @DimenRes
        public static final int design_snackbar_extra_spacing_horizontal = 2131165307;

        @DimenRes
        public static final int design_snackbar_max_width = 2131165308;

        @DimenRes
        public static final int design_snackbar_min_width = 2131165309;

        @DimenRes
        public static final int design_snackbar_padding_horizontal = 2131165310;

        @DimenRes
        public static final int design_snackbar_padding_vertical = 2131165311;

        @DimenRes
        public static final int design_snackbar_padding_vertical_2lines = 2131165312;

        @DimenRes
        public static final int design_snackbar_text_size = 2131165313;

        @DimenRes
        public static final int design_tab_max_width = 2131165314;

        @DimenRes
        public static final int design_tab_scrollable_min_width = 2131165315;

        @DimenRes
        public static final int design_tab_text_size = 2131165316;

        @DimenRes
        public static final int design_tab_text_size_2line = 2131165317;

        @DimenRes
        public static final int disabled_alpha_material_dark = 2131165318;

        @DimenRes
        public static final int disabled_alpha_material_light = 2131165319;

        /**
         * Field names that contain a number are only names. The resolved size comes from the
         * resource definition and can differ from what the name suggests, so read the value rather
         * than relying on the name.
         */
        @DimenRes
        public static final int dp_10 = 2131165320;

        @DimenRes
        public static final int dp_4 = 2131165321;

        @DimenRes
        public static final int dp_40 = 2131165322;

        @DimenRes
        public static final int dp_72 = 2131165323;

        @DimenRes
        public static final int eleven_size = 2131165324;

        @DimenRes
        public static final int fastscroll_default_thickness = 2131165325;

        @DimenRes
        public static final int fastscroll_margin = 2131165326;

        @DimenRes
        public static final int fastscroll_minimum_range = 2131165327;

        @DimenRes
        public static final int field_margin_right = 2131165328;

        @DimenRes
        public static final int field_textsize = 2131165329;

        @DimenRes
        public static final int fift_size = 2131165330;

        @DimenRes
        public static final int fourt_size = 2131165331;

        @DimenRes
        public static final int head_high = 2131165332;

        @DimenRes
        public static final int header_height = 2131165333;

        @DimenRes
        public static final int height_row_weixin = 2131165334;

        @DimenRes
        public static final int height_top_bar = 2131165335;

        @DimenRes
        public static final int highlight_alpha_material_colored = 2131165336;

        @DimenRes
        public static final int highlight_alpha_material_dark = 2131165337;

        @DimenRes
        public static final int highlight_alpha_material_light = 2131165338;

        @DimenRes
        public static final int hint_alpha_material_dark = 2131165339;

        @DimenRes
        public static final int hint_alpha_material_light = 2131165340;

        @DimenRes
        public static final int hint_pressed_alpha_material_dark = 2131165341;

        @DimenRes
        public static final int hint_pressed_alpha_material_light = 2131165342;

        @DimenRes
        public static final int image_thumbnail_size = 2131165343;

        @DimenRes
        public static final int image_thumbnail_spacing = 2131165344;

        @DimenRes
        public static final int item_touch_helper_max_drag_scroll_per_frame = 2131165345;

        @DimenRes
        public static final int item_touch_helper_swipe_escape_max_velocity = 2131165346;

        @DimenRes
        public static final int item_touch_helper_swipe_escape_velocity = 2131165347;

        @DimenRes
        public static final int login_edittext_high = 2131165348;

        @DimenRes
        public static final int main_fragment_padding = 2131165349;

        @DimenRes
        public static final int main_search_height = 2131165350;

        @DimenRes
        public static final int manage_padding = 2131165351;

        @DimenRes
        public static final int margin_chat_activity = 2131165352;

        @DimenRes
        public static final int margintop = 2131165353;

        @DimenRes
        public static final int min_header_height = 2131165354;

        @DimenRes
        public static final int notification_action_icon_size = 2131165355;

        @DimenRes
        public static final int notification_action_text_size = 2131165356;

        @DimenRes
        public static final int notification_big_circle_margin = 2131165357;

        @DimenRes
        public static final int notification_content_margin_start = 2131165358;

        @DimenRes
        public static final int notification_large_icon_height = 2131165359;

        @DimenRes
        public static final int notification_large_icon_width = 2131165360;

        @DimenRes
        public static final int notification_main_column_padding_top = 2131165361;

        @DimenRes
        public static final int notification_media_narrow_margin = 2131165362;

        @DimenRes
        public static final int notification_right_icon_size = 2131165363;

        @DimenRes
        public static final int notification_right_side_padding_top = 2131165364;

        @DimenRes
        public static final int notification_small_icon_background_padding = 2131165365;

        @DimenRes
        public static final int notification_small_icon_size_as_large = 2131165366;

        @DimenRes
        public static final int notification_subtext_size = 2131165367;

        @DimenRes
        public static final int notification_top_pad = 2131165368;

        @DimenRes
        public static final int notification_top_pad_large_text = 2131165369;

        @DimenRes
        public static final int padding_search_bar = 2131165370;

        @DimenRes
        public static final int part_time_job_checkbox_margin_bottom = 2131165371;

        @DimenRes
        public static final int picker_default_text_size = 2131165372;

        @DimenRes
        public static final int picker_dialog_height = 2131165373;

        @DimenRes
        public static final int picker_height = 2131165374;

        @DimenRes
        public static final int picker_line_mar = 2131165375;

        @DimenRes
        public static final int picker_line_width = 2131165376;

        @DimenRes
        public static final int picker_toolbar_height = 2131165377;

        @DimenRes
        public static final int pickerview_textsize = 2131165378;

        @DimenRes
        public static final int pickerview_topbar_btn_textsize = 2131165379;

        @DimenRes
        public static final int pickerview_topbar_height = 2131165380;

        @DimenRes
        public static final int pickerview_topbar_paddingleft = 2131165381;

        @DimenRes
        public static final int pickerview_topbar_paddingright = 2131165382;

        @DimenRes
        public static final int pickerview_topbar_title_textsize = 2131165383;

        @DimenRes
        public static final int s_15 = 2131165384;

        @DimenRes
        public static final int s_30 = 2131165385;

        @DimenRes
        public static final int setting_padding = 2131165386;

        @DimenRes
        public static final int sevent_size = 2131165387;

        @DimenRes
        public static final int sidebar_text_size = 2131165388;

        @DimenRes
        public static final int sixt_size = 2131165389;

        @DimenRes
        public static final int size_avatar = 2131165390;

        @DimenRes
        public static final int sp_12 = 2131165391;

        @DimenRes
        public static final int sp_14 = 2131165392;

        @DimenRes
        public static final int sp_16 = 2131165393;

        @DimenRes
        public static final int statusbar_view_height = 2131165394;

        @DimenRes
        public static final int t_16 = 2131165395;

        @DimenRes
        public static final int tab_height = 2131165396;

        @DimenRes
        public static final int ten_size = 2131165397;

        @DimenRes
        public static final int text_size_14 = 2131165398;

        @DimenRes
        public static final int text_size_16 = 2131165399;

        @DimenRes
        public static final int text_size_32 = 2131165400;

        @DimenRes
        public static final int text_size_8 = 2131165401;

        @DimenRes
        public static final int textview_default_padding = 2131165402;

        @DimenRes
        public static final int thirt_size = 2131165403;

        @DimenRes
        public static final int tooltip_corner_radius = 2131165404;

        @DimenRes
        public static final int tooltip_horizontal_padding = 2131165405;

        @DimenRes
        public static final int tooltip_margin = 2131165406;

        @DimenRes
        public static final int tooltip_precise_anchor_extra_offset = 2131165407;

        @DimenRes
        public static final int tooltip_precise_anchor_threshold = 2131165408;

        @DimenRes
        public static final int tooltip_vertical_padding = 2131165409;

        @DimenRes
        public static final int tooltip_y_offset_non_touch = 2131165410;

        @DimenRes
        public static final int tooltip_y_offset_touch = 2131165411;

        @DimenRes
        public static final int twelve_size = 2131165412;

        @DimenRes
        public static final int typeface_twelve = 2131165413;

        @DimenRes
        public static final int umeng_socialize_pad_window_height = 2131165414;

        @DimenRes
        public static final int umeng_socialize_pad_window_width = 2131165415;

        /**
         * Worked example: 2131165416 minus 2131165184 is 232, so this is dimen entry 0xE8. The
         * class holds 233 consecutive ids, 0 through 232, which is well inside the 65536 entries
         * one type byte allows.
         */
        @DimenRes
        public static final int wallet_card_icon_size = 2131165416;
    }
}
