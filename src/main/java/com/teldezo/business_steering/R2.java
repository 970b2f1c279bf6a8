package com.teldezo.business_steering;
import android.support.annotation.StringRes;
import android.support.annotation.IdRes;
import android.support.annotation.DrawableRes;
import android.support.annotation.ColorRes;
import android.support.annotation.DimenRes;
import android.support.annotation.AttrRes;
import android.support.annotation.BoolRes;

/**
 * Every field is a static final int set from a literal, so each is a compile-time constant. javac
 * copies the value into any class that reads it, which is also what lets these names appear in
 * annotation arguments and switch case labels. A changed value here only reaches another class
 * once that class is recompiled. Until then it keeps using the old number.
 */
public final class R2 {
    /**
     * The nested class is named after the resource type, so callers write R2.string.name. It holds
     * only int IDs, and the text is looked up at run time through Resources. An ID with no entry
     * in the packaged table makes that lookup throw Resources.NotFoundException.
     */
    public static final class string {

        /**
         * Values follow the Android resource ID layout 0xPPTTEEEE: a package byte, a type byte and
         * a 16-bit entry index. Add_a_button_was_clicked is 0x7f0f0000, which is package 0x7f,
         * type 0x0f, entry 0. Every field in this class shares the prefix 0x7f0f, so only the low
         * 16 bits differ from one string to the next.
         */
        @StringRes
        public static final int Add_a_button_was_clicked = 0x7f0f0000;
        @StringRes
        public static final int Add_a_friend = 0x7f0f0001;

        /**
         * Entry indexes run without gaps and in the same order as the names: Add_a_friend is entry
         * 1 and Add_group_members_fail is entry 2. Adding a name in the middle shifts every later
         * index by one. Each value has to stay equal to the ID the packaged resource table gives
         * that name. Two names holding one value would load the same text.
         */
        @StringRes
        public static final int Add_group_members_fail = 0x7f0f0002;
        @StringRes
        public static final int Agree_with_failure = 0x7f0f0003;
        @StringRes
        public static final int Agreed_to_your_group_chat_application = 0x7f0f0004;
        @StringRes
        public static final int Application_and_notify = 0x7f0f0005;
        @StringRes
        public static final int Apply_to_the_group_of = 0x7f0f0006;
        @StringRes
        public static final int Are_agree_with = 0x7f0f0007;
        @StringRes
        public static final int Are_connected_to_each_other = 0x7f0f0008;
        @StringRes
        public static final int Are_logged_out = 0x7f0f0009;
        @StringRes
        public static final int Are_moving_to_blacklist = 0x7f0f000a;
        @StringRes
        public static final int Are_refuse_with = 0x7f0f000b;
        @StringRes
        public static final int Are_removed = 0x7f0f000c;
        @StringRes
        public static final int Cant_chat_with_yourself = 0x7f0f000d;
        @StringRes
        public static final int Change_the_group_name = 0x7f0f000e;
        @StringRes
        public static final int Confirm_password_cannot_be_empty = 0x7f0f000f;
        @StringRes
        public static final int Connection_failure = 0x7f0f0010;
        @StringRes
        public static final int Current_version = 0x7f0f0011;
        @StringRes
        public static final int Delete_failed = 0x7f0f0012;
        @StringRes
        public static final int Delete_the_contact = 0x7f0f0013;
        @StringRes
        public static final int Did_not_download = 0x7f0f0014;
        @StringRes
        public static final int Dissolve_group_chat_tofail = 0x7f0f0015;
        @StringRes
        public static final int Download_the_pictures = 0x7f0f0016;
        @StringRes
        public static final int Download_the_pictures_new = 0x7f0f0017;
        @StringRes
        public static final int Empty_the_chat_record = 0x7f0f0018;
        @StringRes
        public static final int Exit_the_group_chat = 0x7f0f0019;
        @StringRes
        public static final int Exit_the_group_chat_failure = 0x7f0f001a;
        @StringRes
        public static final int Failed_to_create_groups = 0x7f0f001b;
        @StringRes
        public static final int Failed_to_download_file = 0x7f0f001c;
        @StringRes
        public static final int Failed_to_get_group_chat_information = 0x7f0f001d;
        @StringRes
        public static final int Failed_to_join_the_group_chat = 0x7f0f001e;
        @StringRes
        public static final int File_does_not_exist = 0x7f0f001f;
        @StringRes
        public static final int Group_chat_information = 0x7f0f0020;
        @StringRes
        public static final int Group_chat_profile = 0x7f0f0021;
        @StringRes
        public static final int Group_name_cannot_be_empty = 0x7f0f0022;
        @StringRes
        public static final int Group_of_Lord = 0x7f0f0023;
        @StringRes
        public static final int Hands_free = 0x7f0f0024;
        @StringRes
        public static final int Has_agreed_to = 0x7f0f0025;
        @StringRes
        public static final int Has_agreed_to_your_friend_request = 0x7f0f0026;
        @StringRes
        public static final int Has_been_cancelled = 0x7f0f0027;
        @StringRes
        public static final int Has_refused_to = 0x7f0f0028;
        @StringRes
        public static final int Have_downloaded = 0x7f0f0029;
        @StringRes
        public static final int In_the_call = 0x7f0f002a;

        /**
         * Names sort by character code, not by dictionary order. In_the_call comes before
         * Into_the_blacklist because at the third character '_' (0x5F) is lower than 't' (0x74).
         */
        @StringRes
        public static final int Into_the_blacklist = 0x7f0f002b;
        @StringRes
        public static final int Introduction = 0x7f0f002c;
        @StringRes
        public static final int Invite_you_to_join_a_group_chat = 0x7f0f002d;
        @StringRes
        public static final int Is_download_voice_click_later = 0x7f0f002e;
        @StringRes
        public static final int Is_landing = 0x7f0f002f;
        @StringRes
        public static final int Is_moved_into_blacklist = 0x7f0f0030;
        @StringRes
        public static final int Is_not_yet_connected_to_the_server = 0x7f0f0031;
        @StringRes
        public static final int Is_sending_a_request = 0x7f0f0032;
        @StringRes
        public static final int Is_the_registered = 0x7f0f0033;
        @StringRes
        public static final int Is_to_create_a_group_chat = 0x7f0f0034;
        @StringRes
        public static final int Is_unblock = 0x7f0f0035;
        @StringRes
        public static final int Join_the_group_chat = 0x7f0f0036;
        /**
         * Case matters in this ordering. Log_Upload_failed (entry 0x37) sorts before
         * Log_uploaded_successfully (0x38) because 'U' is lower than 'u'. Login_failed (0x39)
         * follows both because '_' is lower than 'i'.
         */
        @StringRes
        public static final int Log_Upload_failed = 0x7f0f0037;
        @StringRes
        public static final int Log_uploaded_successfully = 0x7f0f0038;
        @StringRes
        public static final int Login_failed = 0x7f0f0039;
        @StringRes
        public static final int Logoff_notification = 0x7f0f003a;
        @StringRes
        public static final int Making_sure_your_location = 0x7f0f003b;
        @StringRes
        public static final int Modify_the_group_name_successful = 0x7f0f003c;
        @StringRes
        public static final int Move_into_blacklist_failure = 0x7f0f003d;
        @StringRes
        public static final int Move_into_blacklist_success = 0x7f0f003e;
        @StringRes
        public static final int Move_into_the_blacklist_new = 0x7f0f003f;
        @StringRes
        public static final int Network_error = 0x7f0f0040;
        @StringRes
        public static final int Not_Set = 0x7f0f0041;
        @StringRes
        public static final int Open_group_chat = 0x7f0f0042;
        @StringRes
        public static final int Open_group_members_invited = 0x7f0f0043;
        @StringRes
        public static final int Open_the_equipment_failure = 0x7f0f0044;
        @StringRes
        public static final int Password_cannot_be_empty = 0x7f0f0045;
        @StringRes
        public static final int Please_enter_a_username = 0x7f0f0046;
        @StringRes
        public static final int Recording_without_permission = 0x7f0f0047;
        @StringRes
        public static final int Refuse_with_failure = 0x7f0f0048;
        @StringRes
        public static final int Refused = 0x7f0f0049;
        @StringRes
        public static final int Registered_successfully = 0x7f0f004a;
        @StringRes
        public static final int Registration_failed = 0x7f0f004b;
        @StringRes
        public static final int Remove_the_notification = 0x7f0f004c;
        @StringRes
        public static final int Removed_from_the_failure = 0x7f0f004d;
        @StringRes
        public static final int Request_add_buddy_failure = 0x7f0f004e;
        @StringRes
        public static final int Request_to_add_you_as_a_friend = 0x7f0f004f;
        @StringRes
        public static final int Request_to_join = 0x7f0f0050;
        @StringRes
        public static final int Select_the_contact = 0x7f0f0051;
        @StringRes
        public static final int Send_the_following_pictures = 0x7f0f0052;
        @StringRes
        public static final int Send_voice_need_sdcard_support = 0x7f0f0053;
        @StringRes
        public static final int Shielding_of_the_message = 0x7f0f0054;
        @StringRes
        public static final int Sync_Groups_From_Server = 0x7f0f0055;
        @StringRes
        public static final int The_delete_button_is_clicked = 0x7f0f0056;
        @StringRes
        public static final int The_file_is_not_greater_than_10_m = 0x7f0f0057;
        @StringRes
        public static final int The_new_group_chat = 0x7f0f0058;
        @StringRes
        public static final int The_other_is_hang_up = 0x7f0f0059;
        @StringRes
        public static final int The_other_is_not_online = 0x7f0f005a;
        @StringRes
        public static final int The_other_is_on_the_phone = 0x7f0f005b;
        @StringRes
        public static final int The_other_is_on_the_phone_please = 0x7f0f005c;
        @StringRes
        public static final int The_other_party_did_not_answer = 0x7f0f005d;
        @StringRes
        public static final int The_other_party_did_not_answer_new = 0x7f0f005e;
        @StringRes
        public static final int The_other_party_has_refused_to = 0x7f0f005f;
        @StringRes
        public static final int The_other_party_is_not_online = 0x7f0f0060;
        @StringRes
        public static final int The_other_party_refused_to_accept = 0x7f0f0061;
        @StringRes
        public static final int The_recording_time_is_too_short = 0x7f0f0062;
        @StringRes
        public static final int The_video_to_start = 0x7f0f0063;
        @StringRes
        public static final int This_user_is_already_your_friend = 0x7f0f0064;
        @StringRes
        public static final int To_join_the_chat = 0x7f0f0065;
        @StringRes
        public static final int Two_input_password = 0x7f0f0066;
        /**
         * The names starting with "UM" sit between Two_input_password and Upload_the_log only
         * because of character order. 'T' is lower than 'U', and after the shared "U", 'M' (0x4D)
         * is lower than 'p' (0x70).
         */
        @StringRes
        public static final int UMAppUpdate = 0x7f0f0067;
        @StringRes
        public static final int UMBreak_Network = 0x7f0f0068;
        @StringRes
        public static final int UMDialog_InstallAPK = 0x7f0f0069;
        @StringRes
        public static final int UMGprsCondition = 0x7f0f006a;
        @StringRes
        public static final int UMIgnore = 0x7f0f006b;
        @StringRes
        public static final int UMNewVersion = 0x7f0f006c;
        @StringRes
        public static final int UMNotNow = 0x7f0f006d;
        @StringRes
        public static final int UMTargetSize = 0x7f0f006e;
        @StringRes
        public static final int UMToast_IsUpdating = 0x7f0f006f;
        @StringRes
        public static final int UMUpdateCheck = 0x7f0f0070;
        @StringRes
        public static final int UMUpdateContent = 0x7f0f0071;
        @StringRes
        public static final int UMUpdateNow = 0x7f0f0072;
        @StringRes
        public static final int UMUpdateSize = 0x7f0f0073;
        @StringRes
        public static final int UMUpdateTitle = 0x7f0f0074;
        @StringRes
        public static final int Upload_the_log = 0x7f0f0075;
        @StringRes
        public static final int User_already_exists = 0x7f0f0076;
        @StringRes
        public static final int User_name_cannot_be_empty = 0x7f0f0077;
        @StringRes
        public static final int Version_number_is_wrong = 0x7f0f0078;
        @StringRes
        public static final int Video_footage = 0x7f0f0079;
        @StringRes
        public static final int Whether_the_public = 0x7f0f007a;
        @StringRes
        public static final int Whether_to_empty_all_chats = 0x7f0f007b;
        @StringRes
        public static final int Whether_to_send = 0x7f0f007c;
        /**
         * Every capitalised name sorts ahead of every lower-case one. Whether_to_send ends the
         * upper-case run at entry 0x7c, and abc_action_bar_home_description starts the lower-case
         * run at 0x7d, because 'W' (0x57) is lower than 'a' (0x61).
         */
        @StringRes
        public static final int abc_action_bar_home_description = 0x7f0f007d;
        /**
         * A name that is a prefix of another sorts first, so abc_action_bar_home_description
         * (0x7d) comes before this one (0x7e).
         */
        @StringRes
        public static final int abc_action_bar_home_description_format = 0x7f0f007e;
        @StringRes
        public static final int abc_action_bar_home_subtitle_description_format = 0x7f0f007f;
        @StringRes
        public static final int abc_action_bar_up_description = 0x7f0f0080;
        @StringRes
        public static final int abc_action_menu_overflow_description = 0x7f0f0081;
        @StringRes
        public static final int abc_action_mode_done = 0x7f0f0082;
        @StringRes
        public static final int abc_activity_chooser_view_see_all = 0x7f0f0083;
        @StringRes
        public static final int abc_activitychooserview_choose_application = 0x7f0f0084;
        @StringRes
        public static final int abc_capital_off = 0x7f0f0085;
        @StringRes
        public static final int abc_capital_on = 0x7f0f0086;
        @StringRes
        public static final int abc_font_family_body_1_material = 0x7f0f0087;
        @StringRes
        public static final int abc_font_family_body_2_material = 0x7f0f0088;
        @StringRes
        public static final int abc_font_family_button_material = 0x7f0f0089;
        @StringRes
        public static final int abc_font_family_caption_material = 0x7f0f008a;
        @StringRes
        public static final int abc_font_family_display_1_material = 0x7f0f008b;
        @StringRes
        public static final int abc_font_family_display_2_material = 0x7f0f008c;
        @StringRes
        public static final int abc_font_family_display_3_material = 0x7f0f008d;
        @StringRes
        public static final int abc_font_family_display_4_material = 0x7f0f008e;
        @StringRes
        public static final int abc_font_family_headline_material = 0x7f0f008f;
        @StringRes
        public static final int abc_font_family_menu_material = 0x7f0f0090;
        @StringRes
        public static final int abc_font_family_subhead_material = 0x7f0f0091;
        @StringRes
        public static final int abc_font_family_title_material = 0x7f0f0092;
        @StringRes
        public static final int abc_search_hint = 0x7f0f0093;
        @StringRes
        public static final int abc_searchview_description_clear = 0x7f0f0094;
        @StringRes
        public static final int abc_searchview_description_query = 0x7f0f0095;
        @StringRes
        public static final int abc_searchview_description_search = 0x7f0f0096;
        @StringRes
        public static final int abc_searchview_description_submit = 0x7f0f0097;
        @StringRes
        public static final int abc_searchview_description_voice = 0x7f0f0098;
        @StringRes
        public static final int abc_shareactionprovider_share_with = 0x7f0f0099;
        @StringRes
        public static final int abc_shareactionprovider_share_with_application = 0x7f0f009a;
        @StringRes
        public static final int abc_toolbar_collapse_description = 0x7f0f009b;
        @StringRes
        public static final int accept_join_group = 0x7f0f009c;
        @StringRes
        public static final int action_settings = 0x7f0f009d;
        @StringRes
        public static final int adaptive_video_encode = 0x7f0f009e;
        @StringRes
        public static final int add_friend = 0x7f0f009f;
        @StringRes
        public static final int add_public_chat_room = 0x7f0f00a0;
        @StringRes
        public static final int add_public_group_chat = 0x7f0f00a1;
        @StringRes
        public static final int address_book = 0x7f0f00a2;
        @StringRes
        public static final int agree = 0x7f0f00a3;
        @StringRes
        public static final int all_picture = 0x7f0f00a4;
        @StringRes
        public static final int amp_key = 0x7f0f00a5;
        @StringRes
        public static final int answer = 0x7f0f00a6;
        @StringRes
        public static final int app_name = 0x7f0f00a7;
        @StringRes
        public static final int app_slogon = 0x7f0f00a8;
        @StringRes
        public static final int appbar_scrolling_view_behavior = 0x7f0f00a9;
        @StringRes
        public static final int are_empty_group_of_news = 0x7f0f00aa;
        @StringRes
        public static final int at_your_in_group = 0x7f0f00ab;
        @StringRes
        public static final int attach_file = 0x7f0f00ac;
        @StringRes
        public static final int attach_location = 0x7f0f00ad;
        @StringRes
        public static final int attach_picture = 0x7f0f00ae;
        @StringRes
        public static final int attach_smile = 0x7f0f00af;
        @StringRes
        public static final int attach_take_pic = 0x7f0f00b0;
        @StringRes
        public static final int attach_video = 0x7f0f00b1;
        @StringRes
        public static final int attach_video_call = 0x7f0f00b2;
        @StringRes
        public static final int attach_voice_call = 0x7f0f00b3;
        @StringRes
        public static final int auto_accept_group_invitation = 0x7f0f00b4;
        @StringRes
        public static final int back = 0x7f0f00b5;
        @StringRes
        public static final int be_removing = 0x7f0f00b6;
        @StringRes
        public static final int being_added = 0x7f0f00b7;
        @StringRes
        public static final int black_item = 0x7f0f00b8;
        @StringRes
        public static final int blacklist = 0x7f0f00b9;
        @StringRes
        public static final int book_black = 0x7f0f00ba;
        @StringRes
        public static final int bottom_sheet_behavior = 0x7f0f00bb;
        @StringRes
        public static final int button_add = 0x7f0f00bc;
        @StringRes
        public static final int button_cancel = 0x7f0f00bd;
        @StringRes
        public static final int button_logout = 0x7f0f00be;
        @StringRes
        public static final int button_pushtotalk = 0x7f0f00bf;
        @StringRes
        public static final int button_save = 0x7f0f00c0;
        @StringRes
        public static final int button_search = 0x7f0f00c1;
        @StringRes
        public static final int button_send = 0x7f0f00c2;
        @StringRes
        public static final int button_uploadlog = 0x7f0f00c3;
        @StringRes
        public static final int call_duration = 0x7f0f00c4;
        @StringRes
        public static final int call_version_inconsistent = 0x7f0f00c5;
        @StringRes
        public static final int can_not_connect_chat_server_connection = 0x7f0f00c6;
        @StringRes
        public static final int cancel = 0x7f0f00c7;
        @StringRes
        public static final int cant_find_pictures = 0x7f0f00c8;
        @StringRes
        public static final int change_the_group_name_failed_please = 0x7f0f00c9;
        @StringRes
        public static final int character_counter_pattern = 0x7f0f00ca;
        @StringRes
        public static final int chat_room = 0x7f0f00cb;
        @StringRes
        public static final int chatroom_allow_owner_leave = 0x7f0f00cc;
        @StringRes
        public static final int chatset = 0x7f0f00cd;
        @StringRes
        public static final int chatting_is_dissolution = 0x7f0f00ce;
        @StringRes
        public static final int chose_at_most = 0x7f0f00cf;
        @StringRes
        public static final int clear_all_records = 0x7f0f00d0;
        @StringRes
        public static final int clear_records = 0x7f0f00d1;
        @StringRes
        public static final int common_network_error = 0x7f0f00d2;
        @StringRes
        public static final int common_server_error = 0x7f0f00d3;
        @StringRes
        public static final int complete = 0x7f0f00d4;
        @StringRes
        public static final int confirm_forward_to = 0x7f0f00d5;
        @StringRes
        public static final int confirm_resend = 0x7f0f00d6;
        @StringRes
        public static final int confirm_the_members = 0x7f0f00d7;
        @StringRes
        public static final int confirmpassword = 0x7f0f00d8;
        @StringRes
        public static final int connect_conflict = 0x7f0f00d9;
        @StringRes
        public static final int connect_failuer_toast = 0x7f0f00da;
        @StringRes
        public static final int copy = 0x7f0f00db;
        @StringRes
        public static final int copy_message = 0x7f0f00dc;
        @StringRes
        public static final int crop__cancel = 0x7f0f00dd;
        @StringRes
        public static final int crop__done = 0x7f0f00de;
        @StringRes
        public static final int crop__pick_error = 0x7f0f00df;
        @StringRes
        public static final int crop__saving = 0x7f0f00e0;
        @StringRes
        public static final int crop__wait = 0x7f0f00e1;
        @StringRes
        public static final int define_roundedimageview = 0x7f0f00e2;
        @StringRes
        public static final int delete = 0x7f0f00e3;
        @StringRes
        public static final int delete_contact = 0x7f0f00e4;
        @StringRes
        public static final int delete_conversation = 0x7f0f00e5;
        @StringRes
        public static final int delete_conversation_messages = 0x7f0f00e6;
        @StringRes
        public static final int delete_message = 0x7f0f00e7;
        @StringRes
        public static final int delete_msg_when_exit_group = 0x7f0f00e8;
        @StringRes
        public static final int delete_video = 0x7f0f00e9;
        @StringRes
        public static final int delete_voice = 0x7f0f00ea;
        @StringRes
        public static final int deleting = 0x7f0f00eb;
        @StringRes
        public static final int diagnose = 0x7f0f00ec;
        @StringRes
        public static final int did_not_answer = 0x7f0f00ed;
        @StringRes
        public static final int dir_all_pictures = 0x7f0f00ee;
        @StringRes
        public static final int direct_call = 0x7f0f00ef;
        @StringRes
        public static final int dismiss_group = 0x7f0f00f0;
        @StringRes
        public static final int dissolution_group_hint = 0x7f0f00f1;
        @StringRes
        public static final int dl_cancel = 0x7f0f00f2;
        @StringRes
        public static final int dl_msg_local_upload = 0x7f0f00f3;
        @StringRes
        public static final int dl_msg_take_photo = 0x7f0f00f4;
        @StringRes
        public static final int dl_ok = 0x7f0f00f5;
        @StringRes
        public static final int dl_title_upload_photo = 0x7f0f00f6;
        @StringRes
        public static final int dl_update_nick = 0x7f0f00f7;
        @StringRes
        public static final int dl_update_photo = 0x7f0f00f8;
        @StringRes
        public static final int dl_waiting = 0x7f0f00f9;
        @StringRes
        public static final int down_fail = 0x7f0f00fa;
        @StringRes
        public static final int down_sucess = 0x7f0f00fb;
        @StringRes
        public static final int downwaiting = 0x7f0f00fc;
        @StringRes
        public static final int em_user_remove = 0x7f0f00fd;
        @StringRes
        public static final int emojicon_test_name = 0x7f0f00fe;
        @StringRes
        public static final int error_network_failure = 0x7f0f00ff;
        @StringRes
        public static final int error_page_failure = 0x7f0f0100;
        @StringRes
        public static final int error_send_invalid_content = 0x7f0f0101;
        @StringRes
        public static final int error_send_not_in_the_group = 0x7f0f0102;
        @StringRes
        public static final int evaluate_rate_attitude = 0x7f0f0103;
        @StringRes
        public static final int evaluate_rate_capacity = 0x7f0f0104;
        @StringRes
        public static final int evaluate_rate_finish = 0x7f0f0105;
        @StringRes
        public static final int evaluate_rate_star = 0x7f0f0106;
        @StringRes
        public static final int exit_group = 0x7f0f0107;
        @StringRes
        public static final int exit_group_hint = 0x7f0f0108;
        @StringRes
        public static final int expression = 0x7f0f0109;
        @StringRes
        public static final int failed_to_load_data = 0x7f0f010a;
        @StringRes
        public static final int failed_to_move_into = 0x7f0f010b;
        @StringRes
        public static final int file = 0x7f0f010c;
        @StringRes
        public static final int forward = 0x7f0f010d;
        @StringRes
        public static final int fri = 0x7f0f010e;
        @StringRes
        public static final int get_failed_please_check = 0x7f0f010f;
        @StringRes
        public static final int group_chat = 0x7f0f0110;
        @StringRes
        public static final int group_id = 0x7f0f0111;
        @StringRes
        public static final int group_is_blocked = 0x7f0f0112;
        @StringRes
        public static final int group_name = 0x7f0f0113;
        @StringRes
        public static final int group_nick = 0x7f0f0114;
        @StringRes
        public static final int group_not_existed = 0x7f0f0115;
        @StringRes
        public static final int group_not_found = 0x7f0f0116;
        @StringRes
        public static final int group_of_shielding = 0x7f0f0117;
        @StringRes
        public static final int group_owner = 0x7f0f0118;
        @StringRes
        public static final int group_search_failed = 0x7f0f0119;
        @StringRes
        public static final int growingio_project_id = 0x7f0f011a;
        @StringRes
        public static final int growingio_url_scheme = 0x7f0f011b;

