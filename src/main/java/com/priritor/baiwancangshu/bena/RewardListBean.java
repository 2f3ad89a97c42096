package com.priritor.baiwancangshu.bena;

import com.priritor.baiwancangshu.utlis.FormatCurrentData;
import java.io.Serializable;

/**
 * One reward of a book; addTime is in epoch seconds.
 */
public class RewardListBean implements Serializable {
    private String bookCoin;
    private String avatarPic;
    private String userAccount;
    private String nickName;
    private String addTime;

    public String getBookCoin() {
        return bookCoin;
    }

    public void setBookCoin(String bookCoin) {
        this.bookCoin = bookCoin;
    }

    public String getAvatarPic() {
        return avatarPic;
    }

    public void setAvatarPic(String avatarPic) {
        this.avatarPic = avatarPic;
    }

    public void setUserAccount(String userAccount) {
        this.userAccount = userAccount;
    }

    /**
     * A reward added on this device carries only the user's account, so that is shown then.
     */
    public String getNickName() {
        return nickName == null || nickName.isEmpty() ? userAccount : nickName;
    }

    public void setAddTime(String addTime) {
        this.addTime = addTime;
    }

    public String getAddTimeStr() {
        return FormatCurrentData.getTimeRange(addTime);
    }
}
