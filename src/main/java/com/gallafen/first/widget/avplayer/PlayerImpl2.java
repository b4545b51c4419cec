/*
 * Plays a media Uri by decoding its first audio and first video tracks with MediaCodec, sending
 * PCM to an AudioTrack and rendering video frames to a Surface. Every public call posts a message
 * to a private "play" thread, where all decoding, seeking and state changes run. Playback starts
 * with setSurface plus setMediaSource in either order, then play; seekTo and pause may follow, and
 * release ends the thread. The AudioTrack's playback head is the master clock: each decoded video
 * frame is rendered, dropped or held by comparing its timestamp with that clock. Listener events
 * are always delivered on the main thread.
 */
package com.gallafen.first.widget.avplayer;

import android.annotation.SuppressLint;
import android.media.AudioAttributes;
import android.media.AudioFormat;
import android.media.AudioTrack;
import android.media.MediaCodec;
import android.media.MediaExtractor;
import android.media.MediaFormat;
import android.net.Uri;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.Surface;

import androidx.annotation.NonNull;

import com.gallafen.first.MyApplication;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.LinkedList;

/**
 * Each field below is read and written on the play thread, except the listener list and the plain
 * getters.
 */
class PlayerImpl2 {
    /**
     * Posts listener callbacks to the main looper.
     */
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * Play-thread handler: messages, posted runnables and the audio codec callbacks all run on its
     * looper, so the codecs, extractors and both queues are touched from a single thread.
     */
    private final Handler mHandler;
    private MediaExtractor mVideoExtractor;
    private MediaExtractor mAudioExtractor;
    private MediaCodec mVideoDecoder;
    private MediaCodec mAudioDecoder;
    private AudioTrack mAudioTrack;
    private Surface mSurface;
    private Uri mSource;
    private int mState;
    private int mRotation;
    private long mDuration;
    private int mSampleRate;
    /**
     * Target of the latest seek; while playing, it is overwritten with the timestamp of each frame
     * rendered.
     */
    private long newPosition;
    private long oldPosition;
    /**
     * Timestamp of the newest decoded video frame; used to pick a seek mode and to hold audio back
     * until video has caught up.
     */
    private long videoDecodePts;
    private long mDeltaTimeUs;//音频起播时更新，得到一个基数
    private int mOldState;

    /**
     * Decoded output buffers waiting to be rendered or written, in decode order; only the head is
     * ever consumed.
     */
    private final LinkedList<Buffer> mVideoBufferQueue = new LinkedList<>();
    private final LinkedList<Buffer> mAudioBufferQueue = new LinkedList<>();

    /**
     * Reused for each synchronous video dequeue; safe to share because only the play thread uses
     * it.
     */
    private final MediaCodec.BufferInfo outputBufferInfo = new MediaCodec.BufferInfo();

    private final ArrayList<Listener> listeners = new ArrayList<Listener>();

    /**
     * Set by seekTo and cleared at the end of performSeek, so calls with update false are dropped
     * while an earlier seek is still pending.
     */
    private boolean isPerformSeeking;
    private boolean isShowFirstFrame;

    /**
     * Values are ordered, with 0 as the initial state, so "mState < STATE_PREPARE" means nothing
     * has been prepared yet.
     */
    private static final int STATE_PREPARE = 1;
    private static final int STATE_PAUSE = 2;
    private static final int STATE_SEEK = 3;

    private static final int STATE_PLAYING = 4;
    private static final int STATE_RELEASE = 5;

    /**
     * 0 means no seek is outstanding; MSG_PLAY uses a nonzero value to restart the flushed audio
     * decoder.
     */
    private static final int SEEK_STATE_SMOOTH = 1;
    private static final int SEEK_STATE_ROUGH = 2;
    private int mSeekState;

    private static final int MSG_SET_SURFACE = 1;
    private static final int MSG_SET_SOURCE = 2;
    private static final int MSG_PAUSE = 3;
    private static final int MSG_SEEK = 4;
    private static final int MSG_PLAY = 5;
    private static final int MSG_RELEASE = 6;

    /**
     * Tested against output BufferInfo flags and passed as the input flag when the audio extractor
     * runs out of samples.
     */
    private static final int BUFFER_FLAG_END_OF_STREAM = 32;

