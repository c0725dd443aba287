/*
 * Lets a user open a new shop or edit an existing one. The form is filled from a StoreInfoBean
 * when the launching intent carries one; otherwise it starts empty in create mode. Pressing finish
 * validates the five text fields and POSTs them, with an optional picked image, through the shared
 * CallServer queue. The response's shop id is kept in shop_id. In edit mode the screen returns
 * that id as result 101 and closes. In create mode a success popup appears, and its open button
 * re-enters the click handler to go to MyStroeActivity. The store icon opens a bottom sheet for
 * camera or gallery, and the picked image comes back through onActivityResult into file.
 */
package com.caltavio.app.store.activity;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.support.design.widget.BottomSheetDialog;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.luck.picture.lib.PictureSelectionModel;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.caltavio.app.BaseActivity;
import com.caltavio.app.R;
import com.caltavio.app.bean.StoreInfoBean;
import com.caltavio.app.framework.activity.ActivityUtils;
import com.caltavio.app.nohttp.CallServer;
import com.caltavio.app.nohttp.HttpListener;
import com.caltavio.app.service.SharedInfo;
import com.caltavio.app.store.MyStroeActivity;
import com.caltavio.app.utils.AppTools;
import com.caltavio.app.utils.PopWindowUtils;
import com.caltavio.app.utils.StringUtil;
import com.caltavio.app.view.customview.GlideRoundTransform;
import com.yolanda.nohttp.NoHttp;
import com.yolanda.nohttp.RequestMethod;
import com.yolanda.nohttp.rest.Request;
import com.yolanda.nohttp.rest.Response;

import java.io.File;
import java.util.List;

import org.json.JSONObject;

public class ShopInfoEditActivity extends BaseActivity {


