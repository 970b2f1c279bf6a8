/*
 * Holds a large set of lookup lists and settings as a mutable bean, with a getter and setter for
 * each field and nested static bean types for entries that carry more than an id and a name. Most
 * entries are IdNameBean items. Hierarchies are kept either as nested lists of integers or as
 * nested beans, such as job types with sub types and provinces with cities. Only two getters
 * compute anything: getJob_types1 and getJob_types2 build flat lists from job_types_v2 on their
 * first call and cache them, so job_types_v2 must be set before either is read.
 */
package com.teldezo.dlrbase.bean.response;

import com.teldezo.dlrbase.bean.AdvertsBean;
import com.teldezo.dlrbase.bean.IdNameBean;
import com.teldezo.dlrbase.bean.ValueBean;
import com.teldezo.dlrbase.bean.WalletCardBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 系统参数实体类
 */
public class MetaBean {
    /**
     * Like every list field here except hot_cities, this starts null and stays null until its
     * setter runs, so readers must check for null before iterating.
     */
    private List<IdNameBean> certificationFailReasons;//认证失败原因
    /**
     * The only field with an initial value. It starts as an empty ArrayList, so getHot_cities
     * returns an empty list rather than null until setHot_cities replaces it, possibly with null.
     */
    private List<IdNameBean> hot_cities = new ArrayList<>();//热门列表
    private List<AdvertsBean> adverts;//广告
    private List<IdNameBean> mvp_refuse_to_interview_reasons;//拒绝面试理由
    /**
     * Source for the derived job_types1 and job_types2 lists, so it must be set before either of
     * those getters is first called.
     */
    private List<JobTypesV2Bean> job_types_v2;//职位分类
    /**
     * Each entry nests a city list under one province; see ProvinceCitysBean.
     */
    private List<ProvinceCitysBean> province_citys;//城市列表
    private List<Enterprise_levelsBean> enterprise_levels;//商户等级
    private List<IdNameBean> social_insurance;//社保
    private List<JobProfilesBean> job_profiles;//职位标签
    private List<IdNameBean> enterprise_properties;//商户性质
    private List<IdNameBean> enterprise_types;//商户类型
    private List<IdNameBean> educations;//学历声明
    private List<IdNameBean> experiences;//工作经验要求
    /**
     * Only assigned inside getJob_types1, which fills it once from job_types_v2 and returns that
     * same list on every later call.
     */
    private List<IdNameBean> job_types1;//数据有3层,这是第一层
    /**
     * Only assigned inside getJob_types2, which fills it on first read with the second-level
     * entries of job_types_v2 flattened into one list.
     */
    private List<IdNameBean> job_types2;//第2层数据
    private List<IdNameBean> job_time_types;//兼职做法 0长期 1短期
    private List<IdNameBean> figures;//体型
    private List<IdNameBean> resume_educations;//学历
    private List<IdNameBean> genders;//性别
    private List<IdNameBean> nations;//民族 (18要素)
    private List<IdNameBean> english_levels;//外语水平
    private List<IdNameBean> job_orders;//订单列表
    /**
     * This and the next field are boxed Integers, so they are null when never set, and unboxing
     * either into an int without a check throws NullPointerException.
     */
    private Integer admin_id_xiaodu;
    private Integer admin_id_xiaokui;
    /**
     * Kept as pattern text only. Nothing in this class compiles or applies it, so callers that
     * match input against it must compile it with java.util.regex.Pattern themselves.
     */
    private String regex_phone;//正则
    private String term_of_service_url;//电子合同
    private List<IdNameBean> job_statuses;//订单true状态
    private List<IdNameBean> enterprise_industries;//行业列表
    private List<IdNameBean> enterprise_verifications;//认证状态
    private List<IdNameBean> organization_types;//岗位性质（串号）
    private List<IdNameBean> salary_units;//工资单位
    private List<IdNameBean> contact_types;//面试联系人职业
    private List<SignUpStatusesBean> sign_up_statuses;//报名状态
    private List<IdNameBean> salary_periods;//薪资规则
    private List<WalletCardBean> wallet_card_types;//(提现方式) 0. 银行卡  1. 微信  2. 支付宝，
    private List<SearchHotBean> search_hot;//热门搜索
    private List<IdNameBean> online_statuses;//在线状态
    private List<organization_levelsBean> organization_levels;//门店规格列表
    /**
     * Like the other List<List<Integer>> fields, this is stored and returned as given. No length
     * or index rule for the inner lists is enforced here, so callers must not assume a fixed inner
     * size.
     */
    private List<List<Integer>> job_b_categories;//品牌
    private List<List<Integer>> job_categories;//职位分类
    /**
     * A flat list of integers, unlike the nested integer lists around it.
     */
    private List<Integer> resume_entrance_year;//入学时间
    private List<List<Integer>> resume_categories;//简历职业分类
    private List<ValueBean> sign_up_reason_presets;//报名淘汰原因预设
    private List<IdNameBean> complaint_templates;//投诉模板
    private List<List<Integer>> job_mvp_categories;//职位分类v2
    private String mvp_intro;//末尾跳转H5
    private List<IdNameBean> mvp_apply_leave_reasons;//提前解约理由列表
    private String mvp_insurance_intro;//末尾提示
    private String mvp_resign_rule;//解约说明文本模版 解析后的html
    private List<IdNameBean> grade;//证书箭头表单
    private List<IdNameBean> mvp_job_time_types;//经纪人兼职做法 0长期 1短期
    private List<IdNameBean> credits;//信描 0,1,2,3...
    private List<IdNameBean> service;//服务专员
    private List<IdNameBean> health_certificates;//健康证状态
    private List<TabBarInfoBean> tabbarInfo;
    private List<IdNameBean> identity_card_status_ids;//身份证状态
    private List<IdNameBean> store_enterprise_status_ids;//营业执照状态

