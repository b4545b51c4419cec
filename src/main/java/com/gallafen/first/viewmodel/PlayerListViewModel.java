/*
 * Feeds one video player list from many server queries. Every loader writes into the single opus
 * holder, so the most recent result to arrive replaces any earlier one, and each loader passes its
 * subscription to opus via exec. Results are wrapped in OpusList, which pairs the works with the
 * page they came from, or -1 when the loader does not record a page. Some loaders publish null on
 * failure, while others only toast and keep the previous list, so observers must handle both
 * cases.
 */
package com.gallafen.first.viewmodel;

import android.text.TextUtils;
import android.widget.Toast;

import androidx.lifecycle.ViewModel;

import com.alibaba.fastjson.JSON;
import com.gallafen.first.api.AUSInterface;
import com.gallafen.first.model.GetPraiseResult;
import com.gallafen.first.model.Opus;
import com.gallafen.first.repository.AUSRepository;
import com.gallafen.first.utils.RxLiveData;
import com.gallafen.first.utils.ToastUtils;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.HashMap;
import java.util.List;

/**
 * 播放器视频列表
 */
public class PlayerListViewModel extends ViewModel {

    private final AUSInterface api = AUSRepository.getInstance().getApi();
    /**
     * Every loader shares this holder; being final, observers always attach to the same instance.
     */
    public final RxLiveData<OpusList> opus = new RxLiveData<>();

    /**
     * An immutable pair of a works list and its page number. The list reference is stored as
     * given, not copied.
     */
    public static class OpusList {
        private final List<Opus> list;
        private final int currentPage;

        OpusList(List<Opus> list) {
            // A page of -1 means no page is known. For example, getHomeOpus results report -1 even
            // though a page was requested.
            this(list, -1);
        }

        /**
         * The constructors are package-private, so only code in this package builds these lists.
         */
        OpusList(List<Opus> list, int currentPage) {
            this.list = list;
            this.currentPage = currentPage;
        }

        public List<Opus> getList() {
            return list;
        }

        public int getCurrentPage() {
            return currentPage;
        }
    }

