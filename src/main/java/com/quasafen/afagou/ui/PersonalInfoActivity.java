/*
 * Shows and edits the signed-in user's profile: nickname, real name, Alipay account and avatar.
 * onCreate binds the views, then posts a profile request whose reply loads the avatar image. Each
 * text field has a watcher that shows its clear icon only while the field holds text. A picture
 * picked from the gallery comes back through onActivityResult, which displays it and uploads its
 * JPEG bytes as a multipart form. The save button posts the nickname, real name and Alipay
 * account, and closes the screen when the server answers with error code 0. Each request signs a
 * key-sorted map of all its text parameters with SignUtil and sends those same values beside the
 * sign.
 */
package com.quasafen.afagou.ui;

import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.media.ThumbnailUtils;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.v7.app.AppCompatActivity;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.quasafen.afagou.Constant;
import com.quasafen.afagou.R;
import com.quasafen.afagou.db.UserUtils;
import com.quasafen.afagou.model.PublicModel;
import com.quasafen.afagou.model.UserInfoModel;
import com.quasafen.afagou.utill.GsonUtil;
import com.quasafen.afagou.utill.SignUtil;
import com.quasafen.afagou.widget.CircleImageView;
import com.squareup.picasso.Picasso;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.util.Comparator;
import java.util.Map;
import java.util.TreeMap;

import okhttp3.Call;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

public class PersonalInfoActivity extends AppCompatActivity {

