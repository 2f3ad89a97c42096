/*
 * Drop-down menu on the reading screen with search, book details and share actions, plus stop
 * auto-buy for subscribed books. The constructor stores the book and chapter details the actions
 * need and inflates the bound layout. show places the menu under an anchor view. Any click inside
 * the menu runs its action and then closes the popup.
 */
package com.priritor.baiwancangshu.ui.dialog;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import com.priritor.baiwancangshu.R;
import com.priritor.baiwancangshu.bena.BookSubscribe;
import com.priritor.baiwancangshu.databinding.WindowReadMoreBinding;
import com.priritor.baiwancangshu.event.OverAutoBuyEvent;
import com.priritor.baiwancangshu.utlis.AppUtils;
import com.priritor.baiwancangshu.utlis.UmengUtils;
import com.talratra.baselib.mvvm.AppBus;
import com.talratra.baselib.utlis.ScreenUtils;

public class ReadMoreWindow extends PopupWindow implements View.OnClickListener {
    String bookId, bookName, pic, bookDetails;
    boolean isShelf;
    BookSubscribe bookSubscribe;
    String chapterId;
    WindowReadMoreBinding dataBinding;

    public ReadMoreWindow(Context context, String bookId, String bookName, String bookDetails, String pic,String chapterId, boolean isShelf, BookSubscribe bookSubscribe) {
        super(context);
        this.bookName = bookName;
        this.bookDetails = bookDetails;
        this.pic = pic;
        this.bookId = bookId;
        this.chapterId = chapterId;
        this.isShelf = isShelf;
        this.bookSubscribe = bookSubscribe;
        dataBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.window_read_more, null, false);
        dataBinding.setOnClick(this);
        if (bookSubscribe != null) {
            // The stop-auto-buy entry appears only when the subscription state is "1"; with no
            // subscription object, the layout's own visibility stays.
            dataBinding.btOverautobuy.setVisibility("1".equals(bookSubscribe.getSubscribe()) ? View.VISIBLE :View.GONE);
        }
        setContentView(dataBinding.getRoot());
        setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // Focusable plus a non-null background lets the popup take back presses and close when
        // touched outside.
        setFocusable(true);
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }

    public void show(View anchor) {
        // Shifted 72 dp left and 7 dp up from the anchor's bottom-left corner.
        showAsDropDown(anchor, -ScreenUtils.dpToPxInt(72), -ScreenUtils.dpToPxInt(7));
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.bt_search:
                UmengUtils.searchOnClick(v.getContext());
                AppUtils.gotoNativeSearchActivity(v.getContext(), bookId, chapterId, isShelf);
                break;
            case R.id.bt_book:
                UmengUtils.readBookOnClick(v.getContext());
                AppUtils.gotoBookDetailsActivity(v.getContext(), bookId);
                break;
            case R.id.bt_share:
                UmengUtils.readShareOnClick(v.getContext());
                // The shared link is built from bookId and chapterId so that it opens the current
                // chapter.
                AppUtils.showShare(v.getContext(), pic, "http://m.reader.example/read/" + bookId + "/chapter/" + chapterId, bookName, bookDetails);
                break;
            case R.id.bt_overautobuy:
                if (bookSubscribe != null) {
                    // The popup only posts the subscription id on AppBus; cancelling auto-buy is
                    // left to whatever handles OverAutoBuyEvent.
                    AppBus.getInstance().post(new OverAutoBuyEvent(bookSubscribe.getSubscribeId()));
                }
                break;
        }
        // This sits outside the switch, so even a click that matches no case closes the menu.
        dismiss();
    }
}
