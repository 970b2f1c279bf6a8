package com.teldezo.business_steering.mode.request.evaluate;

public class ToEvaluateResponse {

    /**
     * resume : {"avatar":"上海徐汇区","age":"43岁","gender":"男","education":"本科学历","region":"中国 上海"}
     * job_gender : 不限
     * salary : 16元/小时
     * end_at : 1533914400000
     * sign_up_id : 2
     * date_type : 2
     * period : 周一至周六
     * title : 世博会服务员，主要为游客  (截止7月31日时间段可以保证需求) ，主要是烤串，跟同事之间的感情很好！
     * type : 服务/餐饮员
     * start_at : 1533310860000
     */

    public ResumeBean resume;
    public String job_gender;
    public String salary;
    /**
     * start_at and end_at must be long, because 1533914400000 is far above the int maximum of
     * 2147483647.
     */
    public long end_at;
    public int sign_up_id;
    public int date_type;
    public String period;
    public String title;
    public String type;
    public long start_at;

    /**
     * Every field is a String, so age is text like 43岁, not a number.
     */
    public static class ResumeBean {
        /**
         * avatar : 上海徐汇区
         * age : 43岁
         * gender : 男
         * education : 本科学历
         * region : 中国 上海
         */

        public String avatar;
        public String name;
        public String age;
        public String gender;
        public String education;
        public String region;

    }
}
