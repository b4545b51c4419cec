/*
 * Lists works fetched with request type 2 for the signed-in user in a pull-to-refresh list, with a
 * count above it. It uses the same flow as OpusItemFragment. A pull or onStart runs the refresh
 * listener, which checks the network, fills the shared map and calls MyDynamicViewModel, or opens
 * the login screen when there is no login token. The LiveData observer then loads the adapter and
 * toggles the empty-state views. Unlike that fragment, it sends no token, checks the network once
 * at setup, counts the returned list itself, and puts the signed-in user's id into the video link.
 */
package com.gallafen.first.ui.main.opus;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.gallafen.first.BaseFragment;
import com.gallafen.first.R;
import com.gallafen.first.adapter.OpusLikeAdapter;
import com.gallafen.first.databinding.FragmentOpusLikeBinding;
import com.gallafen.first.model.MyDynamic;
import com.gallafen.first.model.Response;
import com.gallafen.first.model.UserInfoBean;
import com.gallafen.first.ui.NewLoginActivity;
import com.gallafen.first.utils.NetworkUtils;
import com.gallafen.first.utils.ToastUtils;
import com.gallafen.first.viewmodel.MyDynamicViewModel;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.HashMap;
import java.util.List;
import java.util.Locale;

public class OpusLikeFragment extends BaseFragment {
    /**
     * Sent as the "type" request value and in the video link; 2 here, compared with 1 in
     * OpusItemFragment.
     */
    private int type = 2;
    /**
     * Sent unchanged as the "part" request value.
     */
    private int part = 1;
    private FragmentOpusLikeBinding binding;
    private MyDynamicViewModel mvm;
    /**
     * Reused for every request; the refresh listener and onClick overwrite the same four keys in
     * it.
     */
    private HashMap<String, Object> map;
    private NetworkUtils networkUtils;
    private UserInfoBean userInfoBean;
    private List<MyDynamic.WorksListBean> beans = null;

    /**
     * Stores p under the key "p"; nothing in this class reads it.
     */
    public static OpusLikeFragment newInstance(int p) {

        Bundle args = new Bundle();
        args.putInt("p", p);
        OpusLikeFragment fragment = new OpusLikeFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_opus_like, container, false);
        // Created before onViewCreated and onStart, which read the user id and login state from
        // it.
        userInfoBean = new UserInfoBean(requireContext());
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // NewInstanceFactory builds the view model through its no-argument constructor, scoped to
        // this fragment.
        mvm = new ViewModelProvider(this, new ViewModelProvider.NewInstanceFactory()).get(MyDynamicViewModel.class);
        binding.setFolike(mvm);
        binding.setClick(this);
        binding.setLifecycleOwner(this);
        OpusLikeAdapter opusLikeAdapter = new OpusLikeAdapter(R.layout.item_opus_like);
        map = new HashMap<>();
        networkUtils = new NetworkUtils();
        // This first network check only decides which layout shows and fills three keys; no
        // request is sent until onStart calls autoRefresh.
        if (!networkUtils.isNetworkConnected(requireContext())) {
            binding.refreshLayout.setVisibility(View.GONE);
            binding.noNetLayout.setVisibility(View.VISIBLE);
        } else {
            binding.refreshLayout.setVisibility(View.VISIBLE);
            binding.noNetLayout.setVisibility(View.GONE);

            map.put("userId",userInfoBean.getUserId());
            map.put("type",type);
            map.put("part",part);

        }
        binding.opusLikeRecycler.setAdapter(opusLikeAdapter);
        opusLikeAdapter.setOnItemChildClickListener((adapter, view1, position) -> {
            if (view1.getId()==R.id.img){
                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.addCategory(Intent.CATEGORY_BROWSABLE);
                intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                String data = String.format(Locale.getDefault(), "aup://inner/video?playVideo=%s&pos=%d&userId=%d&type=%d", "opus_like", position, userInfoBean.getUserId(), type);
                Uri uri = Uri.parse(data);
                intent.setData(uri);
                startActivity(intent);
            }
        });
        // Tied to the view lifecycle, so responses reach the views only while they exist.
        mvm.myDynamicRxLiveData.observe(getViewLifecycleOwner(), new Observer<Response<MyDynamic>>() {
            @Override
            public void onChanged(Response<MyDynamic> myDynamicResponse) {
                if (myDynamicResponse.isOk()) {
                    beans = myDynamicResponse.getAttribute().getWorksList();
                    // The adapter is replaced before the size check, so an empty response clears
                    // the old rows as well as hiding the list.
                    opusLikeAdapter.setNewData(beans);
                    // The count is the size of the returned list, so it always matches the rows
                    // just loaded.
                    binding.tvOpuslikeNum.setText(myDynamicResponse.getAttribute().getWorksList().size() + "个作品");

                    if (beans.size() > 0) {
                        binding.ivDynamicNullnet.setVisibility(View.GONE);
                        binding.tvDynamicNullnet.setVisibility(View.GONE);
                        binding.opusLikeRecycler.setVisibility(View.VISIBLE);
                    } else {
                        binding.ivDynamicNullnet.setVisibility(View.VISIBLE);
                        binding.tvDynamicNullnet.setVisibility(View.VISIBLE);
                        binding.opusLikeRecycler.setVisibility(View.GONE);
                    }
                } else if (!myDynamicResponse.isOk()) {
                    // A failed response only shows the server message and leaves the views as they
                    // are.
                    ToastUtils.showShortToast(requireContext(), myDynamicResponse.getMessage());
                }
            }
        });

