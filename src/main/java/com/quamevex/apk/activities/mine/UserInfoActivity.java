/*
 * Profile screen that shows the avatar, nickname and signature held in CustemApplication.userBean
 * and lets each be changed. Tapping the nickname or signature row opens UpdateTextActivity with
 * the current text, and onActivityResult copies the returned text into the view. Tapping the
 * avatar row opens a cropping image picker. The chosen file is uploaded to api/v1/upload, the
 * returned display URL is shown, and the returned save URL is then posted as the avatar to
 * api/v1/user/update. A progress dialog opened before the upload is closed by the callbacks of
 * these two requests.
 */
package com.quamevex.apk.activities.mine;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.facebook.drawee.view.SimpleDraweeView;
import com.quamevex.apk.BaseActivity;
import com.quamevex.apk.CustemApplication;
import com.quamevex.apk.R;
import com.quamevex.apk.even.EventBusBean;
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

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

public class UserInfoActivity extends BaseActivity {
	RelativeLayout relyHead;
	RelativeLayout relyNickname;
	RelativeLayout relySign;
	SimpleDraweeView mHeadImg;
	TextView tvNickname;
	TextView tvSign;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_user_info);
		ButterKnife.bind(this);
		EventBus.getDefault().register(this);

		setTitle("用户信息");
		setOnbackListener();

		relyHead.setOnClickListener(new onclick());
		relyNickname.setOnClickListener(new onclick());
		relySign.setOnClickListener(new onclick());

		initData();

	}

	/**
	 * One listener class serves all three rows and tells them apart by view id.
	 */
	class onclick implements View.OnClickListener {

		@Override
		public void onClick(View v) {
			switch (v.getId()) {
				case R.id.rely_head:
					openPhotos();
					break;
				case R.id.rely_nickname:
					// mType "1" with request code 100 edits the nickname; the current label text
					// is passed so the editor starts pre-filled.
					startActivityForResult(
							new Intent(mContext, UpdateTextActivity.class).putExtra("mType", "1")
									.putExtra("mContent", tvNickname.getText().toString()),100);
					break;
				case R.id.rely_sign:
					startActivityForResult(
							new Intent(mContext, UpdateTextActivity.class).putExtra("mType", "2")
									.putExtra("mContent", tvSign.getText().toString()),200);
					break;
			}
		}
	}

	private void openPhotos() {

		// Only one image may be picked and it is cropped square. Its result comes back with
		// request code 188.
		PictureSelector.create(this)
				.openGallery(PictureMimeType.ofImage())
				.enableCrop(true)
				.withAspectRatio(1, 1)
				.maxSelectNum(1)
				.forResult(188);


	}

	private void initData() {
		// With no userBean the three views keep their layout defaults.
		if (CustemApplication.userBean != null) {
			tvSign.setText(CustemApplication.userBean.bio.isEmpty() ? "" : CustemApplication.userBean.bio);
			tvNickname.setText(CustemApplication.userBean.nickname.isEmpty() ? "" : CustemApplication.userBean.nickname);
			mHeadImg.setImageURI(CustemApplication.userBean.avatar.isEmpty() ? "" : CustemApplication.userBean.avatar);
		}

	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {

		super.onActivityResult(requestCode, resultCode, data);

		// This branches on the result code set by UpdateTextActivity, not on the request code.
		// Backing out returns RESULT_CANCELED (0), which matches neither branch, so the labels
		// stay unchanged.
		if (resultCode==100){
			String mContent = data.getStringExtra("mContent");
			tvNickname.setText(mContent);
		}else if (resultCode==200){
			String mContent = data.getStringExtra("mContent");
			tvSign.setText(mContent);
		}

		// RESULT_OK is -1 and cannot collide with the 100 or 200 text results above.
		if (resultCode == RESULT_OK && requestCode == 188) {
			List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
			// Only the first item is read, since maxSelectNum is 1. The cropped file's path is
			// used because cropping is enabled.
			String localPath = selectList.get(0).getCutPath();
			// The dialog opened here is closed in the upload callbacks or in those of the avatar
			// update that follows.
			showDialog();
			uploadFile(localPath);
		}
	}


	private void uploadFile(String path) {
		LogUtils.e("path==" + path);
		File file = new File(path);
		Map<String, File> files = new HashMap<>();
		// The map holds exactly one file, under the key "image".
		files.put("image", file);
		OkClient.getInstance().upload(mContext, "api/v1/upload", files, new JsonResponseHandler() {
			@Override
			public void onFailure(int statusCode, String error_msg) {
				LogUtils.e("上传图片返回结果" + error_msg);
				CustomToast.showToast("发送失败，可能原因网络问题！请检查后重试", 2000);
				dismissDialog();
			}

			@Override
			public void onSuccess(int statusCode, JSONObject response) {
				LogUtils.e("上传图片返回结果" + response.toString());
				// optInt reads both a numeric 200 and the string "200" as 200.
				if (response.optInt("code") == 200) {
					try {
						// The response carries two URLs: image_url is displayed at once, and
						// image_save_url is the value stored in the profile. A missing key throws
						// and only closes the dialog.
						JSONObject mdata = response.getJSONObject("data");
						String path = mdata.getString("image_url");
						String path_save = mdata.getString("image_save_url");
						LogUtils.e("解析图片路径" + path);
						mHeadImg.setImageURI(Uri.parse(path));
						updateInfo(path_save);
					} catch (Exception r) {
						dismissDialog();
					}
				} else {
					dismissDialog();
					showToast(response.optString("msg"));

				}
			}
		});
	}

	/**
	 * path is the save URL from the upload response, sent as the avatar field.
	 */
	private void updateInfo(String path) {
		try {
			JSONObject json = new JSONObject();

			json.put("avatar", path);
			OkClient.getInstance().postJSONObject(mContext, "api/v1/user/update", json, new JsonResponseHandler() {
				@Override
				public void onFailure(int statusCode, String error_msg) {
					LogUtils.e("修改资料返回结果" + statusCode);
					dismissDialog();
				}

				@Override
				public void onSuccess(int statusCode, JSONObject response) {
					// The dialog is closed before the response is inspected, so it closes whatever
					// code the server returns.
					dismissDialog();
					LogUtils.e("修改资料返回结果" + response);
					try {
						if (response.optString("code").equals("200")) {
							CustomToast.showToast("更新成功", 1500);
							// Other screens listening for MINE_USERINFO can refresh the avatar
							// after it changes.
							EventBus.getDefault().post(new EventBusBean(EventBusBean.MINE_USERINFO));
						} else {
							showToast(response.optString("msg"));
						}
					} catch (Exception e) {
						e.printStackTrace();
					}
				}
			});
		} catch (Exception e) {
		}

	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		EventBus.getDefault().unregister(this);
	}

	@Subscribe(priority = 100, threadMode = ThreadMode.MAIN)
	public void onDataSynEvent(EventBusBean eb) {

	}
}
