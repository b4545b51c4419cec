/*
 * Declares the app's HTTP endpoints as Retrofit methods, each returning an RxJava Observable that
 * starts a new request on every subscription and does nothing until subscribed. Relative paths
 * resolve against the base URL of the Retrofit instance that builds the proxy, while a few methods
 * carry an absolute URL or receive one at call time through @Url and so reach other hosts. Most
 * writes are form posts built from @Field or @FieldMap; a few send a converted @Body or a
 * multipart part instead. Replies decode either into the shared Response<T> wrapper or directly
 * into dedicated model types, so callers must read status from whichever type a method declares.
 */
package com.gallafen.first.api;

import com.alibaba.fastjson.JSONObject;

import com.gallafen.first.model.ActionList;
import com.gallafen.first.model.ActivityModel;
import com.gallafen.first.model.BannerBean;
import com.gallafen.first.model.BaseResourceResult;
import com.gallafen.first.model.ChapterDetailBean;
import com.gallafen.first.model.CodeBody;
import com.gallafen.first.model.CollectionBean;
import com.gallafen.first.model.CreateMenuResult;
import com.gallafen.first.model.EmojiBeanList;
import com.gallafen.first.model.EmojiTypeList;
import com.gallafen.first.model.FaceUploadResult;
import com.gallafen.first.model.GetAppealResult;
import com.gallafen.first.model.GetCreationResult;
import com.gallafen.first.model.GetCuTopicMoreResult;
import com.gallafen.first.model.GetCuTopicResult;
import com.gallafen.first.model.GetHistoryResult;
import com.gallafen.first.model.GetMyRoleResult;
import com.gallafen.first.model.GetNotFollowResult;
import com.gallafen.first.model.GetOpusResult;
import com.gallafen.first.model.GetPraiseResult;
import com.gallafen.first.model.GetRoleListResult;
import com.gallafen.first.model.GetTopicVideoResult;
import com.gallafen.first.model.GetUserLikeResult;
import com.gallafen.first.model.GetVideoEditorResResult;
import com.gallafen.first.model.GetVideoHistoryResult;
import com.gallafen.first.model.GetYunSizeResult;
import com.gallafen.first.model.LoginCode;
import com.gallafen.first.model.MineInfoBean;
import com.gallafen.first.model.MineInfoResult;
import com.gallafen.first.model.MineMomentsResult;
import com.gallafen.first.model.MinePostResult;
import com.gallafen.first.model.MusicEntity;
import com.gallafen.first.model.MyDynamic;
import com.gallafen.first.model.OpusLike;
import com.gallafen.first.model.RegisterBody;
import com.gallafen.first.model.RegisterResponse;
import com.gallafen.first.model.ResourceUrlResult;
import com.gallafen.first.model.Response;
import com.gallafen.first.model.SelectInterestEntity;
import com.gallafen.first.model.SquareSearchResultBean;
import com.gallafen.first.model.TipsBean;
import com.gallafen.first.model.TopicEntry;
import com.gallafen.first.model.UpdateResult;
import com.gallafen.first.model.UserBlock;
import com.gallafen.first.model.UserDetails;
import com.gallafen.first.model.UserShield;
import com.gallafen.first.model.WorksByIdBean;
import com.gallafen.first.model.YnUserBlock;
import com.gallafen.first.model.YnUserShield;
import com.gallafen.first.ui.main.create.model.CreateEntity;
import com.gallafen.first.ui.main.create.model.TopicEntity;
import com.gallafen.first.ui.main.creator.model.CreatorEntity;
import com.gallafen.first.ui.main.creator.model.CreatorWalletModel;
import com.gallafen.first.ui.main.creator.model.DeleteModel;
import com.gallafen.first.ui.main.creator.model.UpdateActionNameModel;
import com.gallafen.first.ui.main.home.model.HomeData;
import com.gallafen.first.ui.main.square.model.CommendEntity;
import com.gallafen.first.ui.main.square.model.CommentEntity;
import com.gallafen.first.ui.main.square.model.SquareIndexEntity;
import com.gallafen.first.ui.topic.GetTopicSearchResult;
import com.gallafen.first.ui.user.mine.MineChangeEntity;
import com.gallafen.first.ui.user.mine.MineLiveEntity;

import io.reactivex.rxjava3.core.Observable;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;
import retrofit2.http.Url;

import java.util.Map;

/**
 * 后台接口，基地址 https://mobile.app.example/api/。
 * getApi() 返回的实例用 fastjson 解析返回体；getApi2() 返回的实例按字符串读取（getCode、getTGT、getST）。
 * POST 请求以表单提交，AUSRepository 的拦截器会统一追加 systemType。
 */
public interface AUSInterface {

    /**
     * The absolute URL makes Retrofit ignore the base URL for this call. Each map entry becomes
     * one query parameter via toString, and a null key or value makes Retrofit throw when the
     * request is built. The reply is a raw JSONObject, not the Response wrapper.
     */
    @GET("https://api.weixin.qq.com/sns/oauth2/access_token")
    Observable<JSONObject> accessToken(@QueryMap Map<String, Object> map);

