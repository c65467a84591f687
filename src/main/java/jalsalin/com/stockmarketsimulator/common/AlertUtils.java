/*
 * Builds the app's modal dialogs, full-screen popups and toasts from one shared singleton that
 * holds no state of its own. Most dialog methods create an AlertDialog in the AppAlertDialogBuy
 * style, block closing by outside taps, and report the pressed button to an AlertListener as an
 * integer code. Popup methods inflate a layout, wrap it in a focusable full-screen PopupWindow,
 * and wire its views so taps on the inner card are absorbed. Share, buy and dismiss actions go to
 * the listener or close the window. The toast helper returns a Toast that has not been shown.
 */
package jalsalin.com.stockmarketsimulator.common;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.os.Build;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.constraintlayout.widget.ConstraintLayout;

import jalsalin.com.stockmarketsimulator.R;
import jalsalin.com.stockmarketsimulator.utils.Utils;

public class AlertUtils {

    /**
     * Receives the code of the pressed button. Each dialog method sets its own meaning for each
     * code.
     */
    public interface AlertListener {

        void onButtonClick(int type);
    }
    /**
     * Callbacks receive the open PopupWindow. The popup methods here never dismiss it themselves
     * after a share tap.
     */
    public interface PopupListener {

        void onClickShare(PopupWindow p);
        void onClickLink(PopupWindow p);
    }
    public interface PopupPremiumListener {
        /**
         * Receives the window and the loading overlay from the premium popup. The popup method
         * leaves both as they are.
         */
        void onFinish(PopupWindow w, ConstraintLayout p);
    }

    /**
     * Created when the class loads. The class has no other fields, so every caller shares a
     * stateless object.
     */
    private static final AlertUtils ourInstance = new AlertUtils();

    public static AlertUtils getInstance() {
        return ourInstance;
    }

    public void showAlertRateApp(Context context, AlertListener listener) {
        AlertDialog alertDialog = new AlertDialog.Builder(context, R.style.AppAlertDialogBuy).create();
        alertDialog.setCanceledOnTouchOutside(false);
        alertDialog.setTitle("Rate Me\n");
        alertDialog.setMessage("We hope you're loving our app. If you are, would you mind taking a quick moment to leave us a positive review?\n");
        // Codes do not follow button order: 4-5* reports 0, LATER reports 1 and 1-3* reports 2.
        alertDialog.setButton(DialogInterface.BUTTON_POSITIVE, "4-5*", (dialog, which) -> {
            // Both the dismiss call and the callback are behind the null check, so with a null
            // listener this handler does nothing itself.
            if (listener != null) {
                alertDialog.dismiss();
                listener.onButtonClick(0);
            }
        });
        alertDialog.setButton(DialogInterface.BUTTON_NEGATIVE, "1-3*", (dialog, which) -> {
            if (listener != null) {
                alertDialog.dismiss();
                listener.onButtonClick(2);
            }
        });
        alertDialog.setButton(DialogInterface.BUTTON_NEUTRAL, "LATER", (dialog, which) -> {
            if (listener != null) {
                alertDialog.dismiss();
                listener.onButtonClick(1);
            }
        });
        alertDialog.show();
    }

