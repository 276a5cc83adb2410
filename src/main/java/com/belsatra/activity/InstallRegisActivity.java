/*
 * A registration form that collects a company name, an address, a size choice, an identity type,
 * an ID number and one or two photos, then hands them in a Bundle to RegisinstallActivity. Every
 * text edit, dropdown choice and photo result calls checkInfoCom, which styles and enables the
 * complete button only when all inputs required by the current mode are filled. A photo tap
 * records the target slot, opens an action sheet that starts PictureSelector, and onActivityResult
 * stores the returned path in photoUrl1 or photoUrl2 according to that slot. Choosing the identity
 * type sets state, which decides whether one or two photos are needed and clears the photos
 * already chosen. The screen registers with EventBus in initView and unregisters in onDestroy;
 * while registered, a posted RegisEvent closes it.
 */
package com.belsatra.activity;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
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
import com.belsatra.adapter.InstallListAdapter;
import com.belsatra.base.BaseActivity;
import com.belsatra.base.BasePresenter;
import com.belsatra.mvp.model.RegisEvent;
import com.belsatra.utils.ActionSheetDialog;
import com.belsatra.utils.AppUtils;
import com.belsatra.utils.CheckUtils;
import com.belsatra.utils.CustomPopWindow;
import com.belsatra.utils.GlImageUtils;
import com.belsatra.utils.LayoutUtil;
import com.belsatra.utils.StringUtil;
import com.belsatra.utils.ToastUtil;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import top.zibin.luban.CompressionPredicate;
import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

public class InstallRegisActivity extends BaseActivity {
    /**
     * The bound fields are package-private so the generated binder in the same package can assign
     * and clear them.
     */
    @Bind(R.id.view_title)
    View view_title;
    @Bind(R.id.btn_back)
    Button btn_back;
    @Bind(R.id.edit_gs_name)
    EditText edit_gs_name;
    @Bind(R.id.img_name_del)
    ImageView img_name_del;
    @Bind(R.id.view_name)
    View view_name;
    @Bind(R.id.edit_gs_addr)
    EditText edit_gs_addr;
    @Bind(R.id.img_addr_del)
    ImageView img_addr_del;
    @Bind(R.id.view_addr)
    View view_addr;
    @Bind(R.id.tv_gs_people)
    TextView tv_gs_people;
    @Bind(R.id.img_num)
    ImageView img_num;
    @Bind(R.id.view_people)
    View view_people;
    @Bind(R.id.img_upload_photo)
    ImageView img_upload_photo;
    @Bind(R.id.re_list)
    RelativeLayout re_list;
    @Bind(R.id.btn_complete)
    Button btn_complete;
    @Bind(R.id.edit_id_card)
    EditText edit_id_card;
    @Bind(R.id.img_id_card_del)
    ImageView img_id_card_del;
    @Bind(R.id.view_card)
    View view_card;
    @Bind(R.id.img_upload_photo2)
    ImageView img_upload_photo2;
    @Bind(R.id.re_list_check)
    RelativeLayout re_list_check;
    @Bind(R.id.tv_check_id)
    TextView tv_check_id;
    @Bind(R.id.img_check_id)
    ImageView img_check_id;
    @Bind(R.id.tv_card_show)
    TextView tv_card_show;
    /**
     * Replaced by a new sheet on each photo tap, so it refers only to the most recently opened
     * sheet.
     */
    ActionSheetDialog actionSheetDialog;
    @Bind(R.id.re_pop_quest)
    RelativeLayout re_pop_quest;
    /**
     * Holds whichever dropdown was opened last. The item click handlers of both dropdowns dismiss
     * through this field, so it must point at the window that contains the clicked list.
     */
    private CustomPopWindow mCustomPopWindow;
    /**
     * Last picker result. It is passed back into every picker launch through selectionMedia, so
     * the next pick starts with it preselected.
     */
    private List<LocalMedia> selectList = new ArrayList<>();
    private ArrayList<String> picPathLists = new ArrayList<>();
    /**
     * Used as the camera media type, so the camera picker captures images only.
     */
    private int chooseMode = PictureMimeType.ofImage();
    private int themeId;
    private String tokn = null;
    /**
     * One-item list built fresh for the photo viewer each time the view option is chosen.
     */
    private ArrayList<String> path;
    private String gsName;
    /**
     * Path of the most recently picked photo, before onActivityResult copies it into a slot.
     */
    private String photoUrl;
    private String photoUrl2;
    /**
     * photoUrl1 and photoUrl2 hold the first and second photo paths. A null or empty value means
     * no photo, which is how checkInfoCom, the complete button and the photo taps test them.
     */
    private String photoUrl1;
    private String gsAdr;
    /**
     * Size code sent as gsgm, derived from the size label when the complete button is tapped.
     */
    private String gsPeople;
    /**
     * The identity mode (0 for one photo, 1 for two photos), set by the identity picker.
     * checkInfoCom and the complete button read it.
     */
    private int state = 0;
    /**
     * The photo slot the next picker result fills, set to 0 or 1 by tapping the first or second
     * photo. onActivityResult reads it.
     */
    private int slot = 0;

