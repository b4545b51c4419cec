/*
 * Extracts small preview frames from a video. It selects the first video track and seeks through
 * it in steps of one sixth of its duration. Each sampled sync frame is decoded into a
 * SurfaceTexture, drawn through an external-texture shader into a 100x100 offscreen pbuffer, and
 * read back into a Bitmap; batches of Bitmaps are posted to the listener on the main thread. All
 * setup and decoding run in a fixed order on the "decode" thread that startDecode starts, with the
 * EGL context current there. onFrameAvailable runs on a separate "render" HandlerThread and
 * signals the decode thread through syncDrawFrame. Any setup or decode exception releases
 * resources and reports onError.
 */
package com.gallafen.first.utils;

import android.graphics.Bitmap;
import android.graphics.SurfaceTexture;
import android.media.MediaCodec;
import android.media.MediaExtractor;
import android.media.MediaFormat;
import android.net.Uri;
import android.opengl.EGL14;
import android.opengl.EGLConfig;
import android.opengl.EGLContext;
import android.opengl.EGLDisplay;
import android.opengl.EGLSurface;
import android.opengl.GLES11Ext;
import android.opengl.GLES31;
import android.opengl.Matrix;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.view.Surface;

import com.gallafen.first.MyApplication;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.FloatBuffer;
import java.util.ArrayList;
import java.util.List;

//视频抽帧器
public class VideoFrameDecoder implements SurfaceTexture.OnFrameAvailableListener {

    /**
     * Moves each vertex by aMatrix and maps its texture coordinate through stMatrix, passing only
     * the xy of the result to the fragment stage.
     */
    private static final String VERTEX_SHADER =
            "uniform mat4 aMatrix;" +
            "uniform mat4 stMatrix;" +
            "attribute vec4 aPosition;" +
            "attribute vec4 aTextureCoordinates;" +
            "varying vec2 vTextureCoordinates;" +

            "void main() {" +
            "    gl_Position = aMatrix * aPosition;" +
            "    vTextureCoordinates = (stMatrix * aTextureCoordinates).xy;" +
            "}"
            ;

    /**
     * Samples the external OES texture that a SurfaceTexture fills. The extension directive ends
     * with a newline because a preprocessor line must stand alone, while the other lines are
     * joined with no breaks.
     */
    private static final String FRAGMENT_SHADER =
            "#extension GL_OES_EGL_image_external : require\n" +

            "precision mediump float;" +

            "varying vec2 vTextureCoordinates;" +
            "uniform samplerExternalOES sTexture;" +

            "void main() {" +
            "    gl_FragColor = texture2D(sTexture, vTextureCoordinates);" +
            "}"
            ;

    //顶点数据
    private final float[] vertexData = {
            -1f, -1f, 0f, 0f, 0f, // 左下角
            1f, -1f, 0f, 1f, 0f, // 右下角
            -1f, 1f, 0f, 0f, 1f, // 左上角
            1f, 1f, 0f, 1f, 1f // 右上角
    };

    private EGLDisplay mEGLDisplay;
    private EGLContext mEGLContext;
    private EGLSurface mEGLSurface;

    private MediaExtractor mMediaExtractor;
    private MediaFormat videoFormat;
    private MediaCodec mediaCodec;
    /**
     * Seek step in microseconds, set to vDuration / 6 with integer division.
     */
    private long frameStepSize;
    private SurfaceTexture mTexture;
    private Surface mSurface;
    private HandlerThread mRenderThread;

    /**
     * Created in the constructor but started only by startDecode; all EGL, GL and codec work
     * happens on it.
     */
    private final Thread cThread;

    private int mProgram;
    private int vWidth, vHeight;

    private long vDuration;
    private int vRotation;

    private final float[] aMatrixV = new float[16];
    private final float[] stMatrixV = new float[16];

    /**
     * Filled by drawFrame on the decode thread; replaced with a new list whenever a batch is
     * handed to the listener.
     */
    private List<Bitmap> bitmaps = new ArrayList<>();

    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    private DecodeListener mListener;

    /**
     * Interleaves 4 vertices of 5 floats each (xyz position, then st texture coordinate), so 20
     * floats or 80 bytes, in native byte order as GL requires.
     */
    private final FloatBuffer vertexBuffer = ByteBuffer.allocateDirect(vertexData.length * 4)
            .order(ByteOrder.nativeOrder())
            .asFloatBuffer()
            .put(vertexData);