    public void showAlertConfirm(Context context, String title, String msg, String btn, AlertListener listener) {
        AlertDialog alertDialog = new AlertDialog.Builder(context,R.style.AppAlertDialogBuy).create();
        alertDialog.setCanceledOnTouchOutside(false);
        alertDialog.setTitle(title);
        alertDialog.setMessage(msg);
        alertDialog.setButton(DialogInterface.BUTTON_POSITIVE,btn, (dialog, which) -> {
            if(listener != null) {
                alertDialog.dismiss();
                listener.onButtonClick(0);
            }
        });
        // Cancel never reaches the listener; only the confirm button reports a code, which is 0.
        alertDialog.setButton(DialogInterface.BUTTON_NEGATIVE, "Cancel", (dialog, which) -> {
            if(listener != null) {
                alertDialog.dismiss();
            }
        });
        alertDialog.show();
    }
    public void showAlertGotIt(Context context, AlertListener listener, String title, String text) {
        AlertDialog alertDialog = new AlertDialog.Builder(context,R.style.AppAlertDialogBuy).create();
        alertDialog.setCanceledOnTouchOutside(false);
        alertDialog.setTitle(title);
        alertDialog.setMessage(text);
        // Learn more reports 0 and Got it! reports 2; this dialog never sends code 1.
        alertDialog.setButton(DialogInterface.BUTTON_POSITIVE,"Learn more", (dialog, which) -> {
            if(listener != null) {
                alertDialog.dismiss();
                listener.onButtonClick(0);
            }
        });
        alertDialog.setButton(DialogInterface.BUTTON_NEGATIVE, "Got it!", (dialog, which) -> {
            if(listener != null) {
                alertDialog.dismiss();
                listener.onButtonClick(2);
            }
        });
        alertDialog.show();
    }

    public void showAlertWith_OK_Text(Context context, String title, String text, String btnOK, AlertListener listener) {
        AlertDialog alertDialog = new AlertDialog.Builder(context,R.style.AppAlertDialogBuy).create();
        alertDialog.setCanceledOnTouchOutside(false);
        alertDialog.setTitle(title);
        alertDialog.setMessage(text);
        alertDialog.setButton(DialogInterface.BUTTON_POSITIVE, btnOK, (dialog, which) -> {
            if(listener != null) {
                alertDialog.dismiss();
                listener.onButtonClick(0);
            }
        });

        // Declining reports 1 and confirming reports 0.
        alertDialog.setButton(DialogInterface.BUTTON_NEGATIVE, "NO, THANKS", (dialog, which) -> {
            if(listener != null) {
                alertDialog.dismiss();
                listener.onButtonClick(1);
            }
        });
        alertDialog.show();
    }
    /**
     * Has a single positive button that reports 0. Only outside taps are disabled, so the Back key
     * is the only other way to close it.
     */
    public void showAlertWith_OK_Text_Only(Context context, String title, String text, String btnOK, AlertListener listener) {
        AlertDialog alertDialog = new AlertDialog.Builder(context,R.style.AppAlertDialogBuy).create();
        alertDialog.setCanceledOnTouchOutside(false);
        alertDialog.setTitle(title);
        alertDialog.setMessage(text);
        alertDialog.setButton(DialogInterface.BUTTON_POSITIVE, btnOK, (dialog, which) -> {
            if(listener != null) {
                alertDialog.dismiss();
                listener.onButtonClick(0);
            }
        });
        alertDialog.show();
    }
    /**
     * Uses the framework dialog with the caller's style instead of AppAlertDialogBuy. A tapped
     * entry goes to the listener with its index in items, and Cancel only dismisses.
     */
    public void showOptionsItem(Context context, String title, CharSequence[] items,DialogInterface.OnClickListener listener, int style) {
        android.app.AlertDialog.Builder builder = new android.app.AlertDialog.Builder(context, style);
        builder.setTitle(title);
        builder.setItems(items, listener);
        builder.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
         android.app.AlertDialog dialog = builder.create();
         dialog.show();
    }
    public void showPopupCustom(Activity activity,String title,String content,String text,Bitmap bitmap,boolean isShare, boolean isNew, PopupListener listener ){
        LayoutInflater inflater = LayoutInflater.from(activity);
        View popuplayout = inflater.inflate(R.layout.popup_buying_power, null);

        TextView txtContent = (TextView) popuplayout.findViewById(R.id.title);
        TextView txtMsg = (TextView) popuplayout.findViewById(R.id.message);
        TextView txtToken = (TextView) popuplayout.findViewById(R.id.txtToken);
        Button btnTry = (Button) popuplayout.findViewById(R.id.btn);
        ConstraintLayout inline = (ConstraintLayout) popuplayout.findViewById(R.id.inline);
        LinearLayout scrollView = (LinearLayout) popuplayout.findViewById(R.id.outline);
        LinearLayout llBottom = (LinearLayout) popuplayout.findViewById(R.id.linearLayout);

        // HTML in the button text is parsed only on API 24 and later. Older devices show the
        // string as given, tags included.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            btnTry.setText(Html.fromHtml(text, Html.FROM_HTML_MODE_COMPACT));
        } else {
            btnTry.setText(text);
        }

