/*
 * Shows a topic's search screen with four tabs, all built for the same topic. The topic id and
 * name come from the query of the launch URI. They are read in onCreate, and again in onNewIntent
 * when the activity receives a new intent. Both paths then call initView, which sets the content
 * view, shows the name and wires the tabs to a ViewPager2.
 */
package com.gallafen.first.ui.topic;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.google.android.material.tabs.TabLayoutMediator;
import com.gallafen.first.BaseActivity;
import com.gallafen.first.R;
import com.gallafen.first.databinding.ActivityTopicSearchBinding;
import com.gallafen.first.utils.ThemeManager;

public class TopicSearchActivity extends BaseActivity{

    /**
     * Stays 0 when the URI has no topicId or its value is not a number.
     */
    private int topicId;
    private String topicName;
    /**
     * The returned intent carries no URI, so a screen opened this way keeps topicId 0 and a null
     * name.
     */
    public static Intent newsInstance(Context context) {
        Bundle bundle = new Bundle();
        Intent intent = new Intent();
        intent.putExtras(bundle);
        intent.setClass(context, TopicSearchActivity.class);
        return intent;
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Makes later getIntent calls return the new intent; if that intent has no URI, the
        // previous topic values stay.
        setIntent(intent);
        Uri data = getIntent().getData();
        if (data != null) {
            topicId = string2int(data.getQueryParameter("topicId"),0);
            // The name is the decoded topicName query parameter, or null when it is missing.
            // For "?topicId=7&topicName=abc" it gives "abc".
            topicName = data.getQueryParameter("topicName");
        }
        initView();
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Uri data = getIntent().getData();
        if (data != null) {
            topicId = string2int(data.getQueryParameter("topicId"), 0);
            topicName = data.getQueryParameter("topicName");
        }
        initView();
    }

    private void initView() {
        // Replaces the whole view hierarchy, so a call from onNewIntent builds a new pager and new
        // tabs.
        ActivityTopicSearchBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_topic_search);
        // A null name shows as empty text.
        binding.tvTopicName.setText(topicName);

        binding.tabLayout.setSelectedTabIndicatorColor(ThemeManager.getInstance().getColor(R.color.color_716DF5));
        binding.viewPager.setAdapter(new FragmentStateAdapter(this) {
            @NonNull
            @Override
            public Fragment createFragment(int position) {
                // Positions 0 to 2 are listed here; any other position, which is 3 with four
                // pages, becomes the comic tab.
                switch (position){
                    case 0:
                        return SearchAllTopicFragment.newInstance(topicId);
                    case 1:
                        return SearchVideoTopicFragment.newInstance(topicId);
                    case 2:
                        return SearchColumnTopicFragment.newInstance(topicId);
                }
                return SearchComicTopicFragment.newInstance(topicId);
            }

            @Override
            public int getItemCount() {
                return 4;
            }
        });
        // Swiping is off, so pages change only through the tabs.
        binding.viewPager.setUserInputEnabled(false);
        binding.viewPager.setOffscreenPageLimit(1);
        // Tab titles follow the same position order as createFragment.
        new TabLayoutMediator(binding.tabLayout, binding.viewPager, (tab, position) -> {
            switch (position) {
                case 0:
                    tab.setText("综合");
                    break;
                case 1:
                    tab.setText("视频");
                    break;
                case 2:
                    tab.setText("专栏");
                    break;
                case 3:
                    tab.setText("漫画");
                    break;
            }
        }).attach();
    }

    @Override
    public void onSlowClick(View v) {
        super.onSlowClick(v);
        if (v.getId() == R.id.back_btn) {
            onBackPressed();
        }
    }

    /**
     * "12" gives 12. Null or "" returns the default straight away. "abc" or a value beyond int
     * range such as "3000000000" makes parseInt throw, and the default comes back.
     */
    private int string2int(String val,int defaultVal){
        if(TextUtils.isEmpty(val)){
            return defaultVal;
        }
        try {
            return Integer.parseInt(val);
        }catch (NumberFormatException ignore){}
        return defaultVal;
    }


}
