/*
 * Copies bundled assets out to the app's external files directory and reads text assets into
 * strings. The copy walks asset folders recursively and never overwrites a file already present.
 * Each file is written to a temporary name and renamed into place at the end.
 */
package com.gallafen.first.utils;

import android.content.Context;
import android.content.res.AssetManager;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;

public class AssetsUtil {

    public static void copyAssetsFile(Context context, String assetsPath) throws IOException {
        String[] list = context.getAssets().list(assetsPath);
        // An entry that lists children is a folder and is recursed into; an entry with none is
        // copied as a file.
        if (list.length > 0) {
            for (String file : list) {
                copyAssetsFile(context, assetsPath + File.separator + file);
            }
        } else {
            File copyFile = new File(context.getExternalFilesDir(""), assetsPath);
            // 已存在的文件，跳过拷贝
            if (copyFile.exists()) {
                return;
            }
            File parentFile = copyFile.getParentFile();
            if (null != parentFile && !parentFile.exists() && !parentFile.mkdirs()) {
                return;
            }
            // Writing to a .tmp file and renaming it means a half-written copy never sits under
            // the final name. The existence check above can therefore never skip an incomplete
            // file.
            File tmpFile = new File(copyFile.getPath() + ".tmp");
            try (FileOutputStream fos = new FileOutputStream(tmpFile);
                 InputStream open = context.getAssets().open(assetsPath)) {
                byte[] b = new byte[8 * 1024];
                int length;
                while ((length = open.read(b)) != -1) {
                    fos.write(b, 0, length);
                }
                fos.flush();
            }
            if (!tmpFile.renameTo(copyFile)) {
                throw new IOException("Failed to rename " + tmpFile + " to " + copyFile);
            }
        }
    }

    /**
     * Returns an empty string if the asset cannot be opened.
     */
    public static String readAssertResource(Context context, String strAssertFileName) {
        AssetManager assetManager = context.getAssets();

        String strResponse = "";
        try (InputStream ims = assetManager.open(strAssertFileName)) {
            strResponse = getStringFromInputStream(ims);
        } catch (IOException e) {
            e.printStackTrace();
        }
        return strResponse;
    }

    private static String getStringFromInputStream(InputStream inputStream) {
        StringBuilder sb = new StringBuilder();

        try (BufferedReader br = new BufferedReader(new InputStreamReader(inputStream))) {
            String line;
            while ((line = br.readLine()) != null) {
                // readLine() drops line endings, so each line gets "\n" back. Any non-empty result
                // ends with a newline, and CRLF endings become LF.
                sb.append(line).append("\n");
            }
        } catch (IOException e) {
            e.printStackTrace();
        }

        return sb.toString();
    }
}
