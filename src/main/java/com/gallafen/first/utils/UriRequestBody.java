package com.gallafen.first.utils;

import android.content.ContentResolver;
import android.database.Cursor;
import android.net.Uri;
import android.provider.OpenableColumns;

import com.gallafen.first.MyApplication;

import java.io.File;
import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import okio.BufferedSink;
import okio.Okio;
import okio.Source;

/**
 * Streams the Uri's content into the request instead of reading it into memory first.
 */
public class UriRequestBody extends RequestBody {

    private final Uri uri;
    private final ContentResolver mResolver;
    private final long length;
    private final String name;

    public UriRequestBody(Uri uri) {
        this.uri = uri;
        mResolver = MyApplication.appContext.getContentResolver();

        // Size and display name are read once here; the cursor is closed when the try block ends.
        // Without a row the size stays unknown (-1), so the body is sent without a fixed length.
        long size = -1L;
        String displayName = null;
        try (Cursor cursor = mResolver.query(uri, new String[]{OpenableColumns.SIZE, OpenableColumns.DISPLAY_NAME}, null, null, null)) {
            if (cursor != null && cursor.moveToFirst()) {

            int sizeIndex = cursor.getColumnIndexOrThrow(OpenableColumns.SIZE);

            int nameIndex = cursor.getColumnIndexOrThrow(OpenableColumns.DISPLAY_NAME);

            // Note it's called "Display Name".  This is
            // provider-specific, and might not necessarily be the file name.
            // Only the first row is read.
            size = cursor.getLong(sizeIndex);
            displayName = cursor.getString(nameIndex);
            }
        }
        length = size;
        name = displayName;
    }

    @Override
    public MediaType contentType() {
        String type = mResolver.getType(uri);
        return type == null ? null : MediaType.parse(type);
    }

    @Override
    public long contentLength() throws IOException {
        // For file Uris the length is read from disk on each call, and for content Uris from the
        // earlier query. Any other scheme reports 0.
        switch (uri.getScheme()) {
            case ContentResolver.SCHEME_FILE: {
                return new File(uri.getPath()).length();
            }
            case ContentResolver.SCHEME_CONTENT: {
                return getContentLength();
            }
        }
        return 0L;
    }

    @Override
    public void writeTo(BufferedSink sink) throws IOException {
        // Opens a new stream on each call, so the body can be written more than once.
        try (Source source = Okio.source(mResolver.openInputStream(uri))) {
            sink.writeAll(source);
        }
    }

    private long getContentLength() {
        return length;
    }

    public String getName() {
        return name;
    }
}
