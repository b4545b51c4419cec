/*
 * Hosts the five result tabs for one search keyword: each page fragment gets the same keyword
 * through newInstance and runs its own search. Swiping is turned off, so pages change only through
 * the tab strip. The tab labels and createFragment must keep the same index order.
 */
package com.gallafen.first.ui.main.square;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.google.android.material.tabs.TabLayoutMediator;
import com.gallafen.first.BaseFragment;
import com.gallafen.first.R;
import com.gallafen.first.databinding.FragmentSquareResultBinding;
import com.gallafen.first.utils.ThemeManager;

public class SquareResultFragment extends BaseFragment {

    private String mKeyWord = "";
    /**
     * Search type codes that the result pages pass to getPlazaFuzzyQuery; the column page sends 2
     * and the comic page 3.
     */
    public static final int SEARCH_TYPE_VIDEO = 1;
    public static final int SEARCH_TYPE_COLUMN = 2;
    public static final int SEARCH_TYPE_COMIC = 3;
    public static final int SEARCH_TYPE_TOPIC = 4;
    public static final int SEARCH_TYPE_USER = 5;
    private FragmentSquareResultBinding binding;

    public static SquareResultFragment newInstance(String keyWord) {
        SquareResultFragment square = new SquareResultFragment();
        Bundle bundle = new Bundle();
        bundle.putString("searchKeyWord", keyWord);
        square.setArguments(bundle);
        return square;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            // A missing key and a null value both give "", and with no arguments the ""
            // initialiser stays, so mKeyWord is never null here.
            mKeyWord = getArguments().getString("searchKeyWord", "");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_square_result, container, false);

        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        binding.tabSquareResult.setSelectedTabIndicatorColor(ThemeManager.getInstance().getColor(R.color.color_716DF5));
        binding.vpSquareResult.setAdapter(new FragmentStateAdapter(this) {
            @NonNull
            @Override
            public Fragment createFragment(int position) {
                // Index 4 and any higher index fall to the default and give the user page.
                switch (position) {
                    case 0:
                        return SquareResultVideoFragment.newInstance(mKeyWord);
                    case 1:
                        return SquareResultColumnFragment.newInstance(mKeyWord);
                    case 2:
                        return SquareResultComicFragment.newInstance(mKeyWord);
                    case 3:
                        return SquareResultTopicFragment.newInstance(mKeyWord);
                    default:
                        return SquareResultUserFragment.newInstance(mKeyWord);
                }
            }

            @Override
            public int getItemCount() {
                return 5;
            }
        });
        // Tab taps still switch pages, because TabLayoutMediator calls setCurrentItem, which this
        // setting does not block.
        binding.vpSquareResult.setUserInputEnabled(false);
        // One page on each side of the current one is kept created, so its view and its search are
        // built before it is shown; for example, showing the video page also creates the column
        // page and starts its query.
        binding.vpSquareResult.setOffscreenPageLimit(1);

        new TabLayoutMediator(binding.tabSquareResult, binding.vpSquareResult, (tab, position) -> {
            switch (position) {
                case 0:
                    tab.setText("视频");
                    break;
                case 1:
                    tab.setText("专栏");
                    break;
                case 2:
                    tab.setText("漫画");
                    break;
                case 3:
                    tab.setText("话题");
                    break;
                case 4:
                    tab.setText("用户");
                    break;
            }
        }).attach();
    }


}
