/*
 * Lets the user pick works from their own list to add to a collection, numbering each pick in the
 * order it was made. initViewModel asks CollectionViewModel for the user's works. When the list
 * arrives, it fills the three-column grid and restores any selection stored in MyApplication
 * through setItemChecked. Item taps, the select-all toggle and the bulk helpers all keep the
 * opusList flags, the order of mAddOpusList and checkCount in step, and setItemCheckedIndex then
 * renumbers and redraws. Confirming the add dialog writes mAddOpusList to MyApplication and
 * finishes with RESULT_OK; the other ways out finish without calling setAddOpus.
 */
package com.gallafen.first.ui.main.mine.collection;

import android.content.Context;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.gallafen.first.BaseActivity;
import com.gallafen.first.MyApplication;
import com.gallafen.first.R;
import com.gallafen.first.databinding.ActivityAddCollectionBinding;
import com.gallafen.first.model.Opus;
import com.gallafen.first.model.UserInfoBean;
import com.gallafen.first.slowclick.OnSlowItemClickListener;
import com.gallafen.first.ui.dialog.TipDialog;
import com.gallafen.first.utils.ToastUtils;

import java.util.ArrayList;

public class AddCollectionActivity extends BaseActivity {
    private ActivityAddCollectionBinding binding;
    private CollectionViewModel cvm;
    private UserInfoBean userInfoBean;
    private Context mContext;
    private CollectionOpusAdapter mAdapter;
    private TextView footView;
    /**
     * Works shown in the grid. This list is passed to setNewInstance, and the click handlers read
     * and flag its entries by adapter position.
     */
    private ArrayList<Opus> opusList = new ArrayList<>();
    /**
     * Selected works in the order they were picked; an entry's index plus one is the number drawn
     * on its tile.
     */
    private ArrayList<Opus> mAddOpusList = new ArrayList<>();

