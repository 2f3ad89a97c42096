/*
 * Holds the filter option lists for a search screen. A reply fills only the fields of its own
 * shape, so the lists of the other shape stay null.
 */
package com.priritor.baiwancangshu.bena;

import com.priritor.baiwancangshu.bena.filtrate.ChannelBean;
import com.priritor.baiwancangshu.bena.filtrate.StatusBean;
import com.priritor.baiwancangshu.bena.filtrate.UpdateTimeBean;
import com.priritor.baiwancangshu.bena.filtrate.WordBean;
import java.io.Serializable;
import java.util.List;

/**
 * Search filters: word, status and updateTime groups (Search/searchData), or one channel with its categories and status (Index/searchData).
 */
public class Filtrate implements Serializable {
    /**
     * Channel name exists only in the single-channel shape. Getters return every list as stored
     * without copying, so callers must null-check the lists their reply shape leaves out.
     */
    private String channelName;
    private List<ChannelBean> channelList;
    private List<StatusBean> status;
    private List<WordBean> word;
    private List<UpdateTimeBean> updateTime;

    public String getChannelName() {
        return channelName;
    }

    public List<ChannelBean> getChannelList() {
        return channelList;
    }

    public List<StatusBean> getStatus() {
        return status;
    }

    public List<WordBean> getWord() {
        return word;
    }

    public List<UpdateTimeBean> getUpdateTime() {
        return updateTime;
    }
}
