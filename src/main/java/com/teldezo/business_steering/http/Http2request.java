/*
 * Builds each endpoint address by appending a fixed path to CommonServer.BASE_URL, then hands a
 * request body and the caller's Http2Interface callback to the inherited doPostJson. For calls
 * with no body it uses loadDataGet instead. Most methods forward a bean the caller has already
 * filled; a few build the body themselves from plain arguments, such as a JobIdBean, PageBean,
 * IdNameBean, HashMap or parsed JSON object. Overloads split one action into single-item and batch
 * variants, either by an ids versus status path or by job_id versus batch_id. Every method returns
 * void and reads no shared state, so calls can come in any order and results can only come back
 * through the callback.
 */
package com.teldezo.business_steering.http;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.teldezo.business_steering.base.OldBaseRequest;
import com.teldezo.business_steering.base.QuickPublishBean;
import com.teldezo.business_steering.beans.release.CAddressInfo;
import com.teldezo.business_steering.interfaces.http.Http2Interface;
import com.teldezo.business_steering.mode.base.IdBean;
import com.teldezo.business_steering.mode.base.IdNameBean;
import com.teldezo.business_steering.mode.base.JobIdBean;
import com.teldezo.business_steering.mode.base.PageBean;
import com.teldezo.business_steering.mode.base.Sign_up_IdBean;
import com.teldezo.business_steering.mode.base.StoreIdBean;
import com.teldezo.business_steering.mode.manage.JobRqBean;
import com.teldezo.business_steering.mode.manage.ResumeLabelBean;
import com.teldezo.business_steering.mode.news2_0.NewJobIdBean;
import com.teldezo.business_steering.mode.news2_0.SendKfMsgBean;
import com.teldezo.business_steering.mode.news2_0.SendMsgRqBean;
import com.teldezo.business_steering.mode.parttimeview.BatchListBean;
import com.teldezo.business_steering.mode.parttimeview.PartTimeViewSelectBean;
import com.teldezo.business_steering.mode.request.AverageSalaryReq;
import com.teldezo.business_steering.mode.request.MessageBean;
import com.teldezo.business_steering.mode.request.UnreadMessageBean;
import com.teldezo.business_steering.mode.request.account.AddStoreBean;
import com.teldezo.business_steering.mode.request.account.StatusStoreBean;
import com.teldezo.business_steering.mode.request.brand.InsertBean;
import com.teldezo.business_steering.mode.request.brand.InsertStoresBean;
import com.teldezo.business_steering.mode.request.brand.MyStoresListBean;
import com.teldezo.business_steering.mode.request.brand.OrganizationInfoBean;
import com.teldezo.business_steering.mode.request.brand.OrganizationsBean;
import com.teldezo.business_steering.mode.request.brand.RoleBean;
import com.teldezo.business_steering.mode.request.brand.Store_enterprise_id;
import com.teldezo.business_steering.mode.request.brand.StoresListBean;
import com.teldezo.business_steering.mode.request.brand.UpdateBean;
import com.teldezo.business_steering.mode.request.brand.UpdateStoresBean;
import com.teldezo.business_steering.mode.request.centen.FeedBackBean;
import com.teldezo.business_steering.mode.request.city.CityBean;
import com.teldezo.business_steering.mode.request.evaluate.EnterpriseBean;
import com.teldezo.business_steering.mode.request.evaluate.InsertEBean;
import com.teldezo.business_steering.mode.request.evaluate.InsertEvaluateRequest;
import com.teldezo.business_steering.mode.request.mation.AuthBean;
import com.teldezo.business_steering.mode.request.mation.UpMation;
import com.teldezo.business_steering.mode.request.resume.BatchExporResume;
import com.teldezo.business_steering.mode.request.resume.BatchGroupMessageBean;
import com.teldezo.business_steering.mode.request.resume.BatchHandleResume;
import com.teldezo.business_steering.mode.request.resume.ExportResume;
import com.teldezo.business_steering.mode.request.resume.GroupMessageBean;
import com.teldezo.business_steering.mode.request.resume.HandleResume;
import com.teldezo.business_steering.mode.request.resume.ResumeStatusBean;
import com.teldezo.business_steering.mode.request.resume.Resume_Id;
import com.teldezo.business_steering.mode.response.brand.DeleteBean;
import com.teldezo.dlrbase.common.CommonServer;
import com.lzy.okgo.cache.CacheMode;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * Request facade in which each method maps one backend path to one call; sending, caching and
 * reading the reply are left to the inherited doPostJson and loadDataGet.
 */
