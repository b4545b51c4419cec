/*
 * Shows the topic square: a banner carousel above a list of topics, both filled from the
 * TopicViewModel's mainTopic LiveData. onResume requests that data again on every resume for the
 * stored user id. onViewCreated wires the whole screen in one pass: banner image loading and click
 * routing, a skeleton placeholder over the topic list, the go-top button driven by scroll
 * position, and the observer that swaps the skeleton for real data. Banner clicks check
 * connectivity and login, then pick a destination from the banner's type and URL. The comic-read
 * path goes through an Rx request whose subscription is held in cd and dropped on pause.
 */
package com.gallafen.first.ui.main.square;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ethanhua.skeleton.RecyclerViewSkeletonScreen;
import com.ethanhua.skeleton.Skeleton;
import com.gallafen.first.BaseFragment;
import com.gallafen.first.R;
import com.gallafen.first.databinding.ContentEmptyBinding;
import com.gallafen.first.databinding.FragmentTopicBinding;
import com.gallafen.first.model.CuTopic;
import com.gallafen.first.model.GetCuTopicResult;
import com.gallafen.first.model.UserInfoBean;
import com.gallafen.first.slowclick.OnSlowItemChildClickListener;
import com.gallafen.first.ui.NewLoginActivity;
import com.gallafen.first.ui.TaskActivity;
import com.gallafen.first.ui.comic.ComicReadActivity;
import com.gallafen.first.ui.main.square.adapter.CuTopicAdapter;
import com.gallafen.first.ui.main.square.vmodel.TopicViewModel;
import com.gallafen.first.utils.NetworkUtils;
import com.gallafen.first.utils.ToastUtils;
import com.gallafen.first.utils.UMUtil;
import com.stx.xhb.androidx.XBanner;
import com.stx.xhb.androidx.transformers.Transformer;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

public class TopicFragment extends BaseFragment {

    private FragmentTopicBinding binding;
    private TopicViewModel viewModel;
    /**
     * Holds the read-record subscriptions started from banner clicks; onPause clears it, so a
     * request still pending when the fragment pauses never opens the reader.
     */
    private final CompositeDisposable cd = new CompositeDisposable();

    public TopicFragment() {
    }


