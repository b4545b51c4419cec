/*
 * Loads an external skin package from a file path and serves colors and drawables from it, falling
 * back to the app's own resources. One instance is built by init and returned by getInstance,
 * which throws until init has run. The constructor creates an AssetManager through reflection,
 * adds the skin path, and wraps it in a Resources object with the app's display metrics and
 * configuration. Lookups translate each app resource id into the same type and entry name inside
 * the skin package.
 */
package com.gallafen.first.utils;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.res.AssetManager;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;

import androidx.annotation.ColorRes;
import androidx.annotation.DrawableRes;
import androidx.core.content.res.ResourcesCompat;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class ThemeManager {

    private static volatile ThemeManager sInstance;
    private final Resources mDefaultRes;
    private Resources mThemeRes;
    private String mSkinPackageName;

    /**
     * Only the first call builds the instance; later calls ignore their skin path.
     */
    public static void init(Context context, String skinPath){
        if(sInstance == null){
            synchronized (ThemeManager.class){
                if(sInstance == null){
                    sInstance = new ThemeManager(context, skinPath);
                }
            }
        }
    }
    public static ThemeManager getInstance(){
        if(sInstance == null){
            throw new RuntimeException("未初始化");
        }
        return sInstance;
    }

    private ThemeManager(Context context, String skinPath) {
        this.mDefaultRes = context.getResources();

        try {
            Class<?> assetManagerClass = Class.forName("android.content.res.AssetManager");
            Constructor<?> constructor = assetManagerClass.getDeclaredConstructor();
            constructor.setAccessible(true);
            AssetManager assetManager = (AssetManager) constructor.newInstance();

            Method addAssetPathMethod = assetManagerClass.getDeclaredMethod("addAssetPath", String.class);
            addAssetPathMethod.setAccessible(true);

            Integer addResult = (Integer) addAssetPathMethod.invoke(assetManager, skinPath);
            // A zero result means the path was not added; returning leaves mThemeRes null, so
            // every lookup uses the default resources.
            if(addResult == null || addResult == 0){
              return;
            }

            // getIdentifier in getSkinId needs this package name to find entries in the skin.
            PackageInfo packageInfo = context.getPackageManager().getPackageArchiveInfo(skinPath, 0);
            if(packageInfo == null){
              return;
            }
            mSkinPackageName = packageInfo.packageName;

            mThemeRes = new Resources(assetManager, mDefaultRes.getDisplayMetrics(), mDefaultRes.getConfiguration());

        } catch (ClassNotFoundException |InvocationTargetException|IllegalAccessException|InstantiationException|NoSuchMethodException  e) {
            // Reflection failures are only logged, and the instance then behaves as if no skin
            // were given.
            e.printStackTrace();
        }
    }

    public int getColor(@ColorRes int id){
        Resources res = mThemeRes == null ? mDefaultRes : mThemeRes;
        try {
            // The id is mapped by name to the skin package, falling back to the app's own
            // resources; a missing id yields red instead of throwing.
            int resId = res == mThemeRes ? getSkinId(id) : id;
            if(resId == 0){
                res = mDefaultRes;
                resId = id;
            }
            return res.getColor(resId, null);
        }catch (Resources.NotFoundException e){
            return Color.RED;
        }
    }

    public Drawable getDrawable(@DrawableRes int id){
        Resources res = mThemeRes == null ? mDefaultRes : mThemeRes;
        try {
            // Same fallback as getColor, with a red ColorDrawable in place of a red color.
            int resId = res == mThemeRes ? getSkinId(id) : id;
            if(resId == 0){
                res = mDefaultRes;
                resId = id;
            }
            return ResourcesCompat.getDrawable(res, resId, null);
        }catch (Resources.NotFoundException e){
            return new ColorDrawable(Color.RED);
        }
    }

    private int getSkinId(int id){
        // Both name lookups throw NotFoundException for an id unknown to the app, which the
        // callers catch; getIdentifier returns 0 when the skin lacks the entry, and that 0
        // triggers the fallback.
        String name = mDefaultRes.getResourceEntryName(id);
        String type = mDefaultRes.getResourceTypeName(id);
        return mThemeRes.getIdentifier(name, type, mSkinPackageName);
    }


}
