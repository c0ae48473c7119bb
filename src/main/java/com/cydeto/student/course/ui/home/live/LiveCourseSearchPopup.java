/*
 * Full-screen search popup that, each time it is shown, fetches hot words and rebuilds the history
 * chips from UserManager. Hot-word chips, history chips and the keyboard search action all call
 * search(). search() moves the key to the front of the in-memory history and saves at most 10
 * entries when the user is logged in. It then opens the product list through ARouter with the key
 * as a parameter and dismisses the popup one second later.
 */
package com.cydeto.student.course.ui.home.live;

import android.content.Context;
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

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;

public class LiveCourseSearchPopup extends FullScreenPopupView {
    private RelativeLayout rl_toolBar;
    private EditText et_search_key;
    private ImageView iv_delete_history;
    private FlowLayout fl_hot_search;
    /**
     * Most-recent-first list: filled from UserManager in getSearchHistory and reordered by search.
     */
    private final List<String> searchHistory = new ArrayList<>();
    private FlowLayout fl_history_search;
    public LiveCourseSearchPopup(@NonNull Context context) {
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

        // Pushes the toolbar below the status bar, since the popup covers the full screen.
        BarUtils.addMarginTopEqualStatusBarHeight(rl_toolBar);
        iv_delete_history.setOnClickListener(v -> clearHistory());

        et_search_key.setOnEditorActionListener((v, actionId, event) -> {
            // Only the keyboard's search action is handled; other actions return false and get
            // default handling. The key is trimmed, so surrounding spaces do not create separate
            // history entries.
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
        // Both lists reload every time the popup opens, so the chips show the latest saved
        // history.
        getHotWord();
        getSearchHistory();
    }

    private void getHotWord() {
        HttpRetrofit.getInstance().httpService.getSearchHotWord()
                .compose(HttpRetrofit.schedulersTransformer())
                .subscribe(httpResult -> {
                    if (httpResult.isOk()) {
                        handHotWord(httpResult.data);
                    }
                }, throwable -> {
                });
    }

    private void handHotWord(List<HotWord> hotWords) {
        // Cleared first so that showing the popup again does not duplicate chips.
        fl_hot_search.removeAllViews();
        for (int i = 0; i < hotWords.size(); i++) {
            TextView hotText = new TextView(getContext());
            // Copied into a local variable so the click lambda can capture it.
            String name = hotWords.get(i).name;
            hotText.setOnClickListener(v -> search(name));
            hotText.setText(hotWords.get(i).name);
            hotText.setGravity(Gravity.CENTER);
            hotText.setTextColor(ColorUtils.getColor(R.color.black));
            // Unit 2 is TypedValue.COMPLEX_UNIT_SP, so the text is 12sp.
            hotText.setTextSize(2, 12);
            hotText.setBackgroundResource(R.drawable.shape_hot_word_bg);
            hotText.setPadding(SizeUtils.dp2px(15), 0, SizeUtils.dp2px(15), 0);
            ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, SizeUtils.dp2px(30));
            hotText.setLayoutParams(layoutParams);
            fl_hot_search.addView(hotText);
        }
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.popup_home_search;
    }

    /**获取历史搜索记录*/
    private void getSearchHistory() {
        // When logged out this returns before clearing, so the list and chips keep their current
        // content.
        if (!UserManager.getInstance().isLogin()) return;
        searchHistory.clear();
        fl_history_search.removeAllViews();
        JSONArray jsonArray = UserManager.getInstance().getSearchHistory();
        if (ObjectUtils.isEmpty(jsonArray)) return;
        for (int i = 0; i < jsonArray.length(); i++) {
            String temp = null;
            try {
                // An entry that cannot be read as a string is still added, as null.
                temp = (String) jsonArray.get(i);
            } catch (JSONException ignored) {
            }
            searchHistory.add(temp);
        }
        for (int i = 0; i < searchHistory.size(); i++) {
            TextView hotText = new TextView(getContext());
            String temp = searchHistory.get(i);
            hotText.setOnClickListener(v -> search(temp));
            hotText.setText(temp);
            hotText.setGravity(Gravity.CENTER);
            hotText.setTextColor(ColorUtils.getColor(R.color.black));
            hotText.setTextSize(2, 12);
            hotText.setBackgroundResource(R.drawable.shape_hot_word_bg);
            hotText.setPadding(SizeUtils.dp2px(15), 0, SizeUtils.dp2px(15), 0);
            ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, SizeUtils.dp2px(30));
            hotText.setLayoutParams(layoutParams);
            fl_history_search.addView(hotText);
        }
    }

    /**清空历史记录*/
    private void clearHistory() {
        UserManager.getInstance().clearSearchHistory();
        Toast.makeText(getContext(), "已清除", Toast.LENGTH_SHORT).show();
        // Reloads the list and chips from the store that was just cleared.
        getSearchHistory();
    }

    /**
     * 更新搜索记录
     * 最多只能10个长度
     */
    private void updateSearchHistory() {
        // Keeps the 10 newest entries: with 12 entries the first 10 are saved, and with exactly 10
        // the whole list is saved.
        JSONArray jsonArray = searchHistory.size() >= 10 ? new JSONArray(searchHistory.subList(0, 10)) : new JSONArray(searchHistory);
        if (UserManager.getInstance().isLogin())
            UserManager.getInstance().updateSearchHistory(jsonArray);
    }

    /**点击搜索键，跳到符合搜索结果的列表界面*/
    private void search(String key) {
        HashMap<String, Object> param = new HashMap<>();
        param.put("searchKey", key);
        // Remove-then-insert moves a repeated key to the front instead of duplicating it:
        // searching a in [b, a] gives [a, b].
        searchHistory.remove(key);
        searchHistory.add(0, key);
        updateSearchHistory();
        ARouter.getInstance().build("/course/product_list")
                .withString("groupName", "课程列表")
                .withSerializable("parameters", param)
                .navigation();
        // The popup closes 1000 ms after navigation starts, not at once.
        ThreadUtils.runOnUiThreadDelayed(this::dismiss, 1000);
    }
}
