/*
 * Holds the app-wide metadata parsed from one JSON document: many lists of id and name options, a
 * few URLs and ids, and nested bean types that mirror nested JSON objects. A single shared
 * instance lives in the static field metaBean. getInstance fills it lazily from the text stored by
 * MySharedPreferences under file_name, or from ReadData.initMetaData when that text is absent or
 * unusable. setInstance parses any JSON text through JsonBean and replaces the shared instance, so
 * later getInstance calls see the new data. Two getters derive views rather than returning stored
 * lists: getJob_types2 flattens the v2 sub types into a cached list, and getJob_types(boolean)
 * builds template-free copies.
 */
package com.teldezo.business_steering.mode.response.meta;

import android.content.Context;

import com.teldezo.business_steering.interfaces.local.ReadData;
import com.teldezo.business_steering.mode.ClassSystemBean;
import com.teldezo.business_steering.mode.base.AdvertsBean;
import com.teldezo.business_steering.mode.base.CreditBean;
import com.teldezo.business_steering.mode.base.IdNameBean;
import com.teldezo.business_steering.mode.base.ValueBean;
import com.teldezo.business_steering.mode.base.WalletCardBean;
import com.teldezo.business_steering.mode.response.manage.IdUrlBean;
import com.teldezo.business_steering.tools.JsonBean;
import com.teldezo.business_steering.tools.MySharedPreferences;

import java.util.ArrayList;
import java.util.List;

public class MetaBean {
    /**
     * Used both as the preference file name and as the key inside it when getInstance reads the
     * stored JSON text.
     */
    public static String file_name = "MetaBean";
    public static String versioncode = "Code";
    /**
     * Shared instance for the whole process. Once it is non-null, getInstance returns it without
     * reading anything, whatever context is passed; only setInstance replaces it.
     */
    private static MetaBean metaBean = null;
    public List<IdNameBean> getResume_labels() {
        return resume_labels;
    }

    public void setResume_labels(List<IdNameBean> resume_labels) {
        this.resume_labels = resume_labels;
    }

    private List<AdvertsBean> adverts;
    private List<Enterprise_levelsBean> enterprise_levels;
    private List<Organization_levelsBean> organization_levels;
    private List<List<Integer>> job_b_categories;
    private List<List<Integer>> job_categories;
    private List<Integer> resume_entrance_year;
    private List<ValueBean> sign_up_reason_presets;
    private List<List<Integer>> resume_categories;

    /**
     * Unlike the plain IdNameBean lists, each sign-up status also carries an explain text and a
     * color string.
     */
    private List<SignUpStatusesBean> sign_up_statuses;

    private List<IdNameBean> job_statuses;

    private List<IdNameBean> enterprise_properties;
    private List<IdNameBean> enterprise_industries;
    private List<IdNameBean> enterprise_types;
    private List<IdNameBean> enterprise_verifications;
    private List<IdNameBean> resume_labels;
    /**
     * Source for getJob_types2; each entry carries its own sub_types list.
     */
    private List<JobTypesV2Bean> job_types_v2;
    /**
     * Read by both getJob_types overloads; the boolean overload strips the template lists from its
     * copies.
     */
    private List<JobTypeBean> job_types;
    /**
     * Stays null until the first getJob_types2 call builds it, and that getter treats null as the
     * only signal to build.
     */
    private List<IdNameBean> job_types2 = null;
    private List<IdNameBean> job_types1 = null;
    private List<IdNameBean> salary_units;
    private List<IdNameBean> salary_periods;
    private List<IdNameBean> contact_types;

    /**
     * Entries pair an id with a content string.
     */
    private List<SearchHotBean> search_hot;
    /**
     * Each profile carries an icon, a view count, a title, a subject and a nested parameter object
     * with a url.
     */
    private List<JobProfilesBean> job_profiles;

    public List<IdNameBean> getResume_educations() {
        return resume_educations;
    }

    public void setResume_educations(List<IdNameBean> resume_educations) {
        this.resume_educations = resume_educations;
    }

    private List<IdNameBean> resume_educations;
    private List<ClassSystemBean> job_time_types;
    private List<ClassSystemBean> mvp_job_time_types;
    private List<IdNameBean> figures;
    private List<IdNameBean> distance_options;

    public List<IdNameBean> getDistance_options() {
        return distance_options;
    }

    public void setDistance_options(List<IdNameBean> distance_options) {
        this.distance_options = distance_options;
    }

    public List<JobTypesV2Bean> getJob_types_v2() {
        return job_types_v2;
    }

