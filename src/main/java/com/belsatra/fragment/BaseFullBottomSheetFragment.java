/*
 * Shows a bottom sheet with a plant's contact numbers, owner or installer details, address and map
 * marker, all read from string arguments. It offers dialling, closing and a navigation chooser.
 * onCreateDialog builds a BottomSheetDialog that keeps the navigation bar hidden. onCreateView
 * fills the views and places the marker through mapinit. onStart sizes the sheet to three fifths
 * of the usable screen height, expands it, and stores its behavior for the close button. The
 * TextureMapView is driven from the fragment's create, resume, pause and destroy-view callbacks.
 * When latitude or longitude is missing, both the marker and the navigation target fall back to
 * one fixed coordinate pair.
 */
package com.belsatra.fragment;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.graphics.Point;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.TextureMapView;
import com.amap.api.maps.UiSettings;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.MarkerOptions;
import com.belsatra.MyApp;
import com.belsatra.R;
import com.belsatra.constant.Constants;
import com.belsatra.utils.ActionSheetDialog;
import com.belsatra.utils.AddSymUtils;
import com.belsatra.utils.MapUtil;
import com.belsatra.utils.StringUtil;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

/**
 * 电站联系信息与位置的底部弹窗
 */
public class BaseFullBottomSheetFragment extends BottomSheetDialogFragment {



    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Without a context the themed BottomSheetDialog cannot be built, so the superclass's
        // default dialog is returned instead.
        if (getContext() == null) {
            return super.onCreateDialog(savedInstanceState);
        }

        final Dialog dialog = new BottomSheetDialog(getContext(), R.style.BottomSheetStyle);

