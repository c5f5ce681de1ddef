/*
 * Shows a full-screen hint dialog with a transparent background. Its text and button label depend
 * on a hint tag and on the stored "push_permissions_flag" value. The newInstance factories put the
 * hint, tag and button color into the arguments Bundle, onCreate reads them back, and initViews,
 * called from onCreateView, picks the final texts. onClick relies on initViews having already
 * loaded pushPermissionsFlag and utils: the button either asks the host activity for notification
 * permission and then closes, or just closes.
 */
package com.beldaza.ui.dialog;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import com.beldaza.App;
import com.beldaza.R;
import com.beldaza.common.Utils;
import com.beldaza.ui.base.BaseActivity;

import java.util.Objects;

public class HintsDlgFragment extends DialogFragment implements View.OnClickListener {
    TextView hintTv, closeTv;
    String hint, hintTag;
    private int color;
    Utils utils;
    /**
     * Loaded in initViews and read again in onClick, so it is only set once the view has been
     * created.
     */
    Boolean pushPermissionsFlag;

    public static HintsDlgFragment newInstance(String hint, String hintTag) {
        HintsDlgFragment f = new HintsDlgFragment();
        f.hint = hint;
        f.hintTag = hintTag;
        f.color = 0;
        putArgs(f);
        return f;
    }

    /**
     * Keeping the values in the arguments, not only in fields, lets onCreate restore them when the
     * framework re-creates the fragment through its empty constructor.
     */
    private static void putArgs(HintsDlgFragment f) {
        Bundle args = new Bundle();
        args.putString("hint", f.hint);
        args.putString("hintTag", f.hintTag);
        args.putInt("color", f.color);
        f.setArguments(args);
    }

    /**
     * Passing a color of 0 gives the same result as the two-argument factory, because initViews
     * then falls back to the blue_color2 resource.
     */
    public static HintsDlgFragment newInstance(String hint, String hintTag, int color) {
        HintsDlgFragment f = new HintsDlgFragment();
        f.hint = hint;
        f.hintTag = hintTag;
        f.color = color;
        putArgs(f);
        return f;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle args = getArguments();
        if (args != null) {
            hint = args.getString("hint");
            hintTag = args.getString("hintTag");
            color = args.getInt("color");
        }
    }

    // Transparent background, dialog window stretched to the whole screen
    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog == null) {
            return;
        }
        Objects.requireNonNull(dialog.getWindow()).setBackgroundDrawable(new ColorDrawable(0));
        dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_hints_dlg, container, false);
        if (view == null) return null;
        initViews(view);
        return view;
    }

    private void initViews(View v) {
        v.findViewById(R.id.hintsDlgFrag).setOnClickListener(this);
        hintTv = v.findViewById(R.id.hintTv_HintsDlgFrag);
        closeTv = v.findViewById(R.id.closeTv_HintsDlgFrag);
        // Zero stands for "no color given", so a fully transparent black passed in explicitly also
        // gets the default blue.
        int c = (color == 0) ? App.getAppContext().getColor(R.color.blue_color2) : color;
        closeTv.setTextColor(c);
        closeTv.setOnClickListener(this);
        utils = App.getUtils();
        pushPermissionsFlag = utils.getBooleanValue("push_permissions_flag");
        Log.i("MyLogs", "HDlg: pushPermissionsFlag = " + pushPermissionsFlag);
        // Default button label: the thanks text once the flag is true, the allow text while it is
        // false; the tag checks below may replace it.
        String closeTvStr = (pushPermissionsFlag) ? getString(R.string.ok_thanks_) : getString(R.string.allow_);
        // With an empty or null tag the method returns before setText. Both TextViews then keep
        // whatever text the layout gives them, and the hint passed in is not shown.
        if (TextUtils.isEmpty(hintTag)) return;
        // Matches are exact and case-sensitive. A tag that matches none of these keeps the passed
        // hint and the default label. For example, "Like" with the flag false shows
        // hint_like_allow and the allow_ label.
        if (hintTag.contentEquals("LikeTape")) {
            hint = getString(R.string.hint_like_fashion);
        }
        if (hintTag.contentEquals("Like")) {
            hint = (pushPermissionsFlag) ? getString(R.string.hint_like) : getString(R.string.hint_like_allow);
        }
        if (hintTag.contentEquals("Dislike")) {
            hint = (pushPermissionsFlag) ? getString(R.string.hint_dislike) : getString(R.string.hint_dislike_allow);
        }
        if (hintTag.contentEquals("Cashback")) {
            closeTvStr = getString(R.string.ok_thanks);
        }
        if (hintTag.contentEquals("BuyGoods")) {
            closeTvStr = getString(R.string.сheckout_);
        }
        if (hintTag.contentEquals("Delivery and Payment")) {
            closeTvStr = getString(R.string.ok_thanks_);
        }
        hintTv.setText(hint);
        closeTv.setText(closeTvStr);
    }

    @SuppressLint("NonConstantResourceId")
    @Override
    public void onClick(View v) {
        // The close button asks for the notification permission only while the flag is false, then
        // dismisses in every case. A click on the root hintsDlgFrag dismisses too.
        switch (v.getId()) {
            case R.id.closeTv_HintsDlgFrag:
                if (!pushPermissionsFlag) {
                    FragmentActivity act = getActivity();
                    Log.i("MyLogs", "HDlg: requestNotificationsPermissions()");
                    if (act != null) {
                        ((BaseActivity) act).requestNotificationsPermissions();
                        utils.setBooleanValue("permissions_request_api33_notif_flag", true);
                    }
                }
                // falls through to dismiss
            case R.id.hintsDlgFrag:
                dismiss();
        }
    }
}
