/*
 * Lets the user pick an animation template, downloads its files, and plays it with their chosen
 * photo inserted. The photo Uri from the intent is resolved to a file path and shown in imgView.
 * getData then fills pagList and the horizontal list from the view model's response. Tapping a row
 * that is not yet selected runs downFiles on every file of that template. Once all of them
 * complete, the callback loads the .pag file from BundleAssets into the PAGView, enables the right
 * button and swaps image 0 for the photo. Finally selection marks the row, and its observer
 * redraws that row.
 */
package com.gallafen.first.ui.expression;

import android.net.Uri;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.google.common.reflect.TypeToken;
import com.google.gson.Gson;
import com.gallafen.first.R;
import com.gallafen.first.adapter.PAGAdapter;
import com.gallafen.first.databinding.ActivitySameStylePagmakeBinding;
import com.gallafen.first.model.ExchangeFileBean;
import com.gallafen.first.model.Response;
import com.gallafen.first.ui.dialog.RotatingImgDialog;
import com.gallafen.first.ui.main.newFragment.shopsource.DownLoadManager;
import com.gallafen.first.ui.main.newFragment.shopsource.DownLoadObserver;
import com.gallafen.first.utils.AlbumNotifyUtils;
import com.gallafen.first.utils.FileUtils;
import com.gallafen.first.utils.Selection;
import com.gallafen.first.utils.ToastUtils;
import com.gallafen.first.viewmodel.PAGListViewModel;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;
import org.libpag.PAGFile;
import org.libpag.PAGImage;
import org.libpag.PAGView;

public class SameStylePAGMakeActivity extends MyBaseActivity<ActivitySameStylePagmakeBinding> {
    private PAGView pagView;
    private PAGAdapter mPAGAdapter;
    /**
     * Set only by setPAG, so it stays null until the first template has downloaded; setPAGImg
     * depends on it being set.
     */
    private PAGFile pagFile;
    private PAGListViewModel pagListViewModel;

    /**
     * Filesystem path resolved from the "photoPath" Uri extra; used for the preview and as the
     * replacement image.
     */
    private String photoPath;

    private RotatingImgDialog loadingDialog;

    private List<ExchangeFileBean> pagList = new ArrayList<>();

