/*
 * Shows the signed-in user's profile (avatar, name, phone, email and linked third-party accounts)
 * and sends each row's tap to an edit screen. Every onResume re-fetches the profile through
 * UpdateMsg, so changes made on the child screens appear on return. Tapping the avatar row opens
 * an action sheet offering the camera, the gallery or a full view of the current photo. A picked,
 * compressed image goes from onActivityResult to upImage, which stores the returned file name and
 * url in photoName and photourl and then calls savePicture. savePicture sends that name to the
 * server, redraws the avatar and posts the new url on EventBus.
 */
package com.belsatra.activity;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.belsatra.R;
import com.belsatra.base.BaseActivity;
import com.belsatra.base.BasePresenter;
import com.belsatra.base.BaseSubscriber;
import com.belsatra.constant.Constants;
import com.belsatra.mvp.model.MessageEvent;
import com.belsatra.mvp.model.PicPath;
import com.belsatra.mvp.model.User;
import com.belsatra.network.ApiException;
import com.belsatra.network.ApiRequest;
import com.belsatra.network.HttpRequests;
import com.belsatra.utils.ActionSheetDialog;
import com.belsatra.utils.DialogUtils;
import com.belsatra.utils.GlImageUtils;
import com.belsatra.utils.LayoutUtil;
import com.belsatra.utils.LocalConfigManager;
import com.belsatra.utils.StringUtil;
import com.belsatra.utils.ToastUtil;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;

import de.hdodenhof.circleimageview.CircleImageView;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;

/**
 * 功能：用戶信息
 */

public class UserInfoActivity extends BaseActivity {
    @Bind(R.id.btn_back)
    Button btn_back;

    @Bind(R.id.tv_title)
    TextView tv_title;
    @Bind(R.id.tv_title_right)
    TextView tv_title_right;

    @Bind(R.id.re_grImg)
    RelativeLayout re_grImg;
    @Bind(R.id.img_icon)
    CircleImageView img_icon;
    @Bind(R.id.tv_user)
    TextView tv_user;
    @Bind(R.id.re_phone)
    View re_phone;
    @Bind(R.id.tv_phone)
    TextView tv_phone;
    @Bind(R.id.lnEmail)
    LinearLayout lnEmail;
    @Bind(R.id.tv_email)
    TextView tv_email;
    @Bind(R.id.re_bind_third)
    View re_bind_third;
    @Bind(R.id.img_third1)
    ImageView img_third1;
    @Bind(R.id.img_third2)
    ImageView img_third2;
    @Bind(R.id.img_third3)
    ImageView img_third3;
    @Bind(R.id.img_third4)
    ImageView img_third4;
    @Bind(R.id.tv_bind_third)
    TextView tv_bind_third;
    @Bind(R.id.re_password)
    View re_password;
    @Bind(R.id.re_user)
    View re_user;

    private Context context;
    @Bind(R.id.view_title)
    View view_title;

    /**
     * Built fresh each time the "view photo" item is tapped, holding the single current photo url
     * for ShowPicActivity.
     */
    private ArrayList<String> path;
    ActionSheetDialog actionSheetDialog;
    private String account;

    /**
     * Layout that the base class inflates; every id bound below must exist in it.
     */
    @Override
    protected int provideContentViewId() {
        return R.layout.aty_userinfo;
    }

