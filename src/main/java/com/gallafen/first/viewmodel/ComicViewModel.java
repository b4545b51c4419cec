/*
 * Drives a comic detail and reading screen: it loads comic info, related hot comics, chapter
 * content and comments, and sends collect, read record, click, comment, praise, scrolling, share
 * and shield requests. Each method subscribes one request and hands the subscription to the
 * matching RxLiveData holder's exec. Methods that observe on the main thread publish with
 * setValue, while those without observeOn run their consumers on the IO scheduler and publish with
 * postValue. Load failures only toast and log, leaving the previous value in place, and
 * aloneShield chains a shield request into a comment reload.
 */
package com.gallafen.first.viewmodel;

import android.util.Log;
import android.widget.Toast;

import androidx.lifecycle.ViewModel;

import com.gallafen.first.api.AUSInterface;
import com.gallafen.first.model.ChapterDetailBean;
import com.gallafen.first.model.Comic;
import com.gallafen.first.model.Response;
import com.gallafen.first.repository.AUSRepository;
import com.gallafen.first.sqlite.history.HistoryDao;
import com.gallafen.first.ui.main.square.model.CommentBean;
import com.gallafen.first.ui.main.square.model.CommentEntity;
import com.gallafen.first.utils.GsonUtils;
import com.gallafen.first.utils.RxLiveData;
import com.gallafen.first.utils.ToastUtils;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.io.IOException;
import java.util.HashMap;
import java.util.List;

import org.json.JSONObject;

public class ComicViewModel extends ViewModel {

    private final AUSInterface api = AUSRepository.getInstance().getApi();

    public RxLiveData<Comic> comicDetail = new RxLiveData<>();
    public RxLiveData<List<Comic>> hotComicList = new RxLiveData<>();
    public RxLiveData<ChapterDetailBean> chapterDetail = new RxLiveData<>();
    public RxLiveData<List<CommentBean>> comicCommentList = new RxLiveData<>();

    /**
     * The status holders carry the raw server response, so their observers must check isOk
     * themselves.
     */
    public RxLiveData<Response<Object>> collectStatus = new RxLiveData<>();
    /**
     * Shared by addComicComment and addComicSonComment, so the value alone does not tell an
     * observer which of the two requests produced it.
     */
    public RxLiveData<Response> commentStatus = new RxLiveData<>();
    public RxLiveData<Response> addRecordStatus = new RxLiveData<>();
    public RxLiveData<Response> addClickStatus = new RxLiveData<>();
    public RxLiveData<Response> praiseStatus = new RxLiveData<>();
    public RxLiveData<Response<Object>> scrollingStatus = new RxLiveData<>();
    public RxLiveData<Response> addOPusShare = new RxLiveData<>();
    public int isCollect;

    public void getComicInfo(int userId, int comicId) {
        comicDetail.exec(
                api.getComicInfo(userId, comicId)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(response -> {
                            if (response.isOk()) {
                                // The attribute is turned back into a string and parsed as JSON,
                                // then its "comicById" entry is read as a string and mapped by
                                // Gson to Comic; if that string is not valid JSON, JSONObject
                                // throws and the error consumer logs it.
                                JSONObject jsonObject = new JSONObject(response.getAttribute().toString());
                                Comic comic = GsonUtils.GsonToBean(jsonObject.getString("comicById"), Comic.class);
                                comicDetail.setValue(comic);
                            } else {
                                ToastUtils.makeNet(response.getMessage(), Toast.LENGTH_SHORT).show();
                                // Throwing inside the success consumer makes RxJava pass the
                                // exception to the error consumer below, so a rejected response is
                                // toasted here and then logged there.
                                throw new IOException(response.getMessage());
                            }
                        }, throwable -> {
                            // Failures are only logged; comicDetail keeps whatever value it had
                            // before.
                            throwable.printStackTrace();
                            Log.e("net_error", throwable.getMessage());
                        })
        );
    }

    public void getHotComicList(int userId, int comicId, String comicType) {
        hotComicList.exec(
                api.getHotComicList(userId, comicId, comicType)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(response -> {
                            if (response.isOk()) {
                                JSONObject jsonObject = new JSONObject(response.getAttribute().toString());
                                // Same parsing path as getComicInfo, with the "hotComicList" entry
                                // read as a list of Comic.
                                List<Comic> comics = GsonUtils.getObjectList(jsonObject.getString("hotComicList"), Comic.class);
                                hotComicList.setValue(comics);
                            } else {
                                ToastUtils.makeNet(response.getMessage(), Toast.LENGTH_SHORT).show();
                                throw new IOException(response.getMessage());
                            }
                        }, throwable -> {
                            throwable.printStackTrace();
                            Log.e("net_error", throwable.getMessage());
                        })
        );
    }

    public void setCollectStatus(int userId, int comicId) {
        collectStatus.exec(
                api.addComicCollect(userId, comicId)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(response -> {
                            // The response is published as is, ok or not; only transport errors
                            // reach the error consumer.
                            collectStatus.setValue(response);
                        }, throwable -> {
                            throwable.printStackTrace();
                            Log.e("net_error", throwable.getMessage());
                        })
        );
    }

    public void getChapterContent(int userId, int comicId, int comicNum) {
        chapterDetail.exec(
                api.getChapterContent(userId, comicId, comicNum)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(response -> {
                            if (response.isOk()) {
                                // The reading history row, keyed by comic id and chapter number,
                                // is written only after a successful load and after the chapter
                                // has been published.
                                chapterDetail.setValue(response.getAttribute());
                                HistoryDao.getInstance().insertComicHistory(comicId,comicNum);
                            } else {
                                ToastUtils.makeNet(response.getMessage(), Toast.LENGTH_SHORT).show();
                                throw new IOException(response.getMessage());
                            }
                        }, throwable -> {
                            throwable.printStackTrace();
                            Log.e("net_error", throwable.getMessage());
                        })
        );
    }

