/*
 * Cursor-backed spinner adapter whose image columns hold URI strings: each string is parsed and
 * loaded into its ImageView through Glide, center-cropped, instead of SimpleCursorAdapter's own
 * image handling.
 */
package com.gallafen.first.adapter;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.widget.ImageView;
import android.widget.SimpleCursorAdapter;

import com.bumptech.glide.Glide;

public class AlbumSpinnerAdapter extends SimpleCursorAdapter {
    public AlbumSpinnerAdapter(Context context, int layout, Cursor c, String[] from, int[] to, int flags) {
        super(context, layout, c, from, to, flags);
    }

    @Override
    public void setViewImage(ImageView v, String value) {
        v.setScaleType(ImageView.ScaleType.CENTER_CROP);
        Glide.with(v).load(Uri.parse(value)).into(v);
    }
}