        // Runs for manual pulls and autoRefresh. With no network it shows the no-network layout;
        // otherwise it restores the list area and requests data.
        binding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                if (!networkUtils.isNetworkConnected(requireContext())) {
                    binding.refreshLayout.setVisibility(View.GONE);
                    binding.noNetLayout.setVisibility(View.VISIBLE);
                } else {
                    binding.refreshLayout.setVisibility(View.VISIBLE);
                    binding.noNetLayout.setVisibility(View.GONE);
                    // The userId is read again on each refresh, so a login made in the meantime is
                    // used; no token key is added.
                    map.put("userId", userInfoBean.getUserId());
                    map.put("type", type);
                    map.put("part", part);
                    map.put("vertical", 0);

                    // Without a login token no request goes out; the login screen opens instead,
                    // and the next onStart tries again.
                    if (userInfoBean.getLoginToken()) {
                        mvm.requestMyDynamic(map);
                    } else {
                        startActivity(new Intent(requireContext(), NewLoginActivity.class));
                    }

                }
                // Reached on every path right after the request is sent, so the spinner stops
                // before any response arrives.
                refreshLayout.finishRefresh();
            }
        });
    }


    @Override
    public void onClick(View v) {
        super.onClick(v);
        // The retry button in the no-network layout repeats the refresh listener's steps with the
        // same four keys.
        if (v.getId() == R.id.net_refresh) {
            if (!networkUtils.isNetworkConnected(requireContext())) {
                binding.refreshLayout.setVisibility(View.GONE);
                binding.noNetLayout.setVisibility(View.VISIBLE);
            } else {
                binding.refreshLayout.setVisibility(View.VISIBLE);
                binding.noNetLayout.setVisibility(View.GONE);
                map.put("userId", userInfoBean.getUserId());
                map.put("type", type);
                map.put("part", part);
                map.put("vertical", 0);
                if (userInfoBean.getLoginToken()) {
                    mvm.requestMyDynamic(map);
                } else {
                    startActivity(new Intent(requireContext(), NewLoginActivity.class));
                }

            }
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // This runs each time the screen becomes visible, so after logout the empty state shows,
        // and after login a refresh starts.
        if (!userInfoBean.getLoginToken()) {
            binding.ivDynamicNullnet.setVisibility(View.VISIBLE);
            binding.tvDynamicNullnet.setVisibility(View.VISIBLE);
            binding.opusLikeRecycler.setVisibility(View.GONE);
        } else if (binding.opusLikeRecycler.getAdapter() != null) {
            binding.refreshLayout.autoRefresh();
        }
    }
}
