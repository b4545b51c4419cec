/*
 * Previews one local image file and lets the user delete it. The file arrives as the Serializable
 * extra source. A missing extra or any non-File value fails the instanceof check, and the screen
 * then closes at once without building a view. Glide draws the file into the layout's image view,
 * and delete asks for confirmation in a TipDialog before touching the file.
 */
package com.gallafen.first.ui;

import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.bumptech.glide.Glide;
import com.gallafen.first.BaseActivity;
import com.gallafen.first.R;
import com.gallafen.first.databinding.ActivityLocalImgPreviewBinding;
import com.gallafen.first.ui.dialog.TipDialog;
import com.gallafen.first.utils.ToastUtils;

import java.io.File;
import java.io.Serializable;

public class LocalImgPreviewActivity extends BaseActivity {
    private File source;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This local shadows the field until the cast result is stored in this.source.
        Serializable source;
        if ((source = getIntent().getSerializableExtra("source")) instanceof File) {
            this.source = (File) source;
            initView();
        } else {
            finish();
        }
    }

    private void initView() {
        ActivityLocalImgPreviewBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_local_img_preview);
        // centerInside scales a large image down to fit the view, keeping its aspect ratio, and
        // leaves smaller images at their own size.
        Glide.with(this).load(source)
                .centerInside()
                .into(binding.img);
    }

    @Override
    public void onSlowClick(View v) {
        int viewId = v.getId();
        if (viewId == R.id.pag_btn) {
            ToastUtils.showShortToast(this, "敬请期待");
        } else if (viewId == R.id.delete_btn) {
            new TipDialog(this)
                    .setCanceledOnTouch(false)
                    .addTitleWithStr(getString(R.string.lpp_delete_msg))
                    .setClickListener(new TipDialog.ButtonClickListener() {
                        @Override
                        public void onClick(TipDialog dialog, int value) {
                            switch (value) {
                                case 1:
                                    // The screen closes when the delete succeeds or when the file
                                    // was already gone. For example, if it was removed elsewhere,
                                    // delete returns false and exists is false. If the file still
                                    // exists, only the dialog closes and the preview stays.
                                    if (source.delete() || !source.exists()) {
                                        finish();
                                    }
                                    dialog.dismiss();
                                    break;
                                case 2:
                                    dialog.dismiss();
                                    break;
                            }
                        }
                    })
                    .show();
        } else if (viewId == R.id.back_btn) {
            onBackPressed();
        }
    }

}
