/*
 * Feeds a creation screen with a banner, a create menu and two lists of works: works made from a
 * given template and an AI recommendation list. All four methods request on an IO thread, publish
 * on the main thread and hand the subscription to the holder's exec. The banner and menu loads
 * publish without checking isOk and only log failures, while the two works lists check isOk,
 * publish null on rejection or error and show a toast, so their observers can treat null as
 * failure.
 */
package com.gallafen.first.viewmodel;

import android.util.Log;
import android.widget.Toast;

import androidx.lifecycle.ViewModel;

import com.gallafen.first.api.AUSInterface;
import com.gallafen.first.model.BannerBean;
import com.gallafen.first.model.CreateMenuBean;
import com.gallafen.first.model.Opus;
import com.gallafen.first.repository.AUSRepository;
import com.gallafen.first.utils.RxLiveData;
import com.gallafen.first.utils.ToastUtils;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.List;

public class CreationViewModel extends ViewModel {

    private final AUSInterface api = AUSRepository.getInstance().getApi();

    /**
     * Receives the whole response bean, not an unwrapped attribute, so observers see the server
     * status as well.
     */
    public RxLiveData<BannerBean> bannerData = new RxLiveData<>();
    public RxLiveData<List<CreateMenuBean>> menuList = new RxLiveData<>();
    public RxLiveData<List<Opus>> sameOpusList = new RxLiveData<>();
    public RxLiveData<List<Opus>> aiOpusList = new RxLiveData<>();

    public void getBanner(int type) {
        bannerData.exec(
                api.getBanner(type)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(bean -> {
                            bannerData.setValue(bean);
                        }, throwable -> {
                            throwable.printStackTrace();
                            Log.e("net_error", throwable.getMessage());
                        })
        );
    }

    public void getCreateMenu(int menuType) {
        menuList.exec(
                api.getCreateMenu(menuType)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(bean -> {
                            // The menu list is unwrapped from the attribute directly; if the
                            // response carries no attribute, the resulting exception is routed to
                            // the error consumer and only logged.
                            menuList.setValue(bean.getAttribute().getMenu());
                        }, throwable -> {
                            throwable.printStackTrace();
                            Log.e("net_error", throwable.getMessage());
                        })
        );
    }

    /**
     * page, pageSize, templateId and type are forwarded unchanged, and each result replaces the
     * previous list value rather than being appended to it.
     */
    public void getEngineAITemplateWorks(int userId, int page, int pageSize, int templateId, int type) {
        sameOpusList.exec(
                api.getEngineAITemplateWorks(userId, page, pageSize, templateId, type)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(response -> {
                            if (response.isOk()) {
                                sameOpusList.setValue(response.getAttribute().getWorksList());
                            } else {
                                // Null, rather than an empty list, marks failure so observers can
                                // tell it apart from a page that simply has no works.
                                sameOpusList.setValue(null);
                                ToastUtils.makeNet(response.getMessage(), Toast.LENGTH_SHORT).show();
                            }
                        }, throwable -> {
                            sameOpusList.setValue(null);
                            ToastUtils.makeNet(throwable.getMessage(), Toast.LENGTH_SHORT).show();
                        })
        );
    }

    /**
     * isMusic is passed through as an int, and the published list comes from the attribute's AI
     * recommendation field rather than a works list.
     */
    public void getAiRecommendList(int userId, int page, int pageSize, int isMusic) {
        aiOpusList.exec(
                api.getAiRecommendList(userId, page, pageSize, isMusic)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(response -> {
                            if (response.isOk()) {
                                aiOpusList.setValue(response.getAttribute().getAiRecommendList());
                            } else {
                                aiOpusList.setValue(null);
                                ToastUtils.makeNet(response.getMessage(), Toast.LENGTH_SHORT).show();
                            }
                        }, throwable -> {
                            aiOpusList.setValue(null);
                            ToastUtils.makeNet(throwable.getMessage(), Toast.LENGTH_SHORT).show();
                        })
        );
    }

}
