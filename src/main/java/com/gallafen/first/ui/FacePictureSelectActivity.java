/*
 * Lets the user pick one gallery image, browsable by album, and passes it to
 * FaceCaptureViewModel.createFace. The activity returns result code 4096 with the face data once
 * faceData emits a non-null value. Loader 0 builds a synthetic album cursor for the spinner: an
 * "all" row plus one row per bucket, each with a cover URI and a count. Loader 1 lists images,
 * optionally filtered by bucket, for the grid. Picking an album restarts loader 1 with that bucket
 * id. Selection tracks the chosen images, enables the OK button and refreshes changed grid items.
 */
package com.gallafen.first.ui;

import android.content.ContentUris;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.View;
import android.widget.AdapterView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.loader.app.LoaderManager;
import androidx.loader.content.CursorLoader;
import androidx.loader.content.Loader;
import androidx.recyclerview.widget.RecyclerView;

import com.gallafen.first.BaseActivity;
import com.gallafen.first.R;
import com.gallafen.first.adapter.AlbumSpinnerAdapter;
import com.gallafen.first.adapter.FacePictureAdapter;
import com.gallafen.first.databinding.ActivityFacePictureSelectBinding;
import com.gallafen.first.model.UserInfoBean;
import com.gallafen.first.utils.Selection;
import com.gallafen.first.viewmodel.FaceCaptureViewModel;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

public class FacePictureSelectActivity extends BaseActivity implements LoaderManager.LoaderCallbacks<Cursor> {
    private static final String COLUMN_COUNT = "count";
    private static final String COLUMN_URI = "uri";
    /**
     * Columns of the synthetic album cursor, in the same order as the addRow arrays in
     * onLoadInBackground: bucket id (under the _ID name), album name, cover URI and image count.
     */
    private static final String[] ALR_COLUMNS = {
            MediaStore.Images.Media._ID,
            MediaStore.Images.Media.BUCKET_DISPLAY_NAME,
            COLUMN_URI,
            COLUMN_COUNT
    };

    private File captureFile;
    private UserInfoBean userInfoBean;
    private ActivityFacePictureSelectBinding binding;
    private FacePictureAdapter fpAdapter;
    private Selection<Long, Integer> selection;
    private FaceCaptureViewModel viewModel;
    private AlbumSpinnerAdapter asAdapter;

