/*
 * Builds the view in the constructor and keeps the four widgets, so each setter only changes text
 * or a click handler. A button has no listener until its setter runs. Nothing here dismisses the
 * dialog, so a listener must close it itself if it should close.
 */
package com.caltavio.app.lock;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.caltavio.app.R;

/**
 * A confirmation dialog: a title, a hint, a confirm and a cancel button.
 */
public class AppDialog extends Dialog {

    private final TextView title;
    private final TextView hint;
    private final Button ensure;
    private final Button cancel;

    /**
     * themeResId picks the dialog's style. The layout must hold all four ids, or the matching
     * field is null and its setter throws.
     */
    public AppDialog(Context context, int themeResId) {
        super(context, themeResId);
        setContentView(R.layout.dialog_app);
        title = findViewById(R.id.dialog_title);
        hint = findViewById(R.id.dialog_hint);
        ensure = findViewById(R.id.dialog_ensure);
        cancel = findViewById(R.id.dialog_cancel);
    }

    public void setDialogTitle(String text) {
        title.setText(text);
    }

    public void setDialogHint(CharSequence text) {
        hint.setText(text);
    }

    /**
     * Sets the label and the handler together; a null listener leaves the button without a click
     * action.
     */
    public void setDialogEnsuereListener(View.OnClickListener listener, CharSequence text) {
        ensure.setText(text);
        ensure.setOnClickListener(listener);
    }

    public void setDialogCanceListener(View.OnClickListener listener, String text) {
        cancel.setText(text);
        cancel.setOnClickListener(listener);
    }
}
