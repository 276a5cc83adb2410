/*
 * Lets the user enter one control setting for an inverter panel and send it to that panel alone or
 * to several panels of the same model. The Intent extra "type" picks the mode in initData: type 1
 * opens straight on the panel-list page, types 2 to 5 ask for a bounded number, and type 6 asks
 * for free text. For types 2 to 6, the title-bar right button validates the input and calls
 * changePage to show the list page; on that page the same button calls PassCommand. The list comes
 * from requestInverList into inverListGB, whose check flags are toggled by list taps and read by
 * PassCommand. isTwoPage and isMoreCheck carry the current page and the single-or-many choice
 * between these handlers.
 */
package com.belsatra.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.InputType;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.belsatra.R;
import com.belsatra.adapter.InverControlAdapter;
import com.belsatra.base.BaseActivity;
import com.belsatra.base.BasePresenter;
import com.belsatra.base.BaseSubscriber;
import com.belsatra.constant.Constants;
import com.belsatra.mvp.model.InverControlFinishEvent;
import com.belsatra.mvp.model.InverGB;
import com.belsatra.network.ApiException;
import com.belsatra.network.ApiRequests;
import com.belsatra.network.HttpRequests;
import com.belsatra.utils.LayoutUtil;
import com.belsatra.utils.StringUtil;
import com.belsatra.utils.ToastUtil;

