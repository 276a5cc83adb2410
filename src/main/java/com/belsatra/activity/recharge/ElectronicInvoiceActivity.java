/*
 * Collects the details needed to invoice one order, passed in by intent, and submits them by one
 * of two requests. Two flags chosen from action sheets, isCompany for the header and isSendInvoice
 * for paper versus electronic, decide which input rows are shown, which checks run on submit and
 * which request is sent. On submit the inputs are copied into string fields, and requestOrder,
 * showPaperInvoiceDialog and submitPage read that copy. Electronic invoices are requested at once,
 * paper ones only after the user confirms a bottom-sheet summary, and success opens
 * InvoiceSuccessActivity. The address picker reads three parallel lists built from an asset file,
 * and an OrderFinishEvent from EventBus closes the screen.
 */
package com.belsatra.activity.recharge;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.belsatra.R;
import com.belsatra.activity.AddStationActivity;
import com.belsatra.base.BaseActivity;
import com.belsatra.base.BasePresenter;
import com.belsatra.base.BaseSubscriber;
import com.belsatra.constant.Constants;
import com.belsatra.mvp.model.ChoiceAddress;
import com.belsatra.mvp.model.myorder.OrderInfoList;
import com.belsatra.mvp.model.workorder.OrderFinishEvent;
import com.belsatra.network.ApiException;
import com.belsatra.network.ApiRequest;
import com.belsatra.network.HttpRequests;
import com.belsatra.utils.ActionSheetDialog;
import com.belsatra.utils.AppUtils;
import com.belsatra.utils.DialogUtils;
import com.belsatra.utils.LayoutUtil;
import com.belsatra.utils.StringUtil;
import com.belsatra.utils.ToastUtil;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/***
 * @DESC 电子发票
 */
public class ElectronicInvoiceActivity extends BaseActivity {
    @Bind(R.id.view_title)
    View viewTitle;
    @Bind(R.id.tv_title)
    TextView titleView;
    @Bind(R.id.tv_title_right)
    TextView tvTitleRight;
    @Bind(R.id.btnSubmit)
    Button btnSubmit;

    @Bind(R.id.lnHeadType)
    LinearLayout lnHeadType;//发票抬头
    @Bind(R.id.tvHeadType)
    TextView tvHeadType;//发票抬头
    @Bind(R.id.editCompanyName)
    EditText editCompanyName;//企业名称
    @Bind(R.id.editCompanyTaxNumber)
    EditText editCompanyTaxNumber;//纳税号
    @Bind(R.id.lnOwnerName)
    LinearLayout lnOwnerName;//持有人证件姓名
    @Bind(R.id.editOwnerName)
    EditText editOwnerName;//持有人证件姓名
    @Bind(R.id.tvMoney)
    TextView tvMoney;//金额(元)
    @Bind(R.id.editEmail)
    EditText editEmail;//电子邮件
    @Bind(R.id.editRemarks)
    EditText editRemarks;//备注
    @Bind(R.id.tvInvoiceType)
    TextView tvInvoiceType;//发票类型
    @Bind(R.id.lnCompanyName)
    LinearLayout lnCompanyName;//企业名称
    @Bind(R.id.lnCompanyTaxNumber)
    LinearLayout lnCompanyTaxNumber;//发票抬头为企业时纳税号呈现
    @Bind(R.id.lnInvoiceType)
    LinearLayout lnInvoiceType;//发票类型
    @Bind(R.id.tvRemarksLength)
    TextView tvRemarksLength;//备注长度
    @Bind(R.id.lnEmail)
    LinearLayout lnEmail;//电子邮件
    @Bind(R.id.lnAcceptExpress)
    LinearLayout lnAcceptExpress;//接收纸质补充信息

    @Bind(R.id.editRecipient)
    EditText editRecipient;////接受人
    @Bind(R.id.editRecipientPhone)
    EditText editRecipientPhone;//接收人电话
    @Bind(R.id.tvProvince)
    TextView tvProvince;//接收地址国家省/市
    @Bind(R.id.editArea)
    EditText editArea;//详细地址