public class Http2request extends OldBaseRequest {
    /**
     * Only forwards the Context to OldBaseRequest; constructing the object sends no request.
     */
    public Http2request(Context context) {
        super(context);
    }

  //消息条数
    public void getUnReadMessageCount(UnreadMessageBean bean, Http2Interface inte){
        String url = CommonServer.BASE_URL+"/api/b/messagelogcount";
        doPostJson(bean,url,inte);
    }

    public void getUnreadMessage(MessageBean bean, Http2Interface inte){
        String url = CommonServer.BASE_URL+"/api/b/messagelogs";
        doPostJson(bean,url,inte);
    }

    /**
     * Sends no body and takes only the callback, so nothing the caller holds changes this request.
     */
    public void getMeta(Http2Interface inte){
        String url = CommonServer.BASE_URL+"/api/common/meta";
        loadDataGet(url,inte);
    }

    /**
     * Takes no filter from the caller and always posts a fresh CityBean whose province_id is set
     * to null explicitly, rather than left at its default.
     */
    public void getCities(Http2Interface inte){
        CityBean cityBean = new CityBean();
        cityBean.setProvince_id(null);
        String url = CommonServer.BASE_URL+"/api/common/cities";
        doPostJson(cityBean,url,inte);
    }
    /**
     * Pairs with loadMation below: updates go to profile/update with an UpMation, while reads post
     * an IdBean to the bare profile path.
     */
    public void updateMation(UpMation upMation, Http2Interface inte) {
        String url = CommonServer.BASE_URL+"/api/b/profile/update";
        doPostJson(upMation,url,inte);
    }


    /**
     * Posts the filled PartTimeViewSelectBean as is; edits go through jobUpdate, which posts a
     * QuickPublishBean to a batch update path.
     */
    public void jobCreate(PartTimeViewSelectBean bean, Http2Interface http2Interface) {
        String url = CommonServer.BASE_URL + "/api/b/job/post";
        doPostJson(bean, url, http2Interface);
    }

    public void loadMation(IdBean idBean, Http2Interface inte) {
        String url = CommonServer.BASE_URL+"/api/b/profile";
        doPostJson(idBean,url,inte);
    }
    /**
     * The ResumeStatusBean is the only input, so any status or paging filter must already be set
     * on it by the caller.
     */
    public void loadjobResume(ResumeStatusBean statusBean, Http2Interface inte) {
        String url = CommonServer.BASE_URL+"/api/b/job/resumes";
        doPostJson(statusBean,url,inte);
    }

   private String mCacheKey;
    private CacheMode mCacheMode;
    private static String TAG="network";
     /**
      * The cacheKey is appended to the jobs path to form the first URL argument, while the fourth
      * argument is the bare jobs path, so the same endpoint can be told apart under several keys.
      * For example, cacheKey "2" yields ".../api/b/jobs2" next to ".../api/b/jobs". A null
      * cacheKey is concatenated by Java as the text "null", giving ".../api/b/jobsnull". The
      * passed cacheMode goes straight to this five-argument doPostJson overload.
      */
     public void getJobs(CacheMode cacheMode, String cacheKey,JobRqBean jobRqBean, Http2Interface http2Interface){
         String url = CommonServer.BASE_URL + "/api/b/jobs"+cacheKey;
         doPostJson(cacheMode, url, jobRqBean,CommonServer.BASE_URL + "/api/b/jobs", http2Interface);
    }

