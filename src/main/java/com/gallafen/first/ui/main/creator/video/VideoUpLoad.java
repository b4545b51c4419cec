/*
 * Uploads a batch of local videos one at a time and registers each server-side video id under
 * userId. For each video, uploadLocalVideo derives a task id from the current time, rebuilds three
 * polling URLs from it, posts the file and schedules a handler loop that polls the progress URL
 * after 1 s and then every 3 s. At 100 the loop stops and the chain asks for the task status, then
 * the video id, then calls addUserYunWorks, whose ok answer moves index to the next video.
 * Progress, completion and failure go to one listener, and videoMap is non-null only while a batch
 * runs.
 */
package com.gallafen.first.ui.main.creator.video;

import android.os.Handler;
import android.util.Log;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.request.GetRequest;
import com.lzy.okgo.request.PostRequest;
import com.gallafen.first.repository.AUSRepository;
import com.gallafen.first.ui.main.creator.adapter.VideoLibAdapter;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.annotations.NonNull;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

public class VideoUpLoad {

    private VideoProgressListener listener;
    /**
     * Snapshot of the map's values in iteration order; index walks this list.
     */
    private ArrayList<VideoLibAdapter.SelectionPayloads> videos;
    /**
     * The caller's map, only stored and later set to null, never changed here.
     */
    private Map<String, VideoLibAdapter.SelectionPayloads> videoMap;
    private SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMddHHmmss", Locale.CHINA);
    /**
     * Set again when each video upload starts, so every upload uses its own task id in the
     * progress URLs.
     */
    private String taskId = sdf.format(new Date());
    private Disposable addYun;
    /**
     * Built with the no-argument constructor, so it uses the looper of the thread that first calls
     * getInstance, and polling runs there.
     */
    private Handler handler = new Handler();
    /**
     * Built by getReleaseProgress, which upload calls before the first uploadLocalVideo posts it.
     */
    private Runnable runnable;
    private String progressPath;
    private String videoAliyunStatePath;
    private String videoIdPath;
    private int userId;
    private String TAG = "VideoUpLoad";
    /**
     * Index in videos of the file being uploaded. It is reset to 0 when a batch starts, after
     * the last video is registered and when the batch fails.
     */
    private int index = 0;

    private static volatile VideoUpLoad instance;

    private VideoUpLoad() {

    }

    public static VideoUpLoad getInstance() {
        if (instance == null) {
            synchronized (VideoUpLoad.class) {
                if (instance == null) {
                    instance = new VideoUpLoad();
                }
            }
        }
        return instance;
    }

    /**
     * Starts the batch with the first value; an empty map makes get(0) throw
     * IndexOutOfBoundsException. A second call replaces the list and restarts index at 0.
     */
    public void upload(Map<String, VideoLibAdapter.SelectionPayloads> videos, int userId) {
        this.videos = new ArrayList<>();
        this.videoMap = videos;
        this.videos.addAll(videos.values());
        this.userId = userId;
        index = 0;
        getReleaseProgress();
        uploadLocalVideo(this.videos.get(index));
    }

