/*
 * Shows the device's images, newest first by date taken, in a four-column grid and lets the user
 * pick one as a collection cover. A CursorLoader feeds the MediaStore cursor to
 * CommentMediaAdapter. The shared Selection object drives both tile redraws and the enabled state
 * of the OK button. On OK, the first selection entry's id is turned into a file path and uploaded
 * through the home-package CollectionViewModel. A non-empty string posted to uploadImgPath is
 * stored in MyApplication.ccPicture before the activity finishes with RESULT_OK; back finishes
 * with RESULT_CANCELED.
 */
package com.gallafen.first.ui.main.mine.collection;

import android.app.Activity;
import android.content.ContentUris;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.loader.app.LoaderManager;
import androidx.loader.content.CursorLoader;
import androidx.loader.content.Loader;
import androidx.recyclerview.widget.RecyclerView;

import com.gallafen.first.BaseActivity;
import com.gallafen.first.MyApplication;
import com.gallafen.first.R;
import com.gallafen.first.adapter.CommentMediaAdapter;
import com.gallafen.first.databinding.ActivityCollectionPictureSelectBinding;
import com.gallafen.first.ui.animate.dialog.LoadingDialog;
import com.gallafen.first.utils.Selection;
import com.gallafen.first.utils.ToastUtils;

import java.io.File;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import pub.devrel.easypermissions.EasyPermissions;