    public void setJob_types_v2(List<JobTypesV2Bean> job_types_v2) {
        this.job_types_v2 = job_types_v2;
    }

    private List<IdNameBean> organization_types;
    private List<IdNameBean> genders;
    private List<IdNameBean> english_levels;
    private List<IdNameBean> educations;
    private List<IdNameBean> experiences;
    private List<IdNameBean> online_statuses;
    private List<IdNameBean> job_orders;
    private List<WalletCardBean> wallet_card_types;

    public List<IdNameBean> getStore_enterprise_status_ids() {
        return store_enterprise_status_ids;
    }

    public void setStore_enterprise_status_ids(List<IdNameBean> store_enterprise_status_ids) {
        this.store_enterprise_status_ids = store_enterprise_status_ids;
    }

    private List<IdNameBean> store_enterprise_status_ids;

    public List<IdNameBean> getIdentity_card_status_ids() {
        return identity_card_status_ids;
    }

    public void setIdentity_card_status_ids(List<IdNameBean> identity_card_status_ids) {
        this.identity_card_status_ids = identity_card_status_ids;
    }

    private List<IdNameBean> identity_card_status_ids;
    private String term_of_service_url;
    private String term_of_service_url_t;

    /**
     * Each rule is an IdUrlBean, so it carries an id, a name and a url.
     */
    private List<IdUrlBean> rules;

    public List<IdUrlBean> getRules() {
        return rules;
    }

    public void setRules(List<IdUrlBean> rules) {
        this.rules = rules;
    }



    public List<ClassSystemBean> getJob_time_types() {
        return job_time_types;
    }

    public void setJob_time_types(List<ClassSystemBean> job_time_types) {
        this.job_time_types = job_time_types;
    }

    public List<Organization_levelsBean> getOrganization_levels() {
        return organization_levels;
    }

    public void setOrganization_levels(List<Organization_levelsBean> organization_levels) {
        this.organization_levels = organization_levels;
    }

    public List<Enterprise_levelsBean> getEnterprise_levels() {
        return enterprise_levels;
    }