    public void addReadRecord(int userId, int comicId, int comicNum) {
        addRecordStatus.exec(
                api.addReadRecord(userId, comicId, comicNum)
                        .subscribeOn(Schedulers.io())
                        .subscribe(response -> {
                            // There is no observeOn, so this consumer runs on the IO scheduler
                            // thread, which is why it publishes with postValue rather than
                            // setValue.
                            addRecordStatus.postValue(response);
                        }, throwable -> {
                            throwable.printStackTrace();
                            Log.e("net_error", throwable.getMessage());
                        })
        );
    }

    public void addComicClick(int userId, int comicId, int chapterId) {
        addClickStatus.exec(
                api.addComicClick(userId, comicId, chapterId)
                        .subscribeOn(Schedulers.io())
                        .subscribe(response -> {
                            // Same background delivery as addReadRecord; the click response is
                            // posted unchecked.
                            addClickStatus.postValue(response);
                        }, throwable -> {
                            throwable.printStackTrace();
                            Log.e("net_error", throwable.getMessage());
                        })
        );
    }

    /**
     * authorId and type are forwarded unchanged; aloneShield repeats this same request to refresh
     * the list after shielding.
     */
    public void getComicComment(int userId, int comicId, int authorId, int type) {
        comicCommentList.exec(
                api.getComicComment(userId, comicId, authorId, type)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(response -> {
                            if (response.isOk()) {
                                CommentEntity commentEntity = response.getAttribute();
                                // Only the comment list is published; the rest of the comment
                                // entity is discarded.
                                comicCommentList.setValue(commentEntity.getCommentList());
                            } else {
                                ToastUtils.makeNet(response.getMessage(), Toast.LENGTH_SHORT).show();
                                throw new IOException(response.getMessage());
                            }
                        }, throwable -> {
                            throwable.printStackTrace();
                            Log.e("net_error", throwable.getMessage());
                        })
        );
    }

    public void addComicComment(HashMap<String, Object> map) {
        commentStatus.exec(
                api.addComicComment(map)
                        .subscribeOn(Schedulers.io())
                        .subscribe(response -> {
                            commentStatus.postValue(response);
                        }, throwable -> {
                            throwable.printStackTrace();
                            Log.e("net_error", throwable.getMessage());
                        })
        );
    }

    public void addComicSonComment(HashMap<String, Object> map) {
        commentStatus.exec(
                api.addComicSonComment(map)
                        .subscribeOn(Schedulers.io())
                        .subscribe(response -> {
                            commentStatus.postValue(response);
                        }, throwable -> {
                            throwable.printStackTrace();
                            Log.e("net_error", throwable.getMessage());
                        })
        );
    }

    public void commentPraise(int userId, int commentId, int type, int comicId) {
        praiseStatus.exec(
                api.commentPraise(userId, commentId, type, comicId)
                        .subscribeOn(Schedulers.io())
                        .subscribe(response -> {
                            // The praise response is posted as is; observers decide from isOk
                            // whether the praise took effect.
                            praiseStatus.postValue(response);
                        }, throwable -> {
                            throwable.printStackTrace();
                            Log.e("net_error", throwable.getMessage());
                        })
        );
    }

    public void addComicScrolling(HashMap<String, Object> params) {
        scrollingStatus.exec(
                api.addComicScrolling(params)
                        .subscribeOn(Schedulers.io())
                        .subscribe(response -> {
                            scrollingStatus.postValue(response);
                        }, throwable -> {
                            throwable.printStackTrace();
                            Log.e("net_error", throwable.getMessage());
                        })
        );
    }

    public void shareComic(int userId, int comicId, String platformType) {
        addOPusShare.exec(
                api.shareComic(userId, comicId, platformType)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(response -> {
                            // Unlike the other status calls, sharing observes on the main thread
                            // and so publishes with setValue.
                            addOPusShare.setValue(response);
                        }, throwable -> {
                            throwable.printStackTrace();
                            Log.e("net_error", throwable.getMessage());
                        })
        );
    }

    /**
     * Shields a comment for the user, then reloads the comment list.
     */
    public void aloneShield(int commentId, int userId, int authorId, int comicId, int shieldType, int type) {
        // The reloaded list is published through comicCommentList, the same holder getComicComment
        // uses, so list observers receive the post-shield comments directly.
        comicCommentList.exec(
                api
                        .aloneShield(userId, commentId, shieldType)
                        .flatMap(response -> {
                            // A rejected shield becomes an error, so the reload request is never
                            // sent and the error consumer toasts the message instead.
                            if (!response.isOk()) {
                                throw new IOException(response.getMessage());
                            }
                            return api.getComicComment(userId, comicId, authorId, type);
                        })
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(response -> {
                            if (response.isOk()) {
                                // A successful reload with no attribute publishes nothing and
                                // shows no confirmation toast.
                                if (response.getAttribute() != null) {
                                    comicCommentList.setValue(response.getAttribute().getCommentList());
                                    ToastUtils.make("操作成功，已为您屏蔽掉此评论", Toast.LENGTH_SHORT).show();
                                }
                            } else {
                                ToastUtils.makeNet(response.getMessage(), Toast.LENGTH_SHORT).show();
                            }
                        }, throwable -> ToastUtils.makeNet(throwable.getMessage(), Toast.LENGTH_SHORT).show())
        );
    }


}