    /**
     * Holds one 100x100 RGBA readback: 100 * 100 * 4 = 40,000 bytes, sized to match the pbuffer.
     */
    private ByteBuffer mBitmapBuffer;

    private int aPositionLocation;
    private int aTCLocation;

    /**
     * Lock and flag shared by the render thread, which sets the flag, and the decode thread, which
     * waits on it and clears it.
     */
    private final Object syncDrawFrame = new Object();
    private boolean isFrameAvailable = false;

    public VideoFrameDecoder(Uri videoUri) {
        cThread = new Thread("decode") {
            @Override
            public void run() {
                // Allocated when the thread runs, so each readback reuses this single buffer.
                mBitmapBuffer = ByteBuffer.allocateDirect((100 * 100 * 4))
                        .order(ByteOrder.LITTLE_ENDIAN);
                // The steps must run in this order. The GL calls need the context made current by
                // initEGL, initRender needs mProgram, and initMediaCodec needs the Surface created
                // in initTexture.
                try {
                    //解析，设置
                    parseVideoFormat(videoUri);
                    //初始化 egl
                    initEGL();
                    //初始化 openGL
                    initOpenGLProgram();
                    //渲染
                    initRender();
                    //编解码
                    initMediaCodec();
                } catch (Exception e) {
                    e.printStackTrace();
                    // Frees whatever was created before the failure, then posts onError to the
                    // main thread.
                    release();
                    runOnMain(() -> {
                        if (mListener != null)
                            mListener.onError(e);
                    });
                }
            }
        };
    }

    /**
     * 解析视频文件
     *
     * @throws IOException 解析视频文件错误
     */
    private void parseVideoFormat(Uri videoUri) throws IOException {
        //获取MediaExtractor
        mMediaExtractor = new MediaExtractor();
        mMediaExtractor.setDataSource(MyApplication.appContext, videoUri, null);
        for (int i = 0; i < mMediaExtractor.getTrackCount(); i++) {
            final MediaFormat mediaFormat = mMediaExtractor.getTrackFormat(i);
            final String mime = mediaFormat.getString(MediaFormat.KEY_MIME);
            // Takes the first track whose MIME type contains "video"; later video tracks are
            // ignored.
            if (mime.contains("video")) {
                videoFormat = mediaFormat;
                mMediaExtractor.selectTrack(i);
                break;
            }
        }
        //判断相关信息
        if (null == videoFormat) {
            // Reached when no track matched, so nothing past this point runs.
            throw new RuntimeException("无法解析该视频！");
        }
        //获取其他相关信息
        vWidth = videoFormat.getInteger(MediaFormat.KEY_WIDTH);
        vHeight = videoFormat.getInteger(MediaFormat.KEY_HEIGHT);
        vDuration = videoFormat.getLong(MediaFormat.KEY_DURATION);
        // For a 6,000,000 us video the step is 1,000,000 us. Samples near 0, 1, 2, 3, 4 and 5 s
        // are queued, and when seekTime reaches 6,000,000 the stream is ended. That gives six
        // frames when the duration divides evenly, and one more otherwise.
        frameStepSize = vDuration / 6;
        try {
            // getInteger throws when the key is absent, so a format with no rotation falls back to
            // 0 degrees.
            vRotation = videoFormat.getInteger(MediaFormat.KEY_ROTATION);
        } catch (Exception e) {
            //无旋转信息时按 0 度处理
            vRotation = 0;
        }

        //解析完成回调
        if (mListener != null) {
            // Posted only if a listener was set before the decode thread reached this point.
            runOnMain(() -> mListener.onParseVideo(vDuration, vWidth, vHeight));
        }
    }

