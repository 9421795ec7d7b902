package com.Zaltalin.TgApp.V2.Common.DIalog;

import android.app.Dialog;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.DialogFragment;
import android.support.v7.app.AlertDialog;

/**
 * A yes/no question, titled by the TITLE_TYPE_4 argument and asked by QUESTION_TYPE_4. Accept and
 * cancel tell the listener and close the dialog.
 */
public class DialogFragmentQuestionType4 extends DialogFragment {

    private OnDialogType4Listener listener;

    public DialogFragmentQuestionType4(OnDialogType4Listener listener) {
        this.listener = listener;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        return new AlertDialog.Builder(requireContext())
                .setTitle(getArguments().getString("TITLE_TYPE_4"))
                .setMessage(getArguments().getString("QUESTION_TYPE_4"))
                .setPositiveButton(android.R.string.ok, (dialog, which) -> listener.onClickAccept())
                .setNegativeButton(android.R.string.cancel, (dialog, which) -> listener.onClickCancel())
                .create();
    }

    public interface OnDialogType4Listener {

        void onClickAccept();

        void onClickCancel();
    }
}
