/*
 * Runs two square searches against the API, a keyword query and a typed fuzzy query, and publishes
 * their results through keyResult and resultBean. Both run on io and deliver on the main thread. A
 * non-ok reply publishes null and toasts the server's message. An error also publishes null, so
 * for both holders null means there is no usable result.
 */
package com.gallafen.first.ui.main.square.vmodel;

import android.widget.Toast;

import androidx.lifecycle.ViewModel;

import com.gallafen.first.api.AUSInterface;
import com.gallafen.first.model.Response;
import com.gallafen.first.model.SquareSearchResultBean;
import com.gallafen.first.repository.AUSRepository;
import com.gallafen.first.utils.RxLiveData;
import com.gallafen.first.utils.ToastUtils;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.schedulers.Schedulers;

public class SquareSearchViewModel extends ViewModel {

    private final AUSInterface api = AUSRepository.getInstance().getApi();

    /**
     * Keeps the whole Response rather than only its attribute, so observers unpack the payload
     * themselves.
     */
    public final RxLiveData<Response> keyResult = new RxLiveData<>();
    public final RxLiveData<SquareSearchResultBean> resultBean = new RxLiveData<>();

    public void getPlazaKeywordQuery(int userId, String name) {
        keyResult.exec(api.getPlazaKeywordQuery(userId, name)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    if (response.isOk()) {
                        keyResult.setValue(response);
                    } else {
                        keyResult.setValue(null);
                        ToastUtils.make(response.getMessage(), Toast.LENGTH_SHORT).show();
                    }
                }, throwable -> {
                    keyResult.setValue(null);
                    // The keyword search reports errors only through the stack trace and shows no
                    // toast, unlike the fuzzy search.
                    throwable.printStackTrace();
                }));
    }

    /**
     * type is forwarded unchanged to the fuzzy query. An ok reply publishes its attribute, which
     * may itself be null.
     */
    public void getPlazaFuzzyQuery(int userId, String name, int type) {
        resultBean.exec(api.getPlazaFuzzyQuery(userId, name, type)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    if (response.isOk()) {
                        resultBean.setValue(response.getAttribute());
                    } else {
                        resultBean.setValue(null);
                        ToastUtils.make(response.getMessage(), Toast.LENGTH_SHORT).show();
                    }
                }, throwable -> {
                    resultBean.setValue(null);
                    // On error it toasts through makeNet without the throwable's text, whereas a
                    // non-ok reply shows the server's message through make.
                    ToastUtils.makeNet("", Toast.LENGTH_SHORT).show();
                }));
    }
}
