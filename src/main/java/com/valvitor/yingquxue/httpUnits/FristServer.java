/*
 * Declares the app's Retrofit endpoints. Every method POSTs the caller's prebuilt RequestBody to a
 * relative path and returns an Observable of the reply, parsed by the Gson converter that
 * HttpManager installs. Nothing is sent until subscription, and each subscription sends the
 * request again. A non-2xx status arrives at onError as an HttpException, which BaseObserver turns
 * into setError. A 2xx reply always reaches onNext, whatever status field its body holds.
 */
package com.valvitor.yingquxue.httpUnits;

import com.valvitor.yingquxue.OkBean.AccgRecordBean;
import com.valvitor.yingquxue.OkBean.AllsubjectBean;
import com.valvitor.yingquxue.OkBean.BrowsingBean;
import com.valvitor.yingquxue.OkBean.CollectBean;
import com.valvitor.yingquxue.OkBean.CollectionCoursewaresByUserBean;
import com.valvitor.yingquxue.OkBean.CollectionTiBean;
import com.valvitor.yingquxue.OkBean.ConsultTecInfoBean;
import com.valvitor.yingquxue.OkBean.CoursewareDetailBean;
import com.valvitor.yingquxue.OkBean.CoustingOptionsBean;
import com.valvitor.yingquxue.OkBean.CoustingSubjectBean;
import com.valvitor.yingquxue.OkBean.ExaminationListBean;
import com.valvitor.yingquxue.OkBean.ExamineListBean;
import com.valvitor.yingquxue.OkBean.FuzzyQueryCoursewareBean;
import com.valvitor.yingquxue.OkBean.GoodDetailBean;
import com.valvitor.yingquxue.OkBean.InviteCodeBean;
import com.valvitor.yingquxue.OkBean.InviteResultBean;
import com.valvitor.yingquxue.OkBean.MyConsultListBean;
import com.valvitor.yingquxue.OkBean.NewExaminationListBean;
import com.valvitor.yingquxue.OkBean.NewFolderListDdetailsBean;
import com.valvitor.yingquxue.OkBean.NewNewHomeBean;
import com.valvitor.yingquxue.OkBean.OrderPreludeBean;
import com.valvitor.yingquxue.OkBean.PrepareLiveBean;
import com.valvitor.yingquxue.OkBean.ResultStringBean;
import com.valvitor.yingquxue.OkBean.SchoolDetailBean;
import com.valvitor.yingquxue.OkBean.SchoolListBean;
import com.valvitor.yingquxue.OkBean.SearchListBean;
import com.valvitor.yingquxue.OkBean.SearchQuestBean;
import com.valvitor.yingquxue.OkBean.ShopTotalPriceBean;
import com.valvitor.yingquxue.OkBean.SubjectBean;
import com.valvitor.yingquxue.OkBean.TopicFromId;
import com.valvitor.yingquxue.OkBean.UserinfoBean;
import com.valvitor.yingquxue.OkBean.ZiyuanBean;
import com.valvitor.yingquxue.OkBean.alive.AliveListBean;
import com.valvitor.yingquxue.OkBean.courseEasyLike;
import com.valvitor.yingquxue.OkBean.linJunListBean;
import com.valvitor.yingquxue.OkBean.purviewLivingStartBean;
import com.valvitor.yingquxue.OkBean.schoolbean.GeneralAttributeBean;
import com.valvitor.yingquxue.OkBean.shopbean.AddressListBean;
import com.valvitor.yingquxue.OkBean.shopbean.AliPayResultBean;
import com.valvitor.yingquxue.OkBean.shopbean.GoodsBean;
import com.valvitor.yingquxue.OkBean.shopbean.GoodsListBean;
import com.valvitor.yingquxue.OkBean.shopbean.MyOrderListBeanV2;
import com.valvitor.yingquxue.OkBean.shopbean.OrderDetailBeanV2;
import com.valvitor.yingquxue.OkBean.shopbean.OrderListBean;
import com.valvitor.yingquxue.OkBean.shopbean.PreOrderBean;
import com.valvitor.yingquxue.OkBean.shopbean.ShopCarListBean;
import com.valvitor.yingquxue.OkBean.shopbean.ShopOrderBean;
import com.valvitor.yingquxue.OkBean.shopbean.WeChatPayResultBean;
import com.valvitor.yingquxue.OkBean.shopbean.placeAnOrderBean;
import com.valvitor.yingquxue.OkBean.whetherPurviewTeacherBean;

import io.reactivex.Observable;
import okhttp3.RequestBody;
import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * The app's Retrofit API: each call POSTs its JSON body to the path named after the method,
 * relative to the base URL its model passes.
 */
public interface FristServer {
    /**
     * Paths have no leading slash, so each one resolves under the base URL's last directory: with
     * a base ending in /yzy/app/, this call goes to /yzy/app/addToShoppingCart. A leading slash
     * would replace the whole base path.
     */
    @POST("addToShoppingCart")
    Observable<ResultStringBean> addToShoppingCart(@Body RequestBody body);