    /**
     * Runs after super.initView, so the bound views are already available here.
     */
    @Override
    public void initView() {
        super.initView();
        LayoutUtil.fullScreen(this);
        // Sizes view_title to the status bar height, so the title content sits below the status
        // bar once fullScreen lays the screen out under it.
        LinearLayout.LayoutParams layoutParams2 = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, LayoutUtil.getStatusBarHeight(this));
        view_title.setLayoutParams(layoutParams2);
        tv_title.setText(R.string.userinfo);
        // INVISIBLE rather than GONE keeps the right-hand slot's space, so the title stays placed
        // as in the layout.
        tv_title_right.setVisibility(View.INVISIBLE);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Refreshing here rather than once at creation makes edits made on the phone, email, name
        // or password screens show up when the user comes back.
        UpdateMsg();
    }

    /**
     * Each row opens its own edit screen and passes the value currently shown, so the child screen
     * can prefill it.
     */
    @Override
    public void initListener() {
        btn_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        re_grImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                init_MyFrag_set_Dialog();
            }
        });
        re_phone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(UserInfoActivity.this, UserPhoneActivity.class);
                // Sends the text as displayed; when no phone is set, that is the nowrite
                // placeholder string rather than an empty value.
                intent.putExtra("oldphone", tv_phone.getText().toString());
                startActivity(intent);
            }
        });
        lnEmail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(UserInfoActivity.this, UserEmailActivity.class);
                intent.putExtra("oldemail", tv_email.getText().toString());
                startActivity(intent);
            }
        });
        re_bind_third.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(UserInfoActivity.this, UserThirdActivity.class);
                // Request code 3 is the one handled by case 3 in onActivityResult, which reads the
                // "third" extra that this screen returns.
                startActivityForResult(intent, 3);
            }
        });
        re_password.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(UserInfoActivity.this, UserSetPassActivity.class);
                // trim strips surrounding spaces so the password screen gets just the number text.
                intent.putExtra("phonenum", tv_phone.getText().toString().trim());
                startActivity(intent);
            }
        });
        re_user.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(UserInfoActivity.this, UserChangeNameActivity.class);
                intent.putExtra("username", tv_user.getText().toString());
                startActivity(intent);
            }
        });
    }

    /**
     * Only RESULT_OK results are handled; a cancelled picker or child screen changes nothing.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (resultCode) {
            case RESULT_OK:
                switch (requestCode) {
                    case PictureConfig.CHOOSE_REQUEST:
                        // Replaces selectList with the picker's result; the same list goes back in
                        // through selectionMedia, so the next picker opens with it preselected.
                        selectList = PictureSelector.obtainMultipleResult(data);
                        for (LocalMedia media : selectList) {
                            // Only entries with a compressed copy are uploaded, and the upload
                            // uses the compressed path; both pickers ask for compression.
                            if (media.isCompressed()) {
                                upImage(media.getCompressPath());
                            }
                        }
                        break;
                    case 3:
                        // Maps the returned value to one icon: weixin to img_third1, qq to
                        // img_third2, weibo to img_third3, taobao to img_third4. Only that icon is
                        // changed, so icons shown before stay visible, and any other non-empty
                        // value leaves the views as they were.
                        String bindThird = data.getExtras().getString("third");
                        // An empty value shows the nobind label and hides only img_third1.
                        if (TextUtils.isEmpty(bindThird)) {
                            tv_bind_third.setText(getString(R.string.nobind));
                            tv_bind_third.setVisibility(View.VISIBLE);
                            img_third1.setVisibility(View.GONE);
                        } else if ("weixin".equals(bindThird)) {
                            tv_bind_third.setVisibility(View.INVISIBLE);
                            img_third1.setVisibility(View.VISIBLE);
                            img_third1.setImageResource(R.drawable.share_wx1);
                        } else if ("qq".equals(bindThird)) {
                            tv_bind_third.setVisibility(View.INVISIBLE);
                            img_third2.setVisibility(View.VISIBLE);
                            img_third2.setImageResource(R.drawable.share_qq);
                        } else if ("taobao".equals(bindThird)) {
                            tv_bind_third.setVisibility(View.INVISIBLE);
                            img_third4.setVisibility(View.VISIBLE);
                            img_third4.setImageResource(R.drawable.share_zfb);
                        } else if ("weibo".equals(bindThird)) {
                            tv_bind_third.setVisibility(View.INVISIBLE);
                            img_third3.setVisibility(View.VISIBLE);
                            img_third3.setImageResource(R.drawable.share_xl);
                        }
                        break;
                    case 1:
                        // Cases 1 and 2 show the returned phone or email, or the nowrite
                        // placeholder when it is empty.
                        String phone = data.getExtras().getString("phone");
                        if (StringUtil.isEmpty(phone)) {
                            tv_phone.setText(R.string.nowrite);
                        } else {
                            tv_phone.setText(phone);
                        }
                        break;
                    case 2:
                        String email = data.getExtras().getString("email");
                        if (StringUtil.isEmpty(email)) {
                            tv_email.setText(R.string.nowrite);
                        } else {
                            tv_email.setText(email);
                        }
                        break;
                }
                break;
        }
    }

    /**
     * Picker settings shared by both sheet items: images only, at most one picked, themeId left at
     * its default of 0.
     */
    private int chooseMode = PictureMimeType.ofImage();
    private int themeId;
    private int maxSelectNum = 1;
    private List<LocalMedia> selectList = new ArrayList<>();

    /**
     * Builds a new action sheet on every tap with three items: camera, gallery and viewing the
     * current photo. The dialog can be dismissed by back or an outside touch.
     */
    private void init_MyFrag_set_Dialog() {
        actionSheetDialog = new ActionSheetDialog(this)
                .builder();
        actionSheetDialog.setCancelable(true);
        actionSheetDialog.setCanceledOnTouchOutside(true);
        actionSheetDialog.addSheetItem(getString(R.string.instal_phone), ActionSheetDialog.SheetItemColor.Blue,
                new ActionSheetDialog.OnSheetItemClickListener() {
                    @Override
                    public void onClick(int which) {
                        // Camera capture in single mode with compression on and cropping off;
                        // glideOverride sets a 160 by 160 preview size. The result comes back as
                        // CHOOSE_REQUEST.
                        PictureSelector.create(UserInfoActivity.this)
                                .openCamera(chooseMode)
                                .theme(themeId)
                                .maxSelectNum(maxSelectNum)
                                .minSelectNum(1)
                                .selectionMode(PictureConfig.SINGLE)
                                .previewImage(true)
                                .isCamera(false)
                                .enableCrop(false)
                                .compress(true)
                                .glideOverride(160, 160)
                                .freeStyleCropEnabled(false)
                                .circleDimmedLayer(false)
                                .selectionMedia(selectList)
                                .forResult(PictureConfig.CHOOSE_REQUEST);
                    }
                });
        actionSheetDialog.addSheetItem(getString(R.string.my_photo1), ActionSheetDialog.SheetItemColor.Blue,
                new ActionSheetDialog.OnSheetItemClickListener() {
                    @Override
                    public void onClick(int which) {
                        // Gallery grid four columns wide, one image, compressed, with the result
                        // also returned as CHOOSE_REQUEST.
                        PictureSelector.create(UserInfoActivity.this)
                                .openGallery(PictureMimeType.ofImage())
                                .minSelectNum(1)
                                .imageSpanCount(4)
                                .selectionMode(PictureConfig.SINGLE)
                                .previewImage(true)
                                .isCamera(false)
                                .compress(true)
                                .circleDimmedLayer(false)
                                .selectionMedia(selectList)
                                .forResult(PictureConfig.CHOOSE_REQUEST);
                    }
                });
        actionSheetDialog.addSheetItem(getString(R.string.my_photo2), ActionSheetDialog.SheetItemColor.Blue,
                new ActionSheetDialog.OnSheetItemClickListener() {
                    @Override
                    public void onClick(int which) {
                        path = new ArrayList<String>();
                        // photourl is whatever UpdateMsg or the last upload stored, so before the
                        // first profile fetch succeeds the list holds null.
                        path.add(photourl);
                        Intent intent = new Intent(UserInfoActivity.this, ShowPicActivity.class);
                        intent.putStringArrayListExtra("paths", path);
                        intent.putExtra("title", getString(R.string.picture_display));
                        intent.putExtra("position", 0);
                        startActivity(intent);
                    }
                });
        actionSheetDialog.show();
    }

    /**
     * photourl is shared by the profile fetch, the photo viewer and the upload steps; photoName is
     * set only by a successful upload and read by savePicture.
     */
    String photourl;
    String photourls;
    String reposeMsg;
    String photoName;
    String name;

    /**
     * Fetches the current user and fills every field on the screen; failures only show the
     * server's error message as a toast.
     */
    private void UpdateMsg() {
        HttpRequests.SingletonHolder.getHttpRequests().requestUserFind(new BaseSubscriber<ApiRequest<User>>(this) {
            @Override
            public void errorDispose(ApiException e) {
                ToastUtil.showToast(e.getErrorMsg());
            }

            @Override
            public void onSuccess(ApiRequest<User> userApiRequest) {
                // Stores the raw c3party string locally before it is parsed, so it is saved even
                // when it cannot be parsed.
                LocalConfigManager.getInstance().saveProperty("c3party", userApiRequest.getData().getC3party());
                photourl = userApiRequest.getData().getPhotoUrl();
                String name = userApiRequest.getData().getUserName();
                String phone = userApiRequest.getData().getMobile();
                String emails = userApiRequest.getData().getEmail();
                GlImageUtils.displayAvatar(UserInfoActivity.this, img_icon, photourl);
                tv_user.setText(name);
                if (StringUtil.isEmpty(phone)) {
                    tv_phone.setText(R.string.nowrite);
                } else {
                    tv_phone.setText(phone);
                }
                if (StringUtil.isEmpty(emails)) {
                    tv_email.setText(R.string.nowrite);
                } else {
                    tv_email.setText(emails);
                }
                // c3party is read as a list of JSON objects, and each object's "path" names one
                // linked account.
                if (!StringUtil.isEmpty(userApiRequest.getData().getC3party())) {
                    List<org.json.JSONObject> jsonArray = StringUtil.getJsonObjects(userApiRequest.getData().getC3party());
                    if (jsonArray != null) {
                        String path = null;
                        boolean bound = false;
                        // Each known path turns on its own icon and hides the label. Example:
                        // entries [weixin, other] show img_third1 and set bound, so "other"
                        // changes nothing. Entries [other, qq] first hide all icons with the
                        // nobind label, then qq shows img_third2.
                        for (int i = 0; i < jsonArray.size(); i++) {
                            try {
                                // path is declared outside the loop, so when an entry has no
                                // readable "path" it keeps the previous entry's value (null for
                                // the first) and that value is matched again.
                                path = jsonArray.get(i).getString("path");
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                            if ("weixin".equals(path)) {
                                tv_bind_third.setVisibility(View.INVISIBLE);
                                img_third1.setVisibility(View.VISIBLE);
                                img_third1.setImageResource(R.drawable.share_wx1);
                            } else if ("qq".equals(path)) {
                                tv_bind_third.setVisibility(View.INVISIBLE);
                                img_third2.setVisibility(View.VISIBLE);
                                img_third2.setImageResource(R.drawable.share_qq);
                            } else if ("taobao".equals(path)) {
                                tv_bind_third.setVisibility(View.INVISIBLE);
                                img_third4.setVisibility(View.VISIBLE);
                                img_third4.setImageResource(R.drawable.share_zfb);
                            } else if ("weibo".equals(path)) {
                                tv_bind_third.setVisibility(View.INVISIBLE);
                                img_third3.setVisibility(View.VISIBLE);
                                img_third3.setImageResource(R.drawable.share_xl);
                            } else if (!bound) {
                                // An entry whose path is none of the four hides every icon only
                                // while no earlier entry has shown one.
                                tv_bind_third.setVisibility(View.VISIBLE);
                                tv_bind_third.setText(R.string.nobind);
                                img_third1.setVisibility(View.GONE);
                                img_third2.setVisibility(View.GONE);
                                img_third3.setVisibility(View.GONE);
                                img_third4.setVisibility(View.GONE);
                            }
                            // bound follows the label: it is true once any icon has been shown,
                            // since every known path makes the label INVISIBLE.
                            bound = tv_bind_third.getVisibility() == View.INVISIBLE;

                        }
                    } else {
                        // A c3party that yields no list is shown like no binding: label visible
                        // and all four icons gone, though the label's text is left as it was.
                        tv_bind_third.setVisibility(View.VISIBLE);
                        img_third1.setVisibility(View.GONE);
                        img_third2.setVisibility(View.GONE);
                        img_third3.setVisibility(View.GONE);
                        img_third4.setVisibility(View.GONE);
                    }
                } else {
                    tv_bind_third.setVisibility(View.VISIBLE);
                    img_third1.setVisibility(View.GONE);
                    img_third2.setVisibility(View.GONE);
                    img_third3.setVisibility(View.GONE);
                    img_third4.setVisibility(View.GONE);
                }
            }
        });
    }

    /**
     * 上傳圖片
     */
    private void upImage(String path) {
        try {
            File file = new File(path);
            RequestBody photo = RequestBody.create(MediaType.parse("multipart/form-data"), file);
            MultipartBody.Part photos = MultipartBody.Part.createFormData("file", file.getName(), photo);
            HttpRequests.SingletonHolder.getHttpRequests().requestUploadImportFile1(new BaseSubscriber<ApiRequest<PicPath.RecordsBean>>(this) {
                        @Override
                        public void errorDispose(ApiException e) {
                            ToastUtil.showToast(e.getErrorMsg());
                        }

                        @Override
                        public void onSuccess(ApiRequest<PicPath.RecordsBean> recordsBeanApiRequest) {
                            // Only the success code moves on; any other code shows the server
                            // message in a dialog and keeps the old photo.
                            if (Constants.Http.HTTP_SUCCESS.equals(recordsBeanApiRequest.getCode())) {
                                photoName = recordsBeanApiRequest.getData().getFilename();
                                photourl = recordsBeanApiRequest.getData().getUrl();
                                // photoName and photourl must be set first, because savePicture
                                // sends photoName and redraws from photourl.
                                savePicture();
                            } else {
                                DialogUtils.dialogToast(UserInfoActivity.this, recordsBeanApiRequest.getMsg());
                            }
                        }
                    },
                    photos);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void savePicture() {
        // Saves the uploaded file name as the user's photo; the avatar is redrawn only after the
        // server accepts it.
        HttpRequests.SingletonHolder.getHttpRequests().requestUserUPDATEPHOTO(new BaseSubscriber<ApiRequest<User>>(this, false) {
            @Override
            public void errorDispose(ApiException e) {
                ToastUtil.showToast(e.getErrorMsg());
            }

            @Override
            public void onSuccess(ApiRequest<User> userApiRequest) {
                GlImageUtils.displayAvatar(UserInfoActivity.this, img_icon, photourl);
                // Posts the new url so other EventBus subscribers can refresh their own avatar.
                EventBus.getDefault().post(new MessageEvent(photourl));
            }
        }, photoName);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        switch (keyCode) {
            // Back closes the screen. Other key codes go to the default handling.
            case KeyEvent.KEYCODE_BACK:
                finish();
                // Returning true marks the key as handled, so the default back handling does not
                // run as well.
                return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected BasePresenter createPresenter() {
        // This screen has no presenter and calls the network layer directly.
        return null;
    }
}
