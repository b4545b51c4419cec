/*
 * Emulates MediaCodec's asynchronous callback mode by polling. A dedicated "decode" HandlerThread
 * repeatedly dequeues input and output buffers with a zero timeout. Each result is sent as a
 * Message to an EventHandler on the looper of the Handler given to setCallback, which hands it to
 * the MediaCodec.Callback. setCallback has to run before start, because polling only begins when
 * the decode handler exists, and before flush, which posts to the event handler. isFlush drops
 * forwarded events during a flush, isRelease stops the polling loop, and the remaining buffer
 * methods pass straight through to the codec.
 */
package com.gallafen.first.widget.avplayer;

import android.media.MediaCodec;
import android.media.MediaCrypto;
import android.media.MediaFormat;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Message;
import android.view.Surface;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.io.IOException;
import java.nio.ByteBuffer;

public class VideoDecoder {

    /**
     * Values for Message.what on the event handler; EVENT_CALLBACK carries one of the CB_ codes
     * below in arg1.
     */
    private static final int EVENT_CALLBACK = 1;
    private static final int EVENT_SET_CALLBACK = 2;
    private static final int EVENT_FIRST_FRAME_READY = 4;

    /**
     * Callback kinds carried in arg1 of an EVENT_CALLBACK message; arg2 holds the buffer index and
     * obj holds a BufferInfo copy, exception or format.
     */
    private static final int CB_INPUT_AVAILABLE = 1;
    private static final int CB_OUTPUT_AVAILABLE = 2;
    private static final int CB_ERROR = 3;
    private static final int CB_OUTPUT_FORMAT_CHANGE = 4;

    final MediaCodec mDecoder;

    private Handler mDecodeHandler;
    private EventHandler mEventHandler;

    /**
     * Reused by every output dequeue on the decode thread, so its contents are only valid until
     * the next polling pass.
     */
    private final MediaCodec.BufferInfo mBufferInfo = new MediaCodec.BufferInfo();
    private MediaCodec.Callback mCallback;

    /**
     * Set by release() on the caller's thread and read by the polling Runnable on the decode
     * thread.
     */
    private boolean isRelease;
    /**
     * Written and read only on the event looper, so no extra synchronization is needed between
     * flush steps and event dispatch.
     */
    private boolean isFlush;


    /**
     * Any IOException from creating the codec propagates to the caller.
     */
    public static VideoDecoder createDecoderByType(@NonNull String type) throws IOException {
        return new VideoDecoder(MediaCodec.createDecoderByType(type));
    }

    private VideoDecoder(@NonNull MediaCodec decoder){
        mDecoder = decoder;
    }

    public void configure(@Nullable MediaFormat format, @Nullable Surface surface, @Nullable MediaCrypto crypto, int flags){
        mDecoder.configure(format, surface, crypto, flags);

    }
    /**
     * May be called only once, and the handler must be non-null, otherwise a RuntimeException is
     * thrown. Sending the callback as a message assigns mCallback on the event looper, and because
     * it is queued before any decode event, handleCallback already sees it.
     */
    public void setCallback(MediaCodec.Callback cb, @NonNull Handler handler){
        if(mEventHandler != null){
            throw new RuntimeException("\u53ea\u5141\u8bb8\u8bbe\u7f6e\u4e00\u6b21");
        }
        if(handler == null){
            throw new RuntimeException("handler \u4e0d\u5141\u8bb8\u4e3a\u7a7a");
        }

        mEventHandler = new EventHandler(mDecoder,handler.getLooper());
        mEventHandler.sendMessage(Message.obtain(mEventHandler,EVENT_SET_CALLBACK,cb));


        HandlerThread handlerThread = new HandlerThread("decode") {
            @Override
            protected void onLooperPrepared() {
                super.onLooperPrepared();
            }
        };
        handlerThread.start();

        // HandlerThread.getLooper blocks until the new thread has prepared its looper, so the
        // handler is usable immediately.
        mDecodeHandler = new Handler(handlerThread.getLooper());
    }