    /**
     * Pages through address logs with a PageBean; deteleRecord below removes a single log by
     * IdBean from the same address log area.
     */
    public void loadRecord(PageBean pageBean, Http2Interface inte) {
        String url = CommonServer.BASE_URL+"/api/b/address/logs";
        doPostJson(pageBean,url,inte);
    }
    public void deteleRecord(IdBean idBean, Http2Interface inte) {
        String url = CommonServer.BASE_URL+"/api/b/address/log/remove";
        doPostJson(idBean,url,inte);
    }
    /**
     * Fetches one job's details by the IdBean the caller supplies; no id check is done here.
     */
    public void getJobdetails(IdBean job, Http2Interface inte) {
        String url = CommonServer.BASE_URL+"/api/b/job";
        doPostJson(job,url,inte);
    }

    /**
     * Id-list variant: posts the HandleResume to the ids path. The BatchHandleResume overload
     * below posts to the status path instead.
     */
    public void handleResume(HandleResume handleResume, Http2Interface inte) {
        String url = CommonServer.BASE_URL+"/api/b/sign-up/handle/ids";
        doPostJson(handleResume,url,inte);
    }
    public void addResumeLabel(ResumeLabelBean bean, Http2Interface inte) {
        String url = CommonServer.BASE_URL+"/api/b/set/resume/label";
        doPostJson(bean,url,inte);
    }
    /**
     * Replaces job_addresses with a new empty list before sending, overwriting anything the caller
     * put there. A batch status change sent this way therefore always carries an empty address
     * list.
     */
    public void handleResume(BatchHandleResume batchHandleResume, Http2Interface inte) {
        batchHandleResume.setJob_addresses(new ArrayList<>());
        String url = CommonServer.BASE_URL+"/api/b/sign-up/handle/status";
        doPostJson(batchHandleResume,url,inte);
    }

    /**
     * Builds its own JobIdBean from the int id. This is the only method here whose path is under
     * /api/c/ rather than /api/b/.
     */
    public void jobContacts(int id, Http2Interface http2Interface) {
        JobIdBean jobIdBean = new JobIdBean();
        jobIdBean.setJob_id(id);
        String url = CommonServer.BASE_URL + "/api/c/job/contacts";
        doPostJson(jobIdBean, url, http2Interface);
    }

    /**
     * Same path as loadJobsAddresses; this variant builds the JobIdBean from a bare id, while the
     * other takes a bean the caller has filled.
     */
    public void jobAddress(int id, Http2Interface http2Interface) {
        JobIdBean jobIdBean = new JobIdBean();
        jobIdBean.setJob_id(id);
        String url = CommonServer.BASE_URL + "/api/b/job/addresses";
        doPostJson(jobIdBean, url, http2Interface);
    }

    public void stores(int page, Http2Interface http2Interface) {
        // Builds the body by string concatenation and fastjson's JSON.parse, so page must be a
        // number to keep the JSON valid. For example, page 3 gives {"page":3,"status_ids":4}.
        // status_ids is fixed here. loadStores posts a caller-built StoresListBean to the same
        // stores path.
        Object o = JSON.parse("{ \"page\": " + page + ",    \"status_ids\": 4}");
        String url = CommonServer.BASE_URL + "/api/b/stores";
        doPostJson(o, url, http2Interface);
    }

    /**
     * Posts the JobIdBean to a common, not merchant, path.
     */
    public void getQRcode(JobIdBean jobIdBean, Http2Interface inte) {
        String url = CommonServer.BASE_URL+"/api/common/job/url";
        doPostJson(jobIdBean,url,inte);
    }



