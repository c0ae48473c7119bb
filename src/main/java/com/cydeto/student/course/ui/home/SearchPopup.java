/*
 * Shows a full-screen search popup with two sets of tappable chips: hot search words fetched from
 * the server, and the logged-in user's saved search history. A search starts from the keyboard's
 * search action or from a chip tap. onCreate wires the views and listeners once, and onShow
 * refetches hot words and reloads history each time the popup appears. Every search goes through
 * search(), which moves the key to the front of searchHistory, saves at most ten entries through
 * UserManager, opens the product list route with the key and dismisses the popup a second later.
 */
package com.cydeto.student.course.ui.home;

import android.content.Context;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.lxj.xpopup.impl.FullScreenPopupView;
import com.nex3z.flowlayout.FlowLayout;
import com.cydeto.student.course.R;
import com.cydeto.student.course.http.HttpRetrofit;
import com.cydeto.student.course.manager.UserManager;
import com.cydeto.student.course.model.HotWord;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;

public class SearchPopup extends FullScreenPopupView {

    private RelativeLayout rl_toolBar;
    private EditText et_search_key;
    private ImageView iv_delete_history;
    private FlowLayout fl_hot_search;
    private FlowLayout fl_history_search;

    /**
     * In-memory copy of the saved history, newest first; getSearchHistory rebuilds it from
     * UserManager and search reorders it before each save.
     */
    private final List<String> searchHistory = new ArrayList<>();

    public SearchPopup(@NonNull Context context) {
        super(context);
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        rl_toolBar = findViewById(R.id.rl_toolBar);
        et_search_key = findViewById(R.id.et_search_key);
        iv_delete_history = findViewById(R.id.iv_delete_history);
        fl_hot_search = findViewById(R.id.fl_hot_search);
        fl_history_search = findViewById(R.id.fl_history_search);
        findViewById(R.id.tv_cancel).setOnClickListener(v -> dismiss());
        
        // Adds top margin equal to the status bar height, so the toolbar of this full-screen popup
        // sits below the status bar.
        BarUtils.addMarginTopEqualStatusBarHeight(rl_toolBar);
        
        iv_delete_history.setOnClickListener(v -> clearHistory());

        // Only the IME search action starts a search and is consumed by returning true; other
        // actions return false and are left to the default handling.
        et_search_key.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {

                search(et_search_key.getText().toString().trim());
                return true;
            }
            return false;
        });
    }

    @Override
    protected void onShow() {
        super.onShow();
        // Both loads run on every show, so the chips match the latest server and stored data
        // rather than what existed when the popup was created.
        getHotWord();
        getSearchHistory();
    }

    private void getHotWord() {
        // The response passes through the shared schedulers transformer before subscribe; a result
        // that isn't ok, or an error, leaves the current hot-word chips unchanged.
        HttpRetrofit.getInstance()
                .httpService.getSearchHotWord()
                .compose(HttpRetrofit.schedulersTransformer())
                .subscribe(httpResult -> {
                    if (httpResult.isOk()) {
                        handHotWord(httpResult.data);
                    }
                }, throwable -> {});
    }


    /**
     * Clears fl_hot_search first, so each onShow replaces the hot words shown before.
     */
    private void handHotWord(List<HotWord> hotWords) {
        fl_hot_search.removeAllViews();
        for (int i = 0; i < hotWords.size(); i++) {
            TextView textView = new TextView(getContext());
            // Captured per iteration, so each chip's click searches its own word.
            final String name = hotWords.get(i).name;
            textView.setOnClickListener(v -> {
                search(name);
            });
            textView.setText(hotWords.get(i).name);
            textView.setGravity(Gravity.CENTER);
            textView.setTextColor(ColorUtils.getColor(R.color.black));
            textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
            textView.setBackgroundResource(R.drawable.shape_hot_word_bg);
            textView.setPadding(SizeUtils.dp2px(15), 0, SizeUtils.dp2px(15), 0);
            // Height is fixed at 30dp and width wraps the text, so the FlowLayout can break chips
            // onto new rows.
            ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, SizeUtils.dp2px(30));
            textView.setLayoutParams(layoutParams);
            fl_hot_search.addView(textView);
        }


    }

    private void getSearchHistory() {
        // When not logged in, this returns before clearing anything, so the list and the history
        // chips keep their current contents.
        if (!UserManager.getInstance().isLogin()) return;
        searchHistory.clear();
        fl_history_search.removeAllViews();
        JSONArray logHistory = UserManager.getInstance().getSearchHistory();
        // After the clears above, an empty saved array leaves the history section with no chips.
        if (ObjectUtils.isEmpty(logHistory)) return;
        for (int i = 0; i < logHistory.length(); i++) {

            String string = null;
            try {
                string = (String) logHistory.get(i);
            } catch (JSONException ignored) {

            }
            searchHistory.add(string);
        }

        // Chips follow list order, so the newest search appears first.
        for (int i = 0; i < searchHistory.size(); i++) {
            TextView textView = new TextView(getContext());
            final String name = searchHistory.get(i);
            textView.setOnClickListener(v -> {
                search(name);
            });
            textView.setText(name);
            textView.setGravity(Gravity.CENTER);
            textView.setTextColor(ColorUtils.getColor(R.color.black));
            textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
            textView.setBackgroundResource(R.drawable.shape_hot_word_bg);
            textView.setPadding(SizeUtils.dp2px(15), 0, SizeUtils.dp2px(15), 0);
            ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, SizeUtils.dp2px(30));
            textView.setLayoutParams(layoutParams);
            fl_history_search.addView(textView);
        }

    }

    private void clearHistory() {
        UserManager.getInstance().clearSearchHistory();
        Toast.makeText(getContext(), "已清除", Toast.LENGTH_SHORT).show();
        // Reloads from UserManager, so the list and chips reflect the storage that was just
        // cleared.
        getSearchHistory();

    }


    private void updateSearchHistory() {
        JSONArray array;
        // Saves only the newest ten; with 12 entries, subList(0, 10) writes indexes 0–9 and drops
        // the two oldest, while the in-memory list keeps all 12.
        if (searchHistory.size() >= 10) {
            array = new JSONArray(searchHistory.subList(0, 10));
        } else {
            array = new JSONArray(searchHistory);
        }
        UserManager.getInstance().updateSearchHistory(array);
    }

    private void search(String searchKey) {
        // Passed to the product list route as a Serializable under the key "parameters", with the
        // search text under "searchKey".
        final Map<String, Object> stringObjectMap = new HashMap<>();
        stringObjectMap.put("searchKey", searchKey);
        // Remove-then-insert moves a repeated key to the front without a duplicate; for example,
        // searching b in [a, b, c] gives [b, a, c].
        searchHistory.remove(searchKey);
        searchHistory.add(0, searchKey);
        updateSearchHistory();
        ARouter.getInstance()
                .build("/course/product_list")
                .withString("groupName", "课程列表")
                .withSerializable("parameters", (Serializable) stringObjectMap)
                .navigation();
        // The popup closes one second after navigation starts, on the UI thread.
        ThreadUtils.runOnUiThreadDelayed(() -> {
            dismiss();
        }, 1000);

    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.popup_home_search;
    }
}
