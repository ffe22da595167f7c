/*
 * Holds the agreement container and the privacy and user-agreement text views as final fields,
 * with the root handed to ViewDataBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Fields are final and set only by this constructor. The parameter order is agree layout, privacy
 * text, user agreement text.
 */
public abstract class TermsAgreementBaseBinding extends ViewDataBinding {

    public final RelativeLayout agreeLayout;//rlAgree view.
    public final TextView privacyText;//tvPvcy view.
    public final TextView userAgreementText;//tvUserAgreement view.

    /**
     * The two TextView parameters share a type, so swapping them compiles but exchanges the
     * fields.
     */
    public TermsAgreementBaseBinding(View viewContainer, RelativeLayout agreeLayout,
                             TextView privacyText, TextView userAgreementText) {
        // Null binding component and zero observed fields, since this layout has nothing to
        // observe.
        super(null, viewContainer, 0);

        this.agreeLayout = agreeLayout;
        this.privacyText = privacyText;
        this.userAgreementText = userAgreementText;
    }
}
