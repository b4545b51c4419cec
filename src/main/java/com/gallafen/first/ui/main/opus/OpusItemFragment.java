/*
 * Shows the signed-in user's own works in a pull-to-refresh list, with a work count above it. A
 * refresh can come from a pull, from onStart through autoRefresh, or from the retry button. It
 * checks the network, fills the shared request map and asks MyDynamicViewModel for data, or opens
 * the login screen when there is no login token. The answer comes back through the view model's
 * LiveData, whose observer loads the adapter and switches between the list and the empty-state
 * views. onViewCreated must run before onStart and onClick, because it creates the view model,
 * map, network helper and refresh listener they use.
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
import com.gallafen.first.adapter.OpusItemAdapter;
import com.gallafen.first.databinding.FragmentOpusItemBinding;
import com.gallafen.first.model.MyDynamic;
import com.gallafen.first.model.Response;
import com.gallafen.first.model.UserInfoBean;
import com.gallafen.first.ui.NewLoginActivity;
import com.gallafen.first.utils.NetworkUtils;
import com.gallafen.first.utils.ToastUtils;
import com.gallafen.first.viewmodel.MyDynamicViewModel;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.HashMap;
import java.util.List;
import java.util.Locale;

public class OpusItemFragment extends BaseFragment {
    /**
     * Sent as the "type" request value and as the type parameter of the video link; this fragment
     * uses 1, while OpusLikeFragment uses 2.
     */
    private int type = 1;
    /**
     * Sent unchanged as the "part" request value; nothing in this class changes it.
     */
    private int part = 1;
    private FragmentOpusItemBinding binding;
    private MyDynamicViewModel mvm;
    /**
     * One map is reused for every request, and each refresh overwrites the same five keys instead
     * of building a new map.
     */
    private HashMap<String, Object> map;
    private NetworkUtils networkUtils;
    private SmartRefreshLayout refreshLayout;
    private UserInfoBean userInfoBean;
    /**
     * Holds the last non-empty works list from a successful response, and is set back to null when
     * a response list is empty.
     */
    private List<MyDynamic.WorksListBean> beans = null;

    /**
     * Stores p in the arguments under the key "p"; this class never reads it back.
     */
    public static OpusItemFragment newInstance(int p) {

        Bundle args = new Bundle();
        args.putInt("p", p);
        OpusItemFragment fragment = new OpusItemFragment();
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_opus_item, container, false);
        // Created here, before onViewCreated and onStart, because both of them read the token and
        // login state from it.
        userInfoBean = new UserInfoBean(requireContext());
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // NewInstanceFactory builds the view model through its no-argument constructor, scoped to
        // this fragment.
        mvm = new ViewModelProvider(this, new ViewModelProvider.NewInstanceFactory()).get(MyDynamicViewModel.class);
        binding.setLifecycleOwner(this);
        binding.setFo(mvm);
        binding.setClick(this);
        map = new HashMap<>();
        networkUtils = new NetworkUtils();
        OpusItemAdapter opusItemAdapter = new OpusItemAdapter(R.layout.item_opus_opus);
        refreshLayout = view.findViewById(R.id.refresh_layout);  //刷新控件
        binding.opusItemRecycler.setAdapter(opusItemAdapter);
        // Tied to the view lifecycle, so responses are delivered only while the view exists, and a
        // recreated view registers a new observer.
        mvm.myDynamicRxLiveData.observe(getViewLifecycleOwner(), new Observer<Response<MyDynamic>>() {
            @Override
            public void onChanged(Response<MyDynamic> myDynamicResponse) {
                if (myDynamicResponse.isOk()) {
                    beans = myDynamicResponse.getAttribute().getWorksList();
                    // The total is taken from getMyWorksNum rather than counted from the list.
                    binding.tvOpusNum.setText(myDynamicResponse.getAttribute().getMyWorksNum() + "个作品");
                    // An empty list only changes visibility: the adapter gets no new data, so its
                    // earlier rows stay in it while the list is hidden.
                    if (beans.size() > 0) {
                        opusItemAdapter.setNewData(beans);
                        binding.ivDynamicNullnet.setVisibility(View.GONE);
                        binding.tvDynamicNullnet.setVisibility(View.GONE);
                        binding.opusItemRecycler.setVisibility(View.VISIBLE);
                        binding.ivNullopus.setVisibility(View.GONE);
                    } else {
                        beans = null;
                        binding.ivDynamicNullnet.setVisibility(View.VISIBLE);
                        binding.tvDynamicNullnet.setVisibility(View.VISIBLE);
                        binding.ivNullopus.setVisibility(View.VISIBLE);
                        binding.opusItemRecycler.setVisibility(View.GONE);
                    }
                } else if (!myDynamicResponse.isOk()) {
                    // A failed response only shows the server message and leaves the current views
                    // as they are.
                    ToastUtils.showShortToast(requireContext(), myDynamicResponse.getMessage());
                }
            }
        });

        opusItemAdapter.setOnItemChildClickListener((adapter, view1, position) -> {
            // The item is looked up by position, and its own userId, not the signed-in user's id,
            // goes into the link.
            MyDynamic.WorksListBean bean = (MyDynamic.WorksListBean) adapter.getItem(position);
            if (view1.getId() == R.id.img) {
                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.addCategory(Intent.CATEGORY_BROWSABLE);
                intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                String data = String.format(Locale.getDefault(), "aup://inner/video?playVideo=%s&pos=%d&userId=%d&type=%d", "user_opus", position, bean.getUserId(), type);
                Uri uri = Uri.parse(data);
                intent.setData(uri);
                startActivity(intent);
            }
        });

        // Runs for manual pulls and for autoRefresh. With no network it swaps the whole refresh
        // area for the no-network layout; otherwise it restores the list area and requests data.
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                if (!networkUtils.isNetworkConnected(requireContext())) {
                    binding.refreshLayout.setVisibility(View.GONE);
                    binding.noNetLayout.setVisibility(View.VISIBLE);
                } else {
                    binding.refreshLayout.setVisibility(View.VISIBLE);
                    binding.noNetLayout.setVisibility(View.GONE);
                    // The token and userId are read again on each refresh, so a login made in the
                    // meantime is used.
                    map.put("token", userInfoBean.getToken());
                    map.put("userId", userInfoBean.getUserId());
                    map.put("type", type);
                    map.put("part", part);
                    map.put("vertical", 0);
                    // Without a login token no request is sent; the login screen opens instead,
                    // and the next onStart tries again.
                    if (userInfoBean.getLoginToken()) {
                        mvm.requestMyDynamic(map);
                    } else {
                        startActivity(new Intent(requireContext(), NewLoginActivity.class));
                    }

                }
                // Reached on every path right after the request is sent, so the spinner stops
                // before the response arrives.
                refreshLayout.finishRefresh();
            }
        });
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        // The retry button in the no-network layout repeats the refresh listener's steps with the
        // same map values.
        if (v.getId() == R.id.net_refresh) {
            if (!networkUtils.isNetworkConnected(requireContext())) {
                binding.refreshLayout.setVisibility(View.GONE);
                binding.noNetLayout.setVisibility(View.VISIBLE);
            } else {
                binding.refreshLayout.setVisibility(View.VISIBLE);
                binding.noNetLayout.setVisibility(View.GONE);
                map.put("token", userInfoBean.getToken());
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
        // This runs every time the screen becomes visible, so after logout the empty state shows,
        // and after login an automatic refresh starts.
        if (!userInfoBean.getLoginToken()) {
            binding.ivDynamicNullnet.setVisibility(View.VISIBLE);
            binding.tvDynamicNullnet.setVisibility(View.VISIBLE);
            binding.ivNullopus.setVisibility(View.VISIBLE);
            binding.opusItemRecycler.setVisibility(View.GONE);
        } else if (binding.opusItemRecycler.getAdapter() != null) {
            refreshLayout.autoRefresh();
        }
    }
}
