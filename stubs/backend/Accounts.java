// The backend stand-in: accounts, SMS codes, sign-in, profile and phone binding. Third-party
// sign-in and binding are stand-ins that answer "not signed in".
package backend;

import backend.BackendServer.ApiError;
import backend.BackendServer.Req;
import backend.Store.User;

import java.util.ArrayList;

import static backend.Store.m;
import static backend.Store.s;

final class Accounts {
    private Accounts() {
    }

    static void register(BackendServer s) {
        s.on("Login/messageCode", r -> {
            String mobile = mobile(r.p("identify"));
            String code = r.st.newCode();
            r.st.smsCodes.put(mobile, code);
            System.out.println("SMS code for " + mobile + ": " + code);
            return m();
        });
        s.on("Login/mobile", r -> {
            String mobile = mobile(r.p("identify"));
            return m("identify", mobile, "isRegister", r.st.byAccount(mobile) != null ? "1" : "0");
        });
        s.on("Login/smsCode", r -> {
            checkCode(r, r.p("identify"), r.p("code"));
            return m();
        });
        s.on("Login/register", r -> {
            String mobile = mobile(r.p("identify"));
            checkCode(r, mobile, r.p("code"));
            if (r.st.byAccount(mobile) != null) throw new ApiError(40006, "该手机号已注册");
            User u = newUser(r, mobile);
            u.password = password(r.p("credential"));
            return r.st.login(u, "1");
        });
        s.on("Login/SignIn", r -> {
            String mode = r.p("loginMode");
            String id = r.p("identify");
            if ("1".equals(mode)) {
                User u = r.st.byAccount(id);
                if (u == null || u.password == null || !u.password.equals(r.p("credential")))
                    throw new ApiError(40008, "账号或密码错误");
                return r.st.login(u, mode);
            }
            if ("5".equals(mode)) {
                String mobile = mobile(id);
                checkCode(r, mobile, r.p("credential"));
                User u = r.st.byAccount(mobile);
                return r.st.login(u != null ? u : newUser(r, mobile), mode);
            }
            if ("2".equals(mode) || "3".equals(mode) || "4".equals(mode))
                throw new ApiError(40009, "暂不支持第三方登录");
            throw new ApiError(40010, "不支持的登录方式");
        });
        s.on("Login/setPasswd", r -> {
            String mobile = mobile(r.p("identify"));
            checkCode(r, mobile, r.p("code"));
            User u = r.st.byAccount(mobile);
            if (u == null) throw new ApiError(40007, "该手机号未注册");
            u.password = password(r.p("credential"));
            return m();
        });
        s.on("MemberCenter/index", r -> r.st.userView(r.user(), r.p("token")));
        s.on("User/userInfo", r -> {
            User u = r.user();
            Store st = r.st;
            return m("userId", u.userId, "userAccount", u.userAccount, "avatarPic", u.avatarPic, "sex", u.sex,
                    "nickName", u.nickName, "bindMobile", u.bindMobile == null ? "" : u.bindMobile,
                    "isSignTip", u.isSignTip, "credential", u.password == null ? "" : "1",
                    "member", st.isVip(u) ? "1" : "0", "expire", s(st.isVip(u) ? u.vipExpire : 0),
                    "orMember", st.isMVip(u) ? "1" : "0", "orExpire", s(st.isMVip(u) ? u.mvipExpire : 0),
                    "bookCoin", s(u.bookCoin), "bookCoupon", s(u.bookCoupon));
        });
        s.on("User/modifyAvatar", r -> {
            User u = r.user();
            if (r.file == null || r.file.length == 0) throw new ApiError(40013, "请选择图片");
            String name = "avatar/" + u.userId + "-" + r.st.nextId() + ".png";
            r.st.avatars.put(name, r.file);
            u.avatarPic = r.st.base + name;
            return m("avatar", u.avatarPic);
        });
        s.on("User/modifySex", r -> {
            User u = r.user();
            String sex = r.p("sex");
            if (!sex.matches("[012]")) throw new ApiError(40014, "性别有误");
            u.sex = sex;
            return m("sex", sex);
        });
        s.on("User/modifyNickName", r -> {
            User u = r.user();
            String name = r.p("nickName");
            if (name.isEmpty() || name.length() > 12) throw new ApiError(40014, "昵称为1-12个字");
            u.nickName = name;
            return m("nickName", name);
        });
        s.on("User/setCredential", r -> {
            User u = r.user();
            if (u.password != null && !u.password.equals(r.p("oldCredential")))
                throw new ApiError(40011, "原密码错误");
            u.password = password(r.p("newCredential"));
            return m();
        });
        s.on("User/bindPhone", r -> {
            User u = r.user();
            String mobile = mobile(r.p("identify"));
            checkCode(r, mobile, r.p("code"));
            checkFree(r, u, mobile);
            u.bindMobile = mobile;
            return m("bindMobile", mobile);
        });
        s.on("User/verifyBindPhone", r -> {
            User u = r.user();
            String mobile = mobile(r.p("identify"));
            if (!mobile.equals(u.bindMobile)) throw new ApiError(40012, "不是当前绑定的手机号");
            checkCode(r, mobile, r.p("code"));
            return m("phone", mobile);
        });
        s.on("User/resetBindPhone", r -> {
            User u = r.user();
            String old = mobile(r.p("oldIdentify"));
            if (!old.equals(u.bindMobile)) throw new ApiError(40012, "不是当前绑定的手机号");
            checkCode(r, old, r.p("verifyCode"));
            String mobile = mobile(r.p("identify"));
            checkCode(r, mobile, r.p("code"));
            checkFree(r, u, mobile);
            // An account named by its old phone number signs in with the new one from now on.
            if (old.equals(u.userAccount)) u.userAccount = mobile;
            u.bindMobile = mobile;
            return m("bindMobile", mobile);
        });
        s.on("User/bindInfo", r -> {
            r.user();
            return new ArrayList<>(); // third-party binding is not available, so nothing is bound
        });
        s.on("User/bind", r -> {
            r.user();
            throw new ApiError(40009, "暂不支持第三方账号绑定");
        });
    }

    private static String mobile(String s) {
        if (!s.matches("1\\d{10}")) throw new ApiError(40001, "请输入正确的手机号");
        return s;
    }

    private static String password(String s) {
        if (s.length() < 6 || s.length() > 20) throw new ApiError(40002, "密码长度为6-20位");
        return s;
    }

    /** A code stays valid until a new one is sent to the same number. */
    private static void checkCode(Req r, String mobile, String code) {
        if (code.isEmpty() || !code.equals(r.st.smsCodes.get(mobile))) throw new ApiError(40003, "验证码错误");
    }

    private static void checkFree(Req r, User self, String mobile) {
        for (User u : r.st.users.values())
            if (u != self && (mobile.equals(u.userAccount) || mobile.equals(u.bindMobile)))
                throw new ApiError(40012, "该手机号已被绑定");
    }

    private static User newUser(Req r, String mobile) {
        User u = new User();
        u.userId = r.st.nextId();
        u.userAccount = mobile;
        u.bindMobile = mobile;
        u.nickName = "书友" + mobile.substring(7);
        u.sex = "0";
        u.avatarPic = "";
        r.st.users.put(u.userId, u);
        return u;
    }
}
