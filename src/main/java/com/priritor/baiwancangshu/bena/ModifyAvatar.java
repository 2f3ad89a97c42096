package com.priritor.baiwancangshu.bena;

/**
 * Reply of User/modifyAvatar: the new avatar URL.
 */
public class ModifyAvatar {
    private String avatar;

    public String getAvatar() {
        return avatar;
    }
}