    public void setEnterprise_levels(List<Enterprise_levelsBean> enterprise_levels) {
        this.enterprise_levels = enterprise_levels;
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


    public String getTerm_of_service_url() {
        return term_of_service_url;
    }


    public String getTerm_of_service_url_t() {
        return term_of_service_url_t;
    }

    public void setTerm_of_service_url(String term_of_service_url) {
        this.term_of_service_url = term_of_service_url;
    }

    public void setTerm_of_service_url_t(String term_of_service_url_t) {
        this.term_of_service_url_t = term_of_service_url_t;
    }

    private Integer admin_id_xiaodu;
    private Integer admin_id_xiaokui;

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
    private List<CreditBean> credits;

    public List<IdNameBean> getCertificationFailReasons() {
        return certificationFailReasons;
    }

    public void setCertificationFailReasons(List<IdNameBean> certificationFailReasons) {
        this.certificationFailReasons = certificationFailReasons;
    }

    private List<IdNameBean> certificationFailReasons;


    public List<CreditBean> getCredits() {
        return credits;
    }

    public void setCredits(List<CreditBean> credits) {
        this.credits = credits;
    }

    // Loads the cached meta JSON from preferences, falling back to the bundled data
    public static MetaBean getInstance(Context mcontext) {
        // Only a call that finds metaBean null does any loading. A successful load is then reused
        // for the rest of the process.
        if (metaBean == null) {
            // The stored text counts only when it is non-null and non-empty. Each Read call
            // fetches it again, so this path reads the preference three times.
            if (MySharedPreferences.Read(mcontext, file_name, file_name) != null && !MySharedPreferences.Read(mcontext, file_name, file_name).equals("")) {
                metaBean = setInstance(MySharedPreferences.Read(mcontext, file_name, file_name));
                // A null result means the stored text did not yield a bean. setInstance has
                // already set metaBean to null at this point, so the bundled data is tried next.
                if (metaBean == null) {
                    metaBean = setInstance(ReadData.initMetaData(mcontext));
                }
            } else {
                // If this source also yields null, metaBean stays null and getInstance returns
                // null. The next call then retries the whole load from the preference store.
                metaBean = setInstance(ReadData.initMetaData(mcontext));
            }
        }
        return metaBean;
    }

    /**
     * Writes nothing to preferences. For getInstance to load this JSON in a later process, the
     * same text has to be stored under file_name as both file and key.
     */
    public static MetaBean setInstance(String Json) {
        // Parsing is handed to JsonBean; whatever getBean returns, null included, becomes the
        // shared instance as well as the return value.
        JsonBean<MetaBean> metaBeanJsonBean = new JsonBean<>(Json, MetaBean.class);
        metaBean = metaBeanJsonBean.getBean();
        return metaBean;
    }

    public List<IdNameBean> getJob_statuses() {
        return job_statuses;
    }

    // Flattens the sub types of all v2 job types into one cached list
    public List<IdNameBean> getJob_types2() {

        // Requires job_types_v2 and every sub_types list to be non-null on the first call, or the
        // loops fail. metas is fetched even when the cached list already exists and is then left
        // unused.
        List<JobTypesV2Bean> metas = getJob_types_v2();
        // Built only once: a later setJob_types_v2 does not rebuild it, and the same list object
        // is returned each time, so changes a caller makes to it show up on later calls.
        if (job_types2 == null) {
            job_types2 = new ArrayList<>();
            for (int i = 0; i < metas.size(); i++) {
                // Keeps source order and keeps duplicates. Example: type A with sub types [a1, a2]
                // and type B with [b1] gives [a1, a2, b1].
                for (int i1 = 0; i1 < metas.get(i).getSub_types().size(); i1++) {
                    job_types2.add(metas.get(i).getSub_types().get(i1));
                }
            }
        }
        return job_types2;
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

    public List<JobTypeBean> getJob_types() {
        return job_types;
    }

    // Copies the job types without their templates
    public List<IdNameBean> getJob_types(boolean noTemplate) {
        // The boolean argument is not read, so true and false give the same result. job_types must
        // be non-null; an empty list gives an empty result.
        List<JobTypeBean> datas = job_types;
        List<IdNameBean> ret = new ArrayList<>();
        for (int i = 0; i < datas.size(); i++) {
            // New IdNameBean objects carry only id and name, so editing the result never touches
            // job_types. Example: [{id 3, name X, template [..]}] becomes [{id 3, name X}].
            IdNameBean idNameBean = new IdNameBean();
            idNameBean.name = datas.get(i).name;
            idNameBean.id = datas.get(i).id;
            ret.add(idNameBean);
        }
        return ret;
    }

    public void setJob_types(List<JobTypeBean> job_types) {
        this.job_types = job_types;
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

    public List<ClassSystemBean> getMvp_job_time_types() {
        return mvp_job_time_types;
    }

    public void setMvp_job_time_types(List<ClassSystemBean> mvp_job_time_types) {
        this.mvp_job_time_types = mvp_job_time_types;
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
     * A job type that adds its own sub_types list, which getJob_types2 flattens, plus a public
     * template list.
     */
    public static class JobTypesV2Bean extends IdNameBean {

        private List<IdNameBean> sub_types;
        public List<String> template;

        public List<IdNameBean> getSub_types() {
            return sub_types;
        }

        public void setSub_types(List<IdNameBean> sub_types) {
            this.sub_types = sub_types;
        }
    }

    /**
     * Pairs a level id with a max_store count. Both are primitives, so keys missing from the JSON
     * read as 0.
     */
    public static class Organization_levelsBean {

        private int id;
        private int max_store;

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
     * Pairs a level id with a max_organization count. Missing keys read as 0, as in
     * Organization_levelsBean.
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
     * The id is a primitive and defaults to 0, while name, explain and color stay null when
     * absent. The color is kept as the raw string.
     */
    public static class SignUpStatusesBean {
        private int id;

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

        private String name;
        private String explain;
        private String color;
    }

    /**
     * The id defaults to 0 and content to null when absent from the JSON.
     */
    public static class SearchHotBean {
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

        private int id;
        private String content;
    }

    /**
     * icon is typed Object, so whatever value the parser produces is kept without conversion, and
     * callers must check its type before use. view and id are primitives that default to 0.
     */
    public static class JobProfilesBean {
        public Object getIcon() {
            return icon;
        }

        public void setIcon(Object icon) {
            this.icon = icon;
        }


        public ParameterBean getParameter() {
            return parameter;
        }

        public void setParameter(ParameterBean parameter) {
            this.parameter = parameter;
        }

        private Object icon;
        private int view;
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

        public int getView() {
            return view;
        }

        public void setView(int view) {
            this.view = view;
        }

        private int id;
        private String title;
        private String subject;
    }

    /**
     * Holds the url found under a job profile's parameter object.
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


}