    @BindView(R.id.finish_btn)
    TextView finish_btn;
    @BindView(R.id.ic_back)
    LinearLayout icBack;
    @BindView(R.id.title_right_btn)
    ImageView titleRightBtn;
    @BindView(R.id.title_name)
    TextView titleName;
    @BindView(R.id.title_view)
    LinearLayout titleView;
    @BindView(R.id.store_icon)
    ImageView storeIcon;
    @BindView(R.id.store_name_edit)
    EditText storeNameEdit;
    @BindView(R.id.user_name_edit)
    EditText userNameEdit;
    @BindView(R.id.phone_num_edit)
    EditText phoneNumEdit;
    @BindView(R.id.qq_edit)
    EditText qqEdit;
    @BindView(R.id.finish)
    Button finishBtn;
    @BindView(R.id.intro_edit)
    EditText introEdit;
    @BindView(R.id.parent_view)
    LinearLayout parent_view;
    /**
     * 1. 填写新的店铺信息；
     * 0. 修改店铺信息；
     */
    int type = 1;
    /**
     * Starts at "1", or the edited shop's id, and is replaced by the response's "data" field after a
     * successful submit. The finish button forwards whatever value it holds at that moment.
     */
    String shop_id = "1";
    /**
     * Null until a create-mode submit succeeds and showPop builds the popup; from then on the
     * finish button stops submitting and only navigates.
     */
    PopWindowUtils popWindowUtils;
    /**
     * The image chosen in the picker, null until one is picked; when set, callHttp uploads it as
     * the part file[0], and while it is null no image part is sent.
     */
    File file;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_shop_info_edit);
        ButterKnife.bind(this);
        titleName.setText("我要开店");
        // Only an intent that carries a storeInfo extra switches to edit mode; without one, type
        // stays 1 and shop_id stays "1".
        if (getIntent().getSerializableExtra("storeInfo") != null) {
            initData();
        }
    }

    /**
     * Switches the screen to edit mode for the shop it was handed, shows the shop's details and
     * loads its picture with an error placeholder and a corner radius of 10.
     */
    private void initData() {
        // The extra must be a StoreInfoBean.ResultBean; onCreate has already checked that it is
        // non-null.
        StoreInfoBean.ResultBean storeInfo = (StoreInfoBean.ResultBean) getIntent().getSerializableExtra("storeInfo");
        RequestOptions requestOptions = new RequestOptions();
        requestOptions.error(R.mipmap.add_store_info_icon);
        requestOptions.optionalTransform(new GlideRoundTransform(this, 10));
        // Type 0 and this shop's own id are what callHttp later sends, so the submit goes out in
        // modify mode for this shop.
        type = 0;
        shop_id = storeInfo.getStore_id();
        storeNameEdit.setText(storeInfo.getStore_name());
        userNameEdit.setText(storeInfo.getUser_name());
        phoneNumEdit.setText(storeInfo.getShop_phone());
        qqEdit.setText(storeInfo.getShop_qq());
        introEdit.setText(storeInfo.getStore_intro());
        // The corner rounding is an optional transform, and a failed load shows the add-store icon
        // instead.
        Glide.with(this).load(storeInfo.getStore_avatar()).apply(requestOptions).into(storeIcon);
    }

    /**
     * Single entry for the three bound clicks; the popup's open button also calls it directly,
     * passing finishBtn.
     */
    @OnClick({R.id.finish, R.id.ic_back, R.id.store_icon})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Sends the form; once the shop is open, opens MyStroeActivity with its shop_id and
            // closes this screen.
            case R.id.finish:
                // Every press submits until a create-mode submit succeeds; after showPop has run,
                // popWindowUtils is set and the press falls through to navigation, so the form is
                // not sent again.
                if (popWindowUtils == null) {
                    callHttp();
                    break;
                }
                Intent intent = new Intent();
                intent.putExtra("shop_id", shop_id);
                ActivityUtils.push(this, MyStroeActivity.class, intent);
                finish();
                break;
            case R.id.ic_back:
                finish();
                break;
            case R.id.store_icon:
                // On API 23 and above, each missing permission is requested with code 231, and
                // setPhoto still runs at once without waiting for the user's answer.
                if (Build.VERSION.SDK_INT > 22) {
                    if (checkSelfPermission(Manifest.permission.RECORD_AUDIO) != PackageManager.PERMISSION_GRANTED) {
                        requestPermissions(new String[]{Manifest.permission.RECORD_AUDIO}, 231);
                    }
                    if (checkSelfPermission(Manifest.permission.MODIFY_AUDIO_SETTINGS) != PackageManager.PERMISSION_GRANTED) {
                        requestPermissions(new String[]{Manifest.permission.MODIFY_AUDIO_SETTINGS}, 231);
                    }
                }
                setPhoto();
                break;
        }
    }

    private void callHttp() {
        // Checks the five fields in order and stops at the first empty one with a toast, so
        // nothing is sent until all are filled; for example, a blank shop name and a blank intro
        // report only the shop name.
        if (StringUtil.isEmpty(storeNameEdit.getText().toString())) {
            AppTools.toast("请输入店铺名称");
        } else if (StringUtil.isEmpty(userNameEdit.getText().toString())) {
            AppTools.toast("请输入您的真实姓名");
        } else if (StringUtil.isEmpty(phoneNumEdit.getText().toString())) {
            AppTools.toast("请输入手机号");
        } else if (StringUtil.isEmpty(qqEdit.getText().toString())) {
            AppTools.toast("请输入详细地址");
        } else if (StringUtil.isEmpty(introEdit.getText().toString())) {
            AppTools.toast("请介绍下自己的店铺");
        } else {
            Request<JSONObject> request = NoHttp.createJsonObjectRequest("https://service.example/api/shop/user", RequestMethod.POST);
            // The token comes from the SharedInfo singleton; type and shop_id mark the request as
            // a new shop (1, with shop_id "1") or an edit of the given shop (0).
            request.add("token", SharedInfo.getInstance().gettToken());
            request.add("type", type);
            request.add("shop_id", shop_id);
            request.add("shop_name", storeNameEdit.getText().toString());
            request.add("user_name", userNameEdit.getText().toString());
            request.add("shop_phone", phoneNumEdit.getText().toString());
            request.add("shop_qq", qqEdit.getText().toString());
            request.add("shop_intro", introEdit.getText().toString());
            if (file != null) {
                request.add("file[0]", file);
            }

            // Request tag 0 is handed back to each callback; onFailed is empty, so a failed
            // request leaves the form as it was.
            CallServer.getRequestInstance().add(this, 0, request, new HttpListener<JSONObject>() {
                @Override
                public void onStart(int what) {

                }

                @Override
                public void onSucceed(int what, Response<JSONObject> response) {
                    JSONObject jsonObject = response.get();
                    Log.e("=======", "填写店铺信息： " + jsonObject.toString());
                    // Only code 200 counts as success; any other code shows the server's message
                    // and keeps the screen open for another try.
                    if (jsonObject.optInt("code") == 200) {
                        // The server's data field replaces shop_id, so the later navigation
                        // forwards the returned id rather than the starting "1".
                        shop_id = jsonObject.optString("data");
                        if (type == 1) {
                            showPop();
                        } else {
                            Intent intent = new Intent();
                            intent.putExtra("shop_id", shop_id);
                            // Edit mode hands the id back to the caller with result code 101 and
                            // closes without showing the popup.
                            setResult(101, intent);
                            finish();
                        }
                    } else {
                        AppTools.toast(jsonObject.optString("message"));
                    }
                }

                @Override
                public void onFailed(int what, String url, Object tag, Exception exception, int responseCode, long networkMillis) {

                }
            }, true, true);
        }
    }

    /**
     * The exit button only dismisses the popup; the open button goes on to the new shop's home.
     */
    private void showPop() {
        // Assigned before the popup shows, and this assignment is what makes the next finish press
        // navigate instead of submit.
        popWindowUtils = new PopWindowUtils(this);
        popWindowUtils.setOnViewClickListener(new PopWindowUtils.ContentView() {
            @Override
            public void getContentView(View contentView, PopWindowUtils popWindow) {
                popWindowUtils.setFocusables(false);
                ImageView exit_btn = contentView.findViewById(R.id.exit_btn);
                TextView open_btn = contentView.findViewById(R.id.open_btn);
                exit_btn.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        popWindowUtils.dismiss();
                    }
                });
                open_btn.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        popWindowUtils.dismiss();
                        // Dismisses first, then re-enters the click handler with popWindowUtils
                        // already set, so it opens MyStroeActivity and finishes this screen.
                        onViewClicked(finishBtn);
                    }
                });
            }
        })
                .setConView(R.layout.store_open_success_pop)
                .showInCenter(parent_view);
    }

    private void setPhoto() {
        // Bottom sheet with three rows: take_photo opens the camera, photo opens the gallery, and
        // cancel only closes; each row dismisses the sheet before acting.
        BottomSheetDialog dialog = new BottomSheetDialog(this);
        View view = LayoutInflater.from(this).inflate(R.layout.check_photo, null);
        LinearLayout mTakePhoto = view.findViewById(R.id.take_photo);
        mTakePhoto.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                selectImg(false);
            }
        });
        LinearLayout mPhoto = view.findViewById(R.id.photo);
        mPhoto.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                selectImg(true);
            }
        });
        LinearLayout mCancel = view.findViewById(R.id.cancel);
        mCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialog.setContentView(view);
        dialog.show();
    }

    //选中后调用相册或相机
    private void selectImg(boolean isGallery) {
        PictureSelectionModel pictureSelectionModel;
        if (isGallery) {
            pictureSelectionModel = PictureSelector.create(this).openGallery(PictureMimeType.ofImage());
        } else {
            pictureSelectionModel = PictureSelector.create(this).openCamera(PictureMimeType.ofImage());
        }
        // Both sources share one setup: a single image, cropped square and compressed, returned
        // under request code 188, which onActivityResult checks for.
        pictureSelectionModel.selectionMode(PictureConfig.SINGLE)
                .imageSpanCount(3)
                .previewImage(true)
                .isCamera(true)
                .isZoomAnim(true)
                .sizeMultiplier(0.5f)
                .enableCrop(true)
                .withAspectRatio(1, 1)
                .compress(true)
                .forResult(188);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Results other than RESULT_OK, such as a cancelled picker, are ignored without a message.
        if (resultCode == RESULT_OK) {
            if (requestCode == 188) {
                List<LocalMedia> imgs = PictureSelector.obtainMultipleResult(data);
                if (imgs != null && imgs.size() > 0) {
                    // Only the first item is used, read from its compressed path; the same path
                    // feeds the circle-cropped preview, so the preview shows the file callHttp
                    // uploads.
                    file = new File(imgs.get(0).getCompressPath());
                    Log.e("======", "imgs: " + imgs.get(0).getCompressPath());
                    RequestOptions requestOptions = new RequestOptions();
                    requestOptions.circleCrop();
                    Glide.with(this)
                            .load(imgs.get(0).getCompressPath())
                            .apply(requestOptions)
                            .into(storeIcon);
                } else {
                    AppTools.toast("没有获取到照片");
                }
            } else {
                AppTools.toast("没有获取到照片");
            }
        }
    }
}
