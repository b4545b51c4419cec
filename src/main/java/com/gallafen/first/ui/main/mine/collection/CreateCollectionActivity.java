/*
 * Builds a new collection from works kept in a shared list on MyApplication, with the chosen cover
 * URL also kept there. Each resume redraws the grid and cover from that shared state, so changes
 * made to it while other screens were on top show up on return. Tapping create sends the user id,
 * trimmed title, cover URL and a JSON array built from the list to CollectionViewModel. A success
 * result clears the list, posts a refresh event and closes the screen. Creation and destruction
 * both reset the shared cover, and destruction also empties the list, so a later visit starts
 * blank.
 */
package com.gallafen.first.ui.main.mine.collection;

import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.gallafen.first.BaseActivity;
import com.gallafen.first.MyApplication;
import com.gallafen.first.R;
import com.gallafen.first.databinding.ActivityCreateCollectionBinding;
import com.gallafen.first.model.RefreshWorksManageEvent;
import com.gallafen.first.model.Response;
import com.gallafen.first.model.UserInfoBean;
import com.gallafen.first.ui.dialog.TipDialog;
import com.gallafen.first.utils.ToastUtils;
import com.gallafen.first.utils.UMUtil;

import org.greenrobot.eventbus.EventBus;

/**
 * @说明 创建合集
 */
public class CreateCollectionActivity extends BaseActivity {
    /**
     * Built from this activity in onCreate; it supplies the user id sent with the create request.
     */
    private UserInfoBean userInfoBean;
    private ActivityCreateCollectionBinding binding;
    private Context mContext;
    private CollectionAddOpusAdapter mAdapter;

    private CollectionViewModel cvm;
    /**
     * Cover URL sent with the create request. It starts empty and is set in onResume, either from
     * the shared cover or from the first work's cover.
     */
    private String imgUrl = "";

    /**
     * Returns an explicit intent for this screen; the attached bundle is empty, so the screen
     * takes no arguments.
     */
    public static Intent newsInstance(Context context) {
        Bundle bundle = new Bundle();
        Intent activityIntent = new Intent();
        activityIntent.putExtras(bundle);
        activityIntent.setClass(context, CreateCollectionActivity.class);
        return activityIntent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        userInfoBean = new UserInfoBean(this);
        mContext = this;
        // initView must run before initViewModel, because initViewModel attaches the adapter to
        // the list held by the binding that initView creates.
        initView();
        initViewModel();
    }

