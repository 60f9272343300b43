/*
 * Builds a title-less dialog with a title, a remark text field and two image buttons, creating it
 * once in the constructor and rebinding its clicks on each show call. The View.OnClickListener
 * overload attaches the listeners as given. The Callable overload dismisses only after a negative
 * callback succeeds. The CustomCallable overload requires a non-empty remark, passes its text to
 * the callback and then dismisses. Nothing here clears the remark field, so text typed during one
 * showing is still there when the same instance is shown again.
 */
package com.ixnelin.swadhaardost.helper;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.ixnelin.swadhaardost.R;
import com.ixnelin.swadhaardost.utils.CommonUtils;

import java.util.concurrent.Callable;

public class CustomRemarkDialog
{
    private Context context;

    public Dialog dialog;
    private TextView txtTitle;
    private EditText edtRemark;

    public ImageView positiveButton,negativeButton;

    public CustomRemarkDialog(Context context)
    {
        this.context = context;
        init();
    }


    private void init()
    {
        dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);

        dialog.setContentView(R.layout.custom_remark_dialog);

        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        // The width is ninety percent of the display width by integer division, the same rule
        // CustomAlertDialog uses.
        dialog.getWindow().getAttributes().width = CommonUtils.DISPAY_WIDTH-(CommonUtils.DISPAY_WIDTH/10);

        txtTitle=(TextView)dialog.findViewById(R.id.txtTitle);
        edtRemark=(EditText) dialog.findViewById(R.id.edtRemark);

        positiveButton=(ImageView) dialog.findViewById(R.id.positiveButton);
        negativeButton=(ImageView)dialog.findViewById(R.id.negativeButton);



    }

    public void setTitle(String title)
    {
        txtTitle.setText(title);
    }


    /**
     * The listeners are attached unchanged, so closing the dialog is left to them; the remark text
     * is not read here.
     */
    public void showDilaog(String title, View.OnClickListener positiveClickListener, View.OnClickListener negativeClickListener)
    {

        txtTitle.setText(title);

        positiveButton.setOnClickListener(positiveClickListener);
        negativeButton.setOnClickListener(negativeClickListener);

        dialog.show();
    }

    /**
     * The positive callback runs with no dismiss. The negative callback is followed by a dismiss,
     * which is skipped if the callback throws. The remark field is ignored.
     */
    public void showDialog(String title, final Callable<Void> positiveClickListener, final Callable<Void> negativeClickListener)
    {
        txtTitle.setText(title);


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

    public void showDialog(String title, final CustomCallable<Void> positiveClickListener)
    {
        txtTitle.setText(title);

        positiveButton.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                try
                {
                    // If the field is empty, a short toast appears and the dialog stays open.
                    // TextUtils.isEmpty checks only the length, so a remark made only of spaces
                    // counts as filled.
                    if(!TextUtils.isEmpty(edtRemark.getText().toString()))
                    {
                        positiveClickListener.call(edtRemark.getText().toString());
                        // Dismisses only when the callback returns without throwing; otherwise the
                        // exception is printed and the dialog stays open with the text still in
                        // place.
                        dialog.dismiss();
                    }
                    else
                    {
                        Toast.makeText(context,"Remark mandatory!",Toast.LENGTH_SHORT).show();
                    }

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
                dialog.dismiss();
            }
        });
        dialog.show();
    }

}
