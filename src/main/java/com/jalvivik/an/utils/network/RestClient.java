/*
 * Describes the backend's HTTP endpoints as a Retrofit interface and gives callers one
 * implementation of it through a small holder. Each ApiService method maps one relative path and
 * verb to a call. The session string goes into a "token" request header, scalar arguments become
 * URL query parameters, and bean arguments are serialized as the request body. Every method
 * returns an RxJava Observable, so nothing is sent until a subscriber attaches, and the response
 * is converted into the declared type. RestClient only stores the implementation it is given and
 * returns it; it builds, caches or intercepts nothing.
 */
package com.jalvivik.an.utils.network;

import com.jalvivik.an.bean.AddTerminalBean;
import com.jalvivik.an.bean.AddTerminalResponse;
import com.jalvivik.an.bean.CancelCheckParam;
import com.jalvivik.an.bean.CareBean;
import com.jalvivik.an.bean.ChatParam;
import com.jalvivik.an.bean.ChatSettingResponse;
import com.jalvivik.an.bean.CheckBean;
import com.jalvivik.an.bean.CheckHistoryListResponse;
import com.jalvivik.an.bean.CheckInListParam;
import com.jalvivik.an.bean.CheckInParam;
import com.jalvivik.an.bean.CheckNfcBean;
import com.jalvivik.an.bean.CheckOutParam;
import com.jalvivik.an.bean.CheckResponse;
import com.jalvivik.an.bean.CheckSetBean;
import com.jalvivik.an.bean.CheckTypeBean;
import com.jalvivik.an.bean.CheckVerifyBean;
import com.jalvivik.an.bean.DelOrresParam;
import com.jalvivik.an.bean.DelStationOrresParam;
import com.jalvivik.an.bean.DeriveSignRecordBean;
import com.jalvivik.an.bean.ExportRecordBean;
import com.jalvivik.an.bean.FactoryBean;
import com.jalvivik.an.bean.FactoryManagerNameBean;
import com.jalvivik.an.bean.FactoryRoomResponse;
import com.jalvivik.an.bean.FactorySubsetBean;
import com.jalvivik.an.bean.FactoryVo;
import com.jalvivik.an.bean.GWPairDataResponse;
import com.jalvivik.an.bean.GatewayBean;
import com.jalvivik.an.bean.GatewayInfo;
import com.jalvivik.an.bean.GatewayInfoBeanResponse;
import com.jalvivik.an.bean.GatewayListResponse;
import com.jalvivik.an.bean.GetCheckParam;
import com.jalvivik.an.bean.IDCardBean;
import com.jalvivik.an.bean.InviteBean;
import com.jalvivik.an.bean.InviteResponse;
import com.jalvivik.an.bean.ListDTO;
import com.jalvivik.an.bean.ListVersionFileVo;
import com.jalvivik.an.bean.LoginBean;
import com.jalvivik.an.bean.LoginParam;
import com.jalvivik.an.bean.LoginPhoneBean;
import com.jalvivik.an.bean.MessageBeanResponse;
import com.jalvivik.an.bean.MessageDisturbResponse;
import com.jalvivik.an.bean.MessageDisturbSetResponse;
import com.jalvivik.an.bean.MessageSetBean;
import com.jalvivik.an.bean.MessageSetParam;
import com.jalvivik.an.bean.MsgNotifyParam;
import com.jalvivik.an.bean.MsgSetResponse;
import com.jalvivik.an.bean.MsgSetTStateParam;
import com.jalvivik.an.bean.MsgSetTimeParam;
import com.jalvivik.an.bean.MyChatTeamListBean;
import com.jalvivik.an.bean.MyChatTeamSystemInfoBean;
import com.jalvivik.an.bean.NewTerminalBean;
import com.jalvivik.an.bean.NoticeBeanResponse;
import com.jalvivik.an.bean.NoticeParam;
import com.jalvivik.an.bean.NotifyManagerTressBean;
import com.jalvivik.an.bean.OtaVersionResponse;
import com.jalvivik.an.bean.OtherParameters;
import com.jalvivik.an.bean.PerUserResponse;
import com.jalvivik.an.bean.PushBeanResponse;
import com.jalvivik.an.bean.ReversalParam;
import com.jalvivik.an.bean.RoomBean;
import com.jalvivik.an.bean.RoomDataListBean;
import com.jalvivik.an.bean.RoomResponse;
import com.jalvivik.an.bean.RoomVo;
import com.jalvivik.an.bean.SelectTerminalBean;
import com.jalvivik.an.bean.SetMsgParam;
import com.jalvivik.an.bean.SetStateResponse;
import com.jalvivik.an.bean.ShareBoundParam;
import com.jalvivik.an.bean.ShareListBean;
import com.jalvivik.an.bean.ShareRecordListResponse;
import com.jalvivik.an.bean.SignRecordBean;
import com.jalvivik.an.bean.SignRecordResponse;
import com.jalvivik.an.bean.SortStationBean;
import com.jalvivik.an.bean.StateListBeanResponse;
import com.jalvivik.an.bean.StatementBeanResponse;
import com.jalvivik.an.bean.StationDetailBeanResponse;
import com.jalvivik.an.bean.StationDetailReportBean;
import com.jalvivik.an.bean.StationPermissionResponse;
import com.jalvivik.an.bean.SyncParam;
import com.jalvivik.an.bean.SyncStationParam;
import com.jalvivik.an.bean.TerChangeDataParam;
import com.jalvivik.an.bean.TerLampParam;
import com.jalvivik.an.bean.TerLampSeniorVO;
import com.jalvivik.an.bean.TerminalBean;
import com.jalvivik.an.bean.TerminalDetailsBean;
import com.jalvivik.an.bean.TermpWiuBean;
import com.jalvivik.an.bean.TokenBean;
import com.jalvivik.an.bean.TokenListResponse;
import com.jalvivik.an.bean.TokenParam;
import com.jalvivik.an.bean.UpStation;
import com.jalvivik.an.bean.UpgradeBean;
import com.jalvivik.an.bean.UserBean;
import com.jalvivik.an.bean.UserDataBean;
import com.jalvivik.an.bean.UserHeadBean;
import com.jalvivik.an.bean.UserVO;
import com.jalvivik.an.bean.WeiMengTokenBean;
import com.jalvivik.an.bean.WorkStationBean;
import com.jalvivik.an.bean.ZIPResponse;
import com.fasterxml.jackson.annotation.JsonInclude;

