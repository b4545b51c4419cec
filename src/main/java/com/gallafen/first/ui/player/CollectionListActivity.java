/*
 * Shows the videos of one collection in a pager, loading them through CollectionViewModel from the
 * collection id, page type and start position passed in the launching intent. PlayerViewModel
 * carries playback state between the pages and this screen: a finished video can advance the
 * pager, and a successful delete removes the page being shown. For the "my_opus" type, an empty
 * collection shows a link that opens AddCollectionActivity. On its OK result the works picked into
 * MyApplication are sent as a JSON array to update the collection, and a successful update clears
 * them and reloads. The landscape player is launched for a result that restores speed, auto-play
 * and the page of the returned opus.
 */
package com.gallafen.first.ui.player;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.Html;
import android.text.Spannable;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.view.WindowManager;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.core.text.HtmlCompat;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.gallafen.first.BaseActivity;
import com.gallafen.first.MyApplication;
import com.gallafen.first.R;
import com.gallafen.first.adapter.OpusAdapter;
import com.gallafen.first.databinding.ActivityCollectionListBinding;
import com.gallafen.first.model.Opus;
import com.gallafen.first.model.Response;
import com.gallafen.first.model.UserInfoBean;
import com.gallafen.first.ui.NewLoginActivity;
import com.gallafen.first.ui.dialog.CollectionCatalogueDialog;
import com.gallafen.first.ui.dialog.SelectInterestDialog;
import com.gallafen.first.ui.dialog.TipDialog;
import com.gallafen.first.ui.main.home.vmodel.CollectionViewModel;
import com.gallafen.first.ui.main.mine.collection.AddCollectionActivity;
import com.gallafen.first.ui.main.mine.collection.UpdateAuthorityDialog;
import com.gallafen.first.utils.DensityUtils;
import com.gallafen.first.utils.StringUtil;
import com.gallafen.first.utils.ToastUtils;
import com.gallafen.first.utils.UMUtil;
import com.gallafen.first.utils.network.NetWorkMonitor;
import com.gallafen.first.utils.network.NetWorkMonitorManager;
import com.gallafen.first.utils.network.NetWorkState;
import com.gallafen.first.viewmodel.PlayerViewModel;

import java.util.HashMap;

import org.xml.sax.XMLReader;