        // From Lollipop on, the window draws the system bar backgrounds itself.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            dialog.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        }
        // Navigation is hidden at once. The listener below re-applies the flags each time the
        // system reports a visibility change, such as when a touch brings the bar back.
        dialog.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
        dialog.getWindow().getDecorView().setOnSystemUiVisibilityChangeListener(new View.OnSystemUiVisibilityChangeListener() {
            @Override
            public void onSystemUiVisibilityChange(int visibility) {
                int flags;
                // KitKat and newer get IMMERSIVE_STICKY, so a swipe shows the bars only briefly.
                // Older versions lack that flag and use LOW_PROFILE instead; the other five flags
                // are the same in both branches.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                    flags = View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                            | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                            | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                            | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                            | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                            | View.SYSTEM_UI_FLAG_FULLSCREEN;
                } else {
                    flags = View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                            | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                            | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                            | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                            | View.SYSTEM_UI_FLAG_LOW_PROFILE
                            | View.SYSTEM_UI_FLAG_FULLSCREEN;
                }
                dialog.getWindow().getDecorView().setSystemUiVisibility(flags);
            }
        });
        return dialog;
    }

    /**
     * Pixels subtracted from the display height in getHeight. It is zero unless setTopOffset is
     * called, and it only affects the sheet height if set before onStart runs.
     */
    private int topOffset = 0;
    /**
     * Set in onStart only when the sheet frame is found. It is null before that, which is why the
     * close button checks it.
     */
    private BottomSheetBehavior<FrameLayout> behavior;
    TextureMapView sta_pop_map;
    ActionSheetDialog actionSheetDialog;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.dialog_home_offine, container, false);
        sta_pop_map  = view.findViewById(R.id.sta_pop_map);
        TextView  tvPlantMobile  = view.findViewById(R.id.tvPlantMobile);
        LinearLayout lnPlantMobile  =   view.findViewById(R.id.lnPlantMobile);
        ImageView img1 = view.findViewById(R.id.img1);
        TextView tvShowName =view.findViewById(R.id.tvShowName);
        TextView  tvName = view.findViewById(R.id.tvName);
        TextView   tvShowPhone =view.findViewById(R.id.tvShowPhone);
        TextView  tvPhone =view.findViewById(R.id.tvPhone);
        ImageView img2 =view.findViewById(R.id.img2);
        TextView tvShowEmail = view.findViewById(R.id.tvShowEmail);
        TextView tvEmail = view.findViewById(R.id.tvEmail);
        LinearLayout lnOwner = view.findViewById(R.id.lnOwner);
        LinearLayout lnPhone = view.findViewById(R.id.lnPhone);
        LinearLayout lnEmail = view.findViewById(R.id.lnEmail);
        TextView tvAddr = view.findViewById(R.id.tv_addr);
        ImageView img_delete = view.findViewById(R.id.img_delete);
        Button btn_dao = view.findViewById(R.id.btn_dao);

        // The map view must get onCreate with the saved state before mapinit uses its map. Its
        // other lifecycle calls follow in onResume, onPause and onDestroyView.
        sta_pop_map.onCreate(savedInstanceState);

        // Every value is read as a String under a fixed key and checked with StringUtil.isEmpty
        // before display.
        Bundle bundle = getArguments();
        String plantMobile = bundle.getString("plantMobile");
        String instaphone = bundle.getString("instaphone");
        final String username = bundle.getString("username");
        String phone = bundle.getString("phone");
        String email = bundle.getString("email");
        String installerEmail = bundle.getString("installerEmail");
        String addr = bundle.getString("addr");
        String lat = bundle.getString("lat");
        String lon = bundle.getString("lon");

        //联系方式
        if (StringUtil.isEmpty(plantMobile)) {
            tvPlantMobile.setText(R.string.tv_no_data);
            img1.setVisibility(View.GONE);
            lnPlantMobile.setEnabled(false);
            tvPlantMobile.setTextColor(getResources().getColor(R.color.regis_succ));
        } else {
            tvPlantMobile.setText("" + plantMobile);
            img1.setVisibility(View.VISIBLE);
            lnPlantMobile.setEnabled(true);
            tvPlantMobile.setTextColor(getResources().getColor(R.color.search_cancel));
        }

        //安装商
        if (Constants.User.OWNER.equals(MyApp.getLocalUserType())) {
            lnOwner.setVisibility(View.GONE);
            tvShowPhone.setText(AddSymUtils.AddSemicolon(getContext(), getContext().getString(R.string.sta_add_new20)));
            tvShowEmail.setText(AddSymUtils.AddSemicolon(getContext(), getContext().getString(R.string.plant_buildStation_email)));
            if (StringUtil.isEmpty(instaphone)) {
                tvPhone.setText(R.string.tv_no_data);
                img2.setVisibility(View.GONE);
                lnPhone.setEnabled(false);
                tvPhone.setTextColor(getResources().getColor(R.color.regis_succ));
            } else {
                tvPhone.setText(instaphone);
                img2.setVisibility(View.VISIBLE);
                lnPhone.setEnabled(true);
                tvPhone.setTextColor(getResources().getColor(R.color.search_cancel));
            }
            if (StringUtil.isEmpty(installerEmail)) {
                tvEmail.setText(R.string.tv_no_data);
            } else {
                tvEmail.setText(installerEmail);
            }

        } else {
            if (StringUtil.isEmpty(username)) {
                tvName.setText(R.string.tv_no_data);
            } else {
                tvName.setText(username);

            }
            if (StringUtil.isEmpty(phone)) {
                tvPhone.setText(R.string.tv_no_data);
                img2.setVisibility(View.GONE);
                lnPhone.setEnabled(false);
                tvPhone.setTextColor(getResources().getColor(R.color.regis_succ));
            } else {
                tvPhone.setText(phone);
                img2.setVisibility(View.VISIBLE);
                lnPhone.setEnabled(true);
                tvPhone.setTextColor(getResources().getColor(R.color.search_cancel));
            }

            if (StringUtil.isEmpty(email)) {
                tvEmail.setText(R.string.tv_no_data);
            } else {
                tvEmail.setText(email);
            }
        }

        //地址
        if (StringUtil.isEmpty(addr)) {
            tvAddr.setText(R.string.tv_no_data);
        } else {
            tvAddr.setText(addr);
        }



        //联系电话
        lnPlantMobile.setOnClickListener(new View.OnClickListener() {
            // The number is read back from the text view, so the dialler gets exactly what was
            // displayed. The row is only enabled when a real number was shown.
            public void onClick(View v) {
                Intent intent = new Intent(Intent.ACTION_DIAL);
                Uri data = Uri.parse("tel:" +tvPlantMobile .getText().toString().trim());

                intent.setData(data);
                startActivity(intent);
            }
        });
        // Dials whichever phone the branch above displayed, installer or owner.
        lnPhone.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                Intent intent = new Intent(Intent.ACTION_DIAL);
                Uri data = Uri.parse("tel:" + tvPhone.getText().toString().trim());

                intent.setData(data);
                startActivity(intent);
            }
        });

        //退出
        img_delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Hides the sheet by moving the stored behavior to the hidden state. If onStart
                // has not stored it yet, the tap does nothing.
                if (getBehavior() != null) {
                    getBehavior().setState(BottomSheetBehavior.STATE_HIDDEN);
                }

            }

        });

        //到电站
        btn_dao.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Taps for which StringUtil.isFastDoubleClick returns true are ignored.
                if (!StringUtil.isFastDoubleClick()) {
                    // Defaults used when either coordinate is missing; they match the fallback
                    // marker in mapinit. The string values are parsed only when both are present.
                    double myLat = 30.245859;
                    double myLon = 120.210167;
                    if (!StringUtil.isEmpty(lat) && !StringUtil.isEmpty(lon)) {
                        myLat = Double.valueOf(lat);
                        myLon = Double.valueOf(lon);
                    }
                    MapUtil.initMapDialog(getActivity(), myLat, myLon,addr);
                }
            }
        });

        mapinit(lat,lon);
        return view;
    }

    /**
     * Turns off the zoom buttons. In either branch, it moves the camera to zoom level 14 and adds
     * one draggable marker with the dizhi drawable; the branches differ only in the coordinates.
     */
    private void mapinit(String lat,String lon){
        AMap aMap = sta_pop_map.getMap();
        UiSettings ui = aMap.getUiSettings();
        ui.setZoomControlsEnabled(false);

        if (!StringUtil.isEmpty(lat) && !StringUtil.isEmpty(lon)){

            LatLng latLng = new LatLng(Double.parseDouble(lat), Double.parseDouble(lon));
            MarkerOptions markerOptions = new MarkerOptions();//初始化一个Marker实例
            markerOptions.position(latLng);
            markerOptions.draggable(true);//设置Marker可拖动
            markerOptions.icon(BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.dizhi)));
            aMap.moveCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(latLng.latitude, latLng.longitude), 14));
            aMap.addMarker(markerOptions);//添加Marker 到地图上
        }else {
            LatLng latLng = new LatLng(30.245859, 120.210167);
            MarkerOptions markerOptions = new MarkerOptions();//初始化一个Marker实例
            markerOptions.position(latLng);
            markerOptions.draggable(true);//设置Marker可拖动
            markerOptions.icon(BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.dizhi)));
            aMap.moveCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(latLng.latitude, latLng.longitude), 14));
            aMap.addMarker(markerOptions);//添加Marker 到地图上
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // Keeps the soft keyboard hidden when the sheet opens.
        getDialog().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
        BottomSheetDialog dialog = (BottomSheetDialog)getDialog();
        // design_bottom_sheet is the Material frame that holds the content. Its height and
        // behavior are set only when it is found.
        FrameLayout bottomSheet = dialog.getDelegate().findViewById(R.id.design_bottom_sheet);
        if (null != bottomSheet){
            CoordinatorLayout.LayoutParams layoutParams = (CoordinatorLayout.LayoutParams) bottomSheet.getLayoutParams();
            // Integer division runs first. With getHeight() = 1920, 1920/5 = 384 and 384*3 = 1152
            // pixels. With 1999, it gives 399*3 = 1197 rather than 1199, because the remainder is
            // dropped before multiplying.
            layoutParams.height = getHeight()/5*3;
            behavior = BottomSheetBehavior.from(bottomSheet);
            // Expanding at once shows the full sized sheet rather than stopping at the peek
            // height.
            behavior.setState(BottomSheetBehavior.STATE_EXPANDED);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Resumes map rendering after the fragment, completing the onCreate begun in onCreateView.
        sta_pop_map.onResume();
    }

    @Override
    public void onPause() {
        // The map is paused before the fragment, the reverse of the resume order.
        sta_pop_map.onPause();
        super.onPause();
    }

    @Override
    public void onDestroyView() {
        // The map's resources are released together with the fragment's view, which owns the map
        // view.
        sta_pop_map.onDestroy();
        super.onDestroyView();
    }

    /**
     * Returns the display height minus topOffset; for example, a 2340-pixel display with topOffset
     * 100 gives 2240. Without a context or window manager it returns 1920.
     */
    private int getHeight() {
        if(getContext() !=null) {
            WindowManager wm = (WindowManager) getContext().getSystemService(getContext().WINDOW_SERVICE);
            Point point = new Point();
            if (null != wm) {
                wm.getDefaultDisplay().getSize(point);
                return point.y - getTopOffset();
            }
        }
        return 1920;
    }

    public int getTopOffset() {
        return topOffset;
    }
    public void setTopOffset(int topOffset) {
        this.topOffset = topOffset;
    }
    public BottomSheetBehavior<FrameLayout> getBehavior() {
        return behavior;
    }
}
