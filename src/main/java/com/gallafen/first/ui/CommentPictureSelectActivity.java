/*
 * Lets the user pick a local image or video from the device media store, then either returns its
 * file path to the caller or uploads it and posts it as a comment. The grid is filled by a
 * CursorLoader over MediaStore. The Selection object keeps the chosen ids, refreshes the grid rows
 * and enables the OK button. On OK, the first selected id is resolved to a file path. In path-only
 * mode that path is sent back at once. Otherwise an image is uploaded through
 * WorksCommentViewModel, or a video through FileUtils, and the uploaded path goes to the view
 * model that matches commentFrom; any one of seven LiveData results closes the screen with
 * RESULT_OK on success.
 */
package com.gallafen.first.ui;

import android.content.ContentUris;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;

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
import com.gallafen.first.R;
import com.gallafen.first.adapter.CommentMediaAdapter;
import com.gallafen.first.databinding.ActivityFacePictureSelectBinding;
import com.gallafen.first.listener.UploadFileCallBackListener;
import com.gallafen.first.model.Response;
import com.gallafen.first.model.UserInfoBean;
import com.gallafen.first.ui.animate.dialog.LoadingDialog;
import com.gallafen.first.ui.main.create.vmodel.CreateViewModel;
import com.gallafen.first.ui.main.square.vmodel.SquareViewModel;
import com.gallafen.first.utils.FileUtils;
import com.gallafen.first.utils.Selection;
import com.gallafen.first.utils.ToastUtils;
import com.gallafen.first.viewmodel.ComicViewModel;
import com.gallafen.first.viewmodel.WorksCommentViewModel;

import java.io.File;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import pub.devrel.easypermissions.EasyPermissions;

public class CommentPictureSelectActivity extends BaseActivity implements LoaderManager.LoaderCallbacks<Cursor>, EasyPermissions.PermissionCallbacks {

    /**
     * Values read from the "commentFrom" extra; addComment uses them to pick the view model and
     * the call that posts the comment.
     */
    public static final int FROM_VIDEO_COMMENT = 1;
    public static final int FROM_CREATE_COMMENT = 2;
    public static final int FROM_COLUMN_COMMENT = 3;
    public static final int FROM_COMIC_COMMENT = 4;
    public static final int FROM_EPISODE_COMMENT = 5;

    /**
     * These match the spinner positions, because onItemSelected stores the position straight into
     * type: 0 for images, 1 for videos.
     */
    public static final int TYPE_IMG = 0;
    public static final int TYPE_VIDEO = 1;

    // for choice spinner
    private final String []spinnerItems = new String[]{"所有图片", "所有视频"};
    private final String IMAGE_BUCKET_ORDER_BY = MediaStore.Images.Media.DATE_ADDED + " DESC";
    private final String VIDEO_BUCKET_ORDER_BY = MediaStore.Video.Media.DATE_ADDED + " DESC";

    /**
     * Only the id and display name are loaded for the grid; the file path is looked up separately
     * for the chosen id when OK is pressed.
     */
    private final String[] AMI_PROJECTION = new String[]{
            MediaStore.Images.Media._ID,
            MediaStore.Images.Media.DISPLAY_NAME,};

    public final String[] AMV_PROJECTION = new String[]{
            MediaStore.Video.Media._ID,
            MediaStore.Video.Media.DISPLAY_NAME,
            MediaStore.Video.Media.DURATION,};

    private ActivityFacePictureSelectBinding binding;

    private CommentMediaAdapter mediaAdapter;
    private WorksCommentViewModel mViewModel;
    private SquareViewModel mSquareViewModel;
    private CreateViewModel mCreateViewModel;
    private ComicViewModel mComicViewModel;

    /**
     * The key is the MediaStore row id and the value is the adapter position, which the observer
     * passes to notifyItemChanged.
     */
    private Selection<Long, Integer> selection;
    private int type = TYPE_IMG;
    private Runnable runnable;
    private LoadingDialog mLoadDialog;

