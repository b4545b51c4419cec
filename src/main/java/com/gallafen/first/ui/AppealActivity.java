/*
 * Shows a report filed against the user's content and lets the user appeal it. onCreate takes
 * reportId from the launching Intent's data URI, registers the image-picker result handler,
 * inflates the layout and asks AppealViewModel for the appeal. The appeal LiveData observer caches
 * the result in mData and renders it through setData. setData draws a preview for the report type,
 * then either enables editing (status 0) or shows the submitted appeal read-only (status 1).
 * Submitting through onSlowClick confirms with a dialog, shows a loading dialog and calls
 * appealViewModel.appeal; a change in appealStatus triggers a reload, which dismisses that loading
 * dialog.
 */
package com.gallafen.first.ui;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.gallafen.first.BaseActivity;
import com.gallafen.first.R;
import com.gallafen.first.adapter.ReportImgAdapter;
import com.gallafen.first.adapter.ReportImgROAdapter;
import com.gallafen.first.databinding.ActivityAppealBinding;
import com.gallafen.first.model.Column;
import com.gallafen.first.model.GetAppealResult;
import com.gallafen.first.model.Opus;
import com.gallafen.first.model.UserInfoBean;
import com.gallafen.first.slowclick.OnSlowItemChildClickListener;
import com.gallafen.first.slowclick.OnSlowItemClickListener;
import com.gallafen.first.ui.album.AlbumSelectActivity;
import com.gallafen.first.ui.animate.dialog.LoadingDialog;
import com.gallafen.first.ui.dialog.TipDialog;
import com.gallafen.first.ui.main.square.model.CommentBean;
import com.gallafen.first.viewmodel.AppealViewModel;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class AppealActivity extends BaseActivity {

    /**
     * Read from the "reportId" query parameter; the same value is used both to fetch the appeal
     * and to submit it.
     */
    private String reportId;
    private String title;
    /**
     * Latest result that had a non-null appealInfo; submit reads the report type and content id
     * from it.
     */
    private GetAppealResult mData;
    private ActivityAppealBinding binding;
    private AppealViewModel appealViewModel;
    /**
     * Created only when the appeal status is 0; both the picker callback and submit read its list.
     */
    private ReportImgAdapter mImgAdapter;
    private ActivityResultLauncher<Intent> selectImg;
    /**
     * Created on submit and dismissed by the appeal observer when the next value arrives.
     */
    private LoadingDialog mLoadingDialog;
    private UserInfoBean userInfoBean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The activity is expected to be launched with a data URI; reportId is taken from that
        // URI's query string.
        reportId = getIntent().getData().getQueryParameter("reportId");
        userInfoBean = new UserInfoBean(this);
        // The Activity Result API needs the launcher registered before the activity starts, so it
        // is done in onCreate. The picked images come back as the "uris" list extra and are
        // appended to the image adapter.
        selectImg = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
            if (result.getResultCode() == RESULT_OK) {
                if (result.getData() != null) {
                    ArrayList<Uri> uris = result.getData().getParcelableArrayListExtra("uris");
                    mImgAdapter.addData(uris);
                }
            }
        });
        // The binding must exist before the observers in initViewModel can render into it.
        initView();
        initViewModel();
    }


    private void initView() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_appeal);
    }

    private void initViewModel() {
        appealViewModel = new ViewModelProvider(this).get(AppealViewModel.class);
        // Any emission dismisses the loading dialog, even a null one; the page is re-rendered only
        // when appealInfo is present, otherwise the previous view stays.
        appealViewModel.appeal.observe(this, mData -> {
            if (mLoadingDialog != null) {
                mLoadingDialog.dismiss();
            }
            if (mData != null && mData.getAppealInfo() != null) {
                this.mData = mData;
                setData();
            }
        });
        // After a submission changes the status, the appeal is fetched again so setData redraws
        // the page in its submitted, read-only state.
        appealViewModel.appealStatus.observe(this,
                status -> appealViewModel.getAppeal(userInfoBean.getUserId(), reportId));
        appealViewModel.getAppeal(userInfoBean.getUserId(), reportId);
    }

    /**
     * Rebuilds the whole screen from mData on every fetched result, so the image and spinner
     * adapters are replaced each time.
     */
    private void setData() {
        GetAppealResult.AppealInfo appealInfo = mData.getAppealInfo();
        binding.content.setVisibility(View.VISIBLE);
        binding.reportedReason.setText(appealInfo.getType());

        // The report type chooses both the preview card and the content id sent on submit. For
        // example, type 3 or 4 copies specialId into contentId and fills the column card, while
        // type 2 sets only the title and no content id.
        switch (appealInfo.getReportType()) {
            case 1: {//1.作品（视频）
                title = getString(R.string.video_appeal);
                Opus appealWork = mData.getAppealWork();
                // Copying the id into contentId lets submit send getContentId() without branching
                // on the type again.
                appealInfo.setContentId(appealInfo.getWorksInformant());
                if (appealWork != null) {
                    //设置作品
                    binding.contentOpus.getRoot().setVisibility(View.VISIBLE);
                    Glide.with(this)
                            .load(appealWork.getCoverUrl())
                            .centerCrop()
                            .into(binding.contentOpus.img);
                    binding.contentOpus.title.setText(appealWork.getTitle());

                    Glide.with(this)
                            .load(appealWork.getUserHeadUrl())
                            .centerCrop()
                            .into(binding.contentOpus.userHead);
                    binding.contentOpus.userName.setText(appealWork.getUserName());

                    //点赞情况
                    binding.contentOpus.cLike.setSelected(appealWork.getIsPraise() == 1);
                    binding.contentOpus.cLike.setText(appealWork.getPraiseCount());
                }
                break;
            }
            case 2:
                title = "未知";
                break;
            case 3:
            case 4: {
                title = getString(R.string.column_report);
                Column appealSpecial = mData.getAppealSpecial();
                appealInfo.setContentId(appealInfo.getSpecialId());
                if (appealSpecial != null) {
                    binding.contentPost.getRoot().setVisibility(View.VISIBLE);
                    Glide.with(this)
                            .load(appealSpecial.getCoverUrl())
                            .centerCrop()
                            .into(binding.contentPost.img);
                    binding.contentPost.title.setText(appealSpecial.getTitle());
                    Glide.with(this)
                            .load(appealSpecial.getHeadPhotoUrl())
                            .centerCrop()
                            .into(binding.contentPost.userHead);
                    binding.contentPost.userName.setText(appealSpecial.getUserName());
                    binding.contentPost.cClick.setText(appealSpecial.getClick());
                    binding.contentPost.cLike.setText(appealSpecial.getPraiseCount());
                    binding.contentPost.cComment.setText(appealSpecial.getCommentCount());
                }
                break;
            }
            // Cases 5 to 8 all show plain text in contentComment and use commentId; they differ
            // only in which comment object of mData is read.
            case 5: {
                title = getString(R.string.comment_report);
                appealInfo.setContentId(appealInfo.getCommentId());
                CommentBean worksComment = mData.getWorksComment();
                if (worksComment != null) {
                    binding.contentComment.setVisibility(View.VISIBLE);
                    binding.contentComment.setText(worksComment.getComment());
                }
                break;
            }
            //6.作品子评论
            case 6: {
                title = getString(R.string.comment_report);
                appealInfo.setContentId(appealInfo.getCommentId());
                CommentBean worksSonComment = mData.getWorksSonComment();
                if (worksSonComment != null) {
                    binding.contentComment.setVisibility(View.VISIBLE);
                    binding.contentComment.setText(worksSonComment.getComment());
                }
                break;
            }
            //7.帖子专栏评论
            case 7: {
                title = getString(R.string.comment_report);
                appealInfo.setContentId(appealInfo.getCommentId());
                CommentBean specialComment = mData.getSpecialComment();
                if (specialComment != null) {
                    binding.contentComment.setVisibility(View.VISIBLE);
                    binding.contentComment.setText(specialComment.getComment());
                }
                break;
            }
            //8.帖子专栏子评论
            case 8: {
                title = getString(R.string.comment_report);
                appealInfo.setContentId(appealInfo.getCommentId());
                CommentBean specialSonComment = mData.getSpecialSonComment();
                if (specialSonComment != null) {
                    binding.contentComment.setVisibility(View.VISIBLE);
                    binding.contentComment.setText(specialSonComment.getComment());
                }
                break;
            }
        }
        // If the report type matches no case, the title keeps whatever value it had before (null
        // on the first render).
        binding.title.setText(title);
        // Placeholder text that the spinner shows before its list is first opened.
        StringBuilder arListDefault = new StringBuilder();
        // Status 0 means no appeal has been submitted yet, so the image list, reason spinner, text
        // box and submit button are editable.
        if (appealInfo.getStatus() == 0) {
            arListDefault.append("请选择");
            mImgAdapter = new ReportImgAdapter(R.layout.item_report_img);
            // Taps on an item's delete button remove that item from the list.
            mImgAdapter.setOnItemChildClickListener(new OnSlowItemChildClickListener() {
                @Override
                public void onSlowItemChildClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                    if (view.getId() == R.id.delete_btn) {
                        mImgAdapter.removeAt(position);
                    }
                }
            });
            mImgAdapter.setOnItemClickListener(new OnSlowItemClickListener() {
                @Override
                public void onSlowItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                    // Only the add slot opens the picker. "rang" is 5 - position, so with the add
                    // slot at position 2, up to 3 more images may be picked.
                    if (mImgAdapter.isAddBtn(position)) {
                        Intent intent = new Intent(AppealActivity.this, AlbumSelectActivity.class);
                        intent.putExtra("single", false);
                        intent.putExtra("type", AlbumSelectActivity.TYPE_IMG);
                        intent.putExtra("rang", 5 - position);
                        selectImg.launch(intent);
                    }
                }
            });
            binding.images.setAdapter(mImgAdapter);

            binding.arList.setEnabled(true);
            binding.appealText.setEnabled(true);
            binding.submitBtn.setEnabled(true);
        } else if (appealInfo.getStatus() == 1) {
            arListDefault.append(appealInfo.getAppealType());
            //已提交申诉
            ReportImgROAdapter reportAdapter = new ReportImgROAdapter(R.layout.item_report_img);
            binding.images.setAdapter(reportAdapter);
            if (appealInfo.getPicture() != null) {
                // Pictures are stored as one comma-separated string, so "a,b" becomes two
                // read-only entries.
                reportAdapter.setNewInstance(Arrays.asList(appealInfo.getPicture().split(",")));
            }
            if (appealInfo.getInfo() != null) {
                binding.appealText.setText(appealInfo.getInfo());
                // Shows the length of the submitted text over the 300 limit, e.g. a 42-character
                // text gives "42/300".
                String count = appealInfo.getInfo().length() + "/300";
                binding.textCount.setText(count);
            }

            binding.arList.setEnabled(false);
            binding.appealText.setEnabled(false);
            binding.submitBtn.setEnabled(false);
        }

        // 将下拉菜单的内容更改为已选择的 申诉类型
        ArrayAdapter<String> adapter = new ArrayAdapter<String>(this, R.layout.item_appeal_reason,
                getResources().getStringArray(R.array.appeal_reasons)) {
            // Until the drop-down list is first shown, every getItem call returns the
            // placeholder ("请选择" or the submitted type) in place of the array entry, so the
            // spinner opens showing it.
            private boolean isInit = true;

            @Override
            public String getItem(int position) {
                if (isInit) {
                    return arListDefault.toString();
                }
                return super.getItem(position);
            }

            @Override
            public View getDropDownView(int position, View convertView, ViewGroup parent) {
                isInit = false;
                return super.getDropDownView(position, convertView, parent);
            }
        };
        // Dropdown rows use the same layout as the closed spinner.
        adapter.setDropDownViewResource(R.layout.item_appeal_reason);
        binding.arList.setAdapter(adapter);
    }

    @Override
    public void onSlowClick(View v) {
        int id = v.getId();
        if (id == R.id.back_btn) {
            onBackPressed();
        } else if (id == R.id.submit_btn) {
            new TipDialog(this)
                    .setMessageStr(getString(R.string.appeal_dialog_msg))
                    .setButtonText(getString(R.string.appeal_dialog_ok), getString(R.string.cancel))
                    .setClickListener((dialog, action) -> {
                        // Action 1 is the confirm button; other actions only close the dialog.
                        if (action == 1) {
                            mLoadingDialog = new LoadingDialog().setMsg("发布中...", LoadingDialog.RELEASE);
                            mLoadingDialog.show(getSupportFragmentManager(), "submitting");

                            // Entries whose string form is "null" are dropped, so only picked
                            // image URIs are uploaded.
                            List<Uri> data = mImgAdapter.getData();
                            List<Uri> uris = new ArrayList<>();
                            data.iterator().forEachRemaining(uri -> {
                                if (!uri.toString().equals("null")) {
                                    uris.add(uri);
                                }
                            });
                            // The selected spinner text is sent as the appeal type. The loading
                            // dialog stays up until the appeal observer receives the reloaded
                            // data.
                            appealViewModel.appeal(userInfoBean.getUserId(), reportId,
                                    mData.getAppealInfo().getReportType(), mData.getAppealInfo().getContentId(),
                                    binding.arList.getSelectedItem().toString(),
                                    binding.appealText.getText().toString(), uris);
                        }
                        // The dialog is closed whichever button was pressed.
                        dialog.dismiss();
                    })
                    .show();
        }

    }
}
