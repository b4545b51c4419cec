/*
 * Builds a QR code bitmap without any library. encode picks the smallest version from 1 to 10 that
 * holds the UTF-8 bytes. makeCodewords packs mode, count, data and padding into bits, splits them
 * into blocks, adds Reed-Solomon check bytes and interleaves them. Matrix draws the fixed
 * patterns, lays the bits out in a zigzag, tries all eight masks and keeps the lowest penalty.
 * createQRCodeBitmap then scales the module grid into a square bitmap.
 */
package com.gallafen.first.utils;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.text.TextUtils;

import java.nio.charset.StandardCharsets;

/**
 * 生成二维码图片。内容按字节模式(UTF-8)编码，纠错等级 M，版本 1~10(最多约 210 字节)。
 */
public class QRCodeUtil {

    /**
     * This is the highest version tried. BLOCKS_M and ALIGNMENT have rows only up to this index,
     * so raising it needs rows added to both tables.
     */
    private static final int MAX_VERSION = 10;

    /**
     * 纠错等级 M 下各版本的分组：{每块纠错码字数, 第一组块数, 第一组每块数据码字数, 第二组块数, 第二组每块数据码字数}
     */
    private static final int[][] BLOCKS_M = {
            {},
            {10, 1, 16, 0, 0},
            {16, 1, 28, 0, 0},
            {26, 1, 44, 0, 0},
            {18, 2, 32, 0, 0},
            {24, 2, 43, 0, 0},
            {16, 4, 27, 0, 0},
            {18, 4, 31, 0, 0},
            {22, 2, 38, 2, 39},
            {22, 3, 36, 2, 37},
            {26, 4, 43, 1, 44},
    };

    /**
     * 各版本校正图形的中心坐标
     */
    private static final int[][] ALIGNMENT = {
            {}, {}, {6, 18}, {6, 22}, {6, 26}, {6, 30}, {6, 34},
            {6, 22, 38}, {6, 24, 42}, {6, 26, 46}, {6, 28, 50},
    };

    /**
     * 生成 size x size 的二维码图片(黑色码点、白色底，四周留 2 个码点的空白)。
     * 内容为空或超出容量时返回 null。
     */
    public static Bitmap createQRCodeBitmap(String content, int size) {
        // Empty content or a non-positive size returns null before any encoding.
        if (TextUtils.isEmpty(content) || size <= 0) {
            return null;
        }
        // Each non-ASCII character takes two to four bytes of UTF-8, so it uses capacity faster
        // than ASCII.
        boolean[][] modules = encode(content.getBytes(StandardCharsets.UTF_8));
        if (modules == null) {
            return null;
        }
        int n = modules.length;
        int margin = 2;
        // Whole pixels per module, fitting the grid plus a two-module margin on each side. Version
        // 1 is 21 modules, so size 300 gives 300 / 25 = 12. When size is smaller than that total,
        // the scale floors at 1 and the grid can spill past the bitmap; the bounds checks below
        // clip it.
        int scale = Math.max(1, size / (n + margin * 2));
        // Centers the grid. With n 21, scale 12 and size 300, the offset is (300 - 252) / 2 = 24,
        // and the spare pixels widen the white border. The offset goes negative when the grid is
        // wider than the bitmap.
        int offset = (size - n * scale) / 2;
        int[] pixels = new int[size * size];
        // A new int array is all zero, which is transparent in ARGB, so every pixel is first set
        // to white.
        for (int i = 0; i < pixels.length; i++) {
            pixels[i] = Color.WHITE;
        }
        for (int y = 0; y < n; y++) {
            for (int x = 0; x < n; x++) {
                if (!modules[y][x]) {
                    continue;
                }
                for (int dy = 0; dy < scale; dy++) {
                    int py = offset + y * scale + dy;
                    if (py < 0 || py >= size) continue;
                    for (int dx = 0; dx < scale; dx++) {
                        int px = offset + x * scale + dx;
                        if (px < 0 || px >= size) continue;
                        pixels[py * size + px] = Color.BLACK;
                    }
                }
            }
        }
        Bitmap bitmap = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
        bitmap.setPixels(pixels, 0, size, 0, 0, size, size);
        return bitmap;
    }