    public List<TabBarInfoBean> getTabbarInfo() {
        return tabbarInfo;
    }

    public void setTabbarInfo(List<TabBarInfoBean> tabbarInfo) {
        this.tabbarInfo = tabbarInfo;
    }

    public List<IdNameBean> getCertificationFailReasons() {
        return certificationFailReasons;
    }

    public void setCertificationFailReasons(List<IdNameBean> certificationFailReasons) {
        this.certificationFailReasons = certificationFailReasons;
    }

    /**
     * Returns the live list, not a copy, so adding to it changes this bean's state. The same holds
     * for every getter that returns a field directly.
     */
    public List<IdNameBean> getHot_cities() {
        return hot_cities;
    }

    public void setHot_cities(List<IdNameBean> hot_cities) {
        this.hot_cities = hot_cities;
    }

    /**
     * Returns the raw hierarchy. getJob_types1 and getJob_types2 call this getter rather than
     * reading the field directly.
     */
    public List<JobTypesV2Bean> getJob_types_v2() {
        return job_types_v2;
    }

    /**
     * Replacing job_types_v2 does not reset job_types1 or job_types2. Once those have been read,
     * they keep the lists built from the earlier value.
     */
    public void setJob_types_v2(List<JobTypesV2Bean> job_types_v2) {
        this.job_types_v2 = job_types_v2;
    }

    public List<ProvinceCitysBean> getProvince_citys() {
        return province_citys;
    }

    public void setProvince_citys(List<ProvinceCitysBean> province_citys) {
        this.province_citys = province_citys;
    }

    public List<IdNameBean> getHealth_certificates() {
        return health_certificates;
    }

    public void setHealth_certificates(List<IdNameBean> health_certificates) {
        this.health_certificates = health_certificates;
    }

    public List<IdNameBean> getSocial_insurance() {
        return social_insurance;
    }

