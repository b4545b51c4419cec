/*
 * onViewCreated starts two requests: the user's profile through MineViewModel, and a random name
 * from AUSRepository. Each completion calls saveRandomName. That method proceeds only once the
 * name and the profile id are both present, and only once per instance, so whichever result
 * arrives second triggers the save through UpdateUserDetalisViewModel. The OK button closes the
 * dialog when the text still equals the random name. Otherwise it sends the edited name with
 * updateUserName, which closes the dialog on success.
 */
package com.gallafen.first.ui.dialog;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import com.gallafen.first.BaseDialogFragment;
import com.gallafen.first.MyApplication;
import com.gallafen.first.R;
import com.gallafen.first.databinding.DialogRandomNameBinding;
import com.gallafen.first.model.UserInfoBean;
import com.gallafen.first.model.UserInfoEntity;
import com.gallafen.first.repository.AUSRepository;
import com.gallafen.first.utils.ToastUtils;
import com.gallafen.first.viewmodel.MineViewModel;
import com.gallafen.first.viewmodel.UpdateUserDetalisViewModel;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.HashMap;

/**
 * Fetches a random nickname from the server and saves it to the profile once it and the profile id
 * have arrived. The user
 * can then confirm it or edit it.
 */
public class RandomNameDialog extends BaseDialogFragment {

    private DialogRandomNameBinding binding;
    private UserInfoBean userInfoBean;
    private String randomName;
    private MineViewModel model;
    private UserInfoEntity userInfo;
    /**
     * Profile id from the latest profile result; it stays 0 until that result arrives.
     */
    private int id;
    /**
     * Set once the profile has arrived; it is one of the two conditions saveRandomName waits for.
     */
    private boolean idLoaded;
    /**
     * Set before the request is sent, so the save happens at most once even if the profile
     * observer fires again.
     */
    private boolean randomNameSaved;
    private UpdateUserDetalisViewModel viewModel;

    public static RandomNameDialog newInstance() {
        Bundle args = new Bundle();
        RandomNameDialog fragment = new RandomNameDialog();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.dialog_random_name, container, false);
        // Both view models are scoped to this fragment and live as long as it does.
        model = new ViewModelProvider(this).get(MineViewModel.class);
        viewModel = new ViewModelProvider(this).get(UpdateUserDetalisViewModel.class);
        userInfoBean = new UserInfoBean(getContext());
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {

        model.getMineInfo(userInfoBean.getUserId(), userInfoBean.getToken());
        // Observed with the view's lifecycle, so the observer stops when the view is destroyed; a
        // null result is ignored.
        model.mineInfo.observe(getViewLifecycleOwner(), result -> {
            if (result != null) {
                userInfo = result.getUserBaseInfo();
                id = userInfo.getId();
                idLoaded = true;
                saveRandomName();
            }
        });
        getRandomName();
        // The generated random name is saved as the user's name once both it and the profile id
        // have arrived (see saveRandomName).


        binding.okBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // The map is built with the current id, which is still 0 if the profile has not
                // arrived yet.
                String name = binding.tvRandomName.getText().toString();
                HashMap<String, Object> hashMap = new HashMap<>();
                hashMap.put("userId", userInfoBean.getUserId());
                hashMap.put("id", id);
                hashMap.put("name", name);

                // Length counts UTF-16 chars. A name longer than 15 matches neither branch below,
                // so it only shows the warning and the dialog stays open.
                if(name.length()>15){
                    ToastUtils.showShortToast(getContext(),"最多输入15个字");
                }

                if(!name.equals(randomName)&&name.length()<=15){
                    updateUserName(hashMap);
                }

                // An unchanged random name needs no request here, because saveRandomName sends it;
                // OK only closes the dialog.
                if(name.equals(randomName)&&name.length()<=15){
                    dismiss();
                }
            }
        });

    }

    /**
     * A failure is logged and reported to the user; the field keeps whatever text the layout gave
     * it, and nothing is saved.
     */
    private void getRandomName() {
        AUSRepository.getInstance().getApi().getRandomName()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {

                    // The name is kept for the OK-button comparison and shown in the editable
                    // field.
                    randomName = response.getResultString();
                    binding.tvRandomName.setText(randomName);
                    saveRandomName();
                }, e -> {
                    e.printStackTrace();
                    Log.e("net_error", String.valueOf(e.getMessage()));
                    ToastUtils.make(MyApplication.appContext.getString(R.string.u_net_error), Toast.LENGTH_SHORT).show();
                });
    }

    private void saveRandomName() {
        // Example: if the name arrives first, idLoaded is false and this returns. When the profile
        // arrives later, idLoaded is true and the save goes out.
        if (randomNameSaved || !idLoaded || randomName == null) {
            return;
        }
        randomNameSaved = true;
        HashMap<String, Object> param = new HashMap<>();
        param.put("userId", userInfoBean.getUserId());
        param.put("id", id);
        param.put("name", randomName);
        viewModel.updateUser(param);
    }

    public void updateUserName(HashMap<String, Object> hashMap) {
        AUSRepository.getInstance().getApi().updateUserDetails(hashMap)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(userInfoEntityResponse -> {
                    // A status of "error" shows the server's message and leaves the dialog open
                    // for another try; any other status closes it.
                    if (userInfoEntityResponse.getStatus().equals("error")) {
                        ToastUtils.make(userInfoEntityResponse.getMessage(), Toast.LENGTH_SHORT).show();
                    } else {
                        dismiss();

                    }
                }, e -> {
                    // On a network failure the dialog stays open with the typed name still in
                    // place.
                    ToastUtils.make(MyApplication.appContext.getString(R.string.u_net_error), Toast.LENGTH_SHORT).show();
                });

    }

}
