/*
 * Lists entries from the square index under one title, either "热门文章" or "文章", and lets a logged-in
 * user toggle praise on a row. The title arrives through the intent and decides which list from
 * the SquareViewModel response is shown. onResume requests the index again each time. The observer
 * replaces the adapter's data and sets an end-of-list footer on every emission. A praise tap sends
 * getPraise and updates the row's count and animation at once, without waiting for the reply.
 */
package com.gallafen.first.ui.main.square;

import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.gallafen.first.BaseActivity;
import com.gallafen.first.R;
import com.gallafen.first.databinding.ActivityColumnAllBinding;
import com.gallafen.first.model.UserInfoBean;
import com.gallafen.first.ui.NewLoginActivity;
import com.gallafen.first.ui.main.square.adapter.ColumnAdapter;
import com.gallafen.first.ui.main.square.model.SquareColumnBean;
import com.gallafen.first.ui.main.square.vmodel.SquareViewModel;

public class ColumnAllActivity extends BaseActivity {

    private String title;
    private ActivityColumnAllBinding binding;
    private Context mContext;
    private SquareViewModel svm;
    private UserInfoBean userInfoBean;
    private ColumnAdapter adapter;

    /**
     * Stores the title under "title", the key onCreate reads back.
     */
    public static Intent newsInstance(Context context, String title) {
        Bundle args = new Bundle();
        Intent intent = new Intent();
        args.putString("title", title);
        intent.putExtras(args);
        intent.setClass(context, ColumnAllActivity.class);
        return intent;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            title = bundle.getString("title");
        }
        mContext = this;
        initView();
    }


    private void initView() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_column_all);
        // The same title serves as the heading and as the list selector in the observer below.
        binding.title.setText(title);
        svm = new ViewModelProvider(this, new ViewModelProvider.NewInstanceFactory()).get(SquareViewModel.class);
        userInfoBean = new UserInfoBean(mContext);

        // Every item gets this offset above and below, so two neighbouring items are separated by
        // twice the dp_7 size.
        int dp = getResources().getDimensionPixelSize(R.dimen.dp_7);
        binding.list.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                outRect.top = dp;
                outRect.bottom = dp;
            }
        });

        adapter = new ColumnAdapter(R.layout.item_column, 1, userInfoBean.getUserId());
        binding.list.setAdapter(adapter);
        adapter.setOnItemChildClickListener((adapters, view, position) -> {
            // Only taps on tv_2 act. A user who is not logged in is sent to NewLoginActivity
            // instead.
            if (view.getId() == R.id.tv_2) {
                SquareColumnBean data = adapter.getItem(position);
                if (userInfoBean.getLoginToken()) {
                    // The request is sent before the local toggle, and the UI change does not
                    // depend on its result.
                    svm.getPraise(userInfoBean.getUserId(), data.getSpecialColumnId(), userInfoBean.getToken());
                    TextView tv = (TextView) view;
                    // The first relative (start) compound drawable of tv_2 must be an
                    // AnimationDrawable, or this cast throws ClassCastException.
                    AnimationDrawable drawable = (AnimationDrawable) tv.getCompoundDrawablesRelative()[0];
                    // Any value other than 1 counts as not praised. Such a row starts the
                    // animation, becomes 1 and gains one, e.g. "4" to "5". A praised row resets to
                    // frame 0, stops, becomes 0 and loses one.
                    if (data.getIsPraise() != 1) {
                        drawable.start();
                        data.setIsPraise(1);
                        data.setPraiseCount(stringPP(data.getPraiseCount(), 1));
                    } else {
                        drawable.selectDrawable(0);
                        drawable.stop();
                        data.setIsPraise(0);
                        data.setPraiseCount(stringPP(data.getPraiseCount(), -1));
                    }
                    tv.setText(data.getPraiseCount());
                } else {
                    startActivity(new Intent(this, NewLoginActivity.class));
                }
            }
        });

        svm.squareIndexEntityRxLiveData.observe(this, squareIndexEntity -> {
            if (squareIndexEntity != null) {
                // Any other title leaves the list unchanged, but the footer is still set.
                if (title.equals("热门文章")) {
                    adapter.setList(squareIndexEntity.getHotArticle());
                } else if (title.equals("文章")) {
                    adapter.setList(squareIndexEntity.getAutoRecommended());
                }
            }
            // Runs for every emission, including a null response.
            adapter.setFooterView(getFootView("已经到底啦~"));
        });
    }

    /**
     * Adds nub to a numeric count string and clamps the result at zero: "12" with 1 gives "13",
     * and "0" with -1 gives "0". Null, empty or non-numeric text is returned unchanged.
     */
    private String stringPP(String count, int nub) {
        if (!TextUtils.isEmpty(count)) {
            try {
                int num = Integer.parseInt(count);
                num += nub;
                num = num < 0 ? 0 : num;
                count = String.valueOf(num);
            } catch (Exception ignored) {

            }
        }
        return count;
    }

    private View getFootView(String text) {
        TextView textView = new TextView(mContext);
        // Full width and dp_48 high. Text size 12 is in sp, and 0xFF999999 is an opaque grey.
        textView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, getResources().getDimensionPixelSize(R.dimen.dp_48)));
        textView.setGravity(Gravity.CENTER);
        textView.setTextSize(12);
        textView.setTextColor(0xFF999999);
        textView.setText(text);
        return textView;
    }


    @Override
    public void onResume() {
        super.onResume();
        // The index is fetched on every resume, so the list refreshes after returning from another
        // screen such as the login page.
        reload();
    }

    private void reload(){
        svm.getSquareIndex(userInfoBean.getUserId(), 0, 1);
    }

    @Override
    public void onSlowClick(View view) {
        if (view.getId() == R.id.back_btn) {
            finish();
        }
    }
}
