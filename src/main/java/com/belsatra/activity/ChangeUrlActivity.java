/*
 * Screen that lets the user replace the server base address the app talks to. initView fills the
 * text box with the current HttpConstant.BASEURL. Five preset buttons only overwrite that text,
 * and nothing takes effect until btnChange is pressed. That handler drops the current user's push
 * tag, local settings, cache, databases and server session. It then writes the new address into
 * HttpConstant.BASEURL, has the shared HttpRequests rebuild, exits the open activities and starts
 * LoginActivity.
 */
package com.belsatra.activity;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;

import cn.jpush.android.api.JPushInterface;

import com.belsatra.MyApp;
import com.belsatra.R;
import com.belsatra.base.BaseActivity;
import com.belsatra.base.BaseFragment;
import com.belsatra.base.BasePresenter;
import com.belsatra.fragment.HomeFrag;
import com.belsatra.network.HttpConstant;
import com.belsatra.network.HttpRequests;
import com.belsatra.utils.CommonReqUtils;
import com.belsatra.utils.DataCleanManagers;
import com.belsatra.utils.LayoutUtil;
import com.belsatra.utils.LocalConfigManager;
import com.belsatra.utils.StringUtil;

import java.util.HashSet;
import java.util.Set;

public class ChangeUrlActivity extends BaseActivity {
    @Bind(R.id.btn_back)
    Button btnBack;
    @Bind(R.id.tv_title)
    TextView tvTitle;
    @Bind(R.id.tv_title_right)
    TextView tvTitleRight;
    @Bind(R.id.view_title)
    View viewTitle;
    /**
     * Holds the candidate base address. Its text is read only when btnChange is clicked.
     */
    @Bind(R.id.editUrl)
    EditText editUrl;
    @Bind(R.id.btnChange)
    Button btnChange;
    @Bind(R.id.btn1)
    Button btn1;
    @Bind(R.id.btn2)
    Button btn2;
    @Bind(R.id.btn3)
    Button btn3;
    @Bind(R.id.btn4)
    Button btn4;
    @Bind(R.id.btn5)
    Button btn5;

    @Override
    protected int provideContentViewId() {
        return R.layout.aty_changeurl;
    }

    @Override
    protected BasePresenter createPresenter() {
        // Returns null because this screen uses no presenter; its work happens directly in the
        // click handlers below.
        return null;
    }

    @Override
    public void initView() {
        super.initView();
        LayoutUtil.fullScreen(this);
        //获取状态栏高度
        int statusHeight = BaseFragment.getStatusBarHeight(ChangeUrlActivity.this);
        // Gives viewTitle the full width and exactly the status bar's height (for example 72 px
        // tall when the bar is 72 px), so the content below it starts under the bar after
        // fullScreen.
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, statusHeight);
        viewTitle.setLayoutParams(layoutParams);
        tvTitleRight.setVisibility(View.GONE);
        tvTitle.setText(R.string.my_url);
        // Pre-fills the box with the address currently in use, so the user edits from it rather
        // than from an empty field.
        editUrl.setText(HttpConstant.BASEURL);
    }

    @Override
    public void initListener() {
        super.initListener();
        btnBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        btnChange.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The text is trimmed before the empty check, so a box holding only spaces makes
                // the click do nothing at all.
                String s = editUrl.getText().toString().trim();
                if (!StringUtil.isEmpty(s)) {
                    // The set holds only the current local user id, so deleteTags removes just
                    // that one tag for this device.
                    Set<String> setST = new HashSet<String>();
                    setST.add(MyApp.getLocalUserId());
                    JPushInterface.deleteTags(ChangeUrlActivity.this, 0, setST);
                    JPushInterface.addTags(ChangeUrlActivity.this, 0, null);
                    // Clears the stored user identity and per-user records and resets stabq and
                    // statype to "1", so the next login does not see values saved for the previous
                    // server.
                    LocalConfigManager.getInstance().saveProperty("userid", null);
                    LocalConfigManager.getInstance().saveProperty("parentid", null);
                    LocalConfigManager.getInstance().saveProperty("parentname", null);
                    LocalConfigManager.getInstance().saveProperty("usertype", null);
                    LocalConfigManager.getInstance().saveProperty("usertemp", null);
                    LocalConfigManager.getInstance().saveProperty("c3party", null);
                    LocalConfigManager.getInstance().saveProperty("stabq", "1");
                    LocalConfigManager.getInstance().saveProperty("statype", "1");
                    LocalConfigManager.getInstance().saveProperty("starecord", null);
                    LocalConfigManager.getInstance().saveProperty("collrecord", null);
                    LocalConfigManager.getInstance().saveProperty("inverrecord", null);
                    // HomeFrag keeps this state in static fields, which outlive this activity, so
                    // they are reset here alongside the saved properties.
                    HomeFrag.state = null;
                    HomeFrag.type = 1;
                    DataCleanManagers.cleanInternalCache(getApplicationContext());
                    DataCleanManagers.cleanDatabases(getApplicationContext());
                    CommonReqUtils.reqLogout(ChangeUrlActivity.this);
                    LocalConfigManager.getInstance().saveProperty("token", null);
                    // changeBaseUrl receives no address, so it is called only after the static
                    // BASEURL has already been set to s.
                    HttpConstant.BASEURL = s;
                    HttpRequests.SingletonHolder.getHttpRequests().changeBaseUrl();
                    // The session was cleared above, so after exitAllActivity the user continues
                    // from a fresh LoginActivity.
                    MyApp.getInstance().exitAllActivity();
                    Intent intent = new Intent(ChangeUrlActivity.this, LoginActivity.class);
                    startActivity(intent);
                }
            }
        });


        // Each preset button (btn1 to btn5) only writes a fixed address into editUrl and applies
        // nothing itself; the user still has to press btnChange.
        btn1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                editUrl.setText("http://192.168.180.66:3333/");
                // Setting the selection to the text length puts the cursor after the last
                // character, ready for edits at the end.
                editUrl.setSelection(editUrl.getText().length());
            }
        });

        btn2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                editUrl.setText("https://test.portal.example:9999/");
                editUrl.setSelection(editUrl.getText().length());
            }
        });

        btn3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                editUrl.setText("https://www.cloud-one.example:13333/");
                editUrl.setSelection(editUrl.getText().length());
            }
        });

        btn4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                editUrl.setText("https://www.cloud-two.example:13333/");
                editUrl.setSelection(editUrl.getText().length());
            }
        });

        btn5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                editUrl.setText("https://test.portal.example:13333/");
                editUrl.setSelection(editUrl.getText().length());
            }
        });
    }
}
