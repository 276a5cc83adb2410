/*
 * Runs an organisation search screen that keeps up to five recent search terms as JSON in local
 * config under "key_org_search_record". A search starts from the keyboard's search action or from
 * a tap on a history entry, and the request goes to requestFindLowOrg. The screen then switches
 * among three layouts: history (recordLayout), results (contentLayout) and no-result (lnDefault).
 * recordList is shared state: checkRecord reloads it from config, saveRecord edits it and writes
 * it back, and the clear dialog empties it. Tapping a result returns that OrgInfo to the caller as
 * the activity result.
 */
package com.belsatra.activity.org;

import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Bind;
import butterknife.OnClick;

import com.belsatra.MyApp;
import com.belsatra.R;
import com.belsatra.adapter.RecordListAdapter;
import com.belsatra.adapter.org.OrgSearchRecAdapter;
import com.belsatra.base.BaseActivity;
import com.belsatra.base.BasePresenter;
import com.belsatra.base.BaseSubscriber;
import com.belsatra.constant.Constants;
import com.belsatra.mvp.model.OrgInfo;
import com.belsatra.network.ApiException;
import com.belsatra.network.ApiRequests;
import com.belsatra.network.HttpRequests;
import com.belsatra.utils.CollectionUtils;
import com.belsatra.utils.DeletableEditText;
import com.belsatra.utils.GlDialog;
import com.belsatra.utils.LocalConfigManager;
import com.belsatra.utils.StringUtil;
import com.belsatra.utils.ToastUtil;
import com.belsatra.utils.UserDetail;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.gyf.immersionbar.ImmersionBar;

import java.util.ArrayList;
import java.util.List;

public class OrgSearchActivity extends BaseActivity implements OrgSearchRecAdapter.OnSearchOrgClickListener {


    /**
     * The intent extra key under which searchOrgClick returns the chosen OrgInfo.
     */
    public static final String      KEY_SEARCH_INFO = "key_search_info";
    @Bind( R.id.searchEt )
    DeletableEditText searchOrgEt;
    @Bind( R.id.recordLayout )
    LinearLayout      recordLayout;
    @Bind( R.id.recordName )
    ListView          recordNameLv;
    @Bind( R.id.clearAll )
    TextView          clearAllView;
    @Bind( R.id.contentLayout )
    View              contentLayout;
    @Bind( R.id.orgRec )
    RecyclerView      orgRec;
    @Bind( R.id.lnDefault )
    LinearLayout      lnDefault;

    /**
     * Holds the in-memory history list; checkRecord replaces it with a freshly parsed list and
     * saveRecord edits it in place before saving.
     */
    private List<UserDetail> recordList = new ArrayList<>();
    private RecordListAdapter  recordListAdapter;

    private OrgSearchRecAdapter orgSearchRecAdapter;

    @Override
    protected int provideContentViewId() {
        return R.layout.aty_org_search;
    }

    @Override
    protected BasePresenter createPresenter() {
        // There is no presenter; this class issues the search request itself.
        return null;
    }


    @Override
    public void initView() {
        ImmersionBar.with( this ).titleBarMarginTop( R.id.titleLayout )
                .statusBarColor( R.color.gray_f9f9_color )
                .statusBarDarkFont( true )
                .init();
        LinearLayoutManager manager=new LinearLayoutManager( this );
        manager.setOrientation( RecyclerView.VERTICAL );
        orgRec.setLayoutManager( manager );
        orgRec.addItemDecoration( new DividerItemDecoration( this, DividerItemDecoration.VERTICAL ) );
        searchOrgEt.requestFocus();
    }

    @Override
    public void initData() {
        checkRecord();
    }

    private void checkRecord(){
        // An empty stored value means no history, and recordList keeps whatever it held before.
        String recordName = LocalConfigManager.getInstance().getProperty( "key_org_search_record" );
        if (TextUtils.isEmpty( recordName )){
            recordLayout.setVisibility( View.GONE );
            return;
        }
        recordLayout.setVisibility( View.VISIBLE );
        recordList = new Gson().fromJson( recordName, new TypeToken<List<UserDetail>>() {
        }.getType() );
        // The adapter is created once and is handed each newly parsed list through setItems after
        // that.
        if (recordListAdapter==null)
        {
            recordListAdapter = new RecordListAdapter( recordList, this );
            recordNameLv.setAdapter( recordListAdapter );
        }else {
            recordListAdapter.setItems( recordList );
        }

    }

