/*
 * Sends shares to WeChat and opens the WeChat or QQ apps. A share can carry text, a bitmap, a
 * local image file, a video or a web page, and goes to a chat or to Moments. Every share method
 * first calls judgeCanGo, which creates the single static IWXAPI through getWXAPI and stops with a
 * toast when WeChat is not installed. Only after that check is the shared iwxapi field used to
 * send. Each share wraps a media object in a WXMediaMessage inside a SendMessageToWX.Req, whose
 * scene is the caller's type and whose transaction is the current time in milliseconds. Helpers
 * build file and media-store URIs, decode bitmaps from files or URLs, and PNG-encode thumbnails,
 * recycling source bitmaps as they go.
 */
package com.gallafen.first.utils;

import android.content.ActivityNotFoundException;
import android.content.ComponentName;
import android.content.ContentUris;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXImageObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXTextObject;
import com.tencent.mm.opensdk.modelmsg.WXVideoObject;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.net.URLConnection;

public class WxShareUtil {

   /**
    * Shared by all calls: created on the first getWXAPI and reused afterwards, so the SDK keeps
    * whatever Context that first call supplied.
    */
   private static IWXAPI iwxapi;  //微信Api接口
    /**
     * The same id is used both to create the API and to register the app with WeChat in getWXAPI.
     */
    private static String appId = "YOUR_WECHAT_APP_ID";  //APP_ID

    //分享到朋友圈
    public static int WECHAT_MOMENT = 1;

    //分享到好友会话
    public static int WECHAT_FRIEND = 0;

    /**
     * Creates and registers the API only while the field is null; later calls return the same
     * instance and their context is not used.
     */
    public static IWXAPI getWXAPI(Context context) {
        if (iwxapi == null) {
            iwxapi = WXAPIFactory.createWXAPI(context, appId, false);
            iwxapi.registerApp(appId);

        }

        return iwxapi;
    }


    /**
     * 微信文本分享
     *
     * @param content 分享的内容
     * @param type    分享的方式参数只有两个 一个是 用户分享到微信朋友圈,一个是用户分享到微信会话
     */
    public static void WxTextShare(Context context, String content, int type) {

        // Besides checking for WeChat, judgeCanGo creates iwxapi, which the sendReq at the end of
        // this method depends on.
        if (!judgeCanGo(context)) {
            return;
        }

        //初始化一个 WXTextObject 对象  填写分享的文本内容
        WXTextObject textObj = new WXTextObject();
        textObj.text = content;


        // 用 WXTextObj 对象  初始化一个 WXMediaMessage 对象
        WXMediaMessage mediaMessage = new WXMediaMessage();
        mediaMessage.mediaObject = textObj;
        // The shared text doubles as the message description.
        mediaMessage.description = content;

        // scene ; 0 : 聊天界面 1：朋友圈
        // 构造一个 Req 请求
        SendMessageToWX.Req request = new SendMessageToWX.Req();
        request.transaction = String.valueOf(System.currentTimeMillis());
        request.message = mediaMessage;
        // type goes straight into scene; WECHAT_FRIEND (0) targets a chat and WECHAT_MOMENT (1)
        // targets Moments, and no other value is checked here.
        request.scene = type;
        // 将请求调用 WXApi 的实例发送出去
        iwxapi.sendReq(request);
    }

    /**
     * 微信图片分享
     *
     * @param bmp  分享的Bitmap图片
     * @param type 分享的方式参数只有两个 一个是 用户分享到微信朋友圈,一个是用户分享到微信会话
     */
    public static void WxBitmapShare(Context context, Bitmap bmp, int type) {
        if (!judgeCanGo(context)) {
            return;
        }
        //初始化一个 WXImageObject 对象
        WXImageObject imageObject = new WXImageObject(bmp);
        //用 WXImageObject 对象 初始化一个 WXMediaMessage 对象
        WXMediaMessage mediaMessage = new WXMediaMessage();
        mediaMessage.mediaObject = imageObject;
        //设置缩略图
        Bitmap thumbBmp = Bitmap.createScaledBitmap(bmp, 50, 50, true);
        // The caller's bitmap is recycled as soon as the thumbnail is scaled, so callers must not
        // draw or reuse bmp after this call. A 50x50 bmp is the thumbnail itself and is recycled
        // once it is encoded.
        if (thumbBmp != bmp) {
            bmp.recycle();
        }
        // Passing true makes bmpToByteArray recycle thumbBmp right after PNG encoding, so the byte
        // array is the only copy of the thumbnail that remains.
        mediaMessage.thumbData = bmpToByteArray(thumbBmp, true);
        //创建信息请求
        SendMessageToWX.Req request = new SendMessageToWX.Req();
        request.transaction = String.valueOf(System.currentTimeMillis());
        //请求发送信息
        request.message = mediaMessage;

        request.scene = type;
        //调用微信接口发送信息
        iwxapi.sendReq(request);
    }

