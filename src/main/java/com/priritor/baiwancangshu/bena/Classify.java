package com.priritor.baiwancangshu.bena;

import java.util.List;

/**
 * One channel of the category screen with its categories.
 */
public class Classify {
    private String channelName;
    private List<ChannelListBean> channelList;

    public String getChannelName() {
        return channelName;
    }

    public List<ChannelListBean> getChannelList() {
        return channelList;
    }
}