    /**
     * Passes an empty arguments bundle; nothing in the fragment reads it.
     */
    public static TopicFragment newInstance() {
        Bundle args = new Bundle();

        TopicFragment fragment = new TopicFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Built in onCreate because the banner listener, the adapter and onResume all read the
        // user id or login state from it after this point.
        userInfoBean = new UserInfoBean(requireContext());
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_topic, container, false);
        binding.setF(this);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {

        viewModel = new ViewModelProvider(this).get(TopicViewModel.class);

        binding.banner.setPageTransformer(Transformer.Default);
        // Each banner slot is filled as an ImageFilterView, and each model handed in is treated as
        // a CuBanner whose cover is loaded center-cropped.
        binding.banner.loadImage((XBanner.XBannerAdapter) (banner1, model, view1, position) -> Glide.with(view1).load(((GetCuTopicResult.CuBanner) model).getCoverUrl()).centerCrop().into((ImageFilterView) view1));
        binding.banner.setOnItemClickListener((XBanner.OnItemClickListener) (banner1, o, view1, position) -> {

            // Offline clicks only show the network toast and return early, so the analytics event
            // at the end is sent only for online clicks; logged-out users are sent to the login
            // screen and still reach that event.
            if (NetworkUtils.isOnline()) {
                if (userInfoBean.getLoginToken()) {
                    GetCuTopicResult.CuBanner model = (GetCuTopicResult.CuBanner) o;
                    // Type 0 banners link to a URL; any other type opens either a topic or a
                    // comic.
                    if (model.getType() == 0) {
                        String skipUrl = model.getSkipUrl();
                        // A type 0 banner with no URL is ignored, and returning here also skips
                        // the analytics event.
                        if (TextUtils.isEmpty(skipUrl)) {
                            return;
                        }

                        // The user id and system=2 are joined with '&', so they extend the same
                        // query string that the authorId branch below splits apart; only that
                        // branch uses url_.
                        String url_ = skipUrl + "&userId=" + userInfoBean.getUserId() + "&system=2";
                        String[] split = skipUrl.split("\\?");
                        if (skipUrl.contains("authorId")) {
                            int spe_id = 0;
                            int auth_id = 0;
                            // the query holds two ids: the first one is the special id, the second one the author id
                            String[] params = split[1].split("&");
                            // Ids are read only when there are exactly two parameters and each
                            // splits into a name and a value; otherwise the id stays 0. For
                            // example 'page?specialId=5&authorId=9' gives spe_id 5 and auth_id 9.
                            if (params.length == 2) {
                                String authorParam = params[1];
                                String specialParam = params[0];
                                String[] authorPair = authorParam.split("=");
                                String[] specialPair = specialParam.split("=");
                                if (authorPair.length == 2) {
                                    auth_id = Integer.parseInt(authorPair[1]);
                                }

                                if (specialPair.length == 2) {
                                    spe_id = Integer.parseInt(specialPair[1]);
                                }
                            }
                            startActivity(ColumnWebActivity.newsInstance(getContext(), url_, auth_id, spe_id));
                        } else {
                            // A banner with exactly this name opens the activity web screen with a
                            // fixed theme query, and no user id is added.
                            if (model.getName().equals("新年专题活动")) {
                                startActivity(ActivityWebActivity.newsInstance(requireContext(), skipUrl + "?theme=2023newyear&systemType=2"));
                            } else {
                                // URLs containing ai.html go to TaskActivity with only the user id
                                // added as a query.
                                if (skipUrl.contains("ai.html")) {
                                    String url2 = skipUrl + "?userId=" + userInfoBean.getUserId();
                                    startActivity(TaskActivity.newsInstance(requireContext(), url2));
                                } else {
                                    Intent intent = new Intent(Intent.ACTION_VIEW);
                                    intent.addCategory(Intent.CATEGORY_BROWSABLE);
                                    intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                                    // Every other URL goes out as an implicit view intent whose
                                    // data URI is 'inner' followed by skipUrl, with userId and
                                    // token appended as query parameters; the extras carry the
                                    // banner's cover, name and share URL for sharing.
                                    Uri.Builder builder = Uri.parse("inner" + skipUrl).buildUpon();
                                    builder.appendQueryParameter("userId", String.valueOf(userInfoBean.getUserId()));
                                    builder.appendQueryParameter("token", userInfoBean.getToken());
                                    intent.setData(builder.build());
                                    intent.putExtra("has_share", true);
                                    intent.putExtra("share_img", model.getCoverUrl());
                                    intent.putExtra("share_name", model.getName());
                                    intent.putExtra("is_full", true);
                                    intent.putExtra("share_url", model.getShareUrl());
                                    startActivity(intent);
                                }
                            }
                        }
                    } else {
                        // A non-zero topicId opens the same topic works screen as the list's more
                        // button; zero falls through to opening the banner's comic.
                        if (model.getTopicId() != 0) {
                            Intent intent = new Intent(requireContext(), TopicOpusActivity.class);
                            intent.putExtra("topic_id", model.getTopicId());
                            intent.putExtra("topic_name", model.getTopicName());
                            startActivity(intent);
                        } else {
                            // The user's read record for the comic is fetched before the reader
                            // opens; if the response is not ok, nothing opens.
                            cd.add(viewModel.getReadRecord(userInfoBean.getUserId(), model.getComicId())
                                    .subscribeOn(Schedulers.io())
                                    .observeOn(AndroidSchedulers.mainThread())
                                    .subscribe(response -> {
                                        if (response.isOk()) {
                                            Intent intent = new Intent(requireContext(), ComicReadActivity.class);
                                            intent.putExtra("comicId", model.getComicId());
                                            // An empty result string means no record, so
                                            // readRecordNum is left out; otherwise it is parsed,
                                            // e.g. '12' becomes 12.
                                            if (!response.getResultString().isEmpty()) {
                                                int num = Integer.parseInt(response.getResultString());
                                                intent.putExtra("readRecordNum", num);
                                            }
                                            startActivity(intent);
                                        }
                                    }));

                        }
                    }
                } else {
                    startActivity(new Intent(requireContext(), NewLoginActivity.class));
                }

            } else {
                ToastUtils.makeNet("", Toast.LENGTH_SHORT).show();
                return;
            }
            UMUtil.onEvent(requireContext(),"huatibanner");
        });
        CuTopicAdapter mAdapter = new CuTopicAdapter(R.layout.item_cu_topic, userInfoBean.getUserId());

        // Shows five placeholder rows over the real adapter until the observer receives the first
        // non-null result and hides them.
        RecyclerViewSkeletonScreen skeletonScreen =
                Skeleton.bind(binding.topicList)
                        .adapter(mAdapter)
                        .shimmer(false)
                        .angle(20)
                        .frozen(false)
                        .duration(1500)
                        .count(5)
                        .color(R.color.color_F5F5F5)
                        .load(R.layout.item_cu_topic_skeleton)
                        .show();
        mAdapter.setOnItemChildClickListener(new OnSlowItemChildClickListener() {
            @Override
            public void onSlowItemChildClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // Only the more button reacts; other child clicks are ignored.
                if (view.getId() == R.id.more_btn) {
                    if (NetworkUtils.isOnline()) {
                        CuTopic item = mAdapter.getItem(position);

                        Intent intent = new Intent(requireContext(), TopicOpusActivity.class);
                        intent.putExtra("topic_id", item.getTopicId());
                        intent.putExtra("topic_name", item.getTopicName());
                        startActivity(intent);
                    } else {
                        ToastUtils.makeNet("", Toast.LENGTH_SHORT).show();
                    }
                }
            }
        });

