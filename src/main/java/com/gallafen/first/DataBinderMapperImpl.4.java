package com.gallafen.first;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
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

/**
 * Turns a layout id and the tag found on a view into the view data binding class for that layout,
 * for the DataBinderMapper lookups of the data binding library.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Maps the layout ids 51 to 100 and their tags to the matching view data binding
   * implementation; a tag that doesn't fit the layout is rejected.
   */
  private final ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // Each case ends by returning a new binding or by throwing, so no case falls through into the
    // next. A matching call builds a fresh binding object around the given view every time and
    // does not reuse one from an earlier call.
    switch(internalId) {
      // The id and the tag must name the same layout: id 51 accepts only
      // "layout/activity_square_search_0". When a case is added or edited, keep the id, the tag
      // literal, the binding class and the message text in step. Otherwise that layout's binding
      // can no longer be created.
      case 51: {
        // The tag literal is on the left of equals, so a null tag counts as a mismatch. It goes to
        // the exception below with "Received: null" instead of raising a NullPointerException.
        // Every case below uses the same form.
        if ("layout/activity_square_search_0".equals(tag)) {
          return new ActivitySquareSearchBindingImpl(component, view);
        }
        // The message names the layout the id stands for and echoes the tag that was received. A
        // mismatch between id and tag can be traced from the exception alone.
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
      // activity_web at 67 and activity_webview at 68 are separate layouts with separate binding
      // classes. Pairing the tag of one with the id of the other throws instead of returning
      // either binding.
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
      // content_empty at 70 is neither an activity nor a dialog layout. It still follows the same
      // rule: it returns its binding only for its exact tag and throws for anything else.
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
      // The check is exact string equality, so a shared prefix is not enough.
      // "layout/dialog_bottom_edit_2_0" for id 75 never satisfies id 74, whose tag is
      // "layout/dialog_bottom_edit_0". The reverse fails as well.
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
      // dialog_pip at 90 and dialog_piprepeat at 91 differ only by a suffix. Each accepts only its
      // own full tag.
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
      // Ids 98 to 100 are the three share dialogs. The case numbers follow layout name order, so
      // dialog_share comes before dialog_share_assistant and dialog_share_comic even though the
      // import list puts it after them.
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
      // Id 100 is the last one handled here. Every higher id falls past the switch and returns
      // null.
      case 100: {
        if ("layout/dialog_share_comic_0".equals(tag)) {
          return new DialogShareComicBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_share_comic is invalid. Received: " + tag);
      }
    }
    // Any id outside 51 to 100 reaches this line and yields null instead of an exception. A null
    // result therefore means only that the id is not covered here. A covered id with a wrong tag
    // never returns null; it always throws.
    return null;
  }

}
