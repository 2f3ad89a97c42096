/*
 * Carries a numeric code and a user-facing message through RxJava error paths. AppSubscriber
 * builds these from HTTP and parse failures or passes through ones raised elsewhere, then shows
 * getMsg or handles the login-conflict code. The values 401 to 504 follow HTTP statuses, 1000 and
 * 1001 mark local failures, and 10001 and the 5000x values are app codes.
 */
package com.priritor.baiwancangshu.http;

public class ApiException extends RuntimeException {

    public static String userNotExitMsg = "该用户不存在";
    public static String pswErrorMsg = "密码错误";

    public static String permissionExpireErrorMsg = "权限错误";

    public static String networkMsg = "暂时未连接上网络！请连接后重试~";
    public static String parseMsg = "解析错误";
    public static String unknownMsg = "未知错误";
    public static String permissionErrorMsg = "权限错误";
    public static String normalError = "网络异常";

    public static String loginError = "登录失效，请重新登录";

    /**
     * 未知错误
     */
    public static final int UNKNOWN = 1000;

    /**
     * 解析错误
     */
    public static final int PARSE_ERROR = 1001;

    /**
     * 401 未授权
     */
    public static final int UNAUTHORIZED = 401;
    /**
     * 403 禁止访问
     */
    public static final int FORBIDDEN = 403;
    /**
     * 404 未找到
     */
    public static final int NOT_FOUND = 404;

    /**
     * 408 服务器连接超时
     */
    public static final int REQUEST_TIMEOUT = 408;
    /**
     * 500 服务器内部错误
     */
    public static final int INTERNAL_SERVER_ERROR = 500;
    /**
     * 502 服务器无法转发请求无法连接到目标服务器
     */
    public static final int BAD_GATEWAY = 502;

    /**
     * 503 服务不可用
     */
    public static final int SERVICE_UNAVAILABLE = 503;
    /**
     * 504 服务器转发请求超时
     */
    public static final int GATEWAY_TIMEOUT = 504;

/**
 * 被顶下线-用户重复登录
 */
public static final int APP_CODE_LOGIN_CONFLICT =10001;

    public static final int APP_CODE_SIGN_IN =50003;

    public static final int APP_CODE_REWARD_INSUFFICIENT =50002;

    private int code;
    private String msg;

    /**
     * This constructor leaves code at 0 and msg null, so getCode returns 0 and getMsg returns
     * null. Only getMessage carries the text.
     */
    public ApiException(String detailMessage) {
        super(detailMessage);

    }

    /**
     * Besides passing the text to RuntimeException, this constructor stores it in msg, which is
     * what AppSubscriber shows the user.
     */
    public ApiException(int code, String detailMessage) {
        this(detailMessage);
        this.code = code;
        this.msg = detailMessage;

    }

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    /**
     * Maps a code to one of the static messages: 403 gives permissionErrorMsg, 1001 gives
     * parseMsg, and anything else, such as 404, falls to unknownMsg.
     */
    private static String getApiExceptionMessage(int type) {
        String message;
        switch (type) {

            case FORBIDDEN:
                message = permissionErrorMsg;
                break;

            case PARSE_ERROR:
                message = parseMsg;
                break;

            default:
                message = unknownMsg;
                break;
        }
        return message;
    }

}
