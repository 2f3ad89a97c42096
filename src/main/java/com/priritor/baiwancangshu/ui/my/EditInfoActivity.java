/*
 * Edits the nickname or the password; which one is set by the activity_type extra, read once in
 * initView into type. initView shows only the fields that type needs. onClick sends the input to
 * modifyNickName or setCredential, which check it locally and call ApiService. On success they
 * update the stored User through DbUtil, post an AppBus event and close the screen. The pending
 * request is kept in subscription so onDestroy can cancel it.
 */
package com.priritor.baiwancangshu.ui.my;

import android.text.TextUtils;
import android.view.View;

import com.priritor.baiwancangshu.R;
import com.priritor.baiwancangshu.base.BaseActivity;
import com.priritor.baiwancangshu.bena.ModifyNickName;
import com.priritor.baiwancangshu.bena.ModifyNickNameEvent;
import com.priritor.baiwancangshu.bena.SetCredential;
import com.priritor.baiwancangshu.bena.User;
import com.priritor.baiwancangshu.databinding.ActivityEditInfoBinding;
import com.priritor.baiwancangshu.event.SetCredentialEvent;
import com.priritor.baiwancangshu.gen.DbUtil;
import com.priritor.baiwancangshu.http.ApiException;
import com.priritor.baiwancangshu.http.ApiService;
import com.priritor.baiwancangshu.http.AppSubscriber;
import com.priritor.baiwancangshu.utlis.DataHelp;
import com.talratra.baselib.mvvm.AppBus;
import com.talratra.baselib.mvvm.BaseViewModel;
import com.talratra.baselib.utlis.TUtils;

import rx.Subscription;

/**
 * Edits one profile field. activity_type 1 the nickname, 2 sets a first password, 3 changes the
 * password (the old one is asked for).
 */
public class EditInfoActivity extends BaseActivity<ActivityEditInfoBinding, BaseViewModel> implements View.OnClickListener {
    /**
     * Values of activity_type. Any other value shows the password fields with no title and is
     * handled as a password change with no old-password check.
     */
    public static final int NICKNAME_TYPE = 1;
    public static final int SET_PASSWORD_TYPE = 2;
    public static final int MODIFY_PASSWORD_TYPE = 3;

    int type;
    /**
     * Only the latest request is held; a second send replaces the reference, and onDestroy then
     * cancels only the newer one.
     */
    Subscription subscription;

    @Override
    public BaseViewModel newViewModel() {
        return null;
    }

    @Override
    protected int getLayoutResID() {
        return R.layout.activity_edit_info;
    }

    @Override
    public int getSystemBarColor() {
        return getResources().getColor(R.color.status_bar);
    }

    @Override
    protected void initView() {
        dataBinding.setOnClick(this);
        // getExtras() throws when the screen is opened without extras; a missing activity_type
        // reads as 0, which matches no case.
        type = getIntent().getExtras().getInt("activity_type");
        boolean nickname = type == NICKNAME_TYPE;
        dataBinding.etNickname.setVisibility(nickname ? View.VISIBLE : View.GONE);
        dataBinding.etOldPw.setVisibility(type == MODIFY_PASSWORD_TYPE ? View.VISIBLE : View.GONE);
        // Both new-password boxes show for every type but the nickname; the old-password box shows
        // only for a change.
        dataBinding.etPw.setVisibility(nickname ? View.GONE : View.VISIBLE);
        dataBinding.etPw2.setVisibility(nickname ? View.GONE : View.VISIBLE);
        switch (type) {
            case NICKNAME_TYPE:
                setTitleTv("修改昵称");
                User user = DbUtil.getUser();
                // The box starts with the stored name and the cursor at its end; with no user or
                // no name it stays empty.
                if (user != null && user.getNickName() != null) {
                    dataBinding.etNickname.setText(user.getNickName());
                    dataBinding.etNickname.setSelection(user.getNickName().length());
                }
                break;
            case SET_PASSWORD_TYPE:
                setTitleTv("设置密码");
                break;
            case MODIFY_PASSWORD_TYPE:
                setTitleTv("修改密码");
                break;
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_next:
                if (type == NICKNAME_TYPE) {
                    // The nickname is trimmed; the password fields are passed untrimmed, and the
                    // old one is read even when its box is hidden.
                    modifyNickName(dataBinding.etNickname.getText().toString().trim());
                } else {
                    setCredential(dataBinding.etOldPw.getText().toString(), dataBinding.etPw.getText().toString(),
                            dataBinding.etPw2.getText().toString());
                }
                break;
        }
    }

    private void modifyNickName(final String nickName) {
        // The checks run in order and the first failure shows its toast and stops: empty first,
        // then DataHelp.nameValidate. Only a name that passes both reaches the server.
        if (TextUtils.isEmpty(nickName)) {
            TUtils.show("昵称不能为空");
        } else if (!DataHelp.nameValidate(nickName)) {
            TUtils.show("昵称只能由字母、数字、下划线和汉字组成");
        } else {
            showWaitDialog();
            subscription = ApiService.getInstance().modifyNickName(nickName, new AppSubscriber<ModifyNickName>() {
                @Override
                protected void onError(ApiException e) {
                    super.onError(e);
                    hideWaitDialog();
                }

                @Override
                public void onNext(ModifyNickName data) {
                    hideWaitDialog();
                    // The stored user is updated with the name that was sent, not one read from
                    // the reply; getUser must be non-null here or this throws.
                    User user = DbUtil.getUser();
                    user.setNickName(nickName);
                    DbUtil.setUser(user);
                    TUtils.show("修改成功");
                    // Posted before finish so screens listening on AppBus learn of the new name.
                    AppBus.getInstance().post(new ModifyNickNameEvent());
                    finish();
                }
            });
        }
    }

    private void setCredential(String oldCredential, String credential, String credential2) {
        // Order: old password (only for type 3), empty new password, allowed characters, then the
        // match with the repeat. For example, type 3 with an empty old box shows 原密码不能为空 and sends
        // nothing; type 2 never checks the old box.
        if (type == MODIFY_PASSWORD_TYPE && TextUtils.isEmpty(oldCredential)) {
            TUtils.show("原密码不能为空");
        } else if (TextUtils.isEmpty(credential)) {
            TUtils.show("密码不能为空");
        } else if (!DataHelp.pswValidate(credential)) {
            TUtils.show("密码只能由字母、数字和下划线组成");
        } else if (!credential.equals(credential2)) {
            TUtils.show("两次输入的密码不一致");
        } else {
            showWaitDialog();
            // The old-password text goes to the server even for set-password, where it comes from
            // the hidden box.
            subscription = ApiService.getInstance().setCredential(oldCredential, credential, new AppSubscriber<SetCredential>() {
                @Override
                protected void onError(ApiException e) {
                    super.onError(e);
                    hideWaitDialog();
                }

                @Override
                public void onNext(SetCredential data) {
                    hideWaitDialog();
                    User user = DbUtil.getUser();
                    // Any non-empty credential means the account has a password.
                    user.setCredential("1");
                    DbUtil.setUser(user);
                    // Only type 2 reads as set; every other type reads as changed.
                    TUtils.show(type == SET_PASSWORD_TYPE ? "密码设置成功" : "密码修改成功");
                    AppBus.getInstance().post(new SetCredentialEvent());
                    finish();
                }
            });
        }
    }

    @Override
    protected void onDestroy() {
        // Cancels a request still running so its callbacks do not act on the closed screen.
        if (subscription != null) {
            subscription.unsubscribe();
        }
        super.onDestroy();
    }
}