    /**
     * 编码为码点矩阵 [y][x]，true 为黑；超出容量返回 null
     */
    static boolean[][] encode(byte[] data) {
        // Versions are tried from smallest to largest and the first that fits is used.
        for (int version = 1; version <= MAX_VERSION; version++) {
            int[] b = BLOCKS_M[version];
            int dataCodewords = b[1] * b[2] + b[3] * b[4];
            // The byte count field takes 8 bits below version 10 and 16 bits from version 10. This
            // changes both the fit test and the header that makeCodewords writes.
            int countBits = version < 10 ? 8 : 16;
            // The data must fit the 4-bit mode, the count field and 8 bits per byte. Version 1 has
            // 16 data codewords, which is 128 bits, so 4 + 8 + 8n <= 128 allows at most 14 bytes.
            if (4 + countBits + data.length * 8 <= dataCodewords * 8) {
                return new Matrix(version).build(makeCodewords(data, version, countBits));
            }
        }
        // Content longer than version 10 can hold gives null, and createQRCodeBitmap passes that
        // null on.
        return null;
    }

    private static byte[] makeCodewords(byte[] data, int version, int countBits) {
        int[] b = BLOCKS_M[version];
        int dataCodewords = b[1] * b[2] + b[3] * b[4];
        // The buffer is exactly the data capacity. encode's fit test guarantees the header and
        // data fit, and the padding below fills it to that length.
        BitBuffer bits = new BitBuffer(dataCodewords * 8);
        bits.append(0x4, 4); // 字节模式
        // The count field holds the byte count in countBits bits, the same width encode used for
        // its check.
        bits.append(data.length, countBits);
        for (byte d : data) {
            bits.append(d & 0xff, 8);
        }
        int capacity = dataCodewords * 8;
        // Adds a terminator of up to four zero bits, cut short when fewer bits remain.
        bits.append(0, Math.min(4, capacity - bits.length)); // 终止符
        // Adds zero bits up to the next byte boundary.
        bits.append(0, (8 - bits.length % 8) % 8);
        // Fills the remaining bytes with two alternating pad values. XORing with both of them
        // swaps pad between 0xEC and 0x11 on each pass.
        for (int pad = 0xEC; bits.length < capacity; pad ^= 0xEC ^ 0x11) {
            bits.append(pad, 8);
        }
        // toBytes returns the buffer's own array, which is exactly dataCodewords bytes long.
        byte[] all = bits.toBytes();

        // 分块并计算纠错码
        int ecc = b[0];
        // Group-one blocks come first, then group-two blocks. In this table, a group-two block
        // always holds one more data codeword than a group-one block.
        int blockCount = b[1] + b[3];
        byte[][] blockData = new byte[blockCount][];
        byte[][] blockEcc = new byte[blockCount][];
        // One generator of degree ecc serves every block, because all blocks have the same number
        // of check codewords.
        byte[] divisor = rsGenerator(ecc);
        int pos = 0;
        for (int i = 0; i < blockCount; i++) {
            int len = i < b[1] ? b[2] : b[4];
            blockData[i] = new byte[len];
            System.arraycopy(all, pos, blockData[i], 0, len);
            pos += len;
            // Each block's check bytes are the remainder of its data divided by the generator.
            blockEcc[i] = rsRemainder(blockData[i], divisor);
        }
        // 交错排列：先数据码字，再纠错码字
        byte[] result = new byte[dataCodewords + ecc * blockCount];
        int k = 0;
        // Data bytes are interleaved by column: byte i of each block in turn, skipping blocks that
        // have run out. For version 8, blocks of 38, 38, 39 and 39 give 38 rounds of four bytes,
        // then one round from only the two longer blocks.
        int maxLen = Math.max(b[2], b[4]);
        for (int i = 0; i < maxLen; i++) {
            for (int j = 0; j < blockCount; j++) {
                if (i < blockData[j].length) {
                    result[k++] = blockData[j][i];
                }
            }
        }
        // Check bytes follow all the data bytes and are interleaved the same way. These blocks are
        // all ecc long, so nothing is skipped.
        for (int i = 0; i < ecc; i++) {
            for (int j = 0; j < blockCount; j++) {
                result[k++] = blockEcc[j][i];
            }
        }
        return result;
    }

