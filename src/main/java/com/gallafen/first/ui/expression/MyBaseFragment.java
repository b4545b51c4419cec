/*
 * Base fragment for data-binding layouts. onAttach records the context and host activity.
 * onCreateView inflates getLayoutId(), creates UserInfoBean and then calls lazyLoad, so subclasses
 * do their setup there, before onViewCreated. The root is kept in view for the helpers, so
 * addStatusBar and addBack work only after onCreateView has run.
 */
package com.gallafen.first.ui.expression;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gallafen.first.BaseFragment;
import com.gallafen.first.R;
import com.gallafen.first.model.UserInfoBean;

import java.lang.reflect.Field;

public abstract class MyBaseFragment<VB extends ViewDataBinding> extends BaseFragment {

    protected VB binding;
    private View view;
    protected Context mContext;
    protected Activity mActivity;
    protected UserInfoBean userInfoBean;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        this.mContext = context;
        this.mActivity = getActivity();

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Any exception from inflating or from lazyLoad is logged and rethrown, so no null or
        // partly set up view is returned.
        try {
            // attachToParent is false, so the fragment framework adds the root to the container
            // itself.
            binding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false);
            view = binding.getRoot();
            userInfoBean = new UserInfoBean(getActivity());
            lazyLoad(savedInstanceState);
        } catch (Exception e) {
            e.printStackTrace();
            throw new IllegalStateException(e);
        }
        return view;
    }

    protected abstract int getLayoutId();

    protected abstract void lazyLoad(Bundle savedInstanceState);

    /**
     * Reads the status_bar_height resource id by reflection on the platform's internal R$dimen
     * class and sizes R.id.status_bar to it. Any failure along the way is printed and leaves the
     * view as it was.
     */
    protected void addStatusBar() {
        try {
            int statusBarHeight;
            Class<?> clazz = Class.forName("com.android.internal.R$dimen");
            Object obj = clazz.newInstance();
            Field field = clazz.getField("status_bar_height");
            int resourceId = Integer.parseInt(field.get(obj).toString());
            statusBarHeight = getResources().getDimensionPixelSize(resourceId);
            View statusBar = view.findViewById(R.id.status_bar);
            if (statusBar == null) {
                return;
            }
            ConstraintLayout.LayoutParams lp = (ConstraintLayout.LayoutParams) statusBar.getLayoutParams();
            lp.height = statusBarHeight;
            statusBar.setLayoutParams(lp);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    protected void addBack(View.OnClickListener listener) {
        ImageView back = view.findViewById(R.id.back);
        back.setVisibility(View.VISIBLE);
        back.setOnClickListener(listener);
    }

}