public class CollectionPictureSelectActivity extends BaseActivity implements
        LoaderManager.LoaderCallbacks<Cursor>, EasyPermissions.PermissionCallbacks {

    /**
     * The only media type this screen handles; type is never reassigned, and onCreateLoader throws
     * for any other value.
     */
    public static final int TYPE_IMG = 0;

    /**
     * Sort order for the image query: the datetaken column, newest first.
     */
    private final String BUCKET_ORDER_BY = "datetaken DESC";
    /**
     * The grid loads only id and display name; the file path is looked up separately when OK is
     * clicked.
     */
    private final String[] AMI_PROJECTION = {MediaStore.MediaColumns._ID,
            MediaStore.Images.Media.DISPLAY_NAME};

    private ActivityCollectionPictureSelectBinding binding;
    private CommentMediaAdapter mediaAdapter;
    /**
     * Maps selected media ids to their adapter positions; the position tells the observer which
     * tile to redraw.
     */
    private Selection<Long, Integer> selection;
    private int type = TYPE_IMG;

    private LoadingDialog mLoadDialog;
    private com.gallafen.first.ui.main.home.vmodel.CollectionViewModel mViewModel;


    /**
     * Builds the launch intent; the bundle carries no extras.
     */
    public static Intent newsInstance(Context context) {
        Bundle bundle = new Bundle();
        Intent intent = new Intent();
        intent.putExtras(bundle);
        intent.setClass(context, CollectionPictureSelectActivity.class);
        return intent;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getIntent().getExtras();
        initView();
        initViewModel();
    }

    private void initView() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_collection_picture_select);
        binding.okBtn.setText(R.string.ok);
        // Each column gets 3 pixels of horizontal offset in total, so all columns keep equal
        // width. Adjacent gaps add up to 4 pixels each (3+1, 2+2, 1+3), which matches the 4-pixel
        // bottom gap.
        binding.list.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent,
                    RecyclerView.State state) {
                int col = parent.getChildAdapterPosition(view) % 4;
                outRect.bottom = 4;
                switch (col) {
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
        mediaAdapter = new CommentMediaAdapter(selection);
        mediaAdapter.setMediaType(false);
        binding.list.setAdapter(mediaAdapter);

        // A state change redraws just that tile with a payload, and each selection change enables
        // OK only while something is selected.
        selection.addObserver(new Selection.SelectionObserver<Long, Integer>() {
            @Override
            public void onItemStateChanged(Long id, boolean b, Integer position) {
                mediaAdapter.notifyItemChanged(position, 0);
            }

            @Override
            public void onSelectionChanged() {
                binding.okBtn.setEnabled(selection.hasSelection());
            }
        });
        // restartLoader starts the query at once. onPermissionsGranted later calls initLoader with
        // the same id 1, which reuses this loader instead of creating another.
        LoaderManager.getInstance(this).restartLoader(1, null, this);
    }

    private void initViewModel() {
        // A different CollectionViewModel class, from the home package, supplies the upload; it is
        // created through NewInstanceFactory.
        mViewModel = new ViewModelProvider(this, new ViewModelProvider.NewInstanceFactory())
                .get(com.gallafen.first.ui.main.home.vmodel.CollectionViewModel.class);
        mViewModel.uploadImgPath.observe(this, new Observer<String>() {
            @Override
            public void onChanged(String oss) {
                // The loading dialog is closed for any posted value, but only a non-empty string
                // closes the screen.
                if (mLoadDialog != null) {
                    mLoadDialog.dismiss();
                }
                if (!TextUtils.isEmpty(oss)) {
                    MyApplication.ccPicture = oss;
                    CollectionPictureSelectActivity.this.setResult(Activity.RESULT_OK);
                    CollectionPictureSelectActivity.this.finish();
                }
            }
        });
    }

    @Override
    public void onSlowClick(View v) {
        switch (v.getId()) {
            case R.id.ok_btn:
                String src = "";
                // Only the first selection entry is used. Its id is appended to the external
                // images or video URI, and the DATA column gives the file path. With no selection
                // or no matching row, the click does nothing.
                Iterator<Map.Entry<Long, Integer>> iterator = selection.getSelection().entrySet().iterator();
                if (iterator.hasNext()) {
                    Uri uri = ContentUris.withAppendedId(type == TYPE_IMG
                            ? MediaStore.Images.Media.EXTERNAL_CONTENT_URI
                            : MediaStore.Video.Media.EXTERNAL_CONTENT_URI, iterator.next().getKey());
                    Cursor cursor = getContentResolver().query(uri, new String[]{MediaStore.Images.Media.DATA},
                            null, null, null);
                    if (cursor != null && cursor.moveToFirst()) {
                        src = cursor.getString(cursor.getColumnIndex(MediaStore.Images.Media.DATA));
                        cursor.close();
                    } else {
                        if (cursor != null) {
                            cursor.close();
                        }
                        break;
                    }
                } else {
                    break;
                }
                // Only images are uploaded, and type stays TYPE_IMG.
                if (type == TYPE_IMG) {
                    uploadImageComment(src);
                }
                break;
            case R.id.back_btn:
                setResult(Activity.RESULT_CANCELED);
                finish();
                break;
        }
    }


    private void uploadImageComment(String src) {
        mLoadDialog = new LoadingDialog().setMsg("");
        mLoadDialog.show(getSupportFragmentManager(), "loading");
        File file = new File(src);
        if (!file.exists()) {
            ToastUtils.showShortToast(this, "请选择图片");
            mLoadDialog.dismiss();
            return;
        }
        RequestBody requestImg = RequestBody.create(MediaType.parse("image/*"), file);
        MultipartBody.Part body = MultipartBody.Part.createFormData("file", file.getName(), requestImg);

        mViewModel.uploadImage(body);
    }

    @Override
    public void onPermissionsGranted(int requestCode, @NonNull List<String> perms) {
        LoaderManager.getInstance(this).initLoader(1, null, this);
    }

    @Override
    public void onPermissionsDenied(int requestCode, @NonNull List<String> perms) {
        // Any denied permission closes the screen.
        finish();
    }

    @NonNull
    @Override
    public Loader<Cursor> onCreateLoader(int id, @Nullable Bundle args) {
        if (type != TYPE_IMG) {
            throw new IllegalArgumentException("wrong uri");
        }
        return new CursorLoader(
                this,
                MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                AMI_PROJECTION, null, null, BUCKET_ORDER_BY);
    }

    @Override
    public void onLoadFinished(@NonNull Loader<Cursor> loader, Cursor data) {
        // Id 1 is the only loader started here.
        if (loader.getId() == 1) {
            mediaAdapter.setMediaType(type == TYPE_IMG ? false : true);
            mediaAdapter.setData(data);
        }
    }

    @Override
    public void onLoaderReset(@NonNull Loader<Cursor> loader) {

    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Asks the adapter to close the cursor it holds.
        mediaAdapter.closeData();
    }
}
