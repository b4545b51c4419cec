/*
 * Groups file and directory operations, copies into the shared Pictures album folders, collection
 * of the resource files a bean depends on, and upload of a local video. uploadLocalVideo builds
 * one VideoUploadTask per call: start sends the file and, without waiting for the reply, begins
 * polling the progress address one second later and then every three seconds. When progress
 * reaches 100 polling stops and the task reads the transfer status, then the video id. Every
 * listener callback and every read or write of the finished flag is posted to the given handler,
 * so at most one of onSuccess or onError is delivered.
 */
package com.gallafen.first.utils;

import android.content.Context;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Environment;
import android.os.Handler;
import android.text.TextUtils;

import com.gallafen.first.listener.UploadFileCallBackListener;
import com.gallafen.first.model.ExchangeFileBean;
import com.gallafen.first.repository.ResourceRepository;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Set;

import okhttp3.Call;
import okhttp3.Response;

/**
 * 文件、媒体库、资源和视频上传相关的工具
 */
public class FileUtils {

    /**
     * 保存到相册的目录：Pictures/Au_Media/Photo 和 Pictures/Au_Media/Video
     */
    private static final String MEDIA_DIR = "Au_Media";
    private static final String PHOTO_DIR = "Photo";
    private static final String VIDEO_DIR = "Video";

    /**
     * 本地视频上传：文件交给服务器，由服务器转存到阿里云点播，进度、状态和视频id按任务号轮询
     */
    private static final String UPLOAD_URL = "https://api.example/AnimationUniverse/up/upload/app/video";
    private static final String PROGRESS_URL = "http://progress.example/MovieProgress/?task=";

    // ---------------------------------------------------------------- 文件

    public static boolean isFileExists(File file) {
        return file != null && file.exists();
    }

    public static boolean isFileExists(String path) {
        return !TextUtils.isEmpty(path) && new File(path).exists();
    }

    /**
     * 目录存在或创建成功时返回 true
     */
    public static boolean createOrExistsDir(String dirPath) {
        if (TextUtils.isEmpty(dirPath)) {
            return false;
        }
        File dir = new File(dirPath);
        // An existing plain file at the path returns false rather than counting as a directory;
        // mkdirs also creates missing parents, e.g. /a/b/c when only /a exists.
        return dir.exists() ? dir.isDirectory() : dir.mkdirs();
    }