    /**
     * addStore and loadStore both work on store members: one adds with an AddStoreBean, the other
     * lists with a StatusStoreBean.
     */
    public void addStore(AddStoreBean addStoreBean, Http2Interface inte) {
        String url = CommonServer.BASE_URL+"/api/b/store/member/add";
        doPostJson(addStoreBean,url,inte);
    }
    public void loadStore(StatusStoreBean storeBean, Http2Interface inte) {
        String url = CommonServer.BASE_URL+"/api/b/store/members";
        doPostJson(storeBean,url,inte);
    }
    /**
     * The int overloads of jobDelete, jobOut, jobRefresh and jobStick set only job_id on a fresh
     * JobIdBean.
     */
    public void jobDelete(int jobId, Http2Interface http2Interface) {
        JobIdBean JobIdBean = new JobIdBean();
        JobIdBean.setJob_id(jobId);
        String url = CommonServer.BASE_URL + "/api/b/job/delete";
        doPostJson(JobIdBean, url, http2Interface);
    }
    /**
     * The String overloads write batch_id straight into the field and leave job_id at the bean's
     * default. Each pair shares one path and differs only in which field is filled.
     */
    public void jobDelete(String batch_id, Http2Interface http2Interface) {
        JobIdBean jobIdBean = new JobIdBean();
        jobIdBean.batch_id=batch_id;
        String url = CommonServer.BASE_URL + "/api/b/job/delete";
        doPostJson(jobIdBean, url, http2Interface);
    }
    public void jobOut(int jobId, Http2Interface http2Interface) {
        JobIdBean JobIdBean = new JobIdBean();
        JobIdBean.setJob_id(jobId);
        String url = CommonServer.BASE_URL + "/api/b/job/out";
        doPostJson(JobIdBean, url, http2Interface);
    }
    public void jobOut(String batch_id, Http2Interface http2Interface) {
        JobIdBean jobIdBean = new JobIdBean();
        jobIdBean.batch_id=batch_id;
        String url = CommonServer.BASE_URL + "/api/b/job/out";
        doPostJson(jobIdBean, url, http2Interface);
    }
    public void jobRefresh(int jobId, Http2Interface http2Interface) {
        JobIdBean JobIdBean = new JobIdBean();
        JobIdBean.setJob_id(jobId);
        String url = CommonServer.BASE_URL + "/api/b/job/refresh";
        doPostJson(JobIdBean, url, http2Interface);
    }

    public void jobRefresh(String batch_id, Http2Interface http2Interface) {
        JobIdBean jobIdBean = new JobIdBean();
        jobIdBean.batch_id=batch_id;
        String url = CommonServer.BASE_URL + "/api/b/job/refresh";
        doPostJson(jobIdBean, url, http2Interface);
    }
    public void jobStick(int jobId, Http2Interface http2Interface) {
        JobIdBean JobIdBean = new JobIdBean();
        JobIdBean.setJob_id(jobId);
        String url = CommonServer.BASE_URL + "/api/b/job/stick";
        doPostJson(JobIdBean, url, http2Interface);
    }

    public void jobStick(String batch_id, Http2Interface http2Interface) {
        JobIdBean jobIdBean = new JobIdBean();
        jobIdBean.batch_id=batch_id;
        String url = CommonServer.BASE_URL + "/api/b/job/stick";
        doPostJson(jobIdBean, url, http2Interface);
    }

    /**
     * Loads a job's comments from a NewJobIdBean; sendMsg below posts a new comment to
     * comment/create.
     */
    public void jobComments(NewJobIdBean jobIdBean, Http2Interface http2Interface) {
        String url = CommonServer.BASE_URL + "/api/b/job/comments";
        doPostJson(jobIdBean, url, http2Interface);
    }
    public void sendMsg(SendMsgRqBean bean, Http2Interface http2Interface) {
        String url = CommonServer.BASE_URL + "/api/b/job/comment/create";
        doPostJson(bean, url, http2Interface);
    }


    //导出简历
    public void exportResume(ExportResume exportResume, Http2Interface inte) {
        String url = CommonServer.BASE_URL+"/api/b/sign-up/export/ids";
        doPostJson(exportResume,url,inte);
    }
    public void exportResume(BatchExporResume exportResume, Http2Interface inte) {
        String url = CommonServer.BASE_URL+"/api/b/sign-up/export/status";
        doPostJson(exportResume,url,inte);
    }
    /**
     * Fetches one resume by the sign-up id held in the Sign_up_IdBean.
     */
    public void getResume(Sign_up_IdBean resume_id, Http2Interface inte) {
        String url = CommonServer.BASE_URL+"/api/b/job/resume";
        doPostJson(resume_id,url,inte);
    }

