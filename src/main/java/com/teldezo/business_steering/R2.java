package com.teldezo.business_steering;
import android.support.annotation.StringRes;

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
}
