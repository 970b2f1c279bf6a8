/*
 * Holds the form data for publishing a part-time job and turns it into a DetailsBean for display.
 * toDetailsBean copies each boxed field only when it is non-null, so DetailsBean keeps its own
 * values for absent ones. It then fills a fresh ExtraBean from extra: requirements, dates, times,
 * headcount, date type and templates resolved from MetaBean. The overload runs that conversion
 * first, then adds label names and replaces the date templates with the list passed in.
 */
package com.teldezo.business_steering.mode.parttimeview;

import com.annimon.stream.Stream;
import com.annimon.stream.function.Function;
import com.annimon.stream.function.Predicate;
import com.teldezo.business_steering.ApplicationI;
import com.teldezo.business_steering.interfaces.Matcher;
import com.teldezo.business_steering.mode.ClassSystemBean;
import com.teldezo.business_steering.mode.WorkLabelBean;
import com.teldezo.business_steering.mode.base.IdNameBean;
import com.teldezo.business_steering.mode.request.Finder;
import com.teldezo.business_steering.mode.response.deteils.DetailsBean;
import com.teldezo.business_steering.mode.response.meta.MetaBean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

//兼职职位发布数据
public class PartTimeViewSelectBean implements Serializable {

    public String title;//Required. 职位标题
    public Integer type_id_v2;//Required. 职位 v2 大分类
    public Integer sub_type_id_v2;//Required. 职位 v2 子分类
    public String detail;//Required. 职位描述
    public Float salary;//Required. 工资
    public Integer salary_period_id;//Required. 工资周期
    public Integer salary_unit_id;//Required. 工资单位
    /**
     * Defaults to 3, no gender restriction. education_id likewise defaults to 1.
     */
    public Integer gender_id = 3;//Required. 性别要求：1 男性；2 女性；3 不限Gender requirement: {1 male, 2 female, 3 both}
    public Integer age_min;//Required. 年龄下限
    public Integer age_max;//Required. 年龄上限
    public Integer education_id=1;//学历要求
    public Integer external_id;//外部职位id
    public String officer;//外部代理人/渠道名

    public PartTimeExtra extra;


    /**
     * Title, detail, officer and education_id are copied unconditionally. The other boxed fields
     * are copied only when non-null.
     */
    public DetailsBean toDetailsBean() {
        DetailsBean detailsBean=new DetailsBean();
        detailsBean.setDetail(detail);
        detailsBean.setTitle(title);
        if(salary!=null){
            detailsBean.setSalary(salary);
        }
        if(salary_period_id!=null){
            detailsBean.setSalary_period_id(salary_period_id);
        }
        if(salary_unit_id!=null){
            detailsBean.setSalary_unit_id(salary_unit_id);
        }
        if(type_id_v2!=null){
            detailsBean.setType_id_v2(type_id_v2);
        }
        if(sub_type_id_v2!=null){
            detailsBean.setSub_type_id_v2(sub_type_id_v2);
        }
        if(gender_id!=null){
            detailsBean.setGender_id(gender_id);
        }
        detailsBean.setEducation_id(education_id);
        if(age_min!=null){
            detailsBean.age_min=age_min;
        }
        if(age_max!=null){
            detailsBean.age_max=age_max;
        }
        detailsBean.setOfficer(officer);
        // A new ExtraBean is attached before anything from extra is copied, so the later steps all
        // write into it.
        detailsBean.setExtra(new DetailsBean.ExtraBean());
        if(extra!=null){
          if(extra.job_requirements!=null){
              List<RequirementBean> list = extra.job_requirements;
              List<DetailsBean.ExtraBean.RequirementsBean> rqList=new ArrayList<>();
              // Builds one RequirementsBean per entry, carrying over only its name and explain.
              for (int i = 0; i < list.size(); i++) {
                  DetailsBean.ExtraBean.RequirementsBean r=new DetailsBean.ExtraBean.RequirementsBean();
                  r.setName(list.get(i).getName());
                  r.setExplain(list.get(i).getExplain());
                  rqList.add(r);
              }
              detailsBean.getExtra().setRequirements(rqList);
          }
            if(extra.job_dates!=null){
                detailsBean.getExtra().setJob_dates(extra.job_dates);
            }
            if(extra.job_times!=null){
                detailsBean.getExtra().setJob_times(extra.job_times);
            }
        }
        if(extra!=null){
            // getNeedCount throws if extra.job_addresses is null. setDetailJobDateTemplates
            // likewise needs a non-null job_date_template_ids.
            detailsBean.setNeed(extra.getNeedCount());
            detailsBean.getExtra().job_date_type = extra.job_date_type;
            setDetailJobDateTemplates(detailsBean,extra.job_date_template_ids);//时间模板
            // For dates [d1, d2, d3], start becomes d1 and end becomes d3. A single date gives the
            // same start and end, and an empty list sets neither.
            if(extra.job_dates!=null&&extra.job_dates.size()!=0){//开始结束时间
                detailsBean.setStart_at(extra.job_dates.get(0));
                detailsBean.setEnd_at(extra.job_dates.get(extra.job_dates.size()-1));
            }
        }

        return detailsBean;
    }

