/*
 * Loads and edits a creator's content libraries and wallet through the AUSInterface taken from
 * AUSRepository. Each public method builds one request, runs it on the RxJava io scheduler,
 * observes it on the Android main thread, and hands the subscription to exec on the RxLiveData it
 * writes to. The four list loaders for models, actions, AE templates and copywriting all publish
 * into modes. Music, wallet and rename results each have their own field, and the five delete
 * methods share delete. A thrown error is only printed and logged under the tag net_error, and it
 * leaves every field untouched.
 */
package com.gallafen.first.ui.main.creator.vmodel;

import android.util.Log;

import androidx.lifecycle.ViewModel;

import com.gallafen.first.api.AUSInterface;
import com.gallafen.first.repository.AUSRepository;
import com.gallafen.first.ui.main.creator.model.CreatorEntity;
import com.gallafen.first.ui.main.creator.model.CreatorModel;
import com.gallafen.first.ui.main.creator.model.CreatorMusicModel;
import com.gallafen.first.ui.main.creator.model.CreatorWalletModel;
import com.gallafen.first.ui.main.creator.model.DeleteModel;
import com.gallafen.first.ui.main.creator.model.UpdateActionNameModel;
import com.gallafen.first.utils.RxLiveData;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.List;

public class CreatorViewModel extends ViewModel {
    /**
     * Shared output of getModelList, getActionList, getAETemplateList and getCopyWritingList. Each
     * successful call replaces the list, so an observer sees whichever library was set last and
     * has to know which loader it triggered.
     */
    public RxLiveData<List<CreatorModel>> modes = new RxLiveData<>();



    /**
     * Filled only by getMusicList. It is kept apart from modes because its element type is
     * CreatorMusicModel, which cannot go into a List<CreatorModel>.
     */
    public RxLiveData<List<CreatorMusicModel>> musicModes = new RxLiveData<>();
    public RxLiveData<CreatorWalletModel> walletModes = new RxLiveData<>();//我的钱包
    /**
     * Receives the raw rename response whether it succeeded or not, so observers must check its
     * status themselves.
     */
    public RxLiveData<UpdateActionNameModel> updateActionName = new RxLiveData<>();
    /**
     * Written by all five delete methods with the raw response. The value alone does not tell
     * which kind of item was deleted.
     */
    public RxLiveData<DeleteModel> delete = new RxLiveData<>();


    /**
     * Taken from the repository once, when the view model instance is constructed.
     */
    private AUSInterface api = AUSRepository.getInstance().getApi();


