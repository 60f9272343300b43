/*
 * Builds a title-less alert dialog from the custom_alert_dialog layout once, in the constructor,
 * and then shows it with a title, a message and two image buttons. Which showDilaog overload is
 * called decides how clicks are handled. The View.OnClickListener overload hands the listeners
 * straight to the buttons. The Callable overloads wrap the callbacks, print any exception they
 * throw, and dismiss the dialog only on some paths. The dialog, text views and buttons are all
 * created in init, so every other method relies on the constructor having run.
 */
package com.ixnelin.swadhaardost.helper;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import com.ixnelin.swadhaardost.R;
import com.ixnelin.swadhaardost.utils.CommonUtils;

import java.util.concurrent.Callable;

public class CustomAlertDialog
{
    private Context context;

    public Dialog dialog;
    private TextView txtTitle;
    private TextView txtMessage;

    /**
     * Public, and each showDilaog call replaces their click listeners, overwriting any listener
     * set on them directly beforehand.
     */
    public ImageView positiveButton,negativeButton;

    public CustomAlertDialog(Context context)
    {
        this.context = context;
        init();
    }


    private void init()
    {
        dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);

        dialog.setContentView(R.layout.custom_alert_dialog);

        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        // Sets the width to the display width minus a tenth of it, using integer division; for
        // example 1080 gives 1080 - 108 = 972.
        dialog.getWindow().getAttributes().width = CommonUtils.DISPAY_WIDTH-(CommonUtils.DISPAY_WIDTH/10);

        txtTitle=(TextView)dialog.findViewById(R.id.txtTitle);
        txtMessage=(TextView)dialog.findViewById(R.id.txtMessage);

        positiveButton=(ImageView) dialog.findViewById(R.id.positiveButton);
        negativeButton=(ImageView)dialog.findViewById(R.id.negativeButton);



    }


    public void setMessage(String message)
    {
        txtMessage.setText(message);
    }

    public void setTitle(String title)
    {
        txtTitle.setText(title);
    }


    /**
     * The listeners are attached exactly as given, and nothing here dismisses the dialog, so the
     * listeners must call dialog.dismiss() themselves to close it.
     */
    public void showDilaog(String title, String message, View.OnClickListener positiveClickListener,View.OnClickListener negativeClickListener) {

        txtTitle.setText(title);
        txtMessage.setText(message);

        positiveButton.setOnClickListener(positiveClickListener);
        negativeButton.setOnClickListener(negativeClickListener);

        dialog.show();
    }

    /**
     * The positive callback runs without a dismiss, so the dialog stays open unless the callback
     * closes it. The negative callback is followed by a dismiss, but if it throws, the exception
     * is only printed and the dialog stays open.
     */
    public void showDilaog(String title,String message,final Callable<Void> positiveClickListener,final Callable<Void> negativeClickListener)
    {
        txtTitle.setText(title);
        txtMessage.setText(message);

        positiveButton.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                try
                {
                    positiveClickListener.call();

                } catch (Exception e) {
                    e.printStackTrace();
                }


            }
        });
        negativeButton.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                try
                {
                    negativeClickListener.call();
                    dialog.dismiss();

                }catch (Exception e)
                {
                    e.printStackTrace();
                }
            }
        });
        dialog.show();
    }

    /**
     * Takes only a positive callback, and the negative button simply dismisses. A positive click
     * dismisses only after the callback returns normally; if the callback throws, the dismiss is
     * skipped and the exception is printed.
     */
    public void showDilaog(String title,String message, final Callable<Void> positiveClickListener)
    {
        txtTitle.setText(title);
        txtMessage.setText(message);

        positiveButton.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                try
                {
                    positiveClickListener.call();
                    dialog.dismiss();

                }catch (Exception e)
                {
                    e.printStackTrace();
                }


            }
        });
        negativeButton.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                dialog.dismiss();
            }
        });
        dialog.show();
    }

}