        @StringRes
        public static final int hang_up = 0x7f0f011c;
        @StringRes
        public static final int hanging_up = 0x7f0f011d;
        @StringRes
        public static final int have_connected_with = 0x7f0f011e;
        @StringRes
        public static final int have_you_removed = 0x7f0f011f;
        @StringRes
        public static final int hello = 0x7f0f0120;
        @StringRes
        public static final int home_list_no_job = 0x7f0f0121;
        @StringRes
        public static final int identity_fail_reason = 0x7f0f0122;
        @StringRes
        public static final int illegal_user_name = 0x7f0f0123;
        @StringRes
        public static final int input_new_nick_hint = 0x7f0f0124;
        @StringRes
        public static final int insert_card = 0x7f0f0125;
        @StringRes
        public static final int invite_join_group = 0x7f0f0126;
        @StringRes
        public static final int is_down_please_wait = 0x7f0f0127;
        @StringRes
        public static final int is_downing = 0x7f0f0128;
        @StringRes
        public static final int is_modify_the_group_name = 0x7f0f0129;
        @StringRes
        public static final int is_quit_the_group_chat = 0x7f0f012a;
        @StringRes
        public static final int join_need_owner_approval = 0x7f0f012b;
        @StringRes
        public static final int join_public_group = 0x7f0f012c;
        @StringRes
        public static final int library_roundedimageview_author = 0x7f0f012d;
        @StringRes
        public static final int library_roundedimageview_authorWebsite = 0x7f0f012e;
        @StringRes
        public static final int library_roundedimageview_isOpenSource = 0x7f0f012f;
        @StringRes
        public static final int library_roundedimageview_libraryDescription = 0x7f0f0130;
        @StringRes
        public static final int library_roundedimageview_libraryName = 0x7f0f0131;
        @StringRes
        public static final int library_roundedimageview_libraryVersion = 0x7f0f0132;
        @StringRes
        public static final int library_roundedimageview_libraryWebsite = 0x7f0f0133;
        @StringRes
        public static final int library_roundedimageview_licenseId = 0x7f0f0134;
        @StringRes
        public static final int library_roundedimageview_repositoryLink = 0x7f0f0135;
        @StringRes
        public static final int list_is_for = 0x7f0f0136;
        @StringRes
        public static final int listview_no_data = 0x7f0f0137;
        @StringRes
        public static final int load_end = 0x7f0f0138;
        @StringRes
        public static final int load_failed = 0x7f0f0139;
        @StringRes
        public static final int load_more_text = 0x7f0f013a;
        @StringRes
        public static final int loading = 0x7f0f013b;
        @StringRes
        public static final int loading_more = 0x7f0f013c;
        @StringRes
        public static final int location_message = 0x7f0f013d;
        @StringRes
        public static final int location_prefix = 0x7f0f013e;
        @StringRes
        public static final int location_recv = 0x7f0f013f;
        @StringRes
        public static final int login = 0x7f0f0140;
        @StringRes
        public static final int login_failure_failed = 0x7f0f0141;
        @StringRes
        public static final int logout = 0x7f0f0142;
        @StringRes
        public static final int logout_hint = 0x7f0f0143;
        @StringRes
        public static final int messages_are_empty = 0x7f0f0144;
        @StringRes
        public static final int mon = 0x7f0f0145;
        @StringRes
        public static final int move_out_backlist = 0x7f0f0146;
        @StringRes
        public static final int move_up_to_cancel = 0x7f0f0147;
        @StringRes
        public static final int mute = 0x7f0f0148;


        @StringRes
        public static final int network_anomalies = 0x7f0f0149;
        @StringRes
        public static final int network_connect_error = 0x7f0f014a;
        /**
         * This last entry has index 0x14b, which is 331. The run starts at index 0, so the class
         * holds 332 string IDs, and the next free index in this sequence is 0x14c.
         */
        @StringRes
        public static final int network_connect_timeout = 0x7f0f014b;
    }

    /**
   * Each field here must be named exactly like its R.id counterpart, or the initializer fails to
   * compile. Removing an id from the layouts without removing its field here also breaks the
   * build. Entries are kept in ASCII order, with uppercase before underscore before lowercase, so
   * additions can be placed by name alone.
   */
    public static final class id {