    @SuppressLint("HandlerLeak")
    PlayerImpl2() {
        // A dedicated looper thread, so that decoding never blocks the caller or the main thread.
        HandlerThread playThread = new HandlerThread("play") {
            @Override
            protected void onLooperPrepared() {
            }
        };
        playThread.start();
        mHandler = new Handler(playThread.getLooper()) {
            @Override
            public void handleMessage(Message msg) {
                switch (msg.what) {
                    case MSG_SET_SURFACE:
                        mSurface = (Surface) msg.obj;

                        // Prepares only from the initial state, and only once both the surface and
                        // the source are present, so the order of the two setters does not matter.
                        if (mState < STATE_PREPARE) {
                            if (mSource != null) {
                                changeState(STATE_PREPARE);
                                performPrepare();
                            }
                        }
                        break;
                    case MSG_SET_SOURCE:
                        mSource = (Uri) msg.obj;

                        if (mState < STATE_PREPARE) {
                            if (mSurface != null) {
                                changeState(STATE_PREPARE);
                                performPrepare();
                            }
                        }
                        break;
                    // Pauses the AudioTrack; performPlay stops re-posting itself because the state
                    // is no longer PLAYING.
                    case MSG_PAUSE:
                        changeState(STATE_PAUSE);
                        mAudioTrack.pause();
                        dispatchIsPlayingChange(false);
                        break;
                    case MSG_PLAY:
                        // arg1 is 1 only for calls from play(); the self-posted loop messages
                        // carry 0 and just run another playback step.
                        if (msg.arg1 > 0) {
                            // Returns if already playing, which stops a second play() from
                            // starting a second loop.
                            if (!changeState(STATE_PLAYING)) return;
                            // A seek flushed the asynchronous audio decoder, and a codec in
                            // callback mode must be started again after flush before it delivers
                            // buffers.
                            if (mSeekState != 0) {
                                mAudioDecoder.start();
                                mSeekState = 0;
                            }

                            if (mAudioTrack != null) {
                                mAudioTrack.play();
                            }
                            dispatchIsPlayingChange(true);
                        }
                        //start play video and audio
                        performPlay();
                        break;
                    case MSG_SEEK:
                        // Keeps the previous target so that performSeek can tell a backward seek
                        // from a forward one.
                        oldPosition = newPosition;
                        newPosition = (long) msg.obj;

                        //change state
                        performSeek(changeState(STATE_SEEK));
                        break;
                    case MSG_RELEASE:
                        // Releases codecs, extractors and the track, then ends the looper;
                        // messages posted afterwards are not handled.
                        changeState(STATE_RELEASE);
                        reset();
                        synchronized (listeners) {
                            listeners.clear();
                        }
                        playThread.quit();
                        break;
                }
            }
        };
    }


    /**
     * Returns false without changing anything when the target equals the current state; callers
     * use this to skip work that is already under way.
     */
    private boolean changeState(int desState) {
        if (mState == desState) return false;

        mOldState = mState;
        mState = desState;
        return true;
    }

    /**
     * The setters only post messages; the fields are assigned on the play thread.
     */
    void setSurface(Surface surface) {
        Message message = mHandler.obtainMessage(MSG_SET_SURFACE, surface);
        mHandler.sendMessage(message);
    }

    void setMediaSource(Uri uri) {
        Message message = mHandler.obtainMessage(MSG_SET_SOURCE, uri);
        mHandler.sendMessage(message);
    }

    void play() {
        Message message = Message.obtain();
        message.what = MSG_PLAY;
        message.arg1 = 1;
        mHandler.sendMessage(message);
    }

    void pause() {
        mHandler.sendEmptyMessage(MSG_PAUSE);
    }

    boolean isPlaying() {
        return mState == STATE_PLAYING;
    }

    long getDuration() {
        return mDuration;
    }

    long getNewPosition() {
        return newPosition;
    }

    /**
     * With update false, a seek is ignored while the previous one is pending; with update true it
     * is always queued.
     */
    void seekTo(long position, boolean update) {
        if (!update) {
            if (isPerformSeeking) {
                return;
            }
        }
        isPerformSeeking = true;

        Message message = Message.obtain();
        message.what = MSG_SEEK;
        message.obj = position;
        mHandler.sendMessage(message);
    }

    void release() {
        mHandler.sendEmptyMessage(MSG_RELEASE);
    }