    private void uploadLocalVideo(VideoLibAdapter.SelectionPayloads selectionPayloads) {
        // The URLs are rebuilt for each video, and the polling runnable reads progressPath when it
        // runs, so an already scheduled loop follows the current video.
        taskId = sdf.format(new Date());
        videoAliyunStatePath = "http://progress.example/MovieProgress/?task=" + taskId + "_status";
        videoIdPath = "http://progress.example/MovieProgress/?task=" + taskId + "_videoid";
        progressPath = "http://progress.example/MovieProgress/?task=" + taskId;

        File file = new File(selectionPayloads.getPath());
        // A missing file is skipped before polling is scheduled, and the batch moves on to the
        // next video or completes.
        if (!file.exists()) {
            index++;
            if (index < videos.size()) {
                uploadLocalVideo(videos.get(index));
            } else {
                videoMap = null;
                if (listener != null) {
                    listener.addVideoProgressCallBack(100);
                    listener.onComplete();
                }
                index = 0;
            }
            return;
        }

        // The task id and file length go in the URL, and the file goes in the file param; the tag
        // ties the request to this instance.
        PostRequest request = OkGo.post("https://api.example/AnimationUniverse/up/upload/app/video&newtask=" + taskId + "&length=" + file.length())
                .tag(this)
                .params("file", file);
        request.execute(new StringCallback() {

            @Override
            public void onSuccess(String s, Call call, Response response) {
                Log.e(TAG,"s == >> "+s);
                try {
                    JSONObject object = new JSONObject(s);
                    String status = object.getString("status");

                    if ("ok".equals(status)) {
                        Log.e(TAG,"onSuccess = ==>>>"+status);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(Call call, Response response, Exception e) {
                Log.e(TAG,"e == >> "+ e.toString());
                // Removing every callback and message stops the polling loop before the failure is
                // reported.
                handler.removeCallbacksAndMessages(null);
                uploadFailed();
            }
        });
        // Polling starts 1 s after the post is queued, without waiting for the upload response.
        handler.postDelayed(runnable,1000);
    }

    /**
     * Creates, but does not post, a runnable that polls once and then reposts itself every 3 s
     * until the handler's callbacks are removed.
     */
    private void getReleaseProgress() {
        runnable = new Runnable() {
            @Override
            public void run() {
                getSpeedOfProgress();
                handler.postDelayed(this, 3000);
            }
        };
    }

    /**
     * 获取上传进度
     */
    private void getSpeedOfProgress() {
        GetRequest request = OkGo.get(progressPath)
                .tag(this);
        request.execute(new StringCallback() {
            @Override
            public void onSuccess(String s, Call call, Response response) {
                Log.d("userProgress", s);
                try {
                    JSONObject jsonObject = new JSONObject(s);
                    String status = jsonObject.getString("status");
                    // Only an ok status is acted on; another status or an unparsable body leaves
                    // the loop to poll again.
                    if ("ok".equals(status)) {
                        int progress = jsonObject.getInt("progress");
                        // Progress is reported before the 100 check, so the listener sees this
                        // video's full share before the status and id steps.
                        computeProgress(progress);
                        // This also removes the repost that run() queued, so the loop ends here.
                        if (progress == 100) {
                            handler.removeCallbacksAndMessages(null);
                            getAliyunState();
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    private void getAliyunState() {
        GetRequest request = OkGo.get(videoAliyunStatePath)
                .tag(this);
        request.execute(new StringCallback() {
            @Override
            public void onSuccess(String s, Call call, Response response) {
                Log.d("AlyunState", s);
                try {
                    JSONObject object = new JSONObject(s);
                    // This response uses taskstatus, not status; only ok continues to getVideoId.
                    String status = object.getString("taskstatus");
                    if (status.equals("ok")) {
                        getVideoId();
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    private void getVideoId() {
        GetRequest request = OkGo.get(videoIdPath)
                .tag(this);
        request.execute(new StringCallback() {
            @Override
            public void onSuccess(String s, Call call, Response response) {
                Log.d("VideoIds", s);
                try {
                    JSONObject object = new JSONObject(s);
                    if ("ok".equals(object.getString("status"))) {
                        String videoId = object.getString("videoid"); //这个视频id，保存
                        Log.d("progress", "videoid = +" + videoId);
                        object.getString("task");
                        // The server's video id is sent with userId and the fixed text name.
                        addUserYunWorks(videoId);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });

    }

    private void addUserYunWorks(String videoId) {
        // Results are observed on the main thread; addYun keeps the subscription so it can be
        // disposed on error or completion.
        AUSRepository.getInstance().getApi().addUserYunWorks(videoId, userId, "name")
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<com.gallafen.first.model.Response<Object>>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        addYun = d;
                    }

                    @Override
                    public void onNext(com.gallafen.first.model.Response<Object> response) {
                        // Advances only on an ok response: it starts the next video, or after the
                        // last one reports 100 and completion. Any other answer ends the batch.
                        if (response.isOk()) {
                            index++;
                            if (index < videos.size()) {
                                uploadLocalVideo(videos.get(index));
                                // uploadLocalVideo has already posted the current runnable; this
                                // only replaces the field with an equivalent one for later posts.
                                getReleaseProgress();
                            } else {
                                videoMap = null;
                                if (listener != null) {
                                    listener.addVideoProgressCallBack(100);
                                    listener.onComplete();
                                }
                                index = 0;
                            }
                        } else {
                            uploadFailed();
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        addYun.dispose();
                        uploadFailed();
                    }

                    @Override
                    public void onComplete() {
                        addYun.dispose();
                    }
                });
    }

    /**
     * Ends the batch after a failed step. It is released, so the pages leave upload mode and the
     * videos may be sent again.
     */
    private void uploadFailed() {
        videoMap = null;
        index = 0;
        if (listener != null) {
            listener.onFailed();
        }
    }

    /**
     * addVideoProgressCallBack gets the batch-wide percentage from computeProgress, and 100 once
     * more just before onComplete.
     */
    public interface VideoProgressListener {
        void addVideoProgressCallBack(int progress);
        void onComplete();
        /** The batch stopped on a failed step; the videos may be sent again. */
        void onFailed();
    }

    public VideoUpLoad addListener(VideoProgressListener l) {
        listener = l;
        return this;
    }

    /**
     * Weights the current video's polled percentage by file size, rereading sizes through getSize
     * each call: earlier videos count in full and later ones not at all. For sizes 100 and 300
     * with index 1 and progress 50, sum is 100 + 150 = 250 of 400, reported as 62.
     */
    private void computeProgress(int progress) {
        long sum = 0;      // 已上传大小
        long total = 0;     // 总大小
        for (int i = 0; i < videos.size(); i++) {
            long size = videos.get(i).getSize();
            if (i < index) {
                sum += size;
            }
            else if (i == index){
                sum += size * progress / 100;
            }
            total += size;
        }
        if (listener != null) {
            listener.addVideoProgressCallBack((int)(sum * 100 / total));
        }
    }

    /**
     * Null after the last video completes or the batch fails.
     */
    public Map<String, VideoLibAdapter.SelectionPayloads> getVideoMap() {
        return videoMap;
    }
}
