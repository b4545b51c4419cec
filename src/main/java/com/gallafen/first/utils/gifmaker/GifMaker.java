/*
 * Encodes a list of Bitmaps into a GIF89a file that loops forever, working on a background thread.
 * makeGifInThread copies the list and runs makeGif on a new thread. makeGif writes the header, the
 * screen descriptor and the looping extension. For each frame it scales the bitmap to the first
 * frame's size if needed, reads the pixels into one shared buffer and calls writeFrame. writeFrame
 * builds a 256-entry local palette from the frame's most frequent 15-bit colors, turns pixels into
 * palette indices and passes them to LzwEncoder, which packs variable-width codes into 255-byte
 * sub-blocks. Success is posted to the main thread; on failure the output file is deleted.
 */
package com.gallafen.first.utils.gifmaker;

import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 把一组 Bitmap 编码成循环播放的 GIF 文件。
 * 每帧使用自己的颜色表：颜色先降到每通道 5 位，取出现最多的 256 种作为调色板，再用 LZW 压缩。
 */
public class GifMaker {

    /**
     * Only success is reported; a failed run produces no callback.
     */
    public interface OnGifMakerListener {
        /**
         * 在主线程回调，path 为生成的 GIF 文件
         */
        void onMakeGifSucceed(String path);
    }

    /**
     * 每帧显示时长，毫秒
     */
    private final int delay;

    /**
     * @param delay 每帧显示时长(毫秒)
     */
    public GifMaker(int delay) {
        // Milliseconds; writeFrame turns this into hundredths of a second, at least 1.
        this.delay = delay;
    }