    @IdRes
    public static final int smoothlistview_footer_progressbar = R.id.smoothlistview_footer_progressbar;
    @IdRes
    public static final int smoothlistview_header_arrow = R.id.smoothlistview_header_arrow;
    @IdRes
    public static final int smoothlistview_header_content = R.id.smoothlistview_header_content;
    @IdRes
    public static final int smoothlistview_header_hint_textview = R.id.smoothlistview_header_hint_textview;
    @IdRes
    public static final int smoothlistview_header_progressbar = R.id.smoothlistview_header_progressbar;
    @IdRes
    public static final int smoothlistview_header_text = R.id.smoothlistview_header_text;
    @IdRes
    public static final int smoothlistview_header_time = R.id.smoothlistview_header_time;
    /**
     * Ids such as snackbar_action and snackbar_text are copied the same way as the app's own.
     * Their value is whatever R.id holds after resources are merged into this package. Renaming
     * them here alone has no effect on the layouts that declare them.
     */
    @IdRes
    public static final int snackbar_action = R.id.snackbar_action;
    @IdRes
    public static final int snackbar_text = R.id.snackbar_text;
    @IdRes
    public static final int snap = R.id.snap;
    @IdRes
    public static final int socialize_image_view = R.id.socialize_image_view;
    @IdRes
    public static final int socialize_text_view = R.id.socialize_text_view;
    @IdRes
    public static final int spacer = R.id.spacer;
    @IdRes
    public static final int split_action_bar = R.id.split_action_bar;
    @IdRes
    public static final int spread = R.id.spread;
    @IdRes
    public static final int spread_inside = R.id.spread_inside;
    @IdRes
    public static final int src_atop = R.id.src_atop;
    @IdRes
    public static final int src_in = R.id.src_in;
    @IdRes
    public static final int src_over = R.id.src_over;
    /**
     * ssMv keeps its mixed case. The field name must match the R.id field character for character.
     */
    @IdRes
    public static final int ssMv = R.id.ssMv;
    @IdRes
    public static final int standard = R.id.standard;
    @IdRes
    public static final int starbar = R.id.starbar;
    @IdRes
    public static final int start = R.id.start;
    @IdRes
    public static final int state_view = R.id.state_view;
    @IdRes
    public static final int status_bar_latest_event_content = R.id.status_bar_latest_event_content;
    @IdRes
    public static final int statusbarutil_fake_status_bar_view = R.id.statusbarutil_fake_status_bar_view;
    @IdRes
    public static final int statusbarutil_translucent_view = R.id.statusbarutil_translucent_view;
    @IdRes
    public static final int steps_indicator_view = R.id.steps_indicator_view;
    @IdRes
    public static final int stepsview = R.id.stepsview;
    @IdRes
    public static final int submenuarrow = R.id.submenuarrow;
    @IdRes
    public static final int submit_area = R.id.submit_area;
    @IdRes
    public static final int subscribeTextButton = R.id.subscribeTextButton;
    @IdRes
    public static final int sueBtn = R.id.sueBtn;
    @IdRes
    public static final int sunday = R.id.sunday;
    /**
     * swipeLayout, swipeRefreshLayout and swipe_layout are three separate ids. Java names are
     * case-sensitive and underscores count. A view declared with one of these names is only
     * reached through the field of that exact spelling.
     */
    @IdRes
    public static final int swipeLayout = R.id.swipeLayout;
    @IdRes
    public static final int swipeRefreshLayout = R.id.swipeRefreshLayout;
    @IdRes
    public static final int swipe_layout = R.id.swipe_layout;
    @IdRes
    public static final int switchLayoutID = R.id.switchLayoutID;
    @IdRes
    public static final int tabMode = R.id.tabMode;
    @IdRes
    public static final int tab_textview = R.id.tab_textview;
    /**
     * tag is an ordinary id entry, with its value taken from R.id.tag like the others.
     */
    @IdRes
    public static final int tag = R.id.tag;
    @IdRes
    public static final int test = R.id.test;
    /**
     * Short, generic names such as text, title, type and time resolve to one shared id for every
     * layout that declares them. When several such views are in one hierarchy, a lookup by this id
     * returns whichever is found first. Scope such lookups to the nearest parent that holds only
     * one of them.
     */
    @IdRes
    public static final int text = R.id.text;
    @IdRes
    public static final int text2 = R.id.text2;
    @IdRes
    public static final int textSpacerNoButtons = R.id.textSpacerNoButtons;
    @IdRes
    public static final int textSpacerNoTitle = R.id.textSpacerNoTitle;
    /**
     * textView1 to textView12 follow ASCII order, so textView10, 11 and 12 sit right after
     * textView1, ahead of textView2. Each number is a distinct id, not a position in a sequence.
     */
    @IdRes
    public static final int textView = R.id.textView;
    @IdRes
    public static final int textView1 = R.id.textView1;
    @IdRes
    public static final int textView10 = R.id.textView10;
    @IdRes
    public static final int textView11 = R.id.textView11;
    @IdRes
    public static final int textView12 = R.id.textView12;
    @IdRes
    public static final int textView2 = R.id.textView2;
    @IdRes
    public static final int textView3 = R.id.textView3;
    @IdRes
    public static final int textView4 = R.id.textView4;
    @IdRes
    public static final int textView5 = R.id.textView5;
    @IdRes
    public static final int textView6 = R.id.textView6;
    @IdRes
    public static final int textView7 = R.id.textView7;
    @IdRes
    public static final int textView8 = R.id.textView8;
    @IdRes
    public static final int textView9 = R.id.textView9;
    @IdRes
    public static final int text_input_password_toggle = R.id.text_input_password_toggle;
    @IdRes
    public static final int textinput_counter = R.id.textinput_counter;
    @IdRes
    public static final int textinput_error = R.id.textinput_error;
    @IdRes
    public static final int time = R.id.time;
    @IdRes
    public static final int timepicker = R.id.timepicker;
    @IdRes
    public static final int timetv = R.id.timetv;
    @IdRes
    public static final int title = R.id.title;
    @IdRes
    public static final int title1 = R.id.title1;
    @IdRes
    public static final int title2 = R.id.title2;
    @IdRes
    public static final int titleDividerNoCustom = R.id.titleDividerNoCustom;
    @IdRes
    public static final int titleView = R.id.titleView;
    @IdRes
    public static final int title_id = R.id.title_id;
    @IdRes
    public static final int title_template = R.id.title_template;
    @IdRes
    public static final int title_txt_id = R.id.title_txt_id;
    @IdRes
    public static final int tixian = R.id.tixian;
    @IdRes
    public static final int tixian_tv = R.id.tixian_tv;
    @IdRes
    public static final int tl_tab_title = R.id.tl_tab_title;
    @IdRes
    public static final int toast_linear = R.id.toast_linear;
    @IdRes
    public static final int toast_text = R.id.toast_text;
    @IdRes
    public static final int toolbar = R.id.toolbar;
    @IdRes
    public static final int top = R.id.top;
    @IdRes
    public static final int topPanel = R.id.topPanel;
    @IdRes
    public static final int top_bar = R.id.top_bar;
    @IdRes
    public static final int touch_outside = R.id.touch_outside;
    /**
     * The transition_ ids are copied from R.id like any other entry. Changing one here does not
     * change the value stored under that name in R.
     */
    @IdRes
    public static final int transition_current_scene = R.id.transition_current_scene;
    @IdRes
    public static final int transition_layout_save = R.id.transition_layout_save;
    @IdRes
    public static final int transition_position = R.id.transition_position;
    @IdRes
    public static final int transition_scene_layoutid_cache = R.id.transition_scene_layoutid_cache;
    @IdRes
    public static final int transition_transform = R.id.transition_transform;
    @IdRes
    public static final int tt1 = R.id.tt1;
    @IdRes
    public static final int tv1 = R.id.tv1;
    @IdRes
    public static final int tv2 = R.id.tv2;
    @IdRes
    public static final int tvDay = R.id.tvDay;
    @IdRes
    public static final int tvMonthTitle = R.id.tvMonthTitle;
    @IdRes
    public static final int tvRichpushTitle = R.id.tvRichpushTitle;
    @IdRes
    public static final int tvTitle = R.id.tvTitle;
    /**
     * tv_ is a name of its own. It is separate from every other tv_ entry and matches no prefix.
     */
    @IdRes
    public static final int tv_ = R.id.tv_;
    @IdRes
    public static final int tv_accname = R.id.tv_accname;
    @IdRes
    public static final int tv_accnumber = R.id.tv_accnumber;
    @IdRes
    public static final int tv_acctype = R.id.tv_acctype;
    @IdRes
    public static final int tv_add = R.id.tv_add;
    @IdRes
    public static final int tv_add_work_time = R.id.tv_add_work_time;
    /**
     * tv_address, tv_addressname, tv_addressname1 and tv_adress are four distinct ids. Renaming or
     * deleting one leaves the others unchanged. A view declared under one name is never found
     * through another.
     */
    @IdRes
    public static final int tv_address = R.id.tv_address;
    @IdRes
    public static final int tv_addressname = R.id.tv_addressname;
    @IdRes
    public static final int tv_addressname1 = R.id.tv_addressname1;
    @IdRes
    public static final int tv_adname = R.id.tv_adname;
    @IdRes
    public static final int tv_adress = R.id.tv_adress;
    @IdRes
    public static final int tv_age = R.id.tv_age;
    @IdRes
    public static final int tv_agreement = R.id.tv_agreement;
    @IdRes
    public static final int tv_all = R.id.tv_all;
    @IdRes
    public static final int tv_auth = R.id.tv_auth;
    @IdRes
    public static final int tv_authstate = R.id.tv_authstate;
    @IdRes
    public static final int tv_banci = R.id.tv_banci;
    @IdRes
    public static final int tv_bhs = R.id.tv_bhs;
    @IdRes
    public static final int tv_boy = R.id.tv_boy;
    @IdRes
    public static final int tv_brandinfo = R.id.tv_brandinfo;
    @IdRes
    public static final int tv_brandname = R.id.tv_brandname;
    @IdRes
    public static final int tv_brandstore = R.id.tv_brandstore;
    @IdRes
    public static final int tv_btnmvp = R.id.tv_btnmvp;
    @IdRes
    public static final int tv_buchong = R.id.tv_buchong;
    @IdRes
    public static final int tv_bushihe = R.id.tv_bushihe;
    @IdRes
    public static final int tv_call_phone = R.id.tv_call_phone;
    @IdRes
    public static final int tv_cancel = R.id.tv_cancel;
    @IdRes
    public static final int tv_card = R.id.tv_card;
    @IdRes
    public static final int tv_category_title = R.id.tv_category_title;
    @IdRes
    public static final int tv_city = R.id.tv_city;
    @IdRes
    public static final int tv_code = R.id.tv_code;
    @IdRes
    public static final int tv_college = R.id.tv_college;
    @IdRes
    public static final int tv_commit = R.id.tv_commit;
    @IdRes
    public static final int tv_company = R.id.tv_company;
    @IdRes
    public static final int tv_complaint = R.id.tv_complaint;
    @IdRes
    public static final int tv_confirm = R.id.tv_confirm;
    @IdRes
    public static final int tv_contact = R.id.tv_contact;
    /**
     * tv_conten and tv_content both exist as separate ids, each bound only to views declared with
     * that exact spelling. Merging them means changing every layout and every caller of both at
     * once.
     */
    @IdRes
    public static final int tv_conten = R.id.tv_conten;
    @IdRes
    public static final int tv_content = R.id.tv_content;
    @IdRes
    public static final int tv_copy = R.id.tv_copy;
    @IdRes
    public static final int tv_copynametwo = R.id.tv_copynametwo;
    @IdRes
    public static final int tv_count = R.id.tv_count;
    @IdRes
    public static final int tv_count_down = R.id.tv_count_down;
    @IdRes
    public static final int tv_create = R.id.tv_create;
    @IdRes
    public static final int tv_current_domain_name = R.id.tv_current_domain_name;
    @IdRes
    public static final int tv_cycle = R.id.tv_cycle;
    @IdRes
    public static final int tv_dangqian = R.id.tv_dangqian;
    @IdRes
    public static final int tv_data = R.id.tv_data;
    @IdRes
    public static final int tv_datas = R.id.tv_datas;
    @IdRes
    public static final int tv_dcl = R.id.tv_dcl;
    @IdRes
    public static final int tv_delete = R.id.tv_delete;
    @IdRes
    public static final int tv_departure_audit = R.id.tv_departure_audit;
    @IdRes
    public static final int tv_describe_attitude = R.id.tv_describe_attitude;
    @IdRes
    public static final int tv_describe_capacity = R.id.tv_describe_capacity;
    @IdRes
    public static final int tv_describe_finish = R.id.tv_describe_finish;
    @IdRes
    public static final int tv_detailed = R.id.tv_detailed;
    @IdRes
    public static final int tv_dove = R.id.tv_dove;
    @IdRes
    public static final int tv_dovenum = R.id.tv_dovenum;
    @IdRes
    public static final int tv_education = R.id.tv_education;
    @IdRes
    public static final int tv_eight = R.id.tv_eight;
    @IdRes
    public static final int tv_error = R.id.tv_error;
    @IdRes
    public static final int tv_error_message = R.id.tv_error_message;
    @IdRes
    public static final int tv_evaluate = R.id.tv_evaluate;
    @IdRes
    public static final int tv_evaluate_resume = R.id.tv_evaluate_resume;
    @IdRes
    public static final int tv_exit = R.id.tv_exit;
    @IdRes
    public static final int tv_export = R.id.tv_export;
    @IdRes
    public static final int tv_exportcopy = R.id.tv_exportcopy;
    @IdRes
    public static final int tv_f = R.id.tv_f;
    @IdRes
    public static final int tv_fabu = R.id.tv_fabu;
    @IdRes
    public static final int tv_filter_title = R.id.tv_filter_title;
    @IdRes
    public static final int tv_five = R.id.tv_five;
    @IdRes
    public static final int tv_fmsg = R.id.tv_fmsg;
    @IdRes
    public static final int tv_four = R.id.tv_four;
    @IdRes
    public static final int tv_fraction = R.id.tv_fraction;
    @IdRes
    public static final int tv_girl = R.id.tv_girl;
    @IdRes
    public static final int tv_headcity = R.id.tv_headcity;
    @IdRes
    public static final int tv_hint = R.id.tv_hint;
    @IdRes
    public static final int tv_index = R.id.tv_index;
    @IdRes
    public static final int tv_insurance = R.id.tv_insurance;
    @IdRes
    public static final int tv_interview_info = R.id.tv_interview_info;
    @IdRes
    public static final int tv_jiankang = R.id.tv_jiankang;
    @IdRes
    public static final int tv_jingli = R.id.tv_jingli;
    @IdRes
    public static final int tv_job_info = R.id.tv_job_info;
    @IdRes
    public static final int tv_job_label = R.id.tv_job_label;
    @IdRes
    public static final int tv_job_name = R.id.tv_job_name;
    @IdRes
    public static final int tv_job_profile = R.id.tv_job_profile;
    @IdRes
    public static final int tv_juli = R.id.tv_juli;
    @IdRes
    public static final int tv_jump = R.id.tv_jump;
    @IdRes
    public static final int tv_jump_over = R.id.tv_jump_over;
    @IdRes
    public static final int tv_lai = R.id.tv_lai;
    @IdRes
    public static final int tv_level = R.id.tv_level;
    @IdRes
    public static final int tv_lvyong = R.id.tv_lvyong;
    @IdRes
    public static final int tv_ly = R.id.tv_ly;
    @IdRes
    public static final int tv_message = R.id.tv_message;
    @IdRes
    public static final int tv_mianshi = R.id.tv_mianshi;
    @IdRes
    public static final int tv_money = R.id.tv_money;
    @IdRes
    public static final int tv_ms = R.id.tv_ms;
    @IdRes
    public static final int tv_msz = R.id.tv_msz;
    @IdRes
    public static final int tv_mvp_label = R.id.tv_mvp_label;
    @IdRes
    public static final int tv_mynews = R.id.tv_mynews;
    @IdRes
    public static final int tv_name = R.id.tv_name;
    @IdRes
    public static final int tv_network_reload = R.id.tv_network_reload;
    @IdRes
    public static final int tv_next = R.id.tv_next;
    @IdRes
    public static final int tv_nickname = R.id.tv_nickname;
    @IdRes
    public static final int tv_nine = R.id.tv_nine;
    @IdRes
    public static final int tv_no_result = R.id.tv_no_result;
    @IdRes
    public static final int tv_none = R.id.tv_none;
    @IdRes
    public static final int tv_num = R.id.tv_num;
    @IdRes
    public static final int tv_number = R.id.tv_number;
    @IdRes
    public static final int tv_one = R.id.tv_one;
    @IdRes
    public static final int tv_perfect = R.id.tv_perfect;
    @IdRes
    public static final int tv_personal_info = R.id.tv_personal_info;
    @IdRes
    public static final int tv_phone = R.id.tv_phone;
    @IdRes
    public static final int tv_photo = R.id.tv_photo;
    @IdRes
    public static final int tv_pingfen = R.id.tv_pingfen;
    @IdRes
    public static final int tv_pingjia = R.id.tv_pingjia;
    @IdRes
    public static final int tv_prompt = R.id.tv_prompt;
    @IdRes
    public static final int tv_publish = R.id.tv_publish;
    @IdRes
    public static final int tv_qrsg = R.id.tv_qrsg;
    @IdRes
    public static final int tv_receipt = R.id.tv_receipt;
    @IdRes
    public static final int tv_release = R.id.tv_release;
    /**
     * tv_remark and tv_remarks are separate ids. The trailing letter is part of the name.
     */
    @IdRes
    public static final int tv_remark = R.id.tv_remark;
    @IdRes
    public static final int tv_remarks = R.id.tv_remarks;
    @IdRes
    public static final int tv_result = R.id.tv_result;
    @IdRes
    public static final int tv_resume = R.id.tv_resume;
    @IdRes
    public static final int tv_resumeinfo = R.id.tv_resumeinfo;
    @IdRes
    public static final int tv_scan_result = R.id.tv_scan_result;
    @IdRes
    public static final int tv_school = R.id.tv_school;
    /**
     * tv_school, tv_school_time and tv_schoolname are unrelated ids as far as this class goes.
     * Sharing a prefix links nothing.
     */
    @IdRes
    public static final int tv_school_time = R.id.tv_school_time;
    @IdRes
    public static final int tv_schoolname = R.id.tv_schoolname;
    @IdRes
    public static final int tv_screen = R.id.tv_screen;
    @IdRes
    public static final int tv_search = R.id.tv_search;
    @IdRes
    public static final int tv_select = R.id.tv_select;
    @IdRes
    public static final int tv_send_message = R.id.tv_send_message;
    @IdRes
    public static final int tv_seng = R.id.tv_seng;
    @IdRes
    public static final int tv_seven = R.id.tv_seven;
    @IdRes
    public static final int tv_sex = R.id.tv_sex;
    @IdRes
    public static final int tv_shenfen = R.id.tv_shenfen;
    @IdRes
    public static final int tv_shengao = R.id.tv_shengao;
    @IdRes
    public static final int tv_shijian = R.id.tv_shijian;
    @IdRes
    public static final int tv_show = R.id.tv_show;
    @IdRes
    public static final int tv_shuoming = R.id.tv_shuoming;
    @IdRes
    public static final int tv_six = R.id.tv_six;
    @IdRes
    public static final int tv_sort_title = R.id.tv_sort_title;
    @IdRes
    public static final int tv_stand_up = R.id.tv_stand_up;
    @IdRes
    public static final int tv_start = R.id.tv_start;
    @IdRes
    public static final int tv_starttime = R.id.tv_starttime;
    @IdRes
    public static final int tv_state = R.id.tv_state;
    @IdRes
    public static final int tv_store = R.id.tv_store;
    @IdRes
    public static final int tv_storesname = R.id.tv_storesname;
    @IdRes
    public static final int tv_sure = R.id.tv_sure;
    @IdRes
    public static final int tv_t = R.id.tv_t;
    @IdRes
    public static final int tv_therer = R.id.tv_therer;
    @IdRes
    public static final int tv_three = R.id.tv_three;
    @IdRes
    public static final int tv_time = R.id.tv_time;
    /**
     * tv_time and tv_time1 are distinct ids. A numeric suffix here carries no ordering and no link
     * to the unsuffixed id.
     */
    @IdRes
    public static final int tv_time1 = R.id.tv_time1;
    @IdRes
    public static final int tv_title = R.id.tv_title;
    @IdRes
    public static final int tv_title_attitude = R.id.tv_title_attitude;
    @IdRes
    public static final int tv_title_capacity = R.id.tv_title_capacity;
    @IdRes
    public static final int tv_title_finish = R.id.tv_title_finish;
    @IdRes
    public static final int tv_tizhong = R.id.tv_tizhong;
    @IdRes
    public static final int tv_tmsg = R.id.tv_tmsg;
    @IdRes
    public static final int tv_two = R.id.tv_two;
    @IdRes
    public static final int tv_type = R.id.tv_type;
    @IdRes
    public static final int tv_unread = R.id.tv_unread;
    @IdRes
    public static final int tv_updateinfo = R.id.tv_updateinfo;
    @IdRes
    public static final int tv_user = R.id.tv_user;
    @IdRes
    public static final int tv_w = R.id.tv_w;
    @IdRes
    public static final int tv_website = R.id.tv_website;
    @IdRes
    public static final int tv_weixin = R.id.tv_weixin;
    @IdRes
    public static final int tv_wfsg = R.id.tv_wfsg;
    @IdRes
    public static final int tv_xinyong = R.id.tv_xinyong;
    @IdRes
    public static final int tv_xinyong_state = R.id.tv_xinyong_state;
    @IdRes
    public static final int tv_xueli = R.id.tv_xueli;
    @IdRes
    public static final int tv_yingyu = R.id.tv_yingyu;
    @IdRes
    public static final int tv_yly = R.id.tv_yly;
    @IdRes
    public static final int tv_ysg = R.id.tv_ysg;
    @IdRes
    public static final int tv_zhiwei = R.id.tv_zhiwei;
    /**
     * The txt_*_news, txt_*_title and txt_*_unread groups are sets of independent ids. Adding a
     * new group means adding all three names, both here and in R.id.
     */
    @IdRes
    public static final int txt_consultation_news = R.id.txt_consultation_news;
    @IdRes
    public static final int txt_consultation_title = R.id.txt_consultation_title;
    @IdRes
    public static final int txt_consultation_unread = R.id.txt_consultation_unread;
    @IdRes
    public static final int txt_content = R.id.txt_content;
    @IdRes
    public static final int txt_custom_news = R.id.txt_custom_news;
    @IdRes
    public static final int txt_custom_title = R.id.txt_custom_title;
    @IdRes
    public static final int txt_custom_unread = R.id.txt_custom_unread;
    @IdRes
    public static final int txt_enroll_news = R.id.txt_enroll_news;
    @IdRes
    public static final int txt_enroll_title = R.id.txt_enroll_title;
    @IdRes
    public static final int txt_enroll_unread = R.id.txt_enroll_unread;
    @IdRes
    public static final int txt_rili = R.id.txt_rili;
    @IdRes
    public static final int txt_sahng = R.id.txt_sahng;
    @IdRes
    public static final int txt_sexfemale = R.id.txt_sexfemale;
    @IdRes
    public static final int txt_sexmale = R.id.txt_sexmale;
    @IdRes
    public static final int txt_shiduan = R.id.txt_shiduan;
    @IdRes
    public static final int txt_sortdefault = R.id.txt_sortdefault;
    @IdRes
    public static final int txt_sortlately = R.id.txt_sortlately;
    @IdRes
    public static final int txt_sortnewest = R.id.txt_sortnewest;
    @IdRes
    public static final int txt_sortwages = R.id.txt_sortwages;
    @IdRes
    public static final int txt_system_news = R.id.txt_system_news;
    @IdRes
    public static final int txt_system_title = R.id.txt_system_title;
    @IdRes
    public static final int txt_system_unread = R.id.txt_system_unread;
    @IdRes
    public static final int txt_time = R.id.txt_time;
    @IdRes
    public static final int txt_unlimited = R.id.txt_unlimited;
    @IdRes
    public static final int txt_xia = R.id.txt_xia;
    @IdRes
    public static final int txt_xiaodu = R.id.txt_xiaodu;
    @IdRes
    public static final int txt_xiaodu2 = R.id.txt_xiaodu2;
    @IdRes
    public static final int txt_xiaodu3 = R.id.txt_xiaodu3;
    /**
     * type, type1 to type4 and type_s are six separate ids. None of them is derived from the
     * others.
     */
    @IdRes
    public static final int type = R.id.type;
    @IdRes
    public static final int type1 = R.id.type1;
    @IdRes
    public static final int type2 = R.id.type2;
    @IdRes
    public static final int type3 = R.id.type3;
    @IdRes
    public static final int type4 = R.id.type4;
    @IdRes
    public static final int type_s = R.id.type_s;
    @IdRes
    public static final int ukeyboardRelativeLayout = R.id.ukeyboardRelativeLayout;
    /**
     * The umeng_ entries follow the same rule as the rest. Each holds the R.id value of the same
     * name, and stays valid only while a merged layout still declares that id. Dropping the
     * resources that declare them makes these initializers fail to compile.
     */
    @IdRes
    public static final int umeng_back = R.id.umeng_back;
    @IdRes
    public static final int umeng_common_icon_view = R.id.umeng_common_icon_view;
    @IdRes
    public static final int umeng_common_notification = R.id.umeng_common_notification;
    @IdRes
    public static final int umeng_common_notification_controller = R.id.umeng_common_notification_controller;
    @IdRes
    public static final int umeng_common_progress_bar = R.id.umeng_common_progress_bar;
    @IdRes
    public static final int umeng_common_progress_text = R.id.umeng_common_progress_text;
    @IdRes
    public static final int umeng_common_rich_notification_cancel = R.id.umeng_common_rich_notification_cancel;
    @IdRes
    public static final int umeng_common_rich_notification_continue = R.id.umeng_common_rich_notification_continue;
    @IdRes
    public static final int umeng_common_title = R.id.umeng_common_title;
    @IdRes
    public static final int umeng_del = R.id.umeng_del;
    @IdRes
    public static final int umeng_image_edge = R.id.umeng_image_edge;
    @IdRes
    public static final int umeng_share_btn = R.id.umeng_share_btn;
    @IdRes
    public static final int umeng_share_icon = R.id.umeng_share_icon;
    @IdRes
    public static final int umeng_socialize_follow = R.id.umeng_socialize_follow;
    @IdRes
    public static final int umeng_socialize_follow_check = R.id.umeng_socialize_follow_check;
    @IdRes
    public static final int umeng_socialize_follow_layout = R.id.umeng_socialize_follow_layout;
    @IdRes
    public static final int umeng_socialize_location_ic = R.id.umeng_socialize_location_ic;
    @IdRes
    public static final int umeng_socialize_location_progressbar = R.id.umeng_socialize_location_progressbar;
    @IdRes
    public static final int umeng_socialize_share_at = R.id.umeng_socialize_share_at;
    @IdRes
    public static final int umeng_socialize_share_bottom_area = R.id.umeng_socialize_share_bottom_area;
    @IdRes
    public static final int umeng_socialize_share_edittext = R.id.umeng_socialize_share_edittext;
    @IdRes
    public static final int umeng_socialize_share_image = R.id.umeng_socialize_share_image;
    @IdRes
    public static final int umeng_socialize_share_location = R.id.umeng_socialize_share_location;
    @IdRes
    public static final int umeng_socialize_share_previewImg = R.id.umeng_socialize_share_previewImg;
    @IdRes
    public static final int umeng_socialize_share_previewImg_progressbar = R.id.umeng_socialize_share_previewImg_progressbar;
    @IdRes
    public static final int umeng_socialize_share_previewImg_remove = R.id.umeng_socialize_share_previewImg_remove;
    @IdRes
    public static final int umeng_socialize_share_root = R.id.umeng_socialize_share_root;
    @IdRes
    public static final int umeng_socialize_share_titlebar = R.id.umeng_socialize_share_titlebar;
    @IdRes
    public static final int umeng_socialize_share_word_num = R.id.umeng_socialize_share_word_num;
    @IdRes
    public static final int umeng_socialize_shareboard_image = R.id.umeng_socialize_shareboard_image;
    @IdRes
    public static final int umeng_socialize_shareboard_pltform_name = R.id.umeng_socialize_shareboard_pltform_name;
    @IdRes
    public static final int umeng_socialize_title_bar_leftBt = R.id.umeng_socialize_title_bar_leftBt;
    @IdRes
    public static final int umeng_socialize_title_bar_middleTv = R.id.umeng_socialize_title_bar_middleTv;
    @IdRes
    public static final int umeng_socialize_title_bar_middle_tab = R.id.umeng_socialize_title_bar_middle_tab;
    @IdRes
    public static final int umeng_socialize_title_bar_rightBt = R.id.umeng_socialize_title_bar_rightBt;
    @IdRes
    public static final int umeng_socialize_title_bar_rightBt_progress = R.id.umeng_socialize_title_bar_rightBt_progress;
    @IdRes
    public static final int umeng_socialize_title_middle_left = R.id.umeng_socialize_title_middle_left;
    @IdRes
    public static final int umeng_socialize_title_middle_right = R.id.umeng_socialize_title_middle_right;
    @IdRes
    public static final int umeng_socialize_titlebar = R.id.umeng_socialize_titlebar;
    @IdRes
    public static final int umeng_title = R.id.umeng_title;
    @IdRes
    public static final int umeng_update_content = R.id.umeng_update_content;
    @IdRes
    public static final int umeng_update_frame = R.id.umeng_update_frame;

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

