package ui;

import android.content.DialogInterface;

/**
 * What an {@link AlertBuilder} shows: the message and the two buttons with their listeners.
 */
public final class AlertParams {
    public CharSequence message;
    public CharSequence positiveBtnText;
    public DialogInterface.OnClickListener positiveListener;
    public CharSequence negativeBtnText;
    public DialogInterface.OnClickListener negativeListener;
}
