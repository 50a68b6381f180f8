/*
 * Covers registration, password login, the settings screen with its rows, profile edit and logout,
 * and avatar upload, each run under Robolectric against the backend the Harness reaches. It also
 * holds helpers that the other test classes import. register creates an account through the same
 * two requests the register screen sends. storedUser and userIdOf read the server's users table
 * back through its dump endpoint. Gallery is a content provider registered under account.gallery
 * that serves one temp PNG as the picked image for the upload test.
 */
package com.quasafen.afagou;

import static com.quasafen.afagou.Harness.click;
import static com.quasafen.afagou.Harness.next;
import static com.quasafen.afagou.Harness.start;
import static com.quasafen.afagou.Harness.text;
import static com.quasafen.afagou.Harness.type;
import static com.quasafen.afagou.Harness.waitToast;
import static com.quasafen.afagou.Harness.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.ParcelFileDescriptor;
import android.provider.MediaStore;
import android.view.View;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.quasafen.afagou.db.UserUtils;
import com.quasafen.afagou.ui.ContactModeActivity;
import com.quasafen.afagou.ui.LoginPasswordActivity;
import com.quasafen.afagou.ui.MainActivity;
import com.quasafen.afagou.ui.OpinionActivity;
import com.quasafen.afagou.ui.PersonalInfoActivity;
import com.quasafen.afagou.ui.RegisterActivity;
import com.quasafen.afagou.ui.SettingActivity;
import com.quasafen.afagou.ui.ToolsActivity;
import com.quasafen.afagou.ui.UntieActivity;
import com.quasafen.afagou.utill.Base64Utli;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.io.FileOutputStream;

/** Register, log in, settings (rows, profile, avatar, log out). */
@RunWith(RobolectricTestRunner.class)
public class AccountTest {

    /** Registers phone/password with the stand-in (as the register screen does). */
    static void register(String phone, String password) {
        // Every request carries the same time value from Constant.TIME and version 1.9.
        String time = String.valueOf(Constant.TIME);
        // sms_type 1 asks for a registration code; the code the server issued is read back by
        // Harness.smsCode for the register call.
        Harness.post("/inside/mobile/register_send_sms", "time", time, "mobile", phone, "sms_type", "1", "version", "1.9");
        // The password goes through Base64Utli.BasePWD before sending. parent_id is 1 here,
        // whereas registerWithSmsCode checks a typed referee id.
        Harness.post("/inside/mobile/register", "time", time, "mobile", phone, "password", Base64Utli.BasePWD(password),
                "parent_id", "1", "mobile_code", Harness.smsCode(phone), "version", "1.9");
    }

    /**
     * Dumps the whole users table, a JSON object keyed by user id, and returns that user's object;
     * Gson yields null when the id is not a key.
     */
    static JsonObject storedUser(String userId) {
        return JsonParser.parseString(Harness.stub("/stub/dump?table=users")).getAsJsonObject().getAsJsonObject(userId);
    }

    static String userIdOf(String phone) {
        // Each pass calls storedUser, which dumps the table again, so a table of n users costs up
        // to n+1 requests; the first user whose mobile matches wins.
        for (String id : JsonParser.parseString(Harness.stub("/stub/dump?table=users")).getAsJsonObject().keySet()) {
            if (phone.equals(storedUser(id).get("mobile").getAsString())) {
                return id;
            }
        }
        // Reaching here means no stored user has this mobile, which fails the calling test.
        throw new AssertionError("no user " + phone);
    }

    @Test
    public void registerWithSmsCode() {
        RegisterActivity register = start(RegisterActivity.class);
        // Submitting the empty form first must raise only the missing-phone toast.
        click(register, R.id.ll_register);
        waitToast("请输入手机号码");

        String phone = Harness.newPhone();
        type(register, R.id.et_phone, phone);
        type(register, R.id.et_pwd, "pass123");
        type(register, R.id.et_referee_id, "10001");
        click(register, R.id.tv_getcode);
        waitToast("发送成功");
        // 000000 is used as a wrong code; the correct one comes from Harness.smsCode after this
        // one is rejected.
        type(register, R.id.et_home_code, "000000");
        click(register, R.id.ll_register);
        waitToast("验证码错误");

        type(register, R.id.et_home_code, Harness.smsCode(phone));
        click(register, R.id.ll_register);
        waitToast("注册成功");
        next(register, LoginPasswordActivity.class);
        assertTrue(register.isFinishing());
        JsonObject user = storedUser(userIdOf(phone));
        // The referee id typed into et_referee_id is stored as the user's parent_id.
        assertEquals("10001", user.get("parent_id").getAsString());
    }

    @Test
    public void loginFromHome() {
        String phone = Harness.newPhone();
        register(phone, "pass123");
        MainActivity main = start(MainActivity.class);
        // The home screen's login button is polled for, since it may not exist yet when the
        // activity starts.
        waitUntil(() -> main.findViewById(R.id.btn_order_login) != null);
        click(main, R.id.btn_order_login);
        LoginPasswordActivity login = next(main, LoginPasswordActivity.class);
        type(login, R.id.et_phone, phone);
        type(login, R.id.et_pwd, "wrong");
        click(login, R.id.btn_login);
        waitToast("账号或密码错误");
        // "0" is the user id UserUtils reports while nobody is logged in.
        assertEquals("0", UserUtils.getUserID(login));

        type(login, R.id.et_pwd, "pass123");
        click(login, R.id.btn_login);
        waitToast("登录成功");
        assertEquals(userIdOf(phone), UserUtils.getUserID(login));
        // After a good login the screen starts MainActivity and finishes itself.
        assertEquals(MainActivity.class.getName(), shadowOf(login).getNextStartedActivity().getComponent().getClassName());
        assertTrue(login.isFinishing());
    }

