/*
 * A DialogFragment that builds an AlertDialog around one single-line EditText pre-filled with
 * text. newInstance stores title, text and listener in fields, and the positive button passes the
 * dialog and the edited text to the listener.
 */
package dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

/**
 * Dialog with one text field; confirming hands the text to the TextListener.
 */
public class InputDialog extends DialogFragment {
    public String title;
    public String text;
    public TextListener textListener;

    public static InputDialog newInstance(String title, String text, TextListener listener) {
        InputDialog dialog = new InputDialog();
        dialog.title = title;
        dialog.text = text;
        dialog.textListener = listener;
        return dialog;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        final EditText editText = new EditText(requireContext());
        editText.setSingleLine(true);
        if (text != null) {
            editText.setText(text);
            // Puts the cursor at the end of the pre-filled text, for example index 5 for "hello".
            editText.setSelection(text.length());
        }
        // Cancel only closes the dialog. OK closes it too and reports the text, unless no listener
        // was set.
        return new AlertDialog.Builder(requireContext())
                .setTitle(title)
                .setView(editText)
                .setNegativeButton("取消", null)
                .setPositiveButton("确定", (d, which) -> {
                    if (textListener != null) {
                        textListener.updateText(this, editText.getText().toString());
                    }
                })
                .create();
    }

    public interface TextListener {
        void updateText(InputDialog dialog, String text);
    }
}