    public void loadloadcomment(PageBean pageBean, Http2Interface inte) {
        String url = CommonServer.BASE_URL+"/api/b/commented/jobs";
        doPostJson(pageBean,url,inte);
    }

    /**
     * Id-list message posts to message/ids; the BatchGroupMessageBean overload below uses
     * message/status.
     */
    public void groupMessage(GroupMessageBean messageBean, Http2Interface inte) {
        String url = CommonServer.BASE_URL+"/api/b/sign-up/message/ids";
        doPostJson(messageBean,url,inte);
    }
    public void groupMessage(BatchGroupMessageBean messageBean, Http2Interface inte) {
        String url = CommonServer.BASE_URL+"/api/b/sign-up/message/status";
        doPostJson(messageBean,url,inte);
    }

    /**
     * Posts the AuthBean to the profile verification update path.
     */
    public void updataAuth(AuthBean authBean, Http2Interface inte) {
        String url = CommonServer.BASE_URL+"/api/b/profile/verification/update";
        doPostJson(authBean,url,inte);
    }

    public void loadJobsAddresses(JobIdBean jobAddresses, Http2Interface inte) {
        String url = CommonServer.BASE_URL+"/api/b/job/addresses";
        doPostJson(jobAddresses,url,inte);
    }

    /**
     * loadMessages reads the message list page by page; sendKfMessage posts a SendKfMsgBean to
     * message/create.
     */
    public void loadMessages(PageBean pageBean, Http2Interface http2Interface) {
        String url = CommonServer.BASE_URL + "/api/b/messages";
        doPostJson(pageBean,url,http2Interface);
    }

    public void sendKfMessage(SendKfMsgBean bean, Http2Interface http2Interface) {
        String url = CommonServer.BASE_URL + "/api/b/message/create";
        doPostJson(bean,url,http2Interface);
    }

    /**
     * GET with no body on create/available; partTimeCount below posts a StoreIdBean to the /count
     * sub-path of the same route.
     */
    public void available(Http2Interface http2Interface) {
        String url = CommonServer.BASE_URL + "/api/b/job/create/available";
        loadDataGet(url,http2Interface);
    }
    //可发布职位数
    public void partTimeCount(StoreIdBean storeIdBean, Http2Interface http2Interface){
        String url = CommonServer.BASE_URL + "/api/b/job/create/available/count";
        doPostJson(storeIdBean, url, http2Interface);
    }

    /**
     * Activity labels are fetched by GET with no parameters; getLabels reads the general labels
     * path the same way.
     */
    public void labelsActivity(Http2Interface http2Interface) {
        String url = CommonServer.BASE_URL + "/api/common/labels/activity";
        loadDataGet(url,http2Interface);
    }

    /**
     * Posts a Resume_Id to the wallet cards path under job.
     */
    public void loadCards(Resume_Id resume_id, Http2Interface http2Interface) {
        String url = CommonServer.BASE_URL + "/api/b/job/wallet/cards";
        doPostJson(resume_id, url, http2Interface);
    }
    public void feedBack(FeedBackBean feedBackBean, Http2Interface inte) {
        String url = CommonServer.BASE_URL+"/api/b/feedback";
        doPostJson(feedBackBean,url,inte);
    }
    /**
     * insertBrand and updateBrand post to organization/insert and organization/update
     * respectively, each with its own bean type.
     */
    public void insertBrand(InsertBean insertBean, Http2Interface inte) {
        String url = CommonServer.BASE_URL+"/api/b/organization/insert";
        doPostJson(insertBean,url,inte);
    }
    public void updateBrand(UpdateBean updateBean, Http2Interface inte) {
        String url = CommonServer.BASE_URL+"/api/b/organization/update";
        doPostJson(updateBean,url,inte);
    }

