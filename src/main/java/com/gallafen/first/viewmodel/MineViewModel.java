/*
 * Backs the signed-in user's area. Each request method calls the shared API on an IO thread,
 * switches to the main thread so LiveData.setValue can be called, publishes into its own
 * RxLiveData field, and passes the subscription to that field through exec. Most handlers publish
 * the payload only when response.isOk() and otherwise toast the server message. Some also publish
 * null on failure so observers can clear their view, while others leave the old value in place.
 * The paged loaders stamp the requested page onto the result. deleteMoments and deletePost return
 * the Observable without subscribing.
 */
package com.gallafen.first.viewmodel;

import android.util.Log;
import android.widget.Toast;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.gallafen.first.api.AUSInterface;
import com.gallafen.first.model.CollectionBean;
import com.gallafen.first.model.GetOpusResult;
import com.gallafen.first.model.GetPraiseResult;
import com.gallafen.first.model.MineInfoResult;
import com.gallafen.first.model.MineMomentsResult;
import com.gallafen.first.model.MinePostResult;
import com.gallafen.first.model.Opus;
import com.gallafen.first.model.Response;
import com.gallafen.first.repository.AUSRepository;
import com.gallafen.first.utils.RxLiveData;
import com.gallafen.first.utils.ToastUtils;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.HashMap;
import java.util.List;

public class MineViewModel extends ViewModel {
    /**
     * One API instance is taken from the repository singleton when the view model is built, and
     * every request in this class goes through it.
     */
    private final AUSInterface aus = AUSRepository.getInstance().getApi();

    /**
     * Except likeOpus, which no method here sets, each RxLiveData receives the result of one
     * request method and is handed that method's subscription.
     */
    public RxLiveData<MineInfoResult> mineInfo = new RxLiveData<>();
    public RxLiveData<MineMomentsResult> momentsResult = new RxLiveData<>();
    public RxLiveData<MinePostResult> postResult = new RxLiveData<>();
    public RxLiveData<GetOpusResult> opusData= new RxLiveData<>();//个人作品
    public RxLiveData<GetOpusResult> getChasingDramaList= new RxLiveData<>();//获取作品追剧列表
    public RxLiveData<Response<Object>> updateCollectStatus= new RxLiveData<>();//修改收藏/取消收藏
    public RxLiveData<CollectionBean> getCollectionAndVideoInfo= new RxLiveData<>();//获取收藏剧目
    public RxLiveData<List<Opus>> likeOpus = new RxLiveData<>();
    public RxLiveData<GetPraiseResult> likes = new RxLiveData<>();
    public RxLiveData<Response> toDayLogin = new RxLiveData<>();
    public RxLiveData<Response<Object>> messageCount = new RxLiveData<>();
    /**
     * reload, likeSelect and likeClick are never set inside this class, so any value they carry
     * comes from whoever holds the view model.
     */
    public MutableLiveData<Object> reload = new MutableLiveData<>();
    public MutableLiveData<Boolean> likeSelect = new MutableLiveData<>();
    public MutableLiveData<Object> likeClick = new MutableLiveData<>();

