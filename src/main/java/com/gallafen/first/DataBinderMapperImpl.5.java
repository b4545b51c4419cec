package com.gallafen.first;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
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

/**
 * Maps an internal layout id to a new binding for that layout's view. Each id from 101 to 150
 * stands for one layout, and the ids follow the alphabetical order of the layout names. Within a
 * case, the id, the tag literal, the exception text and the constructor must all name the same
 * layout. If one of them is changed without the others, that case either always throws or builds a
 * binding for the wrong layout.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Returns a fresh binding object each time a case matches; nothing is cached or reused between
   * calls. The tag must equal "layout/<layout name>_0" exactly. A tag from any other layout, a
   * differently suffixed tag, a non-String object or null all fail the match.
   */
  private final ViewDataBinding internalGetViewDataBinding2(DataBindingComponent bindingComponent,
      View view, int internalId, Object tag) {
    // Every case either returns or throws, so none of them can fall through into the next one even
    // though there are no break statements. A new case has to keep that shape, or it would run on
    // into the following layout's check.
    switch(internalId) {
      case 101: {
        // The literal is on the left of equals, so a null tag is never dereferenced and goes to
        // the throw below instead of raising NullPointerException. Example: id 101 with the tag
        // "layout/dialog_share_moments_0" throws, because that tag belongs to id 102.
        if ("layout/dialog_share_expression_0".equals(tag)) {
          return new DialogShareExpressionBindingImpl(bindingComponent, view);
        }
        // The message includes whatever tag was received, and string concatenation prints a null
        // tag as "null". This lets a mismatch be traced back to the view that was bound.
        throw new IllegalArgumentException("The tag for dialog_share_expression is invalid. Received: " + tag);
      }
      case  102: {
        if ("layout/dialog_share_moments_0".equals(tag)) {
          return new DialogShareMomentsBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_share_moments is invalid. Received: " + tag);
      }
      // The view argument is passed to the constructor unchanged. This method only checks the tag
      // and never inspects the view itself, so a view whose tag matches is accepted whatever it
      // actually contains.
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
      // Ids 108 and 109 show the ordering rule: "dialog_update" sorts before
      // "dialog_update_authority" because it is a prefix of it.
      case  108: {
        if ("layout/dialog_update_0".equals(tag)) {
          return new DialogUpdateBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_update is invalid. Received: " + tag);
      }
      // The match is exact, not a prefix match. The tag "layout/dialog_update_0" belongs only to
      // id 108 and never satisfies this case, even though the two names share the same start.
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
      case  120: {
        if ("layout/dialog_video_text_0".equals(tag)) {
          return new DialogVideoTextBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_video_text is invalid. Received: " + tag);
      }
      // Id 121 is where the dialog layouts end and the fragment layouts begin. Both groups use the
      // same tag form and the same rules.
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
      // "fragment_creates" comes after "fragment_create_web" because '_' sorts before 's'. It
      // comes before "fragment_creator_action" because 'e' sorts before 'o'. So the ids 128, 129
      // and 130 follow character order, not word order.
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
      // The layout names "cu_dc", "cu_follow", "cu_player_list" and "cu_rec" are used exactly as
      // written. Their tags and binding class names must stay spelled the same way in all three
      // places within each case.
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
      // Ids 145 to 150 cover the "fragment_home_" layouts in alphabetical order.
      // "column_classification" comes after "classification" because 'o' sorts after 'l'.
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
      // Id 150 is the highest id handled in this switch. Any larger value goes past the switch to
      // the null return.
      case  150: {
        if ("layout/fragment_home_sldup_0".equals(tag)) {
          return new FragmentHomeSldupBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_home_sldup is invalid. Received: " + tag);
      }
    }
    // Any internalId outside 101 to 150 ends up here and returns null rather than throwing.
    // Callers must read null as "no binding for this id". An id inside the range with a tag that
    // does not match never reaches this line: it always throws.
    return null;
  }

}
