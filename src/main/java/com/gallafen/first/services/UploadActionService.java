/*
 * Runs a bound service that uploads a cached video clip as a multipart form and then polls the
 * server until the created action reports a result. One int state, pushed to a single Listener,
 * drives the flow: idle, start, uploading, creating, complete and back to idle, with negative
 * values for upload or create failure. After a failed upload the clip is renamed to a retry file,
 * so the next onCreate finds it and reports failure instead of uploading. Clients act through
 * MBinder, and FileRequestBody reports upload progress by counting bytes as OkHttp writes them.
 */
package com.gallafen.first.services;

import android.app.Service;
import android.content.Intent;
import android.media.MediaMetadataRetriever;
import android.os.Binder;
import android.os.Handler;
import android.os.IBinder;
import android.text.TextUtils;
import android.util.Log;
import android.widget.Toast;

import androidx.annotation.IntDef;
import androidx.annotation.NonNull;

import com.gallafen.first.api.AUSInterface;
import com.gallafen.first.model.Action;
import com.gallafen.first.model.ActionList;
import com.gallafen.first.model.UserInfoBean;
import com.gallafen.first.repository.AUSRepository;
import com.gallafen.first.utils.ToastUtils;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.io.File;
import java.io.IOException;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import okio.Buffer;
import okio.BufferedSink;
import okio.ForwardingSink;
import okio.Okio;
import okio.Sink;

public class UploadActionService extends Service {
  /**
   * Failure states are negative so that reset() can detect them with a single mState >= 0 test.
   */
  public static final int STATE_UPLOAD_FAILED = -1;
  public static final int STATE_CREATE_FAILED = -2;

  public static final int STATE_IDLE = 0;
  public static final int STATE_START = 1;
  public static final int STATE_UPLOADING = 2;
  public static final int STATE_CREATING = 3;
  public static final int STATE_COMPLETE = 4;

  /**
   * With SOURCE retention this only guides lint; callers still pass and receive plain ints.
   */
  @Retention(RetentionPolicy.SOURCE)
  @IntDef({
      STATE_UPLOAD_FAILED, STATE_CREATE_FAILED,
      STATE_IDLE, STATE_START, STATE_UPLOADING, STATE_CREATING, STATE_COMPLETE
  })
  public @interface State {
  }

  /**
   * Starts at 0, which equals STATE_IDLE, so the changeState(STATE_IDLE) call in onCreate returns
   * early and notifies no one.
   */
  private int mState;

  private final MBinder mBinder = new MBinder();

  /**
   * Holds the clip after a failed upload; if it exists at the next onCreate, the service reports
   * failure rather than uploading.
   */
  private File retryFile;
  private File file;

  /**
   * cd holds the upload chain, while the polling chain is kept apart in disposable so its own
   * subscriber can dispose it once a final status arrives.
   */
  private final CompositeDisposable cd = new CompositeDisposable();
  private Disposable disposable;

  /**
   * Set through MBinder; a later call replaces it, and null stops all notifications.
   */
  private Listener mListener;

  private UserInfoBean userInfoBean;
  private final AUSInterface api = AUSRepository.getInstance().getApi();

  /**
   * Created in onCreate on the main thread, so progress posted from the thread that writes the
   * request body reaches the listener there.
   */
  private Handler mHandler;

  @Override
  public IBinder onBind(Intent intent) {
    return mBinder;
  }

  @Override
  public void onCreate() {
    super.onCreate();


    // upload() reads clip.mp4 from the cache directory; the retry name is derived from it, giving
    // retry_clip.mp4.
    file = new File(getCacheDir(), "clip.mp4");

    retryFile = new File(getCacheDir(), "retry_" + file.getName());

    userInfoBean = new UserInfoBean(this);

    mHandler = new Handler();
    changeState(STATE_IDLE);

    // A leftover retry file wins over clip.mp4; nothing uploads until retryUpload renames it back.
    if (retryFile.exists()) {
      changeState(STATE_UPLOAD_FAILED);
      return;
    }
    if (file.exists()) upload();
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    // Both chains are dropped so no callback changes state after the service is destroyed.
    cd.clear();
    if (disposable != null) disposable.dispose();
  }

