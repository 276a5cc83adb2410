/*
 * Fills a list of name/value rows, one per InverLineShow, each with a marker coloured from the
 * item's colour. getView reuses rows through a Holder kept in the view's tag. It maps the item's
 * name through a switch to a localized label and formats the data string with a unit. Names not
 * matched directly are converted by DownLineUtils.lineToHump and classified by their first two
 * letters or by the whole converted name. The constructor's pacUnit, tempName and tempUtil affect
 * only the "pac" and "inverter_temperature" rows.
 */
package com.belsatra.adapter;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.belsatra.R;
import com.belsatra.mvp.model.InverLineShow;
import com.belsatra.utils.BigDecimalUtils;
import com.belsatra.utils.DownLineUtils;
import com.belsatra.utils.StringUtil;

import java.math.BigDecimal;
import java.util.List;

public class InverMarkShowAdapter extends BaseAdapter {

    private Context mContext;
    private List<InverLineShow> mList;

    /**
     * Unit appended to the "pac" value. The constructor overwrites this default, and an empty or
     * "kWh" value makes that row fall back to "kW".
     */
    private String pacUnit = "kW";

    /**
     * Optional label for the temperature row, paired with the unit appended to its value.
     */
    private String tempName;
    private String tempUtil;

    public InverMarkShowAdapter(List<InverLineShow> mList, Context mContext, String pacUnit, String tempName, String tempUtil) {
        this.mList = mList;
        this.mContext = mContext;
        this.pacUnit = pacUnit;
        this.tempName = tempName;
        this.tempUtil = tempUtil;
    }

    @Override
    public int getCount() {
        return mList.size();
    }

