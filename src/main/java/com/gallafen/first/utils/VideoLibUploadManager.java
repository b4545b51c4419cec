/*
 * Holds a single process-wide instance, built lazily by getInstance with double-checked locking on
 * the class. The volatile field lets other threads see the finished object once the null check
 * passes.
 */
package com.gallafen.first.utils;

import java.util.HashMap;

//视频上传 单例类
public class VideoLibUploadManager {
    private HashMap<Long, String> videos;

    private static volatile VideoLibUploadManager instance;
    public static VideoLibUploadManager getInstance(){
        if (instance == null){
            synchronized (VideoLibUploadManager.class){
                if (instance == null){
                    instance = new VideoLibUploadManager();
                }
            }
        }
        return instance;
    }

    private VideoLibUploadManager(){}

    public void upload(HashMap<Long, String> videos){

    }

}