    /**
     * Resolves each id against the job time types from MetaBean via Finder. Matches become
     * IdNameBeans in id order, and ids with no match are dropped. The result replaces the extra's
     * job_date_templates.
     */
    private void setDetailJobDateTemplates(DetailsBean detailsBean, List<Integer> job_date_template_ids) {
        List<IdNameBean> job_date_templates = new ArrayList<>();
        for (int i = 0; i < job_date_template_ids.size(); i++) {
            Integer id = job_date_template_ids.get(i);
            ClassSystemBean bean = Finder.findFromList(
                    MetaBean.getInstance(ApplicationI.getInstance()).getJob_time_types(),
                    new Matcher<ClassSystemBean>() {
                        @Override
                        public boolean match(ClassSystemBean item) {
                            return item.id.equals(id);
                        }
                    });

            if (bean != null) {
                IdNameBean idBean = new IdNameBean();
                idBean.setId(bean.id);
                idBean.setName(bean.name);
                job_date_templates.add(idBean);
            }
        }
        detailsBean.getExtra().job_date_templates = job_date_templates;
    }


//带标签和时间模板
    public DetailsBean toDetailsBean(List<WorkLabelBean> loadLables,List<DateTemplateBean> dateTemplateBeans) {
        DetailsBean bean = toDetailsBean();
        try{
            final List<Integer> finalLabels = this.extra.job_labels;
            // Keeps each loaded label whose id appears in extra.job_labels, then maps it to a
            // LabelsBean holding only its name.
            List<DetailsBean.ExtraBean.LabelsBean> list = Stream.of(loadLables).filter(new Predicate<WorkLabelBean>() {
                @Override
                public boolean test(WorkLabelBean value1) {
                    return Stream.of(finalLabels).filter(new Predicate<Integer>() {
                        @Override
                        public boolean test(Integer value) {
                            return value == value1.getId();
                        }
                    }).count() > 0;
                }
            }).map(new Function<WorkLabelBean, DetailsBean.ExtraBean.LabelsBean>() {
                @Override
                public DetailsBean.ExtraBean.LabelsBean apply(WorkLabelBean workLabelBean) {
                    DetailsBean.ExtraBean.LabelsBean labelsBean = new DetailsBean.ExtraBean.LabelsBean();
                    labelsBean.setName(workLabelBean.getName());

                    return labelsBean;
                }
            }).toList();
            bean.getExtra().setLabels(list);
        }catch (Exception e){

        }


        // Rebuilds the templates from dateTemplateBeans, overwriting those resolved in
        // toDetailsBean(). The list has no null check, so it must be non-null.
        List<IdNameBean> idNameBeans = new ArrayList<>();
        for (int i = 0; i < dateTemplateBeans.size(); i++) {
            IdNameBean idNameBean = new IdNameBean();
            idNameBean.setName(dateTemplateBeans.get(i).getName());
            idNameBean.setId(dateTemplateBeans.get(i).getId());
            idNameBeans.add(idNameBean);
        }
        bean.getExtra().job_date_templates = idNameBeans;
        return bean;
    }


}
