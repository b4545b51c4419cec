/*
 * Lets the user pick images or videos from shared storage, one at a time or up to a limit, and
 * returns them to the caller as content URIs plus file paths. Loader 0 collapses the media table
 * into one row per bucket, with a leading all-media row, for the album spinner. Loader 1 fills the
 * grid and is restarted with a bucket filter whenever the spinner selection changes. A Selection
 * shared with the grid adapter tracks picked media ids, and its observer refreshes grid items and
 * the OK button. Loaders start only once READ_EXTERNAL_STORAGE is held, and on OK the chosen ids
 * are queried again to build the result.
 */
package com.gallafen.first.ui.album;

import android.Manifest;
import android.app.Activity;
import android.content.ContentUris;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Bundle;
import android.provider.BaseColumns;
import android.provider.MediaStore;
import android.view.View;
import android.widget.AdapterView;

import androidx.annotation.IntDef;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.loader.app.LoaderManager;
import androidx.loader.content.CursorLoader;
import androidx.loader.content.Loader;
import androidx.recyclerview.widget.RecyclerView;

import com.gallafen.first.BaseActivity;
import com.gallafen.first.R;
import com.gallafen.first.adapter.AlbumMediaAdapter;
import com.gallafen.first.adapter.AlbumSpinnerAdapter;
import com.gallafen.first.databinding.ActivityAlbumSelectBinding;
import com.gallafen.first.utils.Selection;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import pub.devrel.easypermissions.EasyPermissions;

public class AlbumSelectActivity extends BaseActivity implements LoaderManager.LoaderCallbacks<Cursor>, EasyPermissions.PermissionCallbacks {
    /**
     * These two columns exist only in the bucket cursor built by loader 0; the spinner adapter
     * binds them to the cover image and the count view.
     */
    public static final String COLUMN_URI = "uri";
    public static final String COLUMN_COUNT = "count";

    //定义常量
    public static final int TYPE_IMG = 0;
    /**
     * The chosen type picks the content URI, the projection and whether the duration filter
     * applies in both loaders and in the final query.
     */
    public static final int TYPE_VIDEO = 1;

    @IntDef({TYPE_IMG, TYPE_VIDEO})
    @Retention(RetentionPolicy.SOURCE)
    public @interface Type {
    }

    private ActivityAlbumSelectBinding binding;

    @Type
    private int type;
    /**
     * Keyed by media id; the observer below treats the Integer as the grid position to refresh.
     */
    private Selection<Long, Integer> selection;
    private AlbumSpinnerAdapter asAdapter;
    private AlbumMediaAdapter amAdapter;

    /**
     * The selection limit shown on the OK button: 1 in single mode, otherwise the rang extra,
     * default 5.
     */
    private int mRang;

    //sql
    public final String BUCKET_ORDER_BY = "datetaken DESC";
    /**
     * Bucket columns are read by their raw names, and loader 0 needs only the id and bucket fields
     * to group and pick covers.
     */
    public final String[] AL_PROJECTION = new String[]{
            MediaStore.MediaColumns._ID, //Media的Id号
            "bucket_id", //文件夹Id号
            "bucket_display_name"
    };
    public final String[] AMI_PROJECTION = {
            MediaStore.MediaColumns._ID,
            MediaStore.MediaColumns.DISPLAY_NAME
    };
    public final String[] AMV_PROJECTION = {
            MediaStore.MediaColumns._ID,
            MediaStore.MediaColumns.DISPLAY_NAME,
            MediaStore.MediaColumns.DURATION
    };
    /**
     * Layout of the synthesized bucket cursor. _ID holds the bucket id as a string, or null for
     * the all-media row, and the spinner listener reads it back.
     */
    private static final String[] ALR_COLUMNS = {
            MediaStore.MediaColumns._ID,
            "bucket_display_name",
            COLUMN_URI,
            COLUMN_COUNT
    };

    /**
     * start for a single result
     */
    public static void startSingleSelect(Activity a, @Type int type, int requestCode) {
        Intent intent = new Intent(a, AlbumSelectActivity.class);
        intent.putExtra("single", true);
        intent.putExtra("type", type);
        a.startActivityForResult(intent, requestCode);
    }

