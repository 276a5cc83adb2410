/*
 * Looks up an organization by its code and hands the chosen code back to the calling screen. Past
 * searches are kept as a JSON list of up to five UserDetail entries under KEY_CODE_LIST_DATA in
 * LocalConfigManager. checkRecord loads them into codeList and the history ListView, and
 * changeCode moves or adds the searched text to the front and saves the list again. Three panels
 * are switched between: lnRecord (history), lnContent (result) and reNullShow (not found).
 * SearchData calls requestUserOrgFind and fills the result panel; tapping that panel returns the
 * code as the "orgCode" extra with RESULT_OK.
 */
package com.belsatra.activity;

import android.content.Intent;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.belsatra.R;
import com.belsatra.adapter.RecordListAdapter;
import com.belsatra.base.BaseActivity;
import com.belsatra.base.BasePresenter;
import com.belsatra.base.BaseSubscriber;
import com.belsatra.constant.Constants;
import com.belsatra.mvp.model.User;
import com.belsatra.network.ApiException;
import com.belsatra.network.ApiRequest;
import com.belsatra.network.HttpRequests;
import com.belsatra.utils.DeletableEditText;
import com.belsatra.utils.GlDialog;
import com.belsatra.utils.LayoutUtil;
import com.belsatra.utils.LocalConfigManager;
import com.belsatra.utils.StringUtil;
import com.belsatra.utils.ToastUtil;
import com.belsatra.utils.UserDetail;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class FindOrgCodeActivity extends BaseActivity {

    @Bind(R.id.view_title)
    View viewTitle;
    @Bind(R.id.btn_search_cancel)
    Button btnSearchCancel;
    @Bind(R.id.searchOrgEt)
    DeletableEditText searchOrgEt;
    @Bind(R.id.tvOrgCode)
    TextView tvOrgCode;
    @Bind(R.id.tvOrgName)
    TextView tvOrgName;
    @Bind(R.id.tvOrgUserName)
    TextView tvOrgUserName;
    @Bind(R.id.tvOrgPhone)
    TextView tvOrgPhone;
    @Bind(R.id.tvOrgEmail)
    TextView tvOrgEmail;
    @Bind(R.id.lnContent)
    LinearLayout lnContent;
    @Bind(R.id.reNullShow)
    RelativeLayout reNullShow;
    @Bind(R.id.title1)
    TextView title1;
    @Bind(R.id.lnRecord)
    LinearLayout lnRecord;
    @Bind(R.id.listName)
    ListView listName;
    @Bind(R.id.tvClearAll)
    TextView tvClearAll;

    /**
     * History entries; changeCode edits this list in place before saving it. checkRecord and the
     * clear-all action replace it with a new instance.
     */
    List<UserDetail> codeList = new ArrayList<>();
    /**
     * Rebuilt in checkRecord each time stored history is found, around the codeList parsed there.
     */
    RecordListAdapter recordListAdapter;

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.aty_findorgcode;
    }

    @Override
    public void initView() {
        super.initView();
        LayoutUtil.fullScreen(FindOrgCodeActivity.this);
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LayoutUtil.getStatusBarHeight(this));
        viewTitle.setLayoutParams(layoutParams);
        // checkRecord picks the starting panel: the history if any is stored, otherwise none of
        // the three.
        searchOrgEt.requestFocus();
        checkRecord();
    }

    @Override
    public void initListener() {
        super.initListener();
        btnSearchCancel.setOnClickListener(v -> finish());
        // When the field becomes empty, this watcher shows the history panel and hides the other
        // two.
        searchOrgEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (StringUtil.isEmpty(searchOrgEt.getText().toString())) {
                    lnRecord.setVisibility(View.VISIBLE);
                    reNullShow.setVisibility(View.GONE);
                    lnContent.setVisibility(View.GONE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        // On the keyboard's search action, the trimmed text is first added to the history and
        // saved, then searched. Empty text only shows a toast. Returning false leaves the event
        // unconsumed.
        searchOrgEt.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    String orgContent = Objects.requireNonNull(searchOrgEt.getText()).toString().trim();
                    if (!StringUtil.isEmpty(orgContent)) {
                        changeCode(codeList, orgContent);
                        SearchData(orgContent);
                    } else {
                        ToastUtil.showCustomizeToast(getString(R.string.pack_msg1));
                    }
                }
                return false;
            }
        });


        // Added after the watcher above, so it runs after it on the same change. It hides all
        // three panels and lets checkRecord re-show the history only if some is stored. With no
        // stored history, an empty field therefore shows no panel.
        searchOrgEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (StringUtil.isEmpty(searchOrgEt.getText().toString())) {
                    lnRecord.setVisibility(View.GONE);
                    reNullShow.setVisibility(View.GONE);
                    lnContent.setVisibility(View.GONE);
                    checkRecord();
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });


        // Tapping the result returns the code shown in tvOrgCode to the caller and closes the
        // screen; an empty code does nothing.
        lnContent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String code = tvOrgCode.getText().toString().trim();
                if (!StringUtil.isEmpty(code)) {
                    Intent intent = new Intent();
                    intent.putExtra("orgCode", code);
                    setResult(RESULT_OK, intent);
                    finish();
                }
            }
        });

        // Asks for confirmation before clearing the history. Confirming stores an empty string, so
        // checkRecord later treats the history as absent, starts a fresh empty codeList and hides
        // the history panel. Cancel does nothing.
        tvClearAll.setOnClickListener(v ->
                new GlDialog(FindOrgCodeActivity.this).builder().setTitle(false)
                        .setMsg(getString(R.string.gin_sure_delete_data))
                        .setPositiveButton(getString(R.string.mine_search_delRecode), R.color.xing_mei,
                                new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        LocalConfigManager.getInstance().saveProperty("KEY_CODE_LIST_DATA", "");
                                        codeList = new ArrayList<>();
                                        lnRecord.setVisibility(View.GONE);
                                    }
                                })
                        .setNegativeButton(getString(R.string.cancel), new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {

                            }
                        }).show());

        // Tapping a history entry puts its name in the field with the cursor at the end and
        // searches it. changeCode is not called, so the entry keeps its place in the history.
        listName.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                String code = codeList.get(position).getName();
                searchOrgEt.setText(code);
                searchOrgEt.setSelection(code.length());
                SearchData(code);
            }
        });


    }


    /**
     * Requests the organization for orgCode. A failed request toasts the error, and a non-success
     * reply toasts its message. A success with data fills the result panel, and a success without
     * data shows the not-found panel.
     */
    private void SearchData(String orgCode) {
        HttpRequests.SingletonHolder.getHttpRequests().requestUserOrgFind(new BaseSubscriber<ApiRequest<User>>(this) {

            @Override
            public void errorDispose(final ApiException ex) {
                ToastUtil.showCustomizeToast(ex.getErrorMsg());
            }

            @Override
            public void onSuccess(final ApiRequest<User> result) {
                if(!Constants.Http.HTTP_SUCCESS.equals(result.getCode())){
                    ToastUtil.showCustomizeToast(result.getMsg());
                } else {
                    if (result.getData() != null) {
                        lnContent.setVisibility(View.VISIBLE);
                        lnRecord.setVisibility(View.GONE);
                        reNullShow.setVisibility(View.GONE);
                        lnRecord.setVisibility(View.GONE);
                        // Placeholders are set first, so a field the reply leaves empty shows the
                        // no-data text instead of the previous result's value.
                        ClearData();
                        if (!StringUtil.isEmpty(result.getData().getCode())) {
                            tvOrgCode.setText(result.getData().getCode());
                        }
                        if (!StringUtil.isEmpty(result.getData().getUserName())) {
                            tvOrgUserName.setText(result.getData().getUserName());
                        }
                        if (!StringUtil.isEmpty(result.getData().getName())) {
                            tvOrgName.setText(result.getData().getName());
                        }
                        if (!StringUtil.isEmpty(result.getData().getMobile())) {
                            tvOrgPhone.setText(result.getData().getMobile());
                        }
                        if (!StringUtil.isEmpty(result.getData().getEmail())) {
                            tvOrgEmail.setText(result.getData().getEmail());
                        }
                    } else {
                        lnContent.setVisibility(View.GONE);
                        lnRecord.setVisibility(View.GONE);
                        reNullShow.setVisibility(View.VISIBLE);
                        // The message is formatted from the field's current trimmed text rather
                        // than from orgCode; a history tap sets the field before searching, so the
                        // two match there.
                        String string = String.format(getString(R.string.orgCode_mag5), Objects.requireNonNull(searchOrgEt.getText()).toString().trim());
                        title1.setText(string);
                    }
                }
            }
        }, orgCode);
    }


    /**
     * Resets all five result fields to the no-data placeholder before a new result is applied.
     */
    private void ClearData() {
        tvOrgCode.setText(R.string.tv_no_data);
        tvOrgUserName.setText(R.string.tv_no_data);
        tvOrgName.setText(R.string.tv_no_data);
        tvOrgPhone.setText(R.string.tv_no_data);
        tvOrgEmail.setText(R.string.tv_no_data);
    }

    /**
     * An empty or missing stored value hides all three panels. Otherwise the JSON is parsed with
     * Gson into a List<UserDetail>, which replaces codeList, and the history is shown.
     */
    private void checkRecord() {
        String settingsJsonInfo = LocalConfigManager.getInstance().getProperty("KEY_CODE_LIST_DATA");
        if (!StringUtil.isEmpty(settingsJsonInfo)) {
            lnRecord.setVisibility(View.VISIBLE);
            reNullShow.setVisibility(View.GONE);
            lnContent.setVisibility(View.GONE);
            Gson gson = new Gson();
            codeList = gson.fromJson(settingsJsonInfo, new TypeToken<List<UserDetail>>() {
            }.getType());
            recordListAdapter = new RecordListAdapter(codeList, this);
            listName.setAdapter(recordListAdapter);
        } else {
            lnRecord.setVisibility(View.GONE);
            reNullShow.setVisibility(View.GONE);
            lnContent.setVisibility(View.GONE);
        }
    }

    /**
     * Keeps the history newest-first and at most five entries. Entries whose name differs from
     * codeData are copied to newList, and index ends at the last matching entry. Example: [a,b,c]
     * with "b" gives newList [a,c]; sizes differ, so index 1 is removed and b is put at the front,
     * giving [b,a,c]. With five entries and a new "d", d goes first and the sixth, old last entry
     * is removed. An empty list just gets codeData added, and a null list is left as is.
     */
    private void changeCode(List<UserDetail> list, String codeData) {
        String structureJson;
        int index = 0;
        int l;
        UserDetail leftListBean = new UserDetail();
        leftListBean.setName(codeData);
        List<UserDetail> newList = new ArrayList<>();
        if (list != null && list.size() > 0) {
            for (int i = 0; i < list.size(); i++) {
                if (codeData.equals(list.get(i).getName())) {
                    list.get(i).setName(codeData);
                    index = i;
                } else {
                    newList.add(list.get(i));
                }
            }
            l = newList.size();
            if (l == list.size()) {
                list.add(0, leftListBean);
                if (list.size() > 5) {
                    list.remove(5);
                }
            } else {
                list.remove(index);
                list.add(0, leftListBean);
                if (list.size() > 5) {
                    list.remove(5);
                }
            }
        } else {
            if (list != null) {
                list.add(leftListBean);
            }
        }
        // The whole list is written back over KEY_CODE_LIST_DATA, which is the value checkRecord
        // reads.
        Gson gson = new Gson();
        structureJson = gson.toJson(list);
        LocalConfigManager.getInstance().saveProperty("KEY_CODE_LIST_DATA", structureJson);
    }
}