    /**
     * Intent extra keys read as strings in initData; the number is sent as orderNum in both
     * requests, while the amount is only displayed.
     */
    public static final String ORDER_NUM = "order_num";
    public static final String ORDER_MONEY = "order_money";
    private String orderId;
    private String orderMoney;
    /**
     * false means electronic, with the email row shown and checked; true means paper, with the
     * delivery rows shown and checked. It also picks which request submit leads to.
     */
    private boolean isSendInvoice = false;//默认是电子发票
    /**
     * true means a company header needing name and tax number, false an individual needing only
     * the owner name; while false the invoice type stays electronic.
     */
    private boolean isCompany = true; //默认是企业

    /**
     * Created on the first paper submit and reused after that; its text views are refilled each
     * time it is shown.
     */
    BottomSheetDialog bottomSheetDialog;

    /**
     * Snapshot of the inputs taken when submit is tapped; the request and summary methods read
     * these rather than the views, so they hold exactly what was validated.
     */
    private String companyName;//企业名称
    private String companyTaxNum;//企业纳税号
    private String ownerName;//证件姓名
    private String email;//电子邮件
    private String remark;//备注
    private String recipient;//纸质发票接受人
    private String recipientPhone;//纸质发票接受人电话
    private String province;//纸质发票地址
    private String area;//详细地址

    /**
     * Three parallel lists for the picker: provicesList.get(i) holds the provinces of country i,
     * and citysList.get(i).get(j) the cities of province j in that country.
     */
    private List<ChoiceAddress> contryList = new ArrayList<>();
    private ArrayList<ArrayList<ChoiceAddress.ProviceBean>> provicesList = new ArrayList<>();
    private ArrayList<ArrayList<ArrayList<ChoiceAddress.ProviceBean.CityBean>>> citysList = new ArrayList<>();