    /**
     * On success the MineInfoResult payload is published. A non-ok response or a failed call both
     * publish null, so observers must read null as no profile; only the non-ok case shows the
     * server message.
     */
    public void getMineInfo(int userId,String type2) {
        Disposable disposable = aus.getMineInfo(userId,type2).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Response<MineInfoResult>>() {
                    @Override
                    public void accept(Response<MineInfoResult> response) throws Throwable {
                        if(response.isOk()) {
                            mineInfo.setValue(response.getAttribute());
                        }else {
                            mineInfo.setValue(null);
                            ToastUtils.makeNet(response.getMessage(),Toast.LENGTH_SHORT).show();
                        }
                    }}, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable e) throws Throwable {
                        mineInfo.setValue(null);
                    }});
        mineInfo.exec(disposable);
    }

    /**
     * The whole Response is published whether or not it is ok, so the caller reads the status
     * itself. Errors are only logged, and the previous count stays in place.
     */
    public void getMessageCount(int userId,int type) {
        Disposable disposable = aus.messageCount(userId,type).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> messageCount.setValue(response),
                        (e) -> {
                            e.printStackTrace();
                            Log.e("net_error", e.getMessage());
                        });
        messageCount.exec(disposable);
    }

    /**
     * 获取用户动态列表
     *
     * @param userId 用户Id
     */
    public void getUserMoments(int userId, int currentPage) {
        Disposable disposable = aus.getUserMoments(userId, currentPage)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    // Only a non-null payload is published. An ok response with no attribute
                    // leaves momentsResult unchanged and shows no toast.
                    if (response.isOk()) {
                        MineMomentsResult momentsResult = response.getAttribute();
                        if (momentsResult != null) {
                            // Stamps the requested page so observers can tell which page arrived;
                            // for example, a call with currentPage 3 publishes a result whose page
                            // is 3.
                            momentsResult.setCurrentPage(currentPage);
                            // MineViewModel.this is required here because the local variable
                            // momentsResult shadows the field of the same name.
                            MineViewModel.this.momentsResult.setValue(momentsResult);
                        }
                    }else{
                        ToastUtils.makeNet(response.getMessage(),Toast.LENGTH_SHORT).show();
                    }
                }, e -> {
                    // Failures are only printed, so momentsResult keeps the last page it received.
                    e.printStackTrace();
                });
        momentsResult.exec(disposable);
    }

    /**
     * 获取用户帖子列表
     * @param userId 用户Id
     */
    public void getUserPost(int userId, int currentPage) {
        Disposable disposable = aus.getUserPost(userId, currentPage).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    if (response.isOk()) {
                        MinePostResult minePostResult = response.getAttribute();
                        // The page is copied onto the result the same way getUserMoments does it.
                        minePostResult.setCurrentPage(currentPage);
                        MineViewModel.this.postResult.setValue(minePostResult);
                    }else{
                        ToastUtils.makeNet(response.getMessage(),Toast.LENGTH_SHORT).show();
                    }
                }, e -> {
                    // Errors are printed only, and postResult keeps its previous value.
                    e.printStackTrace();
                });
        postResult.exec(disposable);
    }

    public void getUserLikes(int userId, int currentPage) {
        // Builds the praise-list query as a map. For userId 7 and page 2 it sends userId=7,
        // pageNo=2, type=1. PlayerListViewModel.getUserCollect uses the same endpoint with type 4.
        HashMap<String, Object> map = new HashMap<>();
        map.put("userId", userId);
        map.put("pageNo", currentPage);
        map.put("type", 1);
        Disposable disposable = aus.getPraiseList(map).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(response -> {
            if (response.isOk()) {
                GetPraiseResult result = response.getAttribute();
                result.setCurrentPage(currentPage);
                likes.setValue(result);
            }else{
                // A non-ok response and a failed call both publish null with a toast, so observers
                // get one failure signal.
                likes.setValue( null);
                ToastUtils.makeNet(response.getMessage(),Toast.LENGTH_SHORT).show();
            }
        }, e -> {
            likes.setValue(null);
            ToastUtils.makeNet(e.getMessage(),Toast.LENGTH_SHORT).show();
        });
        likes.exec(disposable);
    }

    //获取个人作品
    public void getOpus(int userId,String token, int type) {
        // The second and last arguments are fixed at 0. Only userId, token and the type vary.
        Disposable disposable = aus.getMyOpus(userId,0,token, type,0).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    // On success the whole GetOpusResult goes to opusData. Failure of either kind
                    // publishes null and shows a toast.
                    if (response.isOk()) {
                        opusData.setValue(response.getAttribute());
                    }else{
                        opusData.setValue(null);
                        ToastUtils.makeNet(response.getMessage(),Toast.LENGTH_SHORT).show();
                    }
                }, e -> {
                    opusData.setValue(null);
                    ToastUtils.makeNet(e.getMessage(),Toast.LENGTH_SHORT).show();
                });
        opusData.exec(disposable);
    }

    //获取作品追剧列表
    public void getChasingDramaList(int userId) {
        // Reuses GetOpusResult for the chasing-drama list and follows the same null-on-failure
        // pattern as getOpus.
        Disposable disposable = aus.getChasingDramaList(userId).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    if (response.isOk()) {
                        getChasingDramaList.setValue(response.getAttribute());
                    }else{
                        getChasingDramaList.setValue(null);
                        ToastUtils.makeNet(response.getMessage(),Toast.LENGTH_SHORT).show();
                    }
                }, e -> {
                    getChasingDramaList.setValue(null);
                    ToastUtils.makeNet(e.getMessage(),Toast.LENGTH_SHORT).show();
                });
        getChasingDramaList.exec(disposable);
    }

    //取消收藏/收藏
    public void updateCollectStatus(int userId, int collectionId) {
        // The response is published whatever its status, so observers must check isOk themselves.
        // Errors are only logged.
        Disposable disposable = aus.updateCollectStatus(userId,collectionId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> updateCollectStatus.setValue(response),
                        (e) -> {
                            e.printStackTrace();
                            Log.e("net_error", e.getMessage());
                        });
        updateCollectStatus.exec(disposable);
    }

    public void getCollectionAndVideoInfo(int userId, int collectionId) {
        Disposable disposable = aus.getCollectionAndVideoInfo(userId,collectionId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response ->{
                    if(response.isOk()){
                        // An ok response with a null attribute publishes nothing, so observers are
                        // never sent null from this method.
                        if (response.getAttribute() != null) {
                            getCollectionAndVideoInfo.setValue(response.getAttribute());
                        }
                                                }else{
                        ToastUtils.makeNet(response.getMessage(),Toast.LENGTH_SHORT).show();
                    }
                },
                        (e) ->ToastUtils.makeNet(e.getMessage(),Toast.LENGTH_SHORT).show());
        getCollectionAndVideoInfo.exec(disposable);
    }
    public void getTodayLogin(int userId,String type2) {
        Disposable disposable = aus.getToDayLogin(userId,type2).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    // Only an ok Response is published, and it is published whole. A non-ok
                    // response is dropped without a toast, and errors are only logged.
                    if (response.isOk()) {
                        toDayLogin.setValue(response);
                    }
                }, e -> Log.e("net_error", e.getMessage()));
        toDayLogin.exec(disposable);
    }

    /**
     * Nothing subscribes here, so the caller must pick schedulers, subscribe and dispose.
     */
    public Observable<Response<Object>> deleteMoments(int id,int userId){
        return aus.deleteMoments(id,userId);
    }

    /**
     * Follows the same contract as deleteMoments: the caller subscribes and handles threading.
     */
    public Observable<Response<Object>> deletePost(int id,int userId){
        return aus.deletePost(id,userId);
    }
}
