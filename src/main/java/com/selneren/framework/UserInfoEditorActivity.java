/*
 * Profile editing screen for the logged-in user. onCreate binds the views in initview, which also
 * builds the nickname dialog, then fills them from AppConfig's current user in initdata, keeping
 * that object as the snapshot use. Each row opens a dialog or child activity. Results come back
 * through onActivityResult or the nickname listeners, which compare against use, set ischange and
 * save the current user at once via saveUserInfo. The Back key runs back_, which validates
 * birthday and nickname and then leaves or asks for confirmation. The listener classes in this
 * package read and write this class's package-private fields directly.
 */
package com.selneren.framework;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.text.InputFilter;
import android.util.Base64;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.trinea.android.common.util.k;

import com.dev.UIActivity.TakePhotoActivity;
import com.dev.listener.NoDoubleClickListener;
import com.selneren.bean.CityBean;
import com.selneren.city.CitySelectMActivity;
import com.selneren.controls.RoundImageView;
import com.selneren.util.AppConfig;
import com.selneren.util.AppUtils;
import com.selneren.jsonbean.RequestBean;
import com.selneren.jsonbean.apis.User;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class UserInfoEditorActivity extends MovieBaseActivity {

    private ImageView edit_nickname_enter;
    private ImageView img_left_btn;
    private TextView txt_tv;
    private RelativeLayout relativeLay_info;

    private LinearLayout lineLayNickName;
    private LinearLayout lineLay_sex;
    private LinearLayout lineLay_birthday;
    private LinearLayout lineLay_address;
    private LinearLayout lineLay_phone;
    private LinearLayout lineLay_date_select;
    private RoundImageView img_user_pic;
    private LinearLayout lineLay_image_head;
    private LinearLayout lineLay_login_pwd;
    private LinearLayout lineLay_pay_pwd;
    TextView txtNickName;
    TextView txtGender;
    TextView txt_address;
    private TextView txt_phone;
    TextView txt_birthday;
    private RadioGroup rg_sex;
    RadioButton rb_sex_boy;
    RadioButton rb_sex_girl;

    //监听器
    private MyOnclink myOnclink = new MyOnclink(this);

    //昵称修改弹出的对话框
    Dialog dialog;
    /**
     * Snapshot of the current user taken in initdata; every change check compares screen values
     * against it.
     */
    User use;
    /**
     * Raw date string from the date picker, in compact year-month-day digits;
     * ConfirmDialogListener sends it only when non-empty.
     */
    String birthday;
    /**
     * Head image source: a local uri when the user has one, otherwise the remote head image string
     * set in initdata; passed to every save so the callback can reattach it.
     */
    String imageuri;
    Bitmap bitmap; //本地头像

    /**
     * Set whenever a displayed or saved field differs from use; nothing in this class resets it.
     */
    boolean ischange = false;//是否修改
    /**
     * Set only when a newly picked picture differs from the stored one; ConfirmDialogListener's
     * cancel path reads it.
     */
    boolean isHeadImgChange = false;//头像是否更改
    /**
     * "1" for male and "2" for female, matching the mapping in initdata and onActivityResult.
     */
    String sexCode = "1";//性别标识

    /**
     * Read once when the class loads, so deleteFile sees the storage state of that moment, not the
     * current one.
     */
    private static String sdState = Environment.getExternalStorageState(); // 获取sd卡状态

    /**
     * 文件删除
     *
     * @param file
     */
    public static void deleteFile(File file) {
        // Only an existing regular file is removed, and only if storage was mounted; directories
        // and missing paths are ignored and the delete result is discarded.
        if (sdState.equals(android.os.Environment.MEDIA_MOUNTED)) {
            if (file.exists()) {
                if (file.isFile()) {
                    file.delete();
                }
            }
        }
    }

    /**
     * 将图片以PNG格式进行base64编码
     *
     * @param btp
     * @return
     */
    public static String getBitmapStrBase64(Bitmap btp) {
        ByteArrayOutputStream bStream = new ByteArrayOutputStream();
        // PNG is lossless, so the quality argument has no effect; the result is what gets stored
        // or sent as headimg.
        btp.compress(Bitmap.CompressFormat.PNG, 100, bStream);
        byte[] bytes = bStream.toByteArray();
        // DEFAULT mode wraps the output with line breaks.
        String str = Base64.encodeToString(bytes, Base64.DEFAULT);// 将byte base64编码
        return str;
    }

    /**
     * 返回上一页
     **/
    public void back_() {
        // Validates before leaving: a birthday after today only shows a warning; otherwise each
        // field is compared with use to set ischange, the nickname must be non-blank and at most
        // 25 characters, and then the confirm dialog or back() follows.
        Calendar cal = Calendar.getInstance();
        String birth = txt_birthday.getText().toString();
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
        String year;
        String month;
        String day;
        year = cal.get(Calendar.YEAR) + "";
        // Builds today's date in the same yyyy-MM-dd form as the birthday: Calendar months start
        // at 0, so month 2 becomes 3 and is padded to "03", while a two-digit day such as 12 is
        // left as is.
        if ((cal.get(Calendar.MONTH) + 1 + "").length() < 2) {
            month = "0" + (cal.get(Calendar.MONTH) + 1);
        } else {
            month = (cal.get(Calendar.MONTH) + 1) + "";
        }
        if ((cal.get(Calendar.DAY_OF_MONTH) + "").length() < 2) {
            day = "0" + cal.get(Calendar.DAY_OF_MONTH);
        } else {
            day = (cal.get(Calendar.DAY_OF_MONTH)) + "";
        }

        try {
            // The placeholder text for an unset birthday is swapped for a fixed early date so the
            // parse succeeds and the future-date check passes.
            if (getResources().getString(R.string.ID_ChoiceBirthday).equals(birth)) {
                birth = "1970-01-01";
            }
            Date ni9 = simpleDateFormat.parse(birth);
            Date ni10 = simpleDateFormat.parse(year + "-" + month + "-" + day);
            //校验生日是否大于当前日期
            if ((ni9.getTime() - ni10.getTime()) > 0) {
                showToast(getResources().getString(R.string.ID_TiXingMessage));
            } else {
                // A changed but blank nickname shows an error here but does not stop the flow; the
                // format check below is what keeps the user on the screen.
                if (!use.getNickname().equals(txtNickName.getText().toString().trim())) {
                    if ("".equals(txtNickName.getText().toString().trim())) {
                        showToast(getResources().getString(R.string.ID_ErrorWhitoutNickName));
                    } else {
                        ischange = true;
                    }
                }
                if (!sexCode.equals(use.getSex())) {
                    ischange = true;
                }
                if (!use.getBirthday_format().equals(txt_birthday.getText().toString())) {
                    // initdata shows the not-set text for its sentinel birthday, which never
                    // equals use's stored format, so without this guard an untouched empty
                    // birthday would count as a change.
                    if (!"未设置".equals(txt_birthday.getText().toString())) {
                        ischange = true;
                    }
                }
                if (!txt_address.getText().toString().equals(use.getCity())) {
                    ischange = true;
                }
                // Length is taken on the untrimmed text; blank or over 25 characters shows an
                // error and the screen stays open.
                if ("".equals(txtNickName.getText().toString().trim()) || txtNickName.getText().length() > 25) {
                    showToast(getResources().getString(R.string.ID_ErrorNicknameFormat));
                } else {
                    // ConfirmDialogListener then either leaves or sends the edited fields.
                    if (ischange) {
                        showDailog(0, "温馨提示", "确认保存修改内容", "取消", "确认",
                                new ConfirmDialogListener(UserInfoEditorActivity.this));
                    } else {
                        back();
                    }
                }
            }
        } catch (Exception e) {
            // Any exception in the block lands here, including an unparseable birthday or a null
            // field in use, and always reports a birthday format error.
            showToast(getResources().getString(R.string.ID_ErrorFormatBirthday));
        }
    }

    /**
     * base64解码
     *
     * @param string
     * @return
     */
    public Bitmap getBitmap(String string) {
        // BitmapFactory returns null when the decoded bytes are not an image.
        byte[] decode = Base64.decode(string, Base64.DEFAULT);
        return BitmapFactory.decodeByteArray(decode, 0, decode.length);
    }

    /**
     * 获取当前系统时间
     *
     * @param pattern 格式
     * @return
     */
    public String getNowTime(String pattern) {
        Date now = new Date();
        // Uses the default locale and time zone.
        SimpleDateFormat sdf = new SimpleDateFormat(pattern);
        return sdf.format(now);
    }

    public Dialog initNickNameEditDialog() {
        // Built once and reused; later calls return the same instance with its listeners attached.
        if (dialog != null) {
            return dialog;
        } else {
            dialog = new NickNameUpdateDialog(this, UserInfoEditorActivity.this,
                    R.style.MyDialog);

            // Android requires window features to be requested before the content view is set.
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(R.layout.dialog_nickname_edit);
            final EditText editNickName = (EditText) dialog
                    .findViewById(R.id.dialog_text_nickname);
            // Input is capped at 16 characters, below the 25 that back_ accepts.
            InputFilter[] filters = {new InputFilter.LengthFilter(16)};
            editNickName.setFilters(filters);
            ((Button) dialog.findViewById(R.id.dialog_nickname_btn_yes))
                    .setOnClickListener(new NickNameConfirmListener(this, editNickName));
            ((Button) dialog.findViewById(R.id.dialog_nickname_btn_no))
                    .setOnClickListener(new NickNameCancelListener(this));
            return dialog;

        }
    }

    /**
     * 初始数据
     **/
    public void initdata() {
        try {
            // Any exception while filling the screen lands in the catch below, which reports an
            // error and closes the screen.
            use = AppConfig.getCurrentUser();
            // Clears the shared flag that onActivityResult sets when a new picture is picked.
            UserHallActivity.isUserHeadImgChange = false;
            imageuri = use.getHeadimg_uri();
            // Head image priority: a local uri is decoded at thumbnail size, else a non-empty
            // remote headimg is loaded and becomes imageuri, else the default drawable is shown.
            if (use.getHeadimg_uri() != null) {
                Bitmap bitmap = decodeUriAsBitmap(use.getHeadimg_uri());
                img_user_pic.setImageBitmap(bitmap);
            } else {
                if (!"".equals(use.getHeadimg()) && use.getHeadimg() != null) {
                    MovieBaseApplication.getWebHttpSevice().loadImage(use.getHeadimg().toString(), img_user_pic);
                    imageuri = use.getHeadimg();
                } else {
                    img_user_pic.setImageResource(R.drawable.about_ydt);
                }
            }
            // A blank nickname is replaced on the current user by the username, and the display
            // falls back the same way.
            if ("".equals(use.getNickname().trim())) {
                AppConfig.getCurrentUser().setNickname(AppConfig.getCurrentUser().getUsername());
            }
            txtNickName.setText("".equals(use.getNickname().toString()) ? use.getUsername().toString()
                    : use.getNickname().toString());
            // Only "2" maps to female; any other value shows male and leaves sexCode at its
            // default "1".
            if ("2".equals(use.getSex().toString())) {
                txtGender.setText("女");
                sexCode = "2";
            } else {
                txtGender.setText("男");
            }
            Calendar cal = Calendar.getInstance();
            String year = cal.get(Calendar.YEAR) + "";
            String month = "";
            if ((cal.get(Calendar.MONTH) + 1 + "").length() < 2) {
                month = "0" + (cal.get(Calendar.MONTH) + 1);
            } else {
                month = "" + (cal.get(Calendar.MONTH) + 1);
            }
            String day = "";
            if ((cal.get(Calendar.DAY_OF_MONTH) + "").length() < 2) {
                day = "0" + cal.get(Calendar.DAY_OF_MONTH);
            } else {
                day = (cal.get(Calendar.DAY_OF_MONTH) + "");
            }
            // Checking "0" first is harmless for null, and the null test then short-circuits
            // before trim; "0", null or blank all become the sentinel value, which is displayed as
            // the not-set text.
            if ("0".equals(use.getBirthday_format()) || use.getBirthday_format() == null
                    || "".equals(use.getBirthday_format().toString().trim())) {
                use.setBirthday_format("1960-01-01");
            }
            txt_birthday.setText("1960-01-01".equals(use.getBirthday_format().toString()) ? "未设置"
                    : use.getBirthday_format().toString());
            // back_ compares this text with use's city, so a located city shown here in place of a
            // missing one counts as a change.
            if (use.getCity() != null && !"".equals(use.getCity())) {
                txt_address.setText(use.getCity());
            } else {
                txt_address.setText(MovieBaseApplication.getLocCity());
            }

            // The phone view is written only when the number is non-blank; otherwise it keeps
            // whatever text it had.
            if (!"".equals(use.getPhone().trim())){
                txt_phone.setText(use.getPhone());
            }

        } catch (Exception e) {
            // Without a user the screen cannot be filled, so it reports the error and finishes.
            k.a(this, getString(R.string.error_get_userinfo));
            this.finish();
            e.printStackTrace();
        }
    }

    /**
     * 初始控件
     **/
    void initview() {
        // Must run before initdata, which writes into these views; it binds views, routes every
        // row's clicks through the single MyOnclink and builds the nickname dialog eagerly.
        txt_tv = (TextView) findViewById(R.id.text_view_top);
        img_left_btn = (ImageView) findViewById(R.id.image_btn_topbar_left);
        txtNickName = (TextView) findViewById(R.id.txt_nickname);
        txtGender = (TextView)findViewById(R.id.txt_sex);
        edit_nickname_enter = (ImageView) findViewById(R.id.edit_nickname_enter);
        lineLay_login_pwd = (LinearLayout) findViewById(R.id.lineLay_login_pwd);
        lineLay_pay_pwd = (LinearLayout) findViewById(R.id.lineLay_pay_pwd);
        lineLay_address = (LinearLayout) findViewById(R.id.lineLay_address);
        lineLay_image_head = (LinearLayout) findViewById(R.id.lineLay_image_head);
        img_user_pic = (RoundImageView) findViewById(R.id.img_user_pic);
        txt_address = (TextView) findViewById(R.id.txt_address);
        txt_birthday = (TextView) findViewById(R.id.txt_birthday);
        txt_phone = (TextView) findViewById(R.id.txt_phone);
        lineLay_birthday = (LinearLayout) findViewById(R.id.lineLay_birthday);
        lineLay_sex = (LinearLayout) findViewById(R.id.lineLay_sex);
        lineLay_phone = (LinearLayout) findViewById(R.id.lineLay_phone);
        rg_sex = (RadioGroup) findViewById(R.id.radio_edit_sex);
        rb_sex_boy = (RadioButton) findViewById(R.id.radio_sex_boy);
        rb_sex_girl = (RadioButton) findViewById(R.id.radio_sex_girl);
        relativeLay_info = (RelativeLayout) findViewById(R.id.relativeLay_info);

        txt_tv.setText(R.string.info_edit);
        img_left_btn.setImageResource(R.drawable.userhall_back);

        lineLayNickName = (LinearLayout) findViewById(R.id.lineLayNickName);

        lineLay_sex.setOnClickListener(myOnclink);
        img_left_btn.setOnClickListener(myOnclink);
        lineLay_login_pwd.setOnClickListener(myOnclink);
        lineLay_pay_pwd.setOnClickListener(myOnclink);
        lineLay_address.setOnClickListener(myOnclink);
        lineLay_birthday.setOnClickListener(myOnclink);
        lineLay_phone.setOnClickListener(myOnclink);
        lineLay_image_head.setOnClickListener(myOnclink);
        lineLayNickName.setOnClickListener(myOnclink);
        rg_sex.setOnCheckedChangeListener(new SexCheckedListener(this));
        initNickNameEditDialog();

        // The arrow beside the phone row stays visible only for the login type equal to
        // LOGIN_TYPE_NAME.
        if (!MovieBaseApplication.getShareLoginNameStr().equals(MovieBaseApplication.LOGIN_TYPE_NAME)) {
            findViewById(R.id.imageViewEnterPhone).setVisibility(View.GONE);
        }
    }

    /**
     * 保存用户信息，成功后更新本地数据
     *
     * @param user
     */
    public void saveUserInfo(final User user, final String imageuri) {
        // The user is set into a fresh User, wrapped as the setUserInfo field of a RequestBean and
        // posted with the setUserInfo action; the call returns before the reply, which
        // SaveUserInfoCallback handles along with imageuri.
        User sentUser = new User();
        sentUser.setUser(user);

        RequestBean bean = new RequestBean();
        bean.setSetUserInfo(sentUser);
        MovieBaseApplication.getWebHttpSevice().post(
                "https://api.example/api3/android",
                "setUserInfo",
                bean,
                new SaveUserInfoCallback(this, imageuri));
    }

    /**
     * 二进制数据读取成图像
     *
     * @param uri
     * @return
     */
    private Bitmap decodeUriAsBitmap(String uri) {
        // Decodes in two passes: the first reads only the image size into opts, then inSampleSize
        // is chosen for a 60 by 60 target and the second pass decodes the scaled image.
        Bitmap bitmap = null;
        BitmapFactory.Options opts = new BitmapFactory.Options();
        // 设置图片可以被回收
        opts.inDither = false;
        opts.inPurgeable = true;

        // 先只读取图片尺寸，用于计算缩放比例
        opts.inJustDecodeBounds = true;
        try {
            InputStream in = getContentResolver().openInputStream(Uri.parse(uri));
            bitmap = BitmapFactory.decodeStream(in, null, opts);
            AppUtils.closeQuietly(in);
            opts.inSampleSize = UserHallActivity.calculateInSampleSize(opts, 60, 60);
            // The second pass does the real decode on a newly opened stream, because the bounds
            // pass used up the first one.
            opts.inJustDecodeBounds = false;
            in = getContentResolver().openInputStream(Uri.parse(uri));
            bitmap = BitmapFactory.decodeStream(in, null, opts);
            AppUtils.closeQuietly(in);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
            // When the content resolver cannot open the uri, the same string goes to
            // getHttp().loadBitmap; other exceptions propagate to the caller.
            bitmap = getHttp().loadBitmap(uri);
        }
        return bitmap;
    }

    /**
     * 返回监听
     *
     * @return
     */
    @Override
    public boolean onKeyDown(int KeyCode, KeyEvent event) {
        // The Back key runs the same checks as leaving and is consumed. Other keys go to the
        // default handling.
        switch (KeyCode) {
            case KeyEvent.KEYCODE_BACK:
                back_();
                break;
        }
        return KeyCode == KeyEvent.KEYCODE_BACK || super.onKeyDown(KeyCode, event);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Branches on the result code the child returns, not on the request code; each branch
        // updates the screen and, if the value differs from use, sets ischange, writes the current
        // user and saves it at once.
        switch (resultCode) {
            case 10:
                Bundle bundle = data.getExtras();
                birthday = bundle.getString("changedate");
                // Turns compact digits into dashed form: a value shaped YYYYMMDD is cut at 4 and 6
                // and shown as YYYY-MM-DD.
                txt_birthday.setText(birthday.substring(0, 4) + "-" + birthday.substring(4, 6) + "-" + birthday.substring(6, birthday.length()));
                if (!use.getBirthday_format().equals(txt_birthday.getText().toString())) {
                    ischange = true;
                    // The formatted text, not the raw picker string, is stored as the birthday.
                    AppConfig.getCurrentUser().setBirthday(txt_birthday.getText().toString());
                    saveUserInfo(AppConfig.getCurrentUser(), imageuri);
                }
                break;
            case 230:
                final CityBean cityBean = data.getParcelableExtra("city");
                String code = cityBean.getCode();//城市code
                String city = cityBean.getNickName();
                txt_address.setText(city);
                if (!txt_address.getText().toString().equals(use.getCity())) {
                    ischange = true;
                    AppConfig.getCurrentUser().setCity(txt_address.getText().toString());
                    saveUserInfo(AppConfig.getCurrentUser(), imageuri);
                }
                break;
            case 20:
                String result = data.getExtras().getString("changesex");
                txtGender.setText(result);
                // Text other than the two expected values leaves sexCode unchanged.
                if ("男".equals(txtGender.getText().toString())) {
                    sexCode = "1";
                } else if ("女".equals(txtGender.getText().toString())) {
                    sexCode = "2";
                }
                if (!use.getSex().equals(sexCode)) {
                    ischange = true;
                    AppConfig.getCurrentUser().setSex(sexCode);
                    saveUserInfo(AppConfig.getCurrentUser(), imageuri);
                }
                break;
            case 1000:
                Bundle bundle1 = data.getExtras();
                Log.e("TAG", "resultCode:" + resultCode);
                imageuri = bundle1.getString("imageUri");
                Log.e("TAG", "imageuri:" + imageuri);
                // The picture is decoded at thumbnail size, and its PNG Base64 is stored as
                // headimg before any save.
                bitmap = decodeUriAsBitmap(imageuri);
                img_user_pic.setImageBitmap(bitmap);
                if (bitmap != null && !"".equals(bitmap)) {
                    AppConfig.getCurrentUser().setHeadimg(getBitmapStrBase64(bitmap));
                }
                // Set even when no save follows; initdata clears it.
                UserHallActivity.isUserHeadImgChange = true;
                // A save happens only when use has a headimg that differs from the new uri; with a
                // null headimg the picture is shown but not sent.
                if (use.getHeadimg() != null) {
                    if (!use.getHeadimg().equals(imageuri)) {
                        ischange = true;
                        isHeadImgChange = true;
                        AppConfig.getCurrentUser().setHeadimg_uri(imageuri);
                        saveUserInfo(AppConfig.getCurrentUser(), imageuri);
                    }
                }
                break;
            default:
                break;
        }
    }

    /**
     * 创建
     *
     * @param arg0
     */
    @Override
    protected void onCreate(Bundle arg0) {
        // setContentView must come before initview's lookups, and initview before initdata, which
        // fills those views.
        super.onCreate(arg0);
        Log.e("TAG", "onCreate");
        setContentView(R.layout.act_userinfo_edit);
        initview();
        initdata();
    }

    /**
     * One click listener for every row of the screen; the view id picks the action.
     */
    static class MyOnclink extends NoDoubleClickListener {
        final UserInfoEditorActivity activity;

        MyOnclink(UserInfoEditorActivity activity) {
            this.activity = activity;
        }

        @Override
        public void onNoDoubleClick(View v) {
            Intent intent;
            switch (v.getId()) {
                case R.id.image_btn_topbar_left:
                    // Leaves directly, skipping the checks and confirmation that back_ runs for
                    // the Back key.
                    activity.back();
                    break;
                case R.id.lineLayNickName:
                    // A showing dialog is dismissed and then reshown below; a missing one is built
                    // first, so dialog is not null at the lookup.
                    if (activity.dialog != null) {
                        if (activity.dialog.isShowing()) {
                            activity.dialog.dismiss();
                        }
                    } else {
                        activity.initNickNameEditDialog();
                    }
                    final EditText editNickName = (EditText) activity.dialog
                            .findViewById(R.id.dialog_text_nickname);
                    String nickName = activity.txtNickName.getText().toString();
                    // Prefills the edit box with the shown nickname and places the cursor at its
                    // end.
                    if (nickName != null && !"".equals(nickName)) {
                        editNickName.setText(nickName);
                        editNickName.setSelection(nickName.length());
                    }

                    activity.dialog.show();
                    break;
                case R.id.lineLay_login_pwd:
                    intent = new Intent(activity, ForgetPwdActivity.class);
                    intent.putExtra("resetpwd", "1");
                    intent.putExtra("tag", "UserInfoEditorActivity");
                    intent.putExtra("fromact", "useredit");
                    activity.startActivity(intent);
                    break;
                case R.id.lineLay_image_head:
                    intent = new Intent(activity, TakePhotoActivity.class);
                    activity.startActivityForResult(intent, 1);
                    activity.overridePendingTransition(R.anim.slide_from_right, R.anim.left_out);
                    break;
                case R.id.lineLay_pay_pwd:
                    intent = new Intent(activity, SetPaypwdActivity.class);
                    activity.startActivity(intent);
                    break;
                case R.id.lineLay_birthday:
                    String arg = activity.txt_birthday.getText().toString();
                    intent = new Intent(activity, DialogDateSelectActivity.class);
                    Bundle bundle = new Bundle();
                    // The unset-birthday placeholder is replaced by a fixed early date so the
                    // picker receives a parseable value.
                    if(activity.getResources().getString(R.string.ID_ChoiceBirthday).equals(arg)){
                        arg = "1970-01-01";
                    }
                    bundle.putString("date", arg);
                    intent.putExtras(bundle);
                    activity.startActivityForResult(intent, 10);
                    activity.overridePendingTransition(R.anim.slide_from_right, R.anim.left_out);
                    break;
                case R.id.lineLay_sex:
                    String sex = activity.txtGender.getText().toString();
                    intent = new Intent(activity, DialogSexSelectActivity.class);
                    Bundle bundle2 = new Bundle();
                    // The current gender text is passed under the key "date".
                    bundle2.putString("date", sex);
                    intent.putExtras(bundle2);
                    activity.startActivityForResult(intent, 20);
                    activity.overridePendingTransition(R.anim.slide_from_right, R.anim.left_out);
                    break;
                case R.id.lineLay_address:
                    intent = new Intent(activity, CitySelectMActivity.class);
                    // 230 goes both as the reqCode extra and as the request code;
                    // onActivityResult's city branch matches 230 as a result code.
                    intent.putExtra("reqCode", 230);
                    activity.startActivityForResult(intent, 230);
                    break;
                case R.id.lineLay_phone:
                    intent = new Intent(activity, SetPhoneActivity.class);
                    activity.startActivity(intent);
                    break;
                default:
                    break;
            }
        }
    }
}
