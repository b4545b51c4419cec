/*
 * Shows the templates of one type in a two-column staggered grid. newInstance stores typeId in the
 * arguments. lazyLoad builds the adapter, registers with EventBus and fetches the list for that
 * type and the current user from AUSRepository. The request runs on the io scheduler and results
 * arrive on the main thread. The response's sameTemplate array replaces mData and the adapter's
 * list. A sticky SameStyleEvent updates the use count of matching items in place. Taps go to the
 * MyItemChildClickListener given through setOnClickListener.
 */
package com.gallafen.first.ui.expression;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.alibaba.fastjson.JSON;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.reflect.TypeToken;
import com.gallafen.first.R;
import com.gallafen.first.adapter.SameAdapter;
import com.gallafen.first.databinding.FragmentSameListBinding;
import com.gallafen.first.model.ExchangeFileBean;
import com.gallafen.first.model.Response;
import com.gallafen.first.model.SameStyleEvent;
import com.gallafen.first.repository.AUSRepository;
import com.gallafen.first.slowclick.OnSlowItemClickListener;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

public class SameStyleListFragment extends MyBaseFragment<FragmentSameListBinding> {
    private List<ExchangeFileBean> mData = new ArrayList<>();
    private SameAdapter mAdapter;
    private MyItemChildClickListener listener;

    public SameStyleListFragment() {
    }

    /**
     * typeId travels in the arguments, so lazyLoad reads it back through getArguments().
     */
    public static SameStyleListFragment newInstance(int typeId) {
        SameStyleListFragment fragment = new SameStyleListFragment();
        Bundle args = new Bundle();
        args.putInt("typeId", typeId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_same_list;
    }

    @Override
    protected void lazyLoad(Bundle savedInstanceState) {
        showLoading();
        mAdapter = new SameAdapter(R.layout.item_pose);
        mAdapter.setAnimationEnable(true);
        mAdapter.setEmptyView(getEmptyView());
        mAdapter.setOnItemClickListener(new OnSlowItemClickListener() {
            @Override
            public void onSlowItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // listener must be set through setOnClickListener before any tap. position indexes
                // mData, which holds the items of the latest load.
                listener.onItemOnClick(mData.get(position));
            }
        });
        binding.list.setAdapter(mAdapter);
        binding.list.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));
        // lazyLoad runs on every onCreateView, while unregistering happens only in onDestroy, and
        // EventBus throws when an already registered subscriber registers again.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        getData(getArguments().getInt("typeId"), userInfoBean.getUserId(), userInfoBean.getUserType());
    }

    private View getEmptyView() {
        View mEmptyView = View.inflate(mContext, R.layout.layout_recycler_empty_view, null);
        TextView empty = mEmptyView.findViewById(R.id.tv_empty_tips);
        empty.setText("暂时没有内容哦~");
        return mEmptyView;
    }

    private void getData(int typeId, int id, int type) {
        AUSRepository.getInstance().getApi()
                .getSameTemplate(typeId, id, type)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe((Response response) -> {
                    // Throws JSONException if the attribute is not JSON or lacks a sameTemplate
                    // key. RxJava then routes the exception to the error consumer, which also
                    // hides the loading indicator.
                    JSONObject jsonObject = new JSONObject(response.getAttribute().toString());
                    List<ExchangeFileBean> list = JSON.parseObject(jsonObject.getString("sameTemplate"), new TypeToken<List<ExchangeFileBean>>() {
                    }.getType());
                    // Replaced in place, so the list object indexed by the click handler stays the
                    // same.
                    mData.clear();
                    mData.addAll(list);
                    mAdapter.setList(mData);
                    cancelLoading();
                }, error -> {
                    error.printStackTrace();
                    cancelLoading();
                    Log.i("net_error", String.valueOf(error.getMessage()));
                });
    }

    /**
     * Sticky, so an event posted before registration is delivered on register, possibly while the
     * adapter is still empty. Each item with the event's id takes the new use count, and only that
     * item's row is redrawn.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onEvent(SameStyleEvent event) {
        if (mAdapter.getData() == null) return;
        for (ExchangeFileBean exchangeFileBean : mAdapter.getData()) {
            if (exchangeFileBean.getId() == event.getExchangeFileBean().getId()) {
                exchangeFileBean.setUseNum(event.getExchangeFileBean().getUseNum());
                mAdapter.notifyItemChanged(mAdapter.getItemPosition(exchangeFileBean));
            }
        }
    }

    public SameStyleListFragment setOnClickListener(MyItemChildClickListener listener) {
        this.listener = listener;
        return this;
    }

    /**
     * Callbacks to the host; only onItemOnClick is called from this class.
     */
    public interface MyItemChildClickListener {
        void onItemOnClick(ExchangeFileBean exchangeFileBean);

        void onBackPressed();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}
