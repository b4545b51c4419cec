/*
 * Runs the plaza search screen, where one list and adapter serve as both the saved search history
 * and the live keyword suggestions, next to a container for result tabs. An empty field shows the
 * history. Any other text sends getPlazaKeywordQuery, and the keyResult observer fills the list
 * with the suggestions. Submitting through the search button or a tapped entry trims the keyword,
 * replaces SquareResultFragment in the container, saves the keyword to per-user history in
 * shareHelper and hides the keyboard. History is kept as a JSON string array, newest first, with
 * at most 20 entries.
 */
package com.gallafen.first.ui.main.square;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.fastjson.JSON;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.common.reflect.TypeToken;
import com.gallafen.first.MyApplication;
import com.gallafen.first.R;
import com.gallafen.first.adapter.SquareHistoryAdapter;
import com.gallafen.first.databinding.ActivitySquareSearchBinding;
import com.gallafen.first.slowclick.OnSlowItemClickListener;
import com.gallafen.first.ui.dialog.TipDialog;
import com.gallafen.first.ui.expression.MyBaseActivity;
import com.gallafen.first.ui.main.square.vmodel.SquareSearchViewModel;
import com.gallafen.first.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class SquareSearchActivity extends MyBaseActivity<ActivitySquareSearchBinding> {

    private SquareSearchViewModel ssvm;

    private SquareHistoryAdapter mAdapter;

    private String mKeyWord;

    @Override
    protected void createView() {
        // initView installs a text watcher that calls ssvm, which initViewModel assigns right
        // after it. The order holds because the watcher fires only on later text changes.
        initView();
        initViewModel();
    }

    private void initView() {
        mAdapter = new SquareHistoryAdapter();
        View root = DataBindingUtil.inflate(getLayoutInflater(), R.layout.layout_search_empty_view, null, false).getRoot();
        mAdapter.setEmptyView(root);
        binding.rvSquareSearchHistory.setAdapter(mAdapter);
        binding.rvSquareSearchHistory.setLayoutManager(new LinearLayoutManager(mContext));
        mAdapter.setOnItemClickListener(new OnSlowItemClickListener() {
            @Override
            public void onSlowItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // Setting the text fires onTextChanged, which switches to the suggestion list and
                // sends a query before search() replaces the view with results.
                binding.searchText.setText(String.valueOf(adapter.getItem(position)));
                search();
            }
        });

        binding.searchText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Clearing the field reloads the history from storage, because the adapter may
                // still hold suggestions.
                if (s.length() == 0) {
                    getHistoryData();
                    showHistory();
                } else {
                    showSearchList();
                    // Every non-empty change, including each keystroke, sends a new suggestion
                    // query for the full text.
                    ssvm.getPlazaKeywordQuery(userInfoBean.getUserId(), s.toString());
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        getHistoryData();
    }

    private void initViewModel() {
        // This view model is scoped to the activity, separate from the instances each result
        // fragment creates for itself.
        ssvm = new ViewModelProvider(this).get(SquareSearchViewModel.class);

        ssvm.keyResult.observe(this, response -> {
            List<String> list = null;
            try {
                // The attribute is turned into a string and parsed with org.json to pull out
                // "keyWordList" as a string. fastjson then converts that string into a
                // List<String>, using the type taken from Guava's TypeToken. On JSONException the
                // list on screen stays unchanged.
                list = JSON.parseObject(new JSONObject(response.getAttribute().toString()).getString("keyWordList"), new TypeToken<List<String>>() {
                }.getType());
                // Suggestions are shown with the image flag set to true, while history entries use
                // false.
                mAdapter.setIsShowImg(true);
                mAdapter.setList(list);
            } catch (JSONException e) {
                e.printStackTrace();
            }

        });
    }

    @Override
    public void onSlowClick(View v) {
        super.onSlowClick(v);
        int id = v.getId();

        if (id == R.id.iv_back) {
            finish();
        } else if (id == R.id.iv_square_search_history_del) {
            // The delete icon is visible only in the history state, so the adapter holds history
            // entries when this check runs.
            if (mAdapter.getData() == null || mAdapter.getData().size() <= 0) {
                ToastUtils.showShortToast(MyApplication.appContext, "历史记录为空，快去搜索试试吧");
                return;
            }
            new TipDialog(mContext).addTitleWithStr("清除搜索历史记录").setClickListener(new TipDialog.ButtonClickListener() {
                @Override
                public void onClick(TipDialog dialog, int which) {
                    // A button index of 1 confirms. The stored history is cleared and the list is
                    // emptied, and any other button only dismisses the dialog.
                    if (which != 1) {
                        dialog.dismiss();
                    } else {
                        deleteSquareHistory();
                        mAdapter.setList(new ArrayList<>());
                    }
                }
            }).show();
        } else if (id == R.id.tv_square_search) {
            search();
        }

    }

    private void getHistoryData() {
        mAdapter.setIsShowImg(false);
        List<String> list = querySquareHistory();
        mAdapter.setList(list);
    }

    private void search() {
        mKeyWord = binding.searchText.getText().toString().trim();
        // The text is trimmed first, so a whitespace-only entry counts as empty and triggers the
        // toast.
        if (TextUtils.isEmpty(mKeyWord)) {
            ToastUtils.showShortToast(mContext, "请输入搜索内容再进行搜索");
        } else {
            showSearchResult();
            saveSquareHistory(mKeyWord);
            hideSoftKeyboard();
        }
    }

    private void hideSoftKeyboard() {
        InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        inputMethodManager.hideSoftInputFromWindow(binding.searchText.getWindowToken(), 0);
    }

    private void showHistory() {
        binding.tvSquareSearchHistory.setVisibility(View.VISIBLE);
        binding.ivSquareSearchHistoryDel.setVisibility(View.VISIBLE);
        binding.rvSquareSearchHistory.setVisibility(View.VISIBLE);
        binding.flSquareSearchResult.setVisibility(View.GONE);
    }

    private void showSearchList() {
        binding.tvSquareSearchHistory.setVisibility(View.GONE);
        binding.ivSquareSearchHistoryDel.setVisibility(View.GONE);
        // The history list is reused to show suggestions, with its header and delete icon hidden.
        binding.rvSquareSearchHistory.setVisibility(View.VISIBLE);
        binding.flSquareSearchResult.setVisibility(View.GONE);
    }

    private void showSearchResult() {
        binding.tvSquareSearchHistory.setVisibility(View.GONE);
        binding.ivSquareSearchHistoryDel.setVisibility(View.GONE);
        binding.rvSquareSearchHistory.setVisibility(View.GONE);
        binding.flSquareSearchResult.setVisibility(View.VISIBLE);

        // replace swaps out the result fragment from any earlier search under the "square_search"
        // tag, so only the latest keyword's results stay attached.
        getSupportFragmentManager().beginTransaction().replace(R.id.fl_square_search_result, SquareResultFragment.newInstance(mKeyWord), "square_search").commit();
    }

    private void saveSquareHistory(String historyKeyWord) {
        // History is stored under "square_history" plus the user id, so each user keeps a separate
        // list.
        String history = (String) shareHelper.query("square_history" + userInfoBean.getUserId(), "");

        List<String> list;
        if (TextUtils.isEmpty(history)) {
            list = new ArrayList<>();
            list.add(historyKeyWord);
        } else {
            list = JSON.parseObject(history, new TypeToken<List<String>>() {
            }.getType());
            // The keyword is removed and re-inserted at the front, which moves a repeat to the top
            // without duplicating it: stored ["b","a"] plus "a" becomes ["a","b"]. When an insert
            // makes 21 entries, index 20 is the oldest and is dropped, keeping 20.
            list.remove(historyKeyWord);
            list.add(0, historyKeyWord);
            if (list.size() > 20) {
                list.remove(20);
            }
        }
        Log.e("square_history" + userInfoBean.getUserId(), JSON.toJSON(list).toString());
        // commit writes synchronously and returns whether the write succeeded, and that result is
        // what gets logged.
        Log.e("存储结果", shareHelper.save("square_history" + userInfoBean.getUserId(), JSON.toJSON(list).toString()).commit() ? "存储成功" : "存储失败");

    }

    private List<String> querySquareHistory() {
        String history = (String) shareHelper.query("square_history" + userInfoBean.getUserId(), "");

        List<String> list;
        // A missing or cleared entry yields a new empty list instead of a parse.
        if (TextUtils.isEmpty(history)) {
            list = new ArrayList<>();
        } else {
            list = JSON.parseObject(history, new TypeToken<List<String>>() {
            }.getType());
        }

        return list;
    }

    private void deleteSquareHistory() {
        // Storing "" makes querySquareHistory return an empty list the next time history is read.
        shareHelper.save("square_history" + userInfoBean.getUserId(), "").commit();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_square_search;
    }
}
