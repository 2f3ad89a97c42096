/*
 * Holds a Filtrate model and lazily builds the adapters and horizontal layout managers that the
 * list rows bind to. Each getter creates its object on the first call from the stored context and
 * returns the same instance afterwards. As a result, repeated binding never swaps a list's adapter
 * or layout manager. Unlike the other view models here, it extends BaseObservable directly and
 * does no network work and sends no notifications.
 */
package com.priritor.baiwancangshu.viewmodel;

import android.content.Context;
import android.databinding.BaseObservable;
import android.support.v7.widget.LinearLayoutManager;

import com.priritor.baiwancangshu.adapter.FiltrateAdapter;
import com.priritor.baiwancangshu.bena.Filtrate;
import com.github.markzhai.recyclerview.SingleTypeAdapter;

public class FiltrateViewModel extends BaseObservable {
    /**
     * Used only to build adapters and layout managers, and set once in the constructor.
     */
    Context context;
    Filtrate filtrate;
    /**
     * A LinearLayoutManager can be attached to only one RecyclerView, so each list gets its own
     * field instead of sharing one.
     */
    LinearLayoutManager channelLm;
    LinearLayoutManager wordLm;
    LinearLayoutManager statusLm;
    LinearLayoutManager updateTimeLm;

    /**
     * Each list gets its own FiltrateAdapter instance, so items set on one adapter do not appear
     * in another.
     */
    SingleTypeAdapter sizeAdapter;
    SingleTypeAdapter statusAdapter;
    SingleTypeAdapter timeAdapter;
    SingleTypeAdapter channelAdapter;

    public FiltrateViewModel(Context context) {
        this.context = context;
    }

    public Filtrate getFiltrate() {
        return filtrate;
    }

    public void setFiltrate(Filtrate filtrate) {
        this.filtrate = filtrate;
    }

    public SingleTypeAdapter getSizeAdapter() {
        // The null check makes creation happen once. Later calls, including repeated bindings,
        // return the same adapter.
        if (sizeAdapter == null) {
            sizeAdapter = new FiltrateAdapter(context);
        }
        return sizeAdapter;
    }

    public SingleTypeAdapter getStatusAdapter() {
        if (statusAdapter == null) {
            statusAdapter = new FiltrateAdapter(context);
        }
        return statusAdapter;
    }

    public SingleTypeAdapter getTimeAdapter() {
        if (timeAdapter == null) {
            timeAdapter = new FiltrateAdapter(context);
        }
        return timeAdapter;
    }

    public SingleTypeAdapter getChannelAdapter() {
        if (channelAdapter == null) {
            channelAdapter = new FiltrateAdapter(context);
        }
        return channelAdapter;
    }

    public LinearLayoutManager getWordLm() {
        if (wordLm == null) {
            // Horizontal and not reversed, so items run from the start edge across the row.
            wordLm = new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false);
        }
        return wordLm;
    }

    public LinearLayoutManager getStatusLm() {
        if (statusLm == null) {
            statusLm = new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false);
        }
        return statusLm;
    }
    public LinearLayoutManager getUpdateTimeLm() {
        if (updateTimeLm == null) {
            updateTimeLm = new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false);
        }
        return updateTimeLm;
    }

    public LinearLayoutManager getChannelLm() {
        if (channelLm == null) {
            channelLm = new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false);
        }
        return channelLm;
    }
}