    //获取我创作的人模模板库
    public void getModelList(int userId){
        // A value is published only when isOk is true and the attribute is non-null. An ok
        // response with a null attribute is dropped silently, and a not-ok response is only logged
        // with its message.
        modes.exec(api.getModelList(userId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(res -> {
                    if (res.isOk()) {
                        CreatorEntity mode=res.getAttribute();
                        if (mode!=null){
                            // The model list inside the attribute is passed on without any null or
                            // empty check.
                            modes.setValue(res.getAttribute().getModelList());
                        }
                    }else{
                        Log.i("net_error",res.getMessage());
                    }
                },e->{
                    // Any error from the request chain lands here. Printing and logging is the
                    // whole handling, so modes keeps its previous value.
                    e.printStackTrace();
                    Log.i("net_error",e.getMessage());
                }));
    }

//获取我创作的动作库
    public void getActionList(int userId){
        // Same checks as getModelList, but this one takes the action list from the response and
        // overwrites the same modes field.
        modes.exec(api.getActionList(userId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(res -> {
                    if (res.isOk()) {
                        CreatorEntity mode=res.getAttribute();
                        if (mode!=null){
                            modes.setValue(res.getAttribute().getActionList());
                        }
                    }else{
                        Log.i("net_error",res.getMessage());
                    }
                },e->{
                    e.printStackTrace();
                    Log.i("net_error",e.getMessage());
                }));
    }

    //获取我创作的AE模板库
    public void getAETemplateList(int userId){
        // Same flow again, publishing the AE template list into modes. A later call to any of the
        // other three list loaders replaces it.
        modes.exec(api.getAETemplateList(userId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(res -> {
                    if (res.isOk()) {
                        CreatorEntity mode=res.getAttribute();
                        if (mode!=null){
                            modes.setValue(res.getAttribute().getAETemplateList());
                        }
                    }else{
                        Log.i("net_error",res.getMessage());
                    }
                },e->{
                    e.printStackTrace();
                    Log.i("net_error",e.getMessage());
                }));
    }

    //获取我创作的文案库
    public void getCopyWritingList(int userId){
        // Note that the response getter is spelled getCopywritingList, unlike this method's name.
        // The result also goes into the shared modes field.
        modes.exec(api.getCopyWritingList(userId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(res -> {
                    if (res.isOk()) {
                        CreatorEntity mode=res.getAttribute();
                        if (mode!=null){
                            modes.setValue(res.getAttribute().getCopywritingList());
                        }
                    }else{
                        Log.i("net_error",res.getMessage());
                    }
                },e->{
                    e.printStackTrace();
                    Log.i("net_error",e.getMessage());
                }));
    }

    //获取我创作的音乐库
    public void getMusicList(int userId){
        // Same success checks as the list loaders, but the result goes into musicModes instead of
        // modes.
        musicModes.exec(api.getMusicList(userId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(res -> {
                    if (res.isOk()) {
                        CreatorEntity mode=res.getAttribute();
                        if (mode!=null){
                            musicModes.setValue(res.getAttribute().getMusicList());
                        }
                    }else{
                        Log.i("net_error",res.getMessage());
                    }
                },e->{
                    e.printStackTrace();
                    Log.i("net_error",e.getMessage());
                }));
    }

    //获取我的钱包数据
    public void getMyWallet(int userId){
        // Publishes the whole attribute rather than a list taken from it. The null check keeps the
        // previous wallet value when the response carries none.
        walletModes.exec(api.getMyWallet(userId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(res -> {
                    if (res.isOk()) {
                        CreatorWalletModel mode=res.getAttribute();
                        if (mode!=null){
                            walletModes.setValue(res.getAttribute());
                        }
                    }else{
                        Log.i("net_error",res.getMessage());
                    }
                },e->{
                    e.printStackTrace();
                    Log.i("net_error",e.getMessage());
                }));
    }

    //修改动作名称
    public void updateActionName(int actionId,String salesName,int userId){
        // The API takes userId first and actionId last, the reverse of this method's parameter
        // order. Swapping the arguments here would send each id in the other's place.
        updateActionName.exec(api.updateActionName(userId,salesName,actionId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(res -> {
                        // There is no isOk check, so the whole response is published and the
                        // observer decides whether the rename worked.
                        updateActionName.setValue(res);
                },e->{
                    e.printStackTrace();
                    Log.i("net_error",e.getMessage());
                }));
    }
    //删除
    public void delModelById(int modelId,int userId){
        // Arguments are reordered to userId, modelId for the API call. The raw response is
        // published to delete whatever its status.
        delete.exec(api.delModelById(userId,modelId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(res -> {
                    delete.setValue(res);
                },e->{
                    e.printStackTrace();
                    Log.i("net_error",e.getMessage());
                }));
    }

    public void delActionById(int actionId,int userId){
        // Same pattern as delModelById, for actions. The API again receives userId before the item
        // id.
        delete.exec(api.delActionById(userId,actionId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(res -> {
                    delete.setValue(res);
                },e->{
                    e.printStackTrace();
                    Log.i("net_error",e.getMessage());
                }));
    }

    public void delAETemplateById(int aetemplateId,int userId){
        // Deletes an AE template. The response lands in the same delete field as every other kind
        // of deletion.
        delete.exec(api.delAETemplateById(userId,aetemplateId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(res -> {
                    delete.setValue(res);
                },e->{
                    e.printStackTrace();
                    Log.i("net_error",e.getMessage());
                }));
    }

    public void delCopywritingById(int copywritingId,int userId){
        // Deletes a copywriting item. As with the other deletes, a thrown error writes nothing to
        // delete, so an observer waiting on it gets no signal.
        delete.exec(api.delCopywritingById(userId,copywritingId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(res -> {
                    delete.setValue(res);
                },e->{
                    e.printStackTrace();
                    Log.i("net_error",e.getMessage());
                }));
    }

    public void delMusicById(int musicId,int userId){
        // Music deletion also reports through delete and not through musicModes, so the music list
        // is not refreshed here.
        delete.exec(api.delMusicById(userId,musicId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(res -> {
                    delete.setValue(res);
                },e->{
                    e.printStackTrace();
                    Log.i("net_error",e.getMessage());
                }));
    }


}
