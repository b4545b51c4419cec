package com.gallafen.first;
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

/**
 * Turns an inflated root view into the ViewDataBinding class for its layout, keyed by an internal
 * id and checked against the root view's tag. The class declares no fields, so one instance can
 * serve every lookup.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

    // Maps internal layout ids 1..50 to their binding implementations, checking the root tag.
    private final ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component,
        View view, int internalId, Object tag) {
      // The ids follow the alphabetical order of the layout names: activity_player is 38 and
      // activity_player_action is 39. A layout added in the middle of that order would move every
      // id after it, so these numbers must stay in step with whatever produces internalId.
      switch(internalId) {
        // Each case builds a new binding object on every call and nothing is cached. Two calls
        // with the same view therefore give two separate bindings over the same view tree.
        case  1: {
          // The literal is on the left of equals, so a null tag never throws a
          // NullPointerException here. It fails the comparison and falls to the throw below. The
          // tag is typed Object, and a non-String tag also fails String.equals and throws, even if
          // its toString text matches. The match is exact and case-sensitive, including the
          // "layout/" prefix and the "_0" suffix.
          if ("layout/activity_action_manager_0".equals(tag)) {
            return new ActivityActionManagerBindingImpl(component, view);
          }
          // This throw is reached when the root view's tag does not belong to this id, including a
          // root with no tag at all. The message prints the received value, which shows as "null"
          // in that case. Every case ends in a return or a throw, so no case falls through into
          // the next.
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
        // activity_music_list_details_clip and activity_music_details_clip (id 35) differ only in
        // the middle word. Because the check is exact equality, a root tagged for one can never be
        // bound through the other's id.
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
        // activity_player_land has its own id. A root carrying the activity_player tag passed with
        // id 40 throws instead of being bound as id 38.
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
        // Ids 47, 48 and 49 share the activity_select_music prefix. The tag must name the full
        // layout, so "layout/activity_select_music_0" passes only for id 47, and the same tag sent
        // with 48 or 49 throws.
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
        case  50: {
          if ("layout/activity_settings_0".equals(tag)) {
            return new ActivitySettingsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_settings is invalid. Received: " + tag);
        }
      }
      // Ids outside 1..50, including 0 and negatives, match no case and reach this line. The
      // result is then null rather than an exception, so a null return means "no binding for this
      // id", not a bad tag.
      return null;
    }
}
