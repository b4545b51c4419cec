/*
 * Fetches hot-update metadata, downloads every file it lists and reports the combined download
 * state through hotUpdateBean. It also loads background resources and daily share progress.
 * hotUpdate turns the first entry of the reply's hotUpdate JSON array into an ExchangeFileBean and
 * hands it to downFiles. downFiles starts one download per bean from FileUtils.getAllBean and
 * counts the callbacks to decide when all have finished. The other two methods post their reply on
 * the main thread and log failures.
 */
package com.gallafen.first.viewmodel;

import android.util.Log;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.google.gson.Gson;
import com.gallafen.first.api.AUSInterface;
import com.gallafen.first.model.ExchangeFileBean;
import com.gallafen.first.model.Response;
import com.gallafen.first.repository.AUSRepository;
import com.gallafen.first.ui.main.newFragment.shopsource.DownLoadManager;
import com.gallafen.first.ui.main.newFragment.shopsource.DownLoadObserver;
import com.gallafen.first.utils.FileUtils;
import com.gallafen.first.utils.RxLiveData;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class MainViewModel extends ViewModel {

    private final AUSInterface api;

    public MutableLiveData<Integer> page = new MutableLiveData<>();

    public RxLiveData<ExchangeFileBean> hotUpdateBean = new RxLiveData<>();

    public RxLiveData<String> backgroundResData = new RxLiveData<>();

    public RxLiveData<Response<Object>> shareEveryDay = new RxLiveData<>();


    public MainViewModel() {
        this.api = AUSRepository.getInstance().getApi();
    }


    public void hotUpdate(int uid) {
        hotUpdateBean.exec(api.hotUpdate(uid)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(baseBean-> {
                    // Parses the attribute's string form as a JSON object whose hotUpdate key
                    // holds an array. In RxJava, an exception thrown in this consumer (bad JSON,
                    // missing key, empty array) is routed to the error consumer, which posts null.
                    JSONObject jb = new JSONObject(baseBean.getAttribute());
                    JSONArray jsonArray = new JSONArray(jb.get("hotUpdate").toString());

                    Gson gson=new Gson();
                    // Only the array's first element is used. Gson maps it onto ExchangeFileBean.
                    ExchangeFileBean bean = gson.fromJson(jsonArray.get(0).toString(), ExchangeFileBean.class);
                    downFiles(bean);

                }, e -> {
                    e.printStackTrace();
                    Log.e("net_error",String.valueOf(e.getMessage()));
                    hotUpdateBean.setValue(null);
                }));

    }

    private void downFiles(ExchangeFileBean s) {
        List<ExchangeFileBean> allBean = FileUtils.getAllBean(s);
        final int len=allBean.size();
        // One-element arrays let the anonymous observers update counters that all the downloads
        // share.
        int[] doneCount={0};
        boolean[] isOk = {true};
        // With an empty list, no download starts and no callback runs, so nothing is posted for
        // this update.
        for (int i=0; i<allBean.size(); i++) {
            ExchangeFileBean b=allBean.get(i);
            DownLoadManager.getInstance().download(b, new DownLoadObserver() {

                @Override
                public void onNext(ExchangeFileBean value) {
                    super.onNext(value);
                }

                @Override
                public void onComplete() {
                    // Errors also advance doneCount, so the count can reach len after a failure, but
                    // isOk then blocks the success post.
                    doneCount[0]++;
                    // Success is posted only when the callback count equals the number of beans
                    // and no error has been seen.
                    if (doneCount[0] == len) {
                        if (isOk[0]) {
                            // Sets the state to 1 unless it already is, then posts the shared bean
                            // once.
                            if(s.getDownloadStates()!= 1) {
                                s.setDownloadStates(1);
                            }
                            hotUpdateBean.setValue(s);

                        }
                    }
                }

                @Override
                public void onError(Throwable e) {
                    e.printStackTrace();
                    doneCount[0]++;
                    isOk[0] = false;
                    // Each failure posts the bean with state 2 at once, so several failed
                    // downloads post several times.
                    s.setDownloadStates(2);
                    hotUpdateBean.setValue(s);
                }
            });
        }

    }

    //背景图
    public void getBackgroundResources(){
        // A failure is logged by the error callback and posts nothing.
        backgroundResData.exec(api.getBackgroundResources(2)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(baseBean-> {
                    backgroundResData.setValue(baseBean.getAttribute().toString());
                }, e -> {
                    e.printStackTrace();
                    Log.e("net_error",e.getMessage());
                }));
    }

    //获取分享任务完成进度
    public void getShareEveryDay(int task , int type){
        // Publishes the whole response, status included, for the given task and type.
        shareEveryDay.exec(api.getShareEveryDay(task,type)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(shareEveryDay::setValue, e -> {
                    e.printStackTrace();
                    Log.e("net_error",e.getMessage());
                }));
    }

}