    private void initMediaCodec() throws IOException {
        MediaCodec.BufferInfo mFrameInfo = new MediaCodec.BufferInfo();
        mediaCodec = MediaCodec.createDecoderByType(videoFormat.getString(MediaFormat.KEY_MIME));

        // Decoded frames go to mSurface, which feeds the SurfaceTexture, instead of to
        // CPU-readable buffers.
        mediaCodec.configure(videoFormat, mSurface, null, 0);
        mediaCodec.start();

        boolean outputDone = false;
        boolean inputDone = false;
        //定位开始时间
        long seekTime = 0;

        while (!outputDone) {
            if (!inputDone) {
                int inputBufferId = mediaCodec.dequeueInputBuffer(10000);
                if (inputBufferId >= 0) {
                    ByteBuffer inputBuffer = mediaCodec.getInputBuffer(inputBufferId);
                    int chunkSize = mMediaExtractor.readSampleData(inputBuffer, 0);
                    // The sample is read before this check, so the read that happens after the
                    // final seek is dropped. End of stream is queued instead.
                    if (vDuration - seekTime <= 0) {
                        mediaCodec.queueInputBuffer(inputBufferId, 0, 0, 0, MediaCodec.BUFFER_FLAG_END_OF_STREAM);
                        inputDone = true;
                    } else {
                        mediaCodec.queueInputBuffer(inputBufferId, 0, chunkSize, 0, mMediaExtractor.getSampleFlags());
                        // Advances seekTime before seeking, and jumps to the nearest sync frame,
                        // so only keyframes near each step are decoded.
                        mMediaExtractor.seekTo(seekTime += frameStepSize, MediaExtractor.SEEK_TO_CLOSEST_SYNC);
                    }
                }
            }

            int outputBufferId = mediaCodec.dequeueOutputBuffer(mFrameInfo, 10000);
            // The flags come from the last filled BufferInfo. On end of stream, any leftover
            // bitmaps are delivered and all resources are freed.
            if ((mFrameInfo.flags & MediaCodec.BUFFER_FLAG_END_OF_STREAM) != 0) {
                //结束编解码
                if (bitmaps.size() > 0) {
                    // The list is cleared on the main thread after onResult returns, so a listener
                    // must copy the Bitmaps if it keeps them.
                    runOnMain(() -> {
                        if (mListener != null) {
                            mListener.onResult(bitmaps);
                            bitmaps.clear();
                        }
                    });
                }
                release();
                outputDone = true;
            } else if (outputBufferId >= 0) {
                // Passing true renders the buffer to the Surface, which later triggers
                // onFrameAvailable on the render thread.
                mediaCodec.releaseOutputBuffer(outputBufferId, true);
                synchronized (syncDrawFrame) {
                    // The wait times out every 2 s and then checks the flag again. An interrupt is
                    // printed and the wait continues.
                    while (!isFrameAvailable) {
                        try {
                            syncDrawFrame.wait(2000);
                        } catch (InterruptedException e) {
                            e.printStackTrace();
                        }
                    }
                    // Cleared under the lock so the next frame waits for its own signal.
                    isFrameAvailable = false;
                }
                //获取数据
                mTexture.updateTexImage();
                //渲染数据
                drawFrame();
                //抽帧回调判断
                if (bitmaps.size() >= 50) {
                    // Swaps in a fresh list so decoding can keep appending while the main thread
                    // uses and clears the old one.
                    List<Bitmap> temp = bitmaps;
                    bitmaps = new ArrayList<>();
                    runOnMain(() -> {
                        if (mListener != null) {
                            mListener.onResult(temp);
                            temp.clear();
                        }
                    });
                }
            }
        }
    }

    /**
     * Runs on the render thread's looper. It only sets the flag and wakes the waiting decode
     * thread, because updateTexImage must be called on the thread that owns the GL context.
     */
    @Override
    public void onFrameAvailable(SurfaceTexture surfaceTexture) {
        synchronized (syncDrawFrame) {
            isFrameAvailable = true;
            syncDrawFrame.notifyAll();
        }
    }

