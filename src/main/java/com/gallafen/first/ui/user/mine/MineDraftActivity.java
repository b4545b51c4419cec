/*
 * Shows the current user's draft videos, read from local files by FileUtil.getDraftVideoList for
 * the user id, in a list with an empty view and a fixed end-of-list footer. The list is reread
 * from disk on each resume, on pull-to-refresh and on each RefreshWorksManageEvent from EventBus.
 * Tapping a row opens VideoPreviewActivity with the draft's file path. Tapping a row's delete
 * button asks for confirmation, then deletes the file and removes the row. Back opens
 * WorksManagementActivity.
 */
package com.gallafen.first.ui.user.mine;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.gallafen.first.BaseActivity;
import com.gallafen.first.MyApplication;
import com.gallafen.first.R;
import com.gallafen.first.adapter.OpusDraftAdapter;
import com.gallafen.first.databinding.ActivityMineDraftBinding;
import com.gallafen.first.model.DraftVideo;
import com.gallafen.first.model.RefreshWorksManageEvent;
import com.gallafen.first.model.UserInfoBean;
import com.gallafen.first.slowclick.OnSlowItemChildClickListener;
import com.gallafen.first.slowclick.OnSlowItemClickListener;
import com.gallafen.first.ui.dialog.TipDialog;
import com.gallafen.first.ui.main.create.works.WorksManagementActivity;
import com.gallafen.first.ui.main.videoclips.VideoPreviewActivity;
import com.gallafen.first.utils.FileUtil;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MineDraftActivity extends BaseActivity {

    private ActivityMineDraftBinding binding;
    private OpusDraftAdapter mAdapter;
    private UserInfoBean userInfoBean;

    /**
     * Builds the launch intent; the attached bundle is empty, so the screen reads no extras.
     */
    public static Intent newsInstance(Context context) {
        Bundle bundle = new Bundle();
        Intent intent = new Intent();
        intent.putExtras(bundle);
        intent.setClass(context, MineDraftActivity.class);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Created before the first reload in onResume, which reads the user id from it.
        userInfoBean = new UserInfoBean(this);
        initView();
        // Registration comes after initView because a sticky event already posted is delivered
        // during register, and reload needs binding and mAdapter to exist.
        EventBus.getDefault().register(this);

    }

    private void initView() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_mine_draft);
        mAdapter = new OpusDraftAdapter(R.layout.item_opus_draft);
        binding.list.setAdapter(mAdapter);
        // The adapter shows this view whenever it holds no drafts, for example after a reload
        // finds none or the last row is deleted.
        mAdapter.setEmptyView(DataBindingUtil.inflate(getLayoutInflater(), R.layout.content_empty, null, false).getRoot());

        //底部
        TextView textView = new TextView(this);
        // The footer is a full-width row whose height comes from the dp_48 dimension, with centred
        // 10sp grey text on white, placed after the last draft.
        textView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, getResources().getDimensionPixelSize(R.dimen.dp_48)));
        textView.setGravity(Gravity.CENTER);
        textView.setTextSize(10);
        textView.setTextColor(0xFF999999);
        textView.setBackgroundColor(Color.WHITE);
        textView.setText("已经到底啦~");
        mAdapter.setFooterView(textView);

        mAdapter.setOnItemChildClickListener(new OnSlowItemChildClickListener() {
            @Override
            public void onSlowItemChildClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                int id = view.getId();

                // The item and position are taken at tap time and captured by the dialog's
                // listener, which uses them only after the user answers.
                DraftVideo item = mAdapter.getItem(position);
                if (id == R.id.delete_btn) {
                    new TipDialog(MineDraftActivity.this)
                            .setCanceledOnTouch(false)
                            .addTitleWithStr(getString(R.string.deldraft_dialog_msg))
                            .setClickListener((dialog, which) -> {
                                // Only which == 1 deletes: the file at the draft's video path is
                                // removed from disk first, then the row at the captured position;
                                // any other button just closes the dialog.
                                if (which == 1) {
                                    FileUtil.deleteSingleFile(item.getVideoPath());
                                    mAdapter.removeAt(position);
                                    dialog.dismiss();
                                } else {
                                    dialog.dismiss();
                                }
                            }).show();
                }
            }
        });


        mAdapter.setOnItemClickListener(new OnSlowItemClickListener() {
            @Override
            public void onSlowItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {

                // The preview gets the draft's file path under "path" and a fixed source tag under
                // "from".
                DraftVideo item = mAdapter.getItem(position);
                Intent intent = new Intent(MineDraftActivity.this, VideoPreviewActivity.class);
                intent.putExtra("path", item.getVideoPath());
                intent.putExtra("from", "草稿箱");
                startActivity(intent);

            }
        });


        // Pull-to-refresh rereads the drafts from disk; reload also ends the refresh indicator.
        binding.refreshLayout.setOnRefreshListener(refreshLayout -> {
            reload();
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloading on every resume picks up drafts saved or deleted while another screen was on
        // top.
        reload();
    }

    @Override
    public void onBackPressed() {
        // Opens WorksManagementActivity with "come" set to "MineDraft"; super is not called, so a
        // system back press does not finish this activity by itself.
        Intent intent = new Intent(this, WorksManagementActivity.class);
        intent.putExtra("come", "MineDraft");
        startActivity(intent);
    }

    @Override
    public void onSlowClick(View v) {//专属点击事件的分发
        // The back button first calls the Unity side with "BackUp", then runs the same navigation
        // as a system back and finishes this screen.
        if (v.getId() == R.id.back_btn) {
            MyApplication.CallUnity.CallUnity("BackUp", "");
            onBackPressed();
            finish();
        }

    }

    private void reload() {
        // Stops the refresh indicator, then replaces all adapter data with a list read on the
        // calling thread for the current user id.
        binding.refreshLayout.finishRefresh();
        mAdapter.setNewInstance(FileUtil.getDraftVideoList(this, userInfoBean.getUserId()));
    }

    private View getEmptyView() {
        View contentView = View.inflate(this, R.layout.layout_recycler_live_empty_view, null);
        TextView tvTips = contentView.findViewById(R.id.tv_empty_tips);
        tvTips.setText(getString(R.string.no_content));
        return contentView;
    }


    /**
     * Sticky and on the main thread: each RefreshWorksManageEvent, including one posted before
     * this screen registered, triggers a reload.
     */
    @Subscribe(threadMode = ThreadMode.MAIN,sticky = true)
    public void onEvent(RefreshWorksManageEvent event) {
        reload();
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the register in onCreate, so EventBus stops delivering to this activity once
        // it is destroyed.
        EventBus.getDefault().unregister(this);
    }
}
