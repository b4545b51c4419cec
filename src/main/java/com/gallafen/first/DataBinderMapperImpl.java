/*
 * Turns a layout resource id and an inflated root view into the matching ViewDataBinding, and
 * answers the reverse lookups the data binding library asks of a mapper. getDataBinder maps the
 * resource id to a dense number from 1 to 300 through INTERNAL_LAYOUT_ID_LOOKUP, then passes it to
 * one of six switch methods that each own 50 numbers, where the root view's tag string picks the
 * binding class. getLayoutId runs from a tag string back to a resource id through
 * InnerLayoutIdLookup, and convertBrIdToString runs from a variable index to its name through
 * InnerBrLookup. The constants, the lookup puts, the case labels and the tag strings repeat one
 * list and must agree entry by entry.
 */
package com.gallafen.first;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.gallafen.first.databinding.ActivityActionManagerBindingImpl;
import com.gallafen.first.databinding.ActivityAddCollectionBindingImpl;
import com.gallafen.first.databinding.ActivityAddMusicBindingImpl;
import com.gallafen.first.databinding.ActivityAlbumSelectBindingImpl;
import com.gallafen.first.databinding.ActivityAppealBindingImpl;
import com.gallafen.first.databinding.ActivityAuditFailedBindingImpl;
import com.gallafen.first.databinding.ActivityCollectionListBindingImpl;
import com.gallafen.first.databinding.ActivityCollectionPictureSelectBindingImpl;
import com.gallafen.first.databinding.ActivityColumnAllBindingImpl;
import com.gallafen.first.databinding.ActivityComicCommentBindingImpl;
import com.gallafen.first.databinding.ActivityComicDetailBindingImpl;
import com.gallafen.first.databinding.ActivityComicReadBindingImpl;
import com.gallafen.first.databinding.ActivityCommentShowBindingImpl;
import com.gallafen.first.databinding.ActivityCommunityPlayerBindingImpl;
import com.gallafen.first.databinding.ActivityCompleteActionBindingImpl;
import com.gallafen.first.databinding.ActivityCreateCollectionBindingImpl;
import com.gallafen.first.databinding.ActivityCreatorCenterBindingImpl;
import com.gallafen.first.databinding.ActivityDocumentManagementBindingImpl;
import com.gallafen.first.databinding.ActivityDraftShowBindingImpl;
import com.gallafen.first.databinding.ActivityFaceCaptureBindingImpl;
import com.gallafen.first.databinding.ActivityFacePictureSelectBindingImpl;
import com.gallafen.first.databinding.ActivityFeedbackBindingImpl;
import com.gallafen.first.databinding.ActivityGuideBindingImpl;
import com.gallafen.first.databinding.ActivityLocalImgPreviewBindingImpl;
import com.gallafen.first.databinding.ActivityLoginoutBindingImpl;
import com.gallafen.first.databinding.ActivityMainBindingImpl;
import com.gallafen.first.databinding.ActivityMineChangeBindingImpl;
import com.gallafen.first.databinding.ActivityMineCharacterBindingImpl;
import com.gallafen.first.databinding.ActivityMineDraftBindingImpl;
import com.gallafen.first.databinding.ActivityMineLiveBindingImpl;
import com.gallafen.first.databinding.ActivityMineMessageBindingImpl;
import com.gallafen.first.databinding.ActivityMineSettingsBindingImpl;
import com.gallafen.first.databinding.ActivityMomentsBindingImpl;
import com.gallafen.first.databinding.ActivityMusicDetailsBindingImpl;
import com.gallafen.first.databinding.ActivityMusicDetailsClipBindingImpl;
import com.gallafen.first.databinding.ActivityMusicListDetailsClipBindingImpl;
import com.gallafen.first.databinding.ActivityNewRecommendedBindingImpl;
import com.gallafen.first.databinding.ActivityPlayerActionBindingImpl;
import com.gallafen.first.databinding.ActivityPlayerBindingImpl;
import com.gallafen.first.databinding.ActivityPlayerLandBindingImpl;
import com.gallafen.first.databinding.ActivityRecordingBindingImpl;
import com.gallafen.first.databinding.ActivityRegisterBindingImpl;
import com.gallafen.first.databinding.ActivityReportBindingImpl;
import com.gallafen.first.databinding.ActivitySameStylePagmakeBindingImpl;
import com.gallafen.first.databinding.ActivitySelectCoverBindingImpl;
import com.gallafen.first.databinding.ActivitySelectInterestBindingImpl;
import com.gallafen.first.databinding.ActivitySelectMusicBindingImpl;
import com.gallafen.first.databinding.ActivitySelectMusicCameraBindingImpl;
import com.gallafen.first.databinding.ActivitySelectMusicClipBindingImpl;
import com.gallafen.first.databinding.ActivitySettingsBindingImpl;
import com.gallafen.first.databinding.ActivitySquareSearchBindingImpl;
import com.gallafen.first.databinding.ActivityStartBindingImpl;
import com.gallafen.first.databinding.ActivityTaskBindingImpl;
import com.gallafen.first.databinding.ActivityTopicOpusBindingImpl;
import com.gallafen.first.databinding.ActivityTopicSearchBindingImpl;
import com.gallafen.first.databinding.ActivityUnityShowBindingImpl;
import com.gallafen.first.databinding.ActivityUserAgreementBindingImpl;
import com.gallafen.first.databinding.ActivityUserDetailsBindingImpl;
import com.gallafen.first.databinding.ActivityUserPageBindingImpl;
import com.gallafen.first.databinding.ActivityUserShieldBindingImpl;
import com.gallafen.first.databinding.ActivityUserblockBindingImpl;
import com.gallafen.first.databinding.ActivityUsermessageBindingImpl;
import com.gallafen.first.databinding.ActivityVideoClipBindingImpl;
import com.gallafen.first.databinding.ActivityVideoDetailBindingImpl;
import com.gallafen.first.databinding.ActivityVideoPreviewBindingImpl;
import com.gallafen.first.databinding.ActivityVideoReleaseBindingImpl;
import com.gallafen.first.databinding.ActivityWebBindingImpl;
import com.gallafen.first.databinding.ActivityWebviewBindingImpl;
import com.gallafen.first.databinding.ActivityWorkManagementBindingImpl;
import com.gallafen.first.databinding.ContentEmptyBindingImpl;
import com.gallafen.first.databinding.DialogActionTipBindingImpl;
import com.gallafen.first.databinding.DialogActivityNewBindingImpl;
import com.gallafen.first.databinding.DialogBanBindingImpl;
import com.gallafen.first.databinding.DialogBottomEdit2BindingImpl;
import com.gallafen.first.databinding.DialogBottomEditBindingImpl;
import com.gallafen.first.databinding.DialogBottomNameEditBindingImpl;
import com.gallafen.first.databinding.DialogChangeBindingImpl;
import com.gallafen.first.databinding.DialogChooseActivityBindingImpl;
import com.gallafen.first.databinding.DialogCollectionCatalogueBindingImpl;
import com.gallafen.first.databinding.DialogComicCatalogueBindingImpl;
import com.gallafen.first.databinding.DialogCommentClickBindingImpl;
import com.gallafen.first.databinding.DialogCommentOpusBindingImpl;
import com.gallafen.first.databinding.DialogCoverBindingImpl;
import com.gallafen.first.databinding.DialogForceUpdateBindingImpl;
import com.gallafen.first.databinding.DialogHomeVideoNewBindingImpl;
import com.gallafen.first.databinding.DialogLandCommentClickBindingImpl;
import com.gallafen.first.databinding.DialogLoginBindingImpl;
import com.gallafen.first.databinding.DialogPhotoBindingImpl;
import com.gallafen.first.databinding.DialogPhotoWindowBindingImpl;
import com.gallafen.first.databinding.DialogPipBindingImpl;
import com.gallafen.first.databinding.DialogPiprepeatBindingImpl;
import com.gallafen.first.databinding.DialogProgressBindingImpl;
import com.gallafen.first.databinding.DialogRandomNameBindingImpl;
import com.gallafen.first.databinding.DialogRecAuthBindingImpl;
import com.gallafen.first.databinding.DialogResolutionRatioBindingImpl;
import com.gallafen.first.databinding.DialogRoleEditLoadingBindingImpl;
import com.gallafen.first.databinding.DialogSelectInterestBindingImpl;
import com.gallafen.first.databinding.DialogShareAssistantBindingImpl;
import com.gallafen.first.databinding.DialogShareBindingImpl;
import com.gallafen.first.databinding.DialogShareComicBindingImpl;
import com.gallafen.first.databinding.DialogShareExpressionBindingImpl;
import com.gallafen.first.databinding.DialogShareMomentsBindingImpl;
import com.gallafen.first.databinding.DialogShareVideoBindingImpl;
import com.gallafen.first.databinding.DialogShareWebBindingImpl;
import com.gallafen.first.databinding.DialogSignBindingImpl;
import com.gallafen.first.databinding.DialogSourcedownloadBindingImpl;
import com.gallafen.first.databinding.DialogTopicBindingImpl;
import com.gallafen.first.databinding.DialogUpdateAuthorityBindingImpl;
import com.gallafen.first.databinding.DialogUpdateBindingImpl;
import com.gallafen.first.databinding.DialogVideoAdjustBindingImpl;
import com.gallafen.first.databinding.DialogVideoClipBindingImpl;
import com.gallafen.first.databinding.DialogVideoEffectBindingImpl;
import com.gallafen.first.databinding.DialogVideoFilterBindingImpl;
import com.gallafen.first.databinding.DialogVideoGraffitiBindingImpl;
import com.gallafen.first.databinding.DialogVideoMoreSettingBindingImpl;
import com.gallafen.first.databinding.DialogVideoProportionBindingImpl;
import com.gallafen.first.databinding.DialogVideoShareBindingImpl;
import com.gallafen.first.databinding.DialogVideoStateBindingImpl;
import com.gallafen.first.databinding.DialogVideoStickerBindingImpl;
import com.gallafen.first.databinding.DialogVideoTextBindingImpl;
import com.gallafen.first.databinding.FragmentAddTextBindingImpl;
import com.gallafen.first.databinding.FragmentBubbleBindingImpl;
import com.gallafen.first.databinding.FragmentColumnAllBindingImpl;
import com.gallafen.first.databinding.FragmentColumnArticleBindingImpl;
import com.gallafen.first.databinding.FragmentColumnNewBindingImpl;
import com.gallafen.first.databinding.FragmentCreateItemBindingImpl;
import com.gallafen.first.databinding.FragmentCreateNewBindingImpl;
import com.gallafen.first.databinding.FragmentCreateWebBindingImpl;
import com.gallafen.first.databinding.FragmentCreatesBindingImpl;
import com.gallafen.first.databinding.FragmentCreatorActionBindingImpl;
import com.gallafen.first.databinding.FragmentCreatorAeTemplateBindingImpl;
import com.gallafen.first.databinding.FragmentCreatorDownloadBindingImpl;
import com.gallafen.first.databinding.FragmentCreatorManageWorksBindingImpl;
import com.gallafen.first.databinding.FragmentCreatorModelBindingImpl;
import com.gallafen.first.databinding.FragmentCreatorUploadBindingImpl;
import com.gallafen.first.databinding.FragmentCreatorVideoLibraryBindingImpl;
import com.gallafen.first.databinding.FragmentCreatorWalletBindingImpl;
import com.gallafen.first.databinding.FragmentCuDcBindingImpl;
import com.gallafen.first.databinding.FragmentCuFollowBindingImpl;
import com.gallafen.first.databinding.FragmentCuPlayerListBindingImpl;
import com.gallafen.first.databinding.FragmentCuRecBindingImpl;
import com.gallafen.first.databinding.FragmentEmojiListBindingImpl;
import com.gallafen.first.databinding.FragmentFeaturedPageBindingImpl;
import com.gallafen.first.databinding.FragmentFreportBindingImpl;
import com.gallafen.first.databinding.FragmentHomeArticleBindingImpl;
import com.gallafen.first.databinding.FragmentHomeClassificationBindingImpl;
import com.gallafen.first.databinding.FragmentHomeColumnClassificationBindingImpl;
import com.gallafen.first.databinding.FragmentHomeComicBindingImpl;
import com.gallafen.first.databinding.FragmentHomeHotBindingImpl;
import com.gallafen.first.databinding.FragmentHomeSldupBindingImpl;
import com.gallafen.first.databinding.FragmentInsertCoinsBindingImpl;
import com.gallafen.first.databinding.FragmentList2BindingImpl;
import com.gallafen.first.databinding.FragmentListBindingImpl;
import com.gallafen.first.databinding.FragmentMine2dBindingImpl;
import com.gallafen.first.databinding.FragmentMine3dBindingImpl;
import com.gallafen.first.databinding.FragmentMineBindingImpl;
import com.gallafen.first.databinding.FragmentMineClassificationBindingImpl;
import com.gallafen.first.databinding.FragmentMineImageBindingImpl;
import com.gallafen.first.databinding.FragmentOpusItemBindingImpl;
import com.gallafen.first.databinding.FragmentOpusLikeBindingImpl;
import com.gallafen.first.databinding.FragmentPlayerItemBindingImpl;
import com.gallafen.first.databinding.FragmentPlayerItemLandBindingImpl;
import com.gallafen.first.databinding.FragmentPlayerListBindingImpl;
import com.gallafen.first.databinding.FragmentSameListBindingImpl;
import com.gallafen.first.databinding.FragmentSelectInterestLandBindingImpl;
import com.gallafen.first.databinding.FragmentShareShowBindingImpl;
import com.gallafen.first.databinding.FragmentSquareBindingImpl;
import com.gallafen.first.databinding.FragmentSquareResultBindingImpl;
import com.gallafen.first.databinding.FragmentSquareResultItemBindingImpl;
import com.gallafen.first.databinding.FragmentSreportBindingImpl;
import com.gallafen.first.databinding.FragmentStyleBindingImpl;
import com.gallafen.first.databinding.FragmentTopicBindingImpl;
import com.gallafen.first.databinding.FragmentTopicSearchBindingImpl;
import com.gallafen.first.databinding.FragmentUser2dBindingImpl;
import com.gallafen.first.databinding.FragmentUserClassificationBindingImpl;
import com.gallafen.first.databinding.FragmentVideoAuthorityLandBindingImpl;
import com.gallafen.first.databinding.FragmentVideoCollectionLandBindingImpl;
import com.gallafen.first.databinding.FragmentVideoCommentLandBindingImpl;
import com.gallafen.first.databinding.FragmentVideoManagerBindingImpl;
import com.gallafen.first.databinding.FragmentVideoShareLandBindingImpl;
import com.gallafen.first.databinding.FragmentVideoSpeedLandBindingImpl;
import com.gallafen.first.databinding.FragmentWordArtBindingImpl;
import com.gallafen.first.databinding.FragmentWorksVideoLocalityBindingImpl;
import com.gallafen.first.databinding.InputCollectionInfoEditBindingImpl;
import com.gallafen.first.databinding.InputCommentLand2BindingImpl;
import com.gallafen.first.databinding.InputCommentLandBindingImpl;
import com.gallafen.first.databinding.InputMomentsBindingImpl;
import com.gallafen.first.databinding.InputOpusMoments2BindingImpl;
import com.gallafen.first.databinding.InputOpusMomentsBindingImpl;
import com.gallafen.first.databinding.ItemActionManager0BindingImpl;
import com.gallafen.first.databinding.ItemActionManager1BindingImpl;
import com.gallafen.first.databinding.ItemActionManager2BindingImpl;
import com.gallafen.first.databinding.ItemActionManager3BindingImpl;
import com.gallafen.first.databinding.ItemActionManager4BindingImpl;
import com.gallafen.first.databinding.ItemActionManager5BindingImpl;
import com.gallafen.first.databinding.ItemActionManager6BindingImpl;
import com.gallafen.first.databinding.ItemAddTextBindingImpl;
import com.gallafen.first.databinding.ItemAlbumSelectBindingImpl;
import com.gallafen.first.databinding.ItemAtUserBindingImpl;
import com.gallafen.first.databinding.ItemChapterBindingImpl;
import com.gallafen.first.databinding.ItemChapterContentBindingImpl;
import com.gallafen.first.databinding.ItemChooseActivityBindingImpl;
import com.gallafen.first.databinding.ItemCollectionAddVideoBindingImpl;
import com.gallafen.first.databinding.ItemCollectionAllVideoBindingImpl;
import com.gallafen.first.databinding.ItemCollectionPartVideoBindingImpl;
import com.gallafen.first.databinding.ItemCollectionVideoBindingImpl;
import com.gallafen.first.databinding.ItemColumnBindingImpl;
import com.gallafen.first.databinding.ItemColumnBindingV28Impl;
import com.gallafen.first.databinding.ItemColumnHotBindingImpl;
import com.gallafen.first.databinding.ItemColumnHotBindingV28Impl;
import com.gallafen.first.databinding.ItemColumnHotSkeletonBindingImpl;
import com.gallafen.first.databinding.ItemColumnSkeletonBindingImpl;
import com.gallafen.first.databinding.ItemComicBindingImpl;
import com.gallafen.first.databinding.ItemComicBindingV28Impl;
import com.gallafen.first.databinding.ItemComicDetailHotBindingImpl;
import com.gallafen.first.databinding.ItemComicDetailHotBindingV28Impl;
import com.gallafen.first.databinding.ItemComicSkelBindingImpl;
import com.gallafen.first.databinding.ItemCommentMediaSelectBindingImpl;
import com.gallafen.first.databinding.ItemCreateAuBindingImpl;
import com.gallafen.first.databinding.ItemCreateAuBindingV28Impl;
import com.gallafen.first.databinding.ItemCreateMenuBindingImpl;
import com.gallafen.first.databinding.ItemCreatorActionBindingImpl;
import com.gallafen.first.databinding.ItemCreatorAeTemplateBindingImpl;
import com.gallafen.first.databinding.ItemCreatorManagerBindingImpl;
import com.gallafen.first.databinding.ItemCreatorMusicBindingImpl;
import com.gallafen.first.databinding.ItemCuTopicBindingImpl;
import com.gallafen.first.databinding.ItemCuTopicMoreOpusBindingImpl;
import com.gallafen.first.databinding.ItemCuTopicOpusBindingImpl;
import com.gallafen.first.databinding.ItemCuTopicOpusBindingV28Impl;
import com.gallafen.first.databinding.ItemCuTopicOpusSkeletonBindingImpl;
import com.gallafen.first.databinding.ItemCuTopicSkeletonBindingImpl;
import com.gallafen.first.databinding.ItemDownloadManagerBindingImpl;
import com.gallafen.first.databinding.ItemDynamicTopicBindingImpl;
import com.gallafen.first.databinding.ItemFacePictureSelectBindingImpl;
import com.gallafen.first.databinding.ItemGraffitiColorBindingImpl;
import com.gallafen.first.databinding.ItemGridBindingImpl;
import com.gallafen.first.databinding.ItemHomeColumnTabBindingImpl;
import com.gallafen.first.databinding.ItemHomeCourseBindingImpl;
import com.gallafen.first.databinding.ItemListCreatorWalletBindingImpl;
import com.gallafen.first.databinding.ItemMineBindingImpl;
import com.gallafen.first.databinding.ItemMineBsSkelBindingImpl;
import com.gallafen.first.databinding.ItemMineChangeBindingImpl;
import com.gallafen.first.databinding.ItemMineCharacterBindingImpl;
import com.gallafen.first.databinding.ItemMineClassBindingImpl;
import com.gallafen.first.databinding.ItemMineClassSkelBindingImpl;
import com.gallafen.first.databinding.ItemMineComicBindingImpl;
import com.gallafen.first.databinding.ItemMineFansBindingImpl;
import com.gallafen.first.databinding.ItemMineHistoryCollectionBindingImpl;
import com.gallafen.first.databinding.ItemMineHistoryVideoBindingImpl;
import com.gallafen.first.databinding.ItemMineLiveBindingImpl;
import com.gallafen.first.databinding.ItemMineMomentsBindingImpl;
import com.gallafen.first.databinding.ItemMinePostBindingImpl;
import com.gallafen.first.databinding.ItemMineStstBindingImpl;
import com.gallafen.first.databinding.ItemMineSubtabBindingImpl;
import com.gallafen.first.databinding.ItemMineThemeBindingImpl;
import com.gallafen.first.databinding.ItemMusicBindingImpl;
import com.gallafen.first.databinding.ItemMusicClipBindingImpl;
import com.gallafen.first.databinding.ItemMusicTypeBindingImpl;
import com.gallafen.first.databinding.ItemNewCollectionBindingImpl;
import com.gallafen.first.databinding.ItemNewRecommendedBindingImpl;
import com.gallafen.first.databinding.ItemNewRecommendedBindingV28Impl;
import com.gallafen.first.databinding.ItemNewRecommendedSkelBindingImpl;
import com.gallafen.first.databinding.ItemOpusDraftBindingImpl;
import com.gallafen.first.databinding.ItemOpusLikeBindingImpl;
import com.gallafen.first.databinding.ItemOpusOpusBindingImpl;
import com.gallafen.first.databinding.ItemPoseBindingImpl;
import com.gallafen.first.databinding.ItemReMenuExchange2BindingImpl;
import com.gallafen.first.databinding.ItemRecAuthBindingImpl;
import com.gallafen.first.databinding.ItemReportImgBindingImpl;
import com.gallafen.first.databinding.ItemResizeColorBindingImpl;
import com.gallafen.first.databinding.ItemSelectCoverBindingImpl;
import com.gallafen.first.databinding.ItemSquareCommentBindingImpl;
import com.gallafen.first.databinding.ItemSquareCommentTwoBindingImpl;
import com.gallafen.first.databinding.ItemSquareOpusBindingImpl;
import com.gallafen.first.databinding.ItemSquareSearchUserBindingImpl;
import com.gallafen.first.databinding.ItemSquareSearchVideoBindingImpl;
import com.gallafen.first.databinding.ItemStickerListBindingImpl;
import com.gallafen.first.databinding.ItemTemplateMusicBindingImpl;
import com.gallafen.first.databinding.ItemTopicDiscoverBindingImpl;
import com.gallafen.first.databinding.ItemTopicSearchBindingImpl;
import com.gallafen.first.databinding.ItemTrendsBindingImpl;
import com.gallafen.first.databinding.ItemTrendsBindingV28Impl;
import com.gallafen.first.databinding.ItemTrendsSkelBindingImpl;
import com.gallafen.first.databinding.ItemUserCollectionBindingImpl;
import com.gallafen.first.databinding.ItemUserGoodsBindingImpl;
import com.gallafen.first.databinding.ItemUserTopicBindingImpl;
import com.gallafen.first.databinding.ItemUserVideoBindingImpl;
import com.gallafen.first.databinding.ItemUserblockBindingImpl;
import com.gallafen.first.databinding.ItemUserliveopusBindingImpl;
import com.gallafen.first.databinding.ItemUsershieldBindingImpl;
import com.gallafen.first.databinding.ItemVideoEditTextBubbleBindingImpl;
import com.gallafen.first.databinding.ItemVideoEditTextFontBindingImpl;
import com.gallafen.first.databinding.ItemVideoEditWordArtBindingImpl;
import com.gallafen.first.databinding.ItemVideoEffectBindingImpl;
import com.gallafen.first.databinding.ItemVideoFilterBindingImpl;
import com.gallafen.first.databinding.ItemVideoLibLocationBindingImpl;
import com.gallafen.first.databinding.ItemVideoLibMineBindingImpl;
import com.gallafen.first.databinding.ItemVideoTextColorBindingImpl;
import com.gallafen.first.databinding.ItemWorksManager4BindingImpl;
import com.gallafen.first.databinding.LayoutFooterViewBindingImpl;
import com.gallafen.first.databinding.LayoutRecyclerEmptyViewBindingImpl;
import com.gallafen.first.databinding.LayoutRecyclerLiveEmptyViewBindingImpl;
import com.gallafen.first.databinding.LayoutSearchEmptyViewBindingImpl;
import com.gallafen.first.databinding.MineItemEmptyBindingImpl;
import com.gallafen.first.databinding.NotifyActionCreateFailedBindingImpl;
import com.gallafen.first.databinding.NotifyActionCreatedBindingImpl;
import com.gallafen.first.databinding.NotifyActionUploadFailedBindingImpl;
import com.gallafen.first.databinding.PopupNewRecommendedFilterBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Overrides the five lookups of the library's DataBinderMapper. The layout table it reads is
 * static and is filled in a static initializer before any instance exists, so every instance,
 * including ones built freshly by the library, reads the same fixed data. The two nested lookup
 * classes are filled on their own first use rather than with this class.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Internal numbers start at 1 rather than 0 because getDataBinder reads a missing key as 0 from
   * SparseIntArray.get and only dispatches when the number is above 0. A real layout given 0 could
   * not be told apart from an unknown resource id, and getDataBinder would return null for it
   * instead of building its binding.
   */
  private static final int LAYOUT_ACTIVITYACTIONMANAGER = 1;

  /**
   * Each constant name is LAYOUT_ plus the layout file name upper-cased with its underscores
   * dropped, so activity_add_collection becomes LAYOUT_ACTIVITYADDCOLLECTION. The value is the
   * layout's position when all 300 names are sorted, which is why activity_add_collection, second
   * in that order, gets 2.
   */
  private static final int LAYOUT_ACTIVITYADDCOLLECTION = 2;

  private static final int LAYOUT_ACTIVITYADDMUSIC = 3;

  private static final int LAYOUT_ACTIVITYALBUMSELECT = 4;

  private static final int LAYOUT_ACTIVITYAPPEAL = 5;

  private static final int LAYOUT_ACTIVITYAUDITFAILED = 6;

  private static final int LAYOUT_ACTIVITYCOLLECTIONLIST = 7;

  private static final int LAYOUT_ACTIVITYCOLLECTIONPICTURESELECT = 8;

  private static final int LAYOUT_ACTIVITYCOLUMNALL = 9;

  private static final int LAYOUT_ACTIVITYCOMICCOMMENT = 10;

  private static final int LAYOUT_ACTIVITYCOMICDETAIL = 11;

  private static final int LAYOUT_ACTIVITYCOMICREAD = 12;

  private static final int LAYOUT_ACTIVITYCOMMENTSHOW = 13;

  private static final int LAYOUT_ACTIVITYCOMMUNITYPLAYER = 14;

  private static final int LAYOUT_ACTIVITYCOMPLETEACTION = 15;

  private static final int LAYOUT_ACTIVITYCREATECOLLECTION = 16;

  private static final int LAYOUT_ACTIVITYCREATORCENTER = 17;

  private static final int LAYOUT_ACTIVITYDOCUMENTMANAGEMENT = 18;

  private static final int LAYOUT_ACTIVITYDRAFTSHOW = 19;

  private static final int LAYOUT_ACTIVITYFACECAPTURE = 20;

  private static final int LAYOUT_ACTIVITYFACEPICTURESELECT = 21;

  private static final int LAYOUT_ACTIVITYFEEDBACK = 22;

  private static final int LAYOUT_ACTIVITYGUIDE = 23;

  private static final int LAYOUT_ACTIVITYLOCALIMGPREVIEW = 24;

  private static final int LAYOUT_ACTIVITYLOGINOUT = 25;

  /**
   * The numbers carry no meaning beyond sorted position. activity_main is 26 only because 25
   * layout names sort ahead of it, so renaming or adding a layout that sorts earlier would change
   * this value and every value after it.
   */
  private static final int LAYOUT_ACTIVITYMAIN = 26;

  private static final int LAYOUT_ACTIVITYMINECHANGE = 27;

  private static final int LAYOUT_ACTIVITYMINECHARACTER = 28;

  private static final int LAYOUT_ACTIVITYMINEDRAFT = 29;

  private static final int LAYOUT_ACTIVITYMINELIVE = 30;

  private static final int LAYOUT_ACTIVITYMINEMESSAGE = 31;

  private static final int LAYOUT_ACTIVITYMINESETTINGS = 32;

  private static final int LAYOUT_ACTIVITYMOMENTS = 33;

  private static final int LAYOUT_ACTIVITYMUSICDETAILS = 34;

  private static final int LAYOUT_ACTIVITYMUSICDETAILSCLIP = 35;

  private static final int LAYOUT_ACTIVITYMUSICLISTDETAILSCLIP = 36;

  private static final int LAYOUT_ACTIVITYNEWRECOMMENDED = 37;

  /**
   * activity_player at 38 comes before activity_player_action at 39 and activity_player_land at
   * 40. A name that is a prefix of a longer name always sorts first, and the same rule orders the
   * other prefix families, such as dialog_share and its six longer neighbours.
   */
  private static final int LAYOUT_ACTIVITYPLAYER = 38;

  private static final int LAYOUT_ACTIVITYPLAYERACTION = 39;

  private static final int LAYOUT_ACTIVITYPLAYERLAND = 40;

  private static final int LAYOUT_ACTIVITYRECORDING = 41;

  private static final int LAYOUT_ACTIVITYREGISTER = 42;

  private static final int LAYOUT_ACTIVITYREPORT = 43;

  private static final int LAYOUT_ACTIVITYSAMESTYLEPAGMAKE = 44;

  private static final int LAYOUT_ACTIVITYSELECTCOVER = 45;

  private static final int LAYOUT_ACTIVITYSELECTINTEREST = 46;

  private static final int LAYOUT_ACTIVITYSELECTMUSIC = 47;

  private static final int LAYOUT_ACTIVITYSELECTMUSICCAMERA = 48;

  private static final int LAYOUT_ACTIVITYSELECTMUSICCLIP = 49;

  /**
   * Last number of the first block. getDataBinder divides (number - 1) by 50, so 50 gives 49 / 50
   * = 0 and goes to internalGetViewDataBinding0, while 51 gives 50 / 50 = 1 and goes to
   * internalGetViewDataBinding1. Each multiple of 50 closes a block for the same reason.
   */
  private static final int LAYOUT_ACTIVITYSETTINGS = 50;

  /**
   * Opens the second block of 50, handled by internalGetViewDataBinding1. That block covers 51 to
   * 100: the last nineteen activity_ layouts, content_empty, and the first thirty dialog_ layouts.
   */
  private static final int LAYOUT_ACTIVITYSQUARESEARCH = 51;

  private static final int LAYOUT_ACTIVITYSTART = 52;

  private static final int LAYOUT_ACTIVITYTASK = 53;

  private static final int LAYOUT_ACTIVITYTOPICOPUS = 54;

  private static final int LAYOUT_ACTIVITYTOPICSEARCH = 55;

  private static final int LAYOUT_ACTIVITYUNITYSHOW = 56;

  private static final int LAYOUT_ACTIVITYUSERAGREEMENT = 57;

  private static final int LAYOUT_ACTIVITYUSERDETAILS = 58;

  private static final int LAYOUT_ACTIVITYUSERPAGE = 59;

  private static final int LAYOUT_ACTIVITYUSERSHIELD = 60;

  /**
   * activity_userblock at 61 follows activity_user_shield at 60 because the underscore after
   * "user" has a lower character code than the letter b. Sorting is by raw character code, not by
   * word, so names with and without underscores interleave this way throughout the list.
   */
  private static final int LAYOUT_ACTIVITYUSERBLOCK = 61;

  private static final int LAYOUT_ACTIVITYUSERMESSAGE = 62;

  private static final int LAYOUT_ACTIVITYVIDEOCLIP = 63;

  private static final int LAYOUT_ACTIVITYVIDEODETAIL = 64;

  private static final int LAYOUT_ACTIVITYVIDEOPREVIEW = 65;

  private static final int LAYOUT_ACTIVITYVIDEORELEASE = 66;

  private static final int LAYOUT_ACTIVITYWEB = 67;

  private static final int LAYOUT_ACTIVITYWEBVIEW = 68;

  /**
   * Last activity_ layout; the activity_ names fill the unbroken run 1 to 69. The runs follow
   * sorted names, not the kind of screen, so a new activity_ layout would push content_empty and
   * every later layout up by one.
   */
  private static final int LAYOUT_ACTIVITYWORKMANAGEMENT = 69;

  /**
   * content_empty sits at 70 only because it sorts between the activity_ and dialog_ groups. It is
   * handled in internalGetViewDataBinding1 alongside both groups, since blocks are cut by number
   * and not by prefix.
   */
  private static final int LAYOUT_CONTENTEMPTY = 70;

  /**
   * dialog_ layouts take 71 to 120, so this run straddles a block edge: 71 to 100 land in
   * internalGetViewDataBinding1 and 101 to 120 in internalGetViewDataBinding2.
   */
  private static final int LAYOUT_DIALOGACTIONTIP = 71;

  private static final int LAYOUT_DIALOGACTIVITYNEW = 72;

  private static final int LAYOUT_DIALOGBAN = 73;

  private static final int LAYOUT_DIALOGBOTTOMEDIT = 74;

  /**
   * dialog_bottom_edit_2 loses its underscores in the constant name, DIALOGBOTTOMEDIT2, but keeps
   * them in its tag, "layout/dialog_bottom_edit_2_0". It follows dialog_bottom_edit at 74 because
   * a name that is a prefix of another sorts first.
   */
  private static final int LAYOUT_DIALOGBOTTOMEDIT2 = 75;

  private static final int LAYOUT_DIALOGBOTTOMNAMEEDIT = 76;

  private static final int LAYOUT_DIALOGCHANGE = 77;

  private static final int LAYOUT_DIALOGCHOOSEACTIVITY = 78;

  private static final int LAYOUT_DIALOGCOLLECTIONCATALOGUE = 79;

  private static final int LAYOUT_DIALOGCOMICCATALOGUE = 80;

  private static final int LAYOUT_DIALOGCOMMENTCLICK = 81;

  private static final int LAYOUT_DIALOGCOMMENTOPUS = 82;

  private static final int LAYOUT_DIALOGCOVER = 83;

  private static final int LAYOUT_DIALOGFORCEUPDATE = 84;

  private static final int LAYOUT_DIALOGHOMEVIDEONEW = 85;

  private static final int LAYOUT_DIALOGLANDCOMMENTCLICK = 86;

  private static final int LAYOUT_DIALOGLOGIN = 87;

  private static final int LAYOUT_DIALOGPHOTO = 88;

  private static final int LAYOUT_DIALOGPHOTOWINDOW = 89;

  private static final int LAYOUT_DIALOGPIP = 90;

  private static final int LAYOUT_DIALOGPIPREPEAT = 91;

  private static final int LAYOUT_DIALOGPROGRESS = 92;

  private static final int LAYOUT_DIALOGRANDOMNAME = 93;

  private static final int LAYOUT_DIALOGRECAUTH = 94;

  private static final int LAYOUT_DIALOGRESOLUTIONRATIO = 95;

  private static final int LAYOUT_DIALOGROLEEDITLOADING = 96;

  private static final int LAYOUT_DIALOGSELECTINTEREST = 97;

  /**
   * dialog_share at 98 is followed by six layouts whose names begin dialog_share_, 99 to 104. Tags
   * are compared as whole strings, so the shared prefix never lets one of them match another's
   * case.
   */
  private static final int LAYOUT_DIALOGSHARE = 98;

  private static final int LAYOUT_DIALOGSHAREASSISTANT = 99;

  private static final int LAYOUT_DIALOGSHARECOMIC = 100;

  private static final int LAYOUT_DIALOGSHAREEXPRESSION = 101;

  private static final int LAYOUT_DIALOGSHAREMOMENTS = 102;

  private static final int LAYOUT_DIALOGSHAREVIDEO = 103;

  private static final int LAYOUT_DIALOGSHAREWEB = 104;

  private static final int LAYOUT_DIALOGSIGN = 105;

  private static final int LAYOUT_DIALOGSOURCEDOWNLOAD = 106;

  private static final int LAYOUT_DIALOGTOPIC = 107;

  private static final int LAYOUT_DIALOGUPDATE = 108;

  private static final int LAYOUT_DIALOGUPDATEAUTHORITY = 109;

  /**
   * The eleven dialog_video_ layouts take 110 to 120 and all fall in the third block, since (110 -
   * 1) / 50 and (120 - 1) / 50 both give 2.
   */
  private static final int LAYOUT_DIALOGVIDEOADJUST = 110;

  private static final int LAYOUT_DIALOGVIDEOCLIP = 111;

  private static final int LAYOUT_DIALOGVIDEOEFFECT = 112;

  private static final int LAYOUT_DIALOGVIDEOFILTER = 113;

  private static final int LAYOUT_DIALOGVIDEOGRAFFITI = 114;

  private static final int LAYOUT_DIALOGVIDEOMORESETTING = 115;

  private static final int LAYOUT_DIALOGVIDEOPROPORTION = 116;

  private static final int LAYOUT_DIALOGVIDEOSHARE = 117;

  private static final int LAYOUT_DIALOGVIDEOSTATE = 118;

  private static final int LAYOUT_DIALOGVIDEOSTICKER = 119;

  private static final int LAYOUT_DIALOGVIDEOTEXT = 120;

  /**
   * fragment_ layouts run from 121 to 183 and cross the 150/151 block edge, so their cases are
   * split between internalGetViewDataBinding2 and internalGetViewDataBinding3.
   */
  private static final int LAYOUT_FRAGMENTADDTEXT = 121;

  private static final int LAYOUT_FRAGMENTBUBBLE = 122;

  private static final int LAYOUT_FRAGMENTCOLUMNALL = 123;

  private static final int LAYOUT_FRAGMENTCOLUMNARTICLE = 124;

  private static final int LAYOUT_FRAGMENTCOLUMNNEW = 125;

  private static final int LAYOUT_FRAGMENTCREATEITEM = 126;

  private static final int LAYOUT_FRAGMENTCREATENEW = 127;

  private static final int LAYOUT_FRAGMENTCREATEWEB = 128;

  private static final int LAYOUT_FRAGMENTCREATES = 129;

  private static final int LAYOUT_FRAGMENTCREATORACTION = 130;

  private static final int LAYOUT_FRAGMENTCREATORAETEMPLATE = 131;

  private static final int LAYOUT_FRAGMENTCREATORDOWNLOAD = 132;

  private static final int LAYOUT_FRAGMENTCREATORMANAGEWORKS = 133;

  private static final int LAYOUT_FRAGMENTCREATORMODEL = 134;

  private static final int LAYOUT_FRAGMENTCREATORUPLOAD = 135;

  private static final int LAYOUT_FRAGMENTCREATORVIDEOLIBRARY = 136;

  private static final int LAYOUT_FRAGMENTCREATORWALLET = 137;

  /**
   * The four fragment_cu_ layouts sit together at 138 to 141, in sorted order of the part after
   * the prefix.
   */
  private static final int LAYOUT_FRAGMENTCUDC = 138;

  private static final int LAYOUT_FRAGMENTCUFOLLOW = 139;

  private static final int LAYOUT_FRAGMENTCUPLAYERLIST = 140;

  private static final int LAYOUT_FRAGMENTCUREC = 141;

  private static final int LAYOUT_FRAGMENTEMOJILIST = 142;

  private static final int LAYOUT_FRAGMENTFEATUREDPAGE = 143;

  private static final int LAYOUT_FRAGMENTFREPORT = 144;

  private static final int LAYOUT_FRAGMENTHOMEARTICLE = 145;

  private static final int LAYOUT_FRAGMENTHOMECLASSIFICATION = 146;

  private static final int LAYOUT_FRAGMENTHOMECOLUMNCLASSIFICATION = 147;

  private static final int LAYOUT_FRAGMENTHOMECOMIC = 148;

  private static final int LAYOUT_FRAGMENTHOMEHOT = 149;

  /**
   * End of the third block. fragment_home_sldup is the last case of internalGetViewDataBinding2,
   * since (150 - 1) / 50 = 2.
   */
  private static final int LAYOUT_FRAGMENTHOMESLDUP = 150;

  /**
   * Opens the fourth block: (151 - 1) / 50 = 3, so fragment_insert_coins and everything up to 200
   * go to internalGetViewDataBinding3.
   */
  private static final int LAYOUT_FRAGMENTINSERTCOINS = 151;

  /**
   * fragment_list and fragment_list2 get neighbouring numbers and separate binding classes. Here
   * the constant names differ only by the trailing digit, just as the layout names do.
   */
  private static final int LAYOUT_FRAGMENTLIST = 152;

  private static final int LAYOUT_FRAGMENTLIST2 = 153;

  private static final int LAYOUT_FRAGMENTMINE = 154;

  /**
   * Digits sort before letters, so fragment_mine_2d at 155 and fragment_mine_3d at 156 come ahead
   * of fragment_mine_classification at 157 and fragment_mine_image at 158, all after the bare
   * fragment_mine at 154.
   */
  private static final int LAYOUT_FRAGMENTMINE2D = 155;

  private static final int LAYOUT_FRAGMENTMINE3D = 156;

  private static final int LAYOUT_FRAGMENTMINECLASSIFICATION = 157;

  private static final int LAYOUT_FRAGMENTMINEIMAGE = 158;

  private static final int LAYOUT_FRAGMENTOPUSITEM = 159;

  private static final int LAYOUT_FRAGMENTOPUSLIKE = 160;

  private static final int LAYOUT_FRAGMENTPLAYERITEM = 161;

  private static final int LAYOUT_FRAGMENTPLAYERITEMLAND = 162;

  private static final int LAYOUT_FRAGMENTPLAYERLIST = 163;

  private static final int LAYOUT_FRAGMENTSAMELIST = 164;

  private static final int LAYOUT_FRAGMENTSELECTINTERESTLAND = 165;

  private static final int LAYOUT_FRAGMENTSHARESHOW = 166;

  private static final int LAYOUT_FRAGMENTSQUARE = 167;

  private static final int LAYOUT_FRAGMENTSQUARERESULT = 168;

  private static final int LAYOUT_FRAGMENTSQUARERESULTITEM = 169;

  private static final int LAYOUT_FRAGMENTSREPORT = 170;

  private static final int LAYOUT_FRAGMENTSTYLE = 171;

  private static final int LAYOUT_FRAGMENTTOPIC = 172;

  private static final int LAYOUT_FRAGMENTTOPICSEARCH = 173;

  private static final int LAYOUT_FRAGMENTUSER2D = 174;

  private static final int LAYOUT_FRAGMENTUSERCLASSIFICATION = 175;

  private static final int LAYOUT_FRAGMENTVIDEOAUTHORITYLAND = 176;

  private static final int LAYOUT_FRAGMENTVIDEOCOLLECTIONLAND = 177;

  private static final int LAYOUT_FRAGMENTVIDEOCOMMENTLAND = 178;

  private static final int LAYOUT_FRAGMENTVIDEOMANAGER = 179;

  private static final int LAYOUT_FRAGMENTVIDEOSHARELAND = 180;

  private static final int LAYOUT_FRAGMENTVIDEOSPEEDLAND = 181;

  private static final int LAYOUT_FRAGMENTWORDART = 182;

  private static final int LAYOUT_FRAGMENTWORKSVIDEOLOCALITY = 183;

  /**
   * input_ layouts take 184 to 189. input_comment_land2 follows input_comment_land, and
   * input_opus_moments2 follows input_opus_moments, by the same prefix-first rule.
   */
  private static final int LAYOUT_INPUTCOLLECTIONINFOEDIT = 184;

  private static final int LAYOUT_INPUTCOMMENTLAND = 185;

  private static final int LAYOUT_INPUTCOMMENTLAND2 = 186;

  private static final int LAYOUT_INPUTMOMENTS = 187;

  private static final int LAYOUT_INPUTOPUSMOMENTS = 188;

  private static final int LAYOUT_INPUTOPUSMOMENTS2 = 189;

  /**
   * item_ layouts have the longest run, 190 to 291, crossing the 200 and 250 edges, so they spread
   * over the last three switch methods. The seven item_action_manager layouts, 0 to 6, sit
   * together at 190 to 196.
   */
  private static final int LAYOUT_ITEMACTIONMANAGER0 = 190;

  private static final int LAYOUT_ITEMACTIONMANAGER1 = 191;

  private static final int LAYOUT_ITEMACTIONMANAGER2 = 192;

  private static final int LAYOUT_ITEMACTIONMANAGER3 = 193;

  private static final int LAYOUT_ITEMACTIONMANAGER4 = 194;

  private static final int LAYOUT_ITEMACTIONMANAGER5 = 195;

  private static final int LAYOUT_ITEMACTIONMANAGER6 = 196;

  private static final int LAYOUT_ITEMADDTEXT = 197;

  private static final int LAYOUT_ITEMALBUMSELECT = 198;

  private static final int LAYOUT_ITEMATUSER = 199;

  /**
   * item_chapter closes the fourth block at 200. item_chapter_content at 201 gives (201 - 1) / 50
   * = 4 and belongs to internalGetViewDataBinding4.
   */
  private static final int LAYOUT_ITEMCHAPTER = 200;

  /**
   * Opens the fifth block, 201 to 250, which holds six of the eight layouts that accept a second,
   * layout-v28 tag.
   */
  private static final int LAYOUT_ITEMCHAPTERCONTENT = 201;

  private static final int LAYOUT_ITEMCHOOSEACTIVITY = 202;

  private static final int LAYOUT_ITEMCOLLECTIONADDVIDEO = 203;

  private static final int LAYOUT_ITEMCOLLECTIONALLVIDEO = 204;

  private static final int LAYOUT_ITEMCOLLECTIONPARTVIDEO = 205;

  private static final int LAYOUT_ITEMCOLLECTIONVIDEO = 206;

  /**
   * One number stands for item_column even though two binding classes exist for it: its case
   * checks "layout/item_column_0" and "layout-v28/item_column_0". The same holds for 208, 211,
   * 212, 215, 223, 254 and 274, eight layouts in all.
   */
  private static final int LAYOUT_ITEMCOLUMN = 207;

  private static final int LAYOUT_ITEMCOLUMNHOT = 208;

  private static final int LAYOUT_ITEMCOLUMNHOTSKELETON = 209;

  private static final int LAYOUT_ITEMCOLUMNSKELETON = 210;

  private static final int LAYOUT_ITEMCOMIC = 211;

  private static final int LAYOUT_ITEMCOMICDETAILHOT = 212;

  private static final int LAYOUT_ITEMCOMICSKEL = 213;

  private static final int LAYOUT_ITEMCOMMENTMEDIASELECT = 214;

  /**
   * item_create_au at 215 is another layout with a layout-v28 variant. Its number is still single,
   * and the root view's tag chooses between ItemCreateAuBindingImpl and
   * ItemCreateAuBindingV28Impl.
   */
  private static final int LAYOUT_ITEMCREATEAU = 215;

  private static final int LAYOUT_ITEMCREATEMENU = 216;

  private static final int LAYOUT_ITEMCREATORACTION = 217;

  private static final int LAYOUT_ITEMCREATORAETEMPLATE = 218;

  private static final int LAYOUT_ITEMCREATORMANAGER = 219;

  private static final int LAYOUT_ITEMCREATORMUSIC = 220;

  private static final int LAYOUT_ITEMCUTOPIC = 221;

  private static final int LAYOUT_ITEMCUTOPICMOREOPUS = 222;

  private static final int LAYOUT_ITEMCUTOPICOPUS = 223;

  private static final int LAYOUT_ITEMCUTOPICOPUSSKELETON = 224;

  private static final int LAYOUT_ITEMCUTOPICSKELETON = 225;

  private static final int LAYOUT_ITEMDOWNLOADMANAGER = 226;

  private static final int LAYOUT_ITEMDYNAMICTOPIC = 227;

  private static final int LAYOUT_ITEMFACEPICTURESELECT = 228;

  private static final int LAYOUT_ITEMGRAFFITICOLOR = 229;

  private static final int LAYOUT_ITEMGRID = 230;

  private static final int LAYOUT_ITEMHOMECOLUMNTAB = 231;

  private static final int LAYOUT_ITEMHOMECOURSE = 232;

  private static final int LAYOUT_ITEMLISTCREATORWALLET = 233;

  /**
   * item_mine at 234 opens a run that, with fifteen item_mine_ layouts, fills 234 to 249. The run
   * ends just before item_music, and the block edge at 250 falls right after it.
   */
  private static final int LAYOUT_ITEMMINE = 234;

  private static final int LAYOUT_ITEMMINEBSSKEL = 235;

  private static final int LAYOUT_ITEMMINECHANGE = 236;

  private static final int LAYOUT_ITEMMINECHARACTER = 237;

  private static final int LAYOUT_ITEMMINECLASS = 238;

  private static final int LAYOUT_ITEMMINECLASSSKEL = 239;

  private static final int LAYOUT_ITEMMINECOMIC = 240;

  private static final int LAYOUT_ITEMMINEFANS = 241;

  private static final int LAYOUT_ITEMMINEHISTORYCOLLECTION = 242;

  private static final int LAYOUT_ITEMMINEHISTORYVIDEO = 243;

  private static final int LAYOUT_ITEMMINELIVE = 244;

  private static final int LAYOUT_ITEMMINEMOMENTS = 245;

  private static final int LAYOUT_ITEMMINEPOST = 246;

  // The list goes on past 246: the lookup table, the layout keys and the switch blocks below also
  // hold item_mine_stst, item_mine_subtab, item_mine_theme and item_music as 247 to 250, and the
  // last block starts at 251. All 300 layouts have a constant.
  private static final int LAYOUT_ITEMMINESTST = 247;

  private static final int LAYOUT_ITEMMINESUBTAB = 248;

  private static final int LAYOUT_ITEMMINETHEME = 249;

  /**
   * Last number of the fifth block, reached through (250 - 1) / 50 = 4. Cases 1 to 250 are written
   * as number literals in their switch methods rather than through these names, so each value here
   * and its literal must be edited together.
   */
  private static final int LAYOUT_ITEMMUSIC = 250;

  /**
   * First constant that a switch names directly. internalGetViewDataBinding5 uses
   * LAYOUT_ITEMMUSICCLIP and the rest below as its case labels, so for 251 to 300 a case and its
   * constant cannot drift apart.
   */
  private static final int LAYOUT_ITEMMUSICCLIP = 251;

  private static final int LAYOUT_ITEMMUSICTYPE = 252;

  private static final int LAYOUT_ITEMNEWCOLLECTION = 253;

  private static final int LAYOUT_ITEMNEWRECOMMENDED = 254;

  private static final int LAYOUT_ITEMNEWRECOMMENDEDSKEL = 255;

  private static final int LAYOUT_ITEMOPUSDRAFT = 256;

  private static final int LAYOUT_ITEMOPUSLIKE = 257;

  private static final int LAYOUT_ITEMOPUSOPUS = 258;

  private static final int LAYOUT_ITEMPOSE = 259;

  /**
   * item_re_menu_exchange_2 sorts before item_rec_auth because the underscore after "item_re" has
   * a lower character code than the letter c, so it takes 260 and item_rec_auth takes 261.
   */
  private static final int LAYOUT_ITEMREMENUEXCHANGE2 = 260;

  private static final int LAYOUT_ITEMRECAUTH = 261;

  private static final int LAYOUT_ITEMREPORTIMG = 262;

  private static final int LAYOUT_ITEMRESIZECOLOR = 263;

  private static final int LAYOUT_ITEMSELECTCOVER = 264;

  private static final int LAYOUT_ITEMSQUARECOMMENT = 265;

  private static final int LAYOUT_ITEMSQUARECOMMENTTWO = 266;

  private static final int LAYOUT_ITEMSQUAREOPUS = 267;

  private static final int LAYOUT_ITEMSQUARESEARCHUSER = 268;

  private static final int LAYOUT_ITEMSQUARESEARCHVIDEO = 269;

  private static final int LAYOUT_ITEMSTICKERLIST = 270;

  private static final int LAYOUT_ITEMTEMPLATEMUSIC = 271;

  private static final int LAYOUT_ITEMTOPICDISCOVER = 272;

  private static final int LAYOUT_ITEMTOPICSEARCH = 273;

  private static final int LAYOUT_ITEMTRENDS = 274;

  private static final int LAYOUT_ITEMTRENDSSKEL = 275;

  private static final int LAYOUT_ITEMUSERCOLLECTION = 276;

  private static final int LAYOUT_ITEMUSERGOODS = 277;

  private static final int LAYOUT_ITEMUSERTOPIC = 278;

  private static final int LAYOUT_ITEMUSERVIDEO = 279;

  /**
   * item_userblock at 280 follows item_user_video at 279 for the same reason as the activity_
   * pair: the underscore in "user_" sorts before the b in "userb".
   */
  private static final int LAYOUT_ITEMUSERBLOCK = 280;

  private static final int LAYOUT_ITEMUSERLIVEOPUS = 281;

  private static final int LAYOUT_ITEMUSERSHIELD = 282;

  private static final int LAYOUT_ITEMVIDEOEDITTEXTBUBBLE = 283;

  private static final int LAYOUT_ITEMVIDEOEDITTEXTFONT = 284;

  private static final int LAYOUT_ITEMVIDEOEDITWORDART = 285;

  private static final int LAYOUT_ITEMVIDEOEFFECT = 286;

  private static final int LAYOUT_ITEMVIDEOFILTER = 287;

  private static final int LAYOUT_ITEMVIDEOLIBLOCATION = 288;

  private static final int LAYOUT_ITEMVIDEOLIBMINE = 289;

  private static final int LAYOUT_ITEMVIDEOTEXTCOLOR = 290;

  /**
   * Last item_ layout. Its tag keeps the name's own _4 before the _0 suffix, giving
   * "layout/item_works_manager_4_0".
   */
  private static final int LAYOUT_ITEMWORKSMANAGER4 = 291;

  /**
   * layout_ names take 292 to 295, and all four are handled by internalGetViewDataBinding5.
   */
  private static final int LAYOUT_LAYOUTFOOTERVIEW = 292;

  private static final int LAYOUT_LAYOUTRECYCLEREMPTYVIEW = 293;

  private static final int LAYOUT_LAYOUTRECYCLERLIVEEMPTYVIEW = 294;

  private static final int LAYOUT_LAYOUTSEARCHEMPTYVIEW = 295;

  /**
   * mine_item_empty sorts between the layout_ and notify_ groups, so it sits alone at 296 rather
   * than near the item_mine layouts.
   */
  private static final int LAYOUT_MINEITEMEMPTY = 296;

  /**
   * notify_action_create_failed sorts before notify_action_created because the underscore after
   * "create" has a lower code than d, so it takes 297 and notify_action_created takes 298.
   */
  private static final int LAYOUT_NOTIFYACTIONCREATEFAILED = 297;

  private static final int LAYOUT_NOTIFYACTIONCREATED = 298;

  private static final int LAYOUT_NOTIFYACTIONUPLOADFAILED = 299;

  /**
   * Highest number. (300 - 1) / 50 = 5 sends it to internalGetViewDataBinding5. A 301st layout
   * would give 300 / 50 = 6, which getDataBinder's block switch has no case for, so it would fall
   * through to return null until a seventh block and case were added.
   */
  private static final int LAYOUT_POPUPNEWRECOMMENDEDFILTER = 300;

  // Builds the static table that maps layout resource IDs to their internal lookup numbers.
  /**
   * Maps the layout id a caller passes in to one of the local constants above. 300 is only the
   * starting capacity, and the array grows when it holds more.
   *
   * The capacity of 300 equals the number of put calls below, so the backing arrays are sized once
   * and no put has to grow them. Adding a layout past 300 still works; the arrays just grow on
   * that put. The field is static and final, so all instances share one table, filled once when
   * the class is initialized. Nothing in this class writes to it after that.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(300);

  static {
    // Key is the resource id the build assigns to the layout, value its internal number; the value
    // must equal the matching LAYOUT_ constant and case label. SparseIntArray keeps keys sorted
    // and finds them by binary search, so put order does not affect lookups. A second put for the
    // same key would replace the first value.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.gallafen.first.R.layout.activity_action_manager, 1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.gallafen.first.R.layout.activity_add_collection, 2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.gallafen.first.R.layout.activity_add_music, 3);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.gallafen.first.R.layout.activity_album_select, 4);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.gallafen.first.R.layout.activity_appeal, 5);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.gallafen.first.R.layout.activity_audit_failed, 6);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.gallafen.first.R.layout.activity_collection_list, 7);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.gallafen.first.R.layout.activity_collection_picture_select, 8);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.gallafen.first.R.layout.activity_column_all, 9);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.gallafen.first.R.layout.activity_comic_comment, 10);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.gallafen.first.R.layout.activity_comic_detail, 11);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.gallafen.first.R.layout.activity_comic_read, 12);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.gallafen.first.R.layout.activity_comment_show, 13);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.gallafen.first.R.layout.activity_community_player, 14);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.gallafen.first.R.layout.activity_complete_action, 15);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.gallafen.first.R.layout.activity_create_collection, 16);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.gallafen.first.R.layout.activity_creator_center, 17);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.gallafen.first.R.layout.activity_document_management, 18);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.gallafen.first.R.layout.activity_draft_show, 19);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.gallafen.first.R.layout.activity_face_capture, 20);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.gallafen.first.R.layout.activity_face_picture_select, 21);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.gallafen.first.R.layout.activity_feedback, 22);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.gallafen.first.R.layout.activity_guide, 23);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.gallafen.first.R.layout.activity_local_img_preview, 24);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.gallafen.first.R.layout.activity_loginout, 25);
    // activity_main follows the same rule as every put: R.layout.activity_main maps to 26, which
    // must equal LAYOUT_ACTIVITYMAIN and the literal case 26 in internalGetViewDataBinding0.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.gallafen.first.R.layout.activity_main, 26);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.gallafen.first.R.layout.activity_mine_change, 27);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.gallafen.first.R.layout.activity_mine_character, 28);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.gallafen.first.R.layout.activity_mine_draft, 29);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.gallafen.first.R.layout.activity_mine_live, 30);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.gallafen.first.R.layout.activity_mine_message, 31);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.gallafen.first.R.layout.activity_mine_settings, 32);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.gallafen.first.R.layout.activity_moments, 33);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.gallafen.first.R.layout.activity_music_details, 34);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.gallafen.first.R.layout.activity_music_details_clip, 35);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.gallafen.first.R.layout.activity_music_list_details_clip, 36);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.gallafen.first.R.layout.activity_new_recommended, 37);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.gallafen.first.R.layout.activity_player, 38);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.gallafen.first.R.layout.activity_player_action, 39);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.gallafen.first.R.layout.activity_player_land, 40);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.gallafen.first.R.layout.activity_recording, 41);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.gallafen.first.R.layout.activity_register, 42);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.gallafen.first.R.layout.activity_report, 43);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.gallafen.first.R.layout.activity_same_style_pagmake, 44);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.gallafen.first.R.layout.activity_select_cover, 45);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.gallafen.first.R.layout.activity_select_interest, 46);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.gallafen.first.R.layout.activity_select_music, 47);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.gallafen.first.R.layout.activity_select_music_camera, 48);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.gallafen.first.R.layout.activity_select_music_clip, 49);
    // Puts 1 to 50 are the layouts internalGetViewDataBinding0 builds. Each value must reappear as
    // a case in that method, or getDataBinder would reach that method's return null for a known
    // layout.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.gallafen.first.R.layout.activity_settings, 50);
    // From here through the put for 100 the values route to internalGetViewDataBinding1, since (51
    // - 1) / 50 and (100 - 1) / 50 both give 1.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.gallafen.first.R.layout.activity_square_search, 51);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.gallafen.first.R.layout.activity_start, 52);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.gallafen.first.R.layout.activity_task, 53);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.gallafen.first.R.layout.activity_topic_opus, 54);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.gallafen.first.R.layout.activity_topic_search, 55);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.gallafen.first.R.layout.activity_unity_show, 56);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.gallafen.first.R.layout.activity_user_agreement, 57);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.gallafen.first.R.layout.activity_user_details, 58);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.gallafen.first.R.layout.activity_user_page, 59);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.gallafen.first.R.layout.activity_user_shield, 60);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.gallafen.first.R.layout.activity_userblock, 61);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.gallafen.first.R.layout.activity_usermessage, 62);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.gallafen.first.R.layout.activity_video_clip, 63);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.gallafen.first.R.layout.activity_video_detail, 64);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.gallafen.first.R.layout.activity_video_preview, 65);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.gallafen.first.R.layout.activity_video_release, 66);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.gallafen.first.R.layout.activity_web, 67);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.gallafen.first.R.layout.activity_webview, 68);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.gallafen.first.R.layout.activity_work_management, 69);
    // content_empty gets 70, between the last activity_ put and the first dialog_ put, following
    // the sorted order of names.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.gallafen.first.R.layout.content_empty, 70);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.gallafen.first.R.layout.dialog_action_tip, 71);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.gallafen.first.R.layout.dialog_activity_new, 72);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.gallafen.first.R.layout.dialog_ban, 73);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.gallafen.first.R.layout.dialog_bottom_edit, 74);
    // The resource field keeps the underscores of the file name, R.layout.dialog_bottom_edit_2,
    // unlike the constant LAYOUT_DIALOGBOTTOMEDIT2 that shares its value of 75.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.gallafen.first.R.layout.dialog_bottom_edit_2, 75);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.gallafen.first.R.layout.dialog_bottom_name_edit, 76);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.gallafen.first.R.layout.dialog_change, 77);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.gallafen.first.R.layout.dialog_choose_activity, 78);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.gallafen.first.R.layout.dialog_collection_catalogue, 79);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.gallafen.first.R.layout.dialog_comic_catalogue, 80);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.gallafen.first.R.layout.dialog_comment_click, 81);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.gallafen.first.R.layout.dialog_comment_opus, 82);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.gallafen.first.R.layout.dialog_cover, 83);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.gallafen.first.R.layout.dialog_force_update, 84);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.gallafen.first.R.layout.dialog_home_video_new, 85);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.gallafen.first.R.layout.dialog_land_comment_click, 86);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.gallafen.first.R.layout.dialog_login, 87);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.gallafen.first.R.layout.dialog_photo, 88);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.gallafen.first.R.layout.dialog_photo_window, 89);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.gallafen.first.R.layout.dialog_pip, 90);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.gallafen.first.R.layout.dialog_piprepeat, 91);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.gallafen.first.R.layout.dialog_progress, 92);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.gallafen.first.R.layout.dialog_random_name, 93);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.gallafen.first.R.layout.dialog_rec_auth, 94);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.gallafen.first.R.layout.dialog_resolution_ratio, 95);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.gallafen.first.R.layout.dialog_role_edit_loading, 96);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.gallafen.first.R.layout.dialog_select_interest, 97);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.gallafen.first.R.layout.dialog_share, 98);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.gallafen.first.R.layout.dialog_share_assistant, 99);
    // Last value routed to internalGetViewDataBinding1; (100 - 1) / 50 = 1.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.gallafen.first.R.layout.dialog_share_comic, 100);
    // Values 101 to 150 go to internalGetViewDataBinding2, since (101 - 1) / 50 and (150 - 1) / 50
    // both give 2.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.gallafen.first.R.layout.dialog_share_expression, 101);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.gallafen.first.R.layout.dialog_share_moments, 102);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.gallafen.first.R.layout.dialog_share_video, 103);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.gallafen.first.R.layout.dialog_share_web, 104);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.gallafen.first.R.layout.dialog_sign, 105);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.gallafen.first.R.layout.dialog_sourcedownload, 106);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.gallafen.first.R.layout.dialog_topic, 107);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.gallafen.first.R.layout.dialog_update, 108);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.gallafen.first.R.layout.dialog_update_authority, 109);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.gallafen.first.R.layout.dialog_video_adjust, 110);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.gallafen.first.R.layout.dialog_video_clip, 111);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.gallafen.first.R.layout.dialog_video_effect, 112);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.gallafen.first.R.layout.dialog_video_filter, 113);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.gallafen.first.R.layout.dialog_video_graffiti, 114);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.gallafen.first.R.layout.dialog_video_more_setting, 115);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.gallafen.first.R.layout.dialog_video_proportion, 116);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.gallafen.first.R.layout.dialog_video_share, 117);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.gallafen.first.R.layout.dialog_video_state, 118);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.gallafen.first.R.layout.dialog_video_sticker, 119);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.gallafen.first.R.layout.dialog_video_text, 120);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.gallafen.first.R.layout.fragment_add_text, 121);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.gallafen.first.R.layout.fragment_bubble, 122);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.gallafen.first.R.layout.fragment_column_all, 123);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.gallafen.first.R.layout.fragment_column_article, 124);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.gallafen.first.R.layout.fragment_column_new, 125);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.gallafen.first.R.layout.fragment_create_item, 126);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.gallafen.first.R.layout.fragment_create_new, 127);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.gallafen.first.R.layout.fragment_create_web, 128);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.gallafen.first.R.layout.fragment_creates, 129);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.gallafen.first.R.layout.fragment_creator_action, 130);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.gallafen.first.R.layout.fragment_creator_ae_template, 131);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.gallafen.first.R.layout.fragment_creator_download, 132);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.gallafen.first.R.layout.fragment_creator_manage_works, 133);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.gallafen.first.R.layout.fragment_creator_model, 134);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.gallafen.first.R.layout.fragment_creator_upload, 135);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.gallafen.first.R.layout.fragment_creator_video_library, 136);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.gallafen.first.R.layout.fragment_creator_wallet, 137);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.gallafen.first.R.layout.fragment_cu_dc, 138);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.gallafen.first.R.layout.fragment_cu_follow, 139);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.gallafen.first.R.layout.fragment_cu_player_list, 140);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.gallafen.first.R.layout.fragment_cu_rec, 141);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.gallafen.first.R.layout.fragment_emoji_list, 142);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.gallafen.first.R.layout.fragment_featured_page, 143);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.gallafen.first.R.layout.fragment_freport, 144);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.gallafen.first.R.layout.fragment_home_article, 145);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.gallafen.first.R.layout.fragment_home_classification, 146);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.gallafen.first.R.layout.fragment_home_column_classification, 147);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.gallafen.first.R.layout.fragment_home_comic, 148);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.gallafen.first.R.layout.fragment_home_hot, 149);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.gallafen.first.R.layout.fragment_home_sldup, 150);
    // Values 151 to 200 go to internalGetViewDataBinding3.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.gallafen.first.R.layout.fragment_insert_coins, 151);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.gallafen.first.R.layout.fragment_list, 152);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.gallafen.first.R.layout.fragment_list2, 153);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.gallafen.first.R.layout.fragment_mine, 154);
    // fragment_mine_2d maps to 155. Its field name keeps the digit and letter as written, and its
    // binding class is FragmentMine2dBindingImpl.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.gallafen.first.R.layout.fragment_mine_2d, 155);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.gallafen.first.R.layout.fragment_mine_3d, 156);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.gallafen.first.R.layout.fragment_mine_classification, 157);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.gallafen.first.R.layout.fragment_mine_image, 158);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.gallafen.first.R.layout.fragment_opus_item, 159);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.gallafen.first.R.layout.fragment_opus_like, 160);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.gallafen.first.R.layout.fragment_player_item, 161);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.gallafen.first.R.layout.fragment_player_item_land, 162);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.gallafen.first.R.layout.fragment_player_list, 163);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.gallafen.first.R.layout.fragment_same_list, 164);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.gallafen.first.R.layout.fragment_select_interest_land, 165);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.gallafen.first.R.layout.fragment_share_show, 166);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.gallafen.first.R.layout.fragment_square, 167);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.gallafen.first.R.layout.fragment_square_result, 168);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.gallafen.first.R.layout.fragment_square_result_item, 169);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.gallafen.first.R.layout.fragment_sreport, 170);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.gallafen.first.R.layout.fragment_style, 171);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.gallafen.first.R.layout.fragment_topic, 172);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.gallafen.first.R.layout.fragment_topic_search, 173);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.gallafen.first.R.layout.fragment_user_2d, 174);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.gallafen.first.R.layout.fragment_user_classification, 175);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.gallafen.first.R.layout.fragment_video_authority_land, 176);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.gallafen.first.R.layout.fragment_video_collection_land, 177);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.gallafen.first.R.layout.fragment_video_comment_land, 178);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.gallafen.first.R.layout.fragment_video_manager, 179);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.gallafen.first.R.layout.fragment_video_share_land, 180);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.gallafen.first.R.layout.fragment_video_speed_land, 181);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.gallafen.first.R.layout.fragment_word_art, 182);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.gallafen.first.R.layout.fragment_works_video_locality, 183);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.gallafen.first.R.layout.input_collection_info_edit, 184);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.gallafen.first.R.layout.input_comment_land, 185);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.gallafen.first.R.layout.input_comment_land2, 186);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.gallafen.first.R.layout.input_moments, 187);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.gallafen.first.R.layout.input_opus_moments, 188);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.gallafen.first.R.layout.input_opus_moments2, 189);
    // The seven item_action_manager layouts carry their digit with no underscore before it, so
    // their fields are item_action_manager0 to item_action_manager6 and their tags end in 0_0
    // through 6_0.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.gallafen.first.R.layout.item_action_manager0, 190);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.gallafen.first.R.layout.item_action_manager1, 191);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.gallafen.first.R.layout.item_action_manager2, 192);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.gallafen.first.R.layout.item_action_manager3, 193);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.gallafen.first.R.layout.item_action_manager4, 194);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.gallafen.first.R.layout.item_action_manager5, 195);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.gallafen.first.R.layout.item_action_manager6, 196);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.gallafen.first.R.layout.item_add_text, 197);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.gallafen.first.R.layout.item_album_select, 198);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.gallafen.first.R.layout.item_at_user, 199);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.gallafen.first.R.layout.item_chapter, 200);
    // Values 201 to 250 go to internalGetViewDataBinding4, the method that holds most of the cases
    // accepting a layout-v28 tag.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.gallafen.first.R.layout.item_chapter_content, 201);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.gallafen.first.R.layout.item_choose_activity, 202);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.gallafen.first.R.layout.item_collection_add_video, 203);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.gallafen.first.R.layout.item_collection_all_video, 204);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.gallafen.first.R.layout.item_collection_part_video, 205);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.gallafen.first.R.layout.item_collection_video, 206);
    // Only one put for item_column, though layout and layout-v28 files exist: both share
    // R.layout.item_column, so one internal number covers both and the root view's tag decides
    // which binding class is built.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.gallafen.first.R.layout.item_column, 207);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.gallafen.first.R.layout.item_column_hot, 208);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.gallafen.first.R.layout.item_column_hot_skeleton, 209);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.gallafen.first.R.layout.item_column_skeleton, 210);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.gallafen.first.R.layout.item_comic, 211);
    // item_comic_detail_hot likewise has one put for its two files; both tags map to 212, and case
    // 212 sorts them out.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.gallafen.first.R.layout.item_comic_detail_hot, 212);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.gallafen.first.R.layout.item_comic_skel, 213);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.gallafen.first.R.layout.item_comment_media_select, 214);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.gallafen.first.R.layout.item_create_au, 215);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.gallafen.first.R.layout.item_create_menu, 216);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.gallafen.first.R.layout.item_creator_action, 217);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.gallafen.first.R.layout.item_creator_ae_template, 218);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.gallafen.first.R.layout.item_creator_manager, 219);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.gallafen.first.R.layout.item_creator_music, 220);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.gallafen.first.R.layout.item_cu_topic, 221);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.gallafen.first.R.layout.item_cu_topic_more_opus, 222);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.gallafen.first.R.layout.item_cu_topic_opus, 223);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.gallafen.first.R.layout.item_cu_topic_opus_skeleton, 224);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.gallafen.first.R.layout.item_cu_topic_skeleton, 225);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.gallafen.first.R.layout.item_download_manager, 226);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.gallafen.first.R.layout.item_dynamic_topic, 227);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.gallafen.first.R.layout.item_face_picture_select, 228);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.gallafen.first.R.layout.item_graffiti_color, 229);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.gallafen.first.R.layout.item_grid, 230);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.gallafen.first.R.layout.item_home_column_tab, 231);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.gallafen.first.R.layout.item_home_course, 232);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.gallafen.first.R.layout.item_list_creator_wallet, 233);
    // item_mine maps to 234, the first of sixteen consecutive item_mine entries that end at
    // item_mine_theme, 249.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.gallafen.first.R.layout.item_mine, 234);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.gallafen.first.R.layout.item_mine_bs_skel, 235);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.gallafen.first.R.layout.item_mine_change, 236);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.gallafen.first.R.layout.item_mine_character, 237);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.gallafen.first.R.layout.item_mine_class, 238);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.gallafen.first.R.layout.item_mine_class_skel, 239);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.gallafen.first.R.layout.item_mine_comic, 240);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.gallafen.first.R.layout.item_mine_fans, 241);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.gallafen.first.R.layout.item_mine_history_collection, 242);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.gallafen.first.R.layout.item_mine_history_video, 243);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.gallafen.first.R.layout.item_mine_live, 244);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.gallafen.first.R.layout.item_mine_moments, 245);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.gallafen.first.R.layout.item_mine_post, 246);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.gallafen.first.R.layout.item_mine_stst, 247);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.gallafen.first.R.layout.item_mine_subtab, 248);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.gallafen.first.R.layout.item_mine_theme, 249);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.gallafen.first.R.layout.item_music, 250);
    // Values 251 to 300 go to internalGetViewDataBinding5, whose cases name the LAYOUT_ constants
    // instead of literals.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.gallafen.first.R.layout.item_music_clip, 251);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.gallafen.first.R.layout.item_music_type, 252);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.gallafen.first.R.layout.item_new_collection, 253);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.gallafen.first.R.layout.item_new_recommended, 254);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.gallafen.first.R.layout.item_new_recommended_skel, 255);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.gallafen.first.R.layout.item_opus_draft, 256);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.gallafen.first.R.layout.item_opus_like, 257);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.gallafen.first.R.layout.item_opus_opus, 258);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.gallafen.first.R.layout.item_pose, 259);
    // The field keeps both of the name's underscores around "exchange" and before the 2,
    // R.layout.item_re_menu_exchange_2, while the constant folds them away.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.gallafen.first.R.layout.item_re_menu_exchange_2, 260);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.gallafen.first.R.layout.item_rec_auth, 261);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.gallafen.first.R.layout.item_report_img, 262);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.gallafen.first.R.layout.item_resize_color, 263);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.gallafen.first.R.layout.item_select_cover, 264);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.gallafen.first.R.layout.item_square_comment, 265);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.gallafen.first.R.layout.item_square_comment_two, 266);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.gallafen.first.R.layout.item_square_opus, 267);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.gallafen.first.R.layout.item_square_search_user, 268);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.gallafen.first.R.layout.item_square_search_video, 269);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.gallafen.first.R.layout.item_sticker_list, 270);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.gallafen.first.R.layout.item_template_music, 271);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.gallafen.first.R.layout.item_topic_discover, 272);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.gallafen.first.R.layout.item_topic_search, 273);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.gallafen.first.R.layout.item_trends, 274);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.gallafen.first.R.layout.item_trends_skel, 275);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.gallafen.first.R.layout.item_user_collection, 276);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.gallafen.first.R.layout.item_user_goods, 277);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.gallafen.first.R.layout.item_user_topic, 278);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.gallafen.first.R.layout.item_user_video, 279);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.gallafen.first.R.layout.item_userblock, 280);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.gallafen.first.R.layout.item_userliveopus, 281);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.gallafen.first.R.layout.item_usershield, 282);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.gallafen.first.R.layout.item_video_edit_text_bubble, 283);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.gallafen.first.R.layout.item_video_edit_text_font, 284);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.gallafen.first.R.layout.item_video_edit_word_art, 285);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.gallafen.first.R.layout.item_video_effect, 286);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.gallafen.first.R.layout.item_video_filter, 287);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.gallafen.first.R.layout.item_video_lib_location, 288);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.gallafen.first.R.layout.item_video_lib_mine, 289);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.gallafen.first.R.layout.item_video_text_color, 290);
    // item_works_manager_4 maps to 291, the last item_ value; the four layout_ entries follow.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.gallafen.first.R.layout.item_works_manager_4, 291);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.gallafen.first.R.layout.layout_footer_view, 292);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.gallafen.first.R.layout.layout_recycler_empty_view, 293);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.gallafen.first.R.layout.layout_recycler_live_empty_view, 294);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.gallafen.first.R.layout.layout_search_empty_view, 295);
    // mine_item_empty maps to 296; its place follows from name order, after
    // layout_search_empty_view and before the notify_ entries.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.gallafen.first.R.layout.mine_item_empty, 296);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.gallafen.first.R.layout.notify_action_create_failed, 297);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.gallafen.first.R.layout.notify_action_created, 298);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.gallafen.first.R.layout.notify_action_upload_failed, 299);
    // Values run without gaps from 1 to 300. A gap would leave a case that no resource id can
    // reach, and a repeated value would send two resource ids to the same binding class.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.gallafen.first.R.layout.popup_new_recommended_filter, 300);
  }

  /**
   * Turns an inflated root view into the ViewDataBinding class for its layout, keyed by an internal
   * id and checked against the root view's tag. The class declares no fields, so one instance can
   * serve every lookup.
   */
  // Maps internal layout ids 1..50 to their binding implementations, checking the root tag.
  private final ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // Each case owns one internal number, compares the tag to that layout's literal, and either
    // builds the binding or throws. No case falls into the next, since each ends in a return or a
    // throw.
    switch(internalId) {
      // Trace: the caller passes R.layout.activity_action_manager, INTERNAL_LAYOUT_ID_LOOKUP
      // yields 1, (1 - 1) / 50 = 0 selects this method, and case 1 builds
      // ActivityActionManagerBindingImpl when the root view's tag is
      // "layout/activity_action_manager_0".
      case  1: {
        // The literal is the receiver of equals, so a tag that is not a String simply compares
        // false; no cast is attempted and no exception comes from the comparison itself.
        if ("layout/activity_action_manager_0".equals(tag)) {
          // A new binding object is built on every matching call; the constructor receives the
          // same component and root view that getDataBinder was given.
          return new ActivityActionManagerBindingImpl(component, view);
        }
        // The message names the expected layout and appends the received tag, using the tag's
        // toString through string concatenation. getDataBinder never lets a null tag get this far,
        // so the tag printed here is always a real object.
        throw new IllegalArgumentException("The tag for activity_action_manager is invalid. Received: " + tag);
      }
      case  2: {
        if ("layout/activity_add_collection_0".equals(tag)) {
          return new ActivityAddCollectionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_add_collection is invalid. Received: " + tag);
      }
      case  3: {
        if ("layout/activity_add_music_0".equals(tag)) {
          return new ActivityAddMusicBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_add_music is invalid. Received: " + tag);
      }
      case  4: {
        if ("layout/activity_album_select_0".equals(tag)) {
          return new ActivityAlbumSelectBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_album_select is invalid. Received: " + tag);
      }
      case  5: {
        if ("layout/activity_appeal_0".equals(tag)) {
          return new ActivityAppealBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_appeal is invalid. Received: " + tag);
      }
      case  6: {
        if ("layout/activity_audit_failed_0".equals(tag)) {
          return new ActivityAuditFailedBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_audit_failed is invalid. Received: " + tag);
      }
      case  7: {
        if ("layout/activity_collection_list_0".equals(tag)) {
          return new ActivityCollectionListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_collection_list is invalid. Received: " + tag);
      }
      case  8: {
        if ("layout/activity_collection_picture_select_0".equals(tag)) {
          return new ActivityCollectionPictureSelectBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_collection_picture_select is invalid. Received: " + tag);
      }
      case  9: {
        if ("layout/activity_column_all_0".equals(tag)) {
          return new ActivityColumnAllBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_column_all is invalid. Received: " + tag);
      }
      case  10: {
        if ("layout/activity_comic_comment_0".equals(tag)) {
          return new ActivityComicCommentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_comic_comment is invalid. Received: " + tag);
      }
      case  11: {
        if ("layout/activity_comic_detail_0".equals(tag)) {
          return new ActivityComicDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_comic_detail is invalid. Received: " + tag);
      }
      case  12: {
        if ("layout/activity_comic_read_0".equals(tag)) {
          return new ActivityComicReadBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_comic_read is invalid. Received: " + tag);
      }
      case  13: {
        if ("layout/activity_comment_show_0".equals(tag)) {
          return new ActivityCommentShowBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_comment_show is invalid. Received: " + tag);
      }
      case  14: {
        if ("layout/activity_community_player_0".equals(tag)) {
          return new ActivityCommunityPlayerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_community_player is invalid. Received: " + tag);
      }
      case  15: {
        if ("layout/activity_complete_action_0".equals(tag)) {
          return new ActivityCompleteActionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_complete_action is invalid. Received: " + tag);
      }
      case  16: {
        if ("layout/activity_create_collection_0".equals(tag)) {
          return new ActivityCreateCollectionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_create_collection is invalid. Received: " + tag);
      }
      case  17: {
        if ("layout/activity_creator_center_0".equals(tag)) {
          return new ActivityCreatorCenterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_creator_center is invalid. Received: " + tag);
      }
      case  18: {
        if ("layout/activity_document_management_0".equals(tag)) {
          return new ActivityDocumentManagementBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_document_management is invalid. Received: " + tag);
      }
      case  19: {
        if ("layout/activity_draft_show_0".equals(tag)) {
          return new ActivityDraftShowBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_draft_show is invalid. Received: " + tag);
      }
      case  20: {
        if ("layout/activity_face_capture_0".equals(tag)) {
          return new ActivityFaceCaptureBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_face_capture is invalid. Received: " + tag);
      }
      case  21: {
        if ("layout/activity_face_picture_select_0".equals(tag)) {
          return new ActivityFacePictureSelectBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_face_picture_select is invalid. Received: " + tag);
      }
      case  22: {
        if ("layout/activity_feedback_0".equals(tag)) {
          return new ActivityFeedbackBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_feedback is invalid. Received: " + tag);
      }
      case  23: {
        if ("layout/activity_guide_0".equals(tag)) {
          return new ActivityGuideBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_guide is invalid. Received: " + tag);
      }
      case  24: {
        if ("layout/activity_local_img_preview_0".equals(tag)) {
          return new ActivityLocalImgPreviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_local_img_preview is invalid. Received: " + tag);
      }
      case  25: {
        if ("layout/activity_loginout_0".equals(tag)) {
          return new ActivityLoginoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_loginout is invalid. Received: " + tag);
      }
      // activity_main accepts only "layout/activity_main_0". A root inflated from a layout with
      // another name carries another tag, so a resource id that does not belong to the view throws
      // here instead of producing a binding.
      case  26: {
        if ("layout/activity_main_0".equals(tag)) {
          return new ActivityMainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
      }
      case  27: {
        if ("layout/activity_mine_change_0".equals(tag)) {
          return new ActivityMineChangeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_mine_change is invalid. Received: " + tag);
      }
      case  28: {
        if ("layout/activity_mine_character_0".equals(tag)) {
          return new ActivityMineCharacterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_mine_character is invalid. Received: " + tag);
      }
      case  29: {
        if ("layout/activity_mine_draft_0".equals(tag)) {
          return new ActivityMineDraftBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_mine_draft is invalid. Received: " + tag);
      }
      case  30: {
        if ("layout/activity_mine_live_0".equals(tag)) {
          return new ActivityMineLiveBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_mine_live is invalid. Received: " + tag);
      }
      case  31: {
        if ("layout/activity_mine_message_0".equals(tag)) {
          return new ActivityMineMessageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_mine_message is invalid. Received: " + tag);
      }
      case  32: {
        if ("layout/activity_mine_settings_0".equals(tag)) {
          return new ActivityMineSettingsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_mine_settings is invalid. Received: " + tag);
      }
      case  33: {
        if ("layout/activity_moments_0".equals(tag)) {
          return new ActivityMomentsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_moments is invalid. Received: " + tag);
      }
      case  34: {
        if ("layout/activity_music_details_0".equals(tag)) {
          return new ActivityMusicDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_music_details is invalid. Received: " + tag);
      }
      case  35: {
        if ("layout/activity_music_details_clip_0".equals(tag)) {
          return new ActivityMusicDetailsClipBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_music_details_clip is invalid. Received: " + tag);
      }
      case  36: {
        if ("layout/activity_music_list_details_clip_0".equals(tag)) {
          return new ActivityMusicListDetailsClipBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_music_list_details_clip is invalid. Received: " + tag);
      }
      case  37: {
        if ("layout/activity_new_recommended_0".equals(tag)) {
          return new ActivityNewRecommendedBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_new_recommended is invalid. Received: " + tag);
      }
      // activity_player is case 38 and activity_player_action case 39; the literal
      // "layout/activity_player_0" cannot match the longer tag "layout/activity_player_action_0",
      // because equals needs the whole string.
      case  38: {
        if ("layout/activity_player_0".equals(tag)) {
          return new ActivityPlayerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_player is invalid. Received: " + tag);
      }
      case  39: {
        if ("layout/activity_player_action_0".equals(tag)) {
          return new ActivityPlayerActionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_player_action is invalid. Received: " + tag);
      }
      case  40: {
        if ("layout/activity_player_land_0".equals(tag)) {
          return new ActivityPlayerLandBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_player_land is invalid. Received: " + tag);
      }
      case  41: {
        if ("layout/activity_recording_0".equals(tag)) {
          return new ActivityRecordingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_recording is invalid. Received: " + tag);
      }
      case  42: {
        if ("layout/activity_register_0".equals(tag)) {
          return new ActivityRegisterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_register is invalid. Received: " + tag);
      }
      case  43: {
        if ("layout/activity_report_0".equals(tag)) {
          return new ActivityReportBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_report is invalid. Received: " + tag);
      }
      case  44: {
        if ("layout/activity_same_style_pagmake_0".equals(tag)) {
          return new ActivitySameStylePagmakeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_same_style_pagmake is invalid. Received: " + tag);
      }
      case  45: {
        if ("layout/activity_select_cover_0".equals(tag)) {
          return new ActivitySelectCoverBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_select_cover is invalid. Received: " + tag);
      }
      case  46: {
        if ("layout/activity_select_interest_0".equals(tag)) {
          return new ActivitySelectInterestBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_select_interest is invalid. Received: " + tag);
      }
      case  47: {
        if ("layout/activity_select_music_0".equals(tag)) {
          return new ActivitySelectMusicBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_select_music is invalid. Received: " + tag);
      }
      case  48: {
        if ("layout/activity_select_music_camera_0".equals(tag)) {
          return new ActivitySelectMusicCameraBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_select_music_camera is invalid. Received: " + tag);
      }
      case  49: {
        if ("layout/activity_select_music_clip_0".equals(tag)) {
          return new ActivitySelectMusicClipBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_select_music_clip is invalid. Received: " + tag);
      }
      // Last case of this block; numbers 51 and above never reach this method from getDataBinder.
      case  50: {
        if ("layout/activity_settings_0".equals(tag)) {
          return new ActivitySettingsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_settings is invalid. Received: " + tag);
      }
    }
    // Reached only for a number outside 1 to 50. getDataBinder sends only 1 to 50 here and each
    // has a case, so on that path this return does not run; it keeps the method defined for any
    // int.
    return null;
  }

  /**
   * Turns a layout id and the tag found on a view into the view data binding class for that layout,
   * for the DataBinderMapper lookups of the data binding library.
   *
   * Maps the layout ids 51 to 100 and their tags to the matching view data binding
   * implementation; a tag that doesn't fit the layout is rejected.
   */
  private final ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // Switches on the same internal number as the other blocks; only 51 to 100 have cases here.
    switch(internalId) {
      // Trace: R.layout.activity_square_search maps to 51, (51 - 1) / 50 = 1 picks this method,
      // and case 51 checks for "layout/activity_square_search_0".
      case 51: {
        if ("layout/activity_square_search_0".equals(tag)) {
          return new ActivitySquareSearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_square_search is invalid. Received: " + tag);
      }
      case 52: {
        if ("layout/activity_start_0".equals(tag)) {
          return new ActivityStartBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_start is invalid. Received: " + tag);
      }
      case 53: {
        if ("layout/activity_task_0".equals(tag)) {
          return new ActivityTaskBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_task is invalid. Received: " + tag);
      }
      case 54: {
        if ("layout/activity_topic_opus_0".equals(tag)) {
          return new ActivityTopicOpusBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_topic_opus is invalid. Received: " + tag);
      }
      case 55: {
        if ("layout/activity_topic_search_0".equals(tag)) {
          return new ActivityTopicSearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_topic_search is invalid. Received: " + tag);
      }
      case 56: {
        if ("layout/activity_unity_show_0".equals(tag)) {
          return new ActivityUnityShowBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_unity_show is invalid. Received: " + tag);
      }
      case 57: {
        if ("layout/activity_user_agreement_0".equals(tag)) {
          return new ActivityUserAgreementBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_user_agreement is invalid. Received: " + tag);
      }
      case 58: {
        if ("layout/activity_user_details_0".equals(tag)) {
          return new ActivityUserDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_user_details is invalid. Received: " + tag);
      }
      case 59: {
        if ("layout/activity_user_page_0".equals(tag)) {
          return new ActivityUserPageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_user_page is invalid. Received: " + tag);
      }
      case 60: {
        if ("layout/activity_user_shield_0".equals(tag)) {
          return new ActivityUserShieldBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_user_shield is invalid. Received: " + tag);
      }
      // The binding class name is built from the layout name with each underscore-separated part
      // capitalized. activity_userblock has no underscore inside "userblock", so its class is
      // ActivityUserblockBindingImpl with a lower-case b.
      case 61: {
        if ("layout/activity_userblock_0".equals(tag)) {
          return new ActivityUserblockBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_userblock is invalid. Received: " + tag);
      }
      case 62: {
        if ("layout/activity_usermessage_0".equals(tag)) {
          return new ActivityUsermessageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_usermessage is invalid. Received: " + tag);
      }
      case 63: {
        if ("layout/activity_video_clip_0".equals(tag)) {
          return new ActivityVideoClipBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_video_clip is invalid. Received: " + tag);
      }
      case 64: {
        if ("layout/activity_video_detail_0".equals(tag)) {
          return new ActivityVideoDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_video_detail is invalid. Received: " + tag);
      }
      case 65: {
        if ("layout/activity_video_preview_0".equals(tag)) {
          return new ActivityVideoPreviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_video_preview is invalid. Received: " + tag);
      }
      case 66: {
        if ("layout/activity_video_release_0".equals(tag)) {
          return new ActivityVideoReleaseBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_video_release is invalid. Received: " + tag);
      }
      case 67: {
        if ("layout/activity_web_0".equals(tag)) {
          return new ActivityWebBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_web is invalid. Received: " + tag);
      }
      case 68: {
        if ("layout/activity_webview_0".equals(tag)) {
          return new ActivityWebviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_webview is invalid. Received: " + tag);
      }
      case 69: {
        if ("layout/activity_work_management_0".equals(tag)) {
          return new ActivityWorkManagementBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_work_management is invalid. Received: " + tag);
      }
      // content_empty is handled in the same switch as activity_ and dialog_ layouts; blocks are
      // cut by number, not by prefix, so its case sits between case 69 and case 71.
      case 70: {
        if ("layout/content_empty_0".equals(tag)) {
          return new ContentEmptyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for content_empty is invalid. Received: " + tag);
      }
      case 71: {
        if ("layout/dialog_action_tip_0".equals(tag)) {
          return new DialogActionTipBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_action_tip is invalid. Received: " + tag);
      }
      case 72: {
        if ("layout/dialog_activity_new_0".equals(tag)) {
          return new DialogActivityNewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_activity_new is invalid. Received: " + tag);
      }
      case 73: {
        if ("layout/dialog_ban_0".equals(tag)) {
          return new DialogBanBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_ban is invalid. Received: " + tag);
      }
      case 74: {
        if ("layout/dialog_bottom_edit_0".equals(tag)) {
          return new DialogBottomEditBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_bottom_edit is invalid. Received: " + tag);
      }
      // The tag keeps the layout's own _2 and adds _0, giving "layout/dialog_bottom_edit_2_0".
      // Because equals needs the whole string, the tag of dialog_bottom_edit,
      // "layout/dialog_bottom_edit_0", throws here instead of matching.
      case 75: {
        if ("layout/dialog_bottom_edit_2_0".equals(tag)) {
          return new DialogBottomEdit2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_bottom_edit_2 is invalid. Received: " + tag);
      }
      case 76: {
        if ("layout/dialog_bottom_name_edit_0".equals(tag)) {
          return new DialogBottomNameEditBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_bottom_name_edit is invalid. Received: " + tag);
      }
      case 77: {
        if ("layout/dialog_change_0".equals(tag)) {
          return new DialogChangeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_change is invalid. Received: " + tag);
      }
      case 78: {
        if ("layout/dialog_choose_activity_0".equals(tag)) {
          return new DialogChooseActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_choose_activity is invalid. Received: " + tag);
      }
      case 79: {
        if ("layout/dialog_collection_catalogue_0".equals(tag)) {
          return new DialogCollectionCatalogueBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_collection_catalogue is invalid. Received: " + tag);
      }
      case 80: {
        if ("layout/dialog_comic_catalogue_0".equals(tag)) {
          return new DialogComicCatalogueBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_comic_catalogue is invalid. Received: " + tag);
      }
      case 81: {
        if ("layout/dialog_comment_click_0".equals(tag)) {
          return new DialogCommentClickBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_comment_click is invalid. Received: " + tag);
      }
      case 82: {
        if ("layout/dialog_comment_opus_0".equals(tag)) {
          return new DialogCommentOpusBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_comment_opus is invalid. Received: " + tag);
      }
      case 83: {
        if ("layout/dialog_cover_0".equals(tag)) {
          return new DialogCoverBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_cover is invalid. Received: " + tag);
      }
      case 84: {
        if ("layout/dialog_force_update_0".equals(tag)) {
          return new DialogForceUpdateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_force_update is invalid. Received: " + tag);
      }
      case 85: {
        if ("layout/dialog_home_video_new_0".equals(tag)) {
          return new DialogHomeVideoNewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_home_video_new is invalid. Received: " + tag);
      }
      case 86: {
        if ("layout/dialog_land_comment_click_0".equals(tag)) {
          return new DialogLandCommentClickBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_land_comment_click is invalid. Received: " + tag);
      }
      case 87: {
        if ("layout/dialog_login_0".equals(tag)) {
          return new DialogLoginBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_login is invalid. Received: " + tag);
      }
      case 88: {
        if ("layout/dialog_photo_0".equals(tag)) {
          return new DialogPhotoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_photo is invalid. Received: " + tag);
      }
      case 89: {
        if ("layout/dialog_photo_window_0".equals(tag)) {
          return new DialogPhotoWindowBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_photo_window is invalid. Received: " + tag);
      }
      case 90: {
        if ("layout/dialog_pip_0".equals(tag)) {
          return new DialogPipBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_pip is invalid. Received: " + tag);
      }
      // dialog_piprepeat has no inner underscore, so its class is DialogPiprepeatBindingImpl and
      // its tag "layout/dialog_piprepeat_0"; it sits at 91 right after dialog_pip at 90.
      case 91: {
        if ("layout/dialog_piprepeat_0".equals(tag)) {
          return new DialogPiprepeatBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_piprepeat is invalid. Received: " + tag);
      }
      case 92: {
        if ("layout/dialog_progress_0".equals(tag)) {
          return new DialogProgressBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_progress is invalid. Received: " + tag);
      }
      case 93: {
        if ("layout/dialog_random_name_0".equals(tag)) {
          return new DialogRandomNameBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_random_name is invalid. Received: " + tag);
      }
      case 94: {
        if ("layout/dialog_rec_auth_0".equals(tag)) {
          return new DialogRecAuthBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_rec_auth is invalid. Received: " + tag);
      }
      case 95: {
        if ("layout/dialog_resolution_ratio_0".equals(tag)) {
          return new DialogResolutionRatioBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_resolution_ratio is invalid. Received: " + tag);
      }
      case 96: {
        if ("layout/dialog_role_edit_loading_0".equals(tag)) {
          return new DialogRoleEditLoadingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_role_edit_loading is invalid. Received: " + tag);
      }
      case 97: {
        if ("layout/dialog_select_interest_0".equals(tag)) {
          return new DialogSelectInterestBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_select_interest is invalid. Received: " + tag);
      }
      // dialog_share shares its prefix with six later layouts, dialog_share_assistant through
      // dialog_share_web, yet only "layout/dialog_share_0" matches this case.
      case 98: {
        if ("layout/dialog_share_0".equals(tag)) {
          return new DialogShareBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_share is invalid. Received: " + tag);
      }
      case 99: {
        if ("layout/dialog_share_assistant_0".equals(tag)) {
          return new DialogShareAssistantBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_share_assistant is invalid. Received: " + tag);
      }
      // Last case of this block; dialog_share_expression at 101 lives in
      // internalGetViewDataBinding2.
      case 100: {
        if ("layout/dialog_share_comic_0".equals(tag)) {
          return new DialogShareComicBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_share_comic is invalid. Received: " + tag);
      }
    }
    // Null only for a number this block has no case for, which getDataBinder's division never
    // produces.
    return null;
  }

  /**
   * Maps an internal layout id to a new binding for that layout's view. Each id from 101 to 150
   * stands for one layout, and the ids follow the alphabetical order of the layout names. Within a
   * case, the id, the tag literal, the exception text and the constructor must all name the same
   * layout. If one of them is changed without the others, that case either always throws or builds a
   * binding for the wrong layout.
   *
   * Returns a fresh binding object each time a case matches; nothing is cached or reused between
   * calls. The tag must equal "layout/<layout name>_0" exactly. A tag from any other layout, a
   * differently suffixed tag, a non-String object or null all fail the match.
   */
  private final ViewDataBinding internalGetViewDataBinding2(DataBindingComponent bindingComponent,
      View view, int internalId, Object tag) {
    // dialog_ layouts 101 to 120 and fragment_ layouts 121 to 150 share this switch.
    switch(internalId) {
      // Trace: 101 gives (101 - 1) / 50 = 2, so dialog_share_expression is the first case of this
      // block.
      case 101: {
        if ("layout/dialog_share_expression_0".equals(tag)) {
          return new DialogShareExpressionBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_share_expression is invalid. Received: " + tag);
      }
      case  102: {
        if ("layout/dialog_share_moments_0".equals(tag)) {
          return new DialogShareMomentsBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_share_moments is invalid. Received: " + tag);
      }
      case  103: {
        if ("layout/dialog_share_video_0".equals(tag)) {
          return new DialogShareVideoBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_share_video is invalid. Received: " + tag);
      }
      case  104: {
        if ("layout/dialog_share_web_0".equals(tag)) {
          return new DialogShareWebBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_share_web is invalid. Received: " + tag);
      }
      case  105: {
        if ("layout/dialog_sign_0".equals(tag)) {
          return new DialogSignBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_sign is invalid. Received: " + tag);
      }
      case  106: {
        if ("layout/dialog_sourcedownload_0".equals(tag)) {
          return new DialogSourcedownloadBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_sourcedownload is invalid. Received: " + tag);
      }
      case  107: {
        if ("layout/dialog_topic_0".equals(tag)) {
          return new DialogTopicBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_topic is invalid. Received: " + tag);
      }
      case  108: {
        if ("layout/dialog_update_0".equals(tag)) {
          return new DialogUpdateBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_update is invalid. Received: " + tag);
      }
      case  109: {
        if ("layout/dialog_update_authority_0".equals(tag)) {
          return new DialogUpdateAuthorityBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_update_authority is invalid. Received: " + tag);
      }
      case  110: {
        if ("layout/dialog_video_adjust_0".equals(tag)) {
          return new DialogVideoAdjustBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_video_adjust is invalid. Received: " + tag);
      }
      case  111: {
        if ("layout/dialog_video_clip_0".equals(tag)) {
          return new DialogVideoClipBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_video_clip is invalid. Received: " + tag);
      }
      case  112: {
        if ("layout/dialog_video_effect_0".equals(tag)) {
          return new DialogVideoEffectBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_video_effect is invalid. Received: " + tag);
      }
      case  113: {
        if ("layout/dialog_video_filter_0".equals(tag)) {
          return new DialogVideoFilterBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_video_filter is invalid. Received: " + tag);
      }
      case  114: {
        if ("layout/dialog_video_graffiti_0".equals(tag)) {
          return new DialogVideoGraffitiBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_video_graffiti is invalid. Received: " + tag);
      }
      case  115: {
        if ("layout/dialog_video_more_setting_0".equals(tag)) {
          return new DialogVideoMoreSettingBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_video_more_setting is invalid. Received: " + tag);
      }
      case  116: {
        if ("layout/dialog_video_proportion_0".equals(tag)) {
          return new DialogVideoProportionBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_video_proportion is invalid. Received: " + tag);
      }
      case  117: {
        if ("layout/dialog_video_share_0".equals(tag)) {
          return new DialogVideoShareBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_video_share is invalid. Received: " + tag);
      }
      case  118: {
        if ("layout/dialog_video_state_0".equals(tag)) {
          return new DialogVideoStateBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_video_state is invalid. Received: " + tag);
      }
      case  119: {
        if ("layout/dialog_video_sticker_0".equals(tag)) {
          return new DialogVideoStickerBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_video_sticker is invalid. Received: " + tag);
      }
      // Last dialog_ case; fragment_add_text at 121 follows in the same switch.
      case  120: {
        if ("layout/dialog_video_text_0".equals(tag)) {
          return new DialogVideoTextBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_video_text is invalid. Received: " + tag);
      }
      case  121: {
        if ("layout/fragment_add_text_0".equals(tag)) {
          return new FragmentAddTextBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_add_text is invalid. Received: " + tag);
      }
      case  122: {
        if ("layout/fragment_bubble_0".equals(tag)) {
          return new FragmentBubbleBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_bubble is invalid. Received: " + tag);
      }
      case  123: {
        if ("layout/fragment_column_all_0".equals(tag)) {
          return new FragmentColumnAllBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_column_all is invalid. Received: " + tag);
      }
      case  124: {
        if ("layout/fragment_column_article_0".equals(tag)) {
          return new FragmentColumnArticleBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_column_article is invalid. Received: " + tag);
      }
      case  125: {
        if ("layout/fragment_column_new_0".equals(tag)) {
          return new FragmentColumnNewBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_column_new is invalid. Received: " + tag);
      }
      case  126: {
        if ("layout/fragment_create_item_0".equals(tag)) {
          return new FragmentCreateItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_create_item is invalid. Received: " + tag);
      }
      case  127: {
        if ("layout/fragment_create_new_0".equals(tag)) {
          return new FragmentCreateNewBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_create_new is invalid. Received: " + tag);
      }
      case  128: {
        if ("layout/fragment_create_web_0".equals(tag)) {
          return new FragmentCreateWebBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_create_web is invalid. Received: " + tag);
      }
      // fragment_creates at 129 sits after fragment_create_web at 128 and before
      // fragment_creator_action at 130, since "create_" sorts before "creates" and "creates" sorts
      // before "creator"; its tag is "layout/fragment_creates_0".
      case  129: {
        if ("layout/fragment_creates_0".equals(tag)) {
          return new FragmentCreatesBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_creates is invalid. Received: " + tag);
      }
      case  130: {
        if ("layout/fragment_creator_action_0".equals(tag)) {
          return new FragmentCreatorActionBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_creator_action is invalid. Received: " + tag);
      }
      case  131: {
        if ("layout/fragment_creator_ae_template_0".equals(tag)) {
          return new FragmentCreatorAeTemplateBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_creator_ae_template is invalid. Received: " + tag);
      }
      case  132: {
        if ("layout/fragment_creator_download_0".equals(tag)) {
          return new FragmentCreatorDownloadBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_creator_download is invalid. Received: " + tag);
      }
      case  133: {
        if ("layout/fragment_creator_manage_works_0".equals(tag)) {
          return new FragmentCreatorManageWorksBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_creator_manage_works is invalid. Received: " + tag);
      }
      case  134: {
        if ("layout/fragment_creator_model_0".equals(tag)) {
          return new FragmentCreatorModelBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_creator_model is invalid. Received: " + tag);
      }
      case  135: {
        if ("layout/fragment_creator_upload_0".equals(tag)) {
          return new FragmentCreatorUploadBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_creator_upload is invalid. Received: " + tag);
      }
      case  136: {
        if ("layout/fragment_creator_video_library_0".equals(tag)) {
          return new FragmentCreatorVideoLibraryBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_creator_video_library is invalid. Received: " + tag);
      }
      case  137: {
        if ("layout/fragment_creator_wallet_0".equals(tag)) {
          return new FragmentCreatorWalletBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_creator_wallet is invalid. Received: " + tag);
      }
      // Two-letter name parts are capitalized like any other part, so fragment_cu_dc becomes
      // FragmentCuDcBindingImpl, while the tag keeps the lower-case file name.
      case  138: {
        if ("layout/fragment_cu_dc_0".equals(tag)) {
          return new FragmentCuDcBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_cu_dc is invalid. Received: " + tag);
      }
      case  139: {
        if ("layout/fragment_cu_follow_0".equals(tag)) {
          return new FragmentCuFollowBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_cu_follow is invalid. Received: " + tag);
      }
      case  140: {
        if ("layout/fragment_cu_player_list_0".equals(tag)) {
          return new FragmentCuPlayerListBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_cu_player_list is invalid. Received: " + tag);
      }
      case  141: {
        if ("layout/fragment_cu_rec_0".equals(tag)) {
          return new FragmentCuRecBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_cu_rec is invalid. Received: " + tag);
      }
      case  142: {
        if ("layout/fragment_emoji_list_0".equals(tag)) {
          return new FragmentEmojiListBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_emoji_list is invalid. Received: " + tag);
      }
      case  143: {
        if ("layout/fragment_featured_page_0".equals(tag)) {
          return new FragmentFeaturedPageBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_featured_page is invalid. Received: " + tag);
      }
      case  144: {
        if ("layout/fragment_freport_0".equals(tag)) {
          return new FragmentFreportBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_freport is invalid. Received: " + tag);
      }
      case  145: {
        if ("layout/fragment_home_article_0".equals(tag)) {
          return new FragmentHomeArticleBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_home_article is invalid. Received: " + tag);
      }
      case  146: {
        if ("layout/fragment_home_classification_0".equals(tag)) {
          return new FragmentHomeClassificationBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_home_classification is invalid. Received: " + tag);
      }
      case  147: {
        if ("layout/fragment_home_column_classification_0".equals(tag)) {
          return new FragmentHomeColumnClassificationBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_home_column_classification is invalid. Received: " + tag);
      }
      case  148: {
        if ("layout/fragment_home_comic_0".equals(tag)) {
          return new FragmentHomeComicBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_home_comic is invalid. Received: " + tag);
      }
      case  149: {
        if ("layout/fragment_home_hot_0".equals(tag)) {
          return new FragmentHomeHotBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_home_hot is invalid. Received: " + tag);
      }
      // Last case here; fragment_insert_coins at 151 is handled by internalGetViewDataBinding3.
      case  150: {
        if ("layout/fragment_home_sldup_0".equals(tag)) {
          return new FragmentHomeSldupBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_home_sldup is invalid. Received: " + tag);
      }
    }
    // Null only for numbers outside 101 to 150.
    return null;
  }

  /**
   * Validates layout tags for internal layout ids and creates the matching binding implementation.
   *
   * Maps an internal layout id in the range 151 to 200 to a new binding for the inflated root
   * view. A matching id and tag give a fresh binding object on every call, and nothing is cached.
   * An id outside this range falls through to a null return. An id inside it with the wrong tag
   * throws instead. So null means "not handled here" and an exception means "handled here but the
   * view does not match". Callers can tell the two apart, so both paths must stay distinct.
   */
  private final ViewDataBinding internalGetViewDataBinding3(DataBindingComponent component,
      android.view.View view, int internalId, Object tag) {
    // Covers 151 to 200: the rest of the fragment_ layouts, all six input_ layouts and the first
    // eleven item_ layouts.
    switch(internalId) {
      // Trace: fragment_insert_coins maps to 151, and (151 - 1) / 50 = 3 selects this method.
      case  151: {
        if ("layout/fragment_insert_coins_0".equals(tag)) {
          return new FragmentInsertCoinsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_insert_coins is invalid. Received: " + tag);
      }
      case  152: {
        if ("layout/fragment_list_0".equals(tag)) {
          return new FragmentListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_list is invalid. Received: " + tag);
      }
      // fragment_list2 has its own case and class, FragmentList2BindingImpl. The tag of
      // fragment_list, "layout/fragment_list_0", fails this equals and would throw, and the
      // reverse holds in case 152.
      case  153: {
        if ("layout/fragment_list2_0".equals(tag)) {
          return new FragmentList2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_list2 is invalid. Received: " + tag);
      }
      case  154: {
        if ("layout/fragment_mine_0".equals(tag)) {
          return new FragmentMineBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_mine is invalid. Received: " + tag);
      }
      // The tag keeps the digit-letter suffix of the name, "layout/fragment_mine_2d_0", and the
      // class carries it as Mine2d.
      case  155: {
        if ("layout/fragment_mine_2d_0".equals(tag)) {
          return new FragmentMine2dBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_mine_2d is invalid. Received: " + tag);
      }
      case  156: {
        if ("layout/fragment_mine_3d_0".equals(tag)) {
          return new FragmentMine3dBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_mine_3d is invalid. Received: " + tag);
      }
      case  157: {
        if ("layout/fragment_mine_classification_0".equals(tag)) {
          return new FragmentMineClassificationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_mine_classification is invalid. Received: " + tag);
      }
      case  158: {
        if ("layout/fragment_mine_image_0".equals(tag)) {
          return new FragmentMineImageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_mine_image is invalid. Received: " + tag);
      }
      case  159: {
        if ("layout/fragment_opus_item_0".equals(tag)) {
          return new FragmentOpusItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_opus_item is invalid. Received: " + tag);
      }
      case  160: {
        if ("layout/fragment_opus_like_0".equals(tag)) {
          return new FragmentOpusLikeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_opus_like is invalid. Received: " + tag);
      }
      case  161: {
        if ("layout/fragment_player_item_0".equals(tag)) {
          return new FragmentPlayerItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_player_item is invalid. Received: " + tag);
      }
      case  162: {
        if ("layout/fragment_player_item_land_0".equals(tag)) {
          return new FragmentPlayerItemLandBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_player_item_land is invalid. Received: " + tag);
      }
      case  163: {
        if ("layout/fragment_player_list_0".equals(tag)) {
          return new FragmentPlayerListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_player_list is invalid. Received: " + tag);
      }
      case  164: {
        if ("layout/fragment_same_list_0".equals(tag)) {
          return new FragmentSameListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_same_list is invalid. Received: " + tag);
      }
      case  165: {
        if ("layout/fragment_select_interest_land_0".equals(tag)) {
          return new FragmentSelectInterestLandBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_select_interest_land is invalid. Received: " + tag);
      }
      case  166: {
        if ("layout/fragment_share_show_0".equals(tag)) {
          return new FragmentShareShowBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_share_show is invalid. Received: " + tag);
      }
      case  167: {
        if ("layout/fragment_square_0".equals(tag)) {
          return new FragmentSquareBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_square is invalid. Received: " + tag);
      }
      case  168: {
        if ("layout/fragment_square_result_0".equals(tag)) {
          return new FragmentSquareResultBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_square_result is invalid. Received: " + tag);
      }
      case  169: {
        if ("layout/fragment_square_result_item_0".equals(tag)) {
          return new FragmentSquareResultItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_square_result_item is invalid. Received: " + tag);
      }
      case  170: {
        if ("layout/fragment_sreport_0".equals(tag)) {
          return new FragmentSreportBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_sreport is invalid. Received: " + tag);
      }
      case  171: {
        if ("layout/fragment_style_0".equals(tag)) {
          return new FragmentStyleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_style is invalid. Received: " + tag);
      }
      case  172: {
        if ("layout/fragment_topic_0".equals(tag)) {
          return new FragmentTopicBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_topic is invalid. Received: " + tag);
      }
      case  173: {
        if ("layout/fragment_topic_search_0".equals(tag)) {
          return new FragmentTopicSearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_topic_search is invalid. Received: " + tag);
      }
      case  174: {
        if ("layout/fragment_user_2d_0".equals(tag)) {
          return new FragmentUser2dBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_user_2d is invalid. Received: " + tag);
      }
      case  175: {
        if ("layout/fragment_user_classification_0".equals(tag)) {
          return new FragmentUserClassificationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_user_classification is invalid. Received: " + tag);
      }
      case  176: {
        if ("layout/fragment_video_authority_land_0".equals(tag)) {
          return new FragmentVideoAuthorityLandBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_video_authority_land is invalid. Received: " + tag);
      }
      case  177: {
        if ("layout/fragment_video_collection_land_0".equals(tag)) {
          return new FragmentVideoCollectionLandBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_video_collection_land is invalid. Received: " + tag);
      }
      case  178: {
        if ("layout/fragment_video_comment_land_0".equals(tag)) {
          return new FragmentVideoCommentLandBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_video_comment_land is invalid. Received: " + tag);
      }
      case  179: {
        if ("layout/fragment_video_manager_0".equals(tag)) {
          return new FragmentVideoManagerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_video_manager is invalid. Received: " + tag);
      }
      case  180: {
        if ("layout/fragment_video_share_land_0".equals(tag)) {
          return new FragmentVideoShareLandBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_video_share_land is invalid. Received: " + tag);
      }
      case  181: {
        if ("layout/fragment_video_speed_land_0".equals(tag)) {
          return new FragmentVideoSpeedLandBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_video_speed_land is invalid. Received: " + tag);
      }
      case  182: {
        if ("layout/fragment_word_art_0".equals(tag)) {
          return new FragmentWordArtBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_word_art is invalid. Received: " + tag);
      }
      case  183: {
        if ("layout/fragment_works_video_locality_0".equals(tag)) {
          return new FragmentWorksVideoLocalityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_works_video_locality is invalid. Received: " + tag);
      }
      case  184: {
        if ("layout/input_collection_info_edit_0".equals(tag)) {
          return new InputCollectionInfoEditBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for input_collection_info_edit is invalid. Received: " + tag);
      }
      case  185: {
        if ("layout/input_comment_land_0".equals(tag)) {
          return new InputCommentLandBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for input_comment_land is invalid. Received: " + tag);
      }
      // input_comment_land2 ends in a digit with no underscore, so its tag is
      // "layout/input_comment_land2_0" and its class InputCommentLand2BindingImpl.
      case  186: {
        if ("layout/input_comment_land2_0".equals(tag)) {
          return new InputCommentLand2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for input_comment_land2 is invalid. Received: " + tag);
      }
      case  187: {
        if ("layout/input_moments_0".equals(tag)) {
          return new InputMomentsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for input_moments is invalid. Received: " + tag);
      }
      case  188: {
        if ("layout/input_opus_moments_0".equals(tag)) {
          return new InputOpusMomentsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for input_opus_moments is invalid. Received: " + tag);
      }
      case  189: {
        if ("layout/input_opus_moments2_0".equals(tag)) {
          return new InputOpusMoments2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for input_opus_moments2 is invalid. Received: " + tag);
      }
      // First item_ case. The layout name already ends in a digit, so the tag reads
      // "layout/item_action_manager0_0", the name followed by _0.
      case  190: {
        if ("layout/item_action_manager0_0".equals(tag)) {
          return new ItemActionManager0BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_action_manager0 is invalid. Received: " + tag);
      }
      case  191: {
        if ("layout/item_action_manager1_0".equals(tag)) {
          return new ItemActionManager1BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_action_manager1 is invalid. Received: " + tag);
      }
      case  192: {
        if ("layout/item_action_manager2_0".equals(tag)) {
          return new ItemActionManager2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_action_manager2 is invalid. Received: " + tag);
      }
      case  193: {
        if ("layout/item_action_manager3_0".equals(tag)) {
          return new ItemActionManager3BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_action_manager3 is invalid. Received: " + tag);
      }
      case  194: {
        if ("layout/item_action_manager4_0".equals(tag)) {
          return new ItemActionManager4BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_action_manager4 is invalid. Received: " + tag);
      }
      case  195: {
        if ("layout/item_action_manager5_0".equals(tag)) {
          return new ItemActionManager5BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_action_manager5 is invalid. Received: " + tag);
      }
      case  196: {
        if ("layout/item_action_manager6_0".equals(tag)) {
          return new ItemActionManager6BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_action_manager6 is invalid. Received: " + tag);
      }
      case  197: {
        if ("layout/item_add_text_0".equals(tag)) {
          return new ItemAddTextBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_add_text is invalid. Received: " + tag);
      }
      case  198: {
        if ("layout/item_album_select_0".equals(tag)) {
          return new ItemAlbumSelectBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_album_select is invalid. Received: " + tag);
      }
      case  199: {
        if ("layout/item_at_user_0".equals(tag)) {
          return new ItemAtUserBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_at_user is invalid. Received: " + tag);
      }
      // Last case here; item_chapter_content at 201 goes to internalGetViewDataBinding4.
      case  200: {
        if ("layout/item_chapter_0".equals(tag)) {
          return new ItemChapterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_chapter is invalid. Received: " + tag);
      }
    }
    // Null only for numbers outside 151 to 200, which getDataBinder does not send here.
    return null;
  }

  /**
   * Each binding is picked by two keys that must agree: the numeric layout id and the tag string on
   * the root view. A known id with a wrong tag throws instead of building a binding for a view it
   * does not describe.
   */
  // Maps layout ids 201 to 250 to their generated binding class after checking the layout tag.
  private final ViewDataBinding internalGetViewDataBinding4(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // Covers 201 to 250. Six cases here accept two tags, one from the plain layout directory and
    // one from layout-v28, each leading to its own binding class.
    switch(internalId) {
      case 201: {
        if ("layout/item_chapter_content_0".equals(tag)) {
          return new ItemChapterContentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_chapter_content is invalid. Received: " + tag);
      }
      case 202: {
        if ("layout/item_choose_activity_0".equals(tag)) {
          return new ItemChooseActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_choose_activity is invalid. Received: " + tag);
      }
      case 203: {
        if ("layout/item_collection_add_video_0".equals(tag)) {
          return new ItemCollectionAddVideoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_collection_add_video is invalid. Received: " + tag);
      }
      case 204: {
        if ("layout/item_collection_all_video_0".equals(tag)) {
          return new ItemCollectionAllVideoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_collection_all_video is invalid. Received: " + tag);
      }
      case 205: {
        if ("layout/item_collection_part_video_0".equals(tag)) {
          return new ItemCollectionPartVideoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_collection_part_video is invalid. Received: " + tag);
      }
      case 206: {
        if ("layout/item_collection_video_0".equals(tag)) {
          return new ItemCollectionVideoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_collection_video is invalid. Received: " + tag);
      }
      // item_column has two inflatable files under one resource id, so this case tries both tags.
      // Android picks the layout-v28 file on devices at API level 28 or higher, and the tag on the
      // inflated root shows which file was used.
      case 207: {
        if ("layout/item_column_0".equals(tag)) {
          // Built when the root carries the plain directory tag, "layout/item_column_0".
          return new ItemColumnBindingImpl(component, view);
        }
        // Built when the root carries "layout-v28/item_column_0". The V28 class name inserts V28
        // between Binding and Impl, and it is tied to that directory's file.
        if ("layout-v28/item_column_0".equals(tag)) {
          return new ItemColumnBindingV28Impl(component, view);
        }
        // Throws only when neither tag matched, for example a tag starting "layout-land/", which
        // this case has no branch for.
        throw new IllegalArgumentException("The tag for item_column is invalid. Received: " + tag);
      }
      case 208: {
        if ("layout/item_column_hot_0".equals(tag)) {
          return new ItemColumnHotBindingImpl(component, view);
        }
        if ("layout-v28/item_column_hot_0".equals(tag)) {
          return new ItemColumnHotBindingV28Impl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_column_hot is invalid. Received: " + tag);
      }
      // Skeleton layouts such as item_column_hot_skeleton have a single tag and a single class, so
      // their cases follow the one-branch pattern.
      case 209: {
        if ("layout/item_column_hot_skeleton_0".equals(tag)) {
          return new ItemColumnHotSkeletonBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_column_hot_skeleton is invalid. Received: " + tag);
      }
      case 210: {
        if ("layout/item_column_skeleton_0".equals(tag)) {
          return new ItemColumnSkeletonBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_column_skeleton is invalid. Received: " + tag);
      }
      case 211: {
        if ("layout/item_comic_0".equals(tag)) {
          return new ItemComicBindingImpl(component, view);
        }
        if ("layout-v28/item_comic_0".equals(tag)) {
          return new ItemComicBindingV28Impl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_comic is invalid. Received: " + tag);
      }
      // Here the layout-v28 tag is tested first, the reverse of item_column. The order changes
      // nothing: the tag can equal at most one of the two literals, so the same binding is built
      // either way.
      case 212: {
        if ("layout-v28/item_comic_detail_hot_0".equals(tag)) {
          return new ItemComicDetailHotBindingV28Impl(component, view);
        }
        if ("layout/item_comic_detail_hot_0".equals(tag)) {
          return new ItemComicDetailHotBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_comic_detail_hot is invalid. Received: " + tag);
      }
      case 213: {
        if ("layout/item_comic_skel_0".equals(tag)) {
          return new ItemComicSkelBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_comic_skel is invalid. Received: " + tag);
      }
      case 214: {
        if ("layout/item_comment_media_select_0".equals(tag)) {
          return new ItemCommentMediaSelectBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_comment_media_select is invalid. Received: " + tag);
      }
      case 215: {
        if ("layout/item_create_au_0".equals(tag)) {
          return new ItemCreateAuBindingImpl(component, view);
        }
        if ("layout-v28/item_create_au_0".equals(tag)) {
          // ItemCreateAuBindingV28Impl is built for "layout-v28/item_create_au_0" and
          // ItemCreateAuBindingImpl just above for the plain tag; any third tag throws.
          return new ItemCreateAuBindingV28Impl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_create_au is invalid. Received: " + tag);
      }
      case 216: {
        if ("layout/item_create_menu_0".equals(tag)) {
          return new ItemCreateMenuBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_create_menu is invalid. Received: " + tag);
      }
      case 217: {
        if ("layout/item_creator_action_0".equals(tag)) {
          return new ItemCreatorActionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_creator_action is invalid. Received: " + tag);
      }
      case 218: {
        if ("layout/item_creator_ae_template_0".equals(tag)) {
          return new ItemCreatorAeTemplateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_creator_ae_template is invalid. Received: " + tag);
      }
      case 219: {
        if ("layout/item_creator_manager_0".equals(tag)) {
          return new ItemCreatorManagerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_creator_manager is invalid. Received: " + tag);
      }
      case 220: {
        if ("layout/item_creator_music_0".equals(tag)) {
          return new ItemCreatorMusicBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_creator_music is invalid. Received: " + tag);
      }
      case 221: {
        if ("layout/item_cu_topic_0".equals(tag)) {
          return new ItemCuTopicBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_cu_topic is invalid. Received: " + tag);
      }
      case 222: {
        if ("layout/item_cu_topic_more_opus_0".equals(tag)) {
          return new ItemCuTopicMoreOpusBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_cu_topic_more_opus is invalid. Received: " + tag);
      }
      // Like item_comic_detail_hot, this case checks the layout-v28 tag first; the result is the
      // same in either order.
      case 223: {
        if ("layout-v28/item_cu_topic_opus_0".equals(tag)) {
          return new ItemCuTopicOpusBindingV28Impl(component, view);
        }
        if ("layout/item_cu_topic_opus_0".equals(tag)) {
          return new ItemCuTopicOpusBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_cu_topic_opus is invalid. Received: " + tag);
      }
      case 224: {
        if ("layout/item_cu_topic_opus_skeleton_0".equals(tag)) {
          return new ItemCuTopicOpusSkeletonBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_cu_topic_opus_skeleton is invalid. Received: " + tag);
      }
      case 225: {
        if ("layout/item_cu_topic_skeleton_0".equals(tag)) {
          return new ItemCuTopicSkeletonBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_cu_topic_skeleton is invalid. Received: " + tag);
      }
      case 226: {
        if ("layout/item_download_manager_0".equals(tag)) {
          return new ItemDownloadManagerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_download_manager is invalid. Received: " + tag);
      }
      case 227: {
        if ("layout/item_dynamic_topic_0".equals(tag)) {
          return new ItemDynamicTopicBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_dynamic_topic is invalid. Received: " + tag);
      }
      case 228: {
        if ("layout/item_face_picture_select_0".equals(tag)) {
          return new ItemFacePictureSelectBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_face_picture_select is invalid. Received: " + tag);
      }
      case 229: {
        if ("layout/item_graffiti_color_0".equals(tag)) {
          return new ItemGraffitiColorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_graffiti_color is invalid. Received: " + tag);
      }
      case 230: {
        if ("layout/item_grid_0".equals(tag)) {
          return new ItemGridBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_grid is invalid. Received: " + tag);
      }
      case 231: {
        if ("layout/item_home_column_tab_0".equals(tag)) {
          return new ItemHomeColumnTabBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_home_column_tab is invalid. Received: " + tag);
      }
      case 232: {
        if ("layout/item_home_course_0".equals(tag)) {
          return new ItemHomeCourseBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_home_course is invalid. Received: " + tag);
      }
      case 233: {
        if ("layout/item_list_creator_wallet_0".equals(tag)) {
          return new ItemListCreatorWalletBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_list_creator_wallet is invalid. Received: " + tag);
      }
      // item_mine is the first of sixteen cases whose tags start "layout/item_mine"; only the
      // exact string "layout/item_mine_0" matches this one.
      case 234: {
        if ("layout/item_mine_0".equals(tag)) {
          return new ItemMineBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_mine is invalid. Received: " + tag);
      }
      case 235: {
        if ("layout/item_mine_bs_skel_0".equals(tag)) {
          return new ItemMineBsSkelBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_mine_bs_skel is invalid. Received: " + tag);
      }
      case 236: {
        if ("layout/item_mine_change_0".equals(tag)) {
          return new ItemMineChangeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_mine_change is invalid. Received: " + tag);
      }
      case 237: {
        if ("layout/item_mine_character_0".equals(tag)) {
          return new ItemMineCharacterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_mine_character is invalid. Received: " + tag);
      }
      case 238: {
        if ("layout/item_mine_class_0".equals(tag)) {
          return new ItemMineClassBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_mine_class is invalid. Received: " + tag);
      }
      case 239: {
        if ("layout/item_mine_class_skel_0".equals(tag)) {
          return new ItemMineClassSkelBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_mine_class_skel is invalid. Received: " + tag);
      }
      case 240: {
        if ("layout/item_mine_comic_0".equals(tag)) {
          return new ItemMineComicBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_mine_comic is invalid. Received: " + tag);
      }
      case 241: {
        if ("layout/item_mine_fans_0".equals(tag)) {
          return new ItemMineFansBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_mine_fans is invalid. Received: " + tag);
      }
      case 242: {
        if ("layout/item_mine_history_collection_0".equals(tag)) {
          return new ItemMineHistoryCollectionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_mine_history_collection is invalid. Received: " + tag);
      }
      case 243: {
        if ("layout/item_mine_history_video_0".equals(tag)) {
          return new ItemMineHistoryVideoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_mine_history_video is invalid. Received: " + tag);
      }
      case 244: {
        if ("layout/item_mine_live_0".equals(tag)) {
          return new ItemMineLiveBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_mine_live is invalid. Received: " + tag);
      }
      case 245: {
        if ("layout/item_mine_moments_0".equals(tag)) {
          return new ItemMineMomentsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_mine_moments is invalid. Received: " + tag);
      }
      case 246: {
        if ("layout/item_mine_post_0".equals(tag)) {
          return new ItemMinePostBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_mine_post is invalid. Received: " + tag);
      }
      case 247: {
        if ("layout/item_mine_stst_0".equals(tag)) {
          return new ItemMineStstBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_mine_stst is invalid. Received: " + tag);
      }
      case 248: {
        if ("layout/item_mine_subtab_0".equals(tag)) {
          return new ItemMineSubtabBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_mine_subtab is invalid. Received: " + tag);
      }
      case 249: {
        if ("layout/item_mine_theme_0".equals(tag)) {
          return new ItemMineThemeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_mine_theme is invalid. Received: " + tag);
      }
      // Last case here; item_music_clip at 251 is handled by internalGetViewDataBinding5.
      case 250: {
        if ("layout/item_music_0".equals(tag)) {
          return new ItemMusicBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_music is invalid. Received: " + tag);
      }
    }
    // Null only for numbers outside 201 to 250.
    return null;
  }

  /**
   * Builds bindings for internal numbers 251 to 300 with the same tag check as the other switch
   * methods, but names its cases by constant.
   */
  private final ViewDataBinding internalGetViewDataBinding5(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // The case labels are static final int constants, so the switch compiles. If two of them held
    // the same value the switch would fail to compile, which guards against duplicates among 251
    // to 300 but not across the other blocks.
    switch(internalId) {
      // Trace: R.layout.item_music_clip maps to 251, (251 - 1) / 50 = 5 selects this method, and
      // LAYOUT_ITEMMUSICCLIP, which is 251, matches.
      case  LAYOUT_ITEMMUSICCLIP: {
        if ("layout/item_music_clip_0".equals(tag)) {
          return new ItemMusicClipBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_music_clip is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMUSICTYPE: {
        if ("layout/item_music_type_0".equals(tag)) {
          return new ItemMusicTypeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_music_type is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMNEWCOLLECTION: {
        if ("layout/item_new_collection_0".equals(tag)) {
          return new ItemNewCollectionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_new_collection is invalid. Received: " + tag);
      }
      // One of the two cases in this block with a layout-v28 branch. The plain tag is checked
      // first, then "layout-v28/item_new_recommended_0", and anything else throws.
      case  LAYOUT_ITEMNEWRECOMMENDED: {
        if ("layout/item_new_recommended_0".equals(tag)) {
          return new ItemNewRecommendedBindingImpl(component, view);
        }
        if ("layout-v28/item_new_recommended_0".equals(tag)) {
          return new ItemNewRecommendedBindingV28Impl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_new_recommended is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMNEWRECOMMENDEDSKEL: {
        if ("layout/item_new_recommended_skel_0".equals(tag)) {
          return new ItemNewRecommendedSkelBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_new_recommended_skel is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMOPUSDRAFT: {
        if ("layout/item_opus_draft_0".equals(tag)) {
          return new ItemOpusDraftBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_opus_draft is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMOPUSLIKE: {
        if ("layout/item_opus_like_0".equals(tag)) {
          return new ItemOpusLikeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_opus_like is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMOPUSOPUS: {
        if ("layout/item_opus_opus_0".equals(tag)) {
          return new ItemOpusOpusBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_opus_opus is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPOSE: {
        if ("layout/item_pose_0".equals(tag)) {
          return new ItemPoseBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_pose is invalid. Received: " + tag);
      }
      // The tag keeps the name's own _2: "layout/item_re_menu_exchange_2_0"; the class is
      // ItemReMenuExchange2BindingImpl.
      case  LAYOUT_ITEMREMENUEXCHANGE2: {
        if ("layout/item_re_menu_exchange_2_0".equals(tag)) {
          return new ItemReMenuExchange2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_re_menu_exchange_2 is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMRECAUTH: {
        if ("layout/item_rec_auth_0".equals(tag)) {
          return new ItemRecAuthBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_rec_auth is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMREPORTIMG: {
        if ("layout/item_report_img_0".equals(tag)) {
          return new ItemReportImgBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_report_img is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMRESIZECOLOR: {
        if ("layout/item_resize_color_0".equals(tag)) {
          return new ItemResizeColorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_resize_color is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSELECTCOVER: {
        if ("layout/item_select_cover_0".equals(tag)) {
          return new ItemSelectCoverBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_select_cover is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSQUARECOMMENT: {
        if ("layout/item_square_comment_0".equals(tag)) {
          return new ItemSquareCommentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_square_comment is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSQUARECOMMENTTWO: {
        if ("layout/item_square_comment_two_0".equals(tag)) {
          return new ItemSquareCommentTwoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_square_comment_two is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSQUAREOPUS: {
        if ("layout/item_square_opus_0".equals(tag)) {
          return new ItemSquareOpusBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_square_opus is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSQUARESEARCHUSER: {
        if ("layout/item_square_search_user_0".equals(tag)) {
          return new ItemSquareSearchUserBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_square_search_user is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSQUARESEARCHVIDEO: {
        if ("layout/item_square_search_video_0".equals(tag)) {
          return new ItemSquareSearchVideoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_square_search_video is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSTICKERLIST: {
        if ("layout/item_sticker_list_0".equals(tag)) {
          return new ItemStickerListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_sticker_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMTEMPLATEMUSIC: {
        if ("layout/item_template_music_0".equals(tag)) {
          return new ItemTemplateMusicBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_template_music is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMTOPICDISCOVER: {
        if ("layout/item_topic_discover_0".equals(tag)) {
          return new ItemTopicDiscoverBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_topic_discover is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMTOPICSEARCH: {
        if ("layout/item_topic_search_0".equals(tag)) {
          return new ItemTopicSearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_topic_search is invalid. Received: " + tag);
      }
      // Second layout-v28 case here: item_trends builds ItemTrendsBindingImpl or
      // ItemTrendsBindingV28Impl depending on which tag the root carries, and throws for any
      // other.
      case  LAYOUT_ITEMTRENDS: {
        if ("layout/item_trends_0".equals(tag)) {
          return new ItemTrendsBindingImpl(component, view);
        }
        if ("layout-v28/item_trends_0".equals(tag)) {
          return new ItemTrendsBindingV28Impl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_trends is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMTRENDSSKEL: {
        if ("layout/item_trends_skel_0".equals(tag)) {
          return new ItemTrendsSkelBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_trends_skel is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMUSERCOLLECTION: {
        if ("layout/item_user_collection_0".equals(tag)) {
          return new ItemUserCollectionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_user_collection is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMUSERGOODS: {
        if ("layout/item_user_goods_0".equals(tag)) {
          return new ItemUserGoodsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_user_goods is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMUSERTOPIC: {
        if ("layout/item_user_topic_0".equals(tag)) {
          return new ItemUserTopicBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_user_topic is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMUSERVIDEO: {
        if ("layout/item_user_video_0".equals(tag)) {
          return new ItemUserVideoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_user_video is invalid. Received: " + tag);
      }
      // item_userblock follows the same class-naming rule as activity_userblock, giving
      // ItemUserblockBindingImpl.
      case  LAYOUT_ITEMUSERBLOCK: {
        if ("layout/item_userblock_0".equals(tag)) {
          return new ItemUserblockBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_userblock is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMUSERLIVEOPUS: {
        if ("layout/item_userliveopus_0".equals(tag)) {
          return new ItemUserliveopusBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_userliveopus is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMUSERSHIELD: {
        if ("layout/item_usershield_0".equals(tag)) {
          return new ItemUsershieldBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_usershield is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMVIDEOEDITTEXTBUBBLE: {
        if ("layout/item_video_edit_text_bubble_0".equals(tag)) {
          return new ItemVideoEditTextBubbleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_video_edit_text_bubble is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMVIDEOEDITTEXTFONT: {
        if ("layout/item_video_edit_text_font_0".equals(tag)) {
          return new ItemVideoEditTextFontBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_video_edit_text_font is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMVIDEOEDITWORDART: {
        if ("layout/item_video_edit_word_art_0".equals(tag)) {
          return new ItemVideoEditWordArtBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_video_edit_word_art is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMVIDEOEFFECT: {
        if ("layout/item_video_effect_0".equals(tag)) {
          return new ItemVideoEffectBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_video_effect is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMVIDEOFILTER: {
        if ("layout/item_video_filter_0".equals(tag)) {
          return new ItemVideoFilterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_video_filter is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMVIDEOLIBLOCATION: {
        if ("layout/item_video_lib_location_0".equals(tag)) {
          return new ItemVideoLibLocationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_video_lib_location is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMVIDEOLIBMINE: {
        if ("layout/item_video_lib_mine_0".equals(tag)) {
          return new ItemVideoLibMineBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_video_lib_mine is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMVIDEOTEXTCOLOR: {
        if ("layout/item_video_text_color_0".equals(tag)) {
          return new ItemVideoTextColorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_video_text_color is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMWORKSMANAGER4: {
        if ("layout/item_works_manager_4_0".equals(tag)) {
          return new ItemWorksManager4BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_works_manager_4 is invalid. Received: " + tag);
      }
      // The layout_ cases, 292 to 295, use the same check. The tag is "layout/" followed by the
      // full layout name, so here it reads "layout/layout_footer_view_0".
      case  LAYOUT_LAYOUTFOOTERVIEW: {
        if ("layout/layout_footer_view_0".equals(tag)) {
          return new LayoutFooterViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_footer_view is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTRECYCLEREMPTYVIEW: {
        if ("layout/layout_recycler_empty_view_0".equals(tag)) {
          return new LayoutRecyclerEmptyViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_recycler_empty_view is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTRECYCLERLIVEEMPTYVIEW: {
        if ("layout/layout_recycler_live_empty_view_0".equals(tag)) {
          return new LayoutRecyclerLiveEmptyViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_recycler_live_empty_view is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTSEARCHEMPTYVIEW: {
        if ("layout/layout_search_empty_view_0".equals(tag)) {
          return new LayoutSearchEmptyViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_search_empty_view is invalid. Received: " + tag);
      }
      case  LAYOUT_MINEITEMEMPTY: {
        if ("layout/mine_item_empty_0".equals(tag)) {
          return new MineItemEmptyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for mine_item_empty is invalid. Received: " + tag);
      }
      // notify_action_create_failed and notify_action_created share a long prefix;
      // "layout/notify_action_create_failed_0" and "layout/notify_action_created_0" differ after
      // "create", and exact matching keeps them apart.
      case  LAYOUT_NOTIFYACTIONCREATEFAILED: {
        if ("layout/notify_action_create_failed_0".equals(tag)) {
          return new NotifyActionCreateFailedBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for notify_action_create_failed is invalid. Received: " + tag);
      }
      case  LAYOUT_NOTIFYACTIONCREATED: {
        if ("layout/notify_action_created_0".equals(tag)) {
          return new NotifyActionCreatedBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for notify_action_created is invalid. Received: " + tag);
      }
      case  LAYOUT_NOTIFYACTIONUPLOADFAILED: {
        if ("layout/notify_action_upload_failed_0".equals(tag)) {
          return new NotifyActionUploadFailedBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for notify_action_upload_failed is invalid. Received: " + tag);
      }
      // Last case of the last block; LAYOUT_POPUPNEWRECOMMENDEDFILTER is 300.
      case  LAYOUT_POPUPNEWRECOMMENDEDFILTER: {
        if ("layout/popup_new_recommended_filter_0".equals(tag)) {
          return new PopupNewRecommendedFilterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for popup_new_recommended_filter is invalid. Received: " + tag);
      }
    }
    // Null only for numbers outside 251 to 300.
    return null;
  }

  /**
   * Resolves a resource id to a binding for one inflated root. An unknown id returns null, a known
   * id with a null tag throws RuntimeException, and a known id with a wrong tag throws
   * IllegalArgumentException from the block method. Example: an id that maps to 212 gives (212 -
   * 1) / 50 = 4, so internalGetViewDataBinding4 builds the binding.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get returns 0 for a key it does not hold, so any resource id absent from the
    // static block comes back as 0.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Every stored value is between 1 and 300, so this test separates known layouts from unknown
    // ones; an unknown id skips to return null without reading the tag.
    if(localizedLayoutId > 0) {
      // The tag is read only once the layout is known, and the same object is handed to the block
      // method for matching.
      final Object tag = view.getTag();
      // A null tag is rejected here, before any block runs, so the block methods always compare
      // against a real object.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each internalGetViewDataBinding method handles a block of 50 layouts
      switch((localizedLayoutId - 1) / 50) {
        // Integer division groups the numbers: 1 to 50 give 0, 51 to 100 give 1, and so on, so
        // each block method is only called with numbers it has cases for.
        case 0: {
          return internalGetViewDataBinding0(component, view, localizedLayoutId, tag);
        }
        case 1: {
          return internalGetViewDataBinding1(component, view, localizedLayoutId, tag);
        }
        case 2: {
          return internalGetViewDataBinding2(component, view, localizedLayoutId, tag);
        }
        case 3: {
          return internalGetViewDataBinding3(component, view, localizedLayoutId, tag);
        }
        case 4: {
          return internalGetViewDataBinding4(component, view, localizedLayoutId, tag);
        }
        // 251 to 300 give 5. The table holds nothing above 300, so no larger quotient can occur.
        case 5: {
          return internalGetViewDataBinding5(component, view, localizedLayoutId, tag);
        }
      }
    }
    // Reached for a resource id missing from INTERNAL_LAYOUT_ID_LOOKUP, or for a quotient with no
    // case above.
    return null;
  }

  /**
   * Array overload, for a layout whose inflation yields several root views. Null or empty input
   * returns null before any lookup; otherwise only the first view's tag is inspected.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    // Same id lookup as the single-view overload; 0 means the layout is not in the table.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only views[0] is read; the other elements are not touched, so views[0] must be non-null
      // for a known layout.
      final Object tag = views[0].getTag();
      if(tag == null) {
        // A known layout whose first view has no tag throws, as in the single-view overload.
        throw new RuntimeException("view must have a tag");
      }
    }
    // After the tag check every path returns null: no layout in this table is turned into a
    // binding through the array form.
    return null;
  }

  /**
   * Reverse of the tag match: turns a root view tag string into its layout resource id, or 0 when
   * the tag is null or not known.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 without touching InnerLayoutIdLookup, so a null call does not trigger
    // that class's static block.
    if (tag == null) {
      return 0;
    }
    // The first non-null call here triggers InnerLayoutIdLookup's static block; later calls read
    // the filled map. Example: "layout-v28/item_comic_0" and "layout/item_comic_0" both return
    // R.layout.item_comic.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The null check avoids unboxing null for an unknown tag. 0 serves as not found because
    // Android never assigns 0 as a resource id.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Maps a variable index back to its name. Indexes 0 to 37 are filled, and SparseArray.get
   * returns null for any other index.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // Example: 16 returns "item" and 36 returns "viewModel"; -1 or 38 returns null.
    return InnerBrLookup.sKeys.get(localId);
  }

  /**
   * Lists the mappers this one depends on, so the library can consult them too. Each call builds a
   * new list and new mapper objects, in the order of the add calls.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 3 matches the three adds below, so the list never grows while being filled.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    // Mapper from androidx.databinding.library.baseAdapters.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    // Mapper from the com.chad.library package.
    result.add(new com.chad.library.DataBinderMapperImpl());
    // Mapper from the dev.chrisbanes.insetter.dbx package.
    result.add(new dev.chrisbanes.insetter.dbx.DataBinderMapperImpl());
    // The caller gets a plain ArrayList it may change; later calls are not affected, since each
    // call builds its own.
    return result;
  }

  // Lookup tables for data binding: one maps layout file keys to layout resource ids, the other
  // maps binding ids to variable names.
  private static class InnerBrLookup {
    /**
     * Capacity 38 equals the 38 puts, keys 0 to 37. The keys are consecutive and the names are in
     * sorted order, so an index is the rank of its name among all variable names, and a name added
     * in the middle would shift every later index.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(38);

    static {
      // Index 0 is "_all"; the underscore sorts before every lowercase letter, which is why it
      // comes first.
      sKeys.put(0, "_all");
      sKeys.put(1, "bg");
      sKeys.put(2, "bundle");
      sKeys.put(3, "c");
      sKeys.put(4, "cc");
      sKeys.put(5, "chapter");
      sKeys.put(6, "cl");
      sKeys.put(7, "click");
      sKeys.put(8, "creatorAETemplate");
      sKeys.put(9, "creatorModel");
      // Names are stored exactly as written, capitals included. "creatorAETemplate" comes before
      // "creatorModel" because A sorts before M, and both come before "creatorMusicModel" because
      // o sorts before u.
      sKeys.put(10, "creatorMusicModel");
      sKeys.put(11, "d");
      sKeys.put(12, "f");
      sKeys.put(13, "fo");
      sKeys.put(14, "folike");
      sKeys.put(15, "fud");
      sKeys.put(16, "item");
      sKeys.put(17, "itemop");
      sKeys.put(18, "itemoplike");
      sKeys.put(19, "itemoplikef");
      sKeys.put(20, "m");
      sKeys.put(21, "mc");
      sKeys.put(22, "mdata");
      sKeys.put(23, "mf");
      sKeys.put(24, "ml");
      sKeys.put(25, "music");
      sKeys.put(26, "onclick");
      sKeys.put(27, "opus");
      sKeys.put(28, "p");
      sKeys.put(29, "pipd");
      sKeys.put(30, "sourcedialog");
      sKeys.put(31, "td");
      sKeys.put(32, "topic");
      sKeys.put(33, "type");
      sKeys.put(34, "ud");
      sKeys.put(35, "up");
      // "viewModel" at 36 sorts before "vm" at 37 because i comes before m.
      sKeys.put(36, "viewModel");
      // 37 is the highest index; convertBrIdToString returns null for anything above it.
      sKeys.put(37, "vm");
    }
  }

  /**
   * Holds tag-to-id entries in a nested class, so the map is only built when getLayoutId first
   * touches it. 308 is the starting capacity.
   *
   * Keeping the table in its own static nested class means it is built only on first use of
   * InnerLayoutIdLookup. The JVM runs the static block once, under the class-initialization lock,
   * so threads that reach it together all see the complete map. Nothing in this file writes to the
   * map after that block.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Holds 308 entries: one "layout/<name>_0" key for each of the 300 layouts plus eight
     * "layout-v28/<name>_0" keys, each sharing the resource id of its plain counterpart.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(308);

    static {
      // Keys are the exact tag strings the switch methods compare against; values are the resource
      // ids INTERNAL_LAYOUT_ID_LOOKUP uses as keys. For a plain tag the two tables chain: tag to
      // resource id here, resource id to internal number there.
      sKeys.put("layout/activity_action_manager_0", com.gallafen.first.R.layout.activity_action_manager);
      sKeys.put("layout/activity_add_collection_0", com.gallafen.first.R.layout.activity_add_collection);
      sKeys.put("layout/activity_add_music_0", com.gallafen.first.R.layout.activity_add_music);
      sKeys.put("layout/activity_album_select_0", com.gallafen.first.R.layout.activity_album_select);
      sKeys.put("layout/activity_appeal_0", com.gallafen.first.R.layout.activity_appeal);
      sKeys.put("layout/activity_audit_failed_0", com.gallafen.first.R.layout.activity_audit_failed);
      sKeys.put("layout/activity_collection_list_0", com.gallafen.first.R.layout.activity_collection_list);
      sKeys.put("layout/activity_collection_picture_select_0", com.gallafen.first.R.layout.activity_collection_picture_select);
      sKeys.put("layout/activity_column_all_0", com.gallafen.first.R.layout.activity_column_all);
      sKeys.put("layout/activity_comic_comment_0", com.gallafen.first.R.layout.activity_comic_comment);
      sKeys.put("layout/activity_comic_detail_0", com.gallafen.first.R.layout.activity_comic_detail);
      sKeys.put("layout/activity_comic_read_0", com.gallafen.first.R.layout.activity_comic_read);
      sKeys.put("layout/activity_comment_show_0", com.gallafen.first.R.layout.activity_comment_show);
      sKeys.put("layout/activity_community_player_0", com.gallafen.first.R.layout.activity_community_player);
      sKeys.put("layout/activity_complete_action_0", com.gallafen.first.R.layout.activity_complete_action);
      sKeys.put("layout/activity_create_collection_0", com.gallafen.first.R.layout.activity_create_collection);
      sKeys.put("layout/activity_creator_center_0", com.gallafen.first.R.layout.activity_creator_center);
      sKeys.put("layout/activity_document_management_0", com.gallafen.first.R.layout.activity_document_management);
      sKeys.put("layout/activity_draft_show_0", com.gallafen.first.R.layout.activity_draft_show);
      sKeys.put("layout/activity_face_capture_0", com.gallafen.first.R.layout.activity_face_capture);
      sKeys.put("layout/activity_face_picture_select_0", com.gallafen.first.R.layout.activity_face_picture_select);
      sKeys.put("layout/activity_feedback_0", com.gallafen.first.R.layout.activity_feedback);
      sKeys.put("layout/activity_guide_0", com.gallafen.first.R.layout.activity_guide);
      sKeys.put("layout/activity_local_img_preview_0", com.gallafen.first.R.layout.activity_local_img_preview);
      sKeys.put("layout/activity_loginout_0", com.gallafen.first.R.layout.activity_loginout);
      sKeys.put("layout/activity_main_0", com.gallafen.first.R.layout.activity_main);
      sKeys.put("layout/activity_mine_change_0", com.gallafen.first.R.layout.activity_mine_change);
      sKeys.put("layout/activity_mine_character_0", com.gallafen.first.R.layout.activity_mine_character);
      sKeys.put("layout/activity_mine_draft_0", com.gallafen.first.R.layout.activity_mine_draft);
      sKeys.put("layout/activity_mine_live_0", com.gallafen.first.R.layout.activity_mine_live);
      sKeys.put("layout/activity_mine_message_0", com.gallafen.first.R.layout.activity_mine_message);
      sKeys.put("layout/activity_mine_settings_0", com.gallafen.first.R.layout.activity_mine_settings);
      sKeys.put("layout/activity_moments_0", com.gallafen.first.R.layout.activity_moments);
      sKeys.put("layout/activity_music_details_0", com.gallafen.first.R.layout.activity_music_details);
      sKeys.put("layout/activity_music_details_clip_0", com.gallafen.first.R.layout.activity_music_details_clip);
      sKeys.put("layout/activity_music_list_details_clip_0", com.gallafen.first.R.layout.activity_music_list_details_clip);
      sKeys.put("layout/activity_new_recommended_0", com.gallafen.first.R.layout.activity_new_recommended);
      sKeys.put("layout/activity_player_0", com.gallafen.first.R.layout.activity_player);
      sKeys.put("layout/activity_player_action_0", com.gallafen.first.R.layout.activity_player_action);
      sKeys.put("layout/activity_player_land_0", com.gallafen.first.R.layout.activity_player_land);
      sKeys.put("layout/activity_recording_0", com.gallafen.first.R.layout.activity_recording);
      sKeys.put("layout/activity_register_0", com.gallafen.first.R.layout.activity_register);
      sKeys.put("layout/activity_report_0", com.gallafen.first.R.layout.activity_report);
      sKeys.put("layout/activity_same_style_pagmake_0", com.gallafen.first.R.layout.activity_same_style_pagmake);
      sKeys.put("layout/activity_select_cover_0", com.gallafen.first.R.layout.activity_select_cover);
      sKeys.put("layout/activity_select_interest_0", com.gallafen.first.R.layout.activity_select_interest);
      sKeys.put("layout/activity_select_music_0", com.gallafen.first.R.layout.activity_select_music);
      sKeys.put("layout/activity_select_music_camera_0", com.gallafen.first.R.layout.activity_select_music_camera);
      sKeys.put("layout/activity_select_music_clip_0", com.gallafen.first.R.layout.activity_select_music_clip);
      sKeys.put("layout/activity_settings_0", com.gallafen.first.R.layout.activity_settings);
      sKeys.put("layout/activity_square_search_0", com.gallafen.first.R.layout.activity_square_search);
      sKeys.put("layout/activity_start_0", com.gallafen.first.R.layout.activity_start);
      sKeys.put("layout/activity_task_0", com.gallafen.first.R.layout.activity_task);
      sKeys.put("layout/activity_topic_opus_0", com.gallafen.first.R.layout.activity_topic_opus);
      sKeys.put("layout/activity_topic_search_0", com.gallafen.first.R.layout.activity_topic_search);
      sKeys.put("layout/activity_unity_show_0", com.gallafen.first.R.layout.activity_unity_show);
      sKeys.put("layout/activity_user_agreement_0", com.gallafen.first.R.layout.activity_user_agreement);
      sKeys.put("layout/activity_user_details_0", com.gallafen.first.R.layout.activity_user_details);
      sKeys.put("layout/activity_user_page_0", com.gallafen.first.R.layout.activity_user_page);
      sKeys.put("layout/activity_user_shield_0", com.gallafen.first.R.layout.activity_user_shield);
      sKeys.put("layout/activity_userblock_0", com.gallafen.first.R.layout.activity_userblock);
      sKeys.put("layout/activity_usermessage_0", com.gallafen.first.R.layout.activity_usermessage);
      sKeys.put("layout/activity_video_clip_0", com.gallafen.first.R.layout.activity_video_clip);
      sKeys.put("layout/activity_video_detail_0", com.gallafen.first.R.layout.activity_video_detail);
      sKeys.put("layout/activity_video_preview_0", com.gallafen.first.R.layout.activity_video_preview);
      sKeys.put("layout/activity_video_release_0", com.gallafen.first.R.layout.activity_video_release);
      sKeys.put("layout/activity_web_0", com.gallafen.first.R.layout.activity_web);
      sKeys.put("layout/activity_webview_0", com.gallafen.first.R.layout.activity_webview);
      sKeys.put("layout/activity_work_management_0", com.gallafen.first.R.layout.activity_work_management);
      sKeys.put("layout/content_empty_0", com.gallafen.first.R.layout.content_empty);
      sKeys.put("layout/dialog_action_tip_0", com.gallafen.first.R.layout.dialog_action_tip);
      sKeys.put("layout/dialog_activity_new_0", com.gallafen.first.R.layout.dialog_activity_new);
      sKeys.put("layout/dialog_ban_0", com.gallafen.first.R.layout.dialog_ban);
      sKeys.put("layout/dialog_bottom_edit_0", com.gallafen.first.R.layout.dialog_bottom_edit);
      sKeys.put("layout/dialog_bottom_edit_2_0", com.gallafen.first.R.layout.dialog_bottom_edit_2);
      sKeys.put("layout/dialog_bottom_name_edit_0", com.gallafen.first.R.layout.dialog_bottom_name_edit);
      sKeys.put("layout/dialog_change_0", com.gallafen.first.R.layout.dialog_change);
      sKeys.put("layout/dialog_choose_activity_0", com.gallafen.first.R.layout.dialog_choose_activity);
      sKeys.put("layout/dialog_collection_catalogue_0", com.gallafen.first.R.layout.dialog_collection_catalogue);
      sKeys.put("layout/dialog_comic_catalogue_0", com.gallafen.first.R.layout.dialog_comic_catalogue);
      sKeys.put("layout/dialog_comment_click_0", com.gallafen.first.R.layout.dialog_comment_click);
      sKeys.put("layout/dialog_comment_opus_0", com.gallafen.first.R.layout.dialog_comment_opus);
      sKeys.put("layout/dialog_cover_0", com.gallafen.first.R.layout.dialog_cover);
      sKeys.put("layout/dialog_force_update_0", com.gallafen.first.R.layout.dialog_force_update);
      sKeys.put("layout/dialog_home_video_new_0", com.gallafen.first.R.layout.dialog_home_video_new);
      sKeys.put("layout/dialog_land_comment_click_0", com.gallafen.first.R.layout.dialog_land_comment_click);
      sKeys.put("layout/dialog_login_0", com.gallafen.first.R.layout.dialog_login);
      sKeys.put("layout/dialog_photo_0", com.gallafen.first.R.layout.dialog_photo);
      sKeys.put("layout/dialog_photo_window_0", com.gallafen.first.R.layout.dialog_photo_window);
      sKeys.put("layout/dialog_pip_0", com.gallafen.first.R.layout.dialog_pip);
      sKeys.put("layout/dialog_piprepeat_0", com.gallafen.first.R.layout.dialog_piprepeat);
      sKeys.put("layout/dialog_progress_0", com.gallafen.first.R.layout.dialog_progress);
      sKeys.put("layout/dialog_random_name_0", com.gallafen.first.R.layout.dialog_random_name);
      sKeys.put("layout/dialog_rec_auth_0", com.gallafen.first.R.layout.dialog_rec_auth);
      sKeys.put("layout/dialog_resolution_ratio_0", com.gallafen.first.R.layout.dialog_resolution_ratio);
      sKeys.put("layout/dialog_role_edit_loading_0", com.gallafen.first.R.layout.dialog_role_edit_loading);
      sKeys.put("layout/dialog_select_interest_0", com.gallafen.first.R.layout.dialog_select_interest);
      sKeys.put("layout/dialog_share_0", com.gallafen.first.R.layout.dialog_share);
      sKeys.put("layout/dialog_share_assistant_0", com.gallafen.first.R.layout.dialog_share_assistant);
      sKeys.put("layout/dialog_share_comic_0", com.gallafen.first.R.layout.dialog_share_comic);
      sKeys.put("layout/dialog_share_expression_0", com.gallafen.first.R.layout.dialog_share_expression);
      sKeys.put("layout/dialog_share_moments_0", com.gallafen.first.R.layout.dialog_share_moments);
      sKeys.put("layout/dialog_share_video_0", com.gallafen.first.R.layout.dialog_share_video);
      sKeys.put("layout/dialog_share_web_0", com.gallafen.first.R.layout.dialog_share_web);
      sKeys.put("layout/dialog_sign_0", com.gallafen.first.R.layout.dialog_sign);
      sKeys.put("layout/dialog_sourcedownload_0", com.gallafen.first.R.layout.dialog_sourcedownload);
      sKeys.put("layout/dialog_topic_0", com.gallafen.first.R.layout.dialog_topic);
      sKeys.put("layout/dialog_update_0", com.gallafen.first.R.layout.dialog_update);
      sKeys.put("layout/dialog_update_authority_0", com.gallafen.first.R.layout.dialog_update_authority);
      sKeys.put("layout/dialog_video_adjust_0", com.gallafen.first.R.layout.dialog_video_adjust);
      sKeys.put("layout/dialog_video_clip_0", com.gallafen.first.R.layout.dialog_video_clip);
      sKeys.put("layout/dialog_video_effect_0", com.gallafen.first.R.layout.dialog_video_effect);
      sKeys.put("layout/dialog_video_filter_0", com.gallafen.first.R.layout.dialog_video_filter);
      sKeys.put("layout/dialog_video_graffiti_0", com.gallafen.first.R.layout.dialog_video_graffiti);
      sKeys.put("layout/dialog_video_more_setting_0", com.gallafen.first.R.layout.dialog_video_more_setting);
      sKeys.put("layout/dialog_video_proportion_0", com.gallafen.first.R.layout.dialog_video_proportion);
      sKeys.put("layout/dialog_video_share_0", com.gallafen.first.R.layout.dialog_video_share);
      sKeys.put("layout/dialog_video_state_0", com.gallafen.first.R.layout.dialog_video_state);
      sKeys.put("layout/dialog_video_sticker_0", com.gallafen.first.R.layout.dialog_video_sticker);
      sKeys.put("layout/dialog_video_text_0", com.gallafen.first.R.layout.dialog_video_text);
      sKeys.put("layout/fragment_add_text_0", com.gallafen.first.R.layout.fragment_add_text);
      sKeys.put("layout/fragment_bubble_0", com.gallafen.first.R.layout.fragment_bubble);
      sKeys.put("layout/fragment_column_all_0", com.gallafen.first.R.layout.fragment_column_all);
      sKeys.put("layout/fragment_column_article_0", com.gallafen.first.R.layout.fragment_column_article);
      sKeys.put("layout/fragment_column_new_0", com.gallafen.first.R.layout.fragment_column_new);
      sKeys.put("layout/fragment_create_item_0", com.gallafen.first.R.layout.fragment_create_item);
      sKeys.put("layout/fragment_create_new_0", com.gallafen.first.R.layout.fragment_create_new);
      sKeys.put("layout/fragment_create_web_0", com.gallafen.first.R.layout.fragment_create_web);
      sKeys.put("layout/fragment_creates_0", com.gallafen.first.R.layout.fragment_creates);
      sKeys.put("layout/fragment_creator_action_0", com.gallafen.first.R.layout.fragment_creator_action);
      sKeys.put("layout/fragment_creator_ae_template_0", com.gallafen.first.R.layout.fragment_creator_ae_template);
      sKeys.put("layout/fragment_creator_download_0", com.gallafen.first.R.layout.fragment_creator_download);
      sKeys.put("layout/fragment_creator_manage_works_0", com.gallafen.first.R.layout.fragment_creator_manage_works);
      sKeys.put("layout/fragment_creator_model_0", com.gallafen.first.R.layout.fragment_creator_model);
      sKeys.put("layout/fragment_creator_upload_0", com.gallafen.first.R.layout.fragment_creator_upload);
      sKeys.put("layout/fragment_creator_video_library_0", com.gallafen.first.R.layout.fragment_creator_video_library);
      sKeys.put("layout/fragment_creator_wallet_0", com.gallafen.first.R.layout.fragment_creator_wallet);
      sKeys.put("layout/fragment_cu_dc_0", com.gallafen.first.R.layout.fragment_cu_dc);
      sKeys.put("layout/fragment_cu_follow_0", com.gallafen.first.R.layout.fragment_cu_follow);
      sKeys.put("layout/fragment_cu_player_list_0", com.gallafen.first.R.layout.fragment_cu_player_list);
      sKeys.put("layout/fragment_cu_rec_0", com.gallafen.first.R.layout.fragment_cu_rec);
      sKeys.put("layout/fragment_emoji_list_0", com.gallafen.first.R.layout.fragment_emoji_list);
      sKeys.put("layout/fragment_featured_page_0", com.gallafen.first.R.layout.fragment_featured_page);
      sKeys.put("layout/fragment_freport_0", com.gallafen.first.R.layout.fragment_freport);
      sKeys.put("layout/fragment_home_article_0", com.gallafen.first.R.layout.fragment_home_article);
      sKeys.put("layout/fragment_home_classification_0", com.gallafen.first.R.layout.fragment_home_classification);
      sKeys.put("layout/fragment_home_column_classification_0", com.gallafen.first.R.layout.fragment_home_column_classification);
      sKeys.put("layout/fragment_home_comic_0", com.gallafen.first.R.layout.fragment_home_comic);
      sKeys.put("layout/fragment_home_hot_0", com.gallafen.first.R.layout.fragment_home_hot);
      sKeys.put("layout/fragment_home_sldup_0", com.gallafen.first.R.layout.fragment_home_sldup);
      sKeys.put("layout/fragment_insert_coins_0", com.gallafen.first.R.layout.fragment_insert_coins);
      sKeys.put("layout/fragment_list_0", com.gallafen.first.R.layout.fragment_list);
      sKeys.put("layout/fragment_list2_0", com.gallafen.first.R.layout.fragment_list2);
      sKeys.put("layout/fragment_mine_0", com.gallafen.first.R.layout.fragment_mine);
      sKeys.put("layout/fragment_mine_2d_0", com.gallafen.first.R.layout.fragment_mine_2d);
      sKeys.put("layout/fragment_mine_3d_0", com.gallafen.first.R.layout.fragment_mine_3d);
      sKeys.put("layout/fragment_mine_classification_0", com.gallafen.first.R.layout.fragment_mine_classification);
      sKeys.put("layout/fragment_mine_image_0", com.gallafen.first.R.layout.fragment_mine_image);
      sKeys.put("layout/fragment_opus_item_0", com.gallafen.first.R.layout.fragment_opus_item);
      sKeys.put("layout/fragment_opus_like_0", com.gallafen.first.R.layout.fragment_opus_like);
      sKeys.put("layout/fragment_player_item_0", com.gallafen.first.R.layout.fragment_player_item);
      sKeys.put("layout/fragment_player_item_land_0", com.gallafen.first.R.layout.fragment_player_item_land);
      sKeys.put("layout/fragment_player_list_0", com.gallafen.first.R.layout.fragment_player_list);
      sKeys.put("layout/fragment_same_list_0", com.gallafen.first.R.layout.fragment_same_list);
      sKeys.put("layout/fragment_select_interest_land_0", com.gallafen.first.R.layout.fragment_select_interest_land);
      sKeys.put("layout/fragment_share_show_0", com.gallafen.first.R.layout.fragment_share_show);
      sKeys.put("layout/fragment_square_0", com.gallafen.first.R.layout.fragment_square);
      sKeys.put("layout/fragment_square_result_0", com.gallafen.first.R.layout.fragment_square_result);
      sKeys.put("layout/fragment_square_result_item_0", com.gallafen.first.R.layout.fragment_square_result_item);
      sKeys.put("layout/fragment_sreport_0", com.gallafen.first.R.layout.fragment_sreport);
      sKeys.put("layout/fragment_style_0", com.gallafen.first.R.layout.fragment_style);
      sKeys.put("layout/fragment_topic_0", com.gallafen.first.R.layout.fragment_topic);
      sKeys.put("layout/fragment_topic_search_0", com.gallafen.first.R.layout.fragment_topic_search);
      sKeys.put("layout/fragment_user_2d_0", com.gallafen.first.R.layout.fragment_user_2d);
      sKeys.put("layout/fragment_user_classification_0", com.gallafen.first.R.layout.fragment_user_classification);
      sKeys.put("layout/fragment_video_authority_land_0", com.gallafen.first.R.layout.fragment_video_authority_land);
      sKeys.put("layout/fragment_video_collection_land_0", com.gallafen.first.R.layout.fragment_video_collection_land);
      sKeys.put("layout/fragment_video_comment_land_0", com.gallafen.first.R.layout.fragment_video_comment_land);
      sKeys.put("layout/fragment_video_manager_0", com.gallafen.first.R.layout.fragment_video_manager);
      sKeys.put("layout/fragment_video_share_land_0", com.gallafen.first.R.layout.fragment_video_share_land);
      sKeys.put("layout/fragment_video_speed_land_0", com.gallafen.first.R.layout.fragment_video_speed_land);
      sKeys.put("layout/fragment_word_art_0", com.gallafen.first.R.layout.fragment_word_art);
      sKeys.put("layout/fragment_works_video_locality_0", com.gallafen.first.R.layout.fragment_works_video_locality);
      sKeys.put("layout/input_collection_info_edit_0", com.gallafen.first.R.layout.input_collection_info_edit);
      sKeys.put("layout/input_comment_land_0", com.gallafen.first.R.layout.input_comment_land);
      sKeys.put("layout/input_comment_land2_0", com.gallafen.first.R.layout.input_comment_land2);
      sKeys.put("layout/input_moments_0", com.gallafen.first.R.layout.input_moments);
      sKeys.put("layout/input_opus_moments_0", com.gallafen.first.R.layout.input_opus_moments);
      sKeys.put("layout/input_opus_moments2_0", com.gallafen.first.R.layout.input_opus_moments2);
      sKeys.put("layout/item_action_manager0_0", com.gallafen.first.R.layout.item_action_manager0);
      sKeys.put("layout/item_action_manager1_0", com.gallafen.first.R.layout.item_action_manager1);
      sKeys.put("layout/item_action_manager2_0", com.gallafen.first.R.layout.item_action_manager2);
      sKeys.put("layout/item_action_manager3_0", com.gallafen.first.R.layout.item_action_manager3);
      sKeys.put("layout/item_action_manager4_0", com.gallafen.first.R.layout.item_action_manager4);
      sKeys.put("layout/item_action_manager5_0", com.gallafen.first.R.layout.item_action_manager5);
      sKeys.put("layout/item_action_manager6_0", com.gallafen.first.R.layout.item_action_manager6);
      sKeys.put("layout/item_add_text_0", com.gallafen.first.R.layout.item_add_text);
      sKeys.put("layout/item_album_select_0", com.gallafen.first.R.layout.item_album_select);
      sKeys.put("layout/item_at_user_0", com.gallafen.first.R.layout.item_at_user);
      sKeys.put("layout/item_chapter_0", com.gallafen.first.R.layout.item_chapter);
      sKeys.put("layout/item_chapter_content_0", com.gallafen.first.R.layout.item_chapter_content);
      sKeys.put("layout/item_choose_activity_0", com.gallafen.first.R.layout.item_choose_activity);
      sKeys.put("layout/item_collection_add_video_0", com.gallafen.first.R.layout.item_collection_add_video);
      sKeys.put("layout/item_collection_all_video_0", com.gallafen.first.R.layout.item_collection_all_video);
      sKeys.put("layout/item_collection_part_video_0", com.gallafen.first.R.layout.item_collection_part_video);
      sKeys.put("layout/item_collection_video_0", com.gallafen.first.R.layout.item_collection_video);
      // item_column gets two keys, so getLayoutId returns R.layout.item_column for either
      // directory's tag. HashMap.put replaces the value of a repeated key, so each key must appear
      // once or the later value wins.
      sKeys.put("layout/item_column_0", com.gallafen.first.R.layout.item_column);
      sKeys.put("layout-v28/item_column_0", com.gallafen.first.R.layout.item_column);
      sKeys.put("layout/item_column_hot_0", com.gallafen.first.R.layout.item_column_hot);
      sKeys.put("layout-v28/item_column_hot_0", com.gallafen.first.R.layout.item_column_hot);
      sKeys.put("layout/item_column_hot_skeleton_0", com.gallafen.first.R.layout.item_column_hot_skeleton);
      sKeys.put("layout/item_column_skeleton_0", com.gallafen.first.R.layout.item_column_skeleton);
      sKeys.put("layout/item_comic_0", com.gallafen.first.R.layout.item_comic);
      sKeys.put("layout-v28/item_comic_0", com.gallafen.first.R.layout.item_comic);
      // The layout-v28 key is put first here, unlike item_column. A HashMap's lookups do not
      // depend on insertion order, so both keys still return R.layout.item_comic_detail_hot.
      sKeys.put("layout-v28/item_comic_detail_hot_0", com.gallafen.first.R.layout.item_comic_detail_hot);
      sKeys.put("layout/item_comic_detail_hot_0", com.gallafen.first.R.layout.item_comic_detail_hot);
      sKeys.put("layout/item_comic_skel_0", com.gallafen.first.R.layout.item_comic_skel);
      sKeys.put("layout/item_comment_media_select_0", com.gallafen.first.R.layout.item_comment_media_select);
      sKeys.put("layout/item_create_au_0", com.gallafen.first.R.layout.item_create_au);
      sKeys.put("layout-v28/item_create_au_0", com.gallafen.first.R.layout.item_create_au);
      sKeys.put("layout/item_create_menu_0", com.gallafen.first.R.layout.item_create_menu);
      sKeys.put("layout/item_creator_action_0", com.gallafen.first.R.layout.item_creator_action);
      sKeys.put("layout/item_creator_ae_template_0", com.gallafen.first.R.layout.item_creator_ae_template);
      sKeys.put("layout/item_creator_manager_0", com.gallafen.first.R.layout.item_creator_manager);
      sKeys.put("layout/item_creator_music_0", com.gallafen.first.R.layout.item_creator_music);
      sKeys.put("layout/item_cu_topic_0", com.gallafen.first.R.layout.item_cu_topic);
      sKeys.put("layout/item_cu_topic_more_opus_0", com.gallafen.first.R.layout.item_cu_topic_more_opus);
      sKeys.put("layout-v28/item_cu_topic_opus_0", com.gallafen.first.R.layout.item_cu_topic_opus);
      sKeys.put("layout/item_cu_topic_opus_0", com.gallafen.first.R.layout.item_cu_topic_opus);
      sKeys.put("layout/item_cu_topic_opus_skeleton_0", com.gallafen.first.R.layout.item_cu_topic_opus_skeleton);
      sKeys.put("layout/item_cu_topic_skeleton_0", com.gallafen.first.R.layout.item_cu_topic_skeleton);
      sKeys.put("layout/item_download_manager_0", com.gallafen.first.R.layout.item_download_manager);
      sKeys.put("layout/item_dynamic_topic_0", com.gallafen.first.R.layout.item_dynamic_topic);
      sKeys.put("layout/item_face_picture_select_0", com.gallafen.first.R.layout.item_face_picture_select);
      sKeys.put("layout/item_graffiti_color_0", com.gallafen.first.R.layout.item_graffiti_color);
      sKeys.put("layout/item_grid_0", com.gallafen.first.R.layout.item_grid);
      sKeys.put("layout/item_home_column_tab_0", com.gallafen.first.R.layout.item_home_column_tab);
      sKeys.put("layout/item_home_course_0", com.gallafen.first.R.layout.item_home_course);
      sKeys.put("layout/item_list_creator_wallet_0", com.gallafen.first.R.layout.item_list_creator_wallet);
      sKeys.put("layout/item_mine_0", com.gallafen.first.R.layout.item_mine);
      sKeys.put("layout/item_mine_bs_skel_0", com.gallafen.first.R.layout.item_mine_bs_skel);
      sKeys.put("layout/item_mine_change_0", com.gallafen.first.R.layout.item_mine_change);
      sKeys.put("layout/item_mine_character_0", com.gallafen.first.R.layout.item_mine_character);
      sKeys.put("layout/item_mine_class_0", com.gallafen.first.R.layout.item_mine_class);
      sKeys.put("layout/item_mine_class_skel_0", com.gallafen.first.R.layout.item_mine_class_skel);
      sKeys.put("layout/item_mine_comic_0", com.gallafen.first.R.layout.item_mine_comic);
      sKeys.put("layout/item_mine_fans_0", com.gallafen.first.R.layout.item_mine_fans);
      sKeys.put("layout/item_mine_history_collection_0", com.gallafen.first.R.layout.item_mine_history_collection);
      sKeys.put("layout/item_mine_history_video_0", com.gallafen.first.R.layout.item_mine_history_video);
      sKeys.put("layout/item_mine_live_0", com.gallafen.first.R.layout.item_mine_live);
      sKeys.put("layout/item_mine_moments_0", com.gallafen.first.R.layout.item_mine_moments);
      sKeys.put("layout/item_mine_post_0", com.gallafen.first.R.layout.item_mine_post);
      sKeys.put("layout/item_mine_stst_0", com.gallafen.first.R.layout.item_mine_stst);
      sKeys.put("layout/item_mine_subtab_0", com.gallafen.first.R.layout.item_mine_subtab);
      sKeys.put("layout/item_mine_theme_0", com.gallafen.first.R.layout.item_mine_theme);
      sKeys.put("layout/item_music_0", com.gallafen.first.R.layout.item_music);
      sKeys.put("layout/item_music_clip_0", com.gallafen.first.R.layout.item_music_clip);
      sKeys.put("layout/item_music_type_0", com.gallafen.first.R.layout.item_music_type);
      sKeys.put("layout/item_new_collection_0", com.gallafen.first.R.layout.item_new_collection);
      sKeys.put("layout/item_new_recommended_0", com.gallafen.first.R.layout.item_new_recommended);
      // Both item_new_recommended keys map to one resource id; which binding class is built is
      // decided later by the tag, not by this id.
      sKeys.put("layout-v28/item_new_recommended_0", com.gallafen.first.R.layout.item_new_recommended);
      sKeys.put("layout/item_new_recommended_skel_0", com.gallafen.first.R.layout.item_new_recommended_skel);
      sKeys.put("layout/item_opus_draft_0", com.gallafen.first.R.layout.item_opus_draft);
      sKeys.put("layout/item_opus_like_0", com.gallafen.first.R.layout.item_opus_like);
      sKeys.put("layout/item_opus_opus_0", com.gallafen.first.R.layout.item_opus_opus);
      sKeys.put("layout/item_pose_0", com.gallafen.first.R.layout.item_pose);
      sKeys.put("layout/item_re_menu_exchange_2_0", com.gallafen.first.R.layout.item_re_menu_exchange_2);
      sKeys.put("layout/item_rec_auth_0", com.gallafen.first.R.layout.item_rec_auth);
      sKeys.put("layout/item_report_img_0", com.gallafen.first.R.layout.item_report_img);
      sKeys.put("layout/item_resize_color_0", com.gallafen.first.R.layout.item_resize_color);
      sKeys.put("layout/item_select_cover_0", com.gallafen.first.R.layout.item_select_cover);
      sKeys.put("layout/item_square_comment_0", com.gallafen.first.R.layout.item_square_comment);
      sKeys.put("layout/item_square_comment_two_0", com.gallafen.first.R.layout.item_square_comment_two);
      sKeys.put("layout/item_square_opus_0", com.gallafen.first.R.layout.item_square_opus);
      sKeys.put("layout/item_square_search_user_0", com.gallafen.first.R.layout.item_square_search_user);
      sKeys.put("layout/item_square_search_video_0", com.gallafen.first.R.layout.item_square_search_video);
      sKeys.put("layout/item_sticker_list_0", com.gallafen.first.R.layout.item_sticker_list);
      sKeys.put("layout/item_template_music_0", com.gallafen.first.R.layout.item_template_music);
      sKeys.put("layout/item_topic_discover_0", com.gallafen.first.R.layout.item_topic_discover);
      sKeys.put("layout/item_topic_search_0", com.gallafen.first.R.layout.item_topic_search);
      sKeys.put("layout/item_trends_0", com.gallafen.first.R.layout.item_trends);
      sKeys.put("layout-v28/item_trends_0", com.gallafen.first.R.layout.item_trends);
      sKeys.put("layout/item_trends_skel_0", com.gallafen.first.R.layout.item_trends_skel);
      sKeys.put("layout/item_user_collection_0", com.gallafen.first.R.layout.item_user_collection);
      sKeys.put("layout/item_user_goods_0", com.gallafen.first.R.layout.item_user_goods);
      sKeys.put("layout/item_user_topic_0", com.gallafen.first.R.layout.item_user_topic);
      sKeys.put("layout/item_user_video_0", com.gallafen.first.R.layout.item_user_video);
      sKeys.put("layout/item_userblock_0", com.gallafen.first.R.layout.item_userblock);
      sKeys.put("layout/item_userliveopus_0", com.gallafen.first.R.layout.item_userliveopus);
      sKeys.put("layout/item_usershield_0", com.gallafen.first.R.layout.item_usershield);
      sKeys.put("layout/item_video_edit_text_bubble_0", com.gallafen.first.R.layout.item_video_edit_text_bubble);
      sKeys.put("layout/item_video_edit_text_font_0", com.gallafen.first.R.layout.item_video_edit_text_font);
      sKeys.put("layout/item_video_edit_word_art_0", com.gallafen.first.R.layout.item_video_edit_word_art);
      sKeys.put("layout/item_video_effect_0", com.gallafen.first.R.layout.item_video_effect);
      sKeys.put("layout/item_video_filter_0", com.gallafen.first.R.layout.item_video_filter);
      sKeys.put("layout/item_video_lib_location_0", com.gallafen.first.R.layout.item_video_lib_location);
      sKeys.put("layout/item_video_lib_mine_0", com.gallafen.first.R.layout.item_video_lib_mine);
      sKeys.put("layout/item_video_text_color_0", com.gallafen.first.R.layout.item_video_text_color);
      sKeys.put("layout/item_works_manager_4_0", com.gallafen.first.R.layout.item_works_manager_4);
      sKeys.put("layout/layout_footer_view_0", com.gallafen.first.R.layout.layout_footer_view);
      sKeys.put("layout/layout_recycler_empty_view_0", com.gallafen.first.R.layout.layout_recycler_empty_view);
      sKeys.put("layout/layout_recycler_live_empty_view_0", com.gallafen.first.R.layout.layout_recycler_live_empty_view);
      sKeys.put("layout/layout_search_empty_view_0", com.gallafen.first.R.layout.layout_search_empty_view);
      sKeys.put("layout/mine_item_empty_0", com.gallafen.first.R.layout.mine_item_empty);
      sKeys.put("layout/notify_action_create_failed_0", com.gallafen.first.R.layout.notify_action_create_failed);
      sKeys.put("layout/notify_action_created_0", com.gallafen.first.R.layout.notify_action_created);
      sKeys.put("layout/notify_action_upload_failed_0", com.gallafen.first.R.layout.notify_action_upload_failed);
      // popup_new_recommended_filter is last by name here and is also 300 in
      // INTERNAL_LAYOUT_ID_LOOKUP; its tag and its resource field use the same name.
      sKeys.put("layout/popup_new_recommended_filter_0", com.gallafen.first.R.layout.popup_new_recommended_filter);
    }
  }
}