        /**
         * Names ascend alphabetically and values ascend by exactly one in the same order, starting
         * here. In decimal, as ids show up in logs, 0x7f0800e0 is 2131230944 (0x7f080000 =
         * 2130706432 + 524288 = 2131230720, plus 0xe0 = 224). The top byte 0x7f is below 0x80, so
         * the sign bit is clear and every value in this class is a positive int.
         */
        @DrawableRes public static final int em_profile_headphoto_update_icon=0x7f0800e0;
        @DrawableRes public static final int em_roominfo_add_btn_normal=0x7f0800e1;
        @DrawableRes public static final int em_roominfo_add_btn_pressed=0x7f0800e2;
        @DrawableRes public static final int em_seabar_input=0x7f0800e3;
        @DrawableRes public static final int em_search_bar_icon_normal=0x7f0800e4;
        @DrawableRes public static final int em_settings_normal=0x7f0800e5;
        @DrawableRes public static final int em_settings_selected=0x7f0800e6;
        @DrawableRes public static final int em_show_head_toast_bg=0x7f0800e7;
        @DrawableRes public static final int em_smiley_add_btn_nor=0x7f0800e8;
        @DrawableRes public static final int em_smiley_add_btn_pressed=0x7f0800e9;
        @DrawableRes public static final int em_smiley_minus_btn_nor=0x7f0800ea;
        @DrawableRes public static final int em_smiley_minus_btn_pressed=0x7f0800eb;
        @DrawableRes public static final int em_splash=0x7f0800ec;
        @DrawableRes public static final int em_splash_logo=0x7f0800ed;
        @DrawableRes public static final int em_to_group_details_normal=0x7f0800ee;
        @DrawableRes public static final int em_unread_count_bg=0x7f0800ef;
        @DrawableRes public static final int em_unread_dot=0x7f0800f0;
        @DrawableRes public static final int em_video_recorder_start_btn=0x7f0800f1;
        @DrawableRes public static final int em_video_recorder_stop_btn=0x7f0800f2;
        @DrawableRes public static final int em_welcom_logo=0x7f0800f3;
        @DrawableRes public static final int empty_view_list=0x7f0800f4;
        @DrawableRes public static final int enterprise_bg=0x7f0800f5;
        @DrawableRes public static final int enterprise_icon=0x7f0800f6;
        @DrawableRes public static final int enterprise_icont=0x7f0800f7;
        @DrawableRes public static final int evaluate=0x7f0800f8;
        @DrawableRes public static final int evaluate_staff=0x7f0800f9;
        @DrawableRes public static final int eye=0x7f0800fa;
        @DrawableRes public static final int f=0x7f0800fb;
        @DrawableRes public static final int fabu=0x7f0800fc;
        @DrawableRes public static final int fabutest=0x7f0800fd;
        @DrawableRes public static final int failed_shenhe=0x7f0800fe;
        @DrawableRes public static final int feedback=0x7f0800ff;
        /**
         * The sequence runs on across the low byte here: 0x7f0800ff plus one is 0x7f080100, an
         * ordinary int increment rather than a jump to another range.
         */
        @DrawableRes public static final int fillet_gary_frame=0x7f080100;
        @DrawableRes public static final int fillet_red_frame=0x7f080101;
        @DrawableRes public static final int fillet_white=0x7f080102;
        @DrawableRes public static final int fillet_white_10_radius=0x7f080103;
        @DrawableRes public static final int fillet_white_transparent=0x7f080104;
        @DrawableRes public static final int fire=0x7f080105;
        @DrawableRes public static final int fragmentation_help=0x7f080106;
        @DrawableRes public static final int fragmentation_ic_expandable=0x7f080107;
        @DrawableRes public static final int fragmentation_ic_right=0x7f080108;
        @DrawableRes public static final int fragmentation_ic_stack=0x7f080109;
        @DrawableRes public static final int friday_selector=0x7f08010a;
        @DrawableRes public static final int gary_banyuan=0x7f08010b;
        @DrawableRes public static final int gary_feji=0x7f08010c;
        @DrawableRes public static final int gary_kuang_white_bg=0x7f08010d;
        @DrawableRes public static final int gary_zhijiao_bg=0x7f08010e;
        @DrawableRes public static final int gender=0x7f08010f;
        @DrawableRes public static final int geren_yanzheng_change=0x7f080110;
        @DrawableRes public static final int gongshang=0x7f080111;
        @DrawableRes public static final int gongshi_bg=0x7f080112;
        @DrawableRes public static final int gradlient_background=0x7f080113;
        @DrawableRes public static final int gray_radius=0x7f080114;
        @DrawableRes public static final int green_checkbox=0x7f080115;
        @DrawableRes public static final int green_delet=0x7f080116;
        @DrawableRes public static final int green_fill_fillet=0x7f080117;
        @DrawableRes public static final int greenline_bg=0x7f080118;
        @DrawableRes public static final int gridview_bg=0x7f080119;
        @DrawableRes public static final int group=0x7f08011a;
        @DrawableRes public static final int group_tf=0x7f08011b;
        @DrawableRes public static final int guangda=0x7f08011c;
        @DrawableRes public static final int guide_round=0x7f08011d;
        @DrawableRes public static final int gznrbg=0x7f08011e;
        @DrawableRes public static final int health=0x7f08011f;
        @DrawableRes public static final int hide=0x7f080120;
        @DrawableRes public static final int home=0x7f080121;
        @DrawableRes public static final int home_down_arrow=0x7f080122;
        @DrawableRes public static final int home_down_arrow_red=0x7f080123;
        @DrawableRes public static final int home_to=0x7f080124;
        @DrawableRes public static final int huaxia=0x7f080125;
        @DrawableRes public static final int ic_back_light=0x7f080126;
        @DrawableRes public static final int ic_checked_insurance=0x7f080127;
        @DrawableRes public static final int ic_delete1=0x7f080128;
        @DrawableRes public static final int ic_down_black_24dp=0x7f080129;
        @DrawableRes public static final int ic_error_network_failure=0x7f08012a;
        @DrawableRes public static final int ic_launcher=0x7f08012b;
        @DrawableRes public static final int ic_m_man=0x7f08012c;
        @DrawableRes public static final int ic_m_man_to=0x7f08012d;
        @DrawableRes public static final int ic_m_woman=0x7f08012e;
        @DrawableRes public static final int ic_m_woman_to=0x7f08012f;
        @DrawableRes public static final int ic_next_gary=0x7f080130;
        @DrawableRes public static final int ic_resume_call_phone=0x7f080131;
        @DrawableRes public static final int ic_resume_camera=0x7f080132;
        @DrawableRes public static final int ic_resume_dove=0x7f080133;
        @DrawableRes public static final int ic_resume_interview_info=0x7f080134;
        @DrawableRes public static final int ic_resume_send_message=0x7f080135;
        @DrawableRes public static final int ic_test=0x7f080136;
        @DrawableRes public static final int ic_uncheck_insurance=0x7f080137;
        @DrawableRes public static final int icon=0x7f080138;
        @DrawableRes public static final int icon_002=0x7f080139;
        @DrawableRes public static final int icon_002_cover=0x7f08013a;
        @DrawableRes public static final int icon_007=0x7f08013b;
        @DrawableRes public static final int icon_007_cover=0x7f08013c;
        @DrawableRes public static final int icon_010=0x7f08013d;
        @DrawableRes public static final int icon_010_cover=0x7f08013e;
        @DrawableRes public static final int icon_012=0x7f08013f;
        @DrawableRes public static final int icon_012_cover=0x7f080140;
        @DrawableRes public static final int icon_013=0x7f080141;
        @DrawableRes public static final int icon_013_cover=0x7f080142;
        @DrawableRes public static final int icon_018=0x7f080143;
        @DrawableRes public static final int icon_018_cover=0x7f080144;
        @DrawableRes public static final int icon_019=0x7f080145;
        @DrawableRes public static final int icon_019_cover=0x7f080146;
        @DrawableRes public static final int icon_020=0x7f080147;
        @DrawableRes public static final int icon_020_cover=0x7f080148;
        @DrawableRes public static final int icon_021=0x7f080149;
        @DrawableRes public static final int icon_021_cover=0x7f08014a;
        @DrawableRes public static final int icon_022=0x7f08014b;
        @DrawableRes public static final int icon_022_cover=0x7f08014c;
        @DrawableRes public static final int icon_024=0x7f08014d;
        @DrawableRes public static final int icon_024_cover=0x7f08014e;
        @DrawableRes public static final int icon_027=0x7f08014f;
        @DrawableRes public static final int icon_027_cover=0x7f080150;
        @DrawableRes public static final int icon_029=0x7f080151;
        @DrawableRes public static final int icon_029_cover=0x7f080152;
        @DrawableRes public static final int icon_030=0x7f080153;
        @DrawableRes public static final int icon_030_cover=0x7f080154;
        @DrawableRes public static final int icon_035=0x7f080155;
        @DrawableRes public static final int icon_035_cover=0x7f080156;
        @DrawableRes public static final int icon_040=0x7f080157;
        @DrawableRes public static final int icon_040_cover=0x7f080158;
        @DrawableRes public static final int icon_addpic=0x7f080159;
        @DrawableRes public static final int icon_camera=0x7f08015a;
        @DrawableRes public static final int icon_company_details=0x7f08015b;
        @DrawableRes public static final int icon_delete=0x7f08015c;
        @DrawableRes public static final int icon_green_add=0x7f08015d;
        @DrawableRes public static final int icon_img_up=0x7f08015e;
        @DrawableRes public static final int icon_point=0x7f08015f;
        @DrawableRes public static final int icon_point_pre=0x7f080160;
        @DrawableRes public static final int icon_resume=0x7f080161;
        @DrawableRes public static final int icon_search=0x7f080162;
        @DrawableRes public static final int icon_walk_end=0x7f080163;
        @DrawableRes public static final int icon_walk_start=0x7f080164;
        @DrawableRes public static final int image_flase=0x7f080165;
        @DrawableRes public static final int image_loading=0x7f080166;
        @DrawableRes public static final int image_true=0x7f080167;
        @DrawableRes public static final int indexable_bg_center_overlay=0x7f080168;
        @DrawableRes public static final int indexable_bg_md_overlay=0x7f080169;
        @DrawableRes public static final int intention=0x7f08016a;
        @DrawableRes public static final int jianhang=0x7f08016b;
        @DrawableRes public static final int jianzhipingjia=0x7f08016c;
        @DrawableRes public static final int jiaotong=0x7f08016d;
        @DrawableRes public static final int job_manager=0x7f08016e;
        @DrawableRes public static final int job_no_data=0x7f08016f;
        @DrawableRes public static final int jpush_ic_richpush_actionbar_back=0x7f080170;
        @DrawableRes public static final int jpush_ic_richpush_actionbar_divider=0x7f080171;
        @DrawableRes public static final int jpush_richpush_btn_selector=0x7f080172;
        @DrawableRes public static final int jpush_richpush_progressbar=0x7f080173;
        @DrawableRes public static final int label_blue_select=0x7f080174;
        @DrawableRes public static final int label_gay_select=0x7f080175;
        @DrawableRes public static final int label_red_select=0x7f080176;
        @DrawableRes public static final int label_red_select_qian=0x7f080177;
        @DrawableRes public static final int layer=0x7f080178;
        @DrawableRes public static final int left_icon=0x7f080179;
        @DrawableRes public static final int lib_checkbox_checked=0x7f08017a;
        @DrawableRes public static final int lib_checkbox_uncheck=0x7f08017b;
        @DrawableRes public static final int light_grey_fillet=0x7f08017c;
        @DrawableRes public static final int line_bg=0x7f08017d;
        @DrawableRes public static final int list_onitembg=0x7f08017e;
        @DrawableRes public static final int lizhishenqing=0x7f08017f;
        @DrawableRes public static final int load_error=0x7f080180;
        @DrawableRes public static final int loading=0x7f080181;
        @DrawableRes public static final int loading1=0x7f080182;
        @DrawableRes public static final int loading2=0x7f080183;
        @DrawableRes public static final int loading3=0x7f080184;
        @DrawableRes public static final int loading4=0x7f080185;
        @DrawableRes public static final int location_icon=0x7f080186;
        @DrawableRes public static final int login_delete=0x7f080187;
        @DrawableRes public static final int logo=0x7f080188;
        @DrawableRes public static final int longin_no=0x7f080189;
        @DrawableRes public static final int main_fragment_day_icon=0x7f08018a;
        @DrawableRes public static final int main_fragment_nearby_icon=0x7f08018b;
        @DrawableRes public static final int main_fragment_online_icon=0x7f08018c;
        @DrawableRes public static final int main_fragment_week_icon=0x7f08018d;
        @DrawableRes public static final int management=0x7f08018e;
        @DrawableRes public static final int management_to=0x7f08018f;
        @DrawableRes public static final int manager=0x7f080190;
        @DrawableRes public static final int map_time_icon=0x7f080191;
        @DrawableRes public static final int minsheng=0x7f080192;
        @DrawableRes public static final int monday_selector=0x7f080193;
        @DrawableRes public static final int my_hongdian=0x7f080194;
        @DrawableRes public static final int my_tongzhi=0x7f080195;
        @DrawableRes public static final int my_zixun=0x7f080196;
        @DrawableRes public static final int myresume=0x7f080197;
        @DrawableRes public static final int n1=0x7f080198;
        @DrawableRes public static final int n2=0x7f080199;
        @DrawableRes public static final int n3=0x7f08019a;
        @DrawableRes public static final int n4=0x7f08019b;
        @DrawableRes public static final int n5=0x7f08019c;
        @DrawableRes public static final int n6=0x7f08019d;
        @DrawableRes public static final int n7=0x7f08019e;
        @DrawableRes public static final int navigation_empty_icon=0x7f08019f;
        @DrawableRes public static final int new_icon=0x7f0801a0;
        @DrawableRes public static final int news=0x7f0801a1;
        @DrawableRes public static final int news_to=0x7f0801a2;
        @DrawableRes public static final int next=0x7f0801a3;
        @DrawableRes public static final int no_banner=0x7f0801a4;
        @DrawableRes public static final int nongye=0x7f0801a5;
        @DrawableRes public static final int normal_checked=0x7f0801a6;
        @DrawableRes public static final int notification_action_background=0x7f0801a7;
        @DrawableRes public static final int notification_bg=0x7f0801a8;
        @DrawableRes public static final int notification_bg_low=0x7f0801a9;
        @DrawableRes public static final int notification_bg_low_normal=0x7f0801aa;
        @DrawableRes public static final int notification_bg_low_pressed=0x7f0801ab;
        @DrawableRes public static final int notification_bg_normal=0x7f0801ac;
        @DrawableRes public static final int notification_bg_normal_pressed=0x7f0801ad;
        @DrawableRes public static final int notification_icon_background=0x7f0801ae;
        @DrawableRes public static final int notification_template_icon_bg=0x7f0801af;
        @DrawableRes public static final int notification_template_icon_low_bg=0x7f0801b0;
        @DrawableRes public static final int notification_tile_bg=0x7f0801b1;
        @DrawableRes public static final int notify_panel_notification_icon_bg=0x7f0801b2;
        @DrawableRes public static final int on=0x7f0801b3;
        @DrawableRes public static final int online=0x7f0801b4;
        @DrawableRes public static final int oval=0x7f0801b5;
        @DrawableRes public static final int oval_tf=0x7f0801b6;
        @DrawableRes public static final int p_xiaokui=0x7f0801b7;
        @DrawableRes public static final int page_icon_to=0x7f0801b8;
        @DrawableRes public static final int personal=0x7f0801b9;
        @DrawableRes public static final int personal_bg=0x7f0801ba;
        @DrawableRes public static final int personal_icon=0x7f0801bb;
        @DrawableRes public static final int personal_icont=0x7f0801bc;
        @DrawableRes public static final int personal_to=0x7f0801bd;
        @DrawableRes public static final int pic_dir=0x7f0801be;
        @DrawableRes public static final int pickphotos_to_camera_normal=0x7f0801bf;
        @DrawableRes public static final int pingan=0x7f0801c0;
        @DrawableRes public static final int pufa=0x7f0801c1;
        @DrawableRes public static final int qa_white=0x7f0801c2;
        @DrawableRes public static final int qa_white_mvp=0x7f0801c3;
        @DrawableRes public static final int qb_no_data=0x7f0801c4;
        @DrawableRes public static final int qita=0x7f0801c5;
        @DrawableRes public static final int quit=0x7f0801c6;
        @DrawableRes public static final int red_add_icon=0x7f0801c7;
        @DrawableRes public static final int red_yuanjiao_shixing=0x7f0801c8;
        @DrawableRes public static final int redline_bg=0x7f0801c9;
        @DrawableRes public static final int releaseo=0x7f0801ca;
        @DrawableRes public static final int releaseow=0x7f0801cb;
        @DrawableRes public static final int releaset=0x7f0801cc;
        @DrawableRes public static final int releasew=0x7f0801cd;
        @DrawableRes public static final int renzhengchenggong=0x7f0801ce;
        @DrawableRes public static final int resu_btnbg=0x7f0801cf;
        @DrawableRes public static final int resume=0x7f0801d0;
        @DrawableRes public static final int resume_bg=0x7f0801d1;
        @DrawableRes public static final int resume_bgs=0x7f0801d2;
        @DrawableRes public static final int resume_export=0x7f0801d3;
        @DrawableRes public static final int resume_g=0x7f0801d4;
        @DrawableRes public static final int resume_p=0x7f0801d5;
        @DrawableRes public static final int retry_btn_default=0x7f0801d6;
        @DrawableRes public static final int retry_btn_press=0x7f0801d7;
        @DrawableRes public static final int retry_btn_selector=0x7f0801d8;
        @DrawableRes public static final int right_icon=0x7f0801d9;
        @DrawableRes public static final int ripple_item_clicked=0x7f0801da;
        @DrawableRes public static final int s_geren_f=0x7f0801db;
        @DrawableRes public static final int s_geren_t=0x7f0801dc;
        @DrawableRes public static final int s_guanli_f=0x7f0801dd;
        @DrawableRes public static final int s_guanli_t=0x7f0801de;
        @DrawableRes public static final int s_shouye_f=0x7f0801df;
        @DrawableRes public static final int s_shouye_t=0x7f0801e0;
        @DrawableRes public static final int s_xiaoxi_f=0x7f0801e1;
        @DrawableRes public static final int s_xiaoxi_t=0x7f0801e2;
        @DrawableRes public static final int sample_footer_loading=0x7f0801e3;
        @DrawableRes public static final int sample_footer_loading_progress=0x7f0801e4;
        @DrawableRes public static final int saturday_selector=0x7f0801e5;
        @DrawableRes public static final int scan=0x7f0801e6;
        @DrawableRes public static final int sclone=0x7f0801e7;
        @DrawableRes public static final int screenicon=0x7f0801e8;
        @DrawableRes public static final int screenicon_mvp=0x7f0801e9;
        @DrawableRes public static final int screenicon_up=0x7f0801ea;
        @DrawableRes public static final int seach=0x7f0801eb;
        @DrawableRes public static final int search_icon=0x7f0801ec;
        @DrawableRes public static final int selected=0x7f0801ed;
        @DrawableRes public static final int selected_flase=0x7f0801ee;
        @DrawableRes public static final int selected_true=0x7f0801ef;
        @DrawableRes public static final int selected_white=0x7f0801f0;
        @DrawableRes public static final int selector_check_insurance=0x7f0801f1;
        @DrawableRes public static final int selector_pickerview_btn=0x7f0801f2;
        @DrawableRes public static final int selecttime=0x7f0801f3;
        @DrawableRes public static final int send_message=0x7f0801f4;
        @DrawableRes public static final int seting=0x7f0801f5;
        @DrawableRes public static final int sex_icon=0x7f0801f6;
        @DrawableRes public static final int shadow=0x7f0801f7;
        @DrawableRes public static final int shanchu_icon=0x7f0801f8;
        @DrawableRes public static final int shanghaiyinhang=0x7f0801f9;
        @DrawableRes public static final int shangjia_iocn=0x7f0801fa;
        @DrawableRes public static final int shape_corner_button=0x7f0801fb;
        @DrawableRes public static final int shape_corner_shiduan=0x7f0801fc;
        @DrawableRes public static final int shape_corner_up=0x7f0801fd;
        @DrawableRes public static final int shape_custom_dayview_text_bg_normal=0x7f0801fe;
        @DrawableRes public static final int shape_custom_dayview_text_bg_selected=0x7f0801ff;
        @DrawableRes public static final int shape_dayview_text_bg_normal=0x7f080200;
        @DrawableRes public static final int shape_dayview_text_bg_selected=0x7f080201;
        @DrawableRes public static final int shape_eroast_bg=0x7f080202;
        @DrawableRes public static final int shape_toast=0x7f080203;
        @DrawableRes public static final int shar=0x7f080204;
        @DrawableRes public static final int shenhe=0x7f080205;
        @DrawableRes public static final int shouchi=0x7f080206;
        @DrawableRes public static final int shuaxin_icon=0x7f080207;
        @DrawableRes public static final int sign=0x7f080208;
        @DrawableRes public static final int sign_no_data=0x7f080209;
        @DrawableRes public static final int sign_rl=0x7f08020a;
        @DrawableRes public static final int small_refresh=0x7f08020b;
        @DrawableRes public static final int smile_rate_cha=0x7f08020c;
        @DrawableRes public static final int smile_rate_hao=0x7f08020d;
        @DrawableRes public static final int smile_rate_none=0x7f08020e;
        @DrawableRes public static final int smile_rate_scha=0x7f08020f;
        @DrawableRes public static final int smile_rate_shao=0x7f080210;
        @DrawableRes public static final int smile_rate_snone=0x7f080211;
        @DrawableRes public static final int smile_rate_syiban=0x7f080212;
        @DrawableRes public static final int smile_rate_yiban=0x7f080213;
        @DrawableRes public static final int smoothlistview_arrow=0x7f080214;
        @DrawableRes public static final int spinner_bg=0x7f080215;
        @DrawableRes public static final int star=0x7f080216;
        @DrawableRes public static final int star_s=0x7f080217;
        @DrawableRes public static final int star_st=0x7f080218;
        @DrawableRes public static final int star_t=0x7f080219;
        @DrawableRes public static final int start_bg=0x7f08021a;
        @DrawableRes public static final int stores_bg=0x7f08021b;
        @DrawableRes public static final int sunday_selector=0x7f08021c;
        @DrawableRes public static final int tab_bg=0x7f08021d;
        @DrawableRes public static final int test=0x7f08021e;
        @DrawableRes public static final int test_bg=0x7f08021f;
        @DrawableRes public static final int textview_bg=0x7f080220;
        @DrawableRes public static final int textview_blue=0x7f080221;
        @DrawableRes public static final int textview_bule=0x7f080222;
        @DrawableRes public static final int textview_dotted=0x7f080223;
        @DrawableRes public static final int textview_dovef=0x7f080224;
        @DrawableRes public static final int textview_dovet=0x7f080225;
        /**
         * Last id in the block: 0x7f080226 is 2131230720 + 550 = 2131231270 in decimal. The class
         * holds (0x226 − 0xe0) + 1 = 550 − 224 + 1 = 327 constants, one per line from the first
         * field to this one, with no gaps in the numbering.
         */
        @DrawableRes public static final int textview_gray=0x7f080226;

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