    /**
     * Number of selected works; it is compared with the adapter's item count to decide whether the
     * select-all toggle shows its selected state.
     */
    private int checkCount = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        userInfoBean = new UserInfoBean(this);
        mContext = this;
        initView();
        initViewModel();
    }

    private void initView() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_add_collection);
        int spacing = getResources().getDimensionPixelOffset(R.dimen.dp_8);
        int leftRightOffset16 = getResources().getDimensionPixelOffset(R.dimen.dp_16);
        // Offsets for a three-column grid. Every item gets spacing on top. The first column gets
        // the dp_16 margin on its left, the middle column gets spacing on both sides, and the last
        // column gets the dp_16 margin on its right. For example, adapter position 4 gives 4 % 3 =
        // 1, which is the middle column.
        binding.rlList.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view,
                    @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                int col = parent.getChildAdapterPosition(view) % 3;
                outRect.top = spacing;
                switch (col) {
                    case 0:
                        outRect.left = leftRightOffset16;
                        break;
                    case 1:
                        outRect.left = spacing;
                        outRect.right = spacing;
                        break;
                    case 2:
                        outRect.right = leftRightOffset16;
                        break;
                }
            }
        });

        mAdapter = new CollectionOpusAdapter(R.layout.item_collection_video);
        binding.rlList.setAdapter(mAdapter);
        // Footer under the grid, built in code with a dp_48 height and grey 10sp text on white; it
        // is attached only once data has arrived.
        footView = new TextView(mContext);
        footView.setLayoutParams(new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, getResources().getDimensionPixelSize(R.dimen.dp_48)));
        footView.setGravity(Gravity.CENTER);
        footView.setTextSize(10);
        footView.setTextColor(0xff999999);
        footView.setBackgroundColor(0xffffffff);
        footView.setText("已经到底啦~");
        // A tap toggles one work. Selecting flags it, appends it to mAddOpusList and, once every
        // item is picked, switches the toggle to its selected state. Deselecting clears the flag,
        // drops entries with the same wid from mAddOpusList and always resets the toggle.
        mAdapter.setOnItemClickListener(new OnSlowItemClickListener() {
            @Override
            public void onSlowItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                if (!opusList.get(position).isSelectState()) {
                    checkCount++;
                    opusList.get(position).setSelectState(true);
                    mAddOpusList.add(opusList.get(position));
                    if (checkCount == mAdapter.getData().size()) {
                        binding.tvLeft.setSelected(true);
                        binding.tvLeft.setText("取消全选");
                    }
                } else {
                    opusList.get(position).setSelectState(false);
                    for (int i = 0; i < mAddOpusList.size(); i++) {
                        if (mAddOpusList.get(i).getWid() == opusList.get(position).getWid())
                            mAddOpusList.remove(i);
                    }
                    checkCount--;
                    binding.tvLeft.setSelected(false);
                    binding.tvLeft.setText("全选   ");
                }
                // Renumbers what is still selected so the tiles read 1..n with no gaps; removing
                // the first of three picks turns 2 and 3 into 1 and 2.
                setItemCheckedIndex();

            }
        });


    }

    private void initViewModel() {
        cvm = new ViewModelProvider(this).get(CollectionViewModel.class);
        cvm.getUserOpus(userInfoBean.getUserId(), userInfoBean.getToken());
        cvm.opus.observe(this, opuses -> {
            // A null list is what CollectionViewModel posts on failure, so the grid is left as it
            // was.
            if (opuses != null) {
                opusList.clear();
                opusList.addAll(opuses);
                // The empty view and the footer are set only after a response, so neither shows
                // while loading.
                mAdapter.setEmptyView(DataBindingUtil.inflate(
                        getLayoutInflater(), R.layout.mine_item_empty, null, false).getRoot());
                mAdapter.setFooterView(footView);
                mAdapter.setNewInstance(opusList);
                // A selection stored by an earlier confirm is copied in and matched against the
                // fresh list by setItemChecked.
                if (MyApplication.getAddOpus().size() > 0) {
                    mAddOpusList.clear();
                    mAddOpusList.addAll(MyApplication.getAddOpus());
                    setItemChecked();
                }
            }
        });
    }

    @Override
    public void onSlowClick(View v) {
        switch (v.getId()) {
            case R.id.back_btn:
                onBack();
                break;
            case R.id.tv_left://全选
                // There is nothing to select when the list is not loaded or empty.
                if (mAdapter == null || mAdapter.getData().size() < 1)
                    return;
                // The flipped state picks the action: on selects everything and sets checkCount to
                // the item count, off clears everything and sets it to zero.
                binding.tvLeft.setSelected(!binding.tvLeft.isSelected());
                if (binding.tvLeft.isSelected()) {
                    setAllItemChecked();
                    checkCount = mAdapter.getData().size();
                    binding.tvLeft.setText("取消全选");
                } else {
                    setAllItemUnchecked();
                    checkCount = 0;
                    binding.tvLeft.setText("全选   ");
                }

                break;
            case R.id.tv_add:

                if (mAdapter == null)
                    return;
                // Shows a toast and refuses when the user has no works in the list.
                if (mAdapter.getData().size() < 1) {
                    ToastUtils.showShortToast(mContext, "您已经没有更多作品了");
                    return;
                }
                new TipDialog(AddCollectionActivity.this).addTitle()
                        .setMessageStr("确定要添加所选中的作品到合集吗？")
                        .setClickListener(new TipDialog.ButtonClickListener() {
                            @Override
                            public void onClick(TipDialog dialog, int btnIndex) {

                                // Button 1 stores the selection in MyApplication before setting
                                // RESULT_OK and finishing; button 2 only closes the dialog.
                                switch (btnIndex) {
                                    case 1:
                                        saveItemChecked();
                                        dialog.dismiss();
                                        AddCollectionActivity.this.setResult(RESULT_OK);
                                        finish();
                                        break;
                                    case 2:
                                        dialog.dismiss();
                                        break;
                                }
                            }
                        }).show();
                break;
        }

    }

    /**
     * Flags each unselected work and appends it in list order, so earlier picks keep their numbers
     * and the rest follow. With A, B, C and C picked first, the result is C=1, A=2, B=3.
     */
    private void setAllItemChecked() {
        if (mAdapter == null)
            return;
        for (int i = 0; i < opusList.size(); i++) {
            if (!opusList.get(i).isSelectState()) {
                opusList.get(i).setSelectState(true);
                mAddOpusList.add(opusList.get(i));
            }
        }
        setItemCheckedIndex();
    }

    private void setAllItemUnchecked() {
        if (mAdapter == null)
            return;
        // Clears the selection list and every flag; setItemCheckedIndex then only redraws, since
        // nothing is left to number.
        mAddOpusList.clear();
        for (int i = 0; i < opusList.size(); i++) {
            opusList.get(i).setSelectState(false);

        }
        setItemCheckedIndex();
    }

    private void saveItemChecked() {
        if (mAdapter == null)
            return;
        // Hands the current selection to MyApplication, where initViewModel and onBack read it
        // back.
        MyApplication.setAddOpus(mAddOpusList);

    }

    //设置选中的标号
    private void setItemCheckedIndex() {
        // Gives each selected work its index in mAddOpusList plus one, matched by wid, then
        // redraws the whole grid. The cost is the selected count times the list size.
        if (mAdapter == null)
            return;
        for (int i = 0; i < mAddOpusList.size(); i++) {
            for (int j = 0; j < opusList.size(); j++) {
                if (opusList.get(j).getWid() == mAddOpusList.get(i).getWid()) {
                    opusList.get(j).setIndexId(i + 1);

                }
            }
        }
        mAdapter.notifyDataSetChanged();
    }

    //设置已经选择的
    private void setItemChecked() {
        if (mAdapter == null)
            return;

        // restored collects the matching entries of opusList, so afterwards the selection refers
        // to the objects the adapter draws rather than the stored ones.
        ArrayList<Opus> restored = new ArrayList<>();
        for (int i = 0; i < mAddOpusList.size(); i++) {
            // Only saved entries still flagged as selected are restored. Restored works are
            // numbered 1..n in saved order.
            if (mAddOpusList.get(i).isSelectState()) {
                for (int j = 0; j < opusList.size(); j++) {
                    if (opusList.get(j).getWid() == mAddOpusList.get(i).getWid()) {
                        opusList.get(j).setSelectState(true);
                        restored.add(opusList.get(j));
                        opusList.get(j).setIndexId(restored.size());
                    }
                }
            }
        }

        // The selection and count keep only the saved works found in opusList.
        mAddOpusList.clear();
        mAddOpusList.addAll(restored);
        checkCount = mAddOpusList.size();
        // When every listed work was restored, the select-all toggle starts in its selected state.
        if (checkCount == mAdapter.getData().size()) {
            binding.tvLeft.setSelected(true);
            binding.tvLeft.setText("取消全选");
        }
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        switch (keyCode) {
            // Back goes through onBack so the leave dialog can be shown; returning true keeps the
            // default handling from finishing the activity.
            case KeyEvent.KEYCODE_BACK:
                onBack();
                return true;
            default:
                break;
        }
        return super.onKeyDown(keyCode, event);
    }

    private void onBack() {
        // Only the sizes of the current and stored selections are compared. When they are equal,
        // the activity finishes at once; otherwise a dialog asks first. Leaving from the dialog
        // stores nothing.
        if (mAddOpusList.size() == MyApplication.getAddOpus().size()) {
            AddCollectionActivity.this.finish();
        } else {
            new TipDialog(AddCollectionActivity.this).addTitle()
                    .setButtonText("狠心离开", "再想想")
                    .setMessageStr("要离开此页面吗？\n 将会取消所有操作哦~")
                    .setClickListener(new TipDialog.ButtonClickListener() {

                        @Override
                        public void onClick(TipDialog dialog, int btnIndex) {
                            switch (btnIndex) {
                                case 1:
                                    dialog.dismiss();
                                    AddCollectionActivity.this.finish();
                                    break;
                                case 2:
                                    dialog.dismiss();
                                    break;
                            }
                        }
                    }).show();
        }
    }

}
