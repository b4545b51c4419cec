/*
 * Screen for publishing a recorded video: it collects a description with #topics and @mentions,
 * visibility, download and save flags and an optional activity label, then either hands a
 * ReleaseVideoBean to the bound ReleaseService or copies the video into a per-user draft folder. A
 * TextWatcher on the description field notices typed '#' and '@' and starts network lookups
 * (friends, fuzzy user search, user topics, topic creation). Their results fill recycler lists,
 * and tapping an entry inserts a colored tag through VideoReleaseManage and records it in parallel
 * lists (listTopic, listFriend, topicModels, selectInterestModels, atFriendsList,
 * atNotFriendsList). atSelection is shared by the three mention and topic adapters, and selection
 * by the inline and dialog activity grids, with observers redrawing changed items. The service
 * must have connected, setting myBinder, before submit runs.
 */
package com.gallafen.first.ui.main.videoclips;

import android.app.Activity;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.graphics.Bitmap;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.IBinder;
import android.provider.Settings;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.aliyun.svideosdk.common.AliyunIThumbnailFetcher;
import com.aliyun.vod.common.utils.FileUtils;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.gallafen.first.BaseActivity;
import com.gallafen.first.MyApplication;
import com.gallafen.first.R;
import com.gallafen.first.adapter.AtUserAdapter;
import com.gallafen.first.adapter.ChooseActivityAdapter;
import com.gallafen.first.adapter.DynamicTopicAdapter;
import com.gallafen.first.adapter.SelectCoverAdapter;
import com.gallafen.first.adapter.UserTopicAdapter;
import com.gallafen.first.databinding.ActivityVideoReleaseBinding;
import com.gallafen.first.model.ActivityModel;
import com.gallafen.first.model.AtUserBean;
import com.gallafen.first.model.ReleaseVideoBean;
import com.gallafen.first.model.SelectInterestEntity;
import com.gallafen.first.model.SelectInterestModel;
import com.gallafen.first.model.TopicEntry;
import com.gallafen.first.model.TopicModel;
import com.gallafen.first.model.UserInfoBean;
import com.gallafen.first.repository.AUSRepository;
import com.gallafen.first.services.ReleaseService;
import com.gallafen.first.slowclick.OnSlowItemClickListener;
import com.gallafen.first.ui.animate.dialog.LoadingDialog;
import com.gallafen.first.ui.dialog.TipDialog;
import com.gallafen.first.ui.user.mine.MineDraftActivity;
import com.gallafen.first.utils.FileUtil;
import com.gallafen.first.utils.Selection;
import com.gallafen.first.utils.ToastUtils;
import com.gallafen.first.utils.VideoReleaseManage;
import com.yalantis.ucrop.UCrop;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class VideoReleaseActivity extends BaseActivity {

    /**
     * Passed only to the atSelection constructor; the activity-label selection uses the
     * no-argument Selection constructor instead.
     */
    private static final int MAX_ID = Integer.MAX_VALUE;
    private ActivityVideoReleaseBinding binding;
    /**
     * 选中@我的好友数组
     */
    private List<AtUserBean> atFriendsList = new ArrayList<>();
    /**
     * 选中@非我的好友数组
     */
    private List<AtUserBean> atNotFriendsList = new ArrayList<>();
    /**
     * 选中话题数组
     */
    private List<TopicModel> topicModels = new ArrayList<>();
    /**
     * 选中兴趣话题数组
     */
    private List<SelectInterestModel> selectInterestModels = new ArrayList<>();
    /**
     * 错误话题
     */
    private List<TopicModel> errorModels = new ArrayList<>();

    /**
     * Topic names in the order they were picked, joined with commas by submit. Every add to or
     * remove from topicModels or selectInterestModels also adds or removes the same name here, so
     * the three lists must be edited together.
     */
    private List<String> listTopic = new ArrayList<>();
    /**
     * fansId of each mentioned user, joined with commas by submit. It holds Integer objects, so
     * removals wrap the id with Integer.valueOf to reach List.remove(Object) and not remove(int
     * index).
     */
    private List<Integer> listFriend = new ArrayList<>();
    private SelectCoverAdapter mAdapter;
    private String video;
    private Handler handler = new Handler();
    /**
     * Path of the source video from the "videoPath" extra; it feeds the cover frame, the draft
     * copy and the release bean.
     */
    private String videoPath;
    /**
     * 参与活动标签id
     */
    private int activityLabelId;
    /**
     * 设置选择器
     */
    private Dialog dialog;
    private View inflate;
    /**
     * 浏览权限
     */
    private int mBrowsingRights = VIDEO_PUBLIC;
    private UserInfoBean userInfoBean;
    /**
     * Value of the "id" extra; sent as the bean's id and used as the file name in saveLocal.
     */
    private String id;
    private File file;
    private ChooseActivityAdapter chooseAdapter, dChooseAdapter;
    /**
     * Download flag sent in the bean, starting at VIDEO_OPEN. In the settings dialog a selected
     * checkmark stands for VIDEO_CLOSE, the inverse of what the flag holds.
     */
    private int isDown = VIDEO_OPEN;
    /**
     * Save flag sent in the bean, starting at VIDEO_CLOSE, with the same inverted checkmark
     * mapping as isDown.
     */
    private int isSave = VIDEO_CLOSE;
    /**
     * Value of the "template_id" extra, 0 when missing, passed through unchanged to the bean.
     */
    private int templateId;
    private AliyunIThumbnailFetcher fetcher;

    private SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMddHHmmss", Locale.CHINA);
    /**
     * Formatted once when the activity instance is created, so every draft saved from this screen
     * is given the same 14-digit yyyyMMddHHmmss name.
     */
    private String draftTime = sdf.format(new Date());
    public LoadingDialog loadingDialog;
    /**
     * Stays null until onServiceConnected runs; submit calls release on it.
     */
    private ReleaseService.MyBinder myBinder;
    /**
     * Frame taken from the video in onCreate and drawn into ivCover by Glide.
     */
    private Bitmap cover;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        userInfoBean = new UserInfoBean(this);
        id = getIntent().getStringExtra("id");
        templateId = getIntent().getIntExtra("template_id", 0);
        videoPath = getIntent().getStringExtra("videoPath");
        // Must run before initView, because initView hands this bitmap to Glide.
        cover = FileUtil.getVideoCover(videoPath);
        initView();
        // Starts the service and then binds to it, so it is a started service as well as a bound
        // one and the unbind in onDestroy does not by itself end it.
        bindService();
        // Registered in onCreate because launchers must be registered before the activity is
        // started. The callback ignores the result code: coming back from the overlay settings
        // screen it only checks the permission again and shows a toast if it is still off.
        permissionLauncher = registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(), result -> {
                    if (!Settings.canDrawOverlays(getApplicationContext())) {
                        ToastUtils.showLongToast(this, "开启悬浮窗权限以便查看进度");
                    }
                });
    }

    private void bindService() {
        Intent intent = new Intent(this, ReleaseService.class);
        startService(intent);
        bindService(intent, connection, BIND_AUTO_CREATE);
    }

    private ServiceConnection connection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            // The cast expects ReleaseService's onBind to return its MyBinder.
            myBinder = (ReleaseService.MyBinder) service;
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {

        }
    };

    private void initView() {
        // The binding and the shared bottom-sheet dialog are created first; setSetting and
        // setChooseActivity swap their own layouts into that one dialog.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_video_release);
        dialog = new Dialog(this, R.style.ActionSheetDialogStyle);
        // Kept in a field because hideList, the Done key, the # and @ buttons and onDestroy all
        // use it.
        imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        binding.tvTopic.setText("#话题");
        binding.tvFriend.setText("@朋友");
        Glide.with(this)
                .asBitmap()
                .load(cover)
                .centerCrop()
                .into(binding.ivCover);
        // setRawInputType changes only the keyboard type, so the keyboard shows a Done action,
        // which the editor-action listener below handles.
        binding.etContent.setImeOptions(EditorInfo.IME_ACTION_DONE);
        binding.etContent.setRawInputType(InputType.TYPE_CLASS_TEXT);
        // The same watcher is passed to every VideoReleaseManage call that edits this field.
        binding.etContent.addTextChangedListener(mTextWatcher);
        binding.etContent.requestFocus();
        // Length filter: any insert that starts with '#' or '@' passes untouched, so tag
        // insertions are never cut. Any other insert is limited to what still fits under 55
        // characters once the replaced range dstart..dend is counted. Returning "" rejects the
        // insert, returning null accepts it whole, and a subsequence accepts a prefix.
        binding.etContent.setFilters(new InputFilter[]{(source, start, end, desc, dstart, dend) -> {
            String str = source + "";
            if (str.startsWith("#") || str.startsWith("@")) {
                return source;
            }
            final int max = 55;
            // Example: the field holds 50 characters, nothing is replaced and 8 characters are
            // pasted; keep = 55 - 50 = 5, fewer than 8, so only the first 5 pasted characters are
            // kept.
            int keep = max - (desc.length() - (dend - dstart));
            if (keep <= 0) {
                return "";
            } else if (keep >= end - start) {
                return null;
            } else {
                keep = keep + start;
                // If the cut would fall just after a high surrogate, the end moves back one char
                // so a surrogate pair is never split; if that leaves nothing to insert, the insert
                // is rejected.
                if (Character.isHighSurrogate(source.charAt(keep - 1)))
                    if (--keep == start) {
                        return "";
                    }
                return source.subSequence(start, keep);
            }
        }});
        binding.etContent.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Returns true only for the Done action, so that action is consumed; other actions
                // go on to the default handling.
                boolean isSubmit = false;
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    // Done closes both suggestion lists and tv1, hides the keyboard and brings
                    // back the panels hidden by listGONE.
                    binding.rcyListTopic.setVisibility(View.GONE);
                    binding.rcyListFriend.setVisibility(View.GONE);
                    binding.tv1.setVisibility(View.GONE);
                    imm.hideSoftInputFromWindow(binding.etContent.getWindowToken(), 0);
                    listVISIBLE();
                    isSubmit = true;
                }
                return isSubmit;
            }
        });

        // atSelection keys are user fansIds and topic ids in one shared key space, for all three
        // mention and topic adapters.
        atSelection = new Selection<>(MAX_ID);
        selection = new Selection<>();
        atSelection.addObserver(new Selection.SelectionObserver<Integer, Integer>() {
            @Override
            public void onItemStateChanged(Integer key, boolean selected, Integer position) {
                // The position comes from whichever adapter made the change, yet all three
                // adapters are notified at it; payload 0 asks for a partial rebind.
                mAtUserAdapter.notifyItemChanged(position, 0);
                mUserTopicAdapter.notifyItemChanged(position, 0);
                mDynamicTopicAdapter.notifyItemChanged(position, 0);
            }

            @Override
            public void onSelectionCleared() {

            }
        });
        mAtUserAdapter = new AtUserAdapter(this, atSelection);
        binding.rcyListFriend.setLayoutManager(new LinearLayoutManager(this));
        binding.rcyListFriend.setAdapter(mAtUserAdapter);
        mAtUserAdapter.setFooterView(getFootView("已经到底啦~"));
        mAtUserAdapter.setOnItemClickListener(new OnSlowItemClickListener() {
            @Override
            public void onSlowItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                AtUserBean atUserBean = mAtUserAdapter.getItem(position);
                // Tapping a selected user undoes everything a selection did: it deselects the key,
                // removes the user from both friend lists (it sits in at most one), drops the id
                // from listFriend and deletes the tag text through isRemoveAt.
                if (atSelection.isSelected(atUserBean.getFansId())) {
                    atSelection.deselect(atUserBean.getFansId());
                    atFriendsList.remove(atUserBean);
                    atNotFriendsList.remove(atUserBean);
                    listFriend.remove(Integer.valueOf(atUserBean.getFansId()));
                    VideoReleaseManage.isRemoveAt(binding.etContent, mTextWatcher, atUserBean.getUserName(), String.valueOf(atUserBean.getFansId()));
                } else {
                    // isFriend 0 marks a user who is not a mutual friend; at most 3 of these can
                    // be mentioned, while users with isFriend 1 have no limit here.
                    if (atUserBean.getIsFriend() == 0) {
                        if (atNotFriendsList.size() >= 3) {
                            ToastUtils.showShortToast(VideoReleaseActivity.this, "@非互关好友人数已达上限");
                            return;
                        }
                    }

                    atSelection.select(atUserBean.getFansId(), position);
                    // Passes inputAtType, which the watcher sets to 1 right after '@' and to 2
                    // once a search term follows, so the helper knows how the tag was reached.
                    VideoReleaseManage.appendChooseUser(inputAtType, binding.etContent, atUserBean.getUserName(), String.valueOf(atUserBean.getFansId()), mTextWatcher
                            , ContextCompat.getColor(VideoReleaseActivity.this, R.color.color_716DF5));
                    listFriend.add(atUserBean.getFansId());
                    // Users with an isFriend value other than 0 or 1 still go into listFriend but
                    // into neither friend list, so the limit check above does not count them.
                    switch (atUserBean.getIsFriend()) {
                        case 0:
                            atNotFriendsList.add(atUserBean);
                            break;
                        case 1:
                            atFriendsList.add(atUserBean);
                            break;
                    }
                    // Resets the state so the watcher stops sending searches for the text after
                    // this '@'.
                    inputAtType = 0;
                }
            }
        });
        mUserTopicAdapter = new UserTopicAdapter(this, atSelection);
        binding.rcyListTopic.setLayoutManager(new LinearLayoutManager(this));
        binding.rcyListTopic.setAdapter(mUserTopicAdapter);
        mUserTopicAdapter.setFooterView(getFootView("已经到底啦~"));
        mUserTopicAdapter.setOnItemClickListener(new OnSlowItemClickListener() {
            @Override
            public void onSlowItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                TopicModel topicModel = mUserTopicAdapter.getItem(position);
                // Same toggle rule as the user list, keyed by topic id; the two lists are only
                // changed if topicModels holds this model according to its equals.
                if (atSelection.isSelected(topicModel.getId())) {
                    atSelection.deselect(topicModel.getId());
                    if (topicModels.contains(topicModel)) {
                        topicModels.remove(topicModel);
                        listTopic.remove(topicModel.getTopic());
                    }
                    VideoReleaseManage.isRemoveAt(binding.etContent, mTextWatcher, topicModel.getTopic(), String.valueOf(topicModel.getId()));
                } else {
                    // The limit of 3 counts user topics and hot topics together; topics typed and
                    // ended with a space also go into topicModels and so count too.
                    if (topicModels.size() + selectInterestModels.size() >= 3) {
                        ToastUtils.showShortToast(VideoReleaseActivity.this, "话题已超过3个");
                        return;
                    }
                    atSelection.select(topicModel.getId(), position);
                    VideoReleaseManage.appendChooseTopic(inputAtTopic, binding.etContent, topicModel.getTopic(), String.valueOf(topicModel.getId())
                            , mTextWatcher, ContextCompat.getColor(VideoReleaseActivity.this, R.color.color_716DF5));
                    listTopic.add(topicModel.getTopic());
                    topicModels.add(topicModel);
                    inputAtTopic = 0;
                }
            }
        });

        // Horizontal row of hot topics, filled by getHotTopic and sharing atSelection with the
        // other two lists.
        mDynamicTopicAdapter = new DynamicTopicAdapter(R.layout.item_dynamic_topic, atSelection);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false);
        binding.rcyList.setLayoutManager(linearLayoutManager);
        binding.rcyList.setAdapter(mDynamicTopicAdapter);
        getHotTopic(userInfoBean.getUserId());
        mDynamicTopicAdapter.setOnItemClickListener(new OnSlowItemClickListener() {
            @Override
            public void onSlowItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                SelectInterestModel selectInterestModel = mDynamicTopicAdapter.getItem(position);
                if (atSelection.isSelected(selectInterestModel.getTopicId())) {
                    atSelection.deselect(selectInterestModel.getTopicId());
                    if (selectInterestModels.contains(selectInterestModel)) {
                        selectInterestModels.remove(selectInterestModel);
                        listTopic.remove(selectInterestModel.getTopicName());
                    }
                    VideoReleaseManage.isRemoveAt(binding.etContent, mTextWatcher, selectInterestModel.getTopicName(), String.valueOf(selectInterestModel.getTopicId()));
                } else {
                    if (topicModels.size() + selectInterestModels.size() >= 3) {
                        ToastUtils.showShortToast(VideoReleaseActivity.this, "话题已超过3个");
                        return;
                    }
                    atSelection.select(selectInterestModel.getTopicId(), position);
                    VideoReleaseManage.appendChooseTopic(inputAtTopic, binding.etContent, selectInterestModel.getTopicName(), String.valueOf(selectInterestModel.getTopicId())
                            , mTextWatcher, ContextCompat.getColor(VideoReleaseActivity.this, R.color.color_716DF5));
                    listTopic.add(selectInterestModel.getTopicName());
                    selectInterestModels.add(selectInterestModel);
                    inputAtTopic = 0;
                }
            }
        });

        // Fixed crop destination in the app's external "temp" folder, reused for every pick.
        tempFile = new File(getExternalFilesDir("temp"), "cover_temp.jpg");
        // Picker result handler: when an image Uri comes back, UCrop opens on it with bottom
        // controls hidden, a 3:4 aspect ratio, a 500x500 maximum and the FileProvider Uri of
        // tempFile as output.
        mSelectLauncher = registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(), result -> {
                    if (result.getResultCode() == RESULT_OK) {
                        Intent data1 = result.getData();
                        if (data1 != null && data1.getData() != null) {
                            // The authority string must match a FileProvider declared for the app,
                            // or getUriForFile throws.
                            Uri destinationUri = FileProvider.getUriForFile(this, "com.gallafen.first.fileprovider", tempFile);
                            UCrop.Options options = new UCrop.Options();
                            options.setHideBottomControls(true);
                            UCrop.of(data1.getData(), destinationUri)
                                    .withOptions(options)
                                    .withAspectRatio(3, 4)
                                    .withMaxResultSize(500, 500)
                                    .start(this);
                        }
                    }
                });
        // Inline three-column grid of activity labels, cut to the first 3 labels by
        // getChooseActivity.
        chooseAdapter = new ChooseActivityAdapter(this, R.layout.item_choose_activity, selection);
        binding.rcyActivity.setAdapter(chooseAdapter);
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 3);
        binding.rcyActivity.setLayoutManager(gridLayoutManager);
        getChooseActivity();
        binding.rcyActivity.setNestedScrollingEnabled(false);
        selection.addObserver(new Selection.SelectionObserver<Integer, Integer>() {
            @Override
            public void onItemStateChanged(Integer key, boolean selected, Integer position) {
                chooseAdapter.notifyItemChanged(position, 0);
            }

            @Override
            public void onSelectionCleared() {

            }
        });
        chooseAdapter.setOnItemClickListener(new OnSlowItemClickListener() {
            @Override
            public void onSlowItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                ActivityModel.ActivityBeans activityBeans = chooseAdapter.getItem(position);

                // activityLabelId is set before the check and set back to 0 on deselect, so 0 is
                // what submit sends when no label is chosen.
                activityLabelId = activityBeans.getId();
                if (selection.isSelected(activityLabelId)) {
                    binding.tvChooseActivity.setText("选择参与活动");
                    selection.deselect(activityLabelId);
                    activityLabelId = 0;

                } else {
                    binding.tvChooseActivity.setText(activityBeans.getName());
                    selection.select(activityLabelId, position);
                }
            }
        });
    }

    /**
     * Shows the hot-topic row, divider, settings and activity sections; it is the reverse of
     * listGONE and runs whenever the suggestion lists close.
     */
    private void listVISIBLE() {
        binding.rcyList.setVisibility(View.VISIBLE);
        binding.view.setVisibility(View.VISIBLE);
        binding.clSetting.setVisibility(View.VISIBLE);
        binding.clChooseActivity.setVisibility(View.VISIBLE);
        binding.rcyActivity.setVisibility(View.VISIBLE);
    }

    /**
     * Hides the same sections so a suggestion list has room; each lookup that shows a list calls
     * it.
     */
    private void listGONE() {
        binding.rcyList.setVisibility(View.GONE);
        binding.view.setVisibility(View.GONE);
        binding.clSetting.setVisibility(View.GONE);
        binding.clChooseActivity.setVisibility(View.GONE);
        binding.rcyActivity.setVisibility(View.GONE);
    }

    /**
     * Builds the 48dp centered text footer used as the end marker for the user and topic lists.
     */
    private View getFootView(String text) {
        TextView textView = new TextView(this);
        textView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                getResources().getDimensionPixelSize(R.dimen.dp_48)));
        textView.setGravity(Gravity.CENTER);
        textView.setTextSize(10);
        textView.setTextColor(0xff999999);
        textView.setBackgroundColor(0xffffffff);
        textView.setText(text);
        return textView;
    }

    /**
     * Puts a fresh visibility and flag layout into the shared dialog and sets the checkmarks from
     * mBrowsingRights, isDown and isSave. Each row's click updates the fields and the icon and
     * label on the main screen at once; the dialog has no confirm step.
     */
    private void setSetting() {
        //获取Dialog布局
        inflate = View.inflate(this, R.layout.dialog_video_state, null);
        //设置Dialog布局
        dialog.setContentView(inflate);
        //获取Dialog窗口
        Window window = dialog.getWindow();
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        //弹出底部
        window.setGravity(Gravity.BOTTOM);
        dialog.setCanceledOnTouchOutside(true);
        dialog.show();
        ConstraintLayout clAll = dialog.findViewById(R.id.cl_all);
        ConstraintLayout clFans = dialog.findViewById(R.id.cl_fans);
        ConstraintLayout clFriend = dialog.findViewById(R.id.cl_friend);
        ConstraintLayout clMine = dialog.findViewById(R.id.cl_mine);
        ConstraintLayout clSave = dialog.findViewById(R.id.cl_save);
        ConstraintLayout clDown = dialog.findViewById(R.id.cl_down);
        ImageView cbAll = dialog.findViewById(R.id.cb_all);
        ImageView cbFans = dialog.findViewById(R.id.cb_fans);
        ImageView cbFriend = dialog.findViewById(R.id.cb_friend);
        ImageView cbMine = dialog.findViewById(R.id.cb_mine);
        ImageView cbSave = dialog.findViewById(R.id.cb_save);
        ImageView cbDown = dialog.findViewById(R.id.cb_down);
        // Exactly one of the four visibility checkmarks is set, matching the stored right.
        if (mBrowsingRights == VIDEO_PUBLIC) {
            cbAll.setSelected(true);
            cbFans.setSelected(false);
            cbFriend.setSelected(false);
            cbMine.setSelected(false);
        } else if (mBrowsingRights == VIDEO_FANS) {
            cbFans.setSelected(true);
            cbAll.setSelected(false);
            cbFriend.setSelected(false);
            cbMine.setSelected(false);
        } else if (mBrowsingRights == VIDEO_FRIEND) {
            cbFriend.setSelected(true);
            cbAll.setSelected(false);
            cbFans.setSelected(false);
            cbMine.setSelected(false);
        } else if (mBrowsingRights == VIDEO_MINE) {
            cbMine.setSelected(true);
            cbAll.setSelected(false);
            cbFans.setSelected(false);
            cbFriend.setSelected(false);
        }
        if (isDown == VIDEO_OPEN) {
            cbDown.setSelected(false);
        } else {
            cbDown.setSelected(true);
        }
        if (isSave == VIDEO_OPEN) {
            cbSave.setSelected(false);
        } else {
            cbSave.setSelected(true);
        }
        clAll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                cbAll.setSelected(true);
                cbFans.setSelected(false);
                cbFriend.setSelected(false);
                cbMine.setSelected(false);
                binding.ivSetting.setImageResource(R.mipmap.ic_lock);
                binding.tvSetting.setText("公开·所有人可见");
                mBrowsingRights = VIDEO_PUBLIC;
            }
        });
        clFans.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                cbFans.setSelected(true);
                cbAll.setSelected(false);
                cbFriend.setSelected(false);
                cbMine.setSelected(false);
                binding.ivSetting.setImageResource(R.mipmap.ic_focus);
                binding.tvSetting.setText("粉丝·关注我可见");
                mBrowsingRights = VIDEO_FANS;
            }
        });
        clFriend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                cbFriend.setSelected(true);
                cbAll.setSelected(false);
                cbFans.setSelected(false);
                cbMine.setSelected(false);
                binding.ivSetting.setImageResource(R.mipmap.ic_change_role_black);
                binding.tvSetting.setText("朋友·互关朋友可见");
                mBrowsingRights = VIDEO_FRIEND;
            }
        });
        clMine.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                cbMine.setSelected(true);
                cbAll.setSelected(false);
                cbFans.setSelected(false);
                cbFriend.setSelected(false);
                binding.ivSetting.setImageResource(R.mipmap.ic_lock1);
                binding.tvSetting.setText("隐秘·仅自己可见");
                mBrowsingRights = VIDEO_MINE;
            }
        });
        clDown.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Flips the checkmark and stores the inverse: a selected checkmark (isDown
                // VIDEO_CLOSE) tapped gives d = true, an unselected checkmark and isDown =
                // VIDEO_OPEN.
                boolean d = cbDown.isSelected();
                cbDown.setSelected(!d);
                if (d) {
                    isDown = VIDEO_OPEN;
                } else {
                    isDown = VIDEO_CLOSE;
                }
            }
        });
        clSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same inverted toggle as the download row, applied to isSave.
                boolean d = cbSave.isSelected();
                cbSave.setSelected(!d);
                if (d) {
                    isSave = VIDEO_OPEN;
                } else {
                    isSave = VIDEO_CLOSE;
                }
            }
        });
    }

    /**
     * Opens the full activity-label list in the shared dialog. A new adapter is built on every
     * open, but it shares selection with the inline grid, so a label chosen in either place
     * appears selected in both.
     */
    private void setChooseActivity() {
        //获取Dialog布局
        inflate = View.inflate(this, R.layout.dialog_choose_activity, null);
        //设置Dialog布局
        dialog.setContentView(inflate);
        //获取Dialog窗口
        Window window = dialog.getWindow();
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        //弹出底部
        window.setGravity(Gravity.BOTTOM);
        dialog.setCanceledOnTouchOutside(true);
        dialog.show();
        RecyclerView rcyListChoose = dialog.findViewById(R.id.rcy_list_choose);
        // Checked before dChooseAdapter is replaced, so it is true only on the first open.
        boolean firstOpen = dChooseAdapter == null;
        dChooseAdapter = new ChooseActivityAdapter(this, R.layout.item_choose_activity, selection);
        rcyListChoose.setAdapter(dChooseAdapter);
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 3);
        rcyListChoose.setLayoutManager(gridLayoutManager);
        getDialogChooseActivity();
        // The first time the dialog opens, one observer is added on the shared activity
        // selection. It notifies the current dialog adapter, keeping its grid in step with the
        // inline grid.
        if (firstOpen) selection.addObserver(new Selection.SelectionObserver<Integer, Integer>() {
            @Override
            public void onItemStateChanged(Integer key, boolean selected, Integer position) {
                // Reads the dChooseAdapter field, so it always reaches the adapter of the latest
                // open.
                dChooseAdapter.notifyItemChanged(position, 0);
            }

            @Override
            public void onSelectionCleared() {

            }
        });
        dChooseAdapter.setOnItemClickListener(new OnSlowItemClickListener() {
            @Override
            public void onSlowItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                ActivityModel.ActivityBeans activityBeans = dChooseAdapter.getItem(position);

                activityLabelId = activityBeans.getId();
                // The label text is reset first and set again only when a label is chosen; the
                // dialog closes after any tap.
                binding.tvChooseActivity.setText("选择参与活动");
                if (selection.isSelected(activityLabelId)) {
                    selection.deselect(activityLabelId);
                    activityLabelId = 0;
                } else {
                    binding.tvChooseActivity.setText(activityBeans.getName());
                    selection.select(activityLabelId, position);
                }
                dialog.dismiss();
            }
        });
    }

    /**
     * 复制视频到公共图片目录并通知媒体库
     */
    private void saveLocal(File file) {
        //使用Single延迟操作
        Single.create(emitter -> {
            // Destination is Au_Media/Video/<id>.mp4 under the public Pictures directory; the body
            // runs on the io scheduler at subscription, and scanFile then lists the copy in the
            // media store.
            File outPutFile = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES) + "/Au_Media/Video/" + id + ".mp4");
            FileUtils.copyFile(file, outPutFile);
            MediaScannerConnection.scanFile(this, new String[]{outPutFile.getPath()}, null, null);
        }).subscribeOn(Schedulers.io())
                .subscribe();
    }

    private boolean saveDraft() {
        // Returns false when the folder can't be made or the copy fails; both callers show a
        // failure toast then and stay on this screen.
        String filesPath = FileUtil.getFilesPath(this);
        // Drafts go in a per-user folder under the app files dir. The name is the 14-digit stamp
        // from draftTime, then a fixed "&&&&&&draft&&&.mp4" suffix.
        String path = filesPath + "/draftVideo" + new UserInfoBean(this).getUserId() + File.separator;
        // A draft is made only if the per-user folder exists or can be created.
        boolean flag = com.gallafen.first.utils.FileUtils.createOrExistsDir(path);
        if (flag) {
            return FileUtil.copyFile(videoPath, path + draftTime + "&&&&&&" + "draft" + "&&&.mp4");
        }
        return false;
    }

    @Override
    public void onSlowClick(View v) {
        // Routes the screen's clicks by view id.
        switch (v.getId()) {
            case R.id.back:
                onBackPressed();
                break;
            case R.id.tv_topic:
                // Inserting '#' at the cursor passes the input filter and wakes the watcher, which
                // sees new topic input and requests the user's topics; the @ button below works
                // the same way for friends.
                binding.etContent.getText().insert(binding.etContent.getSelectionStart(), "#");
                imm.showSoftInput(binding.etContent, InputMethodManager.SHOW_FORCED);
                break;
            case R.id.tv_friend:
                binding.etContent.getText().insert(binding.etContent.getSelectionStart(), "@");
                imm.showSoftInput(binding.etContent, InputMethodManager.SHOW_FORCED);
                break;
            // Tapping the content area closes any open suggestion list and the keyboard.
            case R.id.cl_content:
                hideList();
                break;
            case R.id.ll_release:
                permission();
                break;
            case R.id.cl_setting:
                hideList();
                setSetting();
                break;
            case R.id.cl_choose_activity:
                hideList();
                setChooseActivity();
                break;
            case R.id.ll_draft:
                // A saved draft ends the screen with RESULT_OK and opens the draft list; a failed
                // save keeps the user here.
                boolean saved = saveDraft();
                if (!saved) {
                    ToastUtils.make("保存草稿失败", Toast.LENGTH_SHORT).show();
                } else {
                    ToastUtils.make("已存入草稿箱", Toast.LENGTH_SHORT).show();
                    setResult(Activity.RESULT_OK);
                    startActivity(new Intent(this, MineDraftActivity.class));
                    finish();
                }
                break;
        }
    }

    /**
     * Closes both suggestion lists and tv1, hides the keyboard and restores the panels.
     */
    private void hideList() {
        binding.rcyListTopic.setVisibility(View.GONE);
        binding.rcyListFriend.setVisibility(View.GONE);
        binding.tv1.setVisibility(View.GONE);
        imm.hideSoftInputFromWindow(binding.etContent.getWindowToken(), 0);
        listVISIBLE();
    }

    /**
     * Blocks publishing when the description is empty or when any typed topic failed to be created
     * on the server.
     */
    private void release() {
        if (TextUtils.isEmpty(binding.etContent.getText().toString())) {
            ToastUtils.showShortToast(VideoReleaseActivity.this, "请输入描述");
            return;
        }
        if (!errorModels.isEmpty()) {
            // Each failed topic is dropped from listTopic and topicModels by name and its tag is
            // deleted from the text. An entry stays in errorModels when isRemoveAt returns false,
            // so the next tap is blocked again; either way this tap does not publish.
            errorModels.removeIf(topicModel -> {
                listTopic.remove(topicModel.getTopic());
                topicModels.removeIf(t -> TextUtils.equals(t.getTopic(), topicModel.getTopic()));
                return VideoReleaseManage.isRemoveAt(binding.etContent, mTextWatcher, topicModel.getTopic(), String.valueOf(topicModel.getId()));
            });
            ToastUtils.showShortToast(VideoReleaseActivity.this, "话题无法创建，请谨慎选择话题");
            return;
        }
        submit();
    }

    private void getUserTopic(String topic) {
        // A null topic lists the user's own topics right after '#'; a search term filters them.
        AUSRepository.getInstance().getApi().getUserTopic(userInfoBean.getUserId(), userInfoBean.getToken(), topic)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(model -> {
                    if (model.isOk()) {
                        TopicEntry topicEntry = model.getAttribute();
                        if (topicEntry != null) {
                            // A non-empty result shows the topic list and hides the friend list
                            // and the panels; an empty result hides both lists and shows tv1. A
                            // null attribute changes nothing.
                            if (topicEntry.getTopicList() != null && topicEntry.getTopicList().size() > 0) {
                                if (binding.rcyListFriend.getVisibility() == View.VISIBLE) {
                                    binding.rcyListFriend.setVisibility(View.GONE);
                                }
                                binding.rcyListTopic.setVisibility(View.VISIBLE);
                                mUserTopicAdapter.setList(topicEntry.getTopicList());
                                listGONE();
                            } else {
                                binding.rcyListTopic.setVisibility(View.GONE);
                                binding.rcyListFriend.setVisibility(View.GONE);
                                binding.tv1.setVisibility(View.VISIBLE);
                                listGONE();
                            }
                        }
                    } else {
                        ToastUtils.makeNet(model.getMessage(), Toast.LENGTH_SHORT).show();
                    }
                }, throwable -> {
                    ToastUtils.makeNet(throwable.getMessage(), Toast.LENGTH_SHORT).show();
                });
    }

    private void getHotTopic(int userId) {
        // Fills the hot-topic row only when the list is non-empty; failures are only logged, with
        // no toast.
        AUSRepository.getInstance().getApi().hotTopic(userId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(model -> {
                    if (model.isOk()) {
                        SelectInterestEntity selectInterestEntity = model.getAttribute();
                        if (selectInterestEntity != null) {
                            if (selectInterestEntity.getHotTopicList() != null && selectInterestEntity.getHotTopicList().size() > 0) {
                                mDynamicTopicAdapter.setList(selectInterestEntity.getHotTopicList());
                            }
                        }
                    } else {
                        Log.i("net_error", model.getMessage());
                    }
                }, throwable -> {
                    throwable.printStackTrace();
                    Log.i("net_error", throwable.getMessage());
                });
    }

    private void getCreateTopic(String topic) {
        // Sent without waiting: a success is ignored, a non-ok answer adds a TopicModel holding
        // only the name to errorModels, which release then checks, and a network error only shows
        // a toast.
        AUSRepository.getInstance().getApi().getCreateTopic(userInfoBean.getUserId(), userInfoBean.getToken(), topic)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(model -> {
                    if (!model.isOk()) {
                        TopicModel topicModel = new TopicModel();
                        topicModel.setTopic(topic);
                        errorModels.add(topicModel);
                    }

                }, throwable -> {
                    ToastUtils.makeNet(throwable.getMessage(), Toast.LENGTH_SHORT).show();
                });
    }

    private void getUserFriend() {
        // Lists the user's friends right after '@'.
        AUSRepository.getInstance().getApi().getUserFriend(userInfoBean.getUserId())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(model -> {
                    if (model.isOk()) {
                        if (model.getAttribute() != null) {
                            List<AtUserBean> user_friend = model.getAttribute().getUserFriend();
                            if (user_friend != null) {
                                // Every returned friend is marked isFriend 1, so the limit on
                                // non-mutual mentions never counts them.
                                user_friend.iterator().forEachRemaining(a -> {
                                    a.setIsFriend(1);
                                });
                            }
                            binding.rcyListTopic.setVisibility(View.GONE);
                            binding.tv1.setVisibility(View.GONE);
                            binding.rcyListFriend.setVisibility(View.VISIBLE);
                            // setNewInstance replaces the adapter's data with this list; the list
                            // and panels change only when the attribute is present.
                            mAtUserAdapter.setNewInstance(user_friend);
                            listGONE();
                        }
                    } else {
                        ToastUtils.makeNet(model.getMessage(), Toast.LENGTH_SHORT).show();
                    }
                }, throwable -> {
                    ToastUtils.makeNet(throwable.getMessage(), Toast.LENGTH_SHORT).show();
                });
    }

    private void getUserFuzzyQuery(String nickName) {
        // Searches users by the text typed after '@'; isFriend keeps whatever value the server
        // sent, so the limit of 3 applies to users marked 0.
        AUSRepository.getInstance().getApi().getUserFuzzyQuery(userInfoBean.getUserId(), nickName)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(model -> {
                    if (model.isOk()) {
                        if (model.getAttribute() != null) {
                            List<AtUserBean> user_friend = model.getAttribute().getUserFuzzyQuery();
                            binding.rcyListTopic.setVisibility(View.GONE);
                            binding.tv1.setVisibility(View.GONE);
                            binding.rcyListFriend.setVisibility(View.VISIBLE);
                            mAtUserAdapter.setNewInstance(user_friend);
                            listGONE();
                        }
                    } else {
                        ToastUtils.makeNet(model.getMessage(), Toast.LENGTH_SHORT).show();
                    }
                }, throwable -> {
                    ToastUtils.makeNet(throwable.getMessage(), Toast.LENGTH_SHORT).show();
                });
    }

    private void submit() {
        StringBuilder listTopicString = new StringBuilder();
        // Joins with commas and no trailing comma: ["a", "b", "c"] gives "a,b,c", and an empty
        // list gives "".
        for (int i = 0; i < listTopic.size(); i++) {
            listTopicString.append(listTopic.get(i));
            if (i < listTopic.size() - 1) {
                listTopicString.append(",");
            }
        }
        StringBuilder listFriendString = new StringBuilder();
        for (int i = 0; i < listFriend.size(); i++) {
            listFriendString.append(listFriend.get(i));
            if (i < listFriend.size() - 1) {
                listFriendString.append(",");
            }
        }
        // Copies the field's text so toAtUserLink works on the copy; the bean gets both the plain
        // text and the converted copy.
        Editable editable1 = Editable.Factory.getInstance().newEditable(binding.etContent.getText());
        editable1 = VideoReleaseManage.toAtUserLink(editable1);
        // While another upload is in progress nothing is sent; the user is offered to save this
        // video as a draft instead.
        if (MyApplication.isReleasing) {
            showTipDialog(videoPath);
            return;
        }
        // Fails if the service has not connected yet, since myBinder is still null. After the
        // hand-off the screen returns 1024 and finishes while the service carries on.
        myBinder.release(null, new ReleaseVideoBean(id, binding.etContent.getText().toString(), "", "", listTopicString.toString(),
                mBrowsingRights, listFriendString.toString(), isDown, "", editable1.toString(), templateId, activityLabelId, videoPath, isSave));
        setResult(1024);
        ToastUtils.showLongToast(this, "发布中");
        finish();
    }

    public void getChooseActivity() {
        AUSRepository.getInstance().getApi().getActivityLabel()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(model -> {
                    if (model.isOk()) {
                        // The inline grid shows at most 3 labels: with 5 labels subList(0, 3)
                        // keeps the first three, with 2 labels both are kept.
                        List<ActivityModel.ActivityBeans> activityBeans = model.getData().subList(0, Math.min(3, model.getData().size()));
                        if (activityBeans != null) {
                            chooseAdapter.setList(activityBeans);
                        }
                    } else {
                        Log.i("net_error", model.getMessage());
                    }
                }, throwable -> {
                    throwable.printStackTrace();
                    Log.i("net_error", throwable.getMessage());
                });
    }

    public void getDialogChooseActivity() {
        AUSRepository.getInstance().getApi().getActivityLabel()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(model -> {
                    if (model.isOk()) {
                        // The dialog gets every label, unlike the inline grid.
                        List<ActivityModel.ActivityBeans> activityBeans = model.getData().subList(0, model.getData().size());
                        if (activityBeans != null) {
                            dChooseAdapter.setList(activityBeans);
                        }
                    } else {
                        Log.i("net_error", model.getMessage());
                    }
                }, throwable -> {
                    throwable.printStackTrace();
                    Log.i("net_error", throwable.getMessage());
                });
    }

    @Override
    public void onBackPressed() {
        // Closes lists and keyboard, then asks before leaving; button 1 finishes with
        // RESULT_CANCELED and button 2 only dismisses.
        hideList();
        TipDialog tipDialog = new TipDialog(this);
        tipDialog.addTitle()
                .setMessageStr(getString(R.string.dialog_clip_exit_msg))
                .setButtonText(getString(R.string.dialog_clip_exit_ok), getString(R.string.dialog_clip_exit_cancel))
                .setCanceledOnTouch(false)
                .setClickListener(new TipDialog.ButtonClickListener() {
                    @Override
                    public void onClick(TipDialog dialog, int which) {
                        switch (which) {
                            case 1:
                                setResult(RESULT_CANCELED);
                                VideoReleaseActivity.this.finish();
                                break;
                            case 2:
                                dialog.dismiss();
                                break;
                        }
                    }
                })
                .show();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (fetcher != null) {
            fetcher.release();
        }
        // Hides the keyboard, then unbinds the connection bound in onCreate.
        imm.hideSoftInputFromWindow(binding.etContent.getWindowToken(), 0);
        unbindService(connection);
    }

    private InputMethodManager imm;
    private Selection<Integer, Integer> atSelection;
    private UserTopicAdapter mUserTopicAdapter;
    private DynamicTopicAdapter mDynamicTopicAdapter;
    private Selection<Integer, Integer> selection;
    private AtUserAdapter mAtUserAdapter;

    /**
     * 0 means no pending '@' search, 1 means '@' was just typed and friends were requested, 2
     * means a fuzzy search term was sent. inputAtTopic uses the same states for '#'.
     */
    private int inputAtType = 0;
    private int inputAtTopic = 0;
    /**
     * 关于 @ 与 # 内容的变化
     */
    private TextWatcher mTextWatcher = new TextWatcher() {
        // Snapshots of the text before and after each edit, which VideoReleaseManage compares to
        // spot new '@' or '#' and deleted tags.
        private SpannableStringBuilder beforeText;
        private SpannableStringBuilder afterText;
        private int beforeEditStart;
        private int beforeEditEnd;

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            beforeText = new SpannableStringBuilder(s);
            // The selection is taken before the edit so the helper can tell which tag, if any, a
            // deletion touched.
            beforeEditStart = binding.etContent.getSelectionStart();
            beforeEditEnd = binding.etContent.getSelectionEnd();
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            afterText = new SpannableStringBuilder(s);
            // before > count means text was removed; any removal cancels pending '@' and '#'
            // searches and closes the lists.
            if (before > count) {
                inputAtType = 0;
                inputAtTopic = 0;
                binding.rcyListFriend.setVisibility(View.GONE);
                binding.rcyListTopic.setVisibility(View.GONE);
                binding.tv1.setVisibility(View.GONE);
                listVISIBLE();
            }
        }

        @Override
        public void afterTextChanged(Editable s) {
            // A fresh '@' at the cursor requests the friend list; otherwise, if an '@' search is
            // pending, the text after it is searched.
            boolean inputAt = VideoReleaseManage.isInputAt(beforeText.toString(), afterText.toString(), binding.etContent.getSelectionEnd());
            if (inputAt) {
                inputAtType = 1;
                getUserFriend();
            } else {
                if (inputAtType > 0) {
                    // The term is the text between the last '@' and the cursor. Example: "hi @ann"
                    // with the cursor at 7 gives startPos 4 and the term "ann". With the cursor
                    // before that '@' the term stays empty and no query is sent.
                    int startPos = afterText.toString().lastIndexOf("@") + 1;
                    int endPos = binding.etContent.getSelectionStart();
                    String search = "";
                    if (endPos > startPos) {
                        search = afterText.toString().substring(startPos, endPos);
                    }
                    if (!TextUtils.isEmpty(search)) {
                        inputAtType = 2;
                        getUserFuzzyQuery(search);
                    }
                }
            }
            boolean inputTopic = VideoReleaseManage.isInputTopic(beforeText.toString(), afterText.toString(), binding.etContent.getSelectionEnd());
            if (inputTopic) {
                inputAtTopic = 1;
                getUserTopic(null);
            } else {
                if (inputAtTopic > 0) {
                    int startPos = afterText.toString().lastIndexOf("#") + 1;
                    int endPos = binding.etContent.getSelectionStart();
                    String search = "";
                    if (endPos > startPos) {
                        search = afterText.toString().substring(startPos, endPos);
                    }
                    if (!TextUtils.isEmpty(search)) {
                        // A trailing space ends a typed topic: "#cats " gives the term "cats ",
                        // and "cats" is then sent for creation, tagged in the text and recorded at
                        // once, before the server answers.
                        if (search.endsWith(" ")) {
                            binding.rcyListTopic.setVisibility(View.GONE);
                            binding.rcyListFriend.setVisibility(View.GONE);
                            binding.tv1.setVisibility(View.GONE);
                            listVISIBLE();
                            String substring = search.substring(0, search.length() - 1);
                            if (!TextUtils.isEmpty(substring)) {
                                // The return on hitting the limit also skips the tag-removal and
                                // empty-text checks below for this edit, and leaves inputAtTopic
                                // unchanged.
                                if (topicModels.size() + selectInterestModels.size() >= 3) {
                                    ToastUtils.showShortToast(VideoReleaseActivity.this, "话题已超过3个");
                                    return;
                                }
                                getCreateTopic(substring);
                                TopicModel topicModel = new TopicModel(substring);
                                VideoReleaseManage.appendChooseTopic(inputAtTopic, binding.etContent, topicModel.getTopic(), String.valueOf(topicModel.getId())
                                        , mTextWatcher, ContextCompat.getColor(VideoReleaseActivity.this, R.color.color_716DF5));
                                topicModels.add(topicModel);
                                listTopic.add(substring);
                            }
                            // Reset even when the term was only a space, which closes the topic
                            // search.
                            inputAtTopic = 0;
                        } else {
                            inputAtTopic = 2;
                            // Without a trailing space the term is a topic search, and
                            // inputAtTopic moves to 2.
                            getUserTopic(search);
                        }
                    }
                }
            }
            // Returns the id of a tag removed by this edit, or an empty value. User and topic ids
            // share one key space, so the id is looked up in all four lists; each list loses at
            // most one entry because of the break.
            String removedId = VideoReleaseManage.isRemoveAt(binding.etContent, mTextWatcher, beforeText, afterText, s, beforeEditStart, beforeEditEnd);
            if (!TextUtils.isEmpty(removedId)) {
                // parseInt requires a numeric id; tags are always inserted with String.valueOf of
                // an int id.
                int fansId = Integer.parseInt(removedId);
                atSelection.deselect(fansId);
                listFriend.remove(Integer.valueOf(fansId));
                for (int i = 0; i < atFriendsList.size(); i++) {
                    if (fansId == atFriendsList.get(i).getFansId()) {
                        atFriendsList.remove(i);
                        break;
                    }
                }
                for (int i = 0; i < atNotFriendsList.size(); i++) {
                    if (fansId == atNotFriendsList.get(i).getFansId()) {
                        atNotFriendsList.remove(i);
                        break;
                    }
                }
                for (int i = 0; i < topicModels.size(); i++) {
                    if (fansId == topicModels.get(i).getId()) {
                        listTopic.remove(topicModels.remove(i).getTopic());
                        break;
                    }
                }
                for (int i = 0; i < selectInterestModels.size(); i++) {
                    if (fansId == selectInterestModels.get(i).getTopicId()) {
                        listTopic.remove(selectInterestModels.remove(i).getTopicName());
                        break;
                    }
                }

            }

            // Empty text closes all lists and clears inputAtType; inputAtTopic is not reset here.
            if (s.length() == 0) {
                hideList();
                inputAtType = 0;
            }
        }
    };

    /**
     * Pick-image result handler that passes the chosen image to UCrop; registered in initView.
     */
    private ActivityResultLauncher<Intent> mSelectLauncher;
    private File tempFile;

    //发起权限申请
    private void permission() {
        // Reads a stored flag, -1 when missing; 0, saved when the user declined the overlay
        // prompt, skips the prompt and publishes at once.
        int dialogPermissionState = (Integer) shareHelper.query("dialogPermissionState", -1);
        if (dialogPermissionState == 0) {
            release();
        } else {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                // The overlay check runs only from API 23 up, where Settings.canDrawOverlays
                // exists.
                if (!Settings.canDrawOverlays(this.getApplicationContext())) {
                    TipDialog tipDialog = new TipDialog(this);
                    tipDialog.addTitle()
                            .setMessageStr("开启悬浮窗权限以便查看进度")
                            .setClickListener(new TipDialog.ButtonClickListener() {
                                @Override
                                public void onClick(TipDialog dialog, int which) {
                                    // Button 1 opens the system overlay settings for this package;
                                    // any other button stores 0 so the prompt is not shown again.
                                    // release runs right after either choice, without waiting for
                                    // the settings screen.
                                    switch (which) {
                                        case 1:
                                            Intent intent = new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION);
                                            intent.setData(Uri.parse("package:" + getPackageName()));
                                            permissionLauncher.launch(intent);
                                            break;
                                        default:
                                            shareHelper.save("dialogPermissionState", 0).commit();
                                            dialog.dismiss();
                                            break;
                                    }
                                    release();
                                }
                            })
                            .show();
                } else {
                    release();
                }

            }
        }

    }

    private void showTipDialog(String path) {
        // Shown when another upload is in progress. Button 1 saves a draft and opens the draft
        // list with result 1024; a failed save returns before the dialog is dismissed. Other
        // buttons only dismiss.
        TipDialog tipDialog = new TipDialog(this);
        tipDialog.addTitle()
                .setMessageStr("当前已有视频正在发布中，可先将当前视频保存并跳转至草稿箱")
                .setClickListener(new TipDialog.ButtonClickListener() {
                    @Override
                    public void onClick(TipDialog dialog, int which) {
                        switch (which) {
                            case 1:
                                boolean saved = saveDraft();
                                if (!saved) {
                                    ToastUtils.make("保存草稿失败", Toast.LENGTH_SHORT).show();
                                    return;
                                }
                                ToastUtils.make("已存入草稿箱", Toast.LENGTH_SHORT).show();
                                setResult(1024);
                                startActivity(new Intent(VideoReleaseActivity.this, MineDraftActivity.class));
                                finish();
                                break;
                        }
                        dialog.dismiss();
                    }
                })
                .show();
    }

    /**
     * 可见性
     */
    private final static int VIDEO_PUBLIC = 0;
    /**
     * The four visibility values sent as mBrowsingRights, each matched by one row of the settings
     * dialog.
     */
    private final static int VIDEO_FANS = 1;
    private final static int VIDEO_FRIEND = 2;
    private final static int VIDEO_MINE = 3;
    /**
     * Values for isDown and isSave.
     */
    private final static int VIDEO_CLOSE = 0;
    private final static int VIDEO_OPEN = 1;
    /**
     * 权限请求
     */
    private ActivityResultLauncher<Intent> permissionLauncher;
}