    /**
     * WeChat receives only the image path; the bitmap serves solely to build the thumbnail, and it
     * is decoded from path when bmps is null.
     */
    public static void WxBitmapShare(Context context, String path, Bitmap bmps, int type) {
        if (!judgeCanGo(context)) {
            return;
        }
        //初始化一个 WXImageObject 对象
        WXImageObject imageObject = new WXImageObject();
        // The path is handed over unchecked when bmps is given; it is read here only in the bmps
        // == null branch.
        imageObject.setImagePath(path);
        //用 WXImageObject 对象 初始化一个 WXMediaMessage 对象
        WXMediaMessage mediaMessage = new WXMediaMessage();
        mediaMessage.mediaObject = imageObject;
        //设置缩略图，未传入位图时从本地文件读取
        Bitmap thumbBmp;
        if (bmps == null) {
            // convertFileToBitmap returns null for a missing file, an unreadable file, or content
            // that does not decode as an image.
            bmps = WxShareUtil.convertFileToBitmap(path);
            if (bmps == null) {
                Toast.makeText(context, "图片不存在", Toast.LENGTH_SHORT).show();
                return;
            }
            thumbBmp = Bitmap.createScaledBitmap(bmps, 50, 50, true);
        } else {
            thumbBmp = Bitmap.createScaledBitmap(bmps, 100, 100, true);
        }
        // Both branches recycle bmps, including a bitmap the caller passed in. A bitmap read from
        // path gets a 50x50 thumbnail and a passed one gets 100x100. When bmps is null and path
        // does not decode to an image, nothing is sent and a toast says so.
        // A bmps already of the thumbnail's size is the thumbnail itself, recycled once encoded.
        if (thumbBmp != bmps) {
            bmps.recycle();
        }
        mediaMessage.thumbData = bmpToByteArray(thumbBmp, true);
        //创建信息请求
        SendMessageToWX.Req request = new SendMessageToWX.Req();
        request.transaction = String.valueOf(System.currentTimeMillis());
        //请求发送信息
        request.message = mediaMessage;

        request.scene = type;
        //调用微信接口发送信息
        iwxapi.sendReq(request);
    }


    /**
     * 微信视频分享
     *
     * @param videoPath 视频的本地路径
     * @param type      分享的方式参数只有两个 一个是 用户分享到微信朋友圈,一个是用户分享到微信会话
     */
    public static void WxVideoShare(Context context, String videoPath, int type) {
        if (!judgeCanGo(context)) {
            return;
        }
        // 初始化 一个 WXVideoObject，填写url
        WXVideoObject videoObj = new WXVideoObject();
        // The video URL, title and description are fixed strings; videoPath is used only for the
        // thumbnail passed to Util.extractThumbNail with 150, 150, true.
        videoObj.videoUrl = "http://www.qq.com";

        // 用 WXVideoObject 对象初始化一个 WXMediaMessage 对象
        WXMediaMessage mediaMessage = new WXMediaMessage(videoObj);
        mediaMessage.title = "视频标题";
        mediaMessage.description = "视频描述";
        mediaMessage.setThumbImage(Util.extractThumbNail(videoPath, 150, 150, true));
        // 构造一个Req
        SendMessageToWX.Req request = new SendMessageToWX.Req();
        request.transaction = String.valueOf(System.currentTimeMillis());
        request.message = mediaMessage;
        request.scene = type;
        iwxapi.sendReq(request);
    }

    /**
     * Returns a FileProvider content URI and grants WeChat's package read access to it, or null
     * when file is null or missing. getUriForFile throws IllegalArgumentException if the authority
     * or the file's location does not match a provider the app declares.
     */
    public static Uri getFileUri(Context context, File file) {
        Uri imageUri = null;
        if (file != null && file.exists()) {
            imageUri = FileProvider.getUriForFile(context, "com.gallafen.first.fileprovider", file);
            context.grantUriPermission("com.tencent.mm", imageUri, Intent.FLAG_GRANT_READ_URI_PERMISSION);
        }
        return imageUri;
    }

