/*
 * Lets the user pick a place. A city chosen from a three-level country, province and city picker,
 * built from a bundled JSON asset, scopes an AMap keyword search whose results fill a list. Each
 * edit of the search box starts an asynchronous search, and only the reply to the latest query
 * changes the shared results. Tapping a result returns the city text, place name and coordinates
 * as a RESULT_OK intent and closes the screen.
 */
package com.belsatra.activity;

import android.content.Intent;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Bind;

import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.poisearch.PoiResult;
import com.amap.api.services.poisearch.PoiSearch;
import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.belsatra.R;
import com.belsatra.adapter.SelectLocalAdapter;
import com.belsatra.base.BaseActivity;
import com.belsatra.base.BasePresenter;
import com.belsatra.mvp.model.ChoiceAddress;
import com.belsatra.mvp.model.SelectLocalBean;
import com.belsatra.utils.AppUtils;
import com.belsatra.utils.LayoutUtil;
import com.belsatra.utils.StringUtil;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

public class SelectLocalActivity extends BaseActivity {

    @Bind(R.id.view_title)
    View view_title;
    @Bind(R.id.btn_back)
    Button btn_back;
    @Bind(R.id.tv_title)
    TextView tv_title;
    @Bind(R.id.tv_title_right)
    TextView tv_title_right;
    @Bind(R.id.listview)
    ListView listview;

    @Bind(R.id.edit_search)
    EditText edit_search;
    @Bind(R.id.ln_local)
    LinearLayout ln_local;
    @Bind(R.id.tv_local)
    TextView tv_local;