    public void loadOrganizations(OrganizationsBean organizationsBean, Http2Interface inte) {
        String url = CommonServer.BASE_URL+"/api/b/organizations";
        doPostJson(organizationsBean,url,inte);
    }
    /**
     * Same stores path as stores(int); here the caller controls the whole body through
     * StoresListBean.
     */
    public void loadStores(StoresListBean storesListBean, Http2Interface inte) {
        String url = CommonServer.BASE_URL+"/api/b/stores";
        doPostJson(storesListBean,url,inte);
    }

    /**
     * createStores and updateStores work on organization/store paths.
     */
    public void createStores(InsertStoresBean insertStoresBean, Http2Interface inte) {
        String url = CommonServer.BASE_URL+"/api/b/organization/store/insert";
        doPostJson(insertStoresBean,url,inte);
    }
    public void updateStores(UpdateStoresBean updateStoresBean, Http2Interface inte) {
        String url = CommonServer.BASE_URL+"/api/b/organization/store/update";
        doPostJson(updateStoresBean,url,inte);
    }
    /**
     * Despite its name, this posts to store/member/delete, the member area used by addStore and
     * loadStore.
     */
    public void deleteStores(Store_enterprise_id store_enterprise_id, Http2Interface inte) {
        String url = CommonServer.BASE_URL+"/api/b/store/member/delete";
        doPostJson(store_enterprise_id,url,inte);
    }

    //商户加入的门店
    public void getOrganizations(Http2Interface inte) {
        String url = CommonServer.BASE_URL+"/api/b/joined/organizations";
        loadDataGet(url,inte);
    }
    /**
     * Lists stores under one organization described by MyStoresListBean; getOrganizations above
     * lists joined organizations with no body.
     */
    public void loadStoresList(MyStoresListBean myStoresListBean, Http2Interface inte) {
        String url = CommonServer.BASE_URL+"/api/b/organization/stores";
        doPostJson(myStoresListBean,url,inte);
    }
    /**
     * Organization info is read from a common path, not a merchant /api/b/ one.
     */
    public void loadBrandInfo(OrganizationInfoBean organizationInfoBean, Http2Interface inte) {
        String url = CommonServer.BASE_URL+"/api/common/organization";
        doPostJson(organizationInfoBean,url,inte);
    }
    // 设置角色
    public void setRole(RoleBean roleBean, Http2Interface inte) {
        String url = CommonServer.BASE_URL+"/api/b/organization/store/role/set";
        doPostJson(roleBean,url,inte);
    }

    // 提交评价
    public void commitEvaluate(InsertEBean insertEBean, Http2Interface inte) {
        String url = CommonServer.BASE_URL+"/api/b/sign-up/evaluate/insert";
        doPostJson(insertEBean,url,inte);
    }
    // 提交评价
    public void commitEvaluate(InsertEvaluateRequest insertEBean, Http2Interface inte) {
        String url = CommonServer.BASE_URL+"/api/b/sign-up/evaluate/insert";
        doPostJson(insertEBean,url,inte);
    }
    // 更新评价
    public void updateEvaluate(InsertEvaluateRequest insertEBean, Http2Interface inte) {
        String url = CommonServer.BASE_URL+"/api/b/sign-up/evaluate/update";
        doPostJson(insertEBean,url,inte);
    }

    // 评价列表
    public void loadEvaluateList(PageBean pageBean, Http2Interface inte) {
        String url = CommonServer.BASE_URL+"/api/b/my/evaluates";
        doPostJson(pageBean,url,inte);
    }

    // 待评价
    public void toEvaluateList(Http2Interface inte) {
        String url = CommonServer.BASE_URL+"/api/b/jobs/toevaluate";
        loadDataGet(url,inte);
    }

    //删除评价
    public void deleteEvaluate(int evaluateId, Http2Interface inte) {
        String url = CommonServer.BASE_URL+"/api/b/sign-up/evaluate/delete";
        Map<Object,Object> map=new HashMap<>();
        map.put("evaluate_id",evaluateId);
        doPostJson(map,url,inte);
    }

    /**
     * Posts the EnterpriseBean to resume/evaluates, a different path from loadEvaluateList.
     */
    public void loadDataList(EnterpriseBean enterpriseBean, Http2Interface inte) {
        String url = CommonServer.BASE_URL+"/api/b/resume/evaluates";
        doPostJson(enterpriseBean,url,inte);
    }

