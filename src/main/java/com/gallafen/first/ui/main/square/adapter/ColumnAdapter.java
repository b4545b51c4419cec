/*
 * Binds column beans into rows of a load-more list. Each bind sets the bean on the item binding
 * and puts the praise icon's animation on a fixed frame from the bean's praise flag. It loads the
 * cover with Glide, picks a rank badge when the adapter was built with sort 1, and sizes the
 * background image to a 16:9 box. Two listeners go on each row: the card opens a web detail screen
 * built from the bean's ids, and the author cover opens a user page by intent or, when logged out,
 * calls the host back through setStart, which setOnClickStart must supply first.
 */
package com.gallafen.first.ui.main.square.adapter;

import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.gallafen.first.R;
import com.gallafen.first.databinding.ItemColumnBinding;
import com.gallafen.first.model.UserInfoBean;
import com.gallafen.first.ui.main.create.CreateWebActivity;
import com.gallafen.first.ui.main.square.ColumnWebActivity;
import com.gallafen.first.ui.main.square.model.SquareColumnBean;
import com.gallafen.first.utils.ButtonUtils;
import com.gallafen.first.utils.NetworkUtils;
import com.gallafen.first.utils.ScreenUtils;
import com.gallafen.first.utils.ToastUtils;

import java.util.Locale;

/**
 * 专辑 适配器
 */

public class ColumnAdapter extends BaseQuickAdapter<SquareColumnBean, BaseDataBindingHolder<ItemColumnBinding>> implements LoadMoreModule {

    /**
     * Host callback for a logged-out tap on the author cover; it stays null until setOnClickStart
     * is called.
     */
    private setStart setStart;
    //判断用户是否登录
    private UserInfoBean userInfoBean;
    /**
     * Only the value 1 turns on the rank badges in convert; any other value leaves ivSort
     * untouched.
     */
    private final int sort;//排名
    /**
     * Put into the userId query value of detail links, but only on the logged-in path.
     */
    private final int userId;


    /**
     * Registers tv_2 for the library's child-click listener, which is handled outside this class,
     * so taps on the view carrying the praise animation reach the host.
     */
    public ColumnAdapter(int layoutResId, int sort, int userId) {
        super(layoutResId);
        addChildClickViewIds(R.id.tv_2);
        this.sort = sort;
        this.userId = userId;

    }