    public void getHomeOpus(int userId, int vertical, int currentPage, int pageSize) {
        // The API receives pageSize before currentPage here, while getFollowOpus passes
        // currentPage first, so keep each call's argument order when editing.
        Disposable disposable = api.getHomeOpusVideo(userId,vertical, pageSize, currentPage)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    if (response.isOk()) {
                        // No page is attached, so observers get -1 for every home page.
                        opus.setValue(new OpusList(response.getAttribute().getHomeWorkList()));
                    } else {
                        opus.setValue(null);
                        ToastUtils.makeNet(response.getMessage(), Toast.LENGTH_SHORT).show();
                    }
                }, e -> {
                    opus.setValue(null);
                    ToastUtils.makeNet(e.getMessage(), Toast.LENGTH_SHORT).show();
                });
        opus.exec(disposable);
    }

    //获取首页关注作品
    public void getFollowOpus(int userId, int vertical, int currentPage, int pageSize) {
        Disposable disposable = api.getWorksFollowVideo(userId,  vertical, currentPage, pageSize)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    if (response.isOk()) {
                        opus.setValue(new OpusList(response.getAttribute().getWorksFollow(), currentPage));
                    } else {
                        // A non-ok response publishes null without a toast, and a failed call does
                        // the same.
                        opus.setValue(null);
                    }
                }, e -> opus.setValue(null));
        opus.exec(disposable);
    }

    //获取情景广场作品
    public void getSquareOpus(int userId, int vertical, int currentPage, String videoIds) {
        // videoIds is forwarded exactly as given, and the requested page is attached to the
        // result.
        Disposable disposable = api.getSquareOpus(userId, vertical, currentPage , videoIds)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    if (response.isOk()) {
                        opus.setValue(new OpusList(response.getAttribute().getWorksList(), currentPage));
                    } else {
                        opus.setValue(null);
                        ToastUtils.makeNet(response.getMessage(), Toast.LENGTH_SHORT).show();
                    }
                }, e -> {
                    opus.setValue(null);
                    ToastUtils.makeNet(e.getMessage(), Toast.LENGTH_SHORT).show();
                });
        opus.exec(disposable);
    }

    //获取剧目发现作品
    public void getDiscoverOpus(int userId, int vertical, int currentPage) {
        // The last argument is fixed at 2 for the discover list, and the page travels with the
        // result.
        Disposable disposable = api.getWorksList(userId, vertical, currentPage, 2)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    if (response.isOk()) {
                        opus.setValue(new OpusList(response.getAttribute().getWorksList(), currentPage));
                    } else {
                        opus.setValue(null);
                        ToastUtils.makeNet(response.getMessage(), Toast.LENGTH_SHORT).show();
                    }
                }, e -> {
                    opus.setValue(null);
                    ToastUtils.makeNet(e.getMessage(), Toast.LENGTH_SHORT).show();
                });
        opus.exec(disposable);
    }

    //获取数据列表
    public void getMyOpus(int userId, int vertical, String token, int type) {
        // vertical comes from the caller, whereas MineViewModel.getOpus passes 0 in that position;
        // the last argument is fixed at 0.
        Disposable disposable = api.getMyOpus(userId, vertical, token,type,0)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    if (response.isOk()) {
                        opus.setValue(new OpusList(response.getAttribute().getWorksList()));
                    } else {
                        // On failure only a toast appears, and opus keeps its previous list, so
                        // observers are not told to clear it.
                        ToastUtils.makeNet(response.getMessage(), Toast.LENGTH_SHORT).show();
                    }
                }, e -> ToastUtils.makeNet(e.getMessage(), Toast.LENGTH_SHORT).show());
        opus.exec(disposable);
    }

    //获取数据列表
    public void getOpus(int userId, String type2) {
        // Uses the same handling as getMyOpus, keyed by userId and type2 instead of a token.
        Disposable disposable = api.getOpus(userId, type2)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    if (response.isOk()) {
                        opus.setValue(new OpusList(response.getAttribute().getWorksList()));
                    } else {
                        ToastUtils.makeNet(response.getMessage(), Toast.LENGTH_SHORT).show();
                    }
                }, e -> ToastUtils.makeNet(e.getMessage(), Toast.LENGTH_SHORT).show());
        opus.exec(disposable);
    }

    //获取话题对应的视频列表
    public void getTopicVideoList(int userId, String topicId, String videoIds, int vertical, int pageNo) {
        // The query holds userId, topicId, videoIds and vertical. pageNo is not sent; it only
        // labels the published list, so pageNo 2 yields an OpusList reporting page 2 whatever the
        // server returned.
        HashMap<String, Object> map = new HashMap<>();
        map.put("userId", userId);
        map.put("topicId", topicId);
        map.put("videoIds", videoIds);
        map.put("vertical", vertical);
        Disposable disposable = api.getTopicVideoList(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    if (response.isOk()) {
                        opus.setValue(new OpusList(response.getAttribute().getTopicVideoList(), pageNo));
                    } else {
                        ToastUtils.makeNet(response.getMessage(), Toast.LENGTH_SHORT).show();
                    }
                }, e -> ToastUtils.makeNet(e.getMessage(), Toast.LENGTH_SHORT).show());
        opus.exec(disposable);
    }

    //获取话题对应的视频列表
    public void getTopicDataVideo(int userId, String topicId, String videoIds, int vertical, int pageNo) {
        // Builds the same four-key map as getTopicVideoList but calls getTopicDataVideo and reads
        // getTopicDataVideo from the result.
        HashMap<String, Object> map = new HashMap<>();
        map.put("userId", userId);
        map.put("topicId", topicId);
        map.put("videoIds", videoIds);
        map.put("vertical", vertical);
        Disposable disposable = api.getTopicDataVideo(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    if (response.isOk()) {
                        opus.setValue(new OpusList(response.getAttribute().getTopicDataVideo(), pageNo));
                    } else {
                        ToastUtils.makeNet(response.getMessage(), Toast.LENGTH_SHORT).show();
                    }
                }, e -> ToastUtils.makeNet(e.getMessage(), Toast.LENGTH_SHORT).show());
        opus.exec(disposable);
    }

    //模糊匹配查询作品
    //获取广场作品
    public void getPlazaFuzzyQuery(int userId,String title,int type) {
        // Matches works by title and type. Results carry page -1, and failures keep the previous
        // list.
        Disposable disposable = api.getPlazaFuzzyQuery(userId,title,type)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    if (response.isOk()) {
                        opus.setValue(new OpusList(response.getAttribute().getWorksList()));
                    } else {
                        // This uses ToastUtils.make instead of makeNet.
                        ToastUtils.make(response.getMessage(),Toast.LENGTH_SHORT).show();
                    }
                }, e -> ToastUtils.makeNet(e.getMessage(), Toast.LENGTH_SHORT).show());
        opus.exec(disposable);
    }

    //获取用户点赞列表
    public void getUserCollect(int userId, int currentPage,String authorId) {
        // Queries the praise list with type 4. authorId is added only when it is neither null nor
        // empty; otherwise the map holds just userId, pageNo and type.
        HashMap<String, Object> map = new HashMap<>();
        map.put("userId", userId);
        map.put("pageNo", currentPage);
        map.put("type", 4);
        if (!TextUtils.isEmpty(authorId)) map.put("authorId", authorId);
        Disposable disposable = api.getPraiseList(map).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(response -> {
            if (response.isOk()) {
                GetPraiseResult result = response.getAttribute();
                // The praise result carries its list as JSON text, which fastjson parses here into
                // Opus objects before wrapping them with the page.
                List<Opus> opuses = JSON.parseArray(result.getList(), Opus.class);
                opus.setValue(new OpusList(opuses, currentPage));
            } else {
                opus.setValue( null);
                ToastUtils.makeNet(response.getMessage(), Toast.LENGTH_SHORT).show();
            }
        }, e -> {
            opus.setValue( null);
            ToastUtils.makeNet(e.getMessage(), Toast.LENGTH_SHORT).show();
        });
        opus.exec(disposable);
    }


    //获取点赞视频
    public void getUserLikeVideo(int userId, String otherUserId) {
        // Uses type 2 and sends no page number, so the list is published with page -1. As with
        // getUserCollect, authorId is included only when non-empty.
        HashMap<String, Object> map = new HashMap<>();
        map.put("userId", userId);
        map.put("type", 2);
        if (!TextUtils.isEmpty(otherUserId)) map.put("authorId", otherUserId);
        Disposable disposable = api.getUserLike(map).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(response -> {
            if (response.isOk()) {
                opus.setValue(new OpusList(response.getAttribute().getWorksList()));
            } else {
                opus.setValue(null);
                ToastUtils.makeNet(response.getMessage(), Toast.LENGTH_SHORT).show();
            }
        }, e -> {
            opus.setValue(null);
            ToastUtils.makeNet(e.getMessage(), Toast.LENGTH_SHORT).show();
        });
        opus.exec(disposable);
    }

    //获取Aitemplate关联作品
    public void getEngineAITemplateWorks(int userId, int page, int pageSize, int templateId, int type) {
        // Passes page and pageSize straight through and tags the published list with page.
        Disposable disposable = api.getEngineAITemplateWorks(userId, page,pageSize,templateId, type)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    if (response.isOk()) {
                        opus.setValue(new OpusList(response.getAttribute().getWorksList(), page));
                    } else {
                        // Both a non-ok response and a failed call publish null and toast the
                        // message.
                        opus.setValue(null);
                        ToastUtils.makeNet(response.getMessage(), Toast.LENGTH_SHORT).show();
                    }
                }, e -> {
                    opus.setValue(null);
                    ToastUtils.makeNet(e.getMessage(), Toast.LENGTH_SHORT).show();
                });
        opus.exec(disposable);
    }

}