    public void setSocial_insurance(List<IdNameBean> social_insurance) {
        this.social_insurance = social_insurance;
    }

    public List<IdNameBean> getService() {
        return service;
    }

    public void setService(List<IdNameBean> service) {
        this.service = service;
    }

    public List<IdNameBean> getNations() {
        return nations;
    }

    public void setNations(List<IdNameBean> nations) {
        this.nations = nations;
    }

    public List<IdNameBean> getMvp_job_time_types() {
        return mvp_job_time_types;
    }

    public void setMvp_job_time_types(List<IdNameBean> mvp_job_time_types) {
        this.mvp_job_time_types = mvp_job_time_types;
    }

    public List<IdNameBean> getGrade() {
        return grade;
    }

    public void setGrade(List<IdNameBean> grade) {
        this.grade = grade;
    }

    public String getMvp_resign_rule() {
        return mvp_resign_rule;
    }

    public void setMvp_resign_rule(String mvp_resign_rule) {
        this.mvp_resign_rule = mvp_resign_rule;
    }

    public String getMvp_insurance_intro() {
        return mvp_insurance_intro;
    }

    public void setMvp_insurance_intro(String mvp_insurance_intro) {
        this.mvp_insurance_intro = mvp_insurance_intro;
    }

    public List<IdNameBean> getMvp_refuse_to_interview_reasons() {
        return mvp_refuse_to_interview_reasons;
    }

    public void setMvp_refuse_to_interview_reasons(List<IdNameBean> mvp_refuse_to_interview_reasons) {
        this.mvp_refuse_to_interview_reasons = mvp_refuse_to_interview_reasons;
    }

    public List<IdNameBean> getMvp_apply_leave_reasons() {
        return mvp_apply_leave_reasons;
    }

    public void setMvp_apply_leave_reasons(List<IdNameBean> mvp_apply_leave_reasons) {
        this.mvp_apply_leave_reasons = mvp_apply_leave_reasons;
    }

    public String getMvp_intro() {
        return mvp_intro;
    }

    public void setMvp_intro(String mvp_intro) {
        this.mvp_intro = mvp_intro;
    }

    public List<List<Integer>> getJob_mvp_categories() {
        return job_mvp_categories;
    }

    public void setJob_mvp_categories(List<List<Integer>> job_mvp_categories) {
        this.job_mvp_categories = job_mvp_categories;
    }

    public List<IdNameBean> getJob_time_types() {
        return job_time_types;
    }

    public void setJob_time_types(List<IdNameBean> job_time_types) {
        this.job_time_types = job_time_types;
    }

    public List<IdNameBean> getComplaint_templates() {
        return complaint_templates;
    }

    public void setComplaint_templates(List<IdNameBean> complaint_templates) {
        this.complaint_templates = complaint_templates;
    }

    public String getRegex_phone() {
        return regex_phone;
    }

    public void setRegex_phone(String regex_phone) {
        this.regex_phone = regex_phone;
    }

    public List<Enterprise_levelsBean> getEnterprise_levels() {
        return enterprise_levels;
    }

    public void setEnterprise_levels(List<Enterprise_levelsBean> enterprise_levels) {
        this.enterprise_levels = enterprise_levels;
    }

    public List<organization_levelsBean> getOrganization_levels() {
        return organization_levels;
    }

    public void setOrganization_levels(List<organization_levelsBean> organization_levels) {
        this.organization_levels = organization_levels;
    }

    public List<AdvertsBean> getAdverts() {
        return adverts;
    }

    public void setAdverts(List<AdvertsBean> adverts) {
        this.adverts = adverts;
    }

    public List<List<Integer>> getJob_b_categories() {
        return job_b_categories;
    }

    public void setJob_b_categories(List<List<Integer>> job_b_categories) {
        this.job_b_categories = job_b_categories;
    }

    public List<List<Integer>> getJob_categories() {
        return job_categories;
    }