    /**
     * Every entry in the map becomes one form field named by its key, so field names are chosen
     * entirely by the caller and nothing here checks them. A null key or value is rejected with an
     * exception when the request is built.
     */
    @FormUrlEncoded
    @POST("user/addAppeal")
    Observable<Response<Object>> addAppeal(@FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @POST("collection/addCollection")
    Observable<Response<Object>> addCollection(@Field("userId") int userId, @Field("collectName") String collectName, @Field("collectCover") String collectCover, @Field("worksIds") String worksIds);

    /**
     * Same map-driven form as addColumnSonComment below; the two differ only in path, so the
     * caller's keys decide what distinguishes a top-level comment from a reply.
     */
    @FormUrlEncoded
    @POST("column/addColumnComment")
    Observable<Response<Object>> addColumnComment(@FieldMap Map<String, Object> map);

    @FormUrlEncoded
    @POST("column/addColumnSonComment")
    Observable<Response<Object>> addColumnSonComment(@FieldMap Map<String, Object> map);

    /**
     * Ints are written as decimal text, so a zero chapterId is sent as 0 rather than omitted.
     */
    @FormUrlEncoded
    @POST("comic/addComicClick")
    Observable<Response<Object>> addComicClick(@Field("userId") int userId, @Field("comicId") int comicId, @Field("chapterId") int chapterId);

    @FormUrlEncoded
    @POST("comic/addComicCollect")
    Observable<Response<Object>> addComicCollect(@Field("userId") int userId, @Field("comicId") int comicId);

    @FormUrlEncoded
    @POST("comic/addComicComment")
    Observable<Response<Object>> addComicComment(@FieldMap Map<String, Object> map);

    /**
     * The caller's map supplies every field; an empty map produces an empty form body.
     */
    @FormUrlEncoded
    @POST("comic/addComicScrolling")
    Observable<Response<Object>> addComicScrolling(@FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @POST("comic/addComicSonComment")
    Observable<Response<Object>> addComicSonComment(@FieldMap Map<String, Object> map);

    @FormUrlEncoded
    @POST("creation/addCreation")
    Observable<Response<Object>> addCreation(@FieldMap Map<String, Object> map);

    @FormUrlEncoded
    @POST("square/addDynamic")
    Observable<Response<Object>> addDynamic(@FieldMap Map<String, Object> map);

    @FormUrlEncoded
    @POST("topic/addInterestTopic")
    Observable<Response<Object>> addInterestTopic(@FieldMap Map<String, Object> body);

    /**
     * One-level comment on a moment; replies go through the addMomentsSonComment overloads, which
     * add commentId.
     */
    @FormUrlEncoded
    @POST("square/addMomentsComment")
    Observable<Response<Object>> addMomentsComment(@Field("userId") int userId, @Field("dynamicId") int dynamicId, @Field("content") String content);

    /**
     * Both addMomentsSonComment overloads post to the same path; Java picks this one for four
     * arguments, and it sends no targetUserId field at all.
     */
    @FormUrlEncoded
    @POST("square/addMomentsSonComment")
    Observable<Response<Object>> addMomentsSonComment(@Field("commentId") int commentId, @Field("userId") int userId, @Field("dynamicId") int dynamicId, @Field("content") String content);

    /**
     * Five-argument overload: identical to the one above plus targetUserId, placed between
     * dynamicId and content, so adding or dropping an argument changes which overload and which
     * fields are sent.
     */
    @FormUrlEncoded
    @POST("square/addMomentsSonComment")
    Observable<Response<Object>> addMomentsSonComment(@Field("commentId") int commentId, @Field("userId") int userId, @Field("dynamicId") int dynamicId, @Field("targetUserId") int targetUserId, @Field("content") String content);

    @FormUrlEncoded
    @POST("works/addOpusShare")
    Observable<Response<Object>> addOpusShare(@FieldMap Map<String, Object> infoHashMap);

    @FormUrlEncoded
    @POST("comic/addReadRecord")
    Observable<Response<Object>> addReadRecord(@Field("userId") int userId, @Field("comicId") int comicId, @Field("comicNum") int comicNum);

    @FormUrlEncoded
    @POST("user/addReport")
    Observable<Response<Object>> addReport(@FieldMap Map<String, Object> body);

    @FormUrlEncoded
    @POST("collection/addSubscribe")
    Observable<Response<Object>> addSubscribe(@Field("userId") int userId, @Field("targetId") int targetId);

    /**
     * videoId is text while userId is an int; a null videoId or name drops that field from the
     * form rather than sending an empty value.
     */
    @FormUrlEncoded
    @POST("creator/addUserYunWorks")
    Observable<Response<Object>> addUserYunWorks(@Field("videoId") String videoId, @Field("userId") int userId, @Field("name") String name);

    @FormUrlEncoded
    @POST("works/addWorkComment")
    Observable<Response<Object>> addWorkComment(@FieldMap Map<String, Object> map);

    @FormUrlEncoded
    @POST("works/addWorksClick")
    Observable<Response<Object>> addWorksClick(@Field("itemId") int itemId);

    @FormUrlEncoded
    @POST("works/addWorkSonComment")
    Observable<Response<Object>> addWorkSonComment(@FieldMap Map<String, Object> map);

    /**
     * Three ints in a row, so swapping userId and targetId compiles and silently shields the wrong
     * account; shieldType is sent as given with no range check.
     */
    @FormUrlEncoded
    @POST("user/aloneShield")
    Observable<Response<Object>> aloneShield(@Field("userId") int userId, @Field("targetId") int targetId, @Field("shieldType") int shieldType);

    @FormUrlEncoded
    @POST("task/callEveryTask")
    Observable<Response<Object>> callEveryTask(@Field("userId") int userId, @Field("task") int task);

    @FormUrlEncoded
    @POST("user/cancelBlock")
    Observable<Response<Object>> cancelBlock(@FieldMap Map<String, Object> mapBody);

    /**
     * Map-driven like cancelBlock above; the capitalised method name is what callers must use.
     */
    @FormUrlEncoded
    @POST("user/cancelShield")
    Observable<Response<Object>> CancelShield(@FieldMap Map<String, Object> map);

    /**
     * A GET, so systemType travels in the query string; the reply's UpdateResult is wrapped in
     * Response.
     */
    @GET("common/checkUpdate")
    Observable<Response<UpdateResult>> checkUpdate(@Query("systemType") int systemType);

    /**
     * The form field is named works, not worksId as in the works endpoints, so the server sees the
     * id under that key.
     */
    @FormUrlEncoded
    @POST("square/click")
    Observable<Response<Object>> clickWorks(@Field("works") int works);

    @FormUrlEncoded
    @POST("square/clickMoments")
    Observable<Response<Object>> clickMoments(@Field("dynamicId") int dynamicId);

    /**
     * The token travels as a form field alongside the counts; number and praise are sent verbatim,
     * including zero or negatives.
     */
    @FormUrlEncoded
    @POST("works/coinsIn")
    Observable<Response<Object>> coinsIn(@Field("userId") int userId, @Field("worksId") int worksId, @Field("number") int number, @Field("praise") int praise, @Field("token") String token);

    @FormUrlEncoded
    @POST("comic/commentPraise")
    Observable<Response<Object>> commentPraise(@Field("userId") int userId, @Field("commentId") int commentId, @Field("type") int type, @Field("comicId") int comicId);

    /**
     * Decodes straight into DeleteModel instead of the Response wrapper, as do the other creator
     * del...ById methods, so their result status is read from DeleteModel.
     */
    @FormUrlEncoded
    @POST("creator/delActionById")
    Observable<DeleteModel> delActionById(@Field("userId") int userId, @Field("actionId") int actionId);

    @FormUrlEncoded
    @POST("creator/delAETemplateById")
    Observable<DeleteModel> delAETemplateById(@Field("userId") int userId, @Field("aetemplateId") int aetemplateId);

    @FormUrlEncoded
    @POST("collection/delCollection")
    Observable<Response<Object>> delCollection(@Field("userId") int userId, @Field("collectionId") int collectionId);

    @FormUrlEncoded
    @POST("creator/delCopywritingById")
    Observable<DeleteModel> delCopywritingById(@Field("userId") int userId, @Field("copywritingId") int copywritingId);

    /**
     * The single field is named motionId even though the path speaks of actions.
     */
    @FormUrlEncoded
    @POST("action/deleteAction")
    Observable<Response<Object>> deleteAction(@Field("motionId") int motionId);

    /**
     * wids is one text field, so multiple ids must be pre-joined by the caller before the call.
     */
    @FormUrlEncoded
    @POST("creator/deleteCreation")
    Observable<Response<Object>> deleteCreation(@Field("userId") int userId, @Field("wids") String wids);

    @FormUrlEncoded
    @POST("user/deleteMoments")
    Observable<Response<Object>> deleteMoments(@Field("id") int id, @Field("userId") int userId);

    @FormUrlEncoded
    @POST("user/deletePost")
    Observable<Response<Object>> deletePost(@Field("id") int id, @Field("userId") int userId);

    @FormUrlEncoded
    @POST("creator/delModelById")
    Observable<DeleteModel> delModelById(@Field("userId") int userId, @Field("modelId") int modelId);

    @FormUrlEncoded
    @POST("creator/delMusicById")
    Observable<DeleteModel> delMusicById(@Field("userId") int userId, @Field("musicId") int musicId);

    @FormUrlEncoded
    @POST("works/delWorkOpus")
    Observable<Response<Object>> delWorkOpus(@Field("userId") int userId, @Field("worksId") int worksId);

    /**
     * getActionList, getAETemplateList, getCopyWritingList, getModelList and getMusicList all take
     * only userId and all decode into CreatorEntity, so one model type must hold every list kind.
     */
    @GET("creator/getActionList")
    Observable<Response<CreatorEntity>> getActionList(@Query("userId") int userId);

    @GET("action/getActions")
    Observable<Response<ActionList>> getActions(@Query("userId") int userId);

    /**
     * No parameters; decodes directly into ActivityModel rather than the wrapper.
     */
    @GET("works/getActivityLabel")
    Observable<ActivityModel> getActivityLabel();

    /**
     * Eleven positional fields mixing ints and strings; swapping two arguments of the same type,
     * such as title and coverUrl, still compiles and sends the values under the wrong names.
     */
    @FormUrlEncoded
    @POST("works/addWork")
    Observable<Response<Object>> getAddWork(@Field("userId") int userId, @Field("title") String title, @Field("coverUrl") String coverUrl, @Field("videoId") String videoId, @Field("topicidMany") String topicidMany, @Field("browsingRights") int browsingRights, @Field("aUidList") String aUidList, @Field("isDown") int isDown, @Field("musicId") String musicId, @Field("describe") String describe, @Field("templateId") int templateId);

    /**
     * Same fields as getAddWork in the same order plus activityLabelId at the end, but posted to a
     * different path, so picking the method picks the endpoint.
     */
    @FormUrlEncoded
    @POST("works/addWorks")
    Observable<Response<Object>> getAddWorks(@Field("userId") int userId, @Field("title") String title, @Field("coverUrl") String coverUrl, @Field("videoId") String videoId, @Field("topicidMany") String topicidMany, @Field("browsingRights") int browsingRights, @Field("aUidList") String aUidList, @Field("isDown") int isDown, @Field("musicId") String musicId, @Field("describe") String describe, @Field("templateId") int templateId, @Field("activityLabelId") int activityLabelId);

    @GET("creator/getAETemplateList")
    Observable<Response<CreatorEntity>> getAETemplateList(@Query("userId") int userId);

    /**
     * page and pageSize are passed through unchanged; isMusic is an int flag whose values are not
     * checked here.
     */
    @GET("creation/getAiRecommendList")
    Observable<Response<GetOpusResult>> getAiRecommendList(@Query("userId") int userId, @Query("page") int page, @Query("pageSize") int pageSize, @Query("isMusic") int isMusic);

    @GET("home/getAllOnline")
    Observable<Response<HomeData>> getAllOnline();

    @GET("user/getAppeal")
    Observable<Response<GetAppealResult>> getAppeal(@Query("userId") int userId, @Query("reportId") String reportId);

    @GET("common/getBackgroundResources")
    Observable<Response<Object>> getBackgroundResources(@Query("systemType") int systemType);

    /**
     * Decodes into BannerBean directly, not into Response.
     */
    @GET("common/getBanner")
    Observable<BannerBean> getBanner(@Query("type") int type);

    @GET("common/getBaseResources")
    Observable<Response<BaseResourceResult>> getBaseResources(@Query("systemType") int systemType);

    @GET("comic/getChapterContent")
    Observable<Response<ChapterDetailBean>> getChapterContent(@Query("userId") int userId, @Query("comicId") int comicId, @Query("comicNum") int comicNum);

    @GET("comic/getChapterList")
    Observable<Response<Object>> getChapterList(@Query("comicId") int comicId, @Query("userId") int userId);

    @GET("collection/getChasingDramaList")
    Observable<Response<GetOpusResult>> getChasingDramaList(@Query("userId") int userId);

    /**
     * phone and type are both strings, so a numeric type code must be converted by the caller.
     */
    @FormUrlEncoded
    @POST("login/getCode")
    Observable<String> getCode(@Field("phone") String phone, @Field("type") String type);

    @GET("collection/getCollectionAndVideoInfo")
    Observable<Response<CollectionBean>> getCollectionAndVideoInfo(@Query("userId") int userId, @Query("collectionId") int collectionId);

    @GET("music/getCollectList")
    Observable<Response<MusicEntity>> getCollectList(@Query("userId") int userId);

    @GET("comic/getComicComment")
    Observable<Response<CommentEntity>> getComicComment(@Query("userId") int userId, @Query("comicId") int comicId, @Query("authorId") int authorId, @Query("type") int type);

    @GET("comic/getComicInfo")
    Observable<Response<Object>> getComicInfo(@Query("userId") int userId, @Query("comicId") int comicId);

    @GET("home/getComicList")
    Observable<Response<HomeData>> getComicList(@Query("userId") int userId, @Query("page") int page, @Query("pageSize") int pageSize);

    @GET("square/getComments")
    Observable<Response<CommentEntity>> getComments(@Query("dynamicId") int dynamicId, @Query("userId") int userId, @Query("authorId") int authorId, @Query("sortType") int sortType);

    @GET("creator/getCopyWritingList")
    Observable<Response<CreatorEntity>> getCopyWritingList(@Query("userId") int userId);

    /**
     * menuType is the only query parameter; the result is wrapped in Response.
     */
    @GET("creation/getCreateMenu")
    Observable<Response<CreateMenuResult>> getCreateMenu(@Query("menuType") int menuType);

    /**
     * Posts to topic/createTopic despite the get prefix; a null token or topic is dropped from the
     * form.
     */
    @FormUrlEncoded
    @POST("topic/createTopic")
    Observable<Response<Object>> getCreateTopic(@Field("userId") int userId, @Field("token") String token, @Field("topic") String topic);

    @GET("creator/getCreation")
    Observable<Response<GetCreationResult>> getCreation(@Query("userId") int userId);

    @GET("creation/getCreationList")
    Observable<Response<CreateEntity>> getCreationList(@Query("userId") int userId, @Query("page") int page, @Query("pageSize") int pageSize);

    @GET("square/getDynamic")
    Observable<Response<CommendEntity>> getDynamic(@Query("userId") int userId, @Query("dynamicId") int dynamicId);

    /**
     * typeId is a String here while other typeId parameters in this interface are ints.
     */
    @GET("emoji/getEmojiBeanList")
    Observable<Response<EmojiBeanList>> getEmojiBeanList(@Query("typeId") String typeId, @Query("userId") int userId);

    @GET("emoji/getEmojiTypeList")
    Observable<Response<EmojiTypeList>> getEmojiTypeList();

    @GET("creation/getEngineAITemplateWorks")
    Observable<Response<GetOpusResult>> getEngineAITemplateWorks(@Query("userId") int userId, @Query("page") int page, @Query("pageSize") int pageSize, @Query("templateId") int templateId, @Query("type") int type);

    /**
     * ids is sent as one query value, so several ids must be joined by the caller before the call.
     */
    @GET("user/getHistory")
    Observable<Response<GetHistoryResult>> getHistory(@Query("ids") String ids, @Query("userId") int userId, @Query("type") int type);

    /**
     * Query parameters appear in the URL in the order the method declares them.
     */
    @GET("home/getHomeOpusVideo")
    Observable<Response<HomeData>> getHomeOpusVideo(@Query("userId") int userId, @Query("vertical") int vertical, @Query("pageSize") int pageSize, @Query("page") int page);

    @GET("home/getHomeVideoList")
    Observable<Response<HomeData>> getHomeVideoList(@Query("page") int page, @Query("pageSize") int pageSize, @Query("type") int type, @Query("category") int category);

    @GET("comic/getHotComicList")
    Observable<Response<Object>> getHotComicList(@Query("userId") int userId, @Query("comicId") int comicId, @Query("comicType") String comicType);

    @GET("music/getHotMusicList")
    Observable<Response<MusicEntity>> getHotMusicList(@Query("userId") int userId);

    /**
     * No parameters; decodes into RegisterResponse rather than Response.
     */
    @GET("register/getImageCode")
    Observable<RegisterResponse> getImageCode();

    @GET("creation/getIpHelperList")
    Observable<Response<Object>> getIpHelperList(@Query("userId") int userId, @Query("category") String category);

    @GET("user/getMineBackgroundList")
    Observable<Response<MineChangeEntity>> getMineBackgroundList(@Query("userId") int userId);

    /**
     * Paging here uses pageNumber rather than page, so the caller's counter goes out under that
     * name.
     */
    @GET("user/getMineFansList")
    Observable<Response<MineLiveEntity>> getMineFansList(@Query("userId") int userId, @Query("pageNumber") int pageNumber);

    @GET("user/getMineInfo")
    Observable<Response<MineInfoResult>> getMineInfo(@Query("userId") int userId, @Query("type2") String type2);

    @GET("user/getMineLiveList")
    Observable<Response<MineLiveEntity>> getMineLiveList(@Query("userId") int userId, @Query("pageNumber") int pageNumber);

    @GET("creator/getModelList")
    Observable<Response<CreatorEntity>> getModelList(@Query("userId") int userId);

    @GET("square/getMoments")
    Observable<Response<CommendEntity>> getMoments(@Query("userId") int userId, @Query("dynamicId") int dynamicId);

    @GET("creator/getMusicList")
    Observable<Response<CreatorEntity>> getMusicList(@Query("userId") int userId);

    @GET("music/getMusicType")
    Observable<Response<MusicEntity>> getMusicType();

    @GET("music/getMusicTypeList")
    Observable<Response<MusicEntity>> getMusicTypeList(@Query("userId") int userId, @Query("typeId") int typeId);

    @GET("music/getMusicUseRecord")
    Observable<Response<MusicEntity>> getMusicUseRecord(@Query("userId") int userId);

    /**
     * Every map entry becomes a query parameter; null keys or values make Retrofit throw.
     */
    @GET("user/getMyDynamic")
    Observable<Response<MyDynamic>> getMyDynamic(@QueryMap Map<String, Object> hashMap);

    /**
     * The token goes in the query string here, while the POST methods carry it as a form field.
     */
    @GET("works/getMyOpus")
    Observable<Response<GetOpusResult>> getMyOpus(@Query("userId") int userId, @Query("vertical") int vertical, @Query("token") String token, @Query("type") int type, @Query("flag") int flag);

    @GET("role/getMyRole")
    Observable<Response<GetMyRoleResult>> getMyRole(@Query("userId") int userId);

    @GET("creator/getMyWallet")
    Observable<Response<CreatorWalletModel>> getMyWallet(@Query("userId") int userId);

    @GET("collection/getNewPushHomePage")
    Observable<Response<CollectionBean>> getNewPushHomePage(@Query("userId") int userId);

    @GET("collection/getNewPushList")
    Observable<Response<CollectionBean>> getNewPushList(@Query("userId") int userId, @Query("type") int type, @Query("page") int page, @Query("pageSize") int pageSize);

    /**
     * Page size is named limit on this endpoint, not pageSize.
     */
    @GET("square/getNotFollowList")
    Observable<Response<GetNotFollowResult>> getNotFollowList(@Query("userId") int userId, @Query("page") int page, @Query("limit") int limit);

    @GET("works/getOnlineActivityById")
    Observable<Response<Object>> getOnlineActivityById(@Query("id") int id);

    @GET("works/getOpus")
    Observable<Response<GetOpusResult>> getOpus(@Query("userId") int userId, @Query("type2") String type2);

    /**
     * Posts to works/opusLike despite the get prefix and decodes into OpusLike directly.
     */
    @FormUrlEncoded
    @POST("works/opusLike")
    Observable<OpusLike> getOpusLike(@Field("userId") int userId, @Field("worksId") int worksId, @Field("token") String token);

    @GET("creation/getPagList")
    Observable<Response<Object>> getPagList(@Query("type") int type, @Query("userId") int userId, @Query("userType") int userType);

    @GET("square/getPlazaFuzzyQuery")
    Observable<Response<SquareSearchResultBean>> getPlazaFuzzyQuery(@Query("userId") int userId, @Query("name") String name, @Query("type") int type);

    @GET("square/getPlazaKeywordQuery")
    Observable<Response<Object>> getPlazaKeywordQuery(@Query("userId") int userId, @Query("name") String name);

    /**
     * Posts to column/praise and answers with a wrapped SquareIndexEntity.
     */
    @FormUrlEncoded
    @POST("column/praise")
    Observable<Response<SquareIndexEntity>> getPraise(@Field("userId") int userId, @Field("id") int id, @Field("token") String token);

    @GET("user/getPraiseList")
    Observable<Response<GetPraiseResult>> getPraiseList(@QueryMap Map<String, Object> map);

    @GET("user/getRandomName")
    Observable<Response<Object>> getRandomName();

    @GET("comic/getReadRecord")
    Observable<Response<Object>> getReadRecord(@Query("userId") int userId, @Query("comicId") int comicId);

    /**
     * version is an int here, whereas getTips takes version as a String.
     */
    @GET("common/getResourceUrl")
    Observable<Response<ResourceUrlResult>> getResourceUrl(@Query("name") String name, @Query("version") int version);

    @GET("role/getRoleList")
    Observable<Response<GetRoleListResult>> getRoleList(@Query("userId") int userId);

    @GET("creation/getSameTemplate")
    Observable<Response<Object>> getSameTemplate(@Query("typeId") int typeId, @Query("userId") int userId, @Query("userType") int userType);

    @FormUrlEncoded
    @POST("task/shareEveryDay")
    Observable<Response<Object>> getShareEveryDay(@Field("userId") int userId, @Field("type") int type);

    @GET("square/getSquareIndex")
    Observable<Response<SquareIndexEntity>> getSquareIndex(@Query("userId") int userId, @Query("sort") int sort, @Query("type") int type);

    /**
     * Paging uses currentPage, and videoIds is a single pre-joined string.
     */
    @GET("square/getSquareOpus")
    Observable<Response<GetOpusResult>> getSquareOpus(@Query("userId") int userId, @Query("vertical") int vertical, @Query("currentPage") int currentPage, @Query("videoIds") String videoIds);

    @GET("square/getSquareRecommendList")
    Observable<Response<GetOpusResult>> getSquareRecommendList(@Query("userId") int userId, @Query("vertical") int vertical, @Query("pageSize") int pageSize);

    @GET("topic/getSquareTopicRecommend")
    Observable<Response<GetCuTopicResult>> getSquareTopicRecommend(@Query("topicId") String topicId);

    @FormUrlEncoded
    @POST
    Observable<String> getST(@Url String ticketUrl, @Field("service") String service);

    /**
     * Absolute URL, so the base URL is not used; the three values are posted as plain form fields.
     */
    @FormUrlEncoded
    @POST("https://www.app.example/cas/v1/tickets")
    Observable<String> getTGT(@Field("username") String username, @Field("password") String password, @Field("ucType") String ucType);

    @GET("user/getThemeList")
    Observable<Response<MineChangeEntity>> getThemeList();

    /**
     * version is text here, unlike the int version of getResourceUrl.
     */
    @GET("common/getTips")
    Observable<Response<TipsBean>> getTips(@Query("userId") int userId, @Query("version") String version, @Query("divVId") int divVId);

    @FormUrlEncoded
    @POST("task/toDayLogin")
    Observable<Response<Object>> getToDayLogin(@Field("userId") int userId, @Field("type2") String type2);

    @GET("topic/getTopicDataList")
    Observable<Response<GetTopicSearchResult>> getTopicDataList(@Query("userId") int userId, @Query("topicId") int topicId, @Query("dataType") int dataType);

    /**
     * Query map form shared with getTopicVideoList; both decode into GetTopicVideoResult.
     */
    @GET("topic/getTopicDataVideo")
    Observable<Response<GetTopicVideoResult>> getTopicDataVideo(@QueryMap Map<String, Object> map);

    @GET("topic/getTopicList")
    Observable<Response<TopicEntity>> getTopicList();

    @GET("topic/getTopicRecommendList")
    Observable<Response<GetCuTopicMoreResult>> getTopicRecommendList(@Query("userId") int userId, @Query("topicId") int topicId);

    @GET("topic/getTopicVideoList")
    Observable<Response<GetTopicVideoResult>> getTopicVideoList(@QueryMap Map<String, Object> map);

    /**
     * Decodes into UserBlock directly; getUserShield below follows the same pattern with
     * UserShield.
     */
    @GET("user/getUserBlock")
    Observable<UserBlock> getUserBlock(@Query("userId") int userId);

    @GET("user/getUserDetails")
    Observable<UserDetails> getUserDetails(@QueryMap Map<String, Object> mapBody);

    @GET("user/getUserFriend")
    Observable<Response<CommentEntity>> getUserFriend(@Query("userId") int userId);

    @GET("user/getUserFuzzyQuery")
    Observable<Response<CommentEntity>> getUserFuzzyQuery(@Query("userId") int userId, @Query("nickName") String nickName);

    /**
     * First getUserInfo overload: an int and a String select this relative endpoint, which decodes
     * into MineInfoBean.
     */
    @GET("user/getUserInfo")
    Observable<MineInfoBean> getUserInfo(@Query("userId") int userId, @Query("type2") String type2);

    /**
     * Second getUserInfo overload: two Strings select this absolute endpoint, which bypasses the
     * base URL and returns a raw JSONObject.
     */
    @GET("https://api.weixin.qq.com/sns/userinfo")
    Observable<JSONObject> getUserInfo(@Query("access_token") String access_token, @Query("openid") String openid);

    @GET("user/getUserLike")
    Observable<Response<GetUserLikeResult>> getUserLike(@QueryMap Map<String, Object> params);

    @GET("user/getUserMoments")
    Observable<Response<MineMomentsResult>> getUserMoments(@Query("userId") int userId, @Query("currentPage") int currentPage);

    @GET("user/getUserPost")
    Observable<Response<MinePostResult>> getUserPost(@Query("userId") int userId, @Query("currentPage") int currentPage);

    @GET("user/getUserShield")
    Observable<UserShield> getUserShield(@Query("userId") int userId);

    /**
     * A GET that exchanges a ticket for a LoginCode, sending all three values as query parameters.
     */
    @GET("common/auth")
    Observable<LoginCode> getUserToken(@Query("ticket") String ticket, @Query("client") String client, @Query("deviceModel") String deviceModel);

    @GET("topic/getUserTopic")
    Observable<Response<TopicEntry>> getUserTopic(@Query("userId") int userId, @Query("token") String token, @Query("topic") String topic);

    /**
     * The method name and the path spell the word differently; callers must use the method name as
     * written.
     */
    @GET("user/getUserTotalAmount")
    Observable<Response<Object>> getUserTotolAmount(@Query("userId") int userId);

    @GET("creation/getVideoEditorRes")
    Observable<Response<GetVideoEditorResResult>> getVideoEditorRes(@Query("type") int type);

    @GET("user/getVideoHistory")
    Observable<Response<GetVideoHistoryResult>> getVideoHistory(@Query("ids") String ids, @Query("userId") int userId, @Query("type") int type);

    @GET("works/getWorkComment")
    Observable<Response<CommentEntity>> getWorkComment(@Query("userId") int userId, @Query("worksId") int worksId, @Query("authorId") int authorId, @Query("type") int type);

    @GET("works/getWorksById")
    Observable<WorksByIdBean> getWorksById(@Query("worksId") int worksId, @Query("userId") int userId);

    @GET("square/getWorksFollow")
    Observable<Response<GetOpusResult>> getWorksFollow(@Query("userId") int userId, @Query("vertical") int vertical, @Query("page") int page, @Query("pageSize") int pageSize);

    @GET("square/getWorksFollowVideo")
    Observable<Response<GetOpusResult>> getWorksFollowVideo(@Query("userId") int userId, @Query("vertical") int vertical, @Query("page") int page, @Query("pageSize") int pageSize);

    @GET("square/getWorksList")
    Observable<Response<GetOpusResult>> getWorksList(@Query("userId") int userId, @Query("vertical") int vertical, @Query("page") int page, @Query("pageSize") int pageSize);

    @GET("creator/getYunSize")
    Observable<Response<GetYunSizeResult>> getYunSize(@Query("userId") int userId);

    @GET("topic/hotTopic")
    Observable<Response<SelectInterestEntity>> hotTopic(@Query("userId") int userId);

    /**
     * The wrapped payload is a plain String.
     */
    @GET("common/hotUpdate")
    Observable<Response<String>> hotUpdate(@Query("uid") int uid);

    @FormUrlEncoded
    @POST("user/isFollow")
    Observable<Response<Object>> isFollow(@Field("userId") int userId, @Field("isUserId") int isUserId);

    @FormUrlEncoded
    @POST("square/likeMomentsComment")
    Observable<Response<Object>> likeMomentsComment(@Field("commentId") int commentId, @Field("userId") int userId, @Field("dynamicId") int dynamicId, @Field("supportType") int supportType);

    /**
     * Unlike the other map-driven methods this map is Map<String, String>, so values must already
     * be text.
     */
    @FormUrlEncoded
    @POST("login/loginCode")
    Observable<LoginCode> LoginCode(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("login/loginout")
    Observable<Response<Object>> loginout(@Field("userId") int userId);

    @POST("register/register")
    Observable<RegisterResponse> loginUserRegis(@Body RegisterBody registerBody);

    /**
     * Posts to login/logout with a token; loginout above is a separate path taking only userId.
     */
    @FormUrlEncoded
    @POST("login/logout")
    Observable<Response<Object>> logout(@Field("userId") int userId, @Field("token") String token);

    @GET("user/messageCount")
    Observable<Response<Object>> messageCount(@Query("userId") int userId, @Query("type") int type);

    @FormUrlEncoded
    @POST("square/momentsFollow")
    Observable<Response<Object>> momentsFollow(@Field("userId") int userId, @Field("targetId") int targetId);

    @FormUrlEncoded
    @POST("square/momentsLike")
    Observable<Response<Object>> momentsLike(@Field("userId") int userId, @Field("status") int status, @Field("dynamicId") int dynamicId);

    @FormUrlEncoded
    @POST("collection/removeCollectionInfo")
    Observable<Response<Object>> removeCollectionInfo(@Field("userId") int userId, @Field("id") int id, @Field("worksIds") String worksIds, @Field("collectInfo") String collectInfo);

    @POST("register/sendCode")
    Observable<RegisterResponse> sendRegisCode(@Body CodeBody codeBody);

    @FormUrlEncoded
    @POST("user/setOpinion")
    Observable<Response<Object>> setOpinion(@Field("userId") int userId, @Field("opinionInfo") String opinionInfo);

    @FormUrlEncoded
    @POST("creation/setShield")
    Observable<Response<Object>> setShield(@Field("userId") int userId, @Field("id") int id);

    /**
     * A GET despite the set prefix; decodes into YnUserBlock, and setYnShield below into
     * YnUserShield.
     */
    @GET("user/ynBlock")
    Observable<YnUserBlock> setYnBlock(@Query("userId") int userId, @Query("likeUserId") int likeUserId);

    @GET("user/ynShield")
    Observable<YnUserShield> setYnShield(@Query("userId") int userId, @Query("targetId") int targetId);

    @FormUrlEncoded
    @POST("square/shareMoments")
    Observable<Response<Object>> shareMoments(@Field("userId") int userId, @Field("contentText") String contentText, @Field("dynamicId") int dynamicId);

    @FormUrlEncoded
    @POST("square/shareWorks")
    Observable<Response<Object>> shareWorks(@Field("userId") int userId, @Field("channel") String channel, @Field("specialId") int specialId);

    @FormUrlEncoded
    @POST("creation/share")
    Observable<Response<Object>> shareCreation(@Field("userId") int userId, @Field("channel") String channel, @Field("creationId") int creationId);

    @FormUrlEncoded
    @POST("comic/shareComic")
    Observable<Response<Object>> shareComic(@Field("userId") int userId, @Field("comicId") int comicId, @Field("platformType") String platformType);

    /**
     * Fields are named mine and user; both are ints, so swapping them compiles and follows the
     * opposite way.
     */
    @FormUrlEncoded
    @POST("square/follow")
    Observable<Response<String>> SquareFollow(@Field("mine") int mine, @Field("user") int user);

    /**
     * Map-driven form whose reply decodes into LoginCode, the same type as the code login.
     */
    @FormUrlEncoded
    @POST("login/thirdLogin")
    Observable<LoginCode> thirdLogin(@FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @POST("action/updateAction")
    Observable<Response<Object>> updateAction(@FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @POST("creator/updateActionName")
    Observable<UpdateActionNameModel> updateActionName(@Field("userId") int userId, @Field("salesName") String salesName, @Field("actionId") int actionId);

    /**
     * The wrapped payload is a String.
     */
    @FormUrlEncoded
    @POST("user/updateBackground")
    Observable<Response<String>> updateBackground(@Field("userId") int userId, @Field("backgroundUrl") String backgroundUrl);

    @FormUrlEncoded
    @POST("collection/updateCollection")
    Observable<Response<Object>> updateCollection(@FieldMap Map<String, Object> map);

    @FormUrlEncoded
    @POST("collection/updateCollectStatus")
    Observable<Response<Object>> updateCollectStatus(@Field("userId") int userId, @Field("collectionId") int collectionId);

    @FormUrlEncoded
    @POST("user/updateUserDetails")
    Observable<Response<Object>> updateUserDetails(@FieldMap Map<String, Object> fields);

    @FormUrlEncoded
    @POST("works/updateWorksAuthority")
    Observable<Response<Object>> updateWorksAuthority(@Field("opusId") int opusId, @Field("browsingRights") int browsingRights, @Field("isDown") int isDown);

    @Multipart
    @POST("common/upload")
    Observable<Response<Object>> upload(@Part MultipartBody.Part part);

    /**
     * A RequestBody is sent unconverted with its own content type, so the caller builds the exact
     * payload.
     */
    @POST("action/uploadAction")
    Observable<Response<Object>> uploadAction(@Body RequestBody body);

    /**
     * Same pass-through body as uploadAction, but the reply decodes into FaceUploadResult
     * directly.
     */
    @POST("role/uploadFace")
    Observable<FaceUploadResult> uploadFace(@Body RequestBody request);

    @FormUrlEncoded
    @POST("music/userCollect")
    Observable<Response<Object>> userCollect(@Field("userId") int userId, @Field("musicId") int musicId);

    @FormUrlEncoded
    @POST("works/worksCollect")
    Observable<Response<Object>> worksCollect(@Field("userId") int userId, @Field("worksId") int worksId);

    /**
     * Puts commentId before userId, while commentPraise puts userId first; all four are ints, so
     * copying an argument order between the two compiles and sends swapped ids.
     */
    @FormUrlEncoded
    @POST("works/worksCommentPraise")
    Observable<Response<Object>> worksCommentPraise(@Field("commentId") int commentId, @Field("userId") int userId, @Field("worksId") int worksId, @Field("type") int type);
}