    /**
     * getItem returns null and getItemId returns 0 for every position. Rows are read from mList by
     * position only inside getView.
     */
    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        Holder holder;
        // When a row view is first made, its three child views are looked up once and stored as a
        // Holder in the view's tag. Recycled views take them back from the tag instead of
        // searching again.
        if (convertView == null) {
            holder = new Holder();
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_inver_marker_show, null);
            holder.view = convertView.findViewById(R.id.view);
            holder.tv_name = (TextView) convertView.findViewById(R.id.tv_name);
            holder.tv_data = (TextView) convertView.findViewById(R.id.tv_data);
            convertView.setTag(holder);
        } else {
            holder = (Holder) convertView.getTag();
        }

        // mutate() gives this row its own drawable state, so setting the colour does not recolour
        // other views sharing the same background resource. The background must be a
        // GradientDrawable, or the cast throws ClassCastException.
        GradientDrawable myGrad = (GradientDrawable) holder.view.getBackground().mutate();
        myGrad.setColor(mList.get(position).getColor());

        String str = mList.get(position).getName();
        switch (str) {
            // The frequency value is shown unformatted, with the skid_msg33 string as its unit.
            case "fac":
                holder.tv_name.setText(R.string.inver_can7);
                holder.tv_data.setText(mList.get(position).getData() + mContext.getResources().getString(R.string.skid_msg33));
                break;
            case "inverter_temperature":
                String name = "";
                // Without a supplied tempName the label falls back to the skid_msg24 string, and
                // both forms end with the inver_fen string. The data must parse as a double, or
                // parseDouble throws NumberFormatException.
                if (StringUtil.isEmpty(tempName)) {
                    name = mContext.getString(R.string.skid_msg24) + mContext.getString(R.string.inver_fen);
                } else {
                    name = tempName + mContext.getString(R.string.inver_fen);
                }
                holder.tv_name.setText(name);
                holder.tv_data.setText(BigDecimalUtils.getDoubleFormatStr(Double.parseDouble(mList.get(position).getData()), 3) + tempUtil);
                break;
            case "e_total":
                holder.tv_name.setText(R.string.inver_can5);
                holder.tv_data.setText(BigDecimalUtils.getDoubleFormatStr(Double.parseDouble(mList.get(position).getData()), 3) + "kWh");
                break;
            case "e_today":
                holder.tv_name.setText(R.string.inver_can4);
                holder.tv_data.setText(BigDecimalUtils.getDoubleFormatStr(Double.parseDouble(mList.get(position).getData()), 3) + "kWh");
                break;
            case "pac":
                holder.tv_name.setText(R.string.inver_can3);
                if (!StringUtil.isEmpty(mList.get(position).getData())) {
                    // With pacUnit "MW" the formatted number is followed by "MW"; with pacUnit ""
                    // or "kWh" it is followed by "kW". Empty data skips parsing and is shown as it
                    // is plus "kW".
                    if (!StringUtil.isEmpty(pacUnit) && !"kWh".equals(pacUnit)) {
                        holder.tv_data.setText(BigDecimalUtils.getDoubleFormatStr(Double.parseDouble(mList.get(position).getData()), 3)+ pacUnit);
                    } else {
                        holder.tv_data.setText(BigDecimalUtils.getDoubleFormatStr(Double.parseDouble(mList.get(position).getData()), 3) + "kW");
                    }
                } else {
                    holder.tv_data.setText(mList.get(position).getData() + "kW");
                }
                break;
            // This case and the named cases after it share one pattern. Non-empty data is parsed
            // and formatted (scale 2 here, 3 elsewhere), while empty data is shown raw with the
            // same unit, so empty values never reach parseDouble.
            case "dispersion_rate":
                holder.tv_name.setText(mContext.getResources().getString(R.string.inverter_detail_dispersionRate) + ":");
                if (!StringUtil.isEmpty(mList.get(position).getData())) {
                    holder.tv_data.setText(BigDecimalUtils.getDoubleFormatStr(Double.parseDouble(mList.get(position).getData()), 2)+ "%");

                } else {
                    holder.tv_data.setText(mList.get(position).getData()+ "%");
                }
                break;
            case "p_epm_total":
                holder.tv_name.setText(mContext.getResources().getString(R.string.epm_power_total) + ":");
                if (!StringUtil.isEmpty(mList.get(position).getData())) {
                    holder.tv_data.setText(BigDecimalUtils.getDoubleFormatStr(Double.parseDouble(mList.get(position).getData()), 3) + "kW");
                } else {
                    holder.tv_data.setText(mList.get(position).getData() + "kW");
                }
                break;
            case "p_inverter_total":
                holder.tv_name.setText(mContext.getResources().getString(R.string.inver_epm46) + ":");
                if (!StringUtil.isEmpty(mList.get(position).getData())) {
                    holder.tv_data.setText(BigDecimalUtils.getDoubleFormatStr(Double.parseDouble(mList.get(position).getData()), 3) + "kW");
                } else {
                    holder.tv_data.setText(mList.get(position).getData() + "kW");
                }
                break;
            case "p_load":
                holder.tv_name.setText(mContext.getResources().getString(R.string.inver_epm19) + ":");
                if (!StringUtil.isEmpty(mList.get(position).getData())) {
                    holder.tv_data.setText(BigDecimalUtils.getDoubleFormatStr(Double.parseDouble(mList.get(position).getData()), 3) + "kW");
                } else {
                    holder.tv_data.setText(mList.get(position).getData() + "kW");
                }
                break;
            case "e_total_load":
                holder.tv_name.setText(mContext.getResources().getString(R.string.epm_msg12) + ":");
                if (!StringUtil.isEmpty(mList.get(position).getData())) {
                    holder.tv_data.setText(BigDecimalUtils.getDoubleFormatStr(Double.parseDouble(mList.get(position).getData()), 3) + "kWh");
                } else {
                    holder.tv_data.setText(mList.get(position).getData() + "kWh");
                }
                break;
            case "e_toaal_inverter":
                holder.tv_name.setText(mContext.getResources().getString(R.string.epm_msg21) +":");
                if (!StringUtil.isEmpty(mList.get(position).getData())) {
                    holder.tv_data.setText(BigDecimalUtils.getDoubleFormatStr(Double.parseDouble(mList.get(position).getData()), 3) + "kWh");
                } else {
                    holder.tv_data.setText(mList.get(position).getData() + "kWh");
                }
                break;
            case "fac_meter":
                holder.tv_name.setText(mContext.getResources().getString(R.string.grid_frequency) + ":");
                if (!StringUtil.isEmpty(mList.get(position).getData())) {
                    holder.tv_data.setText(BigDecimalUtils.getDoubleFormatStr(Double.parseDouble(mList.get(position).getData()), 3)+ "Hz");

                } else {
                    holder.tv_data.setText(mList.get(position).getData() + "Hz");
                }


                break;
            // Power factor has no unit; the leading "" only turns the formatted value into a
            // String.
            case "power_factor":
                holder.tv_name.setText(mContext.getResources().getString(R.string.epm_msg43) + ":");
                if (!StringUtil.isEmpty(mList.get(position).getData())) {
                    holder.tv_data.setText("" + BigDecimalUtils.getDoubleFormatStr(Double.parseDouble(mList.get(position).getData()), 3));
                } else {
                    holder.tv_data.setText("" + mList.get(position).getData());
                }
                break;

            // Unmatched names are classified by lineToHump's result. Its first two characters are
            // checked first (uA/uP for V, iA/iP for A, pA for kW), then the whole converted name
            // (eTotalBuy, eTotalSell), then the prefix po. A converted name shorter than two
            // characters makes substring throw StringIndexOutOfBoundsException.
            default:
                if (!StringUtil.isEmpty(str)) {
                    String humpName = DownLineUtils.lineToHump(str);
                    String prefix = humpName.substring(0, 2);
                    if ("uA".equals(prefix) || "uP".equals(prefix)) {//uA 电压
                        // Labels in the uA, iA and pA branches are the original name fully
                        // upper-cased, so "u_a" becomes "U_A: ". Values go through new BigDecimal,
                        // which throws NumberFormatException on empty or non-numeric data.
                        holder.tv_name.setText(str.substring(0, 1).toUpperCase() + str.substring(1).toUpperCase() + ": " );
                        String unos = BigDecimalUtils.getBigDecimalToString(new BigDecimal(mList.get(position).getData()), 3);
                        holder.tv_data.setText(unos + "V");
                    } else if ("iA".equals(prefix) || "iP".equals(prefix)) {
                        //iA 电流
                        holder.tv_name.setText(str.substring(0, 1).toUpperCase() + str.substring(1).toUpperCase()  + ": " );
                        String uiTes = BigDecimalUtils.getBigDecimalToString(new BigDecimal(mList.get(position).getData()), 3);
                        holder.tv_data.setText(uiTes + "A");
                    } else if ("pA".equals(prefix)) {
                        //pA 功率
                        holder.tv_name.setText(str.substring(0, 1).toUpperCase() + str.substring(1).toUpperCase()  + ": " );
                        String pA = BigDecimalUtils.getBigDecimalToString(new BigDecimal(mList.get(position).getData()), 3);
                        holder.tv_data.setText(pA + "kW");
                    }  else if ("eTotalBuy".equals(humpName)) {
                        // eTotalBuy and eTotalSell get localized labels rather than the
                        // upper-cased name, with kWh as their unit.
                        holder.tv_name.setText(mContext.getString(R.string.epm_msg16) +  ": ");
                        String eTotalBuy = BigDecimalUtils.getBigDecimalToString(new BigDecimal(mList.get(position).getData()), 3);
                        holder.tv_data.setText(eTotalBuy + "kWh");
                    } else if ("eTotalSell".equals(humpName)) {
                        holder.tv_name.setText(mContext.getString(R.string.epm_msg17) + ": ");
                        String eTotalSell = BigDecimalUtils.getBigDecimalToString(new BigDecimal(mList.get(position).getData()), 3);
                        holder.tv_data.setText(eTotalSell + "kWh");
                    }  else if ("po".equals(prefix)) {//po 功率
                        // For po, the label comes from DownLineUtils.capitalize instead of the
                        // upper-cased name.
                        holder.tv_name.setText(DownLineUtils.capitalize(str) + ": " );
                        String po = BigDecimalUtils.getBigDecimalToString(new BigDecimal(mList.get(position).getData()), 3);
                        holder.tv_data.setText(po + "kW");
                    } else {
                        // Any other name is shown unchanged, with its value formatted at scale 3
                        // and no unit.
                        holder.tv_name.setText(mList.get(position).getName() + ": " );
                        String more = BigDecimalUtils.getBigDecimalToString(new BigDecimal(mList.get(position).getData()), 3);
                        holder.tv_data.setText(more);
                    }
                }
                break;
        }
        return convertView;
    }

    class Holder {
        private View view;
        private TextView tv_name;
        private TextView tv_data;
    }
}