    /**
     * Current search results. The search callback rebuilds this list and the item click reads it
     * by position; the positions match the rows because the adapter is built from this same list.
     */
    private List<SelectLocalBean> list=new ArrayList<>();
    private SelectLocalAdapter selectLocalAdapter;
    /**
     * The most recent query, or null after the box is cleared. Each search callback compares its
     * own query to this field to drop stale replies.
     */
    PoiSearch.Query query;
    private List<ChoiceAddress> contryList = new ArrayList<>();
    /**
     * Index i of contryList, provicesList and citysList refers to the same country, and
     * provicesList.get(i).get(j) is the province whose cities are citysList.get(i).get(j).
     */
    private ArrayList<ArrayList<ChoiceAddress.ProviceBean>> provicesList = new ArrayList<>();
    ArrayList<ArrayList<ArrayList<ChoiceAddress.ProviceBean.CityBean>>> citysList = new ArrayList<>();
    /**
     * The city that scopes searches. It is replaced by the caller's "city" extra in initData and
     * by each picker selection.
     */
    String  city = "";
    @Override
    protected int provideContentViewId() {
        return R.layout.aty_select_local;
    }

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @Override
    public void initView() {
        super.initView();
        LayoutUtil.fullScreen(this);
        LinearLayout.LayoutParams linearParams =
                new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, LayoutUtil.getStatusBarHeight(this)); //控件的高设成状态栏高度
        view_title.setLayoutParams(linearParams);
        tv_title.setText(R.string.map_search);
        tv_title_right.setVisibility(View.GONE);
    }

    @Override
    public void initData() {
        super.initData();
        city=getIntent().getStringExtra("city");
        tv_local.setText(city);
        String json = new String(StringUtil.getAssertsFile(this,"city_cn.json"));
        Gson gson = new Gson();
        // Parses the asset's JSON into a list of countries, each with optional nested province and
        // city children.
        contryList =gson.fromJson(json, new TypeToken<List<ChoiceAddress>>(){}.getType());
        for (int i=0;i<contryList.size();i++){
            // This local list shadows the result field of the same name and collects one country's
            // provinces.
            ArrayList<ChoiceAddress.ProviceBean> list=new ArrayList();
            // 该国家下各省份的城市列表
            ArrayList<ArrayList<ChoiceAddress.ProviceBean.CityBean>> cities = new ArrayList<>();
            // A country with no provinces gets one blank-named province holding one blank-named
            // city, so picker positions option2=0 and option3=0 still resolve for it.
            if (contryList.get(i).getChild()==null||contryList.get(i).getChild().size()==0){ // 如果此国家没有子级内容 就手动添加一个空的内容保证不同国家的结构统一
                ChoiceAddress.ProviceBean bean =new ChoiceAddress.ProviceBean();
                bean.setName("");
                list.add(bean); //填充空数据
                ArrayList<ChoiceAddress.ProviceBean.CityBean> list2=new ArrayList<>();
                ChoiceAddress.ProviceBean.CityBean cityBean=new ChoiceAddress.ProviceBean.CityBean();
                cityBean.setName("");
                list2.add(cityBean);
                cities.add(list2); //填充空数据
            }else {
                for (int j=0;j<contryList.get(i).getChild().size();j++){
                    list.add(contryList.get(i).getChild().get(j));  //添加省份数据到 该国家下
                    //下面部分是为了给该省份添加地级市数据
                    ArrayList<ChoiceAddress.ProviceBean.CityBean> list2=new ArrayList<>();
                    // A province without cities gets one blank-named city for the same reason,
                    // which keeps citysList.get(i).get(j) non-empty.
                    if (contryList.get(i).getChild().get(j).getChild()==null||contryList.get(i).getChild().get(j).getChild().size()==0){
                        ChoiceAddress.ProviceBean.CityBean cityBean=new ChoiceAddress.ProviceBean.CityBean();
                        cityBean.setName("");
                        list2.add(cityBean);//填充空数据
                    }else {
                        for (int k=0;k<contryList.get(i).getChild().get(j).getChild().size();k++){  //填充地级市数据
                            list2.add(contryList.get(i).getChild().get(j).getChild().get(k));
                        }
                    }
                    cities.add(list2);
                }
            }
            provicesList.add(list);
            citysList.add(cities);
        }

    }

    @Override
    public void initListener() {
        super.initListener();
        btn_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent();
                // The caller reads these key names. The coordinates are sent as strings built by
                // concatenation, so the receiver must parse them.
                intent.putExtra("shi", tv_local.getText().toString());
                intent.putExtra("name", list.get(position).getName());
                intent.putExtra("lat", ""+list.get(position).getLatitude());
                intent.putExtra("lon", ""+list.get(position).getLongitude());
                setResult(RESULT_OK, intent);
                finish();
            }
        });

       ln_local.setOnClickListener(v -> {
            AppUtils.hideKeyboard(this);
            //选项选择器
            OptionsPickerView pvOptions = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
                @Override
                public void onOptionsSelect(int option1, int option2, int option3, View v) {
                    // Only the city level is kept. With option1=2, option2=0 and option3=1, the
                    // label of citysList.get(2).get(0).get(1) becomes both the shown text and the
                    // new search scope; the country and province are discarded.
                    tv_local.setText(citysList.get(option1).get(option2).get(option3).getPickerViewText());
                    city=citysList.get(option1).get(option2).get(option3).getPickerViewText();
                }
            }).build();
            // A new picker is built on each tap and given the three aligned lists that initData
            // filled.
            pvOptions.setPicker(contryList, provicesList, citysList);//三级选择器
            pvOptions.show();
        });
        edit_search.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                String key = edit_search.getText().toString();
                // Clearing the box sets query to null, so a reply still in flight compares unequal
                // and is ignored instead of showing the list again.
                if (StringUtil.isEmpty(edit_search.getText().toString())){
                    query = null;
                    listview.setVisibility(View.GONE);
                }else {
                    // Each edit starts a new search of the first page, at most 10 results, limited
                    // to the current city.
                    query = new PoiSearch.Query(key, "", city);
                    query.setPageSize(10);// 设置每页最多返回多少条poiitem
                    query.setPageNum(0);//设置查询页码
                    query.setCityLimit(true);
                    // Captured so the callback can tell whether it still belongs to the latest
                    // query.
                    final PoiSearch.Query currentQuery = query;
                    PoiSearch poiSearch = new PoiSearch(SelectLocalActivity.this, query);
                    poiSearch.setOnPoiSearchListener(new PoiSearch.OnPoiSearchListener() {
                        @Override
                        public void onPoiSearched(PoiResult poiResult, int i) {
                            // Typing "ca" then "caf" starts two searches. If the "ca" reply
                            // arrives last, its currentQuery is no longer query and it returns
                            // without touching the list. Failure codes and null results also leave
                            // the previous results shown.
                            if (currentQuery != query || i != AMapException.CODE_AMAP_SUCCESS || poiResult == null) {
                                return;
                            }
                            final ArrayList<PoiItem> pois = poiResult.getPois();
                            if (list.size()>0){
                                list.clear();
                            }
                            for (int j=0;j<pois.size();j++){
                                SelectLocalBean selectLocalBean=new SelectLocalBean();
                                selectLocalBean.setName(pois.get(j).getTitle());
                                selectLocalBean.setAdress(pois.get(j).getSnippet());
                                selectLocalBean.setLatitude(pois.get(j).getLatLonPoint().getLatitude());
                                selectLocalBean.setLongitude(pois.get(j).getLatLonPoint().getLongitude());
                                list.add(selectLocalBean);
                            }
                            if (list.size()>0){
                                listview.setVisibility(View.VISIBLE);
                                // A new adapter is attached on every successful reply rather than
                                // reusing the previous one.
                                selectLocalAdapter=new SelectLocalAdapter(SelectLocalActivity.this,list);
                                listview.setAdapter(selectLocalAdapter);
                                selectLocalAdapter.notifyDataSetChanged();
                            }else {
                                listview.setVisibility(View.GONE);
                            }
                        }

                        @Override
                        public void onPoiItemSearched(PoiItem poiItem, int i) {

                        }
                    });
                    poiSearch.searchPOIAsyn();
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }



}
