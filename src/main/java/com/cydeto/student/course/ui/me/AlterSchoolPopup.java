/*
 * A full-screen popup that searches schools by the typed text and returns the one the user taps.
 * Every edit, and the keyboard's search key, trims the input and passes it to searchSchool. That
 * method empties the list for blank input, or fetches matching schools and refills schoolList, the
 * list the adapter reads. A row tap dismisses the popup and hands the chosen School to the
 * AlterSaveCallback set on the popup's builder, which onCreate reads once. The popup must
 * therefore be built with a callback of that type.
 */
package com.cydeto.student.course.ui.me;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.StringUtils;
import com.lxj.xpopup.impl.FullScreenPopupView;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;
import com.cydeto.student.course.R;
import com.cydeto.student.course.http.HttpExceptionHandle;
import com.cydeto.student.course.http.HttpRetrofit;
import com.cydeto.student.course.manager.UserManager;
import com.cydeto.student.course.model.School;

import java.util.ArrayList;
import java.util.List;

/**
 *  修改学校
 */
public class AlterSchoolPopup extends FullScreenPopupView {

    private RelativeLayout rl_toolBar;
    private TextView tv_cancel;
    private EditText et_search_key;
    private SwipeRecyclerView rv_schools;
    private LinearLayout ll_no_data;
    private SchoolAdapter schoolAdapter;

    public AlterSchoolPopup(Context context) {
        super(context);
    }

    /**
     * The adapter and the row-click handler share this one list. It is only cleared and refilled,
     * never replaced, so a clicked position always indexes the rows the adapter is showing.
     */
    final private List<School> schoolList = new ArrayList<>();

    @Override
    protected void onCreate() {
        super.onCreate();
        rl_toolBar = findViewById(R.id.rl_toolBar);
        tv_cancel = findViewById(R.id.tv_cancel);
        et_search_key = findViewById(R.id.et_search_key);
        rv_schools = findViewById(R.id.rv_schools);
        ll_no_data = findViewById(R.id.ll_no_data);

        // The full-screen popup is drawn under the status bar, so the toolbar is pushed down by
        // the bar's height to keep the cancel button reachable.
        BarUtils.addMarginTopEqualStatusBarHeight(rl_toolBar);

        tv_cancel.setOnClickListener(view -> dismissOrHideSoftInput());

        et_search_key.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            // A search runs on each edit, so typing sends one request per keystroke. The key check
            // in searchSchool keeps only the reply that matches the current text.
            @Override
            public void afterTextChanged(Editable editable) {
                searchSchool(et_search_key.getText().toString().trim());
            }
        });
        et_search_key.setOnEditorActionListener((textView, i, keyEvent) -> {
            // The search key hides the keyboard and reruns the current text, and returning true
            // consumes the action. Any other action returns false, so the default handling
            // applies.
            if (i == EditorInfo.IME_ACTION_SEARCH) {
                KeyboardUtils.hideSoftInput(textView);
                searchSchool(et_search_key.getText().toString().trim());
                return true;
            }
            return false;
        });

        // The cast throws ClassCastException if the builder was given a callback of another type.
        AlterSaveCallback xPopupCallback = (AlterSaveCallback) popupInfo.xPopupCallback;

        schoolAdapter = new SchoolAdapter(schoolList);
        rv_schools.setOnItemClickListener((view, position) -> {
            // The selection is delivered from the action passed to dismissWith, so the caller
            // receives it as the popup is dismissed, not while it is still showing.
            dismissWith(() -> {
                xPopupCallback.onClickSave(schoolList.get(position));
            });
        });
        rv_schools.setLayoutManager(new LinearLayoutManager(getContext()));
        rv_schools.setHasFixedSize(true);
        rv_schools.setAdapter(schoolAdapter);
    }

    /**
     * A reply whose key no longer matches the search text is ignored, so an older reply cannot
     * overwrite newer results. The 200 passed to getSchool is sent as given.
     */
    private void searchSchool(String key) {
        // Blank input clears the rows without a request. The visibility of the empty-state view
        // and the list is left as the last reply set it.
        if (StringUtils.isEmpty(key)) {
            schoolList.clear();
            schoolAdapter.notifyDataSetChanged();
            return;
        }
        HttpRetrofit.getInstance().httpService.getSchool(UserManager.getInstance().getLoginToken(), key, 200)
                .compose(HttpRetrofit.schedulersTransformer())
                .subscribe(result -> {
                    if (!key.equals(et_search_key.getText().toString().trim())) {
                        return;
                    }
                    // The list is cleared before the result is checked, so a failed reply also
                    // empties the rows and shows the no-data view.
                    schoolList.clear();
                    if (result.isOk()) {
                        schoolList.addAll(result.data.data);
                    } else {
                        showMessage(result.msg);
                    }
                    schoolAdapter.notifyDataSetChanged();
                    ll_no_data.setVisibility(schoolList.isEmpty() ? VISIBLE : GONE);
                    rv_schools.setVisibility(schoolList.isEmpty() ? GONE : VISIBLE);
                }, throwable -> {
                    // A transport error only shows a toast and leaves the current rows and
                    // visibility unchanged.
                    showMessage(HttpExceptionHandle.handleException(throwable).message);
                });
    }

    private void showMessage(String message) {
        Toast.makeText(getContext(), message, Toast.LENGTH_SHORT).show();
    }

    @Override
    protected int getImplLayoutId() {
        // This layout must contain every id looked up in onCreate.
        return R.layout.popup_alter_school;
    }
}