    /**
     * start for a multiple result
     */
    public static void startMultipleSelect(Activity a, @Type int type, int rang, int requestCode) {
        Intent intent = new Intent(a, AlbumSelectActivity.class);
        intent.putExtra("single", false);
        intent.putExtra("type", type);
        intent.putExtra("rang", rang);
        a.startActivityForResult(intent, requestCode);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        type = getIntent().getIntExtra("type", TYPE_IMG);
        boolean single = getIntent().getBooleanExtra("single", false);
        if (single) {
            // Single mode uses the no-argument Selection and labels the limit as 1; multiple mode
            // passes mRang to Selection.
            selection = new Selection<>();
            mRang = 1;
        } else {
            mRang = getIntent().getIntExtra("rang", 5);
            selection = new Selection<>(mRang);
        }
        // Views and adapters must exist before any loader starts, because onLoadFinished hands
        // cursors straight to them.
        initView();
        //权限
        if (EasyPermissions.hasPermissions(this, Manifest.permission.READ_EXTERNAL_STORAGE)) {
            LoaderManager loaderManager = LoaderManager.getInstance(this);
            loaderManager.initLoader(0, null, this);
            loaderManager.initLoader(1, null, this);
        } else {
            EasyPermissions.requestPermissions(this,
                    getString(R.string.request_storage_permissions),
                    17, Manifest.permission.READ_EXTERNAL_STORAGE);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Forwarding to EasyPermissions is what triggers onPermissionsGranted or
        // onPermissionsDenied for request 17.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    private void initView() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_album_select);
        // The label starts at zero picked out of mRang until the observer updates it.
        binding.okBtn.setText(getString(R.string.album_ok_btn, 0, mRang));
        // 每行4列的间距
        binding.list.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                // Pixel insets for a four-column grid: each item gets 3 px of horizontal gap split
                // by column, and 4 px below. Position 6 has mod 2, so left 2 and right 1.
                int pos = parent.getChildAdapterPosition(view);
                int mod = pos % 4;
                outRect.bottom = 4;
                switch (mod) {
                    case 0:
                        outRect.right = 3;
                        break;
                    case 1:
                        outRect.left = 1;
                        outRect.right = 2;
                        break;
                    case 2:
                        outRect.left = 2;
                        outRect.right = 1;
                        break;
                    case 3:
                        outRect.left = 3;
                        break;
                }
            }
        });
        amAdapter = new AlbumMediaAdapter(type == TYPE_VIDEO, selection);
        binding.list.setAdapter(amAdapter);
        selection.addObserver(new Selection.SelectionObserver<Long, Integer>() {
            @Override
            public void onItemStateChanged(Long key, boolean isSelect, Integer no) {
                // The payload 0 asks the adapter for a partial rebind of just that position rather
                // than a full rebind.
                amAdapter.notifyItemChanged(no, 0);
            }

            @Override
            public void onSelectionChanged() {
                // The OK button's enabled state follows selection.hasSelection(), and its label
                // shows the picked count out of mRang.
                binding.okBtn.setEnabled(selection.hasSelection());
                binding.okBtn.setText(getString(R.string.album_ok_btn, selection.getSelection().size(), mRang));
            }
        });
        // Starts with no cursor; loader 0's result is swapped in through onLoadFinished.
        asAdapter = new AlbumSpinnerAdapter(this, R.layout.item_album_spinner, null,
                new String[]{"bucket_display_name", COLUMN_URI, COLUMN_COUNT},
                new int[]{R.id.name, R.id.img, R.id.count}, 2);
        asAdapter.setDropDownViewResource(R.layout.item_album_spinner_drop);
        binding.spinner.setAdapter(asAdapter);
        binding.spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // The row's _ID is the bucket id, or null for the all-media row, which restarts
                // loader 1 with no filter. restartLoader drops the previous grid query.
                Cursor cursor = asAdapter.getCursor();
                int idx = cursor.getColumnIndexOrThrow(BaseColumns._ID);
                if (cursor.moveToPosition(position)) {
                    String bucketId = cursor.getString(idx);
                    Bundle args = null;
                    if (bucketId != null) {
                        args = new Bundle();
                        args.putString("bucket_id", bucketId);
                    }
                    LoaderManager.getInstance(AlbumSelectActivity.this).restartLoader(1, args, AlbumSelectActivity.this);
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
    }

    @Override
    public void onSlowClick(View v) {
        int id = v.getId();
        if (id == R.id.ok_btn) {
            amAdapter.closeData();
            Uri uri = type == TYPE_IMG ? MediaStore.Images.Media.EXTERNAL_CONTENT_URI : MediaStore.Video.Media.EXTERNAL_CONTENT_URI;
            // Builds an SQL id list such as (12,40) from the selected ids by replacing the
            // trailing comma with a closing parenthesis.
            StringBuilder builder = new StringBuilder("(");
            for (Long id1 : selection.getSelection().keySet()) {
                builder.append(id1).append(",");
            }
            builder.replace(builder.length() - 1, builder.length(), ")");
            // Paths come from the DATA column. Rows follow BUCKET_ORDER_BY, not the order in which
            // items were picked.
            Cursor cursor = getContentResolver().query(uri,
                    new String[]{MediaStore.MediaColumns._ID, MediaStore.MediaColumns.DATA},
                    MediaStore.MediaColumns._ID + " in " + builder, null, BUCKET_ORDER_BY);
            ArrayList<Uri> uris = new ArrayList<>();
            ArrayList<String> paths = new ArrayList<>();
            int idIdx = cursor.getColumnIndex(MediaStore.MediaColumns._ID);
            int dataIdx = cursor.getColumnIndex(MediaStore.MediaColumns.DATA);
            while (cursor.moveToNext()) {
                uris.add(ContentUris.withAppendedId(uri, cursor.getLong(idIdx)));
                paths.add(cursor.getString(dataIdx));
            }
            // paths and uris are filled from the same rows, so index i in each refers to the same
            // item.
            Intent data = new Intent();
            data.putStringArrayListExtra("paths", paths);
            data.putParcelableArrayListExtra("uris", uris);
            setResult(RESULT_OK, data);
            cursor.close();
            finish();
        } else if (id == R.id.back_btn) {
            setResult(RESULT_CANCELED);
            finish();
        }
    }

    @NonNull
    @Override
    public Loader<Cursor> onCreateLoader(int id, @Nullable Bundle args) {
        // Loader 0 feeds the album spinner; videos of 3000 ms or less are left out so the counts
        // match the grid.
        if (id == 0) {
            Uri uri;
            String selection;
            switch (type) {
                case TYPE_IMG:
                    uri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
                    selection = null;
                    break;
                case TYPE_VIDEO:
                    uri = MediaStore.Video.Media.EXTERNAL_CONTENT_URI;
                    selection = MediaStore.Video.Media.DURATION + ">3000";
                    break;
                default:
                    throw new IllegalArgumentException("wrong uri");
            }
            return new CursorLoader(this,
                    uri,
                    AL_PROJECTION,
                    selection,
                    null,
                    BUCKET_ORDER_BY) {
                // Runs the normal query, then groups rows by bucket_id. The first row seen in each
                // bucket is its newest, so it supplies the cover URI, and later rows only raise
                // the count. Three images in bucket A and two in B give an all-media row counting
                // 5, then A with 3 and B with 2.
                @Override
                protected Cursor onLoadInBackground() {
                    Cursor cursor = super.onLoadInBackground();
                    MatrixCursor matrixCursor = new MatrixCursor(ALR_COLUMNS);
                    Map<Long, Bucket> bucketMap = new HashMap<>();
                    if (cursor != null) {
                        int idx = cursor.getColumnIndexOrThrow(MediaStore.MediaColumns._ID);
                        int bucketIdx = cursor.getColumnIndex("bucket_id");
                        int bucketDisNameIdx = cursor.getColumnIndex("bucket_display_name");
                        while (cursor.moveToNext()) {
                            long bucketId = cursor.getLong(bucketIdx);
                            Bucket bucket = bucketMap.get(bucketId);
                            if (bucket == null) {
                                bucket = new Bucket(cursor.getString(bucketDisNameIdx), 1,
                                        ContentUris.withAppendedId
                                                (type == TYPE_IMG ? MediaStore.Images.Media.EXTERNAL_CONTENT_URI : MediaStore.Video.Media.EXTERNAL_CONTENT_URI,
                                                        cursor.getLong(idx)));
                            } else {
                                bucket.count++;
                            }
                            bucketMap.put(bucketId, bucket);
                        }
                        // With no media at all, the returned cursor has the columns but no rows.
                        if (bucketMap.size() > 0) {
                            // The first row is the newest item overall, which serves as the
                            // all-media cover, and getCount gives the total.
                            cursor.moveToFirst();
                            matrixCursor.addRow(new String[]{
                                    null,
                                    type == TYPE_IMG ? "所有图片" : "所有视频",
                                    ContentUris.withAppendedId
                                            (type == TYPE_IMG ? MediaStore.Images.Media.EXTERNAL_CONTENT_URI : MediaStore.Video.Media.EXTERNAL_CONTENT_URI,
                                                    cursor.getLong(idx)).toString(),
                                    String.valueOf(cursor.getCount())});
                            // Bucket rows follow HashMap iteration order, not date order.
                            for (Map.Entry<Long, Bucket> entry : bucketMap.entrySet()) {
                                Bucket value = entry.getValue();
                                matrixCursor.addRow(new String[]{
                                        String.valueOf(entry.getKey()),
                                        value.name,
                                        value.uri.toString(),
                                        String.valueOf(value.count)
                                });
                            }
                        }
                        // The source cursor is closed here; only the MatrixCursor leaves this
                        // loader.
                        cursor.close();
                    }
                    return matrixCursor;
                }
            };
        } else {
            // The bucket id from the spinner goes straight into the selection string; null means
            // every bucket.
            String bucket = args != null ? args.getString("bucket_id") : null;
            Uri uri;
            String selection;
            String[] projection;
            switch (type) {
                case TYPE_IMG:
                    uri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
                    projection = AMI_PROJECTION;
                    selection = bucket != null ? "bucket_id=" + bucket : null;
                    break;
                case TYPE_VIDEO:
                    uri = MediaStore.Video.Media.EXTERNAL_CONTENT_URI;
                    projection = AMV_PROJECTION;
                    // For videos the duration filter is always kept, so bucket 123 gives
                    // duration>3000 AND bucket_id=123.
                    selection = MediaStore.Video.Media.DURATION + ">3000" + ((bucket == null) ? "" : " AND bucket_id=" + bucket);
                    break;
                default:
                    throw new IllegalArgumentException("wrong uri");
            }
            return new CursorLoader(this, uri, projection, selection, null, BUCKET_ORDER_BY);
        }
    }

    @Override
    public void onLoadFinished(@NonNull Loader<Cursor> loader, Cursor data) {
        // Routes each result by loader id: 1 to the grid, 0 to the spinner.
        if (loader.getId() == 1) {
            amAdapter.setData(data);
        } else if (loader.getId() == 0) {
            asAdapter.swapCursor(data);
        }
    }

    @Override
    public void onLoaderReset(@NonNull Loader<Cursor> loader) {

    }

    @Override
    public void onPermissionsGranted(int requestCode, @NonNull List<String> perms) {
        LoaderManager loaderManager = LoaderManager.getInstance(this);
        loaderManager.initLoader(0, null, this);
        loaderManager.initLoader(1, null, this);
    }

    @Override
    public void onPermissionsDenied(int requestCode, @NonNull List<String> perms) {
        // Finishing without setResult leaves the caller with RESULT_CANCELED.
        finish();
    }

    /**
     * Mutable holder used only while grouping in loader 0; count starts at 1 for the row that
     * created it.
     */
    private static class Bucket {
        String name;
        long count;
        Uri uri;

        public Bucket(String name, long count, Uri uri) {
            this.name = name;
            this.count = count;
            this.uri = uri;
        }
    }
}
