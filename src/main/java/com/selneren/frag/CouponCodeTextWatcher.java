/*
 * Keeps NewTicketFrag's bind button in step with the coupon code field. After each edit, the
 * button is enabled and clickable only while the trimmed text is non-empty, and the field's text
 * colour switches between two colour resources to match.
 */
package com.selneren.frag;

import android.text.Editable;
import android.text.TextWatcher;

import com.selneren.framework.R;

class CouponCodeTextWatcher
    implements TextWatcher
{
    final NewTicketFrag frag;

    CouponCodeTextWatcher(NewTicketFrag f)
    {
        frag = f;
    }

    public void afterTextChanged(Editable s)
    {
        // Trimming means a code made only of spaces counts as empty and leaves the button
        // disabled.
        if (frag.couponEditText.getText().toString().trim().length() > 0)
        {
            frag.bindButton.setEnabled(true);
            frag.bindButton.setClickable(true);
            frag.couponEditText.setTextColor(frag.getResources().getColor(R.color.coupon_code_text));
        } else
        {
            frag.bindButton.setEnabled(false);
            frag.bindButton.setClickable(false);
            frag.couponEditText.setTextColor(frag.getResources().getColor(R.color.coupon_code_text_empty));
        }
    }

    public void beforeTextChanged(CharSequence s, int start, int count, int after)
    {
    }

    public void onTextChanged(CharSequence s, int start, int before, int count)
    {
    }
}