        binding.scrollView.setOnScrollChangeListener(new View.OnScrollChangeListener() {
            @Override
            public void onScrollChange(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // The go-top button appears once the content has scrolled more than one viewport
                // height, e.g. with a 1200 px tall scroll view it shows past scrollY 1200.
                binding.goTopBtn.setVisibility(scrollY > binding.scrollView.getHeight() ? View.VISIBLE : View.GONE);
            }
        });

        // A null result leaves the skeleton and the current data in place; the empty view is still
        // inflated and set on every emission either way.
        viewModel.mainTopic.observe(getViewLifecycleOwner(), result -> {
            if (result != null) {

                binding.ivSkeleton.setVisibility(View.GONE);
                skeletonScreen.hide();
                binding.banner.setBannerData(R.layout.item_cu_banner, result.getBannerList());
                mAdapter.setNewInstance(result.getTopicList());
                // A new footer view is built for each result.
                mAdapter.setFooterView(getFootView());
            }
            ContentEmptyBinding emptyBinding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.content_empty, null, false);
            mAdapter.setEmptyView(emptyBinding.getRoot());
        });
    }


    @Override
    public void onResume() {
        super.onResume();
        // The cast requires this fragment to be a child of SquareFragment; setLight(true) is
        // called on it each time this fragment resumes.
        SquareFragment fragment = ((SquareFragment) requireParentFragment());
        fragment.setLight(true);
        // Refetches on every resume, so returning from a topic or comic screen refreshes the
        // banner and list through the mainTopic observer.
        viewModel.getCuTopic(userInfoBean.getUserId());
    }


    @Override
    public void onPause() {
        super.onPause();
        // clear disposes the pending requests but, unlike dispose, leaves cd usable for
        // subscriptions added after the next resume.
        cd.clear();
    }


    @Override
    public void onSlowClick(View v) {

        int id = v.getId();
        if (id == R.id.go_top_btn) {
            // Jumping the outer scroll view to the top also drops scrollY below the view height,
            // so the scroll listener hides the button again.
            binding.scrollView.scrollTo(0, 0);
        }
    }

    /**
     * Builds a centered 48dp high text footer with a fixed label on a light grey background.
     */
    private View getFootView() {
        TextView footView = new TextView(requireContext());
        footView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, getResources().getDimensionPixelSize(R.dimen.dp_48)));
        footView.setGravity(Gravity.CENTER);
        footView.setTextSize(10);
        footView.setTextColor(0xFF999999);
        footView.setBackgroundColor(0xFFF6F6F6);
        footView.setText("已经到底啦~");
        return footView;
    }
}
