/*
 * Extra home tab driven by an IndexModule, which gives the tab name and the book-list position
 * passed to HomeMoreViewModel. The module is set through setModule before the view is built. It is
 * saved into the instance state under "index_module" and restored in onActivityCreated, so a
 * recreated fragment regains its name and position.
 */
package com.priritor.baiwancangshu.ui.main.home;

import android.os.Bundle;
import android.support.annotation.Nullable;

import com.priritor.baiwancangshu.bena.IndexModule;
import com.priritor.baiwancangshu.viewmodel.HomeListViewModel;
import com.priritor.baiwancangshu.viewmodel.HomeMoreViewModel;

public class MoreFragment extends HomeListFragment {

    IndexModule module;

    @Override
    public HomeListViewModel newViewModel() {
        return new HomeMoreViewModel(this);
    }

    @Override
    protected void initView() {
        super.initView();
        // The position is applied both here and in onActivityCreated because the module can arrive
        // by either route.
        if (module != null) {
            ((HomeMoreViewModel) viewModel).setBooklistPosition(module.getBooklistPosition());
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putSerializable("index_module", module);
    }

    public MoreFragment setModule(IndexModule module) {
        // A null argument keeps the current module instead of clearing it. Returning this allows
        // chaining right after construction.
        if (module != null) {
            this.module = module;
        }
        return this;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        if (savedInstanceState != null) {
            module = (IndexModule) savedInstanceState.getSerializable("index_module");
            if (module != null) {
                ((HomeMoreViewModel) viewModel).setBooklistPosition(module.getBooklistPosition());
            }
        }
    }

    @Override
    public String getTabName() {
        // Falls back to a fixed label when no module has been set or restored.
        return module!=null ? module.getModuleName() : "扩展的Tab";
    }
}