    private void initView() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_create_collection);
        int dp_8 = getResources().getDimensionPixelOffset(R.dimen.dp_8);
        int dp_16 = getResources().getDimensionPixelOffset(R.dimen.dp_16);

        binding.rlList.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                // Offsets depend on the adapter position modulo 4. Position 6 gives index 2, so it
                // gets 8dp on both left and right, while positions 0 and 4 get 16dp on the left
                // only; every item gets 8dp on top.
                int spanIndex = parent.getChildAdapterPosition(view) % 4;

                outRect.top = dp_8;

                switch (spanIndex) {
                    case 0:
                        outRect.left = dp_16;
                        break;
                    case 1:
                        outRect.left = dp_8;
                        break;
                    case 2:
                        outRect.left = dp_8;
                        outRect.right = dp_8;
                        break;
                    case 3:
                        outRect.right = dp_16;
                        break;
                }
            }
        });

    }

    private void initViewModel() {
        // Resets the shared cover so a value left from earlier cannot override the first-work
        // default on the first resume.
        MyApplication.ccPicture = "";
        mAdapter = new CollectionAddOpusAdapter(R.layout.item_collection_add_video);
        binding.rlList.setAdapter(mAdapter);


        cvm = new ViewModelProvider(this).get(CollectionViewModel.class);
        cvm.addCollection.observe(this, new Observer<Response<Object>>() {
            @Override
            public void onChanged(Response<Object> addCollection) {
                // Only a successful response is acted on; a failed one leaves the screen open and
                // this observer shows nothing.
                if (addCollection.isOk()) {
                    ToastUtils.make("合集创建成功", Toast.LENGTH_SHORT).show();
                    // Emptying the shared list before finishing keeps these works out of the next
                    // creation, and the posted event lets listening screens reload.
                    MyApplication.getAddOpus().clear();
                    EventBus.getDefault().post(new RefreshWorksManageEvent());
                    finish();
                }
            }
        });

    }

    @Override
    protected void onResume() {
        super.onResume();

        // mAdapter is null only before initViewModel has run; the grid is shown only when at least
        // one work is in the shared list.
        if (MyApplication.getAddOpus().size() > 0 && mAdapter != null) {
            binding.rlList.setVisibility(View.VISIBLE);
            mAdapter.setNewInstance(MyApplication.getAddOpus());

            // With no shared cover, imgUrl takes the first work's cover. After a cover X is
            // stored, the next resume sees X differ from imgUrl, adopts it and toasts once; later
            // resumes find them equal and stay quiet.
            if (MyApplication.ccPicture.isEmpty()) {
                imgUrl = MyApplication.getAddOpus().get(0).getCoverUrl();
            } else if (!TextUtils.equals(imgUrl, MyApplication.ccPicture)) {
                imgUrl = MyApplication.ccPicture;
                ToastUtils.showShortToast(mContext, "封面更换成功");
            }

            Glide.with(binding.ivImg).load(imgUrl).into(binding.ivImg);

            binding.tvImgBtn.setVisibility(View.VISIBLE);

        } else {
            // With no works, the cover button is hidden, the shared cover is cleared and the
            // default background is shown; imgUrl keeps its last value.
            binding.tvImgBtn.setVisibility(View.GONE);
            binding.rlList.setVisibility(View.INVISIBLE);
            MyApplication.ccPicture = "";
            binding.ivImg.setImageResource(R.mipmap.iv_collection_bg_icon);
        }

        // Page timing starts here and ends in onPause under the same key, so the two strings must
        // stay equal.
        UMUtil.onPageStart("bianjihejitime");
    }

    @Override
    protected void onPause() {
        super.onPause();
        UMUtil.onPageEnd("bianjihejitime");

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        MyApplication.getAddOpus().clear();
        MyApplication.ccPicture = "";
    }

    @Override
    public void onSlowClick(View v) {
        switch (v.getId()) {
            case R.id.back_btn:
            case R.id.tv_cancel:
                onBack();
                break;
            case R.id.tv_img_btn://选择封面
                startActivity(CollectionPictureSelectActivity.newsInstance(mContext));
                break;
            case R.id.tv_add://添加视频
                startActivity(new Intent(this, AddCollectionActivity.class));
                break;
            case R.id.tv_create:
                // The works array comes from buildWorksIds; imgUrl is whatever onResume last
                // chose, and stays empty if no work was ever shown.
                cvm.addCollection(userInfoBean.getUserId(), binding.input.getText().toString().trim(), imgUrl, buildWorksIds());
                break;
        }
    }

    /**
     * Joins one object per shared work in list order, putting commas between them. For wid 5 sort
     * 0 and wid 9 sort 1 it gives [{"worksId":5,"sort":0},{"worksId":9,"sort":1}]; an empty list
     * gives [].
     */
    private String buildWorksIds() {
        StringBuilder json = new StringBuilder();
        for (int i = 0; i < MyApplication.getAddOpus().size(); i++) {
            if (i == 0) {
                json.append("{\"worksId\":" + MyApplication.getAddOpus().get(i).getWid() + ",\"sort\":" + MyApplication.getAddOpus().get(i).getIndexId() + "}");
            } else {
                json.append(",{\"worksId\":" + MyApplication.getAddOpus().get(i).getWid() + ",\"sort\":" + MyApplication.getAddOpus().get(i).getIndexId() + "}");
            }
        }

        return "[" + json + "]";
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key is routed through onBack and consumed by returning true, so the system
        // never finishes the screen directly.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            onBack();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    private void onBack() {
        // Leaves at once when the title is blank and no work is picked; otherwise it asks first.
        if (binding.input.getText().toString().trim().isEmpty() && MyApplication.getAddOpus().size() < 1) {
            finish();
            return;
        }

        new TipDialog(this)
                .addTitle()
                .setButtonText("狠心离开", "再想想")
                .setMessageStr("要离开此页面吗？\n 将会取消所有操作哦~")
                .setClickListener(new TipDialog.ButtonClickListener() {
                    @Override
                    public void onClick(TipDialog dialog, int which) {
                        // Button 1 finishes the screen, which then clears the shared state in
                        // onDestroy; button 2 only closes the dialog.
                        switch (which) {
                            case 1:
                                dialog.dismiss();
                                finish();
                                break;
                            case 2:
                                dialog.dismiss();
                                break;
                        }
                    }
                })
                .show();
    }
}