import io.reactivex.Observable;

import java.util.ArrayList;

import okhttp3.MultipartBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Query;

/**
 * Holder for an ApiService instance, such as one produced by Retrofit.create. It has no way to
 * build one itself, so the caller must create it and pass it in.
 */
public class RestClient {
    /**
     * Final, so the same implementation is returned for the whole life of this object; it is set
     * once in the constructor and never replaced.
     */
    private final ApiService apiService;

    /**
     * Stores the argument as given with no null check. A null here only shows up as a
     * NullPointerException when a caller uses what getApiService returns.
     */
    public RestClient(ApiService apiService) {
        this.apiService = apiService;
    }

    /**
     * Returns the stored instance itself, so every caller shares the same implementation and
     * whatever client setup it was built with.
     */
    public ApiService getApiService() {
        return apiService;
    }

    /**
     * Declarative endpoint list, turned into HTTP calls by whatever builds the implementation.
     * Paths have no leading slash, so they are resolved relative to the base URL's path. Retrofit
     * leaves query parameters whose value is null out of the URL. Primitive int parameters can
     * never be null and are always sent, so leaving out a filter needs a method whose parameter is
     * an Integer. Returning Observable requires an RxJava call adapter on that builder.
     */
    public interface ApiService {
        /**
         * POST with no body: uId travels in the query string, and a null uId drops the parameter
         * rather than sending an empty value.
         */
        @POST("check//nfc/getNfcs")
        Observable<IDCardBean> getNfcs(@Header("token") String token, @Query("uId") Integer uId);

        @POST("check/nfc/getNfcCheckInType")
        Observable<CheckTypeBean> getNfcCheckInType(@Header("token") String token, @Query("uId") Integer uId);

        /**
         * uId is an int, so the query always carries a number; passing 0 sends uId=0 rather than
         * omitting it.
         */
        @GET("system/user/logoutUser")
        Observable<BaseResponse> logoutUser(@Header("token") String token, @Query("uId") int uId);

        /**
         * Paged query. pageNum, pageSize and checkInType are primitives and always sent. tId and
         * wSId are Integer and disappear from the URL when null, so one method serves queries with
         * or without those filters.
         */
        @GET("station/ter/checkHistorys")
        Observable<CheckHistoryListResponse> getCheckHistorys(@Header("token") String token, @Query("tId") Integer tId, @Query("checkInType") int checkInType, @Query("pageNum") int pageNum, @Query("pageSize") int pageSize, @Query("wSId") Integer wSId);

        @GET("station/up/getsetstate")
        Observable<SetStateResponse> getsetstate(@Header("token") String token, @Query("wSId") Integer wSId);

        /**
         * DID is sent as a query string that Retrofit URL-encodes, so values with spaces or
         * reserved characters arrive as given.
         */
        @GET("station/GW/selectGatewayByDEID")
        Observable<GatewayInfoBeanResponse> getSelectGatewayByDEID(@Header("token") String token, @Query("DID") String DID);

        @GET("station/GW/getGatewayByWRID")
        Observable<GatewayListResponse> getGatewayByWRID(@Header("token") String token, @Query("uId") Integer uId, @Query("WFID") Integer WFID, @Query("WRID") Integer WRID);

        /**
         * Issued as GET with the id in the query string, so there is no request body; a null gID
         * removes the parameter.
         */
        @GET("station/GW/deleteGateway")
        Observable<BaseResponse> getDeleteGateway(@Header("token") String token, @Query("gID") Integer gID);

        /**
         * Six optional Integer filters plus uId; any that are null are absent from the request, so
         * callers can combine them freely. Query names are sent exactly as annotated: WFID and
         * WRID go in upper case here, unlike the wFId spelling used by other methods.
         */
        @GET("station/GW/getAllGateway")
        Observable<GatewayBean> getAllGateway(@Header("token") String token, @Query("uId") Integer uId,
                                              @Query("wLie") Integer wLie, @Query("wState") Integer wState,
                                              @Query("tLie") Integer tLie, @Query("tState") Integer tState,
                                              @Query("WFID") Integer WFID, @Query("WRID") Integer WRID);

        /**
         * GatewayInfo is serialized by the configured converter into the body. updateGateway below
         * sends the same type to a different path, so only the method chosen decides the action.
         */
        @POST("station/GW/setGateway")
        Observable<BaseResponse> postSetGateway(@Header("token") String token, @Body GatewayInfo gatewayInfo);