    @Override
    protected void convert(BaseDataBindingHolder<ItemColumnBinding> helper, SquareColumnBean squareColumnBean) {
        ItemColumnBinding binding = helper.getDataBinding();
        // A new UserInfoBean is built on every bind and stored in the shared field, so the click
        // listeners below read login state through whichever instance the latest bind stored.
        userInfoBean = new UserInfoBean(getContext());
        if (binding != null) {
            binding.setCl(squareColumnBean);
            binding.executePendingBindings();
            // The first start-side compound drawable of tv2 is cast to AnimationDrawable, and
            // one-shot stops it after a single run. A bean with isPraise 1 shows frame 14 and any
            // other value shows frame 0, without starting the animation.
            AnimationDrawable animationDrawable = (AnimationDrawable) binding.tv2.getCompoundDrawablesRelative()[0];
            animationDrawable.setOneShot(true);
            if (squareColumnBean.getIsPraise() == 1) {
                animationDrawable.selectDrawable(14);
            } else {
                animationDrawable.selectDrawable(0);
            }
            Glide.with(binding.ivBg)
                    .load(squareColumnBean.getCoverUrl())
                    .placeholder(R.mipmap.ic_video_default_h)
                    .centerCrop()
                    .into(binding.ivBg);
            // Badges only cover positions 0 to 9. Rows from 10 on have the ivSort image cleared.
            if (sort == 1) {
                // getItemPosition gives the bean's index in the data list, so a bean at index 3
                // gets the fourth badge.
                switch (getItemPosition(squareColumnBean)) {
                    case 0:
                        binding.ivSort.setImageResource(R.mipmap.square_column_one);
                        break;
                    case 1:
                        binding.ivSort.setImageResource(R.mipmap.square_column_two);
                        break;
                    case 2:
                        binding.ivSort.setImageResource(R.mipmap.square_column_three);
                        break;
                    case 3:
                        binding.ivSort.setImageResource(R.mipmap.square_column_four);
                        break;
                    case 4:
                        binding.ivSort.setImageResource(R.mipmap.square_column_five);
                        break;
                    case 5:
                        binding.ivSort.setImageResource(R.mipmap.square_column_six);
                        break;
                    case 6:
                        binding.ivSort.setImageResource(R.mipmap.square_column_seven);
                        break;
                    case 7:
                        binding.ivSort.setImageResource(R.mipmap.square_column_eight);
                        break;
                    case 8:
                        binding.ivSort.setImageResource(R.mipmap.square_column_nine);
                        break;
                    case 9:
                        binding.ivSort.setImageResource(R.mipmap.square_column_ten);
                        break;
                    default:
                        binding.ivSort.setImageDrawable(null);
                        break;
                }
            }
            binding.cardView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(final View v) {
                    // Taps that ButtonUtils does not allow are dropped. An offline device gets the
                    // network toast, and nothing opens.
                    if (!ButtonUtils.isClickAllowed()) {
                        return;
                    }
                    if (!NetworkUtils.isOnline()) {
                        ToastUtils.makeNet("", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    // Logged in: the link carries this adapter's userId. specialType 0 opens
                    // ColumnWebActivity with authorId then specialColumnId, and type 1 opens
                    // CreateWebActivity with specialColumnId then authorId; any other type opens
                    // nothing.
                    if (userInfoBean.getLoginToken()) {
                        if (squareColumnBean.getSpecialType() == 0) {
                            getContext().startActivity(ColumnWebActivity.newsInstance(getContext(), "https://api.service.example/api/h5/specDetails.html" + "?userId=" + userId + "&system=0" + "&specialId=" + squareColumnBean.getSpecialColumnId() + "&authorId=" + squareColumnBean.getAuthorId(), squareColumnBean.getAuthorId(), squareColumnBean.getSpecialColumnId()));
                        } else if (squareColumnBean.getSpecialType() == 1) {
                            getContext().startActivity(CreateWebActivity.newsInstance(getContext(), "https://api.service.example/api/h5/creationDetails.html" + "?userId=" + userId + "&system=0" + "&creationId=" + squareColumnBean.getSpecialColumnId() + "&authorId=" + squareColumnBean.getAuthorId(), squareColumnBean.getSpecialColumnId(), squareColumnBean.getAuthorId()));
                        }

                    } else {
                        // Logged out: the same two links are built but the userId parameter is
                        // left empty, as in "?userId=&system=0".
                        if (squareColumnBean.getSpecialType() == 0) {
                            getContext().startActivity(ColumnWebActivity.newsInstance(getContext(), "https://api.service.example/api/h5/specDetails.html" + "?userId=" + "&system=0" + "&specialId=" + squareColumnBean.getSpecialColumnId() + "&authorId=" + squareColumnBean.getAuthorId(), squareColumnBean.getAuthorId(), squareColumnBean.getSpecialColumnId()));
                        } else if (squareColumnBean.getSpecialType() == 1) {
                            getContext().startActivity(CreateWebActivity.newsInstance(getContext(), "https://api.service.example/api/h5/creationDetails.html" + "?userId=" + "&system=0" + "&creationId=" + squareColumnBean.getSpecialColumnId() + "&authorId=" + squareColumnBean.getAuthorId(), squareColumnBean.getSpecialColumnId(), squareColumnBean.getAuthorId()));
                        }
                    }
                }
            });

            binding.ivCover.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    if (!ButtonUtils.isClickAllowed()) {
                        return;
                    }
                    if (userInfoBean.getLoginToken()) {
                        // A browsable VIEW intent carries the author id, formatted with %d, in its
                        // data URI; REORDER_TO_FRONT brings an already running matching activity
                        // forward instead of stacking another.
                        Intent intent = new Intent(Intent.ACTION_VIEW);
                        intent.addCategory(Intent.CATEGORY_BROWSABLE);
                        intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                        intent.setData(Uri.parse(String.format(Locale.getDefault(), "aup://inner/user?userId=%d", squareColumnBean.getAuthorId())));
                        getContext().startActivity(intent);
                    } else {
                        // Login is left to the host through the callback.
                        setStart.StartLogin();
                    }
                }
            });

            // Width is the screen width less 32 px, and height is 9/16 of it in integer steps. For
            // a 1080 px screen, w = 1048, 1048 / 16 = 65, and h = 65 * 9 = 585.
            int w = ScreenUtils.getScreenWidth() / 1;
            w -= 32;
            int h = (w / 16 * 9);
            ViewGroup.LayoutParams layoutParams = binding.ivBg.getLayoutParams();
            layoutParams.width = w;
            layoutParams.height = h;
            binding.ivBg.setLayoutParams(layoutParams);

        }

    }


    /**
     * Stores the host callback that a logged-out cover tap needs.
     */
    public void setOnClickStart(setStart setStart) {
        this.setStart = setStart;
    }

    /**
     * Single-method callback through which the adapter asks the host to start login.
     */
    public interface setStart {
        void StartLogin();
    }
}