        if(!isShare) llBottom.setVisibility(View.GONE);
        // When isNew is true, the message gets new wrap-content layout params with a 50 pixel
        // bottom margin, which replace the params it had from the layout.
        if(!isNew) {
            txtToken.setVisibility(View.GONE);
        }else {
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.WRAP_CONTENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT);

            params.setMargins(0, 0, 0, 50);

            txtMsg.setLayoutParams(params);
        }
        // isNew also picks the coloured icon variant, drawn at the button's left.
        btnTry.setCompoundDrawablesWithIntrinsicBounds(activity.getResources().getDrawable(isNew ? R.drawable.icon_twitter_color : R.drawable.icon_twitter), null, null, null);
        PopupWindow mPopupWindow = new PopupWindow(
                popuplayout, ConstraintLayout.LayoutParams.MATCH_PARENT, ConstraintLayout.LayoutParams.MATCH_PARENT, true
        );
        // Both text views are filled by Utils.setTextViewHTML only after the window exists,
        // because that call takes the window and the listener.
        Utils.setTextViewHTML(txtContent,title, listener, mPopupWindow, isNew);
        Utils.setTextViewHTML(txtMsg,content, listener, mPopupWindow, isNew);

        mPopupWindow.showAsDropDown(popuplayout);

        // The bottom row and the button trigger the same share callback. The window stays open
        // unless the listener dismisses it.
        llBottom.setOnClickListener(v -> {
            if(listener != null) {
                listener.onClickShare(mPopupWindow);
            }
        });
        btnTry.setOnClickListener(v -> {
            if(listener != null) {
                listener.onClickShare(mPopupWindow);
            }
        });
        // Tapping the outer backdrop closes the window. The empty listener makes the inner card
        // clickable, so taps on the card are consumed and do not close it.
        scrollView.setOnClickListener(v -> { mPopupWindow.dismiss();});
        inline.setOnClickListener(v -> { });
    }

    /**
     * A variant with one HTML text that passes true as the isNew argument and enables outside
     * touches on the window. Its click wiring matches showPopupCustom.
     */
    public void showPopupCustomV2(Activity activity, String content, PopupListener listener ){
        LayoutInflater inflater = LayoutInflater.from(activity);
        View popuplayout = inflater.inflate(R.layout.popup_buying_power_v2, null);
        TextView txtContent = (TextView) popuplayout.findViewById(R.id.title);
        Button btnTry = (Button) popuplayout.findViewById(R.id.btn);
        ConstraintLayout inline = (ConstraintLayout) popuplayout.findViewById(R.id.inline);
        LinearLayout scrollView = (LinearLayout) popuplayout.findViewById(R.id.outline);
        LinearLayout llBottom = (LinearLayout) popuplayout.findViewById(R.id.linearLayout);
        PopupWindow mPopupWindow = new PopupWindow(
                popuplayout, ConstraintLayout.LayoutParams.MATCH_PARENT, ConstraintLayout.LayoutParams.MATCH_PARENT, true
        );
        Utils.setTextViewHTML(txtContent,content, listener, mPopupWindow, true);
        mPopupWindow.setOutsideTouchable(true);
        mPopupWindow.showAsDropDown(popuplayout);

        llBottom.setOnClickListener(v -> {
            if(listener != null) {
                listener.onClickShare(mPopupWindow);
            }
        });
        btnTry.setOnClickListener(v -> {
            if(listener != null) {
                listener.onClickShare(mPopupWindow);
            }
        });
        scrollView.setOnClickListener(v -> { mPopupWindow.dismiss();});
        inline.setOnClickListener(v -> { });
    }

    public void showPopupAddBuyingPower(Activity activity, String price,PopupPremiumListener listener ){
        LayoutInflater inflater = LayoutInflater.from(activity);
        View popuplayout = inflater.inflate(R.layout.popup_premium, null);
        TextView btnTry = (TextView) popuplayout.findViewById(R.id.btn);
        TextView txtCancel = (TextView) popuplayout.findViewById(R.id.nothank);
        LinearLayout inLine = (LinearLayout) popuplayout.findViewById(R.id.inline);
        LinearLayout scrollView = (LinearLayout) popuplayout.findViewById(R.id.outline);
        LinearLayout llProgressBar = (LinearLayout) popuplayout.findViewById(R.id.linearLayout);
        ConstraintLayout loading = (ConstraintLayout) popuplayout.findViewById(R.id.loading_progress);
        TextView txtPrice = (TextView) popuplayout.findViewById(R.id.price);
        TextView txtOldPrice = (TextView) popuplayout.findViewById(R.id.oldPrice);
        // price must start with a one-character currency sign followed by the amount, with commas
        // allowed. For "$1,299.99" the sign is "$" and d is 1299.99. If price is empty or can't be
        // parsed, the code throws inside the try and both text views keep their layout text.
        try {
            String currentSign = price.substring(0,1);
            Double d = Double.parseDouble(price.substring(1,price.length()).replaceAll(",",""));
            txtPrice.setText(Utils.formatCurrency(d, currentSign));
            // The old price is d divided by 0.7, the amount that becomes d after a 30% cut: 6.99
            // gives about 9.99.
            txtOldPrice.setText(Utils.formatCurrency(d / 0.7, currentSign));
        }catch (Exception ex) {
        }

        PopupWindow mPopupWindow = new PopupWindow(
                popuplayout, ConstraintLayout.LayoutParams.MATCH_PARENT, ConstraintLayout.LayoutParams.MATCH_PARENT, true
        );

        mPopupWindow.setOutsideTouchable(true);
        mPopupWindow.showAsDropDown(popuplayout);

        // Both the progress row and the buy button call onFinish with the window and the overlay;
        // only the buy button logs an analytics event first.
        llProgressBar.setOnClickListener(v -> {
            if(listener != null) {
                listener.onFinish(mPopupWindow, loading);
            }
        });
        btnTry.setOnClickListener(v -> {
            UtilsAnalytic.getInstance().postAddBuyingPower(MainPreferences.getUserId(), "CLICK_BUY_NOW");
            if(listener != null) {
                listener.onFinish(mPopupWindow, loading);
            }
        });
        // No thanks logs its event and then closes the window itself, without calling the
        // listener.
        txtCancel.setOnClickListener(v -> {
            UtilsAnalytic.getInstance().postAddBuyingPower(MainPreferences.getUserId(), "CLICK_NO_THANKS");
            mPopupWindow.dismiss();
        });
        // Here the backdrop has an empty listener, so tapping around the card does not close this
        // window. The overlay and the card also absorb taps.
        scrollView.setOnClickListener(v -> { });
        loading.setOnClickListener(v -> { });
        inLine.setOnClickListener(v -> { });
    }

    public Toast customToast(Context context, final CharSequence text, final int duration) {
        // The toast gets the custom layout and background only on API 31 and later; earlier
        // versions get the plain system toast. In both cases the Toast is returned unshown, so the
        // caller must call show().
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.R) {
            final Toast toast = Toast.makeText(context, "", duration);
            LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            View layout = inflater.inflate(R.layout.toast_layout, null);
            TextView textView = (TextView) layout.findViewById(R.id.toast_text);
            layout.setBackground(context.getDrawable(R.drawable.background_toast));
            textView.setText(text);
            toast.setView(layout);
            return toast;
        }
        return Toast.makeText(context, text, duration);
    }

}
