/*
 * Collects a feedback report made of a chosen problem type, the report text, contact details and
 * up to three pictures, and sends it to the server. Tapping a picture slot opens a single-image
 * picker with a square crop. onActivityResult uploads the cropped file, and uploadFile then stores
 * the returned save path in that slot's field. The submit button checks the form, joins the stored
 * paths into picList and calls submitInfo. picIndex links the slot that was tapped to the upload
 * response that arrives later.
 */
package com.quamevex.apk.activities.mine;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.codingending.popuplayout.PopupLayout;
import com.facebook.drawee.view.SimpleDraweeView;
import com.quamevex.apk.BaseActivity;
import com.quamevex.apk.R;
import com.quamevex.apk.okhttp.OKHttpUtil;
import com.quamevex.apk.okhttp.OkClient;
import com.quamevex.apk.okhttp.response.JsonResponseHandler;
import com.quamevex.apk.utils.CustomToast;
import com.lidroid.xutils.util.LogUtils;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;

import java.io.File;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

public class FeedbackInfoActivity extends BaseActivity {
    @BindView(R.id.btn_commite)
    Button btnCommite;
    @BindView(R.id.etMobile)
    EditText etMobile;
    @BindView(R.id.etContent)
    EditText etContent;
    @BindView(R.id.tvTypeA)
    TextView tvTypeA;
    @BindView(R.id.tvTypeB)
    TextView tvTypeB;
    @BindView(R.id.tvTypeC)
    TextView tvTypeC;
    @BindView(R.id.iv1)
    SimpleDraweeView iv1;
    @BindView(R.id.iv2)
    SimpleDraweeView iv2;
    @BindView(R.id.iv3)
    SimpleDraweeView iv3;