    /**
     * 在子线程中生成 GIF，成功后在主线程回调；失败时只打印异常并删除不完整的文件。
     */
    public void makeGifInThread(final List<Bitmap> bitmaps, final String outPath, final OnGifMakerListener listener) {
        // Shallow copy: later changes to the caller's list don't reach the worker, but the Bitmaps
        // are shared and must not be recycled during encoding.
        final List<Bitmap> frames = new ArrayList<>(bitmaps);
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    // An empty list, an I/O error or a runtime error from the Bitmap calls all end
                    // in the catch below.
                    makeGif(frames, outPath);
                    if (listener != null) {
                        new Handler(Looper.getMainLooper()).post(new Runnable() {
                            @Override
                            public void run() {
                                listener.onMakeGifSucceed(outPath);
                            }
                        });
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    // Removes a partly written file so a failed run leaves no truncated GIF at
                    // outPath.
                    new File(outPath).delete();
                }
            }
        }, "GifMaker").start();
    }

    private void makeGif(List<Bitmap> bitmaps, String outPath) throws IOException {
        if (bitmaps.isEmpty()) {
            throw new IOException("no frames");
        }
        // The first frame fixes the canvas size; any other size is scaled to it.
        int width = bitmaps.get(0).getWidth();
        int height = bitmaps.get(0).getHeight();
        File file = new File(outPath);
        File parent = file.getParentFile();
        if (parent != null && !parent.exists()) {
            parent.mkdirs();
        }
        try (OutputStream out = new BufferedOutputStream(new FileOutputStream(file))) {
            writeString(out, "GIF89a");
            // 逻辑屏幕描述符：无全局颜色表
            writeShort(out, width);
            writeShort(out, height);
            // Packed byte 0 means no global color table, so every frame must carry a local one;
            // background index and aspect ratio follow as 0.
            out.write(0x00);
            out.write(0);
            out.write(0);
            // NETSCAPE2.0 扩展：无限循环
            out.write(0x21);
            out.write(0xff);
            out.write(11);
            writeString(out, "NETSCAPE2.0");
            // Sub-block of 3 bytes: id 1, then loop count 0 (repeat forever), then the block
            // terminator.
            out.write(3);
            out.write(1);
            writeShort(out, 0);
            out.write(0);

            // One buffer for all frames; each getPixels call overwrites all width*height entries.
            int[] pixels = new int[width * height];
            for (Bitmap bitmap : bitmaps) {
                Bitmap frame = bitmap;
                if (frame.getWidth() != width || frame.getHeight() != height) {
                    frame = Bitmap.createScaledBitmap(bitmap, width, height, true);
                }
                frame.getPixels(pixels, 0, width, 0, 0, width, height);
                // Only the scaled copy made here is recycled; the caller's bitmap never is.
                if (frame != bitmap) {
                    frame.recycle();
                }
                writeFrame(out, pixels, width, height);
            }
            out.write(0x3b);
        }
    }

    /**
     * Alpha is dropped and no transparent index is set, so transparent pixels come out in their
     * RGB color.
     */
    private void writeFrame(OutputStream out, int[] pixels, int width, int height) throws IOException {
        // 统计 15 位颜色出现次数
        int[] counts = new int[1 << 15];
        for (int p : pixels) {
            // 32768 counters, one per 15-bit color.
            counts[to15(p)]++;
        }
        int used = 0;
        for (int c : counts) {
            if (c > 0) used++;
        }
        Integer[] colors = new Integer[used];
        int n = 0;
        for (int i = 0; i < counts.length; i++) {
            if (counts[i] > 0) colors[n++] = i;
        }
        // Most frequent first; the sort of objects is stable, so ties keep ascending color order.
        // Subtraction can't overflow because counts are non-negative and bounded by the pixel
        // count.
        Arrays.sort(colors, (a, b) -> counts[b] - counts[a]);
        int paletteSize = Math.min(256, used);
        // Always 256 entries, as the descriptor declares; unused slots stay 0 (black).
        int[] palette = new int[256];
        for (int i = 0; i < paletteSize; i++) {
            palette[i] = expand15(colors[i]);
        }
        // 每种 15 位颜色对应的调色板下标
        int[] map = new int[1 << 15];
        // -1 marks colors not in the top 256; each is resolved once on first use and cached.
        Arrays.fill(map, -1);
        for (int i = 0; i < paletteSize; i++) {
            map[colors[i]] = i;
        }
        byte[] indexed = new byte[pixels.length];
        for (int i = 0; i < pixels.length; i++) {
            int c = to15(pixels[i]);
            int idx = map[c];
            if (idx < 0) {
                idx = nearest(palette, paletteSize, expand15(c));
                map[c] = idx;
            }
            // Indices 128..255 become negative bytes; LzwEncoder masks them back with 0xff.
            indexed[i] = (byte) idx;
        }

        // 图形控制扩展：帧间隔(1/100秒)
        out.write(0x21);
        out.write(0xf9);
        out.write(4);
        // Disposal method 1 (leave the frame in place), no transparency flag.
        out.write(0x04); // 处置方式：保留
        // 100 ms gives 10; anything under 5 ms rounds to 0 and is raised to 1.
        writeShort(out, Math.max(1, Math.round(delay / 10f)));
        out.write(0);
        out.write(0);

        // 图像描述符 + 局部颜色表(256色)
        out.write(0x2c);
        writeShort(out, 0);
        writeShort(out, 0);
        writeShort(out, width);
        writeShort(out, height);
        // Local table flag plus size field 7, meaning 2^(7+1) = 256 entries; not interlaced.
        out.write(0x80 | 7);
        for (int i = 0; i < 256; i++) {
            int c = palette[i];
            out.write((c >> 16) & 0xff);
            out.write((c >> 8) & 0xff);
            out.write(c & 0xff);
        }
        new LzwEncoder(indexed).encode(out);
    }

    private static int to15(int argb) {
        // Keeps the top 5 bits of each channel: 0xFFFF8000 gives r 31, g 16, b 0, so 0x7E00.
        return (((argb >> 19) & 0x1f) << 10) | (((argb >> 11) & 0x1f) << 5) | ((argb >> 3) & 0x1f);
    }

    private static int expand15(int c) {
        // Sets bit 2 to land mid-bucket: 31 becomes 252, 0 becomes 4.
        int r = ((c >> 10) & 0x1f) << 3 | 4;
        int g = ((c >> 5) & 0x1f) << 3 | 4;
        int b = (c & 0x1f) << 3 | 4;
        return (r << 16) | (g << 8) | b;
    }

    private static int nearest(int[] palette, int size, int rgb) {
        int r = (rgb >> 16) & 0xff, g = (rgb >> 8) & 0xff, b = rgb & 0xff;
        int best = 0;
        int bestDist = Integer.MAX_VALUE;
        for (int i = 0; i < size; i++) {
            int c = palette[i];
            int dr = ((c >> 16) & 0xff) - r, dg = ((c >> 8) & 0xff) - g, db = (c & 0xff) - b;
            int d = dr * dr + dg * dg + db * db;
            // Strict less-than keeps the earlier, more frequent entry on ties.
            if (d < bestDist) {
                bestDist = d;
                best = i;
            }
        }
        return best;
    }

    private static void writeShort(OutputStream out, int value) throws IOException {
        // GIF integers are little-endian.
        out.write(value & 0xff);
        out.write((value >> 8) & 0xff);
    }

    private static void writeString(OutputStream out, String s) throws IOException {
        for (int i = 0; i < s.length(); i++) {
            out.write((byte) s.charAt(i));
        }
    }

    /**
     * GIF 的 LZW 压缩(8 位像素，码长 9~12 位，码表满时输出清除码)
     */
    private static class LzwEncoder {
        /**
         * Pixels are full 8-bit indices, so codes start at 9 bits.
         */
        private static final int MIN_CODE_SIZE = 8;
        private static final int MAX_CODE = 4096;

        private final byte[] data;
        private final byte[] block = new byte[255];
        private int blockLen = 0;
        /**
         * Pending bits, least significant first; fewer than 8 remain between writeCode calls.
         */
        private int bitBuffer = 0;
        private int bitCount = 0;

        LzwEncoder(byte[] data) {
            this.data = data;
        }

        void encode(OutputStream out) throws IOException {
            out.write(MIN_CODE_SIZE);
            final int clearCode = 1 << MIN_CODE_SIZE;
            final int endCode = clearCode + 1;
            // 字典：(前缀码 << 8 | 字节) -> 码
            int[] table = new int[MAX_CODE << 8];
            // Key is prefix code (below 4096) times 256 plus the next byte, hence 4096*256 slots.
            Arrays.fill(table, -1);
            // 0..255 are literals, 256 is clear, 257 is end; new strings start at 258.
            int nextCode = endCode + 1;
            int codeSize = MIN_CODE_SIZE + 1;

            // The stream opens with a clear code so the decoder starts from a fresh table.
            writeCode(out, clearCode, codeSize);
            if (data.length > 0) {
                int prefix = data[0] & 0xff;
                for (int i = 1; i < data.length; i++) {
                    int k = data[i] & 0xff;
                    int key = (prefix << 8) | k;
                    int code = table[key];
                    if (code >= 0) {
                        prefix = code;
                        continue;
                    }
                    // The longest match ends here: emit it, then add match+k as a new entry.
                    writeCode(out, prefix, codeSize);
                    if (nextCode < MAX_CODE) {
                        table[key] = nextCode++;
                        // Adding entry 512 makes nextCode 513 > 512, so later codes use 10 bits.
                        if (nextCode > (1 << codeSize) && codeSize < 12) {
                            codeSize++;
                        }
                    } else {
                        // Table full: the clear code, written at the current width, resets both
                        // sides to 9 bits and an empty table.
                        writeCode(out, clearCode, codeSize);
                        Arrays.fill(table, -1);
                        nextCode = endCode + 1;
                        codeSize = MIN_CODE_SIZE + 1;
                    }
                    // The unmatched byte begins the next string.
                    prefix = k;
                }
                writeCode(out, prefix, codeSize);
                // 解码端读到最后一个码时会再加一个表项，码长可能随之增加
                if (nextCode == (1 << codeSize) && codeSize < 12) {
                    codeSize++;
                }
            }
            writeCode(out, endCode, codeSize);
            if (bitCount > 0) {
                // Leftover bits are padded with zero high bits.
                addByte(out, bitBuffer & 0xff);
            }
            flushBlock(out);
            // A zero-length block ends the image data.
            out.write(0);
        }

        private void writeCode(OutputStream out, int code, int codeSize) throws IOException {
            // At most 7 pending bits plus a 12-bit code, so the buffer fits in an int.
            bitBuffer |= code << bitCount;
            bitCount += codeSize;
            while (bitCount >= 8) {
                addByte(out, bitBuffer & 0xff);
                bitBuffer >>>= 8;
                bitCount -= 8;
            }
        }

        private void addByte(OutputStream out, int b) throws IOException {
            block[blockLen++] = (byte) b;
            // Flushed when full, so a length byte never exceeds 255.
            if (blockLen == 255) {
                flushBlock(out);
            }
        }

        private void flushBlock(OutputStream out) throws IOException {
            if (blockLen > 0) {
                out.write(blockLen);
                out.write(block, 0, blockLen);
                blockLen = 0;
            }
        }
    }
}
