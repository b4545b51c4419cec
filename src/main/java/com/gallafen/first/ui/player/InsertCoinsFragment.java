/*
 * Lets the user give one or two coins to a work. When the fragment loads lazily it fetches the
 * coin balance and keeps the raw value in the balance view's tag, which every coin tap checks
 * before sending a request. On success it reports the server's praise flag to the listener, posts
 * the new balance on the "coins" LiveDataBus channel and asks the listener to dismiss. reset
 * fetches the balance again and checks the like box; clear removes the stored balance, so taps are
 * refused until a new one arrives.
 */
package com.gallafen.first.ui.player;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import com.gallafen.first.R;
import com.gallafen.first.databinding.FragmentInsertCoinsBinding;
import com.gallafen.first.listener.InsertCoinsCallbackListener;
import com.gallafen.first.model.UserInfoBean;
import com.gallafen.first.repository.AUSRepository;
import com.gallafen.first.ui.expression.MyBaseFragment;
import com.gallafen.first.ui.main.WebViewActivity;
import com.gallafen.first.utils.CallEventBus;
import com.gallafen.first.utils.DensityUtils;
import com.gallafen.first.utils.LiveDataBus;
import com.gallafen.first.utils.ToastUtils;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

import org.json.JSONObject;

public class InsertCoinsFragment extends MyBaseFragment<FragmentInsertCoinsBinding> {
    private int worksId;
    private UserInfoBean userInfoBean;
    private InsertCoinsCallbackListener listener;
    /**
     * True while a coin request is in flight; taps are ignored until its success or error handler
     * clears the flag.
     */
    private boolean inserting;

    public static InsertCoinsFragment newInstance(int worksId) {
        InsertCoinsFragment fragment = new InsertCoinsFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("worksId", worksId);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Returns this so the call can be chained after newInstance; the success path of insertCoins
     * calls this listener.
     */
    public InsertCoinsFragment addListener(InsertCoinsCallbackListener listener) {
        this.listener = listener;
        return this;
    }


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_insert_coins;
    }

    @Override
    protected void lazyLoad(Bundle savedInstanceState) {
        // Read here rather than in onCreate, from the arguments set by newInstance.
        worksId = getArguments().getInt("worksId");
        binding.closeBtn.setOnClickListener(this);
        binding.coin1.setOnClickListener(this);
        binding.coin2.setOnClickListener(this);
        binding.help.setOnClickListener(this);
        userInfoBean = new UserInfoBean(getContext());
        getCoins();
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.close_btn:
                if (listener != null) listener.onDismiss();
                break;
            case R.id.coin1:
                // The feedback value is 1 when the like box is checked and 0 otherwise.
                insertCoins(1, binding.isLike.isChecked() ? 1 : 0);
                break;
            case R.id.coin2:
                insertCoins(2, binding.isLike.isChecked() ? 1 : 0);
                break;
            case R.id.help:
                Intent intent = new Intent(getContext(), WebViewActivity.class);
                intent.putExtra("urlType", "coins");
                getContext().startActivity(intent);
                break;
            default:
                break;

        }
    }

    /**
     * The label shows the balance after a prefix, while the tag keeps the bare result string for
     * insertCoins to parse; on failure the tag stays as it was.
     */
    private void getCoins() {
        AUSRepository.getInstance().getApi().getUserTotolAmount(userInfoBean.getUserId())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(res -> {
                    if (res.isOk()) {
                        binding.coinsNum.setText("星耀币余额" + res.getResultString());
                        binding.coinsNum.setTag(res.getResultString());
                    }
                }, e -> {
                    e.printStackTrace();
                    Log.i("net_error", e.getMessage());
                });
    }

    /**
     * Refuses the tap while no balance is known, when the balance is below the requested count, or
     * while a request is pending. Example: a tag of "1" with coinsNum 2 gives 1 < 2, so only the
     * shortage toast appears.
     */
    private void insertCoins(int coinsNum, int coinsFeedback) {
        if (binding.coinsNum.getTag() == null) {
            ToastUtils.showShortToast(getContext(), "星耀币获取中");
            return;
        }

        int coinBalance = Integer.valueOf(binding.coinsNum.getTag().toString());
        if (coinBalance < coinsNum) {
            ToastUtils.showShortToast(getContext(), "星耀币不足", DensityUtils.dp2px(getContext(), 70));
            return;
        }
        if (inserting) {
            return;
        }
        // The flag is set only after all checks pass, so a refused tap never blocks later ones.
        inserting = true;

        AUSRepository.getInstance().getApi().coinsIn(userInfoBean.getUserId(),
                        worksId,
                        coinsNum,
                        coinsFeedback,
                        userInfoBean.getToken())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(res -> {
                    inserting = false;
                    if (res.isOk()) {
                        // The result's attribute is parsed as JSON to read isPraise and the new
                        // balance.
                        JSONObject jsonObject = new JSONObject(res.getAttribute().toString());
                        listener.callBack(jsonObject.getInt("isPraise"));
                        LiveDataBus.get().with("coins")
                                .setValue(new CallEventBus(392, jsonObject.getInt("balance")));
                        ToastUtils.showShortToast(getContext(), "投币成功", DensityUtils.dp2px(getContext(), 70));
                        listener.onDismiss();
                    } else {
                        ToastUtils.showShortToast(getContext(), res.getMessage());
                    }
                }, e -> {
                    inserting = false;
                    e.printStackTrace();
                    Log.i("net_error", e.getMessage());
                });
    }

    /**
     * Fetches a fresh balance and checks the like box again, which is its starting state.
     */
    public void reset() {
        getCoins();
        binding.isLike.setChecked(true);
    }

    /**
     * Without a tag, insertCoins refuses taps until getCoins stores a new balance.
     */
    public void clear() {
        binding.coinsNum.setTag(null);
    }
}