    public void setJob_categories(List<List<Integer>> job_categories) {
        this.job_categories = job_categories;
    }

    public List<Integer> getResume_entrance_year() {
        return resume_entrance_year;
    }

    public void setResume_entrance_year(List<Integer> resume_entrance_year) {
        this.resume_entrance_year = resume_entrance_year;
    }

    public List<IdNameBean> getResume_educations() {
        return resume_educations;
    }

    public void setResume_educations(List<IdNameBean> resume_educations) {
        this.resume_educations = resume_educations;
    }

    public List<ValueBean> getSign_up_reason_presets() {
        return sign_up_reason_presets;
    }

    public void setSign_up_reason_presets(List<ValueBean> sign_up_reason_presets) {
        this.sign_up_reason_presets = sign_up_reason_presets;
    }

    public List<List<Integer>> getResume_categories() {
        return resume_categories;
    }

    public void setResume_categories(List<List<Integer>> resume_categories) {
        this.resume_categories = resume_categories;
    }

    public List<IdNameBean> getStore_enterprise_status_ids() {
        return store_enterprise_status_ids;
    }

    public void setStore_enterprise_status_ids(List<IdNameBean> store_enterprise_status_ids) {
        this.store_enterprise_status_ids = store_enterprise_status_ids;
    }

    public List<IdNameBean> getIdentity_card_status_ids() {
        return identity_card_status_ids;
    }

    public void setIdentity_card_status_ids(List<IdNameBean> identity_card_status_ids) {
        this.identity_card_status_ids = identity_card_status_ids;
    }

    public String getTerm_of_service_url() {
        return term_of_service_url;
    }

    public void setTerm_of_service_url(String term_of_service_url) {
        this.term_of_service_url = term_of_service_url;
    }

    public Integer getAdmin_id_xiaodu() {
        return admin_id_xiaodu;
    }

    public void setAdmin_id_xiaodu(Integer admin_id_xiaodu) {
        this.admin_id_xiaodu = admin_id_xiaodu;
    }

    public Integer getAdmin_id_xiaokui() {
        return admin_id_xiaokui;
    }

    public void setAdmin_id_xiaokui(Integer admin_id_xiaokui) {
        this.admin_id_xiaokui = admin_id_xiaokui;
    }

    public List<IdNameBean> getCredits() {
        return credits;
    }

    public void setCredits(List<IdNameBean> credits) {
        this.credits = credits;
    }

    public List<IdNameBean> getJob_types2() {
        // Fetched on every call but used only when the cache is empty. If job_types_v2 is null at
        // that point, metas.size() throws NullPointerException, so job_types_v2 must be set before
        // the first call.
        List<MetaBean.JobTypesV2Bean> metas = getJob_types_v2();
        // Null means the list is not yet built. An empty list produced from an empty job_types_v2
        // counts as built and is never rebuilt.
        if (job_types2 == null) {
            job_types2 = new ArrayList<>();
            // The outer loop walks top-level types in list order and the inner loop walks each
            // one's sub types, so order is kept. Type A with sub types a1 and a2, followed by type
            // B with b1, gives [a1, a2, b1].
            for (int i = 0; i < metas.size(); i++) {
                // A top-level entry whose sub_types is null makes size() throw here. An empty
                // sub_types list adds nothing and the loop moves on.
                for (int j = 0; j < metas.get(i).getSub_types().size(); j++) {
                    // Adds the SubTypesBean objects themselves, not copies. A cast back to
                    // SubTypesBean reaches their durations, and edits through either list affect
                    // the same objects.
                    job_types2.add(metas.get(i).getSub_types().get(j));
                }
            }
        }
        // The same list is returned on every later call, so a caller that modifies it changes the
        // cached result for all other callers.
        return job_types2;
    }


