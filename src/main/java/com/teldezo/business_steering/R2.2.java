package com.teldezo.business_steering;
import android.support.annotation.IdRes;

/**
 * R2 holds one static alias per view id in R.id. Every field copies the value of the R.id field
 * with exactly the same name. The class has no instance state, so it never needs to be
 * instantiated.
 */
public final class R2 {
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
  }
}