    /**
     * This and eight other endpoints share ResultStringBean as their reply type, so an observer
     * cannot tell from the reply which call it answers; keep one observer per call.
     */
    @POST("cancelOrder")
    Observable<ResultStringBean> cancelOrder(@Body RequestBody body);

    /**
     * The reply type is shared with getHistoryRecordsByUser, so one class must fit both endpoints'
     * JSON, and changing its fields affects both.
     */
    @POST("collectionCoursewaresByUser")
    Observable<CollectionCoursewaresByUserBean> collectionCoursewaresByUser(@Body RequestBody body);

    @POST("confirmReceiving")
    Observable<ResultStringBean> confirmReceiving(@Body RequestBody body);

    /**
     * coursewareList and getMyCollect both parse into ZiyuanBean.
     */
    @POST("coursewareList")
    Observable<ZiyuanBean> coursewareList(@Body RequestBody body);

    /**
     * The return type is the lowercase class courseEasyLike from OkBean, which has the same name
     * as the method.
     */
    @POST("courseEasyLike")
    Observable<courseEasyLike> courseEasyLike(@Body RequestBody body);

    @POST("coursewareDetail")
    Observable<CoursewareDetailBean> coursewareDetail(@Body RequestBody body);

    /**
     * The body is sent exactly as given, and its MediaType becomes the Content-Type. Callers
     * choose JSON by building the RequestBody with that type, as BrowsingModel does.
     */
    @POST("fuzzyQueryCourseware")
    Observable<FuzzyQueryCoursewareBean> fuzzyQueryCourseware(@Body RequestBody body);

    @POST("generalAttribute")
    Observable<GeneralAttributeBean> generalAttribute(@Body RequestBody body);

    @POST("getAccgRecordList")
    Observable<AccgRecordBean> getAccgRecordList(@Body RequestBody body);

    @POST("getAddressList")
    Observable<AddressListBean> getAddressList(@Body RequestBody body);

    @POST("getAdvanceOrder")
    Observable<PreOrderBean> getAdvanceOrder(@Body RequestBody body);

    @POST("getAliveListBean")
    Observable<AliveListBean> getAliveListBean(@Body RequestBody body);

    @POST("getAllSubject")
    Observable<AllsubjectBean> getAllSubject(@Body RequestBody body);

    @POST("getBrowsing")
    Observable<BrowsingBean> getBrowsing(@Body RequestBody body);

    /**
     * getCollect, getCollectionFolder and updateUserInfo all parse into CollectBean.
     */
    @POST("getCollect")
    Observable<CollectBean> getCollect(@Body RequestBody body);

    @POST("getCollectionFolder")
    Observable<CollectBean> getCollectionFolder(@Body RequestBody body);

    @POST("getConsultingByConditionList")
    Observable<ConsultTecInfoBean> getConsultingByConditionList(@Body RequestBody body);

    /**
     * This path differs from getExaminationList_331 in letter case as well as in its suffix. Paths
     * are sent exactly as written, so keep the case when renaming.
     */
    @POST("getexaminationList")
    Observable<ExaminationListBean> getexaminationList(@Body RequestBody body);

    @POST("getExaminationList_331")
    Observable<NewExaminationListBean> getExaminationList_331(@Body RequestBody body);

    /**
     * getGoodDetail and getGoodsDetail are separate paths with separate reply classes,
     * GoodDetailBean and GoodsBean; swapping one for the other changes both the URL and the
     * parsing.
     */
    @POST("getGoodDetail")
    Observable<GoodDetailBean> getGoodDetail(@Body RequestBody body);

    @POST("getGoodsDetail")
    Observable<GoodsBean> getGoodsDetail(@Body RequestBody body);

    @POST("getGoodsList")
    Observable<GoodsListBean> getGoodsList(@Body RequestBody body);

    @POST("getHistoryRecordsByUser")
    Observable<CollectionCoursewaresByUserBean> getHistoryRecordsByUser(@Body RequestBody body);

    @POST("getInviteCode")
    Observable<InviteCodeBean> getInviteCode(@Body RequestBody body);

    @POST("getInviteList")
    Observable<InviteResultBean> getInviteList(@Body RequestBody body);

    /**
     * getLJExaminationList and getQXMiddleExaminationList share linJunListBean.
     */
    @POST("getLJExaminationList")
    Observable<linJunListBean> getLJExaminationList(@Body RequestBody body);

    @POST("getMyCollect")
    Observable<ZiyuanBean> getMyCollect(@Body RequestBody body);

    @POST("getMyConsultListBean")
    Observable<MyConsultListBean> getMyConsultListBean(@Body RequestBody body);

    @POST("getOrderDetail")
    Observable<OrderDetailBeanV2> getOrderDetail(@Body RequestBody body);

    /**
     * getOrderList and getOrderListV2 go to different paths and parse into different classes,
     * OrderListBean and MyOrderListBeanV2.
     */
    @POST("getOrderList")
    Observable<OrderListBean> getOrderList(@Body RequestBody body);