    @Test
    public void settingsRowsProfileAndLogout() {
        String userId = Harness.loginNewUser();
        MainActivity main = start(MainActivity.class);
        click(main, R.id.tv_setting);
        SettingActivity setting = next(main, SettingActivity.class);
        // rows and screens are paired by index, so both arrays must keep the same length and
        // order.
        int[] rows = {R.id.ll_third_party, R.id.ll_contact, R.id.ll_opinion, R.id.ll_guanyu};
        Class<?>[] screens = {UntieActivity.class, ContactModeActivity.class, OpinionActivity.class, ToolsActivity.class};
        for (int i = 0; i < rows.length; i++) {
            click(setting, rows[i]);
            next(setting, screens[i].asSubclass(Activity.class));
        }

        click(setting, R.id.ll_personal_data);
        PersonalInfoActivity info = next(setting, PersonalInfoActivity.class);
        type(info, R.id.user_nickname, "小明");
        type(info, R.id.et_name, "王小明");
        type(info, R.id.et_zhifubao, "xm@alipay.example");
        click(info, R.id.btn_exit_login);
        waitToast("修改成功");
        JsonObject user = storedUser(userId);
        assertEquals("小明", user.get("nickname").getAsString());
        assertEquals("王小明", user.get("realname").getAsString());
        assertEquals("xm@alipay.example", user.get("alipay_no").getAsString());

        // The logout button shows on the settings screen while a user is logged in; a settings
        // screen started after logout keeps it GONE.
        assertEquals(View.VISIBLE, setting.findViewById(R.id.btn_exit_login).getVisibility());
        click(setting, R.id.btn_exit_login);
        assertEquals("0", UserUtils.getUserID(setting));
        assertTrue(setting.isFinishing());
        assertEquals(View.GONE, start(SettingActivity.class).findViewById(R.id.btn_exit_login).getVisibility());
    }

    /** The gallery: one picked picture, with its file path in the DATA column (none for image 2). */
    public static class Gallery extends ContentProvider {
        /**
         * Static so the provider instance Robolectric creates can see it; uploadAvatar sets it
         * before the screen queries the provider.
         */
        static File picture;

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sort) {
            MatrixCursor cursor = new MatrixCursor(new String[]{MediaStore.Images.Media.DATA});
            // The path is null for image 2, so the second upload in uploadAvatar has to succeed
            // without a file path.
            cursor.addRow(new Object[]{"2".equals(uri.getLastPathSegment()) ? null : picture.getPath()});
            return cursor;
        }

        @Override
        public ParcelFileDescriptor openFile(Uri uri, String mode) {
            try {
                // Every URI opens the same picture read-only; a failure to open it surfaces as an
                // unchecked IllegalStateException.
                return ParcelFileDescriptor.open(picture, ParcelFileDescriptor.MODE_READ_ONLY);
            } catch (Exception e) {
                throw new IllegalStateException(e);
            }
        }

        @Override
        public String getType(Uri uri) {
            return "image/png";
        }

        /**
         * Writes are accepted and ignored: insert gives null, and delete and update report zero
         * rows.
         */
        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }

    @Test
    public void uploadAvatar() throws Exception {
        String userId = Harness.loginNewUser();
        Gallery.picture = File.createTempFile("picked", ".png");
        try (FileOutputStream out = new FileOutputStream(Gallery.picture)) {
            // A blank 16x16 ARGB bitmap compressed to PNG at quality 100 gives a small but
            // non-empty file, so head_size must come out above zero.
            Bitmap.createBitmap(16, 16, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        Robolectric.setupContentProvider(Gallery.class, "account.gallery");

        PersonalInfoActivity info = start(PersonalInfoActivity.class);
        click(info, R.id.rl_upload_head);
        // Tapping the avatar row must start a pick for result; its intent is fed back with
        // RESULT_OK and an image URI, as if the user had chosen it.
        Intent pick = shadowOf(info).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_PICK, pick.getAction());
        shadowOf(info).receiveResult(pick, Activity.RESULT_OK,
                new Intent().setData(Uri.parse("content://account.gallery/images/1")));
        // Polls until the stored user gains head_size.
        waitUntil(() -> storedUser(userId).has("head_size"));
        assertTrue(storedUser(userId).get("head_size").getAsInt() > 0);

        // The first head_ico is kept so that the second upload, from the path-less image 2, can be
        // proven by a changed value.
        String first = storedUser(userId).get("head_ico").getAsString();
        click(info, R.id.rl_upload_head);
        shadowOf(info).receiveResult(shadowOf(info).getNextStartedActivityForResult().intent, Activity.RESULT_OK,
                new Intent().setData(Uri.parse("content://account.gallery/images/2")));
        waitUntil(() -> !first.equals(storedUser(userId).get("head_ico").getAsString()));
    }
}