    /**
     * Builds the generator polynomial. Coefficients are stored highest power first, leaving out
     * the leading 1. Starting from 1, each pass multiplies in one factor for the next root,
     * beginning at 1.
     */
    private static byte[] rsGenerator(int degree) {
        byte[] result = new byte[degree];
        result[degree - 1] = 1;
        int root = 1;
        for (int i = 0; i < degree; i++) {
            for (int j = 0; j < result.length; j++) {
                result[j] = (byte) gfMultiply(result[j] & 0xff, root);
                if (j + 1 < result.length) {
                    result[j] ^= result[j + 1];
                }
            }
            // The next root is the current one times 2 in the field.
            root = gfMultiply(root, 0x02);
        }
        return result;
    }

    /**
     * Polynomial long division in GF(256). Each data byte XORed with the top remainder byte gives
     * a factor; the remainder shifts left by one byte; then the divisor times that factor is XORed
     * in. The result has divisor.length bytes.
     */
    private static byte[] rsRemainder(byte[] data, byte[] divisor) {
        byte[] result = new byte[divisor.length];
        for (byte b : data) {
            int factor = (b ^ result[0]) & 0xff;
            System.arraycopy(result, 1, result, 0, result.length - 1);
            result[result.length - 1] = 0;
            for (int i = 0; i < result.length; i++) {
                result[i] ^= (byte) gfMultiply(divisor[i] & 0xff, factor);
            }
        }
        return result;
    }

    /**
     * Carry-less multiply of two bytes in GF(256), working through y from its top bit. When z
     * grows past eight bits, the shift-and-XOR with 0x11D brings it back below 256. Both inputs
     * must be in 0 to 255.
     */
    private static int gfMultiply(int x, int y) {
        int z = 0;
        for (int i = 7; i >= 0; i--) {
            z = (z << 1) ^ ((z >>> 7) * 0x11D);
            z ^= ((y >>> i) & 1) * x;
        }
        return z;
    }

    /**
     * Fixed-size bit writer that fills each byte starting from its most significant bit.
     */
    private static class BitBuffer {
        final byte[] bytes;
        int length = 0;

        BitBuffer(int capacityBits) {
            bytes = new byte[(capacityBits + 7) / 8];
        }

        /**
         * Writes the low count bits of value, most significant first. A count of 0 writes nothing.
         */
        void append(int value, int count) {
            for (int i = count - 1; i >= 0; i--) {
                if (((value >>> i) & 1) != 0) {
                    bytes[length >>> 3] |= (byte) (0x80 >>> (length & 7));
                }
                length++;
            }
        }

        byte[] toBytes() {
            return bytes;
        }
    }

    /**
     * Holds the module grid for one version, plus a parallel isFunction grid that marks pattern
     * modules for data placement and masking to skip.
     */
    private static class Matrix {
        final int version;
        final int size;
        final boolean[][] modules;
        final boolean[][] isFunction;

        Matrix(int version) {
            this.version = version;
            // Side length in modules: version 1 is 21, version 10 is 57.
            this.size = version * 4 + 17;
            modules = new boolean[size][size];
            isFunction = new boolean[size][size];
        }

        boolean[][] build(byte[] codewords) {
            // The patterns must be drawn first so isFunction is set before drawCodewords looks for
            // free modules.
            drawFunctionPatterns();
            drawCodewords(codewords);
            // 选择惩罚分最低的掩码
            int bestMask = 0;
            int minPenalty = Integer.MAX_VALUE;
            // Format bits are redrawn for each candidate mask, so the penalty score includes them.
            for (int mask = 0; mask < 8; mask++) {
                applyMask(mask);
                drawFormatBits(mask);
                int penalty = penalty();
                if (penalty < minPenalty) {
                    minPenalty = penalty;
                    bestMask = mask;
                }
                applyMask(mask); // 异或两次即撤销
            }
            // The best mask is applied again. On a tie the lower mask number wins, because only a
            // strictly smaller penalty replaces it.
            applyMask(bestMask);
            drawFormatBits(bestMask);
            return modules;
        }

        /**
         * Every module written through set is marked as a function module, so data placement and
         * masking leave it alone.
         */
        private void set(int x, int y, boolean dark) {
            modules[y][x] = dark;
            isFunction[y][x] = true;
        }