    /**
     * This screen supplies no presenter.
     */
    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.aty_install_regis;
    }

    /**
     * Registering with EventBus here pairs with the unregister in onDestroy. initView must run
     * only once per instance, because EventBus rejects a subscriber that is already registered.
     */
    @Override
    public void initView() {
        super.initView();
        LayoutUtil.fullScreen(InstallRegisActivity.this);
        // Sizes the title spacer to the status bar height, so that in full-screen mode the form
        // starts just below the status bar.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LayoutUtil.getStatusBarHeight(InstallRegisActivity.this));
        view_title.setLayoutParams(params);
        EventBus.getDefault().register(this);
    }

    @Override
    public void initData() {
        super.initData();
        // The camera picker reads themeId, so initData must have run before any photo tap.
        themeId = R.style.picture_white_styles;
    }

    @Override
    public void initListener() {
        super.initListener();
        btn_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                InstallRegisActivity.this.finish();
            }
        });
        // While the name field has focus, its underline takes the highlight colour and the clear
        // icon shows only if there is text. Losing focus restores the plain colour and always
        // hides the icon.
        edit_gs_name.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    view_name.setBackground(getResources().getDrawable(R.color.sta_tab_line));
                    if (StringUtil.isEmpty(edit_gs_name.getText().toString())) {
                        img_name_del.setVisibility(View.INVISIBLE);
                    } else {
                        img_name_del.setVisibility(View.VISIBLE);
                    }
                } else {
                    view_name.setBackground(getResources().getDrawable(R.color.ynz_line));
                    img_name_del.setVisibility(View.INVISIBLE);
                }
            }
        });
        // Clearing the text fires the text watcher below, which hides the icon again and re-runs
        // checkInfoCom, so the button reacts to the clear as well.
        img_name_del.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!StringUtil.isEmpty(edit_gs_name.getText().toString())) {
                    edit_gs_name.setText("");
                }
            }
        });
        edit_gs_name.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The icon tracks the current text on every edit. Typing one character shows it,
                // and deleting the last character hides it.
                if (StringUtil.isEmpty(edit_gs_name.getText().toString())) {
                    img_name_del.setVisibility(View.INVISIBLE);
                } else {
                    img_name_del.setVisibility(View.VISIBLE);
                }
                checkInfoCom();
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        img_addr_del.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!StringUtil.isEmpty(edit_gs_addr.getText().toString())) {
                    edit_gs_addr.setText("");
                }
            }
        });
        edit_gs_addr.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    view_addr.setBackground(getResources().getDrawable(R.color.sta_tab_line));
                    if (StringUtil.isEmpty(edit_gs_addr.getText().toString())) {
                        img_addr_del.setVisibility(View.INVISIBLE);
                    } else {
                        img_addr_del.setVisibility(View.VISIBLE);
                    }
                } else {
                    view_addr.setBackground(getResources().getDrawable(R.color.ynz_line));
                    img_addr_del.setVisibility(View.INVISIBLE);
                }
            }
        });
        edit_gs_addr.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (StringUtil.isEmpty(edit_gs_addr.getText().toString())) {
                    img_addr_del.setVisibility(View.INVISIBLE);
                } else {
                    img_addr_del.setVisibility(View.VISIBLE);
                }
                checkInfoCom();
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        // Hides the keyboard and resets the name and address underlines before opening the size
        // dropdown, because the dropdown takes over input without moving focus out of the text
        // fields.
        re_list.setOnClickListener((view) -> {
            AppUtils.hideKeyboard(InstallRegisActivity.this);
            view_addr.setBackground(getResources().getDrawable(R.color.ynz_line));
            view_name.setBackground(getResources().getDrawable(R.color.ynz_line));
            popWindowUser(view);

        });
        // Does the same for the identity-type dropdown, whose choice also changes the photo mode.
        re_list_check.setOnClickListener((view) -> {
            AppUtils.hideKeyboard(InstallRegisActivity.this);
            view_addr.setBackground(getResources().getDrawable(R.color.ynz_line));
            view_name.setBackground(getResources().getDrawable(R.color.ynz_line));
            popWindowIdCard(view);
        });

        img_id_card_del.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!StringUtil.isEmpty(edit_id_card.getText().toString())) {
                    edit_id_card.setText("");
                }
            }
        });
        edit_id_card.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (StringUtil.isEmpty(edit_id_card.getText().toString())) {
                    img_id_card_del.setVisibility(View.INVISIBLE);
                } else {
                    img_id_card_del.setVisibility(View.VISIBLE);
                }
                checkInfoCom();
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        edit_id_card.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    view_card.setBackground(getResources().getDrawable(R.color.sta_tab_line));
                    if (StringUtil.isEmpty(edit_id_card.getText().toString())) {
                        img_id_card_del.setVisibility(View.INVISIBLE);
                    } else {
                        img_id_card_del.setVisibility(View.VISIBLE);
                    }
                } else {
                    view_card.setBackground(getResources().getDrawable(R.color.ynz_line));
                    img_id_card_del.setVisibility(View.INVISIBLE);
                }
            }
        });
        // Opens the example-photo dialog, which shows the image that matches the current state.
        re_pop_quest.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PopInstalDialog();
            }
        });
        // slot must be set before the sheet opens, because onActivityResult reads it to decide
        // which photo the result replaces. An empty first slot gets the two-item sheet for camera
        // and gallery; a filled slot gets the three-item sheet, which adds viewing the current
        // photo.
        img_upload_photo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                slot = 0;
                view_addr.setBackground(getResources().getDrawable(R.color.ynz_line));
                view_name.setBackground(getResources().getDrawable(R.color.ynz_line));
                view_card.setBackground(getResources().getDrawable(R.color.ynz_line));
                if (StringUtil.isEmpty(photoUrl1)) {
                    init_pic_Dialog();
                } else {
                    init_Photo_three_Dialog();
                }
            }
        });
        // Same flow for the second slot, which is visible only when state is 1.
        img_upload_photo2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                slot = 1;
                view_addr.setBackground(getResources().getDrawable(R.color.ynz_line));
                view_name.setBackground(getResources().getDrawable(R.color.ynz_line));
                view_card.setBackground(getResources().getDrawable(R.color.ynz_line));
                if (StringUtil.isEmpty(photoUrl2)) {
                    init_pic_Dialog();
                } else {
                    init_Photo_three_Dialog();
                }

            }
        });
        // Reads every input, converts the size label to a code, then checks the inputs in a fixed
        // order and shows only the message for the first one that fails. It starts
        // RegisinstallActivity only when every check passes.
        btn_complete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                gsName = edit_gs_name.getText().toString();
                gsAdr = edit_gs_addr.getText().toString();
                String num = tv_gs_people.getText().toString();
                String idCard = edit_id_card.getText().toString();
                // The labels are matched against the order in handleLogicTwo: the first label
                // gives "0", the second "1" and the third "2". Anything else, including the fourth
                // label or the still-empty text before any choice, gives "3".
                if ("20人内".equals(num)) {
                    gsPeople = "0";
                } else if ("20-100人".equals(num)) {
                    gsPeople = "1";
                } else if ("100-500人".equals(num)) {
                    gsPeople = "2";
                } else {
                    gsPeople = "3";
                }
                // Checks run in this order: name, address, size code, identity type, ID number.
                // For example, with a name filled but an empty address, only the address message
                // appears.
                if (StringUtil.isEmpty(gsName)) {
                    ToastUtil.showToast(getResources().getString(R.string.instal_regis_msg4));
                } else if (StringUtil.isEmpty(gsAdr)) {
                    ToastUtil.showToast(getResources().getString(R.string.instal_regis_msg5));
                } else if (StringUtil.isEmpty(gsPeople)) {
                    ToastUtil.showToast(getResources().getString(R.string.instal_regis_msg6));
                } else if (StringUtil.isEmpty(tv_check_id.getText().toString())) {
                    ToastUtil.showToast(getResources().getString(R.string.install_regis_msg15));
                } else if (StringUtil.isEmpty(idCard)) {
                    ToastUtil.showToast(getResources().getString(R.string.instal_regis_msg10));
                } else {
                    // With state 1, the ID number must also pass CheckUtils.isIDNumber, and both
                    // photos are required. With state 0, only the first photo is required.
                    if (state == 1) {
                        if (!CheckUtils.isIDNumber(edit_id_card.getText().toString())) {
                            ToastUtil.showToast(getResources().getString(R.string.install_regis_msg14));
                        } else {
                            if (StringUtil.isEmpty(photoUrl1)) {
                                ToastUtil.showToast(getResources().getString(R.string.instal_regis_msg7));
                            } else if (StringUtil.isEmpty(photoUrl2)) {
                                ToastUtil.showToast(getResources().getString(R.string.instal_regis_msg7));
                            } else {
                                // The next screen reads these keys. Both branches put the same
                                // seven values, so a key change must be made in both.
                                Intent intent = new Intent(InstallRegisActivity.this, RegisinstallActivity.class);
                                Bundle bundle = new Bundle();
                                bundle.putString("gsname", gsName);
                                bundle.putString("gsaddr", gsAdr);
                                bundle.putString("gsgm", gsPeople);
                                bundle.putString("gsidcard", idCard);
                                bundle.putInt("state", state);
                                bundle.putString("picone", photoUrl1);
                                bundle.putString("pictwo", photoUrl2);
                                intent.putExtras(bundle);
                                startActivity(intent);
                            }
                        }
                    } else {
                        if (StringUtil.isEmpty(photoUrl1)) {
                            ToastUtil.showToast(getResources().getString(R.string.instal_regis_msg7));
                        } else {
                            // In this mode pictwo carries whatever photoUrl2 holds, which can be
                            // null before any identity choice or empty after choosing position 0.
                            Intent intent = new Intent(InstallRegisActivity.this, RegisinstallActivity.class);
                            Bundle bundle = new Bundle();
                            bundle.putString("gsname", gsName);
                            bundle.putString("gsaddr", gsAdr);
                            bundle.putString("gsgm", gsPeople);
                            bundle.putString("gsidcard", idCard);
                            bundle.putInt("state", state);
                            bundle.putString("picone", photoUrl1);
                            bundle.putString("pictwo", photoUrl2);
                            intent.putExtras(bundle);
                            startActivity(intent);
                        }
                    }

                }

            }
        });
    }

    /**
     * @method描述：公司注册--页面信息完成度校验
     */
    private void checkInfoCom() {
        // With state 0, the first photo and all five text values must be non-empty. State 1 adds
        // the second photo. Any other state value leaves the button as it was. For example, in
        // state 1 with everything filled except the second photo, the button turns grey and
        // disabled.
        if (state == 0) {
            if ((!StringUtil.isEmpty(photoUrl1))
                    && (!StringUtil.isEmpty(edit_gs_name.getText().toString()))
                    && (!StringUtil.isEmpty(edit_gs_addr.getText().toString()))
                    && (!StringUtil.isEmpty(tv_gs_people.getText().toString()))
                    && (!StringUtil.isEmpty(edit_id_card.getText().toString())) && (!StringUtil.isEmpty(tv_check_id.getText().toString()))) {
                // Enabled look: the highlighted background with white text. The disabled branch
                // pairs the grey background with a muted text colour, so the button's style always
                // follows its enabled flag.
                btn_complete.setBackground(getResources().getDrawable(R.drawable.shape_lable_ju));
                btn_complete.setTextColor(getResources().getColor(R.color.colorWhite));
                btn_complete.setEnabled(true);
            } else {
                btn_complete.setBackground(getResources().getDrawable(R.drawable.shape_lable_hui));
                btn_complete.setTextColor(getResources().getColor(R.color.forget_pass));
                btn_complete.setEnabled(false);
            }
        } else if (state == 1) {
            if ((!StringUtil.isEmpty(photoUrl1))
                    && (!StringUtil.isEmpty(photoUrl2)) && (!StringUtil.isEmpty(edit_gs_name.getText().toString()))
                    && (!StringUtil.isEmpty(edit_gs_addr.getText().toString()))
                    && (!StringUtil.isEmpty(tv_gs_people.getText().toString()))
                    && (!StringUtil.isEmpty(edit_id_card.getText().toString())) && (!StringUtil.isEmpty(tv_check_id.getText().toString()))) {
                btn_complete.setBackground(getResources().getDrawable(R.drawable.shape_lable_ju));
                btn_complete.setTextColor(getResources().getColor(R.color.colorWhite));
                btn_complete.setEnabled(true);
            } else {
                btn_complete.setBackground(getResources().getDrawable(R.drawable.shape_lable_hui));
                btn_complete.setTextColor(getResources().getColor(R.color.forget_pass));
                btn_complete.setEnabled(false);
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // PictureConfig.CHOOSE_REQUEST is the request code every picker launch here uses. A
        // cancelled pick leaves all photos as they were.
        if (resultCode == RESULT_OK && requestCode == PictureConfig.CHOOSE_REQUEST) {
            // obtainMultipleResult reads the picked media from the result intent. Keeping it in
            // selectList means the next picker launch starts with this media preselected.
            selectList = PictureSelector.obtainMultipleResult(data);
            // The last item wins. A compressed item gives its compressed path; otherwise the
            // original path is used.
            for (LocalMedia media : selectList) {
                photoUrl = media.isCompressed() ? media.getCompressPath() : media.getPath();
            }

            // slot decides which slot receives the photo. Any value other than 0 or 1 updates
            // only the first image view and no slot.
            if (slot == 0) {
                photoUrl1 = photoUrl;
                GlImageUtils.displayImage(this, img_upload_photo, photoUrl1);
                checkInfoCom();
            } else if (slot == 1) {
                photoUrl2 = photoUrl;
                GlImageUtils.displayImage(this, img_upload_photo2, photoUrl2);
                checkInfoCom();
            } else {
                GlImageUtils.displayImage(this, img_upload_photo, photoUrl);
                checkInfoCom();
            }
        }
    }


    private void PicYasuo(String photoPath) {
        Luban.with(this)
                .load(new File(photoPath))                     //传入要压缩的图片
                .ignoreBy(500)
                .setTargetDir(getPath())                        //设置压缩后文件存储位置
                .filter(new CompressionPredicate() {
                    @Override
                    public boolean apply(String path) {
                        return !(TextUtils.isEmpty(path) || path.toLowerCase().endsWith(".gif"));
                    }
                })
                .setCompressListener(new OnCompressListener() {
                    @Override
                    public void onStart() {

                    }

                    @Override
                    public void onSuccess(File file) {
                        picPathLists.add(file.getPath());

                    }

                    @Override
                    public void onError(Throwable e) {
                        picPathLists.add(photoPath);
                    }
                }).launch();
    }


    private String getPath() {
        String path = Environment.getExternalStorageDirectory() + "/Luban/images/";
        File file = new File(path);
        if (file.mkdirs()) {
        }
        return path;
    }

    /**
     * @method描述：图片上传框展示
     */
    private void init_pic_Dialog() {
        // A new sheet is built on each call, with two items: camera and gallery. Both request
        // PictureConfig.CHOOSE_REQUEST, the code onActivityResult accepts, and both use single
        // selection.
        actionSheetDialog = new ActionSheetDialog(this).builder();
        actionSheetDialog.setCancelable(true);
        actionSheetDialog.setCanceledOnTouchOutside(true);
        actionSheetDialog.addSheetItem(getResources().getString(R.string.instal_phone),
                ActionSheetDialog.SheetItemColor.Blue, new ActionSheetDialog.OnSheetItemClickListener() {
                    @Override
                    public void onClick(int which) {
                        // compress(true) makes the picker return compressed output, which
                        // onActivityResult prefers over the original path when present.
                        PictureSelector.create(InstallRegisActivity.this)
                                .openCamera(chooseMode)                      // 单独拍照，也可录像或也可音频 看你传入的类型是图片or视频
                                .theme(themeId)                              // 主题样式设置 具体参考 values/styles
                                .maxSelectNum(1)                             // 最大图片选择数量
                                .minSelectNum(1)                             // 最小选择数量
                                .selectionMode(PictureConfig.SINGLE)         // 多选 or 单选
                                .previewImage(true)                          // 是否可预览图片
                                .isCamera(false)
                                .enableCrop(false)                            // 是否裁剪
                                .compress(true)
                                .glideOverride(160, 160)
                                .freeStyleCropEnabled(false)
                                .circleDimmedLayer(false)
                                .selectionMedia(selectList).forResult(PictureConfig.CHOOSE_REQUEST);
                    }
                });
        actionSheetDialog.addSheetItem(getResources().getString(R.string.my_photo1),
                ActionSheetDialog.SheetItemColor.Blue, new ActionSheetDialog.OnSheetItemClickListener() {
                    @Override
                    public void onClick(int which) {
                        // Gallery pick limited to images, with single selection and the same
                        // compression setting as the camera path.
                        PictureSelector.create(InstallRegisActivity.this)
                                .openGallery(PictureMimeType.ofImage()).minSelectNum(1).imageSpanCount(4).selectionMode(PictureConfig.SINGLE)
                                // 最小选择数量
                                // 多选 or 单选
                                .previewImage(true)                             // 是否可预览图片
                                .isCamera(false)                                // 是否显示拍照按钮
                                .compress(true)
                                .circleDimmedLayer(false)
                                .selectionMedia(selectList) // 初始化选择数据，注意:如果是单选，只需要传递单个对象即可
                                .forResult(PictureConfig.CHOOSE_REQUEST); //结果回调 activity
                    }
                });
        actionSheetDialog.show();
    }

    /**
     * Offers the same camera and gallery items as init_pic_Dialog, plus a third item that shows
     * the photo already in the current slot.
     */
    private void init_Photo_three_Dialog() {
        actionSheetDialog = new ActionSheetDialog(this).builder();
        actionSheetDialog.setCancelable(true);
        actionSheetDialog.setCanceledOnTouchOutside(true);
        actionSheetDialog.addSheetItem(getResources().getString(R.string.instal_phone),
                ActionSheetDialog.SheetItemColor.Blue, new ActionSheetDialog.OnSheetItemClickListener() {
                    @Override
                    public void onClick(int which) {
                        PictureSelector.create(InstallRegisActivity.this)
                                .openCamera(chooseMode)                      // 单独拍照，也可录像或也可音频 看你传入的类型是图片or视频
                                .theme(themeId)                              // 主题样式设置 具体参考 values/styles
                                .maxSelectNum(1)                             // 最大图片选择数量
                                .minSelectNum(1)                             // 最小选择数量
                                .selectionMode(PictureConfig.SINGLE)         // 多选 or 单选
                                .previewImage(true)                          // 是否可预览图片
                                .isCamera(false)
                                .enableCrop(false)                            // 是否裁剪
                                .compress(true)
                                .glideOverride(160, 160)
                                .freeStyleCropEnabled(false)
                                .circleDimmedLayer(false)
                                .selectionMedia(selectList).forResult(PictureConfig.CHOOSE_REQUEST);
                    }
                });
        actionSheetDialog.addSheetItem(getResources().getString(R.string.my_photo1),
                ActionSheetDialog.SheetItemColor.Blue, new ActionSheetDialog.OnSheetItemClickListener() {
                    @Override
                    public void onClick(int which) {
                        PictureSelector.create(InstallRegisActivity.this)
                                .openGallery(PictureMimeType.ofImage()).minSelectNum(1).imageSpanCount(4).selectionMode(PictureConfig.SINGLE)
                                // 最小选择数量
                                // 多选 or 单选
                                .previewImage(true)                             // 是否可预览图片
                                .isCamera(false)                                // 是否显示拍照按钮
                                .compress(true)
                                .circleDimmedLayer(false)
                                .selectionMedia(selectList) // 初始化选择数据，注意:如果是单选，只需要传递单个对象即可
                                .forResult(PictureConfig.CHOOSE_REQUEST); //结果回调 activity
                    }
                });
        actionSheetDialog.addSheetItem(getResources().getString(R.string.my_photo2),
                ActionSheetDialog.SheetItemColor.Blue, new ActionSheetDialog.OnSheetItemClickListener() {
                    @Override
                    public void onClick(int which) {
                        // A new one-item list is built each time, so position 0 always points at
                        // the photo of the slot chosen by slot.
                        path = new ArrayList<>();
                        // With any slot value other than 0 or 1, the viewer shows the most
                        // recently picked path instead of a slot.
                        if (slot == 0) {
                            path.add(photoUrl1);
                        } else if (slot == 1) {
                            path.add(photoUrl2);
                        } else {
                            path.add(photoUrl);
                        }

                        // The viewer receives the one-path list and starts at index 0, the only
                        // entry.
                        Intent intent = new Intent(InstallRegisActivity.this, ShowPicActivity.class);
                        intent.putStringArrayListExtra("paths", path);
                        intent.putExtra("title", "图片展示");
                        intent.putExtra("position", 0);
                        startActivity(intent);
                    }
                });
        actionSheetDialog.show();

    }

    /**
     * @method描述：用户数量
     */
    private void popWindowUser(View view) {
        // Inflates the shared list layout and attaches the handlers before the window is created.
        // The window is shown 12 pixels below the size row, across the full width.
        View contentView = LayoutInflater.from(this).inflate(R.layout.aty_user_lisi, null);
        // The item handler dismisses through mCustomPopWindow. That field is assigned just below,
        // before any item can be clicked.
        handleLogicTwo(contentView);
        mCustomPopWindow = new CustomPopWindow.PopupWindowBuilder(this)
                .setView(contentView)
                .size(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                .enableBackgroundDark(false)//弹出popWindow时，背景是否变暗
                .enableAnywhereTouchableDissmiss(true)
                .create()
                .showAsDropDown(re_list, 0, 12);
    }

    private void handleLogicTwo(View contentView) {
        ListView list_user = (ListView) contentView.findViewById(R.id.list_user);
        // The order and exact text of these labels must match the comparisons in the complete
        // button, which turns a label back into a size code.
        final ArrayList<String> list = new ArrayList<String>() {
            {
                add("20人内");
                add("20-100人");
                add("100-500人");
                add("500人以上");
            }
        };
        list_user.setAdapter(new InstallListAdapter(list, InstallRegisActivity.this));
        list_user.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The chosen label fills the size row, the button is rechecked, and the dropdown
                // closes.
                tv_gs_people.setText(list.get(position));
                checkInfoCom();
                mCustomPopWindow.dissmiss();
            }
        });
    }

    /**
     * @method描述：选择身份
     */
    private void popWindowIdCard(View view) {
        // Reuses the same list layout and window settings as the size dropdown, anchored below the
        // identity row.
        View contentView = LayoutInflater.from(this).inflate(R.layout.aty_user_lisi, null);
        handleLogicIdTwo(contentView);
        mCustomPopWindow = new CustomPopWindow.PopupWindowBuilder(this)
                .setView(contentView)
                .size(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                .enableBackgroundDark(false)//弹出popWindow时，背景是否变暗
                .enableAnywhereTouchableDissmiss(true)
                .create()
                .showAsDropDown(re_list_check, 0, 12);
    }

    private void handleLogicIdTwo(View contentView) {
        ListView list_user = (ListView) contentView.findViewById(R.id.list_user);
        // The position of the chosen item sets the mode: position 0 gives state 0 with one photo,
        // position 1 gives state 1 with two photos.
        final ArrayList<String> list = new ArrayList<String>() {
            {
                add("营业执照");
                add("身份证");
            }
        };
        list_user.setAdapter(new InstallListAdapter(list, InstallRegisActivity.this));
        list_user.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                tv_check_id.setText(list.get(position));
                // The upload placeholder drawable, shown wherever a photo has been cleared.
                Integer uploadUrl = R.drawable.install_upload;
                // Position 1 shows the second photo slot and swaps the hint texts. It clears only
                // the first photo, so a previously chosen second photo is kept.
                if (position == 1) {
                    img_upload_photo2.setVisibility(View.VISIBLE);
                    state = 1;
                    tv_card_show.setText(R.string.install_regis_msg13);
                    edit_id_card.setHint(getResources().getString(R.string.install_regis_msg17));
                    photoUrl1 = "";
                    GlImageUtils.displayImage(InstallRegisActivity.this, img_upload_photo, uploadUrl);
                } else {
                    // Position 0 hides the second slot and clears both photos and both images. For
                    // example, switching here after filling both slots empties them, and
                    // checkInfoCom then greys the button.
                    img_upload_photo2.setVisibility(View.GONE);
                    state = 0;
                    tv_card_show.setText(R.string.install_msg1);
                    edit_id_card.setHint(getResources().getString(R.string.install_regis_msg19));
                    photoUrl1 = "";
                    photoUrl2 = "";
                    GlImageUtils.displayImage(InstallRegisActivity.this, img_upload_photo, uploadUrl);
                    GlImageUtils.displayImage(InstallRegisActivity.this, img_upload_photo2, uploadUrl);

                }
                // Re-evaluated after state changes, because the rule for the required photos
                // depends on it.
                checkInfoCom();
                mCustomPopWindow.dissmiss();
            }
        });
    }

    /**
     * Runs on the main thread because it finishes the activity. Any RegisEvent posted while the
     * screen is registered closes it.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(RegisEvent event) {
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Matches the register call in initView, so the bus no longer delivers events to a
        // destroyed screen.
        EventBus.getDefault().unregister(this);
    }

    /**
     * Shows a dialog with two example images and keeps only the one that matches state visible:
     * the second for state 1, the first for any other value.
     */
    private void PopInstalDialog() {
        final Dialog dialog = new Dialog(this, R.style.MyDialogStyle);
        dialog.setCanceledOnTouchOutside(true);
        dialog.show();
        Window window = dialog.getWindow();
        window.setContentView(R.layout.pop_install_pic);
        ImageView imageView = (ImageView) window.findViewById(R.id.img_pop_install);
        ImageView imageView2 = (ImageView) window.findViewById(R.id.img_pop_install2);
        if (state == 1) {
            imageView2.setVisibility(View.VISIBLE);
            imageView.setVisibility(View.GONE);
        } else {
            imageView.setVisibility(View.VISIBLE);
            imageView2.setVisibility(View.GONE);
        }
        // One listener serves both images, and tapping either one simply dismisses the dialog.
        View.OnClickListener clickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                switch (v.getId()) {
                    case R.id.img_pop_install:
                        dialog.dismiss();
                        break;
                    case R.id.img_pop_install2:
                        dialog.dismiss();
                        break;
                }
            }
        };
        window.findViewById(R.id.img_pop_install).setOnClickListener(clickListener);
        window.findViewById(R.id.img_pop_install2).setOnClickListener(clickListener);
    }
}