    @POST("getOrderListV2")
    Observable<MyOrderListBeanV2> getOrderListV2(@Body RequestBody body);

    @POST("getOrderPrelude")
    Observable<OrderPreludeBean> getOrderPrelude(@Body RequestBody body);

    /**
     * The two pay endpoints parse into different classes, AliPayResultBean and
     * WeChatPayResultBean, so each needs its own observer type.
     */
    @POST("getPayTheAliPay")
    Observable<AliPayResultBean> getPayTheAliPay(@Body RequestBody body);

    @POST("getPayTheWeChat")
    Observable<WeChatPayResultBean> getPayTheWeChat(@Body RequestBody body);

    @POST("getPlaceAnOrder")
    Observable<placeAnOrderBean> getPlaceAnOrder(@Body RequestBody body);

    @POST("getQXMiddleExaminationList")
    Observable<linJunListBean> getQXMiddleExaminationList(@Body RequestBody body);

    @POST("getShopCarList")
    Observable<ShopCarListBean> getShopCarList(@Body RequestBody body);

    /**
     * getSubject and getSubjectzixun share SubjectBean.
     */
    @POST("getSubject")
    Observable<SubjectBean> getSubject(@Body RequestBody body);

    @POST("getSubjectzixun")
    Observable<SubjectBean> getSubjectzixun(@Body RequestBody body);

    @POST("getSubmitOrder")
    Observable<ShopOrderBean> getSubmitOrder(@Body RequestBody body);

    @POST("getTeacherCounsultGrade")
    Observable<CoustingOptionsBean> getTeacherCounsultGrade(@Body RequestBody body);

    @POST("getTeacherCounsultSubject")
    Observable<CoustingSubjectBean> getTeacherCounsultSubject(@Body RequestBody body);

    @POST("getTestlist")
    Observable<ResultStringBean> getTestlist(@Body RequestBody body);

    @POST("getTopicItem")
    Observable<TopicFromId> getTopicItem(@Body RequestBody body);

    /**
     * getUserInfo and updateUserInfo parse into different classes, UserinfoBean and CollectBean.
     */
    @POST("getUserInfo")
    Observable<UserinfoBean> getUserInfo(@Body RequestBody body);

    @POST("getwrongList")
    Observable<ExamineListBean> getwrongList(@Body RequestBody body);

    @POST("homePageForDetails")
    Observable<NewNewHomeBean> homePageForDetails(@Body RequestBody body);

    @POST("isPurviewTeacher")
    Observable<whetherPurviewTeacherBean> isPurviewTeacher(@Body RequestBody body);

    /**
     * Some paths start with a capital letter, such as LivingOver, PrepareLive and
     * UpdataConsultStatus. Retrofit sends them as written, so a path string must not be recased to
     * match its method's name.
     */
    @POST("LivingOver")
    Observable<ResultStringBean> LivingOver(@Body RequestBody body);

    /**
     * Unlike addToShoppingCart, this cart call parses into ShopTotalPriceBean rather than
     * ResultStringBean.
     */
    @POST("manageShoppingCart")
    Observable<ShopTotalPriceBean> manageShoppingCart(@Body RequestBody body);

    @POST("newFolderListDetails")
    Observable<NewFolderListDdetailsBean> newFolderListDetails(@Body RequestBody body);

    @POST("PrepareLive")
    Observable<PrepareLiveBean> PrepareLive(@Body RequestBody body);

    @POST("purLivingOver")
    Observable<ResultStringBean> purLivingOver(@Body RequestBody body);

    @POST("purViewLivingStart")
    Observable<purviewLivingStartBean> purViewLivingStart(@Body RequestBody body);

    @POST("schoolList")
    Observable<SchoolListBean> schoolList(@Body RequestBody body);

    @POST("schoolListInfo")
    Observable<SchoolDetailBean> schoolListInfo(@Body RequestBody body);

    /**
     * screeningConditionList and screeningCoursewareResource parse into SearchQuestBean and
     * SearchListBean respectively.
     */
    @POST("screeningConditionList")
    Observable<SearchQuestBean> screeningConditionList(@Body RequestBody body);

    @POST("screeningCoursewareResource")
    Observable<SearchListBean> screeningCoursewareResource(@Body RequestBody body);

    @POST("setDefaultOrDalete")
    Observable<ResultStringBean> setDefaultOrDalete(@Body RequestBody body);

    @POST("shopUseBalance")
    Observable<ResultStringBean> shopUseBalance(@Body RequestBody body);

    @POST("UpdataConsultStatus")
    Observable<ResultStringBean> UpdataConsultStatus(@Body RequestBody body);

    @POST("updateUserInfo")
    Observable<CollectBean> updateUserInfo(@Body RequestBody body);

    /**
     * wrongDelete parses into CollectionTiBean, while getwrongList uses ExamineListBean.
     */
    @POST("wrongDelete")
    Observable<CollectionTiBean> wrongDelete(@Body RequestBody body);
}