        @POST("station/GW/updateGateway")
        Observable<BaseResponse> postUpdateGateway(@Header("token") String token, @Body GatewayInfo gatewayInfo);

        /**
         * Declared as Observable<Object>, so the response is not bound to a bean; the subscriber
         * receives whatever generic structure the converter produces and must inspect it itself.
         */
        @POST("system/factory/selectAll")
        Observable<Object> postSelectAll(@Header("token") String token);

        @POST("system/factory/selectAllFactory")
        Observable<FactoryManagerNameBean> postSelectAllFactory(@Header("token") String token, @Body FactoryVo factoryVo);

        @POST("system/room/selectAllRoom")
        Observable<RoomResponse> postSelectAllRoom(@Header("token") String token, @Body RoomVo roomVo);

        /**
         * The insert reply is parsed as ListDTO, while the update and delete calls that follow are
         * parsed only as BaseResponse.
         */
        @POST("system/factory/insertFactory")
        Observable<ListDTO> postInsertFactory(@Header("token") String token, @Body FactoryBean factoryBean);

        /**
         * The room insert is parsed as FactoryRoomResponse, whereas updateRoom and
         * deleteRestoreRoom use BaseResponse; the declared type here must match what the server
         * returns for conversion to succeed.
         */
        @POST("system/room/insertRoom")
        Observable<FactoryRoomResponse> postInsertRoom(@Header("token") String token, @Body RoomBean roomBean);

        @POST("system/factory/updateFactory")
        Observable<BaseResponse> postUpdateFactory(@Header("token") String token, @Body FactoryBean factoryBean);

        /**
         * Deletion also posts the whole FactoryBean as its body, so every field the converter
         * writes is sent, not only an identifier.
         */
        @POST("system/factory/deleteFactory")
        Observable<BaseResponse> postDeleteFactory(@Header("token") String token, @Body FactoryBean factoryBean);

        @POST("system/room/deleteRestoreRoom")
        Observable<BaseResponse> postDeleteRestoreRoom(@Header("token") String token, @Body RoomBean roomBean);

        @POST("system/room/updateRoom")
        Observable<BaseResponse> postUpdateRoom(@Header("token") String token, @Body RoomBean roomBean);

        /**
         * filterateId is a String here but an Integer in getAllStationPermissions; both become the
         * same textual query value, so the difference matters only to callers.
         */
        @GET("system/share/selectAll")
        Observable<FactorySubsetBean> getSelectAll(@Header("token") String token, @Query("uId") int uId, @Query("filterateId") String filterateId);//根据层级节点获得所有工厂数据

        @GET("system/share/selectTree")
        Observable<FactorySubsetBean> getSelectTree(@Header("token") String token, @Query("uId") int uId, @Query("filterateId") String filterateId);//构造层级树

        @GET("system//share/getAllStationPermissions")
        Observable<FactorySubsetBean> getAllStationPermissions(@Header("token") String token, @Query("uId") int uId, @Query("filterateId") Integer filterateId);

        @POST("system//per/invitePermission")
        Observable<BaseResponse> postInvitePermission(@Header("token") String token, @Body InviteBean bean);

        @POST("system/user/selectUser")
        Observable<UserDataBean> postSelectUser(@Header("token") String token, @Body UserBean bean);

        /**
         * POST without a body; uId is carried only in the query string and is omitted when null.
         */
        @POST("message/im/queryteams")
        Observable<MyChatTeamListBean> postQueryTeams(@Header("token") String token, @Query("uId") Integer uId);

        /**
         * status is optional; a null value leaves it out of the URL.
         */
        @POST("system/login/weimeng/token")
        Observable<WeiMengTokenBean> getWeiMenToken(@Header("token") String token, @Query("status") Integer status);

        /**
         * Both tId and expandContent go in the query string and are URL-encoded, so expandContent
         * may hold arbitrary text.
         */
        @POST("message/im/updateYxImGroup")
        Observable<BaseResponse> postUpdateYxImGroup(@Header("token") String token, @Query("tId") String tId, @Query("expandContent") String expandContent);

        /**
         * The session string can be sent twice: once as the token header and once, through token2,
         * as a query parameter named token. The two are independent, so a null token2 drops only
         * the query copy.
         */
        @POST("station/terminal/getChangeNetwork")
        Observable<BaseResponse> getChangeNetwork(@Header("token") String token, @Query("token") String token2);

        /**
         * getTerLampCom and syncToAllStates take the same parameters but differ in verb and path;
         * both send deId and state only in the query string.
         */
        @GET("station/terLamp/getTerLampCom")
        Observable<BaseResponse> getTerLampCom(@Header("token") String token, @Query("deId") String deId, @Query("state") Integer state);

        @POST("station/terLamp/syncToAllStates")
        Observable<BaseResponse> syncToAllStates(@Header("token") String token, @Query("deId") String deId, @Query("state") Integer state);

        /**
         * Unlike the two calls above, this one carries its data as a TerLampParam body instead of
         * query parameters.
         */
        @POST("station/terLamp/updateTerLampCom")
        Observable<BaseResponse> updateTerLampCom(@Header("token") String token, @Body TerLampParam terLampParam);

