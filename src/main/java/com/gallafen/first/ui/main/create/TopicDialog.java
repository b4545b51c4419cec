/*
 * Shows a half-screen bottom sheet listing topics fetched through CreateViewModel and lets the
 * user pick one. onViewCreated creates the view model and starts the fetch if the device is
 * online. It also wires up a ReleaseTopicAdapter whose child clicks publish the chosen topic on
 * the LiveDataBus channel "topic" and then close the sheet. onStart sizes and expands the sheet
 * each time it starts, and onDismiss passes the dismissal on to the hosting activity when that
 * activity listens for it.
 */
package com.gallafen.first.ui.main.create;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Point;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.gallafen.first.BaseBottomDialogFragment;
import com.gallafen.first.R;
import com.gallafen.first.adapter.ReleaseTopicAdapter;
import com.gallafen.first.databinding.DialogTopicBinding;
import com.gallafen.first.model.TopicBean;
import com.gallafen.first.slowclick.OnSlowItemChildClickListener;
import com.gallafen.first.ui.main.create.model.TopicEntity;
import com.gallafen.first.ui.main.create.vmodel.CreateViewModel;
import com.gallafen.first.utils.CallEventBus;
import com.gallafen.first.utils.LiveDataBus;
import com.gallafen.first.utils.NetworkUtils;
import com.gallafen.first.widget.recycler.DislocationLayoutManager;

import java.util.ArrayList;
import java.util.List;

public class TopicDialog extends BaseBottomDialogFragment {

    private CreateViewModel createViewModel;
    private ReleaseTopicAdapter mAdapter;
    private DialogTopicBinding binding;
    private BottomSheetBehavior<FrameLayout> behavior;
    /**
     * This is the list the adapter shows, and click positions index into it, so each fetch refills
     * it in place to keep the two aligned.
     */
    private List<TopicBean> mTopicList = new ArrayList<>();
    private NetworkUtils networkUtils;
    private int topicId;

    /**
     * Takes no arguments; the Bundle it sets is empty.
     */
    public static TopicDialog newInstance() {
        Bundle args = new Bundle();
        TopicDialog fragment = new TopicDialog();
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        binding = DataBindingUtil.inflate(inflater, R.layout.dialog_topic, container, false);

        return binding.getRoot();
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        super.onDismiss(dialog);
        FragmentActivity activity = getActivity();
        // Nothing happens unless the activity implements OnDismissListener; if it does, it gets
        // the same dialog instance.
        if (activity instanceof DialogInterface.OnDismissListener) {
            ((DialogInterface.OnDismissListener) activity).onDismiss(dialog);
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // Keeps the soft keyboard hidden when the sheet opens.
        getDialog().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
        // Reaches the sheet container through the dialog delegate; if it is not found, the default
        // size and behavior stay in place.
        FrameLayout bottomSheet = ((BottomSheetDialog) getDialog()).getDelegate().findViewById(R.id.design_bottom_sheet);
        if (bottomSheet != null) {
            CoordinatorLayout.LayoutParams lp = (CoordinatorLayout.LayoutParams) bottomSheet.getLayoutParams();
            // Half the screen height: for example, a display 2400 px tall gives 1200, and the int
            // cast drops any fraction.
            lp.height = (int) getHeight();
            behavior = BottomSheetBehavior.from(bottomSheet);
            // Opened fully expanded, with the collapsed state skipped.
            behavior.setState(BottomSheetBehavior.STATE_EXPANDED);
            behavior.setSkipCollapsed(true);
        }
    }

    /**
     * Half the display height in pixels from getSize; with no context or no window manager it
     * returns 1920 as is, not halved.
     */
    private double getHeight() {
        if (getContext() != null) {
            WindowManager wm = (WindowManager) getContext().getSystemService(Context.WINDOW_SERVICE);
            Point point = new Point();
            if (wm != null) {
                wm.getDefaultDisplay().getSize(point);
                return point.y * 0.5;
            } else {
                return 1920;
            }
        }
        return 1920;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        // NewInstanceFactory with this fragment as owner gives the dialog its own CreateViewModel,
        // not one shared with the activity.
        createViewModel = new ViewModelProvider(this, new ViewModelProvider.NewInstanceFactory()).get(CreateViewModel.class);
        networkUtils = new NetworkUtils();
        // When offline, no request is made and the list stays empty for the life of this dialog.
        if (networkUtils.isNetworkConnected(requireContext())) {
            // The observer registered here reads mAdapter only when LiveData delivers a value,
            // which waits until the fragment is started, after the adapter below exists.
            getTopicList();
        }

        DislocationLayoutManager disLayoutManager = new DislocationLayoutManager();
        binding.FABRecyclerView.setLayoutManager(disLayoutManager);

        mAdapter = new ReleaseTopicAdapter(R.layout.item_topic_discover);
        binding.FABRecyclerView.setAdapter(mAdapter);

        // Only taps on the topic text view inside a row are handled.
        mAdapter.setOnItemChildClickListener(new OnSlowItemChildClickListener() {
            @Override
            public void onSlowItemChildClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                if (view.getId() == R.id.tv_discover_topic) {
                    // Tapping the topic that is already selected does nothing; otherwise both the
                    // old and the new row are redrawn around the selection change.
                    if (mAdapter.getSelectPosition() != position) {
                        mAdapter.notifyItemChanged(mAdapter.getSelectPosition());
                        mAdapter.setSelectPosition(position);
                        mAdapter.notifyItemChanged(mAdapter.getSelectPosition());

                        topicId = mTopicList.get(position).getTopicId();

                        // Publishes the chosen TopicBean wrapped with code 293 on the "topic"
                        // channel, and the sheet closes right after.
                        LiveDataBus.get().with("topic").setValue(new CallEventBus(293, mTopicList.get(position)));

                        dismiss();

                    }
                }

            }
        });
    }

    /**
     * Requests the topics and observes the result with this fragment as lifecycle owner.
     */
    private void getTopicList() {
        createViewModel.getTopic();
        createViewModel.entityRxLiveData.observe(this, new Observer<TopicEntity>() {
            @Override
            public void onChanged(TopicEntity entity) {
                // A null entity or a null list leaves the topics already shown unchanged.
                if (entity != null && entity.getTopicList() != null) {

                    mTopicList.clear();
                    mTopicList.addAll(entity.getTopicList());
                    mAdapter.setList(mTopicList);

                }
            }
        });
    }


}
