/*
 * Lets the user spend one or two coins on the work given by worksId, optionally with a like. On
 * creation the dialog fills the screen, wires up its buttons and requests the balance, which is
 * shown as text and also stored as the view's tag. insertCoins checks the tag, the balance and an
 * in-flight flag before calling the coinsIn API. On success it passes the returned isPraise to the
 * listener, publishes the new balance on the "coins" LiveDataBus channel and dismisses.
 */
package com.gallafen.first.ui.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dylanc.viewbinding.ViewBindingUtil;
import com.gallafen.first.R;
import com.gallafen.first.databinding.DialogInsertCoinsBinding;
import com.gallafen.first.listener.InsertCoinsCallbackListener;
import com.gallafen.first.model.UserInfoBean;
import com.gallafen.first.repository.AUSRepository;
import com.gallafen.first.ui.main.WebViewActivity;
import com.gallafen.first.utils.CallEventBus;
import com.gallafen.first.utils.LiveDataBus;
import com.gallafen.first.utils.ToastUtils;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

import org.json.JSONObject;

public class InsertCoinsDialog extends CustomDialog implements View.OnClickListener{

    private DialogInsertCoinsBinding binding;
    private int worksId;
    private UserInfoBean userInfoBean;
    private InsertCoinsCallbackListener listener;
    /**
     * True while a coinsIn request is outstanding, so repeat clicks are blocked; a failure resets
     * it, while success dismisses instead.
     */
    private boolean inserting;

    /**
     * Only this constructor sets worksId and listener; the other two leave them at 0 and null.
     */
    public InsertCoinsDialog(@NonNull Context context, int worksId,InsertCoinsCallbackListener listener) {
        super(context,true);
        this.worksId = worksId;
        this.listener = listener;
    }

    public InsertCoinsDialog(@NonNull Context context, boolean cancelable) {
        super(context, cancelable);
    }

    protected InsertCoinsDialog(@NonNull Context context, boolean cancelable, @Nullable DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
    }

    @Override
    protected void onCreateView(WindowManager windowManager) {
        DisplayMetrics displayMetrics = new DisplayMetrics();
        windowManager.getDefaultDisplay().getMetrics(displayMetrics);
        // Passes the full display size in pixels as the dialog size, so the dialog covers the
        // screen.
        setDialogWidth(displayMetrics.widthPixels);
        setDialogHeight(displayMetrics.heightPixels);
        binding = ViewBindingUtil.inflate(DialogInsertCoinsBinding.class, getLayoutInflater());
        setContentView(binding.getRoot());
        binding.closeBtn.setOnClickListener(this);
        binding.coin1.setOnClickListener(this);
        binding.coin2.setOnClickListener(this);
        binding.help.setOnClickListener(this);
        userInfoBean = new UserInfoBean(getContext());
        // The balance request starts after binding is set, because its response writes into
        // coinsNum.
        getCoins();
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.close_btn:
                if (listener!= null){
                    listener.onDismiss();
                }
                dismiss();
                break;
            case R.id.coin1:
                // The isLike checkbox maps to a praise value of 1 when checked and 0 otherwise.
                insertCoins(1, binding.isLike.isChecked() ? 1 : 0);
                break;
            case R.id.coin2:
                insertCoins(2,binding.isLike.isChecked() ? 1 : 0);
                break;
            case R.id.help:
                Intent pintent = new Intent(getContext(), WebViewActivity.class);
                pintent.putExtra("urlType", "coins");
                getContext().startActivity(pintent);
                break;
            default:
                break;
        }
    }
    //获取用户的星耀币余额
    private void getCoins(){
        // The response is handled on the main thread because it writes to views; on an error or a
        // non-ok response the tag stays null, and insertCoins keeps reporting that the balance is
        // still loading.
        AUSRepository.getInstance().getApi().getUserTotolAmount(userInfoBean.getUserId())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    if (response.isOk()){
                        binding.coinsNum.setText("星耀币余额" + response.getResultString());
                        // The tag keeps the raw balance string, and its presence marks the balance
                        // as loaded.
                        binding.coinsNum.setTag(response.getResultString());
                    }
                }, e -> {
                    e.printStackTrace();
                    Log.i("net_error", e.getMessage());
                });
    }

    //投币
    private void insertCoins(int number,int praise){
        if (binding.coinsNum.getTag() == null){
            ToastUtils.showShortToast(getContext(),"星耀币获取中");
            return;
        }
        // For example, a tag of "1" with number 2 shows the "insufficient" toast, while a tag of
        // "5" passes.
        if (Integer.valueOf(binding.coinsNum.getTag().toString()) < number){
            ToastUtils.showShortToast(getContext(),"星耀币不足");
            return;
        }
        // This check comes after the balance checks, so taps made during a pending request return
        // silently.
        if (inserting){
            return;
        }
        inserting = true;
        AUSRepository.getInstance().getApi()
                .coinsIn(userInfoBean.getUserId(), worksId, number, praise, userInfoBean.getToken())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    if (response.isOk()){
                        // The response attribute is parsed as JSON, and the isPraise and balance
                        // fields are read from it.
                        JSONObject body = new JSONObject(response.getAttribute().toString());
                        listener.callBack(body.getInt("isPraise"));
                        // Publishes the new balance with event code 392, so observers of the
                        // "coins" channel can refresh without fetching it again.
                        LiveDataBus.get().with("coins").setValue(new CallEventBus(392, body.getInt("balance")));
                        ToastUtils.showShortToast(getContext(),"投币成功");
                        dismiss();
                    }else {
                        inserting = false;
                        ToastUtils.showShortToast(getContext(),response.getMessage());
                    }
                },e -> {
                    // A network error resets the flag so the user can try again.
                    inserting = false;
                    e.printStackTrace();
                    Log.i("net_error", e.getMessage());
                });
    }
}