    public List<IdNameBean> getJob_types1() {
        // Same precondition as getJob_types2: job_types_v2 must be non-null when the cache is
        // still empty, or metas.size() throws.
        List<MetaBean.JobTypesV2Bean> metas = getJob_types_v2();
        // Null means not yet built. An empty job_types_v2 yields an empty cached list that is kept
        // from then on.
        if (job_types1 == null) {
            job_types1 = new ArrayList<>();
            // One entry per top-level type. For two types with ids 1 and 2, the result holds two
            // IdNameBeans with those ids and names and nothing from their sub types.
            for (int i = 0; i < metas.size(); i++) {
                JobTypesV2Bean ms = metas.get(i);
                // Builds a fresh IdNameBean copying only id and name, so the result holds plain
                // IdNameBean objects without image or sub_types. getJob_types2, by contrast,
                // reuses the sub type objects.
                IdNameBean idNameBean = new IdNameBean();
                idNameBean.id = ms.id;
                idNameBean.name = ms.name;
                job_types1.add(idNameBean);
            }
        }
        // The same cached list on every later call, so changes made to it by one caller are seen
        // by all.
        return job_types1;
    }

    public List<IdNameBean> getJob_statuses() {
        return job_statuses;
    }

    public void setJob_statuses(List<IdNameBean> job_statuses) {
        this.job_statuses = job_statuses;
    }

    public List<IdNameBean> getEnterprise_properties() {
        return enterprise_properties;
    }

    public void setEnterprise_properties(List<IdNameBean> enterprise_properties) {
        this.enterprise_properties = enterprise_properties;
    }

    public List<IdNameBean> getEnterprise_industries() {
        return enterprise_industries;
    }

    public void setEnterprise_industries(List<IdNameBean> enterprise_industries) {
        this.enterprise_industries = enterprise_industries;
    }

    public List<IdNameBean> getEnterprise_types() {
        return enterprise_types;
    }

    public void setEnterprise_types(List<IdNameBean> enterprise_types) {
        this.enterprise_types = enterprise_types;
    }

    public List<IdNameBean> getEnterprise_verifications() {
        return enterprise_verifications;
    }

    public void setEnterprise_verifications(List<IdNameBean> enterprise_verifications) {
        this.enterprise_verifications = enterprise_verifications;
    }

    public List<IdNameBean> getSalary_units() {
        return salary_units;
    }

    public void setSalary_units(List<IdNameBean> salary_units) {
        this.salary_units = salary_units;
    }

    public List<IdNameBean> getContact_types() {
        return contact_types;
    }

    public void setContact_types(List<IdNameBean> contact_types) {
        this.contact_types = contact_types;
    }

    public List<SignUpStatusesBean> getSign_up_statuses() {
        return sign_up_statuses;
    }

    public void setSign_up_statuses(List<SignUpStatusesBean> sign_up_statuses) {
        this.sign_up_statuses = sign_up_statuses;
    }

    public List<SearchHotBean> getSearch_hot() {
        return search_hot;
    }

    public void setSearch_hot(List<SearchHotBean> search_hot) {
        this.search_hot = search_hot;
    }

    public List<JobProfilesBean> getJob_profiles() {
        return job_profiles;
    }

    public void setJob_profiles(List<JobProfilesBean> job_profiles) {
        this.job_profiles = job_profiles;
    }

    public List<IdNameBean> getSalary_periods() {
        return salary_periods;
    }

    public void setSalary_periods(List<IdNameBean> salary_periods) {
        this.salary_periods = salary_periods;
    }

    public List<WalletCardBean> getWallet_card_types() {
        return wallet_card_types;
    }

    public void setWallet_card_types(List<WalletCardBean> wallet_card_types) {
        this.wallet_card_types = wallet_card_types;
    }

    public List<IdNameBean> getFigures() {
        return figures;
    }

    public void setFigures(List<IdNameBean> figures) {
        this.figures = figures;
    }

    public List<IdNameBean> getOrganization_types() {
        return organization_types;
    }