import java.io.Serializable;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class InverControlSetValueActivity extends BaseActivity {
    @Bind(R.id.view_title)
    View viewTitle;
    @Bind(R.id.btn_back)
    Button btnBack;
    @Bind(R.id.tv_title)
    TextView tvTitle;
    @Bind(R.id.tv_title_right)
    TextView tvTitleRight;
    @Bind(R.id.lnGBRange)
    LinearLayout lnGBRange;
    @Bind(R.id.lnSetValue)
    LinearLayout lnSetValue;
    @Bind(R.id.editValue)
    EditText editValue;
    @Bind(R.id.tvUtil)
    TextView tvUtil;
    @Bind(R.id.tvPrompt)
    TextView tvPrompt;

    @Bind(R.id.listView)
    ListView listView;
    @Bind(R.id.reSingle)
    RelativeLayout reSingle;
    @Bind(R.id.imgSingle)
    ImageView imgSingle;
    @Bind(R.id.reMore)
    RelativeLayout reMore;
    @Bind(R.id.imgMore)
    ImageView imgMore;
    @Bind(R.id.tvMoreLeft)
    TextView tvMoreLeft;

    @Bind(R.id.btnMoren)
    Button btnMoren;

    /**
     * Mode taken from the Intent extra "type"; the branches in initData, the button handlers and
     * PassCommand all key on it. initData skips its mode setup when it is empty.
     */
    private String type;
    /**
     * Set true when reMore is tapped and false when reSingle is tapped. When true, PassCommand
     * sends the checked ids from inverListGB instead of the single id.
     */
    private boolean isMoreCheck = false;
    /**
     * Set by changePage and cleared by the back button and onBackPressed, which return to the
     * value page instead of finishing while it is set.
     */
    private boolean isTwoPage = false;//判断是否是下一页

    /**
     * Same-model panels from requestInverList; this stays null until that request succeeds, and
     * changePage uses null to decide whether to fetch. Each item's check flag records whether that
     * panel is selected.
     */
    List<InverGB> inverListGB;
    private InverControlAdapter inverControlAdapter;

    private String id;//面板ID

    /**
     * Title of the value page, saved by changePage so that going back can restore it.
     */
    private CharSequence valueTitle;


    @Override
    public void initView() {
        super.initView();

        LayoutUtil.fullScreen(this);
        //动态设置头布局透明小部件的高度
        LinearLayout.LayoutParams Params = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT, LayoutUtil.getStatusBarHeight(this));
        // fullScreen lets content run under the status bar, so this spacer is sized to the status
        // bar height to keep the header below it.
        viewTitle.setLayoutParams(Params);
        tvTitleRight.setText(R.string.inver_con7);//默认设置 完成按钮

    }

    /**
     * Read from the Intent but only tested for emptiness in changePage; the list request itself
     * uses id.
     */
    private String staId;
    private String gbName;//国家标准


    @Override
    public void initData() {
        super.initData();

        // All four extras are read here. For type 1 the panel list is fetched right away; for the
        // other types it is fetched only when changePage runs.
        type = this.getIntent().getStringExtra("type");
        id = this.getIntent().getStringExtra("id");
        gbName = getIntent().getStringExtra("name");
        staId = getIntent().getStringExtra("staid");


        if (!StringUtil.isEmpty(type)) {
            switch (type) {
                case "1":
                    // Type 1 has no value to enter, so it opens on the list page with the confirm
                    // label on the right button. isTwoPage stays false, so back finishes directly.
                    lnGBRange.setVisibility(View.VISIBLE);
                    lnSetValue.setVisibility(View.GONE);
                    tvTitle.setText(R.string.inver_con10);
                    tvTitleRight.setText(R.string.sure);

                    if (StringUtil.isEmpty(id)) {//面板ID为空
                        ToastUtil.showToast(getResources().getString(R.string.inver_con21));
                        return;
                    }
                    //请求获取和当前面板相同型号列表
                    requestInverList(id);
                    break;
                case "2":
                    lnGBRange.setVisibility(View.GONE);
                    lnSetValue.setVisibility(View.VISIBLE);
                    tvTitleRight.setText(R.string.inver_con7);
                    tvTitle.setText(R.string.epm_msg35);
                    btnMoren.setVisibility(View.VISIBLE);
                    tvUtil.setText("%");//设备单位
                    // The prompt shows the accepted range, here -60 to 60, matching the bounds
                    // checked on the done click. Each type's bounds appear in both places, so a
                    // change must be made in both.
                    String prompt2 = String.format(getResources().getString(R.string.inver_con8), -60, 60);
                    tvPrompt.setText(prompt2);
                    break;
                case "3":
                    lnGBRange.setVisibility(View.GONE);
                    lnSetValue.setVisibility(View.VISIBLE);
                    tvTitleRight.setText(R.string.inver_con7);
                    tvTitle.setText(R.string.epm_msg23);
                    tvUtil.setText("%");//设备单位
                    String prompt3 = String.format(getResources().getString(R.string.inver_con8), 0, 100);
                    tvPrompt.setText(prompt3);
                    break;
                case "4":
                    lnGBRange.setVisibility(View.GONE);
                    lnSetValue.setVisibility(View.VISIBLE);
                    tvTitleRight.setText(R.string.inver_con7);
                    tvTitle.setText(R.string.epm_msg43);
                    // Type 4 shows a fixed prompt with no unit. The done click accepts values
                    // whose absolute value lies between 0.8 and 1.
                    String prompt4 = getResources().getString(R.string.inver_con9);
                    tvPrompt.setText(prompt4);
                    break;
                case "5":
                    lnGBRange.setVisibility(View.GONE);
                    lnSetValue.setVisibility(View.VISIBLE);
                    tvTitleRight.setText(R.string.inver_con7);
                    tvTitle.setText(R.string.inver_con11);
                    tvUtil.setText(R.string.inver_con13);
                    // Types 2 and 5 are the only ones that show btnMoren, matching the two
                    // defaults its click handler fills in.
                    btnMoren.setVisibility(View.VISIBLE);
                    String prompt5 = String.format(getResources().getString(R.string.inver_con8), 20, 1000);
                    tvPrompt.setText(prompt5);
                    break;
                case "6":
                    lnGBRange.setVisibility(View.GONE);
                    lnSetValue.setVisibility(View.VISIBLE);
                    // Type 6 takes free text: the range prompt is hidden and the input switches to
                    // plain text, and no range check runs on it later.
                    listView.setVisibility(View.GONE);
                    tvTitleRight.setText(R.string.inver_con7);
                    tvTitle.setText(R.string.inver_con5);
                    tvPrompt.setVisibility(View.INVISIBLE);
                    editValue.setInputType(InputType.TYPE_CLASS_TEXT);
                    editValue.setHint(R.string.inver_con12);
                    break;
            }
        }

    }

    @Override
    public void initListener() {
        super.initListener();

        // Mirrors onBackPressed, so the title-bar back arrow and the system back key behave alike;
        // a change to one belongs in the other.
        btnBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isTwoPage) {
                    tvTitleRight.setText(R.string.inver_con7);
                    tvTitle.setText(valueTitle);
                    lnGBRange.setVisibility(View.GONE);
                    lnSetValue.setVisibility(View.VISIBLE);
                    isTwoPage = false;
                } else {
                    finish();
                }
            }
        });

        btnMoren.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Fills in the default for the current type: 0 for type 2 and 200 for type 5. Both
                // lie inside their ranges (-60..60 and 20..1000), so the later check accepts them.
                if ("2".equals(type)) {
                    editValue.setText("0");
                } else if ("5".equals(type)) {
                    editValue.setText("200");
                }

                // Moves the cursor to the end of the inserted text.
                editValue.setSelection(editValue.getText().length());
                editValue.setFocusable(false);//后配默认的值不可编辑
            }
        });

        //完成按钮
        tvTitleRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // isFastDoubleClick filters rapid repeat taps so that one press does not validate
                // or send twice.
                if (!StringUtil.isFastDoubleClick()) {

                    switch (type) {
                        case "1":
                            // Type 1 starts on the list page, so this press sends at once. In
                            // multi-select mode, at least one listed panel must be checked first.
                            if (isMoreCheck) {
                                if (checkEmpt()) {
                                    PassCommand(type);
                                } else {
                                    ToastUtil.showToast(getString(R.string.inver_con22));
                                }
                            } else {
                                PassCommand(type);
                            }

                            break;
                        case "2":
                            // On the value page, the first press validates the input and flips to
                            // the list page. The second press, now with isTwoPage set, sends the
                            // command.
                            if (isTwoPage) {
                                PassCommand(type);
                            } else {//点击的为 完成/下一页，默认单选
                                if (StringUtil.isEmpty(editValue.getText().toString().trim())) {
                                    ToastUtil.showCustomizeToast(getString(R.string.inver_con6));
                                } else {
                                    // parseValue turns unparsable text into positive infinity, so
                                    // "abc" fails here just as 61 does. "-60" and "60" pass
                                    // because both bounds are inclusive.
                                    if (checkError(parseValue(editValue.getText().toString()), new Double(-60), new Double(60))) {
                                        changePage();
                                    }
                                }
                            }
                            break;
                        case "3":
                            if (isTwoPage) {
                                PassCommand(type);
                            } else {//点击的为 完成/下一页，默认单选

                                if (StringUtil.isEmpty(editValue.getText().toString().trim())) {
                                    ToastUtil.showCustomizeToast(getString(R.string.inver_con6));
                                } else {
                                    if (checkError(parseValue(editValue.getText().toString()), new Double(0), new Double(100))) {
                                        changePage();
                                    }
                                }
                            }
                            break;
                        case "4":
                            if (isTwoPage) {
                                PassCommand(type);
                            } else {//点击的为 完成/下一页，默认单选

                                if (StringUtil.isEmpty(editValue.getText().toString().trim())) {
                                    ToastUtil.showCustomizeToast(getString(R.string.inver_con6));
                                } else {

                                    // Only the magnitude is checked: -0.9 becomes 0.9 and passes,
                                    // while 0.5 and 1.2 fail. The text is still sent exactly as
                                    // typed, sign included.
                                    if (checkError(Math.abs(parseValue(editValue.getText().toString())), new Double(0.8), new Double(1))) {
                                        changePage();
                                    }
                                }
                            }
                            break;

                        case "5":
                            if (isTwoPage) {
                                PassCommand(type);
                            } else {//点击的为 完成/下一页，默认单选
                                if (StringUtil.isEmpty(editValue.getText().toString().trim())) {
                                    ToastUtil.showCustomizeToast(getString(R.string.inver_con6));
                                } else {
                                    if (checkError(parseValue(editValue.getText().toString()), new Double(20), new Double(1000))) {
                                        changePage();
                                    }
                                }
                            }

                            break;
                        case "6":
                            //AtType
                            if (isTwoPage) {
                                // This checked-item test repeats the one in PassCommand, so the
                                // toast shows before any request parameters are built.
                                if (isMoreCheck) {
                                    if (checkEmpt()) {
                                        PassCommand(type);
                                    } else {
                                        ToastUtil.showCustomizeToast(getString(R.string.inver_con22));
                                    }
                                } else {
                                    PassCommand(type);
                                }
                            } else {//点击的为 完成/下一页，默认单选
                                // Without a panel id there is nothing to send to, so type 6 stops
                                // here before reaching the list page.
                                if (StringUtil.isEmpty(id)) {
                                    ToastUtil.showToast(getResources().getString(R.string.inver_con21));
                                    return;
                                }

                                // No trim or range check is applied here, so any non-empty text,
                                // including only spaces, is accepted as the command.
                                if (StringUtil.isEmpty(editValue.getText().toString())) {
                                    ToastUtil.showCustomizeToast(getString(R.string.inver_con6));
                                } else {
                                    changePage();
                                }
                            }
                            break;
                    }
                }
            }
        });


        reSingle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Single mode hides the list and makes PassCommand send only the id from the
                // Intent. The items' check flags are kept as they are.
                imgMore.setVisibility(View.GONE);
                imgSingle.setVisibility(View.VISIBLE);
                listView.setVisibility(View.GONE);
                isMoreCheck = false;

            }
        });

        reMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Multi mode shows the list. Which panels get sent still depends on their check
                // flags, which are all set true when the list first loads.
                imgSingle.setVisibility(View.GONE);
                imgMore.setVisibility(View.VISIBLE);
                listView.setVisibility(View.VISIBLE);
                isMoreCheck = true;
            }
        });


        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long l) {
                // child views are indexed from the first visible row
                LinearLayout linearLayout = (LinearLayout) listView.getChildAt(position - listView.getFirstVisiblePosition());
                // position counts from the start of the adapter, while getChildAt counts visible
                // rows. With the first visible row at 10, position 12 maps to child index 2.
                ImageView checkBox = (ImageView) linearLayout.findViewById(R.id.imgCheck);

                // The model flag and the row icon are flipped together, so both always show the
                // same state.
                if (inverListGB.get(position).isCheck()) {
                    checkBox.setBackground(getResources().getDrawable(R.drawable.icon_control_uncheck));
                    inverListGB.get(position).setCheck(false);
                } else {
                    checkBox.setBackground(getResources().getDrawable(R.drawable.icon_control_check));
                    inverListGB.get(position).setCheck(true);
                }

                // Replacing the adapter resets the scroll, so the first visible position and its
                // top offset are captured first. setSelectionFromTop then restores them, keeping
                // the list where the user tapped.
                int firstPos = listView.getFirstVisiblePosition();
                int firstTop = listView.getChildAt(0) == null ? 0 : listView.getChildAt(0).getTop();
                inverControlAdapter = new InverControlAdapter(inverListGB, InverControlSetValueActivity.this, 2);
                listView.setAdapter(inverControlAdapter);
                listView.setSelectionFromTop(firstPos, firstTop);

                // Recounts every checked item for the label, which requestInverList first set to
                // the full list size; 3 of 5 checked shows 3.
                int count = 0;
                for (int i = 0; i < inverListGB.size(); i++) {
                    if (inverListGB.get(i).isCheck()) {
                        count++;
                    }
                }
                String strTotal = String.format(getResources().getString(R.string.inver_con17), String.valueOf(count));
                tvMoreLeft.setText(strTotal);
            }
        });

    }

    /**
     * Switches to the list page and records the value-page title for the way back.
     */
    private void changePage() {
        isTwoPage = true;
        valueTitle = tvTitle.getText();
        lnGBRange.setVisibility(View.VISIBLE);
        lnSetValue.setVisibility(View.GONE);
        tvTitle.setText(R.string.inver_con10);
        tvTitleRight.setText(R.string.sure);

        // The list is fetched at most once: the request is skipped when a list is already loaded
        // or staId is empty. The request uses the panel id, not staId.
        if (!StringUtil.isEmpty(staId) && inverListGB == null) {
            requestInverList(id);//进行列表请求
        }
    }

    //判断多选判断是否有列表条目被选择
    private boolean checkEmpt() {
        // Returns at the first checked item, so true means at least one panel is checked. An empty
        // list gives false.
        for (int i = 0; i < inverListGB.size(); i++) {
            if (inverListGB.get(i).isCheck()) {
                return true;
            }
        }
        return false;
    }

    // Input that is not a number reads as out of range.
    private Double parseValue(String text) {
        // Double.valueOf also accepts forms such as "1e2" or text with surrounding spaces; these
        // parse to numbers (100 here) and then go through the range check.
        try {
            return Double.valueOf(text);
        } catch (NumberFormatException e) {
            return Double.POSITIVE_INFINITY;
        }
    }

    //判断输入框内容是否在范围内
    private boolean checkError(Double valDouble, Double dMin, Double dMax) {
        // Both bounds are inclusive. Outside the range, this shows the same toast as empty input
        // and returns false, so the caller stays on the value page.
        if (valDouble < dMin || valDouble > dMax) {
            ToastUtil.showCustomizeToast(getString(R.string.inver_con6));
            return false;
        } else {
            return true;
        }
    }

    //逆变器控制指令
    private void PassCommand(String setType) {
        // The request always carries inverterId and type, plus one value key chosen by type.
        Map<String, String> params = new HashMap<>();
        //（单个多个）控制面板ID，
        if (isMoreCheck) {//多选
            // This guard makes sure listSnToString sees at least one checked id, so stripping its
            // trailing separator leaves a proper list.
            if (!checkEmpt()) {
                ToastUtil.showCustomizeToast(getString(R.string.inver_con22));
                return;
            }
            // The checked ids are joined by commas, for example "7,9".
            params.put("inverterId", listSnToString(inverListGB, ','));
        } else {//单选
            params.put("inverterId", id);
        }

        //控制类型
        params.put("type", setType);

        // Type 1 sends the national standard name from the Intent, type 6 sends the typed text as
        // atCommand, and types 2 to 5 send the typed text as Value. In every case the text goes
        // unparsed, exactly as entered.
        if ("1".equals(setType)) {
            params.put("nationalStandard", gbName);//国家标准
        } else if ("6".equals(setType)) {
            params.put("atCommand", editValue.getText().toString());
        } else {
            params.put("Value", editValue.getText().toString());
        }

        HttpRequests.SingletonHolder.getHttpRequests()
                .requestInverterAtCommandNew(new BaseSubscriber<ApiRequests<InverGB>>(this) {
                    @Override
                    public void errorDispose(ApiException e) {
                        ToastUtil.showToast(e.getErrorMsg());
                    }

                    @Override
                    public void onSuccess(ApiRequests<InverGB> apiRequests) {
                        // A response code other than HTTP_SUCCESS shows the server message and
                        // keeps this page open.
                        if (!Constants.Http.HTTP_SUCCESS.equals(apiRequests.getCode())) {
                            ToastUtil.showToast(apiRequests.getMsg());
                            return;
                        }
                        if (apiRequests.getData() != null) {
                            List<InverGB> msglist = apiRequests.getData();
                            // Hands the returned list to InverControlShowListActvity under "msg"
                            // with type "2", closes this screen, and posts InverControlFinishEvent
                            // to EventBus subscribers. With null data, nothing happens after a
                            // success code.
                            Intent intent = new Intent(InverControlSetValueActivity.this, InverControlShowListActvity.class);
                            Bundle b = new Bundle();
                            b.putSerializable("msg", (Serializable) msglist);
                            b.putString("type", "2");
                            intent.putExtras(b);
                            startActivity(intent);
                            finish();
                            EventBus.getDefault().post(new InverControlFinishEvent("finish"));
                        }
                    }
                }, params);

    }

    /***
     * 逆变器获取和当前相同型号逆变器接口数据列表
     */
    private void requestInverList(String panelId) {
        HttpRequests.SingletonHolder.getHttpRequests()
                .requestInverterSameModel(new BaseSubscriber<ApiRequests<InverGB>>(this) {
                    @Override
                    public void errorDispose(ApiException e) {
                        ToastUtil.showToast(e.getErrorMsg());
                    }

                    @Override
                    public void onSuccess(ApiRequests<InverGB> apiRequests) {
                        if (!Constants.Http.HTTP_SUCCESS.equals(apiRequests.getCode())) {
                            ToastUtil.showToast(apiRequests.getMsg());
                            return;
                        }

                        // The list is stored even when it arrives empty, so changePage will not
                        // request it again. A null list leaves inverListGB null.
                        inverListGB = apiRequests.getData();
                        if (inverListGB != null) {
                            String strTotal = String.format(getResources().getString(R.string.inver_con17), String.valueOf(inverListGB.size()));
                            tvMoreLeft.setText(strTotal);

                            if (inverListGB.size() > 0) {
                                // With more than one panel, the multi option appears, every panel
                                // starts checked, and the adapter is set while the list stays
                                // hidden until reMore is tapped. With exactly one panel, reMore is
                                // left as it is.
                                if (inverListGB.size() > 1) {
                                    reMore.setVisibility(View.VISIBLE);
                                    listView.setVisibility(View.GONE);
                                    for (int i = 0; i < inverListGB.size(); i++) {
                                        inverListGB.get(i).setCheck(true);
                                    }

                                    inverControlAdapter = new InverControlAdapter(inverListGB, InverControlSetValueActivity.this, 2);
                                    listView.setAdapter(inverControlAdapter);
                                }
                            } else {
                                ToastUtil.showToast(apiRequests.getMsg());
                            }
                        } else {
                            // A null list reports zero panels in the label.
                            String strTotal = String.format(getResources().getString(R.string.inver_con17), "0");
                            tvMoreLeft.setText(strTotal);
                            ToastUtil.showToast(apiRequests.getMsg());
                        }
                    }
                }, panelId);
    }

    /**
     * List转String
     *
     * @param list      需要转换的List
     * @param separator 分割符号
     */
    public String listSnToString(List<InverGB> list, char separator) {
        // Joins the ids of checked items only, each followed by the separator, then drops the last
        // character. Ids 7, 8 and 9 with 8 unchecked give "7,9," and then "7,9".
        StringBuilder str = new StringBuilder();
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).isCheck()) {
                str.append(list.get(i).getId()).append(separator);//go through list and append sb to end of string.
            }
        }

        // The list must hold at least one checked item here; PassCommand checks this with
        // checkEmpt before calling.
        return str.toString().substring(0, str.toString().length() - 1);//剔除最后一个拼接的逗号
    }

    @Override
    public void onBackPressed() {
        // Back from the list page restores the value page and its saved title instead of leaving
        // the screen.
        if (isTwoPage) {
            tvTitleRight.setText(R.string.inver_con7);
            tvTitle.setText(valueTitle);
            lnGBRange.setVisibility(View.GONE);
            lnSetValue.setVisibility(View.VISIBLE);
            isTwoPage = false;

        } else {
            finish();
        }
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.aty_invercontrolsetvalue;
    }

    @Override
    protected BasePresenter createPresenter() {
        // No presenter is used here: this activity calls HttpRequests directly.
        return null;
    }
}
