/*
 * Routes clicks for several views through one listener: kind, fixed at construction, picks the
 * action, and target is cast to the type that action needs. Kind 0 finishes the profile screen, 1
 * cancels a dialog, 2 closes a sheet, 4 clears an input field, 5 forwards to an icon handler, and
 * any kind not listed toggles password visibility.
 */
package com.zalvirix.vicalling.vichat.videocall.ui.screens;

import android.view.View;

import panels.SheetFragment;
import prompt.CancelableDialog;

public final class ClickDispatcher implements View.OnClickListener {
    /**
     * Selects the branch in onClick; kind and target must be paired to match, or the cast fails.
     */
    public final int kind;
    public final Object target;
    public ClickDispatcher(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }
    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0: {
                final OtherUserProfileActivity activity = (OtherUserProfileActivity) target;
                activity.finish();
            }
            return;
            case 1: {
                final CancelableDialog dialog = (CancelableDialog) target;
                dialog.cancel();
            }
            return;
            case 2: {
                final SheetFragment fragment = (SheetFragment) target;
                fragment.closeSheet();
            }
            return;
            case 3: {
                final com.google.android.material.datepicker.l_2 picker = (com.google.android.material.datepicker.l_2) target;
                picker.U();
                throw null;
            }
            case 4: {
                // The Editable is cleared in place, so the field keeps the same text object; the
                // clear state is refreshed only when an EditText is attached.
                final inputfield.ClearTextHandler owner = (inputfield.ClearTextHandler) target;
                final android.widget.EditText editText = owner.editText;
                if (editText != null) {
                    final android.text.Editable text = editText.getText();
                    if (text != null) {
                        text.clear();
                    }
                    owner.refreshClearState();
                }
            }
            return;
            case 5: {
                ((inputfield.ClickableIconHandler) target).handleClick();
            }
            return;
            // Switches between hidden and plain text by swapping the transformation method, then
            // puts the cursor back where it was before the swap; a selection end of -1, meaning no
            // cursor, is left alone.
            default: {
                final inputfield.PasswordToggleHandler holder = (inputfield.PasswordToggleHandler) target;
                final android.widget.TextView textView = holder.passwordField;
                if (textView != null) {
                    final int selectionEnd = textView.getSelectionEnd();
                    final android.widget.TextView textView2 = holder.passwordField;
                    if (textView2 != null && (textView2.getTransformationMethod() instanceof android.text.method.PasswordTransformationMethod)) {
                        holder.passwordField.setTransformationMethod(null);
                    } else {
                        holder.passwordField.setTransformationMethod(android.text.method.PasswordTransformationMethod.getInstance());
                    }
                    if (selectionEnd >= 0) {
                        holder.passwordField.setSelection(selectionEnd);
                    }
                    holder.refreshToggleState();
                }
            }
        }
    }
}