    @OnClick( { R.id.cancel, R.id.clearAll } )
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.cancel:
                finish();
                break;
            case R.id.clearAll:
                showClearAllDialog();
                break;
        }
    }

    private void showClearAllDialog() {
        new GlDialog( OrgSearchActivity.this ).builder()
                .setTitle( false )
                .setMsg( getString( R.string.gin_sure_delete_data ))
                .setPositiveButton( getString( R.string.mine_search_delRecode ) , R.color.xing_mei, v -> {
                            // Saving an empty string makes the next checkRecord treat the history
                            // as absent.
                            LocalConfigManager.getInstance().saveProperty( "key_org_search_record", "" );
                            recordList = new ArrayList<>();
                            recordLayout.setVisibility( View.GONE );
                            lnDefault.setVisibility(View.GONE);
                        }
                )
                .setNegativeButton( getString( R.string.cancel ), null )
                .show();
    }

    @Override
    public void initListener() {
        // Only IME_ACTION_SEARCH is consumed. Other actions return false so the field's default
        // handling still runs.
        searchOrgEt.setOnEditorActionListener( (v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                Editable editable = searchOrgEt.getText();
                if (editable==null){
                    ToastUtil.showToast( R.string.pack_msg1 );
                    return true;
                }
                String str = editable.toString().trim();
                // Input that is blank after trimming shows a toast and sends no request.
                if (TextUtils.isEmpty( str )) {
                    ToastUtil.showToast( R.string.pack_msg1 );
                    return true;
                }
                // The term is recorded before the request, so it enters the history even if the
                // search fails.
                saveRecord( str );
                reqSearchResult( str );
            } else {
                return false;
            }
            return true;
        } );
        searchOrgEt.addTextChangedListener( new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Runs when the field becomes empty: it brings the history back and hides the
                // results and no-result layouts.
                if (StringUtil.isEmpty( searchOrgEt.getText().toString() )){
                    checkRecord();
                    // This overrides the visibility set in checkRecord; a stored "[]" passes the
                    // non-empty check there, parses to an empty list, and is hidden here.
                    recordLayout.setVisibility( CollectionUtils.isEmpty( recordList ) ? View.GONE : View.VISIBLE );
                    contentLayout.setVisibility( View.GONE );
                    lnDefault.setVisibility(View.GONE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        } );
        recordNameLv.setOnItemClickListener( (parent, view, position, id) -> {
            String searchContent = recordList.get( position ).getName();
            // setText fires onTextChanged, but the text is non-empty so that branch does nothing.
            searchOrgEt.setText( searchContent );
            searchOrgEt.setSelection( searchContent.length() );
            // A tap on a history entry searches without calling saveRecord, so the history order
            // stays the same.
            reqSearchResult( searchContent );
        } );
    }

    private void reqSearchResult(String key){
        HttpRequests.SingletonHolder.getHttpRequests()
                .requestFindLowOrg( new BaseSubscriber<ApiRequests<OrgInfo>>( this ) {
                    @Override
                    public void errorDispose(ApiException e) {
                        ToastUtil.showToast( e.getErrorMsg() );
                    }

                    @Override
                    public void onSuccess(ApiRequests<OrgInfo> orgInfo) {
                        // Only a response whose code equals HTTP_SUCCESS updates the screen; any
                        // other code is ignored without a message.
                        if (orgInfo!=null&&Constants.Http.HTTP_SUCCESS.equals( orgInfo.getCode() )){
                            OrgSearchActivity.this.handleData(orgInfo.getData());
                        }
                    }
                },MyApp.getOrgId(),key );
    }

    private void handleData(List<OrgInfo> orgList){
        // A null or empty result reloads the history, keeps it hidden, and shows the no-result
        // layout instead.
        if (CollectionUtils.isEmpty( orgList )){
            checkRecord();
            recordLayout.setVisibility( View.GONE );
            lnDefault.setVisibility(View.VISIBLE);
            contentLayout.setVisibility( View.GONE );
            return;
        }
        recordLayout.setVisibility( View.GONE );
        lnDefault.setVisibility(View.GONE);
        contentLayout.setVisibility( View.VISIBLE );
        // The results adapter is created on the first non-empty result and reused after that; the
        // listener is set again on each call.
        if (orgSearchRecAdapter==null){
            orgSearchRecAdapter = new OrgSearchRecAdapter( orgList );
            orgRec.setAdapter( orgSearchRecAdapter );
        }else {
            orgSearchRecAdapter.setDataList( orgList );
        }
        orgSearchRecAdapter.setListener( this );
    }

    /**
     * 记录搜索的内容名称
     */
    private void saveRecord(String name) {
        UserDetail userDetail = new UserDetail();
        userDetail.setName( name );
        // Holds the index of the entry matching name; if there are several matches, the last one's
        // index wins.
        int num = 0;
        List<UserDetail> newList = new ArrayList<>();
        // The loop copies every entry whose name differs into newList, so when the sizes stay
        // equal no entry matched.
        if (recordList != null && recordList.size() > 0) {
            for (int i = 0; i < recordList.size(); i++) {
                if (name.equals( recordList.get( i ).getName() )) {
                    //当前搜索的内容是否已存在列表
                    recordList.get( i ).setName( name );
                    num = i;
                } else {
                    newList.add( recordList.get( i ) );
                }
            }
            if (newList.size() == recordList.size()) {
                recordList.add( 0, userDetail );
                // Removing index 5 trims one entry. For example, [a,b,c,d,e] plus f becomes
                // [f,a,b,c,d,e], then drops e to give [f,a,b,c,d].
                if (recordList.size() > 5) {
                    recordList.remove( 5 );
                }
            } else {
                //列表已存在的情况只需要移动位置将搜索的内容置于首部
                recordList.remove( num );
                recordList.add( 0, userDetail );
                if (recordList.size() > 5) {
                    recordList.remove( 5 );
                }
            }
        } else {
            // An empty list just receives the first entry.
            if (recordList != null) {
                recordList.add( userDetail );
            }
        }
        Gson gson = new Gson();
        // The whole list is written back as JSON, replacing the stored value.
        String record = gson.toJson( recordList );
        LocalConfigManager.getInstance().saveProperty( "key_org_search_record", record );
    }

    @Override
    public void searchOrgClick(OrgInfo orgInfo) {
        Intent intent=new Intent();
        // This putExtra call requires OrgInfo to be Serializable or Parcelable.
        intent.putExtra( KEY_SEARCH_INFO,orgInfo );
        setResult( RESULT_OK,intent );
        finish();
    }
}
