/*
 * Loads the user's own live, fan, background and theme lists, and sends follow and
 * background-change requests. Each public method builds one RxJava chain that runs the API call on
 * the io scheduler and delivers the result on the Android main thread. The result goes into one of
 * the public RxLiveData fields, which screens observe. Each subscription's Disposable is then
 * passed to the exec method of the field that receives that chain's output. Several methods share
 * one field, so an observer of a shared field sees whichever response finished last.
 */
package com.gallafen.first.ui.user.mine;

import android.util.Log;
import android.widget.Toast;

import androidx.lifecycle.ViewModel;

import com.gallafen.first.api.AUSInterface;
import com.gallafen.first.model.Response;
import com.gallafen.first.repository.AUSRepository;
import com.gallafen.first.utils.RxLiveData;
import com.gallafen.first.utils.ToastUtils;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.ObservableSource;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.io.IOException;
import java.util.List;

/**
 * The fields are public so a screen can observe them directly; the methods below only publish into
 * them and return nothing.
 */
public class MineLiveViewModel extends ViewModel {

    /**
     * One API instance comes from the AUSRepository singleton when the view model is created and
     * serves every request below.
     */
    private AUSInterface api = AUSRepository.getInstance().getApi();

    /**
     * Both getMineLiveList and getMineFansList write here, so the value carries no marker of which
     * request produced it.
     */
    public RxLiveData<MineLiveEntity> mineLiveEntityRxLiveData = new RxLiveData<>();
    /**
     * Only follow writes here, with the follow list read out of a freshly reloaded first page.
     */
    public RxLiveData<List<MineLiveBean>> mineLiveRxLiveData = new RxLiveData<>();
    /**
     * Only toggleFollow writes here: true when the server answered OK, false on a non-OK reply or
     * a transport error.
     */
    public RxLiveData<Boolean> followStatus = new RxLiveData<>();
    /**
     * Only updateBackground writes here, following the same true/false rule as followStatus.
     */
    public RxLiveData<Boolean> changeStatus = new RxLiveData<>();
    /**
     * Both getMineBackgroundList and getThemeList publish into this field, so an observer must
     * know which one it last called.
     */
    public RxLiveData<MineChangeEntity> mineChangeEntityRxLiveData = new RxLiveData<>();

    /**
     * Asks for one page of the user's live list and publishes the response attribute as is;
     * failures are only logged.
     */
    public void getMineLiveList(int userId,int pageNumber){
        Disposable disposable = api.getMineLiveList(userId,pageNumber)
                .subscribeOn(Schedulers.io()) //请求在新的线程中执行
                .observeOn(AndroidSchedulers.mainThread()) //请求完成后在主线程更显UI
                .subscribe(new Consumer<Response<MineLiveEntity>>() {
                    @Override
                    public void accept(Response<MineLiveEntity> response) {
                        //请求成功
                        mineLiveEntityRxLiveData.setValue(response.getAttribute());
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        //请求失败
                        throwable.printStackTrace();
                        Log.i("net_error",throwable.getMessage());

                    }
                });
        // The subscription is handed to the target field's exec with the same field that the
        // success path writes.
        mineLiveEntityRxLiveData.exec(disposable);
    }

    /**
     * Same chain as getMineLiveList against a different endpoint, with the same response type and
     * the same output field.
     */
    public void getMineFansList(int userId,int pageNumber){
        Disposable disposable = api.getMineFansList(userId,pageNumber)
                .subscribeOn(Schedulers.io()) //请求在新的线程中执行
                .observeOn(AndroidSchedulers.mainThread()) //请求完成后在主线程更显UI
                .subscribe(new Consumer<Response<MineLiveEntity>>() {
                    @Override
                    public void accept(Response<MineLiveEntity> response) {
                        //请求成功
                        mineLiveEntityRxLiveData.setValue(response.getAttribute());
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        //请求失败
                        throwable.printStackTrace();
                        Log.i("net_error",throwable.getMessage());

                    }
                });
        // Shares the field, and its exec, with getMineLiveList.
        mineLiveEntityRxLiveData.exec(disposable);
    }


    //查询封面背景列表
    public void getMineBackgroundList(int userId){
        // Publishes the background list into the field that getThemeList also uses.
        Disposable disposable = api.getMineBackgroundList(userId)
                .subscribeOn(Schedulers.io()) //请求在新的线程中执行
                .observeOn(AndroidSchedulers.mainThread()) //请求完成后在主线程更显UI
                .subscribe(new Consumer<Response<MineChangeEntity>>() {
                    @Override
                    public void accept(Response<MineChangeEntity> response) {
                        //请求成功
                        mineChangeEntityRxLiveData.setValue(response.getAttribute());
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        //请求失败
                        throwable.printStackTrace();
                        Log.i("net_error",throwable.getMessage());

                    }
                });
        // Passed to the same field's exec as getThemeList's subscription.
        mineChangeEntityRxLiveData.exec(disposable);
    }