    /**
     * Sets up an ES 2 context on a 100x100 pbuffer and makes it current on the calling thread.
     * Every later GL call must come from this same thread.
     */
    private void initEGL() {
        //设置 Display
        mEGLDisplay = EGL14.eglGetDisplay(EGL14.EGL_DEFAULT_DISPLAY);
        if (mEGLDisplay == EGL14.EGL_NO_DISPLAY) {
            throw new RuntimeException("不能获取EGL14 Display");
        }

        int[] version = new int[2];
        // Writes the major version into version[0] and the minor version into version[1].
        if (!EGL14.eglInitialize(mEGLDisplay, version, 0, version, 1)) {
            mEGLDisplay = null;
            throw new RuntimeException("初始化EGL14失败");
        }

        //Config 配置
        int[] configAttribs = {
                //设置最小 RGBA 精度，EGL14.EGL_DONT_CARE 自动选择精度
                EGL14.EGL_RED_SIZE, 8, // 最小 R
                EGL14.EGL_GREEN_SIZE, 8, // 最小 G
                EGL14.EGL_BLUE_SIZE, 8, // 最小 B
                EGL14.EGL_ALPHA_SIZE, 8, // 最小 Alpha

                //设置使用 OpenGL ES 2.0
                EGL14.EGL_RENDERABLE_TYPE, EGL14.EGL_OPENGL_ES2_BIT,
                //使用离屏 Pbuffer 表面
                EGL14.EGL_SURFACE_TYPE, EGL14.EGL_PBUFFER_BIT,
                EGL14.EGL_NONE
        };

        //eglChooseConfig 配置选择
        EGLConfig[] configs = new EGLConfig[1];
        int[] numConfigs = new int[1];
        // Asks for at most one config with 8-bit RGBA that supports pbuffers, and uses configs[0].
        if (!EGL14.eglChooseConfig(mEGLDisplay, configAttribs, 0, configs, 0, 1, numConfigs, 0)) {
            throw new RuntimeException("设置EGL配置失败");
        }

        //Context 上下文
        int[] contextAttribs = {
                EGL14.EGL_CONTEXT_CLIENT_VERSION, 2, // OpenGL ES 2.0
                EGL14.EGL_NONE
        };

        //eglCreateContext EGL 上下文创建
        mEGLContext = EGL14.eglCreateContext(mEGLDisplay, configs[0], EGL14.EGL_NO_CONTEXT, contextAttribs, 0);
        if (null == mEGLContext) {
            throw new RuntimeException("创建EGL上下文失败");
        }

        //eglCreatePbufferSurface EGLSurface 创建
        int[] surfaceAttribs = {
                EGL14.EGL_WIDTH, 100,
                EGL14.EGL_HEIGHT, 100,
                EGL14.EGL_NONE
        };
        // The 100x100 size here sets the viewport and the readback size used in drawFrame.
        mEGLSurface = EGL14.eglCreatePbufferSurface(mEGLDisplay, configs[0], surfaceAttribs, 0);
        if (null == mEGLSurface) {
            throw new RuntimeException("创建EGLSurface失败");
        }

        //eglMakeCurrent
        if (!EGL14.eglMakeCurrent(mEGLDisplay, mEGLSurface, mEGLSurface, mEGLContext)) {
            throw new RuntimeException("设置OpenGL上下文到当前线程失败");
        }
    }

    /**
     * Java threads start only once, so decoding cannot be run again on this instance.
     */
    public void startDecode() {
        if (cThread.isAlive()) {
            throw new RuntimeException("release后重新初始化");
        }
        cThread.start();
    }

    /**
     * EGL objects are destroyed only if a context exists, and then the display is terminated. The
     * other resources are released if they were created.
     */
    private void release() {
        //释放资源
        if (null != mEGLContext) {
            if (null != mEGLSurface) {
                EGL14.eglDestroySurface(mEGLDisplay, mEGLSurface);
            }
            if (null != mEGLContext) {
                EGL14.eglDestroyContext(mEGLDisplay, mEGLContext);
            }
            EGL14.eglReleaseThread();
            EGL14.eglTerminate(mEGLDisplay);
        }
        if (mTexture != null) {
            mTexture.release();
        }
        if (mSurface != null) {
            mSurface.release();
        }
        if (mediaCodec != null) {
            mediaCodec.release();
        }
        if (mMediaExtractor != null) {
            mMediaExtractor.release();
        }
        if (mRenderThread != null) {
            mRenderThread.quit();
        }
    }

    /**
     * Links the two shaders and makes the program current, so the attribute and uniform lookups in
     * initRender can run.
     */
    private void initOpenGLProgram() {
        int vertexShader = compileShader(GLES31.GL_VERTEX_SHADER, VERTEX_SHADER);
        int fragmentShader = compileShader(GLES31.GL_FRAGMENT_SHADER, FRAGMENT_SHADER);
        mProgram = GLES31.glCreateProgram();
        if (mProgram == 0) {
            throw new RuntimeException("创建program失败 code: " + GLES31.glGetError());
        }
        GLES31.glAttachShader(mProgram, vertexShader);
        GLES31.glAttachShader(mProgram, fragmentShader);
        GLES31.glLinkProgram(mProgram);

        int[] linked = new int[1];
        GLES31.glGetProgramiv(mProgram, GLES31.GL_LINK_STATUS, linked, 0);
        if (linked[0] == 0) {
            String log = GLES31.glGetProgramInfoLog(mProgram);
            GLES31.glDeleteProgram(mProgram);
            throw new RuntimeException("链接失败 error: " + log);
        }
        GLES31.glUseProgram(mProgram);
    }

