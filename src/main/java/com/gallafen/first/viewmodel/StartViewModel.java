/*
 * Downloads the app's base resources at startup and reports progress. loadBaseResource fetches the
 * resource list, downloads each entry through ResourceRepository on the io scheduler, and
 * publishes a percentage into progress and a final outcome into state on the main thread. state
 * starts at STATE_DEFAULT and becomes STATE_SUCCESS once the whole list has been walked, or
 * STATE_FAILED on a request error. The subscription is held in a CompositeDisposable that
 * onCleared clears.
 */
package com.gallafen.first.viewmodel;

import android.widget.Toast;

import androidx.lifecycle.ViewModel;

import com.gallafen.first.api.AUSInterface;
import com.gallafen.first.model.ResourceFileBean;
import com.gallafen.first.repository.AUSRepository;
import com.gallafen.first.repository.ResourceRepository;
import com.gallafen.first.utils.RxLiveData;
import com.gallafen.first.utils.ToastUtils;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.annotations.NonNull;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.io.IOException;
import java.util.List;

public class StartViewModel extends ViewModel {
    public static final int STATE_DEFAULT = 0;
    public static final int STATE_SUCCESS = 1;
    public static final int STATE_FAILED = 2;

    private final AUSInterface api = AUSRepository.getInstance().getApi();
    private final ResourceRepository resourceRepository = ResourceRepository.getInstance();

    public final RxLiveData<Integer> progress = new RxLiveData<>();
    public final RxLiveData<Integer> state = new RxLiveData<>(STATE_DEFAULT);

    private final CompositeDisposable disposables = new CompositeDisposable();

    /**
     * The Disposable from onSubscribe is kept, and the load is cancelled when the view model is
     * cleared.
     */
    public void loadBaseResource() {
        api.getBaseResources(2)
                .flatMap(response -> {
                    // A non-ok response throws inside flatMap, which fails the chain and ends in
                    // STATE_FAILED.
                    if (response.isOk()) {
                        List<ResourceFileBean> res = response.getAttribute().getBasicResource();
                        // Downloads run synchronously inside create, one resource after another.
                        // The loop stops early once the subscriber is disposed.
                        return Observable.create((ObservableOnSubscribe<Integer>) emitter -> {
                            // A null list emits no progress and completes straight away, which
                            // still counts as success.
                            if (res != null) {
                                for (int i = 0; i < res.size() && !emitter.isDisposed(); i ++) {
                                    try {
                                        ResourceFileBean resourceBean = res.get(i);
                                        // A resource may list several comma-separated URLs. Each
                                        // URL is loaded with the same BundleAssets path, name and
                                        // version.
                                        String[] urls = resourceBean.getSourceUrl().split(",");
                                        for (String url : urls) {
                                            resourceRepository.loadResourceSync("BundleAssets/" + resourceBean.getSourcePath(), resourceBean.getSourceName(), resourceBean.getVersionNum(), url);
                                        }
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                    // Progress is computed before the current item is counted.
                                    // With 4 resources it emits 0, 25, 50 and 75, and onComplete
                                    // supplies the final 100.
                                    emitter.onNext(i * 100 / res.size());
                                }
                            }
                            emitter.onComplete();
                        });
                    } else throw new IOException("数据错误！");
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Integer>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        disposables.add(d);
                    }

                    @Override
                    public void onNext(@NonNull Integer integer) {
                        progress.setValue(integer);
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        // Any request or response error shows a toast and sets STATE_FAILED, and
                        // progress keeps its last value.
                        ToastUtils.make("网络错误，请检查网络后重启", Toast.LENGTH_SHORT).show();
                        state.setValue(STATE_FAILED);
                    }

                    @Override
                    public void onComplete() {
                        progress.setValue(100);
                        state.setValue(STATE_SUCCESS);
                    }
                });
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        // Once disposed, the download loop sees isDisposed and stops before the next resource. A
        // resource load already running finishes first.
        disposables.clear();
    }

}