    /**
     * Newest first, so the first row met for each bucket, which becomes its cover, is its newest
     * image.
     */
    private final String BUCKET_ORDER_BY = MediaStore.Images.Media.DATE_TAKEN + " DESC";
    private final String[] AL_PROJECTION = {
            MediaStore.Images.Media._ID,
            MediaStore.Images.ImageColumns.BUCKET_ID,
            MediaStore.Images.ImageColumns.BUCKET_DISPLAY_NAME,
    };
    private final String[] AMI_PROJECTION = {MediaStore.Images.Media._ID, MediaStore.Images.Media.DISPLAY_NAME};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        userInfoBean = new UserInfoBean(this);
        // Passed to createFace together with the chosen image file.
        captureFile = new File(getExternalCacheDir(), "capture.jpg");
        initView();
        initViewModel();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        fpAdapter.closeData();
    }

    private void initView() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_face_picture_select);
        // This loading indicator is cancelled only from the faceData observer.
        showLoading(getString(R.string.face_capture_loading_msg), false);
        binding.okBtn.setText(R.string.ok);
        binding.list.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                // Spacing for a four-column grid: position 6 gives 6 % 4 = 2, so left 2 and right
                // 1. Every column loses 3 px in total (0+3, 1+2, 2+1, 3+0), keeping item widths
                // equal.
                int pos = parent.getChildAdapterPosition(view) % 4;
                outRect.bottom = 4;
                switch (pos) {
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
        selection = new Selection<>();
        fpAdapter = new FacePictureAdapter(selection);
        binding.list.setAdapter(fpAdapter);
        selection.addObserver(new Selection.SelectionObserver<Long, Integer>() {
            @Override
            public void onSelectionChanged() {
                binding.okBtn.setEnabled(selection.hasSelection());
            }

            @Override
            public void onItemStateChanged(Long key, boolean selected, Integer pos) {
                // The payload 0 requests a partial rebind of just that item instead of a full one.
                fpAdapter.notifyItemChanged(pos, 0);
            }
        });

        // Starts with no cursor; loader 0's result is swapped in later. The three columns feed the
        // name, image and count views.
        asAdapter = new AlbumSpinnerAdapter(this, R.layout.item_album_spinner, null,
                new String[]{MediaStore.Images.Media.BUCKET_DISPLAY_NAME, COLUMN_URI, COLUMN_COUNT},
                new int[]{R.id.name, R.id.img, R.id.count}, 2);
        asAdapter.setDropDownViewResource(R.layout.item_album_spinner_drop);
        binding.spinner.setAdapter(asAdapter);
        binding.spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                Cursor cursor = asAdapter.getCursor();
                // In the synthetic cursor this column holds the bucket id. The "all" row has null
                // there, so args stay null and loader 1 lists every image.
                int bucketId_index = cursor.getColumnIndexOrThrow(MediaStore.Images.Media._ID);

                if (cursor.moveToPosition(i)) {
                    String bucketId = cursor.getString(bucketId_index);
                    Bundle args = null;
                    if (bucketId != null) {
                        args = new Bundle();
                        args.putString(MediaStore.Images.Media.BUCKET_ID, bucketId);
                    }
                    // Restarting discards the current image loader and queries again with the new
                    // bucket filter.
                    LoaderManager.getInstance(FacePictureSelectActivity.this).restartLoader(1, args, FacePictureSelectActivity.this);
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {
            }
        });
    }

    private void initViewModel() {
        viewModel = new ViewModelProvider(this, new ViewModelProvider.NewInstanceFactory()).get(FaceCaptureViewModel.class);
        viewModel.faceData.observe(this, s -> {
            if (s != null) {
                // Waits 300 ms before closing and returning the face data to the caller.
                binding.getRoot().postDelayed(() -> {
                    cancelLoading();
                    Intent intent = new Intent();
                    intent.putExtra("faceData", s);
                    setResult(4096, intent);
                    finish();
                }, 300);
            } else {
                cancelLoading();
            }
        });
        LoaderManager loaderManager = LoaderManager.getInstance(this);
        // Both loaders start together. Loader 1 begins with no filter until a spinner selection
        // restarts it.
        loaderManager.initLoader(0, null, this);
        loaderManager.initLoader(1, null, this);
    }

    private void upload(Uri uri) {
        // Resolves the content URI to a file path through the DATA column. If no row comes back,
        // nothing is uploaded and no loading is shown.
        Cursor cursor = getContentResolver().query(
                uri,
                new String[]{MediaStore.Images.Media.DATA},
                null, null, null
        );
        if (cursor != null && cursor.moveToFirst()) {
            String path = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA));
            cursor.close();
            showLoading(getString(R.string.face_capture_loading_msg), false);
            viewModel.createFace(userInfoBean.getUserId(), new File(path), captureFile);
        } else if (cursor != null) {
            cursor.close();
        }
    }

    @Override
    public void onSlowClick(View v) {
        switch (v.getId()) {
            case R.id.ok_btn:
                // The loop breaks after its first entry, so only the first image the map's
                // iteration yields is uploaded.
                for (Map.Entry<Long, Integer> entry : selection.getSelection().entrySet()) {
                    upload(ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, entry.getKey()));
                    break;
                }
                break;
            case R.id.back_btn:
                setResult(RESULT_CANCELED);
                finish();
                break;
        }
    }

    @NonNull
    @Override
    public Loader<Cursor> onCreateLoader(int id, @Nullable Bundle args) {
        if (id == 0) {
            return new CursorLoader(this, MediaStore.Images.Media.EXTERNAL_CONTENT_URI, AL_PROJECTION, null, null, BUCKET_ORDER_BY) {
                @Override
                protected Cursor onLoadInBackground() {
                    // The base query runs off the main thread; its rows are folded into the album
                    // MatrixCursor below.
                    Cursor albums = super.onLoadInBackground();
                    MatrixCursor allAlbums = new MatrixCursor(ALR_COLUMNS);
                    HashMap<Long, Bucket> buckets = new HashMap<>();
                    if (albums != null) {
                        int id_index = albums.getColumnIndexOrThrow(MediaStore.Images.Media._ID);
                        int bucketId_index = albums.getColumnIndexOrThrow(MediaStore.Images.Media.BUCKET_ID);
                        int name_index = albums.getColumnIndexOrThrow(MediaStore.Images.Media.BUCKET_DISPLAY_NAME);

                        while (albums.moveToNext()) {
                            // Groups rows by bucket id. The first row of a bucket gives its name
                            // and cover URI, and each later row increments its count, so rows A,
                            // B, A give A=2 and B=1.
                            long bucketId = albums.getLong(bucketId_index);
                            Bucket bucket = buckets.get(bucketId);
                            if (bucket == null) {
                                bucket = new Bucket(
                                        albums.getString(name_index),
                                        1,
                                        ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                                                albums.getLong(id_index)));
                            } else {
                                bucket.count++;
                            }
                            buckets.put(bucketId, bucket);
                        }

                        // For an empty gallery no rows are added, and the spinner stays empty.
                        if (buckets.size() > 0) {
                            // The "all" row takes its cover from the first, newest image and its
                            // count from the full query size, with a null bucket id.
                            albums.moveToFirst();
                            allAlbums.addRow(new String[]{
                                    null, "所有图片", ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                                    albums.getLong(id_index)).toString(), String.valueOf(albums.getCount())
                            });
                            // Album rows follow HashMap iteration order, not date order.
                            for (Map.Entry<Long, Bucket> entry : buckets.entrySet()) {
                                Bucket bucket = entry.getValue();
                                allAlbums.addRow(new String[]{String.valueOf(entry.getKey()), bucket.name, bucket.uri.toString(), String.valueOf(bucket.count)});
                            }
                        }
                        // The source cursor is closed here; the returned MatrixCursor holds its
                        // own copied strings.
                        albums.close();
                    }
                    return allAlbums;
                }
            };
        } else {
            String bucketId = null;
            if (args != null) {
                bucketId = args.getString(MediaStore.Images.Media.BUCKET_ID);
            }
            // The bucket id is appended straight into the selection string; it comes from the
            // synthetic cursor, where it was written with String.valueOf of a long.
            return new CursorLoader(this, MediaStore.Images.Media.EXTERNAL_CONTENT_URI, AMI_PROJECTION,
                    bucketId != null ? MediaStore.Images.Media.BUCKET_ID + "=" + bucketId : null,
                    null, BUCKET_ORDER_BY);
        }
    }

    @Override
    public void onLoadFinished(@NonNull Loader<Cursor> loader, Cursor data) {
        // The loader id decides which adapter receives the cursor: 1 goes to the image grid, 0 to
        // the album spinner.
        if (loader.getId() == 1) {
            fpAdapter.setData(data);
        } else if (loader.getId() == 0) {
            asAdapter.swapCursor(data);
        }
    }

    @Override
    public void onLoaderReset(@NonNull Loader<Cursor> loader) {
    }

    /**
     * Per-bucket accumulator used only while building the album cursor; count grows as more rows
     * of the same bucket are read.
     */
    private static class Bucket {
        public Bucket(String name, long count, Uri uri) {
            this.name = name;
            this.count = count;
            this.uri = uri;
        }
        String name;
        long count;
        Uri uri;
    }
}