    public void getLabels(Http2Interface http2Interface) {
        String url = CommonServer.BASE_URL + "/api/common/labels";
        loadDataGet(url,http2Interface);
    }

    /**
     * Posts the QuickPublishBean to the batch update path.
     */
    public void jobUpdate(QuickPublishBean quickPublishBean, Http2Interface http2Interface) {
        String url = CommonServer.BASE_URL + "/api/b/job/update/batch";
        doPostJson(quickPublishBean, url, http2Interface);
    }

    /**
     * Same path and body type as loadAddressList below; both page through job addresses.
     */
    public void fabuAddress(PageBean page, Http2Interface http2Interface) {
        String url = CommonServer.BASE_URL + "/api/b/job/address/list";
        doPostJson(page, url, http2Interface);
    }

    /**
     * Create and update share the CAddressInfo body; only the path suffix differs.
     */
    public void addAddWorkingAddress(CAddressInfo addressInfo,  Http2Interface http2Interface){
        String url =CommonServer.BASE_URL+"/api/b/job/address/create";
        doPostJson(addressInfo, url, http2Interface);
    }

    public void updataAddWorkingAddress(CAddressInfo addressInfo,  Http2Interface http2Interface){
        String url =CommonServer.BASE_URL+"/api/b/job/address/update";
        doPostJson(addressInfo, url, http2Interface);
    }

    public void loadAddressList(PageBean pageBean, Http2Interface http2Interface){
        String url =CommonServer.BASE_URL+"/api/b/job/address/list";
        doPostJson(pageBean, url, http2Interface);
    }

    /**
     * Removes addresses described by the DeleteBean from the job address list.
     */
    public void deletwAddress(DeleteBean deleteBean, Http2Interface http2Interface){
        String url =CommonServer.BASE_URL+"/api/b/job/address/delete";
        doPostJson(deleteBean, url, http2Interface);
    }

    /**
     * 查询常用的日期模板
     * @param http2Interface
     */
    public void dateTemplates(Http2Interface http2Interface){
        // Always asks for page 0 and sets no other field, so only what that page returns is ever
        // loaded.
        PageBean pageBean = new PageBean();
        pageBean.setPage(0);
        String url =CommonServer.BASE_URL+"/api/b/job/date/template/list";
        doPostJson(pageBean, url, http2Interface);
    }

    /**
     * 新建模版接口 传入模板名称
     * @param name 模板名称
     */
    public void dateTemplateCreate(String name,Http2Interface http2Interface){
        // Writes name straight into the IdNameBean field and leaves id at its default. A null name
        // is passed through unchanged.
        IdNameBean bean = new IdNameBean();
        bean.name = name;
        String url =CommonServer.BASE_URL+"/api/b/job/date/template/create";
        doPostJson(bean, url, http2Interface);
    }
    /**
     * Posts the BatchListBean to batch/lists.
     */
    public void batchLists(BatchListBean bean, Http2Interface http2Interface){
        String url =CommonServer.BASE_URL+"/api/b/job/batch/lists";
        doPostJson(bean, url, http2Interface);
    }


    /**
     * 获取广告位
     */
    public void loadAdvertisement(Http2Interface http2Interface) {
        // GET with no body; the callback gets the entrance URL reply.
        String url =CommonServer.BASE_URL+"/api/b/get/entrance/url";
        loadDataGet(url,http2Interface);
    }


    /**
     * GET with no body on the statistical data path.
     */
    public void statisticalData(Http2Interface http2Interface) {
        String url =CommonServer.BASE_URL+"/api/b/statistical/data";
        loadDataGet(url,http2Interface);
    }


    public void getAverageSalary(AverageSalaryReq req, Http2Interface http2Interface) {
        // The only path here under /persistence/ rather than /api/.
        String url =CommonServer.BASE_URL+"/persistence/b/mvp/job/avgsalary";
        doPostJson(req, url, http2Interface);
    }

    public Context context;

}
