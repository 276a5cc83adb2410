package com.belsatra.utils;

import com.belsatra.mvp.model.recharge.DataRechargeCollInfo;
import com.belsatra.mvp.model.recharge.DataRechargeStationInfo;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * The data-recharge cart: stations with the collectors picked for recharge, each with a count
 * (years) and its price list realMoney (the price for count n is element n - 1).
 */
public class DataRechargeUtils {
    private static final Gson GSON = new Gson();

    /**
     * The number of collectors on the page, over all its stations.
     */
    public static int getCollSize(List<DataRechargeStationInfo> list) {
        int size = 0;
        if (list != null) {
            for (DataRechargeStationInfo station : list) {
                if (station != null && station.getCollector() != null) {
                    size += station.getCollector().size();
                }
            }
        }
        return size;
    }

    /**
     * Gives each collector of the page the count it has in the cart, 0 when it isn't there.
     */
    public static void compareToCart(List<DataRechargeStationInfo> records, List<DataRechargeStationInfo> cartList) {
        if (records == null) {
            return;
        }
        for (DataRechargeStationInfo station : records) {
            if (station == null || station.getCollector() == null) {
                continue;
            }
            for (DataRechargeCollInfo coll : station.getCollector()) {
                DataRechargeCollInfo inCart = findInCart(cartList, coll.getId());
                coll.setCount(inCart == null || inCart.getCount() == null ? 0 : inCart.getCount());
            }
        }
    }

    private static DataRechargeCollInfo findInCart(List<DataRechargeStationInfo> cartList, String collId) {
        if (cartList != null) {
            for (DataRechargeStationInfo station : cartList) {
                if (station.getCollector() == null) {
                    continue;
                }
                for (DataRechargeCollInfo coll : station.getCollector()) {
                    if (coll.getId() != null && coll.getId().equals(collId)) {
                        return coll;
                    }
                }
            }
        }
        return null;
    }

    /**
     * True when every station of the page is already in the shown list (the page came twice).
     */
    public static boolean compareToCurrentData(List<DataRechargeStationInfo> records, List<DataRechargeStationInfo> currentData) {
        if (CollectionUtils.isEmpty(records) || CollectionUtils.isEmpty(currentData)) {
            return false;
        }
        for (DataRechargeStationInfo station : records) {
            boolean found = false;
            for (DataRechargeStationInfo current : currentData) {
                if (current.getStationId() != null && current.getStationId().equals(station.getStationId())) {
                    found = true;
                    break;
                }
            }
            if (!found) {
                return false;
            }
        }
        return true;
    }

    /**
     * The cart's own copy of a collector, priced by realMoneyList.
     */
    public static DataRechargeCollInfo getCartCollInfo(DataRechargeCollInfo collInfo, List<BigDecimal> realMoneyList) {
        DataRechargeCollInfo copy = GSON.fromJson(GSON.toJson(collInfo), DataRechargeCollInfo.class);
        copy.setRealMoney(realMoneyList);
        return copy;
    }

    /**
     * A new cart station holding the cart's copy of the collector.
     */
    public static DataRechargeStationInfo getNewStaInfo(DataRechargeCollInfo collInfo, List<BigDecimal> realMoneyList) {
        JsonObject station = new JsonObject();
        station.addProperty("stationId", collInfo.getStationId());
        station.addProperty("stationName", collInfo.getStationName());
        JsonArray collector = new JsonArray();
        collector.add(GSON.toJsonTree(getCartCollInfo(collInfo, realMoneyList)));
        station.add("collector", collector);
        return GSON.fromJson(station, DataRechargeStationInfo.class);
    }

    /**
     * Turns the cart into the order's list: collectors with no count and stations left with no
     * collectors are dropped.
     */
    public static void transferCartToNormal(List<DataRechargeStationInfo> orderList) {
        if (orderList == null) {
            return;
        }
        for (Iterator<DataRechargeStationInfo> it = orderList.iterator(); it.hasNext(); ) {
            DataRechargeStationInfo station = it.next();
            if (station == null || station.getCollector() == null) {
                it.remove();
                continue;
            }
            station.getCollector().removeIf(coll -> coll.getCount() == null || coll.getCount() <= 0);
            if (station.getCollector().isEmpty()) {
                it.remove();
            }
        }
    }

    /**
     * The folded order list: only its first station.
     */
    public static <T> List<T> getSingleCartList(List<T> orderList) {
        return getFirst(orderList);
    }

    public static <T> List<T> getSingleOrderDetailList(List<T> list) {
        return getFirst(list);
    }

    private static <T> List<T> getFirst(List<T> list) {
        List<T> single = new ArrayList<>();
        if (!CollectionUtils.isEmpty(list)) {
            single.add(list.get(0));
        }
        return single;
    }

    /**
     * The order to submit, station by station: each collector's id, SN, SIM, count and the money
     * paid for it (its price for that count, else unit price times count).
     */
    public static List<Map<String, Object>> getOrderSubmitList(List<DataRechargeStationInfo> orderList) {
        List<Map<String, Object>> list = new ArrayList<>();
        if (orderList == null) {
            return list;
        }
        for (DataRechargeStationInfo station : orderList) {
            List<Map<String, Object>> collectors = new ArrayList<>();
            for (DataRechargeCollInfo coll : station.getCollector()) {
                int count = coll.getCount() == null ? 0 : coll.getCount();
                BigDecimal money = !CollectionUtils.isEmpty(coll.getRealMoney()) && count > 0 && count <= coll.getRealMoney().size()
                        ? coll.getRealMoney().get(count - 1)
                        : (coll.getMoney() == null ? BigDecimal.ZERO : coll.getMoney().multiply(new BigDecimal(count)));
                Map<String, Object> item = new HashMap<>();
                item.put("id", coll.getId());
                item.put("sn", coll.getSn());
                item.put("sim", coll.getSim());
                item.put("count", count);
                item.put("money", money);
                collectors.add(item);
            }
            Map<String, Object> item = new HashMap<>();
            item.put("stationId", station.getStationId());
            item.put("stationName", station.getStationName());
            item.put("collector", collectors);
            list.add(item);
        }
        return list;
    }
}