    /**
     * Draws the current video texture as a full-screen quad into the pbuffer and turns the pixels
     * into a Bitmap.
     */
    private void drawFrame() {
        //清楚屏幕
        GLES31.glClear(GLES31.GL_COLOR_BUFFER_BIT);
        // 启用顶点数组
        GLES31.glEnableVertexAttribArray(aPositionLocation);
        GLES31.glEnableVertexAttribArray(aTCLocation);
        GLES31.glDrawArrays(GLES31.GL_TRIANGLE_STRIP, 0, 4);

        mBitmapBuffer.rewind();
        // Reads the whole 100x100 pbuffer as RGBA bytes, which copyPixelsFromBuffer takes as
        // ARGB_8888 pixel data.
        GLES31.glReadPixels(0, 0, 100, 100, GLES31.GL_RGBA, GLES31.GL_UNSIGNED_BYTE, mBitmapBuffer);
        Bitmap bitmap = Bitmap.createBitmap(100, 100, Bitmap.Config.ARGB_8888);
        mBitmapBuffer.rewind();
        bitmap.copyPixelsFromBuffer(mBitmapBuffer);

        bitmaps.add(bitmap);

        GLES31.glBindTexture(GLES11Ext.GL_TEXTURE_EXTERNAL_OES, 0);
    }

    /**
     * Sets the GL state that never changes between frames: attribute pointers, matrices and clear
     * color. drawFrame then only draws and reads back.
     */
    private void initRender() {
        aPositionLocation = GLES31.glGetAttribLocation(mProgram, "aPosition");
        aTCLocation = GLES31.glGetAttribLocation(mProgram, "aTextureCoordinates");
        int aMatrixLocation = GLES31.glGetUniformLocation(mProgram, "aMatrix");
        int stMatrixLocation = GLES31.glGetUniformLocation(mProgram, "stMatrix");

        initTexture();

        Matrix.setIdentityM(aMatrixV, 0);
        // Turns the quad about the z axis by the track's rotation in degrees.
        Matrix.rotateM(aMatrixV, 0, vRotation, 0, 0, 1);

        Matrix.setIdentityM(stMatrixV, 0);
        mTexture.getTransformMatrix(stMatrixV);

        //视频宽高
        if (vWidth > vHeight) {
            // Center-crops the wider side to a square. For 1920x1080 it scales s by 0.5625 and
            // shifts by 840 / 2 / 1080 ≈ 0.389 before the scale, so s runs from about 0.219 to
            // 0.781.
            Matrix.scaleM(stMatrixV, 0, vHeight * 1f / vWidth, 1, 1);
            Matrix.translateM(stMatrixV, 0, (vWidth - vHeight) / 2f / vHeight, 0, 0);
        } else if (vHeight > vWidth) {
            // The same crop along t for a portrait video. A square video keeps the full texture.
            Matrix.scaleM(stMatrixV, 0, 1, vWidth * 1f / vHeight, 1);
            Matrix.translateM(stMatrixV, 0, 0, (vHeight - vWidth) / 2f / vWidth, 0);
        }

        //赋值数据
        vertexBuffer.position(0);
        // The stride is 5 floats * 4 bytes = 20; position reads the first 3 floats of each vertex.
        GLES31.glVertexAttribPointer(
                aPositionLocation,
                3,
                GLES31.GL_FLOAT,
                false,
                5 * 4,
                vertexBuffer
        );

        // Starts the texture coordinate attribute at float 3 of each vertex, with the same 20-byte
        // stride.
        vertexBuffer.position(3);
        GLES31.glVertexAttribPointer(
                aTCLocation,
                2,
                GLES31.GL_FLOAT,
                false,
                5 * 4,
                vertexBuffer
        );

        GLES31.glUniformMatrix4fv(aMatrixLocation, 1, false, aMatrixV, 0);
        GLES31.glUniformMatrix4fv(stMatrixLocation, 1, false, stMatrixV, 0);

        // Clear color used by glClear in drawFrame before each draw.
        GLES31.glClearColor(1.0f, 0.0f, 0.0f, 0.0f);
    }

