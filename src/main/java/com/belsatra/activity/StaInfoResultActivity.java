/*
 * Shows one of four option panels and returns the option the user taps to the calling screen.
 * initView reads the type and typeName extras from the starting intent, sizes a spacer to the
 * status bar and picks a title and the one panel that matches type. initListener wires the back
 * button and every option row to resend. resend puts a display string under the result key and
 * finishes with RESULT_OK. Every result string comes from a string resource, except on the back
 * path when the caller supplied typeName.
 */
package com.belsatra.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.belsatra.R;
import com.belsatra.base.BaseActivity;
import com.belsatra.base.BasePresenter;
import com.belsatra.utils.LayoutUtil;

public class StaInfoResultActivity extends BaseActivity {

    @Bind(R.id.btn_back)
    Button btn_back;
    @Bind(R.id.tv_title)
    TextView tv_title;
    @Bind(R.id.tv_title_right)
    TextView tv_title_right;
    @Bind(R.id.view_title)
    View view_title;

    @Bind(R.id.ln_sta_type)
    LinearLayout ln_sta_type;
    @Bind(R.id.ln_send_money)
    LinearLayout ln_send_money;
    @Bind(R.id.re_type1)
    RelativeLayout re_type1;
    @Bind(R.id.re_type2)
    RelativeLayout re_type2;
    @Bind(R.id.re_type3)
    RelativeLayout re_type3;
    @Bind(R.id.re_type4)
    RelativeLayout re_type4;
    @Bind(R.id.re_type5)
    RelativeLayout re_type5;

    @Bind(R.id.re_type11)
    RelativeLayout re_type11;
    @Bind(R.id.re_type12)
    RelativeLayout re_type12;
    @Bind(R.id.re_type13)
    RelativeLayout re_type13;
    @Bind(R.id.re_type14)
    RelativeLayout re_type14;

    @Bind(R.id.meterSwitchLayout)
    LinearLayout meterSwitchLayout;
    @Bind(R.id.open)
    RelativeLayout openLayout;
    @Bind(R.id.close)
    RelativeLayout closeLayout;

    @Bind(R.id.gridConnLayout)
    LinearLayout gridConnLayout;
    @Bind(R.id.fullInternetLayout)
    RelativeLayout fullInternetLayout;
    @Bind(R.id.selfUseLayout)
    RelativeLayout selfUseLayout;
    @Bind(R.id.offGridLayout)
    RelativeLayout offGridLayout;

    /**
     * Holds the type extra, which is expected to be "1" to "4"; initView and the back button both
     * branch on it.
     */
    String type;
    /**
     * When this is non-empty, the back button returns it unchanged instead of a default for the
     * type.
     */
    private String typeName; //重发

    @Override
    protected int provideContentViewId() {
        return R.layout.aty_stainfo_result;
    }

    @Override
    public void initView() {
        super.initView();

        // After switching to full-screen, view_title is given the status bar's height and full
        // width, so the content below it does not sit under the status bar.
        LayoutUtil.fullScreen(this);
        LinearLayout.LayoutParams linearParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                LayoutUtil.getStatusBarHeight(this));
        view_title.setLayoutParams(linearParams);
        tv_title_right.setVisibility(View.GONE);

        // Both extras can be null. The string comparisons below use the constant first, so a null
        // type matches no branch instead of throwing.
        type = getIntent().getStringExtra("type");
        typeName = getIntent().getStringExtra("typeName");