    /**
     * Starts the codec and, only if setCallback has already run, posts a self-reposting Runnable;
     * each pass does one input and one output dequeue without blocking and then queues itself
     * again behind any other work on the decode looper.
     */
    public final void start() {
        mDecoder.start();
        if(mDecodeHandler != null){

            mDecodeHandler.post(new Runnable() {
                @Override
                public void run() {
                    try {
                    // A negative index, such as INFO_TRY_AGAIN_LATER, means no buffer is free and
                    // nothing is forwarded.
                    int inIndex = mDecoder.dequeueInputBuffer(0);
                    if(inIndex >=0){
                        mEventHandler.sendMessage(Message.obtain(mEventHandler, EVENT_CALLBACK, CB_INPUT_AVAILABLE, inIndex, null));
                    }

                    int outIndex = mDecoder.dequeueOutputBuffer(mBufferInfo,0);
                    if(outIndex>=0){
                        // isFirstFrame is touched only on the decode thread, and the diversion
                        // happens only if a listener is set when the first output buffer appears;
                        // that index then goes to the listener and never to the callback.
                        if(isFirstFrame && onFirstFrameReadyListener!=null){
                            isFirstFrame = false;
                            // 第一幀可用，只是通知
                            mEventHandler.sendMessage(Message.obtain(mEventHandler,EVENT_FIRST_FRAME_READY,outIndex,0,null));
                            // 這幀不做處理，繼續下幀
                            if(!isRelease){
                                mDecodeHandler.post(this);
                            }
                            return;
                        }
                        // A copy of mBufferInfo is passed with each output message, since the
                        // next dequeue on the decode thread overwrites mBufferInfo.
                        MediaCodec.BufferInfo info = new MediaCodec.BufferInfo();
                        info.set(mBufferInfo.offset, mBufferInfo.size, mBufferInfo.presentationTimeUs, mBufferInfo.flags);
                        // arg1 carries the callback kind and arg2 the output buffer index.
                        mEventHandler.sendMessage(Message.obtain(mEventHandler, EVENT_CALLBACK, CB_OUTPUT_AVAILABLE, outIndex, info));
                    } else if(outIndex == MediaCodec.INFO_OUTPUT_FORMAT_CHANGED){
                        // changed format
                        mEventHandler.sendMessage(Message.obtain(mEventHandler, EVENT_CALLBACK, CB_OUTPUT_FORMAT_CHANGE,0,mDecoder.getOutputFormat()));
                    }
                    } catch (MediaCodec.CodecException e) {
                        // Returning without re-posting stops polling after the first
                        // CodecException; the error is still dropped by handleCallback if a flush
                        // is in progress.
                        mEventHandler.sendMessage(Message.obtain(mEventHandler, EVENT_CALLBACK, CB_ERROR, 0, e));
                        return;
                    }
                    // The loop ends through isRelease, which release() sets, or on a codec error.
                    if(!isRelease){
                        mDecodeHandler.post(this);
                    }
                }
            });
        }
    }