public class CollectionListActivity extends BaseActivity {
    private ActivityCollectionListBinding binding;
    private OpusAdapter mAdapter;
    private PlayerViewModel pvm;
    private TipDialog deleteDialog;
    private UpdateAuthorityDialog updateAuthorityDialog;
    private CollectionViewModel collectionViewModel;
    private UserInfoBean userInfoBean;
    /**
     * 当前视频播放速度
     */
    private float mSpeedValue;
    /**
     * 是否自动播放
     */
    private boolean isAuto;
    /**
     * Page type from the intent. "my_opus" turns on the settings button, the edit and delete
     * dialogs, the add link on the empty view and the catalogue's mine style; any other value
     * makes the settings button show the interest picker or the login screen.
     */
    private String mType;
    /**
     * Id of the collection being shown; it is used for loading, for updates and by the catalogue
     * dialog.
     */
    private int collectId;
    /**
     * Page to jump to whenever a non-empty list arrives, so each reload returns to it; a negative
     * value leaves the pager where it is.
     */
    private int mPos;
    /**
     * Opens AddCollectionActivity; only an OK result triggers the collection update.
     */
    private ActivityResultLauncher<Intent> addCollectLauncher;
    /**
     * Opens the landscape player; its OK result carries speed, auto-play and the opus to show.
     */
    private ActivityResultLauncher<Intent> landPlayerIntent;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Keeps the screen from turning off while this window is shown.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        // Without extras the fields keep Java defaults (speed 0, auto-play false, id 0, type null,
        // position 0), and these still seed PlayerViewModel.
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            mSpeedValue = bundle.getFloat("speedValue", 1.0f);
            isAuto = bundle.getBoolean("isAuto", true);
            collectId = bundle.getInt("collectId");
            mType = bundle.getString("type");
            mPos = bundle.getInt("pos");
        }
        // initViewModel runs before initView even though its observers use binding. LiveData only
        // delivers once the activity is started, and by then initView has created the binding.
        initViewModel();
        initView();
        MyApplication.isPhoto = 1;
    }

    private void initView() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_collection_list);
        mAdapter = new OpusAdapter(this, mType, true);
        binding.viewPager.setAdapter(mAdapter);
        // Keeps three pages on each side of the current one alive, so nearby videos are not
        // rebuilt on every swipe.
        binding.viewPager.setOffscreenPageLimit(3);
        if (TextUtils.equals("my_opus", mType)) {
            binding.personalizeBtn.setImageResource(R.mipmap.template_details_setting_icon);
            binding.personalizeBtn.setVisibility(View.VISIBLE);
        } else {
            binding.personalizeBtn.setVisibility(View.GONE);
        }
        // the button's word (under it in the layout) shows and hides with it
        binding.getRoot().findViewById(R.id.personalize_word).setVisibility(binding.personalizeBtn.getVisibility());
        // Both launchers are registered inside onCreate because the Activity Result API needs them
        // registered before the activity starts.
        addCollectLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
            if (result.getResultCode() == Activity.RESULT_OK) {
                HashMap<String, Object> params = new HashMap<>();
                params.clear();
                params.put("userId", userInfoBean.getUserId());
                params.put("collectId", collectId);
                // The picked works are read from MyApplication, where AddCollectionActivity is
                // expected to have left them.
                params.put("collectInfo", getCollectionInfo());
                collectionViewModel.updateCollection(params);
            }
        });
        landPlayerIntent = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
            if (result.getResultCode() == Activity.RESULT_OK) {
                // Missing extras fall back to speed 1 and auto-play off. Writing them into
                // PlayerViewModel lets the pages pick them up, and the returned opus selects the
                // page.
                pvm.currentSpeedValue.setValue(result.getData().getFloatExtra("speedValue", 1f));
                pvm.isAutoPlay.setValue(result.getData().getBooleanExtra("isAuto", false));
                Opus opus = result.getData().getParcelableExtra("data");
                setLandVideo(opus);
            }
        });
    }

    private void initViewModel() {
        userInfoBean = new UserInfoBean(this);
        collectionViewModel = new ViewModelProvider(this).get(CollectionViewModel.class);
        pvm = new ViewModelProvider(this).get(PlayerViewModel.class);
        // The values from the intent become the starting playback state shared with the pages.
        pvm.isAutoPlay.setValue(isAuto);
        pvm.currentSpeedValue.setValue(mSpeedValue);
        // Each completion value goes to autoPlay together with the current auto-play flag.
        pvm.isPlayComplete.observe(this, b -> autoPlay(b, pvm.isAutoPlay.getValue()));
        pvm.deleteOpusState.observe(this, response -> {
            if (response != null) {
                // deleteDialog is only created by the delete confirmation, so a result that
                // arrives before any confirmation changes nothing.
                if (deleteDialog != null) {
                    mAdapter.removeFragment(binding.viewPager.getCurrentItem());
                    deleteDialog.dismiss();
                    updateAuthorityDialog.dismiss();
                    // Removing the last page switches to the empty state.
                    if (mAdapter.getList().size() <= 0) {
                        setEmptyView();
                    }
                }
            }
        });

        // The request is sent before the observer is attached; LiveData hands a late observer the
        // latest value, so a fast reply is not lost.
        collectionViewModel.getCollectionAndVideoInfo(userInfoBean.getUserId(), collectId);
        collectionViewModel.collectionBean.observe(this, bean -> {
            if (bean != null) {
                if ((bean.getCollectionVideoList() != null) && (bean.getCollectionVideoList().size() > 0)) {
                    binding.personalizeBtn.setEnabled(true);
                    binding.empty.setVisibility(View.GONE);
                    // Replaces the adapter's whole list; a reload does not append to it.
                    mAdapter.setNewInstance(bean.getCollectionVideoList());
                    if (mPos >= 0) {
                        binding.viewPager.setCurrentItem(mPos, false);
                    }
                } else {
                    setEmptyView();
                    // An empty name gets a placeholder; otherwise the name goes through
                    // StringUtil.formatText with 10.
                    if (TextUtils.isEmpty(bean.getCollectionInfo().getCollectName())) {
                        binding.tvCollectionName.setText("请输入合集名称");
                    } else {
                        binding.tvCollectionName.setText(StringUtil.formatText(bean.getCollectionInfo().getCollectName(), 10));
                    }
                }
            }
        });

        collectionViewModel.updateCollectStatus.observe(this, new Observer<Response>() {
            @Override
            public void onChanged(Response response) {
                // On success the picked works are cleared so they are not sent again, and the
                // collection is reloaded to show the new videos.
                if (response.isOk()) {
                    MyApplication.getAddOpus().clear();
                    collectionViewModel.getCollectionAndVideoInfo(userInfoBean.getUserId(), collectId);
                }
            }
        });
    }

    /**
     * Moves one page forward, without animation, only when the video finished and auto-play is on;
     * the last page never moves. Example: with 5 pages, index 4 equals 5 - 1, so nothing happens;
     * at index 2 the pager goes to 3.
     */
    private void autoPlay(boolean completeStatus, boolean isAutoPlay) {
        int curr = binding.viewPager.getCurrentItem();
        if (curr == mAdapter.getItemCount() - 1) {
            return;
        }
        if (completeStatus && isAutoPlay) {
            binding.viewPager.setCurrentItem(++curr, false);
        }
    }

    /**
     * The collection header becomes clickable so it can open the catalogue. The settings button is
     * disabled because no opus is playing, and the user's picture is loaded into the profile view.
     */
    private void setEmptyView() {
        binding.empty.setVisibility(View.VISIBLE);
        binding.clCollection.setOnClickListener(this);
        binding.personalizeBtn.setEnabled(false);
        Glide.with(this)
                .setDefaultRequestOptions(new RequestOptions()
                        .frame(1000000)
                        .fitCenter())
                .load(userInfoBean.getPicture())
                .into(binding.profile);
        if (TextUtils.equals("my_opus", mType)) {
            // Without LinkMovementMethod the ClickableSpan set below would not receive taps.
            binding.emptyText.setMovementMethod(LinkMovementMethod.getInstance());
            // The HTML parser does not know the custom <click> tag, so it passes the tag to this
            // handler. The handler records the output length at the opening and closing tags and
            // turns the text between them into a span that opens addCollectionInfo.
            binding.emptyText.setText(HtmlCompat.fromHtml(getString(R.string.collection_empty), HtmlCompat.FROM_HTML_MODE_LEGACY, null, new Html.TagHandler() {
                int startTag, endTag;

                @Override
                public void handleTag(boolean opening, String tag, Editable output, XMLReader xmlReader) {
                    if (tag.equalsIgnoreCase("click")) {
                        if (opening) {
                            startTag = output.length();
                        } else {
                            endTag = output.length();

                            output.setSpan(new ClickableSpan() {
                                @Override
                                public void onClick(@NonNull View widget) {
                                    addCollectionInfo();
                                }

                                @Override
                                public void updateDrawState(@NonNull TextPaint ds) {
                                    // Draws the link in a fixed opaque color instead of the
                                    // default link color, without an underline.
                                    ds.setColor(0xFFC3C4FF);
                                    ds.setUnderlineText(false);
                                }
                            }, startTag, endTag, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                        }
                    }
                }
            }));
        }
    }

    /**
     * Selects the first page whose opus has the same wid as the returned one; no match leaves the
     * page unchanged, and a null opus closes the screen.
     */
    public void setLandVideo(Opus opus) {
        if (opus != null) {
            for (int i = 0; i < mAdapter.getList().size(); i++) {
                if (opus.getWid() == mAdapter.getList().get(i).getWid()) {
                    binding.viewPager.setCurrentItem(i, false);
                    break;
                }
            }
        } else {
            finish();
        }
    }

    /**
     * Refetches the collection; the catalogue dialog calls this through onRefreshData after its
     * changes.
     */
    public void loadData() {
        collectionViewModel.getCollectionAndVideoInfo(userInfoBean.getUserId(), collectId);
    }

    private void addCollectionInfo() {
        Intent intent = new Intent(this, AddCollectionActivity.class);
        addCollectLauncher.launch(intent);
    }

    /**
     * Builds the JSON array for the update from MyApplication's picked works, with sort taken from
     * getIndexId. Example: wids 7 and 9 with indexes 0 and 1 give
     * [{"worksId":7,"sort":0},{"worksId":9,"sort":1}]; an empty list gives [].
     */
    private String getCollectionInfo() {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < MyApplication.getAddOpus().size(); i++) {
            if (i == 0) {
                sb.append("{\"worksId\":").append(MyApplication.getAddOpus().get(i).getWid()).append(",\"sort\":")
                        .append(MyApplication.getAddOpus().get(i).getIndexId()).append("}");
            } else {
                sb.append(",{\"worksId\":").append(MyApplication.getAddOpus().get(i).getWid()).append(",\"sort\":")
                        .append(MyApplication.getAddOpus().get(i).getIndexId()).append("}");
            }
        }
        // The brackets are added after the loop, so the loop only has to place commas before every
        // entry but the first.
        sb.insert(0, "[");
        sb.append("]");
        return sb.toString();
    }

    /**
     * Jumps without animation; the catalogue dialog calls this when an item is tapped.
     */
    public void updatePosition(int position) {
        binding.viewPager.setCurrentItem(position, false);
    }

    /**
     * The collection header takes taps only after setEmptyView registered this listener on it. It
     * opens the catalogue with -1 as the dialog's second id, in mine style only for "my_opus".
     */
    @Override
    public void onSlowClick(View view) {
        final int id = view.getId();
        if (id == R.id.back_btn) {
            onBackPressed();
        } else if (id == R.id.personalize_btn) {
            personalizeBtnClick();
        } else if (id == R.id.cl_collection) {
            showCollectionCatalogueDialog(-1, TextUtils.equals("my_opus", mType));
        }
    }

    /**
     * For "my_opus" it opens the authority dialog for the opus that PlayerViewModel reports as
     * current, and does nothing until the id, browsing right and down flag are all set. Other
     * types show the interest picker to logged-in users and the login screen otherwise.
     */
    private void personalizeBtnClick() {
        if (TextUtils.equals(mType, "my_opus")) {
            Integer coId = pvm.currentOpusId.getValue();
            Integer browsingRight = pvm.currentOpusBrowsingRight.getValue();
            Integer isDown = pvm.currentOpusIsDown.getValue();
            if ((coId != null && browsingRight != null && isDown != null)) {
                updateAuthorityDialog = UpdateAuthorityDialog.newInstance(coId, browsingRight, isDown);
                updateAuthorityDialog.setClickListener(new UpdateAuthorityDialog.ButtonClickListener() {
                    @Override
                    public void onClick(UpdateAuthorityDialog dialog) {
                        deleteDialog = new TipDialog(CollectionListActivity.this)
                                .setCanceledOnTouch(false)
                                .addTitle()
                                .setMessageStr(getString(R.string.design_museum_del_msg))
                                .setClickListener((dialog1, tag) -> {
                                    // Tag 1 deletes the opus and tag 2 only closes the
                                    // confirmation.
                                    switch (tag) {
                                        case 0x01:
                                            // The result comes back through deleteOpusState, whose
                                            // observer removes the page and closes both dialogs.
                                            pvm.deleteOpus(userInfoBean.getUserId(), coId);
                                            break;
                                        case 0x02:
                                            dialog1.dismiss();
                                            break;
                                        default:
                                            break;
                                    }
                                });
                        deleteDialog.show();
                    }
                });
                updateAuthorityDialog.show(getSupportFragmentManager(), "update_authority");
            }
        } else {
            if (userInfoBean.getLoginToken()) {
                SelectInterestDialog.newInstance().show(getSupportFragmentManager(), "select_interest");
            } else {
                startActivity(new Intent(this, NewLoginActivity.class));
            }
        }
    }

    public void showCollectionCatalogueDialog(int collectId, boolean isMine) {
        // The dialog gets this screen's collectId as well as the passed id. Its callbacks jump to
        // a tapped item, reload after changes, and close this screen when the collection is
        // deleted.
        new CollectionCatalogueDialog(this.collectId, collectId, mType, new CollectionCatalogueDialog.OnCollectionItemListener() {
            @Override
            public void onItemClick(Opus opus, int position) {
                updatePosition(position);
            }

            @Override
            public void onRefreshData() {
                loadData();
            }

            @Override
            public void onDelCollectClick() {
                finish();
            }
        }).showStyle(isMine ? 4 : 2).show(getSupportFragmentManager(), "collection");
    }

    /**
     * Passes the current type, opus, speed and auto-play and marks the launch with fromCollect;
     * the result is handled by the landPlayerIntent callback in initView.
     */
    public void gotoLandVideoPage(Opus opus, float speedValue, boolean isAuto) {
        Intent intent = new Intent(this, PlayerLandActivity.class);
        intent.putExtra("type", mType);
        intent.putExtra("opus", opus);
        intent.putExtra("speedValue", speedValue);
        intent.putExtra("isAuto", isAuto);
        intent.putExtra("fromCollect", true);
        landPlayerIntent.launch(intent);
    }

    /**
     * 这里只需要关闭当前页面
     */
    public void shieldAction() {
        finish();
    }

    /**
     * 拉黑用户只需要关闭当前页视频播放列表
     */
    public void blockAction() {
        finish();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Registering lets NetWorkMonitorManager call the @NetWorkMonitor method below; the
        // registration is removed in onDestroy.
        NetWorkMonitorManager.getInstance().register(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The start call here is paired with the end call in onPause, so the page is timed only
        // while in the foreground.
        UMUtil.onPageStart("hejimeirongtime");
    }

    @Override
    protected void onPause() {
        super.onPause();
        UMUtil.onPageEnd("hejimeirongtime");
    }

    @NetWorkMonitor
    public void onNetWorkStateChange(NetWorkState state) {
        // Only the GPRS state, meaning a mobile-data connection, shows the data-usage toast; every
        // other state is ignored.
        if (state == NetWorkState.GPRS) {
            ToastUtils.showShortToast(this, "当前为非wifi环境，注意流量消耗", DensityUtils.dp2px(this, 70));
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        NetWorkMonitorManager.getInstance().unregister(this);
    }
}