    public void setOrganization_types(List<IdNameBean> organization_types) {
        this.organization_types = organization_types;
    }

    public List<IdNameBean> getGenders() {
        return genders;
    }

    public void setGenders(List<IdNameBean> genders) {
        this.genders = genders;
    }

    public List<IdNameBean> getEnglish_levels() {
        return english_levels;
    }

    public void setEnglish_levels(List<IdNameBean> english_levels) {
        this.english_levels = english_levels;
    }

    public List<IdNameBean> getEducations() {
        return educations;
    }

    public void setEducations(List<IdNameBean> educations) {
        this.educations = educations;
    }

    public List<IdNameBean> getExperiences() {
        return experiences;
    }

    public void setExperiences(List<IdNameBean> experiences) {
        this.experiences = experiences;
    }

    public List<IdNameBean> getOnline_statuses() {
        return online_statuses;
    }

    public void setOnline_statuses(List<IdNameBean> online_statuses) {
        this.online_statuses = online_statuses;
    }

    public List<IdNameBean> getJob_orders() {
        return job_orders;
    }

    public void setJob_orders(List<IdNameBean> job_orders) {
        this.job_orders = job_orders;
    }


    /**
     * A top-level job category: the id and name inherited from IdNameBean, plus an image and its
     * second-level sub types. getJob_types1 reads the id and name, and getJob_types2 reads the sub
     * types.
     */
    public static class JobTypesV2Bean extends IdNameBean {

        /**
         * id : 1
         * name : 促销
         * parent_id : 0
         */
        public String image;
        /**
         * Must be non-null for every entry by the time getJob_types2 first builds its cache,
         * because that loop calls size() on it.
         */
        private List<SubTypesBean> sub_types;

        public List<SubTypesBean> getSub_types() {
            return sub_types;
        }

        public void setSub_types(List<SubTypesBean> sub_types) {
            this.sub_types = sub_types;
        }

        /**
         * A second-level type. The entries in the list from getJob_types2 are instances of this
         * class, typed as IdNameBean.
         */
        public static class SubTypesBean extends IdNameBean {
            /**
             * Third level of the hierarchy below each sub type. No getter in MetaBean flattens it,
             * so callers reach it through getSub_types or by casting entries from getJob_types2.
             */
            private List<IdNameBean> durations;

            public List<IdNameBean> getDurations() {
                return durations;
            }

            public void setDurations(List<IdNameBean> durations) {
                this.durations = durations;
            }
        }
    }

    /**
     * Groups cities under one province. The province id is a primitive int, so an unset value
     * reads as 0 rather than null.
     */
    public static class ProvinceCitysBean {

        private int province_id;
        private String province_name;
        /**
         * Starts null, so a province whose cities were never set returns null from getCitys rather
         * than an empty list.
         */
        private List<IdNameBean> citys;

        public List<IdNameBean> getCitys() {
            return citys;
        }

        public void setCitys(List<IdNameBean> citys) {
            this.citys = citys;
        }

        public int getProvince_id() {
            return province_id;
        }

        public void setProvince_id(int province_id) {
            this.province_id = province_id;
        }

        public String getProvince_name() {
            return province_name;
        }

        public void setProvince_name(String province_name) {
            this.province_name = province_name;
        }
    }

    /**
     * A store specification level pairing an id with a store limit. Both fields are primitive
     * ints, so unset values read as 0 and no range is checked by the setters.
     */
    public static class organization_levelsBean {
        private int id;//店规id
        private int max_store;//最多商户数

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public int getMax_store() {
            return max_store;
        }

        public void setMax_store(int max_store) {
            this.max_store = max_store;
        }
    }

    /**
     * An enterprise level entry pairing an id with the largest organization count allowed at that
     * level. Unset ints read as 0, and the setters accept any value, including negatives.
     */
    public static class Enterprise_levelsBean {
        private int id;
        private int max_organization;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public int getMax_organization() {
            return max_organization;
        }