    /**
     * Boolean resources. Each value packs package, type and entry into one int as 0xPPTTEEEE, the
     * standard Android resource id layout. For example, 0x7f050005 splits into package 0x7f, type
     * 0x05 and entry 5. Every member of this class shares the 0x7f05 prefix, and the entries here
     * run without gaps from 0 to 5.
     */
    public static final class bool {

        /**
         * The annotation lets Android lint flag these ints when they are passed where a different
         * resource type, such as a string or layout id, is expected. It has no effect at run time.
         */
        @BoolRes
        public static final int abc_action_bar_embed_tabs = 0x7f050000;
        @BoolRes
        public static final int abc_allow_stacked_button_bar = 0x7f050001;
        @BoolRes
        public static final int abc_config_actionMenuItemAllCaps = 0x7f050002;
        @BoolRes
        public static final int abc_config_closeDialogWhenTouchOutside = 0x7f050003;
        @BoolRes
        public static final int abc_config_showMenuShortcutsWhenKeyboardPresent = 0x7f050004;
        /**
         * This entry sits apart from the abc_ entries only because of its name. The class stays
         * ordered by name, with the entry index rising by one at each step.
         */
        @BoolRes
        public static final int pickerview_customTextSize = 0x7f050005;
    }

    /**
     * Theme and style attribute identifiers, all with the 0x7f04 prefix. The entries start at 0
     * with actionBarDivider and climb by one per field, in name order, up to 0x267 (615). That
     * gives 616 constants, 0x0 through 0x267, with no gaps or duplicates.
     */
    public static final class attr {