    /**
     * 在 dirPath 下创建(或取得已有的)文件 fileName，目录不存在时一并创建
     */
    public static File createFiles(String dirPath, String fileName) {
        createOrExistsDir(dirPath);
        File file = new File(dirPath, fileName);
        if (!file.exists()) {
            // The File is returned even when createNewFile throws, the exception only being
            // logged, so callers that need the file test exists() themselves.
            try {
                file.createNewFile();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return file;
    }

    public static boolean copyFile(String srcPath, String destPath) {
        return copyFile(new File(srcPath), new File(destPath));
    }

    /**
     * 复制文件，目标的上级目录不存在时先创建，已存在的目标被覆盖
     */
    public static boolean copyFile(File src, File dest) {
        // Directories and missing sources fail here because isFile is false for them.
        if (src == null || dest == null || !src.isFile()) {
            return false;
        }
        File parent = dest.getParentFile();
        // If the parent still cannot be made, opening the output stream throws and the method
        // returns false through the catch.
        if (parent != null && !parent.exists()) {
            parent.mkdirs();
        }
        // try-with-resources closes both streams, output first, whether copy finishes or throws.
        try (InputStream is = new FileInputStream(src);
             OutputStream os = new FileOutputStream(dest)) {
            return copy(is, os);
        } catch (IOException e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * 删除目录及其中的全部内容
     */
    public static boolean deleteDir(File dir) {
        // A null or already missing target counts as deleted, so the result is true.
        if (dir == null || !dir.exists()) {
            return true;
        }
        // Children are deleted depth first because File.delete removes only empty directories; the
        // first failure stops the walk and leaves the remaining entries in place.
        if (dir.isDirectory()) {
            File[] files = dir.listFiles();
            if (files != null) {
                for (File file : files) {
                    if (!deleteDir(file)) {
                        return false;
                    }
                }
            }
        }
        return dir.delete();
    }

    /**
     * 删除目录中的全部内容，目录本身保留
     */
    public static boolean deleteFilesInDir(String dirPath) {
        if (TextUtils.isEmpty(dirPath)) {
            return false;
        }
        File dir = new File(dirPath);
        // A missing path or a plain file returns false.
        if (!dir.isDirectory()) {
            return false;
        }
        File[] files = dir.listFiles();
        if (files != null) {
            for (File file : files) {
                // Each entry, file or directory, goes through deleteDir; the first failure returns
                // false with later entries untouched.
                if (!deleteDir(file)) {
                    return false;
                }
            }
        }
        return true;
    }

    /**
     * 应用内部缓存目录(不以分隔符结尾)
     */
    public static String getCachePath(Context context) {
        return context.getCacheDir().getAbsolutePath();
    }

    /**
     * 应用外部私有文件目录，type 为 null 时是根目录(不以分隔符结尾)
     */
    public static String getFilesPath(Context context, String type) {
        // getExternalFilesDir returns null when shared storage is unavailable; the fallback uses
        // the internal files directory with type as a subdirectory name, e.g. type Music gives
        // filesDir/Music, and that subdirectory is not created here.
        File dir = context.getExternalFilesDir(type);
        if (dir == null) {
            dir = type == null ? context.getFilesDir() : new File(context.getFilesDir(), type);
        }
        return dir.getAbsolutePath();
    }

    /**
     * file:// 或 content:// Uri 对应的文件路径
     */
    public static String getRealFilePath(Context context, Uri uri) {
        return AlbumNotifyUtils.getRealFilePath(context, uri);
    }

    // ---------------------------------------------------------------- 媒体库

    /**
     * 把图片复制到相册目录 Pictures/Au_Media/Photo 并通知媒体库(由 AlbumNotifyUtils 完成)
     *
     * @return 复制后文件的 file:// Uri，失败为 null
     */
    public static Uri movePhoto(Context context, String path) {
        return AlbumNotifyUtils.insertFileToMediaStore(context, getAlbumDir(PHOTO_DIR), path);
    }

    /**
     * 把 GIF 复制到相册目录 Pictures/Au_Media/Photo
     */
    public static Uri moveGif(Context context, String path) {
        // GIFs go to the same Photo folder as still images.
        return AlbumNotifyUtils.insertFileToMediaStore(context, getAlbumDir(PHOTO_DIR), path);
    }

    /**
     * 把视频复制到相册目录 Pictures/Au_Media/Video
     */
    public static Uri moveVideo(Context context, String path) {
        return AlbumNotifyUtils.insertFileToMediaStore(context, getAlbumDir(VIDEO_DIR), path);
    }

    /**
     * 通知媒体库扫描已在公共目录中的文件
     */
    public static void updateMedia(Context context, String path) {
        // Null MIME types let the scanner infer the type from the extension, and with no callback
        // the scan gives no notice of completion.
        MediaScannerConnection.scanFile(context, new String[]{path}, null, null);
    }

    private static String getAlbumDir(String subDir) {
        // With subDir Video the result is the public Pictures directory followed by
        // /Au_Media/Video, without a trailing separator.
        return Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES)
                + File.separator + MEDIA_DIR + File.separator + subDir;
    }

    private static boolean copy(InputStream is, OutputStream os) throws IOException {
        // Copies in 8 KB chunks until read returns -1; the method returns true or throws, so I/O
        // errors reach copyFile's catch.
        byte[] buffer = new byte[8 * 1024];
        int len;
        while ((len = is.read(buffer)) != -1) {
            os.write(buffer, 0, len);
        }
        os.flush();
        return true;
    }

    // ---------------------------------------------------------------- 资源

    /**
     * 资源及其附带的资源(动作 action、jbtInfo，逐层展开)中有下载地址的全部资源文件
     */
    public static List<ExchangeFileBean> getAllBean(ExchangeFileBean bean) {
        List<ExchangeFileBean> list = new ArrayList<>();
        // The identity set lets each bean object be visited once, so a chain of action and jbtInfo
        // links leading back to an earlier bean ends instead of recursing forever.
        collect(bean, list, Collections.newSetFromMap(new IdentityHashMap<>()));
        return list;
    }

    private static void collect(ExchangeFileBean bean, List<ExchangeFileBean> list, Set<ExchangeFileBean> visited) {
        // 按对象本身去重(ExchangeFileBean 的 equals 只比较 sourceId)
        if (bean == null || !visited.add(bean)) {
            return;
        }
        // A bean without a download address is not listed, but its action and jbtInfo are still
        // walked; the order is the bean, then its action chain, then its jbtInfo chain.
        if (!TextUtils.isEmpty(bean.getSourceUrl())) {
            list.add(bean);
        }
        collect(bean.getAction(), list, visited);
        collect(bean.getJbtInfo(), list, visited);
    }

    /**
     * getAllBean 中本地缓存(BundleAssets/sourcePath 下)还没有或版本较低、需要下载的资源
     */
    public static List<ExchangeFileBean> getNeedUpdateBean(ExchangeFileBean bean) {
        List<ExchangeFileBean> need = new ArrayList<>();
        ResourceRepository repository = ResourceRepository.getInstance();
        for (ExchangeFileBean b : getAllBean(bean)) {
            boolean has;
            try {
                // The lookup key is TYPE_UR plus sourcePath, with the name and version; an
                // IOException during the check counts as not present, so the resource is listed
                // for download.
                has = repository.hasResource(ResourceRepository.TYPE_UR + b.getSourcePath(), b.getSourceName(), b.getVersionNum());
            } catch (IOException e) {
                e.printStackTrace();
                has = false;
            }
            if (!has) {
                need.add(b);
            }
        }
        return need;
    }

    // ---------------------------------------------------------------- 上传

    /**
     * 上传本地视频：文件提交给服务器后，每 3 秒查询一次进度，进度到 100 后查询转存状态和视频id。
     * 进度、成功(视频id)和失败都通过 handler 所在线程回调；查询也在 handler 上排队。
     */
    public static void uploadLocalVideo(Context context, String path, int userId, Handler handler, UploadFileCallBackListener listener) {
        new VideoUploadTask(context, new File(path), userId, handler, listener).start();
    }

    private static class VideoUploadTask {
        private final Context context;
        private final File file;
        private final Handler handler;
        private final UploadFileCallBackListener listener;
        private final String progressPath;
        private final String statusPath;
        private final String videoIdPath;
        private final String task;
        /**
         * Set once a terminal callback has been chosen; read and written only inside runnables
         * posted to handler, so success and failure never both reach the listener.
         */
        private boolean finished = false;

        /**
         * Runs getProgress and re-posts itself every 3000 ms until removeCallbacks takes it off
         * the handler.
         */
        private final Runnable poll = new Runnable() {
            @Override
            public void run() {
                getProgress();
                handler.postDelayed(this, 3000);
            }
        };

        VideoUploadTask(Context context, File file, int userId, Handler handler, UploadFileCallBackListener listener) {
            this.context = context;
            this.file = file;
            this.handler = handler;
            this.listener = listener;
            // 任务号：用户id + 时间，进度、状态、视频id都按它查询
            task = userId + "_" + new SimpleDateFormat("yyyyMMddHHmmss", Locale.CHINA).format(new Date());
            progressPath = PROGRESS_URL + task;
            statusPath = PROGRESS_URL + task + "_status";
            videoIdPath = PROGRESS_URL + task + "_videoid";
        }

        void start() {
            // A missing file fails at once, through the handler like every other failure, and no
            // request or polling starts.
            if (!file.exists()) {
                fail();
                return;
            }
            // The query carries the task number and the file size in bytes; the tag ties the
            // request to context, the key OkGo uses to cancel requests together.
            OkGo.post(UPLOAD_URL + "&newtask=" + task + "&length=" + file.length())
                    .tag(context)
                    .params("file", file)
                    .execute(new StringCallback() {
                        @Override
                        public void onSuccess(String s, Call call, Response response) {
                            try {
                                // Any reply other than status ok, including text that does not
                                // parse as JSON, ends the task with onError.
                                if (!"ok".equals(new JSONObject(s).getString("status"))) {
                                    fail();
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                                fail();
                            }
                        }

                        @Override
                        public void onError(Call call, Response response, Exception e) {
                            fail();
                        }
                    });
            // Polling is scheduled one second after the request is sent, without waiting for its
            // reply.
            handler.postDelayed(poll, 1000);
        }

        private void getProgress() {
            OkGo.get(progressPath)
                    .tag(context)
                    .execute(new StringCallback() {
                        @Override
                        public void onSuccess(String s, Call call, Response response) {
                            try {
                                JSONObject object = new JSONObject(s);
                                if ("ok".equals(object.getString("status"))) {
                                    final int progress = object.getInt("progress");
                                    // Progress reaches the listener on the handler thread and is
                                    // dropped once the task has finished.
                                    post(() -> {
                                        if (!finished) listener.onProgress(progress);
                                    });
                                    // At 100 the pending poll is removed and the status is queried
                                    // once.
                                    if (progress == 100) {
                                        handler.removeCallbacks(poll);
                                        getState();
                                    }
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                    });
        }

        private void getState() {
            OkGo.get(statusPath)
                    .tag(context)
                    .execute(new StringCallback() {
                        @Override
                        public void onSuccess(String s, Call call, Response response) {
                            try {
                                // The status reply uses the field taskstatus, not status; only ok
                                // moves on to the video id.
                                if ("ok".equals(new JSONObject(s).getString("taskstatus"))) {
                                    getVideoId();
                                } else {
                                    fail();
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                                fail();
                            }
                        }

                        @Override
                        public void onError(Call call, Response response, Exception e) {
                            fail();
                        }
                    });
        }

        private void getVideoId() {
            OkGo.get(videoIdPath)
                    .tag(context)
                    .execute(new StringCallback() {
                        @Override
                        public void onSuccess(String s, Call call, Response response) {
                            try {
                                JSONObject object = new JSONObject(s);
                                if ("ok".equals(object.getString("status"))) {
                                    final String videoId = object.getString("videoid");
                                    // The id is delivered at most once and never after a failure,
                                    // since finished is checked and set on the handler thread.
                                    post(() -> {
                                        if (finished) return;
                                        finished = true;
                                        listener.onSuccess(videoId);
                                    });
                                } else {
                                    fail();
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                                fail();
                            }
                        }

                        @Override
                        public void onError(Call call, Response response, Exception e) {
                            fail();
                        }
                    });
        }

        /**
         * 停止轮询并回调一次 onError
         */
        private void fail() {
            // Polling is removed inside the posted runnable too, so every failure path stops the
            // progress queries.
            post(() -> {
                handler.removeCallbacks(poll);
                if (finished) return;
                finished = true;
                listener.onError();
            });
        }

        private void post(Runnable runnable) {
            // Every listener call goes through here, so callbacks run on the handler's thread.
            handler.post(runnable);
        }
    }
}
