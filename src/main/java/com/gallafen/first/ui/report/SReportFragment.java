/*
 * Second report step. It shows the chosen reason and its summary, takes a typed description with a
 * live length counter, and collects images through an adapter whose add item opens the album
 * picker. Picked URIs come back through the launcher registered in onCreate and are appended to
 * the adapter. Submit shows a loading dialog and calls ReportViewModel.report with the images and
 * the ids from the activity's deep link. The view model's reportStatus then dismisses the dialog,
 * shows a toast and finishes the activity with RESULT_OK.
 */
package com.gallafen.first.ui.report;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.gallafen.first.BaseFragment;
import com.gallafen.first.R;
import com.gallafen.first.adapter.ReportImgAdapter;
import com.gallafen.first.databinding.FragmentSreportBinding;
import com.gallafen.first.model.UserInfoBean;
import com.gallafen.first.slowclick.OnSlowItemChildClickListener;
import com.gallafen.first.slowclick.OnSlowItemClickListener;
import com.gallafen.first.ui.album.AlbumSelectActivity;
import com.gallafen.first.ui.animate.dialog.LoadingDialog;
import com.gallafen.first.utils.ToastUtils;
import com.gallafen.first.viewmodel.ReportViewModel;

import java.util.ArrayList;
import java.util.List;

/**
 * 二级举报页面
 */
public class SReportFragment extends BaseFragment {
    private FragmentSreportBinding binding;
    private ActivityResultLauncher<Intent> selectImg;
    private ReportViewModel mvm;
    private String reportType;
    private ReportImgAdapter mAdapter;
    private LoadingDialog mLoadingDialog;


    /**
     * reportType is the checked reason's text and summary is its tag. Both are read back from the
     * arguments, so they survive fragment recreation.
     */
    public static SReportFragment newInstance(String reportType, String summary) {

        Bundle args = new Bundle();
        args.putString("reportType", reportType);
        args.putString("summary", summary);
        SReportFragment fragment = new SReportFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Created here so that submit can read the reporter's own user id.
        userInfoBean = new UserInfoBean(requireContext());
        reportType = requireArguments().getString("reportType");
        // The Activity Result API requires launchers to be registered before the fragment is
        // started, which is why this happens in onCreate and not on click.
        selectImg = registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(),
                result -> {
                    if (result.getResultCode() == Activity.RESULT_OK
                            && result.getData() != null) {
                        Intent data = result.getData();
                        // The picker returns its selection under the uris extra, and those URIs
                        // are appended after the adapter's current items.
                        ArrayList<Uri> parcelableArrayListExtra =
                                data.getParcelableArrayListExtra("uris");
                        mAdapter.addData(parcelableArrayListExtra);
                    }
                }
        );
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_sreport, container, false);
        binding.setF(this);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {

        // The view model is scoped to the activity, not this fragment, so it is shared with
        // anything else in ReportActivity that asks for it.
        mvm = new ViewModelProvider(requireActivity()).get(ReportViewModel.class);
        // Any emission is treated as success and its value is not inspected. The null check covers
        // an emission that arrives when no submit was made from this view.
        mvm.reportStatus.observe(getViewLifecycleOwner(), o -> {
            if (mLoadingDialog != null) {
                mLoadingDialog.dismiss();
            }
            ToastUtils.make("举报成功", Toast.LENGTH_SHORT).show();
            requireActivity().setResult(Activity.RESULT_OK);
            requireActivity().finish();
        });

        // The report_reason format string inserts the chosen reason text into the heading.
        binding.rr.setText(getString(R.string.report_reason, reportType));
        binding.rrD.setText(requireArguments().getString("summary"));

        binding.reportText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // For example, 12 typed characters show as "12/300".
                String dist = s.length() + "/300";
                binding.textCount.setText(dist);
            }
        });

        mAdapter = new ReportImgAdapter(R.layout.item_report_img);
        mAdapter.setOnItemChildClickListener(new OnSlowItemChildClickListener() {
            @Override
            public void onSlowItemChildClick(BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                int id = view.getId();
                if (id == R.id.delete_btn) {
                    // Only the tapped item is removed, and the rest of the list keeps its order.
                    mAdapter.removeAt(position);
                }
            }
        });
        mAdapter.setOnItemClickListener(new OnSlowItemClickListener() {
            @Override
            public void onSlowItemClick(BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                if (mAdapter.isAddBtn(position)) {
                    Intent intent = new Intent(requireContext(), AlbumSelectActivity.class);
                    intent.putExtra("single",false);
                    intent.putExtra("type", 0);
                    // The range shrinks as items come before the add item. Tapping the add item at
                    // position 2 allows 5 - 2 = 3 more images.
                    intent.putExtra("rang", 5 - position);
                    selectImg.launch(intent);
                }
            }
        });
        binding.images.setAdapter(mAdapter);
    }

    @Override
    public void onSlowClick(@NonNull View v) {
        int id = v.getId();
        if (id == R.id.submit_btn) {
            // The dialog is kept in a field so the reportStatus observer can dismiss it when the
            // request ends.
            mLoadingDialog = new LoadingDialog().setMsg("发布中...", LoadingDialog.RELEASE);
            mLoadingDialog.show(getChildFragmentManager(), "submitting");
            List<?> data = mAdapter.getData();
            List<Uri> images = new ArrayList<>();
            // Entries whose string form is "null" are left out, and every other entry is cast to
            // Uri. For example, two picked images plus one such entry give a list of two.
            data.iterator().forEachRemaining(uri -> {
                if (!uri.toString().equals("null")) {
                    images.add((Uri) uri);
                }
            });
            // This is the same deep link ReportActivity parsed, but this string2int maps a missing
            // or bad value to 0 instead of -1.
            Uri reportUri = requireActivity().getIntent().getData();
            int reportUserId = string2int(reportUri.getQueryParameter("reportUserId"));
            int contentType = string2int(reportUri.getQueryParameter("contentType"));
            int contentId = string2int(reportUri.getQueryParameter("contentId"));
            // The view model takes contentId before contentType, the reverse of their order in the
            // URI.
            mvm.report(userInfoBean.getUserId(),reportUserId,contentId,contentType,reportType,binding.reportText.getText().toString(),images);
        }
    }

    /**
     * Unlike ReportActivity's version, this returns 0 for empty or unparsable input. For example,
     * null gives 0 and "9" gives 9.
     */
    private int string2int(String str) {
        if (TextUtils.isEmpty(str)) {
            return 0;
        }
        int tmp;
        try {
            tmp = Integer.parseInt(str);
        } catch (NumberFormatException e) {
            return 0;
        }
        return tmp;
    }
}
