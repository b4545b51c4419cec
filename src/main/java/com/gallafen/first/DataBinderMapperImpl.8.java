package com.gallafen.first;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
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

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * These constants are the local ids that the lookup tables map to. They must stay unique and
   * contiguous. Each one must fall inside 251..300, because the block switch in getDataBinder
   * sends that whole range to internalGetViewDataBinding5. Renumbering one without moving its case
   * to the matching block method makes that layout unreachable.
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

  private static final int LAYOUT_ITEMWORKSMANAGER4 = 291;

  private static final int LAYOUT_LAYOUTFOOTERVIEW = 292;

  private static final int LAYOUT_LAYOUTRECYCLEREMPTYVIEW = 293;

  private static final int LAYOUT_LAYOUTRECYCLERLIVEEMPTYVIEW = 294;

  private static final int LAYOUT_LAYOUTSEARCHEMPTYVIEW = 295;

  private static final int LAYOUT_MINEITEMEMPTY = 296;

  private static final int LAYOUT_NOTIFYACTIONCREATEFAILED = 297;

  private static final int LAYOUT_NOTIFYACTIONCREATED = 298;

  private static final int LAYOUT_NOTIFYACTIONUPLOADFAILED = 299;

  /**
   * 300 is the last id that block 5 can hold. The next layout would need a new block method and a
   * new case in the switch in getDataBinder.
   */
  private static final int LAYOUT_POPUPNEWRECOMMENDEDFILTER = 300;

  /**
   * Maps the layout id a caller passes in to one of the local constants above. 300 is only the
   * starting capacity, and the array grows when it holds more.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(300);

  /**
   * Builds bindings for the local ids 251..300, the sixth block of fifty. The tag stored on the
   * root view records which resource file was inflated, so it picks the binding class. A known id
   * with an unexpected tag throws, so a stale or mismatched layout fails loudly and is not bound
   * to the wrong class. An id with no case here returns null.
   */
  private final ViewDataBinding internalGetViewDataBinding5(DataBindingComponent component,
      View view, int internalId, Object tag) {
    switch(internalId) {
      case  LAYOUT_ITEMMUSICCLIP: {
        // The "_0" suffix and the "layout/" prefix must match the tag string exactly, because
        // equals is used. A null tag cannot get here, because getDataBinder rejects it first.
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
      // This layout has a default variant and an API 28 variant. Each one gets its own binding
      // class, so both tag strings must be accepted. A new resource qualifier for this layout
      // needs a new branch here, or it will throw.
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
      // As with item_new_recommended, the default and layout-v28 files map to different binding
      // classes.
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
      case  LAYOUT_POPUPNEWRECOMMENDEDFILTER: {
        if ("layout/popup_new_recommended_filter_0".equals(tag)) {
          return new PopupNewRecommendedFilterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for popup_new_recommended_filter is invalid. Received: " + tag);
      }
    }
    // Reached only for an id in this block that has no case. No exception is thrown, and
    // getDataBinder returns the null to its caller.
    return null;
  }

  /**
   * Resolves a binding for one inflated root view. It returns null when the layout id is not in
   * this mapper. It throws when the id is known but the view's tag is missing or does not match
   * any variant of that layout.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // SparseIntArray.get returns 0 for a key it does not hold, and the local constants start at 1,
    // so 0 here means this mapper does not know the layout. The method then returns null, so other
    // mappers can be tried.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A binding can only be chosen from the root view's tag. A missing tag is a hard error, not
      // a null result, because the layout id was already recognised.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each internalGetViewDataBinding method handles a block of 50 layouts
      switch((localizedLayoutId - 1) / 50) {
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
        case 5: {
          return internalGetViewDataBinding5(component, view, localizedLayoutId, tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array has no root view to read a tag from, so there is nothing to bind.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only the first view's tag is checked, and only for a known layout id. In the shown code,
    // every path that does not throw ends by returning null.
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // 0 is the "unknown layout" value, matching the miss value of the id lookup, so a null tag is
    // treated as unknown and not as an error.
    if (tag == null) {
      return 0;
    }
    // A missing key gives null. It is turned into 0 here, because auto-unboxing a null Integer
    // would throw NullPointerException.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Turns a local binding-resource id into its name, using a table kept outside this class.
    return InnerBrLookup.sKeys.get(localId);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity matches the three mappers added below. The caller uses them for layouts and ids
    // that this mapper does not hold, so a library whose layouts use data binding must be listed
    // here, or its bindings cannot be resolved.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new dev.chrisbanes.insetter.dbx.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holds tag-to-id entries in a nested class, so the map is only built when getLayoutId first
   * touches it. 308 is the starting capacity.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(308);
  }
}