    @Override
    public void initView() {
        super.initView();
        LayoutUtil.fullScreen(this);
        // viewTitle is given full width and exactly the status bar's height, acting as a spacer
        // above the title.
        LinearLayout.LayoutParams params =
                new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, LayoutUtil.getStatusBarHeight(this));
        viewTitle.setLayoutParams(params);
        titleView.setText(getString(R.string.data_invoice));
        tvTitleRight.setVisibility(View.GONE);
        // Registered here and unregistered in onDestroy, so event() only runs while the screen
        // exists.
        EventBus.getDefault().register(this);
    }

    @Override
    public void initData() {
        super.initData();
        // orderMoney is shown only when non-empty, so a missing amount leaves tvMoney as laid out.
        orderId = getIntent().getStringExtra(ORDER_NUM);
        orderMoney = getIntent().getStringExtra(ORDER_MONEY);
        initCountry();
        if (!StringUtil.isEmpty(orderMoney)) {
            tvMoney.setText(String.format(getString(R.string.data_myOrder_money), orderMoney));
        }
    }

    /**
     * Fills provicesList and citysList from the country list so every index the picker can return
     * has an entry. Countries without provinces get one province with an empty name, and provinces
     * without cities one city with an empty name; for example a country with no child list adds a
     * one-item province list to provicesList and a one-item list of one-item city lists to
     * citysList. Both lists are appended to, so this must run only once per activity.
     */
    private void initCountry() {
        Gson mGson = new Gson();
        String stringJson = new String(AddStationActivity.getAssertsFile(this, "city_cn_two.json"));
        //把读取的 JSON 字符串转换成国家列表
        contryList = mGson.fromJson(stringJson, new TypeToken<List<ChoiceAddress>>() {
        }.getType());

        //封装国家的省一级
        /**
         * 把国家省数据分离出来，类型为List[List[ProviceBean]]
         * 同样把城市也一起分离出来，类型为List[List[ProviceBean中的CityBean]]
         */
        for (int i = 0; i < contryList.size(); i++) {
            ArrayList<ChoiceAddress.ProviceBean> proviceTempList = new ArrayList<>();
            ArrayList<ArrayList<ChoiceAddress.ProviceBean.CityBean>> cityBeanTempList =
                    new ArrayList<>();
            // A null child list and an empty one are handled alike, both getting the placeholder.
            if (contryList.get(i).getChild() != null && contryList.get(i).getChild().size() != 0) {
                // 当前国家下所有的省级
                for (int j = 0; j < contryList.get(i).getChild().size(); j++) {
                    // The province is added at the same index j that its city list takes in
                    // cityBeanTempList, which lets the picker use options2 for both lookups.
                    proviceTempList.add(contryList.get(i).getChild().get(j));
                    // 循环当国城市的省级，取出对应的城市
                    // 该省级的城市列表
                    ArrayList<ChoiceAddress.ProviceBean.CityBean> cityAllTempList = new ArrayList<>();
                    if (contryList.get(i).getChild().get(j).getChild() != null
                            && contryList.get(i).getChild().get(j).getChild().size() != 0) {
                        for (int k = 0; k < contryList.get(i).getChild().get(j).getChild().size(); k++) {
                            cityAllTempList.add(contryList.get(i).getChild().get(j).getChild().get(k));
                        }
                    } else {
                        //添加城市或地区为空的数据，防止数据越界
                        ChoiceAddress.ProviceBean.CityBean cityBean = new ChoiceAddress.ProviceBean.CityBean();
                        cityBean.setName("");
                        cityAllTempList.add(cityBean);
                    }
                    // 添加该国对应的省级中的城市数据
                    cityBeanTempList.add(cityAllTempList);
                }
            } else {
                //添加省份或地区为空的数据，防止数据越界
                ChoiceAddress.ProviceBean proviceBean = new ChoiceAddress.ProviceBean();
                proviceBean.setName("");
                proviceTempList.add(proviceBean);
                // 该省级的城市列表
                ArrayList<ChoiceAddress.ProviceBean.CityBean> cityAllTempList = new ArrayList<>();
                //添加城市或地区为空的数据，防止数据越界
                ChoiceAddress.ProviceBean.CityBean cityBean = new ChoiceAddress.ProviceBean.CityBean();
                cityBean.setName("");
                cityAllTempList.add(cityBean);
                cityBeanTempList.add(cityAllTempList);
            }
            // 添加当国的省级数据
            provicesList.add(proviceTempList);
            // 添加当国的城市，省级数据
            citysList.add(cityBeanTempList);
        }
    }


    @Override
    protected int provideContentViewId() {
        return R.layout.aty_electronic_invoice;
    }

    @Override
    public void initListener() {
        super.initListener();
        editRemarks.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start,
                                          int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Counts the trimmed text, read from the view rather than from s, so surrounding
                // spaces are not counted: "  abc " shows 3/50 and blank input 0/50. Only the label
                // is set here; this listener does not enforce the 50 limit.
                String content = editRemarks.getText().toString().trim();
                if (!StringUtil.isEmpty(content)) {
                    tvRemarksLength.setText(content.length() + "/50");
                } else {
                    tvRemarksLength.setText("0/50");
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    @OnClick({R.id.btn_back, R.id.lnHeadType, R.id.lnInvoiceType, R.id.tvProvince, R.id.btnSubmit})
    public void onClick(View view) {
        // Returns at once on null, since the switch below reads the view's id.
        if (view == null) {
            return;
        }
        switch (view.getId()) {
            case R.id.btn_back:
                finish();
                break;
            case R.id.lnHeadType://选择发票抬头
                selectTypeDialog();
                break;
            case R.id.lnInvoiceType://选择发票类型
                selectInvoiceDialog();
                break;
            case R.id.tvProvince://选择地址
                // A new picker is built and filled on every tap, from the lists made in
                // initCountry.
                OptionsPickerView pvOptions =
                        new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
                            @Override
                            public void onOptionsSelect(int options1, int options2, int options3,
                                                        View v) {
                                //返回的分别是三个级别的选中位置
                                String provinceName = provicesList.get(options1).get(options2).getPickerViewText();
                                // The label joins province and city at the chosen indexes and
                                // leaves out the country: picking (0, 2, 1) shows the text of
                                // provicesList[0][2] followed by that of citysList[0][2][1]. The
                                // placeholders from initCountry keep these lookups in range.
                                String city = citysList.get(options1).get(options2).get(options3).getPickerViewText();
                                //记录确定的省
                                tvProvince.setText(provinceName + city);

                            }
                        }).build();
                pvOptions.setPicker(contryList, provicesList, citysList);
                pvOptions.show();
                break;
            case R.id.btnSubmit:
                // Every input is copied first, whichever mode is set, so the methods called below
                // see one consistent snapshot.
                companyName = editCompanyName.getText().toString().trim();
                companyTaxNum = editCompanyTaxNumber.getText().toString().trim();
                email = editEmail.getText().toString().trim();
                ownerName = editOwnerName.getText().toString().trim();
                remark = editRemarks.getText().toString().trim();
                recipient = editRecipient.getText().toString().trim();
                recipientPhone = editRecipientPhone.getText().toString().trim();
                province = tvProvince.getText().toString().trim();
                area = editArea.getText().toString().trim();

                // Header checks run before delivery checks, and the first empty value stops
                // submission with its own message.
                if (isCompany) {
                    if (StringUtil.isEmpty(companyName)) {
                        ToastUtil.showToast(R.string.invoice_processOfCompanyRegistration_null);
                        return;
                    }
                    if (StringUtil.isEmpty(companyTaxNum)) {
                        ToastUtil.showToast(R.string.data_electronic_invoice_taxNumber_null);
                        return;
                    }
                } else {
                    if (StringUtil.isEmpty(ownerName)) {
                        ToastUtil.showToast(R.string.invoice_individuals_nonCorporateUnitsName_null);
                        return;
                    }
                }

                // Electronic needs a non-empty, well-formed email; paper needs recipient, phone,
                // region and detailed address and does not look at the email.
                if (!isSendInvoice) {
                    if (StringUtil.isEmpty(email)) {
                        ToastUtil.showToast(R.string.tv_email_msg2);
                        return;
                    }

                    if (!StringUtil.isEmail(email)) {
                        ToastUtil.showToast(R.string.email_format_is_incorrect);
                        return;
                    }
                } else {//纸质发票
                    if (StringUtil.isEmpty(recipient)) {
                        ToastUtil.showToast(R.string.express_delivery_inputContact_null);
                        return;
                    }
                    if (StringUtil.isEmpty(recipientPhone)) {
                        ToastUtil.showToast(R.string.express_delivery_inputContactNumber_null);
                        return;
                    }
                    // province is whatever text tvProvince currently shows, which the picker's
                    // selection sets.
                    if (StringUtil.isEmpty(province)) {
                        ToastUtil.showToast(R.string.express_delivery_inputArea_null);
                        return;
                    }
                    if (StringUtil.isEmpty(area)) {
                        ToastUtil.showToast(getResources().getString(R.string.add_station_xxLocal_null));
                        return;
                    }
                }

                // Paper waits for confirmation in the bottom sheet, whose button calls submitPage;
                // electronic is sent right away.
                if (isSendInvoice) {
                    showPaperInvoiceDialog();
                } else {
                    requestOrder();
                }

                break;
        }
    }

    /**
     * Sends the electronic invoice request. buyername holds the company name or, for an
     * individual, the owner name, and taxnum is sent only for a company; message is always put,
     * even when empty. A failure shows a toast, a reply whose code is not HTTP_SUCCESS shows the
     * server message in a dialog, and only a success opens the success screen.
     */
    private void requestOrder() {
        Map<String, String> params = new HashMap<>();
        params.put("email", email);
        if (isCompany) {
            params.put("buyername", companyName);
            params.put("taxnum", companyTaxNum);
        } else {
            params.put("buyername", ownerName);
        }
        params.put("message", remark);
        params.put("orderNum", orderId);

        HttpRequests.SingletonHolder.getHttpRequests().requestDataAddBill(new BaseSubscriber<ApiRequest<OrderInfoList>>(ElectronicInvoiceActivity.this) {
            @Override
            public void errorDispose(ApiException e) {
                ToastUtil.showToast(e.getErrorMsg());
            }

            @Override
            public void onSuccess(ApiRequest<OrderInfoList> request) {

                if (!Constants.Http.HTTP_SUCCESS.equals(request.getCode())) {
                    DialogUtils.dialogToast(ElectronicInvoiceActivity.this, request.getMsg());
                    return;
                }
                startSuccessActivity();
            }
        }, params);
    }

    /**
     * Tells the success screen that a bill was placed and whether it is paper. This activity is
     * not finished here; it closes on back or when an OrderFinishEvent arrives.
     */
    private void startSuccessActivity() {
        Intent intent = new Intent(ElectronicInvoiceActivity.this, InvoiceSuccessActivity.class);
        intent.putExtra("key_bill", InvoiceSuccessActivity.TYPE_BILL_SUCCESS);
        intent.putExtra("key_is_paper", isSendInvoice);
        ElectronicInvoiceActivity.this.startActivity(intent);
    }

    /**
     * @DESC 选择发票抬头
     */
    private void selectTypeDialog() {
        ActionSheetDialog actionSheetDialog = new ActionSheetDialog(ElectronicInvoiceActivity.this).builder();
        actionSheetDialog.setCancelable(true);
        actionSheetDialog.setCanceledOnTouchOutside(true);
        actionSheetDialog.addSheetItem(getResources().getString(R.string.data_electronic_invoice_businessUnit),
                ActionSheetDialog.SheetItemColor.Blue, new ActionSheetDialog.OnSheetItemClickListener() {
                    @Override
                    public void onClick(int which) {
                        // Choosing company restores the default state: company rows shown, owner
                        // row hidden, invoice type reset to electronic with the email row, and the
                        // type row enabled again.
                        isCompany = true;
                        tvHeadType.setText(R.string.data_electronic_invoice_businessUnit);
                        lnOwnerName.setVisibility(View.GONE);
                        lnCompanyName.setVisibility(View.VISIBLE);
                        lnCompanyTaxNumber.setVisibility(View.VISIBLE);
                        // 发票类型重置为电子发票
                        lnAcceptExpress.setVisibility(View.GONE);
                        lnEmail.setVisibility(View.VISIBLE);
                        lnInvoiceType.setEnabled(true);
                        tvInvoiceType.setText(R.string.data_electronicInvoice);
                        isSendInvoice = false;
                        // setCompoundDrawables draws a drawable only within its bounds, so they
                        // are set to its natural size first; this restores the arrow that the
                        // individual choice removes.
                        Drawable righttopdraw = AppUtils.getDrawable(ElectronicInvoiceActivity.this, R.drawable.add_sta_right);
                        righttopdraw.setBounds(0, 0, righttopdraw.getMinimumWidth(), righttopdraw.getMinimumHeight());
                        tvInvoiceType.setCompoundDrawables(null, null, righttopdraw, null);
                    }
                });

        actionSheetDialog.addSheetItem(getResources().getString(R.string.data_electronic_invoice_individuals_nonCorporateUnits),
                ActionSheetDialog.SheetItemColor.Blue, new ActionSheetDialog.OnSheetItemClickListener() {
                    @Override
                    public void onClick(int which) {
                        // Choosing individual forces an electronic invoice and disables the type
                        // row, so its click listener no longer fires; paper can only be chosen
                        // after switching back to company, which keeps isSendInvoice true only
                        // while isCompany is true.
                        isCompany = false;
                        tvHeadType.setText(R.string.data_electronic_invoice_individuals_nonCorporateUnits);
                        lnOwnerName.setVisibility(View.VISIBLE);
                        lnCompanyName.setVisibility(View.GONE);
                        lnCompanyTaxNumber.setVisibility(View.GONE);
                        lnAcceptExpress.setVisibility(View.GONE);
                        tvInvoiceType.setText(R.string.data_electronicInvoice);
                        isSendInvoice = false;
                        lnEmail.setVisibility(View.VISIBLE);
                        lnInvoiceType.setEnabled(false);
                        tvInvoiceType.setCompoundDrawables(null, null, null, null);
                    }
                });
        actionSheetDialog.show();
    }

    /**
     * @DESC 选择发票类型
     */
    private void selectInvoiceDialog() {
        // Only switches the type and which of the email and delivery sections is visible; header
        // fields are left as they are.
        ActionSheetDialog actionSheetDialog = new ActionSheetDialog(ElectronicInvoiceActivity.this).builder();
        actionSheetDialog.setCancelable(true);
        actionSheetDialog.setCanceledOnTouchOutside(true);
        actionSheetDialog.addSheetItem(getResources().getString(R.string.data_electronicInvoice),
                ActionSheetDialog.SheetItemColor.Blue, new ActionSheetDialog.OnSheetItemClickListener() {
                    @Override
                    public void onClick(int which) {
                        tvInvoiceType.setText(R.string.data_electronicInvoice);
                        isSendInvoice = false;
                        lnAcceptExpress.setVisibility(View.GONE);
                        lnEmail.setVisibility(View.VISIBLE);
                    }
                });

        actionSheetDialog.addSheetItem(getResources().getString(R.string.data_paperInvoice),
                ActionSheetDialog.SheetItemColor.Blue, new ActionSheetDialog.OnSheetItemClickListener() {
                    @Override
                    public void onClick(int which) {
                        tvInvoiceType.setText(R.string.data_paperInvoice);
                        isSendInvoice = true;
                        lnAcceptExpress.setVisibility(View.VISIBLE);
                        lnEmail.setVisibility(View.GONE);
                    }
                });
        actionSheetDialog.show();
    }


    /**
     * Shows the paper-invoice summary for confirmation. The sheet and its close and submit
     * listeners are created only on the first call, while on every call the six text views are
     * refilled from the submit snapshot, so a later submit with changed inputs shows the new
     * values. The header line shows companyName, which holds the header because paper mode is only
     * reachable with a company header.
     */
    private void showPaperInvoiceDialog() {
        if (bottomSheetDialog == null) {
            bottomSheetDialog = new BottomSheetDialog(ElectronicInvoiceActivity.this);
            View view = LayoutInflater.from(ElectronicInvoiceActivity.this)
                    .inflate(R.layout.alert_dialog_paper_invoice, null);
            bottomSheetDialog.setContentView(view);

            view.findViewById(R.id.imgClose).setOnClickListener(view1 -> {
                bottomSheetDialog.dismiss();
            });

            // This btnSubmit is the sheet's own button from the inflated layout, not the
            // activity's; it sends the paper request.
            view.findViewById(R.id.btnSubmit).setOnClickListener(view1 -> {
                 submitPage();
            });
        }
        TextView tvHeadName = bottomSheetDialog.findViewById(R.id.tvHeadName);//发票抬头
        TextView tvTaxNum = bottomSheetDialog.findViewById(R.id.tvTaxNum);//纳税号
        TextView tvRecipient = bottomSheetDialog.findViewById(R.id.tvRecipient);//接收人
        TextView tvPhone = bottomSheetDialog.findViewById(R.id.tvPhone);//接收人手机
        TextView tvAddress = bottomSheetDialog.findViewById(R.id.tvAddress);//接收地址
        TextView tvArea = bottomSheetDialog.findViewById(R.id.tvArea);//详细地址
        tvHeadName.setText(companyName);
        tvTaxNum.setText(companyTaxNum);
        tvRecipient.setText(recipient);
        tvPhone.setText(recipientPhone);
        tvAddress.setText(province);
        tvArea.setText(area);

        bottomSheetDialog.show();
    }

    /**
     * Sends the paper invoice request from the same snapshot. Unlike requestOrder, message is put
     * only when the remark is non-empty, and no email is sent. A failure or a non-success code
     * shows a dialog; on success the success screen opens and the sheet is dismissed, leaving this
     * activity open.
     */
    private void submitPage() {
        Map<String, String> params = new HashMap<>();
        /**
         * billCompany	发票公司名
         * billTax	发票企业税号
         * message		备注
         * orderNum	订单号
         * billUser  纸质发票接受人  用户名
         * billMobile	纸质发票接受人 手机号
         * billAddr		纸质发票接受人 地区  省市
         * billRegion	纸质发票接受地址 详细地址
         */
        params.put("billCompany", companyName);//企业名称
        params.put("billTax", companyTaxNum);//纳税号
        if (!StringUtil.isEmpty(remark)) {//备注
            params.put("message", remark);
        }

        params.put("orderNum", orderId);//订单号
        params.put("billUser", recipient);//接收人
        params.put("billMobile", recipientPhone);//接收人手机
        params.put("billAddr", province);//接收地区  省市
        params.put("billRegion", area);//详细地址

        HttpRequests.SingletonHolder.getHttpRequests().requestDataAddPageBill(new BaseSubscriber<ApiRequest<OrderInfoList>>(ElectronicInvoiceActivity.this) {
            @Override
            public void errorDispose(ApiException e) {
                DialogUtils.dialogToast(ElectronicInvoiceActivity.this, e.getErrorMsg());
            }

            @Override
            public void onSuccess(ApiRequest<OrderInfoList> request) {
                if (!Constants.Http.HTTP_SUCCESS.equals(request.getCode())) {
                    DialogUtils.dialogToast(ElectronicInvoiceActivity.this, request.getMsg());
                    return;
                }
                startSuccessActivity();
                bottomSheetDialog.dismiss();
            }
        }, params);
    }


    /**
     * Runs on the main thread, so finish() is called from there whatever thread posted the event.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void event(OrderFinishEvent event) {
        finish();
    }

    /**
     * No presenter: both requests go straight through HttpRequests.
     */
    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @Override
    protected void onDestroy() {
        // Unregisters before super.onDestroy, matching the register call in initView.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

}