        // Exactly one of the four panels is made visible per type. For example, type "3" shows
        // only meterSwitchLayout with the sta_add_new56 title. If type is anything other than "1"
        // to "4", the title and visibilities stay as the layout file defines them.
        if ("1".equals(type)) {
            tv_title.setText(R.string.sta_add_new40);
            ln_sta_type.setVisibility(View.VISIBLE);
            ln_send_money.setVisibility(View.GONE);
            meterSwitchLayout.setVisibility(View.GONE);
            gridConnLayout.setVisibility(View.GONE);


        } else if ("2".equals(type)) {
            tv_title.setText(R.string.sta_add_new39);
            ln_sta_type.setVisibility(View.GONE);
            ln_send_money.setVisibility(View.VISIBLE);
            meterSwitchLayout.setVisibility(View.GONE);
            gridConnLayout.setVisibility(View.GONE);
        } else if ("3".equals(type)) {
            tv_title.setText(R.string.sta_add_new56);
            ln_sta_type.setVisibility(View.GONE);
            ln_send_money.setVisibility(View.GONE);
            meterSwitchLayout.setVisibility(View.VISIBLE);
            gridConnLayout.setVisibility(View.GONE);
        } else if ("4".equals(type)) {

            tv_title.setText(R.string.sta_pro_msg14);
            ln_sta_type.setVisibility(View.GONE);
            ln_send_money.setVisibility(View.GONE);
            meterSwitchLayout.setVisibility(View.GONE);
            gridConnLayout.setVisibility(View.VISIBLE);
        }


    }

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @Override
    public void initListener() {
        btn_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A caller-supplied typeName takes priority over the per-type default and ends the
                // handler early.
                if (!TextUtils.isEmpty(typeName)) {
                    resend(typeName);
                    return;
                }
                // Each default is the string sent by one of the options in that type's panel. Type
                // "1" gives the re_type1 string, "2" the re_type11 string, "3" the close string
                // and "4" the full-internet string.
                if ("1".equals(type)) {
                    resend(getString(R.string.sta_add_new30));

                } else if ("2".equals(type)) {
                    resend(getString(R.string.sta_add_new35));
                } else if ("3".equals(type)) {
                    resend(getString(R.string.sta_add_new60));
                } else if ("4".equals(type)) {
                    resend(getString(R.string.sta_add_new53));
                }
            }
        });

        // Each option row sends its own fixed string. re_type1 to re_type5 sit in the type "1"
        // panel, and re_type11 to re_type14 sit in the type "2" panel.
        re_type1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                resend(getString(R.string.sta_add_new30));
            }
        });
        re_type2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                resend(getString(R.string.sta_add_new31));
            }
        });
        re_type3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                resend(getString(R.string.sta_add_new32));
            }
        });
        re_type4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                resend(getString(R.string.sta_add_new33));
            }
        });
        re_type5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                resend(getString(R.string.sta_add_new34));
            }
        });

        re_type11.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                resend(getString(R.string.sta_add_new35));
            }
        });
        re_type12.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                resend(getString(R.string.sta_add_new36));
            }
        });
        re_type13.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                resend(getString(R.string.sta_add_new37));
            }
        });
        re_type14.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                resend(getString(R.string.sta_add_new38));
            }
        });

        // The open and close rows belong to the meter-switch panel (type "3"), and the next three
        // rows belong to the grid-connection panel (type "4"). They follow the same pattern as the
        // rows above.
        openLayout.setOnClickListener(view -> {
            resend(getString(R.string.sta_add_new59));
        });
        closeLayout.setOnClickListener(view -> {
            resend(getString(R.string.sta_add_new60));
        });
        fullInternetLayout.setOnClickListener(view -> {
            resend(getString(R.string.sta_add_new53));
        });
        selfUseLayout.setOnClickListener(view -> {
            resend(getString(R.string.sta_add_new54));
        });
        offGridLayout.setOnClickListener(view -> {
            resend(getString(R.string.sta_add_new55));
        });


    }

    /**
     * The result key is lowercase "typename", unlike the incoming "typeName" extra, so the caller
     * must read that exact key. setResult runs before finish so the result reaches the caller.
     */
    private void resend(String name) {
        Intent intent = new Intent();
        intent.putExtra("typename", name);
        setResult(RESULT_OK, intent);
        finish();
    }
}