    /**
     * Defaults to the video comment flow when the extra is missing; every id read below defaults
     * to -1.
     */
    private int commentFrom = FROM_VIDEO_COMMENT;
    private int authorId, worksId;
    private int comicNum;
    private boolean reply = false;
    private int toPid, toTargetUserId;

    private UserInfoBean userInfoBean;

    /**
     * Created during field initialisation, so it is bound to the looper of the thread that builds
     * the activity; it is handed to FileUtils for upload callbacks.
     */
    private Handler handler = new Handler();
    private String taskId = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            commentFrom = bundle.getInt("commentFrom", FROM_VIDEO_COMMENT);
            authorId = bundle.getInt("authorId", -1);
            worksId = bundle.getInt("worksId", -1);
            comicNum = bundle.getInt("comicNum", -1);
            reply = bundle.getBoolean("reply", false);
            toPid = bundle.getInt("toPid", -1);
            toTargetUserId = bundle.getInt("toTargetUserId", -1);
        }

        // initView must run before the getImgPath check below, because that check reads binding,
        // which initView assigns.
        initView();
        initViewModel();

        // In path-only mode the spinner is hidden, so type stays TYPE_IMG unless a spinner
        // selection changes it.
        if (bundle != null && bundle.getBoolean("getImgPath")) binding.spinner.setVisibility(View.INVISIBLE);
    }

    private void initView() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_face_picture_select);
        binding.okBtn.setText(R.string.ok);

        binding.list.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                // Spreads 3 px of horizontal inset over each of the four columns so every cell is
                // equally narrowed and every gap is 4 px. For example, col 0 right 3 plus col 1
                // left 1 gives 4; col 1 right 2 plus col 2 left 2 gives 4; col 2 right 1 plus col
                // 3 left 3 gives 4.
                int coloum = parent.getChildAdapterPosition(view) % 4;
                outRect.bottom = 4;
                switch (coloum) {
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
        // Recomputed in onLoadFinished, since type can change before a new cursor arrives.
        mediaAdapter.setMediaType(type != TYPE_IMG);
        binding.list.setAdapter(mediaAdapter);

        selection.addObserver(new Selection.SelectionObserver<Long, Integer>() {
            @Override
            public void onItemStateChanged(Long key, boolean isSelected, Integer obj) {
                // The value stored with the key is the adapter position; the payload 0 requests a
                // partial rebind of that one row.
                mediaAdapter.notifyItemChanged(obj, 0);
            }

            @Override
            public void onSelectionChanged() {
                // OK is enabled only while at least one item is selected.
                binding.okBtn.setEnabled(selection.hasSelection());
            }
        });

        ArrayAdapter adapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, spinnerItems);
        adapter.setDropDownViewResource(android.R.layout.simple_list_item_1);
        binding.spinner.setAdapter(adapter);
        binding.spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Ids from one media table are meaningless in the other, so the selection is
                // cleared before type is switched and the loader restarted with id 1.
                // onLoadFinished only handles that id.
                selection.clearSelection();
                CommentPictureSelectActivity.this.type = position;
                LoaderManager.getInstance(CommentPictureSelectActivity.this).restartLoader(1, null, CommentPictureSelectActivity.this);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
    }

    private void initViewModel() {
        userInfoBean = new UserInfoBean(this);
        // Each of the four view models uses a NewInstanceFactory scoped to this activity, so all
        // posting calls and observers share the same instances.
        mViewModel = new ViewModelProvider(this, new ViewModelProvider.NewInstanceFactory()).get(WorksCommentViewModel.class);
        mSquareViewModel = new ViewModelProvider(this, new ViewModelProvider.NewInstanceFactory()).get(SquareViewModel.class);
        mCreateViewModel = new ViewModelProvider(this, new ViewModelProvider.NewInstanceFactory()).get(CreateViewModel.class);
        mComicViewModel = new ViewModelProvider(this, new ViewModelProvider.NewInstanceFactory()).get(ComicViewModel.class);

        // Each of the seven result observers works the same way: on success the screen closes with
        // RESULT_OK, and on failure the response message is shown as a toast and the screen stays
        // open.
        mViewModel.isStatus.observe(this, new Observer<Response>() {
            @Override
            public void onChanged(Response response) {
                if(response.isOk()){
                    CommentPictureSelectActivity.this.setResult(RESULT_OK);
                    CommentPictureSelectActivity.this.finish();
                }else{
                    ToastUtils.showShortToast(CommentPictureSelectActivity.this,response.getMessage());
                }
            }
        });
        mViewModel.isSonStatus.observe(this, new Observer<Response>() {
            @Override
            public void onChanged(Response response) {
                if(response.isOk()){
                    CommentPictureSelectActivity.this.setResult(RESULT_OK);
                    CommentPictureSelectActivity.this.finish();
                }else{
                    ToastUtils.showShortToast(CommentPictureSelectActivity.this,response.getMessage());
                }
            }
        });
        mSquareViewModel.addColumnComment.observe(this, new Observer<Response>() {
            @Override
            public void onChanged(Response response) {
                if(response.isOk()){
                    CommentPictureSelectActivity.this.setResult(RESULT_OK);
                    CommentPictureSelectActivity.this.finish();
                }else{
                    ToastUtils.showShortToast(CommentPictureSelectActivity.this,response.getMessage());
                }
            }
        });
        mSquareViewModel.addColumnSonComment.observe(this, new Observer<Response>() {
            @Override
            public void onChanged(Response response) {
                if(response.isOk()){
                    CommentPictureSelectActivity.this.setResult(RESULT_OK);
                    CommentPictureSelectActivity.this.finish();
                }else{
                    ToastUtils.showShortToast(CommentPictureSelectActivity.this,response.getMessage());
                }
            }
        });
        mCreateViewModel.addCreationComment.observe(this, new Observer<Response>() {
            @Override
            public void onChanged(Response response) {
                if(response.isOk()){
                    CommentPictureSelectActivity.this.setResult(RESULT_OK);
                    CommentPictureSelectActivity.this.finish();
                }else{
                    ToastUtils.showShortToast(CommentPictureSelectActivity.this,response.getMessage());
                }
            }
        });
        mCreateViewModel.addCreationSonComment.observe(this, new Observer<Response>() {
            @Override
            public void onChanged(Response response) {
                if(response.isOk()){
                    CommentPictureSelectActivity.this.setResult(RESULT_OK);
                    CommentPictureSelectActivity.this.finish();
                }else{
                    ToastUtils.showShortToast(CommentPictureSelectActivity.this,response.getMessage());
                }
            }
        });
        mComicViewModel.commentStatus.observe(this, new Observer<Response>() {
            @Override
            public void onChanged(Response response) {
                if(response.isOk()){
                    CommentPictureSelectActivity.this.setResult(RESULT_OK);
                    CommentPictureSelectActivity.this.finish();
                }else{
                    ToastUtils.showShortToast(CommentPictureSelectActivity.this,response.getMessage());
                }
            }
        });

        // Receives the server path of an image uploaded by uploadImageComment. The loading dialog
        // shown there is dismissed here, and the path is posted as a comment of type 2. An empty
        // path posts nothing.
        mViewModel.uploadImgPath.observe(this, new Observer<String>() {
            @Override
            public void onChanged(String imgPath) {
                mLoadDialog.dismiss();
                if (!TextUtils.isEmpty(imgPath)) addComment(2, imgPath);
            }
        });
    }

    @Override
    public void onSlowClick(View v) {
        final int id = v.getId();
        if (id == R.id.ok_btn) {
            // Only the first entry from the selection's iteration is handled; the unconditional
            // break at the end of the loop body stops after it.
            for (Iterator<Map.Entry<Long, Integer>> it = selection.getSelection().entrySet().iterator(); it.hasNext(); ) {
                Map.Entry<Long, Integer> entry = it.next();
                Uri uri = ContentUris.withAppendedId(
                        type == TYPE_IMG ?
                                MediaStore.Images.Media.EXTERNAL_CONTENT_URI :
                                MediaStore.Video.Media.EXTERNAL_CONTENT_URI, entry.getKey());
                // Resolves the content URI for the selected id, built from the table matching
                // type, to its DATA file path. If the cursor is null or empty, nothing is uploaded
                // and no path is returned.
                Cursor cursor = getContentResolver().query(uri, new String[]{MediaStore.MediaColumns.DATA}, null, null, null);
                if (cursor != null && cursor.moveToFirst()) {
                    String data = cursor.getString(cursor.getColumnIndex(MediaStore.MediaColumns.DATA));
                    cursor.close();
                    // 会调入时只需要获取本地照片地址，不需要上传上传
                    if (getIntent().getBooleanExtra("getImgPath", false)) {
                        Intent intent = new Intent();
                        intent.putExtra("path", data);
                        // Result code 4096 with a "path" extra is how the path-only mode reports
                        // back; no upload happens in that mode.
                        setResult(4096, intent);
                        finish();
                        return;
                    }
                    // The branch follows type, so an image id is uploaded through the view model
                    // and a video id through FileUtils.
                    switch (type) {
                        case TYPE_IMG:
                            uploadImageComment(data);
                            break;
                        case TYPE_VIDEO:
                            uploadLocalVideo(data);
                            break;
                    }
                } else if (cursor != null) {
                    cursor.close();
                }
                break;
            }
        } else if (id == R.id.back_btn) {
            setResult(RESULT_CANCELED);
            finish();
        }
    }

    /**
     * The type parameter hides the field: it is the comment type sent to the server, 2 for an
     * uploaded image and 3 for an uploaded video, not TYPE_IMG or TYPE_VIDEO. If commentFrom has
     * no matching case, such as FROM_EPISODE_COMMENT, nothing is sent.
     */
    private void addComment(int type, String path) {
        switch (commentFrom) {
            case FROM_COLUMN_COMMENT:
                if(reply){
                    // For replies, toPid and toTargetUserId come from the intent extras. Both
                    // default to -1 when they are absent.
                    mSquareViewModel.addColumnSonComment(type,
                                    "",
                            toPid,
                            userInfoBean.getUserId(),
                                    toTargetUserId,
                                    worksId,
                                    authorId,
                            path,
                            "");
                }else{
                    mSquareViewModel.addColumnComment(type,
                            "",
                            userInfoBean.getUserId(),
                            worksId,
                            path,
                            "");
                }
                break;

            case FROM_CREATE_COMMENT:
                if(reply){
                    mCreateViewModel.addCreationSonComment(type,
                            "",
                            toPid,
                            userInfoBean.getUserId(),
                            toTargetUserId,
                            worksId ,
                            authorId ,
                            path,
                            "");
                }else{
                    mCreateViewModel.addCreationComment(type,
                            "",
                            userInfoBean.getUserId(),
                            worksId,
                            path,
                            "");
                }
                break;

            // Comic comments are sent as a map. Replies carry worksId under "itemId" together with
            // pid and targetUserId, while top-level comments carry worksId under "comicId".
            case FROM_COMIC_COMMENT:
                HashMap<String, Object> map = new HashMap<>();
                map.put("userId", userInfoBean.getUserId());
                map.put("token", userInfoBean.getToken());
                map.put("comicNum", comicNum);
                map.put("comment", path);
                map.put("commentType",type);
                if(reply){
                    map.put("targetUserId",toTargetUserId);
                    map.put("itemId",worksId);
                    map.put("pid",toPid);
                    mComicViewModel.addComicSonComment(map);
                }else{
                    map.put("comicId",worksId);
                    mComicViewModel.addComicComment(map);
                }
                break;

                case FROM_VIDEO_COMMENT:
                    if(reply){
                        // Here the argument order differs from the column and creation calls:
                        // worksId comes before the user id, and the token is added last.
                        mViewModel.addSonComment(type,
                                "",
                                toPid,
                                worksId,
                                userInfoBean.getUserId(),
                                toTargetUserId,
                                path,
                                "",
                                userInfoBean.getToken());
                    }else{
                        mViewModel.addComment(
                                type,
                                "",
                                userInfoBean.getUserId(),
                                worksId,
                                path,
                                "",
                                userInfoBean.getToken());
                    }
                    break;

        }
    }

    /**
     * The loading dialog is shown before the file check, so the early return has to dismiss it. On
     * success it stays open until the uploadImgPath observer dismisses it.
     */
    private void uploadImageComment(String path) {
        mLoadDialog = new LoadingDialog().setMsg("");
        mLoadDialog.show(getSupportFragmentManager(), "loading");

        File file = new File(path);
        if (!file.exists()) {
            ToastUtils.showShortToast(this, "请选择图片");
            mLoadDialog.dismiss();
            return;
        }
        RequestBody requestBody = RequestBody.create(MediaType.parse("image/*"), file);
        MultipartBody.Part formData = MultipartBody.Part.createFormData("file", file.getName(), requestBody);

        mViewModel.uploadImage(formData);
    }

    private void uploadLocalVideo(String path) {
        mLoadDialog = new LoadingDialog().setMsg("");
        mLoadDialog.show(getSupportFragmentManager(), "loading");

        // mLoadDialog is assigned just above, before the upload starts, so the callbacks update or
        // dismiss this dialog unless a later upload has replaced it.
        FileUtils.uploadLocalVideo(this, path, userInfoBean.getUserId(), handler, new UploadFileCallBackListener() {
            @Override
            public void onProgress(int progress) {
                if (mLoadDialog != null)
                    mLoadDialog.setProgress(progress);
            }

            @Override
            public void onSuccess(String success) {
                if (mLoadDialog != null)
                    mLoadDialog.dismiss();
                // The uploaded path is posted as comment type 3. onError only closes the dialog
                // and leaves the screen open, so the user can choose again.
                addComment(3, success);
            }

            @Override
            public void onError() {
                if (mLoadDialog != null)
                    mLoadDialog.dismiss();
            }
        });
    }

    @Override
    public void onPermissionsGranted(int requestCode, @NonNull List<String> perms) {
        // Loads the media grid with loader id 1 once the permissions are granted; the same id is
        // reused by restartLoader when the spinner selection changes.
        LoaderManager.getInstance(this).initLoader(1, null, this);
    }

    @Override
    public void onPermissionsDenied(int requestCode, @NonNull List<String> perms) {
        // Without the permissions there is nothing to show, so the picker closes without setting a
        // result.
        finish();
    }

    @NonNull
    @Override
    public Loader<Cursor> onCreateLoader(int id, @Nullable Bundle args) {
        Uri contentUri;
        String[]projection;
        switch (type) {
            case TYPE_IMG:
                contentUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
                projection = AMI_PROJECTION;
                break;
            case TYPE_VIDEO:
                contentUri = MediaStore.Video.Media.EXTERNAL_CONTENT_URI;
                projection = AMV_PROJECTION;
                break;
            default:
                throw new IllegalArgumentException("wrong uri");
        }
        // Both tables are queried with IMAGE_BUCKET_ORDER_BY, which sorts newest first by the
        // DATE_ADDED column.
        return new CursorLoader(this, contentUri, projection, null, null, IMAGE_BUCKET_ORDER_BY);
    }

    @Override
    public void onLoadFinished(@NonNull Loader<Cursor> loader, Cursor data) {
        // Results for loader ids other than 1 are ignored.
        switch (loader.getId()) {
            case 1:
                mediaAdapter.setMediaType(type != TYPE_IMG);
                mediaAdapter.setData(data);
                break;
        }
    }

    @Override
    public void onLoaderReset(@NonNull Loader<Cursor> loader) {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Lets the adapter close the cursor it was given in onLoadFinished, since onLoaderReset
        // does nothing.
        mediaAdapter.closeData();
    }
}
