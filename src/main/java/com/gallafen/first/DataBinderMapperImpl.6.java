package com.gallafen.first;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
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

/**
 * Validates layout tags for internal layout ids and creates the matching binding implementation.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Maps an internal layout id in the range 151 to 200 to a new binding for the inflated root
   * view. A matching id and tag give a fresh binding object on every call, and nothing is cached.
   * An id outside this range falls through to a null return. An id inside it with the wrong tag
   * throws instead. So null means "not handled here" and an exception means "handled here but the
   * view does not match". Callers can tell the two apart, so both paths must stay distinct.
   */
  private final ViewDataBinding internalGetViewDataBinding3(DataBindingComponent component,
      android.view.View view, int internalId, Object tag) {
    // Every case block ends in either a return or a throw, so no case can fall into the next. A
    // new case must keep that shape, or a valid id would silently build the following layout's
    // binding.
    switch(internalId) {
      case  151: {
        // The literal is the receiver of equals, so a null tag does not throw
        // NullPointerException. It fails the comparison and reaches the throw below with
        // "Received: null". The match is exact and case-sensitive, including the "layout/" prefix
        // and the "_0" suffix.
        if ("layout/fragment_insert_coins_0".equals(tag)) {
          return new FragmentInsertCoinsBindingImpl(component, view);
        }
        // The message keeps the raw tag so a mismatched or missing root tag can be traced from the
        // log. If this were changed to return null, callers would treat a known layout as
        // unhandled.
        throw new IllegalArgumentException("The tag for fragment_insert_coins is invalid. Received: " + tag);
      }
      // Each id is paired with exactly one tag string and one binding class. Changing the id, the
      // string or the class alone breaks the pairing. Every view inflated for that id would then
      // fail here with IllegalArgumentException.
      case  152: {
        if ("layout/fragment_list_0".equals(tag)) {
          return new FragmentListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_list is invalid. Received: " + tag);
      }
      // Because the comparison is exact, "layout/fragment_list2_0" never satisfies case 152 and
      // "layout/fragment_list_0" never satisfies this case. Names that differ only by a trailing
      // digit therefore need their own ids.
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
      // The ids run in the same ascending order as the layout names they serve. For example, 154
      // is fragment_mine, 155 is fragment_mine_2d, 156 is fragment_mine_3d and 157 is
      // fragment_mine_classification. Inserting a layout in the middle shifts every later id
      // unless the same shift is applied across all cases.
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
      // This is the same pairing as cases 152 and 153. Here 185 accepts only input_comment_land
      // and 186 accepts only input_comment_land2, and each builds its own binding class.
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
      // The seven item_action_manager layouts, numbered 0 to 6, each have their own id from 190 to
      // 196 and their own binding class. A view tagged for one of them is rejected by the other
      // six.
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
      case  200: {
        if ("layout/item_chapter_0".equals(tag)) {
          return new ItemChapterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_chapter is invalid. Received: " + tag);
      }
    }
    // Reached only when internalId matches no case, meaning it lies outside 151 to 200. The tag is
    // not examined on this path.
    return null;
  }

}