  /**
   * Repeated values are skipped, so the listener sees only real transitions.
   */
  private void changeState(@State int state) {
    if (mState == state) return;
    mState = state;
    if (mListener != null) {
      mListener.onStateChange(state);
    }
  }

  private void clear() {
    // A missing file makes delete return false, and nothing is logged for it.
    if (file != null && file.delete()) {
      Log.d("UploadActionService", "delete file");
    }
    if (retryFile != null && retryFile.delete()) {
      Log.d("UploadActionService", "delete retry file");
    }
  }

  private void reset() {
    // Acts only in a failure state; idle, running or complete states are left alone. It then
    // discards the clip and any retry copy.
    if (mState >= 0) return;
    changeState(STATE_IDLE);
    clear();
  }

  private void retryUpload() {
    // Needs the failed state and a successful rename back to clip.mp4; if either is missing, a
    // toast is shown and the state is unchanged.
    if (mState != STATE_UPLOAD_FAILED || !retryFile.renameTo(file)) {
      ToastUtils.make("本地文件已删除！", Toast.LENGTH_SHORT)
          .show();
      return;
    }
    // upload() starts only from STATE_IDLE, so the state must drop to idle first.
    changeState(STATE_IDLE);
    upload();
  }

  /**
   * be call repeat
   */
  private void upload() {
    // A second call while an upload or poll is running does nothing, because only the idle state
    // gets past here.
    if (mState != STATE_IDLE) return;

    changeState(STATE_START);

    cd.add(Observable.create((ObservableOnSubscribe<FileRequestBody>) emitter -> {
          // Runs on an io thread and reads the clip's duration, which the form sends as mm:ss.
          MediaMetadataRetriever retriever = new MediaMetadataRetriever();
          String duration;
          try {
            retriever.setDataSource(file.getAbsolutePath());
            // When the duration key is missing, Long.parseLong throws NumberFormatException, a
            // subclass of IllegalArgumentException, so the error branch discards the clip instead
            // of keeping it for retry.
            duration = formatMs(Long.parseLong(retriever
                .extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION)));
          } finally {
            retriever.release();
          }

          // task joins the user id and the file's modification time as text, e.g. user 7 and time
          // 123456 give "7123456".
          RequestBody body = new MultipartBody.Builder()
              .setType(MultipartBody.FORM)
              .addFormDataPart("uid", userInfoBean.getUserId() + "")
              .addFormDataPart("token", "YOUR_UPLOAD_TOKEN")
              .addFormDataPart("task", userInfoBean.getUserId() + String.valueOf(file.lastModified()))
              .addFormDataPart("duration", duration)
              .addFormDataPart("platform", "Android")
              .addFormDataPart("file", file.getName(),
                  RequestBody.create(MediaType.parse("multipart/form-data"), file))
              .build();

          // Wrapped so that writing the body reports progress to the listener.
          emitter.onNext(new FileRequestBody(body));
          emitter.onComplete();
        }).subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .flatMap(body -> {
          // Runs after observeOn, so this state change and the start of the upload call happen on
          // the main thread.
          changeState(STATE_UPLOADING);
          return api.uploadAction(body);
        }).subscribe(videoUploadStatus -> {
          // On success the local clip is deleted and polling begins; any other status keeps the
          // clip as the retry file.
          if (TextUtils.equals(videoUploadStatus.getStatus(), "ok")) {
            changeState(STATE_CREATING);
            clear();
            checkCreatingState();
          } else {
            if (file.renameTo(retryFile)) {
              Log.i("UploadActionService", "rename file");
            }
            changeState(STATE_UPLOAD_FAILED);
          }
        }, t -> {
          // IllegalArgumentException, including a failed duration parse, is treated as an unusable
          // clip: both files are deleted and the state returns to idle with no retry. Other errors
          // keep the clip for retry.
          if (t instanceof IllegalArgumentException) {
            clear();
            changeState(STATE_IDLE);
          } else {
            if (file.renameTo(retryFile)) {
              Log.i("UploadActionService", "rename file");
            }
            changeState(STATE_UPLOAD_FAILED);
          }
        })
    );
  }

  private void checkCreatingState() {
    // The first poll comes after 10 s, then every 20 s; the result is stored so the subscriber can
    // end its own polling.
    disposable = Observable.interval(10, 20, TimeUnit.SECONDS)
        .subscribeOn(Schedulers.io())
        .flatMap(aLong ->
            AUSRepository.getInstance().getApi().getActions(userInfoBean.getUserId()))
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(response -> {
              // Non-ok responses and empty lists are ignored, and polling continues.
              if (!response.isOk()) return;
              List<Action> actions = response.getAttribute().getMotionList();
              if (actions == null || actions.isEmpty()) return;
              // Only the first entry's status is read; any value other than 1, 2 or 3 keeps
              // polling.
              int status = actions.get(0).getMotionStatus();
              if (status == 1 || status == 2) {//创建成功或创建中
                // COMPLETE is reported and then IDLE at once, so the listener sees both and a new
                // upload can start.
                changeState(STATE_COMPLETE);
                changeState(STATE_IDLE);
                disposable.dispose();
              } else if (status == 3) {//创建失败
                changeState(STATE_CREATE_FAILED);
                disposable.dispose();
              }
            }
            , t -> {
              // onError already ends the interval stream, so no dispose call is needed here.
              t.printStackTrace();
              changeState(STATE_CREATE_FAILED);
            });
  }

  /**
   * Rounds to the nearest second and prints mm:ss, the form the server takes, e.g. 61234 ms gives
   * "01:01". Minutes are not capped.
   */
  private String formatMs(long ms) {
    // Adding 500 before the division rounds to the nearest second, e.g. 119600 ms becomes 120100 /
    // 1000 = 120, printed as "02:00".
    long second = (500 + ms) / 1000 % 60;
    long minute = (500 + ms) / 1000 / 60;
    return String.format(Locale.getDefault(), "%02d:%02d", minute, second);
  }

  /**
   * Passes length and content type through to the wrapped multipart body and only intercepts
   * writing to count bytes.
   */
  public final class FileRequestBody extends RequestBody {
    private final RequestBody requestBody;
    private boolean isSecond = true;

    public FileRequestBody(RequestBody requestBody) {
      this.requestBody = requestBody;
    }

    @Override
    public long contentLength() throws IOException {
      return requestBody.contentLength();
    }

    @Override
    public MediaType contentType() {
      return requestBody.contentType();
    }

    @Override
    public void writeTo(@NonNull BufferedSink sink) throws IOException {
      // Every write goes through the counting sink, and the flush pushes out buffered bytes before
      // writeTo returns.
      BufferedSink bufferedSink = Okio.buffer(sink(sink));
      requestBody.writeTo(bufferedSink);
      bufferedSink.flush();
      isSecond = true;
    }

    private Sink sink(Sink sink) {
      return new ForwardingSink(sink) {
        // The counters belong to each sink, so each writeTo call counts from zero.
        long bytesWritten = 0L;
        long contentLength = 0L;

        @Override
        public void write(@NonNull Buffer source, long byteCount) throws IOException {
          super.write(source, byteCount);
          // The length is read on the first write and cached; progress is bytesWritten * 100 /
          // contentLength, e.g. 512 of 2048 bytes gives 25.
          if (contentLength == 0) {
            contentLength = FileRequestBody.this.contentLength();
          }
          bytesWritten += byteCount;
          if (isSecond) {
            // The posted lambda reads bytesWritten when it runs, not when it is posted, so a
            // reported percentage can be ahead of the write that posted it.
            mHandler.post(() -> {
              if (mListener != null) {
                mListener.onUploadProgress((int) (bytesWritten * 100 / contentLength));
              }
            });
          }
        }
      };
    }
  }

  /**
   * Clients in the same process call the service's methods through this binder.
   */
  public class MBinder extends Binder {
    public void upload() {
      UploadActionService.this.upload();
    }

    public void retryUpload() {
      UploadActionService.this.retryUpload();
    }

    @State
    public int getState() {
      return mState;
    }

    public void setListener(Listener listener) {
      mListener = listener;
    }

    public void reset() {
      UploadActionService.this.reset();
    }
  }

  /**
   * Empty default callbacks let clients override only the ones they need.
   */
  public static class Listener {
    public void onUploadProgress(int progress) {
    }

    public void onStateChange(@State int state) {
    }
  }
}
