/*
 * Collects one picture for each paper that a traffic-fine order needs, uploads them together, and
 * then opens payment. onCreate turns the wzInfo record's files string into paper names and adds
 * one tappable row per name. Tapping row i opens the PictureSelector gallery with request code i,
 * and onActivityResult stores the compressed picture in pictures[i] and previews it in that row.
 * upload() refuses until every slot is filled, then posts the token, the order number and the
 * files; on code 200 it opens PayAct with the price and order number.
 */
package com.caltavio.app.view.activity;

import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.caltavio.app.BaseActivity;
import com.caltavio.app.PayAct;
import com.caltavio.app.R;
import com.caltavio.app.bean.CarInquiryDeailBean;
import com.caltavio.app.bean.WeiZhangOrderInfo;
import com.caltavio.app.bean.WzConfirmOrderBean;
import com.caltavio.app.framework.activity.ActivityUtils;
import com.caltavio.app.nohttp.CallServer;
import com.caltavio.app.nohttp.HttpListener;
import com.caltavio.app.service.Constants;
import com.caltavio.app.service.SharedInfo;
import com.caltavio.app.utils.AppTools;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.yolanda.nohttp.NoHttp;
import com.yolanda.nohttp.RequestMethod;
import com.yolanda.nohttp.rest.Request;
import com.yolanda.nohttp.rest.Response;

import org.json.JSONObject;

import java.io.File;
import java.util.List;

/**
 * Uploads the papers a traffic fine needs (the "wzInfo" record's files), one picture each, to its
 * order ("confirmOrderBean") through order/wz_files_save, then opens payment for the "price".
 */
public class UploadDocumentsAct extends BaseActivity {

    private WzConfirmOrderBean.DataBean order;
    private String price;
    /**
     * papers and pictures are parallel arrays of the same length. Index i names a paper, its
     * picture, child row i of paperList, and the gallery request code for that row.
     */
    private String[] papers;
    private File[] pictures;
    private LinearLayout paperList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_upload_documents);
        ((TextView) findViewById(R.id.title_name)).setText("上传证件");
        findViewById(R.id.ic_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ActivityUtils.pop(UploadDocumentsAct.this);
            }
        });
        CarInquiryDeailBean.DataBean info = (CarInquiryDeailBean.DataBean) getIntent().getSerializableExtra("wzInfo");
        order = (WzConfirmOrderBean.DataBean) getIntent().getSerializableExtra("confirmOrderBean");
        price = getIntent().getStringExtra("price");
        // The pattern splits on either the ASCII or the full-width comma, so "A,B，C" gives the
        // three names A, B and C. An empty files string still yields one entry with an empty name.
        papers = info.getFiles().split("[,，]");
        pictures = new File[papers.length];
        paperList = findViewById(R.id.paper_list);
        for (int i = 0; i < papers.length; i++) {
            View row = getLayoutInflater().inflate(R.layout.item_upload_paper, paperList, false);
            ((TextView) row.findViewById(R.id.paper_name)).setText(papers[i]);
            // This copy of i is final so the click listener can capture it; it becomes the request
            // code that onActivityResult uses as the array index.
            final int paper = i;
            row.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // compress(true) is needed because onActivityResult reads getCompressPath() of
                    // the picked image.
                    PictureSelector.create(UploadDocumentsAct.this).openGallery(PictureMimeType.ofImage()).compress(true).forResult(paper);
                }
            });
            paperList.addView(row);
        }
        ((TextView) findViewById(R.id.money_all)).setText("总计: ￥" + price);
        findViewById(R.id.submit_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                upload();
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results from cancelled picks, or with request codes beyond the paper count, are ignored
        // so they cannot index past the arrays.
        if (resultCode != RESULT_OK || requestCode >= papers.length) {
            return;
        }
        List<LocalMedia> images = PictureSelector.obtainMultipleResult(data);
        // The selector can return an empty list; without this check, get(0) would throw.
        if (images.isEmpty()) {
            AppTools.toast("没有获取到照片");
            return;
        }
        // Only the first image is used. Picking again for the same paper replaces the earlier file
        // and its preview, because row index and array index match.
        pictures[requestCode] = new File(images.get(0).getCompressPath());
        ((ImageView) paperList.getChildAt(requestCode).findViewById(R.id.paper_img)).setImageBitmap(BitmapFactory.decodeFile(pictures[requestCode].getPath()));
    }

    private void upload() {
        // Checking in paper order means the toast names the first paper still missing, and nothing
        // is sent until every slot is filled.
        for (int i = 0; i < papers.length; i++) {
            if (pictures[i] == null) {
                AppTools.toast("请上传" + papers[i]);
                return;
            }
        }
        Request<JSONObject> request = NoHttp.createJsonObjectRequest("https://api-host.example/api/" + Constants.API_Wz_Upload_Files, RequestMethod.POST);
        request.add("token", SharedInfo.getInstance().gettToken());
        request.add("orderno", order.getOrderno());
        // The parts are named file0, file1 and so on, in the same order as the paper names.
        for (int i = 0; i < papers.length; i++) {
            request.add("file" + i, pictures[i]);
        }
        CallServer.getRequestInstance().add(this, 0, request, new HttpListener<JSONObject>() {
            @Override
            public void onStart(int what) {
            }

            @Override
            public void onSucceed(int what, Response<JSONObject> response) {
                JSONObject jsonObject = response.get();
                // Unlike the search reply, this endpoint treats code 200 as success; any other
                // code only shows the message.
                if (jsonObject.optInt("code") == 200) {
                    WeiZhangOrderInfo weiZhangOrder = new WeiZhangOrderInfo();
                    weiZhangOrder.setPrice(price);
                    weiZhangOrder.setOrderno(order.getOrderno());
                    // This screen is not finished here, so backing out of PayAct returns to it
                    // with the pictures still chosen.
                    ActivityUtils.push(UploadDocumentsAct.this, PayAct.class, new Intent().putExtra("weizhang_order", weiZhangOrder));
                } else {
                    AppTools.toast(jsonObject.optString("message"));
                }
            }

            @Override
            public void onFailed(int what, String url, Object tag, Exception exception, int responseCode, long networkMillis) {
                AppTools.toast(exception.getMessage());
            }
        }, true, true);
    }
}