    /**
     * Releases any earlier pipeline, builds the audio one and then the video one, and starts a
     * loop that decodes until the first video frame is shown.
     */
    private void performPrepare() {
        try {
            reset();

            parseAudio();

            parseVideo();

            // Repeats by re-posting itself until it renders one frame or the state leaves PREPARE,
            // for example when play starts.
            mHandler.post(new Runnable() {
                @Override
                public void run() {
                    if (mState != STATE_PREPARE) return;
                    // Waits up to 5 ms for a free input buffer.
                    int indexInput = mVideoDecoder.dequeueInputBuffer(5 * 1000);

                    if (indexInput >= 0) {
                        ByteBuffer byteBuffer = mVideoDecoder.getInputBuffer(indexInput);
                        int sampleSize = mVideoExtractor.readSampleData(byteBuffer, 0);
                        // At the end of the stream an empty buffer is queued and the extractor is
                        // not advanced.
                        if (sampleSize < 0) {
                            mVideoDecoder.queueInputBuffer(indexInput, 0, 0, 0, 0);
                        } else {
                            mVideoDecoder.queueInputBuffer(indexInput, 0, sampleSize, mVideoExtractor.getSampleTime(), 0);
                            mVideoExtractor.advance();
                        }
                    }

                    int indexOutput = mVideoDecoder.dequeueOutputBuffer(outputBufferInfo, 0);
                    if (indexOutput >= 0) {
                        // Renders only the first decoded frame, as a preview, then stops the loop.
                        if (mState == STATE_PREPARE && !isShowFirstFrame) {
                            mVideoDecoder.releaseOutputBuffer(indexOutput, true);
                            isShowFirstFrame = true;
                            return;
                        }
                    } else if (indexOutput == MediaCodec.INFO_OUTPUT_FORMAT_CHANGED) {
                        // A size change is only computed when someone is listening.
                        if (listeners.size() > 0) {
                            MediaFormat mediaFormat = mVideoDecoder.getOutputFormat();
                            int _width = 0, _height = 0;
                            if (mediaFormat.containsKey(MediaFormat.KEY_WIDTH)) {
                                _width = mediaFormat.getInteger(MediaFormat.KEY_WIDTH);
                            }

                            if (mediaFormat.containsKey(MediaFormat.KEY_HEIGHT)) {
                                _height = mediaFormat.getInteger(MediaFormat.KEY_HEIGHT);
                            }

                            int finalWidth = _width;
                            int finalHeight = _height;
                            // With a rotation of 90 or 270, the reported size is swapped; for
                            // example, a 1920x1080 output is reported as 1080x1920.
                            Handler handler = new Handler(Looper.getMainLooper());
                            handler.post(() -> {
                                if (mRotation % 180 == 0) {
                                    dispatchOnVideoSizeChange(finalWidth, finalHeight);
                                } else {
                                    dispatchOnVideoSizeChange(finalHeight, finalWidth);
                                }
                            });
                        }
                    }

                    mHandler.post(this);

                }
            });
        } catch (IOException e) {
            // Releases whatever was created before the failure.
            reset();
            e.printStackTrace();
            // Without its audio and video tracks the player cannot go on: it ends as on release,
            // so later play, pause and seek messages are dropped, and the listeners are told.
            changeState(STATE_RELEASE);
            mHandler.getLooper().quit();
            dispatchOnError(e);
        }
    }

