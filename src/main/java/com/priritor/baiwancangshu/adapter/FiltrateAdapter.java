package com.priritor.baiwancangshu.adapter;

import android.content.Context;
import android.view.View;

import com.priritor.baiwancangshu.R;
import com.priritor.baiwancangshu.bena.filtrate.BaseFiltrate;
import com.priritor.baiwancangshu.event.TypeSearchEvent;
import com.github.markzhai.recyclerview.BaseViewAdapter;
import com.github.markzhai.recyclerview.SingleTypeAdapter;
import com.talratra.baselib.mvvm.AppBus;

/**
 * One row of filter chips (item_filtrate). The adapter is its own presenter: a tap checks the
 * tapped option, unchecks the others of the same row, and posts TypeSearchEvent so the list
 * reloads with the new choice.
 */
public class FiltrateAdapter extends SingleTypeAdapter<BaseFiltrate> implements BaseViewAdapter.Presenter, View.OnClickListener {

    public FiltrateAdapter(Context context) {
        super(context, R.layout.item_filtrate);
        setPresenter(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.bt_filtrate:
                BaseFiltrate filtrate = (BaseFiltrate) v.getTag();
                // setChecked notifies the checked property, so every bound chip redraws itself.
                for (BaseFiltrate bean : getList()) {
                    if (bean != filtrate && bean.isChecked()) {
                        bean.setChecked(false);
                    }
                }
                filtrate.setChecked(true);
                AppBus.getInstance().post(new TypeSearchEvent());
                break;
        }
    }
}
