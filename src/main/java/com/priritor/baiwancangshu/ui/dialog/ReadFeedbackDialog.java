/*
 * Dialog that lets a reader flag problems with one chapter and submit them. The constructor builds
 * a ReadFeedbackViewModel for the given book and chapter. initView binds that model, attaches a
 * single-type list adapter with this dialog as its presenter, and then calls start. Item clicks
 * come back through onClick, where toggling an entry flips its checked flag; the next button calls
 * chapterFeedback and then closes. Every BaseView callback here is empty or returns null.
 */
package com.priritor.baiwancangshu.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.CheckBox;

import com.priritor.baiwancangshu.R;
import com.priritor.baiwancangshu.bena.ReadFeedback;
import com.priritor.baiwancangshu.databinding.DialogReadFeedbackBinding;
import com.priritor.baiwancangshu.viewmodel.ReadFeedbackViewModel;
import com.github.markzhai.recyclerview.BaseViewAdapter;
import com.github.markzhai.recyclerview.SingleTypeAdapter;
import com.talratra.baselib.base.BaseDialog;
import com.talratra.baselib.mvvm.BaseView;
import com.talratra.baselib.mvvm.BaseViewModel;

public class ReadFeedbackDialog extends BaseDialog<DialogReadFeedbackBinding>
    implements View.OnClickListener, BaseViewAdapter.Presenter,BaseView {

  ReadFeedbackViewModel viewModel;

  public ReadFeedbackDialog(@NonNull Context context,String bookId,String chapterId) {
    super(context);
    // The model is created here rather than in initView because initView binds it to the layout
    // and starts it.
    viewModel = new ReadFeedbackViewModel(this,bookId,chapterId);
  }

  @Override protected int getLayoutResID() {
    return R.layout.dialog_read_feedback;
  }

  SingleTypeAdapter<ReadFeedback> adapter;

  @Override protected void initView() {
    dataBinding.setOnClick(this);
    dataBinding.setViewModel(viewModel);
    adapter = new SingleTypeAdapter<>(getContext(), R.layout.item_read_feedback);
    dataBinding.recyclerView.setAdapter(adapter);
    dataBinding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
    // Registering this dialog as the presenter lets item layouts route their clicks to onClick
    // below.
    adapter.setPresenter(this);
    viewModel.start();
  }

  @Override public void onClick(View v) {
    switch (v.getId()) {
      case R.id.bt_next:
        // Submits first, then closes.
        viewModel.chapterFeedback();
        dismiss();
        break;
      case R.id.bt_close:
        dismiss();
        break;
      case R.id.bt_check:
        // The item view carries its ReadFeedback as its tag; notifyChange makes the bound item
        // redraw with the new checked state.
        ReadFeedback feedback = (ReadFeedback) v.getTag();
        feedback.setChecked(!feedback.isChecked());
        feedback.notifyChange();
        break;
    }
  }

  CheckBox selectCb;

  @Override public BaseViewModel newViewModel() {
    return null;
  }

  @Override public void showLoading(String msg) {

  }

  @Override public void showLoading() {

  }

  @Override public void showLoading(String msg, int marginTop) {

  }

  @Override public void showError(String msg, View.OnClickListener onClickListener) {

  }

  @Override public void showEmpty(String msg, View.OnClickListener onClickListener) {

  }

  @Override public void showEmpty(String msg, View.OnClickListener onClickListener, int imageId) {

  }

  @Override public void showNetworkError(View.OnClickListener onClickListener) {

  }

  @Override public void hideVaryView() {

  }

  @Override public void hideWaitDialog() {

  }

  @Override public Dialog showWaitDialog() {
    return null;
  }

  @Override public Dialog showWaitDialog(int resid) {
    return null;
  }

  @Override public Dialog showWaitDialog(String text) {
    return null;
  }
}