        /**
         * recover is an Integer, so a null value removes it from the request instead of sending a
         * default.
         */
        @POST("station/ter/setDeRecover")
        Observable<BaseResponse> setDeRecover(@Header("token") String token, @Query("deID") String deID, @Query("recover") Integer recover);//手动设置启用

        /**
         * Both export calls post an ExportRecordBean and expect a ZIPResponse, while
         * exportClockRecords takes the same body but is parsed only as BaseResponse.
         */
        @POST("system//export/previewReportHtml")
        Observable<ZIPResponse> postPreviewReportHtml(@Header("token") String token, @Body ExportRecordBean exportRecordBean);

        @POST("system/export/historicalDataExport")
        Observable<ZIPResponse> postHistoricalDataExport(@Header("token") String token, @Body ExportRecordBean exportRecordBean);

        @POST("system/export/exportClockRecords")
        Observable<BaseResponse> postExportClockRecords(@Header("token") String token, @Body ExportRecordBean exportRecordBean);

        /**
         * type, pageNum and pageSize are primitives and always present, so a page must always be
         * requested explicitly.
         */
        @GET("system/export/getExportRecordList")
        Observable<DeriveSignRecordBean> getExportRecordList(@Header("token") String token, @Query("uId") int uId, @Query("type") int type, @Query("pageNum") int pageNum, @Query("pageSize") int pageSize);//签到记录导出查询

        @GET("system/export/deleteExportRecord")
        Observable<BaseResponse> deleteExportRecord(@Header("token") String token, @Query("id") int id);//签到记录删除

        @GET("system/share/shareList")
        Observable<ShareListBean> getShareList(@Header("token") String token, @Query("uId") int uId, @Query("pageNum") int pageNum, @Query("pageSize") int pageSize);//我收到的共享列表

        @GET("system/share/shareRecordList")
        Observable<ShareRecordListResponse> getShareRecordList(@Header("token") String token, @Query("uId") int uId, @Query("pageNum") int pageNum, @Query("pageSize") int pageSize);//共享记录列表

        /**
         * acceptDenyShare and cancellaShare have the same shape, id and state as always-present
         * ints in the query string; only the path decides the action.
         */
        @POST("system/share/acceptDenyShare")
        Observable<BaseResponse> postAcceptDenyShare(@Header("token") String token, @Query("id") int id, @Query("state") int state);//用户同意和拒绝共享访问

        @POST("system/share/cancellaShare")
        Observable<BaseResponse> postCancelShare(@Header("token") String token, @Query("id") int id, @Query("state") int state);//用户取消共享访问

        /**
         * The share request travels as a ShareBoundParam body, unlike the accept and cancel calls
         * that use only query values.
         */
        @POST("system/share/addShare")
        Observable<BaseResponse> postAddShare(@Header("token") String token, @Body ShareBoundParam shareBoundParam);//用户共享功能

        /**
         * wFId and uId are ints and always sent, while wRId and content are optional; a null
         * content omits the search term entirely.
         */
        @GET("station/ws/getlist")
        Observable<RoomDataListBean> getHomeList(@Header("token") String token, @Query("pageNum") int pageNum, @Query("pageSize") int pageSize, @Query("wFId") int wFId, @Query("uId") int uId, @Query("wRId") Integer wRId, @Query("content") String content);//集合
        /**
         * All paging and user arguments are primitives here, so this list request has no optional
         * parameters.
         */
        @GET("station/ws/getdeletelist")
        Observable<RoomDataListBean> getDeleteList(@Header("token") String token, @Query("pageNum") int pageNum, @Query("pageSize") int pageSize, @Query("uId") int uId);

        @GET("station/ws/getcarelist")
        Observable<RoomDataListBean> getCareList(@Header("token") String token, @Query("pageNum") int pageNum, @Query("pageSize") int pageSize, @Query("uId") int uId);//用户获得关注站场列表
        /**
         * The body type is CareBean; the parameter name has no effect on what is sent.
         */
        @POST("station/ws/carestation")
        Observable<BaseResponse> postCareStation(@Header("token") String token, @Body CareBean wSPermissionBean);    //添加、取消关注，恢复/删除到回收

        /**
         * The station identifiers and action travel inside DelStationOrresParam, not in the query
         * string.
         */
        @POST("station/ws/deleteOrrestore")
        Observable<BaseResponse> postDeleteStationOrrestore(@Header("token") String token, @Body DelStationOrresParam param);  //删除到回收站

        /**
         * Body is an AddTerminalBean, and the reply is parsed only as BaseResponse.
         */
        @POST("station/terminal/addterminal")
        Observable<BaseResponse> postAddTerminal(@Header("token") String token, @Body AddTerminalBean newTerminalBean);                       //添加终端
        /**
         * lie, wFId and uId are primitives; wRId alone can be null and left out.
         */
        @GET("station/terminal/getlist")
        Observable<NewTerminalBean> getTerminalList(@Header("token") String token, @Query("lie") int lie, @Query("wFId") int wFId, @Query("wRId") Integer wRId, @Query("uId") int uId);

