/*
 * Progress dialog in the CustomProgressDialog style that shows the custom_progress layout with a
 * title from the caller and widens its window to the full screen width.
 */
package app.ads;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.Bundle;
import android.view.WindowManager;
import android.widget.TextView;

import rennetec.iphonelauncher.ilauncher.phonelauncher.R;

public class LoadingDialog extends ProgressDialog {

    public String title;

    public LoadingDialog(Context context, String title) {
        super(context, R.style.CustomProgressDialog);
        // The title is read only in onCreate, so it must be set before the dialog is first shown.
        this.title = title;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        getContext();
        // The back key and outside taps cannot close it, so only a call from code does.
        setCancelable(false);
        setCanceledOnTouchOutside(false);
        setContentView(R.layout.custom_progress);

        // Extract TextView and set the title
        TextView titleTextView = findViewById(R.id.tv_title);
        titleTextView.setText(title);

        WindowManager.LayoutParams params = getWindow().getAttributes();
        params.width = WindowManager.LayoutParams.MATCH_PARENT; // full width
        params.height = WindowManager.LayoutParams.WRAP_CONTENT; // Wrap content height

        getWindow().setAttributes(params);
    }

    @Override
    public void show() {
        super.show();
    }
}
