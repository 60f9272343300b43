/*
 * Holds the server address used for new requests and builds the app's alert dialogs. The
 * five-argument displayDialog is the one builder; the other three dialog methods call it with a
 * fixed type and no OK action. showChangeURLDialog reads and rewrites BASE_URL, a static value
 * shared across the process. A choice therefore lasts until the dialog is used again or the
 * process ends.
 */
package com.ixnelin.swadhaardost.helper;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.CompoundButton;

import com.ixnelin.swadhaardost.R;
import com.ixnelin.swadhaardost.databinding.ChangeUrlDialogBinding;

import java.util.concurrent.Callable;

/**
 * The server setting and the app's message dialogs.
 */
public class AppHelper {

    /**
     * showChangeURLDialog compares BASE_URL with these presets by equals to decide which radio
     * button starts checked.
     */
    public static final String LIVE_URL = "http://localhost:8000/";
    public static final String UAT_URL = "http://localhost:8001/";

    /**
     * Read by RetroHelper when it is created, so a change applies to the next request built.
     */
    public static String BASE_URL = LIVE_URL;

    /**
     * Type 1 shows the approved icon, any other type the rejected one. The callable, when given,
     * runs after OK is tapped.
     */
    public static void displayDialog(int type, Context context, String title, String message, final Callable<Void> onOk) {
        // Not cancellable, so back or an outside tap cannot close it; only OK does.
        new AlertDialog.Builder(context)
                .setIcon(type == 1 ? R.drawable.icon_approved : R.drawable.icon_rejected)
                .setTitle(title)
                .setMessage(message)
                .setCancelable(false)
                .setPositiveButton(context.getString(R.string.ok), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        // With no callable, OK just closes the dialog.
                        if (onOk != null) {
                            try {
                                onOk.call();
                            } catch (Exception e) {
                                // Anything the callable throws is printed and swallowed, and the
                                // dialog is already gone.
                                e.printStackTrace();
                            }
                        }
                    }
                })
                .show();
    }

    public static void displayDialog(Context context, String title, String message) {
        displayDialog(0, context, title, message, null);
    }

    /**
     * Behaves exactly like the three-argument displayDialog: rejected icon, no action.
     */
    public static void showErrorDialog(Context context, String title, String message) {
        displayDialog(0, context, title, message, null);
    }

    /**
     * Type 1 selects the approved icon.
     */
    public static void showSuccessDialog(Context context, String title, String message) {
        displayDialog(1, context, title, message, null);
    }

    /**
     * Lets the user point the app at the live server, the UAT server or another address.
     */
    public static void showChangeURLDialog(Activity activity) {
        final Dialog dialog = new Dialog(activity);
        // Must be called before setContentView, so the window is created without a title bar.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        final ChangeUrlDialogBinding binding = ChangeUrlDialogBinding.inflate(LayoutInflater.from(activity));
        dialog.setContentView(binding.getRoot());

        binding.dialogMessage.setText(BASE_URL);
        binding.rbLive.setChecked(BASE_URL.equals(LIVE_URL));
        binding.rbUat.setChecked(BASE_URL.equals(UAT_URL));
        // Other starts checked only when BASE_URL matches neither preset, e.g. a custom address
        // saved earlier. The field is then prefilled with it and enabled.
        boolean other = !binding.rbLive.isChecked() && !binding.rbUat.isChecked();
        binding.rbOther.setChecked(other);
        binding.otherURL.setText(other ? BASE_URL : "");
        binding.otherURL.setEnabled(other);
        // Checking Other enables the address field, and unchecking it disables it again.
        binding.rbOther.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                binding.otherURL.setEnabled(isChecked);
            }
        });

        binding.btnOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A checked preset wins; text in the address field counts only when neither preset
                // is checked.
                if (binding.rbLive.isChecked()) {
                    BASE_URL = LIVE_URL;
                } else if (binding.rbUat.isChecked()) {
                    BASE_URL = UAT_URL;
                } else {
                    String url = binding.otherURL.getText().toString().trim();
                    // Blank or all-space input shows an error on the field, keeps the dialog open
                    // and leaves BASE_URL unchanged.
                    if (url.isEmpty()) {
                        binding.otherURL.setError(v.getContext().getString(R.string.this_is_required_field));
                        return;
                    }
                    // Retrofit resolves the relative endpoint paths only against a base ending in "/".
                    BASE_URL = url.endsWith("/") ? url : url + "/";
                }
                // The dialog closes only after BASE_URL has been stored.
                dialog.dismiss();
            }
        });
        dialog.show();
    }
}