        private void drawFunctionPatterns() {
            // The timing lines on row 6 and column 6 alternate dark and light, starting dark at
            // index 0. The finders drawn next overwrite the ends of these lines.
            for (int i = 0; i < size; i++) {
                set(6, i, i % 2 == 0);
                set(i, 6, i % 2 == 0);
            }
            // Places finders centered three modules in from three corners. Each call also draws
            // the light ring around its finder.
            drawFinder(3, 3);
            drawFinder(size - 4, 3);
            drawFinder(3, size - 4);
            int[] pos = ALIGNMENT[version];
            int n = pos.length;
            for (int i = 0; i < n; i++) {
                for (int j = 0; j < n; j++) {
                    // Skips the three alignment positions that overlap finder corners. Version 7
                    // has positions 6, 22 and 38, so six of the nine patterns are drawn; version 1
                    // has none.
                    if ((i == 0 && j == 0) || (i == 0 && j == n - 1) || (i == n - 1 && j == 0)) {
                        continue;
                    }
                    drawAlignment(pos[i], pos[j]);
                }
            }
            // Writing placeholder format bits marks those modules as function, so drawCodewords
            // skips them.
            drawFormatBits(0); // 先占位，选定掩码后重画
            drawVersion();
        }

        /**
         * Covers a 9x9 square around (x, y): rings at distance 2 and 4 are light and the rest
         * dark. Cells outside the grid are skipped, which clips the outer light ring at the symbol
         * edges.
         */
        private void drawFinder(int x, int y) {
            for (int dy = -4; dy <= 4; dy++) {
                for (int dx = -4; dx <= 4; dx++) {
                    int dist = Math.max(Math.abs(dx), Math.abs(dy));
                    int xx = x + dx, yy = y + dy;
                    if (xx >= 0 && xx < size && yy >= 0 && yy < size) {
                        set(xx, yy, dist != 2 && dist != 4);
                    }
                }
            }
        }

        /**
         * Draws a 5x5 pattern: a dark center, a light ring at distance 1 and a dark outer ring.
         * There is no bounds check, but every position in ALIGNMENT keeps the pattern inside the
         * grid.
         */
        private void drawAlignment(int x, int y) {
            for (int dy = -2; dy <= 2; dy++) {
                for (int dx = -2; dx <= 2; dx++) {
                    set(x + dx, y + dy, Math.max(Math.abs(dx), Math.abs(dy)) != 1);
                }
            }
        }

        /**
         * Builds 15 format bits: the mask number, then a 10-bit remainder from the shift-and-XOR
         * loop with 0x537, all XORed with 0x5412. For mask 0 the data and remainder are both 0, so
         * the bits equal 0x5412.
         */
        private void drawFormatBits(int mask) {
            int data = mask; // 纠错等级 M 的格式位为 00
            int rem = data;
            for (int i = 0; i < 10; i++) {
                rem = (rem << 1) ^ ((rem >>> 9) * 0x537);
            }
            int bits = (data << 10 | rem) ^ 0x5412;
            // The first copy runs around the top-left finder and skips row 6 and column 6, which
            // hold the timing lines.
            for (int i = 0; i <= 5; i++) set(8, i, bit(bits, i));
            set(8, 7, bit(bits, 6));
            set(8, 8, bit(bits, 7));
            set(7, 8, bit(bits, 8));
            for (int i = 9; i < 15; i++) set(14 - i, 8, bit(bits, i));
            // The second copy puts bits 0 to 7 along row 8 at the right edge and bits 8 to 14 down
            // column 8 at the bottom.
            for (int i = 0; i < 8; i++) set(size - 1 - i, 8, bit(bits, i));
            for (int i = 8; i < 15; i++) set(8, size - 15 + i, bit(bits, i));
            set(8, size - 8, true);
        }

        /**
         * From version 7 up, 18 version bits are drawn: the version in the top six bits and a
         * 12-bit remainder from 0x1F25. They form a 3x6 block beside the top-right finder and its
         * mirror beside the bottom-left finder.
         */
        private void drawVersion() {
            if (version < 7) {
                return;
            }
            int rem = version;
            for (int i = 0; i < 12; i++) {
                rem = (rem << 1) ^ ((rem >>> 11) * 0x1F25);
            }
            int bits = version << 12 | rem;
            for (int i = 0; i < 18; i++) {
                boolean b = bit(bits, i);
                int a = size - 11 + i % 3;
                int c = i / 3;
                set(a, c, b);
                set(c, a, b);
            }
        }