    /**
     * Needs setCallback first. isFlush is set on the event looper so queued events are dropped.
     * The codec flush then runs on the decode thread between polling passes, and isFlush is
     * cleared on the event looper only after the events queued before the flush.
     */
    public final void flush() {
        mEventHandler.post(new Runnable() {
            @Override
            public void run() {
                isFlush = true;
                mDecodeHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        mDecoder.flush();
                        mEventHandler.post(new Runnable() {
                            @Override
                            public void run() {
                                isFlush = false;
                            }
                        });
                    }
                });
            }
        });
    }

    /**
     * The loop stops at its next check of isRelease, and the looper quit is posted so it runs on
     * the decode thread itself; Looper.quit discards messages still pending there.
     */
    public final void release(){

        isRelease = true;
        if(mDecodeHandler != null){
            mDecodeHandler.post(new Runnable() {
                @Override
                public void run() {
                    mDecodeHandler.getLooper().quit();
                }
            });
        }
    }

    /**
     * Plain pass-throughs to the codec, meant to be used with indices delivered to the callback.
     */
    public final int dequeueInputBuffer(long timeoutUs){
        return mDecoder.dequeueInputBuffer(timeoutUs);
    }
    public final void queueInputBuffer(int index,
                                       int offset, int size, long presentationTimeUs, int flags)
    throws MediaCodec.CryptoException {
        mDecoder.queueInputBuffer(index,offset,size,presentationTimeUs,flags);
    }
    public ByteBuffer getInputBuffer(int index) {
        return mDecoder.getInputBuffer(index);
    }

    public final int dequeueOutputBuffer(
            @NonNull MediaCodec.BufferInfo info, long timeoutUs){
        return mDecoder.dequeueOutputBuffer(info,timeoutUs);
    }

    public ByteBuffer getOutputBuffer(int index) {
        return mDecoder.getOutputBuffer(index);
    }


    public final void releaseOutputBuffer(int index, boolean render){
        mDecoder.releaseOutputBuffer(index,render);
    }

    public final void releaseOutputBuffer(int index, long renderTimestampNs){
        mDecoder.releaseOutputBuffer(index,renderTimestampNs);
    }


    private OnFirstFrameReadyListener onFirstFrameReadyListener;
    /**
     * Cleared once by the decode thread and never set again, so at most one frame is diverted per
     * decoder.
     */
    private boolean isFirstFrame = true;
    public void setOnFirstFrameReadyListener(OnFirstFrameReadyListener listener){
        this.onFirstFrameReadyListener= listener;
    }
    /**
     * Called on the event looper with the codec and the index of the first output buffer.
     */
    public interface OnFirstFrameReadyListener{
        void onFirstFrameReady(MediaCodec mediaCodec, int index);
    }




    /**
     * Runs on the looper of the Handler passed to setCallback, so every callback and listener call
     * happens on that thread.
     */
    private class EventHandler extends Handler {

        private MediaCodec mCodec;

        public EventHandler(MediaCodec codec, @NonNull Looper looper){
            super(looper);
            mCodec = codec;
        }

        @Override
        public void handleMessage(Message msg) {
            switch (msg.what){
                case EVENT_SET_CALLBACK:
                    mCallback = ((MediaCodec.Callback)msg.obj);
                    break;
                case EVENT_CALLBACK:
                    handleCallback(msg);
                    break;
                case EVENT_FIRST_FRAME_READY:
                    // The message is only sent when the listener was non-null at send time; the
                    // field is read again here at dispatch time.
                    onFirstFrameReadyListener.onFirstFrameReady(mCodec, msg.arg1);
                    break;
                default:
                    break;
            }
        }

        /**
         * Events are discarded when no callback is set yet or while a flush is pending, so buffer
         * indices from before a flush never reach the callback.
         */
        private void handleCallback(@NonNull Message msg){
            if(mCallback == null){
                return;
            }
            if(isFlush){
                // 直接丢弃，不往外发送
                return;
            }
            switch (msg.arg1){
                case CB_INPUT_AVAILABLE:
                    mCallback.onInputBufferAvailable(mCodec,msg.arg2);
                    break;
                case CB_OUTPUT_AVAILABLE:
                    mCallback.onOutputBufferAvailable(mCodec,msg.arg2,(MediaCodec.BufferInfo)msg.obj);

                    break;
                case CB_ERROR:
                    mCallback.onError(mCodec, (MediaCodec.CodecException) msg.obj);
                    break;
                case CB_OUTPUT_FORMAT_CHANGE:
                    mCallback.onOutputFormatChanged(mCodec, (MediaFormat) msg.obj);
                    break;

            }
        }
    }


}
