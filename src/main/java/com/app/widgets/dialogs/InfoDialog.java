/*
 * Shows a Material alert built from the custom info layout and themed with the AlertDialogCustom
 * style. It cannot be cancelled, and its single Done button closes it. The Activity that is passed
 * in supplies the layout inflater.
 */
package com.app.widgets.dialogs;

import android.app.Activity;
import android.content.DialogInterface;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.view.ContextThemeWrapper;

import com.app.widgets.R;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;

public class InfoDialog {

    private final Activity context;

    public InfoDialog(Activity context) {
        this.context = context;
    }

    public void showDialog() {
        // Inflated with no parent; the builder then places the view inside the dialog.
        View view = context.getLayoutInflater().inflate(R.layout.custom_info_alert_dialog_layout, null);
       MaterialAlertDialogBuilder dialogBuilder=  new MaterialAlertDialogBuilder(new ContextThemeWrapper(context, R.style.AlertDialogCustom));

        ImageView info = view.findViewById(R.id.iv_usernameInfo);

        // Back presses and taps outside the dialog are ignored, so Done is how the user leaves it.
        dialogBuilder.setCancelable(false);
        dialogBuilder.setView(view);
        dialogBuilder.setNegativeButton("Done", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.cancel();
            }
        });
        dialogBuilder.create();
        dialogBuilder.show();

    }
}
