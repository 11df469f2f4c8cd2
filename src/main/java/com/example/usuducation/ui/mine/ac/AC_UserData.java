/*
 * Runs a profile edit screen. It loads the current user through UserModel and fills in the
 * nickname, sex, phone and avatar. The nickname is changed in a text dialog, the sex in SexDialog,
 * and the avatar by taking a photo or picking one from the gallery, then cropping and uploading
 * it. The save button sends the avatar URL, nickname and sex, then closes the screen with result
 * 100. The fields avatar and sex carry server-ready values from load through edits to save, and
 * localTempImageFileName links the camera launch to its result.
 */
package com.example.usuducation.ui.mine.ac;

import android.Manifest;
import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.FileProvider;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.example.baselib.dialog.BaseDialog;
import com.example.baselib.okhttp3.IRequestParams;
import com.example.usuducation.R;
import com.example.usuducation.base.AC_UI;
import com.example.usuducation.bean.BaseBean;
import com.example.usuducation.bean.GetUserByTokenBean;
import com.example.usuducation.bean.HeadImgBean;
import com.example.usuducation.dialog.SexDialog;
import com.example.usuducation.model.UserModel;
import com.example.usuducation.presenter.listener.BaseListener;
import com.example.usuducation.presenter.listener.GetUserByTokenListener;
import com.example.usuducation.view.imageutils.CropImageActivity;

import de.hdodenhof.circleimageview.CircleImageView;

import java.io.File;
import java.util.Date;
import java.util.List;

import pub.devrel.easypermissions.AppSettingsDialog;
import pub.devrel.easypermissions.EasyPermissions;

/**
 * Description:用户信息
 */
public class AC_UserData extends AC_UI implements GetUserByTokenListener<GetUserByTokenBean>, EasyPermissions.PermissionCallbacks {
    /**
     * Request codes that onActivityResult uses to tell a gallery pick, a camera capture and a crop
     * result apart. They must stay distinct from each other and from 100, which onActivityResult
     * routes back to choose().
     */
    private static final int FLAG_CHOOSE_IMG = 5;
    private static final int FLAG_CHOOSE_PHONE = 6;
    private static final int FLAG_MODIFY_FINISH = 7;
    /**
     * Both permissions are checked as one set, so choose() shows its dialog only when every entry
     * is granted.
     */
    public static final String[] PERMS_WRITE = {Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE};
    @BindView(R.id.tv_nic)
    TextView tvNic;
    /**
     * Static, and holds only the file name. gotocamera sets it and onActivityResult reads it back,
     * joining it to the same images directory to find the captured photo.
     */
    private static String localTempImageFileName = "";
    @BindView(R.id.tv_xb)
    TextView tvXb;
    @BindView(R.id.tv_sjh)
    TextView tvSjh;
    @BindView(R.id.iv_head)
    CircleImageView ivHead;
    /**
     * Server code as a string: "1" or "2" from setXB, or the loaded value turned into a string by
     * getUserByTokenSuccess.
     */
    private String sex;
    /**
     * Avatar URL sent on save. It starts as the loaded avatar and changes only when an upload
     * succeeds, so a cropped image whose upload failed is not saved.
     */
    private String avatar;
    /**
     * Created in initData and then used by rightOnclick and upDataImg.
     */
    private UserModel model;
    @Override
    protected int initLayoutId() {
        return R.layout.ac_userdata;
    }

    @Override
    protected void initView() {

        initToolbar("修改个人信息");
        setRightNavigationText("保存");

    }

    @Override
    public void rightOnclick() {
        // Builds the update from the current state. The nickname is read from the TextView, so
        // dialog edits are included, and province, city and region go out empty. onFinal does
        // nothing, so the screen stays open when the update fails.
        IRequestParams requestParams=new IRequestParams();
        requestParams.put("avatar",avatar);
        requestParams.put("nickname",tvNic.getText().toString());
        requestParams.put("sex",sex);
        requestParams.put("province","");
        requestParams.put("city","");
        requestParams.put("region","");
        model.updateUser(requestParams, new BaseListener<BaseBean>() {
            @Override
            public void onSuccedd(BaseBean result) {
               showToast("修改成功");
               setResult(100);
               finish();
            }

            @Override
            public void onFinal(int code, String errorMsg) {

            }
        });
    }

    @Override
    protected void initData() {
        // The model must exist before getUserByToken runs. The user comes back through
        // getUserByTokenSuccess on this activity.
        model=new UserModel(context);
        model.getUserByToken(this);
    }


