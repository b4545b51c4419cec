/*
 * Static helpers: regex checks for phone numbers and letters-and-digits, an EditText input filter,
 * a substring position search, and a thumbnail loader. The loader reads the image bounds first,
 * subsamples, scales, and can center-crop.
 */
package com.gallafen.first.utils;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextUtils;
import android.widget.EditText;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Pattern;

public class Util {

    /**
     * Both patterns are anchored and used with matches(), so the whole string must fit.
     */
    private static final Pattern MOBILE_PATTERN = Pattern.compile("^1[3-9]\\d{9}$");
    private static final Pattern ALPHA_NUMERIC_PATTERN = Pattern.compile("^[A-Za-z0-9]+$");
    // 标点、符号等特殊字符
    private static final Pattern SPECIAL_CHAR_PATTERN = Pattern.compile("[^a-zA-Z0-9\\u4E00-\\u9FA5]");

    /**
     * 中国大陆手机号：1开头，第二位3-9，共11位数字
     */
    public static boolean isValidChineseMobileNumber(String phone) {
        return !TextUtils.isEmpty(phone) && MOBILE_PATTERN.matcher(phone).matches();
    }

    /**
     * 只由字母和数字组成
     */
    public static boolean isAlphaNumeric(String str) {
        return !TextUtils.isEmpty(str) && ALPHA_NUMERIC_PATTERN.matcher(str).matches();
    }

    /**
     * 禁止输入空格和特殊字符(只允许中文、字母、数字)，并限制最大长度
     */
    public static void setEditTextInhibitInputSpeChat(EditText editText, int maxLength) {
        InputFilter filter = new InputFilter() {
            @Override
            public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
                // If any character in the inserted chunk is outside letters, digits and the CJK
                // range, the whole chunk is rejected, so pasting "ab c" inserts nothing. Returning
                // null keeps the input as typed.
                if (SPECIAL_CHAR_PATTERN.matcher(source.subSequence(start, end)).find()) {
                    return "";
                }
                return null;
            }
        };
        // setFilters replaces any filters set earlier, including a maxLength from XML, which is
        // why the length limit is added here.
        editText.setFilters(new InputFilter[]{filter, new InputFilter.LengthFilter(maxLength)});
    }

    /**
     * child 在 parent 中每次出现的位置(从前往后)，没有出现时返回空列表
     */
    public static List<Integer> getChildIndexFromString(String parent, String child) {
        List<Integer> indexList = new ArrayList<>();
        // An empty child gives an empty list, since it would match at every position without
        // advancing. A null argument throws.
        int index = child.isEmpty() ? -1 : parent.indexOf(child);
        while (index != -1) {
            indexList.add(index);
            // Searching resumes after the match just found, so matches never overlap: "aa" in
            // "aaaa" gives 0 and 2.
            index = parent.indexOf(child, index + child.length());
        }
        return indexList;
    }

    /**
     * 读取图片文件的缩略图：按目标尺寸采样解码后缩放；crop 为 true 时缩放到覆盖目标尺寸再居中裁剪，
     * 否则等比缩放到目标尺寸以内。读取失败返回 null。
     */
    public static Bitmap extractThumbNail(final String path, final int height, final int width, final boolean crop) {
        // An empty path or a non-positive target size returns null before the file is touched.
        if (TextUtils.isEmpty(path) || height <= 0 || width <= 0) {
            return null;
        }
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        // A bounds-only decode returns no pixels but sets outWidth and outHeight. Non-positive
        // values mean the file could not be read as an image.
        if (options.outWidth <= 0 || options.outHeight <= 0) {
            return null;
        }

        final double beY = options.outHeight * 1.0 / height;
        final double beX = options.outWidth * 1.0 / width;
        // The ratio is truncated. With crop, the smaller ratio keeps both sides at least the
        // target size; without crop, the larger ratio makes the image fit. For 4000x3000 into
        // 400x400 the ratios are 7.5 and 10, so crop samples by 7 and fit by 10. The decoder may
        // round the sample size down to a power of two.
        options.inSampleSize = (int) (crop ? (Math.min(beY, beX)) : (Math.max(beY, beX)));
        if (options.inSampleSize <= 1) {
            options.inSampleSize = 1;
        }

        int newHeight = height;
        int newWidth = width;
        if (crop) {
            // For crop, the side with the smaller ratio gets its target and the other side scales
            // with the aspect ratio. 4000x3000 into 400x400 keeps height 400 and makes width 533.
            if (beY > beX) {
                newHeight = (int) (newWidth * 1.0 * options.outHeight / options.outWidth);
            } else {
                newWidth = (int) (newHeight * 1.0 * options.outWidth / options.outHeight);
            }
        } else {
            // For fit, the side with the larger ratio gets its target and the other side shrinks,
            // so the same image becomes 400 wide and 300 high.
            if (beY < beX) {
                newHeight = (int) (newWidth * 1.0 * options.outHeight / options.outWidth);
            } else {
                newWidth = (int) (newHeight * 1.0 * options.outWidth / options.outHeight);
            }
        }
        // Very thin images can truncate a side to 0, so each side is floored at 1.
        newHeight = Math.max(newHeight, 1);
        newWidth = Math.max(newWidth, 1);

        options.inJustDecodeBounds = false;
        Bitmap bm = BitmapFactory.decodeFile(path, options);
        if (bm == null) {
            return null;
        }

        // createScaledBitmap can return the source bitmap when the size already matches, so the
        // source is recycled only when a new bitmap was made.
        Bitmap scale = Bitmap.createScaledBitmap(bm, newWidth, newHeight, true);
        if (scale != bm) {
            bm.recycle();
        }
        if (!crop) {
            return scale;
        }

        // Center crop: each offset is half the excess on its axis, floored at 0 when the scaled
        // image is smaller. 533x400 into 400x400 starts at x 66 with a 400x400 window.
        Bitmap cropped = Bitmap.createBitmap(scale, Math.max(0, (scale.getWidth() - width) >> 1),
                Math.max(0, (scale.getHeight() - height) >> 1), Math.min(width, scale.getWidth()), Math.min(height, scale.getHeight()));
        if (cropped != scale) {
            scale.recycle();
        }
        return cropped;
    }
}
