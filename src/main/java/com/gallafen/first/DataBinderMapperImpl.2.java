package com.gallafen.first;
import android.util.SparseIntArray;

import androidx.databinding.DataBinderMapper;

// Builds the static table that maps layout resource IDs to their internal lookup numbers.
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * The capacity of 300 equals the number of put calls below, so the backing arrays are sized once
   * and no put has to grow them. Adding a layout past 300 still works; the arrays just grow on
   * that put. The field is static and final, so all instances share one table, filled once when
   * the class is initialized. Nothing in this class writes to it after that.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(300);

  static {
    // Every key is a layout resource ID and every value is its lookup number. SparseIntArray.get
    // returns 0 for a key it does not hold, so the numbers start at 1 to keep 0 meaning "layout
    // not in this table". A lookup of any layout not listed here comes back as 0.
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
    // activity_main has no special place in the numbering. It gets 26 only because of where its
    // name falls among the activity_ layouts.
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
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.gallafen.first.R.layout.activity_settings, 50);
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
    // activity_userblock comes after activity_user_shield because '_' (0x5F) sorts before 'b'
    // (0x62). The order compares characters, not words.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.gallafen.first.R.layout.activity_userblock, 61);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.gallafen.first.R.layout.activity_usermessage, 62);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.gallafen.first.R.layout.activity_video_clip, 63);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.gallafen.first.R.layout.activity_video_detail, 64);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.gallafen.first.R.layout.activity_video_preview, 65);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.gallafen.first.R.layout.activity_video_release, 66);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.gallafen.first.R.layout.activity_web, 67);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.gallafen.first.R.layout.activity_webview, 68);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.gallafen.first.R.layout.activity_work_management, 69);
    // content_empty is the only content_ layout. It sits between the last activity_ entry (69) and
    // the first dialog_ entry (71).
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.gallafen.first.R.layout.content_empty, 70);
    // The dialog_ layouts take 71 through 120.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.gallafen.first.R.layout.dialog_action_tip, 71);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.gallafen.first.R.layout.dialog_activity_new, 72);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.gallafen.first.R.layout.dialog_ban, 73);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.gallafen.first.R.layout.dialog_bottom_edit, 74);
    // dialog_bottom_edit_2 follows dialog_bottom_edit because a name sorts directly after any name
    // that is its own prefix.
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
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.gallafen.first.R.layout.dialog_share_comic, 100);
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
    // The fragment_ layouts take 121 through 183.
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
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.gallafen.first.R.layout.fragment_insert_coins, 151);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.gallafen.first.R.layout.fragment_list, 152);
    // fragment_list2 follows fragment_list by the same prefix rule, so the digit suffix does not
    // start a new group.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.gallafen.first.R.layout.fragment_list2, 153);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.gallafen.first.R.layout.fragment_mine, 154);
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
    // The input_ layouts take 184 through 189.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.gallafen.first.R.layout.input_collection_info_edit, 184);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.gallafen.first.R.layout.input_comment_land, 185);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.gallafen.first.R.layout.input_comment_land2, 186);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.gallafen.first.R.layout.input_moments, 187);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.gallafen.first.R.layout.input_opus_moments, 188);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.gallafen.first.R.layout.input_opus_moments2, 189);
    // The item_ layouts take 190 through 291, the largest group. The manager0 to manager6 suffixes
    // are single digits, so character order and numeric order agree here. A manager10 would sort
    // before manager2.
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
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.gallafen.first.R.layout.item_chapter_content, 201);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.gallafen.first.R.layout.item_choose_activity, 202);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.gallafen.first.R.layout.item_collection_add_video, 203);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.gallafen.first.R.layout.item_collection_all_video, 204);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.gallafen.first.R.layout.item_collection_part_video, 205);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.gallafen.first.R.layout.item_collection_video, 206);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.gallafen.first.R.layout.item_column, 207);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.gallafen.first.R.layout.item_column_hot, 208);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.gallafen.first.R.layout.item_column_hot_skeleton, 209);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.gallafen.first.R.layout.item_column_skeleton, 210);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.gallafen.first.R.layout.item_comic, 211);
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
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.gallafen.first.R.layout.item_music_clip, 251);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.gallafen.first.R.layout.item_music_type, 252);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.gallafen.first.R.layout.item_new_collection, 253);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.gallafen.first.R.layout.item_new_recommended, 254);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.gallafen.first.R.layout.item_new_recommended_skel, 255);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.gallafen.first.R.layout.item_opus_draft, 256);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.gallafen.first.R.layout.item_opus_like, 257);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.gallafen.first.R.layout.item_opus_opus, 258);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.gallafen.first.R.layout.item_pose, 259);
    // item_re_menu_exchange_2 comes before item_rec_auth because '_' (0x5F) sorts before 'c'
    // (0x63) at the seventh character.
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
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.gallafen.first.R.layout.item_works_manager_4, 291);
    // The remaining groups are layout_ (292 to 295), then mine_item_empty (296), notify_ (297 to
    // 299) and popup_ (300).
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.gallafen.first.R.layout.layout_footer_view, 292);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.gallafen.first.R.layout.layout_recycler_empty_view, 293);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.gallafen.first.R.layout.layout_recycler_live_empty_view, 294);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.gallafen.first.R.layout.layout_search_empty_view, 295);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.gallafen.first.R.layout.mine_item_empty, 296);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.gallafen.first.R.layout.notify_action_create_failed, 297);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.gallafen.first.R.layout.notify_action_created, 298);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.gallafen.first.R.layout.notify_action_upload_failed, 299);
    // This is the last entry, and its number, 300, matches the capacity given to the table. Any
    // layout added after it takes 301 or a shifted slot, and pushes the entry count past the
    // initial size.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.gallafen.first.R.layout.popup_new_recommended_filter, 300);
  }

}