    /**
     * 微信网页链接分享
     *
     * @param video_Url  分享网页链接
     * @param title      分享标题
     * @param desc       分享描述
     * @param img_url    分享缩略图url
     * @param type 分享类型
     * @return 是否已发起分享
     */
    public static boolean WxUrlShare(final Context context, final String video_Url,
                                     final String title,
                                     final String desc,
                                     String img_url, final int type) {
        if (!judgeCanGo(context)) {
            return false;
        }

        // Without a thumbnail URL the page is sent at once. With one, sending waits for Glide, so
        // a true result means only that the share was started, not that it was sent.
        if (TextUtils.isEmpty(img_url)) {
            // 初始化一个 WXWebPageObject对象，填写url
            WXWebpageObject web_Page = new WXWebpageObject();
            web_Page.webpageUrl = video_Url;

            // 用 WXWebPageObject对象 初始化一个WXMediaMessage对象
            WXMediaMessage mediaMessage = new WXMediaMessage(web_Page);
            mediaMessage.title = title;
            mediaMessage.description = desc;

            SendMessageToWX.Req request = new SendMessageToWX.Req();
            request.transaction = String.valueOf(System.currentTimeMillis());

            request.message = mediaMessage;
            request.scene = type;

            iwxapi.sendReq(request);
        } else {
            // Glide loads the image scaled and center-cropped to 150x150, tied to the lifecycle of
            // context, and onResourceReady does the send on the main thread once the image
            // arrives.
            Glide.with(context).load(img_url)
                    .override(150, 150).centerCrop()
                    .into(new CustomTarget<Drawable>() {
                        @Override
                        public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                            // Only a BitmapDrawable yields a Bitmap here; other drawable types,
                            // such as an animated GIF drawable, fall through to the failure toast.
                            if (resource instanceof BitmapDrawable) {
                                BitmapDrawable bitmapDrawable = (BitmapDrawable) resource;

                                // source belongs to Glide and is not recycled here. Only the 50x50
                                // copy scaled from the 150x150 source is recycled, by
                                // bmpToByteArray.
                                Bitmap source = bitmapDrawable.getBitmap();
                                // 初始化一个 WXWebPageObject对象，填写url
                                WXWebpageObject web_Page = new WXWebpageObject();
                                web_Page.webpageUrl = video_Url;

                                // 用 WXWebPageObject对象 初始化一个WXMediaMessage对象
                                WXMediaMessage mediaMessage = new WXMediaMessage(web_Page);
                                mediaMessage.title = title;
                                mediaMessage.description = desc;
                                //设置缩略图
                                Bitmap thumbBmp = Bitmap.createScaledBitmap(source, 50, 50, true);
                                mediaMessage.thumbData = bmpToByteArray(thumbBmp, true);

                                SendMessageToWX.Req request = new SendMessageToWX.Req();
                                request.transaction = String.valueOf(System.currentTimeMillis());
                                //请求发送信息
                                request.message = mediaMessage;
                                request.scene = type;
                                //调用微信接口发送信息
                                iwxapi.sendReq(request);
                            } else {
                                ToastUtils.make("加载缩略图失败！", Toast.LENGTH_SHORT).show();
                            }
                        }

                        // Left empty because no reference to the loaded drawable is kept after
                        // onResourceReady.
                        @Override
                        public void onLoadCleared(Drawable placeholder) {

                        }
                    });
        }

