package com.gallafen.first;

import android.util.SparseArray;

import androidx.databinding.DataBinderMapper;
import java.util.HashMap;

// Lookup tables for data binding: one maps layout file keys to layout resource ids, the other
// maps binding ids to variable names.
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Keeping the table in its own static nested class means it is built only on first use of
   * InnerLayoutIdLookup. The JVM runs the static block once, under the class-initialization lock,
   * so threads that reach it together all see the complete map. Nothing in this file writes to the
   * map after that block.
   */
  private static class InnerLayoutIdLookup {
    /**
     * The capacity of 308 equals the number of entries put below. HashMap rounds it up to a
     * 512-slot table. With the default 0.75 load factor it resizes only past 384 entries, so all
     * 308 fit without rehashing. Up to 76 more entries still fit, but the 385th triggers one
     * resize while the table is first built, so raise this number when the list grows.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(308);

    static {
      // Each key is the folder name, a slash, the layout name and a trailing "_0". Lookups must
      // match the whole string exactly, so a key without the suffix, or with a different folder,
      // gets null. No two keys here are equal, so no put overwrites an earlier one.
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
      // The "_0" goes after the whole layout name, even when that name already ends in a digit. So
      // dialog_bottom_edit_2 becomes "layout/dialog_bottom_edit_2_0". To recover the name, strip
      // only the last "_0".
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
      // The same rule applies to item_action_manager0, which becomes
      // "layout/item_action_manager0_0". The digit before the final "_0" is part of the layout
      // name.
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
      sKeys.put("layout/item_column_0", com.gallafen.first.R.layout.item_column);
      // A layout that also exists under layout-v28 gets a second key with that folder name. Both
      // keys map to the same R.layout id, so several keys can share one id and an id cannot be
      // turned back into a single key. Dropping either entry makes a lookup with that exact key
      // return null from HashMap.get.
      sKeys.put("layout-v28/item_column_0", com.gallafen.first.R.layout.item_column);
      sKeys.put("layout/item_column_hot_0", com.gallafen.first.R.layout.item_column_hot);
      sKeys.put("layout-v28/item_column_hot_0", com.gallafen.first.R.layout.item_column_hot);
      sKeys.put("layout/item_column_hot_skeleton_0", com.gallafen.first.R.layout.item_column_hot_skeleton);
      sKeys.put("layout/item_column_skeleton_0", com.gallafen.first.R.layout.item_column_skeleton);
      sKeys.put("layout/item_comic_0", com.gallafen.first.R.layout.item_comic);
      sKeys.put("layout-v28/item_comic_0", com.gallafen.first.R.layout.item_comic);
      // Here the v28 key comes before the plain one, unlike the other pairs. Insertion order has
      // no effect on HashMap lookups, so either order gives the same result.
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
      sKeys.put("layout/popup_new_recommended_filter_0", com.gallafen.first.R.layout.popup_new_recommended_filter);
    }
  }

  /**
   * Like the layout table, this table is built once, on first use of InnerBrLookup, under the
   * JVM's class-initialization lock.
   */
  private static class InnerBrLookup {
    /**
     * The capacity of 38 matches the ids 0 through 37 put below, so the backing arrays are sized
     * once and never grow while the table is filled.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(38);

    static {
      // Ids run from 0 to 37 with no gaps and are put in ascending order. SparseArray keeps its
      // keys sorted and binary-searches them, so each put here appends at the end without shifting
      // earlier entries. Any id outside 0..37 gets null from get.
      sKeys.put(0, "_all");
      // The names rise in ASCII order along with their ids, with "_all" first because the
      // underscore sorts before lowercase letters. Each name appears once, so names and ids pair
      // one-to-one. A new name placed between two existing ones keeps that order only if every
      // later id moves up by one.
      sKeys.put(1, "bg");
      sKeys.put(2, "bundle");
      sKeys.put(3, "c");
      sKeys.put(4, "cc");
      sKeys.put(5, "chapter");
      sKeys.put(6, "cl");
      sKeys.put(7, "click");
      sKeys.put(8, "creatorAETemplate");
      sKeys.put(9, "creatorModel");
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
      sKeys.put(36, "viewModel");
      sKeys.put(37, "vm");
    }
  }
}