    /**
     * Opens its own extractor on the source and selects the first track whose MIME contains
     * "audio"; it throws when there is none.
     */
    private void parseAudio() throws IOException {
        mAudioExtractor = new MediaExtractor();
        mAudioExtractor.setDataSource(MyApplication.appContext, mSource, null);

        MediaFormat trackFormat = null;
        String mime = null;
        for (int i = 0; i < mAudioExtractor.getTrackCount(); ++i) {
            MediaFormat format = mAudioExtractor.getTrackFormat(i);

            mime = format.getString(MediaFormat.KEY_MIME);
            if (mime != null && mime.contains("audio")) {
                trackFormat = format;
                mAudioExtractor.selectTrack(i);
                break;
            }
        }

        if (trackFormat == null) {
            throw new IOException("无法解析媒体文件中的音频数据");
        }

        // The duration is the larger of the audio and video track durations, with 0 when a track
        // lacks the key.
        mDuration = Math.max(mDuration,
                trackFormat.containsKey(MediaFormat.KEY_DURATION)
                        ? trackFormat.getLong(MediaFormat.KEY_DURATION) : 0);

        mAudioDecoder = MediaCodec.createDecoderByType(mime);
        mAudioDecoder.configure(trackFormat, null, null, 0);
        // Asynchronous mode; the callbacks are delivered on mHandler, so they never race the
        // playback loop.
        mAudioDecoder.setCallback(new MediaCodec.Callback() {
            @Override
            public void onInputBufferAvailable(@NonNull MediaCodec codec, int index) {
                // Input is not refilled during a seek, so that no samples from the old position
                // are queued.
                if (mState == STATE_SEEK) return;
                ByteBuffer buffer = codec.getInputBuffer(index);
                if (buffer != null) {
                    int size = mAudioExtractor.readSampleData(buffer, 0);
                    // When the extractor is exhausted, end of stream is signalled with an empty
                    // buffer.
                    if (size < 0) {
                        codec.queueInputBuffer(index, 0, 0, 0, BUFFER_FLAG_END_OF_STREAM);
                    } else {
                        codec.queueInputBuffer(index, 0, size, mAudioExtractor.getSampleTime(), 0);
                        mAudioExtractor.advance();
                    }
                }
            }

            @Override
            public void onOutputBufferAvailable(@NonNull MediaCodec codec, int index, @NonNull MediaCodec.BufferInfo info) {
                // End-of-stream output carries no PCM and is handed straight back.
                if ((info.flags & BUFFER_FLAG_END_OF_STREAM) != 0) {
                    codec.releaseOutputBuffer(index, false);
                    return;
                }

                // Decoded PCM is queued for performPlay; during a seek it is not queued.
                if (mState != STATE_SEEK) {
                    mAudioBufferQueue.add(Buffer.obtain(index, info.size, info.presentationTimeUs));
                }
            }

            @Override
            public void onOutputFormatChanged(@NonNull MediaCodec codec, @NonNull MediaFormat format) {
                // The AudioTrack is created here, once the decoder has reported its real sample
                // rate and channel count.
                mSampleRate = format.getInteger(MediaFormat.KEY_SAMPLE_RATE);
                int channelConfig;
                if (format.getInteger(MediaFormat.KEY_CHANNEL_COUNT) == 1) {
                    channelConfig = AudioFormat.CHANNEL_OUT_MONO;
                } else {
                    channelConfig = AudioFormat.CHANNEL_OUT_STEREO;
                }
                // For 44100 Hz stereo, 44100*200/1000 = 8820 frames times 2 channels times 2 bytes
                // gives 35280 bytes (200 ms); the larger of that and the platform minimum is then
                // doubled.
                int bufferSize = Math.max(AudioTrack.getMinBufferSize(mSampleRate, channelConfig, AudioFormat.ENCODING_PCM_16BIT),
                        mSampleRate * 200 / 1000 * (Integer.bitCount(channelConfig) * 2)) * 2;
                mAudioTrack = new AudioTrack(new AudioAttributes.Builder()
                        .setContentType(AudioAttributes.CONTENT_TYPE_MOVIE)
                        .setUsage(AudioAttributes.USAGE_MEDIA)
                        .build(), new AudioFormat.Builder()
                        .setSampleRate(mSampleRate)
                        .setEncoding(AudioFormat.ENCODING_PCM_16BIT)
                        .setChannelMask(channelConfig)
                        .build(), bufferSize, AudioTrack.MODE_STREAM, 0);

                // The track starts playing at once, so its playback head advances as the clock
                // even before play() is called.
                mAudioTrack.play();
            }

            @Override
            public void onError(@NonNull MediaCodec codec, @NonNull MediaCodec.CodecException e) {

            }
        }, mHandler);

        mAudioDecoder.start();
    }