        /**
         * Unlike an ordinary int, a field marked this way can only be handed to a parameter that
         * accepts attribute ids, for example one typed for theme attribute lookups. Lint reports a
         * mismatch, such as passing a R2.bool id here.
         */
        @AttrRes
        public static final int actionBarDivider=0x7f040000;
        @AttrRes
        public static final int actionBarItemBackground=0x7f040001;
        @AttrRes
        public static final int actionBarPopupTheme=0x7f040002;
        @AttrRes
        public static final int actionBarSize=0x7f040003;
        @AttrRes
        public static final int actionBarSplitStyle=0x7f040004;
        @AttrRes
        public static final int actionBarStyle=0x7f040005;
        @AttrRes
        public static final int actionBarTabBarStyle=0x7f040006;
        @AttrRes
        public static final int actionBarTabStyle=0x7f040007;
        @AttrRes
        public static final int actionBarTabTextStyle=0x7f040008;
        @AttrRes
        public static final int actionBarTheme=0x7f040009;
        @AttrRes
        public static final int actionBarWidgetTheme=0x7f04000a;
        @AttrRes
        public static final int actionButtonStyle=0x7f04000b;
        @AttrRes
        public static final int actionDropDownStyle=0x7f04000c;
        @AttrRes
        public static final int actionLayout=0x7f04000d;
        @AttrRes
        public static final int actionMenuTextAppearance=0x7f04000e;
        @AttrRes
        public static final int actionMenuTextColor=0x7f04000f;
        @AttrRes
        public static final int actionModeBackground=0x7f040010;
        @AttrRes
        public static final int actionModeCloseButtonStyle=0x7f040011;
        @AttrRes
        public static final int actionModeCloseDrawable=0x7f040012;
        @AttrRes
        public static final int actionModeCopyDrawable=0x7f040013;
        @AttrRes
        public static final int actionModeCutDrawable=0x7f040014;
        @AttrRes
        public static final int actionModeFindDrawable=0x7f040015;
        @AttrRes
        public static final int actionModePasteDrawable=0x7f040016;
        @AttrRes
        public static final int actionModePopupWindowStyle=0x7f040017;
        @AttrRes
        public static final int actionModeSelectAllDrawable=0x7f040018;
        @AttrRes
        public static final int actionModeShareDrawable=0x7f040019;
        @AttrRes
        public static final int actionModeSplitBackground=0x7f04001a;
        @AttrRes
        public static final int actionModeStyle=0x7f04001b;
        @AttrRes
        public static final int actionModeWebSearchDrawable=0x7f04001c;
        @AttrRes
        public static final int actionOverflowButtonStyle=0x7f04001d;
        @AttrRes
        public static final int actionOverflowMenuStyle=0x7f04001e;
        @AttrRes
        public static final int actionProviderClass=0x7f04001f;
        @AttrRes
        public static final int actionViewClass=0x7f040020;
        @AttrRes
        public static final int activityChooserViewStyle=0x7f040021;
        @AttrRes
        public static final int alertDialogButtonGroupStyle=0x7f040022;
        @AttrRes
        public static final int alertDialogCenterButtons=0x7f040023;
        @AttrRes
        public static final int alertDialogStyle=0x7f040024;
        @AttrRes
        public static final int alertDialogTheme=0x7f040025;
        @AttrRes
        public static final int allowStacking=0x7f040026;
        @AttrRes
        public static final int alpha=0x7f040027;
        @AttrRes
        public static final int alphabeticModifiers=0x7f040028;
        /**
         * Names compare character by character in ASCII order, and '_' sorts after the uppercase
         * letters. That is why arcProgressStyle (0x29) comes before arc_angle (0x2a) and the other
         * arc_ entries. The same rule places circleProgressStyle before circle_finished_color, and
         * donutProgressStyle before donut_background_color.
         */
        @AttrRes
        public static final int arcProgressStyle=0x7f040029;
        /**
         * The arc_ group takes the consecutive entries 0x2a to 0x36. Because the numbering is
         * consecutive, adding a name inside this range would move every later entry up by one.
         */
        @AttrRes
        public static final int arc_angle=0x7f04002a;
        @AttrRes
        public static final int arc_bottom_text=0x7f04002b;
        @AttrRes
        public static final int arc_bottom_text_size=0x7f04002c;
        @AttrRes
        public static final int arc_finished_color=0x7f04002d;
        @AttrRes
        public static final int arc_max=0x7f04002e;
        @AttrRes
        public static final int arc_progress=0x7f04002f;
        @AttrRes
        public static final int arc_stroke_width=0x7f040030;
        @AttrRes
        public static final int arc_suffix_text=0x7f040031;
        @AttrRes
        public static final int arc_suffix_text_padding=0x7f040032;
        @AttrRes
        public static final int arc_suffix_text_size=0x7f040033;
        @AttrRes
        public static final int arc_text_color=0x7f040034;
        @AttrRes
        public static final int arc_text_size=0x7f040035;
        @AttrRes
        public static final int arc_unfinished_color=0x7f040036;
        @AttrRes
        public static final int arrowHeadLength=0x7f040037;
        @AttrRes
        public static final int arrowShaftLength=0x7f040038;
        @AttrRes
        public static final int autoCompleteTextViewStyle=0x7f040039;
        @AttrRes
        public static final int autoSizeMaxTextSize=0x7f04003a;
        @AttrRes
        public static final int autoSizeMinTextSize=0x7f04003b;
        @AttrRes
        public static final int autoSizePresetSizes=0x7f04003c;
        @AttrRes
        public static final int autoSizeStepGranularity=0x7f04003d;
        @AttrRes
        public static final int autoSizeTextType=0x7f04003e;
        @AttrRes
        public static final int background=0x7f04003f;
        @AttrRes
        public static final int backgroundSplit=0x7f040040;
        @AttrRes
        public static final int backgroundStacked=0x7f040041;
        @AttrRes
        public static final int backgroundTint=0x7f040042;
        @AttrRes
        public static final int backgroundTintMode=0x7f040043;
        /**
         * Underscore-style names like banner_ and behavior_ are sorted in with the camel-case
         * names on the same character-by-character rule. They are not split into a separate block.
         */
        @AttrRes
        public static final int banner_default_image=0x7f040044;
        @AttrRes
        public static final int banner_layout=0x7f040045;
        @AttrRes
        public static final int barLength=0x7f040046;
        @AttrRes
        public static final int barrierAllowsGoneWidgets=0x7f040047;
        @AttrRes
        public static final int barrierDirection=0x7f040048;
        @AttrRes
        public static final int behavior_autoHide=0x7f040049;
        @AttrRes
        public static final int behavior_hideable=0x7f04004a;
        @AttrRes
        public static final int behavior_overlapTop=0x7f04004b;
        @AttrRes
        public static final int behavior_peekHeight=0x7f04004c;
        @AttrRes
        public static final int behavior_skipCollapsed=0x7f04004d;
        @AttrRes
        public static final int borderWidth=0x7f04004e;
        @AttrRes
        public static final int borderlessButtonStyle=0x7f04004f;
        @AttrRes
        public static final int bottomSheetDialogTheme=0x7f040050;
        @AttrRes
        public static final int bottomSheetStyle=0x7f040051;
        @AttrRes
        public static final int buttonBarButtonStyle=0x7f040052;
        @AttrRes
        public static final int buttonBarNegativeButtonStyle=0x7f040053;
        @AttrRes
        public static final int buttonBarNeutralButtonStyle=0x7f040054;
        @AttrRes
        public static final int buttonBarPositiveButtonStyle=0x7f040055;
        @AttrRes
        public static final int buttonBarStyle=0x7f040056;
        @AttrRes
        public static final int buttonGravity=0x7f040057;
        @AttrRes
        public static final int buttonPanelSideLayout=0x7f040058;
        @AttrRes
        public static final int buttonStyle=0x7f040059;
        @AttrRes
        public static final int buttonStyleSmall=0x7f04005a;
        @AttrRes
        public static final int buttonTint=0x7f04005b;
        @AttrRes
        public static final int buttonTintMode=0x7f04005c;
        @AttrRes
        public static final int cardBackgroundColor=0x7f04005d;
        @AttrRes
        public static final int cardCornerRadius=0x7f04005e;
        @AttrRes
        public static final int cardElevation=0x7f04005f;
        @AttrRes
        public static final int cardMaxElevation=0x7f040060;
        @AttrRes
        public static final int cardPreventCornerOverlap=0x7f040061;
        @AttrRes
        public static final int cardUseCompatPadding=0x7f040062;
        @AttrRes
        public static final int chainUseRtl=0x7f040063;
        @AttrRes
        public static final int checkboxStyle=0x7f040064;
        @AttrRes
        public static final int checkedTextViewStyle=0x7f040065;
        @AttrRes
        public static final int circleProgressStyle=0x7f040066;
        @AttrRes
        public static final int circle_finished_color=0x7f040067;
        @AttrRes
        public static final int circle_max=0x7f040068;
        @AttrRes
        public static final int circle_prefix_text=0x7f040069;
        @AttrRes
        public static final int circle_progress=0x7f04006a;
        @AttrRes
        public static final int circle_suffix_text=0x7f04006b;
        @AttrRes
        public static final int circle_text_color=0x7f04006c;
        @AttrRes
        public static final int circle_text_size=0x7f04006d;
        @AttrRes
        public static final int circle_unfinished_color=0x7f04006e;
        @AttrRes
        public static final int clickEnable=0x7f04006f;
        @AttrRes
        public static final int closeIcon=0x7f040070;
        @AttrRes
        public static final int closeItemLayout=0x7f040071;
        @AttrRes
        public static final int collapseContentDescription=0x7f040072;
        @AttrRes
        public static final int collapseIcon=0x7f040073;
        @AttrRes
        public static final int collapsedTitleGravity=0x7f040074;
        @AttrRes
        public static final int collapsedTitleTextAppearance=0x7f040075;
        @AttrRes
        public static final int color=0x7f040076;
        @AttrRes
        public static final int colorAccent=0x7f040077;
        @AttrRes
        public static final int colorBackgroundFloating=0x7f040078;
        @AttrRes
        public static final int colorButtonNormal=0x7f040079;
        @AttrRes
        public static final int colorControlActivated=0x7f04007a;
        @AttrRes
        public static final int colorControlHighlight=0x7f04007b;
        @AttrRes
        public static final int colorControlNormal=0x7f04007c;
        @AttrRes
        public static final int colorError=0x7f04007d;
        @AttrRes
        public static final int colorPrimary=0x7f04007e;
        @AttrRes
        public static final int colorPrimaryDark=0x7f04007f;
        @AttrRes
        public static final int colorSwitchThumbNormal=0x7f040080;
        @AttrRes
        public static final int commitIcon=0x7f040081;
        @AttrRes
        public static final int constraintSet=0x7f040082;
        @AttrRes
        public static final int constraint_referenced_ids=0x7f040083;
        @AttrRes
        public static final int contactItemImage=0x7f040084;
        @AttrRes
        public static final int contactItemName=0x7f040085;
        /**
         * content and contentDescription are separate attributes with distinct ids (0x86 and
         * 0x87). The shorter name sorts first because it is a prefix of the longer one.
         */
        @AttrRes
        public static final int content=0x7f040086;
        @AttrRes
        public static final int contentDescription=0x7f040087;
        @AttrRes
        public static final int contentInsetEnd=0x7f040088;
        @AttrRes
        public static final int contentInsetEndWithActions=0x7f040089;
        @AttrRes
        public static final int contentInsetLeft=0x7f04008a;
        @AttrRes
        public static final int contentInsetRight=0x7f04008b;
        @AttrRes
        public static final int contentInsetStart=0x7f04008c;
        @AttrRes
        public static final int contentInsetStartWithNavigation=0x7f04008d;
        @AttrRes
        public static final int contentPadding=0x7f04008e;
        @AttrRes
        public static final int contentPaddingBottom=0x7f04008f;
        @AttrRes
        public static final int contentPaddingLeft=0x7f040090;
        @AttrRes
        public static final int contentPaddingRight=0x7f040091;
        @AttrRes
        public static final int contentPaddingTop=0x7f040092;
        @AttrRes
        public static final int contentScrim=0x7f040093;
        @AttrRes
        public static final int controlBackground=0x7f040094;
        @AttrRes
        public static final int counterEnabled=0x7f040095;
        @AttrRes
        public static final int counterMaxLength=0x7f040096;
        @AttrRes
        public static final int counterOverflowTextAppearance=0x7f040097;
        @AttrRes
        public static final int counterTextAppearance=0x7f040098;
        @AttrRes
        public static final int cropImageStyle=0x7f040099;
        @AttrRes
        public static final int customNavigationLayout=0x7f04009a;
        @AttrRes
        public static final int defaultQueryHint=0x7f04009b;
        @AttrRes
        public static final int delay_time=0x7f04009c;
        @AttrRes
        public static final int dialogPreferredPadding=0x7f04009d;
        @AttrRes
        public static final int dialogTheme=0x7f04009e;
        @AttrRes
        public static final int displayOptions=0x7f04009f;
        @AttrRes
        public static final int divider=0x7f0400a0;
        @AttrRes
        public static final int dividerColor=0x7f0400a1;
        @AttrRes
        public static final int dividerHorizontal=0x7f0400a2;
        @AttrRes
        public static final int dividerPadding=0x7f0400a3;
        @AttrRes
        public static final int dividerVertical=0x7f0400a4;
        @AttrRes
        public static final int donutProgressStyle=0x7f0400a5;
        @AttrRes
        public static final int donut_background_color=0x7f0400a6;
        @AttrRes
        public static final int donut_circle_starting_degree=0x7f0400a7;
        @AttrRes
        public static final int donut_finished_color=0x7f0400a8;
        @AttrRes
        public static final int donut_finished_stroke_width=0x7f0400a9;
        @AttrRes
        public static final int donut_inner_bottom_text=0x7f0400aa;
        @AttrRes
        public static final int donut_inner_bottom_text_color=0x7f0400ab;
        @AttrRes
        public static final int donut_inner_bottom_text_size=0x7f0400ac;
        @AttrRes
        public static final int donut_inner_drawable=0x7f0400ad;
        @AttrRes
        public static final int donut_max=0x7f0400ae;
        @AttrRes
        public static final int donut_prefix_text=0x7f0400af;
        @AttrRes
        public static final int donut_progress=0x7f0400b0;
        @AttrRes
        public static final int donut_show_text=0x7f0400b1;
        @AttrRes
        public static final int donut_suffix_text=0x7f0400b2;
        @AttrRes
        public static final int donut_text=0x7f0400b3;
        @AttrRes
        public static final int donut_text_color=0x7f0400b4;
        @AttrRes
        public static final int donut_text_size=0x7f0400b5;
        @AttrRes
        public static final int donut_unfinished_color=0x7f0400b6;
        @AttrRes
        public static final int donut_unfinished_stroke_width=0x7f0400b7;
        @AttrRes
        public static final int drawableSize=0x7f0400b8;
        @AttrRes
        public static final int drawerArrowStyle=0x7f0400b9;
        @AttrRes
        public static final int dropDownListViewStyle=0x7f0400ba;
        @AttrRes
        public static final int dropdownListPreferredItemHeight=0x7f0400bb;
        @AttrRes
        public static final int editTextBackground=0x7f0400bc;
        @AttrRes
        public static final int editTextColor=0x7f0400bd;
        @AttrRes
        public static final int editTextStyle=0x7f0400be;
        @AttrRes
        public static final int elevation=0x7f0400bf;
        @AttrRes
        public static final int emptyVisibility=0x7f0400c0;
        @AttrRes
        public static final int enabled=0x7f0400c1;
        @AttrRes
        public static final int errorEnabled=0x7f0400c2;
        @AttrRes
        public static final int errorTextAppearance=0x7f0400c3;
        @AttrRes
        public static final int expandActivityOverflowButtonDrawable=0x7f0400c4;
        @AttrRes
        public static final int expanded=0x7f0400c5;
        @AttrRes
        public static final int expandedTitleGravity=0x7f0400c6;
        @AttrRes
        public static final int expandedTitleMargin=0x7f0400c7;
        @AttrRes
        public static final int expandedTitleMarginBottom=0x7f0400c8;
        @AttrRes
        public static final int expandedTitleMarginEnd=0x7f0400c9;
        @AttrRes
        public static final int expandedTitleMarginStart=0x7f0400ca;
        @AttrRes
        public static final int expandedTitleMarginTop=0x7f0400cb;
        @AttrRes
        public static final int expandedTitleTextAppearance=0x7f0400cc;
        @AttrRes
        public static final int fabSize=0x7f0400cd;
        @AttrRes
        public static final int fastScrollEnabled=0x7f0400ce;
        @AttrRes
        public static final int fastScrollHorizontalThumbDrawable=0x7f0400cf;
        @AttrRes
        public static final int fastScrollHorizontalTrackDrawable=0x7f0400d0;
        @AttrRes
        public static final int fastScrollVerticalThumbDrawable=0x7f0400d1;
        @AttrRes
        public static final int fastScrollVerticalTrackDrawable=0x7f0400d2;
        /**
         * font (0xd3) precedes fontFamily (0xd4) and the fontProvider entries for the same prefix
         * rule. Entry numbers follow the names, not any grouping of related attributes.
         */
        @AttrRes
        public static final int font=0x7f0400d3;
        @AttrRes
        public static final int fontFamily=0x7f0400d4;
        @AttrRes
        public static final int fontProviderAuthority=0x7f0400d5;
        @AttrRes
        public static final int fontProviderCerts=0x7f0400d6;
        @AttrRes
        public static final int fontProviderFetchStrategy=0x7f0400d7;
        @AttrRes
        public static final int fontProviderFetchTimeout=0x7f0400d8;
        @AttrRes
        public static final int fontProviderPackage=0x7f0400d9;
        @AttrRes
        public static final int fontProviderQuery=0x7f0400da;
        @AttrRes
        public static final int fontStyle=0x7f0400db;
        @AttrRes
        public static final int fontWeight=0x7f0400dc;
        @AttrRes
        public static final int footerBgColor=0x7f0400dd;
        @AttrRes
        public static final int foregroundInsidePadding=0x7f0400de;
        @AttrRes
        public static final int gapBetweenBars=0x7f0400df;
        @AttrRes
        public static final int goIcon=0x7f0400e0;
        @AttrRes
        public static final int gravity=0x7f0400e1;
        @AttrRes
        public static final int headerLayout=0x7f0400e2;
        @AttrRes
        public static final int height=0x7f0400e3;
        @AttrRes
        public static final int hideOnContentScroll=0x7f0400e4;
        @AttrRes
        public static final int highlightColor=0x7f0400e5;
        @AttrRes
        public static final int hintAnimationEnabled=0x7f0400e6;
        @AttrRes
        public static final int hintEnabled=0x7f0400e7;
        @AttrRes
        public static final int hintTextAppearance=0x7f0400e8;
        @AttrRes
        public static final int homeAsUpIndicator=0x7f0400e9;
        @AttrRes
        public static final int homeLayout=0x7f0400ea;
        @AttrRes
        public static final int horizontalSpacing=0x7f0400eb;
        @AttrRes
        public static final int icon=0x7f0400ec;
        @AttrRes
        public static final int iconTint=0x7f0400ed;
        @AttrRes
        public static final int iconTintMode=0x7f0400ee;
        @AttrRes
        public static final int iconifiedByDefault=0x7f0400ef;
        @AttrRes
        public static final int imageButtonStyle=0x7f0400f0;
        @AttrRes
        public static final int image_scale_type=0x7f0400f1;
        @AttrRes
        public static final int imgGap=0x7f0400f2;
        @AttrRes
        public static final int indeterminateProgressStyle=0x7f0400f3;
        @AttrRes
        public static final int indexBar_background=0x7f0400f4;
        @AttrRes
        public static final int indexBar_layout_width=0x7f0400f5;
        @AttrRes
        public static final int indexBar_selectedTextColor=0x7f0400f6;
        @AttrRes
        public static final int indexBar_textColor=0x7f0400f7;
        @AttrRes
        public static final int indexBar_textSize=0x7f0400f8;
        @AttrRes
        public static final int indexBar_textSpace=0x7f0400f9;
        @AttrRes
        public static final int indicatorColor=0x7f0400fa;
        @AttrRes
        public static final int indicator_drawable_selected=0x7f0400fb;
        @AttrRes
        public static final int indicator_drawable_unselected=0x7f0400fc;
        @AttrRes
        public static final int indicator_height=0x7f0400fd;
        @AttrRes
        public static final int indicator_margin=0x7f0400fe;
        @AttrRes
        public static final int indicator_width=0x7f0400ff;
        /**
         * Entry 0x100 (256) is the first one past a single byte. The entry field is 16 bits wide,
         * so the ids keep counting without touching the type byte, up to 0x7f04ffff.
         */
        @AttrRes
        public static final int initialActivityCount=0x7f040100;
        @AttrRes
        public static final int insetForeground=0x7f040101;
        @AttrRes
        public static final int isHorizontal=0x7f040102;
        @AttrRes
        public static final int isLightTheme=0x7f040103;
        @AttrRes
        public static final int is_auto_play=0x7f040104;
        @AttrRes
        public static final int itemBackground=0x7f040105;
        @AttrRes
        public static final int itemIconTint=0x7f040106;
        @AttrRes
        public static final int itemPadding=0x7f040107;
        @AttrRes
        public static final int itemTextAppearance=0x7f040108;
        @AttrRes
        public static final int itemTextColor=0x7f040109;
        @AttrRes
        public static final int keylines=0x7f04010a;
        /**
         * layout (0x10b) is a different id from layoutManager and from every layout_ entry. The
         * three compare unequal even though their names share a prefix.
         */
        @AttrRes
        public static final int layout=0x7f04010b;
        @AttrRes
        public static final int layoutManager=0x7f04010c;
        @AttrRes
        public static final int layout_anchor=0x7f04010d;
        @AttrRes
        public static final int layout_anchorGravity=0x7f04010e;
        @AttrRes
        public static final int layout_behavior=0x7f04010f;
        @AttrRes
        public static final int layout_collapseMode=0x7f040110;
        @AttrRes
        public static final int layout_collapseParallaxMultiplier=0x7f040111;
        @AttrRes
        public static final int layout_constrainedHeight=0x7f040112;
        @AttrRes
        public static final int layout_constrainedWidth=0x7f040113;
        /**
         * The layout_constraint entries all share the 0x7f0401 prefix and run consecutively from
         * 0x114 to 0x130. Within them, _creator, _to and bias/weight/percent suffixes sort purely
         * by character order.
         */
        @AttrRes
        public static final int layout_constraintBaseline_creator=0x7f040114;
        @AttrRes
        public static final int layout_constraintBaseline_toBaselineOf=0x7f040115;
        @AttrRes
        public static final int layout_constraintBottom_creator=0x7f040116;
        @AttrRes
        public static final int layout_constraintBottom_toBottomOf=0x7f040117;
        @AttrRes
        public static final int layout_constraintBottom_toTopOf=0x7f040118;
        @AttrRes
        public static final int layout_constraintCircle=0x7f040119;
        @AttrRes
        public static final int layout_constraintCircleAngle=0x7f04011a;
        @AttrRes
        public static final int layout_constraintCircleRadius=0x7f04011b;
        @AttrRes
        public static final int layout_constraintDimensionRatio=0x7f04011c;
        @AttrRes
        public static final int layout_constraintEnd_toEndOf=0x7f04011d;
        @AttrRes
        public static final int layout_constraintEnd_toStartOf=0x7f04011e;
        @AttrRes
        public static final int layout_constraintGuide_begin=0x7f04011f;
        @AttrRes
        public static final int layout_constraintGuide_end=0x7f040120;
        @AttrRes
        public static final int layout_constraintGuide_percent=0x7f040121;
        @AttrRes
        public static final int layout_constraintHeight_default=0x7f040122;
        @AttrRes
        public static final int layout_constraintHeight_max=0x7f040123;
        @AttrRes
        public static final int layout_constraintHeight_min=0x7f040124;
        @AttrRes
        public static final int layout_constraintHeight_percent=0x7f040125;
        @AttrRes
        public static final int layout_constraintHorizontal_bias=0x7f040126;
        @AttrRes
        public static final int layout_constraintHorizontal_chainStyle=0x7f040127;
        @AttrRes
        public static final int layout_constraintHorizontal_weight=0x7f040128;
        @AttrRes
        public static final int layout_constraintLeft_creator=0x7f040129;
        @AttrRes
        public static final int layout_constraintLeft_toLeftOf=0x7f04012a;
        @AttrRes
        public static final int layout_constraintLeft_toRightOf=0x7f04012b;
        @AttrRes
        public static final int layout_constraintRight_creator=0x7f04012c;
        @AttrRes
        public static final int layout_constraintRight_toLeftOf=0x7f04012d;
        @AttrRes
        public static final int layout_constraintRight_toRightOf=0x7f04012e;
        @AttrRes
        public static final int layout_constraintStart_toEndOf=0x7f04012f;
        /**
         * Attribute entry at index 0x130. The attribute named after it in sort order, below, does
         * take 0x7f040131.
         */
        @AttrRes
        public static final int layout_constraintStart_toStartOf=0x7f040130;