        public void setMax_organization(int max_organization) {
            this.max_organization = max_organization;
        }
    }

    /**
     * Wraps a single url string. It is used as the parameter object inside JobProfilesBean,
     * matching the parameter shape in the example shown there.
     */
    public static class ParameterBean {

        private String url;

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }
    }

    /**
     * A job profile tag with a title, an optional subject, an icon, an integer view code and a
     * parameter holding a url. This class does not interpret the view code or validate the url.
     */
    public static class JobProfilesBean {
        /**
         * id : 1
         * title : 工资说明
         * subject :
         * icon :
         * view : 2
         * parameter : {"url":"..."}
         */

        private int id;
        private String title;
        private String subject;
        /**
         * Typed as Object, so any value can be stored. Callers must check its runtime type before
         * casting, for example to String.
         */
        private Object icon;
        /**
         * A plain int code whose meaning is not enforced here. It reads as 0 when unset, and the
         * setter takes any value.
         */
        private int view;
        /**
         * Null when no parameter was set, so check it before calling getUrl.
         */
        private ParameterBean parameter;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getSubject() {
            return subject;
        }

        public void setSubject(String subject) {
            this.subject = subject;
        }

        public Object getIcon() {
            return icon;
        }

        public void setIcon(Object icon) {
            this.icon = icon;
        }

        public int getView() {
            return view;
        }

        public void setView(int view) {
            this.view = view;
        }

        public ParameterBean getParameter() {
            return parameter;
        }

        public void setParameter(ParameterBean parameter) {
            this.parameter = parameter;
        }
    }

    /**
     * A hot search entry with an int id and the text to show. The id reads as 0 when unset.
     */
    public static class SearchHotBean {
        /**
         * id : 1
         * content : 杭州
         */

        private int id;
        private String content;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }
    }

    /**
     * A sign-up status entry with a display name, an explanation and a color, as in the example
     * above.
     */
    public static class SignUpStatusesBean {
        /**
         * id : 1
         * name : 待沟通
         * explain : 刚刚报名，未处理的简历
         * color : 3a3a3b
         */

        private int id;
        private String name;
        private String explain;
        /**
         * Stored as the plain string given. In the example above it is six hex digits with no
         * prefix, and nothing here validates or converts it.
         */
        private String color;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getExplain() {
            return explain;
        }

        public void setExplain(String explain) {
            this.explain = explain;
        }

        public String getColor() {
            return color;
        }

        public void setColor(String color) {
            this.color = color;
        }
    }

    /**
     * Describes one tab bar item by its title, two icon strings and two int flags.
     */
    public static class TabBarInfoBean {
        /**
         * image : <null>                 // 图标
         * selectedImage : <null>         // 选中图标
         * title : 上班记                 // 文字
         * isNeedLogin : 1                // 是否需要登录 0=不需要 1=需要
         */
        private String image;
        private String selectedImage;
        private String title;
        /**
         * Stored as given with no range check, so values other than the 0 and 1 described above
         * pass through unchanged. It reads as 0 when unset.
         */
        private int isNeedLogin;
        /**
         * Not covered by the example above. It is another int flag with no range check and reads
         * as 0 when unset.
         */
        private int isHidden;

        public String getImage() {
            return image;
        }

        public void setImage(String image) {
            this.image = image;
        }

        public String getSelectedImage() {
            return selectedImage;
        }

        public void setSelectedImage(String selectedImage) {
            this.selectedImage = selectedImage;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public int getIsNeedLogin() {
            return isNeedLogin;
        }

        public void setIsNeedLogin(int isNeedLogin) {
            this.isNeedLogin = isNeedLogin;
        }

        public int getIsHidden() {
            return isHidden;
        }

        public void setIsHidden(int isHidden) {
            this.isHidden = isHidden;
        }
    }
}