    /**
     * Maps a template's source id to its adapter position; used to skip taps on the current
     * template and to know which row to redraw.
     */
    private Selection<Integer, Integer> selection = new Selection<>();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_same_style_pagmake;
    }

    @Override
    protected void createView() {
        addStatusBar();
        addBack();
        photoPath = AlbumNotifyUtils.getRealFilePath(this, (Uri) getIntent().getParcelableExtra("photoPath"));

        Glide.with(this).load(photoPath).into(binding.imgView);

        initView();
        getData();
    }

    private void initView() {
        pagListViewModel = new ViewModelProvider(this, new ViewModelProvider.NewInstanceFactory()).get(PAGListViewModel.class);
        binding.templateList.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        mPAGAdapter = new PAGAdapter(mContext, selection, false);
        mPAGAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(final BaseQuickAdapter<?, ?> adapter, View view, final int position) {

                ExchangeFileBean item = mPAGAdapter.getItem(position);

                // A tap on the template that is already selected does nothing, so its files are
                // not downloaded again.
                if (selection.isSelected(item.getSourceId())) {
                    return;
                }

                showLoading(view);

                downFiles(item, position, view, new DownFileCallBack() {
                    @Override
                    public void callBack() {
                        // The path is the app files directory plus "/BundleAssets/" plus the
                        // item's sourcePath and sourceName. setPAG must run before setPAGImg,
                        // because it assigns the pagFile that setPAGImg edits.
                        setPAG(FileUtils.getFilesPath(mContext, null) + "/BundleAssets/" + pagList.get(position).getSourcePath() + pagList.get(position).getSourceName());
                        binding.right.setEnabled(true);

                        setPAGImg(0,photoPath);
                    }
                });


            }
        });

        binding.templateList.setAdapter(mPAGAdapter);

        selection.addObserver(new Selection.SelectionObserver<Integer, Integer>() {
            @Override
            public void onItemStateChanged(Integer data, boolean selected, Integer position) {
                // Passing a payload asks the adapter for a partial rebind of only the row whose
                // state changed.
                mPAGAdapter.notifyItemChanged(position, 0);
            }

            @Override
            public void onSelectionCleared() {

            }
        });

        binding.right.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }

        });
        loadingDialog = new RotatingImgDialog().setMsg("生成中...").setOnTouchOutside(false);

        pagView = new PAGView(this);
        binding.pagView.addView(pagView);

        // The right button stays disabled until a template has loaded.
        binding.right.setEnabled(false);
    }

    private void getData() {
        // The request is sent before observing; LiveData still delivers the latest value once this
        // activity's observer is active.
        pagListViewModel.getPAGList(2, userInfoBean.getUserId(), userInfoBean.getUserType());
        pagListViewModel.myResource.observe(this, new Observer<Response>() {
            @Override
            public void onChanged(Response response) {
                if (response.getAttribute() != null) {
                    try {
                        JSONObject orgData = new JSONObject(response.getAttribute().toString());
                        // Each response appends to pagList rather than replacing it. Gson parses
                        // before addAll, so a parse failure leaves the list unchanged.
                        pagList.addAll(new Gson().fromJson(orgData.getString("pagList"), new TypeToken<List<ExchangeFileBean>>() {
                        }.getType()));
                        mPAGAdapter.setList(pagList);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        });
    }

    private void setPAG(String path) {
        binding.imgView.setVisibility(View.GONE);
        binding.pagView.setVisibility(View.VISIBLE);
        pagFile = PAGFile.Load(path);
        pagView.setComposition(pagFile);
        // A repeat count of 0 makes the PAGView loop the animation indefinitely.
        pagView.setRepeatCount(0);
        pagView.play();
    }

    private void setPAGImg(int index, String imgPath) {
        pagFile.replaceImage(index, PAGImage.FromPath(imgPath));
    }

    private void downFiles(ExchangeFileBean resource, int index, View view, DownFileCallBack callBack) {
        // All files of one template are requested at once, and each reports back through its own
        // observer.
        List<ExchangeFileBean> allBean = FileUtils.getAllBean(resource);
        // One-element arrays let the anonymous observers share a counter and a failure flag across
        // callbacks.
        final int[] completed = {0};
        final boolean[] failed = {false};

        for (int i = 0, len = allBean.size(); i < len; i++) {
            ExchangeFileBean fileBean = allBean.get(i);
            DownLoadManager.getInstance().download(fileBean, new DownLoadObserver() {
                @Override
                public void onNext(ExchangeFileBean bean) {
                    super.onNext(bean);

                }

                @Override
                public void onComplete() {
                    // The template is marked 1 when all downloads complete and 2 when one fails.
                    completed[0]++;
                    // The callback runs only on the last completion and only if no file failed.
                    // With three files, the first two completions return early, and the third
                    // passes because 3 < 3 is false. If allBean is empty, nothing is requested and
                    // the row keeps its loading state.
                    if (failed[0] || completed[0] < allBean.size()) {
                        return;
                    }
                    if (resource.getDownloadStates() != 1) {
                        resource.setDownloadStates(1);
                    }
                    // The PAG is set up before selection.select, so the old row is unselected and
                    // the new one highlighted only after playback starts.
                    callBack.callBack();
                    selection.select(resource.getSourceId(), index);
                    dismissLoading(view, true);
                }

                @Override
                public void onError(Throwable e) {
                    e.printStackTrace();
                    // Setting the flag stops any later completions from running the success path
                    // for this template.
                    failed[0] = true;
                    resource.setDownloadStates(2);
                    dismissLoading(view, false);
                    // The toast names the file that failed to download.
                    ToastUtils.showShortToast(mContext, fileBean.getSourceName() + "下载失败");
                }
            });
        }
    }

    private void showLoading(View view) {
        view.findViewById(R.id.cl_progress).setVisibility(View.VISIBLE);
        view.findViewById(R.id.download).setVisibility(View.GONE);
    }

    /**
     * When succeeded is false, the download button is shown again so the row can be tapped once
     * more.
     */
    private void dismissLoading(View view, boolean succeeded) {
        view.findViewById(R.id.cl_progress).setVisibility(View.GONE);
        if (succeeded) {
            view.findViewById(R.id.download).setVisibility(View.GONE);
        } else {
            view.findViewById(R.id.download).setVisibility(View.VISIBLE);
        }
    }

    /**
     * Run on the final successful completion of a template's downloads.
     */
    private interface DownFileCallBack {

        void callBack();

    }
}
