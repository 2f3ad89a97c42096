/*
 * Swaps a state view (the loading layout, or a message layout with an image) into the slot the
 * target occupies in its parent, and swaps the target back on restore. Each show inflates a fresh
 * layout from the target's context. showLayout removes whatever is shown now, as tracked in
 * current, and adds the new view at the same index with the same params. While the shown view has
 * no parent the call does nothing, so a state requested then is dropped, not queued.
 */
package com.talratra.baselib.widget.loading;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.talratra.baselib.R;

/**
 * Puts a loading, empty or error view in the place of its target view, and the target back on
 * restore. The target's parent is looked up when a state is shown, so the target may be attached
 * after this is made.
 */
public class VaryViewHelperController {

    private final View target;
    /**
     * The state view now in the target's slot, or null while the target itself is shown;
     * showLayout reads it to know what to remove.
     */
    private View current;

    public VaryViewHelperController(View target) {
        this.target = target;
    }

    public void showLoading(String msg) {
        showLoading(msg, 0);
    }

    public void showLoading(String msg, int marginTop) {
        View layout = inflate(R.layout.layout_vary_loading);
        // marginTop is applied as top padding, not as a margin, so the layout still fills the
        // whole slot while its content moves down.
        layout.setPadding(0, marginTop, 0, 0);
        setMessage(layout, msg);
        showLayout(layout);
    }

    public void showEmpty(String msg, View.OnClickListener onClickListener) {
        showEmpty(msg, onClickListener, R.drawable.ic_vary_empty);
    }

    public void showEmpty(String msg, View.OnClickListener onClickListener, int imgRes) {
        showMessage(msg, onClickListener, imgRes);
    }

    public void showError(String msg, View.OnClickListener onClickListener) {
        showMessage(msg, onClickListener, R.drawable.ic_vary_error);
    }

    public void showNetworkError(String msg, View.OnClickListener onClickListener) {
        showMessage(msg, onClickListener, R.drawable.ic_vary_error);
    }

    public void restore() {
        showLayout(target);
    }

    private void showMessage(String msg, View.OnClickListener onClickListener, int imgRes) {
        View layout = inflate(R.layout.layout_vary_message);
        setMessage(layout, msg);
        ((ImageView) layout.findViewById(R.id.iv_vary_img)).setImageResource(imgRes);
        layout.setOnClickListener(onClickListener);
        // setOnClickListener(null) does not clear clickability, so it is set here: with no
        // listener the message layout does not take taps.
        layout.setClickable(onClickListener != null);
        showLayout(layout);
    }

    private View inflate(int layoutId) {
        // With a null root and no attaching, the layout gets no params from a parent here;
        // showLayout gives it the shown view's params instead.
        return LayoutInflater.from(target.getContext()).inflate(layoutId, null, false);
    }

    private static void setMessage(View layout, String msg) {
        TextView tv = (TextView) layout.findViewById(R.id.tv_vary_msg);
        tv.setText(msg);
        // A null or empty message hides the text view (GONE), so it takes no room in the layout.
        tv.setVisibility(TextUtils.isEmpty(msg) ? View.GONE : View.VISIBLE);
    }

    private void showLayout(View view) {
        View shown = current == null ? target : current;
        // Asking for the view already shown, such as restore while the target is in place, removes
        // and re-adds nothing.
        if (shown == view) {
            return;
        }
        ViewGroup parent = (ViewGroup) shown.getParent();
        if (parent == null) {
            return;
        }
        // The new view takes the old one's index and LayoutParams, so it sits and sizes where the
        // target did: a target at index 1 of its parent is replaced by the loading layout at index
        // 1.
        int index = parent.indexOfChild(shown);
        ViewGroup.LayoutParams params = shown.getLayoutParams();
        parent.removeViewAt(index);
        parent.addView(view, index, params);
        // Showing the target again resets current to null, so the next show removes the target.
        current = view == target ? null : view;
    }
}
