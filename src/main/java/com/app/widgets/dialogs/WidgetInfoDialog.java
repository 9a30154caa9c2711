/*
 * Shows an alert, themed with AlertDialogCustom, that tells the user to add the widget from the
 * launcher's widget menu. It cannot be cancelled and is closed with its Ok button. It takes a
 * plain Context rather than an Activity.
 */
package com.app.widgets.dialogs;

import android.content.Context;
import android.content.DialogInterface;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.view.ContextThemeWrapper;

import com.app.widgets.R;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;

public class WidgetInfoDialog {

    private final Context context;

    public WidgetInfoDialog(Context context) {
        this.context = context;
    }

    public void showDialog() {


       MaterialAlertDialogBuilder dialogBuilder=  new MaterialAlertDialogBuilder(new ContextThemeWrapper(context, R.style.AlertDialogCustom));
       dialogBuilder.setTitle("Alert");
        // With cancelable set to false, back presses and outside taps leave the dialog open.
        dialogBuilder.setMessage("You can add this widget from launcher widget menu.").setCancelable(false)
             .setPositiveButton("Ok", new DialogInterface.OnClickListener() {
                 @Override
                 public void onClick(DialogInterface dialog, int which) {
                     // cancel() dismisses the dialog; this button is how the user closes it.
                     dialog.cancel();
                 }
             });

        AlertDialog alertDialog = dialogBuilder.create();

        alertDialog.show();
    }
}