    /**
     * Creates an external texture, wraps it in a SurfaceTexture and Surface for the codec, and
     * starts the render thread for frame callbacks.
     */
    private void initTexture() {
        int[] textures = new int[1];
        GLES31.glGenTextures(1, textures, 0);
        int textureId = textures[0];
        if (0 == textureId) {
            throw new RuntimeException("创建纹理失败");
        }

        GLES31.glBindTexture(GLES11Ext.GL_TEXTURE_EXTERNAL_OES, textureId);
        GLES31.glTexParameterf(GLES11Ext.GL_TEXTURE_EXTERNAL_OES, GLES31.GL_TEXTURE_MIN_FILTER, GLES31.GL_NEAREST);
        GLES31.glTexParameterf(GLES11Ext.GL_TEXTURE_EXTERNAL_OES, GLES31.GL_TEXTURE_MAG_FILTER, GLES31.GL_LINEAR);
        GLES31.glTexParameteri(GLES11Ext.GL_TEXTURE_EXTERNAL_OES, GLES31.GL_TEXTURE_WRAP_S, GLES31.GL_CLAMP_TO_EDGE);
        GLES31.glTexParameteri(GLES11Ext.GL_TEXTURE_EXTERNAL_OES, GLES31.GL_TEXTURE_WRAP_T, GLES31.GL_CLAMP_TO_EDGE);
        GLES31.glBindTexture(GLES11Ext.GL_TEXTURE_EXTERNAL_OES, 0);

        // Leaves the texture bound on unit 0, which the sTexture sampler reads by default.
        GLES31.glActiveTexture(GLES31.GL_TEXTURE0);
        GLES31.glBindTexture(GLES11Ext.GL_TEXTURE_EXTERNAL_OES, textureId);

        mTexture = new SurfaceTexture(textureId);
        mSurface = new Surface(mTexture);

        mRenderThread = new HandlerThread("render");
        mRenderThread.start();
        // Frame callbacks go to the render thread's looper, not to the decode thread, which is
        // blocked in wait.
        mTexture.setOnFrameAvailableListener(this, new Handler(mRenderThread.getLooper()));
    }

    /**
     * 编译着色器（即顶点着色器和片段着色器）
     *
     * @param type GLES31.GL_COMPUTE_SHADER              是计算管线，目前我们只需要 顶点管线 和 片段管线
     *             GLES31.GL_VERTEX_SHADER               是顶点着色器
     *             GLES31.GL_FRAGMENT_SHADER             是片段着色器
     * @param code 着色器源码
     * @return 着色器引用值
     */
    private int compileShader(int type, String code) {
        // 创建shader （"顶点/片段"）
        int shader = GLES31.glCreateShader(type);
        // Zero means no shader object was created.
        if (shader == 0) {
            throw new RuntimeException("着色器创建失败! code: " + GLES31.glGetError());
        }

        // 加载着色器
        GLES31.glShaderSource(shader, code);
        // 编译着色器
        GLES31.glCompileShader(shader);

        // 检测状态
        int[] compiled = new int[1];
        GLES31.glGetShaderiv(shader, GLES31.GL_COMPILE_STATUS, compiled, 0);
        if (compiled[0] == 0) {
            String log = GLES31.glGetShaderInfoLog(shader);
            GLES31.glDeleteShader(shader);
            // Deletes the failed shader and reports both the compile log and the source.
            throw new RuntimeException("着色器编译失败！ error: " + log + code);
        } else {
            return shader;
        }
    }

    /**
     * Every callback is posted to the main looper through runOnMain.
     */
    public interface DecodeListener {
        void onParseVideo(long duration, int width, int height);
        /**
         * The list passed in is cleared right after this returns.
         */
        void onResult(List<Bitmap> bitmaps);
        void onError(Exception ex);
    }

    public void setDecodeListener(DecodeListener decodeListener) {
        mListener = decodeListener;
    }

    /**
     * Runs the runnable on the main thread some time later, not in line with the caller.
     */
    public void runOnMain(Runnable runnable) {
        mainHandler.post(runnable);
    }
}