        /**
         * Places bits most significant first, in two-column strips from the right edge, going up
         * and down in turn. Column 6 is skipped by moving that strip to columns 5 and 4. Any
         * modules left after the last bit stay light before masking.
         */
        private void drawCodewords(byte[] data) {
            int i = 0;
            for (int right = size - 1; right >= 1; right -= 2) {
                if (right == 6) {
                    right = 5;
                }
                for (int vert = 0; vert < size; vert++) {
                    for (int j = 0; j < 2; j++) {
                        int x = right - j;
                        boolean upward = ((right + 1) & 2) == 0;
                        int y = upward ? size - 1 - vert : vert;
                        if (!isFunction[y][x] && i < data.length * 8) {
                            modules[y][x] = bit(data[i >>> 3], 7 - (i & 7));
                            i++;
                        }
                    }
                }
            }
        }

        /**
         * Flips each non-function module where the mask condition for its (x, y) holds. Any mask
         * number above 6 uses the default formula.
         */
        private void applyMask(int mask) {
            for (int y = 0; y < size; y++) {
                for (int x = 0; x < size; x++) {
                    boolean invert;
                    switch (mask) {
                        case 0: invert = (x + y) % 2 == 0; break;
                        case 1: invert = y % 2 == 0; break;
                        case 2: invert = x % 3 == 0; break;
                        case 3: invert = (x + y) % 3 == 0; break;
                        case 4: invert = (x / 3 + y / 2) % 2 == 0; break;
                        case 5: invert = x * y % 2 + x * y % 3 == 0; break;
                        case 6: invert = (x * y % 2 + x * y % 3) % 2 == 0; break;
                        default: invert = ((x + y) % 2 + x * y % 3) % 2 == 0; break;
                    }
                    // Function modules are never flipped, so the timing lines, finders and format
                    // bits stay as drawn.
                    if (invert && !isFunction[y][x]) {
                        modules[y][x] = !modules[y][x];
                    }
                }
            }
        }

        /**
         * 简化的惩罚分：同色连续码点、2x2 同色块、黑白比例
         */
        private int penalty() {
            int result = 0;
            for (int a = 0; a < size; a++) {
                // Scans row a and column a in the same pass. A same-color run of five or more adds
                // its length minus 2, so a run of 7 adds 5.
                int runRow = 1, runCol = 1;
                for (int b = 1; b < size; b++) {
                    if (modules[a][b] == modules[a][b - 1]) {
                        runRow++;
                    } else {
                        if (runRow >= 5) result += runRow - 2;
                        runRow = 1;
                    }
                    if (modules[b][a] == modules[b - 1][a]) {
                        runCol++;
                    } else {
                        if (runCol >= 5) result += runCol - 2;
                        runCol = 1;
                    }
                }
                // Runs that reach the end of a row or column are scored here, because the loop
                // scores a run only when the color changes.
                if (runRow >= 5) result += runRow - 2;
                if (runCol >= 5) result += runCol - 2;
            }
            int dark = 0;
            for (int y = 0; y < size; y++) {
                for (int x = 0; x < size; x++) {
                    if (modules[y][x]) dark++;
                    // Each 2x2 block of one color adds 3, and overlapping blocks each count.
                    if (x > 0 && y > 0) {
                        boolean c = modules[y][x];
                        if (c == modules[y][x - 1] && c == modules[y - 1][x] && c == modules[y - 1][x - 1]) {
                            result += 3;
                        }
                    }
                }
            }
            int total = size * size;
            // Adds 10 times (ceil(|20 * dark - 10 * total| / total) - 1), never less than 0. With
            // 441 modules and 260 dark, |5200 - 4410| = 790, ceil(790 / 441) = 2, and 2 - 1 = 1,
            // which adds 10.
            int k = (Math.abs(dark * 20 - total * 10) + total - 1) / total - 1;
            result += Math.max(0, k) * 10;
            return result;
        }

        /**
         * Returns bit i of x, counting from the least significant bit.
         */
        private static boolean bit(int x, int i) {
            return ((x >>> i) & 1) != 0;
        }
    }
}