        /**
         * The reply is parsed as AddTerminalResponse, the same type that
         * selectDeviceInfoByOnlyMark returns, so both lookups can share handling code.
         */
        @GET("station/terminal/selectTerminalByDID")
        Observable<AddTerminalResponse> getSelectTerminalByDID(@Header("token") String token, @Query("DID") String DID);  //通过DID查终端设备信息
        @GET("station/terminal/selectGWPairDataByDeviceID")
        Observable<GWPairDataResponse> getSelectGWPairDataByDeviceID(@Header("token") String token, @Query("gwType") Integer gwType, @Query("productID") String productID);
        /**
         * onlyMark and wsID are optional Integers, data is a URL-encoded string; the name wsID is
         * sent with that exact casing.
         */
        @GET("station/terminal/selectDeviceInfoByOnlyMark")
        Observable<AddTerminalResponse> getSelectDeviceInfoByOnlyMark(@Header("token") String token, @Query("onlyMark") Integer onlyMark, @Query("data") String data, @Query("wsID") Integer wsID);  //根据二维码二次查询产品信息

        @POST("station/terminal/deleteOrrestore")
        Observable<BaseResponse> postDeleteOrrestore(@Header("token") String token, @Body DelOrresParam param);      //终端删除到回收站
        /**
         * Like getChangeNetwork, this sends a header token and a separate token query parameter.
         * The Java parameter userId goes out as userID, because only the annotation value reaches
         * the wire.
         */
        @GET("station/ter/getChangeTer")
        Observable<BaseResponse> getChangeTer(@Header("token") String token, @Query("userID") Integer userId, @Query("oldTId") Integer oldTId, @Query("newDeId") String newDeId, @Query("newMAC") String newMAC, @Query("GDID") String GDID, @Query("token") String token2); //终端更换
        /**
         * All three filters are Integer, so any combination of them can be omitted by passing
         * null.
         */
        @GET("station/terminal/getlistTer")
        Observable<TerminalBean> getListTer(@Header("token") String token, @Query("wSId") Integer wSId, @Query("uId") Integer uId, @Query("lie") Integer lie); //获取多个终端
        /**
         * The response is parsed as the same TerminalDetailsBean type that getTerminalDetails
         * returns.
         */
        @JsonInclude(JsonInclude.Include.ALWAYS)
        @POST("station/ter/setUpTermina")
        Observable<TerminalDetailsBean> postSetUpTerminal(@Header("token") String token, @Body TerChangeDataParam param); //终端修改
        /**
         * The sync target list and options travel inside SyncParam as the request body.
         */
        @POST("station/ter/syncws")
        Observable<BaseResponse> postSyncTerminal(@Header("token") String token, @Body SyncParam param);                //同步到其他终端
        /**
         * tId is an int here, unlike the Integer tId elsewhere, so a terminal id must always be
         * supplied.
         */
        @GET("station/ter/getdetails")
        Observable<TerminalDetailsBean> getTerminalDetails(@Header("token") String token, @Query("tId") int tId);

        /**
         * Same parameter and response type as getTerminalDetails, so one parsing path serves both
         * detail views.
         */
        @GET("station//ter/getSetdetails")
        Observable<TerminalDetailsBean> getSetDetails(@Header("token") String token, @Query("tId") int tId);
        //免考状态接口
        @GET("station/up/getcheckSet")
        Observable<CheckResponse> getCheckSet(@Header("token") String token, @Query("wSId") int wSId);
        /**
         * getcheckSet and checkSet both reply with CheckResponse, so a caller can refresh its view
         * from the post reply with the same parsing code.
         */
        @POST("station/up/checkSet")
        Observable<CheckResponse> postCheckSet(@Header("token") String token, @Body CheckSetBean checkSetBean);
        //签到签退接口
        @GET("station/up/getdetails")
        Observable<StationDetailBeanResponse> getdetails(@Header("token") String token, @Query("wSId") Integer wSId);

        /**
         * UpStation is sent whole as the body; the reply is parsed only as BaseResponse.
         */
        @POST("station/up/setUpstation")
        Observable<BaseResponse> postSetUpStation(@Header("token") String token, @Body UpStation upStation);

        /**
         * uId, wSId and selectType are Integer and each is dropped from the URL when null.
         */
        @GET("station/up/selectCheckp")
        Observable<StationDetailReportBean> getDeviceDetailReportListBySelectType(@Header("token") String token, @Query("uId") Integer uId, @Query("wSId") Integer wSId, @Query("selectType") Integer selectType);
        /**
         * Same parameters as selectCheckp plus startTime and endTime strings. These are passed
         * through as text with no date formatting here, so the caller must produce the format the
         * server expects.
         */
        @GET("station/up/selectCheckp2")
        Observable<StationDetailReportBean> getDeviceDetailReportListBySelectType2(@Header("token") String token, @Query("uId") Integer uId, @Query("wSId") Integer wSId, @Query("selectType") Integer selectType, @Query("startTime") String startTime, @Query("endTime") String endTime);

        /**
         * The path check/check/getCheckList is declared twice: this GET with uId is parsed as
         * CheckBean, while postGetCheckList sends a GetCheckParam and expects SignRecordBean, so
         * the verb chosen selects the result type.
         */
        @GET("check/check/getCheckList")
        Observable<CheckBean> getCheckList(@Header("token") String token, @Query("uId") int uId);

        /**
         * SyncStationParam carries the source and targets as a body.
         */
        @POST("station/up/syncws")
        Observable<BaseResponse> postStationSyncws(@Header("token") String token, @Body SyncStationParam param);
        /**
         * Same path name as the terminal lookup under station/terminal, but this one lives under
         * station/up and is parsed as SelectTerminalBean.
         */
        @GET("station/up/selectTerminalByDID")
        Observable<SelectTerminalBean> selectTerminalByDID(@Header("token") String token, @Query("DID") String DID);

