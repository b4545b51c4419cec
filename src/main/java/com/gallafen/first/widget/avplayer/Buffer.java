package com.gallafen.first.widget.avplayer;

import java.nio.ByteBuffer;

/**
 * One decoded output buffer waiting in PlayerImpl2's queues: the codec's buffer index, the bytes
 * still to be written (audio) and the presentation time in microseconds. mBuffer is fetched from
 * the codec only when the audio is written.
 */
class Buffer {
    int index;
    ByteBuffer mBuffer;
    long pts;
    int size;

    static Buffer obtain(int index, int size, long pts) {
        Buffer buffer = new Buffer();
        buffer.index = index;
        buffer.size = size;
        buffer.pts = pts;
        return buffer;
    }
}