    @OnClick({R.id.ll_nic, R.id.ll_xb, R.id.rl_head})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_nic:
                //设置昵称
                setNiC();
                break;
            case R.id.ll_xb:
                //设置性别
                setXB();
                break;
            case R.id.rl_head:
                //设置头像
                choose();
                break;
        }
    }
    private void choose() {
        // Without both permissions it asks with code 100. When they are granted,
        // onPermissionsGranted calls choose() again, so the photo/album dialog then appears.
        if (EasyPermissions.hasPermissions(context, PERMS_WRITE)) {
            BaseDialog.ShowDialog(this, "", new String[]{getString(R.string.my_info_dialog_take_photo), getString(R.string.my_info_dialog_select_from_albume) },
                    new BaseDialog.DialogItemClickListener() {
                        @Override
                        public void confirm(String result) {
                            // The chosen item is matched against the same string resources that
                            // built the dialog entries.
                            if (getString(R.string.my_info_dialog_take_photo).equals(result)) {
                                // The camera opens only when external storage reports
                                // MEDIA_MOUNTED.
                                if (!Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
                                }else {
                                    try {
                                        if (EasyPermissions.hasPermissions(context,PERMS_WRITE)){
                                            gotocamera();
                                        }else {
                                            EasyPermissions.requestPermissions(
                            AC_UserData.this, "修改头像需要获取相机权限和读取权限", 100,PERMS_WRITE);
                                        }
                                    } catch (ActivityNotFoundException e) {
                                    }
                                }
                            } else if (getString(R.string.my_info_dialog_select_from_albume).equals(result)) {
                                Intent intent = new Intent();
                                intent.setAction(Intent.ACTION_PICK);//Pick需要与type一起使用
                                intent.setType("image/*");
                                // The picked image's Uri comes back in onActivityResult under
                                // FLAG_CHOOSE_IMG.
                                startActivityForResult(intent, FLAG_CHOOSE_IMG);
                            }
                        }
                    });
        } else {
            EasyPermissions.requestPermissions(this, "修改头像需要获取相机权限", 100,PERMS_WRITE);
        }


    }

    private void gotocamera() {
        localTempImageFileName = "";
        // The name is the current time in milliseconds plus ".png"; for example, 12345 ms gives
        // "12345.png".
        localTempImageFileName = String.valueOf(new Date().getTime()) + ".png";
        // onActivityResult rebuilds this exact directory (external cache plus "images"), so the
        // two must stay identical.
        File dir = new File(context.getExternalCacheDir(), "images");
        if (!dir.exists()) {
            dir.mkdirs();
        }
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        File file = new File(dir, localTempImageFileName);
        // 通过FileProvider共享拍照输出文件
        Uri uri = FileProvider.getUriForFile(context, "com.example.usuducation", file);
        intent.putExtra("orientation", 0);
        // With EXTRA_OUTPUT the camera writes the full picture to this Uri, which is why the
        // FLAG_CHOOSE_PHONE branch ignores the returned Intent.
        intent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
        startActivityForResult(intent, FLAG_CHOOSE_PHONE);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults
                                           ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Hands the result to EasyPermissions, which then calls onPermissionsGranted or
        // onPermissionsDenied on this activity.
        EasyPermissions .onRequestPermissionsResult(requestCode,permissions,grantResults,this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == FLAG_CHOOSE_IMG && resultCode == Activity.RESULT_OK) {
            // 本地图片
            if (data != null) {
                Uri uri = data.getData();
                // A Uri with an authority is resolved to a file path through the MediaStore DATA
                // column. The cursor is closed on each exit path.
                if (!TextUtils.isEmpty(uri.getAuthority())) {
                    // 查询选择图片
                    Cursor cursor = getContentResolver().query(uri, new String[]{MediaStore.Images.Media.DATA},
                            null, null, null);
                    // 返回 没找到选择图片
                    if (null == cursor) {
                        showToast("图片没有找到");
                        return;
                    }
                    // 光标移动至开头 获取图片路径; no row or no DATA column is no picture either
                    if (!cursor.moveToFirst() || cursor.getColumnIndex(MediaStore.Images.Media.DATA) < 0) {
                        cursor.close();
                        showToast("图片没有找到");
                        return;
                    }
                    // CropImageActivity takes the source file path in the "path" extra and returns
                    // the cropped file's path under the same key.
                    String imgPath = cursor.getString(cursor.getColumnIndex(MediaStore.Images.Media.DATA));
                    cursor.close();
                    Intent intent = new Intent(this, CropImageActivity.class);
                    intent.putExtra("path", imgPath);
                    startActivityForResult(intent, FLAG_MODIFY_FINISH);
                } else {
                    // 没有authority的Uri，直接使用路径
                    Intent intent = new Intent(this, CropImageActivity.class);
                    // A Uri without an authority, such as a file Uri, already carries the file
                    // path in getPath().
                    intent.putExtra("path", uri.getPath());
                    startActivityForResult(intent, FLAG_MODIFY_FINISH);
                }
            }
        } else if (requestCode == FLAG_CHOOSE_PHONE && resultCode == Activity.RESULT_OK) {
            // 拍照
            File dir = new File(context.getExternalCacheDir(), "images");
            // The path is rebuilt from localTempImageFileName because the camera returns no path
            // in its result.
            File file = new File(dir, localTempImageFileName);
            Intent intent = new Intent(this, CropImageActivity.class);
            intent.putExtra("path", file.getAbsolutePath());
            startActivityForResult(intent, FLAG_MODIFY_FINISH);
        } else if (requestCode == FLAG_MODIFY_FINISH && resultCode == Activity.RESULT_OK) {
            // 裁剪完成
            if (data != null) {
                // The cropped path goes to upDataImg, which shows the image at once and uploads
                // it.
                String path = data.getStringExtra("path");
                BitmapFactory.decodeFile(path);
                upDataImg(path);//上传图片
            }
        }else if (requestCode==100) {
            choose();
        }
    }

    private void upDataImg(String path) {
        // With the memory and disk caches both off, Glide decodes the file each time instead of
        // reusing an image cached for the same path.
        RequestOptions options = new RequestOptions()
                .placeholder(R.mipmap.ic_touxiang)
                .error(R.mipmap.ic_touxiang)
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .skipMemoryCache(true);
        Glide.with(context).
                applyDefaultRequestOptions(options).
                load(path).into(ivHead);
        // On success the server URL replaces avatar for the next save. On failure only errorMsg is
        // shown and avatar keeps its previous value.
        model.uploadImage(path, new BaseListener<HeadImgBean>() {
            @Override
            public void onSuccedd(HeadImgBean result) {
                showToast("上传成功");
                avatar=result.getResult().getUrl();
            }

            @Override
            public void onFinal(int code, String errorMsg) {
                showToast(errorMsg);
            }
        });
    }

    private void setXB() {
        SexDialog sexDialog = new SexDialog(this, " ", new SexDialog.OnDialogListener() {
            @Override
            public void onDialogMessage(int type) {
                // Type 0 gives "男" and code "1", and type 1 gives "女" and code "2". Any other type
                // changes nothing. These codes match getUserByTokenSuccess, where 1 is shown as
                // "男".
                if (type==0){
                    tvXb.setText("男");
                    sex="1";
                }else if (type==1){
                    tvXb.setText("女");
                    sex="2";
                }
            }
        });
        sexDialog.show();
    }

    private void setNiC() {
        BaseDialog.showAlertViewWithEdittext(context, 0, "设置昵称",
                "取消", new String[]{"确定"}, new BaseDialog.OnEdittextAlertViewClickListener() {
                    @Override
                    public void confirm(String cancelButtonTitle, String otherButtonTitle) {
                        // The second confirm argument becomes the displayed nickname. Nothing is
                        // sent until rightOnclick reads it.
                        tvNic.setText(otherButtonTitle);
                    }

                    @Override
                    public void cancel() {

                    }
                }).show();
    }
    @Override
    public void getUserByTokenSuccess(GetUserByTokenBean result) {
        tvSjh.setText(result.getResult().getPhone());
        tvNic.setText(result.getResult().getNickname());
        // Any sex value other than 1 is shown as "女", while sex keeps the raw number as a string,
        // so saving without edits sends back the loaded code.
        if (result.getResult().getSex()==1){
            tvXb.setText("男");
        }else {
            tvXb.setText("女");
        }
        // If the avatar URL fails to load, the default head image ic_touxiang is shown.
        Glide.with(context)
                .load(result.getResult().getAvatar())
                .error(R.mipmap.ic_touxiang)
                .into(ivHead);
        avatar=result.getResult().getAvatar();
        sex=String.valueOf(result.getResult().getSex());
    }

    @Override
    public void getUserByTokenFinal(int code, String errorMsg) {
        
    }

    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {
        // After the grant, choose() shows the photo/album dialog without a second tap.
        choose();
    }

    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {
        showToast("修改头像需要获取相机权限");
        // The app settings dialog opens only when a permission was denied with "don't ask again".
        // Otherwise the toast alone is shown and the next tap asks again.
        if (EasyPermissions.somePermissionPermanentlyDenied(this, perms)) {
            new AppSettingsDialog.Builder(this).build().show();
        }

    }
}