    /**
     * Like parseAudio, but for the first "video" track; it also records the rotation and attaches
     * the surface.
     */
    private void parseVideo() throws IOException {
        mVideoExtractor = new MediaExtractor();
        mVideoExtractor.setDataSource(MyApplication.appContext, mSource, null);

        MediaFormat trackFormat = null;
        String mime = null;
        for (int i = 0; i < mVideoExtractor.getTrackCount(); ++i) {
            MediaFormat format = mVideoExtractor.getTrackFormat(i);

            mime = format.getString(MediaFormat.KEY_MIME);
            if (mime != null && mime.contains("video")) {
                trackFormat = format;
                mVideoExtractor.selectTrack(i);
                break;
            }
        }

        if (trackFormat == null || TextUtils.isEmpty(mime)) {
            throw new IOException("无法解析媒体中的视频数据");
        }

        mRotation = trackFormat.containsKey(MediaFormat.KEY_ROTATION)
                ? trackFormat.getInteger(MediaFormat.KEY_ROTATION) : 0;

        mDuration = Math.max(mDuration,
                trackFormat.containsKey(MediaFormat.KEY_DURATION)
                        ? trackFormat.getLong(MediaFormat.KEY_DURATION) : 0);

        mVideoDecoder = MediaCodec.createDecoderByType(mime);
        // Configured with the surface, so releaseOutputBuffer(index, true) draws the frame onto
        // it.
        mVideoDecoder.configure(trackFormat, mSurface, null, 0);

        mVideoDecoder.start();
    }

    /**
     * One step of playback: decode a little video, show or drop the head video frame against the
     * audio clock, write some audio, then re-post itself.
     */
    private void performPlay() {
        if (mState != STATE_PLAYING) return;


        decoderVideo();
        //play video
        Buffer videoBuffer = mVideoBufferQueue.peekFirst();
        if (videoBuffer != null && mAudioTrack != null) {

            // A positive delta means the frame is early; for example, pts 2,000,000 against a
            // clock of 1,980,000 gives 20,000 µs, so the frame is rendered.
            long delta = videoBuffer.pts - getNowUs();
            Log.i("playing", delta + " " + videoBuffer.pts + " ");
            // Frames over 300 ms early or over 30 ms late are dropped; those under 45 ms early are
            // shown; those 45 to 300 ms early stay queued for a later pass.
            if (delta > 300 * 1000 || delta < -30 * 1000) {
                mVideoDecoder.releaseOutputBuffer(videoBuffer.index, false);
                mVideoBufferQueue.removeFirst();
            } else if (delta < 45 * 1000) {
                mVideoDecoder.releaseOutputBuffer(videoBuffer.index, true);
                mVideoBufferQueue.removeFirst();
                newPosition = videoBuffer.pts;
            }
        }

        //play audio
        Buffer audioBuffer = mAudioBufferQueue.peekFirst();
        if (audioBuffer != null) {
            if (audioBuffer.mBuffer == null) {
                audioBuffer.mBuffer = mAudioDecoder.getOutputBuffer(audioBuffer.index);
            }
            // Audio is held until video decoding has reached the current position, which keeps
            // audio from running ahead after a seek.
            if (audioBuffer.mBuffer != null && videoDecodePts >= newPosition) {
                // The first audio timestamp written after a reset or seek becomes the clock base
                // used by getNowUs.
                if (mDeltaTimeUs == -1) {
                    mDeltaTimeUs = audioBuffer.pts;
                }

                // A non-blocking write may accept only part of the buffer; the written bytes are
                // subtracted and the rest is retried on the next pass.
                int offset = mAudioTrack.write(audioBuffer.mBuffer, audioBuffer.size,
                        AudioTrack.WRITE_NON_BLOCKING);
                audioBuffer.size -= offset;

                if (audioBuffer.size <= 0) {
                    mAudioDecoder.releaseOutputBuffer(audioBuffer.index, false);
                    mAudioBufferQueue.removeFirst();
                }
            }
        }

        // The loop continues as a message chain rather than a tight loop, so queued pause and seek
        // messages get to run between steps.
        if (mState == STATE_PLAYING) {
            mHandler.sendEmptyMessage(MSG_PLAY);
        }
    }