    private int mType = -1;  //问题类型 1-3，-1 表示未选择
    /**
     * Each field holds the server save path for one slot; an empty string means that slot has no
     * picture.
     */
    private String picA = "", picB = "", picC = "";
    /**
     * Comma-joined save paths, rebuilt from picA, picB and picC on every submit.
     */
    private String picList;
    /**
     * Records which slot the next upload result fills: 1, 2 or anything else for the third slot.
     */
    private int picIndex = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_feedback_info);
        ButterKnife.bind(this);
        setOnbackListener();
        setTitle("意见反馈");
        // Each view gets its own onclick instance, but all of them dispatch on the view id, so
        // they behave the same.
        btnCommite.setOnClickListener(new onclick());
        tvTypeA.setOnClickListener(new onclick());
        tvTypeB.setOnClickListener(new onclick());
        tvTypeC.setOnClickListener(new onclick());
        iv1.setOnClickListener(new onclick());
        iv2.setOnClickListener(new onclick());
        iv3.setOnClickListener(new onclick());
    }

    class onclick implements View.OnClickListener {

        @Override
        public void onClick(View view) {
            switch (view.getId()) {
                case R.id.iv1:  //上传图片
                    // picIndex must be set before the picker opens, because the upload response
                    // reads it only after the picker returns.
                    picIndex = 1;
                    openPhotos();
                    break;
                case R.id.iv2:  //上传图片
                    picIndex = 2;
                    openPhotos();
                    break;
                case R.id.iv3:  //上传图片
                    picIndex = 3;
                    openPhotos();
                    break;
                case R.id.btn_commite:  //提交
                    // The checks run in a fixed order, type, then content, then contact, and each
                    // stops at its first toast without sending anything.
                    if (mType == -1) {
                        showToast("请选择问题类型");
                        return;
                    }
                    // Only a completely empty field is rejected, so text made only of spaces
                    // passes.
                    if (etContent.getText().toString().equals("")) {
                        showToast("请填写反馈内容");
                        return;
                    }
                    if (etMobile.getText().toString().equals("")) {
                        showToast("请填写联系方式");
                        return;
                    }
                    // Empty slots are skipped and no separator is left behind, for example picA
                    // "a", picB "" and picC "c" give "a,c".
                    picList = "";
                    if (!picA.isEmpty()) {
                        picList = picA;
                    }
                    if (!picB.isEmpty()) {
                        picList += (picList.isEmpty() ? "" : ",") + picB;
                    }
                    if (!picC.isEmpty()) {
                        picList += (picList.isEmpty() ? "" : ",") + picC;
                    }
                    submitInfo();
                    break;
                // The three type tabs act as a single choice: each branch highlights its own tab
                // in blue and white and resets the other two to gray.
                case R.id.tvTypeA:
                    mType = 1;
                    tvTypeA.setBackgroundResource(R.drawable.right_angle_border_blue);
                    tvTypeA.setTextColor(mContext.getResources().getColor(R.color.white));
                    tvTypeB.setBackgroundResource(R.drawable.right_angle_border_gray);
                    tvTypeB.setTextColor(mContext.getResources().getColor(R.color.tvDef));
                    tvTypeC.setBackgroundResource(R.drawable.right_angle_border_gray);
                    tvTypeC.setTextColor(mContext.getResources().getColor(R.color.tvDef));
                    break;
                case R.id.tvTypeB:
                    mType = 2;
                    tvTypeA.setBackgroundResource(R.drawable.right_angle_border_gray);
                    tvTypeA.setTextColor(mContext.getResources().getColor(R.color.tvDef));
                    tvTypeB.setBackgroundResource(R.drawable.right_angle_border_blue);
                    tvTypeB.setTextColor(mContext.getResources().getColor(R.color.white));
                    tvTypeC.setBackgroundResource(R.drawable.right_angle_border_gray);
                    tvTypeC.setTextColor(mContext.getResources().getColor(R.color.tvDef));
                    break;
                case R.id.tvTypeC:
                    mType = 3;
                    tvTypeA.setBackgroundResource(R.drawable.right_angle_border_gray);
                    tvTypeA.setTextColor(mContext.getResources().getColor(R.color.tvDef));
                    tvTypeB.setBackgroundResource(R.drawable.right_angle_border_gray);
                    tvTypeB.setTextColor(mContext.getResources().getColor(R.color.tvDef));
                    tvTypeC.setBackgroundResource(R.drawable.right_angle_border_blue);
                    tvTypeC.setTextColor(mContext.getResources().getColor(R.color.white));
                    break;
            }
        }
    }

    private void submitInfo() {
        // The type goes out as a string, for example 2 becomes "2". Only a response with code 200
        // closes the screen; any other outcome leaves the form as it was and says why.
        OKHttpUtil.submitFeedbackInfo(mContext, mType + "", etContent.getText().toString(), etMobile.getText().toString(), picList, new JsonResponseHandler() {
            @Override
            public void onFailure(int statusCode, String content) {
                CustomToast.showToast("发送失败，可能原因网络问题！请检查后重试", 2000);
            }

            @Override
            public void onSuccess(int statusCode, JSONObject mJsonobj) {
                LogUtils.e("问题反馈" + mJsonobj);
                if (mJsonobj.optInt("code") == 200) {
                    showToast("反馈已提交，非常感谢您的宝贵意见！");
                    finish();
                } else {
                    showToast(mJsonobj.optString("msg"));
                }
            }
        });
    }

    private void popuplayoutHint() {
        final View popView = View.inflate(mContext, R.layout.popuplayout_home_menu, null);
        final PopupLayout popupLayout = PopupLayout.init(mContext, popView);
        popupLayout.setHeight(WindowManager.LayoutParams.WRAP_CONTENT, true);
        ImageView ivClose = popView.findViewById(R.id.iv_close);
        Button btnTrue = popView.findViewById(R.id.btn_true);
        popupLayout.setUseRadius(true);
        popupLayout.show(PopupLayout.POSITION_BOTTOM);
        ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                popupLayout.dismiss();
            }
        });
        btnTrue.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                popupLayout.dismiss();
                finish();
            }
        });
    }

    /**
     * Allows one image and forces a 1:1 crop; request code 188 is the one that onActivityResult
     * handles.
     */
    private void openPhotos() {
        PictureSelector.create(this)
                .openGallery(PictureMimeType.ofImage())
                .enableCrop(true)
                .withAspectRatio(1, 1)
                .maxSelectNum(1)
                .forResult(188);
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled picker returns another result code and is ignored, so the slot keeps its
        // previous picture.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 188:
                    List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
                    // Because crop is enabled and at most one image can be picked, the first
                    // entry's cut path is the cropped file that gets uploaded.
                    String localPath = selectList.get(0).getCutPath();
                    // The progress dialog is dismissed in both upload callbacks.
                    showDialog();
                    uploadFile(localPath);
                    break;
            }
        }
    }

    /**
     * 上传图片
     *
     * @param localPath 本地路径
     */
    private void uploadFile(String localPath) {
        LogUtils.e("path==" + localPath);
        File file1 = new File(localPath);
        Map<String, File> map = new HashMap<>();
        // The file is sent under the multipart name "image".
        map.put("image", file1);
        OkClient.getInstance().upload(mContext, "api/v1/upload", map, new JsonResponseHandler() {
            @Override
            public void onFailure(int statusCode, String content) {
                LogUtils.e("上传图片返回结果" + content);
                CustomToast.showToast("发送失败，可能原因网络问题！请检查后重试", 2000);
                dismissDialog();
            }

            @Override
            public void onSuccess(int statusCode, JSONObject mJsonobj) {
                LogUtils.e("上传图片返回结果" + mJsonobj.toString());
                dismissDialog();
                // Only code 200 updates a slot; any other code shows the server's msg and leaves
                // the slot unchanged.
                if (mJsonobj.optInt("code") == 200) {
                    try {
                        JSONObject obj = mJsonobj.getJSONObject("data");
                        String url = obj.getString("image_url");
                        String local_uurl = obj.getString("image_save_url");
                        LogUtils.e("解析图片路径" + url);
                        // The displayed image uses image_url, while the field keeps
                        // image_save_url, which is what submit sends. For example, with picIndex
                        // 2, iv2 shows the URL and picB takes the save path.
                        if (picIndex == 1) {
                            iv1.setImageURI(Uri.parse(url));
                            picA = local_uurl;
                        } else if (picIndex == 2) {
                            iv2.setImageURI(Uri.parse(url));
                            picB = local_uurl;
                        } else {
                            iv3.setImageURI(Uri.parse(url));
                            picC = local_uurl;
                        }
                    } catch (Exception e) {
                        dismissDialog();
                    }
                } else {
                    showToast(mJsonobj.optString("msg"));
                }
            }
        });
    }
}
