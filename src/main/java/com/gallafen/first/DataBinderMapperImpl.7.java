package com.gallafen.first;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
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

/**
 * Each binding is picked by two keys that must agree: the numeric layout id and the tag string on
 * the root view. A known id with a wrong tag throws instead of building a binding for a view it
 * does not describe.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  // Maps layout ids 201 to 250 to their generated binding class after checking the layout tag.
  private final ViewDataBinding internalGetViewDataBinding4(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // Each case returns or throws, so control never falls from one case into the next. The null
    // return below is reached only when no case matches.
    switch(internalId) {
      case 201: {
        // The literal is the receiver of equals, so a null tag or a non-String tag does not raise
        // NullPointerException. Such a tag simply fails every check and reaches the throw.
        if ("layout/item_chapter_content_0".equals(tag)) {
          return new ItemChapterContentBindingImpl(component, view);
        }
        // The message names the layout and includes the received tag, so a view inflated from a
        // different layout can be told apart from one with no tag at all.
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
      case 207: {
        if ("layout/item_column_0".equals(tag)) {
          return new ItemColumnBindingImpl(component, view);
        }
        // A layout with a "layout-v28" resource variant carries that folder in its tag. The same
        // id 207 therefore maps to a second class, ItemColumnBindingV28Impl, and adding or
        // dropping a variant means adding or dropping a branch here.
        if ("layout-v28/item_column_0".equals(tag)) {
          return new ItemColumnBindingV28Impl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_column is invalid. Received: " + tag);
      }
      case 208: {
        if ("layout/item_column_hot_0".equals(tag)) {
          return new ItemColumnHotBindingImpl(component, view);
        }
        // This is the same two-variant lookup as id 207. Only the tag prefix decides between the
        // default class and the V28 class.
        if ("layout-v28/item_column_hot_0".equals(tag)) {
          return new ItemColumnHotBindingV28Impl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_column_hot is invalid. Received: " + tag);
      }
      case 209: {
        // Skeleton layouts have their own ids and binding classes. A skeleton tag never matches
        // the non-skeleton case at id 208, and the reverse also holds.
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
        // The V28 branch exists only for layouts that have a v28 variant. Ids with a single
        // "layout/" check have no such variant here.
        if ("layout-v28/item_comic_0".equals(tag)) {
          return new ItemComicBindingV28Impl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_comic is invalid. Received: " + tag);
      }
      case 212: {
        // Here the v28 tag is tested before the default one. The two strings can never both equal
        // one tag, so the order of the checks does not change the result.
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
        // Both variants of item_create_au share id 215. A tag from any other folder or layout name
        // falls through to the exception.
        if ("layout-v28/item_create_au_0".equals(tag)) {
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
      case 223: {
        // As with id 212, the v28 check comes first. This is harmless because exactly one branch,
        // or none, can match a given tag.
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
      case 250: {
        // Id 250 is the upper bound of this range. A layout whose id is 251 or above gets null
        // from this method.
        if ("layout/item_music_0".equals(tag)) {
          return new ItemMusicBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_music is invalid. Received: " + tag);
      }
    }
    // Null here means only that internalId is outside 201 to 250. It is the one path that neither
    // builds a binding nor throws, so an id added to this range needs its own case or it silently
    // yields null.
    return null;
  }

}