        /**
         * AttrRes marks the int as an attribute resource ID, so lint can flag it when it is passed
         * where another resource kind or a plain number is expected. Every field below carries the
         * same annotation. Dropping it would not change any value, only remove that check.
         */
        @android.support.annotation.AttrRes
        public static final int layout_constraintTop_creator = 0x7f040131;
        @android.support.annotation.AttrRes
        public static final int layout_constraintTop_toBottomOf = 0x7f040132;
        @android.support.annotation.AttrRes
        public static final int layout_constraintTop_toTopOf = 0x7f040133;
        @android.support.annotation.AttrRes
        public static final int layout_constraintVertical_bias = 0x7f040134;
        @android.support.annotation.AttrRes
        public static final int layout_constraintVertical_chainStyle = 0x7f040135;
        @android.support.annotation.AttrRes
        public static final int layout_constraintVertical_weight = 0x7f040136;
        @android.support.annotation.AttrRes
        public static final int layout_constraintWidth_default = 0x7f040137;
        @android.support.annotation.AttrRes
        public static final int layout_constraintWidth_max = 0x7f040138;
        @android.support.annotation.AttrRes
        public static final int layout_constraintWidth_min = 0x7f040139;
        @android.support.annotation.AttrRes
        public static final int layout_constraintWidth_percent = 0x7f04013a;
        @android.support.annotation.AttrRes
        public static final int layout_dodgeInsetEdges = 0x7f04013b;
        @android.support.annotation.AttrRes
        public static final int layout_editor_absoluteX = 0x7f04013c;
        @android.support.annotation.AttrRes
        public static final int layout_editor_absoluteY = 0x7f04013d;
        @android.support.annotation.AttrRes
        public static final int layout_goneMarginBottom = 0x7f04013e;
        @android.support.annotation.AttrRes
        public static final int layout_goneMarginEnd = 0x7f04013f;
        @android.support.annotation.AttrRes
        public static final int layout_goneMarginLeft = 0x7f040140;
        @android.support.annotation.AttrRes
        public static final int layout_goneMarginRight = 0x7f040141;
        @android.support.annotation.AttrRes
        public static final int layout_goneMarginStart = 0x7f040142;
        @android.support.annotation.AttrRes
        public static final int layout_goneMarginTop = 0x7f040143;
        @android.support.annotation.AttrRes
        public static final int layout_insetEdge = 0x7f040144;
        @android.support.annotation.AttrRes
        public static final int layout_keyline = 0x7f040145;
        @android.support.annotation.AttrRes
        public static final int layout_optimizationLevel = 0x7f040146;
        @android.support.annotation.AttrRes
        public static final int layout_scrollFlags = 0x7f040147;
        @android.support.annotation.AttrRes
        public static final int layout_scrollInterpolator = 0x7f040148;
        @android.support.annotation.AttrRes
        public static final int layout_srlBackgroundColor = 0x7f040149;
        @android.support.annotation.AttrRes
        public static final int layout_srlSpinnerStyle = 0x7f04014a;
        @android.support.annotation.AttrRes
        public static final int lineColor = 0x7f04014b;
        @android.support.annotation.AttrRes
        public static final int lineSpacing = 0x7f04014c;
        @android.support.annotation.AttrRes
        public static final int listChoiceBackgroundIndicator = 0x7f04014d;
        @android.support.annotation.AttrRes
        public static final int listDividerAlertDialog = 0x7f04014e;
        @android.support.annotation.AttrRes
        public static final int listItemLayout = 0x7f04014f;
        @android.support.annotation.AttrRes
        public static final int listLayout = 0x7f040150;
        @android.support.annotation.AttrRes
        public static final int listMenuViewStyle = 0x7f040151;
        @android.support.annotation.AttrRes
        public static final int listPopupWindowStyle = 0x7f040152;
        @android.support.annotation.AttrRes
        public static final int listPreferredItemHeight = 0x7f040153;
        @android.support.annotation.AttrRes
        public static final int listPreferredItemHeightLarge = 0x7f040154;
        @android.support.annotation.AttrRes
        public static final int listPreferredItemHeightSmall = 0x7f040155;
        @android.support.annotation.AttrRes
        public static final int listPreferredItemPaddingLeft = 0x7f040156;
        @android.support.annotation.AttrRes
        public static final int listPreferredItemPaddingRight = 0x7f040157;
        @android.support.annotation.AttrRes
        public static final int logo = 0x7f040158;
        @android.support.annotation.AttrRes
        public static final int logoDescription = 0x7f040159;
        @android.support.annotation.AttrRes
        public static final int maxActionInlineWidth = 0x7f04015a;
        @android.support.annotation.AttrRes
        public static final int maxButtonHeight = 0x7f04015b;
        @android.support.annotation.AttrRes
        public static final int maxLine = 0x7f04015c;
        @android.support.annotation.AttrRes
        public static final int maxSize = 0x7f04015d;
        /**
         * Names are ordered by character code, not by word. "max_rate" follows "maxSize" because
         * '_' (0x5F) comes after 'S' (0x53), yet it still precedes "measureWithLargestChild". A
         * new name has to take its character-code position, and every field after it would then
         * move up by one.
         */
        @android.support.annotation.AttrRes
        public static final int max_rate = 0x7f04015e;
        @android.support.annotation.AttrRes
        public static final int measureWithLargestChild = 0x7f04015f;
        @android.support.annotation.AttrRes
        public static final int menu = 0x7f040160;
        @android.support.annotation.AttrRes
        public static final int mhPrimaryColor = 0x7f040161;
        @android.support.annotation.AttrRes
        public static final int mhShadowColor = 0x7f040162;
        @android.support.annotation.AttrRes
        public static final int mhShadowRadius = 0x7f040163;
        @android.support.annotation.AttrRes
        public static final int mhShowBezierWave = 0x7f040164;
        @android.support.annotation.AttrRes
        public static final int multiChoiceItemLayout = 0x7f040165;
        /**
         * Uppercase letters sort before '_', so "multiChoiceItemLayout" comes before this
         * multi_text_ group.
         */
        @android.support.annotation.AttrRes
        public static final int multi_text_columnNum = 0x7f040166;
        @android.support.annotation.AttrRes
        public static final int multi_text_overspread = 0x7f040167;
        @android.support.annotation.AttrRes
        public static final int multi_text_textBackground = 0x7f040168;
        @android.support.annotation.AttrRes
        public static final int multi_text_textColor = 0x7f040169;
        @android.support.annotation.AttrRes
        public static final int multi_text_textLineMargin = 0x7f04016a;
        @android.support.annotation.AttrRes
        public static final int multi_text_textPaddingBottom = 0x7f04016b;
        @android.support.annotation.AttrRes
        public static final int multi_text_textPaddingLeft = 0x7f04016c;
        @android.support.annotation.AttrRes
        public static final int multi_text_textPaddingRight = 0x7f04016d;
        @android.support.annotation.AttrRes
        public static final int multi_text_textPaddingTop = 0x7f04016e;
        @android.support.annotation.AttrRes
        public static final int multi_text_textSelectedColor = 0x7f04016f;
        @android.support.annotation.AttrRes
        public static final int multi_text_textSize = 0x7f040170;
        @android.support.annotation.AttrRes
        public static final int multi_text_textWordMargin = 0x7f040171;
        /**
         * "multiselect" comes after the whole multi_text_ group because '_' (0x5F) sorts before
         * every lowercase letter.
         */
        @android.support.annotation.AttrRes
        public static final int multiselect = 0x7f040172;
        @android.support.annotation.AttrRes
        public static final int navigationContentDescription = 0x7f040173;
        @android.support.annotation.AttrRes
        public static final int navigationIcon = 0x7f040174;
        @android.support.annotation.AttrRes
        public static final int navigationMode = 0x7f040175;
        @android.support.annotation.AttrRes
        public static final int numOfSteps = 0x7f040176;
        @android.support.annotation.AttrRes
        public static final int numericModifiers = 0x7f040177;
        @android.support.annotation.AttrRes
        public static final int overlapAnchor = 0x7f040178;
        @android.support.annotation.AttrRes
        public static final int paddingBottomNoButtons = 0x7f040179;
        @android.support.annotation.AttrRes
        public static final int paddingEnd = 0x7f04017a;
        @android.support.annotation.AttrRes
        public static final int paddingStart = 0x7f04017b;
        @android.support.annotation.AttrRes
        public static final int paddingTopNoTitle = 0x7f04017c;
        @android.support.annotation.AttrRes
        public static final int panelBackground = 0x7f04017d;
        @android.support.annotation.AttrRes
        public static final int panelMenuListTheme = 0x7f04017e;
        @android.support.annotation.AttrRes
        public static final int panelMenuListWidth = 0x7f04017f;
        @android.support.annotation.AttrRes
        public static final int passwordToggleContentDescription = 0x7f040180;
        @android.support.annotation.AttrRes
        public static final int passwordToggleDrawable = 0x7f040181;
        @android.support.annotation.AttrRes
        public static final int passwordToggleEnabled = 0x7f040182;
        @android.support.annotation.AttrRes
        public static final int passwordToggleTint = 0x7f040183;
        @android.support.annotation.AttrRes
        public static final int passwordToggleTintMode = 0x7f040184;
        @android.support.annotation.AttrRes
        public static final int popupMenuStyle = 0x7f040185;
        @android.support.annotation.AttrRes
        public static final int popupTheme = 0x7f040186;
        @android.support.annotation.AttrRes
        public static final int popupWindowStyle = 0x7f040187;
        @android.support.annotation.AttrRes
        public static final int preserveIconSpacing = 0x7f040188;
        @android.support.annotation.AttrRes
        public static final int pressedTranslationZ = 0x7f040189;
        @android.support.annotation.AttrRes
        public static final int progressBarPadding = 0x7f04018a;
        @android.support.annotation.AttrRes
        public static final int progressBarStyle = 0x7f04018b;
        @android.support.annotation.AttrRes
        public static final int queryBackground = 0x7f04018c;
        @android.support.annotation.AttrRes
        public static final int queryHint = 0x7f04018d;
        @android.support.annotation.AttrRes
        public static final int radioButtonStyle = 0x7f04018e;
        @android.support.annotation.AttrRes
        public static final int rating = 0x7f04018f;
        @android.support.annotation.AttrRes
        public static final int ratingBarStyle = 0x7f040190;
        @android.support.annotation.AttrRes
        public static final int ratingBarStyleIndicator = 0x7f040191;
        @android.support.annotation.AttrRes
        public static final int ratingBarStyleSmall = 0x7f040192;
        @android.support.annotation.AttrRes
        public static final int reverseLayout = 0x7f040193;
        @android.support.annotation.AttrRes
        public static final int rippleColor = 0x7f040194;
        @android.support.annotation.AttrRes
        public static final int riv_border_color = 0x7f040195;
        @android.support.annotation.AttrRes
        public static final int riv_border_width = 0x7f040196;
        @android.support.annotation.AttrRes
        public static final int riv_corner_radius = 0x7f040197;
        @android.support.annotation.AttrRes
        public static final int riv_corner_radius_bottom_left = 0x7f040198;
        @android.support.annotation.AttrRes
        public static final int riv_corner_radius_bottom_right = 0x7f040199;
        @android.support.annotation.AttrRes
        public static final int riv_corner_radius_top_left = 0x7f04019a;
        @android.support.annotation.AttrRes
        public static final int riv_corner_radius_top_right = 0x7f04019b;
        @android.support.annotation.AttrRes
        public static final int riv_mutate_background = 0x7f04019c;
        @android.support.annotation.AttrRes
        public static final int riv_oval = 0x7f04019d;
        @android.support.annotation.AttrRes
        public static final int riv_tile_mode = 0x7f04019e;
        @android.support.annotation.AttrRes
        public static final int riv_tile_mode_x = 0x7f04019f;
        @android.support.annotation.AttrRes
        public static final int riv_tile_mode_y = 0x7f0401a0;
        @android.support.annotation.AttrRes
        public static final int sc_draw_monthday_only = 0x7f0401a1;
        @android.support.annotation.AttrRes
        public static final int sc_firstday_week = 0x7f0401a2;
        @android.support.annotation.AttrRes
        public static final int sc_month = 0x7f0401a3;
        @android.support.annotation.AttrRes
        public static final int sc_selected_days = 0x7f0401a4;
        @android.support.annotation.AttrRes
        public static final int sc_should_reset_decor = 0x7f0401a5;
        @android.support.annotation.AttrRes
        public static final int scrimAnimationDuration = 0x7f0401a6;
        @android.support.annotation.AttrRes
        public static final int scrimVisibleHeightTrigger = 0x7f0401a7;
        @android.support.annotation.AttrRes
        public static final int scroll_time = 0x7f0401a8;
        @android.support.annotation.AttrRes
        public static final int searchHintIcon = 0x7f0401a9;
        @android.support.annotation.AttrRes
        public static final int searchIcon = 0x7f0401aa;
        @android.support.annotation.AttrRes
        public static final int searchViewStyle = 0x7f0401ab;
        @android.support.annotation.AttrRes
        public static final int seekBarStyle = 0x7f0401ac;
        @android.support.annotation.AttrRes
        public static final int selectableItemBackground = 0x7f0401ad;
        @android.support.annotation.AttrRes
        public static final int selectableItemBackgroundBorderless = 0x7f0401ae;
        @android.support.annotation.AttrRes
        public static final int shhDropHeight = 0x7f0401af;
        @android.support.annotation.AttrRes
        public static final int shhLineWidth = 0x7f0401b0;
        @android.support.annotation.AttrRes
        public static final int shhText = 0x7f0401b1;
        @android.support.annotation.AttrRes
        public static final int shhTopOffsetHeight = 0x7f0401b2;
        @android.support.annotation.AttrRes
        public static final int shouldExpand = 0x7f0401b3;
        @android.support.annotation.AttrRes
        public static final int showAsAction = 0x7f0401b4;
        @android.support.annotation.AttrRes
        public static final int showCircle = 0x7f0401b5;
        @android.support.annotation.AttrRes
        public static final int showDividers = 0x7f0401b6;
        @android.support.annotation.AttrRes
        public static final int showHandles = 0x7f0401b7;
        @android.support.annotation.AttrRes
        public static final int showStyle = 0x7f0401b8;
        @android.support.annotation.AttrRes
        public static final int showText = 0x7f0401b9;
        @android.support.annotation.AttrRes
        public static final int showThirds = 0x7f0401ba;
        @android.support.annotation.AttrRes
        public static final int showTitle = 0x7f0401bb;
        @android.support.annotation.AttrRes
        public static final int singleChoiceItemLayout = 0x7f0401bc;
        @android.support.annotation.AttrRes
        public static final int singleImgSize = 0x7f0401bd;
        @android.support.annotation.AttrRes
        public static final int smileDefault = 0x7f0401be;
        @android.support.annotation.AttrRes
        public static final int smileHeight = 0x7f0401bf;
        @android.support.annotation.AttrRes
        public static final int smileRate1 = 0x7f0401c0;
        @android.support.annotation.AttrRes
        public static final int smileRate2 = 0x7f0401c1;
        @android.support.annotation.AttrRes
        public static final int smileRate3 = 0x7f0401c2;
        @android.support.annotation.AttrRes
        public static final int smileRate4 = 0x7f0401c3;
        @android.support.annotation.AttrRes
        public static final int smileRate5 = 0x7f0401c4;
        @android.support.annotation.AttrRes
        public static final int smileWidth = 0x7f0401c5;
        @android.support.annotation.AttrRes
        public static final int spanCount = 0x7f0401c6;
        @android.support.annotation.AttrRes
        public static final int speed = 0x7f0401c7;
        @android.support.annotation.AttrRes
        public static final int spinBars = 0x7f0401c8;
        @android.support.annotation.AttrRes
        public static final int spinnerDropDownItemStyle = 0x7f0401c9;
        @android.support.annotation.AttrRes
        public static final int spinnerStyle = 0x7f0401ca;
        @android.support.annotation.AttrRes
        public static final int splitTrack = 0x7f0401cb;
        @android.support.annotation.AttrRes
        public static final int srcCompat = 0x7f0401cc;
        @android.support.annotation.AttrRes
        public static final int srlAccentColor = 0x7f0401cd;
        @android.support.annotation.AttrRes
        public static final int srlClassicsSpinnerStyle = 0x7f0401ce;
        @android.support.annotation.AttrRes
        public static final int srlDisableContentWhenLoading = 0x7f0401cf;
        @android.support.annotation.AttrRes
        public static final int srlDisableContentWhenRefresh = 0x7f0401d0;
        @android.support.annotation.AttrRes
        public static final int srlDragRate = 0x7f0401d1;
        @android.support.annotation.AttrRes
        public static final int srlDrawableArrow = 0x7f0401d2;
        @android.support.annotation.AttrRes
        public static final int srlDrawableArrowSize = 0x7f0401d3;
        @android.support.annotation.AttrRes
        public static final int srlDrawableMarginRight = 0x7f0401d4;
        @android.support.annotation.AttrRes
        public static final int srlDrawableProgress = 0x7f0401d5;
        @android.support.annotation.AttrRes
        public static final int srlDrawableProgressSize = 0x7f0401d6;
        @android.support.annotation.AttrRes
        public static final int srlDrawableSize = 0x7f0401d7;
        @android.support.annotation.AttrRes
        public static final int srlEnableAutoLoadmore = 0x7f0401d8;
        @android.support.annotation.AttrRes
        public static final int srlEnableFooterFollowWhenLoadFinished = 0x7f0401d9;
        @android.support.annotation.AttrRes
        public static final int srlEnableFooterTranslationContent = 0x7f0401da;
        @android.support.annotation.AttrRes
        public static final int srlEnableHeaderTranslationContent = 0x7f0401db;
        @android.support.annotation.AttrRes
        public static final int srlEnableHorizontalDrag = 0x7f0401dc;
        @android.support.annotation.AttrRes
        public static final int srlEnableLastTime = 0x7f0401dd;
        @android.support.annotation.AttrRes
        public static final int srlEnableLoadmore = 0x7f0401de;
        @android.support.annotation.AttrRes
        public static final int srlEnableLoadmoreWhenContentNotFull = 0x7f0401df;
        @android.support.annotation.AttrRes
        public static final int srlEnableNestedScrolling = 0x7f0401e0;
        @android.support.annotation.AttrRes
        public static final int srlEnableOverScrollBounce = 0x7f0401e1;
        @android.support.annotation.AttrRes
        public static final int srlEnableOverScrollDrag = 0x7f0401e2;
        @android.support.annotation.AttrRes
        public static final int srlEnablePreviewInEditMode = 0x7f0401e3;
        @android.support.annotation.AttrRes
        public static final int srlEnablePureScrollMode = 0x7f0401e4;
        @android.support.annotation.AttrRes
        public static final int srlEnableRefresh = 0x7f0401e5;
        @android.support.annotation.AttrRes
        public static final int srlEnableScrollContentWhenLoaded = 0x7f0401e6;
        @android.support.annotation.AttrRes
        public static final int srlEnableScrollContentWhenRefreshed = 0x7f0401e7;
        @android.support.annotation.AttrRes
        public static final int srlFinishDuration = 0x7f0401e8;
        @android.support.annotation.AttrRes
        public static final int srlFixedFooterViewId = 0x7f0401e9;
        @android.support.annotation.AttrRes
        public static final int srlFixedHeaderViewId = 0x7f0401ea;
        @android.support.annotation.AttrRes
        public static final int srlFooterHeight = 0x7f0401eb;
        @android.support.annotation.AttrRes
        public static final int srlFooterMaxDragRate = 0x7f0401ec;
        @android.support.annotation.AttrRes
        public static final int srlFooterTriggerRate = 0x7f0401ed;
        @android.support.annotation.AttrRes
        public static final int srlHeaderHeight = 0x7f0401ee;
        @android.support.annotation.AttrRes
        public static final int srlHeaderMaxDragRate = 0x7f0401ef;
        @android.support.annotation.AttrRes
        public static final int srlHeaderTriggerRate = 0x7f0401f0;
        @android.support.annotation.AttrRes
        public static final int srlPrimaryColor = 0x7f0401f1;
        @android.support.annotation.AttrRes
        public static final int srlReboundDuration = 0x7f0401f2;
        @android.support.annotation.AttrRes
        public static final int srlTextSizeTime = 0x7f0401f3;
        @android.support.annotation.AttrRes
        public static final int srlTextSizeTitle = 0x7f0401f4;
        @android.support.annotation.AttrRes
        public static final int srlTextTimeMarginTop = 0x7f0401f5;
        @android.support.annotation.AttrRes
        public static final int stackFromEnd = 0x7f0401f6;
        @android.support.annotation.AttrRes
        public static final int starCount = 0x7f0401f7;
        @android.support.annotation.AttrRes
        public static final int starDistance = 0x7f0401f8;
        @android.support.annotation.AttrRes
        public static final int starEmpty = 0x7f0401f9;
        @android.support.annotation.AttrRes
        public static final int starFill = 0x7f0401fa;
        @android.support.annotation.AttrRes
        public static final int starSize = 0x7f0401fb;
        @android.support.annotation.AttrRes
        public static final int state_above_anchor = 0x7f0401fc;
        @android.support.annotation.AttrRes
        public static final int state_collapsed = 0x7f0401fd;
        @android.support.annotation.AttrRes
        public static final int state_collapsible = 0x7f0401fe;
        @android.support.annotation.AttrRes
        public static final int statusBarBackground = 0x7f0401ff;
        @android.support.annotation.AttrRes
        public static final int statusBarScrim = 0x7f040200;
        @android.support.annotation.AttrRes
        public static final int subMenuArrow = 0x7f040201;
        @android.support.annotation.AttrRes
        public static final int submitBackground = 0x7f040202;
        @android.support.annotation.AttrRes
        public static final int subtitle = 0x7f040203;
        @android.support.annotation.AttrRes
        public static final int subtitleTextAppearance = 0x7f040204;
        @android.support.annotation.AttrRes
        public static final int subtitleTextColor = 0x7f040205;
        @android.support.annotation.AttrRes
        public static final int subtitleTextStyle = 0x7f040206;
        @android.support.annotation.AttrRes
        public static final int suggestionRowLayout = 0x7f040207;
        @android.support.annotation.AttrRes
        public static final int switchMinWidth = 0x7f040208;
        @android.support.annotation.AttrRes
        public static final int switchPadding = 0x7f040209;
        @android.support.annotation.AttrRes
        public static final int switchStyle = 0x7f04020a;
        @android.support.annotation.AttrRes
        public static final int switchTextAppearance = 0x7f04020b;
        @android.support.annotation.AttrRes
        public static final int tabBackground = 0x7f04020c;
        @android.support.annotation.AttrRes
        public static final int tabBackgroundTextViewId = 0x7f04020d;
        @android.support.annotation.AttrRes
        public static final int tabContentStart = 0x7f04020e;
        @android.support.annotation.AttrRes
        public static final int tabGravity = 0x7f04020f;
        @android.support.annotation.AttrRes
        public static final int tabIndicatorColor = 0x7f040210;
        @android.support.annotation.AttrRes
        public static final int tabIndicatorHeight = 0x7f040211;
        @android.support.annotation.AttrRes
        public static final int tabMaxWidth = 0x7f040212;
        @android.support.annotation.AttrRes
        public static final int tabMinWidth = 0x7f040213;
        @android.support.annotation.AttrRes
        public static final int tabMode = 0x7f040214;
        @android.support.annotation.AttrRes
        public static final int tabPadding = 0x7f040215;
        @android.support.annotation.AttrRes
        public static final int tabPaddingBottom = 0x7f040216;
        @android.support.annotation.AttrRes
        public static final int tabPaddingEnd = 0x7f040217;
        @android.support.annotation.AttrRes
        public static final int tabPaddingStart = 0x7f040218;
        @android.support.annotation.AttrRes
        public static final int tabPaddingTop = 0x7f040219;
        @android.support.annotation.AttrRes
        public static final int tabSelectedTextColor = 0x7f04021a;
        @android.support.annotation.AttrRes
        public static final int tabTextAppearance = 0x7f04021b;
        @android.support.annotation.AttrRes
        public static final int tabTextColor = 0x7f04021c;
        @android.support.annotation.AttrRes
        public static final int text = 0x7f04021d;
        @android.support.annotation.AttrRes
        public static final int textAllCaps = 0x7f04021e;
        @android.support.annotation.AttrRes
        public static final int textAppearanceLargePopupMenu = 0x7f04021f;
        @android.support.annotation.AttrRes
        public static final int textAppearanceListItem = 0x7f040220;
        @android.support.annotation.AttrRes
        public static final int textAppearanceListItemSecondary = 0x7f040221;
        @android.support.annotation.AttrRes
        public static final int textAppearanceListItemSmall = 0x7f040222;
        @android.support.annotation.AttrRes
        public static final int textAppearancePopupMenuHeader = 0x7f040223;
        @android.support.annotation.AttrRes
        public static final int textAppearanceSearchResultSubtitle = 0x7f040224;
        @android.support.annotation.AttrRes
        public static final int textAppearanceSearchResultTitle = 0x7f040225;
        @android.support.annotation.AttrRes
        public static final int textAppearanceSmallPopupMenu = 0x7f040226;
        @android.support.annotation.AttrRes
        public static final int textColor = 0x7f040227;
        @android.support.annotation.AttrRes
        public static final int textColorAlertDialogListItem = 0x7f040228;
        @android.support.annotation.AttrRes
        public static final int textColorCenter = 0x7f040229;
        @android.support.annotation.AttrRes
        public static final int textColorError = 0x7f04022a;
        @android.support.annotation.AttrRes
        public static final int textColorOut = 0x7f04022b;
        @android.support.annotation.AttrRes
        public static final int textColorPrimary = 0x7f04022c;
        @android.support.annotation.AttrRes
        public static final int textColorSearchUrl = 0x7f04022d;
        @android.support.annotation.AttrRes
        public static final int textSize = 0x7f04022e;
        @android.support.annotation.AttrRes
        public static final int theme = 0x7f04022f;
        @android.support.annotation.AttrRes
        public static final int thickness = 0x7f040230;
        @android.support.annotation.AttrRes
        public static final int thumbTextPadding = 0x7f040231;
        @android.support.annotation.AttrRes
        public static final int thumbTint = 0x7f040232;
        @android.support.annotation.AttrRes
        public static final int thumbTintMode = 0x7f040233;
        @android.support.annotation.AttrRes
        public static final int tickMark = 0x7f040234;
        @android.support.annotation.AttrRes
        public static final int tickMarkTint = 0x7f040235;
        @android.support.annotation.AttrRes
        public static final int tickMarkTintMode = 0x7f040236;
        @android.support.annotation.AttrRes
        public static final int times = 0x7f040237;
        @android.support.annotation.AttrRes
        public static final int tint = 0x7f040238;
        @android.support.annotation.AttrRes
        public static final int tintMode = 0x7f040239;
        @android.support.annotation.AttrRes
        public static final int title = 0x7f04023a;
        @android.support.annotation.AttrRes
        public static final int titleEnabled = 0x7f04023b;
        @android.support.annotation.AttrRes
        public static final int titleMargin = 0x7f04023c;
        @android.support.annotation.AttrRes
        public static final int titleMarginBottom = 0x7f04023d;
        @android.support.annotation.AttrRes
        public static final int titleMarginEnd = 0x7f04023e;
        @android.support.annotation.AttrRes
        public static final int titleMarginStart = 0x7f04023f;
        @android.support.annotation.AttrRes
        public static final int titleMarginTop = 0x7f040240;
        @android.support.annotation.AttrRes
        public static final int titleMargins = 0x7f040241;
        @android.support.annotation.AttrRes
        public static final int titleTextAppearance = 0x7f040242;
        @android.support.annotation.AttrRes
        public static final int titleTextColor = 0x7f040243;
        @android.support.annotation.AttrRes
        public static final int titleTextStyle = 0x7f040244;
        /**
         * "title_background" follows "titleTextStyle" because 'T' (0x54) sorts before '_' (0x5F).
         * The mixed separator styles stay as they are because callers refer to these exact names.
         */
        @android.support.annotation.AttrRes
        public static final int title_background = 0x7f040245;
        @android.support.annotation.AttrRes
        public static final int title_height = 0x7f040246;
        @android.support.annotation.AttrRes
        public static final int title_textcolor = 0x7f040247;
        @android.support.annotation.AttrRes
        public static final int title_textsize = 0x7f040248;
        @android.support.annotation.AttrRes
        public static final int toolbarId = 0x7f040249;
        @android.support.annotation.AttrRes
        public static final int toolbarNavigationButtonStyle = 0x7f04024a;
        @android.support.annotation.AttrRes
        public static final int toolbarStyle = 0x7f04024b;
        @android.support.annotation.AttrRes
        public static final int tooltipForegroundColor = 0x7f04024c;
        @android.support.annotation.AttrRes
        public static final int tooltipFrameBackground = 0x7f04024d;
        @android.support.annotation.AttrRes
        public static final int tooltipText = 0x7f04024e;
        @android.support.annotation.AttrRes
        public static final int track = 0x7f04024f;
        @android.support.annotation.AttrRes
        public static final int trackTint = 0x7f040250;
        @android.support.annotation.AttrRes
        public static final int trackTintMode = 0x7f040251;
        @android.support.annotation.AttrRes
        public static final int umanoAnchorPoint = 0x7f040252;
        @android.support.annotation.AttrRes
        public static final int umanoDragView = 0x7f040253;
        @android.support.annotation.AttrRes
        public static final int umanoFadeColor = 0x7f040254;
        @android.support.annotation.AttrRes
        public static final int umanoFlingVelocity = 0x7f040255;
        @android.support.annotation.AttrRes
        public static final int umanoInitialState = 0x7f040256;
        @android.support.annotation.AttrRes
        public static final int umanoOverlay = 0x7f040257;
        @android.support.annotation.AttrRes
        public static final int umanoPanelHeight = 0x7f040258;
        @android.support.annotation.AttrRes
        public static final int umanoParalaxOffset = 0x7f040259;
        @android.support.annotation.AttrRes
        public static final int umanoShadowHeight = 0x7f04025a;
        @android.support.annotation.AttrRes
        public static final int useCompatPadding = 0x7f04025b;
        @android.support.annotation.AttrRes
        public static final int voiceIcon = 0x7f04025c;
        @android.support.annotation.AttrRes
        public static final int windowActionBar = 0x7f04025d;
        @android.support.annotation.AttrRes
        public static final int windowActionBarOverlay = 0x7f04025e;
        @android.support.annotation.AttrRes
        public static final int windowActionModeOverlay = 0x7f04025f;
        @android.support.annotation.AttrRes
        public static final int windowFixedHeightMajor = 0x7f040260;
        @android.support.annotation.AttrRes
        public static final int windowFixedHeightMinor = 0x7f040261;
        @android.support.annotation.AttrRes
        public static final int windowFixedWidthMajor = 0x7f040262;
        @android.support.annotation.AttrRes
        public static final int windowFixedWidthMinor = 0x7f040263;
        @android.support.annotation.AttrRes
        public static final int windowMinWidthMajor = 0x7f040264;
        @android.support.annotation.AttrRes
        public static final int windowMinWidthMinor = 0x7f040265;
        @android.support.annotation.AttrRes
        public static final int windowNoTitle = 0x7f040266;
        /**
         * Last name in character-code order, so it holds the highest value in this class,
         * 0x7f040267.
         */
        @android.support.annotation.AttrRes
        public static final int xianzhi = 0x7f040267;
    }

    /**
    * Array resource IDs in their own run, 0x7f030000 to 0x7f030003 in name order, apart from the
    * attr values above. So an array ID and an attribute ID never coincide, even though both are
    * plain ints. ArrayRes lets lint flag an attribute or other ID passed where an array ID is
    * expected, which the shared int type alone would not catch.
    */
    public static final class array {

         /**
          * The three evaluate_grade_ names sort by their last word, attitude, capacity, finish,
          * and take 0, 1 and 2 in the low part of the value. A fourth grade name would shift
          * indexable_letter up by one.
          */
         @android.support.annotation.ArrayRes
        public static final int evaluate_grade_attitude=0x7f030000;
         @android.support.annotation.ArrayRes
        public static final int evaluate_grade_capacity=0x7f030001;
         @android.support.annotation.ArrayRes
        public static final int evaluate_grade_finish=0x7f030002;
         @android.support.annotation.ArrayRes
        public static final int indexable_letter=0x7f030003;
    }
}