        /**
         * WorkStationBean is serialized whole as the body.
         */
        @POST("station/ws/addstation")
        Observable<BaseResponse> postAddStation(@Header("token") String token, @Body WorkStationBean workStationBean);
        /**
         * The new ordering travels inside SortStationBean.
         */
        @POST("station/ws/setSort")
        Observable<BaseResponse> postSetSortStation(@Header("token") String token, @Body SortStationBean stationBean);
        /**
         * getCheckInList and getCheckOutList both post CheckInListParam and are parsed only as
         * BaseResponse, so the typed result exposes nothing beyond what BaseResponse declares.
         */
        @POST("check/check/getCheckInList")
        Observable<BaseResponse> postGetCheckInList(@Header("token") String token, @Body CheckInListParam checkInListParam);

        /**
         * Check-in, cancel and check-out each post their own parameter bean and share the
         * BaseResponse reply type.
         */
        @POST("check/check/checkIn")
        Observable<BaseResponse> postCheckIn(@Header("token") String token, @Body CheckInParam checkInParam);

        @POST("check/check/cancelCheck")
        Observable<BaseResponse> postCancelCheck(@Header("token") String token, @Body CancelCheckParam cancelCheckParam);

        @POST("check/check/checkOut")
        Observable<BaseResponse> postCheckOut(@Header("token") String token, @Body CheckOutParam checkOutParam);

        @POST("check/check/getCheckOutList")
        Observable<BaseResponse> PostGetCheckOutList(@Header("token") String token, @Body CheckInListParam checkInListParam);

        /**
         * mesHisId is a primitive long and always sent; checkId, uId and checkInType are Integer
         * and can be omitted.
         */
        @GET("check/check/verifyOut")
        Observable<CheckVerifyBean> getVerifyOut(@Header("token") String token, @Query("checkId") Integer checkId, @Query("uId") Integer uId, @Query("mesHisId") long mesHisId, @Query("checkInType") Integer checkInType);
        /**
         * uId is an int and always present; tId, deId and wSId are optional and drop out when
         * null.
         */
        @GET("check/check/verify")
        Observable<CheckVerifyBean> getCheckVerify(@Header("token") String token, @Query("tId") Integer tId, @Query("deId") String deId, @Query("uId") int uId, @Query("wSId") Integer wSId);

        /**
         * ReversalParam is the whole request body; nothing is passed in the query string.
         */
        @POST("check/check/setReversal")
        Observable<BaseResponse> postSetReversal(@Header("token") String token, @Body ReversalParam reversalParam);
        /**
         * Carries an optional time window as startTime and endTime strings on top of tId,
         * selectType and checkInType.
         */
        @GET("station/ter/termpwiu")
        Observable<TermpWiuBean> getTermpwiu(@Header("token") String token, @Query("tId") Integer tId, @Query("selectType") Integer selectType, @Query("checkInType") Integer checkInType, @Query("startTime") String startTime, @Query("endTime") String endTime);
        /**
         * Same as termpwiu without the time range, parsed into the same TermpWiuBean type.
         */
        @GET("station/ter/termpwiu2")
        Observable<TermpWiuBean> getTermpwiu2(@Header("token") String token, @Query("tId") Integer tId, @Query("selectType") Integer selectType, @Query("checkInType") Integer checkInType);
//签到签退详情
        @GET("check/check/getdetails")
        Observable<SignRecordResponse> getCheckDetails(@Header("token") String token, @Query("uId") Integer uId, @Query("checkId") Integer checkId, @Query("checkInType") Integer checkInType);
        //消息查询接口
        @GET("message/mes/selectmessageHistory")
        Observable<MessageBeanResponse<Object>> getSelectMessageHistory(@Header("token") String token, @Query("uId") int uId,
                                                                        @Query("pageNum") int pageNum,
                                                                        @Query("pageSize") int pageSize);

        /**
         * Retrofit expands the ArrayList into one wSIdList parameter per element, so [3, 7]
         * becomes wSIdList=3&wSIdList=7. Null elements are skipped, and an empty or null list adds
         * no wSIdList at all.
         */
        @POST("message/mes/setSyncMessage")
        Observable<BaseResponse> postSyncMessage(@Header("token") String token, @Query("uId") Integer uId, @Query("wSId") Integer wSId, @Query("wSIdList") ArrayList<Integer> wSIdList);
        //check 验证接口
        @GET("check/check/getIDSup")
        Observable<CheckVerifyBean> getIDSup(@Header("token") String token, @Query("checkId") Integer checkId, @Query("checkInType") Integer checkInType);

        /**
         * POST counterpart of getCheckList at the same path, taking its filters as a GetCheckParam
         * body.
         */
        @POST("check/check/getCheckList")
        Observable<SignRecordBean> postGetCheckList(@Header("token") String token, @Body GetCheckParam getCheckParam);

        /**
         * insertNfc and updateNfc post the same CheckNfcBean to different paths.
         */
        @POST("check/nfc/insertNfc")
        Observable<BaseResponse> insertNfc(@Header("token") String token, @Body CheckNfcBean checkNfcBean);

        @POST("check/nfc/updateNfc")
        Observable<BaseResponse> updateNfc(@Header("token") String token, @Body CheckNfcBean checkNfcBean);