    /**
     * Repositions both extractors, choosing between decoding forward from the current point
     * (smooth) and jumping to a sync frame with a flush (rough).
     */
    private void performSeek(boolean isToSeek) {

        // Entry into the seek state stops audio, discards decoded and buffered PCM, and clears the
        // clock base.
        if (isToSeek) {
            mState = STATE_SEEK;

            mAudioTrack.pause();
            mAudioDecoder.flush();
            mAudioBufferQueue.clear();
            mAudioTrack.flush();
            mDeltaTimeUs = -1;

            dispatchIsPlayingChange(false);


            // Runs every 10 ms while seeking, showing frames up to the target so that the picture
            // follows the seek.
            mHandler.post(new Runnable() {
                @Override
                public void run() {
                    if (mState != STATE_SEEK) return;

                    decoderVideo();

                    Buffer frame = mVideoBufferQueue.peekFirst();
                    if (frame != null) {
                        Log.i("seek_run", frame.pts + " " + newPosition + " " + oldPosition + " " + mSeekState);
                        // Smooth mode drops frames before the target, rendering only those later
                        // than 45 ms before the previous position; a frame at or past the target
                        // stays queued.
                        if (mSeekState == SEEK_STATE_SMOOTH && frame.pts < newPosition) {
                            mVideoDecoder.releaseOutputBuffer(frame.index,
                                    frame.pts > oldPosition - 45 * 1000);
                            mVideoBufferQueue.removeFirst();
                        } else if (mSeekState == SEEK_STATE_ROUGH) {
                            // Rough mode discards frames more than 45 ms before the target,
                            // showing only those at or after it.
                            if (frame.pts < newPosition + 45 * 1000) {
                                mVideoDecoder.releaseOutputBuffer(frame.index, frame.pts >= newPosition);
                                mVideoBufferQueue.removeFirst();
                            }
                        }
                    }

                    if (mState == STATE_SEEK) {
                        mHandler.postDelayed(this, 10);
                    }
                }
            });

        }

        // Audio goes to the nearest sync sample, since its decoder is restarted on play.
        mAudioExtractor.seekTo(newPosition, MediaExtractor.SEEK_TO_CLOSEST_SYNC);

        Log.i("seek___", newPosition + " " + videoDecodePts);
        // Rough when seeking back to before frames that are already decoded, or forward more than
        // 5 s past them; for example, decoded at 3 s with a target of 10 s gives 7 s, so it is
        // rough.
        if (newPosition < oldPosition && videoDecodePts > newPosition
                || newPosition - videoDecodePts > 5 * 1000 * 1000) {
            mVideoExtractor.seekTo(newPosition, MediaExtractor.SEEK_TO_PREVIOUS_SYNC);
            mSeekState = SEEK_STATE_ROUGH;
            mVideoBufferQueue.clear();
            mVideoDecoder.flush();
            Log.i("seek_mode", newPosition + " " + mSeekState);
        } else {
            // Smooth keeps the decoder's contents and lets the frame loop skip forward to the
            // target.
            mSeekState = SEEK_STATE_SMOOTH;
            Log.i("seek_mode", newPosition + " " + mSeekState);
        }

        isPerformSeeking = false;
    }

    /**
     * Feeds at most one sample in and takes at most one frame out per call, without blocking on
     * output.
     */
    private void decoderVideo() {
        int indexInput = mVideoDecoder.dequeueInputBuffer(5 * 1000);

        if (indexInput >= 0) {
            ByteBuffer byteBuffer = mVideoDecoder.getInputBuffer(indexInput);
            int sampleSize = mVideoExtractor.readSampleData(byteBuffer, 0);
            if (sampleSize < 0) {
                mVideoDecoder.queueInputBuffer(indexInput, 0, 0, 0, 0);
            } else {
                mVideoDecoder.queueInputBuffer(indexInput, 0, sampleSize, mVideoExtractor.getSampleTime(), 0);
                mVideoExtractor.advance();
            }
        }


        int indexOutput = mVideoDecoder.dequeueOutputBuffer(outputBufferInfo, 0);
        if (indexOutput >= 0) {
            // End-of-stream output is released unseen, and the decoded timestamp stays where it
            // was.
            if ((outputBufferInfo.flags & BUFFER_FLAG_END_OF_STREAM) != 0) {
                mVideoDecoder.releaseOutputBuffer(indexOutput, false);
                return;
            }

            mVideoBufferQueue.add(Buffer.obtain(indexOutput, outputBufferInfo.size,
                    outputBufferInfo.presentationTimeUs));
            // Records the newest decoded timestamp; performSeek and the audio gate compare against
            // it.
            videoDecodePts = outputBufferInfo.presentationTimeUs;
        } else if (indexOutput == MediaCodec.INFO_OUTPUT_FORMAT_CHANGED) {
            if (listeners.size() > 0) {
                MediaFormat mediaFormat = mVideoDecoder.getOutputFormat();
                int _width = 0, _height = 0;
                if (mediaFormat.containsKey(MediaFormat.KEY_WIDTH)) {
                    _width = mediaFormat.getInteger(MediaFormat.KEY_WIDTH);
                }

                if (mediaFormat.containsKey(MediaFormat.KEY_HEIGHT)) {
                    _height = mediaFormat.getInteger(MediaFormat.KEY_HEIGHT);
                }

                int finalWidth = _width;
                int finalHeight = _height;
                Handler handler = new Handler(Looper.getMainLooper());
                handler.post(() -> {
                    if (mRotation % 180 == 0) {
                        dispatchOnVideoSizeChange(finalWidth, finalHeight);
                    } else {
                        dispatchOnVideoSizeChange(finalHeight, finalWidth);
                    }
                });
            }
        }
    }

