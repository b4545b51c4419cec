/*
 * Hosts the three column tabs as child fragments inside R.id.content and switches between them
 * from a RadioGroup. Each child is created once and found again by its tag, then only shown or
 * hidden, so its view and list state survive tab switches. The listener is called once by hand so
 * that the "all" tab appears first.
 */
package com.gallafen.first.ui.main.square;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.gallafen.first.R;
import com.gallafen.first.databinding.FragmentColumnNewBinding;

public class ColumnFragment extends SquareItemFragment {

    public static ColumnFragment newInstance(int position) {
        var args = new Bundle();
        args.putInt("p", position);
        var fragment = new ColumnFragment();
        fragment.setArguments(args);

        return fragment;
    }

    private FragmentColumnNewBinding binding;
    /**
     * The child currently shown; it is hidden when another tab is chosen.
     */
    private Fragment lastFragment;
    private int lastId = -1;
    private RadioGroup.OnCheckedChangeListener mListener;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_column_new, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        // findFragmentByTag also returns children the manager already holds, so each tab is added
        // at most once under its tag, and only on first selection.
        mListener = (group, id) -> {
            final FragmentManager fm = getChildFragmentManager();
            final FragmentTransaction ft = fm.beginTransaction();
            Fragment mF = null;
            if (id == R.id.all_btn) {
                mF = fm.findFragmentByTag("all");
                if (mF == null) {
                    mF = ColumnAllFragment.newInstance();
                    ft.add(R.id.content, mF, "all");
                }
            } else if (id == R.id.article_btn) {
                mF = fm.findFragmentByTag("article");
                if (mF == null) {
                    mF = ColumnArticleFragment.newInstance();
                    ft.add(R.id.content, mF, "article");
                }
            } else if (id == R.id.course_btn) {
                mF = fm.findFragmentByTag("course");
                if (mF == null) {
                    mF = ColumnCourseFragment.newInstance();
                    ft.add(R.id.content, mF, "course");
                }
            }
            // Reselecting the tab already shown returns before commit, so the begun transaction is
            // dropped. With an unrecognised id, mF stays null, the previous child is hidden and
            // lastFragment becomes null.
            if (mF == this.lastFragment) {
                return;
            }
            if (mF != null) {
                ft.show(mF);
            }
            if (lastFragment != null) {
                ft.hide(lastFragment);
            }
            lastFragment = mF;
            lastId = id;
            // commit is asynchronous, so the show and hide take effect when the manager runs its
            // pending transactions.
            ft.commit();
        };
        binding.navigationView.setOnCheckedChangeListener(mListener);
        mListener.onCheckedChanged(binding.navigationView, R.id.all_btn);
    }

    @Override
    public void onResume() {
        super.onResume();
        reload();
    }

    /**
     * Empty: the container fetches nothing itself, and each child refreshes in its own onResume.
     */
    @Override
    void reload() {

    }

}