        /**
         * deleteNfc passes only an id in the query string instead of a CheckNfcBean body.
         */
        @POST("check/nfc/deleteNfc")
        Observable<BaseResponse> deleteNfc(@Header("token") String token, @Query("id") Integer id);

        //升级版本查询接口
        @POST("station/v/getVersion")
        Observable<UpgradeBean> postGetVersion(@Header("token") String token, @Query("productID") String productID, @Query("deviceID") String deviceID);
        /**
         * Shares productID and deviceID with getVersion and adds version; all three are strings
         * and are URL-encoded.
         */
        @POST("station/v/updateTeVersion")
        Observable<UpgradeBean> updateTeVersion(@Header("token") String token, @Query("productID") String productID, @Query("deviceID") String deviceID, @Query("version") String version);
        /**
         * Filters go in a ListVersionFileVo body, and the reply is parsed as OtaVersionResponse.
         */
        @POST("station/v/getListVersion")
        Observable<OtaVersionResponse> getListVersion(@Header("token") String token, @Body ListVersionFileVo listVersionFileVo);

        /**
         * versionProductBeanID and deviceID are query values; the POST has no body.
         */
        @POST("station/v/startUpgrade")
        Observable<BaseResponse> startGatewayUpgrade(@Header("token") String token, @Query("versionProductBeanID") Integer versionProductBeanID, @Query("deviceID") String deviceID);
        /**
         * The body is a bare list of strings, serialized by the converter as a list rather than
         * wrapped in a parameter object.
         */
        @POST("station/v/otaListVersion")
        Observable<BaseResponse> otaListVersion(@Header("token") String token, @Body ArrayList<String> params);

        //通知
        @GET("message/megset/getMsgSet")
        Observable<MessageSetBean> getMsgSet(@Header("token") String token, @Query("uId") int uId);

        /**
         * postSetMsgSet is overloaded. This variant posts MessageSetParam to megset and returns
         * MessageSetBean; the next takes MsgNotifyParam, posts to megsetw and returns
         * BaseResponse. Java picks the overload from the static type of the second argument, so
         * changing that type switches the endpoint.
         */
        @POST("message/megset/setMsgSet")
        Observable<MessageSetBean> postSetMsgSet(@Header("token") String token, @Body MessageSetParam messageSetParam);
        //设置通知
        @POST("message/megsetw/setMsgSet")
        Observable<BaseResponse> postSetMsgSet(@Header("token") String token, @Body MsgNotifyParam msgNotifyParam);

        /**
         * uId is an int and always sent; the reply is parsed as NotifyManagerTressBean.
         */
        @GET("message/megsetw/selectTrees")
        Observable<NotifyManagerTressBean> getSelectTrees(@Header("token") String token, @Query("uId") int uId);

        /**
         * SetMsgParam is posted as the body; the reply is parsed as MsgSetResponse.
         */
        @POST("message/megsetw/setMsgSetWList")
        Observable<MsgSetResponse> postSetMsgSetWList(@Header("token") String token, @Body SetMsgParam setMsgParam);

        //消息免扰设置
        @POST("message/megtime/setMsgSetTime")
        Observable<MessageDisturbSetResponse> postSetMsgSetTime(@Header("token") String token, @Body MsgSetTimeParam msgSetTimeParam);

        /**
         * uId is required while wSId can be omitted by passing null.
         */
        @GET("message/megtime/getMsgSetTime")
        Observable<MessageDisturbResponse> getMsgSetTime(@Header("token") String token, @Query("uId") int uId, @Query("wSId") Integer wSId);
        /**
         * The id goes in the query string of a POST with no body.
         */
        @POST("message/megtime/deleteMsgSetTime")
        Observable<BaseResponse> postDeleteMsgSetTime(@Header("token") String token, @Query("id") int id);
        //状态监控
        @POST("message/megstate/setMsgSetTState")
        Observable<PushBeanResponse> postSetMsgSetTState(@Header("token") String token, @Body MsgSetTStateParam msgSetTStateParam);

        /**
         * Read counterpart of setMsgSetTState; both use PushBeanResponse.
         */
        @GET("message/megstate/getMsgSetTState")
        Observable<PushBeanResponse> getMsgSetTState(@Header("token") String token, @Query("uId") int uId, @Query("wSId") Integer wSId);
        //接收
        @POST("message/megsetnotice/setMsgSetnotice")
        Observable<NoticeBeanResponse> postSetMsgSetnotice(@Header("token") String token, @Body NoticeParam noticeParam);

        /**
         * Read counterpart of setMsgSetnotice; both are parsed as NoticeBeanResponse.
         */
        @GET("message/megsetnotice/getMsgSetnotice")
        Observable<NoticeBeanResponse> getMsgSetnotice(@Header("token") String token, @Query("uId") int uId, @Query("wSId") Integer wSId);

        //登录接口
        @POST("system/login/loginPhone")
        Observable<LoginPhoneBean> postLoginPhone(@Body LoginParam loginParam);
        /**
         * getLoginCode and postLoginPhone are the only methods here without the token header, so
         * they can be called before any session string exists.
         */
        @GET("system/login/code")
        Observable<LoginBean> getLoginCode(@Query("phone") String phone);

        /**
         * Unlike getLoginCode, this verification code request sends the token header along with
         * the phone.
         */
        @GET("system//user/getVerifyCode")
        Observable<LoginBean> getVerifyCode(@Header("token") String token, @Query("phone") String phone);