    private TextView tv_renter;
    private RelativeLayout rl_upload_head;
    private RelativeLayout rl_modify_pwd;
    /**
     * Avatar view, written both by the profile reply in initUserInfo and by a bitmap picked in
     * onActivityResult.
     */
    private CircleImageView CircleImage_hear;
    private EditText user_nickname;
    private ImageView iv_one;
    /**
     * Declared as a TextView but cleared and read like the EditTexts; setText, getText and
     * addTextChangedListener are TextView methods, so its watcher, clear icon and save parameter
     * all work on it.
     */
    private TextView et_name;
    private EditText et_zhifubao;
    private EditText et_home;
    private Button btn_exit_login;
    private RelativeLayout rl_replace;
    /**
     * Application context, set in onCreate before any request; toasts, user id lookups and Picasso
     * use it, so none of them hold on to the activity.
     */
    Context mContext;
    private ImageView iv_two;
    private ImageView iv_three;
    private ImageView tv_four;
    File upload;
    private static final String IMAGE_UNSPECIFIED = "image/*";
    /**
     * Request code that onActivityResult matches; pickImage is the only place this screen starts
     * an activity for a result.
     */
    private final int IMAGE_CODE = 0;   //这里的IMAGE_CODE是自己任意定义的
    /**
     * Used only by uploadHeadImage; the profile and save requests go through OkHttpUtils instead.
     */
    private OkHttpClient client;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_personal_info);
        mContext=getApplicationContext();
        client = new OkHttpClient();
        // Views must be bound before initUserInfo, whose reply writes into CircleImage_hear, and
        // mContext must be set before it because the request reads the user id through it.
        initView();
        initUserInfo();
    }
    public void initView()
    {
        tv_renter= findViewById(R.id.tv_renter);
        tv_renter.setOnClickListener(onClickListener);
        rl_upload_head= findViewById(R.id.rl_upload_head);
        rl_upload_head.setOnClickListener(onClickListener);
        rl_modify_pwd= findViewById(R.id.rl_modify_pwd);
        rl_modify_pwd.setOnClickListener(onClickListener);
        CircleImage_hear= findViewById(R.id.CircleImage_hear);
        user_nickname= findViewById(R.id.user_nickname);
        iv_one= findViewById(R.id.iv_one);
        iv_one.setOnClickListener(onClickListener);
        et_name= findViewById(R.id.et_name);
        iv_two= findViewById(R.id.iv_two);
        iv_two.setOnClickListener(onClickListener);
        et_zhifubao= findViewById(R.id.et_zhifubao);
        iv_three= findViewById(R.id.iv_three);
        iv_three.setOnClickListener(onClickListener);
        btn_exit_login= findViewById(R.id.btn_exit_login);
        btn_exit_login.setOnClickListener(onClickListener);
        et_home= findViewById(R.id.et_home);
        tv_four= findViewById(R.id.tv_four);
        tv_four.setOnClickListener(onClickListener);
        rl_replace= findViewById(R.id.rl_replace);
        rl_replace.setOnClickListener(onClickListener);
        initdelt();

    }

    /**
     * 删除按钮跳动
     */
    public void initdelt()
    {
        // Each watcher shows its field's clear icon while the field holds text and hides it when
        // empty; tapping the icon empties the field in onClick, which fires the watcher again and
        // hides the icon. For example, typing "a" into an empty nickname shows iv_one, and tapping
        // iv_one clears the field and hides iv_one.
        user_nickname.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // onTextChanged runs once the text is already replaced, so getText holds the new
                // value; until the first change each icon keeps the visibility set in the layout.
                if(user_nickname.getText().toString().equals("")){
                    iv_one.setVisibility(View.GONE);
                }else{
                    iv_one.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        //真实姓名
        et_name.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if(et_name.getText().toString().equals("")){
                    iv_two.setVisibility(View.GONE);
                }else{
                    iv_two.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        //支付宝账户
        et_zhifubao.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if(et_zhifubao.getText().toString().equals("")){
                    iv_three.setVisibility(View.GONE);
                }else{
                    iv_three.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        //主页
        et_home.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if(et_home.getText().toString().equals("")){
                    tv_four.setVisibility(View.GONE);
                }else{
                    tv_four.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

    }
    /**
     * 点击响应事件
     */
    View.OnClickListener onClickListener=new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // Back hides the keyboard and finishes, the four clear icons empty their own field,
            // btn_exit_login saves the profile through initsetData, and the password and binding
            // rows only show a toast.
            switch (v.getId())
            {
                case R.id.tv_renter:
                    // et_home only supplies a window token here; the keyboard is hidden for that
                    // whole window, whichever field has focus.
                    hideKeyboard(et_home);
                    finish();
                    break;
                case R.id.iv_one:
                    user_nickname.setText("");
                    break;
                case R.id.iv_two:
                    et_name.setText("");
                    break;
                case R.id.iv_three:
                    et_zhifubao.setText("");
                    break;
                case R.id.btn_exit_login:
                    initsetData();
                    break;
                case R.id.rl_upload_head:
                    pickImage();
                    break;
                case R.id.rl_modify_pwd:
                    Toast.makeText(mContext, "修改密码", Toast.LENGTH_SHORT).show();
                    break;
                case R.id.tv_four:
                    et_home.setText("");
                    break;
                case R.id.rl_replace:
                    Toast.makeText(mContext, "更换绑定按钮", Toast.LENGTH_SHORT).show();
                    break;
            }
        }
    };

    /**
     *响应图片
     */
    private void pickImage() {
        Intent intent = new Intent(Intent.ACTION_PICK, null);
        intent.setDataAndType(
                MediaStore.Images.Media.EXTERNAL_CONTENT_URI, IMAGE_UNSPECIFIED);
        startActivityForResult(intent, IMAGE_CODE);
    }
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // IMAGE_CODE is the request code from pickImage; other codes fall to default untouched.
        // Any exception while loading, querying or uploading is caught and only logged.
        ContentResolver contentResolver = getContentResolver();
        switch (requestCode) {
            case IMAGE_CODE:
                try {
                    // A cancelled pick can return a null Intent; the NullPointerException from
                    // this line lands in the catch block and the avatar stays as it was.
                    Uri originalUri = data.getData(); //获得图片的uri
                    Bitmap bm = MediaStore.Images.Media.getBitmap(contentResolver, originalUri); //显得到bitmap图片
                    // extractThumbnail scales and centre-crops to 100 by 100, and the full bitmap
                    // set just after replaces it in the view.
                    CircleImage_hear.setImageBitmap(ThumbnailUtils.extractThumbnail(bm,100,100));
                    Log.e("bitment格式",String.valueOf(bm));
                    CircleImage_hear.setImageBitmap(bm);
                    // The upload is queued before the path query, so an exception from the cursor
                    // lookup below does not stop it.
                    uploadHeadImage(bm);
                    String[] proj = {MediaStore.Images.Media.DATA};
                    // The DATA column holds the picked image's file path, read from the first row.
                    // The File kept in upload is only logged; the upload above sends the bitmap
                    // bytes, so a picture without a path is still uploaded.
                    Cursor cursor = managedQuery(originalUri, proj, null, null, null);
                    // Throws if the provider has no DATA column, ending in the catch block with
                    // upload keeping its earlier value.
                    int column_index = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
                    cursor.moveToFirst();
                    String path = cursor.getString(column_index);
                    Log.e("图片路径",path);
                    upload=new File(path);
                    Log.e("file格式",String.valueOf(upload));
                } catch (Exception e) {
                    Log.e("TAG-->Error", e.toString());
                }
                break;
            default:
                break;
        }
    }

    /**
     * 上传头像
     */

     public void uploadHeadImage(Bitmap bm)
     {
         String url="https://www.app-backend.example/inside/mobile/m_upload_head_ico";
         ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
         // Quality 100 JPEG into memory; the whole byte array is held and sent as a single request
         // part.
         bm.compress(Bitmap.CompressFormat.JPEG, 100, byteArrayOutputStream);
         // The comparator matches String's natural order, so the signed map iterates as time,
         // user_id.
         Map<String,String> map=new TreeMap<>(new Comparator<String>() {
             @Override
             public int compare(String o1, String o2) {
                 return o1.compareTo(o2);
             }
         });
         map.put("time", String.valueOf(Constant.TIME));
         map.put("user_id",UserUtils.getUserID(mContext));

         MultipartBody.Builder builder = new MultipartBody.Builder()
                 .setType(MultipartBody.FORM)
                 .addFormDataPart("upload","1.jpg",RequestBody.create(MediaType.parse("image/jpeg"), byteArrayOutputStream.toByteArray()))
                 .addFormDataPart("sign", SignUtil.getsign(map))
                 .addFormDataPart("time", String.valueOf(Constant.TIME))
                 .addFormDataPart("user_id",UserUtils.getUserID(mContext));
         MultipartBody body = builder.build();
         Request request=new Request.Builder().url(url).post(body).build();
         // enqueue runs the call on OkHttp's dispatcher and calls back on a background thread,
         // which is why these callbacks only log and touch no views.
         client.newCall(request).enqueue(new okhttp3.Callback() {
             @Override
             public void onFailure(Call call, IOException e) {
                 Log.i("TAG","onFailure: 失败");
             }

             @Override
             public void onResponse(Call call, Response response) throws IOException {
                 Log.e("TAG","成功");
                 // string() reads the whole body and closes it, so the body can be read only this
                 // once.
                 Log.i("TAG","onResponse: "+response.body().string());
             }
         });
     }

    /**
     * 请求个人信息
     */
    public void initUserInfo(){
        // Keys iterate as time, user_id, version, and the same four values are sent as plain
        // params next to the sign.
        Map<String,String> map=new TreeMap<>(new Comparator<String>() {
            @Override
            public int compare(String o1, String o2) {
                return o1.compareTo(o2);
            }
        });
        map.put("time", String.valueOf(Constant.TIME));
        map.put("user_id",UserUtils.getUserID(mContext));
        // The version string appears here and in the params; both must change together so the sign
        // covers the value actually sent.
        map.put("version","1.9");

        String url="https://www.app-backend.example/inside/mobile/m_get_user_info";
        OkHttpUtils.post()
                .url(url)
                .addParams("sign", SignUtil.getsign(map))
                .addParams("time", String.valueOf(Constant.TIME))
                .addParams("user_id",UserUtils.getUserID(mContext))
                .addParams("version","1.9")
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        Toast.makeText(mContext,R.string.network, Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onResponse(String response,int id) {
                        Log.e("TAG",response+"用户信息");
                        // Only error_code 0 does anything: the avatar URL is the image host plus
                        // head_ico. Any other code leaves the screen as is, with only the raw
                        // reply logged.
                        UserInfoModel userInfoModel= GsonUtil.GsonToBean(response,UserInfoModel.class);
                        if(userInfoModel.getError_code()==0)
                        {
                            Log.e("TAG","数据请求成功");
                            String url="https://image.app-backend.example/"+userInfoModel.getData().getUser_info().getHead_ico();
                            // Picasso loads asynchronously and sets the image into the view once
                            // the download finishes.
                            Picasso.with(mContext).load(url).into(CircleImage_hear);

                        }
                    }
                });
    }

    /**
     * 保存设置
     */
    public void initsetData()
    {
        // Keys iterate as alipay_no, nickname, realname, time, user_id before signing.
        Map<String,String> map=new TreeMap<>(new Comparator<String>() {
            @Override
            public int compare(String o1, String o2) {
                return o1.compareTo(o2);
            }
        });
        map.put("time", String.valueOf(Constant.TIME));
        map.put("user_id",UserUtils.getUserID(mContext));
        // Each field is read twice, once for the map and once for the params, on the same thread,
        // so the signed and sent values match.
        map.put("nickname",user_nickname.getText().toString());
        map.put("realname",et_name.getText().toString());
        map.put("alipay_no",et_zhifubao.getText().toString());

        String url="https://www.app-backend.example/inside/mobile/m_edit_account_info";
        OkHttpUtils.post()
                .url(url)
                .addParams("sign", SignUtil.getsign(map))
                .addParams("time", String.valueOf(Constant.TIME))
                .addParams("user_id",UserUtils.getUserID(mContext))
                .addParams("nickname",user_nickname.getText().toString())
                .addParams("realname",et_name.getText().toString())
                .addParams("alipay_no",et_zhifubao.getText().toString())
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        Toast.makeText(mContext,R.string.network, Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onResponse(String response,int id) {
                        Log.e("TAG",response);
                        PublicModel publicModel=GsonUtil.GsonToBean(response,PublicModel.class);
                        // Success shows the server message and closes the screen; any other code
                        // shows the message and keeps the edits for another try.
                        if(publicModel.getError_code()==0)
                        {
                            Toast.makeText(mContext,publicModel.getError_msg(), Toast.LENGTH_SHORT).show();
                            finish();
                        }else
                        {
                            Toast.makeText(mContext,publicModel.getError_msg(), Toast.LENGTH_SHORT).show();
                        }
                    }
                });
    }


    /*
     * 隐藏软件盘
     *
     * @param view
     */
    private void hideKeyboard(View view) {
        InputMethodManager imm = (InputMethodManager) view.getContext()
                .getSystemService(Context.INPUT_METHOD_SERVICE);
        // isActive is checked first, so the hide call is skipped when no input method is active.
        if (imm.isActive()) {
            imm.hideSoftInputFromWindow(view.getApplicationWindowToken(), 0);
        }
    }

}