        // Also returned while the thumbnail is still loading, so callers cannot learn from it
        // whether the request went out.
        return true;
    }

    /**
     * 检测是否可以进行微信分享
     *
     * @param context 上下文
     * @return 已安装微信时返回 true
     */
    private static boolean judgeCanGo(Context context) {
        // This is where the share methods create the API, so judgeCanGo must run before any of
        // them touches iwxapi.
        getWXAPI(context); // 初始化IWXAPI
        if (!iwxapi.isWXAppInstalled()) {
            Toast.makeText(context, "请先安装微信应用", Toast.LENGTH_SHORT).show();
            return false;
        }
        return true;
    }

    //---------------获取网络图片------------------//
    public static Bitmap getBitMBitmap(String urlString) {
        // Opens a blocking connection, so it must run off the main thread, where Android throws
        // NetworkOnMainThreadException. The result is null on IOException or when the stream does
        // not decode.
        Bitmap bitmap = null;
        try {
            URL url = new URL(urlString);
            URLConnection conn = url.openConnection();
            conn.connect();
            InputStream is = conn.getInputStream();
            bitmap = BitmapFactory.decodeStream(is);
            is.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return bitmap;
    }

    /**
     * 将文件转成bitmap
     *
     * @param path 本地路径
     * @return 读取失败时返回 null
     */
    public static Bitmap convertFileToBitmap(String path) {
        Bitmap bitmap = null;
        try {
            FileInputStream fis = new FileInputStream(path);
            // decodeStream returns null rather than throwing for non-image data, and the broad
            // catch turns a missing path into null as well. Null therefore covers every failure.
            bitmap = BitmapFactory.decodeStream(fis);
            fis.close();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return bitmap;
    }

    /**
     * 在媒体库中查找图片，存在则返回其uri，否则根据文件路径生成uri
     *
     * @param context  上下文
     * @param dirPath  文件所在目录
     * @param fileName 文件名
     * @return 图片uri
     */
    public static Uri getFileUri(Context context, String dirPath, String fileName) {
        Uri imageUri = null;
        Uri externalContentUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
        // The query matches on display name only, across all external images, so an image with the
        // same name in a different directory also counts as a match. Only the first row is used.
        Cursor cursor = context.getContentResolver().query(externalContentUri, null,
                MediaStore.Images.ImageColumns.DISPLAY_NAME + "= ?", new String[]{fileName}, null);
        if (cursor != null && cursor.moveToFirst()) {
            int idIndex = cursor.getColumnIndex(MediaStore.Images.ImageColumns._ID);
            long id = cursor.getLong(idIndex);
            imageUri = ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, id);
            cursor.close();
        } else {
            if (cursor != null) {
                cursor.close();
            }
            String filePath = dirPath + File.separator + fileName;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                try {
                    File targetFile = new File(filePath);
                    imageUri = Uri.parse(MediaStore.Images.Media.insertImage(context.getContentResolver(),
                            targetFile.getAbsolutePath(), fileName, null));
                } catch (FileNotFoundException e) {
                    // A missing file leaves imageUri null, and the caller receives null after the
                    // toast.
                    Toast.makeText(context, "图片不存在", Toast.LENGTH_SHORT).show();
                    e.printStackTrace();
                }
            } else {
                imageUri = Uri.fromFile(new File(filePath));
            }
        }
        return imageUri;
    }

    /**
     * 将Bitmap转换成ByteArray
     *
     * @param bitmap 转换的位图
     * @param needRecycle 是否需要回收
     * @return PNG格式的字节数组
     */
    public static byte[] bmpToByteArray(Bitmap bitmap, boolean needRecycle) {
        // Encodes as PNG, a lossless format, so the quality of 100 has no effect. With needRecycle
        // the bitmap is recycled right after compressing and must not be used by the caller
        // afterwards.
        ByteArrayOutputStream localByteArrayOutputStream = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, localByteArrayOutputStream);
        if (needRecycle)
            bitmap.recycle();

        byte[] arrayOfByte = localByteArrayOutputStream.toByteArray();
        try {
            localByteArrayOutputStream.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return arrayOfByte;
    }

    /**
     * 打开微信客户端，未安装时给出提示
     *
     * @param context 上下文
     * @return true ：已打开，false 表示没有安装
     */
    public static Boolean getWechatApi(Context context) {
        // Targets WeChat's launcher activity explicitly by component. FLAG_ACTIVITY_NEW_TASK is
        // needed because context need not be an Activity. Only ActivityNotFoundException is caught
        // and turned into the toast and false.
        try {
            Intent intent = new Intent(Intent.ACTION_MAIN);
            ComponentName cmp = new ComponentName("com.tencent.mm",
                    "com.tencent.mm.ui.LauncherUI");
            intent.addCategory(Intent.CATEGORY_LAUNCHER);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.setComponent(cmp);
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            ToastUtils.showShortToast(context, "检查到您手机没有安装微信，请安装后使用该功能");
            return false;
        }
        return true;
    }

    /**
     * 打开QQ客户端，未安装时给出提示
     *
     * @param context 上下文
     * @return true ：表示有安装，false 表示没有安装
     */
    public static Boolean getQQApi(Context context) {
        PackageManager packageManager = context.getPackageManager();
        try {
            // getLaunchIntentForPackage returns null when QQ is not installed or has no launcher
            // activity; any exception thrown while starting lands in the catch, which gives the
            // toast and false.
            Intent intent = packageManager.getLaunchIntentForPackage("com.tencent.mobileqq");
            context.startActivity(intent);
            return true;
        } catch (Exception e) {
            ToastUtils.showShortToast(context, "检查到您手机没有手机QQ，请安装后使用该功能");
            return false;
        }
    }


}