        /**
         * Multipart request: the file Part is the only form part and must carry its own name and
         * filename, while id and icon travel in the query string, not in the form.
         */
        @Multipart
        @POST("system/user/uploadHeadImage")
        Observable<UserHeadBean> postUploadHeadImage(@Header("token") String token, @Part MultipartBody.Part file, @Query("id") int id, @Query("icon") String icon);

        /**
         * Both id and type are Integer and drop out of the URL when null.
         */
        @POST("system/per/deletePerUser")
        Observable<BaseResponse> postDeletePerUser(@Header("token") String token, @Query("id") Integer id, @Query("type") Integer type);

        /**
         * The body is LoginPhoneBean.DataDTO, and the reply is parsed as a full LoginPhoneBean.
         */
        @POST("system/user/updateUser")
        Observable<LoginPhoneBean> postUpdateUser(@Header("token") String token, @Body LoginPhoneBean.DataDTO dto);

        /**
         * oldPhone, newPhone and code all go in the query string as URL-encoded strings.
         */
        @POST("system/user/updatePhone")
        Observable<LoginPhoneBean> postUpdatePhone(@Header("token") String token, @Query("oldPhone") String oldPhone, @Query("newPhone") String newPhone, @Query("code") String code);

        /**
         * uId and wSId are optional Integers; ChatSettingResponse is the parsed result.
         */
        @GET("message/chat/getMsgChatSet")
        Observable<ChatSettingResponse> getMsgChatSet(@Header("token") String token, @Query("uId") Integer uId, @Query("wSId") Integer wSId);

        /**
         * ChatParam is sent whole as the body.
         */
        @POST("message/chat/setMsgChatSet")
        Observable<BaseResponse> setMsgChatSet(@Header("token") String token, @Body ChatParam chatParam);

        /**
         * getOtherParameters sends a string under parameters, while setOtherParameters posts an
         * OtherParameters object; both are parsed as InviteResponse.
         */
        @POST("system/share/getOtherParameters")
        Observable<InviteResponse> getOtherParameters(@Header("token") String token, @Query("parameters") String parameters);

        @POST("system/share/setOtherParameters")
        Observable<InviteResponse> setOtherParameters(@Header("token") String token, @Body OtherParameters parameters);

        /**
         * All four filters are Integer, so any of them may be left out by passing null.
         */
        @GET("system/per/getPerUser")
        Observable<PerUserResponse> getPerUser(@Header("token") String token, @Query("wFId") Integer wFId, @Query("wRId") Integer wRId, @Query("wSId") Integer wSId, @Query("uId") Integer uId);
        //抄表记录
        @GET("station/ter/getstateList")
        Observable<StateListBeanResponse> getStateList(@Header("token") String token, @Query("wSId") Integer wSId, @Query("pageNum") int pageNum, @Query("pageSize") int pageSize);

        /**
         * Unlike most paged calls, pageNum and pageSize are Integer here, so passing null leaves
         * them out.
         */
        @POST("system/per/getPermission")
        Observable<StationPermissionResponse> getPermission(@Header("token") String token, @Query("pageNum") Integer pageNum, @Query("pageSize") Integer pageSize, @Query("uId") Integer uId, @Query("wFId") Integer wFId, @Query("wRId") Integer wRId);

        /**
         * id is an int and always present in the query string.
         */
        @GET("system//export/getExportTableList")
        Observable<StatementBeanResponse> getExportTableList(@Header("token") String token, @Query("id") int id);

        /**
         * UserVO is posted whole; the reply is parsed only as BaseResponse.
         */
        @POST("system/user/updateLastUser")
        Observable<BaseResponse> postUpdateLastUser(@Header("token") String token, @Body UserVO userVO);

        /**
         * Posts a TokenParam and receives a TokenBean, the same type getExternalKey returns.
         */
        @POST("system/external/applyExternalKey")
        Observable<TokenBean> postApplyExternalKey(@Header("token") String token, @Body TokenParam tokenParam);

        /**
         * wFId is optional; a null value removes it from the URL.
         */
        @GET("system/external/getTokenList")
        Observable<TokenListResponse> getTokenList(@Header("token") String token, @Query("wFId") Integer wFId);

        /**
         * Deletion is a GET carrying only the id in the query string.
         */
        @GET("system/external/delToken")
        Observable<BaseResponse> delToken(@Header("token") String token, @Query("id") Integer id);

        /**
         * Read counterpart of applyExternalKey, keyed by wFId and parsed as TokenBean.
         */
        @GET("system/external/getExternalKey")
        Observable<TokenBean> getCheckExternalKey(@Header("token") String token, @Query("wFId") Integer wFId);

        /**
         * wSId is declared as a String here, while other methods use Integer for wSId; on the wire
         * both become plain text.
         */
        @GET("system/share/getPhoneStationExistsr")
        Observable<UserDataBean> getPhoneStationExistsr(@Header("token") String token, @Query("phone") String phone, @Query("wSId") String wSId);
        //小铃铛
        @POST("station/senior/addSeniorBell")
        Observable<BaseResponse> addSeniorBell(@Header("token") String token, @Body TerLampSeniorVO terLampSeniorVO);

        /**
         * Sends only the token header: a POST with no body and no query parameters.
         */
        @POST("system//user/getNewSysNotify")
        Observable<MyChatTeamSystemInfoBean> getNewSysNotify(@Header("token") String token);
    }
}