    //查询主页主题列表
    public void getThemeList(){
        // Takes no user id; the result lands in the same field as the background list.
        Disposable disposable = api.getThemeList()
                .subscribeOn(Schedulers.io()) //请求在新的线程中执行
                .observeOn(AndroidSchedulers.mainThread()) //请求完成后在主线程更显UI
                .subscribe(new Consumer<Response<MineChangeEntity>>() {
                    @Override
                    public void accept(Response<MineChangeEntity> response) {
                        //请求成功
                        mineChangeEntityRxLiveData.setValue(response.getAttribute());
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        //请求失败
                        throwable.printStackTrace();
                        Log.i("net_error",throwable.getMessage());

                    }
                });
        mineChangeEntityRxLiveData.exec(disposable);
    }

    //关注取消关注
    public void follow(int userId,int followId){
        // Two requests in sequence: the follow call runs first, and only if it reports OK is page
        // 1 of the live list fetched again to refresh the follow list.
        Disposable disposable = api.momentsFollow(userId,followId)
                .subscribeOn(Schedulers.io())
                .flatMap(new io.reactivex.rxjava3.functions.Function<Response<Object>, ObservableSource<Response<MineLiveEntity>>>() {
                    @Override
                    public ObservableSource<Response<MineLiveEntity>> apply(Response<Object> stringResponse) throws Throwable {
                        // Converting a non-OK reply into an IOException stops the chain before the
                        // reload and sends the server message to the error consumer below, which
                        // shows it as a toast.
                        if (!stringResponse.isOk()) {
                            throw new IOException(stringResponse.getMessage());
                        }
                        // The page number is fixed at 1, so after following, observers get the
                        // first page again whatever page they were on.
                        return api.getMineLiveList(userId,1);
                    }
                })
                .observeOn(AndroidSchedulers.mainThread()) //请求完成后在主线程更显UI
                .subscribe(new Consumer<Response<MineLiveEntity>>() {
                    @Override
                    public void accept(Response<MineLiveEntity> response) {
                        //更新数据
                        if (response.isOk()) {
                            // Only the follow list out of the reloaded entity is published; the
                            // entity itself is not stored in mineLiveEntityRxLiveData.
                            mineLiveRxLiveData.setValue(response.getAttribute().getFollowList());
                        } else {
                            // A reload that comes back non-OK leaves mineLiveRxLiveData unchanged
                            // and shows the server message instead.
                            ToastUtils.makeNet(response.getMessage(), Toast.LENGTH_SHORT).show();
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) {
                        //请求失败
                        ToastUtils.makeNet(throwable.getMessage(), Toast.LENGTH_SHORT).show();
                    }
                });
        // The disposable for the whole two-step chain is handed to the field that receives its
        // output.
        mineLiveRxLiveData.exec(disposable);
    }

    //关注或取消关注
    public void toggleFollow(int userId,int followId){
        // Uses a separate endpoint from follow and reports only success or failure, with no list
        // reload.
        Disposable disposable = api.SquareFollow(userId,followId)
                .subscribeOn(Schedulers.io()) //请求在新的线程中执行
                .observeOn(AndroidSchedulers.mainThread()) //请求完成后在主线程更显UI
                .subscribe(new Consumer<Response<String>>() {
                    @Override
                    public void accept(Response<String> response) {
                        //请求成功
                        if(response.isOk()){
                            followStatus.setValue(true);
                        }else {
                            followStatus.setValue(false);
                            // This branch uses ToastUtils.make, while the error branch and the
                            // other methods use makeNet.
                            ToastUtils.make(response.getMessage(), Toast.LENGTH_SHORT).show();
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        //请求失败
                        ToastUtils.makeNet(throwable.getMessage(), Toast.LENGTH_SHORT).show();
                        // A transport error also yields false, so observers cannot tell a rejected
                        // request from a failed connection.
                        followStatus.setValue(false);

                    }
                });
        // Handed to followStatus, the field the result is written to.
        followStatus.exec(disposable);
    }

    //编辑状态状态
    public void updateBackground(int userId,String backgroundUrl){
        // Sends the chosen background address for the user; the outcome is reported through
        // changeStatus and not by refetching the background list.
        Disposable disposable = api.updateBackground(userId,backgroundUrl)
                .subscribeOn(Schedulers.io()) //请求在新的线程中执行
                .observeOn(AndroidSchedulers.mainThread()) //请求完成后在主线程更显UI
                .subscribe(new Consumer<Response<String>>() {
                    @Override
                    public void accept(Response<String> response) {
                        //请求成功
                        if(response.isOk()){
                            changeStatus.setValue(true);
                        }else {
                            changeStatus.setValue(false);
                            ToastUtils.makeNet(response.getMessage(), Toast.LENGTH_SHORT).show();
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        //请求失败
                        ToastUtils.makeNet(throwable.getMessage(), Toast.LENGTH_SHORT).show();
                        changeStatus.setValue(false);

                    }
                });
        // Handed to changeStatus, matching the field written above.
        changeStatus.exec(disposable);
    }
}