    /**
     * Releases every codec, extractor and the track, nulling each so it can be released only once,
     * then clears the queues and the clock.
     */
    private void reset() {
        if (mVideoDecoder != null) {
            mVideoDecoder.release();
            mVideoDecoder = null;
        }

        if (mAudioDecoder != null) {
            mAudioDecoder.release();
            mAudioDecoder = null;
        }

        if (mVideoExtractor != null) {
            mVideoExtractor.release();
            mVideoExtractor = null;
        }

        if (mAudioExtractor != null) {
            mAudioExtractor.release();
            mAudioExtractor = null;
        }

        if (mAudioTrack != null) {
            mAudioTrack.release();
            mAudioTrack = null;
        }

        if (mVideoDecoder != null) {
            mVideoDecoder.release();
            mVideoDecoder = null;
        }

        clearOutputBufferQueue(mVideoBufferQueue, mVideoDecoder);
        clearOutputBufferQueue(mAudioBufferQueue, mAudioDecoder);

        mSampleRate = 0;
        // -1 marks the clock base as unset until the first audio write.
        mDeltaTimeUs = -1;
    }

    /**
     * Maps a media timestamp to clock time; the first call with the base unset anchors the base so
     * that the timestamp maps near the current clock.
     */
    public long getRealTimeUsForMediaTime(long mediaTimeUs) {
        if (mDeltaTimeUs == -1) {
            mDeltaTimeUs = getNowUs() - mediaTimeUs;
        }
        return mDeltaTimeUs + mediaTimeUs;
    }

    /**
     * Playback head frames turned into microseconds plus the base; for example, 44100 frames at
     * 44100 Hz is 1,000,000 µs.
     */
    private long getNowUs() {
        return (long) mAudioTrack.getPlaybackHeadPosition() * 1000000L / mSampleRate + mDeltaTimeUs;
    }

    /**
     * Empties the given queue; reset calls it after the codecs are released.
     */
    @SuppressLint("WrongConstant")
    void clearOutputBufferQueue(
            LinkedList<Buffer> bufferQueue,
            MediaCodec codec) {
        bufferQueue.clear();
    }

    /**
     * Guarded by the list lock because callers and the main-thread dispatch use the list from
     * different threads.
     */
    void addListener(Listener listener) {
        synchronized (listeners) {
            listeners.add(listener);
        }
    }

    void removeListener(Listener listener) {
        synchronized (listeners) {
            listeners.remove(listener);
        }
    }

    /**
     * Each dispatch runs on the main thread over a copy, so a listener may add or remove listeners
     * during its callback.
     */
    private void dispatchIsPlayingChange(boolean isPlaying) {
        runOnMain(() -> {
            for (Listener listener : listenersSnapshot()) {
                listener.onIsPlayingChanged(isPlaying);
            }
        });
    }

    private void dispatchOnVideoSizeChange(int width, int height) {
        runOnMain(() -> {
            for (Listener listener : listenersSnapshot()) {
                listener.onVideoSizeChange(width, height);
            }
        });
    }

    private void dispatchOnError(IOException e) {
        runOnMain(() -> {
            for (Listener listener : listenersSnapshot()) {
                listener.onError(e);
            }
        });
    }

    private void runOnMain(Runnable runnable) {
        mainHandler.post(runnable);
    }

    /**
     * Copies the list under its lock so that iteration does not hold the lock.
     */
    private ArrayList<Listener> listenersSnapshot() {
        synchronized (listeners) {
            return new ArrayList<>(listeners);
        }
    }
}
